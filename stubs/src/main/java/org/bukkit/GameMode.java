// Part of the stand-in server: a player's game mode (not Bukkit's code).
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
