/*
 * Loads the SkyWars game-mode options from FileManager.skywars into fields once, in the
 * constructor, and hands them out through the GameModeSettingsInterface getters, so callers read a
 * snapshot taken when the object was built. Most getters return their field unchanged, while
 * RespawnTime, SoupHealth, ComboHealth, ComboHitDelay and CustomGamemodeSettings return fixed
 * values because no such options are read for this mode. Five fields are static and shared by
 * every instance, and each new construction rewrites four of them for older instances too.
 * FileManager.skywars must be loaded before the constructor runs, or the first read throws a
 * NullPointerException.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

import org.bukkit.inventory.ItemStack;

public class SkyWarsSettings implements GameModeSettingsInterface
{
    public boolean HealthRegen()
    {
        return HealthRegen;
    }
    public boolean LeaveRankedGames;
    public boolean LeaveUnrankedGames;
    public boolean CustomDamage;
    public boolean RemovePotionBottles;
    /**
     * Static, so it is shared by all SkyWarsSettings objects and reassigned by every constructor
     * call; the most recently built instance decides what DuelChatEnabled() reports through any of
     * them.
     */
    public static boolean DuelChatEnabled;
    public boolean HungerLoss()
    {
        return HungerLoss;
    }
    public boolean BreakArenaBlocks()
    {
        return BreakArenaBlocks;
    }
    public boolean EnderPearlCoolDownDisable()
    {
        return EnderPearlCoolDownDisable;
    }
    public boolean TeleportBeforeGame()
    {
        return TeleportBeforeGame;
    }
    public boolean BlockBreakUnder()
    {
        return BlockBreakUnder;
    }
    /**
     * Static and never assigned in this class, so LobbyEnabled() returns Java's default false
     * unless some other code sets the public field.
     */
    public static boolean LobbyEnabled;
    /**
     * HealthShown, PvPProtectionOnSpawn and RandomArenas are static as well, so their last loaded
     * values are shared across instances rather than held per object.
     */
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
     * Filled in the constructor from the EnableCommands string list; the getter returns this same
     * mutable list, so a change made by one caller is seen by every later caller of this instance.
     */
    public List<String> EnableCommands = new ArrayList<>();
    /**
     * Each instance starts with its own empty list, so building a new settings object does not
     * pile up duplicate world names from earlier loads.
     */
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
     * Loaded from the EnderPearlInGame key, not from a key matching the field name, which matters
     * when editing the configuration file.
     */
    public boolean EnderPearlCoolDownDisable;
    public boolean TeleportBeforeGame;
    /**
     * Loaded from the BreakGlassOnStart key, so a config entry named BlockBreakUnder would have no
     * effect.
     */
    public boolean BlockBreakUnder;
    public boolean HealthRegen;
    public boolean HungerLoss;
    public boolean BreakArenaBlocks;
    /**
     * Reads each option from FileManager.skywars by its key, with dotted keys such as KitsGUI.Kits
     * naming nested entries. Fields declared after the constructor, like the knockback values, are
     * still assigned here, because where a field is declared does not affect assignment in a
     * constructor body.
     */
    public SkyWarsSettings()
    {
        HealthRegen = FileManager.skywars.getBoolean("HealthRegen");
        HungerLoss = FileManager.skywars.getBoolean("HungerLoss");
        BreakArenaBlocks = FileManager.skywars.getBoolean("BreakArenaBlocks");
        EnderPearlCoolDownDisable = FileManager.skywars.getBoolean("EnderPearlInGame");
        TeleportBeforeGame = FileManager.skywars.getBoolean("TeleportBeforeGame");
        BlockBreakUnder = FileManager.skywars.getBoolean("BreakGlassOnStart");
        RemovePotionBottles = FileManager.skywars.getBoolean("RemovePotionBottles");
        CustomDamage = FileManager.skywars.getBoolean("CustomDamage");
        LeaveRankedGames = FileManager.skywars.getBoolean("LeaveRankedGames");
        LeaveUnrankedGames = FileManager.skywars.getBoolean("LeaveUnrankedGames");
        DuelChatEnabled = FileManager.skywars.getBoolean("DuelChatEnabled");
        EnderPearlCoolDown = FileManager.skywars.getBoolean("EnderPearlCoolDown");
        EnderPearlCoolDownAmount = FileManager.skywars.getInt("EnderPearlCoolDownAmount");
        AllowChestOpen = FileManager.skywars.getBoolean("AllowChestOpen");
        AllowBroadCastMessage = FileManager.skywars.getBoolean("AllowBroadCastMessage");
        DuelChatEnabled = FileManager.skywars.getBoolean("DuelChatEnabled");
        RankedGUI = FileManager.skywars.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI = FileManager.skywars.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI = FileManager.skywars.getBoolean("KitsGUI.Kits");
        NoKitsGUI = FileManager.skywars.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI = FileManager.skywars.getBoolean("KitsGUI.IndividualKits");
        RankedGUI = FileManager.skywars.getBoolean("RankedOrUnrankedGUI.Ranked");
        UnrankedGUI = FileManager.skywars.getBoolean("RankedOrUnrankedGUI.Unranked");
        KitsGUI = FileManager.skywars.getBoolean("KitsGUI.Kits");
        NoKitsGUI = FileManager.skywars.getBoolean("KitsGUI.NoKits");
        IndividualKitsGUI = FileManager.skywars.getBoolean("KitsGUI.IndividualKits");
        // Entries are appended to the list created at declaration rather than replacing it, so the
        // field keeps pointing at the same list object the getter hands out.
        for (String s : FileManager.skywars.getStringList("EnableCommands"))
            EnableCommands.add(s);
        for (String s : FileManager.skywars.getStringList("DisableScoreBoardWorld"))
            DisableScoreBoardWorld.add(s);
        HealthShotShown = FileManager.skywars.getBoolean("HealthShotShown");
        PlayerDamageSelf = FileManager.skywars.getBoolean("PlayerDamageSelf");
        EnderPearlDamage = FileManager.skywars.getBoolean("EnderPearlDamage");
        CustomKnockBack = FileManager.skywars.getBoolean("CustomKnockBack");
        // The four knockback values are read as doubles and returned unchanged by their getters;
        // no scaling or clamping is applied here.
        VerticalKb = FileManager.skywars.getDouble("VerticalKb");
        HorizontalKb = FileManager.skywars.getDouble("HorizontalKb");
        AirHorizontalKb = FileManager.skywars.getDouble("AirHorizontalKb");
        AirVerticalKb = FileManager.skywars.getDouble("AirVerticalKb");
        DisableCommands = FileManager.skywars.getBoolean("DisableCommands");
        DisableFallDamage = FileManager.skywars.getBoolean("DisableFallDamage");
        SpectateEnableFly = FileManager.skywars.getBoolean("SpectateEnableFly");
        EnableTeams = FileManager.skywars.getBoolean("EnableTeams");
        ScoreBoardEnabled = FileManager.skywars.getBoolean("ScoreBoardEnabled");
        MobDamageAllowed = FileManager.skywars.getBoolean("MobDamageAllowed");
        // Countdown lengths come from getInt with no range check, so zero or negative configured
        // values reach callers as they are.
        StartCountDown = FileManager.skywars.getInt("StartCountDown");
        EndCountDown = FileManager.skywars.getInt("EndCountDown");
        DisableItemDrop = FileManager.skywars.getBoolean("DisableItemDrop");
        DisableItemPickUp = FileManager.skywars.getBoolean("DisableItemPickUp");
        // Assigning a static from the constructor means rebuilding the settings changes
        // RandomArenas for every existing SkyWarsSettings object at once.
        RandomArenas = FileManager.skywars.getBoolean("RandomArenas");
        SpectateAfterGame = FileManager.skywars.getBoolean("SpectateAfterGame");
        HealthShown = FileManager.skywars.getBoolean("HealthShown");
        TeleportToEndSpawnAfterGame = FileManager.skywars.getBoolean("TeleportToEndSpawnAfterGame");
        EnableFlyAfterDeath = FileManager.skywars.getBoolean("EnableFlyAfterDeath");
        // Read as a whole number and stored in the shared static, so the latest load applies to
        // all instances.
        PvPProtectionOnSpawn = FileManager.skywars.getInt("PvPProtectionOnSpawn");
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
     * Fixed at 0 because the constructor reads no respawn time for this mode.
     */
    public int RespawnTime()
    {
        return 0;
    }
    /**
     * SoupHealth and ComboHealth both return a constant 0, since neither is loaded from the
     * skywars configuration.
     */
    public double SoupHealth()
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
     * Returns null, so any caller going through the interface must check for null before using the
     * result for this mode.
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
    public boolean DuelChatEnabled()
    {
        // Reads the static field, so the value reflects whichever instance was constructed most
        // recently.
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
    public List<String> EnableCommands()
    {
        return EnableCommands;
    }
    /**
     * Returns the live list rather than a copy, so callers must not clear it if other code still
     * relies on it.
     */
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
    public boolean IndividualKitsGUI()
    {
        return IndividualKitsGUI;
    }
    /**
     * Starts empty, and the constructor never adds to it; it has no getter and is reached only as
     * a public field.
     */
    public List<ItemStack> skywarsItems = new ArrayList<>();
}
