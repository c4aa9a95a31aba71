/*
 * Plugin entry point. On enable it prints a colored banner to the console, prepares the config
 * file and registers the three command handlers with the command framework. On disable it only
 * prints a farewell banner. Each handler gets this plugin object and reads its settings through
 * getConfig() each time it runs, so all handlers share one config that a reload replaces for all
 * of them.
 */
package io.ixverix.heal;

import io.ixverix.heal.commands.CmdHeal;
import io.ixverix.heal.commands.CmdHealOther;
import io.ixverix.heal.commands.CmdReload;

import net.velnenix.commands.acf.BukkitCommandManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomHeal extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(Chat.color("&8&l&m========================="));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&6CustomHeal &8- &aEnabled"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&7Build: &61.0-SNAPSHOT"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&7Author: &6Exampledev"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&8&l&m========================="));

        //Configuration.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        //Commands.
        commands();

    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Chat.color("&8&l&m========================="));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&6CustomHeal &8- &cDisabled"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&7Build: &61.0-SNAPSHOT"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&7Author: &6Exampledev"));
        Bukkit.getConsoleSender().sendMessage("");
        Bukkit.getConsoleSender().sendMessage(Chat.color("&aThanks for using my plugin!"));
        Bukkit.getConsoleSender().sendMessage(Chat.color("&8&l&m========================="));

    }

    private void commands() {
        BukkitCommandManager bcm = new BukkitCommandManager(this);

        bcm.registerCommand(new CmdHeal(this));
        bcm.registerCommand(new CmdReload(this));
        bcm.registerCommand(new CmdHealOther(this));

    }
}
