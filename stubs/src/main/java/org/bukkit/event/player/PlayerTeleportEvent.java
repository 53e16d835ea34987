// Part of the stand-in server: a plain Bukkit PlayerTeleportEvent (not Bukkit's code).
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/** Fired before a player is teleported; cancelling keeps the player, setTo changes the goal. */
public class PlayerTeleportEvent extends PlayerMoveEvent {
    private static final HandlerList handlers = new HandlerList();
    private final TeleportCause cause;

    public PlayerTeleportEvent(Player player, Location from, Location to) {
        this(player, from, to, TeleportCause.UNKNOWN);
    }

    public PlayerTeleportEvent(Player player, Location from, Location to, TeleportCause cause) {
        super(player, from, to);
        this.cause = cause;
    }

    public TeleportCause getCause() {
        return cause;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

    public enum TeleportCause {
        ENDER_PEARL, COMMAND, PLUGIN, UNKNOWN
    }
}
