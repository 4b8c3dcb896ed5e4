package de.branevan.alessio.command;

import de.branevan.alessio.main.Alessio;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Runs the countdown command for players only; console and other senders get no effect.
 */
public class AlessioCommand implements CommandExecutor{

	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player){
			final Player p = (Player) sender;
			// With time = 3 the task runs four times: messages for 3, 2 and 1, then the final
			// message.
			// The first run comes after 20 ticks and then every 20 ticks, about once per second at
			// 20 ticks per second. The id is kept so the task can cancel itself.
			new Runnable() {
				int time = 3;
				int sched = Bukkit.getScheduler().scheduleSyncRepeatingTask(Alessio.plugin, this, 20L, 20L);
				
				@Override
				public void run() {
					// counts down once per second, then shows the final message and stops
					if (time > 0) {
						p.spigot().playEffect(p.getLocation(), Effect.EXPLOSION_HUGE, 0, 0, 0, 0, 0, 0, 1, 10);
						p.spigot().playEffect(p.getLocation(), Effect.HEART, 0, 0, 0, 0, 0, 0, 1, 10);
						Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
						FireworkEffect f = FireworkEffect.builder().with(FireworkEffect.Type.BALL).withColor(Color.RED).withFade(Color.BLACK).build();
						FireworkMeta meta = firework.getFireworkMeta();
						meta.setPower(1);
						meta.addEffect(f);
						firework.setFireworkMeta(meta);
						// "#001" stands for an apostrophe in the config
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Alessio.plugin.getConfig().getString("alessio.time_message").replace("#001", "'").replace("%TIME%", String.valueOf(time))));
						// The decrement comes after the message, so %TIME% shows the value before
						// counting down.
						time--;
					} else {
						p.spigot().playEffect(p.getLocation(), Effect.EXPLOSION_HUGE, 0, 0, 0, 0, 0, 0, 1, 10);
						p.spigot().playEffect(p.getLocation(), Effect.HEART, 0, 0, 0, 0, 0, 0, 1, 10);
						Firework firework = p.getWorld().spawn(p.getLocation(), Firework.class);
						FireworkEffect f = FireworkEffect.builder().with(FireworkEffect.Type.BALL).withColor(Color.GREEN).withFade(Color.YELLOW).build();
						FireworkMeta meta = firework.getFireworkMeta();
						meta.setPower(1);
						meta.addEffect(f);
						firework.setFireworkMeta(meta);
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', Alessio.plugin.getConfig().getString("alessio.message").replace("#001", "'")));
						// Stops the repeating task once the final message has been sent.
						Bukkit.getScheduler().cancelTask(sched);
					}
				}
			};
		}
		return true;
	}

}
