/*
 * Registers annotated command classes as server commands and runs them. registerCommand records
 * each @HelpCommand or @Subcommand method after checking its parameter types, then adds one
 * Command per alias that forwards to run and complete. Both choose the method through find. run
 * fills arguments from the sender or from resolvers, and turns failures into usage text, an error
 * line or a log entry.
 */
package net.velnenix.commands.acf;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import net.velnenix.commands.acf.annotation.CommandAlias;
import net.velnenix.commands.acf.annotation.CommandCompletion;
import net.velnenix.commands.acf.annotation.HelpCommand;
import net.velnenix.commands.acf.annotation.Subcommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitCommandManager {

    private final JavaPlugin plugin;
    private final BukkitCommandContexts contexts = new BukkitCommandContexts();

    public BukkitCommandManager(JavaPlugin plugin) { this.plugin = plugin; }

    // One root command in the server's command map per name of @CommandAlias("a|b").
    public void registerCommand(BaseCommand command) {
        // getMethods finds only public methods, inherited ones too, in no set order; that order
        // carries into the help listing.
        for (Method method : command.getClass().getMethods()) {
            if (!method.isAnnotationPresent(HelpCommand.class) && !method.isAnnotationPresent(Subcommand.class))
                continue;
            // The sender is passed in directly; any other type lacking a resolver fails here
            // rather than at first use.
            for (Class<?> type : method.getParameterTypes())
                if (type != CommandSender.class && !contexts.resolvers.containsKey(type))
                    throw new InvalidCommandContextException("No resolver for " + type + " in " + method);
            command.registeredCommands.add(new RegisteredCommand(method));
        }
        for (String name : command.getClass().getAnnotation(CommandAlias.class).value().split("\\|"))
            Bukkit.getCommandMap().register(plugin.getName(), new Command(name) {
                @Override
                public boolean execute(CommandSender sender, String label, String[] args) { return run(command, name, sender, args); }

                @Override
                public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return complete(command, args); }
            });
    }

    /**
     * Lowercases the first word and returns the first method naming it. Otherwise it returns the
     * method without names (the last such one), or throws ShowCommandHelp if there is none.
     * Example: [SHOW, x] finds show; [] always falls back.
     */
    private RegisteredCommand find(BaseCommand command, String[] args) {
        RegisteredCommand help = null;
        for (RegisteredCommand registered : command.registeredCommands) {
            if (registered.subcommands == null)
                help = registered;
            else if (args.length > 0 && registered.subcommands.contains(args[0].toLowerCase()))
                return registered;
        }
        if (help == null)
            throw new ShowCommandHelp();
        return help;
    }

    private boolean run(BaseCommand command, String name, CommandSender sender, String[] args) {
        CommandIssuer issuer = new CommandIssuer(sender);
        RegisteredCommand registered = null;
        try {
            registered = find(command, args);
            // One mutable list shared by every resolver, so each popFirstArg takes the next word
            // in parameter order: "key show stone stone" gives one stone to each key. Words left
            // over are not checked.
            List<String> arguments = registered.arguments(args);
            Parameter[] parameters = registered.method.getParameters();
            Object[] values = new Object[parameters.length];
            for (int i = 0; i < values.length; i++)
                values[i] = parameters[i].getType() == CommandSender.class ? sender
                        : contexts.resolvers.get(parameters[i].getType()).apply(new CommandExecutionContext(parameters[i], arguments));
            // Exceptions from the method itself arrive wrapped in InvocationTargetException, so
            // even an InvalidCommandArgument thrown there lands in the error branch.
            registered.method.invoke(command, values);
        } catch (ShowCommandHelp e) {
            for (RegisteredCommand subcommand : command.registeredCommands)
                issuer.sendMessage(subcommand.usage(name));
        } catch (InvalidCommandArgument e) {
            // No message means a missing word, as from popFirstArg, so the method's usage is
            // shown.
            issuer.sendMessage(e.getMessage() == null ? registered.usage(name) : e.getMessage());
        } catch (ReflectiveOperationException e) {
            // getCause is the method's own exception, which is logged as the record's thrown
            // value.
            plugin.getLogger().log(Level.SEVERE, LogLevel.LOG_PREFIX + "Error running /" + name + " " + String.join(" ", args), e.getCause());
            issuer.sendMessage("&cAn error occurred.");
        }
        return true;
    }

    // The @CommandCompletion of the method that would run gives one word per argument.
    private List<String> complete(BaseCommand command, String[] args) {
        try {
            RegisteredCommand registered = find(command, args);
            // Position of the word being typed: "key give sT" gives arguments [sT] and index 0, so
            // "@players" is used; "key give" with no space gives -1 and no suggestions.
            int index = registered.arguments(args).size() - 1;
            CommandCompletion completion = registered.method.getAnnotation(CommandCompletion.class);
            String[] words = completion == null ? new String[0] : completion.value().split(" ");
            return index < 0 || index >= words.length ? Collections.emptyList() : lookup(words[index], args[args.length - 1]);
        } catch (ShowCommandHelp e) {
            return Collections.emptyList();
        } catch (CommandCompletionTextLookupException e) {
            // An unknown completion word, such as "@other", suggests back exactly what was typed.
            return Collections.singletonList(args[args.length - 1]);
        }
    }

    // @players gives the online players whose names start with the typed text, in any case.
    private List<String> lookup(String word, String typed) throws CommandCompletionTextLookupException {
        if (!word.equals("@players"))
            throw new CommandCompletionTextLookupException();
        List<String> names = new ArrayList<>();
        for (Player player : Bukkit.getOnlinePlayers())
            if (player.getName().toLowerCase().startsWith(typed.toLowerCase()))
                names.add(player.getName());
        return names;
    }
}
