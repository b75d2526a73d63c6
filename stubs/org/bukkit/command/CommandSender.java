// Stand-in for the Bukkit server API.
package org.bukkit.command;

public interface CommandSender {
    boolean isOp();

    boolean hasPermission(String name);

    void sendMessage(String message);
}
