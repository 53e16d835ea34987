/*
 * Bukkit event holding the renaming player and the party's new and old names. All three are fixed
 * at construction, so a listener can cancel the rename but cannot alter the new name.
 */
package me.stevie212.DaltaNor.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired before a player renames their party. Cancelling it keeps the old name.
 */
public class PartyRenameEvent extends Event implements Cancellable {
    private Player player;
    /**
     * Holds the second constructor argument; a call site that swaps the two name arguments
     * silently swaps what the two getters return.
     */
    private String newName;
    private String oldName;
    /**
     * Defaults to false until a listener calls setCancelled.
     */
    private boolean cancelled;
    private static final HandlerList handlers = new HandlerList();

    /**
     * The new name comes before the old one.
     */
    public PartyRenameEvent(Player player, String newName, String oldName) {
        this.player = player;
        this.newName = newName;
        this.oldName = oldName;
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

    public String getNewName() {
        return this.newName;
    }

    public String getOldName() {
        return this.oldName;
    }
}
