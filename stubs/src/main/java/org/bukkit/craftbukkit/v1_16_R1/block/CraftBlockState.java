// Part of the stand-in server: a copy of a block, written back by update (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.BlockData;

public class CraftBlockState implements BlockState {
    protected final CraftBlock block;
    private Material type;
    private BlockData data;
    private byte rawData;

    public CraftBlockState(CraftBlock block) {
        this.block = block;
        this.type = block.getType();
        this.data = block.getBlockData();
        this.rawData = block.getData();
    }

    @Override public Block getBlock() { return block; }
    @Override public Location getLocation() { return block.getLocation(); }

    @Override
    public void setType(Material type) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        if (type != this.type) {
            this.type = type;
            this.data = CraftBlockData.of(type);
        }
    }

    @Override public BlockData getBlockData() { return data.clone(); }

    @Override
    public void setBlockData(BlockData data) {
        this.type = data.getMaterial();
        this.data = data.clone();
    }

    @Override public void setRawData(byte data) { this.rawData = data; }
    @Override public boolean update() { return update(false, true); }

    /** Writes the copy back; unless forced, only while the block still has the copy's type. */
    @Override
    public boolean update(boolean force, boolean applyPhysics) {
        // The applyPhysics flag is ignored here, whereas CraftBukkit uses it to decide whether
        // neighbouring blocks get physics updates after the write.
        CraftBlockRecord r = block.record(true);
        if (r.type != type) {
            if (!force) return false;
            r.setType(type);
        }
        r.data = data.clone();
        r.rawData = rawData;
        writeExtra(r);
        return true;
    }

    protected void writeExtra(CraftBlockRecord r) {
    }
}
