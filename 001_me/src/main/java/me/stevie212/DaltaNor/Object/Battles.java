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

public class Battles {

	private String arena;
	
	private BattleStartTime st;
	private BattleEndTime et;
	
	private HashSet<UUID> pSpectate = new HashSet<UUID>(); // Player not in game but watching a game
	private HashSet<UUID> allPlayers = new HashSet<UUID>(); // Total players in the game

	private HashMap<UUID, BattleUtil> redPlayers = new HashMap<UUID, BattleUtil>(); // Hashmap for players in the red Team
	private HashMap<UUID, BattleUtil> bluePlayers = new HashMap<UUID, BattleUtil>(); // Hashmap for players in the blue TEam
	
	private HashMap<UUID, BattleUtil> redPlayersDeaths = new HashMap<UUID, BattleUtil>(); // Hashmap for dead players of the red team
	private HashMap<UUID, BattleUtil> bluePlayersDeaths = new HashMap<UUID, BattleUtil>(); // Hashmap for dead players of the blue team
	
	private ArrayList<Spectators> Watchers = new ArrayList<Spectators>(); // Players spectating the game
	private ArrayList<Location> blocks = new ArrayList<Location>();

	private HashSet<UUID> ChatBlocked = new HashSet<>();
	private HashSet<UUID> LeftPlayers = new HashSet<>();
	
	private GameStatus gamestatus;
	private GameKind gameKind;
	
	private KitsOption KitB;
	private Kits kits;
	/**
	 * The host becomes p1, which the KOTH and bed messages use as the red side's player in a 1v1;
	 * p2 is used for blue.
	 */
	private Player p1;
	private Player p2;
	
	private Kits p1Kit;
	private Kits p2Kit;
	
	private int timer1;
	private int timer2;
	private boolean p1protect = false;
	private boolean p2protect = false;

	private boolean Lobby;
	
	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<UUID, PlayersUtil>();
	
	private boolean ranked;
	
	private GameTypes types;

	private int FFAMinPlayers;
	private int FFAMaxPlayers;
	private int TotalLives;
	
	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<UUID, FFAPlayersUtil>();
	private HashMap<UUID, FFAPlayersUtil> FFAplayersDead = new HashMap<UUID, FFAPlayersUtil>();
	
	private FFAStartTimer ffast;
	
	private int id;
	
	private boolean lobbyhm;
	
	private boolean done;
	
	private BattleScoreboards bs;
	
	private GameModeSettingsInterface settings;
	
	/**
	 * Team 1 is red and team 2 is blue throughout this class; time1, inside1Koth and team1Capture
	 * follow the same split.
	 */
	private boolean team1Bed;
	private boolean team2Bed;
	
	private int time1;
	private int time2;
	
	private boolean inside1Koth;
	private boolean inside2Koth;
	
	private boolean team1Capture;
	private boolean team2Capture;
	private boolean captured;

	private boolean gameStart;
	private int maxFFA;
	private boolean customGameMode;
	private boolean cancel;
	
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
		// Each battle takes the current value of the shared static counter and then bumps it, so
		// ids follow construction order and are not reused while the counter only grows.
		this.id = GInventoryManager.id;
		GInventoryManager.id++;
		this.done = false;
		this.bs = new BattleScoreboards(this);
		this.gameStart = false;
		this.setTeam1Bed(true);
		this.setTeam2Bed(true);
		cancel = false;
		
