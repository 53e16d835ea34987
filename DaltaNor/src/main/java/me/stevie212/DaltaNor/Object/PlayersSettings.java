/*
 * Per-player preferences stored by UUID: a map from String to Kits, toggles for hiding players and
 * the scoreboard, and a duel-party flag that starts enabled. Only the hide-players setter has side
 * effects.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@Getter
public class PlayersSettings {
	
	@Setter
	private String name;
	@Setter
	private UUID uuid;
	@Setter
	private HashMap<String, Kits> playerKitEditor;
	@Setter
	private boolean hidePlayers;
	@Setter
	private boolean hideScoreboard;
    @Setter
    private boolean duelParty;
	
	public PlayersSettings(UUID uuid) {
		this.setUuid(uuid);
		this.setPlayerKitEditor(new HashMap<String, Kits>());
		this.setDuelParty(true);
	}
	
	/**
	 * Applies the choice against every online player, the player itself included. The flag is
	 * still recorded when the player is offline, but then no visibility changes.
	 */
	public void setHidePlayers(boolean hide){
		if(hide){
			if(Bukkit.getPlayer(uuid)!=null){
				for(Player e : Bukkit.getOnlinePlayers()){
					Bukkit.getPlayer(uuid).hidePlayer(e);
				}
			}
		}else{
			if(Bukkit.getPlayer(uuid)!=null){
				for(Player e : Bukkit.getOnlinePlayers()){
					Bukkit.getPlayer(uuid).showPlayer(e);
				}
			}
		}
		this.hidePlayers = hide;
	}

}
