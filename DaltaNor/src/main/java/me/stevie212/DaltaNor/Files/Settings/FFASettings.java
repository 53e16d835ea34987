/*
 * Loads free-for-all settings from FileManager.FFA into static fields each time the class is
 * constructed. Mode flags follow a two-level rule, a global SettingsManager switch combined with
 * the FFA key, after which Bedwars and Koth are forced off. Player counts are clamped so that the
 * maximum lies in 2..10 and the minimum between 1 and that maximum.
 */
package me.stevie212.DaltaNor.Files.Settings;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

public class FFASettings {

    public FFASettings() {

        // The FFA key is read only when the global switch is on; otherwise the mode is off.
        if (SettingsManager.NormalModeEnabled) {
            EnableNormalMode = FileManager.FFA.getBoolean("GameTypeGUI.NormalMode");
        } else {
            EnableNormalMode = false;
        }
        if (SettingsManager.ComboModeEnabled) {
            EnableComboMode = FileManager.FFA.getBoolean("GameTypeGUI.ComboMode");
        } else {
            EnableComboMode = false;
        }
        if (SettingsManager.SoupModeEnabled) {
            EnableSoupMode = FileManager.FFA.getBoolean("GameTypeGUI.SoupMode");
        } else {
            EnableSoupMode = false;
        }
        if (SettingsManager.BuildModeEnabled) {
            EnableBuildMode = FileManager.FFA.getBoolean("GameTypeGUI.BuildMode");
        } else {
            EnableBuildMode = false;
        }
        if (SettingsManager.SumoModeEnabled) {
            EnableSumoMode = FileManager.FFA.getBoolean("GameTypeGUI.SumoMode");
        } else {
            EnableSumoMode = false;
        }
        if (SettingsManager.SpleefModeEnabled) {
            EnableSpleefMode = FileManager.FFA.getBoolean("GameTypeGUI.SpleefMode");
        } else {
            EnableSpleefMode = false;
        }
        if (SettingsManager.SkyWarsModeEnabled) {
            EnableSkyWarsMode = FileManager.FFA.getBoolean("GameTypeGUI.SkyWarsMode");
        } else {
            EnableSkyWarsMode = false;
        }
        if (SettingsManager.BedWarsModeEnabled) {
            EnableBedwarsMode = FileManager.FFA.getBoolean("GameTypeGUI.BedWarsMode");
        } else {
            EnableBedwarsMode = false;
        }
        if (SettingsManager.KothModeEnabled) {
            EnableKothMode = FileManager.FFA.getBoolean("GameTypeGUI.KothMode");
        } else {
            EnableKothMode = false;
        }
        // These modes are always off for FFA, whatever the config says
        EnableBedwarsMode = false;
        EnableKothMode = false;



        // Clamp the maximum player count to the range 2..10
        if (FileManager.FFA.getInt("ffaMaxPlayers") > 10) {
            // Example: a configured 15 gives 10, 1 or 2 gives 2, and 6 is kept.
            ffaMaxPlayers = 10;
        }else if (FileManager.FFA.getInt("ffaMaxPlayers") <= 2) {
            ffaMaxPlayers = 2;
        } else {
            ffaMaxPlayers = FileManager.FFA.getInt("ffaMaxPlayers");
        }

        // The minimum is checked against the already clamped maximum, so the maximum must be
        // settled first. A configured minimum above it drops to max-1: with max 10, a min of 12
        // becomes 9, while a min of exactly 10 stays 10.
        if (FileManager.FFA.getInt("ffaMinPlayers") > ffaMaxPlayers) {
            ffaMinPlayers = ffaMaxPlayers-1;
        } else if (FileManager.FFA.getInt("ffaMinPlayers") == ffaMaxPlayers) {
            ffaMinPlayers = ffaMaxPlayers;
        } else if (FileManager.FFA.getInt("ffaMinPlayers") <= 0) {
            // The fallback of 4 is capped at max, so with max 2 or 3 a min of 0 becomes max.
            ffaMinPlayers = Math.min(4, ffaMaxPlayers);
        } else {
            // Any other value from 1 to max-1 is kept, so the minimum always ends between 1 and
            // the maximum.
            ffaMinPlayers = FileManager.FFA.getInt("ffaMinPlayers");
        }

        // Total lives is not range-checked.
        ffaTotalLives = FileManager.FFA.getInt("ffaTotalLives");
        // LobbyEnabled is copied as read, and RandomArenas is fixed at true rather than read from
        // a key.
        LobbyEnabled = FileManager.FFA.getBoolean("LobbyEnabled");
        RandomArenas = true;
    }

    public static boolean LobbyEnabled;
    public static boolean RandomArenas;

    public static boolean EnableNormalMode;
    public static boolean EnableBuildMode;
    public static boolean EnableComboMode;
    public static boolean EnableSoupMode;
    public static boolean EnableSumoMode;
    /**
     * These initializers hold only until the first construction overwrites them.
     */
    public static boolean EnableSpleefMode = false;
    public static boolean EnableSkyWarsMode = false;
    public static boolean EnableBedwarsMode = false;
    public static boolean EnableKothMode = false;

    public static int ffaMaxPlayers;
    public static int ffaMinPlayers;
    public static int ffaTotalLives;
}
