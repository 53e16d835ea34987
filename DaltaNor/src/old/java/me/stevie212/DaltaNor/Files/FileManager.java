/*
 * Keeps the plugin's YAML data in two forms: shared files loaded into static FileConfiguration
 * fields when the class initialises, and one file per arena under the Arenas folder. The per-arena
 * methods reload that file from disk, edit it and save it on every call. The constructor fills the
 * shared files with defaults and writes them out, and later calls read and change those same
 * static objects. Most arena paths go through arenaFile, which keeps names inside the Arenas
 * folder. Spawn points are stored as world name, x, y, z, yaw and pitch under a key built from the
 * lowercased arena name plus First, Second or Spectate. Game status comes from GameManager.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Static home for every YAML file the plugin reads or writes. All fields load when the class is
 * first touched, so DaltaNor.instance must already be set by then.
 */
public class FileManager {

	/**
	 * Runs the default-filling steps in order. The static fields are already loaded before this
	 * body runs, so each step only adds keys missing from what was read. saveDefaultConfig comes
	 * last and, per Bukkit, writes config.yml only when it does not exist yet, while cfg already
	 * holds whatever was on disk when the class loaded.
	 */
	public FileManager() {
		FileManager.Permissions();
		FileManager.SpectateManager();
		FileManager.Arena();
		FileManager.Status();
		FileManager.saveArenas();
		DaltaNor.instance.saveDefaultConfig();
	}

	/**
	 * This is a separate object from the plugin's own getConfig(). addArena and removeArena write
	 * through cfg and then call reloadConfig so that the plugin's copy reads the same file.
	 */
	public static File fileCon = new File(DaltaNor.instance.getDataFolder(), "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(fileCon);

	public static File filePerm = new File(DaltaNor.instance.getDataFolder(), "Permissions.yml");
	public static FileConfiguration Perm = YamlConfiguration.loadConfiguration(filePerm);

	public static File fileSpawn = new File(DaltaNor.instance.getDataFolder() + File.separator + "Spawns", " ");
	public static FileConfiguration Spawns = YamlConfiguration.loadConfiguration(fileSpawn);
	
	public static File fileEnd = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", "EndSpawn.yml");
	public static FileConfiguration EndSpawn = YamlConfiguration.loadConfiguration(fileEnd);

	public static File fileArena = new File(DaltaNor.instance.getDataFolder(), "Arena.yml");
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);

	public static File Status1 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players");
	public static File fileStatus = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", " ");
	public static FileConfiguration Status = YamlConfiguration.loadConfiguration(fileStatus);

	public static File Arenas = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", " ");
	public static FileConfiguration Arenas1 = YamlConfiguration.loadConfiguration(Arenas);

	/**
	 * Folder holding one YAML file per arena; arenaFile and getMapString resolve names against it.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
	
	public static File SpectateManager = new File(DaltaNor.instance.getDataFolder(), "SpectateManager.yml");
	public static FileConfiguration Spectate = YamlConfiguration.loadConfiguration(SpectateManager);

	
	/**
	 * Writes the four permission nodes into Permissions.yml only where the keys are missing. A
	 * server owner can therefore change a node in the file, and the Permissions checks read the
	 * edited string.
	 */
	public static void Permissions() {
		String perm1 = "duel.edit";
		String perm2 = "duel.play";
		String perm3 = "duel.admin";
		String perm4 = "duel.spectate";

		Perm.options().copyDefaults(true);
		Perm.addDefault("DuelEdit", perm1);
		Perm.addDefault("DuelPlay", perm2);
		Perm.addDefault("DuelAdmin", perm3);
		Perm.addDefault("DuelSpectate", perm4);
		savePermissions();

	}

	public static void Arena() {
		int Start = 4;
		int Ingame = 120;
		int Req = 20;
		Arena.options().copyDefaults(true);
		Arena.addDefault("StartCountDown", Start);
		Arena.addDefault("IngameCountDown", Ingame);
		Arena.addDefault("RequestCountDown", Req);
		Arena.addDefault("DisableBlockBreak", true);
		Arena.addDefault("DisableBlockPlace", true);
		Arena.addDefault("DisableCommands", true);
		// EnableCommands runs after copyDefaults(true) has been set, which it also sets itself, so
		// its list default is written out along with the ones above.
		FileManager.EnableCommands();
		FileManager.saveArena();
	}
	
