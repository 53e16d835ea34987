// Stands in for the Essentials plug-in (installed as "Essentials"), for its back location only:
// each player's User remembers where they were before their last teleport, and /back takes them
// there.
package com.earth2me.essentials;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Essentials extends JavaPlugin implements Listener {
    private final Map<UUID, User> users = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    public User getUser(Player player) {
        return users.computeIfAbsent(player.getUniqueId(), u -> new User());
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onTeleport(PlayerTeleportEvent event) {
        getUser(event.getPlayer()).setLastLocation(event.getFrom());
    }

    @EventHandler(ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        if (!event.getMessage().trim().equalsIgnoreCase("/back")) return;
        event.setCancelled(true);
        Player player = event.getPlayer();
        Location back = getUser(player).getLastLocation();
        if (back == null) {
            player.sendMessage("You have no location to return to.");
            return;
        }
        player.sendMessage("Returning to previous location.");
        player.teleport(back);
    }
}
