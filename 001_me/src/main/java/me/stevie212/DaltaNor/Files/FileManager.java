/*
 * Maps every YAML file the plugin uses under its data folder to a static File and
 * FileConfiguration pair, all created and parsed when the class first initializes, so
 * DaltaNor.instance must already be set before any code touches FileManager. Constructing a
 * FileManager then runs one step per file in a fixed order, adding defaults or copying bundled
 * resources into the data folder. Config() shows the pattern the steps follow: register defaults
 * on a shared config object, then save it. Other code reads and writes the public static fields
 * directly, so every caller shares one in-memory copy of each file.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.util.List;
import me.stevie212.DaltaNor.DaltaNor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds no instance state; the constructor only runs static steps, so each new FileManager repeats
 * the whole default-and-copy pass.
 */
public class FileManager {

	public static boolean filesreload = false;

	/**
	 * Static field initializers run before this body, so every file handle and parsed config used
	 * below already exists when these calls start.
	 */
	public FileManager() {
		Arena();
		saveArenas();
		languageEnglish();
		languageSpanish();
		languageFrench();
		languageThai();
		languageItalian();
		languageChinese();
		languageCustomLanguage();
		Config();//load all defaults properties of config
		Party();

		Scoreboard();
		saveRewards();
		BattleRewards();
		Items();

		GameMode();
		GameType();
		Signs();


		// Copies the bundled entities file only when none exists, so a server's edited copy is
		// kept; the replace flag only matters on a first run.
		if (!fileEntities.exists()) // función para comprobar que existe el archivo
			DaltaNor.instance.saveResource("entities.yml", true); //si no existe se copia el predefinido

		// These two resources are copied with replace set to true and no existence check, so any
		// local change to them is overwritten each time a FileManager is built.
		DaltaNor.instance.saveResource("SumoSmallSchematic", true); // Función para guardar un archivo en el directorio
		DaltaNor.instance.saveResource("SumoBigSchematic", true); // Función para guardar un archivo en el directorio

		// The existence test is on kits.yml, and the resource copied depends on the server
		// version: kits_2.yml on 1.13 and up, kits.yml below it.
		if (!FileKit.exists()) { // función para comprobar que existe el archivo
			if(DaltaNor.isVersion13AndUp())
				DaltaNor.instance.saveResource("kits_2.yml", true); //si no existe se copia el predefinido
			else
				DaltaNor.instance.saveResource("kits.yml", true);
		}
	}

	/**
	 * Parsed once at class load, before the constructor may copy the default file, so this object
	 * holds the file's contents as they were at that moment; a missing file yields an empty
	 * configuration rather than an error.
	 */
	public static File fileEntities = new File(DaltaNor.instance.getDataFolder(), "entities.yml");
	public static FileConfiguration entities = YamlConfiguration.loadConfiguration(fileEntities);

	public static File fileCon = new File(DaltaNor.instance.getDataFolder(), "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(fileCon);


	public static File fileSpawn = new File(DaltaNor.instance.getDataFolder() + File.separator + "Spawns", " ");
	public static FileConfiguration Spawns = YamlConfiguration.loadConfiguration(fileSpawn);

	/**
	 * EndSpawn.yml and KitEditor.yml sit in the Arenas subfolder beside the arena files, not in
	 * the data folder root.
	 */
	public static File fileEnd = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", "EndSpawn.yml");
	public static FileConfiguration EndSpawn = YamlConfiguration.loadConfiguration(fileEnd);

	public static File fileKitEditor = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", "KitEditor.yml");
	public static FileConfiguration KitEditor = YamlConfiguration.loadConfiguration(fileKitEditor);


	public static File fileArena = new File(DaltaNor.instance.getDataFolder(), "Arena.yml");
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
	//Types of Games
	public static File fileDuel1v1 = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Duel1v1.yml");
	/**
	 * Each game type has its own file in the GameType subfolder, and its config object is named
	 * after the file.
	 */
	public static FileConfiguration Duel1v1 = YamlConfiguration.loadConfiguration(fileDuel1v1);

	public static File fileBattle = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Battle.yml");
	public static FileConfiguration Battle = YamlConfiguration.loadConfiguration(fileBattle);

	public static File fileDuelBot = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "DuelBot.yml");
	public static FileConfiguration DuelBot = YamlConfiguration.loadConfiguration(fileDuelBot);

