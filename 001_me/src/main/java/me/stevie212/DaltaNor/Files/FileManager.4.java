/*
 * Creates and fills the plugin's YAML settings files with default values. The static fields pair a
 * File with the FileConfiguration loaded from it, one pair per game type, so every method can
 * reach them without an instance. The setup methods each follow the same steps: turn on
 * copyDefaults, register defaults with addDefault, then save that config back to its file. Loading
 * a FileManager member first triggers all the static loads, so DaltaNor.instance must already be
 * set; otherwise getDataFolder would throw a NullPointerException. CustomGameMode and
 * CustomGameModeDelete work on a separate file per custom mode under the "CustomGamemode" data
 * subfolder.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Signs;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Static holder of loaded configurations; all state is class-level and shared by every caller.
 */
public class FileManager {
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(FileManager.fileCon);
    public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(FileManager.fileArena);
    /**
     * Each File must be declared above the config loaded from it, because static fields initialise
     * in textual order and a plain forward reference to fileDuel1v1 would not compile.
     */
    public static File fileDuel1v1 = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Duel1v1.yml");
    public static FileConfiguration Duel1v1 = YamlConfiguration.loadConfiguration(fileDuel1v1);
    public static File fileBattle = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Battle.yml");
    public static FileConfiguration Battle = YamlConfiguration.loadConfiguration(fileBattle);
    public static File fileDuelBot = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "DuelBot.yml");
    public static FileConfiguration DuelBot = YamlConfiguration.loadConfiguration(fileDuelBot);
    public static File fileFFA = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "FFA.yml");
    public static FileConfiguration FFA = YamlConfiguration.loadConfiguration(fileFFA);
    public static File filePartyVsParty = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "PartyVsParty.yml");
    public static FileConfiguration PartyVsParty = YamlConfiguration.loadConfiguration(filePartyVsParty);
    public static FileConfiguration signs = YamlConfiguration.loadConfiguration(FileManager.FileSigns);

    /**
     * Matches the world's name against every "WorldsDisabled" entry in cfg, ignoring case, and
     * returns on the first hit. For example, "world1" in the list matches a world named "World1".
     * An empty or missing list gives false.
     */
    public static boolean worldDisabled(World world, Player p) {
        for (String worldName : cfg.getStringList("WorldsDisabled")) {
            if (worldName.equalsIgnoreCase(world.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so any region check built on it never blocks a player.
     */
    public static boolean regionsDisabled(Player p) {
        return false;
    }

    /**
     * Inverts the shared SettingsManager.DaltaNorEnabled flag, so the result tracks that flag each
     * time it is called.
     */
    public static boolean daltaNorDisabled(Player player) {
        return !SettingsManager.DaltaNorEnabled;
    }


    /**
     * Registers the example worlds as the default for "WorldsDisabled" in cfg. It neither enables
     * copyDefaults nor saves, so any write depends on whatever later handles cfg.
     */
    public static void WorldDisabled() {
        // Entries already in the file come first and the two examples are appended after them. The
        // stored value still takes priority over the default when the key is read.
        List<String> list = cfg.getStringList("WorldsDisabled");
        list.add("World1");
        list.add("World2");
        cfg.addDefault("WorldsDisabled", list);
    }

    /**
     * Fills the general settings in the Arena config and writes it with saveArena. Keys the server
     * owner has already set keep their values, because defaults only stand in for missing paths.
     */
    public static void Arena() {
        // Must be on before saveArena so that missing default keys are copied into the saved file.
        Arena.options().copyDefaults(true);
        Arena.addDefault("DaltaNorItemsOnJoin", false);
        Arena.addDefault("DaltaNorItemsOnJoinTakeDamage", true);
        Arena.addDefault("DaltaNorItemsOnJoinHungerLoss", true);
        Arena.addDefault("RemoveScoreboardOnWorldChange", false);
        Arena.addDefault("TeleportToEndSpawnAfterKitEditor", true);
        Arena.addDefault("TeleportToEndSpawnAfterSpectate", true);
        Arena.addDefault("DisplayEloAfterRankedGame", false);
        Arena.addDefault("InventoriesAfterGame", true);
        Arena.addDefault("CommandsInQueue", false);
        Arena.addDefault("EnderpearlExpCountDown", true);
        Arena.addDefault("GameTypeStats", true);
        Arena.addDefault("GlobalStats", true);
        // Stored as a Material name in text form, not as an ItemStack.
        Arena.addDefault("GlobalStatsGUI", "GOLDEN_APPLE");
        Arena.addDefault("GameModeStats", true);
        Arena.addDefault("PlayersCreateGame", true);
        Arena.addDefault("TitleMessagesEnabled", true);
        Arena.addDefault("HidePlayersSettingsEnabled", false);
        Arena.addDefault("HideScoreBoardSettingsEnabled", true);
        Arena.addDefault("StrikeLightningOnDeath", true);
        Arena.addDefault("SoundsEnabled", true);
        // StartingElo of 500 falls in the Iron range 401-650 of the Ranks list below, so a new
        // player starts as Iron.
        Arena.addDefault("StartingElo", 500);
        Arena.addDefault("RankedKills", 5);
        // Each rank reads "colour-coded name:min-max". The ranges run on from one another (0-400,
        // 401-650, 651-799, 800-999, 1000-20000), so every Elo from 0 to 20000 maps to exactly one
        // rank.
        List<String> ranks = Arena.getStringList("Ranks");
        ranks.add("&8Silver:0-400");
        ranks.add("&7Iron:401-650");
        ranks.add("&6Gold:651-799");
        ranks.add("&bDiamond:800-999");
        ranks.add("&2Emerald:1000-20000");
        Arena.addDefault("Ranks", ranks);
        List<String> list = Arena.getStringList("DisableScoreBoardWorld");
        list.add("World1");
        list.add("World2");
        Arena.addDefault("DisableScoreBoardWorld", list);
        List<String> list4 = Arena.getStringList("DisableDaltaNorItemsOnJoinWorld");
        list4.add("World1");
        list4.add("World2");
        Arena.addDefault("DisableDaltaNorItemsOnJoinWorld", list4);
        List<String> list3 = Arena.getStringList("CommandsWhenLeave");
        list3.add("");
        list3.add("");
        // EnableCommandsWhenLeave defaults to false, so the CommandsWhenLeave list is only an
        // editable template.
        Arena.addDefault("EnableCommandsWhenLeave", false);
        Arena.addDefault("CommandsWhenLeave", list3);
        saveArena();
    }

    /**
     * Creates the signs file with a Count default of 0 and saves it through saveSigns.
     */
    public static void Signs() {
        signs.options().copyDefaults(true);
        signs.addDefault("Count", 0);
        saveSigns();
    }

    /**
     * Writes the defaults for 1v1 duels to Duel1v1.yml. Dotted paths such as
     * "GameSettingsGUI.Lives.Number" become nested YAML sections.
     */
    public static void Duel1v1Settings() {
        Duel1v1.options().copyDefaults(true);
        Duel1v1.addDefault("RightClickShift", true);
        Duel1v1.addDefault("CancelOnMove", false);
        Duel1v1.addDefault("RandomArenas", true);
        // BetCountDown and RequestCountDown are plain integers, 4 and 20 by default.
        Duel1v1.addDefault("BetCountDown", 4);
        Duel1v1.addDefault("CurrencyBetAllowed", true);
        Duel1v1.addDefault("CurrencyBetAmount", 100);
        Duel1v1.addDefault("DisableXpLost", false);
        Duel1v1.addDefault("XpBetAllowed", true);
        Duel1v1.addDefault("XpBetAmount", 10);
        Duel1v1.addDefault("RequestCountDown", 20);
        Duel1v1.addDefault("DisableDuel1v1", false);
        Duel1v1.addDefault("DuelToggleEnabled", true);
        Duel1v1.addDefault("GameSettingsGUI.Enabled", true);
        Duel1v1.addDefault("GameSettingsGUI.Lives.Allowed", true);
        // Lives and Rounds both default to 1, so a default duel is a single life over a single
        // round.
        Duel1v1.addDefault("GameSettingsGUI.Lives.Number", 1);
        Duel1v1.addDefault("GameSettingsGUI.Rounds.Allowed", true);
        Duel1v1.addDefault("GameSettingsGUI.Rounds.Number", 1);
        Duel1v1.addDefault("GameSettingsGUI.GiveBacks.Allowed", true);
        Duel1v1.addDefault("GameSettingsGUI.Bets.Allowed", true);
        Duel1v1.addDefault("GameSettingsGUI.GiveBacks.Enabled", false);
        Duel1v1.addDefault("GameSettingsGUI.Bets.Enabled", false);
        Duel1v1.addDefault("GameTypeGUI.NormalMode", true);
        Duel1v1.addDefault("GameTypeGUI.BuildMode", true);
        Duel1v1.addDefault("GameTypeGUI.ComboMode", true);
        Duel1v1.addDefault("GameTypeGUI.SoupMode", true);
        Duel1v1.addDefault("GameTypeGUI.SumoMode", true);
        Duel1v1.addDefault("GameTypeGUI.SpleefMode", true);
        Duel1v1.addDefault("GameTypeGUI.SkyWarsMode", true);
        Duel1v1.addDefault("GameTypeGUI.BedWarsMode", true);
        Duel1v1.addDefault("GameTypeGUI.KothMode", true);
        // Each rule has an Allowed flag, for whether the item or action is permitted, and a
        // PlayersEdit flag, for whether players may change it in the rules GUI.
        Duel1v1.addDefault("RulesGUI.Enabled", true);
        Duel1v1.addDefault("RulesGUI.Swords.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Swords.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Axe.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Axe.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Bows.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Bows.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Fist.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Fist.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.FishingRod.Allowed", true);
        Duel1v1.addDefault("RulesGUI.FishingRod.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.EnderPearl.Allowed", true);
        Duel1v1.addDefault("RulesGUI.EnderPearl.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.HungerLoss.Allowed", true);
        Duel1v1.addDefault("RulesGUI.HungerLoss.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Helmets.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Helmets.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.ChestPlates.Allowed", true);
        Duel1v1.addDefault("RulesGUI.ChestPlates.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Leggings.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Leggings.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Boots.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Boots.PlayersEdit", true);
        // Repair and Fly are the only rules that start disallowed; players can still switch them
        // on because their PlayersEdit is true.
        Duel1v1.addDefault("RulesGUI.Repair.Allowed", false);
        Duel1v1.addDefault("RulesGUI.Repair.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Fly.Allowed", false);
        Duel1v1.addDefault("RulesGUI.Fly.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Explosions.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Explosions.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.GoldenApple.Allowed", true);
        Duel1v1.addDefault("RulesGUI.GoldenApple.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Eggs.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Eggs.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.SnowBalls.Allowed", true);
        Duel1v1.addDefault("RulesGUI.SnowBalls.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.FireBalls.Allowed", true);
        Duel1v1.addDefault("RulesGUI.FireBalls.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.SpawnEgg.Allowed", true);
        Duel1v1.addDefault("RulesGUI.SpawnEgg.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.Potion.Allowed", true);
        Duel1v1.addDefault("RulesGUI.Potion.PlayersEdit", true);
        Duel1v1.addDefault("RulesGUI.SplashPotion.Allowed", true);
        Duel1v1.addDefault("RulesGUI.SplashPotion.PlayersEdit", true);
        // The shared save helper is given both the config and its File, since the game-type
        // configs have no save methods of their own.
        save(Duel1v1, fileDuel1v1);
    }

    /**
     * Writes the Battle.yml defaults: a lobby toggle, random arena choice, a disable flag for each
     * team size from 1v1 to 3v3, and the mode toggles for the game-type GUI.
     */
    public static void BattleSettings() {
        Battle.options().copyDefaults(true);
        Battle.addDefault("LobbyEnabled", false);
        Battle.addDefault("RandomArenas", true);
        Battle.addDefault("DisableBattle1v1", false);
        Battle.addDefault("DisableBattle2v2", false);
        Battle.addDefault("DisableBattle3v3", false);
        Battle.addDefault("GameTypeGUI.NormalMode", true);
        Battle.addDefault("GameTypeGUI.BuildMode", true);
        Battle.addDefault("GameTypeGUI.ComboMode", true);
        Battle.addDefault("GameTypeGUI.SoupMode", true);
        Battle.addDefault("GameTypeGUI.SumoMode", true);
        Battle.addDefault("GameTypeGUI.SpleefMode", true);
        Battle.addDefault("GameTypeGUI.SkyWarsMode", true);
        Battle.addDefault("GameTypeGUI.BedWarsMode", true);
        Battle.addDefault("GameTypeGUI.KothMode", true);
        save(Battle, fileBattle);
    }

    /**
     * Writes the DuelBot.yml defaults. Their shape matches Battle's, plus a flag that controls
     * stats for players.
     */
    public static void DuelBotSettings() {
        DuelBot.options().copyDefaults(true);
        DuelBot.addDefault("LobbyEnabled", false);
        DuelBot.addDefault("EnableStatsForPlayers", true);
        DuelBot.addDefault("RandomArenas", true);
        DuelBot.addDefault("DisableDuelBot1v1", false);
        DuelBot.addDefault("DisableDuelBot2v2", false);
        DuelBot.addDefault("DisableDuelBot3v3", false);
        save(DuelBot, fileDuelBot);
    }


    /**
     * Writes the PartyVsParty.yml defaults. PartyTeamKills is 25 and RequestCountDown is 5.
     */
    public static void PartyVsPartSettings() {
        PartyVsParty.options().copyDefaults(true);
        PartyVsParty.addDefault("RandomArenas", true);
        PartyVsParty.addDefault("RequestCountDown", 5);
        PartyVsParty.addDefault("PartyTeamKills", 25);
        PartyVsParty.addDefault("DisablePartyVsParty", false);
        save(PartyVsParty, filePartyVsParty);
    }

    /**
     * Writes the FFA.yml defaults. With ffaMinPlayers 4, ffaMaxPlayers 8 and ffaTotalLives 2, a
     * default match holds four to eight players with two lives each.
     */
    public static void FFASettings() {
        FFA.options().copyDefaults(true);
        FFA.addDefault("LobbyEnabled", false);
        FFA.addDefault("RandomArenas", true);
        FFA.addDefault("ffaMaxPlayers", 8);
        FFA.addDefault("ffaMinPlayers", 4);
        FFA.addDefault("ffaTotalLives", 2);
        // This list sets eight GameTypeGUI mode keys and has no KothMode entry, unlike Battle and
        // Duel1v1.
        FFA.addDefault("GameTypeGUI.NormalMode", true);
        FFA.addDefault("GameTypeGUI.BuildMode", true);
        FFA.addDefault("GameTypeGUI.ComboMode", true);
        FFA.addDefault("GameTypeGUI.SoupMode", true);
        FFA.addDefault("GameTypeGUI.SumoMode", true);
        FFA.addDefault("GameTypeGUI.SpleefMode", true);
        FFA.addDefault("GameTypeGUI.SkyWarsMode", true);
        FFA.addDefault("GameTypeGUI.BedWarsMode", true);
        save(FFA, fileFFA);
    }

    /**
     * Builds the same path CustomGameMode writes to and deletes that file. The boolean from
     * File.delete is ignored, so a name with no file simply does nothing.
     */
    public static void CustomGameModeDelete(String name) {
        File fileGameMode = new File(DaltaNor.instance.getDataFolder() + File.separator + "CustomGamemode", name + ".yml");
        fileGameMode.delete();
    }

    /**
     * Loads or starts the file for one custom mode and registers its defaults, then hands the
     * config to EnableCommands and save. Values already in an existing file stay in place over
     * these defaults.
     */
    public static void CustomGameMode(String name, GameTypes gameType) {
        File fileGameMode = new File(DaltaNor.instance.getDataFolder() + File.separator + "CustomGamemode", name + ".yml");
        FileConfiguration GameMode = YamlConfiguration.loadConfiguration(fileGameMode);
        // These locals hold the numeric defaults used below; the knockback pairs are written
        // whether or not CustomKnockBack is on.
        int beginDelay = 5;
        int respawnTime = 4;
        int EndDelay = 120;
        int combo = 2;
        double vertical = 0.87;
        double horizontal = 0.80;
        double airVertical = 0.95;
        double airHorizontal = 0.95;
        double soupHealth = 3.50;
        GameMode.addDefault("Enabled", true);
        GameMode.addDefault("GUIItem", new ItemStack(Material.DIAMOND_SWORD));
        // The slot is offset by the current number of custom modes, so with three modes in
        // CustomGameModeManager's list this default is 13. It depends on what that list holds at
        // the moment of the call.
        GameMode.addDefault("GUISlot", 10 + CustomGameModeManager.getGamemodeList().size());
        GameMode.addDefault("GUIName", "&b" + name);
        // The game type is saved as text so it can be matched against GameTypes values when the
        // file is read.
        GameMode.addDefault("GameMode", gameType.toString());
        GameMode.addDefault("HealthRegen", true);
        GameMode.addDefault("HungerLoss", true);
        GameMode.addDefault("CustomDamage", false);
        GameMode.addDefault("DuelChatEnabled", true);
        GameMode.addDefault("RemovePotionBottles", true);
        GameMode.addDefault("LeaveRankedGames", false);
        GameMode.addDefault("LeaveUnrankedGames", true);
        GameMode.addDefault("TeleportBeforeGame", false);
        // Only one branch runs, chosen by gameType. COMBO adds a combo count of 2, SOUP adds
        // SoupHealth 3.5, SKYWARS and BEDWARS add the block-breaking keys, and BEDWARS alone also
        // adds a RespawnTime of 4. Any other type gets none of these keys.
        if (gameType == GameTypes.COMBO) {
            GameMode.addDefault("Combo", combo);
            GameMode.addDefault("ComboHitDelay", true);
        } else if (gameType == GameTypes.SOUP) {
            GameMode.addDefault("SoupHealth", soupHealth);
        } else if (gameType == GameTypes.SKYWARS) {
            GameMode.addDefault("BreakArenaBlocks", true);
            GameMode.addDefault("BreakGlassOnStart", false);
        } else if (gameType == GameTypes.BEDWARS) {
            GameMode.addDefault("BreakArenaBlocks", true);
            GameMode.addDefault("BreakGlassOnStart", false);
            GameMode.addDefault("RespawnTime", respawnTime);
        } else if (gameType == GameTypes.BUILD) {
            GameMode.addDefault("BreakArenaBlocks", true);
        }
        GameMode.addDefault("HealthShotShown", true);
        GameMode.addDefault("PlayerDamageSelf", true);
        GameMode.addDefault("EnderPearlDamage", true);
        GameMode.addDefault("CustomKnockBack", false);
        GameMode.addDefault("VerticalKb", vertical);
        GameMode.addDefault("HorizontalKb", horizontal);
        GameMode.addDefault("AirHorizontalKb", airHorizontal);
        GameMode.addDefault("AirVerticalKb", airVertical);
        GameMode.addDefault("EnderPearlInGame", true);
        GameMode.addDefault("EnderPearlCoolDown", true);
        GameMode.addDefault("EnderPearlCoolDownAmount", 10);
        GameMode.addDefault("AllowChestOpen", false);
        GameMode.addDefault("AllowBroadCastMessage", true);
        GameMode.addDefault("HealthShown", true);
        GameMode.addDefault("PvPProtectionOnSpawn", 3);
        GameMode.addDefault("EnableTeams", true);
        GameMode.addDefault("ScoreBoardEnabled", true);
        GameMode.addDefault("SpectateAfterGame", true);
        GameMode.addDefault("SoundsEnabled", true);
        GameMode.addDefault("MobDamageAllowed", false);
        GameMode.addDefault("TeleportToEndSpawnAfterGame", true);
        GameMode.addDefault("EnableFlyAfterDeath", true);
        // StartCountDown takes beginDelay (5) and EndCountDown takes EndDelay (120).
        GameMode.addDefault("StartCountDown", beginDelay);
        GameMode.addDefault("EndCountDown", EndDelay);
        GameMode.addDefault("DisableCommands", true);
        GameMode.addDefault("DisableItemDrop", true);
        GameMode.addDefault("DisableItemPickUp", true);
        GameMode.addDefault("DisableFallDamage", false);
        GameMode.addDefault("SpectateEnableFly", true);
        GameMode.addDefault("RankedOrUnrankedGUI.Ranked", true);
        GameMode.addDefault("RankedOrUnrankedGUI.Unranked", true);
        GameMode.addDefault("KitsGUI.Kits", true);
        GameMode.addDefault("KitsGUI.NoKits", true);
        GameMode.addDefault("KitsGUI.IndividualKits", true);
        // EnableCommands runs before save, so anything it adds to GameMode is in place when this
        // file is written.
        EnableCommands(GameMode, fileGameMode);
        save(GameMode, fileGameMode);
    }
}
