/*
 * Holds one player's progress through a chain of battle-selection menus: stage flags, four
 * inventories, the current and total page, and the choices made so far, such as game kind, game
 * type, kit option, ranked mode and an earlier battle. Apart from the constructor, the class only
 * stores values, and callers read and flip them through getters and setters. Object fields such as
 * the inventories, gamekind, types, kitOption and exBattle start null until they are set.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BattleGUI {
	
	private Player p;
	/**
	 * Stage flags for the menu flow. The constructor starts every one of them false except
	 * GuiSelector, which takes the guiS argument.
	 */
	private boolean Selector, GuiSelector, PlayerSelector, ChooseGame, ArenaChoose, IndividualGUI;
	private Inventory inv1, inv2, inv3, inv4;
	/**
	 * page starts at 1, while TotalPage keeps the int default of 0 until setTotalPage is called.
	 */
	private int page = 1, TotalPage;
	private GameKind gamekind;
	private boolean ready, readyy;
	/**
	 * Keyed by ItemStack, so a lookup finds a kit only when the clicked item matches the stored
	 * stack under ItemStack.equals and hashCode.
	 */
	private HashMap<ItemStack, Kits> guiKit = new HashMap<ItemStack, Kits>();
	private HashMap<String, Battles> battles = new HashMap<String, Battles>();
	private boolean ranked, choosebuild, chooseranked;
	/**
	 * The raw ranked code passed to the constructor, kept as given. The ranked field holds the
	 * boolean derived from it.
	 */
	private int rankedonly;
	private GameTypes types;
	private AllGUI allgui;
	private KitsOption kitOption;
	private Battles exBattle;
	
	/**
	 * Ranked is mapped onto the ranked flag: 1 gives true, while 2 and any other value give false.
	 * For example, Ranked 0 leaves ranked false and rankedonly 0.
	 */
	public BattleGUI(Player p, boolean guiS, int Ranked, AllGUI all){
		setP(p);
		setSelector(false);
		setGuiSelector(guiS);
		setPlayerSelector(false);
		setChooseGame(false);
		setArenaChoose(false);
		setReady(false);
		setReadyy(false);
		setChooseRanked(false);
		setRanked(false);
		setRankedonly(Ranked);
		setIndividualGUI(false);
		if (Ranked == 1){
			setRanked(true);
		} else if (Ranked == 2){
			setRanked(false);
		} else {
			setRanked(false);
		}
		setAllgui(all);
	}
	
	public boolean getSelector(){
		return Selector;
	}
	
	public void setSelector(boolean Selector){
		this.Selector = Selector;
	}

	/**
	 * Returns the live map rather than a copy, so changes a caller makes to it are seen here too.
	 */
	public HashMap<ItemStack, Kits> getGuiKit() {
		return guiKit;
	}

	/**
	 * Swaps in a whole new map reference, so entries held only in the previous map are no longer
	 * reachable through this object.
	 */
	public void setGuiKit(HashMap<ItemStack, Kits> guiKit) {
		this.guiKit = guiKit;
	}

	public HashMap<String, Battles> getBattles() {
		return battles;
	}

	/**
	 * Adds a single entry instead of replacing the map. Two calls with the same name leave one
	 * entry holding the second battle.
	 */
	public void setBattles(String Battle, Battles battle) {
		this.battles.put(Battle, battle);
	}
	
	public Player getP() {
		return p;
	}

	public void setP(Player p) {
		this.p = p;
	}

	public boolean getGuiSelector() {
		return GuiSelector;
	}

	public void setGuiSelector(boolean guiSelector) {
		GuiSelector = guiSelector;
	}

	public boolean getPlayerSelector() {
		return PlayerSelector;
	}

	public void setPlayerSelector(boolean playerSelector) {
		PlayerSelector = playerSelector;
	}

	public Inventory getInv1() {
		return inv1;
	}

	public void setInv1(Inventory inv1) {
		this.inv1 = inv1;
	}

	public Inventory getInv2() {
		return inv2;
	}

	public void setInv2(Inventory inv2) {
		this.inv2 = inv2;
	}

	public Inventory getInv3() {
		return inv3;
	}

	public void setInv3(Inventory inv3) {
		this.inv3 = inv3;
	}

	public Inventory getInv4() {
		return inv4;
	}

	public void setInv4(Inventory inv4) {
		this.inv4 = inv4;
	}

	public boolean getChooseGame() {
		return ChooseGame;
	}

	public void setChooseGame(boolean chooseGame) {
		ChooseGame = chooseGame;
	}

	public void setArenaChoose(boolean arenaChoose) {
		ArenaChoose = arenaChoose;
	}
	
	public boolean getArenaChoose() {
		return ArenaChoose;
	}
	
	public GameKind getGameKind(){
		return gamekind;
	}
	
	public void setGameKind(GameKind gamekind){
		this.gamekind = gamekind;
	}

	public int getPage() {
		return page;
	}

	/**
	 * The value is not checked against TotalPage, so any int, including 0 or a negative number, is
	 * stored as given.
	 */
	public void setPage(int page) {
		this.page = page;
	}

	public int getTotalPage() {
		return TotalPage;
	}

	public void setTotalPage(int totalPage) {
		TotalPage = totalPage;
	}

	public boolean getReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}
	
	public boolean getRanked(){
		return ranked;
	}
	
	public void setRanked(boolean ranked){
		this.ranked = ranked;
	}
	
	public boolean getChooseRanked(){
		return chooseranked;
	}
	
	public void setChooseRanked(boolean chooseranked){
		this.chooseranked = chooseranked;
	}
	
	public int getRankedonly(){
		return rankedonly;
	}
	
	public void setRankedonly(int rankedonly){
		this.rankedonly = rankedonly;
	}

	public boolean getChoosebuild() {
		return choosebuild;
	}

	public void setChoosebuild(boolean choosebuild) {
		this.choosebuild = choosebuild;
	}

	public GameTypes getTypes() {
		return types;
	}

	public void setTypes(GameTypes types) {
		this.types = types;
	}

	public boolean getReadyy() {
		return readyy;
	}

	public void setReadyy(boolean readyy) {
		this.readyy = readyy;
	}

	public AllGUI getAllgui() {
		return allgui;
	}

	public void setAllgui(AllGUI allgui) {
		this.allgui = allgui;
	}

	public KitsOption getKitOption() {
		return kitOption;
	}

	public void setKitOption(KitsOption kitOption) {
		this.kitOption = kitOption;
	}

	public boolean isIndividualGUI() {
		return IndividualGUI;
	}

	public void setIndividualGUI(boolean individualGUI) {
		IndividualGUI = individualGUI;
	}

	public Battles getExBattle() {
		return exBattle;
	}

	public void setExBattle(Battles exBattle) {
		this.exBattle = exBattle;
	}
}