		// The FFA cap is read once here, so later changes to the FFA settings do not affect
		// battles that already exist.
		maxFFA = FFASettings.ffaMaxPlayers;
	}
	
	/**
	 * Team 1 and 2 format the KOTH hold times, team 0 formats the end timer, and any other value
	 * gives an empty string. For example, 125 seconds gives "02:05". Minutes are padded to two
	 * digits but not capped, so 6000 seconds gives "100:00".
	 */
	public String timeTeam(int team) {
		if (team == 1) {
			int s = 0;
			int m = 0;
			String sec = ""; 
			String min = "";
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
			// Before the end timer exists, team 0 yields an empty string rather than a time.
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
		return "";
	}
	
	// Updates which team controls the KOTH area and counts its capture time
	public void KothCheckPlayers() {
		if (GameTypes.KOTH == getTypes()) {
			// Each player in the game is checked against the arena area and the players are informed
			// Check if player is in red Team
			int choice = 0;
			// Red is checked before blue. Blue therefore sees red's inside flag from this call,
			// while red sees blue's flag from the previous call.
			for (Map.Entry<UUID, BattleUtil> e : redPlayers.entrySet()) {
				// The flag is reset for every player. Because of this, the last player visited in
				// the map decides the final values of inside1Koth and team1Capture for this pass.
				choice = 0;
				Player p = Bukkit.getPlayer(e.getKey());
				if (isInsideLocationIn(p)) {
					choice = 1;
					inside1Koth = true;
					
					// A team can only take control while no player of the other team is marked
					// inside. Taking control also clears the other team's capture, so at most one
					// capture flag is set at a time.
					if (!inside2Koth) {
						
						if (!team1Capture) {
							if (getGameKind() == GameKind.BATTLE1V1) {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_PLAYER"), null, 
										"%player%", getPlayerWithColor(p1));
							}else {
								sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("KOTH_CAPTURED_TEAM"), null, 
										"%team%", "§cRed");
							}
							team1Capture = true;
							team2Capture = false;
						}
						
					}
					
				}
				// The lost-control message is only sent if the team actually held the area. The
				// flags are cleared whether or not it did.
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
			}
			
			// Check if players are in blue team
			for (Map.Entry<UUID, BattleUtil> e : bluePlayers.entrySet()) {
				choice = 0;
				Player p = Bukkit.getPlayer(e.getKey());
				if (isInsideLocationIn(p)) {
					choice = 1;
					inside2Koth = true;
					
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
			}
			
			if (team1Capture) {
				time1 += 1;
			}
			if (team2Capture) {
				time2 += 1;
			}
			
		}
	}
	
	/**
	 * On a tie, including 0 to 0, blue is declared the winner.
	 */
	public void getWinnerKoth() {
		if (this.time1 > this.time2) {
			redTeamWon();
		} else {
			blueTeamWon();
		}
	}
	
	/**
	 * The box is inclusive on every block axis, and the two corners can be given in any order. If
	 * either corner is null, nothing counts as inside.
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
		// The arena looked up by this battle's arena name must exist, or this call fails.
		Location loc = p.getLocation();
		Location[] corners = new Location[2];
		corners[0] = ArenaManager.getArena(arena).getCorner1();
		corners[1] = ArenaManager.getArena(arena).getCorner2();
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

	public boolean isPlayerSpectating(Player p) {
		for (Spectators s : this.Watchers) {
			// Spectators are matched by Player reference, not by UUID.
			if (s.getPlayer() == p) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Call this when red's bed is broken. The title and subtitles go only to red players, the
	 * breaker gets their own title, and then everyone is told. The red bed flag is cleared last.
	 */
	public void Bed1Break(Player p) {
		for (UUID uuid : allPlayers) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		for (UUID uuid : pSpectate) {
			DaltaNor.BedDestroyed(Bukkit.getPlayer(uuid));
		}
		for (UUID uuid : redPlayers.keySet()) {
			Player g = Bukkit.getPlayer(uuid);
			DaltaNor.instance.nmsHandler.showTitle(g, MessagesManager.Message("BED_DESTROYED_TITLE", g), 0.3, 2, 0);
			if (getGameKind() == GameKind.BATTLE1V1) {
				DaltaNor.instance.nmsHandler.showSubTitle(g, MessagesManager.Message("BED_DESTROYED_SUBTITLE_SOLO", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			} else {
				DaltaNor.instance.nmsHandler.showSubTitle(g, MessagesManager.Message("BED_DESTROYED_SUBTITLE", g).replaceAll("%player%", getPlayerWithColor(p)), 0.5, 2.5, 0);
			}
		}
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
		team1Bed = false;
	}

	/**
	 * This mirrors Bed1Break for blue's bed, using p2 and the blue team.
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
	 * The return location and the inventory are saved before the game mode, effects and health
	 * change, so SpectateLeave can put the player back as they were.
	 */
	public void SpectateJoin(String arena, Player p) {
		Spectators s = new Spectators(arena, p);
		s.setLocation(p.getLocation());
		s.setInventory(new StoreInventory(p));
		p.setGameMode(GameMode.SURVIVAL);
		// The invisibility lasts 999999 ticks at amplifier 1. It is removed explicitly when the
		// spectator leaves.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
		p.setFireTicks(0);
		p.setFoodLevel(20);
		p.setHealth(p.getMaxHealth());
		GameManager.addPlayerInGame(p, new PlayersInGame(this.arena, GameKind.SPECTATING, p));
		GameUtil.SpectateSpawn(arena, p.getUniqueId());
		this.Watchers.add(s);

		// The spectator is hidden from every player who is online now. SpectateLeave shows them
		// again.
		for (Player players : Bukkit.getOnlinePlayers()) {
			players.hidePlayer(p);
			DaltaNor.instance.nmsHandler.HidePlayer(p, players);
		}

		// The constructor never assigns settings, so it must be set before any spectator joins.
		if (settings.SpectateEnableFly()) {
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
		}
	}

	/**
	 * This is the same as SpectateJoin, except that the spectator is teleported to player p2
	 * instead of the arena's spectate spawn.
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

	public void SpectateLeave(Player p) {
		for (Spectators s : Watchers) {
			if (s.getPlayer() == p) {
				// A dead spectator is respawned first, so that the restore and the teleport apply
				// to a live player.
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

				this.Watchers.remove(s);

				for (Player players : Bukkit.getOnlinePlayers()) {
					players.showPlayer(p);
				}

				// Stopping right after the removal keeps the for-each from advancing over a list
				// that has just been modified, which would throw ConcurrentModificationException.
				break;
			}
		}
	}

	public void spectateGameTimeUp() {
		// Finished spectators are collected here and removed after the loop, because removing them
		// from Watchers during the for-each would throw ConcurrentModificationException.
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
	 * This does the same cleanup as spectateGameTimeUp, and differs only in the message that is
	 * sent.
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
}
