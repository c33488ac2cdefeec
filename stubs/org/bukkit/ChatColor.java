// Stand-in for the Bukkit API.
package org.bukkit;

public class ChatColor {

	/** Puts '§' in place of the alt char before a colour or format code. */
	public static String translateAlternateColorCodes(char alt, String s) {
		return s.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}
}
