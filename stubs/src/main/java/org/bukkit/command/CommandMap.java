// Stand-in for Bukkit's command map.
package org.bukkit.command;

import java.util.*;

public class CommandMap {

    private final Map<String, Command> commands = new HashMap<>();

    /**
     * The prefix is ignored, so no prefix:name label is added as in Bukkit.
     */
    public void register(String fallbackPrefix, Command command) { commands.put(command.getName().toLowerCase(), command); }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        Command command = commands.get(words[0].toLowerCase());
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        Command command = commands.get(words[0].toLowerCase());
        return command == null ? null : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
