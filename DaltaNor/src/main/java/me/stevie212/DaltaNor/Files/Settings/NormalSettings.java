/*
 * Reads the normal game-mode options from FileManager.normal during construction into public
 * fields and returns them through the GameModeSettingsInterface getters. Field initializers fetch
 * HealthRegen and HungerLoss before the constructor body reads the other keys. The constructor
 * writes four static fields, so every NormalSettings instance reports whatever the newest instance
 * loaded for those. A handful of getters return constants rather than configuration data. Nothing
 * here reloads the file after construction, so file changes only appear in instances built later.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class NormalSettings implements GameModeSettingsInterface {


    public boolean LeaveRankedGames;
    public boolean LeaveUnrankedGames;
    public boolean CustomDamage;
    public boolean RemovePotionBottles;
    /**
     * Static: shared by all NormalSettings instances, so constructing a new one changes what older
     * ones return; the same applies to the four fields after it.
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
     * The constructor appends configured entries to this per-instance list, and the getter returns
     * the same object, so a caller that edits it edits this instance's settings.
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
     * Filled from key EnderPearlInGame rather than from a key named after the field.
     */
    public boolean EnderPearlCoolDownDisable;
    public boolean TeleportBeforeGame;
    /**
     * These initializers execute before the constructor body, so FileManager.normal has to be
     * loaded before the first NormalSettings is created.
     */
    public boolean HealthRegen =  FileManager.normal.getBoolean("HealthRegen");
    public boolean HungerLoss =  FileManager.normal.getBoolean("HungerLoss");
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
     * Constant false for the normal mode, not taken from the configuration.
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
     * Likewise a fixed false, unaffected by the file.
     */
    public boolean BlockBreakUnder() {
        return false;
    }

    /**
     * Assigns each remaining field from its key in order. No value is checked, so numbers come
     * through unchanged even when zero or negative.
     */
    public NormalSettings() {
        this.EnderPearlCoolDownDisable = FileManager.normal.getBoolean("EnderPearlInGame");
        this.TeleportBeforeGame = FileManager.normal.getBoolean("TeleportBeforeGame");
        this.RemovePotionBottles = FileManager.normal.getBoolean("RemovePotionBottles");
        this.CustomDamage = FileManager.normal.getBoolean("CustomDamage");
        this.LeaveRankedGames = FileManager.normal.getBoolean("LeaveRankedGames");
        this.LeaveUnrankedGames = FileManager.normal.getBoolean("LeaveUnrankedGames");
        // Because DuelChatEnabled is static, this write is also seen through DuelChatEnabled() on
        // previously built instances.
        this.DuelChatEnabled = FileManager.normal.getBoolean("DuelChatEnabled");
        this.EnderPearlCoolDown = FileManager.normal.getBoolean("EnderPearlCoolDown");
        this.EnderPearlCoolDownAmount = FileManager.normal.getInt("EnderPearlCoolDownAmount");
        this.AllowChestOpen = FileManager.normal.getBoolean("AllowChestOpen");
        this.AllowBroadCastMessage = FileManager.normal.getBoolean("AllowBroadCastMessage");
        this.DuelChatEnabled = FileManager.normal.getBoolean("DuelChatEnabled");
        this.RankedGUI = FileManager.normal.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = FileManager.normal.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = FileManager.normal.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = FileManager.normal.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = FileManager.normal.getBoolean("KitsGUI.IndividualKits");
        this.RankedGUI = FileManager.normal.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = FileManager.normal.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = FileManager.normal.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = FileManager.normal.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = FileManager.normal.getBoolean("KitsGUI.IndividualKits");
        // Each string is added to the field's existing ArrayList, so the field never points at the
        // list that getStringList returned.
        for (String string : FileManager.normal.getStringList("EnableCommands")) {
            this.EnableCommands.add(string);
        }
        for (String string : FileManager.normal.getStringList("DisableScoreBoardWorld")) {
            this.DisableScoreBoardWorld.add(string);
        }
        this.HealthShotShown = FileManager.normal.getBoolean("HealthShotShown");
        this.PlayerDamageSelf = FileManager.normal.getBoolean("PlayerDamageSelf");
        this.EnderPearlDamage = FileManager.normal.getBoolean("EnderPearlDamage");
        this.CustomKnockBack = FileManager.normal.getBoolean("CustomKnockBack");
        // The four Kb values are read with getDouble and later returned unchanged.
        this.VerticalKb = FileManager.normal.getDouble("VerticalKb");
        this.HorizontalKb = FileManager.normal.getDouble("HorizontalKb");
        this.AirHorizontalKb = FileManager.normal.getDouble("AirHorizontalKb");
        this.AirVerticalKb = FileManager.normal.getDouble("AirVerticalKb");
        this.DisableCommands = FileManager.normal.getBoolean("DisableCommands");
        this.DisableFallDamage = FileManager.normal.getBoolean("DisableFallDamage");
        this.SpectateEnableFly = FileManager.normal.getBoolean("SpectateEnableFly");
        this.EnableTeams = FileManager.normal.getBoolean("EnableTeams");
        this.ScoreBoardEnabled = FileManager.normal.getBoolean("ScoreBoardEnabled");
        this.MobDamageAllowed = FileManager.normal.getBoolean("MobDamageAllowed");
        // Countdowns are ints taken directly from the file with no lower bound, so a configured
        // zero or negative count reaches callers as is.
        this.StartCountDown = FileManager.normal.getInt("StartCountDown");
        this.EndCountDown = FileManager.normal.getInt("EndCountDown");
        this.DisableItemDrop = FileManager.normal.getBoolean("DisableItemDrop");
        this.DisableItemPickUp = FileManager.normal.getBoolean("DisableItemPickUp");
        // RandomArenas, HealthShown and PvPProtectionOnSpawn are static too, so the last instance
        // constructed sets them for every instance.
        this.RandomArenas = FileManager.normal.getBoolean("RandomArenas");
        this.SpectateAfterGame = FileManager.normal.getBoolean("SpectateAfterGame");
        this.HealthShown = FileManager.normal.getBoolean("HealthShown");
        this.TeleportToEndSpawnAfterGame = FileManager.normal.getBoolean("TeleportToEndSpawnAfterGame");
        this.EnableFlyAfterDeath = FileManager.normal.getBoolean("EnableFlyAfterDeath");
        this.PvPProtectionOnSpawn = FileManager.normal.getInt("PvPProtectionOnSpawn");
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
     * Returns the field loaded from key AirVerticalKb.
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
     * RespawnTime, SoupHealth, ComboHealth and ComboHitDelay are fixed at zero or false; the
     * normal mode loads none of them.
     */
    public int RespawnTime() {
        return 0;
    }

    public double SoupHealth() {
        return 0;
    }

    public double ComboHealth() {
        return 0;
    }

    public boolean ComboHitDelay() {
        return false;
    }

    /**
     * Always null for this mode, so callers must handle a null CustomGameMode.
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

    @Override
    public boolean DuelChatEnabled() {
        // Reads the static field, so the answer comes from whichever NormalSettings was
        // constructed last.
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
        // The int from getInt, returned without range checking.
        return PvPProtectionOnSpawn;
    }

    @Override
    public boolean RandomArenas() {
        // Static; reflects the latest instance's RandomArenas read.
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
     * Hands out this instance's own list rather than a copy, so caller changes stay in place.
     */
    @Override
    public List<String> EnableCommands() {
        return EnableCommands;
    }

    /**
     * Shares the underlying list with callers in the same way as EnableCommands.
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

    @Override
    public int EnderPearlCoolDownAmount() {
        // Returned exactly as getInt produced it, with no bounds check.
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
     * Like the other four GUI flags, this is a boolean under KitsGUI or RankedOrUnrankedGUI that
     * the constructor read.
     */
    @Override
    public boolean IndividualKitsGUI() {
        return IndividualKitsGUI;
    }
}
