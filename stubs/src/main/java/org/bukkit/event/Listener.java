// Spigot API stand-in: event listener.
package org.bukkit.event;

public interface Listener {
}
