/*
 * Reports a finished party fight, carrying the winning and losing party member UUID sets, both
 * party names and the arena name.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PartyFightEndEvent extends Event {
    private HashSet<UUID> loosingPartyPlayers;
    private HashSet<UUID> winningPartyPlayers;
    private String loosingPartyName;
    private String winningPartyName;
    private String arena;
    /**
     * Static and shared by every instance.
     */
    private static final HandlerList handlers = new HandlerList();

    /**
     * Takes winners before losers for both the sets and the names, then the arena; each pair
     * shares a type, so a swapped argument compiles silently.
     */
    public PartyFightEndEvent(HashSet<UUID> winningPartyPlayers, HashSet<UUID> loosingPartyPlayers, String winningPartyName, String loosingPartyName, String arena) {
        this.loosingPartyPlayers = loosingPartyPlayers;
        this.winningPartyPlayers = winningPartyPlayers;
        this.loosingPartyName = loosingPartyName;
        this.winningPartyName = winningPartyName;
        this.arena = arena;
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

    public String getWinningPartyName() {
        return this.winningPartyName;
    }

    public String getLoosingPartyName() {
        return this.loosingPartyName;
    }

    /**
     * Returns the caller's set itself, so a listener's changes are seen by the code that built the
     * event.
     */
    public HashSet<UUID> getWinningPartyPlayers() {
        return this.winningPartyPlayers;
    }

    public HashSet<UUID> getLoosingPartyPlayers() {
        return this.loosingPartyPlayers;
    }
}
