// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {
	protected String name;
	private Collection<String> permissions;

	/** Null permissions: every permission. */
	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Prints 'name < message' to standard output instead of delivering the message to the sender
	 * as Bukkit does.
	 */
	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions == null || permissions.contains(permission);
	}
}
