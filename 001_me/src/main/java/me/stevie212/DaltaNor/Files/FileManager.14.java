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
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager {

	/**
	 * Built once, when the class is first used, from DaltaNor.instance, so that instance must
	 * already be assigned before any method here runs or class initialization fails.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");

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

}
