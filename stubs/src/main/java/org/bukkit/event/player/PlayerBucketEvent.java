// Part of the stand-in server: a plain Bukkit PlayerBucketEvent (not Bukkit's code).
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.ItemStack;

/** A player using a bucket on a block; cancelling leaves block and bucket as they were. */
public abstract class PlayerBucketEvent extends PlayerEvent implements Cancellable {
    private final Block blockClicked;
    private final BlockFace blockFace;
    private final Material bucket;
    private ItemStack itemStack;
    private boolean cancelled;

    public PlayerBucketEvent(Player who, Block blockClicked, BlockFace blockFace, Material bucket, ItemStack itemInHand) {
        super(who);
        this.blockClicked = blockClicked;
        this.blockFace = blockFace;
        this.bucket = bucket;
        this.itemStack = itemInHand;
    }

    public Block getBlockClicked() {
        return blockClicked;
    }

    public BlockFace getBlockFace() {
        return blockFace;
    }

    public Material getBucket() {
        return bucket;
    }

    /** The item the player holds after the use. */
    public ItemStack getItemStack() {
        return itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
