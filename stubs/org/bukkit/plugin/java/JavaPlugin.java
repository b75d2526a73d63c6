// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class JavaPlugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Logger getLogger() {
        return Logger.getLogger(description.getName());
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public Command getCommand(String name) {
        // A command missing from plugin.yml throws here; Bukkit returns null.
        return commands.computeIfAbsent(name, key -> new Command((String) description.getCommands().get(key).get("usage")));
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        // No jar defaults are attached, unlike Bukkit.
        config = new YamlConfiguration();
        try {
            config.load(new File(getDataFolder(), "config.yml"));
        } catch (IOException e) {
            getLogger().warning(e.toString());
        }
    }

    public void saveDefaultConfig() {
        saveResource("config.yml", false);
    }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(getDataFolder(), resourcePath);
        file.getParentFile().mkdirs();
        try {
            // Ignores replace and skips an existing file silently; Bukkit logs a warning.
            if (!file.exists()) {
                Files.copy(getClass().getResourceAsStream("/" + resourcePath), file.toPath());
            }
        } catch (IOException e) {
            getLogger().warning(e.toString());
        }
    }
}
