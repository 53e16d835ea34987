/*
 * Announces a battle about to start with red, blue and all-player UUID sets plus arena and kit
 * names, and lets a listener cancel it. Values are kept exactly as passed, and only isCancelled
 * reports whether a listener cancelled.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BattleStartEvent extends Event implements Cancellable {
    private HashSet<UUID> redPlayers;
    private HashSet<UUID> bluePlayers;
    private HashSet<UUID> allPlayers;
    private String arena;
    /**
     * False until a listener calls setCancelled(true); a later setCancelled(false) undoes it.
     */
    private boolean cancelled;
    private String kit;
    /**
     * One static list for all instances; getHandlers and getHandlerList both return it.
     */
    private static final HandlerList handlers = new HandlerList();

    public BattleStartEvent(HashSet<UUID> redPlayers, HashSet<UUID> bluePlayers, HashSet<UUID> allPlayers, String arena, String kit) {
        this.bluePlayers = bluePlayers;
        this.redPlayers = redPlayers;
        this.allPlayers = allPlayers;
        this.arena = arena;
        this.kit = kit;
    }

    public HandlerList getHandlers() {
        return this.handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    public String getArena() {
        return this.arena;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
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

    public String getKit() {
        return this.kit;
    }
}
