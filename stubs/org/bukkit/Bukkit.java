// Stand-in for the Bukkit server: enables the plug-in and runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Bukkit server;
	private Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public static Bukkit getServer() {
		return server;
	}

	/**
	 * Matches the exact name only, while Bukkit's getPlayer also finds online players by a
	 * case-insensitive name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Starts a new server with the plug-in of plugin.yml enabled. */
	public static Bukkit enable(File plugins) throws Exception {
		server = new Bukkit();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.configFile = new File(plugins, yml.get("name") + "/config.yml");
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command((String) name, plugin));
		}
		plugin.onEnable();
		return server;
	}

	public void run(String line) {
		String[] words = line.split(" ");
		String[] rest = Arrays.copyOfRange(words, 2, words.length);
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.asList(rest)));
		} else {
			CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : players.get(words[0]);
			Command command = plugin.getCommand(words[1]);
			if (!command.executor.onCommand(sender, command, words[1], rest)) {
				sender.sendMessage("/" + words[1]);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Bukkit server = enable(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.run(in.nextLine());
		}
	}
}
