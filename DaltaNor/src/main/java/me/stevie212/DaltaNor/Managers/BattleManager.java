package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PartyKitSelector;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Enums.SignType;
import me.stevie212.DaltaNor.Events.BattleLeaveEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.BattleSettings;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import com.cryptomorin.xseries.XMaterial;
import me.stevie212.Unleashedskywars.Unleashedskywars;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;

// Static battle registries and helpers that look up which battle a player is in,
// by state, game kind and lobby flags.
@SuppressWarnings({ "deprecation", "unused", "static-access" })
public class BattleManager {
	// This holds every battle in Queue, CountDown or Ingame, and the menu counts below read from
	// it. Joining or leaving one of them changes this list.
	/**
	 * These are shared static registries. Every lookup below scans Fight linearly and returns the
	 * first hit.
	 *
	 * Removal only happens through the removeBattle overloads; removing while iterating is kept
	 * safe there by breaking straight after the remove.
	 *
	 * One entry is appended per successful creation in the first two branches below. The manual
	 * arena branch never adds to it.
	 *
	 * Shared by every caller. Each create call appends one Battles entry here.
	 *
	 * This is the shared list of all battles. Each create path appends to it before any menu
	 * opens, and getBattle(p) looks entries up here.
	 *
	 * All battles share this static list. This method only adds to it and never removes.
	 *
	 * Shared list of every battle. The ranked menu counts its entries each time it is built.
	 *
	 * Every Battles instance, ranked and unranked, of all kinds and statuses; the menu builders
	 * filter it by kind, ranked flag and status.
	 *
	 * Holds battles of every kind and status. The menus below filter it on each open instead of
	 * keeping separate lists.
	 *
	 * Shared list of every battle. Both menus walk it in order, so the list order decides which
	 * slot and which number each listed game gets.
	 *
	 * One list for every battle of every kind and status. The menus below show only queued battles
	 * of one kind, but they size the inventory from the whole list.
	 *
	 * Holds battles of every game kind and status. The menus filter by kind and status when they
	 * list entries.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();
	/**
	 * One entry per opened battle menu; entries are matched to players by object identity (==),
	 * not by UUID.
	 */
	public static ArrayList<BattleGUI> BGUI = new ArrayList<>();
	public static ArrayList<PartyKitSelector> KitSelector = new ArrayList<>();
	/**
	 * Lookups use ItemStack equality, so an item whose amount or meta differs from the key finds
	 * no kit.
	 */
	public static HashMap<ItemStack, Kits> Kit = new HashMap<>();
	/**
	 * This array is indexed by a Ranked constant's ordinal, and its entries select the case number
	 * used in the switches below.
	 */
	private static int[] rankedSwitchTable;
	// Maps each Ranked constant's ordinal to the case number the switches expect: RANKED 1, UNRANKED 2, BOTH 3.
	private static int[] rankedSwitchTable() {
		if (rankedSwitchTable != null) return rankedSwitchTable;
		int[] table = new int[Ranked.values().length];
		table[Ranked.RANKED.ordinal()] = 1;
		table[Ranked.UNRANKED.ordinal()] = 2;
		table[Ranked.BOTH.ordinal()] = 3;
		return rankedSwitchTable = table;
	}

	// Finds another joinable battle with the same kit option, kind, ranking and types.
	// A kit battle whose kit name differs is skipped.
	public static Battles hasSameSettings(Battles battles) {
		for(Battles b : Fight) {
			// The battle itself is skipped by id, and empty battles are never offered as a match.
			if(b.getId()!=battles.getId() && b.getAllPlayers().size()!=0 && battles.isCustomGameMode()==b.isCustomGameMode()) {
				// Only battles outside Ingame, Ending, Waiting and CountDown can match, which in
				// practice means battles still gathering players. This branch applies only when
				// both battles use KITS.
				if(b.getGameStatus()!=GameStatus.Ingame && b.getGameStatus()!=GameStatus.Ending && b.getGameStatus()!=GameStatus.Waiting &&
						b.getGameStatus()!=GameStatus.CountDown && b.getKitB()==KitsOption.KITS && battles.getKitB()==KitsOption.KITS) {
					// The name check runs before kind, ranking and types are compared, so a kit
					// battle of any kind or ranking with a different kit name is skipped.
					// Which battle is returned depends on the order of Fight. Both battles must
					// have non-null kits here.
					if(!b.getKits().getName().equalsIgnoreCase(battles.getKits().getName())) continue;
					if(b.getGameKind()==battles.getGameKind() && b.isRanked()==battles.isRanked() && b.getTypes()==battles.getTypes()) return b;
				}
				// NOKITS pairs only with NOKITS and INDIVIDUAL only with INDIVIDUAL. A KITS battle
				// never matches through this branch.
				if(battles.isCustomGameMode()==b.isCustomGameMode() && b.getGameStatus()!=GameStatus.Ingame && b.getGameStatus()!=GameStatus.Ending &&
						b.getGameStatus()!=GameStatus.Waiting && b.getGameStatus()!=GameStatus.CountDown &&
						(b.getKitB()==KitsOption.NOKITS && battles.getKitB()==KitsOption.NOKITS || b.getKitB()==KitsOption.INDIVIDUAL && battles.getKitB()==KitsOption.INDIVIDUAL) &&
						b.getGameKind()==battles.getGameKind() && b.isRanked()==battles.isRanked() && b.getTypes()==battles.getTypes()) return b;
			}
		}
		return null;
	}

	// Same as hasSameSettings for FFA battles; a battle in countdown may still be joined.
	public static Battles hasSameSettingsFFA(Battles battles) {
		for(Battles b : Fight) {
			// Occupancy is measured by FFA players, not by getAllPlayers.
			if(b.getId()!=battles.getId() && b.getFFAplayers().size()!=0 && battles.isCustomGameMode()==b.isCustomGameMode()) {
				// Unlike the team version, CountDown is accepted here. The candidate itself must
				// be an FFA battle.
				if(b.getGameKind()==GameKind.FFA && (b.getGameStatus()!=GameStatus.Ingame && b.getGameStatus()!=GameStatus.Ending && b.getGameStatus()!=GameStatus.Waiting) &&
						b.getKitB()==KitsOption.KITS && battles.getKitB()==KitsOption.KITS) {
					if(!b.getKits().getName().equalsIgnoreCase(battles.getKits().getName())) continue;
					if(b.getGameKind()==battles.getGameKind() && b.isRanked()==battles.isRanked() && b.getTypes()==battles.getTypes()) return b;
				}
				// This branch has no explicit FFA check on the candidate. It matches through game
				// kind equality with the given battle.
				if(battles.isCustomGameMode()==b.isCustomGameMode() && (b.getGameStatus()!=GameStatus.Ingame && b.getGameStatus()!=GameStatus.Ending && b.getGameStatus()!=GameStatus.Waiting) &&
						(b.getKitB()==KitsOption.NOKITS && battles.getKitB()==KitsOption.NOKITS || b.getKitB()==KitsOption.INDIVIDUAL && battles.getKitB()==KitsOption.INDIVIDUAL) &&
						b.getGameKind()==battles.getGameKind() && b.isRanked()==battles.isRanked() && b.getTypes()==battles.getTypes()) return b;
			}
		}
		return null;
	}

