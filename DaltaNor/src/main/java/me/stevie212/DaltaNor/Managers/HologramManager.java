/*
 * Returns hologram text for a game type.
 */
package me.stevie212.DaltaNor.Managers;

import me.stevie212.DaltaNor.Enums.GameTypes;

public class HologramManager {
	
	/**
	 * Gives the same one-letter string for every type.
	 */
	public static String topHologram(GameTypes type) {
		return "s";
	}
}
