// Part of the stand-in server: a block of a stand-in world (not CraftBukkit's code). It reads and writes
// what the world stores at its coordinates.
package org.bukkit.craftbukkit.v1_16_R1.block;

import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.metadata.MetadataValue;

/**
 * Getters read the world's record without creating it, so an unset block reads as air with data 0;
 * setType and setMetadata create the record.
 */
public class CraftBlock implements Block {
    private final CraftWorld world;
    private final int x;
    private final int y;
    private final int z;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    CraftBlockRecord record(boolean create) {
        return world.record(x, y, z, create);
    }

    @Override public Location getLocation() { return new Location(world, x, y, z); }

    @Override
    public Material getType() {
        CraftBlockRecord r = record(false);
        return r == null ? Material.AIR : r.type;
    }

    @Override
    public void setType(Material type) {
        if (type == null) throw new IllegalArgumentException("Material cannot be null");
        record(true).setType(type);
    }

    @Override
    public byte getData() {
        CraftBlockRecord r = record(false);
        return r == null ? 0 : r.rawData;
    }

    @Override
    public BlockData getBlockData() {
        CraftBlockRecord r = record(false);
        return r == null ? CraftBlockData.of(Material.AIR) : r.data.clone();
    }

    @Override
    public Block getRelative(BlockFace face) {
        return new CraftBlock(world, x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    /** A copy of the block as it is now; signs and chests get their own kinds. */
    @Override
    public BlockState getState() {
        Material type = getType();
        if (type.name().endsWith("_SIGN")) return new CraftSign(this);
        if (type == Material.CHEST) return new CraftChest(this);
        // Other kinds, furnaces and hoppers among them, get a plain state here, unlike
        // CraftBukkit, which gives them their own.
        return new CraftBlockState(this);
    }

    @Override public void setMetadata(String key, MetadataValue value) { record(true).metadata.setMetadata(key, value); }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CraftBlock)) return false;
        CraftBlock o = (CraftBlock) obj;
        return o.world == world && o.x == x && o.y == y && o.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(world.getName(), x, y, z);
    }

    @Override
    public String toString() {
        return "CraftBlock{world=" + world.getName() + ",x=" + x + ",y=" + y + ",z=" + z + ",type=" + getType() + "}";
    }
}
