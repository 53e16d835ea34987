/*
 * Signals a 1v1 duel's time running out, carrying both players and the arena name.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class Duel1v1TimeUpEvent extends Event {
    private Player player1;
    private Player player2;
    private String arena;
    private static final HandlerList handlers = new HandlerList();

    /**
     * Has the same shape as the request time-up event but is a distinct class with its own handler
     * list, so listeners for one never receive the other.
     */
    public Duel1v1TimeUpEvent(Player player1, Player player2, String arena) {
        this.player1 = player1;
        this.player2 = player2;
        this.arena = arena;
    }

    public HandlerList getHandlers() {
        return this.handlers;
    }

    /**
     * Static twin of getHandlers.
     */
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
}
