/*
 * Holds the full state of one two-player duel and runs it from setup to teardown. The constructor
 * only records match options. preStartGame and startGame snapshot both players, move them into the
 * arena and hand out kits. startNewRound runs a five-second countdown between rounds. One of
 * forceEnd, forceEndAll, TimeUp or endBeforeStart restores inventories, returns bet stakes and
 * re-pastes the arena. The PlayersUtil entries made in preStartGame are read by every later
 * restore and teleport, so that method must run before any in-game end path, and settings must be
 * supplied through setSettings because the constructor leaves it null.
 */
package me.stevie212.DaltaNor.Object;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1TimeUpEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.VaultHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Scoreboard.FastBoard;
import me.stevie212.DaltaNor.Timers.Duel1v1EndTimer;
import me.stevie212.DaltaNor.Util.GameUtil;
import me.stevie212.DaltaNor.Util.XpSetup;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Fields are plain and unsynchronized, and the BukkitRunnable tasks scheduled here run on the
 * server main thread via runTaskLater and runTaskTimer, so every method is expected to be called
 * from that thread too.
 */
public class Duel1v1Fight {

  // 1v1 FIGHT VARIABLES\\
  private String arena;
  /**
   * Lifecycle status: startGame sets Ingame, and every end path sets NotRunning. forceEndNotGame
   * and forceEndNotGameAll branch on Bets, Ingame and CountDown.
   */
  private GameStatus GameStats;
  /**
   * Betting variant of the duel. The end paths compare it with BetsGiveBack1v1 and
   * BetsNoGiveBacks1v1 to decide whether stakes are paid back. The game mode is held separately in
   * types.
   */
  private GameTypes GameType;
  private GameKind gameKind;
  private Duel1v1EndTimer et;
  private Player p1;
  private Player p2;
  private Player winner;
  private boolean givebacks;
  private boolean bets;
  private KitsOption KitB;
  private boolean RegenHunger;
  private List<Material> blockItems = new ArrayList<Material>();
  private List<Material> blockRange = new ArrayList<Material>();
  private List<String> allowCommands = new ArrayList<String>();
  private List<Material> blockConsume = new ArrayList<Material>();
  private List<Material> blockArmor = new ArrayList<Material>();
  private List<String> ItemsDisabled = new ArrayList<String>();
  private List<ItemStack> ItemStackItems = new ArrayList<ItemStack>();
  /**
   * One PlayersUtil per duelist UUID, filled in preStartGame. Every restore and teleport on the
   * end paths looks players up here, so both entries must exist by then.
   */
  private HashMap<UUID, PlayersUtil> playersutil = new HashMap<UUID, PlayersUtil>();
  /**
   * Spectator snapshots. Each holds the location and inventory taken on join, which the spectate
   * leave and end methods put back.
   */
  private ArrayList<Spectators> Watchers = new ArrayList<Spectators>();
  private ArrayList<Location> blocks = new ArrayList<Location>();
  private Kits kit;
  private boolean ranked;
  private boolean Rounds;
  private int lives;
  private int rounds;
  /**
   * Current round number used in the countdown messages and the (current_round) placeholder.
   * preStartGame sets it to 1, and nothing in this class advances it except setRoundsNumber.
   */
  private int roundsNumber;
  private Kits p1kit;
  private Kits p2kit;
  private int p1lives;
  private int p2lives;
  private int p1roundswon;
  private int p2roundswon;
  /**
   * Round-start flag: startNewRound turns it on 40 ticks in, and its countdown turns it off when
   * the round begins.
   */
  private boolean Protect = false;
  /**
   * Seconds left on the round countdown. startNewRound resets it to 5, and its task decrements it
   * once per second.
   */
  private int time = 5;
  /**
   * Seconds of spawn protection left for each player, shared between protectP1 or protectP2 and
   * the runnable each one schedules.
   */
  private int timer1;
  private int timer2;
  private boolean p1protect = false;
  private boolean p2protect = false;
  /**
   * Handle on the round countdown so the end paths can cancel it. The countdown sets it back to
   * null when it finishes.
   */
  private BukkitRunnable task;
  /**
   * Key of this fight's GInventory, taken from the shared GInventoryManager.id counter at
   * construction.
   */
  private int id;
  /**
   * Game mode such as NORMAL, SUMO or BEDWARS. It selects the scoreboard section and the
   * mode-specific placeholders, and decides whether schematic pastes set air. It is set only
   * through setTypes.
   */
  private GameTypes types;
  /**
   * Cleared in the constructor and again each time a round countdown reaches zero.
   */
  private boolean done;
  private GameModeSettingsInterface settings;
  /**
   * One FastBoard per player UUID. OneVsOneScoreboard creates them lazily, and
   * getBlankScoreboardAll deletes them.
   */
  private final Map<UUID, FastBoard> boards = new HashMap<>();
  /**
   * Bed flags for the BEDWARS placeholders. Both start true, and redStatus and blueStatus turn
   * them into a check or a cross.
   */
  private boolean team1Bed;
  private boolean team2Bed;
  /**
   * Second counters for the KOTH placeholders, formatted by timeTeam(1) and timeTeam(2). They
   * change only through their setters.
   */
  private int time1 = 0;
  private int time2 = 0;
  private boolean inside1Koth = false;
  private boolean inside2Koth = false;
  private boolean team1Capture = false;
  private boolean team2Capture = false;
  private boolean captured = false;
  private boolean gameStart;
  private boolean customGameMode;

  // FIGHT VARIABLES^\\

  public Duel1v1Fight(Player p1, Player p2, String arena, boolean givebacks, boolean bets, KitsOption kitB, GameTypes types, GameStatus GameStatus, Kits kit, List<Material> blockItems, List<Material> blockRange, List<String> allowCommands, List<Material> blockConsume, List<Material> blockArmor, boolean RegenHunger, List<String> ItemsDisabled, boolean ranked, ArrayList<ItemStack> ItemStackItems) {
    // Only options are stored here. Player state is untouched until preStartGame, and types,
    // settings, per-player kits and rounds or lives are supplied through their own setters
    // afterwards.
    this.setArena(arena);
    this.setGiveBacks(givebacks);
    this.setBets(bets);
    this.setKitB(kitB);
    this.setKit(kit);
    this.setGameType(types);
    this.setGameStatus(GameStatus);
    this.setP1(p1);
    this.setP2(p2);
    this.setGameKind(GameKind.DUEL1V1);
    this.setBlockItems(blockItems);
    this.setBlockRange(blockRange);
    this.setAllowCommands(allowCommands);
    this.setBlockConsume(blockConsume);
    this.setBlockArmor(blockArmor);
    this.setRegenHunger(RegenHunger);
    this.setItemsDisabled(ItemsDisabled);
    this.setRanked(ranked);
    this.setItemStackItems(ItemStackItems);
    this.setDone(false);
    // Takes the current value of the shared counter and then bumps it, so fights get consecutive
    // ids. For example, a counter at 7 gives this fight 7 and leaves 8 for the next one.
    this.id = GInventoryManager.id;
    GInventoryManager.id++;
    this.gameStart = false;
    // Both beds start intact, so redStatus and blueStatus show a check until a setter clears them.
    this.setTeam1Bed(true);
    this.setTeam2Bed(true);
  }// CONSTRUCTOR

  /**
   * Builds a RecentMatchesDuel1v1 carrying this duel's options (arena, kits, modes, block lists,
   * rounds and lives) and starts its countdown before returning it. Per-match progress such as
   * lives left, rounds won, round number and winner is not copied.
   */
  public RecentMatchesDuel1v1 RecentMatches() {
    RecentMatchesDuel1v1 save = new RecentMatchesDuel1v1();
    save.setArena(this.arena);
    save.setGivebacks(this.givebacks);
    save.setBets(this.bets);
    save.setKit(this.kit);
    save.setKitB(this.KitB);
    save.setGameType(this.GameType);
    save.setTypes(this.types);
    save.setP1(this.p1);
    save.setP2(this.p2);
    save.setGameKind(GameKind.DUEL1V1);
    save.setBlockItems(this.blockItems);
    save.setBlockRange(this.blockRange);
    save.setAllowCommands(this.allowCommands);
    save.setBlockConsume(this.blockConsume);
    save.setBlockArmor(this.blockArmor);
    save.setRegenHunger(this.RegenHunger);
    save.setItemsDisabled(this.ItemsDisabled);
    save.setRanked(this.ranked);
    save.setRound(this.Rounds);
    save.setLives(this.lives);
    save.setRounds(this.rounds);
    // The cast needs ItemStackItems to be an ArrayList, which the constructor supplies. A
    // different List given to setItemStackItems would make this line throw ClassCastException.
    save.setItemStackItems((ArrayList<ItemStack>) this.ItemStackItems);
    save.setSettings(this.settings);
    // The countdown is started here, so the returned object is already running when the caller
    // receives it.
    save.startCountDown();
    return save;
  }

