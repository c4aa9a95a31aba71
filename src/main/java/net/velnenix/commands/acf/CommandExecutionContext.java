/*
 * Carries the parameter being filled and the unconsumed words of one command run to a resolver;
 * the word list is shared by all of that run's parameters.
 */
package net.velnenix.commands.acf;

import java.lang.reflect.Parameter;
import java.util.List;

import net.velnenix.commands.acf.annotation.Flags;

public class CommandExecutionContext {

    private final Parameter parameter;
    private final List<String> args;

    CommandExecutionContext(Parameter parameter, List<String> args) {
        this.parameter = parameter;
        this.args = args;
    }

    public String popFirstArg() {
        // Thrown with no message, so run prints the method's usage instead.
        if (args.isEmpty())
            throw new InvalidCommandArgument();
        return args.remove(0);
    }

    // Reads name=value from the parameter's @Flags("name=value,...").
    public String getFlagValue(String name, String def) {
        Flags flags = parameter.getAnnotation(Flags.class);
        // The first matching entry wins; entries are not trimmed, so " b=2" never matches b.
        for (String flag : flags == null ? new String[0] : flags.value().split(","))
            if (flag.startsWith(name + "="))
                return flag.substring(name.length() + 1);
        return def;
    }
}
