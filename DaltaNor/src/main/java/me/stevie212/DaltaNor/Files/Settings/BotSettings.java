/*
 * Loads the bot game mode's settings from FileManager.bot and serves them through the
 * GameModeSettingsInterface getters. The constructor does all the reading in one pass. Most values
 * go into instance fields. Duel chat, health display, spawn protection and random arenas go into
 * statics shared by every BotSettings object. Four bot-only values are pushed into static fields
 * on SettingsManager. The getters only return stored fields or fixed constants, so a config change
 * shows up only after a new instance is built. Interface options this mode ignores answer with
 * fixed false, zero or null.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.CustomGameMode;

import net.md_5.bungee.api.ChatColor;

/**
 * Each instance is a snapshot of the bot config taken at construction; because the fields are
 * public, other code can still overwrite them afterwards.
 */
public class BotSettings implements GameModeSettingsInterface {
	public boolean LeaveRankedGames;
	public boolean LeaveUnrankedGames;
	public boolean CustomDamage;
	public boolean RemovePotionBottles;
	/**
	 * These statics are shared by all BotSettings instances and are separate from the same-named
	 * statics in other settings classes. Constructing any instance rewrites DuelChatEnabled,
	 * HealthShown, PvPProtectionOnSpawn and RandomArenas for everyone. LobbyEnabled is not
	 * assigned in this class, so it keeps Java's default false until something else sets it.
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
	 * Both lists start empty and are filled by appending in the constructor, so an empty list in
	 * the config leaves them empty.
	 */
	public List<String> EnableCommands = new ArrayList<>();
	public List<String> DisableScoreBoardWorld = new ArrayList<>();
	/**
	 * The constructor does not load these five GUI flags, so their getters return false unless a
	 * caller assigns the public fields directly.
	 */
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
	public boolean HealthRegen;
	public boolean HungerLoss;
	public boolean HealthShotShown;
	public boolean PlayerDamageSelf;
	public boolean EnderPearlDamage;
	public boolean CustomKnockBack;
	public double VerticalKb;
	public double HorizontalKb;
	public double AirHorizontalKb;
	public double AirVerticalKb;

	public boolean HealthRegen() {
		return this.HealthRegen;
	}

	public boolean HungerLoss() {
		return this.HungerLoss;
	}

	/**
	 * Fixed false: the bot mode never reports arena blocks as breakable, and no config key is
	 * consulted.
	 */
	public boolean BreakArenaBlocks() {
		return false;
	}

	/**
	 * Backed by the EnderPearlInGame key, not by a key that matches this method's name.
	 */
	public boolean EnderPearlCoolDownDisable() {
		return this.EnderPearlCoolDownDisable;
	}

	public boolean TeleportBeforeGame() {
		return this.TeleportBeforeGame;
	}

	public boolean BlockBreakUnder() {
		return false;
	}

