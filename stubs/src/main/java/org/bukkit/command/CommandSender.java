// Stand-in for Bukkit's command sender: prints what it is sent and keeps it.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

    private final String name;
    private final Collection<String> permissions;
    /**
     * Not in Bukkit; every message is kept here for reading back.
     */
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
