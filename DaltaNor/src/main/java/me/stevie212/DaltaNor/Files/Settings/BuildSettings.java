/*
 * Loads the build game mode's settings from FileManager.build and serves them through the
 * GameModeSettingsInterface getters. Three values are read in field initializers, which Java runs
 * before the constructor body, and the rest are read in the constructor. Both steps need
 * FileManager.build to be loaded before an instance is created. Duel chat, health display, spawn
 * protection and random arenas are statics shared by all BuildSettings objects and rewritten by
 * each new one. Unlike the bot settings, this mode reads the ranked, unranked and kit GUI flags,
 * lets the config decide arena block breaking, and leaves SettingsManager untouched.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

/**
 * Each instance holds one reading of the build config; the public fields can still be changed by
 * other code after construction.
 */
public class BuildSettings implements GameModeSettingsInterface {
	public boolean LeaveRankedGames;
	public boolean LeaveUnrankedGames;
	public boolean CustomDamage;
	public boolean RemovePotionBottles;
	/**
	 * These statics are shared by all BuildSettings instances and are distinct from the same-named
	 * statics in BotSettings. Each new instance overwrites four of them. LobbyEnabled is never
	 * assigned here and stays false unless other code sets it.
	 */
	public static boolean DuelChatEnabled;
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
	 * Both lists start empty and grow only by appending in the constructor, so an empty config
	 * list yields an empty setting.
	 */
	public List<String> EnableCommands = new ArrayList<>();
	public List<String> DisableScoreBoardWorld = new ArrayList<>();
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
	 * These three initializers run before the constructor body, as part of construction. If
	 * FileManager.build is null, a NullPointerException is thrown here, before any constructor
	 * line executes.
	 */
	public boolean HealthRegen = FileManager.build.getBoolean("HealthRegen");
	public boolean HungerLoss = FileManager.build.getBoolean("HungerLoss");
	public boolean BreakArenaBlocks = FileManager.build.getBoolean("BreakArenaBlocks");
	public boolean HealthShotShown;
	public boolean PlayerDamageSelf;
	public boolean EnderPearlDamage;
	public boolean CustomKnockBack;
	public double VerticalKb;
	public double HorizontalKb;
	public double AirHorizontalKb;
	public double AirVerticalKb;

	/**
	 * Backed by the EnderPearlInGame key, even though the method name suggests a different one.
	 */
	public boolean EnderPearlCoolDownDisable() {
		return this.EnderPearlCoolDownDisable;
	}

	public boolean TeleportBeforeGame() {
		return this.TeleportBeforeGame;
	}

	/**
	 * Fixed false with no config lookup, whereas BreakArenaBlocks below does come from the config.
	 */
	public boolean BlockBreakUnder() {
		return false;
	}

	public boolean HealthRegen() {
		return this.HealthRegen;
	}

	public boolean HungerLoss() {
		return this.HungerLoss;
	}

	/**
	 * Unlike the bot mode's constant, this returns the configured BreakArenaBlocks value captured
	 * at construction.
	 */
	public boolean BreakArenaBlocks() {
		return this.BreakArenaBlocks;
	}

