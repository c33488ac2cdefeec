// Stand-in for the Bukkit API.
package org.bukkit.command;

public class Command {
	private String name;
	public CommandExecutor executor;

	/**
	 * Takes the executor itself, whereas Bukkit's plug-in command takes its owning plug-in and
	 * uses it as the default executor.
	 */
	public Command(String name, CommandExecutor executor) {
		this.name = name;
		this.executor = executor;
	}

	public String getName() {
		return name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
