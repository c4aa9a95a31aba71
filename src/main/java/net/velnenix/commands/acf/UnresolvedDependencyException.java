/*
 * Unchecked exception with a message, which only this package can create.
 */
package net.velnenix.commands.acf;

public class UnresolvedDependencyException extends RuntimeException {
    UnresolvedDependencyException(String message) {
        super(message);
    }
}
