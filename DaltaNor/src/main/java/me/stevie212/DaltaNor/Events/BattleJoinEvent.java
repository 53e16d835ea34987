package me.stevie212.DaltaNor.Events;

import me.stevie212.DaltaNor.Enums.GameKind;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired when a player is about to join a battle. Cancelling it keeps the player out. The game kind
 * is kept as its name string, as in BattleLeaveEvent.
 */
public class BattleJoinEvent extends Event implements Cancellable {
    private Player player;
    private String arena;
    private String GameKind;
    private boolean cancelled;
    private static final HandlerList handlers = new HandlerList();

    public BattleJoinEvent(Player player, String arena, GameKind kind) {
        this.player = player;
        this.arena = arena;
        this.GameKind = kind.toString();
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
