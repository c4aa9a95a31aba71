/*
 * Base for command classes; registerCommand fills registeredCommands with their annotated methods.
 */
package net.velnenix.commands.acf;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommand {

    final List<RegisteredCommand> registeredCommands = new ArrayList<>();
}
