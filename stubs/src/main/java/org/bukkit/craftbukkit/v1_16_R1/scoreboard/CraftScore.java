// Part of the stand-in server: an entry's score in an objective (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scoreboard;

import org.bukkit.scoreboard.Score;

public class CraftScore implements Score {
    private final CraftObjective objective;
    private final String entry;

    CraftScore(CraftObjective objective, String entry) {
        this.objective = objective;
        this.entry = entry;
    }

    @Override public void setScore(int score) { objective.scores.put(entry, score); }
}
