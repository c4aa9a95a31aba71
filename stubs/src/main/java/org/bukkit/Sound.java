// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP
}
