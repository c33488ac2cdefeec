/*
 * Plugin entry point: enabling writes the bundled default config if none exists, then hands /fly
 * to FlyCommand; /flyreload is handled here.
 */
package fly;

import fly.commands.FlyCommand;
import fly.utils.Utils;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	FileConfiguration config;
	File cfile;
	private Main plugin;

	@Override
	public void onEnable() {
		saveDefaultConfig();

		new FlyCommand(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// /flyreload
		if (cmd.getName().equalsIgnoreCase("flyreload")) {

			// Permission check
			if (!sender.hasPermission("fly.reload")) {
				sender.sendMessage(Utils.color(getConfig().getString("no_permission_message")));
				return true;
			}

			// Reloading replaces what getConfig returns, so FlyCommand's message lookups pick up
			// edited text on the next command.
			reloadConfig();

			sender.sendMessage(Utils.color("&7[Fly] &aConfig reloaded"));
		}
		return true;
	}
}
