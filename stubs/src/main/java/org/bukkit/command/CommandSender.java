// Spigot API stand-in: a command sender prints what it is sent.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {

	final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.print("[" + name + "] " + message);
	}
}
