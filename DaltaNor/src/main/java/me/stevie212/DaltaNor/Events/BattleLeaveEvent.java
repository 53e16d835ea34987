/*
 * Reports a player leaving a battle, holding the player, the arena name and the game kind.
 */
package me.stevie212.DaltaNor.Events;

import me.stevie212.DaltaNor.Enums.GameKind;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class BattleLeaveEvent extends Event {
    private Player player;
    private String arena;
    /**
     * Holds the kind as its constant name; for example GameKind.FFA is stored as "FFA".
     */
    private String GameKind;
    private static final HandlerList handlers = new HandlerList();

    public BattleLeaveEvent(Player player, String arena, GameKind kind) {
        this.player = player;
        this.arena = arena;
        // A null kind throws NullPointerException here, before the event is built.
        this.GameKind = kind.toString();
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

    public Player getPlayer() {
        return this.player;
    }

    public String getGameKind() {
        return this.GameKind;
    }
}
