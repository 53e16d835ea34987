// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

public class DataWatcherRegistry {

    /** Integer entries. */
    public static final DataWatcherSerializer<Integer> b = new DataWatcherSerializer<Integer>() {
    };
}
