// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    Player getPlayer();

    String getDisplayName();

    void setGameMode(GameMode mode);
}
