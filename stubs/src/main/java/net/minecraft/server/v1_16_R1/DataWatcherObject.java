// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * The index of a data entry, typed by its serializer.
 */
public class DataWatcherObject<T> {

    final int id;

    public DataWatcherObject(int id, DataWatcherSerializer<T> serializer) {
        this.id = id;
    }
}