	public static File fileFFA = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "FFA.yml");
	public static FileConfiguration FFA = YamlConfiguration.loadConfiguration(fileFFA);

	public static File filePartyVsParty = new File(DaltaNor.instance.getDataFolder() + File.separator + "GameType", "PartyVsParty.yml");
	public static FileConfiguration PartyVsParty = YamlConfiguration.loadConfiguration(filePartyVsParty);

	//Types of GameModes
	public static File fileBot = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Bot.yml");
	/**
	 * Game mode files follow the same pattern in the Gamemode subfolder, with lowercase field
	 * names for the configs.
	 */
	public static FileConfiguration bot = YamlConfiguration.loadConfiguration(fileBot);

	public static File fileNormal = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Normal.yml");
	public static FileConfiguration normal = YamlConfiguration.loadConfiguration(fileNormal);

	public static File fileBuild = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Build.yml");
	public static FileConfiguration build = YamlConfiguration.loadConfiguration(fileBuild);

	public static File fileSoup = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Soup.yml");
	public static FileConfiguration soup = YamlConfiguration.loadConfiguration(fileSoup);

	public static File fileSumo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Sumo.yml");
	public static FileConfiguration sumo = YamlConfiguration.loadConfiguration(fileSumo);

	public static File fileCombo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Combo.yml");
	public static FileConfiguration combo = YamlConfiguration.loadConfiguration(fileCombo);

	public static File fileSpleef = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Spleef.yml");
	public static FileConfiguration spleef = YamlConfiguration.loadConfiguration(fileSpleef);

	public static File fileBedWars = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "BedWars.yml");
	public static FileConfiguration bedwars = YamlConfiguration.loadConfiguration(fileBedWars);

	public static File fileSkyWars = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "SkyWars.yml");
	public static FileConfiguration skywars = YamlConfiguration.loadConfiguration(fileSkyWars);

	public static File fileKoth = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Koth.yml");
	public static FileConfiguration koth = YamlConfiguration.loadConfiguration(fileKoth);

	//Arenas Folder
	public static File Arenas = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", " ");
	public static FileConfiguration Arenas1 = YamlConfiguration.loadConfiguration(Arenas);

	/**
	 * Arenas2 and FileLanguages are directory handles with no parsed config attached; they point
	 * at folders, not YAML files.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
	public static File FileLanguages = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages");

	public static File fileEnglish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "English.yml");
	public static FileConfiguration English = YamlConfiguration.loadConfiguration(fileEnglish);

	public static File fileSpanish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Spanish.yml");
	public static FileConfiguration Spanish = YamlConfiguration.loadConfiguration(fileSpanish);

	public static File fileFrench = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "French.yml");
	public static FileConfiguration French = YamlConfiguration.loadConfiguration(fileFrench);

	public static File fileThai = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Thai.yml");
	public static FileConfiguration Thai = YamlConfiguration.loadConfiguration(fileThai);

	public static File fileItalian = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Italian.yml");
	public static FileConfiguration Italian = YamlConfiguration.loadConfiguration(fileItalian);

	public static File fileChinese = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Chinese.yml");
	public static FileConfiguration Chinese = YamlConfiguration.loadConfiguration(fileChinese);

	public static File fileCustomLanguage = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "CustomLanguage.yml");
	public static FileConfiguration CustomLanguage = YamlConfiguration.loadConfiguration(fileCustomLanguage);


	/**
	 * The file is PartyManager.yml, but its parsed contents are exposed as Party, the name also
	 * used by the Party() step in the constructor.
	 */
	public static File PartyManager = new File(DaltaNor.instance.getDataFolder(), "PartyManager.yml");

	public static FileConfiguration Party = YamlConfiguration.loadConfiguration(PartyManager);

	/**
	 * kits.yml is the path the constructor checks before copying a version-specific default kit
	 * file.
	 */
	public static File FileKit = new File(DaltaNor.instance.getDataFolder(), "kits.yml");
	public static FileConfiguration kits = YamlConfiguration.loadConfiguration(FileKit);

	public static File FileRewards = new File(DaltaNor.instance.getDataFolder(), "rewards.yml");
	public static FileConfiguration rewards = YamlConfiguration.loadConfiguration(FileRewards);

	public static File FileGuiItems = new File(DaltaNor.instance.getDataFolder(), "items.yml");
	public static FileConfiguration items = YamlConfiguration.loadConfiguration(FileGuiItems);

	public static File FileScoreboard = new File(DaltaNor.instance.getDataFolder(), "scoreboard.yml");
	public static FileConfiguration scoreboard = YamlConfiguration.loadConfiguration(FileScoreboard);

	public static File FileBattleRewards = new File(DaltaNor.instance.getDataFolder(), "BattleRewards.yml");
	public static FileConfiguration Battlerewards = YamlConfiguration.loadConfiguration(FileBattleRewards);

	public static File FileSigns = new File(DaltaNor.instance.getDataFolder(), "signs.yml");
	public static FileConfiguration signs = YamlConfiguration.loadConfiguration(FileSigns);

	/**
	 * Status1 is a handle to the Players directory itself; no configuration is loaded from it.
	 */
	public static File Status1 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players");
	public static File fileStatus = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", " ");

	/**
	 * With copyDefaults on, each addDefault below only fills a key that is missing from
	 * config.yml; a value a server owner has already set is kept on save. For example, an existing
	 * Language of "Es" stays "Es", while a missing one becomes "En".
	 */
	public static void Config() {
		cfg.options().copyDefaults(true);
		cfg.addDefault("SignPrefix", "&7[&bMcDuels&7]");
		cfg.addDefault("ImprovePerformance", false);
		cfg.addDefault("NotifyPluginUpdates", true);
		cfg.addDefault("DaltaNorEnabled", true);
		cfg.addDefault("Language", "En");
		// These defaults select SQLite, so the mySql entries only take effect if DatabaseType is
		// changed; the port is stored as a number, not a string.
		cfg.addDefault("DatabaseType", "SQLite");
		cfg.addDefault("mySqlHost", "localhost");
		cfg.addDefault("mySqlPort", 3306);
		cfg.addDefault("mySqlDatabase", "database");
		cfg.addDefault("mySqlUsername", "database");
		cfg.addDefault("mySqlPassword", "");
		// Every Disable flag defaults to false, so all listed commands are available until a
		// server owner turns one on.
		cfg.addDefault("DisablePartyCommand", false);
		cfg.addDefault("DisableDuelPartyCommand", false);
		cfg.addDefault("DisableSpectateCommand", false);
		cfg.addDefault("DisableBattleCommand", false);
		cfg.addDefault("DisableDuelFightCommand", false);
		cfg.addDefault("DisableEloCommand", false);
		cfg.addDefault("DisableUnrankedCommand", false);
		cfg.addDefault("DisableRankedCommand", false);
		cfg.addDefault("DisableDuelBotCommand", false);
		cfg.addDefault("DisableLeaveCommand", false);
		// Every integration hook defaults to true, so each one stays enabled unless a server owner
		// switches it off.
		cfg.addDefault("EnableCitizensHooks", true);
		cfg.addDefault("EnableCombatLogXHooks", true);
		cfg.addDefault("EnableCombatTagPlusHooks", true);
		cfg.addDefault("EnableEssentialsHooks", true);
		cfg.addDefault("EnableLeaderHeadsHooks", true);
		cfg.addDefault("EnablemcMMOHooks", true);
		cfg.addDefault("EnableMVdWPlaceHolderAPIHooks", true);
		cfg.addDefault("EnablePlaceHolderAPIHooks", true);
		cfg.addDefault("EnableVaultHooks", true);
		cfg.addDefault("EnableWorldEditHooks", true);
		cfg.addDefault("EnablePvPManagerHooks", true);
		cfg.addDefault("EnableMyPetsHooks", true);
		// Runs before the save below, so anything it adds to cfg is written in the same pass.
		WorldDisabled();


		// When the key is absent, the list read back is empty, so the default becomes a single
		// empty string, for example [""]. When the key already holds entries such as [a, b], that
		// stored value still wins over this default.
		List<String> bsl = cfg.getStringList("UnregisterCommands");
		bsl.add("");
		cfg.addDefault("UnregisterCommands", bsl);

		// Comes last so that every default registered above, including the ones added by
		// WorldDisabled, is already in cfg when it runs.
		saveConfig();
	}

}
