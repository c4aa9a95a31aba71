// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Logger logger = Logger.getLogger(getName());
    private final File configFile = new File("plugins/" + getName(), "config.yml");
    private FileConfiguration config;

    public void onEnable() { }

    public void onDisable() { }

    /**
     * Bukkit takes this from plugin.yml, not the class.
     */
    public String getName() { return getClass().getSimpleName(); }

    public Logger getLogger() { return logger; }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    // The data folder's config.yml, or the bundled one while it has none.
    public void reloadConfig() {
        // The bundled file is used only without a saved one; Bukkit always adds it as defaults.
        try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (!configFile.exists())
                Files.copy(in, configFile.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
