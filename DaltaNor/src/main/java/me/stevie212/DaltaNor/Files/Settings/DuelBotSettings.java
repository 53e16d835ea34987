/*
 * Loads the bot duel settings from FileManager.DuelBot into static fields on each construction,
 * reading two keys and always setting RandomArenas to true.
 */
package me.stevie212.DaltaNor.Files.Settings;

import me.stevie212.DaltaNor.Files.FileManager;

public class DuelBotSettings {

    public DuelBotSettings() {

        LobbyEnabled = FileManager.DuelBot.getBoolean("LobbyEnabled");
        EnableStatsForPlayers = FileManager.DuelBot.getBoolean("EnableStatsForPlayers");

        RandomArenas = true;
    }

    public static boolean LobbyEnabled;
    public static boolean RandomArenas;
    public static boolean EnableStatsForPlayers;
}
