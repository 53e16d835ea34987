// Part of the stand-in server: a sign's four lines (not Bukkit's code).
package org.bukkit.block;

public interface Sign extends BlockState {
    String getLine(int index);
    void setLine(int index, String line);
}
