/*
 * Tracks two players' progress through setting up a 1v1 duel: the arena, stage flags such as
 * Selector, Rules, gameSettings and ready, the ranked choice, the chosen kit and game type, and
 * the rounds and lives counts. The constructor reads the static Duel1v1Settings to choose between
 * rounds and lives and to fix both counts. setSettings stores a GameModeSettingsInterface and at
 * once calls set, which derives the kit flags from it and copies the bets and givebacks switches.
 * Kit, types and settings start null, and set dereferences settings, so calling it before
 * setSettings throws a NullPointerException.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Duel1v1KitSelector {
	private String arena;
    private Player p1;
    private Player p2;
    private boolean Selector;
    private boolean Rules;
    private boolean RulesKit;
    private boolean choosebuild;
    private boolean gameSettings;
    private boolean GUIKits;
    private boolean GUIBets;
    private boolean GUIGiveBacks;
    private KitsOption kitOption;
    private Kits Kit;
    private boolean ready;
    private HashMap<ItemStack, Kits> guiKit = new HashMap<ItemStack, Kits>();
    private boolean ranked;
    private boolean chooseranked;
    private boolean Rounds;
    /**
     * roundsa and livesa hold the raw count (rounds 1, 3 or 5, lives 1 to 3). See the mapping in
     * the constructor.
     */
    private int roundsa = 1;
    private int livesa = 1;
    private GameTypes types;
    private GameModeSettingsInterface settings;
    
    /**
     * Rounds is false only when lives are allowed and rounds are not, so both allowed or both
     * disallowed leave it true.
     */
    public Duel1v1KitSelector(Player p1, Player p2, String arena, boolean chooseranked, boolean ranked){
    	setArena(arena);
    	setPlayer1(p1);
    	setPlayer2(p2);
    	setRules(false);
    	setSelector(false);
    	setGameSettings(false);
    	setReady(false);
    	if(Duel1v1Settings.GameSettingsGUILivesAllowed && !Duel1v1Settings.GameSettingsGUIRoundsAllowed){
			setRounds(false);
		}else{
			setRounds(true);
		}
		// Rounds 1, 3 and 5 are kept as they are, the count the request and the fight read. Any
		// other value falls back to 1.
		if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 1){
			roundsa = 1;
		}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 3){
			roundsa = 3;
		}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 5){
			roundsa = 5;
		}else{
			roundsa = 1;
		}
		// Example: a configured lives number of 4 or 0 leaves livesa at 1, while 2 is kept as 2.
		if(Duel1v1Settings.GameSettingsGUILivesNumber == 1){
			livesa = 1;
		}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 2){
			livesa = 2;
		}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 3){
			livesa = 3;
		}else{
			livesa = 1;
		}
		setChooseRanked(chooseranked);
		setRanked(ranked);
    }
    /**
     * Maps the three kit switches of settings to GUIKits, RulesKit and kitOption. Kits alone gives
     * true, true, KITS; Kits with NoKits gives false, false, NOKITS; Individual alone gives true,
     * true, INDIVIDUAL; Kits with Individual gives true, false, KITS. Every other mix, including
     * NoKits alone, all three or none, falls to false, false, NOKITS.
     */
    public void set(){
    	if(settings.KitsGUI() && !settings.NoKitsGUI() && !settings.IndividualKitsGUI()){
    		setGUIKits(true);
    		setRulesKit(true);
    		setKitOption(KitsOption.KITS);
    	}else if(settings.NoKitsGUI() && settings.KitsGUI() && !settings.IndividualKitsGUI()){
    		setGUIKits(false);
    		setRulesKit(false);
    		setKitOption(KitsOption.NOKITS);
    	}else if(!settings.KitsGUI() && !settings.NoKitsGUI() && settings.IndividualKitsGUI()){
    		setGUIKits(true);
    		setRulesKit(true);
    		setKitOption(KitsOption.INDIVIDUAL);
    	}else if(settings.KitsGUI() && !settings.NoKitsGUI() && settings.IndividualKitsGUI()){
    		setGUIKits(true);
    		setRulesKit(false);
    		setKitOption(KitsOption.KITS);
    	}else{
    		setGUIKits(false);
    		setRulesKit(false);
    		setKitOption(KitsOption.NOKITS);
    	}
    	// Bets and givebacks copy the static settings as they stand when set runs, and a later
    	// change in Duel1v1Settings does not reach this object until set runs again.
    	if(Duel1v1Settings.GameSettingsGUIBetsEnabled){
			setGUIBets(true);
		}else{
			setGUIBets(false);
		}
		if(Duel1v1Settings.GameSettingsGUIGiveBacksEnabled){
			setGUIGiveBacks(true);
		}else{
			setGUIGiveBacks(false);
		}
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
	public Player getPlayer2() {
		return p2;
	}
	public void setPlayer2(Player p2) {
		this.p2 = p2;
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
	public void setGuiKit(HashMap<ItemStack, Kits> guiKit){
		this.guiKit = guiKit;
	}
	public boolean getGUIKits(){
		return GUIKits;
	}
	public void setGUIKits(boolean GUIKits){
		this.GUIKits = GUIKits;
	}
	public boolean getGUIBets(){
		return GUIBets;
	}
	public void setGUIBets(boolean GUIBets){
		this.GUIBets = GUIBets;
	}
	public boolean getGUIGiveBacks(){
		return GUIGiveBacks;
	}
	public void setGUIGiveBacks(boolean GUIGiveBacks){
		this.GUIGiveBacks = GUIGiveBacks;
	}
	public boolean getRules(){
		return Rules;
	}
	public void setRules(boolean Rules){
		this.Rules = Rules;
	}
	public boolean getRulesKit(){
		return RulesKit;
	}
	public void setRulesKit(boolean RulesKit){
		this.RulesKit = RulesKit;
	}
	public Kits getKit(){
		return Kit;
	}
	public void setKit(Kits Kit){
		this.Kit = Kit;
	}
	public boolean getReady(){
		return ready;
	}
	public void setReady(boolean ready){
		this.ready = ready;
	}
	public boolean getRanked() {
		return ranked;
	}
	public void setRanked(boolean ranked) {
		this.ranked = ranked;
	}
	public boolean getChooseRanked() {
		return chooseranked;
	}
	public void setChooseRanked(boolean chooseranked) {
		this.chooseranked = chooseranked;
	}
	public int getRoundsa() {
		return roundsa;
	}
	/**
	 * Bypasses the constructor's mapping, so a value such as 2 is stored unchanged.
	 */
	public void setRoundsa(int roundsa) {
		this.roundsa = roundsa;
	}
	public int getLivesa() {
		return livesa;
	}
	public void setLivesa(int livesa) {
		this.livesa = livesa;
	}
	public boolean isRounds() {
		return Rounds;
	}
	public void setRounds(boolean rounds) {
		Rounds = rounds;
	}
	public boolean isChoosebuild() {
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
	public KitsOption getKitOption() {
		return kitOption;
	}
	public void setKitOption(KitsOption kitOption) {
		this.kitOption = kitOption;
	}
	public boolean isGameSettings() {
		return gameSettings;
	}
	public void setGameSettings(boolean gameSettings) {
		this.gameSettings = gameSettings;
	}
	public GameModeSettingsInterface getSettings() {
		return settings;
	}
	/**
	 * Every call recomputes the kit flags through set, overwriting any earlier setKitOption,
	 * setGUIKits or setRulesKit.
	 */
	public void setSettings(GameModeSettingsInterface settings) {
		this.settings = settings;
		set();
	}
}
