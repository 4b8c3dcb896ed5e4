/*
 * Plugin entry point: on enable it stores itself in a static field, binds three command names to
 * executors, writes default config values and registers the join listener. Enable and disable both
 * print a banner to the console.
 */
package de.branevan.alessio.main;

import de.branevan.alessio.command.AlessioCommand;
import de.branevan.alessio.command.SarahAndPietroCommand;
import de.branevan.alessio.events.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Alessio extends JavaPlugin implements Listener {

	/**
	 * Set first in onEnable; both command executors read the config through it, so they rely on
	 * enable having run.
	 */
	public static Alessio plugin;

	public void onEnable() {

		plugin = this;
		// getCommand returns null for a name not declared in the plugin description, so all three
		// names must be declared there.
		getCommand("alessio").setExecutor(new AlessioCommand());
		getCommand("sarahandpietro").setExecutor(new SarahAndPietroCommand());
		// Both command names use the same executor class; each run has
		// its own countdown state.
		getCommand("sarahundpietro").setExecutor(new SarahAndPietroCommand());
		// Fills keys missing from the saved config with the bundled defaults, then writes the
		// file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		
		Bukkit.getConsoleSender().sendMessage("§a**************************************");
		Bukkit.getConsoleSender().sendMessage("   §bPlugin: §3" + getName());
		Bukkit.getConsoleSender().sendMessage("   §bAuthor: §3Sample (creator0000)");
		Bukkit.getConsoleSender().sendMessage("   §b(c) 2017 Max Example");
		Bukkit.getConsoleSender().sendMessage("§a**************************************");
	}

	public void onDisable() {

		Bukkit.getConsoleSender().sendMessage("§c**************************************");
		Bukkit.getConsoleSender().sendMessage("   §bPlugin: §3" + getName());
		Bukkit.getConsoleSender().sendMessage("   §bAuthor: §3Sample (creator0000)");
		Bukkit.getConsoleSender().sendMessage("   §b(c) 2017 Max Example");
		Bukkit.getConsoleSender().sendMessage("§c**************************************");
	}
}
