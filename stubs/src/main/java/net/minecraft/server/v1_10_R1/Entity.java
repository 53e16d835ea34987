// Part of the stand-in server: a thin stand-in of the v1_10_R1 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package net.minecraft.server.v1_10_R1;

public class Entity {

    public World getWorld() {
        throw new UnsupportedOperationException();
    }

    public DataWatcher getDataWatcher() {
        throw new UnsupportedOperationException();
    }
}
