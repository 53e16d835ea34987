/*
 * Sends an attacker a chat line with the damage they dealt and the target's remaining and maximum
 * health, for melee hits (health) and arrow hits (health2). Both handlers run at MONITOR priority.
 * They return on cancelled events, on attackers not in a game, and on fights whose settings hide
 * health. Otherwise they schedule a task three ticks later that compares the target's health with
 * a snapshot taken when the event fired. Health and MaxHealth read values for a fixed set of
 * entity types and give 0 for any other. getDamageReduced separately sums armor reduction
 * fractions for the pieces a player wears.
 */
package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public class HealthListeners implements Listener{

	@EventHandler(priority = EventPriority.MONITOR)
	public void health(EntityDamageEvent e) {
		// Servers detected as 1.7.4 get no health messages at all.
		if (DaltaNor.spigotVersion == SpigotVersion.v1_7_4) {
			return;
		}
		
		if (!(e instanceof EntityDamageByEntityEvent)) {
			return;
		}
			EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) e;
			if (!(event.getDamager() instanceof Player)) {
				return;
			}
			if (event.isCancelled()) {
				return;
			}
		Player Attacker = (Player) event.getDamager();
		Entity Damager = event.getEntity();
		// Only attackers that DaltaNorListeners counts as in a game get messages.
		if (!DaltaNorListeners.ingamePlayerS( Attacker)) {
			return;
		}

		// The fight checks are not exclusive: each manager the attacker belongs to is consulted in
		// turn, and any one with the setting off suppresses the message, while an attacker in a
		// game but in none of these fights still gets it.
		if (Duel1v1Manager.isPlayerInBattle(Attacker)) {
			Duel1v1Fight duelArena = Duel1v1Manager.getPlayersArena(Attacker);
			if (!duelArena.getSettings().HealthShown()) {
				return;
			}

			// A 1v1 arena whose block items contain AIR also suppresses the message, regardless of
			// its health setting.
			if (duelArena.getBlockItems().contains(Material.AIR)) {
				return;
			}

		}
		if (PartyFightManager.isPlayerInBattle(Attacker)) {
			if (!PartyFightManager.getPlayersArena(Attacker).getSettings().HealthShown()) {
				return;
			}

		}
		if (BattleManager.isPlayerInBattle(Attacker)) {
			if (!BattleManager.getBattle(Attacker).getSettings().HealthShown()) {
				return;
			}
		}
		if (DuelBotManager.isPlayerInBattle(Attacker)) {
			if (!DuelBotManager.getBattle(Attacker).getSettings().HealthShown()) {
				return;
			}
		}
		if (BattleManager.isPlayerInBattleFFA(Attacker)) {
			if (!BattleManager.getBattle(Attacker).getSettings().HealthShown()) {
				return;
			}
		}

		// Read before the task is scheduled, so this is the target's maximum at hit time; an
		// entity type MaxHealth does not handle yields 0.
		int MaxHealth = (int) MaxHealth(Damager);

		// Report the damage a few ticks later, once the health change has been applied
		BukkitRunnable run = new BukkitRunnable() {
			// Field initializers run when the anonymous task is created inside the handler, so
			// Health is the target's health before this hit lands, truncated to an int; damage's
			// initial value is overwritten in run.
			int damage = (int) event.getFinalDamage();
			int Health = (int) Health(Damager);

			@Override
			public void run() {
				if (event.isCancelled()) {
					return;
				}
				if (Damager.isDead()) {
					return;
				}
				// Example: snapshot 20 and health 13.5 three ticks later give (int)(20 - 13.5) =
				// 6, and %health% shows 13. If the target healed past the snapshot, the difference
				// is negative and no message is sent; untracked entity types give 0 - 0 = 0.
				damage = (int) (Health - Health(Damager));
				if (damage < 0) {
					cancel();
					return;
				}
				Attacker.sendMessage(MessagesManager.Message("PREFIX", Attacker) + MessagesManager.Message("HEALTH_CHAT_DAMAGE", Attacker)
						.replace("%damage%", String.valueOf(damage)).replace("%player%", Damager.getName())
						.replace("%health%", String.valueOf((int) Health(Damager)))
						.replace("%MaxHealth%", String.valueOf(MaxHealth)));
			}

		};
		// Waiting three ticks lets the damage be applied before health is re-read; a target that
		// is dead by then gets no message.
		run.runTaskLater(DaltaNor.instance, 3);

	}

	/**
	 * Tests the listed mob types and Player in order and returns 0 for anything else, such as a
	 * Creeper or a non-living entity.
	 */
	public double Health(Entity e) {
		double health = 0;
		if (e instanceof Zombie)
			health = ((Zombie) e).getHealth();

		else if (e instanceof Wolf)
			health = ((Wolf) e).getHealth();

		else if (e instanceof Witch)
			health = ((Witch) e).getHealth();

		else if (e instanceof Spider)
			health = ((Spider) e).getHealth();

		else if (e instanceof Slime)
			health = ((Slime) e).getHealth();

		else if (e instanceof Skeleton)
			health = ((Skeleton) e).getHealth();

		else if (e instanceof PigZombie)
			health = ((PigZombie) e).getHealth();

		else if (e instanceof MagmaCube)
			health = ((MagmaCube) e).getHealth();

		else if (e instanceof IronGolem)
			health = ((IronGolem) e).getHealth();

		else if (e instanceof Enderman)
			health = ((Enderman) e).getHealth();

		else if (e instanceof CaveSpider)
			health = ((CaveSpider) e).getHealth();

		else if (e instanceof Player)
			health = ((Player) e).getHealth();
		return health;
	}

	/**
	 * Same type list and same 0 fallback as Health, reading getMaxHealth instead.
	 */
	public double MaxHealth(Entity e) {
		double maxhealth = 0;
		if (e instanceof Zombie)
			maxhealth = ((Zombie) e).getMaxHealth();

		else if (e instanceof Wolf)
			maxhealth = ((Wolf) e).getMaxHealth();

		else if (e instanceof Witch)
			maxhealth = ((Witch) e).getMaxHealth();

		else if (e instanceof Spider)
			maxhealth = ((Spider) e).getMaxHealth();

		else if (e instanceof Slime)
			maxhealth = ((Slime) e).getMaxHealth();

		else if (e instanceof Skeleton)
			maxhealth = ((Skeleton) e).getMaxHealth();

		else if (e instanceof PigZombie)
			maxhealth = ((PigZombie) e).getMaxHealth();

		else if (e instanceof MagmaCube)
			maxhealth = ((MagmaCube) e).getMaxHealth();

		else if (e instanceof IronGolem)
			maxhealth = ((IronGolem) e).getMaxHealth();

		else if (e instanceof Enderman)
			maxhealth = ((Enderman) e).getMaxHealth();

		else if (e instanceof CaveSpider)
			maxhealth = ((CaveSpider) e).getMaxHealth();

		else if (e instanceof Player)
			maxhealth = ((Player) e).getMaxHealth();
		return maxhealth;
	}

	/**
	 * Same as health(), but for arrows shot by a player; fight types check HealthShotShown
	 * instead of HealthShown.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void health2(EntityDamageEvent e) {
		if (DaltaNor.spigotVersion == SpigotVersion.v1_7_4) {
			return;
		}
		if (!(e instanceof EntityDamageByEntityEvent)) {
			return;
		}
		EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) e;
		// Only Arrow damagers pass, so other projectiles such as snowballs return here.
		if (!(event.getDamager() instanceof Arrow)) {
			return;
		}

		Projectile damager = (Projectile) event.getDamager();
		// Arrows from dispensers or mobs have a non-Player shooter and produce no message.
		if (!(damager.getShooter() instanceof Player))
			return;
		Player Attacker = (Player) damager.getShooter();

		if (event.isCancelled()) {
			return;
		}
		Entity Damager = event.getEntity();
		if (!DaltaNorListeners.ingamePlayerS(Attacker)) {
			return;
		}

		if (Duel1v1Manager.isPlayerInBattle(Attacker)) {
			Duel1v1Fight duelArena = Duel1v1Manager.getPlayersArena(Attacker);
			if (!duelArena.getSettings().HealthShotShown()) {
				return;
			}

			if (duelArena.getBlockItems().contains(Material.AIR)) {
				return;
			}

		}
		if (PartyFightManager.isPlayerInBattle(Attacker)) {
			// 1v1, party, battle, bot and FFA fights use the arrow setting.
			if (!PartyFightManager.getPlayersArena(Attacker).getSettings().HealthShotShown()) {
				return;
			}

		}
		if (BattleManager.isPlayerInBattle(Attacker)) {
			if (!BattleManager.getBattle(Attacker).getSettings().HealthShotShown()) {
				return;
			}
		}
		if (DuelBotManager.isPlayerInBattle(Attacker)) {
			if (!DuelBotManager.getBattle(Attacker).getSettings().HealthShotShown()) {
				return;
			}
		}
		if (BattleManager.isPlayerInBattleFFA(Attacker)) {
			if (!BattleManager.getBattle(Attacker).getSettings().HealthShotShown()) {
				return;
			}
		}

		// Uses the same snapshot-and-compare task as health, so the reported number is the health
		// lost within three ticks, not getFinalDamage.
		int MaxHealth = (int) MaxHealth(Damager);

		BukkitRunnable run = new BukkitRunnable() {
			int damage = (int) event.getFinalDamage();
			int Health = (int) Health(Damager);

			@Override
			public void run() {
				if (event.isCancelled()) {
					return;
				}
				if (Damager.isDead()) {
					return;
				}
				damage = (int) (Health - Health(Damager));
				if (damage < 0) {
					cancel();
					return;
				}
				Attacker.sendMessage(MessagesManager.Message("PREFIX", Attacker) + MessagesManager.Message("HEALTH_CHAT_DAMAGE", Attacker)
						.replace("%damage%", String.valueOf(damage)).replace("%player%", Damager.getName())
						.replace("%health%", String.valueOf((int) Health(Damager)))
						.replace("%MaxHealth%", String.valueOf(MaxHealth)));

			}

		};
		run.runTaskLater(DaltaNor.instance, 3);

	}

	/**
	 * Adds a fixed fraction per armor slot by material, with empty or unlisted pieces adding 0;
	 * gold pieces are compared through getMaterialCM with an XMaterial value, the rest against
	 * Material constants. Example: full diamond gives 0.12 + 0.12 + 0.24 + 0.32 = 0.80, full iron
	 * gives 0.08 + 0.08 + 0.20 + 0.24 = 0.60.
	 */
	public double getDamageReduced(Player p) {
		PlayerInventory inv = p.getInventory();
		ItemStack boots = inv.getBoots();
		ItemStack helmet = inv.getHelmet();
		ItemStack chestplate = inv.getChestplate();
		ItemStack leggings = inv.getLeggings();

		double base = 0;

		if (helmet != null) {

			if (helmet.getType() == Material.LEATHER_HELMET) {
				base += 0.04;
			} else if (helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)) {
				base += 0.08;
			} else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
				base += 0.08;
			} else if (helmet.getType() == Material.IRON_HELMET) {
				base += 0.08;
			} else if (helmet.getType() == Material.DIAMOND_HELMET) {
				base += 0.12;
			}
		}

		if (boots != null) {
			if (boots.getType() == Material.LEATHER_BOOTS) {
				base += 0.04;
			} else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
				base += 0.04;
			} else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
				base += 0.04;
			} else if (boots.getType() == Material.IRON_BOOTS) {
				base += 0.08;
			} else if (boots.getType() == Material.DIAMOND_BOOTS) {
				base += 0.12;
			}
		}

		if (leggings != null) {
			if (leggings.getType() == Material.LEATHER_LEGGINGS) {
				base += 0.08;
			} else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
				base += 0.12;
			} else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS) {
				base += 0.16;
			} else if (leggings.getType() == Material.IRON_LEGGINGS) {
				base += 0.20;
			} else if (leggings.getType() == Material.DIAMOND_LEGGINGS) {
				base += 0.24;
			}
		}

		if (chestplate != null) {
			if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
				base += 0.12;
			} else if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
				base += 0.20;
			} else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
				base += 0.20;
			} else if (chestplate.getType() == Material.IRON_CHESTPLATE) {
				base += 0.24;
			} else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
				base += 0.32;
			}
		}

		return base;
	}
}
