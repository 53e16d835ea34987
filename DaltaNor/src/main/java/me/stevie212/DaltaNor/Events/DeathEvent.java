/*
 * Ends a duel when one of its players dies. It records the death and the kill, tells both players
 * and the server, and schedules two delayed tasks. The loser's task runs after 30 ticks and the
 * winner's after 100; each sends its player to the end location, refills health and food, and runs
 * the arena's LoserCommands or WinnerCommands. The game name from GameManager keys three things:
 * the Battle pair of UUIDs, the GiveBacks map and the arena's YAML file. The loser's task clears
 * the Battle entry, so it is gone before the winner's task runs.
 */
package me.stevie212.DaltaNor.Events;

import java.io.File;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.GameUtil;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.SpectateManager;
import me.stevie212.DaltaNor.Stats;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Both handlers below fire on every player death; the GiveBacks entry of the duel's own arena
 * decides which one acts, so at most one runs per death.
 */
public class DeathEvent implements Listener {
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		UUID uuidp= p.getUniqueId();
		
		// getGame is looked up twice; both lookups return the same name here, since nothing
		// between them changes the game state.
		if(GameManager.isInAGame(uuidp) && GameManager.GiveBacks.containsKey(GameManager.getGame(uuidp))) {
			String s = GameManager.getGame(uuidp);
			// The arena file is read now into arenaData, and the delayed tasks later read their
			// command lists from it.
			File arenaFile = new File(FileManager.Arenas2 + File.separator + s+".yml");
			FileConfiguration arenaData = YamlConfiguration.loadConfiguration(arenaFile);
			
			
			// enemy is an index into the Battle array, not a UUID, so pa[enemy] is the opponent's
			// UUID; that opponent is credited as the killer whatever actually dealt the killing
			// blow.
			UUID pa[] = GameManager.Battle.get(s);
			Integer enemy = GameManager.getOpponentID(uuidp);
			Player killer=Bukkit.getPlayer(pa[enemy]);
			// Remove the death message.
			e.setDeathMessage(null);
            // Set the deaths drop xp to 0 so your exp does not drop.
            e.setDroppedExp(0);
            // Clear the list of drops so that nothing drops.
            e.getDrops().clear();

            Stats.addDeath(uuidp);
            Stats.addKill(pa[enemy]);
			p.sendMessage("§aYou have lost the Duel against " + killer.getName());
			killer.sendMessage("§aYou have won the Duel against " + p.getName());
			
			Bukkit.broadcastMessage("§a" + killer.getName() +" has won a match against " +  p.getName() + " at arena " +s);
			
			// The respawn comes first because a dead player cannot be teleported or healed. At 30
			// ticks the loser is reset well before the winner, who waits 100 ticks, and the
			// GiveBacks and Battle entries are removed here.
			new BukkitRunnable(){
				public void run() {
					p.spigot().respawn();
					p.teleport(FileManager.getEnd());
					p.setHealth(20.0);
					p.setFoodLevel(20);
					GameUtil.restoreInventory(p);
					GameManager.GiveBacks.remove(s);
					GameManager.Battle.remove(s);
					// Each LoserCommands line runs as the console, with every %player% replaced by
					// the loser's name; an empty or missing list runs nothing.
					for(String text : arenaData.getStringList("LoserCommands")) {
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), text.replace("%player%", p.getName()));
					}

				}
			}.runTaskLater(DaltaNor.instance, 30L);
			// The winner's task uses only values captured at death time (killer, s, arenaData), so
			// it still works after the loser's task has removed the Battle entry.
			new BukkitRunnable(){
				public void run() {
					
					killer.teleport(FileManager.getEnd());
					killer.setHealth(20.0);
					killer.setFoodLevel(20);
					GameUtil.restoreInventory(killer);
					for(String text : arenaData.getStringList("WinnerCommands")) {
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), text.replace("%player%", killer.getName()));
					}
						// Spectators are sent back after the winner commands have run.
						for(Player o : Bukkit.getOnlinePlayers()) {
							// A player is removed only when they are watching this arena.
							if(s.equals(SpectateManager.Spectate.get(o.getUniqueId()))) {
								// The player is sent back through SpectateLeave first, then their
								// Spectate entry is dropped so they no longer count as watching.
								SpectateManager.SpectateLeave(o);
								SpectateManager.Spectate.remove(o.getUniqueId());
								o.sendMessage("§eThe duel have ended, You have been teleported back to your previous location");
							}
							

						}

				}
			}.runTaskLater(DaltaNor.instance, 100L);
		}
	}	
		/**
		 * Handles duels whose game has no GiveBacks entry. The death message is hidden, but drops
		 * and XP fall as usual, and neither delayed task restores inventories.
		 */
		@EventHandler
		public void onDeath1(PlayerDeathEvent e) {
			Player p = e.getEntity();
			UUID uuidp= p.getUniqueId();			
		if(GameManager.isInAGame(uuidp) && !GameManager.GiveBacks.containsKey(GameManager.getGame(uuidp))) {
			String s = GameManager.getGame(p.getUniqueId());
			File arenaFile = new File(FileManager.Arenas2 + File.separator + s+".yml");
			FileConfiguration arenaData = YamlConfiguration.loadConfiguration(arenaFile);
			UUID pa[] = GameManager.Battle.get(s);
			Integer enemy = GameManager.getOpponentID(uuidp);
			Player killer=Bukkit.getPlayer(pa[enemy]);
			// Remove the death message.
			e.setDeathMessage(null);

            Stats.addDeath(uuidp);
            Stats.addKill(pa[enemy]);
			p.sendMessage("§aYou have lost the Duel against " + killer.getName());
			killer.sendMessage("§aYou have won the Duel against " + p.getName());
			Bukkit.broadcastMessage("§a" + killer.getName() +" has won a match against " +  p.getName() + " at arena " +s);
			

			new BukkitRunnable(){
				public void run() {
					p.spigot().respawn();
					p.teleport(FileManager.getEnd());
					p.setHealth(20.0);
					p.setFoodLevel(20);
					// Only Battle is cleared, because this game never had a GiveBacks entry to
					// remove.
					GameManager.Battle.remove(s);
					for(String text : arenaData.getStringList("LoserCommands")) {
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), text.replace("%player%", p.getName()));
					}

				}
			}.runTaskLater(DaltaNor.instance, 30L);
			new BukkitRunnable(){
				public void run() {
					killer.teleport(FileManager.getEnd());
					killer.setHealth(20.0);
					killer.setFoodLevel(20);
					for(String text : arenaData.getStringList("WinnerCommands")) {
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), text.replace("%player%", killer.getName()));
					}
						// As above, spectators of this arena are released after the winner commands.
						for(Player o : Bukkit.getOnlinePlayers()) {
							if(s.equals(SpectateManager.Spectate.get(o.getUniqueId()))) {
								SpectateManager.SpectateLeave(o);
								SpectateManager.Spectate.remove(o.getUniqueId());
								o.sendMessage("§eThe duel have ended, You have been teleported back to your previous location");
							}

						}

				}
			}.runTaskLater(DaltaNor.instance, 100L);
		}
		
		
	}



}
