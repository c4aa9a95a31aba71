/*
 * Single-method callback given the command, its registered entry, the issuer, the arguments and
 * the thrown error, returning a boolean.
 */
package net.velnenix.commands.acf;

import java.util.List;

@FunctionalInterface
public interface ExceptionHandler {

   boolean execute(BaseCommand command, RegisteredCommand registeredCommand, CommandIssuer sender, List<String> args, Throwable t);

}
