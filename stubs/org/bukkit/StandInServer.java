// Stand-in for the Minecraft server, run as README.md says.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public final class StandInServer {
    private static final CommandSender console = sender(CommandSender.class, "CONSOLE", List.of("op"));
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        start(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            dispatch(in.nextLine());
        }
    }

    public static void start(String... players) throws Exception {
        for (String player : players) {
            List<String> parts = List.of(player.split(":"));
            Bukkit.players.put(parts.get(0), (Player) sender(Player.class, parts.get(0), parts.subList(1, parts.size())));
        }
        plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile(StandInServer.class.getResourceAsStream("/plugin.yml")).getMain()).getConstructor().newInstance();
        plugin.onEnable();
    }

    /** Runs one typed line, then waits for the tasks it started. */
    public static void dispatch(String line) throws InterruptedException {
        String[] words = line.trim().split(" +");
        try {
            CommandSender sender = words[0].equals("CONSOLE") ? console : Bukkit.getPlayerExact(words[0]);
            plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
        } catch (RuntimeException e) {
            System.out.println(e);
        }
        // A server never waits for async tasks; joining them here makes their output print before
        // dispatch returns.
        for (Thread task : Bukkit.tasks) {
            task.join();
        }
    }

    private static CommandSender sender(Class<?> type, String name, List<String> permissions) {
        return (CommandSender) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> switch (method.getName()) {
            case "isOp" -> permissions.contains("op");
            case "hasPermission" -> permissions.contains(args[0]);
            case "getPlayer" -> proxy;
            case "getDisplayName" -> name;
            case "setGameMode" -> print("* " + name + " is now in " + args[0]);
            default -> print(name + ": " + args[0]);
        });
    }

    private static Object print(String line) {
        System.out.println(line);
        return null;
    }
}
