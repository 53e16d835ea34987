package me.stevie212.DaltaNor.Object;

/**
 * One rank from the Ranks list of the settings: its colour-coded name and its Elo range, both
 * bounds inclusive.
 */
public class Ranks {

	private String name;
	private int start;
	private int end;

	public Ranks(String name, int start, int end) {
		this.name = name;
		this.start = start;
		this.end = end;
	}

	public String getName() {
		return name;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}
}
