package me.stevie212.DaltaNor.Util;

import org.bukkit.entity.Player;

/**
 * A player's experience as one number of points, as bets take and pay it, counted from level 0
 * with the game's cost of each level.
 */
public class XpSetup {

	/**
	 * The points the player has: all their levels plus the progress into the next one.
	 */
	public static int getPlayerExp(Player player) {
		int level = player.getLevel();
		return pointsToReach(level) + Math.round(player.getExp() * pointsForNext(level));
	}

	/**
	 * Adds the points (takes them when negative, down to no experience) and sets the level and
	 * progress that the new total makes.
	 */
	public static void changePlayerExp(Player player, int amount) {
		int points = Math.max(0, getPlayerExp(player) + amount);
		int level = 0;
		while (points >= pointsForNext(level)) {
			points -= pointsForNext(level);
			level++;
		}
		player.setLevel(level);
		player.setExp((float) points / pointsForNext(level));
	}

	/**
	 * Points needed to go from this level to the next.
	 */
	private static int pointsForNext(int level) {
		if (level >= 31) {
			return 9 * level - 158;
		}
		if (level >= 16) {
			return 5 * level - 38;
		}
		return 2 * level + 7;
	}

	/**
	 * Points needed to reach this level from level 0.
	 */
	private static int pointsToReach(int level) {
		int points = 0;
		for (int i = 0; i < level; i++) {
			points += pointsForNext(i);
		}
		return points;
	}
}