	public BuildSettings() {
		// Only this mode's file is read; unlike BotSettings, nothing is written into
		// SettingsManager.
		this.EnderPearlCoolDownDisable = FileManager.build.getBoolean("EnderPearlInGame");
		this.TeleportBeforeGame = FileManager.build.getBoolean("TeleportBeforeGame");
		this.RemovePotionBottles = FileManager.build.getBoolean("RemovePotionBottles");
		this.CustomDamage = FileManager.build.getBoolean("CustomDamage");
		this.LeaveRankedGames = FileManager.build.getBoolean("LeaveRankedGames");
		this.LeaveUnrankedGames = FileManager.build.getBoolean("LeaveUnrankedGames");
		DuelChatEnabled = FileManager.build.getBoolean("DuelChatEnabled");
		this.EnderPearlCoolDown = FileManager.build.getBoolean("EnderPearlCoolDown");
		this.EnderPearlCoolDownAmount = FileManager.build.getInt("EnderPearlCoolDownAmount");
		this.AllowChestOpen = FileManager.build.getBoolean("AllowChestOpen");
		this.AllowBroadCastMessage = FileManager.build.getBoolean("AllowBroadCastMessage");
		DuelChatEnabled = FileManager.build.getBoolean("DuelChatEnabled");
		// The GUI flags come from dotted paths under RankedOrUnrankedGUI and KitsGUI, so the
		// getters further down return configured values rather than defaults.
		this.RankedGUI = FileManager.build.getBoolean("RankedOrUnrankedGUI.Ranked");
		this.UnrankedGUI = FileManager.build.getBoolean("RankedOrUnrankedGUI.Unranked");
		this.KitsGUI = FileManager.build.getBoolean("KitsGUI.Kits");
		this.NoKitsGUI = FileManager.build.getBoolean("KitsGUI.NoKits");
		this.IndividualKitsGUI = FileManager.build.getBoolean("KitsGUI.IndividualKits");
		this.RankedGUI = FileManager.build.getBoolean("RankedOrUnrankedGUI.Ranked");
		this.UnrankedGUI = FileManager.build.getBoolean("RankedOrUnrankedGUI.Unranked");
		this.KitsGUI = FileManager.build.getBoolean("KitsGUI.Kits");
		this.NoKitsGUI = FileManager.build.getBoolean("KitsGUI.NoKits");
		this.IndividualKitsGUI = FileManager.build.getBoolean("KitsGUI.IndividualKits");
		// Appending is enough because each instance begins with a fresh empty list from its field
		// initializer.
		for (String s : FileManager.build.getStringList("EnableCommands")) {
			this.EnableCommands.add(s);
		}

		for (String s : FileManager.build.getStringList("DisableScoreBoardWorld")) {
			this.DisableScoreBoardWorld.add(s);
		}

		this.HealthShotShown = FileManager.build.getBoolean("HealthShotShown");
		this.PlayerDamageSelf = FileManager.build.getBoolean("PlayerDamageSelf");
		this.EnderPearlDamage = FileManager.build.getBoolean("EnderPearlDamage");
		this.CustomKnockBack = FileManager.build.getBoolean("CustomKnockBack");
		this.VerticalKb = FileManager.build.getDouble("VerticalKb");
		this.HorizontalKb = FileManager.build.getDouble("HorizontalKb");
		this.AirHorizontalKb = FileManager.build.getDouble("AirHorizontalKb");
		this.AirVerticalKb = FileManager.build.getDouble("AirVerticalKb");
		this.DisableCommands = FileManager.build.getBoolean("DisableCommands");
		this.DisableFallDamage = FileManager.build.getBoolean("DisableFallDamage");
		this.SpectateEnableFly = FileManager.build.getBoolean("SpectateEnableFly");
		this.EnableTeams = FileManager.build.getBoolean("EnableTeams");
		this.ScoreBoardEnabled = FileManager.build.getBoolean("ScoreBoardEnabled");
		this.MobDamageAllowed = FileManager.build.getBoolean("MobDamageAllowed");
		this.StartCountDown = FileManager.build.getInt("StartCountDown");
		this.EndCountDown = FileManager.build.getInt("EndCountDown");
		this.DisableItemDrop = FileManager.build.getBoolean("DisableItemDrop");
		this.DisableItemPickUp = FileManager.build.getBoolean("DisableItemPickUp");
		RandomArenas = FileManager.build.getBoolean("RandomArenas");
		this.SpectateAfterGame = FileManager.build.getBoolean("SpectateAfterGame");
		HealthShown = FileManager.build.getBoolean("HealthShown");
		this.TeleportToEndSpawnAfterGame = FileManager.build.getBoolean("TeleportToEndSpawnAfterGame");
		this.EnableFlyAfterDeath = FileManager.build.getBoolean("EnableFlyAfterDeath");
		// A static write, so the latest BuildSettings construction decides spawn protection for
		// all holders of this class.
		PvPProtectionOnSpawn = FileManager.build.getInt("PvPProtectionOnSpawn");
	}

	public boolean HealthShotShown() {
		return this.HealthShotShown;
	}

	public boolean PlayerDamageSelf() {
		return this.PlayerDamageSelf;
	}

	public double HorizontalKb() {
		return this.HorizontalKb;
	}

