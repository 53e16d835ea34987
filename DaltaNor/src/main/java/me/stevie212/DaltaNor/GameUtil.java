/*
 * Supports GameManager by placing the duel pair at the arena's two spawn points with full health,
 * food, survival mode, no potion effects and no flight. It snapshots and re-applies inventory,
 * armour, level and experience through GameManager's Player-keyed maps, and puts spectators at the
 * arena's spectate location.
 */
package me.stevie212.DaltaNor;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class GameUtil
{
	
	/**
	 * The first UUID goes to the first location and the second to the second, which matches slots
	 * 0 and 1 of Battle.
	 */
	public static void teleportPlayers(String s, UUID pa1, UUID pa2)
	{
		Player p1 = Bukkit.getPlayer(pa1);
		Player p2 = Bukkit.getPlayer(pa2);

		p1.teleport(FileManager.getFirstLocation(s));
		p2.teleport(FileManager.getSecondLocation(s));

		p1.setHealth(20);
		p2.setHealth(20);

		p1.setFoodLevel(20);
		p2.setFoodLevel(20);

		p1.setGameMode(GameMode.SURVIVAL);
		p2.setGameMode(GameMode.SURVIVAL);

		for(final PotionEffect all : p1.getActivePotionEffects())
			p1.removePotionEffect(all.getType());

		for(final PotionEffect all : p2.getActivePotionEffects())
			p2.removePotionEffect(all.getType());

		p1.setAllowFlight(false);
		p1.setFlying(false);
		p2.setAllowFlight(false);
		p2.setFlying(false);
		
	}
	/**
	 * The snapshot is stored, the inventory and armour are cleared, and 10 ticks later the
	 * snapshot is written back. The cleared state therefore lasts only those 10 ticks.
	 */
	public static void saveInventory(final Player p)
	{
		GameManager.inventory.put(p , p.getInventory().getContents());
		GameManager.armor.put(p , p.getInventory().getArmorContents());
		GameManager.level.put(p , p.getLevel());
		GameManager.exp.put(p , p.getExp());

		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.updateInventory();

		new BukkitRunnable()
		{
			public void run()
			{
				p.getInventory().setContents(GameManager.inventory.get(p));

				p.getInventory().setArmorContents(GameManager.armor.get(p));

				p.setLevel(GameManager.level.get(p));

				p.setExp(GameManager.exp.get(p));

				p.updateInventory();
			}
		}.runTaskLater(DaltaNor.instance, 10l);
	}

	/**
	 * Clears the player now and re-applies the last saved snapshot 20 ticks later. The snapshot
	 * maps are not emptied, so later calls reuse the same entry.
	 */
	public static void restoreInventory(final Player p)
	{
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.updateInventory();

		new BukkitRunnable()
		{
			public void run()
			{
				p.getInventory().setContents(GameManager.inventory.get(p));

				p.getInventory().setArmorContents(GameManager.armor.get(p));

				p.setLevel(GameManager.level.get(p));

				p.setExp(GameManager.exp.get(p));

				p.updateInventory();
			}
		}.runTaskLater(DaltaNor.instance, 20l);
	}

	/**
	 * Health and food are set to 20, but unlike teleportPlayers, game mode, potion effects and
	 * flight are left unchanged.
	 */
	public static void SpectateSpawn(String s , UUID u)
	{
		Player p1 = Bukkit.getPlayer(u);

		p1.teleport(FileManager.getSpectateLocation(s));
		p1.setHealth(20);
		p1.setFoodLevel(20);
	}
	
}
