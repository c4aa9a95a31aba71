// Stand-in for Bukkit's static server access.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {

    private static final CommandSender console = new CommandSender("console", null);
    private static final CommandMap commandMap = new CommandMap();
    private static final Map<String, Player> players = new HashMap<>();
    private static final List<BukkitRunnable> tasks = new ArrayList<>();

    public static CommandSender getConsoleSender() { return console; }

    public static CommandMap getCommandMap() { return commandMap; }

    public static boolean dispatchCommand(CommandSender sender, String line) { return commandMap.dispatch(sender, line); }

    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    /**
     * Case-sensitive here, unlike Bukkit, whose getPlayerExact ignores case.
     */
    public static Player getPlayerExact(String name) { return players.get(name); }

    public static Player join(String name, String... permissions) {
        players.put(name, new Player(name, Arrays.asList(permissions)));
        return players.get(name);
    }

    public static void schedule(BukkitRunnable task) { tasks.add(task); }

    public static void tick() { tasks.removeIf(task -> !task.tick()); }
}
