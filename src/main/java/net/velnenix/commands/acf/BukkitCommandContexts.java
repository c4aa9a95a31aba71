/*
 * Maps each parameter type to a resolver that turns the words of a command run into a value;
 * BukkitCommandManager checks these keys at registration and applies them at invocation.
 */
package net.velnenix.commands.acf;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.velnenix.commands.acf.bukkit.contexts.OnlinePlayer;

import org.bukkit.Bukkit;

public class BukkitCommandContexts {

    final Map<Class<?>, Function<CommandExecutionContext, ?>> resolvers = new HashMap<>();

    BukkitCommandContexts() {
        registerContext(OnlinePlayer.class, c -> {
            String name = c.popFirstArg();
            OnlinePlayer player = new OnlinePlayer(Bukkit.getPlayerExact(name));
            // An unknown name gives a null player; the & codes in the message are colored later by
            // CommandIssuer.
            if (player.getPlayer() == null)
                throw new InvalidCommandArgument("&cNot online: &f" + name);
            return player;
        });
        BukkitCommandContexts_1_12.register(this);
    }

    public <T> void registerContext(Class<T> type, Function<CommandExecutionContext, T> resolver) { resolvers.put(type, resolver); }
}
