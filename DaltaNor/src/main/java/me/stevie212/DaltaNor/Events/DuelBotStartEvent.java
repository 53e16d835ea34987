/*
 * Announces a duel against bots before it starts, carrying the NPC set, player UUID set, arena and
 * kit, and lets a listener cancel it.
 */
package me.stevie212.DaltaNor.Events;

import java.util.HashSet;
import java.util.UUID;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class DuelBotStartEvent extends Event implements Cancellable {
    private HashSet<UUID> allPlayers;
    private HashSet<NPC> bots;
    private String arena;
    /**
     * Starts false; a listener sets it through setCancelled and isCancelled reports it.
     */
    private boolean cancelled;
    private String kit;
    /**
     * One list for every instance, returned by both handler accessors.
     */
    private static final HandlerList handlers = new HandlerList();

    /**
     * Arena and kit are both Strings in third and fourth position, so callers must keep that
     * order.
     */
    public DuelBotStartEvent(HashSet<NPC> bots, HashSet<UUID> allPlayers, String arena, String kit) {
        this.allPlayers = allPlayers;
        this.arena = arena;
        this.bots = bots;
        this.kit = kit;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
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

    public String getKit() {
        return this.kit;
    }
}
