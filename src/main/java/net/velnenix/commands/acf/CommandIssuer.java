/*
 * Sends text to a sender after turning & codes such as &c into section-sign color codes.
 */
package net.velnenix.commands.acf;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandIssuer {

    private final CommandSender sender;

    CommandIssuer(CommandSender sender) { this.sender = sender; }

    void sendMessage(String message) { sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message)); }
}
