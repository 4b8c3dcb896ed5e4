// Spigot API stand-in, and a Minecraft server running the plugin that plugin.yml names.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static final List<String> lines = new ArrayList<>();
	public static Map<String, Object> description;
	public static String folder;
	static final CommandSender console = new CommandSender("console");
	static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	static final List<Listener> listeners = new ArrayList<>();
	static JavaPlugin plugin;
	static int lastTask;

	public static void main(String[] args) throws Exception {
		start("plugins");
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			command(line);
		}
		command("stop");
	}

	public static void start(String pluginsFolder) throws Exception {
		folder = pluginsFolder;
		lines.clear();
		players.clear();
		tasks.clear();
		listeners.clear();
		description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void command(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("stop")) {
			plugin.onDisable();
		} else if (words[0].equals("wait")) {
			for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
				for (Runnable task : new ArrayList<>(tasks.values())) {
					task.run();
				}
			}
		} else if (words[0].equals("join")) {
			PlayerJoinEvent event = new PlayerJoinEvent(new Player(words[1], words.length > 2 ? UUID.fromString(words[2]) : UUID.randomUUID()));
			players.put(words[1], event.getPlayer());
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every @EventHandler method of every listener is handed the join event,
					// unlike Spigot, which passes each method only the event type its parameter
					// names.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
		} else {
			int at = words[0].startsWith("/") ? 0 : 1;
			String label = words[at].substring(1);
			Command command = plugin.getCommand(label);
			command.executor.onCommand(at == 0 ? console : players.get(words[0]), command, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public static void print(String line) {
		lines.add(line);
		System.out.println(line);
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
	}

	/**
	 * The plugin argument is ignored, and ticks pass only through the wait command, unlike Spigot,
	 * where a running server ticks on its own.
	 */
	public int scheduleSyncRepeatingTask(Object plugin, final Runnable task, final long delay, final long period) {
		tasks.put(++lastTask, new Runnable() {
			long left = delay;

			public void run() {
				if (--left == 0) {
					left = period;
					task.run();
				}
			}
		});
		return lastTask;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	/**
	 * The plugin argument is ignored here, whereas Spigot ties the listener to that plugin.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}
}
