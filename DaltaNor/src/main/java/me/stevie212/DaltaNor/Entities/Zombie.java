/*
 * Drives one Citizens zombie NPC as a duel bot on the blue team. The constructor reads level
 * settings, spawns the zombie at the arena's second spawn and registers it with the duel; Start
 * gives it a kit, then runs run every tick and registers the damage and combustion handlers, and
 * Stop undoes all of that. Each tick Update picks a red-team target by slot, may use a strength,
 * speed or splash healing potion or soup, walks toward the target and calls punch when in reach
 * and the attack delay has passed. Items are used by swapping them into index 0 of the Inventory
 * trait array and into the hand, then removing one with a take method. Wait flags and potion
 * countdowns are shared between Update and delayed Bukkit tasks, and punch works out player damage
 * by hand from the held item, armor and Protection.
 */
package me.stevie212.DaltaNor.Entities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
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
import me.stevie212.DaltaNor.Util.Creators.Materials;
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
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustByBlockEvent;
import org.bukkit.event.entity.EntityCombustByEntityEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Zombie extends BukkitRunnable implements Entity,Listener{
   /**
    * Plugin instance, assigned in the constructor after the NPC spawns; Start, punch and the
    * delayed tasks use it to schedule work and log.
    */
   private DaltaNor instance;
   private DuelBot bot;
   /**
    * Stays null until the end of the constructor; every other method dereferences it, so none of
    * them may run before construction completes.
    */
   private NPC npc = null;
   /**
    * Ticks since the last punch: run adds one per tick while the game is running, and each attack
    * branch in Update resets it to 0 just before punching.
    */
   private int timeAttacked = 0;
   /**
    * Minimum value timeAttacked must reach before a punch; a delay of 10 allows at most one punch
    * every 10 ticks. It stays 0 when the level matches none of the four branches in Settings.
    */
   private int AttackDelay;
   /**
    * One-based player slot the bot aims at in team games; setTarget overwrites it while searching
    * for an opponent, so it can change from tick to tick.
    */
   private int slot = 0;
   /**
    * Recomputed by setTarget on every Update; punch and reduceDurabilityPlayerArmor cast it to
    * Player.
    */
   private LivingEntity target;
   private BotLevel level;
   /**
    * These flags and the soup amount are copied from SettingsManager once in Settings, so later
    * changes to the settings do not reach a bot that already exists.
    */
   private boolean AutoEquipArmor;
   /**
    * When true, strength, speed and soup take effect at once; when false they apply after a delay
    * while a wait flag holds Update back. Splash healing is delayed either way.
    */
   private boolean FastPotion;
   private boolean UseStrengthPotion;
   private boolean UseSpeedPotion;
   private boolean UseSplashHealingPotion;
   private boolean BotSoupUse;
   /**
    * Health points one soup restores, capped at the entity's max health.
    */
   private int BotSoupHealth;
   /**
    * Always the same object as this; the anonymous runnable in Start uses it to schedule this task
    * and register this listener.
    */
   private Zombie classinstance;
   /**
    * Max and starting health for the spawned zombie, chosen by bot level.
    */
   private int health;
   private String name;
   /**
    * Countdowns for active potion effects: Update drinks a new speed or strength potion only when
    * its counter is 0 or below. startCountDownSpeed and startCountDownStrength set them to 60 and
    * lower them in the background.
    */
   private int SpeedPotionAmount = 0;
   private int StrengthPotionAmount = 0;
   // ticks to wait before the bot starts acting
   private int timestart = 30;

   /**
    * Set while a delayed potion or soup task is pending and cleared when it fires; Update stands
    * still during a speed or strength wait and steps back during a healing or soup wait.
    */
   private boolean speedWait = false;
   private boolean strengthWait = false;
   private boolean soupWait = false;
   private boolean healingPotionWait = false;

	public Zombie(DuelBot bot, int slot) {
		// Settings must run first because the NPC is created with the chosen name and spawned with
		// the level's health.
		Settings(bot);
		this.classinstance = this;
		NPC npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.ZOMBIE, name);
		// Navigation reach of 600 blocks with zero margins, so the navigator keeps going until it
		// stands on its goal rather than stopping short of it.
		npc.getNavigator().getLocalParameters().range(600);
		npc.getNavigator().getLocalParameters().distanceMargin(0.0D);
		npc.getNavigator().getLocalParameters().pathDistanceMargin(0.0D);
	
		// The NPC must be spawned before getEntity returns the zombie whose health is set next.
		// Max health is raised before current health because Bukkit rejects a health value above
		// the max.
		npc.spawn(ArenaManager.getArena(bot.getArena()).getSpawnTwo());
		((org.bukkit.entity.Zombie) npc.getEntity()).setMaxHealth(this.health);
		((org.bukkit.entity.Zombie) npc.getEntity()).setHealth(this.health);
		// The Inventory and Equipment traits hold all the items the bot uses; every item method
		// below reads them through getTrait.
		npc.addTrait(Equipment.class);
		npc.addTrait(Inventory.class);
		// Marks the NPC protected in Citizens; whenAttacksAreHappening runs at HIGHEST priority
		// and uncancels hits on it that pass the team check.
		npc.setProtected(true);
		this.slot = slot;
		instance = DaltaNor.instance;
		this.npc = npc;
		// Added to the global NPC set here and removed from it in Stop.
		DuelBotManager.AllNPC.add(npc.getUniqueId());
		// Adds this bot to the blue team under its NPC UUID, numbered one past the team's current
		// size, then links that record to this object.
		bot.getBluePlayers().put(npc.getUniqueId(), new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
		bot.getBluePlayers().get(npc.getUniqueId()).setEntity(this);
		// In a 1v1 duel the bot is also stored as P2, in a second BotUtil that is linked to this
		// object too.
		if(bot.getGameKind() == GameKind.DUELBOT1V1) {
			bot.setP2(new BotUtil(npc.getUniqueId(), npc.getName(), bot.getBluePlayers().size() + 1));
			bot.getP2().setEntity(this);;
		}
	}
	
	/**
	 * Copies the bot settings and picks a random name; the level then selects attack delay and
	 * health, so HARD reads the hard delay and hard health.
	 */
	public void Settings(DuelBot bot) {
		
		this.bot = bot;
		this.level = bot.getBotLevel();	
		// Random index into the configured names; an empty name list makes nextInt(0) throw
		// IllegalArgumentException and stops construction.
		this.name = SettingsManager.BotZombieNames.get(new Random().nextInt(SettingsManager.BotZombieNames.size())).getName();
		
		this.AutoEquipArmor = SettingsManager.BotZombieAutoEquipArmor;
		this.FastPotion = SettingsManager.BotZombieFastPotion;
		this.UseStrengthPotion = SettingsManager.BotZombieUseStrengthPotion;
		this.UseSpeedPotion = SettingsManager.BotZombieUseSpeedPotion;
		this.UseSplashHealingPotion = SettingsManager.BotZombieUseSplashHealingPotion;
		this.BotSoupUse = SettingsManager.BotZombieSoupUse;
		this.BotSoupHealth = SettingsManager.BotZombieSoupHealth;
		
		if (level == BotLevel.EASY) 
		{
			this.AttackDelay = SettingsManager.BotZombieEasyAttackDelayTicks;
			this.health = SettingsManager.BotZombieEasyHealth;
		} 
		else if (level == BotLevel.NORMAL) 
		{
			this.AttackDelay = SettingsManager.BotZombieNormalAttackDelayTicks;
			this.health = SettingsManager.BotZombieNormalHealth;
		} 
		else if (level == BotLevel.HARD) 
		{
			this.AttackDelay = SettingsManager.BotZombieHardAttackDelayTicks;
			this.health = SettingsManager.BotZombieHardHealth;
		} 
		else if (level == BotLevel.EXPERT) 
		{
			this.AttackDelay = SettingsManager.BotZombieExpertAttackDelayTicks;
			this.health = SettingsManager.BotZombieExpertHealth;
		}
		
	
	}
	

	/**
	 * Loads the duel's kit into the NPC: every kit item goes into the inventory array and the four
	 * armor pieces go into equipment slots 1 to 4. Hand slot 0 is left for switchToMelee to fill
	 * on the first Update.
	 */
	public void giveBotKit() {
		Inventory trait = this.npc.getTrait(Inventory.class);
		trait.getContents();
		Equipment equipment = this.npc.getTrait(Equipment.class);
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		// Only the values are kept; the map keys are dropped, and the items land in the array in
		// the map's iteration order.
		Iterator<Map.Entry<Integer, ItemStack>> iterator = this.bot.getKits().getItems().entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, ItemStack> entry = iterator.next();

			items.add(entry.getValue());

		}

		// The new array has exactly one entry per kit item, so with 5 kit items the inventory
		// array has length 5 and index 0 is whatever came first.
		trait.setContents(items.toArray(new ItemStack[items.size()]));
	
		equipment.set(1, this.bot.getKits().getHelmet());
		equipment.set(2, this.bot.getKits().getChestPlate());
		equipment.set(3, this.bot.getKits().getLeggins());
		equipment.set(4, this.bot.getKits().getBoots());
	}

	/**
	 * Gives the bot its configured hand item and armor in equipment slots 0 to 4, without touching
	 * the inventory array.
	 */
	public void giveItemsBotOwnKit() {
		this.npc.getTrait(Inventory.class);
		Equipment equipment = this.npc.getTrait(Equipment.class);
		equipment.set(0, SettingsManager.BotZombieiteminhand);
		equipment.set(1, SettingsManager.BotZombiehelmet);
		equipment.set(2, SettingsManager.BotZombiechestplate);
		equipment.set(3, SettingsManager.BotZombieleggings);
		equipment.set(4, SettingsManager.BotZombieboots);
	}
	
	
	/**
	 * Deferred by 4 ticks; the kit is given before the per-tick timer and the listener
	 * registration, so the first Update already sees the items. Bukkit lets a runnable be
	 * scheduled only once, so Start can only be used once per object.
	 */
	@Override
	public void Start() {

		new BukkitRunnable() {
			@Override
			public void run() {

				if(bot.getKitB()) {
					giveBotKit();
				}else {
					giveItemsBotOwnKit();
				}

				// Runs this object's run method every tick, starting one tick later.
				classinstance.runTaskTimer(instance, 1, 1);
				instance.getServer().getPluginManager().registerEvents(classinstance, instance);
			}
		}.runTaskLater(DaltaNor.instance, 4L);
	
	
	}

	
	/**
	 * Tears the bot down: removes the NPC, drops its UUID from the global set, unregisters every
	 * handler on this object and cancels the tick task.
	 */
	@Override
	public void Stop() {
		npc.destroy();
		npc.despawn();
		DuelBotManager.AllNPC.remove(npc.getUniqueId());
		HandlerList.unregisterAll(this);
		// Bukkit throws IllegalStateException when cancel is called on a runnable that has not
		// been scheduled, which is the case if Stop runs during Start's 4-tick delay; the steps
		// above have already run by then.
		this.cancel();


	}

	/**
	 * Returns the plugin's own entity kind, not Bukkit's EntityType.
	 */
	@Override
	public me.stevie212.DaltaNor.Enums.EntityType EntityType() {return me.stevie212.DaltaNor.Enums.EntityType.ZOMBIE;}

	@Override
	public NPC getNPC() {return this.npc;}
	
	
	/**
	 * Registered once per bot, so each bot sees every combustion on the server and cancels only
	 * the one for its own zombie's UUID.
	 */
	@EventHandler(ignoreCancelled=true)
	public void onCombust1(EntityCombustEvent event){
		// Fire caused by an entity or a block is allowed; only other causes are cancelled for the
		// bot, such as undead burning in daylight.
		if(event instanceof EntityCombustByEntityEvent || event instanceof EntityCombustByBlockEvent){return;}
		if(npc.getEntity() != null && event.getEntity() != null){
			if(event.getEntity().getType()==org.bukkit.entity.EntityType.ZOMBIE){
				if (event.getEntity().getUniqueId().equals(npc.getEntity().getUniqueId())) {
					event.setCancelled(true);
				}
			}
		}
	}



	/**
	 * Receives every entity-on-entity damage event on the server; both blocks act only when the
	 * victim's UUID is this NPC's.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void whenAttacksAreHappening(EntityDamageByEntityEvent event) {
		// An unspawned NPC has no entity, and getLivingEntity would return null below.
		if(!npc.isSpawned()) {return;}

	   // A player who is not on the red team cannot hurt the bot; damage from non-player sources
	   // such as projectiles or mobs goes on to the next block.
	   if (event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
	   if(event.getDamager() instanceof Player){
			
			if(bot.getRedPlayers().containsKey(event.getDamager().getUniqueId())){
			
			}else{
				event.setCancelled(true);
				return;
			}
		}
	   }
		
	   // Uncancels the hit so that damage from red players and other sources lands, overriding any
	   // cancel from lower-priority handlers, then applies the bot's armor by hand.
	   if(event.getEntity().getUniqueId().equals(getLivingEntity().getUniqueId())) {
			 event.setCancelled(false);
		   if(event.isCancelled()) {return;}
			 // Where the ARMOR modifier is not applicable, BASE is scaled by 1 minus armor;
			 // otherwise the ARMOR modifier is set to minus armor times BASE. With full diamond
			 // getArmor gives 0.80, so a BASE of 10 becomes 2, or gets an ARMOR modifier of -8.
			 if (!event.isApplicable(EntityDamageEvent.DamageModifier.ARMOR)) {
				   event.setDamage(EntityDamageEvent.DamageModifier.BASE, (1.0 - this.getArmor(getLivingEntity())) * event.getDamage(EntityDamageEvent.DamageModifier.BASE));
			    } else {
			      event.setDamage(EntityDamageEvent.DamageModifier.ARMOR, -this.getArmor(getLivingEntity()) * event.getDamage(EntityDamageEvent.DamageModifier.BASE));
			    }
			   event.setCancelled(false);
		   	}
	}
	
	
    /**
     * Picks the current target for the game kind and may move slot to another player; a null
     * target makes Update return at once.
     */
    public void setTarget() {
		
		switch (bot.getGameKind()) {
		
		
		// A 1v1 duel always aims at P1; with no P1 the target is cleared.
		case DUELBOT1V1: {
			if(bot.getP1() == null) {
				target = null;
				return;
			}
			
			target = bot.getP1();
			return;
	
		}
		
		
		case DUELBOT2V2: {


			// Keeps the current slot while that player is in game; otherwise it tries the other
			// slot, using player(slot) not being null as the test.
			if (bot.playerInGame(slot)) {
				target = bot.player(slot); 
				
			} else {
				// Example: slot 1 left the game, so slot becomes 2; with no player in slot 2 the
				// target is null and slot stays 2 for the next tick.
				if (slot  == 1) {
					 slot = 2;
					if (bot.player(slot) != null) {
						target = bot.player(slot);
						return;
					} else {
						target = null;
						return;
						} 
					
				} else if (slot == 2) {
					 slot = 1;
					if (bot.player(slot) != null) {
						target = bot.player(slot);
						return;
					} else {
						target = null;
						return;
						} 
					}
				}
			 }
		
		// falls through to the 3v3 target search
		case DUELBOT3V3: {
			
			if(bot.playerInGame(slot)) {
				target =  bot.player(slot); 
		} else {
			
			// Slots are tried in the order 1 → 2 → 3, 2 → 3 → 1, and 3 → 1 → 2. The slot field keeps
			// the last slot checked.
			if(slot == 1) {
				 slot = 2;
				if(bot.player(slot) != null) {
					 target = bot.player(slot); 
					} else {
				
                    slot = 3;
						if(bot.player(slot) != null) {
							target = bot.player(slot); 
							} else {
							target = null;
							}
				}
			} else if(slot == 2){
				
				 slot = 3;
				
				if(bot.player(slot) != null) {
					target = bot.player(slot); 
				} else {
					
                slot = 1;
					
					if(bot.player(slot) != null) {
						target =  bot.player(slot); 
					} else {
						target = null;
					}
				}
				
			} else if(slot == 3) {
				
				// Example: slot 3 left and slot 1 is empty, so slot ends at 2 with that player as
				// the target; with nobody in slot 2 either, the target is null and slot stays 2.
				slot = 1;
				if(bot.player(slot) != null) {
					target = bot.player(slot); 
				} else {
					
                slot = 2;
					
					if(bot.player(slot) != null) {
						target =  bot.player(slot); 
					} else {
						target = null;
					}
				}
			}
		}
			// Ends the 3v3 search, whether it was reached directly or from the 2v2 case.
			break;
		}
		
		// Any other game kind leaves the bot without a target.
		default: {
			target = null;
			return;
			}
		}
	}

    /**
     * Moves the first mushroom stew in the inventory array to index 0 and into the hand; whatever
     * was at index 0 takes the stew's old index. Example: stew at 5 and sword at 0 leave the sword
     * at 5 and the stew at 0.
     */
    public void setSoupInHand(){
    	Inventory trait = this.npc.getTrait(Inventory.class);
		Equipment equipment = this.npc.getTrait(Equipment.class);
    	ItemStack[] storage = trait.getContents();
    	ItemStack stack = null;
		for (int i = 0; i < storage.length; ++i) {
			ItemStack item = storage[i];
		    if (item != null) {
		        if (item.getType() == DaltaNor.getMaterialCM(XMaterial.MUSHROOM_STEW)) {
		            // Both branches of the amount check make the same swap, so stack size does not
		            // change the outcome. With no stew the method changes nothing.
		            if (item.getAmount() > 1) {
		                stack = storage[i];
		            storage[i] = storage[0];
		            storage[0] = stack;
		            equipment.set(0, stack);
		            trait.setContents(storage);
		            return;
		            }else {
		            stack = storage[i];
		            storage[i] = storage[0];
		            storage[0] = stack;
		            equipment.set(0, stack);
		            trait.setContents(storage);
		            return;
		            }
		        }
		    }
		}
    }
    
    /**
     * Same swap into index 0 and the hand, for the first drinkable potion whose type is SPEED.
     */
    public void setPotionSpeedInHand(){
	    Inventory trait = this.npc.getTrait(Inventory.class);
	    Equipment equipment = this.npc.getTrait(Equipment.class);
		ItemStack[] storage = trait.getContents();
	    ItemStack stack = null;
	    for (int i = 0; i < storage.length; ++i) {
	    ItemStack item = storage[i];
	    if (item != null) {
        if (item.getType().equals((Object) Material.POTION)) {
        // From 1.9 the potion type comes from the PotionMeta base data; older servers read it with
        // the legacy Potion.fromItemStack.
        if (DaltaNor.isVersion9AndUp()) {
        PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
        if (potionData.getType() == PotionType.SPEED) {
            if (item.getAmount() > 1){
		        stack = storage[i];
		        storage[i] = storage[0];
	            storage[0] = stack;
	            equipment.set(0, stack);
	            trait.setContents(storage);
	            return;
	            }else {
	            stack = storage[i];
	            storage[i] = storage[0];
	            storage[0] = stack;
	            equipment.set(0, stack);
	            trait.setContents(storage);
	            return;
	            }
           }
        }else {
        if (Potion.fromItemStack(item).getType() == PotionType.SPEED) {
        if (item.getAmount() > 1) {
            stack = storage[i];
            storage[i] = storage[0];
            storage[0] = stack;
            equipment.set(0, stack);
            trait.setContents(storage);
            return;
        }else {
            stack = storage[i];
            storage[i] = storage[0];
            storage[0] = stack;
            equipment.set(0, stack);
            trait.setContents(storage);
            return;
            }
          }
         }
        }
       }
      }
    }
    
    /**
     * Same swap for the first splash potion of instant healing; Update calls it right before
     * useSplashHealingPotion.
     */
    public void setSplashHealingPotionInHand(){
	    Inventory trait = this.npc.getTrait(Inventory.class);
	    Equipment equipment = this.npc.getTrait(Equipment.class);
		ItemStack[] storage = trait.getContents();
		ItemStack stack = null;
	    for (int i = 0; i < storage.length; i++) {
	    ItemStack item = storage[i];
	    if (item != null) {
	    Material type = item.getType();
	    // From 1.9 splash potions have their own material; older servers use POTION and mark
	    // splash on the legacy Potion object, so the test differs per branch.
	    if (DaltaNor.isVersion9AndUp()) {
	    if (type == Material.SPLASH_POTION) {
	    PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
	    if (potionData.getType() == PotionType.INSTANT_HEAL) {
	    if (item.getAmount() > 1){
		stack = storage[i];
		storage[i] = storage[0];
	    storage[0] = stack;
	    equipment.set(0, stack);
	    trait.setContents(storage);
	    return;
	    }else {
	    stack = storage[i];
	    storage[i] = storage[0];
	    storage[0] = stack;
	    equipment.set(0, stack);
	    trait.setContents(storage);
	    return;
	    }
	    }
        }
       }else {
       if (type == Material.POTION) {
	      Potion potion = Potion.fromItemStack(item);
	      if (potion.isSplash() && potion.getType() == PotionType.INSTANT_HEAL) {
	      if (item.getAmount() > 1) {
	      stack = storage[i];
	      storage[i] = storage[0];
	      storage[0] = stack;
	      equipment.set(0, stack);
	      trait.setContents(storage);
	      return;
	      }else {
	      stack = storage[i];
	      storage[i] = storage[0];
	      storage[0] = stack;
	      equipment.set(0, stack);
	      trait.setContents(storage);
	      return;
	      }
	    }
	  }
    }
   }
  }
 }
	
	

    /**
     * Same swap for the first drinkable potion of type STRENGTH, with the same two version
     * branches.
     */
    public void setPotionStrengthInHand(){
	    Inventory trait = this.npc.getTrait(Inventory.class);
	    Equipment equipment = this.npc.getTrait(Equipment.class);
		ItemStack[] storage = trait.getContents();
	    ItemStack stack = null;
	    for (int i = 0; i < storage.length; i++) {
	    ItemStack item = storage[i];
	    if (item != null) {
	    if (item.getType().equals(Material.POTION)) {
	    if (DaltaNor.isVersion9AndUp()) {
	    PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
	    if (potionData.getType() == PotionType.STRENGTH) {
	    if (item.getAmount() > 1){
		stack = storage[i];
		storage[i] = storage[0];
		storage[0] = stack;
	    equipment.set(0, stack);
	    trait.setContents(storage);
	    return;
	    }else {
	    stack = storage[i];
	    storage[i] = storage[0];
	    storage[0] = stack;
	    equipment.set(0, stack);
	    trait.setContents(storage);
	    return;
	    }
	    }
        }else {
        Potion potion = Potion.fromItemStack(item);
	        if (potion.getType() == PotionType.STRENGTH) {
	        if (item.getAmount() > 1) {
	        stack = storage[i];
		    storage[i] = storage[0];
		    storage[0] = stack;
	        equipment.set(0, stack);
	        trait.setContents(storage);
	        return;
	        }else {
	        stack = storage[i];
	        storage[i] = storage[0];
	        storage[0] = stack;
	        equipment.set(0, stack);
	        trait.setContents(storage);
	        return;
	        }
	      }
	    }
	   }
	  }
	 }
	
	
	
	}
	/**
	 * Puts the first weapon found by isWeaponNR at index 0 and in the hand. Update calls it every
	 * tick, so after a potion or soup the weapon comes back; when index 0 already holds the first
	 * weapon the swap is with itself. Without a weapon nothing changes.
	 */
	public void switchToMelee() {
		Inventory trait = this.npc.getTrait(Inventory.class);
	    Equipment equipment = this.npc.getTrait(Equipment.class);
		ItemStack[] storage = trait.getContents();
		ItemStack stack = null;
		    for (int i = 0; i < storage.length; ++i) {
		      ItemStack item = storage[i];
		      if (item != null) {
		      Material type = item.getType();
		      if (isWeaponNR(type)) {
		    	 if (item.getAmount() >1) {
		    		 stack = storage[i];
		            storage[i] = storage[0];
		            storage[0] = stack;
		            equipment.set(0, stack);
		            trait.setContents(storage);
		            return;
		 		 } else {
		 		stack = storage[i];
		 		storage[i] = storage[0];
		 		storage[0] = stack;
		 		equipment.set(0, stack);
		 		trait.setContents(storage);
		 		return;
		 		}
		    	   }
		    	}
		    }
		   }
	

	
	/**
	 * Returns the bot's melee damage from its held item: diamond sword 6, iron 5, stone 4, gold
	 * and wood 3, any listed axe or pickaxe 2, and anything else, air included, or an empty hand
	 * 1.
	 */
	public double getDamage() {
		    double damage = 1;
		    ItemStack item = this.getLivingEntity().getEquipment().getItemInHand();
		    if (item == null) {
		    damage = 1;
		    }else {
		    double multiplier = 1;
		    // Each Sharpness level adds 0.2 to the multiplier; Sharpness II on a diamond sword
		    // gives 6 × 1.4 = 8.4.
		    if ((item.getItemMeta() != null) && (item.getItemMeta().hasEnchant(Enchantment.DAMAGE_ALL))) {
		    multiplier += 0.2 * item.getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL);
		    }
		    if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)) {
		    damage = (6 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD)) {
		    damage = (5 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD)) {
		    damage = (4 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD)) {
		    damage = (3 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD)) {
		    damage = (3 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE)) {
		    damage = (2 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_AXE)) {
		    damage = (2 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_AXE)) {
		    damage = (2 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE)) {
		    damage = (2 * multiplier);
	        } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE)) {
			damage = (2 * multiplier);
			} else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE)) {
	        damage = (2 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE)) {
	        damage = (2 * multiplier);
		    } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE)) {
		    damage = (2 * multiplier);
	        } else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE)) {
			damage = (2 * multiplier);
			} else if (item.getType() == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) {
	        damage = (2 * multiplier);
		    } else {
	        damage = 1;
		    }
		}
		return damage;
	}
	
	/**
	 * Each slot is filled only when empty or air. The scan stops at the first matching piece,
	 * which is the one equipped.
	 */
	public void autoEquipArmor(){
		// All four passes share one storage array, and each moved piece is cleared from it, so a
		// piece put on in one pass is never offered to a later one.
		Equipment equipment = npc.getTrait(Equipment.class);
		Inventory inventory = npc.getTrait(Inventory.class);
		ItemStack[] storage = inventory.getContents();
		ItemStack stack = null;
		  // Equipment slot 1 is the helmet, then 2 chestplate, 3 leggings, 4 boots. Example: with
		  // [sword, iron helmet, diamond helmet] and an empty head, the iron helmet at index 1 is
		  // worn and index 1 becomes null.
		  if ((equipment.get(1) == null) || (equipment.get(1).getType() == Material.AIR)) {
		    for (int i = 0; i < storage.length; i++) {
		      ItemStack item = storage[i];
		      if (item != null) {
		      stack = item.clone();
		      if (helmet(stack.getType())) {
		      storage[i] = null;
		      equipment.set(1, stack);
		      inventory.setContents(storage);
		      break;
		      }
		     }
		  }
		 }
		if ((equipment.get(2) == null) || (equipment.get(2).getType() == Material.AIR)) {
		for (int i = 0; i < storage.length; i++) {
		ItemStack item = storage[i];
		     if (item != null) {
		     stack =  item.clone();
		     if (chestplate(stack.getType())) {
		     storage[i] = null;
		     equipment.set(2, stack);
		     inventory.setContents(storage);
		     break;
		    }
		  }
		}
	}
	if ((equipment.get(3) == null) || (equipment.get(3).getType() == Material.AIR)) {
		for (int i = 0; i < storage.length; i++) {
			ItemStack item = storage[i];
		    if (item != null) {
		    stack = item.clone();
		    if (leggings(stack.getType())) {
		    storage[i] = null;
		    equipment.set(3, stack);
		    inventory.setContents(storage);
		    break;
		    }
		}
	}
}
	if ((equipment.get(4) == null) || (equipment.get(4).getType() == Material.AIR)) {
		for (int i = 0; i < storage.length; i++) {
			ItemStack item = storage[i];
			if (item != null) {
			stack = item.clone();
			if (boots(stack.getType())) {
			storage[i] = null;
			equipment.set(4, stack);
			inventory.setContents(storage);
			break;
			}
		}
	}
}
}
	
	/**
	 * These four checks delegate to Materials so autoEquipArmor can test a stack against each
	 * armor slot.
	 */
	public boolean helmet(Material type) {
		 if (Materials.isHelmet(type)) {
		    return true;
		    }else {
		    return false;
		    }
	}
	
	public boolean chestplate(Material type) {
		if (Materials.isChestplate(type)) {
	    return true;
	    }else {
	    return false;
	    }
	 }
	
	public boolean leggings(Material type) {
	if (Materials.isLeggings(type)) {
	return true;
	} else {
	return false;
	} 
	}
	
	public boolean boots(Material type) {
		if (Materials.isBoots(type)) {
	    return true;
	    } else {
	    return false;	
	}
}
	
   /**
    * Refills the hand after a punch: it acts only when inventory index 0 is empty or air, then
    * moves the first weapon there and into the hand.
    */
   public void switchToNextItem() {
	   Equipment equipment = npc.getTrait(Equipment.class);
	   Inventory inventory = npc.getTrait(Inventory.class);
	    ItemStack[] storage = inventory.getContents();
	    ItemStack Slot = storage[0];
	    ItemStack stack = null;
	    if ((Slot != null) && (Slot.getType() != Material.AIR)) { 
	    return;
	}
	for (int i = 0; i < storage.length; i++) {
	ItemStack item = storage[i];
		  if (item != null) {
		  stack = item.clone();
		  Material type = stack.getType();
		  if (isWeaponNR(type)) {
		  if (stack.getAmount() > 1) {
		    stack = storage[i];
		    storage[i] = storage[0];
		    storage[0] = stack;
		    equipment.set(0, stack);
		    inventory.setContents(storage);
		    return;
	        }else {
		    stack = storage[i];
		    storage[i] = storage[0];
		    storage[0] = stack;
		    equipment.set(0, stack);
		    inventory.setContents(storage);
		    return;
		    }
		  }
			}
		 }
		}


	
	
	/**
	 * Runs the bot's behaviour for one tick: choose a target, maybe use an item, move, and punch
	 * when in reach and the delay has passed. Most branches return early, so at most one item use
	 * or one punch happens per tick.
	 */
	public void Update() {
		if (!npc.isSpawned()) { return; }
		
		// Targeting runs before the start delay, so timestart only counts down on ticks that have
		// a target.
		setTarget();
		if(target == null) {return;}
		// Starting at 30, the check passes on 31 ticks, 30 down to 0, before the bot acts; after
		// that timestart stays negative.
		if(timestart >=0) {timestart --; return;}
		LivingEntity en = target;
		// Squared distance between eye positions; every reach threshold below is squared too, so 9
		// means 3 blocks and 3 about 1.73 blocks.
		double distanceSq = this.getLivingEntity().getEyeLocation().distanceSquared(this.target.getEyeLocation());

	    if (this.AutoEquipArmor) {
	    this.autoEquipArmor();
	   }
	    
	    			// A pending healing or soup task sends the bot to the step-back branch at the
	    			// end; a pending speed or strength task makes it stand in place.
	    			if(!healingPotionWait && !soupWait) {
	    			if(!speedWait && !strengthWait) {  	
	    	// On the v1_8_R1 server version the strength, speed and splash-healing steps are
	    	// skipped; soup is still checked below.
	    	if(!DaltaNor.version.equalsIgnoreCase("v1_8_R1")) {
	    	// Strength comes first, then speed, then healing, and each returns, so one item per
	    	// tick. Example: after a strength potion its counter is 60 and falls by one every 40
	    	// ticks, so the next one waits 2400 ticks.
	    	if(hasPotionStrengthInInv() && UseStrengthPotion && StrengthPotionAmount <=0) {
	    	usePotionStrength();
	    	return;
	    	}
	    	if(hasPotionSpeedInInv() && UseSpeedPotion && SpeedPotionAmount <=0) {
	    	usePotionSpeed();
	    	return;
	    	}
	    	// Heals only below 14 health, seven hearts; the potion is moved to the hand here
	    	// because useSplashHealingPotion does not do it itself.
	    	if(hasSplashHealingPotionInInventory() && UseSplashHealingPotion) {
			if(this.getLivingEntity().getHealth() < 14.0D) {
			this.setSplashHealingPotionInHand();
			useSplashHealingPotion();
			return;
			}
		}
	}
	// Soup uses the same threshold of 14 health and needs BotSoupUse.
	if(hasSoupInInventory() && BotSoupUse) {
	if(this.getLivingEntity().getHealth() < 14.0D) {
	useSoup();
	return;
	}
	}
	
	
		// Inside the closest range the navigator is pointed at the bot's own position, so it stops
		// closing in and only turns to face the target; further away it paths to the target.
		if(distanceSq < 3D){
			this.faceLocation(target.getEyeLocation());
			npc.getNavigator().setTarget(getLivingEntity().getLocation());
			npc.getNavigator().setTarget(getLivingEntity(), false);
		} else {
	
			this.faceLocation(target.getEyeLocation());
			npc.getNavigator().setTarget(en.getLocation());
			npc.getNavigator().setTarget(en, false);
			
		}	
		
		// Puts a weapon back in the hand each tick, after any item use and before the attack
		// checks.
		switchToMelee();
		
		// Removes the stuck action so the navigator has none to run when stuck, and lets paths go
		// through water.
		npc.getNavigator().getLocalParameters().stuckAction(null);
		npc.getNavigator().getLocalParameters().avoidWater(false);
		
		// Reach depends on level and on being airborne: in the air the squared limit is 5 for EASY
		// and NORMAL, 7 for HARD and 8 for EXPERT; on the ground it is 9 for all. Example: an EASY
		// bot in the air at squared distance 7 matches no branch and does not punch, since the
		// ground branches need isOnGround.
		if (!this.getLivingEntity().isOnGround() && distanceSq < 5.0D && this.level == BotLevel.EASY) {

			// timeAttacked counts ticks from run, so the branch waits until AttackDelay ticks have
			// passed since the last punch.
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			// A second weapon check for a hand that still holds a non-weapon, which happens when
			// the inventory has no weapon for switchToMelee to find.
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {
				switchToMelee();
			}

			// The delay restarts before punch, so a punch that returns early, for example during
			// countdown, still uses up the wait.
			timeAttacked = 0;
			punch(en);
			// If index 0 became empty, the next weapon in the inventory is moved into the hand.
			switchToNextItem();
		} else if (this.getLivingEntity().isOnGround() && distanceSq < 9D && this.level == BotLevel.EASY) {
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {

				switchToMelee();
			}

			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (!this.getLivingEntity().isOnGround() && distanceSq < 5.0D && this.level == BotLevel.NORMAL) {
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {

				switchToMelee();
			}

			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (this.getLivingEntity().isOnGround() && distanceSq < 9D && this.level == BotLevel.NORMAL) {
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {

				switchToMelee();
			}

			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (!this.getLivingEntity().isOnGround() && distanceSq < 7.0D && this.level == BotLevel.HARD) {
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {
				switchToMelee();

			}

			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (this.getLivingEntity().isOnGround() && distanceSq < 9D && this.level == BotLevel.HARD) {

			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {
				switchToMelee();
			}

			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (!this.getLivingEntity().isOnGround() && distanceSq < 8D && this.level == BotLevel.EXPERT) {

			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {
				switchToMelee();

			}
			timeAttacked = 0;
			punch(en);
			switchToNextItem();
		} else if (this.getLivingEntity().isOnGround() && distanceSq < 9D && this.level == BotLevel.EXPERT) {
			if (timeAttacked < this.AttackDelay) {
				return;
			}
			if (this.getLivingEntity().getEquipment().getItemInHand() == null
					|| (this.getLivingEntity().getEquipment().getItemInHand() != null
							&& !isWeaponNR(this.getLivingEntity().getEquipment().getItemInHand().getType()))) {
				switchToMelee();

			}

			timeAttacked = 0;

			punch(en);
			switchToNextItem();

		}
	}else {
		// While a speed or strength task is pending the navigator is pointed at the bot's own
		// spot, so it holds still.
		npc.getNavigator().setTarget(this.getLivingEntity().getLocation());
		npc.getNavigator().setTarget(this.getLivingEntity(),false);
	}	
	}else { 
		// step back while drinking or healing
		org.bukkit.util.Vector direction = this.getLivingEntity().getEyeLocation().getDirection();
		// The retreat point is 2 blocks behind the eye along the facing direction, then shifted 1
		// block on X. Example: facing +Z with the eye at (0, 65, 0) gives (1, 65, -2).
		Location location = this.getLivingEntity().getEyeLocation().clone().add(direction.clone().multiply(-2));
		location.setX(location.getX() + 1);
		npc.getNavigator().setTarget(location);
		npc.getNavigator().setTarget(this.getLivingEntity(),false);
		return;
		}		
	}

		   /**
		    * Finds any golden apple with durability 1, the legacy data value of the enchanted
		    * golden apple; the NE variant below matches durability 0.
		    */
		   public boolean hasGoldenAppleEInInventory() {
				
				 Inventory trait = this.npc.getTrait(Inventory.class);
				 ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				        if (item.getType() == Material.GOLDEN_APPLE) {
				          if (item.getDurability() == 1) {
				            return true;
				          }
				        }
				    }
				  }
				    return false;
			}
				
			public boolean hasGoldenAppleNEInInventory() {

				 Inventory trait = this.npc.getTrait(Inventory.class);
				 ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				        if (item.getType() == Material.GOLDEN_APPLE) {
				          if (item.getDurability() == 0) {
				            return true;
				          }
				        }
				    }
				  }
				    return false;
			}
			
			/**
			 * True when any inventory entry is mushroom stew; Update calls it before useSoup.
			 */
			public boolean hasSoupInInventory() {
				
				 Inventory trait = this.npc.getTrait(Inventory.class);
				 ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				        if (item.getType() == DaltaNor.getMaterialCM(XMaterial.MUSHROOM_STEW)) {
				            return true;
				        }
				    }
				  }
				    return false;
			}

			/**
			 * Uses the same per-version splash and instant-healing test as
			 * setSplashHealingPotionInHand, so a true result means that method will find a potion
			 * to move.
			 */
			public boolean hasSplashHealingPotionInInventory() {
				
				 Inventory trait = this.npc.getTrait(Inventory.class);
				 ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				      Material type = item.getType();
				      if (DaltaNor.isVersion9AndUp()) {
				        if (type == Material.SPLASH_POTION) {
				        PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
				          if (potionData.getType() == PotionType.INSTANT_HEAL) {
				            return true;
				          }
				        }
				      }else {
				        if (type == Material.POTION) {
				          Potion potion = Potion.fromItemStack(item);
				          if (potion.isSplash() && potion.getType() == PotionType.INSTANT_HEAL) {
				            return true;
				          }
				        }
				      }
				    }
				  }
				    return false;
			}
			
			/**
			 * Matches the same items as setPotionSpeedInHand and takeSpeedPotion, so the check,
			 * the swap and the removal agree on which potion is meant.
			 */
			public boolean hasPotionSpeedInInv() {
				
				  Inventory trait = this.npc.getTrait(Inventory.class);
				  ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				        if (item.getType() == Material.POTION) {
				          if (DaltaNor.isVersion9AndUp()) {
				          PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
				            if (potionData.getType() == PotionType.SPEED) {
				              return true;
				            }
				            }else {
				          Potion potion = Potion.fromItemStack(item);
				          if (potion.getType() == PotionType.SPEED) {
				            return true;
				          }
				        }
				      }
				    }
				  }
				    return false;
			}
			
			
			/**
			 * Same test for STRENGTH, shared with setPotionStrengthInHand and takeStrengthPotion.
			 */
			public boolean hasPotionStrengthInInv() {

				  Inventory trait = this.npc.getTrait(Inventory.class);
				  ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack item = storage[i];
				      if (item != null) {
				        if (item.getType() == Material.POTION) {
				          if (DaltaNor.isVersion9AndUp()) {
				          PotionData potionData = ((PotionMeta) item.getItemMeta()).getBasePotionData();
				            if (potionData.getType() == PotionType.STRENGTH) {
				              return true;
				            }
				            }else {
				          Potion potion = Potion.fromItemStack(item);
				          if (potion.getType() == PotionType.STRENGTH) {
				            return true;
				          }
				        }
				      }
				    }
				  }
				    return false;
			}

			
		     /**
		      * Removes one stew from the first stew entry in array order: a stack of 3 becomes 2,
		      * a single stew leaves a null entry. The array is written back with setContents after
		      * each change.
		      */
		     public void takeSoup() {
		 		 Inventory trait = this.npc.getTrait(Inventory.class);
		 		 ItemStack[]  storage = trait.getContents();
		 		    for (int i = 0; i < storage.length; i++) {
		 		      ItemStack stack = storage[i];
		 		      if (stack != null) {
		 		        if (stack.getType() == DaltaNor.getMaterialCM(XMaterial.MUSHROOM_STEW)) {
		 		          if (stack.getAmount() > 1) {
		 		            stack.setAmount(stack.getAmount() - 1);
		 		            storage[i] = stack;
		 		            trait.setContents(storage);
		 		            return;
		 		          }
		 		          storage[i] = null;
		 		          trait.setContents(storage);
		 		          return;
		 		        }
		 		      }
		 		    }
		     }
		     
			 /**
			  * Removes one potion from the first strength potion in the array, by the same
			  * per-version test as hasPotionStrengthInInv; a last potion leaves a null entry.
			  */
			 public void takeStrengthPotion() {
				 Inventory trait = this.npc.getTrait(Inventory.class);
				 ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack stack = storage[i];
				      if (stack != null) {
				        if (stack.getType() == Material.POTION) {
				          if (DaltaNor.isVersion9AndUp()) {
				          PotionData potionData = ((PotionMeta) stack.getItemMeta()).getBasePotionData();
				            if (potionData.getType() == PotionType.STRENGTH) {
				              if (stack.getAmount() > 1) {
				                stack.setAmount(stack.getAmount() - 1);
				                storage[i] = stack;
				                trait.setContents(storage);
				                return;
				              }
				              storage[i] = null;
				              trait.setContents(storage);
				              return;
				            }}else {
				          Potion potion = Potion.fromItemStack(stack);
				          if (potion.getType() == PotionType.STRENGTH) {
				            if (stack.getAmount() > 1) {
				              stack.setAmount(stack.getAmount() - 1);
				              storage[i] = stack;
				              trait.setContents(storage);
				              return;
				            }
				            storage[i] = null;
				            trait.setContents(storage);
				            return;
				          }
				        }
				      }
				    }
				  }
		 
			 }
			 /**
			  * Same removal for the first speed potion.
			  */
			 public void takeSpeedPotion() {
				  Inventory trait = this.npc.getTrait(Inventory.class);
				  ItemStack[]  storage = trait.getContents();
				    for (int i = 0; i < storage.length; i++) {
				      ItemStack stack = storage[i];
				      if (stack != null) {
				        if (stack.getType() == Material.POTION) {
				          if (DaltaNor.isVersion9AndUp()) {
				          PotionData potionData = ((PotionMeta) stack.getItemMeta()).getBasePotionData();
				            if (potionData.getType() == PotionType.SPEED) {
				              if (stack.getAmount() > 1) {
				                stack.setAmount(stack.getAmount() - 1);
				                storage[i] = stack;
				                trait.setContents(storage);
				                return;
				              }
				              storage[i] = null;
				              trait.setContents(storage);
				              return;
				            }}else {
				          Potion potion = Potion.fromItemStack(stack);
				          if (potion.getType() == PotionType.SPEED) {
				            if (stack.getAmount() > 1) {
				              stack.setAmount(stack.getAmount() - 1);
				              storage[i] = stack;
				              trait.setContents(storage);
				              return;
				            }
				            storage[i] = null;
				            trait.setContents(storage);
				            return;
				          }
				        }
				      }
				    }
				  }
				 
				 }
				 /**
				  * Same removal for the first splash potion of instant healing; on pre-1.9 servers
				  * isSplash separates it from a drinkable one.
				  */
				 public void takeHealingPotion() {
					
					 Inventory trait = this.npc.getTrait(Inventory.class);
					 ItemStack[]  storage = trait.getContents();
					    for (int i = 0; i < storage.length; i++) {
					      ItemStack stack = storage[i];
					      if (stack != null) {
					        Material type = stack.getType();
					        if (DaltaNor.isVersion9AndUp()) {
					          if (type == Material.SPLASH_POTION) {
					            PotionData potionData = ((PotionMeta) stack.getItemMeta()).getBasePotionData();
					            if (potionData.getType() == PotionType.INSTANT_HEAL) {
					              if (stack.getAmount() > 1) {
					                stack.setAmount(stack.getAmount() - 1);
					                storage[i] = stack;
					                trait.setContents(storage);
					                return;
					              }
					              storage[i] = null;
					              trait.setContents(storage);
					              return;
					            }
					          }
					        } else if (stack.getType() == Material.POTION) {
					          Potion potion = Potion.fromItemStack(stack);
					          if (potion.isSplash() && potion.getType() == PotionType.INSTANT_HEAL) {
					            if (stack.getAmount() > 1) {
					              stack.setAmount(stack.getAmount() - 1);
					              storage[i] = stack;
					              trait.setContents(storage);
					              return;
					            }
					            storage[i] = null;
					            trait.setContents(storage);
					            return;
					          }
					        }
					      }
					    }
					  }
				 
				 /**
				  * Removes one from the first golden apple with durability 1, clearing the entry
				  * when it was the last.
				  */
				 public void takeGoldenAppleE() {
					 
					 Inventory trait = this.npc.getTrait(Inventory.class);
					 ItemStack[]  storage = trait.getContents();
					    for (int i = 0; i < storage.length; i++) {
					      ItemStack stack = storage[i];
					      if (stack != null) {
					        if (stack.getType() == Material.GOLDEN_APPLE) {
					          if (stack.getDurability() == 1) {
					            if (stack.getAmount() > 1) {
					              stack.setAmount(stack.getAmount() - 1);
					              storage[i] = stack;
					              trait.setContents(storage);
					              return;
					            }else {
					            storage[i] = null;
					            trait.setContents(storage);
					            return;
					            }
					          }
					        }
					      }
					    }
				 }
				
				
				
				
				 /**
				  * Same removal for golden apples with durability 0.
				  */
				 public void takeGoldenAppleNE() {
						 
					 Inventory trait = this.npc.getTrait(Inventory.class);
					 ItemStack[]  storage = trait.getContents();
						    for (int i = 0; i < storage.length; i++) {
						      ItemStack stack = storage[i];
						      if (stack != null) {
						        if (stack.getType() == Material.GOLDEN_APPLE) {
						          if (stack.getDurability() == 0) {
						            if (stack.getAmount() > 1) {
						              stack.setAmount(stack.getAmount() - 1);
						              storage[i] = stack;
						              trait.setContents(storage);
						              return;
						            }else {
						            storage[i] = null;
						            trait.setContents(storage);
						            return;
						            }
						          }
						        }
						      }
						    }
					 }
				 
					public double EPF(LivingEntity en) {
						EntityEquipment equipment = en.getEquipment();
						ItemStack boots = equipment.getBoots();
						ItemStack helmet = equipment.getHelmet();
						ItemStack chestplate = equipment.getChestplate();
						ItemStack leggings = equipment.getLeggings();
						double reduction = 0.0D;
						// Items without meta are skipped, so plain armor adds nothing.
						if (helmet != null && helmet.hasItemMeta() && helmet.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
							int level = helmet.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
							if (level == 1) {
								
								reduction += 0.5D;
								
							} else if (level == 2) {
								
								reduction += 0.5D;
								
							} else if (level == 3) {
								
								reduction += 0.5D;
								
							} else if (level == 4) {
								
								reduction += 0.5D;
								
							} else if (level > 4) {
								
								reduction += 0.5D;
								
							}
						}
						if (boots != null && boots.hasItemMeta() && boots.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
							int level = boots.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
							if (level == 1) {
								
								reduction += 0.50D;
			
								
							} else if (level == 2) {
								
								reduction += 0.5D;
								
							} else if (level == 3) {
								
								reduction += 0.5D;
								
							} else if (level == 4) {
								
								reduction += 0.5D;
								
							} else if (level > 4) {
								
								reduction += 0.5D;
								
							}
						}
					
						if (leggings != null && leggings.hasItemMeta() && leggings.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
							int level = leggings.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
							if (level == 1) {
							
								reduction += 0.5D;
								
							} else if (level == 2) {
								
								reduction += 0.5D;
								
							} else if (level == 3) {
								
								reduction += 0.5D;
								
							} else if (level == 4) {
								
								reduction += 0.5D;
								
							} else if (level > 4) {
								
								reduction += 0.5D;
								
							}
						}
					
					
						
						if (chestplate != null && chestplate.hasItemMeta() && chestplate.getItemMeta().hasEnchant(Enchantment.PROTECTION_ENVIRONMENTAL)) {
							int level = chestplate.getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL);
							if (level == 1) {
								
								reduction += 0.5D;
								
							} else if (level == 2) {
								
								reduction += 0.5D;
								
							} else if (level == 3) {
								
								reduction += 0.5D;
								
							} else if (level == 4) {
								
								reduction += 0.5D;
								
							} else if (level > 4) {
								
								reduction += 0.5D;
								
							}
						}
						return reduction;
					}
					
				 
			     /**
			      * Returns the fraction of damage the worn armor blocks, from a fixed value per
			      * piece and material. Example: a full iron set gives 0.08 + 0.08 + 0.20 + 0.24 =
			      * 0.60. Types not listed add nothing.
			      */
			     public double getArmor(LivingEntity en){
					double number = 0.0D;
			
					EntityEquipment equipment = en.getEquipment();
					ItemStack boots = equipment.getBoots();
					ItemStack helmet = equipment.getHelmet();
					ItemStack chestplate = equipment.getChestplate();
					ItemStack leggings = equipment.getLeggings();
			
					if (helmet != null) {
						if (helmet.getType() == Material.LEATHER_HELMET) {
							number += 0.04D;
						} else if(helmet.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET)){
							number += 0.08D;
						} else if (helmet.getType() == Material.CHAINMAIL_HELMET) {
							number += 0.08D;
						} else if (helmet.getType() == Material.IRON_HELMET) {
							number += 0.08D;
						} else if (helmet.getType() == Material.DIAMOND_HELMET) {
							number += 0.12D;
						} 
				}
				
					if (boots != null) {
						if (boots.getType() == Material.LEATHER_BOOTS) {
							number += 0.04D;
						} else if (boots.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS)) {
							number += 0.04D;
						} else if (boots.getType() == Material.CHAINMAIL_BOOTS) {
							number += 0.04D;
						} else if (boots.getType() == Material.IRON_BOOTS) {
							number += 0.08D;
						} else if (boots.getType() == Material.DIAMOND_BOOTS) {
							number += 0.12D;
						} 
				}
			
					if (leggings != null) {
					
						if (leggings.getType() == Material.LEATHER_LEGGINGS) {
							number += 0.08D;
						} else if (leggings.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS)) {
							number += 0.12D;
						} else if (leggings.getType() == Material.CHAINMAIL_LEGGINGS) {
							number += 0.16D;
						} else if (leggings.getType() == Material.IRON_LEGGINGS) {
							number += 0.20D;
						} else if (leggings.getType() == Material.DIAMOND_LEGGINGS) {
							number += 0.24D;
						} 
				}
				
				
					if (chestplate != null) {
						if (chestplate.getType() == Material.LEATHER_CHESTPLATE) {
							number += 0.12D;
					
						} else if (chestplate.getType() == DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE)) {
							number += 0.20D;
						} else if (chestplate.getType() == Material.CHAINMAIL_CHESTPLATE) {
							number += 0.20D;
						} else if (chestplate.getType() == Material.IRON_CHESTPLATE) {
							number += 0.24D;
						} else if (chestplate.getType() == Material.DIAMOND_CHESTPLATE) {
							number += 0.32D;
						} 
				}
					// Capped at 0.80, which a full diamond set reaches exactly: 0.12 + 0.12 + 0.24
					// + 0.32.
					return Math.min(number, 0.80D);
				}
			    
			  
			    /**
			     * This casts target to Player, so a non-player target throws a ClassCastException
			     * here, outside the try. Exceptions inside the try are logged, and a failed hit
			     * does nothing more.
			     */
			    public void punch(LivingEntity en) {
			    	if(((Player)target).getGameMode() == GameMode.CREATIVE) {return;}
					// The countdown check matters because run calls Update during countdown when
					// TeleportBeforeGame is set; the bot moves then but cannot hit.
					if(!npc.isSpawned()) {return;}
					if(bot.getGameStatus() == GameStatus.CountDown) {return;}
			        try{
			            // Turns to face the target before any damage is worked out.
			            faceLocation(en.getEyeLocation());
			            // Weapon damage reduced by the target's armor: a diamond sword, 6, against
			            // full iron, 0.60, gives 6 × 0.40 = 2.4.
			            double damage = getDamage()* (1.0 - getArmor(en));
			            // get() throws a NullPointerException when en is not on the red team. The
			            // catch below ends the hit and logs it, so non-red entities are never damaged.
			            if (bot.getRedPlayers().get(en.getUniqueId()).isDead()){return;}
			            // There are four cases, by empty hand and by whether the target has any
			            // Protection. Empty hand with no Protection deals 0.5 less. Empty hand
			            // with Protection deals damage - (EPF + 0.5). Held item with no Protection
			            // deals 1 more. Held item with Protection deals damage - (EPF - 1).
			            if (getLivingEntity().getEquipment().getItemInHand() == null && EPF(en) == 0){
				            // A hit that would leave less than 1 health is not dealt; callDeath
				            // handles the player instead, and the return skips knockback and
				            // durability loss.
				            if(en.getHealth() - (damage - 0.5D) < 1){
				            	DuelBotListeners.callDeath((Player)en);
				                return;
				                }
				            en.damage(damage - 0.5D);
				            } else if(getLivingEntity().getEquipment().getItemInHand() == null && EPF(en) != 0){
				            double EnchantEPF = EPF(en) + 0.5D;
				            double damageFJ = damage - EnchantEPF;
				            if(en.getHealth() - (damageFJ) < 1){
				            	DuelBotListeners.callDeath((Player)en);
				            return;
				            }
				            en.damage(damage - (EPF(en) + 0.5D));
				            }else if(getLivingEntity().getEquipment().getItemInHand() != null && EPF(en) == 0){

				            // Example: damage 2.4 with a held item and no Protection deals 3.4; a
				            // target at 4 health would drop to 0.6, below 1, so callDeath runs
				            // instead.
				            if(en.getHealth() - (damage + 1) < 1){
				            	DuelBotListeners.callDeath((Player)en);
				                return;
				                }
				            en.damage(damage + 1);
				            }else {
				            // Example: EPF 2.0 (all four pieces enchanted) gives 2 - 1 = 1, so a
				            // 1.2 base becomes 1.2 - 1 = 0.2.
				            double EnchantEPF1 = EPF(en) - 1;
				            double damageFJ1 = damage - EnchantEPF1;
				            if(en.getHealth() - damageFJ1 < 1){
				            	DuelBotListeners.callDeath((Player)en);
				                return;
				                }
				            en.damage(damage - (EPF(en) - 1));
				        }
			            // Knockback is horizontal: the unit vector from bot to target, with Y
			            // zeroed, scaled to 0.2 and added to the target's velocity.
			            Vector direction = en.getLocation().toVector().subtract(getLivingEntity().getLocation().toVector()).normalize();
			            direction.setY(0);
			            direction.multiply(0.20);
			            en.setVelocity(en.getVelocity().add(direction));
			            // Armor and weapon wear happen only after a hit that was dealt, never
			            // after a callDeath return.
			            reduceDurabilityPlayerArmor();

			            reduceDurability();
			            }catch(Exception e){
			            	// Any exception in the hit is logged with its stack trace, and the
			            	// tick goes on.
			            	instance.getLogger().log(Level.WARNING, "Zombie bot hit could not be completed", e);
			            }
			    }


			/**
			 * Called every tick by the timer from Start. It only counts and acts while the game is
			 * in progress, or during countdown when TeleportBeforeGame is set; in any other state
			 * the bot is idle and timeAttacked does not grow.
			 */
			public void run() {
				if(bot == null) {return;}
				if(bot.getGameStatus() == GameStatus.Ingame) {
				 // An empty red team skips the tick, including the attack counter.
				 if(bot.getRedPlayers().size() == 0) {return;}
				timeAttacked ++;
				Update();
				
				}else if(bot.getGameStatus() == GameStatus.CountDown) {
				if(bot.getSettings().TeleportBeforeGame()) {	
	    		if(bot.getRedPlayers().size() == 0) {return;}
    			timeAttacked ++;
    			Update();
				}
			}
				}
			
			
			/**
			 * Lowers the point by the bot's own eye height before passing it to Citizens; callers
			 * pass the target's eye location. Example: with an eye height of 1.74, a target eye at
			 * y 65.62 becomes y 63.88.
			 */
			public void faceLocation(Location location){
		       npc.faceLocation(location.clone().subtract(0,this.getLivingEntity().getEyeHeight(),0));
			}
			
			
		    /**
		     * Returns null while the NPC is not spawned; callers check isSpawned or null first.
		     */
		    public LivingEntity getLivingEntity(){
		    	return  (LivingEntity) npc.getEntity();
		    }
		    
			/**
			 * True for swords, axes and pickaxes from wood to diamond; every other type, air
			 * included, is not a weapon, so switchToMelee and switchToNextItem pass over it.
			 */
			public boolean isWeaponNR(Material type) {
				 if(type == DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.IRON_SWORD)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.STONE_SWORD)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.DIAMOND_AXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.IRON_AXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.STONE_AXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.DIAMOND_PICKAXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.IRON_PICKAXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.STONE_PICKAXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.GOLDEN_PICKAXE)) {
			        return true;	
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) {
			        return true;
				 }else if(type == DaltaNor.getMaterialCM(XMaterial.WOODEN_PICKAXE)) {
			        return true;
				 }else{
			        return false;
			    }
			}    
			  public void useSoup() {
				  // The stew is swapped into the hand before the entity checks, so the hand
				  // changes even when the bot is dead or despawned.
				  setSoupInHand();
				  if(getLivingEntity() == null) {return;}
				  if(getLivingEntity().isDead()) {return;}
				  if (npc.isSpawned() == false) { return;}
				  // With FastPotion the heal is immediate: health 10, BotSoupHealth 7 and max 20
				  // give 17, and one stew is removed.
				  if(FastPotion) {
				  getLivingEntity().setHealth(Math.min(getLivingEntity().getMaxHealth(), getLivingEntity().getHealth() + this.BotSoupHealth));
				  takeSoup();
				  } else {
					  // Without FastPotion, soupWait holds Update in the step-back branch for 15
					  // ticks, after which the heal and the removal happen together.
					  soupWait = true;
					  new BukkitRunnable() {
						@Override
						public void run() {
							if(getLivingEntity() == null) {cancel();return;} 
					    	if(getLivingEntity().isDead()) {cancel();return;}
							if (npc.isSpawned() == false) { cancel();return;}
							soupWait= false;
							getLivingEntity().setHealth(Math.min(getLivingEntity().getMaxHealth(), getLivingEntity().getHealth() + BotSoupHealth));
							takeSoup();
							  } 
					  }.runTaskLater(DaltaNor.instance, 15L);
				  }
			  }
			  
			     /**
			      * Sets the speed counter to 60 and lowers it once every 20 ticks, starting 20
			      * ticks later, so Update may drink speed again after 1200 ticks. The task stops
			      * early if the bot dies or despawns.
			      */
			     public void startCountDownSpeed() {
			     SpeedPotionAmount = 60;
			     new BukkitRunnable() {
			        public void run() {
			        if(getLivingEntity() == null) {cancel();return;}
			        if(getLivingEntity().isDead()) {cancel();return;}
			        if (npc.isSpawned() == false) { cancel(); return;}
			        SpeedPotionAmount--;
			        if (SpeedPotionAmount == 0) {
			         cancel();
			        }
			       }
			     }.runTaskTimer(DaltaNor.instance, 20L, 20L);
			    }

			     /**
			      * Same countdown for strength, but once every 40 ticks, so 60 steps take 2400
			      * ticks.
			      */
			     public void startCountDownStrength() {
				    StrengthPotionAmount = 60;
				    new BukkitRunnable() {
				    public void run() {
				    if(getLivingEntity() == null) {cancel();return;}
				    if(getLivingEntity().isDead()) {cancel();return;}
				    if (npc.isSpawned() == false) { cancel();return;}	    
				    StrengthPotionAmount--;	          
				    if (StrengthPotionAmount == 0) {
				     cancel();
				   }
				  }
		    }.runTaskTimer(DaltaNor.instance, 40L, 40L);
		  }
			  
			  
			    /**
			     * Moves a strength potion into the hand, then applies Strength with duration
			     * argument 999 and amplifier 1, which is Strength II, removes one potion and
			     * starts the countdown. The true flag forces the new effect over an existing one.
			     */
			    public void usePotionStrength() {
			    setPotionStrengthInHand();
			    if(FastPotion) {
			    PotionEffect potion = PotionEffectType.INCREASE_DAMAGE.createEffect(999, 1);
			    this.getLivingEntity().addPotionEffect(potion, true);
			    takeStrengthPotion();
			    startCountDownStrength();
			    }else {
			    // Without FastPotion the same steps run 40 ticks later, with strengthWait holding
			    // the bot still meanwhile; a dead or despawned bot cancels them.
			    strengthWait = true;
			    new BukkitRunnable() {
			    public void run() {
			    if(getLivingEntity() == null) {cancel();return;}
			    if(getLivingEntity().isDead()) {cancel();return;}
			    if (npc.isSpawned() == false) { cancel();return;}
			    strengthWait = false;
				PotionEffect potion = PotionEffectType.INCREASE_DAMAGE.createEffect(999, 1);
				getLivingEntity().addPotionEffect(potion, true);
				takeStrengthPotion();
				startCountDownStrength();
		      }
		    }.runTaskLater(DaltaNor.instance, 40L);
		  }
		}
			    
			    
				/**
				 * Always delayed by 22 ticks, whatever FastPotion says; healingPotionWait makes
				 * Update step back until then.
				 */
				public void useSplashHealingPotion() {
					healingPotionWait = true;
					new BukkitRunnable() {
						public void run() {
							if (getLivingEntity() == null) {
								cancel();
								return;
							}
							if (getLivingEntity().isDead()) {
								cancel();
								return;
							}
							if (npc.isSpawned() == false) {
								cancel();
								return;
							}
							healingPotionWait = false;
							// The heal is picked by health when the task fires: above 13 gives 3,
							// otherwise 5, capped at max. Example: 12 becomes 17, 13.5 becomes
							// 16.5.
							if (getLivingEntity().getHealth() > 13) {
								getLivingEntity().setHealth(Math.min(getLivingEntity().getMaxHealth(), getLivingEntity().getHealth() + 3));
							} else {
								getLivingEntity().setHealth(Math.min(getLivingEntity().getMaxHealth(), getLivingEntity().getHealth() + 5));
							}
							takeHealingPotion();
						}
					}.runTaskLater(DaltaNor.instance, 22L);
				}
			    
		/**
		 * Like usePotionStrength but for Speed with amplifier 0, which is Speed I, and a 30-tick
		 * delay without FastPotion.
		 */
		public void usePotionSpeed() {
			setPotionSpeedInHand();
			if (FastPotion) {
				PotionEffect potion = PotionEffectType.SPEED.createEffect(999, 0);
			    this.getLivingEntity().addPotionEffect(potion, true);
			    takeSpeedPotion();
			    startCountDownSpeed();
				
			} else {
				speedWait = true;
				new BukkitRunnable() {
					@Override
					public void run() {
						if (getLivingEntity() == null) {
							cancel();
							return;
						}
						if (getLivingEntity().isDead()) {
							cancel();
							return;
						}
						if (npc.isSpawned() == false) {
							cancel();
							return;
						}
						speedWait = false;
						PotionEffect potion = PotionEffectType.SPEED.createEffect(999, 0);
						getLivingEntity().addPotionEffect(potion, true);
						takeSpeedPotion();
						startCountDownSpeed();
					}
				}.runTaskLater(DaltaNor.instance, 30L);
			}
		}
		
		
		// unbreaking armor only loses durability on every second hit
		int helmetCounter = 0;
	    /**
	     * These counters live on the bot, not on a player, so one alternation per armor slot is
	     * shared by every target it hits.
	     */
	    int chestplateCounter = 0;
	    int leggingsCounter = 0;
	    int bootsCounter = 0;
	    
		/**
		 * Adds one point of wear to the bot's held item after each hit; once wear reaches the max
		 * durability minus one the hand is emptied. Example: a wooden sword, max 59, at 58 is
		 * removed. A held item with max durability 0 is removed on the first hit, since 0 ≥ -1.
		 */
		public void reduceDurability(){
		    ItemStack item = this.getLivingEntity().getEquipment().getItemInHand();
		    if(item == null || item.getType() == Material.AIR){return;}
		    if(item.getDurability()>=item.getType().getMaxDurability()-1){
		        this.getLivingEntity().getEquipment().setItemInHand(null);
		    }
		    else {
		        item.setDurability((short) (item.getDurability()+1));
		        this.getLivingEntity().getEquipment().setItemInHand(item);
		    }
		    return;
		}

	
		/**
		 * Wears each non-air armor piece of the target by one point, or removes it at max
		 * durability minus one, the same rule as reduceDurability.
		 */
		public void reduceDurabilityPlayerArmor(){
			Player p = (Player)target;
		    ItemStack helmet = p.getInventory().getHelmet();
		    ItemStack chestplate = p.getInventory().getChestplate();
		    ItemStack leggings = p.getInventory().getLeggings();
		    ItemStack boots = p.getInventory().getBoots();

		   // Example for Unbreaking, counter starting at 0: hit one sets it to 1 and skips wear,
		   // hit two reaches 2, resets it to 0 and wears the piece. Without Unbreaking the counter
		   // is untouched and wear happens whenever it is 0.
		   if (helmet != null && helmet.getType() != Material.AIR) {
		   if (helmet.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {  
		   helmetCounter++;
		   if (helmetCounter >= 2) {
		   helmetCounter = 0;
		   }
		 }
		 if (helmetCounter == 0) {
		 if(helmet.getDurability()>=helmet.getType().getMaxDurability()-1){
		  p.getInventory().setHelmet(null);

		 }else { 
		  helmet.setDurability((short)(helmet.getDurability()+1));
		  p.getInventory().setHelmet(helmet);;
		  }
		 }
		}

		if (chestplate != null && chestplate.getType() != Material.AIR) {
		if (chestplate.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		chestplateCounter++;
		if (chestplateCounter >= 2) {
		chestplateCounter = 0;
		  }
		 }
		if (chestplateCounter == 0) {
		if(chestplate.getDurability()>=chestplate.getType().getMaxDurability()-1){
		  p.getInventory().setChestplate(null);
		 }else { 
		  chestplate.setDurability((short)(chestplate.getDurability()+1));
		  p.getInventory().setChestplate(chestplate);;
		  }
		 }
		}

		if (leggings != null && leggings.getType() != Material.AIR) {
		if (leggings.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		leggingsCounter++;
		   if (leggingsCounter >= 2) {
		  leggingsCounter = 0;
		  }
		}
		if (leggingsCounter == 0) {
		if(leggings.getDurability()>=leggings.getType().getMaxDurability()-1){
		  p.getInventory().setLeggings(null);
		 }else { 
		  leggings.setDurability((short)(leggings.getDurability()+1));
		  p.getInventory().setLeggings(leggings);;
		  }
		 }
		}

		if (boots != null && boots.getType() != Material.AIR) {
		if (boots.getItemMeta().hasEnchant(Enchantment.DURABILITY)) {
		bootsCounter++;
		   if (bootsCounter >= 2) {
		  bootsCounter = 0;
		  }
		 }
		 if (bootsCounter == 0) {
		if (boots != null && boots.getType() != Material.AIR) {
		if(boots.getDurability()>=boots.getType().getMaxDurability()-1){
		  p.getInventory().setBoots(null);
		 }else { 
		  boots.setDurability((short)(boots.getDurability()+1));
		  p.getInventory().setBoots(boots);;
		  }
		}
	  }
	}  

	}   
}
