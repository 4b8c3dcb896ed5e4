/*
 * Sends three broadcast lines to every online player when the joining player matches one of two
 * fixed UUIDs or a fixed name.
 */
package de.branevan.alessio.events;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// The name check is case-insensitive and separate from the UUID checks, so any account
		// using that name also matches.
		if (e.getPlayer().getUniqueId().toString().equalsIgnoreCase("00000000-0000-0000-0000-000000000001") || e.getPlayer().getUniqueId().toString().equalsIgnoreCase("00000000-0000-0000-0000-000000000002") || e.getPlayer().getName().equalsIgnoreCase("SampleCreator")){
			Bukkit.broadcastMessage("§c[]§e----------Alessio------------§c[]");
			Bukkit.broadcastMessage("    §7My creator " + e.getPlayer().getName() + " is now Online!");
			Bukkit.broadcastMessage("§c[]§e----------Alessio------------§c[]");
		}
	}
	
}