	public static void SpectateManager() {
		Spectate.options().copyDefaults(true);
		Spectate.addDefault("EnableFly", true);
		Spectate.addDefault("DisableBlockPlace", true);
		Spectate.addDefault("DisableBlockBreak", true);
		Spectate.addDefault("DisablePlayerPickup", true);
		Spectate.addDefault("DisablePlayerFallDamage", true);
		Spectate.addDefault("DisableCommands", true);
		FileManager.saveSpectate();
	}

	/**
	 * On IOException nothing is logged or thrown, so callers cannot tell whether the file was
	 * written. The same holds for every no-argument save method here.
	 */
	public static void saveArena() {
		try {
			Arena.save(FileManager.fileArena);
		} catch (IOException e) {

		}
	}

	public static void Spawns() {
		Spawns.options().copyDefaults(true);
		FileManager.saveSpawn();
	}

	public static void Status() {
		Status.options().copyDefaults(true);
		FileManager.saveStatus();
	}

	public static void saveStatus() {
		try {
			Status.save(fileStatus);
		} catch (IOException e) {

		}
	}

	public static void savePermissions() {
		try {
			Perm.save(filePerm);
		} catch (IOException e) {

		}
	}
	
	public static void saveSpectate() {
		try {
			Spectate.save(SpectateManager);
		} catch (IOException e) {

		}
	}

