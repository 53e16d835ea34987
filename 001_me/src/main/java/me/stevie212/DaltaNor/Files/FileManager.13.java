/*
 * Keeps one File and one in-memory FileConfiguration per plugin YAML file as static fields, with
 * static helpers that either write a configuration back or re-read and then rewrite it. Callers
 * edit a configuration object directly and then call its matching save method. The variants ending
 * in S re-read the file from disk first. Kit editor and end positions are stored as w, x, y, z,
 * yaw and pitch keys in their shared configurations. Each arena keeps its two positions in its own
 * file under the Arenas folder, which is opened fresh on every call, and signs are appended under
 * numbered sections driven by a stored counter.
 */
package me.stevie212.DaltaNor.Files;

import java.io.File;
import java.io.IOException;
import java.util.List;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Signs;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Holds the plugin's YAML files and their save and reload helpers, along with
 * the kit editor, end, sign and per-arena position helpers.
 */
public class FileManager {

  /**
   * Every configuration below is loaded once, when the class is first used, so DaltaNor.instance
   * must already be set at that point. Edits made on disk afterwards are only seen after one of
   * the reloading helpers runs.
   */
  public static File fileCon = new File(DaltaNor.instance.getDataFolder(), "config.yml");
  public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(fileCon);
  public static File fileSpawn = new File(DaltaNor.instance.getDataFolder() + File.separator + "Spawns", " ");
  public static FileConfiguration Spawns = YamlConfiguration.loadConfiguration(fileSpawn);
  public static File fileEnd = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", "EndSpawn.yml");
  public static FileConfiguration EndSpawn = YamlConfiguration.loadConfiguration(fileEnd);
  public static File fileKitEditor = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas",
      "KitEditor.yml");
  public static FileConfiguration KitEditor = YamlConfiguration.loadConfiguration(fileKitEditor);
  public static File fileArena = new File(DaltaNor.instance.getDataFolder(), "Arena.yml");
  public static FileConfiguration Arena = YamlConfiguration.loadConfiguration(fileArena);
  public static File Arenas = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas", " ");
  public static FileConfiguration Arenas1 = YamlConfiguration.loadConfiguration(Arenas);
  /**
   * The Arenas folder itself. The per-arena helpers build name.yml paths under it by joining its
   * path text with the separator and the name.
   */
  public static File Arenas2 = new File(DaltaNor.instance.getDataFolder() + File.separator + "Arenas");
  public static File fileEnglish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "English.yml");
  public static FileConfiguration English = YamlConfiguration.loadConfiguration(fileEnglish);
  public static File fileSpanish = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "Spanish.yml");
  public static FileConfiguration Spanish = YamlConfiguration.loadConfiguration(fileSpanish);
  public static File fileFrench = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "French.yml");
  public static FileConfiguration French = YamlConfiguration.loadConfiguration(fileFrench);
  public static File fileThai = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages", "Thai.yml");
  public static FileConfiguration Thai = YamlConfiguration.loadConfiguration(fileThai);
  public static File fileItalian = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "Italian.yml");
  public static FileConfiguration Italian = YamlConfiguration.loadConfiguration(fileItalian);
  public static File fileChinese = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "Chinese.yml");
  public static FileConfiguration Chinese = YamlConfiguration.loadConfiguration(fileChinese);
  public static File fileCustomLanguage = new File(DaltaNor.instance.getDataFolder() + File.separator + "Languages",
      "CustomLanguage.yml");
  public static FileConfiguration CustomLanguage = YamlConfiguration.loadConfiguration(fileCustomLanguage);
  public static File PartyManager = new File(DaltaNor.instance.getDataFolder(), "PartyManager.yml");
  public static FileConfiguration Party = YamlConfiguration.loadConfiguration(PartyManager);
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
}
