package me.stevie212.DaltaNor.Util;

/**
 * One bot name from entities.yml, with the player skin it wears (null for mobs, whose entries have
 * no skin).
 */
public class Names {

	private String name;
	private String skin;

	public Names(String name, String skin) {
		this.name = name;
		this.skin = skin;
	}

	public String getName() {
		return name;
	}

	public String getSkin() {
		return skin;
	}
}
