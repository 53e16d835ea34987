/*
 * Holds the BedWars game mode's settings, read from the FileManager.bedwars configuration and
 * served through the GameModeSettingsInterface getters. The HealthRegen field initializer runs
 * first. The constructor then copies the file's keys into fields, converting each value through
 * Bukkit's typed getters. Nothing reloads afterwards, so callers see a snapshot until they build a
 * new instance. A few interface values, such as the soup and combo settings and the custom game
 * mode, are fixed in code rather than read from the file.
 */
package me.stevie212.DaltaNor.Files.Settings;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Object.CustomGameMode;

/**
 * Loads the BedWars mode settings from FileManager.bedwars. Some fields are static and others per
 * instance, so the static ones are shared by every instance and hold whatever the most recent
 * construction read.
 */
public class BedWarsSettings implements GameModeSettingsInterface {
	
	/**
	 * Creating an instance also rewrites the static RespawnTime, DuelChatEnabled, HealthShown,
	 * RandomArenas and PvPProtectionOnSpawn, which changes what every earlier instance's getters
	 * return for them.
	 */
	public BedWarsSettings() {
		// getInt, getBoolean and getDouble give 0, false or 0.0 for a key absent from both the
		// file and its defaults.
		BedWarsSettings.RespawnTime = FileManager.bedwars.getInt("RespawnTime");
        // getBoolean counts only a real YAML boolean: an unquoted true reads true, while a quoted
        // "true" is a string and reads false.
        HungerLoss = FileManager.bedwars.getBoolean("HungerLoss");
        BreakArenaBlocks = FileManager.bedwars.getBoolean("BreakArenaBlocks");
        // Field names differ from their file keys here: EnderPearlCoolDownDisable reads
        // EnderPearlInGame, and BlockBreakUnder reads BreakGlassOnStart.
        EnderPearlCoolDownDisable = FileManager.bedwars.getBoolean("EnderPearlInGame");
        TeleportBeforeGame = FileManager.bedwars.getBoolean("TeleportBeforeGame");
        BlockBreakUnder = FileManager.bedwars.getBoolean("BreakGlassOnStart");
		RemovePotionBottles = FileManager.bedwars.getBoolean("RemovePotionBottles");
		CustomDamage = FileManager.bedwars.getBoolean("CustomDamage");
		LeaveRankedGames = FileManager.bedwars.getBoolean("LeaveRankedGames");
		LeaveUnrankedGames = FileManager.bedwars.getBoolean("LeaveUnrankedGames");
		DuelChatEnabled = FileManager.bedwars.getBoolean("DuelChatEnabled");
		EnderPearlCoolDown = FileManager.bedwars.getBoolean("EnderPearlCoolDown");
		// getInt takes any number and keeps its integer part, so 2.9 in the file gives 2. A value
		// that is not a number falls back the same way a missing key does.
		EnderPearlCoolDownAmount = FileManager.bedwars.getInt("EnderPearlCoolDownAmount");
		AllowChestOpen = FileManager.bedwars.getBoolean("AllowChestOpen");
		AllowBroadCastMessage = FileManager.bedwars.getBoolean("AllowBroadCastMessage");
		DuelChatEnabled = FileManager.bedwars.getBoolean("DuelChatEnabled");
		// The dot is the path separator, so this reads the Ranked key inside the
		// RankedOrUnrankedGUI section.
		RankedGUI = FileManager.bedwars.getBoolean("RankedOrUnrankedGUI.Ranked");
		UnrankedGUI = FileManager.bedwars.getBoolean("RankedOrUnrankedGUI.Unranked");
		KitsGUI = FileManager.bedwars.getBoolean("KitsGUI.Kits");
		NoKitsGUI = FileManager.bedwars.getBoolean("KitsGUI.NoKits");
		// The this. prefix changes nothing here; IndividualKitsGUI is an instance field either
		// way, like the other GUI flags.
		this.IndividualKitsGUI = FileManager.bedwars.getBoolean("KitsGUI.IndividualKits");
		RankedGUI = FileManager.bedwars.getBoolean("RankedOrUnrankedGUI.Ranked");
		UnrankedGUI = FileManager.bedwars.getBoolean("RankedOrUnrankedGUI.Unranked");
		KitsGUI = FileManager.bedwars.getBoolean("KitsGUI.Kits");
		NoKitsGUI = FileManager.bedwars.getBoolean("KitsGUI.NoKits");
		IndividualKitsGUI = FileManager.bedwars.getBoolean("KitsGUI.IndividualKits");
		// Appends to lists created empty with the instance, so each new instance holds only this
		// file's entries.
		for (final String command : FileManager.bedwars.getStringList("EnableCommands")) {
			// getStringList gives an empty list when the key is missing and turns numbers or
			// booleans in the list into strings, so only String entries are added here.
			EnableCommands.add(command);
		}
		for (final String world : FileManager.bedwars.getStringList("DisableScoreBoardWorld")) {
			DisableScoreBoardWorld.add(world);
		}
		
		HealthShotShown = FileManager.bedwars.getBoolean("HealthShotShown");
		PlayerDamageSelf = FileManager.bedwars.getBoolean("PlayerDamageSelf");
		EnderPearlDamage = FileManager.bedwars.getBoolean("EnderPearlDamage");
		CustomKnockBack = FileManager.bedwars.getBoolean("CustomKnockBack");
		// getDouble accepts whole numbers too, so VerticalKb: 1 in the file reads as 1.0.
		VerticalKb = FileManager.bedwars.getDouble("VerticalKb");
		HorizontalKb = FileManager.bedwars.getDouble("HorizontalKb");
		AirHorizontalKb = FileManager.bedwars.getDouble("AirHorizontalKb");
		AirVerticalKb = FileManager.bedwars.getDouble("AirVerticalKb");
		
		DisableBlockBreak = FileManager.bedwars.getBoolean("DisableBlockBreak");
		DisableBlockPlace = FileManager.bedwars.getBoolean("DisableBlockPlace");
		DisableCommands = FileManager.bedwars.getBoolean("DisableCommands");
		DisableFallDamage = FileManager.bedwars.getBoolean("DisableFallDamage");
        SpectateEnableFly = FileManager.bedwars.getBoolean("SpectateEnableFly");
        SpectateDisableBlockPlace = FileManager.bedwars.getBoolean("SpectateDisableBlockPlace");
        SpectateDisableBlockBreak = FileManager.bedwars.getBoolean("SpectateDisableBlockBreak");
        SpectateDisablePlayerPickup = FileManager.bedwars.getBoolean("SpectateDisablePlayerPickup");
        SpectateDisablePlayerFallDamage = FileManager.bedwars.getBoolean("SpectateDisablePlayerFallDamage");
        SpectateDisableCommands = FileManager.bedwars.getBoolean("SpectateDisableCommands");
        
        EnableTeams = FileManager.bedwars.getBoolean("EnableTeams");
        
 		
        ScoreBoardEnabled = FileManager.bedwars.getBoolean("ScoreBoardEnabled");
        MobDamageAllowed = FileManager.bedwars.getBoolean("MobDamageAllowed");
 		// Countdowns come back as whole numbers through getInt. The unit they count in is set by
 		// the code that reads StartCountDown() and EndCountDown().
 		StartCountDown = FileManager.bedwars.getInt("StartCountDown");
 		EndCountDown = FileManager.bedwars.getInt("EndCountDown");
        DisableItemDrop = FileManager.bedwars.getBoolean("DisableItemDrop");
        DisableItemPickUp = FileManager.bedwars.getBoolean("DisableItemPickUp");
        RandomArenas = FileManager.bedwars.getBoolean("RandomArenas");
        SpectateAfterGame = FileManager.bedwars.getBoolean("SpectateAfterGame");
        HealthShown = FileManager.bedwars.getBoolean("HealthShown");
        
        TeleportToEndSpawnAfterGame = FileManager.bedwars.getBoolean("TeleportToEndSpawnAfterGame");
        EnableFlyAfterDeath = FileManager.bedwars.getBoolean("EnableFlyAfterDeath");
        // PvPProtectionOnSpawn also goes through getInt, so only its whole part is kept.
        PvPProtectionOnSpawn = FileManager.bedwars.getInt("PvPProtectionOnSpawn");
        
	}
	
