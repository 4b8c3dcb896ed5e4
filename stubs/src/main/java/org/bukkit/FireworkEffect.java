// Spigot API stand-in: firework effect; it is its own builder.
package org.bukkit;

public class FireworkEffect {

	public enum Type {
		BALL
	}

	String text = "";

	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	public FireworkEffect with(Type type) {
		text += type;
		return this;
	}

	public FireworkEffect withColor(Color color) {
		text += " " + color;
		return this;
	}

	public FireworkEffect withFade(Color fade) {
		text += " fading to " + fade;
		return this;
	}

	/**
	 * Returns the builder itself, whereas Spigot builds a separate FireworkEffect.
	 */
	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return text;
	}
}
