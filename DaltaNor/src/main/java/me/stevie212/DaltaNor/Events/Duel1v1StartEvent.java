/*
 * Announces a 1v1 duel about to start with both players plus arena and kit names, and lets
 * listeners cancel it by flipping a flag.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class Duel1v1StartEvent extends Event implements Cancellable {
    private Player player1;
    private Player player2;
    private String arena;
    /**
     * Defaults to false; only setCancelled changes it.
     */
    private boolean cancelled;
    private String kit;
    /**
     * One static list shared by every instance.
     */
    private static final HandlerList handlers = new HandlerList();

    /**
     * Parameter order is player1, player2, arena, kit; arena and kit are both Strings, so swapping
     * them still compiles.
     */
    public Duel1v1StartEvent(Player player1, Player player2, String arena, String kit) {
        this.player1 = player1;
        this.player2 = player2;
        this.arena = arena;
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

    public Player getPlayer2() {
        return this.player2;
    }

    public Player getPlayer1() {
        return this.player1;
    }

    public String getKit() {
        return this.kit;
    }
}
