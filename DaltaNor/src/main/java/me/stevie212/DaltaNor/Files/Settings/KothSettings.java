/*
 * Loads the koth game-mode options from FileManager.koth when an instance is built, storing them
 * in public fields and returning them through the GameModeSettingsInterface getters. HealthRegen
 * and HungerLoss are read by field initializers, which run before the constructor body reads every
 * other key. Four of the fields the constructor writes are static, so each new instance overwrites
 * the value that every KothSettings instance returns for them. Some getters return constants
 * instead of file data. No method here reads the file again after construction, so a changed file
 * only shows in an instance built afterwards.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class KothSettings implements GameModeSettingsInterface {


    public boolean LeaveRankedGames;
    public boolean LeaveUnrankedGames;
    public boolean CustomDamage;
    public boolean RemovePotionBottles;
    /**
     * Static: one value shared by every KothSettings instance, so building another instance
     * replaces what existing ones report; the same holds for the next four fields.
     */
    public static boolean DuelChatEnabled;
    public static boolean LobbyEnabled;
    public static boolean HealthShown;
    public static int PvPProtectionOnSpawn;
    public static boolean RandomArenas;
    public boolean EnableTeams;
    public boolean ScoreBoardEnabled;
    public boolean SpectateAfterGame;
    public boolean MobDamageAllowed;
    public boolean TeleportToEndSpawnAfterGame;
    public boolean EnableFlyAfterDeath;
    public int RequestCountDown;
    public int StartCountDown;
    public int EndCountDown;
    public boolean DisableCommands;
    public boolean DisableItemDrop;
    public boolean DisableItemPickUp;
    public boolean DisableFallDamage;
    public boolean SpectateEnableFly;
    /**
     * Each instance owns this list. The constructor appends file entries to it and the getter
     * hands out the same object, so edits made by callers change this instance.
     */
    public List<String> EnableCommands = new ArrayList<>();
    public List<String> DisableScoreBoardWorld = new ArrayList<>();
    public boolean RankedGUI;
    public boolean UnrankedGUI;
    public boolean KitsGUI;
    public boolean NoKitsGUI;
    public boolean IndividualKitsGUI;
    public boolean AllowBroadCastMessage;
    public boolean AllowChestOpen;
    public boolean EnderPearlCoolDown;
    public int EnderPearlCoolDownAmount;
    /**
     * Loaded from key EnderPearlInGame, not from a key that matches the field name.
     */
    public boolean EnderPearlCoolDownDisable;
    public boolean TeleportBeforeGame;
    /**
     * Field initializers run before the constructor body, so these two keys are read first;
     * FileManager.koth must therefore be loaded before any instance is created.
     */
    public boolean HealthRegen =  FileManager.koth.getBoolean("HealthRegen");
    public boolean HungerLoss =  FileManager.koth.getBoolean("HungerLoss");
    public boolean HealthShotShown;
    public boolean PlayerDamageSelf;
    public boolean EnderPearlDamage;
    public boolean CustomKnockBack;
    public double VerticalKb;
    public double HorizontalKb;
    public double AirHorizontalKb;
    public double AirVerticalKb;

    public boolean HealthRegen() {
        return HealthRegen;
    }

    public boolean HungerLoss() {
        return HungerLoss;
    }

    /**
     * Constant false: koth does not take this option from the file.
     */
    public boolean BreakArenaBlocks() {
        return false;
    }

    public boolean EnderPearlCoolDownDisable() {
        return EnderPearlCoolDownDisable;
    }

    public boolean TeleportBeforeGame() {
        return TeleportBeforeGame;
    }

    /**
     * Also a constant false, independent of the configuration.
     */
    public boolean BlockBreakUnder() {
        return false;
    }

    /**
     * Fills the remaining fields one key at a time. Nothing is validated, so any value the
     * configuration returns is stored as is, including zero or negative numbers.
     */
    public KothSettings() {
        this.EnderPearlCoolDownDisable = FileManager.koth.getBoolean("EnderPearlInGame");
        this.TeleportBeforeGame = FileManager.koth.getBoolean("TeleportBeforeGame");
        this.RemovePotionBottles = FileManager.koth.getBoolean("RemovePotionBottles");
        this.CustomDamage = FileManager.koth.getBoolean("CustomDamage");
        this.LeaveRankedGames = FileManager.koth.getBoolean("LeaveRankedGames");
        this.LeaveUnrankedGames = FileManager.koth.getBoolean("LeaveUnrankedGames");
        // DuelChatEnabled is static, so this assignment also changes the result of
        // DuelChatEnabled() on instances created earlier.
        this.DuelChatEnabled = FileManager.koth.getBoolean("DuelChatEnabled");
        this.EnderPearlCoolDown = FileManager.koth.getBoolean("EnderPearlCoolDown");
        this.EnderPearlCoolDownAmount = FileManager.koth.getInt("EnderPearlCoolDownAmount");
        this.AllowChestOpen = FileManager.koth.getBoolean("AllowChestOpen");
        this.AllowBroadCastMessage = FileManager.koth.getBoolean("AllowBroadCastMessage");
        this.DuelChatEnabled = FileManager.koth.getBoolean("DuelChatEnabled");
        this.RankedGUI = FileManager.koth.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = FileManager.koth.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = FileManager.koth.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = FileManager.koth.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = FileManager.koth.getBoolean("KitsGUI.IndividualKits");
        this.RankedGUI = FileManager.koth.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = FileManager.koth.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = FileManager.koth.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = FileManager.koth.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = FileManager.koth.getBoolean("KitsGUI.IndividualKits");
        // Entries are copied into the field's own list instead of keeping the list returned by
        // getStringList, so the field keeps its initial ArrayList.
        for (String string : FileManager.koth.getStringList("EnableCommands")) {
            this.EnableCommands.add(string);
        }
        for (String string : FileManager.koth.getStringList("DisableScoreBoardWorld")) {
            this.DisableScoreBoardWorld.add(string);
        }
        this.HealthShotShown = FileManager.koth.getBoolean("HealthShotShown");
        this.PlayerDamageSelf = FileManager.koth.getBoolean("PlayerDamageSelf");
        this.EnderPearlDamage = FileManager.koth.getBoolean("EnderPearlDamage");
        this.CustomKnockBack = FileManager.koth.getBoolean("CustomKnockBack");
        // The four Kb values are stored as doubles and returned unchanged by their getters.
        this.VerticalKb = FileManager.koth.getDouble("VerticalKb");
        this.HorizontalKb = FileManager.koth.getDouble("HorizontalKb");
        this.AirHorizontalKb = FileManager.koth.getDouble("AirHorizontalKb");
        this.AirVerticalKb = FileManager.koth.getDouble("AirVerticalKb");
        this.DisableCommands = FileManager.koth.getBoolean("DisableCommands");
        this.DisableFallDamage = FileManager.koth.getBoolean("DisableFallDamage");
        this.SpectateEnableFly = FileManager.koth.getBoolean("SpectateEnableFly");
        this.EnableTeams = FileManager.koth.getBoolean("EnableTeams");
        this.ScoreBoardEnabled = FileManager.koth.getBoolean("ScoreBoardEnabled");
        this.MobDamageAllowed = FileManager.koth.getBoolean("MobDamageAllowed");
        // Countdown values are plain ints taken from the file. No minimum is enforced, so zero or
        // negative values pass straight to callers.
        this.StartCountDown = FileManager.koth.getInt("StartCountDown");
        this.EndCountDown = FileManager.koth.getInt("EndCountDown");
        this.DisableItemDrop = FileManager.koth.getBoolean("DisableItemDrop");
        this.DisableItemPickUp = FileManager.koth.getBoolean("DisableItemPickUp");
        // RandomArenas, HealthShown and PvPProtectionOnSpawn below are static like
        // DuelChatEnabled, so the newest instance decides them for all instances.
        this.RandomArenas = FileManager.koth.getBoolean("RandomArenas");
        this.SpectateAfterGame = FileManager.koth.getBoolean("SpectateAfterGame");
        this.HealthShown = FileManager.koth.getBoolean("HealthShown");
        this.TeleportToEndSpawnAfterGame = FileManager.koth.getBoolean("TeleportToEndSpawnAfterGame");
        this.EnableFlyAfterDeath = FileManager.koth.getBoolean("EnableFlyAfterDeath");
        this.PvPProtectionOnSpawn = FileManager.koth.getInt("PvPProtectionOnSpawn");
    }

    public boolean HealthShotShown() {
        return HealthShotShown;
    }

    public boolean PlayerDamageSelf() {
        return PlayerDamageSelf;
    }

    public double HorizontalKb() {
        return HorizontalKb;
    }

    public double AirHorizontalKb() {
        return AirHorizontalKb;
    }

    public double VerticalKb() {
        return VerticalKb;
    }

    /**
     * Returns the value read from key AirVerticalKb.
     */
    public double AirVerticalkb() {
        return AirVerticalKb;
    }

    public boolean CustomKnockback() {
        return CustomKnockBack;
    }

    public boolean EnderPearlDamage() {
        return EnderPearlDamage;
    }

    /**
     * RespawnTime, ComboHealth, SoupHealth and ComboHitDelay return fixed zero or false values;
     * none of these options is read for koth.
     */
    public int RespawnTime() {
        return 0;
    }

    public double ComboHealth() {
        return 0;
    }

    @Override
    public double SoupHealth() {
        return 0;
    }


    public boolean ComboHitDelay() {
        return false;
    }

    /**
     * Always null for koth, so any caller using the result must check for null before
     * dereferencing it.
     */
    public CustomGameMode CustomGamemodeSettings() {
        return null;
    }


    @Override
    public boolean LeaveRankedGames() {
        return LeaveRankedGames;
    }

    @Override
    public boolean LeaveUnrankedGames() {
        return LeaveUnrankedGames;
    }

    @Override
    public boolean CustomDamage() {
        return CustomDamage;
    }

    @Override
    public boolean RemovePotionBottles() {
        return RemovePotionBottles;
    }

    /**
     * Returns the static field, which holds the value loaded by the most recently constructed
     * KothSettings.
     */
    @Override
    public boolean DuelChatEnabled() {
        return DuelChatEnabled;
    }

    @Override
    public boolean LobbyEnabled() {
        return LobbyEnabled;
    }

    @Override
    public boolean HealthShown() {
        return HealthShown;
    }

    @Override
    public int PvPProtectionOnSpawn() {
        // Returned as read with getInt, without any range check.
        return PvPProtectionOnSpawn;
    }

    @Override
    public boolean RandomArenas() {
        // Static as well; reflects the newest instance's read of RandomArenas.
        return RandomArenas;
    }

    @Override
    public boolean ScoreBoardEnabled() {
        return ScoreBoardEnabled;
    }

    @Override
    public boolean SpectateAfterGame() {
        return SpectateAfterGame;
    }

    @Override
    public boolean MobDamageAllowed() {
        return MobDamageAllowed;
    }

    @Override
    public boolean TeleportToEndSpawnAfterGame() {
        return TeleportToEndSpawnAfterGame;
    }

    @Override
    public boolean EnableFlyAfterDeath() {
        return EnableFlyAfterDeath;
    }

    @Override
    public int StartCountDown() {
        return StartCountDown;
    }


    @Override
    public int EndCountDown() {
        return EndCountDown;
    }

    @Override
    public boolean DisableCommands() {
        return DisableCommands;
    }

    @Override
    public boolean DisableItemDrop() {
        return DisableItemDrop;
    }

    @Override
    public boolean DisableItemPickUp() {
        return DisableItemPickUp;
    }

    @Override
    public boolean DisableFallDamage() {
        return DisableFallDamage;
    }

    @Override
    public boolean SpectateEnableFly() {
        return SpectateEnableFly;
    }

    /**
     * Returns the live list, not a copy; additions or removals by a caller persist for this
     * instance.
     */
    @Override
    public List<String> EnableCommands() {
        return EnableCommands;
    }

    /**
     * Same sharing as EnableCommands: the caller gets this instance's own list.
     */
    @Override
    public List<String> DisableScoreBoardWorld() {
        return DisableScoreBoardWorld;
    }

    @Override
    public boolean EnableTeams() {
        return EnableTeams;
    }

    @Override
    public boolean AllowBroadCastMessage() {
        return AllowBroadCastMessage;
    }

    @Override
    public boolean AllowChestOpen() {
        return AllowChestOpen;
    }

    @Override
    public boolean EnderPearlCoolDown() {
        return EnderPearlCoolDown;
    }

    /**
     * The stored integer from EnderPearlCoolDownAmount, returned without conversion or bounds
     * checking.
     */
    @Override
    public int EnderPearlCoolDownAmount() {
        return EnderPearlCoolDownAmount;
    }

    @Override
    public boolean RankedGUI() {
        return RankedGUI;
    }

    @Override
    public boolean UnrankedGUI() {
        return UnrankedGUI;
    }

    @Override
    public boolean KitsGUI() {
        return KitsGUI;
    }

    @Override
    public boolean NoKitsGUI() {
        return NoKitsGUI;
    }

    /**
     * Like the other four GUI flags, this comes from a boolean under KitsGUI or
     * RankedOrUnrankedGUI that the constructor read.
     */
    @Override
    public boolean IndividualKitsGUI() {
        return IndividualKitsGUI;
    }
}
