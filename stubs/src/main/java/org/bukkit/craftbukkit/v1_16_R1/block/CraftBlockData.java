// Part of the stand-in server: a block's data; beds get facing and part (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.block;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.Bed;

/**
 * Only materials whose name ends in _BED get data with states here; CraftBukkit gives many other
 * materials their own typed data (stairs, doors, slabs and more), so their states are missing from
 * this stub's data.
 */
public class CraftBlockData implements BlockData {
    private final Material material;

    protected CraftBlockData(Material material) {
        this.material = material;
    }

    /** Fresh data of the material's kind. */
    public static CraftBlockData of(Material material) {
        return material.name().endsWith("_BED") ? new CraftBed(material) : new CraftBlockData(material);
    }

    @Override public Material getMaterial() { return material; }

    @Override
    public CraftBlockData clone() {
        try {
            return (CraftBlockData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((CraftBlockData) obj).material == material;
    }

    @Override
    public int hashCode() {
        return material.hashCode();
    }

    /** A bed half: it faces north and is the foot until set. */
    public static class CraftBed extends CraftBlockData implements Bed {
        private BlockFace facing = BlockFace.NORTH;
        private Part part = Part.FOOT;

        CraftBed(Material material) {
            super(material);
        }

        @Override public BlockFace getFacing() { return facing; }

        @Override
        public void setFacing(BlockFace facing) {
            if (facing != BlockFace.NORTH && facing != BlockFace.SOUTH && facing != BlockFace.EAST && facing != BlockFace.WEST) {
                throw new IllegalArgumentException("Invalid face, only cardinal faces are allowed for this property!");
            }
            this.facing = facing;
        }

        @Override public Part getPart() { return part; }
        @Override public void setPart(Part part) { this.part = part; }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj) && ((CraftBed) obj).facing == facing && ((CraftBed) obj).part == part;
        }

        @Override
        public int hashCode() {
            return Objects.hash(getMaterial(), facing, part);
        }
    }
}
