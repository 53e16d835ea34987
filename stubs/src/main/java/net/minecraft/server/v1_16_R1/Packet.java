// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * A packet to a player: delivering it shows its effect on the receiving Bukkit player.
 */
public interface Packet {

    void deliver(PlayerConnection to);
}