	public int EndCountDown;
	public int StartCountDown;
	/**
	 * The constructor does not assign RequestCountDown, so it holds 0 unless other code sets it.
	 */
	public int RequestCountDown;
	
	/**
	 * These four back the first four interface getters below and are filled in by the constructor
	 * like the other instance fields.
	 */
	public boolean 
	RemovePotionBottles, 
	LeaveRankedGames, 
	LeaveUnrankedGames, 
	CustomDamage;
	
	

	/**
	 * Static: shared by all instances and overwritten on each construction.
	 */
	public static int PvPProtectionOnSpawn;
	public static boolean DuelChatEnabled;
	public static boolean HealthShown;
	/**
	 * The constructor does not read LobbyEnabled, so it stays false unless assigned from outside.
	 * LobbyEnabled() returns that shared value.
	 */
	public static boolean LobbyEnabled;
	public static int RespawnTime;
	public static boolean RandomArenas;
	public boolean MobDamageAllowed;
	public boolean TeleportToEndSpawnAfterGame;
	public boolean EnableFlyAfterDeath;
	public boolean EnableTeams;
	public boolean ScoreBoardEnabled;
	public boolean SpectateAfterGame;
	/**
	 * Per-instance flags for in-game and spectator rules; each keeps the value read at
	 * construction.
	 */
	public boolean
	DisableBlockPlace, 
	DisableBlockBreak, 
	DisableCommands,
	DisableItemDrop, 
	DisableItemPickUp, 
	DisableFallDamage,
	SpectateEnableFly, 
	SpectateDisableBlockPlace, 
	SpectateDisableBlockBreak, 
	SpectateDisablePlayerPickup, 
	SpectateDisablePlayerFallDamage, 
	SpectateDisableCommands;
	public List<String> EnableCommands = new ArrayList<>();
	public List<String> DisableScoreBoardWorld = new ArrayList<>();
	public boolean RankedGUI;
	public boolean UnrankedGUI;
	public boolean KitsGUI;
	public boolean NoKitsGUI;
	public boolean IndividualKitsGUI;
	/**
	 * These getters return the values loaded in the constructor; none re-reads the file, so a
	 * config change needs a new instance.
	 */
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
	public boolean AllowBroadCastMessage;
	public boolean AllowChestOpen;
	public boolean EnderPearlCoolDown;
	public int EnderPearlCoolDownAmount;
	public boolean EnderPearlCoolDownDisable;
	public boolean TeleportBeforeGame;
	public boolean BlockBreakUnder;
	/**
	 * This initializer runs before the constructor body, so FileManager.bedwars must already be
	 * loaded whenever an instance is created.
	 */
	public boolean HealthRegen = FileManager.bedwars.getBoolean("HealthRegen"),
			 	HungerLoss,
			 	 BreakArenaBlocks,
			 	 HealthShotShown,
			 	 PlayerDamageSelf,
			 	 EnderPearlDamage,
			 	 CustomKnockBack;
	public double VerticalKb, HorizontalKb, AirHorizontalKb, AirVerticalKb;
	@Override
	public boolean HealthRegen() {
		return HealthRegen;
	}
	@Override
	public boolean HungerLoss() {
		return HungerLoss;
	}
	@Override
	public boolean BreakArenaBlocks() {
		return BreakArenaBlocks;
	}
	@Override
	public boolean EnderPearlCoolDownDisable() {
		return EnderPearlCoolDownDisable;
	}
	@Override
	public boolean TeleportBeforeGame() {
		return TeleportBeforeGame;
	}
	@Override
	public boolean BlockBreakUnder() {
		return BlockBreakUnder;
	}

