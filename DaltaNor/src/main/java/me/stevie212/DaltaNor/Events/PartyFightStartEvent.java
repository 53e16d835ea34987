/*
 * Announces a fight between two parties before it starts, carrying each party's member UUIDs and
 * name, the game type, arena and kit as Strings, and a cancel flag listeners can set.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PartyFightStartEvent extends Event implements Cancellable {
    private HashSet<UUID> party1Players;
    private HashSet<UUID> party2Players;
    private String party1Name;
    private String party2Name;
    private String arena;
    private String gameType;
    /**
     * False until setCancelled(true) is called.
     */
    private boolean cancelled;
    private String kit;
    /**
     * One static list shared by all instances and returned by both handler accessors.
     */
    private static final HandlerList handlers = new HandlerList();

    /**
     * Game type comes before arena in the parameters, and gameType, arena and kit are all Strings,
     * so a mixed-up call still compiles.
     */
    public PartyFightStartEvent(HashSet<UUID> party1Players, HashSet<UUID> party2Players, String party1Name, String party2Name, String gameType, String arena, String kit) {
        this.party1Players = party1Players;
        this.party2Players = party2Players;
        this.party1Name = party1Name;
        this.party2Name = party2Name;
        this.gameType = gameType;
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

    public HashSet<UUID> getParty1Players() {
        return this.party1Players;
    }

    public HashSet<UUID> getParty2Players() {
        return this.party2Players;
    }

    public String getParty1Name() {
        return this.party1Name;
    }

    public String getParty2Name() {
        return this.party2Name;
    }

    /**
     * Returns the game type String passed to the constructor.
     */
    public String getGetGameType() {
        return this.gameType;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getKit() {
        return this.kit;
    }
}
