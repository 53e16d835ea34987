/*
 * Reports the end of a duel against bots, carrying the Citizens NPC set, the player UUID set, the
 * arena name and an end Reason.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.Reason;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DuelBotEndEvent extends Event {
    private HashSet<UUID> allPlayers;
    /**
     * Holds Citizens NPC objects rather than UUIDs, unlike the player set.
     */
    private HashSet<NPC> bots;
    private String arena;
    /**
     * Either TIMEUP or END, as declared in Reason.
     */
    private Reason reason;
    private static final HandlerList handlers = new HandlerList();

    /**
     * Bots come before players in the parameter list; all four values are stored as given.
     */
    public DuelBotEndEvent(HashSet<NPC> bots, HashSet<UUID> allPlayers, String arena, Reason reason) {
        this.allPlayers = allPlayers;
        this.arena = arena;
        this.bots = bots;
        this.reason = reason;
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

    public HashSet<UUID> getAllPlayers() {
        return this.allPlayers;
    }

    public HashSet<NPC> getBots() {
        return this.bots;
    }

    public Reason getReason() {
        return this.reason;
    }
}
