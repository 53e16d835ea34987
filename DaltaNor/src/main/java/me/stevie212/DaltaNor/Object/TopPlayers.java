package me.stevie212.DaltaNor.Object;

/**
 * One row of a leaderboard read from the data store: a player's name and the value of the column
 * asked for.
 */
public class TopPlayers {

	private String name;
	private int amount;

	public TopPlayers(String name, int amount) {
		this.name = name;
		this.amount = amount;
	}

	public String getName() {
		return name;
	}

	public int getAmount() {
		return amount;
	}
}
