/*
 * Sends the player one configured message at once and a second one about three seconds later,
 * using a repeating task on the server thread that cancels itself.
 */
package de.branevan.alessio.command;

import de.branevan.alessio.main.Alessio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SarahAndPietroCommand implements CommandExecutor{

	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console get nothing, but true is still returned, so
		// Bukkit shows no usage text.
		if (sender instanceof Player){
			final Player p = (Player) sender;
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Alessio.plugin.getConfig().getString("alessio.sarah").replace("#001", "'")));
			new Runnable() {
				int time = 2;
				int sched = Bukkit.getScheduler().scheduleSyncRepeatingTask(Alessio.plugin, this, 20L, 20L);
				
				@Override
				public void run() {
					// With time = 2, the runs at 20 and 40 ticks only count down to 0; the run at
					// 60 ticks sends the second message and cancels the task by its kept id.
					if (time > 0) {
						time--;
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Alessio.plugin.getConfig().getString("alessio.pietro").replace("#001", "'")));
						Bukkit.getScheduler().cancelTask(sched);
					}
				}
			};
		}
		return true;
	}

}
