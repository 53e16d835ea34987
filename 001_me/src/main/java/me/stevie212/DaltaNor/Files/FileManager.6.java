/*
 * Builds the default YAML settings for the duel game modes, parties and battle rewards, and
 * answers two per-world questions from the Arena configuration. Each game-mode file sits in a
 * Gamemode folder inside the plugin's data folder and is loaded once, when the class is first
 * initialized, into a static configuration that every caller shares. The settings methods turn on
 * copyDefaults, register default keys and then hand the configuration and its file to the save
 * helpers, so keys missing from disk are filled in and values already stored are kept. GameType
 * and GameMode are the entry points that run this setup in a fixed order.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.util.List;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.DaltaNor;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager {
    /**
     * Read by both world checks below through its DisableScoreBoardWorld and
     * DisableDaltaNorItemsOnJoinWorld string lists.
     */
    public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(FileManager.fileArena);
    /**
     * Resolves to <data folder>/Gamemode/Sumo.yml; the Combo and Koth files below follow the same
     * pattern.
     */
    public static File fileSumo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Sumo.yml");
    /**
     * Static initializers run in textual order, so each File field must stay above the
     * configuration loaded from it; the object holds the file's contents as they were when the
     * class was initialized.
     */
    public static FileConfiguration sumo = YamlConfiguration.loadConfiguration(FileManager.fileSumo);
    public static File fileCombo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Combo.yml");
    public static FileConfiguration combo = YamlConfiguration.loadConfiguration(FileManager.fileCombo);
    public static File fileKoth = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Koth.yml");
    public static FileConfiguration koth = YamlConfiguration.loadConfiguration(FileManager.fileKoth);
    /**
     * Filled with defaults by Party().
     */
    public static FileConfiguration Party = YamlConfiguration.loadConfiguration(FileManager.PartyManager);
    /**
     * Filled with defaults by BattleRewards() and saved once for each mode in its loop.
     */
    public static FileConfiguration Battlerewards = YamlConfiguration.loadConfiguration(FileManager.FileBattleRewards);

    /**
     * Registers the Koth defaults; they match Combo and Sumo except for KothModeEnabled and a 300
     * end countdown, against 120 in the other two.
     */
    public static void kothSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 300;
        // Enabled before any addDefault so the save writes every default whose key is absent from
        // the file, while values the user already set stay as they are.
        FileManager.koth.options().copyDefaults(true);
        FileManager.koth.addDefault("KothModeEnabled", true);
        FileManager.koth.addDefault("HealthRegen", true);
        FileManager.koth.addDefault("HungerLoss", true);
        FileManager.koth.addDefault("CustomDamage", false);
        FileManager.koth.addDefault("DuelChatEnabled", true);
        FileManager.koth.addDefault("RemovePotionBottles", true);
        FileManager.koth.addDefault("LeaveRankedGames", false);
        FileManager.koth.addDefault("LeaveUnrankedGames", true);
        FileManager.koth.addDefault("TeleportBeforeGame", false);
        FileManager.koth.addDefault("HealthShotShown", true);
        FileManager.koth.addDefault("PlayerDamageSelf", true);
        FileManager.koth.addDefault("EnderPearlDamage", true);
        FileManager.koth.addDefault("CustomKnockBack", false);
        // The four knockback values are stored as doubles, and the same numbers are used in all
        // three modes.
        FileManager.koth.addDefault("VerticalKb", 0.87);
        FileManager.koth.addDefault("HorizontalKb", 0.8);
        FileManager.koth.addDefault("AirHorizontalKb", 0.95);
        FileManager.koth.addDefault("AirVerticalKb", 0.95);
        FileManager.koth.addDefault("EnderPearlInGame", true);
        FileManager.koth.addDefault("EnderPearlCoolDown", true);
        FileManager.koth.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.koth.addDefault("AllowChestOpen", false);
        FileManager.koth.addDefault("AllowBroadCastMessage", true);
        FileManager.koth.addDefault("HealthShown", true);
        FileManager.koth.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.koth.addDefault("EnableTeams", true);
        FileManager.koth.addDefault("ScoreBoardEnabled", true);
        FileManager.koth.addDefault("SpectateAfterGame", true);
        FileManager.koth.addDefault("SoundsEnabled", true);
        FileManager.koth.addDefault("MobDamageAllowed", false);
        FileManager.koth.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.koth.addDefault("EnableFlyAfterDeath", true);
        // The local constants feed these two keys, giving Koth a start countdown of 5 and an end
        // countdown of 300.
        FileManager.koth.addDefault("StartCountDown", StartCountDown);
        FileManager.koth.addDefault("EndCountDown", EndCountDown);
        FileManager.koth.addDefault("DisableCommands", true);
        FileManager.koth.addDefault("DisableItemDrop", true);
        FileManager.koth.addDefault("DisableItemPickUp", true);
        FileManager.koth.addDefault("DisableFallDamage", false);
        FileManager.koth.addDefault("SpectateEnableFly", true);
        // A dotted path makes a nested YAML section, so this writes a RankedOrUnrankedGUI section
        // holding Ranked: true.
        FileManager.koth.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.koth.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.koth.addDefault("KitsGUI.Kits", true);
        FileManager.koth.addDefault("KitsGUI.NoKits", true);
        FileManager.koth.addDefault("KitsGUI.IndividualKits", true);
        // Runs before save so anything EnableCommands adds to the configuration is part of the
        // same write.
        EnableCommands(FileManager.koth, FileManager.fileKoth);
        save(FileManager.koth, FileManager.fileKoth);
    }

    /**
     * Uses the same key set as Koth, plus a Combo value of 2 and a ComboHitDelay flag, and sets
     * EndCountDown to 120.
     */
    public static void ComboSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 120;
        // Must come before the addDefault calls, for the same reason as in kothSettings.
        FileManager.combo.options().copyDefaults(true);
        FileManager.combo.addDefault("ComboModeEnabled", true);
        FileManager.combo.addDefault("HealthRegen", true);
        FileManager.combo.addDefault("HungerLoss", true);
        FileManager.combo.addDefault("Combo", 2);
        FileManager.combo.addDefault("CustomDamage", false);
        FileManager.combo.addDefault("DuelChatEnabled", true);
        FileManager.combo.addDefault("RemovePotionBottles", true);
        FileManager.combo.addDefault("LeaveRankedGames", false);
        FileManager.combo.addDefault("LeaveUnrankedGames", true);
        FileManager.combo.addDefault("TeleportBeforeGame", false);
        FileManager.combo.addDefault("HealthShotShown", true);
        FileManager.combo.addDefault("PlayerDamageSelf", true);
        FileManager.combo.addDefault("EnderPearlDamage", true);
        FileManager.combo.addDefault("ComboHitDelay", true);
        FileManager.combo.addDefault("CustomKnockBack", false);
        FileManager.combo.addDefault("VerticalKb", 0.87);
        FileManager.combo.addDefault("HorizontalKb", 0.8);
        FileManager.combo.addDefault("AirHorizontalKb", 0.95);
        FileManager.combo.addDefault("AirVerticalKb", 0.95);
        FileManager.combo.addDefault("EnderPearlInGame", true);
        FileManager.combo.addDefault("EnderPearlCoolDown", true);
        FileManager.combo.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.combo.addDefault("AllowChestOpen", false);
        FileManager.combo.addDefault("AllowBroadCastMessage", true);
        FileManager.combo.addDefault("HealthShown", true);
        FileManager.combo.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.combo.addDefault("EnableTeams", true);
        FileManager.combo.addDefault("ScoreBoardEnabled", true);
        FileManager.combo.addDefault("SpectateAfterGame", true);
        FileManager.combo.addDefault("SoundsEnabled", true);
        FileManager.combo.addDefault("MobDamageAllowed", false);
        FileManager.combo.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.combo.addDefault("EnableFlyAfterDeath", true);
        FileManager.combo.addDefault("StartCountDown", StartCountDown);
        FileManager.combo.addDefault("EndCountDown", EndCountDown);
        FileManager.combo.addDefault("DisableCommands", true);
        FileManager.combo.addDefault("DisableItemDrop", true);
        FileManager.combo.addDefault("DisableItemPickUp", true);
        FileManager.combo.addDefault("DisableFallDamage", false);
        FileManager.combo.addDefault("SpectateEnableFly", true);
        FileManager.combo.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.combo.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.combo.addDefault("KitsGUI.Kits", true);
        FileManager.combo.addDefault("KitsGUI.NoKits", true);
        FileManager.combo.addDefault("KitsGUI.IndividualKits", true);
        // Kept ahead of save, as in kothSettings, so its changes go into the saved file.
        EnableCommands(FileManager.combo, FileManager.fileCombo);
        save(FileManager.combo, FileManager.fileCombo);
    }

    /**
     * Sumo registers no HealthRegen or HungerLoss keys, so a lookup of those paths in Sumo.yml
     * finds nothing stored.
     */
    public static void SumoSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 120;
        // Same requirement as the other modes: copyDefaults is switched on before the defaults are
        // registered.
        FileManager.sumo.options().copyDefaults(true);
        FileManager.sumo.addDefault("SumoModeEnabled", true);
        FileManager.sumo.addDefault("CustomDamage", false);
        FileManager.sumo.addDefault("DuelChatEnabled", true);
        FileManager.sumo.addDefault("RemovePotionBottles", true);
        FileManager.sumo.addDefault("LeaveRankedGames", false);
        FileManager.sumo.addDefault("LeaveUnrankedGames", true);
        FileManager.sumo.addDefault("TeleportBeforeGame", false);
        FileManager.sumo.addDefault("HealthShotShown", true);
        FileManager.sumo.addDefault("PlayerDamageSelf", true);
        FileManager.sumo.addDefault("EnderPearlDamage", true);
        FileManager.sumo.addDefault("CustomKnockBack", false);
        FileManager.sumo.addDefault("VerticalKb", 0.87);
        FileManager.sumo.addDefault("HorizontalKb", 0.8);
        FileManager.sumo.addDefault("AirHorizontalKb", 0.95);
        FileManager.sumo.addDefault("AirVerticalKb", 0.95);
        FileManager.sumo.addDefault("EnderPearlInGame", true);
        FileManager.sumo.addDefault("EnderPearlCoolDown", true);
        FileManager.sumo.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.sumo.addDefault("AllowChestOpen", false);
        FileManager.sumo.addDefault("AllowBroadCastMessage", true);
        FileManager.sumo.addDefault("HealthShown", true);
        FileManager.sumo.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.sumo.addDefault("EnableTeams", true);
        FileManager.sumo.addDefault("ScoreBoardEnabled", true);
        FileManager.sumo.addDefault("SpectateAfterGame", true);
        FileManager.sumo.addDefault("SoundsEnabled", true);
        FileManager.sumo.addDefault("MobDamageAllowed", false);
        FileManager.sumo.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.sumo.addDefault("EnableFlyAfterDeath", true);
        FileManager.sumo.addDefault("StartCountDown", StartCountDown);
        FileManager.sumo.addDefault("EndCountDown", EndCountDown);
        FileManager.sumo.addDefault("DisableCommands", true);
        FileManager.sumo.addDefault("DisableItemDrop", true);
        FileManager.sumo.addDefault("DisableItemPickUp", true);
        FileManager.sumo.addDefault("DisableFallDamage", false);
        FileManager.sumo.addDefault("SpectateEnableFly", true);
        FileManager.sumo.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.sumo.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.sumo.addDefault("KitsGUI.Kits", true);
        FileManager.sumo.addDefault("KitsGUI.NoKits", true);
        FileManager.sumo.addDefault("KitsGUI.IndividualKits", true);
        // Called before save, in the same order as the other modes.
        EnableCommands(FileManager.sumo, FileManager.fileSumo);
        save(FileManager.sumo, FileManager.fileSumo);
    }

    /**
     * Runs the settings setup for each game type, one call after another.
     */
    public static void GameType() {
        BattleSettings();
        Duel1v1Settings();
        FFASettings();
        DuelBotSettings();
        PartyVsPartSettings();
    }

    /**
     * Runs the setup for every game mode in sequence; ComboSettings, SumoSettings and kothSettings
     * each touch only their own configuration and file, so their relative order does not change
     * what they write.
     */
    public static void GameMode() {
        BotSettings();
        NormalSettings();
        BuildSettings();
        SoupSettings();
        ComboSettings();
        SumoSettings();
        spleefSettings();
        skywarsSettings();
        bedWarsSettings();
        kothSettings();
    }

    /**
     * Returns true when the player has chosen to hide the scoreboard or when the world's name
     * appears in DisableScoreBoardWorld; for example, a list of ["Lobby"] and a world named
     * "lobby" gives true, because names match case-insensitively.
     */
    public static boolean worldDisabledScoreBoard(final World world, final Player player, final FileConfiguration file) {
    	// The player setting is checked first and returns at once, so the world list is only
    	// scanned for players who have not hidden the scoreboard; the settings object is used
    	// without a null check, so callers depend on one existing for the UUID.
    	if (PlayersDataManager.getPlayerSettings(player.getUniqueId()).isHideScoreboard()) return true;
        // A missing key gives an empty list, so the loop does not run and the method falls through
        // to false.
        for (String worlds : FileManager.Arena.getStringList("DisableScoreBoardWorld")) {
            if (worlds.equalsIgnoreCase(world.getName())) return true;
        }
        return false;
    }

    /**
     * Decides from the world name alone whether join items are suppressed, using the same
     * case-insensitive match against DisableDaltaNorItemsOnJoinWorld.
     */
    public static boolean worldDisabledDaltaNorItemsOnJoin(final World world, final Player player) {
        for (String worlds : FileManager.Arena.getStringList("DisableDaltaNorItemsOnJoinWorld")) {
        	if (worlds.equalsIgnoreCase(world.getName())) return true;
        }
        return false;
    }

    /**
     * Registers the party defaults: name length from 4 to 20 characters, at most 4 members, and
     * three rank names, with rank 3 labelled Leader.
     */
    public static void Party() {
        final int minPartyName = 4;
        final int maxPartyName = 20;
        final int maxPartyMembers = 4;
        FileManager.Party.options().copyDefaults(true);
        FileManager.Party.addDefault("saveParties", true);
        FileManager.Party.addDefault("minPartyNameLength", minPartyName);
        FileManager.Party.addDefault("maxPartyNameLength", maxPartyName);
        FileManager.Party.addDefault("maxPartyMembers", maxPartyMembers);
        FileManager.Party.addDefault("PartyRank1Name", "Member");
        FileManager.Party.addDefault("PartyRank2Name", "Veteran");
        FileManager.Party.addDefault("PartyRank3Name", "Leader");
        // BlockNames runs after the defaults are registered and saveParty runs last, so the save
        // comes after both.
        BlockNames();
        saveParty();
    }

    /**
     * Builds default reward command lists for each game mode and each battle type, then saves
     * them.
     */
    public static void BattleRewards() {
        FileManager.Battlerewards.options().copyDefaults(true);
        FileManager.Battlerewards.addDefault("Enabled", true);
        String[] modes;
        // Nine mode names; each becomes a top-level section of the rewards file, and the loop runs
        // once per entry.
        int length = (modes = new String[] { "Normal", "Combo", "Build", "Soup", "Sumo", "Spleef", "Skywars", "Bedwars", "Koth" }).length;
        int index = 0;
        while (index < length) {
            final String mode = modes[index];
            // Path example: for mode "Normal" this reads Normal.Duel1v1.WinnerCommands, and an
            // empty list comes back when the path is absent.
            final List<String> duel1v1Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Duel1v1.WinnerCommands");
            // Two identical entries are appended, so on a fresh file each Duel1v1 winner list
            // holds two commands of 20 and each loser list two of 10.
            duel1v1Wins.add("eco give %player% 20");
            duel1v1Wins.add("eco give %player% 20");
            final List<String> duel1v1Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Duel1v1.LooserCommands");
            duel1v1Losers.add("eco give %player% 10");
            duel1v1Losers.add("eco give %player% 10");
            // Registered as defaults, so they only reach the file where the path has no stored
            // value when it is saved.
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Duel1v1.WinnerCommands", duel1v1Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Duel1v1.LooserCommands", duel1v1Losers);
            // The Battle1v1, Battle2v2 and Battle3v3 blocks repeat the Duel1v1 pattern with the
            // same amounts: 20 for winners and 10 for losers, twice each.
            final List<String> battle1v1Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle1v1.WinnerCommands");
            battle1v1Wins.add("eco give %player% 20");
            battle1v1Wins.add("eco give %player% 20");
            final List<String> battle1v1Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle1v1.LooserCommands");
            battle1v1Losers.add("eco give %player% 10");
            battle1v1Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle1v1.WinnerCommands", battle1v1Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle1v1.LooserCommands", battle1v1Losers);
            final List<String> battle2v2Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle2v2.WinnerCommands");
            battle2v2Wins.add("eco give %player% 20");
            battle2v2Wins.add("eco give %player% 20");
            final List<String> battle2v2Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle2v2.LooserCommands");
            battle2v2Losers.add("eco give %player% 10");
            battle2v2Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle2v2.WinnerCommands", battle2v2Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle2v2.LooserCommands", battle2v2Losers);
            final List<String> battle3v3Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle3v3.WinnerCommands");
            battle3v3Wins.add("eco give %player% 20");
            battle3v3Wins.add("eco give %player% 20");
            final List<String> battle3v3Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle3v3.LooserCommands");
            battle3v3Losers.add("eco give %player% 10");
            battle3v3Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle3v3.WinnerCommands", battle3v3Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle3v3.LooserCommands", battle3v3Losers);
            // Only the Normal section gets PartyVsParty lists, with doubled amounts: two commands
            // of 40 for winners and two of 20 for losers.
            if (mode.equalsIgnoreCase("Normal")) {
                final List<String> partyVsPartyWins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".PartyVsParty.WinnerCommands");
                partyVsPartyWins.add("eco give %player% 40");
                partyVsPartyWins.add("eco give %player% 40");
                final List<String> partyVsPartyLosers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".PartyVsParty.LooserCommands");
                partyVsPartyLosers.add("eco give %player% 20");
                partyVsPartyLosers.add("eco give %player% 20");
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".PartyVsParty.WinnerCommands", partyVsPartyWins);
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".PartyVsParty.LooserCommands", partyVsPartyLosers);
            }
            // Every mode except Koth gets an FFA section, and it has only a winner list, two
            // commands of 50, with no loser list.
            if (!mode.equalsIgnoreCase("Koth")) {
                final List<String> FFAWins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".FFA.WinnerCommands");
                FFAWins.add("eco give %player% 50");
                FFAWins.add("eco give %player% 50");
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".FFA.WinnerCommands", FFAWins);
            }
            // The save sits inside the loop, so it runs nine times, once after each mode's
            // defaults are registered.
            saveBattleRewards();
            ++index;
        }
    }
}
