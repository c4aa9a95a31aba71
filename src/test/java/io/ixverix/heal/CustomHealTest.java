/*
 * Exercises the CustomHeal plug-in and the command framework through the stub server, checking the
 * lines each sender received. JUnit makes a new instance per test, so Steve and Admin join again
 * with empty message lists, replacing same-named players in the static map, and the key command is
 * registered again. The heal helper advances ticks to pass cooldowns.
 */
package io.ixverix.heal;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import net.velnenix.commands.acf.*;
import net.velnenix.commands.acf.annotation.*;
import net.velnenix.commands.acf.bukkit.contexts.OnlinePlayer;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomHealTest {

    private static final Path CONFIG = Paths.get("plugins/CustomHeal/config.yml");
    private final Player steve = Bukkit.join("Steve", "customheal.heal");
    private final Player admin = Bukkit.join("Admin", "customheal.admin");

    @BeforeEach
    void enable() throws IOException {
        Files.deleteIfExists(CONFIG);
        new CustomHeal().onEnable();
    }

    /**
     * Runs the ticks first (20 per second, so 29 * 20 below is 29 seconds) and returns the
     * sender's last line.
     */
    private static String heal(CommandSender sender, int ticks) {
        for (int tick = 0; tick < ticks; tick++)
            Bukkit.tick();
        Bukkit.dispatchCommand(sender, "heal");
        return sender.messages.get(sender.messages.size() - 1);
    }

    @Test
    void healsThenCoolsDown() {
        heal(steve, 0);
        assertEquals("§a§l(!) §aHealed.|(health 20.0)|(food 20)|(sound ENTITY_PLAYER_LEVELUP)|(effect MOBSPAWNER_FLAMES)|(removed BLINDNESS)"
                + "|(removed CONFUSION)|(removed HARM)|(removed POISON)|(removed SLOW)|(removed SLOW_DIGGING)", String.join("|", steve.messages));
        // 29 of the 30-second cooldown have passed, leaving 1.
        assertEquals("§c§l(!) §cWait §f1 §cseconds.", heal(steve, 29 * 20));
        // One more second ends the cooldown; the last line of a heal is the final potion removal.
        assertEquals("(removed SLOW_DIGGING)", heal(steve, 20));
    }

    @Test
    void checksPermissions() {
        Player vip = Bukkit.join("Vip", "customheal.heal", "customheal.bypass");
        heal(vip, 0);
        assertEquals("(removed SLOW_DIGGING)", heal(vip, 0));

        Player alex = Bukkit.join("Alex");
        for (String line : asList("heal", "customheal reload", "healplayer Steve"))
            Bukkit.dispatchCommand(alex, line);
        assertEquals(asList("§c§l(!) §f/heal §cneeds a higher rank.", "§c§l(!) §f/customheal reload §cneeds §fcustomheal.admin§c.",
                "§c§l(!) §f/healplayer §cneeds §fcustomheal.admin§c."), alex.messages);
        // The console holds every permission (its list is null), yet gets the same line Alex got
        // for /heal.
        assertEquals(alex.messages.get(0), heal(Bukkit.getConsoleSender(), 0));
    }

    @Test
    void healsTheSelectedPlayer() {
        Bukkit.dispatchCommand(admin, "healplayer Steve");
        assertTrue(steve.messages.contains("(health 20.0)"));
        assertEquals(asList("§a§l(!) §aYou have successfully healed §fSteve"), admin.messages);
    }

    @Test
    void reloadPicksUpTheEditedFile() throws IOException {
        // Turns off POISON removal and drops the cooldown to 0 before reloading.
        Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace("POISON: true", "POISON: false").replace("cooldown: 30", "cooldown: 0").getBytes());
        Bukkit.dispatchCommand(admin, "customheal rl");
        assertEquals(asList("§a§l(!) §aReloaded."), admin.messages);
        heal(steve, 0);
        assertFalse(steve.messages.contains("(removed POISON)"));
        assertEquals("(removed SLOW_DIGGING)", heal(steve, 20));

        // Enabling keeps an existing file.
        Files.write(CONFIG, "Command: {/heal: {enabled: false}}\nMessages: {command-disabled: $command off}".getBytes());
        new CustomHeal().onEnable();
        // A new Alex without permissions gets the disabled message, so that check comes before the
        // permission check; $command becomes /heal.
        assertEquals("/heal off", heal(Bukkit.join("Alex"), 0));
    }

    /**
     * A framework test command with no help method, so a bare /key lists every usage.
     */
    @CommandAlias("key")
    public static class KeyCommand extends BaseCommand {
        @Subcommand("show")
        @Syntax("<key>")
        public void show(CommandSender sender, NamespacedKey key, @Flags("namespace=custom") NamespacedKey custom) { sender.sendMessage(key + " " + custom); }

        @Subcommand("give")
        @CommandCompletion("@players @other")
        public void give(CommandSender sender, OnlinePlayer player) { throw new IllegalStateException("broken"); }
    }

    private final JavaPlugin plugin = new JavaPlugin() { };
    private final BukkitCommandManager manager = new BukkitCommandManager(plugin);
    private final CommandSender sender = new CommandSender("tester", null);

    /**
     * Runs per test instance; the new "key" command replaces the previous one in the static
     * command map.
     */
    CustomHealTest() { manager.registerCommand(new KeyCommand()); }

    @Test
    void resolvesArgumentsAndTellsWhatIsWrong() {
        // Expected in order: two resolved lines (case does not matter), usage for a missing key,
        // the colored not-online line, then both usages for a bare "key".
        for (String line : asList("key show stone stone", "KEY SHOW ns:a:b x", "key show", "key give Nobody", "key"))
            Bukkit.dispatchCommand(sender, line);
        assertEquals(asList("minecraft:stone custom:stone", "ns:a:b custom:x", "Usage: /key show <key>", "§cNot online: §fNobody"), sender.messages.subList(0, 4));
        // getMethods order is unspecified, so the two help lines are checked as a set.
        assertTrue(sender.messages.subList(4, 6).containsAll(asList("Usage: /key show <key>", "Usage: /key give")));
        // Object has no resolver, so registration fails before the missing @CommandAlias is read.
        assertThrows(InvalidCommandContextException.class, () -> manager.registerCommand(new BaseCommand() {
            @HelpCommand
            public void help(Object value) { }
        }));
    }

    @Test
    void logsErrorsAndCompletesPlayers() {
        List<LogRecord> log = new ArrayList<>();
        // Adding always returns true, so records are collected and still published.
        plugin.getLogger().setFilter(log::add);
        Bukkit.dispatchCommand(sender, "key give Steve");
        assertEquals(Level.SEVERE, log.get(0).getLevel());
        assertTrue(log.get(0).getMessage().startsWith("[ACF] "));
        assertEquals("broken", log.get(0).getThrown().getMessage());
        assertEquals(asList("§cAn error occurred."), sender.messages);

        // Other joined players, such as Admin, do not start with "st" in any case.
        assertEquals(asList("Steve"), Bukkit.getCommandMap().tabComplete(sender, "key give sT"));
        // @other is not a known completion, so the typed x comes back.
        assertEquals(asList("x"), Bukkit.getCommandMap().tabComplete(sender, "key give Steve x"));
    }
}
