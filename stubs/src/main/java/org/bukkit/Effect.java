// Spigot API stand-in: the effects the plugin uses.
package org.bukkit;

public enum Effect {
	EXPLOSION_HUGE, HEART
}
