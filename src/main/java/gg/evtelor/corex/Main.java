/*
 * Sets the plugin up on enable: copies the default config.yml and messages.yml into the data
 * folder when absent, loads messages.yml into the one shared configuration, and binds the corex
 * and gamemode executors. getMain returns the instance stored first in onEnable, so it is null
 * before enabling.
 */
package gg.evtelor.corex;

import gg.evtelor.corex.commands.CoreXCommand;
import gg.evtelor.corex.commands.GamemodeCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.File;

public class Main extends JavaPlugin {
    private static Main main;
    private final FileConfiguration messagesConfig = new YamlConfiguration();

    @Override
    public void onEnable() {
        main = this;
        saveDefaultConfig();
        // Bukkit's saveResource warns about an existing file unless replace is true, so it runs
        // only when the file is missing.
        if(!new File(getDataFolder(), "messages.yml").exists()){
            saveResource("messages.yml", false);
        }
        reloadMessages();
        getCommand("corex").setExecutor(new CoreXCommand());
        getCommand("gamemode").setExecutor(new GamemodeCommand());
    }

    public static Main getMain(){
        return main;
    }

    public FileConfiguration getMessagesConfig(){
        return messagesConfig;
    }

    // Loads into the same object, since both commands keep the one they got.
    public void reloadMessages(){
        try {
            messagesConfig.load(new File(getDataFolder(), "messages.yml"));
        } catch (Exception e) {
            getLogger().warning(e.toString());
        }
    }
}
