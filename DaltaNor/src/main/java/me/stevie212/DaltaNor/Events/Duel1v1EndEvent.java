/*
 * Bukkit event carrying the result of a finished 1v1 duel. The winner, loser and arena name are
 * set once by the constructor and have no setters, so listeners can only read them.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a 1v1 duel ends, with its winner, its loser and the arena.
 */
public class Duel1v1EndEvent extends Event {
    private Player winner;
    private Player looser;
    private String arena;
    /**
     * One handler list shared by every instance of this event, which Bukkit reaches through the
     * static getHandlerList.
     */
    private static final HandlerList handlers = new HandlerList();

    public Duel1v1EndEvent(Player winner, Player looser, String arena) {
        this.winner = winner;
        this.looser = looser;
        this.arena = arena;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    public Player getWinner() {
        return this.winner;
    }

    public Player getLooser() {
        return this.looser;
    }

    public String getArena() {
        return this.arena;
    }
}
