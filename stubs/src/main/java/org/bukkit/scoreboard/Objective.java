// Part of the stand-in server: a named set of scores (not Bukkit's code).
package org.bukkit.scoreboard;

public interface Objective {
    void setDisplayName(String displayName);
    void setDisplaySlot(DisplaySlot slot);
    Score getScore(String entry);
    void unregister();
}
