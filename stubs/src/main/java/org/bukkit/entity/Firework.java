// Spigot API stand-in: a firework prints itself when its meta is set.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {

	final Player location;

	Firework(Player location) {
		this.location = location;
	}

	public FireworkMeta getFireworkMeta() {
		return new FireworkMeta();
	}

	public void setFireworkMeta(FireworkMeta meta) {
		Bukkit.print("[world] firework " + meta.effects + " at " + location.getName());
	}
}
