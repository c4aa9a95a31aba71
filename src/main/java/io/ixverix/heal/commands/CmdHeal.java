/*
 * Handles /heal for the player who issues it. It sets health to maximum and food to 20, plays a
 * configured sound and effect, can clear selected harmful potion effects, then starts a cooldown
 * for that player. Messages, permissions, sound, effect and cooldown length are read from the
 * plugin config on every call, so a config reload changes them without registering the command
 * again. The cooldown and task maps, keyed by player UUID, last as long as this command object.
 * The timer task counts the cooldown down and removes both entries when it ends.
 */
package io.ixverix.heal.commands;

import io.ixverix.heal.Chat;
import io.ixverix.heal.CustomHeal;

import java.util.HashMap;
import java.util.UUID;

import net.velnenix.commands.acf.BaseCommand;
import net.velnenix.commands.acf.annotation.CommandAlias;
import net.velnenix.commands.acf.annotation.HelpCommand;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

@CommandAlias("heal")
public class CmdHeal extends BaseCommand {

    private CustomHeal instance;
    /**
     * Remaining cooldown seconds per player; a key is present only while that player is blocked
     * from healing again.
     */
    private HashMap<UUID, Integer> cooldown;
    /**
     * Countdown task per player; the runnable removes its own entry here when it finishes.
     */
    private HashMap<UUID, BukkitRunnable> task;

    public CmdHeal(CustomHeal instance) {
        this.instance = instance;
        cooldown = new HashMap<>();
        task = new HashMap<>();
    }

    @HelpCommand
    public void heal(CommandSender sender) {
        // A disabled command gives every sender, console included, the disabled message before any
        // permission check.
        if (!instance.getConfig().getBoolean("Command./heal.enabled")) {
            sender.sendMessage(Chat.color(instance.getConfig().getString("Messages.command-disabled").replace("$command", getCommand())));
            return;
        }

        // Console and other non-player senders fail here, along with players who lack the
        // configured permission, since there is no player to heal.
        if (!(sender instanceof Player) || !sender.hasPermission(getPermission())) {
            for (String line : instance.getConfig().getStringList("Messages.require-rank-upgrade"))
                sender.sendMessage(Chat.color(line).replace("$command", getCommand()));
            return;
        }

        UUID player = ((Player) sender).getUniqueId();
        // While an entry exists, its current remaining seconds replace $duration; with 3 seconds
        // left, $duration becomes 3.
        if (cooldown.containsKey(player)) {
            sender.sendMessage(Chat.color(instance.getConfig().getString("Command./heal.cooldown-result").replace("$duration", cooldown.get(player).toString())));
            return;
        }

        // Sound.valueOf and Effect.valueOf below throw IllegalArgumentException when the
        // configured name matches no constant, and by then the result message and the heal have
        // already been applied.
        sender.sendMessage(Chat.color(instance.getConfig().getString("Command./heal.command-result")));
        ((Player) sender).setHealth(((Player) sender).getMaxHealth());
        ((Player) sender).setFoodLevel(20);
        ((Player) sender).playSound(((Player) sender).getLocation(), Sound.valueOf(instance.getConfig().getString("Command./heal.command-sound")), 1, 1);
        ((Player) sender).playEffect(((Player) sender).getLocation(), Effect.valueOf(instance.getConfig().getString("Command./heal.command-effect")), 1);

        // Only the six listed effect types can be removed, each also gated by its own Potions
        // flag; other active effects stay.
        if (instance.getConfig().getBoolean("Command./heal.remove-active-potions")) {
            if (instance.getConfig().getBoolean("Potions.BLINDNESS"))
                ((Player) sender).removePotionEffect(PotionEffectType.BLINDNESS);
            if (instance.getConfig().getBoolean("Potions.CONFUSION"))
                ((Player) sender).removePotionEffect(PotionEffectType.CONFUSION);
            if (instance.getConfig().getBoolean("Potions.HARM"))
                ((Player) sender).removePotionEffect(PotionEffectType.HARM);
            if (instance.getConfig().getBoolean("Potions.POISON"))
                ((Player) sender).removePotionEffect(PotionEffectType.POISON);
            if (instance.getConfig().getBoolean("Potions.SLOW"))
                ((Player) sender).removePotionEffect(PotionEffectType.SLOW);
            if (instance.getConfig().getBoolean("Potions.SLOW_DIGGING"))
                ((Player) sender).removePotionEffect(PotionEffectType.SLOW_DIGGING);
        }

        // Holders of the bypass permission get no cooldown entry, so they can heal again at once.
        if (!sender.hasPermission(instance.getConfig().getString("Command./heal.cooldown-bypass-permission"))) {
            cooldown.put(player, instance.getConfig().getInt("Command./heal.command-cooldown"));

            // Each run lowers the count by one, and the task cancels itself at zero or below. With
            // command-cooldown 3 the value goes 3, 2, 1, 0 over three seconds. A configured 0
            // still blocks for the first second, because the first decrement happens only then.
            task.put(player, new BukkitRunnable() {
                @Override
                public void run() {
                    cooldown.put(player, cooldown.get(player) - 1);

                    if (cooldown.get(player) <= 0) {
                        cooldown.remove(player);
                        task.remove(player);

                        this.cancel();
                    }
                }
            });

            // A 20-tick delay and period give one run per second at the normal 20 ticks per
            // second; runTaskTimer runs the task on the main server thread.
            task.get(player).runTaskTimer(instance, 20, 20);
        }
    }

    private String getCommand() {
        return "/heal";
    }

    private String getPermission() {
        return instance.getConfig().getString("Command./heal.command-permission");
    }
}
