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

// Static battle registries and helpers that look up which battle a player is in,
// by state, game kind and lobby flags.
public class BattleManager {
	/**
	 * These are shared static registries. Every lookup below scans Fight linearly and returns the
	 * first hit.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();
	public static ArrayList<BattleGUI> BGUI = new ArrayList<>();
	public static ArrayList<PartyKitSelector> KitSelector = new ArrayList<>();
	/**
	 * Lookups use ItemStack equality, so an item whose amount or meta differs from the key finds
	 * no kit.
	 */
	public static HashMap<ItemStack, Kits> Kit = new HashMap<>();

	// Finds another joinable battle with the same kit option, kind, ranking and types.
	// A kit battle whose kit name differs stops the search.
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
					// battle of any kind or ranking with a different kit name ends the search.
					// Which battle is returned depends on the order of Fight. Both battles must
					// have non-null kits here.
					if(!b.getKits().getName().equalsIgnoreCase(battles.getKits().getName())) return null;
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
					if(!b.getKits().getName().equalsIgnoreCase(battles.getKits().getName())) return null;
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
}
