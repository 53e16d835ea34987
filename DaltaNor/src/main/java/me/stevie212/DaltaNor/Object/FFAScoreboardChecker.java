package me.stevie212.DaltaNor.Object;

/**
 * One row of the FFA queue scoreboard: a player number and the name shown for it (a placeholder
 * when no player holds that number).
 */
public class FFAScoreboardChecker {

	private int number;
	private String name;

	public FFAScoreboardChecker(int number, String name) {
		this.number = number;
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
