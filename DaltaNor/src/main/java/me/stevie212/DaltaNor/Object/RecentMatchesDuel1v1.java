/*
 * Stores a snapshot of a one-versus-one duel under an id, with its players, arena, kit, rule
 * lists, per-player data and spectators, exposed through plain getters and setters. startCountDown
 * schedules the record's removal from Duel1v1Manager by that id, so the id must be set before the
 * task fires. Getters hand out the stored lists and map themselves rather than copies, so callers
 * edit the record in place. Setters swap in the caller's collection.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class RecentMatchesDuel1v1 {
	private String arena;
	private GameStatus GameStats;
	/**
	 * Separate from the types field below; each has its own getter and setter, and nothing here
	 * keeps them equal.
	 */
	private GameTypes GameType;
	private GameKind gameKind;
	private Player p1;
	private Player p2;
	private boolean givebacks;
	private boolean bets;
	/**
	 * Typed KitsOption even though its getter is named isKitB.
	 */
	private KitsOption KitB;
	private boolean RegenHunger;
	/**
	 * These collections start empty, not null, so callers can add to them straight away unless a
	 * setter replaces one.
	 */
	private List<Material> blockItems = new ArrayList<>();
	private List<Material> blockRange = new ArrayList<>();
	private List<String> allowCommands = new ArrayList<>();
	private List<Material> blockConsume = new ArrayList<>();
	private List<Material> blockArmor = new ArrayList<>();
	private List<String> ItemsDisabled = new ArrayList<>();
	private ArrayList<ItemStack> ItemStackItems = new ArrayList<>();
	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<>();
	private ArrayList<Spectators> Watchers = new ArrayList<>();
	private ArrayList<Location> blocks = new ArrayList<>();
	private Kits kit;
	private boolean ranked;
	/**
	 * Boolean flag behind isRound and setRound, distinct from the rounds count below.
	 */
	private boolean Rounds;
	private int lives;
	private int rounds;
	private int id;
	private GameTypes types;
	private GameModeSettingsInterface settings;
	
	/**
	 * Runs once, 1500 ticks later (75 seconds at the normal 20 ticks per second), on an async
	 * scheduler thread rather than the main server thread. id is read when the task runs, not when
	 * it is scheduled, so changing it in between changes which record is removed. Each call
	 * schedules another task.
	 */
	public void startCountDown() {
		new BukkitRunnable() {
			public void run() {
				Duel1v1Manager.removeRecentMatch(id);
			}
		}.runTaskLaterAsynchronously(DaltaNor.instance, 1500L);
	}
	
	public String getArena() {
		return arena;
	}
	public void setArena(String arena) {
		this.arena = arena;
	}
	public GameStatus getGameStats() {
		return GameStats;
	}
	public void setGameStats(GameStatus gameStats) {
		GameStats = gameStats;
	}
	public GameTypes getGameType() {
		return GameType;
	}
	public void setGameType(GameTypes gameType) {
		GameType = gameType;
	}
	public GameKind getGameKind() {
		return gameKind;
	}
	public void setGameKind(GameKind gameKind) {
		this.gameKind = gameKind;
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
	public boolean isGivebacks() {
		return givebacks;
	}
	public void setGivebacks(boolean givebacks) {
		this.givebacks = givebacks;
	}
	public boolean isBets() {
		return bets;
	}
	public void setBets(boolean bets) {
		this.bets = bets;
	}
	/**
	 * Returns the stored KitsOption value itself, not a boolean.
	 */
	public KitsOption isKitB() {
		return KitB;
	}
	public void setKitB(KitsOption kitB) {
		KitB = kitB;
	}
	public boolean isRegenHunger() {
		return RegenHunger;
	}
	public void setRegenHunger(boolean regenHunger) {
		RegenHunger = regenHunger;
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
	public List<Material> getBlockArmor() {
		return blockArmor;
	}
	public void setBlockArmor(List<Material> blockArmor) {
		this.blockArmor = blockArmor;
	}
	public List<String> getItemsDisabled() {
		return ItemsDisabled;
	}
	public void setItemsDisabled(List<String> itemsDisabled) {
		ItemsDisabled = itemsDisabled;
	}
	public ArrayList<ItemStack> getItemStackItems() {
		return ItemStackItems;
	}
	public void setItemStackItems(ArrayList<ItemStack> itemStackItems) {
		ItemStackItems = itemStackItems;
	}
	/**
	 * Returns the map itself, so entries put through it land in this record.
	 */
	public HashMap<UUID, PlayersUtil> getPlayersutil() {
		return playersutil;
	}
	public void setPlayersutil(HashMap<UUID, PlayersUtil> playersutil) {
		this.playersutil = playersutil;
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
	public Kits getKit() {
		return kit;
	}
	public void setKit(Kits kit) {
		this.kit = kit;
	}
	public boolean isRanked() {
		return ranked;
	}
	public void setRanked(boolean ranked) {
		this.ranked = ranked;
	}
	/**
	 * Reads the Rounds flag, not the rounds count.
	 */
	public boolean isRound() {
		return Rounds;
	}
	public void setRound(boolean round) {
		Rounds = round;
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
	public void setRounds(int rounds) {
		this.rounds = rounds;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public GameTypes getTypes() {
		return types;
	}
	public void setTypes(GameTypes types) {
		this.types = types;
	}
	public GameModeSettingsInterface getSettings() {
		return settings;
	}
	public void setSettings(GameModeSettingsInterface settings) {
		this.settings = settings;
	}
	
}
