// Part of the stand-in server: a thin stand-in of the v1_8_R3 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer extends Entity {

    public PlayerConnection playerConnection;
}
