/*
 * Signals that a 1v1 duel request timed out, carrying both players and the arena name.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class Duel1v1RequestTimeUpEvent extends Event {
    private Player player1;
    private Player player2;
    private String arena;
    private static final HandlerList handlers = new HandlerList();

    /**
     * Stores both Player references and the arena as given, with no checks, so any of them may be
     * null.
     */
    public Duel1v1RequestTimeUpEvent(Player player1, Player player2, String arena) {
        this.player1 = player1;
        this.player2 = player2;
        this.arena = arena;
    }

    public HandlerList getHandlers() {
        return this.handlers;
    }

    /**
     * Returns the same list as getHandlers without needing an instance.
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
