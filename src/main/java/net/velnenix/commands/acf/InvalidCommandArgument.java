/*
 * Signals a bad or missing argument; without a message, run shows usage.
 */
package net.velnenix.commands.acf;

public class InvalidCommandArgument extends RuntimeException {

    public InvalidCommandArgument() { }

    public InvalidCommandArgument(String message) { super(message); }
}
