/*
 * Loads the sumo game mode's options from FileManager.sumo into public fields when constructed and
 * returns them through the GameModeSettingsInterface getters. It reads the same keys as
 * SpleefSettings, with three differences: it never reads HungerLoss, breaking arena blocks is
 * fixed at false, and BlockBreakUnder comes from the BreakGlassOnStart key. The getters never
 * re-read the file, so edited values appear only through a new instance or direct writes to the
 * public fields. Five fields are static and shared by every SumoSettings instance, and each
 * construction overwrites them.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

public class SumoSettings implements GameModeSettingsInterface {


	public boolean LeaveRankedGames;
	public boolean LeaveUnrankedGames;
	public boolean CustomDamage;
	public boolean RemovePotionBottles;
	/**
	 * Static: the constructor's this.DuelChatEnabled writes go to one slot shared by all
	 * SumoSettings instances. This slot is separate from the one in SpleefSettings.
	 */
	public static boolean DuelChatEnabled;
	/**
	 * No line in this class assigns LobbyEnabled, so it stays at Java's default false until other
	 * code sets it.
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
	 * Each instance gets a fresh list, so the constructor's appends start from empty every time.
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
	 * Filled from the BreakGlassOnStart key, not a key named BlockBreakUnder.
	 */
	public boolean BlockBreakUnder;
	public boolean HealthShotShown;
	public boolean PlayerDamageSelf;
	public boolean EnderPearlDamage;
	public boolean CustomKnockBack;
	public double VerticalKb;
	public double HorizontalKb;
	public double AirHorizontalKb;
	public double AirVerticalKb;

	/**
	 * Fixed at true for sumo, with no file key controlling it.
	 */
	@Override
	public boolean HealthRegen() {
		return true;
	}

	/**
	 * Always true for sumo. Unlike SpleefSettings, no HungerLoss key is read.
	 */
	@Override
	public boolean HungerLoss() {
		return true;
	}

	/**
	 * Always false for sumo, whereas spleef always returns true here.
	 */
	@Override
	public boolean BreakArenaBlocks() {
		return false;
	}

	@Override
	public boolean EnderPearlCoolDownDisable() {
		return EnderPearlCoolDownDisable;
	}

	@Override
	public boolean TeleportBeforeGame() {
		return TeleportBeforeGame;
	}

	/**
	 * Unlike spleef's constant false, this returns the configured BreakGlassOnStart value.
	 */
	@Override
	public boolean BlockBreakUnder() {
		return BlockBreakUnder;
	}

	/**
	 * Reads every configurable sumo setting from FileManager.sumo, choosing getBoolean, getInt,
	 * getDouble or getStringList to match the field's type. FileManager.sumo must be ready before
	 * construction. Where a field is assigned more than once, the last read wins.
	 */
	public SumoSettings() {
		this.RemovePotionBottles = FileManager.sumo.getBoolean("RemovePotionBottles");
		this.CustomDamage = FileManager.sumo.getBoolean("CustomDamage");
		this.LeaveRankedGames = FileManager.sumo.getBoolean("LeaveRankedGames");
		this.LeaveUnrankedGames = FileManager.sumo.getBoolean("LeaveUnrankedGames");
		// The field is static, so this write changes the value for every SumoSettings instance.
		this.DuelChatEnabled = FileManager.sumo.getBoolean("DuelChatEnabled");
		this.EnderPearlCoolDown = FileManager.sumo.getBoolean("EnderPearlCoolDown");
		this.EnderPearlCoolDownAmount = FileManager.sumo.getInt("EnderPearlCoolDownAmount");
		this.AllowChestOpen = FileManager.sumo.getBoolean("AllowChestOpen");
		this.AllowBroadCastMessage = FileManager.sumo.getBoolean("AllowBroadCastMessage");
		this.DuelChatEnabled = FileManager.sumo.getBoolean("DuelChatEnabled");
		this.RankedGUI = FileManager.sumo.getBoolean("RankedOrUnrankedGUI.Ranked");
		this.UnrankedGUI = FileManager.sumo.getBoolean("RankedOrUnrankedGUI.Unranked");
		this.KitsGUI = FileManager.sumo.getBoolean("KitsGUI.Kits");
		this.NoKitsGUI = FileManager.sumo.getBoolean("KitsGUI.NoKits");
		this.IndividualKitsGUI = FileManager.sumo.getBoolean("KitsGUI.IndividualKits");
		RankedGUI = FileManager.sumo.getBoolean("RankedOrUnrankedGUI.Ranked");
		UnrankedGUI = FileManager.sumo.getBoolean("RankedOrUnrankedGUI.Unranked");
		KitsGUI = FileManager.sumo.getBoolean("KitsGUI.Kits");
		NoKitsGUI = FileManager.sumo.getBoolean("KitsGUI.NoKits");
		IndividualKitsGUI = FileManager.sumo.getBoolean("KitsGUI.IndividualKits");
		// Appends each configured command string in file order to this instance's list. An empty
		// configured list leaves it empty.
		for (final String s : FileManager.sumo.getStringList("EnableCommands"))
			this.EnableCommands.add(s);
		for (final String s : FileManager.sumo.getStringList("DisableScoreBoardWorld"))
			this.DisableScoreBoardWorld.add(s);
		this.HealthShotShown = FileManager.sumo.getBoolean("HealthShotShown");
		this.PlayerDamageSelf = FileManager.sumo.getBoolean("PlayerDamageSelf");
		this.EnderPearlDamage = FileManager.sumo.getBoolean("EnderPearlDamage");
		this.CustomKnockBack = FileManager.sumo.getBoolean("CustomKnockBack");
		// The Kb doubles are stored without range checks and returned as read.
		this.VerticalKb = FileManager.sumo.getDouble("VerticalKb");
		this.HorizontalKb = FileManager.sumo.getDouble("HorizontalKb");
		this.AirHorizontalKb = FileManager.sumo.getDouble("AirHorizontalKb");
		this.AirVerticalKb = FileManager.sumo.getDouble("AirVerticalKb");
		this.DisableCommands = FileManager.sumo.getBoolean("DisableCommands");
		this.DisableFallDamage = FileManager.sumo.getBoolean("DisableFallDamage");
		this.SpectateEnableFly = FileManager.sumo.getBoolean("SpectateEnableFly");
		this.EnableTeams = FileManager.sumo.getBoolean("EnableTeams");
		this.ScoreBoardEnabled = FileManager.sumo.getBoolean("ScoreBoardEnabled");
		this.MobDamageAllowed = FileManager.sumo.getBoolean("MobDamageAllowed");
		// Countdown ints come straight from the file, so zero or negative values reach callers
		// unchanged.
		this.StartCountDown = FileManager.sumo.getInt("StartCountDown");
		this.EndCountDown = FileManager.sumo.getInt("EndCountDown");
		this.DisableItemDrop = FileManager.sumo.getBoolean("DisableItemDrop");
		this.DisableItemPickUp = FileManager.sumo.getBoolean("DisableItemPickUp");
		this.RandomArenas = FileManager.sumo.getBoolean("RandomArenas");
		this.SpectateAfterGame = FileManager.sumo.getBoolean("SpectateAfterGame");
		this.HealthShown = FileManager.sumo.getBoolean("HealthShown");
		this.TeleportToEndSpawnAfterGame = FileManager.sumo.getBoolean("TeleportToEndSpawnAfterGame");
		this.EnableFlyAfterDeath = FileManager.sumo.getBoolean("EnableFlyAfterDeath");
		this.PvPProtectionOnSpawn = FileManager.sumo.getInt("PvPProtectionOnSpawn");
		// The EnderPearlCoolDownDisable field is filled from the EnderPearlInGame key, matching
		// SpleefSettings.
		this.EnderPearlCoolDownDisable = FileManager.sumo.getBoolean("EnderPearlInGame");
		this.TeleportBeforeGame = FileManager.sumo.getBoolean("TeleportBeforeGame");
		this.BlockBreakUnder = FileManager.sumo.getBoolean("BreakGlassOnStart");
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
	 * Sumo has no soup value, so this is always 0. RespawnTime, ComboHealth and ComboHitDelay
	 * below are fixed in the same way.
	 */
	@Override
	public double SoupHealth() {
		return 0;
	}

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
	 * Always null for sumo, so callers must handle a null result.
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
	 * Returns the internal list itself, so changes a caller makes to it alter this instance's
	 * settings.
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
	 * The five GUI flags are read from nested keys under RankedOrUnrankedGUI and KitsGUI in the
	 * sumo file.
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
