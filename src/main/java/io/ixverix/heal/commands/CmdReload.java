/*
 * Provides /customheal. With no subcommand it prints a fixed help banner; reload, alias rl,
 * re-reads the plugin config for permitted senders. Because the heal commands fetch config values
 * on each run, a reload takes effect on their next use. Cooldowns already counting keep their
 * remaining seconds.
 */
package io.ixverix.heal.commands;

import io.ixverix.heal.Chat;
import io.ixverix.heal.CustomHeal;

import net.velnenix.commands.acf.BaseCommand;
import net.velnenix.commands.acf.annotation.CommandAlias;
import net.velnenix.commands.acf.annotation.HelpCommand;
import net.velnenix.commands.acf.annotation.Subcommand;

import org.bukkit.command.CommandSender;

@CommandAlias("customheal")
public class CmdReload extends BaseCommand {

    private CustomHeal instance;

    public CmdReload(CustomHeal instance) {
        this.instance = instance;
    }

    /**
     * Help is shown to any sender, with no permission check.
     */
    @HelpCommand
    public void help(CommandSender sender) {
        sender.sendMessage(Chat.color("&8&l&m------------>&r &6&lCustomHeal &8&l&m<------------"));
        sender.sendMessage(Chat.color("&6/customheal reload|rl &8- &7Reloads configurations"));
        sender.sendMessage("");
        sender.sendMessage(Chat.color("&7Author: &6Exampledev"));
        sender.sendMessage(Chat.color("&7Build: &61.0-SNAPSHOT"));
        sender.sendMessage(Chat.color("&8&l&m----------------------------------------"));
    }

    @Subcommand("reload|rl")
    public void reload(CommandSender sender) {
        // Uses the same Permissions.ADMIN node as /healplayer, so one grant covers both admin
        // commands.
        if (!sender.hasPermission(getPermission())) {
            for (String line : instance.getConfig().getStringList("Messages.no-permission"))
                sender.sendMessage(Chat.color(line).replace("$permission", getPermission()).replace("$command", getCommand()));
            return;
        }

        instance.reloadConfig();
        // The reply is read after the reload, so its text comes from the freshly loaded file.
        sender.sendMessage(Chat.color(instance.getConfig().getString("Messages.configurations-reloaded")));
    }

    private String getCommand(){
        return "/customheal reload";
    }

    private String getPermission() {
        return instance.getConfig().getString("Permissions.ADMIN");
    }
}
