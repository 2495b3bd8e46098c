/*
 * Keeps an in-memory maintenance flag that a command toggles and each login checks. Enabling
 * registers the plugin as its own listener, so login events reach onPlayerLogin, which turns
 * players away while the flag is set. The flag starts false and is never saved.
 */
package com.dalroBex.copisMaintenancePlugin;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class CopisMaintenancePlugin extends JavaPlugin implements Listener {

    private boolean maintenanceActive = false;

    @Override
    public void onEnable() {
        getLogger().info("CopisMaintenance v1.0 enabled!");
        // Without this registration onPlayerLogin would never be called and maintenance mode would
        // block no one.
        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        getLogger().info("CopisMaintenance disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The argument count is checked before permission, so any sender with a wrong count sees
        // the usage text.
        if (args.length != 1) {
            sender.sendMessage("§cUsage: /maintenance <on|off>");
            return true;
        }

        if (!sender.hasPermission("copismaintenance.toggle")) {
            sender.sendMessage("§cYou do not have permission to toggle maintenance mode.");
            return true;
        }

        // Lowercasing lets "ON" or "Off" match, using the default locale.
        switch (args[0].toLowerCase()) {
            case "on":
                maintenanceActive = true;
                Bukkit.broadcastMessage("§cServer is now in maintenance mode!");
                sender.sendMessage("§aMaintenance mode enabled.");
                break;
            case "off":
                maintenanceActive = false;
                Bukkit.broadcastMessage("§aServer maintenance mode disabled!");
                sender.sendMessage("§aMaintenance mode disabled.");
                break;
            default:
                sender.sendMessage("§cUsage: /maintenance <on|off>");
                break;
        }
        // Every path returns true, so Bukkit never adds its own usage message.
        return true;
    }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) {
        Player player = event.getPlayer();
        // Only new logins are checked, so players already online stay connected when maintenance
        // is turned on.
        if (maintenanceActive && !player.hasPermission("copismaintenance.bypass")) {
            event.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§cServer is in maintenance mode!\n§7Please try again later.");
        }
    }
}
