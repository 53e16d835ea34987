/*
 * Records the terms of one 1v1 challenge between two players: the arena name, whether givebacks
 * and bets are on, the game type and the kit option. The constructor fills every field through its
 * setter, and all fields stay mutable afterwards.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;

import org.bukkit.entity.Player;

public class Duel1v1Challenges {
	private String arena;
    private Player p1;
    private Player p2;
    private boolean givebacks;
    private boolean bets;
    private GameTypes GameType;
    private KitsOption kitOption;
    
    /**
     * Arguments are stored as given with no checks, so null players or a null arena name pass
     * straight through. The order is the two players first, then the arena, then the two flags.
     */
    public Duel1v1Challenges(Player p1, Player p2, String arena, boolean givebacks, boolean bets, GameTypes GameType, KitsOption option){
    	setArena(arena);
    	setPlayer1(p1);
    	setPlayer2(p2);
    	setGiveBacks(givebacks);
    	setBets(bets);
    	setGameType(GameType);
    	setKitOption(option);
    }
	public Player getPlayer1() {
		return p1;
	}
	public void setPlayer1(Player p1) {
		this.p1 = p1;
	}
	public String getArena() {
		return arena;
	}
	public void setArena(String arena) {
		this.arena = arena;
	}
	public void setGiveBacks(boolean giveBacks){
		this.givebacks = giveBacks;
	}
	public boolean getGiveBacks(){
		return this.givebacks;
	}
	public Player getPlayer2() {
		return p2;
	}
	public void setPlayer2(Player p2) {
		this.p2 = p2;
	}
	public GameTypes getGameType() {
		return GameType;
	}
	public void setGameType(GameTypes gameType) {
		GameType = gameType;
	}
	public boolean getBets() {
		return bets;
	}
	public void setBets(boolean bets) {
		this.bets = bets;
	}
	public KitsOption getKitOption() {
		return kitOption;
	}
	public void setKitOption(KitsOption kitOption) {
		this.kitOption = kitOption;
	}
}
