// Stand-in for Bukkit's YAML config, read by SnakeYAML and never saved.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

    private final Object root;

    public FileConfiguration(Object root) { this.root = root; }

    public FileConfiguration options() { return this; }

    /**
     * Ignores the flag, unlike Bukkit, which stores it in the options.
     */
    public FileConfiguration copyDefaults(boolean value) { return this; }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        for (Object value : get(path) instanceof List ? (List<?>) get(path) : list)
            list.add(value.toString());
        return list;
    }
}
