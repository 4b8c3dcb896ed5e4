// Spigot API stand-in: player; it is its own location, world and Spigot part.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	final UUID uniqueId;

	public Player(String name, UUID uniqueId) {
		super(name);
		this.uniqueId = uniqueId;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	/**
	 * Returns the player itself, where Spigot returns a Location; getWorld and spigot likewise
	 * return the player.
	 */
	public Player getLocation() {
		return this;
	}

	public Player getWorld() {
		return this;
	}

	public Player spigot() {
		return this;
	}

	public void playEffect(Player location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
		Bukkit.print("[world] " + effect + " at " + location.getName());
	}

	public <T> T spawn(Player location, Class<T> type) {
		return type.cast(new Firework(location));
	}
}
