// Stands in for CombatLogX's event fired when a player leaves combat, with the reason.
package com.SirBlobman.combatlogx.api.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerUntagEvent extends Event {
    public enum UntagReason { EXPIRE }

    private static final HandlerList handlers = new HandlerList();
    private final Player player;
    private final UntagReason reason;

    public PlayerUntagEvent(Player player, UntagReason reason) {
        this.player = player;
        this.reason = reason;
    }

    public Player getPlayer() {
        return player;
    }

    public UntagReason getUntagReason() {
        return reason;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
