/*
 * Carries the result of a finished battle to Bukkit listeners: the winning, losing and full player
 * UUID sets, the arena name and an end Reason. The constructor stores each argument as given, and
 * the getters hand back those same references, so a listener's change to a set is seen by the code
 * that built the event.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.Reason;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BattleEndEvent extends Event {
    private HashSet<UUID> loosingPlayers;
    private HashSet<UUID> winningPlayers;
    private HashSet<UUID> allPlayers;
    private String arena;
    private Reason reason;
    /**
     * Static and shared by every BattleEndEvent; Bukkit registers listeners against this one list.
     */
    private static final HandlerList handlers = new HandlerList();

    public BattleEndEvent(HashSet<UUID> winningPlayers, HashSet<UUID> loosingPlayers, HashSet<UUID> allPlayers, String arena, Reason reason) {
        this.winningPlayers = winningPlayers;
        this.loosingPlayers = loosingPlayers;
        this.allPlayers = allPlayers;
        this.arena = arena;
        this.reason = reason;
    }

    public HandlerList getHandlers() {
        return this.handlers;
    }

    /**
     * Bukkit looks up this static method to find the list without an instance.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }

    public String getArena() {
        return this.arena;
    }

    public HashSet<UUID> getLoosingPlayers() {
        return this.loosingPlayers;
    }

    public HashSet<UUID> getWinningPlayers() {
        return this.winningPlayers;
    }

    public HashSet<UUID> getAllPlayers() {
        return this.allPlayers;
    }

    public Reason getReason() {
        return this.reason;
    }
}
