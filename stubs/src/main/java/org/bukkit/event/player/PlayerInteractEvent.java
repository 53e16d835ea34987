// Part of the stand-in server: a plain Bukkit PlayerInteractEvent (not Bukkit's code).
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/** Fired when a player clicks the air or a block, holding an item or not; cancelling stops the use. */
public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    private boolean cancel;
    private final Action action;
    private final ItemStack item;
    private final Block blockClicked;
    private final BlockFace blockFace;

    public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock, BlockFace clickedFace) {
        super(who);
        this.action = action;
        this.item = item;
        this.blockClicked = clickedBlock;
        this.blockFace = clickedFace;
    }

    public Action getAction() {
        return action;
    }

    public ItemStack getItem() {
        return item;
    }

    public boolean hasItem() {
        return item != null;
    }

    public boolean hasBlock() {
        return blockClicked != null;
    }

    public Block getClickedBlock() {
        return blockClicked;
    }

    public BlockFace getBlockFace() {
        return blockFace;
    }

    public boolean isCancelled() {
        return cancel;
    }

    /**
     * Only a flag here; Bukkit's setCancelled sets both the item-use and block-use results to
     * deny, and its isCancelled reads the block-use result.
     */
    public void setCancelled(boolean cancel) {
        this.cancel = cancel;
    }

    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
