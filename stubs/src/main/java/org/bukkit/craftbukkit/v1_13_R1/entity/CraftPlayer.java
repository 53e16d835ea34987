// Part of the stand-in server: a thin stand-in of the v1_13_R1 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package org.bukkit.craftbukkit.v1_13_R1.entity;

public abstract class CraftPlayer implements org.bukkit.entity.Player {

    public abstract net.minecraft.server.v1_13_R1.EntityPlayer getHandle();
}
