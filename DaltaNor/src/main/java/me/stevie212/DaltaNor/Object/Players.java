/*
 * Keeps one player's statistics in memory: totals for kills, deaths, wins and losses, a global elo
 * and four fixed-mode elos, a duel flag, and a language string. Per-mode counters sit in maps
 * keyed by GameKind, by GameTypes or by a free string. The constructor fills the scalars; the maps
 * start empty and are filled only through their getters or setters. Setters just assign and,
 * unlike Parties, make no datamanager call. The name comes from Bukkit's offline-player lookup,
 * not from the constructor arguments.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class Players
{
  private int kills;
  private int deaths;
  private int won;
  private int lost;
  private String name;
  private UUID uuid;
  /**
   * Empty until filled, so get for a kind with no entry returns null; callers that unbox must
   * check for null or use getOrDefault.
   */
  private HashMap<GameKind, Integer> GameTypeKills = new HashMap();
  private HashMap<GameKind, Integer> GameTypeDeaths = new HashMap();
  private HashMap<GameKind, Integer> GameTypeWon = new HashMap();
  private HashMap<GameKind, Integer> GameTypeLost = new HashMap();
  /**
   * Keyed by GameTypes rather than GameKind, so these counts are kept apart from the GameKind maps
   * above.
   */
  private HashMap<GameTypes, Integer> GamemodeKills = new HashMap();
  private HashMap<GameTypes, Integer> GamemodeDeaths = new HashMap();
  private HashMap<GameTypes, Integer> GamemodeWon = new HashMap();
  private HashMap<GameTypes, Integer> GamemodeLost = new HashMap();
  private HashMap<GameTypes, Integer> GamemodeElo = new HashMap();
  /**
   * String keys are compared case-sensitively, so keys differing only in case are separate
   * entries.
   */
  private HashMap<String, Integer> CustomKills = new HashMap();
  private HashMap<String, Integer> CustomDeaths = new HashMap();
  private HashMap<String, Integer> CustomWon = new HashMap();
  private HashMap<String, Integer> CustomLost = new HashMap();
  private HashMap<String, Integer> CustomElo = new HashMap();
  
  private String lang;
  
  /**
   * Stored as given; no relation between the global elo and the per-mode elos is computed here.
   */
  private int Globalelo;
  private int EloDuel1v1;
  private int EloBattle1v1;
  private int EloBattle2v2;
  private int EloBattle3v3;
  
  private boolean duel;
  
  public Players(UUID uuid, int kills, int deaths, int won, int lost, boolean duel, int globalelo, int eloduel1v1, int elobattle1v1, int elobattle2v2, int elobattle3v3, String lang)
  {
    // getOfflinePlayer returns an object even for a UUID never seen on the server; getName can
    // then be null, and so can the stored name.
    OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);
    setUuid(uuid);
    setName(player.getName());
    setKills(kills);
    setDeaths(deaths);
    setWon(won);
    setLost(lost);
    // Sets only the field; unlike Parties.setDuel, nothing is written out.
    setDuel(duel);
    setGlobalelo(globalelo);
    setEloDuel1v1(eloduel1v1);
    setEloBattle1v1(elobattle1v1);
    setEloBattle2v2(elobattle2v2);
    setEloBattle3v3(elobattle3v3);
    setLang(lang);
  }
  
  public int getKills()
  {
    return this.kills;
  }
  
  public void setKills(int kills)
  {
    // Plain assignment with no bounds, so negative values are kept as given.
    this.kills = kills;
  }
  
  public int getDeaths()
  {
    return this.deaths;
  }
  
  public void setDeaths(int deaths)
  {
    this.deaths = deaths;
  }
  
  public int getWon()
  {
    return this.won;
  }
  
  public void setWon(int won)
  {
    this.won = won;
  }
  
  public int getLost()
  {
    return this.lost;
  }
  
  public void setLost(int lost)
  {
    this.lost = lost;
  }
  
  public boolean getDuel()
  {
    return this.duel;
  }
  
  public void setDuel(boolean duel)
  {
    this.duel = duel;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public int getGlobalelo()
  {
    return this.Globalelo;
  }
  
  public void setGlobalelo(int globalelo)
  {
    this.Globalelo = globalelo;
  }
  
  public int getEloDuel1v1()
  {
    return this.EloDuel1v1;
  }
  
  public void setEloDuel1v1(int eloDuel1v1)
  {
    this.EloDuel1v1 = eloDuel1v1;
  }
  
  public int getEloBattle1v1()
  {
    return this.EloBattle1v1;
  }
  
  public void setEloBattle1v1(int eloBattle1v1)
  {
    this.EloBattle1v1 = eloBattle1v1;
  }
  
  public int getEloBattle2v2()
  {
    return this.EloBattle2v2;
  }
  
  public void setEloBattle2v2(int eloBattle2v2)
  {
    this.EloBattle2v2 = eloBattle2v2;
  }
  
  public int getEloBattle3v3()
  {
    return this.EloBattle3v3;
  }
  
  public void setEloBattle3v3(int eloBattle3v3)
  {
    this.EloBattle3v3 = eloBattle3v3;
  }
  
  public String getLang()
  {
    return this.lang;
  }
  
  public void setLang(String lang)
  {
    // The language string is stored as given and not checked here against the values
    // PartyFightGameType.Message accepts.
    this.lang = lang;
  }
  
  public UUID getUuid()
  {
    return this.uuid;
  }
  
  public void setUuid(UUID uuid)
  {
    this.uuid = uuid;
  }
  
  /**
   * Returns the live map, so callers that change it change this player's stats directly.
   */
  public HashMap<GameKind, Integer> getGameTypeKills()
  {
    return this.GameTypeKills;
  }
  
  /**
   * Replaces the reference; passing null makes later getter calls return null.
   */
  public void setGameTypeKills(HashMap<GameKind, Integer> gameTypeKills)
  {
    this.GameTypeKills = gameTypeKills;
  }
  
  public HashMap<GameKind, Integer> getGameTypeDeaths()
  {
    return this.GameTypeDeaths;
  }
  
  public void setGameTypeDeaths(HashMap<GameKind, Integer> gameTypeDeaths)
  {
    this.GameTypeDeaths = gameTypeDeaths;
  }
  
  public HashMap<GameKind, Integer> getGameTypeWon()
  {
    return this.GameTypeWon;
  }
  
  public void setGameTypeWon(HashMap<GameKind, Integer> gameTypeWon)
  {
    this.GameTypeWon = gameTypeWon;
  }
  
  public HashMap<GameKind, Integer> getGameTypeLost()
  {
    return this.GameTypeLost;
  }
  
  /**
   * Same rules as the other map setters: the reference is stored, not copied.
   */
  public void setGameTypeLost(HashMap<GameKind, Integer> gameTypeLost)
  {
    this.GameTypeLost = gameTypeLost;
  }
  
  public HashMap<GameTypes, Integer> getGamemodeKills()
  {
    return this.GamemodeKills;
  }
  
  public void setGamemodeKills(HashMap<GameTypes, Integer> gamemodeKills)
  {
    this.GamemodeKills = gamemodeKills;
  }
  
  public HashMap<GameTypes, Integer> getGamemodeDeaths()
  {
    return this.GamemodeDeaths;
  }
  
  public void setGamemodeDeaths(HashMap<GameTypes, Integer> gamemodeDeaths)
  {
    this.GamemodeDeaths = gamemodeDeaths;
  }
  
  public HashMap<GameTypes, Integer> getGamemodeLost()
  {
    return this.GamemodeLost;
  }
  
  public void setGamemodeLost(HashMap<GameTypes, Integer> gamemodeLost)
  {
    this.GamemodeLost = gamemodeLost;
  }
  
  public HashMap<GameTypes, Integer> getGamemodeWon()
  {
    return this.GamemodeWon;
  }
  
  public void setGamemodeWon(HashMap<GameTypes, Integer> gamemodeWon)
  {
    this.GamemodeWon = gamemodeWon;
  }
  
  public HashMap<GameTypes, Integer> getGamemodeElo()
  {
    return this.GamemodeElo;
  }
  
  public void setGamemodeElo(HashMap<GameTypes, Integer> gamemodeElo)
  {
    // Separate from the scalar elo fields; writing here does not change getGlobalelo or the
    // fixed-mode elos.
    this.GamemodeElo = gamemodeElo;
  }
  
  public HashMap<String, Integer> getCustomKills()
  {
    return this.CustomKills;
  }
  
  public void setCustomKills(HashMap<String, Integer> customKills)
  {
    this.CustomKills = customKills;
  }
  
  public HashMap<String, Integer> getCustomDeaths()
  {
    return this.CustomDeaths;
  }
  
  public void setCustomDeaths(HashMap<String, Integer> customDeaths)
  {
    this.CustomDeaths = customDeaths;
  }
  
  public HashMap<String, Integer> getCustomWon()
  {
    return this.CustomWon;
  }
  
  public void setCustomWon(HashMap<String, Integer> customWon)
  {
    this.CustomWon = customWon;
  }
  
  public HashMap<String, Integer> getCustomLost()
  {
    return this.CustomLost;
  }
  
  public void setCustomLost(HashMap<String, Integer> customLost)
  {
    this.CustomLost = customLost;
  }
  
  public HashMap<String, Integer> getCustomElo()
  {
    return this.CustomElo;
  }
  
  public void setCustomElo(HashMap<String, Integer> customElo)
  {
    // CustomElo and GamemodeElo never share entries, since one is keyed by String and the other by
    // GameTypes.
    this.CustomElo = customElo;
  }
}
