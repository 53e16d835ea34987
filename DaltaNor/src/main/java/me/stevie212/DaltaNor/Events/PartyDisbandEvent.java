/*
 * Bukkit event holding the disbanding player and the party's name, both set at construction and
 * read-only afterwards. The only mutable state is the cancelled flag.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired before a party is disbanded by one of its players. Cancelling it keeps the party.
 */
public class PartyDisbandEvent extends Event implements Cancellable {
    private Player player;
    private String partyName;
    /**
     * Starts false as a Java default; after dispatch it holds whatever the last listener to touch
     * it left.
     */
    private boolean cancelled;
    /**
     * Static, so getHandlers and getHandlerList return the same list for every instance.
     */
    private static final HandlerList handlers = new HandlerList();

    public PartyDisbandEvent(Player player, String partyName) {
        this.player = player;
        this.partyName = partyName;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    public Player getPlayer() {
        return this.player;
    }

    public String getPartyName() {
        return this.partyName;
    }
}
