/*
 * Registers a resolver that turns one command argument into a Bukkit NamespacedKey by splitting it
 * into at most two parts on ACFPatterns.COLON.
 */
package net.velnenix.commands.acf;

import org.bukkit.NamespacedKey;

class BukkitCommandContexts_1_12 {

    static void register(BukkitCommandContexts contexts) {
        contexts.registerContext(NamespacedKey.class, c -> {
            String arg = c.popFirstArg();
            String[] split = ACFPatterns.COLON.split(arg, 2);
            // A single part becomes the key, placed in the namespace flag's value if one is set
            // and in the minecraft namespace otherwise.
            if (split.length == 1) {
                String namespace = c.getFlagValue("namespace", null);
                if (namespace == null) {
                    return NamespacedKey.minecraft(split[0]);
                } else {
                    return new NamespacedKey(namespace, split[0]);
                }
            } else {
                return new NamespacedKey(split[0], split[1]);
            }
        });
    }

}
