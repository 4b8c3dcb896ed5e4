// Spigot API stand-in: firework meta; its power shows nowhere here.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta {

	public final List<FireworkEffect> effects = new ArrayList<>();

	public void setPower(int power) {
	}

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}
}
