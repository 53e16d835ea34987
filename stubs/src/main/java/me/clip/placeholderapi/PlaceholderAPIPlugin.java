// Stands in for the PlaceholderAPI plug-in itself (installed as "PlaceholderAPI"); its work is done
// by PlaceholderAPI and PlaceholderExpansion. A player runs `/papi parse me|NAME text` to be sent
// the text with each %identifier_key% filled for themselves or for the player NAME.
package me.clip.placeholderapi;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        PlaceholderAPI.unregisterAll();
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String[] parts = event.getMessage().trim().split("\\s+", 4);
        if (!parts[0].equalsIgnoreCase("/papi")) return;
        event.setCancelled(true);
        if (parts.length < 4 || !parts[1].equalsIgnoreCase("parse")) {
            event.getPlayer().sendMessage("Usage: /papi parse <me|player> <text>");
            return;
        }
        OfflinePlayer target = parts[2].equalsIgnoreCase("me") ? event.getPlayer() : Bukkit.getOfflinePlayer(parts[2]);
        if (target.isOnline()) target = target.getPlayer();
        event.getPlayer().sendMessage(PlaceholderAPI.setPlaceholders(target, parts[3]));
    }
}
