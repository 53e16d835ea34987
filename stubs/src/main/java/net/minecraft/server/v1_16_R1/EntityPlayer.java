// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * The server-side player; packets sent to its connection show on the Bukkit player.
 */
public class EntityPlayer extends Entity {

    public PlayerConnection playerConnection;
    /** Read by reflection for the plug-in's ping placeholder; the stand-in has no latency. */
    public int ping;

    public EntityPlayer(org.bukkit.entity.Player bukkit) {
        super(bukkit);
        playerConnection = new PlayerConnection(this);
    }

    @Override
    public org.bukkit.entity.Player getBukkitEntity() {
        return (org.bukkit.entity.Player) super.getBukkitEntity();
    }
}
