/*
 * Pairs a command method with its lowercased subcommand names, which BukkitCommandManager uses to
 * match the first word, print usage and strip that word before resolving.
 */
package net.velnenix.commands.acf;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.velnenix.commands.acf.annotation.Subcommand;
import net.velnenix.commands.acf.annotation.Syntax;

// One method of a command class; the @HelpCommand method has no subcommand names.
public class RegisteredCommand {

    final Method method;
    final List<String> subcommands;

    RegisteredCommand(Method method) {
        this.method = method;
        Subcommand subcommand = method.getAnnotation(Subcommand.class);
        subcommands = subcommand == null ? null : Arrays.asList(subcommand.value().toLowerCase().split("\\|"));
    }

    String usage(String root) {
        Syntax syntax = method.getAnnotation(Syntax.class);
        // Only the first alias appears: @Subcommand("give|g") under root key gives "Usage: /key
        // give".
        return "Usage: /" + root + (subcommands == null ? "" : " " + subcommands.get(0)) + (syntax == null ? "" : " " + syntax.value());
    }

    /**
     * Copied into an ArrayList because resolvers remove words and an Arrays.asList view cannot
     * shrink; [show, stone] becomes [stone].
     */
    List<String> arguments(String[] args) { return new ArrayList<>(Arrays.asList(args).subList(subcommands == null ? 0 : 1, args.length)); }
}
