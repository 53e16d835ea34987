/*
 * Routes spectator actions to the arena that owns a name. It asks the duel, battle, duel-bot and
 * party-fight managers in that fixed order and forwards the call to the first one that recognises
 * the name. Player state comes from the shared GameManager.PlayersInGame map keyed by UUID, which
 * isPlayerSpectating and SpectateLeave read. A name no manager recognises makes a call do nothing,
 * and a party reaches a party-fight arena only while it is in a fight.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PlayersInGame;

import org.bukkit.entity.Player;

public class SpectateManager {
	
	/**
	 * Scans the map for the player's key and decides on the first match: true only when that
	 * entry's game kind is SPECTATING. A player absent from the map gives false, the same answer
	 * as a player in a normal game.
	 */
	static public boolean isPlayerSpectating(Player p){
		Iterator<Map.Entry<UUID, PlayersInGame>> iPlayers = GameManager.PlayersInGame.entrySet().iterator();
		while (iPlayers.hasNext()){
			Map.Entry<UUID, PlayersInGame> player = iPlayers.next();
			if (player.getKey().equals(p.getUniqueId())){
				if (player.getValue().getGamekind() == GameKind.SPECTATING){
					return true;
				}else{
					return false;
				}
			}
		}
		return false;
	}
	
	/**
	 * The checks run in a fixed order, so a name recognised by several managers goes only to the
	 * first of them.
	 */
	static public void spectateGameCancel(String name){
		if (Duel1v1Manager.isArena(name)) {
			Duel1v1Manager.getArenaClass(name).spectateGameCancel();
			return;
		}else if (BattleManager.isArena(name)) {
			BattleManager.getArenaClass(name).spectateGameCancel();
			return;
		}else if(DuelBotManager.isArena(name)){
			DuelBotManager.getArenaClass(name).spectateGameCancel();
			return;
		}else if (PartyFightManager.isArena(name)) {
			PartyFightManager.getArenaClass(name).spectateGameCancel();
			return;
		}
	}
	
	static public void SpectateJoin(String arena, Player p){
		if (Duel1v1Manager.isArena(arena)) {
			Duel1v1Manager.getArenaClass(arena).SpectateJoin(arena, p);
			return;
		}else if (BattleManager.isArena(arena)) {
			BattleManager.getArenaClass(arena).SpectateJoin(arena, p);
			return;
		}else if(DuelBotManager.isArena(arena)){
			DuelBotManager.getArenaClass(arena).SpectateJoin(arena, p);
			return;
		}else if (PartyFightManager.isArena(arena)) {
			PartyFightManager.getArenaClass(arena).SpectateJoin(arena, p);
			return;
		}
	}
	
	/**
	 * Does nothing for a party that is not currently fighting; the arena is found from the party
	 * itself rather than from a name.
	 */
	static public void SpectateJoinPa(Player p, Parties party){
		if (PartyFightManager.isPartyDuringFight(party)) {
			PartyFightManager.getPartyArena(party).SpectateJoinPa(p, party);
			return;
		}
	}
	
	/**
	 * Same dispatch as SpectateJoin, also forwarding the second player p2 to the arena.
	 */
	static public void SpectateJoinP(String arena, Player p, Player p2){
		if (Duel1v1Manager.isArena(arena)) {
			Duel1v1Manager.getArenaClass(arena).SpectateJoinP(arena, p, p2);
			return;
		}else if (BattleManager.isArena(arena)) {
			BattleManager.getArenaClass(arena).SpectateJoinP(arena, p, p2);
			return;
		}else if(DuelBotManager.isArena(arena)){
			DuelBotManager.getArenaClass(arena).SpectateJoinP(arena, p, p2);
			return;
		}else if (PartyFightManager.isArena(arena)) {
			PartyFightManager.getArenaClass(arena).SpectateJoinP(arena, p, p2);
			return;
		}
	}
	
	/**
	 * Precondition: the player must be in GameManager.PlayersInGame; otherwise get returns null
	 * and the getArena call below throws NullPointerException.
	 */
	static public void SpectateLeave(Player p) {
		final PlayersInGame player = GameManager.PlayersInGame.get(p.getUniqueId());
		if (Duel1v1Manager.isArena(player.getArena())) {
			Duel1v1Manager.getArenaClass(player.getArena()).SpectateLeave(p);
			return;
		}else if (BattleManager.isArena(player.getArena())) {
			BattleManager.getArenaClass(player.getArena()).SpectateLeave(p);
			return;
		}else if (DuelBotManager.isArena(player.getArena())) {
			DuelBotManager.getArenaClass(player.getArena()).SpectateLeave(p);
			return;
		}else if (PartyFightManager.isArena(player.getArena())) {
			PartyFightManager.getArenaClass(player.getArena()).SpectateLeave(p);
			return;
		}
	}

}
