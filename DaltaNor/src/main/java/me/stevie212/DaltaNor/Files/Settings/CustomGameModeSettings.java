/*
 * Builds the settings for one custom game mode from a Bukkit FileConfiguration and serves them
 * through the GameModeSettingsInterface accessors. The constructor does all the reading in one
 * pass: it fills the CustomGameMode object cg with the enabled flag, GUI item, slot, name, game
 * type and mode name, and copies every other key into a field. Accessors only return stored fields
 * or fixed values and never reread the file, so a changed file needs a new instance. The fields
 * are public, so other code can change them directly, and the accessors then return the changed
 * values.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class CustomGameModeSettings implements GameModeSettingsInterface {

    /**
     * Each flag is filled from the key of the same name. Bukkit's getBoolean returns false for a
     * missing key when no default is set, so an omitted key turns the feature off.
     */
    public boolean LeaveRankedGames, LeaveUnrankedGames, CustomDamage, RemovePotionBottles,
            EnableTeams, ScoreBoardEnabled, SpectateAfterGame,
            MobDamageAllowed, TeleportToEndSpawnAfterGame,EnableFlyAfterDeath,DisableBlockPlace,DisableBlockBreak,
            DisableCommands,DisableItemDrop,DisableItemPickUp,DisableFallDamage,SpectateEnableFly,SpectateDisableBlockPlace,
            SpectateDisableBlockBreak,SpectateDisablePlayerPickup,SpectateDisablePlayerFallDamage,SpectateDisableCommands;

    /**
     * These are static, so every CustomGameModeSettings instance shares them. The most recently
     * constructed instance sets the static values; apart from LobbyEnabled, the accessors return
     * each instance's own copy.
     */
    public static boolean DuelChatEnabled, LobbyEnabled, HealthShown, RandomArenas;

    /**
     * Private copies written alongside the static fields. The accessors read these, so each mode
     * reports its own value even after a later mode overwrites the statics.
     */
    private boolean duelChatEnabled, healthShown, randomArenas;

    public static int PvPProtectionOnSpawn;

    /**
     * Read by the RespawnTime and PvPProtectionOnSpawn accessors; getInt yields 0 for a missing
     * key.
     */
    private int pvPProtectionOnSpawn, respawnTime;

    /**
     * StartCountDown and EndCountDown come from config ints, and a missing key gives 0.
     */
    public int RequestCountDown,StartCountDown,EndCountDown;

    /**
     * Both lists start empty and are appended to once, in the constructor, so they hold exactly
     * the configured entries in file order. The accessors hand out these same lists, so a caller
     * that edits them changes this mode's settings.
     */
    public List<String> EnableCommands = new ArrayList<String>(), DisableScoreBoardWorld = new ArrayList<String>();

    /**
     * The five GUI flags are read from the nested paths "RankedOrUnrankedGUI.Ranked",
     * "RankedOrUnrankedGUI.Unranked", "KitsGUI.Kits", "KitsGUI.NoKits" and
     * "KitsGUI.IndividualKits".
     */
    public boolean RankedGUI, UnrankedGUI, KitsGUI, NoKitsGUI, IndividualKitsGUI,AllowBroadCastMessage,AllowChestOpen,
            EnderPearlCoolDown;

    public int EnderPearlCoolDownAmount;
    /**
     * Loaded from the key "EnderPearlInGame", not from a key with this field's name.
     */
    public boolean EnderPearlCoolDownDisable;
    /**
     * BlockBreakUnder is loaded from the key "BreakGlassOnStart".
     */
    public boolean TeleportBeforeGame,BlockBreakUnder;

    @Override
    public boolean HealthRegen() {
        return HealthRegen;
    }

    @Override
    public boolean HungerLoss() {
        return HungerLoss;
    }

    @Override
    public boolean BreakArenaBlocks() {
        return BreakArenaBlocks;
    }

    @Override
    public boolean EnderPearlCoolDownDisable(){
        return EnderPearlCoolDownDisable;
    }

    @Override
    public boolean TeleportBeforeGame() {
        return TeleportBeforeGame;
    }

    @Override
    public boolean BlockBreakUnder() {
        return BlockBreakUnder;
    }

    /**
     * Returns the cg instance itself, so setters called on the result change the object this class
     * holds.
     */
    @Override
    public CustomGameMode CustomGamemodeSettings (){
        return this.cg;
    }

    /**
     * Field initializers run before the constructor body, so cg already exists when the
     * constructor calls its setters, even though it is declared after them.
     */
    public CustomGameMode cg = new CustomGameMode();

    /**
     * GameTypeName is taken as the mode's name and stored both in cg and in gamemodeName. The
     * config must hold every key this reads; values that do not convert fall back to Bukkit's type
     * defaults, except GameMode, where a bad value stops construction.
     */
    public CustomGameModeSettings(FileConfiguration GamemodeSettings, String GameTypeName) {
        cg.setEnabled(GamemodeSettings.getBoolean("Enabled"));
        // A missing GUIItem gives null and falls to the diamond sword. Any exception while reading
        // the stack also gives the diamond sword, so a bad item entry never stops construction.
        try {
            ItemStack item = GamemodeSettings.getItemStack("GUIItem");
            if (item == null) {
                cg.setGUIMaterial(new ItemStack(Material.DIAMOND_SWORD));
            } else {
                cg.setGUIMaterial(item);
            }
        } catch (Exception ex) {
            cg.setGUIMaterial(new ItemStack(Material.DIAMOND_SWORD));
        }
        cg.setGUISlot(GamemodeSettings.getInt("GUISlot"));
        // '&' followed by a colour code is turned into a Minecraft colour code. For example,
        // "&cSumo" shows as red "Sumo" in the GUI.
        cg.setGUIName(ChatColor.translateAlternateColorCodes('&', GamemodeSettings.getString("GUIName")));
        // The GameMode string must match a GameTypes constant name exactly, case included.
        // Otherwise Enum.valueOf throws and no settings object is built.
        cg.setGamemode(GameTypes.valueOf(GamemodeSettings.getString("GameMode")));
        cg.setGamemodeName(GameTypeName);
        gamemodeName = GameTypeName;

        // HealthRegen, HungerLoss and BreakArenaBlocks are declared further down; field order in
        // the class does not affect these assignments.
        HealthRegen = GamemodeSettings.getBoolean("HealthRegen");
        // RespawnTime is static and holds the last mode's value; each instance also keeps its own
        // copy.
        RespawnTime = respawnTime = GamemodeSettings.getInt("RespawnTime");
        HungerLoss = GamemodeSettings.getBoolean("HungerLoss");
        BreakArenaBlocks = GamemodeSettings.getBoolean("BreakArenaBlocks");
        EnderPearlCoolDownDisable = GamemodeSettings.getBoolean("EnderPearlInGame");
        TeleportBeforeGame = GamemodeSettings.getBoolean("TeleportBeforeGame");
        BlockBreakUnder = GamemodeSettings.getBoolean("BreakGlassOnStart");
        this.RemovePotionBottles = GamemodeSettings.getBoolean("RemovePotionBottles");
        this.CustomDamage = GamemodeSettings.getBoolean("CustomDamage");
        this.LeaveRankedGames = GamemodeSettings.getBoolean("LeaveRankedGames");
        this.LeaveUnrankedGames = GamemodeSettings.getBoolean("LeaveUnrankedGames");
        // This also writes a static field, which holds the value of the last mode loaded.
        DuelChatEnabled = duelChatEnabled = GamemodeSettings.getBoolean("DuelChatEnabled");
        this.EnderPearlCoolDown = GamemodeSettings.getBoolean("EnderPearlCoolDown");
        this.EnderPearlCoolDownAmount = GamemodeSettings.getInt("EnderPearlCoolDownAmount");
        this.AllowChestOpen = GamemodeSettings.getBoolean("AllowChestOpen");
        this.AllowBroadCastMessage = GamemodeSettings.getBoolean("AllowBroadCastMessage");
        DuelChatEnabled = GamemodeSettings.getBoolean("DuelChatEnabled");
        this.RankedGUI = GamemodeSettings.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = GamemodeSettings.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = GamemodeSettings.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = GamemodeSettings.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = GamemodeSettings.getBoolean("KitsGUI.IndividualKits");
        this.RankedGUI = GamemodeSettings.getBoolean("RankedOrUnrankedGUI.Ranked");
        this.UnrankedGUI = GamemodeSettings.getBoolean("RankedOrUnrankedGUI.Unranked");
        this.KitsGUI = GamemodeSettings.getBoolean("KitsGUI.Kits");
        this.NoKitsGUI = GamemodeSettings.getBoolean("KitsGUI.NoKits");
        this.IndividualKitsGUI = GamemodeSettings.getBoolean("KitsGUI.IndividualKits");

        // Bukkit's getStringList returns an empty list for a missing key, so an absent
        // "EnableCommands" section adds nothing rather than failing.
        for (String s : GamemodeSettings.getStringList("EnableCommands")) {
            EnableCommands.add(s);
        }

        for (String s : GamemodeSettings.getStringList("DisableScoreBoardWorld")) {
            DisableScoreBoardWorld.add(s);
        }

        // HealthShotShown, PlayerDamageSelf and EnderPearlDamage are read here and returned as-is
        // by their accessors.
        this.HealthShotShown = GamemodeSettings.getBoolean("HealthShotShown");
        this.PlayerDamageSelf = GamemodeSettings.getBoolean("PlayerDamageSelf");
        this.EnderPearlDamage = GamemodeSettings.getBoolean("EnderPearlDamage");
        this.CustomKnockBack = GamemodeSettings.getBoolean("CustomKnockBack");
        // Ground and airborne knockback are kept as separate vertical and horizontal values.
        // getDouble gives 0.0 for a missing key, so an unset component contributes no push.
        this.VerticalKb = GamemodeSettings.getDouble("VerticalKb");
        this.HorizontalKb = GamemodeSettings.getDouble("HorizontalKb");
        this.AirHorizontalKb = GamemodeSettings.getDouble("AirHorizontalKb");
        this.AirVerticalKb = GamemodeSettings.getDouble("AirVerticalKb");
        this.DisableBlockBreak = GamemodeSettings.getBoolean("DisableBlockBreak");
        this.DisableBlockPlace = GamemodeSettings.getBoolean("DisableBlockPlace");
        this.DisableCommands = GamemodeSettings.getBoolean("DisableCommands");
        this.DisableFallDamage = GamemodeSettings.getBoolean("DisableFallDamage");
        this.SpectateEnableFly = GamemodeSettings.getBoolean("SpectateEnableFly");
        this.SpectateDisableBlockPlace = GamemodeSettings.getBoolean("SpectateDisableBlockPlace");
        this.SpectateDisableBlockBreak = GamemodeSettings.getBoolean("SpectateDisableBlockBreak");
        this.SpectateDisablePlayerPickup = GamemodeSettings.getBoolean("SpectateDisablePlayerPickup");
        this.SpectateDisablePlayerFallDamage = GamemodeSettings.getBoolean("SpectateDisablePlayerFallDamage");
        this.SpectateDisableCommands = GamemodeSettings.getBoolean("SpectateDisableCommands");
        this.EnableTeams = GamemodeSettings.getBoolean("EnableTeams");
        this.ScoreBoardEnabled = GamemodeSettings.getBoolean("ScoreBoardEnabled");
        this.MobDamageAllowed= GamemodeSettings.getBoolean("MobDamageAllowed");
        this.StartCountDown = GamemodeSettings.getInt("StartCountDown");
        this.EndCountDown = GamemodeSettings.getInt("EndCountDown");
        this.DisableItemDrop=GamemodeSettings.getBoolean("DisableItemDrop");
        this.DisableItemPickUp=GamemodeSettings.getBoolean("DisableItemPickUp");
        // RandomArenas, HealthShown and PvPProtectionOnSpawn are static, so they hold the last
        // mode's values; each instance also keeps its own copy.
        RandomArenas = randomArenas = GamemodeSettings.getBoolean("RandomArenas");
        this.SpectateAfterGame = GamemodeSettings.getBoolean("SpectateAfterGame");
        HealthShown = healthShown = GamemodeSettings.getBoolean("HealthShown");
        this.TeleportToEndSpawnAfterGame = GamemodeSettings.getBoolean("TeleportToEndSpawnAfterGame");
        this.EnableFlyAfterDeath = GamemodeSettings.getBoolean("EnableFlyAfterDeath");
        // Written to the shared static and to this mode's own copy in one expression.
        PvPProtectionOnSpawn = pvPProtectionOnSpawn = GamemodeSettings.getInt("PvPProtectionOnSpawn");
    }

    /**
     * Returns a fixed 0.0 for custom modes; no config key is read for it.
     */
    @Override
    public double SoupHealth() {
        return 0.0;
    }



    public String gamemodeName;

    public boolean HealthRegen, HealthShotShown, PlayerDamageSelf, EnderPearlDamage, CustomKnockBack;

    public double VerticalKb, HorizontalKb, AirHorizontalKb, AirVerticalKb;

    /**
     * Returns a fixed 0.0; unlike the knockback values, this does not come from the file.
     */
    @Override
    public double ComboHealth() {
        return 0.0;
    }

    public boolean HungerLoss, BreakArenaBlocks;
    public static int RespawnTime;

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

    @Override
    public double AirVerticalkb() {
        return AirVerticalKb;
    }

    @Override
    public boolean CustomKnockback() {
        return CustomKnockBack;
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
    public boolean EnderPearlDamage() {
        return EnderPearlDamage;
    }

    /**
     * Returns this instance's respawnTime, not the static RespawnTime, which may belong to another
     * mode loaded later.
     */
    @Override
    public int RespawnTime() {
        return respawnTime;
    }

    /**
     * Always false for custom modes; there is no config key behind it.
     */
    @Override
    public boolean ComboHitDelay() {
        return false;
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
     * Reads the private per-instance copy, so the second static write in the constructor does not
     * affect what this returns.
     */
    @Override
    public boolean DuelChatEnabled() {
        return duelChatEnabled;
    }

    /**
     * The constructor never assigns LobbyEnabled, so this returns whatever is set on the class as
     * a whole, false until something assigns it.
     */
    @Override
    public boolean LobbyEnabled() {
        return LobbyEnabled;
    }

    @Override
    public boolean HealthShown() {
        // Returns the per-instance copy captured at construction.
        return healthShown;
    }

    @Override
    public int PvPProtectionOnSpawn() {
        // Returns the instance value rather than the static PvPProtectionOnSpawn shared by all
        // modes.
        return pvPProtectionOnSpawn;
    }

    @Override
    public boolean RandomArenas() {
        // Returns the instance value rather than the static RandomArenas.
        return randomArenas;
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

    @Override
    public List<String> EnableCommands() {
        // Returns the live list filled from "EnableCommands", not a copy.
        return EnableCommands;
    }

    @Override
    public List<String> DisableScoreBoardWorld() {
        // Returns the live list filled from "DisableScoreBoardWorld"; it is empty when the key is
        // absent.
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
    public boolean AllowChestOpen(){
        return AllowChestOpen;
    }

    @Override
    public boolean EnderPearlCoolDown(){
        // This is the "EnderPearlCoolDown" key. It is separate from EnderPearlCoolDownDisable,
        // which comes from "EnderPearlInGame".
        return EnderPearlCoolDown;
    }

    @Override
    public int EnderPearlCoolDownAmount(){
        // The raw integer from "EnderPearlCoolDownAmount", with 0 when the key is missing.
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

    @Override
    public boolean IndividualKitsGUI() {
        // Like the other GUI flags, this is the last of two identical reads of
        // "KitsGUI.IndividualKits" in the constructor.
        return IndividualKitsGUI;
    }


}