	public BotSettings() {
		// The first four reads write SettingsManager's static bot fields rather than this object,
		// so constructing a BotSettings also changes global bot state.
		SettingsManager.BotEnabled = FileManager.bot.getBoolean("BotModeEnabled");
		// Uses & as the colour-code marker, so a name written as &cBot is stored with the code
		// turned into a real colour code.
		SettingsManager.BotName = ChatColor.translateAlternateColorCodes('&', FileManager.bot.getString("BotName"));
		SettingsManager.BotSlot = FileManager.bot.getInt("BotSlotGUI");
		// The configured material name is resolved through DaltaNor.getMaterialVersion instead of
		// being stored as raw text.
		SettingsManager.BotMaterial = DaltaNor.getMaterialVersion(FileManager.bot.getString("BotMaterial"));
		this.HealthRegen = FileManager.bot.getBoolean("HealthRegen");
		this.HungerLoss = FileManager.bot.getBoolean("HungerLoss");
		this.EnderPearlCoolDownDisable = FileManager.bot.getBoolean("EnderPearlInGame");
		this.TeleportBeforeGame = FileManager.bot.getBoolean("TeleportBeforeGame");
		this.RemovePotionBottles = FileManager.bot.getBoolean("RemovePotionBottles");
		this.CustomDamage = FileManager.bot.getBoolean("CustomDamage");
		this.LeaveRankedGames = FileManager.bot.getBoolean("LeaveRankedGames");
		this.LeaveUnrankedGames = FileManager.bot.getBoolean("LeaveUnrankedGames");
		DuelChatEnabled = FileManager.bot.getBoolean("DuelChatEnabled");
		this.EnderPearlCoolDown = FileManager.bot.getBoolean("EnderPearlCoolDown");
		this.EnderPearlCoolDownAmount = FileManager.bot.getInt("EnderPearlCoolDownAmount");
		this.AllowChestOpen = FileManager.bot.getBoolean("AllowChestOpen");
		this.AllowBroadCastMessage = FileManager.bot.getBoolean("AllowBroadCastMessage");
		DuelChatEnabled = FileManager.bot.getBoolean("DuelChatEnabled");
		// Appends rather than replaces, which works because each new instance starts with its own
		// empty list.
		for (String s : FileManager.bot.getStringList("EnableCommands")) {
			this.EnableCommands.add(s);
		}

		for (String s : FileManager.bot.getStringList("DisableScoreBoardWorld")) {
			this.DisableScoreBoardWorld.add(s);
		}

		this.HealthShotShown = FileManager.bot.getBoolean("HealthShotShown");
		this.PlayerDamageSelf = FileManager.bot.getBoolean("PlayerDamageSelf");
		this.EnderPearlDamage = FileManager.bot.getBoolean("EnderPearlDamage");
		this.CustomKnockBack = FileManager.bot.getBoolean("CustomKnockBack");
		this.VerticalKb = FileManager.bot.getDouble("VerticalKb");
		this.HorizontalKb = FileManager.bot.getDouble("HorizontalKb");
		this.AirHorizontalKb = FileManager.bot.getDouble("AirHorizontalKb");
		this.AirVerticalKb = FileManager.bot.getDouble("AirVerticalKb");
		this.DisableCommands = FileManager.bot.getBoolean("DisableCommands");
		this.DisableFallDamage = FileManager.bot.getBoolean("DisableFallDamage");
		this.SpectateEnableFly = FileManager.bot.getBoolean("SpectateEnableFly");
		this.EnableTeams = FileManager.bot.getBoolean("EnableTeams");
		this.ScoreBoardEnabled = FileManager.bot.getBoolean("ScoreBoardEnabled");
		this.MobDamageAllowed = FileManager.bot.getBoolean("MobDamageAllowed");
		this.StartCountDown = FileManager.bot.getInt("StartCountDown");
		this.EndCountDown = FileManager.bot.getInt("EndCountDown");
		this.DisableItemDrop = FileManager.bot.getBoolean("DisableItemDrop");
		this.DisableItemPickUp = FileManager.bot.getBoolean("DisableItemPickUp");
		RandomArenas = FileManager.bot.getBoolean("RandomArenas");
		this.SpectateAfterGame = FileManager.bot.getBoolean("SpectateAfterGame");
		HealthShown = FileManager.bot.getBoolean("HealthShown");
		this.TeleportToEndSpawnAfterGame = FileManager.bot.getBoolean("TeleportToEndSpawnAfterGame");
		this.EnableFlyAfterDeath = FileManager.bot.getBoolean("EnableFlyAfterDeath");
		// This is a static write, so it affects every BotSettings holder, not just this instance.
		PvPProtectionOnSpawn = FileManager.bot.getInt("PvPProtectionOnSpawn");
	}

	/**
	 * Constant zero; soup healing does not apply to this mode.
	 */
	public double SoupHealth() {
		return 0.0D;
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
	 * This method and the two below return constants, so this mode reports no respawn time, no
	 * combo health and no combo hit delay.
	 */
	public int RespawnTime() {
		return 0;
	}

	public double ComboHealth() {
		return 0.0D;
	}

	public boolean ComboHitDelay() {
		return false;
	}

	/**
	 * Always null in this mode, so any caller must null-check the result before using it.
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
	 * Reads the class-wide static, so the answer reflects the most recently constructed
	 * BotSettings, not necessarily this instance.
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
	 * Returns the live list rather than a copy, so a caller that edits it changes this object's
	 * allowed-command list.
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