  /**
   * Formats a number of seconds as mm:ss. Team 1 reads time1, team 2 reads time2, team 0 reads the
   * remaining time from the end timer, and any other value returns an empty string.
   */
  public String timeTeam(int team) {

    if (team == 1) {
      int minutes = 0;
      int seconds = 0;
      String str_min = "";
      String str_sec = "";
      // Integer division gives whole minutes and the remainder gives seconds. For example, 125
      // gives 2 and 5, which are padded to "02:05". A value of 6000 or more gives three minute
      // digits, as in "100:00".
      minutes = (int) Math.floor(time1 / 60);
      seconds = time1 % 60;
      str_min = (minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));// m
      str_sec = (seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds));// s
      return str_min + ":" + str_sec;
    } else if (team == 2) {
      int minutes = 0;
      int seconds = 0;
      String str_min = "";
      String str_sec = "";
      minutes = (int) Math.floor(time2 / 60);
      seconds = time2 % 60;
      str_min = (minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));// m
      str_sec = (seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds));// s
      return str_min + ":" + str_sec;
    } else if (team == 0) {
      // The end timer exists only after preStartGame, so placeholders rendered before that show an
      // empty time.
      if (et == null) {
        return "";
      }
      int minutes = 0;
      int seconds = 0;
      String str_min = "";
      String str_sec = "";
      minutes = (int) Math.floor(et.getTime() / 60);
      seconds = et.getTime() % 60;
      str_min = (minutes < 10 ? "0" + String.valueOf(minutes) : String.valueOf(minutes));// m
      str_sec = (seconds < 10 ? "0" + String.valueOf(seconds) : String.valueOf(seconds));// s
      return str_min + ":" + str_sec;
    } else {
      return "";
    }

  }

  /**
   * Puts a player into spectating at the arena's spectate spawn. Location and inventory are
   * captured first so SpectateLeave can restore them. The player is then healed, fed, made
   * invisible and hidden from every online player.
   */
  public void SpectateJoin(String arena, Player p) {
    Spectators s = new Spectators(arena, p);
    s.setLocation(p.getLocation());
    // The snapshot is taken before any of the changes below, so the restore brings back the
    // pre-spectate state rather than the spectating one.
    s.setInventory(new StoreInventory(p));
    p.setGameMode(GameMode.SURVIVAL);
    // Invisibility lasts 999999 ticks at amplifier 1. It is removed explicitly by SpectateLeave
    // and the spectateGame methods.
    p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
    p.setFireTicks(0);
    p.setFoodLevel(20);
    p.setHealth(p.getMaxHealth());
    // Registers the player as SPECTATING in this fight's arena; SpectateLeave and the spectateGame
    // methods remove the entry.
    GameManager.addPlayerInGame(p, new PlayersInGame(this.arena, GameKind.SPECTATING, p));
    GameUtil.SpectateSpawn(arena, p.getUniqueId());
    Watchers.add(s);
    // Each online player hides the spectator both through the Bukkit API and through the NMS
    // handler.
    for (Player loop : Bukkit.getOnlinePlayers()) {
      loop.hidePlayer(p);
      DaltaNor.instance.nmsHandler.HidePlayer(p, loop);
    }
    // settings is read here without a null check, so setSettings must already have been called.
    if (settings.SpectateEnableFly()) {
      p.setAllowFlight(true);
      p.setFlying(true);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
    }
  }

  /**
   * Same as SpectateJoin, except the spectator is teleported to the target player's current
   * location instead of the arena's spectate spawn.
   */
  public void SpectateJoinP(String arena, Player p, Player target) {
    Spectators s = new Spectators(arena, p);
    s.setLocation(p.getLocation());
    s.setInventory(new StoreInventory(p));
    p.setGameMode(GameMode.SURVIVAL);
    p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
    p.setFireTicks(0);
    p.setFoodLevel(20);
    p.setHealth(p.getMaxHealth());
    GameManager.addPlayerInGame(p, new PlayersInGame(this.arena, GameKind.SPECTATING, p));
    p.teleport(target.getLocation());
    Watchers.add(s);
    for (Player loop : Bukkit.getOnlinePlayers()) {
      loop.hidePlayer(p);
      DaltaNor.instance.nmsHandler.HidePlayer(p, loop);
    }
    if (settings.SpectateEnableFly()) {
      p.setAllowFlight(true);
      p.setFlying(true);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
    }
  }

  /**
   * Finds the spectator by Player reference, respawns them if dead, restores inventory and
   * location, removes invisibility and flight, and shows them to everyone again. A player who is
   * not in the list is ignored.
   */
  public void SpectateLeave(Player p) {
    for (Spectators s : Watchers) {
      if (s.getPlayer() == p) {
        // A dead player is respawned first so the inventory restore and teleport act on a live
        // player.
        if (p.isDead()) {
          DaltaNor.instance.nmsHandler.respawn(p);
        }
        s.getInventory().restoreInventory();
        p.teleport(s.getLocation());
        GameManager.removePlayerInGame(p);
        p.removePotionEffect(PotionEffectType.INVISIBILITY);
        p.setGameMode(GameMode.SURVIVAL);
        p.setHealth(p.getMaxHealth());
        p.setAllowFlight(false);
        p.setFlying(false);
        // Removing inside the for-each loop is allowed only because the method returns straight
        // after. Another loop step would throw ConcurrentModificationException.
        Watchers.remove(s);
        for (Player loop : Bukkit.getOnlinePlayers()) {
          loop.showPlayer(p);
        }
        return;
      }
    }
  }

  /**
   * Sends every spectator back with the SPECTATE_TIMES_UP message. Apart from the message key,
   * spectateGameEnd and spectateGameCancel do the same work.
   */
  public void spectateGameTimeUp() {
    // Spectators are collected first and removed after the loop, because removing from Watchers
    // while iterating it would throw ConcurrentModificationException.
    ArrayList<Spectators> rem = new ArrayList<Spectators>();
    for (Spectators s : Watchers) {
      Player p = s.getPlayer();
      if (p.isDead()) {
        DaltaNor.instance.nmsHandler.respawn(p);
      }
      s.getInventory().restoreInventory();
      p.teleport(s.getLocation());
      GameManager.removePlayerInGame(p);
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      p.setGameMode(GameMode.SURVIVAL);
      p.setHealth(p.getMaxHealth());
      p.setAllowFlight(false);
      p.setFlying(false);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_TIMES_UP", p));
      rem.add(s);
      for (Player loop : Bukkit.getOnlinePlayers()) {
        loop.showPlayer(p);
      }
    }
    for (Spectators s : rem) {
      this.Watchers.remove(s);
    }
    rem.clear();
  }

  /**
   * Same teardown as spectateGameTimeUp, with the SPECTATE_END_MESSAGE text.
   */
  public void spectateGameEnd() {
    ArrayList<Spectators> rem = new ArrayList<Spectators>();
    for (Spectators s : Watchers) {
      Player p = s.getPlayer();
      if (p.isDead()) {
        DaltaNor.instance.nmsHandler.respawn(p);
      }
      s.getInventory().restoreInventory();
      p.teleport(s.getLocation());
      GameManager.removePlayerInGame(p);
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      p.setGameMode(GameMode.SURVIVAL);
      p.setHealth(p.getMaxHealth());
      p.setAllowFlight(false);
      p.setFlying(false);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_END_MESSAGE", p));
      rem.add(s);
      for (Player loop : Bukkit.getOnlinePlayers()) {
        loop.showPlayer(p);
      }
    }
    for (Spectators s : rem) {
      this.Watchers.remove(s);
    }
    rem.clear();
  }

  /**
   * Same teardown as spectateGameTimeUp, with the SPECTATE_MESSAGE_CANCEL text.
   */
  public void spectateGameCancel() {
    ArrayList<Spectators> rem = new ArrayList<Spectators>();
    for (Spectators s : Watchers) {
      Player p = s.getPlayer();
      if (p.isDead()) {
        DaltaNor.instance.nmsHandler.respawn(p);
      }
      s.getInventory().restoreInventory();
      p.teleport(s.getLocation());
      GameManager.removePlayerInGame(p);
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      p.setGameMode(GameMode.SURVIVAL);
      p.setHealth(p.getMaxHealth());
      p.setAllowFlight(false);
      p.setFlying(false);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_MESSAGE_CANCEL", p));
      rem.add(s);
      for (Player loop : Bukkit.getOnlinePlayers()) {
        loop.showPlayer(p);
      }
    }
    for (Spectators s : rem) {
      this.Watchers.remove(s);
    }
    rem.clear();
  }

  /**
   * Chooses rounds mode when round is true and lives mode otherwise, and resets both players'
   * remaining lives to the starting count. For example, lives 3 gives p1lives and p2lives of 3.
   */
  public void setRoundNLives(boolean round, int lives, int rounds) {
    this.rounds = rounds;
    this.Rounds = round;
    this.lives = lives;
    this.setP1lives(lives);
    this.setP2lives(lives);
  }

  public void setGiveBacks(boolean givebacks) {
    this.givebacks = givebacks;
  }// SETGIVEBACK

  public boolean getGiveBacks() {
    return givebacks;
  }// GETGIVEBACKS

  /**
   * Null until preStartGame creates the timer, and the end paths check for that before cancelling.
   */
  public Duel1v1EndTimer getEndTimer() {
    return et;
  }// GETENDTIMER

  public void setBets(boolean bets) {
    this.bets = bets;
  }

  public boolean getBets() {
    return bets;
  }

  public String getArena() {
    return arena;
  }

  public void setArena(String arena) {
    this.arena = arena;
  }

  /**
   * Gives both players one fresh empty Bukkit scoreboard and deletes their FastBoards. The next
   * OneVsOneScoreboard call therefore builds new boards, titles included.
   */
  public void getBlankScoreboardAll() {
    ScoreboardManager manager = Bukkit.getScoreboardManager();
    Scoreboard board = manager.getNewScoreboard();
    p1.setScoreboard(board);
    p2.setScoreboard(board);
    if (boards.containsKey(p1.getUniqueId())) {
      boards.get(p1.getUniqueId()).delete();
      boards.remove(p1.getUniqueId());
    }
    if (boards.containsKey(p2.getUniqueId())) {
      boards.get(p2.getUniqueId()).delete();
      boards.remove(p2.getUniqueId());
    }
  }

  /**
   * Sets up the match before play starts. It starts the end timer, creates the GInventory, grants
   * spawn protection and snapshots both players. After teleporting them into the arena and storing
   * their items, it either keeps their own gear (NOKITS) or clears it and hands out kits.
   */
  public void preStartGame() {
    this.roundsNumber = 1;
    this.et = new Duel1v1EndTimer(this, this.getArena());
    // A single round or a single life uses the end timer's default time. Any longer match sets it
    // to 2000 first. For example, rounds mode with rounds 3 takes the 2000 branch.
    if ((Rounds && rounds == 1) || (!Rounds && lives == 1)) {
      this.et.endCountDown();
    } else {
      this.et.setTime(2000);
      this.et.endCountDown();
    }
    GInventoryManager.createGInventory(this.arena, this.id);
    // Creates this fight's GInventory keyed by id, so later lookups through getID find it, and
    // marks RED as its winner.
    GInventoryManager.getGInventory(this.getID()).setWinner(TeamColor.RED);
    protectP1();
    protectP2();
    // The PlayersUtil snapshots are made before the teleport below. The end paths later teleport
    // players to their getLoc when TeleportToEndSpawnAfterGame is off.
    PlayersUtil pu1 = new PlayersUtil(p1);
    PlayersUtil pu2 = new PlayersUtil(p2);
    this.playersutil.put(p1.getUniqueId(), pu1);
    this.playersutil.put(p2.getUniqueId(), pu2);
    mcMMOHooks.disableSkills(p1);
    mcMMOHooks.disableSkills(p2);
    GameUtil.teleportPlayers(this.arena, p1.getUniqueId(), p2.getUniqueId());
    // Items are stored after the teleport. In NOKITS mode startNewRoundR reuses this store through
    // restoreInventory at each new round.
    pu1.storeItems(0);
    pu2.storeItems(0);
    et.scoreBoardRunner();
    // NOKITS puts back the players' own items and only strips tools via GameManager.RemoveTools.
    if (this.getKitB() == KitsOption.NOKITS) {
      pu1.restoreInventory();
      pu2.restoreInventory();
      GameManager.RemoveTools(p1);
      GameManager.RemoveTools(p2);
      return;
    }
    // KITS and INDIVIDUAL clear the inventory before giving items, because giveItemsE writes only
    // the slots a kit defines. Any other option leaves the inventory as stored.
    if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
      pu1.Clear();
      pu2.Clear();
      giveItemsE(p1);
      giveItemsE(p2);
      return;
    }
  }

  /**
   * Runs preStartGame and only then marks the fight Ingame. It then shows the GO title and the
   * start message to both players.
   */
  public void startGame() {
    preStartGame();
    this.setGameStatus(GameStatus.Ingame);
    DaltaNor.instance.nmsHandler.showTitle(this.p1, MessagesManager.Message("TITLE_GO", this.p1), 0.0, 2.0, 0.0);
    DaltaNor.instance.nmsHandler.showTitle(this.p2, MessagesManager.Message("TITLE_GO", this.p2), 0.0, 2.0, 0.0);
    this.p1.sendMessage(MessagesManager.Message("PREFIX", this.p1) + MessagesManager.Message("DUEL_STARTED", this.p1));
    this.p2.sendMessage(MessagesManager.Message("PREFIX", this.p2) + MessagesManager.Message("DUEL_STARTED", this.p2));
    // The notice is sent only when at least one of the five block or allow lists is non-empty. The
    // ItemsDisabled strings that follow are sent exactly as stored.
    if (!this.blockItems.isEmpty() || !this.blockRange.isEmpty() || !this.allowCommands.isEmpty() || !this.blockConsume.isEmpty() || !this.blockArmor.isEmpty()) {
      this.p1.sendMessage(MessagesManager.Message("PREFIX", this.p1) + MessagesManager.Message("ITEMS_DISABLED_NOTIFY", this.p1));
      this.p2.sendMessage(MessagesManager.Message("PREFIX", this.p2) + MessagesManager.Message("ITEMS_DISABLED_NOTIFY", this.p2));
      for (String s : ItemsDisabled) {
        p1.sendMessage(s);
        p2.sendMessage(s);
      }
    }
  }

  /**
   * Strips all active potion effects and then fills the player's inventory from the chosen kit. It
   * differs from giveItemsE only in that first step, which is why it is used at round starts,
   * where effects from the previous round must go.
   */
  public void giveItems(Player p) {

    for (PotionEffect ef : p.getActivePotionEffects()) {
      p.removePotionEffect(ef.getType());
    }

    // In INDIVIDUAL mode p1 is matched by UUID and gets p1kit, and any other player gets p2kit. In
    // the other modes everyone gets the shared kit.
    if (KitsOption.INDIVIDUAL == this.getKitB()) {
      if (p1.getUniqueId().equals(p.getUniqueId())) {
        // A saved layout is used only if the player has settings and PlayersDataManager reports an
        // edited kit under the base kit's name. Otherwise the base kit's own items are used.
        if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
          PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
          if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), p1kit.getName())) {
            Kits kits = ps.getPlayerKitEditor().get(p1kit.getName());
            // The off-hand slot is set only when isVersion9AndUp is true.
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(kits.getOffHand());
            }
            // Only the slots keyed in the map are written, so slots the kit leaves out keep their
            // previous contents unless the caller cleared them.
            for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            // Armor always comes from the base kit, even when the edited layout supplied the slot
            // items.
            p.getInventory().setHelmet(p1kit.getHelmet());
            p.getInventory().setChestplate(p1kit.getChestPlate());
            p.getInventory().setLeggings(p1kit.getLeggins());
            p.getInventory().setBoots(p1kit.getBoots());
            p.updateInventory();
          } else {
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(p1kit.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : p1kit.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p1kit.getHelmet());
            p.getInventory().setChestplate(p1kit.getChestPlate());
            p.getInventory().setLeggings(p1kit.getLeggins());
            p.getInventory().setBoots(p1kit.getBoots());
            p.updateInventory();
          }
        } else {
          if (DaltaNor.isVersion9AndUp()) {
            p.getInventory().setItemInOffHand(p1kit.getOffHand());
          }
          for (Map.Entry<Integer, ItemStack> entry : p1kit.getItems().entrySet()) {
            p.getInventory().setItem(entry.getKey(), entry.getValue());
          }
          p.getInventory().setHelmet(p1kit.getHelmet());
          p.getInventory().setChestplate(p1kit.getChestPlate());
          p.getInventory().setLeggings(p1kit.getLeggins());
          p.getInventory().setBoots(p1kit.getBoots());
          p.updateInventory();
        }
      } else {

        if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
          PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
          if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), p2kit.getName())) {
            Kits kits = ps.getPlayerKitEditor().get(p2kit.getName());
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(kits.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p2kit.getHelmet());
            p.getInventory().setChestplate(p2kit.getChestPlate());
            p.getInventory().setLeggings(p2kit.getLeggins());
            p.getInventory().setBoots(p2kit.getBoots());
            p.updateInventory();
          } else {
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(p2kit.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : p2kit.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p2kit.getHelmet());
            p.getInventory().setChestplate(p2kit.getChestPlate());
            p.getInventory().setLeggings(p2kit.getLeggins());
            p.getInventory().setBoots(p2kit.getBoots());
            p.updateInventory();
          }
        } else {
          if (DaltaNor.isVersion9AndUp()) {
            p.getInventory().setItemInOffHand(p2kit.getOffHand());
          }
          for (Map.Entry<Integer, ItemStack> entry : p2kit.getItems().entrySet()) {
            p.getInventory().setItem(entry.getKey(), entry.getValue());
          }
          p.getInventory().setHelmet(p2kit.getHelmet());
          p.getInventory().setChestplate(p2kit.getChestPlate());
          p.getInventory().setLeggings(p2kit.getLeggins());
          p.getInventory().setBoots(p2kit.getBoots());
          p.updateInventory();
        }
      }
    } else {
      // The shared-kit path checks only whether an edited kit exists under kit's name, with no
      // separate isPlayerSettingsExist check.
      if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kit.getName())) {
        PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
        Kits kits = ps.getPlayerKitEditor().get(kit.getName());
        if (DaltaNor.isVersion9AndUp()) {
          p.getInventory().setItemInOffHand(kits.getOffHand());
        }
        for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
          p.getInventory().setItem(entry.getKey(), entry.getValue());
        }
        p.getInventory().setHelmet(kit.getHelmet());
        p.getInventory().setChestplate(kit.getChestPlate());
        p.getInventory().setLeggings(kit.getLeggins());
        p.getInventory().setBoots(kit.getBoots());
        p.updateInventory();
      } else {
        if (DaltaNor.isVersion9AndUp()) {
          p.getInventory().setItemInOffHand(kit.getOffHand());
        }
        for (Map.Entry<Integer, ItemStack> entry : kit.getItems().entrySet()) {
          p.getInventory().setItem(entry.getKey(), entry.getValue());
        }
        p.getInventory().setHelmet(kit.getHelmet());
        p.getInventory().setChestplate(kit.getChestPlate());
        p.getInventory().setLeggings(kit.getLeggins());
        p.getInventory().setBoots(kit.getBoots());
        p.updateInventory();
      }
    }
  }

  /**
   * Hands out the same kit choice as giveItems but leaves active potion effects in place.
   * preStartGame uses it for the first round.
   */
  public void giveItemsE(Player p) {

    if (KitsOption.INDIVIDUAL == this.getKitB()) {
      if (p1.getUniqueId().equals(p.getUniqueId())) {
        if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
          PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
          if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), p1kit.getName())) {
            Kits kits = ps.getPlayerKitEditor().get(p1kit.getName());
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(kits.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p1kit.getHelmet());
            p.getInventory().setChestplate(p1kit.getChestPlate());
            p.getInventory().setLeggings(p1kit.getLeggins());
            p.getInventory().setBoots(p1kit.getBoots());
            p.updateInventory();
          } else {
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(p1kit.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : p1kit.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p1kit.getHelmet());
            p.getInventory().setChestplate(p1kit.getChestPlate());
            p.getInventory().setLeggings(p1kit.getLeggins());
            p.getInventory().setBoots(p1kit.getBoots());
            p.updateInventory();
          }
        } else {
          if (DaltaNor.isVersion9AndUp()) {
            p.getInventory().setItemInOffHand(p1kit.getOffHand());
          }
          for (Map.Entry<Integer, ItemStack> entry : p1kit.getItems().entrySet()) {
            p.getInventory().setItem(entry.getKey(), entry.getValue());
          }
          p.getInventory().setHelmet(p1kit.getHelmet());
          p.getInventory().setChestplate(p1kit.getChestPlate());
          p.getInventory().setLeggings(p1kit.getLeggins());
          p.getInventory().setBoots(p1kit.getBoots());
          p.updateInventory();
        }
      } else {

        if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
          PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
          if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), p2kit.getName())) {
            Kits kits = ps.getPlayerKitEditor().get(p2kit.getName());
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(kits.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p2kit.getHelmet());
            p.getInventory().setChestplate(p2kit.getChestPlate());
            p.getInventory().setLeggings(p2kit.getLeggins());
            p.getInventory().setBoots(p2kit.getBoots());
            p.updateInventory();
          } else {
            if (DaltaNor.isVersion9AndUp()) {
              p.getInventory().setItemInOffHand(p2kit.getOffHand());
            }
            for (Map.Entry<Integer, ItemStack> entry : p2kit.getItems().entrySet()) {
              p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(p2kit.getHelmet());
            p.getInventory().setChestplate(p2kit.getChestPlate());
            p.getInventory().setLeggings(p2kit.getLeggins());
            p.getInventory().setBoots(p2kit.getBoots());
            p.updateInventory();
          }
        } else {
          if (DaltaNor.isVersion9AndUp()) {
            p.getInventory().setItemInOffHand(p2kit.getOffHand());
          }
          for (Map.Entry<Integer, ItemStack> entry : p2kit.getItems().entrySet()) {
            p.getInventory().setItem(entry.getKey(), entry.getValue());
          }
          p.getInventory().setHelmet(p2kit.getHelmet());
          p.getInventory().setChestplate(p2kit.getChestPlate());
          p.getInventory().setLeggings(p2kit.getLeggins());
          p.getInventory().setBoots(p2kit.getBoots());
          p.updateInventory();
        }
      }
    } else {
      if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kit.getName())) {
        PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
        Kits kits = ps.getPlayerKitEditor().get(kit.getName());
        if (DaltaNor.isVersion9AndUp()) {
          p.getInventory().setItemInOffHand(kits.getOffHand());
        }
        for (Map.Entry<Integer, ItemStack> entry : kits.getItems().entrySet()) {
          p.getInventory().setItem(entry.getKey(), entry.getValue());
        }
        p.getInventory().setHelmet(kit.getHelmet());
        p.getInventory().setChestplate(kit.getChestPlate());
        p.getInventory().setLeggings(kit.getLeggins());
        p.getInventory().setBoots(kit.getBoots());
        p.updateInventory();
      } else {
        if (DaltaNor.isVersion9AndUp()) {
          p.getInventory().setItemInOffHand(kit.getOffHand());
        }
        for (Map.Entry<Integer, ItemStack> entry : kit.getItems().entrySet()) {
          p.getInventory().setItem(entry.getKey(), entry.getValue());
        }
        p.getInventory().setHelmet(kit.getHelmet());
        p.getInventory().setChestplate(kit.getChestPlate());
        p.getInventory().setLeggings(kit.getLeggins());
        p.getInventory().setBoots(kit.getBoots());
        p.updateInventory();
      }
    }

  }

  /**
   * Ends a running duel early. It cancels the timers, clears effects and scoreboards, restores
   * inventories and positions, re-enables hooks, frees the arena and deregisters the fight. Bet
   * stakes are paid back for the bet types, and the arena is re-pasted. Both PlayersUtil entries
   * must exist, which means preStartGame must have run.
   */
  public void forceEnd() {
    // The countdown task and the end timer are stopped first, so neither can fire again during the
    // teardown.
    if (this.getEndTimer() != null) {
      this.et.getTimer().cancel();
    }
    if (this.task != null) {
      this.task.cancel();
    }
    for (PotionEffect ef : p1.getActivePotionEffects()) {
      p1.removePotionEffect(ef.getType());
    }
    for (PotionEffect ef : p2.getActivePotionEffects()) {
      p2.removePotionEffect(ef.getType());
    }
    if (settings.ScoreBoardEnabled()) {
      this.getBlankScoreboardAll();
    }
    CombatTagPlusHooks.unTagPlayer(p1);
    CombatTagPlusHooks.unTagPlayer(p2);
    // Inventories are restored before the teleport, so players leave with their pre-duel items.
    this.playersutil.get(p1.getUniqueId()).restoreInventory();
    this.playersutil.get(p2.getUniqueId()).restoreInventory();
    // Players go to the arena manager's end spawn when TeleportToEndSpawnAfterGame is on, and
    // otherwise to the location held in their PlayersUtil.
    if (settings.TeleportToEndSpawnAfterGame()) {
      this.getP1().teleport(ArenaManager.getEnd());
      this.getP2().teleport(ArenaManager.getEnd());
    } else {
      this.getP1().teleport(this.playersutil.get(p1.getUniqueId()).getLoc());
      this.getP2().teleport(this.playersutil.get(p2.getUniqueId()).getLoc());
    }
    p1.setFireTicks(0);
    p2.setFireTicks(0);
    EssentialsHooks.removeBackLocation(p1);
    EssentialsHooks.removeBackLocation(p2);
    mcMMOHooks.enableSkills(p1);
    mcMMOHooks.enableSkills(p2);
    this.setGameStatus(GameStatus.NotRunning);
    GameManager.removePlayerInGame(p1);
    GameManager.removePlayerInGame(p2);
    // Frees the arena and removes the fight the manager has for this arena name, so a new duel can
    // use it.
    ArenaManager.setUsed(this.getArena(), false);
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
    // Stakes are returned only for the two bet types. ReturnItems is delayed by 23 ticks, while
    // money and XP are paid immediately.
    if (this.getGameType() == GameTypes.BetsGiveBack1v1 || this.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
      this.ReturnItems(this.p1);
      this.ReturnItems(this.p2);
      this.ReturnMoney(this.p1);
      this.ReturnMoney(this.p2);
      this.ReturnXp(p1);
      this.ReturnXp(p2);
      p1.updateInventory();
      p2.updateInventory();
    }
    // The arena is re-pasted last, after both players have left it.
    loadSchematic();
  }

  /**
   * The arena is handled only when WorldEdit support is on and a schematic exists under the
   * arena's original name. A temp arena under the DaltaNor loader is unloaded instead of pasted.
   */
  public void loadSchematic() {
    if (HooksManager.worldeditsupport()) {
      try {
        if (DaltaNor.schematic.schematicExist(ArenaManager.getArena(this.getArena()).getOrginalName())) {
          if (HooksManager.daltanorArenaLoader) {
            if (ArenaManager.getArena(getArena()).isTemp()) {
              DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
            } else {
              // setAir is true only for BEDWARS, SKYWARS, SPLEEF and BUILD, and is passed straight
              // through to paste.
              boolean setAir = false;
              if (GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
                setAir = true;
              }
              DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), setAir);
            }
          } else {
            boolean setAir = false;
            if (GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
              setAir = true;
            }
            DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), setAir);
          }
        }
      } catch (Exception exception) {
        // a failed arena restore is ignored
      }
    }
  }

  /**
   * Differs from loadSchematic only in the DaltaNor-loader branch for non-temp arenas, which calls
   * pasteSame. The other branch calls paste, and a temp arena is still unloaded. startNewRound
   * calls it between rounds.
   */
  public void loadSchematicSame() {
    if (HooksManager.worldeditsupport()) {
      try {
        if (DaltaNor.schematic.schematicExist(ArenaManager.getArena(this.getArena()).getOrginalName())) {
          if (HooksManager.daltanorArenaLoader) {
            if (ArenaManager.getArena(getArena()).isTemp()) {
              DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
            } else {
              boolean setAir = false;
              if (GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
                setAir = true;
              }
              DaltaNor.schematic.pasteSame(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), setAir);
            }
          } else {
            boolean setAir = false;
            if (GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
              setAir = true;
            }
            DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), setAir);
          }
        }
      } catch (Exception exception) {
        // a failed arena restore is ignored
      }
    }
  }

  /**
   * Cancels a duel that has not reached play, from the bet screen or the countdown. Inventories
   * and positions are not restored here; the method returns stakes, removes the challenge and
   * in-game entries, frees the arena and deregisters the fight.
   */
  public void forceEndNotGame() {
    // During the Bets stage the bet's items go back through BetsManager and both bet inventories
    // are closed before the bet is removed.
    if (this.getGameStatus() == GameStatus.Bets) {
      Bets b = BetsManager.getBets(p1);
      BetsManager.returnItems(this.getP1(), this.getP2());
      // The ready flag is true only while both inventories close, so any close handler sees it
      // set. It is cleared straight afterwards.
      b.setReady(true);
      this.getP1().closeInventory();
      this.getP2().closeInventory();
      b.setReady(false);
      BetsManager.removeBets(BetsManager.getBets(this.getP1()));
    } else if (this.getGameType() == GameTypes.BetsGiveBack1v1 || this.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
      // For bet types already in CountDown or Ingame, stakes come from the stored items, money and
      // XP instead.
      if ((this.getGameStatus() == GameStatus.Ingame) || (this.getGameStatus() == GameStatus.CountDown)) {
        this.ReturnItems(this.p1);
        this.ReturnItems(this.p2);
        this.ReturnMoney(this.p1);
        this.ReturnMoney(this.p2);
        this.ReturnXp(p1);
        this.ReturnXp(p2);
        p1.updateInventory();
        p2.updateInventory();
      }
    }
    Duel1v1Manager.removeChallenge(p1, p2);
    GameManager.removePlayerInGame(p1);
    GameManager.removePlayerInGame(p2);
    ArenaManager.setUsed(this.getArena(), false);
    this.setGameStatus(GameStatus.NotRunning);
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
  }

  /**
   * Same as forceEndNotGame, except the arena's used flag is left as it is.
   */
  public void forceEndNotGameAll() {
    if (this.getGameStatus() == GameStatus.Bets) {
      Bets b = BetsManager.getBets(p1);
      BetsManager.returnItems(this.getP1(), this.getP2());
      b.setReady(true);
      this.getP1().closeInventory();
      this.getP2().closeInventory();
      b.setReady(false);
      BetsManager.removeBets(BetsManager.getBets(this.getP1()));
    } else if (this.getGameType() == GameTypes.BetsGiveBack1v1 || this.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
      if ((this.getGameStatus() == GameStatus.Ingame) || (this.getGameStatus() == GameStatus.CountDown)) {
        this.ReturnItems(this.p1);
        this.ReturnItems(this.p2);
        this.ReturnMoney(this.p1);
        this.ReturnMoney(this.p2);
        this.ReturnXp(p1);
        this.ReturnXp(p2);
        p1.updateInventory();
        p2.updateInventory();
      }
    }
    Duel1v1Manager.removeChallenge(p1, p2);
    GameManager.removePlayerInGame(p1);
    GameManager.removePlayerInGame(p2);
    this.setGameStatus(GameStatus.NotRunning);
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
  }

  /**
   * Same teardown as forceEnd, except the arena's used flag is left as it is. Stakes are returned
   * and the schematic re-pasted in the same order.
   */
  public void forceEndAll() {
    if (this.getEndTimer() != null) {
      this.et.getTimer().cancel();
    }
    if (this.task != null) {
      this.task.cancel();
    }
    for (PotionEffect ef : p1.getActivePotionEffects()) {
      p1.removePotionEffect(ef.getType());
    }
    for (PotionEffect ef : p2.getActivePotionEffects()) {
      p2.removePotionEffect(ef.getType());
    }
    if (settings.ScoreBoardEnabled()) {
      this.getBlankScoreboardAll();
    }
    CombatTagPlusHooks.unTagPlayer(p1);
    CombatTagPlusHooks.unTagPlayer(p2);
    this.playersutil.get(p1.getUniqueId()).restoreInventory();
    this.playersutil.get(p2.getUniqueId()).restoreInventory();
    if (settings.TeleportToEndSpawnAfterGame()) {
      this.getP1().teleport(ArenaManager.getEnd());
      this.getP2().teleport(ArenaManager.getEnd());
    } else {
      this.getP1().teleport(this.playersutil.get(p1.getUniqueId()).getLoc());
      this.getP2().teleport(this.playersutil.get(p2.getUniqueId()).getLoc());
    }
    p1.setFireTicks(0);
    p2.setFireTicks(0);
    EssentialsHooks.removeBackLocation(p1);
    EssentialsHooks.removeBackLocation(p2);
    mcMMOHooks.enableSkills(p1);
    mcMMOHooks.enableSkills(p2);
    this.setGameStatus(GameStatus.NotRunning);
    GameManager.removePlayerInGame(p1);
    GameManager.removePlayerInGame(p2);
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
    if (this.getGameType() == GameTypes.BetsGiveBack1v1 || this.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
      this.ReturnItems(this.p1);
      this.ReturnItems(this.p2);
      this.ReturnMoney(this.p1);
      this.ReturnMoney(this.p2);
      this.ReturnXp(p1);
      this.ReturnXp(p2);
      p1.updateInventory();
      p2.updateInventory();
    }
    this.loadSchematic();
  }

  /**
   * Starts the next round. It re-pastes the arena, teleports both players back, clears their
   * inventories and blinds them. A once-per-second task then counts down from 5 and calls
   * startNewRoundR at zero. The round counter is not changed here.
   */
  public void startNewRound() {
    // Resetting to 5 here matters because the previous countdown left time at -1.
    this.time = 5;
    this.loadSchematicSame();
    GameUtil.teleportPlayers(this.arena, p1.getUniqueId(), p2.getUniqueId());
    p1.setFireTicks(0);
    p2.setFireTicks(0);
    // Turns the Protect flag on 40 ticks (about 2 s) in, partway through the countdown, which
    // turns it off again when the round begins.
    new BukkitRunnable() {
      public void run() {
        Duel1v1Fight.this.setProtect(true);
        this.cancel();
      }
    }.runTaskLater(DaltaNor.instance, 40);
    this.playersutil.get(p1.getUniqueId()).Clear();
    this.playersutil.get(p2.getUniqueId()).Clear();
    // Blindness at amplifier 3 is forced onto both players with addPotionEffect(ef, true) and
    // removed explicitly when the countdown ends.
    PotionEffect ef = PotionEffectType.BLINDNESS.createEffect(999, 3);
    p1.addPotionEffect(ef, true);
    p2.addPotionEffect(ef, true);
    // Kept in the task field so forceEnd, forceEndAll and the other end paths can cancel the
    // countdown part-way.
    this.task = new BukkitRunnable() {
      @Override
      public void run() {
        p1.setFireTicks(0);
        p2.setFireTicks(0);
        // With a 20-tick delay and period, runs at 1 s to 5 s announce 5 down to 1. The run at
        // about 6 s sees 0 and starts the round.
        if (time == 5 || time == 4 || time == 3 || time == 2 || time == 1) {
          p1.sendMessage(MessagesManager.Message("PREFIX", p1) + MessagesManager.Message("ROUND_1v1_TIME_START", p1).replace("%time%", String.valueOf(time)).replace("%round%", String.valueOf(roundsNumber)));
          p2.sendMessage(MessagesManager.Message("PREFIX", p2) + MessagesManager.Message("ROUND_1v1_TIME_START", p2).replace("%time%", String.valueOf(time)).replace("%round%", String.valueOf(roundsNumber)));
        }
        if (time == 0) {
          // Cleared before the round starts, so a later end path does not cancel a task that has
          // finished.
          task = null;
          // Kits are handed out first, then blindness is removed. giveItems already strips all
          // effects, so the explicit removal is a second pass.
          startNewRoundR();
          p1.removePotionEffect(PotionEffectType.BLINDNESS);
          p2.removePotionEffect(PotionEffectType.BLINDNESS);
          p1.sendMessage(MessagesManager.Message("PREFIX", p1) + MessagesManager.Message("ROUND_STARTED", p1).replace("%round%", String.valueOf(roundsNumber)));
          p2.sendMessage(MessagesManager.Message("PREFIX", p2) + MessagesManager.Message("ROUND_STARTED", p2).replace("%round%", String.valueOf(roundsNumber)));
          this.cancel();
          setDone(false);
          setProtect(false);
          p1.setAllowFlight(false);
          p1.setFlying(false);
          p2.setAllowFlight(false);
          p2.setFlying(false);
        }
        // Still runs on the final pass after cancel, leaving time at -1 until the next
        // startNewRound resets it.
        time--;
      }
    };
    task.runTaskTimer(DaltaNor.instance, 20, 20);
  }

  /**
   * Re-applies spawn protection and re-equips both players for a new round. NOKITS restores the
   * items stored in preStartGame and strips tools, while KITS and INDIVIDUAL clear and call
   * giveItems.
   */
  public void startNewRoundR() {
    protectP1();
    protectP2();
    if (this.getKitB() == KitsOption.NOKITS) {
      this.playersutil.get(p1.getUniqueId()).restoreInventory();
      this.playersutil.get(p2.getUniqueId()).restoreInventory();
      GameManager.RemoveTools(p1);
      GameManager.RemoveTools(p2);
      return;
    }
    if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
      this.playersutil.get(p1.getUniqueId()).Clear();
      this.playersutil.get(p2.getUniqueId()).Clear();
      this.giveItems(p1);
      this.giveItems(p2);
      return;
    }
  }

  /**
   * Ends the duel when time runs out. It fires Duel1v1TimeUpEvent first, so listeners see the
   * players before any teardown, then restores both players, returns bet stakes, sends spectators
   * back and re-pastes the arena.
   */
  public void TimeUp() {
    Duel1v1TimeUpEvent event = new Duel1v1TimeUpEvent(p1, p2, this.getArena());
    DaltaNor.instance.getServer().getPluginManager().callEvent(event);
    ArenaManager.setUsed(this.getArena(), false);
    CombatTagPlusHooks.unTagPlayer(p1);
    CombatTagPlusHooks.unTagPlayer(p2);
    for (PotionEffect ef : p1.getActivePotionEffects()) {
      p1.removePotionEffect(ef.getType());
    }
    for (PotionEffect ef : p2.getActivePotionEffects()) {
      p2.removePotionEffect(ef.getType());
    }
    if (settings.ScoreBoardEnabled()) {
      this.getBlankScoreboardAll();
    }
    this.playersutil.get(p1.getUniqueId()).restoreInventory();
    this.playersutil.get(p2.getUniqueId()).restoreInventory();
    if (settings.TeleportToEndSpawnAfterGame()) {
      this.getP1().teleport(ArenaManager.getEnd());
      this.getP2().teleport(ArenaManager.getEnd());
    } else {
      this.getP1().teleport(this.playersutil.get(p1.getUniqueId()).getLoc());
      this.getP2().teleport(this.playersutil.get(p2.getUniqueId()).getLoc());
    }
    p1.setFireTicks(0);
    p2.setFireTicks(0);
    EssentialsHooks.removeBackLocation(p1);
    EssentialsHooks.removeBackLocation(p2);
    mcMMOHooks.enableSkills(p1);
    mcMMOHooks.enableSkills(p2);
    GameManager.removePlayerInGame(p1);
    GameManager.removePlayerInGame(p2);
    p1.sendMessage(MessagesManager.Message("PREFIX", p1) + MessagesManager.Message("TIMES_UP", p1));
    p2.sendMessage(MessagesManager.Message("PREFIX", p2) + MessagesManager.Message("TIMES_UP", p2));
    // The status becomes NotRunning before stakes are returned and before the fight is removed
    // from Duel1v1Manager.
    this.setGameStatus(GameStatus.NotRunning);
    if (this.getGameType() == GameTypes.BetsGiveBack1v1 || this.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
      this.ReturnItems(this.p1);
      this.ReturnItems(this.p2);
      this.ReturnMoney(this.p1);
      this.ReturnMoney(this.p2);
      this.ReturnXp(p1);
      this.ReturnXp(p2);
      p1.updateInventory();
      p2.updateInventory();
    }
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
    // Spectators are sent back only after the duelists have been restored and the fight removed,
    // and the arena is re-pasted last.
    spectateGameTimeUp();
    loadSchematic();
  }

  /**
   * Tears down a duel whose players were already snapshotted in preStartGame but which is ending
   * early. It frees the arena, restores inventories and positions, clears scoreboards, re-enables
   * hooks, deregisters the fight, sends spectators back with the time-up message and re-pastes the
   * arena.
   */
  public void endBeforeStart() {
    ArenaManager.setUsed(this.getArena(), false);
    CombatTagPlusHooks.unTagPlayer(p1);
    CombatTagPlusHooks.unTagPlayer(p2);
    this.playersutil.get(p1.getUniqueId()).restoreInventory();
    this.playersutil.get(p2.getUniqueId()).restoreInventory();
    if (settings.TeleportToEndSpawnAfterGame()) {
      this.getP1().teleport(ArenaManager.getEnd());
      this.getP2().teleport(ArenaManager.getEnd());
    } else {
      this.getP1().teleport(this.playersutil.get(p1.getUniqueId()).getLoc());
      this.getP2().teleport(this.playersutil.get(p2.getUniqueId()).getLoc());
    }
    p1.setFireTicks(0);
    p2.setFireTicks(0);
    if (settings.ScoreBoardEnabled()) {
      this.getBlankScoreboardAll();
    }
    EssentialsHooks.removeBackLocation(p1);
    EssentialsHooks.removeBackLocation(p2);
    mcMMOHooks.enableSkills(p1);
    mcMMOHooks.enableSkills(p2);
    this.setGameStatus(GameStatus.NotRunning);
    Duel1v1Manager.removeFight(Duel1v1Manager.getArenaClass(this.getArena()));
    spectateGameTimeUp();
    loadSchematic();
  }

  /**
   * Gives back the bet items held in BetsManager.PlayerStorage 23 ticks later, after the restore
   * and teleport earlier in the same teardown have run.
   */
  public void ReturnItems(Player p) {
    new BukkitRunnable() {

      @Override
      public void run() {
        ItemStack[] items = BetsManager.PlayerStorage.get(p.getUniqueId());
        // addItem returns whatever did not fit, keyed by index. Those stacks are dropped at the
        // player's feet with an ITEMS_DROPPED message.
        HashMap<Integer, ItemStack> failed = p.getInventory().addItem(items);
        if (failed.isEmpty()) {
          // The storage entry is removed in both branches, so the items can be returned only once.
          BetsManager.PlayerStorage.remove(p.getUniqueId());
        }
        if (!failed.isEmpty()) {
          for (Map.Entry<Integer, ItemStack> entry : failed.entrySet()) {
            p.getWorld().dropItem(p.getLocation(), entry.getValue());
          }
          BetsManager.PlayerStorage.remove(p.getUniqueId());
          p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ITEMS_DROPPED", p));
        }
      }
    }.runTaskLater(DaltaNor.instance, 23);
  }

  /**
   * Only when the Vault hook is present, deposits the stored bet money back to the player by name.
   */
  public void ReturnMoney(Player p) {
    if (HooksManager.Vault()) {
      Double money = BetsManager.PlayerMoneyStorage.get(p.getUniqueId());
      VaultHooks.economy.depositPlayer(p.getName(), money);
    }
  }

  /**
   * Turns the stored XP amount into an int and passes it to XpSetup.changePlayerExp for the
   * player.
   */
  public void ReturnXp(Player p) {
    int amount = BetsManager.PlayerXpStorage.get(p.getUniqueId()).intValue();
    XpSetup.changePlayerExp(p, amount);
  }

  /**
   * Maps the game mode to the section name used as the scoreboard file prefix. Any mode not
   * listed, or a null mode, falls back to "Normal".
   */
  public String getTypesString() {

    if (this.getTypes() == GameTypes.NORMAL) {
      return "Normal";
    } else if (this.getTypes() == GameTypes.COMBO) {
      return "Combo";
    } else if (this.getTypes() == GameTypes.SUMO) {
      return "Sumo";
    } else if (this.getTypes() == GameTypes.SOUP) {
      return "Soup";
    } else if (this.getTypes() == GameTypes.BUILD) {
      return "Build";
    } else if (this.getTypes() == GameTypes.SKYWARS) {
      return "SkyWars";
    } else if (this.getTypes() == GameTypes.BEDWARS) {
      return "BedWars";
    } else if (this.getTypes() == GameTypes.SPLEEF) {
      return "Spleef";
    } else if (this.getTypes() == GameTypes.KOTH) {
      return "Koth";
    } else {
      return "Normal";
    }

  }

  /**
   * BEDWARS, SPLEEF, KOTH and SKYWARS use the Duel1v1-ScoreBoard section, and every other type
   * uses Duel1v1-Rounds-ScoreBoard with rounds on and Duel1v1-Lives-ScoreBoard with lives. The
   * title is set only when a board is first created, and lines are rebuilt on every call.
   */
  public void OneVsOneScoreboard() {

    // These four modes use the plain Duel1v1-ScoreBoard section whatever the rounds or lives
    // setting.
    if (this.getTypes() == GameTypes.BEDWARS || this.getTypes() == GameTypes.SPLEEF || this.getTypes() == GameTypes.KOTH || this.getTypes() == GameTypes.SKYWARS) {
      if (!settings.ScoreBoardEnabled())
        return;
      // p1's board is skipped when its world has scoreboards disabled for Duel1v1, but p2 is still
      // handled.
      if (this.p1 != null && !FileManager.worldDisabledScoreBoard(this.p1.getWorld(), this.p1, FileManager.Duel1v1)) {
        Player p = this.p1;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        // Lines are re-read from the file and re-filled for each player on every call, so each
        // player sees their own name, health and opponent.
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
      if (this.p2 != null) {
        Player p = this.p2;
        // Returning here skips only p2's board, because p2 is the last step of the method.
        if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Duel1v1))
          return;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
    } else if (this.isRounds() == true) {
      if (!settings.ScoreBoardEnabled())
        return;
      if (this.p1 != null && !FileManager.worldDisabledScoreBoard(this.p1.getWorld(), this.p1, FileManager.Duel1v1)) {
        Player p = this.p1;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-Rounds-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-Rounds-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
      if (this.p2 != null) {
        Player p = this.p2;
        if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Duel1v1))
          return;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-Rounds-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-Rounds-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
    } else {
      if (!settings.ScoreBoardEnabled())
        return;
      if (this.p1 != null && !FileManager.worldDisabledScoreBoard(this.p1.getWorld(), this.p1, FileManager.Duel1v1)) {
        Player p = this.p1;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-Lives-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-Lives-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
      if (this.p2 != null) {
        Player p = this.p2;
        if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Duel1v1))
          return;
        List<String> old = FileManager.scoreboard.getStringList(this.getTypesString() + ".Duel1v1-Lives-ScoreBoard.Lines");
        List<String> New = new ArrayList<String>();
        for (String s : old) {
          New.add(replaceMent(p, s));
        }
        if (!boards.containsKey(p.getUniqueId())) {
          FastBoard board = new FastBoard(p);
          board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString(this.getTypesString() + ".Duel1v1-Lives-ScoreBoard.Title")));
          boards.put(p.getUniqueId(), board);
        }
        boards.get(p.getUniqueId()).updateLines(New);
      }
    }
  }

  /**
   * Gives the check mark while team1Bed is set and the cross once it is cleared, for the
   * (player_one_bed) placeholder.
   */
  public String redStatus() {
    if (this.team1Bed) {
      return "§b✔";
    } else {
      return "§b✘";
    }
  }

  /**
   * Same as redStatus, for team2Bed and the (player_two_bed) placeholder.
   */
  public String blueStatus() {
    if (this.team2Bed) {
      return "§b✔";
    } else {
      return "§b✘";
    }
  }

  /**
   * Fills one scoreboard line for a player. Colour codes are translated and "(blank)" becomes a
   * space before any placeholder is replaced. The kit label depends on the kit option, opponent
   * values come from the other duelist, and the KOTH and BEDWARS placeholders are replaced only in
   * those modes, staying literal otherwise.
   */
  public String replaceMent(Player player, String line) {
    String Text = ChatColor.translateAlternateColorCodes('&', line).replace("(blank)", " ");
    String name = null;
    // NOKITS and INDIVIDUAL show a configured label, and KITS shows the shared kit's name.
    if (this.getKitB() == KitsOption.NOKITS) {
      name = MessagesManager.MessageGUIS("SCOREBOARD_NO_KITS");
    } else if (this.getKitB() == KitsOption.KITS) {
      name = this.getKit().getName();
    } else if (this.getKitB() == KitsOption.INDIVIDUAL) {
      name = MessagesManager.MessageGUIS("SCOREBOARD_INDIVDUAL_KIT");
    }
    if (this.getTypes() == GameTypes.KOTH) {
      Text = Text.replace("(player_one_time)", this.timeTeam(1));
      Text = Text.replace("(player_two_time)", this.timeTeam(2));
    }
    if (this.getTypes() == GameTypes.BEDWARS) {
      Text = Text.replace("(player_one_bed)", this.redStatus());
      Text = Text.replace("(player_two_bed)", this.blueStatus());
    }
    Text = Text.replace("(time_remaining)", this.timeTeam(0));
    Text = Text.replace("(player_name)", player.getName());
    // Health is halved to count hearts and formatted with up to two decimals. For example, 17.0
    // shows "8.5" and 20.0 shows "10".
    Text = Text.replace("(player_health)", String.valueOf(new DecimalFormat("#.##").format(player.getHealth() / 2)));
    Text = Text.replace("(player_ping)", String.valueOf(DaltaNor.getPlayerPing(player)));
    Player opp;
    // The opponent is picked by reference. Any player that is not p1 is treated as p1's opponent.
    if (this.getP1() == player) {
      opp = this.getP2();
    } else {
      opp = this.getP1();
    }
    // Opponent placeholders are replaced only when an opponent is present, and otherwise stay in
    // the line as written.
    if (opp != null) {
      Text = Text.replace("(opponent_name)", opp.getName());
      Text = Text.replace("(opponent_ping)", String.valueOf(DaltaNor.getPlayerPing(opp)));
      Text = Text.replace("(opponent_health)", String.valueOf(new DecimalFormat("#.##").format(opp.getHealth() / 2)));
    }
    Text = Text.replace("(arena)", this.arena);
    Text = Text.replace("(kit)", name);
    // The gametype placeholder uses the enum constant name, such as SUMO, not the display name
    // from getTypesString.
    Text = Text.replace("(gametype)", this.getTypes().toString());
    Text = Text.replace("(is_ranked)", this.getRanked() ? "True" : "False");
    Text = Text.replace("(player_one)", this.getP1().getName());
    Text = Text.replace("(player_two)", this.getP2().getName());
    Text = Text.replace("(player_one_lives)", String.valueOf(p1lives));
    Text = Text.replace("(player_two_lives)", String.valueOf(p2lives));
    Text = Text.replace("(total_rounds)", String.valueOf(rounds));
    Text = Text.replace("(current_round)", String.valueOf(roundsNumber));
    Text = Text.replace("(player_one_rounds_won)", String.valueOf(p1roundswon));
    Text = Text.replace("(player_two_rounds_won)", String.valueOf(p2roundswon));
    Text = Text.replace("(total_lives)", String.valueOf(lives));

    return Text;
  }

  /**
   * Sets spawn protection for p1 lasting PvPProtectionOnSpawn ticks of a 20-tick timer; 0 means no
   * protection. For example, with a value of 3 the first run is 20 ticks in, and the flag clears on
   * the run at about 4 s.
   */
  public void protectP1() {
    // Read fresh from settings on each call, so a new round restarts the protection count.
    timer1 = settings.PvPProtectionOnSpawn();
    if (timer1 == 0) {
      return;
    }
    // The flag is raised at once. The first countdown step only happens 20 ticks later.
    setP1protect(true);
    new BukkitRunnable() {
      @Override
      public void run() {
        if (timer1 == 0) {
          setP1protect(false);
          this.cancel();
          return;
        }
        timer1--;
      }
    }.runTaskTimer(DaltaNor.instance, 20, 20);
  }

  /**
   * Same as protectP1, for p2; the first run is also 20 ticks in. With a value of 3 the flag clears
   * at about 4 s.
   */
  public void protectP2() {
    // Read fresh from settings on each call, like protectP1.
    timer2 = settings.PvPProtectionOnSpawn();
    if (timer2 == 0) {
      return;
    }
    // The flag is raised at once. The first countdown step only happens 20 ticks later.
    setP2protect(true);
    new BukkitRunnable() {
      @Override
      public void run() {
        if (timer2 == 0) {
          setP2protect(false);
          this.cancel();
          return;
        }
        timer2--;
      }
    }.runTaskTimer(DaltaNor.instance, 20, 20);
  }

  public Player getP2() {
    return p2;
  }

  public void setP2(Player p) {
    this.p2 = p;
  }

  public Player getP1() {
    return p1;
  }

  public void setP1(Player p) {
    this.p1 = p;
  }

  public GameStatus getGameStatus() {
    return GameStats;
  }

  public void setGameStatus(GameStatus status) {
    this.GameStats = status;
  }

  public GameTypes getGameType() {
    return GameType;
  }

  public void setGameType(GameTypes type) {
    this.GameType = type;
  }

  public GameKind getGameKind() {
    return gameKind;
  }

  public void setGameKind(GameKind gameKind) {
    this.gameKind = gameKind;
  }

  public KitsOption getKitB() {
    return KitB;
  }

  public void setKitB(KitsOption kitB) {
    KitB = kitB;
  }

  public Kits getKit() {
    return kit;
  }

  public void setKit(Kits kit) {
    this.kit = kit;
  }

  public List<Material> getBlockItems() {
    return blockItems;
  }

  public void setBlockItems(List<Material> blockItems) {
    this.blockItems = blockItems;
  }

  public List<Material> getBlockRange() {
    return blockRange;
  }

  public void setBlockRange(List<Material> blockRange) {
    this.blockRange = blockRange;
  }

  public List<String> getAllowCommands() {
    return allowCommands;
  }

  public void setAllowCommands(List<String> allowCommands) {
    this.allowCommands = allowCommands;
  }

  public List<Material> getBlockConsume() {
    return blockConsume;
  }

  public void setBlockConsume(List<Material> blockConsume) {
    this.blockConsume = blockConsume;
  }

  public List<String> getItemsDisabled() {
    return ItemsDisabled;
  }

  /**
   * Returns the live map, so changes made by callers affect the snapshots the end paths use.
   */
  public HashMap<UUID, PlayersUtil> getPlayersUtil() {
    return this.playersutil;
  }

  public void setItemsDisabled(List<String> itemsDisabled) {
    ItemsDisabled = itemsDisabled;
  }

  public List<Material> getBlockArmor() {
    return blockArmor;
  }

  public void setBlockArmor(List<Material> blockArmor) {
    this.blockArmor = blockArmor;
  }

  public boolean getRegenHunger() {
    return RegenHunger;
  }

  public void setRegenHunger(boolean regenHunger) {
    RegenHunger = regenHunger;
  }

  public boolean getRanked() {
    return ranked;
  }

  public void setRanked(boolean ranked) {
    this.ranked = ranked;
  }

  public boolean isRounds() {
    return Rounds;
  }

  /**
   * This boolean overload sets rounds mode. setRounds(int) sets the number of rounds instead.
   */
  public void setRounds(boolean rounds) {
    Rounds = rounds;
  }

  public int getLives() {
    return lives;
  }

  public void setLives(int lives) {
    this.lives = lives;
  }

  public int getRounds() {
    return rounds;
  }

  /**
   * Sets the total number of rounds, shown as (total_rounds). preStartGame treats 1 as a
   * single-round match.
   */
  public void setRounds(int rounds) {
    this.rounds = rounds;
  }

  public int getP1lives() {
    return p1lives;
  }

  public void setP1lives(int p1lives) {
    this.p1lives = p1lives;
  }

  public int getP2lives() {
    return p2lives;
  }

  public void setP2lives(int p2lives) {
    this.p2lives = p2lives;
  }

  public int getP1roundswon() {
    return p1roundswon;
  }

  public void setP1roundswon(int p1roundswon) {
    this.p1roundswon = p1roundswon;
  }

  public int getP2roundswon() {
    return p2roundswon;
  }

  public void setP2roundswon(int p2roundswon) {
    this.p2roundswon = p2roundswon;
  }

  public int getRoundsNumber() {
    return roundsNumber;
  }

  /**
   * The only way the round counter moves past 1, since startNewRound shows it without changing it.
   */
  public void setRoundsNumber(int roundsNumber) {
    this.roundsNumber = roundsNumber;
  }

  public boolean isProtect() {
    return Protect;
  }

  public void setProtect(boolean protect) {
    Protect = protect;
  }

  public boolean isP1protect() {
    return p1protect;
  }

  public void setP1protect(boolean p1protect) {
    this.p1protect = p1protect;
  }

  public boolean isP2protect() {
    return p2protect;
  }

  public void setP2protect(boolean p2protect) {
    this.p2protect = p2protect;
  }

  public BukkitRunnable getTask() {
    return task;
  }

  public void setTask(BukkitRunnable task) {
    this.task = task;
  }

  public List<ItemStack> getItemStackItems() {
    return ItemStackItems;
  }

  public void setItemStackItems(List<ItemStack> itemStackItems) {
    ItemStackItems = itemStackItems;
  }

  public int getID() {
    return id;
  }

  /**
   * Replaces the id that locates this fight's GInventory. Calling it after preStartGame leaves the
   * GInventory created under the old id.
   */
  public void setI(int i) {
    this.id = i;
  }

  /**
   * Returns the live list that the spectate methods add to and remove from.
   */
  public ArrayList<Spectators> getWatchers() {
    return Watchers;
  }

  public void setWatchers(ArrayList<Spectators> watchers) {
    Watchers = watchers;
  }

  public ArrayList<Location> getBlocks() {
    return blocks;
  }

  public void setBlocks(ArrayList<Location> blocks) {
    this.blocks = blocks;
  }

  public GameTypes getTypes() {
    return types;
  }

  public void setTypes(GameTypes types) {
    this.types = types;
  }

  public boolean isDone() {
    return done;
  }

  public void setDone(boolean done) {
    this.done = done;
  }

  public Player getWinner() {
    return winner;
  }

  public void setWinner(Player winner) {
    this.winner = winner;
  }

  public Kits getP1kit() {
    return p1kit;
  }

  public void setP1kit(Kits p1kit) {
    this.p1kit = p1kit;
  }

  public Kits getP2kit() {
    return p2kit;
  }

  public void setP2kit(Kits p2kit) {
    this.p2kit = p2kit;
  }

  public GameModeSettingsInterface getSettings() {
    return settings;
  }

  /**
   * Must be called before any method that reads settings, since the constructor leaves it null.
   */
  public void setSettings(GameModeSettingsInterface settings) {
    this.settings = settings;
  }

  public boolean isGameStart() {
    return gameStart;
  }

  public void setGameStart(boolean gameStart) {
    this.gameStart = gameStart;
  }

  public boolean isTeam1Bed() {
    return team1Bed;
  }

  public void setTeam1Bed(boolean team1Bed) {
    this.team1Bed = team1Bed;
  }

  public boolean isTeam2Bed() {
    return team2Bed;
  }

  public void setTeam2Bed(boolean team2Bed) {
    this.team2Bed = team2Bed;
  }

  public int getTime1() {
    return time1;
  }

  public void setTime1(int time1) {
    this.time1 = time1;
  }

  public boolean isInside1Koth() {
    return inside1Koth;
  }

  public void setInside1Koth(boolean inside1Koth) {
    this.inside1Koth = inside1Koth;
  }

  public boolean isInside2Koth() {
    return inside2Koth;
  }

  public void setInside2Koth(boolean inside2Koth) {
    this.inside2Koth = inside2Koth;
  }

  public boolean isTeam1Capture() {
    return team1Capture;
  }

  public void setTeam1Capture(boolean team1Capture) {
    this.team1Capture = team1Capture;
  }

  public boolean isTeam2Capture() {
    return team2Capture;
  }

  public void setTeam2Capture(boolean team2Capture) {
    this.team2Capture = team2Capture;
  }

  public boolean isCaptured() {
    return captured;
  }

  public void setCaptured(boolean captured) {
    this.captured = captured;
  }

  public int getTime2() {
    return time2;
  }

  public void setTime2(int time2) {
    this.time2 = time2;
  }

  public boolean isCustomGameMode() {
    return customGameMode;
  }

  public void setCustomGameMode(boolean customGameMode) {
    this.customGameMode = customGameMode;
  }

}// CLASS
