/*
 * Turns '&'-prefixed colour codes in message text into Minecraft chat colours.
 */
package gg.evtelor.corex.utils;

import org.bukkit.ChatColor;

public class ChatUtils {
    public static String fixColor(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
