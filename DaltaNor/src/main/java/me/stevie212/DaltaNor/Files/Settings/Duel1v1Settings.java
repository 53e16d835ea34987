/*
 * Loads the 1v1 duel configuration from FileManager.Duel1v1 into public static fields, so other
 * code reads one global copy rather than an instance. Each game-mode flag combines a global switch
 * in SettingsManager with the matching 1v1 key, and four modes are then forced off. A bet flag is
 * cleared when its amount is not positive, while the rule and GUI flags are copied straight from
 * their keys. Constructing the class is what loads or reloads the values, so FileManager.Duel1v1
 * and the SettingsManager switches must be ready before the constructor runs; until then the
 * fields keep their Java defaults or initializers.
 */
package me.stevie212.DaltaNor.Files.Settings;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

public class Duel1v1Settings {

    /**
     * The constructor only writes static fields; the new object carries no state of its own, and
     * each later construction overwrites every value from the current config.
     */
    public Duel1v1Settings () {

        // A mode is on only when both the global SettingsManager switch and the 1v1 key are true,
        // and with the global switch off the key is not read at all. For example, SumoModeEnabled
        // false gives EnableSumoMode false even if GameTypeGUI.SumoMode is true.
        if (SettingsManager.NormalModeEnabled) {
            EnableNormalMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.NormalMode");
        } else {
            EnableNormalMode = false;
        }
        if (SettingsManager.ComboModeEnabled) {
            EnableComboMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.ComboMode");
        } else {
            EnableComboMode = false;
        }
        if (SettingsManager.SoupModeEnabled) {
            EnableSoupMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.SoupMode");
        } else {
            EnableSoupMode = false;
        }
        if (SettingsManager.BuildModeEnabled) {
            EnableBuildMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.BuildMode");
        } else {
            EnableBuildMode = false;
        }
        if (SettingsManager.SumoModeEnabled) {
            EnableSumoMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.SumoMode");
        } else {
            EnableSumoMode = false;
        }
        if (SettingsManager.SpleefModeEnabled) {
            EnableSpleefMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.SpleefMode");
        } else {
            EnableSpleefMode = false;
        }
        if (SettingsManager.SkyWarsModeEnabled) {
            EnableSkyWarsMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.SkyWarsMode");
        } else {
            EnableSkyWarsMode = false;
        }
        if (SettingsManager.BedWarsModeEnabled) {
            EnableBedwarsMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.BedWarsMode");
        } else {
            EnableBedwarsMode = false;
        }
        if (SettingsManager.KothModeEnabled) {
            EnableKothMode = FileManager.Duel1v1.getBoolean("GameTypeGUI.KothMode");
        } else {
            EnableKothMode = false;
        }
        // These modes are always off for 1v1, whatever the config says
        EnableSpleefMode = false;
        EnableSkyWarsMode = false;
        EnableBedwarsMode = false;
        EnableKothMode = false;
        // RightClickShift, the RulesGUI master switch and CancelOnMove are copied as read, with no
        // check against the per-item rules further down.
        RightClickShift = FileManager.Duel1v1.getBoolean("RightClickShift");
        RulesGUI = FileManager.Duel1v1.getBoolean("RulesGUI.Enabled");
        CancelOnMove = FileManager.Duel1v1.getBoolean("CancelOnMove");

        currency = FileManager.Duel1v1.getBoolean("CurrencyBetAllowed");
        currencyamount = FileManager.Duel1v1.getDouble("CurrencyBetAmount");
        // BetCountDown and RequestCountDown are stored without a bounds check.
        BetCountDown = FileManager.Duel1v1.getInt("BetCountDown");
        // A non-positive amount turns the currency bet off even when CurrencyBetAllowed is true:
        // allowed true with amount 0 gives currency false. currencyamount keeps the value read, so
        // callers should test currency first.
        if (currencyamount <= 0) {
            currency = false;
        }
        xp = FileManager.Duel1v1.getBoolean("XpBetAllowed");
        xpamount = FileManager.Duel1v1.getInt("XpBetAmount");
        // Same rule for XP bets: XpBetAmount -5 leaves xpamount at -5 but sets xp false.
        if (xpamount <= 0) {
            xp = false;
        }
        DisableXpLost = FileManager.Duel1v1.getBoolean("DisableXpLost");
        RequestCountDown = FileManager.Duel1v1.getInt("RequestCountDown");
        // RandomArenas comes from no config key; every load sets it to true.
        RandomArenas = true;

        // The Allowed and Enabled flags of the game settings GUI are stored independently; nothing
        // here makes Enabled depend on Allowed or on GameSettingsGUI.Enabled.
        GameSettingsGUIGiveBacksAllowed = FileManager.Duel1v1.getBoolean("GameSettingsGUI.GiveBacks.Allowed");
        GameSettingsGUIBetsAllowed = FileManager.Duel1v1.getBoolean("GameSettingsGUI.Bets.Allowed");
        GameSettingsGUIGiveBacksEnabled = FileManager.Duel1v1.getBoolean("GameSettingsGUI.GiveBacks.Enabled");
        GameSettingsGUIBetsEnabled = FileManager.Duel1v1.getBoolean("GameSettingsGUI.Bets.Enabled");
        GameSettingsGUIEnabled = FileManager.Duel1v1.getBoolean("GameSettingsGUI.Enabled");

        GameSettingsGUILivesAllowed = FileManager.Duel1v1.getBoolean("GameSettingsGUI.Lives.Allowed");
        // Lives and rounds counts pass through without a range check, so zero or negative values
        // from the config reach the fields unchanged.
        GameSettingsGUILivesNumber = FileManager.Duel1v1.getInt("GameSettingsGUI.Lives.Number");
        GameSettingsGUIRoundsAllowed = FileManager.Duel1v1.getBoolean("GameSettingsGUI.Rounds.Allowed");
        GameSettingsGUIRoundsNumber = FileManager.Duel1v1.getInt("GameSettingsGUI.Rounds.Number");

        // Each item rule sits under RulesGUI.<Item> with an Allowed and a PlayersEdit key; the
        // Sword fields read the Swords node.
        RulesGUISwordAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Swords.Allowed");
        RulesGUIAxeAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Axe.Allowed");
        RulesGUIBowsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Bows.Allowed");
        RulesGUIFistAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Fist.Allowed");
        RulesGUIFishingRodAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.FishingRod.Allowed");
        RulesGUIEnderPearlAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.EnderPearl.Allowed");
        RulesGUIHungerLossAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.HungerLoss.Allowed");
        RulesGUIHelmetsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Helmets.Allowed");
        RulesGUIChestPlatesAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.ChestPlates.Allowed");
        RulesGUILeggingsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Leggings.Allowed");
        RulesGUIBootsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Boots.Allowed");
        RulesGUIRepairAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Repair.Allowed");
        RulesGUIFlyAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Fly.Allowed");
        RulesGUIExplosionsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Explosions.Allowed");
        RulesGUIGoldenAppleAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.GoldenApple.Allowed");
        RulesGUIEggsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Eggs.Allowed");
        RulesGUISnowBallsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.SnowBalls.Allowed");
        RulesGUIFireBallsAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.FireBalls.Allowed");
        RulesGUISpawnEggAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.SpawnEgg.Allowed");
        RulesGUIPotionAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.Potion.Allowed");
        RulesGUISplashPotionAllowed = FileManager.Duel1v1.getBoolean("RulesGUI.SplashPotion.Allowed");

        // These PlayersEdit flags pair one-to-one with the Allowed flags above, item by item, and
        // come from the same nodes.
        RulesGUISwordPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Swords.PlayersEdit");
        RulesGUIAxePlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Axe.PlayersEdit");
        RulesGUIBowsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Bows.PlayersEdit");
        RulesGUIFistPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Fist.PlayersEdit");
        RulesGUIFishingRodPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.FishingRod.PlayersEdit");
        RulesGUIEnderPearlPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.EnderPearl.PlayersEdit");
        RulesGUIHungerLossPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.HungerLoss.PlayersEdit");
        RulesGUIHelmetsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Helmets.PlayersEdit");
        RulesGUIChestPlatesPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.ChestPlates.PlayersEdit");
        RulesGUILeggingsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Leggings.PlayersEdit");
        RulesGUIBootsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Boots.PlayersEdit");
        RulesGUIRepairPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Repair.PlayersEdit");
        RulesGUIFlyPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Fly.PlayersEdit");
        RulesGUIExplosionsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Explosions.PlayersEdit");
        RulesGUIGoldenApplePlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.GoldenApple.PlayersEdit");
        RulesGUIEggsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Eggs.PlayersEdit");
        RulesGUISnowBallsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.SnowBalls.PlayersEdit");
        RulesGUIFireBallsPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.FireBalls.PlayersEdit");
        RulesGUISpawnEggPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.SpawnEgg.PlayersEdit");
        RulesGUIPotionPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.Potion.PlayersEdit");
        RulesGUISplashPotionPlayersEdit = FileManager.Duel1v1.getBoolean("RulesGUI.SplashPotion.PlayersEdit");

    }

