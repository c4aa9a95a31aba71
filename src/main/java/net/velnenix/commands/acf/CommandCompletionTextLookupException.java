/*
 * Checked throwable that extends Throwable directly, not Exception, and holds no message.
 */
package net.velnenix.commands.acf;

class CommandCompletionTextLookupException extends Throwable {}
