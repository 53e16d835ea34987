/*
 * Signals that a battle's time ran out, carrying the red, blue and all-player UUID sets plus the
 * arena name.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BattleTimeUpEvent extends Event {
    private HashSet<UUID> redPlayers;
    private HashSet<UUID> bluePlayers;
    private HashSet<UUID> allPlayers;
    private String arena;
    private static final HandlerList handlers = new HandlerList();

    /**
     * Parameter order is red, blue, all; the assignments below run in a different order, which has
     * no effect.
     */
    public BattleTimeUpEvent(HashSet<UUID> redPlayers, HashSet<UUID> bluePlayers, HashSet<UUID> allPlayers, String arena) {
        this.bluePlayers = bluePlayers;
        this.redPlayers = redPlayers;
        this.allPlayers = allPlayers;
        this.arena = arena;
    }

    public HandlerList getHandlers() {
        return this.handlers;
    }

    /**
     * Static accessor for the shared list, which Bukkit's event system looks up by this name.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public String getArena() {
        return this.arena;
    }

    public HashSet<UUID> getRedPlayers() {
        return this.redPlayers;
    }

    public HashSet<UUID> getBluePlayers() {
        return this.bluePlayers;
    }

    public HashSet<UUID> getAllPlayers() {
        return this.allPlayers;
    }
}
