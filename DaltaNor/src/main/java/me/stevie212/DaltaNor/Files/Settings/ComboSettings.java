/*
 * Loads the combo game mode's settings from FileManager.combo once, in the constructor, into
 * public fields, and hands them out through the GameModeSettingsInterface getters. Several fields
 * are static, so every ComboSettings shares them, and each new instance overwrites them with
 * freshly read values; the rest belong to the instance. A few interface methods return fixed
 * values instead of configured ones. FileManager.combo has to be loaded before any ComboSettings
 * is constructed.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class ComboSettings implements GameModeSettingsInterface {
    public boolean	LeaveRankedGames;
    public boolean	LeaveUnrankedGames;
    public boolean	CustomDamage;
    public boolean	RemovePotionBottles;
    /**
     * Static, so one value is shared by all instances and replaced whenever another ComboSettings
     * is built; the same holds for every other static field in this class.
     */
    public static boolean DuelChatEnabled;
    /**
     * The constructor never assigns this, so LobbyEnabled() reports whatever was last stored here,
     * which is false if nothing has set it.
     */
    public static boolean LobbyEnabled;
    public static boolean HealthShown;
    /**
     * Read with getInt, so it holds a whole number.
     */
    public static int     PvPProtectionOnSpawn;
    public static boolean RandomArenas;
    public boolean		EnableTeams;
    public boolean		ScoreBoardEnabled;
    public boolean		SpectateAfterGame;
    public boolean		MobDamageAllowed;
    public boolean		TeleportToEndSpawnAfterGame;
    public boolean		EnableFlyAfterDeath;
    public int		    RequestCountDown;
    public int		    StartCountDown;
    public int		    EndCountDown;
    public boolean		DisableCommands;
    public boolean		DisableItemDrop;
    public boolean		DisableItemPickUp;
    public boolean		DisableFallDamage;
    public boolean		SpectateEnableFly;
    /**
     * Both lists are created empty before the constructor body runs and then filled from the
     * configuration, so each instance owns its own lists.
     */
    public List<String> EnableCommands		   = new ArrayList<>();
    public List<String> DisableScoreBoardWorld = new ArrayList<>();
    public boolean      RankedGUI;
    public boolean      UnrankedGUI;
    public boolean      KitsGUI;
    public boolean      NoKitsGUI;
    public boolean      IndividualKitsGUI;

    public boolean		AllowBroadCastMessage;
    public boolean		AllowChestOpen;
    public boolean		EnderPearlCoolDown;
    public int			EnderPearlCoolDownAmount;
    /**
     * Loaded from the key EnderPearlInGame, not from a key matching the field name.
     */
    public boolean		EnderPearlCoolDownDisable;
    public boolean		TeleportBeforeGame;
    public static boolean HealthRegen;
    public static boolean HungerLoss;
    /**
     * Loaded from the key Combo, not ComboHealth, and read as a double.
     */
    public static double  ComboHealth;
    public boolean		HealthShotShown;
    public boolean		PlayerDamageSelf;
    public boolean		EnderPearlDamage;
    public boolean		CustomKnockBack;
    public boolean      ComboHitDelay;
    /**
     * Ground and airborne knockback are kept as separate values, so each of the four can be set on
     * its own.
     */
    public double         VerticalKb;
    public double         HorizontalKb;
    public double         AirHorizontalKb;
    public double         AirVerticalKb;

    @Override
    public boolean HealthRegen() {
        return HealthRegen;
    }

    @Override
    public boolean HungerLoss() {
        return HungerLoss;
    }

    /**
     * Fixed at false for this mode, whatever the configuration holds.
     */
    @Override
    public boolean BreakArenaBlocks() {
        return false;
    }

    @Override
    public boolean EnderPearlCoolDownDisable() {
        return EnderPearlCoolDownDisable;
    }

    @Override
    public boolean TeleportBeforeGame() {
        return TeleportBeforeGame;
    }

    /**
     * Fixed at false; no configuration key is read for it.
     */
    @Override
    public boolean BlockBreakUnder() {
        return false;
    }

    /**
     * Reads each setting from FileManager.combo by key, where the key usually matches the field
     * name, except for EnderPearlCoolDownDisable and ComboHealth. If FileManager.combo were null,
     * the first read would throw a NullPointerException and no instance would be created. Because
     * static fields are assigned here, constructing a new instance also changes what existing
     * instances report for those settings.
     */
    public ComboSettings() {
        HealthRegen			   = FileManager.combo.getBoolean("HealthRegen");
        HungerLoss			   = FileManager.combo.getBoolean("HungerLoss");
        ComboHealth            = FileManager.combo.getDouble("Combo");
        EnderPearlCoolDownDisable  = FileManager.combo.getBoolean("EnderPearlInGame");
        TeleportBeforeGame     = FileManager.combo.getBoolean("TeleportBeforeGame");
	    RemovePotionBottles    = FileManager.combo.getBoolean("RemovePotionBottles");
	    CustomDamage           = FileManager.combo.getBoolean("CustomDamage");
	    LeaveRankedGames       = FileManager.combo.getBoolean("LeaveRankedGames");
        LeaveUnrankedGames     = FileManager.combo.getBoolean("LeaveUnrankedGames");
	    DuelChatEnabled        = FileManager.combo.getBoolean("DuelChatEnabled");
	    EnderPearlCoolDown     = FileManager.combo.getBoolean("EnderPearlCoolDown");
	    // Read with getInt, so it holds a whole number, unlike the boolean EnderPearlCoolDown
	    // switch above it.
	    EnderPearlCoolDownAmount    = FileManager.combo.getInt("EnderPearlCoolDownAmount");
	    AllowChestOpen         = FileManager.combo.getBoolean("AllowChestOpen");
	    AllowBroadCastMessage  = FileManager.combo.getBoolean("AllowBroadCastMessage");
	    DuelChatEnabled        = FileManager.combo.getBoolean("DuelChatEnabled");
	    // The GUI switches come from dotted keys under the RankedOrUnrankedGUI and KitsGUI
	    // prefixes rather than from top-level keys.
	    RankedGUI              = FileManager.combo.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI            = FileManager.combo.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI                = FileManager.combo.getBoolean("KitsGUI.Kits");
        NoKitsGUI              = FileManager.combo.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI      = FileManager.combo.getBoolean("KitsGUI.IndividualKits");
        RankedGUI              = FileManager.combo.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI            = FileManager.combo.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI                = FileManager.combo.getBoolean("KitsGUI.Kits");
        NoKitsGUI              = FileManager.combo.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI      = FileManager.combo.getBoolean("KitsGUI.IndividualKits");
        // Adds each configured entry in order and keeps any duplicates. Since the list starts
        // empty, a single constructor run leaves exactly the configured entries in it.
        for (String s : FileManager.combo.getStringList("EnableCommands"))
            EnableCommands.add(s);
        for (String s : FileManager.combo.getStringList("DisableScoreBoardWorld"))
            DisableScoreBoardWorld.add(s);
	    HealthShotShown        = FileManager.combo.getBoolean("HealthShotShown");
	    PlayerDamageSelf       = FileManager.combo.getBoolean("PlayerDamageSelf");
	    EnderPearlDamage       = FileManager.combo.getBoolean("EnderPearlDamage");
	    CustomKnockBack        = FileManager.combo.getBoolean("CustomKnockBack");
	    ComboHitDelay          = FileManager.combo.getBoolean("ComboHitDelay");
        VerticalKb             = FileManager.combo.getDouble("VerticalKb");
        HorizontalKb           = FileManager.combo.getDouble("HorizontalKb");
        AirHorizontalKb        = FileManager.combo.getDouble("AirHorizontalKb");
        AirVerticalKb          = FileManager.combo.getDouble("AirVerticalKb");
        DisableCommands        = FileManager.combo.getBoolean("DisableCommands");
        DisableFallDamage      = FileManager.combo.getBoolean("DisableFallDamage");
        SpectateEnableFly      = FileManager.combo.getBoolean("SpectateEnableFly");
        EnableTeams            = FileManager.combo.getBoolean("EnableTeams");
        ScoreBoardEnabled      = FileManager.combo.getBoolean("ScoreBoardEnabled");
        MobDamageAllowed       = FileManager.combo.getBoolean("MobDamageAllowed");
        // Both countdowns are read with getInt; RequestCountDown is not assigned here and keeps
        // its default of 0.
        StartCountDown         = FileManager.combo.getInt("StartCountDown");
        EndCountDown           = FileManager.combo.getInt("EndCountDown");
        DisableItemDrop        = FileManager.combo.getBoolean("DisableItemDrop");
        DisableItemPickUp      = FileManager.combo.getBoolean("DisableItemPickUp");
        RandomArenas           = FileManager.combo.getBoolean("RandomArenas");
        SpectateAfterGame      = FileManager.combo.getBoolean("SpectateAfterGame");
        HealthShown            = FileManager.combo.getBoolean("HealthShown");
        TeleportToEndSpawnAfterGame  = FileManager.combo.getBoolean("TeleportToEndSpawnAfterGame");
        EnableFlyAfterDeath    = FileManager.combo.getBoolean("EnableFlyAfterDeath");
        // Read with getInt into a static field, so every instance sees the value from the latest
        // construction.
        PvPProtectionOnSpawn       = FileManager.combo.getInt("PvPProtectionOnSpawn");
        }

    @Override
    public boolean HealthShotShown() {
        return HealthShotShown;
    }

    @Override
    public boolean PlayerDamageSelf() {
        return PlayerDamageSelf;
    }

    @Override
    public double HorizontalKb() {
        return HorizontalKb;
    }

    @Override
    public double AirHorizontalKb() {
        return AirHorizontalKb;
    }

    @Override
    public double VerticalKb() {
        return VerticalKb;
    }

    /**
     * Returns AirVerticalKb even though the method name ends in a lowercase kb; the name comes
     * from the interface it overrides.
     */
    @Override
    public double AirVerticalkb() {
        return AirVerticalKb;
    }

    /**
     * The method name uses Knockback while the field uses KnockBack; both refer to the same
     * setting read from the CustomKnockBack key.
     */
    @Override
    public boolean CustomKnockback() {
        return CustomKnockBack;
    }

    @Override
    public boolean EnderPearlDamage() {
        return EnderPearlDamage;
    }

    /**
     * Always 0 for this mode; there is no respawn setting in the combo configuration.
     */
    @Override
    public int RespawnTime() {
        return 0;
    }

    /**
     * Always 0 here; there is no soup setting for this mode.
     */
    @Override
    public double SoupHealth() {
        return 0;
    }

    /**
     * Returns the static value read from the Combo key. If several instances exist, they all
     * report the value loaded last.
     */
    @Override
    public double ComboHealth() {
        return ComboHealth;
    }

    @Override
    public boolean ComboHitDelay() {
        return ComboHitDelay;
    }

    /**
     * Always returns null, so any caller has to check for null before using the result.
     */
    @Override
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
     * Static and read twice by the constructor with the same key. The later read decides the
     * value, and it applies to all instances.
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

    /**
     * Returns the shared integer read by the latest constructor call.
     */
    @Override
    public int PvPProtectionOnSpawn() {
        return PvPProtectionOnSpawn;
    }

    @Override
    public boolean RandomArenas() {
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
     * Returns the instance's own live list, not a copy. Any changes a caller makes show up in
     * later calls and stay for the life of this object.
     */
    @Override
    public List<String> EnableCommands() {
        return EnableCommands;
    }

    /**
     * Like EnableCommands(), this returns the live list, so callers that only need to read it
     * should not modify it.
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
     * Returns the whole-number amount even when EnderPearlCoolDown is false; callers check that
     * switch separately.
     */
    @Override
    public int EnderPearlCoolDownAmount() {
        return EnderPearlCoolDownAmount;
    }

    /**
     * Returns the value from the second of the two identical reads in the constructor; the same
     * applies to the other four GUI getters.
     */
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

    @Override
    public boolean IndividualKitsGUI() {
        return IndividualKitsGUI;
    }

}
