/*
 * Drives a slime-shaped Citizens NPC as a bot opponent in a duel. The constructor reads per-level
 * settings, spawns the NPC at the arena's second spawn and registers it in the DuelBot's blue map.
 * Start schedules this object as a one-tick timer and event listener after a short delay. On each
 * tick, run checks the game status and calls Update, which picks a target from the player slots,
 * moves toward it, jumps now and then through crit and hits through punch once AttackDelay ticks
 * have passed. punch works out damage from the kit flag and the target's armor, then wears down
 * the target's armor and the slime's held item.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.Random;
import java.util.logging.Level;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Listeners.DuelBotListeners;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BotUtil;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Util.Entity;
import com.cryptomorin.xseries.XMaterial;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.api.trait.trait.Inventory;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageModifier;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Slim extends BukkitRunnable implements Entity, Listener
{
	private DaltaNor instance;
	private DuelBot b;
	private NPC npc = null;
	/**
	 * Ticks since the last punch. run raises it once per tick whenever it calls Update, and punch
	 * resets it to 0, so with AttackDelay 20 hits land at most every 20 ticks.
	 */
	private int timeAttacked = 0;
	private int AttackDelay;
	private BotLevel level;
	/**
	 * Slot of the opposing player this bot aims at. setTarget may move it to another slot when
	 * that player is no longer in the game.
	 */
	private int i = 0;
	/**
	 * Warm-up counter. Update returns while it is 0 or more, so the first 31 Update calls do
	 * nothing while it counts from 30 down to -1.
	 */
	private int timestart = 30;
	private LivingEntity target;
	/**
	 * Holds this object so the anonymous runnable in Start can schedule and register it, since
	 * inside that runnable this means the inner runnable.
	 */
	private Slim classinstance;
	private int health;
	private double speed;
	private String name;
	private double jumpdelay;
	private double jumpvertical;
	/**
	 * When true, Update skips the jumps made by crit.
	 */
	private boolean nocrit = false;

	public Slim(DuelBot bot, int i)
	{
		// Settings must run first, because the name, health and speed it fills are used below to
		// create the NPC, set its health and set its speed.
		Settings(bot);
		classinstance = this;
		// This local npc shadows the field until it is assigned further down.
		NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.SLIME, name);

		npc.getNavigator().getLocalParameters().range(600F);
		npc.getNavigator().getLocalParameters().distanceMargin(0.0D);
		npc.getNavigator().getLocalParameters().pathDistanceMargin(0.0D);
		// The entity exists only after spawning, so the casts to Slime that set health must come
		// after this call.
		npc.spawn(ArenaManager.getArena(bot.getArena()).getSpawnTwo());
		((Slime) npc.getEntity()).setMaxHealth(health);
		((Slime) npc.getEntity()).setHealth(health);
		npc.getNavigator().getLocalParameters().speed((float) speed);
		npc.getNavigator().getLocalParameters().baseSpeed((float) speed);
		npc.addTrait(Equipment.class);
		npc.addTrait(Inventory.class);
		npc.setProtected(true);
		this.i = i;
		this.instance = DaltaNor.instance;
		this.npc = npc;
		DuelBotManager.AllNPC.add(npc.getUniqueId());
		// Registers the bot in the blue map, keyed by its NPC UUID. The index is the map size plus
		// one before insertion, e.g. 1 for the first bot.
		bot.getBluePlayers().put(npc.getUniqueId(),
				new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
		bot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
		if (bot.getGameKind() == GameKind.DUELBOT1V1)
		{
			// This index is computed after the put above, so for the first bot it is 2, not the 1
			// stored in the blue map.
			bot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
			bot.getP2().setEntity(this);
		}
	}

	public void Settings(DuelBot b)
	{
		this.b = b;
		this.level = b.getBotLevel();
		// Picks a random display name; an empty BotSlimeNames list makes nextInt throw
		// IllegalArgumentException.
		this.name = SettingsManager.BotSlimeNames
				.get(new Random().nextInt(SettingsManager.BotSlimeNames.size())).getName();
		this.jumpdelay = SettingsManager.BotSlimeJumpDelay;
		this.jumpvertical = SettingsManager.BotSlimeJumpVerical;
		// A level that matches none of the four branches leaves AttackDelay, health and speed at
		// 0.
		if (level == BotLevel.EASY)
		{
			this.AttackDelay = SettingsManager.BotSlimeEasyAttackDelayTicks;
			this.health = SettingsManager.BotSlimeEasyHealth;
			this.speed = SettingsManager.BotSlimeEasySpeed;
		}
		else if (level == BotLevel.NORMAL)
		{
			this.AttackDelay = SettingsManager.BotSlimeNormalAttackDelayTicks;
			this.health = SettingsManager.BotSlimeNormalHealth;
			this.speed = SettingsManager.BotSlimeNormalSpeed;
		}
		else if (level == BotLevel.HARD)
		{
			this.AttackDelay = SettingsManager.BotSlimeHardAttackDelayTicks;
			this.health = SettingsManager.BotSlimeHardHealth;
			this.speed = SettingsManager.BotSlimeHardSpeed;
		}
		else if (level == BotLevel.EXPERT)
		{
			this.AttackDelay = SettingsManager.BotSlimeExpertAttackDelayTicks;
			this.health = SettingsManager.BotSlimeExpertHealth;
			this.speed = SettingsManager.BotSlimeExpertSpeed;
		}
	}

	@Override
	public void Start()
	{
		// Waits 4 ticks, then starts the one-tick timer and registers the listener.
		new BukkitRunnable()
		{
			@Override
			public void run()
			{
				classinstance.runTaskTimer(instance, 1, 1);
				instance.getServer().getPluginManager().registerEvents(classinstance, instance);
			}

		}.runTaskLater(DaltaNor.instance, 4);
	}

	/**
	 * Removes the NPC, drops its id from the shared registry and cancels this task. The listener
	 * registered in Start() is unregistered here.
	 */
	@Override
	public void Stop()
	{
		this.npc.destroy();
		this.npc.despawn();
		DuelBotManager.AllNPC.remove(npc.getUniqueId());
		HandlerList.unregisterAll(this);
		this.cancel();
	}

	@Override
	public me.stevie212.DaltaNor.Enums.EntityType EntityType()
	{
		return me.stevie212.DaltaNor.Enums.EntityType.SLIM;
	}

	@Override
	public void run()
	{
		if (b == null)
			return;
		if (b.getGameStatus() == GameStatus.Ingame)
		{
			// The bot acts only while the red team has at least one member. During the countdown
			// it also acts, but only when players are teleported before the game.
			if (b.getRedPlayers().size() != 0 ||b.getRedPlayers().size() != 0)
			{
				timeAttacked++;
				Update();
			}
		}
		else if (b.getGameStatus() == GameStatus.CountDown && b.getSettings().TeleportBeforeGame())
		{
			if (b.getRedPlayers().size() != 0 ||b.getRedPlayers().size() != 0)
			{
				timeAttacked++;
				Update();
			}
		}
	}

	@Override
	public NPC getNPC()
	{
		return this.npc;
	}

	public void faceLocation(Location location)
	{
		npc.faceLocation(location.clone().subtract(0, getLivingEntity().getEyeHeight(), 0));
	}

	public LivingEntity getLivingEntity()
	{
		return (LivingEntity) npc.getEntity();
	}

	public void setTarget()
	{
		// Each case picks an opposing player by slot index. When the player in the current slot is
		// out of the game, the next slot is tried in order, wrapping around, and target ends null
		// if that slot holds nobody.
		switch (this.b.getGameKind())
		{
		case DUELBOT1V1:
			if (this.b.player(1) == null)
			{
				this.target = null;
				return;
			}
			this.target = this.b.player(1);
			break;
		case DUELBOT2V2:
			if (b.playerInGame(i))
			{
				target = b.player(i);
				break;
			}
			if (i == 1)
			{
				i = 2;
				if (b.player(i) != null)
					target = b.player(i);
				else
					target = null;
				break;
			}

			if (i == 2)
			{
				i = 1;
				if (b.player(i) != null)
					target = b.player(i);
				else
					target = null;
				break;
			}
		// Example: i is 2 and that player left, so i becomes 3. If player 3 is null, i becomes 1,
		// and target ends as player 1 or null.
		case DUELBOT3V3:
			if (b.playerInGame(i))
			{
				target = b.player(i);
				break;
			}
			else if (i == 1)
			{
				i = 2;
				if (b.player(i) != null)
					target = b.player(i);
				else
				{
					i = 3;
					if (b.player(i) != null)
						target = b.player(i);
					else
						target = null;
				}
				break;
			}
			else if (i == 2)
			{
				i = 3;
				if (b.player(i) != null)
					target = b.player(i);
				else
				{
					i = 1;
					if (b.player(i) != null)
						target = b.player(i);
					else
						target = null;
				}
				break;
			}
			else if (i == 3)
			{
				i = 1;
				if (b.player(i) != null)
					target = b.player(i);
				else
				{
					i = 2;
					if (b.player(i) != null)
						target = b.player(i);
					else
						target = null;
				}
				break;
			}
			break;
		default:
			target = null;
			break;
		}
	}

	@EventHandler(ignoreCancelled = true)
	public void onCombust1(EntityCombustEvent event)
	{
		// Fire started by an entity or a block is left alone; only other kinds of combustion of
		// this NPC are cancelled.
		if (event instanceof EntityCombustByEntityEvent || event instanceof EntityCombustByBlockEvent)
			return;

		if (this.npc.getEntity() == null || event.getEntity() == null
				|| event.getEntity().getType() != org.bukkit.entity.EntityType.SLIME)
			return;

		if (event.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId()))
		{
			event.setCancelled(true);
		}
	}

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void whenAttacksAreHappening(EntityDamageEvent event)
	{
		if (!npc.isSpawned())
			return;
		if (event instanceof EntityDamageByEntityEvent)
		{
			EntityDamageByEntityEvent event1 = (EntityDamageByEntityEvent) event;

			// Hits on the bot from players outside the red team are cancelled, so only its
			// opponents can damage it.
			if (event1.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())
					&& event1.getDamager() instanceof Player
					&& !b.getRedPlayers().containsKey(event1.getDamager().getUniqueId()))
			{
				event1.setCancelled(true);
				return;
			}

			if (event1.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId()))
			{
				// Runs at HIGHEST priority and uncancels any hit on this NPC that earlier
				// listeners cancelled.
				event1.setCancelled(false);

				if (event1.isCancelled())
					return;

				// Splash potions never damage the bot.
				if (event1.getDamager() instanceof ThrownPotion)
				{
					event.setCancelled(true);
					return;
				}

				LivingEntity damager = null;

				// Arrows, snowballs and eggs are credited to their shooter. Any damager other than
				// these and players returns here and leaves the damage unchanged.
				if (event1.getDamager() instanceof Arrow || event1.getDamager() instanceof Snowball
						|| event1.getDamager() instanceof Egg)
				{
					Object shooter = ((Projectile) event1.getDamager()).getShooter();
					if (!(shooter instanceof LivingEntity))
						return;
					damager = (LivingEntity) shooter;
				}
				else if (event1.getDamager() instanceof Player)
				{
					damager = (LivingEntity) event1.getDamager();
				}
				else
				{
					return;
				}
				// Cuts the hit by the attacker's own armor fraction from getArmor. Example: full
				// iron gives 0.6, so a 5.0 base hit becomes 2.0, either by scaling BASE or through
				// an ARMOR modifier of -3.0.
				if (!event1.isApplicable(DamageModifier.ARMOR))
				{
					event1.setDamage(DamageModifier.BASE,
							(1.0 - this.getArmor(damager)) * event1.getDamage(DamageModifier.BASE));
				}
				else
				{
					event1.setDamage(DamageModifier.ARMOR,
							-this.getArmor(damager) * event1.getDamage(DamageModifier.BASE));
				}
			}
		}
		// Other damage events on this NPC are uncancelled as well.
		if (event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId()))
			event.setCancelled(false);
	}

	public void Update()
	{
		if (!npc.isSpawned())
			return;

		if (timestart >= 0)
		{
			timestart--;
			return;
		}

		setTarget();

		if (target == null)
			return;

		LivingEntity target1 = target;

		// This is the squared distance between eye locations, so the value 9 means 3 blocks.
		double dist = getLivingEntity().getEyeLocation().distanceSquared(target.getEyeLocation());
		if (!this.nocrit)
			crit(target1);
		// MoveToTarget
		if (dist < 9)
		{
			// Within 3 blocks the navigator targets the slime's own location and entity, so it
			// stops and only turns toward the target. Farther away, it paths to the target.
			faceLocation(target.getEyeLocation());
			npc.getNavigator().setTarget(getLivingEntity().getLocation());
			npc.getNavigator().setTarget(getLivingEntity(), false);
		}
		else
		{
			faceLocation(target.getEyeLocation());
			npc.getNavigator().setTarget(target1.getLocation());
			npc.getNavigator().setTarget(target, false);
		}

		// Clears the navigator's stuck action and lets paths go through water.
		npc.getNavigator().getLocalParameters().stuckAction(null);
		npc.getNavigator().getLocalParameters().avoidWater(false);

		// Attack
		if (!getLivingEntity().isOnGround() && dist < 5 && level == BotLevel.EASY)
		{
			// Reach in the air grows with level: squared distance under 5 for easy and normal, 7
			// for hard and 8 for expert. On the ground every level hits under 9. Returning here
			// only skips this tick's hit, and timeAttacked keeps counting.
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EASY)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (!getLivingEntity().isOnGround() && dist < 5 && level == BotLevel.NORMAL)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.NORMAL)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (!getLivingEntity().isOnGround() && dist < 7 && level == BotLevel.HARD)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.HARD)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (!getLivingEntity().isOnGround() && dist < 8 && level == BotLevel.EXPERT)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
		else if (getLivingEntity().isOnGround() && dist < 9 && level == BotLevel.EXPERT)
		{
			if (timeAttacked < AttackDelay)
				return;
			timeAttacked = 0;
			punch(target1);
		}
	}

	public double getDamage()
	{
		ItemStack itemInHand = getLivingEntity().getEquipment().getItemInHand();
		if (itemInHand == null)
			return 1D;
		// Sharpness adds 0.2 per level to the multiplier, so a Sharpness 2 diamond sword gives 6 *
		// 1.4 = 8.4. An item not in the list returns a flat 1 without the multiplier.
		double strength = 1D;

		// Cheacking Sharpness
		strength = strength + (itemInHand.getItemMeta() != null
				&& itemInHand.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL)
						? itemInHand.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) * 0.2
						: 0.0D);

		if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD))
			return 6 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD))
			return 5 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD))
			return 4 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD))
			return 3 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD))
			return 3 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE))
			return 2 * strength;
		else if (itemInHand.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE))
			return 2 * strength;
		else
			return 1;
	}

	public double getDamageSlime()
	{
		// With kit B, each slime hit starts from 5; otherwise it starts from 1.
		if (!b.getKitB())
			return 1;
		return 5;
	}

	public double EPF(LivingEntity target)
	{
		EntityEquipment inv1 = target.getEquipment();
		ItemStack b = inv1.getBoots();
		ItemStack h = inv1.getHelmet();
		ItemStack c = inv1.getChestplate();
		ItemStack l = inv1.getLeggings();
		// Each armor piece with Protection at any level adds 0.5, so four protected pieces give
		// 2.0, the value punch subtracts from a hit.
		double prot = 0.0D;
		if (h != null)
		{
			if (h != null && h.hasItemMeta() && h.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))
			{
				int epl = h.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (epl == 1)
				{
					prot += 0.5;
				}
				else if (epl == 2)
				{
					prot += 0.5;
				}
				else if (epl == 3)
				{
					prot += 0.5;
				}
				else if (epl == 4)
				{
					prot += 0.5;
				}
				else if (epl > 4)
				{
					prot += 0.5;
				}
			}
		}
		if (b != null)
		{
			if (b != null && b.hasItemMeta() && b.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))
			{
				int epl = b.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (epl == 1)
				{
					prot += 0.5;
				}
				else if (epl == 2)
				{
					prot += 0.5;
				}
				else if (epl == 3)
				{
					prot += 0.5;
				}
				else if (epl == 4)
				{
					prot += 0.5;
				}
				else if (epl > 4)
				{
					prot += 0.5;
				}
			}
		}
		if (l != null)
		{
			if (l != null && l.hasItemMeta() && l.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))
			{
				int epl = l.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (epl == 1)
				{
					prot += 0.5;
				}
				else if (epl == 2)
				{
					prot += 0.5;
				}
				else if (epl == 3)
				{
					prot += 0.5;
				}
				else if (epl == 4)
				{
					prot += 0.5;
				}
				else if (epl > 4)
				{
					prot += 0.5;
				}
			}
		}
		if (c != null)
		{
			if (c != null && c.hasItemMeta() && c.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL))
			{
				int epl = c.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
				if (epl == 1)
				{
					prot += 0.5;
				}
				else if (epl == 2)
				{
					prot += 0.5;
				}
				else if (epl == 3)
				{
					prot += 0.5;
				}
				else if (epl == 4)
				{
					prot += 0.5;
				}
				else if (epl > 4)
				{
					prot += 0.5;
				}
			}
		}
		return prot;
	}

	@SuppressWarnings("deprecation")
	public double getArmor(LivingEntity target)
	{
		EntityEquipment inv1 = target.getEquipment();
		ItemStack b = inv1.getBoots();
		ItemStack h = inv1.getHelmet();
		ItemStack c = inv1.getChestplate();
		ItemStack l = inv1.getLeggings();
		// The per-piece fractions are summed and capped at 0.8. Full iron gives 0.08 + 0.08 + 0.20
		// + 0.24 = 0.60, and full diamond reaches exactly 0.8.
		double armor = 0.0D;
		if (h != null)
		{
			Material hel = h.getType();
			if (hel == Material.LEATHER_HELMET)
				armor = armor + 0.04D;
			else if (h.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET))
				armor = armor + 0.08D;
			else if (hel == Material.CHAINMAIL_HELMET)
				armor = armor + 0.08D;
			else if (hel == Material.IRON_HELMET)
				armor = armor + 0.08D;
			else if (hel == Material.DIAMOND_HELMET)
				armor = armor + 0.12D;
		}

		if (b != null)
		{
			Material boo = b.getType();
			if (boo == Material.LEATHER_BOOTS)
				armor = armor + 0.04D;
			else if (boo == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS))
				armor = armor + 0.04D;
			else if (boo == Material.CHAINMAIL_BOOTS)
				armor = armor + 0.04D;
			else if (boo == Material.IRON_BOOTS)
				armor = armor + 0.08D;
			else if (boo == Material.DIAMOND_BOOTS)
				armor = armor + 0.12D;
		}

		if (l != null)
		{
			Material leg = l.getType();
			if (leg == Material.LEATHER_LEGGINGS)
				armor = armor + 0.08D;
			else if (leg == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS))
				armor = armor + 0.12D;
			else if (leg == Material.CHAINMAIL_LEGGINGS)
				armor = armor + 0.16D;
			else if (leg == Material.IRON_LEGGINGS)
				armor = armor + 0.20D;
			else if (leg == Material.DIAMOND_LEGGINGS)
				armor = armor + 0.24D;

		}

		if (c != null)
		{
			Material che = c.getType();
			if (che == Material.LEATHER_CHESTPLATE)
				armor = armor + 0.12D;
			else if (che == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE))
				armor = armor + 0.20D;
			else if (che == Material.CHAINMAIL_CHESTPLATE)
				armor = armor + 0.20D;
			else if (che == Material.IRON_CHESTPLATE)
				armor = armor + 0.24D;
			else if (che == Material.DIAMOND_CHESTPLATE)
				armor = armor + 0.32D;
		}

		return Math.min(armor, 0.8D);
	}

	@SuppressWarnings("deprecation")
	public void punch(LivingEntity t)
	{
		// This casts the target field rather than t to Player, so the current target must be a
		// player. Players in creative mode are never hit.
		if (((Player) target).getGameMode() == GameMode.CREATIVE)
			return;
		if(!npc.isSpawned())
			return;
		
		// No hits land during the countdown, even though Update already runs then.
		if(b.getGameStatus() == GameStatus.CountDown)
			return;
		
		try
		{
			faceLocation(t.getEyeLocation());
			double damage;
			// Example: with kit B on and a target in full iron, this gives 5 * (1 - 0.6) = 2.0
			// before the Protection step.
			damage = getDamageSlime() * (1.0D - getArmor(t));

			// With no Protection pieces the hit is damage + 0.5, e.g. 1.5. With Protection the hit is
			// damage + 0.5 - EPF, never below 0, so EPF 2.0 turns 1.0 into 0.
			if (this.EPF(t) == 0.0D)
			{
				double health = t.getHealth();
				// A hit that would leave the target under 1 health is not applied; callDeath
				// handles the kill instead, so t.damage never takes the target below 1.
				if (health - (damage + 0.5) < 1)
				{
					DuelBotListeners.callDeath((Player)t);
					return;
				}
				t.damage(damage + 0.5);
			}
			else if (this.EPF(t) != 0.0D)
			{
				double finalDamage = Math.max(0.0D, damage + 0.5D - this.EPF(t));

				double health = t.getHealth();
				if (health - finalDamage < 1)
				{
					DuelBotListeners.callDeath((Player)t);
					return;
				}
				
				t.damage(finalDamage);
			}
			// Knockback is the horizontal direction from the slime to the target, scaled by 0.2
			// and added to the target's velocity. Y is zeroed after normalizing, so a height
			// difference shortens the push.
			Vector vector = t.getLocation().toVector()
					.subtract(this.getLivingEntity().getLocation().toVector()).normalize();
			vector.setY(0);
			vector.multiply(0.2D);
			t.setVelocity(t.getVelocity().add(vector));
			// The target's armor and the slime's held item each lose one use per landed hit. These
			// calls come after the damage, so a killing blow, which returns early, skips them.
			this.reduceDurabilityPlayerArmor();
			this.reduceDurability();
		}
		catch (Exception e)
		{
			// Any exception during the hit is logged as a warning and the hit is dropped.
			instance.getLogger().log(Level.WARNING, "Slime bot hit could not be completed", e);
			return;
		}
	}

	public void crit(LivingEntity t)
	{
		// Counts down once per Update call. With a delay of 10, the slime jumps on every 11th
		// call, when the value reaches -1.
		jumpdelay -= 1;
		if (jumpdelay < 0)
		{
			npc.faceLocation(t.getEyeLocation());
			// Zeroes the current velocity and replaces it with a straight upward push of
			// jumpvertical.
			npc.getEntity().setVelocity(npc.getEntity().getVelocity().multiply(0).setY(jumpvertical));
			npc.faceLocation(t.getEyeLocation());
			jumpdelay = SettingsManager.BotSlimeJumpDelay;
		}
	}

	@SuppressWarnings("deprecation")
	public void reduceDurability()
	{
		ItemStack itemInHand = this.getLivingEntity().getEquipment().getItemInHand();
		if ((itemInHand != null) && (itemInHand.getType() != Material.AIR))
		{
			// An item one short of its maximum durability is removed instead of reaching it: with
			// a maximum of 60, damage 59 deletes the item.
			if (itemInHand.getDurability() >= itemInHand.getType().getMaxDurability() - 1)
			{
				this.getLivingEntity().getEquipment().setItemInHand(null);
			}
			else
			{
				itemInHand.setDurability((short) (itemInHand.getDurability() + 1));
				this.getLivingEntity().getEquipment().setItemInHand(itemInHand);
			}
		}
	}

	/**
	 * Per-slot Unbreaking counters, kept across hits and across targets for this bot.
	 */
	int helmetCounter = 0;
	int chestplateCounter = 0;
	int leggingsCounter = 0;
	int bootsCounter = 0;

	@SuppressWarnings("deprecation")
	public void reduceDurabilityPlayerArmor()
	{
		// Uses the target field, which must hold a Player.
		Player target1 = (Player) this.target;
		ItemStack helmet = target1.getInventory().getHelmet();
		ItemStack chestplate = target1.getInventory().getChestplate();
		ItemStack leggings = target1.getInventory().getLeggings();
		ItemStack boots = target1.getInventory().getBoots();
		if ((helmet != null) && (helmet.getType() != Material.AIR))
		{
			// With Unbreaking, the counter alternates between 1 and 0, so the piece wears only on
			// every second hit. Without Unbreaking, the piece wears whenever the counter is 0.
			if (helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY))
			{
				helmetCounter += 1;
				if (helmetCounter >= 2)
				{
					helmetCounter = 0;
				}
			}
			if (helmetCounter == 0)
				if (helmet.getDurability() >= helmet.getType().getMaxDurability() - 1)
				{
					// A piece one short of its maximum durability is removed from the slot.
					target1.getInventory().setHelmet(null);
				}
				else
				{
					helmet.setDurability((short) (helmet.getDurability() + 1));
					target1.getInventory().setHelmet(helmet);
				}
		}
		if ((chestplate != null) && (chestplate.getType() != Material.AIR))
		{
			if (chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY))
			{
				chestplateCounter += 1;
				if (chestplateCounter >= 2)
				{
					chestplateCounter = 0;
				}
			}
			if (chestplateCounter == 0)
				if (chestplate.getDurability() >= chestplate.getType().getMaxDurability() - 1)
				{
					target1.getInventory().setChestplate(null);
				}
				else
				{
					chestplate.setDurability((short) (chestplate.getDurability() + 1));
					target1.getInventory().setChestplate(chestplate);
				}
		}
		if ((leggings != null) && (leggings.getType() != Material.AIR))
		{
			if (leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY))
			{
				leggingsCounter += 1;
				if (leggingsCounter >= 2)
				{
					leggingsCounter = 0;
				}
			}
			if (leggingsCounter == 0)
				if (leggings.getDurability() >= leggings.getType().getMaxDurability() - 1)
				{
					target1.getInventory().setLeggings(null);
				}
				else
				{
					leggings.setDurability((short) (leggings.getDurability() + 1));
					target1.getInventory().setLeggings(leggings);
				}
		}
		if ((boots != null) && (boots.getType() != Material.AIR))
		{
			if (boots.getItemMeta().hasEnchant(Enchantment.DURABILITY))
			{
				bootsCounter += 1;
				if (bootsCounter >= 2)
				{
					bootsCounter = 0;
				}
			}
			if (bootsCounter == 0)
				if ((boots != null) && (boots.getType() != Material.AIR))
				{
					if (boots.getDurability() >= boots.getType().getMaxDurability() - 1)
					{
						target1.getInventory().setBoots(null);
					}
					else
					{
						boots.setDurability((short) (boots.getDurability() + 1));
						target1.getInventory().setBoots(boots);
					}
				}
		}
	}
}
