// Part of the stand-in server: a 16x16 column of a world; the stand-in keeps every chunk loaded (not Bukkit's code).
package org.bukkit;

public interface Chunk {
    boolean isLoaded();
    boolean load();
}