    /**
     * All fields are static, so every reader sees the values written by the most recent
     * constructor call.
     */
    public static boolean RightClickShift;

    public static boolean RulesGUI;

    public static boolean CancelOnMove;

    public static boolean RandomArenas;
    public static boolean CurrencyBetAllowed;
    public static boolean XpBetAllowed;
    public static int XpBetAmount;
    public static boolean CurrencyBetAmount;
    public static int BetCountDown;
    public static int RequestCountDown;
    public static boolean GameSettingsGUIGiveBacksAllowed;
    public static boolean GameSettingsGUIBetsAllowed;
    public static boolean GameSettingsGUIGiveBacksEnabled;
    public static boolean GameSettingsGUIBetsEnabled;
    public static boolean GameSettingsGUIEnabled;

    public static boolean GameSettingsGUILivesAllowed;
    public static int GameSettingsGUILivesNumber;
    public static boolean GameSettingsGUIRoundsAllowed;
    public static int GameSettingsGUIRoundsNumber;

    public static boolean RulesGUISwordAllowed;
    public static boolean RulesGUISwordPlayersEdit;
    public static boolean RulesGUIAxeAllowed;
    public static boolean RulesGUIAxePlayersEdit;
    public static boolean RulesGUIBowsAllowed;
    public static boolean RulesGUIBowsPlayersEdit;
    public static boolean RulesGUIFistAllowed;
    public static boolean RulesGUIFistPlayersEdit;
    public static boolean RulesGUIFishingRodAllowed;
    public static boolean RulesGUIFishingRodPlayersEdit;
    public static boolean RulesGUIEnderPearlAllowed;
    public static boolean RulesGUIEnderPearlPlayersEdit;
    public static boolean RulesGUIHungerLossAllowed;
    public static boolean RulesGUIHungerLossPlayersEdit;
    public static boolean RulesGUIHelmetsAllowed;
    public static boolean RulesGUIHelmetsPlayersEdit;
    public static boolean RulesGUIChestPlatesAllowed;
    public static boolean RulesGUIChestPlatesPlayersEdit;
    public static boolean RulesGUILeggingsAllowed;
    public static boolean RulesGUILeggingsPlayersEdit;
    public static boolean RulesGUIBootsAllowed;
    public static boolean RulesGUIBootsPlayersEdit;
    public static boolean RulesGUIRepairAllowed;
    public static boolean RulesGUIRepairPlayersEdit;
    public static boolean RulesGUIFlyAllowed;
    public static boolean RulesGUIFlyPlayersEdit;
    public static boolean RulesGUIExplosionsAllowed;
    public static boolean RulesGUIExplosionsPlayersEdit;
    public static boolean RulesGUIGoldenAppleAllowed;
    public static boolean RulesGUIGoldenApplePlayersEdit;
    public static boolean RulesGUIEggsAllowed;
    public static boolean RulesGUIEggsPlayersEdit;
    public static boolean RulesGUISnowBallsAllowed;
    public static boolean RulesGUISnowBallsPlayersEdit;
    public static boolean RulesGUIFireBallsAllowed;
    public static boolean RulesGUIFireBallsPlayersEdit;
    public static boolean RulesGUISpawnEggAllowed;
    public static boolean RulesGUISpawnEggPlayersEdit;
    public static boolean RulesGUIPotionAllowed;
    public static boolean RulesGUIPotionPlayersEdit;
    public static boolean RulesGUISplashPotionAllowed;
    public static boolean RulesGUISplashPotionPlayersEdit;

    public static boolean DisableXpLost;

    /**
     * These four hold the bet settings the constructor fills; the initializers 0 and 1 apply only
     * before the first load.
     */
    public static boolean currency;
    public static double currencyamount = 0;
    public static boolean xp;
    public static int xpamount = 1;
    /**
     * After a load, Spleef, SkyWars, Bedwars and Koth are always false here; the other five follow
     * the two-switch rule at the top of the constructor.
     */
    public static boolean EnableNormalMode;
    public static boolean EnableBuildMode;
    public static boolean EnableComboMode;
    public static boolean EnableSoupMode;
    public static boolean EnableSumoMode;
    public static boolean EnableSpleefMode;
    public static boolean EnableSkyWarsMode;
    public static boolean EnableBedwarsMode;
    public static boolean EnableKothMode;
}
