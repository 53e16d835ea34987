/*
 * Mutable holder pairing a game type, an arena and a ranked mode for a menu choice, plus a sign
 * type that the constructor leaves null and that is filled in only through setSignType.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Enums.SignType;

public class AllGUI {
	
	private GameTypes type;
	private Arena arena;
	private Ranked ranked;
	private SignType signType;
	
	public AllGUI(GameTypes type, Arena arena, Ranked ranked) {
		this.type = type;
		this.arena = arena;
		this.ranked = ranked;
		this.signType = null;
	}

	public GameTypes getType() {
		return type;
	}

	public void setType(GameTypes type) {
		this.type = type;
	}

	public Arena getArena() {
		return arena;
	}

	public void setArena(Arena arena) {
		this.arena = arena;
	}

	public Ranked getRanked() {
		return ranked;
	}

	public void setRanked(Ranked ranked) {
		this.ranked = ranked;
	}

	public SignType getSignType() {
		return signType;
	}

	public void setSignType(SignType signType) {
		this.signType = signType;
	}
}
