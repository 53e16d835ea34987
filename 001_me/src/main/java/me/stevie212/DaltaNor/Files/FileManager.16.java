/*
 * Persists up to eight numbered bed locations per arena, each arena in its own YAML file under the
 * plugin's "Arenas" data folder. Every setter takes the matching spawn location from an Arena
 * object, reloads that arena's file, writes world name, block coordinates, yaw and pitch under
 * keys prefixed by the lowercased arena name plus a slot label, and saves. Each getter reloads the
 * same file, reads those keys back into a Bukkit Location, and returns null if any step throws.
 * The methods share no state beyond the static Arenas2 folder, and a getter only finds data after
 * the matching setter has saved it.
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

public class FileManager {
	/**
	 * Static configuration loaded once, when the class is first initialized; none of the methods
	 * in this class read or write it.
	 */
	public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(FileManager.fileArena);
	/**
	 * Built during class initialization from DaltaNor.instance, so the plugin instance must already
	 * be assigned before any FileManager member is touched, or class initialization fails.
	 */
	public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
	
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
			Location loc = new Location(world,x,y,z,yaw,pitch);
			return loc;
			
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
            Location loc = new Location(world,x,y,z,yaw,pitch);
            return loc;
            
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
			Location loc = new Location(world,x,y,z,yaw,pitch);
			return loc;
			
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
            Location loc = new Location(world,x,y,z,yaw,pitch);
            return loc;
            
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
            Location loc = new Location(world,x,y,z,yaw,pitch);
            return loc;
            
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
            Location loc = new Location(world,x,y,z,yaw,pitch);
            return loc;
            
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
        bhc.set(arenaName.toLowerCase() + "SeventhBed.w", arena.getSpawnSixBed().getWorld().getName());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.x", arena.getSpawnSixBed().getBlockX());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.y", arena.getSpawnSixBed().getBlockY());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.z", arena.getSpawnSixBed().getBlockZ());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.yaw", arena.getSpawnSixBed().getYaw());
        bhc.set(arenaName.toLowerCase() + "SeventhBed.pitch", arena.getSpawnSixBed().getPitch());
        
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
            Location loc = new Location(world,x,y,z,yaw,pitch);
            return loc;
            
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
    
}