	public static void saveArenas() {
		try {
			Arenas1.save(Arenas);
		} catch (IOException e) {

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

	/**
	 * Builds Arenas/<name>.yml and rejects any name whose canonical path leaves that folder.
	 * Example: "../config" canonicalises to the data folder's config.yml, which lacks the Arenas
	 * prefix, so IllegalArgumentException is thrown, while "desert" passes. The trailing separator
	 * in base stops a sibling folder such as ArenasOld from matching the prefix. No caller in this
	 * class catches the exception, so it passes on to whoever called them.
	 */
	private static File arenaFile(String name) {
		File file = new File(Arenas2 + File.separator + name + ".yml");
		try {
			String base = Arenas2.getCanonicalPath() + File.separator;
			if (!file.getCanonicalPath().startsWith(base)) {
				throw new IllegalArgumentException("Invalid arena name: " + name);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Invalid arena name: " + name, e);
		}
		return file;
	}

	/**
	 * createNewFile leaves an existing file untouched and returns false, so calling this for an
	 * arena that already exists changes nothing. The file name keeps the name's case.
	 */
	public static void createArenas(String name) {
		File PlayerFile = arenaFile(name);
		try {
			PlayerFile.createNewFile();
		} catch (IOException e) {

		}

	}

	/**
	 * File.delete returns false when the file is absent; the result is not checked.
	 */
	public static void deleteArenas(String name) {
		File PlayerFile = arenaFile(name);
		PlayerFile.delete();
	}

	/**
	 * When the file has no EnableCommands key, getStringList gives an empty list and the saved
	 * default becomes [msg]. When the file already has a list, copyDefaults keeps the file's value
	 * on save, and the appended copy stays only in the defaults.
	 */
	public static void EnableCommands() {
		Arena.options().copyDefaults(true);
		List<String> list = Arena.getStringList("EnableCommands");
		list.add("msg");
		Arena.addDefault("EnableCommands", list);
		FileManager.saveArena();
	}

	public static void saveConfig() {
		try {
			cfg.save(fileCon);
		} catch (IOException e) {

		}
	}
	
	/**
	 * Reads what setEnd wrote. Yaw and pitch go through getString and parseFloat, so with no End
	 * spawn saved, parseFloat receives null and throws NullPointerException; SpawnEnd is the check
	 * to call first.
	 */
	public static Location getEnd() {
		World w = Bukkit.getWorld(EndSpawn.getString("End.w"));
		double x = EndSpawn.getDouble("End.x");
		double y = EndSpawn.getDouble("End.y");
		double z = EndSpawn.getDouble("End.z");
		float yaw = Float.parseFloat(EndSpawn.getString("End.yaw"));
		float pitch = Float.parseFloat(EndSpawn.getString("End.pitch"));

		return new Location(w, x, y, z, yaw, pitch);
	}
	
	/**
	 * Overwrites the single End spawn with the player's current position and saves EndSpawn.yml at
	 * once.
	 */
	public static void setEnd(Player p) {
		EndSpawn.set("End.w", p.getWorld().getName());
		EndSpawn.set("End.x", p.getLocation().getX());
		EndSpawn.set("End.y", p.getLocation().getY());
		EndSpawn.set("End.z", p.getLocation().getZ());
		EndSpawn.set("End.yaw", p.getLocation().getYaw());
		EndSpawn.set("End.pitch", p.getLocation().getPitch());
		FileManager.saveEndSpawn();
	}

	/**
	 * The name is lowercased before the path is built, so "Desert" writes Arenas/desert.yml under
	 * keys such as desertFirst.x. The file is loaded from disk first so that keys other than this
	 * spawn survive the save. An IOException is printed, not thrown.
	 */
	public static void setFirstLocation(Player p, String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set(name.toLowerCase() + "First" + ".w", p.getWorld().getName());
		playerData.set(name.toLowerCase() + "First" + ".x", p.getLocation().getX());
		playerData.set(name.toLowerCase() + "First" + ".y", p.getLocation().getY());
		playerData.set(name.toLowerCase() + "First" + ".z", p.getLocation().getZ());
		playerData.set(name.toLowerCase() + "First" + ".yaw", p.getLocation().getYaw());
		playerData.set(name.toLowerCase() + "First" + ".pitch", p.getLocation().getPitch());

		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same layout as setFirstLocation under the <name>Second section; both spawns live in the same
	 * arena file.
	 */
	public static void setSecondLocation(Player p, String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set(name.toLowerCase() + "Second" + ".w", p.getWorld().getName());
		playerData.set(name.toLowerCase() + "Second" + ".x", p.getLocation().getX());
		playerData.set(name.toLowerCase() + "Second" + ".y", p.getLocation().getY());
		playerData.set(name.toLowerCase() + "Second" + ".z", p.getLocation().getZ());
		playerData.set(name.toLowerCase() + "Second" + ".yaw", p.getLocation().getYaw());
		playerData.set(name.toLowerCase() + "Second" + ".pitch", p.getLocation().getPitch());

		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the values setFirstLocation stored. If the section is missing, the doubles default to
	 * 0, but parseFloat on the null yaw throws NullPointerException, so SpawnFirst or FirstSpawn
	 * should be checked beforehand.
	 */
	public static Location getFirstLocation(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);

		World w = Bukkit.getWorld(playerData.getString(name + "First" + ".w"));
		double x = playerData.getDouble(name.toLowerCase() + "First" + ".x");
		double y = playerData.getDouble(name.toLowerCase() + "First" + ".y");
		double z = playerData.getDouble(name.toLowerCase() + "First" + ".z");
		float yaw = Float.parseFloat(playerData.getString(name.toLowerCase() + "First" + ".yaw"));
		float pitch = Float.parseFloat(playerData.getString(name.toLowerCase() + "First" + ".pitch"));
		return new Location(w, x, y, z, yaw, pitch);
	}

	public static Location getSecondLocation(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);

		World w = Bukkit.getWorld(playerData.getString(name.toLowerCase() + "Second" + ".w"));
		double x = playerData.getDouble(name.toLowerCase() + "Second" + ".x");
		double y = playerData.getDouble(name.toLowerCase() + "Second" + ".y");
		double z = playerData.getDouble(name.toLowerCase() + "Second" + ".z");
		float yaw = Float.parseFloat(playerData.getString(name.toLowerCase() + "Second" + ".yaw"));
		float pitch = Float.parseFloat(playerData.getString(name.toLowerCase() + "Second" + ".pitch"));
		return new Location(w, x, y, z, yaw, pitch);
	}

	/**
	 * Third spawn of an arena, stored as <name>Spectate in the same file; SpectateSpawn and
	 * SpectateSpawnNoExist test for it.
	 */
	public static void setSpectateLocation(Player p, String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set(name.toLowerCase() + "Spectate" + ".w", p.getWorld().getName());
		playerData.set(name.toLowerCase() + "Spectate" + ".x", p.getLocation().getX());
		playerData.set(name.toLowerCase() + "Spectate" + ".y", p.getLocation().getY());
		playerData.set(name.toLowerCase() + "Spectate" + ".z", p.getLocation().getZ());
		playerData.set(name.toLowerCase() + "Spectate" + ".yaw", p.getLocation().getYaw());
		playerData.set(name.toLowerCase() + "Spectate" + ".pitch", p.getLocation().getPitch());

		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static Location getSpectateLocation(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);

		World w = Bukkit.getWorld(playerData.getString(name.toLowerCase() + "Spectate" + ".w"));
		double x = playerData.getDouble(name.toLowerCase() + "Spectate" + ".x");
		double y = playerData.getDouble(name.toLowerCase() + "Spectate" + ".y");
		double z = playerData.getDouble(name.toLowerCase() + "Spectate" + ".z");
		float yaw = Float.parseFloat(playerData.getString(name.toLowerCase() + "Spectate" + ".yaw"));
		float pitch = Float.parseFloat(playerData.getString(name.toLowerCase() + "Spectate" + ".pitch"));
		return new Location(w, x, y, z, yaw, pitch);
	}

	/**
	 * Appends the lowercased name to the Areans list in config.yml without checking for an
	 * existing entry, so adding the same arena twice stores it twice. Saving cfg and then calling
	 * reloadConfig keeps the plugin's own config object in step with the file.
	 */
	public static void addArena(String name) {
		List<String> list = cfg.getStringList("Areans");
		list.add(name.toLowerCase());
		cfg.set("Areans", list);
		FileManager.saveConfig();
		DaltaNor.instance.reloadConfig();
	}

	/**
	 * List.remove drops only the first matching entry, so a name listed twice stays listed once.
	 */
	public static void removeArena(String name) {
		List<String> list = cfg.getStringList("Areans");
		list.remove(name.toLowerCase());
		cfg.set("Areans", list);
		FileManager.saveConfig();
		DaltaNor.instance.reloadConfig();
	}

	public static void Arenas() {
		Arenas1.options().copyDefaults(true);
		FileManager.saveArenas();
	}

	/**
	 * Tests the name as given, not lowercased, while the spawn setters write to the lowercased
	 * file. On a case-sensitive file system, "Desert" and "desert" are different files.
	 */
	public static boolean isMapExisting(String name) {
		File PlayerFile = arenaFile(name);
		return PlayerFile.exists();
	}
	
	/**
	 * One End spawn is shared by all arenas; the result depends only on whether EndSpawn.yml has
	 * an End section.
	 */
	public static boolean SpawnEnd(String name) {
		return EndSpawn.isSet("End");
	}

	/**
	 * Uses the name's own case for the file but lowercases it for the key, whereas FirstSpawn
	 * lowercases both.
	 */
	public static boolean SpawnFirst(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return playerData.isSet(name.toLowerCase() + "First");
	}

	public static boolean SpawnSecond(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return playerData.isSet(name.toLowerCase() + "Second");
	}

	public static boolean isMapNotExisting(String name) {
		File PlayerFile = arenaFile(name);
		return !PlayerFile.exists();
	}

	/**
	 * Only forms the file name, without touching the disk or the folder check: "Desert" gives
	 * "Desert.yml".
	 */
	public static String getMapString(String name) {
		File PlayerFile = new File(Arenas2 + File.separator + name + ".yml");
		return PlayerFile.getName();
	}

	/**
	 * Fills an arena file with defaults; with copyDefaults(true), keys already in the file keep
	 * their values. Each reward list starts from what the file holds and gets two entries
	 * appended. For example, an empty WinnerCommands becomes two copies of eco give %player% 1000.
	 */
	public static void Create(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.options().copyDefaults(true);
		playerData.addDefault("Enabled", true);
		playerData.addDefault("EnableSpectate", true);
		List<String> list = playerData.getStringList("WinnerCommands");
		list.add("eco give %player% 1000");
		list.add("eco give %player% 1000");
		List<String> list2 = playerData.getStringList("LoserCommands");
		list2.add("eco give %player% 100");
		list2.add("eco give %player% 100");
		playerData.addDefault("WinnerCommands", list);
		playerData.addDefault("LooserCommands", list2);
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the name from the Areans list first, then deletes the file. removeArena lowercases
	 * the name while deleteArenas uses it as given.
	 */
	public static void Delete(String name) {
		removeArena(name);
		deleteArenas(name);

	}

	/**
	 * getBoolean yields false for a missing key, so a file without Enabled counts as disabled.
	 */
	public static boolean isDisable(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return !playerData.getBoolean("Enabled");

	}

	public static boolean isEnabled(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return playerData.getBoolean("Enabled");
	}

	/**
	 * Loads the whole file before setting one key, so the other keys are written back unchanged.
	 */
	public static void setEnabled(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set("Enabled", true);
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setDisabled(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set("Enabled", false);
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * As with Enabled, a missing EnableSpectate key reads as false and therefore as spectating
	 * disabled.
	 */
	public static boolean isDisableSpectate(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return !playerData.getBoolean("EnableSpectate");

	}

	public static boolean isEnabledSpectate(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return playerData.getBoolean("EnableSpectate");
	}

	public static void setEnabledSpectate(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set("EnableSpectate", true);
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setDisabledSpectate(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		playerData.set("EnableSpectate", false);
		try {
			playerData.save(PlayerFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Tests the lowercased section key in the file named with the name's own case.
	 */
	public static boolean SpectateSpawnNoExist(String name) {
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		return !playerData.isSet(name.toLowerCase() + "Spectate");
	}
	
	/**
	 * Any non-null string at "<name>First" counts as set. The name is lowercased first, as in the
	 * setter.
	 */
	public static boolean FirstSpawn(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		if (playerData.getString(name + "First") == null) {
		    return false;
		} else {
			return true;
		}
	}
	
	public static boolean SecondSpawn(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		if (playerData.getString(name + "Second") == null) {
		    return false;
		} else {
			return true;
		}
	}
	
	public static boolean SpectateSpawn(String name) {
		name = name.toLowerCase();
		File PlayerFile = arenaFile(name);
		FileConfiguration playerData = YamlConfiguration.loadConfiguration(PlayerFile);
		if (playerData.getString(name + "Spectate") == null) {
		    return false;
		} else {
			return true;
		}
	}

	/**
	 * In-game is checked before request, so an arena in both states reports InGame. Example: an
	 * arena where players A and B are fighting gives "InGame(A, B)".
	 */
	public static String Status(String name) {
		if (GameManager.isInGame(name)) {
			return "InGame(" + players(name) + ")";
		}
		if (GameManager.RequestKey(name)) {
			return "InRequest";
		}
		return "NotRunning";
	}

	/**
	 * This returns the players of the Battle entry for the named arena. With no such battle it
	 * returns the name itself.
	 */
	public static String players(String name) {
		// Keys match only by exact, case-sensitive equality with name. The entry must hold two
		// UUIDs of online players, since Bukkit.getPlayer returns null for an offline one and
		// getName would then throw NullPointerException.
		for (Iterator<String> i = GameManager.Battle.keySet().iterator(); i.hasNext();) {
			String s = i.next();
			if (!s.equals(name)) {
				continue;
			}

			UUID[] pa = GameManager.Battle.get(s);
			Player p1 = Bukkit.getPlayer(pa[0]);
			Player p2 = Bukkit.getPlayer(pa[1]);
			return p1.getName() + ", " + p2.getName();
		}
		return name;
	}

}
