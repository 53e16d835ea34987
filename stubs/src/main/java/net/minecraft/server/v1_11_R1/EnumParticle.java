// Part of the stand-in server: a thin stand-in of the v1_11_R1 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package net.minecraft.server.v1_11_R1;

public enum EnumParticle {
    FIREWORKS_SPARK;

    public String b() {
        throw new UnsupportedOperationException();
    }
}
