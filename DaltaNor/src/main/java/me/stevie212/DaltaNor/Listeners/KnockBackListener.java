/*
 * Replaces the knockback velocity a player receives in a fight with values from that fight's
 * game-mode settings. onDamage stores a Hit per victim UUID, holding the flat attacker-to-victim
 * direction, sprinting, knockback enchant level, attacker, time and the victim's settings. The
 * ProtocolLib listener registered in the constructor rewrites outgoing entity-velocity packets for
 * that victim from the stored Hit. A per-tick task drops Hits older than one second, and quitting
 * clears the player's Hit, so only recent hits shape a velocity packet.
 */
package me.stevie212.DaltaNor.Listeners;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Hit;
import me.stevie212.DaltaNor.Util.WrapperPlayServerEntityVelocity;

import org.bukkit.Bukkit;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class KnockBackListener implements Listener {

	/**
	 * Shared by onDamage, the packet listener and the cleanup task; ConcurrentHashMap lets the
	 * cleanup loop remove entries while iterating keySet without a
	 * ConcurrentModificationException. It is created in the constructor, which must run before any
	 * handler uses it.
	 */
	public static Map<UUID, Hit> damaged;

	public KnockBackListener(DaltaNor plugin) {
		damaged = new ConcurrentHashMap<UUID, Hit>();
		ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(plugin, PacketType.Play.Server.ENTITY_VELOCITY) {
			public void onPacketSending(PacketEvent event) {
				velocityHandler(event);
			}
		});
		// Drop hits that are older than one second
		Bukkit.getScheduler().runTaskTimer(plugin, new BukkitRunnable() {
			public void run() {
				long now = System.currentTimeMillis();
				for (UUID id : KnockBackListener.damaged.keySet()) {
					Hit hit = KnockBackListener.damaged.get(id);
					// Example: a hit stored at time 5000 is kept while now is at most 6000 and
					// removed on the first tick after that.
					if ((hit == null) || (now - hit.getTime() <= 1000L))
						continue;
					KnockBackListener.damaged.remove(id);
				}
			}
		}, 1L, 1L);
	}

	@EventHandler(ignoreCancelled = true)
	public void onDamage(EntityDamageByEntityEvent event) {
		if (((event.getEntity() instanceof Player)) && ((event.getDamager() instanceof Player))) {
			Player damager = (Player) event.getDamager();
			Player victim = (Player) event.getEntity();
			// Uses DaltaNorListeners.ingamePlayer, not this class's ingamePlayer; both players
			// must count as in a game.
			if ((DaltaNorListeners.ingamePlayer(damager)) && (DaltaNorListeners.ingamePlayer(victim))) {
				Vector direction = new Vector(victim.getLocation().getX() - damager.getLocation().getX(), 0.0D,
						victim.getLocation().getZ() - damager.getLocation().getZ());
				int enchantmentLevel = damager.getItemInHand().getEnchantmentLevel(Enchantment.KNOCKBACK);
				Hit hit = new Hit(direction.normalize(), damager.isSprinting(), enchantmentLevel, damager, System.currentTimeMillis(),
						getPlayerInterface(victim));

				// A newer hit on the same victim replaces the earlier one.
				damaged.put(victim.getUniqueId(), hit);
			}
		}
	}

	public static boolean ingamePlayer(Player p) {
		if ((!DuelBotManager.isPlayerInBattle(p)) && (!Duel1v1Manager.isPlayerInBattle(p)) && (!BattleManager.isPlayerInBattle(p))
				&& (!BattleManager.isPlayerInBattleFFA(p))) {
			return false;
		}
		return true;
	}

	public GameModeSettingsInterface getPlayerInterface(Player p) {
		if (DuelBotManager.isPlayerInBattle(p)) {
			return DuelBotManager.getBattle(p).getSettings();
		}
		if (Duel1v1Manager.isPlayerInBattle(p)) {
			return Duel1v1Manager.getPlayersArena(p).getSettings();
		}
		// Players in neither a bot fight nor a 1v1 fall through to BattleManager's battle
		// settings.
		return BattleManager.getBattle(p).getSettings();

	}

	private void velocityHandler(PacketEvent event) {
		WrapperPlayServerEntityVelocity velocity = new WrapperPlayServerEntityVelocity(event.getPacket());
		Player player = null;
		int entityId = velocity.getEntityId();

		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getEntityId() == entityId) {
				player = p;
				break;
			}
		}
		// The bot list is searched even after an online match, so a bot with the same entity id
		// takes precedence; any exception while reading a bot leaves the packet unchanged.
		for (Player botp : DuelBotManager.PlayerBot) {
			try {
				if (botp.getEntityId() == entityId) {
					player = botp;
					break;
				}
			} catch (Exception e1) {
				return;
			}
		}

		if (player == null) {
			return;
		}
		if (!damaged.containsKey(player.getUniqueId())) {
			return;
		}
		Hit hit = damaged.get(player.getUniqueId());
		// Each viewer's copy of the packet uses the hit; the copy sent to the victim consumes it.
		if (event.getPlayer().equals(player)) {
			damaged.remove(player.getUniqueId());
		}
		if (hit != null) {
			// The stored direction has Y 0, so setting Y to 1 makes the vertical component equal
			// to the vertical setting alone.
			Vector knockback = hit.getDirection().setY(1);

			hit.getAttacker().getLocation().getDirection().normalize().setY(1);
			double horizontal;
			double vertical;
			if (player.isOnGround()) {
				horizontal = hit.getGm().HorizontalKb();
				vertical = hit.getGm().VerticalKb();
			} else {
				horizontal = hit.getGm().AirHorizontalKb();
				vertical = hit.getGm().AirVerticalkb();
			}

			// Example: direction (0.6, 1, 0.8) with horizontal 0.4 and vertical 0.36 becomes
			// (0.24, 0.36, 0.32).
			knockback = new Vector(knockback.getX() * horizontal, knockback.getY() * vertical, knockback.getZ() * horizontal);

			// Extra horizontal knockback from the knockback enchantment
			if (hit.getKbEnchantLevel() > 0) {
				// Continuing the example at level 1: extra is 0.45 and length is 0.4, so x = 0.45
				// * 0.6 + 0.24 = 0.51 and z = 0.45 * 0.8 + 0.32 = 0.68, with Y unchanged.
				double extra = hit.getKbEnchantLevel() * 0.45D;
				// If both X and Z are 0 this length is 0 and no flat direction exists, so nothing is added.
				double length = Math.sqrt(Math.pow(knockback.getX(), 2.0D) + Math.pow(knockback.getZ(), 2.0D));
				if (length > 0.0D) {
					double x = extra * (knockback.getX() / length) + knockback.getX();
					double z = extra * (knockback.getZ() / length) + knockback.getZ();

					knockback = new Vector(x, knockback.getY(), z);
				}
			}
			// With CustomKnockback off, the packet goes out as the server built it, though the
			// victim's hit may already have been removed above.
			if (hit.getGm().CustomKnockback()) {
				velocity.setVelocityX(knockback.getX());
				velocity.setVelocityY(knockback.getY());
				velocity.setVelocityZ(knockback.getZ());
			}
		}

	}

	@EventHandler
	public void quitHandler(PlayerQuitEvent event) {
		// Removing the leaving player's hit keeps it from applying to a packet if they rejoin
		// within the one-second window.
		Player player = event.getPlayer();
		damaged.remove(player.getUniqueId());
	}

}
