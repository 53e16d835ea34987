// Part of the stand-in server: a thin stand-in of the v1_13_R1 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package net.minecraft.server.v1_13_R1;

public class World {

    public void broadcastEntityEffect(Entity entity, byte status) {
    }
}
