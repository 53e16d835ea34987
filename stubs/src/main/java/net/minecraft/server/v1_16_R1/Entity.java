// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * The server-side entity behind a Bukkit entity of the stand-in server.
 */
public class Entity {

    private final org.bukkit.entity.Entity bukkit;
    private final DataWatcher dataWatcher = new DataWatcher();

    public Entity(org.bukkit.entity.Entity bukkit) {
        this.bukkit = bukkit;
    }

    public org.bukkit.entity.Entity getBukkitEntity() {
        return bukkit;
    }

    public World getWorld() {
        return new World();
    }

    public DataWatcher getDataWatcher() {
        return dataWatcher;
    }
}
