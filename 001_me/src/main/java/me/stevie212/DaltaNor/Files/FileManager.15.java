/*
 * Stores named spawn points and two corner points for each arena as YAML, with one file per arena
 * under the plugin's Arenas folder. Each setter loads that arena's file, writes a position under a
 * key prefix made of the lowercased arena name plus a slot word, and saves the whole file back.
 * Each getter reloads the same file, rebuilds a Location from those keys, and returns null when
 * reading fails. Per-arena data is never cached, so every get and set goes to disk and reads the
 * last saved state.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * All members are static, so callers use the class without an instance and share the two static
 * fields below.
 */
public class FileManager {

	/**
	 * Loaded once when the class initializes, from FileManager.fileArena. The per-arena methods
	 * below work on their own files and never touch it.
	 */
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(FileManager.fileArena);
	/**
	 * Directory that holds one <name>.yml per arena. It is built at class load from
	 * DaltaNor.instance, so that instance must be set before FileManager is first used, or class
	 * initialization fails.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");

	/**
	 * Reads the keys "<lowercased name>Fifth.w/x/y/z/yaw/pitch". For example, "Pit" reads
	 * "pitFifth.x" from Arenas/Pit.yml.
	 */
	public static Location getFifthLocation(String arena) {
		try {
			// The file name keeps the arena string as given, while the keys use its lowercased
			// form. The setters lowercase both, so callers must pass the lowercase name to reach
			// the file a setter wrote.
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			// Bukkit.getWorld returns null for a world that is not loaded. In that case the
			// Location is built with a null world instead of failing.
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Fifth.w"));
			// A missing x, y or z reads as 0.0. Yaw and pitch are read back as strings and parsed,
			// so a missing yaw or pitch makes parseFloat throw, and control goes to the catch
			// below.
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Fifth.x"), arenaNa.getDouble(arena.toLowerCase() + "Fifth.y"), arenaNa.getDouble(arena.toLowerCase() + "Fifth.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Fifth.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Fifth.pitch")));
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
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		// Loading the file first keeps the other slots it already holds. If the file does not
		// exist yet, this gives an empty configuration, and the save below writes the file.
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "Sixth.w", p.getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "Sixth.x", p.getLocation().getX());
		arenaNa.set(arena.toLowerCase() + "Sixth.y", p.getLocation().getY());
		arenaNa.set(arena.toLowerCase() + "Sixth.z", p.getLocation().getZ());
		arenaNa.set(arena.toLowerCase() + "Sixth.yaw", p.getLocation().getYaw());
		arenaNa.set(arena.toLowerCase() + "Sixth.pitch", p.getLocation().getPitch());
		// A failed save is only printed. The method still returns normally, and the caller is not
		// told that the position was not stored.
		try {
			arenaNa.save(arenaNa2);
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
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Sixth.w"));
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Sixth.x"), arenaNa.getDouble(arena.toLowerCase() + "Sixth.y"), arenaNa.getDouble(arena.toLowerCase() + "Sixth.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Sixth.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Sixth.pitch")));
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
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "Seventh.w", p.getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "Seventh.x", p.getLocation().getX());
		arenaNa.set(arena.toLowerCase() + "Seventh.y", p.getLocation().getY());
		arenaNa.set(arena.toLowerCase() + "Seventh.z", p.getLocation().getZ());
		arenaNa.set(arena.toLowerCase() + "Seventh.yaw", p.getLocation().getYaw());
		arenaNa.set(arena.toLowerCase() + "Seventh.pitch", p.getLocation().getPitch());
		try {
			arenaNa.save(arenaNa2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Seventh" slot that setSeventhLocation writes, and returns null on failure.
	 */
	public static Location getSeventhLocation(String arena) {
		try {
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Seventh.w"));
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Seventh.x"), arenaNa.getDouble(arena.toLowerCase() + "Seventh.y"), arenaNa.getDouble(arena.toLowerCase() + "Seventh.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Seventh.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Seventh.pitch")));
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
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		// The key word "Eigth" is used here and in getEighthLocation. Both must change together,
		// or existing files stop matching.
		arenaNa.set(arena.toLowerCase() + "Eigth.w", p.getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "Eigth.x", p.getLocation().getX());
		arenaNa.set(arena.toLowerCase() + "Eigth.y", p.getLocation().getY());
		arenaNa.set(arena.toLowerCase() + "Eigth.z", p.getLocation().getZ());
		arenaNa.set(arena.toLowerCase() + "Eigth.yaw", p.getLocation().getYaw());
		arenaNa.set(arena.toLowerCase() + "Eigth.pitch", p.getLocation().getPitch());
		try {
			arenaNa.save(arenaNa2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Eigth" keys that setEighthLocation writes, and returns null on failure.
	 */
	public static Location getEighthLocation(String arena) {
		try {
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Eigth.w"));
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Eigth.x"), arenaNa.getDouble(arena.toLowerCase() + "Eigth.y"), arenaNa.getDouble(arena.toLowerCase() + "Eigth.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Eigth.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Eigth.pitch")));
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
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "Ninth.w", p.getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "Ninth.x", p.getLocation().getX());
		arenaNa.set(arena.toLowerCase() + "Ninth.y", p.getLocation().getY());
		arenaNa.set(arena.toLowerCase() + "Ninth.z", p.getLocation().getZ());
		arenaNa.set(arena.toLowerCase() + "Ninth.yaw", p.getLocation().getYaw());
		arenaNa.set(arena.toLowerCase() + "Ninth.pitch", p.getLocation().getPitch());
		try {
			arenaNa.save(arenaNa2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Ninth" slot that setNinthLocation writes, and returns null on failure.
	 */
	public static Location getNinthLocation(String arena) {
		try {
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Ninth.w"));
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Ninth.x"), arenaNa.getDouble(arena.toLowerCase() + "Ninth.y"), arenaNa.getDouble(arena.toLowerCase() + "Ninth.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Ninth.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Ninth.pitch")));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the "Tenth" slot from the player's position and facing.
	 */
	public static void setTenthLocation(Player p, String arena) {
		arena = arena.toLowerCase();
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "Tenth.w", p.getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "Tenth.x", p.getLocation().getX());
		arenaNa.set(arena.toLowerCase() + "Tenth.y", p.getLocation().getY());
		arenaNa.set(arena.toLowerCase() + "Tenth.z", p.getLocation().getZ());
		arenaNa.set(arena.toLowerCase() + "Tenth.yaw", p.getLocation().getYaw());
		arenaNa.set(arena.toLowerCase() + "Tenth.pitch", p.getLocation().getPitch());
		try {
			arenaNa.save(arenaNa2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the "Tenth" slot that setTenthLocation writes, and returns null on failure.
	 */
	public static Location getTenthLocation(String arena) {
		try {
			File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
			FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
			World world = Bukkit.getWorld(arenaNa.getString(arena.toLowerCase() + "Tenth.w"));
			return new Location(world,
					arenaNa.getDouble(arena.toLowerCase() + "Tenth.x"), arenaNa.getDouble(arena.toLowerCase() + "Tenth.y"), arenaNa.getDouble(arena.toLowerCase() + "Tenth.z"),
					Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Tenth.yaw")), Float.parseFloat(arenaNa.getString(arena.toLowerCase() + "Tenth.pitch")));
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
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "FirstCorner.w", arenas.getCorner1().getWorld().getName());
		// block coordinates are stored as doubles
		arenaNa.set(arena.toLowerCase() + "FirstCorner.x", (double) arenas.getCorner1().getBlockX());
		// getBlockY floors to the block, so a y of 64.9 is stored as 64.0. The x line above floors
		// the same way, so an x of -0.3 becomes -1.0.
		arenaNa.set(arena.toLowerCase() + "FirstCorner.y", (double) arenas.getCorner1().getBlockY());
		arenaNa.set(arena.toLowerCase() + "FirstCorner.z", arenas.getCorner1().getZ());
		arenaNa.set(arena.toLowerCase() + "FirstCorner.yaw", arenas.getCorner1().getYaw());
		arenaNa.set(arena.toLowerCase() + "FirstCorner.pitch", arenas.getCorner1().getPitch());
		try {
			arenaNa.save(arenaNa2);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same steps as setFirstLocationCorner, but it uses getCorner2() and the "SecondCorner" keys.
	 */
	public static void setSecondLocationCorner(Player p, String arena, Arena arenas) {
		arena = arena.toLowerCase();
		File arenaNa2 = new File(Arenas2 + File.separator + arena + ".yml");
		FileConfiguration arenaNa = YamlConfiguration.loadConfiguration(arenaNa2);
		arenaNa.set(arena.toLowerCase() + "SecondCorner.w", arenas.getCorner2().getWorld().getName());
		arenaNa.set(arena.toLowerCase() + "SecondCorner.x", (double) arenas.getCorner2().getBlockX());
		arenaNa.set(arena.toLowerCase() + "SecondCorner.y", (double) arenas.getCorner2().getBlockY());
		arenaNa.set(arena.toLowerCase() + "SecondCorner.z", arenas.getCorner2().getZ());
		arenaNa.set(arena.toLowerCase() + "SecondCorner.yaw", arenas.getCorner2().getYaw());
		arenaNa.set(arena.toLowerCase() + "SecondCorner.pitch", arenas.getCorner2().getPitch());
		try {
			arenaNa.save(arenaNa2);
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

}
