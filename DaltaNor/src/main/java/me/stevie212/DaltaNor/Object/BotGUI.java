/*
 * Holds one player's state for a bot duel menu: stage flags such as GuiSelector, ChooseGame,
 * ArenaChoose, ChooseLevel and ready, the chosen GameKind and BotLevel, and two maps, one from
 * menu items to kits and one from names to DuelBot instances. The constructor clears most flags
 * and takes GuiSelector from the caller, while gamekind and botlevel stay null until their setters
 * run. Nothing here is synchronized, and state changes only through the setters and the two public
 * maps.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BotGUI{
	
	private Player p;
	private boolean Selector;
    private boolean GuiSelector;
    private boolean PlayerSelector;
    private boolean ChooseGame;
    private boolean ArenaChoose;
    private GameKind gamekind;
    private boolean ready;
    private boolean ChooseLevel;
    private BotLevel botlevel;
    private boolean DaltaNorAddonBot;

	/**
	 * Public and also reachable through getGuiKit, so callers can add to it directly, while
	 * setGuiKit swaps the whole map instead.
	 */
	public HashMap<ItemStack, Kits> guiKit = new HashMap<ItemStack, Kits>();
	public HashMap<String, DuelBot> battles = new HashMap<String, DuelBot>();
	
	public BotGUI(Player p, boolean GuiSelector){
		setP(p);
		setSelector(false);
		setGuiSelector(GuiSelector);
		setPlayerSelector(false);
		setChooseGame(false);
		setArenaChoose(false);
		setReady(false);
		setDaltaNorAddonBot(false);
	}
	
	public boolean getSelector(){
		return Selector;
	}
	public void setSelector(boolean Selector){
		this.Selector = Selector;
	}
	public HashMap<ItemStack, Kits> getGuiKit(){
		return this.guiKit;
	}
	/**
	 * Replaces the reference, so anyone still holding the map from an earlier getGuiKit call keeps
	 * the old one.
	 */
	public void setGuiKit(HashMap<ItemStack, Kits> guiKit){
		this.guiKit = guiKit;
	}
	public HashMap<String, DuelBot> getBattles(){
		return battles;
	}
	/**
	 * Adds or replaces one entry rather than replacing the map, so a second call with the same
	 * name overwrites the earlier DuelBot.
	 */
	public void setBattles(String name, DuelBot bot){
		battles.put(name, bot);
	}
	public Player getP(){
		return p;
	}
	public void setP(Player p){
		this.p = p;
	}
	public boolean getGuiSelector(){
		return GuiSelector;
	}
	public void setGuiSelector(boolean GuiSelector){
		this.GuiSelector = GuiSelector;
	}
	public boolean getPlayerSelector(){
		return PlayerSelector;
	}
	public void setPlayerSelector(boolean PlayerSelector){
		this.PlayerSelector = PlayerSelector;
	}
	public boolean getChooseGame(){
		return ChooseGame;
	}
	public void setChooseGame(boolean ChooseGame){
		this.ChooseGame = ChooseGame;
	}
	public void setArenaChoose(boolean ArenaChoose){
		this.ArenaChoose = ArenaChoose;
	}
	public boolean getArenaChoose(){
		return ArenaChoose;
	}
	public GameKind getGameKind(){
		return gamekind;
	}
	public void setGameKind(GameKind gamekind){
		this.gamekind = gamekind;
	}
	public boolean getReady(){
		return ready;
	}
	public void setReady(boolean ready){
		this.ready = ready;
	}
	public boolean getChooseLevel(){
		return ChooseLevel;
	}
	public void setChooseLevel(boolean ChooseLevel){
		this.ChooseLevel = ChooseLevel;
	}
	public BotLevel getBotlevel(){
		return botlevel;
	}
	public void setBotlevel(BotLevel botlevel){
		this.botlevel = botlevel;
	}
	public boolean isDaltaNorAddonBot() {
		return DaltaNorAddonBot;
	}
	public void setDaltaNorAddonBot(boolean daltaNorAddonBot) {
		DaltaNorAddonBot = daltaNorAddonBot;
	}
}
