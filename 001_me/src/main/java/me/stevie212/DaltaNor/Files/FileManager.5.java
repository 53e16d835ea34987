/*
 * Builds in-memory YAML configurations for seven duel game modes and gives each one a full set of
 * default keys. Each mode has a File and a FileConfiguration pair that are loaded once, when the
 * class is first used. Each mode's settings method turns on copyDefaults, registers that mode's
 * defaults, passes the configuration and file to EnableCommands, and then calls save. Because
 * defaults never overwrite values already loaded from disk, these methods add only the keys a file
 * is missing. All state is static and shared, so every caller sees the same configuration objects.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import me.stevie212.DaltaNor.DaltaNor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the default settings for each game mode, which are written into
 * their YAML files.
 */
public class FileManager {

    // The Bot.yml settings file
    public static File fileBot = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Bot.yml");
    /**
     * Static initializers run in declaration order the first time FileManager is touched, so
     * DaltaNor.instance must already be assigned; if it is null, class initialization fails and
     * every later use of the class fails too. The parent directory is the plugin data folder plus
     * "Gamemode", and the file name is the child. A missing file loads as an empty configuration,
     * so the settings method supplies every key.
     */
    public static FileConfiguration bot = YamlConfiguration.loadConfiguration(fileBot);
    // The Normal.yml settings file
    public static File fileNormal = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Normal.yml");
    /**
     * Same pattern as the bot pair. The file is read only here, so edits made on disk after class
     * initialization are not seen by the normal object.
     */
    public static FileConfiguration normal = YamlConfiguration.loadConfiguration(fileNormal);
    // The Build.yml settings file
    public static File fileBuild = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Build.yml");
    public static FileConfiguration build = YamlConfiguration.loadConfiguration(fileBuild);
    // The Soup.yml settings file
    public static File fileSoup = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Soup.yml");
    public static FileConfiguration soup = YamlConfiguration.loadConfiguration(fileSoup);
    // The Spleef.yml settings file
    public static File fileSpleef = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Spleef.yml");
    public static FileConfiguration spleef = YamlConfiguration.loadConfiguration(fileSpleef);
    // The BedWars.yml settings file
    public static File fileBedWars = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "BedWars.yml");
    public static FileConfiguration bedwars = YamlConfiguration.loadConfiguration(fileBedWars);
    // The SkyWars.yml settings file
    public static File fileSkyWars = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "SkyWars.yml");
    /**
     * This is the last pair. All seven files share the "Gamemode" directory and differ only by
     * name, so renaming one affects only its own mode's method.
     */
    public static FileConfiguration skywars = YamlConfiguration.loadConfiguration(fileSkyWars);

    /**
     * Registers defaults on the shared bot configuration and then hands it on. It can be called
     * more than once: repeated addDefault calls replace the same default values, and keys already
     * set from Bot.yml are never touched. For example, if Bot.yml holds only BotSlotGUI: 4, the 4
     * is kept and every other key below is added with its default.
     */
    public static void BotSettings() {

        // The countdowns are held in locals and used only at the StartCountDown and EndCountDown
        // keys further down. Bot, Normal, Soup, Build and Spleef use 5 and 120, and SkyWars and
        // BedWars raise the end value to 300.
        int StartCountDown = 5;
        int EndCountDown = 120;

        // This must be enabled for the defaults registered below to count as set values when the
        // configuration is turned back into YAML. Without it, addDefault only answers get calls in
        // memory, and missing keys would never appear in Bot.yml.
        bot.options().copyDefaults(true);

        // Each mode uses its own enable key (BotModeEnabled, NormalModeEnabled and so on), so code
        // reading these flags must use the mode-specific name rather than a shared one.
        bot.addDefault("BotModeEnabled", true);

        // BotSlotGUI, BotName, BotMaterial and OnlyPlayerBot appear only in the bot set. BotName
        // keeps its ampersand colour prefix as plain text, and BotMaterial is stored as a string,
        // not as a material value.
        bot.addDefault("BotSlotGUI", 9);
        bot.addDefault("BotName", "&bBot");
        bot.addDefault("BotMaterial", "IRON_SWORD");
        bot.addDefault("OnlyPlayerBot", false);

        bot.addDefault("HealthRegen", true);
        bot.addDefault("HungerLoss", true);
        bot.addDefault("CustomDamage", false);
        bot.addDefault("DuelChatEnabled", true);
        bot.addDefault("RemovePotionBottles", true);
        bot.addDefault("LeaveRankedGames", false);
        bot.addDefault("LeaveUnrankedGames", true);
        bot.addDefault("TeleportBeforeGame", false);

        bot.addDefault("HealthShotShown", true);
        bot.addDefault("PlayerDamageSelf", true);
        bot.addDefault("EnderPearlDamage", true);

        bot.addDefault("CustomKnockBack", false);
        // The four knockback values are stored as doubles and are the same in every mode. A user
        // may edit them in the file, but they only stay in use while that user value is present,
        // because the defaults are re-registered on every call.
        bot.addDefault("VerticalKb", 0.87);
        bot.addDefault("HorizontalKb", 0.8);
        bot.addDefault("AirHorizontalKb", 0.95);
        bot.addDefault("AirVerticalKb", 0.95);

        bot.addDefault("EnderPearlInGame", true);
        bot.addDefault("EnderPearlCoolDown", true);
        // This numeric amount sits beside the EnderPearlCoolDown boolean. Every mode uses 10, and
        // the value is stored as an integer, not a double.
        bot.addDefault("EnderPearlCoolDownAmount", 10);

        bot.addDefault("AllowChestOpen", false);

        bot.addDefault("AllowBroadCastMessage", true);

        bot.addDefault("HealthShown", true);
        // PvPProtectionOnSpawn is 3 in every mode except BedWars, which registers 1.
        bot.addDefault("PvPProtectionOnSpawn", 3);

        bot.addDefault("EnableTeams", true);
        bot.addDefault("ScoreBoardEnabled", true);
        bot.addDefault("SpectateAfterGame", true);

        bot.addDefault("SoundsEnabled", true);

        bot.addDefault("MobDamageAllowed", false);
        bot.addDefault("TeleportToEndSpawnAfterGame", true);
        bot.addDefault("EnableFlyAfterDeath", true);

        // The locals from the top of the method land here, so changing those two declarations is
        // the only edit needed to change this mode's countdown defaults.
        bot.addDefault("StartCountDown", StartCountDown);
        bot.addDefault("EndCountDown", EndCountDown);
        bot.addDefault("DisableCommands", true);
        bot.addDefault("DisableItemDrop", true);
        bot.addDefault("DisableItemPickUp", true);
        bot.addDefault("DisableFallDamage", false);
        bot.addDefault("SpectateEnableFly", true);
        // EnableCommands runs before save, so any change it makes to bot is already in place when
        // save receives the same object and file. The bot set has no RankedOrUnrankedGUI or
        // KitsGUI keys, unlike the other modes.
        EnableCommands(bot, fileBot);
        save(bot, fileBot);
    }

    /**
     * Registers the normal mode defaults. It follows the bot method's order exactly, copyDefaults,
     * then addDefault calls, then EnableCommands, then save, but has no Bot* keys and adds the GUI
     * sections at the end.
     */
    public static void NormalSettings() {

        int StartCountDown = 5;
        int EndCountDown = 120;

        normal.options().copyDefaults(true);

        normal.addDefault("NormalModeEnabled", true);

        normal.addDefault("HealthRegen", true);
        normal.addDefault("HungerLoss", true);
        normal.addDefault("CustomDamage", false);
        normal.addDefault("DuelChatEnabled", true);
        normal.addDefault("RemovePotionBottles", true);
        normal.addDefault("LeaveRankedGames", false);
        normal.addDefault("LeaveUnrankedGames", true);
        normal.addDefault("TeleportBeforeGame", false);

        normal.addDefault("HealthShotShown", true);
        normal.addDefault("PlayerDamageSelf", true);
        normal.addDefault("EnderPearlDamage", true);

        normal.addDefault("CustomKnockBack", false);
        normal.addDefault("VerticalKb", 0.87);
        normal.addDefault("HorizontalKb", 0.8);
        normal.addDefault("AirHorizontalKb", 0.95);
        normal.addDefault("AirVerticalKb", 0.95);

        normal.addDefault("EnderPearlInGame", true);
        normal.addDefault("EnderPearlCoolDown", true);
        normal.addDefault("EnderPearlCoolDownAmount", 10);

        normal.addDefault("AllowChestOpen", false);

        normal.addDefault("AllowBroadCastMessage", true);

        normal.addDefault("HealthShown", true);
        normal.addDefault("PvPProtectionOnSpawn", 3);

        normal.addDefault("EnableTeams", true);
        normal.addDefault("ScoreBoardEnabled", true);
        normal.addDefault("SpectateAfterGame", true);

        normal.addDefault("SoundsEnabled", true);

        normal.addDefault("MobDamageAllowed", false);
        normal.addDefault("TeleportToEndSpawnAfterGame", true);
        normal.addDefault("EnableFlyAfterDeath", true);

        normal.addDefault("StartCountDown", StartCountDown);
        normal.addDefault("EndCountDown", EndCountDown);
        normal.addDefault("DisableCommands", true);
        normal.addDefault("DisableItemDrop", true);
        normal.addDefault("DisableItemPickUp", true);
        normal.addDefault("DisableFallDamage", false);
        normal.addDefault("SpectateEnableFly", true);

        // Keys containing a dot are Bukkit paths, so these two become children of a nested
        // RankedOrUnrankedGUI section in the YAML rather than flat keys whose names contain a dot.
        normal.addDefault("RankedOrUnrankedGUI.Ranked", true);
        normal.addDefault("RankedOrUnrankedGUI.Unranked", true);

        // Three sibling booleans under a KitsGUI section, all defaulting to true here and in every
        // mode except bot.
        normal.addDefault("KitsGUI.Kits", true);
        normal.addDefault("KitsGUI.NoKits", true);
        normal.addDefault("KitsGUI.IndividualKits", true);


        EnableCommands(normal, fileNormal);
        save(normal, fileNormal);
    }
    /**
     * Registers the soup mode defaults with the same call order as the other mode methods. An
     * existing Soup.yml value such as HealthRegen: true stays true, because the false below is
     * only a default.
     */
    public static void SoupSettings() {

        int StartCountDown = 5;
        int EndCountDown = 120;

        soup.options().copyDefaults(true);

        soup.addDefault("SoupModeEnabled", true);

        // Soup is the only mode that defaults both HealthRegen and HungerLoss to false.
        soup.addDefault("HealthRegen", false);
        soup.addDefault("HungerLoss", false);
        // SoupHealth exists only in the soup set and is registered as a double, 3.5, so it should
        // be read with a double getter.
        soup.addDefault("SoupHealth", 3.5);
        soup.addDefault("CustomDamage", false);
        soup.addDefault("DuelChatEnabled", true);
        soup.addDefault("RemovePotionBottles", true);
        soup.addDefault("LeaveRankedGames", false);
        soup.addDefault("LeaveUnrankedGames", true);
        // TeleportBeforeGame defaults to true only in soup; every other mode registers false.
        soup.addDefault("TeleportBeforeGame", true);

        soup.addDefault("HealthShotShown", true);
        soup.addDefault("PlayerDamageSelf", true);
        soup.addDefault("EnderPearlDamage", true);

        soup.addDefault("CustomKnockBack", false);
        soup.addDefault("VerticalKb", 0.87);
        soup.addDefault("HorizontalKb", 0.8);
        soup.addDefault("AirHorizontalKb", 0.95);
        soup.addDefault("AirVerticalKb", 0.95);

        soup.addDefault("EnderPearlInGame", true);
        soup.addDefault("EnderPearlCoolDown", true);
        soup.addDefault("EnderPearlCoolDownAmount", 10);

        soup.addDefault("AllowChestOpen", false);

        soup.addDefault("AllowBroadCastMessage", true);

        soup.addDefault("HealthShown", true);
        soup.addDefault("PvPProtectionOnSpawn", 3);

        soup.addDefault("EnableTeams", true);
        soup.addDefault("ScoreBoardEnabled", true);
        soup.addDefault("SpectateAfterGame", true);

        soup.addDefault("SoundsEnabled", true);

        soup.addDefault("MobDamageAllowed", false);
        soup.addDefault("TeleportToEndSpawnAfterGame", true);
        soup.addDefault("EnableFlyAfterDeath", true);

        soup.addDefault("StartCountDown", StartCountDown);
        soup.addDefault("EndCountDown", EndCountDown);
        soup.addDefault("DisableCommands", true);
        soup.addDefault("DisableItemDrop", true);
        soup.addDefault("DisableItemPickUp", true);
        soup.addDefault("DisableFallDamage", false);
        soup.addDefault("SpectateEnableFly", true);

        soup.addDefault("RankedOrUnrankedGUI.Ranked", true);
        soup.addDefault("RankedOrUnrankedGUI.Unranked", true);

        soup.addDefault("KitsGUI.Kits", true);
        soup.addDefault("KitsGUI.NoKits", true);
        soup.addDefault("KitsGUI.IndividualKits", true);


        EnableCommands(soup, fileSoup);
        save(soup, fileSoup);
    }
    /**
     * Registers the build mode defaults with the standard order of copyDefaults, defaults,
     * EnableCommands, then save.
     */
    public static void BuildSettings() {

        int StartCountDown = 5;
        int EndCountDown = 120;

        build.options().copyDefaults(true);

        build.addDefault("BuildModeEnabled", true);

        build.addDefault("HealthRegen", true);
        build.addDefault("HungerLoss", true);
        // BreakArenaBlocks appears only in build, SkyWars and BedWars; build and SkyWars default
        // it to true, and BedWars to false.
        build.addDefault("BreakArenaBlocks", true);
        build.addDefault("CustomDamage", false);
        build.addDefault("DuelChatEnabled", true);
        build.addDefault("RemovePotionBottles", true);
        build.addDefault("LeaveRankedGames", false);
        build.addDefault("LeaveUnrankedGames", true);
        build.addDefault("TeleportBeforeGame", false);

        build.addDefault("HealthShotShown", true);
        build.addDefault("PlayerDamageSelf", true);
        build.addDefault("EnderPearlDamage", true);

        build.addDefault("CustomKnockBack", false);
        build.addDefault("VerticalKb", 0.87);
        build.addDefault("HorizontalKb", 0.8);
        build.addDefault("AirHorizontalKb", 0.95);
        build.addDefault("AirVerticalKb", 0.95);

        build.addDefault("EnderPearlInGame", true);
        build.addDefault("EnderPearlCoolDown", true);
        build.addDefault("EnderPearlCoolDownAmount", 10);

        build.addDefault("AllowChestOpen", false);

        build.addDefault("AllowBroadCastMessage", true);

        build.addDefault("HealthShown", true);
        build.addDefault("PvPProtectionOnSpawn", 3);

        build.addDefault("EnableTeams", true);
        build.addDefault("ScoreBoardEnabled", true);
        build.addDefault("SpectateAfterGame", true);

        build.addDefault("SoundsEnabled", true);

        build.addDefault("MobDamageAllowed", false);
        build.addDefault("TeleportToEndSpawnAfterGame", true);
        build.addDefault("EnableFlyAfterDeath", true);

        build.addDefault("StartCountDown", StartCountDown);
        build.addDefault("EndCountDown", EndCountDown);
        build.addDefault("DisableCommands", true);
        build.addDefault("DisableItemDrop", true);
        // Build is the only mode that defaults DisableItemPickUp to false. Its set also registers
        // no SpectateEnableFly key, so that key exists in Build.yml only if a user adds it.
        build.addDefault("DisableItemPickUp", false);
        build.addDefault("DisableFallDamage", false);

        build.addDefault("RankedOrUnrankedGUI.Ranked", true);
        build.addDefault("RankedOrUnrankedGUI.Unranked", true);

        build.addDefault("KitsGUI.Kits", true);
        build.addDefault("KitsGUI.NoKits", true);
        build.addDefault("KitsGUI.IndividualKits", true);


        EnableCommands(build, fileBuild);
        save(build, fileBuild);
    }
    /**
     * Registers the spleef defaults in the standard order. This set registers HungerLoss but no
     * HealthRegen key, so HealthRegen appears in Spleef.yml only if a user adds it.
     */
    public static void spleefSettings() {

        int StartCountDown = 5;
        int EndCountDown = 120;

        spleef.options().copyDefaults(true);

        spleef.addDefault("SpleefModeEnabled", true);

        spleef.addDefault("HungerLoss", true);
        spleef.addDefault("CustomDamage", false);
        spleef.addDefault("DuelChatEnabled", true);
        spleef.addDefault("RemovePotionBottles", true);
        spleef.addDefault("LeaveRankedGames", false);
        spleef.addDefault("LeaveUnrankedGames", true);
        spleef.addDefault("TeleportBeforeGame", false);

        spleef.addDefault("HealthShotShown", true);
        spleef.addDefault("PlayerDamageSelf", true);
        spleef.addDefault("EnderPearlDamage", true);

        spleef.addDefault("CustomKnockBack", false);
        spleef.addDefault("VerticalKb", 0.87);
        spleef.addDefault("HorizontalKb", 0.8);
        spleef.addDefault("AirHorizontalKb", 0.95);
        spleef.addDefault("AirVerticalKb", 0.95);

        spleef.addDefault("EnderPearlInGame", true);
        spleef.addDefault("EnderPearlCoolDown", true);
        spleef.addDefault("EnderPearlCoolDownAmount", 10);

        spleef.addDefault("AllowChestOpen", false);

        spleef.addDefault("AllowBroadCastMessage", true);

        spleef.addDefault("HealthShown", true);
        spleef.addDefault("PvPProtectionOnSpawn", 3);

        spleef.addDefault("EnableTeams", true);
        spleef.addDefault("ScoreBoardEnabled", true);
        spleef.addDefault("SpectateAfterGame", true);

        spleef.addDefault("SoundsEnabled", true);

        spleef.addDefault("MobDamageAllowed", false);
        spleef.addDefault("TeleportToEndSpawnAfterGame", true);
        spleef.addDefault("EnableFlyAfterDeath", true);

        spleef.addDefault("StartCountDown", StartCountDown);
        spleef.addDefault("EndCountDown", EndCountDown);
        spleef.addDefault("DisableCommands", true);
        spleef.addDefault("DisableItemDrop", true);
        spleef.addDefault("DisableItemPickUp", true);
        spleef.addDefault("DisableFallDamage", false);
        spleef.addDefault("SpectateEnableFly", true);

        spleef.addDefault("RankedOrUnrankedGUI.Ranked", true);
        spleef.addDefault("RankedOrUnrankedGUI.Unranked", true);

        spleef.addDefault("KitsGUI.Kits", true);
        spleef.addDefault("KitsGUI.NoKits", true);
        spleef.addDefault("KitsGUI.IndividualKits", true);


        EnableCommands(spleef, fileSpleef);
        save(spleef, fileSpleef);
    }
    /**
     * Registers the SkyWars defaults. Its end countdown local is 300 instead of 120, and it adds
     * BreakGlassOnStart and allows chest opening.
     */
    public static void skywarsSettings() {

        int StartCountDown = 5;
        int EndCountDown = 300;

        skywars.options().copyDefaults(true);

        skywars.addDefault("SkyWarsModeEnabled", true);

        skywars.addDefault("HealthRegen", true);
        skywars.addDefault("HungerLoss", true);
        skywars.addDefault("BreakArenaBlocks", true);
        skywars.addDefault("CustomDamage", false);
        skywars.addDefault("DuelChatEnabled", true);
        skywars.addDefault("RemovePotionBottles", true);
        skywars.addDefault("LeaveRankedGames", false);
        skywars.addDefault("LeaveUnrankedGames", true);
        skywars.addDefault("TeleportBeforeGame", false);
        // BreakGlassOnStart is registered only for SkyWars and BedWars, defaulting to true in
        // both.
        skywars.addDefault("BreakGlassOnStart", true);

        skywars.addDefault("HealthShotShown", true);
        skywars.addDefault("PlayerDamageSelf", true);
        skywars.addDefault("EnderPearlDamage", true);

        skywars.addDefault("CustomKnockBack", false);
        skywars.addDefault("VerticalKb", 0.87);
        skywars.addDefault("HorizontalKb", 0.8);
        skywars.addDefault("AirHorizontalKb", 0.95);
        skywars.addDefault("AirVerticalKb", 0.95);

        skywars.addDefault("EnderPearlInGame", true);
        skywars.addDefault("EnderPearlCoolDown", true);
        skywars.addDefault("EnderPearlCoolDownAmount", 10);

        // AllowChestOpen defaults to true only in SkyWars and BedWars; the other five modes
        // register false.
        skywars.addDefault("AllowChestOpen", true);

        skywars.addDefault("AllowBroadCastMessage", true);

        skywars.addDefault("HealthShown", true);
        skywars.addDefault("PvPProtectionOnSpawn", 3);

        skywars.addDefault("EnableTeams", true);
        skywars.addDefault("ScoreBoardEnabled", true);
        skywars.addDefault("SpectateAfterGame", true);

        skywars.addDefault("SoundsEnabled", true);

        skywars.addDefault("MobDamageAllowed", false);
        skywars.addDefault("TeleportToEndSpawnAfterGame", true);
        skywars.addDefault("EnableFlyAfterDeath", true);

        skywars.addDefault("StartCountDown", StartCountDown);
        skywars.addDefault("EndCountDown", EndCountDown);
        skywars.addDefault("DisableCommands", true);
        skywars.addDefault("DisableItemDrop", true);
        skywars.addDefault("DisableItemPickUp", true);
        skywars.addDefault("DisableFallDamage", false);
        skywars.addDefault("SpectateEnableFly", true);

        skywars.addDefault("RankedOrUnrankedGUI.Ranked", true);
        skywars.addDefault("RankedOrUnrankedGUI.Unranked", true);

        skywars.addDefault("KitsGUI.Kits", true);
        skywars.addDefault("KitsGUI.NoKits", true);
        skywars.addDefault("KitsGUI.IndividualKits", true);


        EnableCommands(skywars, fileSkyWars);
        save(skywars, fileSkyWars);
    }
    /**
     * Registers the BedWars defaults in the standard order. It shares SkyWars's end countdown of
     * 300 and glass key, and it is the only mode that registers RespawnTime.
     */
    public static void bedWarsSettings() {

        int StartCountDown = 5;
        int EndCountDown = 300;

        bedwars.options().copyDefaults(true);

        bedwars.addDefault("BedWarsModeEnabled", true);

        bedwars.addDefault("HealthRegen", true);
        bedwars.addDefault("HungerLoss", true);
        // Of the three modes that register BreakArenaBlocks, only BedWars defaults it to false.
        bedwars.addDefault("BreakArenaBlocks", false);
        bedwars.addDefault("CustomDamage", false);
        bedwars.addDefault("DuelChatEnabled", true);
        bedwars.addDefault("RemovePotionBottles", true);
        bedwars.addDefault("LeaveRankedGames", false);
        bedwars.addDefault("LeaveUnrankedGames", true);
        bedwars.addDefault("TeleportBeforeGame", false);
        // RespawnTime is registered only here, as the integer 4.
        bedwars.addDefault("RespawnTime", 4);
        bedwars.addDefault("BreakGlassOnStart", true);

        bedwars.addDefault("HealthShotShown", true);
        bedwars.addDefault("PlayerDamageSelf", true);
        bedwars.addDefault("EnderPearlDamage", true);

        bedwars.addDefault("CustomKnockBack", false);
        bedwars.addDefault("VerticalKb", 0.87);
        bedwars.addDefault("HorizontalKb", 0.8);
        bedwars.addDefault("AirHorizontalKb", 0.95);
        bedwars.addDefault("AirVerticalKb", 0.95);

        bedwars.addDefault("EnderPearlInGame", true);
        bedwars.addDefault("EnderPearlCoolDown", true);
        bedwars.addDefault("EnderPearlCoolDownAmount", 10);

        bedwars.addDefault("AllowChestOpen", true);

        bedwars.addDefault("AllowBroadCastMessage", true);

        bedwars.addDefault("HealthShown", true);
        // BedWars is the only mode whose spawn-protection default is 1; the other six register 3.
        bedwars.addDefault("PvPProtectionOnSpawn", 1);

        bedwars.addDefault("EnableTeams", true);
        bedwars.addDefault("ScoreBoardEnabled", true);
        bedwars.addDefault("SpectateAfterGame", true);

        bedwars.addDefault("SoundsEnabled", true);

        bedwars.addDefault("MobDamageAllowed", false);
        bedwars.addDefault("TeleportToEndSpawnAfterGame", true);
        bedwars.addDefault("EnableFlyAfterDeath", true);

        bedwars.addDefault("StartCountDown", StartCountDown);
        bedwars.addDefault("EndCountDown", EndCountDown);
        bedwars.addDefault("DisableCommands", true);
        bedwars.addDefault("DisableItemDrop", true);
        bedwars.addDefault("DisableItemPickUp", true);
        bedwars.addDefault("DisableFallDamage", false);
        bedwars.addDefault("SpectateEnableFly", true);

        bedwars.addDefault("RankedOrUnrankedGUI.Ranked", true);
        bedwars.addDefault("RankedOrUnrankedGUI.Unranked", true);

        bedwars.addDefault("KitsGUI.Kits", true);
        bedwars.addDefault("KitsGUI.NoKits", true);
        bedwars.addDefault("KitsGUI.IndividualKits", true);


        // As in every mode method, EnableCommands runs before save, so whatever EnableCommands
        // changes on bedwars is already in place when save receives the same object and file.
        EnableCommands(bedwars, fileBedWars);
        save(bedwars, fileBedWars);
    }

}
