/*
 * Translates '&'-prefixed color codes into Minecraft chat formatting codes.
 */
package io.ixverix.heal;

import org.bukkit.ChatColor;

public class Chat {

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
