// Bukkit stand-in: the server and its start.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    public static final Map<String, Player> players = new HashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();

    /**
     * Only prints and returns nothing, unlike Bukkit, which messages online players and returns
     * the recipient count.
     */
    public static void broadcastMessage(String message) {
        System.out.println(message);
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] lines) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (String line : lines) {
            var words = line.split(" ");
            var args = Arrays.copyOfRange(words, 2, words.length);
            if (words[0].equals("login")) {
                var event = new PlayerLoginEvent(List.of(args)::contains);
                for (var listener : listeners) {
                    for (var method : listener.getClass().getMethods()) {
                        if (method.isAnnotationPresent(EventHandler.class)) {
                            // Calls every @EventHandler method with this event, whereas Bukkit
                            // calls only handlers whose parameter type matches.
                            method.invoke(listener, event);
                        }
                    }
                }
                if (event.kickMessage == null) {
                    players.put(words[1], event.getPlayer());
                }
                System.out.println(words[1] + (event.kickMessage == null ? " joined" : " refused: " + event.kickMessage));
            } else if (yml.containsKey(words[1])) {
                plugin.onCommand(players.get(words[0]), new Command(), words[1], args);
            }
        }
        plugin.onDisable();
    }
}
