// Part of the stand-in server: one entry's score in an objective (not Bukkit's code).
package org.bukkit.scoreboard;

public interface Score {
    void setScore(int score);
}
