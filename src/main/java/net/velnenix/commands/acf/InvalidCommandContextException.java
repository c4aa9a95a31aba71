/*
 * Unchecked exception with a message; its package-private constructor limits creation to this
 * package.
 */
package net.velnenix.commands.acf;

public class InvalidCommandContextException extends RuntimeException {
    InvalidCommandContextException(String message) {
        super(message);
    }
}
