/*
 * Holds a player's arena, game kind and player reference, plus the scoreboard the player had when
 * this record was built; Lombok generates all the accessors.
 */
package me.stevie212.DaltaNor.Object;

import lombok.Getter;
import lombok.Setter;
import me.stevie212.DaltaNor.Enums.GameKind;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

@Getter
@Setter
public class PlayersInGame {
	
	private String arena;
	private GameKind gamekind;
	private Scoreboard scoreboard;
	private Player player;

	public PlayersInGame(String arena, GameKind gamekind, Player player) {
		this.setArena(arena);
		this.setGamekind(gamekind);
		this.setScoreboard(player.getScoreboard());
		this.setPlayer(player);
	}

}
