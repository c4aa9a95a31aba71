// Stand-in for the server that loads the plug-in; arguments join players, as Name=perm1,perm2.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
        for (String arg : args)
            Bukkit.join(arg.split("=")[0], arg.replaceFirst("^[^=]*=?", "").split(","));
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        long start = System.currentTimeMillis();
        long ticks = 0;
        for (String line; (line = in.readLine()) != null; ) {
            for (; ticks < (System.currentTimeMillis() - start) / 50; ticks++)
                Bukkit.tick();
            String[] words = line.split(" ", 2);
            CommandSender sender = words[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayerExact(words[0]);
            String command = words.length < 2 ? "" : words[1].replaceFirst("^/", "");
            if (sender == null)
                System.out.println("Not online: " + words[0]);
            else if (command.endsWith("\t"))
                sender.sendMessage("completions: " + Bukkit.getCommandMap().tabComplete(sender, command.replace("\t", "")));
            else if (!Bukkit.dispatchCommand(sender, command))
                sender.sendMessage("Unknown command: " + command);
        }
        plugin.onDisable();
    }
}
