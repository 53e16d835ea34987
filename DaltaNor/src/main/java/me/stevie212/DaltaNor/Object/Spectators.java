/*
 * Holds the arena name, player, saved inventory and return point for one spectator; inventory and
 * location stay null until their setters run.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Spectators {

    private String arena;
    private Player player;
    private StoreInventory inventory;
    private Location location;

    public Spectators(String arena, Player player) {
        setArena(arena);
        setPlayer(player);
    }

    public String getArena() {
        return arena;
    }

    public void setArena(String arena) {
        this.arena = arena;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public StoreInventory getInventory() {
        return inventory;
    }

    public void setInventory(StoreInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * Returns ArenaManager's end location whenever TeleportToEndSpawnAfterSpectate is on, ignoring
     * any stored location; otherwise it returns the stored one, which is null if setLocation was
     * never called.
     */
    public Location getLocation() {
        if (SettingsManager.TeleportToEndSpawnAfterSpectate) {
            return ArenaManager.getEnd();
        }
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
