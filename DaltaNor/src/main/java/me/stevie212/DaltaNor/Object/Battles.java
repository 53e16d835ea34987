/*
 * Tracks one match in one arena, either free-for-all or 1v1, 2v2 or 3v3 teams. Join places each
 * player into the FFA map or a team map and starts the countdown once the roster reaches its
 * starting size. start() then creates the end timer, prepares inventories and kits and marks the
 * game in progress. Bed breaks and hill control change the shared flags until a win method or
 * TimeUp records the result and hands over to a cleanup, which restores saved inventories, effects
 * and locations, resets the arena and removes the battle. The cancel flag stops a delayed cleanup
 * that an immediate one has already replaced.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;
import me.stevie212.DaltaNor.Timers.BattleStartTime;
import me.stevie212.DaltaNor.Timers.FFAStartTimer;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import java.util.List;
import java.util.Map.Entry;
import me.stevie212.DaltaNor.Enums.Reason;
import me.stevie212.DaltaNor.Events.BattleEndEvent;
import me.stevie212.DaltaNor.Events.BattleJoinEvent;
import me.stevie212.DaltaNor.Events.BattleTimeUpEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.Util.EloSystem;
import me.stevie212.DaltaNor.Util.PlaceBed1_13;
import me.stevie212.DaltaNor.Util.PlaceBed;
import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class Battles {

	/**
	 * Arena name used as the key for every ArenaManager.getArena lookup, for
	 * BattleManager.removeBattle and for ArenaManager.setUsed when the battle ends or is
	 * cancelled.
	 */
	private String arena;
	
	/**
	 * Countdown for team battles, created by CountDown. cancelCountDown and cancelCountDownAll
	 * call st.getTimer() on it, so both require that CountDown has already run for a team kind.
	 */
	private BattleStartTime st;
	/**
	 * End timer created by start(). It stays null during the queue and the countdown, which is why
	 * timeTeam(0) returns an empty string until start() has run. The ending methods cancel either
	 * its timer or its scoreboard task.
	 */
	private BattleEndTime et;
	
	//The players that are spectating the match
	private HashSet<UUID> pSpectate = new HashSet<UUID>(); // Player not in game but watching a game
	// All players
	//All the players in the battle
	private HashSet<UUID> allPlayers = new HashSet<UUID>(); // Total players in the game

	/**
	 * Alive red fighters by UUID. The BattleUtil number is the player's 1-based slot on the team,
	 * reassigned in Join and used for scoreboard rows and for ranked Elo pairing.
	 */
	private HashMap<UUID, BattleUtil> redPlayers = new HashMap<UUID, BattleUtil>(); // Hashmap for players in the red Team
	/**
	 * Alive blue fighters, kept the same way as redPlayers. Join adds here only when red currently
	 * has more members than blue.
	 */
	private HashMap<UUID, BattleUtil> bluePlayers = new HashMap<UUID, BattleUtil>(); // Hashmap for players in the blue TEam
	
	//Player death related
	private HashMap<UUID, BattleUtil> redPlayersDeaths = new HashMap<UUID, BattleUtil>(); // Hashmap for dead players of the red team
	/**
	 * Entries here still count as blue for teamColor, getPlayerWithColor, win and loss stats, Elo
	 * pairing and rewards, so a dead fighter keeps the team identity until the battle is removed.
	 */
	private HashMap<UUID, BattleUtil> bluePlayersDeaths = new HashMap<UUID, BattleUtil>(); // Hashmap for dead players of the blue team
	
	//Watchers related
	private ArrayList<Spectators> Watchers = new ArrayList<Spectators>(); // Players spectating the game
	private ArrayList<Location> blocks = new ArrayList<Location>();

	/**
	 * UUIDs added through setChatBlocked. This class only stores the set and returns it from
	 * getChatBlocked.
	 */
	private HashSet<UUID> ChatBlocked = new HashSet<>();
	/**
	 * Read and replaced only through getLeftPlayers and setLeftPlayers here. The win methods
	 * instead read each BattleUtil's own left flag.
	 */
	private HashSet<UUID> LeftPlayers = new HashSet<>();
	
	/**
	 * Lifecycle value. CountDown sets it to CountDown, the *Start methods set Ingame (or start()
	 * does when a lobby is used), and the win and time-up methods set Ending. Join refuses new
	 * players while it is Ingame, Ending or Waiting, and team battles also refuse them during
	 * CountDown.
	 */
	private GameStatus gamestatus;
	/**
	 * Chooses between the FFA branch and the 1v1, 2v2 and 3v3 team branches in Join, CountDown,
	 * start, the messages and the reward lookups.
	 */
	private GameKind gameKind;
	
	/**
	 * Kit mode. NOKITS keeps each player's own inventory, KITS gives the battle-wide kits to
	 * everyone, and INDIVIDUAL gives each player the kit stored on their own entry. The Pre*Start
	 * methods and giveItems branch on it.
	 */
	private KitsOption KitB;
	/**
	 * Battle-wide kit used by giveItems whenever the kit mode is not INDIVIDUAL. In that case it
	 * must be set through kits() or setKits before start().
	 */
	private Kits kits;
	// one vs one
	private Player p1;
	/**
	 * Second duelist in a 1v1, assigned by Join when the second player arrives. That join goes to
	 * blue because red then has one member and blue none, so the 1v1 paths treat p2 as the blue
	 * side.
	 */
	private Player p2;
	
	//Kit Protection
	private Kits p1Kit;
	/**
	 * Kit of the second 1v1 player, recorded in Join next to p2 and handed out by
	 * PreOneVsOneStart.
	 */
	private Kits p2Kit;
	
	/**
	 * Seconds of spawn PvP protection left for p1. protectP1 loads it from PvPProtectionOnSpawn
	 * and its repeating task lowers it once per second.
	 */
	private int timer1;
	private int timer2;
	/**
	 * True while p1 is under spawn protection. protectP1 sets it, and its task clears it once
	 * timer1 reaches zero.
	 */
	private boolean p1protect = false;
	private boolean p2protect = false;

	/**
	 * Recomputed on every Join. It follows lobbyhm only when players may create games and the
	 * arena has a lobby, and is false otherwise. When true, the start and cancel paths read an
	 * existing PlayersUtil for each player instead of creating one.
	 */
	private boolean Lobby;
	
	/**
	 * Saved state per player. Every fighter and spectator must have an entry, because the restore
	 * and teleport loops look it up without a null check.
	 *
	 * Per-player data saved for restoring inventory, state and return location.
	 */
	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<UUID, PlayersUtil>();
	
	/**
	 * Chooses the Elo path in redTeamWon and blueTeamWon. Unranked battles take the
	 * name-and-broadcast path.
	 */
	private boolean ranked;
	
	//Game type of the battle
	private GameTypes types;

	/**
	 * FFA
	 *
	 * Limits applied through FFASettings.
	 */
	private int FFAMinPlayers;
	/**
	 * Gives the scoreboard row count in getFFAPlayersAll, the bed count passed to PlaceTheBedFFA
	 * and the denominator of the FFA join message. It is set through FFASettings or
	 * setFFAMaxPlayers.
	 */
	private int FFAMaxPlayers;
	/**
	 * Lives given to each FFA player as they join. Join overrides it to 1 for BEDWARS, KOTH,
	 * SKYWARS and SPLEEF, and the override stays on the field for later joins.
	 */
	private int TotalLives;
	
	/**
	 * Live FFA players by UUID. Each entry's number is a 1-based slot, reassigned on every join
	 * and used as the spawn index in PreFFAStart and as the scoreboard row.
	 */
	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<UUID, FFAPlayersUtil>();
	/**
	 * Eliminated FFA players. When no broadcast is sent, they still get the winner message.
	 *
	 * FFA players moved out of the live FFA map.
	 */
	private HashMap<UUID, FFAPlayersUtil> FFAplayersDead = new HashMap<UUID, FFAPlayersUtil>();
	
	//FFA start countdown
	private FFAStartTimer ffast;
	
	/**
	 * Key of this battle's GInventory in GInventoryManager, used by sendMessageAddPlayers and the
	 * win methods for the end-of-match summary.
	 */
	private int id;
	
	/**
	 * Lobby request given to the constructor. Join copies it into Lobby only when the lobby
	 * conditions hold.
	 */
	private boolean lobbyhm;
	
	/**
	 * Flag held only for isDone and setDone; the constructor starts it false.
	 */
	private boolean done;
	
	/**
	 * Scoreboard helper bound to this battle. Join, start and every end path switch its layouts or
	 * blank it.
	 */
	private BattleScoreboards bs;
	
	/**
	 * Per-mode settings read for flight, teleport, protection and broadcast options. The
	 * constructor does not set it, so setSettings must be called before Join, spectating, start or
	 * any ending method runs.
	 */
	private GameModeSettingsInterface settings;
	
	/**
	 * True while the red bed stands. The constructor sets it and Bed1Break clears it.
	 */
	private boolean team1Bed;
	/**
	 * True while the blue bed stands. Bed2Break clears it.
	 */
	private boolean team2Bed;
	
	/**
	 * Hill-control counter for red, raised by one on each KothCheckPlayers call while red holds
	 * control. getWinnerKoth compares it with time2, and timeTeam(1) prints it as minutes and
	 * seconds.
	 */
	private int time1;
	private int time2;
	
	/**
	 * Set when a red player stood inside the hill during the latest KothCheckPlayers pass. Blue's
	 * capture check reads it.
	 */
	private boolean inside1Koth;
	private boolean inside2Koth;
	
	/**
	 * True while red controls the hill, which makes the capture message fire once per capture
	 * instead of once per call.
	 */
	private boolean team1Capture;
	private boolean team2Capture;
	/**
	 * Only set to false by the constructor and exposed through isCaptured and setCaptured.
	 */
	private boolean captured;

	/**
	 * Set true by start() after the opening steps finish, and set false by FFAStart and by each
	 * win path.
	 */
	private boolean gameStart;
	/**
	 * Starts as the configured FFA maximum. FFAStart replaces it with the number of players
	 * actually present when the game begins.
	 */
	private int maxFFA;
	/**
	 * When true, win and loss stats are recorded under the custom game-mode name from the settings
	 * instead of null.
	 */
	private boolean customGameMode;
	/**
	 * Set by endGameAll and endGameAllFFA so that a cleanup already scheduled by endGame or
	 * endGameFFA returns at once instead of running a second time.
	 */
	private boolean cancel;
	
	/**
	 * Sets up an empty battle in the given status: both beds standing, all hill counters cleared,
	 * the next summary id taken and a scoreboard helper created. The host is stored as p1 but is
	 * not added to any team or FFA map; only Join does that.
	 */
	public Battles(String arena, GameKind gameKind, GameStatus gamestatus,  Player host, boolean lobby)  {
		this.time1 = 0;
		this.time2 = 0;
		this.inside1Koth = false;
		this.inside2Koth = false;
		this.team1Capture = false;
		this.team2Capture = false;
		this.captured = false;
		setArena(arena);
		setGameStatus(gamestatus);
		setGameKind(gameKind);
		setP1(host);
		this.lobbyhm = lobby;
		// Reads the shared counter and then advances it, so two battles created one after the
		// other get ids n and n + 1.
		this.id = GInventoryManager.id;
		GInventoryManager.id++;
		this.done = false;
		// Receives this only after the arena, status, kind, host and id are in place.
		this.bs = new BattleScoreboards(this);
		this.gameStart = false;
		this.setTeam1Bed(true);
		this.setTeam2Bed(true);
		cancel = false;
		
		// Default for maxFFA until FFAStart replaces it with the live count.
		maxFFA = FFASettings.ffaMaxPlayers;
	}
	
	/**
	 * Formats a seconds count as zero-padded minutes and seconds. Team 1 and 2 read the hill
	 * counters, team 0 reads the end timer's remaining time, and any other value yields an empty
	 * string. Example: time1 = 125 gives m = 2 and s = 5, so "02:05". A value of 6000 gives
	 * "100:00", because only values under ten are padded.
	 */
	public String timeTeam(int team) {
		if (team == 1) {
			int s = 0;
			int m = 0;
			String sec = ""; 
			String min = "";
			// time1 / 60 is already integer division, so 59 gives 0 minutes and 60 gives 1 before
			// floor is applied.
			m = (int) Math.floor(time1/60);
			s = time1%60;
			if (m < 10) {
				min = "0" + m;
			} else min = m + "";
			if (s < 10) {
				sec = "0" + s;
			} else sec = s + "";
			return (min + ":" + sec);
		} else if (team == 2) {
			int s = 0;
			int m = 0;
			String sec = ""; 
			String min = "";
			m = (int) Math.floor(time2/60);
			s = time2%60;
			if (m < 10) {
				min = "0" + m;
			} else min = m + "";
			if (s < 10) {
				sec = "0" + s;
			} else sec = s + "";
			return (min + ":" + sec);
		} else if (team == 0) {
			// Before start() creates the end timer there is nothing to count down, so the
			// scoreboard gets an empty string.
			if (et == null) {
				return "";
			}
			int s = 0;
			int m = 0;
			String sec = ""; 
			String min = "";
			m = (int) Math.floor(et.getTime()/60);
			s = et.getTime()%60;
			if (m < 10) {
				min = "0" + m;
			} else min = m + "";
			if (s < 10) {
				sec = "0" + s;
			} else sec = s + "";
			return (min + ":" + sec);
		}
		// Reached for team numbers other than 0, 1 and 2.
		return "";
	}
	
	// Updates which team controls the KOTH area and counts its capture time
	public void KothCheckPlayers() {
		// Does nothing outside KOTH. Each call scans red, then blue, and finally adds one to the
		// counter of whichever team holds control, so the counters advance at the rate this method
		// is called.
		if (GameTypes.KOTH == getTypes()) {
			// Each player in the game is checked against the arena area and the players are informed
			// Check if player is in red Team
			int choice = 0;
			for (Map.Entry<UUID, BattleUtil> e : redPlayers.entrySet()) {
				// The flag is set when any player of the team is inside, and the lost-control
				// check below runs once after every player has been visited.
				Player p = Bukkit.getPlayer(e.getKey());
				if (isInsideLocationIn(p)) {
					choice = 1;
					inside1Koth = true;
					
					// inside2Koth still holds blue's result from the previous call here, because
					// blue is scanned after red. Example: red holds control and both teams stand
					// on the hill. Red keeps team1Capture, and blue cannot take it because
					// inside1Koth is true during blue's scan, so time1 keeps rising while the hill
					// is contested.
					if (!inside2Koth) {
						
						// The announcement happens only on a change of control, because
						// team1Capture stays true until red leaves or blue takes over.
						if (!team1Capture) {
							if (getGameKind() == GameKind.BATTLE1V1) {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_PLAYER"), null, 
										"%player%", getPlayerWithColor(p1));
							}else {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_TEAM"), null, 
										"%team%", "§cRed");
							}
							// Taking control clears blue's capture flag.
							team1Capture = true;
							team2Capture = false;
						}
						
					}
					
				}
			}
			// No red player was inside. The loss is announced only if red held control, and then
			// both red flags are cleared.
			if (choice == 0) {
				if (team1Capture) {
					if (getGameKind() == GameKind.BATTLE1V1) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_LOST_CONTROL_PLAYER"), null,
								"%player%", getPlayerWithColor(p1));
					}else {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_LOST_CONTROL_TEAM"), null,
								"%team%", "§CRed");
					}
				}
				team1Capture = false;
				inside1Koth = false;
			}
			
			// Check if players are in blue team
			choice = 0;
			for (Map.Entry<UUID, BattleUtil> e : bluePlayers.entrySet()) {
				Player p = Bukkit.getPlayer(e.getKey());
				if (isInsideLocationIn(p)) {
					choice = 1;
					inside2Koth = true;
					
					// Blue may take control only when no red player is inside during this call.
					if (!inside1Koth) {
						if (!team2Capture) {
							if (getGameKind() == GameKind.BATTLE1V1) {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_PLAYER"), null, 
										"%player%", getPlayerWithColor(p2));
							}else {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_TEAM"), null, 
										"%team%", "§bBlue");
							}
							team2Capture = true;
							team1Capture = false;
							}
					}
					
				}
			}
			if (choice == 0) {
				if (team2Capture) {
					if (getGameKind() == GameKind.BATTLE1V1) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_LOST_CONTROL_PLAYER"), null,
								"%player%", getPlayerWithColor(p2));
					}else {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_LOST_CONTROL_TEAM"), null,
								"%team%", "§bBlue");
					}
				}
				team2Capture = false;
				inside2Koth = false;
			}
			
			// After both scans at most one capture flag is true. Each capture clears the other,
			// and blue can only capture when red's flags were already cleared in the same call.
			if (team1Capture) {
				time1 += 1;
			}
			if (team2Capture) {
				time2 += 1;
			}
			
		}
	}
	
	/**
	 * Compares the two hill counters. A tie goes to blue, so 30 against 30 calls blueTeamWon.
	 */
	public void getWinnerKoth() {
		if (this.time1 > this.time2) {
			redTeamWon();
		} else {
			blueTeamWon();
		}
	}
	
	/**
	 * Tests whether loc's block coordinates lie in the box spanned by the two corners, inclusive
	 * on every face. The corners may come in either order because min and max are taken per axis,
	 * and worlds are not compared. Example: corners (10, 64, 10) and (0, 70, 0) contain block (0,
	 * 64, 10) but not (11, 64, 5). A null corner returns false.
	 */
	public boolean isInsideLocation(Location loc,Location c1,Location c2) {
		if(c1 == null || c2 == null)return false;
		int x = loc.getBlockX();
		int y = loc.getBlockY();
		int z = loc.getBlockZ();
		int x1 = c1.getBlockX();
		int y1 = c1.getBlockY();
		int z1 = c1.getBlockZ();
		int x2 = c2.getBlockX();
		int y2 = c2.getBlockY();
		int z2 = c2.getBlockZ();
		// Normalises each axis so that xMin <= xMax regardless of which corner holds the larger
		// value.
		int xMax = Math.max(x1, x2);
		int xMin = Math.min(x1, x2);
		int yMax = Math.max(y1, y2);
		int yMin = Math.min(y1, y2);
		int zMax = Math.max(z1, z2);
		int zMin = Math.min(z1, z2);
		if(x <= xMax && x >= xMin && y <= yMax && y >= yMin && z <= zMax && z >= zMin)
			return true;
		return false;
	}

	// Corners are checked in pairs, each pair spanning one box of the arena
	public boolean isInsideLocationIn(Player p) {
		// The player's location is tested against the two corners stored on this battle's arena.
		Location loc = p.getLocation();
		Location[] corners = new Location[2];
		corners[0] = ArenaManager.getArena(arena).getCorner1();
		corners[1] = ArenaManager.getArena(arena).getCorner2();
		// The array always has two entries, so this guard never returns and the loop below checks
		// exactly one box.
		if (corners.length % 2 != 0) {
			return false;
		}
		for (int i = 0; i < corners.length; i += 2) {
			if (isInsideLocation(loc, corners[i], corners[i + 1])) {
				return true;
			}
		}
		return false;
	}
	
	public BattleScoreboards getBs() {
		return bs;
	}

	/**
	 * Checks only Watchers, the spectators who came in through SpectateJoin or SpectateJoinP.
	 * Fighters moved to pSpectate by Spectate are not found here. Players are compared by object
	 * identity.
	 */
	public boolean isPlayerSpectating(Player p) {
		for (Spectators s : this.Watchers) {
			if (s.getPlayer() == p) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles the red bed being broken by p. It plays the bed sound to fighters and to pSpectate,
	 * shows titles to the alive red players and to the breaker, announces the break in chat, and
	 * finally clears team1Bed.
	 */
	public void Bed1Break(Player p) {
		// Watchers are not in either sound loop, and sendMessage below does not reach them either.
		for (UUID uuid : allPlayers) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		for (UUID uuid : pSpectate) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		// Only alive red players get the title; red players in redPlayersDeaths do not.
		for (UUID uuid : redPlayers.keySet()) {
			Player g = Bukkit.getPlayer(uuid);
			DaltaNor.instance.nmsHandler.showTitle(g, MessagesManager.Message("BED_DESTROYED_TITLE", g), 0.3, 2, 0);
			if (getGameKind() == GameKind.BATTLE1V1) {
				DaltaNor.instance.nmsHandler.showSubTitle(g, MessagesManager.Message("BED_DESTROYED_SUBTITLE_SOLO", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			} else {
				DaltaNor.instance.nmsHandler.showSubTitle(g, MessagesManager.Message("BED_DESTROYED_SUBTITLE", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			}
		}
		// The breaker gets their own title. In a 1v1 the subtitle and chat line name p1 as the
		// owner of the destroyed bed.
		DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_TITLE", p), 0.3, 2, 0);
		if (getGameKind() == GameKind.BATTLE1V1) {
			DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_SUBTITLE_SOLO", p).replaceAll("%player%", getPlayerWithColor(p1)), 0.5, 2.5, 0);
		} else {
			DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_SUBTITLE", p).replaceAll("%team%", "§cRed"), 0.5, 2.5, 0);
		}
		if (getGameKind() == GameKind.BATTLE1V1) {
			sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BED_DESTROYED_SOLO"), null, "%destroyedplayer%", getPlayerWithColor(p1), "%player%", getPlayerWithColor(p));
		} else {
			sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BED_DESTROYED"), null, "%team%", "§cRed", "%player%", getPlayerWithColor(p));
		}
		// Cleared after all messages, so team1Bed is still true while they are sent.
		team1Bed = false;
	}

	/**
	 * Mirror of Bed1Break for the blue bed. It titles blue players, names p2 in the 1v1 texts and
	 * clears team2Bed.
	 */
	public void Bed2Break(Player p) {
		for (UUID uuid : allPlayers) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		for (UUID uuid : pSpectate) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		for (UUID uuid : bluePlayers.keySet()) {
			Player g = Bukkit.getPlayer(uuid);
			DaltaNor.instance.nmsHandler.showTitle(g, MessagesManager.Message("BED_DESTROYED_TITLE", g), 0.3, 2, 0);
			if (getGameKind() == GameKind.BATTLE1V1) {
				DaltaNor.instance.nmsHandler.showSubTitle(g,  MessagesManager.Message("BED_DESTROYED_SUBTITLE_SOLO", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			} else {
				DaltaNor.instance.nmsHandler.showSubTitle(g,  MessagesManager.Message("BED_DESTROYED_SUBTITLE", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			}
		}
		DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_TITLE", p), 0.3, 2, 0);
		if (getGameKind() == GameKind.BATTLE1V1) {
			DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_SUBTITLE_SOLO", p).replaceAll("%player%", getPlayerWithColor(p2)), 0.5, 2.5, 0);
		} else {
			DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("BED_YOU_DESTROYED_SUBTITLE", p).replaceAll("%team%", "§bBlue"), 0.5, 2.5, 0);
		}
		if (getGameKind() == GameKind.BATTLE1V1) {
			sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BED_DESTROYED_SOLO"), null, "%destroyedplayer%", getPlayerWithColor(p2), "%player%", getPlayerWithColor(p));
		} else {
			sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BED_DESTROYED"), null, "%team%", "§bBlue", "%player%", getPlayerWithColor(p));
		}
		team2Bed = false;
	}

	/**
	 * Turns p into an outside spectator. The current location and inventory go into a Spectators
	 * record, and the player is then healed, fed, extinguished, made invisible, registered with
	 * GameManager as SPECTATING, sent to the arena's spectator spawn and hidden from everyone
	 * online.
	 */
	public void SpectateJoin(String arena, Player p) {
		Spectators s = new Spectators(arena, p);
		// Taken before the spawn teleport below, so SpectateLeave and the end methods can send the
		// player back to where they stood.
		s.setLocation(p.getLocation());
		s.setInventory(new StoreInventory(p));
		p.setGameMode(GameMode.SURVIVAL);
		// 999999 ticks is about 13.9 hours at 20 ticks per second (999999 / 20 ≈ 50000 seconds).
		// SpectateLeave and the end methods remove the effect explicitly.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
		p.setFireTicks(0);
		p.setFoodLevel(20);
		p.setHealth(p.getMaxHealth());
		// Registered under this battle's arena field, not under the arena parameter.
		GameManager.addPlayerInGame(p, new PlayersInGame(this.arena, GameKind.SPECTATING, p));
		GameUtil.SpectateSpawn(arena, p.getUniqueId());
		// Added only after the teleport, so the list holds players who are already in place.
		this.Watchers.add(s);

		// Calling hidePlayer on every online player hides p from each of them, p included. The
		// nmsHandler call runs for the same pair.
		for (Player players : Bukkit.getOnlinePlayers()) {
			players.hidePlayer(p);
			DaltaNor.instance.nmsHandler.HidePlayer(p, players);
		}

		// settings must be set here, since it is dereferenced without a check.
		if (settings.SpectateEnableFly()) {
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
		}
	}

	/**
	 * Same as SpectateJoin, but teleports to the watched player's current location instead of the
	 * spectator spawn. The parameter p2 hides the field of that name inside this method.
	 */
	public void SpectateJoinP(String arena, Player p, Player p2) {
		Spectators s = new Spectators(arena, p);
		s.setLocation(p.getLocation());
		s.setInventory(new StoreInventory(p));
		p.setGameMode(GameMode.SURVIVAL);
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
		p.setFireTicks(0);
		p.setFoodLevel(20);
		p.setHealth(p.getMaxHealth());
		GameManager.addPlayerInGame(p, new PlayersInGame(this.arena, GameKind.SPECTATING, p));
		p.teleport(p2.getLocation());
		this.Watchers.add(s);

		for (Player players : Bukkit.getOnlinePlayers()) {
			players.hidePlayer(p);
			DaltaNor.instance.nmsHandler.HidePlayer(p, players);
		}

		if (settings.SpectateEnableFly()) {
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
		}
	}

	/**
	 * Undoes SpectateJoin for one player: respawns if dead, restores the stored inventory, returns
	 * them to the saved location, unregisters them from GameManager, removes invisibility and
	 * flight, and shows them to everyone. Nothing happens when p is not in Watchers.
	 */
	public void SpectateLeave(Player p) {
		for (Spectators s : Watchers) {
			if (s.getPlayer() == p) {
				// A dead player is respawned before the restore and teleport, so those act on a
				// living player.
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

				// The break right after this removal keeps the for-each loop from advancing its
				// iterator over the changed list.
				this.Watchers.remove(s);

				for (Player players : Bukkit.getOnlinePlayers()) {
					players.showPlayer(p);
				}

				break;
			}
		}
	}

	/**
	 * Sends every outside spectator back with the time-up message. Entries are collected in lv and
	 * removed after the loop, because removing them from Watchers while iterating it would break
	 * the iteration.
	 */
	public void spectateGameTimeUp() {
		ArrayList<Spectators> lv = new ArrayList<>();
		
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

			lv.add(s);

			for (Player players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(p);
			}
		}
		for (Spectators s : lv) {
			Watchers.remove(s);
		}
		lv.clear();
	}

	/**
	 * Same restore as spectateGameTimeUp, with the end-of-game message. endGame, endGameAll,
	 * endGameFFA and endGameAllFFA call it before restoring fighters.
	 */
	public void spectateGameEnd() {
		ArrayList<Spectators> lv = new ArrayList<>();
		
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

			lv.add(s);

			for (Player players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(p);
			}
		}
		for (Spectators s : lv) {
			Watchers.remove(s);
		}
		lv.clear();
	}

	/**
	 * Same restore as the other spectate endings, with the cancel message and the same
	 * collect-then-remove step.
	 */
	public void spectateGameCancel() {

		ArrayList<Spectators> removeList = new ArrayList<>();
		for (Spectators spectate : Watchers) {
			Player sb = spectate.getPlayer();
			if (sb.isDead()) {
				DaltaNor.instance.nmsHandler.respawn(sb);
			}
			spectate.getInventory().restoreInventory();
			sb.teleport(spectate.getLocation());
			GameManager.removePlayerInGame(sb);
			sb.removePotionEffect(PotionEffectType.INVISIBILITY);
			sb.setGameMode(GameMode.SURVIVAL);
			sb.setHealth(sb.getMaxHealth());
			sb.setAllowFlight(false);
			sb.setFlying(false);
			sb.sendMessage(MessagesManager.Message("PREFIX", sb)
					+ MessagesManager.Message("SPECTATE_MESSAGE_CANCEL", sb));
			removeList.add(spectate);
			for (Player p : Bukkit.getOnlinePlayers()) {
				p.showPlayer(sb);
			}
		}
		for (Spectators remove : removeList) {
			Watchers.remove(remove);
		}
		removeList.clear();
	}

	/**
	 * Returns RED only for alive red players. Dead reds, spectators and strangers all come back as
	 * BLUE.
	 */
	public TeamColor getColor(Player ff) {
		if (redPlayers.containsKey(ff.getUniqueId())) {
			return TeamColor.RED;
		}
		return TeamColor.BLUE;
	}

	/**
	 * Sets the kit mode and the battle-wide kit together.
	 */
	public void kits(KitsOption kit, Kits kits) {
		setKitB(kit);
		setKits(kits);
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * Sends the text as given, without prefix or per-player lookup, to fighters, pSpectate, live
	 * FFA players and Watchers. A player found in more than one of these sets receives it once per
	 * set.
	 */
	public void sendMessageN(String string) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				Bukkit.getPlayer(aa).sendMessage(string);
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				Bukkit.getPlayer(aa).sendMessage(string);
			}
		}
		for (Map.Entry<UUID, FFAPlayersUtil> pp : getFFAplayers().entrySet()) {
			if (Bukkit.getPlayer(pp.getValue().getId()) != null) {
				Bukkit.getPlayer(pp.getValue().getId()).sendMessage(string);
			}
		}
		for (Spectators ss : Watchers) {
			if (ss.getPlayer() != null) {
				ss.getPlayer().sendMessage(string);
			}
		}
	}

	/**
	 * Sends a prefixed message to online fighters and then to pSpectate, looking up both texts
	 * through MessagesManager.Message for each recipient. The null arguments pick the shape. With
	 * both extras null, the plain text is sent. With only Placeholder_to_check set, both
	 * placeholder pairs are swapped. With only Placeholder_to_add set, it is appended. With both
	 * set, only the first pair is swapped, the suffix is appended and the second pair is ignored.
	 */
	public void sendMessage(String sent_message, String message, String Placeholder_to_add, String Placeholder_to_check,
			String Placeholder_yes, String Placeholder, String Placeholder_no) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				// The placeholder-only branch uses replaceAll, so placeholders are read as regular
				// expressions and a $ or backslash in a replacement has special meaning. The
				// suffix branch uses replace, which takes both literally.
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replaceAll(Placeholder_to_check, Placeholder_yes)
												.replaceAll(Placeholder, Placeholder_no));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		// Same four cases for players in pSpectate. Watchers and live FFA players are not reached
		// by this overload.
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replaceAll(Placeholder_to_check, Placeholder_yes)
												.replaceAll(Placeholder, Placeholder_no));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Five-argument form with a single placeholder pair, swapped literally with replace in both
	 * branches. The recipients and null rules match the seven-argument form. The KOTH and cancel
	 * announcements use it.
	 */
	public void sendMessage(String sent_message, String message, String Placeholder_to_add, String Placeholder_to_check,
			String Placeholder_yes) {
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		// Second pass over pSpectate with the same four shapes.
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * FFA variant with the same message shapes, sent to live FFA players and to pSpectate.
	 * Eliminated players in FFAplayersDead and Watchers are not included.
	 */
	public void sendMessageFFA(String sent_message, String message, String Placeholder_to_add,
			String Placeholder_to_check, String Placeholder_yes) {
		for (UUID aa : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Sends to live FFA players, then team fighters, then pSpectate with the same shapes, so it
	 * reaches a battle of either kind. A player in two of the sets gets the message twice.
	 */
	public void sendMessageEither(String sent_message, String message, String Placeholder_to_add,
			String Placeholder_to_check, String Placeholder_yes) {
		for (UUID aa : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getAllPlayers()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
		for (UUID aa : getpSpectate()) {
			if (Bukkit.getPlayer(aa) != null) {
				if (Placeholder_to_add == null) {
					if (Placeholder_to_check == null) {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa)));
					} else {
						Bukkit.getPlayer(aa)
								.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
										+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
												.replace(Placeholder_to_check, Placeholder_yes));
					}
				} else if (Placeholder_to_check == null) {
					Bukkit.getPlayer(aa).sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
							+ MessagesManager.Message(message, Bukkit.getPlayer(aa)) + Placeholder_to_add);
				} else {
					Bukkit.getPlayer(aa)
							.sendMessage(MessagesManager.Message(sent_message, Bukkit.getPlayer(aa))
									+ MessagesManager.Message(message, Bukkit.getPlayer(aa))
											.replace(Placeholder_to_check, Placeholder_yes)
									+ Placeholder_to_add);
				}
			}
		}
	}

	/**
	 * Alive means present in a live map, Dead means present in a death map, and Spectator means in
	 * Watchers. A player found nowhere is reported as Dead too. Live maps are checked first, so a
	 * UUID in both a live and a death map counts as Alive.
	 */
	public TeamColor aliveOrDead(Player p) {
		if (getRedPlayers().containsKey(p.getUniqueId()) || getBluePlayers().containsKey(p.getUniqueId())
				|| FFAplayers.containsKey(p.getUniqueId())) {
			return TeamColor.Alive;
		} else if (getRedPlayersDeaths().containsKey(p.getUniqueId())
				|| getBluePlayersDeaths().containsKey(p.getUniqueId())
				|| FFAplayersDead.containsKey(p.getUniqueId())) {

			return TeamColor.Dead;
		} else if (isPlayerSpectating(p)) {
			return TeamColor.Spectator;
		} else {
			return TeamColor.Dead;
		}
	}

	/**
	 * Plays the kill sound to the team opposite p. A blue p makes every online red player hear it,
	 * and a red p makes every online blue player hear it. Spectators and unknown players trigger
	 * nothing.
	 */
	public void playKillSound(Player p) {
		TeamColor color = teamColor(p);
		if (color == TeamColor.BLUE) {
			for (UUID ids : getRedPlayers().keySet()) {
				Player pls = Bukkit.getPlayer(ids);
				if (pls != null) {
					DaltaNor.KillSound(pls);
				}
			}
		}
		if (color == TeamColor.RED) {
			for (UUID ids : getBluePlayers().keySet()) {
				Player pls = Bukkit.getPlayer(ids);
				if (pls != null) {
					DaltaNor.KillSound(pls);
				}
			}
			return;
		}
	}

	/**
	 * Resolves the name to a UUID through Bukkit.getOfflinePlayer and colours it by team, counting
	 * dead members: red as ChatColor.RED, blue as ChatColor.AQUA. Names on neither team, such as
	 * the "No-Player" filler used by the win methods, come back unchanged. A null name becomes an
	 * empty string.
	 */
	public String getPlayerWithColor(String player) {
		if (player == null) {
			return "";
		}
		Bukkit.getOfflinePlayer(player).getUniqueId();
		if (getRedPlayers().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())
				|| getRedPlayersDeaths().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())) {
			return ChatColor.RED + player;
		} else if (getBluePlayers().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())
				|| getBluePlayersDeaths().containsKey(Bukkit.getOfflinePlayer(player).getUniqueId())) {
			return ChatColor.AQUA + player;
		}
		return player;
	}

	/**
	 * Unlike the name overload, a player on neither team gives an empty string instead of the
	 * plain name, so FFA players and spectators print as nothing.
	 */
	public String getPlayerWithColor(Player player) {
		if (player == null) {
			return "";
		}
		if ((getRedPlayers().containsKey(player.getUniqueId()))
				|| getRedPlayersDeaths().containsKey(player.getUniqueId())) {
			return ChatColor.RED + player.getName();
		} else if (getBluePlayers().containsKey(player.getUniqueId())
				|| getBluePlayersDeaths().containsKey(player.getUniqueId())) {
			return ChatColor.AQUA + player.getName();
		} else {
			return "";
		}
	}

	/**
	 * Team lookup that counts dead members. Spectators and players on neither team both return
	 * SPECTATOR.
	 */
	public TeamColor teamColor(Player p) {
		if (getRedPlayers().containsKey(p.getUniqueId()) || getRedPlayersDeaths().containsKey(p.getUniqueId())) {
			return TeamColor.RED;
		} else if (getBluePlayers().containsKey(p.getUniqueId())
				|| getBluePlayersDeaths().containsKey(p.getUniqueId())) {
			return TeamColor.BLUE;
		} else if (isPlayerSpectating(p)) {
			return TeamColor.SPECTATOR;
		}
		return TeamColor.SPECTATOR;
	}

	/**
	 * Matches the stored BattleUtil names ignoring case, scanning alive red, dead red, alive blue
	 * and dead blue in that order. It returns null, not SPECTATOR, when the name is on neither
	 * team.
	 */
	public TeamColor teamColor(String playername) {
		for (Map.Entry<UUID, BattleUtil> n : getRedPlayers().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.RED;
			}
		}
		for (Map.Entry<UUID, BattleUtil> n : getRedPlayersDeaths().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.RED;
			}
		}

		for (Map.Entry<UUID, BattleUtil> n : getBluePlayers().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.BLUE;
			}
		}
		for (Map.Entry<UUID, BattleUtil> n : getBluePlayersDeaths().entrySet()) {
			if (n.getValue().getName().equalsIgnoreCase(playername)) {
				return TeamColor.BLUE;
			}
		}

		return null;

	}

	/**
	 * UUID form of the team lookup. Unlike the name form, it returns SPECTATOR instead of null for
	 * unknown UUIDs.
	 */
	public TeamColor teamColor(UUID uuid) {
		if (getRedPlayers().containsKey(uuid) || getRedPlayersDeaths().containsKey(uuid)) {
			return TeamColor.RED;
		} else if (getBluePlayers().containsKey(uuid) || getBluePlayersDeaths().containsKey(uuid)) {
			return TeamColor.BLUE;
		} else {
			return TeamColor.SPECTATOR;
		}
	}


	/**
	 * Moves every online fighter and every online pSpectate player out of the arena. Each is
	 * respawned if dead, untagged from combat, teleported to the end spawn or their saved
	 * location, healed and extinguished. pSpectate players are also shown to everyone again first.
	 */
	public void teleportAllPlayers()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				// Respawning first lets the teleport and health changes below apply to a living
				// player.
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				// With TeleportToEndSpawnAfterGame on, the saved location in playersutil is not
				// read at all.
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				// Reverses the hiding done by Spectate for eliminated fighters.
				for(Player player : Bukkit.getOnlinePlayers())
				{
					player.showPlayer(Bukkit.getPlayer(uuid));
				}
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
	}

	/**
	 * Puts back the inventories saved in playersutil for online fighters and pSpectate players.
	 * Offline players are skipped and keep their entry.
	 */
	public void returnAllItems()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
	}

	/**
	 * Restores the other saved player state through UtilRestore, for the same players as
	 * returnAllItems.
	 */
	public void returnAllEffects()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
	}

	/**
	 * FFA form of teleportAllPlayers. It iterates live FFA players, so eliminated players in
	 * FFAplayersDead are reached only if they are also in pSpectate.
	 */
	public void teleportAllPlayersFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				for(Player player : Bukkit.getOnlinePlayers())
				{
					player.showPlayer(Bukkit.getPlayer(uuid));
				}
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
	}

	/**
	 * FFA form of returnAllItems, over live FFA players and pSpectate.
	 */
	public void returnAllItemsFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
	}

	/**
	 * FFA form of returnAllEffects, over live FFA players and pSpectate.
	 */
	public void returnAllEffectsFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
	}

	/**
	 * Schedules the team-battle cleanup 60 ticks later, about three seconds at 20 ticks per
	 * second, so players stay in the arena for that time after the result is shown. The task fires
	 * BattleEndEvent, stops the end timer, restores spectators and fighters, applies cooldowns,
	 * resets the arena from its schematic and removes the battle.
	 */
	public void endGame()
	{
		new BukkitRunnable()
		{

			@Override
			public void run() {
				
				// Set when endGameAll or endGameAllFFA already ran the cleanup during the delay,
				// so this task exits without touching anything.
				if(cancel)
				{
					return;
				}
				// Only alive members are copied, so dead fighters appear in the event only through
				// allPlayers, which is passed as the live set rather than a copy.
				HashSet<UUID> RedPlayers = new HashSet<>();
				HashSet<UUID> BluePlayers = new HashSet<>();
				
				for(UUID uuid : getRedPlayers().keySet())
				{
					RedPlayers.add(uuid);
				}
				for(UUID uuid : getBluePlayers().keySet())
				{
					BluePlayers.add(uuid);
				}
				
				BattleEndEvent event = new BattleEndEvent(RedPlayers, BluePlayers, getAllPlayers(), getArena(), Reason.END);
				DaltaNor.instance.getServer().getPluginManager().callEvent(event);
				
				bs.setBlankScoreBoardAll();
				// Only the timer handle is null-checked here; et itself must already exist.
				if((GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending) && et.getTimer() != null)
				{
					et.getTimer().cancel();
				}
				// Forced to Ending whatever the status was before.
				gamestatus = GameStatus.Ending;
				
				// Outside spectators go first. Inventories are then restored before effects and
				// before the teleport, so each player leaves with their own items and state.
				spectateGameEnd();
				returnAllItems();
				returnAllEffects();
				teleportAllPlayers();
				
				for(UUID uuid : getAllPlayers())
				{
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						// Only fighters get the post-battle cooldown; spectators in the loop below
						// do not.
						GameManager.activateCooldown(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				for(UUID uuid : getpSpectate())
				{	
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				// Resets the arena. With the loader hook and a temporary arena, the copy is
				// unloaded. Otherwise the saved schematic is pasted back, with the boolean set for
				// BEDWARS, SKYWARS, SPLEEF and BUILD. The empty catch drops any exception, so
				// removeBattle below still runs.
				if(HooksManager.worldeditsupport())
				{
					try{
					if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
					{
						
						if(HooksManager.daltanorArenaLoader)
						{
							if(ArenaManager.getArena(getArena()).isTemp())
							{
								DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
							}else
							{
								boolean air = false;
								if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
								{
									air = true;
								}
								DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
							}
						}else
						{
							boolean air = false;
							if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
							{
								air = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
						}
					}
					}catch (Exception e) {
					} 
				}
				// The battle is removed from BattleManager and the arena marked free only after
				// everyone has been moved out.
				BattleManager.removeBattle(getArena());
				ArenaManager.setUsed(getArena(), false);
				
				
			}
			
		}.runTaskLater(DaltaNor.instance, 60L); //3 second delay
		
	}

	/**
	 * Immediate form of the team cleanup. It sets cancel so that a task already scheduled by
	 * endGame does nothing, then runs the same steps at once. It applies no cooldowns and does not
	 * mark the arena free.
	 */
	public void endGameAll()
	{
		cancel = true;
		
		HashSet<UUID> RedPlayers = new HashSet<>();
		HashSet<UUID> BluePlayers = new HashSet<>();
		
		for(UUID uuid : getRedPlayers().keySet())
		{
			RedPlayers.add(uuid);
		}
		for(UUID uuid : getBluePlayers().keySet())
		{
			BluePlayers.add(uuid);
		}
		
		BattleEndEvent event = new BattleEndEvent(RedPlayers, BluePlayers, getAllPlayers(), getArena(), Reason.END);
		DaltaNor.instance.getServer().getPluginManager().callEvent(event);
		
		// Requires et to exist whenever the status is Ingame or Ending, since its timer is
		// cancelled without a null check.
		if(GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending)
		{
			et.getTimer().cancel();
		}
		bs.setBlankScoreBoardAll();
		spectateGameEnd();
		returnAllItems();
		returnAllEffects();
		teleportAllPlayers();
		
		for(UUID uuid : getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}
		for(UUID uuid : getpSpectate())
		{	
			if(Bukkit.getPlayer(uuid) != null)
			{
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}
		if(HooksManager.worldeditsupport())
		{
			try{
			if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
			{
				if(HooksManager.daltanorArenaLoader)
				{
					if(ArenaManager.getArena(getArena()).isTemp())
					{
						DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
					}else
					{
						boolean air = false;
						if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
						{
							air = true;
						}
						DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
					}
				}else
				{
					boolean air = false;
					if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
					{
						air = true;
					}
					DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
				}
			}
			}catch (Exception e) {
			} 
		}
		BattleManager.removeBattle(getArena());
	}

	/**
	 * Delayed FFA cleanup, 60 ticks after the call like endGame. It stops the end timer's
	 * scoreboard task, fires no BattleEndEvent, and restores only live FFA players and pSpectate.
	 */
	public void endGameFFA()
	{
		new BukkitRunnable()
		{

			@Override
			public void run() {
				
				if(cancel)
				{
					return;
				}
				
				if(GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending)
				{
					// For FFA, start() runs only scoreBoardRunner on the end timer, so the
					// scoreboard task is the one to stop.
					et.getScoreboardtask().cancel();
				}
				
				bs.setBlankScoreBoardAll();
				spectateGameEnd();
				returnAllItemsFFA();
				returnAllEffectsFFA();
				teleportAllPlayersFFA();
				
				// Cooldown, removal from the game and hook cleanup for live FFA players.
				// Eliminated players still in FFAplayersDead are not in this loop.
				for(UUID uuid : FFAplayers.keySet())
				{
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.activateCooldown(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				for(UUID uuid : getpSpectate())
				{	
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				if(HooksManager.worldeditsupport())
				{
					try{
					if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
					{
						if(HooksManager.daltanorArenaLoader)
						{
							if(ArenaManager.getArena(getArena()).isTemp())
							{
								DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
							}else
							{
								boolean air = false;
								if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
								{
									air = true;
								}
								DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
							}
						}else
						{
							boolean air = false;
							if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
							{
								air = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
						}
					}
					}catch (Exception e) {
					} 
				}
				BattleManager.removeBattle(getArena());
				ArenaManager.setUsed(getArena(), false);
				
				
			}
			
		}.runTaskLater(DaltaNor.instance, 60L); //3 second delay
	}

	public GameStatus getGameStatus() {
		return gamestatus;
	}

	public void setGameStatus(GameStatus gameStatus) {
		this.gamestatus = gameStatus;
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
		this.KitB = kitB;
	}

	public Kits getKits() {
		return kits;
	}

	public void setKits(Kits kit) {
		this.kits = kit;
	}

	/**
	 * Clears all potion effects, then writes a kit into p's inventory. In INDIVIDUAL mode the Kit
	 * argument is used, swapped for the player's edited layout of that kit when their settings
	 * hold one. Other modes use the battle-wide kits field with the same edited-layout lookup.
	 * Armour always comes from the base kit, never from the edited layout.
	 */
	public void giveItems(Player p, Kits Kit) {
		for (PotionEffect e : p.getActivePotionEffects()) {
			p.removePotionEffect(e.getType());
		}

		// INDIVIDUAL gives each player the kit passed in, which the Pre*Start methods take from
		// that player's own entry.
		if (KitsOption.INDIVIDUAL == getKitB()) {
			// Players without saved settings skip the edited-layout lookup and get the base kit.
			if (PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
				PlayersSettings settings = PlayersDataManager.getPlayerSettings(p.getUniqueId());
				if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), Kit.getName())) {

					Kits kit = settings.getPlayerKitEditor().get(Kit.getName());


					// The off-hand slot exists only from 1.9 onward, so older servers skip it.
					if (DaltaNor.isVersion9AndUp()) {
						p.getInventory().setItemInOffHand(kit.getOffHand());
					}

					// Items go into their stored slot numbers, and slots missing from the map keep
					// whatever they held. This is why callers clear the inventory before handing
					// out a kit.
					for (Entry<Integer, ItemStack> items : kit.getItems().entrySet()) {
						p.getInventory().setItem(items.getKey(), items.getValue());
					}

					// Armour pieces come from the base kit even when the layout is the player's
					// edited copy.
					p.getInventory().setHelmet(Kit.getHelmet());
					p.getInventory().setChestplate(Kit.getChestPlate());
					p.getInventory().setLeggings(Kit.getLeggins());
					p.getInventory().setBoots(Kit.getBoots());

					p.updateInventory();

				} else {
					if (DaltaNor.isVersion9AndUp()) {
						p.getInventory().setItemInOffHand(Kit.getOffHand());
					}

					for (Entry<Integer, ItemStack> items : Kit.getItems().entrySet()) {
						p.getInventory().setItem(items.getKey(), items.getValue());
					}

					p.getInventory().setHelmet(Kit.getHelmet());
					p.getInventory().setChestplate(Kit.getChestPlate());
					p.getInventory().setLeggings(Kit.getLeggins());
					p.getInventory().setBoots(Kit.getBoots());

					p.updateInventory();
				}
			} else {
				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(Kit.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : Kit.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(Kit.getHelmet());
				p.getInventory().setChestplate(Kit.getChestPlate());
				p.getInventory().setLeggings(Kit.getLeggins());
				p.getInventory().setBoots(Kit.getBoots());

				p.updateInventory();
			}
		} else {
			// Non-INDIVIDUAL modes ignore the Kit argument and use the battle-wide kits field for
			// both the layout lookup and the armour.
			if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kits.getName())) {

				Kits kit = PlayersDataManager.getPlayerSettings(p.getUniqueId()).getPlayerKitEditor().get(kits.getName());


				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(kit.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : kit.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(kits.getHelmet());
				p.getInventory().setChestplate(kits.getChestPlate());
				p.getInventory().setLeggings(kits.getLeggins());
				p.getInventory().setBoots(kits.getBoots());

				p.updateInventory();
			} else {
				if (DaltaNor.isVersion9AndUp()) {
					p.getInventory().setItemInOffHand(this.kits.getOffHand());
				}

				for (Entry<Integer, ItemStack> items : this.kits.getItems().entrySet()) {
					p.getInventory().setItem(items.getKey(), items.getValue());
				}

				p.getInventory().setHelmet(kits.getHelmet());
				p.getInventory().setChestplate(kits.getChestPlate());
				p.getInventory().setLeggings(kits.getLeggins());
				p.getInventory().setBoots(kits.getBoots());

				p.updateInventory();
			}
		}
	}

	/**
	 * Immediate FFA cleanup. cancel is set only when the game is Ingame or Ending, so a scheduled
	 * endGameFFA is suppressed only in those states. It fires no event and does not mark the arena
	 * free.
	 */
	public void endGameAllFFA() {
		if (GameStatus.Ingame == getGameStatus() || getGameStatus() == GameStatus.Ending) {
			this.cancel = true;
			et.getScoreboardtask().cancel();
		}
		bs.setBlankScoreBoardAll();
		spectateGameEnd();
		returnAllItemsFFA();
		returnAllEffectsFFA();
		teleportAllPlayersFFA();

		/**
		 * Return Everyone else
		 */
		for (UUID uuid : FFAplayers.keySet()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.activateCooldown(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));

			}
		}
		for (UUID uuid : getpSpectate()) {
			if (Bukkit.getPlayer(uuid) != null) {
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}

		/**
		 * World Edit Reset
		 */

		if (HooksManager.worldeditsupport()) {
			// Same schematic reset as the team endings, with the same empty catch.
			try {
				if (DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName())) {
					if (HooksManager.daltanorArenaLoader) {
						if (ArenaManager.getArena(getArena()).isTemp()) {
							DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
						} else {
							boolean error = false;
							if (GameTypes.BEDWARS == this.types || GameTypes.SKYWARS == this.types
									|| GameTypes.SPLEEF == this.types || GameTypes.BUILD == this.types) {
								error = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
									ArenaManager.getArena(getArena()).getSpawnOne(),
									ArenaManager.getArena(getArena()).getV(), error);
						}
					} else {
						boolean error = false;
						if (GameTypes.BEDWARS == this.types || GameTypes.SKYWARS == this.types
								|| GameTypes.SPLEEF == this.types || GameTypes.BUILD == this.types) {
							error = true;
						}
						DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(),
								ArenaManager.getArena(getArena()).getSpawnOne(),
								ArenaManager.getArena(getArena()).getV(), error);
					}
				}
			} catch (Exception ex) {

			}
		}

		/**
		 * Make sure battle is removed
		 */
		BattleManager.removeBattle(getArena());
	}

	/**
	 * Builds one scoreboard row per slot from 1 to FFAMaxPlayers. A slot shows the live FFA player
	 * whose number matches, or a "--Player<n>--" filler otherwise. Example: a maximum of 4 with
	 * live players in slots 1 and 2 gives their names, then "--Player3--" and "--Player4--".
	 * Eliminated players leave their slot as filler.
	 */
	public List<FFAScoreboardChecker> getFFAPlayersAll() {
		List<FFAScoreboardChecker> rows = new ArrayList<FFAScoreboardChecker>();
		for (int x = 1; x <= this.FFAMaxPlayers; x++) {
			Boolean Found = false;
			for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
				// Each matching entry adds a row, so two entries sharing a number would both
				// appear under it. Bukkit.getPlayer must find the player online before getName is
				// called.
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					rows.add(new FFAScoreboardChecker(x, p.getName()));
					Found = true;
				}
			}
			if (!Found) {
				rows.add(new FFAScoreboardChecker(x, "--Player" + x + "--"));
			}
			Found = false;
		}
		return rows;
	}

	/**
	 * Copies the live FFA entries into a new list in HashMap order.
	 */
	public List<FFAPlayersUtil> getFFAPlayersAllGame() {
		List<FFAPlayersUtil> players = new ArrayList<FFAPlayersUtil>();
		for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
			players.add(player.getValue());
		}
		return players;
	}

	/**
	 * Builds the same unsorted copy as getFFAPlayersAllGame.
	 */
	public List<FFAPlayersUtil> getFFAPlayersKillsGame() {
		List<FFAPlayersUtil> players = new ArrayList<FFAPlayersUtil>();
		for (Entry<UUID, FFAPlayersUtil> player : this.FFAplayers.entrySet()) {
			players.add(player.getValue());
		}
		return players;
	}

	/**
	 * Name of the alive red player in slot x. An empty slot prints "--Dead--" during play and a
	 * "--Player<x>--" filler otherwise. Example: slot 2 while that player is in redPlayersDeaths
	 * gives "--Dead--" in game.
	 */
	public String getRedPlayer(int x) {
		for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
			if (player.getValue().getNumber() == x) {
				Player p = Bukkit.getPlayer(player.getKey());

				return p.getName();
			}
		}
		if (GameStatus.Ingame == getGameStatus()) {
			return "--Dead--";
		}
		return "--Player" + x + "--";
	}

	/**
	 * Like getRedPlayer, but for the team pl is alive on. A player alive on neither team,
	 * including a dead one, gets a single space.
	 */
	public String getTeamPlayer(Player pl, int x) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {

			for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		}
		return " ";
	}

	/**
	 * Size of pl's alive team. Dead, spectating or unknown players get 0.
	 */
	public int getTeamSize(Player pl) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			return this.redPlayers.size();
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {
			return this.bluePlayers.size();
		}
		return 0;
	}

	/**
	 * Size of the team opposing pl, counting alive members only.
	 */
	public int getEnemySize(Player pl) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			return this.bluePlayers.size();
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {
			return this.redPlayers.size();
		}
		return 0;
	}

	/**
	 * Slot x of the opposing team's alive members, with the same fillers as getTeamPlayer.
	 */
	public String getEnemyPlayer(Player pl, int x) {
		if (redPlayers.containsKey(pl.getUniqueId())) {
			for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		} else if (bluePlayers.containsKey(pl.getUniqueId())) {

			for (Entry<UUID, BattleUtil> player : this.redPlayers.entrySet()) {
				if (player.getValue().getNumber() == x) {
					Player p = Bukkit.getPlayer(player.getKey());

					return p.getName();
				}
			}
			if (GameStatus.Ingame == getGameStatus()) {
				return "--Dead--";
			}
			return "--Player" + x + "--";
		}
		return " ";
	}

	/**
	 * Blue counterpart of getRedPlayer.
	 */
	public String getBluePlayer(int x) {
		for (Entry<UUID, BattleUtil> player : this.bluePlayers.entrySet()) {
			if (player.getValue().getNumber() == x) {
				Player p = Bukkit.getPlayer(player.getKey());

				return p.getName();
			}
		}
		if (GameStatus.Ingame == getGameStatus()) {
			return "--Dead--";
		}
		return "--Player" + x + "--";
	}

	/**
	 * Adds p to this battle. FFA players are slotted into FFAplayers and can keep joining during
	 * the countdown. Team players pass through a cancellable BattleJoinEvent and then go into the
	 * team map that keeps the sides even. When the roster reaches its starting size, CountDown
	 * runs and the scoreboard switches to its starting layout.
	 */
	public void Join(Player p, Kits kit) {

		// No joins once the game is running, ending or waiting.
		if (getGameStatus() == GameStatus.Ingame || getGameStatus() == GameStatus.Ending
				|| getGameStatus() == GameStatus.Waiting) {
			return;
		}
		// Team battles also close at countdown, while FFA stays open.
		if (getGameStatus() == GameStatus.CountDown) {
			if (getGameKind() != GameKind.FFA) {
				return;
			}
		}
		// A lobby is used only when the server lets players create games, this arena has a lobby,
		// and the battle was constructed with its lobby flag set.
		if (SettingsManager.PlayersCreateGame) {
			if (ArenaManager.LobbyExists(arena)) {
				Lobby = this.lobbyhm;
			} else {
				Lobby = false;
			}
		} else {
			Lobby = false;
		}

		// Without a lobby, the player's tools are removed and the leave item given right away.
		if (!Lobby) {
			GameManager.RemoveToolsInstant(p);
			GameManager.LeaveItem(p);
		}
		GameManager.setPlayerInGameArena(p, arena);

		if (GameKind.FFA == getGameKind()) {
			if (Lobby) {
				BattleManager.Lobby(p, getArena(), this);
			}
			// Existing entries are renumbered 1..n in HashMap order, leaving x = n + 1 for the
			// newcomer, so the numbers stay contiguous even after someone leaves.
			int x = 1;

			for (Entry<UUID, FFAPlayersUtil> players : this.FFAplayers.entrySet()) {
				players.getValue().setNumber(x);
				x++;
			}

			/**
			 * Stock Life System
			 */

			if (getTypes() == GameTypes.BEDWARS || getTypes() == GameTypes.KOTH || getTypes() == GameTypes.SKYWARS
					|| getTypes() == GameTypes.SPLEEF) {
				// These four modes force one life per player, replacing the configured value on
				// the field.
				this.TotalLives = 1;
			}

			FFAplayers.put(p.getUniqueId(), new FFAPlayersUtil(p.getUniqueId(), p.getName(), this.TotalLives, x, false, kit));
			
			GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.FFA, p));
			
			sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), " "
					+ "§e(" + FFAplayers.size() + "/" + FFAMaxPlayers + ")", "%player%", p.getName());
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));

			// Example: a minimum of 3 with one player now in the map gives needs = 2, which is
			// announced as the number still missing.
			int needs = this.FFAMinPlayers - FFAplayers.size();
			if (needs > 0) {
				sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("NEEDS_PLAYERS"), null,
						"%amount%", String.valueOf(needs));
			}
			// The countdown starts only on the exact join that makes the count equal the minimum.
			// Later joins during the countdown fall into the else branch and do not start it
			// again.
			if (FFAplayers.size() == this.FFAMinPlayers) {
				CountDown();
				bs.FFAS();
			} else {
				bs.FFAR();
			}
		} else {
			BattleJoinEvent event = new BattleJoinEvent(p, getArena(), getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);
			// A listener can cancel the join, and then the player is not added to allPlayers or to
			// either team.
			if (event.isCancelled()) {
				return;
			}

			if (Lobby) {
				BattleManager.Lobby(p, getArena(), this);
			}

			// allPlayers grows before the team choice, and the size checks below count it.
			allPlayers.add(p.getUniqueId());
			// Blue gets the player only when red is strictly larger, so ties go to red. Example:
			// 0/0 goes red, 1/0 blue, 1/1 red, so the teams alternate starting with red.
			if (getRedPlayers().size() > getBluePlayers().size()) {
				int x = 1;
				// Same contiguous renumbering as the FFA branch, leaving x for the newcomer.
				for (Entry<UUID, BattleUtil> players : this.bluePlayers.entrySet()) {
					players.getValue().setNumber(x);
					x++;
				}

				bluePlayers.put(p.getUniqueId(), new BattleUtil(p.getUniqueId(), p.getName(), 0, x, kit));

			} else {
				int x = 1;
				for (Entry<UUID, BattleUtil> players : this.redPlayers.entrySet()) {
					players.getValue().setNumber(x);
					x++;
				}

				redPlayers.put(p.getUniqueId(), new BattleUtil(p.getUniqueId(), p.getName(), 0, x, kit));

			}
			// The first player to join sets p1Kit.
			if (allPlayers.size() == 1) {
				p1Kit = kit;
			}

			// The duel starts when the second player arrives, and that player becomes p2.
			if (getGameKind() == GameKind.BATTLE1V1) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/2)", "%player%", p.getName());

				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE1V1, p));

				// p2 and p2Kit are set before CountDown, so BattleStartTime receives both
				// duelists.
				if (allPlayers.size() == 2) {
					p2 = p;
					p2Kit = kit;
					CountDown();
					bs.OneVsOneS();
				} else {
					bs.OneVsOneR();
				}
			}
			if (getGameKind() == GameKind.BATTLE2V2) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/4)", "%player%", p.getName());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));
				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE2V2, p));
				// Four players in allPlayers start the 2v2 countdown.
				if (allPlayers.size() == 4) {
					CountDown();
					bs.TwoVsTwoS();
				} else {
					bs.TwoVsTwoR();
				}
			}
			if (getGameKind() == GameKind.BATTLE3V3) {
				sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"),
						" " + "§e(" + getAllPlayers().size() + "/6)", "%player%", p.getName());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_JOIN_QUENCE", p));
				GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.BATTLE3V3, p));
				// Six players in allPlayers start the 3v3 countdown.
				if (allPlayers.size() == 6) {
					CountDown();
					bs.ThreeVsThreeS();
				} else {
					bs.ThreeVsThreeR();
				}
			}
		}
	}

	/**
	 * Moves to CountDown and starts the matching start timer. FFA gets an FFAStartTimer, stored
	 * through setFfast. Team kinds get a BattleStartTime, which receives the two duelists only in
	 * 1v1.
	 */
	public void CountDown() {
		setGameStatus(GameStatus.CountDown);
		if (GameKind.FFA == getGameKind()) {
			// This local hides the ffast field; the field is set through setFfast on the next
			// line.
			FFAStartTimer ffast = new FFAStartTimer(this);
			setFfast(ffast);
			ffast.startCountDown();
		} else if (GameKind.BATTLE1V1 == getGameKind()) {
			st = new BattleStartTime(this, p1, p2);
			st.startCountDown();
		} else {
			st = new BattleStartTime(this, null, null);
			st.startCountDown();
		}
	}


	/**
	 * Begins play. It creates the end timer, places beds for BEDWARS, runs the pre-start steps
	 * unless TeleportBeforeGame is on, switches the scoreboard, announces the start and sets
	 * gameStart. FFA returns early and differs in that its end timer only runs the scoreboard
	 * task.
	 */
	public void start() {
		// With a lobby the status becomes Ingame here; otherwise the *Start method below sets it.
		if (Lobby) {
			setGameStatus(GameStatus.Ingame);
		}
		if (GameKind.FFA == getGameKind()) {
			et = new BattleEndTime(this, getArena());
			// FFA starts no end countdown, only the scoreboard runner.
			et.scoreBoardRunner();
			if (GameTypes.BEDWARS == getTypes()) {
				if (DaltaNor.isVersion13AndUp()) {
					// FFA bed placement covers FFAMaxPlayers spots rather than the number of
					// players present.
					PlaceBed1_13.PlaceTheBedFFA(arena, FFAMaxPlayers);
				} else {
					PlaceBed.PlaceTheBedFFA(arena, FFAMaxPlayers);
				}
			}
			// When TeleportBeforeGame is on, PreFFAStart is skipped, so storing, teleporting and
			// kits are not done here.
			if (!settings.TeleportBeforeGame()) {
				PreFFAStart();
			}
			bs.FFAS();
			FFAStart();
			gameStart = true;
			return;
		}

		et = new BattleEndTime(this, getArena());
		// Team battles also start the end countdown, unlike FFA.
		et.endCountDown();
		et.scoreBoardRunner();
		// Always true here, since FFA returned above.
		if (GameKind.FFA != getGameKind()) {
			if (GameTypes.BEDWARS == getTypes()) {
				if (DaltaNor.isVersion13AndUp()) {
					PlaceBed1_13.PlaceTheBed(arena);
				} else {
					PlaceBed.PlaceTheBed(arena);
				}
			}
		}

		if (GameKind.BATTLE1V1 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreOneVsOneStart();
			}
			bs.OneVsOneS();
			OneVsOneStart();
			gameStart = true;
			return;
		}
		if (GameKind.BATTLE2V2 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreTwoVsTwoStart();
			}
			bs.TwoVsTwoS();
			TwoVsTwoStart();
			gameStart = true;
			return;
		}
		if (GameKind.BATTLE3V3 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreThreeVsThreeStart();
			}
			bs.ThreeVsThreeS();
			ThreeVsThreeStart();
			gameStart = true;
			return;
		}
	}

	/**
	 * Starts p1's spawn protection from PvPProtectionOnSpawn; a value of 0 leaves it off.
	 * Otherwise the flag is set and a task runs every 20 ticks after a 20-tick delay, lowering
	 * timer1 and clearing the flag once it sees zero. Example: 3 counts 3→2, 2→1 and 1→0 at
	 * seconds 1, 2 and 3, and the flag clears at second 4, so protection lasts N + 1 seconds.
	 */
	public void protectP1() {

		timer1 = settings.PvPProtectionOnSpawn();
		if (timer1 == 0) {
		} else {
			setP1protect(true);
			new BukkitRunnable() {

				@Override
				public void run() {
					if (timer1 == 0) {
						setP1protect(false);
						// This cancel() is BukkitRunnable's method, which stops the repeating
						// task. It does not touch the Battles field named cancel.
						cancel();
					} else {
						timer1 = timer1 - 1;
					}
				}
			}.runTaskTimer(DaltaNor.instance, 20, 20);
		}
	}

	/**
	 * Same timing as protectP1, applied to p2 and timer2.
	 */
	public void protectP2() {

		timer2 = settings.PvPProtectionOnSpawn();
		if (timer2 == 0) {
		} else {
			setP2protect(true);
			new BukkitRunnable() {

				@Override
				public void run() {
					if (timer2 == 0) {
						setP2protect(false);
						cancel();
					} else {
						timer2 = timer2 - 1;
					}
				}
			}.runTaskTimer(DaltaNor.instance, 20, 20);
		}
	}

	/**
	 * Marks the duel Ingame and gives both duelists the start message, the go title and a sound.
	 * Both p1 and p2 must be online.
	 */
	public void OneVsOneStart() {
		setGameStatus(GameStatus.Ingame);

		p1.sendMessage(MessagesManager.Message("PREFIX", p1)
				+ MessagesManager.Message("DUEL_STARTED", p1));
		p2.sendMessage(MessagesManager.Message("PREFIX", p2)
				+ MessagesManager.Message("DUEL_STARTED", p2));
		DaltaNor.instance.nmsHandler.showTitle(p1, MessagesManager.Message(
				"TITLE_GO", p1), 0, 2, 0);
		p1.playSound(p1.getLocation(), DaltaNor.SoundPling(), 5, 3);

		DaltaNor.instance.nmsHandler.showTitle(p2, MessagesManager.Message(
				"TITLE_GO", p2), 0, 2, 0);
		p2.playSound(p2.getLocation(), DaltaNor.SoundPling(), 5, 3);

	}

	/**
	 * Prepares both duelists. mcMMO skills are disabled and spawn protection starts. The kit mode
	 * and the lobby flag then pick one of four ways to handle inventories, after which KITS and
	 * INDIVIDUAL hand out p1Kit and p2Kit.
	 */
	public void PreOneVsOneStart() {
		loadSchematicStart();


		mcMMOHooks.disableSkills(p1);
		mcMMOHooks.disableSkills(p2);
		// Final copies of the field values, read at this point.
		final Player p3 = p1;
		final Player p4 = p2;

		protectP1();
		protectP2();

		// NOKITS with a lobby: the state saved at lobby time is reused, and restoring it puts the
		// players' own items back after the teleport.
		if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
			PlayersUtil pu = this.playersutil.get(p1.getUniqueId());
			PlayersUtil pu1 = this.playersutil.get(p2.getUniqueId());
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			pu.restoreInventory();
			pu1.restoreInventory();
			GameManager.RemoveTools(p3);
			GameManager.RemoveTools(p4);
		}

		// NOKITS without a lobby: state is saved now and restored at once. Players fight with
		// their own items while playersutil keeps a copy for the end of the game.
		if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
			PlayersUtil pu = new PlayersUtil(p1);
			PlayersUtil pu1 = new PlayersUtil(p2);
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			this.playersutil.put(p3.getUniqueId(), pu);
			this.playersutil.put(p4.getUniqueId(), pu1);
			pu.storeItems(0);
			pu1.storeItems(0);
			pu.restoreInventory();
			pu1.restoreInventory();
			GameManager.RemoveTools(p3);
			GameManager.RemoveTools(p4);
		}

		// Kit modes without a lobby: state is saved and then cleared, so the kit goes into an
		// empty inventory.
		if (this.getKitB() == KitsOption.KITS && !this.Lobby
				|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
			PlayersUtil pu = new PlayersUtil(p1);
			PlayersUtil pu1 = new PlayersUtil(p2);
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			pu.storeItems(0);
			pu1.storeItems(0);
			this.playersutil.put(p3.getUniqueId(), pu);
			this.playersutil.put(p4.getUniqueId(), pu1);
			pu.Clear();
			pu1.Clear();
		}

		// Kit modes with a lobby: state was saved at lobby time, so the inventory is only cleared.
		if (this.getKitB() == KitsOption.KITS && this.Lobby
				|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			p1.getInventory().clear();
			p1.getInventory().setArmorContents(null);
			p2.getInventory().clear();
			p2.getInventory().setArmorContents(null);
		}

		// The kit goes in after the clear above.
		if (this.getKitB() == KitsOption.KITS
				|| this.getKitB() == KitsOption.INDIVIDUAL) {

			giveItems(p1, p1Kit);
			giveItems(p2, p2Kit);
		}
	}

	/**
	 * Turns an eliminated fighter into an in-arena spectator. Inventory, armour and effects are
	 * cleared, invisibility is applied and stuck arrows are removed. The player is then hidden
	 * from everyone, added to pSpectate and sent to the spectator spawn, or to spawn one if the
	 * arena has none.
	 */
	public void Spectate(Player p) {
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		for (final PotionEffect effect : p.getActivePotionEffects()) {
			p.removePotionEffect(effect.getType());
		}

		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));


		// Hide player sending them to spectator and teleport to spawn


		DaltaNor.instance.nmsHandler.removeArrows(p);
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.hidePlayer(p);
			DaltaNor.instance.nmsHandler.HidePlayer(p, all);

		}
		// From here the player is covered by the pSpectate loops in the messaging and cleanup
		// methods.
		this.setpSpectate(p);

		// spectate spawn

		if (ArenaManager.getArena(this.getArena()).getSpawnSpectate() == null) {
			// Fallback when the arena has no spectator spawn.
			p.teleport(ArenaManager.getArena(this.getArena()).getSpawnOne());

		} else {
			p.teleport(ArenaManager.getArena(this.getArena()).getSpawnSpectate());

		}
		// Health, food and fire are reset 4 ticks after the teleport rather than immediately.
		new BukkitRunnable() {

			@Override
			public void run() {
				p.setFireTicks(0);
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());

			}
		}.runTaskLater(DaltaNor.instance, 4L);

		// enable spectator flight


		if (settings.EnableFlyAfterDeath()) {
			// Flight after death depends on the mode's settings.
			p.setAllowFlight(true);
			p.setFlying(true);
		}
	}

	/**
	 * Marks the game Ingame and greets every fighter. Every UUID in allPlayers must resolve to an
	 * online player.
	 */
	public void TwoVsTwoStart() {
		setGameStatus(GameStatus.Ingame);

		for (UUID uid : allPlayers) {

			Player p3 = Bukkit.getPlayer(uid);
			p3.sendMessage(MessagesManager.Message("PREFIX", p3)
					+ MessagesManager.Message("DUEL_STARTED", p3));
			DaltaNor.instance.nmsHandler.showTitle(p3, MessagesManager.Message(
					"TITLE_GO", p3), 0, 2, 0);
			p3.playSound(p3.getLocation(), DaltaNor.SoundPling(), 5, 3);

		}
	}

	/**
	 * Per-player version of PreOneVsOneStart. Red players go to the first spawn side with
	 * teleportPlayers1 and blue players to the second with teleportPlayers2. Each gets protection
	 * through their own BattleUtil and the kit stored on that entry.
	 */
	public void PreTwoVsTwoStart() {
		loadSchematicStart();

		for (UUID uid : this.getRedPlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);

			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getRedPlayers().get(uid);
			// Protection lives on the player's BattleUtil here, not on the p1/p2 flags used by
			// 1v1.
			bu.startProtection();

			// The four inventory cases match those in PreOneVsOneStart.
			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}

		}

		// Blue loop with identical steps, teleported with teleportPlayers2.
		for (UUID uid : this.getBluePlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);


			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getBluePlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}


		}
	}

	/**
	 * Same opening as TwoVsTwoStart, for 3v3.
	 */
	public void ThreeVsThreeStart() {
		setGameStatus(GameStatus.Ingame);

		for (UUID uid : allPlayers) {

			Player p3 = Bukkit.getPlayer(uid);
			p3.sendMessage(MessagesManager.Message("PREFIX", p3)
					+ MessagesManager.Message("DUEL_STARTED", p3));
			DaltaNor.instance.nmsHandler.showTitle(p3, MessagesManager.Message(
					"TITLE_GO", p3), 0, 2, 0);
			p3.playSound(p3.getLocation(), DaltaNor.SoundPling(), 5, 3);

		}
	}

	/**
	 * Same per-player preparation as PreTwoVsTwoStart, for 3v3 teams.
	 */
	public void PreThreeVsThreeStart() {
		loadSchematicStart();

		for (UUID uid : this.getRedPlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);

			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getRedPlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}

		}

		for (UUID uid : this.getBluePlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);


			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getBluePlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}


		}
	}

	public void loadSchematicStart() {
	}

	/**
	 * Marks FFA Ingame, records how many players started in maxFFA and greets each live FFA
	 * player. gameStart is cleared here and set true again by start() right after.
	 */
	public void FFAStart() {
		gameStart = false;
		setGameStatus(GameStatus.Ingame);
		// Example: 5 players joined with a maximum of 8, so maxFFA becomes 5.
		maxFFA = getFFAplayers().size();

		for (UUID uuid : getFFAplayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_GO", player), 0, 2, 0);
			player.playSound(player.getLocation(), DaltaNor.SoundPling(), 5, 3);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("DUEL_STARTED", player));
		}
	}

	/**
	 * FFA version of the pre-start preparation. Each live player gets protection from their
	 * FFAPlayersUtil and is sent to the spawn matching their slot number. Their inventory goes
	 * through the same four cases as in the team battles, and they receive their own kit.
	 */
	public void PreFFAStart() {
		loadSchematicStart();


		for (UUID uid : this.getFFAplayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);

			FFAPlayersUtil fu = this.getFFAplayers().get(uid);
			fu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				// The slot number picks the spawn, and the contiguous numbering from Join gives
				// each player a distinct number.
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.restoreInventory();

				GameManager.RemoveTools(p3);
			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();

				GameManager.RemoveTools(p3);
			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS
					|| this.getKitB() == KitsOption.INDIVIDUAL) {

				giveItems(p3, fu.getPlayerKit());
			}

		}

	}

	public Player getP1() {
		return p1;
	}

	public void setP1(Player p1) {
		this.p1 = p1;
	}

	public Player getP2() {
		return p2;
	}

	public void setP2(Player p2) {
		this.p2 = p2;
	}

	/**
	 * Returns the live set, not a copy; BattleEndEvent and the message methods read it directly.
	 */
	public HashSet<UUID> getAllPlayers() {
		return allPlayers;
	}

	/**
	 * Adds to allPlayers without choosing a team, numbering or sending messages.
	 */
	public void addAllPlayers(Player player) {
		allPlayers.add(player.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getRedPlayers() {
		return redPlayers;
	}

	/**
	 * Replaces the map reference. Earlier callers of getRedPlayers keep the old map.
	 */
	public void setRedPlayers(HashMap<UUID, BattleUtil> redPlayers) {
		this.redPlayers = redPlayers;
	}

	public HashSet<UUID> getChatBlocked() {
		return ChatBlocked;
	}

	/**
	 * Adds the player to the set; despite the name, it does not replace the set.
	 */
	public void setChatBlocked(Player player) {
		ChatBlocked.add(player.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getBluePlayers() {
		return bluePlayers;
	}

	public void setBluePlayers(HashMap<UUID, BattleUtil> bluePlayers) {
		this.bluePlayers = bluePlayers;
	}

	/**
	 * Adds every alive fighter to this battle's summary inventory with their team colour and sends
	 * the summary to them. pSpectate players receive the summary without being added. Dead
	 * fighters in the death maps are not added here.
	 */
	public void sendMessageAddPlayers() {
		for (UUID uid : getBluePlayers().keySet()) {
			// The GInventory is fetched by id on each pass.
			GInventory gi = GInventoryManager.getGInventory(id);
			gi.addPlayer(Bukkit.getPlayer(uid), TeamColor.BLUE, true);
			gi.sendMessage(Bukkit.getPlayer(uid));
		}
		
		for (UUID uid : getRedPlayers().keySet()) {
			GInventory gi = GInventoryManager.getGInventory(id);
			gi.addPlayer(Bukkit.getPlayer(uid), TeamColor.RED, true);
			gi.sendMessage(Bukkit.getPlayer(uid));
		}
		
		for (UUID uid : pSpectate) {
			GInventoryManager.getGInventory(id).sendMessage(Bukkit.getPlayer(uid));
		}
	}


	/**
	 * Ends the match with blue as the winner. It stops the end timer, shows win and loss titles to
	 * online players who have not left, and records the winner and the stats. It then either
	 * updates Elo (ranked) or sends result messages (unranked). Both paths send the summary,
	 * schedule rewards, blank the scoreboards and call endGame.
	 */
	public void blueTeamWon() {
		gameStart = false;
		// et must exist, so this is valid only after start().
		et.getTimer().cancel();
		this.setGameStatus(GameStatus.Ending);
		for (UUID uuid : getBluePlayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			// Players who left the battle get no title.
			if ((player == null) || (getBluePlayers().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_WON_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_WON", player), 0.3, 2,
						0);
		}
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getBluePlayersDeaths().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_WON_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_WON", player), 0.3, 2,
						0);
		}
		for (UUID uuid : getRedPlayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getRedPlayers().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_LOST_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_LOST", player), 0.3, 2,
						0);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			if ((player == null) || (getRedPlayersDeaths().get(player.getUniqueId()).getLeft()))
				continue;
			if (getGameKind() == GameKind.BATTLE1V1)
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("YOU_LOST_TITLE", player), 0.3, 2,
						0);
			else
				DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_TEAM_LOST", player), 0.3, 2,
						0);
		}
		GInventoryManager.getGInventory(getId()).setWinner(TeamColor.BLUE);
		// Filled from the slot numbers below for the Elo update.
		UUID blue1 = null;
		UUID blue2 = null;
		UUID blue3 = null;
		UUID red1 = null;
		UUID red2 = null;
		UUID red3 = null;
		// "No-Player" marks an empty name slot for the unranked messages; getPlayerWithColor
		// passes it through unchanged.
		String b1 = "No-Player";
		String b2 = "No-Player";
		String b3 = "No-Player";
		String r1 = "No-Player";
		String r2 = "No-Player";
		String r3 = "No-Player";
		int b1k = 0;
		int b2k = 0;
		int b3k = 0;
		// Stats are recorded before the ranked or unranked branch, so both paths get them.
		this.addBlueWon();
		if (this.isRanked()) {
			if (getGameKind() == GameKind.BATTLE1V1) {
				ArrayList<Player> list = new ArrayList<>();
				for (Spectators spec : Watchers)
					list.add(spec.getPlayer());
				// Blue is p2 in a 1v1, so p2 goes in as the winner and p1 as the loser. This
				// branch has no return but reaches no further code, since the unranked block below
				// needs !isRanked().
				EloSystem.updateEloBattle1v1(list, p2, p1, getArena(), this);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
			} else if (getGameKind() == GameKind.BATTLE2V2) {
				// Blue slots 1 and 2 come from alive and dead members. A dead entry overwrites an
				// alive one with the same number because it is read second.
				for (UUID uuid : getBluePlayers().keySet()) {
					if (getBluePlayers().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayers().get(uuid).getKills();
					} else if (getBluePlayers().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayers().get(uuid).getKills();
					}
				}
				for (UUID uuid : getBluePlayersDeaths().keySet()) {
					if (getBluePlayersDeaths().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayersDeaths().get(uuid).getKills();
					} else if (getBluePlayersDeaths().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayersDeaths().get(uuid).getKills();
					}
				}
				// Red UUIDs come only from the death map, so every red player must be dead for Elo
				// to run.
				for (UUID uuid : getRedPlayersDeaths().keySet()) {
					if (getRedPlayersDeaths().get(uuid).getNumber() == 1)
						red1 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 2)
						red2 = uuid;
				}
				// Example: a KOTH win by time with a red player still alive leaves that red slot
				// null, so the battle ends without an Elo change and ELO_NOT_CHECKED is sent.
				if ((blue1 != null) && (blue2 != null) && (red1 != null) && (red2 != null)) {
					ArrayList<Player> list = new ArrayList<>();
					for (Spectators spec : Watchers)
						list.add(spec.getPlayer());
					EloSystem.updateEloBattle2v2(list, blue1, blue2, b1k, b2k, red1, red2, getArena(), this);
					this.sendMessageAddPlayers();
					blueTeamItems();
					bs.setBlankScoreBoardAll();
					endGame();
					return;
				}
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BLUE_TEAM_WON"),
						null, null, null);
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
						null, null, null);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
				return;
			} else if (getGameKind() == GameKind.BATTLE3V3) {
				for (UUID uuid : getBluePlayers().keySet()) {
					if (getBluePlayers().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayers().get(uuid).getKills();
					} else if (getBluePlayers().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayers().get(uuid).getKills();
					}
					else if (getBluePlayers().get(uuid).getNumber() == 3) {
						blue3 = uuid;
						b3k = getBluePlayers().get(uuid).getKills();
					}
				}
				for (UUID uuid : getBluePlayersDeaths().keySet()) {
					if (getBluePlayersDeaths().get(uuid).getNumber() == 1) {
						blue1 = uuid;
						b1k = getBluePlayersDeaths().get(uuid).getKills();
					} else if (getBluePlayersDeaths().get(uuid).getNumber() == 2) {
						blue2 = uuid;
						b2k = getBluePlayersDeaths().get(uuid).getKills();
					}
					else if (getBluePlayersDeaths().get(uuid).getNumber() == 3) {
						blue3 = uuid;
						b3k = getBluePlayersDeaths().get(uuid).getKills();
					}
				}
				for (UUID uuid : getRedPlayersDeaths().keySet()) {
					if (getRedPlayersDeaths().get(uuid).getNumber() == 1)
						red1 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 2)
						red2 = uuid;
					else if (getRedPlayersDeaths().get(uuid).getNumber() == 3)
						red3 = uuid;
				}
				if ((blue1 != null) && (blue2 != null) && (blue3 != null) && (red1 != null) && (red2 != null) && (red3 != null)) {
					ArrayList<Player> list = new ArrayList<>();
					for (Spectators spec : Watchers)
						list.add(spec.getPlayer());
					EloSystem.updateEloBattle3v3(list, blue1, blue2, blue3, b1k, b2k, b3k, red1, red2, red3, getArena(), this);
					this.sendMessageAddPlayers();
					blueTeamItems();
					bs.setBlankScoreBoardAll();
					endGame();
					return;
				}
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("BLUE_TEAM_WON"),
						null, null, null);
				this.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
						null, null, null);
				this.sendMessageAddPlayers();
				blueTeamItems();
				bs.setBlankScoreBoardAll();
				endGame();
				return;
			}
		}
		// Unranked path: names are gathered for the result message.
		if (!this.isRanked()) {
			int count = 0;
			for (UUID uuid : getBluePlayers().keySet()) {
				boolean check = false;
				// Each entry takes the first name slot still set to "No-Player", in HashMap order,
				// so the order of names need not follow the slot numbers.
				if (b1.equalsIgnoreCase("No-Player")) {
					b1 = getBluePlayers().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b2.equalsIgnoreCase("No-Player"))) {
					b2 = getBluePlayers().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b3.equalsIgnoreCase("No-Player"))) {
					b3 = getBluePlayers().get(uuid).getName();
					check = true;
				}
			}
			for (UUID uuid : getBluePlayersDeaths().keySet()) {
				boolean check = false;
				if (b1.equalsIgnoreCase("No-Player")) {
					b1 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b2.equalsIgnoreCase("No-Player"))) {
					b2 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (b3.equalsIgnoreCase("No-Player"))) {
					b3 = getBluePlayersDeaths().get(uuid).getName();
					check = true;
				}
			}
			// Loser names come only from red deaths; red players still alive are left out of the
			// message.
			for (UUID uuid : getRedPlayersDeaths().keySet()) {
				boolean check = false;
				if (r1.equalsIgnoreCase("No-Player")) {
					r1 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (r2.equalsIgnoreCase("No-Player"))) {
					r2 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
				if ((!check) && (r3.equalsIgnoreCase("No-Player"))) {
					r3 = getRedPlayersDeaths().get(uuid).getName();
					check = true;
				}
			}
			// With broadcasting on, every online player gets the result. Otherwise only
			// participants who have not left, plus Watchers, get it.
			if (settings.AllowBroadCastMessage()) {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", all)
										.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
										.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));

				}
				// The 1v1 broadcast names p2 as the winner and p1 as the loser, coloured by team.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", all)
										.replace("%winner%", this.getPlayerWithColor(p2.getName())).replace("%looser%", this.getPlayerWithColor(p1.getName()))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Player all : Bukkit.getOnlinePlayers())
						all.sendMessage(MessagesManager.Message("PREFIX", all)
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", all)
										.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
										.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
										.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));

				}
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						// Online status is checked by stored name, and the message is then sent
						// through the UUID; players marked as left are skipped.
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					// Outside spectators also receive the result.
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
												.replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2))
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				// In the non-broadcast 1v1 path, the first-found names are printed without team
				// colour.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%winner%", b1).replace("%looser%", r1)
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%winner%", b1).replace("%looser%", r1)
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayers().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w3%", this.getPlayerWithColor(b3)).replace("%w2%", this.getPlayerWithColor(b2)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getBluePlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> e : getRedPlayersDeaths().entrySet()) {
						if ((Bukkit.getPlayer(e.getValue().getName()) != null) && (!e.getValue().getLeft()))
							Bukkit.getPlayer(e.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(e.getKey()))
											+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", Bukkit.getPlayer(e.getKey()))
													.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
													.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
													.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
					}
					for (Spectators all : Watchers)
						all.getPlayer()
								.sendMessage(MessagesManager.Message("PREFIX", all.getPlayer())
										+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", all.getPlayer())
												.replace("%w1%", this.getPlayerWithColor(b1)).replace("%l1%", this.getPlayerWithColor(r1))
												.replace("%w2%", this.getPlayerWithColor(b2)).replace("%w3%", this.getPlayerWithColor(b3)).replace("%l2%", this.getPlayerWithColor(r2)).replace("%l3%", this.getPlayerWithColor(r3))
												.replace("%arena%", ArenaManager.getArena(arena).getOrginalName()));
				}
			}
			// Common tail of the unranked path.
			this.sendMessageAddPlayers();
			blueTeamItems();
			bs.setBlankScoreBoardAll();
			endGame();
			return;
		}
	}


	/**
	 * Mirror of blueTeamWon with red as the winner. The status is set before the timer is
	 * cancelled, red is p1 in the 1v1 Elo call, and the loser UUIDs for 2v2 and 3v3 Elo come only
	 * from blue deaths.
	 */
	public void redTeamWon() {
		setGameStatus(GameStatus.Ending);
		this.et.getTimer().cancel();
		this.gameStart = false;

		for (UUID uuid2 : getRedPlayers().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				continue;
			if (getRedPlayers().get(p.getUniqueId()).getLeft())
				continue;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3, 2, 0);
			}
		}

		for (UUID uuid2 : getRedPlayersDeaths().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				continue;
			if (getRedPlayersDeaths().get(p.getUniqueId()).getLeft())
				continue;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_WON", p), 0.3, 2, 0);
			}
		}

		for (UUID uuid2 : getBluePlayers().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				continue;
			if (getBluePlayers().get(p.getUniqueId()).getLeft())
				continue;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3, 2, 0);
			}
		}

		for (UUID uuid2 : getBluePlayersDeaths().keySet()) {

			Player p = Bukkit.getPlayer(uuid2);
			if (p == null)
				continue;
			if (getBluePlayersDeaths().get(p.getUniqueId()).getLeft())
				continue;
			if (getGameKind() == GameKind.BATTLE1V1) {

				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0.3, 2, 0);

			} else {
				DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_TEAM_LOST", p), 0.3, 2, 0);
			}

		}
		GInventoryManager.getGInventory(getId()).setWinner(TeamColor.RED);
		UUID rplayer1 = null;
		UUID rplayer2 = null;
		UUID rplayer3 = null;
		UUID bplayer1 = null;
		UUID bplayer2 = null;
		UUID bplayer3 = null;
		String rname1 = "No-Player";
		String rname2 = "No-Player";
		String rname3 = "No-Player";
		String bname1 = "No-Player";
		String bname2 = "No-Player";
		String bname3 = "No-Player";
		int rkills1 = 0;
		int rkills2 = 0;
		int rkills3 = 0;
		addRedWon();

		if (isRanked()) {
			if (getGameKind() == GameKind.BATTLE1V1) {
				ArrayList<Player> specs = new ArrayList<Player>();
				for (Spectators s : Watchers) {
					specs.add(s.getPlayer());
				}
				// p1 is the winner and p2 the loser in the red 1v1 Elo call.
				EloSystem.updateEloBattle1v1(specs, p1, p2, getArena(), this);
				sendMessageAddPlayers();
				redTeamItems();
				this.bs.setBlankScoreBoardAll();
				endGame();
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (UUID uuid2 : getRedPlayers().keySet()) {
						BattleUtil b = getRedPlayers().get(uuid2);
						if (b.getNumber() == 1) {
							rplayer1 = uuid2;
							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						}
					}
					for (UUID uuid2 : getRedPlayersDeaths().keySet()) {
						BattleUtil b = getRedPlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;
							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						}
					}
					// Blue UUIDs come only from the death map, so a blue player still alive
					// prevents the Elo update.
					for (UUID uuid2 : getBluePlayersDeaths().keySet()) {
						BattleUtil b = getBluePlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {
							bplayer1 = uuid2;

						} else if (b.getNumber() == 2) {
							bplayer2 = uuid2;
						}
					}
					// Any missing slot falls back to the plain result message without Elo.
					if ((rplayer1 == null) || (rplayer2 == null) || (bplayer1 == null) || (bplayer2 == null)) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("RED_TEAM_WON"), null,
								null, null);
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
								null, null, null);
						sendMessageAddPlayers();
						redTeamItems();
						this.bs.setBlankScoreBoardAll();
						endGame();
						return;
					}
					ArrayList<Player> specs = new ArrayList<Player>();
					for (Spectators s : Watchers) {
						specs.add(s.getPlayer());
					}
					EloSystem.updateEloBattle2v2(specs, rplayer1, rplayer2, rkills1, rkills2, bplayer1, bplayer2,
							getArena(), this);
					sendMessageAddPlayers();
					redTeamItems();
					this.bs.setBlankScoreBoardAll();
					endGame();
				} else if (getGameKind() == GameKind.BATTLE3V3) {
					for (UUID uuid2 : getRedPlayers().keySet()) {
						BattleUtil b = getRedPlayers().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;

							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						} else if (b.getNumber() == 3) {
							rplayer3 = uuid2;

							rkills3 = b.getKills();
						}
					}
					for (UUID uuid2 : getRedPlayersDeaths().keySet()) {
						BattleUtil b = getRedPlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {

							rplayer1 = uuid2;

							rkills1 = b.getKills();
						} else if (b.getNumber() == 2) {
							rplayer2 = uuid2;
							rkills2 = b.getKills();
						} else if (b.getNumber() == 3) {
							rplayer3 = uuid2;

							rkills3 = b.getKills();
						}
					}
					for (UUID uuid2 : getBluePlayersDeaths().keySet()) {
						BattleUtil b = getBluePlayersDeaths().get(uuid2);
						if (b.getNumber() == 1) {
							bplayer1 = uuid2;

						} else if (b.getNumber() == 2) {
							bplayer2 = uuid2;
						} else if (b.getNumber() == 3) {
							bplayer3 = uuid2;
						}
					}
					if ((rplayer1 == null) || (rplayer2 == null) || (rplayer3 == null) || (bplayer1 == null)
							|| (bplayer2 == null) || (bplayer3 == null)) {
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("RED_TEAM_WON"), null,
								null, null);
						sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ELO_NOT_CHECKED"),
								null, null, null);
						sendMessageAddPlayers();
						redTeamItems();
						this.bs.setBlankScoreBoardAll();
						endGame();

						return;
					}
					ArrayList<Player> specs = new ArrayList<Player>();
					for (Spectators s : Watchers) {
						specs.add(s.getPlayer());
					}

					EloSystem.updateEloBattle3v3(specs, rplayer1, rplayer2, rplayer3, rkills1, rkills2, rkills3,
							bplayer1, bplayer2, bplayer3, getArena(), this);
					sendMessageAddPlayers();
					redTeamItems();
					this.bs.setBlankScoreBoardAll();
					endGame();
				}
			}
		}
		// Unranked red result. Names fill the first free slot in HashMap order: winners from alive
		// and dead red, losers only from dead blue.
		if (!isRanked()) {
			for (UUID uuid : getRedPlayers().keySet()) {
				BattleUtil b = getRedPlayers().get(uuid);
				boolean hasName = false;
				if (rname1.equalsIgnoreCase("No-Player")) {
					rname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (rname2.equalsIgnoreCase("No-Player")) {
						rname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (rname3.equalsIgnoreCase("No-Player")) {
						rname3 = b.getName();
						hasName = true;
					}
			}
			for (UUID uuid : getRedPlayersDeaths().keySet()) {
				BattleUtil b = getRedPlayersDeaths().get(uuid);
				boolean hasName = false;
				if (rname1.equalsIgnoreCase("No-Player")) {
					rname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (rname2.equalsIgnoreCase("No-Player")) {
						rname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (rname3.equalsIgnoreCase("No-Player")) {
						rname3 = b.getName();
						hasName = true;
					}
			}
			for (UUID uuid : getBluePlayersDeaths().keySet()) {
				BattleUtil b = getBluePlayersDeaths().get(uuid);
				boolean hasName = false;
				if (bname1.equalsIgnoreCase("No-Player")) {
					bname1 = b.getName();
					hasName = true;
				}
				if (!hasName)
					if (bname2.equalsIgnoreCase("No-Player")) {
						bname2 = b.getName();
						hasName = true;
					}
				if (!hasName)
					if (bname3.equalsIgnoreCase("No-Player")) {
						bname3 = b.getName();
						hasName = true;
					}
			}
			if (this.settings.AllowBroadCastMessage()) {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", pl)
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				// This 1v1 broadcast uses the raw names of p1 and p2 without colour.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", pl)
										.replace("%winner%", this.p1.getName())
										.replace("%looser%", this.p2.getName())
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Player pl : Bukkit.getOnlinePlayers())
						pl.sendMessage(MessagesManager.Message("PREFIX", pl)
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", pl)
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%w3%", getPlayerWithColor(rname3))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%l3%", getPlayerWithColor(bname3))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
			} else {
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						// Checked by stored name; offline players are skipped before the left flag
						// is read.
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE2v2_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));
				}
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%winner%", rname1).replace("%looser%", bname1)
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}

					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE1V1_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%winner%", rname1).replace("%looser%", bname1)
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));

				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayers().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getRedPlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Map.Entry<UUID, BattleUtil> entry : getBluePlayersDeaths().entrySet()) {
						if (Bukkit.getPlayer(entry.getValue().getName()) == null)
							continue;
						if (!entry.getValue().getLeft())
							Bukkit.getPlayer(entry.getKey())
									.sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(entry.getKey()))
											+ MessagesManager
													.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW",
															Bukkit.getPlayer(entry.getKey()))
													.replace("%w1%", getPlayerWithColor(rname1))
													.replace("%l1%", getPlayerWithColor(bname1))
													.replace("%w2%", getPlayerWithColor(rname2))
													.replace("%w3%", getPlayerWithColor(rname3))
													.replace("%l2%", getPlayerWithColor(bname2))
													.replace("%l3%", getPlayerWithColor(bname3))
													.replace("%arena%", ArenaManager.getArena(this.arena)
															.getOrginalName()));
					}
					for (Spectators p : this.Watchers)
						p.getPlayer().sendMessage(MessagesManager.Message("PREFIX", p.getPlayer())
								+ MessagesManager.Message("BRODCAST_BATTLE3v3_WINNER_NOELO_NEW", p.getPlayer())
										.replace("%w1%", getPlayerWithColor(rname1))
										.replace("%l1%", getPlayerWithColor(bname1))
										.replace("%w2%", getPlayerWithColor(rname2))
										.replace("%w3%", getPlayerWithColor(rname3))
										.replace("%l2%", getPlayerWithColor(bname2))
										.replace("%l3%", getPlayerWithColor(bname3))
										.replace("%arena%", ArenaManager.getArena(this.arena).getOrginalName()));

				}
			}
			// Same tail as blueTeamWon: summary, scheduled rewards, blank scoreboards and the
			// delayed cleanup.
			sendMessageAddPlayers();
			redTeamItems();
			this.bs.setBlankScoreBoardAll();

			endGame();
		}
	}


	/**
	 * Takes the first key the FFA map yields, records a win for it and returns the online player,
	 * or null when the map is empty. With a single survivor that is the survivor; with more
	 * entries the choice follows HashMap order. Every call records another win.
	 */
	public Player getWinnerForFFA() {
		// the first remaining FFA player is the winner
		for (UUID player : FFAplayers.keySet()) {
			// Custom modes record the win under the custom name.
			if(customGameMode) {
				StatsManager.addWon(player, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			}
			else {
				StatsManager.addWon(player, getGameKind(), getTypes(), null);
			}
			return Bukkit.getPlayer(player);
		}
		return null;
	}

	/**
	 * Announces the FFA result. The winner is chosen, the status set to Ending and winner commands
	 * scheduled; titles, messages and the summary follow, and endGameFFA schedules the cleanup.
	 * The winner must be non-null, since getName is called on it.
	 */
	@SuppressWarnings("deprecation")
	public void getFFAWinner() {
		Player p = getWinnerForFFA();
		gameStart = false;
		setGameStatus(GameStatus.Ending);
		(new BukkitRunnable() {
            public void run() {
		// Runs 30 ticks later, about 1.5 seconds. The commands come from the list under the type's
		// section, for example "Bedwars.FFA.WinnerCommands", and run from the console with
		// %player% replaced.
		for (String s : FileManager.Battlerewards.getStringList(getTypesString().toString() + ".FFA.WinnerCommands")) {
			// With rewards disabled the loop breaks at the first entry, so no command runs.
			if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
			else break;
		}
            }
        }).runTaskLater(DaltaNor.instance, 30);
		DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_WON_TITLE", p), 0, 2.0, 0);
		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_WON", p));
		// With broadcasting off, the winner and Watchers also get the result, but pSpectate does
		// not.
		if (settings.AllowBroadCastMessage()) {
			for (Player pl : Bukkit.getOnlinePlayers()) {
				pl.sendMessage(MessagesManager.Message("PREFIX", pl)
						+ MessagesManager.Message("PLAYER_WON_FFA", pl).replace("%player%", p.getName()));
			}
		}
		else {
			for(UUID uuid : FFAplayersDead.keySet()) {
				if(Bukkit.getPlayer(uuid) == null) {
					continue;
				}
				Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(uuid))
						+ MessagesManager.Message("PLAYER_WON_FFA", Bukkit.getPlayer(uuid)).replace("%player%", p.getName()));
			}
			p.sendMessage(MessagesManager.Message("PREFIX", p)
					+ MessagesManager.Message("PLAYER_WON_FFA", p).replace("%player%", p.getName()));
			for (Spectators s : Watchers) {
				s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer())
						+ MessagesManager.Message("PLAYER_WON_FFA", s.getPlayer()).replace("%player%", p.getName()));
			}
		}
		// the FFA winner is shown as the red team in the inventory summary
		GInventory gInventory = GInventoryManager.getGInventory(id);
		// Only the winner is added to the summary; eliminated players are not.
		gInventory.setWinner(TeamColor.RED);
		gInventory.addPlayer(p, TeamColor.RED, true);
		gInventory.sendMessage(p);
		// pSpectate players only receive the summary.
		for(UUID uuid : pSpectate) 
			gInventory.sendMessage(Bukkit.getPlayer(uuid));
		this.bs.setBlankScoreBoardAll();
		// Cleanup follows 60 ticks later through endGameFFA.
		endGameFFA();
	}

	/**
	 * Records a win for every blue member, alive or dead, and a loss for every red member. Custom
	 * modes pass the custom name.
	 */
	public void addBlueWon() {
		for (UUID uuid : getBluePlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
	}

	/**
	 * Opposite of addBlueWon: red members win and blue members lose.
	 */
	public void addRedWon() {
		for (UUID uuid : getBluePlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getBluePlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addLost(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addLost(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayers().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
		for (UUID uuid : getRedPlayersDeaths().keySet()) {
			if(customGameMode) 
				StatsManager.addWon(uuid, getGameKind(), getTypes(), settings.CustomGamemodeSettings().getGamemodeName());
			else StatsManager.addWon(uuid, getGameKind(), getTypes(), null);
		}
	}

	/**
	 * Maps the game type to the section name used in the rewards file, for example SKYWARS to
	 * "Skywars". A null or unlisted type falls back to "Normal".
	 */
	public String getTypesString() {
		if(getTypes() == GameTypes.NORMAL) {
			return "Normal";
		}
		if(getTypes() == GameTypes.COMBO) {
			return "Combo";
		}
		if(getTypes() == GameTypes.SUMO) {
			return "Sumo";
		}
		if(getTypes() == GameTypes.SOUP) {
			return "Soup";
		}
		if(getTypes() == GameTypes.BUILD) {
			return "Build";
		}
		if(getTypes() == GameTypes.SKYWARS) {
			return "Skywars";
		}
		if(getTypes() == GameTypes.BEDWARS) {
			return "Bedwars";
		}
		if(getTypes() == GameTypes.SPLEEF) {
			return "Spleef";
		}
		if(getTypes() == GameTypes.KOTH) {
			return "Koth";
		}
		return "Normal";
	}

	/**
	 * Schedules the reward commands for a blue win 30 ticks later. For the battle kind, it runs
	 * the winner list for every dead and alive blue player and the loser list for dead red
	 * players. The lists come from keys such as "Sumo.Battle2v2.WinnerCommands" and
	 * "Sumo.Battle2v2.LooserCommands" and run as the console with %player% replaced.
	 */
	@SuppressWarnings("deprecation")
	public void blueTeamItems() {
		(new BukkitRunnable() {
            public void run() {
				// The 1v1, 2v2 and 3v3 blocks differ only in the section names they read.
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						// Dead members are checked through the offline-player lookup; alive
						// members in the next loop are not checked.
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
								// With rewards disabled, return leaves the whole task at the first
								// listed command, so nothing is dispatched.
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					// Only red deaths get the loser commands; red players still alive receive
					// none.
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getBluePlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
			}
		}).runTaskLater(DaltaNor.instance, 30L);

		
	}

	/**
	 * Red-win counterpart of blueTeamItems, with the roles of the two teams swapped.
	 */
	@SuppressWarnings("deprecation")
	public void redTeamItems() {
		(new BukkitRunnable() {
            public void run() {
				if (getGameKind() == GameKind.BATTLE1V1) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle1v1.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle1v1.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE2V2) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle2v2.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle2v2.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
				if (getGameKind() == GameKind.BATTLE3V3) {
					for (UUID uuid : getRedPlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
								if(SettingsManager.BattleRewardsEnabled)  Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
					for (UUID uuid : getRedPlayers().keySet()) {
						Player p = Bukkit.getPlayer(uuid);
						for (String s : FileManager.Battlerewards
								.getStringList(getTypesString().toString() + ".Battle3v3.WinnerCommands")) {
							if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
							else return;
						}
					}
					for (UUID uuid : getBluePlayersDeaths().keySet()) {
						if (Bukkit.getOfflinePlayer(uuid).isOnline()) {
							Player p = Bukkit.getPlayer(uuid);
							for (String s : FileManager.Battlerewards
									.getStringList(getTypesString().toString() + ".Battle3v3.LooserCommands")) {
								if(SettingsManager.BattleRewardsEnabled) Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName())); 
								else return;
							}
						}
					}
				}
			}
		}).runTaskLater(DaltaNor.instance, 30L);

		
		
	}

	/**
	 * Ends a team battle whose time ran out, immediately rather than after a delay. It stops the
	 * scoreboard task and fires BattleTimeUpEvent, then BattleEndEvent with reason TIMEUP. It then
	 * restores spectators and fighters, removes the battle and resets the arena. No win or loss is
	 * recorded, no cooldown is applied and no rewards are given.
	 */
	public void TimeUp() {
		
		et.getScoreboardtask().cancel();
		
		setGameStatus(GameStatus.Ending);
		// Copies of the alive members only, as in endGame.
		HashSet<UUID> team1 = new HashSet<UUID>();
		HashSet<UUID> team2 = new HashSet<UUID>();
		
		for(UUID p : getRedPlayers().keySet()) {
			team1.add(p);
		}
		
		for(UUID p : getBluePlayers().keySet()) {
			team2.add(p);
		}
		BattleTimeUpEvent timeUp = new BattleTimeUpEvent(team1, team2, this.getAllPlayers(), this.getArena());
		DaltaNor.instance.getServer().getPluginManager().callEvent(timeUp);
		BattleEndEvent e = new BattleEndEvent(team1, team2, this.getAllPlayers(), this.getArena(), Reason.TIMEUP);
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		
		// The arena is marked free before anyone is moved out, and again after removeBattle below.
		ArenaManager.setUsed(this.getArena(), false);
		
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("TIMES_UP"), null, null, null);
		
		// Outside spectators leave first with the time-up message. Fighters then get items,
		// effects and the teleport, in the same order as endGame.
		spectateGameTimeUp();
		
		returnAllItems();
		
		returnAllEffects();
		
		teleportAllPlayers();
		
		bs.setBlankScoreBoardAll();
		
		for(UUID p : this.getAllPlayers()) {
			if(Bukkit.getPlayer(p) == null) {
				continue;
			}
			
			GameManager.removePlayerInGame(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
			mcMMOHooks.enableSkills(Bukkit.getPlayer(p));
		}
		
		for(UUID p : this.getpSpectate()) {
			if(Bukkit.getPlayer(p) == null) {
				continue;
			}
			
			GameManager.removePlayerInGame(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
			mcMMOHooks.enableSkills(Bukkit.getPlayer(p));
		}
		
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
		
		// Same schematic reset as endGame, run here after the battle has already been removed.
		if(HooksManager.worldeditsupport()) {
			try {
				if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(this.getArena()).getOrginalName())) {
					if(HooksManager.daltanorArenaLoader) {
						if(ArenaManager.getArena(this.getArena()).isTemp()) {
			      			    DaltaNor.schematic.unLoad(ArenaManager.getArena(this.getArena()).getArena());
						}else {
							boolean wait = false;
				      			if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
				      				wait = true;
				      			}
				      			DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), wait);
						}
					}else {
						boolean wait = false;
			      			if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types) {
			      				wait = true;
			      			}
			      			DaltaNor.schematic.paste(ArenaManager.getArena(this.getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), wait);
					}
				}
			}catch(Exception e2) {
				
			}
		}
	
	}

	public HashSet<UUID> getpSpectate() {
		return pSpectate;
	}

	/**
	 * Adds one player to pSpectate; Spectate uses it.
	 */
	public void setpSpectate(Player p) {
		pSpectate.add(p.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getBluePlayersDeaths() {
		return bluePlayersDeaths;
	}

	public void setBluePlayersDeaths(HashMap<UUID, BattleUtil> bluePlayersDeaths) {
		this.bluePlayersDeaths = bluePlayersDeaths;
	}

	public HashMap<UUID, BattleUtil> getRedPlayersDeaths() {
		return redPlayersDeaths;
	}

	public void setRedPlayersDeaths(HashMap<UUID, BattleUtil> redPlayersDeaths) {
		this.redPlayersDeaths = redPlayersDeaths;
	}

	public BattleEndTime getEndTimer() {
		return et;
	}

	public BattleStartTime getStartTimer() {
		return st;
	}

	/**
	 * Value computed in the latest Join.
	 */
	public boolean getLobby() {
		return Lobby;
	}

	/**
	 * Aborts a team battle during its countdown. The start timer must exist, so CountDown must
	 * have run. Saved state is restored only with a lobby or TeleportBeforeGame; without either,
	 * the Pre*Start steps run inside start(), so nothing has been saved yet.
	 */
	public void cancelCountDown() {
		st.getTimer().cancel();
		bs.setBlankScoreBoardAll();
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		// Expects every UUID in allPlayers to be online. When Lobby or TeleportBeforeGame is set,
		// each must also have a PlayersUtil entry, since both are dereferenced without a check.
		for(UUID p :this.allPlayers) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby || settings.TeleportBeforeGame()) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			}
		}
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
	}

	/**
	 * Unlike cancelCountDown, this also resets flight, health and fire, gives the waiting items and
	 * re-enables mcMMO skills for every player. The arena's used flag is not touched here.
	 */
	public void cancelCountDownAll() {
		st.getTimer().cancel();
		bs.setBlankScoreBoardAll();
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.allPlayers) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby || settings.TeleportBeforeGame()) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
			}
			// These resets run for every player, whether or not saved state was restored above.
			GameManager.BattleItemsWait(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
			EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			mcMMOHooks.enableSkills(Bukkit.getPlayer(p));
		}
		BattleManager.removeBattle(this.getArena());
	}

	/**
	 * Aborts a battle still in its queue, before any countdown, so no timer is cancelled. Only
	 * Lobby decides whether saved state is restored.
	 */
	public void cancelQueueDown() {
		bs.setBlankScoreBoardAll();
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.allPlayers) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			}
		}
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
	}

	/**
	 * Queue abort like cancelQueueDown, without marking the arena free.
	 */
	public void cancelQueueDownAll() {
		bs.setBlankScoreBoardAll();
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.allPlayers) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			}
		}
		BattleManager.removeBattle(this.getArena());
	}

	/**
	 * FFA countdown abort; ffast must have been created by CountDown.
	 */
	public void cancelCountDownFFA() {
		ffast.getTimer().cancel();
		bs.setBlankScoreBoardAll();
		sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.FFAplayers.keySet()) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			// With TeleportBeforeGame, a player who joined after the countdown began was never
			// stored, so only stored players are restored.
			if(Lobby || settings.TeleportBeforeGame() && playersutil.containsKey(p)) {
				// The condition reads as Lobby || (TeleportBeforeGame && stored), since && binds
				// tighter than ||, so with a lobby every player is restored without the
				// containsKey check.
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			}
		}
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
	}

	/**
	 * Like cancelCountDownFFA, but with the post-battle resets for each player and without marking
	 * the arena free. Here TeleportBeforeGame restores without the containsKey check.
	 */
	public void cancelCountDownAllFFA() {
		ffast.getTimer().cancel();
		bs.setBlankScoreBoardAll();
		sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.FFAplayers.keySet()) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby || settings.TeleportBeforeGame()) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
			}
			// These resets run for every FFA player, whether restored or not.
			GameManager.BattleItemsWait(Bukkit.getPlayer(p));
			GameManager.removePlayerInGame(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
			EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			mcMMOHooks.enableSkills(Bukkit.getPlayer(p));
		}
		BattleManager.removeBattle(this.getArena());
	}

	/**
	 * FFA queue abort. It restores saved state only with a lobby and marks the arena free.
	 */
	public void cancelQueueDownFFA() {
		bs.setBlankScoreBoardAll();
		sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.FFAplayers.keySet()) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p));
			}
		}
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
	}

	/**
	 * Same as cancelQueueDownFFA, without marking the arena free.
	 */
	public void cancelQueueDownAllFFA() {
		bs.setBlankScoreBoardAll();
		sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		for(UUID p :this.FFAplayers.keySet()) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				if(settings.TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
					
				}else {
					player.teleport(playersutil.get(player.getUniqueId()).getLoc());
					
				}
				EssentialsHooks.removeBackLocation(player);
			}
		}
		BattleManager.removeBattle(this.getArena());
	}

	/**
	 * Returns the live map that the restore loops read.
	 */
	public HashMap<UUID, PlayersUtil> getPlayersutil() {
		return playersutil;
	}

	/**
	 * Replaces the map; later restores read the new one.
	 */
	public void setPlayersutil(HashMap<UUID, PlayersUtil> playersutil) {
		this.playersutil = playersutil;
	}

	public int getTotalLives() {
		return TotalLives;
	}

	public void setTotalLives(int totalLives) {
		TotalLives = totalLives;
	}

	public HashMap<UUID, FFAPlayersUtil> getFFAplayers() {
		return FFAplayers;
	}

	public HashMap<UUID, FFAPlayersUtil> getFFAplayersDead() {
		return FFAplayersDead;
	}

	/**
	 * Replaces the live FFA map reference.
	 */
	public void setFFAplayers(HashMap<UUID, FFAPlayersUtil> fFAplayers) {
		FFAplayers = fFAplayers;
	}

	public boolean isRanked() {
		return ranked;
	}

	public void setRanked(boolean ranked) {
		this.ranked = ranked;
	}

	public int getFFAMaxPlayers() {
		return FFAMaxPlayers;
	}

	public void setFFAMaxPlayers(int fFAMaxPlayers) {
		FFAMaxPlayers = fFAMaxPlayers;
	}

	/**
	 * Sets minimum players, maximum players and lives in one call. Join may still force lives to 1
	 * for the four one-life modes.
	 */
	public void FFASettings(int maxPlayers, int lives, int minPlayers) {
		this.setFFAMinPlayers(minPlayers);
		this.FFAMaxPlayers = maxPlayers;
		this.TotalLives = lives;
	}

	public FFAStartTimer getFfast() {
		return ffast;
	}

	public void setFfast(FFAStartTimer ffast) {
		this.ffast = ffast;
	}

	public int getFFAMinPlayers() {
		return FFAMinPlayers;
	}

	public void setFFAMinPlayers(int fFAMinPlayers) {
		FFAMinPlayers = fFAMinPlayers;
	}

	/**
	 * Key for GInventoryManager.getGInventory.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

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

	/**
	 * Must be set before Join for the lives override, and before start for bed placement and the
	 * arena reset flag.
	 */
	public void setTypes(GameTypes types) {
		this.types = types;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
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

	public Kits getP1Kit() {
		return p1Kit;
	}

	public void setP1Kit(Kits p1Kit) {
		this.p1Kit = p1Kit;
	}

	public Kits getP2Kit() {
		return p2Kit;
	}

	public void setP2Kit(Kits p2Kit) {
		this.p2Kit = p2Kit;
	}

	public GameModeSettingsInterface getSettings() {
		return settings;
	}

	/**
	 * Must be called before Join, spectating or start, since those read the settings without a
	 * null check.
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

	/**
	 * Overwrites red's hill counter, which getWinnerKoth and timeTeam(1) read.
	 */
	public void setTime1(int time1) {
		this.time1 = time1;
	}

	public int getTime2() {
		return time2;
	}

	public void setTime2(int time2) {
		this.time2 = time2;
	}

	public boolean isCaptured() {
		return captured;
	}

	public void setCaptured(boolean captured) {
		this.captured = captured;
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

	public int getMaxFFA() {
		return maxFFA;
	}

	/**
	 * Replaces the value that FFAStart would otherwise set at game start.
	 */
	public void setMaxFFA(int maxFFA) {
		this.maxFFA = maxFFA;
	}

	public boolean isCustomGameMode() {
		return customGameMode;
	}

	/**
	 * Changes which name stats are recorded under, from the next win or loss on.
	 */
	public void setCustomGameMode(boolean customGameMode) {
		this.customGameMode = customGameMode;
	}

	public HashSet<UUID> getLeftPlayers() {
		return LeftPlayers;
	}

	/**
	 * Replaces the set returned by getLeftPlayers.
	 */
	public void setLeftPlayers(HashSet<UUID> leftPlayers) {
		LeftPlayers = leftPlayers;
	}
}
