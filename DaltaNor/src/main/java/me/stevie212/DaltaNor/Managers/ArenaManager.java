/*
 * Keeps a static, in-memory registry of Arena objects built from the per-arena YAML files in the
 * plugin's Arenas folder, along with two shared locations, the end spawn and the kit editor spawn,
 * that are read through FileManager. loadArenas and loadArenasStart clear the list and rebuild it,
 * and they also write default keys back to each file as they read it. updateArena re-reads one
 * file into an Arena that is already registered. addArena, deleteArena and the game-kind methods
 * change only the in-memory list and never touch disk. Every lookup matches arena names
 * case-insensitively and uses the first match, and many per-map queries use getArena's result
 * directly, so the map must already be registered.
 */
package me.stevie212.DaltaNor.Managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds only static state, so every caller shares the same arena list and spawn locations for the
 * life of the plugin.
 */
public class ArenaManager
{
  /**
   * The list is ordered by the file listing, then by later addArena calls. Because lookups stop at
   * the first case-insensitive name match, a second arena named "castle" after "Castle" is never
   * found.
   */
  private static ArrayList<Arena> arenalist = new ArrayList<>();
  /**
   * Stays null until setEndSpawn runs; both load methods call setEndSpawn after the arenas are
   * built.
   */
  private static Location end;
  private static Location kitEditor;
  public static int clone = 0;
  
