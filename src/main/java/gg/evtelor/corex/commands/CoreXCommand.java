/*
 * Handles the admin command that either reloads the plugin's config and messages or reports the
 * running and latest published versions. Access needs operator status or the corex.corex
 * permission, and exactly one argument selects the action. Text sent to the sender comes from the
 * messages config and has its colour codes translated.
 */
package gg.evtelor.corex.commands;

import gg.evtelor.corex.Main;
import gg.evtelor.corex.UpdateChecker;
import gg.evtelor.corex.utils.ChatUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class CoreXCommand implements CommandExecutor {
    /**
     * Fetched once, when the executor is created, and reused for every reply.
     */
    FileConfiguration messagesConfig = Main.getMain().getMessagesConfig();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.isOp() || sender.hasPermission("corex.corex")){
            if (args.length == 1){
                if(args[0].equalsIgnoreCase("reload")){
                    Main.getMain().reloadConfig();
                    Main.getMain().reloadMessages();

                    sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("reload-message")));
                    return true;
                }
                if(args[0].equalsIgnoreCase("version")){
                    // The latest version arrives through a callback, so the three reply lines are
                    // sent from inside it.
                    UpdateChecker updateChecker = new UpdateChecker(Main.getMain(), 93445);
                    updateChecker.getVersion(version -> {
                        sender.sendMessage("CoreX:");
                        sender.sendMessage("Current version: " + Main.getMain().getDescription().getVersion());
                        sender.sendMessage("Last version: " + version);
                    });
                    return true;
                }
            }
        }else{
            sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("no-permission")));
        }
        // Reached with zero or several arguments, with an unknown subcommand, or after the
        // no-permission reply; Bukkit then shows the command's usage.
        return false;
    }
}
