// Part of the stand-in server: objectives with scores, and teams (not Bukkit's code).
package org.bukkit.scoreboard;

public interface Scoreboard {
    Objective registerNewObjective(String name, String criteria);
    Objective getObjective(String name);
    Team registerNewTeam(String name);
    void resetScores(String entry);
}
