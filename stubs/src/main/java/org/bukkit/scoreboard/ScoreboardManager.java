// Part of the stand-in server: the server's scoreboards (not Bukkit's code).
package org.bukkit.scoreboard;

public interface ScoreboardManager {
    Scoreboard getMainScoreboard();
    Scoreboard getNewScoreboard();
}