  /**
   * Gives true only when a registered arena has this name and is flagged as used. An unknown name
   * gives false, so an unregistered map looks free.
   */
  public static boolean isMapUsed(String map)
  {
    for (Arena s : arenalist) {
      if ((s.getArena().equalsIgnoreCase(map)) && 
        (s.isUsed())) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Updates every arena with this name, not just the first one.
   */
  public static void setUsed(String map, boolean used)
  {
    for (Arena s : arenalist) {
      if (s.getArena().equalsIgnoreCase(map))
      {
        s.setUsed(used);
        // Releasing a temporary arena also drops it from the registry, so later lookups by that
        // name return null or false. Arenas loaded from files are never removed here because the
        // loaders mark them non-temporary.
        if ((s.isTemp()) && (!used)) {
          arenalist.remove(s);
          // stop iterating once the list has been modified
          return;
        }
      }
    }
  }
  
  /**
   * Converts the arena's stored kind strings to enum constants by upper-casing each one first, so
   * a stored "x" is looked up as valueOf("X"). A string that is not a constant name makes valueOf
   * throw IllegalArgumentException. An unknown map returns null rather than an empty list.
   */
  public static List<GameKind> GameKind(String map)
  {
    for (Arena s : arenalist) {
      if (s.getArena().equalsIgnoreCase(map)) {
        List<GameKind> gk = new ArrayList<>();
        for (String st : s.getGameKind()) {
          gk.add(GameKind.valueOf(st.toUpperCase()));
        }
        return gk;
      }
    }
    return null;
  }
  
  public static boolean kitEditorSpawnExist()
  {
    if (kitEditor == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Gives back the cached location itself, or null when none was loaded. Before returning, it
   * calls refreshChunk on the location's chunk if that chunk is not loaded.
   */
  public static Location getKitEditorSpawn()
  {
    if (ArenaManager.kitEditor != null)
    {
      // The right shift by 4 turns a block coordinate into a chunk coordinate and floors negative
      // values. Block 31 gives chunk 1, block -1 gives chunk -1, and block -17 gives chunk -2.
      int x = kitEditor.getBlockX() >> 4;
      int z = kitEditor.getBlockZ() >> 4;
      if (!kitEditor.getWorld().isChunkLoaded(x, z)) {
        kitEditor.getWorld().refreshChunk(x, z);
      }
    }
    return kitEditor;
  }
  
  /**
   * Replaces the cached value with whatever FileManager returns now, including null, which clears
   * any earlier spawn.
   */
  public static void setKitEditorSpawn()
  {
    kitEditor = FileManager.getKitEditor();
  }
  
  public static boolean endSpawnExist()
  {
    if (end == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Uses the same chunk handling as getKitEditorSpawn and returns null when no end spawn is
   * cached.
   */
  public static Location getEnd()
  {
    if (ArenaManager.end != null)
    {
      int x = end.getBlockX() >> 4;
      int z = end.getBlockZ() >> 4;
      if (!end.getWorld().isChunkLoaded(x, z)) {
        end.getWorld().refreshChunk(x, z);
      }
    }
    return end;
  }
  
  public static void setEndSpawn()
  {
    end = FileManager.getEnd();
  }
  
  /**
   * Returns the live list rather than a copy, so callers that add or remove entries change the
   * registry directly.
   */
  public static ArrayList<Arena> getArenas()
  {
    return arenalist;
  }
  
  /**
   * Returns the first arena whose name matches regardless of case, or null. Most per-map queries
   * below use this result directly.
   */
  public static Arena getArena(String map)
  {
    for (Arena s : arenalist) {
      if (s.getArena().equalsIgnoreCase(map)) {
        return s;
      }
    }
    return null;
  }

	/**
	 * Rebuilds the registry from disk. For each plain file it fills in default mode flags and
	 * saves, migrates the old single-kind key, builds an Arena if the file has a kind list, and
	 * finally reloads both shared spawns.
	 */
	public static void loadArenas()
	{
		// The list is cleared first so that a reload replaces the entries instead of appending to
		// them. Arena objects held elsewhere stop being reachable through lookups.
		arenalist.clear();
		File[] listOfFiles = new File(DaltaNor.instance.getDataFolder() + "/Arenas").listFiles();
		File[] files;
		int j = (files = listOfFiles).length;
		for (int i = 0; i < j; i++)
		{
			File txt = files[i];
			if (!txt.isDirectory())
			{
				FileConfiguration f = YamlConfiguration.loadConfiguration(txt);
				// The arena name is the file name with ".yml" removed, so "Castle.yml" becomes
				// "Castle". Every occurrence of ".yml" is removed, not just the suffix.
				String arena = txt.getName().replace(".yml", "");
				// Only the defaulting step skips the EndSpawn file. That file still goes through
				// the kind checks below and becomes an arena only if it has a GameKinds key.
				if (!arena.equalsIgnoreCase("EndSpawn"))
				{
					// Each of the nine mode flags that is missing is written as false, so after a
					// load every arena file lists all nine. The save below runs even when no key
					// was added.
					if (!f.contains("Sumo")) {
						f.set("Sumo", Boolean.valueOf(false));
					}
					if (!f.contains("Spleef")) {
						f.set("Spleef", Boolean.valueOf(false));
					}
					if (!f.contains("BedWars")) {
						f.set("BedWars", Boolean.valueOf(false));
					}
					if (!f.contains("SkyWars")) {
						f.set("SkyWars", Boolean.valueOf(false));
					}
					if (!f.contains("Koth")) {
						f.set("Koth", Boolean.valueOf(false));
					}
					if (!f.contains("Normal")) {
						f.set("Normal", Boolean.valueOf(false));
					}
					if (!f.contains("Build")) {
						f.set("Build", Boolean.valueOf(false));
					}
					if (!f.contains("Soup")) {
						f.set("Soup", Boolean.valueOf(false));
					}
					if (!f.contains("Combo")) {
						f.set("Combo", Boolean.valueOf(false));
					}
					// A failed save only prints the stack trace. Loading goes on with the
					// in-memory values, so the arena still registers.
					try
					{
						f.save(txt);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				List<String> gameKinds;
				List<String> gameKinds2;
				// Migrates the older single "GameKind" key. Its value is appended to the
				// "GameKinds" list, the old key is removed, and the file is saved. For example,
				// GameKind: duel with no list becomes GameKinds: [duel]. The upper-cased copy is
				// set only after the save, so it stays in memory.
				if (f.contains("GameKind"))
				{
					gameKinds = f.getStringList("GameKinds");
					gameKinds.add(f.getString("GameKind"));
					f.set("GameKinds", gameKinds);
					f.set("GameKind", null);
					try
					{
						f.save(txt);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					gameKinds2 = new ArrayList<String>();
				    for (String string : f.getStringList("GameKinds")) {
						gameKinds2.add(string.toUpperCase());
					}
					f.set("GameKinds", gameKinds2);
				}
				// Only files with a GameKinds list become arenas. The kinds are upper-cased so
				// they compare equal to the upper-cased values that addGameKind and removeGameKind
				// use.
				if (f.contains("GameKinds"))
				{
					 gameKinds2 = new ArrayList<String>();
				    for (String string : f.getStringList("GameKinds")) {
						gameKinds2.add(string.toUpperCase());
					}
					// The arena is skipped when its first spawn is stored but has no world, for
					// example when that world is not loaded. Arenas with no first spawn at all are
					// still registered.
					if ((FileManager.getFirstLocation(arena) == null) || (FileManager.getFirstLocation(arena).getWorld() != null))
					{
						Arena a = new Arena(f.getBoolean("Enabled"), f.getBoolean("EnableSpectate"), 
								gameKinds2, arena, FileManager.getLobbyLocation(arena), FileManager.getFirstLocation(arena), 
								FileManager.getSecondLocation(arena), FileManager.getThirdLocation(arena), 
								FileManager.getFourthLocation(arena), FileManager.getFifthLocation(arena), 
								FileManager.getSixthLocation(arena), FileManager.getSeventhLocation(arena), 
								FileManager.getEighthLocation(arena), FileManager.getNinthLocation(arena), 
								FileManager.getTenthLocation(arena), FileManager.getSpectateLocation(arena), false);
						// The mode flags are checked in a fixed priority: Sumo, SkyWars, Normal,
						// Build, Combo, Soup, BedWars, Spleef, Koth. The first true flag wins, so
						// a file with both Normal and BedWars true becomes NORMAL and its bed
						// locations are never read. With no flag true, the arena becomes OTHER.
						if (f.getBoolean("Sumo"))
						{
							a.setGetType(GameTypes.SUMO);
						}
						else if (f.getBoolean("SkyWars"))
						{
							a.setGetType(GameTypes.SKYWARS);
						}
						else if (f.getBoolean("Normal"))
						{
							a.setGetType(GameTypes.NORMAL);
						}
						else if (f.getBoolean("Build"))
						{
							a.setGetType(GameTypes.BUILD);
						}
						else if (f.getBoolean("Combo"))
						{
							a.setGetType(GameTypes.COMBO);
						}
						else if (f.getBoolean("Soup"))
						{
							a.setGetType(GameTypes.SOUP);
						}
						else if (f.getBoolean("BedWars"))
						{
							// Bed locations are read only for arenas that resolve to BEDWARS, and
							// corner locations only for KOTH.
							a.setSpawnOneBed(FileManager.getFirstLocationBed(arena));
							a.setSpawnTwoBed(FileManager.getSecondLocationBed(arena));
							a.setSpawnThreeBed(FileManager.getThirdLocationBed(arena));
							a.setSpawnFourBed(FileManager.getFourthLocationBed(arena));
							a.setSpawnFiveBed(FileManager.getFifthLocationBed(arena));
							a.setSpawnSixBed(FileManager.getSixthLocationBed(arena));
							a.setSpawnSevenBed(FileManager.getSeventhLocationBed(arena));
							a.setSpawnEigthBed(FileManager.getEighthLocationBed(arena));
							a.setSpawnNineBed(FileManager.getNinthLocationBed(arena));
							a.setSpawnTenBed(FileManager.getTenthLocationBed(arena));
							a.setGetType(GameTypes.BEDWARS);
						}
						else if (f.getBoolean("Spleef"))
						{
							a.setGetType(GameTypes.SPLEEF);
						}
						else if (f.getBoolean("Koth"))
						{
							a.setCorner1(FileManager.getFirstLocationCorner(arena));
							a.setCorner2(FileManager.getSecondLocationCorner(arena));
							a.setGetType(GameTypes.KOTH);
						}
						else
						{
							a.setGetType(GameTypes.OTHER);
						}
						// Arenas loaded from files are marked non-temporary, which is what keeps
						// setUsed from removing them when they are released.
						a.setV(FileManager.getVLocation(arena));
						a.setTemp(false);
						arenalist.add(a);
					}
				}
			}
		}
		setKitEditorSpawn();
		setEndSpawn();
	    
	}
	
	/**
	 * Refreshes an already registered arena in place from its file instead of rebuilding the list.
	 * It applies the same defaulting, migration and mode priority as loadArenas but skips the
	 * world check. The name must be registered, because the Arena is used directly further down.
	 */
	public static void updateArena(String arenaRaw)
	{
		Arena a = getArena(arenaRaw);
		// The file path uses the lower-cased name, so "Castle" reads castle.yml under
		// FileManager.Arenas2. The name passed to update and to the FileManager lookups comes from
		// that lower-cased file name.
		String arena = arenaRaw.toLowerCase();
			File txt = new File(FileManager.Arenas2 + File.separator + arena + ".yml");
            FileConfiguration f = YamlConfiguration.loadConfiguration(txt);
			String arena2 = txt.getName().replace(".yml", "");
			if (!arena2.equalsIgnoreCase("EndSpawn"))
			{
				if (!f.contains("Sumo")) {
					f.set("Sumo", Boolean.valueOf(false));
				}
				if (!f.contains("Spleef")) {
					f.set("Spleef", Boolean.valueOf(false));
				}
				if (!f.contains("BedWars")) {
					f.set("BedWars", Boolean.valueOf(false));
				}
				if (!f.contains("SkyWars")) {
					f.set("SkyWars", Boolean.valueOf(false));
				}
				if (!f.contains("Koth")) {
					f.set("Koth", Boolean.valueOf(false));
				}
				if (!f.contains("Normal")) {
					f.set("Normal", Boolean.valueOf(false));
				}
				if (!f.contains("Build")) {
					f.set("Build", Boolean.valueOf(false));
				}
				if (!f.contains("Soup")) {
					f.set("Soup", Boolean.valueOf(false));
				}
				if (!f.contains("Combo")) {
					f.set("Combo", Boolean.valueOf(false));
				}
				try
				{
					f.save(txt);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			List<String> gameKinds;
			List<String> gameKinds2;
			if (f.contains("GameKind"))
			{
				gameKinds = f.getStringList("GameKinds");
				gameKinds.add(f.getString("GameKind"));
				f.set("GameKinds", gameKinds);
				f.set("GameKind", null);
				try
				{
					f.save(txt);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				gameKinds2 = new ArrayList<String>();
			    for (String string : f.getStringList("GameKinds")) {
					gameKinds2.add(string.toUpperCase());
				}
				f.set("GameKinds", gameKinds2);
			}
			// Without a GameKinds key nothing below runs, and the Arena keeps all of its earlier
			// locations, kinds and type.
			if (f.contains("GameKinds"))
			{
				 gameKinds2 = new ArrayList<String>();
			    for (String string : f.getStringList("GameKinds")) {
					gameKinds2.add(string.toUpperCase());
				}
			    a.update(f.getBoolean("Enabled"), f.getBoolean("EnableSpectate"), 
						gameKinds2, arena2, FileManager.getLobbyLocation(arena2), FileManager.getFirstLocation(arena2), 
						FileManager.getSecondLocation(arena2), FileManager.getThirdLocation(arena2), 
						FileManager.getFourthLocation(arena2), FileManager.getFifthLocation(arena2), 
						FileManager.getSixthLocation(arena2), FileManager.getSeventhLocation(arena2), 
						FileManager.getEighthLocation(arena2), FileManager.getNinthLocation(arena2), 
						FileManager.getTenthLocation(arena2), FileManager.getSpectateLocation(arena2));
			    a.setV(FileManager.getVLocation(arena2));
				// The type is reassigned on every update, but bed and corner locations are set
				// only for BEDWARS and KOTH. An arena that changes to another type keeps the bed
				// or corner values it already had.
				if (f.getBoolean("Sumo"))
				{
					a.setGetType(GameTypes.SUMO);
				}
				else if (f.getBoolean("SkyWars"))
				{
					a.setGetType(GameTypes.SKYWARS);
				}
				else if (f.getBoolean("Normal"))
				{
					a.setGetType(GameTypes.NORMAL);
				}
				else if (f.getBoolean("Build"))
				{
					a.setGetType(GameTypes.BUILD);
				}
				else if (f.getBoolean("Combo"))
				{
					a.setGetType(GameTypes.COMBO);
				}
				else if (f.getBoolean("Soup"))
				{
					a.setGetType(GameTypes.SOUP);
				}
				else if (f.getBoolean("BedWars"))
				{
					a.setSpawnOneBed(FileManager.getFirstLocationBed(arena2));
					a.setSpawnTwoBed(FileManager.getSecondLocationBed(arena2));
					a.setSpawnThreeBed(FileManager.getThirdLocationBed(arena2));
					a.setSpawnFourBed(FileManager.getFourthLocationBed(arena2));
					a.setSpawnFiveBed(FileManager.getFifthLocationBed(arena2));
					a.setSpawnSixBed(FileManager.getSixthLocationBed(arena2));
					a.setSpawnSevenBed(FileManager.getSeventhLocationBed(arena2));
					a.setSpawnEigthBed(FileManager.getEighthLocationBed(arena2));
					a.setSpawnNineBed(FileManager.getNinthLocationBed(arena2));
					a.setSpawnTenBed(FileManager.getTenthLocationBed(arena2));
					a.setGetType(GameTypes.BEDWARS);
				}
				else if (f.getBoolean("Spleef"))
				{
					a.setGetType(GameTypes.SPLEEF);
				}
				else if (f.getBoolean("Koth"))
				{
					a.setCorner1(FileManager.getFirstLocationCorner(arena2));
					a.setCorner2(FileManager.getSecondLocationCorner(arena2));
					a.setGetType(GameTypes.KOTH);
				}
				else
				{
					a.setGetType(GameTypes.OTHER);
				}
			}
		}
	
	/**
	 * Performs the same rebuild as loadArenas, then logs how many arenas were registered. The V
	 * location and the non-temporary flag are set before the type here, which does not affect the
	 * result.
	 */
	public static void loadArenasStart()
	{
		arenalist.clear();
		File[] listOfFiles = new File(DaltaNor.instance.getDataFolder() + "/Arenas").listFiles();
		File[] files;
		int j = (files = listOfFiles).length;
		for (int i = 0; i < j; i++)
		{
			File txt = files[i];
			if (!txt.isDirectory())
			{
				FileConfiguration f = YamlConfiguration.loadConfiguration(txt);
				String arena = txt.getName().replace(".yml", "");
				if (!arena.equalsIgnoreCase("EndSpawn"))
				{
					if (!f.contains("Sumo")) {
						f.set("Sumo", Boolean.valueOf(false));
					}
					if (!f.contains("Spleef")) {
						f.set("Spleef", Boolean.valueOf(false));
					}
					if (!f.contains("BedWars")) {
						f.set("BedWars", Boolean.valueOf(false));
					}
					if (!f.contains("SkyWars")) {
						f.set("SkyWars", Boolean.valueOf(false));
					}
					if (!f.contains("Koth")) {
						f.set("Koth", Boolean.valueOf(false));
					}
					if (!f.contains("Normal")) {
						f.set("Normal", Boolean.valueOf(false));
					}
					if (!f.contains("Build")) {
						f.set("Build", Boolean.valueOf(false));
					}
					if (!f.contains("Soup")) {
						f.set("Soup", Boolean.valueOf(false));
					}
					if (!f.contains("Combo")) {
						f.set("Combo", Boolean.valueOf(false));
					}
					try
					{
						f.save(txt);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				List<String> gameKinds;
				List<String> gameKinds2;
				if (f.contains("GameKind"))
				{
					gameKinds = f.getStringList("GameKinds");
					gameKinds.add(f.getString("GameKind"));
					f.set("GameKinds", gameKinds);
					f.set("GameKind", null);
					try
					{
						f.save(txt);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					gameKinds2 = new ArrayList<String>();
				    for (String string : f.getStringList("GameKinds")) {
						gameKinds2.add(string.toUpperCase());
					}
					f.set("GameKinds", gameKinds2);
				}
				if (f.contains("GameKinds"))
				{
					 gameKinds2 = new ArrayList<String>();
				    for (String string : f.getStringList("GameKinds")) {
						gameKinds2.add(string.toUpperCase());
					}
					if ((FileManager.getFirstLocation(arena) == null) || (FileManager.getFirstLocation(arena).getWorld() != null))
					{
						Arena a = new Arena(f.getBoolean("Enabled"), f.getBoolean("EnableSpectate"), 
								gameKinds2, arena, FileManager.getLobbyLocation(arena), FileManager.getFirstLocation(arena), 
								FileManager.getSecondLocation(arena), FileManager.getThirdLocation(arena), 
								FileManager.getFourthLocation(arena), FileManager.getFifthLocation(arena), 
								FileManager.getSixthLocation(arena), FileManager.getSeventhLocation(arena), 
								FileManager.getEighthLocation(arena), FileManager.getNinthLocation(arena), 
								FileManager.getTenthLocation(arena), FileManager.getSpectateLocation(arena), false);
						a.setV(FileManager.getVLocation(arena));
						a.setTemp(false);
						if (f.getBoolean("Sumo"))
						{
							a.setGetType(GameTypes.SUMO);
						}
						else if (f.getBoolean("SkyWars"))
						{
							a.setGetType(GameTypes.SKYWARS);
						}
						else if (f.getBoolean("Normal"))
						{
							a.setGetType(GameTypes.NORMAL);
						}
						else if (f.getBoolean("Build"))
						{
							a.setGetType(GameTypes.BUILD);
						}
						else if (f.getBoolean("Combo"))
						{
							a.setGetType(GameTypes.COMBO);
						}
						else if (f.getBoolean("Soup"))
						{
							a.setGetType(GameTypes.SOUP);
						}
						else if (f.getBoolean("BedWars"))
						{
							a.setSpawnOneBed(FileManager.getFirstLocationBed(arena));
							a.setSpawnTwoBed(FileManager.getSecondLocationBed(arena));
							a.setSpawnThreeBed(FileManager.getThirdLocationBed(arena));
							a.setSpawnFourBed(FileManager.getFourthLocationBed(arena));
							a.setSpawnFiveBed(FileManager.getFifthLocationBed(arena));
							a.setSpawnSixBed(FileManager.getSixthLocationBed(arena));
							a.setSpawnSevenBed(FileManager.getSeventhLocationBed(arena));
							a.setSpawnEigthBed(FileManager.getEighthLocationBed(arena));
							a.setSpawnNineBed(FileManager.getNinthLocationBed(arena));
							a.setSpawnTenBed(FileManager.getTenthLocationBed(arena));
							a.setGetType(GameTypes.BEDWARS);
						}
						else if (f.getBoolean("Spleef"))
						{
							a.setGetType(GameTypes.SPLEEF);
						}
						else if (f.getBoolean("Koth"))
						{
							a.setCorner1(FileManager.getFirstLocationCorner(arena));
							a.setCorner2(FileManager.getSecondLocationCorner(arena));
							a.setGetType(GameTypes.KOTH);
						}
						else
						{
							a.setGetType(GameTypes.OTHER);
						}
						arenalist.add(a);
					}
				}
			}
		}
		setEndSpawn();
		setKitEditorSpawn();
		// The count covers only files that had a GameKinds list and passed the world check, not
		// every file in the folder.
		DaltaNor.instance.getLogger().info(arenalist.size() + " arenas loaded");
	}
	  
	/**
	 * Registers a new enabled arena with spectating on, no locations, and a single upper-cased
	 * kind. It exists in memory only, and no check is made for an existing arena with the same
	 * name.
	 */
	public static void addArena(String map, String GameKind, boolean isNormal, boolean isCombo, boolean isBuild, boolean isSoup, boolean isSumo, boolean isSpleef, boolean isSkyWars, boolean isBedWars, boolean isKoth)
	{
		String map2 = map;
    List<String> list = new ArrayList<>();
    list.add(GameKind.toUpperCase());
		Arena a = new Arena(true, true, list, map2, null, null, null, null, null, null, null, null, null, null, null, null, false);
		// The priority order here differs from the loaders: Normal, Build, Combo, Soup, Sumo,
		// Spleef, SkyWars, BedWars, Koth. With both isSumo and isNormal true, this gives NORMAL,
		// and no bed or corner locations are set even for BEDWARS or KOTH.
		if (isNormal)
		{
		    a.setGetType(GameTypes.NORMAL);
		}
		else if (isBuild)
		{
			a.setGetType(GameTypes.BUILD);
		}
		else if (isCombo)
		{
			a.setGetType(GameTypes.COMBO);
		}
		else if (isSoup)
		{
			a.setGetType(GameTypes.SOUP);
		}
		else if (isSumo)
		{
		    a.setGetType(GameTypes.SUMO);
		}
		else if (isSpleef)
		{
			a.setGetType(GameTypes.SPLEEF);
		}
		else if (isSkyWars)
		{
			a.setGetType(GameTypes.SKYWARS);
		}
		else if (isBedWars)
		{
			a.setGetType(GameTypes.BEDWARS);
		}
		else if (isKoth)
		{
			a.setGetType(GameTypes.KOTH);
		}
		else
		{
			a.setGetType(GameTypes.OTHER);
		}
		arenalist.add(a);
	}
  
  /**
   * Adds the upper-cased kind to every arena with this name, matching the upper-cased values the
   * loaders store. An unknown map changes nothing, and nothing is saved to disk.
   */
  public static void addGameKind(String map, String gameKind)
  {
    for (Arena s : arenalist) {
      if (map.equalsIgnoreCase(s.getArena())) {
	      s.getGameKind().add(gameKind.toUpperCase());
      }
    }
  }
  
  /**
   * Upper-cases the kind before removing it, so a kind given as "duel" removes a stored "DUEL".
   */
  public static void removeGameKind(String map, String gameKind)
  {
    for (Arena s : arenalist) {
      if (map.equalsIgnoreCase(s.getArena())) {
        s.getGameKind().remove(gameKind.toUpperCase());
      }
    }
  }
  
  /**
   * Removes only the first arena with this name, and only from memory. For an unknown name,
   * getArena returns null and ArrayList.remove(null) leaves the list unchanged.
   */
  public static void deleteArena(String map)
  {
    Arena a = getArena(map);
    arenalist.remove(a);
  }
  
  public static boolean isMapExisting(String map)
  {
    for (Arena s : arenalist) {
      if (s.getArena().equalsIgnoreCase(map)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Ignores the map argument and gives the same answer as endSpawnExist.
   */
  public static boolean SpawnEnd(String map)
  {
    if (end == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Ignores the map argument and gives the same answer as kitEditorSpawnExist.
   */
  public static boolean SpawnKitEditor(String map)
  {
    if (kitEditor == null) {
      return false;
    }
    return true;
  }
  
  /**
   * This check and the nine similar ones below require a registered map. For an unknown name,
   * getArena returns null and the call throws NullPointerException.
   */
  public static boolean SpawnFirst(String map)
  {
    if (getArena(map).getSpawnOne() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnSecond(String map)
  {
    if (getArena(map).getSpawnTwo() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnThird(String map)
  {
    if (getArena(map).getSpawnThree() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnFourth(String map)
  {
    if (getArena(map).getSpawnFour() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnFifth(String map)
  {
    if (getArena(map).getSpawnFive() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnSixth(String map)
  {
    if (getArena(map).getSpawnSix() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnSeventh(String map)
  {
    if (getArena(map).getSpawnSeven() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnEighth(String map)
  {
    if (getArena(map).getSpawnEigth() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnNinth(String map)
  {
    if (getArena(map).getSpawnNine() == null) {
      return false;
    }
    return true;
  }
  
  public static boolean SpawnTenth(String map)
  {
    if (getArena(map).getSpawnTen() == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Reports whether the arena has a lobby location, with the same requirement that the map is
   * registered.
   */
  public static boolean LobbyExists(String map)
  {
    if (getArena(map).getLobby() == null) {
      return false;
    }
    return true;
  }
  
  /**
   * Gives the exact negation of isMapExisting and returns true for an unknown name.
   */
  public static boolean isMapNotExisting(String map)
  {
    for (Arena s : arenalist) {
      if (s.getArena().equalsIgnoreCase(map)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Returns its argument unchanged.
   */
  public static String getMapString(String map)
  {
    return map;
  }
  
  /**
   * Requires a registered map and gives the negation of isEnabled.
   */
  public static boolean isDisable(String map)
  {
    return getArena(map).isEnabled() == false;
  }
  
  public static boolean isEnabled(String map)
  {
    return getArena(map).isEnabled();
  }
  
  public static boolean isDisableSpectate(String map)
  {
    return !getArena(map).isSpectateEnabled();
  }
  
  /**
   * Returns a new upper-cased copy of the arena's kinds, so changing the result does not change
   * the arena. When the arena has no kind list, it returns the single default "Duel1v1" as
   * written, without upper-casing it.
   */
  public static List<String> getGameKind(String map)
  {
    Arena a = getArena(map);
	if (a.getGameKind() == null)
	{
		List<String> gk = new ArrayList<String>();
		gk.add("Duel1v1");
		return gk;
	}
    List<String> gk = new ArrayList<String>();
    for (String st : a.getGameKind()) {
    	gk.add(st.toUpperCase());
	}
    return gk;
  }
  
  public static boolean isEnabledSpectate(String map)
  {
    return getArena(map).isSpectateEnabled();
  }
  
  /**
   * Gives the inverse of SpectateSpawn and also requires a registered map.
   */
  public static boolean SpectateSpawnNoExist(String map)
  {
    if (getArena(map).getSpawnSpectate() == null) {
      return true;
    }
    return false;
  }
  
  /**
   * Gives the same result as SpawnFirst. The other numbered spawn checks below mirror their Spawn
   * counterparts in the same way.
   */
  public static boolean FirstSpawn(String map)
  {
    if (getArena(map).getSpawnOne() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean SecondSpawn(String map)
  {
    if (getArena(map).getSpawnTwo() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean ThirdSpawn(String map)
  {
    if (getArena(map).getSpawnThree() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean FourthSpawn(String map)
  {
    if (getArena(map).getSpawnFour() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean FifthSpawn(String map)
  {
    if (getArena(map).getSpawnFive() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean SixthSpawn(String map)
  {
    if (getArena(map).getSpawnSix() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean SeventhSpawn(String map)
  {
    if (getArena(map).getSpawnSeven() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean EighthSpawn(String map)
  {
    if (getArena(map).getSpawnEigth() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean NinthSpawn(String map)
  {
    if (getArena(map).getSpawnNine() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean TenthSpawn(String map)
  {
    if (getArena(map).getSpawnTen() != null) {
      return true;
    }
    return false;
  }
  
  public static boolean SpectateSpawn(String map)
  {
    if (getArena(map).getSpawnSpectate() != null) {
      return true;
    }
    return false;
  }
  
  /**
   * An unknown map gives true. For an arena of type OTHER, it gives true only for BEDWARS,
   * SKYWARS, SPLEEF or SUMO, so an OTHER arena asked about NORMAL or KOTH gives false. For any
   * other arena, it gives false only on an exact match: a SUMO arena gives false for SUMO and true
   * for KOTH.
   */
  public static boolean isNotType(String map, GameTypes type)
  {
    for (Arena a : getArenas()) {
      if (a.getArena().equalsIgnoreCase(map))
      {
        if (a.getGetType() == GameTypes.OTHER)
        {
        if ((type == GameTypes.BEDWARS) || (type == GameTypes.SKYWARS) || (type == GameTypes.SPLEEF) || 
          (type == GameTypes.SUMO) || (type == GameTypes.SUMO)) {
          return true;
        }
          return false;
        }
        if (a.getGetType() == type) {
          return false;
        }
        return true;
      }
    }
    return true;
  }
  
  /**
   * Returns true only on an exact type match, and false for an unknown map. Because of the OTHER
   * case in isNotType, the two are not negations: an OTHER arena gives false for NORMAL from both
   * methods.
   */
  public static boolean isType(String map, GameTypes type)
  {
    for (Arena a : getArenas()) {
      if (a.getArena().equalsIgnoreCase(map))
      {
        if (a.getGetType() == type) {
          return true;
        }
        return false;
      }
    }
    return false;
  }
  
  /**
   * Gives the exact negation of isTypeOther, including true for an unknown map.
   */
  public static boolean isNotTypeOther(String map)
  {
    for (Arena a : getArenas()) {
      if (a.getArena().equalsIgnoreCase(map))
      {
        if (a.getGetType() == GameTypes.OTHER) {
          return false;
        }
        return true;
      }
    }
    return true;
  }
  
  /**
   * Gives true only when a registered arena with this name has type OTHER.
   */
  public static boolean isTypeOther(String map)
  {
    for (Arena a : getArenas()) {
      if (a.getArena().equalsIgnoreCase(map))
      {
        if (a.getGetType() == GameTypes.OTHER) {
          return true;
        }
        return false;
      }
    }
    return false;
  }
}
