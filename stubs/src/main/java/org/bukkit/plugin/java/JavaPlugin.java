// Spigot API stand-in: a plugin as plugin.yml names it; its own config, filled from config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	final String name = (String) Bukkit.description.get("name");
	final Map<String, Command> commands = new HashMap<>();
	final File file = new File(Bukkit.folder + "/" + name, "config.yml");
	final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	Map<String, Object> values = new HashMap<>();

	public JavaPlugin() {
		for (Object command : ((Map<?, ?>) Bukkit.description.get("commands")).keySet()) {
			commands.put((String) command, new Command());
		}
		try {
			if (file.exists()) {
				values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return name;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Returns the plugin itself, where Spigot returns a FileConfiguration.
	 */
	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			merge(values, defaults);
		}
	}

	/**
	 * Looks only in values, so a key found just in defaults gives null unless copyDefaults(true)
	 * ran first; Spigot falls back to the defaults.
	 */
	public String getString(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	public void saveConfig() {
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static void merge(Map to, Map from) {
		for (Object key : from.keySet()) {
			Object value = to.putIfAbsent(key, from.get(key));
			if (value instanceof Map) {
				merge((Map) value, (Map) from.get(key));
			}
		}
	}
}
