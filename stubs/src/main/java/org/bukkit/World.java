// Part of the stand-in server: a world of blocks and entities (not Bukkit's code).
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

/**
 * Declares only part of Bukkit's World: getTime, setStorm, createExplosion and more are absent.
 */
public interface World {
    String getName();
    UUID getUID();
    Block getBlockAt(int x, int y, int z);
    Block getBlockAt(Location location);
    Chunk getChunkAt(Location location);
    boolean isChunkLoaded(int x, int z);
    boolean refreshChunk(int x, int z);
    Location getSpawnLocation();
    List<Entity> getEntities();
    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);
    Entity spawnEntity(Location location, EntityType type);
    Item dropItem(Location location, ItemStack item);
    Item dropItemNaturally(Location location, ItemStack item);
    LightningStrike strikeLightningEffect(Location location);
}
