/*
 * Keeps each player's YAML file under the plugin's Players folder in step with the in-memory
 * PlayersSettings list in PlayersDataManager. loadPlayerFile is the one path from disk to memory.
 * It creates the file if needed, copies the hide flags into the player's settings and rebuilds
 * their kit editor map from the kits section. Each writer (the hide toggles, kit add and kit
 * delete) loads the file fresh, changes one path, saves with savePlayerFile and then calls
 * loadPlayerFile with create false, so memory is rebuilt from what was just saved. Errors are
 * printed rather than thrown.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PlayersSettings;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayersFileManager
{
    
    /**
     * Rebuilds the whole settings list. Clearing first drops players who went offline, and create
     * true adds a fresh PlayersSettings for each online player before their file is read.
     */
    public static void loadAllPlayerFile()
    {
        PlayersDataManager.playersSettings.clear();
        for (Player ps : Bukkit.getOnlinePlayers()) {
            loadPlayerFile(true, ps.getUniqueId());
        }
    }
    /**
     * With create true a new settings entry is added up front; with false, an entry is added only
     * if none exists for the uuid. The outer catch prints any exception, so a failure midway
     * leaves the settings partly updated.
     */
    public static void loadPlayerFile(boolean create, UUID uuid) {
        try {
            final File pFile = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", "" + uuid
                    + ".yml");
            
            final File playerDir = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players");
            
            // createNewFile below throws IOException when the parent folder is missing, so the
            // folder is made first.
            if (!playerDir.exists()) {
                playerDir.mkdir();
            }
            
            if (create) {
                final PlayersSettings ps = new PlayersSettings(uuid);
                PlayersDataManager.playersSettings.add(ps);
            }
            
            // loadConfiguration on a missing file gives an empty configuration, which is then
            // filled and saved as the initial file.
            final FileConfiguration pf = YamlConfiguration.loadConfiguration(pFile);
            final List<String> items = new ArrayList<>();
            if (!pFile.exists()) {
                try {
                    pFile.createNewFile();
                    // A new file starts with the player's name and kits as an empty list. That
                    // list is not a configuration section, so the kits check below replaces it
                    // with one.
                    pf.set("Name", Bukkit.getOfflinePlayer(uuid).getName());
                    pf.set("kits", items);
                    
                    savePlayerFile(pFile, pf, uuid);
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
            
            if (!PlayersDataManager.isPlayerSettingsExist(uuid)) {
                final PlayersSettings playerSettings = new PlayersSettings(uuid);
                PlayersDataManager.playersSettings.add(playerSettings);
            }
            
            
            // addDefault records a fallback rather than a stored value, so getBoolean below
            // returns false for an absent flag.
            if (!(pf.contains("hide-scoreboard"))) {
                pf.addDefault("hide-scoreboard", false);
            }
            
            
            if (!(pf.contains("hide-players"))) {
                pf.addDefault("hide-players", false);
            }
            
            
            
            
            // savePlayerFileS re-reads the file into pf before writing it back.
            savePlayerFileS(pFile, pf, uuid);
            
            // For a freshly created file, kits holds an empty list, so this is false and an empty
            // section is created and saved, which keeps getConfigurationSection("kits") below from
            // returning null.
            if(!pf.isConfigurationSection("kits")) {
                pf.createSection("kits");
                savePlayerFile(pFile, pf, uuid);
                
            }
            
            PlayersSettings pt = PlayersDataManager.getPlayerSettings(uuid);
            pt.setHidePlayers(pf.getBoolean("hide-players"));
            pt.setHideScoreboard(pf.getBoolean("hide-scoreboard"));
            // Clearing first drops kits that were removed from the file; the map is then refilled,
            // keyed by each kit's stored name.
            pt.getPlayerKitEditor().clear();
            
            Set<String> key = pf.getConfigurationSection("kits").getKeys(false);
            List<String> kitname = new ArrayList<>();
            for (String kitEditor : key)
            { 
                kitname.add(kitEditor);
            }

            for (String kt : kitname) { 
                Kits ki = new Kits(pf.getString("kits." + kt + ".name"));
                // A kit without an items path is still added to the map, holding only its name.
                if (pf.contains("kits." + kt + ".items")) {
                    Set<String> keys = pf.getConfigurationSection("kits." + kt + ".items").getKeys(false);
                    HashMap<Integer, ItemStack> items1 = new HashMap<>();
                    for (String iS : keys)
                    {
                        // Keys are written as item followed by the slot index, so item12 gives
                        // slot 12. A key that does not parse throws NumberFormatException, which
                        // the outer catch prints, and the remaining kits are not loaded.
                        final int slot = Integer.valueOf(iS.replaceAll("item", ""));
                        final ItemStack item = pf.getItemStack("kits." + kt + ".items." + iS);
                        items1.put(slot, item);
                    }
                    
                    ki.setItems(items1,null,null,null,null);
                    ki.setOffHand(pf.getItemStack("kits." + kt + ".offhand"));
                }
                pt.getPlayerKitEditor().put(ki.getName(), ki);
                
            } 

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Writes the flag to the file, then reloads with create false so the in-memory setting matches
     * the saved value.
     */
    public static void setHidePlayers(Player player, boolean b)
    {
        final File pFile = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", "" + player.getUniqueId()
                + ".yml");
        final FileConfiguration pf = YamlConfiguration.loadConfiguration(pFile);
        pf.set("hide-players", b);
        savePlayerFile(pFile, pf, player.getUniqueId());
        loadPlayerFile(false, player.getUniqueId());
        
    }
    
    /**
     * Same write-then-reload sequence as setHidePlayers, applied to the hide-scoreboard flag.
     */
    public static void setScoreboardPlayers(Player player, boolean b)
    {
        final File pFile = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", "" + player.getUniqueId()
                + ".yml");
        final FileConfiguration pf = YamlConfiguration.loadConfiguration(pFile);
        pf.set("hide-scoreboard", b);
        savePlayerFile(pFile, pf, player.getUniqueId());
        loadPlayerFile(false, player.getUniqueId());
        
    }
    
  
    
    /**
     * Saves the player's current inventory as a kit called name. createSection replaces any
     * existing kit of that name. The player's settings are then reloaded so the kit editor map
     * picks up the kit.
     */
    public static void addKitsPlayer(Player player, String name)
    {
        
        player.updateInventory();
        final File pFile = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", "" + player.getUniqueId()
                + ".yml");
        final FileConfiguration pf = YamlConfiguration.loadConfiguration(pFile);
        pf.createSection("kits." + name);
        pf.createSection("kits." + name + ".items");
        final List<ItemStack> i1 = new ArrayList<>();
        // slot advances for every inventory position, including empty ones, so saved keys keep
        // their inventory index; setting a null stack leaves no entry for that index.
        int slot = 0;
        
        // From 1.9 on, the storage contents leave out the armour and off-hand slots, and the
        // off-hand item is saved separately below.
        if(DaltaNor.isVersion9AndUp()) {
            for (final ItemStack s : player.getInventory().getStorageContents()
                                           .clone()) {
                pf.set("kits." + name + ".items." + "item" + slot, s);
                slot++;
            }
        } else {
            for (final ItemStack s : player.getInventory().getContents()
                                           .clone()) {
                if ((i1.contains(s)) || (i1.contains(s))) {
                    continue;
                }
                pf.set("kits." + name + ".items." + "item" + slot, s);
                slot++;
            }
        }
        
        if(DaltaNor.isVersion9AndUp())
            pf.set("kits." + name + ".offhand", player.getInventory().getItemInOffHand());
        
        // The name is stored inside the kit so loading can build Kits from it.
        pf.set("kits." + name + ".name", name);
        
        savePlayerFile(pFile, pf, player.getUniqueId());
        loadPlayerFile(false, player.getUniqueId());
    } 
    
    /**
     * Removes the kit from every player's file in the Players folder, whether or not the player is
     * online, and reloads each one. The folder must exist, since listFiles returns null otherwise.
     * Each file name without .yml must parse as a UUID, or UUID.fromString throws and ends the
     * loop.
     */
    public static void deleteKitAll(String name)
    {
        
        for (final File file : new File(DaltaNor.instance.getDataFolder() + File.separator + "Players").listFiles()) {
            if (file.isDirectory()) {
                continue;
            }
            
            final FileConfiguration players = YamlConfiguration.loadConfiguration(file);
            
            final String uuid = file.getName().replace(".yml", "");
            
            players.set("kits." + name, null);
            savePlayerFile(file, players, UUID.fromString(uuid));
            
            loadPlayerFile(false, UUID.fromString(uuid));
        }
    }
    
    public static void deleteKit(String name, UUID id)
    {
        
        final File pFile = new File(DaltaNor.instance.getDataFolder() + File.separator + "Players", "" + id + ".yml");
        final FileConfiguration pf = YamlConfiguration.loadConfiguration(pFile);
        
        // Returns without writing or reloading when the player has no kit by that name.
        if(!pf.contains("kits." + name))
            return;
        
        pf.set("kits." + name, null);
        savePlayerFile(pFile, pf, id);
        loadPlayerFile(false, id);
        
    }
    
    
    /**
     * Loads the file's current contents into configuration and writes them straight back; I/O and
     * YAML parse errors are printed, not thrown.
     */
    public static void savePlayerFileS(File file, FileConfiguration configuration, UUID uuid) {
        try {
            //Load the config
            configuration.load(file);
            //Save the config
            configuration.save(file);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (InvalidConfigurationException e) {
            e.printStackTrace();
            
        }
    }
    
    /**
     * Writes configuration to the file as it is. An IOException is only printed, so callers go on
     * to reload whatever the file held before.
     */
    public static void savePlayerFile(File file, FileConfiguration configuration, UUID uuid) {
        try {
            //Save the config
            configuration.save(file);
            
        } catch (IOException e) {
            e.printStackTrace();
            
        } 
    }
}
