/*
 * Wraps a player found by name; its resolver rejects names that are not online.
 */
package net.velnenix.commands.acf.bukkit.contexts;

import org.bukkit.entity.Player;

public class OnlinePlayer {

    private final Player player;

    public OnlinePlayer(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
}
