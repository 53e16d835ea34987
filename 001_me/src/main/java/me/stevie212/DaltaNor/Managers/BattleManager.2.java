package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.Unleashedskywars.Unleashedskywars;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Registry of all battles, shared statically; every lookup below scans Fight in list order, so the
 * first matching battle wins unless noted.
 */
public class BattleManager {
	
	/**
	 * Removal only happens through the removeBattle overloads; removing while iterating is kept
	 * safe there by breaking straight after the remove.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();
	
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
			if (battles.getArena().equalsIgnoreCase(arena)) {
				b = battles;
			}
		}
		
		return b;
	}
	
	
	
	public static boolean isArena(String arena){
		for (Battles battles : Fight) {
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
	
	
}
