/*
 * Holds one precompiled pattern matching a single colon, shared within the package.
 */
package net.velnenix.commands.acf;

import java.util.regex.Pattern;

final class ACFPatterns {

    static final Pattern COLON = Pattern.compile(":");
}
