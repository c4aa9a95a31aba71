// Stand-in for a player: what is done to it is sent to it as a line.
package org.bukkit.entity;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender {

    public Player(String name, Collection<String> permissions) { super(name, permissions); }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }

    public Location getLocation() { return new Location(); }

    /**
     * Fixed at 20, unlike Bukkit, which returns the player's own maximum.
     */
    public double getMaxHealth() { return 20; }

    /**
     * Only reports the value; nothing is stored.
     */
    public void setHealth(double health) { sendMessage("(health " + health + ")"); }

    public void setFoodLevel(int foodLevel) { sendMessage("(food " + foodLevel + ")"); }

    public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("(sound " + sound + ")"); }

    public void playEffect(Location location, Effect effect, int data) { sendMessage("(effect " + effect + ")"); }

    public void removePotionEffect(PotionEffectType type) { sendMessage("(removed " + type + ")"); }
}
