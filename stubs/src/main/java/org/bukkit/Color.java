// Spigot API stand-in: the colours the plugin uses.
package org.bukkit;

public enum Color {
	RED, GREEN, BLACK, YELLOW
}
