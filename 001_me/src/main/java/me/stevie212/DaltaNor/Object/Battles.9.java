package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Reason;
import me.stevie212.DaltaNor.Events.BattleEndEvent;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;
import me.stevie212.DaltaNor.Timers.BattleStartTime;
import me.stevie212.DaltaNor.Timers.FFAStartTimer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Battles {
	
	//FFA start countdown
	private FFAStartTimer ffast;
	
	/**
	 * Start countdown, cancelled by the two-team cancelCountDown methods.
	 */
	private BattleStartTime st;
	/**
	 * End timer, whose scoreboard task TimeUp cancels.
	 */
	private BattleEndTime et;
	
	//The players that are spectating the match
	private HashSet<UUID> pSpectate = new HashSet<UUID>();
	//All the players in the battle
	private HashSet<UUID> allPlayers = new HashSet<UUID>();
	
	//Player death related
	private HashMap<UUID, BattleUtil> redPlayersDeaths = new HashMap<UUID, BattleUtil>();
	/**
	 * Keyed by player UUID, like the red map above.
	 */
	private HashMap<UUID, BattleUtil> bluePlayersDeaths = new HashMap<UUID, BattleUtil>();
	
	//Watchers related
	private ArrayList<Spectators> Watchers = new ArrayList<Spectators>();
	
	/**
	 * Block locations tracked for this battle.
	 */
	private ArrayList<Location> blocks = new ArrayList<Location>();
	
	/**
	 * UUIDs of players who have left this battle.
	 */
	private HashSet<UUID> LeftPlayers = new HashSet<UUID>();
	
	//Kit Protection
	private Kits p1Kit;
	private Kits p2Kit;
	private boolean p1protect = false;
	private boolean p2protect = false;
	
	/**
	 * When set, the cancel methods restore inventories and teleport players out. Otherwise players
	 * stay where they are.
	 */
	private boolean Lobby;
	
	/**
	 * Per-player data saved for restoring inventory, state and return location.
	 */
	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<UUID, PlayersUtil>();
	
	private boolean ranked;
	//Game type of the battle
	private GameTypes types;
	
	/**
	 * Limits applied through FFASettings.
	 */
	private int FFAMinPlayers;
	private int FFAMaxPlayers;
	/**
	 * Number of lives set through FFASettings.
	 */
	private int TotalLives;
	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<UUID, FFAPlayersUtil>();
	/**
	 * FFA players moved out of the live FFA map.
	 */
	private HashMap<UUID, FFAPlayersUtil> FFAplayersDead = new HashMap<UUID, FFAPlayersUtil>();
	
	private int id;
	
	private boolean done;
	
	private BattleScoreboards bs;
	
	private GameModeSettingsInterface settings;
	
	private boolean team1Bed;
	private boolean team2Bed;
	
	/**
	 * Both counters start at zero for each battle.
	 */
	private int time1 = 0;
	private int time2 = 0;
	
	/**
	 * Both flags start false and are only changed through their setters.
	 */
	private boolean inside1Koth = false;
	private boolean inside2Koth = false;
	
	/**
	 * No team has captured at the start.
	 */
	private boolean team1Capture = false;
	private boolean team2Capture = false;
	private boolean captured = false;
	
	private boolean gameStart;
	
	/**
	 * Kept apart from FFAMaxPlayers and set only through setMaxFFA.
	 */
	private int maxFFA;
	
	private boolean customGameMode;
	
	/**
	 * Ends a battle whose timer has run out. The scoreboard task is cancelled first and the status
	 * set to Ending, and only then are the event, messages and player restores done.
	 */
	public void TimeUp() {
		
		et.getScoreboardtask().cancel();
		
		setGameStatus(GameStatus.Ending);
		// The team UUIDs are copied into new sets so that BattleEndEvent listeners get their own
		// snapshot, which later changes to the team maps do not alter.
		HashSet<UUID> team1 = new HashSet<UUID>();
		HashSet<UUID> team2 = new HashSet<UUID>();
		
		for(UUID p : getRedPlayers().keySet()) {
			team1.add(p);
		}
		
		for(UUID p : getBluePlayers().keySet()) {
			team2.add(p);
		}
		BattleEndEvent e = new BattleEndEvent(team1, team2, this.getAllPlayers(), this.getArena(), Reason.TIMEUP);
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		
		ArenaManager.setUsed(this.getArena(), false);
		
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("TIMES_UP"), null, null, null);
		
		spectateGameEnd();
		
		returnAllItems();
		
		returnAllEffects();
		
		teleportAllPlayers();
		
		bs.setBlankScoreBoardAll();
		
		for(UUID p : this.getAllPlayers()) {
			// Offline players have no Player object, so they are skipped and keep no reset state.
			if(Bukkit.getPlayer(p) == null) {
				continue;
			}
			
			GameManager.removePlayerInGame(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
		}
		
		// Spectators get the same reset as fighters, so nobody is left flying or on fire after the
		// end.
		for(UUID p : this.getpSpectate()) {
			if(Bukkit.getPlayer(p) == null) {
				continue;
			}
			
			GameManager.removePlayerInGame(Bukkit.getPlayer(p));
			Bukkit.getPlayer(p).setAllowFlight(false);
			Bukkit.getPlayer(p).setFlying(false);
			Bukkit.getPlayer(p).setHealth(Bukkit.getPlayer(p).getMaxHealth());
			Bukkit.getPlayer(p).setFireTicks(0);
		}
		
		// The battle is unregistered before the arena is rebuilt, so an exception thrown while
		// pasting is swallowed below and does not leave it registered.
		BattleManager.removeBattle(this.getArena());
		ArenaManager.setUsed(this.getArena(), false);
		
		if(HooksManager.worldeditsupport()) {
			try {
				if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(this.getArena()).getOrginalName())) {
					if(HooksManager.daltanorArenaLoader) {
						// With the arena loader hook on, a temp arena is unloaded rather than
						// rebuilt. Every other arena is pasted back from its schematic at its
						// first spawn.
						if(ArenaManager.getArena(this.getArena()).isTemp()) {
			      			    DaltaNor.schematic.unLoad(ArenaManager.getArena(this.getArena()).getOrginalName());
						}else {
							boolean wait = false;
				      			// Only these game types make the paste wait. They are the ones
				      			// that change arena blocks during play.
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

	/**
	 * Returns the live set, so callers change this battle's spectators directly.
	 */
	public HashSet<UUID> getpSpectate() {
		return pSpectate;
	}

	/**
	 * Adds to the set rather than replacing it, and a player who is already spectating is not
	 * added twice.
	 */
	public void setpSpectate(Player p) {
		pSpectate.add(p.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getBluePlayersDeaths() {
		return bluePlayersDeaths;
	}

	/**
	 * Replaces the map reference, so maps taken earlier from the getter no longer reflect this
	 * battle.
	 */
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

	public boolean getLobby() {
		return Lobby;
	}
	
	public void cancelCountDown() {
		st.getTimer().cancel();
		bs.setBlankScoreBoardAll();
		sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("ARENA_FORCEEND"), null, "%arena%", getArena());
		// Expects every UUID in allPlayers to be online. When Lobby is set, each must also have a
		// PlayersUtil entry, since both are dereferenced without a check.
		for(UUID p :this.allPlayers) {
			Player player = Bukkit.getPlayer(p);
			GameManager.removePlayerInGame(player);
			if(Lobby) {
				player.setFireTicks(0);
				playersutil.get(player.getUniqueId()).restoreInventoryReload();
				playersutil.get(player.getUniqueId()).UtilRestore();
				// This setting chooses between the shared end spawn and each player's saved
				// location.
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
	 * Unlike cancelCountDown, this also restores players when TeleportBeforeGame is set. It also
	 * resets flight, health and fire, gives the waiting items and re-enables mcMMO skills for
	 * every player. The arena's used flag is not touched here.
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
	 * No timer is cancelled here, unlike the countdown variants. Only the scoreboard, players and
	 * arena registration are reset.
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
	 * Same body as cancelQueueDown, except the arena's used flag is left as it is.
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
	 * The FFA variants walk FFAplayers' keys instead of allPlayers and send messages through
	 * sendMessageFFA. Players already in FFAplayersDead are not restored here.
	 */
	public void cancelCountDownFFA() {
		ffast.getTimer().cancel();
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
	 * removePlayerInGame runs twice for each player here, once before and once after the restore
	 * block.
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
	 * The live map is keyed by player UUID. The cancel methods read each entry's saved location
	 * and inventory from it.
	 */
	public HashMap<UUID, PlayersUtil> getPlayersutil() {
		return playersutil;
	}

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
	 * The argument order is max, lives, min, which differs from the field order. Swapping min and
	 * max here gives no error.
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

	public void setMaxFFA(int maxFFA) {
		this.maxFFA = maxFFA;
	}

	public boolean isCustomGameMode() {
		return customGameMode;
	}

	public void setCustomGameMode(boolean customGameMode) {
		this.customGameMode = customGameMode;
	}

	public HashSet<UUID> getLeftPlayers() {
		return LeftPlayers;
	}

	public void setLeftPlayers(HashSet<UUID> leftPlayers) {
		LeftPlayers = leftPlayers;
	}

}
