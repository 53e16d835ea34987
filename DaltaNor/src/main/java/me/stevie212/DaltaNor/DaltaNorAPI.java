/*
 * Exposes a player's match state and statistics through static methods that query the plugin's
 * managers and player-data store. gamePlayer turns the manager that holds a player into a pair of
 * public enum values, the in-game and spectate checks OR together several manager tests, and the
 * elo and stat getters read from the player record, with getElo and getDuel first registering a
 * player who has no record. Stat lookups parse caller strings into GameTypes or GameKind
 * constants, so callers must pass exact constant names.
 */
package me.stevie212.DaltaNor;

import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.DuelBot;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DaltaNorAPI {
  /**
   * Reassigned by every getInstance call; the class keeps no instance state, so all its methods
   * are static.
   */
  public static DaltaNorAPI instance;

  /**
   * Builds a new object on each call instead of reusing an existing one, so two calls return
   * different objects.
   */
  public static DaltaNorAPI getInstance() {
    instance = new DaltaNorAPI(); 
    return instance;
  }

  /**
   * Public mirror of the nine GameTypes values that gamePlayer translates; a GameTypes value
   * outside these leaves the gamemode null.
   */
  public enum GamemodeAPI {
    SKYWARS, BEDWARS, KOTH, SPLEEF, NORMAL, BUILD, COMBO, SOUP, SUMO;
  }

  /**
   * DUEL1V1 and FFA are set by which manager holds the player, while the battle and bot values are
   * copied from the match's GameKind.
   */
  public enum GametypeAPI {
    DUEL1V1, BATTLE1V1, BATTLE2V2, BATTLE3V3, FFA, DUELBOT1V1, DUELBOT2V2, DUELBOT3V3;
  }

  /**
   * Checks four managers in turn with separate if blocks rather than else-if, so when more than
   * one holds the player the last matching block replaces the earlier result: duel bots win over
   * FFA, FFA over battles, battles over 1v1 duels. Returns null when no manager holds the player.
   * For example, a player in a battle whose kind is BATTLE2V2 and type SUMO, and in no FFA or
   * duel-bot match, gets (SUMO, BATTLE2V2).
   */
  public static DaltaNorPlayerAPI gamePlayer(Player p)  {
    DaltaNorPlayerAPI gp = null;
    if (Duel1v1Manager.isPlayerInBattle(p)) {
      Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(p);
      DaltaNorAPI.GamemodeAPI gamemode = null;
      DaltaNorAPI.GametypeAPI gametype = DaltaNorAPI.GametypeAPI.DUEL1V1;
      // Same nine-way GameTypes mapping as the battle and FFA blocks below; any change to the
      // enums must be repeated in all three.
      if (fight.getTypes() == GameTypes.NORMAL) {
        gamemode = DaltaNorAPI.GamemodeAPI.NORMAL;
      } else if (fight.getTypes() == GameTypes.COMBO) {
        gamemode = DaltaNorAPI.GamemodeAPI.COMBO;
      } else if (fight.getTypes() == GameTypes.BUILD) {
        gamemode = DaltaNorAPI.GamemodeAPI.BUILD;
      } else if (fight.getTypes() == GameTypes.SOUP) {
        gamemode = DaltaNorAPI.GamemodeAPI.SOUP;
      } else if (fight.getTypes() == GameTypes.SUMO) {
        gamemode = DaltaNorAPI.GamemodeAPI.SUMO;
      } else if (fight.getTypes() == GameTypes.KOTH) {
        gamemode = DaltaNorAPI.GamemodeAPI.KOTH;
      } else if (fight.getTypes() == GameTypes.SPLEEF) {
        gamemode = DaltaNorAPI.GamemodeAPI.SPLEEF;
      } else if (fight.getTypes() == GameTypes.BEDWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.BEDWARS;
      } else if (fight.getTypes() == GameTypes.SKYWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.SKYWARS;
      } 
      gp = new DaltaNorPlayerAPI(gamemode, gametype);
    } 
    if (BattleManager.isPlayerInBattle(p)) {
      Battles fight = BattleManager.getBattle(p);
      DaltaNorAPI.GamemodeAPI gamemode = null;
      DaltaNorAPI.GametypeAPI gametype = null;
      // A kind other than the three battle kinds leaves gametype null while the gamemode is still
      // filled in.
      if (fight.getGameKind() == GameKind.BATTLE1V1) {
        gametype = DaltaNorAPI.GametypeAPI.BATTLE1V1;
      } else if (fight.getGameKind() == GameKind.BATTLE2V2) {
        gametype = DaltaNorAPI.GametypeAPI.BATTLE2V2;
      } else if (fight.getGameKind() == GameKind.BATTLE3V3) {
        gametype = DaltaNorAPI.GametypeAPI.BATTLE3V3;
      } 
      if (fight.getTypes() == GameTypes.NORMAL) {
        gamemode = DaltaNorAPI.GamemodeAPI.NORMAL;
      } else if (fight.getTypes() == GameTypes.COMBO) {
        gamemode = DaltaNorAPI.GamemodeAPI.COMBO;
      } else if (fight.getTypes() == GameTypes.BUILD) {
        gamemode = DaltaNorAPI.GamemodeAPI.BUILD;
      } else if (fight.getTypes() == GameTypes.SOUP) {
        gamemode = DaltaNorAPI.GamemodeAPI.SOUP;
      } else if (fight.getTypes() == GameTypes.SUMO) {
        gamemode = DaltaNorAPI.GamemodeAPI.SUMO;
      } else if (fight.getTypes() == GameTypes.KOTH) {
        gamemode = DaltaNorAPI.GamemodeAPI.KOTH;
      } else if (fight.getTypes() == GameTypes.SPLEEF) {
        gamemode = DaltaNorAPI.GamemodeAPI.SPLEEF;
      } else if (fight.getTypes() == GameTypes.BEDWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.BEDWARS;
      } else if (fight.getTypes() == GameTypes.SKYWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.SKYWARS;
      } 
      gp = new DaltaNorPlayerAPI(gamemode, gametype);
    } 
    // Reads the match through getBattle, the same lookup as ordinary battles; only the gametype
    // differs, fixed here to FFA.
    if (BattleManager.isPlayerInBattleFFA(p)) {
      Battles fight = BattleManager.getBattle(p);
      DaltaNorAPI.GamemodeAPI gamemode = null;
      DaltaNorAPI.GametypeAPI gametype = DaltaNorAPI.GametypeAPI.FFA;
      if (fight.getTypes() == GameTypes.NORMAL) {
        gamemode = DaltaNorAPI.GamemodeAPI.NORMAL;
      } else if (fight.getTypes() == GameTypes.COMBO) {
        gamemode = DaltaNorAPI.GamemodeAPI.COMBO;
      } else if (fight.getTypes() == GameTypes.BUILD) {
        gamemode = DaltaNorAPI.GamemodeAPI.BUILD;
      } else if (fight.getTypes() == GameTypes.SOUP) {
        gamemode = DaltaNorAPI.GamemodeAPI.SOUP;
      } else if (fight.getTypes() == GameTypes.SUMO) {
        gamemode = DaltaNorAPI.GamemodeAPI.SUMO;
      } else if (fight.getTypes() == GameTypes.KOTH) {
        gamemode = DaltaNorAPI.GamemodeAPI.KOTH;
      } else if (fight.getTypes() == GameTypes.SPLEEF) {
        gamemode = DaltaNorAPI.GamemodeAPI.SPLEEF;
      } else if (fight.getTypes() == GameTypes.BEDWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.BEDWARS;
      } else if (fight.getTypes() == GameTypes.SKYWARS) {
        gamemode = DaltaNorAPI.GamemodeAPI.SKYWARS;
      } 
      gp = new DaltaNorPlayerAPI(gamemode, gametype);
    } 
    if (DuelBotManager.isPlayerInBattle(p)) {
      DuelBot fight = DuelBotManager.getBattle(p);
      // Bot matches have no gamemode lookup and always report NORMAL; a kind outside the three bot
      // kinds leaves gametype null.
      DaltaNorAPI.GamemodeAPI gamemode = DaltaNorAPI.GamemodeAPI.NORMAL;
      DaltaNorAPI.GametypeAPI gametype = null;
      if (fight.getGameKind() == GameKind.DUELBOT1V1) {
        gametype = DaltaNorAPI.GametypeAPI.DUELBOT1V1;
      } else if (fight.getGameKind() == GameKind.DUELBOT2V2) {
        gametype = DaltaNorAPI.GametypeAPI.DUELBOT2V2;
      } else if (fight.getGameKind() == GameKind.DUELBOT3V3) {
        gametype = DaltaNorAPI.GametypeAPI.DUELBOT3V3;
      } 
      gp = new DaltaNorPlayerAPI(gamemode, gametype);
    } 
    return gp;
  }

  /**
   * Returns true at the first manager that reports the player, so the order only affects which
   * checks run; spectators of bot matches and of battles, FFA included, count as in game here.
   */
  public static boolean isPlayerInGame(Player p) {
    if (DuelBotManager.isPlayerInBattle(p))
      return true; 
    if (Duel1v1Manager.isPlayerInBattle(p))
      return true; 
    if (BattleManager.isPlayerInBattle(p))
      return true; 
    if (BattleManager.isPlayerInBattleFFA(p))
      return true; 
    if (DuelBotManager.isPlayerInBattleSpectate(p))
      return true; 
    if (BattleManager.isPlayerInBattleSpectate(p))
      return true; 
    return BattleManager.isPlayerInBattleSpectateFFA(p);
  }

  public static boolean isPlayerInKitEditor(Player p) {
    if (KitEditorManager.isPlayerInKitEditor(p))
      return true; 
    return false;
  }

  /**
   * Uses each manager's isPlayerSpectating, a separate query from the spectate checks in
   * isPlayerInGame, and also asks the 1v1 duel manager.
   */
  public static boolean isPlayerInSpectate(Player p) {
    if (DuelBotManager.isPlayerSpectating(p))
      return true; 
    if (Duel1v1Manager.isPlayerSpectating(p))
      return true; 
    return BattleManager.isPlayerSpectating(p);
  }

  /**
   * Resolves the online player for registration so the record exists before it is read by uuid.
   * Kind names are tested first, ignoring case, while gamemode names must match in exact case. An
   * unmatched string returns 0, so a lowercase gamemode name gives 0 while a lowercase kind name
   * still finds its elo.
   */
  public static int getElo(UUID uuid, String type) {
    Player player = Bukkit.getPlayer(uuid);
    if (!PlayersDataManager.isPlayerRegistered(player)) {
      PlayersDataManager.addPlayer(player);
      DaltaNor.datamanager.createUser(player);
    } 
    if (type.equalsIgnoreCase(GameKind.BATTLE1V1.toString()))
      return PlayersDataManager.getPlayer(uuid).getEloBattle1v1(); 
    if (type.equalsIgnoreCase(GameKind.BATTLE2V2.toString()))
      return PlayersDataManager.getPlayer(uuid).getEloBattle2v2(); 
    if (type.equalsIgnoreCase(GameKind.BATTLE3V3.toString()))
      return PlayersDataManager.getPlayer(uuid).getEloBattle3v3(); 
    if (type.equalsIgnoreCase(GameKind.DUEL1V1.toString()))
      return PlayersDataManager.getPlayer(uuid).getEloDuel1v1(); 
    if (type.equalsIgnoreCase(GameKind.GLOBAL.toString()))
      return PlayersDataManager.getPlayer(uuid).getGlobalelo(); 
    // Unboxing the map entry throws NullPointerException when the record has no elo stored for
    // that gamemode.
    if (type.equals(GameTypes.NORMAL.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.NORMAL).intValue(); 
    if (type.equals(GameTypes.COMBO.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.COMBO).intValue(); 
    if (type.equals(GameTypes.SOUP.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SOUP).intValue(); 
    if (type.equals(GameTypes.BUILD.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.BUILD).intValue(); 
    if (type.equals(GameTypes.SUMO.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SUMO).intValue(); 
    if (type.equals(GameTypes.SPLEEF.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SPLEEF).intValue(); 
    if (type.equals(GameTypes.BEDWARS.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.BEDWARS).intValue(); 
    if (type.equals(GameTypes.SKYWARS.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.SKYWARS).intValue(); 
    if (type.equals(GameTypes.KOTH.toString()))
      return PlayersDataManager.getPlayer(uuid).getGamemodeElo().get(GameTypes.KOTH).intValue(); 
    return 0;
  }

  /**
   * Forwards to StatsManager.addEloType, which takes the elo before the type, the reverse of this
   * method's parameter order.
   */
  public static void setElo(UUID uuid, String type, int elo) {
    StatsManager.addEloType(uuid, elo, type);
  }

  /**
   * Delegates to StatsManager without registering the player first, unlike getElo and getDuel.
   */
  public static String getPlayerLanguage(Player p) {
    return StatsManager.getLanguageP(p);
  }

  /**
   * Custom gamemode counters are keyed by the raw string, with no enum parsing; a name with no
   * entry makes intValue throw NullPointerException.
   */
  public static int getKillsCustomGamemode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getCustomKills().get(gamemode).intValue();
  }

  public static int getDeathsCustomGamemode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getCustomDeaths().get(gamemode).intValue();
  }

  public static int getWinsCustomGamemode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getCustomWon().get(gamemode).intValue();
  }

  public static int getLostCustomGamemode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getCustomLost().get(gamemode).intValue();
  }

  /**
   * Gamemode strings map to GameTypes and gametype strings to GameKind through Enum.valueOf, which
   * needs the exact constant name and throws IllegalArgumentException otherwise; the getters below
   * follow the same pattern for deaths, wins and losses.
   */
  public static int getKillsGameMode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getGamemodeKills().get(GameTypes.valueOf(gamemode)).intValue();
  }

  public static int getKillsGameType(String playerName, String gametype) {
    return PlayersDataManager.getPlayerE(playerName).getGameTypeKills().get(GameKind.valueOf(gametype)).intValue();
  }

  public static int getDeathsGameMode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getGamemodeDeaths().get(GameTypes.valueOf(gamemode)).intValue();
  }

  public static int getDeathsGameType(String playerName, String gametype) {
    return PlayersDataManager.getPlayerE(playerName).getGameTypeDeaths().get(GameKind.valueOf(gametype)).intValue();
  }

  public static int getWinsGameMode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getGamemodeWon().get(GameTypes.valueOf(gamemode)).intValue();
  }

  public static int getWinsGameType(String playerName, String gametype) {
    return PlayersDataManager.getPlayerE(playerName).getGameTypeWon().get(GameKind.valueOf(gametype)).intValue();
  }

  public static int getLostGameMode(String playerName, String gamemode) {
    return PlayersDataManager.getPlayerE(playerName).getGamemodeLost().get(GameTypes.valueOf(gamemode)).intValue();
  }

  public static int getLostGameType(String playerName, String gametype) {
    return PlayersDataManager.getPlayerE(playerName).getGameTypeLost().get(GameKind.valueOf(gametype)).intValue();
  }

  /**
   * Registers the player if needed, as getElo does, then returns the record's duel flag looked up
   * by uuid.
   */
  public static boolean getDuel(UUID player) {
    Player p1 = Bukkit.getPlayer(player);
    if (!PlayersDataManager.isPlayerRegistered(p1)) {
      PlayersDataManager.addPlayer(p1);
      DaltaNor.datamanager.createUser(p1);
    } 
    return PlayersDataManager.getPlayer(player).getDuel();
  }
}