	/**
	 * Red is searched before blue; either hit is enough. Only team kinds count. A countdown counts
	 * only when TeleportBeforeGame is on, that is, when players are already placed for the fight.
	 * Ending still counts as in battle.
	 */
	public static boolean isPlayerInBattle(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&& 
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		else if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ingame&& 
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		else if (b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ending&&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
			else if(b.getBluePlayers().containsKey(player.getUniqueId())&& b.getGameStatus()==GameStatus.Ingame&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
			else if (b.getBluePlayers().containsKey(player.getUniqueId())&& b.getGameStatus()==GameStatus.Ending&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
			return false;
	}
	/**
	 * Ending is excluded. CountDown and Ingame count only once isGameStart is true.
	 */
	public static boolean isPlayerInBattleNoEnd(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) {
			if(b.isGameStart()) return true;
		}else if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ingame &&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) {
			if(b.isGameStart()) return true;
		}
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) {
				if(b.isGameStart()) return true;
			}else if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ingame  &&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) {
					if(b.isGameStart()) return true;
			}
		}
		return false;
	}

	/**
	 * Lobby battles in Queue or CountDown count whatever the teleport setting is.
	 */
	public static boolean isPlayerInLobby(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getLobby()&& b.getGameStatus()==GameStatus.Queue &&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		else if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.CountDown &&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId())&& b.getLobby() && b.getGameStatus()==GameStatus.Queue &&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
			else if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.CountDown&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		return false;
	}
	
	public static boolean isPlayerInLobbyQueue(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getLobby()&& b.getGameStatus()==GameStatus.Queue &&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId())&& b.getLobby() && b.getGameStatus()==GameStatus.Queue &&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
			return false;
	}
	
	/**
	 * This covers the countdown case that isPlayerInBattle leaves out: lobby battles with
	 * TeleportBeforeGame off.
	 */
	public static boolean isPlayerInLobbyCountDown(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.CountDown&&
				!b.getSettings().TeleportBeforeGame()&&(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.CountDown &&
					!b.getSettings().TeleportBeforeGame()&&(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		return false;
	}
	
	/**
	 * Non-lobby queue only. Lobby queues are reported by isPlayerInLobbyQueue.
	 */
	public static boolean isPlayerInQuence(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Queue && !b.getLobby()&&
				(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId())&& b.getGameStatus()==GameStatus.Queue && !b.getLobby()&&
					(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
			return false;
	}
	
	/**
	 * A non-lobby countdown with TeleportBeforeGame on is not counted here; isPlayerInBattle
	 * reports it instead.
	 */
	public static boolean isPlayerInCountDown(Player player) {
		for(Battles b : Fight) {
		if(b.getRedPlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && !b.getLobby()&&
				!b.getSettings().TeleportBeforeGame()&&(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) return true;
		}
		for(Battles b : Fight) {
			if(b.getBluePlayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && !b.getLobby()&&
					!b.getSettings().TeleportBeforeGame()&&(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3))return true;
		}
		return false;
	}
	 /**
	  * Spectators are matched in any game status.
	  */
	 public static boolean isPlayerInBattleSpectate(Player player) {
	for(Battles b: Fight) 
	if(b.getpSpectate().contains(player.getUniqueId())&& 
			(b.getGameKind()==GameKind.BATTLE1V1||b.getGameKind()==GameKind.BATTLE2V2||b.getGameKind()==GameKind.BATTLE3V3)) return true;
	return false;
	}
	 /**
	  * Same rules as isPlayerInBattle, applied to FFA battles and the FFA player map.
	  */
	 public static boolean isPlayerInBattleFFA(Player player) {
			for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&&
					b.getGameKind()==GameKind.FFA)return true;
			else if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ingame&&b.getGameKind()==GameKind.FFA)return true;
			else if (b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ending&&b.getGameKind()==GameKind.FFA)return true;
			}
				return false;
		}
	 public static boolean isPlayerInBattleFFANoEnd(Player player) {
			for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.CountDown && b.getSettings().TeleportBeforeGame()&&
					b.getGameKind()==GameKind.FFA) {
				if(b.isGameStart())return true;
			}
			else if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Ingame&&b.getGameKind()==GameKind.FFA) {
				if(b.isGameStart())return true;
			}
			}
				return false;
		}
	/**
	 * Unlike isPlayerInLobby, a lobby FFA battle in countdown is not counted. The condition is
	 * identical to isPlayerInLobbyQueueFFA.
	 */
	public static boolean isPlayerInLobbyFFA(Player player) {
		for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.Queue&&b.getGameKind()==GameKind.FFA)return true;
			}
			return false;
	}
	
	public static boolean isPlayerInLobbyQueueFFA(Player player) {
		for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.Queue&&b.getGameKind()==GameKind.FFA)return true;
			}
			return false;
	}
	
	/**
	 * This is the FFA counterpart of isPlayerInLobbyCountDown: lobby countdown with
	 * TeleportBeforeGame off.
	 */
	public static boolean isPlayerInLobbyCountDownFFA(Player player) {
		for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getLobby() && b.getGameStatus()==GameStatus.CountDown &&
		!b.getSettings().TeleportBeforeGame()&& b.getGameKind()==GameKind.FFA)return true;
			}
			return false;
	}
	
	/**
	 * Non-lobby FFA queue only.
	 */
	public static boolean isPlayerInQuenceFFA(Player player) {
		for(Battles b : Fight) {
			if(b.getFFAplayers().containsKey(player.getUniqueId()) && b.getGameStatus()==GameStatus.Queue  && !b.getLobby()&&b.getGameKind()==GameKind.FFA)return true;
			}
			return false;
	}

	/*
	 * Registry of all battles, shared statically; every lookup below scans Fight in list order, so the
	 * first matching battle wins unless noted.
	 */

	/**
	 * True only when every condition holds: the player is in the FFA player map, the battle is in
	 * countdown, it is not a lobby, it is FFA, and its settings do not teleport before the game.
	 */
	public static boolean isPlayerInCountDownFFA(Player p){
		for (Battles b : Fight) {
			if (b.getFFAplayers().containsKey(p.getUniqueId())) {
				if (b.getGameStatus() == GameStatus.CountDown) {
					if (!b.getLobby()) {
						if (b.getGameKind() == GameKind.FFA) {
							if (!b.getSettings().TeleportBeforeGame()) {
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
		
	}

	/**
	 * Checks the pSpectate UUID list only; watchers held as Spectators are checked by
	 * isPlayerSpectating instead.
	 */
	public static boolean isPlayerInBattleSpectateFFA(Player p){
		for (Battles b : Fight) {
			if (b.getpSpectate().contains(p.getUniqueId())) {
				if (b.getGameKind() == GameKind.FFA) {
					return true;
				}
			}
		}
		return false;
		
	}

	public static void OneVsOneJoin(Player p, AllGUI all){
		
		// The feature switch is checked before any arena check, so a disabled mode never reports
		// arena problems.
		if (SettingsManager.DisableBattle1v1) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + 
			MessagesManager.Message("FEATURE_DISABLE", p));
			return;
		}
		
		
		// Arena checks only run when a specific arena was chosen; with no arena, joining goes
		// ahead unchecked.
		if (all.getArena() != null) {
			if (ArenaManager.isMapNotExisting(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("NO_ARENA_FOUND", p));
				return;
			}
			
			if (ArenaManager.isDisable(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_DISABLE_MSG", p));
				return;
			}
			
			if (ArenaManager.isMapUsed(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_INGAME", p));
				return;
			}
		}
		

		// A player who already has a battle GUI reuses it; otherwise one is added and tagged with
		// the game kind before creating or opening.
		if (isPlayerinBattleGUI(p)) {
		// With PlayersCreateGame off the game is created at once; with it on the selection GUI is
		// opened instead.
		if (!SettingsManager.PlayersCreateGame) { 		
			OneVsOnesCreate(p, all);
		}else {
			OpenGuiOneVsOne(p, all);
		}
		}else {
			// The game kind must be set right after addBattleGUI, before the create or GUI step
			// reads it.
			addBattleGUI(p, false, 0, all);
			getBattleGUI(p).setGameKind(GameKind.BATTLE1V1);
			
			if (!SettingsManager.PlayersCreateGame) { 	
				getBattleGUI(p).setGuiSelector(false);
				OneVsOnesCreate(p, all);
			}else {
				OpenGuiOneVsOne(p, all);
			}
		
			
		}
	}

		public static void TwoVsTwoJoin(Player p, AllGUI all){
		
			if (SettingsManager.DisableBattle2v2) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("FEATURE_DISABLE", p));
				return;
			}
			
			
			
			if (all.getArena() != null) {
				if (ArenaManager.isMapNotExisting(all.getArena().getArena())) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + 
					MessagesManager.Message("NO_ARENA_FOUND", p));
					return;
				}
				
				if (ArenaManager.isDisable(all.getArena().getArena())) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + 
					MessagesManager.Message("ARENA_DISABLE_MSG", p));
					return;
				}
				
				if (ArenaManager.isMapUsed(all.getArena().getArena())) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + 
					MessagesManager.Message("ARENA_INGAME", p));
					return;
				}
			}
			
			
			if (isPlayerinBattleGUI(p)) {
				if (!SettingsManager.PlayersCreateGame) { 		
					 getBattleGUI(p).setGuiSelector(false);
					TwoVsTwoCreate(p, all);
				}else {
					OpenGuiTwoVsTwo(p, all);
				}
				}else {
					addBattleGUI(p, false, 0, all);
					getBattleGUI(p).setGameKind(GameKind.BATTLE2V2);
					if (!SettingsManager.PlayersCreateGame) { 		
						TwoVsTwoCreate(p, all);
					}else {
						OpenGuiTwoVsTwo(p, all);
					}
			}
			
		}

	public static void ThreeVsThreeJoin(Player p, AllGUI all){
			
		if (SettingsManager.DisableBattle3v3) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + 
			MessagesManager.Message("FEATURE_DISABLE", p));
			return;
		}
		
		
		
		if (all.getArena() != null) {
			if (ArenaManager.isMapNotExisting(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("NO_ARENA_FOUND", p));
				return;
			}
			
			if (ArenaManager.isDisable(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_DISABLE_MSG", p));
				return;
			}
			
			if (ArenaManager.isMapUsed(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_INGAME", p));
				return;
			}
		}
		
		
			if (isPlayerinBattleGUI(p)) {
				if (!SettingsManager.PlayersCreateGame) { 		
					getBattleGUI(p).setGuiSelector(false);
					ThreeVsThreeCreate(p, all);
				}else {
					OpenGuiThreeVsThree(p, all);
				}
				}else {
					addBattleGUI(p, false, 0, all);
					getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
					if (!SettingsManager.PlayersCreateGame) { 		
						ThreeVsThreeCreate(p, all);
					}else {
						OpenGuiThreeVsThree(p, all);
					}
				}
			
		}

	public static void FFAJoin(Player p, AllGUI all){
		
		if (SettingsManager.DisableFFA) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + 
			MessagesManager.Message("FEATURE_DISABLE", p));
			return;
		}
		
		
		
		if (all.getArena() != null) {
			if (ArenaManager.isMapNotExisting(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("NO_ARENA_FOUND", p));
				return;
			}
			
			if (ArenaManager.isDisable(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_DISABLE_MSG", p));
				return;
			}
			
			if (ArenaManager.isMapUsed(all.getArena().getArena())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + 
				MessagesManager.Message("ARENA_INGAME", p));
				return;
			}
		}
		
			if (isPlayerinBattleGUI(p)) {
				if (!SettingsManager.PlayersCreateGame) { 	
					getBattleGUI(p).setGuiSelector(false);
					FFACreate(p, all);
				}else {
					OpenGuiFFA(p, all);
				}
				}else {
					addBattleGUI(p, false, 0, all);
					getBattleGUI(p).setGameKind(GameKind.FFA);
					if (!SettingsManager.PlayersCreateGame) { 		
						FFACreate(p, all);
					}else {
						OpenGuiFFA(p, all);
					}
				}
		
		
	}

	/**
	 * An FFA battle the FFA checks do not match still falls through to the team checks below. P1
	 * is compared by object identity, not UUID.
	 */
	public static Battles getBattle(Player p){
		for (Battles battles : Fight) {
			if (battles.getGameKind() == GameKind.FFA) {
				// once a game is ending, its creator (P1) alone no longer counts as a member
				if (battles.getGameStatus() == GameStatus.Ending) {
					if (battles.getFFAplayers().containsKey(p.getUniqueId())
							|| battles.getpSpectate().contains(p.getUniqueId())
							|| battles.isPlayerSpectating(p)) {
						return battles;
					}
				}else {
					if (battles.getP1() == p
							|| battles.getFFAplayers().containsKey(p.getUniqueId())
							|| battles.getpSpectate().contains(p.getUniqueId())
							|| battles.isPlayerSpectating(p)) {
						return battles;
					}
				}
			}
			if (battles.getGameStatus() == GameStatus.Ending) {
				if (battles.getRedPlayers().containsKey(p.getUniqueId()) 
						|| battles.getBluePlayers().containsKey(p.getUniqueId()) 
						|| battles.getAllPlayers().contains(p.getUniqueId())
						|| battles.getpSpectate().contains(p.getUniqueId())
						|| battles.isPlayerSpectating(p)) {
					return battles;
				}
			}else {
				if (battles.getP1() == p
						|| battles.getRedPlayers().containsKey(p.getUniqueId()) 
						|| battles.getBluePlayers().containsKey(p.getUniqueId()) 
						|| battles.getAllPlayers().contains(p.getUniqueId())
						|| battles.getpSpectate().contains(p.getUniqueId())
						|| battles.isPlayerSpectating(p)) {
					return battles;
				}
			}
		}
		return null;
	}

	/**
	 * Same lookup as getBattle(Player), except players in the left list match first, whatever the
	 * game status.
	 */
	public static Battles getBattleDeath(Player p){
		for (Battles battles : Fight) {
			if (battles.getLeftPlayers().contains(p.getUniqueId())) {
					return battles;
			}
			if (battles.getGameKind() == GameKind.FFA) {
				if (battles.getGameStatus() == GameStatus.Ending) {
					if (battles.getFFAplayers().containsKey(p.getUniqueId())
							|| battles.getpSpectate().contains(p.getUniqueId())
							|| battles.isPlayerSpectating(p)) {
						return battles;
					}
				}else {
					if (battles.getP1() == p
							|| battles.getFFAplayers().containsKey(p.getUniqueId())
							|| battles.getpSpectate().contains(p.getUniqueId())
							|| battles.isPlayerSpectating(p)) {
						return battles;
					}
				}
			}
			if (battles.getGameStatus() == GameStatus.Ending) {
				if (battles.getRedPlayers().containsKey(p.getUniqueId()) 
						|| battles.getBluePlayers().containsKey(p.getUniqueId()) 
						|| battles.getAllPlayers().contains(p.getUniqueId())
						|| battles.getpSpectate().contains(p.getUniqueId())
						|| battles.isPlayerSpectating(p)) {
					return battles;
				}
			}else {
				if (battles.getP1() == p
						|| battles.getRedPlayers().containsKey(p.getUniqueId()) 
						|| battles.getBluePlayers().containsKey(p.getUniqueId()) 
						|| battles.getAllPlayers().contains(p.getUniqueId())
						|| battles.getpSpectate().contains(p.getUniqueId())
						|| battles.isPlayerSpectating(p)) {
					return battles;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when no battle has this id.
	 */
	public static Battles getBattle(int id){
		for (Battles b : Fight) {
			if (b.getId() == id) {
				return b;
			}
		}
		return null;
	}

	/**
	 * Keeps scanning without a break, so with several battles on one arena the last one in the
	 * list is returned, unlike isArena, which stops at the first.
	 */
	public static Battles getArenaClass(String arena){
		Battles b = null;
		for (Battles battles : Fight) {
			if (battles.getArena() == null) continue;
			if (battles.getArena().equalsIgnoreCase(arena)) {
				b = battles;
			}
		}
		
		return b;
	}

	public static boolean isArena(String arena){
		for (Battles battles : Fight) {
			if (battles.getArena() == null) continue;
			if (battles.getArena().equalsIgnoreCase(arena)) {
				return true;
			}
		}
		
		return false;
	}

	public static boolean isArenaBattle(String arena){
		for (Battles battles : Fight) {
			// Battles without an arena are skipped here, so they never match.
			if (battles.getArena() == null) continue;
			if (battles.getArena().equalsIgnoreCase(arena)) {
				if (battles.getGameKind() == GameKind.BATTLE1V1
						|| battles.getGameKind() == GameKind.BATTLE2V2
						|| battles.getGameKind() == GameKind.BATTLE3V3) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isArenaFFA(String arena){
		for (Battles battles : Fight) {
			if (battles.getArena() == null) continue;
			if (battles.getArena().equalsIgnoreCase(arena)) {
				if (battles.getGameKind() == GameKind.FFA) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Only the first battle created by this player is removed. Its arena is released and the
	 * player is taken out of the game.
	 */
	public static void removeBattle(Player p){
		for (Battles battles : Fight) {
			if (battles.getP1() == p) {
			// Safe inside the for-each only because the loop breaks right after; continuing would
			// throw ConcurrentModificationException.
			Fight.remove(battles);
			GameManager.removePlayerInGame(p);
			ArenaManager.setUsed(battles.getArena(), false);
			break;
			}
		}
	}

	/**
	 * Only takes the battle out of the list; the arena's used flag and the players' game state are
	 * left unchanged.
	 */
	public static void removeBattle(Battles battles){
		Fight.remove(battles);
	}	

	/**
	 * Removes only the first battle on this arena, compared ignoring case, and does not release
	 * the arena's used flag.
	 */
	public static void removeBattle(String arena){
		for (Battles battles : Fight) {
			if (battles.getArena() == null) continue;
			if (battles.getArena().equalsIgnoreCase(arena)) {
			Fight.remove(battles);
			break;
			}
		}
	}

	/**
	 * Player objects are compared by identity against each battle's watchers.
	 */
	public static boolean isPlayerSpectating(Player p){
		for (Battles battles : Fight) {
			for (Spectators spec : battles.getWatchers()) {
				if (spec.getPlayer() == p) {
						return true;
				}
			}
		}
		
		return false;
	}

	public static Battles getSpectate(Player p){
		for (Battles battles : Fight) {
			for (Spectators spec : battles.getWatchers()) {
				if (spec.getPlayer() == p) {
						return battles;
				}
			}
		}
		
		return null;
	}

	/**
	 * Puts every player back to the end location and restores their saved inventory for battles
	 * that are not yet finished. Battles stay in Fight.
	 */
	public static void reloadIngame() {
		for (Battles battles : Fight) {
			
			if (battles.getGameStatus() == GameStatus.CountDown || battles.getGameStatus() == GameStatus.Queue) {
				// Only a countdown has a running start timer; a queued battle has none to cancel.
				if (battles.getGameStatus() == GameStatus.CountDown) {
					battles.getStartTimer().getTimer().cancel();
				}
				

				battles.getBs().setBlankScoreBoardAll();
				

				// Before the game starts, players are restored only for lobby battles; other
				// battles only get their scoreboards blanked.
				if (battles.getLobby()) {
					
					for (UUID u : battles.getAllPlayers()) {
						Player p = Bukkit.getPlayer(u);
						battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
						battles.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
						if (battles.getGameKind() == GameKind.FFA) {
							p.teleport(ArenaManager.getEnd());
						}else {
							p.teleport(ArenaManager.getEnd());
						}
						p.setFireTicks(0);
					}
					
					for (UUID u : battles.getFFAplayers().keySet()) {
						Player p = Bukkit.getPlayer(u);
						battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
						battles.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
						if (battles.getGameKind() == GameKind.FFA) {
							p.teleport(ArenaManager.getEnd());
						}else {
							p.teleport(ArenaManager.getEnd());
						}
						p.setFireTicks(0);
					}
					
					
				}
				
				
			}
			
			if (battles.getGameStatus() == GameStatus.Ingame
					|| battles.getGameStatus() == GameStatus.Ending) {
				
				
				// Any failure removing the ghast is swallowed so the rest of the cleanup for this
				// battle still runs.
				try {
					if (HooksManager.Unleashedskywars()) {
						Unleashedskywars.getGhast(battles.getId()).remove();
					}
				}catch(Exception e) {}
				
				battles.getBs().setBlankScoreBoardAll();
					
				for (UUID u : battles.getAllPlayers()) {
					
					// Offline players are skipped here; their saved state is not restored.
					if (Bukkit.getPlayer(u) != null) {
						Player p = Bukkit.getPlayer(u);
						battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
						battles.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
						p.sendMessage(MessagesManager.Message("PREFIX", p)
								+ MessagesManager.Message("PARTY_GAME_STOP", p));
						if (battles.getGameKind() == GameKind.FFA) {
							p.teleport(ArenaManager.getEnd());
						}else {
							p.teleport(ArenaManager.getEnd());
						}
						p.setFireTicks(0);
					}
				}
				
				for (UUID u : battles.getFFAplayers().keySet()) {
					
					if (Bukkit.getPlayer(u) != null) {
						Player p = Bukkit.getPlayer(u);
						battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
						battles.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
						p.sendMessage(MessagesManager.Message("PREFIX", p)
								+ MessagesManager.Message("PARTY_GAME_STOP", p));
						if (battles.getGameKind() == GameKind.FFA) {
							p.teleport(ArenaManager.getEnd());
						}else {
							p.teleport(ArenaManager.getEnd());
						}
						p.setFireTicks(0);
					}
				}
					
					
					
					for (UUID u : battles.getpSpectate()) {
						if (Bukkit.getPlayer(u) != null) {
							Player p = Bukkit.getPlayer(u);
							// Spectators are made visible to every online player again before
							// their inventory is restored.
							for (Player a : Bukkit.getOnlinePlayers()) {
								a.showPlayer(p);
							}
							battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
							battles.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
							p.sendMessage(MessagesManager.Message("PREFIX", p)
									+ MessagesManager.Message("PARTY_GAME_STOP", p));
							if (battles.getGameKind() == GameKind.FFA) {
								p.teleport(ArenaManager.getEnd());
							}else {
								p.teleport(ArenaManager.getEnd());
							}
						}
				}
					
					
			}
			
		
		
	}
	
	}

	/**
	 * Builds and opens the game-type menu for one player. Non-FFA kinds get the custom gamemodes
	 * plus the built-in modes enabled in BattleSettings, with counts filtered by ranked choice.
	 * FFA gets only the built-in modes enabled in FFASettings, in a fixed 9-slot menu, with no
	 * ranked filter. getBattleGUI(player) must return non-null for every kind, because setReady is
	 * called on it unconditionally near the end.
	 */
	public static void OpenGuiB(Player player, GameKind kind) {

		// Fetched once and used for the ranked filter below. The delayed task at the end looks it
		// up again rather than reusing this reference.
		BattleGUI battleGUI = BattleManager.getBattleGUI(player);

		// Recorded before any item is built, so the UUID is added even for kinds that end up with
		// an empty menu.
		GameManager.PlayersBefore.add(player.getUniqueId());

		// The size depends only on how many custom gamemodes exist, not on which built-in modes
		// are enabled. Every built-in slot setting and every custom getGUISlot() - 1 must fall
		// inside it, or setItem fails. For FFA this inventory is replaced by a 9-slot one before
		// anything is placed.
		Inventory inv = Bukkit.createInventory(null, 
				DaltaNor.getGUISizeGameMode
				(CustomGameModeManager.getGamemodeList().size()),
				MessagesManager.Message("GAMETYPE_GUI", player));

		// All nine built-in items are created for every call, even if their mode is disabled. Only
		// enabled ones are placed. getItemMeta() hands back a copy, so each change to the meta
		// takes effect only after the matching setItemMeta call.
		ItemStack normal = new ItemStack(SettingsManager.NormalMaterial, 1);
		ItemMeta normalM = normal.getItemMeta();

		ItemStack build = new ItemStack(SettingsManager.BuildMaterial, 1);
		ItemMeta buildM = build.getItemMeta();

		ItemStack combo = new ItemStack(SettingsManager.ComboMaterial, 1);
		ItemMeta comboM = combo.getItemMeta();

		ItemStack sumo = new ItemStack(SettingsManager.SumoMaterial, 1);
		ItemMeta sumoM = sumo.getItemMeta();

		ItemStack soup = new ItemStack(SettingsManager.SoupMaterial, 1);
		ItemMeta soupM = soup.getItemMeta();

		ItemStack spleef = new ItemStack(SettingsManager.SpleefMaterial, 1);
		ItemMeta spleefM = spleef.getItemMeta();

		ItemStack bedwars = new ItemStack(SettingsManager.BedWarsMaterial, 1);
		ItemMeta bedwarsM = bedwars.getItemMeta();

		ItemStack skywars = new ItemStack(SettingsManager.SkyWarsMaterial, 1);
		ItemMeta skywarsM = skywars.getItemMeta();

		ItemStack koth = new ItemStack(SettingsManager.KothMaterial, 1);
		ItemMeta kothM = koth.getItemMeta();

		// Custom gamemodes are placed first, then the built-in modes in a fixed order: Normal,
		// Build, Combo, Spleef, SkyWars, BedWars, Koth, Soup, Sumo. If two entries share a slot,
		// the one placed later wins.
		if(GameKind.FFA != kind) {

			for(GameModeSettingsInterface gamemode : CustomGameModeManager.getGamemodeList()) {

				// The stack returned by getGUIMaterial() is renamed, re-sized and placed as it is.
				ItemStack customGamemode = gamemode.CustomGamemodeSettings()
						.getGUIMaterial();
				ItemMeta customGamemodeM = customGamemode.getItemMeta();

				customGamemodeM.setDisplayName(gamemode.CustomGamemodeSettings()
						.getGUIName());
				customGamemode.setItemMeta(customGamemodeM);

				// Counters restart at zero for each gamemode, so one mode's battles never add to
				// another's icon.
				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// A custom battle is matched by gamemode name here. It is also matched by type
					// below, so a battle with the same name but a different type is counted for
					// neither queue nor fight.
					if(kind == battle.getGameKind() && battle.isCustomGameMode() && 
							battle.getSettings().CustomGamemodeSettings()
							.getGamemodeName().equals(gamemode.CustomGamemodeSettings()
									.getGamemodeName())) {

						// Ranked filter. BOTH counts every battle. RANKED, or the player's own
						// getRanked() being true, counts only ranked battles. Otherwise only
						// unranked battles are counted. The player's flag is consulted only when
						// the menu-wide setting is not BOTH.
						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							// Only Queue counts as waiting. Ingame and CountDown count as
							// fighting, and any other status adds to neither. Each matching battle
							// in Fight adds one, whatever its number of players.
							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == gamemode.CustomGamemodeSettings()
									.getGamemode()) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == gamemode.CustomGamemodeSettings()
									.getGamemode()) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) &&
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									fight++;

								} 

							}

						}

					}

				}

				// When PlayersCreateGame is on, the icon keeps only its name: no count lore, and a
				// stack size of one.
				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// The stack size mirrors the queue count, with a floor of one so the icon
					// never shows as empty. Three queued battles give a stack of 3; zero queued
					// gives a stack of 1.
					customGamemode.setAmount(queue == 0 ? 1 : queue);
					// The lore has exactly two lines, queue then fight. %amount% in each message
					// is replaced with the count.
					customGamemodeM.setLore(s);
					customGamemode.setItemMeta(customGamemodeM);

				}

				// Custom GUI slots are 1-based, while built-in slot settings are used directly as
				// 0-based indexes. A custom slot of 1 lands in index 0, the same cell as a
				// built-in slot of 0, and the built-in item placed later overwrites it.
				inv.setItem(gamemode.CustomGamemodeSettings().getGUISlot() - 1, 
						customGamemode);

			}

			if(BattleSettings.EnableNormalMode) {

				normalM.setDisplayName(SettingsManager.NormalName.getName(player));
				normal.setItemMeta(normalM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// Custom battles are excluded so they are not also counted under the built-in
					// type they share.
					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						// Same ranked filter and status rules as for custom gamemodes. The same
						// structure repeats for every built-in mode below.
						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.NORMAL) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.NORMAL) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.NORMAL) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.NORMAL) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.NORMAL) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.NORMAL) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// Same rule as for custom icons: the stack size equals the queue count, with a
					// minimum of one.
					normal.setAmount(queue == 0 ? 1 : queue);
					normalM.setLore(s);
					normal.setItemMeta(normalM);

				}

				// The item is placed even when PlayersCreateGame skipped the lore, with only its
				// display name set.
				inv.setItem(SettingsManager.NormalSlot, normal);

			}

			if(BattleSettings.EnableBuildMode) {

				buildM.setDisplayName(SettingsManager.BuildName.getName(player));
				build.setItemMeta(buildM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.BUILD) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.BUILD) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BUILD) {

									queue++;
								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BUILD) {

									fight++;
								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BUILD) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BUILD) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					build.setAmount(queue == 0 ? 1 : queue);
					buildM.setLore(s);
					build.setItemMeta(buildM);

				}

				inv.setItem(SettingsManager.BuildSlot, build);

			}

			if(BattleSettings.EnableComboMode) {

				comboM.setDisplayName(SettingsManager.ComboName.getName(player));
				combo.setItemMeta(comboM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.COMBO) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.COMBO) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.COMBO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.COMBO) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.COMBO) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.COMBO) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					combo.setAmount(queue == 0 ? 1 : queue);
					comboM.setLore(s);
					combo.setItemMeta(comboM);

				}

				inv.setItem(SettingsManager.ComboSlot, combo);

			}

			if(BattleSettings.EnableSpleefMode) {

				spleefM.setDisplayName(SettingsManager.SpleefName.getName(player));
				spleef.setItemMeta(spleefM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SPLEEF) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SPLEEF) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SPLEEF) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SPLEEF) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SPLEEF) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SPLEEF) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					spleef.setAmount(queue == 0 ? 1 : queue);
					spleefM.setLore(s);
					spleef.setItemMeta(spleefM);

				}

				inv.setItem(SettingsManager.SpleefSlot, spleef);

			}

			if(BattleSettings.EnableSkyWarsMode) {

				skywarsM.setDisplayName(SettingsManager.SkyWarsName.getName(player));
				skywars.setItemMeta(skywarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SKYWARS) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SKYWARS) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SKYWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SKYWARS) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SKYWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SKYWARS) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					skywars.setAmount(queue == 0 ? 1 : queue);
					skywarsM.setLore(s);
					skywars.setItemMeta(skywarsM);

				}

				inv.setItem(SettingsManager.SkyWarsSlot, skywars);

			}

			if(BattleSettings.EnableBedwarsMode) {

				bedwarsM.setDisplayName(SettingsManager.BedWarsName.getName(player));
				bedwars.setItemMeta(bedwarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.BEDWARS) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.BEDWARS) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BEDWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BEDWARS) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BEDWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BEDWARS) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					bedwars.setAmount(queue == 0 ? 1 : queue);
					bedwarsM.setLore(s);
					bedwars.setItemMeta(bedwarsM);

				}

				inv.setItem(SettingsManager.BedWarsSlot, bedwars);

			}

			if(BattleSettings.EnableKothMode) {

				kothM.setDisplayName(SettingsManager.KothName.getName(player));
				koth.setItemMeta(kothM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.KOTH) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.KOTH) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.KOTH) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.KOTH) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.KOTH) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.KOTH) {

									fight++;

								}
							}
						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					koth.setAmount(queue == 0 ? 1 : queue);
					kothM.setLore(s);
					koth.setItemMeta(kothM);

				}

				inv.setItem(SettingsManager.KothSlot, koth);

			}

			if(BattleSettings.EnableSoupMode) {

				soupM.setDisplayName(SettingsManager.SoupName.getName(player));
				soup.setItemMeta(soupM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SOUP) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SOUP) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SOUP) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SOUP) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SOUP) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SOUP) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					soup.setAmount(queue == 0 ? 1 : queue);
					soupM.setLore(s);
					soup.setItemMeta(soupM);

				}

				inv.setItem(SettingsManager.SoupSlot, soup);

			}

			if(BattleSettings.EnableSumoMode) {

				sumoM.setDisplayName(SettingsManager.SumoName.getName(player));
				sumo.setItemMeta(sumoM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SUMO) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SUMO) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SUMO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SUMO) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SUMO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SUMO) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					sumo.setAmount(queue == 0 ? 1 : queue);
					sumoM.setLore(s);
					sumo.setItemMeta(sumoM);

				}

				inv.setItem(SettingsManager.SumoSlot, sumo);

			}

		} else {

			// FFA always uses a 9-slot menu, so every built-in slot setting enabled in FFASettings
			// must be 0 to 8. The inventory sized from the custom gamemode count is discarded.
			inv = Bukkit.createInventory(null, 9, MessagesManager.Message("GAMETYPE_GUI", player));

			// Custom gamemodes are never offered for FFA, and enabling here is governed by
			// FFASettings, separately from BattleSettings.
			if(FFASettings.EnableNormalMode) {

				normalM.setDisplayName(SettingsManager.NormalName.getName(player));
				normal.setItemMeta(normalM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// FFA counts ignore the ranked choice entirely. Every non-custom FFA battle of
					// the matching type counts.
					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						// Queue status adds to the waiting count. Ingame and CountDown add to the
						// fighting count, as in the non-FFA branch.
						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.NORMAL) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.NORMAL) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// Stack size floor of one, as above.
					normal.setAmount(queue == 0 ? 1 : queue);
					normalM.setLore(s);
					normal.setItemMeta(normalM);

				}

				inv.setItem(SettingsManager.NormalSlot, normal);

			}

			if(FFASettings.EnableBuildMode) {

				buildM.setDisplayName(SettingsManager.BuildName.getName(player));
				build.setItemMeta(buildM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.BUILD) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.BUILD) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					build.setAmount(queue == 0 ? 1 : queue);
					buildM.setLore(s);
					build.setItemMeta(buildM);

				}

				inv.setItem(SettingsManager.BuildSlot, build);				

			}

			if(FFASettings.EnableComboMode) {

				comboM.setDisplayName(SettingsManager.ComboName.getName(player));
				combo.setItemMeta(comboM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.COMBO) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.COMBO) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					combo.setAmount(queue == 0 ? 1 : queue);
					comboM.setLore(s);
					combo.setItemMeta(comboM);

				}

				inv.setItem(SettingsManager.ComboSlot, combo);

			}

			if(FFASettings.EnableSpleefMode) {

				spleefM.setDisplayName(SettingsManager.SpleefName.getName(player));
				spleef.setItemMeta(spleefM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SPLEEF) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SPLEEF) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					spleef.setAmount(queue == 0 ? 1 : queue);
					spleefM.setLore(s);
					spleef.setItemMeta(spleefM);

				}

				inv.setItem(SettingsManager.SpleefSlot, spleef);

			}

			if(FFASettings.EnableSkyWarsMode) {

				skywarsM.setDisplayName(SettingsManager.SkyWarsName.getName(player));
				skywars.setItemMeta(skywarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SKYWARS) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SKYWARS) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					skywars.setAmount(queue == 0 ? 1 : queue);
					skywarsM.setLore(s);
					skywars.setItemMeta(skywarsM);

				}

				inv.setItem(SettingsManager.SkyWarsSlot, skywars);

			}

			if(FFASettings.EnableBedwarsMode) {

				bedwarsM.setDisplayName(SettingsManager.BedWarsName.getName(player));
				bedwars.setItemMeta(bedwarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.BEDWARS) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.BEDWARS) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					bedwars.setAmount(queue == 0 ? 1 : queue);
					bedwarsM.setLore(s);
					bedwars.setItemMeta(bedwarsM);


				}

				inv.setItem(SettingsManager.BedWarsSlot, bedwars);

			}

			if(FFASettings.EnableKothMode) {

				kothM.setDisplayName(SettingsManager.KothName.getName(player));
				koth.setItemMeta(kothM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.KOTH) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.KOTH) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					koth.setAmount(queue == 0 ? 1 : queue);
					kothM.setLore(s);
					koth.setItemMeta(kothM);


				}

				inv.setItem(SettingsManager.KothSlot, koth);

			}

			if(FFASettings.EnableSoupMode) {

				soupM.setDisplayName(SettingsManager.SoupName.getName(player));
				soup.setItemMeta(soupM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SOUP) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SOUP) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					soup.setAmount(queue == 0 ? 1 : queue);
					soupM.setLore(s);
					soup.setItemMeta(soupM);


				}

				inv.setItem(SettingsManager.SoupSlot, soup);

			}

			if(FFASettings.EnableSumoMode) {

				sumoM.setDisplayName(SettingsManager.SumoName.getName(player));
				sumo.setItemMeta(sumoM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SUMO) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SUMO) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					sumo.setAmount(queue == 0 ? 1 : queue);
					sumoM.setLore(s);
					sumo.setItemMeta(sumoM);


				}

				inv.setItem(SettingsManager.SumoSlot, sumo);

			}

		}
		
		// Ready is true only for the duration of openInventory. openInventory first closes
		// whatever the player had open, so handlers running inside that call see it as true. It is
		// cleared again right after the call returns.
		battleGUI.setReady(true);

		player.openInventory(inv);

		// Runs one tick later, after the open and any close handling for the previous menu have
		// finished. Those handlers therefore still see the old choose and selector flags. After
		// this runs, only the build-choice flag is set.
		new BukkitRunnable() {

			@Override
			public void run() {

				// The GUI state is looked up again inside the task rather than reusing battleGUI.
				// The flags land on whatever object is registered for the player one tick from
				// now.
				BattleManager.getBattleGUI(player).setChooseRanked(false);
				BattleManager.getBattleGUI(player).setChooseGame(false);
				BattleManager.getBattleGUI(player).setChoosebuild(true);
				BattleManager.getBattleGUI(player).setGuiSelector(false);
				
			}
			
		}.runTaskLater(DaltaNor.instance, 1L);

		// This runs before the delayed task, so ready is already false when the flags change.
		battleGUI.setReady(false);

	}

    // Builds the ranked/unranked selection menu for a player, counting queued and running
    // battles for each option.
    public static void OpenGuiR(Player player) {

        BattleGUI battleGUI = getBattleGUI(player);
        Battles battle = getBattle(player);

        // One row of 9, so both option slots must be 0 to 8.
        Inventory guiR = Bukkit.createInventory(null, 9, MessagesManager.Message("RankedOrUnranked", player));

        ItemStack itemStackRanked = new ItemStack(SettingsManager.RankedOptionMaterial, 1);
        ItemStack itemStackUnranked = new ItemStack(SettingsManager.UnrankedOptionMaterial, 1);

        ItemMeta itemMetaRanked = itemStackRanked.getItemMeta();
        ItemMeta itemMetaUnranked = itemStackUnranked.getItemMeta();

        itemMetaRanked.setDisplayName(SettingsManager.RankedOptionName.getName(player));
        itemStackRanked.setItemMeta(itemMetaRanked);

        itemMetaUnranked.setDisplayName(SettingsManager.UnrankedOptionName.getName(player));
        itemStackUnranked.setItemMeta(itemMetaUnranked);


        int PlayersR = 0;
        int PlayersInFightR = 0;

        for (Battles battles1 : Fight) {
            // This needs getBattle(player) to be non-null whenever Fight is non-empty. Only
            // battles with the same game kind, custom-mode flag and types as this player's
            // selection are counted.
            if (battleGUI.getGameKind() == battles1.getGameKind() && battle.isCustomGameMode() == battles1.isCustomGameMode()) {
                if (battles1.getGameStatus() == GameStatus.Queue && battles1.getTypes() == battleGUI.getTypes() && battles1.isRanked()) {
                    PlayersR++;
                }
                // Battles in countdown count as in fight as well as those in game.
                if ((battles1.getGameStatus() == GameStatus.Ingame || battles1.getGameStatus() == GameStatus.CountDown) && battles1.getTypes() == battleGUI.getTypes() && battles1.isRanked()) {
                    PlayersInFightR++;
                }
            }
        }

        // When players create games, no counts are shown and the stack stays at 1.
        if (!SettingsManager.PlayersCreateGame) {

            ArrayList<String> rankedLore = new ArrayList<>();
            rankedLore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(PlayersR)));
            rankedLore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(PlayersInFightR)));
            // The stack size shows the queued count, but it never drops below 1, since a stack of
            // 0 would not show as an item.
            itemStackRanked.setAmount(PlayersR == 0 ? 1 : PlayersR);
            itemMetaRanked.setLore(rankedLore);
            // The meta is reapplied because lore was added after the first setItemMeta call, and
            // Bukkit's getItemMeta returns a copy rather than the live meta.
            itemStackRanked.setItemMeta(itemMetaRanked);
        }

        guiR.setItem(SettingsManager.RankedOptionSlot, itemStackRanked);

        int Unranked = 0;
        int UnrankedInFight = 0;

        for (Battles battles2 : Fight) {

            if (battleGUI.getGameKind() == battles2.getGameKind() && battle.isCustomGameMode() == battles2.isCustomGameMode()) {
                if (battles2.getGameStatus() == GameStatus.Queue && battles2.getTypes() == battleGUI.getTypes() && !battles2.isRanked()) {
                    Unranked++;
                }
                if ((battles2.getGameStatus() == GameStatus.Ingame || battles2.getGameStatus() == GameStatus.CountDown) && battles2.getTypes() == battleGUI.getTypes() && !battles2.isRanked()) {
                    UnrankedInFight++;
                }
            }
        }

        if (!SettingsManager.PlayersCreateGame) {

            ArrayList<String> unrankedLore = new ArrayList<>();
            unrankedLore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(Unranked)));
            unrankedLore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(UnrankedInFight)));
            itemStackUnranked.setAmount(Unranked == 0 ? 1 : Unranked);
            itemMetaUnranked.setLore(unrankedLore);
            itemStackUnranked.setItemMeta(itemMetaUnranked);
        }

        guiR.setItem(SettingsManager.UnrankedOptionSlot, itemStackUnranked);

        // Ready is true only while openInventory runs, so anything reacting during that call sees
        // it set.
        getBattleGUI(player).setReady(true);

        battleGUI.setChooseRanked(true);
        battleGUI.setChooseGame(false);
        battleGUI.setGuiSelector(false);
        getBattleGUI(player).setGuiSelector(false);

        player.openInventory(guiR);

        getBattleGUI(player).setReady(false);

    }

	/*
	 * Entry point for creating a one-vs-one battle. It keeps every battle created here in one static
	 * list shared by the whole class.
	 */

	/**
	 * Three paths, chosen in order. If PlayersCreateGame is off, the battle is created with no
	 * arena. If RandomArenas is on, an arena is drawn first. Otherwise the player is shown a menu
	 * of free arenas and nothing is created yet.
	 */
	public static void OneVsOnesCreate(final Player p, AllGUI game) {
		if (!SettingsManager.PlayersCreateGame) {
			boolean lobbyEnabled = BattleSettings.LobbyEnabled;
			
			// The battle is registered before any permission check, so getBattle(p) further down
			// can find it.
			Battles battle = new Battles(null, GameKind.BATTLE1V1, GameStatus.Waiting, p, lobbyEnabled);
			Fight.add(battle);
			
			// An existing GUI entry is reused as is; only a missing one is created.
			if (!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, game);
			}
			
			// In this path the arena name is recorded as the literal "Temp". The random path
			// records the drawn arena's name instead.
			PlayersInGame playerInGame = new PlayersInGame("Temp", GameKind.BATTLE1V1, p);
			GameManager.addPlayerInGame(p, playerInGame);
			
			getBattleGUI(p).setGameKind(GameKind.BATTLE1V1);
			BattleGUI gui = getBattleGUI(p);
			
			// Ready is set for the whole menu hand-off and is cleared again at the end of this
			// branch.
			gui.setReady(true);
			// A concrete type preset by the caller skips the mode menu. ALL or null falls through
			// to the enabled-modes check instead.
			if (game.getType() != GameTypes.ALL && game.getType() != null) {
				GameTypes type = game.getType();
				if (GameTypes.NORMAL == type) {
					// Each mode has its own permission. A denial sends the message, drops the battle
					// and the in-game entry, and leaves before settings or types are applied.
					if (!Permissions.Battle1v1Normal(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.BUILD == type) {
					if (!Permissions.Battle1v1Build(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.COMBO == type) {
					if (!Permissions.Battle1v1Combo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SOUP == type) {
					if (!Permissions.Battle1v1Soup(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SUMO == type) {
					if (!Permissions.Battle1v1Sumo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SPLEEF == type) {
					if (!Permissions.Battle1v1Spleef(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SKYWARS == type) {
					if (!Permissions.Battle1v1SkyWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.BEDWARS == type) {
					if (!Permissions.Battle1v1BedWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.KOTH == type) {
					if (!Permissions.Battle1v1Koth(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}
				// Looks up the battle registered above for this player.
				Battles game2 = getBattle(p);
				if (GameTypes.NORMAL == type) {
					game2.setSettings(SettingsManager.normalSettings);
				}else if(GameTypes.BUILD == type) {
					game2.setSettings(SettingsManager.buildSettings);
				}else if(GameTypes.COMBO == type) {
					game2.setSettings(SettingsManager.comboSettings);
				}else if(GameTypes.SOUP == type) {
					game2.setSettings(SettingsManager.soupSettings);
				}else if(GameTypes.SUMO == type) {
					game2.setSettings(SettingsManager.sumoSettings);
				}else if(GameTypes.SPLEEF == type) {
					game2.setSettings(SettingsManager.spleefSettings);
				}else if(GameTypes.SKYWARS == type) {
					game2.setSettings(SettingsManager.skywarsSettings);
				}else if(GameTypes.BEDWARS == type) {
					game2.setSettings(SettingsManager.bedwarsSettings);
				}else if(GameTypes.KOTH == type) {
					game2.setSettings(SettingsManager.kothSettings);
				}
				gui.setTypes(type);
				game2.setTypes(type);
				if (game.getRanked() != null) {
					// cases follow the declaration order of the Ranked constants
					switch (game.getRanked().ordinal()) {
					// Ordinal 0 fixes the battle as ranked and 1 as unranked, then both open
					// OpenGui. Ordinal 2 leaves the choice to the player through OpenGuiR.
					case 0:
						gui.setRanked(true);
						game2.setRanked(true);
						OpenGui(p);
						break;
					case 1:
						gui.setRanked(false);
						game2.setRanked(false);
						OpenGui(p);
						break;
					case 2:
						OpenGuiR(p);
						break;
					default:
						break;
					}
				}else {
					// With no preset ranking, OpenGuiR is shown when both ranked and unranked are
					// allowed, or when neither is. If exactly one is allowed, it is applied to
					// both the GUI and the battle.
					if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						OpenGuiR(p);
					}else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
						gui.setRanked(true);
						game2.setRanked(true);
						OpenGui(p);
					}else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						gui.setRanked(false);
						game2.setRanked(false);
						OpenGui(p);
					}else {
						OpenGuiR(p);
					}
				}
			}else {
				// If exactly one mode is enabled, the player goes straight to that mode's kit
				// selector. With zero or several enabled, the mode menu opens via OpenGuiB.
				if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				}else {
					OpenGuiB(p, GameKind.BATTLE1V1);
				}
			}
			gui.setReady(false);
		}else if (BattleSettings.RandomArenas) {
			BattleGUI gui = getBattleGUI(p);

			Arena aArena = RandomArenas.getRandomArena(GameKind.BATTLE1V1, null);
			if (aArena != null) {
				// The drawn arena's name is stored on the player entry, so no later arena choice
				// is needed here.
				String randomMap = aArena.getArena();
				boolean lobbyEnabled = BattleSettings.LobbyEnabled;
				
				Battles battle = new Battles(null, GameKind.BATTLE1V1, GameStatus.Waiting, p, lobbyEnabled);
				Fight.add(battle);
				
				PlayersInGame playerInGame = new PlayersInGame(randomMap, GameKind.BATTLE1V1, p);
				GameManager.addPlayerInGame(p, playerInGame);
				
				if (!isPlayerinBattleGUI(p)) {
					addBattleGUI(p, false, 0, game);
				}
				BattleGUI battlesgui = getBattleGUI(p);
				battlesgui.setGameKind(GameKind.BATTLE1V1);
				
				gui.setReady(true);
				if (game.getType() != GameTypes.ALL && game.getType() != null) {
					Battles game2 = getBattle(p);
					GameTypes type = game.getType();
					if (GameTypes.NORMAL == type) {
						game2.setSettings(SettingsManager.normalSettings);
					}else if(GameTypes.BUILD == type) {
						game2.setSettings(SettingsManager.buildSettings);
					}else if(GameTypes.COMBO == type) {
						game2.setSettings(SettingsManager.comboSettings);
					}else if(GameTypes.SOUP == type) {
						game2.setSettings(SettingsManager.soupSettings);
					}else if(GameTypes.SUMO == type) {
						game2.setSettings(SettingsManager.sumoSettings);
					}else if(GameTypes.SPLEEF == type) {
						game2.setSettings(SettingsManager.spleefSettings);
					}else if(GameTypes.SKYWARS == type) {
						game2.setSettings(SettingsManager.skywarsSettings);
					}else if(GameTypes.BEDWARS == type) {
						game2.setSettings(SettingsManager.bedwarsSettings);
					}else if(GameTypes.KOTH == type) {
						game2.setSettings(SettingsManager.kothSettings);
					}
					if (GameTypes.NORMAL == type) {
						if (!Permissions.Battle1v1Normal(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.BUILD == type) {
						if (!Permissions.Battle1v1Build(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.COMBO == type) {
						if (!Permissions.Battle1v1Combo(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.SOUP == type) {
						if (!Permissions.Battle1v1Soup(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.SUMO == type) {
						if (!Permissions.Battle1v1Sumo(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.SPLEEF == type) {
						if (!Permissions.Battle1v1Spleef(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.SKYWARS == type) {
						if (!Permissions.Battle1v1SkyWars(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.BEDWARS == type) {
						if (!Permissions.Battle1v1BedWars(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}else if(GameTypes.KOTH == type) {
						if (!Permissions.Battle1v1Koth(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							removeBattle(p);
							return;
						}
					}
					gui.setTypes(type);
					game2.setTypes(type);
					// Same mapping as the first branch: 0 ranked, 1 unranked, 2 opens the ranked
					// chooser.
					if (game.getRanked() != null) {
						// cases follow the declaration order of the Ranked constants
						switch (game.getRanked().ordinal()) {
						case 0:
							game2.setRanked(true);
							gui.setRanked(true);
							OpenGui(p);
							break;
						case 1:
							gui.setRanked(false);
							game2.setRanked(false);
							OpenGui(p);
							break;
						case 2:
							OpenGuiR(p);
							break;
						default:
							break;
						}
					}else {
						// Same fallback as the first branch: both or neither allowed opens
						// OpenGuiR, and exactly one is applied directly.
						if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
							OpenGuiR(p);
						}else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
							game2.setRanked(true);
							gui.setRanked(true);
							OpenGui(p);
						}else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
							gui.setRanked(false);
							game2.setRanked(false);
							OpenGui(p);
						}else {
							OpenGuiR(p);
						}
					}
				}else {
					// Exactly one enabled mode skips the mode menu; any other combination opens
					// OpenGuiB.
					if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeNormalBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeBuildBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeComboBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSoupBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSumoBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSpleefBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeBedWarsBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSkyWarsBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeKothBattle(p, null);
					}else {
						OpenGuiB(p, GameKind.BATTLE1V1);
					}
				}
				gui.setReady(false);
			}else{
				// Without an arena the player's GUI entry is dropped and the open inventory
				// closed, so no half-built state stays in view.
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
				removeBattleGUI(p);
				p.closeInventory();
			}
		}else {
			// Manual choice. It lists only arenas not currently in use whose game kind contains
			// BATTLE1V1 or GLOBAL. The match is a contains check on the returned kind, not an
			// equality check.
			ArrayList<String> maps = new ArrayList<String>();
			for (Arena aArena : ArenaManager.getArenas()) {
				String map = aArena.getArena();
				if (!ArenaManager.isMapUsed(map) && (ArenaManager.getGameKind(map).contains("BATTLE1V1") || ArenaManager.getGameKind(map).contains("GLOBAL"))) {
					maps.add(map);
				}
			}
			// An empty list ends the same way as a failed random draw.
			if (maps.size() == 0) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
				removeBattleGUI(p);
				p.closeInventory();
				return;
			}else {
				Inventory ArenaGUI;
				// The menu size is rounded up to the next multiple of 9 and capped at 54, the
				// largest chest size. For example, 5 maps give 9 slots, 10 give 18, 23 give 27 and
				// 60 give 54. Exactly 9 matches the first test, so the overlap in the second test
				// never applies.
				if (maps.size() <= 9) {
					ArenaGUI = Bukkit.createInventory(null, 9, "Arena");
				}else if (maps.size() >= 9 && maps.size() <= 18) {
					ArenaGUI = Bukkit.createInventory(null, 18, "Arena");
				}else if (maps.size() > 18 && maps.size() <= 27) {
					ArenaGUI = Bukkit.createInventory(null, 27, "Arena");
				}else if (maps.size() > 27 && maps.size() <= 36) {
					ArenaGUI = Bukkit.createInventory(null, 36, "Arena");
				}else if (maps.size() > 36 && maps.size() <= 45) {
					ArenaGUI = Bukkit.createInventory(null, 45, "Arena");
				}else if (maps.size() > 45 && maps.size() <= 54) {
					ArenaGUI = Bukkit.createInventory(null, 54, "Arena");
				}else {
					ArenaGUI = Bukkit.createInventory(null, 54, "Arena");
				}
				// Arenas fill slots from 0 in list order, one item each.
				int slot = 0;
				
				for (String map : maps) {
					ItemStack items = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta meta = items.getItemMeta();
					// The item name is the arena name behind a colour code. Anything reading it
					// back has to allow for that prefix.
					meta.setDisplayName("§e" + map);
					items.setItemMeta(meta);
					ArenaGUI.setItem(slot, items);
					slot++;
				}
				// Ready surrounds the inventory switch, as in the other branches. The game kind
				// and arena-choice flag are set after the menu is already open.
				getBattleGUI(p).setReady(true);
				p.openInventory(ArenaGUI);
				getBattleGUI(p).setGameKind(GameKind.BATTLE1V1);
				// Marks this GUI entry as waiting for an arena pick, not a mode or ranking pick.
				getBattleGUI(p).setArenaChoose(true);
				getBattleGUI(p).setReady(false);
			}
		}
	}

	/*
	 * Static entry points that set up battles and the menus players use to configure them. All battles
	 * live in the shared Fight list.
	 */

	// Creates a two-versus-two battle: checks permissions, applies the chosen game type
	// and ranked mode, and opens the arena selection menu, the kit selector or a game menu.
	public static void TwoVsTwoCreate(final Player player, AllGUI gui) {
		// When players cannot create their own game, the battle is set up at once and only the
		// game type and ranked mode are asked for. Otherwise an arena is picked first, either at
		// random or from a menu.
		if (!SettingsManager.PlayersCreateGame) {
			// Registers a Waiting BATTLE2V2 battle with no arena for this player.
			Fight.add(new Battles(null, GameKind.BATTLE2V2, GameStatus.Waiting, player,
					BattleSettings.LobbyEnabled));
			// Keeps an existing BattleGUI if there is one, so calling this again does not replace
			// the player's menu state.
			if (!isPlayerinBattleGUI(player)) {
				addBattleGUI(player, false, 0, gui);
			}
			// No arena is chosen on this path, so the player is recorded in game under the name
			// "Temp".
			GameManager.addPlayerInGame(player, new PlayersInGame("Temp", GameKind.BATTLE2V2, player));
			getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);
			BattleGUI g = getBattleGUI(player);
			// Ready stays true while menus are opened below and is cleared at the end of this
			// branch. A permission denial returns before that reset.
			g.setReady(true);

			// A null type or ALL means no fixed game type was given. Control then falls to the
			// enabled-mode checks further down.
			if (gui.getType() != null && gui.getType() != GameTypes.ALL) {
				GameTypes Type = gui.getType();
				if (GameTypes.NORMAL == Type) {
					// Each game type has its own 2v2 permission. A denied player gets the prefix
					// plus NO_PERMISSION, the battle and in-game entry are dropped, and nothing
					// further is configured.
					if (!Permissions.Battle2v2Normal(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}
				if (GameTypes.BUILD == Type) {
					if (!Permissions.Battle2v2Build(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}
				if (GameTypes.COMBO == Type) {
					if (!Permissions.Battle2v2Combo(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}
				if (GameTypes.SOUP == Type) {
					if (!Permissions.Battle2v2Soup(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}
				if (GameTypes.SUMO == Type) {
					if (!Permissions.Battle2v2Sumo(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}
				if (GameTypes.SPLEEF == Type) {
					if (!Permissions.Battle2v2Spleef(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}

				if (GameTypes.SKYWARS == Type) {
					if (!Permissions.Battle2v2SkyWars(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}

				if (GameTypes.BEDWARS == Type) {
					if (!Permissions.Battle2v2BedWars(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}

				if (GameTypes.KOTH == Type) {
					if (!Permissions.Battle2v2Koth(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						removeBattle(player);
						return;
					}
				}

				// Looks up the battle added above for this player, so the settings and type land
				// on that entry.
				Battles b = BattleManager.getBattle(player);
				if (GameTypes.NORMAL == Type) {
					b.setSettings(SettingsManager.normalSettings);
				}
				if (GameTypes.BUILD == Type) {
					b.setSettings(SettingsManager.buildSettings);
				}
				if (GameTypes.COMBO == Type) {
					b.setSettings(SettingsManager.comboSettings);
				}
				if (GameTypes.SOUP == Type) {
					b.setSettings(SettingsManager.soupSettings);
				}
				if (GameTypes.SUMO == Type) {
					b.setSettings(SettingsManager.sumoSettings);
				}
				if (GameTypes.SPLEEF == Type) {
					b.setSettings(SettingsManager.spleefSettings);
				}
				if (GameTypes.SKYWARS == Type) {

					b.setSettings(SettingsManager.skywarsSettings);
				}

				if (GameTypes.BEDWARS == Type) {
					b.setSettings(SettingsManager.bedwarsSettings);
				}

				if (GameTypes.KOTH == Type) {
					b.setSettings(SettingsManager.kothSettings);
				}
				// Type is stored on both the menu state and the battle so the two agree.
				g.setTypes(Type);
				b.setTypes(Type);
				// An explicit ranked choice from the caller overrides the permission-based choice
				// below. Case 3 opens the ranked/unranked chooser, and any other value opens
				// nothing.
				if (gui.getRanked() != null) {
					switch (rankedSwitchTable()[gui.getRanked().ordinal()]) {
					case 1:
						b.setRanked(true);
						g.setRanked(true);
						OpenGui(player);
						break;
					case 2:
						b.setRanked(false);
						g.setRanked(false);
						OpenGui(player);
						break;
					case 3:
						OpenGuiR(player);
						break;
					default:
						break;
					}
				} else if (GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
					OpenGuiR(player);
				} else if (GameModeSettings.RankedGUI(player) && !GameModeSettings.UnrankedGUI(player)) {
					b.setRanked(true);
					g.setRanked(true);
					OpenGui(player);
				} else if (!GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
					g.setRanked(false);
					b.setRanked(false);
					OpenGui(player);
				} else {
					OpenGuiR(player);
				}
			} else if (BattleSettings.EnableNormalMode == true && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				// Reached when Normal is the only enabled mode. The type menu is skipped and the
				// kit selector opens directly. Each following branch does the same for the one
				// mode that is enabled alone.
				KitSelectorListener.gameTypeNormalBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == true
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeBuildBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == true && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeComboBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == true
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSoupBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == true && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSumoBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == true
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSpleefBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == true && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeBedWarsBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == true
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSkyWarsBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == true) {
				KitSelectorListener.gameTypeKothBattle(player, null);
			} else {
				// Two or more modes are enabled, or none are, so the player picks from the game
				// type menu.
				OpenGuiB(player, GameKind.BATTLE2V2);
			}
			// Clears the ready flag set at the start of this branch once the next menu has been
			// opened.
			g.setReady(false);
		} else {
			// Random-arena path: an arena is chosen before the battle is created. If none is
			// found, no battle is added.
			if (BattleSettings.RandomArenas) {
				BattleGUI g = getBattleGUI(player);
				// Null means no arena is available for BATTLE2V2, which is handled in the else
				// branch.
				Arena ra = RandomArenas.getRandomArena(GameKind.BATTLE2V2, null);
				if (ra != null) {

					String random = ra.getArena();
					Fight.add(new Battles(null, GameKind.BATTLE2V2, GameStatus.Waiting, player,
							BattleSettings.LobbyEnabled));
					// Unlike the other branch, the player is recorded under the real arena name.
					GameManager.addPlayerInGame(player, new PlayersInGame(random, GameKind.BATTLE2V2, player));

					if (!isPlayerinBattleGUI(player)) {
						addBattleGUI(player, false, 0, gui);
					}
					getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);

					g.setReady(true);

					// From here on, the type, permission, settings and ranked handling repeat the
					// branch above. Changes to one should be mirrored in the other.
					if (gui.getType() != null && gui.getType() != GameTypes.ALL) {
						GameTypes Type = gui.getType();
						if (GameTypes.NORMAL == Type) {
							if (!Permissions.Battle2v2Normal(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.BUILD == Type) {
							if (!Permissions.Battle2v2Build(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.COMBO == Type) {
							if (!Permissions.Battle2v2Combo(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.SOUP == Type) {
							if (!Permissions.Battle2v2Soup(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.SUMO == Type) {
							if (!Permissions.Battle2v2Sumo(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.SPLEEF == Type) {
							if (!Permissions.Battle2v2Spleef(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						if (GameTypes.SKYWARS == Type) {
							if (!Permissions.Battle2v2SkyWars(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}

						if (GameTypes.BEDWARS == Type) {
							if (!Permissions.Battle2v2BedWars(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}

						if (GameTypes.KOTH == Type) {
							if (!Permissions.Battle2v2Koth(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								removeBattle(player);
								return;
							}
						}
						Battles b = BattleManager.getBattle(player);

						if (GameTypes.NORMAL == Type) {
							b.setSettings(SettingsManager.normalSettings);
						}
						if (GameTypes.BUILD == Type) {
							b.setSettings(SettingsManager.buildSettings);
						}
						if (GameTypes.COMBO == Type) {
							b.setSettings(SettingsManager.comboSettings);
						}
						if (GameTypes.SOUP == Type) {
							b.setSettings(SettingsManager.soupSettings);
						}
						if (GameTypes.SUMO == Type) {
							b.setSettings(SettingsManager.sumoSettings);
						}
						if (GameTypes.SPLEEF == Type) {
							b.setSettings(SettingsManager.spleefSettings);
						}
						if (GameTypes.SKYWARS == Type) {

							b.setSettings(SettingsManager.skywarsSettings);
						}

						if (GameTypes.BEDWARS == Type) {
							b.setSettings(SettingsManager.bedwarsSettings);
						}

						if (GameTypes.KOTH == Type) {
							b.setSettings(SettingsManager.kothSettings);
						}
						g.setTypes(Type);
						b.setTypes(Type);
						if (gui.getRanked() != null) {
							switch (rankedSwitchTable()[gui.getRanked().ordinal()]) {
							case 1:
								b.setRanked(true);
								g.setRanked(true);
								OpenGui(player);
								break;
							case 2:
								b.setRanked(false);
								g.setRanked(false);
								OpenGui(player);
								break;
							case 3:
								OpenGuiR(player);
								break;
							default:
								break;
							}
						} else if (GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
							OpenGuiR(player);
						} else if (GameModeSettings.RankedGUI(player) && !GameModeSettings.UnrankedGUI(player)) {
							b.setRanked(true);
							g.setRanked(true);
							OpenGui(player);
						} else if (!GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
							b.setRanked(false);
							g.setRanked(false);
							OpenGui(player);
						} else {
							OpenGuiR(player);
						}
					} else if (BattleSettings.EnableNormalMode == true && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeNormalBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == true
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeBuildBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == true && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeComboBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == true
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSoupBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == true && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSumoBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == true
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSpleefBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == true && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeBedWarsBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == true
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSkyWarsBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == true) {
						KitSelectorListener.gameTypeKothBattle(player, null);
					} else {
						OpenGuiB(player, GameKind.BATTLE2V2);
					}
					g.setReady(false);

				} else {
					// No battle or in-game entry was created on this path. Only the menu state is
					// dropped and the inventory is closed.
					player.sendMessage(MessagesManager.Message("PREFIX", player)
							+ MessagesManager.Message("NO_ARENA_FOUND", player));
					removeBattleGUI(player);
					player.closeInventory();
				}

			} else {
				// Candidates are arenas that are not in use and whose game kind mentions BATTLE2V2
				// or GLOBAL.
				ArrayList<String> Arenas = new ArrayList<>();
				for (Arena a : ArenaManager.getArenas()) {
					String arena = a.getArena();
					if (!ArenaManager.isMapUsed(arena)
							&& (ArenaManager.getGameKind(arena).contains("BATTLE2V2") || ArenaManager.getGameKind(arena).contains("GLOBAL"))) {
						Arenas.add(arena);
					}
				}
				// With no free arena the player's menu state is removed and the inventory is
				// closed, so no empty selector opens.
				if (Arenas.size() == 0) {
					player.sendMessage(MessagesManager.Message("PREFIX", player)
							+ MessagesManager.Message("NO_ARENA_FOUND", player));
					removeBattleGUI(player);
					player.closeInventory();
					return;
				}
				Inventory i;
				// The menu size is the arena count rounded up to the next multiple of nine, with
				// 54 as the largest size. For example, 10 arenas give 18 slots and 23 give 27.
				// With more than 54 arenas the size stays 54.
				if (Arenas.size() <= 9) {
					i = Bukkit.createInventory(null, 9, "Arena");
				} else {
					if (Arenas.size() >= 9 && Arenas.size() <= 18) {
						i = Bukkit.createInventory(null, 18, "Arena");
					} else {
						if (Arenas.size() > 18 && Arenas.size() <= 27) {
							i = Bukkit.createInventory(null, 27, "Arena");
						} else {
							if (Arenas.size() > 27 && Arenas.size() <= 36) {
								i = Bukkit.createInventory(null, 36, "Arena");
							} else {
								if (Arenas.size() > 36 && Arenas.size() <= 45) {
									i = Bukkit.createInventory(null, 45, "Arena");
								} else {
									if (Arenas.size() > 45 && Arenas.size() <= 54) {
										i = Bukkit.createInventory(null, 54, "Arena");
									} else {
										i = Bukkit.createInventory(null, 54, "Arena");
									}
								}
							}
						}
					}
				}
				// Items fill slots in list order from slot 0, one per arena.
				int a = 0;
				for (String s : Arenas) {
					ItemStack arena = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta arenaM = arena.getItemMeta();
					// The display name is the arena name after a colour code. Changing the name
					// format changes what appears as the arena name in the menu.
					arenaM.setDisplayName("§e" + s);
					arena.setItemMeta(arenaM);
					i.setItem(a, arena);
					a++;
				}
				// No battle is created here yet. This path only shows the arena choice, unlike the
				// random-arena path.
				BattleGUI g = getBattleGUI(player);
				// Ready is true only while the inventory is opened and the menu state is updated,
				// then cleared.
				g.setReady(true);
				player.openInventory(i);
				getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);
				// Marks the menu state as choosing an arena.
				getBattleGUI(player).setArenaChoose(true);
				getBattleGUI(player).setReady(false);
			}
		}
	}

	/*
	 * This class builds battles and their menus. State lives in static fields shared by all players.
	 */

	// Sets up a 3v3 battle for the player, or lets the player pick a free arena when players create games.
	public static void ThreeVsThreeCreate(Player p, AllGUI gui) {
		if (!SettingsManager.PlayersCreateGame) {
			Fight.add(new Battles(null, GameKind.BATTLE3V3, GameStatus.Waiting, p, BattleSettings.LobbyEnabled));
			// The GUI entry must exist before getBattleGUI is used on the next lines. An existing
			// entry is kept as it is.
			if (!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, gui);
			}
			// In this mode no arena is picked yet, so the player entry carries the literal name
			// "Temp" in place of one.
			GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.BATTLE3V3, p));
			getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
			BattleGUI battleGUI = getBattleGUI(p);
			// The ready flag stays true while kit, type and ranked menus are opened, and it is
			// cleared again once they are shown.
			battleGUI.setReady(true);
			// A null type is handled the same way as ALL, so the player is routed through mode
			// selection.
			if (gui.getType() == GameTypes.ALL || gui.getType() == null) {
				// The type chooser is skipped only when exactly one mode is enabled; that single
				// mode's kit selector opens directly. For example, if only Sumo is on, the player
				// goes to gameTypeSumoBattle. If no modes or several modes are on, the else branch
				// opens OpenGuiB.
				if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				} else {
					// This opens the battle type chooser for a 3v3 game.
					OpenGuiB(p, GameKind.BATTLE3V3);
				}
			} else {
				// Permission is checked before any settings are touched. A denial returns after
				// the battle and the PlayersInGame entry were already added above, and it skips
				// the setReady(false) at the end.
				GameTypes fgt = gui.getType();
				if (GameTypes.NORMAL == fgt) {
					if (!Permissions.Battle3v3Normal(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.BUILD == fgt) {
					if (!Permissions.Battle3v3Build(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.COMBO == fgt) {
					if (!Permissions.Battle3v3Combo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.SOUP == fgt) {
					if (!Permissions.Battle3v3Soup(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.SUMO == fgt) {
					if (!Permissions.Battle3v3Sumo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.SPLEEF == fgt) {
					if (!Permissions.Battle3v3Spleef(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.SKYWARS == fgt) {
					if (!Permissions.Battle3v3SkyWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.BEDWARS == fgt) {
					if (!Permissions.Battle3v3BedWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				} else if (GameTypes.KOTH == fgt) {
					if (!Permissions.Battle3v3Koth(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}
				// This finds the battle that was appended to Fight at the top of this branch.
				Battles battle = getBattle(p);
				// ALL never reaches this chain. A type not listed here leaves the battle's
				// settings as they were, while the type itself is still set below.
				if (GameTypes.NORMAL == fgt) {
					battle.setSettings(SettingsManager.normalSettings);
				} else if (GameTypes.BUILD == fgt) {
					battle.setSettings(SettingsManager.buildSettings);
				} else if (GameTypes.COMBO == fgt) {
					battle.setSettings(SettingsManager.comboSettings);
				} else if (GameTypes.SOUP == fgt) {
					battle.setSettings(SettingsManager.soupSettings);
				} else if (GameTypes.SUMO == fgt) {
					battle.setSettings(SettingsManager.sumoSettings);
				} else if (GameTypes.SPLEEF == fgt) {
					battle.setSettings(SettingsManager.spleefSettings);
				} else if (GameTypes.SKYWARS == fgt) {
					battle.setSettings(SettingsManager.skywarsSettings);
				} else if (GameTypes.BEDWARS == fgt) {
					battle.setSettings(SettingsManager.bedwarsSettings);
				} else if (GameTypes.KOTH == fgt) {
					battle.setSettings(SettingsManager.kothSettings);
				}
				battleGUI.setTypes(fgt);
				battle.setTypes(fgt);
				// With no ranked choice given, the player's visible GUIs decide. If only one of
				// ranked or unranked is allowed, that value is fixed on both the battle and its
				// GUI. If both or neither is allowed, the player chooses in OpenGuiR.
				if (gui.getRanked() == null) {
					if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						OpenGuiR(p);
					} else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
						battleGUI.setRanked(true);
						battle.setRanked(true);
						OpenGui(p);
					} else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						battleGUI.setRanked(false);
						battle.setRanked(false);
						OpenGui(p);
					} else {
						OpenGuiR(p);
					}
				} else {
					// Case 1 makes the battle ranked and case 2 unranked, and both go on to
					// OpenGui. Case 3 leaves the choice to the player through OpenGuiR. Any other
					// value opens no menu at all. The same rule applies in the random-arena branch
					// below.
					switch (rankedSwitchTable()[gui.getRanked().ordinal()]) {
					case 1:
						battleGUI.setRanked(true);
						battle.setRanked(true);
						OpenGui(p);
						break;
					case 2:
						battleGUI.setRanked(false);
						battle.setRanked(false);
						OpenGui(p);
						break;
					case 3:
						OpenGuiR(p);
						break;
					default:
						break;
					}
				}
			}
			battleGUI.setReady(false);
		} else {
			// When players create games, an arena is either drawn at random or chosen from a menu
			// of free arenas.
			if (BattleSettings.RandomArenas) {
				BattleGUI battleGUI = getBattleGUI(p);
				Arena arena = RandomArenas.getRandomArena(GameKind.BATTLE3V3, null);
				// When no arena fits, nothing is added to Fight. The player's battle GUI is
				// removed and the open inventory closed.
				if (arena != null) {
					String arenaName = arena.getArena();
					Fight.add(new Battles(null, GameKind.BATTLE3V3, GameStatus.Waiting, p, BattleSettings.LobbyEnabled));
					// Unlike the non-create path, the player entry here records the real arena
					// name.
					GameManager.addPlayerInGame(p, new PlayersInGame(arenaName, GameKind.BATTLE3V3, p));
					if (!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false, 0, gui);
					}
					getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
					battleGUI.setReady(true);
					if (gui.getType() == GameTypes.ALL || gui.getType() == null) {
						if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeNormalBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeBuildBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeComboBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSoupBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSumoBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSpleefBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeBedWarsBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSkyWarsBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeKothBattle(p, null);
						} else {
							OpenGuiB(p, GameKind.BATTLE3V3);
						}
					} else {
						GameTypes fgt = gui.getType();
						if (GameTypes.NORMAL == fgt) {
							if (!Permissions.Battle3v3Normal(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.BUILD == fgt) {
							if (!Permissions.Battle3v3Build(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.COMBO == fgt) {
							if (!Permissions.Battle3v3Combo(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.SOUP == fgt) {
							if (!Permissions.Battle3v3Soup(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.SUMO == fgt) {
							if (!Permissions.Battle3v3Sumo(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.SPLEEF == fgt) {
							if (!Permissions.Battle3v3Spleef(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.SKYWARS == fgt) {
							if (!Permissions.Battle3v3SkyWars(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.BEDWARS == fgt) {
							if (!Permissions.Battle3v3BedWars(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						} else if (GameTypes.KOTH == fgt) {
							if (!Permissions.Battle3v3Koth(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}
						Battles battle = getBattle(p);
						if (GameTypes.NORMAL == fgt) {
							battle.setSettings(SettingsManager.normalSettings);
						} else if (GameTypes.BUILD == fgt) {
							battle.setSettings(SettingsManager.buildSettings);
						} else if (GameTypes.COMBO == fgt) {
							battle.setSettings(SettingsManager.comboSettings);
						} else if (GameTypes.SOUP == fgt) {
							battle.setSettings(SettingsManager.soupSettings);
						} else if (GameTypes.SUMO == fgt) {
							battle.setSettings(SettingsManager.sumoSettings);
						} else if (GameTypes.SPLEEF == fgt) {
							battle.setSettings(SettingsManager.spleefSettings);
						} else if (GameTypes.SKYWARS == fgt) {
							battle.setSettings(SettingsManager.skywarsSettings);
						} else if (GameTypes.BEDWARS == fgt) {
							battle.setSettings(SettingsManager.bedwarsSettings);
						} else if (GameTypes.KOTH == fgt) {
							battle.setSettings(SettingsManager.kothSettings);
						}
						battleGUI.setTypes(fgt);
						battle.setTypes(fgt);
						if (gui.getRanked() == null) {
							if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
								OpenGuiR(p);
							} else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
								battle.setRanked(true);
								battleGUI.setRanked(true);
								OpenGui(p);
							} else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
								battleGUI.setRanked(false);
								battle.setRanked(false);
								OpenGui(p);
							} else {
								OpenGuiR(p);
							}
						} else {
							switch (rankedSwitchTable()[gui.getRanked().ordinal()]) {
							case 1:
								battleGUI.setRanked(true);
								battle.setRanked(true);
								OpenGui(p);
								break;
							case 2:
								battleGUI.setRanked(false);
								battle.setRanked(false);
								OpenGui(p);
								break;
							case 3:
								OpenGuiR(p);
								break;
							default:
								break;
							}
						}
					}
					battleGUI.setReady(false);
				} else {
					// This path sends the same message as when the arena menu finds no candidates.
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
					return;
				}
			} else {
				// Only arenas not currently in use qualify, and their game kind must name
				// BATTLE3V3 or GLOBAL.
				ArrayList<String> string = new ArrayList<>();
				for (Arena ls : ArenaManager.getArenas()) {
					String s = ls.getArena();
					if (!ArenaManager.isMapUsed(s)
							&& (ArenaManager.getGameKind(s).contains("BATTLE3V3") || ArenaManager.getGameKind(s).contains("GLOBAL"))) {
						string.add(s);
					}
				}
				// An empty list ends the attempt the same way as a failed random draw.
				if (string.size() == 0) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
					return;
				}
				Inventory inv = null;
				// The menu size is rounded up to a whole number of 9-slot rows and capped at 54.
				// For example, 7 arenas give 9 slots, 10 give 18, 19 give 27, and 60 still give
				// 54.
				if (string.size() <= 9) {
					inv = Bukkit.createInventory(null, 9, "Arena");
				} else if (string.size() >= 9 && string.size() <= 18) {
					inv = Bukkit.createInventory(null, 18, "Arena");
				} else if (string.size() > 18 && string.size() <= 27) {
					inv = Bukkit.createInventory(null, 27, "Arena");
				} else if (string.size() > 27 && string.size() <= 36) {
					inv = Bukkit.createInventory(null, 36, "Arena");
				} else if (string.size() > 36 && string.size() <= 45) {
					inv = Bukkit.createInventory(null, 45, "Arena");
				} else if (string.size() > 45 && string.size() <= 54) {
					inv = Bukkit.createInventory(null, 54, "Arena");
				} else {
					// Anything above 54 arenas still gets a 54-slot menu.
					inv = Bukkit.createInventory(null, 54, "Arena");
				}
				int i = 0;
				for (String ls : string) {
					// Each free arena becomes one dye item in the order found, filling slots from
					// 0 upward.
					ItemStack is = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta im = is.getItemMeta();
					// The §e prefix is the client's colour code for yellow. The rest of the name
					// is the arena name unchanged.
					im.setDisplayName("\u00a7e" + ls);
					is.setItemMeta(im);
					inv.setItem(i, is);
					i++;
				}
				// Ready is raised around openInventory and lowered afterwards. The arena-choose
				// flag is set only once the menu is open.
				getBattleGUI(p).setReady(true);
				p.openInventory(inv);
				getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
				getBattleGUI(p).setArenaChoose(true);
				getBattleGUI(p).setReady(false);
			}
		}
	}

	/*
	 * Manages FFA battle creation and holds every created battle in Fight.
	 */

	// Creates a free-for-all battle: sets up the battle and its GUI state, checks the permission for
	// the chosen game type and opens the kit selector, the game type GUI or the arena picker.
	@SuppressWarnings("deprecation")
	public static void FFACreate(Player p, AllGUI aGui) { 
		// When players may not create games, the battle is set up at once and the player picks the
		// game type. Otherwise an arena is chosen first, either at random or from the picker.
		if(!SettingsManager.PlayersCreateGame) {
			// The player is registered with a temporary arena name
			Battles battle = new Battles(null, GameKind.FFA, GameStatus.Waiting, p, FFASettings.LobbyEnabled);
			// The battle and the player's in-game entry are registered before the permission
			// checks below, so a denied type drops both again and returns with the ready flag
			// left true.
			Fight.add(battle);
			battle.FFASettings(FFASettings.ffaMaxPlayers, FFASettings.ffaTotalLives, FFASettings.ffaMinPlayers);
			// The GUI state is created only when the player has none, so an existing one is reused
			// and its stored values carry over.
			if(!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, aGui);
			}
			GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.FFA, p));
			getBattleGUI(p).setGameKind(GameKind.FFA);
			BattleGUI settings = getBattleGUI(p);
			// The ready flag is true only while the next GUI is being opened. Line 177 resets it,
			// so the early permission returns skip that reset.
			settings.setReady(true);
			// ALL or no type means nothing is preset, so the enabled modes in FFASettings decide.
			// A single enabled mode goes straight to its kit selector.
			if(aGui.getType() == GameTypes.ALL || aGui.getType() == null) {
				// Each test needs exactly one mode flag true. With two or more modes enabled, or
				// none at all, every test fails and the game type GUI at 84 opens instead.
				if(FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				}else {
					OpenGuiB(p, GameKind.FFA);
				}
			}else {
				// A preset type must pass its permission check before any settings are applied. On
				// failure the player gets NO_PERMISSION and nothing below runs.
				GameTypes t = aGui.getType();
				
				// Only these nine types are checked. Any other preset value passes with no
				// permission check and gets no settings assigned below.
				if(GameTypes.NORMAL == t) {
					if(Permissions.BattleFFANormal(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.BUILD == t) {
					if(Permissions.BattleFFABuild(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.COMBO == t) {
					if(Permissions.BattleFFACombo(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SOUP == t) {
					if(Permissions.BattleFFASoup(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SUMO == t) {
					if(Permissions.BattleFFASumo(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SPLEEF == t) {
					if(Permissions.BattleFFASpleef(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.SKYWARS == t) {
					if(Permissions.BattleFFASkyWars(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.BEDWARS == t) {
					if(Permissions.BattleFFABedWars(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}else if(GameTypes.KOTH == t) {
					if(Permissions.BattleFFAKoth(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						removeBattle(p);
						return;
					}
				}
				
				// The settings set is chosen by the same type that passed the permission check
				// above.
				if(GameTypes.NORMAL == t) {
					battle.setSettings(SettingsManager.normalSettings);
				}else if(GameTypes.BUILD == t) {
					battle.setSettings(SettingsManager.buildSettings);
				}else if(GameTypes.COMBO == t) {
					battle.setSettings(SettingsManager.comboSettings);
				}else if(GameTypes.SOUP == t) {
					battle.setSettings(SettingsManager.soupSettings);
				}else if(GameTypes.SUMO == t) {
					battle.setSettings(SettingsManager.sumoSettings);
				}else if(GameTypes.SPLEEF == t) {
					battle.setSettings(SettingsManager.spleefSettings);
				}else if(GameTypes.SKYWARS == t) {
					battle.setSettings(SettingsManager.skywarsSettings);
				}else if(GameTypes.BEDWARS == t) {
					battle.setSettings(SettingsManager.bedwarsSettings);
				}else if(GameTypes.KOTH == t) {
					battle.setSettings(SettingsManager.kothSettings);
				}
				// The type is stored on both the GUI state and the battle before OpenGui runs.
				settings.setTypes(t);
				battle.setTypes(t);
				OpenGui(p);
			}
			// This closes the ready window opened at 45, once the chosen GUI has been opened.
			settings.setReady(false);
		}else {
			BattleGUI settings = getBattleGUI(p);
			// With random arenas, the arena name replaces the temporary name in the player's game
			// entry.
			if(FFASettings.RandomArenas) {
				//Get Random Arena
				Arena arena = RandomArenas.getRandomArena(GameKind.FFA, null);
				if(arena != null) {
					String ar = arena.getArena();
					// The battle is created with a null arena even though one was picked. The
					// picked name reaches the game only through the PlayersInGame entry below.
					Battles battle = new Battles(null, GameKind.FFA, GameStatus.Waiting, p, FFASettings.LobbyEnabled);
					Fight.add(battle);
					battle.FFASettings(FFASettings.ffaMaxPlayers, FFASettings.ffaTotalLives, FFASettings.ffaMinPlayers);
					GameManager.addPlayerInGame(p, new PlayersInGame(ar, GameKind.FFA, p));
					
					if(!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false, 0, aGui);
					}
					getBattleGUI(p).setGameKind(GameKind.FFA);
					if(aGui.getType() == GameTypes.ALL || aGui.getType() == null) {
						if(FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeNormalBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeBuildBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeComboBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSoupBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSumoBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSpleefBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeBedWarsBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSkyWarsBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeKothBattle(p, null);
						}else {
							OpenGuiB(p, GameKind.FFA);
						}
					}else {
						GameTypes t = aGui.getType();
						
						if(GameTypes.NORMAL == t) {
							if(Permissions.BattleFFANormal(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.BUILD == t) {
							if(Permissions.BattleFFABuild(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.COMBO == t) {
							if(Permissions.BattleFFACombo(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.SOUP == t) {
							if(Permissions.BattleFFASoup(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.SUMO == t) {
							if(Permissions.BattleFFASumo(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.SPLEEF == t) {
							if(Permissions.BattleFFASpleef(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.SKYWARS == t) {
							if(Permissions.BattleFFASkyWars(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.BEDWARS == t) {
							if(Permissions.BattleFFABedWars(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}else if(GameTypes.KOTH == t) {
							if(Permissions.BattleFFAKoth(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								removeBattle(p);
								return;
							}
						}
						
						if(GameTypes.NORMAL == t) {
							battle.setSettings(SettingsManager.normalSettings);
						}else if(GameTypes.BUILD == t) {
							battle.setSettings(SettingsManager.buildSettings);
						}else if(GameTypes.COMBO == t) {
							battle.setSettings(SettingsManager.comboSettings);
						}else if(GameTypes.SOUP == t) {
							battle.setSettings(SettingsManager.soupSettings);
						}else if(GameTypes.SUMO == t) {
							battle.setSettings(SettingsManager.sumoSettings);
						}else if(GameTypes.SPLEEF == t) {
							battle.setSettings(SettingsManager.spleefSettings);
						}else if(GameTypes.SKYWARS == t) {
							battle.setSettings(SettingsManager.skywarsSettings);
						}else if(GameTypes.BEDWARS == t) {
							battle.setSettings(SettingsManager.bedwarsSettings);
						}else if(GameTypes.KOTH == t) {
							battle.setSettings(SettingsManager.kothSettings);
						}
						settings.setTypes(t);
						battle.setTypes(t);
						OpenGui(p);
						// In this branch, the ready flag is reset only on the preset-type path.
						// The single-mode and OpenGuiB path never sets it true or false here.
						settings.setReady(false);						
					}
				}else {
					// No random arena was available, so no battle is registered. The GUI state is
					// removed and the inventory closed.
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
				}
			}else {
				// The manual picker collects arenas that are not in use, are tagged FFA or GLOBAL,
				// and have a spawn among the first ffaMaxPlayers slots. A ffaMaxPlayers outside 2
				// to 10 matches no branch, so the list stays empty and NO_ARENA_FOUND is sent.
				ArrayList<String> arenas = new ArrayList<>();
				for(Arena arena1 : ArenaManager.getArenas()) {
					String name = arena1.getArena();
					if(!ArenaManager.isMapUsed(name)) {
						if(ArenaManager.getGameKind(name).contains("FFA") || ArenaManager.getGameKind(name).contains("GLOBAL")) {
							// The spawn checks are joined with OR, so one configured spawn is
							// enough for an arena to be listed. For example, with ffaMaxPlayers 4,
							// an arena with only SpawnThird set qualifies.
							if(FFASettings.ffaMaxPlayers == 2) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 3) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 4) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 5) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 6) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 7) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnSeventh(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 8) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnSeventh(name) || ArenaManager.SpawnEighth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 9) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnSeventh(name) || ArenaManager.SpawnEighth(name)
									|| ArenaManager.SpawnNinth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 10) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnSeventh(name) || ArenaManager.SpawnEighth(name)
									|| ArenaManager.SpawnNinth(name) || ArenaManager.SpawnTenth(name)) {
									arenas.add(name);
								}
							}
						}
					}
				}
				// With no usable arena, no battle is created on this path. The GUI state is
				// removed and the inventory closed.
				if(arenas.size() == 0) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
				}else {
					Inventory inv;
					// The picker grows one row of 9 at a time and never exceeds 54 slots. For
					// example, 12 arenas open 18 slots, 30 open 36, and 54 open 54.
					if(arenas.size() <= 9) {
						inv = Bukkit.createInventory(null, 9, "Arena");
					}else if(arenas.size() >= 9 && arenas.size() <= 18) {
						inv = Bukkit.createInventory(null, 18, "Arena");
					}else if(arenas.size() > 18 && arenas.size() <= 27) {
						inv = Bukkit.createInventory(null, 27, "Arena");
					}else if(arenas.size() > 27 && arenas.size() <= 36) {
						inv = Bukkit.createInventory(null, 36, "Arena");
					}else if(arenas.size() > 36 && arenas.size() <= 45) {
						inv = Bukkit.createInventory(null, 45, "Arena");
					}else if(arenas.size() > 45 && arenas.size() <= 54) {
						inv = Bukkit.createInventory(null, 54, "Arena");
					}else {
						inv = Bukkit.createInventory(null, 54, "Arena");
					}
	
					
					// The slot index follows list order, so arenas appear in the order they were
					// collected, one per slot from 0.
					int slot = 0;
					for(String name : arenas) {
						// The short 8 is the damage value passed with the material for each picker
						// item.
						ItemStack item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
						ItemMeta meta = item.getItemMeta();
						// The display name is the arena name with the yellow § colour code in
						// front.
						meta.setDisplayName("§e" + name);
						item.setItemMeta(meta);
						inv.setItem(slot, item);
						slot++;
					}
					// The ready flag is raised before openInventory, and the game kind and
					// arena-choose flag are stored after the inventory is open. The flag drops
					// back to false last.
					getBattleGUI(p).setReady(true);
					p.openInventory(inv);
					getBattleGUI(p).setGameKind(GameKind.FFA);
					getBattleGUI(p).setArenaChoose(true);
					getBattleGUI(p).setReady(false);
				}
			}
		}
	}

	/**
	 * Builds the menu lore for a queued 1v1 battle. Returns null for any other kind, and for any
	 * status other than Queue, so callers must check for null.
	 */
	public static ArrayList<String> lore1(Battles battle, Player player){
		// Any other kind returns null here, so a 2v2 or FFA battle never gets 1v1 lore.
		if (battle.getGameKind() == GameKind.BATTLE1V1){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    // Waiting and Ingame were already rejected above. Any other status that is not Queue also
	    // falls through to the null at the end.
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        // The creator line is left out when there is no first player, so the lore can start
	        // with the queue line.
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // The maximum is fixed at 2 here, against the current size of getAllPlayers(). For
	      // example, one joined player shows as 1 of 2.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "2"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      // A type not listed in this chain adds no game-type line, and the remaining lines move
	      // up by one.
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      // getKits() is read only when the kit option is KITS, so other options never touch it.
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      // The list was created as an ArrayList, so this cast always holds.
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}

	/**
	 * Same as lore1, but only for queued 2v2 battles, with a fixed maximum of 4.
	 */
	public static ArrayList<String> lore2(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.BATTLE2V2){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // A 2v2 battle shows 4 as its maximum, for example 3 of 4 while one slot is open.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "4"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}

	/**
	 * Same as lore1, but only for queued 3v3 battles, with a fixed maximum of 6.
	 */
	public static ArrayList<String> lore3(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.BATTLE3V3){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // A 3v3 battle shows 6 as its maximum.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "6"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}

	/**
	 * Same as the fixed-size versions, but only for queued FFA battles. The player count and
	 * maximum come from the battle instead of a constant.
	 */
	public static ArrayList<String> loreF(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.FFA){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // FFA counts getFFAplayers() rather than getAllPlayers(), and takes its maximum from
	      // getFFAMaxPlayers(). For example, 5 joined with a maximum of 8 shows as 5 of 8.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getFFAplayers().size())).replaceAll("%maxplayers%", String.valueOf(battle.getFFAMaxPlayers())));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}

	/**
	 * Opens the 9-slot ranked menu with one item per enabled mode. The page is only passed on to
	 * addBattleGUI.
	 */
	public static void BattleGUIRanked(Player player, int page){
	    // Every configured slot number below must lie in 0 to 8 to fit this 9-slot inventory.
	    Inventory inv = Bukkit.createInventory(null, 9, MessagesManager.Message("RANKED_GUI", player));
	    
	    ItemStack ONE = new ItemStack(SettingsManager.RankedGUIOneVsOneMaterial, SettingsManager.RankedGUIOneVsOneMaterialAmount);
	    ItemMeta oneM = ONE.getItemMeta();
	    oneM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIOneVsOneName.getName(player)));
	    // getItemMeta hands back a copy, so the name only shows once the meta is set back on the
	    // stack.
	    ONE.setItemMeta(oneM);
	    
	    ItemStack TWO = new ItemStack(SettingsManager.RankedGUITwoVsTwoMaterial, SettingsManager.RankedGUITwoVsTwoMaterialAmount);
	    ItemMeta twoM = TWO.getItemMeta();
	    twoM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUITwoVsTwoName.getName(player)));
	    TWO.setItemMeta(twoM);
	    
	    ItemStack THREE = new ItemStack(SettingsManager.RankedGUIThreeVsThreeMaterial, SettingsManager.RankedGUIThreeVsThreeMaterialAmount);
	    ItemMeta threeM = THREE.getItemMeta();
	    threeM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIThreeVsThreeName.getName(player)));
	    THREE.setItemMeta(threeM);
	    
	    // This item never gets counts or lore below. It keeps its configured amount and name.
	    ItemStack ONEPLAYER = new ItemStack(SettingsManager.RankedGUIOneVsOnePlayerMaterial, SettingsManager.RankedGUIOneVsOneMaterialPlayerAmount);
	    ItemMeta oneplayerM = ONEPLAYER.getItemMeta();
	    oneplayerM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIOneVsOnePlayerName.getName(player)));
	    ONEPLAYER.setItemMeta(oneplayerM);
	    
	    int oneVsoneQ = 0;
	    int oneVsoneF = 0;
	    int twovstwoQ = 0;
	    int twovstwoF = 0;
	    int threevsthreeQ = 0;
	    int threevsthreeF = 0;
	    // This counts battles, not players. Only ranked battles in Queue or Ingame are counted, so
	    // Waiting battles are ignored.
	    for (Battles G : Fight) {
	      if ((G.getGameKind() == GameKind.BATTLE1V1) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          oneVsoneQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          oneVsoneF++;
	        }
	      }
	      if ((G.getGameKind() == GameKind.BATTLE2V2) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          twovstwoQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          twovstwoF++;
	        }
	      }
	      if ((G.getGameKind() == GameKind.BATTLE3V3) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          threevsthreeQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          threevsthreeF++;
	        }
	      }
	    }
	    // Counts and stack sizes are shown only when players cannot create games. Otherwise each
	    // item keeps its configured amount and has no lore.
	    if (!SettingsManager.PlayersCreateGame)
	    {
	      List<String> lores = new ArrayList<String>();
	      lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(oneVsoneQ)));
	      lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(oneVsoneF)));
	      

	      // A stack of zero cannot be shown, so an empty queue still shows one item. For example,
	      // 0 queued shows 1 and 3 queued shows 3.
	      ONE.setAmount(oneVsoneQ == 0 ? 1 : oneVsoneQ);
	      oneM.setLore(lores);
	      // The lore was added to the meta copy after the first set, so the meta has to be applied
	      // again for it to show.
	      ONE.setItemMeta(oneM);
	      
	      List<String> lores1 = new ArrayList<String>();
	      lores1.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(twovstwoQ)));
	      lores1.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(twovstwoF)));
	      

	      TWO.setAmount(twovstwoQ == 0 ? 1 : twovstwoQ);
	      twoM.setLore(lores1);
	      TWO.setItemMeta(twoM);
	      
	      List<String> lores2 = new ArrayList<String>();
	      lores2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(threevsthreeQ)));
	      lores2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(threevsthreeF)));
	      

	      THREE.setAmount(threevsthreeQ == 0 ? 1 : threevsthreeQ);
	      threeM.setLore(lores2);
	      THREE.setItemMeta(threeM);
	    }
	    // A disabled mode leaves its slot empty. Two enabled modes set to the same slot leave only
	    // the one placed later.
	    if (SettingsManager.RankedGUIOneVsOneEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIOneVsOneSlotNumber, ONE);
	    }
	    if (SettingsManager.RankedGUITwoVsTwoEnabled) {
	    	inv.setItem(SettingsManager.RankedGUITwoVsTwoSlotNumber, TWO);
	    }
	    if (SettingsManager.RankedGUIThreeVsThreeEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIThreeVsThreeSlotNumber, THREE);
	    }
	    if (SettingsManager.RankedGUIOneVsOnePlayerEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIOneVsOneSlotPlayerNumber, ONEPLAYER);
	    }
	    // The inventory is opened first, and addBattleGUI is then called with the ranked flag set
	    // to true.
	    player.openInventory(inv);
	    addBattleGUI(player, true, page, null);
	    player.playSound(player.getLocation(), DaltaNor.SoundPling(), 1.0F, 0.001F);
	  }

	/*
	 * Static registry for battles and open battle menus, shared by every caller; nothing here locks
	 * it, so it is only touched from the thread that calls these methods.
	 */

	/**
	 * Builds the 9-slot unranked menu; only battles whose isRanked() is false are counted.
	 */
	public static void BattleGUIUnranked(Player p, int page) {
		Inventory gui = Bukkit.createInventory(null, 9, MessagesManager.Message("UNRANKED_GUI", p));
		
		ItemStack item = new ItemStack(SettingsManager.UnrankedGUIOneVsOneMaterial, SettingsManager.UnrankedGUIOneVsOneMaterialAmount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIOneVsOneName.getName(p)));
		item.setItemMeta(meta);
		
		ItemStack item2 = new ItemStack(SettingsManager.UnrankedGUITwoVsTwoMaterial, SettingsManager.UnrankedGUITwoVsTwoMaterialAmount);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUITwoVsTwoName.getName(p)));
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(SettingsManager.UnrankedGUIThreeVsThreeMaterial, SettingsManager.UnrankedGUIThreeVsThreeMaterialAmount);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIThreeVsThreeName.getName(p)));
		item3.setItemMeta(meta3);

		ItemStack item4 = new ItemStack(SettingsManager.UnrankedGUIOneVsOnePlayerMaterial, SettingsManager.UnrankedGUIOneVsOneMaterialPlayerAmount);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIOneVsOnePlayerName.getName(p)));
		item4.setItemMeta(meta4);
		
		// Each counter adds one per Battles object in that status, so the "players" counters count
		// queued battles, not people.
		int players = 0;
		int ingame_1v1 = 0;
		int players2 = 0;
		int ingame_2v2 = 0;
		int players3 = 0;
		int ingame_3v3 = 0;
		for(Battles ba : Fight) {
			if(ba.getGameKind() == GameKind.BATTLE1V1) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_1v1++;
					}
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE2V2) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players2++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_2v2++;
					}
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE3V3) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players3++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_3v3++;
					}				
				}
			}
		}
		
		// Counts only appear when players cannot create their own games; otherwise items keep
		// their configured amount and get no lore.
		if(SettingsManager.PlayersCreateGame == false) {
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players)));
			lore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_1v1)));
			
			// A stack of 0 would show nothing, so an empty queue is shown as 1; 3 queued battles
			// give a stack of 3.
			item.setAmount(players == 0 ? 1 : players);
			meta.setLore(lore);
			item.setItemMeta(meta);
			
			ArrayList<String> lore2 = new ArrayList<String>();
			lore2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players2)));
			lore2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_2v2)));
			
			item2.setAmount(players2 == 0 ? 1 : players2);
			meta2.setLore(lore2);
			item2.setItemMeta(meta2);
			
			ArrayList<String> lore3 = new ArrayList<String>();
			lore3.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players3)));
			lore3.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_3v3)));
			
			item3.setAmount(players3 == 0 ? 1 : players3);
			meta3.setLore(lore3);
			item3.setItemMeta(meta3);	
		}
		
		// Slot numbers come from settings and must lie within the 9-slot inventory (0 to 8).
		if(SettingsManager.UnrankedGUIOneVsOneEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIOneVsOneSlotNumber, item);
		}
		if(SettingsManager.UnrankedGUITwoVsTwoEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUITwoVsTwoSlotNumber, item2);
		}
		if(SettingsManager.UnrankedGUIThreeVsThreeEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIThreeVsThreeSlotNumber, item3);
		}
		if(SettingsManager.UnrankedGUIOneVsOnePlayerEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIOneVsOneSlotPlayerNumber, item4);
		}
		
		// A new BattleGUI entry is appended on every open; nothing here removes an older one
		// first.
		p.openInventory(gui);
		addBattleGUI(p, true, page, null);
		p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}

	/**
	 * Same layout as the unranked menu, but counts ranked and unranked battles together and adds
	 * FFA and bot entries.
	 */
	public static void BattleGUI(Player p, int page) {
		GameManager.PlayersBefore.add(p.getUniqueId());
		
		Inventory gui = Bukkit.createInventory(null, 9, MessagesManager.Message("BATTLE_GUI", p));
		
		ItemStack item = new ItemStack(SettingsManager.BattleGUIOneVsOneMaterial, SettingsManager.BattleGUIOneVsOneMaterialAmount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIOneVsOneName.getName(p)));
		item.setItemMeta(meta);
		
		ItemStack item2 = new ItemStack(SettingsManager.BattleGUITwoVsTwoMaterial, SettingsManager.BattleGUITwoVsTwoMaterialAmount);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUITwoVsTwoName.getName(p)));
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(SettingsManager.BattleGUIThreeVsThreeMaterial, SettingsManager.BattleGUIThreeVsThreeMaterialAmount);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIThreeVsThreeName.getName(p)));
		item3.setItemMeta(meta3);
		
		ItemStack item4 = new ItemStack(SettingsManager.BattleGUIFFAMaterial, SettingsManager.BattleGUIFFAMaterialAmount);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIFFAName.getName(p)));
		item4.setItemMeta(meta4);
		
		ItemStack item5 = new ItemStack(SettingsManager.BattleGUIBotsMaterial, SettingsManager.BattleGUIBotsMaterialAmount);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIBotsName.getName(p)));
		item5.setItemMeta(meta5);

		// The one-vs-one-player item never gets lore or a count-based amount in either mode.
		ItemStack item6 = new ItemStack(SettingsManager.BattleGUIOneVsOnePlayerMaterial, SettingsManager.BattleGUIOneVsOneMaterialPlayerAmount);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIOneVsOnePlayerName.getName(p)));
		item6.setItemMeta(meta6);
		
		int players = 0;
		int ingame_1v1 = 0;
		int players2 = 0;
		int ingame_2v2 = 0;
		int players3 = 0;
		int ingame_3v3 = 0;
		int players4 = 0;
		int ingame_4ffa = 0;
		int players5 = 0;
		int ingame_5bots = 0;
		for(Battles ba : Fight) {
			if(ba.getGameKind() == GameKind.BATTLE1V1) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_1v1++;
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE2V2) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players2++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_2v2++;
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE3V3) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players3++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_3v3++;
				}
			}
			if(ba.getGameKind() == GameKind.FFA) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players4++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_4ffa++;
				}
			}
		}
		// Bot duels live in their own list, so they are counted separately from Fight.
		for(DuelBot ba : DuelBotManager.Fight) {
			if(ba.getGameStatus() == GameStatus.Queue) {
				players5++;
			}
			if(ba.getGameStatus() == GameStatus.Ingame) {
				ingame_5bots++;
			}
		}
		
		if(SettingsManager.PlayersCreateGame == false) {
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players)));
			lore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_1v1)));
			
			item.setAmount(players == 0 ? 1 : players);
			meta.setLore(lore);
			item.setItemMeta(meta);
					
			ArrayList<String> lore2 = new ArrayList<String>();
			lore2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players2)));
			lore2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_2v2)));
			
			item2.setAmount(players2 == 0 ? 1 : players2);
			meta2.setLore(lore2);
			item2.setItemMeta(meta2);
			
			ArrayList<String> lore3 = new ArrayList<String>();
			lore3.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players3)));
			lore3.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_3v3)));
			
			item3.setAmount(players3 == 0 ? 1 : players3);
			meta3.setLore(lore3);
			item3.setItemMeta(meta3);
			
			ArrayList<String> lore4 = new ArrayList<String>();
			lore4.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players4)));
			lore4.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_4ffa)));
			
			item4.setAmount(players4 == 0 ? 1 : players4);
			meta4.setLore(lore4);
			item4.setItemMeta(meta4);
			
			ArrayList<String> lore5 = new ArrayList<String>();
			lore5.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players5)));
			lore5.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_5bots)));
			
			item5.setAmount(players5 == 0 ? 1 : players5);
			meta5.setLore(lore5);
			item5.setItemMeta(meta5);	
		}
		
		if(SettingsManager.BattleGUIOneVsOneEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIOneVsOneSlotNumber, item);
		}
		if(SettingsManager.BattleGUITwoVsTwoEnabled == true) {
			gui.setItem(SettingsManager.BattleGUITwoVsTwoSlotNumber, item2);
		}
		if(SettingsManager.BattleGUIThreeVsThreeEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIThreeVsThreeSlotNumber, item3);
		}
		if(SettingsManager.BattleGUIFFAEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIFFASlotNumber, item4);
		}
		if(SettingsManager.BattleGUIBotsEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIBotsSlotNumber, item5);
		}
		if(SettingsManager.BattleGUIOneVsOnePlayerEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIOneVsOneSlotPlayerNumber, item6);
		}
		
		p.openInventory(gui);
		addBattleGUI(p, true, page, null);
		p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}

	/**
	 * Appends without checking for an existing entry for this player, so duplicates are possible.
	 */
	public static void addBattleGUI(Player p, boolean chooseGame, int page, AllGUI ex) {
		BGUI.add(new BattleGUI(p, chooseGame, page, ex));
	}

	/**
	 * Removes only the first entry for this player.
	 */
	public static void removeBattleGUI(Player p) {
		Iterator<BattleGUI> iterator = BGUI.iterator();
		while(iterator.hasNext()) {
			BattleGUI BG = iterator.next();
			if(BG.getP() == p) {
				// Removing through the list instead of the iterator is only allowed because the
				// loop returns at once; iterating further would throw
				// ConcurrentModificationException.
				BGUI.remove(BG);
				return;
			}
		}
	}

	/**
	 * Returns the earliest registered entry for this player, or null when there is none.
	 */
	public static BattleGUI getBattleGUI(Player p) {
		for(BattleGUI BG : BGUI) {
			if(BG.getP() == p) return BG;
		}
		return null;
	}

	public static boolean isPlayerinBattleGUI(Player p) {
		for(BattleGUI BG : BGUI) {
			if(BG.getP() == p) return true;
		}
		return false;
	}

	/**
	 * Opens the kit menu for a battle's game type. The player must already have a BattleGUI entry,
	 * otherwise the put into getGuiKit() fails with a NullPointerException.
	 */
	public static void openkitIndividual(Battles Ex, Player p) {
		int kitamout = 0;
		Inventory gui_kits = null;
		ItemStack kits_item = null;
		BattleGUI gui = getBattleGUI(p);
		
        GameTypes type = Ex.getTypes();
        
        String typesString;
        ArrayList<Kits> newKits = new ArrayList<Kits>();
                        	
    	// The name is matched case-insensitively against each kit's type. A custom game mode is
    	// only checked when the type matches none of the built-in types, and any other case falls
    	// back to "Normal".
    	if(type == GameTypes.BUILD) {
    		typesString = "Build";
    	}else if(type == GameTypes.COMBO) {
    		typesString = "Combo";
    	}else if(type == GameTypes.SOUP) {
    		typesString = "Soup";
    	}else if(type == GameTypes.SUMO) {
    		typesString = "Sumo";
    	}else if(type == GameTypes.NORMAL) {
    		typesString = "Normal";
    	}else if(type == GameTypes.SPLEEF) {
    		typesString = "Spleef";
    	}else if(type == GameTypes.SKYWARS) {
    		typesString = "SkyWars";
    	}else if(type == GameTypes.BEDWARS) {
    		typesString = "BedWars";
    	}else if(type == GameTypes.KOTH) {
    		typesString = "Koth";
    	}else if(Ex.isCustomGameMode()) {
    		typesString = Ex.getSettings().CustomGamemodeSettings().getGamemodeName();
    	}else {
    		typesString = "Normal";
    	}
    	
    	for(Kits kit : KitManager.getKits()) {
    		if(kit.getType().equalsIgnoreCase(typesString)) {
    			kitamout++;
    		}
    	}
		// Rounds the kit count up to a whole row of 9: 0 to 9 kits give 9 slots, 12 give 18, 50
		// give 54; above 54 the size stays at 54.
		if(kitamout <= 9) gui_kits = Bukkit.createInventory(null, 9, "Kits");
		else if(kitamout >= 9 && kitamout <= 18) gui_kits = Bukkit.createInventory(null, 18, "Kits");
		else if(kitamout > 18 && kitamout <= 27) gui_kits = Bukkit.createInventory(null, 27, "Kits");
		else if(kitamout > 27 && kitamout <= 36) gui_kits = Bukkit.createInventory(null, 36, "Kits");
		else if(kitamout > 36 && kitamout <= 45) gui_kits = Bukkit.createInventory(null, 45, "Kits");
		else if(kitamout > 45 && kitamout <= 54) gui_kits = Bukkit.createInventory(null, 54, "Kits");
		else gui_kits = Bukkit.createInventory(null, 54, "Kits");
		
		for(Kits kit : KitManager.getKits()) {
			newKits.add(kit);
		}
		
		// Counts only the kits that are shown, so they fill slots 0, 1, 2 and so on without gaps.
		int ii = 0;
        for(Kits kit : newKits) {
        	if(kit.getType().equalsIgnoreCase(typesString)) {
        		// Cloned so the name and lore set below do not change the kit's own GUI item.
        		kits_item = kit.getGUIItem().clone();
        		ItemMeta ki = kits_item.getItemMeta();
        		ki.setDisplayName(ChatColor.YELLOW + kit.getName());
        		
        		// Kits the player lacks permission for are still listed, but with lore naming the
        		// required permission.
        		if(kit.getPermission() != null) {
        			if(!p.hasPermission(kit.getPermission())) {
        				ArrayList<String> lore = new ArrayList<String>();
        				lore.add(MessagesManager.Message("LOCKED_KIT", p));
        				lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
        				
        				ki.setLore(lore);
        				kits_item.setItemMeta(ki);
        			}else {
        				kits_item.setItemMeta(ki);
        			}
        		}else {
        			kits_item.setItemMeta(ki);
        		}
        		
        		gui_kits.setItem(ii, kits_item);
        		// The key is the item as shown, with name and lore; ItemStack equality compares
        		// type, amount and meta, so a lookup needs an identical stack.
        		gui.getGuiKit().put(kits_item, kit);
            	++ii;
        	}
        }
                        
        // The menu opens before the entry is switched from choosing a game to choosing a kit for
        // this battle.
        p.openInventory(gui_kits);
        gui.setExBattle(Ex);
        gui.setChooseGame(false);
        gui.setIndividualGUI(true);
	}

	/**
	 * Routes a player by how many kits match the selected game type. With none, the battle is torn
	 * down; with exactly one, the GUI is skipped and that kit is used to queue or join; with more,
	 * a chest of kits is opened. Nothing happens unless the selector is on and the GUI selector is
	 * off.
	 */
	public static void OpenGuiKits(Player player) {
		ArrayList<Kits> kits = null;
		BattleGUI bg = getBattleGUI(player);
		Battles b = getBattle(player);
		String type = null;
		int i = 0;
		if (bg.getSelector()) {
			if (!bg.getGuiSelector()) {
				kits = new ArrayList<>();
				for (Kits kit : KitManager.getKits()) {
					// A custom game mode overrides the type enum and uses its own gamemode name.
					// Matching against kit types ignores case.
					if (bg.getTypes() == GameTypes.BUILD && !b.isCustomGameMode()) {
						type = "Build";
					} else if (bg.getTypes() == GameTypes.COMBO && !b.isCustomGameMode()) {
						type = "Combo";
					} else if (bg.getTypes() == GameTypes.SOUP && !b.isCustomGameMode()) {
						type = "Soup";
					} else if (bg.getTypes() == GameTypes.SUMO && !b.isCustomGameMode()) {
						type = "Sumo";
					} else if (bg.getTypes() == GameTypes.NORMAL && !b.isCustomGameMode()) {
						type = "Normal";
					} else if (bg.getTypes() == GameTypes.SPLEEF && !b.isCustomGameMode()) {
						type = "Spleef";
					} else if (bg.getTypes() == GameTypes.SKYWARS && !b.isCustomGameMode()) {
						type = "SkyWars";
					} else if (bg.getTypes() == GameTypes.BEDWARS && !b.isCustomGameMode()) {
						type = "BedWars";
					} else if (bg.getTypes() == GameTypes.KOTH && !b.isCustomGameMode()) {
						type = "Koth";
					} else if (b.isCustomGameMode()) {
						type = b.getSettings().CustomGamemodeSettings().getGamemodeName();
					} else {
						type = "Normal";
					}
					if (kit.getType().equalsIgnoreCase(type)) {
						i++;
					}
				}
				// With no matching kit, the arena's used flag is released and the battle and GUI
				// state are dropped before the player is told.
				if (i <= 0) {
					GameManager.removePlayerInGame(player);
					ArenaManager.setUsed(b.getArena(), false);
					removeBattleGUI(player);
					removeBattle(player);
					player.closeInventory();
					player.sendMessage(
							MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_KITS", player));
					return;
				}
				// Only one kit matched, so the first kit whose type equals the type string is that
				// kit. The type string depends only on the GUI and battle, so it is the same on
				// every pass of the counting loop.
				if (i == 1) {
					Kits kita = null;
					for (Kits kit : KitManager.getKits()) {
						if (type.equalsIgnoreCase(kit.getType())) {
							kita = kit;
							break;
						}
					}
					bg.setReady(true);
					Battles s = getBattle(player);
					s.setGameStatus(GameStatus.Queue);
					s.setRanked(bg.getRanked());
					s.setTypes(bg.getTypes());
					s.kits(bg.getKitOption(), kita);
					// When players cannot create games, the player is first merged into a
					// compatible existing battle, and a new arena is claimed only if none exists.
					if (!SettingsManager.PlayersCreateGame) {
						Battles fight = hasSameSettingsFFA(getBattle(player));
						if (fight != null && fight.getGameKind() == GameKind.FFA) {
							if (fight.getGameStatus() == GameStatus.Queue || fight.getGameStatus() == GameStatus.CountDown) {
								if (fight.getGameStatus() == GameStatus.CountDown) {
									// If the counting-down FFA's roster is already at its
									// maximum, this battle takes its own arena. Otherwise the
									// player leaves it and joins the counting-down FFA.
									if (fight.getFFAplayers().size() == fight.getFFAMaxPlayers()) {
										Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
										if (ra != null) {
											String bb = ra.getArena();
											if (ArenaManager.isMapUsed(bb)) {
												Arena aa = null;
												// An arena that is already in use is cloned under a
												// unique name, marked temporary and registered. For
												// example, "Castle" with a counter of 3 becomes
												// "Castle_temp3", and the next clone gets 4.
												aa = ArenaManager.getArena(bb).clone();
												aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
												aa.setTemp(true);
												bb = aa.getArena();
												ArenaManager.getArenas().add(aa);
												ArenaManager.clone++;
											}
											// Build games need WorldEdit plus either a schematic
											// or a vector for the arena. Without them the battle
											// is abandoned before any arena is marked used.
											if (bg.getTypes() == GameTypes.BUILD) {
												if (!HooksManager.worldeditsupport) {
													player.sendMessage(MessagesManager.Message("PREFIX", player)
															+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
													removeBattle(player);
													removeBattleGUI(player);
													player.closeInventory();
													Update(s.getGameKind());
													SignsManager.updateCertain(s.getGameKind().toString());
													return;
												}
												if (!DaltaNor.schematic.schematicExist(
														ArenaManager.getArena(bb).getOrginalName())
														&& !DaltaNor.schematic.vectorExist(
																ArenaManager.getArena(bb).getOrginalName())) {
													player.sendMessage(MessagesManager.Message("PREFIX", player)
															+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
													removeBattle(player);
													removeBattleGUI(player);
													player.closeInventory();
													Update(s.getGameKind());
													SignsManager.updateCertain(s.getGameKind().toString());
													return;
												}
											}
											s.setArena(bb);
											ArenaManager.setUsed(bb, true);
											s.Join(player, kita);
											removeBattleGUI(player);
											player.closeInventory();
											Update(s.getGameKind());
											SignsManager.updateCertain(s.getGameKind().toString());
											return;
										} else {
											if (bg.getAllgui().getArena() != null) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
											} else {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("NO_ARENA_FOUND", player));
											}
											removeBattle(player);
											removeBattleGUI(player);
											player.closeInventory();
											Update(s.getGameKind());
											SignsManager.updateCertain(s.getGameKind().toString());
											return;
										}
									} else {
										// The player's own pending battle is removed from the
										// shared list first, so no empty battle is left queued.
										Fight.remove(getBattle(player));
										fight.Join(player, kita);
										removeBattleGUI(player);
										player.closeInventory();
										Update(s.getGameKind());
										SignsManager.updateCertain(s.getGameKind().toString());
										return;
									}
								}
							}
						}
						// Joins any battle with the same settings before creating a new one.
						Battles fights = hasSameSettings(getBattle(player));
						if (fights != null) {
							Fight.remove(getBattle(player));
							fights.Join(player, kita);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						}
						Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
						if (ra != null) {
							String bb = ra.getArena();
							if (ArenaManager.isMapUsed(bb)) {
								Arena aa = null;
								aa = ArenaManager.getArena(bb).clone();
								aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
								aa.setTemp(true);
								bb = aa.getArena();
								ArenaManager.getArenas().add(aa);
								ArenaManager.clone++;
							}
							if (bg.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(s.getGameKind());
									SignsManager.updateCertain(s.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic.schematicExist(ArenaManager.getArena(bb).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(bb).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(s.getGameKind());
									SignsManager.updateCertain(s.getGameKind().toString());
									return;
								}
							}
							s.setArena(bb);
							ArenaManager.setUsed(bb, true);
							s.Join(player, kita);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						} else {
							if (bg.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						}
					} else {
						// When players create games, an arena is picked only if the battle has
						// none yet. Otherwise the existing arena is kept.
						if (SettingsManager.PlayersCreateGame && s.getArena() == null) {
							Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
							if (ra == null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
								removeBattle(player);
								removeBattleGUI(player);
								player.closeInventory();
								Update(s.getGameKind());
								SignsManager.updateCertain(s.getGameKind().toString());
								// This failure path is the only one in this branch that also
								// clears the player's in-game state.
								GameManager.removePlayerInGame(player);
								return;
							} else {
								String bb = ra.getArena();
								if (ArenaManager.isMapUsed(bb)) {
									Arena aa = null;
									aa = ArenaManager.getArena(bb).clone();
									aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
									aa.setTemp(true);
									bb = aa.getArena();
									ArenaManager.getArenas().add(aa);
									ArenaManager.clone++;
								}
								s.setArena(bb);
								ArenaManager.setUsed(bb, true);
							}
						}
						s.Join(player, kita);
						Update(s.getGameKind());
						removeBattleGUI(player);
						player.closeInventory();
						SignsManager.updateCertain(s.getGameKind().toString());
						return;
					}
				} else {
					Inventory inv = null;
					// The chest size is the kit count rounded up to a multiple of 9 and capped at
					// 54. For example, 12 kits give 18 slots, and exactly 9 kits give 9 slots.
					if (i <= 9) {
						inv = Bukkit.createInventory(null, 9, "Kits");
					} else if (i >= 9 && i <= 18) {
						inv = Bukkit.createInventory(null, 18, "Kits");
					} else if (i > 18 && i <= 27) {
						inv = Bukkit.createInventory(null, 27, "Kits");
					} else if (i > 27 && i <= 36) {
						inv = Bukkit.createInventory(null, 36, "Kits");
					} else if (i > 36 && i <= 45) {
						inv = Bukkit.createInventory(null, 45, "Kits");
					} else if (i > 45 && i <= 54) {
						inv = Bukkit.createInventory(null, 54, "Kits");
					} else {
						inv = Bukkit.createInventory(null, 54, "Kits");
					}
					// Every kit is copied in; the loop below filters them by type.
					for (Kits kit : KitManager.getKits()) {
						kits.add(kit);
					}
					int d = 0;
					for (Kits kit : kits) {
						if (bg.getTypes() == GameTypes.BUILD) {
							type = "Build";
						} else if (bg.getTypes() == GameTypes.COMBO) {
							type = "Combo";
						} else if (bg.getTypes() == GameTypes.SOUP) {
							type = "Soup";
						} else if (bg.getTypes() == GameTypes.SUMO) {
							type = "Sumo";
						} else if (bg.getTypes() == GameTypes.NORMAL) {
							type = "Normal";
						} else if (bg.getTypes() == GameTypes.SPLEEF) {
							type = "Spleef";
						} else if (bg.getTypes() == GameTypes.SKYWARS) {
							type = "SkyWars";
						} else if (bg.getTypes() == GameTypes.BEDWARS) {
							type = "BedWars";
						} else if (bg.getTypes() == GameTypes.KOTH) {
							type = "Koth";
						} else if (b.isCustomGameMode()) {
							type = b.getSettings().CustomGamemodeSettings().getGamemodeName();
						} else {
							type = "Normal";
						}
						if (kit.getType().equalsIgnoreCase(type)) {
							// The icon is cloned so the per-player name, lore and amount do not
							// alter the kit's stored item.
							final ItemStack dd = kit.getGUIItem().clone();
							ItemMeta kitmeta = dd.getItemMeta();
							kitmeta.setDisplayName("\u00a7e" + kit.getName());
							// ccc counts battles waiting in queue and cc counts battles in
							// countdown or in game. Both are counted only across battles of the
							// same game kind.
							int ccc = 0;
							int cc = 0;
							for (Battles fight2 : Fight) {
								if (!(b.getGameKind() == fight2.getGameKind())) {
									continue;
								}
								// Kit battles count only when they use this exact kit name.
								// Individual-kit battles below count regardless of kit.
								if (b.isCustomGameMode() == fight2.isCustomGameMode() && bg.getKitOption() == KitsOption.KITS && fight2.getKitB() == bg.getKitOption()
										&& fight2.getGameStatus() == GameStatus.Queue
										&& fight2.getTypes() == bg.getTypes()
										&& fight2.isRanked() == bg.getRanked()
										&& fight2.getKits().getName().equalsIgnoreCase(kit.getName())
								) {
									ccc++;
								}
								if (fight2.getKitB() == KitsOption.KITS && (fight2.getGameStatus() == GameStatus.Ingame || fight2.getGameStatus() == GameStatus.CountDown)
										&& fight2.getTypes() == bg.getTypes()
										&& fight2.isRanked() == bg.getRanked()
										&& fight2.getKits().getName().equalsIgnoreCase(kit.getName())) {
									cc++;
								}
								if (b.getGameKind() == fight2.getGameKind()) {
									if (bg.getKitOption() == KitsOption.INDIVIDUAL && fight2.getKitB() == bg.getKitOption() && fight2.getGameStatus() == GameStatus.Queue
											&& fight2.getTypes() == bg.getTypes()
											&& fight2.isRanked() == bg.getRanked()) {
										ccc++;
									}
									if (fight2.getKitB() == KitsOption.INDIVIDUAL && (fight2.getGameStatus() == GameStatus.Ingame || fight2.getGameStatus() == GameStatus.CountDown)
											&& fight2.getTypes() == bg.getTypes()
											&& fight2.isRanked() == bg.getRanked()) {
										cc++;
									}
								}
							}
							ArrayList<String> k = new ArrayList<>();
							if (!SettingsManager.PlayersCreateGame) {
								k.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(ccc)));
								k.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(cc)));
								// The stack size shows the queue count but is at least 1, so the
								// icon still appears when the queue is empty.
								dd.setAmount(ccc == 0 ? 1 : ccc);
								kitmeta.setLore(k);
								dd.setItemMeta(kitmeta);
							}
							// A kit the player lacks permission for shows lock messages in place
							// of the queue counts.
							if (kit.getPermission() != null) {
								if (!player.hasPermission(kit.getPermission())) {
									k = new ArrayList<>();
									k.add(MessagesManager.Message("LOCKED_KIT", player));
									k.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", player).replaceAll("%permission%", kit.getPermission()));
									kitmeta.setLore(k);
									dd.setItemMeta(kitmeta);
								} else {
									dd.setItemMeta(kitmeta);
								}
							} else {
								dd.setItemMeta(kitmeta);
							}
							// d advances only for shown kits, so icons fill slots from 0 without
							// gaps.
							inv.setItem(d, dd);
							// Records which kit each displayed item stands for.
							bg.getGuiKit().put(dd, kit);
							d++;
						}
					}
					player.openInventory(inv);
					return;
				}
			}
		}
	}

	/*
	 * Builds the inventory menus that list queued battles for players to pick from. Fight is shared
	 * across all players, and its iteration order decides the numbering of entries in every menu.
	 */

    /**
     * Opens the 1v1 menu. Only BATTLE1V1 battles in Queue status are listed. They are filtered by
     * the sign the player used, or by the player's rankedonly setting when no sign applies.
     */
    public static void OpenGuiOneVsOne(Player player, AllGUI gui) {
        GameManager.PlayersBefore.add(player.getUniqueId());
        String title = MessagesManager.Message("ONE_VS_ONE_GUI", player);
        Inventory inv = null;
        BattleGUI b1 = getBattleGUI(player);
        ItemStack item;
        ItemMeta im;

        item = new ItemStack(Material.DIAMOND_SWORD, 1);
        im = item.getItemMeta();
        im.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", player));
        item.setItemMeta(im);
        // Menu size comes from the total number of battles in Fight, not from how many pass the
        // filters. It is rounded up in steps of 9, and the create-game sword always sits in the
        // last slot. For example, 12 battles give 18 slots with the sword at slot 17. A size of
        // exactly 9 or 18 matches the earlier, smaller branch first.
        if (Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, title);
            inv.setItem(8, item);
        } else if (Fight.size() >= 9 && Fight.size() <= 18) {
            inv = Bukkit.createInventory(null, 18, title);
            inv.setItem(17, item);
        } else if (Fight.size() >= 18 && Fight.size() <= 27) {
            inv = Bukkit.createInventory(null, 27, title);
            inv.setItem(26, item);
        } else if (Fight.size() >= 27 && Fight.size() <= 36) {
            inv = Bukkit.createInventory(null, 36, title);
            inv.setItem(35, item);
        } else if (Fight.size() >= 36 && Fight.size() <= 45) {
            inv = Bukkit.createInventory(null, 45, title);
            inv.setItem(44, item);
        } else {
            inv = Bukkit.createInventory(null, 54, title);
            inv.setItem(53, item);
        }
        // Slot and number advance together, so an entry's slot is always number - 1. The third
        // listed battle lands in slot 2 under the name "§e3".
        int slot = 0;
        int number = 1;
        for (Battles b : Fight) {
            if (b.getGameKind() == GameKind.BATTLE1V1) {
                if (b.getGameStatus() == GameStatus.Queue) {
                    // With a sign, the sign type picks the filter. Without one, the player's
                    // rankedonly value from their BattleGUI is used.
                    if (gui.getSignType() != null) {
                        // GAMETYPE lists only battles whose type equals the sign's type, whether
                        // ranked or not.
                        if (gui.getSignType() == SignType.GAMETYPE) {
                            if (gui.getType() == b.getTypes()) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                // The key registered here is the same string as the item's display
                                // name. The two must stay identical so a clicked entry can be
                                // mapped back to its battle.
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else if (gui.getSignType() == SignType.RANKED) {
                            if (gui.getRanked() == Ranked.UNRANKED) {
                                if (!b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            } else if (gui.getRanked() == Ranked.RANKED) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        } else if (gui.getSignType() == SignType.ARENA) {
                            // Arena names are compared ignoring case.
                            if (b.getArena().equalsIgnoreCase(gui.getArena().getArena())) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            // Any other sign type lists every queued battle of this kind without
                            // further filtering.
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore1(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        }
                    } else {
                        // rankedonly 0 lists all queued battles, 2 only unranked ones, and 1 only
                        // ranked ones. Any other value lists none.
                        if (b1.getRankedonly() == 0) {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore1(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        } else if (b1.getRankedonly() == 2) {
                            if (!b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore1(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b1.getRankedonly() == 1) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore1(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The state flags are changed only after the inventory has been opened.
        player.openInventory(inv);
        b1.setGuiSelector(false);
        b1.setChooseGame(true);
    }

    /**
     * Opens the 2v2 menu with the same layout and filters as the 1v1 menu, restricted to BATTLE2V2
     * battles in Queue status.
     */
    public static void OpenGuiTwoVsTwo(Player player, AllGUI gui) {
        GameManager.PlayersBefore.add(player.getUniqueId());
        String title = MessagesManager.Message("TWO_VS_TWO_GUI", player);
        Inventory inv = null;
        BattleGUI b1 = getBattleGUI(player);
        ItemStack item;
        ItemMeta im;

        item = new ItemStack(Material.DIAMOND_SWORD, 1);
        im = item.getItemMeta();
        im.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", player));
        item.setItemMeta(im);
        // Sizing again counts every battle in Fight, 1v1 ones included. A 2v2 menu can therefore
        // have more rows than its entries fill.
        if (Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, title);
            inv.setItem(8, item);
        } else if (Fight.size() >= 9 && Fight.size() <= 18) {
            inv = Bukkit.createInventory(null, 18, title);
            inv.setItem(17, item);
        } else if (Fight.size() >= 18 && Fight.size() <= 27) {
            inv = Bukkit.createInventory(null, 27, title);
            inv.setItem(26, item);
        } else if (Fight.size() >= 27 && Fight.size() <= 36) {
            inv = Bukkit.createInventory(null, 36, title);
            inv.setItem(35, item);
        } else if (Fight.size() >= 36 && Fight.size() <= 45) {
            inv = Bukkit.createInventory(null, 45, title);
            inv.setItem(44, item);
        } else {
            inv = Bukkit.createInventory(null, 54, title);
            inv.setItem(53, item);
        }
        int slot = 0;
        int number = 1;
        for (Battles b : Fight) {
            if (b.getGameKind() == GameKind.BATTLE2V2) {
                if (b.getGameStatus() == GameStatus.Queue) {
                    // Sign-filtered entries in this menu use lore2.
                    if (gui.getSignType() != null) {
                        if (gui.getSignType() == SignType.GAMETYPE) {
                            if (gui.getType() == b.getTypes()) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore2(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                // Same display-name key as in the 1v1 menu, so numbering restarts
                                // at "§e1" on every open.
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else if (gui.getSignType() == SignType.RANKED) {
                            if (gui.getRanked() == Ranked.UNRANKED) {
                                if (!b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore2(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            } else if (gui.getRanked() == Ranked.RANKED) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore2(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        } else if (gui.getSignType() == SignType.ARENA) {
                            if (b.getArena().equalsIgnoreCase(gui.getArena().getArena())) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                } else {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                }
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore2(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore2(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        }
                    } else {
                        // Without a sign, 2v2 entries also use lore2. rankedonly keeps
                        // the same meaning: 0 lists all, 2 only unranked, 1 only ranked, any other
                        // value none.
                        if (b1.getRankedonly() == 0) {
                            if (b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            im = item.getItemMeta();
                            im.setDisplayName("§e" + number);
                            im.setLore(lore2(b, player));
                            item.setItemMeta(im);
                            inv.setItem(slot, item);
                            b1.setBattles("§e" + String.valueOf(number), b);
                            slot++;
                            number++;
                        } else if (b1.getRankedonly() == 2) {
                            if (!b.isRanked()) {
                                item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                im = item.getItemMeta();
                                im.setDisplayName("§e" + number);
                                im.setLore(lore2(b, player));
                                item.setItemMeta(im);
                                inv.setItem(slot, item);
                                b1.setBattles("§e" + String.valueOf(number), b);
                                slot++;
                                number++;
                            }
                        } else {
                            if (b1.getRankedonly() == 1) {
                                if (b.isRanked()) {
                                    item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                    im = item.getItemMeta();
                                    im.setDisplayName("§e" + number);
                                    im.setLore(lore2(b, player));
                                    item.setItemMeta(im);
                                    inv.setItem(slot, item);
                                    b1.setBattles("§e" + String.valueOf(number), b);
                                    slot++;
                                    number++;
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the 1v1 menu, the flags are set after the inventory has been opened.
        player.openInventory(inv);
        b1.setGuiSelector(false);
        b1.setChooseGame(true);
    }

	/*
	 * Static helpers that build the game-selection menus from the shared Fight list and record, per
	 * player, which item stands for which battle.
	 */

    /**
     * Opens the 3v3 menu for p. Only BATTLE3V3 games still in Queue are listed. They are filtered
     * by the sign the menu came from (AllGui) when there is one, or else by the player's
     * Rankedonly setting.
     */
    public static void OpenGuiThreeVsThree(Player p, AllGUI AllGui){
        // The player is added to GameManager.PlayersBefore first, even when no game ends up
        // listed.
        GameManager.PlayersBefore.add(p.getUniqueId());
        String gui = MessagesManager.Message("THREE_VS_THREE_GUI", p);
        Inventory inv = null;
        // Per-player menu state. Every listed game is registered here under its displayed name, so
        // a click on that item can be traced back to its battle.
        BattleGUI battleGUI = getBattleGUI(p);
        ItemStack Battle = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta BattleMeta = Battle.getItemMeta();
        BattleMeta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
        Battle.setItemMeta(BattleMeta);

        // Menu size grows in rows of 9 with the total number of battles in Fight, not just the
        // ones listed, and the create-game sword takes the last slot. Bounds are inclusive and the
        // first branch that matches wins: 9 battles give 9 slots with the sword at 8, and 10 give
        // 18 with the sword at 17.
        if(Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, gui);
            inv.setItem(8, Battle);
        }else if(Fight.size() >= 9 && Fight.size() <= 18 ){
            inv = Bukkit.createInventory(null, 18, gui);
            inv.setItem(17, Battle);
        }else if(Fight.size() >= 18 && Fight.size() <= 27 ){
            inv = Bukkit.createInventory(null, 27, gui);
            inv.setItem(26, Battle);
        }else if(Fight.size() >= 27 && Fight.size() <= 36 ){
            inv = Bukkit.createInventory(null, 36, gui);
            inv.setItem(35, Battle);
        }else if(Fight.size() >= 36 && Fight.size() <= 45 ){
            inv = Bukkit.createInventory(null, 45, gui);
            inv.setItem(44, Battle);
        }else{
            inv = Bukkit.createInventory(null, 54, gui);
            inv.setItem(53, Battle);
        }

        // i is the next slot to fill, starting at 0, and b is the 1-based number shown. Both move
        // on only when a game is listed, so listed games sit in consecutive slots with no gaps.
        int i = 0;
        int b = 1;
        for(Battles battles : Fight){
            ItemStack abc;
            ItemMeta abcMeta;
            // Games of another kind or not in Queue use no slot and no number.
            if(battles.getGameKind() == GameKind.BATTLE3V3 && battles.getGameStatus() == GameStatus.Queue){
                if(AllGui.getSignType() != null){
                    // A GAMETYPE sign lists only games whose type equals the sign's type.
                    if(AllGui.getSignType() == SignType.GAMETYPE){
                        if(AllGui.getType() == battles.getTypes()){
                            if(battles.isRanked()){
                                // Ranked games are green terracotta and unranked games blue. The
                                // short data value is always 13 with green and 11 with blue.
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            }else{
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            abcMeta = abc.getItemMeta();
                            // The display name "§e" + b is also the key given to setBattles, so
                            // the two strings must stay identical.
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }else if(AllGui.getSignType() == SignType.RANKED){
                        if(AllGui.getRanked() == Ranked.UNRANKED){
                            if(!battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                abcMeta = abc.getItemMeta();
                                abcMeta.setDisplayName("§e" + b);
                                abcMeta.setLore(lore3(battles, p));
                                abc.setItemMeta(abcMeta);
                                inv.setItem(i, abc);
                                battleGUI.setBattles("§e" + String.valueOf(b), battles);
                                i++;
                                b++;
                            }
                        }else if(AllGui.getRanked() == Ranked.RANKED){
                            if(battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                abcMeta = abc.getItemMeta();
                                abcMeta.setDisplayName("§e" + b);
                                abcMeta.setLore(lore3(battles, p));
                                abc.setItemMeta(abcMeta);
                                inv.setItem(i, abc);
                                battleGUI.setBattles("§e" + String.valueOf(b), battles);
                                i++;
                                b++;
                            }
                        }
                    }else if(AllGui.getSignType() == SignType.ARENA){
                        // An ARENA sign lists games whose arena name matches the sign's arena,
                        // ignoring case.
                        if(battles.getArena().equalsIgnoreCase(AllGui.getArena().getArena())) {
                            if (battles.isRanked()) {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            } else {
                                abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            }
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }else{
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                        } else {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                        }
                        abcMeta = abc.getItemMeta();
                        abcMeta.setDisplayName("§e" + b);
                        abcMeta.setLore(lore3(battles, p));
                        abc.setItemMeta(abcMeta);
                        inv.setItem(i, abc);
                        battleGUI.setBattles("§e" + String.valueOf(b), battles);
                        i++;
                        b++;
                    }
                }else{
                    // Rankedonly filter: 0 shows all games, 1 ranked only, 2 unranked only
                    if (battleGUI.getRankedonly() == 0) {
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                        } else {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                        }
                        abcMeta = abc.getItemMeta();
                        abcMeta.setDisplayName("§e" + b);
                        // Without a sign, the lore also comes from lore3.
                        abcMeta.setLore(lore3(battles, p));
                        abc.setItemMeta(abcMeta);
                        inv.setItem(i, abc);
                        battleGUI.setBattles("§e" + String.valueOf(b), battles);
                        i++;
                        b++;
                    } else if (battleGUI.getRankedonly() == 2) {
                        if (!battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    } else if (battleGUI.getRankedonly() == 1) {
                        if (battles.isRanked()) {
                            abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                            abcMeta = abc.getItemMeta();
                            abcMeta.setDisplayName("§e" + b);
                            abcMeta.setLore(lore3(battles, p));
                            abc.setItemMeta(abcMeta);
                            inv.setItem(i, abc);
                            battleGUI.setBattles("§e" + String.valueOf(b), battles);
                            i++;
                            b++;
                        }
                    }
                }
            }
        }
        // The menu opens even when no game matched, and then shows only the sword.
        p.openInventory(inv);
        // Once the menu is open, the player is marked as choosing a game rather than using the
        // selector.
        battleGUI.setGuiSelector(false);
        battleGUI.setChooseGame(true);
    }

    /**
     * Opens the FFA menu. It lists FFA games in Queue or CountDown, with no sign filter and no
     * PlayersBefore entry. Sizing and sword placement follow the same rule as the 3v3 menu.
     */
    public static void OpenGuiFFA(Player p, AllGUI AllGui){
        String gui = MessagesManager.Message("FFA_GUI", p);
        Inventory inv = null;
        BattleGUI battleGUI = getBattleGUI(p);
        ItemStack Battle = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta BattleMeta = Battle.getItemMeta();
        BattleMeta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
        Battle.setItemMeta(BattleMeta);

        if(Fight.size() <= 9) {
            inv = Bukkit.createInventory(null, 9, gui);
            inv.setItem(8, Battle);
        }else if(Fight.size() >= 9 && Fight.size() <= 18 ){
            inv = Bukkit.createInventory(null, 18, gui);
            inv.setItem(17, Battle);
        }else if(Fight.size() >= 18 && Fight.size() <= 27 ){
            inv = Bukkit.createInventory(null, 27, gui);
            inv.setItem(26, Battle);
        }else if(Fight.size() >= 27 && Fight.size() <= 36 ){
            inv = Bukkit.createInventory(null, 36, gui);
            inv.setItem(35, Battle);
        }else if(Fight.size() >= 36 && Fight.size() <= 45 ){
            inv = Bukkit.createInventory(null, 45, gui);
            inv.setItem(44, Battle);
        }else{
            inv = Bukkit.createInventory(null, 54, gui);
            inv.setItem(53, Battle);
        }

        int i = 0;
        int b = 1;
        ItemStack abc;
        ItemMeta abcMeta;
        for(Battles battles : Fight){
            if(battles.getGameKind() == GameKind.FFA && (battles.getGameStatus() == GameStatus.Queue || battles.getGameStatus() == GameStatus.CountDown)){
                if(battles.getGameStatus() == GameStatus.CountDown && battles.getFFAplayers().size() >= battles.getFFAMaxPlayers()){
                    continue;
                }
                    // Every FFA entry is blue terracotta whether or not it is ranked, and its lore
                    // comes from loreF.
                    abc = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                    abcMeta = abc.getItemMeta();
                    abcMeta.setDisplayName("§e" + b);
                    abcMeta.setLore(loreF(battles, p));
                    abc.setItemMeta(abcMeta);
                    inv.setItem(i, abc);
                    battleGUI.setBattles("§e" + String.valueOf(b), battles);
                    i++;
                    b++;
            }
        }
        p.openInventory(inv);
        battleGUI.setGuiSelector(false);
        battleGUI.setChooseGame(true);
    }

	/*
	 * Holds the shared list of battles and rebuilds the 1v1 and 2v2 battle menus for players who
	 * already have them open.
	 */

    /**
     * Rebuilds the 1v1 menu for each online player who has it open, so the player sees the current
     * queue without reopening it by hand.
     */
    public static void OpenGuiOneVsOneUpdate() {
        for(Player p : Bukkit.getServer().getOnlinePlayers()){
            // The title is looked up per player because the message can differ between players.
            // Matching the open inventory against it is how the menu is recognised.
            String name= MessagesManager.Message("ONE_VS_ONE_GUI",p);
            if(p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory guiinventory = null;
                // The rebuild needs the player's BattleGUI state for its filter and for the
                // slot-to-battle mapping.
                if(isPlayerinBattleGUI(p)){
                    BattleGUI battlegui = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD,1);
                    ItemMeta metacreate = create.getItemMeta();
                    metacreate.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(metacreate);
                    // The inventory takes the smallest size of 9, 18, 27, 36, 45 or 54 that fits
                    // the total battle count, and the create sword always goes in its last slot.
                    // For example, 12 battles give 18 slots with the sword in slot 17. At exactly
                    // 9, 18 and so on, the earlier branch wins, so 9 battles still give 9 slots.
                    if(Fight.size() <= 9){
                        guiinventory = Bukkit.createInventory(null, 9, name);
                        guiinventory.setItem(8, create);
                    }else if(Fight.size() >= 9 && Fight.size() <= 18){
                        guiinventory = Bukkit.createInventory(null, 18, name);
                        guiinventory.setItem(17, create);
                    }else if(Fight.size() >= 18 && Fight.size() <= 27){
                        guiinventory = Bukkit.createInventory(null, 27, name);
                        guiinventory.setItem(26, create);
                    }else if(Fight.size() >= 27 && Fight.size() <= 36){
                        guiinventory = Bukkit.createInventory(null, 36, name);
                        guiinventory.setItem(35, create);
                    }else if(Fight.size() >= 36 && Fight.size() <= 45){
                        guiinventory = Bukkit.createInventory(null, 45, name);
                        guiinventory.setItem(44, create);
                    }else{
                        guiinventory = Bukkit.createInventory(null, 54, name);
                        guiinventory.setItem(53, create);
                    }
                    // t1 is the 0-based slot and t2 is the 1-based number shown to the player.
                    // Both advance only when a battle is actually placed, so listed battles fill
                    // slots without gaps. The third one shown goes in slot 2 as "§e3".
                    int t1 = 0;
                    int t2 = 1;
                    ItemStack stack1 = null;
                    for(Battles battles : Fight){
                        // Only battles of this menu's kind that are still queued are listed.
                        if(battles.getGameKind() == GameKind.BATTLE1V1 &&
                                battles.getGameStatus() == GameStatus.Queue) {
                            AllGUI alllgui = battlegui.getAllgui();
                            // With no sign type set, nothing is filtered and every queued 1v1
                            // battle is listed.
                            if(alllgui.getSignType() == null){
                                if(battles.isRanked()){
                                    // The item kind shows the ranked flag: green terracotta for
                                    // ranked battles and blue for unranked ones.
                                    stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                }else{
                                    stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                }
                                ItemMeta meta = stack1.getItemMeta();
                                meta.setDisplayName("§e" + t2);
                                meta.setLore(lore1(battles,p));
                                stack1.setItemMeta(meta);
                                guiinventory.setItem(t1,stack1);
                                // The stored key is exactly the item's display name, so a clicked
                                // item's name can be looked up to find its battle. Both must keep
                                // the same "§e" prefix and number.
                                battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                t1++;
                                t2++;
                            }else{
                                // A GAMETYPE sign lists only battles whose type equals the sign's
                                // type.
                                if(alllgui.getSignType() == SignType.GAMETYPE){
                                    if(alllgui.getType() == battles.getTypes()){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(alllgui.getSignType() == SignType.RANKED){
                                    // A RANKED sign lists only battles whose ranked flag agrees
                                    // with the sign's setting. If the setting is neither value,
                                    // nothing is listed.
                                    if(alllgui.getRanked() == Ranked.UNRANKED){
                                        if(!battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }else if(alllgui.getRanked() == Ranked.RANKED){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore1(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }
                                }else if(alllgui.getSignType() == SignType.ARENA){
                                    // An ARENA sign lists only battles whose arena name matches
                                    // the sign's arena, ignoring case.
                                    if(battles.getArena().equalsIgnoreCase(alllgui.getArena().getArena())){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore1(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else{
                                    // Any other sign type lists every queued battle unfiltered.
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore1(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }
                            }
                        }
                    }
                    // The ready flag is true only while openInventory runs, so code triggered by
                    // that call sees it set. Afterward the state is marked as choosing a game
                    // rather than the selector.
                    battlegui.setReady(true);
                    p.openInventory(guiinventory);
                    battlegui.setReady(false);
                    battlegui.setGuiSelector(false);
                    battlegui.setChooseGame(true);
                }else{
                    // This player is skipped, and players after this one are still refreshed in
                    // this pass.
                    continue;
                }
            }
        }
    }

    /**
     * Same rebuild as the 1v1 menu, but for queued 2v2 battles. When no sign type is set, this
     * menu also honours the player's ranked-only setting.
     */
    public static void OpenGuiTwoVsTwoUpdate() {
        for(Player p : Bukkit.getServer().getOnlinePlayers()){
            String name= MessagesManager.Message("TWO_VS_TWO_GUI",p);
            if(p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory guiinventory = null;
                if(isPlayerinBattleGUI(p)){
                    BattleGUI battlegui = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD,1);
                    ItemMeta metacreate = create.getItemMeta();
                    metacreate.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(metacreate);
                    if(Fight.size() <= 9){
                        guiinventory = Bukkit.createInventory(null, 9, name);
                        guiinventory.setItem(8, create);
                    }else if(Fight.size() >= 9 && Fight.size() <= 18){
                        guiinventory = Bukkit.createInventory(null, 18, name);
                        guiinventory.setItem(17, create);
                    }else if(Fight.size() >= 18 && Fight.size() <= 27){
                        guiinventory = Bukkit.createInventory(null, 27, name);
                        guiinventory.setItem(26, create);
                    }else if(Fight.size() >= 27 && Fight.size() <= 36){
                        guiinventory = Bukkit.createInventory(null, 36, name);
                        guiinventory.setItem(35, create);
                    }else if(Fight.size() >= 36 && Fight.size() <= 45){
                        guiinventory = Bukkit.createInventory(null, 45, name);
                        guiinventory.setItem(44, create);
                    }else{
                        guiinventory = Bukkit.createInventory(null, 54, name);
                        guiinventory.setItem(53, create);
                    }
                    int t1 = 0;
                    int t2 = 1;
                    ItemStack stack1 = null;
                    // The sign filter is read once before the loop, since it does not change per
                    // battle.
                    AllGUI alllgui = battlegui.getAllgui();
                    for(Battles battles : Fight){
                        if(battles.getGameKind() == GameKind.BATTLE2V2 &&
                                battles.getGameStatus() == GameStatus.Queue){
                            if(alllgui.getSignType() == null){
                                // Without a sign, the ranked-only value picks the filter. 0 lists
                                // all battles, 1 only ranked ones and 2 only unranked ones. Any
                                // other value lists nothing.
                                if(battlegui.getRankedonly() == 0){
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore2(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }else if(battlegui.getRankedonly() == 2){
                                    if(!battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(battlegui.getRankedonly() == 1){
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }
                            }else{
                                // The sign filters match the 1v1 menu: type, ranked flag, arena
                                // name ignoring case, or no filter for other sign types.
                                if(alllgui.getSignType() == SignType.GAMETYPE){
                                    if(alllgui.getType() == battles.getTypes()){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else if(alllgui.getSignType() == SignType.RANKED){
                                    if(alllgui.getRanked() == Ranked.UNRANKED){
                                        if(!battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore2(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }else if(alllgui.getRanked() == Ranked.RANKED){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                            ItemMeta meta = stack1.getItemMeta();
                                            meta.setDisplayName("§e" + t2);
                                            meta.setLore(lore2(battles,p));
                                            stack1.setItemMeta(meta);
                                            guiinventory.setItem(t1,stack1);
                                            battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                            t1++;
                                            t2++;
                                        }
                                    }
                                }else if(alllgui.getSignType() == SignType.ARENA){
                                    if(battles.getArena().equalsIgnoreCase(alllgui.getArena().getArena())){
                                        if(battles.isRanked()){
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                        }else{
                                            stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                        }
                                        ItemMeta meta = stack1.getItemMeta();
                                        meta.setDisplayName("§e" + t2);
                                        meta.setLore(lore2(battles,p));
                                        stack1.setItemMeta(meta);
                                        guiinventory.setItem(t1,stack1);
                                        battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                        t1++;
                                        t2++;
                                    }
                                }else{
                                    if(battles.isRanked()){
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA),1,(short)13);
                                    }else{
                                        stack1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA),1,(short)11);
                                    }
                                    ItemMeta meta = stack1.getItemMeta();
                                    meta.setDisplayName("§e" + t2);
                                    meta.setLore(lore2(battles,p));
                                    stack1.setItemMeta(meta);
                                    guiinventory.setItem(t1,stack1);
                                    battlegui.setBattles("§e" + String.valueOf(t2),battles);
                                    t1++;
                                    t2++;
                                }
                            }
                        }
                    }
                    // The ready flag is set only around the open call, as in the 1v1 menu.
                    battlegui.setReady(true);
                    p.openInventory(guiinventory);
                    battlegui.setReady(false);
                    battlegui.setGuiSelector(false);
                    battlegui.setChooseGame(true);
                }else{
                    // This player is skipped, and players after this one are still refreshed in
                    // this pass.
                    continue;
                }
            }
        }
    }

	/*
	 * Holds the plugin's shared battle list and party kit selectors as static lists. The update
	 * methods rebuild each battle menu for every online player who currently has it open.
	 */

    public static void OpenGuiThreeVsThreeUpdate() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()){
            String name = MessagesManager.Message("THREE_VS_THREE_GUI",p);
            // Only players already looking at this menu are redrawn. The title is localized per
            // player, so it is looked up for each player before comparing.
            if (p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory inv = null;
                if (isPlayerinBattleGUI(p)) {
                    BattleGUI battleGUI = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD, 1);
                    ItemMeta meta = create.getItemMeta();
                    meta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(meta);
                    // The menu is sized from the count of every battle in Fight, of all kinds and
                    // statuses, not only the ones listed below. Branches are tested in order, so a
                    // count on a boundary such as 9 takes the smaller size. For example, 12
                    // battles give 18 slots with the create button in slot 17.
                    if (Fight.size() <=9){
                        inv = Bukkit.createInventory(null, 9, name);
                        inv.setItem(8,create);
                    } else if (Fight.size() >=9 && Fight.size() <=18){
                        inv = Bukkit.createInventory(null, 18, name);
                        inv.setItem(17,create);
                    } else if (Fight.size() >=18 && Fight.size() <=27){
                        inv = Bukkit.createInventory(null, 27, name);
                        inv.setItem(26,create);
                    } else if (Fight.size() >=27 && Fight.size() <=36){
                        inv = Bukkit.createInventory(null, 36, name);
                        inv.setItem(35,create);
                    }else if (Fight.size() >=36 && Fight.size() <=45){
                        inv = Bukkit.createInventory(null, 45, name);
                        inv.setItem(44,create);
                    }else{
                        inv = Bukkit.createInventory(null, 54, name);
                        inv.setItem(53,create);
                    }
                    // i is the zero-based slot the next listed game goes into; ii is the one-based
                    // number shown on that item.
                    int i = 0;
                    int ii = 1;
                    ItemStack ingame = null;
                    Inventory finalInv = inv;
                    AllGUI allGUI = battleGUI.getAllgui();
                    for (Battles battles : Fight) {
                        // Only queued 3v3 battles are listed; games already counting down or
                        // running are left out of this menu.
                        if (battles.getGameKind() == GameKind.BATTLE3V3) {
                            if (battles.getGameStatus() == GameStatus.Queue) {
                                // Opened from a sign: filter by the sign's type
                                if (allGUI.getSignType() != null) {
                                    if (allGUI.getSignType() == SignType.GAMETYPE) {
                                        if (allGUI.getType() == battles.getTypes()) {
                                            // Green marks ranked games and blue marks unranked
                                            // ones; the same colours are used in every branch.
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                            } else {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            }
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            // The key must match the display name set above
                                            // exactly, colour code included, so a click on the
                                            // item can be mapped back to this battle.
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else if (allGUI.getSignType() == SignType.RANKED) {
                                        // A Ranked value other than UNRANKED or RANKED lists no
                                        // games.
                                        if (allGUI.getRanked() == Ranked.UNRANKED) {
                                            if (!battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                                ItemMeta ingamemeta = ingame.getItemMeta();
                                                ingamemeta.setDisplayName("§e" + ii);
                                                ingamemeta.setLore(lore3(battles, p));
                                                ingame.setItemMeta(ingamemeta);
                                                finalInv.setItem(i, ingame);
                                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                                i++;
                                                ii++;
                                            }
                                        } else if (allGUI.getRanked() == Ranked.RANKED) {
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                                ItemMeta ingamemeta = ingame.getItemMeta();
                                                ingamemeta.setDisplayName("§e" + ii);
                                                ingamemeta.setLore(lore3(battles, p));
                                                ingame.setItemMeta(ingamemeta);
                                                finalInv.setItem(i, ingame);
                                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                                i++;
                                                ii++;
                                            }
                                        }
                                    } else if (allGUI.getSignType() == SignType.ARENA) {
                                        // Arena names are compared ignoring case.
                                        if (battles.getArena().equalsIgnoreCase(allGUI.getArena().getArena())) {
                                            if (battles.isRanked()) {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);

                                            } else {
                                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            }
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                        } else {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                        }
                                        ItemMeta ingamemeta = ingame.getItemMeta();
                                        ingamemeta.setDisplayName("§e" + ii);
                                        ingamemeta.setLore(lore3(battles, p));
                                        ingame.setItemMeta(ingamemeta);
                                        finalInv.setItem(i, ingame);
                                        battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                        i++;
                                        ii++;
                                    }
                                } else {
                                    // 0 = all games, 1 = ranked only, 2 = unranked only
                                    if (battleGUI.getRankedonly() == 0) {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                        } else
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                        ItemMeta ingamemeta = ingame.getItemMeta();
                                        ingamemeta.setDisplayName("§e" + ii);
                                        ingamemeta.setLore(lore3(battles, p));
                                        ingame.setItemMeta(ingamemeta);
                                        finalInv.setItem(i, ingame);
                                        battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                        i++;
                                        ii++;
                                    } else if (battleGUI.getRankedonly() == 2) {
                                        if (!battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    } else if (battleGUI.getRankedonly() == 1) {
                                        if (battles.isRanked()) {
                                            ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_TERRACOTTA), 1, (short) 13);
                                            ItemMeta ingamemeta = ingame.getItemMeta();
                                            ingamemeta.setDisplayName("§e" + ii);
                                            ingamemeta.setLore(lore3(battles, p));
                                            ingame.setItemMeta(ingamemeta);
                                            finalInv.setItem(i, ingame);
                                            battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                            i++;
                                            ii++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Ready is true only while openInventory runs. That call replaces the view the
                    // player already has open and fires the close and open events synchronously,
                    // so anything reading Ready during those events sees true.
                    battleGUI.setReady(true);
                    p.openInventory(finalInv);
                    battleGUI.setReady(false);
                    // These flags are set only after the open, so the state seen during the open
                    // is the one from before this refresh.
                    battleGUI.setGuiSelector(false);
                    battleGUI.setChooseGame(true);

                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Same refresh as the 3v3 menu, but for FFA games. Both queued games and games in countdown
     * are listed, every entry uses the blue item, and there is no sign or ranked filtering.
     */
    public static void OpenGuiFFAUpdate() {
        for (Player p : Bukkit.getServer().getOnlinePlayers()){
            String name = MessagesManager.Message("FFA_GUI",p);
            if (p.getOpenInventory().getTitle().equalsIgnoreCase(name)){
                Inventory inv = null;
                if (isPlayerinBattleGUI(p)) {
                    BattleGUI battleGUI = getBattleGUI(p);
                    ItemStack create = new ItemStack(Material.DIAMOND_SWORD, 1);
                    ItemMeta meta = create.getItemMeta();
                    meta.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME",p));
                    create.setItemMeta(meta);
                    if (Fight.size() <=9){
                        inv = Bukkit.createInventory(null, 9, name);
                        inv.setItem(8,create);
                    } else if (Fight.size() >=9 && Fight.size() <=18){
                        inv = Bukkit.createInventory(null, 18, name);
                        inv.setItem(17,create);
                    } else if (Fight.size() >=18 && Fight.size() <=27){
                        inv = Bukkit.createInventory(null, 27, name);
                        inv.setItem(26,create);
                    } else if (Fight.size() >=27 && Fight.size() <=36){
                        inv = Bukkit.createInventory(null, 36, name);
                        inv.setItem(35,create);
                    }else if (Fight.size() >=36 && Fight.size() <=45){
                        inv = Bukkit.createInventory(null, 45, name);
                        inv.setItem(44,create);
                    }else{
                        inv = Bukkit.createInventory(null, 54, name);
                        inv.setItem(53,create);
                    }
                    int i = 0;
                    int ii = 1;
                    ItemStack ingame = null;
                    Inventory finalInv = inv;
                    // FFA menus have no AllGUI filtering, so every FFA entry is drawn with loreF.
                    for (Battles battles : Fight) {
                        if (battles.getGameKind() == GameKind.FFA) {
                            // A game in countdown is still listed so players can join it while
                            // seats remain.
                            if (battles.getGameStatus() == GameStatus.Queue || battles.getGameStatus() == GameStatus.CountDown) {
                                if (battles.getGameStatus() == GameStatus.CountDown) {
                                    if (battles.getFFAplayers().size() >= battles.getFFAMaxPlayers()) {
                                        continue;
                                    }
                                }
                                ingame = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short) 11);
                                ItemMeta ingamemeta = ingame.getItemMeta();
                                ingamemeta.setDisplayName("§e" + ii);
                                ingamemeta.setLore(loreF(battles, p));
                                ingame.setItemMeta(ingamemeta);
                                finalInv.setItem(i, ingame);
                                battleGUI.setBattles("§e" + String.valueOf(ii), battles);
                                i++;
                                ii++;
                            }
                        }
                    }
                    battleGUI.setReady(true);
                    p.openInventory(finalInv);
                    battleGUI.setReady(false);
                    battleGUI.setGuiSelector(false);
                    battleGUI.setChooseGame(true);

                } else {
                    continue;
                }
            }
        }
    }

    /**
     * Picks the refresh for the menu of the given kind. Any other GameKind, or null, refreshes
     * nothing.
     */
    public static void Update(GameKind gameKind){
        if (gameKind == GameKind.BATTLE1V1) {
            OpenGuiOneVsOneUpdate();
        } else if (gameKind == GameKind.BATTLE2V2) {
            OpenGuiTwoVsTwoUpdate();
        } else if (gameKind == GameKind.BATTLE3V3) {
            OpenGuiThreeVsThreeUpdate();
        } else if (gameKind == GameKind.FFA) {
            OpenGuiFFAUpdate();
        }
    }

    /**
     * True if any selector in KitSelector belongs to this exact Player object.
     */
    public static boolean isInKitSelector(Player p) {
        for (PartyKitSelector partyKitSelector : KitSelector) {
            // Players are matched by reference, not by UUID or name, so only the exact Player
            // object stored in the selector matches.
            if (partyKitSelector.getP() == p) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes and returns the first selector owned by p, or null if p has none. Only one entry is
     * removed even if several match.
     */
    public static PartyKitSelector removeKitSelector(Player p) {
        // Returning right after remove() stops the for-each from advancing its iterator over a
        // list that has just changed, which would otherwise throw ConcurrentModificationException.
        for (PartyKitSelector partyKitSelector : KitSelector) {
            if (partyKitSelector.getP() == p) {
                KitSelector.remove(partyKitSelector);
                return partyKitSelector;
            }
        }
        return null;
    }

    /**
     * Returns the first selector owned by p without removing it, or null if p has none.
     */
    public static PartyKitSelector getKitSelector(Player p) {
        for (PartyKitSelector partyKitSelector : KitSelector) {
            if (partyKitSelector.getP() == p) {
                return partyKitSelector;
            }
        }
        return null;
    }

	/*
	 * Handles the kit option step: skips straight to the kit selection when only
	 * one kit option is enabled, joins or creates a fight when only "no kits" is
	 * enabled, and otherwise opens the kit-choice inventory.
	 */
	@SuppressWarnings("deprecation")
	public static void OpenGui(Player player) {
		// The player is expected to have both a GUI state and a battle already. A missing GUI
		// state fails at getGameKind.
		BattleGUI bgG = getBattleGUI(player);
		Battles bg = getBattle(player);
		// The FFA and non-FFA branches take identical steps here. A change to one needs the same
		// change in the other.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (!GameModeSettings.KitsGUI(player) && GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				// ready stays true only while OpenGuiKits runs, and is reset right after it.
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bgG.setKitOption(KitsOption.INDIVIDUAL);
				// The kit option is stored on both the GUI state and the battle. The counts below
				// read it from the battle.
				bg.setKitB(KitsOption.INDIVIDUAL);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
			if (GameModeSettings.KitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bg.setKitB(KitsOption.KITS);
				bgG.setKitOption(KitsOption.KITS);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
		} else {
			if (!GameModeSettings.KitsGUI(player) && GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bgG.setKitOption(KitsOption.INDIVIDUAL);
				bg.setKitB(KitsOption.INDIVIDUAL);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
			if (GameModeSettings.KitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bg.setKitB(KitsOption.KITS);
				bgG.setKitOption(KitsOption.KITS);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
		}
		// This applies when "no kits" is the only enabled option. If none of the single-option
		// cases match, the code falls through to the choice inventory.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (GameModeSettings.NoKitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.KitsGUI(player)) {
				// The battle is configured as a no-kits queue from the GUI choices before any
				// matching, so hasSameSettings and hasSameSettingsFFA compare it with the chosen
				// type and ranked flag.
				bgG.setReady(true);
				Battles bgt = getBattle(player);
				bgt.setGameStatus(GameStatus.Queue);
				bgt.setRanked(bgG.getRanked());
				bgt.setTypes(bgG.getTypes());
				bgt.kits(KitsOption.NOKITS, null);

				// With PlayersCreateGame off, the player is matched into existing battles. With it
				// on, the player's own battle is used as is.
				if (!SettingsManager.PlayersCreateGame) {
					Battles bg1 = hasSameSettingsFFA(getBattle(player));
					if (bg1 != null && bg1.getGameKind() == GameKind.FFA) {
						if (bg1.getGameStatus() == GameStatus.Queue || bg1.getGameStatus() == GameStatus.CountDown) {
							if (bg1.getGameStatus() == GameStatus.CountDown) {
								// When bg1 is full, the player gets a fresh arena for their own
								// battle; otherwise the player's battle is dropped and they join bg1.
								if (bg1.getFFAplayers().size() == bg1.getFFAMaxPlayers()) {
									Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
											bgG.getAllgui().getArena());
									if (arena != null) {
										String arena1 = arena.getArena();
										// An arena already in use is duplicated under a unique
										// name. For example, "Desert" with clone at 3 becomes
										// "Desert_temp3", and the counter moves to 4. The copy is
										// flagged temporary.
										if (ArenaManager.isMapUsed(arena1)) {
											Arena copy = ArenaManager.getArena(arena1).clone();
											copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
											copy.setTemp(true);
											arena1 = copy.getArena();
											// The copy must be registered before the BUILD check,
											// which looks arena1 up by name through
											// ArenaManager.getArena.
											ArenaManager.getArenas().add(copy);
											ArenaManager.clone++;
										}

										if (bgG.getTypes() == GameTypes.BUILD) {
											if (!HooksManager.worldeditsupport) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
											// The match is abandoned only when both the schematic
											// and the vector checks fail. Either one is enough to
											// continue.
											if (!DaltaNor.schematic
													.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
													&& !DaltaNor.schematic.vectorExist(
															ArenaManager.getArena(arena1).getOrginalName())) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
										}

										// The arena is marked used before Join, so the next caller
										// that picks the same map receives a clone instead.
										bgt.setArena(arena1);
										ArenaManager.setUsed(arena1, true);
										bgt.Join(player, null);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									} else {
										// A non-null arena in the GUI means the player asked for a
										// specific arena, so the message blames the game mode
										// rather than a lack of arenas.
										if (bgG.getAllgui().getArena() != null) {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
										} else {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NO_ARENA_FOUND", player));
										}
										// Every failure path ends the same way. The battle and the
										// GUI state are removed, the inventory is closed, and then
										// counts and signs are refreshed, so the player's
										// abandoned battle is no longer counted.
										removeBattle(player);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									}
								} else {
									// The player's own placeholder battle is taken out of Fight
									// before joining bg1, so only bg1 holds this player.
									Fight.remove(getBattle(player));
									bg1.Join(player, null);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}
						}
					}
					// This is reached when there is no FFA match with the same settings, or when
					// the match found is still in Queue rather than CountDown. Any battle with
					// matching settings is then joined directly.
					Battles bg2 = hasSameSettings(getBattle(player));
					if (bg2 != null) {
						Fight.remove(getBattle(player));
						bg2.Join(player, null);
						removeBattleGUI(player);
						player.closeInventory();
						Update(bgt.getGameKind());
						SignsManager.updateCertain(bgt.getGameKind().toString());
						return;
					} else {
						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							if (bgG.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic
										.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(arena1).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
							bgt.Join(player, null);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}

					}
				} else {
					// An arena the player chose beforehand is kept; a random arena is drawn only
					// when none is set. This path has no WorldEdit or schematic step.
					if (bgt.getArena() == null) {

						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}
					}
					// The arena is set and marked used at this point, or the method has already
					// returned.
					bgt.Join(player, null);
					Update(bgt.getGameKind());
					removeBattleGUI(player);
					player.closeInventory();
					SignsManager.updateCertain(bgt.getGameKind().toString());
					return;
				}
			}
		} else {
			if (GameModeSettings.NoKitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.KitsGUI(player)) {
				bgG.setReady(true);
				Battles bgt = getBattle(player);
				bgt.setGameStatus(GameStatus.Queue);
				bgt.setRanked(bgG.getRanked());
				bgt.setTypes(bgG.getTypes());
				bgt.kits(KitsOption.NOKITS, null);

				if (!SettingsManager.PlayersCreateGame) {
					Battles bg1 = hasSameSettingsFFA(getBattle(player));
					if (bg1 != null && bg1.getGameKind() == GameKind.FFA) {
						if (bg1.getGameStatus() == GameStatus.Queue || bg1.getGameStatus() == GameStatus.CountDown) {
							if (bg1.getGameStatus() == GameStatus.CountDown) {
								if (bg1.getFFAplayers().size() == bg1.getFFAMaxPlayers()) {
									Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
											bgG.getAllgui().getArena());
									if (arena != null) {
										String arena1 = arena.getArena();
										if (ArenaManager.isMapUsed(arena1)) {
											Arena copy = ArenaManager.getArena(arena1).clone();
											copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
											copy.setTemp(true);
											arena1 = copy.getArena();
											ArenaManager.getArenas().add(copy);
											ArenaManager.clone++;
										}

										if (bgG.getTypes() == GameTypes.BUILD) {
											if (!HooksManager.worldeditsupport) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
											if (!DaltaNor.schematic
													.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
													&& !DaltaNor.schematic.vectorExist(
															ArenaManager.getArena(arena1).getOrginalName())) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
										}

										bgt.setArena(arena1);
										ArenaManager.setUsed(arena1, true);
										bgt.Join(player, null);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									} else {
										if (bgG.getAllgui().getArena() != null) {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
										} else {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NO_ARENA_FOUND", player));
										}
										removeBattle(player);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									}
								} else {
									Fight.remove(getBattle(player));
									bg1.Join(player, null);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}
						}
					}
					Battles bg2 = hasSameSettings(getBattle(player));
					if (bg2 != null) {
						Fight.remove(getBattle(player));
						bg2.Join(player, null);
						removeBattleGUI(player);
						player.closeInventory();
						Update(bgt.getGameKind());
						SignsManager.updateCertain(bgt.getGameKind().toString());
						return;
					} else {
						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							if (bgG.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic
										.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(arena1).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
							bgt.Join(player, null);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}

					}
				} else {
					if (bgt.getArena() == null) {

						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}
					}
					bgt.Join(player, null);
					Update(bgt.getGameKind());
					removeBattleGUI(player);
					player.closeInventory();
					SignsManager.updateCertain(bgt.getGameKind().toString());
					return;
				}
			}
		}

		// The inventory has 9 slots, so the configured option slots must lie between 0 and 8.
		Inventory choose = Bukkit.createInventory(null, 9,
				MessagesManager.Message("KITS_QUESTION_GUI", player));

		final ItemStack YesKits = new ItemStack(SettingsManager.KitsOptionMaterial, 1, (short) 1);
		final ItemStack NoKits = new ItemStack(SettingsManager.NoKitsOptionMaterial, 1);
		final ItemMeta metaY = YesKits.getItemMeta();
		final ItemMeta metaN = NoKits.getItemMeta();

		final ItemStack IndKits = new ItemStack(SettingsManager.IndividualOptionMaterial, 1);
		final ItemMeta metaI = IndKits.getItemMeta();
		metaY.setDisplayName(SettingsManager.KitsOptionName.getName(player));
		YesKits.setItemMeta(metaY);

		metaN.setDisplayName(SettingsManager.NoKitsOptionName.getName(player));
		NoKits.setItemMeta(metaN);

		metaI.setDisplayName(SettingsManager.IndividualOptionName.getName(player));
		IndKits.setItemMeta(metaI);

		// for yes kits
		int playersInQueueYes = 0;
		int playersInFightYes = 0;

		// Each battle that matches adds one. A battle counts when its kind, custom-mode flag,
		// type, ranked flag and kit option are the same as the player's.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.KITS) {
							playersInQueueYes++;
						}
					}
				}

				// CountDown battles are counted as fighting, not queued.
				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.KITS) {
							playersInFightYes++;
						}
					}
				}
			}
		}

		// The counts appear only in matchmaking mode. When players create their own games, the
		// items keep amount 1 and have no lore.
		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueYes)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightYes)));

			// The stack size shows the queue count with a minimum of 1, since a stack of 0 would
			// not show. For example, 0 queued gives 1 and 5 queued gives 5.
			YesKits.setAmount(playersInQueueYes == 0 ? 1 : playersInQueueYes);
			metaY.setLore(lores);
			YesKits.setItemMeta(metaY);

		}
// for no kits
		int playersInQueueNo = 0;
		int playersInFightNo = 0;

		// This is the same count as above, filtered on NOKITS.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.NOKITS) {
							playersInQueueNo++;
						}
					}
				}

				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.NOKITS) {
							playersInFightNo++;
						}
					}
				}
			}
		}

		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueNo)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightNo)));

			NoKits.setAmount(playersInQueueNo == 0 ? 1 : playersInQueueNo);
			metaN.setLore(lores);
			NoKits.setItemMeta(metaN);

		}

		// for individual kits
		int playersInQueueInd = 0;
		int playersInFightInd = 0;

		// This is the same count again, filtered on INDIVIDUAL.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.INDIVIDUAL) {
							playersInQueueInd++;
						}
					}
				}

				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.INDIVIDUAL) {
							playersInFightInd++;
						}
					}
				}
			}
		}
		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueInd)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightInd)));

			IndKits.setAmount(playersInQueueInd == 0 ? 1 : playersInQueueInd);
			metaI.setLore(lores);
			IndKits.setItemMeta(metaI);

		}

		// Only the enabled options are placed. If two options share a configured slot, the one
		// placed later replaces the earlier one.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (GameModeSettings.KitsGUI(player))
				choose.setItem(SettingsManager.KitsOptionSlot, YesKits);
			if (GameModeSettings.NoKitsGUI(player))
				choose.setItem(SettingsManager.NoKitsOptionSlot, NoKits);
			if (GameModeSettings.IndividualKitsGUI(player))
				choose.setItem(SettingsManager.IndividualOptionSlot, IndKits);
		} else {
			if (GameModeSettings.KitsGUI(player))
				choose.setItem(SettingsManager.KitsOptionSlot, YesKits);
			if (GameModeSettings.NoKitsGUI(player))
				choose.setItem(SettingsManager.NoKitsOptionSlot, NoKits);
			if (GameModeSettings.IndividualKitsGUI(player))
				choose.setItem(SettingsManager.IndividualOptionSlot, IndKits);
		}
		// ready is true only while openInventory runs. Opening the menu replaces whatever
		// inventory the player had open.
		bgG.setReady(true);
		player.openInventory(choose);
		bgG.setGuiSelector(false);
		bgG.setChooseGame(false);
		bgG.setReady(false);
	}

	// Builds the paged GUI that lists the online players who are visible to the given player,
	// including the page navigation items.
	public static void OneVsOnePlayerGUI(Player player, int page) {
		if(!isPlayerinBattleGUI(player)) addBattleGUI(player, true, 0, null);
		final ArrayList<ItemStack> items = new ArrayList<>();
		final BattleGUI battleGUI = getBattleGUI(player);
		for(final Player player1 : Bukkit.getOnlinePlayers()) {
        	if(!player1.getUniqueId().equals(player.getUniqueId()) && player.canSee(player1)) {
        		ItemStack head = new ItemStack(
						            DaltaNor.getMaterialCM(
						              XMaterial.PLAYER_HEAD),
						            1,
						            (short)3);
        		SkullMeta skullHead = (SkullMeta) head.getItemMeta();
        		skullHead.setDisplayName(player1.getName());
        		head.setItemMeta(skullHead);
        		items.add(head);
        	}
        }
		
		// Integer division runs before Math.ceil, so this is items/45 + 1: 44 players give 1 page,
		// 90 give 3.
		final int maxPages = (int) Math.ceil((items.size() + 45) / 45);
		battleGUI.setTotalPage(maxPages);
		// Page must be at least 1 and satisfy (page-1)*45 <= item count, or subList below throws;
		// page 0 clamps to an empty page.
		final int from = Math.max(0,(page-1) * 45);
		final int to = Math.min(items.size(), (page) * 45);
		final Inventory inv = Bukkit.createInventory(null, 54, MessagesManager.Message("PLAYERS_PAGE_GUI", player)+" "+page);
		final List<ItemStack> itemsOfPage = items.subList(from, to);
		for(int i = 0; i < itemsOfPage.size(); i++) inv.setItem(i, itemsOfPage.get(i)); 
		// The top 45 of the 54 slots hold heads and the bottom row holds navigation: previous at
		// 48, torch at 49, next at 50. A short page gets only a previous button, and only when it
		// is the last page and not the first.
		if(itemsOfPage.size() < 45) {
			if(page == maxPages && page != 1) {
				ItemStack paper2 = new ItemStack(Material.PAPER,1);
				ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
				ItemMeta meta1 = paper2.getItemMeta();
				meta1.setDisplayName(MessagesManager.Message("PREVIOUS_PAGE_GUI", player));
				paper2.setItemMeta(meta1);
				inv.setItem(48, paper2);
				inv.setItem(49, RST);
			}
		}
		if(itemsOfPage.size() == 45) {
			if(page == 1) { //Only next page
				ItemStack paper2 = new ItemStack(Material.PAPER,1);
				ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
				ItemMeta meta1 = paper2.getItemMeta();
				meta1.setDisplayName(MessagesManager.Message("NEXT_PAGE_GUI", player));
				paper2.setItemMeta(meta1);
				inv.setItem(49, RST);
				inv.setItem(50, paper2);
			}
		}
		// A full page after the first gets both buttons.
		if(itemsOfPage.size() == 45 && page>1) { //Prev and Next buttons
			ItemStack paper1 = new ItemStack(Material.PAPER,1);
			ItemStack paper2 = new ItemStack(Material.PAPER,1);
			ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
			ItemMeta meta1 = paper1.getItemMeta();
			ItemMeta meta2 = paper2.getItemMeta();
			meta1.setDisplayName(MessagesManager.Message("NEXT_PAGE_GUI", player));
			meta2.setDisplayName(MessagesManager.Message("PREVIOUS_PAGE_GUI", player));
			paper1.setItemMeta(meta1);
			paper2.setItemMeta(meta2);
			inv.setItem(48, paper2);
			inv.setItem(49, RST);
			inv.setItem(50, paper1);
		}
		player.openInventory(inv);
		battleGUI.setPlayerSelector(true);
    }

	/*
	 * Static entry points for moving players out of battles; every method here acts on shared battle
	 * state.
	 */

	// Removes a player from whichever battle, lobby queue, countdown or spectate state they are in
	public static void Leave(Player player) {
		// Called once for every leave, before any state check, so it runs even when the player
		// matches none of the states below.
		GameManager.BattleItems(player);

		if(isPlayerInLobbyQueue(player)) {
			Battles battle = getBattle(player);

			BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

		    // In a 1v1 lobby queue one departure ends the battle at once, and the sign for that
		    // kind is refreshed to match.
		    if(battle.getGameKind() == GameKind.BATTLE1V1) {
		        battle.setGameStatus(GameStatus.Ending);
		        SignsManager.updateCertain(battle.getGameKind().toString());
		    }

			EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

	        battle.getAllPlayers().remove(player.getUniqueId()); // All Players map

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End team

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

	        // The last player out frees the arena and drops the battle. The local reference stays
	        // usable for the messages and teleport that follow.
	        if(battle.getAllPlayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());

		    if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            // Reads the playersutil entry, so that entry must still exist here. It is removed
	            // only after teleport and restore have used it.
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

	        // The inventory restore runs before UtilRestore, and both need the entry that the next
	        // line deletes.
	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	        battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // Unlike the lobby queue block, this one never ends or removes the battle, even if it is
	    // left empty.
	    if(isPlayerInLobbyCountDown(player)) {
	    	Battles battle = getBattle(player);

	    	BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

			battle.getBs().setBlankScoreBoard(player);

			battle.getAllPlayers().remove(player.getUniqueId());

	    	if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);
	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

	        GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
			battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // The player is marked out of the game before the battle lookup and event.
	    if(isPlayerInCountDown(player)) {

			GameManager.removePlayerInGame(player);

	    	Battles battle = getBattle(player);

	    	BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

			battle.getBs().setBlankScoreBoard(player);

			// Teleport, restore and removal of the playersutil entry happen only when
			// TeleportBeforeGame is set. Otherwise the entry is kept.
			if(battle.getSettings().TeleportBeforeGame()) {
				if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
		            player.teleport(ArenaManager.getEnd());
		        } else {
		            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
		        }

				player.setFireTicks(0);

				battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

				battle.getPlayersutil().remove(player.getUniqueId());
			}


			battle.getAllPlayers().remove(player.getUniqueId());

	    	// Team stuff
			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
				battle.getRedPlayers().remove(player.getUniqueId());
			}
			if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
				battle.getBluePlayers().remove(player.getUniqueId());
	        }
			if(battle.getP1() == player) {
				battle.setP1(null);
			}
			if(battle.getP2() == player) {
				battle.setP2(null);
			}
	    	// End team

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
		}

	    // Same bookkeeping as the lobby queue block, but the player is not teleported or restored
	    // here.
	    if(isPlayerInQuence(player)) {
	        GameManager.removePlayerInGame(player);

	        Battles battle = getBattle(player);

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());
	        }

	        battle.getAllPlayers().remove(player.getUniqueId()); // All Players map

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End team

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

	        if(battle.getAllPlayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());
	    }

	    if(isPlayerInBattle(player)) {
	        // In-battle states are resolved through getBattleDeath rather than getBattle.
	        Battles battle = getBattleDeath(player);
	        // The player is added to leftPlayers before anything else, so the event and the win
	        // handling below can see the departure.
	        battle.getLeftPlayers().add(player.getUniqueId());

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        CombatTagPlusHooks.unTagPlayer(player);

	        // While the battle is Ending, the player stays in allPlayers.
	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getAllPlayers().remove(player.getUniqueId());
	        }

	        // Outside 1v1, P1/P2 are cleared at once. In 1v1 they stay set until a team-empty win
	        // below has been handled, except during a CountDown with TeleportBeforeGame.
	        if(battle.getGameKind() != GameKind.BATTLE1V1) {
		        if(battle.getP1() == player) {
		        	battle.setP1(null);
		        }
		        if(battle.getP2() == player) {
		        	battle.setP2(null);
		        }
	        }

	        if(battle.getSettings().TeleportBeforeGame() && battle.getGameStatus() == GameStatus.CountDown) {
		        if(battle.getP1() == player) {
		        	battle.setP1(null);
		        }
		        if(battle.getP2() == player) {
		        	battle.setP2(null);
		        }
	        }

	        // A leaving player is moved to the deaths map of their team
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	            battle.getBluePlayersDeaths().put(player.getUniqueId(),  battle.getBluePlayers().get(player.getUniqueId()));
	            battle.getBluePlayers().remove(player.getUniqueId());
	            battle.getBluePlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        } else if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	            battle.getRedPlayersDeaths().put(player.getUniqueId(), battle.getRedPlayers().get(player.getUniqueId()));
	            battle.getRedPlayers().remove(player.getUniqueId());
	            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }

	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", player.getName());

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }
			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

	   		EssentialsHooks.removeBackLocation(player);
	   		mcMMOHooks.enableSkills(player);

			battle.getPlayersutil().remove(player.getUniqueId());

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));

	        // No winner is decided during CountDown or Ending; the method returns here.
	        if(battle.getGameStatus() == GameStatus.CountDown || battle.getGameStatus() == GameStatus.Ending) {
	            return;
	        }

	        // Red is checked first, so if both teams are empty, blue wins. Example: in a 1v1 the
	        // red player leaves, red size becomes 0, and blueTeamWon runs.
	        if(battle.getRedPlayers().size() == 0) {
	            battle.blueTeamWon();
	            // In 1v1, P1/P2 are cleared only after the win call, so it still sees both slots.
	            if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            	if(battle.getP1() == player) {
	    	        	battle.setP1(null);
	    	        }
	    	        if(battle.getP2() == player) {
	    	        	battle.setP2(null);
	    	        }
	            }

	            // The leaver is removed from leftPlayers only after the win call has run with it
	            // present.
	            battle.getLeftPlayers().remove(player.getUniqueId());

	            return;
	     	}

	        if(battle.getBluePlayers().size() == 0) {
	            battle.redTeamWon();
	            if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            	if(battle.getP1() == player) {
	    	        	battle.setP1(null);
	    	        }
	    	        if(battle.getP2() == player) {
	    	        	battle.setP2(null);
	    	        }
	            }

	            battle.getLeftPlayers().remove(player.getUniqueId());

	            return;
	        }


	    }

	    if(isPlayerInBattleSpectate(player)) {
	        // This covers spectators in a team battle: a dead player who leaves is flagged as left
	        // in whichever deaths map holds them.
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        CombatTagPlusHooks.unTagPlayer(player);

			battle.getBs().setBlankScoreBoard(player);

	        if(battle.getRedPlayersDeaths().containsKey(player.getUniqueId())) {
	            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }
	        if(battle.getBluePlayersDeaths().containsKey(player.getUniqueId())) {
	            battle.getBluePlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }
	        // During Ending the spectator entry is kept.
	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getpSpectate().remove(player.getUniqueId());
	        }
	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
	        // Flight is turned off after restore, so spectator flight does not carry over.
	        player.setFlying(false);
	        player.setAllowFlight(false);

            if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			EssentialsHooks.removeBackLocation(player);
			mcMMOHooks.enableSkills(player);

			// Makes the leaver visible again to every online player.
			for(Player players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(player);
			}

			battle.getPlayersutil().remove(player.getUniqueId());
			battle.getLeftPlayers().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));
	    }

	    // FFA lobby queue: membership is tracked in FFAplayers, not in allPlayers or the team
	    // maps.
	    if(isPlayerInLobbyQueueFFA(player)) {
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        // The FFA scoreboard is refreshed after the removal, so it shows the reduced count.
	        battle.getBs().FFAR();

	        // The last FFA player out sets Ending, frees the arena and removes the battle.
	        if(battle.getFFAplayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());

	        if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

   		 	EssentialsHooks.removeBackLocation(player);
   		 	mcMMOHooks.enableSkills(player);

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	        battle.getPlayersutil().remove(player.getUniqueId());
	        battle.getLeftPlayers().remove(player.getUniqueId());
	    }

	    // This FFA lobby countdown block never ends or removes the battle when FFAplayers becomes
	    // empty.
	    if(isPlayerInLobbyCountDownFFA(player)) {
	    	Battles battle = getBattle(player);

	    	if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

			battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

			battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
			battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // FFA countdown leave only updates membership and messages. There is no teleport or
	    // restore, and the playersutil entry is left in place.
	    if(isPlayerInCountDownFFA(player)) {

			GameManager.removePlayerInGame(player);

	    	Battles battle = getBattle(player);
			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
	    }

	    // FFA queue leave mirrors the FFA lobby queue block but does not teleport or restore the
	    // player.
	    if(isPlayerInQuenceFFA(player)) {

	        GameManager.removePlayerInGame(player);

	        Battles battle = getBattle(player);

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        battle.getBs().FFAR();

	        if(battle.getFFAplayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());
	    }

	    if(isPlayerInBattleFFA(player)) {
	        // leftPlayers holds the leaver while the winner check below runs.
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        CombatTagPlusHooks.unTagPlayer(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

			battle.getBs().setBlankScoreBoard(player);

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", player.getName());

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	       if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }
	       GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

	    	EssentialsHooks.removeBackLocation(player);
	    	mcMMOHooks.enableSkills(player);

	        battle.getPlayersutil().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));

	        // No winner is picked during CountDown or Ending.
	        if(battle.getGameStatus() == GameStatus.CountDown || battle.getGameStatus() == GameStatus.Ending) {
	            return;
	        }

	        // A single remaining FFA player wins. Example: with 3 players, the first leave leaves
	        // 2 and nothing happens; the next leave leaves 1 and getFFAWinner runs.
	        if(battle.getFFAplayers().size() == 1) {
	            battle.getFFAWinner();
	            battle.getLeftPlayers().remove(player.getUniqueId());
	            return;
	        }

	        battle.getLeftPlayers().remove(player.getUniqueId());
	    }

	    // This covers FFA spectators: a dead FFA player who leaves is dropped from FFAplayersDead,
	    // and from pSpectate unless the battle is Ending.
	    if(isPlayerInBattleSpectateFFA(player)) {
	    	Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	       CombatTagPlusHooks.unTagPlayer(player);

	       battle.getBs().setBlankScoreBoard(player);

	        battle.getFFAplayersDead().remove(player.getUniqueId());

	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getpSpectate().remove(player.getUniqueId());
	        }

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
	        player.setFlying(false);
	        player.setAllowFlight(false);

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
				player.teleport(ArenaManager.getEnd());
			} else {
				player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
			}
			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			EssentialsHooks.removeBackLocation(player);
			mcMMOHooks.enableSkills(player);

			// Makes the leaver visible again to every online player.
			for(Player  players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(player);
			}

			battle.getPlayersutil().remove(player.getUniqueId());
			battle.getLeftPlayers().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));
	    }

	}

   /**
    * Removes a player from a battle that has not started, by phase: duel countdown, duel lobby
    * countdown, FFA lobby countdown, FFA countdown. The four checks are separate ifs, so each
    * phase test runs even after an earlier branch has run.
    */
   public static void LeaveCount(Player p)
   {
     if (isPlayerInCountDown(p)) {
       GameManager.removePlayerInGame(p);
       Battles battles = getBattle(p);
       // Clearing the slot before the event fires means listeners already see the player gone from
       // P1/P2.
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       BattleLeaveEvent event = new BattleLeaveEvent(p, battles.getArena(), battles
         .getGameKind());
       DaltaNor.instance.getServer().getPluginManager().callEvent(event);
   
       battles.getBs().setBlankScoreBoard(p);
       EssentialsHooks.removeBackLocation(p);
       mcMMOHooks.enableSkills(p);
   
       // Items, location and state are restored only under this setting; otherwise the stored
       // PlayersUtil entry is left in the map.
       if (battles.getSettings().TeleportBeforeGame())
       {
         if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
           p.teleport(ArenaManager.getEnd());
         } else {
           // Needs the PlayersUtil entry that Lobby put under this UUID, or this get returns null.
           p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
         }
   
         p.setFireTicks(0);
         battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
         battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
         // Dropped only after both restores, since they read it through the same map lookup.
         battles.getPlayersutil().remove(p.getUniqueId());
       }
   
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       if (battles.getRedPlayers().containsKey(p.getUniqueId()))
       {
         battles.getRedPlayers().remove(p.getUniqueId());
       }
       if (battles.getBluePlayers().containsKey(p.getUniqueId()))
       {
         battles.getBluePlayers().remove(p.getUniqueId());
       }
   
       // The leaver gets the PLAYERSEND_ variant, while the rest get LEFT_QUENCE with %player%
       // replaced by the leaver's name.
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", 
         p.getName());
     }
   
     if (isPlayerInLobbyCountDown(p)) {
       Battles battles = getBattle(p);
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
       BattleLeaveEvent event = new BattleLeaveEvent(p, battles.getArena(), battles
         .getGameKind());
       DaltaNor.instance.getServer().getPluginManager().callEvent(event);
   
       battles.getBs().setBlankScoreBoard(p);
   
       if (battles.getRedPlayers().containsKey(p.getUniqueId()))
       {
         battles.getRedPlayers().remove(p.getUniqueId());
       }
       if (battles.getBluePlayers().containsKey(p.getUniqueId()))
       {
         battles.getBluePlayers().remove(p.getUniqueId());
       }
   
       mcMMOHooks.enableSkills(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", 
         p.getName());
   
       // Respawn runs before the teleport and inventory restore below.
       DaltaNor.instance.nmsHandler.respawn(p);
   
       if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
         p.teleport(ArenaManager.getEnd());
       } else {
         p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
       }
   
       EssentialsHooks.removeBackLocation(p);
   
       GameManager.removePlayerInGame(p);
   
       p.setFireTicks(0);
   
       battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
       battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
       battles.getPlayersutil().remove(p.getUniqueId());
     }
   
     // This FFA branch fires no BattleLeaveEvent and leaves the red/blue maps untouched.
     if (isPlayerInLobbyCountDownFFA(p)) {
       Battles battles = getBattle(p);
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       battles.getBs().setBlankScoreBoard(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", 
         p.getName());
   
       DaltaNor.instance.nmsHandler.respawn(p);
   
       if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
         p.teleport(ArenaManager.getEnd());
       } else {
         p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
       }
   
       GameManager.removePlayerInGame(p);
   
       p.setFireTicks(0);
   
       EssentialsHooks.removeBackLocation(p);
       mcMMOHooks.enableSkills(p);
   
       battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
       battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
       battles.getPlayersutil().remove(p.getUniqueId());
     }
   
     // The FFA countdown only clears the scoreboard and announces the leave; no teleport or
     // inventory restore happens here.
     if (isPlayerInCountDownFFA(p)) {
       GameManager.removePlayerInGame(p);
       Battles battles = getBattle(p);
   
       battles.getBs().setBlankScoreBoard(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", 
         p.getName());
     }
   }

	/**
	 * Sends a player into an arena lobby, saving their state so LeaveCount can restore it.
	 */
	public static void Lobby(Player p, String arena, Battles battles) {

		ItemStack m1 = new ItemStack(Material.MAGMA_CREAM, 1);
		ItemMeta mm1 = m1.getItemMeta();
		mm1.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", p));
		m1.setItemMeta(mm1);

		// store stuff and clear inventory	
		PlayersUtil pu = new PlayersUtil(p);
		// Registered under the UUID so LeaveCount can find it to restore and then remove.
		battles.getPlayersutil().put(p.getUniqueId(), pu);

		/*
		 * Teleport player.
		 */
		p.teleport(FileManager.getLobbyLocation(arena));

		// Items must be stored before Clear, or they are lost.
		pu.storeItems(0);
		pu.Clear();

		// Set after Clear so the leave item survives; slot 8 is the last hotbar slot.
		p.getInventory().setItem(8, m1);
		/*
		 * After things are cleared make sure the
		 * player is SURVIVAL..
		 */
		p.setGameMode(GameMode.SURVIVAL);
		// 20 is a full hunger bar.
		p.setFoodLevel(20);
		p.setHealth(p.getMaxHealth());
	}
}
