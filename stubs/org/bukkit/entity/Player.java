// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private boolean allowFlight, flying;

	public Player(String name, Collection<String> permissions) {
		super(name, permissions);
	}

	public boolean isFlying() {
		return flying;
	}

	public void setAllowFlight(boolean allow) {
		allowFlight = allow;
		flying &= allow;
	}

	public void setFlying(boolean fly) {
		// Asking to fly without allowed flight just leaves flying false here, where Bukkit throws
		// IllegalArgumentException.
		flying = fly && allowFlight;
	}

	public String getDisplayName() {
		return name;
	}
}
