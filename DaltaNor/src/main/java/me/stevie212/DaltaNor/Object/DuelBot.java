/*
 * Runs one duel between human players and Citizens NPC bots in one arena, from queueing to
 * cleanup. Join puts each human on the red side; once the player count for the game kind is
 * reached (1, 2 or 3), it starts the StartTimer and spawns the bots through BotTypes. start then
 * creates the EndTimer, prepares each player's inventory through the Pre*Start methods, and lifts
 * the NPC protection in the *Start methods. A match closes in one of two ways: redTeamWon or
 * blueTeamWon post stats, titles and result lines before the delayed endGame, or TimeUp,
 * endGameAll and the cancel methods end it directly, and each of these removes the bots and the
 * battle from DuelBotManager. Depending on the path, players also get back the items and location
 * kept in playersutil, and the red and blue maps, their death maps, allPlayers, pSpectate,
 * Watchers and gamestatus are the state all these methods share.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Reason;
import me.stevie212.DaltaNor.Events.DuelBotEndEvent;
import me.stevie212.DaltaNor.Files.Settings.DuelBotSettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.EndTimer;
import me.stevie212.DaltaNor.Timers.StartTimer;
import me.stevie212.DaltaNor.Util.BotTypes;
import me.stevie212.DaltaNor.Util.GameUtil;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class DuelBot {

    /**
     * StartTimer made by CountDown and kept so endGameNoEt, cancelCountDown and cancelCountDownAll
     * can cancel its timer. It stays null until CountDown runs, so those three methods need the
     * countdown to have started first.
     */
    private StartTimer st;
    /**
     * EndTimer made in start and null before that. endGame and endGameAll cancel its timer only
     * while the status is Ingame or Ending.
     */
    private EndTimer et;
    /**
     * Arena key used for lookups in ArenaManager, GameManager and DuelBotManager and for the
     * %arena% placeholder in force-end messages.
     */
    private String arena;
    /**
     * UUIDs added by Spectate through setpSpectate. These players receive the game messages, and
     * the end and time-up paths restore items, effects and location for them as for allPlayers, so
     * each UUID here needs a playersutil entry when those paths run.
     */
    private HashSet<UUID> pSpectate = new HashSet<>(); 
    /**
     * UUID of every human accepted by Join. Join compares its size with the team size to decide
     * when the countdown starts, and the cleanup and cancel loops walk it.
     */
    private HashSet<UUID> allPlayers = new HashSet<>();
    /**
     * Live human players keyed by UUID, each with a BattleUtil holding the stored name, the slot
     * number read by getRedPlayer, player and playerInGame, and the left flag the result loops
     * check.
     */
    private HashMap<UUID, BattleUtil> redPlayers = new HashMap<>();
    /**
     * Live bots keyed by UUID. The NPC of each entry is unprotected by the *Start methods,
     * reported in the end event and despawned by removeBots.
     */
    private HashMap<UUID, BotUtil> bluePlayers = new HashMap<>();
    /**
     * Bot entries kept apart from bluePlayers. removeBots also despawns these, and their names
     * fill the loser slots in redTeamWon and the later winner slots in blueTeamWon.
     */
    private HashMap<UUID, BotUtil> bluePlayersDeaths = new HashMap<>();  
    /**
     * Human entries kept apart from redPlayers. aliveOrDead reports Dead and teamColor still
     * reports RED for them, and both win methods count them for stats and titles.
     */
    private HashMap<UUID, BattleUtil> redPlayersDeaths = new HashMap<>();
    /**
     * setChatBlocked adds to this set and getChatBlocked hands out the same instance, so outside
     * changes show up here.
     */
    private HashSet<UUID> ChatBlocked = new HashSet<>();
    /**
     * Outside spectators added by SpectateJoin and SpectateJoinP. Each Spectators entry keeps the
     * location and inventory to give back when SpectateLeave or a spectateGame* method removes it.
     */
    private ArrayList<Spectators> Watchers = new ArrayList<>();  
    private HashSet<UUID> LeftPlayers = new HashSet<>();
    /**
     * Join refuses new players while this is CountDown, Ingame, Ending or Waiting. CountDown,
     * start, the *Start methods and the win methods move it forward.
     */
    private GameStatus gamestatus;
    private GameKind gameKind;
    private boolean KitB;
    private Kits kits;
    /**
     * Player given to the constructor. The 1v1 setup and start messages use it directly, CountDown
     * hands it to the 1v1 StartTimer, and player(i) falls back to it.
     */
    private Player p1;
    /**
     * Bot entry whose name the 1v1 broadcast result lines read; within this class it is assigned
     * only through setP2.
     */
    private BotUtil p2;
    /**
     * Decided in Join from SettingsManager.PlayersCreateGame, whether the arena has a lobby, and
     * lobbyhm. It picks which of the four inventory branches the Pre*Start methods take and which
     * players the cancel methods restore.
     */
    private boolean Lobby;
    private HashMap<UUID, PlayersUtil> playersutil = new HashMap<>();
    /**
     * Stored and returned through getBotLevel and setBotLevel; this class does not read it
     * otherwise.
     */
    private BotLevel BotLevel;
    /**
     * Set when BotCreate fails to load the arena chunk, and by endGameAll. Join checks it after
     * BotCreate and returns before building the start scoreboard.
     */
    private boolean cancel;
    /**
     * Built in the constructor with this game and p1; BotCreate calls its EntitiesCreate to spawn
     * the bots.
     */
    private BotTypes bottype;
    boolean died = false;
    boolean died2 = false;
    /**
     * Lobby flag passed to the constructor. Join copies it into Lobby only when players may create
     * games and the arena has a lobby.
     */
    private boolean lobbyhm;
    /**
     * Seconds of spawn protection left for p1, set by protectP1 and counted down by its repeating
     * task.
     */
    private int timer1; 
    /**
     * True while p1's spawn protection runs; protectP1 sets it and its own task clears it.
     */
    private boolean p1protect = false;
    private DuelBotScoreboards bs;
    /**
     * Bot game-mode settings taken from SettingsManager.botSettings at construction. The fly,
     * broadcast, teleport and protection choices in this class come from it.
     */
    private GameModeSettingsInterface settings;
    /**
     * True once start has run one of its three branches, and false again when either win method
     * begins.
     */
    private boolean gameStart;
    /**
     * False from the constructor. The delayed task in endGame returns without doing any cleanup
     * when it is true.
     */
    private boolean cancell;
    /**
     * Copied from the static GInventoryManager.id, which the constructor then increments, so games
     * built one after another get consecutive numbers.
     */
    private int id;

    /**
     * Stores arena, kind, status and p1, then builds BotTypes and the scoreboard helper with this
     * game so both can read its fields later. gameStart and cancell start false, and Lobby stays
     * false until Join decides it.
     */
    public DuelBot(String arena, GameKind gameKind, GameStatus gameStatus, Player player, boolean lobby) {
        setArena(arena);
        setGameStatus(gameStatus);
        setGameKind(gameKind);
        setP1(player);
        this.bottype = new BotTypes(this, player);
        this.lobbyhm = lobby;
        this.bs = new DuelBotScoreboards(this);
        this.settings = SettingsManager.botSettings;
        setGameStart(false);
        cancell = false;
        this.id = GInventoryManager.id;
        GInventoryManager.id++;
    }  
    
    public DuelBotScoreboards getBs() {
        return bs;
     } 
    
    /**
     * Compares Player objects by identity, not by UUID, against every Watchers entry. Players in
     * pSpectate are not counted here unless they also sit in Watchers.
     */
    public boolean isPlayerSpectating(Player p) {
		for(Spectators s : Watchers) {
			if(s.getPlayer() == p) {
				return true;
			}
		}
		return false;
	} 
    /**
     * Turns p into an outside spectator. The Spectators entry captures location and inventory
     * before anything is changed, because SpectateLeave and the spectateGame* methods restore from
     * it. The player is then healed and fed, made invisible for 999999 ticks at amplifier 1, and
     * registered in GameManager as SPECTATING. GameUtil.SpectateSpawn places the player, who is
     * hidden from every online player both through Bukkit and through the nms handler.
     */
    @SuppressWarnings("deprecation")
	public void SpectateJoin(String arena, Player p) {
        Spectators s = new Spectators(arena, p);
        s.setLocation(p.getLocation());
        s.setInventory(new StoreInventory(p));

        p.setGameMode(GameMode.SURVIVAL);
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        p.setFireTicks(0);
        p.setFoodLevel(20);
        p.setHealth(p.getMaxHealth());

        
        GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.SPECTATING, p));
        GameUtil.SpectateSpawn(arena, p.getUniqueId());

        this.Watchers.add(s);
        for (Player a : Bukkit.getOnlinePlayers()) {
            a.hidePlayer(p);
            DaltaNor.instance.nmsHandler.HidePlayer(p, a);
        }

        // Flight is granted only when the bot settings enable spectator fly. SpectateLeave and the
        // spectateGame* methods turn it off again.
        if(settings.SpectateEnableFly()) {
        	p.setAllowFlight(true);
        	p.setFlying(true);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
        }
    }

    /**
     * Works like SpectateJoin, except that p is teleported to p2's current location instead of the
     * arena spectator spawn, so the spectator starts beside the player named as p2.
     */
    @SuppressWarnings("deprecation")
    public void SpectateJoinP(String arena, Player p, Player p2) {
    	
    	Spectators s = new Spectators(arena, p);
        s.setLocation(p.getLocation());
        s.setInventory(new StoreInventory(p));
        p.setGameMode(GameMode.SURVIVAL);
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        p.setFireTicks(0);
        p.setFoodLevel(20);
        p.setHealth(p.getMaxHealth());
        
        GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.SPECTATING, p));

        p.teleport(p2.getLocation());
        
        this.Watchers.add(s);
        for (Player a : Bukkit.getOnlinePlayers()) {
            a.hidePlayer(p);
            DaltaNor.instance.nmsHandler.HidePlayer(p, a);
        }
        
        if(settings.SpectateEnableFly()) {
        	p.setAllowFlight(true);
        	p.setFlying(true);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
        }
        
    }
    
    /**
     * Removes p from Watchers and restores it. The inner do-while skips entries whose player is
     * not p and returns when the list runs out, so a player who is not watching is left untouched.
     * On the first match the player is respawned if dead and gets inventory, location, health and
     * visibility back. The method then returns at once, so removing from Watchers just before that
     * return never advances the open iterator after the change.
     */
    @SuppressWarnings("deprecation")
	public void SpectateLeave(Player p) {
        Spectators s2;
        Iterator<Spectators> watcherIterator = this.Watchers.iterator();

        while (true) {
            do {
                if (!watcherIterator.hasNext()) {
                    return;
                }

                s2 = watcherIterator.next();
            } while (s2.getPlayer() != p);

            // Respawning first lets the teleport and health reset act on a living player.
            if (p.isDead()) {
                DaltaNor.instance.nmsHandler.respawn(p);
            }

            s2.getInventory().restoreInventory();
            p.teleport(s2.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            this.Watchers.remove(s2);

            for (Player a : Bukkit.getOnlinePlayers()) {
                a.showPlayer(p);
            }

            return;
        }
    }
    
    /**
     * Releases every watcher at time-up. The for header adds each processed entry to Remove after
     * its body runs, and Watchers is emptied in a second pass, because removing from the list
     * inside the first loop would break its iterator. Each player is restored as in SpectateLeave
     * and gets the SPECTATE_TIMES_UP message.
     */
    @SuppressWarnings("deprecation")
	public void spectateGameTimeUp() {
        Spectators s2;
        ArrayList<Spectators> Remove = new ArrayList<>();

        for (Iterator<Spectators> watcherIterator = this.Watchers.iterator(); watcherIterator.hasNext(); Remove.add(s2)) {
            s2 = watcherIterator.next();
            Player p = s2.getPlayer();

            if (p.isDead()) {
                DaltaNor.instance.nmsHandler.respawn(p);
            }

            s2.getInventory().restoreInventory();
            p.teleport(s2.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_TIMES_UP", p));

            for (Player a : Bukkit.getOnlinePlayers()) {
                a.showPlayer(p);
            }
        }

        Iterator<Spectators> removeIterator = Remove.iterator();

        while (removeIterator.hasNext()) {
            this.Watchers.remove(removeIterator.next());
        }

        Remove.clear();
    }
    
    /**
     * Same restore and deferred removal as spectateGameTimeUp with SPECTATE_END_MESSAGE. endGame
     * and endGameAll call it before restoring the participants, so watchers are released first.
     */
    @SuppressWarnings("deprecation")
	public void spectateGameEnd() {
        Spectators s2;
        ArrayList<Spectators> Remove = new ArrayList<>();

        for (Iterator<Spectators> watcherIterator = this.Watchers.iterator(); watcherIterator.hasNext(); Remove.add(s2)) {
            s2 = watcherIterator.next();
            Player p = s2.getPlayer();

            if (p.isDead()) {
                DaltaNor.instance.nmsHandler.respawn(p);
            }

            s2.getInventory().restoreInventory();
            p.teleport(s2.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_END_MESSAGE", p));

            for (Player a : Bukkit.getOnlinePlayers()) {
                a.showPlayer(p);
            }
        }

        Iterator<Spectators> removeIterator = Remove.iterator();

        while (removeIterator.hasNext()) {
            this.Watchers.remove(removeIterator.next());
        }

        Remove.clear();
    }
    
    
    /**
     * Same restore and deferred removal as spectateGameTimeUp, with SPECTATE_MESSAGE_CANCEL as the
     * message.
     */
    @SuppressWarnings("deprecation")
	public void spectateGameCancel() {
        Spectators s2;
        ArrayList<Spectators> Remove = new ArrayList<>();

        for (Iterator<Spectators> watcherIterator = this.Watchers.iterator(); watcherIterator.hasNext(); Remove.add(s2)) {
            s2 = watcherIterator.next();
            Player p = s2.getPlayer();

            if (p.isDead()) {
                DaltaNor.instance.nmsHandler.respawn(p);
            }

            s2.getInventory().restoreInventory();
            p.teleport(s2.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_MESSAGE_CANCEL", p));

            for (Player a : Bukkit.getOnlinePlayers()) {
                a.showPlayer(p);
            }
        }

        Iterator<Spectators> removeIterator = Remove.iterator();

        while (removeIterator.hasNext()) {
            this.Watchers.remove(removeIterator.next());
        }

        Remove.clear();
    }

    /**
     * Sets the kit flag and the kit together. The Pre*Start methods read the flag to choose
     * between the player's own items and giveItems.
     */
    public void kits(boolean kit, Kits kits) {
        setKitB(kit);
        setKits(kits);
    }

    /**
     * Returns Alive for a player in redPlayers or bluePlayers, Dead for one in redPlayersDeaths,
     * and Spectator for a watcher. A player known to none of these also gets Alive, and
     * bluePlayersDeaths is not checked. Example: a red player moved from redPlayers to
     * redPlayersDeaths gives Dead, while a player held only in pSpectate gives Alive.
     */
    public TeamColor aliveOrDead(Player p) {
        if (!this.redPlayers.containsKey(p.getUniqueId()) && !this.bluePlayers.containsKey(p.getUniqueId())) {
            if (this.redPlayersDeaths.containsKey(p.getUniqueId())) {
                return TeamColor.Dead;
            } else {

                if(isPlayerSpectating(p)) {
                		return TeamColor.Spectator;
                	} else {
                return TeamColor.Alive;
                	}           	
            }
        } else {
            return TeamColor.Alive;
        }
    }

    /**
     * Returns RED for a player in redPlayers or redPlayersDeaths, SPECTATOR for a watcher, and
     * null for anyone else, so callers must handle null. SPECTATOR is a different constant from
     * the Spectator that aliveOrDead returns.
     */
    public TeamColor teamColor(Player p) {
        if (!this.redPlayers.containsKey(p.getUniqueId()) && !this.redPlayersDeaths.containsKey(p.getUniqueId())) {
        	if(isPlayerSpectating(p)) {
        		return TeamColor.SPECTATOR;
        	} else {
        	return null;
        	}
        } else {
            return TeamColor.RED;
        }
    }

    public String getArena() {
        return this.arena;
    }

    public void setArena(String arena) {
        this.arena = arena;
    }

    /**
     * Sends one prepared string, unchanged, to allPlayers, pSpectate and Watchers. Offline UUIDs
     * are skipped, and a player present in more than one of these groups receives it once per
     * group.
     */
    public void sendMessageN(String message) {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                Bukkit.getPlayer(u).sendMessage(message);
            }
        }

        for (UUID uu : this.getpSpectate()) {
            if (Bukkit.getPlayer(uu) != null) {
                Bukkit.getPlayer(uu).sendMessage(message);
            }
        }

        for (Spectators s : this.Watchers) {
            if (s.getPlayer() != null) {
                s.getPlayer().sendMessage(message);
            }
        }

    }

    /**
     * prefix and message are looked up through MessagesManager for each recipient. Any occurrence
     * of replaceMessage in the looked-up message is swapped for replaceSuffix, and suffix is
     * appended as given. Either suffix or replaceMessage may be null to skip its step. Recipients
     * are allPlayers and pSpectate; Watchers are not messaged here. Example: for the second of
     * three joiners, Join passes the suffix " §e(2/3)" and replaces %player% with the joiner's
     * name.
     */
    public void sendMessage(String prefix, String message, String suffix, String replaceMessage, String replaceSuffix) {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                if (suffix == null) {
                    if (replaceMessage == null) {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)));
                    } else {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix));
                    }
                } else if (replaceMessage == null) {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)) + suffix);
                } else {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix) + suffix);
                }
            }
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) != null) {
                if (suffix == null) {
                    if (replaceMessage == null) {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)));
                    } else {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix));
                    }
                } else if (replaceMessage == null) {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)) + suffix);
                } else {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix) + suffix);
                }
            }
        }

    }

    /**
     * Adds a second placeholder pair, but that pair is applied only when suffix is null; with a
     * suffix only replaceMessage is replaced. When replaceMessage is set and suffix is null,
     * replaceMessageA must not be null, since String.replace throws NullPointerException on a null
     * target.
     */
    public void sendMessage(String prefix, String message, String suffix, String replaceMessage, String replaceSuffix, String replaceMessageA, String replaceSuffixA) {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                if (suffix == null) {
                    if (replaceMessage == null) {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)));
                    } else {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix).replace(replaceMessageA, replaceSuffixA));
                    }
                } else if (replaceMessage == null) {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)) + suffix);
                } else {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix) + suffix);
                }
            }
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) != null) {
                if (suffix == null) {
                    if (replaceMessage == null) {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)));
                    } else {
                        Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix).replace(replaceMessageA, replaceSuffixA));
                    }
                } else if (replaceMessage == null) {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)) + suffix);
                } else {
                    Bukkit.getPlayer(u).sendMessage(MessagesManager.Message(prefix, Bukkit.getPlayer(u)) + MessagesManager.Message(message, Bukkit.getPlayer(u)).replace(replaceMessage, replaceSuffix) + suffix);
                }
            }
        }

    }

    /**
     * Sends every online participant and pSpectate player back after the game. Dead players are
     * respawned first and CombatTagPlus tags are removed. The target is the global end spawn when
     * TeleportToEndSpawnAfterGame is on, and otherwise the location held in playersutil, so in
     * that case each such UUID needs a playersutil entry. The Essentials back location is then
     * cleared and fire put out.
     */
    public void teleportAllPlayers() {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                if (Bukkit.getPlayer(u).isDead()) {
                    Bukkit.getPlayer(u).spigot().respawn();
                }
                CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(u));
                if (settings.TeleportToEndSpawnAfterGame()) {
                    Bukkit.getPlayer(u).teleport(ArenaManager.getEnd());
                } else {
                    Bukkit.getPlayer(u).teleport(this.playersutil.get(u).getLoc());
                }
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(u));
                Bukkit.getPlayer(u).setFireTicks(0);
            }
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) != null) {
                if (Bukkit.getPlayer(u).isDead()) {
                    Bukkit.getPlayer(u).spigot().respawn();
                }

                // Spectate hid these players from everyone, so they are shown to every online
                // player again before the teleport.
                for (Player a : Bukkit.getOnlinePlayers()) {
                    a.showPlayer(Bukkit.getPlayer(u));
                }
                CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(u));
                if (settings.TeleportToEndSpawnAfterGame()) {
                    Bukkit.getPlayer(u).teleport(ArenaManager.getEnd());
                } else {
                    Bukkit.getPlayer(u).teleport(this.playersutil.get(u).getLoc());
                }
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(u));
                Bukkit.getPlayer(u).setFireTicks(0);
            }
        }

    }
    
    /**
     * Restores the inventory stored in playersutil for every online participant and pSpectate
     * player. A UUID without an entry would throw here, so this relies on an entry having been
     * stored earlier in the game.
     */
    public void returnAllItems() {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                this.playersutil.get(u).restoreInventory();
            }
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) != null) {
                this.playersutil.get(u).restoreInventory();
            }
        }

    }

    /**
     * Same walk as returnAllItems but calls UtilRestore. endGame, endGameAll and TimeUp run it
     * right after the items are restored.
     */
    public void returnAllEffects() {
        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                this.playersutil.get(u).UtilRestore();
            }
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) != null) {
                this.playersutil.get(u).UtilRestore();
            }
        }

    }
    
    /**
     * Finds the live red entry whose slot number is i and returns its stored name. With no match
     * it returns "--Dead--" while the game is in progress and a numbered placeholder otherwise;
     * for example, i = 2 with one queued player gives "--Player2--".
     */
    public String getRedPlayer(int i) {
        Iterator<Entry<UUID, BattleUtil>> entryIterator = this.redPlayers.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Entry<UUID, BattleUtil> players = entryIterator.next();
            if (players.getValue().getNumber() == i) {
                // The name stored in the entry is used, so this also works for offline players.
                return players.getValue().getName();
            }
        }
        
        if(GameStatus.Ingame == getGameStatus())
        return "--Dead--";
        
        return "--Player" + i + "--";
    }

    /**
     * Bot counterpart of getRedPlayer over bluePlayers. A slot with no bot gives "--Dead--" in
     * game and "--Bot<i>--" otherwise, so i = 3 with no bot numbered 3 outside Ingame gives
     * "--Bot3--".
     */
    public String getBluePlayer(int i) {
        Iterator<Entry<UUID, BotUtil>> entryIterator = this.bluePlayers.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Entry<UUID, BotUtil> players = entryIterator.next();
            if (players.getValue().getNumber() == i) {
                return players.getValue().getName();
            }
        }
        
        if(GameStatus.Ingame == getGameStatus())
        return "--Dead--";
        
        return "--Bot" + i + "--";
    }

    /**
     * Resets the arena after a match when WorldEdit support is on and a schematic exists under the
     * arena's original name. With the plugin's own arena loader, a temporary arena copy is
     * unloaded instead of repasted; in every other case the schematic is pasted at spawn one. Any
     * exception is swallowed, so the remaining cleanup in the caller still runs.
     */
    public void loadSchematic() {
        if (HooksManager.worldeditsupport()) {
            try {
                if (DaltaNor.schematic.schematicExist(ArenaManager.getArena(this.getArena()).getOrginalName())) {
                    if (HooksManager.daltanorArenaLoader) {
                        if (ArenaManager.getArena(this.getArena()).isTemp()) {
                            DaltaNor.schematic.unLoad(ArenaManager.getArena(this.getArena()).getArena());
                        } else {
                            DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), false);
                        }
                    } else {
                        DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), false);
                    }
                }
            } catch (Exception e) {
            }

        }
    }  
    
    /**
     * Runs the full cleanup 60 ticks after the call, which is 3 seconds at 20 ticks per second,
     * leaving time after the win methods have shown their titles and results. The task returns at
     * once when cancell is set.
     */
    public void endGame() {  
    	new BukkitRunnable() {
			
			@Override
			public void run() {
				if(cancell) {
    				return;
    			}
				  // The set named red collects the NPCs of the blue bots, and aliveL collects both
				  // live and dead red UUIDs. The DuelBotEndEvent with reason END is fired before
				  // any player is restored.
				  HashSet<NPC> red =  new HashSet<>();
		            HashSet<UUID> aliveL = new HashSet<>();
		      
		            for (UUID a : DuelBot.this.getRedPlayers().keySet()) {
		               aliveL.add(a);
		            }
		      
		            for (UUID a : DuelBot.this.getRedPlayersDeaths().keySet()) {
		               aliveL.add(a);
		            }
		      
		           
		            for(Entry<UUID, BotUtil> a : DuelBot.this.getBluePlayers().entrySet()) {
		            	red.add(a.getValue().getNpc());
		            }
		      
		            DuelBotEndEvent end = new DuelBotEndEvent(red, aliveL, DuelBot.this.getArena(), Reason.END);
		            DaltaNor.instance.getServer().getPluginManager().callEvent(end);
		            // Both win methods set Ending before calling endGame, so a finished match
		            // stops its EndTimer here.
		            if (GameStatus.Ingame == DuelBot.this.getGameStatus() || DuelBot.this.getGameStatus() == GameStatus.Ending) {
		               DuelBot.this.et.getTimer().cancel();
		            }

		            // Watchers are released first; then items, effects and location are restored,
		            // scoreboards are blanked, and the per-player reset runs.
		            DuelBot.this.spectateGameEnd();
		            DuelBot.this.returnAllItems();
		            DuelBot.this.returnAllEffects();
		            DuelBot.this.teleportAllPlayers();
		            DuelBot.this.bs.setBlankScoreBoardAll();
		            
		            for (UUID u : DuelBot.this.getAllPlayers()) {
		               if (Bukkit.getPlayer(u) != null) {
		                  GameManager.BattleItemsWait(Bukkit.getPlayer(u));
		                  // Only allPlayers get the cooldown; the pSpectate loop below skips it.
		                  GameManager.activateCooldown(Bukkit.getPlayer(u));
		                  GameManager.removePlayerInGame(Bukkit.getPlayer(u));
		                  Bukkit.getPlayer(u).setAllowFlight(false);
		                  Bukkit.getPlayer(u).setFlying(false);
		                  Bukkit.getPlayer(u).setHealth(Bukkit.getPlayer(u).getMaxHealth());
		                  Bukkit.getPlayer(u).setFireTicks(0);
		                  EssentialsHooks.removeBackLocation(Bukkit.getPlayer(u));
		                  mcMMOHooks.enableSkills(Bukkit.getPlayer(u));
		               }
		            }

		            for (UUID uu : DuelBot.this.getpSpectate()) {
		               if (Bukkit.getPlayer(uu) != null) {
		                  GameManager.BattleItemsWait(Bukkit.getPlayer(uu));
		                  GameManager.removePlayerInGame(Bukkit.getPlayer(uu));
		                  Bukkit.getPlayer(uu).setAllowFlight(false);
		                  Bukkit.getPlayer(uu).setFlying(false);
		                  Bukkit.getPlayer(uu).setHealth(Bukkit.getPlayer(uu).getMaxHealth());
		                  Bukkit.getPlayer(uu).setFireTicks(0);
		                  EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uu));
		                  mcMMOHooks.enableSkills(Bukkit.getPlayer(uu));
		               }
		            }

		            DuelBot.this.removeBots();
		            DuelBot.this.loadSchematic();
		            DuelBotManager.removeBattle(DuelBot.this.getArena());
		            ArenaManager.setUsed(DuelBot.this.getArena(), false);
			}
    	}.runTaskLater(DaltaNor.instance, 60);
     }  
     

    
    /**
     * Short end used when BotCreate fails inside Join. It cancels the StartTimer that CountDown
     * created just before, takes every online player out of the game, resets flight, health, fire
     * and mcMMO skills, removes the bots and frees the arena. Items, effects and location are not
     * restored here, and the schematic is not reloaded.
     */
    public void endGameNoEt() {
        this.st.getTimer().cancel();

        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) != null) {
                GameManager.BattleItemsWait(Bukkit.getPlayer(u));
                GameManager.activateCooldown(Bukkit.getPlayer(u));
                GameManager.removePlayerInGame(Bukkit.getPlayer(u));
                Bukkit.getPlayer(u).setAllowFlight(false);
                Bukkit.getPlayer(u).setFlying(false);
                Bukkit.getPlayer(u).setHealth(Bukkit.getPlayer(u).getMaxHealth());
                Bukkit.getPlayer(u).setFireTicks(0);
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(u));
                mcMMOHooks.enableSkills(Bukkit.getPlayer(u));
            }
        }

        this.removeBots();
        DuelBotManager.removeBattle(this.getArena());
        ArenaManager.setUsed(this.getArena(), false);
        
    }
	
	/**
	 * Runs the same steps as endGame's task immediately instead of after 60 ticks, and without the
	 * cancell check. It sets cancel first, which Join checks after BotCreate. Unlike endGame, it
	 * does not mark the arena unused.
	 */
	public void endGameAll() {
    	
    	cancel = true;
    	
            HashSet<NPC> red =  new HashSet<>();
            HashSet<UUID> aliveL = new HashSet<>();
      
            for (UUID a : this.getRedPlayers().keySet()) {
               aliveL.add(a);
            }
      
            for (UUID a : this.getRedPlayersDeaths().keySet()) {
               aliveL.add(a);
            }
      
           
            for(Entry<UUID, BotUtil> a : this.getBluePlayers().entrySet()) {
            	red.add(a.getValue().getNpc());
            }
      
            DuelBotEndEvent end = new DuelBotEndEvent(red, aliveL, this.getArena(), Reason.END);
            DaltaNor.instance.getServer().getPluginManager().callEvent(end);
            if (GameStatus.Ingame == this.getGameStatus() || this.getGameStatus() == GameStatus.Ending) {
               this.et.getTimer().cancel();
            }

            this.spectateGameEnd();
            this.returnAllItems();
            this.returnAllEffects();
            this.teleportAllPlayers();
            this.bs.setBlankScoreBoardAll();
            
            for (UUID u : this.getAllPlayers()) {
               if (Bukkit.getPlayer(u) != null) {
                  GameManager.BattleItemsWait(Bukkit.getPlayer(u));
                  GameManager.activateCooldown(Bukkit.getPlayer(u));
                  GameManager.removePlayerInGame(Bukkit.getPlayer(u));
                  Bukkit.getPlayer(u).setAllowFlight(false);
                  Bukkit.getPlayer(u).setFlying(false);
                  Bukkit.getPlayer(u).setHealth(Bukkit.getPlayer(u).getMaxHealth());
                  Bukkit.getPlayer(u).setFireTicks(0);
                  EssentialsHooks.removeBackLocation(Bukkit.getPlayer(u));
                  mcMMOHooks.enableSkills(Bukkit.getPlayer(u));
               }
            }

            for (UUID uu : this.getpSpectate()) {
               if (Bukkit.getPlayer(uu) != null) {
                  GameManager.BattleItemsWait(Bukkit.getPlayer(uu));
                  GameManager.removePlayerInGame(Bukkit.getPlayer(uu));
                  Bukkit.getPlayer(uu).setAllowFlight(false);
                  Bukkit.getPlayer(uu).setFlying(false);
                  Bukkit.getPlayer(uu).setHealth(Bukkit.getPlayer(uu).getMaxHealth());
                  Bukkit.getPlayer(uu).setFireTicks(0);
                  EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uu));
                  mcMMOHooks.enableSkills(Bukkit.getPlayer(uu));
               }
            }

            this.removeBots();
            this.loadSchematic();
            DuelBotManager.removeBattle(this.getArena());
    }

    public GameStatus getGameStatus() {
        return this.gamestatus;
    }

    public void setGameStatus(GameStatus gameStatus) {
        this.gamestatus = gameStatus;
    }

    public GameKind getGameKind() {
        return this.gameKind;
    }

    public void setGameKind(GameKind gameKind) {
        this.gameKind = gameKind;
    }

    public boolean getKitB() {
        return this.KitB;
    }

    public void setKitB(boolean kit) {
        this.KitB = kit;
    }

    public Kits getKits() {
        return this.kits;
    }

    public void setKits(Kits kits) {
        this.kits = kits;
    }

    /**
     * Equips player with this game's kit after clearing all potion effects. When the player saved
     * an edited layout under this kit's name, items and off-hand come from that copy; otherwise
     * they come from the kit itself. The map key is the inventory slot, so an item keyed 8 lands
     * in slot 8. Armor comes from this game's kit in both branches, the off-hand is set only on
     * server version 1.9 and up, and updateInventory pushes the result to the client.
     */
    public void giveItems(Player player) {
        Iterator<PotionEffect> effectIterator = player.getActivePotionEffects().iterator();

        while (effectIterator.hasNext()) {
            player.removePotionEffect(effectIterator.next().getType());
        }

        if (PlayersDataManager.isPlayerSettingsKitExist(player.getUniqueId(), this.kits.getName())) {
            Kits kit = PlayersDataManager.getPlayerSettings(player.getUniqueId()).getPlayerKitEditor().get(this.kits.getName());
            if (DaltaNor.isVersion9AndUp()) {
                player.getInventory().setItemInOffHand(kit.getOffHand());
            }

            Iterator<Entry<Integer, ItemStack>> itemIterator = kit.getItems().entrySet().iterator();

            while (itemIterator.hasNext()) {
                Entry<Integer, ItemStack> entry = itemIterator.next();
                player.getInventory().setItem(entry.getKey(), entry.getValue());
            }

            player.getInventory().setHelmet(this.kits.getHelmet());
            player.getInventory().setChestplate(this.kits.getChestPlate());
            player.getInventory().setLeggings(this.kits.getLeggins());
            player.getInventory().setBoots(this.kits.getBoots());
            player.updateInventory();
        } else {
            if (DaltaNor.isVersion9AndUp()) {
                player.getInventory().setItemInOffHand(this.kits.getOffHand());
            }

            Iterator<Entry<Integer, ItemStack>> itemIterator = this.kits.getItems().entrySet().iterator();

            while (itemIterator.hasNext()) {
                Entry<Integer, ItemStack> entry = itemIterator.next();
                player.getInventory().setItem(entry.getKey(), entry.getValue());
            }

            player.getInventory().setHelmet(this.kits.getHelmet());
            player.getInventory().setChestplate(this.kits.getChestPlate());
            player.getInventory().setLeggings(this.kits.getLeggins());
            player.getInventory().setBoots(this.kits.getBoots());
            player.updateInventory();
        }

    }

    /**
     * Adds player to the red side. Joins are refused in CountDown, Ingame, Ending and Waiting, so
     * only the other states accept players.
     */
    public void Join(Player player) {
    	
    	  if(this.getGameStatus() == GameStatus.CountDown){return;}
          if(this.getGameStatus() == GameStatus.Ingame){return;}
          if(this.getGameStatus() == GameStatus.Ending){return;}
          if(this.getGameStatus() == GameStatus.Waiting){return;}
       
          // Lobby is used only when players may create games and the arena has a lobby; in that
          // case lobbyhm from the constructor decides.
          if (SettingsManager.PlayersCreateGame){
             if (ArenaManager.LobbyExists(this.arena)) {
                this.Lobby = lobbyhm;
             } else {
                this.Lobby = false;
             }
           } else {
             this.Lobby = false;
          }
    	

        // Without a lobby the player's tools are removed at once and the leave item is given; with
        // one, DuelBotManager.Lobby takes the player.
        if (!this.Lobby) {
            GameManager.RemoveToolsInstant(player);
            GameManager.LeaveItem(player);
        }

        if (this.Lobby) {
            DuelBotManager.Lobby(player, this.getArena(), this);
        }

        this.allPlayers.add(player.getUniqueId());
        GameManager.setPlayerInGameArena(player, this.arena);
        // Existing red entries are renumbered 1..n in map iteration order, and the newcomer takes
        // n + 1. With two players present they become 1 and 2, and the third joiner gets 3. These
        // numbers feed getRedPlayer, playerInGame and player.
        int i = 1;

        for (Entry<UUID, BattleUtil> names : this.redPlayers.entrySet()) {
            names.getValue().setNumber(i);
            i++;
        }

        this.redPlayers.put(player.getUniqueId(), new BattleUtil(player.getUniqueId(), player.getName(), 0, i, null));

        // In 1v1 the first joiner fills the team, so the countdown starts at once. CountDown runs
        // before BotCreate so that st exists when a chunk failure inside BotCreate calls
        // endGameNoEt, which cancels st.
        if (this.getGameKind() == GameKind.DUELBOT1V1) {
            this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), " §e" + "(" + this.getAllPlayers().size() + "/1)", "%player%", player.getName());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PARTY_JOIN_QUENCE", player));

            GameManager.addPlayerInGame(player, new PlayersInGame(this.getArena(), GameKind.DUELBOT1V1, player));

            if (this.allPlayers.size() == 1) {
                this.CountDown();
                this.BotCreate(GameKind.DUELBOT1V1);
                
                // cancel is set by a failed BotCreate. Returning skips the start scoreboard for a
                // game that is already torn down.
                if(cancel) {
                      return;
                }
                
                this.bs.OneVsOneS();
            }
        }

        // 2v2 starts when the second player joins; before that, the waiting scoreboard TwoVsTwoR
        // is shown.
        if (this.getGameKind() == GameKind.DUELBOT2V2) {
            this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), " §e" + "(" + this.getAllPlayers().size() + "/2)", "%player%", player.getName());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PARTY_JOIN_QUENCE", player));
            GameManager.addPlayerInGame(player, new PlayersInGame(this.getArena(), GameKind.DUELBOT2V2, player));
            if (this.allPlayers.size() == 2) {
                this.CountDown();
                this.BotCreate(GameKind.DUELBOT2V2);
                if(cancel) {
                      return;
                }
                this.bs.TwoVsTwoS();
            } else {
                this.bs.TwoVsTwoR();
            }
        }

        // 3v3 starts when the third player joins, with ThreeVsThreeR as the waiting scoreboard
        // until then.
        if (this.getGameKind() == GameKind.DUELBOT3V3) {
            this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), " §e" + "(" + this.getAllPlayers().size() + "/3)", "%player%", player.getName());
            player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PARTY_JOIN_QUENCE", player));
            GameManager.addPlayerInGame(player, new PlayersInGame(this.getArena(), GameKind.DUELBOT3V3, player));
            if (this.allPlayers.size() == 3) {
                this.CountDown();
                this.BotCreate(GameKind.DUELBOT3V3);
                if(cancel) {
                      return;
                }
                this.bs.ThreeVsThreeS();
            } else {
                this.bs.ThreeVsThreeR();
            }
        }

    }

    /**
     * Loads the chunk of the arena's second spawn before BotTypes spawns the bots. Any exception
     * during the lookup or load sends CHUCK_NOT_LOADED, ends the game through endGameNoEt and sets
     * cancel so Join stops.
     */
    private void BotCreate(GameKind kind) {
        try {
            if (!ArenaManager.getArena(this.getArena()).getSpawnTwo().getChunk().isLoaded()) {
                ArenaManager.getArena(this.getArena()).getSpawnTwo().getChunk().load();
            }
        } catch (Exception e) {
            this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("CHUCK_NOT_LOADED"), null, null, null);
            this.endGameNoEt();
            cancel = true;
            return;
        } 
      
        this.bottype.EntitiesCreate();
    }
    
    /**
     * Plays the kill sound to online players in redPlayers; entries in redPlayersDeaths are not
     * included.
     */
    public void playKillSound() {
  	  for(UUID player : this.getRedPlayers().keySet()) {
  		  Player p = Bukkit.getPlayer(player);
  		  if(p != null) {
  			  DaltaNor.KillSound(p);
  		  }
  	  }
  	}
  

    /**
     * Moves to CountDown and starts a StartTimer kept in st. In 1v1 the timer is given p1; in team
     * games it gets null.
     */
    public void CountDown() {
        this.setGameStatus(GameStatus.CountDown);
        if (GameKind.DUELBOT1V1 == this.getGameKind()) {
            StartTimer timer = new StartTimer(this, this.p1);
            this.st = timer;
            timer.startCountDown();
        } else {
            StartTimer timer = new StartTimer(this, null);
            this.st = timer;
            timer.startCountDown();
        }
    }

    /**
     * Starts the match by creating the EndTimer and starting its countdown and scoreboard runner,
     * then running the branch for the game kind. Pre*Start, which teleports and equips players and
     * schedules the bots, runs here only when TeleportBeforeGame is off. The status becomes Ingame
     * here only for lobby games, but every *Start method sets Ingame as well.
     */
    public void start() {
        this.et = new EndTimer(this, this.getArena());
        this.et.endCountDown();
        this.et.scoreBoardRunner();
        if(this.Lobby)
        this.setGameStatus(GameStatus.Ingame);
        if (GameKind.DUELBOT1V1 == this.getGameKind()) {
           if(!settings.TeleportBeforeGame()) {
        	this.PreOneVsOneStart();
           }
        	this.bs.OneVsOneS();
        	this.OneVsOneStart();
        	gameStart = true;
        } else if (GameKind.DUELBOT2V2 == this.getGameKind()) {
            if(!settings.TeleportBeforeGame()) {
            this.PreTwoVsTwoStart();
            }
            this.bs.TwoVsTwoS();
            this.TwoVsTwoStart();
            gameStart = true;
        } else if (GameKind.DUELBOT3V3 == this.getGameKind()) {
            if(!settings.TeleportBeforeGame()) {
            this.PreThreeVsThreeStart();
            }
            this.bs.ThreeVsThreeS();
            this.ThreeVsThreeStart();
            gameStart = true;
        }

    }
    
    /**
     * Gives p1 spawn protection for the configured number of seconds; a setting of 0 returns
     * without setting the flag. The task first runs 20 ticks after the call and then every 20
     * ticks, decrementing timer1 until it reads 0, at which point it clears p1protect and cancels
     * itself. Example: with a setting of 3, the first three runs count 3 to 2, 2 to 1 and 1 to 0,
     * and the fourth run clears the flag about 80 ticks after the call.
     */
    public void protectP1() {  
    	this.timer1 = settings.PvPProtectionOnSpawn();
        if(timer1 == 0) {
   	     return;
   	  }
        this.setP1protect(true);
      
      // counts the spawn protection down once per second
      new BukkitRunnable() {

   	@Override
   	public void run() {
   		if(timer1 == 0) {
		     setP1protect(false);
		     this.cancel();
		     return;
		  }
		   timer1--;		  
   	}
          	
         }.runTaskTimer(DaltaNor.instance, 20 , 20);
      }      
    
    /**
     * Prepares p1 for a 1v1 with spawn protection, a call to each bot entity's Start 4 ticks
     * later, and mcMMO skills turned off, then takes one of four branches by kit flag and Lobby.
     * Without a kit the player keeps their own items: a lobby game reuses the PlayersUtil stored
     * earlier, while a direct game stores items now with storeItems(0). With a kit and no lobby
     * the items are stored and the inventory cleared; with a kit and a lobby the inventory is only
     * cleared and playersutil is left as it is. giveItems then adds the kit.
     */
    public void PreOneVsOneStart() {
    	this.protectP1();
    	new BukkitRunnable() {

			@Override
			public void run() {
				for (Entry<UUID, BotUtil> names2 : DuelBot.this.getBluePlayers().entrySet()) {
		               names2.getValue().getEntity().Start();
		            }
						
			}
		}.runTaskLater(DaltaNor.instance , 4); 
    	
         mcMMOHooks.disableSkills(this.p1);
         if (!this.getKitB() && this.Lobby) {
            // Lobby games expect p1's PlayersUtil to be present already. restoreInventory puts the
            // stored items back before the tools are removed.
            PlayersUtil pi = this.playersutil.get(this.p1.getUniqueId());
            GameUtil.teleportPlayers1(this.arena, this.p1.getUniqueId());
            pi.restoreInventory();
            GameManager.RemoveTools(this.p1);
         }

         if (!this.getKitB() && !this.Lobby) {
            PlayersUtil pi = new PlayersUtil(this.p1);
            GameUtil.teleportPlayers1(this.arena, this.p1.getUniqueId());
            // The copy is kept in playersutil so the end and cancel paths can give it back, and
            // restoreInventory applies it again before tools are removed.
            pi.storeItems(0);
            this.playersutil.put(this.p1.getUniqueId(), pi);
            pi.restoreInventory();
            GameManager.RemoveTools(this.p1);
         }

         if (this.getKitB() && !this.Lobby) {
            PlayersUtil pi = new PlayersUtil(this.p1);
            GameUtil.teleportPlayers1(this.arena, this.p1.getUniqueId());
            pi.storeItems(0);
            this.playersutil.put(this.p1.getUniqueId(), pi);
            pi.Clear();
         }

         if (this.getKitB() && this.Lobby) {
            GameUtil.teleportPlayers1(this.arena, this.p1.getUniqueId());
            this.p1.getInventory().clear();
            this.p1.getInventory().setArmorContents(null);
         }

         if (this.getKitB()) {
            this.giveItems(this.p1);
         }
    }

    /**
     * Switches to Ingame and lifts the protection of every bot NPC; the for update clause calls
     * setProtected(false) on the entry the body just fetched. p1 then gets the GO title, a pling
     * sound and the DUEL_STARTED message.
     */
    public void OneVsOneStart() {
    	  this.setGameStatus(GameStatus.Ingame);
          Iterator<Entry<UUID, BotUtil>> blueIterator;
          Entry<UUID, BotUtil> names2;
          
          for(blueIterator = this.getBluePlayers().entrySet().iterator(); blueIterator.hasNext(); names2.getValue().getNpc().setProtected(false)) {
             names2 = blueIterator.next();
          }
          
          DaltaNor.instance.nmsHandler.showTitle(this.p1, MessagesManager.Message("TITLE_GO", this.p1), 0.0D, 2.0D, 0.0D);
          this.p1.playSound(this.p1.getLocation(), DaltaNor.SoundPling(), 5.0F, 3.0F);
          this.p1.sendMessage(MessagesManager.Message("PREFIX", this.p1) + MessagesManager.Message("DUEL_STARTED", this.p1));
    }
    
    /**
     * Turns a participant into an in-arena spectator without storing anything: inventory, armor
     * and effects are wiped, invisibility is applied, arrows are removed, and the player is hidden
     * from everyone. The UUID goes into pSpectate, and the player lands on the spectator spawn, or
     * on spawn one when none is set. Healing runs 4 ticks later in a separate task, and flight is
     * given when EnableFlyAfterDeath is on. Items come back only through the playersutil copy in
     * the end paths.
     */
    @SuppressWarnings("deprecation")
	public void Spectate(Player p) {
      new BukkitRunnable() {
         public void run() {
            p.setFireTicks(0);
            p.setFoodLevel(20);
            p.setHealth(p.getMaxHealth());
         }
      }.runTaskLater(DaltaNor.instance, 4L);

      p.getInventory().clear();
      p.getInventory().setArmorContents(null);
      Iterator<PotionEffect> effectIterator = p.getActivePotionEffects().iterator();

      while(effectIterator.hasNext()) {
         p.removePotionEffect(effectIterator.next().getType());
      }

      p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
      DaltaNor.instance.nmsHandler.removeArrows(p);

      for(Player a : Bukkit.getOnlinePlayers()) {
         a.hidePlayer(p);
         DaltaNor.instance.nmsHandler.HidePlayer(p, a);
      }

      this.setpSpectate(p);
      if (ArenaManager.getArena(this.getArena()).getSpawnSpectate() == null) {
         p.teleport(ArenaManager.getArena(this.getArena()).getSpawnOne());
      } else {
         p.teleport(ArenaManager.getArena(this.getArena()).getSpawnSpectate());
      }

      if (settings.EnableFlyAfterDeath()) {
         p.setAllowFlight(true);
         p.setFlying(true);
      }
   }
	
    /**
     * Team version of OneVsOneStart: bots are unprotected the same way, and every live red player
     * gets the title, sound and DUEL_STARTED message.
     */
    public void TwoVsTwoStart() {
    	this.setGameStatus(GameStatus.Ingame);
        
        Iterator<Entry<UUID, BotUtil>> blueIterator;
        Entry<UUID, BotUtil> names2;
        
        for(blueIterator = this.getBluePlayers().entrySet().iterator(); blueIterator.hasNext(); names2.getValue().getNpc().setProtected(false)) {
           names2 = blueIterator.next();
        }
        
        Iterator<UUID> redIterator = this.getRedPlayers().keySet().iterator();
        while(redIterator.hasNext()) {
           Player player = Bukkit.getPlayer(redIterator.next());
           DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_GO", player), 0.0D, 2.0D, 0.0D);
           player.playSound(player.getLocation(), DaltaNor.SoundPling(), 5.0F, 3.0F);
           player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("DUEL_STARTED", player));
        }
    }

    /**
     * Team version of PreOneVsOneStart for 2v2. Bots start 4 ticks later, and each live red player
     * has mcMMO skills disabled, gets per-player protection through BattleUtil.startProtection
     * instead of protectP1, and goes through the same four kit and lobby branches.
     */
    public void PreTwoVsTwoStart() {
    	new BukkitRunnable() {

			@Override
			public void run() {
				for (Entry<UUID, BotUtil> names2 : DuelBot.this.getBluePlayers().entrySet()) {
		               names2.getValue().getEntity().Start();
		            }
						
			}
		}.runTaskLater(DaltaNor.instance , 4); 
    	
         for (UUID r : this.getRedPlayers().keySet()) {
            Player player = Bukkit.getPlayer(r);

            mcMMOHooks.disableSkills(player);
            this.redPlayers.get(r).startProtection();
            PlayersUtil pi;

            if (!this.getKitB() && this.Lobby) {
               pi = this.playersutil.get(player.getUniqueId());
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.restoreInventory();
               GameManager.RemoveTools(player);
            }

            if (!this.getKitB() && !this.Lobby) {
               pi = new PlayersUtil(player);
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.storeItems(0);
               this.playersutil.put(player.getUniqueId(), pi);
               pi.restoreInventory();
               GameManager.RemoveTools(player);
            }

            if (this.getKitB() && !this.Lobby) {
               pi = new PlayersUtil(player);
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.storeItems(0);
               this.playersutil.put(player.getUniqueId(), pi);
               pi.Clear();
            }

            if (this.getKitB() && this.Lobby) {
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               player.getInventory().clear();
               player.getInventory().setArmorContents(null);
            }

            if (this.getKitB()) {
               this.giveItems(player);
            }
         }
      }

   

    /**
     * Same as TwoVsTwoStart, used for 3v3.
     */
    public void ThreeVsThreeStart() {
    	this.setGameStatus(GameStatus.Ingame);
        
        Iterator<Entry<UUID, BotUtil>> blueIterator;
        Entry<UUID, BotUtil> names2;
        
        for(blueIterator = this.getBluePlayers().entrySet().iterator(); blueIterator.hasNext(); names2.getValue().getNpc().setProtected(false)) {
           names2 = blueIterator.next();
        }
        
        Iterator<UUID> redIterator = this.getRedPlayers().keySet().iterator();
        while(redIterator.hasNext()) {
           Player player = Bukkit.getPlayer(redIterator.next());
           DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_GO", player), 0.0D, 2.0D, 0.0D);
           player.playSound(player.getLocation(), DaltaNor.SoundPling(), 5.0F, 3.0F);
           player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("DUEL_STARTED", player));
        }
    }

    /**
     * Same as PreTwoVsTwoStart, used for 3v3.
     */
    public void PreThreeVsThreeStart() {  
    	new BukkitRunnable() {

			@Override
			public void run() {
				for (Entry<UUID, BotUtil> names2 : DuelBot.this.getBluePlayers().entrySet()) {
		               names2.getValue().getEntity().Start();
		            }
						
			}
		}.runTaskLater(DaltaNor.instance , 4); 
    	    	
         for (UUID r : this.getRedPlayers().keySet()) {
            Player player = Bukkit.getPlayer(r);

            mcMMOHooks.disableSkills(player);
            (this.redPlayers.get(r)).startProtection();
            PlayersUtil pi;
           
            if (!this.getKitB() && this.Lobby) {
               pi = this.playersutil.get(player.getUniqueId());
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.restoreInventory();
               GameManager.RemoveTools(player);
            }

            if (!this.getKitB() && !this.Lobby) {
               pi = new PlayersUtil(player);
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.storeItems(0);
               this.playersutil.put(player.getUniqueId(), pi);
               pi.restoreInventory();
               GameManager.RemoveTools(player);
            }

            if (this.getKitB() && !this.Lobby) {
               pi = new PlayersUtil(player);
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               pi.storeItems(0);
               this.playersutil.put(player.getUniqueId(), pi);
               pi.Clear();
            }

            if (this.getKitB() && this.Lobby) {
               GameUtil.teleportPlayers1(this.arena, player.getUniqueId());
               player.getInventory().clear();
               player.getInventory().setArmorContents(null);
            }

            if (this.getKitB()) {
               this.giveItems(player);
            }
         }
      }

    public Player getP1() {
        return this.p1;
    }

    public void setP1(Player player) {
        this.p1 = player;
    }

    public BotUtil getP2() {
        return this.p2;
    }

    public void setP2(BotUtil player) {
        this.p2 = player;
    }

    /**
     * Returns the set itself, so changes made by callers affect Join's size checks and every
     * cleanup loop.
     */
    public HashSet<UUID> getAllPlayers() {
        return this.allPlayers;
    }

    /**
     * Adds to allPlayers only. Unlike Join, it creates no red entry and no GameManager
     * registration.
     */
    public void addAllPlayers(Player player) {
        this.allPlayers.add(player.getUniqueId());
    }

    public HashMap<UUID, BattleUtil> getRedPlayers() {
        return this.redPlayers;
    }

    public void setRedPlayers(HashMap<UUID, BattleUtil> players) {
        this.redPlayers = players;
    }

    public HashSet<UUID> getChatBlocked() {
        return this.ChatBlocked;
    }

    public void setChatBlocked(Player player) {
        this.ChatBlocked.add(player.getUniqueId());
    }

    public HashMap<UUID, BotUtil> getBluePlayers() {
        return this.bluePlayers;
    }

    public void setBluePlayers(HashMap<UUID, BotUtil> players) {
        this.bluePlayers = players;
    }

    /**
     * Loss stats count both live and dead red players. The title loops skip players who are
     * offline or have left.
     */
    public void blueTeamWon() {  
    	// Ending is set before endGame is scheduled, so the delayed task sees a status in which it
    	// cancels the EndTimer.
    	gameStart = false;
        this.setGameStatus(GameStatus.Ending);

        if(DuelBotSettings.EnableStatsForPlayers) {
        	  for(UUID uuid1 : this.redPlayers.keySet()) {
           	   StatsManager.addLost(uuid1, this.getGameKind(), GameTypes.BOT, null);
              } 
              

              for(UUID uuid1 : this.redPlayersDeaths.keySet()) {
           	   StatsManager.addLost(uuid1, this.getGameKind(), GameTypes.BOT, null);
              } 
              
        }

        for (UUID uuid : this.getRedPlayers().keySet()) {
           Player p = Bukkit.getPlayer(uuid);
           if (p == null || this.getRedPlayers().get(p.getUniqueId()).getLeft()) {
              continue;
           }

           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3D, 2.0D, 0.0D);
           } else {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3D, 2.0D, 0.0D);
           }
        }

        for (UUID uuid : this.getRedPlayersDeaths().keySet()) {
           Player p = Bukkit.getPlayer(uuid);
           if (p == null || this.getRedPlayersDeaths().get(p.getUniqueId()).getLeft()) {
              continue;
           }

           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3D, 2.0D, 0.0D);
           } else {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3D, 2.0D, 0.0D);
           }
        }

        // Names fill the first free of three slots. Winners come from live bots and then from
        // bluePlayersDeaths; losers come only from redPlayersDeaths. Example: bots A and B alive
        // and red player X dead give w1 = A, w2 = B, w3 = No-Player and l1 = X, with order inside
        // a map following HashMap iteration. A fourth name finds no free slot and is dropped.
        String win1 = "No-Player";
        String win2 = "No-Player";
        String win3 = "No-Player";
        String looser1 = "No-Player";
        String looser2 = "No-Player";
        String looser3 = "No-Player";
        boolean check;

        for (UUID uuid : this.getBluePlayers().keySet()) {
           BotUtil names = this.getBluePlayers().get(uuid);
           check = false;
           if (win1.equalsIgnoreCase("No-Player")) {
              win1 = names.getName();
              check = true;
           }

           if (!check && win2.equalsIgnoreCase("No-Player")) {
              win2 = names.getName();
              check = true;
           }

           if (!check && win3.equalsIgnoreCase("No-Player")) {
              win3 = names.getName();
           }
        }

        for (UUID uuid : this.getBluePlayersDeaths().keySet()) {
           BotUtil names = this.getBluePlayersDeaths().get(uuid);
           check = false;
           if (win1.equalsIgnoreCase("No-Player")) {
              win1 = names.getName();
              check = true;
           }

           if (!check && win2.equalsIgnoreCase("No-Player")) {
              win2 = names.getName();
              check = true;
           }

           if (!check && win3.equalsIgnoreCase("No-Player")) {
              win3 = names.getName();
           }
        }

        for (UUID uuid : this.getRedPlayersDeaths().keySet()) {
           BattleUtil names1 = this.getRedPlayersDeaths().get(uuid);
           check = false;
           if (looser1.equalsIgnoreCase("No-Player")) {
              looser1 = names1.getName();
              check = true;
           }

           if (!check && looser2.equalsIgnoreCase("No-Player")) {
              looser2 = names1.getName();
              check = true;
           }

           if (!check && looser3.equalsIgnoreCase("No-Player")) {
              looser3 = names1.getName();
           }
        }

        // With broadcast on, every online player gets the result. Otherwise only the listed
        // entries and the watchers get it. A bot entry gets it only when it matches an
        // online player.
        if (settings.AllowBroadCastMessage()) {
           if (this.getGameKind() == GameKind.DUELBOT2V2) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", p).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           // The 1v1 broadcast reads p2 and p1 directly rather than win1 and looser1, so p2 must
           // be set before a 1v1 result.
           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", p).replace("%winner%", this.p2.getName()).replace("%looser%", this.p1.getName()).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           if (this.getGameKind() == GameKind.DUELBOT3V3) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", p).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }
        } else {
           if (this.getGameKind() == GameKind.DUELBOT2V2) {
              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 // The online check looks the player up by stored name, and the line is then sent
                 // to the player found by UUID; entries marked as left are skipped.
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", s.getPlayer()).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           // In the non-broadcast 1v1 line, win1 and looser1 fill %winner% and %looser%.
           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", s.getPlayer()).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           if (this.getGameKind() == GameKind.DUELBOT3V3) {
              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", s.getPlayer()).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }
        }

        this.bs.setBlankScoreBoardAll();
        this.endGame();
    }

    /**
     * Mirror of blueTeamWon for a human win. It records stats, shows titles to online red players
     * who have not left, sends the result lines, blanks scoreboards, and then calls the delayed
     * endGame.
     */
    public void redTeamWon() {
    	gameStart = false;
        this.setGameStatus(GameStatus.Ending);
        
        // Win stats count both live and dead red players. The title loops skip players who are
        // offline or have left.
        if(DuelBotSettings.EnableStatsForPlayers) {
        	  for(UUID uuid1 : this.redPlayers.keySet()) {
           	   StatsManager.addWon(uuid1, this.getGameKind(), GameTypes.BOT, null);
              } 
              

              for(UUID uuid1 : this.redPlayersDeaths.keySet()) {
           	   StatsManager.addWon(uuid1, this.getGameKind(), GameTypes.BOT, null);
              } 
             
        }

        for (UUID uuid : this.getRedPlayers().keySet()) {
           Player p = Bukkit.getPlayer(uuid);
           if (p == null || this.getRedPlayers().get(p.getUniqueId()).getLeft()) {
              continue;
           }

           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3D, 2.0D, 0.0D);
           } else {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3D, 2.0D, 0.0D);
           }
        }

        for (UUID uuid : this.getRedPlayersDeaths().keySet()) {
           Player p = Bukkit.getPlayer(uuid);
           if (p == null || this.getRedPlayersDeaths().get(p.getUniqueId()).getLeft()) {
              continue;
           }

           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3D, 2.0D, 0.0D);
           } else {
              DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3D, 2.0D, 0.0D);
           }
        }

        // Winners come from live red entries and then dead red entries; losers come only from
        // bluePlayersDeaths, each into the first free of three slots. Example: a 2v2 with players
        // P and Q alive and bots C and D in bluePlayersDeaths gives w1 = P, w2 = Q, l1 = C, l2 =
        // D, in HashMap order.
        String win1 = "No-Player";
        String win2 = "No-Player";
        String win3 = "No-Player";
        String looser1 = "No-Player";
        String looser2 = "No-Player";
        String looser3 = "No-Player";
        boolean check;

        for (UUID uuid : this.getRedPlayers().keySet()) {
           BattleUtil names = this.getRedPlayers().get(uuid);
           check = false;
           if (win1.equalsIgnoreCase("No-Player")) {
              win1 = names.getName();
              check = true;
           }

           if (!check && win2.equalsIgnoreCase("No-Player")) {
              win2 = names.getName();
              check = true;
           }

           if (!check && win3.equalsIgnoreCase("No-Player")) {
              win3 = names.getName();
           }
        }

        for (UUID uuid : this.getRedPlayersDeaths().keySet()) {
           BattleUtil names = this.getRedPlayersDeaths().get(uuid);
           check = false;
           if (win1.equalsIgnoreCase("No-Player")) {
              win1 = names.getName();
              check = true;
           }

           if (!check && win2.equalsIgnoreCase("No-Player")) {
              win2 = names.getName();
              check = true;
           }

           if (!check && win3.equalsIgnoreCase("No-Player")) {
              win3 = names.getName();
           }
        }

        for (UUID uuid : this.getBluePlayersDeaths().keySet()) {
           BotUtil names1 = this.getBluePlayersDeaths().get(uuid);
           check = false;
           if (looser1.equalsIgnoreCase("No-Player")) {
              looser1 = names1.getName();
              check = true;
           }

           if (!check && looser2.equalsIgnoreCase("No-Player")) {
              looser2 = names1.getName();
              check = true;
           }

           if (!check && looser3.equalsIgnoreCase("No-Player")) {
              looser3 = names1.getName();
           }
        }

        // With broadcast on, every online player gets the line. Otherwise it goes to red entries
        // that have not left and whose stored name matches an online player, to blue UUIDs that
        // match an online player, and to watchers.
        if (settings.AllowBroadCastMessage()) {
           if (this.getGameKind() == GameKind.DUELBOT2V2) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", p).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           // As in blueTeamWon, the 1v1 broadcast reads p1 and p2 directly, so p2 must be set at
           // this point.
           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", p).replace("%winner%", this.p1.getName()).replace("%looser%", this.p2.getName()).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           if (this.getGameKind() == GameKind.DUELBOT3V3) {
              for (Player p : Bukkit.getOnlinePlayers()) {
                 p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", p).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }
        } else {
           if (this.getGameKind() == GameKind.DUELBOT2V2) {
              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", s.getPlayer()).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%l2%", looser2).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           if (this.getGameKind() == GameKind.DUELBOT1V1) {
              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", s.getPlayer()).replace("%winner%", win1).replace("%looser%", looser1).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }

           if (this.getGameKind() == GameKind.DUELBOT3V3) {
              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayers().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BattleUtil> pa3 : this.getRedPlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getValue().getName()) != null && !pa3.getValue().getLeft()) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Entry<UUID, BotUtil> pa3 : this.getBluePlayersDeaths().entrySet()) {
                 if (Bukkit.getPlayer(pa3.getKey()) != null) {
                    Bukkit.getPlayer(pa3.getKey()).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(pa3.getKey())) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(pa3.getKey())).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
                 }
              }

              for (Spectators s : Watchers) {
                 s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", s.getPlayer()).replace("%w1%", win1).replace("%l1%", looser1).replace("%w2%", win2).replace("%w3%", win3).replace("%l2%", looser2).replace("%l3%", looser3).replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
              }
           }
        }

        this.bs.setBlankScoreBoardAll();
        this.endGame();
    }

    /**
     * Time-up ends everything at once with reason TIMEUP. These loops skip any UUID whose
     * player is offline.
     */
    public void TimeUp() {
       // The event gathers bot NPCs and all red UUIDs as in endGame, but with reason TIMEUP. The
       // arena is marked unused both right after the event and at the end. Unlike endGame, no
       // cooldown is applied and BattleItemsWait is not called.
       HashSet<NPC> red =  new HashSet<>();
       HashSet<UUID> aliveL = new HashSet<>();

       for (UUID a : this.getRedPlayers().keySet()) {
          aliveL.add(a);
       }

       for (UUID a : this.getRedPlayersDeaths().keySet()) {
          aliveL.add(a);
       }

       for(Entry<UUID, BotUtil> a : this.getBluePlayers().entrySet()) {
       	red.add(a.getValue().getNpc());
       }

       DuelBotEndEvent end = new DuelBotEndEvent(red, aliveL, this.getArena(), Reason.TIMEUP);
       DaltaNor.instance.getServer().getPluginManager().callEvent(end);
       ArenaManager.setUsed(this.getArena(), false);
       this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("TIMES_UP"), null, null, null);
       // Watchers leave with SPECTATE_TIMES_UP before the participants are restored in the same
       // order as in endGame.
       this.spectateGameTimeUp();
       this.returnAllItems();
       this.returnAllEffects();
       this.teleportAllPlayers();
       this.bs.setBlankScoreBoardAll();

        for (UUID u : this.getAllPlayers()) {
            if (Bukkit.getPlayer(u) == null) {
                continue;
            }
            GameManager.removePlayerInGame(Bukkit.getPlayer(u));
            Bukkit.getPlayer(u).setAllowFlight(false);
            Bukkit.getPlayer(u).setFlying(false);
            Bukkit.getPlayer(u).setHealth(Bukkit.getPlayer(u).getMaxHealth());
            Bukkit.getPlayer(u).setFireTicks(0);
            mcMMOHooks.enableSkills(Bukkit.getPlayer(u));
        }

        for (UUID u : this.getpSpectate()) {
            if (Bukkit.getPlayer(u) == null) {
                continue;
            }
            GameManager.removePlayerInGame(Bukkit.getPlayer(u));
            Bukkit.getPlayer(u).setAllowFlight(false);
            Bukkit.getPlayer(u).setFlying(false);
            Bukkit.getPlayer(u).setHealth(Bukkit.getPlayer(u).getMaxHealth());
            Bukkit.getPlayer(u).setFireTicks(0);
            mcMMOHooks.enableSkills(Bukkit.getPlayer(u));
        }

        this.removeBots();
        this.loadSchematic();
        DuelBotManager.removeBattle(this.getArena());
        ArenaManager.setUsed(this.getArena(), false);
    }
    
    /**
     * Despawns and destroys the NPC of every bot in bluePlayers and bluePlayersDeaths, calling
     * despawn before destroy, and removes each NPC's UUID from DuelBotManager.AllNPC. The two maps
     * keep their entries.
     */
    public void removeBots() {
        Iterator<Entry<UUID, BotUtil>> botIterator = this.getBluePlayers().entrySet().iterator();

        NPC npc;
        while (botIterator.hasNext()) {
            npc = botIterator.next().getValue().getNpc();
            npc.despawn();
            npc.destroy();
            DuelBotManager.AllNPC.remove(npc.getUniqueId());
        }

        botIterator = this.getBluePlayersDeaths().entrySet().iterator();

        while (botIterator.hasNext()) {
            npc = botIterator.next().getValue().getNpc();
            npc.despawn();
            npc.destroy();
            DuelBotManager.AllNPC.remove(npc.getUniqueId());
        }

    }

    public HashSet<UUID> getpSpectate() {
        return this.pSpectate;
    }

    /**
     * Adds the player's UUID to the existing set rather than replacing it.
     */
    public void setpSpectate(Player player) {
        this.pSpectate.add(player.getUniqueId());
    }

    public HashMap<UUID, BattleUtil> getRedPlayersDeaths() {
        return this.redPlayersDeaths;
    }

    public void setRedPlayersDeaths(HashMap<UUID, BattleUtil> players) {
        this.redPlayersDeaths = players;
    }

    public EndTimer getEndTimer() {
        // Returns null until start has created the EndTimer.
        return this.et;
    }

    public boolean getLobby() {
        return this.Lobby;
    }

    /**
     * Cancels during the countdown. Every player leaves the game, but only lobby players, or all
     * players when TeleportBeforeGame is on, are teleported and restored, since only they had
     * items stored before the start.
     */
    public void cancelCountDown() {
        this.st.getTimer().cancel();
        this.bs.setBlankScoreBoardAll();
        this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", this.getArena());

        for (UUID player : this.allPlayers) {
            Player p = Bukkit.getPlayer(player);
            GameManager.removePlayerInGame(p);
            // Here the teleport comes before the inventory and effect restore; cancelCountDownAll
            // does it the other way round. Players outside this condition are only removed from
            // the game.
            if (this.Lobby || settings.TeleportBeforeGame()) {
                if (settings.TeleportToEndSpawnAfterGame()) {
                p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(this.playersutil.get(p.getUniqueId()).getLoc());
                }
                EssentialsHooks.removeBackLocation(p);
                p.setFireTicks(0);
                this.playersutil.get(p.getUniqueId()).restoreInventoryReload();
                this.playersutil.get(p.getUniqueId()).UtilRestore();
            }
        }

        this.removeBots();
        DuelBotManager.removeBattle(this.getArena());
        ArenaManager.setUsed(this.getArena(), false);
    }
    
    /**
     * Works like cancelCountDown but also resets flight, health, skills and items. The arena's
     * used flag is left unchanged.
     */
    public void cancelCountDownAll() {
        
        // Requires st, so it needs CountDown to have run. Inventory and effects are restored
        // before the teleport, and BattleItemsWait plus the flight, health, fire and mcMMO resets
        // follow for each restored player.
        this.st.getTimer().cancel();
        this.bs.setBlankScoreBoardAll();
        this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", this.getArena());
        
        for (UUID player : this.allPlayers) {
            Player p = Bukkit.getPlayer(player);
            GameManager.removePlayerInGame(p);
            if (this.Lobby || settings.TeleportBeforeGame()) {
            p.setFireTicks(0);
            this.playersutil.get(p.getUniqueId()).restoreInventoryReload();
            this.playersutil.get(p.getUniqueId()).UtilRestore();
                if (settings.TeleportToEndSpawnAfterGame()) {
                p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(this.playersutil.get(p.getUniqueId()).getLoc());
                }          
                GameManager.BattleItemsWait(Bukkit.getPlayer(player));
                GameManager.removePlayerInGame(Bukkit.getPlayer(player));
                Bukkit.getPlayer(player).setAllowFlight(false);
                Bukkit.getPlayer(player).setFlying(false);
                Bukkit.getPlayer(player).setHealth(Bukkit.getPlayer(player).getMaxHealth());
                Bukkit.getPlayer(player).setFireTicks(0);
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(player));
                mcMMOHooks.enableSkills(Bukkit.getPlayer(player));
            }
        }
        
        this.removeBots();
        DuelBotManager.removeBattle(this.getArena());
        
    }

    /**
     * Cancels while players are still queueing. No timer is cancelled, so it can run while st is
     * still null. Only lobby games restore fire, inventory, effects and location. Every player
     * still leaves the game, the bots are removed and the arena is freed.
     */
    public void cancelQueueDown() {
        this.bs.setBlankScoreBoardAll();
        this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", this.getArena());

        for (UUID player : this.allPlayers) {
            Player p = Bukkit.getPlayer(player);
            GameManager.removePlayerInGame(p);
            if (this.Lobby) {
            p.setFireTicks(0);
            this.playersutil.get(p.getUniqueId()).restoreInventoryReload();
            this.playersutil.get(p.getUniqueId()).UtilRestore();
                if (settings.TeleportToEndSpawnAfterGame()) {
                p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(this.playersutil.get(p.getUniqueId()).getLoc());
                }
                EssentialsHooks.removeBackLocation(p);
            }
        }

        this.removeBots();
        DuelBotManager.removeBattle(this.getArena());
        ArenaManager.setUsed(this.getArena(), false);
    }
    
    /**
     * Same as cancelQueueDown but leaves the arena's used flag unchanged.
     */
    public void cancelQueueDownAll() {
        this.bs.setBlankScoreBoardAll();
        this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", this.getArena());

        for (UUID player : this.allPlayers) {
            Player p = Bukkit.getPlayer(player);
            GameManager.removePlayerInGame(p);
            if (this.Lobby) {
            p.setFireTicks(0);
            this.playersutil.get(p.getUniqueId()).restoreInventoryReload();
            this.playersutil.get(p.getUniqueId()).UtilRestore();
                if (settings.TeleportToEndSpawnAfterGame()) {
                p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(this.playersutil.get(p.getUniqueId()).getLoc());
                }
                EssentialsHooks.removeBackLocation(p);
            }
        }

        this.removeBots();
        DuelBotManager.removeBattle(this.getArena());
    }

    /**
     * Returns the map itself; every restore and teleport loop reads stored copies from it.
     */
    public HashMap<UUID, PlayersUtil> getPlayersutil() {
        return this.playersutil;
    }

    public void setPlayersutil(HashMap<UUID, PlayersUtil> playersutil) {
        this.playersutil = playersutil;
    }

    public BotLevel getBotLevel() {
        return this.BotLevel;
    }

    public void setBotLevel(BotLevel botLevel) {
        this.BotLevel = botLevel;
    }
    
    /**
     * Returns true when a live red entry carries number i and has not left. The do-while fetches
     * entries until one passes both tests and returns false when the keys run out, so an empty
     * redPlayers gives false.
     */
    public boolean playerInGame(int i) {
       Iterator<UUID> g = this.getRedPlayers().keySet().iterator();

       BattleUtil battleutil;
       do {
          if (!g.hasNext()) {
             return false;
          }

          battleutil = this.getRedPlayers().get(g.next());
       } while(battleutil.getNumber() != i || battleutil.getLeft());

       return true;
    }
    
    /**
     * Returns the online player for red slot i, looked up by stored name, and returns p1 when no
     * live red entry has number i. Example: in a 2v2 whose second player moved to
     * redPlayersDeaths, player(2) returns p1. Bukkit.getPlayer by name returns null when that
     * player is offline.
     */
    public Player player(int i) {  
    	Iterator<UUID> g = this.getRedPlayers().keySet().iterator();

        BattleUtil battleutil;
        do {
           if (!g.hasNext()) {
              return p1;
           }

           battleutil = this.getRedPlayers().get(g.next());
        } while(battleutil.getNumber() != i);
    	
        return Bukkit.getPlayer(battleutil.getName());
    }
    
    public BotTypes getBottype() {
		return bottype;
	}

	public void setBottype(BotTypes bottype) {
		this.bottype = bottype;
	}

	public ArrayList<Spectators> getWatchers() {
		return Watchers;
	}

	public void setWatchers(ArrayList<Spectators> watchers) {
		Watchers = watchers;
	}

	public HashMap<UUID, BotUtil> getBluePlayersDeaths() {
		return bluePlayersDeaths;
	}

	public void setBluePlayersDeaths(HashMap<UUID, BotUtil> bluePlayersDeaths) {
		this.bluePlayersDeaths = bluePlayersDeaths;
	}

	public boolean isP1protect() {
		return p1protect;
	}

	public void setP1protect(boolean p1protect) {
		this.p1protect = p1protect;
	}

	public GameModeSettingsInterface getSettings() {
		return settings;
	}

	public void setSettings(GameModeSettingsInterface settings) {
		this.settings = settings;
	}

	public boolean isGameStart() {
		return gameStart;
	}

	public void setGameStart(boolean gameStart) {
		this.gameStart = gameStart;
	}
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	public HashSet<UUID> getLeftPlayers() {
		return LeftPlayers;
	}

	public void setLeftPlayers(HashSet<UUID> leftPlayers) {
		LeftPlayers = leftPlayers;
	}
    
}
