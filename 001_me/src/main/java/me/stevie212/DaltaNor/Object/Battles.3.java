package me.stevie212.DaltaNor.Object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Reason;
import me.stevie212.DaltaNor.Events.BattleEndEvent;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * One running battle in an arena: its players, spectators, game type, scoreboard and settings,
 * plus the two ways to end it, delayed or immediate.
 */
public class Battles {
	
	private BattleEndTime et;
	private GameStatus gamestatus;
	/**
	 * Saved state per player. Every fighter and spectator must have an entry, because the restore
	 * and teleport loops look it up without a null check.
	 */
	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<>();
	private GameTypes types;
	private HashMap<UUID, FFAPlayersUtil> FFAplayers = new HashMap<>();
	private BattleScoreboards bs;
	private GameModeSettingsInterface settings;
	/**
	 * Once true, scheduled end tasks for this battle skip all work.
	 */
	private boolean cancel;
	
	/**
	 * Players who are offline are skipped, so they are neither moved nor healed here.
	 */
	public void teleportAllPlayers()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				// Dead players are respawned first, so they are alive before being moved and
				// healed.
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				// The setting decides between the shared end spawn and the location saved for each
				// player.
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				// Makes each spectator visible again to every online player.
				for(Player player : Bukkit.getOnlinePlayers())
				{
					player.showPlayer(Bukkit.getPlayer(uuid));
				}
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
	}
	
	/**
	 * Only online players get their inventory back. Offline players are skipped.
	 */
	public void returnAllItems()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
	}
	
	public void returnAllEffects()
	{
		for(UUID uuid : this.getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
	}
	
	
	public void teleportAllPlayersFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				for(Player player : Bukkit.getOnlinePlayers())
				{
					player.showPlayer(Bukkit.getPlayer(uuid));
				}
				if(Bukkit.getPlayer(uuid).isDead())
				{
					Bukkit.getPlayer(uuid).spigot().respawn();
				}
				CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(uuid));
				if(settings.TeleportToEndSpawnAfterGame())
				{
					Bukkit.getPlayer(uuid).teleport(ArenaManager.getEnd());
				}else
				{
					Bukkit.getPlayer(uuid).teleport(playersutil.get(uuid).getLoc());
				}
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
			}
		}
	}
	
	public void returnAllItemsFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).restoreInventory();
			}
		}
	}
	
	public void returnAllEffectsFFA()
	{
		for(UUID uuid : FFAplayers.keySet())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
		
		for(UUID uuid : this.getpSpectate())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				playersutil.get(uuid).UtilRestore();
			}
		}
	}
	
	public void endGame()
	{
		// The cleanup runs 60 ticks later, which is 3 seconds at the normal 20 ticks per second.
		// Anything that reads battle state must expect it to stay registered until then.
		new BukkitRunnable()
		{

			@Override
			public void run() {
				
				// endGameAll sets cancel, so a delayed end that is still pending does nothing once
				// the battle has already been torn down at once.
				if(cancel)
				{
					return;
				}
				// The team keys are copied into new sets, so the event keeps a snapshot even if
				// the team maps change after it is fired.
				HashSet<UUID> RedPlayers = new HashSet<>();
				HashSet<UUID> BluePlayers = new HashSet<>();
				
				for(UUID uuid : getRedPlayers().keySet())
				{
					RedPlayers.add(uuid);
				}
				for(UUID uuid : getBluePlayers().keySet())
				{
					BluePlayers.add(uuid);
				}
				
				// The event is fired before any cleanup, while the battle is still registered and
				// players are still in place.
				BattleEndEvent event = new BattleEndEvent(RedPlayers, BluePlayers, getAllPlayers(), getArena(), Reason.END);
				DaltaNor.instance.getServer().getPluginManager().callEvent(event);
				
				bs.setBlankScoreBoardAll();
				// Ending is accepted too, so a second pass still cancels the timer. The status is
				// only set to Ending after this check.
				if((GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending) && et.getTimer() != null)
				{
					et.getTimer().cancel();
				}
				gamestatus = GameStatus.Ending;
				
				// Order matters here: spectating ends first, then items and effects come back, and
				// only then are players moved and healed.
				spectateGameEnd();
				returnAllItems();
				returnAllEffects();
				teleportAllPlayers();
				
				for(UUID uuid : getAllPlayers())
				{
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						// The cooldown applies to fighters only. Spectators below get no cooldown.
						GameManager.activateCooldown(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				for(UUID uuid : getpSpectate())
				{	
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				// Arena reset only happens when WorldEdit support is on. Otherwise the arena keeps
				// whatever blocks the battle left.
				if(HooksManager.worldeditsupport())
				{
					// Any failure during the reset is swallowed, so the battle is still removed
					// and the arena is still released below.
					try{
					if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
					{
						
						if(HooksManager.daltanorArenaLoader)
						{
							// With the arena loader, temporary arenas are unloaded rather than
							// restored from their schematic.
							if(ArenaManager.getArena(getArena()).isTemp())
							{
								DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
							}else
							{
								boolean air = false;
								// air is true only for BEDWARS, SKYWARS, SPLEEF and BUILD. Every
								// other mode passes false.
								if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
								{
									air = true;
								}
								DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
							}
						}else
						{
							boolean air = false;
							if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
							{
								air = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
						}
					}
					}catch (Exception e) {
					} 
				}
				BattleManager.removeBattle(getArena());
				// Only after this is the arena free for a new battle. endGameAll does not make
				// this call.
				ArenaManager.setUsed(getArena(), false);
				
				
			}
			
		}.runTaskLater(DaltaNor.instance, 60L); //3 second delay
		
	}
	/**
	 * Ends the battle at once with no delay. Unlike endGame, it does not activate cooldowns or
	 * mark the arena unused.
	 */
	public void endGameAll()
	{
		// Set before any cleanup so that a delayed end task already scheduled by endGame or
		// endGameFFA returns early instead of running the cleanup a second time.
		cancel = true;
		
		HashSet<UUID> RedPlayers = new HashSet<>();
		HashSet<UUID> BluePlayers = new HashSet<>();
		
		for(UUID uuid : getRedPlayers().keySet())
		{
			RedPlayers.add(uuid);
		}
		for(UUID uuid : getBluePlayers().keySet())
		{
			BluePlayers.add(uuid);
		}
		
		BattleEndEvent event = new BattleEndEvent(RedPlayers, BluePlayers, getAllPlayers(), getArena(), Reason.END);
		DaltaNor.instance.getServer().getPluginManager().callEvent(event);
		
		if(GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending)
		{
			et.getTimer().cancel();
		}
		bs.setBlankScoreBoardAll();
		spectateGameEnd();
		returnAllItems();
		returnAllEffects();
		teleportAllPlayers();
		
		for(UUID uuid : getAllPlayers())
		{
			if(Bukkit.getPlayer(uuid) != null)
			{
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}
		for(UUID uuid : getpSpectate())
		{	
			if(Bukkit.getPlayer(uuid) != null)
			{
				GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
				GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
				Bukkit.getPlayer(uuid).setAllowFlight(false);
				Bukkit.getPlayer(uuid).setFlying(false);
				Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
				Bukkit.getPlayer(uuid).setFireTicks(0);
				EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
				mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
			}
		}
		if(HooksManager.worldeditsupport())
		{
			try{
			if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
			{
				if(HooksManager.daltanorArenaLoader)
				{
					if(ArenaManager.getArena(getArena()).isTemp())
					{
						DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
					}else
					{
						boolean air = false;
						if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
						{
							air = true;
						}
						DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
					}
				}else
				{
					boolean air = false;
					if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
					{
						air = true;
					}
					DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
				}
			}
			}catch (Exception e) {
			} 
		}
		BattleManager.removeBattle(getArena());
	}
	
	/**
	 * FFA variant: it works from FFAplayers instead of the team lists and cancels the scoreboard
	 * task rather than the battle timer.
	 */
	public void endGameFFA()
	{
		new BukkitRunnable()
		{

			@Override
			public void run() {
				
				if(cancel)
				{
					return;
				}
				
				if(GameStatus.Ingame == getGameStatus()  || getGameStatus() == GameStatus.Ending)
				{
					et.getScoreboardtask().cancel();
				}
				
				bs.setBlankScoreBoardAll();
				spectateGameEnd();
				returnAllItemsFFA();
				returnAllEffectsFFA();
				teleportAllPlayersFFA();
				
				for(UUID uuid : FFAplayers.keySet())
				{
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.activateCooldown(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				for(UUID uuid : getpSpectate())
				{	
					if(Bukkit.getPlayer(uuid) != null)
					{
						GameManager.BattleItemsWait(Bukkit.getPlayer(uuid));
						GameManager.removePlayerInGame(Bukkit.getPlayer(uuid));
						Bukkit.getPlayer(uuid).setAllowFlight(false);
						Bukkit.getPlayer(uuid).setFlying(false);
						Bukkit.getPlayer(uuid).setHealth(Bukkit.getPlayer(uuid).getMaxHealth());
						Bukkit.getPlayer(uuid).setFireTicks(0);
						EssentialsHooks.removeBackLocation(Bukkit.getPlayer(uuid));
						mcMMOHooks.enableSkills(Bukkit.getPlayer(uuid));
					}
				}
				if(HooksManager.worldeditsupport())
				{
					try{
					if(DaltaNor.schematic.schematicExist(ArenaManager.getArena(getArena()).getOrginalName()))
					{
						if(HooksManager.daltanorArenaLoader)
						{
							if(ArenaManager.getArena(getArena()).isTemp())
							{
								DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
							}else
							{
								boolean air = false;
								if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
								{
									air = true;
								}
								DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
							}
						}else
						{
							boolean air = false;
							if(GameTypes.BEDWARS == types || GameTypes.SKYWARS == types || GameTypes.SPLEEF == types || GameTypes.BUILD == types)
							{
								air = true;
							}
							DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), air);
						}
					}
					}catch (Exception e) {
					} 
				}
				BattleManager.removeBattle(getArena());
				ArenaManager.setUsed(getArena(), false);
				
				
			}
			
		}.runTaskLater(DaltaNor.instance, 60L); //3 second delay
	}

}