	public double AirHorizontalKb() {
		return this.AirHorizontalKb;
	}

	public double VerticalKb() {
		return this.VerticalKb;
	}

	public double AirVerticalkb() {
		return this.AirVerticalKb;
	}

	public boolean CustomKnockback() {
		return this.CustomKnockBack;
	}

	public boolean EnderPearlDamage() {
		return this.EnderPearlDamage;
	}

	/**
	 * Fixed zero; this mode has no respawn delay, and the next three methods likewise return
	 * constant zero or false.
	 */
	public int RespawnTime() {
		return 0;
	}

	public double ComboHealth() {
		return 0.0D;
	}

	public double SoupHealth() {
		return 0.0D;
	}

	public boolean ComboHitDelay() {
		return false;
	}

	/**
	 * Always null here; callers must check for null before reading custom game mode data.
	 */
	public CustomGameMode CustomGamemodeSettings() {
		return null;
	}

	public boolean LeaveRankedGames() {
		return this.LeaveRankedGames;
	}

	public boolean LeaveUnrankedGames() {
		return this.LeaveUnrankedGames;
	}

	public boolean CustomDamage() {
		return this.CustomDamage;
	}

	public boolean RemovePotionBottles() {
		return this.RemovePotionBottles;
	}

	/**
	 * Returns the class-wide static, so the value comes from whichever BuildSettings was
	 * constructed last.
	 */
	public boolean DuelChatEnabled() {
		return DuelChatEnabled;
	}

	public boolean LobbyEnabled() {
		return LobbyEnabled;
	}

	public boolean HealthShown() {
		return HealthShown;
	}

	public int PvPProtectionOnSpawn() {
		return PvPProtectionOnSpawn;
	}

	public boolean RandomArenas() {
		return RandomArenas;
	}

	public boolean ScoreBoardEnabled() {
		return this.ScoreBoardEnabled;
	}

	public boolean SpectateAfterGame() {
		return this.SpectateAfterGame;
	}

	public boolean MobDamageAllowed() {
		return this.MobDamageAllowed;
	}

	public boolean TeleportToEndSpawnAfterGame() {
		return this.TeleportToEndSpawnAfterGame;
	}

	public boolean EnableFlyAfterDeath() {
		return this.EnableFlyAfterDeath;
	}

	public int StartCountDown() {
		return this.StartCountDown;
	}

	public int EndCountDown() {
		return this.EndCountDown;
	}

	public boolean DisableCommands() {
		return this.DisableCommands;
	}

	public boolean DisableItemDrop() {
		return this.DisableItemDrop;
	}

	public boolean DisableItemPickUp() {
		return this.DisableItemPickUp;
	}

	public boolean DisableFallDamage() {
		return this.DisableFallDamage;
	}

	public boolean SpectateEnableFly() {
		return this.SpectateEnableFly;
	}

	/**
	 * Hands out the stored list itself, not a copy; edits by callers persist in this instance.
	 */
	public List<String> EnableCommands() {
		return this.EnableCommands;
	}

	public List<String> DisableScoreBoardWorld() {
		return this.DisableScoreBoardWorld;
	}

	public boolean EnableTeams() {
		return this.EnableTeams;
	}

	public boolean AllowBroadCastMessage() {
		return this.AllowBroadCastMessage;
	}

	public boolean AllowChestOpen() {
		return this.AllowChestOpen;
	}

	public boolean EnderPearlCoolDown() {
		return this.EnderPearlCoolDown;
	}

	public int EnderPearlCoolDownAmount() {
		return this.EnderPearlCoolDownAmount;
	}

	/**
	 * Backed by the RankedOrUnrankedGUI.Ranked path read in the constructor, as are the other GUI
	 * flags through their own paths.
	 */
	public boolean RankedGUI() {
		return this.RankedGUI;
	}

	public boolean UnrankedGUI() {
		return this.UnrankedGUI;
	}

	public boolean KitsGUI() {
		return this.KitsGUI;
	}

	public boolean NoKitsGUI() {
		return this.NoKitsGUI;
	}

	public boolean IndividualKitsGUI() {
		return this.IndividualKitsGUI;
	}
}
