// Part of the stand-in server: the server's main scoreboard and new ones (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.scoreboard;

import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftScoreboardManager implements ScoreboardManager {
    private final CraftScoreboard main = new CraftScoreboard();

    @Override public Scoreboard getMainScoreboard() { return main; }
    @Override public Scoreboard getNewScoreboard() { return new CraftScoreboard(); }
}
