/*
 * Runs the fetch as an async scheduler task, so the consumer gets the trimmed body later on that
 * worker thread. If the read fails, the failure is only logged and the consumer is never called.
 */
package gg.evtelor.corex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

/** Reads a resource's latest version from the update server at update-url in config.yml. */
public class UpdateChecker {
    private final JavaPlugin plugin;
    private final int resourceId;

    public UpdateChecker(JavaPlugin plugin, int resourceId){
        this.plugin = plugin;
        this.resourceId = resourceId;
    }

    public void getVersion(Consumer<String> consumer){
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            // The id follows update-url directly, with no separator. Without update-url the text
            // starts with null, and that malformed URL is logged like any other I/O failure.
            try(InputStream inputStream = new URL(plugin.getConfig().getString("update-url") + resourceId).openStream()){
                consumer.accept(new String(inputStream.readAllBytes()).trim());
            }catch(IOException e){
                plugin.getLogger().warning("Unable to check for updates: " + e.getMessage());
            }
        });
    }
}
