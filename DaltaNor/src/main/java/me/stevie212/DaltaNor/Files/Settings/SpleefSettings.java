/*
 * Loads the spleef game mode's options from FileManager.spleef into public fields and hands them
 * to callers through the GameModeSettingsInterface getters. The HungerLoss field initializer reads
 * its key first, then the constructor body reads the remaining keys in one pass. No getter touches
 * the file again, so edited values reach callers only through a new instance or direct writes to
 * the public fields. Several getters return fixed values and ignore the file. Five fields are
 * static, so every SpleefSettings instance shares them and each construction overwrites them for
 * all instances.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class SpleefSettings implements GameModeSettingsInterface {


	public boolean LeaveRankedGames;
	public boolean LeaveUnrankedGames;
	public boolean CustomDamage;
	public boolean RemovePotionBottles;
	/**
	 * Static, unlike most of its neighbours: the constructor's this.DuelChatEnabled writes go to
	 * one class-wide slot, so the value reflects the most recently constructed SpleefSettings.
	 * SumoSettings keeps its own separate copy.
	 */
	public static boolean DuelChatEnabled;
	/**
	 * No line in this class assigns LobbyEnabled, so it holds Java's default false until other
	 * code sets it, and LobbyEnabled() returns that value.
	 */
	public static boolean LobbyEnabled;
	public static boolean HealthShown;
	public static int PvPProtectionOnSpawn;
	public static boolean RandomArenas;
	public boolean EnableTeams;
	public boolean ScoreBoardEnabled;
	public boolean SpectateAfterGame;
	public boolean MobDamageAllowed;
	public boolean TeleportToEndSpawnAfterGame;
	public boolean EnableFlyAfterDeath;
	public int RequestCountDown;
	public int StartCountDown;
	public int EndCountDown;
	public boolean DisableCommands;
	public boolean DisableItemDrop;
	public boolean DisableItemPickUp;
	public boolean DisableFallDamage;
	public boolean SpectateEnableFly;
	/**
	 * Each instance starts with its own empty list, so the constructor's appends never add to
	 * entries left by an earlier construction.
	 */
	public List<String> EnableCommands = new ArrayList<String>();
	public List<String> DisableScoreBoardWorld = new ArrayList<String>();
	public boolean RankedGUI;
	public boolean UnrankedGUI;
	public boolean KitsGUI;
	public boolean NoKitsGUI;
	public boolean IndividualKitsGUI;

	public boolean AllowBroadCastMessage;
	public boolean AllowChestOpen;
	public boolean EnderPearlCoolDown;
	public int EnderPearlCoolDownAmount;
	public boolean EnderPearlCoolDownDisable;
	public boolean TeleportBeforeGame;
	/**
	 * Field initializers run before the constructor body on every construction, so this key is
	 * read ahead of every other spleef key. FileManager.spleef must therefore be ready before the
	 * first new SpleefSettings(), just as the constructor's own reads require.
	 */
	public boolean HungerLoss = FileManager.spleef.getBoolean("HungerLoss");
	public boolean HealthShotShown;
	public boolean PlayerDamageSelf;
	public boolean EnderPearlDamage;
	public boolean CustomKnockBack;
	public double VerticalKb;
	public double HorizontalKb;
	public double AirHorizontalKb;
	public double AirVerticalKb;

	/**
	 * Fixed for spleef: always true, with no key in the file controlling it.
	 */
	@Override
	public boolean HealthRegen() {
		return true;
	}

	/**
	 * Returns the value read by the field initializer. In SumoSettings hunger loss is a constant
	 * instead.
	 */
	@Override
	public boolean HungerLoss() {
		return HungerLoss;
	}

	/**
	 * Always true for spleef and not configurable, the opposite of SumoSettings.
	 */
	@Override
	public boolean BreakArenaBlocks() {
		return true;
	}

	/**
	 * Backed by the file key EnderPearlInGame, not a key named after this method. Renaming that
	 * key in the file means changing the constructor's read as well.
	 */
	@Override
	public boolean EnderPearlCoolDownDisable() {
		return EnderPearlCoolDownDisable;
	}

	@Override
	public boolean TeleportBeforeGame() {
		return TeleportBeforeGame;
	}

	/**
	 * Always false for spleef. SumoSettings reads this value from its BreakGlassOnStart key
	 * instead.
	 */
	@Override
	public boolean BlockBreakUnder() {
		return false;
	}

	/**
	 * Reads each setting from FileManager.spleef with getBoolean, getInt, getDouble or
	 * getStringList to match the field's type. When a field is assigned more than once, the last
	 * read wins.
	 */
	public SpleefSettings() {
		this.EnderPearlCoolDownDisable = FileManager.spleef.getBoolean("EnderPearlInGame");
		this.TeleportBeforeGame = FileManager.spleef.getBoolean("TeleportBeforeGame");
		this.RemovePotionBottles = FileManager.spleef.getBoolean("RemovePotionBottles");
		this.CustomDamage = FileManager.spleef.getBoolean("CustomDamage");
		this.LeaveRankedGames = FileManager.spleef.getBoolean("LeaveRankedGames");
		this.LeaveUnrankedGames = FileManager.spleef.getBoolean("LeaveUnrankedGames");
		// Written through this, but the field is static, so the assignment changes the value every
		// SpleefSettings instance sees.
		this.DuelChatEnabled = FileManager.spleef.getBoolean("DuelChatEnabled");
		this.EnderPearlCoolDown = FileManager.spleef.getBoolean("EnderPearlCoolDown");
		this.EnderPearlCoolDownAmount = FileManager.spleef.getInt("EnderPearlCoolDownAmount");
		this.AllowChestOpen = FileManager.spleef.getBoolean("AllowChestOpen");
		this.AllowBroadCastMessage = FileManager.spleef.getBoolean("AllowBroadCastMessage");
		this.DuelChatEnabled = FileManager.spleef.getBoolean("DuelChatEnabled");
		this.RankedGUI = FileManager.spleef.getBoolean("RankedOrUnrankedGUI.Ranked");
		this.UnrankedGUI = FileManager.spleef.getBoolean("RankedOrUnrankedGUI.Unranked");
		this.KitsGUI = FileManager.spleef.getBoolean("KitsGUI.Kits");
		this.NoKitsGUI = FileManager.spleef.getBoolean("KitsGUI.NoKits");
		this.IndividualKitsGUI = FileManager.spleef.getBoolean("KitsGUI.IndividualKits");
		RankedGUI = FileManager.spleef.getBoolean("RankedOrUnrankedGUI.Ranked");
		UnrankedGUI = FileManager.spleef.getBoolean("RankedOrUnrankedGUI.Unranked");
		KitsGUI = FileManager.spleef.getBoolean("KitsGUI.Kits");
		NoKitsGUI = FileManager.spleef.getBoolean("KitsGUI.NoKits");
		IndividualKitsGUI = FileManager.spleef.getBoolean("KitsGUI.IndividualKits");
		// Copies the configured strings one by one into this instance's list, keeping the file's
		// order. An empty configured list leaves EnableCommands empty.
		for (final String s : FileManager.spleef.getStringList("EnableCommands"))
			this.EnableCommands.add(s);
		for (final String s : FileManager.spleef.getStringList("DisableScoreBoardWorld"))
			this.DisableScoreBoardWorld.add(s);
		this.HealthShotShown = FileManager.spleef.getBoolean("HealthShotShown");
		this.PlayerDamageSelf = FileManager.spleef.getBoolean("PlayerDamageSelf");
		this.EnderPearlDamage = FileManager.spleef.getBoolean("EnderPearlDamage");
		this.CustomKnockBack = FileManager.spleef.getBoolean("CustomKnockBack");
		// The four Kb doubles are stored exactly as read and returned unchanged by their getters.
		// CustomKnockBack is the separate flag exposed through CustomKnockback().
		this.VerticalKb = FileManager.spleef.getDouble("VerticalKb");
		this.HorizontalKb = FileManager.spleef.getDouble("HorizontalKb");
		this.AirHorizontalKb = FileManager.spleef.getDouble("AirHorizontalKb");
		this.AirVerticalKb = FileManager.spleef.getDouble("AirVerticalKb");
		this.DisableCommands = FileManager.spleef.getBoolean("DisableCommands");
		this.DisableFallDamage = FileManager.spleef.getBoolean("DisableFallDamage");
		this.SpectateEnableFly = FileManager.spleef.getBoolean("SpectateEnableFly");
		this.EnableTeams = FileManager.spleef.getBoolean("EnableTeams");
		this.ScoreBoardEnabled = FileManager.spleef.getBoolean("ScoreBoardEnabled");
		this.MobDamageAllowed = FileManager.spleef.getBoolean("MobDamageAllowed");
		// Countdowns are ints taken straight from the file with no range check, so zero or
		// negative values pass unchanged to callers of StartCountDown() and EndCountDown().
		this.StartCountDown = FileManager.spleef.getInt("StartCountDown");
		this.EndCountDown = FileManager.spleef.getInt("EndCountDown");
		this.DisableItemDrop = FileManager.spleef.getBoolean("DisableItemDrop");
		this.DisableItemPickUp = FileManager.spleef.getBoolean("DisableItemPickUp");
		this.RandomArenas = FileManager.spleef.getBoolean("RandomArenas");
		this.SpectateAfterGame = FileManager.spleef.getBoolean("SpectateAfterGame");
		this.HealthShown = FileManager.spleef.getBoolean("HealthShown");
		this.TeleportToEndSpawnAfterGame = FileManager.spleef.getBoolean("TeleportToEndSpawnAfterGame");
		this.EnableFlyAfterDeath = FileManager.spleef.getBoolean("EnableFlyAfterDeath");
		// Static like the other shared settings, so the last construction sets it for all
		// instances.
		this.PvPProtectionOnSpawn = FileManager.spleef.getInt("PvPProtectionOnSpawn");
	}

	/**
	 * Spleef has no soup value, so callers always get 0.
	 */
	@Override
	public double SoupHealth() {
		return 0;
	}

	@Override
	public boolean HealthShotShown() {
		return this.HealthShotShown;
	}

	@Override
	public boolean PlayerDamageSelf() {
		return this.PlayerDamageSelf;
	}

	@Override
	public double HorizontalKb() {
		return this.HorizontalKb;
	}

	@Override
	public double AirHorizontalKb() {
		return this.AirHorizontalKb;
	}

	@Override
	public double VerticalKb() {
		return this.VerticalKb;
	}

	/**
	 * The method name ends in lowercase kb, but it returns the AirVerticalKb field.
	 */
	@Override
	public double AirVerticalkb() {
		return this.AirVerticalKb;
	}

	@Override
	public boolean CustomKnockback() {
		return this.CustomKnockBack;
	}

	@Override
	public boolean EnderPearlDamage() {
		return this.EnderPearlDamage;
	}

	/**
	 * Spleef has no respawn delay setting, so this is always 0. ComboHealth and ComboHitDelay
	 * below are likewise fixed, at 0.0 and false.
	 */
	@Override
	public int RespawnTime() {
		return 0;
	}

	@Override
	public double ComboHealth() {
		return 0.0;
	}

	@Override
	public boolean ComboHitDelay() {
		return false;
	}

	/**
	 * Always null for spleef, so callers must check for null before using the result.
	 */
	@Override
	public CustomGameMode CustomGamemodeSettings() {return null;}

	@Override
	public boolean LeaveRankedGames() {
		return LeaveRankedGames;
	}

	@Override
	public boolean LeaveUnrankedGames() {
		return LeaveUnrankedGames;
	}

	@Override
	public boolean CustomDamage() {
		return CustomDamage;
	}

	@Override
	public boolean RemovePotionBottles() {
		return RemovePotionBottles;
	}

	@Override
	public boolean DuelChatEnabled() {
		// Reads the static field, so the answer comes from whichever SpleefSettings was
		// constructed last.
		return DuelChatEnabled;
	}

	@Override
	public boolean LobbyEnabled() {
		return LobbyEnabled;
	}

	@Override
	public boolean HealthShown() {
		return HealthShown;
	}

	@Override
	public int PvPProtectionOnSpawn() {
		return PvPProtectionOnSpawn;
	}

	@Override
	public boolean RandomArenas() {
		return RandomArenas;
	}

	@Override
	public boolean ScoreBoardEnabled() {
		return ScoreBoardEnabled;
	}

	@Override
	public boolean SpectateAfterGame() {
		return SpectateAfterGame;
	}

	@Override
	public boolean MobDamageAllowed() {
		return MobDamageAllowed;
	}

	@Override
	public boolean TeleportToEndSpawnAfterGame() {
		return TeleportToEndSpawnAfterGame;
	}

	@Override
	public boolean EnableFlyAfterDeath() {
		return EnableFlyAfterDeath;
	}

	@Override
	public int StartCountDown() {
		return StartCountDown;
	}

	@Override
	public int EndCountDown() {
		return EndCountDown;
	}

	@Override
	public boolean DisableCommands() {
		return DisableCommands;
	}

	@Override
	public boolean DisableItemDrop() {
		return DisableItemDrop;
	}

	@Override
	public boolean DisableItemPickUp() {
		return DisableItemPickUp;
	}

	@Override
	public boolean DisableFallDamage() {
		return DisableFallDamage;
	}

	@Override
	public boolean SpectateEnableFly() {
		return SpectateEnableFly;
	}

	/**
	 * Returns the live internal list, not a copy. A caller that adds or removes entries changes
	 * this instance's settings.
	 */
	@Override
	public List<String> EnableCommands() {
		return EnableCommands;
	}

	@Override
	public List<String> DisableScoreBoardWorld() {
		return DisableScoreBoardWorld;
	}

	@Override
	public boolean EnableTeams() {
		return EnableTeams;
	}

	@Override
	public boolean AllowBroadCastMessage() {
		return AllowBroadCastMessage;
	}

	@Override
	public boolean AllowChestOpen() {
		return AllowChestOpen;
	}

	@Override
	public boolean EnderPearlCoolDown() {
		return EnderPearlCoolDown;
	}

	@Override
	public int EnderPearlCoolDownAmount() {
		return EnderPearlCoolDownAmount;
	}

	/**
	 * The five GUI flags come from nested keys under RankedOrUnrankedGUI and KitsGUI in the spleef
	 * file.
	 */
	@Override
	public boolean RankedGUI() {
		return RankedGUI;
	}

	@Override
	public boolean UnrankedGUI() {
		return UnrankedGUI;
	}

	@Override
	public boolean KitsGUI() {
		return KitsGUI;
	}

	@Override
	public boolean NoKitsGUI() {
		return NoKitsGUI;
	}

	@Override
	public boolean IndividualKitsGUI() {
		return IndividualKitsGUI;
	}

}
