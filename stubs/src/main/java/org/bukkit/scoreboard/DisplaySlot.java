// Part of the stand-in server: where an objective shows (not Bukkit's code).
package org.bukkit.scoreboard;

public enum DisplaySlot {
    BELOW_NAME, PLAYER_LIST, SIDEBAR
}
