// Part of the stand-in server: a flat, endless world (not CraftBukkit's code). Every block is air until set;
// the world keeps its set blocks and its entities.
package org.bukkit.craftbukkit.v1_16_R1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_16_R1.block.CraftBlock;
import org.bukkit.craftbukkit.v1_16_R1.block.CraftBlockRecord;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftItem;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {
    private final String name;
    private final UUID uid;
    private final Map<String, CraftBlockRecord> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Location spawn;

    public CraftWorld(String name) {
        this.name = name;
        this.uid = UUID.nameUUIDFromBytes(("World:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        this.spawn = new Location(this, 0.5, 64, 0.5);
    }

    @Override public String getName() { return name; }
    @Override public UUID getUID() { return uid; }

    // ---- blocks ---------------------------------------------------------------------------------

    @Override public Block getBlockAt(int x, int y, int z) { return new CraftBlock(this, x, y, z); }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    /** The stored block at the coordinates; with create, one is made (air) when none is stored. */
    public CraftBlockRecord record(int x, int y, int z, boolean create) {
        String key = x + "," + y + "," + z;
        CraftBlockRecord r = blocks.get(key);
        if (r == null && create) {
            r = new CraftBlockRecord();
            blocks.put(key, r);
        }
        return r;
    }

    /**
     * Writes the set blocks to the file, a line each (x,y,z, type, and a sign's lines), as a server
     * keeps its worlds across a restart; a world with no blocks set writes nothing.
     */
    public void save(File file) throws IOException {
        List<String> out = new ArrayList<>();
        for (String key : blocks.keySet()) {
            String[] c = key.split(",");
            Block b = getBlockAt(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            if (b.getType() == Material.AIR) continue;
            StringBuilder line = new StringBuilder(key).append('\t').append(b.getType().name());
            if (b.getState() instanceof Sign) {
                Sign sign = (Sign) b.getState();
                for (int i = 0; i < 4; i++) line.append('\t').append(sign.getLine(i));
            }
            out.add(line.toString());
        }
        if (out.isEmpty() && !file.exists()) return;
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out, StandardCharsets.UTF_8);
    }

    /** Sets the blocks that save wrote to the file, if there is one. */
    public void load(File file) throws IOException {
        if (!file.exists()) return;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            String[] c = f[0].split(",");
            Block b = getBlockAt(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
            b.setType(Material.valueOf(f[1]));
            if (f.length > 2 && b.getState() instanceof Sign) {
                Sign sign = (Sign) b.getState();
                for (int i = 0; i < 4; i++) sign.setLine(i, f[2 + i]);
                sign.update();
            }
        }
    }

    @Override public Chunk getChunkAt(Location l) { return new CraftChunk(this, l.getBlockX() >> 4, l.getBlockZ() >> 4); }

    /** Every chunk of the stand-in's worlds is loaded. */
    @Override public boolean isChunkLoaded(int x, int z) { return true; }
    @Override public boolean refreshChunk(int x, int z) { return true; }

    @Override public Location getSpawnLocation() { return spawn.clone(); }

    // ---- entities -------------------------------------------------------------------------------

    /** Adds the entity to the world's list (once). */
    public void addEntity(Entity entity) {
        if (!entities.contains(entity)) entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    @Override public List<Entity> getEntities() { return new ArrayList<>(entities); }

    /** The entities whose position lies within x, y and z of the location along each axis. */
    @Override
    public Collection<Entity> getNearbyEntities(Location l, double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        for (Entity e : entities) {
            Location o = e.getLocation();
            if (Math.abs(o.getX() - l.getX()) <= x && Math.abs(o.getY() - l.getY()) <= y && Math.abs(o.getZ() - l.getZ()) <= z) {
                near.add(e);
            }
        }
        return near;
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        Location at = location.clone();
        at.setWorld(this);
        CraftEntity e = CraftEntity.create(type, at);
        addEntity(e);
        return e;
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        Location at = location.clone();
        at.setWorld(this);
        CraftItem e = new CraftItem(at, item);
        addEntity(e);
        return e;
    }

    /** The stand-in drops at the very spot, without the small random offset. */
    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        return dropItem(location, item);
    }

    /** A strike that only shows: it hurts nothing and is gone at once. */
    @Override
    public LightningStrike strikeLightningEffect(Location location) {
        Location at = location.clone();
        at.setWorld(this);
        return (LightningStrike) CraftEntity.create(EntityType.LIGHTNING, at);
    }

    /** One tick of the world: each entity's potion effects and fire run down; projectiles fly. */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            ((CraftEntity) e).tick();
        }
    }

    @Override
    public String toString() {
        return "CraftWorld{name=" + name + "}";
    }

    /** A chunk of this world; every chunk is loaded. */
    private static final class CraftChunk implements Chunk {
        private final World world;
        private final int x;
        private final int z;

        CraftChunk(World world, int x, int z) {
            this.world = world;
            this.x = x;
            this.z = z;
        }

        @Override
        public String toString() {
            return "CraftChunk{" + world.getName() + "," + x + "," + z + "}";
        }

        @Override public boolean isLoaded() { return true; }
        @Override public boolean load() { return true; }
    }
}
