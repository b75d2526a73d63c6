// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Bukkit {
    static final Map<String, Player> players = new HashMap<>();
    static final List<Thread> tasks = new ArrayList<>();

    public static Player getPlayerExact(String name) {
        // Case-sensitive here; Bukkit matches names ignoring case.
        return players.get(name);
    }

    public static BukkitScheduler getScheduler() {
        return (plugin, task) -> {
            Thread thread = new Thread(task);
            tasks.add(thread);
            thread.start();
        };
    }
}
