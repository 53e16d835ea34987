/*
 * Exposes each game-mode option as a parameterless getter, so callers read settings through one
 * object instead of looking up keys themselves. Most getters are boolean toggles such as health
 * regen, hunger loss, item drop, fall damage and the various GUIs. A few return ints for counts
 * and timers, doubles for knockback and health values, and string lists for command and world
 * lists. CustomGamemodeSettings returns a whole CustomGameMode object rather than a single value.
 * Where values come from and whether they are cached is left to the implementing class.
 */
package me.stevie212.DaltaNor.Managers.Interface;

import java.util.List;

import me.stevie212.DaltaNor.Object.CustomGameMode;

public interface GameModeSettingsInterface {
	
	public CustomGameMode CustomGamemodeSettings();
	
	public boolean HealthRegen();
		
	public boolean HungerLoss();
		
	public boolean BreakArenaBlocks();
		
	public boolean EnderPearlCoolDownDisable();
		
	public boolean TeleportBeforeGame();
		
	public boolean BlockBreakUnder();
		
	public boolean LeaveRankedGames();
		
	public boolean LeaveUnrankedGames();
		
	public boolean CustomDamage();
		
	public boolean RemovePotionBottles();
		
	public boolean DuelChatEnabled();
		
	public boolean LobbyEnabled();
		
	public boolean HealthShown();
		
	public boolean HealthShotShown();
	
	public boolean PlayerDamageSelf();
		
	public int PvPProtectionOnSpawn();
		
	public boolean RandomArenas();
		
	public boolean ScoreBoardEnabled();
		
	public boolean SpectateAfterGame();

	public boolean MobDamageAllowed();
	
	public boolean TeleportToEndSpawnAfterGame();
		
	public boolean EnableFlyAfterDeath();
		
	public int StartCountDown();
		
	/**
	 * Knockback is split into ground and air values for both horizontal and vertical, four doubles
	 * in all.
	 */
	public double HorizontalKb();
		
	public double AirHorizontalKb();
		
	public double VerticalKb();
		
	public double AirVerticalkb();
		
	public int EndCountDown();
		
	public int RespawnTime();
		
	public double ComboHealth();
		
	public double SoupHealth();

	public boolean ComboHitDelay();
			
	public boolean CustomKnockback();
		
	public boolean DisableCommands();
		
	public boolean DisableItemDrop();
		
	public boolean DisableItemPickUp();
		
	public boolean DisableFallDamage();
		
	public boolean SpectateEnableFly();
	
	public List<String> EnableCommands();
	
	public List<String> DisableScoreBoardWorld();
	
	public boolean EnableTeams();
	
	public boolean AllowBroadCastMessage();
	
	public boolean AllowChestOpen();

	public boolean EnderPearlCoolDown();

	public int EnderPearlCoolDownAmount();

	public boolean EnderPearlDamage();
	
	public boolean RankedGUI();
	
	public boolean UnrankedGUI();
	
	public boolean KitsGUI();
	
	public boolean NoKitsGUI();
	
	public boolean IndividualKitsGUI();
	
	
	
}
