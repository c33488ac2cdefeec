/*
 * Turns ampersand color codes in text into chat formatting codes.
 */
package fly.utils;

import org.bukkit.ChatColor;

public class Utils {

	public static String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
}
