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
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import java.util.List;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Object.Arena;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager
{
  /**
   * True from the first step of reload until its last successful step, so anything reading it sees
   * true while a reload is running.
   */
  public static boolean filesreload = false;
  /**
   * Built during static initialization, so DaltaNor.instance must already be set when this class is
   * first touched, or building this path fails.
   */
  public static File fileEntities = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder(), "entities.yml");
  public static FileConfiguration entities = YamlConfiguration.loadConfiguration(fileEntities);
  


  public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
  

  /**
   * Game-type configurations live in the GameType subfolder of the data folder and are loaded
   * once, when the class is initialized.
   */
  public static File fileDuel1v1 = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Duel1v1.yml");
  public static FileConfiguration Duel1v1 = YamlConfiguration.loadConfiguration(fileDuel1v1);
  


  public static File fileBattle = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "GameType", "Battle.yml");
  public static FileConfiguration Battle = YamlConfiguration.loadConfiguration(fileBattle);
  


  public static File fileDuelBot = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "GameType", "DuelBot.yml");
  public static FileConfiguration DuelBot = YamlConfiguration.loadConfiguration(fileDuelBot);
  


  public static File fileFFA = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "GameType", "FFA.yml");
  public static FileConfiguration FFA = YamlConfiguration.loadConfiguration(fileFFA);
  


  public static File filePartyVsParty = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "GameType", "PartyVsParty.yml");
  public static FileConfiguration PartyVsParty = YamlConfiguration.loadConfiguration(filePartyVsParty);
  


  /**
   * Game-mode configurations live in the Gamemode subfolder; each path and configuration pair is
   * handed to saveS during reload.
   */
  public static File fileBot = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Bot.yml");
  public static FileConfiguration bot = YamlConfiguration.loadConfiguration(fileBot);
  


  public static File fileNormal = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Normal.yml");
  public static FileConfiguration normal = YamlConfiguration.loadConfiguration(fileNormal);
  


  public static File fileBuild = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Build.yml");
  public static FileConfiguration build = YamlConfiguration.loadConfiguration(fileBuild);
  


  public static File fileSoup = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Soup.yml");
  public static FileConfiguration soup = YamlConfiguration.loadConfiguration(fileSoup);
  


  public static File fileSumo = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Sumo.yml");
  public static FileConfiguration sumo = YamlConfiguration.loadConfiguration(fileSumo);
  


  public static File fileCombo = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Combo.yml");
  public static FileConfiguration combo = YamlConfiguration.loadConfiguration(fileCombo);
  


  public static File fileSpleef = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Spleef.yml");
  public static FileConfiguration spleef = YamlConfiguration.loadConfiguration(fileSpleef);
  


  public static File fileBedWars = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "BedWars.yml");
  public static FileConfiguration bedwars = YamlConfiguration.loadConfiguration(fileBedWars);
  


  public static File fileSkyWars = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "SkyWars.yml");
  public static FileConfiguration skywars = YamlConfiguration.loadConfiguration(fileSkyWars);
  


  public static File fileKoth = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Gamemode", "Koth.yml");
  public static FileConfiguration koth = YamlConfiguration.loadConfiguration(fileKoth);
  

  public static File Arenas = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Arenas", " ");
  public static FileConfiguration Arenas1 = YamlConfiguration.loadConfiguration(Arenas);
  /**
   * Base directory for every per-arena file: the methods below build Arenas2 + separator + name +
   * ".yml", so the name "Castle" maps to Arenas/Castle.yml.
   */
  public static File Arenas2 = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
  

  /**
   * Language files in the Languages subfolder, each handed to saveS during reload before the
   * messages are loaded again.
   */
  public static File fileEnglish = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Languages", "English.yml");
  public static FileConfiguration English = YamlConfiguration.loadConfiguration(fileEnglish);
  


  public static File fileSpanish = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Spanish.yml");
  public static FileConfiguration Spanish = YamlConfiguration.loadConfiguration(fileSpanish);
  

  public static File fileFrench = new File(me.stevie212.DaltaNor.DaltaNor.instance.getDataFolder() + File.separator + "Languages", "French.yml");
  public static FileConfiguration French = YamlConfiguration.loadConfiguration(fileFrench);
  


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
      File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
      // Missing x, y or z entries read as 0.0, but yaw and pitch are parsed from strings, so a
      // missing entry there throws and the method returns null.
      World w = Bukkit.getWorld(Arena.getString(Name.toLowerCase() + "EigthBed.w"));
      double x = Arena.getDouble(Name.toLowerCase() + "EigthBed.x");
      double y = Arena.getDouble(Name.toLowerCase() + "EigthBed.y");
      double z = Arena.getDouble(Name.toLowerCase() + "EigthBed.z");
      float yaw = Float.parseFloat(Arena.getString(Name.toLowerCase() + "EigthBed.yaw"));
      float pitch = Float.parseFloat(Arena.getString(Name.toLowerCase() + "EigthBed.pitch"));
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set(Name.toLowerCase() + "NinthBed.w", a.getSpawnNineBed().getWorld().getName());
    // Coordinates are saved as block integers, which floors them: x = 12.7 is stored as 12 and x =
    // -0.5 as -1, so reading the point back gives the block corner, not the exact position.
    Arena.set(Name.toLowerCase() + "NinthBed.x", Integer.valueOf(a.getSpawnNineBed().getBlockX()));
    Arena.set(Name.toLowerCase() + "NinthBed.y", Integer.valueOf(a.getSpawnNineBed().getBlockY()));
    Arena.set(Name.toLowerCase() + "NinthBed.z", Integer.valueOf(a.getSpawnNineBed().getBlockZ()));
    // Yaw and pitch keep their float values, so facing direction survives the round trip
    // unchanged.
    Arena.set(Name.toLowerCase() + "NinthBed.yaw", Float.valueOf(a.getSpawnNineBed().getYaw()));
    Arena.set(Name.toLowerCase() + "NinthBed.pitch", Float.valueOf(a.getSpawnNineBed().getPitch()));
    

    try
    {
      // A failed write is only printed, so the caller gets no signal that the point was not
      // stored.
      Arena.save(fileArena);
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
      File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
      World w = Bukkit.getWorld(Arena.getString(Name.toLowerCase() + "NinthBed.w"));
      double x = Arena.getDouble(Name.toLowerCase() + "NinthBed.x");
      double y = Arena.getDouble(Name.toLowerCase() + "NinthBed.y");
      double z = Arena.getDouble(Name.toLowerCase() + "NinthBed.z");
      float yaw = Float.parseFloat(Arena.getString(Name.toLowerCase() + "NinthBed.yaw"));
      float pitch = Float.parseFloat(Arena.getString(Name.toLowerCase() + "NinthBed.pitch"));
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set(Name.toLowerCase() + "TenthBed.w", a.getSpawnTenBed().getWorld().getName());
    Arena.set(Name.toLowerCase() + "TenthBed.x", Integer.valueOf(a.getSpawnTenBed().getBlockX()));
    Arena.set(Name.toLowerCase() + "TenthBed.y", Integer.valueOf(a.getSpawnTenBed().getBlockY()));
    Arena.set(Name.toLowerCase() + "TenthBed.z", Integer.valueOf(a.getSpawnTenBed().getBlockZ()));
    Arena.set(Name.toLowerCase() + "TenthBed.yaw", Float.valueOf(a.getSpawnTenBed().getYaw()));
    Arena.set(Name.toLowerCase() + "TenthBed.pitch", Float.valueOf(a.getSpawnTenBed().getPitch()));
    

    try
    {
      Arena.save(fileArena);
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
      File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
      FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
      World w = Bukkit.getWorld(Arena.getString(Name.toLowerCase() + "TenthBed.w"));
      double x = Arena.getDouble(Name.toLowerCase() + "TenthBed.x");
      double y = Arena.getDouble(Name.toLowerCase() + "TenthBed.y");
      double z = Arena.getDouble(Name.toLowerCase() + "TenthBed.z");
      float yaw = Float.parseFloat(Arena.getString(Name.toLowerCase() + "TenthBed.yaw"));
      float pitch = Float.parseFloat(Arena.getString(Name.toLowerCase() + "TenthBed.pitch"));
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    // An absent GameKinds entry yields an empty list, so the first call creates the list.
    List<String> kitlist = Arena.getStringList("GameKinds");
    // Duplicates are not checked: adding "Duel1v1" twice stores [duel1v1, duel1v1].
    kitlist.add(GameKind.toLowerCase());
    Arena.set("GameKinds", kitlist);
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.options().copyDefaults(true);
    List<String> kitlist = Arena.getStringList("GameKinds");
    // List.remove drops only the first matching entry, so with [duel1v1, duel1v1] one copy
    // remains; a name that is absent leaves the list unchanged.
    kitlist.remove(GameKind.toLowerCase());
    Arena.set("GameKinds", kitlist);
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    // With copyDefaults on, save writes each addDefault value only where the file has no value of
    // its own, so rerunning Create keeps an arena's existing flags.
    Arena.options().copyDefaults(true);
    // For example, Create("Castle", "Duel1v1", true, false, ...) writes Enabled: true,
    // EnableSpectate: true, Normal: true, Combo: false and so on into Arenas/Castle.yml.
    Arena.addDefault("Enabled", Boolean.valueOf(true));
    Arena.addDefault("EnableSpectate", Boolean.valueOf(true));
    Arena.addDefault("Normal", Boolean.valueOf(normal));
    Arena.addDefault("Combo", Boolean.valueOf(combo));
    Arena.addDefault("Build", Boolean.valueOf(build));
    Arena.addDefault("Soup", Boolean.valueOf(soup));
    Arena.addDefault("Sumo", Boolean.valueOf(sumo));
    Arena.addDefault("Spleef", Boolean.valueOf(spleef));
    Arena.addDefault("SkyWars", Boolean.valueOf(skywars));
    Arena.addDefault("BedWars", Boolean.valueOf(bedwars));
    Arena.addDefault("Koth", Boolean.valueOf(koth));
    
    // The flags must be saved before addGameKind runs, because it reloads the file from disk;
    // saving later would overwrite the GameKinds list with this in-memory copy, which has none.
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set("Enabled", Boolean.valueOf(true));
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set("Enabled", Boolean.valueOf(false));
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set("EnableSpectate", Boolean.valueOf(true));
    try
    {
      Arena.save(fileArena);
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
    File fileArena = new File(Arenas2 + File.separator + Name + ".yml");
    FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
    Arena.set("EnableSpectate", Boolean.valueOf(false));
    try
    {
      Arena.save(fileArena);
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
}
