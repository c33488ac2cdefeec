/*
 * Toggles flight through the /fly command, either for the calling player or, with a name argument,
 * for another online player. The constructor registers the object as executor, and onCommand does
 * all the work. Each toggle sets both allow-flight and flying to the opposite of isFlying. Most
 * replies are read from config keys at call time.
 */
package fly.commands;

import fly.Main;
import fly.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	private Main plugin;

	public FlyCommand(Main plugin) {
		this.plugin = plugin;
		// Registers this object so each /fly invocation is routed to onCommand.
		plugin.getCommand("fly").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Flight can only be set on a player, so any other sender gets the console message and
		// nothing changes.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Utils.color(plugin.getConfig().getString("console_error_message")));
			return true;
		}

		Player p = (Player) sender;

		// If not target, toggle flight
		if (args.length == 0) {
			if (p.hasPermission("fly")) {
				// The toggle follows isFlying, not getAllowFlight: a player who is allowed to fly
				// but standing on the ground gets flight turned on, not off.
				if (p.isFlying()) {
					p.setAllowFlight(false);
					p.setFlying(false);
					p.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_off")));
					return true;
				} else {
					p.setAllowFlight(true);
					p.setFlying(true);
					p.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_on")));
				}
			} else {
				p.sendMessage(Utils.color(plugin.getConfig().getString("no_permission_message")));
			}
			return true;

		} else {

			// If target found, toggle flight for the target
			Player target = Bukkit.getServer().getPlayer(args[0]);

			// Target not found
			if (target == null) {
				sender.sendMessage(Utils.color("&7[Fly] &cPlayer not found"));
				return true;
			}

			// Check if player is targeting himself
			if (target == p) {
				if (p.hasPermission("fly")) {
					if (p.isFlying()) {
						p.setAllowFlight(false);
						p.setFlying(false);
						p.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_off")));
						return true;
					} else {
						p.setAllowFlight(true);
						p.setFlying(true);
						p.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_on")));
						return true;
					}
				} else {
					p.sendMessage(Utils.color(plugin.getConfig().getString("no_permission_message")));
					return false;
				}
			}

			// If target is not player, check if sender has permission to toggle fly on
			// target player
			if (p.hasPermission("fly.other")) {
				if (target.isFlying()) {
					target.setAllowFlight(false);
					target.setFlying(false);
					p.sendMessage(
							Utils.color(
									"&c[Fly]&7 You have &cdisabled &7flying of &c" + target.getDisplayName()));
					target.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_off_other")));
					return true;
				} else {
					target.setAllowFlight(true);
					target.setFlying(true);
					p.sendMessage(
							Utils.color(
									"&a[Fly]&7 You have &aenabled &7flying of &c" + target.getDisplayName()));
					target.sendMessage(Utils.color(plugin.getConfig().getString("Fly.fly_on_other")));
					return true;
				}
			} else {
				p.sendMessage(Utils.color(plugin.getConfig().getString("no_permission_message")));
				return true;
			}
		}
	}
}
