/*
 * Lets a sender holding the config's Permissions.ADMIN node heal an online player by dispatching
 * /heal on that player's behalf, so the heal logic is reused and not copied.
 */
package io.ixverix.heal.commands;

import io.ixverix.heal.Chat;
import io.ixverix.heal.CustomHeal;

import net.velnenix.commands.acf.BaseCommand;
import net.velnenix.commands.acf.annotation.CommandAlias;
import net.velnenix.commands.acf.annotation.CommandCompletion;
import net.velnenix.commands.acf.annotation.HelpCommand;
import net.velnenix.commands.acf.annotation.Syntax;
import net.velnenix.commands.acf.bukkit.contexts.OnlinePlayer;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

@CommandAlias("healplayer")
public class CmdHealOther extends BaseCommand {

    private CustomHeal instance;

    public CmdHealOther(CustomHeal instance) {
        this.instance = instance;
    }

    @HelpCommand
    @CommandCompletion("@players")
    @Syntax("<player> - &7Heal selected player")
    public void healPlayer(CommandSender sender, OnlinePlayer onlinePlayer) {
        // On failure, each no-permission line is colored, then $permission is filled with the node
        // and $command with /healplayer.
        if (!sender.hasPermission(getPermission())) {
            for (String line : instance.getConfig().getStringList("Messages.no-permission"))
                sender.sendMessage(Chat.color(line).replace("$permission", getPermission()).replace("$command", getCommand()));
            return;
        }

        // The heal command is dispatched with the selected player as its sender, so its checks and
        // cooldown apply to that player.
        Bukkit.dispatchCommand(onlinePlayer.getPlayer(), "heal");
        sender.sendMessage(Chat.color("&a&l(!) &aYou have successfully healed &f" + onlinePlayer.getPlayer().getName()));

    }

    private String getPermission() {
        return instance.getConfig().getString("Permissions.ADMIN");
    }

    private String getCommand(){
        return "/healplayer";
    }

}
