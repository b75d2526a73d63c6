// Stand-in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll("(?i)" + altColorChar + "([0-9a-fk-orx])", "\u00a7$1");
    }
}