	/**
	 * Fixed at 0 rather than read from the file.
	 */
	@Override
	public double SoupHealth() {
		return 0;
	}

	@Override
	public boolean HealthShotShown() {
		return HealthShotShown;
	}
	

	@Override
	public boolean PlayerDamageSelf() {
		return PlayerDamageSelf;
	}

	@Override
	public double HorizontalKb() {
		return HorizontalKb;
	}

	@Override
	public double AirHorizontalKb() {
		return AirHorizontalKb;
	}

	@Override
	public double VerticalKb() {
		return VerticalKb;
	}

	/**
	 * The interface method ends in a lower-case "kb", while the field it returns is AirVerticalKb.
	 */
	@Override
	public double AirVerticalkb() {
		return AirVerticalKb;
	}

	/**
	 * The interface method is CustomKnockback; the field it returns is CustomKnockBack.
	 */
	@Override
	public boolean CustomKnockback() {
		return CustomKnockBack;
	}

	@Override
	public boolean EnderPearlDamage() {
		return EnderPearlDamage;
	}

	/**
	 * Returns the static value, which may have been set by a later instance than this one.
	 */
	@Override
	public int RespawnTime() {
		return RespawnTime;
	}

	/**
	 * Like SoupHealth, ComboHealth and ComboHitDelay are constants for this mode, 0 and false,
	 * with no key read from the file.
	 */
	@Override
	public double ComboHealth() {
		return 0;
		}
	@Override
	public boolean ComboHitDelay() {
		return false;
	}

	/**
	 * Always null here; callers must check before use.
	 */
	@Override
	public CustomGameMode CustomGamemodeSettings() {
		return null;
	}

	/**
	 * Returns the shared static value, as RespawnTime() does. The same holds for the LobbyEnabled,
	 * HealthShown, PvPProtectionOnSpawn and RandomArenas getters below.
	 */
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
	 * Returns the live list, so changes made by a caller show up in this instance.
	 */
	@Override
	public List<String> EnableCommands() {
		return EnableCommands;
	}

	/**
	 * Also returns the live list, so a caller's edits change this instance's world list.
	 */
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
