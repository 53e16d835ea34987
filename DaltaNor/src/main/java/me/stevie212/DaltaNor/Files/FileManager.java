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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Signs;
import com.cryptomorin.xseries.XMaterial;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no instance state; the constructor only runs static steps, so each new FileManager repeats
 * the whole default-and-copy pass.
 */
public class FileManager {

	/**
	 * True from the first step of reload until its last successful step, so anything reading it sees
	 * true while a reload is running.
	 */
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
		if (!fileEntities.exists()) { // función para comprobar que existe el archivo
			DaltaNor.instance.saveResource("entities.yml", true); //si no existe se copia el predefinido
			entities = YamlConfiguration.loadConfiguration(fileEntities);
		}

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
	 * Parsed at class load; when the file was missing, the constructor parses it again after
	 * copying the default file.
	 *
	 * Built during static initialization, so DaltaNor.instance must already be set when this class is
	 * first touched, or building this path fails.
	 */
	public static File fileEntities = new File(DaltaNor.instance.getDataFolder(), "entities.yml");
	public static FileConfiguration entities = YamlConfiguration.loadConfiguration(fileEntities);

	/**
	 * Every configuration below is loaded once, when the class is first used, so DaltaNor.instance
	 * must already be set at that point. Edits made on disk afterwards are only seen after one of
	 * the reloading helpers runs.
	 */
	public static File fileCon = new File(DaltaNor.instance.getDataFolder(), "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(fileCon);
	public static File fileSpectate = new File(DaltaNor.instance.getDataFolder(), "SpectateManager.yml");
	public static FileConfiguration Spectate = YamlConfiguration.loadConfiguration(fileSpectate);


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
	/**
	 * Read by both world checks below through its DisableScoreBoardWorld and
	 * DisableDaltaNorItemsOnJoinWorld string lists.
	 *
	 * Loaded once when the class initializes, from FileManager.fileArena. The per-arena methods
	 * below work on their own files and never touch it.
	 *
	 * Static configuration loaded once, when the class is first initialized; none of the methods
	 * in this class read or write it.
	 *
	 * Loaded once, at class initialization, and shared by every caller through this static field;
	 * changes made to it in memory are visible everywhere.
	 */
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
	//Types of Games
	/**
	 * Each File must be declared above the config loaded from it, because static fields initialise
	 * in textual order and a plain forward reference to fileDuel1v1 would not compile.
	 *
	 * Game-type configurations live in the GameType subfolder of the data folder and are loaded
	 * once, when the class is initialized.
	 */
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
	// The Bot.yml settings file
	/**
	 * Game-mode configurations live in the Gamemode subfolder; each path and configuration pair is
	 * handed to saveS during reload.
	 */
	public static File fileBot = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Bot.yml");
	/**
	 * Game mode files follow the same pattern in the Gamemode subfolder, with lowercase field
	 * names for the configs.
	 *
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

	/**
	 * Resolves to <data folder>/Gamemode/Sumo.yml; the Combo and Koth files below follow the same
	 * pattern.
	 */
	public static File fileSumo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Sumo.yml");
	/**
	 * Static initializers run in textual order, so each File field must stay above the
	 * configuration loaded from it; the object holds the file's contents as they were when the
	 * class was initialized.
	 */
	public static FileConfiguration sumo = YamlConfiguration.loadConfiguration(fileSumo);

	public static File fileCombo = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Combo.yml");
	public static FileConfiguration combo = YamlConfiguration.loadConfiguration(fileCombo);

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

	public static File fileKoth = new File(DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Koth.yml");
	public static FileConfiguration koth = YamlConfiguration.loadConfiguration(fileKoth);

	//Arenas Folder
	public static File Arenas = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", " ");
	public static FileConfiguration Arenas1 = YamlConfiguration.loadConfiguration(Arenas);

	/**
	 * Arenas2 and FileLanguages are directory handles with no parsed config attached; they point
	 * at folders, not YAML files.
	 *
	 * The Arenas folder itself. The per-arena helpers build name.yml paths under it by joining its
	 * path text with the separator and the name.
	 *
	 * Built once, when the class is first used, from DaltaNor.instance, so that instance must
	 * already be assigned before any method here runs or class initialization fails.
	 *
	 * Directory that holds one <name>.yml per arena. It is built at class load from
	 * DaltaNor.instance, so that instance must be set before FileManager is first used, or class
	 * initialization fails.
	 *
	 * Built during class initialization from DaltaNor.instance, so the plugin instance must already
	 * be assigned before any FileManager member is touched, or class initialization fails.
	 *
	 * Base directory for every per-arena file: the methods below build Arenas2 + separator + name +
	 * ".yml", so the name "Castle" maps to Arenas/Castle.yml.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
	public static File FileLanguages = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages");

	/**
	 * Language files in the Languages subfolder, each handed to saveS during reload before the
	 * messages are loaded again.
	 */
	public static File fileEnglish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "English.yml");
	/**
	 * Runs once during static initialization and reads whatever file fileEnglish refers to at that
	 * moment. The field is public and not final, so it holds whichever configuration was assigned
	 * to it last. Bukkit's loadConfiguration returns an empty configuration rather than throwing
	 * when the file is absent or cannot be parsed. On a first run, then, English starts empty and
	 * every message comes from the defaults added below.
	 */
	public static FileConfiguration English = YamlConfiguration.loadConfiguration(fileEnglish);

	public static File fileSpanish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Spanish.yml");
	/**
	 * Loaded once, during static initialisation of the class, by Bukkit's
	 * `YamlConfiguration.loadConfiguration`. That call parses the whole file into memory, so later
	 * edits on disk are not seen through this object unless something loads it again. The field is
	 * public, static and non-final, so any code can read or replace it. A replacement object would
	 * carry none of the defaults registered below until `languageSpanish` runs again on it.
	 */
	public static FileConfiguration Spanish = YamlConfiguration.loadConfiguration(fileSpanish);

	public static File fileFrench = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "French.yml");
	/**
	 * Public, static and not final, so every reader shares this one configuration object, and any
	 * reassignment elsewhere swaps it for all of them. The initializer runs once, at class
	 * initialization, so the file is read at that moment only. If the file is absent or can't be
	 * parsed, loadConfiguration logs the problem and still returns a configuration. In that case
	 * the defaults registered below are the only text the paths resolve to.
	 */
	public static FileConfiguration French = YamlConfiguration.loadConfiguration(fileFrench);

	public static File fileThai = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Thai.yml");
	/**
	 * Loaded once, when the class is first initialised, from the file referenced by fileThai.
	 * Whatever that file already contains becomes the set of explicit values, which take
	 * precedence over every default added below. If the file has no entry for a key, reads of that
	 * key fall back to the default registered in languageThai.
	 */
	public static FileConfiguration Thai = YamlConfiguration.loadConfiguration(fileThai);

	public static File fileItalian = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Italian.yml");
	/**
	 * Read from disk once, during class initialization. The in-memory values do not follow later edits
	 * to the file unless the configuration is loaded again or replaced. The field is public, static
	 * and not final, so any code can read it or assign a new configuration. A newly assigned
	 * configuration carries none of the defaults registered by languageItalian until that method runs
	 * on it again.
	 */
	public static FileConfiguration Italian = YamlConfiguration.loadConfiguration(fileItalian);

	public static File fileChinese = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Chinese.yml");
	public static FileConfiguration Chinese = YamlConfiguration.loadConfiguration(fileChinese);

	public static File fileCustomLanguage = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "CustomLanguage.yml");
	/**
	 * loadConfiguration runs once, during static initialisation, and reads whatever file
	 * fileCustomLanguage refers to at that moment. If that file does not exist yet, Bukkit returns
	 * an empty configuration instead of throwing, so on a first start every lookup relies entirely
	 * on the defaults added below. Later edits to the file on disk are not seen unless this field
	 * is replaced by a freshly loaded configuration. The field is public and not final, so it can
	 * be reassigned; defaults registered on the old object do not carry over and would have to be
	 * added again.
	 */
	public static FileConfiguration CustomLanguage = YamlConfiguration.loadConfiguration(fileCustomLanguage);


	/**
	 * The file is PartyManager.yml, but its parsed contents are exposed as Party, the name also
	 * used by the Party() step in the constructor.
	 */
	public static File PartyManager = new File(DaltaNor.instance.getDataFolder(), "PartyManager.yml");

	/**
	 * Filled with defaults by Party().
	 */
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
	/**
	 * Loaded during static initialization, the first time any static member of the class is
	 * touched. Java runs static initializers in textual order, so FileGuiItems must already hold
	 * its file when this line runs. With Bukkit's loader a file that does not exist yet yields an
	 * empty configuration rather than an exception, which lets Items() seed it on a first start.
	 */
	public static FileConfiguration items = YamlConfiguration.loadConfiguration(FileGuiItems);

	public static File FileScoreboard = new File(DaltaNor.instance.getDataFolder(), "scoreboard.yml");
	/**
	 * Loaded during class initialisation, so FileScoreboard must be usable before any member of
	 * FileManager is first touched. Scoreboard() adds defaults to this same object rather than
	 * building a new one, so anything else holding this field sees those defaults too.
	 */
	public static FileConfiguration scoreboard = YamlConfiguration.loadConfiguration(FileScoreboard);

	public static File FileBattleRewards = new File(DaltaNor.instance.getDataFolder(), "BattleRewards.yml");
	/**
	 * Filled with defaults by BattleRewards() and saved once for each mode in its loop.
	 */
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

	/*
	 * Builds the default layout for a YAML scoreboard configuration. It covers a main board, a party
	 * board, and queue and match boards for each game mode, each stored as a Title string and a Lines
	 * string list under a dotted path. The static scoreboard configuration is loaded once from
	 * FileScoreboard when the class is initialised. Scoreboard() only registers defaults on that
	 * object, so values already in the loaded file keep priority when read. Scoreboard() walks a fixed
	 * array of mode names, uses case-insensitive name checks to choose which boards each mode gets and
	 * which lines they carry, and calls saveScoreboard after each mode.
	 *
	 * Has no instance state: everything is static, so every caller works with the one shared
	 * configuration object.
	 */

   /**
    * Registers defaults and never sets values, so titles, flags and line lists already in the
    * loaded file are left as they are, and only missing paths gain content. Each list default is
    * built by reading the list at its path and appending to it. A second call in the same run
    * therefore starts from the list already registered and appends the same template lines again,
    * so the method is meant to run once per load.
    */
   public static void Scoreboard() {
      // With copyDefaults on, any registered default whose path is absent from the loaded values
      // is treated as part of the configuration when it is written out. This is how the template
      // below can end up in the file.
      scoreboard.options().copyDefaults(true);
      // The main board defaults to off, so nothing is shown for it until the file sets Use to
      // true.
      scoreboard.addDefault("Main-ScoreBoard.Use", false);
      // Defaults to 0; nothing in this method reads or range-checks it, so the meaning of 0 is
      // decided wherever the value is consumed.
      scoreboard.addDefault("Main-ScoreBoard.Updating-Ticks", 0);
      // The ampersand pairs such as &b and &l are colour and format codes in the ampersand style.
      // They are stored untranslated, exactly as typed here.
      scoreboard.addDefault("Main-ScoreBoard.Title", "&b&lDaltaNor");
      // If the loaded file lacks this path and no default is registered yet, the read yields an
      // empty list, so on a fresh file the default becomes exactly the eleven lines added below.
      // If the file already holds lines here, the template is appended after them in the default
      // only, and reads still return the file's own list.
      List<String> list = scoreboard.getStringList("Main-ScoreBoard.Lines");
      // (blank) and the other parenthesised tokens are stored as literal text; nothing in this
      // method substitutes them.
      list.add("(blank)");
      list.add("&aUsername&8: &7(player_name)");
      list.add("&aRank&8: &7(player_rank)");
      list.add("&aGlobalElo&8: &7(global_elo)");
      list.add("(blank)");
      list.add("&aGlobal Kills&8: &7(global_kills)");
      list.add("&aGlobal Deaths&8: &7(global_deaths)");
      list.add("&aGlobal Wins&8: &7(global_wins)");
      list.add("&aGlobal Lost&8: &7(global_lost)");
      list.add("&aDuelEnable&8: &7(duelenable)");
      list.add("(blank)");
      // Registering the list as a default only matters when the file lacks Main-ScoreBoard.Lines;
      // otherwise reads return the file's list and this default is ignored.
      scoreboard.addDefault("Main-ScoreBoard.Lines", list);
      // The party board repeats the main board's eleven lines and then adds two party lines,
      // giving 13 lines on a fresh file.
      List<String> list1 = scoreboard.getStringList("MainParty-ScoreBoard.Lines");
      list1.add("(blank)");
      list1.add("&aUsername&8: &7(player_name)");
      list1.add("&aRank&8: &7(player_rank)");
      list1.add("&aGlobalElo&8: &7(global_elo)");
      list1.add("(blank)");
      list1.add("&aGlobal Kills&8: &7(global_kills)");
      list1.add("&aGlobal Deaths&8: &7(global_deaths)");
      list1.add("&aGlobal Wins&8: &7(global_wins)");
      list1.add("&aGlobal Lost&8: &7(global_lost)");
      list1.add("&aDuelEnable&8: &7(duelenable)");
      list1.add("(blank)");
      list1.add("&aParty Owner: &7(party_owner)");
      list1.add("&aParty Members: &7(party_members_size)");
      // Unlike the main board, no Title or Use default is registered for MainParty-ScoreBoard;
      // only its Lines default is set.
      scoreboard.addDefault("MainParty-ScoreBoard.Lines", list1);
      // The order of this array is the order in which modes are processed and saved. A name added
      // here that none of the checks below mentions gets 1v1/2v2/3v3 queue boards and both FFA
      // boards (the generic variants). It also gets the Rounds and Lives duel boards, but no
      // Battle game boards, because the BedWars test at the innermost game-board branch fails for
      // it.
      String[] modes = { "Normal", "Combo", "Build", "Soup", "Sumo", "Spleef", "SkyWars", "BedWars", "Koth" };
      // The length is read once before the loop; the array is never modified, so this matches
      // modes.length on every pass.
      int length = modes.length;
      for(int i = 0; i < length; ++i) {
         // Every key below is this name followed by a dot and a board path. For example, with s1 =
         // "Combo" the 2v2 queue lines go to Combo.Battle2v2-Queue-ScoreBoard.Lines.
         String s1 = modes[i];
         // Shared by the game-board, FFA, DuelBot and Duel1v1 sections. Each section assigns it
         // from getStringList before adding lines, so no lines carry over between sections or
         // between modes.
         List<String> list8;
         // Koth builds all six Battle queue and game boards in this branch. Every other mode goes
         // through the shared branches in the else block, where queue and game boards are chosen
         // separately.
         if(s1.equalsIgnoreCase("Koth")) {
            // This literal title is the same text that "&e&l" + s1 + " Mode" produces for s1 =
            // "Koth", which is what the other five Koth titles use.
            scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&lKoth Mode");
            List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
            list2.add("(blank)");
            list2.add("&6&lQueue");
            list2.add(" &fArena:&a (arena)");
            list2.add(" &fRanked:&a (is_ranked)");
            list2.add(" &fType:&a 1v1");
            list2.add("(blank)");
            list2.add("&6&lPlayers");
            list2.add(" &c(red_player_one)");
            list2.add(" &b(blue_player_one)");
            list2.add("(blank)");
            // Koth's 1v1 queue board has ten lines on a fresh file; its player lines keep a
            // leading space like the queue detail lines above them.
            scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            // For Koth, the 1v1 game title comes from the mode name, giving the same text as the
            // queue title above.
            scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list3 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
            list3.add("(blank)");
            list3.add("&f&lTime Left:&7 (time_remaining)");
            list3.add("&f&lArena:&7 (arena)");
            list3.add("&f&lType:&7 1v1");
            list3.add("(blank)");
            list3.add("&6&LYou");
            list3.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            // On 1v1 boards the other side is addressed as (opponent_name); the 2v2 and 3v3 boards
            // switch to (target_name) and (target_health).
            list3.add("&6&l(opponent_name)");
            list3.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list3.add("(blank)");
            // Koth game boards end with one time line per team in place of the team-player counts
            // that most other modes' team boards show.
            list3.add("&c&lRed:&7 (red_team_time)");
            list3.add("&b&lBlue:&7 (blue_team_time)");
            list3.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list3);
            scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            // From 2v2 upward, the player lines alternate red then blue for each slot: one pair
            // for 1v1, two for 2v2 and three for 3v3.
            List<String> list4 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
            list4.add("(blank)");
            list4.add("&6&lQueue");
            list4.add(" &fArena:&a (arena)");
            list4.add(" &fRanked:&a (is_ranked)");
            list4.add(" &fType:&a 2v2");
            list4.add("(blank)");
            list4.add("&6&lPlayers");
            list4.add("&c(red_player_one)");
            list4.add("&b(blue_player_one)");
            list4.add("&c(red_player_two)");
            list4.add("&b(blue_player_two)");
            list4.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list4);
            scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list5 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
            list5.add("(blank)");
            list5.add("&f&lTime Left:&7 (time_remaining)");
            list5.add("&f&lArena:&7 (arena)");
            list5.add("&f&lType:&7 2v2");
            list5.add("(blank)");
            list5.add("&6&LYou");
            list5.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            // Team-size boards name a single target rather than an opponent, so the same two-line
            // layout is reused at 2v2 and 3v3.
            list5.add("&6&L(target_name)");
            list5.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
            list5.add("(blank)");
            list5.add("&c&lRed:&7 (red_team_time)");
            list5.add("&b&lBlue:&7 (blue_team_time)");
            list5.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list5);
            // The 3v3 queue board has fourteen lines on a fresh file: the 2v2 layout plus one more
            // red/blue pair.
            scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list6 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
            list6.add("(blank)");
            list6.add("&6&lQueue");
            list6.add(" &fArena:&a (arena)");
            list6.add(" &fRanked:&a (is_ranked)");
            list6.add(" &fType:&a 3v3");
            list6.add("(blank)");
            list6.add("&6&lPlayers");
            list6.add("&c(red_player_one)");
            list6.add("&b(blue_player_one)");
            list6.add("&c(red_player_two)");
            list6.add("&b(blue_player_two)");
            list6.add("&c(red_player_three)");
            list6.add("&b(blue_player_three)");
            list6.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list6);
            scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list7 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
            list7.add("(blank)");
            list7.add("&f&lTime Left:&7 (time_remaining)");
            list7.add("&f&lArena:&7 (arena)");
            list7.add("&f&lType:&7 3v3");
            list7.add("(blank)");
            list7.add("&6&LYou");
            list7.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list7.add("&6&L(target_name)");
            list7.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
            list7.add("(blank)");
            list7.add("&c&lRed:&7 (red_team_time)");
            list7.add("&b&lBlue:&7 (blue_team_time)");
            list7.add("(blank)");
            // After this the Koth pass skips straight to the Duel1v1 section, because the FFA and
            // DuelBot sections both exclude Koth.
            scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list7);
         } else {
            // Normal's 1v1 queue board carries an extra Kit line between Ranked and Type, making
            // it eleven lines against ten for the other non-Koth modes.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 1v1");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            } else {
               // Reached by Combo, Build, Soup, Sumo, Spleef, SkyWars and BedWars, and by any name
               // later added to the array that is not Normal or Koth.
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 1v1");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            }

            // Same split for 2v2: Normal's board carries the Kit line, the other modes' boards do
            // not.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 2v2");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list2);
            } else {
               // Other modes' 2v2 queue board has twelve lines on a fresh file: Queue details,
               // then two red/blue player pairs.
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 2v2");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list2);
            }

            // 3v3 queue boards list three red/blue pairs; the Normal and non-Normal variants
            // differ only in whether a Kit line appears.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 3v3");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("&c(red_player_three)");
               list2.add("&b(blue_player_three)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list2);
            } else {
               // Non-Normal 3v3 queue board; it places the Kit line between Ranked and Type,
               // giving fifteen lines on a fresh file.
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 3v3");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("&c(red_player_three)");
               list2.add("&b(blue_player_three)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list2);
            }

            // With the shown array, this test is passed only by Sumo, Spleef and BedWars, because
            // Koth never reaches this block. Normal, Combo, Soup, Build and SkyWars fall to the
            // final else, which gives health-and-ping boards with team-player counts.
            if(!s1.equalsIgnoreCase("Normal") && !s1.equalsIgnoreCase("Combo") && !s1.equalsIgnoreCase("Soup") && !s1.equalsIgnoreCase("Build") && !s1.equalsIgnoreCase("SkyWars")) {
               // Sumo and Spleef take the else below. Of the shown modes only BedWars remains
               // here, so the BedWars test that follows always holds for it; a new mode name would
               // reach here and get no game boards.
               if(!s1.equalsIgnoreCase("Sumo") && !s1.equalsIgnoreCase("Spleef")) {
                  if(s1.equalsIgnoreCase("BedWars")) {
                     scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     // Each board size reassigns list8 from its own path before appending, so the
                     // 1v1, 2v2 and 3v3 lists stay independent.
                     list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 1v1");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     // The (red_status) and (blue_status) tokens lead these lines, before the team
                     // colour code, in place of the team-player counts used by other modes.
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
                     scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 2v2");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
                     scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 3v3");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
                  }
               } else {
                  // Sumo and Spleef boards show only ping for the player, with no health reading
                  // on the player's own line.
                  scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 1v1");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("(blank)");
                  // Only the 1v1 board shows the opponent's health; the 2v2 and 3v3 variants below
                  // show the target's ping alone.
                  list8.add("&6&l(opponent_name)");
                  list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
                  scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 2v2");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("&6&L(target_name)");
                  list8.add("&b(target_ping) ms");
                  list8.add("(blank)");
                  // Team boards for these modes end with the players left on each side, given as
                  // (team_players) and (enemy_team_players).
                  list8.add("&a&lTeam Players:&7 (team_players)");
                  list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
                  scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 3v3");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("&6&L(target_name)");
                  list8.add("&b(target_ping) ms");
                  list8.add("(blank)");
                  list8.add("&a&lTeam Players:&7 (team_players)");
                  list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
               }
            } else {
               // Normal, Combo, Soup, Build and SkyWars share these boards. The 1v1 layout has a
               // blank line between the player and opponent blocks, which the 2v2 and 3v3 layouts
               // do not.
               scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("(blank)");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
               scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 2v2");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&a&lTeam Players:&7 (team_players)");
               list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
               scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 3v3");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&a&lTeam Players:&7 (team_players)");
               list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
            }
         }

         // Every mode except Koth gets an FFA queue board and an FFA game board, so eight of the
         // nine shown modes pass here.
         if(!s1.equalsIgnoreCase("Koth")) {
            scoreboard.addDefault(s1 + ".BattleFFA-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            // The FFA queue layout is the same for all eight modes and always includes a Kit line.
            list8 = scoreboard.getStringList(s1 + ".BattleFFA-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a FFA");
            list8.add("(blank)");
            // The count is shown as remaining over maximum, for example 3/8, using the
            // (ffa_players_remaining) and (ffa_players_max) tokens.
            list8.add("&6&lPlayers: &7(ffa_players_remaining)/(ffa_players_max)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".BattleFFA-Queue-ScoreBoard.Lines", list8);
            // The FFA game layout has three variants: Normal includes a Kit line, BedWars omits
            // it, and every other mode omits it as well.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lKit:&7 (kit_name)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            } else if(s1.equalsIgnoreCase("bedwars")) {
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            } else {
               // Reached by Combo, Build, Soup, Sumo, Spleef and SkyWars; its arena value uses &a
               // where the Normal and BedWars variants use &7.
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&a (arena)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            }
         }

         // Only Normal gets DuelBot boards. Its 1v1 has a game board but no queue board, while 2v2
         // and 3v3 each get both a queue and a game board.
         if(s1.equalsIgnoreCase("Normal")) {
            scoreboard.addDefault(s1 + ".DuelBot1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot1v1-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            list8.add("&6&l(opponent_name)");
            // The opponent line on the DuelBot 1v1 board carries health only, with no ping
            // reading.
            list8.add("&c(opponent_health)\u2764");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot1v1-Game-ScoreBoard.Lines", list8);
            // The DuelBot queue boards follow the Battle queue layout, including Kit, but have no
            // Ranked line; their Type reads PvP-Bot.
            scoreboard.addDefault(s1 + ".DuelBot2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot2v2-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&lPlayers");
            list8.add("&c(red_player_one)");
            list8.add("&b(blue_player_one)");
            list8.add("&c(red_player_two)");
            list8.add("&b(blue_player_two)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot2v2-Queue-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot2v2-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            // DuelBot team game boards end with team-player counts instead of a target line.
            list8.add("&a&lTeam Players:&7 (team_players)");
            list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot2v2-Game-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot3v3-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&lPlayers");
            list8.add("&c(red_player_one)");
            list8.add("&b(blue_player_one)");
            list8.add("&c(red_player_two)");
            list8.add("&b(blue_player_two)");
            list8.add("&c(red_player_three)");
            list8.add("&b(blue_player_three)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot3v3-Queue-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot3v3-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            list8.add("&a&lTeam Players:&7 (team_players)");
            list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot3v3-Game-ScoreBoard.Lines", list8);
         }

         // Dispatch for the Duel1v1 boards: BedWars gets a board with bed status lines, and Koth
         // gets a board with per-player time lines. Normal, Combo, Build, Soup and Sumo get two
         // boards, Rounds and Lives; SkyWars and Spleef fall to the final else.
         if(s1.equalsIgnoreCase("bedwars")) {
            // Unlike most titles here, this one is fixed text rather than built from s1.
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Title", "&e&LBedWars Mode");
            // A separate local list is used here, independent of list8.
            List<String> list9 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
            list9.add("(blank)");
            list9.add("&f&lTime Left:&7 (time_remaining)");
            list9.add("&f&lArena:&7 (arena)");
            list9.add("&f&lType:&7 Duel1v1");
            list9.add("(blank)");
            list9.add("&6&LYou");
            list9.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list9.add("&6&l(opponent_name)");
            list9.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list9.add("(blank)");
            // The (player_one_bed) and (player_two_bed) tokens lead these lines, before each
            // player's colour and name.
            list9.add("(player_one_bed) &c(player_one) Bed");
            list9.add("(player_two_bed) &b(player_two) Bed");
            list9.add("(blank)");
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list9);
         } else if(!s1.equalsIgnoreCase("skywars") && !s1.equalsIgnoreCase("spleef")) {
            // Koth's duel board ends with one time line per player rather than per team.
            if(s1.equalsIgnoreCase("koth")) {
               scoreboard.addDefault(s1 + ".Duel1v1-Koth-ScoreBoard.Title", "&e&LKoth Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               list8.add("&c&l(player_one) Time:&7 (player_one_time)");
               list8.add("&b&l(player_two) Time:&7 (player_two_time)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list8);
            } else {
               // These modes get two duel boards stored under separate paths,
               // Duel1v1-Rounds-ScoreBoard and Duel1v1-Lives-ScoreBoard, so both layouts exist
               // side by side in the file.
               scoreboard.addDefault(s1 + ".Duel1v1-Rounds-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-Rounds-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               // The rounds line reads as current over total, for example 2/3, followed by each
               // player's count of rounds won.
               list8.add("&6&lRounds: &7(current_round)/(total_rounds)");
               list8.add("&c(player_one) Won: &7(player_one_rounds_won)");
               list8.add("&b(player_two) Won: &7(player_two_rounds_won)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-Rounds-ScoreBoard.Lines", list8);
               // list8 is reassigned from the Lives path before appending, so the Rounds lines are
               // not carried into this board.
               scoreboard.addDefault(s1 + ".Duel1v1-Lives-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-Lives-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               // The Lives board ends with one remaining-lives line per player in place of the
               // rounds lines.
               list8.add("&6&lLives Remaining");
               list8.add("&e(player_one): &7(player_one_lives)");
               list8.add("&e(player_two): &7(player_two_lives)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-Lives-ScoreBoard.Lines", list8);
            }
         } else {
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Title", "&e&LBedWars Mode");
            // SkyWars and Spleef use this layout.
            list8 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lTime Left:&7 (time_remaining)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lType:&7 Duel1v1");
            list8.add("(blank)");
            list8.add("&6&LYou");
            // The player's own line shows ping only, while the opponent line below still shows
            // health and ping.
            list8.add("&b(player_ping) ms");
            list8.add("&6&l(opponent_name)");
            list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list8);
         }

         // Called at the end of every pass, so it runs nine times for the shown array, each time
         // after that mode's defaults are registered. The main and party defaults are already
         // registered before the first call.
         saveScoreboard();
      }

   }

	/*
	 * Builds the default layout of a YAML configuration that describes GUI menu entries and hotbar
	 * items. A static configuration is loaded once when the class initializes. Items() then registers
	 * a default for every path and persists the result. Entries are grouped under sections such as
	 * GameType, Bots, BattleGUI or DaltaNorItemsOnJoinParty. Each item has subkeys for display name,
	 * material, stack amount, slot, enabled flag and command text. Defaults never replace values
	 * already in the file, so a server owner's edits survive each call while newly introduced paths
	 * are filled in; the public static items field is the shared handle to the loaded values.
	 *
	 * Holds only static state and methods, so it is used without instances, and the loaded
	 * configuration lives as long as the class stays loaded.
	 */

    // Fills the default values of the GUI items configuration file and saves it.
    public static void Items() {
        // Turning on copyDefaults is what makes the defaults below reach disk: on save, every
        // default path without a value of its own is copied in, while paths the owner already set
        // keep their values. Reads through the get methods also fall back to these defaults when a
        // path is absent from the file.
        FileManager.items.options().copyDefaults(true);
        // GameType holds a display name token, a material name and a slot for each game mode; the
        // Name values are stored verbatim, parentheses included.
        FileManager.items.addDefault("GameType.Normal.Name", "(NORMAL_GUI)");
        FileManager.items.addDefault("GameType.Combo.Name", "(COMBO_GUI)");
        FileManager.items.addDefault("GameType.Build.Name", "(BUILD_GUI)");
        FileManager.items.addDefault("GameType.Soup.Name", "(SOUP_GUI)");
        FileManager.items.addDefault("GameType.Sumo.Name", "(SUMO_GUI)");
        FileManager.items.addDefault("GameType.Koth.Name", "(KOTH_GUI)");
        FileManager.items.addDefault("GameType.Spleef.Name", "(SPLEEF_GUI)");
        FileManager.items.addDefault("GameType.BedWars.Name", "(BEDWARS_GUI)");
        FileManager.items.addDefault("GameType.SkyWars.Name", "(SKYWARS_GUI)");
        // Plain material names are written as literal strings. The computed ones further down go
        // through DaltaNor helpers, so the stored name is whatever those helpers resolve on the
        // running server.
        FileManager.items.addDefault("GameType.Normal.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("GameType.Combo.Material", "DIAMOND_CHESTPLATE");
        FileManager.items.addDefault("GameType.Build.Material", "LAVA_BUCKET");
        // Soup and Sumo take their name by way of an ItemStack. parseItem() builds a stack from
        // the XMaterial constant, getType() reads its material, and that material's string form
        // becomes the default. These calls run when Items() executes, so the default is fixed at
        // that moment, not when the file is later read.
        FileManager.items.addDefault("GameType.Soup.Material", DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseItem().getType().toString());
        FileManager.items.addDefault("GameType.Sumo.Material", DaltaNor.getMaterialC(XMaterial.COD).parseItem().getType().toString());
        // getMaterialCM results are turned straight into their string form, without the parseItem
        // and getType step used for Soup and Sumo above.
        FileManager.items.addDefault("GameType.BedWars.Material", DaltaNor.getMaterialCM(XMaterial.RED_BED).toString());
        FileManager.items.addDefault("GameType.Spleef.Material", DaltaNor.getMaterialCM(XMaterial.DIAMOND_SHOVEL).toString());
        FileManager.items.addDefault("GameType.Koth.Material", DaltaNor.getMaterialCM(XMaterial.BLAZE_POWDER).toString());
        FileManager.items.addDefault("GameType.SkyWars.Material", DaltaNor.getMaterialCM(XMaterial.GRASS_BLOCK).toString());
        // The nine game types use slots 0 to 8 once each, exactly one row of nine. The slot order
        // (Spleef 5, SkyWars 6, BedWars 7, Koth 8) differs from the order in which the names were
        // added. Changing one slot without moving another leaves two types on the same value.
        FileManager.items.addDefault("GameType.Normal.SlotNumber", 0);
        FileManager.items.addDefault("GameType.Combo.SlotNumber", 1);
        FileManager.items.addDefault("GameType.Build.SlotNumber", 2);
        FileManager.items.addDefault("GameType.Soup.SlotNumber", 3);
        FileManager.items.addDefault("GameType.Sumo.SlotNumber", 4);
        FileManager.items.addDefault("GameType.Spleef.SlotNumber", 5);
        FileManager.items.addDefault("GameType.SkyWars.SlotNumber", 6);
        FileManager.items.addDefault("GameType.BedWars.SlotNumber", 7);
        FileManager.items.addDefault("GameType.Koth.SlotNumber", 8);
        // ChooseRank offers two entries in the adjacent slots 0 and 1.
        FileManager.items.addDefault("ChooseRank.Ranked.Name", "(RANKED_GUI)");
        FileManager.items.addDefault("ChooseRank.Unranked.Name", "(UNRANKED_GUI)");
        FileManager.items.addDefault("ChooseRank.Ranked.Material", "DIAMOND_SWORD");
        // Unranked gets its wooden sword through the helper, while Ranked's diamond sword is a
        // literal name.
        FileManager.items.addDefault("ChooseRank.Unranked.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("ChooseRank.Ranked.SlotNumber", 0);
        FileManager.items.addDefault("ChooseRank.Unranked.SlotNumber", 1);
        // ChooseKit has three options, placed at slots 0, 1 and 2.
        FileManager.items.addDefault("ChooseKit.KitsOption.Name", "(YES_GUI_ITEM)");
        FileManager.items.addDefault("ChooseKit.NoKitsOption.Name", "(NO_GUI_ITEM)");
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.Name", "(INDIVIDUAL_GUI_ITEM)");
        // KitsOption and NoKitsOption default to the same material, so by default only their Name
        // tokens set them apart.
        FileManager.items.addDefault("ChooseKit.KitsOption.Material", DaltaNor.getMaterialCM(XMaterial.ENCHANTED_GOLDEN_APPLE).toString());
        FileManager.items.addDefault("ChooseKit.NoKitsOption.Material", DaltaNor.getMaterialCM(XMaterial.ENCHANTED_GOLDEN_APPLE).toString());
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.Material", DaltaNor.getMaterialCM(XMaterial.APPLE).toString());
        FileManager.items.addDefault("ChooseKit.KitsOption.SlotNumber", 0);
        FileManager.items.addDefault("ChooseKit.NoKitsOption.SlotNumber", 1);
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.SlotNumber", 2);
        // From here on each entry also carries Enabled and MaterialAmount. Enabled is stored as a
        // boolean, and MaterialAmount and SlotNumber as integers, so YAML writes them unquoted.
        FileManager.items.addDefault("Bots.Easy.Enabled", true);
        FileManager.items.addDefault("Bots.Easy.Name", "(EASY_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Easy.Material", "STONE_SWORD");
        FileManager.items.addDefault("Bots.Easy.MaterialAmount", 1);
        // The four bot levels sit at slots 1, 3, 5 and 7, leaving slots 0, 2, 4, 6 and 8 free
        // between them.
        FileManager.items.addDefault("Bots.Easy.SlotNumber", 1);
        FileManager.items.addDefault("Bots.Normal.Enabled", true);
        FileManager.items.addDefault("Bots.Normal.Name", "(NORMAL_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Normal.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("Bots.Normal.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Normal.SlotNumber", 3);
        FileManager.items.addDefault("Bots.Hard.Enabled", true);
        FileManager.items.addDefault("Bots.Hard.Name", "(HARD_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Hard.Material", "IRON_SWORD");
        FileManager.items.addDefault("Bots.Hard.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Hard.SlotNumber", 5);
        FileManager.items.addDefault("Bots.Expert.Enabled", true);
        FileManager.items.addDefault("Bots.Expert.Name", "(EXPERT_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Expert.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("Bots.Expert.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Expert.SlotNumber", 7);
        // BotGUI and every section after it add a Commands string per entry. It holds command text
        // with no leading slash; how that text is used is decided by whatever reads the path.
        FileManager.items.addDefault("BotGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("BotGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("BotGUI.OneVsOne.MaterialAmount", 1);
        // BotGUI uses slots 0 to 2. Its three Commands values differ only in the last word: 1v1,
        // 2v2 or 3v3.
        FileManager.items.addDefault("BotGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("BotGUI.OneVsOne.Commands", "duelbot join 1v1");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Commands", "duelbot join 2v2");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Commands", "duelbot join 3v3");
        // BattleGUI spans slots 0, 1, 2, 4, 5 and 8, so 3, 6 and 7 stay empty unless an owner
        // moves an entry there.
        FileManager.items.addDefault("BattleGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("BattleGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("BattleGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("BattleGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Commands", "battle join 3v3");
        // FFA sits alone in slot 4, the middle of the row, with its own ffa join text rather than
        // a battle join variant.
        FileManager.items.addDefault("BattleGUI.FFA.Enabled", true);
        FileManager.items.addDefault("BattleGUI.FFA.Name", "(FFA_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.FFA.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("BattleGUI.FFA.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.FFA.SlotNumber", 4);
        FileManager.items.addDefault("BattleGUI.FFA.Commands", "ffa join");
        // The Bots entry's command is the bare duelbot text, the same as join item 5 further down,
        // not one of the BotGUI join variants.
        FileManager.items.addDefault("BattleGUI.Bots.Enabled", true);
        FileManager.items.addDefault("BattleGUI.Bots.Name", "(PVPBOTS_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.Bots.Material", "BLAZE_ROD");
        FileManager.items.addDefault("BattleGUI.Bots.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.Bots.SlotNumber", 5);
        FileManager.items.addDefault("BattleGUI.Bots.Commands", "duelbot");
        // OneVsOnePlayer takes the last slot, 8, matching its place in the RankedGUI and
        // UnrankedGUI sections.
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM");
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Commands", "duel fights");
        // RankedGUI repeats BattleGUI's three team entries and OneVsOnePlayer at slots 0, 1, 2 and
        // 8, with identical names, materials and command text, but without FFA or Bots. Each
        // section is its own set of paths, so editing one section's values does not change
        // another.
        FileManager.items.addDefault("RankedGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("RankedGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("RankedGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("RankedGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Commands", "battle join 3v3");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Commands", "duel fights");
        // UnrankedGUI mirrors RankedGUI key for key; only the section name differs.
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Commands", "battle join 3v3");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Commands", "duel fights");
        // DaltaNorItemsOnJoin defines nine numbered items where ItemN sits at slot N minus 1. Item1
        // is at slot 0 and Item9 at slot 8, covering one full row.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Name", "(RANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.SlotNumber", 0);
        // Join item commands are short words such as ranked and unranked, the same text that party
        // items 4 and 5 use.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Commands", "ranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Name", "(UNRANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Material", "IRON_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.SlotNumber", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Commands", "unranked");
        // Item3 is a disabled filler with Name Nothing, but it still claims slot 2 and carries
        // every subkey that the enabled items have.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.SlotNumber", 2);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Commands", "");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Name", "(FFA_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.SlotNumber", 3);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Commands", "ffa join");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Name", "(PVPBOTS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Material", "BLAZE_ROD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.SlotNumber", 4);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Commands", "duelbot");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Name", "(DUELPLAYERS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.SlotNumber", 5);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Commands", "duel fights");
        // Item7 is the second disabled filler, holding slot 6 between the duel fights item and the
        // settings item.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.SlotNumber", 6);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Commands", "");
        // Item8 and Item9 take the two last slots, 7 and 8, with duelsettings and kiteditor as
        // their command text.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Name", "(SETTINGS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Material", "NAME_TAG");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.SlotNumber", 7);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Commands", "duelsettings");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Name", "(KITEDITOR_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Material", "BOOK");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.SlotNumber", 8);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Commands", "kiteditor");
        // DaltaNorItemsOnJoinParty keeps the same nine-item pattern with ItemN at slot N minus 1.
        // Items 1, 2, 7, 8 and 9 carry party-specific commands.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Name", "(PARTY_VS_PARTY_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Material", "DIAMOND_CHESTPLATE");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.SlotNumber", 0);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Commands", "duelparty fights");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Name", "(PARTY_BATTLE_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Material", "IRON_CHESTPLATE");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.SlotNumber", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Commands", "duelparty battle");
        // Item3 and Item6 are disabled fillers here, at slots 2 and 5. Item6 uses NETHER_STAR,
        // while every other disabled filler uses DIAMOND_SWORD.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.SlotNumber", 2);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Commands", "");
        // Items 4 and 5 reuse the names, materials and commands of join items 1 and 2, moved from
        // slots 0 and 1 to slots 3 and 4.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Name", "(RANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.SlotNumber", 3);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Commands", "ranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Name", "(UNRANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Material", "IRON_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.SlotNumber", 4);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Commands", "unranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.SlotNumber", 5);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Commands", "");
        // Item7 reuses NETHER_STAR, the same material as the disabled Item6 beside it, so the two
        // differ only in name, slot, flag and command.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Name", "(PARTY_INFO_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.SlotNumber", 6);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Commands", "party info");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Name", "(PARTY_CHAT_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Material", "PAPER");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.SlotNumber", 7);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Commands", "party chat");
        // Item9 closes the row at slot 8 with the party leave command and a MAGMA_CREAM item.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Name", "(PARTY_LEAVE_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Material", "MAGMA_CREAM");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.SlotNumber", 8);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Commands", "party leave");
        // Called last so every default above is registered before saveItems runs. Because
        // copyDefaults is on, a save of this configuration writes out each default path still
        // missing from the file. Any default added after this call would reach disk only on a
        // later save.
        FileManager.saveItems();
    }

	/*
	 * Creates and fills the plugin's YAML settings files with default values. The static fields pair a
	 * File with the FileConfiguration loaded from it, one pair per game type, so every method can
	 * reach them without an instance. The setup methods each follow the same steps: turn on
	 * copyDefaults, register defaults with addDefault, then save that config back to its file. Loading
	 * a FileManager member first triggers all the static loads, so DaltaNor.instance must already be
	 * set; otherwise getDataFolder would throw a NullPointerException. CustomGameMode and
	 * CustomGameModeDelete work on a separate file per custom mode under the "CustomGamemode" data
	 * subfolder.
	 *
	 * Static holder of loaded configurations; all state is class-level and shared by every caller.
	 */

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

	/*
	 * Builds in-memory YAML configurations for seven duel game modes and gives each one a full set of
	 * default keys. Each mode has a File and a FileConfiguration pair that are loaded once, when the
	 * class is first used. Each mode's settings method turns on copyDefaults, registers that mode's
	 * defaults, passes the configuration and file to EnableCommands, and then calls save. Because
	 * defaults never overwrite values already loaded from disk, these methods add only the keys a file
	 * is missing. All state is static and shared, so every caller sees the same configuration objects.
	 *
	 * Holds the default settings for each game mode, which are written into
	 * their YAML files.
	 */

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

	/*
	 * Builds the default YAML settings for the duel game modes, parties and battle rewards, and
	 * answers two per-world questions from the Arena configuration. Each game-mode file sits in a
	 * Gamemode folder inside the plugin's data folder and is loaded once, when the class is first
	 * initialized, into a static configuration that every caller shares. The settings methods turn on
	 * copyDefaults, register default keys and then hand the configuration and its file to the save
	 * helpers, so keys missing from disk are filled in and values already stored are kept. GameType
	 * and GameMode are the entry points that run this setup in a fixed order.
	 */

    /**
     * Registers the Koth defaults; they match Combo and Sumo except for KothModeEnabled and a 300
     * end countdown, against 120 in the other two.
     */
    public static void kothSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 300;
        // Enabled before any addDefault so the save writes every default whose key is absent from
        // the file, while values the user already set stay as they are.
        FileManager.koth.options().copyDefaults(true);
        FileManager.koth.addDefault("KothModeEnabled", true);
        FileManager.koth.addDefault("HealthRegen", true);
        FileManager.koth.addDefault("HungerLoss", true);
        FileManager.koth.addDefault("CustomDamage", false);
        FileManager.koth.addDefault("DuelChatEnabled", true);
        FileManager.koth.addDefault("RemovePotionBottles", true);
        FileManager.koth.addDefault("LeaveRankedGames", false);
        FileManager.koth.addDefault("LeaveUnrankedGames", true);
        FileManager.koth.addDefault("TeleportBeforeGame", false);
        FileManager.koth.addDefault("HealthShotShown", true);
        FileManager.koth.addDefault("PlayerDamageSelf", true);
        FileManager.koth.addDefault("EnderPearlDamage", true);
        FileManager.koth.addDefault("CustomKnockBack", false);
        // The four knockback values are stored as doubles, and the same numbers are used in all
        // three modes.
        FileManager.koth.addDefault("VerticalKb", 0.87);
        FileManager.koth.addDefault("HorizontalKb", 0.8);
        FileManager.koth.addDefault("AirHorizontalKb", 0.95);
        FileManager.koth.addDefault("AirVerticalKb", 0.95);
        FileManager.koth.addDefault("EnderPearlInGame", true);
        FileManager.koth.addDefault("EnderPearlCoolDown", true);
        FileManager.koth.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.koth.addDefault("AllowChestOpen", false);
        FileManager.koth.addDefault("AllowBroadCastMessage", true);
        FileManager.koth.addDefault("HealthShown", true);
        FileManager.koth.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.koth.addDefault("EnableTeams", true);
        FileManager.koth.addDefault("ScoreBoardEnabled", true);
        FileManager.koth.addDefault("SpectateAfterGame", true);
        FileManager.koth.addDefault("SoundsEnabled", true);
        FileManager.koth.addDefault("MobDamageAllowed", false);
        FileManager.koth.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.koth.addDefault("EnableFlyAfterDeath", true);
        // The local constants feed these two keys, giving Koth a start countdown of 5 and an end
        // countdown of 300.
        FileManager.koth.addDefault("StartCountDown", StartCountDown);
        FileManager.koth.addDefault("EndCountDown", EndCountDown);
        FileManager.koth.addDefault("DisableCommands", true);
        FileManager.koth.addDefault("DisableItemDrop", true);
        FileManager.koth.addDefault("DisableItemPickUp", true);
        FileManager.koth.addDefault("DisableFallDamage", false);
        FileManager.koth.addDefault("SpectateEnableFly", true);
        // A dotted path makes a nested YAML section, so this writes a RankedOrUnrankedGUI section
        // holding Ranked: true.
        FileManager.koth.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.koth.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.koth.addDefault("KitsGUI.Kits", true);
        FileManager.koth.addDefault("KitsGUI.NoKits", true);
        FileManager.koth.addDefault("KitsGUI.IndividualKits", true);
        // Runs before save so anything EnableCommands adds to the configuration is part of the
        // same write.
        EnableCommands(FileManager.koth, FileManager.fileKoth);
        save(FileManager.koth, FileManager.fileKoth);
    }

    /**
     * Uses the same key set as Koth, plus a Combo value of 2 and a ComboHitDelay flag, and sets
     * EndCountDown to 120.
     */
    public static void ComboSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 120;
        // Must come before the addDefault calls, for the same reason as in kothSettings.
        FileManager.combo.options().copyDefaults(true);
        FileManager.combo.addDefault("ComboModeEnabled", true);
        FileManager.combo.addDefault("HealthRegen", true);
        FileManager.combo.addDefault("HungerLoss", true);
        FileManager.combo.addDefault("Combo", 2);
        FileManager.combo.addDefault("CustomDamage", false);
        FileManager.combo.addDefault("DuelChatEnabled", true);
        FileManager.combo.addDefault("RemovePotionBottles", true);
        FileManager.combo.addDefault("LeaveRankedGames", false);
        FileManager.combo.addDefault("LeaveUnrankedGames", true);
        FileManager.combo.addDefault("TeleportBeforeGame", false);
        FileManager.combo.addDefault("HealthShotShown", true);
        FileManager.combo.addDefault("PlayerDamageSelf", true);
        FileManager.combo.addDefault("EnderPearlDamage", true);
        FileManager.combo.addDefault("ComboHitDelay", true);
        FileManager.combo.addDefault("CustomKnockBack", false);
        FileManager.combo.addDefault("VerticalKb", 0.87);
        FileManager.combo.addDefault("HorizontalKb", 0.8);
        FileManager.combo.addDefault("AirHorizontalKb", 0.95);
        FileManager.combo.addDefault("AirVerticalKb", 0.95);
        FileManager.combo.addDefault("EnderPearlInGame", true);
        FileManager.combo.addDefault("EnderPearlCoolDown", true);
        FileManager.combo.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.combo.addDefault("AllowChestOpen", false);
        FileManager.combo.addDefault("AllowBroadCastMessage", true);
        FileManager.combo.addDefault("HealthShown", true);
        FileManager.combo.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.combo.addDefault("EnableTeams", true);
        FileManager.combo.addDefault("ScoreBoardEnabled", true);
        FileManager.combo.addDefault("SpectateAfterGame", true);
        FileManager.combo.addDefault("SoundsEnabled", true);
        FileManager.combo.addDefault("MobDamageAllowed", false);
        FileManager.combo.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.combo.addDefault("EnableFlyAfterDeath", true);
        FileManager.combo.addDefault("StartCountDown", StartCountDown);
        FileManager.combo.addDefault("EndCountDown", EndCountDown);
        FileManager.combo.addDefault("DisableCommands", true);
        FileManager.combo.addDefault("DisableItemDrop", true);
        FileManager.combo.addDefault("DisableItemPickUp", true);
        FileManager.combo.addDefault("DisableFallDamage", false);
        FileManager.combo.addDefault("SpectateEnableFly", true);
        FileManager.combo.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.combo.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.combo.addDefault("KitsGUI.Kits", true);
        FileManager.combo.addDefault("KitsGUI.NoKits", true);
        FileManager.combo.addDefault("KitsGUI.IndividualKits", true);
        // Kept ahead of save, as in kothSettings, so its changes go into the saved file.
        EnableCommands(FileManager.combo, FileManager.fileCombo);
        save(FileManager.combo, FileManager.fileCombo);
    }

    /**
     * Sumo registers no HealthRegen or HungerLoss keys, so a lookup of those paths in Sumo.yml
     * finds nothing stored.
     */
    public static void SumoSettings() {
        final int StartCountDown = 5;
        final int EndCountDown = 120;
        // Same requirement as the other modes: copyDefaults is switched on before the defaults are
        // registered.
        FileManager.sumo.options().copyDefaults(true);
        FileManager.sumo.addDefault("SumoModeEnabled", true);
        FileManager.sumo.addDefault("CustomDamage", false);
        FileManager.sumo.addDefault("DuelChatEnabled", true);
        FileManager.sumo.addDefault("RemovePotionBottles", true);
        FileManager.sumo.addDefault("LeaveRankedGames", false);
        FileManager.sumo.addDefault("LeaveUnrankedGames", true);
        FileManager.sumo.addDefault("TeleportBeforeGame", false);
        FileManager.sumo.addDefault("HealthShotShown", true);
        FileManager.sumo.addDefault("PlayerDamageSelf", true);
        FileManager.sumo.addDefault("EnderPearlDamage", true);
        FileManager.sumo.addDefault("CustomKnockBack", false);
        FileManager.sumo.addDefault("VerticalKb", 0.87);
        FileManager.sumo.addDefault("HorizontalKb", 0.8);
        FileManager.sumo.addDefault("AirHorizontalKb", 0.95);
        FileManager.sumo.addDefault("AirVerticalKb", 0.95);
        FileManager.sumo.addDefault("EnderPearlInGame", true);
        FileManager.sumo.addDefault("EnderPearlCoolDown", true);
        FileManager.sumo.addDefault("EnderPearlCoolDownAmount", 10);
        FileManager.sumo.addDefault("AllowChestOpen", false);
        FileManager.sumo.addDefault("AllowBroadCastMessage", true);
        FileManager.sumo.addDefault("HealthShown", true);
        FileManager.sumo.addDefault("PvPProtectionOnSpawn", 3);
        FileManager.sumo.addDefault("EnableTeams", true);
        FileManager.sumo.addDefault("ScoreBoardEnabled", true);
        FileManager.sumo.addDefault("SpectateAfterGame", true);
        FileManager.sumo.addDefault("SoundsEnabled", true);
        FileManager.sumo.addDefault("MobDamageAllowed", false);
        FileManager.sumo.addDefault("TeleportToEndSpawnAfterGame", true);
        FileManager.sumo.addDefault("EnableFlyAfterDeath", true);
        FileManager.sumo.addDefault("StartCountDown", StartCountDown);
        FileManager.sumo.addDefault("EndCountDown", EndCountDown);
        FileManager.sumo.addDefault("DisableCommands", true);
        FileManager.sumo.addDefault("DisableItemDrop", true);
        FileManager.sumo.addDefault("DisableItemPickUp", true);
        FileManager.sumo.addDefault("DisableFallDamage", false);
        FileManager.sumo.addDefault("SpectateEnableFly", true);
        FileManager.sumo.addDefault("RankedOrUnrankedGUI.Ranked", true);
        FileManager.sumo.addDefault("RankedOrUnrankedGUI.Unranked", true);
        FileManager.sumo.addDefault("KitsGUI.Kits", true);
        FileManager.sumo.addDefault("KitsGUI.NoKits", true);
        FileManager.sumo.addDefault("KitsGUI.IndividualKits", true);
        // Called before save, in the same order as the other modes.
        EnableCommands(FileManager.sumo, FileManager.fileSumo);
        save(FileManager.sumo, FileManager.fileSumo);
    }

    /**
     * Runs the settings setup for each game type, one call after another.
     */
    public static void GameType() {
        BattleSettings();
        Duel1v1Settings();
        FFASettings();
        DuelBotSettings();
        PartyVsPartSettings();
    }

    /**
     * Runs the setup for every game mode in sequence; ComboSettings, SumoSettings and kothSettings
     * each touch only their own configuration and file, so their relative order does not change
     * what they write.
     */
    public static void GameMode() {
        BotSettings();
        NormalSettings();
        BuildSettings();
        SoupSettings();
        ComboSettings();
        SumoSettings();
        spleefSettings();
        skywarsSettings();
        bedWarsSettings();
        kothSettings();
    }

    /**
     * Returns true when the player has chosen to hide the scoreboard or when the world's name
     * appears in DisableScoreBoardWorld; for example, a list of ["Lobby"] and a world named
     * "lobby" gives true, because names match case-insensitively.
     */
    public static boolean worldDisabledScoreBoard(final World world, final Player player, final FileConfiguration file) {
    	// The player setting is checked first and returns at once, so the world list is only
    	// scanned for players who have not hidden the scoreboard; the settings object is used
    	// without a null check, so callers depend on one existing for the UUID.
    	if (PlayersDataManager.getPlayerSettings(player.getUniqueId()).isHideScoreboard()) return true;
        // A missing key gives an empty list, so the loop does not run and the method falls through
        // to false.
        for (String worlds : FileManager.Arena.getStringList("DisableScoreBoardWorld")) {
            if (worlds.equalsIgnoreCase(world.getName())) return true;
        }
        return false;
    }

    /**
     * Decides from the world name alone whether join items are suppressed, using the same
     * case-insensitive match against DisableDaltaNorItemsOnJoinWorld.
     */
    public static boolean worldDisabledDaltaNorItemsOnJoin(final World world, final Player player) {
        for (String worlds : FileManager.Arena.getStringList("DisableDaltaNorItemsOnJoinWorld")) {
        	if (worlds.equalsIgnoreCase(world.getName())) return true;
        }
        return false;
    }

    /**
     * Registers the party defaults: name length from 4 to 20 characters, at most 4 members, and
     * three rank names, with rank 3 labelled Leader.
     */
    public static void Party() {
        final int minPartyName = 4;
        final int maxPartyName = 20;
        final int maxPartyMembers = 4;
        FileManager.Party.options().copyDefaults(true);
        FileManager.Party.addDefault("saveParties", true);
        FileManager.Party.addDefault("minPartyNameLength", minPartyName);
        FileManager.Party.addDefault("maxPartyNameLength", maxPartyName);
        FileManager.Party.addDefault("maxPartyMembers", maxPartyMembers);
        FileManager.Party.addDefault("PartyRank1Name", "Member");
        FileManager.Party.addDefault("PartyRank2Name", "Veteran");
        FileManager.Party.addDefault("PartyRank3Name", "Leader");
        // BlockNames runs after the defaults are registered and saveParty runs last, so the save
        // comes after both.
        BlockNames();
        saveParty();
    }

    /**
     * Builds default reward command lists for each game mode and each battle type, then saves
     * them.
     */
    public static void BattleRewards() {
        FileManager.Battlerewards.options().copyDefaults(true);
        FileManager.Battlerewards.addDefault("Enabled", true);
        String[] modes;
        // Nine mode names; each becomes a top-level section of the rewards file, and the loop runs
        // once per entry.
        int length = (modes = new String[] { "Normal", "Combo", "Build", "Soup", "Sumo", "Spleef", "Skywars", "Bedwars", "Koth" }).length;
        int index = 0;
        while (index < length) {
            final String mode = modes[index];
            // Path example: for mode "Normal" this reads Normal.Duel1v1.WinnerCommands, and an
            // empty list comes back when the path is absent.
            final List<String> duel1v1Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Duel1v1.WinnerCommands");
            // Two identical entries are appended, so on a fresh file each Duel1v1 winner list
            // holds two commands of 20 and each loser list two of 10.
            duel1v1Wins.add("eco give %player% 20");
            duel1v1Wins.add("eco give %player% 20");
            final List<String> duel1v1Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Duel1v1.LooserCommands");
            duel1v1Losers.add("eco give %player% 10");
            duel1v1Losers.add("eco give %player% 10");
            // Registered as defaults, so they only reach the file where the path has no stored
            // value when it is saved.
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Duel1v1.WinnerCommands", duel1v1Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Duel1v1.LooserCommands", duel1v1Losers);
            // The Battle1v1, Battle2v2 and Battle3v3 blocks repeat the Duel1v1 pattern with the
            // same amounts: 20 for winners and 10 for losers, twice each.
            final List<String> battle1v1Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle1v1.WinnerCommands");
            battle1v1Wins.add("eco give %player% 20");
            battle1v1Wins.add("eco give %player% 20");
            final List<String> battle1v1Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle1v1.LooserCommands");
            battle1v1Losers.add("eco give %player% 10");
            battle1v1Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle1v1.WinnerCommands", battle1v1Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle1v1.LooserCommands", battle1v1Losers);
            final List<String> battle2v2Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle2v2.WinnerCommands");
            battle2v2Wins.add("eco give %player% 20");
            battle2v2Wins.add("eco give %player% 20");
            final List<String> battle2v2Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle2v2.LooserCommands");
            battle2v2Losers.add("eco give %player% 10");
            battle2v2Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle2v2.WinnerCommands", battle2v2Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle2v2.LooserCommands", battle2v2Losers);
            final List<String> battle3v3Wins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle3v3.WinnerCommands");
            battle3v3Wins.add("eco give %player% 20");
            battle3v3Wins.add("eco give %player% 20");
            final List<String> battle3v3Losers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".Battle3v3.LooserCommands");
            battle3v3Losers.add("eco give %player% 10");
            battle3v3Losers.add("eco give %player% 10");
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle3v3.WinnerCommands", battle3v3Wins);
            FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".Battle3v3.LooserCommands", battle3v3Losers);
            // Only the Normal section gets PartyVsParty lists, with doubled amounts: two commands
            // of 40 for winners and two of 20 for losers.
            if (mode.equalsIgnoreCase("Normal")) {
                final List<String> partyVsPartyWins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".PartyVsParty.WinnerCommands");
                partyVsPartyWins.add("eco give %player% 40");
                partyVsPartyWins.add("eco give %player% 40");
                final List<String> partyVsPartyLosers = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".PartyVsParty.LooserCommands");
                partyVsPartyLosers.add("eco give %player% 20");
                partyVsPartyLosers.add("eco give %player% 20");
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".PartyVsParty.WinnerCommands", partyVsPartyWins);
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".PartyVsParty.LooserCommands", partyVsPartyLosers);
            }
            // Every mode except Koth gets an FFA section, and it has only a winner list, two
            // commands of 50, with no loser list.
            if (!mode.equalsIgnoreCase("Koth")) {
                final List<String> FFAWins = FileManager.Battlerewards.getStringList(String.valueOf(mode) + ".FFA.WinnerCommands");
                FFAWins.add("eco give %player% 50");
                FFAWins.add("eco give %player% 50");
                FileManager.Battlerewards.addDefault(String.valueOf(mode) + ".FFA.WinnerCommands", FFAWins);
            }
            // The save sits inside the loop, so it runs nine times, once after each mode's
            // defaults are registered.
            saveBattleRewards();
            ++index;
        }
    }

	/*
	 * Builds the default English message catalogue in one shared, static Bukkit YAML configuration and
	 * writes it back to disk. The English field is loaded from the file when the class is first
	 * initialized. languageEnglish then registers a default string for every message key under the
	 * EnglishMessages section and finishes by calling saveEnglish. Because copyDefaults is switched
	 * on, keys absent from the file pick up the default text on save, while keys already in the file
	 * keep their stored text. Any code that reads from English sees these defaults only after
	 * languageEnglish has run.
	 *
	 * All state lives in static members, so no instance is ever needed. Every caller shares the single
	 * English configuration object together with the defaults registered on it.
	 */

	/**
	 * addDefault only fills the defaults layer and never overwrites a value read from the file.
	 * Calling this again therefore leaves server-edited texts as they are and only restores
	 * defaults for keys that are absent. The defaults exist only in memory until saveEnglish runs
	 * at the end.
	 */
	public static void languageEnglish()
	{
		// This flag is what makes a save write the default entries out together with the stored
		// values. Without it, only keys already present in the file would be written, and new keys
		// would exist only in memory. Bukkit reads the flag when saving, so it must be set before
		// saveEnglish, not necessarily before the addDefault calls.
		English.options().copyDefaults(true);
		// Paths use Bukkit's default '.' separator, so every key here becomes a child of one
		// EnglishMessages section in the YAML output; PREFIX, for example, is written indented
		// under EnglishMessages. The trailing space belongs to the stored value, so text placed
		// directly after the prefix stays separated from it.
		English.addDefault("EnglishMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// This is the only non-string default in the method, and it is stored as a YAML boolean. A
		// boolean read of this path gives true until the file holds a different value.
		English.addDefault("EnglishMessages.Enabled", true);
		English.addDefault("EnglishMessages.ARENA_EXIST", "&cThis arena is already existing!");
		// Tokens such as %arena% are stored literally; nothing in this method replaces them.
		// Changing a token name here only affects files that lack the key, because an existing
		// file keeps the text it already has, old token included.
		English.addDefault("EnglishMessages.ARENA_CREATE", "&eArena %arena% created");
		English.addDefault("EnglishMessages.ARENA_NOT_FOUND", "&CThis Arena could not been found!");
		English.addDefault("EnglishMessages.ARENA_DELETE", "&eArena %arena% deleted");
		English.addDefault("EnglishMessages.ARENA_ALREADY_DISABLED", "&cThis arena is already disabled");
		English.addDefault("EnglishMessages.ARENA_ALREADY_ENABLED", "&cThis arena is already enabled");
		English.addDefault("EnglishMessages.ARENA_DISABLED", "&eArena %arena% is now disabled");
		English.addDefault("EnglishMessages.ARENA_ENABLED", "&eArena %arena% is now enabled");
		English.addDefault("EnglishMessages.ARENA_DISABLE_MSG", "&cThis arena is disabled");

		// These spectating keys mirror the four enabled/disabled keys above with a _SPECTATING
		// suffix. Each is a separate path, so every text can be reworded on its own, and an
		// existing file keeps whichever of them it already holds.
		English.addDefault("EnglishMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cThis arena is already disabled for spectating");
		English.addDefault("EnglishMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cThis arena is already enabled for spectating");
		English.addDefault("EnglishMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% is now disabled for spectating");
		English.addDefault("EnglishMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% is now enabled for spectating");

		// The force-end texts pair one message worded for the arena's occupants with one worded
		// for the admin who stopped it. Both arena texts name the arena through %arena%. The
		// stop-all text names no arena because it refers to all of them at once.
		English.addDefault("EnglishMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &awas stopped by an admin");
		English.addDefault("EnglishMessages.ARENA_PLAYER_STOPARENA", "&aYou have stopped the arena &c%arena%");
		English.addDefault("EnglishMessages.ARENA_PLAYER_STOPALLARENA", "&aYou have stopped all the areanas");

		English.addDefault("EnglishMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		English.addDefault("EnglishMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set for arena %arena%");
		English.addDefault("EnglishMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set for arena %arena%");
		// A value can hold several tokens, like %num% next to %arena% here. Each token is an
		// independent piece of literal text, and this method leaves all of them as written.
		English.addDefault("EnglishMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");
		English.addDefault("EnglishMessages.ARENA_SPECTATESPAWN", "&eSpectate spawn set for arena %arena%");

		// The four in-battle restriction texts share one sentence shape and differ only in the
		// action named. Each has its own key, so one can be reworded without touching the others.
		English.addDefault("EnglishMessages.ARENA_PLACE_BLOCKS", "&cYou cannot place blocks whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_BREAK_BLOCKS", "&cYou cannot break blocks whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_DROP_ITEMS", "&cYou cannot drop items whiles in a battle");

		English.addDefault("EnglishMessages.ARENA_USE_COMMANDS", "&cYou cannot use commands whiles in a battle");

		// The missing-spawn texts are split per spawn: a general key, then separate keys for spawn
		// 1, spawn 2 and the end spawn, none with a token. SPAWN_NUM_DONT_EXIST further down
		// covers numbered spawns and carries %num% instead.
		English.addDefault("EnglishMessages.SPAWNS_DONT_EXIST", "&cSpawns does not exist");

		English.addDefault("EnglishMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 does not exist");
		
		English.addDefault("EnglishMessages.ARENA_DONT_EXIST", "&cArena does not existing");

		English.addDefault("EnglishMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 does not exist");

		English.addDefault("EnglishMessages.SPAWNEND_DONT_EXIST", "&cSpawn End does not exist");

		// The two PLAYERSEND_ keys are worded for the player who left and carry no token.
		// LEFT_QUENCE and LEFT_GAME below name that player through %player% and are worded for
		// everyone else.
		English.addDefault("EnglishMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");

		English.addDefault("EnglishMessages.PLAYERSEND_LEFT_GAME", "&aYou have left the game");

		English.addDefault("EnglishMessages.LEFT_QUENCE", "&a%player% have left the queue");

		English.addDefault("EnglishMessages.LEFT_GAME", "&a%player% have left the game");

		English.addDefault("EnglishMessages.ALREADY_SENT_REQUEST", "&CYou have already sent a request");

		English.addDefault("EnglishMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone has already sent a request with this arena name");

		English.addDefault("EnglishMessages.ARENA_INGAME", "&cArena already in use");

		// Accept and deny each come as a pair. The PLAYER_ form speaks to the one who answered,
		// and the plain form names them through %player% for the other side.
		English.addDefault("EnglishMessages.PLAYER_ACCEPT_1V1", "&eYou have accepted the Challenge");
		English.addDefault("EnglishMessages.ACCEPT_1V1", "&e%player% has accepted the challenge");

		English.addDefault("EnglishMessages.PLAYER_DENY_1V1", "&eYou have declined the Challenge");
		English.addDefault("EnglishMessages.DENY_1V1", "&e%player% has declined the challenge");
		
		English.addDefault("EnglishMessages.NO_CLAIM", "&eYou dont have any thing to claim");
		
		English.addDefault("EnglishMessages.GAME_NOT_FOUND", "&cNo game found");
		
		English.addDefault("EnglishMessages.ARENA_INUSE", "&cThis arena is in use");
		
		English.addDefault("EnglishMessages.DUEL_STARTED", "&bDuel has started may the battle begin");
		
		English.addDefault("EnglishMessages.SPECTATE_NOT", "&CYou are not spectating");
		
		English.addDefault("EnglishMessages.SPECTATE_LEAVE", "&BYou are no longer spectating");
		
		English.addDefault("EnglishMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
		
		English.addDefault("EnglishMessages.SPECTATE_DISABLE", "&CSpectate is disable for this arena");
		
		English.addDefault("EnglishMessages.SPECTATING_ARENA", "&BYou are now spectating arena %arena%");
		
		English.addDefault("EnglishMessages.SPECTATING_PLAYER", "&BYou are now spectating the player %player%");
	
		English.addDefault("EnglishMessages.SPECTATING_PARTY", "&BYou are now spectating the party %party%");
		
		// %winner% and %loser% are separate tokens. LOST_DUEL names the winner and WON_DUEL names
		// the loser, so each side sees the other's name. The broadcast after them uses both tokens
		// plus %arena%.
		English.addDefault("EnglishMessages.LOST_DUEL", "&aYou have lost the Duel against %winner%");
		
		English.addDefault("EnglishMessages.WON_DUEL", "&aYou have won the Duel against %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_DUEL", "&a%winner% has won a match against %loser% at arena %arena%");
		
		// Lookups must use a key's exact text, spelling included. Renaming a key here registers a
		// new default that the next save adds to the file. The entry under the old name stays in
		// an existing file untouched.
		English.addDefault("EnglishMessages.PARTY_JOIN_QUENCE", "&EYou have joined the queue");
		
		English.addDefault("EnglishMessages.PARTY_JOIN_BATTLE", "&eYou have joined the game");
		
		English.addDefault("EnglishMessages.SPECTATE_END_MESSAGE", "&eThe duel has ended");
	
		English.addDefault("EnglishMessages.SPECATATE_PLACE_BLOCKS", "&cYou cannot place blocks whiles spectating a match!");
		
		English.addDefault("EnglishMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match");
		
		English.addDefault("EnglishMessages.SPECTATE_USE_COMMANDS", "&cYou cannot use commands whiles spectating a match!");
		
		English.addDefault("EnglishMessages.SPECTATE_INGAME", "&cYou can only use this command whiles spectating a match!");
	
		English.addDefault("EnglishMessages.SPECTATE_FLY_ENABLE", "&bFly is enabled");

		English.addDefault("EnglishMessages.PLAYER_LEFT_SPECPTATE", "&eYou are no longer spectating");
		
		English.addDefault("EnglishMessages.TIMES_UP", "&ATime is up! There is no winner for this duel");
		
		English.addDefault("EnglishMessages.SPECTATE_TIMES_UP", "&The duel has ended");
		
		English.addDefault("EnglishMessages.GAME_ENDED", "&CGame Ended");
		
		// These general command errors carry no tokens. Their wording is fixed apart from whatever
		// a server owner edits in the file.
		English.addDefault("EnglishMessages.COMMANDSELF", "&cYou cannot send this command to yourself");
		
		English.addDefault("EnglishMessages.TARGET_OFFLINE", "&cThe player is not online!");
		
		English.addDefault("EnglishMessages.ONLY_PLAYERS_COMMAND", "&cOnly players can run this command");
		
		English.addDefault("EnglishMessages.NOT_IN_PARTY", "&cYou are not in a party");
		
		// Each reason a player cannot leave or disband gets its own key: a leader with no
		// successor, leaving mid-fight, disbanding mid-fight, a non-leader disbanding, and a sole
		// member. The text for one reason can be edited without affecting the others.
		English.addDefault("EnglishMessages.LEAVE_LEADER", "&cYou have to promote somebody to leader in order to leave");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cYou cannot leave a party during a fight");
		
		English.addDefault("EnglishMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight");
		
		English.addDefault("EnglishMessages.DISBAND_NO_ACCESS", "&cOnly party leaders can disband");
		
		English.addDefault("EnglishMessages.ONLY_PLAYER_IN_PARTY", "&cYou are the only person in the party, you have to disband it to leave");
		
		// PLAYER_LEFT_PARTY names the leaver through %player%, while LEFT_PARTY speaks to the
		// leaver and names the party through %party%. The disband text below uses both tokens in a
		// single value.
		English.addDefault("EnglishMessages.PLAYER_LEFT_PARTY", "&e%player% has left the party");

		English.addDefault("EnglishMessages.LEFT_PARTY", "&eYou left the party %party%");
		
		English.addDefault("EnglishMessages.PARTY_DISBAND", "&eThe party %party% has been disbanded by %player%");
		
		English.addDefault("EnglishMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded your party");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		
		English.addDefault("EnglishMessages.ALREADY_SEND_INVITATION", "&cYou has already sent an invitation to this player");
		
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party");
		
		English.addDefault("EnglishMessages.NO_PARTY", "&cYou are not in a party");
		
		English.addDefault("EnglishMessages.PARTY_EXIST", "&cThere is already a party with that name");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		
		// The name-rejection texts state no lengths. The limits themselves are not defined in
		// these strings, so the wording stays accurate if those limits change.
		English.addDefault("EnglishMessages.BAD_NAME", "&cYou cannot create a party with that name");
		
		English.addDefault("EnglishMessages.NAME_SHORT", "&cParty name is to short");
		
		English.addDefault("EnglishMessages.NAME_LONG", "&cParty name is to long");
		
		// The *_NO_ACCESS keys follow one pattern, with a separate key for each party action that
		// can be refused.
		English.addDefault("EnglishMessages.INVITE_NO_ACCESS", "&cYou don't have access to invite players");
		
		English.addDefault("EnglishMessages.PROMOTE_NO_ACCESS", "&cYou don't have access to promote players");
		
		English.addDefault("EnglishMessages.DEMOTE_NO_ACCESS", "&cYou don't have access to demote players");
		
		English.addDefault("EnglishMessages.KICK_NO_ACCESS", "&cYou don't have access to kick players");
		
		English.addDefault("EnglishMessages.CREATE_SUCCESS", "&eYou successfully created the party %party%");
	
		English.addDefault("EnglishMessages.BRODCAST_CREATE_SUCCESS", "&eThe Party %party% has been created by %player%");
		
		// The invite texts cover three audiences: the party, the sender and the target. In
		// PARTY_INVITE_MSG, %player% is the inviter and %target% the invitee. In
		// TARGET_INVITE_MSG, %player% is again the inviter, so that token means the inviter in all
		// three texts.
		English.addDefault("EnglishMessages.PARTY_INVITE_MSG", "&e%player% has sent %target% a invitation to join the party");
		
		English.addDefault("EnglishMessages.SENDER_INVITE_MSG", "&eYou have invited %player% to your party");
		
		English.addDefault("EnglishMessages.TARGET_INVITE_MSG", "&e%player% has sent you a request to join %party%");
		
		// This is the second default for NOT_IN_PARTY in this method. A later addDefault on the
		// same path replaces the earlier default, so when the file holds no value, this %player%
		// form is what a lookup returns and what a first save writes.
		English.addDefault("EnglishMessages.NOT_IN_PARTY", "&c%player% is not in your party");
		
		English.addDefault("EnglishMessages.NOT_IN_A_PARTY", "&c%player% is not in a party");
		
		// Rank names never appear in these promote and demote texts; each one carries %rank%
		// instead. With a rank called Moderator, the party line reads "... has been promoted to
		// Moderator" once the token is replaced.
		English.addDefault("EnglishMessages.PARTY_PROMOTE_MESSAGE", "&e%player% has been promoted to %rank%");
		
		English.addDefault("EnglishMessages.TARGET_PROMOTE_MESSAGE", "&eYou have been promoted to %rank%");
		
		English.addDefault("EnglishMessages.SENDER_PROMOTE_MESSAGE", "&eYou promoted %player% to %rank%");
		
		English.addDefault("EnglishMessages.PARTY_DEMOTE_MESSAGE", "&e%player% has been demoted to %rank%");
		
		English.addDefault("EnglishMessages.TARGET_DEMOTE_MESSAGE", "&eYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.SENDER_DEMOTE_MESSAGE", "&eYou demoted %player% to %rank%");
		
		// This has the same wording as TARGET_DEMOTE_MESSAGE but is a separate key, so the two can
		// differ after editing.
		English.addDefault("EnglishMessages.SENDER_DEMOTESELF_MESSAGE", "&eYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.PROMOTE_SELF", "&cYou cannot promote yourself");
		
		English.addDefault("EnglishMessages.DEMOTE_SELF", "&cYou cannot demote yourself");
		
		English.addDefault("EnglishMessages.NO_DEMOTE", "&cYou cannot demote this player anymore");
		
		English.addDefault("EnglishMessages.NO_PROMOTE", "&cYou cannot promote this player anymore");
		
		English.addDefault("EnglishMessages.NO_DEMOTE_LEADER", "&cYou cannot demote the leader");
		
		English.addDefault("EnglishMessages.NO_PARTY_FOUND", "&cNo party found");
		
		English.addDefault("EnglishMessages.INVALIED_PARTY", "&cInvalid party name");
		
		English.addDefault("EnglishMessages.NO_INVITATION", "&cYou are not invited to this party");
		
		English.addDefault("EnglishMessages.PARTY_FULL", "&cThe party has reached the maxmium party size");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_MSG", "&eYou have joined the party %party%");
		
		English.addDefault("EnglishMessages.PARTY_JOIN_MSG", "&e%player% has join the party");

		English.addDefault("EnglishMessages.KICK_SELF", "&cYou cannot kick yourself");
		
		English.addDefault("EnglishMessages.KICK_DURING_FIGHT", "&cYou cannot kick players during a fight");
		
		// The kick texts split by audience, like the invite texts. PLAYER_KICK_MSG is for the
		// kicker. PARTY_KICK_MSG uses %target% for the kicked player and %player% for the kicker.
		// KICK_KICK_MSG is for the kicked player and names the kicker through %player%.
		English.addDefault("EnglishMessages.PLAYER_KICK_MSG", "&eYou have kick %player% from the party");
		
		English.addDefault("EnglishMessages.PARTY_KICK_MSG", "&e%target% has been kicked by %player% from your party");
		
		English.addDefault("EnglishMessages.KICK_KICK_MSG", "&cYou have been kicked from the party by %player%");
		
		English.addDefault("EnglishMessages.CHALLENGE_OWN_PARTY", "&cYou cannot challenge your own party");
		
		English.addDefault("EnglishMessages.PARTY_CHALLENGED", "&cThis party is already challenged");
		
		English.addDefault("EnglishMessages.PARTY_CHALLENGED_PARTY", "&cThe party has already challenged yours");
		
		English.addDefault("EnglishMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		
		English.addDefault("EnglishMessages.REQUEST_TIME_PLAYER", "&cYour request time has run out");
		
		English.addDefault("EnglishMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		
		English.addDefault("EnglishMessages.LMS_GAME_STARTED", "&bGame already started you may join the next game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_PARTY_BATTLE", "&cYou are already in a party battle");
		
		English.addDefault("EnglishMessages.PARTY_GAME_STOP", "&bThe game has been stopped");
		
		English.addDefault("EnglishMessages.DUEL_GAME_STOP", "&bThe duel has been stopped");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% has joined the game");
		
		// This value begins with '§' rather than '&'. It is stored exactly as written, so this
		// prefix does not depend on any '&' conversion applied when the message is read.
		English.addDefault("EnglishMessages.GAME_TIME_START", "§bGame will start in %time% seconds");
		
		// REQUEST_TIME names the player who let the request lapse through %player%.
		// REQUEST_TIME_PLAYER above is worded for the requester and has no token.
		English.addDefault("EnglishMessages.REQUEST_TIME", "&c%player% did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_SELF", "&cYou cannot fight your party");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_NOT_ASKED", "&cYou are not asked to fight");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_ALREADY", "&cYou are already in a fight");
		
		English.addDefault("EnglishMessages.NO_PERMISSION", "&cYou do not have access to this command");
		
		English.addDefault("EnglishMessages.NO_REQUEST", "&cYou have no pending request");
	
		English.addDefault("EnglishMessages.GAME_SETTING", "&eChoose your Game Settings");
		
		English.addDefault("EnglishMessages.KITS_QUESTION", "&eWould you like to use kits?");
		
		English.addDefault("EnglishMessages.NO_KITS", "&eNo kits available");
		
		// Kit texts in this group use %kitname%, while the request, selection and permission texts
		// use %kit%. Whatever fills a value must use the token that value actually contains.
		English.addDefault("EnglishMessages.KIT_CREATED", "&eKit %kitname% created");
		
		English.addDefault("EnglishMessages.KIT_EXIST", "&eThere is already a kit with this name");
		
		English.addDefault("EnglishMessages.KIT_NOT_FOUND", "&eKit not found");
		
		English.addDefault("EnglishMessages.KIT_DELETE", "&eThe kit %kitname% has been removed");
		
		English.addDefault("EnglishMessages.KIT_NO_ITEM", "&eNo item in hand");
		
		English.addDefault("EnglishMessages.KIT_ITEM_SET", "&eGUI item has been set");
		
		English.addDefault("EnglishMessages.FIGHT_CANCEL", "&cYou have cancelled the fight");
		
		English.addDefault("EnglishMessages.SELECT_GAME_TYPE", "&eSelect a game type..");
		
		English.addDefault("EnglishMessages.ITEMS_DROPPED", "&eYou have recieved your bets. Items have been dropped on the floor");
		
		// Long values are split across two source lines for layout only. The argument is a single
		// one-line string and is saved as one YAML scalar. Keys with and without kits are separate
		// entries, and only the _KITS forms carry %kit%.
		English.addDefault("EnglishMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", 
				"&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUELPARTYREQUEST", 
				"&bRequest Sent!");
		
		// A leading '§' is mixed with later '&' codes in the same value. Both kinds of prefix are
		// stored unchanged.
		English.addDefault("EnglishMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", 
				"§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		
		English.addDefault("EnglishMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", 
				"&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		
		English.addDefault("EnglishMessages.PARTYSEND_DUELPARTYREQUEST_KITS", 
				"§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		
		// The party-duel accept texts come in three forms. PLAYER_ is for the one who accepted.
		// PARTY2_ names the accepting party through %party%. PARTY1_ combines %player% and
		// %party%. Both party texts mention /duelparty join as plain words, so the command name
		// appears only as text.
		English.addDefault("EnglishMessages.PLAYER_DUELPARTY_ACCEPT", 
				"&eYou have accepeted the challenge");
		
		English.addDefault("EnglishMessages.PARTY2_DUELPARTY_ACCEPT", 
				"&e%party% has accepted the challenge. Use /duelparty join to join the game");
		
		English.addDefault("EnglishMessages.PARTY1_DUELPARTY_ACCEPT", 
				"&e%player% has accepeted the duel vs %party% use /duelparty join to join the game");
		
		// The receiving party's timeout text has no token. The sending party's text names the
		// other party through %party%.
		English.addDefault("EnglishMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", 
				"&cYour party did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_TIMEOUT_SENDER", 
				"&cThe party %party% did not accept the duel request in the time given");
		
		English.addDefault("EnglishMessages.INCORRECT_USUAGE", 
				"&cIncorrect Usuage!");
		
		English.addDefault("EnglishMessages.PLAYER_CLAIM_BETS", 
				"&eUse /duel claim to claim your bets");
		
		English.addDefault("EnglishMessages.PLAYER_JOIN_PARTY_QUENCE", 
				"&b%player% has joined the queue");
		
		// %newname% and %oldname% appear only in the rename pair. The broadcast carries both
		// names, while the sender's text carries only the new name.
		English.addDefault("EnglishMessages.RENAME_SUCCESS", 
				"&eYou changed your party name to %newname%");
		
		English.addDefault("EnglishMessages.BRODCAST_RENAME_SUCCESS", 
				"&eThe party %oldname% has been renamed to %newname%");
		
		English.addDefault("EnglishMessages.PARTY_LEADERS_COMMAND", 
				"&cOnly party leaders can you use this command.");
		
		English.addDefault("EnglishMessages.CHANGELEADERS_DEMOTE", 
				"&EYou have been demoted to %rank%");
		
		English.addDefault("EnglishMessages.PARTY_DUEL_OFF", 
				"&cThis party has duel turned off");
		
		English.addDefault("EnglishMessages.TOGGLE_DUEL_NO_ACCESS", 
				"&cYou don't have access to toggle duel");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_ON", 
				"&eParty Fight toggled on");
		
		English.addDefault("EnglishMessages.PARTY_FIGHT_OFF", 
				"&eParty Fight toggled off");  
		
		English.addDefault("EnglishMessages.PARTY_CHAT_ON", 
				"&eParty Chat toggled on");
		
		English.addDefault("EnglishMessages.PARTY_CHAT_OFF", 
				"&eParty Chat toggled off");  
		
		// The countdown texts come in 1v1 and general forms, each with %time%. The GAME_1v1_ keys
		// keep a lower-case v, and paths are case-sensitive, so a lookup of GAME_1V1_TIME_START
		// would not reach this value.
		English.addDefault("EnglishMessages.GAME_1v1_TIME_START", "&bDuel will start in %time% seconds");
		
		English.addDefault("EnglishMessages.GAME_1v1_TIME_END", "&bDuel will end in %time% seconds");
		
		English.addDefault("EnglishMessages.GAME_TIME_END", "&bGame will end in %time% seconds");
		
		// The 5 and the 1 are literal text, not %time% tokens. Only editing these strings changes
		// the numbers they show.
		English.addDefault("EnglishMessages.GAME_TIME_END_5", "&bGame will end in 5 minutes");
		
		English.addDefault("EnglishMessages.GAME_TIME_END_1", "&bGame will end in 1 mimnute");
	
		English.addDefault("EnglishMessages.CANNOT_START_PARTY1", "&CParty1 does not have enough players to start");
		
		English.addDefault("EnglishMessages.CANNOT_START_PARTY2", "&CParty2 does not have enough players to start");

		// %kills% is the target count. With a target of 10, the text reads "First to reach 10
		// kills win" after replacement. The two start texts that follow carry no token.
		English.addDefault("EnglishMessages.TEAMKILLS_START", "&bThe game has started. First to reach %kills% kills win");
		
		English.addDefault("EnglishMessages.LASTMANSTANDING_START", "&bThe game has started. The last team standing wins");
		
		English.addDefault("EnglishMessages.UNLIMITEDKILLS_START", "&bThe game has started. When the times up, Party with the most kills win");
	
		English.addDefault("EnglishMessages.PLAYER_FORFEIT", "&c%player% has forfeited the game");
		
		English.addDefault("EnglishMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eThe party %party% has not players remaining. Game has ended");
		
		English.addDefault("EnglishMessages.SPECTATE_MESSAGE_CANCEL", "&eYou have been teleported back to your previous location");
		
		English.addDefault("EnglishMessages.NO_ARENA_FOUND", "&cNo arena found");
	
		English.addDefault("EnglishMessages.SERVER_RELOADING", "&AServer Reloading");
		
		English.addDefault("EnglishMessages.RANDOM_ARENA_SELECT", "&bA random arena has been selected");
		
		English.addDefault("EnglishMessages.LEFT_BETS", "&c%player% have left the bets");
		
		English.addDefault("EnglishMessages.PLAYER_LEFT_BETS", "&cYou have left the bets");
		
		English.addDefault("EnglishMessages.RECIEVED_BETS", "&eYou have recieved your bets");
		
		English.addDefault("EnglishMessages.GAME_NOT_INGAME", "&CGame is not in progress");
		
		English.addDefault("EnglishMessages.CHALLENGED_ALREADY", "&CYou are already being challenged");
		
		English.addDefault("EnglishMessages.DUEl_CANNOT_START", "&CDuel cannot be started..");
		
		English.addDefault("EnglishMessages.TELEPORT_ENDSPAWN", "&eTeleported to EndSpawn");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNONE", "&eTeleported to %arena% Spawn One");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNTWO", "&eTeleported to %arena% Spawn Two");	
		
		English.addDefault("EnglishMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported to %arena% Spectate Spawn");	
		
		// Each party game type has its own broadcast, all sharing %winner% and %loser%. The end
		// texts after them switch to %party% for the opposing party and come in WINNER and LOOSER
		// forms, one per side.
		English.addDefault("EnglishMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% has won the LastManStanding game vs %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% has won the TeamKills game vs %loser%");
		
		English.addDefault("EnglishMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% has won the UnlimitedKills game vs %loser%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTime is up. You have won the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTime is up. You have lost the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
		
		English.addDefault("EnglishMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eGame Ended. You have lost the duel vs %party%");
		
		// Here %player1% is the killer and %player2% the one killed. Replacing %player% leaves
		// both intact, because the digit sits where %player% would need its closing percent sign.
		English.addDefault("EnglishMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% has been killed by %player1%");
		
		English.addDefault("EnglishMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aYou have been killed by %player%");
	
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME", "&cThis player is already in a game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_A_GAME", "&cYou are already in a game");
		
		English.addDefault("EnglishMessages.PARTY_IN_FIGHT", "&cThis party is already in a battle");
		
		English.addDefault("EnglishMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
		
		English.addDefault("EnglishMessages.PARTY_NOT_IN_FIGHT", "&cThis party is not in a fight");
		
		// DUEl_TOGGLE_OFF keeps a lower-case l while DUEL_TOGGLE_ON does not; DUEl_CANNOT_START
		// above has the same casing. Paths are case-sensitive, so each key must be read with its
		// exact casing.
		English.addDefault("EnglishMessages.DUEl_TOGGLE_OFF", "&eDuel is toggled off");
		
		English.addDefault("EnglishMessages.DUEL_TOGGLE_ON", "&eDuel is toggled on");
		
		English.addDefault("EnglishMessages.MSG_TOGGLED_OFF", "&cThis player has their duel toggled off");
		
		English.addDefault("EnglishMessages.PLAYER_DUELPARTY_DECLINE", "&eYou have declined the challenge");
		
		English.addDefault("EnglishMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% has declined the challenge.");
		
		English.addDefault("EnglishMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% has declined the challenge");
		
		English.addDefault("EnglishMessages.PLAYER_ALREADY_CHALLENGED", "&cThis player has already been challenged");
		
		English.addDefault("EnglishMessages.GOING_TO_CHALLENGE", "&cYou are going to be challenged by this player. Please wait");
		
		English.addDefault("EnglishMessages.ITEM_NOT_ALLOW", "&cYou are not allowed to use this item.");
		
		English.addDefault("EnglishMessages.SPY_OFF", "&eSpy toggled off");
		
		English.addDefault("EnglishMessages.SPY_ON", "&eSpy toggled on");
		
		English.addDefault("EnglishMessages.DONT_MOVE", "&cDont move!");

		English.addDefault("EnglishMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
		
		// The chat formats use %partyname% rather than the %party% token used elsewhere, together
		// with %player% and %message%. The spy format is the same pattern behind a fixed [CHATSPY]
		// tag.
		English.addDefault("EnglishMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		
		English.addDefault("EnglishMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");

		// The duel-request texts combine kits or no kits with four bet options: bets and
		// givebacks, bets only, givebacks only, or neither. That gives 2 × 4 = 8 variants, each
		// with a SEND and a RECEIVE key, 16 in all. The key name spells out the chosen options;
		// kits with bets only, for example, is PLAYERSEND_DUEL_KITS_BETS and its receiving twin.
		// Only the KITS forms carry %kit%.
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_NOKITS", "&bYou have sent %player% a duel request to duel at %arena% without kits");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Has sent you a duel request to duel at %arena% without kits");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");

		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERSEND_DUEL_KITS", "&bYou have sent %player% a duel request to duel at %arena%  with the kit %kit%");
		
		English.addDefault("EnglishMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Has sent you a duel request to duel at %arena% with the kit %kit%");
	
		// This _KIND pair mirrors PLAYER_ALREADY_IN_A_GAME and ALREADY_IN_A_GAME above, but its
		// text refers to another GameMode rather than a game.
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cThis player is already in another GameMode");
		
		English.addDefault("EnglishMessages.ALREADY_IN_A_GAME_KIND", "&cYou are already in another GameMode");
	
		// Each team colour has a plain win text and a _ONEVSONE form that names the winner through
		// %winner%.
		English.addDefault("EnglishMessages.BLUE_TEAM_WON", "&eBlue team has won the game");
		
		English.addDefault("EnglishMessages.RED_TEAM_WON", "&eRed team has won the game");

		English.addDefault("EnglishMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Blue Team");
		
		English.addDefault("EnglishMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Red Team");

		English.addDefault("EnglishMessages.EDIT_NOT_ALLOW", "&cYou are not allowed to edit this.");
		
		English.addDefault("EnglishMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
		
		English.addDefault("EnglishMessages.BETS_DISABLE", "&cBets are disabled");
		
		English.addDefault("EnglishMessages.SETTING_UP_GAME", "&cYou are currently setting up a game");
		
		English.addDefault("EnglishMessages.ALREADY_IN_QUEUE", "&cYou are already in a queue");
		
		English.addDefault("EnglishMessages.NOT_IN_QUE_OR_GAME", "&cYou are not in a queue or a game");
		
		English.addDefault("EnglishMessages.LMS_GUI", "&bThe last team standing wins");
		
		English.addDefault("EnglishMessages.TEAMKILLS_GUI", "&bThe first team to get %kills% wins");
		
		English.addDefault("EnglishMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
		
		// The compiler joins the three literals into one value. The space at the end of the first
		// piece and at the start of the third keeps words apart, so "against " + "other" reads
		// "against other". These info texts carry no colour codes.
		English.addDefault("EnglishMessages.TEAMKILLS_INFO", "TeamKills is a GameType which allow parties to battle against "
				+ "other parties to reach a certain amount of kills. The first party to reach that amount of kills"
				+ " will win the game. No timers will be runned in this game");
		
		// Here the separating spaces begin the second and third pieces instead of ending the
		// first, which gives the same single-spaced result.
		English.addDefault("EnglishMessages.LMS_INFO", "LastManStanding is a GameType which allows players to battle"
				+ " against each other. When the player dies they will automatically be ejected from the game. The last team standing"
				+ " will win the game. No timers will be runned in this game.");
		
		English.addDefault("EnglishMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills is a GameType which will be timed. Players will have to"
				+ " get as much kills as possible in the time given. When the time is up the party with the most amount of kills wins the game.");
		
		English.addDefault("EnglishMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
		
		English.addDefault("EnglishMessages.FEATURE_DISABLE", "&cThis feature has been disabled");
		
		English.addDefault("EnglishMessages.KIT_NO_ACCESS", "&cYou do not have access to this kit.");
		
		English.addDefault("EnglishMessages.PERMISSION_SET", "&eThe permission %permission% has been set for kit %kit%");
		
		English.addDefault("EnglishMessages.PERMISSION_REMOVED", "&eThe permission has been removed for kit %kit%");
		
		English.addDefault("EnglishMessages.PARTY_GOING_TO_CHALLENGE", "&cYour party is going to be challenged. Please wait");
		
		// The list of game kinds is only message text. Nothing in this method checks it against
		// the kinds that are actually accepted, so the list changes only when this string is
		// edited.
		English.addDefault("EnglishMessages.INCORRECT_GAMEKIND", "&cIncorrect GameKind! Use Battle1v1, "
				+ "Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		
		English.addDefault("EnglishMessages.ARENA_LOBBY", "&eLobby set for arena %arena%");
		
		English.addDefault("EnglishMessages.CANNOT_SET_WAITROOM", "&cYour cannot set a waitroom for arena %arena% with the"
				+ " GameKind %gamekind%");
		
		English.addDefault("EnglishMessages.SAVED_CONFIGURATION_FILE", "&e§eSuccessfully saved Configuration File");
		
		English.addDefault("EnglishMessages.RELOADED_FILES", "&eSuccessfully reloaded DaltaNor Files");
		
		English.addDefault("EnglishMessages.ERROR_RELOADING_DALTANOR", "&cError reloading DaltaNor");
		
		English.addDefault("EnglishMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");
		
		English.addDefault("EnglishMessages.CREATE_YOUR_GAME", "&eCreate your game");
		
		English.addDefault("EnglishMessages.TOGGLE_ON", "&eToggled on");
		
		English.addDefault("EnglishMessages.TOGGLE_OFF", "&eToggled off");
		
		English.addDefault("EnglishMessages.INGAME_COMMAND", "&cYou can only use this command when you are ingame");
		
		English.addDefault("EnglishMessages.WORLD_DISABLED", "&cDaltaNor is this disabled in this world");
		
		// The '$' is literal text in front of the token. An amount of 50 would show as "$50" once
		// %money% is replaced by that number.
		English.addDefault("EnglishMessages.RECIEVED_MONEY", "&eYou have recieved $%money%");
		
		English.addDefault("EnglishMessages.RECIEVED_XP", "&eYou have recieved %xp% xp");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_ENOUGH_XP", "&cNot enough xp");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNot enough money");
		
		// NOT_ENOUGH_MONEY names the player who is short through %player%, while
		// PLAYER_NOT_ENOUGH_MONEY above speaks to that player directly. The _TO_REMOVE keys cover
		// taking money or xp back out of a bet.
		English.addDefault("EnglishMessages.NOT_ENOUGH_MONEY", "&c%player% does not have enough money for the bet");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cYou do not have enough money to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.DISABLE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		English.addDefault("EnglishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		
		// This key is in mixed case, unlike the upper-case keys around it. YAML paths are
		// case-sensitive, so lookups must use exactly RankedOrUnranked.
		English.addDefault("EnglishMessages.RankedOrUnranked", "Ranked or Unranked");
		
		English.addDefault("EnglishMessages.GAME_SETTING_GUI", "Game Settings");
		
		English.addDefault("EnglishMessages.RULES_GUI", "&5&lRules");
		
		English.addDefault("EnglishMessages.BATTLE_GUI", "Battles");
		
		English.addDefault("EnglishMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
		
		English.addDefault("EnglishMessages.CANNOT_SPECTATE_SELF", "&cYou cannot spectate your ownself");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer is not in a battle");
		
		English.addDefault("EnglishMessages.YOU_WON", "&aYou Won!");
		
		English.addDefault("EnglishMessages.YOU_LOST", "&cYou Lost!");
		
		English.addDefault("EnglishMessages.ELO_NOT_CHECKED", "&cElo was not checked!");
		
		English.addDefault("EnglishMessages.PLAYER_WON_FFA", "&a%player% has won the FFA game");
		
		English.addDefault("EnglishMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		
		// This broadcast family uses %looser%, %looserelo% and the *eloadded tokens, not the
		// %loser% token used by BRODCAST_DUEL. The two families therefore need different
		// replacement names for the losing player.
		English.addDefault("EnglishMessages.BRODCAST_DUEL1V1_WINNER_ELO", 
				"&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won a match against %looser%&b[%looserelo%] &c(%loosereloadded%)&a at arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", 
				"&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won the game against %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
		
		// Team broadcasts number each player: %w1% to %w3% for winners and %l1% to %l3% for
		// losers, each with matching elo and eloadded tokens. These keys spell 2v2 and 3v3 with a
		// lower-case v, while the 1v1 key above uses V, and lookups must match each key exactly.
		English.addDefault("EnglishMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", 
				"&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", 
				"&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", 
				"&a%winner% &ahas won the game against %looser% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", 
				"&a%w1% and %w2% &ahas won the game against %l1% and %l2% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", 
				"&a%w1%, %w2%, %w3% &ahas won the game against %l1%, %l2%, %l3% &aat arena %arena%");
		
		English.addDefault("EnglishMessages.SAVED_SCHEMATIC", "&aSaved schematic");
		
		English.addDefault("EnglishMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit not Found");
		
		English.addDefault("EnglishMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
		
		English.addDefault("EnglishMessages.SCHEMATIC_NOT_FOUND", "&CSchematic not found for this arena");
		
		English.addDefault("EnglishMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit is not installed on this server");
		
		English.addDefault("EnglishMessages.KITS_QUESTION_GUI", "Kits?");
		
		English.addDefault("EnglishMessages.FFA_GUI", "FFA");
		
		English.addDefault("EnglishMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		
		English.addDefault("EnglishMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		
		English.addDefault("EnglishMessages.ONE_VS_ONE_GUI", "OneVsOne");
		
		English.addDefault("EnglishMessages.DUEL_BOT_GUI", "DuelBot");
		
		English.addDefault("EnglishMessages.LEAVE_QUEUE_ITEM", "&cLeave queue");
		
		English.addDefault("EnglishMessages.COMMAND_DISABLE", "&cThis commmand has been disabled!");
		
		English.addDefault("EnglishMessages.ALL_SIGNS_CLEARED", "&aAll signs have been cleared");
		
		English.addDefault("EnglishMessages.SEND_DUEL_GUI", "&aSend Duel Request");

		English.addDefault("EnglishMessages.DECLINE_DUEL_GUI", "&cDecline Duel Request");
		
		English.addDefault("EnglishMessages.BOOTS_GUI", "&bBoots");
		
		English.addDefault("EnglishMessages.HELMET_GUI", "&bHelmet");
		
		English.addDefault("EnglishMessages.CHESTPLATE_GUI", "&bChestPlate");
		
		English.addDefault("EnglishMessages.LEGGINGS_GUI", "&bLeggings");
		
		English.addDefault("EnglishMessages.SWORDS_GUI", "&bSwords");
		
		English.addDefault("EnglishMessages.AXE_GUI", "&bAxe");
		
		English.addDefault("EnglishMessages.BOW_GUI", "&bBow");
		
		English.addDefault("EnglishMessages.FIST_GUI", "&bFist");
		
		English.addDefault("EnglishMessages.FISHINGROD_GUI", "&bFishingRod");
		
		English.addDefault("EnglishMessages.SNOWBALLS_GUI", "&bSnowBalls");
		
		English.addDefault("EnglishMessages.FIREBALLS_GUI", "&bFireBalls");
		
		English.addDefault("EnglishMessages.EGGS_GUI", "&bEggs");
		
		English.addDefault("EnglishMessages.REPAIR_GUI", "&bRepair");
		
		English.addDefault("EnglishMessages.ENDERPEARL_GUI", "&bEnderPearl");
		
		English.addDefault("EnglishMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		
		English.addDefault("EnglishMessages.EXPLOSIONS_GUI", "&bExplosions");

		English.addDefault("EnglishMessages.FLY_GUI", "&bFly");
		
		English.addDefault("EnglishMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		
		English.addDefault("EnglishMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		
		English.addDefault("EnglishMessages.POTION_GUI", "&bPotion");
		
		English.addDefault("EnglishMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
	
		English.addDefault("EnglishMessages.ACCEPT_GUI", "&bClick to Accept");
	
		English.addDefault("EnglishMessages.CHUCK_NOT_LOADED", "&cCould not load chuck for the bots location.");
		
		English.addDefault("EnglishMessages.ELO_SELF", "&cYour elo is %elo%");
		
		// Game mode names exist twice. These *_GUI labels carry a colour code, while the *_MESSAGE
		// keys further down hold the same names without one. Changing one set leaves the other as
		// it was.
		English.addDefault("EnglishMessages.BUILD_GUI", "&bBuild");
		
		English.addDefault("EnglishMessages.NORMAL_GUI", "&bNormal");
		
		English.addDefault("EnglishMessages.COMBO_GUI", "&bCombo");
		
		English.addDefault("EnglishMessages.SOUP_GUI", "&bSoup");
		
		English.addDefault("EnglishMessages.SUMO_GUI", "&bSumo");
		
		English.addDefault("EnglishMessages.KOTH_GUI", "&bKoth");
		
		English.addDefault("EnglishMessages.SPLEEF_GUI", "&bSpleef");
		
		English.addDefault("EnglishMessages.BEDWARS_GUI", "&bBedWars");
		
		English.addDefault("EnglishMessages.SKYWARS_GUI", "&bSkyWars");
		
		English.addDefault("EnglishMessages.KITS_GUI", "&bKits");
		
		English.addDefault("EnglishMessages.GIVEBACKS_GUI", "&bGiveBacks");
		
		English.addDefault("EnglishMessages.BETS_GUI", "&bBets");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		
		English.addDefault("EnglishMessages.YOU_GUI", "You");
		
		English.addDefault("EnglishMessages.NEXTPLAYER_GUI", "Opponent");
		
		English.addDefault("EnglishMessages.CLICK_ACCEPT_BETS_GUI", "&bClick to Accept");

		English.addDefault("EnglishMessages.CLICK_DECLINE_BETS_GUI", "&bClick to Decline");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		
		English.addDefault("EnglishMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");

		// ADD_BET_GUI and REMOVE_BET_GUI use %amount% for a step size, while the MONEYTRADED and
		// XPTRADED lines use the same token for the running total. The token name alone does not
		// say which number fills it.
		English.addDefault("EnglishMessages.ADDMONEY_BET_GUI", "&7Add money to your trade");
		
		English.addDefault("EnglishMessages.REMOVEMONEY_BET_GUI", "&7Remove money from the trade");
		
		English.addDefault("EnglishMessages.ADDXP_BET_GUI", "&7Add xp to your trade");
		
		English.addDefault("EnglishMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		
		English.addDefault("EnglishMessages.ADDNAME_BET_GUI", "&eAdd");
		
		English.addDefault("EnglishMessages.REMOVENAME_BET_GUI", "&CRemove");
		
		English.addDefault("EnglishMessages.ADD_BET_GUI", "&eAdd %amount%");
		
		English.addDefault("EnglishMessages.REMOVE_BET_GUI", "&CRemove %amount%");
		
		English.addDefault("EnglishMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		
		English.addDefault("EnglishMessages.MONEYTRADED_BET_GUI", "&dMoney being traded: %amount%");
		
		English.addDefault("EnglishMessages.XPTRADED_BET_GUI", "&dXp being traded: %amount%");
		
		English.addDefault("EnglishMessages.SIGN_REMOVED", "&aSign Removed");
		
		// Here %amount% is a player count: with 4 it reads "Needs 4 players to start the game".
		English.addDefault("EnglishMessages.NEEDS_PLAYERS", "&aNeeds %amount% players to start the game");
		
		English.addDefault("EnglishMessages.ROUND_STARTED", "&bRound %round% has started may the battle begin");
		
		// Two tokens share one value: for round 2 with 3 seconds left, it reads "Round 2 will
		// start in 3 seconds".
		English.addDefault("EnglishMessages.ROUND_1v1_TIME_START", "&bRound %round% will start in %time% seconds");
		
		English.addDefault("EnglishMessages.ROUNDS", "&bRounds");
		
		English.addDefault("EnglishMessages.LIVES", "&bLives");
		
		English.addDefault("EnglishMessages.ITEMS_DISABLED_NOTIFY", "&eThe following items has been disabled:");
		
		English.addDefault("EnglishMessages.SWITCH_ROUNDS", "&fClick to Switch To Rounds");
		
		English.addDefault("EnglishMessages.SWITCH_LIVES", "&fClick to Switch To Lives");
		
		// The wording "is now" presents %amount% as the resulting elo value. GAMEMODE_ELO adds
		// %gamemode% so that a single key can cover any mode.
		English.addDefault("EnglishMessages.GLOBAL_ELO", "&bYour Global Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.BATTLE3V3_ELO", "&bYour Battle3v3 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo is now %amount%");
		
		English.addDefault("EnglishMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");
		
		English.addDefault("EnglishMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo to its default amount");
		
		English.addDefault("EnglishMessages.RESET_TYPE_ELO", "&aYour have reset all %type% elo to its default amount");
		
		English.addDefault("EnglishMessages.ELO_CHANGE", "&aYou have changed %player% %type% elo to &b%amount%");
		
		// %word% echoes the rejected input. MUST_BE_INTEGER further down reports the same kind of
		// error without repeating the input.
		English.addDefault("EnglishMessages.NOT_INTEGER", "&c%word% is not an Integer");
		
		English.addDefault("EnglishMessages.ELO_RESTART", "&aAll Elo has been reset");
		
		English.addDefault("EnglishMessages.SOMEONE_ALREADY_EDITING", "&cSomeone is already editting files");
		
		English.addDefault("EnglishMessages.YOU_LOST_TITLE", "&cYou Lost");
		
		English.addDefault("EnglishMessages.YOU_WON_TITLE", "&aYou Won");
		
		English.addDefault("EnglishMessages.NOT_FFA_ARENA", "&aThis arena is not an FFA Arena");
		
		English.addDefault("EnglishMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards are empty");
		
		English.addDefault("EnglishMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
		
		English.addDefault("EnglishMessages.NOTHING_LOAD", "&cNothing to View");
		
		// %MaxHealth% keeps its capitals, unlike the lower-case tokens used elsewhere. A
		// case-sensitive replacement of %maxhealth% would not match it.
		English.addDefault("EnglishMessages.HEALTH_CHAT_DAMAGE", "&eYou took %damage% damage from %player%. %health%/%MaxHealth% health");
		
		English.addDefault("EnglishMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin is disabled");
		
		English.addDefault("EnglishMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
		
		English.addDefault("EnglishMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
		
		English.addDefault("EnglishMessages.NOT_BUILD_ARENA", "&cThis arena is not a Battle1v1,Battle2v2 or Battle3v3 Arena");
		
		English.addDefault("EnglishMessages.PLAYER_IN_DUEL", "&cPlayer is in a Duel");
		
		English.addDefault("EnglishMessages.GAME_TIME_BEFORE", "&bDuel will be commenced");
		
		English.addDefault("EnglishMessages.GAME_1v1_TIME_BEFORE", "&bDuel will be commenced");
		
		English.addDefault("EnglishMessages.ENTITY_DISABLE", "&cThis entity is disabled");

		// %entity% is the only token here. The mob labels that follow carry no token and have one
		// key each.
		English.addDefault("EnglishMessages.NO_PERMISSION_MOB", "&cYou do not have permission to use %entity% entities");
		
		English.addDefault("EnglishMessages.PLAYER_GUI", "&bPlayer");
		
		English.addDefault("EnglishMessages.CAVESPIDER_GUI", "&bCave Spider");
		
		English.addDefault("EnglishMessages.IRONGOLEM_GUI", "&bIronGolem");
		
		English.addDefault("EnglishMessages.PIGZOMBIE_GUI", "&bPigZombie");
		
		English.addDefault("EnglishMessages.SKELETON_GUI", "&bSkeleton");
		
		English.addDefault("EnglishMessages.ZOMBIE_GUI", "&bZombie");
		
		English.addDefault("EnglishMessages.SLIME_GUI", "&bSlime");
		
		English.addDefault("EnglishMessages.SPIDER_GUI", "&bSpider");
		
		English.addDefault("EnglishMessages.WITCH_GUI", "&bWitch");
		
		English.addDefault("EnglishMessages.WOLF_GUI", "&bWolf");
		
		English.addDefault("EnglishMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% was added to arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_NOT_EXIST", "&cGameKind not existing for arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_EXIST", "&cGameKind already exist for arena %arena%");
		
		English.addDefault("EnglishMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% was removed from arena %arena%");
		
		English.addDefault("EnglishMessages.NOW_SPECTATING", "&BYou are now a spectator");
		
		// This key ends in a space, so it is a separate path from PLAYER_ALREADY_IN_A_GAME above
		// and does not replace that default. A lookup must include the trailing space to reach
		// this value.
		English.addDefault("EnglishMessages.PLAYER_ALREADY_IN_A_GAME ", "&cThis player is already in another game");
		
		English.addDefault("EnglishMessages.NEVER_PLAYED", "&cThis player has never played before");
		
		English.addDefault("EnglishMessages.SIGN_CREATED", "&aSign Created");
		
		English.addDefault("EnglishMessages.LANGUAGE_CHANGE", "&aYour language is now %lang%");
		
		English.addDefault("EnglishMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
		
		English.addDefault("EnglishMessages.LOBBY_DONT_EXIST", "&cLobby does not exist");
		
		// %num% is the spawn index. With arena Castle and spawn 3, it reads "Teleported to arena
		// Castle Spawn 3".
		English.addDefault("EnglishMessages.TELEPORT_SPAWN_NUM", "&eTeleported to arena %arena% Spawn %num%");
		
		English.addDefault("EnglishMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% does not exist for this arena");
		
		English.addDefault("EnglishMessages.SUMO_ARENA", "&cThis is a sumo arena");
		
		English.addDefault("EnglishMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cYou can not leave in a ranked game");
		
		English.addDefault("EnglishMessages.CANNOT_LEAVE_IN_GAME", "&cYou can not leave in a game");
		
		// %kills% is a minimum here. The _OTHER form adds %target% for the player who falls short.
		English.addDefault("EnglishMessages.KILLS_RANKED_GAME", "&cYou need atleast %kills% kills to play ranked games");
		
		English.addDefault("EnglishMessages.KILLS_RANKED_GAME_OTHER", "&c%target% needs atleast %kills% kills to play ranked games");
		
		English.addDefault("EnglishMessages.RANKED_GUI", "&bRanked");
		
		English.addDefault("EnglishMessages.UNRANKED_GUI", "&bUnranked");
		
		English.addDefault("EnglishMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
		
		English.addDefault("EnglishMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
		
		English.addDefault("EnglishMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		
		English.addDefault("EnglishMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		
		English.addDefault("EnglishMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		
		English.addDefault("EnglishMessages.FFA_GUI_ITEM", "&BFFA");
		
		English.addDefault("EnglishMessages.EASY_GUI_ITEM", "&bEasy");
		
		English.addDefault("EnglishMessages.NORMAL_GUI_ITEM", "&bNormal");
		
		English.addDefault("EnglishMessages.HARD_GUI_ITEM", "&bHard");
		
		English.addDefault("EnglishMessages.EXPERT_GUI_ITEM", "&bExpert");
		
		// The *_JOIN_ITEMS labels pair a colour with a bold code and are separate from the
		// *_GUI_ITEM labels above, so join items and menu entries can be styled differently.
		English.addDefault("EnglishMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
		
		English.addDefault("EnglishMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
		
		English.addDefault("EnglishMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		
		English.addDefault("EnglishMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
		
		English.addDefault("EnglishMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
		
		English.addDefault("EnglishMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
		
		English.addDefault("EnglishMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");
		
		English.addDefault("EnglishMessages.ONE_ARGS_PARTY_NAME", "&cParty names can only have one argument");
		
		English.addDefault("EnglishMessages.NO_RECENT_MATCH", "&cNo recent duel matches");
		
		English.addDefault("EnglishMessages.SEND_DUEL1V1_REMATCH", "&bYou sent a rematch request to %target%");
		
		English.addDefault("EnglishMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% wants a rematch");
		
		English.addDefault("EnglishMessages.LORE_GUI_CREATOR", "&9Creator: %player%");
		
		// The slash is literal, so with 3 of 8 players the line reads "Queue: 3/8" once both
		// tokens are replaced. %players% is not contained in %maxplayers%, because the percent
		// sign before "players" is missing there, so replacing one token never alters the other.
		English.addDefault("EnglishMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
		
		English.addDefault("EnglishMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
		
		English.addDefault("EnglishMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
		
		English.addDefault("EnglishMessages.LORE_GUI_KIT", "&9Kits: %type%");
		
		English.addDefault("EnglishMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		
		English.addDefault("EnglishMessages.LORE_GUI_RANKED", "&9Ranked");
		
		English.addDefault("EnglishMessages.LORE_GUI_UNRANKED", "&9Unranked");
		
		English.addDefault("EnglishMessages.SCOREBOARD_NO_KITS", "No Kits");
		
		English.addDefault("EnglishMessages.SCOREBOARD_INDIVDUAL_KIT", "Individual Kit");
		
		English.addDefault("EnglishMessages.ALLOWED_RULES_GUI", "&aAllowed");
		
		English.addDefault("EnglishMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
		
		English.addDefault("EnglishMessages.GAMETYPE_GUI", "GameMode");
		
		// Three choices appear twice: the YES, NO and INDIVIDUAL _GUI_ITEM keys, and the
		// *_GUI_KIT_ITEM keys with kit wording and different colours. Reading from the wrong
		// family changes both the word and its colour.
		English.addDefault("EnglishMessages.YES_GUI_ITEM", "&bYes");
		
		English.addDefault("EnglishMessages.NO_GUI_ITEM", "&bNo");
		
		English.addDefault("EnglishMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
		
		English.addDefault("EnglishMessages.YES_GUI_KIT_ITEM", "&bKits");
		
		English.addDefault("EnglishMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
		
		English.addDefault("EnglishMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eIndividual Kits");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_SENT", "&7Party challenge request sent to &b%party%");
		
		English.addDefault("EnglishMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge request received from &b%party%");
		
		// ACCEPT and DECLINE have the same texts as DUEL1V1_ACCEPT and DUEL1V1_DECLINE below, but
		// they are separate keys and can diverge after editing.
		English.addDefault("EnglishMessages.ACCEPT", "&b[Accept]");
		
		English.addDefault("EnglishMessages.DECLINE", "&c[Decline]");
		
		English.addDefault("EnglishMessages.CLICK_ME", "&e[Click Me]");
		
		English.addDefault("EnglishMessages.CLICK_ME_HOVER", "&b[Click to show Disabled Items]");
		
		English.addDefault("EnglishMessages.ROUNDS_MESSAGE", "Rounds");
		
		English.addDefault("EnglishMessages.LIVES_MESSAGE", "Lives");
		
		English.addDefault("EnglishMessages.RANKED_MESSAGE", "Ranked");
		
		English.addDefault("EnglishMessages.UNRANKED_MESSAGE", "Unranked");
		
		English.addDefault("EnglishMessages.BUILD_MESSAGE", "Build");
		
		English.addDefault("EnglishMessages.NORMAL_MESSAGE", "Normal");
		
		English.addDefault("EnglishMessages.COMBO_MESSAGE", "Combo");
		
		English.addDefault("EnglishMessages.SOUP_MESSAGE", "Soup");
		
		English.addDefault("EnglishMessages.SUMO_MESSAGE", "Sumo");
		
		English.addDefault("EnglishMessages.SPLEEF_MESSAGE", "Spleef");
		
		English.addDefault("EnglishMessages.SKYWARS_MESSAGE", "SkyWars");
		
		English.addDefault("EnglishMessages.BEDWARS_MESSAGE", "BedWars");
		
		English.addDefault("EnglishMessages.KOTH_MESSAGE", "Koth");
		
		English.addDefault("EnglishMessages.ENABLED_MESSAGE", "Enabled");
		
		English.addDefault("EnglishMessages.DISABLED_MESSAGE", "Disabled");
		
		English.addDefault("EnglishMessages.NOKITS_MESSAGE", "&4&LNo Kits");
		
		English.addDefault("EnglishMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");
		
		// The start and end separator lines share the same text but are separate keys, so either
		// can be edited without changing the other.
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		
		English.addDefault("EnglishMessages.REQUEST_SENT", "&7You sent a duel request to &b%target%");
		
		English.addDefault("EnglishMessages.REQUEST_RECEIVED", "&7You received a duel request from &b%target%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_BETS", "&8-&aBets: &e%bets%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
		
		// %type% takes the rounds-or-lives word and %amount% its count. With the word Rounds and
		// 3, the line reads "-Rounds: 3" apart from its colour codes.
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameMode: &e%type%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems Disabled: ");
		
		English.addDefault("EnglishMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		
		English.addDefault("EnglishMessages.DUEL1V1_CLICK_TO", "&8-§aClick to ");
		
		English.addDefault("EnglishMessages.DUEL1V1_ACCEPT", "&b[Accept]");
		
		English.addDefault("EnglishMessages.DUEL1V1_DECLINE", "&c[Decline]");
		
		English.addDefault("EnglishMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
		
		English.addDefault("EnglishMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");
		
		English.addDefault("EnglishMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
		
		English.addDefault("EnglishMessages.DUEL1V1_CHOOSE_KIT", "&bChoose a kit");
		
		English.addDefault("EnglishMessages.DUEL1V1_SELECT_KIT", "&BYou selected kit %kit%");
		
		English.addDefault("EnglishMessages.DUEL1V1_CLICK_SWITCH", "&BClick to switch to %type%");
		
		English.addDefault("EnglishMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue&8: &7%amount%");
		
		English.addDefault("EnglishMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting&8: &7%amount%");
		
		English.addDefault("EnglishMessages.LOCKED_KIT", "&c&lLocked");
		
		English.addDefault("EnglishMessages.LOCKED_KIT_PERMISSION", "§cPermission Node:&c&l %permission%");
		
		English.addDefault("EnglishMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept to accept");
		
		English.addDefault("EnglishMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");
		
		English.addDefault("EnglishMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
		
		English.addDefault("EnglishMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");
		
		// The kit editor texts mirror the arena spawn keys, with set, teleport and missing-spawn
		// forms, but none of them carries %arena%.
		English.addDefault("EnglishMessages.TELEPORT_KITEDITOR_SPAWN", "&eYou have been teleported to kit editor spawn");
		
		English.addDefault("EnglishMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn does not exist");
		
		English.addDefault("EnglishMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
		
		English.addDefault("EnglishMessages.PLAYER_NOT_IN_KITEDITOR", "&cYou are not in a Kit Editor ");
		
		English.addDefault("EnglishMessages.ALREADY_IN_KITEDITOR", "&cYou are already in a Kit Editor");
		
		English.addDefault("EnglishMessages.NO_KITEDITOR_COMMANDS", "&cYou can not use commands in Kit Editor");
		
		English.addDefault("EnglishMessages.KITEDITOR_RESET", "&aKit Reset");
		
		English.addDefault("EnglishMessages.KITEDITOR_SAVE", "&aKit Saved");
		
		English.addDefault("EnglishMessages.KITEDITOR_LEAVE", "&aYou left the kit editor");
		
		English.addDefault("EnglishMessages.KITEDITOR_SELECT", "&aYou selected kit %kit%");
		
		English.addDefault("EnglishMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");
		
		// %num% gives the corner or bed number: corner 2 reads "Corner 2 set".
		English.addDefault("EnglishMessages.CORNER_SET", "&eCorner %num% set");
		
		English.addDefault("EnglishMessages.BED_SET", "&eBed %num% set");
		
		English.addDefault("EnglishMessages.NOT_A_BLOCK", "&cPlease click on a block");
		
		English.addDefault("EnglishMessages.CLICK_A_BLOCK", "&EPlease click on a block");
		
		English.addDefault("EnglishMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
		
		English.addDefault("EnglishMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
		
		// Titles and subtitles have separate keys. Each title begins with a colour code, while the
		// subtitles carry none.
		English.addDefault("EnglishMessages.TITLE_GO", "&aGo!");
		
		English.addDefault("EnglishMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
		
		English.addDefault("EnglishMessages.TITLE_TEAM_WON", "&aYour Team Won");
		
		English.addDefault("EnglishMessages.TITLE_DIED", "&cYou Died");
		
		English.addDefault("EnglishMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
		
		English.addDefault("EnglishMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
		
		English.addDefault("EnglishMessages.TITLE_RESPAWNING", "&c&lRespawining");
		
		English.addDefault("EnglishMessages.SUBTITLE_RESPAWNING_TIME", "You will respawn in %time% seconds");
		
		// These values start with a token and have no colour code before it. Only the text after
		// the token is coloured by the value itself.
		English.addDefault("EnglishMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
		
		English.addDefault("EnglishMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
		
		// Kill and elimination texts come with and without a killer. Only the _BY and killed-by
		// forms carry %killer% next to %player%.
		English.addDefault("EnglishMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
		
		English.addDefault("EnglishMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
		
		English.addDefault("EnglishMessages.PLAYER_DIED", "%player% &7died");
		
		English.addDefault("EnglishMessages.PLAYER_ELIMINATED", "%player% &7eliminated");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
		
		// In the bed texts, %player% is the one who destroyed the bed. %team% and
		// %destroyedplayer% name the side that lost it, and the _SOLO forms replace the team
		// wording with a player name.
		English.addDefault("EnglishMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
		
		English.addDefault("EnglishMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
		
		English.addDefault("EnglishMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
		
		English.addDefault("EnglishMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");

		English.addDefault("EnglishMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
		
		// %cooldown% holds the remaining seconds on the action bar. The text variant after it
		// states no number.
		English.addDefault("EnglishMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
		
		English.addDefault("EnglishMessages.ENDERPEARL_COOLDOWN_TEXT", "&cYou can not use enderpearls yet");
		
		English.addDefault("EnglishMessages.NOT_BED", "&cThis is not a bed");
		
		English.addDefault("EnglishMessages.SELECTION_CANCEL", "&cSelection cancelled");
		
		English.addDefault("EnglishMessages.LANGUAGE_RESET_ALL", "&aAll Languages reset to %lang%");
		
		// Each stat line uses %amount% for its own total, so one token name serves five different
		// values.
		English.addDefault("EnglishMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		
		English.addDefault("EnglishMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		
		English.addDefault("EnglishMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		
		English.addDefault("EnglishMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		
		English.addDefault("EnglishMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		
		English.addDefault("EnglishMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		
		English.addDefault("EnglishMessages.PLEASE_WAIT", "&ePlease Wait..");
		
		English.addDefault("EnglishMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		
		English.addDefault("EnglishMessages.GUI_ITEM_SET", "&eGUI Item Set");
		
		// The replicated game mode texts that show a name use %name%; the existence checks carry
		// no token.
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		
		English.addDefault("EnglishMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		
		English.addDefault("EnglishMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		
		English.addDefault("EnglishMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");

		English.addDefault("EnglishMessages.MUST_BE_INTEGER", "&cMust be an integer");

		// This is the second default for GAME_ENDED. The later addDefault replaces the earlier
		// one, so without a file value, "&6Game Ended." is what a lookup returns and what a first
		// save writes.
		English.addDefault("EnglishMessages.GAME_ENDED", "&6Game Ended.");
		
		English.addDefault("EnglishMessages.NEXT_PAGE_GUI", "&cNext Page");
		
		English.addDefault("EnglishMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.BOT_LEVEL_GUI", "Bot Level");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		
		English.addDefault("EnglishMessages.KIT_TYPE", "Kit Type");

		English.addDefault("EnglishMessages.CLICK_TO_JOIN", "&f&lClick To Join");

		English.addDefault("EnglishMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");

		// Three tokens fill one line. For number 1, name PlayerOne and amount 250, it becomes
		// "&a1: &fPlayerOne &7- &a250" before colour handling.
		English.addDefault("EnglishMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");

		// The party item labels use bold codes like the join items above, each under its own key.
		English.addDefault("EnglishMessages.PARTY_VS_PARTY_ITEM", "&a&lParty Vs Party");
		
		English.addDefault("EnglishMessages.PARTY_BATTLE_ITEMS", "&a&lParty Battles");

		English.addDefault("EnglishMessages.PARTY_INFO_ITEM", "&e&lParty Info");
		
		English.addDefault("EnglishMessages.PARTY_CHAT_ITEM", "&e&lParty Chat");

		English.addDefault("EnglishMessages.PARTY_LEAVE_ITEMS", "&C&lParty Leave");

		// The command names in this text are plain words. Only editing this string changes what it
		// tells players to type.
		English.addDefault("EnglishMessages.CAN_NOT_JOIN_GAME", "&CYou can not join a game whiles in a duel, use /duelparty toggle to toggle off or /party leave");
		
		// This runs only after every addDefault above, so the save sees the complete set of
		// defaults. Defaults registered after this point would stay in memory until the next save.
		saveEnglish();
	}

	/*
	 * Builds the Thai message table: a shared YamlConfiguration is loaded once when the class
	 * initialises, and languageThai fills it with default entries before passing it to saveThai. Every
	 * key lives under the ThaiMessages path, so in YAML all entries are children of one ThaiMessages
	 * section. copyDefaults is switched on before any default is added. As a result, a value already
	 * in the loaded file wins over the default registered here, and a key missing from the file is
	 * filled in from the default. Registering the same path again replaces the earlier default, so the
	 * last call for a key decides its default.
	 *
	 * All state is static, so every caller reads and writes the same configuration object and no
	 * instance is needed. The order that matters is: class initialisation loads the file, then
	 * languageThai layers defaults over it. Until languageThai has run, a lookup of a key that exists
	 * only as a default finds nothing, because no defaults are registered yet.
	 */

	/**
	 * Safe to run more than once. Each addDefault overwrites only the default for its path and
	 * never the explicit value loaded from the file, so server-side edits to the file survive
	 * repeated calls.
	 */
	public static void languageThai(){
		// Registers the default Thai messages and writes them to the Thai language file.
		FileManager.Thai.options().copyDefaults(true);

		// Default Names and Languages;
		FileManager.Thai.addDefault("ThaiMessages.Enabled", true);
		// The space before the closing quote is part of the stored value. Anything that prepends
		// this prefix to another message gets the separation from the value itself, so removing
		// the space when editing changes the output.
		FileManager.Thai.addDefault("ThaiMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// Values begin with an ampersand followed by a letter as plain text. Nothing in this
		// method turns that into chat formatting, so the stored string keeps the ampersand exactly
		// as written.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_EXIST", "&c\u0e21\u0e35\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// The %arena% token is stored literally. addDefault does no substitution, so whatever
		// reads this value has to replace the token itself.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_CREATE", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e02\u0e36\u0e49\u0e19\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// Paths are case-sensitive and built from the exact key text. A lookup must spell
		// ARENA_NOT_FOUND exactly as here, including the ThaiMessages prefix, or it reaches no
		// entry.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DELETE", "&e\u0e25\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// The ALREADY and non-ALREADY pairs for enable and disable are separate paths. Each pair
		// stores its own value, and changing one never affects the other.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_DISABLED", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_ENABLED", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// Uses the same %arena% token as the create and delete messages, so one substitution
		// routine can serve all of these keys.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLED", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENABLED", "&e\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLE_MSG", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// Keys ending in _SPECTATING form a parallel set to the plain enable and disable keys.
		// Editing a plain key leaves the spectating variant untouched.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DISABLED_SPECTATING", "&e\u0e2a\u0e19\u0e32\u0e21\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENABLED_SPECTATING", "&e\u0e40\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		// The value contains two ampersand codes: one before the %arena% token and one after it.
		// Both stay literal text in the stored default.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_FORCEEND", "&a\u0e2a\u0e19\u0e32\u0e21 &c%arena% &a\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e14\u0e39\u0e41\u0e25\u0e23\u0e30\u0e1a\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLAYER_STOPARENA", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1b\u0e34\u0e14\u0e2a\u0e19\u0e32\u0e21 &c%arena%");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLAYER_STOPALLARENA", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2b\u0e22\u0e38\u0e14\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e17\u0e38\u0e01\u0e2a\u0e19\u0e32\u0e21");
		// This value is ASCII-only text after the colour code, unlike most neighbouring entries.
		// The file keeps it exactly as written unless an explicit value in the loaded file
		// overrides it.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		// FIRSTSPAWN and SECONDSPAWN hold fixed spawn numbers inside their text. The NUMSPAWN key
		// below takes a %num% token instead, so one value can cover any spawn index.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_FIRSTSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 1 \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_SECONDSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 2 \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		// This value carries two tokens, %num% and %arena%, and both must be replaced for the text
		// to read fully. The order the tokens appear in follows the value text, not any argument
		// order.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_NUMSPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_SPECTATESPAWN", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e0a\u0e21\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e41\u0e25\u0e49\u0e27");
		// This key and the next three share a structure and differ only in path. Each path is
		// independent, so an override in the file applies to that one message only.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_PLACE_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e27\u0e32\u0e07\u0e1a\u0e25\u0e47\u0e2d\u0e04\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_BREAK_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e25\u0e32\u0e22\u0e1a\u0e25\u0e47\u0e2d\u0e04\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DROP_ITEMS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e34\u0e49\u0e07\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_USE_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// SPAWNS, SPAWN1, SPAWN2 and SPAWNEND each get their own key. A lookup has to pick the
		// exact variant, because none of them falls back to another.
		FileManager.Thai.addDefault("ThaiMessages.SPAWNS_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN1_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02 1");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_DONT_EXIST", "&cA\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN2_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02 2");
		FileManager.Thai.addDefault("ThaiMessages.SPAWNEND_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e2b\u0e25\u0e31\u0e07\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The key contains QUENCE as spelled here. Lookups must use this exact spelling, since the
		// path is matched character for character.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_LEFT_QUENCE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_LEFT_GAME", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// LEFT_QUENCE and LEFT_GAME use the %player% token, while the PLAYERSEND_ variants just
		// above carry no token at all.
		FileManager.Thai.addDefault("ThaiMessages.LEFT_QUENCE", "&a%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_GAME", "&a%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_SENT_REQUEST", "&C\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e41\u0e25\u0e49\u0e27");
		// This path is distinct from ALREADY_SENT_REQUEST just above, even though the names
		// overlap. YAML stores them side by side as separate children.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_SENT_REQUEST", "&C\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_INGAME", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e16\u0e39\u0e01\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48");
		// PLAYER_ and plain ACCEPT/DENY pairs exist for the two sides of a 1v1 request. Only the
		// plain variants contain %player%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ACCEPT_1V1", "&e\u0e04\u0e38\u0e13\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT_1V1", "&e%player% \u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DENY_1V1", "&e\u0e04\u0e38\u0e13\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DENY_1V1", "&e%player% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// Keys registered with the same value structure still get separate YAML entries. Nothing
		// merges or shares storage between paths.
		FileManager.Thai.addDefault("ThaiMessages.NO_CLAIM", "&e\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.GAME_NOT_FOUND", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// This value is stored character for character as written, including its leading
		// ampersand.
		FileManager.Thai.addDefault("ThaiMessages.ARENA_INUSE", "&\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e16\u0e39\u0e01\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_NOT", "&C\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_LEAVE", "&B\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATESPAWN_DONT_EXIST", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_DISABLE", "&C\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// The three SPECTATING_ keys carry three different tokens: %arena%, %player% and %party%.
		// Each must be filled with its own kind of name.
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_ARENA", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_PLAYER", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATING_PARTY", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e0a\u0e21 Party %party%");
		// LOST_DUEL carries %winner% and WON_DUEL carries %loser%, so each side's message names
		// the opponent.
		FileManager.Thai.addDefault("ThaiMessages.LOST_DUEL", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %winner%");
		FileManager.Thai.addDefault("ThaiMessages.WON_DUEL", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e0a\u0e19\u0e30\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %loser%");
		// The key keeps the BRODCAST spelling, and any lookup must match it exactly. The value
		// holds three tokens: %winner%, %loser% and %arena%.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_DUEL", "&a%winner% \u0e44\u0e14\u0e49\u0e0a\u0e19\u0e30\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %loser% \u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_QUENCE", "&E\u0e04\u0e38\u0e13\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e23\u0e2d\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_BATTLE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_END_MESSAGE", "&e\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// The key is spelled SPECATATE, while its neighbours use SPECTATE. Paths are compared
		// exactly, so this one must be looked up with its own spelling.
		FileManager.Thai.addDefault("ThaiMessages.SPECATATE_PLACE_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e27\u0e32\u0e07\u0e1a\u0e25\u0e47\u0e2d\u0e01\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_BREAK_BLOCKS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e25\u0e32\u0e22\u0e1a\u0e25\u0e47\u0e2d\u0e01\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_USE_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_INGAME", "&c\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e43\u0e19\u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_FLY_ENABLE", "&b\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e1a\u0e34\u0e19\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e41\u0e25\u0e49\u0e27");
		// The key contains SPECPTATE as spelled. It is a different path from every SPECTATE_ key.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_SPECPTATE", "&e\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e0a\u0e21\u0e2d\u0e35\u0e01\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.TIMES_UP", "&A\u0e40\u0e27\u0e25\u0e32\u0e44\u0e14\u0e49\u0e2b\u0e21\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27 \u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e23\u0e31\u0e49\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_TIMES_UP", "&e\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e2a\u0e34\u0e49\u0e19\u0e2a\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// Another call later in this method registers GAME_ENDED again. That later call replaces
		// this default, so this value never ends up as the default for the key.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED", "&C\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e08\u0e1a\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.COMMANDSELF", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e01\u0e31\u0e1a\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// The value mixes escaped characters with the ASCII word Offline and an exclamation mark.
		// All of it is stored as a single string.
		FileManager.Thai.addDefault("ThaiMessages.TARGET_OFFLINE", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e33\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48 Offline!");
		FileManager.Thai.addDefault("ThaiMessages.ONLY_PLAYERS_COMMAND", "&c\u0e21\u0e35\u0e41\u0e04\u0e48\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48");
		// NOT_IN_PARTY is registered again further down with a value containing %player%. The
		// later default replaces this one, so the effective default carries that token.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		FileManager.Thai.addDefault("ThaiMessages.LEAVE_LEADER", "&c\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e21\u0e2d\u0e1a\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e43\u0e2b\u0e49\u0e1c\u0e39\u0e49\u0e2d\u0e37\u0e48\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e08\u0e30\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party \u0e44\u0e14\u0e49\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e22\u0e38\u0e1a Party \u0e44\u0e14\u0e49\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DISBAND_NO_ACCESS", "&c\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e22\u0e38\u0e1a Party \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ONLY_PLAYER_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e40\u0e14\u0e35\u0e22\u0e27\u0e43\u0e19 Party \u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e49\u0e2d\u0e07\u0e22\u0e38\u0e1a Party \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2d\u0e2d\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_PARTY", "&e%player% \u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_PARTY", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party %party%");
		// The value begins with an ampersand code followed by a space, then %party% and %player%.
		// The leading space after the code is part of the stored value.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DISBAND", "&e Party %party% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e22\u0e38\u0e1a\u0e42\u0e14\u0e22 %player%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DISBAND_PLAYER", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e38\u0e1a Party \u0e41\u0e25\u0e49\u0e27");
		// ALREADY_IN_PARTY is registered again a few calls below. Only that later value remains as
		// the default.
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_SEND_INVITATION", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e01\u0e32\u0e23\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% \u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_EXIST", "&c\u0e21\u0e35 Party \u0e0a\u0e37\u0e48\u0e2d\u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		// This call repeats an earlier path, and addDefault overwrites the earlier default. This
		// value is therefore the one used when the file has no explicit entry.
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BAD_NAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e23\u0e49\u0e32\u0e07 Party \u0e14\u0e49\u0e27\u0e22\u0e0a\u0e37\u0e48\u0e2d\u0e19\u0e31\u0e49\u0e19\u0e44\u0e14\u0e49");
		// NAME_SHORT and NAME_LONG are only message texts. Any length limits they describe are
		// enforced elsewhere, not by this configuration.
		FileManager.Thai.addDefault("ThaiMessages.NAME_SHORT", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e2a\u0e31\u0e49\u0e19\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.NAME_LONG", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e22\u0e32\u0e27\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.INVITE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e0a\u0e27\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.PROMOTE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e41\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DEMOTE_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e17\u0e35\u0e48\u0e08\u0e30\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.KICK_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e40\u0e15\u0e30\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		FileManager.Thai.addDefault("ThaiMessages.CREATE_SUCCESS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e23\u0e49\u0e32\u0e07 Party %party%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_CREATE_SUCCESS", "&eParty %party% \u0e16\u0e39\u0e01\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e42\u0e14\u0e22 %player%");
		// The value holds %player% and %target%, and both tokens have to be replaced to produce a
		// complete sentence.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_INVITE_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e40\u0e02\u0e49\u0e32 Party \u0e43\u0e2b\u0e49\u0e41\u0e01\u0e48 %target%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_INVITE_MSG", "&e\u0e04\u0e38\u0e13\u0e40\u0e0a\u0e34\u0e0d %player% \u0e40\u0e02\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_INVITE_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e02\u0e2d\u0e40\u0e02\u0e49\u0e32 %party%");
		// This repeats the NOT_IN_PARTY path registered earlier and replaces its default. The
		// effective default now contains %player%, so a caller that substitutes nothing would show
		// the raw token.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_PARTY", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// NOT_IN_A_PARTY is a separate path from NOT_IN_PARTY despite the similar name. Each keeps
		// its own value.
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_A_PARTY", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Party");
		// The promote and demote messages use %rank% alongside %player%. The rank name is inserted
		// as given, because nothing here maps rank names.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_PROMOTE_MESSAGE", "&e%player% \u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_PROMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_PROMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player% \u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DEMOTE_MESSAGE", "&e%player% \u0e42\u0e14\u0e19\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.TARGET_DEMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_DEMOTE_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19 %player% \u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.SENDER_DEMOTESELF_MESSAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2a\u0e39\u0e48 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PROMOTE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.DEMOTE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e44\u0e14\u0e49");
		// NO_DEMOTE and NO_PROMOTE are independent keys, and their text is taken as written with
		// no check against the key name.
		FileManager.Thai.addDefault("ThaiMessages.NO_DEMOTE", "&c\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PROMOTE", "&c\u0e04\u0e38\u0e13\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_DEMOTE_LEADER", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e14\u0e02\u0e31\u0e49\u0e19\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party");
		FileManager.Thai.addDefault("ThaiMessages.NO_PARTY_FOUND", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a Party");
		// The key is spelled INVALIED, and lookups must use that spelling to reach this value.
		FileManager.Thai.addDefault("ThaiMessages.INVALIED_PARTY", "&c\u0e0a\u0e37\u0e48\u0e2d Party \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.NO_INVITATION", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e0a\u0e27\u0e19\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48 Party \u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FULL", "&cParty \u0e40\u0e15\u0e47\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_MSG", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_JOIN_MSG", "&e%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21 Party");
		FileManager.Thai.addDefault("ThaiMessages.KICK_SELF", "&c\u0e04\u0e38\u0e13\u0e40\u0e15\u0e30\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.KICK_DURING_FIGHT", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e15\u0e30\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_KICK_MSG", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e15\u0e30 %player% \u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 Party");
		// The value holds %target% and %player% in that order: the kicked player first, then the
		// kicker.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_KICK_MSG", "&e%target% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e15\u0e30\u0e42\u0e14\u0e22 %player% \u0e08\u0e32\u0e01 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.KICK_KICK_MSG", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e15\u0e30\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01Party\u0e42\u0e14\u0e22 %player%");
		FileManager.Thai.addDefault("ThaiMessages.CHALLENGE_OWN_PARTY", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHALLENGED", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHALLENGED_PARTY", "&cParty \u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// PARTY_NOT_FIGHTING is registered again two calls below, so this value is replaced as the
		// default.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_FIGHTING", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_TIME_PLAYER", "&c\u0e04\u0e33\u0e02\u0e2d\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		// This later registration of PARTY_NOT_FIGHTING overwrites the earlier one. This is the
		// default the file receives when it lacks the key.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_FIGHTING", "&cParty \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LMS_GAME_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e2d\u0e22\u0e39\u0e48\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e2d\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e04\u0e23\u0e31\u0e49\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_PARTY_BATTLE", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAME_STOP", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_GAME_STOP", "&b\u0e01\u0e32\u0e23\u0e17\u0e49\u0e32\u0e14\u0e27\u0e25\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_START", "\u00a7b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// REQUEST_TIME and REQUEST_TIME_PLAYER are different paths. Only this one carries
		// %player%.
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_TIME", "&c%player% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_SELF", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_NOT_ASKED", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e43\u0e04\u0e23\u0e17\u0e49\u0e32\u0e04\u0e38\u0e13\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_ALREADY", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_PERMISSION", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NO_REQUEST", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e35\u0e48\u0e23\u0e2d\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23");
		// The game-setting and kit prompts follow. They are plain strings with no tokens, so they
		// can be sent unchanged.
		FileManager.Thai.addDefault("ThaiMessages.GAME_SETTING", "&e\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.KITS_QUESTION", "&e\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49 Kits \u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?");
		FileManager.Thai.addDefault("ThaiMessages.NO_KITS", "&e\u0e44\u0e21\u0e48\u0e21\u0e35 Kits \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49");
		// KIT_CREATED and KIT_DELETE use %kitname%, while other kit-related keys further down use
		// %kit% or %name%. Each key has to be filled with the token its own value contains.
		FileManager.Thai.addDefault("ThaiMessages.KIT_CREATED", "&e\u0e2a\u0e23\u0e49\u0e32\u0e07 Kits %kitname% \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_EXIST", "&e\u0e21\u0e35 Kits \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e0a\u0e37\u0e48\u0e2d\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e23\u0e30\u0e1a\u0e1a\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NOT_FOUND", "&e\u0e44\u0e21\u0e48\u0e1e\u0e1a Kits");
		FileManager.Thai.addDefault("ThaiMessages.KIT_DELETE", "&eKits %kitname% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e25\u0e1a\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NO_ITEM", "&e\u0e44\u0e21\u0e48\u0e21\u0e35 item \u0e43\u0e19\u0e21\u0e37\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.KIT_ITEM_SET", "&eGUI item \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.FIGHT_CANCEL", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SELECT_GAME_TYPE", "&e\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07..");
		FileManager.Thai.addDefault("ThaiMessages.ITEMS_DROPPED", "&e\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e08\u0e48\u0e32\u0e22\u0e25\u0e07\u0e1a\u0e19\u0e1e\u0e37\u0e49\u0e19");
		// The key keeps the RECIEVE spelling. The value carries %party%, %arena% and %gametype%,
		// with ampersand codes between them, all kept literally.
		FileManager.Thai.addDefault("ThaiMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bParty &a%party%&b \u0e44\u0e14\u0e49\u0e17\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUELPARTYREQUEST", "&b\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27!");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "\u00a7bParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &a%party%&b \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		// The _KITS_ variants add a %kit% token on top of %party%, %arena% and %gametype%, which
		// the _NOKITS_ variants lack.
		FileManager.Thai.addDefault("ThaiMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bParty &a%party%&b \u0e44\u0e14\u0e49\u0e17\u0e49\u0e32 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits &a%kit%");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "\u00a7bParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &a%party%&b \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e44\u0e1b\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48\u0e2a\u0e19\u0e32\u0e21 &a%arena%&b \u0e14\u0e49\u0e27\u0e22\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 &a%gametype%&b \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits &a%kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DUELPARTY_ACCEPT", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The value embeds the text /duelparty join literally. Changing the command name elsewhere
		// does not update this default.
		FileManager.Thai.addDefault("ThaiMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% \u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duelparty join \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// This value carries %player% and %party% along with the same literal /duelparty join
		// text.
		FileManager.Thai.addDefault("ThaiMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% \u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e31\u0e1a %party% \u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duelparty join \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cParty %party% \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e2d\u0e1a\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e19\u0e40\u0e27\u0e25\u0e32\u0e17\u0e35\u0e48\u0e01\u0e33\u0e2b\u0e19\u0e14");
		// The key is spelled USUAGE, and lookups must match it exactly.
		FileManager.Thai.addDefault("ThaiMessages.INCORRECT_USUAGE", "&c\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07!");
		// The value contains the literal text /duel claim. It is only message text and registers
		// no command.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_CLAIM_BETS", "&e\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07 /duel claim \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e23\u0e31\u0e1a\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% \u0e44\u0e14\u0e49\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e23\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.RENAME_SUCCESS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e17\u0e33\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d Party \u0e40\u0e1b\u0e47\u0e19 %newname%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_RENAME_SUCCESS", "&eParty %oldname% \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e47\u0e19 %newname%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LEADERS_COMMAND", "&c\u0e21\u0e35\u0e41\u0e04\u0e48\u0e2b\u0e31\u0e27\u0e2b\u0e19\u0e49\u0e32 Party \u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// The key starts CHANGELEADERS_ and the value holds %rank%.
		FileManager.Thai.addDefault("ThaiMessages.CHANGELEADERS_DEMOTE", "&E\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e25\u0e14\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e40\u0e1b\u0e47\u0e19 %rank%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_DUEL_OFF", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_DUEL_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_ON", "&e\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FIGHT_OFF", "&e\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHAT_ON", "&e\u0e40\u0e1b\u0e34\u0e14 Party Chat \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_CHAT_OFF", "&e\u0e1b\u0e34\u0e14Party Chat \u0e41\u0e25\u0e49\u0e27");
		// The 1v1 timing keys use a lowercase v, and paths are case-sensitive. A lookup written
		// with GAME_1V1 would not reach this entry.
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_END", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e08\u0e1a\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e08\u0e1a\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// The _5 and _1 suffixes are part of the key names. The values hold no %time% token, so
		// the numbers are fixed in the text.
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END_5", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e35\u0e01 5 \u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_END_1", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2d\u0e35\u0e01 in 1 \u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_START_PARTY1", "&CParty1 \u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_START_PARTY2", "&CParty2 \u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e17\u0e35\u0e48\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// %kills% is the only token here. It is inserted into the sentence as given.
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e16\u0e36\u0e07 %kills% \u0e04\u0e19 \u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.LASTMANSTANDING_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e17\u0e35\u0e21\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e23\u0e2d\u0e14\u0e40\u0e1b\u0e47\u0e19\u0e17\u0e35\u0e21\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMITEDKILLS_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27 \u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e21\u0e14\u0e25\u0e07 Party \u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e21\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1d\u0e48\u0e32\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_FORFEIT", "&c%player% \u0e44\u0e14\u0e49\u0e22\u0e2d\u0e21\u0e41\u0e1e\u0e49\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// %party% names the party in the message. The value is stored without any check that the
		// party exists.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eParty %party% \u0e44\u0e21\u0e48\u0e21\u0e35\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e41\u0e25\u0e49\u0e27 \u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e14\u0e49\u0e08\u0e1a\u0e25\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPECTATE_MESSAGE_CANCEL", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e01\u0e25\u0e31\u0e1a\u0e21\u0e32\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e19\u0e35\u0e49\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_ARENA_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SERVER_RELOADING", "&A\u0e01\u0e33\u0e25\u0e31\u0e07\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14\u0e40\u0e0b\u0e34\u0e1f\u0e40\u0e27\u0e2d\u0e23\u0e4c");
		FileManager.Thai.addDefault("ThaiMessages.RANDOM_ARENA_SELECT", "&bA \u0e2a\u0e38\u0e48\u0e21\u0e2a\u0e19\u0e32\u0e21\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LEFT_BETS", "&c%player% \u0e44\u0e14\u0e49\u0e25\u0e07\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LEFT_BETS", "&c\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e25\u0e07\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_BETS", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e23\u0e32\u0e07\u0e27\u0e31\u0e25\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GAME_NOT_INGAME", "&C\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.CHALLENGED_ALREADY", "&C\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEl_CANNOT_START", "&C\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e23\u0e34\u0e48\u0e21\u0e44\u0e14\u0e49..");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_ENDSPAWN", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 EndSpawn");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNONE", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 %arena% \u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 1");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNTWO", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48 %arena% \u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 2");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWNSPECTATE", "&e\u0e44\u0e14\u0e49\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e23\u0e31\u0e1a\u0e0a\u0e21 %arena%");
		// The BRODCAST_ keys for the game modes each carry %winner% and %loser%, and their text
		// differs only in the mode name it contains.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %loser% \u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14 LastManStanding");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %loser% \u0e43\u0e19\u0e42\u0e2b\u0e21\u0e14 TeamKills");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30 the UnlimitedKills game vs %loser%");
		// The key uses the UNLIMTED and LOOSER spellings. Only the exact strings reach this entry.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&e\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&e\u0e2b\u0e21\u0e14\u0e40\u0e27\u0e25\u0e32! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&e\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&e\u0e08\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07! \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %party%");
		// The value uses the numbered tokens %player2% and %player1%, in that order, so the first
		// name shown is %player2%.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% \u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %player1%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&a\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %player%");
		// A later call registers a key that differs from this one only by a trailing space.
		// Because the space is part of the path, the two are separate entries and neither replaces
		// the other.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e40\u0e01\u0e21\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_A_GAME", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_IN_FIGHT", "&cParty \u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_PARTY_IN_FIGHT", "&cParty \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_NOT_IN_FIGHT", "&cParty \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// DUEl_TOGGLE_OFF has a lowercase l, while DUEL_TOGGLE_ON is all capitals. The two must be
		// looked up with their exact case.
		FileManager.Thai.addDefault("ThaiMessages.DUEl_TOGGLE_OFF", "&eDuel \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_TOGGLE_ON", "&eDuel \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.MSG_TOGGLED_OFF", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e34\u0e14\u0e23\u0e31\u0e1a Duel");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DUELPARTY_DECLINE", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% \u0e44\u0e14\u0e49\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_CHALLENGED", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GOING_TO_CHALLENGE", "&c\u0e23\u0e2d\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48 \u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e42\u0e14\u0e22\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ITEM_NOT_ALLOW", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e02\u0e2d\u0e07\u0e0a\u0e34\u0e49\u0e19\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.SPY_OFF", "&eSpy \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.SPY_ON", "&eSpy \u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.DONT_MOVE", "&c\u0e2d\u0e22\u0e48\u0e32\u0e02\u0e22\u0e31\u0e1a!");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_MOVE_IN_TIMER", "&c\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01\u0e40\u0e19\u0e37\u0e48\u0e48\u0e2d\u0e07\u0e08\u0e32\u0e01\u0e04\u0e38\u0e13\u0e02\u0e22\u0e31\u0e1a");
		// The chat format values carry %partyname%, %player% and %message%. The spy variant adds a
		// fixed bracketed tag before the same tokens.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		FileManager.Thai.addDefault("ThaiMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
		// Six request keys follow, one for each combination of kits, bets and give-backs, with
		// sender and receiver versions. Each combination needs its own exact path because nothing
		// builds keys from parts here.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_NOKITS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e15\u0e01\u0e41\u0e25\u0e30\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e33\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e21\u0e32\u0e40\u0e2d\u0e07");
		// The _KITS_ request variants add %kit% to %player% and %arena%, while the _NOKITS_
		// variants lack it.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01, \u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19 \u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_BETS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e08\u0e30\u0e44\u0e21\u0e48\u0e15\u0e01\u0e41\u0e25\u0e30\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERSEND_DUEL_KITS", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e40\u0e0a\u0e34\u0e0d\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %player% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% \u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a\u0e04\u0e38\u0e13 \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e17\u0e35\u0e48 %arena% \u0e42\u0e14\u0e22\u0e43\u0e0a\u0e49 Kits %kit%");
		// The _KIND suffix makes these paths distinct from PLAYER_ALREADY_IN_A_GAME and
		// ALREADY_IN_A_GAME above.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_A_GAME_KIND", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e19\u0e36\u0e07\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BLUE_TEAM_WON", "&e\u0e17\u0e35\u0e21\u0e2a\u0e35\u0e1f\u0e49\u0e32\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.RED_TEAM_WON", "&e\u0e17\u0e35\u0e21\u0e2a\u0e35\u0e41\u0e14\u0e07\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The _ONEVSONE variants carry %winner%, and the plain team-won keys carry no token.
		FileManager.Thai.addDefault("ThaiMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e35\u0e1f\u0e49\u0e32");
		FileManager.Thai.addDefault("ThaiMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e35\u0e41\u0e14\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.EDIT_NOT_ALLOW", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34\u0e43\u0e2b\u0e49\u0e41\u0e01\u0e49\u0e44\u0e02\u0e49\u0e2a\u0e34\u0e48\u0e07\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.GIVEBACKS_DISABLE", "&cGiveBacks \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.BETS_DISABLE", "&c\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SETTING_UP_GAME", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_QUEUE", "&c\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e04\u0e34\u0e27\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.NOT_IN_QUE_OR_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e04\u0e34\u0e27\u0e2b\u0e23\u0e37\u0e2d\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LMS_GUI", "&b\u0e17\u0e35\u0e21\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e2d\u0e22\u0e39\u0e48\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_GUI", "&b\u0e17\u0e35\u0e21\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e06\u0e48\u0e32\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e14\u0e49\u0e08\u0e33\u0e19\u0e27\u0e19 %kills% \u0e04\u0e19 \u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMTEDKILLS_GUI", "&b\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e40\u0e27\u0e25\u0e32\u0e2b\u0e21\u0e14\u0e25\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e30\u0e16\u0e39\u0e01\u0e2b\u0e22\u0e38\u0e14");
		// The three _INFO values have no colour code at all, so any formatting applied to them
		// must come from whatever displays them.
		FileManager.Thai.addDefault("ThaiMessages.TEAMKILLS_INFO", "TeamKills \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e02\u0e2d\u0e07\u0e41\u0e15\u0e48\u0e25\u0e30\u0e17\u0e35\u0e21\u0e42\u0e14\u0e22\u0e08\u0e30\u0e43\u0e0a\u0e49\u0e08\u0e33\u0e19\u0e27\u0e19\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e15\u0e31\u0e27\u0e0a\u0e35\u0e49\u0e27\u0e31\u0e14\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e17\u0e35\u0e21\u0e41\u0e23\u0e01\u0e17\u0e35\u0e48\u0e06\u0e48\u0e32\u0e44\u0e14\u0e49\u0e04\u0e23\u0e1a\u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e48\u0e2d\u0e19\u0e08\u0e30\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e42\u0e14\u0e22\u0e08\u0e30\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e27\u0e25\u0e32\u0e08\u0e33\u0e01\u0e31\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.LMS_INFO", "LastManStanding \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e42\u0e14\u0e22\u0e08\u0e30\u0e2b\u0e32\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e17\u0e35\u0e48\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e23\u0e2d\u0e14\u0e40\u0e1b\u0e47\u0e19\u0e04\u0e19\u0e2a\u0e38\u0e14\u0e17\u0e49\u0e32\u0e22\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e42\u0e14\u0e22\u0e08\u0e30\u0e44\u0e21\u0e48\u0e21\u0e35\u0e40\u0e27\u0e25\u0e32\u0e08\u0e33\u0e01\u0e31\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills \u0e40\u0e1b\u0e47\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e33\u0e01\u0e31\u0e14\u0e40\u0e27\u0e25\u0e32 \u0e42\u0e14\u0e22\u0e08\u0e30\u0e0a\u0e35\u0e49\u0e27\u0e31\u0e14\u0e1c\u0e39\u0e49\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e17\u0e35\u0e48\u0e21\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_SHOW_INVENTORY", "&b\u0e01\u0e14\u0e15\u0e23\u0e07\u0e19\u0e35\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e19\u0e14\u0e39\u0e0a\u0e48\u0e2d\u0e07\u0e40\u0e01\u0e47\u0e1a\u0e02\u0e2d\u0e07\u0e02\u0e2d\u0e07 %player%!");
		FileManager.Thai.addDefault("ThaiMessages.FEATURE_DISABLE", "&c\u0e23\u0e30\u0e1a\u0e1a\u0e19\u0e35\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.KIT_NO_ACCESS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e0a\u0e49 kit \u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.PERMISSION_SET", "&e\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c %permission% \u0e16\u0e39\u0e01\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e43\u0e2b\u0e49\u0e01\u0e31\u0e1a %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PERMISSION_REMOVED", "&e\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e16\u0e39\u0e01\u0e19\u0e33\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_GOING_TO_CHALLENGE", "&c\u0e23\u0e2d\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48 Party \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The list of game kind names in this value is plain text. Nothing here checks it against
		// the kinds the plugin accepts, so adding a kind means editing this string by hand.
		FileManager.Thai.addDefault("ThaiMessages.INCORRECT_GAMEKIND", "&c\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07! \u0e43\u0e0a\u0e49 Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		FileManager.Thai.addDefault("ThaiMessages.ARENA_LOBBY", "&eLobby \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e41\u0e25\u0e49\u0e27");
		// This value carries %arena% and %gamekind% tokens.
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_SET_WAITROOM", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e43\u0e2b\u0e49\u0e41\u0e01\u0e48\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17 %gamekind%");
		FileManager.Thai.addDefault("ThaiMessages.SAVED_CONFIGURATION_FILE", "&e\u00a7e\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RELOADED_FILES", "&e\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14\u0e44\u0e1f\u0e25\u0e4c\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a DaltaNor \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ERROR_RELOADING_DALTANOR", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e35\u0e42\u0e2b\u0e25\u0e14 DaltaNor \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.KIT_INVENTORY_SET", "&eKit %kitname% \u0e16\u0e39\u0e01\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.CREATE_YOUR_GAME", "&e\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_ON", "&e\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1b\u0e34\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.TOGGLE_OFF", "&e\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.INGAME_COMMAND", "&c\u0e04\u0e38\u0e13\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e40\u0e21\u0e37\u0e48\u0e2d\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.WORLD_DISABLED", "&cDaltaNor \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e43\u0e19 World \u0e19\u0e35\u0e49");
		// The dollar sign is literal text placed just before %money%. Only the token is meant to
		// be replaced.
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_MONEY", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e08\u0e33\u0e19\u0e27\u0e19 $%money%");
		FileManager.Thai.addDefault("ThaiMessages.RECIEVED_XP", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a %xp% xp");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_ENOUGH_XP", "&c\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_ENOUGH_MONEY", "&c\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_MONEY", "&c%player% \u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e40\u0e07\u0e34\u0e19\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// NOT_ENOUGH_XP_TO_REMOVE is registered three times in a row with the same value. The
		// repeats overwrite it with identical text, so the effective default is unchanged.
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// DISABLE is its own path at the ThaiMessages level and is stored separately from the XP
		// keys beside it.
		FileManager.Thai.addDefault("ThaiMessages.DISABLE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		FileManager.Thai.addDefault("ThaiMessages.NOT_ENOUGH_XP_TO_REMOVE", "&c\u0e04\u0e38\u0e13\u0e21\u0e35\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e44\u0e21\u0e48\u0e40\u0e1e\u0e35\u0e22\u0e07\u0e1e\u0e2d");
		// Keys with mixed case, such as RankedOrUnranked, must be looked up with that exact case.
		FileManager.Thai.addDefault("ThaiMessages.RankedOrUnranked", "\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a \u0e2b\u0e23\u0e37\u0e2d \u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.GAME_SETTING_GUI", "\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The GUI-title entries have no colour code except this one. Titles are stored as written,
		// ampersand included.
		FileManager.Thai.addDefault("ThaiMessages.RULES_GUI", "&5&l\u0e01\u0e0f");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE_GUI", "\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.BUILDMODE_DISABLE", "&c\u0e1b\u0e34\u0e14\u0e42\u0e2b\u0e21\u0e14\u0e2a\u0e23\u0e49\u0e32\u0e07");
		// This repeats BUILDMODE_DISABLE with the same value, and the last write leaves it as it
		// was.
		FileManager.Thai.addDefault("ThaiMessages.BUILDMODE_DISABLE", "&c\u0e1b\u0e34\u0e14\u0e42\u0e2b\u0e21\u0e14\u0e2a\u0e23\u0e49\u0e32\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_SPECTATE_SELF", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e23\u0e31\u0e1a\u0e0a\u0e21\u0e01\u0e32\u0e23\u0e41\u0e02\u0e48\u0e07\u0e02\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e40\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&e\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.YOU_WON", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30!");
		FileManager.Thai.addDefault("ThaiMessages.YOU_LOST", "&c\u0e04\u0e38\u0e13\u0e41\u0e1e\u0e49!");
		FileManager.Thai.addDefault("ThaiMessages.ELO_NOT_CHECKED", "&cElo \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a!");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_WON_FFA", "&a%player% \u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a FFA");
		FileManager.Thai.addDefault("ThaiMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		// The elo broadcast uses %winnerelo%, %winnereloadded%, %looserelo% and %loosereloadded%
		// alongside %winner%, %looser% and %arena%. The LOOSER spelling appears inside the tokens
		// too, so any replacement must match it exactly.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser%&b[%looserelo%] &c(%loosereloadded%)&a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The key mixes 1V1 in capitals with the suffix _NEW. The 2v2 and 3v3 keys below use a
		// lowercase v, so each must be spelled as registered.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser%&b[%looserelo%] &c(%loosereloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38%arena%");
		// Numbered tokens %w1%, %w2%, %l1% and %l2% each come with matching elo and eloadded
		// variants, eight player-related tokens in all plus %arena%.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The 3v3 value extends the pattern to w3 and l3, giving twelve player-related tokens plus
		// %arena%. Every one must be replaced for the sentence to read fully.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		// The _NOELO_ variants keep the player and arena tokens but drop every elo token.
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %looser% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% \u0e41\u0e25\u0e30 %w2% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1% \u0e41\u0e25\u0e30 %l2% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30\u0e08\u0e32\u0e01 %l1%, %l2%, %l3% &a\u0e17\u0e35\u0e48\u0e40\u0e01\u0e34\u0e14\u0e40\u0e2b\u0e15\u0e38 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SAVED_SCHEMATIC", "&aSchematic \u0e16\u0e39\u0e01\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.WORLDEDIT_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a WorldEdit");
		FileManager.Thai.addDefault("ThaiMessages.CITIZENS_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a Citizens");
		FileManager.Thai.addDefault("ThaiMessages.SCHEMATIC_NOT_FOUND", "&C\u0e44\u0e21\u0e48\u0e1e\u0e1a Schematic \u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.WORLDEDIT_NOT_SUPPORTED", "&c\u0e40\u0e0b\u0e34\u0e1f\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e15\u0e34\u0e14\u0e15\u0e31\u0e49\u0e07 WorldEdit");
		// These GUI label values are ASCII-only and carry no colour code.
		FileManager.Thai.addDefault("ThaiMessages.KITS_QUESTION_GUI", "Kits?");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI", "FFA");
		FileManager.Thai.addDefault("ThaiMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		FileManager.Thai.addDefault("ThaiMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		FileManager.Thai.addDefault("ThaiMessages.ONE_VS_ONE_GUI", "OneVsOne");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_BOT_GUI", "DuelBot");
		// This value is the display text for the leave-queue item and is stored with its colour
		// code.
		FileManager.Thai.addDefault("ThaiMessages.LEAVE_QUEUE_ITEM", "&c\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e04\u0e34\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.COMMAND_DISABLE", "&c\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e19\u0e35\u0e49\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19!");
		FileManager.Thai.addDefault("ThaiMessages.ALL_SIGNS_CLEARED", "&a\u0e1b\u0e49\u0e32\u0e22\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e35\u0e22\u0e23\u0e4c!");
		FileManager.Thai.addDefault("ThaiMessages.SEND_DUEL_GUI", "&a\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.DECLINE_DUEL_GUI", "&c\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The armour and weapon labels that follow are ASCII names after an ampersand code. Each
		// is an independent key that can be overridden on its own in the file.
		FileManager.Thai.addDefault("ThaiMessages.BOOTS_GUI", "&bBoots");
		FileManager.Thai.addDefault("ThaiMessages.HELMET_GUI", "&bHelmet");
		FileManager.Thai.addDefault("ThaiMessages.CHESTPLATE_GUI", "&bChestPlate");
		FileManager.Thai.addDefault("ThaiMessages.LEGGINGS_GUI", "&bLeggings");
		FileManager.Thai.addDefault("ThaiMessages.SWORDS_GUI", "&bSwords");
		FileManager.Thai.addDefault("ThaiMessages.AXE_GUI", "&bAxe");
		FileManager.Thai.addDefault("ThaiMessages.BOW_GUI", "&bBow");
		FileManager.Thai.addDefault("ThaiMessages.FIST_GUI", "&bFist");
		FileManager.Thai.addDefault("ThaiMessages.FISHINGROD_GUI", "&bFishingRod");
		FileManager.Thai.addDefault("ThaiMessages.SNOWBALLS_GUI", "&bSnowBalls");
		FileManager.Thai.addDefault("ThaiMessages.FIREBALLS_GUI", "&bFireBalls");
		FileManager.Thai.addDefault("ThaiMessages.EGGS_GUI", "&bEggs");
		FileManager.Thai.addDefault("ThaiMessages.REPAIR_GUI", "&bRepair");
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_GUI", "&bEnderPearl");
		FileManager.Thai.addDefault("ThaiMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		FileManager.Thai.addDefault("ThaiMessages.EXPLOSIONS_GUI", "&bExplosions");
		FileManager.Thai.addDefault("ThaiMessages.FLY_GUI", "&bFly");
		FileManager.Thai.addDefault("ThaiMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		FileManager.Thai.addDefault("ThaiMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		FileManager.Thai.addDefault("ThaiMessages.POTION_GUI", "&bPotion");
		// The value text is stored exactly as written, separate from the key name.
		FileManager.Thai.addDefault("ThaiMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		// The value mixes Thai escapes with the ASCII words chuck and bots, and the whole string
		// is stored as given.
		FileManager.Thai.addDefault("ThaiMessages.CHUCK_NOT_LOADED", "&c\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e42\u0e2b\u0e25\u0e14 chuck \u0e17\u0e35\u0e48\u0e43\u0e0a\u0e49\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a bots \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.ELO_SELF", "&celo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %elo%");
		FileManager.Thai.addDefault("ThaiMessages.BUILD_GUI", "&bBuild");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_GUI", "&bNormal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_GUI", "&bCombo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_GUI", "&bSoup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_GUI", "&bSumo");
		FileManager.Thai.addDefault("ThaiMessages.KITS_GUI", "&bKits");
		FileManager.Thai.addDefault("ThaiMessages.GIVEBACKS_GUI", "&bGiveBacks");
		FileManager.Thai.addDefault("ThaiMessages.BETS_GUI", "&bBets");
		// NOT_DUEL1V1_ARENA is registered again twice further down, and the last of those calls
		// decides the default.
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1");
		FileManager.Thai.addDefault("ThaiMessages.YOU_GUI", "\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.NEXTPLAYER_GUI", "\u0e04\u0e39\u0e48\u0e15\u0e48\u0e2d\u0e2a\u0e39\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ACCEPT_BETS_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_DECLINE_BETS_GUI", "&b\u0e04\u0e25\u0e34\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		// This registration differs from the first only by a trailing space inside the value. It
		// replaces that earlier default, and the call after it writes the same text again.
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 ");
		FileManager.Thai.addDefault("ThaiMessages.NOT_DUEL1V1_ARENA", "&C\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 ");
		FileManager.Thai.addDefault("ThaiMessages.ADDMONEY_BET_GUI", "&7\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e07\u0e34\u0e19\u0e2a\u0e39\u0e48\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		FileManager.Thai.addDefault("ThaiMessages.REMOVEMONEY_BET_GUI", "&7\u0e25\u0e1a\u0e40\u0e07\u0e34\u0e19\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ADDXP_BET_GUI", "&7\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e2a\u0e39\u0e48\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
		// REMOVEXP_BET_GUI is registered again a few calls below with a different value, and that
		// later value becomes the default.
		FileManager.Thai.addDefault("ThaiMessages.REMOVEXP_BET_GUI", "&7\u0e25\u0e1a\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ADDNAME_BET_GUI", "&e\u0e40\u0e1e\u0e34\u0e48\u0e21");
		FileManager.Thai.addDefault("ThaiMessages.REMOVENAME_BET_GUI", "&C\u0e25\u0e14");
		// ADD_BET_GUI and REMOVE_BET_GUI carry %amount%. The ADDNAME and REMOVENAME variants just
		// above carry no token.
		FileManager.Thai.addDefault("ThaiMessages.ADD_BET_GUI", "&e\u0e40\u0e1e\u0e34\u0e48\u0e21 %amount%");
		FileManager.Thai.addDefault("ThaiMessages.REMOVE_BET_GUI", "&C\u0e25\u0e14 %amount%");
		// This replaces the earlier REMOVEXP_BET_GUI default, so this text is what the file
		// receives when it has no entry of its own.
		FileManager.Thai.addDefault("ThaiMessages.REMOVEXP_BET_GUI", "&7\u0e25\u0e1a\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19");
		// The traded-amount labels end with %amount% after a colon and a space.
		FileManager.Thai.addDefault("ThaiMessages.MONEYTRADED_BET_GUI", "&d\u0e40\u0e07\u0e34\u0e19\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.XPTRADED_BET_GUI", "&d\u0e04\u0e48\u0e32\u0e1b\u0e23\u0e30\u0e2a\u0e1a\u0e01\u0e32\u0e23\u0e13\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.SIGN_REMOVED", "&a\u0e25\u0e1a\u0e1b\u0e49\u0e32\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NEEDS_PLAYERS", "&a\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %amount% \u0e04\u0e19\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e23\u0e34\u0e48\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// ROUND_STARTED carries %round%, and the 1v1 variant below adds %time% as well.
		FileManager.Thai.addDefault("ThaiMessages.ROUND_STARTED", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e2d\u0e1a\u0e17\u0e35\u0e48 %round% \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ROUND_1v1_TIME_START", "&b\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e2d\u0e1a\u0e17\u0e35\u0e48 %round% \u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e43\u0e19\u0e2d\u0e35\u0e01 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.ROUNDS", "&b\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LIVES", "&b\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.ITEMS_DISABLED_NOTIFY", "&e\u0e44\u0e2d\u0e40\u0e17\u0e21\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49:");
		FileManager.Thai.addDefault("ThaiMessages.SWITCH_ROUNDS", "&f\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.SWITCH_LIVES", "&f\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		// Each elo readout key names its mode in the key, and all of them take a single %amount%
		// token.
		FileManager.Thai.addDefault("ThaiMessages.GLOBAL_ELO", "&bElo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE1V1_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle1v1 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE2V2_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle2v2 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.BATTLE3V3_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Battle3v3 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ELO", "&bElo \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Duel1v1 \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		// RESET_PLAYER_ELO uses %player% and %type%, and ELO_CHANGE adds %amount% to those.
		FileManager.Thai.addDefault("ThaiMessages.RESET_PLAYER_ELO", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15 Elo \u0e02\u0e2d\u0e07 %player% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e2a\u0e39\u0e48\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.RESET_TYPE_ELO", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15\u0e04\u0e48\u0e32 Elo \u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e2a\u0e39\u0e48\u0e04\u0e48\u0e32\u0e40\u0e23\u0e34\u0e48\u0e21\u0e15\u0e49\u0e19\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ELO_CHANGE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e41\u0e01\u0e49\u0e44\u0e02 Elo \u0e02\u0e2d\u0e07 %player% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a %type% \u0e40\u0e1b\u0e47\u0e19 &b%amount%");
		// %word% is the token for the text that failed to parse.
		FileManager.Thai.addDefault("ThaiMessages.NOT_INTEGER", "&c%word% \u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48 Integer");
		FileManager.Thai.addDefault("ThaiMessages.ELO_RESTART", "&aElo \u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.SOMEONE_ALREADY_EDITING", "&c\u0e21\u0e35\u0e04\u0e19\u0e2d\u0e37\u0e48\u0e19\u0e01\u0e33\u0e25\u0e31\u0e07\u0e41\u0e01\u0e49\u0e44\u0e02\u0e49\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.YOU_LOST_TITLE", "&c\u0e1e\u0e48\u0e32\u0e22\u0e41\u0e1e\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.YOU_WON_TITLE", "&a\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e31\u0e22\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.NOT_FFA_ARENA", "&a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a FFA");
		FileManager.Thai.addDefault("ThaiMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards \u0e27\u0e48\u0e32\u0e07\u0e40\u0e1b\u0e25\u0e48\u0e32");
		// The key is spelled LANGAUGE. The value carries %target% and %lang%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_LANGAUGE_SEND", "&a%target% \u0e20\u0e32\u0e29\u0e32: %lang%");
		FileManager.Thai.addDefault("ThaiMessages.NOTHING_LOAD", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25");
		// This value holds %damage%, %player%, %health% and %MaxHealth%. The last token mixes
		// upper and lower case, so a case-sensitive replacement must use exactly that spelling.
		FileManager.Thai.addDefault("ThaiMessages.HEALTH_CHAT_DAMAGE", "&e\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e42\u0e08\u0e21\u0e15\u0e35 %damage% \u0e08\u0e32\u0e01 %player%. %health%/%MaxHealth%");
		FileManager.Thai.addDefault("ThaiMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin \u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e2d\u0e22\u0e39\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.BYPASS_ON", "&e\u0e40\u0e1b\u0e34\u0e14 DaltaNorItems Bypass Items");
		FileManager.Thai.addDefault("ThaiMessages.BYPASS_OFF", "&e\u0e1b\u0e34\u0e14 DaltaNorItems Bypass Items");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BUILD_ARENA", "&c\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 Battle1v1,Battle2v2 \u0e2b\u0e23\u0e37\u0e2d Battle3v3");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_IN_DUEL", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.GAME_TIME_BEFORE", "&bDuel \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.GAME_1v1_TIME_BEFORE", "&bDuel \u0e01\u0e33\u0e25\u0e31\u0e07\u0e08\u0e30\u0e40\u0e23\u0e34\u0e48\u0e21\u0e02\u0e36\u0e49\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.ENTITY_DISABLE", "&cEntity \u0e19\u0e35\u0e49\u0e16\u0e39\u0e01\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48");
		// %entity% is placed directly before the ASCII word entities in the stored text.
		FileManager.Thai.addDefault("ThaiMessages.NO_PERMISSION_MOB", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e43\u0e2b\u0e49\u0e43\u0e0a\u0e49 %entity% entities");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_GUI", "&bPlayer");
		FileManager.Thai.addDefault("ThaiMessages.CAVESPIDER_GUI", "&bCave Spider");
		FileManager.Thai.addDefault("ThaiMessages.IRONGOLEM_GUI", "&bIronGolem");
		FileManager.Thai.addDefault("ThaiMessages.PIGZOMBIE_GUI", "&bPigZombie");
		FileManager.Thai.addDefault("ThaiMessages.SKELETON_GUI", "&bSkeleton");
		FileManager.Thai.addDefault("ThaiMessages.ZOMBIE_GUI", "&bZombie");
		FileManager.Thai.addDefault("ThaiMessages.SLIME_GUI", "&bSlime");
		FileManager.Thai.addDefault("ThaiMessages.SPIDER_GUI", "&bSpider");
		FileManager.Thai.addDefault("ThaiMessages.WITCH_GUI", "&bWitch");
		FileManager.Thai.addDefault("ThaiMessages.WOLF_GUI", "&bWolf");
		// The gamekind keys pair %gamekind% with %arena%, except GAMEKIND_NOT_EXIST and
		// GAMEKIND_EXIST, which carry only %arena%.
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_ADDED", "&a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a %gamekind% \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e02\u0e49\u0e32\u0e21\u0e32\u0e43\u0e19\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_NOT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_EXIST", "&c\u0e2a\u0e19\u0e32\u0e21 %arena% \u0e21\u0e35\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e19\u0e35\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.GAMEKIND_REMOVED", "&a\u0e25\u0e1a\u0e23\u0e39\u0e1b\u0e41\u0e1a\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07 %gamekind% \u0e08\u0e32\u0e01\u0e2a\u0e19\u0e32\u0e21 %arena%");
		// %cooldown% is the only token here. The value does not fix the unit of the number.
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN", "&c\u0e15\u0e49\u0e2d\u0e07\u0e23\u0e2d\u0e2d\u0e35\u0e01: %cooldown% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.NOW_SPECTATING", "&B\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e04\u0e38\u0e13\u0e01\u0e33\u0e25\u0e31\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e1c\u0e39\u0e49\u0e23\u0e31\u0e1a\u0e0a\u0e21");
		// The quoted path ends with a space, making it a different key from
		// PLAYER_ALREADY_IN_A_GAME. A lookup without the trailing space reaches the earlier entry,
		// not this one.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ALREADY_IN_A_GAME ", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e01\u0e33\u0e25\u0e31\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NEVER_PLAYED", "&c\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e04\u0e19\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e40\u0e04\u0e22\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e21\u0e32\u0e01\u0e48\u0e2d\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SIGN_CREATED", "&a\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e1b\u0e49\u0e32\u0e22\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.LANGUAGE_CHANGE", "&a\u0e20\u0e32\u0e29\u0e32\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e43\u0e19\u0e15\u0e2d\u0e19\u0e19\u0e35\u0e49\u0e04\u0e37\u0e2d %lang%");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_LOBBY", "&e\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e2a\u0e39\u0e48\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07\u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.LOBBY_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e49\u0e2d\u0e07\u0e23\u0e31\u0e1a\u0e23\u0e2d\u0e07");
		// TELEPORT_SPAWN_NUM and SPAWN_NUM_DONT_EXIST both use %num%, and only the first also uses
		// %arena%.
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_SPAWN_NUM", "&e\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e44\u0e1b\u0e22\u0e31\u0e07\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e02\u0e2d\u0e07\u0e2a\u0e19\u0e32\u0e21 %arena%");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN_NUM_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14\u0e17\u0e35\u0e48 %num% \u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2a\u0e19\u0e32\u0e21\u0e19\u0e35\u0e49");
		// The value ends with a space inside the quotes, which is kept as part of the text.
		FileManager.Thai.addDefault("ThaiMessages.SUMO_ARENA", "&c\u0e19\u0e35\u0e48\u0e04\u0e37\u0e2d\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 sumo ");
		FileManager.Thai.addDefault("ThaiMessages.NOT_SUMO_ARENA", "&c\u0e19\u0e35\u0e48\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e2a\u0e19\u0e32\u0e21\u0e02\u0e2d\u0e07 sumo");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.CANNOT_LEAVE_IN_GAME", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The two kill-requirement messages use %kills%, and the _OTHER variant adds %target%.
		FileManager.Thai.addDefault("ThaiMessages.KILLS_RANKED_GAME", "&c\u0e14\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e06\u0e48\u0e32\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 %kills% \u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.KILLS_RANKED_GAME_OTHER", "&c%target% \u0e15\u0e49\u0e2d\u0e07\u0e06\u0e48\u0e32\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 %kills% \u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e02\u0e49\u0e32\u0e23\u0e48\u0e27\u0e21\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e41\u0e1a\u0e1a\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.RANKED_GUI", "&b\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_GUI", "&b\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		// Describes only the rule for party names. Enforcing it happens outside this
		// configuration.
		FileManager.Thai.addDefault("ThaiMessages.ONE_ARGS_PARTY_NAME", "&c\u0e0a\u0e37\u0e48\u0e2d\u0e02\u0e2d\u0e07 Party \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e27\u0e49\u0e19\u0e27\u0e23\u0e23\u0e04\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NO_RECENT_MATCH", "&c\u0e44\u0e21\u0e48\u0e21\u0e35\u0e1b\u0e23\u0e30\u0e27\u0e31\u0e15\u0e34\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07");
		// The rematch pair uses %target% on the sending side and %player% on the receiving side.
		FileManager.Thai.addDefault("ThaiMessages.SEND_DUEL1V1_REMATCH", "&b\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e02\u0e2d\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07\u0e43\u0e2b\u0e49 %target%");
		FileManager.Thai.addDefault("ThaiMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% \u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_CREATOR", "&9\u0e1c\u0e39\u0e49\u0e2a\u0e23\u0e49\u0e32\u0e07: %player%");
		// LORE_GUI_QUEUE carries %players% and %maxplayers% separated by a slash.
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_QUEUE", "&9\u0e04\u0e34\u0e27: %players%/%maxplayers%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_ARENA", "&9\u0e2a\u0e19\u0e32\u0e21: %arena%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_GAMETYPE", "&9\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e01\u0e21: %type%");
		// LORE_GUI_KIT uses %type%, while LORE_GUI_KIT_NAME uses %name%. The tokens differ even
		// though both describe kits.
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_KIT", "&9Kits: %type%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_RANKED", "&9\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LORE_GUI_UNRANKED", "&9\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.SCOREBOARD_NO_KITS", "\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		// The key keeps the INDIVDUAL spelling, and lookups must match it.
		FileManager.Thai.addDefault("ThaiMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.ALLOWED_RULES_GUI", "&a\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34");
		FileManager.Thai.addDefault("ThaiMessages.DISALLOWED_RULES_GUI", "&c\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e34");
		FileManager.Thai.addDefault("ThaiMessages.GAMETYPE_GUI", "\u0e42\u0e2b\u0e21\u0e14\u0e40\u0e01\u0e21");
		// The YES, NO and INDIVIDUAL item labels come in a plain set and a _KIT_ set. Each set has
		// its own independent paths.
		FileManager.Thai.addDefault("ThaiMessages.YES_GUI_ITEM", "&b\u0e43\u0e0a\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.NO_GUI_ITEM", "&b\u0e44\u0e21\u0e48");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUAL_GUI_ITEM", "&b\u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.YES_GUI_KIT_ITEM", "&bKits");
		FileManager.Thai.addDefault("ThaiMessages.NO_GUI_KIT_ITEM", "&c\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		// The value begins with an ampersand code followed by a space before the text, and that
		// space is stored too.
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_SENT", "&7 \u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e44\u0e1b\u0e2a\u0e39\u0e48 &b%party%");
		FileManager.Thai.addDefault("ThaiMessages.PARTY_REQUEST_RECEIVED", "&7\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07 Party \u0e08\u0e32\u0e01 &b%party%");
		FileManager.Thai.addDefault("ThaiMessages.ACCEPT", "&b[\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DECLINE", "&c[\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18]");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ME", "&e[\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e15\u0e23\u0e07\u0e19\u0e35\u0e49]");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_ME_HOVER", "&b[\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e14\u0e39\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21\u0e17\u0e35\u0e48\u0e2b\u0e49\u0e32\u0e21\u0e43\u0e0a\u0e49]");
		FileManager.Thai.addDefault("ThaiMessages.ROUNDS_MESSAGE", "\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e2d\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.LIVES_MESSAGE", "\u0e42\u0e2b\u0e21\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e35\u0e27\u0e34\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.RANKED_MESSAGE", "\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_MESSAGE", "\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		// BUILD_MESSAGE through SUMO_MESSAGE are registered again later with the same values, so
		// the repeats leave the defaults as they are.
		FileManager.Thai.addDefault("ThaiMessages.BUILD_MESSAGE", "Build");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_MESSAGE", "Normal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_MESSAGE", "Combo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_MESSAGE", "Soup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_MESSAGE", "Sumo");
		// ENABLED_MESSAGE is registered again later with the same value. DISABLED_MESSAGE, on the
		// next line, is registered again later with a different value, which then becomes the
		// default.
		FileManager.Thai.addDefault("ThaiMessages.ENABLED_MESSAGE", "\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.DISABLED_MESSAGE", "\u0e44\u0e21\u0e48\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// The value uses an uppercase L after an ampersand, and it is stored exactly as written.
		FileManager.Thai.addDefault("ThaiMessages.NOKITS_MESSAGE", "&4&L\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49 Kits");
		FileManager.Thai.addDefault("ThaiMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits \u0e2a\u0e48\u0e27\u0e19\u0e15\u0e31\u0e27");
		// The START and END separators are identical strings of equals signs after an ampersand
		// code.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_SENT", "&7\u0e04\u0e38\u0e13\u0e2a\u0e48\u0e07\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e16\u0e36\u0e07 &b%target%");
		FileManager.Thai.addDefault("ThaiMessages.REQUEST_RECEIVED", "&7\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e04\u0e33\u0e17\u0e49\u0e32\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07\u0e08\u0e32\u0e01 &b%target%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ARENA", "&8-&a\u0e2a\u0e19\u0e32\u0e21 &e%arena%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		// The duel summary lines each take one token: %bets%, %givebacks%, %type% or %name%.
		// ROUNDSORLIVES takes both %type% and %amount%.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_BETS", "&8-&a\u0e40\u0e14\u0e34\u0e21\u0e1e\u0e31\u0e19: &e%bets%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&a\u0e02\u0e2d\u0e07\u0e15\u0e01: &e%givebacks%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&a\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17: &e%type%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&a\u0e42\u0e2b\u0e21\u0e14: &e%type%");
		// The value ends with a colon and a space and carries no token, so any text that follows
		// has to be appended by the caller.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&a\u0e1b\u0e34\u0e14\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e44\u0e2d\u0e40\u0e17\u0e47\u0e21: ");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CLICK_TO", "&8-\u00a7a\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d ");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ACCEPT", "&b[\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_DECLINE", "&c[\u0e44\u0e21\u0e48\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a]");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_ACCEPT_HOVER", "&b\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_DECLINE_HOVER", "&c\u0e44\u0e21\u0e48\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_GUI_CONTINUE", "&B\u0e15\u0e48\u0e2d\u0e44\u0e1b");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CHOOSE_KIT", "&b\u0e40\u0e25\u0e37\u0e2d\u0e01 kit");
		// DUEL1V1_SELECT_KIT uses %kit%, and DUEL1V1_CLICK_SWITCH uses %type%.
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_SELECT_KIT", "&B\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.DUEL1V1_CLICK_SWITCH", "&B\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e40\u0e1b\u0e47\u0e19 %type%");
		// The queue and fight counters each take %amount% after a colon placed between colour
		// codes.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_IN_QUEUE_MESSAGE", "&a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e04\u0e34\u0e27&8:&7%amount%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_IN_FIGHT_MESSAGE", "&a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e23\u0e30\u0e25\u0e2d\u0e07&8:&7%amount%");
		FileManager.Thai.addDefault("ThaiMessages.LOCKED_KIT", "&c&lLocked");
		FileManager.Thai.addDefault("ThaiMessages.LOCKED_KIT_PERMISSION", "\u00a7cPermission:&c&l %permission%");
		// These four values begin with a slash after the colour code, and the slash is literal
		// text.
		FileManager.Thai.addDefault("ThaiMessages.DUEL_NO_CLICK_ACCEPT", "&b/\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUEL_NO_CLICK_DECLINE", "&b/\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		FileManager.Thai.addDefault("ThaiMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/\u0e22\u0e2d\u0e21\u0e23\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/\u0e1b\u0e0f\u0e34\u0e40\u0e2a\u0e18");
		FileManager.Thai.addDefault("ThaiMessages.TELEPORT_KITEDITOR_SPAWN", "&e\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e04\u0e25\u0e37\u0e48\u0e2d\u0e19\u0e22\u0e49\u0e32\u0e22\u0e21\u0e32\u0e22\u0e31\u0e07\u0e2b\u0e49\u0e2d\u0e07 Kit Edit");
		FileManager.Thai.addDefault("ThaiMessages.SPAWN_KITEDITOR_DONT_EXIST", "&c\u0e44\u0e21\u0e48\u0e1e\u0e1a\u0e2b\u0e49\u0e2d\u0e07 Kit Editor");
		// The KITEDITOR keys are independent paths, and only KITEDITOR_SELECT carries a token
		// (%kit%).
		FileManager.Thai.addDefault("ThaiMessages.ARENA_KITEDITOR", "&e\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e2b\u0e49\u0e2d\u0e07\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a Kit Editor \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_NOT_IN_KITEDITOR", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor ");
		FileManager.Thai.addDefault("ThaiMessages.ALREADY_IN_KITEDITOR", "&c\u0e04\u0e38\u0e13\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor \u0e2d\u0e22\u0e39\u0e48\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NO_KITEDITOR_COMMANDS", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e23\u0e30\u0e2b\u0e27\u0e48\u0e32\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19 Kit Editor");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_RESET", "&aKit \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_SAVE", "&aKit \u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_LEAVE", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e2d\u0e2d\u0e01\u0e08\u0e32\u0e01 kit editor");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_SELECT", "&a\u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e25\u0e37\u0e2d\u0e01 kit %kit%");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_GUI", "&bKoth");
		FileManager.Thai.addDefault("ThaiMessages.SPLEEF_GUI", "&bSpleef");
		FileManager.Thai.addDefault("ThaiMessages.BEDWARS_GUI", "&bBedWars");
		FileManager.Thai.addDefault("ThaiMessages.SKYWARS_GUI", "&bSkyWars");
		// %gamemode% and %amount% are both required, with the mode name placed before the word
		// Elo.
		FileManager.Thai.addDefault("ThaiMessages.GAMEMODE_ELO", "&b%gamemode% Elo \u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e04\u0e37\u0e2d %amount%");
		FileManager.Thai.addDefault("ThaiMessages.PVPBOTS_GUI_ITEM", "&b\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1a\u0e2d\u0e17");
		FileManager.Thai.addDefault("ThaiMessages.DUELPLAYERS_GUI_ITEM", "&b\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		FileManager.Thai.addDefault("ThaiMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		FileManager.Thai.addDefault("ThaiMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI_ITEM", "&BFFA");
		// The four difficulty labels are separate keys and share no value.
		FileManager.Thai.addDefault("ThaiMessages.EASY_GUI_ITEM", "&b\u0e07\u0e48\u0e32\u0e22");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_GUI_ITEM", "&b\u0e1b\u0e32\u0e19\u0e01\u0e25\u0e32\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.HARD_GUI_ITEM", "&b\u0e22\u0e32\u0e01");
		FileManager.Thai.addDefault("ThaiMessages.EXPERT_GUI_ITEM", "&b\u0e22\u0e32\u0e01\u0e17\u0e35\u0e48\u0e2a\u0e38\u0e14");
		// The _JOIN_ITEMS labels use two ampersand codes in a row before the text.
		FileManager.Thai.addDefault("ThaiMessages.RANKED_GUI_JOIN_ITEMS", "&b&l\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&l\u0e44\u0e21\u0e48\u0e08\u0e31\u0e14\u0e2d\u0e31\u0e19\u0e14\u0e31\u0e1a");
		FileManager.Thai.addDefault("ThaiMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		FileManager.Thai.addDefault("ThaiMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&l\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1a\u0e2d\u0e17");
		FileManager.Thai.addDefault("ThaiMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&l\u0e2a\u0e39\u0e49\u0e01\u0e31\u0e1a\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19\u0e2d\u0e37\u0e48\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&l\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
		FileManager.Thai.addDefault("ThaiMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&l\u0e15\u0e31\u0e27\u0e41\u0e01\u0e49\u0e44\u0e02 Kit");
		// BUILD_MESSAGE is registered again here with the same value as before. This line and the
		// next four repeat earlier paths and leave their defaults unchanged.
		FileManager.Thai.addDefault("ThaiMessages.BUILD_MESSAGE", "Build");
		FileManager.Thai.addDefault("ThaiMessages.NORMAL_MESSAGE", "Normal");
		FileManager.Thai.addDefault("ThaiMessages.COMBO_MESSAGE", "Combo");
		FileManager.Thai.addDefault("ThaiMessages.SOUP_MESSAGE", "Soup");
		FileManager.Thai.addDefault("ThaiMessages.SUMO_MESSAGE", "Sumo");
		// SPLEEF, SKYWARS, BEDWARS and KOTH message keys appear only here, so these calls are
		// their first and only defaults.
		FileManager.Thai.addDefault("ThaiMessages.SPLEEF_MESSAGE", "Spleef");
		FileManager.Thai.addDefault("ThaiMessages.SKYWARS_MESSAGE", "SkyWars");
		FileManager.Thai.addDefault("ThaiMessages.BEDWARS_MESSAGE", "BedWars");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_MESSAGE", "Koth");
		// Same value as the earlier ENABLED_MESSAGE registration, so the default stays as it was.
		FileManager.Thai.addDefault("ThaiMessages.ENABLED_MESSAGE", "\u0e40\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		// This replaces the earlier DISABLED_MESSAGE default with a different value, and this is
		// the one the file receives when it has no entry.
		FileManager.Thai.addDefault("ThaiMessages.DISABLED_MESSAGE", "\u0e1b\u0e34\u0e14\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19");
		FileManager.Thai.addDefault("ThaiMessages.NOT_FOR_GAMEMODE", "&cArena \u0e17\u0e35\u0e48\u0e04\u0e38\u0e13\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e25\u0e48\u0e19\u0e01\u0e31\u0e1a Gamemode \u0e19\u0e35\u0e49\u0e44\u0e14\u0e49");
		// CORNER_SET and BED_SET take a %num% token.
		FileManager.Thai.addDefault("ThaiMessages.CORNER_SET", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32 Corner %num% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.BED_SET", "&e\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32 Bed %num% \u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.NOT_A_BLOCK", "&c\u0e42\u0e1b\u0e23\u0e14\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e1a\u0e19\u0e1a\u0e25\u0e47\u0e2d\u0e04");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_A_BLOCK", "&E\u0e42\u0e1b\u0e23\u0e14\u0e04\u0e25\u0e34\u0e4a\u0e01\u0e1a\u0e19\u0e1a\u0e25\u0e47\u0e2d\u0e04");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BEDWARS_ARENA", "&EArena \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e01\u0e31\u0e1a Bedwar \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NOT_KOTH_ARENA", "&EArena \u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e01\u0e31\u0e1a koth \u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_GO", "&a\u0e40\u0e23\u0e34\u0e48\u0e21!");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_TEAM_LOST", "&c\u0e17\u0e35\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e41\u0e1e\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_TEAM_WON", "&a\u0e17\u0e35\u0e21\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e0a\u0e19\u0e30");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_DIED", "&c\u0e04\u0e38\u0e13\u0e15\u0e32\u0e22");
		// Title and subtitle keys come in separate entries. SUBTITLE_ELIMINATED_BY carries
		// %player%, and SUBTITLE_ELIMINATED carries no token.
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_ELIMINATED_BY", "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player% \u0e01\u0e33\u0e08\u0e31\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_ELIMINATED", "\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e41\u0e25\u0e49\u0e27");
		FileManager.Thai.addDefault("ThaiMessages.TITLE_RESPAWNING", "&c&l\u0e01\u0e33\u0e25\u0e31\u0e07\u0e01\u0e25\u0e31\u0e1a\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e08\u0e38\u0e14\u0e40\u0e01\u0e34\u0e14");
		// %time% is the only token in the respawn subtitle.
		FileManager.Thai.addDefault("ThaiMessages.SUBTITLE_RESPAWNING_TIME", "\u0e04\u0e38\u0e13\u0e08\u0e30\u0e40\u0e01\u0e34\u0e14\u0e43\u0e2b\u0e21\u0e48\u0e43\u0e19 %time% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		// The KOTH capture messages have team and player variants, using %team% and %player%
		// respectively.
		FileManager.Thai.addDefault("ThaiMessages.KOTH_CAPTURED_TEAM", "Team %team% &7\u0e44\u0e14\u0e49\u0e22\u0e36\u0e14\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_CAPTURED_PLAYER", "%player% &7\u0e44\u0e14\u0e49\u0e22\u0e36\u0e14\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7\u0e40\u0e2a\u0e35\u0e22\u0e01\u0e32\u0e23\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 KOTH");
		FileManager.Thai.addDefault("ThaiMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7\u0e40\u0e2a\u0e35\u0e22\u0e01\u0e32\u0e23\u0e1b\u0e01\u0e04\u0e23\u0e2d\u0e07 KOTH");
		// PLAYER_KILLED_BY and PLAYER_ELIMINATED_BY take %player% and %killer%. The plain DIED and
		// ELIMINATED keys take only %player%.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_KILLED_BY", "%player% &7\u0e16\u0e39\u0e01\u0e2a\u0e31\u0e07\u0e2b\u0e32\u0e23\u0e42\u0e14\u0e22 %killer%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ELIMINATED_BY", "%player% &7\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14\u0e42\u0e14\u0e22 %killer%");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_DIED", "%player% &7\u0e15\u0e32\u0e22");
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_ELIMINATED", "%player% &7\u0e16\u0e39\u0e01\u0e01\u0e33\u0e08\u0e31\u0e14");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_TITLE", "&c&l\u0e1e\u0e31\u0e07\u0e1e\u0e34\u0e19\u0e32\u0e28");
		// The _SOLO bed subtitles name a %player%. The team variants of the same messages take
		// %player% or %team% as their values show.
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SUBTITLE_SOLO", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SUBTITLE", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e17\u0e35\u0e21\u0e04\u0e38\u0e13\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_TITLE", "&a&l\u0e1e\u0e31\u0e07\u0e1e\u0e34\u0e19\u0e32\u0e28");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "\u0e04\u0e38\u0e13\u0e17\u0e33\u0e25\u0e32\u0e22\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07 &f%player%");
		FileManager.Thai.addDefault("ThaiMessages.BED_YOU_DESTROYED_SUBTITLE", "\u0e04\u0e38\u0e13\u0e17\u0e33\u0e25\u0e32\u0e22\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07\u0e17\u0e35\u0e21 &f%team%");
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED", "&7Team %team% &7\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		// BED_DESTROYED_SOLO uses %destroyedplayer% as well as %player%, two separate tokens.
		FileManager.Thai.addDefault("ThaiMessages.BED_DESTROYED_SOLO", "\u0e40\u0e15\u0e35\u0e22\u0e07\u0e02\u0e2d\u0e07 %destroyedplayer% &7\u0e16\u0e39\u0e01\u0e17\u0e33\u0e25\u0e32\u0e22\u0e42\u0e14\u0e22\u0e1c\u0e39\u0e49\u0e40\u0e25\u0e48\u0e19 %player%");
		FileManager.Thai.addDefault("ThaiMessages.COMMANDS_IN_QUEUE", "&c\u0e04\u0e38\u0e13\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e44\u0e14\u0e49\u0e43\u0e19\u0e02\u0e13\u0e30\u0e23\u0e2d\u0e04\u0e34\u0e27");
		// The actionbar variant and the plain ENDERPEARL_COOLDOWN key both use %cooldown%, but
		// they are separate paths with different text.
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35");
		FileManager.Thai.addDefault("ThaiMessages.ENDERPEARL_COOLDOWN_TEXT", "&c\u0e04\u0e38\u0e13\u0e22\u0e31\u0e07\u0e43\u0e0a\u0e49 Enderpearl \u0e44\u0e21\u0e48\u0e44\u0e14\u0e49");
		FileManager.Thai.addDefault("ThaiMessages.NOT_BED", "&c\u0e19\u0e35\u0e48\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e48\u0e40\u0e15\u0e35\u0e22\u0e07");
		FileManager.Thai.addDefault("ThaiMessages.SELECTION_CANCEL", "&c\u0e01\u0e32\u0e23\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e16\u0e39\u0e01\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01");
		// %lang% names the language all players were reset to.
		FileManager.Thai.addDefault("ThaiMessages.LANGUAGE_RESET_ALL", "&a\u0e23\u0e35\u0e40\u0e0b\u0e47\u0e15\u0e20\u0e32\u0e29\u0e32\u0e17\u0e31\u0e49\u0e07\u0e2b\u0e21\u0e14\u0e40\u0e1b\u0e47\u0e19 %lang%");
		// From here on most values are ASCII-only text after the colour code. They are stored
		// exactly as written.
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		FileManager.Thai.addDefault("ThaiMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		FileManager.Thai.addDefault("ThaiMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		FileManager.Thai.addDefault("ThaiMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		// %target% is the only token in the player stats reset message.
		FileManager.Thai.addDefault("ThaiMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		FileManager.Thai.addDefault("ThaiMessages.PLEASE_WAIT", "&ePlease Wait..");
		// This key ends in _NEW and is separate from RESET_PLAYER_ELO above. It carries only
		// %player%.
		FileManager.Thai.addDefault("ThaiMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		FileManager.Thai.addDefault("ThaiMessages.GUI_ITEM_SET", "&eGUI Item Set");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		FileManager.Thai.addDefault("ThaiMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		FileManager.Thai.addDefault("ThaiMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		// The created and deleted messages for replicated game modes use %name%.
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		FileManager.Thai.addDefault("ThaiMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
		FileManager.Thai.addDefault("ThaiMessages.MUST_BE_INTEGER", "&cMust be an integer");
		// This second registration of GAME_ENDED replaces the one made near the top of the method.
		// Its value is the effective default.
		FileManager.Thai.addDefault("ThaiMessages.GAME_ENDED", "&6Game Ended.");
		FileManager.Thai.addDefault("ThaiMessages.NEXT_PAGE_GUI", "&cNext Page");
		FileManager.Thai.addDefault("ThaiMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		FileManager.Thai.addDefault("ThaiMessages.BOT_LEVEL_GUI", "Bot Level");
		// PLAYERS_PAGE_GUI was registered two calls earlier with the same value, so this repeat
		// changes nothing.
		FileManager.Thai.addDefault("ThaiMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		FileManager.Thai.addDefault("ThaiMessages.KIT_TYPE", "Kit Type");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_TO_JOIN", "&f&lClick To Join");
		FileManager.Thai.addDefault("ThaiMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
		// TOP_STATS takes %number%, %name% and %amount%, one line per ranked entry.
		FileManager.Thai.addDefault("ThaiMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
		// Runs only after every default above is registered, so saveThai sees the full key set
		// with copyDefaults already on. Any default added after this call would not be part of
		// what it handles.
		FileManager.saveThai();
	}

	/*
	 * Builds the Italian message table: one YamlConfiguration is loaded from FileManager.fileItalian
	 * when the class initializes and is stored in the shared static field Italian. languageItalian
	 * switches on copyDefaults, registers a default text under the ItalianMessages section for every
	 * message key, and then calls saveItalian. Values already in the loaded file take priority over
	 * these defaults on lookup. A key missing from the file resolves to its default only after
	 * languageItalian has run, so the method has to run before other code reads such keys.
	 * languageChinese has an empty body and registers nothing.
	 *
	 * Has only static members, so the configuration below is a single instance shared by every caller,
	 * not per-object state. Nothing here needs an instance of the class.
	 */

//Other
public static void languageItalian() {
	// copyDefaults is read when the configuration is serialized, not when addDefault is called, so
	// switching it on before the defaults has the same effect as switching it on after them, as
	// long as it happens before saving. With it on, serialized output includes the default for
	// every path the file lacks and keeps every value the file already has. A translator's edits
	// therefore survive, and newly added keys appear in the file.
	Italian.options().copyDefaults(true);
	
	// This is the only non-string default: a Boolean, written as a YAML boolean rather than quoted
	// text. Paths are split on '.', the default separator, so every key in this method becomes a
	// child of one ItalianMessages section. Nothing in this method reads the flag; it only seeds
	// the value.
	Italian.addDefault("ItalianMessages.Enabled", true);
	
	//Start Arena commands messages
	Italian.addDefault("ItalianMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
	// Each addDefault registers only a fallback. If the loaded file already holds a value at the
	// path, lookups return the file's value and copyDefaults does not overwrite it. Changing a
	// string here therefore only affects files that do not yet contain the key.
	Italian.addDefault("ItalianMessages.ARENA_EXIST", "&cQuesta Arena già esiste!"); 
	// %arena% is stored verbatim; this method performs no substitution. Whoever shows the text has
	// to replace the token, or it appears literally. For example, replacing %arena% with Castle
	// turns this into "&eArena Castle creata".
	Italian.addDefault("ItalianMessages.ARENA_CREATE", "&eArena %arena% creata"); 
	// The '&' prefixes are stored as plain characters, like every other formatting prefix here.
	// Nothing in this method turns them into chat formatting, so any conversion happens wherever
	// the text is read.
	Italian.addDefault("ItalianMessages.ARENA_NOT_FOUND", "&CL'arena non è stats trovata!"); 
	Italian.addDefault("ItalianMessages.ARENA_DELETE", "&eArena %arena% eliminata"); 
	// The ALREADY_DISABLED, ALREADY_ENABLED, DISABLED and ENABLED keys differ by one word each.
	// The caller picks the path that matches the arena's current state, and a lookup has to use
	// the exact path.
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_DISABLED", "&cQuesta Arena è già disabilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_ENABLED", "&cQuesta Arena è già abilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLED", "&eArena %arena% disabilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_ENABLED", "&eArena %arena% abilitata"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLE_MSG", "&cL'arena è disabilitata"); 
	// The spectating variants repeat the enable and disable pattern above under separate keys.
	// Only the two state-change texts below take %arena%; the two "already" texts take no token.
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cSpectare in questa Arena è già disabilitato");
	Italian.addDefault("ItalianMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cSpectare in questa arena è già abilitato"); 
	Italian.addDefault("ItalianMessages.ARENA_DISABLED_SPECTATING", "&eSpectare in %arena% è stato disabilitato"); 
	Italian.addDefault("ItalianMessages.ARENA_ENABLED_SPECTATING", "&eSpectare in %arena% è stato abilitato"); 
	// Carries two formatting prefixes around the %arena% token, so the arena name is shown with a
	// different prefix from the surrounding words.
	Italian.addDefault("ItalianMessages.ARENA_FORCEEND", "&aL'arena &c%arena% &aè stata chiusa da un admin"); 
	Italian.addDefault("ItalianMessages.ARENA_PLAYER_STOPARENA", "&aHai chiuso l'arena &c%arena%"); 
	Italian.addDefault("ItalianMessages.ARENA_PLAYER_STOPALLARENA", "&aHai chiuso tutte le arene"); 
	// Takes no token, unlike the spawn texts that follow, which name the arena through %arena%.
	Italian.addDefault("ItalianMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
	Italian.addDefault("ItalianMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 impostato in %arena%");
	Italian.addDefault("ItalianMessages.ARENA_SECONDSPAWN", "&eSpawn 2 impostato in %arena%");
	// Takes two tokens, %num% and %arena%, and each must be replaced separately. With num 3 and
	// arena Castle the text becomes "&eSpawn 3 impostato in Castle". Because the two tokens share
	// no text, the order of replacement does not change the result.
	Italian.addDefault("ItalianMessages.ARENA_NUMSPAWN", "&eSpawn %num% impostato in %arena%");
	Italian.addDefault("ItalianMessages.ARENA_SPECTATESPAWN", "&eSpawn spettatori impostato in %arena%"); 
	// The PLACE, BREAK, DROP and COMMANDS texts take no token, so they can be sent as stored.
	Italian.addDefault("ItalianMessages.ARENA_PLACE_BLOCKS", "&cNon puoi pizzare blocchi in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_BREAK_BLOCKS", "&cNonh puoi rompere blocchi in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_DROP_ITEMS", "&cNon puoi droppare oggetti in battaglia"); 
	Italian.addDefault("ItalianMessages.ARENA_USE_COMMANDS", "&cNon puoi usare comandi in battaglia"); 
	// The *_DONT_EXIST group covers each kind of location the arena setup texts above refer to:
	// all spawns, spawn 1, spawn 2 and the end spawn.
	Italian.addDefault("ItalianMessages.SPAWNS_DONT_EXIST", "&cNon esistono spawn"); 
	Italian.addDefault("ItalianMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 inesistente"); 
	Italian.addDefault("ItalianMessages.ARENA_DONT_EXIST", "&cArena inesistente"); 
	Italian.addDefault("ItalianMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 inesistente"); 
	Italian.addDefault("ItalianMessages.SPAWNEND_DONT_EXIST", "&cSpawn Finale inesistente"); 
	// The PLAYERSEND_ texts take no token. Their counterparts without that prefix, two lines
	// below, carry %player%.
	Italian.addDefault("ItalianMessages.PLAYERSEND_LEFT_QUENCE", "&aHai lasciato la coda"); 
	Italian.addDefault("ItalianMessages.PLAYERSEND_LEFT_GAME", "&aHai lasciato il gioco"); 
	Italian.addDefault("ItalianMessages.LEFT_QUENCE", "&a%player% ha lasciato la coda"); 
	Italian.addDefault("ItalianMessages.LEFT_GAME", "&a%player% ha lasciato il gico"); 
	// ALREADY_SENT_REQUEST and PLAYER_ALREADY_SENT_REQUEST are separate paths with different
	// texts, and both take no token.
	Italian.addDefault("ItalianMessages.ALREADY_SENT_REQUEST", "&CHai già inviato una richiesta"); 
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_SENT_REQUEST", "&CQualcuno ha già inviato una richiesta a questa arena"); 
	Italian.addDefault("ItalianMessages.ARENA_INGAME", "&cArena in uso"); 
	// Accept and deny come in pairs here too: the PLAYER_ form has no token, and the plain form
	// carries %player%.
	Italian.addDefault("ItalianMessages.PLAYER_ACCEPT_1V1", "&eHai accettato la sfida"); 
	Italian.addDefault("ItalianMessages.ACCEPT_1V1", "&e%player% ha accettato la sfida"); 
	Italian.addDefault("ItalianMessages.PLAYER_DENY_1V1", "&eHai rifiutato la sfida"); 
	Italian.addDefault("ItalianMessages.DENY_1V1", "&e%player% ha rifiutato la sfida"); 
	Italian.addDefault("ItalianMessages.NO_CLAIM", "&eNon hai nulla da riscattare"); 
	Italian.addDefault("ItalianMessages.GAME_NOT_FOUND", "&cPartita non trovata"); 
	// Holds the same text as ARENA_INGAME above but under its own path. Changing one in the file
	// does not change the other.
	Italian.addDefault("ItalianMessages.ARENA_INUSE", "&cArena in uso"); 
	Italian.addDefault("ItalianMessages.DUEL_STARTED", "&bDuello iniziato, che vina il migliore!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_NOT", "&CNon stai spectando"); 
	Italian.addDefault("ItalianMessages.SPECTATE_LEAVE", "&BSei uscito dalla modalità spettatore"); 
	Italian.addDefault("ItalianMessages.SPECTATESPAWN_DONT_EXIST", "&CSpawn spettatore non trovato"); 
	Italian.addDefault("ItalianMessages.SPECTATE_DISABLE", "&CSpectare è disabilitato in questa arena"); 
	// The three SPECTATING_ texts each take a different token: %arena%, %player% or %party%. Only
	// the token present in the chosen text gets replaced.
	Italian.addDefault("ItalianMessages.SPECTATING_ARENA", "&BStai spectando %arena%"); 
	Italian.addDefault("ItalianMessages.SPECTATING_PLAYER", "&BStai spectando il giocatore %player%"); 
	Italian.addDefault("ItalianMessages.SPECTATING_PARTY", "&BStai spectando il party %party%"); 
	// LOST_DUEL takes %winner% and WON_DUEL takes %loser%, so each side's text names the other
	// side.
	Italian.addDefault("ItalianMessages.LOST_DUEL", "&aHai perso il duello contro %winner%"); 
	Italian.addDefault("ItalianMessages.WON_DUEL", "&aHai vinto il duello contro %loser%"); 
	// Takes three tokens. With winner A, loser B and arena Castle, the text becomes "&aA ha vinto
	// la partita contro B at arena Castle".
	Italian.addDefault("ItalianMessages.BRODCAST_DUEL", "&a%winner% ha vinto la partita contro %loser% at arena %arena%"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_QUENCE", "&ESei entrato in coda"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_BATTLE", "&eSei uscito dalla coda"); 
	Italian.addDefault("ItalianMessages.SPECTATE_END_MESSAGE", "&eIl duello è finito"); 
	// Lookups must use this path exactly as spelled; a path built from the SPECTATE_ prefix of its
	// neighbours does not reach it.
	Italian.addDefault("ItalianMessages.SPECATATE_PLACE_BLOCKS", "&cNon puoi piazzare blocchi mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match"); 
	Italian.addDefault("ItalianMessages.SPECTATE_USE_COMMANDS", "&cNon puoi usare comandi mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_INGAME", "&cPuoi usare questo comando solo mentre guardi un duello!"); 
	Italian.addDefault("ItalianMessages.SPECTATE_FLY_ENABLE", "&bFly abilitata"); 
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_SPECPTATE", "&eNon stai più guardando"); 
	Italian.addDefault("ItalianMessages.TIMES_UP", "&ATempo scaduto, non c'è nessun vincitore"); 
	Italian.addDefault("ItalianMessages.SPECTATE_TIMES_UP", "&eTempo scaduto"); 
	// GAME_ENDED is registered again near the end of this method. addDefault replaces the stored
	// default for a path, so the later text is the one a lookup falls back to, not this one.
	Italian.addDefault("ItalianMessages.GAME_ENDED", "&CPartita finita"); 
	Italian.addDefault("ItalianMessages.COMMANDSELF", "&cNon puoi farlo a te stesso"); 
	Italian.addDefault("ItalianMessages.TARGET_OFFLINE", "&cPlayer non online!"); 
	Italian.addDefault("ItalianMessages.ONLY_PLAYERS_COMMAND", "&cSolo i players possono eseguire questo comando"); 
	// NOT_IN_PARTY is registered again further down with a text that takes %player%. The later
	// call replaces this default, so a caller relying on the default has to supply that token.
	Italian.addDefault("ItalianMessages.NOT_IN_PARTY", "&cNon sei in un party party"); 
	Italian.addDefault("ItalianMessages.LEAVE_LEADER", "&cPromuovi qualcuno a leader prima di uscire"); 
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cNon puoi uscire dal party mentre sei in battaglia"); 
	Italian.addDefault("ItalianMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight"); 
	Italian.addDefault("ItalianMessages.DISBAND_NO_ACCESS", "&cSolo il leader del party può farlo"); 
	Italian.addDefault("ItalianMessages.ONLY_PLAYER_IN_PARTY", "&cSei l'unico nel party, devi chiuderlo prima di uscire"); 
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_PARTY", "&e%player% ha lasciato il party"); 
	Italian.addDefault("ItalianMessages.LEFT_PARTY", "&eHai lasciato il party %party%"); 
	Italian.addDefault("ItalianMessages.PARTY_DISBAND", "&eIl party %party% è stato chiuso da %player%"); 
	Italian.addDefault("ItalianMessages.PARTY_DISBAND_PLAYER", "&eHai chiuso il party"); 
	// ALREADY_IN_PARTY is registered a second time below with the identical text. The second call
	// replaces the default with the same value, so the effective result is unchanged.
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY", "&cSei già in un party"); 
	Italian.addDefault("ItalianMessages.ALREADY_SEND_INVITATION", "&cHai già invitato questo player"); 
	// Takes %player% and names another player, while ALREADY_IN_PARTY two lines up addresses the
	// sender without a token.
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party"); 
	Italian.addDefault("ItalianMessages.NO_PARTY", "&cNon sei in un party"); 
	Italian.addDefault("ItalianMessages.PARTY_EXIST", "&cEsiste già un party con quel nome"); 
	// This repeat has the same value as the earlier registration, so it leaves the effective
	// default unchanged.
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY", "&cSei già in un party"); 
	// BAD_NAME, NAME_SHORT and NAME_LONG carry no bounds. Any length limits are applied wherever
	// the texts are chosen, not here.
	Italian.addDefault("ItalianMessages.BAD_NAME", "&cNon puoi creare un party con questo nome"); 
	Italian.addDefault("ItalianMessages.NAME_SHORT", "&cIl nome scelto è troppo corto"); 
	Italian.addDefault("ItalianMessages.NAME_LONG", "&cIl nome scelto è troppo lungo"); 
	// The *_NO_ACCESS texts each take no token and differ only in the action they name.
	Italian.addDefault("ItalianMessages.INVITE_NO_ACCESS", "&cNon hai il permesso per invitare giocatori"); 
	Italian.addDefault("ItalianMessages.PROMOTE_NO_ACCESS", "&cNon hai il permesso per promuovere giocatori"); 
	Italian.addDefault("ItalianMessages.DEMOTE_NO_ACCESS", "&cNon hai il permesso per regredire giocatori"); 
	Italian.addDefault("ItalianMessages.KICK_NO_ACCESS", "&cNon hai il permesso per kickare giocatori"); 
	// CREATE_SUCCESS takes %party%, and its BRODCAST_ counterpart takes both %party% and %player%.
	Italian.addDefault("ItalianMessages.CREATE_SUCCESS", "&eIl party %party% è stato creato"); 
	Italian.addDefault("ItalianMessages.BRODCAST_CREATE_SUCCESS", "&eIl Party %party% è stato creato da %player%"); 
	// Takes %player% and %target%. For example, P and T give "&eP ha inviato a T un invito per
	// entrare nel party".
	Italian.addDefault("ItalianMessages.PARTY_INVITE_MSG", "&e%player% ha inviato a %target% un invito per entrare nel party");
	Italian.addDefault("ItalianMessages.SENDER_INVITE_MSG", "&eHai invitato %player% al tuo party");
	// Takes two tokens, %player% and %party%. Leaving either one unreplaced shows it literally.
	Italian.addDefault("ItalianMessages.TARGET_INVITE_MSG", "&e%player% ti ha inviato una richiesta per unirty al suo party %party%");
	// This call replaces the NOT_IN_PARTY default registered earlier, so this text, with its
	// %player% token, is the effective fallback.
	Italian.addDefault("ItalianMessages.NOT_IN_PARTY", "&c%player% non è nel tuo party"); 
	Italian.addDefault("ItalianMessages.NOT_IN_A_PARTY", "&c%player% non è in un party"); 
	// The promote and demote texts all take %rank%. The PARTY_ and SENDER_ forms also take
	// %player%, while the TARGET_ forms take only %rank%.
	Italian.addDefault("ItalianMessages.PARTY_PROMOTE_MESSAGE", "&e%player% è stato promosso a %rank%"); 
	Italian.addDefault("ItalianMessages.TARGET_PROMOTE_MESSAGE", "&eSei stato promosso a %rank%"); 
	Italian.addDefault("ItalianMessages.SENDER_PROMOTE_MESSAGE", "&eHai promosso %player% a %rank%"); 
	Italian.addDefault("ItalianMessages.PARTY_DEMOTE_MESSAGE", "&e%player% è stato regredito a %rank%"); 
	Italian.addDefault("ItalianMessages.TARGET_DEMOTE_MESSAGE", "&eSei stato regredito a %rank%"); 
	Italian.addDefault("ItalianMessages.SENDER_DEMOTE_MESSAGE", "&eHai regredito %player% a %rank%"); 
	// Same shape as TARGET_DEMOTE_MESSAGE but under its own path, so the two can be edited apart
	// in the file.
	Italian.addDefault("ItalianMessages.SENDER_DEMOTESELF_MESSAGE", "&eSei stato regredito a %rank%");
	Italian.addDefault("ItalianMessages.PROMOTE_SELF", "&cNon puoi promuoverti"); 
	Italian.addDefault("ItalianMessages.DEMOTE_SELF", "&cNon puoi regredirti "); 
	Italian.addDefault("ItalianMessages.NO_DEMOTE", "&cNon puoi più regredire il giocatore"); 
	Italian.addDefault("ItalianMessages.NO_PROMOTE", "&cNon puoi più promuovere il giocatore"); 
	Italian.addDefault("ItalianMessages.NO_DEMOTE_LEADER", "&cNon puoi regredire il leader");
	Italian.addDefault("ItalianMessages.NO_PARTY_FOUND", "&cNessun party trovato"); 
	Italian.addDefault("ItalianMessages.INVALIED_PARTY", "&cNome del party non valido"); 
	Italian.addDefault("ItalianMessages.NO_INVITATION", "&cNon sei invitato al party"); 
	Italian.addDefault("ItalianMessages.PARTY_FULL", "&cPlayer massimi nel party raggiunti"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_MSG", "&eSei entrato nel party %party%"); 
	Italian.addDefault("ItalianMessages.PARTY_JOIN_MSG", "&e%player% è entrato nel party");
	Italian.addDefault("ItalianMessages.KICK_SELF", "&cNon puoi kickare te stesso"); 
	Italian.addDefault("ItalianMessages.KICK_DURING_FIGHT", "&cNon puoi kickare players in battaglia"); 
	Italian.addDefault("ItalianMessages.PLAYER_KICK_MSG", "&eHai kickato %player% dal party"); 
	// Takes %target% for the kicked player and %player% for the one who kicked, in that order in
	// the text.
	Italian.addDefault("ItalianMessages.PARTY_KICK_MSG", "&e%target% è stato kickato da %player% dal tuo party"); 
	Italian.addDefault("ItalianMessages.KICK_KICK_MSG", "&cSei stato kickato dal party da %player%"); 
	Italian.addDefault("ItalianMessages.CHALLENGE_OWN_PARTY", "&cNon puoi sfidare il tuo stesso party"); 
	Italian.addDefault("ItalianMessages.PARTY_CHALLENGED", "&cHai già sfidato questo party"); 
	Italian.addDefault("ItalianMessages.PARTY_CHALLENGED_PARTY", "&cIl party ha già sfidato il tuo"); 
	// PARTY_NOT_FIGHTING is set again two lines below with different text. The second call
	// replaces this default, so the later wording is the fallback.
	Italian.addDefault("ItalianMessages.PARTY_NOT_FIGHTING", "&cIl tuo party è già in battaglia"); 
	Italian.addDefault("ItalianMessages.REQUEST_TIME_PLAYER", "&cLa tua rischiesta è scaduta"); 
	// This registration replaces the one two lines up and becomes the effective default for the
	// path.
	Italian.addDefault("ItalianMessages.PARTY_NOT_FIGHTING", "&cIl tuo party non è in battaglia"); 
	Italian.addDefault("ItalianMessages.LMS_GAME_STARTED", "&bPartita iniziata, entra nella prossima"); 
	Italian.addDefault("ItalianMessages.ALREADY_IN_PARTY_BATTLE", "&cSei già in una battaglia fra party"); 
	Italian.addDefault("ItalianMessages.PARTY_GAME_STOP", "&bLa partita è stata fermata"); 
	Italian.addDefault("ItalianMessages.DUEL_GAME_STOP", "&bIl duello è stato fermato"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% è entrato in partita"); 
	// Begins with the section sign itself instead of '&', so the stored value already holds the
	// raw form. %time% is still a plain token; replacing it with 10 gives "La partita inizierà in
	// 10 secondi" after the prefix.
	Italian.addDefault("ItalianMessages.GAME_TIME_START", "§bLa partita inizierà in %time% secondi");
	Italian.addDefault("ItalianMessages.REQUEST_TIME", "&c%player% non ha accettato la richiesta al duello in tempo"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_SELF", "&cNon puoi sfidare il tuo party"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_NOT_ASKED", "&cNessuno ti vuole combattere ora"); 
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_ALREADY", "&cSei già in battaglia"); 
	Italian.addDefault("ItalianMessages.NO_PERMISSION", "&cNon hai il permesso"); 
	Italian.addDefault("ItalianMessages.NO_REQUEST", "&cNon hai richieste in sospeso"); 
	Italian.addDefault("ItalianMessages.GAME_SETTING", "&eScegli le impostazioni della partita"); 
	Italian.addDefault("ItalianMessages.KITS_QUESTION", "&eAbilitare i kit?"); 
	Italian.addDefault("ItalianMessages.NO_KITS", "&eNessun kit disponibile"); 
	Italian.addDefault("ItalianMessages.KIT_CREATED", "&eKit %kitname% creato"); 
	Italian.addDefault("ItalianMessages.KIT_EXIST", "&eEsiste già un kit con quel nome"); 
	Italian.addDefault("ItalianMessages.KIT_NOT_FOUND", "&eKit non trovato"); 
	Italian.addDefault("ItalianMessages.KIT_DELETE", "&eIl kit %kitname% è stato rimosso"); 
	Italian.addDefault("ItalianMessages.KIT_NO_ITEM", "&eNessun oggetto in mano"); 
	Italian.addDefault("ItalianMessages.KIT_ITEM_SET", "&eOggetto per la GUI  impostato"); 
	Italian.addDefault("ItalianMessages.FIGHT_CANCEL", "&cHai annullato la battaglia"); 
	Italian.addDefault("ItalianMessages.SELECT_GAME_TYPE", "&eSeleziona una modalità.."); 
	Italian.addDefault("ItalianMessages.ITEMS_DROPPED", "&eHai ricevuto le puntate. Oggetti disponibili sul pavimento"); 
	// Takes four tokens: %party%, %arena%, %gametype% and, in the KITS variant below, %kit%. The
	// NOKITS variants have no %kit% token at all.
	Italian.addDefault("ItalianMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bIl party &a%party%&b ha sfidato il tuo party nell'arena &a%arena%&b con modalità &a%gametype%&b e senza kits"); 
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!"); 
	Italian.addDefault("ItalianMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "\u00A7bIl tuo party ha sfidato &a%party%&b in una battaglia nell'arena &a%arena%&b con modalità &a%gametype%&b e senza kits"); 
	// Identical to the NOKITS receive text except for the ending, which adds %kit%. The caller has
	// to pick the path that matches whether kits were chosen.
	Italian.addDefault("ItalianMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bIl party &a%party%&b ha sfidato il tuo party nell'arena &a%arena%&b con modalità &a%gametype%&b e con il kit %kit%"); 
	Italian.addDefault("ItalianMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "\u00A7bIl tuo party ha sfidato &a%party%&b in una battaglia nell'arena &a%arena%&b con modalità &a%gametype%&b e con il kit %kit%"); 
	Italian.addDefault("ItalianMessages.PLAYER_DUELPARTY_ACCEPT", "&eHai accettato la sfida"); 
	// Takes only %party%. PARTY1_DUELPARTY_ACCEPT on the next line takes both %player% and
	// %party%.
	Italian.addDefault("ItalianMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% has accepted the challenge. Usa /duelparty join per entrare in partita"); 
	Italian.addDefault("ItalianMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% ha accettato il duello contro %party% usa /duelparty join per entrare in partita"); 
	// The RECIEVER text takes no token, and the SENDER text takes %party%. Paths must be used with
	// these exact spellings.
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cIl tuo party non ha accettato la richiesta, tempo scaduto"); 
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cIl party %party% non ha accettato la tua richiesta in tempo"); 
	Italian.addDefault("ItalianMessages.INCORRECT_USUAGE", "&cUso incorretto!"); 
	Italian.addDefault("ItalianMessages.PLAYER_CLAIM_BETS", "&eUsa /duel claim per riscattare le punatate"); 
	Italian.addDefault("ItalianMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% è entrato in coda"); 
	// Takes %newname%. The broadcast below takes both %oldname% and %newname%; for example, Red
	// and Blue give "&eIl party Red ha cambiato nome in Blue".
	Italian.addDefault("ItalianMessages.RENAME_SUCCESS", "&eHai cambiato il nome del tuo party in %newname%"); 
	Italian.addDefault("ItalianMessages.BRODCAST_RENAME_SUCCESS", "&eIl party %oldname% ha cambiato nome in %newname%");
	Italian.addDefault("ItalianMessages.PARTY_LEADERS_COMMAND", "&cSolo il party leader può farlo.");
	Italian.addDefault("ItalianMessages.CHANGELEADERS_DEMOTE", "&ESei satato regredito a %rank%");
	Italian.addDefault("ItalianMessages.PARTY_DUEL_OFF", "&cQuesto party non accetta duelli");
	Italian.addDefault("ItalianMessages.TOGGLE_DUEL_NO_ACCESS", "&cNon hai accesso");
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_ON", "&eParty Fight on");
	Italian.addDefault("ItalianMessages.PARTY_FIGHT_OFF", "&eParty Fight off");
	Italian.addDefault("ItalianMessages.PARTY_CHAT_ON", "&eParty Chat on");
	Italian.addDefault("ItalianMessages.PARTY_CHAT_OFF", "&eParty Chat off");
	// The 1v1 and general countdown texts are separate paths. START and END both take %time%, so
	// the same number reads as seconds in either.
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_START", "&bIl duello inizierà in %time% secondi");
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_END", "&bIl duello finirà in %time% secondi");
	Italian.addDefault("ItalianMessages.GAME_TIME_END", "&bLa partita finirà in %time% secondi");
	// Unlike GAME_TIME_END above, these two take no %time% token; the minute counts are fixed in
	// the text.
	Italian.addDefault("ItalianMessages.GAME_TIME_END_5", "&bLa partita finirà in will end in 5 minuti");
	Italian.addDefault("ItalianMessages.GAME_TIME_END_1", "&bLa partita finirà in in 1 mimnuti");
	// PARTY1 and PARTY2 are separate fixed texts with no token, so the caller picks the path by
	// which side is short of players.
	Italian.addDefault("ItalianMessages.CANNOT_START_PARTY1", "&CParty1 non ha abbastanza players per iniziare");
	Italian.addDefault("ItalianMessages.CANNOT_START_PARTY2", "&CParty2 non ha abbastanza players per iniziare");
	// Takes %kills%. With 10, the text reads "uccisione vince" after "raggiungere 10".
	Italian.addDefault("ItalianMessages.TEAMKILLS_START", "&bLa partita è iniziata. Il primo a raggiungere %kills% uccisione vince");
	Italian.addDefault("ItalianMessages.LASTMANSTANDING_START", "&bLa partita è iniziata. L'ultimo team in piedi vince");
	Italian.addDefault("ItalianMessages.UNLIMITEDKILLS_START", "&bLa partita è iniziata. Il party con più uccisioni allo scadere del tempo vince");
	// Takes %player%. GAME_ENDED_NO_PARTY_PLAYERS on the next line takes %party% instead.
	Italian.addDefault("ItalianMessages.PLAYER_FORFEIT", "&c%player% si è arreso");
	Italian.addDefault("ItalianMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eIl party %party% non ha player rimanenti. La partita è finita");
	Italian.addDefault("ItalianMessages.SPECTATE_MESSAGE_CANCEL", "&eSei stato teletrasportato alla posizione precedente");
	Italian.addDefault("ItalianMessages.NO_ARENA_FOUND", "&cArena non trovata");
	Italian.addDefault("ItalianMessages.SERVER_RELOADING", "&AServer Reloading");
	Italian.addDefault("ItalianMessages.RANDOM_ARENA_SELECT", "&bUn'arena a caso è stata selezionata");
	// LEFT_BETS names another player through %player%, and PLAYER_LEFT_BETS addresses the player
	// directly with no token.
	Italian.addDefault("ItalianMessages.LEFT_BETS", "&c%player% ha lasciato le puntate");
	Italian.addDefault("ItalianMessages.PLAYER_LEFT_BETS", "&cHai lasciato le puntate");
	Italian.addDefault("ItalianMessages.RECIEVED_BETS", "&eHai ricevuto le tue puntate");
	Italian.addDefault("ItalianMessages.GAME_NOT_INGAME", "&CPartita non iniziata");
	Italian.addDefault("ItalianMessages.CHALLENGED_ALREADY", "&CStai già essendo sfidato");
	Italian.addDefault("ItalianMessages.DUEl_CANNOT_START", "&cNon è stato possibile avviare il duello...");
	Italian.addDefault("ItalianMessages.TELEPORT_ENDSPAWN", "&ePortato all'EndSpawn");
	// The teleport texts for spawn one, spawn two and the spectator spawn each take only %arena%.
	// TELEPORT_ENDSPAWN above takes none.
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNONE", "&ePortato in %arena% Spawn Uno");
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNTWO", "&ePortato in %arena% Spawn Due");
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWNSPECTATE", "&ePortato in %arena% Spawn Spettatori");
	// The three broadcast texts share %winner% and %loser% and differ only in the mode named
	// inside the text.
	Italian.addDefault("ItalianMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% ha vinto una partita a UltimoUomoRimasto contro %loser%");
	Italian.addDefault("ItalianMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% ha vinto una partita a TeamKills contro %loser%");
	Italian.addDefault("ItalianMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% ha vinto una partita a UnlimitedKills contro %loser%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTempo scaduto. Hai vinto contro %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTempo scaduto. Hai perso contro %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
	Italian.addDefault("ItalianMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&ePartita finita. Hai perso contro %party%");
	// Takes %player1% and %player2%. Replacing %player% would not touch either of them, because in
	// each the character after "player" is a digit, not '%'.
	Italian.addDefault("ItalianMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% è stato ucciso da %player1%");
	Italian.addDefault("ItalianMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aSei stato ucciso da %player%");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME", "&cPlayer già in partita");
	Italian.addDefault("ItalianMessages.ALREADY_IN_A_GAME", "&cSei già in partita");
	Italian.addDefault("ItalianMessages.PARTY_IN_FIGHT", "&cParty già in battaglia");
	Italian.addDefault("ItalianMessages.PLAYER_PARTY_IN_FIGHT", "&cParty già in battaglia");
	Italian.addDefault("ItalianMessages.PARTY_NOT_IN_FIGHT", "&cParty non in battaglia");
	Italian.addDefault("ItalianMessages.DUEl_TOGGLE_OFF", "&eDuelli off");
	// DUEl_TOGGLE_OFF and DUEL_TOGGLE_ON differ in letter case as well as the last word. YAML
	// paths are case-sensitive, so each must be looked up exactly as written.
	Italian.addDefault("ItalianMessages.DUEL_TOGGLE_ON", "&eDueli on");
	Italian.addDefault("ItalianMessages.MSG_TOGGLED_OFF", "&cIl player non accetta duelli");
	Italian.addDefault("ItalianMessages.PLAYER_DUELPARTY_DECLINE", "&eHai respinto la sfida");
	Italian.addDefault("ItalianMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% ha respinto la sfida.");
	Italian.addDefault("ItalianMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% ha respinto la sfida");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_CHALLENGED", "&cPlayer già sfidato");
	Italian.addDefault("ItalianMessages.GOING_TO_CHALLENGE", "&cSarai sfidato, aspetta.");
	Italian.addDefault("ItalianMessages.ITEM_NOT_ALLOW", "&cNon hai il permesso per usare questo ogetto.");
	Italian.addDefault("ItalianMessages.SPY_OFF", "&eSpy off");
	Italian.addDefault("ItalianMessages.SPY_ON", "&eSpy on");
	Italian.addDefault("ItalianMessages.DONT_MOVE", "&cNon muoverti!");
	Italian.addDefault("ItalianMessages.PLAYER_MOVE_IN_TIMER", "&cTi sei mosso, duello cancellato");
	// Takes %partyname%, %player% and %message%. The SPY variant adds only a fixed tag in front,
	// so the same three replacements work for both.
	Italian.addDefault("ItalianMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
	Italian.addDefault("ItalianMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
	// The sixteen duel-request texts from here on cover four options (no bets or givebacks, bets
	// only, givebacks only, both) with kits or no kits, each as a send and a receive form. For
	// example, kits with bets only selects PLAYERSEND_DUEL_KITS_BETS. The KITS forms add %kit%,
	// and all of them take %player% and %arena%.
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate, puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate, puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bHai inviato una richiesta di duello a %player% in %arena% con puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% ti ha inviato una richiesta di duello in %arena% con puntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate e senza kits");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_NOKITS", "&b&bHai inviato una richiesta di duello a %player% in %arena% senza kits");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% ti ha inviato una richiesta di duello in %arena% senza kits");
	// From here on the KITS forms carry %kit% as well. A caller that switches from a NOKITS path
	// to a KITS path has to supply that extra token.
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate, puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate, punatete e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_BETS", "&bHai inviato una richiesta di duello a %player% in %arena% con puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% ti ha inviato una richiesta di duello in %arena% con puntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bHai inviato una richiesta di duello a %player% in %arena% con ripuntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% ti ha inviato una richiesta di duello in %arena% con ripuntate e con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERSEND_DUEL_KITS", "&bHai inviato una richiesta di duello a %player% in %arena%  con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% ti ha inviato una richiesta di duello in %arena% con il kit %kit%");
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cIl player è già in un'altra modalità");
	Italian.addDefault("ItalianMessages.ALREADY_IN_A_GAME_KIND", "&cSei già in un'altra modalità");
	// The team-won texts take no token. The ONEVSONE forms below take %winner%.
	Italian.addDefault("ItalianMessages.BLUE_TEAM_WON", "&eIl team Blu ha vinto");
	Italian.addDefault("ItalianMessages.RED_TEAM_WON", "&eIl team Rosso ha vinto");
	Italian.addDefault("ItalianMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% ha vinto la partita per il team Blu");
	Italian.addDefault("ItalianMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% ha vinto la partita per il team Rosso");
	Italian.addDefault("ItalianMessages.EDIT_NOT_ALLOW", "&cNon hai il permesso di modificare i kit.");
	Italian.addDefault("ItalianMessages.GIVEBACKS_DISABLE", "&cLe ripuntate sono disabilitate");
	Italian.addDefault("ItalianMessages.BETS_DISABLE", "&cLe puntate sono disabilitate");
	Italian.addDefault("ItalianMessages.SETTING_UP_GAME", "&cStai impostando una partita");
	Italian.addDefault("ItalianMessages.ALREADY_IN_QUEUE", "&cSei già in coda");
	Italian.addDefault("ItalianMessages.NOT_IN_QUE_OR_GAME", "&cNon sei in coda o in partita");
	// Only TEAMKILLS_GUI among these three takes a token, %kills%.
	Italian.addDefault("ItalianMessages.LMS_GUI", "&bL'ultimo team rimasto vince");
	Italian.addDefault("ItalianMessages.TEAMKILLS_GUI", "&bIl primo team a raggiungere %kills% kills wins");
	Italian.addDefault("ItalianMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
	// The three INFO texts carry no formatting prefix, so they appear with whatever formatting the
	// surrounding text gives them.
	Italian.addDefault("ItalianMessages.TEAMKILLS_INFO", "TeamKills è una modalità che ti permette di scegliere quante kills raggiungere. Il primo party a raggiungerle vince. Il tempo è infinito");
	Italian.addDefault("ItalianMessages.LMS_INFO", "L'UltimoUomoRimasto è una modalità in cui i players si sfidano tra loro. Quando un player muore verrà buttato fuori dalla partita. L'ultimo player rimasto vince. Il tempo è infinito.");
	Italian.addDefault("ItalianMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills è una modalità in cui i players possono uccidersi all'infinito. Una volta scaduto il tempo, il party con più kills vince.");
	Italian.addDefault("ItalianMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
	Italian.addDefault("ItalianMessages.FEATURE_DISABLE", "&cQuesta funzionalità è disabilitata");
	Italian.addDefault("ItalianMessages.KIT_NO_ACCESS", "&cNon hai accesso a questo kit."); 
	// Takes %permission% and %kit%. PERMISSION_REMOVED takes only %kit%.
	Italian.addDefault("ItalianMessages.PERMISSION_SET", "&eIl permesso %permission% è stato impostato per il kit %kit%");
	Italian.addDefault("ItalianMessages.PERMISSION_REMOVED", "&ePermesso rimosso per %kit%");
	Italian.addDefault("ItalianMessages.PARTY_GOING_TO_CHALLENGE", "&cParty sfidato. Aspetta");
	// The list of mode names is fixed text. Adding a mode elsewhere does not update it.
	Italian.addDefault("ItalianMessages.INCORRECT_GAMEKIND", "&cModalità sbagliata! Usa Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
	Italian.addDefault("ItalianMessages.ARENA_LOBBY", "&eLobby impostata per l'arena %arena%");
	// Takes %arena% and %gamekind%, both replaced independently.
	Italian.addDefault("ItalianMessages.CANNOT_SET_WAITROOM", "&cLa sala d'attesa per %arena% non può essere impostata per la modalità %gamekind%");
	// Stores both a '&' prefix and a section-sign prefix back to back, so the value already
	// carries raw formatting whether or not the '&' form is ever converted.
	Italian.addDefault("ItalianMessages.SAVED_CONFIGURATION_FILE", "&e§eConfig file salvato con successo");
	Italian.addDefault("ItalianMessages.RELOADED_FILES", "&eDaltaNor Files reload avvenuto con successo");
	Italian.addDefault("ItalianMessages.ERROR_RELOADING_DALTANOR", "&cErrore nel reload di DaltaNor");
	Italian.addDefault("ItalianMessages.KIT_INVENTORY_SET", "&eInventario impostato per il kit %kitname%");
	Italian.addDefault("ItalianMessages.CREATE_YOUR_GAME", "&eCrea la tua partita");
	Italian.addDefault("ItalianMessages.TOGGLE_ON", "&eImpostato on");
	Italian.addDefault("ItalianMessages.TOGGLE_OFF", "&eImpostato off");
	Italian.addDefault("ItalianMessages.INGAME_COMMAND", "&cPuoi usare questo comando solo in partita");
	Italian.addDefault("ItalianMessages.WORLD_DISABLED", "&cDaltaNor è disabilitato in questo mondo");
	// The '$' is literal text placed before the %money% token. Replacing %money% with 50 gives
	// "&eHai ricevuto $50 monete".
	Italian.addDefault("ItalianMessages.RECIEVED_MONEY", "&eHai ricevuto $%money% monete");
	Italian.addDefault("ItalianMessages.RECIEVED_XP", "&eHai ricevuto %xp% punti esperienza");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_ENOUGH_XP", "&cNon hai abbastanza punti esperienza");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNon hai abbastanza monete");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_MONEY", "&c%player% non ha abbastanza monete per questa puntata");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cNon hai abbastanza monete da rimuovere");
	// NOT_ENOUGH_XP_TO_REMOVE is set three times in this block with the same text. Each call
	// replaces the default with an identical value, so the result is as if it were set once.
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	// DISABLE has its own path, so editing it in the file does not affect NOT_ENOUGH_XP_TO_REMOVE,
	// even though the two texts match.
	Italian.addDefault("ItalianMessages.DISABLE", "&cNon hai abbastanza punti esperienza da rimuovere");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	Italian.addDefault("ItalianMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNon hai abbastanza punti esperienza da rimuovere");
	// These texts carry no formatting prefix, unlike most messages.
	Italian.addDefault("ItalianMessages.RankedOrUnranked", "Classificata or Libera");
	Italian.addDefault("ItalianMessages.GAME_SETTING_GUI", "Impostazioni di gioco");
	Italian.addDefault("ItalianMessages.RULES_GUI", "&5&lRegole");
	Italian.addDefault("ItalianMessages.BATTLE_GUI", "Battaglie");
	// BUILDMODE_DISABLE is registered twice in a row with different text. The second call replaces
	// the first, so the text on the next line is the effective default.
	Italian.addDefault("ItalianMessages.BUILDMODE_DISABLE", "&cBuildMode disabilitata");
	// Being the later registration for the same path, this value replaces the previous line's
	// default.
	Italian.addDefault("ItalianMessages.BUILDMODE_DISABLE", "&cBuildMode abilitata");
	Italian.addDefault("ItalianMessages.CANNOT_SPECTATE_SELF", "&cNon puoi guardare te stesso");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer non in battaglia");
	Italian.addDefault("ItalianMessages.YOU_WON", "&aHai vinto!");
	Italian.addDefault("ItalianMessages.YOU_LOST", "&cHai perso!");
	Italian.addDefault("ItalianMessages.ELO_NOT_CHECKED", "&cElo non controllato!");
	Italian.addDefault("ItalianMessages.PLAYER_WON_FFA", "&a%player% ha vinto la partita FFA");
	Italian.addDefault("ItalianMessages.ELO_RESTARTED", "&aL'Elo di tutti i players è stato resettato");
	// Uses %looser%, %looserelo% and %loosereloadded%, unlike the %loser% token in the earlier
	// broadcasts. Replacement must use these exact spellings, or the tokens appear literally.
	Italian.addDefault("ItalianMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha vintocontro %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha vinto contro %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%"); 
	// Tokens such as %w1%, %w1elo% and %w1eloadded% do not overlap: "%w1%" requires '%' right
	// after "w1", so replacing it leaves "%w1elo%" untouched. Any order of replacement gives the
	// same text.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aha vinto contro %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
	// Same scheme as the 2v2 line, extended to w3 and l3, so eighteen per-player tokens plus
	// %arena% have to be filled in.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
	// The NOELO forms take only names and %arena%, with no rating tokens.
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &aha vinto contro %looser% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% e %w2% &ahanno vinto contro %l1% e %l2% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &ahanno vinto contro %l1%, %l2%, %l3% &aat arena %arena%");
	Italian.addDefault("ItalianMessages.SAVED_SCHEMATIC", "&aSchematic salvata");
	Italian.addDefault("ItalianMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit non trovato");
	Italian.addDefault("ItalianMessages.CITIZENS_NOT_FOUND", "&CCitizens non trovato");
	Italian.addDefault("ItalianMessages.SCHEMATIC_NOT_FOUND", "&CSchematic non trovata per questa arena");
	Italian.addDefault("ItalianMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit non installato");
	// These texts have no formatting prefix, unlike the item labels further down.
	Italian.addDefault("ItalianMessages.KITS_QUESTION_GUI", "Kits?");
	Italian.addDefault("ItalianMessages.FFA_GUI", "FFA");
	Italian.addDefault("ItalianMessages.THREE_VS_THREE_GUI", "TreVsTre");
	Italian.addDefault("ItalianMessages.TWO_VS_TWO_GUI", "DueVsDue");
	Italian.addDefault("ItalianMessages.ONE_VS_ONE_GUI", "UnoVsUno");
	Italian.addDefault("ItalianMessages.DUEL_BOT_GUI", "DuelBot");
	Italian.addDefault("ItalianMessages.LEAVE_QUEUE_ITEM", "&cLascia la coda");
	Italian.addDefault("ItalianMessages.COMMAND_DISABLE", "&cComando disabilitato!");
	Italian.addDefault("ItalianMessages.ALL_SIGNS_CLEARED", "&aCartelli annullati");
	Italian.addDefault("ItalianMessages.SEND_DUEL_GUI", "&aInvia richiesta di duello");
	Italian.addDefault("ItalianMessages.DECLINE_DUEL_GUI", "&cRifiuta richiesta di duello");
	Italian.addDefault("ItalianMessages.BOOTS_GUI", "&bStivali");
	Italian.addDefault("ItalianMessages.HELMET_GUI", "&bElmetto");
	Italian.addDefault("ItalianMessages.CHESTPLATE_GUI", "&bCorazza");
	Italian.addDefault("ItalianMessages.LEGGINGS_GUI", "&bPantaloni");
	Italian.addDefault("ItalianMessages.SWORDS_GUI", "&bSpade");
	Italian.addDefault("ItalianMessages.AXE_GUI", "&bAscia");
	Italian.addDefault("ItalianMessages.BOW_GUI", "&bArco");
	Italian.addDefault("ItalianMessages.FIST_GUI", "&bPugni");
	Italian.addDefault("ItalianMessages.FISHINGROD_GUI", "&bCanna da pesca");
	Italian.addDefault("ItalianMessages.SNOWBALLS_GUI", "&bPalle di neve");
	// Its formatting prefix differs in form from the '&b' used by its neighbours. The stored text
	// is exactly what a lookup returns.
	Italian.addDefault("ItalianMessages.FIREBALLS_GUI", "&Palle di fuoco");
	Italian.addDefault("ItalianMessages.EGGS_GUI", "&bUova");
	Italian.addDefault("ItalianMessages.REPAIR_GUI", "&bRipara");
	Italian.addDefault("ItalianMessages.ENDERPEARL_GUI", "&bEnderPearl");
	Italian.addDefault("ItalianMessages.HUNGERLOSS_GUI", "&bPerdita di fame");
	Italian.addDefault("ItalianMessages.EXPLOSIONS_GUI", "&bEsplosioni");
	Italian.addDefault("ItalianMessages.FLY_GUI", "&bFly");
	Italian.addDefault("ItalianMessages.GOLDENAPPLE_GUI", "&bMele d'oro");
	Italian.addDefault("ItalianMessages.SPAWNEGG_GUI", "&bUova di spawn");
	Italian.addDefault("ItalianMessages.POTION_GUI", "&bPozioni");
	Italian.addDefault("ItalianMessages.SPLASHPOTION_GUI", "&bPozioni splash");
	Italian.addDefault("ItalianMessages.ACCEPT_GUI", "&bClicca per accettare");
	// Takes no token and stands on its own.
	Italian.addDefault("ItalianMessages.CHUCK_NOT_LOADED", "&cNon è stato possibile caricare la posizione del bot.");
	Italian.addDefault("ItalianMessages.ELO_SELF", "&cIl tuo Elo: %elo%");
	Italian.addDefault("ItalianMessages.BUILD_GUI", "&bBuild");
	Italian.addDefault("ItalianMessages.NORMAL_GUI", "&bNormale");
	Italian.addDefault("ItalianMessages.COMBO_GUI", "&bCombo");
	Italian.addDefault("ItalianMessages.SOUP_GUI", "&bZuppe");
	Italian.addDefault("ItalianMessages.SUMO_GUI", "&bSumo");
	Italian.addDefault("ItalianMessages.KITS_GUI", "&bKits");
	Italian.addDefault("ItalianMessages.GIVEBACKS_GUI", "&bRipuntate");
	Italian.addDefault("ItalianMessages.BETS_GUI", "&bPuntate");
	// NOT_DUEL1V1_ARENA is registered three times in this block with the same text, so the repeats
	// leave the effective default unchanged.
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.YOU_GUI", "Tu");
	Italian.addDefault("ItalianMessages.NEXTPLAYER_GUI", "Avversario");
	Italian.addDefault("ItalianMessages.CLICK_ACCEPT_BETS_GUI", "&bClicca per accettare");
	Italian.addDefault("ItalianMessages.CLICK_DECLINE_BETS_GUI", "&bClicca per rifiutare");
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.NOT_DUEL1V1_ARENA", "&CNon è un arena per gli UnoVsUno");
	Italian.addDefault("ItalianMessages.ADDMONEY_BET_GUI", "&7Aggiungi monete allo scambio");
	Italian.addDefault("ItalianMessages.REMOVEMONEY_BET_GUI", "&7Rimuovi monete allo scambio");
	Italian.addDefault("ItalianMessages.ADDXP_BET_GUI", "&7Aggiungi punti esperienza allo scambio");
	// REMOVEXP_BET_GUI is registered again a few lines down with the same text, which leaves the
	// default unchanged.
	Italian.addDefault("ItalianMessages.REMOVEXP_BET_GUI", "&7Rimuovi punti esperienza allo scambio");
	Italian.addDefault("ItalianMessages.ADDNAME_BET_GUI", "&eAggiungi");
	Italian.addDefault("ItalianMessages.REMOVENAME_BET_GUI", "&CRimuovi");
	// ADD_BET_GUI and REMOVE_BET_GUI take %amount%. With 100 they read "&eAggiungi 100" and
	// "&CRimuovi 100".
	Italian.addDefault("ItalianMessages.ADD_BET_GUI", "&eAggiungi %amount%");
	Italian.addDefault("ItalianMessages.REMOVE_BET_GUI", "&CRimuovi %amount%");
	Italian.addDefault("ItalianMessages.REMOVEXP_BET_GUI", "&7Rimuovi punti esperienza allo scambio");
	// The traded-amount texts also take %amount%, so the same number fills either one.
	Italian.addDefault("ItalianMessages.MONEYTRADED_BET_GUI", "&dMonete scambiate: %amount%");
	Italian.addDefault("ItalianMessages.XPTRADED_BET_GUI", "&dPunti esperienza scambiati: %amount%");
	Italian.addDefault("ItalianMessages.SIGN_REMOVED", "&aCartello rimosso");
	// Takes %amount%. With 2, the text reads "Servono 2 players".
	Italian.addDefault("ItalianMessages.NEEDS_PLAYERS", "&aServono %amount% players per iniziare la partita");
	Italian.addDefault("ItalianMessages.ROUND_STARTED", "&bRound %round% è iniziato");
	// Takes %round% and %time%. For example, 2 and 5 give "&bRound 2 inizia in 5 secondi".
	Italian.addDefault("ItalianMessages.ROUND_1v1_TIME_START", "&bRound %round% inizia in %time% secondi");
	Italian.addDefault("ItalianMessages.ROUNDS", "&bRounds");
	Italian.addDefault("ItalianMessages.LIVES", "&bVite");
	Italian.addDefault("ItalianMessages.ITEMS_DISABLED_NOTIFY", "&eSono stati disabilitati i seguenti oggetti:");
	Italian.addDefault("ItalianMessages.SWITCH_ROUNDS", "&fClicca per cambiare i round");
	Italian.addDefault("ItalianMessages.SWITCH_LIVES", "&fClicca per cambiare vite");
	// The five Elo texts share the %amount% token and differ only in which rating they name.
	Italian.addDefault("ItalianMessages.GLOBAL_ELO", "&bIl tuo Elo globale: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE1V1_ELO", "&bIl tuo Elo UnovsUno: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE2V2_ELO", "&bIl tuo Elo DueVsDue: %amount%");
	Italian.addDefault("ItalianMessages.BATTLE3V3_ELO", "&bIl tuo Elo TreVsTre: %amount%");
	Italian.addDefault("ItalianMessages.DUEL1V1_ELO", "&bIl tuo Elo Duelli: %amount%");
	// RESET_PLAYER_ELO takes %type% and %player%. ELO_CHANGE below adds %amount%.
	Italian.addDefault("ItalianMessages.RESET_PLAYER_ELO", "&aHai resettato l'Elo %type% di %player%");
	Italian.addDefault("ItalianMessages.RESET_TYPE_ELO", "&aHai resettato tutti gli Elo %type%");
	Italian.addDefault("ItalianMessages.ELO_CHANGE", "&aHai cambiato L'Elo %type% di %player% a &b%amount%");
	// Takes %word% for the input that failed to read as a number.
	Italian.addDefault("ItalianMessages.NOT_INTEGER", "&c%word% non è un numero");
	Italian.addDefault("ItalianMessages.ELO_RESTART", "&aTutti gli Elo resettati");
	Italian.addDefault("ItalianMessages.SOMEONE_ALREADY_EDITING", "&cQualcuno sta già modificando i files");
	Italian.addDefault("ItalianMessages.YOU_LOST_TITLE", "&cHai perso");
	Italian.addDefault("ItalianMessages.YOU_WON_TITLE", "&aHai vinto");
	Italian.addDefault("ItalianMessages.NOT_FFA_ARENA", "&aQuesta non è un'arena per gli FFA");
	Italian.addDefault("ItalianMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards vuote");
	// Takes %target% and %lang%.
	Italian.addDefault("ItalianMessages.PLAYER_LANGAUGE_SEND", "&a%target% Lingua: %lang%");
	Italian.addDefault("ItalianMessages.NOTHING_LOAD", "&cNulla da vedere qui");
	// Takes %damage%, %player%, %health% and %MaxHealth%. The last one is mixed case, so a
	// replacement using lowercase "%maxhealth%" would not match. With 4, P, 6 and 10 the text
	// reads "4 danni da P. 6/10 cuori".
	Italian.addDefault("ItalianMessages.HEALTH_CHAT_DAMAGE", "&eHai preso %damage% danni da %player%. %health%/%MaxHealth% cuori");
	Italian.addDefault("ItalianMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin disabilitato");
	Italian.addDefault("ItalianMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items abilitato");
	Italian.addDefault("ItalianMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items disabilitato");
	Italian.addDefault("ItalianMessages.NOT_BUILD_ARENA", "&cQuesta arena non è per le Battle1v1,Battle2v2 o Battle3v3");
	Italian.addDefault("ItalianMessages.PLAYER_IN_DUEL", "&cPlayer in un duello");
	Italian.addDefault("ItalianMessages.GAME_TIME_BEFORE", "&bIl duell oinizierà");
	Italian.addDefault("ItalianMessages.GAME_1v1_TIME_BEFORE", "&bIl duello inizierà");
	Italian.addDefault("ItalianMessages.ENTITY_DISABLE", "&cEntità disabilitata");
	// Takes %entity% for the mob name, while ENTITY_DISABLE above takes none.
	Italian.addDefault("ItalianMessages.NO_PERMISSION_MOB", "&cNon hai il permesso per usare %entity%");
	Italian.addDefault("ItalianMessages.PLAYER_GUI", "&bPlayer");
	Italian.addDefault("ItalianMessages.CAVESPIDER_GUI", "&bCave Spider");
	Italian.addDefault("ItalianMessages.IRONGOLEM_GUI", "&bIronGolem");
	Italian.addDefault("ItalianMessages.PIGZOMBIE_GUI", "&bPigZombie");
	Italian.addDefault("ItalianMessages.SKELETON_GUI", "&bSkeleton");
	Italian.addDefault("ItalianMessages.ZOMBIE_GUI", "&bZombie");
	Italian.addDefault("ItalianMessages.SLIME_GUI", "&bSlime");
	Italian.addDefault("ItalianMessages.SPIDER_GUI", "&bSpider");
	Italian.addDefault("ItalianMessages.WITCH_GUI", "&bWitch");
	Italian.addDefault("ItalianMessages.WOLF_GUI", "&bWolf");
	// The four GAMEKIND_ texts all take %arena%, and the ADDED and REMOVED texts also take
	// %gamekind%.
	Italian.addDefault("ItalianMessages.GAMEKIND_ADDED", "&aLa modalità %gamekind% è stata aggiunta in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_NOT_EXIST", "&cQuesta modalità non esiste in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_EXIST", "&cQuesta modalità già esiste in %arena%");
	Italian.addDefault("ItalianMessages.GAMEKIND_REMOVED", "&aModalità %gamekind% rimossa in %arena%");
	// Takes %cooldown%. A separate action bar form with the same token is registered further down.
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN", "&cTempo rimasto: %cooldown% seconds");
	Italian.addDefault("ItalianMessages.NOW_SPECTATING", "&BSei uno spettatore");
	// This path ends with a space inside the quotes, so it is a different key from
	// PLAYER_ALREADY_IN_A_GAME registered earlier. A lookup reaches it only with the space
	// included.
	Italian.addDefault("ItalianMessages.PLAYER_ALREADY_IN_A_GAME ", "&cPlayer già in partita");
	Italian.addDefault("ItalianMessages.NEVER_PLAYED", "&cQuesto player non ha mai giocato prima");
	Italian.addDefault("ItalianMessages.SIGN_CREATED", "&aCartello creato");
	// Takes %lang%, like LANGUAGE_RESET_ALL near the end.
	Italian.addDefault("ItalianMessages.LANGUAGE_CHANGE", "&aLingua impostata a: %lang%");
	Italian.addDefault("ItalianMessages.TELEPORT_LOBBY", "&eTeletrasportato in %arena% Lobby");
	Italian.addDefault("ItalianMessages.LOBBY_DONT_EXIST", "&cLobby inesistente");
	// Takes %arena% and %num%. For example, Castle and 4 give "Teletrasportato in Castle Spawn 4".
	Italian.addDefault("ItalianMessages.TELEPORT_SPAWN_NUM", "&eTeletrasportato in %arena% Spawn %num%");
	Italian.addDefault("ItalianMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% non esiste in questa arena");
	Italian.addDefault("ItalianMessages.SUMO_ARENA", "&cQuesta è un'arena sumo");
	Italian.addDefault("ItalianMessages.NOT_SUMO_ARENA", "&cQuesta non è un'arena sumo");
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cNon puoi abbandonare le Classificate");
	Italian.addDefault("ItalianMessages.CANNOT_LEAVE_IN_GAME", "&cNon puoi abbandonare le partite");
	// KILLS_RANKED_GAME takes %kills%, and its _OTHER form adds %target%.
	Italian.addDefault("ItalianMessages.KILLS_RANKED_GAME", "&cTi servono almeno %kills% kills per giocare le classificate");
	Italian.addDefault("ItalianMessages.KILLS_RANKED_GAME_OTHER", "&c%target% ha bisogno di almeno %kills% kills per giocare le classificate");
	Italian.addDefault("ItalianMessages.RANKED_GUI", "&bClassificata");
	Italian.addDefault("ItalianMessages.UNRANKED_GUI", "&bLibera");
	Italian.addDefault("ItalianMessages.ONE_ARGS_PARTY_NAME", "&cI nomi dei party posso avere solo 1 parola");
	Italian.addDefault("ItalianMessages.NO_RECENT_MATCH", "&cNon ci sono duelli seguiti di recenti");
	// The rematch send text takes %target%, and the receive text takes %player%.
	Italian.addDefault("ItalianMessages.SEND_DUEL1V1_REMATCH", "&bHai chiesto la rivincita a %target%");
	Italian.addDefault("ItalianMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% vuole la rivincita");
	Italian.addDefault("ItalianMessages.LORE_GUI_CREATOR","&9Creatore: %player%");
	// Takes %players% and %maxplayers%, which do not overlap: inside "%maxplayers%" the character
	// before "players" is 'x', not '%'. With 3 and 8 the line reads "Coda: 3/8".
	Italian.addDefault("ItalianMessages.LORE_GUI_QUEUE","&9Coda: %players%/%maxplayers%");
	Italian.addDefault("ItalianMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
	Italian.addDefault("ItalianMessages.LORE_GUI_GAMETYPE", "&9Modalità: %type%");
	// LORE_GUI_KIT takes %type% and LORE_GUI_KIT_NAME takes %name%, so each kit line uses a
	// different token.
	Italian.addDefault("ItalianMessages.LORE_GUI_KIT", "&9Kits: %type%");
	Italian.addDefault("ItalianMessages.LORE_GUI_KIT_NAME", "&9Nome Kit: %name%");
	Italian.addDefault("ItalianMessages.LORE_GUI_RANKED", "&9Classificata");
	Italian.addDefault("ItalianMessages.LORE_GUI_UNRANKED", "&9Libera");
	Italian.addDefault("ItalianMessages.SCOREBOARD_NO_KITS", "No Kits");
	Italian.addDefault("ItalianMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit Individuali");
	Italian.addDefault("ItalianMessages.ALLOWED_RULES_GUI", "&aAbilitati");
	Italian.addDefault("ItalianMessages.DISALLOWED_RULES_GUI", "&cDisabilitati");
	Italian.addDefault("ItalianMessages.GAMETYPE_GUI", "Modalità");
	Italian.addDefault("ItalianMessages.YES_GUI_ITEM", "&bSì");
	Italian.addDefault("ItalianMessages.NO_GUI_ITEM", "&bNo");
	Italian.addDefault("ItalianMessages.INDIVIDUAL_GUI_ITEM", "&bIndividuali");
	Italian.addDefault("ItalianMessages.YES_GUI_KIT_ITEM", "&bKits");
	Italian.addDefault("ItalianMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
	Italian.addDefault("ItalianMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits Individuali");
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_SENT", "&7Sfida party inviata a &b%party%");
	Italian.addDefault("ItalianMessages.PARTY_REQUEST_RECEIVED", "&7Sfida party arrivata da &b%party%");
	Italian.addDefault("ItalianMessages.ACCEPT", "&b[Accetta]");
	Italian.addDefault("ItalianMessages.DECLINE", "&c[Rifiuta]");
	Italian.addDefault("ItalianMessages.CLICK_ME", "&e[Cliccami]");
	Italian.addDefault("ItalianMessages.CLICK_ME_HOVER", "&b[Cliccami per mostrare gli oggetti disabilitati]");
	Italian.addDefault("ItalianMessages.ROUNDS_MESSAGE", "Rounds");
	Italian.addDefault("ItalianMessages.LIVES_MESSAGE", "Vite");
	Italian.addDefault("ItalianMessages.RANKED_MESSAGE", "Classificata");
	Italian.addDefault("ItalianMessages.UNRANKED_MESSAGE", "Libera");
	// Several of the mode names from BUILD_MESSAGE to DISABLED_MESSAGE are registered again under
	// the Gamemode heading below. The later calls replace these defaults, so the later texts are
	// the effective fallbacks.
	Italian.addDefault("ItalianMessages.BUILD_MESSAGE", "Build");
	Italian.addDefault("ItalianMessages.NORMAL_MESSAGE", "Normale");
	Italian.addDefault("ItalianMessages.COMBO_MESSAGE", "Combo");
	Italian.addDefault("ItalianMessages.SOUP_MESSAGE", "Zuppe");
	Italian.addDefault("ItalianMessages.SUMO_MESSAGE", "Sumo");
	// ENABLED_MESSAGE and DISABLED_MESSAGE are set again below with different endings, and those
	// later values replace these.
	Italian.addDefault("ItalianMessages.ENABLED_MESSAGE", "Abilitata");
	Italian.addDefault("ItalianMessages.DISABLED_MESSAGE", "Disabilitata");
	Italian.addDefault("ItalianMessages.NOKITS_MESSAGE", "&4&LNo Kits");
	Italian.addDefault("ItalianMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits Individuali");
	// The START and END separator lines hold the same text under two paths, so each can be edited
	// on its own.
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_START", "&8==================================");
	Italian.addDefault("ItalianMessages.REQUEST_SENT", "&7Richiesta duello inviata a &b%target%");
	Italian.addDefault("ItalianMessages.REQUEST_RECEIVED", "&7Richiesta duello ricevuta da &b%target%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_BETS", "&8-&aPuntate: &e%bets%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aRipuntate: &e%givebacks%");
	// Takes %type% and %amount%. With Vite and 3 it reads "&8-&aVite: &e3".
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aModalità: &e%type%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aTipo: &e%type%");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aOggetti Disabled: ");
	Italian.addDefault("ItalianMessages.DUEL1V1_MESSAGE_END", "&8==================================");
	// Mixes a '&' prefix with a section-sign prefix in one value, and the trailing space is part
	// of the stored text.
	Italian.addDefault("ItalianMessages.DUEL1V1_CLICK_TO", "&8-§aClicca ");
	Italian.addDefault("ItalianMessages.DUEL1V1_ACCEPT", "&b[Accetta]");
	Italian.addDefault("ItalianMessages.DUEL1V1_DECLINE", "&c[Rifiuta]");
	Italian.addDefault("ItalianMessages.DUEL1V1_ACCEPT_HOVER", "&bAccetta");
	Italian.addDefault("ItalianMessages.DUEL1V1_DECLINE_HOVER", "&cRifiuta");
	Italian.addDefault("ItalianMessages.DUEL1V1_GUI_CONTINUE", "&BContinua");
	Italian.addDefault("ItalianMessages.DUEL1V1_CHOOSE_KIT", "&bScegli un kit");
	// Takes %kit%. DUEL1V1_CLICK_SWITCH below takes %type%.
	Italian.addDefault("ItalianMessages.DUEL1V1_SELECT_KIT", "&BHai selezionato il kit %kit%");
	Italian.addDefault("ItalianMessages.DUEL1V1_CLICK_SWITCH", "&BClicca per cambiare a %type%");
	// The queue and fight counters both take %amount%.
	Italian.addDefault("ItalianMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers in coda&8:&7%amount%");
	Italian.addDefault("ItalianMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers in battaglia&8:&7%amount%");
	Italian.addDefault("ItalianMessages.LOCKED_KIT", "&c&lLocked");
	// Starts with the section sign and then uses '&' prefixes. The value is returned exactly as
	// stored, with both forms.
	Italian.addDefault("ItalianMessages.LOCKED_KIT_PERMISSION", "§cPermesso richiesto:&c&l %permission%");
	Italian.addDefault("ItalianMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept per accettare");
	Italian.addDefault("ItalianMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline per rifiutare");
	Italian.addDefault("ItalianMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept per accettare");
	Italian.addDefault("ItalianMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline per rifiutare");
	Italian.addDefault("ItalianMessages.TELEPORT_KITEDITOR_SPAWN", "&eTeletrasportato allo spawn del kit editor");
	Italian.addDefault("ItalianMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn inesistente");
	Italian.addDefault("ItalianMessages.ARENA_KITEDITOR", "&eKit Editor spawn impostato");
	Italian.addDefault("ItalianMessages.PLAYER_NOT_IN_KITEDITOR", "&cNons ei nel Kit Editor ");
	Italian.addDefault("ItalianMessages.ALREADY_IN_KITEDITOR", "&cSei già nel Kit Editor");
	Italian.addDefault("ItalianMessages.NO_KITEDITOR_COMMANDS", "&cNon puoi usare comandi nel Kit Editor");
	Italian.addDefault("ItalianMessages.KITEDITOR_RESET", "&aKit Resettato");
	Italian.addDefault("ItalianMessages.KITEDITOR_SAVE", "&aKit Salvato");
	Italian.addDefault("ItalianMessages.KITEDITOR_LEAVE", "&aHai lasciato il kit editor");
	// Takes %kit%. The other kit-editor texts above take no token.
	Italian.addDefault("ItalianMessages.KITEDITOR_SELECT", "&aKit %kit% selezionato");
	Italian.addDefault("ItalianMessages.KOTH_GUI","&bKoth");
	Italian.addDefault("ItalianMessages.SPLEEF_GUI","&bSpleef");
	Italian.addDefault("ItalianMessages.BEDWARS_GUI","&bBedWars");
	Italian.addDefault("ItalianMessages.SKYWARS_GUI","&bSkyWars");
	// Takes %gamemode% and %amount%.
	Italian.addDefault("ItalianMessages.GAMEMODE_ELO","&bIl yuo Elo in %gamemode% è cambiato: %amount%");
	Italian.addDefault("ItalianMessages.PVPBOTS_GUI_ITEM","&bPvP Bots");
	Italian.addDefault("ItalianMessages.DUELPLAYERS_GUI_ITEM","&bSfida Giocatore");
	Italian.addDefault("ItalianMessages.THREE_VS_THREE_GUI_ITEM","&B3v3");
	Italian.addDefault("ItalianMessages.TWO_VS_TWO_GUI_ITEM","&B2v2");
	Italian.addDefault("ItalianMessages.ONE_VS_ONE_GUI_ITEM","&b1v1");
	Italian.addDefault("ItalianMessages.FFA_GUI_ITEM","&BFFA");
	Italian.addDefault("ItalianMessages.EASY_GUI_ITEM","&bFacile");
	Italian.addDefault("ItalianMessages.NORMAL_GUI_ITEM","&bNormale");
	Italian.addDefault("ItalianMessages.HARD_GUI_ITEM","&bDifficile");
	// The four difficulty labels form one group. Each is a separate path with no token.
	Italian.addDefault("ItalianMessages.EXPERT_GUI_ITEM","&bEsperto");
	//Join Items
	Italian.addDefault("ItalianMessages.RANKED_GUI_JOIN_ITEMS","&b&lClassificata");
	// The join-item labels use bold prefixes, and none of them takes a token.
	Italian.addDefault("ItalianMessages.UNRANKED_GUI_JOIN_ITEMS","&b&lLibera");
	Italian.addDefault("ItalianMessages.FFA_GUI_JOIN_ITEMS","&a&lFFA");
	Italian.addDefault("ItalianMessages.PVPBOTS_GUI_JOIN_ITEMS","&a&lPvP Bots");
	Italian.addDefault("ItalianMessages.DUELPLAYERS_GUI_JOIN_ITEMS","&a&lSfida Giocatore");
	Italian.addDefault("ItalianMessages.SETTINGS_GUI_JOIN_ITEMS","&e&lImpostazioni");
	Italian.addDefault("ItalianMessages.KITEDITOR_GUI_JOIN_ITEMS","&e&lSistema Kit");
	//Gamemode
	Italian.addDefault("ItalianMessages.BUILD_MESSAGE", "Build");
	// This replaces the NORMAL_MESSAGE default registered earlier, so "Normal" is the effective
	// fallback.
	Italian.addDefault("ItalianMessages.NORMAL_MESSAGE", "Normal");
	// COMBO_MESSAGE, like BUILD_MESSAGE and SUMO_MESSAGE, is re-registered with the same text,
	// which leaves it unchanged.
	Italian.addDefault("ItalianMessages.COMBO_MESSAGE", "Combo");
	// This replaces the earlier SOUP_MESSAGE default, so this text is the effective fallback.
	Italian.addDefault("ItalianMessages.SOUP_MESSAGE", "Soup");
	Italian.addDefault("ItalianMessages.SUMO_MESSAGE", "Sumo");
	// SPLEEF_MESSAGE, SKYWARS_MESSAGE, BEDWARS_MESSAGE and KOTH_MESSAGE are registered only here.
	Italian.addDefault("ItalianMessages.SPLEEF_MESSAGE", "Spleef");
	Italian.addDefault("ItalianMessages.SKYWARS_MESSAGE", "SkyWars");
	Italian.addDefault("ItalianMessages.BEDWARS_MESSAGE", "BedWars");
	Italian.addDefault("ItalianMessages.KOTH_MESSAGE", "Koth");
	// This replaces the ENABLED_MESSAGE default registered earlier, and the next line does the
	// same for DISABLED_MESSAGE.
	Italian.addDefault("ItalianMessages.ENABLED_MESSAGE","Abilitato");
	Italian.addDefault("ItalianMessages.DISABLED_MESSAGE","Disabilitato");
	Italian.addDefault("ItalianMessages.NOT_FOR_GAMEMODE","&cNon puoi usare questa Arena per questa modalità");
	// CORNER_SET and BED_SET take %num%. With 2 the text reads "&eAngolo 2 impostato".
	Italian.addDefault("ItalianMessages.CORNER_SET","&eAngolo %num% impostato");
	Italian.addDefault("ItalianMessages.BED_SET","&eLetto %num% impostato");
	// NOT_A_BLOCK and CLICK_A_BLOCK share the same words but use different prefixes and paths.
	Italian.addDefault("ItalianMessages.NOT_A_BLOCK","&cClicca su un blocco!");
	Italian.addDefault("ItalianMessages.CLICK_A_BLOCK","&EClicca su un blocco!");
	Italian.addDefault("ItalianMessages.NOT_BEDWARS_ARENA","&EQuetsa non è un'arena bedwars");
	Italian.addDefault("ItalianMessages.NOT_KOTH_ARENA","&EQuesta non è un'arena Koth");
	//Titles and Subtitles
	Italian.addDefault("ItalianMessages.TITLE_GO","&aVIA!");
	// These title and subtitle texts have no tokens, except where one is named below.
	Italian.addDefault("ItalianMessages.TITLE_TEAM_LOST","&cIl tuo team ha perso");
	Italian.addDefault("ItalianMessages.TITLE_TEAM_WON","&aIl tuo team ha vinto");
	Italian.addDefault("ItalianMessages.TITLE_DIED","&cSei morto");
	// Takes %player%. SUBTITLE_ELIMINATED on the next line takes none.
	Italian.addDefault("ItalianMessages.SUBTITLE_ELIMINATED_BY","%player% ti ha eliminato");
	Italian.addDefault("ItalianMessages.SUBTITLE_ELIMINATED","Sei stato eliminato");
	Italian.addDefault("ItalianMessages.TITLE_RESPAWNING","&c&lRespawining");
	// Takes %time%. With 3 the subtitle reads "Tra 3 secondi sarai nuovamente in campo".
	Italian.addDefault("ItalianMessages.SUBTITLE_RESPAWNING_TIME","Tra %time% secondi sarai nuovamente in campo");
	// The KOTH texts come in a team form with %team% and a player form with %player%.
	Italian.addDefault("ItalianMessages.KOTH_CAPTURED_TEAM","Il team %team% &7ha il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_CAPTURED_PLAYER","%player% &7ha il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_LOST_CONTROL_TEAM","Il team %team% &7ha perso il KOTH");
	Italian.addDefault("ItalianMessages.KOTH_LOST_CONTROL_PLAYER","%player% &7ha perso il KOTH");
	// PLAYER_KILLED_BY and PLAYER_ELIMINATED_BY both take %killer% and %player%, but place them in
	// opposite order in the text.
	Italian.addDefault("ItalianMessages.PLAYER_KILLED_BY","%killer% &7ha ucciso %player%");
	Italian.addDefault("ItalianMessages.PLAYER_ELIMINATED_BY","%player% &7ha eliminato %killer%");
	Italian.addDefault("ItalianMessages.PLAYER_DIED","%player% &7è morto");
	Italian.addDefault("ItalianMessages.PLAYER_ELIMINATED","%player% &7eliminato");
	Italian.addDefault("ItalianMessages.BED_DESTROYED_TITLE","&c&lDestroyed");
	// The SOLO and team forms hold the same text under separate paths, so they can diverge in the
	// file.
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SUBTITLE_SOLO","Il tuo letto è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SUBTITLE","Il tuo letto è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_TITLE","&a&lDistrutto");
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO","Hai distrutto il letto di %player%");
	// Takes %team% where the SOLO form above takes %player%.
	Italian.addDefault("ItalianMessages.BED_YOU_DESTROYED_SUBTITLE","Hai distrutto il letto %team%");
	Italian.addDefault("ItalianMessages.BED_DESTROYED","&7Il team %team% &7è stato distrutto da %player%");
	// Takes %destroyedplayer% and %player%. Replacing %player% leaves %destroyedplayer% intact,
	// because there the character before "player" is 'd', not '%'.
	Italian.addDefault("ItalianMessages.BED_DESTROYED_SOLO","&7I l letto di %destroyedplayer% &7è stato distrutto da %player%");
	Italian.addDefault("ItalianMessages.COMMANDS_IN_QUEUE","&cNon puoi usare il comando durante la coda");
	// Takes %cooldown%, like ENDERPEARL_COOLDOWN earlier, but under its own path.
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN_ACTIONBAR","&bMancano: &c%cooldown% secondi");
	Italian.addDefault("ItalianMessages.ENDERPEARL_COOLDOWN_TEXT","&cAspetta per usare le enderpearl");
	//BedWars
	Italian.addDefault("ItalianMessages.NOT_BED","&cQuesto non è un letto, guarda meglio!!");
	// SELECTION_CANCEL takes no token.
	Italian.addDefault("ItalianMessages.SELECTION_CANCEL","&cSelezione annullata");
	// Takes %lang%.
	Italian.addDefault("ItalianMessages.LANGUAGE_RESET_ALL","&aTutte le lingue vengono ripristinate %lang%");
	// The five totals take %amount%. For example, 12 gives "&aTotal Kills: 12".
	Italian.addDefault("ItalianMessages.TOTAL_KILLS_GUI","&aTotal Kills: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_DEATHS_GUI","&cTotal Deaths: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_WONS_GUI","&aTotal Wons: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_LOSTS_GUI","&cTotal Losts: %amount%");
	Italian.addDefault("ItalianMessages.TOTAL_ELO_GUI","&eTotal Elo: %amount%");
	Italian.addDefault("ItalianMessages.DALTANOR_DISABLED","&cDaltaNor disabled");
	Italian.addDefault("ItalianMessages.DALTANOR_ENABLED","&eDaltaNor enabled");
	Italian.addDefault("ItalianMessages.ALL_STATS_RESET","&eAll Stats Reset");
	// Takes %target%. RESET_PLAYER_ELO_NEW below takes %player%.
	Italian.addDefault("ItalianMessages.PLAYER_STATS_RESET","&ePlayer %target% stats has been reset");
	Italian.addDefault("ItalianMessages.PLEASE_WAIT","&ePlease Wait..");
	Italian.addDefault("ItalianMessages.RESET_PLAYER_ELO_NEW","&aYour reset all %player% elo to its default amount");
	Italian.addDefault("ItalianMessages.GUI_ITEM_SET","&eGUI Item Set");
	// The replicated game mode texts take no token, except CREATED and DELETED, which take %name%.
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
	Italian.addDefault("ItalianMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist"); 
	Italian.addDefault("ItalianMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found"); 
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
	Italian.addDefault("ItalianMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
	
	// Carries no token.
	Italian.addDefault("ItalianMessages.MUST_BE_INTEGER", "&cMust be an integer");
	// This second registration of GAME_ENDED replaces the earlier default, so this text is what a
	// lookup falls back to when the file lacks the key.
	Italian.addDefault("ItalianMessages.GAME_ENDED", "&6Game Ended.");
	Italian.addDefault("ItalianMessages.NEXT_PAGE_GUI", "&cNext Page");
	Italian.addDefault("ItalianMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
	// PLAYERS_PAGE_GUI is registered twice in this block with the same text, so the repeat leaves
	// the default unchanged.
	Italian.addDefault("ItalianMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
	// BOT_LEVEL_GUI and KIT_TYPE carry no formatting prefix.
	Italian.addDefault("ItalianMessages.BOT_LEVEL_GUI", "Bot Level");
	Italian.addDefault("ItalianMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
	Italian.addDefault("ItalianMessages.KIT_TYPE", "Kit Type");
	Italian.addDefault("ItalianMessages.CLICK_TO_JOIN", "&f&lClick To Join");
	Italian.addDefault("ItalianMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
	// Takes %number%, %name% and %amount%. For example, 1, PlayerOne and 42 give "&a1: &fPlayerOne
	// &7- &a42".
	Italian.addDefault("ItalianMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
	
	// Comes last, so every default above is already registered when it runs.
	saveItalian();
}

/**
 * Has an empty body, so a call registers no defaults and reads or writes no configuration.
 */
public static void languageChinese() {}

	/*
	 * Sets up the built-in text for every chat message, title, GUI label and broadcast used by the
	 * duels, parties, spectating, betting, kit and Elo features, as defaults on one shared YAML
	 * configuration, then calls saveCustom. The configuration is read from disk once, when the class
	 * is first initialised, and lives in a public static field that every caller shares. Each entry
	 * sits under the CustomMessages section at a dotted path, and holds Minecraft colour codes and
	 * percent-delimited tokens that other code fills in. Values already written in the file win over
	 * the defaults registered here. Keys the file lacks fall back to these defaults.
	 *
	 * Holds the shared language configuration and the routine that fills in its defaults. Both members
	 * are static, so there is one configuration per class loader and every reader sees the same
	 * object. Nothing here synchronises access. Until languageCustomLanguage has run, the
	 * configuration has no defaults at all. A getString for a key that the file lacks then returns
	 * null rather than the English text below, so callers that read messages depend on that method
	 * having run first.
	 */

	/**
	 * Registers every default message and then calls saveCustom. addDefault writes into the
	 * configuration's separate defaults section and never overwrites values loaded from the file.
	 * For example, if the file sets CustomMessages.PREFIX to "&c[X] ", getString returns "&c[X] ",
	 * and only when that key is absent does the lookup fall back to the default registered here.
	 * The method can run more than once. Each run registers the same values again, and for any
	 * path the last addDefault call made is the default that stays.
	 */
	public static void languageCustomLanguage() {
		
		// With copyDefaults set to true, defaults count as real values when the configuration is
		// saved. A save therefore writes every CustomMessages key the file lacks, and leaves alone
		// the keys an operator has already edited. Without this, a saved file would hold only what
		// was loaded and operators would get no template to translate. The flag does not change
		// lookups: get and getString fall back to defaults whether it is on or off.
		CustomLanguage.options().copyDefaults(true);
		
		// These first three entries are settings rather than chat text, yet they share the
		// CustomMessages section with the messages. LanguageName is stored as a plain string with
		// no colour codes, so whatever displays it shows it exactly as written in the file.
		CustomLanguage.addDefault("CustomMessages.LanguageName", "CustomLanguage");
		// SkullName and Enabled are registered as Java booleans, so they are saved as YAML
		// true/false rather than as strings. getBoolean returns the file's value only when that
		// value is a boolean. If an operator writes a word such as "yes" in quotes, the value is a
		// string, so getBoolean falls back to this default and returns true.
		CustomLanguage.addDefault("CustomMessages.SkullName", true);
		CustomLanguage.addDefault("CustomMessages.Enabled", true);
		
		//Custom Messages
		CustomLanguage.addDefault("CustomMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
		// The ampersand codes are stored literally. "&c" only turns red if the text goes through a
		// translation such as ChatColor.translateAlternateColorCodes before it is sent.
		// Translation accepts upper and lower case, so the "&C" used in some entries below gives
		// the same red as "&c". The PREFIX default just above ends with a space and a reset to
		// white ("&f "), so any text joined directly after it starts white and separated by one
		// space.
		CustomLanguage.addDefault("CustomMessages.ARENA_EXIST", "&cThis arena is already existing!");
		// Tokens such as %arena% are kept in the text unchanged; this class performs no
		// substitution. Each token is closed by a percent sign on both ends, so a literal replace
		// of "%arena%" with "Desert" turns "&eArena %arena% created" into "&eArena Desert created"
		// and touches nothing else in the string.
		CustomLanguage.addDefault("CustomMessages.ARENA_CREATE", "&eArena %arena% created");
		CustomLanguage.addDefault("CustomMessages.ARENA_NOT_FOUND", "&CThis Arena could not been found!");
		CustomLanguage.addDefault("CustomMessages.ARENA_DELETE", "&eArena %arena% deleted");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_DISABLED", "&cThis arena is already disabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_ENABLED", "&cThis arena is already enabled");
		// The enabled/disabled entries come in pairs. The ALREADY_ pair is a plain notice with no
		// token, while the state-change pair names the arena through %arena%. A caller that uses
		// the state-change keys has to supply the arena name, or the raw token will appear in
		// chat.
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLED", "&eArena %arena% is now disabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENABLED", "&eArena %arena% is now enabled");
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLE_MSG", "&cThis arena is disabled");
		// The _SPECTATING entries follow the same pattern as the arena enable/disable entries
		// above, but they are separate keys. Translating or recolouring one set leaves the other
		// unchanged in the file.
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cThis arena is already disabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cThis arena is already enabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% is now disabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% is now enabled for spectating");
		CustomLanguage.addDefault("CustomMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &awas stopped by an admin");
		CustomLanguage.addDefault("CustomMessages.ARENA_PLAYER_STOPARENA", "&aYou have stopped the arena &c%arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_PLAYER_STOPALLARENA", "&aYou have stopped all the areanas");
		CustomLanguage.addDefault("CustomMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
		// Fixed texts for spawn 1 and spawn 2 sit next to the general form ARENA_NUMSPAWN below.
		// For spawn 3 of an arena called "A", substituting %num% with 3 and %arena% with A gives
		// "&eSpawn 3 set for arena A".
		CustomLanguage.addDefault("CustomMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.ARENA_SPECTATESPAWN", "&eSpectate spawn set for arena %arena%");
		// The in-battle restriction entries and the spectating ones further down are
		// near-identical texts under different keys. Keeping the keys separate lets operators word
		// the two situations differently.
		CustomLanguage.addDefault("CustomMessages.ARENA_PLACE_BLOCKS", "&cYou cannot place blocks whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_BREAK_BLOCKS", "&cYou cannot break blocks whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_DROP_ITEMS", "&cYou cannot drop items whiles in a battle");
		CustomLanguage.addDefault("CustomMessages.ARENA_USE_COMMANDS", "&cYou cannot use commands whiles in a battle");
		// The DONT_EXIST messages have no tokens, so they read the same whichever arena was
		// checked. A caller cannot add the arena name unless it edits the string itself.
		CustomLanguage.addDefault("CustomMessages.SPAWNS_DONT_EXIST", "&cSpawns does not exist");
		CustomLanguage.addDefault("CustomMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 does not exist");
		CustomLanguage.addDefault("CustomMessages.ARENA_DONT_EXIST", "&cArena does not existing");
		CustomLanguage.addDefault("CustomMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 does not exist");
		CustomLanguage.addDefault("CustomMessages.SPAWNEND_DONT_EXIST", "&cSpawn End does not exist");
		// Entries come in pairs for the acting player and for everyone else. The PLAYERSEND_ or
		// PLAYER_ form speaks to the player who did the action ("You have left the queue"). The
		// bare form (LEFT_QUENCE) is for others and names the actor through %player%.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_LEFT_GAME", "&aYou have left the game");
		CustomLanguage.addDefault("CustomMessages.LEFT_QUENCE", "&a%player% have left the queue");
		CustomLanguage.addDefault("CustomMessages.LEFT_GAME", "&a%player% have left the game");
		// Keys are matched exactly and case-sensitively against the file. Any path spelling used
		// here, such as QUENCE above or BRODCAST below, must be used unchanged by every lookup.
		// Renaming a key here adds a new entry to operators' files on the next save and leaves the
		// old entry in place.
		CustomLanguage.addDefault("CustomMessages.ALREADY_SENT_REQUEST", "&CYou have already sent a request");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone has already sent a request with this arena name");
		CustomLanguage.addDefault("CustomMessages.ARENA_INGAME", "&cArena already in use");
		// The ACCEPT_1V1 and DENY_1V1 pairs follow the actor/others split. The PLAYER_ form has no
		// token and the bare form needs %player%.
		CustomLanguage.addDefault("CustomMessages.PLAYER_ACCEPT_1V1", "&eYou have accepted the Challenge");
		CustomLanguage.addDefault("CustomMessages.ACCEPT_1V1", "&e%player% has accepted the challenge");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DENY_1V1", "&eYou have declined the Challenge");
		CustomLanguage.addDefault("CustomMessages.DENY_1V1", "&e%player% has declined the challenge");
		CustomLanguage.addDefault("CustomMessages.NO_CLAIM", "&eYou dont have any thing to claim");
		CustomLanguage.addDefault("CustomMessages.GAME_NOT_FOUND", "&cNo game found");
		CustomLanguage.addDefault("CustomMessages.ARENA_INUSE", "&cThis arena is in use");
		CustomLanguage.addDefault("CustomMessages.DUEL_STARTED", "&bDuel has started may the battle begin");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_NOT", "&CYou are not spectating");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_LEAVE", "&BYou are no longer spectating");
		CustomLanguage.addDefault("CustomMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_DISABLE", "&CSpectate is disable for this arena");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_ARENA", "&BYou are now spectating arena %arena%");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_PLAYER", "&BYou are now spectating the player %player%");
		CustomLanguage.addDefault("CustomMessages.SPECTATING_PARTY", "&BYou are now spectating the party %party%");
		// The winner and loser texts use different tokens. LOST_DUEL takes %winner% and WON_DUEL
		// takes %loser%, so each side's message names the opponent. The broadcast that follows
		// needs all three of %winner%, %loser% and %arena%.
		CustomLanguage.addDefault("CustomMessages.LOST_DUEL", "&aYou have lost the Duel against %winner%");
		CustomLanguage.addDefault("CustomMessages.WON_DUEL", "&aYou have won the Duel against %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_DUEL", "&a%winner% has won a match against %loser% at arena %arena%");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_QUENCE", "&EYou have joined the queue");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_BATTLE", "&eYou have joined the game");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_END_MESSAGE", "&eThe duel has ended");
		CustomLanguage.addDefault("CustomMessages.SPECATATE_PLACE_BLOCKS", "&cYou cannot place blocks whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_BREAK_BLOCKS", "&cYou cannot break blocks whiles spectating a match");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_USE_COMMANDS", "&cYou cannot use commands whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_INGAME", "&cYou can only use this command whiles spectating a match!");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_FLY_ENABLE", "&bFly is enabled");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_SPECPTATE", "&eYou are no longer spectating");
		CustomLanguage.addDefault("CustomMessages.TIMES_UP", "&ATime is up! There is no winner for this duel");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_TIMES_UP", "&The duel has ended");
		// GAME_ENDED is registered a second time near the end of the method. Because addDefault on
		// an existing path replaces the stored default, "&6Game Ended." is the fallback actually
		// in effect, not the text here.
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED", "&CGame Ended");
		CustomLanguage.addDefault("CustomMessages.COMMANDSELF", "&cYou cannot send this command to yourself");
		CustomLanguage.addDefault("CustomMessages.TARGET_OFFLINE", "&cThe player is not online!");
		CustomLanguage.addDefault("CustomMessages.ONLY_PLAYERS_COMMAND", "&cOnly players can run this command");
		// NOT_IN_PARTY is registered again further down as "&c%player% is not in your party". The
		// later registration replaces this default, so a lookup of this key falls back to the
		// version that needs %player%.
		CustomLanguage.addDefault("CustomMessages.NOT_IN_PARTY", "&cYou are not in a party");
		CustomLanguage.addDefault("CustomMessages.LEAVE_LEADER", "&cYou have to promote somebody to leader in order to leave");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cYou cannot leave a party during a fight");
		CustomLanguage.addDefault("CustomMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cYou cannot disband a party during a fight");
		CustomLanguage.addDefault("CustomMessages.DISBAND_NO_ACCESS", "&cOnly party leaders can disband");
		CustomLanguage.addDefault("CustomMessages.ONLY_PLAYER_IN_PARTY", "&cYou are the only person in the party, you have to disband it to leave");
		// The party leave and disband texts need %party% and sometimes %player% too. PARTY_DISBAND
		// is worded for the other members, and PARTY_DISBAND_PLAYER for the leader who ran the
		// command.
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_PARTY", "&e%player% has left the party");
		CustomLanguage.addDefault("CustomMessages.LEFT_PARTY", "&eYou left the party %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DISBAND", "&eThe party %party% has been disbanded by %player%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded your party");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		CustomLanguage.addDefault("CustomMessages.ALREADY_SEND_INVITATION", "&cYou has already sent an invitation to this player");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% is already in a party");
		CustomLanguage.addDefault("CustomMessages.NO_PARTY", "&cYou are not in a party");
		CustomLanguage.addDefault("CustomMessages.PARTY_EXIST", "&cThere is already a party with that name");
		// This repeats the ALREADY_IN_PARTY path and value registered above. Registering it again
		// stores the same default, so nothing changes.
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
		CustomLanguage.addDefault("CustomMessages.BAD_NAME", "&cYou cannot create a party with that name");
		// The party-name length messages carry no numbers. The actual minimum and maximum length
		// are not set here, so changing those limits does not update this text.
		CustomLanguage.addDefault("CustomMessages.NAME_SHORT", "&cParty name is to short");
		CustomLanguage.addDefault("CustomMessages.NAME_LONG", "&cParty name is to long");
		CustomLanguage.addDefault("CustomMessages.INVITE_NO_ACCESS", "&cYou don't have access to invite players");
		CustomLanguage.addDefault("CustomMessages.PROMOTE_NO_ACCESS", "&cYou don't have access to promote players");
		CustomLanguage.addDefault("CustomMessages.DEMOTE_NO_ACCESS", "&cYou don't have access to demote players");
		CustomLanguage.addDefault("CustomMessages.KICK_NO_ACCESS", "&cYou don't have access to kick players");
		CustomLanguage.addDefault("CustomMessages.CREATE_SUCCESS", "&eYou successfully created the party %party%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_CREATE_SUCCESS", "&eThe Party %party% has been created by %player%");
		// One invitation produces three messages: the party-wide notice, the sender's confirmation
		// and the target's prompt. They use %player% and %target% in different roles. In
		// PARTY_INVITE_MSG, %player% is the inviter and %target% the invitee. In
		// TARGET_INVITE_MSG, %player% is again the inviter, and %party% is the party being joined.
		CustomLanguage.addDefault("CustomMessages.PARTY_INVITE_MSG", "&e%player% has sent %target% a invitation to join the party");
		CustomLanguage.addDefault("CustomMessages.SENDER_INVITE_MSG", "&eYou have invited %player% to your party");
		CustomLanguage.addDefault("CustomMessages.TARGET_INVITE_MSG", "&e%player% has sent you a request to join %party%");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_PARTY", "&c%player% is not in your party");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_A_PARTY", "&c%player% is not in a party");
		// Promote and demote messages share the %rank% token for the new rank. The PARTY_, TARGET_
		// and SENDER_ prefixes pick the audience: the whole party, the affected player, or the one
		// who issued the command.
		CustomLanguage.addDefault("CustomMessages.PARTY_PROMOTE_MESSAGE", "&e%player% has been promoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.TARGET_PROMOTE_MESSAGE", "&eYou have been promoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_PROMOTE_MESSAGE", "&eYou promoted %player% to %rank%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DEMOTE_MESSAGE", "&e%player% has been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.TARGET_DEMOTE_MESSAGE", "&eYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_DEMOTE_MESSAGE", "&eYou demoted %player% to %rank%");
		CustomLanguage.addDefault("CustomMessages.SENDER_DEMOTESELF_MESSAGE", "&eYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.PROMOTE_SELF", "&cYou cannot promote yourself");
		CustomLanguage.addDefault("CustomMessages.DEMOTE_SELF", "&cYou cannot demote yourself");
		CustomLanguage.addDefault("CustomMessages.NO_DEMOTE", "&cYou cannot demote this player anymore");
		CustomLanguage.addDefault("CustomMessages.NO_PROMOTE", "&cYou cannot promote this player anymore");
		CustomLanguage.addDefault("CustomMessages.NO_DEMOTE_LEADER", "&cYou cannot demote the leader");
		CustomLanguage.addDefault("CustomMessages.NO_PARTY_FOUND", "&cNo party found");
		CustomLanguage.addDefault("CustomMessages.INVALIED_PARTY", "&cInvalid party name");
		CustomLanguage.addDefault("CustomMessages.NO_INVITATION", "&cYou are not invited to this party");
		CustomLanguage.addDefault("CustomMessages.PARTY_FULL", "&cThe party has reached the maxmium party size");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_MSG", "&eYou have joined the party %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_JOIN_MSG", "&e%player% has join the party");
		CustomLanguage.addDefault("CustomMessages.KICK_SELF", "&cYou cannot kick yourself");
		CustomLanguage.addDefault("CustomMessages.KICK_DURING_FIGHT", "&cYou cannot kick players during a fight");
		CustomLanguage.addDefault("CustomMessages.PLAYER_KICK_MSG", "&eYou have kick %player% from the party");
		// The kick messages use three audiences as well. PARTY_KICK_MSG needs both %target% (the
		// kicked player) and %player% (the kicker), while KICK_KICK_MSG goes to the kicked player
		// and names only the kicker.
		CustomLanguage.addDefault("CustomMessages.PARTY_KICK_MSG", "&e%target% has been kicked by %player% from your party");
		CustomLanguage.addDefault("CustomMessages.KICK_KICK_MSG", "&cYou have been kicked from the party by %player%");
		CustomLanguage.addDefault("CustomMessages.CHALLENGE_OWN_PARTY", "&cYou cannot challenge your own party");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHALLENGED", "&cThis party is already challenged");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHALLENGED_PARTY", "&cThe party has already challenged yours");
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.REQUEST_TIME_PLAYER", "&cYour request time has run out");
		// PARTY_NOT_FIGHTING is registered here with the same text as a few lines above, so the
		// stored default is unchanged.
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_FIGHTING", "&cYour party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.LMS_GAME_STARTED", "&bGame already started you may join the next game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_PARTY_BATTLE", "&cYou are already in a party battle");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAME_STOP", "&bThe game has been stopped");
		CustomLanguage.addDefault("CustomMessages.DUEL_GAME_STOP", "&bThe duel has been stopped");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% has joined the game");
		// This entry starts with "§b", the section sign that is Minecraft's native formatting
		// character. Unlike "&b", it colours the text even when no ampersand translation runs.
		// Both notations produce the same colour, so entries here that mix them differ only in how
		// they look in the file.
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_START", "§bGame will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.REQUEST_TIME", "&c%player% did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_SELF", "&cYou cannot fight your party");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_NOT_ASKED", "&cYou are not asked to fight");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_ALREADY", "&cYou are already in a fight");
		CustomLanguage.addDefault("CustomMessages.NO_PERMISSION", "&cYou do not have access to this command");
		CustomLanguage.addDefault("CustomMessages.NO_REQUEST", "&cYou have no pending request");
		CustomLanguage.addDefault("CustomMessages.GAME_SETTING", "&eChoose your Game Settings");
		CustomLanguage.addDefault("CustomMessages.KITS_QUESTION", "&eWould you like to use kits?");
		CustomLanguage.addDefault("CustomMessages.NO_KITS", "&eNo kits available");
		CustomLanguage.addDefault("CustomMessages.KIT_CREATED", "&eKit %kitname% created");
		CustomLanguage.addDefault("CustomMessages.KIT_EXIST", "&eThere is already a kit with this name");
		CustomLanguage.addDefault("CustomMessages.KIT_NOT_FOUND", "&eKit not found");
		CustomLanguage.addDefault("CustomMessages.KIT_DELETE", "&eThe kit %kitname% has been removed");
		CustomLanguage.addDefault("CustomMessages.KIT_NO_ITEM", "&eNo item in hand");
		CustomLanguage.addDefault("CustomMessages.KIT_ITEM_SET", "&eGUI item has been set");
		CustomLanguage.addDefault("CustomMessages.FIGHT_CANCEL", "&cYou have cancelled the fight");
		CustomLanguage.addDefault("CustomMessages.SELECT_GAME_TYPE", "&eSelect a game type..");
		CustomLanguage.addDefault("CustomMessages.ITEMS_DROPPED", "&eYou have recieved your bets. Items have been dropped on the floor");
		// Party duel requests are split by kit choice. The NOKITS texts need %party%, %arena% and
		// %gametype%, and the KITS texts also need %kit%. The _CLICK suffix marks the receiving
		// party's version, and PARTYSEND_ is the requesting party's confirmation.
		CustomLanguage.addDefault("CustomMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!");
		// This mixes a leading "§b" with later "&a" and "&b" codes. If no ampersand translation
		// runs, only the opening colour applies and the "&a" sequences show as literal characters.
		CustomLanguage.addDefault("CustomMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and without kits");
		CustomLanguage.addDefault("CustomMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bThe Party &a%party%&b has challenged your party to fight at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		CustomLanguage.addDefault("CustomMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "§bYour party has sent a request to &a%party%&b to battle at the arena &a%arena%&b with the GameType &a%gametype%&b and with the kit &a%kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DUELPARTY_ACCEPT", "&eYou have accepeted the challenge");
		// After acceptance, each party gets its own text. PARTY2_ names the accepting party
		// through %party%. PARTY1_ names the accepting player through %player% and the opposing
		// party through %party%. Both tell players to run /duelparty join, so renaming that
		// subcommand would need these defaults updated as well.
		CustomLanguage.addDefault("CustomMessages.PARTY2_DUELPARTY_ACCEPT", "&e%party% has accepted the challenge. Use /duelparty join to join the game");
		CustomLanguage.addDefault("CustomMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% has accepeted the duel vs %party% use /duelparty join to join the game");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cYour party did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cThe party %party% did not accept the duel request in the time given");
		CustomLanguage.addDefault("CustomMessages.INCORRECT_USUAGE", "&cIncorrect Usuage!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_CLAIM_BETS", "&eUse /duel claim to claim your bets");
		CustomLanguage.addDefault("CustomMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% has joined the queue");
		CustomLanguage.addDefault("CustomMessages.RENAME_SUCCESS", "&eYou changed your party name to %newname%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_RENAME_SUCCESS", "&eThe party %oldname% has been renamed to %newname%");
		CustomLanguage.addDefault("CustomMessages.PARTY_LEADERS_COMMAND", "&cOnly party leaders can you use this command.");
		CustomLanguage.addDefault("CustomMessages.CHANGELEADERS_DEMOTE", "&EYou have been demoted to %rank%");
		CustomLanguage.addDefault("CustomMessages.PARTY_DUEL_OFF", "&cThis party has duel turned off");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_DUEL_NO_ACCESS", "&cYou don't have access to toggle duel");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_ON", "&eParty Fight toggled on");
		CustomLanguage.addDefault("CustomMessages.PARTY_FIGHT_OFF", "&eParty Fight toggled off");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHAT_ON", "&eParty Chat toggled on");
		CustomLanguage.addDefault("CustomMessages.PARTY_CHAT_OFF", "&eParty Chat toggled off");
		// Timer texts are templates over %time%, counted in seconds. With %time% replaced by 10,
		// GAME_1v1_TIME_START reads "&bDuel will start in 10 seconds". The _5 and _1 variants
		// below have their minute counts written into the text and take no token.
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_START", "&bDuel will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_END", "&bDuel will end in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END", "&bGame will end in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END_5", "&bGame will end in 5 minutes");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_END_1", "&bGame will end in 1 mimnute");
		CustomLanguage.addDefault("CustomMessages.CANNOT_START_PARTY1", "&CParty1 does not have enough players to start");
		CustomLanguage.addDefault("CustomMessages.CANNOT_START_PARTY2", "&CParty2 does not have enough players to start");
		// TEAMKILLS_START puts the kill target into the text through %kills%. With a target of 25
		// it reads "...First to reach 25 kills win". The other two game-type start texts have no
		// token.
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_START", "&bThe game has started. First to reach %kills% kills win");
		CustomLanguage.addDefault("CustomMessages.LASTMANSTANDING_START", "&bThe game has started. The last team standing wins");
		CustomLanguage.addDefault("CustomMessages.UNLIMITEDKILLS_START", "&bThe game has started. When the times up, Party with the most kills win");
		CustomLanguage.addDefault("CustomMessages.PLAYER_FORFEIT", "&c%player% has forfeited the game");
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eThe party %party% has not players remaining. Game has ended");
		CustomLanguage.addDefault("CustomMessages.SPECTATE_MESSAGE_CANCEL", "&eYou have been teleported back to your previous location");
		CustomLanguage.addDefault("CustomMessages.NO_ARENA_FOUND", "&cNo arena found");
		CustomLanguage.addDefault("CustomMessages.SERVER_RELOADING", "&AServer Reloading");
		CustomLanguage.addDefault("CustomMessages.RANDOM_ARENA_SELECT", "&bA random arena has been selected");
		CustomLanguage.addDefault("CustomMessages.LEFT_BETS", "&c%player% have left the bets");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LEFT_BETS", "&cYou have left the bets");
		CustomLanguage.addDefault("CustomMessages.RECIEVED_BETS", "&eYou have recieved your bets");
		CustomLanguage.addDefault("CustomMessages.GAME_NOT_INGAME", "&CGame is not in progress");
		CustomLanguage.addDefault("CustomMessages.CHALLENGED_ALREADY", "&CYou are already being challenged");
		// The path here has a lower-case "l" in DUEl_, as does DUEl_TOGGLE_OFF below, while
		// DUEL_TOGGLE_ON is all upper case. Since paths are case-sensitive, lookups must copy each
		// key's exact casing.
		CustomLanguage.addDefault("CustomMessages.DUEl_CANNOT_START", "&CDuel cannot be started..");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_ENDSPAWN", "&eTeleported to EndSpawn");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNONE", "&eTeleported to %arena% Spawn One");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNTWO", "&eTeleported to %arena% Spawn Two");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported to %arena% Spectate Spawn");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% has won the LastManStanding game vs %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% has won the TeamKills game vs %loser%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% has won the UnlimitedKills game vs %loser%");
		// The UNLIMTEDKILLS and TEAMKILLS end-of-game texts are written per side: WINNER for the
		// winning party and LOOSER for the losing one. In both, %party% names the opposing party.
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTime is up. You have won the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTime is up. You have lost the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eGame Ended. You have won the duel vs %party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eGame Ended. You have lost the duel vs %party%");
		// In this kill message, %player2% is the victim and %player1% the killer, going by the
		// sentence. Replacing player1 with "A" and player2 with "B" gives "&aB has been killed by
		// A". Because each token ends with a percent sign, replacing "%player1%" cannot touch
		// "%player%" or "%player2%".
		CustomLanguage.addDefault("CustomMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% has been killed by %player1%");
		CustomLanguage.addDefault("CustomMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aYou have been killed by %player%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME", "&cThis player is already in a game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_A_GAME", "&cYou are already in a game");
		CustomLanguage.addDefault("CustomMessages.PARTY_IN_FIGHT", "&cThis party is already in a battle");
		CustomLanguage.addDefault("CustomMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
		CustomLanguage.addDefault("CustomMessages.PARTY_NOT_IN_FIGHT", "&cThis party is not in a fight");
		CustomLanguage.addDefault("CustomMessages.DUEl_TOGGLE_OFF", "&eDuel is toggled off");
		CustomLanguage.addDefault("CustomMessages.DUEL_TOGGLE_ON", "&eDuel is toggled on");
		CustomLanguage.addDefault("CustomMessages.MSG_TOGGLED_OFF", "&cThis player has their duel toggled off");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DUELPARTY_DECLINE", "&eYou have declined the challenge");
		CustomLanguage.addDefault("CustomMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% has declined the challenge.");
		CustomLanguage.addDefault("CustomMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% has declined the challenge");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_CHALLENGED", "&cThis player has already been challenged");
		// GOING_TO_CHALLENGE and PARTY_GOING_TO_CHALLENGE further down are the player and party
		// versions of the same waiting notice. They are separate keys and are translated
		// separately.
		CustomLanguage.addDefault("CustomMessages.GOING_TO_CHALLENGE", "&cYou are going to be challenged by this player. Please wait");
		CustomLanguage.addDefault("CustomMessages.ITEM_NOT_ALLOW", "&cYou are not allowed to use this item.");
		CustomLanguage.addDefault("CustomMessages.SPY_OFF", "&eSpy toggled off");
		CustomLanguage.addDefault("CustomMessages.SPY_ON", "&eSpy toggled on");
		CustomLanguage.addDefault("CustomMessages.DONT_MOVE", "&cDont move!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
		// The party chat formats insert the sender's typed text through %message% and the party
		// through %partyname%. The CHATSPY form adds a fixed "[CHATSPY]" label, which is plain
		// text and can be translated in the file.
		CustomLanguage.addDefault("CustomMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
		CustomLanguage.addDefault("CustomMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
		// The duel request texts cover every combination of three choices, always named in the key
		// order KITS/NOKITS, then BETS, then GIVEBACKS. Each combination has a PLAYERSEND_ text
		// for the challenger and a PLAYERRECIEVE_ text for the target, making sixteen keys. For
		// example, a request with a kit and bets but no givebacks uses PLAYERSEND_DUEL_KITS_BETS
		// and PLAYERRECIEVE_DUEL_KITS_BETS.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_NOKITS", "&bYou have sent %player% a duel request to duel at %arena% without kits");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Has sent you a duel request to duel at %arena% without kits");
		// The KITS variants add %kit% to the tokens the NOKITS variants use. A caller that picks a
		// KITS key has to substitute three tokens: %player%, %arena% and %kit%.
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks, bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_BETS", "&bYou have sent %player% a duel request to duel at %arena% with bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Has sent you a duel request to duel at %arena% with bets and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bYou have sent %player% a duel request to duel at %arena% with givebacks and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Has sent you a duel request to duel at %arena% with givebacks and with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERSEND_DUEL_KITS", "&bYou have sent %player% a duel request to duel at %arena%  with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Has sent you a duel request to duel at %arena% with the kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cThis player is already in another GameMode");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_A_GAME_KIND", "&cYou are already in another GameMode");
		// The team victory texts come in two forms. BLUE_TEAM_WON and RED_TEAM_WON have no token,
		// while the _ONEVSONE forms name the winner through %winner%.
		CustomLanguage.addDefault("CustomMessages.BLUE_TEAM_WON", "&eBlue team has won the game");
		CustomLanguage.addDefault("CustomMessages.RED_TEAM_WON", "&eRed team has won the game");
		CustomLanguage.addDefault("CustomMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Blue Team");
		CustomLanguage.addDefault("CustomMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% has won the game for the Red Team");
		CustomLanguage.addDefault("CustomMessages.EDIT_NOT_ALLOW", "&cYou are not allowed to edit this.");
		CustomLanguage.addDefault("CustomMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
		CustomLanguage.addDefault("CustomMessages.BETS_DISABLE", "&cBets are disabled");
		CustomLanguage.addDefault("CustomMessages.SETTING_UP_GAME", "&cYou are currently setting up a game");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_QUEUE", "&cYou are already in a queue");
		CustomLanguage.addDefault("CustomMessages.NOT_IN_QUE_OR_GAME", "&cYou are not in a queue or a game");
		CustomLanguage.addDefault("CustomMessages.LMS_GUI", "&bThe last team standing wins");
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_GUI", "&bThe first team to get %kills% wins");
		CustomLanguage.addDefault("CustomMessages.UNLIMTEDKILLS_GUI", "&bWhen the time ends, game ends");
		// The three GameType descriptions are long plain sentences with no colour codes or tokens.
		// They are saved to the file as single long YAML strings, and whatever displays them shows
		// them exactly as written.
		CustomLanguage.addDefault("CustomMessages.TEAMKILLS_INFO", "TeamKills is a GameType which allow parties to battle against other parties to reach a certain amount of kills. The first party to reach that amount of kills will win the game. No timers will be runned in this game");
		CustomLanguage.addDefault("CustomMessages.LMS_INFO", "LastManStanding is a GameType which allows players to battle against each other. When the player dies they will automatically be ejected from the game. The last team standing will win the game. No timers will be runned in this game.");
		CustomLanguage.addDefault("CustomMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills is a GameType which will be timed. Players will have to get as much kills as possible in the time given. When the time is up the party with the most amount of kills wins the game.");
		CustomLanguage.addDefault("CustomMessages.DUEL_SHOW_INVENTORY", "&bClick here to check out %player% inventory!");
		CustomLanguage.addDefault("CustomMessages.FEATURE_DISABLE", "&cThis feature has been disabled");
		CustomLanguage.addDefault("CustomMessages.KIT_NO_ACCESS", "&cYou do not have access to this kit.");
		CustomLanguage.addDefault("CustomMessages.PERMISSION_SET", "&eThe permission %permission% has been set for kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PERMISSION_REMOVED", "&eThe permission has been removed for kit %kit%");
		CustomLanguage.addDefault("CustomMessages.PARTY_GOING_TO_CHALLENGE", "&cYour party is going to be challenged. Please wait");
		// INCORRECT_GAMEKIND lists the accepted game kind names as fixed text. The list is not
		// built from any code, so adding or renaming a game kind does not change this message.
		CustomLanguage.addDefault("CustomMessages.INCORRECT_GAMEKIND", "&cIncorrect GameKind! Use Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");
		CustomLanguage.addDefault("CustomMessages.ARENA_LOBBY", "&eLobby set for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.CANNOT_SET_WAITROOM", "&cYour cannot set a waitroom for arena %arena% with the GameKind %gamekind%");
		// This value holds "&e" and the native "§e" together. After translation both set the same
		// yellow, so the text looks the same whether or not the ampersand form is translated.
		CustomLanguage.addDefault("CustomMessages.SAVED_CONFIGURATION_FILE", "&e§eSuccessfully saved Configuration File");
		CustomLanguage.addDefault("CustomMessages.RELOADED_FILES", "&eSuccessfully reloaded DaltaNor Files");
		CustomLanguage.addDefault("CustomMessages.ERROR_RELOADING_DALTANOR", "&cError reloading DaltaNor");
		CustomLanguage.addDefault("CustomMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");
		CustomLanguage.addDefault("CustomMessages.CREATE_YOUR_GAME", "&eCreate your game");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_ON", "&eToggled on");
		CustomLanguage.addDefault("CustomMessages.TOGGLE_OFF", "&eToggled off");
		CustomLanguage.addDefault("CustomMessages.INGAME_COMMAND", "&cYou can only use this command when you are ingame");
		CustomLanguage.addDefault("CustomMessages.WORLD_DISABLED", "&cDaltaNor is this disabled in this world");
		// The reward texts need %money% and %xp%. RECIEVED_MONEY puts a literal dollar sign before
		// %money%, so a value of 150 reads "&eYou have recieved $150".
		CustomLanguage.addDefault("CustomMessages.RECIEVED_MONEY", "&eYou have recieved $%money%");
		CustomLanguage.addDefault("CustomMessages.RECIEVED_XP", "&eYou have recieved %xp% xp");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_ENOUGH_XP", "&cNot enough xp");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNot enough money");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_MONEY", "&c%player% does not have enough money for the bet");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cYou do not have enough money to remove");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.DISABLE", "&cYou do not have enough xp to remove");
		// NOT_ENOUGH_XP_TO_REMOVE is registered here twice more with the same text as two lines
		// above. Later registrations of an unchanged value leave the default as it was.
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cYou do not have enough xp to remove");
		CustomLanguage.addDefault("CustomMessages.RankedOrUnranked", "Ranked or Unranked");
		// The GUI title entries here and further down have no leading colour code, unlike most
		// chat messages. They are displayed exactly as stored.
		CustomLanguage.addDefault("CustomMessages.GAME_SETTING_GUI", "Game Settings");
		CustomLanguage.addDefault("CustomMessages.RULES_GUI", "&5&lRules");
		CustomLanguage.addDefault("CustomMessages.BATTLE_GUI", "Battles");
		CustomLanguage.addDefault("CustomMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
		CustomLanguage.addDefault("CustomMessages.CANNOT_SPECTATE_SELF", "&cYou cannot spectate your ownself");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer is not in a battle");
		CustomLanguage.addDefault("CustomMessages.YOU_WON", "&aYou Won!");
		CustomLanguage.addDefault("CustomMessages.YOU_LOST", "&cYou Lost!");
		CustomLanguage.addDefault("CustomMessages.ELO_NOT_CHECKED", "&cElo was not checked!");
		CustomLanguage.addDefault("CustomMessages.PLAYER_WON_FFA", "&a%player% has won the FFA game");
		CustomLanguage.addDefault("CustomMessages.ELO_RESTARTED", "&aAll players Elo has restarted");
		// The ranked broadcasts pack several tokens per player. %winner%, %winnerelo% and
		// %winnereloadded% differ only in their tails, and each ends with its own percent sign, so
		// they never overlap in a literal replace. For a winner "A" at 1020 Elo who gained 20, the
		// start becomes "&aA&b[1020] &6(20)". These keys use %looser% while LOST_DUEL above uses
		// %winner%, so each caller must supply the tokens of the key it reads.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won a match against %looser%&b[%looserelo%] &c(%loosereloadded%)&a at arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &ahas won the game against %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
		// The 2v2 and 3v3 broadcasts number each side's players: %w1%..%w3% for winners and
		// %l1%..%l3% for losers, each with elo and eloadded forms. The path says "2v2" with a
		// lower-case v, while the 1v1 entry above says "1V1". Lookups must match each form
		// exactly.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), &a%l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &ahas won the game against %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");
		// The NOELO broadcasts reuse the winner and loser name tokens of the Elo forms, but
		// without the rating parts. A caller that changes between ranked and unranked output has
		// to change the key it reads, not just leave tokens blank.
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &ahas won the game against %looser% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% and %w2% &ahas won the game against %l1% and %l2% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% &ahas won the game against %l1%, %l2%, %l3% &aat arena %arena%");
		CustomLanguage.addDefault("CustomMessages.SAVED_SCHEMATIC", "&aSaved schematic");
		CustomLanguage.addDefault("CustomMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit not Found");
		CustomLanguage.addDefault("CustomMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
		CustomLanguage.addDefault("CustomMessages.SCHEMATIC_NOT_FOUND", "&CSchematic not found for this arena");
		CustomLanguage.addDefault("CustomMessages.WORLDEDIT_NOT_SUPPORTED", "&cWorldEdit is not installed on this server");
		CustomLanguage.addDefault("CustomMessages.KITS_QUESTION_GUI", "Kits?");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI", "FFA");
		CustomLanguage.addDefault("CustomMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
		CustomLanguage.addDefault("CustomMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
		CustomLanguage.addDefault("CustomMessages.ONE_VS_ONE_GUI", "OneVsOne");
		CustomLanguage.addDefault("CustomMessages.DUEL_BOT_GUI", "DuelBot");
		CustomLanguage.addDefault("CustomMessages.LEAVE_QUEUE_ITEM", "&cLeave queue");
		CustomLanguage.addDefault("CustomMessages.COMMAND_DISABLE", "&cThis commmand has been disabled!");
		CustomLanguage.addDefault("CustomMessages.ALL_SIGNS_CLEARED", "&aAll signs have been cleared");
		CustomLanguage.addDefault("CustomMessages.SEND_DUEL_GUI", "&aSend Duel Request");
		CustomLanguage.addDefault("CustomMessages.DECLINE_DUEL_GUI", "&cDecline Duel Request");
		CustomLanguage.addDefault("CustomMessages.BOOTS_GUI", "&bBoots");
		CustomLanguage.addDefault("CustomMessages.HELMET_GUI", "&bHelmet");
		CustomLanguage.addDefault("CustomMessages.CHESTPLATE_GUI", "&bChestPlate");
		CustomLanguage.addDefault("CustomMessages.LEGGINGS_GUI", "&bLeggings");
		CustomLanguage.addDefault("CustomMessages.SWORDS_GUI", "&bSwords");
		CustomLanguage.addDefault("CustomMessages.AXE_GUI", "&bAxe");
		CustomLanguage.addDefault("CustomMessages.BOW_GUI", "&bBow");
		CustomLanguage.addDefault("CustomMessages.FIST_GUI", "&bFist");
		CustomLanguage.addDefault("CustomMessages.FISHINGROD_GUI", "&bFishingRod");
		CustomLanguage.addDefault("CustomMessages.SNOWBALLS_GUI", "&bSnowBalls");
		CustomLanguage.addDefault("CustomMessages.FIREBALLS_GUI", "&bFireBalls");
		CustomLanguage.addDefault("CustomMessages.EGGS_GUI", "&bEggs");
		CustomLanguage.addDefault("CustomMessages.REPAIR_GUI", "&bRepair");
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_GUI", "&bEnderPearl");
		CustomLanguage.addDefault("CustomMessages.HUNGERLOSS_GUI", "&bHunger Loss");
		CustomLanguage.addDefault("CustomMessages.EXPLOSIONS_GUI", "&bExplosions");
		CustomLanguage.addDefault("CustomMessages.FLY_GUI", "&bFly");
		CustomLanguage.addDefault("CustomMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
		CustomLanguage.addDefault("CustomMessages.SPAWNEGG_GUI", "&bSpawn Egg");
		CustomLanguage.addDefault("CustomMessages.POTION_GUI", "&bPotion");
		CustomLanguage.addDefault("CustomMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
		CustomLanguage.addDefault("CustomMessages.ACCEPT_GUI", "&bClick to Accept");
		CustomLanguage.addDefault("CustomMessages.CHUCK_NOT_LOADED", "&cCould not load chuck for the bots location.");
		CustomLanguage.addDefault("CustomMessages.ELO_SELF", "&cYour elo is %elo%");
		CustomLanguage.addDefault("CustomMessages.BUILD_GUI", "&bBuild");
		CustomLanguage.addDefault("CustomMessages.NORMAL_GUI", "&bNormal");
		CustomLanguage.addDefault("CustomMessages.COMBO_GUI", "&bCombo");
		CustomLanguage.addDefault("CustomMessages.SOUP_GUI", "&bSoup");
		CustomLanguage.addDefault("CustomMessages.SUMO_GUI", "&bSumo");
		CustomLanguage.addDefault("CustomMessages.KOTH_GUI", "&bKoth");
		CustomLanguage.addDefault("CustomMessages.SPLEEF_GUI", "&bSpleef");
		CustomLanguage.addDefault("CustomMessages.BEDWARS_GUI", "&bBedWars");
		CustomLanguage.addDefault("CustomMessages.SKYWARS_GUI", "&bSkyWars");
		CustomLanguage.addDefault("CustomMessages.KITS_GUI", "&bKits");
		CustomLanguage.addDefault("CustomMessages.GIVEBACKS_GUI", "&bGiveBacks");
		CustomLanguage.addDefault("CustomMessages.BETS_GUI", "&bBets");
		// NOT_DUEL1V1_ARENA is registered here and twice more a few lines down, all with the same
		// text. The repeats leave the stored default unchanged. The same applies to
		// REMOVEXP_BET_GUI, which appears twice in the bet GUI block.
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.YOU_GUI", "You");
		CustomLanguage.addDefault("CustomMessages.NEXTPLAYER_GUI", "Opponent");
		CustomLanguage.addDefault("CustomMessages.CLICK_ACCEPT_BETS_GUI", "&bClick to Accept");
		CustomLanguage.addDefault("CustomMessages.CLICK_DECLINE_BETS_GUI", "&bClick to Decline");
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.NOT_DUEL1V1_ARENA", "&CThis is not a Duel1v1 Arena");
		CustomLanguage.addDefault("CustomMessages.ADDMONEY_BET_GUI", "&7Add money to your trade");
		CustomLanguage.addDefault("CustomMessages.REMOVEMONEY_BET_GUI", "&7Remove money from the trade");
		CustomLanguage.addDefault("CustomMessages.ADDXP_BET_GUI", "&7Add xp to your trade");
		CustomLanguage.addDefault("CustomMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		CustomLanguage.addDefault("CustomMessages.ADDNAME_BET_GUI", "&eAdd");
		CustomLanguage.addDefault("CustomMessages.REMOVENAME_BET_GUI", "&CRemove");
		// The bet GUI amount labels use %amount%. With 100 substituted, they read "&eAdd 100" and
		// "&CRemove 100". MONEYTRADED_ and XPTRADED_ below use the same token for the running
		// total.
		CustomLanguage.addDefault("CustomMessages.ADD_BET_GUI", "&eAdd %amount%");
		CustomLanguage.addDefault("CustomMessages.REMOVE_BET_GUI", "&CRemove %amount%");
		CustomLanguage.addDefault("CustomMessages.REMOVEXP_BET_GUI", "&7Remove xp from the trade");
		CustomLanguage.addDefault("CustomMessages.MONEYTRADED_BET_GUI", "&dMoney being traded: %amount%");
		CustomLanguage.addDefault("CustomMessages.XPTRADED_BET_GUI", "&dXp being traded: %amount%");
		CustomLanguage.addDefault("CustomMessages.SIGN_REMOVED", "&aSign Removed");
		CustomLanguage.addDefault("CustomMessages.NEEDS_PLAYERS", "&aNeeds %amount% players to start the game");
		CustomLanguage.addDefault("CustomMessages.ROUND_STARTED", "&bRound %round% has started may the battle begin");
		CustomLanguage.addDefault("CustomMessages.ROUND_1v1_TIME_START", "&bRound %round% will start in %time% seconds");
		CustomLanguage.addDefault("CustomMessages.ROUNDS", "&bRounds");
		CustomLanguage.addDefault("CustomMessages.LIVES", "&bLives");
		CustomLanguage.addDefault("CustomMessages.ITEMS_DISABLED_NOTIFY", "&eThe following items has been disabled:");
		CustomLanguage.addDefault("CustomMessages.SWITCH_ROUNDS", "&fClick to Switch To Rounds");
		CustomLanguage.addDefault("CustomMessages.SWITCH_LIVES", "&fClick to Switch To Lives");
		// The Elo update texts all take %amount% for the new rating. GAMEMODE_ELO also takes
		// %gamemode%, so one template covers modes that have no fixed entry of their own.
		CustomLanguage.addDefault("CustomMessages.GLOBAL_ELO", "&bYour Global Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.BATTLE3V3_ELO", "&bYour Battle3v3 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");
		CustomLanguage.addDefault("CustomMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.RESET_TYPE_ELO", "&aYour have reset all %type% elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.ELO_CHANGE", "&aYou have changed %player% %type% elo to &b%amount%");
		// NOT_INTEGER echoes the rejected input through %word%. Input such as "abc" would read
		// "&cabc is not an Integer" after substitution.
		CustomLanguage.addDefault("CustomMessages.NOT_INTEGER", "&c%word% is not an Integer");
		CustomLanguage.addDefault("CustomMessages.ELO_RESTART", "&aAll Elo has been reset");
		CustomLanguage.addDefault("CustomMessages.SOMEONE_ALREADY_EDITING", "&cSomeone is already editting files");
		CustomLanguage.addDefault("CustomMessages.YOU_LOST_TITLE", "&cYou Lost");
		CustomLanguage.addDefault("CustomMessages.YOU_WON_TITLE", "&aYou Won");
		CustomLanguage.addDefault("CustomMessages.NOT_FFA_ARENA", "&aThis arena is not an FFA Arena");
		CustomLanguage.addDefault("CustomMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards are empty");
		CustomLanguage.addDefault("CustomMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
		CustomLanguage.addDefault("CustomMessages.NOTHING_LOAD", "&cNothing to View");
		// HEALTH_CHAT_DAMAGE uses %MaxHealth% with mixed case, next to lower-case %damage%,
		// %player% and %health%. A literal, case-sensitive replace has to match that casing
		// exactly.
		CustomLanguage.addDefault("CustomMessages.HEALTH_CHAT_DAMAGE", "&eYou took %damage% damage from %player%. %health%/%MaxHealth% health");
		CustomLanguage.addDefault("CustomMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin is disabled");
		CustomLanguage.addDefault("CustomMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
		CustomLanguage.addDefault("CustomMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
		CustomLanguage.addDefault("CustomMessages.NOT_BUILD_ARENA", "&cThis arena is not a Battle1v1,Battle2v2 or Battle3v3 Arena");
		CustomLanguage.addDefault("CustomMessages.PLAYER_IN_DUEL", "&cPlayer is in a Duel");
		CustomLanguage.addDefault("CustomMessages.GAME_TIME_BEFORE", "&bDuel will be commenced");
		CustomLanguage.addDefault("CustomMessages.GAME_1v1_TIME_BEFORE", "&bDuel will be commenced");
		CustomLanguage.addDefault("CustomMessages.ENTITY_DISABLE", "&cThis entity is disabled");
		CustomLanguage.addDefault("CustomMessages.NO_PERMISSION_MOB", "&cYou do not have permission to use %entity% entities");
		CustomLanguage.addDefault("CustomMessages.PLAYER_GUI", "&bPlayer");
		CustomLanguage.addDefault("CustomMessages.CAVESPIDER_GUI", "&bCave Spider");
		CustomLanguage.addDefault("CustomMessages.IRONGOLEM_GUI", "&bIronGolem");
		CustomLanguage.addDefault("CustomMessages.PIGZOMBIE_GUI", "&bPigZombie");
		CustomLanguage.addDefault("CustomMessages.SKELETON_GUI", "&bSkeleton");
		CustomLanguage.addDefault("CustomMessages.ZOMBIE_GUI", "&bZombie");
		CustomLanguage.addDefault("CustomMessages.SLIME_GUI", "&bSlime");
		CustomLanguage.addDefault("CustomMessages.SPIDER_GUI", "&bSpider");
		CustomLanguage.addDefault("CustomMessages.WITCH_GUI", "&bWitch");
		CustomLanguage.addDefault("CustomMessages.WOLF_GUI", "&bWolf");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% was added to arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_NOT_EXIST", "&cGameKind not existing for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_EXIST", "&cGameKind already exist for arena %arena%");
		CustomLanguage.addDefault("CustomMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% was removed from arena %arena%");
		CustomLanguage.addDefault("CustomMessages.NOW_SPECTATING", "&BYou are now a spectator");
		// The path here ends in a space before the closing quote. That makes it a separate entry
		// from PLAYER_ALREADY_IN_A_GAME registered above, so the earlier default is not replaced,
		// and a lookup must include the space to reach this text.
		CustomLanguage.addDefault("CustomMessages.PLAYER_ALREADY_IN_A_GAME ", "&cThis player is already in another game");
		CustomLanguage.addDefault("CustomMessages.NEVER_PLAYED", "&cThis player has never played before");
		CustomLanguage.addDefault("CustomMessages.SIGN_CREATED", "&aSign Created");
		CustomLanguage.addDefault("CustomMessages.LANGUAGE_CHANGE", "&aYour language is now %lang%");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
		CustomLanguage.addDefault("CustomMessages.LOBBY_DONT_EXIST", "&cLobby does not exist");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_SPAWN_NUM", "&eTeleported to arena %arena% Spawn %num%");
		CustomLanguage.addDefault("CustomMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% does not exist for this arena");
		CustomLanguage.addDefault("CustomMessages.SUMO_ARENA", "&cThis is a sumo arena");
		CustomLanguage.addDefault("CustomMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cYou can not leave in a ranked game");
		CustomLanguage.addDefault("CustomMessages.CANNOT_LEAVE_IN_GAME", "&cYou can not leave in a game");
		CustomLanguage.addDefault("CustomMessages.KILLS_RANKED_GAME", "&cYou need atleast %kills% kills to play ranked games");
		CustomLanguage.addDefault("CustomMessages.KILLS_RANKED_GAME_OTHER", "&c%target% needs atleast %kills% kills to play ranked games");
		CustomLanguage.addDefault("CustomMessages.RANKED_GUI", "&bRanked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_GUI", "&bUnranked");
		CustomLanguage.addDefault("CustomMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
		CustomLanguage.addDefault("CustomMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
		// The _GUI_ITEM labels are short item names such as "&b1v1". The _GUI_JOIN_ITEMS entries
		// further down are bold ("&l") versions of similar words, kept under separate keys.
		CustomLanguage.addDefault("CustomMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
		CustomLanguage.addDefault("CustomMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
		CustomLanguage.addDefault("CustomMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI_ITEM", "&BFFA");
		CustomLanguage.addDefault("CustomMessages.EASY_GUI_ITEM", "&bEasy");
		CustomLanguage.addDefault("CustomMessages.NORMAL_GUI_ITEM", "&bNormal");
		CustomLanguage.addDefault("CustomMessages.HARD_GUI_ITEM", "&bHard");
		CustomLanguage.addDefault("CustomMessages.EXPERT_GUI_ITEM", "&bExpert");
		CustomLanguage.addDefault("CustomMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
		CustomLanguage.addDefault("CustomMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
		CustomLanguage.addDefault("CustomMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
		CustomLanguage.addDefault("CustomMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
		CustomLanguage.addDefault("CustomMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");
		CustomLanguage.addDefault("CustomMessages.ONE_ARGS_PARTY_NAME", "&cParty names can only have one argument");
		CustomLanguage.addDefault("CustomMessages.NO_RECENT_MATCH", "&cNo recent duel matches");
		CustomLanguage.addDefault("CustomMessages.SEND_DUEL1V1_REMATCH", "&bYou sent a rematch request to %target%");
		CustomLanguage.addDefault("CustomMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% wants a rematch");
		// The GUI lore lines each carry one or two tokens. LORE_GUI_QUEUE needs both %players% and
		// %maxplayers%, giving "&9Queue: 3/8" for three of eight slots filled.
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_CREATOR", "&9Creator: %player%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_ARENA", "&9Arena: %arena%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_KIT", "&9Kits: %type%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_KIT_NAME", "&9Kit Name: %name%");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_RANKED", "&9Ranked");
		CustomLanguage.addDefault("CustomMessages.LORE_GUI_UNRANKED", "&9Unranked");
		CustomLanguage.addDefault("CustomMessages.SCOREBOARD_NO_KITS", "No Kits");
		CustomLanguage.addDefault("CustomMessages.SCOREBOARD_INDIVDUAL_KIT", "Individual Kit");
		CustomLanguage.addDefault("CustomMessages.ALLOWED_RULES_GUI", "&aAllowed");
		CustomLanguage.addDefault("CustomMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
		CustomLanguage.addDefault("CustomMessages.GAMETYPE_GUI", "GameMode");
		CustomLanguage.addDefault("CustomMessages.YES_GUI_ITEM", "&bYes");
		CustomLanguage.addDefault("CustomMessages.NO_GUI_ITEM", "&bNo");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
		CustomLanguage.addDefault("CustomMessages.YES_GUI_KIT_ITEM", "&bKits");
		CustomLanguage.addDefault("CustomMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eIndividual Kits");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_SENT", "&7Party challenge request sent to &b%party%");
		CustomLanguage.addDefault("CustomMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge request received from &b%party%");
		CustomLanguage.addDefault("CustomMessages.ACCEPT", "&b[Accept]");
		CustomLanguage.addDefault("CustomMessages.DECLINE", "&c[Decline]");
		CustomLanguage.addDefault("CustomMessages.CLICK_ME", "&e[Click Me]");
		CustomLanguage.addDefault("CustomMessages.CLICK_ME_HOVER", "&b[Click to show Disabled Items]");
		// The _MESSAGE entries are bare words with no colour codes, apart from the two kit labels
		// at the end. They are inserted as values into other templates, such as %type% in
		// DUEL1V1_MESSAGE_ROUNDSORLIVES, so their colour comes from the surrounding text.
		CustomLanguage.addDefault("CustomMessages.ROUNDS_MESSAGE", "Rounds");
		CustomLanguage.addDefault("CustomMessages.LIVES_MESSAGE", "Lives");
		CustomLanguage.addDefault("CustomMessages.RANKED_MESSAGE", "Ranked");
		CustomLanguage.addDefault("CustomMessages.UNRANKED_MESSAGE", "Unranked");
		CustomLanguage.addDefault("CustomMessages.BUILD_MESSAGE", "Build");
		CustomLanguage.addDefault("CustomMessages.NORMAL_MESSAGE", "Normal");
		CustomLanguage.addDefault("CustomMessages.COMBO_MESSAGE", "Combo");
		CustomLanguage.addDefault("CustomMessages.SOUP_MESSAGE", "Soup");
		CustomLanguage.addDefault("CustomMessages.SUMO_MESSAGE", "Sumo");
		CustomLanguage.addDefault("CustomMessages.SPLEEF_MESSAGE", "Spleef");
		CustomLanguage.addDefault("CustomMessages.SKYWARS_MESSAGE", "SkyWars");
		CustomLanguage.addDefault("CustomMessages.BEDWARS_MESSAGE", "BedWars");
		CustomLanguage.addDefault("CustomMessages.KOTH_MESSAGE", "Koth");
		CustomLanguage.addDefault("CustomMessages.ENABLED_MESSAGE", "Enabled");
		CustomLanguage.addDefault("CustomMessages.DISABLED_MESSAGE", "Disabled");
		CustomLanguage.addDefault("CustomMessages.NOKITS_MESSAGE", "&4&LNo Kits");
		CustomLanguage.addDefault("CustomMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");
		// DUEL1V1_MESSAGE_START and DUEL1V1_MESSAGE_END have the same default rule line. They
		// frame the detail lines between them, each starting with "&8-", and can be edited
		// independently.
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_START", "&8==================================");
		CustomLanguage.addDefault("CustomMessages.REQUEST_SENT", "&7You sent a duel request to &b%target%");
		CustomLanguage.addDefault("CustomMessages.REQUEST_RECEIVED", "&7You received a duel request from &b%target%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArena &e%arena%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_BETS", "&8-&aBets: &e%bets%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameMode: &e%type%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems Disabled: ");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_MESSAGE_END", "&8==================================");
		// DUEL1V1_CLICK_TO begins with "&8-" followed by the native "§a", so the dash is grey only
		// after ampersand translation, while the green applies either way.
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CLICK_TO", "&8-§aClick to ");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ACCEPT", "&b[Accept]");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_DECLINE", "&c[Decline]");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CHOOSE_KIT", "&bChoose a kit");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_SELECT_KIT", "&BYou selected kit %kit%");
		CustomLanguage.addDefault("CustomMessages.DUEL1V1_CLICK_SWITCH", "&BClick to switch to %type%");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue&8: &7%amount%");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting&8: &7%amount%");
		CustomLanguage.addDefault("CustomMessages.LOCKED_KIT", "&c&lLocked");
		// LOCKED_KIT_PERMISSION starts with the native "§c" and then uses "&c&l" before
		// %permission%. If no translation runs, the "&c&l" sequence shows as literal characters
		// just before the permission node.
		CustomLanguage.addDefault("CustomMessages.LOCKED_KIT_PERMISSION", "§cPermission Node:&c&l %permission%");
		CustomLanguage.addDefault("CustomMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept to accept");
		CustomLanguage.addDefault("CustomMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");
		CustomLanguage.addDefault("CustomMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
		CustomLanguage.addDefault("CustomMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");
		CustomLanguage.addDefault("CustomMessages.TELEPORT_KITEDITOR_SPAWN", "&eYou have been teleported to kit editor spawn");
		CustomLanguage.addDefault("CustomMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn does not exist");
		CustomLanguage.addDefault("CustomMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
		CustomLanguage.addDefault("CustomMessages.PLAYER_NOT_IN_KITEDITOR", "&cYou are not in a Kit Editor ");
		CustomLanguage.addDefault("CustomMessages.ALREADY_IN_KITEDITOR", "&cYou are already in a Kit Editor");
		CustomLanguage.addDefault("CustomMessages.NO_KITEDITOR_COMMANDS", "&cYou can not use commands in Kit Editor");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_RESET", "&aKit Reset");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_SAVE", "&aKit Saved");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_LEAVE", "&aYou left the kit editor");
		CustomLanguage.addDefault("CustomMessages.KITEDITOR_SELECT", "&aYou selected kit %kit%");
		CustomLanguage.addDefault("CustomMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");
		// CORNER_SET and BED_SET use %num% to say which corner or bed was recorded. Recording
		// corner 2 reads "&eCorner 2 set".
		CustomLanguage.addDefault("CustomMessages.CORNER_SET", "&eCorner %num% set");
		CustomLanguage.addDefault("CustomMessages.BED_SET", "&eBed %num% set");
		CustomLanguage.addDefault("CustomMessages.NOT_A_BLOCK", "&cPlease click on a block");
		CustomLanguage.addDefault("CustomMessages.CLICK_A_BLOCK", "&EPlease click on a block");
		CustomLanguage.addDefault("CustomMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
		CustomLanguage.addDefault("CustomMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
		CustomLanguage.addDefault("CustomMessages.TITLE_GO", "&aGo!");
		CustomLanguage.addDefault("CustomMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
		CustomLanguage.addDefault("CustomMessages.TITLE_TEAM_WON", "&aYour Team Won");
		CustomLanguage.addDefault("CustomMessages.TITLE_DIED", "&cYou Died");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
		// The respawn title and subtitle are separate keys. SUBTITLE_RESPAWNING_TIME takes %time%
		// in seconds, so 3 reads "You will respawn in 3 seconds".
		CustomLanguage.addDefault("CustomMessages.TITLE_RESPAWNING", "&c&lRespawining");
		CustomLanguage.addDefault("CustomMessages.SUBTITLE_RESPAWNING_TIME", "You will respawn in %time% seconds");
		// The KOTH and kill-feed texts start with the token itself and no leading colour code. The
		// first words therefore keep whatever colour the substituted name carries, and "&7" greys
		// only the rest.
		CustomLanguage.addDefault("CustomMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
		CustomLanguage.addDefault("CustomMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
		CustomLanguage.addDefault("CustomMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
		CustomLanguage.addDefault("CustomMessages.PLAYER_DIED", "%player% &7died");
		CustomLanguage.addDefault("CustomMessages.PLAYER_ELIMINATED", "%player% &7eliminated");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
		// Bed destruction has SOLO forms that name players and team forms that name teams.
		// BED_DESTROYED_SOLO needs %destroyedplayer% (the bed's owner) as well as %player% (the
		// one who broke it).
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
		CustomLanguage.addDefault("CustomMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");
		CustomLanguage.addDefault("CustomMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
		// ENDERPEARL_COOLDOWN_ACTIONBAR takes %cooldown% in seconds. With 4 remaining it reads
		// "&bCooldown: &c4 seconds". ENDERPEARL_COOLDOWN_TEXT is the plain chat form with no
		// token.
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
		CustomLanguage.addDefault("CustomMessages.ENDERPEARL_COOLDOWN_TEXT", "&cYou can not use enderpearls yet");
		CustomLanguage.addDefault("CustomMessages.NOT_BED", "&cThis is not a bed");
		CustomLanguage.addDefault("CustomMessages.SELECTION_CANCEL", "&cSelection cancelled");
		CustomLanguage.addDefault("CustomMessages.LANGUAGE_RESET_ALL", "&aAll Languages reset to %lang%");
		// The stats GUI lines all use %amount%, so a player with 12 kills sees "&aTotal Kills:
		// 12". Each line fixes its own colour: green for kills and wins, red for deaths and
		// losses, yellow for Elo.
		CustomLanguage.addDefault("CustomMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
		CustomLanguage.addDefault("CustomMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
		CustomLanguage.addDefault("CustomMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
		CustomLanguage.addDefault("CustomMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
		CustomLanguage.addDefault("CustomMessages.ALL_STATS_RESET", "&eAll Stats Reset");
		CustomLanguage.addDefault("CustomMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats has been reset");
		CustomLanguage.addDefault("CustomMessages.PLEASE_WAIT", "&ePlease Wait..");
		// RESET_PLAYER_ELO_NEW resets every Elo type of one player and needs only %player%.
		// RESET_PLAYER_ELO above also needs %type%.
		CustomLanguage.addDefault("CustomMessages.RESET_PLAYER_ELO_NEW", "&aYour reset all %player% elo to its default amount");
		CustomLanguage.addDefault("CustomMessages.GUI_ITEM_SET", "&eGUI Item Set");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode does not exist");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode exist");
		CustomLanguage.addDefault("CustomMessages.GAMEMODE_NOT_EXIST", "&cThis GameMode does not exist");
		CustomLanguage.addDefault("CustomMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo Replicated GameMode found");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
		CustomLanguage.addDefault("CustomMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% deleted");
		CustomLanguage.addDefault("CustomMessages.MUST_BE_INTEGER", "&cMust be an integer");
		// This registration replaces the GAME_ENDED default set near the start of the method. The
		// fallback for that key is therefore "&6Game Ended.", with the trailing period.
		CustomLanguage.addDefault("CustomMessages.GAME_ENDED", "&6Game Ended.");
		CustomLanguage.addDefault("CustomMessages.NEXT_PAGE_GUI", "&cNext Page");
		CustomLanguage.addDefault("CustomMessages.PREVIOUS_PAGE_GUI", "&cPrevious Page");
		CustomLanguage.addDefault("CustomMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		CustomLanguage.addDefault("CustomMessages.BOT_LEVEL_GUI", "Bot Level");
		// PLAYERS_PAGE_GUI is registered here for the second time with the same value, so the
		// default stays as it was.
		CustomLanguage.addDefault("CustomMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
		CustomLanguage.addDefault("CustomMessages.KIT_TYPE", "Kit Type");
		CustomLanguage.addDefault("CustomMessages.CLICK_TO_JOIN", "&f&lClick To Join");
		CustomLanguage.addDefault("CustomMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
		// TOP_STATS formats one leaderboard row from %number%, %name% and %amount%. For third
		// place, a player "A" with 42, it becomes "&a3: &fA &7- &a42".
		CustomLanguage.addDefault("CustomMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
		
		// saveCustom is called only after every addDefault above. Whatever it does with
		// CustomLanguage therefore sees the full set of defaults, and with copyDefaults on, a save
		// at this point can write every key the file lacks.
		saveCustom();
	}

	/*
	 * Builds the Spanish message table used for chat, title, scoreboard and GUI text, stored as one
	 * YAML configuration. The static `Spanish` field is parsed from the file held in `fileSpanish`
	 * when `FileManager` is first initialised. `languageSpanish` then turns on default copying and
	 * registers one default per key under the `SpanishMessages` section, all strings except one
	 * boolean. It finishes by calling `saveSpanish`. Values already present in the loaded file always
	 * take precedence over these defaults, so edited wording survives repeated runs while keys the
	 * file lacks are answered by the defaults.
	 */

    /**
     * Must run before any reader relies on a `SpanishMessages` key that the file lacks; until then
     * such a path has no default and `getString` on it returns null. Running it again registers
     * the same defaults a second time and calls the save again, while values read from the file
     * stay as they were. The only ordering the body needs is that every `addDefault` precedes the
     * `saveSpanish` call at the end.
     */
    public static void languageSpanish() {
        // With `copyDefaults` on, the configuration treats registered defaults as part of its own
        // contents when it is serialised, so keys missing from the loaded file are written out
        // alongside the file's own values. Without the flag, defaults would still answer lookups
        // but would never appear in saved output. The flag is read at serialisation time, so it
        // only has to be set before the save at the end of this method.
        Spanish.options().copyDefaults(true);
        // Each path is split on '.', the default path separator, so this call creates a child
        // `Enabled` inside a section named `SpanishMessages`. Every other key in this method is
        // nested the same way. This is the only non-string default; it is stored as a Boolean, so
        // `getBoolean` on this path yields true unless the file sets another value.
        Spanish.addDefault("SpanishMessages.Enabled", true);
        // Values are stored exactly as typed, including the '&' colour markers and trailing
        // spaces; nothing in this method converts '&' markers into chat colour codes. The space
        // after the closing bracket is part of the value. If text such as "Arena creada" is
        // appended directly to this prefix, the result reads "&7[&bDaltaNor&7]&f Arena creada" with
        // the gap already in place.
        Spanish.addDefault("SpanishMessages.PREFIX", "&7[&bDaltaNor&7]&f ");
        // Arena administration messages start here. `addDefault` writes into the defaults section,
        // not into the values loaded from the file. If the file already holds
        // `SpanishMessages.ARENA_EXIST` with other wording, a lookup returns that wording, and
        // this string only answers when the key is absent.
        Spanish.addDefault("SpanishMessages.ARENA_EXIST", "&cEsta arena ya existe!");
        // Tokens such as %arena% are ordinary characters in the stored value; this method performs
        // no substitution. A caller replacing %arena% with "Lobby1" in this default would get
        // "&eArena Lobby1 created", while a caller that skips the replacement shows the token
        // literally.
        Spanish.addDefault("SpanishMessages.ARENA_CREATE", "&eArena %arena% created");
        Spanish.addDefault("SpanishMessages.ARENA_NOT_FOUND", "&cno se pudo encontrar su Arenaa!");
        Spanish.addDefault("SpanishMessages.ARENA_DELETE", "&eArena %arena% deleted");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_DISABLED", "&cEsta arena ya estdeshabilitada");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_ENABLED", "&cEsta arena ya esthabilitada");
        Spanish.addDefault("SpanishMessages.ARENA_DISABLED", "&eArena %arena% ahora estdeshabilitado");
        Spanish.addDefault("SpanishMessages.ARENA_ENABLED", "&eArena %arena% ahora esthabilitado");
        // The four spectating keys mirror the four enable/disable keys just above, each with a
        // `_SPECTATING` suffix. Each is a separate path, so changing `ARENA_DISABLED` in the file
        // leaves `ARENA_DISABLED_SPECTATING` on its own value or default.
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cEsta arena ya estdesactivada para espectar");
        Spanish.addDefault("SpanishMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cEsta arena ya esthabilitada para espectar");
        Spanish.addDefault("SpanishMessages.ARENA_DISABLED_SPECTATING", "&eArena %arena% ahora esthabilitado para especta");
        Spanish.addDefault("SpanishMessages.ARENA_ENABLED_SPECTATING", "&eArena %arena% ahora esthabilitado para espectar");
        // Stop and force-end notices. `ARENA_FORCEEND` and `ARENA_PLAYER_STOPARENA` each carry one
        // %arena% token. `ARENA_PLAYER_STOPALLARENA` carries none, so there is nothing to
        // substitute before sending it.
        Spanish.addDefault("SpanishMessages.ARENA_FORCEEND", "&aThe arena &c%arena% &afue detenido por un admin");
        Spanish.addDefault("SpanishMessages.ARENA_PLAYER_STOPARENA", "&aYa has detenido la arena &c%arena%");
        Spanish.addDefault("SpanishMessages.ARENA_PLAYER_STOPALLARENA", "&aYou tienen detenido todas las areanas");
        // Spawn-setup confirmations. The first-spawn, second-spawn and spectate-spawn keys carry
        // %arena%, while `ARENA_ENDSPAWN` is a fixed string with no token.
        Spanish.addDefault("SpanishMessages.ARENA_ENDSPAWN", "&eEndSpawn Set");
        Spanish.addDefault("SpanishMessages.ARENA_FIRSTSPAWN", "&eSpawn 1 set para arena %arena%");
        Spanish.addDefault("SpanishMessages.ARENA_SECONDSPAWN", "&eSpawn 2 set para arena %arena%");
        Spanish.addDefault("SpanishMessages.ARENA_SPECTATESPAWN", "&eSpectate conjunto de desove para arena %arena%");
        // Messages for actions blocked during a battle. Paths are matched case-sensitively and
        // character for character, so a lookup must use the upper-case key exactly as registered
        // here; "arena_place_blocks" would not find this entry.
        Spanish.addDefault("SpanishMessages.ARENA_PLACE_BLOCKS", "&cNo puedes colocar bloques en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_BREAK_BLOCKS", "&cNo puedes romper bloques en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_DROP_ITEMS", "&cNo puedes dejar objetos en una batalla");
        Spanish.addDefault("SpanishMessages.ARENA_USE_COMMANDS", "&cNo puedes usar comandos en una batalla");

        // Missing-spawn and missing-arena errors. None of these values contains a placeholder, so
        // they are complete text once retrieved.
        Spanish.addDefault("SpanishMessages.SPAWNS_DONT_EXIST", "&cSpawns no existe");
        Spanish.addDefault("SpanishMessages.SPAWN1_DONT_EXIST", "&cSpawn 1 no existe");
        Spanish.addDefault("SpanishMessages.ARENA_DONT_EXIST", "&cArena no existente");
        Spanish.addDefault("SpanishMessages.SPAWN2_DONT_EXIST", "&cSpawn 2 no existe");
        Spanish.addDefault("SpanishMessages.SPAWNEND_DONT_EXIST", "&cSpawn End no existe");
        // Queue and game leave notices come in two forms. The `PLAYERSEND_` keys contain no token.
        // The plain `LEFT_QUENCE` and `LEFT_GAME` keys carry %player%. The two forms are
        // independent paths, so each must be overridden separately in the file to change both.
        Spanish.addDefault("SpanishMessages.PLAYERSEND_LEFT_QUENCE", "&aYou have left the queue");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_LEFT_GAME", "&aYou has left the game");
        Spanish.addDefault("SpanishMessages.LEFT_QUENCE", "&a%player% han dejado la queue");
        Spanish.addDefault("SpanishMessages.LEFT_GAME", "&a%player% ha abandonado el juego");
        // Duplicate-request guards. Neither value carries a token, so the wording cannot name the
        // other player or the arena involved.
        Spanish.addDefault("SpanishMessages.ALREADY_SENT_REQUEST", "&CYou ya han enviado una solicitud");
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_SENT_REQUEST", "&CSomeone ya ha enviado una solicitud con este escenario nombre");
        Spanish.addDefault("SpanishMessages.ARENA_INGAME", "&cArena ya en juego");

        // Challenge accept and deny come in pairs. The `PLAYER_` key has no token, and the plain
        // key carries %player%, matching the pattern used for leave notices above.
        Spanish.addDefault("SpanishMessages.PLAYER_ACCEPT_1V1", "&eUsted ha aceptado el desaf");
        Spanish.addDefault("SpanishMessages.ACCEPT_1V1", "&e%player% ha aceptado el reto");
        Spanish.addDefault("SpanishMessages.PLAYER_DENY_1V1", "&eUsted ha rechazado el desaf");
        Spanish.addDefault("SpanishMessages.DENY_1V1", "&e%player% ha rechazado el reto");
        // Miscellaneous duel-state errors with no tokens. `DUEL_STARTED` is the text sent as is
        // when a duel begins, since it has nothing to fill in.
        Spanish.addDefault("SpanishMessages.NO_CLAIM", "&eYou no tiene nada que reclamar");
        Spanish.addDefault("SpanishMessages.GAME_NOT_FOUND", "&cNo juego encontrado");
        Spanish.addDefault("SpanishMessages.ARENA_INUSE", "&cArena ya esten uso");
        Spanish.addDefault("SpanishMessages.DUEL_STARTED", "&bDuel ha comenzado puede comenzar la batallan");
        // Spectating messages. `SPECTATING_ARENA`, `SPECTATING_PLAYER` and `SPECTATING_PARTY` each
        // carry a different token: %arena%, %player% and %party%. Which replacement a reader must
        // perform depends on which of the three keys it fetched.
        Spanish.addDefault("SpanishMessages.SPECTATE_NOT", "&CYou no son espectadores");
        Spanish.addDefault("SpanishMessages.SPECTATE_LEAVE", "&BYou ya no son espectadores");
        Spanish.addDefault("SpanishMessages.SPECTATESPAWN_DONT_EXIST", "&CSpectate spawn not found");
        Spanish.addDefault("SpanishMessages.SPECTATE_DISABLE", "&CSpectate es deshabilitado para esta arena");
        Spanish.addDefault("SpanishMessages.SPECTATING_ARENA", "&BYou ahora esten la arena %arena%");
        Spanish.addDefault("SpanishMessages.SPECTATING_PLAYER", "&BYou ahora estmirando al jugador %player%");
        Spanish.addDefault("SpanishMessages.SPECTATING_PARTY", "&BYou estahora viendo la fiesta %party%");
        // Duel outcome messages use %winner% and %loser%; `BRODCAST_DUEL` adds %arena%, so filling
        // it needs three replacements. Replacing %winner% with A, %loser% with B and %arena% with
        // X in the stored default yields "&a A ha ganado un partido contra B en arena X", leading
        // space included.
        Spanish.addDefault("SpanishMessages.LOST_DUEL", "&aYou has perdido el Duelo contra %winner%");
        Spanish.addDefault("SpanishMessages.WON_DUEL", "&aYou has ganado el Duelo contra %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_DUEL", "&a %winner% ha ganado un partido contra %loser% en arena %arena%");
        // Party queue and battle join confirmations with no tokens. The matching notices that name
        // the joining player are the separate `PLAYER_JOIN_PARTY_QUENCE` and
        // `PLAYER_JOIN_PARTY_BATTLE` keys further down.
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_QUENCE", "&EYou se han unido a la quence");
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_BATTLE", "&eUsted se ha unido al juego");
        Spanish.addDefault("SpanishMessages.SPECTATE_END_MESSAGE", "&eEl duelo ha terminado");
        // Spectator restriction messages. Lookups must use each key exactly as written here,
        // including `SPECATATE_PLACE_BLOCKS`, because paths are compared character for character.
        Spanish.addDefault("SpanishMessages.SPECATATE_PLACE_BLOCKS", "&cpuedes colocar bloques mientras mira un partido!");
        Spanish.addDefault("SpanishMessages.SPECTATE_BREAK_BLOCKS", "&cNo puedes romper bloques mientras mira un partido");
        Spanish.addDefault("SpanishMessages.SPECTATE_USE_COMMANDS", "&cUsted no puede usar comandos mientras mira un partido!");
        Spanish.addDefault("SpanishMessages.SPECTATE_INGAME", "&cUsted solo puede usar este comando mientras mira un partido!");
        // Spectator flight and leave notices with no tokens.
        Spanish.addDefault("SpanishMessages.SPECTATE_FLY_ENABLE", "&bFly esthabilitado");
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_SPECPTATE", "&eYa no estás espectando");

        // Timeout notices. `SPECTATE_TIMES_UP` is the long form meant for spectators, and
        // `TIMES_UP` the short form; they are distinct paths with separate defaults.
        Spanish.addDefault("SpanishMessages.TIMES_UP", "&eEl duelo ha terminado");
        Spanish.addDefault("SpanishMessages.SPECTATE_TIMES_UP", "&eEl tiempo ha terminado, Te han teletransportado de nuevo a tu anterior ubicaci");
        // `GAME_ENDED` is registered again near the end of the method with a different value.
        // Because `addDefault` on an existing path replaces the earlier default, the fallback a
        // lookup finally gets is the later text, not this one.
        Spanish.addDefault("SpanishMessages.GAME_ENDED", "&CGame Ended");
        // General command guards: self-targeting, an offline target, a non-player sender and party
        // membership. All carry no token except where noted later.
        Spanish.addDefault("SpanishMessages.COMMANDSELF", "&cNo puedes enviar este comando a ti mismo");
        Spanish.addDefault("SpanishMessages.TARGET_OFFLINE", "&cEl reproductor no esten l");
        Spanish.addDefault("SpanishMessages.ONLY_PLAYERS_COMMAND", "&cOnly los jugadores pueden ejecutar este comando");
        // `NOT_IN_PARTY` is registered three times in this method, here and twice further down.
        // Each later call replaces the default set before it, so this text never remains the
        // fallback.
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&cno esten tu grupo");
        // Party membership rules for leaders, battles and disbanding. Leaving and disbanding
        // during a battle are separate keys, `CANNOT_LEAVE_PARTY_IN_BATTLE` and
        // `CANNOT_DISBAND_PARTY_IN_BATTLE`, so each needs its own override.
        Spanish.addDefault("SpanishMessages.LEAVE_LEADER", "&cTienes que promover a alguien al lpara salir");
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cNo puedes dejar una fiesta durante una pelea");
        Spanish.addDefault("SpanishMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cNo puedes disolver una fiesta durante una pelea");
        Spanish.addDefault("SpanishMessages.DISBAND_NO_ACCESS", "&cOnly los ldel partido pueden disolver");
        Spanish.addDefault("SpanishMessages.ONLY_PLAYER_IN_PARTY", "&cUsted es la persona en el partido, usted tiene que disband Dejar de");
        // Leave and disband notices. `PARTY_DISBAND` carries both %party% and %player%,
        // `LEFT_PARTY` only %party%, `PLAYER_LEFT_PARTY` only %player%, and `PARTY_DISBAND_PLAYER`
        // nothing.
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_PARTY", "&e%player% ha abandonado la fiesta");
        Spanish.addDefault("SpanishMessages.LEFT_PARTY", "&eSe ha dejado la parte %party%");
        Spanish.addDefault("SpanishMessages.PARTY_DISBAND", "&eLa party %party% ha sido disuelta por %player%");
        Spanish.addDefault("SpanishMessages.PARTY_DISBAND_PLAYER", "&eYou disbanded su partido");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY", "&cUsted ya esten una fiesta");
        // Invitation and party-existence guards. `PLAYER_ALREADY_IN_PARTY` carries %player%, while
        // `ALREADY_IN_PARTY` and `NO_PARTY` describe the sender and carry no token.
        Spanish.addDefault("SpanishMessages.ALREADY_SEND_INVITATION", "&cYa has enviado una invitacia este reproductor");
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% ya esten una fiesta");
        Spanish.addDefault("SpanishMessages.NO_PARTY", "&cNo esten una fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_EXIST", "&cYa hay una parte con ese nombre");

        // `ALREADY_IN_PARTY` already received a Spanish value a few lines up. This second call
        // replaces that default, so when the file lacks the key the fallback is this English text.
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY", "&cYou are already in a party");
        // Party name validation messages. None of them embeds a length, so the short and long
        // limits are not defined by anything in this method.
        Spanish.addDefault("SpanishMessages.BAD_NAME", "&cNo puedes crear una fiesta con ese nombre");
        Spanish.addDefault("SpanishMessages.NAME_SHORT", "&cParty nombre es corto");
        Spanish.addDefault("SpanishMessages.NAME_LONG", "&cParty nombre es largo");
        // Permission-denied messages for party actions, one key per action: invite, promote,
        // demote, kick, fight and accept. None carries a token.
        Spanish.addDefault("SpanishMessages.INVITE_NO_ACCESS", "&cNo tienes acceso para invitar a jugadores");
        Spanish.addDefault("SpanishMessages.PROMOTE_NO_ACCESS", "&ccNo tienes acceso para promocionar los jugadores");
        Spanish.addDefault("SpanishMessages.DEMOTE_NO_ACCESS", "&cNo tienes acceso a jugadores de degradaci");
        Spanish.addDefault("SpanishMessages.KICK_NO_ACCESS", "&cNo tienes acceso a kick kickers");
        Spanish.addDefault("SpanishMessages.FIGHT_NO_ACCESS", "&cNo tienes acceso a las partes de desaf");
        Spanish.addDefault("SpanishMessages.ACCEPT_NO_ACCESS", "&cNo tienes acceso a aceptar desafde parte");

        // Party creation and invitation texts. `PARTY_INVITE_MSG` uses both %player% and %target%,
        // the only key in this block that needs two distinct name substitutions.
        Spanish.addDefault("SpanishMessages.CREATE_SUCCESS", "&eSe crecorrectamente la parte %party%");
        Spanish.addDefault("SpanishMessages.BRODCAST_CREATE_SUCCESS", "&eLa Party %party% ha sido creada por %player%");
        Spanish.addDefault("SpanishMessages.PARTY_INVITE_MSG", "&e%player% ha enviado %target% una invitacipara unirse a la fiesta");
        Spanish.addDefault("SpanishMessages.SENDER_INVITE_MSG", "&eUsted ha invitado a %player% a su grupo");
        Spanish.addDefault("SpanishMessages.TARGET_INVITE_MSG", "&e%player% le ha enviado una solicitud para unirse a %party%");
        // Rank change messages all carry %rank%. The `PARTY_`, `TARGET_` and `SENDER_` variants of
        // each action differ in whether %player% is present, so a caller must pick the variant
        // that matches its recipient before filling tokens.
        Spanish.addDefault("SpanishMessages.PARTY_PROMOTE_MESSAGE", "&e%player% ha sido promovido a %rank%");
        Spanish.addDefault("SpanishMessages.TARGET_PROMOTE_MESSAGE", "&eUsted ha sido promovido a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_PROMOTE_MESSAGE", "&eYou ha promovido %player% a %rank%");
        Spanish.addDefault("SpanishMessages.PARTY_DEMOTE_MESSAGE", "&e%player% ha sido degradado a %rank%");
        Spanish.addDefault("SpanishMessages.TARGET_DEMOTE_MESSAGE", "&eUsted ha sido degradado a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_DEMOTE_MESSAGE", "&eYou rebaj%player% a %rank%");
        Spanish.addDefault("SpanishMessages.SENDER_DEMOTESELF_MESSAGE", "&eUsted ha sido degradado a %rank%");
        // Self-targeting and hierarchy refusals for promote and demote. None carries a token, and
        // `NO_DEMOTE_LEADER` ends in a trailing space that is kept in the value.
        Spanish.addDefault("SpanishMessages.PROMOTE_SELF", "&cNo puedes promocionarte a ti mismo");
        Spanish.addDefault("SpanishMessages.DEMOTE_SELF", "&cNo puedes degradarte a ti mismo");
        Spanish.addDefault("SpanishMessages.NO_DEMOTE", "&cNo puedes degradar este reproductor ");
        Spanish.addDefault("SpanishMessages.NO_PROMOTE", "&cYNo puedes promocionar este reproductor ");
        Spanish.addDefault("SpanishMessages.NO_DEMOTE_LEADER", "&cNo se puede degradar el ");
        // Party lookup, invitation and capacity messages. `PLAYER_JOIN_MSG` carries %party% and
        // `PARTY_JOIN_MSG` carries %player%, so the same join event uses two different
        // substitutions depending on the audience.
        Spanish.addDefault("SpanishMessages.NO_PARTY_FOUND", "&cNo se encontrel partido");
        Spanish.addDefault("SpanishMessages.INVALIED_PARTY", "&cNombre de parte inv");
        Spanish.addDefault("SpanishMessages.NO_INVITATION", "&cNo estinvitado a esta fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_FULL", "&cLa fiesta ha alcanzado el tamamdel partido");
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_MSG", "&eYSe ha unido al grupo %party%");
        Spanish.addDefault("SpanishMessages.PARTY_JOIN_MSG", "&e%player% se ha unido a la fiesta");
        // Kick messages. `PARTY_KICK_MSG` needs both %target% and %player%, while
        // `PLAYER_KICK_MSG` and `KICK_KICK_MSG` each need only %player%.
        Spanish.addDefault("SpanishMessages.KICK_SELF", "&cNo puedes patearte");
        Spanish.addDefault("SpanishMessages.KICK_DURING_FIGHT", "&cNo puedes golpear a los jugadores durante una pelea");
        Spanish.addDefault("SpanishMessages.PLAYER_KICK_MSG", "&eYou tiene kick %player% de la fiesta");
        Spanish.addDefault("SpanishMessages.PARTY_KICK_MSG", "&e %target% ha sido pateado por %player% de tu grupo");
        Spanish.addDefault("SpanishMessages.KICK_KICK_MSG", "&cUsted ha sido expulsado de la fiesta por %player%");
        // Party challenge guards for self-challenge, already-challenged and not-fighting states,
        // all without tokens.
        Spanish.addDefault("SpanishMessages.CHALLENGE_OWN_PARTY", "&cNo puedes desafiar a tu propio partido");
        Spanish.addDefault("SpanishMessages.PARTY_CHALLENGED", "&cEsta parte ya estdesafiada");
        Spanish.addDefault("SpanishMessages.PARTY_CHALLENGED_PARTY", "&cLa fiesta ya ha desafiado la tuya");
        Spanish.addDefault("SpanishMessages.PARTY_NOT_FIGHTING", "&cTu partido no esten una pelea");
        // `REQUEST_TIME_PLAYER` has no token; the related `REQUEST_TIME` two lines below carries
        // %player%.
        Spanish.addDefault("SpanishMessages.REQUEST_TIME_PLAYER", "&cSu solicitud se ha agotado");
        // `PARTY_NOT_FIGHTING` is registered a second time with text identical to the entry two
        // lines above. The repeat replaces the default with the same string, so the fallback is
        // unchanged.
        Spanish.addDefault("SpanishMessages.PARTY_NOT_FIGHTING", "&cTu partido no esten una pelea");
        // Party battle state notices. `PLAYER_JOIN_PARTY_BATTLE` carries %player%; the other keys
        // in this run have no token.
        Spanish.addDefault("SpanishMessages.LMS_GAME_STARTED", "&bGame ya iniciado puedes unirte al siguiente juego");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_PARTY_BATTLE", "&cy ya esten una batalla de partido");
        Spanish.addDefault("SpanishMessages.PARTY_GAME_STOP", "&bEl juego ha sido detenido");
        Spanish.addDefault("SpanishMessages.DUEL_GAME_STOP", "&bEl duelo se ha detenido");
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% se ha unido al juego");
        // `GAME_TIME_START` embeds %time% before the fixed word "seconds". Replacing %time% with
        // 10 gives "&bGame se iniciaren 10 seconds".
        Spanish.addDefault("SpanishMessages.GAME_TIME_START", "&bGame se iniciaren %time% seconds");
        Spanish.addDefault("SpanishMessages.REQUEST_TIME", "&C%player% no aceptla solicitud de duelo en el tiempo dado");
        // Party fight guards and generic refusals, none with tokens. `NO_PERMISSION` is the
        // general command refusal shared across features, not a party-specific key.
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_SELF", "&cNo puedes luchar contra tu grupo");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_NOT_ASKED", "&cNo se te pide que pelees");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_ALREADY", "&cYou ya esten una pelea");
        Spanish.addDefault("SpanishMessages.NO_PERMISSION", "&cNo tienes acceso a este comando");
        Spanish.addDefault("SpanishMessages.NO_REQUEST", "&cNo tienes solicitud pendiente");
        // Game setup and kit prompts. `KITS_QUESTION` and `NO_KITS` have no token, so the kit list
        // they introduce is not part of the stored text.
        Spanish.addDefault("SpanishMessages.GAME_SETTING", "&eElige la configuracide tu juego");
        Spanish.addDefault("SpanishMessages.KITS_QUESTION", "&ey usar kits?");
        Spanish.addDefault("SpanishMessages.NO_KITS", "&eNo kits avaiable");
        // Kit management messages use %kitname%, whereas later kit keys such as `PERMISSION_SET`
        // and `KITEDITOR_SELECT` use %kit%. These are different literal tokens, so replacing one
        // leaves the other untouched.
        Spanish.addDefault("SpanishMessages.KIT_CREATED", "&eKit %kitname% created");
        Spanish.addDefault("SpanishMessages.KIT_EXIST", "&cy ya hay un kit con este nombre");
        Spanish.addDefault("SpanishMessages.KIT_NOT_FOUND", "&cKit no encontrado");
        Spanish.addDefault("SpanishMessages.KIT_DELETE", "&eEl kit %kitname% ha sido eliminado");
        Spanish.addDefault("SpanishMessages.KIT_NO_ITEM", "&eNo arten la mano");
        Spanish.addDefault("SpanishMessages.KIT_ITEM_SET", "&eGUI item has been set");
        Spanish.addDefault("SpanishMessages.FIGHT_CANCEL", "&cy tienes que cancelar la pelea");
        Spanish.addDefault("SpanishMessages.SELECT_GAME_TYPE", "&eSeleccione un tipo de juego ..");

        // `ITEMS_DROPPED` is stored without a leading '&' marker, unlike most values, so its
        // colour is whatever precedes it when displayed.
        Spanish.addDefault("SpanishMessages.ITEMS_DROPPED", "Se han eliminado los arten el suelo");
        // Party duel request texts come in NOKITS and KITS pairs. The KITS versions add %kit% to
        // the shared %party%, %arena% and %gametype% tokens, so filling one takes four
        // replacements. Colour markers (&a before each value, &b after) sit in the middle of the
        // strings and are stored in place.
        Spanish.addDefault("SpanishMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&BLa Party &a%party% &bha desafiado a tu grupo a luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequest Sent!");
        Spanish.addDefault("SpanishMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "parte ha enviado una solicitud a &a%party% &bpara luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by sin kits");
        Spanish.addDefault("SpanishMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&BLa Party &a%party% &bha desafiado a tu grupo a luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by con el kit &a%kit%");
        Spanish.addDefault("SpanishMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "de tus partes ha enviado una solicitud a &a%party% &bpara luchar en la arena &a%arena% &bcon el GameType &a%gametype% &by con el kit &a%kit%");
        // Party duel acceptance notices. `PARTY2_DUELPARTY_ACCEPT` carries %party% and
        // `PARTY1_DUELPARTY_ACCEPT` carries both %player% and %party%, so the two sides of the
        // same acceptance need different substitutions.
        Spanish.addDefault("SpanishMessages.PLAYER_DUELPARTY_ACCEPT", "&eYou has accepeted the challenge");
        Spanish.addDefault("SpanishMessages.PARTY2_DUELPARTY_ACCEPT", "&E%party% ha aceptado el desaf/duelparty join para unirse al juego");
        Spanish.addDefault("SpanishMessages.PARTY1_DUELPARTY_ACCEPT", "&E%player% ha accepeted el duelo vs %party% use /duelparty join para unirse al juego");
        // Party request timeouts, split by side. The `RECIEVER` text has no token, and the
        // `SENDER` text names the other side through %party%.
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&CTu partido no aceptla solicitud de duelo en el tiempo dado");
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&CLa fiesta %party% no aceptel duelo");
        Spanish.addDefault("SpanishMessages.INCORRECT_USUAGE", "&cIncorrect Usuage!");
        // This is the second of three `NOT_IN_PARTY` registrations. The next line replaces it in
        // turn, so the value that survives as the fallback is the one on the following line.
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&c%player% is not in your party");
        Spanish.addDefault("SpanishMessages.NOT_IN_PARTY", "&c%player% no esten tu grupo");

        // Bet claim reminder with no token; the command it names is part of the fixed text, so
        // changing the command means editing this string.
        Spanish.addDefault("SpanishMessages.PLAYER_CLAIM_BETS", "&eUse /duel claim para reclamar sus apuestas");

        // Party queue join and rename notices. The rename broadcast needs both %oldname% and
        // %newname%, while `RENAME_SUCCESS` uses only %newname%.
        Spanish.addDefault("SpanishMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% se ha unido a la quence");
        Spanish.addDefault("SpanishMessages.RENAME_SUCCESS", "&eTu has cambiado tu nombre de grupo a %newname%");
        Spanish.addDefault("SpanishMessages.BRODCAST_RENAME_SUCCESS", "&ELa parte %oldname% ha sido renombrada como %newname%");

        // Leader-only command refusal and a demotion notice carrying %rank%.
        Spanish.addDefault("SpanishMessages.PARTY_LEADERS_COMMAND", "&cOnly los ldel partido pueden usar este comando.");
        Spanish.addDefault("SpanishMessages.CHANGELEADERS_DEMOTE", "&EYou has sido degradado a %rank%");

        // Party duel and fight toggle messages; the on and off states are separate keys with no
        // tokens.
        Spanish.addDefault("SpanishMessages.PARTY_DUEL_OFF", "&cEsta fiesta se ha apagado en duelo");
        Spanish.addDefault("SpanishMessages.TOGGLE_DUEL_NO_ACCESS", "&cNo tienes acceso al duelo de conmutaci");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_ON", "&eParty Fight activado en");
        Spanish.addDefault("SpanishMessages.PARTY_FIGHT_OFF", "&eParty Fight se desactiv");

        // Party chat toggle states, again as two token-free keys.
        Spanish.addDefault("SpanishMessages.PARTY_CHAT_ON", "&eParty Chat activado en");
        Spanish.addDefault("SpanishMessages.PARTY_CHAT_OFF", "&eParty Chat desactivado");
        // Countdown texts with %time%. The 1v1 keys contain a lower-case 'v' in their paths
        // (`GAME_1v1_TIME_START`, `GAME_1v1_TIME_END`) and must be looked up with that exact case.
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_START", "&bDuel comenzaren %time% seconds");
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_END", "&bDuel finalizaren %time% seconds");
        Spanish.addDefault("SpanishMessages.GAME_TIME_END", "&bGame finalizaren %time% seconds");

        // Fixed-time end warnings. Unlike the keys above, the minute counts 5 and 1 are written
        // into the text rather than passed as a token, so changing the interval also means editing
        // these strings.
        Spanish.addDefault("SpanishMessages.GAME_TIME_END_5", "&bGame finalizaren 5 minutos");
        Spanish.addDefault("SpanishMessages.GAME_TIME_END_1", "&bGame terminaren 1 mimnute");

        // Start failures for each side. `CANNOT_START_PARTY1` and `CANNOT_START_PARTY2` name the
        // side by fixed words, with no placeholder for a party name.
        Spanish.addDefault("SpanishMessages.CANNOT_START_PARTY1", "&CParty1 no tiene suficientes jugadores para comenzar");
        Spanish.addDefault("SpanishMessages.CANNOT_START_PARTY2", "&CParty2 no tiene suficientes jugadores para comenzar");
        // Game-type start announcements. Only `TEAMKILLS_START` carries a token, %kills%, the
        // target count; the other two are fixed text.
        Spanish.addDefault("SpanishMessages.TEAMKILLS_START", "&BEl juego ha comenzado. Primero llegar a %kills% kills win");
        Spanish.addDefault("SpanishMessages.LASTMANSTANDING_START", "&BEl juego ha comenzado, el equipo que gana");
        Spanish.addDefault("SpanishMessages.UNLIMITEDKILLS_START", "&BEl juego ha comenzado.Cuando los tiempos, fiesta con la mayormata ganar");
        // Forfeit and empty-party endings. `PLAYER_FORFEIT` carries %player%, and
        // `GAME_ENDED_NO_PARTY_PLAYERS` carries %party%.
        Spanish.addDefault("SpanishMessages.PLAYER_FORFEIT", "&c%player% ha perdido el juego");
        Spanish.addDefault("SpanishMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&EL partido %party% no tiene jugadores restantes. El juego ha terminado");
        Spanish.addDefault("SpanishMessages.SPECTATE_MESSAGE_CANCEL", "&EYou se ha teletransportado a su ubicacianterior");

        // Arena lookup, reload and bet notices. `LEFT_BETS` carries %player%, and
        // `PLAYER_LEFT_BETS` is its token-free counterpart for the player who left.
        Spanish.addDefault("SpanishMessages.NO_ARENA_FOUND", "&cNo arena found");
        Spanish.addDefault("SpanishMessages.SERVER_RELOADING", "&AServer Reloading");
        Spanish.addDefault("SpanishMessages.RANDOM_ARENA_SELECT", "&bA arena aleatoria ha sido seleccionada");
        Spanish.addDefault("SpanishMessages.LEFT_BETS", "&c%player% ha dejado las apuestas");
        Spanish.addDefault("SpanishMessages.PLAYER_LEFT_BETS", "&cHas dejado las apuestas");
        Spanish.addDefault("SpanishMessages.RECIEVED_BETS", "&eYou has recibo tus apuestas");
        // Duel state guards. Lookups must use `DUEl_CANNOT_START` with its lower-case 'l', since
        // paths are matched case-sensitively.
        Spanish.addDefault("SpanishMessages.GAME_NOT_INGAME", "&CGame no esten curso");
        Spanish.addDefault("SpanishMessages.CHALLENGED_ALREADY", "&CYou ya estsiendo desafiados");
        Spanish.addDefault("SpanishMessages.DUEl_CANNOT_START", "&CDuel no se puede iniciar ..");
        // Teleport confirmations. `TELEPORT_ENDSPAWN` is fixed text, while the spawn-one,
        // spawn-two and spectate variants carry %arena%.
        Spanish.addDefault("SpanishMessages.TELEPORT_ENDSPAWN", "&eTeleported a EndSpawn");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNONE", "&eTeleported a %arena% Spawn One");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNTWO", "&eTeleported a %arena% Spawn Two");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWNSPECTATE", "&eTeleported a %arena% Spectate Spawn");

        // Game-type victory broadcasts. Each carries %winner% and %loser%, and the key name
        // selects LastManStanding, TeamKills or UnlimitedKills wording.
        Spanish.addDefault("SpanishMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&E%winner% ha ganado el premio LastManStanding Juego vs %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_TEAMKILLS_MSG", "&E%winner% ha ganado el juego TeamKills vs %loser%");
        Spanish.addDefault("SpanishMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&E%winner% ha ganado el juego de UnlimitedKills vs %loser%");

        // Party end-of-game results. Lookups must use these keys exactly as spelled, including
        // `UNLIMTEDKILLS` and `LOOSER`; each value carries only %party%, the opposing party.
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&ETime ha terminado. Has ganado el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&ETime ha terminado, has perdido el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&EGame Terminado. Has ganado el duelo vs %party%");
        Spanish.addDefault("SpanishMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&EGame Terminado. Has perdido el duelo vs %party%");

        // The kill message uses %player1% and %player2% rather than %player%. Replacing "%player%"
        // alone would not touch either token, because each continues with a digit before the
        // closing '%'.
        Spanish.addDefault("SpanishMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&A%player2% ha sido eliminado por %player1%");
        Spanish.addDefault("SpanishMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aUsted ha sido eliminado por %player%");

        // In-game guards. `PLAYER_ALREADY_IN_A_GAME` is registered again further down with
        // different text, and that later call replaces this default.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME", "&cEste jugador ya esten un juego");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_A_GAME", "&cYou ya esten un juego");
        Spanish.addDefault("SpanishMessages.PARTY_IN_FIGHT", "&cEsta fiesta ya esten una batalla");
        Spanish.addDefault("SpanishMessages.PLAYER_PARTY_IN_FIGHT", "&cYour party is already in a battle");
        Spanish.addDefault("SpanishMessages.PARTY_NOT_IN_FIGHT", "&cEsta parte no esten una pelea");

        // Duel toggle states. `DUEl_TOGGLE_OFF` has a lower-case 'l' while `DUEL_TOGGLE_ON` does
        // not, so the two must be looked up with their exact, differing spellings.
        Spanish.addDefault("SpanishMessages.DUEl_TOGGLE_OFF", "&eDuel se desactiva");
        Spanish.addDefault("SpanishMessages.DUEL_TOGGLE_ON", "&eDuel estactivado en");
        Spanish.addDefault("SpanishMessages.MSG_TOGGLED_OFF", "&cEste jugador tiene su duelo desactivado");
        // Party duel decline notices, shaped like the accept trio: no token, %party% and %player%
        // respectively.
        Spanish.addDefault("SpanishMessages.PLAYER_DUELPARTY_DECLINE", "&eUsted ha rechazado el reto");
        Spanish.addDefault("SpanishMessages.PARTY2_DUELPARTY_DECLINE", "&e%party% ha rechazado el desaf");
        Spanish.addDefault("SpanishMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% ha rechazado el desaf");
        // Challenge-in-progress guards. `NOT_IN_A_PARTY` carries %player% and is a separate path
        // from `NOT_IN_PARTY` above.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_CHALLENGED", "&cEste jugador ya ha sido desafiado");
        Spanish.addDefault("SpanishMessages.GOING_TO_CHALLENGE", "&CUsted va a ser desafiado, por favor espere");
        Spanish.addDefault("SpanishMessages.ITEM_NOT_ALLOW", "&CNo estpermitido utilizar este elemento.");
        Spanish.addDefault("SpanishMessages.NOT_IN_A_PARTY", "&CThis %player% no esten una fiesta");

        // Spy toggle and movement-cancel notices, all token-free.
        Spanish.addDefault("SpanishMessages.SPY_OFF", "&eSpy toggled off");
        Spanish.addDefault("SpanishMessages.SPY_ON", "&eSpy toggled on");
        Spanish.addDefault("SpanishMessages.DONT_MOVE", "&cDont move!");
        Spanish.addDefault("SpanishMessages.PLAYER_MOVE_IN_TIMER", "&cYou have moved, the duel has been canceled");
        // Party chat formats carry %partyname%, %player% and %message%. The spy variant differs
        // only by its "[CHATSPY] " prefix, so both need the same three replacements.
        Spanish.addDefault("SpanishMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
        Spanish.addDefault("SpanishMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
        // Sixteen duel request keys form a grid: `PLAYERSEND_` or `PLAYERRECIEVE_`, then
        // `DUEL_NOKITS` or `DUEL_KITS`, then optional `_BETS` and `_GIVEBACKS` in that order. For
        // example, a kit duel with givebacks but no bets uses `PLAYERSEND_DUEL_KITS_GIVEBACKS`.
        // All carry %player% and %arena%, and only the KITS variants add %kit%.
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con apuestas y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bPuede enviar %player% una solicitud de duelo para duelo en %arena% con retrocesos y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con devoluciones y sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_NOKITS", "&bUsted ha enviado al %player% una solicitud de duelo para duelo en %arena% sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% sin kits");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con devoluciones, apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_BETS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% Te ha enviado una solicitud de duelo para duelo en %arena% con apuestas y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con devoluciones y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "&b%player% Le ha enviado una solicitud de duelo a duelo en %arena% con retrocesos y con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERSEND_DUEL_KITS", "&bUsted ha enviado %player% una solicitud de duelo para duelo en %arena% con el kit %kit%");
        Spanish.addDefault("SpanishMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% Le ha enviado una solicitud de duelo para duelo en %arena% con el kit %kit%");
        // GameKind conflict guards, one for another player and one for the sender; neither carries
        // a token.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&CEste jugador ya esten otro GameKind");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_A_GAME_KIND", "&cYou ya esten otro GameKind");

        // Team victory messages. The plain versions carry no token, and the `_ONEVSONE` versions
        // add %winner%.
        Spanish.addDefault("SpanishMessages.BLUE_TEAM_WON", "&ey el equipo de eBlue ha ganado el juego");
        Spanish.addDefault("SpanishMessages.RED_TEAM_WON", "&eRed equipo ha ganado el juego");
        Spanish.addDefault("SpanishMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% ha ganado el juego para el equipo azul");
        Spanish.addDefault("SpanishMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% ha ganado el juego para el Equipo Rojo");
        Spanish.addDefault("SpanishMessages.EDIT_NOT_ALLOW", "&cNo se permite editar esto.");

        // Feature-disabled notices for givebacks and bets, plus the game-setup guard; all fixed
        // text.
        Spanish.addDefault("SpanishMessages.GIVEBACKS_DISABLE", "&cGiveBacks are disabled");
        Spanish.addDefault("SpanishMessages.BETS_DISABLE", "&cBets are disabled");
        Spanish.addDefault("SpanishMessages.SETTING_UP_GAME", "&cUsted estconfigurando un juego");

        Spanish.addDefault("SpanishMessages.ALREADY_IN_QUEUE", "&cYou ya esten una cola");

        // Queue and game-type GUI descriptions. `TEAMKILLS_GUI` carries %kills%; the
        // LastManStanding and UnlimitedKills descriptions are fixed.
        Spanish.addDefault("SpanishMessages.NOT_IN_QUE_OR_GAME", "&cUsted no esten una cola o un juego");
        Spanish.addDefault("SpanishMessages.LMS_GUI", "&bEl equipo que gana");
        Spanish.addDefault("SpanishMessages.TEAMKILLS_GUI", "&bEl primer equipo que obtiene %kills% wins");
        Spanish.addDefault("SpanishMessages.UNLIMTEDKILLS_GUI", "&bCuando el tiempo termina, el juego termina");
        // Long info texts stored without colour markers or tokens; they are returned exactly as
        // written here or as overridden in the file.
        Spanish.addDefault("SpanishMessages.TEAMKILLS_INFO", "TeamKills es un GameType que permite a las partes luchar contra otras partes para llegar a una cierta cantidad de muertes.La primera parte para alcanzar esa cantidad de muertes ganarel juego.No se ejecutartemporizadores en este juego");
        Spanish.addDefault("SpanishMessages.LMS_INFO", "LastManStanding es un GameType que permite a los jugadores luchar unos contra otros.En el momento de la muerte del jugador se expulsarautomdel juego.El equipo de pie ganarel juego.No se ejecutarningtemporizador en este juego.");
        Spanish.addDefault("SpanishMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills es un GameType que sercronometrado.Los jugadores tendrque obtener tantas muertes como sea posible en el tiempo dado.Cuando el tiempo es hasta la fiesta con la mayor cantidad de mata gana el juego.");
        // `DUEL_SHOW_INVENTORY` carries %player%, naming whose inventory the click shows.
        Spanish.addDefault("SpanishMessages.DUEL_SHOW_INVENTORY", "&bHaga clic aqupara ver inventario %player%!");
        Spanish.addDefault("SpanishMessages.FEATURE_DISABLE", "&cEsta funcise ha inhabilitado");

        // Kit permission messages. `PERMISSION_SET` needs %permission% and %kit%, while
        // `PERMISSION_REMOVED` needs only %kit%.
        Spanish.addDefault("SpanishMessages.KIT_NO_ACCESS", "&cNo tiene acceso a este kit.");
        Spanish.addDefault("SpanishMessages.PERMISSION_SET", "&eSe ha establecido el permiso %permission% para kit %kit%");
        Spanish.addDefault("SpanishMessages.PERMISSION_REMOVED", "&eEl permiso se ha eliminado para el kit %kit%");
        Spanish.addDefault("SpanishMessages.PARTY_GOING_TO_CHALLENGE", "&CSu partido va a ser desafiado, espere por favor");

        // The accepted GameKind names are listed as fixed text in this value. They are not
        // generated from any list, so the message stays exactly as stored regardless of which
        // kinds exist.
        Spanish.addDefault("SpanishMessages.INCORRECT_GAMEKIND", "&CIncorrect GameKind! Utilice Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2, DuelBot3v3");

        // Arena lobby and waiting-room messages. `CANNOT_SET_WAITROOM` needs both %arena% and
        // %gamekind%.
        Spanish.addDefault("SpanishMessages.ARENA_LOBBY", "&eLobby configurado para arena %arena%");
        Spanish.addDefault("SpanishMessages.CANNOT_SET_WAITROOM", "&CYour no puede establecer un waitroom para arena %arena% con GameKind %gamekind%");

        Spanish.addDefault("SpanishMessages.SAVED_CONFIGURATION_FILE", "&eSeve el archivo de configuraciguardado con ");

        // Reload results and kit inventory confirmation; `KIT_INVENTORY_SET` uses %kitname%,
        // matching the other kit-management keys.
        Spanish.addDefault("SpanishMessages.RELOADED_FILES", "&cSuccessfully recargado archivos DaltaNor");
        Spanish.addDefault("SpanishMessages.ERROR_RELOADING_DALTANOR", "&cError recargando DaltaNor");
        Spanish.addDefault("SpanishMessages.KIT_INVENTORY_SET", "&eKit %kitname% inventory set");

        Spanish.addDefault("SpanishMessages.CREATE_YOUR_GAME", "&eCrear tu juego");

        Spanish.addDefault("SpanishMessages.TOGGLE_ON", "&eToggled on");
        Spanish.addDefault("SpanishMessages.TOGGLE_OFF", "&eToggled off");

        // Context guards for commands used outside a game or in a disabled world, all token-free.
        Spanish.addDefault("SpanishMessages.INGAME_COMMAND", "&cUsted spuede usar este comando cuando esten el juego");

        Spanish.addDefault("SpanishMessages.WORLD_DISABLED", "&cDaltaNor estdesactivado en este mundo");

        // Economy and experience messages. `RECIEVED_MONEY` places %money% right after a literal
        // '$', so replacing it with 50 gives "&eYou has recieved $50". `NOT_ENOUGH_MONEY` carries
        // %player%.
        Spanish.addDefault("SpanishMessages.RECIEVED_MONEY", "&eYou has recieved $%money%");
        Spanish.addDefault("SpanishMessages.RECIEVED_XP", "&eYou has recieved %xp% xp");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_ENOUGH_XP", "&cNo suficiente xp");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_ENOUGH_MONEY", "&cNo hay suficiente dinero");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_MONEY", "&c%player% no tiene suficiente dinero para la apuesta");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cNo tienes suficiente dinero para eliminarlo");
        Spanish.addDefault("SpanishMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cNo tienes suficiente xp para eliminarlo");
        // `ARENA_NUMSPAWN` carries %num% and %arena%, covering spawns beyond the fixed first and
        // second ones.
        Spanish.addDefault("SpanishMessages.ARENA_NUMSPAWN", "&eSpawn %num% set for arena %arena%");

        // GUI inventory titles stored without colour markers. The key `RankedOrUnranked` is
        // mixed-case, unlike its neighbours, and must be looked up that way.
        Spanish.addDefault("SpanishMessages.RankedOrUnranked", "Clasificado o sin clasificar");
        Spanish.addDefault("SpanishMessages.GAME_SETTING_GUI", "Configuracidel juego");
        Spanish.addDefault("SpanishMessages.RULES_GUI", "&5&lRules");
        Spanish.addDefault("SpanishMessages.BATTLE_GUI", "Batallas");
        Spanish.addDefault("SpanishMessages.BUILDMODE_DISABLE", "&cBuildMode Disabled");
        // Spectate refusals, for targeting oneself and for a target who is not in a battle.
        Spanish.addDefault("SpanishMessages.CANNOT_SPECTATE_SELF", "&cYou no puede presentarse a smismo");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&ePlayer no esten una batalla");

        // Short result and ELO notices with no tokens.
        Spanish.addDefault("SpanishMessages.YOU_WON", "&aGanaste!");
        Spanish.addDefault("SpanishMessages.YOU_LOST", "&cPerdiste!");
        Spanish.addDefault("SpanishMessages.ELO_NOT_CHECKED", "&cElo no fue revisado!");

        // `PLAYER_WON_FFA` carries %player%; `ELO_RESTARTED` is fixed text.
        Spanish.addDefault("SpanishMessages.PLAYER_WON_FFA", "&a%player% ha ganado el juego FFA");
        Spanish.addDefault("SpanishMessages.ELO_RESTARTED", "&aTodos los jugadores elo ha reiniciado");

        // The ELO broadcast has six player tokens besides %arena%. "%winner%" is not a substring
        // of "%winnerelo%", because the latter continues with "elo" before its closing '%'.
        // Replacing each token therefore leaves the others intact, in any order.
        Spanish.addDefault("SpanishMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha ganado un partido contra %looser%&b[%looserelo%] &c(%loosereloadded%)&a en la arena %arena%");

        // Battle ELO broadcasts scale by team size, using %w1%..%w3% and %l1%..%l3% with matching
        // `elo` and `eloadded` tokens. As above, "%w1%" does not occur inside "%w1elo%", so each
        // replacement touches only its own token.
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aha ganado un partido contra %looser%&b[%looserelo%] &c(%loosereloadded%) &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aha ganado un partido contra %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%) &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%), &a%w2%&b[%w2elo%] &6(%w2eloadded%), &a%w3%&b[%w3elo%] &6(%w3eloadded%) &aha ganado un partido contra %l1%&b[%l1elo%] &c(%l1eloadded%), %l2%&b[%l2elo%] &c(%l2eloadded%), &a%l3%&b[%l3elo%] &6(%l3eloadded%) &aat arena %arena%");


        // Schematic and external-plugin availability messages; all are fixed text.
        Spanish.addDefault("SpanishMessages.SAVED_SCHEMATIC", "&aSaved schematic");
        Spanish.addDefault("SpanishMessages.WORLDEDIT_NOT_FOUND", "&CWorldEdit no encontrado");
        Spanish.addDefault("SpanishMessages.CITIZENS_NOT_FOUND", "&CCitizens not Found");
        Spanish.addDefault("SpanishMessages.SCHEMATIC_NOT_FOUND", "&CSchematic no se encuentra en este campo");
        Spanish.addDefault("SpanishMessages.WORLDEDIT_NOT_SUPPORTED", "WorldEdit no es compatible con este complemento");

        // GUI titles and labels without colour markers.
        Spanish.addDefault("SpanishMessages.KITS_QUESTION_GUI", "Kits?");
        Spanish.addDefault("SpanishMessages.FFA_GUI", "FFA");
        Spanish.addDefault("SpanishMessages.THREE_VS_THREE_GUI", "ThreeVsThree");
        Spanish.addDefault("SpanishMessages.TWO_VS_TWO_GUI", "TwoVsTwo");
        Spanish.addDefault("SpanishMessages.ONE_VS_ONE_GUI", "OneVsOne");
        Spanish.addDefault("SpanishMessages.DUEL_BOT_GUI", "DuelBot");

        // Queue and yes/no item labels. `YES_GUI_ITEM` and `NO_GUI_ITEM` are registered again
        // further down. The later `NO_GUI_ITEM` uses '&b' instead of '&c', and that later value is
        // the default that stands.
        Spanish.addDefault("SpanishMessages.LEAVE_QUEUE_ITEM", "&cDejar de cola");
        Spanish.addDefault("SpanishMessages.YES_GUI_ITEM", "&bSi");
        Spanish.addDefault("SpanishMessages.NO_GUI_ITEM", "&cNo");
        // Command-disabled, sign-clearing and duel GUI labels, all fixed.
        Spanish.addDefault("SpanishMessages.COMMAND_DISABLE", "&cEste commmand ha sido deshabilitado!");
        Spanish.addDefault("SpanishMessages.ALL_SIGNS_CLEARED", "&aAll signs se han borrado");
        Spanish.addDefault("SpanishMessages.SEND_DUEL_GUI", "&aSend Duel Request");
        Spanish.addDefault("SpanishMessages.DECLINE_DUEL_GUI", "& cDecline Duel Request");

        // Item-rule GUI labels, one independent key per item category; none carries a token.
        Spanish.addDefault("SpanishMessages.BOOTS_GUI", "&bBots");
        Spanish.addDefault("SpanishMessages.HELMET_GUI", "&bHelmet");
        Spanish.addDefault("SpanishMessages.CHESTPLATE_GUI", "&bChestPlate");
        Spanish.addDefault("SpanishMessages.LEGGINGS_GUI", "&bLeggings");
        Spanish.addDefault("SpanishMessages.SWORDS_GUI", "&bSwords");
        Spanish.addDefault("SpanishMessages.AXE_GUI", "&bAxe");
        Spanish.addDefault("SpanishMessages.BOW_GUI", "&bBow");
        Spanish.addDefault("SpanishMessages.FIST_GUI", "&bFist");
        Spanish.addDefault("SpanishMessages.FISHINGROD_GUI", "&bFishingRod");
        Spanish.addDefault("SpanishMessages.SNOWBALLS_GUI", "&bSnowBalls");
        Spanish.addDefault("SpanishMessages.FIREBALLS_GUI", "&bFireBalls");
        Spanish.addDefault("SpanishMessages.EGGS_GUI", "&bEggs");
        Spanish.addDefault("SpanishMessages.REPAIR_GUI", "&bRepair");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_GUI", "&bEnderPearl");
        Spanish.addDefault("SpanishMessages.HUNGERLOSS_GUI", "&bHunger Loss");
        Spanish.addDefault("SpanishMessages.EXPLOSIONS_GUI", "&bExplosions");
        Spanish.addDefault("SpanishMessages.FLY_GUI", "&bFly");
        Spanish.addDefault("SpanishMessages.GOLDENAPPLE_GUI", "&bGolden Apple");
        Spanish.addDefault("SpanishMessages.SPAWNEGG_GUI", "&bSpawn Egg");
        Spanish.addDefault("SpanishMessages.POTION_GUI", "&bPotion");
        Spanish.addDefault("SpanishMessages.SPLASHPOTION_GUI", "&bSpalsh Potion");
        // Click prompt for accepting, token-free.
        Spanish.addDefault("SpanishMessages.ACCEPT_GUI", "&bHaga clic para aceptar");

        // Bot placement failure and the player's own ELO. `ELO_SELF` carries %elo%.
        Spanish.addDefault("SpanishMessages.CHUCK_NOT_LOADED", "&cNo se pudo cargar Chuck para la ubicacide los bots");
        Spanish.addDefault("SpanishMessages.ELO_SELF", "&cYo elo es %elo%");

        // Text fallbacks for accepting and declining a duel without clicking.
        Spanish.addDefault("SpanishMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel acepta aceptar");
        Spanish.addDefault("SpanishMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline to deny");

        // `RANKED_GUI` and `UNRANKED_GUI` are replaced further down by different Spanish texts,
        // which become the fallbacks.
        Spanish.addDefault("SpanishMessages.RANKED_GUI", "&bRanked");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI", "&bUnranked");
        Spanish.addDefault("SpanishMessages.BUILD_GUI", "&bBuild");
        Spanish.addDefault("SpanishMessages.NORMAL_GUI", "&bNormal");
        Spanish.addDefault("SpanishMessages.COMBO_GUI", "&bCombo");
        Spanish.addDefault("SpanishMessages.SOUP_GUI", "&bSoup");
        Spanish.addDefault("SpanishMessages.SUMO_GUI", "&bSumo");
        Spanish.addDefault("SpanishMessages.KITS_GUI", "&bKits");
        Spanish.addDefault("SpanishMessages.GIVEBACKS_GUI", "&bGiveBacks");
        Spanish.addDefault("SpanishMessages.BETS_GUI", "&bBets");
        // Click prompts and GUI labels for duel acceptance and player slots.
        Spanish.addDefault("SpanishMessages.CLICK_ACCEPT", "&bHaga clic para aceptar");
        Spanish.addDefault("SpanishMessages.CLICK_DECLINE", "&bHaga clic para denegar");
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        Spanish.addDefault("SpanishMessages.YOU_GUI", "You");
        Spanish.addDefault("SpanishMessages.NEXTPLAYER_GUI", "Oponente");
        Spanish.addDefault("SpanishMessages.CLICK_ACCEPT_BETS_GUI", "&bHaga clic para aceptar");
        Spanish.addDefault("SpanishMessages.CLICK_DECLINE_BETS_GUI", "&bHaga clic para rechazar");
        // `NOT_DUEL1V1_ARENA` is registered three times with the same text. The repeats replace
        // the default with an identical value, so the fallback does not change.
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        Spanish.addDefault("SpanishMessages.NOT_DUEL1V1_ARENA", "&CThis no es un Duel1v1 Arena");
        // Bet trading GUI labels. `ADD_BET_GUI` and `REMOVE_BET_GUI` carry %amount%, and
        // `REMOVEXP_BET_GUI` is registered twice with identical text.
        Spanish.addDefault("SpanishMessages.ADDMONEY_BET_GUI", "&7Adinero a su comercio");
        Spanish.addDefault("SpanishMessages.REMOVEMONEY_BET_GUI", "&7Eliminar dinero de la operaci");
        Spanish.addDefault("SpanishMessages.ADDXP_BET_GUI", "&7Add xp a su comercio");
        Spanish.addDefault("SpanishMessages.REMOVEXP_BET_GUI", "&7Eliminar xp de la operaci");
        Spanish.addDefault("SpanishMessages.ADDNAME_BET_GUI", "&eAdd");
        Spanish.addDefault("SpanishMessages.REMOVENAME_BET_GUI", "&CRemove");
        Spanish.addDefault("SpanishMessages.ADD_BET_GUI", "&eAdd %amount%");
        Spanish.addDefault("SpanishMessages.REMOVE_BET_GUI", "&CRemove %amount%");
        Spanish.addDefault("SpanishMessages.REMOVEXP_BET_GUI", "&7Eliminar xp de la operaci");
        // Running bet totals, each carrying %amount%.
        Spanish.addDefault("SpanishMessages.MONEYTRADED_BET_GUI", "&dMoney se negocia: %amount%");
        Spanish.addDefault("SpanishMessages.XPTRADED_BET_GUI", "y dXp se negocian: %amount%");

        // Sign removal and player-count notice; `NEEDS_PLAYERS` carries %amount%.
        Spanish.addDefault("SpanishMessages.SIGN_REMOVED", "&aSign Removed");
        Spanish.addDefault("SpanishMessages.NEEDS_PLAYERS", "&aNeeds %amount% players para iniciar el juego");
        // Round texts. `ROUND_STARTED` needs %round%, while `ROUND_1v1_TIME_START` needs %round%
        // and %time%.
        Spanish.addDefault("SpanishMessages.ROUND_STARTED", "&bRound %round% ha comenzado puede comenzar la batalla");
        Spanish.addDefault("SpanishMessages.ROUND_1v1_TIME_START", "&bRound %round% comenzaren %time% segundos");
        Spanish.addDefault("SpanishMessages.ROUNDS", "&bRounds");
        Spanish.addDefault("SpanishMessages.LIVES", "&bLives");

        // Header line for the list of disabled items; the items themselves are not part of this
        // value.
        Spanish.addDefault("SpanishMessages.ITEMS_DISABLED_NOTIFY", "&eLos siguientes elementos se han deshabilitado:");

        // Click prompts for switching between rounds and lives.
        Spanish.addDefault("SpanishMessages.SWITCH_ROUNDS", "&fHaga clic para cambiar a las rondas");
        Spanish.addDefault("SpanishMessages.SWITCH_LIVES", "&fHaga clic en Cambiar a Vidas");

        // Per-mode ELO updates, each carrying %amount%, with one key per rating kind.
        Spanish.addDefault("SpanishMessages.GLOBAL_ELO", "&bYour Global ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE1V1_ELO", "&bYour Battle1v1 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE2V2_ELO", "&bYour Battle2v2 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.BATTLE3V3_ELO", "&bTu Battle3v3 Elo ahora es %amount%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ELO", "&bYour Duel1v1 Elo ahora es %amount%");

        // ELO reset and change confirmations. `RESET_PLAYER_ELO` and `ELO_CHANGE` carry %player%
        // and %type%, and `ELO_CHANGE` adds %amount%. `RESET_TYPE_ELO` carries only %type%.
        Spanish.addDefault("SpanishMessages.RESET_PLAYER_ELO", "&aYour reset %player% %type% Elo a su cantidad predeterminada");
        Spanish.addDefault("SpanishMessages.RESET_TYPE_ELO", "&aYour ha restablecido todos %type% elo a su importe predeterminado");
        Spanish.addDefault("SpanishMessages.ELO_CHANGE", "&aUsted ha cambiado %player% %type% elo a &b%amount%");
        // `NOT_INTEGER` carries %word%, the input that failed to parse.
        Spanish.addDefault("SpanishMessages.NOT_INTEGER", "&c%word% no es un Entero");

        Spanish.addDefault("SpanishMessages.ELO_RESTART", "&aAll Elo se ha restablecido");

        // File-editing guard and title texts for win and loss.
        Spanish.addDefault("SpanishMessages.SOMEONE_ALREADY_EDITING", "&cAlguien ya esteditando archivos");
        Spanish.addDefault("SpanishMessages.YOU_LOST_TITLE", "&cYou Lost");
        Spanish.addDefault("SpanishMessages.YOU_WON_TITLE", "&aYou Won");

        // FFA arena guard, WorldEdit clipboard notice, and a language report carrying %target% and
        // %lang%.
        Spanish.addDefault("SpanishMessages.NOT_FFA_ARENA", "&aThis arena no es un FFA Arena");
        Spanish.addDefault("SpanishMessages.CLIPBOARDS_EMPTY", "&cWorldEdit ClipBoards estvac");
        Spanish.addDefault("SpanishMessages.PLAYER_LANGAUGE_SEND", "&a%target% Language: %lang%");
        Spanish.addDefault("SpanishMessages.NOTHING_LOAD", "&cNothing to View");
        // `HEALTH_CHAT_DAMAGE` carries %damage%, %player%, %health% and %MaxHealth%. The last
        // token is mixed-case, so replacing "%maxhealth%" would not match it.
        Spanish.addDefault("SpanishMessages.HEALTH_CHAT_DAMAGE", "&eTomaste %damage% dade %player%. %health%/%MaxHealth% salud");
        // Join-item toggles and bypass states with no tokens.
        Spanish.addDefault("SpanishMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin estdeshabilitado");
        Spanish.addDefault("SpanishMessages.BYPASS_ON", "&eDaltaNorItems omiten elementos en");
        Spanish.addDefault("SpanishMessages.BYPASS_OFF", "&eDaltaNorItems omiten elementos desactivados");
        // Arena-type and duel-state guards plus pre-start countdown lines, all fixed text.
        Spanish.addDefault("SpanishMessages.NOT_BUILD_ARENA", "&cEsta arena no es una Battle1v1,Battle2v2 or Battle3v3 Arena");
        Spanish.addDefault("SpanishMessages.PLAYER_IN_DUEL", "&cEl jugador esten un duelo");
        Spanish.addDefault("SpanishMessages.GAME_TIME_BEFORE", "&bDuelo se iniciara");
        Spanish.addDefault("SpanishMessages.GAME_1v1_TIME_BEFORE", "&bDuelo se iniciara");
        // Entity restrictions. `NO_PERMISSION_MOB` carries %entity%.
        Spanish.addDefault("SpanishMessages.ENTITY_DISABLE", "&cEsta entidad estdeshabilitada");
        Spanish.addDefault("SpanishMessages.NO_PERMISSION_MOB", "&cNo tiene permiso para usar %entity% entities");
        // Mob selection GUI labels, one independent key per entity type.
        Spanish.addDefault("SpanishMessages.PLAYER_GUI", "&bPlayer");
        Spanish.addDefault("SpanishMessages.CAVESPIDER_GUI", "&bCave Spider");
        Spanish.addDefault("SpanishMessages.IRONGOLEM_GUI", "&bIronGolem");
        Spanish.addDefault("SpanishMessages.PIGZOMBIE_GUI", "&bPigZombie");
        Spanish.addDefault("SpanishMessages.SKELETON_GUI", "&bSkeleton");
        Spanish.addDefault("SpanishMessages.ZOMBIE_GUI", "&bZombie");
        Spanish.addDefault("SpanishMessages.SLIME_GUI", "&bSlime");
        Spanish.addDefault("SpanishMessages.SPIDER_GUI", "&bSpider");
        Spanish.addDefault("SpanishMessages.WITCH_GUI", "&bWitch");
        Spanish.addDefault("SpanishMessages.WOLF_GUI", "&bWolf");
        // Party challenge request texts carry %party%, and the accept/decline labels are fixed.
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_SENT", "&7Party solicitud de desafenviada a &b%party%");
        Spanish.addDefault("SpanishMessages.PARTY_REQUEST_RECEIVED", "&7Party challenge desafrecibidos de &b%party%");
        Spanish.addDefault("SpanishMessages.ACCEPT", "&b[Accept]");
        Spanish.addDefault("SpanishMessages.DECLINE", "&c[Rechazar]");
        // GameKind assignment messages. Added and removed confirmations need %gamekind% and
        // %arena%, while the exist/not-exist guards need only %arena%.
        Spanish.addDefault("SpanishMessages.GAMEKIND_ADDED", "&aThe GameKind %gamekind% se agrega arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_NOT_EXIST", "&cGameKind no existe para arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_EXIST", "&cGameKind ya existen para arena %arena%");
        Spanish.addDefault("SpanishMessages.GAMEKIND_REMOVED", "&aThe GameKind %gamekind% se eliminde arena %arena%");
        // `ENDERPEARL_COOLDOWN` carries %cooldown%, the seconds remaining.
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN", "&cTime restante: %cooldown% segundos");
        Spanish.addDefault("SpanishMessages.NOW_SPECTATING", "&BYou ahora son espectadores");
        // Second registration of `PLAYER_ALREADY_IN_A_GAME`. This text replaces the earlier
        // default and is the fallback that stands.
        Spanish.addDefault("SpanishMessages.PLAYER_ALREADY_IN_A_GAME", "&cEste jugador ya esten otro juego");
        // First-time player notice, sign creation and a language change carrying %lang%.
        Spanish.addDefault("SpanishMessages.NEVER_PLAYED", "&cEste jugador nunca ha jugado antes");
        Spanish.addDefault("SpanishMessages.SIGN_CREATED", "&aSign Created");
        Spanish.addDefault("SpanishMessages.LANGUAGE_CHANGE", "&aSu idioma ahora es %lang%");

        // Non-ELO victory broadcasts. The 2v2 and 3v3 forms add %team% to the player tokens, while
        // the 1v1 form uses %winner%, %looser% and %arena%.
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &ahas ganel juego contra %looser% &aat arena %arena%");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% y %w2% ha ganado el juego contra %l1% y %l2% para el %team% Equipo");
        Spanish.addDefault("SpanishMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% ha ganado el juego contra %l1%, %l2%, %l3% para el %team% Equipo");
        // Lobby and numbered-spawn teleports. `TELEPORT_SPAWN_NUM` and `SPAWN_NUM_DONT_EXIST`
        // carry %num%.
        Spanish.addDefault("SpanishMessages.TELEPORT_LOBBY", "&eTeleported to arena %arena% Lobby");
        Spanish.addDefault("SpanishMessages.LOBBY_DONT_EXIST", "&cLobby no existe");
        Spanish.addDefault("SpanishMessages.TELEPORT_SPAWN_NUM", "&eTeleported a arena %arena% Spawn %num%");
        Spanish.addDefault("SpanishMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% no existe para esta arena");

        // Sumo arena type guards, fixed text.
        Spanish.addDefault("SpanishMessages.SUMO_ARENA", "&cThis is a sumo arena");
        Spanish.addDefault("SpanishMessages.NOT_SUMO_ARENA", "&cThis is not a sumo arena");

        // Ranked-game rules. `KILLS_RANKED_GAME` carries %kills%, and `KILLS_RANKED_GAME_OTHER`
        // adds %target%.
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cNo puedes salir en un juego clasificado");
        Spanish.addDefault("SpanishMessages.CANNOT_LEAVE_IN_GAME", "&cNo puedes salir en un juego");
        Spanish.addDefault("SpanishMessages.KILLS_RANKED_GAME", "&cNecesitas al menos %kills% muertes para jugar juegos clasificados");
        Spanish.addDefault("SpanishMessages.KILLS_RANKED_GAME_OTHER", "&c %target% necesita al menos %kills% mata para jugar juegos clasificados");
        // These replace the earlier `RANKED_GUI` and `UNRANKED_GUI` defaults, so these texts are
        // the ones returned when the file lacks the keys.
        Spanish.addDefault("SpanishMessages.RANKED_GUI", "&bJuegos clasificados");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI", "&bJuegos sin clasificar");
        // Party name argument guard, fixed text.
        Spanish.addDefault("SpanishMessages.ONE_ARGS_PARTY_NAME", "&clos nombres de c Party solo pueden tener un argumento");

        // Rematch texts. The sender variant carries %target% and the receiver variant %player%.
        Spanish.addDefault("SpanishMessages.NO_RECENT_MATCH", "&cNo duelos recientes");
        Spanish.addDefault("SpanishMessages.SEND_DUEL1V1_REMATCH", "&bEnviaste una solicitud de revancha a %target%");
        Spanish.addDefault("SpanishMessages.RECEIVE_DUEL1V1_REMATCH", "& %player% quiere una revancha");

        // GUI lore lines. `LORE_GUI_QUEUE` uses %players% and %maxplayers%. "%player%" does not
        // occur inside "%players%", because the 's' sits before the closing '%'.
        Spanish.addDefault("SpanishMessages.LORE_GUI_CREATOR", "&9Creator:%player%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_QUEUE", "&9Queue:%players%/%maxplayers%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_ARENA", "&9Arena:%arena%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_GAMETYPE", "&9GameType:%type%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_KIT", "&9Kits:%type%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_KIT_NAME", "&9Kit Name:%name%");
        Spanish.addDefault("SpanishMessages.LORE_GUI_RANKED", "&9Ranked");
        Spanish.addDefault("SpanishMessages.LORE_GUI_UNRANKED", "&9Unranked");

        // Scoreboard labels for kit modes, stored without colour markers.
        Spanish.addDefault("SpanishMessages.SCOREBOARD_NO_KITS", "No kits");
        Spanish.addDefault("SpanishMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit individual");

        // Rule state labels and the game-mode GUI title.
        Spanish.addDefault("SpanishMessages.ALLOWED_RULES_GUI", "&aAllowed");
        Spanish.addDefault("SpanishMessages.DISALLOWED_RULES_GUI", "&cDisallowed");
        Spanish.addDefault("SpanishMessages.GAMETYPE_GUI", "GameMode");

        // Second registration of the yes/no items. `YES_GUI_ITEM` keeps the same text, while
        // `NO_GUI_ITEM` switches to '&b'. The following kit item labels are new keys.
        Spanish.addDefault("SpanishMessages.YES_GUI_ITEM", "&bSi");
        Spanish.addDefault("SpanishMessages.NO_GUI_ITEM", "&bNo");
        Spanish.addDefault("SpanishMessages.INDIVIDUAL_GUI_ITEM", "&bIndividual");
        Spanish.addDefault("SpanishMessages.YES_GUI_KIT_ITEM", "&bKits");
        Spanish.addDefault("SpanishMessages.NO_GUI_KIT_ITEM", "&cNo Kits");
        Spanish.addDefault("SpanishMessages.INDIVIDUAL_GUI_KIT_ITEM", "&eKits individuales");

        // Clickable prompt and its hover text for showing disabled items.
        Spanish.addDefault("SpanishMessages.CLICK_ME", "&e[Hacer clic en mí]");
        Spanish.addDefault("SpanishMessages.CLICK_ME_HOVER", "&b[Haga clic para mostrar los elementos deshabilitados]");

        // Mode and state words, probably meant for insertion into other messages. `SOUP_MESSAGE`,
        // `ENABLED_MESSAGE` and `DISABLED_MESSAGE` are registered again further down with
        // different text, and those later values replace these.
        Spanish.addDefault("SpanishMessages.ROUNDS_MESSAGE", "Rondas");
        Spanish.addDefault("SpanishMessages.LIVES_MESSAGE", "Vive");

        Spanish.addDefault("SpanishMessages.RANKED_MESSAGE", "Clasificado");
        Spanish.addDefault("SpanishMessages.UNRANKED_MESSAGE", "Sin clasificar");
        Spanish.addDefault("SpanishMessages.BUILD_MESSAGE", "Build");
        Spanish.addDefault("SpanishMessages.NORMAL_MESSAGE", "Normal");
        Spanish.addDefault("SpanishMessages.COMBO_MESSAGE", "Combo");
        Spanish.addDefault("SpanishMessages.SOUP_MESSAGE", "Sopa");
        Spanish.addDefault("SpanishMessages.SUMO_MESSAGE", "Sumo");
        Spanish.addDefault("SpanishMessages.ENABLED_MESSAGE", "Enabled");
        Spanish.addDefault("SpanishMessages.DISABLED_MESSAGE", "Disabled");
        // Kit mode labels with bold formatting markers kept in the value.
        Spanish.addDefault("SpanishMessages.NOKITS_MESSAGE", "&4&LNo Kits");
        Spanish.addDefault("SpanishMessages.INDIVIDUALKITS_MESSAGE", "&b&lIndividual Kits");

        // Duel summary block. `DUEL1V1_MESSAGE_START` and `DUEL1V1_MESSAGE_END` are identical
        // divider lines framing one line per field. `DUEL1V1_MESSAGE_KIT` uses %name% rather than
        // %kit%, and `DUEL1V1_MESSAGE_ROUNDSORLIVES` needs both %type% and %amount%.
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_START", "&8==================================");
        Spanish.addDefault("SpanishMessages.REQUEST_SENT", "&7Ya enviuna solicitud de duelo a &b%target%");
        Spanish.addDefault("SpanishMessages.REQUEST_RECEIVED", "&7Has recibido una solicitud de duelo de &b%target%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ARENA", "&8- &aArena &e%arena%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_KIT", "&8- &aKit: &e%name%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_BETS", "&8- &aBets: &e%bets%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8- &aGiveBacks: &e%givebacks%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8- &a%type%: &e%amount%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8- &aGameType: &e%type%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8- &aType: &e%type%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8- &aItems Disabled:");
        Spanish.addDefault("SpanishMessages.DUEL1V1_MESSAGE_END", "&8==================================");

        // Accept and decline controls for the duel summary, with separate hover texts.
        Spanish.addDefault("SpanishMessages.DUEL1V1_CLICK_TO", "&8-&aHaga clic en");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ACCEPT", "&b[Aceptar]");
        Spanish.addDefault("SpanishMessages.DUEL1V1_DECLINE", "&c[Rechazar]");
        Spanish.addDefault("SpanishMessages.DUEL1V1_ACCEPT_HOVER", "&bAccept");
        Spanish.addDefault("SpanishMessages.DUEL1V1_DECLINE_HOVER", "&cDecline");

        // Duel GUI continue and kit selection prompts. `DUEL1V1_SELECT_KIT` carries %kit%, and
        // `DUEL1V1_CLICK_SWITCH` carries %type%.
        Spanish.addDefault("SpanishMessages.DUEL1V1_GUI_CONTINUE", "&BContinue");
        Spanish.addDefault("SpanishMessages.DUEL1V1_CHOOSE_KIT", "&bElija un kit");
        Spanish.addDefault("SpanishMessages.DUEL1V1_SELECT_KIT", "&BYou seleccionó el kit %kit%");
        Spanish.addDefault("SpanishMessages.DUEL1V1_CLICK_SWITCH", "&BHaga clic para cambiar a %type%");

        // Live counters, each carrying %amount%.
        Spanish.addDefault("SpanishMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aPlayers In Queue &8: &7%amount%");
        Spanish.addDefault("SpanishMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aPlayers Fighting &8: &7%amount%");

        // Locked kit labels. `LOCKED_KIT_PERMISSION` carries %permission%.
        Spanish.addDefault("SpanishMessages.LOCKED_KIT", "&c&lLocked");
        Spanish.addDefault("SpanishMessages.LOCKED_KIT_PERMISSION", "&cPermission Node: &c&l%permission%");

        // Text fallbacks for party duel accept and decline.
        Spanish.addDefault("SpanishMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept to accept");
        Spanish.addDefault("SpanishMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline to deny");

        // Kit editor spawn, state and action messages. Only `KITEDITOR_SELECT` carries a token,
        // %kit%.
        Spanish.addDefault("SpanishMessages.TELEPORT_KITEDITOR_SPAWN", "&eHas sido teletransportado al generador del kit spawn");
        Spanish.addDefault("SpanishMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cKit Editor spawn no existe");
        Spanish.addDefault("SpanishMessages.ARENA_KITEDITOR", "&eKit Editor spawn set");
        Spanish.addDefault("SpanishMessages.PLAYER_NOT_IN_KITEDITOR", "&cNo está en un Kit Editor");
        Spanish.addDefault("SpanishMessages.ALREADY_IN_KITEDITOR", "&cYou you are in a Kit Editor");
        Spanish.addDefault("SpanishMessages.NO_KITEDITOR_COMMANDS", "&cNo puede usar comandos en Kit Editor");
        Spanish.addDefault("SpanishMessages.KITEDITOR_RESET", "&aKit Reset");
        Spanish.addDefault("SpanishMessages.KITEDITOR_SAVE", "&aKit Guardado");
        Spanish.addDefault("SpanishMessages.KITEDITOR_LEAVE", "&aDejó el editor del kit");
        Spanish.addDefault("SpanishMessages.KITEDITOR_SELECT", "&aSeleccionó el kit %kit%");

        // Game mode GUI labels for the added modes.
        Spanish.addDefault("SpanishMessages.KOTH_GUI", "&bKoth");
        Spanish.addDefault("SpanishMessages.SPLEEF_GUI", "&bSpleef");
        Spanish.addDefault("SpanishMessages.BEDWARS_GUI", "&bBedWars");
        Spanish.addDefault("SpanishMessages.SKYWARS_GUI", "&bSkyWars");

        // `GAMEMODE_ELO` carries %gamemode% and %amount%.
        Spanish.addDefault("SpanishMessages.GAMEMODE_ELO", "&bYour %gamemode% Elo is now %amount%");

        // Join menu labels for bots, player duels and team sizes, all fixed.
        Spanish.addDefault("SpanishMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
        Spanish.addDefault("SpanishMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");

        Spanish.addDefault("SpanishMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
        Spanish.addDefault("SpanishMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
        Spanish.addDefault("SpanishMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
        Spanish.addDefault("SpanishMessages.FFA_GUI_ITEM", "&BFFA");

        // Bot difficulty labels.
        Spanish.addDefault("SpanishMessages.EASY_GUI_ITEM", "&bFácil");
        Spanish.addDefault("SpanishMessages.NORMAL_GUI_ITEM", "&bNormal");
        Spanish.addDefault("SpanishMessages.HARD_GUI_ITEM", "&bDura");
        Spanish.addDefault("SpanishMessages.EXPERT_GUI_ITEM", "&bExperto");

        // Join-item labels with bold markers, one key per menu entry.
        Spanish.addDefault("SpanishMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
        Spanish.addDefault("SpanishMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
        Spanish.addDefault("SpanishMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
        Spanish.addDefault("SpanishMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
        Spanish.addDefault("SpanishMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
        Spanish.addDefault("SpanishMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lSettings");
        Spanish.addDefault("SpanishMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lKit Editor");

        // Mode words registered a second time. `BUILD`, `NORMAL`, `COMBO` and `SUMO` keep the same
        // text, and `SOUP_MESSAGE` now becomes "Soup". The spleef, skywars, bedwars and koth keys
        // are registered only here.
        Spanish.addDefault("SpanishMessages.BUILD_MESSAGE", "Build");
        Spanish.addDefault("SpanishMessages.NORMAL_MESSAGE", "Normal");
        Spanish.addDefault("SpanishMessages.COMBO_MESSAGE", "Combo");
        Spanish.addDefault("SpanishMessages.SOUP_MESSAGE", "Soup");
        Spanish.addDefault("SpanishMessages.SUMO_MESSAGE", "Sumo");
        Spanish.addDefault("SpanishMessages.SPLEEF_MESSAGE", "Spleef");
        Spanish.addDefault("SpanishMessages.SKYWARS_MESSAGE", "SkyWars");
        Spanish.addDefault("SpanishMessages.BEDWARS_MESSAGE", "BedWars");
        Spanish.addDefault("SpanishMessages.KOTH_MESSAGE", "Koth");

        // These replace the earlier "Enabled"/"Disabled" defaults, so the fallbacks for these two
        // keys are the Spanish words here.
        Spanish.addDefault("SpanishMessages.ENABLED_MESSAGE", "Habilitado");
        Spanish.addDefault("SpanishMessages.DISABLED_MESSAGE", "Discapacitado");

        // Arena and game-mode mismatch guard, fixed text.
        Spanish.addDefault("SpanishMessages.NOT_FOR_GAMEMODE", "&cYou can not use this Arena for this Gamemode");

        // Block-selection messages. `CORNER_SET` and `BED_SET` carry %num%.
        Spanish.addDefault("SpanishMessages.CORNER_SET", "&eCorner %num% set");
        Spanish.addDefault("SpanishMessages.BED_SET", "&eBed %num% set");
        Spanish.addDefault("SpanishMessages.NOT_A_BLOCK", "&cPlease click on a block");
        Spanish.addDefault("SpanishMessages.CLICK_A_BLOCK", "&EPlease click on a block");
        Spanish.addDefault("SpanishMessages.NOT_BEDWARS_ARENA", "&EThis is not a bedwars arena");
        Spanish.addDefault("SpanishMessages.NOT_KOTH_ARENA", "&EThis is not a koth arena");
        // Title texts with no tokens.
        Spanish.addDefault("SpanishMessages.TITLE_GO", "&aGo!");
        Spanish.addDefault("SpanishMessages.TITLE_TEAM_LOST", "&cYour Team Lost");
        Spanish.addDefault("SpanishMessages.TITLE_TEAM_WON", "&aYour Team Won");
        Spanish.addDefault("SpanishMessages.TITLE_DIED", "&cYou Died");
        // Subtitles. `SUBTITLE_ELIMINATED_BY` carries %player%, and `SUBTITLE_RESPAWNING_TIME`
        // carries %time%.
        Spanish.addDefault("SpanishMessages.SUBTITLE_ELIMINATED_BY", "You have been eliminated by %player%");
        Spanish.addDefault("SpanishMessages.SUBTITLE_ELIMINATED", "You have been eliminated");
        Spanish.addDefault("SpanishMessages.TITLE_RESPAWNING", "&c&lRespawining");
        Spanish.addDefault("SpanishMessages.SUBTITLE_RESPAWNING_TIME", "You will respond in %time% seconds");
        // KOTH control messages come as team and player variants, carrying %team% or %player%.
        Spanish.addDefault("SpanishMessages.KOTH_CAPTURED_TEAM", "Team %team% &7has captured the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_CAPTURED_PLAYER", "%player% &7has captured the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_LOST_CONTROL_TEAM", "Team %team% &7has lost control of the KOTH");
        Spanish.addDefault("SpanishMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7has lost control of the KOTH");
        // Death broadcasts. The `_BY` variants carry %player% and %killer%, and the plain ones
        // only %player%.
        Spanish.addDefault("SpanishMessages.PLAYER_KILLED_BY", "%player% &7has been killed by %killer%");
        Spanish.addDefault("SpanishMessages.PLAYER_ELIMINATED_BY", "%player% &7has been eliminated by %killer%");
        Spanish.addDefault("SpanishMessages.PLAYER_DIED", "%player% &7died");
        Spanish.addDefault("SpanishMessages.PLAYER_ELIMINATED", "%player% &7eliminated");

        // Bed destruction messages come as solo and team variants. `BED_DESTROYED_SOLO` uses
        // %destroyedplayer% and %player%, and "%player%" does not occur inside
        // "%destroyedplayer%", so the two tokens are replaced independently.
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_TITLE", "&c&lDestroyed");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SUBTITLE_SOLO", "Your bed has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SUBTITLE", "Your team bed has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_TITLE", "&a&lDestroyed");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "You destroyed %player% &fbed");
        Spanish.addDefault("SpanishMessages.BED_YOU_DESTROYED_SUBTITLE", "You destroyed %team% &fteam bed");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED", "&7Team %team% &7has been destroyed by %player%");
        Spanish.addDefault("SpanishMessages.BED_DESTROYED_SOLO", "%destroyedplayer% &7bed has been destroyed by %player%");

        // Queue command guard and ender pearl cooldown texts. The action-bar variant carries
        // %cooldown%.
        Spanish.addDefault("SpanishMessages.COMMANDS_IN_QUEUE", "&cYou can not use commands in queue");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% seconds");
        Spanish.addDefault("SpanishMessages.ENDERPEARL_COOLDOWN_TEXT", "&cNo puedes usar enderpearls todavía");

        // Bed selection validation and cancellation, fixed text.
        Spanish.addDefault("SpanishMessages.NOT_BED", "&cEsta no es una cama");
        Spanish.addDefault("SpanishMessages.SELECTION_CANCEL", "&cSelección cancelada");

        // `LANGUAGE_RESET_ALL` carries %lang%.
        Spanish.addDefault("SpanishMessages.LANGUAGE_RESET_ALL", "&aTodos los idiomas se restablecen a %lang%");

        Spanish.addDefault("SpanishMessages.TOTAL_KILLS_GUI", "&aTotal Kills:% amount%");
        // `TOTAL_DEATHS_GUI` through `TOTAL_ELO_GUI` each carry %amount%.
        Spanish.addDefault("SpanishMessages.TOTAL_DEATHS_GUI", "&cTotal de muertes: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_LOSTS_GUI", "&cPérdidas totales: %amount%");
        Spanish.addDefault("SpanishMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
        // Plugin state and stats reset notices. `PLAYER_STATS_RESET` carries %target%, and
        // `RESET_PLAYER_ELO_NEW` carries %player%.
        Spanish.addDefault("SpanishMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
        Spanish.addDefault("SpanishMessages.DALTANOR_ENABLED", "&eDaltaNor habilitados");
        Spanish.addDefault("SpanishMessages.ALL_STATS_RESET", "&eAll Stats Reset");
        Spanish.addDefault("SpanishMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats se han restablecido");
        Spanish.addDefault("SpanishMessages.PLEASE_WAIT", "&ePlease Wait ..");
        Spanish.addDefault("SpanishMessages.RESET_PLAYER_ELO_NEW", "&aTu restablece todo %player% elo a su cantidad predeterminada");

        // GUI item confirmation, fixed text.
        Spanish.addDefault("SpanishMessages.GUI_ITEM_SET", "&eGUI Item Set");

        // Replicated game mode messages. Only the created and deleted confirmations carry %name%.
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode no existe");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode existe");
        Spanish.addDefault("SpanishMessages.GAMEMODE_NOT_EXIST", "&cEste GameMode no existe");
        Spanish.addDefault("SpanishMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cNo se encontró GameMode replicado");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% created");
        Spanish.addDefault("SpanishMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% eliminado");
        Spanish.addDefault("SpanishMessages.MUST_BE_INTEGER", "&cDebe ser un número entero");
        // Second registration of `GAME_ENDED`. This value replaces the earlier "&CGame Ended" and
        // is the fallback that stands.
        Spanish.addDefault("SpanishMessages.GAME_ENDED", "&6El juego terminó");
        // Paging labels. `PLAYERS_PAGE_GUI` is registered twice with the same text, which leaves
        // its default unchanged.
        Spanish.addDefault("SpanishMessages.NEXT_PAGE_GUI", "&cPágina siguiente");
        Spanish.addDefault("SpanishMessages.PREVIOUS_PAGE_GUI", "&cPágina anterior");
        Spanish.addDefault("SpanishMessages.PLAYERS_PAGE_GUI", "&cPágina de Players");
        Spanish.addDefault("SpanishMessages.BOT_LEVEL_GUI", "Nivel de bot");
        Spanish.addDefault("SpanishMessages.PLAYERS_PAGE_GUI", "&cPágina de Players");

        // Kit type and join/leave click labels, fixed text.
        Spanish.addDefault("SpanishMessages.KIT_TYPE", "Kit Type");
        Spanish.addDefault("SpanishMessages.CLICK_TO_JOIN", "&f&lClick To Join");
        Spanish.addDefault("SpanishMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");

        // Leaderboard line with %number%, %name% and %amount%. Replacing them with 1, A and 20
        // gives "&a1: &fA &7- &a20".
        Spanish.addDefault("SpanishMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");

        // Called only after every default above is registered, so whatever it writes from this
        // configuration reflects the full default set. With `copyDefaults` on, serialising the
        // configuration includes keys that the loaded file lacked.
        FileManager.saveSpanish();
    }

	/*
	 * Fills a YAML configuration with the default French text for every player-facing message, GUI
	 * label and broadcast of the duel plugin. The static French configuration is loaded from
	 * FileManager.fileFrench once, when the class initializes. languageFrench then turns on default
	 * copying, registers one default per path under the FrenchMessages section and finishes by calling
	 * saveFrench. Values already present in the loaded file win over these defaults, because
	 * addDefault only fills the defaults layer. Callers look messages up by path on the shared French
	 * field, so a path resolves to this text only after languageFrench has run.
	 */

    /**
     * Registers every default in one pass and then calls saveFrench. Each addDefault writes into
     * the configuration's defaults layer, not into its stored values. Running the method again
     * therefore registers the same defaults over themselves, and text an administrator changed in
     * the file still overrides them. Nothing here checks placeholders or colour codes; each string
     * is stored exactly as written, and lookups must use the paths exactly as spelled, since
     * Bukkit paths are case-sensitive.
     */
    public static void languageFrench() {
        // With copyDefaults on, Bukkit includes default values when it lists or serializes the
        // configuration's keys. Writing it out after this point therefore emits every registered
        // default whose path the file lacks, while paths already in the file keep their stored
        // text. Plain get lookups fall back to the defaults whether or not this flag is set; the
        // flag only changes what is listed and saved.
        French.options().copyDefaults(true);
        // This is the only non-string default, a boolean stored beside the messages in the same
        // section. A boolean getter yields true for it unless the file stores another value.
        // Because it shares the FrenchMessages prefix, anything that iterates the section's keys
        // meets it alongside the message strings.
        French.addDefault("FrenchMessages.Enabled", true);
        // The trailing space is part of the value, so text placed right after the prefix is set
        // apart from it. YAML quotes strings that end in whitespace when it writes them, so the
        // space survives a save and a reload. The & sequences stay literal here, and no colour
        // conversion happens in this method.
        French.addDefault("FrenchMessages.PREFIX","&7[&bMcDDuels&7]&f ");
        // Arena administration replies start here. %arena% is a literal token inside the stored
        // text, so anything that fills it in must match this exact spelling, both percent signs
        // included. Keys without the token, such as ARENA_EXIST, read the same for every arena.
        French.addDefault("FrenchMessages.ARENA_EXIST","&cUne arène de ce nom existe déjà");
        French.addDefault("FrenchMessages.ARENA_CREATE","&eArène %arena% créer avec succès");
        French.addDefault("FrenchMessages.ARENA_NOT_FOUND","&cImpossible de trouver cette arène");
        French.addDefault("FrenchMessages.ARENA_DELETE","&eArène %arena% supprimée");
        // The ALREADY_ variants answer a request to put an arena into the state it is already in.
        // ARENA_DISABLED and ARENA_ENABLED confirm an actual change and name the arena through
        // %arena%. ARENA_DISABLE_MSG is a third, separate text with no token at all.
        French.addDefault("FrenchMessages.ARENA_ALREADY_DISABLED", "&cCette arène est déjà désactivée");
        French.addDefault("FrenchMessages.ARENA_ALREADY_ENABLED", "&cCette arène est déjà activée");
        French.addDefault("FrenchMessages.ARENA_DISABLED", "&eL'arène %arena% est désormais désactivée");
        French.addDefault("FrenchMessages.ARENA_ENABLED", "&eL'arène %arena% est désormais activée");
        French.addDefault("FrenchMessages.ARENA_DISABLE_MSG", "&cCette arène est désactivée");
        // The spectator toggles follow the same split as the arena toggles: two ALREADY_ keys
        // without tokens, then two confirmations that carry %arena%. The wording shown to players
        // is whatever each value says, so edit by reading the values rather than the paths.
        French.addDefault("FrenchMessages.ARENA_ALREADY_DISABLED_SPECTATING", "&cLes spectateurs sont désormais désactivés pour cette arène");
        French.addDefault("FrenchMessages.ARENA_ALREADY_ENABLED_SPECTATING", "&cLes spectateurs sont désactivés activés pour cette arène");
        French.addDefault("FrenchMessages.ARENA_DISABLED_SPECTATING", "&eL'arène %arena% est désormais désactivée pour les spectateurs");
        French.addDefault("FrenchMessages.ARENA_ENABLED_SPECTATING", "&eL'ar%arena% est désormais activée pour les spectateurs");
        // ARENA_FORCEEND is worded for the people inside the stopped arena. The two PLAYER_STOP
        // keys answer whoever issued the stop. STOPALLARENA carries no %arena% token because it
        // covers every arena at once.
        French.addDefault("FrenchMessages.ARENA_FORCEEND","&aLe combat dans l'arène&c %arena% &a a été stoppé par un Administrateur");
        French.addDefault("FrenchMessages.ARENA_PLAYER_STOPARENA", "&aVous avez stoppé le combat dans l'arène &c%arena%");
        French.addDefault("FrenchMessages.ARENA_PLAYER_STOPALLARENA", "&aVous avez stoppé tous les combats");
        // ARENA_ENDSPAWN has no %arena% token because its text describes a single end point shared
        // by all arenas. FIRSTSPAWN and SECONDSPAWN fix the spawn number in the text, while
        // ARENA_NUMSPAWN takes it through %num%. For example, with %num% set to 3 and %arena% set
        // to an arena name, the numbered text confirms spawn 3 for that arena.
        French.addDefault("FrenchMessages.ARENA_ENDSPAWN","&ePoint de spawn de fin de combat pour toutes les arènes défini à vos pieds");
        French.addDefault("FrenchMessages.ARENA_FIRSTSPAWN","&ePoint de spawn 1 défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_SECONDSPAWN","&ePoint de spawn 2 défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_NUMSPAWN", "&ePoint de spawn %num% défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.ARENA_SPECTATESPAWN","&ePoint de spawn des spectateurs défini à  vos pieds pour l'arène %arena%");
        // Four refusals shown during a fight cover placing, breaking, dropping and commands. None
        // has a placeholder, so each can be sent unchanged.
        French.addDefault("FrenchMessages.ARENA_PLACE_BLOCKS","&cVous ne pouvez pas poser de blocs en combat");
        French.addDefault("FrenchMessages.ARENA_BREAK_BLOCKS","&cVous ne pouvez pas casser de blocs en combat");
        French.addDefault("FrenchMessages.ARENA_DROP_ITEMS","&cVous ne pouvez pas jeter d'objets en combat");
        French.addDefault("FrenchMessages.ARENA_USE_COMMANDS","&cVous ne pouvez pas utiliser cette commande en combat");
        // These errors cover setup that is missing. SPAWNS_DONT_EXIST covers both spawns at once,
        // while SPAWN1_ and SPAWN2_ name a single point. ARENA_DONT_EXIST sits between them but is
        // unrelated to the spawn keys, and SPAWNEND_ covers the shared end spawn.
        French.addDefault("FrenchMessages.SPAWNS_DONT_EXIST","&cLes points de spawn pour cette arène n'ont pas été définis");
        French.addDefault("FrenchMessages.SPAWN1_DONT_EXIST","&cLe point de spawn 1 n'existe pas");
        French.addDefault("FrenchMessages.ARENA_DONT_EXIST","&cCette arnène n'existe pas");
        French.addDefault("FrenchMessages.SPAWN2_DONT_EXIST","&cLe point de spawn 2 n'existe pas");
        French.addDefault("FrenchMessages.SPAWNEND_DONT_EXIST","&cLe point de spawn de fin de combat n'a pas été défini");
        // Leaving texts come in pairs. The PLAYERSEND_ keys address the person who left, and the
        // unprefixed LEFT_ keys tell others through %player%. A lookup must spell QUENCE exactly
        // as it appears in these paths.
        French.addDefault("FrenchMessages.PLAYERSEND_LEFT_QUENCE","&aVous avez quitté la file d'attente");
        French.addDefault("FrenchMessages.PLAYERSEND_LEFT_GAME","&aVous avez quitté le combat");
        French.addDefault("FrenchMessages.LEFT_QUENCE","&a%player% a quitté la file d'attente");
        French.addDefault("FrenchMessages.LEFT_GAME","&a%player% a quitté le combat");
        // These guards stop a second request. Some values open with &C in upper case; Bukkit's
        // alternate colour-code translation accepts both cases, so if the text goes through it, &C
        // and &c give the same colour.
        French.addDefault("FrenchMessages.ALREADY_SENT_REQUEST","&CVous avez déjà envoyé une demande de combat");
        French.addDefault("FrenchMessages.PLAYER_ALREADY_SENT_REQUEST","&CQuelqu'un a déjà envoyé une demande de combat dans cette arène");
        French.addDefault("FrenchMessages.ARENA_INGAME","&cCette arène est déjà occupée par d'autres joueurs");
        // Accepting and refusing each have a PLAYER_ text for the one who answered. The plain text
        // carries %player% and is worded for the other side of the duel.
        French.addDefault("FrenchMessages.PLAYER_ACCEPT_1V1", "&eVous avez accepté le duel");
        French.addDefault("FrenchMessages.ACCEPT_1V1", "&e%player% a accepté le duel");
        French.addDefault("FrenchMessages.PLAYER_DENY_1V1", "&eVous avez refusé le duel");
        French.addDefault("FrenchMessages.DENY_1V1", "&e%player% a refusé le duel");
        // NO_CLAIM answers a claim made while no bet winnings are waiting. Its counterpart for
        // pending winnings, PLAYER_CLAIM_BETS, sits further down and names the claim command.
        French.addDefault("FrenchMessages.NO_CLAIM", "&eVous n'avez aucun gain de pari à réclamer");
        // GAME_NOT_FOUND's text reports that every arena is taken. ARENA_INUSE and ARENA_INGAME
        // both report one arena as busy, and ARENA_INGAME adds that other players hold it. None of
        // the three carries a token.
        French.addDefault("FrenchMessages.GAME_NOT_FOUND","&cToutes les arènes sont déjà occupées");
        French.addDefault("FrenchMessages.ARENA_INUSE","&cCette arène est déjà occupée");
        French.addDefault("FrenchMessages.DUEL_STARTED","&bDébut du duel. Que le combat commence!");
        // These texts cover spectator state: not spectating, leaving spectator mode, a missing
        // spectator spawn, and spectating turned off for an arena.
        French.addDefault("FrenchMessages.SPECTATE_NOT","&cVous n'êtes pas un spectateur");
        French.addDefault("FrenchMessages.SPECTATE_LEAVE","&bVous n'êtes plus un spectateur");
        French.addDefault("FrenchMessages.SPECTATESPAWN_DONT_EXIST", "&CPoint de spawn des spectateurs non défini");
        French.addDefault("FrenchMessages.SPECTATE_DISABLE","&cLes spectateurs sont désactivé pour cette arène");
        // The three SPECTATING_ texts each take a different token, %arena%, %player% or %party%,
        // matching what the person already watches. Code that picks one must fill the token that
        // key carries, or the raw token shows in chat.
        French.addDefault("FrenchMessages.SPECTATING_ARENA","&bVous êtes déjà un spectateur de l'arène %arena%");
        French.addDefault("FrenchMessages.SPECTATING_PLAYER","&bVous êtees déjà un spectateur du joueur %player%");
        French.addDefault("FrenchMessages.SPECTATING_PARTY","&bVous êtes déjà un spectateur du groupe %party%");
        // LOST_DUEL names the opponent through %winner% and WON_DUEL through %loser%, so each side
        // reads the other's name. The broadcast carries %winner%, %loser% and %arena% together for
        // everyone else.
        French.addDefault("FrenchMessages.LOST_DUEL","&aVous avez perdu le Duel contre %winner%");
        French.addDefault("FrenchMessages.WON_DUEL","&aVous avez gagné le duel contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_DUEL","&a%winner% a vaincu %loser% en Duel sur l'arène %arena%");
        // These are party queue and battle join confirmations addressed to the player who joined,
        // with no placeholders.
        French.addDefault("FrenchMessages.PARTY_JOIN_QUENCE","&eVous avez rejoint la file d'attente");
        French.addDefault("FrenchMessages.PARTY_JOIN_BATTLE","&eVous avez rejoint le combat");
        // These restrictions apply to spectators. The block-placing key is spelled
        // SPECATATE_PLACE_BLOCKS, and lookups must use that spelling, while its neighbours use
        // SPECTATE_.
        French.addDefault("FrenchMessages.SPECTATE_END_MESSAGE","&eLe duel est terminé");
        French.addDefault("FrenchMessages.SPECATATE_PLACE_BLOCKS","&cVous ne pouvez pas placer de blocs en tant que spectateur");
        French.addDefault("FrenchMessages.SPECTATE_BREAK_BLOCKS","&cVous ne pouvez pas casser de blocs en tant que spectateur");
        // This text also names the command that leaves spectator mode. The embedded &a and &c
        // switch colour in mid-sentence so the command stands out from the surrounding refusal.
        French.addDefault("FrenchMessages.SPECTATE_USE_COMMANDS","&cVous ne pouvez pas utiliser de commandes en tant que spectateur. &a/spectate leave &cpour quitter le mode spectateur");
        French.addDefault("FrenchMessages.SPECTATE_INGAME","&cVous pouvez utiliser cette commande uniquement lorsque vous êtes spectateur d'un combat");
        French.addDefault("FrenchMessages.SPECTATE_FLY_ENABLE","&bLe fly est désormais activé");
        French.addDefault("FrenchMessages.PLAYER_LEFT_SPECPTATE","&eTu ne regardes plus le combat");
        // TIMES_UP is worded for the fighters and SPECTATE_TIMES_UP for onlookers. GAME_ENDED is
        // generic and carries no token.
        French.addDefault("FrenchMessages.TIMES_UP","&eLe duel est terminé : temps écoulé");
        French.addDefault("FrenchMessages.SPECTATE_TIMES_UP","&eLe duel s'est terminé");
        French.addDefault("FrenchMessages.GAME_ENDED","&cFin du combat");
        // These general command errors cover targeting oneself, an offline target and a command
        // run from a non-player sender.
        French.addDefault("FrenchMessages.COMMANDSELF","&cVous ne pouvez pas envoyer cette commande à vous-même");
        French.addDefault("FrenchMessages.TARGET_OFFLINE","&cCe joueur n'est pas en ligne!");
        French.addDefault("FrenchMessages.ONLY_PLAYERS_COMMAND", "&cSeuls les joueurs peuvent utiliser cette commande");
        // NOT_IN_PARTY and NO_PARTY, registered further down, both report missing party membership
        // with different wording. Each is a separate path, so changing one leaves the other as it
        // is.
        French.addDefault("FrenchMessages.NOT_IN_PARTY", "&cTu n'es pas dans une party");
        // Each rule that blocks leaving has its own reply: a leader must hand over leadership
        // first, nobody can leave or disband during a fight, and only leaders may disband. A
        // player who can't leave sees which rule stopped them.
        French.addDefault("FrenchMessages.LEAVE_LEADER", "&cVous devez promouvoir quelqu'un chef du groupe (party) avant de le quitter");
        French.addDefault("FrenchMessages.CANNOT_LEAVE_PARTY_IN_BATTLE", "&cVous ne pouvez pas quittez le groupe (party) en combat");
        French.addDefault("FrenchMessages.CANNOT_DISBAND_PARTY_IN_BATTLE", "&cVous ne pouvez pas dissoudre le groupe (party) en combat");
        French.addDefault("FrenchMessages.DISBAND_NO_ACCESS", "&cSeuls les chefs du groupe (party) peuvent le dissoudre");
        French.addDefault("FrenchMessages.ONLY_PLAYER_IN_PARTY", "&cVous la seule personne du groupe (party, vous devez d'abord le dissoudre pour partir");
        // PLAYER_LEFT_PARTY tells the remaining members through %player%. LEFT_PARTY tells the
        // leaver which party through %party%. PARTY_DISBAND carries both tokens: %party% is the
        // group and %player% the one who dissolved it.
        French.addDefault("FrenchMessages.PLAYER_LEFT_PARTY", "&e%player% a quitté le groupe (party)");
        French.addDefault("FrenchMessages.LEFT_PARTY", "&eVous avez quitté le groupe (party) %party%");
        French.addDefault("FrenchMessages.PARTY_DISBAND", "&eLe groupe %party% a été dissous par %player%");
        French.addDefault("FrenchMessages.PARTY_DISBAND_PLAYER", "&eVous avez dissous votre groupe");
        // These invitation guards cover the sender already being in a party, a repeated
        // invitation, and a target already in a party. Only PLAYER_ALREADY_IN_PARTY names the
        // target through %player%.
        French.addDefault("FrenchMessages.ALREADY_IN_PARTY", "&cVous êtes déjà dans un groupe");
        French.addDefault("FrenchMessages.ALREADY_SEND_INVITATION", "&cVous avez déjà envoyé une invitation à ce joueur");
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_PARTY", "&c%player% est déjà dans un groupe");
        French.addDefault("FrenchMessages.NO_PARTY", "&cVous n'êtes pas dans un groupe");
        // Creation fails with separate texts for an existing name, a refused name, a name too
        // short and one too long. None carries the name or a length limit, so players never see
        // the actual bounds in these replies.
        French.addDefault("FrenchMessages.PARTY_EXIST", "&cIl y a déjà un groupe portant ce nom");
        French.addDefault("FrenchMessages.BAD_NAME", "&cVous ne pouvez pas créer un groupe portant ce nom");
        French.addDefault("FrenchMessages.NAME_SHORT", "&cLe nom de votre groupe est trop court");
        French.addDefault("FrenchMessages.NAME_LONG", "&cLe nom de votre groupe est trop long");
        // These are permission refusals, one per party action: invite, promote, demote and kick.
        // Each is checked and sent independently.
        French.addDefault("FrenchMessages.INVITE_NO_ACCESS", "&cVous n'avez pas la permission d'inviter d'autres joueurs");
        French.addDefault("FrenchMessages.PROMOTE_NO_ACCESS", "&cVous n'avez pas la permission de promouvoir d'autres joueurs");
        French.addDefault("FrenchMessages.DEMOTE_NO_ACCESS", "&cVous n'avez pas la permission de rétrograder d'autres joueurs");
        French.addDefault("FrenchMessages.KICK_NO_ACCESS", "&cVous n'avez pas la permission d'expulser d'autres joueurs");
        // CREATE_SUCCESS goes to the creator with %party%, and the BRODCAST_ form adds %player%
        // for everyone else. In the invitation texts %player% changes meaning per key: in
        // SENDER_INVITE_MSG it is the invitee, in TARGET_INVITE_MSG it is the inviter.
        // PARTY_INVITE_MSG carries both %player% and %target%.
        French.addDefault("FrenchMessages.CREATE_SUCCESS", "&eVous avez créer le groupe %party% avec succès");
        French.addDefault("FrenchMessages.BRODCAST_CREATE_SUCCESS", "&eLe groupe %party% (party) a été créé par %player%");
        French.addDefault("FrenchMessages.PARTY_INVITE_MSG", "&e%player% a envoyé à %target% une invitation à rejoindre le groupe");
        French.addDefault("FrenchMessages.SENDER_INVITE_MSG", "&eVous avez invité %player% à rejoindre votre groupe");
        French.addDefault("FrenchMessages.TARGET_INVITE_MSG", "&e%player% vous a envoyé une demande pour rejoindre le groupe %party%");
        French.addDefault("FrenchMessages.NOT_IN_A_PARTY", "&c%player% n'est pas dans un groupe");
        // Promotions and demotions each have three audiences: the party, the affected member
        // (TARGET_) and the one acting (SENDER_). Every one takes %rank%. For a member moved to a
        // rank called Officer, PARTY_PROMOTE_MESSAGE ends with "rang: Officer" after %player% and
        // %rank% are filled.
        French.addDefault("FrenchMessages.PARTY_PROMOTE_MESSAGE", "&e%player% a été promu au rang: %rank%");
        French.addDefault("FrenchMessages.TARGET_PROMOTE_MESSAGE", "&eVous avez été promu au rang: %rank%");
        French.addDefault("FrenchMessages.SENDER_PROMOTE_MESSAGE", "&eVous avez promu %player% au rang: %rank%");
        French.addDefault("FrenchMessages.PARTY_DEMOTE_MESSAGE", "&e%player% a été rétrogradé au rang: %rank%");
        French.addDefault("FrenchMessages.TARGET_DEMOTE_MESSAGE", "&eVous avez été rétrogradé au rang: %rank%");
        French.addDefault("FrenchMessages.SENDER_DEMOTE_MESSAGE", "&eVous avez rétrogradé %player% au rang: %rank%");
        // SENDER_DEMOTESELF_MESSAGE has the same wording as TARGET_DEMOTE_MESSAGE but its own
        // path, so the two can be edited apart.
        French.addDefault("FrenchMessages.SENDER_DEMOTESELF_MESSAGE", "&eVous avez été rétrogradé au rang: %rank%");
        // Self-targeting is refused separately for promote and demote. NO_PROMOTE and NO_DEMOTE
        // answer a member already at the top or the bottom of the ranks, and the leader can't be
        // demoted at all.
        French.addDefault("FrenchMessages.PROMOTE_SELF", "&cVous ne pouvez pas vous promouvoir vous-même");
        French.addDefault("FrenchMessages.DEMOTE_SELF", "&cVous ne pouvez pas vous rétrograder vous-même");
        French.addDefault("FrenchMessages.NO_DEMOTE", "&cVous avez déjà rétrogradé ce joueur au maximum");
        French.addDefault("FrenchMessages.NO_PROMOTE", "&cVous avez déjà promu ce joueur au maximum");
        French.addDefault("FrenchMessages.NO_DEMOTE_LEADER", "&cVous ne pouvez pas rétrograder le chef de groupe!");
        // These texts cover joining a party. The four refusals (none found, invalid name, no
        // invitation, full) carry no tokens. On success PLAYER_JOIN_MSG goes to the joiner with
        // %party%, and PARTY_JOIN_MSG goes to the members with %player%.
        French.addDefault("FrenchMessages.NO_PARTY_FOUND", "&cAucun groupe trouvé");
        French.addDefault("FrenchMessages.INVALIED_PARTY", "&cNom de groupe invalide");
        French.addDefault("FrenchMessages.NO_INVITATION", "&cVous n'avez pas été invité dans ce groupe");
        French.addDefault("FrenchMessages.PARTY_FULL", "&cLe groupe a atteint le nombre maximum de joueurs");
        French.addDefault("FrenchMessages.PLAYER_JOIN_MSG", "&eVous avez rejoint le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_JOIN_MSG", "&e%player% a rejoint le groupe!");
        // Kicks also have three audiences. PLAYER_KICK_MSG uses %player% for the one removed.
        // PARTY_KICK_MSG uses %target% for the one removed and %player% for the kicker.
        // KICK_KICK_MSG, sent to the removed member, uses %player% for the kicker.
        French.addDefault("FrenchMessages.KICK_SELF", "&cVous ne pouvez pas vous expulser vous-même");
        French.addDefault("FrenchMessages.KICK_DURING_FIGHT", "&cVous ne pouvez pas expulser de joueur durant un combat");
        French.addDefault("FrenchMessages.PLAYER_KICK_MSG", "&eVous avez expulsé %player% du groupe");
        French.addDefault("FrenchMessages.PARTY_KICK_MSG", "&e%target% a été expulsé du groupe par %player%");
        French.addDefault("FrenchMessages.KICK_KICK_MSG", "&cVous avez été expulsé du groupe par %player%");
        // These challenge guards cover challenging one's own party, a party already challenged, a
        // party that already challenged yours, and acting when your party isn't fighting.
        French.addDefault("FrenchMessages.CHALLENGE_OWN_PARTY", "&cVous ne pouvez pas défier votre propre groupe");
        French.addDefault("FrenchMessages.PARTY_CHALLENGED", "&cCe groupe a déjà été défié");
        French.addDefault("FrenchMessages.PARTY_CHALLENGED_PARTY", "&cCe groupe a déjà défié le votre");
        French.addDefault("FrenchMessages.PARTY_NOT_FIGHTING", "&cVotre groupe n'est pas en combat");
        // REQUEST_TIME_PLAYER tells the requester that the request ran out and names nobody.
        // REQUEST_TIME, further down, names through %player% the one who failed to answer in time.
        French.addDefault("FrenchMessages.REQUEST_TIME_PLAYER", "&cLa requête à expirée");
        French.addDefault("FrenchMessages.LMS_GAME_STARTED", "&bLe combat a déjà commencé. Vous pourrez rejoindre le prochain");
        French.addDefault("FrenchMessages.ALREADY_IN_PARTY_BATTLE", "&cVous êtes déjà dans un groupe de combat");
        French.addDefault("FrenchMessages.PARTY_GAME_STOP", "&bLe combat a été arrêté");
        French.addDefault("FrenchMessages.DUEL_GAME_STOP", "&bLe duel a été arrêté");
        French.addDefault("FrenchMessages.PLAYER_JOIN_PARTY_BATTLE", "&b%player% a rejoint le combat");
        // GAME_TIME_START takes %time% in seconds. Unlike its neighbours it has no leading & code,
        // so it starts in whatever colour precedes it.
        French.addDefault("FrenchMessages.GAME_TIME_START", "Le combat commencera dans %time% secondes");
        French.addDefault("FrenchMessages.REQUEST_TIME", "&c%player% n'a pas accepté la demande de duel dans le temps imparti");
        French.addDefault("FrenchMessages.PARTY_FIGHT_SELF", "&cVous ne pouvez pas combattre votre propre groupe");
        French.addDefault("FrenchMessages.PARTY_FIGHT_NOT_ASKED", "&cAucun autre groupe ne vous a défié");
        French.addDefault("FrenchMessages.PARTY_FIGHT_ALREADY", "&cVous êtes déjà en combat");
        // These are general refusals: no permission and no pending request.
        French.addDefault("FrenchMessages.NO_PERMISSION", "&cVous n'avez pas la permission de faire cette commande");
        French.addDefault("FrenchMessages.NO_REQUEST", "&cVous n'avez pas de requête en attente");
        // These prompts belong to setting up a fight: choosing rules, whether to use kits, and the
        // case where no kit exists.
        French.addDefault("FrenchMessages.GAME_SETTING", "&eChoisissez vos règles de combat");
        French.addDefault("FrenchMessages.KITS_QUESTION", "&eVoulez-vous utiliser des kits?");
        French.addDefault("FrenchMessages.NO_KITS", "&eAucun kit disponible");
        // Kit administration uses %kitname% in KIT_CREATED and KIT_DELETE, while other kit texts
        // use %kit%. Code that fills these must choose the token by key.
        French.addDefault("FrenchMessages.KIT_CREATED", "&eVous avez créer le kit %kitname%");
        French.addDefault("FrenchMessages.KIT_EXIST", "&eUn kit portant le même nom existe déjà");
        French.addDefault("FrenchMessages.KIT_NOT_FOUND", "&eKit introuvable");
        French.addDefault("FrenchMessages.KIT_DELETE", "&eLe kit %kitname% a été supprimé");
        French.addDefault("FrenchMessages.KIT_NO_ITEM", "&eVous n'avez aucun objet en main");
        French.addDefault("FrenchMessages.KIT_ITEM_SET", "&eL'objet du kit a été défini");
        // These texts cover cancelling, picking a game type, and bet winnings dropped on the
        // ground because they could not be given directly.
        French.addDefault("FrenchMessages.FIGHT_CANCEL", "&cVous avez annulé le combat");
        French.addDefault("FrenchMessages.SELECT_GAME_TYPE", "&eSélectionnez un type de combat");
        French.addDefault("FrenchMessages.ITEMS_DROPPED", "&eVous avez reçu vos gains de pari. Les objets sont au sol");
        // Party duel requests form a two-by-two set. PARTYRECIEVE_ goes to the challenged party
        // and PARTYSEND_ to the challenger, each in a NOKITS and a KITS form. All four take
        // %party%, %arena% and %gametype%, only the KITS pair adds %kit%, and only the RECIEVE
        // paths end in _CLICK.
        French.addDefault("FrenchMessages.PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK", "&bLe groupe &a%party%&b a défié votre groupe en duel sur l'arène &a%arena%&b en &a%gametype%&b et sans aucun kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUELPARTYREQUEST", "&bRequête envoyée");
        French.addDefault("FrenchMessages.PARTYSEND_DUELPARTYREQUEST_NOKITS", "&bVotre groupe a défié le groupe &a%party%&b en duel sur l'arène &a%arena%&b en &a%gametype%&b et sans aucun kit");
        French.addDefault("FrenchMessages.PARTYRECIEVE_DUELPARTYREQUEST_KITS_CLICK", "&bLe groupe &a%party%&b a défié votre groupe sur l'arène &a%arena%&b en &a%gametype%&b avec le kit &a%kit%");
        French.addDefault("FrenchMessages.PARTYSEND_DUELPARTYREQUEST_KITS", "&bVotre groupe a défié le groupe &a%party%&b en duel sur l'arène &a%arena%&b en &a%gametype%&b avec le kit &a%kit%");
        // Accepting has three audiences. PLAYER_ goes to the one who accepted. PARTY2_ names the
        // accepting party through %party%. PARTY1_ names the accepting player and the party. The
        // last two both point members to the join command.
        French.addDefault("FrenchMessages.PLAYER_DUELPARTY_ACCEPT", "&eVous avez relevé le défi");
        French.addDefault("FrenchMessages.PARTY2_DUELPARTY_ACCEPT", "&eLe groupe %party% a relevé le défi. Utilisez &a/duelparty join &epour rejoindre le combat");
        French.addDefault("FrenchMessages.PARTY1_DUELPARTY_ACCEPT", "&e%player% a accepté le duel contre le groupe %party%. Utilisez &a/duelparty join &epour rejoindre le combat");
        // Timeouts are worded for each side: the receiving party is told it didn't answer in time,
        // and the sender is told which party didn't, through %party%.
        French.addDefault("FrenchMessages.PARTY_REQUEST_TIMEOUT_RECIEVER", "&cVotre groupe n'a pas accepté le duel dans le temps imparti");
        French.addDefault("FrenchMessages.PARTY_REQUEST_TIMEOUT_SENDER", "&cLe groupe %party% n'a pas accepté la requête dans le temps imparti");
        // The path INCORRECT_USUAGE must be used exactly as spelled. PLAYER_CLAIM_BETS tells
        // players with winnings waiting how to collect them.
        French.addDefault("FrenchMessages.INCORRECT_USUAGE", "&cSyntaxe incorrect!");
        French.addDefault("FrenchMessages.PLAYER_CLAIM_BETS", "&eUtilisez &a/duel claim &epour récupérer vos gains de pari");
        // PLAYER_JOIN_PARTY_QUENCE announces a queue join to others, with %player% naming who
        // joined.
        French.addDefault("FrenchMessages.PLAYER_JOIN_PARTY_QUENCE", "&b%player% a rejoint la file d'attente");
        // RENAME_SUCCESS takes only %newname%, since the renamer knows the old name. The broadcast
        // takes both %oldname% and %newname% so outsiders can follow the change.
        French.addDefault("FrenchMessages.RENAME_SUCCESS", "&eVous avez changé le nom de votre groupe en: %newname%");
        French.addDefault("FrenchMessages.BRODCAST_RENAME_SUCCESS", "&eLe groupe %oldname% a été renommé en %newname%");
        // PARTY_LEADERS_COMMAND refuses a leader-only command. CHANGELEADERS_DEMOTE gives the rank
        // a former leader ends up with through %rank%.
        French.addDefault("FrenchMessages.PARTY_LEADERS_COMMAND", "&cSeuls les chefs de groupe peuvent utiliser cette commande.");
        French.addDefault("FrenchMessages.CHANGELEADERS_DEMOTE", "&eVous avez été rétrogradé au rang: %rank%");
        // PARTY_DUEL_OFF is what a challenger sees when the target party turned fights off.
        // TOGGLE_DUEL_NO_ACCESS refuses the toggle itself. The ON/OFF pair confirms the new state.
        French.addDefault("FrenchMessages.PARTY_DUEL_OFF", "&cCe groupe a désactivé ses combats");
        French.addDefault("FrenchMessages.TOGGLE_DUEL_NO_ACCESS", "&cVous n'avez pas la permission d'activer/désactiver les duels");
        French.addDefault("FrenchMessages.PARTY_FIGHT_ON", "&eVotre groupe peut désormais recevoir des demandes de combat");
        French.addDefault("FrenchMessages.PARTY_FIGHT_OFF", "&eVotre groupe ne peut plus recevoir de demandes de combat");
        // These confirm party chat being turned on or off, with no tokens.
        French.addDefault("FrenchMessages.PARTY_CHAT_ON", "&eTchat de groupe activé");
        French.addDefault("FrenchMessages.PARTY_CHAT_OFF", "&eTchat de groupe désactivé");
        // GAME_1v1_TIME_START and the two _TIME_END texts take %time% in seconds. The five-minute
        // and one-minute warnings are fixed texts under their own paths, not %time% fills, so
        // changing those thresholds means changing the wording as well.
        French.addDefault("FrenchMessages.GAME_1v1_TIME_START", "&bLe duel commencera dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_1v1_TIME_END", "&bFin du Duel dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_TIME_END", "&bFin du combat dans %time% secondes");
        French.addDefault("FrenchMessages.GAME_TIME_END_5", "&bFin du combat dans 5 minutes");
        French.addDefault("FrenchMessages.GAME_TIME_END_1", "&bFin du combat dans 1 minute");
        // The two CANNOT_START_PARTY texts differ only in the party number, so the reply names
        // which side lacked players.
        French.addDefault("FrenchMessages.CANNOT_START_PARTY1", "&cLe groupe 1 n'a pas assez de joueurs pour commencer");
        French.addDefault("FrenchMessages.CANNOT_START_PARTY2", "&cLe groupe 2 n'a pas assez de joueurs pour commencer");
        // These are the start announcements per party mode. Only TEAMKILLS_START carries a token,
        // %kills%, the kill count that wins. For a target of 10 it reads "atteignant les 10 kills
        // gagne".
        French.addDefault("FrenchMessages.TEAMKILLS_START", "&bDébut du combat! La première équipe atteignant les %kills% kills gagne!");
        French.addDefault("FrenchMessages.LASTMANSTANDING_START", "&bDébut du combat! La dernière équipe en vie gagne.");
        French.addDefault("FrenchMessages.UNLIMITEDKILLS_START", "&bDébut du combat! A la fin du temps imparti, l'équipe avec le plus de kills gagne!");
        // PLAYER_FORFEIT names the one who gave up through %player%. GAME_ENDED_NO_PARTY_PLAYERS
        // names through %party% the side whose players all left, which ends the fight.
        French.addDefault("FrenchMessages.PLAYER_FORFEIT", "&c%player% a déclaré forfait!");
        French.addDefault("FrenchMessages.GAME_ENDED_NO_PARTY_PLAYERS", "&eLe groupe %party% n'a plus aucun joueur. Fin du combat");
        // These are miscellaneous notices: the return teleport after spectating, no arena found, a
        // reload in progress and a randomly picked arena.
        French.addDefault("FrenchMessages.SPECTATE_MESSAGE_CANCEL", "&eVous avez été téléporté votre précédente localisation");
        French.addDefault("FrenchMessages.NO_ARENA_FOUND", "&cAucune arène trouvée");
        French.addDefault("FrenchMessages.SERVER_RELOADING", "&AReload du plugin en cours");
        French.addDefault("FrenchMessages.RANDOM_ARENA_SELECT", "&bUne arène aléatoire a été sélectionnée");
        // Leaving a bet uses the usual pair: LEFT_BETS tells the other side through %player%, and
        // PLAYER_LEFT_BETS tells the one who left.
        French.addDefault("FrenchMessages.LEFT_BETS", "&c%player% a quitté le pari");
        French.addDefault("FrenchMessages.PLAYER_LEFT_BETS", "&cVous avez quitté le pari");
        French.addDefault("FrenchMessages.RECIEVED_BETS", "&eVous avez reçu vos gains de pari");
        // These are state refusals: the fight hasn't started, you were already challenged, and the
        // duel can't start. The path DUEl_CANNOT_START has a lower-case l that lookups must
        // repeat.
        French.addDefault("FrenchMessages.GAME_NOT_INGAME", "&cLe combat n'a pas commencé");
        French.addDefault("FrenchMessages.CHALLENGED_ALREADY", "&cVous avez déjà été défié");
        French.addDefault("FrenchMessages.DUEl_CANNOT_START", "&cLe duel ne peut pas commencer...");
        // TELEPORT_ENDSPAWN carries no %arena% since the end spawn is shared. The spawn one, spawn
        // two and spectator teleports each name the arena through %arena%.
        French.addDefault("FrenchMessages.TELEPORT_ENDSPAWN", "&eVous avez été téléporté au spawn de fin de combat");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNONE", "&eVous avez été téléporté au spawn 1 de l'arène %arena%");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNTWO", "&eVous avez été téléporté au spawn 2 de l'arène %arena%");
        French.addDefault("FrenchMessages.TELEPORT_SPAWNSPECTATE", "&eVous avez été téléporté au spawn des spectateurs de l'arène %arena%");
        // These are end-of-game broadcasts, one per party mode. Each takes %winner% and %loser%.
        French.addDefault("FrenchMessages.BRODCAST_LASTMANSTANDINGWINNER_MSG", "&e%winner% a gagné un LastManStanding (dernier joueur en vie) contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_TEAMKILLS_MSG", "&e%winner% a gagné le TeamKills contre %loser%");
        French.addDefault("FrenchMessages.BRODCAST_UNLIMITEDKILLS_MSG", "&e%winner% a gagné le UnlimitedKills contre %loser%");
        // These end texts are sent per side of a party match. WINNER and LOOSER keys exist for the
        // UNLIMTEDKILLS and TEAMKILLS modes, and each names the opposing party through %party%.
        French.addDefault("FrenchMessages.PARTY_GAMEEND_UNLIMTEDKILLS_WINNER", "&eTemps écoulé. Vous avez gagné le duel contre le groupe %party%");        
        French.addDefault("FrenchMessages.PARTY_GAMEEND_UNLIMTEDKILLS_LOOSER", "&eTemps écoulé. Vous avez perdu le duel contre le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_GAMEEND_TEAMKILLS_WINNER", "&eFin du combat. Vous avez gagné le duel contre le groupe %party%");
        French.addDefault("FrenchMessages.PARTY_GAMEEND_TEAMKILLS_LOOSER", "&eFin du combat. Vous avez gagné le duel contre le groupe %party%");
        // PARTY_LASTMANSTANDING_KILL_PLAYER takes %player1% and %player2%, and its wording puts
        // %player2% as the one killed and %player1% as the killer. DEAD_PLAYER goes to the victim
        // with %player% as the killer.
        French.addDefault("FrenchMessages.PARTY_LASTMANSTANDING_KILL_PLAYER", "&a%player2% a été tué par %player1%");
        French.addDefault("FrenchMessages.PARTY_LASTMANSTANDING_DEAD_PLAYER", "&aVous avez été tué par %player%");
        // These refusals come in PLAYER_ forms about someone else and plain forms about oneself.
        // The party pair does the same, for a party already fighting or not fighting.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_A_GAME", "&cCe joueur est déjà dans un autre jeu");
        French.addDefault("FrenchMessages.ALREADY_IN_A_GAME", "&cVous êtes déjà dans un combat");
        French.addDefault("FrenchMessages.PARTY_IN_FIGHT", "&cCe groupe est déjà en combat");
        French.addDefault("FrenchMessages.PLAYER_PARTY_IN_FIGHT", "&cVotre groupe est déjà en combat");
        French.addDefault("FrenchMessages.PARTY_NOT_IN_FIGHT", "&cCe groupe n'est pas en combat");
        // The two toggle paths differ in case: DUEl_TOGGLE_OFF has a lower-case l, while
        // DUEL_TOGGLE_ON is upper case. Paths are case-sensitive, so each lookup must copy its own
        // spelling. MSG_TOGGLED_OFF is what a challenger sees when the target turned requests off.
        French.addDefault("FrenchMessages.DUEl_TOGGLE_OFF", "&eLes demandes de duel sont désactivées");
        French.addDefault("FrenchMessages.DUEL_TOGGLE_ON", "&eLes demandes de duel sont activées");
        French.addDefault("FrenchMessages.MSG_TOGGLED_OFF", "&cCe joueur a désactivé ses demandes de duel");
        // Declining mirrors the accept set: PLAYER_ goes to the one who declined, PARTY2_ names
        // the declining party, and PARTY1_ names the declining player.
        French.addDefault("FrenchMessages.PLAYER_DUELPARTY_DECLINE", "&eVous avez refusé le défi");
        French.addDefault("FrenchMessages.PARTY2_DUELPARTY_DECLINE", "&eLe groupe %party% a refusé le défi");
        French.addDefault("FrenchMessages.PARTY1_DUELPARTY_DECLINE", "&e%player% a refusé le défi");
        // These guards cover a target already challenged and a player about to be challenged who
        // is told to wait.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_CHALLENGED", "&cCe joueur a déjà été défié");
        French.addDefault("FrenchMessages.GOING_TO_CHALLENGE", "&cVous êtes sur le point d'être défié. Patientez");
        // ITEM_NOT_ALLOW refuses an item. The spy pair confirms the spy mode toggle.
        French.addDefault("FrenchMessages.ITEM_NOT_ALLOW", "&cVous n'avez pas la permission d'utiliser cet objet");
        French.addDefault("FrenchMessages.SPY_OFF", "&eMode Espion désactivé");
        French.addDefault("FrenchMessages.SPY_ON", "&eMode Espion activé");
        // DONT_MOVE warns during a countdown. PLAYER_MOVE_IN_TIMER reports that moving cancelled
        // the duel.
        French.addDefault("FrenchMessages.DONT_MOVE", "&cNe bougez pas!");
        French.addDefault("FrenchMessages.PLAYER_MOVE_IN_TIMER", "&cVous avez bougé. Le duel a été annulé");
        // PARTY_FORMAT_MESSAGE takes %partyname%, %player% and %message%. The spy form has the
        // same layout behind a fixed tag. For party Red, a player Alex and the text hi, the fill
        // gives "[Red] Alex : hi".
        French.addDefault("FrenchMessages.PARTY_FORMAT_MESSAGE", "&e[%partyname%] %player% : %message%");
        French.addDefault("FrenchMessages.PARTYSPY_FORMAT_MESSAGE", "&e[CHATSPY] [%partyname%] %player% : %message%");
        // Duel requests are a full grid: kit or no kit, with or without bets, with or without
        // givebacks, gives 2×2×2 = 8 combinations. Each combination has a PLAYERSEND_ and a
        // PLAYERRECIEVE_ text, 16 paths in all. A path is built by listing only the options in
        // force, so kits with bets and no givebacks is PLAYERSEND_DUEL_KITS_BETS.
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_BETS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff, les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff, les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_BETS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_BETS", "&b%player% vous a défié en duel sur l'arène %arena% avec les paris et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff et sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff et sans kit");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_NOKITS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% sans kit");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_NOKITS", "&b%player% vous a défié en duel sur l'arène %arena% sans kit");
        // The KITS half of the grid adds %kit% to the %player% and %arena% tokens of the NOKITS
        // half. In the SEND texts %player% is the one challenged; in the RECIEVE texts it is the
        // challenger.
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_BETS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff, les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_BETS_GIVEBACKS", "&b%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff, les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_BETS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_BETS", "&b%player% vous a défié en duel sur l'arène %arena% avec les paris et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS_GIVEBACKS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec réutilisation du stuff et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS_GIVEBACKS", "%player% vous a défié en duel sur l'arène %arena% avec réutilisation du stuff et avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERSEND_DUEL_KITS", "&bVous avez envoyé une demande de duel à %player% sur l'arène %arena% avec le kit %kit%");
        French.addDefault("FrenchMessages.PLAYERRECIEVE_DUEL_KITS", "&b%player% vous a défié en duel sur l'arène %arena% avec le kit %kit%");
        // These refusals are used when a player, or the target, is already in a different kind of
        // game.
        French.addDefault("FrenchMessages.PLAYER_ALREADY_IN_A_GAME_KIND", "&cCe joueur est déjà dans un autre mode de jeu");
        French.addDefault("FrenchMessages.ALREADY_IN_A_GAME_KIND", "&cVous être déjà dans un autre mode de jeu");
        // The team victory texts are fixed per colour. The ONEVSONE variants add %winner%, naming
        // the player who won a round for that team.
        French.addDefault("FrenchMessages.BLUE_TEAM_WON", "&eVictoire de l'équipe Bleue !");
        French.addDefault("FrenchMessages.RED_TEAM_WON", "&eVictoire de l'équipe Rouge !");
        French.addDefault("FrenchMessages.BLUE_TEAM_WON_ONEVSONE", "&e%winner% a gagné une partie pour l'équipe Bleue");
        French.addDefault("FrenchMessages.RED_TEAM_WON_ONEVSONE", "&e%winner% a gagné une partie pour l'équipe Rouge");
        // These notices say that editing isn't allowed, or that givebacks or bets are turned off.
        French.addDefault("FrenchMessages.EDIT_NOT_ALLOW", "&cVous n'avez pas la permission d'éditer ceci.");
        French.addDefault("FrenchMessages.GIVEBACKS_DISABLE", "&cRéutilisation de stuff désactivée");
        French.addDefault("FrenchMessages.BETS_DISABLE", "&cParis désactivés");
        // These are queue state refusals. NOT_IN_QUE_OR_GAME must be looked up with QUE spelled as
        // here.
        French.addDefault("FrenchMessages.SETTING_UP_GAME", "&cVous en train de créer une partie");
        French.addDefault("FrenchMessages.ALREADY_IN_QUEUE", "&cVous être déjà dans une file d'attente");
        French.addDefault("FrenchMessages.NOT_IN_QUE_OR_GAME", "&cVous n'êtes pas dans une file d'attente ou combat");
        // These are short mode descriptions for menus. Only TEAMKILLS_GUI carries a token,
        // %kills%, for the winning kill count.
        French.addDefault("FrenchMessages.LMS_GUI", "&bLa dernière en vie gagne");
        French.addDefault("FrenchMessages.TEAMKILLS_GUI", "&bLa première qui atteint %kills% tués gagne");
        French.addDefault("FrenchMessages.UNLIMTEDKILLS_GUI", "&bLa partie se termine quand le temps est écoulé");
        // The \n escapes put real line breaks into the value, and the + joins constant strings
        // into one constant, so each INFO default is a single multi-line string. YAML writes it
        // back as one scalar with the breaks kept. Here the continuation lines start without a
        // space, while in the two INFO texts that follow each continuation line starts with one.
        French.addDefault("FrenchMessages.TEAMKILLS_INFO", "TeamKills est un mode de jeu qui permet aux groupes (party) de\n"
        + "se battre entre eux pour atteindre un certain nombre de tués. Le 1er groupe qui atteint\n"
        + "ce nombre de tués gagne. Il n'y aura aucune limite de temps durant cette partie.");         
        French.addDefault("FrenchMessages.LMS_INFO", "LastManStanding (Dernier en vie) est un mode de jeu qui permet aux joueurs\n"
        + " de se battre entre eux. Quand un joueur meurt, il est automatiquement éliminé de la partie.\n"
        + " Le dernier en vie remporte la victoire. Il n'y aura aucune limite de temps durant\n"
        + " cette partie.");
        French.addDefault("FrenchMessages.UNLIMTEDKILLS_INFO", "UnlimitedKills est un mode de jeu où le temps est compté. Les joueurs\n"
        + " doivent tuer le plus d'ennemis possible dans le temps imparti. Quand le temps\n"
        + " est écoulé, la party (groupe) avec le plus de joueurs tués gagne la partie.");
        // DUEL_SHOW_INVENTORY takes %player%, the player whose inventory is offered for viewing.
        French.addDefault("FrenchMessages.DUEL_SHOW_INVENTORY", "&bCliquez ici pour regarder l'inventaire de %player% !");
        French.addDefault("FrenchMessages.FEATURE_DISABLE", "&cCette fonctionnalité a été désactivée");
        // PERMISSION_SET carries both %permission% and %kit%. PERMISSION_REMOVED carries only
        // %kit%, so code filling it has no permission name to place.
        French.addDefault("FrenchMessages.KIT_NO_ACCESS", "&cVous n'avez pas accès à ce kit.");
        French.addDefault("FrenchMessages.PERMISSION_SET", "&eLa permission %permission% a été définie pour le kit %kit%");
        French.addDefault("FrenchMessages.PERMISSION_REMOVED", "&eLa permission a été retirée pour le kit %kit%");
        French.addDefault("FrenchMessages.PARTY_GOING_TO_CHALLENGE", "&cVotre groupe va bientôt être défié. Patientez...");
        // The list of accepted game kind names is written literally into this text. If the kinds
        // change, this default has to be edited by hand, since nothing builds it from the kinds
        // themselves.
        French.addDefault("FrenchMessages.INCORRECT_GAMEKIND", "&cMode de jeu incorrect ! Utilisez Battle1v1, Battle2v2, Battle3v3, PartyVsParty, Duel1v1, FFA, DuelBot1v1, DuelBot2v2 ou DuelBot3v3");
        // ARENA_LOBBY confirms a lobby set at the player's position. CANNOT_SET_WAITROOM names
        // both the arena and the game kind that rules out a wait room, through %arena% and
        // %gamekind%.
        French.addDefault("FrenchMessages.ARENA_LOBBY", "&eLobby défini à vos pieds pour l'arène %arena%");
        French.addDefault("FrenchMessages.CANNOT_SET_WAITROOM", "&cVous ne pouvez pas mettre une salle d'attente pour l'arène %arena% avec le mode de jeu %gamekind%");
        // These are file administration replies for save, reload and a failed reload, with no
        // tokens.
        French.addDefault("FrenchMessages.SAVED_CONFIGURATION_FILE", "&eFichier de configuration sauvegardé avec succès");
        French.addDefault("FrenchMessages.RELOADED_FILES", "&eFichiers de DaltaNor rechargés avec succès");
        French.addDefault("FrenchMessages.ERROR_RELOADING_DALTANOR", "&cErreur lors du rechargement de DaltaNor");
        French.addDefault("FrenchMessages.KIT_INVENTORY_SET", "&eInventaire du kit %kitname% défini");
        // These labels cover creating a game, on and off states, the in-game-only refusal and a
        // world where the plugin is off.
        French.addDefault("FrenchMessages.CREATE_YOUR_GAME", "&eCréer votre partie");
        French.addDefault("FrenchMessages.TOGGLE_ON", "&eActivé");
        French.addDefault("FrenchMessages.TOGGLE_OFF", "&eDésactivé");
        French.addDefault("FrenchMessages.INGAME_COMMAND", "&cVous pouvez uniquement utiliser cette commande en jeu");
        French.addDefault("FrenchMessages.WORLD_DISABLED", "&cDaltaNor est désactivé dans ce monde");
        // The reward texts take %money% and %xp%. In the shortage texts, the PLAYER_ forms are
        // about oneself and NOT_ENOUGH_MONEY names another player through %player%. The _TO_REMOVE
        // forms refuse taking more out of a bet than was put in.
        French.addDefault("FrenchMessages.RECIEVED_MONEY", "&eVous avez reçu de l'argent : %money%");
        French.addDefault("FrenchMessages.RECIEVED_XP", "&eVous avez reçu de l'XP : %xp%");
        French.addDefault("FrenchMessages.PLAYER_NOT_ENOUGH_XP", "&cPas assez d'XP");
        French.addDefault("FrenchMessages.PLAYER_NOT_ENOUGH_MONEY", "&cPas assez d'argent");
        French.addDefault("FrenchMessages.NOT_ENOUGH_MONEY", "&c%player% n'a pas assez d'argent pour le pari");
        French.addDefault("FrenchMessages.NOT_ENOUGH_MONEY_TO_REMOVE", "&cVous n'avez pas assez d'argent pour retirer");
        French.addDefault("FrenchMessages.NOT_ENOUGH_XP_TO_REMOVE", "&cVous n'avez pas assez d'XP pour retirer");
        French.addDefault("FrenchMessages.DISABLE", "&cVous n'avez pas assez d'XP pour retirer");
        // These menu titles have no & codes. Keep that in mind when editing, because a colour
        // added here becomes part of the title text.
        French.addDefault("FrenchMessages.RankedOrUnranked", "Ranked ou Unranked");
        French.addDefault("FrenchMessages.GAME_SETTING_GUI", "Réglages de la partie");     
        French.addDefault("FrenchMessages.RULES_GUI", "&5&lRègles");
        French.addDefault("FrenchMessages.BATTLE_GUI", "Battles");
        French.addDefault("FrenchMessages.BUILDMODE_DISABLE", "&cBuildMode désactivé");
        French.addDefault("FrenchMessages.CANNOT_SPECTATE_SELF", "&cVous ne pouvez pas vous regarder vous-même");
        French.addDefault("FrenchMessages.PLAYER_NOT_IN_BATTLE_SPECTATE", "&eLe joueur n'est pas dans une battle");
        French.addDefault("FrenchMessages.YOU_WON", "&aVictoire !");
        French.addDefault("FrenchMessages.YOU_LOST", "&cDéfaite !");     
        // These elo notices cover an elo check not done, a free-for-all winner through %player%,
        // and a reset of everyone's elo.
        French.addDefault("FrenchMessages.ELO_NOT_CHECKED","&cL'Elo n'a pas été consulté!");
        French.addDefault("FrenchMessages.PLAYER_WON_FFA","&a%player% a gagné la partie FFA");
        French.addDefault("FrenchMessages.ELO_RESTARTED", "&aL'Elo de tous les joueurs a été réinitilisé");
        // Ranked broadcasts give each side three tokens: name, current elo and the change. That is
        // %winner%, %winnerelo%, %winnereloadded% and the matching %looser% trio, plus %arena%.
        // The paths mix cases, BATTLE1V1 with an upper-case V and BATTLE2v2 with a lower-case v,
        // and lookups must match each.
        French.addDefault("FrenchMessages.BRODCAST_DUEL1V1_WINNER_ELO", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aa gagné un Duel 1v1 contre %looser%&b[%looserelo%] &c(%loosereloadded%)&a sur l'arène %arena%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE1V1_WINNER_ELO_NEW", "&a%winner%&b[%winnerelo%] &6(%winnereloadded%) &aa gagné une Battle 1v1 contre %looser%&b[%looserelo%] &c(%loosereloadded%) &a sur l'arène %arena%");
        // Team broadcasts index the players as w1, w2 and l1, l2, each with elo and eloadded
        // suffixes. For 2v2 that is 4 players × 3 tokens + %arena% = 13 tokens. The 3v3 text that
        // follows needs 6 × 3 + 1 = 19.
        French.addDefault("FrenchMessages.BRODCAST_BATTLE2v2_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%, &a%w2%&b[%w2elo%] &6(%w2eloadded%) &aont gagné une Battle 2v2 contre %l1%&b[%l1elo%] &c(%l1eloadded%, &a%l2%&b[%l2elo%] &c(%l2eloadded%) &a sur l'arène %arena%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE3v3_WINNER_ELO_NEW", "&a%w1%&b[%w1elo%] &6(%w1eloadded%, &a%w2%&b[%w2elo%] &6(%w2eloadded%, &a%w3%&b[%w3elo%] &6(%w3eloadded%) &aont gagné une Battle 3v3 contre %l1%&b[%l1elo%] &c(%l1eloadded%, %l2%&b[%l2elo%] &c(%l2eloadded%, &a%l3%&b[%l3elo%] &6(%l3eloadded%) &a sur l'arène %arena%");
        // These notices cover saving an arena schematic, optional plugins that could not be found,
        // and a missing schematic.
        French.addDefault("FrenchMessages.SAVED_SCHEMATIC", "&aSchematic sauvegardée");   
        French.addDefault("FrenchMessages.WORLDEDIT_NOT_FOUND", "&CPlugin WorldEdit introuvable");    
        French.addDefault("FrenchMessages.CITIZENS_NOT_FOUND", "&CPlugin Citizens introuvable");
        French.addDefault("FrenchMessages.SCHEMATIC_NOT_FOUND", "&CSchematic non trouvée pour cette arène");
        French.addDefault("FrenchMessages.WORLDEDIT_NOT_SUPPORTED", "WorldEdit n'est pas supporté par ce plugin");
        // These are menu titles and item names for the game selection screens, with no tokens.
        French.addDefault("FrenchMessages.KITS_QUESTION_GUI", "Kits?");
        French.addDefault("FrenchMessages.FFA_GUI", "FFA");
        French.addDefault("FrenchMessages.THREE_VS_THREE_GUI", "3 vs 3");
        French.addDefault("FrenchMessages.TWO_VS_TWO_GUI", "2 vs 2");
        French.addDefault("FrenchMessages.ONE_VS_ONE_GUI", "1 vs 1");
        French.addDefault("FrenchMessages.DUEL_BOT_GUI", "DuelBot");
        // These are button labels: leaving the queue, and yes and no.
        French.addDefault("FrenchMessages.LEAVE_QUEUE_ITEM", "&cQuitter la file d'attente");
        French.addDefault("FrenchMessages.YES_GUI_ITEM", "&bOui");
        French.addDefault("FrenchMessages.NO_GUI_ITEM", "&bNon");
        // COMMAND_DISABLE refuses a disabled command. ALL_SIGNS_CLEARED confirms that every plugin
        // sign was removed.
        French.addDefault("FrenchMessages.COMMAND_DISABLE", "&cCette commande a été désactivée !");
        French.addDefault("FrenchMessages.ALL_SIGNS_CLEARED", "&aTous les panneaux ont été clear");
        // These are labels for sending and declining a duel from a menu.
        French.addDefault("FrenchMessages.SEND_DUEL_GUI", "&aLancer un Duel");
        French.addDefault("FrenchMessages.DECLINE_DUEL_GUI", "&cRefuser le Duel");
        // There is one label per rule toggle in the rules menu: armour pieces, weapons,
        // projectiles and other options. Each is its own path, so the labels can be renamed one at
        // a time.
        French.addDefault("FrenchMessages.BOOTS_GUI", "&bBots");
        French.addDefault("FrenchMessages.HELMET_GUI", "&bCasque");
        French.addDefault("FrenchMessages.CHESTPLATE_GUI", "&bPlastron");
        French.addDefault("FrenchMessages.LEGGINGS_GUI", "&bPantalon");
        French.addDefault("FrenchMessages.SWORDS_GUI", "&bÉpée");
        French.addDefault("FrenchMessages.AXE_GUI", "&bHache");
        French.addDefault("FrenchMessages.BOW_GUI", "&bArc");
        French.addDefault("FrenchMessages.FIST_GUI", "&bPoing");
        French.addDefault("FrenchMessages.FISHINGROD_GUI", "&bCanne à pêche");
        French.addDefault("FrenchMessages.SNOWBALLS_GUI", "&bBoules de neige");
        French.addDefault("FrenchMessages.FIREBALLS_GUI", "&bBoules de feu");
        French.addDefault("FrenchMessages.EGGS_GUI", "&bOeufs");
        French.addDefault("FrenchMessages.REPAIR_GUI", "&bRepair");
        French.addDefault("FrenchMessages.ENDERPEARL_GUI", "&bEnderPearl");
        French.addDefault("FrenchMessages.HUNGERLOSS_GUI", "&bPerte de nourriture");
        French.addDefault("FrenchMessages.EXPLOSIONS_GUI", "&bExplosions");
        French.addDefault("FrenchMessages.FLY_GUI", "&bFly");
        French.addDefault("FrenchMessages.GOLDENAPPLE_GUI", "&bPomme d'or");
        French.addDefault("FrenchMessages.SPAWNEGG_GUI", "&bOeufs de Mobs");
        French.addDefault("FrenchMessages.POTION_GUI", "&bPotion");
        French.addDefault("FrenchMessages.SPLASHPOTION_GUI", "&bPotion splash");
        French.addDefault("FrenchMessages.ACCEPT_GUI", "&bClic pour lancer le Duel");
        // This error reports that the chunk for bot spawning could not be loaded. It must be
        // looked up under the path CHUCK_NOT_LOADED.
        French.addDefault("FrenchMessages.CHUCK_NOT_LOADED", "&cImpossible de charger le chuck pour l'emplacement des bots.");
        // ELO_SELF shows the player's own elo through %elo%.
        French.addDefault("FrenchMessages.ELO_SELF", "&cVotre elo est de : %elo%");
        // The DUEL_NO_CLICK_ texts spell out the commands for players who can't click. The CLICK_
        // texts are the clickable variants.
        French.addDefault("FrenchMessages.DUEL_NO_CLICK_ACCEPT", "&b/Duel accept pour accepter");
        French.addDefault("FrenchMessages.DUEL_NO_CLICK_DECLINE", "&b/Duel decline pour refuser");
        French.addDefault("FrenchMessages.CLICK_ACCEPT", "&bClic pour accepter");
        French.addDefault("FrenchMessages.CLICK_DECLINE", "&bClic pour refuser");
        // These are labels for ranked, unranked and each fight style in menus. COMBO_GUI has its
        // own path, separate from NORMAL_GUI.
        French.addDefault("FrenchMessages.RANKED_GUI", "&bJeux classés");
        French.addDefault("FrenchMessages.UNRANKED_GUI", "&bJeux non classés");
        French.addDefault("FrenchMessages.BUILD_GUI", "&bBuild (poser blocs)");
        French.addDefault("FrenchMessages.NORMAL_GUI", "&bNormal");
        French.addDefault("FrenchMessages.COMBO_GUI", "&bNormal");
        French.addDefault("FrenchMessages.SOUP_GUI", "&bSoup");
        French.addDefault("FrenchMessages.SUMO_GUI", "&bSumo");
        French.addDefault("FrenchMessages.KITS_GUI", "&bKits");
        French.addDefault("FrenchMessages.GIVEBACKS_GUI", "&bRéutilisation de stuff");
        French.addDefault("FrenchMessages.BETS_GUI", "&bParis");
        // NOT_DUEL1V1_ARENA refuses an arena that isn't set up for one-on-one duels.
        French.addDefault("FrenchMessages.NOT_DUEL1V1_ARENA", "&cCe n'est pas une arène Duel 1vs1");
        // These labels belong to the bet screen: YOU_GUI and NEXTPLAYER_GUI head the two halves.
        // ADD_BET_GUI and REMOVE_BET_GUI take %amount% per step, and the TRADED lines show the
        // current stake through %amount%. For a step of 100, ADD_BET_GUI reads "Ajouter 100".
        French.addDefault("FrenchMessages.YOU_GUI", "Vous");
        French.addDefault("FrenchMessages.NEXTPLAYER_GUI", "Adversaire");  
        French.addDefault("FrenchMessages.CLICK_ACCEPT_BETS_GUI", "&bClic pour accepter");
        French.addDefault("FrenchMessages.CLICK_DECLINE_BETS_GUI", "&bClic pour refuser");
        French.addDefault("FrenchMessages.ADDMONEY_BET_GUI", "&7Ajouter de l'argent au pari");
        French.addDefault("FrenchMessages.REMOVEMONEY_BET_GUI", "&7Retirer de l'argent au pari");
        French.addDefault("FrenchMessages.ADDXP_BET_GUI", "&7Ajouter de l'XP au pari");
        French.addDefault("FrenchMessages.REMOVEXP_BET_GUI", "&7Retirer l'XP du pari");
        French.addDefault("FrenchMessages.ADDNAME_BET_GUI", "&eAjouter");
        French.addDefault("FrenchMessages.REMOVENAME_BET_GUI", "&CRetirer");
        French.addDefault("FrenchMessages.ADD_BET_GUI", "&eAjouter %amount%");
        French.addDefault("FrenchMessages.REMOVE_BET_GUI", "&CRetirer %amount%");
        French.addDefault("FrenchMessages.MONEYTRADED_BET_GUI", "&dArgent en jeu : %amount%");
        French.addDefault("FrenchMessages.XPTRADED_BET_GUI", "&dXP en jeu : %amount%");
        // SIGN_REMOVED confirms a removed sign. NEEDS_PLAYERS takes %amount%, the number of
        // players still needed before a start.
        French.addDefault("FrenchMessages.SIGN_REMOVED", "&aPanneau DaltaNor retiré");
        French.addDefault("FrenchMessages.NEEDS_PLAYERS", "&aBesoin de %amount% joueurs pour commencer la partie");
        // ROUND_STARTED takes %round%. ROUND_1v1_TIME_START takes %round% and %time%, so round 2
        // with 5 seconds reads "Le Round 2 va commencer dans 5 secondes".
        French.addDefault("FrenchMessages.ROUND_STARTED", "&bLe Round %round% a commencé. Que le combat commence !");
        French.addDefault("FrenchMessages.ROUND_1v1_TIME_START", "&bLe Round %round% va commencer dans %time% secondes");
        // These are labels for the two scoring modes, rounds and lives.
        French.addDefault("FrenchMessages.ROUNDS", "&bTours");
        French.addDefault("FrenchMessages.LIVES", "&bVies");
        // The value ends in ": " so a list of disabled items can follow directly on the same line.
        French.addDefault("FrenchMessages.ITEMS_DISABLED_NOTIFY", "&eLes items suivants ont été désactivés: ");
        // These prompts switch between rounds and lives in the duel menu.
        French.addDefault("FrenchMessages.SWITCH_ROUNDS", "&fClic pour jouer avec des Rounds");
        French.addDefault("FrenchMessages.SWITCH_LIVES", "&fClic pour jouer avec des Vies");
        // There is one elo readout per category, and each takes %amount%.
        French.addDefault("FrenchMessages.GLOBAL_ELO", "&bVotre Elo Global est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE1V1_ELO", "&bVotre Elo de Battle1v1 est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE2V2_ELO", "&bVotre Elo de Battle2v2 est de : %amount%");
        French.addDefault("FrenchMessages.BATTLE3V3_ELO", "&bVotre Elo de Battle3v3 est de : %amount%");
        French.addDefault("FrenchMessages.DUEL1V1_ELO", "&bVotre Elo de Duel1v1 est de : %amount%");
        // RESET_PLAYER_ELO takes %type% and %player%, and RESET_TYPE_ELO only %type%. ELO_CHANGE
        // takes all three, so setting a player's elo of one type to 1200 fills %amount% with 1200.
        French.addDefault("FrenchMessages.RESET_PLAYER_ELO", "&aVous avez réinitilé l'Elo %type% de %player% la valeur par défaut");
        French.addDefault("FrenchMessages.RESET_TYPE_ELO", "&aVous avez reset tous les Elo %type% à la valeur par défaut");
        French.addDefault("FrenchMessages.ELO_CHANGE", "&aVous avez changé l'Elo %type% de %player% à &b%amount%");
        // NOT_INTEGER echoes the rejected input back through %word%.
        French.addDefault("FrenchMessages.NOT_INTEGER", "&c%word% n'est pas un nombre entier");
        // These texts cover a full elo reset and a refusal while someone else is editing the
        // plugin's files.
        French.addDefault("FrenchMessages.ELO_RESTART", "&aTous les Elo ont été réinitialisé");
        French.addDefault("FrenchMessages.SOMEONE_ALREADY_EDITING", "&cQuelqu'un est den train d'éditer les fichiers de DaltaNor");
        // These are the short title forms of victory and defeat, separate from the chat forms
        // YOU_WON and YOU_LOST.
        French.addDefault("FrenchMessages.YOU_LOST_TITLE", "&cDéfaite");
        French.addDefault("FrenchMessages.YOU_WON_TITLE", "&aVictoire");
        // These errors cover an arena not set up for free-for-all and an empty editor selection.
        French.addDefault("FrenchMessages.NOT_FFA_ARENA", "&aCette arène n'est pas une arène FFA");
        French.addDefault("FrenchMessages.CLIPBOARDS_EMPTY", "&cLes sélections WorldEdit sont vides");
        // PLAYER_LANGAUGE_SEND takes %target% and %lang% and must be looked up with the path
        // spelled as here. NOTHING_LOAD is a generic empty result.
        French.addDefault("FrenchMessages.PLAYER_LANGAUGE_SEND", "&a%target% Langue : %lang%");
        French.addDefault("FrenchMessages.NOTHING_LOAD", "&cRien à voir");
        // HEALTH_CHAT_DAMAGE takes %player%, %damage%, %health% and %MaxHealth%. The last token
        // has upper-case letters inside, so a substitution must match that case exactly.
        French.addDefault("FrenchMessages.HEALTH_CHAT_DAMAGE", "&e%player% vous a infligé &c%damage%&e dégats %health%/%MaxHealth% de vie");
        // These texts cover the join items being off and the item bypass being turned on or off.
        French.addDefault("FrenchMessages.MCDUELSITEMS_DISABLE", "&cDaltaNorItemsOnJoin est désactivé");
        French.addDefault("FrenchMessages.BYPASS_ON", "&eDaltaNorItems Bypass Items on");
        French.addDefault("FrenchMessages.BYPASS_OFF", "&eDaltaNorItems Bypass Items off");
        // NOT_BUILD_ARENA refuses an arena outside the three battle kinds. PLAYER_IN_DUEL reports
        // a target already in a duel.
        French.addDefault("FrenchMessages.NOT_BUILD_ARENA", "&cCette arène n'est pas un Battle1v1,Battle2v2 ou Battle3v3 arène");
        French.addDefault("FrenchMessages.PLAYER_IN_DUEL", "&cLe joueur est dans un duel");
        // These are the pre-start notices; the general and the one-on-one variants share the same
        // wording.
        French.addDefault("FrenchMessages.GAME_TIME_BEFORE", "&bLe duel va commencer");
        French.addDefault("FrenchMessages.GAME_1v1_TIME_BEFORE", "&bLe duel va commencer");
        // ENTITY_DISABLE refuses a disabled entity. NO_PERMISSION_MOB names the entity through
        // %entity%.
        French.addDefault("FrenchMessages.ENTITY_DISABLE", "&cCette entité est désactivé");
        French.addDefault("FrenchMessages.NO_PERMISSION_MOB", "&cVous n'avez pas l'autorisation d'utiliser %entity%");
        // These are labels for choosing a player or a mob type as an opponent.
        French.addDefault("FrenchMessages.PLAYER_GUI", "&bPlayer");
        French.addDefault("FrenchMessages.CAVESPIDER_GUI", "&bCave Spider");
        French.addDefault("FrenchMessages.IRONGOLEM_GUI", "&bIronGolem");
        French.addDefault("FrenchMessages.PIGZOMBIE_GUI", "&bPigZombie");
        French.addDefault("FrenchMessages.SKELETON_GUI", "&bSkeleton");
        French.addDefault("FrenchMessages.ZOMBIE_GUI", "&bZombie");
        French.addDefault("FrenchMessages.SLIME_GUI", "&bSlime");
        French.addDefault("FrenchMessages.SPIDER_GUI", "&bSpider");
        French.addDefault("FrenchMessages.WITCH_GUI", "&bWitch");
        French.addDefault("FrenchMessages.WOLF_GUI", "&bWolf");
        // PARTY_REQUEST_SENT names the challenged party through %party%.
        French.addDefault("FrenchMessages.PARTY_REQUEST_SENT", "&7Défi de Party envoyé à&b%party%");
        // GAMEKIND_ADDED and GAMEKIND_REMOVED take %gamekind% and %arena%. The EXIST and NOT_EXIST
        // refusals take only %arena%.
        French.addDefault("FrenchMessages.GAMEKIND_ADDED", "&eLe GameKind %gamekind% a été ajouté à l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_NOT_EXIST", "&cGameKind non existant pour l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_EXIST", "&cCe GameKind existe déjà pour l'arène %arena%");
        French.addDefault("FrenchMessages.GAMEKIND_REMOVED", "&eLe GameKind %gamekind% a été supprimé de l'arène %arena%");
        // ENDERPEARL_COOLDOWN takes %cooldown%, the seconds left before the next throw.
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN", "&cTemps restant: %cooldown% secondes");
        // These notices cover starting to spectate, a player with no recorded games, a created
        // sign and a language change through %lang%.
        French.addDefault("FrenchMessages.NOW_SPECTATING", "&bVous êtes maintenant spectateur");
        French.addDefault("FrenchMessages.NEVER_PLAYED", "&cCe joueur n'a jamais joué auparavant");
        French.addDefault("FrenchMessages.SIGN_CREATED", "&aPanneau créé");
        French.addDefault("FrenchMessages.LANGUAGE_CHANGE", "&aVotre langue est maintenant %lang%");
        // Unranked broadcasts drop the elo tokens. The 1v1 text takes %winner% and %looser%, and
        // the team texts take %w1%, %w2% and so on plus %team%.
        French.addDefault("FrenchMessages.BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", "&a%winner% &a a remporté la partie contre %looser%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", "&a%w1% et %w2% ont remporté le match contre %l1% et %l2% de l'équipe %team%");
        French.addDefault("FrenchMessages.BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", "&a%w1%, %w2%, %w3% ont remporté le match contre %l1%, %l2%, %l3% de l'équipe %team%");
        // TELEPORT_LOBBY takes %arena%. TELEPORT_SPAWN_NUM takes %arena% and %num%, while
        // SPAWN_NUM_DONT_EXIST takes only %num%.
        French.addDefault("FrenchMessages.TELEPORT_LOBBY", "&eTeleporté au lobby de l'arène %arena%");
        French.addDefault("FrenchMessages.LOBBY_DONT_EXIST", "&cLe lobby n'existe pas");
        French.addDefault("FrenchMessages.TELEPORT_SPAWN_NUM", "&eTeleporté dans l'arène %arena% Spawn %num%");
        French.addDefault("FrenchMessages.SPAWN_NUM_DONT_EXIST", "&cSpawn %num% n'existe pas pour cette arène");
        // This pair reports whether the arena is or isn't set up for sumo.
        French.addDefault("FrenchMessages.SUMO_ARENA", "&cC'est une arène sumo");
        French.addDefault("FrenchMessages.NOT_SUMO_ARENA", "&cCe n'est pas une arène de sumo");
        // These refuse leaving a fight, with a separate text for ranked games.
        French.addDefault("FrenchMessages.CANNOT_LEAVE_IN_RANKED_GAME", "&cVous ne pouvez pas sortir d'une partie classée");
        French.addDefault("FrenchMessages.CANNOT_LEAVE_IN_GAME", "&cVous ne pouvez pas sortir d'un combat");
        // KILLS_RANKED_GAME takes %kills%, the minimum needed for ranked play. The _OTHER form
        // adds %target% for someone else who lacks them.
        French.addDefault("FrenchMessages.KILLS_RANKED_GAME", "&cVous avez besoin d'au moins %kills% kills pour faire des combats classés");
        French.addDefault("FrenchMessages.KILLS_RANKED_GAME_OTHER", "&c %target% a besoin d'au moins %kills% kills pour faire des combats classés");
        French.addDefault("FrenchMessages.ONE_ARGS_PARTY_NAME", "&cLes noms de Party ne peuvent avoir qu'un seul argument");
        // NO_RECENT_MATCH answers a rematch with no prior duel. The send text names the opponent
        // through %target%, and RECEIVE_DUEL1V1_REMATCH, spelled with ei, names the asker through
        // %player%.
        French.addDefault("FrenchMessages.NO_RECENT_MATCH", "&cPas de duels récents");
        French.addDefault("FrenchMessages.SEND_DUEL1V1_REMATCH", "&bVous avez envoyé une demande de rematch à %target%");
        French.addDefault("FrenchMessages.RECEIVE_DUEL1V1_REMATCH", "&b%player% veut une revanche");
        // These lore lines describe a game in menus. LORE_GUI_QUEUE takes %players% and
        // %maxplayers%, so 2 of 4 reads "Queue: 2/4". GAMETYPE and KIT both use %type%, and
        // KIT_NAME uses %name%.
        French.addDefault("FrenchMessages.LORE_GUI_CREATOR", "&9Createur: %player%");
        French.addDefault("FrenchMessages.LORE_GUI_QUEUE", "&9Queue: %players%/%maxplayers%");
        French.addDefault("FrenchMessages.LORE_GUI_ARENA", "&9Arène: %arena%");
        French.addDefault("FrenchMessages.LORE_GUI_GAMETYPE", "&9GameMode: %type%");
        French.addDefault("FrenchMessages.LORE_GUI_KIT", "&9Kits: %type%");
        French.addDefault("FrenchMessages.LORE_GUI_KIT_NAME", "&9Nom du Kit: %name%");
        French.addDefault("FrenchMessages.LORE_GUI_RANKED", "&9Ranked");
        French.addDefault("FrenchMessages.LORE_GUI_UNRANKED", "&9Unranked");  
        // These scoreboard labels cover games without kits and with individual kits.
        French.addDefault("FrenchMessages.SCOREBOARD_NO_KITS", "No Kits");  
        French.addDefault("FrenchMessages.SCOREBOARD_INDIVDUAL_KIT", "Kit individuel");
        // These show the allowed or forbidden state of each rule in the rules menu.
        French.addDefault("FrenchMessages.ALLOWED_RULES_GUI", "&aAutorisé");
        French.addDefault("FrenchMessages.DISALLOWED_RULES_GUI", "&cInterdit");
        // These labels belong to the menu for choosing the mode and the kit setting.
        French.addDefault("FrenchMessages.GAMETYPE_GUI", "GameMode");
        French.addDefault("FrenchMessages.INDIVIDUAL_GUI_ITEM", "&bIndividuel");
        French.addDefault("FrenchMessages.YES_GUI_KIT_ITEM", "&bKits");
        French.addDefault("FrenchMessages.NO_GUI_KIT_ITEM", "&c&lNo Kits");
        French.addDefault("FrenchMessages.INDIVIDUAL_GUI_KIT_ITEM", "&e&lKits Individuels");
        // These are the clickable labels for accepting or declining a request, and the click-here
        // prompt with its hover text.
        French.addDefault("FrenchMessages.ACCEPT", "&b[Accepter]");
        French.addDefault("FrenchMessages.DECLINE", "&c[Decliner]");
        French.addDefault("FrenchMessages.CLICK_ME", "&e[Clique ici]");
        French.addDefault("FrenchMessages.CLICK_ME_HOVER", "&b[Cliquez pour afficher les éléments désactivés]");
        // These are plain words with no & codes, so their colour comes from the text placed before
        // them.
        French.addDefault("FrenchMessages.ROUNDS_MESSAGE", "Tours");
        French.addDefault("FrenchMessages.LIVES_MESSAGE", "Vies");
        French.addDefault("FrenchMessages.RANKED_MESSAGE", "Ranked");
        French.addDefault("FrenchMessages.UNRANKED_MESSAGE", "Unranked");
        French.addDefault("FrenchMessages.BUILD_MESSAGE", "Build");
        French.addDefault("FrenchMessages.NORMAL_MESSAGE", "Normal");
        French.addDefault("FrenchMessages.COMBO_MESSAGE", "Combo");
        French.addDefault("FrenchMessages.SOUP_MESSAGE", "Soup");
        French.addDefault("FrenchMessages.SUMO_MESSAGE", "Sumo");
        French.addDefault("FrenchMessages.ENABLED_MESSAGE", "Activé");
        French.addDefault("FrenchMessages.DISABLED_MESSAGE", "Désactivé");
        French.addDefault("FrenchMessages.NOKITS_MESSAGE", "&4&lNo Kits");
        French.addDefault("FrenchMessages.INDIVIDUALKITS_MESSAGE", "&b&lKits Individuels");
        // The duel request summary is framed by two identical separator lines, START and END. Each
        // line in between opens with "&8-" and fills one or two tokens. ROUNDSORLIVES takes %type%
        // and %amount%, so %type% set to Vies and %amount% to 3 gives a line "-Vies: 3".
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_START", "&8==================================");
        // REQUEST_SENT and REQUEST_RECEIVED both name the other player through %target%, whichever
        // side the reader is on.
        French.addDefault("FrenchMessages.REQUEST_SENT", "&7Vous avez envoyé une demande de duel à &b%target%");
        French.addDefault("FrenchMessages.REQUEST_RECEIVED", "&7Vous avez reçu une demande en duel de &b%target%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ARENA", "&8-&aArène &e%arena%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_KIT", "&8-&aKit: &e%name%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_BETS", "&8-&aParis: &e%bets%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_GIVEBACKS", "&8-&aGiveBacks: &e%givebacks%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ROUNDSORLIVES", "&8-&a%type%: &e%amount%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_GAMETYPE", "&8-&aGameType: &e%type%");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_RANKEDORUNRANKED", "&8-&aType: &e%type%");
        // The value ends in ": " so the disabled items can follow on the same line.
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_ITEMSDISABLED", "&8-&aItems désactivés: ");
        French.addDefault("FrenchMessages.DUEL1V1_MESSAGE_END", "&8==================================");
        // This value mixes & with the section sign, the colour marker the Minecraft client reads
        // natively. §a therefore changes colour whether or not & codes are translated.
        French.addDefault("FrenchMessages.DUEL1V1_CLICK_TO", "&8-§aCliquez sur");
        // These labels and hover texts belong to the clickable accept and decline in the duel
        // summary.
        French.addDefault("FrenchMessages.DUEL1V1_ACCEPT", "&b[Accepter]");
        French.addDefault("FrenchMessages.DUEL1V1_DECLINE", "&c[Décliner]");
        French.addDefault("FrenchMessages.DUEL1V1_ACCEPT_HOVER", "&bAccepter");
        French.addDefault("FrenchMessages.DUEL1V1_DECLINE_HOVER", "&cDécliner");  
        // These menu texts cover continuing and choosing a kit. The two that follow take %kit% and
        // %type%.
        French.addDefault("FrenchMessages.DUEL1V1_GUI_CONTINUE", "&bContinuer");
        French.addDefault("FrenchMessages.DUEL1V1_CHOOSE_KIT", "&bChoisissez un kit");
        French.addDefault("FrenchMessages.DUEL1V1_SELECT_KIT", "&BVous avez sélectionné le kit %kit%");         
        French.addDefault("FrenchMessages.DUEL1V1_CLICK_SWITCH", "&BCliquez pour basculer vers %type%");           
        // These counters each take %amount%, the number of players queued or fighting.
        French.addDefault("FrenchMessages.PLAYERS_IN_QUEUE_MESSAGE", "&aJoueurs dans la file d'attente &8: &7%amount%");
        French.addDefault("FrenchMessages.PLAYERS_IN_FIGHT_MESSAGE", "&aJoueurs en combat &8: &7%amount%");   
        // These mark a locked kit, with %permission% naming the node that unlocks it.
        French.addDefault("FrenchMessages.LOCKED_KIT", "&c&lFermé à clé");  
        French.addDefault("FrenchMessages.LOCKED_KIT_PERMISSION", "&cNoeud d'autorisation: &c&l%permission%");     
        // These are the command forms for party challenges, for players who can't click.
        French.addDefault("FrenchMessages.DUELPARTY_NO_CLICK_ACCEPT", "&b/Duelparty accept pour accepter");
        French.addDefault("FrenchMessages.DUELPARTY_NO_CLICK_DECLINE", "&b/Duelparty decline pour refuser");   
        // These kit editor texts cover the teleport, a missing editor spawn, setting that spawn,
        // and the in-editor states.
        French.addDefault("FrenchMessages.TELEPORT_KITEDITOR_SPAWN", "&eVous avez été téléporté pour faire apparaître l'éditeur de kit");
        French.addDefault("FrenchMessages.SPAWN_KITEDITOR_DONT_EXIST", "&cLe spawn de l'éditeur de Kit n'existe pas");
        French.addDefault("FrenchMessages.ARENA_KITEDITOR", "&eSpawn de l'éditeur de kit défini");
        French.addDefault("FrenchMessages.PLAYER_NOT_IN_KITEDITOR", "&cVous n'êtes pas dans un éditeur de kit");
        French.addDefault("FrenchMessages.ALREADY_IN_KITEDITOR", "&cVous êtes déjà dans un éditeur de kit");
        French.addDefault("FrenchMessages.NO_KITEDITOR_COMMANDS", "&cVous ne pouvez pas utiliser de commandes dans l'éditeur de kit");
        French.addDefault("FrenchMessages.KITEDITOR_RESET", "&aKit Réinitialisé");
        French.addDefault("FrenchMessages.KITEDITOR_SAVE", "&aKit Sauvegardé");
        // KITEDITOR_LEAVE confirms leaving the editor. KITEDITOR_SELECT names the chosen kit
        // through %kit%.
        French.addDefault("FrenchMessages.KITEDITOR_LEAVE", "&aVous avez quitté l'éditeur de kit");
        French.addDefault("FrenchMessages.KITEDITOR_SELECT", "&aVous avez sélectionné le kit %kit%");
        // These are menu labels for further game modes.
        French.addDefault("FrenchMessages.KOTH_GUI", "&bKoth");
        French.addDefault("FrenchMessages.SPLEEF_GUI", "&bSpleef");
        French.addDefault("FrenchMessages.BEDWARS_GUI", "&bBedWars");
        French.addDefault("FrenchMessages.SKYWARS_GUI", "&bSkyWars");
        // GAMEMODE_ELO takes %gamemode% and %amount%, so one text serves every mode.
        French.addDefault("FrenchMessages.GAMEMODE_ELO", "&bTon Elo en %gamemode% est maintenant de %amount%");
        // These are labels for the bot, player, team size and free-for-all choices in the menus.
        French.addDefault("FrenchMessages.PVPBOTS_GUI_ITEM", "&bPvP Bots");
        French.addDefault("FrenchMessages.DUELPLAYERS_GUI_ITEM", "&bDuel Players");
        French.addDefault("FrenchMessages.THREE_VS_THREE_GUI_ITEM", "&B3v3");
        French.addDefault("FrenchMessages.TWO_VS_TWO_GUI_ITEM", "&B2v2");
        French.addDefault("FrenchMessages.ONE_VS_ONE_GUI_ITEM", "&b1v1");
        French.addDefault("FrenchMessages.FFA_GUI_ITEM", "&BFFA");
        // These are labels for the four bot difficulty levels.
        French.addDefault("FrenchMessages.EASY_GUI_ITEM", "&bFacile");
        French.addDefault("FrenchMessages.NORMAL_GUI_ITEM", "&bNormal");
        French.addDefault("FrenchMessages.HARD_GUI_ITEM", "&bDifficile");
        French.addDefault("FrenchMessages.EXPERT_GUI_ITEM", "&bExpert"); 
        // These are names of the items players hold for quick access to the menus.
        French.addDefault("FrenchMessages.RANKED_GUI_JOIN_ITEMS", "&b&lRanked");
        French.addDefault("FrenchMessages.UNRANKED_GUI_JOIN_ITEMS", "&b&lUnranked");
        French.addDefault("FrenchMessages.FFA_GUI_JOIN_ITEMS", "&a&lFFA");
        French.addDefault("FrenchMessages.PVPBOTS_GUI_JOIN_ITEMS", "&a&lPvP Bots");
        French.addDefault("FrenchMessages.DUELPLAYERS_GUI_JOIN_ITEMS", "&a&lDuel Players");
        French.addDefault("FrenchMessages.SETTINGS_GUI_JOIN_ITEMS", "&e&lParamètres");
        French.addDefault("FrenchMessages.KITEDITOR_GUI_JOIN_ITEMS", "&e&lÉditeur de kit");
        // These plain mode names carry no & codes.
        French.addDefault("FrenchMessages.SPLEEF_MESSAGE", "Spleef");
        French.addDefault("FrenchMessages.SKYWARS_MESSAGE", "SkyWars");
        French.addDefault("FrenchMessages.BEDWARS_MESSAGE", "BedWars");
        French.addDefault("FrenchMessages.KOTH_MESSAGE", "Koth");
        // These setup texts cover marking corners and beds. CORNER_SET and BED_SET take %num%, so
        // corner 1 reads "Coin 1 défini".
        French.addDefault("FrenchMessages.NOT_FOR_GAMEMODE", "&cTu ne peux pas utiliser cette arène pour ce mode de jeu");
        French.addDefault("FrenchMessages.CORNER_SET", "&eCoin %num% défini");
        French.addDefault("FrenchMessages.BED_SET", "&eLit %num% défini");
        French.addDefault("FrenchMessages.NOT_A_BLOCK", "&cCliquez sur un bloc");
        French.addDefault("FrenchMessages.CLICK_A_BLOCK", "&eCliquez sur un bloc");
        // These refuse an arena that isn't set up for the given mode.
        French.addDefault("FrenchMessages.NOT_BEDWARS_ARENA", "&ECe n'est pas une arène de Bedwars");
        French.addDefault("FrenchMessages.NOT_KOTH_ARENA", "&eCe n'est pas une arène de KOTH");
        // These are title texts. SUBTITLE_ELIMINATED_BY names the killer through %player%, and
        // SUBTITLE_RESPAWNING_TIME counts down through %time%.
        French.addDefault("FrenchMessages.TITLE_GO", "&aGo!");
        French.addDefault("FrenchMessages.TITLE_TEAM_LOST", "&cTon équipe a perdu");
        French.addDefault("FrenchMessages.TITLE_TEAM_WON", "&aTon équipe a gagnée");
        French.addDefault("FrenchMessages.TITLE_DIED", "&cTu es mort");
        French.addDefault("FrenchMessages.SUBTITLE_ELIMINATED_BY", "Tu as été éliminé par %player%");
        French.addDefault("FrenchMessages.SUBTITLE_ELIMINATED", "Tu as été éliminé");
        French.addDefault("FrenchMessages.TITLE_RESPAWNING", "&c&lRéapparition en cours...");
        French.addDefault("FrenchMessages.SUBTITLE_RESPAWNING_TIME", "Tu réapparaitras dans %time% secondes");
        // The KOTH texts come in team and player forms, taking %team% or %player%. The rest of
        // each line is set to &7 after the token.
        French.addDefault("FrenchMessages.KOTH_CAPTURED_TEAM", "L'équipe %team% &7a capturé le KOTH");
        French.addDefault("FrenchMessages.KOTH_CAPTURED_PLAYER", "%player% &7a capturé le KOTH");
        French.addDefault("FrenchMessages.KOTH_LOST_CONTROL_TEAM", "L'équipe %team% &7a perdu le controle du KOTH");
        French.addDefault("FrenchMessages.KOTH_LOST_CONTROL_PLAYER", "%player% &7a perdu le controle du KOTH");
        // KILLED_BY and ELIMINATED_BY take %player% for the one who fell and %killer% for the
        // killer. Each line opens with the token, so the name keeps whatever colour comes with it,
        // and the text after it is &7.
        French.addDefault("FrenchMessages.PLAYER_KILLED_BY", "%player% &7a été tué par %killer%");
        French.addDefault("FrenchMessages.PLAYER_ELIMINATED_BY", "%player% &7a été éliminé par %killer%");
        French.addDefault("FrenchMessages.PLAYER_DIED", "%player% &7est mort");
        French.addDefault("FrenchMessages.PLAYER_ELIMINATED", "%player% &7a été éliminé");
        // Bed destruction has a title, plus subtitles in solo and team forms for the owner and for
        // the destroyer. BED_DESTROYED_SOLO uses %destroyedplayer% for the owner and %player% for
        // the destroyer. The trailing &f resets the colour after a name.
        French.addDefault("FrenchMessages.BED_DESTROYED_TITLE", "&c&lDétruit");
        French.addDefault("FrenchMessages.BED_DESTROYED_SUBTITLE_SOLO", "Ton lit a été détruit par %player%");
        French.addDefault("FrenchMessages.BED_DESTROYED_SUBTITLE", "Le lit de ton équipe a été détruit par %player%");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_TITLE", "&a&lDétruit");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_SUBTITLE_SOLO", "Tu as détruit le lit de %player%&f");
        French.addDefault("FrenchMessages.BED_YOU_DESTROYED_SUBTITLE", "Tu as détruit le lit de l'équipe %team%&f");
        French.addDefault("FrenchMessages.BED_DESTROYED", "&7L'équipe %team% &7a été détruite par %player%");
        French.addDefault("FrenchMessages.BED_DESTROYED_SOLO", "Le lit de %destroyedplayer% &7a été détruit par %player%");
        // These refuse commands while queued, show the pearl cooldown on the action bar through
        // %cooldown%, and refuse a block that isn't a bed.
        French.addDefault("FrenchMessages.COMMANDS_IN_QUEUE", "&cTu ne peux pas utiliser de commande en file d'attente");
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN_ACTIONBAR", "&bCooldown: &c%cooldown% secondes");
        French.addDefault("FrenchMessages.ENDERPEARL_COOLDOWN_TEXT", "&cTu ne peux pas encore utiliser d'enderpearl");
        French.addDefault("FrenchMessages.NOT_BED", "&cCe n'est pas un lit");
        // PARTY_REQUEST_RECEIVED names the challenging party through %party%. SELECTION_CANCEL
        // confirms an abandoned selection.
        French.addDefault("FrenchMessages.PARTY_REQUEST_RECEIVED", "&7Défi reçu de la Party &b%party%");
        French.addDefault("FrenchMessages.SELECTION_CANCEL", "&cSélection annulée");
        // LANGUAGE_RESET_ALL names the language everyone was reset to through %lang%.
        French.addDefault("FrenchMessages.LANGUAGE_RESET_ALL", "&aToutes les langues sont réinitialisées à %lang%");
        // These are statistics lines for menus, and each takes %amount%.
        French.addDefault("FrenchMessages.TOTAL_KILLS_GUI", "&aTotal Kills: %amount%");
        French.addDefault("FrenchMessages.TOTAL_DEATHS_GUI", "&cTotal Deaths: %amount%");
        French.addDefault("FrenchMessages.TOTAL_WONS_GUI", "&aTotal Wons: %amount%");
        French.addDefault("FrenchMessages.TOTAL_LOSTS_GUI", "&cTotal Losts: %amount%");
        French.addDefault("FrenchMessages.TOTAL_ELO_GUI", "&eTotal Elo: %amount%");
        // These notices cover the plugin being turned on or off, statistics resets, and a wait
        // message. PLAYER_STATS_RESET names the player through %target%.
        French.addDefault("FrenchMessages.DALTANOR_DISABLED", "&cDaltaNor disabled");
        French.addDefault("FrenchMessages.DALTANOR_ENABLED", "&eDaltaNor enabled");
        French.addDefault("FrenchMessages.ALL_STATS_RESET", "&eAll Stats Reset");
        French.addDefault("FrenchMessages.PLAYER_STATS_RESET", "&ePlayer %target% stats a été réinitialisé");
        French.addDefault("FrenchMessages.PLEASE_WAIT", "&ePlease Wait ..");
        // RESET_PLAYER_ELO_NEW takes %player%, whose elo values all go back to the default.
        French.addDefault("FrenchMessages.RESET_PLAYER_ELO_NEW", "&aVotre réinitialisation de tous les %player% elo à son montant par défaut");
        // The replicated mode texts use %name% only in CREATED and DELETED; the rest carry no
        // token.
        French.addDefault("FrenchMessages.GUI_ITEM_SET", "&eGUI Item Set");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_NOT_EXIST", "&cReplicated GameMode n'existe pas");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_EXIST", "&cReplicated GameMode existe");
        French.addDefault("FrenchMessages.GAMEMODE_NOT_EXIST", "&cCe GameMode n'existe pas");
        French.addDefault("FrenchMessages.NO_REPLICATED_GAMEMODE_FOUND", "&cAucun mode de jeu répliqué trouvé");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_CREATED", "&eReplicated GameMode %name% créé");
        French.addDefault("FrenchMessages.REPLICATED_GAMEMODE_DELETED", "&eReplicated GameMode %name% supprimé");
        // MUST_BE_INTEGER is the generic refusal for input that isn't a whole number.
        French.addDefault("FrenchMessages.MUST_BE_INTEGER", "&cDoit être un entier");
        // GAME_ENDED was already registered earlier. addDefault on a path that already has a
        // default replaces it, so this value is the default in effect once the method returns.
        French.addDefault("FrenchMessages.GAME_ENDED", "&6Game Ended.");
        // These are page navigation labels for menus that hold more than one page.
        French.addDefault("FrenchMessages.NEXT_PAGE_GUI", "&cPage suivante");
        French.addDefault("FrenchMessages.PREVIOUS_PAGE_GUI", "&cPage précédente");
        French.addDefault("FrenchMessages.PLAYERS_PAGE_GUI", "&CPlayers Page"); 
        French.addDefault("FrenchMessages.BOT_LEVEL_GUI", "Bot Level");
        // PLAYERS_PAGE_GUI is registered for a second time with the same value, so the default for
        // that path is unchanged.
        French.addDefault("FrenchMessages.PLAYERS_PAGE_GUI", "&CPlayers Page");
        French.addDefault("FrenchMessages.KIT_TYPE", "Kit Type");
        // These labels prompt joining or leaving from a menu item.
        French.addDefault("FrenchMessages.CLICK_TO_JOIN", "&f&lClick To Join");
        French.addDefault("FrenchMessages.CLICK_TO_LEAVE", "&f&lClick To Leave");
        // TOP_STATS takes %number%, %name% and %amount%. With 3, a name and 120 it reads "3: name
        // - 120" once the colour codes are applied.
        French.addDefault("FrenchMessages.TOP_STATS", "&a%number%: &f%name% &7- &a%amount%");
        // saveFrench is called after every default is registered, so it sees the complete set. A
        // default added after this call would not be part of what saveFrench handles.
        saveFrench();
      }

	/*
	 * Keeps one File and one in-memory FileConfiguration per plugin YAML file as static fields, with
	 * static helpers that either write a configuration back or re-read and then rewrite it. Callers
	 * edit a configuration object directly and then call its matching save method. The variants ending
	 * in S re-read the file from disk first. Kit editor and end positions are stored as w, x, y, z,
	 * yaw and pitch keys in their shared configurations. Each arena keeps its two positions in its own
	 * file under the Arenas folder, which is opened fresh on every call, and signs are appended under
	 * numbered sections driven by a stored counter.
	 *
	 * Holds the plugin's YAML files and their save and reload helpers, along with
	 * the kit editor, end, sign and per-arena position helpers.
	 */

  /**
   * Reloads the file into the shared Arena object and writes it straight back. Because both calls
   * share one try, a read or parse error skips the save and leaves the file as it was. The other
   * methods ending in S follow the same pattern for their own file.
   */
  public static void saveArenaS() {
    try {
      Arena.load(fileArena);
      Arena.save(fileArena);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  /**
   * Writes the in-memory Arena configuration as it stands, without re-reading, so any change made
   * to the file on disk since it was loaded is overwritten. An IOException is ignored.
   */
  public static void saveArena() {
    try {
      Arena.save(fileArena);
    } catch (IOException e) {
    }
  }

  public static void savePartyS() {
    try {
      Party.load(PartyManager);
      Party.save(PartyManager);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveParty() {
    try {
      Party.save(PartyManager);
    } catch (IOException e) {
    }
  }

  public static void saveEnglishS() {
    try {
      English.load(fileEnglish);
      English.save(fileEnglish);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveEnglish() {
    try {
      English.save(fileEnglish);
    } catch (IOException e) {
    }
  }

  public static void saveChineseS() {
    try {
      Chinese.load(fileChinese);
      Chinese.save(fileChinese);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveChinese() {
    try {
      Chinese.save(fileChinese);
    } catch (IOException e) {
    }
  }

  public static void saveItalianS() {
    try {
      Italian.load(fileItalian);
      Italian.save(fileItalian);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveItalian() {
    try {
      Italian.save(fileItalian);
    } catch (IOException e) {
    }
  }

  public static void saveThaiS() {
    try {
      Thai.load(fileThai);
      Thai.save(fileThai);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveThai() {
    try {
      Thai.save(fileThai);
    } catch (IOException e) {
    }
  }

  public static void saveCustomS() {
    try {
      CustomLanguage.load(fileCustomLanguage);
      CustomLanguage.save(fileCustomLanguage);
    } catch (IOException e) {
    } catch (InvalidConfigurationException e) {
      // Unlike the other reload helpers, a parse error is printed here, while an IOException stays
      // silent.
      e.printStackTrace();
    }
  }

  public static void saveCustom() {
    try {
      CustomLanguage.save(fileCustomLanguage);
    } catch (IOException e) {
    }
  }

  public static void saveSpanishS() {
    try {
      Spanish.load(fileSpanish);
      Spanish.save(fileSpanish);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveSpanish() {
    try {
      Spanish.save(fileSpanish);
    } catch (IOException e) {
    }
  }

  public static void saveFrenchS() {
    try {
      French.load(fileFrench);
      French.save(fileFrench);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveFrench() {
    try {
      French.save(fileFrench);
    } catch (IOException e) {
    }
  }

  public static void saveSigns() {
    try {
      signs.save(FileSigns);
    } catch (IOException e) {
    }
  }

  public static void saveKitsFileS() {
    try {
      kits.load(FileKit);
      kits.save(FileKit);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveKitsFile() {
    try {
      kits.save(FileKit);
    } catch (IOException e) {
    }
  }

  public static void saveItems() {
    try {
      items.save(FileGuiItems);
    } catch (IOException e) {
    }
  }

  public static void saveItemsS() {
    try {
      items.load(FileGuiItems);
      items.save(FileGuiItems);
    } catch (IOException | InvalidConfigurationException e) {

    }
  }

  public static void saveScoreboard() {
    try {
      scoreboard.save(FileScoreboard);
    } catch (IOException e) {
    }
  }

  public static void saveScoreboardS() {
    try {
      scoreboard.load(FileScoreboard);
      scoreboard.save(FileScoreboard);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  /**
   * Turning on copyDefaults makes the following save write any defaults registered on Spawns for
   * keys the file does not already hold.
   */
  public static void Spawns() {
    Spawns.options().copyDefaults(true);
    saveSpawn();
  }

  public static void saveArenasS() {
    try {
      Arenas1.load(Arenas);
      Arenas1.save(Arenas);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveArenas() {
    try {
      Arenas1.save(Arenas);
    } catch (IOException e) {
    }
  }

  public static void saveBattleRewards() {
    try {
      Battlerewards.save(FileBattleRewards);
    } catch (IOException e) {
    }
  }

  public static void saveBattleRewardsS() {
    try {
      Battlerewards.load(FileBattleRewards);
      Battlerewards.save(FileBattleRewards);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveSpawn() {
    try {
      Spawns.save(fileSpawn);
    } catch (IOException e) {
    }
  }

  public static void saveEndSpawn() {
    try {
      EndSpawn.save(fileEnd);
    } catch (IOException e) {
    }
  }

  public static void saveKitEditorSpawn() {
    try {
      KitEditor.save(fileKitEditor);
    } catch (IOException e) {
    }
  }

  public static void saveRewardsS() {
    try {
      rewards.load(FileRewards);
      rewards.save(FileRewards);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void saveRewards() {
    try {
      rewards.save(FileRewards);
    } catch (IOException e) {
    }
  }

  //Arenas

  public static void createArenas(String Name) {
    // Name is used as given, not lower-cased. If the file already exists, createNewFile returns
    // false and leaves it untouched.
    File file = new File(Arenas2 + File.separator + Name + ".yml");
    try {
      file.createNewFile();
    } catch (IOException e) {
    }
  }

  /**
   * Deleting a file that does not exist just returns false, and that result is not checked.
   */
  public static void deleteArenas(String Name) {
    new File(Arenas2 + File.separator + Name + ".yml").delete();
  }

  /**
   * Adds msg to the EnableCommands default, not to the stored value, because with copyDefaults on
   * a default is only written for a key the file lacks. Example: if the key is absent,
   * getStringList gives an empty list, the default becomes [msg] and the save writes it. If the
   * file already lists commands, they are saved unchanged.
   */
  public static void EnableCommands(FileConfiguration config, File file) {
    config.options().copyDefaults(true);
    List<String> list = config.getStringList("EnableCommands");
    list.add("msg");
    config.addDefault("EnableCommands", list);
    save(config, file);

  }

  /**
   * Plain write used by EnableCommands. An IOException is ignored, so callers cannot tell whether
   * the file was written.
   */
  public static void save(FileConfiguration config, File file) {
    try {
      config.save(file);
    } catch (IOException e) {
    }
  }

  private static void saveS(FileConfiguration config, File file) {
    try {
      config.load(file);
      config.save(file);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  /**
   * Applies the same default pattern as EnableCommands to BlockedNames in the party file. The
   * listed words are written only when BlockedNames is absent, and an existing list is left as it
   * is. The save that follows does not re-read the file first.
   */
  public static void BlockNames() {
    Party.options().copyDefaults(true);
    List<String> list = Party.getStringList("BlockedNames");
    list.add("ass");
    list.add("fuck");
    list.add("bitch");
    list.add("dick");
    list.add("pussy");
    list.add("vagina");
    list.add("asshole");
    list.add("nigga");
    Party.addDefault("BlockedNames", list);
    saveParty();

  }

  public static void saveConfig() {
    try {
      cfg.save(fileCon);
    } catch (IOException e) {
    }
  }

  public static void saveConfigS() {
    try {
      cfg.load(fileCon);
      cfg.save(fileCon);
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  /**
   * The SettingsManager construction and the confirmation both sit in the same try as the save, so
   * they happen only if writing succeeds. String.valueOf turns a null prefix into the text null
   * rather than throwing.
   */
  public static void saveReloadConfig(Player player) {
    try {
      cfg.save(fileCon);
      new SettingsManager(false);
      player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player))
          + MessagesManager.Message("SAVED_CONFIGURATION_FILE", player));
    } catch (IOException e) {
    }
  }

  /**
   * Works like saveReloadConfig but writes the Arena configuration, then constructs
   * SettingsManager and confirms with the same message.
   */
  public static void saveReloadArena(Player player) {
    try {
      Arena.save(fileArena);
      new SettingsManager(false);
      player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player))
          + MessagesManager.Message("SAVED_CONFIGURATION_FILE", player));
    } catch (IOException e) {
    }
  }

  /**
   * No file is saved here. It only constructs SettingsManager and sends the confirmation.
   */
  public static void saveReloadGUI(Player player) {
    new SettingsManager(false);
    player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player))
        + MessagesManager.Message("SAVED_CONFIGURATION_FILE", player));
  }

  /**
   * Returns null when the stored values cannot be read. For example, a missing yaw or pitch passes
   * null to Float.parseFloat, and the exception is caught. If the world name is stored but no such
   * world is loaded, Bukkit.getWorld returns null and a Location with a null world comes back
   * instead of null. Missing coordinates read as 0.
   */
  public static Location getKitEditor() {
    try {
      World w = Bukkit.getWorld(KitEditor.getString("KitEditor.w"));
      double x = KitEditor.getDouble("KitEditor.x");
      double y = KitEditor.getDouble("KitEditor.y");
      double z = KitEditor.getDouble("KitEditor.z");
      // setKitEditorSpawn writes yaw and pitch as numbers, and getString returns their text form,
      // such as 90.0, which parseFloat reads back.
      float yaw = Float.parseFloat(KitEditor.getString("KitEditor.yaw"));
      float pitch = Float.parseFloat(KitEditor.getString("KitEditor.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Stores the player's current position under KitEditor and saves at once, replacing any earlier
   * spot. getKitEditor reads these same keys.
   */
  public static void setKitEditorSpawn(Player p) {
    KitEditor.set("KitEditor.w", p.getWorld().getName());
    KitEditor.set("KitEditor.x", p.getLocation().getX());
    KitEditor.set("KitEditor.y", p.getLocation().getY());
    KitEditor.set("KitEditor.z", p.getLocation().getZ());
    KitEditor.set("KitEditor.yaw", p.getLocation().getYaw());
    KitEditor.set("KitEditor.pitch", p.getLocation().getPitch());
    saveKitEditorSpawn();
  }

  /**
   * Mirrors getKitEditor for the End section of EndSpawn and returns null in the same cases.
   */
  public static Location getEnd() {
    try {
      World w = Bukkit.getWorld(EndSpawn.getString("End.w"));
      double x = EndSpawn.getDouble("End.x");
      double y = EndSpawn.getDouble("End.y");
      double z = EndSpawn.getDouble("End.z");
      float yaw = Float.parseFloat(EndSpawn.getString("End.yaw"));
      float pitch = Float.parseFloat(EndSpawn.getString("End.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Writes the End keys that getEnd reads, then saves immediately without re-reading the file.
   */
  public static void setEnd(Player p) {
    EndSpawn.set("End.w", p.getWorld().getName());
    EndSpawn.set("End.x", p.getLocation().getX());
    EndSpawn.set("End.y", p.getLocation().getY());
    EndSpawn.set("End.z", p.getLocation().getZ());
    EndSpawn.set("End.yaw", p.getLocation().getYaw());
    EndSpawn.set("End.pitch", p.getLocation().getPitch());
    saveEndSpawn();
  }

  /**
   * Gives each sign the number after the stored Count and writes it under Signs.n. Example: with
   * Count at 3, the sign goes to Signs.4, Count becomes 4 and the sign's id is set to 4. With no
   * Count yet, getInt yields 0 and the first sign is 1. Count only ever grows in this method.
   */
  public static void setSignLocation(Signs s) {
    int i = signs.getInt("Count");
    i++;
    signs.set("Signs." + i + ".w", s.getWorld());
    signs.set("Signs." + i + ".x", s.getLocation().getX());
    signs.set("Signs." + i + ".y", s.getLocation().getY());
    signs.set("Signs." + i + ".z", s.getLocation().getZ());
    signs.set("Signs." + i + ".yaw", s.getLocation().getYaw());
    signs.set("Signs." + i + ".pitch", s.getLocation().getPitch());
    signs.set("Signs." + i + ".GameKind", s.getGamekind());
    // GameType, Arena and Ranked are optional and are left out when null. Type and Material are
    // always converted with toString, so they must be set before calling.
    if (s.getGameType() != null) {
      signs.set("Signs." + i + ".GameType", s.getGameType().toString());
    }
    if (s.getArena() != null) {
      signs.set("Signs." + i + ".Arena", s.getArena());
    }
    if (s.getRanked() != null) {
      signs.set("Signs." + i + ".Ranked", s.getRanked().toString());
    }
    signs.set("Signs." + i + ".Type", s.getType().toString());
    signs.set("Signs." + i + ".id", i);
    signs.set("Signs." + i + ".Material", s.getMaterial().toString());
    signs.set("Count", i);
    // The sign object receives its id before the save, so it keeps that id even if writing fails.
    s.setId(i);
    try {
      signs.save(FileSigns);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The name is lower-cased for both the file name and the key prefix. The prefix is joined to
   * First with no dot, so arena Castle is written to castle.yml with keys such as castleFirst.x.
   * The file is loaded fresh and saved on each call, which keeps whatever other keys it already
   * holds, including the Second position.
   */
  public static void setFirstLocation(Player p, String Name) {
    String arena = Name.toLowerCase();
    File file = new File(Arenas2 + File.separator + arena + ".yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.w", p.getWorld().getName());
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.x", p.getLocation().getX());
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.y", p.getLocation().getY());
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.z", p.getLocation().getZ());
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.yaw", p.getLocation().getYaw());
    cfg.set(String.valueOf(arena.toLowerCase()) + "First.pitch", p.getLocation().getPitch());
    try {
      cfg.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Works like setFirstLocation but uses the Second prefix in the same arena file, so both
   * positions live side by side.
   */
  public static void setSecondLocation(Player p, String Name) {
    String arena = Name.toLowerCase();
    File file = new File(Arenas2 + File.separator + arena + ".yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.w", p.getWorld().getName());
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.x", p.getLocation().getX());
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.y", p.getLocation().getY());
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.z", p.getLocation().getZ());
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.yaw", p.getLocation().getYaw());
    cfg.set(String.valueOf(arena.toLowerCase()) + "Second.pitch", p.getLocation().getPitch());
    try {
      cfg.save(file);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The file path uses arena exactly as passed, while the keys are lower-cased. Passing the
   * lower-case name therefore finds the file that setFirstLocation wrote. A missing file loads as
   * an empty configuration, so the missing yaw makes parseFloat throw and the method returns null.
   * Missing coordinates read as 0.
   */
  public static Location getFirstLocation(String arena) {
    try {
      File file = new File(Arenas2 + File.separator + arena + ".yml");
      FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
      World w = Bukkit.getWorld(cfg.getString(String.valueOf(arena.toLowerCase()) + "First.w"));
      double x = cfg.getDouble(String.valueOf(arena.toLowerCase()) + "First.x");
      double y = cfg.getDouble(String.valueOf(arena.toLowerCase()) + "First.y");
      double z = cfg.getDouble(String.valueOf(arena.toLowerCase()) + "First.z");
      float yaw = Float.parseFloat(cfg.getString(String.valueOf(arena.toLowerCase()) + "First.yaw"));
      float pitch = Float.parseFloat(cfg.getString(String.valueOf(arena.toLowerCase()) + "First.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    } catch (Exception e) {
    }
    return null;
  }

	/*
	 * Stores and reloads per-arena positions as YAML files in an Arenas folder inside the plugin's
	 * data directory. Each arena has one file named after the arena. Each position in it sits under a
	 * key made of the lowercased arena name joined to a section name such as Lobby, Spectate, Third or
	 * SchematicCorner1, with w, x, y, z, yaw and pitch children. Setters load the whole file,
	 * overwrite one section's six values and save it back, so sections written by different calls sit
	 * side by side. Getters reload the file from disk on every call and rebuild a Location, returning
	 * null when reading fails. Nothing is cached, so the file on disk is the only shared state and a
	 * set is seen by the next get at once.
	 */

	/**
	 * @return the stored location, or null if it is missing or invalid
	 */
	public static Location getSecondLocation(String ArenaName) {
		try {
			// Unlike the other methods, the file name here uses ArenaName exactly as passed, while
			// the keys below use its lowercase form, so "Desert" opens Desert.yml but reads
			// desertSecond.x.
			File file = new File(Arenas2
					+ File.separator + ArenaName + ".yml");
			// Loading a file that does not exist gives an empty configuration instead of throwing,
			// so a missing arena only shows up later as missing keys.
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName.toLowerCase()
					+ "Second.w"));
			// getDouble yields 0.0 for an absent key, so a missing coordinate alone does not cause
			// a null result; it silently becomes 0.
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "Second.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "Second.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "Second.z");
			// Yaw and pitch are read as text and parsed. When the key is absent, getString gives
			// null and Float.parseFloat(null) throws, which is how an unset section ends up
			// returning null below.
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Second.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Second.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			// Any failure, from a missing key to a bad number, is swallowed here and reaches
			// callers only as null, so callers must null-check the result.
			return null;
		}
	}

	/**
	 * Records where the player stands, including which way they face, as the arena's Spectate
	 * section, which getSpectateLocation reads back.
	 */
	public static void setSpectateLocation(Player p, String ArenaName) {
		// Lowercasing first makes the file name and every key case-insensitive, so
		// setSpectateLocation(p, "Desert") and getSpectateLocation("DESERT") both use desert.yml
		// and the desertSpectate keys.
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		// The world comes from p.getWorld() and the coordinates from p.getLocation(). Each set
		// call only changes the in-memory copy until the save below.
		yml.set(ArenaName.toLowerCase() + "Spectate.w", p
				.getWorld().getName());
		yml.set(ArenaName.toLowerCase() + "Spectate.x", p
				.getLocation().getX());
		yml.set(ArenaName.toLowerCase() + "Spectate.y", p
				.getLocation().getY());
		yml.set(ArenaName.toLowerCase() + "Spectate.z", p
				.getLocation().getZ());
		yml.set(ArenaName.toLowerCase() + "Spectate.yaw", p
				.getLocation().getYaw());
		yml.set(ArenaName.toLowerCase() + "Spectate.pitch", p
				.getLocation().getPitch());
		
		// A failed write is printed and not rethrown, so the caller cannot tell the position was
		// not stored. On success, every other section already in the file is kept because the
		// whole file was loaded first.
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reverse of setSpectateLocation: it uses the same file and key names and returns null if the
	 * section cannot be read.
	 */
	public static Location getSpectateLocation(String ArenaName) {
		try {
			ArenaName = ArenaName.toLowerCase();
			File file = new File(Arenas2
					+ File.separator + ArenaName + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			// If the stored world name is not a loaded world, Bukkit.getWorld gives null and the
			// Location is still built with that null world; the method does not return null in
			// that case.
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					+ "Spectate.w"));
			double spawnx = yml.getDouble(ArenaName
					+ "Spectate.x");
			double spawny = yml.getDouble(ArenaName
					+ "Spectate.y");
			double spawnz = yml.getDouble(ArenaName
					+ "Spectate.z");
			// Example: a yaw saved as 90.0F comes back through getString as the text "90.0" and
			// parses to 90.0F.
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					+ "Spectate.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					+ "Spectate.pitch"));
	
			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Stores the given Location V, not the player's position, under the Vector section. V must
	 * have a world, because its name is read here.
	 */
	public static void setVLocation(Player p, String ArenaName, Location V) {
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "Vector.w", V.getWorld()
				.getName());
		// Values are written exactly as they are in V, so a block-centred position such as x=10.5
		// is kept as is and not rounded.
		yml.set(ArenaName.toLowerCase() + "Vector.x", V.getX());
		yml.set(ArenaName.toLowerCase() + "Vector.y", V.getY());
		yml.set(ArenaName.toLowerCase() + "Vector.z", V.getZ());
		yml.set(ArenaName.toLowerCase() + "Vector.yaw", V.getYaw());
		yml.set(ArenaName.toLowerCase() + "Vector.pitch",
				V.getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Saves SCorner1 under SchematicCorner1. It pairs with setSchematicCorner2Location, and the
	 * two are read back by getScheamticCorner1Location and getScheamticCorner2Location.
	 */
	public static void setSchematicCorner1Location(Player p,
			String ArenaName, Location SCorner1) {
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.w",
				SCorner1.getWorld().getName());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.x",
				SCorner1.getX());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.y",
				SCorner1.getY());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.z",
				SCorner1.getZ());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.yaw",
				SCorner1.getYaw());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner1.pitch",
				SCorner1.getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the position written by setSchematicCorner1Location, or null when its yaw or pitch
	 * cannot be read. The name is lowercased for both the file and the keys.
	 */
	public static Location getScheamticCorner1Location(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner1.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner1.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner1.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner1.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner1.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner1.pitch"));
	
			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Works like the first corner setter but writes SchematicCorner2. Both sections live in one
	 * file, so writing one corner never erases the other.
	 */
	public static void setSchematicCorner2Location(Player p,
			String ArenaName, Location SCorner2) {
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.w",
				SCorner2.getWorld().getName());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.x",
				SCorner2.getX());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.y",
				SCorner2.getY());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.z",
				SCorner2.getZ());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.yaw",
				SCorner2.getYaw());
		yml.set(ArenaName.toLowerCase() + "SchematicCorner2.pitch",
				SCorner2.getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the SchematicCorner2 section with the same rules as the other getters: a missing
	 * coordinate becomes 0.0, and a missing yaw or pitch gives null.
	 */
	public static Location getScheamticCorner2Location(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner2.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner2.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner2.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "SchematicCorner2.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner2.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "SchematicCorner2.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Reads back what setVLocation stored under Vector as a full Location, including the recorded
	 * world.
	 */
	public static Location getVLocation(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "Vector.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "Vector.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "Vector.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "Vector.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Vector.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Vector.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Stores the player's current position as the arena's Lobby section. Example: a player in a
	 * world named world at (10.5, 64.0, -3.2) facing yaw 90 calls this for "Desert". It writes
	 * desertLobby.w=world, desertLobby.x=10.5, desertLobby.y=64.0, desertLobby.z=-3.2,
	 * desertLobby.yaw=90.0 and desertLobby.pitch to Arenas/desert.yml.
	 */
	public static void setLobbyLocation(Player p, String ArenaName) {
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "Lobby.w", p
				.getWorld().getName());
		yml.set(ArenaName.toLowerCase() + "Lobby.x", p
				.getLocation().getX());
		yml.set(ArenaName.toLowerCase() + "Lobby.y", p
				.getLocation().getY());
		yml.set(ArenaName.toLowerCase() + "Lobby.z", p
				.getLocation().getZ());
		yml.set(ArenaName.toLowerCase() + "Lobby.yaw", p
				.getLocation().getYaw());
		yml.set(ArenaName.toLowerCase() + "Lobby.pitch", p
				.getLocation().getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the Lobby position. For the example above, getLobbyLocation("desert") returns a
	 * Location at (10.5, 64.0, -3.2) with yaw 90.0 in that world, as long as the world is loaded.
	 */
	public static Location getLobbyLocation(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "Lobby.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "Lobby.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "Lobby.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "Lobby.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Lobby.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Lobby.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Third Location
	 */
	

	

	public static void setThirdLocation(Player p, String ArenaName) {
		// The Third section follows the same pattern as Lobby: a lowercased name, six keys taken
		// from the player's current location, and one load and one save per call.
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "Third.w", p.getWorld()
				.getName());
		yml.set(ArenaName.toLowerCase() + "Third.x", p.getLocation()
				.getX());
		yml.set(ArenaName.toLowerCase() + "Third.y", p.getLocation()
				.getY());
		yml.set(ArenaName.toLowerCase() + "Third.z", p.getLocation()
				.getZ());
		yml.set(ArenaName.toLowerCase() + "Third.yaw", p.getLocation()
				.getYaw());
		yml.set(ArenaName.toLowerCase() + "Third.pitch", p.getLocation()
				.getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the Third section. An arena file that has never had this section written returns null,
	 * because its yaw key is absent.
	 */
	public static Location getThirdLocation(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "Third.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "Third.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "Third.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "Third.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Third.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Third.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Fourth Location
	 */
	
	

	public static void setFourthLocation(Player p, String ArenaName) {
		// Writes the Fourth section from the player's position. The file is reloaded before
		// writing, so calling this right after setThirdLocation keeps the Third values.
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "Fourth.w", p.getWorld()
				.getName());
		yml.set(ArenaName.toLowerCase() + "Fourth.x", p.getLocation()
				.getX());
		yml.set(ArenaName.toLowerCase() + "Fourth.y", p.getLocation()
				.getY());
		yml.set(ArenaName.toLowerCase() + "Fourth.z", p.getLocation()
				.getZ());
		yml.set(ArenaName.toLowerCase() + "Fourth.yaw", p.getLocation()
				.getYaw());
		yml.set(ArenaName.toLowerCase() + "Fourth.pitch", p.getLocation()
				.getPitch());
		
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the Fourth section with the same rules: missing coordinates become 0.0, and a missing
	 * yaw or pitch gives null.
	 */
	public static Location getFourthLocation(String ArenaName) {
		try {
			File file = new File(Arenas2
					+ File.separator + ArenaName.toLowerCase() + ".yml");
			FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
			World spawnw = Bukkit.getWorld(yml.getString(ArenaName
					.toLowerCase() + "Fourth.w"));
			double spawnx = yml.getDouble(ArenaName.toLowerCase()
					+ "Fourth.x");
			double spawny = yml.getDouble(ArenaName.toLowerCase()
					+ "Fourth.y");
			double spawnz = yml.getDouble(ArenaName.toLowerCase()
					+ "Fourth.z");
			float spawnyaw = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Fourth.yaw"));
			float spawnpitch = Float.parseFloat(yml.getString(ArenaName
					.toLowerCase() + "Fourth.pitch"));

			return (new Location(spawnw, spawnx, spawny, spawnz, spawnyaw,
					spawnpitch));
		} catch (Exception ex) {
			return null;
		}
	}

	/*
	 * Fifth Location
	 */
	

	public static void setFifthLocation(Player p, String ArenaName) {
		// Writes the Fifth section from the player's current position and facing.
		ArenaName = ArenaName.toLowerCase();
		File file = new File(Arenas2
				+ File.separator + ArenaName + ".yml");
		FileConfiguration yml = YamlConfiguration.loadConfiguration(file);
		yml.set(ArenaName.toLowerCase() + "Fifth.w", p.getWorld()
				.getName());
		yml.set(ArenaName.toLowerCase() + "Fifth.x", p.getLocation()
				.getX());
		yml.set(ArenaName.toLowerCase() + "Fifth.y", p.getLocation()
				.getY());
		yml.set(ArenaName.toLowerCase() + "Fifth.z", p.getLocation()
				.getZ());
		yml.set(ArenaName.toLowerCase() + "Fifth.yaw", p.getLocation()
				.getYaw());
		yml.set(ArenaName.toLowerCase() + "Fifth.pitch", p.getLocation()
				.getPitch());
		
		try {
			// As with the other setters, an IOException is only printed, and the in-memory changes
			// are dropped when the method returns.
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	
	}

	/*
	 * Stores named spawn points and two corner points for each arena as YAML, with one file per arena
	 * under the plugin's Arenas folder. Each setter loads that arena's file, writes a position under a
	 * key prefix made of the lowercased arena name plus a slot word, and saves the whole file back.
	 * Each getter reloads the same file, rebuilds a Location from those keys, and returns null when
	 * reading fails. Per-arena data is never cached, so every get and set goes to disk and reads the
	 * last saved state.
	 *
	 * All members are static, so callers use the class without an instance and share the two static
	 * fields below.
	 */

	/**
	 * Reads the keys "<lowercased name>Fifth.w/x/y/z/yaw/pitch". For example, "Pit" reads
	 * "pitFifth.x" from Arenas/Pit.yml.
	 */
	public static Location getFifthLocation(String arena) {
		try {
			// The file name keeps the arena string as given, while the keys use its lowercased
			// form. The setters lowercase both, so callers must pass the lowercase name to reach
			// the file a setter wrote.
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			// Bukkit.getWorld returns null for a world that is not loaded. In that case the
			// Location is built with a null world instead of failing.
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Fifth.w"));
			// A missing x, y or z reads as 0.0. Yaw and pitch are read back as strings and parsed,
			// so a missing yaw or pitch makes parseFloat throw, and control goes to the catch
			// below.
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Fifth.x"), arenaConfig.getDouble(arena.toLowerCase() + "Fifth.y"), arenaConfig.getDouble(arena.toLowerCase() + "Fifth.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Fifth.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Fifth.pitch")));
		} catch (Exception e) {
			// Any failure, including keys that were never written, becomes null, so callers must
			// null-check the result before using it.
			return null;
		}
	}

	/**
	 * Records the player's current world name, coordinates and facing under the "Sixth" slot of
	 * the arena's file, replacing any earlier values for that slot.
	 */
	public static void setSixthLocation(Player p, String arena) {
		// Lowercasing here makes both the file name and the key prefix lowercase, so the later
		// toLowerCase calls change nothing. For example, "Pit" becomes Arenas/pit.yml with the key
		// "pitSixth.x".
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		// Loading the file first keeps the other slots it already holds. If the file does not
		// exist yet, this gives an empty configuration, and the save below writes the file.
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "Sixth.w", p.getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "Sixth.x", p.getLocation().getX());
		arenaConfig.set(arena.toLowerCase() + "Sixth.y", p.getLocation().getY());
		arenaConfig.set(arena.toLowerCase() + "Sixth.z", p.getLocation().getZ());
		arenaConfig.set(arena.toLowerCase() + "Sixth.yaw", p.getLocation().getYaw());
		arenaConfig.set(arena.toLowerCase() + "Sixth.pitch", p.getLocation().getPitch());
		// A failed save is only printed. The method still returns normally, and the caller is not
		// told that the position was not stored.
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mirror of setSixthLocation: reads the same "Sixth" keys and returns null on any read or
	 * parse failure.
	 */
	public static Location getSixthLocation(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Sixth.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Sixth.x"), arenaConfig.getDouble(arena.toLowerCase() + "Sixth.y"), arenaConfig.getDouble(arena.toLowerCase() + "Sixth.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Sixth.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Sixth.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Same steps as setSixthLocation, writing the "Seventh" slot from the player's position and
	 * facing.
	 */
	public static void setSeventhLocation(Player p, String arena) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "Seventh.w", p.getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "Seventh.x", p.getLocation().getX());
		arenaConfig.set(arena.toLowerCase() + "Seventh.y", p.getLocation().getY());
		arenaConfig.set(arena.toLowerCase() + "Seventh.z", p.getLocation().getZ());
		arenaConfig.set(arena.toLowerCase() + "Seventh.yaw", p.getLocation().getYaw());
		arenaConfig.set(arena.toLowerCase() + "Seventh.pitch", p.getLocation().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Seventh" slot that setSeventhLocation writes, and returns null on failure.
	 */
	public static Location getSeventhLocation(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Seventh.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Seventh.x"), arenaConfig.getDouble(arena.toLowerCase() + "Seventh.y"), arenaConfig.getDouble(arena.toLowerCase() + "Seventh.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Seventh.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Seventh.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the eighth slot from the player's position and facing. Its keys use the spelling
	 * "Eigth".
	 */
	public static void setEighthLocation(Player p, String arena) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		// The key word "Eigth" is used here and in getEighthLocation. Both must change together,
		// or existing files stop matching.
		arenaConfig.set(arena.toLowerCase() + "Eigth.w", p.getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "Eigth.x", p.getLocation().getX());
		arenaConfig.set(arena.toLowerCase() + "Eigth.y", p.getLocation().getY());
		arenaConfig.set(arena.toLowerCase() + "Eigth.z", p.getLocation().getZ());
		arenaConfig.set(arena.toLowerCase() + "Eigth.yaw", p.getLocation().getYaw());
		arenaConfig.set(arena.toLowerCase() + "Eigth.pitch", p.getLocation().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Eigth" keys that setEighthLocation writes, and returns null on failure.
	 */
	public static Location getEighthLocation(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Eigth.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Eigth.x"), arenaConfig.getDouble(arena.toLowerCase() + "Eigth.y"), arenaConfig.getDouble(arena.toLowerCase() + "Eigth.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Eigth.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Eigth.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the "Ninth" slot from the player's position and facing, using the same load-set-save
	 * steps as the other setters.
	 */
	public static void setNinthLocation(Player p, String arena) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "Ninth.w", p.getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "Ninth.x", p.getLocation().getX());
		arenaConfig.set(arena.toLowerCase() + "Ninth.y", p.getLocation().getY());
		arenaConfig.set(arena.toLowerCase() + "Ninth.z", p.getLocation().getZ());
		arenaConfig.set(arena.toLowerCase() + "Ninth.yaw", p.getLocation().getYaw());
		arenaConfig.set(arena.toLowerCase() + "Ninth.pitch", p.getLocation().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Ninth" slot that setNinthLocation writes, and returns null on failure.
	 */
	public static Location getNinthLocation(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Ninth.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Ninth.x"), arenaConfig.getDouble(arena.toLowerCase() + "Ninth.y"), arenaConfig.getDouble(arena.toLowerCase() + "Ninth.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Ninth.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Ninth.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the "Tenth" slot from the player's position and facing.
	 */
	public static void setTenthLocation(Player p, String arena) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "Tenth.w", p.getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "Tenth.x", p.getLocation().getX());
		arenaConfig.set(arena.toLowerCase() + "Tenth.y", p.getLocation().getY());
		arenaConfig.set(arena.toLowerCase() + "Tenth.z", p.getLocation().getZ());
		arenaConfig.set(arena.toLowerCase() + "Tenth.yaw", p.getLocation().getYaw());
		arenaConfig.set(arena.toLowerCase() + "Tenth.pitch", p.getLocation().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Tenth" slot that setTenthLocation writes, and returns null on failure.
	 */
	public static Location getTenthLocation(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "Tenth.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "Tenth.x"), arenaConfig.getDouble(arena.toLowerCase() + "Tenth.y"), arenaConfig.getDouble(arena.toLowerCase() + "Tenth.z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Tenth.yaw")), Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "Tenth.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Stores arenas.getCorner1() under the "FirstCorner" keys of the arena's file. Corner 1 must
	 * already be set on the Arena, because its world name is read first.
	 */
	public static void setFirstLocationCorner(Player p, String arena, Arena arenas) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.w", arenas.getCorner1().getWorld().getName());
		// block coordinates are stored as doubles
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.x", (double) arenas.getCorner1().getBlockX());
		// getBlockY floors to the block, so a y of 64.9 is stored as 64.0. The x line above floors
		// the same way, so an x of -0.3 becomes -1.0.
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.y", (double) arenas.getCorner1().getBlockY());
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.z", arenas.getCorner1().getZ());
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.yaw", arenas.getCorner1().getYaw());
		arenaConfig.set(arena.toLowerCase() + "FirstCorner.pitch", arenas.getCorner1().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same steps as setFirstLocationCorner, but it uses getCorner2() and the "SecondCorner" keys.
	 */
	public static void setSecondLocationCorner(Player p, String arena, Arena arenas) {
		arena = arena.toLowerCase();
		File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.w", arenas.getCorner2().getWorld().getName());
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.x", (double) arenas.getCorner2().getBlockX());
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.y", (double) arenas.getCorner2().getBlockY());
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.z", arenas.getCorner2().getZ());
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.yaw", arenas.getCorner2().getYaw());
		arenaConfig.set(arena.toLowerCase() + "SecondCorner.pitch", arenas.getCorner2().getPitch());
		try {
			arenaConfig.save(arenaFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds the first corner from the "FirstCorner" keys. As with the slot getters, the file
	 * name keeps the caller's casing, and any read failure gives null.
	 */
	public static Location getFirstLocationCorner(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			// An unloaded world gives a null world here, just as in the slot getters. The Location
			// is still returned.
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "FirstCorner.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "FirstCorner" + ".x"),
					arenaConfig.getDouble(arena.toLowerCase() + "FirstCorner" + ".y"),
					arenaConfig.getDouble(arena.toLowerCase() + "FirstCorner" + ".z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "FirstCorner.yaw")),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "FirstCorner.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Second-corner counterpart of getFirstLocationCorner. It reads the "SecondCorner" keys and
	 * returns null on failure.
	 */
	public static Location getSecondLocationCorner(String arena) {
		try {
			File arenaFile = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
			World world = Bukkit.getWorld(arenaConfig.getString(arena.toLowerCase() + "SecondCorner.w"));
			return new Location(world,
					arenaConfig.getDouble(arena.toLowerCase() + "SecondCorner" + ".x"),
					arenaConfig.getDouble(arena.toLowerCase() + "SecondCorner" + ".y"),
					arenaConfig.getDouble(arena.toLowerCase() + "SecondCorner" + ".z"),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "SecondCorner.yaw")),
					Float.parseFloat(arenaConfig.getString(arena.toLowerCase() + "SecondCorner.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/*
	 * Persists up to eight numbered bed locations per arena, each arena in its own YAML file under the
	 * plugin's "Arenas" data folder. Every setter takes the matching spawn location from an Arena
	 * object, reloads that arena's file, writes world name, block coordinates, yaw and pitch under
	 * keys prefixed by the lowercased arena name plus a slot label, and saves. Each getter reloads the
	 * same file, reads those keys back into a Bukkit Location, and returns null if any step throws.
	 * The methods share no state beyond the static Arenas2 folder, and a getter only finds data after
	 * the matching setter has saved it.
	 */

	/**
	 * Read-modify-write of slot one: loading the existing file first keeps the other slots already
	 * stored for this arena, because set only replaces the six FirstBed keys.
	 */
	public static void setFirstLocationBed(Player player, String arenaName, Arena arena)
	{	
		// Lowercasing here makes both the file name and the key prefix case-insensitive for
		// writes, so "Castle" and "castle" share Arenas/castle.yml and keys such as
		// "castleFirstBed.x".
		arenaName = arenaName.toLowerCase();
		
		File file = new File(Arenas2 + File.separator + arenaName + ".yml");
		// Loading a file that does not exist yet gives an empty configuration, so the first save
		// for a new arena creates the file.
		FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
		
		// Throws NullPointerException if the arena's first bed location, or its world, is unset;
		// nothing here catches it, so no file is written in that case.
		bhc.set(arenaName.toLowerCase() + "FirstBed.w", arena.getSpawnOneBed().getWorld().getName());
        // Coordinates are stored as whole block numbers, floored, so a location at x 10.7, z -3.2
        // is saved as 10 and -4 and read back later as 10.0 and -4.0, losing the fraction.
        bhc.set(arenaName.toLowerCase() + "FirstBed.x", arena.getSpawnOneBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "FirstBed.y", arena.getSpawnOneBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "FirstBed.z", arena.getSpawnOneBed().getBlockZ());
        // Yaw and pitch keep their full float value, unlike x, y and z.
        bhc.set(arenaName.toLowerCase() + "FirstBed.yaw", arena.getSpawnOneBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "FirstBed.pitch", arena.getSpawnOneBed().getPitch());
        
        // Save must come after all six set calls; nothing reaches disk until then.
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            // A failed save is only printed; the caller is not told, and the in-memory changes are
            // dropped when the method returns.
            e.printStackTrace();
        }	        
	}

	/**
	 * Same read-modify-write as slot one, but writes the SecondBed keys from the arena's second
	 * bed location.
	 */
	public static void setSecondLocationBed(Player player, String arenaName, Arena arena)
	{	
		arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
		FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
		
		// Keys for each slot differ only in the label after the arena name, so every slot of one
		// arena lives side by side in the same file.
		bhc.set(arenaName.toLowerCase() + "SecondBed.w", arena.getSpawnTwoBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "SecondBed.x", arena.getSpawnTwoBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "SecondBed.y", arena.getSpawnTwoBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "SecondBed.z", arena.getSpawnTwoBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "SecondBed.yaw", arena.getSpawnTwoBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "SecondBed.pitch", arena.getSpawnTwoBed().getPitch());
        
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }	        
	}

	/**
	 * Rebuilds slot one from disk; every failure path, such as a missing key or an unknown world,
	 * ends in the catch block and yields null, so callers must null-check.
	 */
	public static Location getFirstLocationBed(String arenaName)
	{
		try
		{
			// The file name uses arenaName exactly as passed while the keys below are lowercased,
			// so callers should pass the lowercase name the setter saved under for the file to be
			// found on case-sensitive file systems.
			File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
			// The world is looked up by the stored name on the running server; it must be loaded
			// for the returned Location to point at a real world.
			World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "FirstBed.w"));
			// getDouble returns 0 for a missing key instead of throwing, so a missing x, y or z
			// alone does not trigger the null return.
			double x= bhc.getDouble(arenaName.toLowerCase() + "FirstBed.x");
			double y= bhc.getDouble(arenaName.toLowerCase() + "FirstBed.y");
			double z= bhc.getDouble(arenaName.toLowerCase() + "FirstBed.z");
			// Yaw and pitch go through getString and Float.parseFloat: a missing key gives null,
			// parseFloat then throws, and the method returns null; this is what makes an unset
			// slot come back as null.
			float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FirstBed.yaw"));
			float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FirstBed.pitch"));
			// The Location gets the whole-block coordinates read above, so a saved x of 10 comes
			// back as 10.0, the block's corner rather than its centre.
			return new Location(world,x,y,z,yaw,pitch);
			
		}
		catch(Exception e)
		{
			// Any exception, including ones from the Location constructor, is swallowed here and
			// reported only as a null result.
			return null;
		}
	}

    /**
     * Mirror of the slot-one getter for the SecondBed keys, with the same null-on-failure contract
     * and the same file-name casing rule.
     */
    public static Location getSecondLocationBed(String arenaName)
    {
        try
        {
            File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
            // Uses the same key prefix the second-slot setter writes, the lowercased arena name
            // plus "SecondBed".
            World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "SecondBed.w"));
            double x= bhc.getDouble(arenaName.toLowerCase() + "SecondBed.x");
            double y= bhc.getDouble(arenaName.toLowerCase() + "SecondBed.y");
            double z= bhc.getDouble(arenaName.toLowerCase() + "SecondBed.z");
            float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SecondBed.yaw"));
            float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SecondBed.pitch"));
            return new Location(world,x,y,z,yaw,pitch);
            
        }
        catch(Exception e)
        {
            return null;
        }
    }

	//Loc 3.
	public static void setThirdLocationBed(Player player, String arenaName, Arena arena)
	{	
		// The lowercased name is reused for both the path and the key prefix, so the repeated
		// toLowerCase calls below change nothing.
		arenaName = arenaName.toLowerCase();
		
		File file = new File(Arenas2 + File.separator + arenaName + ".yml");
		// Reloads from disk on every call, so edits made to the file between calls are kept rather
		// than overwritten by a stale copy.
		FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
		
		// Throws NullPointerException, with no file written, when the arena has no third bed
		// location.
		bhc.set(arenaName.toLowerCase() + "ThirdBed.w", arena.getSpawnThreeBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "ThirdBed.x", arena.getSpawnThreeBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "ThirdBed.y", arena.getSpawnThreeBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "ThirdBed.z", arena.getSpawnThreeBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "ThirdBed.yaw", arena.getSpawnThreeBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "ThirdBed.pitch", arena.getSpawnThreeBed().getPitch());
        
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }	        
	}

	/**
	 * Reads back the ThirdBed keys; returns null while the third slot has never been saved.
	 */
	public static Location getThirdLocationBed(String arenaName)
	{
		try
		{
			File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
			// Key prefix must match the setter's, the lowercased arena name followed by
			// "ThirdBed".
			World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "ThirdBed.w"));
			double x= bhc.getDouble(arenaName.toLowerCase() + "ThirdBed.x");
			double y= bhc.getDouble(arenaName.toLowerCase() + "ThirdBed.y");
			double z= bhc.getDouble(arenaName.toLowerCase() + "ThirdBed.z");
			// Same parse as the other getters: a missing yaw key is what turns an unsaved slot
			// into a null result.
			float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "ThirdBed.yaw"));
			float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "ThirdBed.pitch"));
			return new Location(world,x,y,z,yaw,pitch);
			
		}
		catch(Exception e)
		{
			return null;
		}
	}

	//Loc 4
    public static void setFourthLocationBed(Player player, String arenaName, Arena arena)
    {   
        // Fourth-slot writer; follows the same load, six set calls, then save order as the earlier
        // slots.
        arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
        FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
        
        // Values come from the arena's fourth bed location and go under the FourthBed keys.
        bhc.set(arenaName.toLowerCase() + "FourthBed.w", arena.getSpawnFourBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "FourthBed.x", arena.getSpawnFourBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "FourthBed.y", arena.getSpawnFourBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "FourthBed.z", arena.getSpawnFourBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "FourthBed.yaw", arena.getSpawnFourBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "FourthBed.pitch", arena.getSpawnFourBed().getPitch());
        
        try
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }           
    }

    /**
     * Fourth-slot reader; returns null on any failure, as the other getters do.
     */
    public static Location getFourthLocationBed(String arenaName)
    {
        try
        {
            File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
            World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "FourthBed.w"));
            double x= bhc.getDouble(arenaName.toLowerCase() + "FourthBed.x");
            double y= bhc.getDouble(arenaName.toLowerCase() + "FourthBed.y");
            double z= bhc.getDouble(arenaName.toLowerCase() + "FourthBed.z");
            // The float parse here throws for a missing or non-numeric value, which the catch
            // turns into null.
            float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FourthBed.yaw"));
            float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FourthBed.pitch"));
            return new Location(world,x,y,z,yaw,pitch);
            
        }
        catch(Exception e)
        {
            return null;
        }
    }

	//Loc 5
    public static void setFifthLocationBed(Player player, String arenaName, Arena arena)
    {   
        // Fifth-slot writer, using the FifthBed keys in the same per-arena file.
        arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
        FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
        
        // A missing fifth bed location or world throws before anything is saved.
        bhc.set(arenaName.toLowerCase() + "FifthBed.w", arena.getSpawnFiveBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "FifthBed.x", arena.getSpawnFiveBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "FifthBed.y", arena.getSpawnFiveBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "FifthBed.z", arena.getSpawnFiveBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "FifthBed.yaw", arena.getSpawnFiveBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "FifthBed.pitch", arena.getSpawnFiveBed().getPitch());
        
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }           
    }

    /**
     * Fifth-slot reader; the arenaName passed must match the saved file name exactly, since only
     * the keys are lowercased here.
     */
    public static Location getFifthLocationBed(String arenaName)
    {
        try
        {
            File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
            World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "FifthBed.w"));
            double x= bhc.getDouble(arenaName.toLowerCase() + "FifthBed.x");
            double y= bhc.getDouble(arenaName.toLowerCase() + "FifthBed.y");
            double z= bhc.getDouble(arenaName.toLowerCase() + "FifthBed.z");
            // Yaw is read back as a string and parsed, so it keeps the exact float value the
            // setter stored.
            float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FifthBed.yaw"));
            float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "FifthBed.pitch"));
            return new Location(world,x,y,z,yaw,pitch);
            
        }
        catch(Exception e)
        {
            return null;
        }
    }

	//Loc 6
    public static void setSixthLocationBed(Player player, String arenaName, Arena arena)
    {   
        // Sixth-slot writer, using the SixthBed keys.
        arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
        FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
        
        // Reads the arena's sixth bed location; every call below repeats the getter rather than
        // holding the value in a local.
        bhc.set(arenaName.toLowerCase() + "SixthBed.w", arena.getSpawnSixBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "SixthBed.x", arena.getSpawnSixBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "SixthBed.y", arena.getSpawnSixBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "SixthBed.z", arena.getSpawnSixBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "SixthBed.yaw", arena.getSpawnSixBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "SixthBed.pitch", arena.getSpawnSixBed().getPitch());
        
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }           
    }

    /**
     * Sixth-slot reader with the same null-on-failure contract.
     */
    public static Location getSixthLocationBed(String arenaName)
    {
        try
        {
            File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
            World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "SixthBed.w"));
            double x= bhc.getDouble(arenaName.toLowerCase() + "SixthBed.x");
            double y= bhc.getDouble(arenaName.toLowerCase() + "SixthBed.y");
            double z= bhc.getDouble(arenaName.toLowerCase() + "SixthBed.z");
            // Parsing fails here, and the method returns null, if the SixthBed yaw key was never
            // written.
            float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SixthBed.yaw"));
            float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SixthBed.pitch"));
            return new Location(world,x,y,z,yaw,pitch);
            
        }
        catch(Exception e)
        {
            return null;
        }
    }

	//Loc 7.
    public static void setSeventhLocationBed(Player player, String arenaName, Arena arena)
    {   
        // Seventh-slot writer; writes under SeventhBed keys in the same per-arena file.
        arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
        FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
        
        // Keys written here use the label "SeventhBed", which is the label the seventh-slot getter
        // reads.
        bhc.set(arenaName.toLowerCase() + "SeventhBed.w", arena.getSpawnSevenBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.x", arena.getSpawnSevenBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.y", arena.getSpawnSevenBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.z", arena.getSpawnSevenBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.yaw", arena.getSpawnSevenBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.pitch", arena.getSpawnSevenBed().getPitch());
        
        try 
        {
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }           
    }

    /**
     * Seventh-slot reader; returns null until the SeventhBed keys exist in the file.
     */
    public static Location getSeventhLocationBed(String arenaName)
    {
        try
        {
            File file = new File(Arenas2 + File.separator + arenaName + ".yml");
	                FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
            // World name key for this slot is the lowercased arena name followed by
            // "SeventhBed.w".
            World world = Bukkit.getWorld(bhc.getString(arenaName.toLowerCase() + "SeventhBed.w"));
            double x= bhc.getDouble(arenaName.toLowerCase() + "SeventhBed.x");
            double y= bhc.getDouble(arenaName.toLowerCase() + "SeventhBed.y");
            double z= bhc.getDouble(arenaName.toLowerCase() + "SeventhBed.z");
            float yaw = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SeventhBed.yaw"));
            float pitch = Float.parseFloat(bhc.getString(arenaName.toLowerCase() + "SeventhBed.pitch"));
            return new Location(world,x,y,z,yaw,pitch);
            
        }
        catch(Exception e)
        {
            return null;
        }
    }

	//Loc 8	
    public static void setEighthLocationBed(Player player, String arenaName, Arena arena)
    {   
        // Eighth-slot writer; keys use the label spelled "EigthBed", so any code reading this slot
        // must use that exact spelling.
        arenaName = arenaName.toLowerCase();
        
        File file = new File(Arenas2 + File.separator + arenaName + ".yml");
        FileConfiguration bhc = YamlConfiguration.loadConfiguration(file);
        
        // Throws NullPointerException, with no file written, if the arena's eighth bed location or
        // its world is unset.
        bhc.set(arenaName.toLowerCase() + "EigthBed.w", arena.getSpawnEigthBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "EigthBed.x", arena.getSpawnEigthBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "EigthBed.y", arena.getSpawnEigthBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "EigthBed.z", arena.getSpawnEigthBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "EigthBed.yaw", arena.getSpawnEigthBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "EigthBed.pitch", arena.getSpawnEigthBed().getPitch());
        
        try 
        {
            // As in every setter, a failed save is printed and otherwise ignored.
            bhc.save(file);
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }           
    }

	/*
	 * Keeps the plugin's YAML data on disk. Static fields load one configuration per file under the
	 * plugin data folder when the class is first used, in GameType, Gamemode and Languages subfolders.
	 * Per-arena data sits in one YAML file per arena inside the Arenas folder. Each arena method loads
	 * that file fresh, changes it and saves at once, so no arena state is held between calls. Bed
	 * spawn points are stored as a world name, block x/y/z and yaw/pitch under keys prefixed with the
	 * lowercased arena name. The status queries read no files and instead ask the running-game
	 * managers in a fixed order, while reload passes every file through the save helpers and then
	 * rebuilds kits, messages, arenas and scoreboards.
	 */

  /**
   * Reads the bed point written under the lowercased name plus "EigthBed", spelled exactly as the
   * keys are read here, and returns null whenever any step throws.
   */
  public static Location getEighthLocationBed(String Name)
  {
    try
    {
      // The file name keeps the caller's casing, while the keys below always use the lowercased
      // name.
      File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
      // Missing x, y or z entries read as 0.0, but yaw and pitch are parsed from strings, so a
      // missing entry there throws and the method returns null.
      World w = Bukkit.getWorld(arenaConfig.getString(Name.toLowerCase() + "EigthBed.w"));
      double x = arenaConfig.getDouble(Name.toLowerCase() + "EigthBed.x");
      double y = arenaConfig.getDouble(Name.toLowerCase() + "EigthBed.y");
      double z = arenaConfig.getDouble(Name.toLowerCase() + "EigthBed.z");
      float yaw = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "EigthBed.yaw"));
      float pitch = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "EigthBed.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    }
    catch (Exception e) {}
    return null;
  }

  /**
   * Stores the arena's ninth bed spawn in its arena file; the player parameter is not read.
   */
  @SuppressWarnings("unused")
public static void setNinthLocationBed(Player player, String Name, Arena a)
  {
    // Name is reassigned in lowercase, so the file name and every key use the same lowercase form,
    // and the later toLowerCase calls change nothing.
    Name = Name.toLowerCase();
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set(Name.toLowerCase() + "NinthBed.w", a.getSpawnNineBed().getWorld().getName());
    // Coordinates are saved as block integers, which floors them: x = 12.7 is stored as 12 and x =
    // -0.5 as -1, so reading the point back gives the block corner, not the exact position.
    arenaConfig.set(Name.toLowerCase() + "NinthBed.x", Integer.valueOf(a.getSpawnNineBed().getBlockX()));
    arenaConfig.set(Name.toLowerCase() + "NinthBed.y", Integer.valueOf(a.getSpawnNineBed().getBlockY()));
    arenaConfig.set(Name.toLowerCase() + "NinthBed.z", Integer.valueOf(a.getSpawnNineBed().getBlockZ()));
    // Yaw and pitch keep their float values, so facing direction survives the round trip
    // unchanged.
    arenaConfig.set(Name.toLowerCase() + "NinthBed.yaw", Float.valueOf(a.getSpawnNineBed().getYaw()));
    arenaConfig.set(Name.toLowerCase() + "NinthBed.pitch", Float.valueOf(a.getSpawnNineBed().getPitch()));
    

    try
    {
      // A failed write is only printed, so the caller gets no signal that the point was not
      // stored.
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Same read pattern as the eighth bed, but under the "NinthBed" keys written by
   * setNinthLocationBed.
   */
  public static Location getNinthLocationBed(String Name)
  {
    try
    {
      // For "Castle" the setter writes Arenas/castle.yml, and the keys castleNinthBed.* are read
      // from whichever file this path names.
      File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
      World w = Bukkit.getWorld(arenaConfig.getString(Name.toLowerCase() + "NinthBed.w"));
      double x = arenaConfig.getDouble(Name.toLowerCase() + "NinthBed.x");
      double y = arenaConfig.getDouble(Name.toLowerCase() + "NinthBed.y");
      double z = arenaConfig.getDouble(Name.toLowerCase() + "NinthBed.z");
      float yaw = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "NinthBed.yaw"));
      float pitch = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "NinthBed.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    }
    catch (Exception e) {}
    return null;
  }

  /**
   * Same write pattern as the ninth bed, taking the point from getSpawnTenBed and storing it under
   * "TenthBed" keys.
   */
  @SuppressWarnings("unused")
public static void setTenthLocationBed(Player player, String Name, Arena a)
  {
    Name = Name.toLowerCase();
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set(Name.toLowerCase() + "TenthBed.w", a.getSpawnTenBed().getWorld().getName());
    arenaConfig.set(Name.toLowerCase() + "TenthBed.x", Integer.valueOf(a.getSpawnTenBed().getBlockX()));
    arenaConfig.set(Name.toLowerCase() + "TenthBed.y", Integer.valueOf(a.getSpawnTenBed().getBlockY()));
    arenaConfig.set(Name.toLowerCase() + "TenthBed.z", Integer.valueOf(a.getSpawnTenBed().getBlockZ()));
    arenaConfig.set(Name.toLowerCase() + "TenthBed.yaw", Float.valueOf(a.getSpawnTenBed().getYaw()));
    arenaConfig.set(Name.toLowerCase() + "TenthBed.pitch", Float.valueOf(a.getSpawnTenBed().getPitch()));
    

    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads the "TenthBed" keys back; like the other getters it returns null when yaw or pitch is
   * missing or the file cannot be read.
   */
  public static Location getTenthLocationBed(String Name)
  {
    try
    {
      File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
      World w = Bukkit.getWorld(arenaConfig.getString(Name.toLowerCase() + "TenthBed.w"));
      double x = arenaConfig.getDouble(Name.toLowerCase() + "TenthBed.x");
      double y = arenaConfig.getDouble(Name.toLowerCase() + "TenthBed.y");
      double z = arenaConfig.getDouble(Name.toLowerCase() + "TenthBed.z");
      float yaw = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "TenthBed.yaw"));
      float pitch = Float.parseFloat(arenaConfig.getString(Name.toLowerCase() + "TenthBed.pitch"));
      return new Location(w, x, y, z, yaw, pitch);
    }
    catch (Exception e) {}
    return null;
  }

  /**
   * Adds one game kind to the arena's GameKinds list, stored in lowercase so lookups are not case
   * sensitive.
   */
  public static void addGameKind(String Name, String GameKind)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    // An absent GameKinds entry yields an empty list, so the first call creates the list.
    List<String> gameKinds = arenaConfig.getStringList("GameKinds");
    // Duplicates are not checked: adding "Duel1v1" twice stores [duel1v1, duel1v1].
    gameKinds.add(GameKind.toLowerCase());
    arenaConfig.set("GameKinds", gameKinds);
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes a game kind from the arena's GameKinds list and saves the file straight away.
   */
  public static void removeGameKind(String Name, String GameKind)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.options().copyDefaults(true);
    List<String> gameKinds = arenaConfig.getStringList("GameKinds");
    // List.remove drops only the first matching entry, so with [duel1v1, duel1v1] one copy
    // remains; a name that is absent leaves the list unchanged.
    gameKinds.remove(GameKind.toLowerCase());
    arenaConfig.set("GameKinds", gameKinds);
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns on default copying for Arenas1, so its defaults are included when saveArenas writes it.
   */
  public static void Arenas()
  {
    Arenas1.options().copyDefaults(true);
    saveArenas();
  }

  /**
   * Creates or updates an arena file holding the enabled and spectate flags and one flag per game
   * mode, then records the given game kind.
   */
  public static void Create(String Name, String GameKind, boolean normal, boolean combo, boolean build, boolean soup, boolean sumo, boolean spleef, boolean skywars, boolean bedwars, boolean koth)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    // With copyDefaults on, save writes each addDefault value only where the file has no value of
    // its own, so rerunning Create keeps an arena's existing flags.
    arenaConfig.options().copyDefaults(true);
    // For example, Create("Castle", "Duel1v1", true, false, ...) writes Enabled: true,
    // EnableSpectate: true, Normal: true, Combo: false and so on into Arenas/Castle.yml.
    arenaConfig.addDefault("Enabled", Boolean.valueOf(true));
    arenaConfig.addDefault("EnableSpectate", Boolean.valueOf(true));
    arenaConfig.addDefault("Normal", Boolean.valueOf(normal));
    arenaConfig.addDefault("Combo", Boolean.valueOf(combo));
    arenaConfig.addDefault("Build", Boolean.valueOf(build));
    arenaConfig.addDefault("Soup", Boolean.valueOf(soup));
    arenaConfig.addDefault("Sumo", Boolean.valueOf(sumo));
    arenaConfig.addDefault("Spleef", Boolean.valueOf(spleef));
    arenaConfig.addDefault("SkyWars", Boolean.valueOf(skywars));
    arenaConfig.addDefault("BedWars", Boolean.valueOf(bedwars));
    arenaConfig.addDefault("Koth", Boolean.valueOf(koth));
    
    // The flags must be saved before addGameKind runs, because it reloads the file from disk;
    // saving later would overwrite the GameKinds list with this in-memory copy, which has none.
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
    
    addGameKind(Name, GameKind);
  }

  /**
   * Removes an arena: its schematic goes first, but only when WorldEdit support is active, and
   * then deleteArenas removes the arena itself.
   */
  public static void Delete(String Name)
  {
    if (me.stevie212.DaltaNor.Managers.HooksManager.worldeditsupport()) {
      me.stevie212.DaltaNor.DaltaNor.schematic.delete(Name);
    }
    deleteArenas(Name);
  }

  /**
   * Sets Enabled to true in the arena file, creating the key if it is absent.
   */
  public static void setEnabled(String Name)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set("Enabled", Boolean.valueOf(true));
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Sets Enabled to false in the arena file; the path uses the name exactly as given, as in
   * setEnabled.
   */
  public static void setDisabled(String Name)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set("Enabled", Boolean.valueOf(false));
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns on spectating for the arena by writing EnableSpectate: true.
   */
  public static void setEnabledSpectate(String Name)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set("EnableSpectate", Boolean.valueOf(true));
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns off spectating for the arena by writing EnableSpectate: false.
   */
  public static void setDisabledSpectate(String Name)
  {
    File arenaFile = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration arenaConfig = YamlConfiguration.loadConfiguration(arenaFile);
    arenaConfig.set("EnableSpectate", Boolean.valueOf(false));
    try
    {
      arenaConfig.save(arenaFile);
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the live game status text for a map, taken from the first manager that claims it.
   */
  public static String Status(String mapName)
  {
    // Managers are asked only for maps in use, in the order Duel1v1, PartyFight, Battle, DuelBot;
    // a map in use that none of them claims still falls through to "NotRunning".
    if (ArenaManager.isMapUsed(mapName))
    {
      if (Duel1v1Manager.isArena(mapName)) {
        return Duel1v1Manager.getArenaClass(mapName).getGameStatus().toString();
      }
      if (PartyFightManager.isArena(mapName)) {
        return PartyFightManager.getArenaClass(mapName).getGameStatus().toString();
      }
      if (BattleManager.isArena(mapName)) {
        return BattleManager.getArenaClass(mapName).getGameStatus().toString();
      }
      if (DuelBotManager.isArena(mapName)) {
        return DuelBotManager.getArenaClass(mapName).getGameStatus().toString();
      }
    }
    
    return "NotRunning"; }

  /**
   * Returns the running game's kind as text, using the same manager order as Status, or "None"
   * when the map is idle or no manager claims it.
   */
  public static String gameGameType(String mapName) { if (ArenaManager.isMapUsed(mapName))
    {
      if (Duel1v1Manager.isArena(mapName)) {
        return Duel1v1Manager.getArenaClass(mapName).getGameKind().toString();
      }
      if (PartyFightManager.isArena(mapName)) {
        return PartyFightManager.getArenaClass(mapName).getGameKind().toString();
      }
      if (BattleManager.isArena(mapName)) {
        return BattleManager.getArenaClass(mapName).getGameKind().toString();
      }
      if (DuelBotManager.isArena(mapName)) {
        return DuelBotManager.getArenaClass(mapName).getGameKind().toString();
      }
    }
    
    return "None";
  }

  /**
   * Returns the running game's mode as text, or "None" when idle.
   */
  public static String gameGameMode(String mapName)
  {
    if (ArenaManager.isMapUsed(mapName))
    {
      if (Duel1v1Manager.isArena(mapName)) {
        return Duel1v1Manager.getArenaClass(mapName).getTypes().toString();
      }
      if (PartyFightManager.isArena(mapName)) {
        // Party fights report their mode through getGameType, while duels and battles use
        // getTypes.
        return PartyFightManager.getArenaClass(mapName).getGameType().toString();
      }
      if (BattleManager.isArena(mapName)) {
        return BattleManager.getArenaClass(mapName).getTypes().toString();
      }
      // Bot duels always report "Normal", whatever else is set for the arena.
      if (DuelBotManager.isArena(mapName)) {
        return "Normal";
      }
    }
    
    return "None";
  }

  /**
   * Reloads the whole plugin from disk and replies to the sender with either a success or an error
   * message.
   */
  public static void reload(CommandSender sender)
  {
    try
    {
      // Raised before any file is touched and lowered only after the success message is sent.
      filesreload = true;
      

      saveArenaS();
      saveArenasS();
      

      saveEnglishS();
      saveSpanishS();
      saveFrenchS();
      saveCustomS();
      saveItalianS();
      saveThaiS();
      

      saveConfigS();
      

      savePartyS();
      
      saveKitsFileS();
      saveRewardsS();
      saveBattleRewardsS();
      saveItemsS();
      saveScoreboardS();
      

      // Game-type and game-mode files are handed to saveS one by one, each pair being the
      // configuration and its own path.
      saveS(entities, fileEntities);
      saveS(PartyVsParty, filePartyVsParty);
      saveS(FFA, fileFFA);
      saveS(Battle, fileBattle);
      saveS(Duel1v1, fileDuel1v1);
      saveS(DuelBot, fileDuelBot);
      

      saveS(build, fileBuild);
      saveS(normal, fileNormal);
      saveS(bot, fileBot);
      saveS(combo, fileCombo);
      saveS(sumo, fileSumo);
      saveS(soup, fileSoup);
      saveS(spleef, fileSpleef);
      saveS(bedwars, fileBedWars);
      saveS(skywars, fileSkyWars);
      saveS(koth, fileKoth);
      

      // Custom game modes and items are loaded again here, before the kit check below looks at the
      // kits that were loaded.
      CustomGameModeManager.loadCustomGameMode();
      new me.stevie212.DaltaNor.Files.FileManager();
      me.stevie212.DaltaNor.DaltaNor.instance.loadItems();
      // When kits.yml is missing or no kits are loaded, the bundled kits.yml is written with
      // replace set to true, overwriting whatever file is there, and then loadKits reads it.
      if ((!FileKit.exists()) || (KitManager.getKits().size() == 0)) {
        me.stevie212.DaltaNor.DaltaNor.instance.saveResource("kits.yml", true);
      }
      me.stevie212.DaltaNor.Util.ScoreBoard.onReloadScoreBoard();
      KitManager.loadKits(true);
      new SettingsManager(false);
      new me.stevie212.DaltaNor.Util.ScoreBoard();
      

      // The language files go through saveS before loadAllMessages, so the message text loaded
      // next comes from these files.
      saveS(English, fileEnglish);
      saveS(Spanish, fileSpanish);
      saveS(French, fileFrench);
      saveS(Italian, fileItalian);
      saveS(Thai, fileThai);
      saveS(CustomLanguage, fileCustomLanguage);
      

      MessagesManager.loadAllMessages();
      

      // Arenas are loaded only after messages and settings, and the sign, NPC and scoreboard
      // refreshes below run after that.
      ArenaManager.loadArenasStart();
      
      me.stevie212.DaltaNor.DaltaNor.SoundPling();
      me.stevie212.DaltaNor.Util.ScoreBoard.onReloadScoreBoard();
      KitSelectorListener.roloadIngame();
      me.stevie212.DaltaNor.Managers.SignsManager.updateResetAll();
      me.stevie212.DaltaNor.Hooks.CitizensHooks.clearNpc();
      


      // Running games are stopped near the end, after every file has been processed, and the items
      // are then saved again.
      stopAll(sender);
      

      saveItems();
      
      // Sent after loadAllMessages, so the reply uses the freshly loaded prefix and text for this
      // sender.
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("RELOADED_FILES", sender));
      // Any exception from any step stops the remaining steps, prints the stack trace and sends
      // the error message instead.
      filesreload = false; } catch (Exception e) { e.printStackTrace();
      sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ERROR_RELOADING_DALTANOR", sender));
    }
  }

	/*
	 * Stops every active game across all arena-based modes in one pass, telling the involved players
	 * and the command sender, then frees the arenas. stopAll walks ArenaManager's arena list. For each
	 * game-kind family the arena's kind matches, it asks that family's manager whether it holds a game
	 * there and branches on the game's status to choose a teardown. Names of torn-down arenas are
	 * collected during the loop, and only afterwards are they marked unused and a summary sent. The
	 * arena configuration is a shared static field, loaded when the class is initialized.
	 */

	// Force-ends or cancels every running arena of any game kind and reports the result to the sender.
	public static void stopAll(CommandSender sender){
		// Collects the arenas to release after the loop. A name can be added more than once when a
		// GLOBAL arena matches several family blocks below; the release loop then just repeats the
		// isMapUsed check for it.
		ArrayList<String> rem = new ArrayList<>();
		for(Arena arena : ArenaManager.getArenas()){
			String arenaName = arena.getArena();

			// GLOBAL arenas enter every family block below, so one arena is checked by each
			// manager in turn. For example, a GLOBAL arena holding a 1v1 in CountDown passes here,
			// is torn down by the CountDown branch, and the later blocks then only ask their own
			// managers' isArena checks for it.
			if(arena.getGameKind().contains(GameKind.DUEL1V1.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(Duel1v1Manager.isArena(arenaName)){
					// Running or ending duels cancel spectating before forceEndAll. Unlike the
					// other branches, the sender gets no per-arena message here.
					if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndAll();
					} else if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						// Both getStartTimer(arenaName) lookups happen before removeStartTimer
						// drops the entry. The challenge is found through P1, so this must run
						// before forceEndNotGameAll ends the arena.
						Duel1v1Manager.getStartTimer(arenaName).getTimer().cancel();
						Duel1v1Manager.removeChallenge(Duel1v1Manager.getChallenge(Duel1v1Manager.getArenaClass(arenaName).getP1()));
						Duel1v1Manager.removeStartTimer(Duel1v1Manager.getStartTimer(arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					} else if(Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Challenged){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getRequestTimer(arenaName).getTimer().cancel();
						Duel1v1Manager.removeChallenge(Duel1v1Manager.getArenaClass(arenaName).getP1(), Duel1v1Manager.getArenaClass(arenaName).getP2());
						Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					} else if (Duel1v1Manager.getArenaClass(arenaName).getGameStatus() == GameStatus.Bets){
						Duel1v1Manager.getArenaClass(arenaName).getP1().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						Duel1v1Manager.getArenaClass(arenaName).getP2().sendMessage(MessagesManager.Message("PREFIX", sender) + "" + MessagesManager.Message("ARENA_FORCEEND", sender).replace("%arena%", arenaName));
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
						rem.add(arenaName);
						Duel1v1Manager.getArenaClass(arenaName).forceEndNotGameAll();
					}
				}
			}
			if(arena.getGameKind().contains(GameKind.PARTYVSPARTY.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(PartyFightManager.isArena(arenaName)){
					if(PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame){
						// The party arena sends the message to its own players itself; null and
						// the placeholder pair are passed through so %arena% is replaced with the
						// arena name.
						PartyFightManager.getArenaClass(arenaName).sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", arenaName);
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						PartyFightManager.getArenaClass(arenaName).endGameAll();
					} else if (PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Challenged){
						// Every lookup here goes by arena name, so the timer's P1 and the
						// challenge's player are read before removeRequestTimer, removeChallenge
						// and removeFight drop those entries. The kit selector and in-game mark
						// are cleared first for the same reason.
						PartyFightManager.getRequestTimer(arenaName).getTimer().cancel();
						PartyFightManager.removeKitSelector(PartyFightManager.getChallenge(arenaName).getPlayer());
						
						GameManager.removePlayerInGame(PartyFightManager.getRequestTimer(arenaName).getP1());
						PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(arenaName));
						PartyFightManager.removeChallenge(PartyFightManager.getChallenge(arenaName));
						PartyFightManager.removeFight(PartyFightManager.getArenaClass(arenaName));
						rem.add(arenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if (PartyFightManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						
						// A party game in CountDown is handled entirely by the start timer's
						// cancelAll; this method only records the arena and notifies the sender.
						PartyFightManager.getStartTimer(arenaName).cancelAll();
						rem.add(arenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
				}
			}
			// Battle1v1, 2v2 and 3v3 arenas share one manager and one teardown, regardless of team
			// size.
			if(arena.getGameKind().contains(GameKind.BATTLE1V1.toString()) || arena.getGameKind().contains(GameKind.BATTLE2V2.toString()) ||
					arena.getGameKind().contains(GameKind.BATTLE3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(BattleManager.isArenaBattle(arenaName)){
					// Ingame and Ending end the game and cancel spectating, CountDown cancels the
					// countdown, and Queue cancels the queue. Any other status is left untouched
					// and not added to rem.
					if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).endGameAll();
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelCountDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelQueueDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
					
				}
			}
			// Bot duels mirror the battle handling status for status, but go through
			// DuelBotManager.
			if(arena.getGameKind().contains(GameKind.DUELBOT1V1.toString()) || arena.getGameKind().contains(GameKind.DUELBOT2V2.toString()) ||
					arena.getGameKind().contains(GameKind.DUELBOT3V3.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(DuelBotManager.isArena(arenaName)){
					if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).endGameAll();
					} else if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).cancelCountDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(DuelBotManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						DuelBotManager.getArenaClass(arenaName).cancelQueueDownAll();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
					
				}
			}
			
			if(arena.getGameKind().contains(GameKind.FFA.toString()) || arena.getGameKind().contains(GameKind.GLOBAL.toString())){
				if(BattleManager.isArenaFFA(arenaName)){
					// FFA games are found with BattleManager.isArenaFFA and torn down with the FFA
					// variants of the end and cancel methods, though the status lookup uses the
					// same getArenaClass as battles.
					if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ingame || BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Ending){
						SpectateManager.spectateGameCancel(arenaName);
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).endGameAllFFA();
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.CountDown){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelCountDownAllFFA();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					} else if(BattleManager.getArenaClass(arenaName).getGameStatus() == GameStatus.Queue){
						rem.add(arenaName);
						BattleManager.getArenaClass(arenaName).cancelQueueDownAllFFA();
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPARENA", sender).replace("%arena%", arenaName));
					}
				}
			}
		}
		// When nothing was stopped, the method returns silently and the sender gets no summary
		// message.
		if(rem.size() == 0)return;
		for(String arenaName : rem){
			// The used flag is cleared only for arenas still marked used, so repeated names in rem
			// do no extra work.
			if(ArenaManager.isMapUsed(arenaName)){
				ArenaManager.setUsed(arenaName, false);
			}
		}
		rem.clear();
		// The summary is sent only after every stopped arena has been released.
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_PLAYER_STOPALLARENA", sender));
	}
}
