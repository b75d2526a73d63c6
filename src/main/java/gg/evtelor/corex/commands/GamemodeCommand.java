/*
 * Sets a game mode for the sender or for a named online player, given a mode as a number 0 to 3 or
 * a lowercase name. Operator status or the corex.gamemode permission is required, and both forms
 * accept only players as senders. The mode token goes through a switch to one of two setGamemode
 * overloads. These apply the mode and send messages from the shared messages config, filling
 * {GAMEMODE} and {PLAYER} placeholders.
 */
package gg.evtelor.corex.commands;

import gg.evtelor.corex.Main;
import gg.evtelor.corex.utils.ChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {
    /**
     * Read once when the executor is built and shared by onCommand and both setGamemode overloads.
     */
    FileConfiguration messagesConfig = Main.getMain().getMessagesConfig();
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender.isOp() || sender.hasPermission("corex.gamemode")){
            // One argument changes the sender's own mode, for example "/gamemode 1" gives
            // CREATIVE.
            if(args.length == 1){
                if(sender instanceof Player){
                    Player player = ((Player) sender).getPlayer();

                    // The match is case-sensitive, so "Creative" is not recognised and goes to the
                    // default branch.
                    switch (args[0]){
                        case "0":
                            setGamemode(player, GameMode.SURVIVAL);
                            break;
                        case "1":
                            setGamemode(player, GameMode.CREATIVE);
                            break;
                        case "2":
                            setGamemode(player, GameMode.ADVENTURE);
                            break;
                        case "3":
                            setGamemode(player, GameMode.SPECTATOR);
                            break;
                        case "survival":
                            setGamemode(player, GameMode.SURVIVAL);
                            break;
                        case "creative":
                            setGamemode(player, GameMode.CREATIVE);
                            break;
                        case "adventure":
                            setGamemode(player, GameMode.ADVENTURE);
                            break;
                        case "spectator":
                            setGamemode(player, GameMode.SPECTATOR);
                            break;
                        default:
                            // getDefault's result is discarded, so an unknown mode changes nothing
                            // and sends no message, yet the command still returns true.
                            getDefault(player);
                            break;
                    }

                }else{
                    sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("only-player-message")));
                }
                return true;
            }else if(args.length == 2){
                // The two-argument form also needs a player sender, because the confirmation goes
                // to the sender as a Player.
                if(!(sender instanceof Player)){
                    sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("only-player-message")));
                    return true;
                }
                // With "/gamemode survival Steve", Steve is set to SURVIVAL and both players get a
                // message.
                Player player = ((Player) sender).getPlayer();

                Player playertochange = Bukkit.getPlayerExact(args[1]);
                if(playertochange != null){
                    switch (args[0]){
                        case "0":
                            setGamemode(player, playertochange, GameMode.SURVIVAL);
                            break;
                        case "1":
                            setGamemode(player, playertochange, GameMode.CREATIVE);
                            break;
                        case "2":
                            setGamemode(player, playertochange, GameMode.ADVENTURE);
                            break;
                        case "3":
                            setGamemode(player, playertochange, GameMode.SPECTATOR);
                            break;
                        case "survival":
                            setGamemode(player, playertochange, GameMode.SURVIVAL);
                            break;
                        case "creative":
                            setGamemode(player, playertochange, GameMode.CREATIVE);
                            break;
                        case "adventure":
                            setGamemode(player, playertochange, GameMode.ADVENTURE);
                            break;
                        case "spectator":
                            setGamemode(player, playertochange, GameMode.SPECTATOR);
                            break;
                        default:
                            getDefault(player);
                            break;
                    }
                }else{
                    sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("player-not-found")));
                }
                return true;
            }
        }
        else{
            sender.sendMessage(ChatUtils.fixColor(messagesConfig.getString("no-permission")));
            return true;
        }
        // Reached with no arguments or more than two; returning false makes Bukkit show the usage
        // text.
        return false;
    }

    /**
     * Applies the mode and sends the player-change-gamemode-message text, with {GAMEMODE} replaced
     * by the enum name, such as SPECTATOR.
     */
    public void setGamemode(Player player, GameMode gamemode){
        player.setGameMode(gamemode);
        player.sendMessage(ChatUtils.fixColor(messagesConfig.getString("player-change-gamemode-message").replace("{GAMEMODE}", gamemode.toString())));
    }

    /**
     * The target is told who changed its mode, since {PLAYER} holds the sender's display name. The
     * sender's message puts the target's display name in {PLAYER}.
     */
    public void setGamemode(Player player, Player playertochange, GameMode gamemode){
        playertochange.setGameMode(gamemode);
        playertochange.sendMessage(ChatUtils.fixColor(messagesConfig.getString("change-player-gamemode").replace("{GAMEMODE}", gamemode.toString()).replace("{PLAYER}", player.getDisplayName())));
        player.sendMessage(ChatUtils.fixColor(messagesConfig.getString("player-change-your-gamemode").replace("{GAMEMODE}", gamemode.toString()).replace("{PLAYER}", playertochange.getDisplayName())));
    }

    /**
     * Always returns false and does nothing else.
     */
    public boolean getDefault(Player player){
        return false;
    }
}
