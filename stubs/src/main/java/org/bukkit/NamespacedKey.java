// Stand-in for Bukkit's namespaced key.
package org.bukkit;

public final class NamespacedKey {

    private final String id;

    /**
     * Accepts any text, unlike Bukkit, which rejects invalid characters.
     */
    public NamespacedKey(String namespace, String key) { id = namespace + ":" + key; }

    public static NamespacedKey minecraft(String key) { return new NamespacedKey("minecraft", key); }

    @Override
    public String toString() { return id; }
}
