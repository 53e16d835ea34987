/*
 * Loads the Soup game-mode options from FileManager.soup and exposes them through the
 * GameModeSettingsInterface getters as a snapshot taken at construction. HealthRegen and
 * HungerLoss are read by field initializers, which run before the constructor body, and the rest
 * are read in the constructor, so FileManager.soup must be ready before an object is created.
 * BreakArenaBlocks, BlockBreakUnder, RespawnTime, ComboHealth, ComboHitDelay and
 * CustomGamemodeSettings return fixed values; the other getters return fields. SoupHealth and five
 * other fields are static, shared by every instance and rewritten by each construction except
 * LobbyEnabled; they are separate from the SkyWarsSettings statics of the same names.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class SoupSettings implements GameModeSettingsInterface
{
    public boolean HealthRegen()
    {
        return HealthRegen;
    }
    public boolean HungerLoss()
    {
        return HungerLoss;
    }
    /**
     * Ignored
     */
    public boolean BreakArenaBlocks()
    {
        // No configuration key is read for this option, so the result is the same for every
        // instance and every config file.
        return false;
    }
    public boolean EnderPearlCoolDownDisable()
    {
        return EnderPearlCoolDownDisable;
    }
    public boolean TeleportBeforeGame()
    {
        return TeleportBeforeGame;
    }
    /**
     * Ignored
     */
    public boolean BlockBreakUnder()
    {
        // Likewise constant false; unlike SkyWarsSettings, no BreakGlassOnStart key is read here.
        return false;
    }
    public boolean LeaveRankedGames;
    public boolean LeaveUnrankedGames;
    /**
     * Field initializers like this run on each new instance before the constructor body, so
     * FileManager.soup is already dereferenced before the constructor's first statement.
     */
    public boolean HealthRegen = FileManager.soup.getBoolean("HealthRegen");
    public boolean CustomDamage;
    public boolean RemovePotionBottles;
    public static boolean DuelChatEnabled;
    public boolean HungerLoss = FileManager.soup.getBoolean("HungerLoss");
    /**
     * Static and read with getDouble, so fractional amounts are kept and the latest SoupSettings
     * construction sets the value every instance returns.
     */
    public static double SoupHealth;
    /**
     * Static and never assigned in this class, so LobbyEnabled() stays Java's default false unless
     * other code sets the public field.
     */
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
     * Each instance gets a fresh empty list, so rebuilding the settings does not duplicate earlier
     * command entries.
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
     * Loaded from the EnderPearlInGame key rather than a key matching the field name.
     */
    public boolean EnderPearlCoolDownDisable;
    public boolean TeleportBeforeGame;
    /**
     * Reads the remaining options from FileManager.soup; fields declared after the constructor,
     * such as the knockback values, are assigned here too, and dotted keys like
     * RankedOrUnrankedGUI.Ranked name nested entries.
     */
    public SoupSettings()
    {
        // Writing this class-wide value changes what SoupHealth() returns on older SoupSettings
        // objects as well.
        SoupHealth = FileManager.soup.getDouble("SoupHealth");
        EnderPearlCoolDownDisable = FileManager.soup.getBoolean("EnderPearlInGame");
        TeleportBeforeGame = FileManager.soup.getBoolean("TeleportBeforeGame");
        RemovePotionBottles = FileManager.soup.getBoolean("RemovePotionBottles");
        CustomDamage = FileManager.soup.getBoolean("CustomDamage");
        LeaveRankedGames = FileManager.soup.getBoolean("LeaveRankedGames");
        LeaveUnrankedGames = FileManager.soup.getBoolean("LeaveUnrankedGames");
        DuelChatEnabled = FileManager.soup.getBoolean("DuelChatEnabled");
        EnderPearlCoolDown = FileManager.soup.getBoolean("EnderPearlCoolDown");
        EnderPearlCoolDownAmount = FileManager.soup.getInt("EnderPearlCoolDownAmount");
        AllowChestOpen = FileManager.soup.getBoolean("AllowChestOpen");
        AllowBroadCastMessage = FileManager.soup.getBoolean("AllowBroadCastMessage");
        DuelChatEnabled = FileManager.soup.getBoolean("DuelChatEnabled");
        RankedGUI = FileManager.soup.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI = FileManager.soup.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI = FileManager.soup.getBoolean("KitsGUI.Kits");
        NoKitsGUI = FileManager.soup.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI = FileManager.soup.getBoolean("KitsGUI.IndividualKits");
        RankedGUI = FileManager.soup.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI = FileManager.soup.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI = FileManager.soup.getBoolean("KitsGUI.Kits");
        NoKitsGUI = FileManager.soup.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI = FileManager.soup.getBoolean("KitsGUI.IndividualKits");
        // Appends into the list created at declaration instead of replacing it, so the object
        // returned by EnableCommands() stays the same for this instance.
        for (String s : FileManager.soup.getStringList("EnableCommands"))
            EnableCommands.add(s);
        for (String s : FileManager.soup.getStringList("DisableScoreBoardWorld"))
            DisableScoreBoardWorld.add(s);
        HealthShotShown = FileManager.soup.getBoolean("HealthShotShown");
        PlayerDamageSelf = FileManager.soup.getBoolean("PlayerDamageSelf");
        EnderPearlDamage = FileManager.soup.getBoolean("EnderPearlDamage");
        CustomKnockBack = FileManager.soup.getBoolean("CustomKnockBack");
        // Knockback values are doubles passed through untouched; no bounds are enforced here.
        VerticalKb = FileManager.soup.getDouble("VerticalKb");
        HorizontalKb = FileManager.soup.getDouble("HorizontalKb");
        AirHorizontalKb = FileManager.soup.getDouble("AirHorizontalKb");
        AirVerticalKb = FileManager.soup.getDouble("AirVerticalKb");
        DisableCommands = FileManager.soup.getBoolean("DisableCommands");
        DisableFallDamage = FileManager.soup.getBoolean("DisableFallDamage");
        SpectateEnableFly = FileManager.soup.getBoolean("SpectateEnableFly");
        EnableTeams = FileManager.soup.getBoolean("EnableTeams");
        ScoreBoardEnabled = FileManager.soup.getBoolean("ScoreBoardEnabled");
        MobDamageAllowed = FileManager.soup.getBoolean("MobDamageAllowed");
        // Countdowns come from getInt without a range check, so zero or negative values reach
        // callers unchanged.
        StartCountDown = FileManager.soup.getInt("StartCountDown");
        EndCountDown = FileManager.soup.getInt("EndCountDown");
        DisableItemDrop = FileManager.soup.getBoolean("DisableItemDrop");
        DisableItemPickUp = FileManager.soup.getBoolean("DisableItemPickUp");
        // RandomArenas, HealthShown and PvPProtectionOnSpawn are static, so these three
        // assignments affect every SoupSettings instance.
        RandomArenas = FileManager.soup.getBoolean("RandomArenas");
        SpectateAfterGame = FileManager.soup.getBoolean("SpectateAfterGame");
        HealthShown = FileManager.soup.getBoolean("HealthShown");
        TeleportToEndSpawnAfterGame = FileManager.soup.getBoolean("TeleportToEndSpawnAfterGame");
        EnableFlyAfterDeath = FileManager.soup.getBoolean("EnableFlyAfterDeath");
        PvPProtectionOnSpawn = FileManager.soup.getInt("PvPProtectionOnSpawn");
    }
    public boolean HealthShotShown;
    public boolean PlayerDamageSelf;
    public boolean EnderPearlDamage;
    public boolean CustomKnockBack;
    public double VerticalKb;
    public double HorizontalKb;
    public double AirHorizontalKb;
    public double AirVerticalKb;
    public boolean HealthShotShown()
    {
        return HealthShotShown;
    }
    public boolean PlayerDamageSelf()
    {
        return PlayerDamageSelf;
    }
    public double HorizontalKb()
    {
        return HorizontalKb;
    }
    public double AirHorizontalKb()
    {
        return AirHorizontalKb;
    }
    public double VerticalKb()
    {
        return VerticalKb;
    }
    public double AirVerticalkb()
    {
        return AirVerticalKb;
    }
    public boolean CustomKnockback()
    {
        return CustomKnockBack;
    }
    public boolean EnderPearlDamage()
    {
        return EnderPearlDamage;
    }
    /**
     * The only health getter in this class that returns a loaded value; ComboHealth below stays 0.
     */
    public double SoupHealth()
    {
        return SoupHealth;
    }
    /**
     * Fixed at 0 because no respawn time is read for this mode.
     */
    public int RespawnTime()
    {
        return 0;
    }
    public double ComboHealth()
    {
        return 0;
    }
    /**
     * Constant false regardless of configuration.
     */
    public boolean ComboHitDelay()
    {
        return false;
    }
    /**
     * Returns null, so callers going through the interface must handle a missing custom game mode.
     */
    public CustomGameMode CustomGamemodeSettings() { return null; }
    public boolean LeaveRankedGames()
    {
        return LeaveRankedGames;
    }
    public boolean LeaveUnrankedGames()
    {
        return LeaveUnrankedGames;
    }
    public boolean CustomDamage()
    {
        return CustomDamage;
    }
    public boolean RemovePotionBottles()
    {
        return RemovePotionBottles;
    }
    /**
     * Reads the shared static, so the answer reflects the most recent construction rather than
     * this instance's own load.
     */
    public boolean DuelChatEnabled()
    {
        return DuelChatEnabled;
    }
    public boolean LobbyEnabled()
    {
        return LobbyEnabled;
    }
    public boolean HealthShown()
    {
        return HealthShown;
    }
    public int PvPProtectionOnSpawn()
    {
        return PvPProtectionOnSpawn;
    }
    public boolean RandomArenas()
    {
        return RandomArenas;
    }
    public boolean ScoreBoardEnabled()
    {
        return ScoreBoardEnabled;
    }
    public boolean SpectateAfterGame()
    {
        return SpectateAfterGame;
    }
    public boolean MobDamageAllowed()
    {
        return MobDamageAllowed;
    }
    public boolean TeleportToEndSpawnAfterGame()
    {
        return TeleportToEndSpawnAfterGame;
    }
    public boolean EnableFlyAfterDeath()
    {
        return EnableFlyAfterDeath;
    }
    public int StartCountDown()
    {
        return StartCountDown;
    }
    public int EndCountDown()
    {
        return EndCountDown;
    }
    public boolean DisableCommands()
    {
        return DisableCommands;
    }
    public boolean DisableItemDrop()
    {
        return DisableItemDrop;
    }
    public boolean DisableItemPickUp()
    {
        return DisableItemPickUp;
    }
    public boolean DisableFallDamage()
    {
        return DisableFallDamage;
    }
    public boolean SpectateEnableFly()
    {
        return SpectateEnableFly;
    }
    /**
     * Returns the live list, not a copy; edits by a caller change what this instance reports
     * afterwards.
     */
    public List<String> EnableCommands()
    {
        return EnableCommands;
    }
    public List<String> DisableScoreBoardWorld()
    {
        return DisableScoreBoardWorld;
    }
    public boolean EnableTeams()
    {
        return EnableTeams;
    }
    public boolean AllowBroadCastMessage()
    {
        return AllowBroadCastMessage;
    }
    public boolean AllowChestOpen()
    {
        return AllowChestOpen;
    }
    public boolean EnderPearlCoolDown()
    {
        return EnderPearlCoolDown;
    }
    public int EnderPearlCoolDownAmount()
    {
        return EnderPearlCoolDownAmount;
    }
    public boolean RankedGUI()
    {
        return RankedGUI;
    }
    public boolean UnrankedGUI()
    {
        return UnrankedGUI;
    }
    public boolean KitsGUI()
    {
        return KitsGUI;
    }
    public boolean NoKitsGUI()
    {
        return NoKitsGUI;
    }
    /**
     * Loaded from KitsGUI.IndividualKits in the constructor and returned unchanged.
     */
    public boolean IndividualKitsGUI()
    {
        return IndividualKitsGUI;
    }
}
