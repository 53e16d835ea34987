package me.stevie212.DaltaNor.Object;

import lombok.Getter;

import org.bukkit.entity.Player;

/**
 * A pending arena edit: the next block the player clicks becomes the numbered position of the
 * arena. The number is a corner (1 or 2) of a KOTH arena when corner is set, and otherwise a bed
 * (1 to 10) of a bed-wars arena.
 */
@Getter
public class ArenaCreateSelector {

	private Player player;
	private Arena arena;
	private int number;
	private boolean corner;

	public ArenaCreateSelector(Player player, Arena arena, int number, boolean corner) {
		this.player = player;
		this.arena = arena;
		this.number = number;
		this.corner = corner;
	}
}
