// Stands in for CombatLogX's event fired when a player leaves combat; UntagReason names why a
// plug-in untags someone.
package com.SirBlobman.combatlogx.api.event;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerUntagEvent extends Event {
    public enum UntagReason { EXPIRE }

    private static final HandlerList handlers = new HandlerList();
    private final Player player;

    public PlayerUntagEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
