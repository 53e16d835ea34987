/*
 * Enforces the rules of one-versus-one duel fights and of their spectators by reacting to Bukkit
 * events. Every handler first asks Duel1v1Manager whether the player is fighting
 * (isPlayerInBattle, getPlayersArena) or watching (isPlayerSpectating, getSpectate), then applies
 * the per-fight Duel1v1Fight settings. A sumo fighter touching water or lava is scored in
 * onPlayerMoveEvent, which either starts a new round, respawns the fighter or ends the duel,
 * inline or through endGameNB. Ending schedules a loser restore after 3 ticks and, after 100
 * ticks, the winner's restore, bets payout, rewards and fight cleanup. Placed blocks are recorded
 * in the fight's block list so the break handler can tell them from arena blocks.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.ComboSettings;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Files.Settings.SoupSettings;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.GInventory;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.EloSystem;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import me.stevie212.DaltaNor.Util.GameUtil;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.SpectralArrow;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds no fields; all duel state lives in Duel1v1Fight objects reached through Duel1v1Manager, so
 * the handlers may run in any order for one event. Several handlers touch the same event type at
 * different priorities, and a later priority can overturn an earlier cancel, as the ender crystal
 * handler does at MONITOR.
 */
public class Duel1v1Listeners implements Listener {
	
			
	/**
	 * In SUMO and SPLEEF, food and health are set to full whenever any damage event reaches a
	 * fighter. The handler does not check whether the event was already cancelled, so it runs for
	 * cancelled hits too.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamageEvent1(EntityDamageEvent event) {

		if(event.getEntity() instanceof Player){
			Player player = (Player) event.getEntity();
			if(Duel1v1Manager.isPlayerInBattle(player)) {
				Duel1v1Fight duel1v1fight = Duel1v1Manager.getPlayersArena(player);
				// Health is restored before the server applies the event's damage, so the hit is
				// still taken off a full bar.
				if(duel1v1fight.getTypes() == GameTypes.SUMO || duel1v1fight.getTypes() == GameTypes.SPLEEF) {
					player.setFoodLevel(20);
					player.setHealth(player.getMaxHealth());
				}
			}
		}
	}
	
	/**
	 * Runs at LOWEST so that the scaled damage is what the later handlers and the server see.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void Combo(EntityDamageByEntityEvent event) {
		if(event.getDamager() instanceof Player){		
			if (Duel1v1Manager.isPlayerInBattle((Player) event.getDamager()) && event.getEntity() instanceof Player && Duel1v1Manager.isPlayerInBattle((Player) event.getEntity())) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena((Player) event.getDamager());
				if(df.getTypes() == GameTypes.COMBO){
					// Lowering the victim's maximum no-damage ticks to 5 shortens the window in
					// which repeat hits are ignored, which allows faster combos. Nothing here sets
					// the value back afterwards.
					if(!df.getSettings().ComboHitDelay()) {
						((Player) event.getEntity()).setMaximumNoDamageTicks(5);
					}
					// A per-fight value of 0 turns the multiplier off and leaves the damage
					// unchanged.
					if(df.getSettings().ComboHealth() == 0) return;
					// The multiplier is the static ComboSettings.ComboHealth, not the per-fight
					// value tested above. For example, 4.0 damage with a multiplier of 1.5 becomes
					// 6.0.
					event.setDamage(event.getDamage() * ComboSettings.ComboHealth);
				}
			}
		}
	}
	
	/**
	 * Cancels every food change of a fighter, gains as well as losses, when the fight's HungerLoss
	 * setting is off.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLevelChange(FoodLevelChangeEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		Player p = (Player) e.getEntity();
		if (Duel1v1Manager.isPlayerInBattle(p))
			if (!(Duel1v1Manager.getPlayersArena(p)).getSettings().HungerLoss()) {
				e.setCancelled(true);
			}
	}

	/**
	 * Only health regained because of a full food bar (SATIATED) is blocked when HealthRegen is
	 * off. Potions, soup and other regain reasons still heal.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLevelChange(EntityRegainHealthEvent e) {
		if (!(e.getEntity() instanceof Player))
			return;
		Player p = (Player) e.getEntity();
		if (Duel1v1Manager.isPlayerInBattle(p))
			if (!(Duel1v1Manager.getPlayersArena(p)).getSettings().HealthRegen()) {
				// Other regain reasons fall through unchanged, even in fights with HealthRegen
				// disabled.
				if (e.getRegainReason() == EntityRegainHealthEvent.RegainReason.SATIATED)
					e.setCancelled(true);
			}
	}
	
	  /**
	   * Soup healing for SOUP fights. Any interaction while holding mushroom stew schedules a heal
	   * two ticks later, and the runnable reads the held stack at that time, not when the click
	   * happened.
	   */
	  @EventHandler(priority = EventPriority.HIGHEST)
	  public void onConsume(final PlayerInteractEvent e) {
	    final Player p = e.getPlayer();
	    if (Duel1v1Manager.isPlayerInBattle(p)) {
	      final Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
	      if (df.getTypes() == GameTypes.SOUP && e.getItem() != null) {
	        // The stew material is resolved through XMaterial, so the comparison works on server
	        // versions where the material name differs.
	        if (e.getItem().getType() == DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseMaterial())
	          new BukkitRunnable() {
	            public void run() {
	              // A single stew is swapped for a bowl. A stack of several loses one item
	              // instead.
	              if (e.getItem().getAmount() == 1) {
	                // Threshold above which one more soup would overfill. With max health 20 and
	                // SoupHealth 7 it is 13: at 15 health the player is set to 20, and at 10
	                // health they rise to 17 and get a bowl.
	                double Health = p.getMaxHealth() - SoupSettings.SoupHealth;
	                if (p.getHealth() >= Health) {
	                  p.setHealth(p.getMaxHealth());
	                } else {
	                  // The bowl replaces the stew only in this branch. When health is already at
	                  // or above the threshold, health is filled without the hand being changed.
	                  p.setItemInHand(new ItemStack(Material.BOWL));
	                  p.setHealth(p.getHealth() + SoupSettings.SoupHealth);
	                } 
	                cancel();
	              } else {
	                // Same threshold as above, for a stack of stews. Nothing happens while the
	                // player is already at full health, so no stew is spent.
	                double x = p.getMaxHealth() - SoupSettings.SoupHealth;
	                if (p.getHealth() < p.getMaxHealth()) {
	                  // A clone is used so the held stack is replaced as a whole with one item
	                  // fewer, e.g. 4 stews become 3.
	                  ItemStack i = e.getItem().clone();
	                  i.setAmount(i.getAmount() - 1);
	                  // Near full health the player is topped up without spending a stew from the
	                  // stack. Below the threshold the smaller stack goes into the hand and
	                  // SoupHealth is added.
	                  if (p.getHealth() >= x) {
	                    p.setHealth(p.getMaxHealth());
	                  } else {
	                    p.setItemInHand(i);
	                    p.setHealth(p.getHealth() + SoupSettings.SoupHealth);
	                  } 
	                  cancel();
	                } 
	              } 
	            }
	          }.runTaskLater(DaltaNor.instance, 2L);
	      } 
	    } 
	  }
	  
	/**
	 * Settles experience between the winner and the loser after a duel, using the exp and level
	 * snapshots kept in the fight's players-util map. It is called from the winner's delayed task
	 * in both end paths.
	 */
	public void setExpDuel1v1(Duel1v1Fight duel1v1fight, Player playerLost, Player playerWon) {
		if (!Duel1v1Settings.DisableXpLost) {
			// With kits or give-backs, nothing was at stake, so the winner's saved state is simply
			// restored through UtilRestoreR.
			if (duel1v1fight.getKitB() == KitsOption.INDIVIDUAL || duel1v1fight.getKitB() == KitsOption.KITS || duel1v1fight.getGiveBacks()) {
				duel1v1fight.getPlayersUtil().get(playerWon.getUniqueId()).UtilRestoreR();
			}
			else {
				// The winner keeps their own exp and also gets the loser's levels
				playerWon.setExp(duel1v1fight.getPlayersUtil().get(playerWon.getUniqueId()).getExp());
				// Levels are added from the snapshots taken when the fight began, not from current
				// values. A winner saved at level 10 and a loser saved at level 5 leave the winner
				// at level 15.
				playerWon.setLevel(duel1v1fight.getPlayersUtil().get(playerLost.getUniqueId()).getLevel() + duel1v1fight.getPlayersUtil().get(playerWon.getUniqueId()).getLevel());
				// The loser's exp and level are zeroed, so their levels pass to the winner only in
				// this no-kit, no-give-back case.
				playerLost.setExp(0);
				playerLost.setLevel(0);
			}
		}
		else {
			// When DisableXpLost is set, no levels change hands and the winner only gets back
			// their saved state.
			duel1v1fight.getPlayersUtil().get(playerWon.getUniqueId()).UtilRestoreR();
		}
		
	}
	
	/**
	 * Scores sumo falls. A fighter whose destination block is the configured lava or water
	 * material loses a round, a life or the duel, depending on the fight's mode.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerMoveEvent(final PlayerMoveEvent event) {
		final Player p = event.getPlayer();
		if (Duel1v1Manager.isPlayerInBattle(p)) {
			final Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
			// Only the block at the destination is checked, so the fall counts the moment a move
			// reaches liquid.
			if(df.getTypes() == GameTypes.SUMO  && (event.getTo().getBlock().getType() == DaltaNor.instance.getLava() || event.getTo().getBlock().getType() == DaltaNor.instance.getWater())) {
				// The done flag makes later move events into the same liquid do nothing while a
				// round reset, respawn or end is in progress.
				if(df.isDone()) return;
				df.setDone(true);
				// The opponent of the falling player is treated as the winner of the point and, if
				// the duel ends, of the duel.
				final Player killer = Duel1v1Manager.OppositePlayer(p);
				// Rounds mode. With 1 round the point is counted and the code falls through to the
				// end sequence below. With 3 or 5 rounds, the duel ends through endGameNB once
				// someone reaches 2 or 3 wins; otherwise the round number goes up and a new round
				// starts.
				if(df.isRounds()) {
					if(df.getRounds() == 1) {
						// For a single-round fight the win is recorded only while the round number
						// is 1. Either way, control continues to the end sequence below.
						if(df.getRoundsNumber() == 1) {
							if(Duel1v1Manager.isPlayerOne(p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
							}
							else {
								df.setP1roundswon(df.getP1roundswon() + 1);
							}
						}
					}
					else if(df.getRounds() == 3) {
						// A fall in round 3 skips this block and reaches the end sequence
						// directly, without updating either win counter.
						if(df.getRoundsNumber() != 3) {
							if(Duel1v1Manager.isPlayerOne(p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								// Best of three. For example, player one falls in round 1: player
								// two goes to 1 win, the round number becomes 2 and a new round
								// starts. A second fall gives player two 2 wins, and endGameNB
								// closes the duel.
								if(df.getP2roundswon() == 2) {
									endGameNB(df, p);
									return;
								}
								else {
									// The round counter must go up before startNewRound so that
									// the round-3 check above sees the right number.
									df.setRoundsNumber(df.getRoundsNumber() + 1);
									df.startNewRound();
									return;
								}
							}
							else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if(df.getP1roundswon() == 2) {
									endGameNB(df, p);
									return;
								}
								else {
									df.setRoundsNumber(df.getRoundsNumber() + 1);
									df.startNewRound();
									return;
								}
							}
						}
					}
					else if(df.getRounds() == 5) {
						// Best of five works the same way: 3 wins end the duel, and a fall in
						// round 5 goes straight to the end sequence.
						if(df.getRoundsNumber() != 5) {
							if(Duel1v1Manager.isPlayerOne(p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								if(df.getP2roundswon() == 3) {
									endGameNB(df, p);
									return;
								}
								else {
									df.setRoundsNumber(df.getRoundsNumber() + 1);
									df.startNewRound();
									return;
								}
							}
							else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if(df.getP1roundswon() == 3) {
									endGameNB(df, p);
									return;
								}
								else {
									df.setRoundsNumber(df.getRoundsNumber() + 1);
									df.startNewRound();
									return;
								}
							}
						}	
					}
				}
				else if(!df.isRounds()) {
					// Lives mode. The falling fighter loses one life and is sent back to their
					// spawn while any remain. When the count reaches 0, control falls to the end
					// sequence below. For example, 3 lives become 2 with a respawn, and at 1 the
					// next fall ends the duel.
					if (Duel1v1Manager.isPlayerOne(p)) {
						df.setP1lives(df.getP1lives() - 1);
						if(df.getP1lives() != 0) {
							GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
							// Starts player one's spawn protection, which the damage-cancel
							// handler checks through isP1protect.
							df.protectP1();
							// Without kits, the saved inventory is put back. With individual or
							// standard kits, the kit items are handed out again through
							// giveItemsE.
							if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
									p.getInventory().clear();
								df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
							} else {
								p.getInventory().clear();
								df.giveItemsE(p);
							}
							p.setHealth(p.getMaxHealth());
							p.setFireTicks(0);
							// The done flag is cleared only after the respawn, so the next fall in
							// liquid counts again.
							df.setDone(false);
							return;
						}
					}else {
						df.setP2lives(df.getP2lives() - 1);
						if(df.getP2lives() != 0) {
							GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
							df.protectP2();
							if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
									p.getInventory().clear();
								df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
							} else {
								p.getInventory().clear();
								df.giveItemsE(p);
							}
							df.setDone(false);
							p.setHealth(p.getMaxHealth());
							p.setFireTicks(0);
							return;
						}
					}
				}
					// End sequence shared by the final round and the last life. The game is marked
					// Ending, stats are recorded, the players are told, and Elo or a broadcast
					// follows. Two delayed tasks then restore both players and tear the fight
					// down.
					df.setWinner(killer);
					p.setHealth(p.getMaxHealth());
					df.setDone(true);
					killer.setFireTicks(0);
					// Duel1v1EndEvent is fired synchronously so that other listeners see the
					// result before any restore is scheduled.
					Duel1v1EndEvent endevent = new Duel1v1EndEvent(killer, p, df.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(endevent);
					if (df.getSettings().ScoreBoardEnabled()) {
						df.getBlankScoreboardAll();
						df.getBlankScoreboardAll();
		            }
		            // Ending status makes the damage-cancel handler refuse all damage to both
		            // players until the fight is removed.
		            df.setGameStatus(GameStatus.Ending);
		            // The end timer exists only for some fights, hence the null check before it is
		            // cancelled.
		            if (df.getEndTimer() != null)
		            	df.getEndTimer().getTimer().cancel();
		            p.setFireTicks(0);
			    	killer.setFireTicks(0);
			    	p.setHealth(p.getMaxHealth());
			    	// Custom game modes record stats under their gamemode name. Standard ones pass
			    	// null.
			    	if(df.isCustomGameMode()) {
			    		StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
			    	}
			    	else
			    		StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
			    	if(df.isCustomGameMode()) {
			    		StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
			    	}
			    	else
			    		StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
					p.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
					killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
					// Ranked duels update Elo and pass along the current watcher players. Only
					// unranked duels can send the server-wide broadcast, and only when the fight's
					// settings allow it.
					if (df.getRanked()) {
						List<Player> stopSpectators = new ArrayList<Player>();
						for (Spectators spectatorss : df.getWatchers())
	                      stopSpectators.add(spectatorss.getPlayer());
						EloSystem.updateEloDuel1v1(df, stopSpectators, killer, p, df.getArena());
            	} else if(df.getSettings().AllowBroadCastMessage()) {
            		// The broadcast is built per recipient, so each online player gets the message
            		// from MessagesManager for that player, with winner, loser and arena filled
            		// in.
            		for(Player online : Bukkit.getOnlinePlayers()) {
            			online.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", online)) + MessagesManager.Message("BRODCAST_DUEL", online).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
            		}
            	}
		            // The post-game inventory view for this fight ID gets the loser under BLUE and
		            // the winner under RED, and its message goes to both players.
		            final GInventory gInventory = GInventoryManager.getGInventory(df.getID());
		            gInventory.addPlayer(p, TeamColor.BLUE, false);
		            gInventory.addPlayer(killer, TeamColor.RED, true);
		            gInventory.sendMessage(p);
		            gInventory.sendMessage(killer);
		            (new BukkitRunnable(){
		            // Loser restore, run 3 ticks after the end. Cooldown, full health, no fire,
		            // full food, then inventory handling that depends on the game type and kit
		            // option.
		            public void run() {
		            	GameManager.activateCooldown(p);
		            	p.setHealth(p.getMaxHealth());
		            	p.setFireTicks(0);
		            	p.setFoodLevel(20);
		        		// In no-give-back games with kits, the loser's saved inventory and state
		        		// come back. Without kits, their effects, inventory and armor are wiped,
		        		// so the gear they brought stays lost.
		        		if (df.getGameType() == GameTypes.NoGiveBacks1v1 || df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
		        			if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
		        				df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
		        				df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
		        			}
		        			if (df.getKitB() == KitsOption.NOKITS) {
		        		        for (PotionEffect effect : p.getActivePotionEffects()){ 
		        		                PotionEffectType type = effect.getType(); 
		        		                p.removePotionEffect(type);
		        		        }
		        		        p.getInventory().clear();
		        	            p.getInventory().setArmorContents(null);
		        			  }
		        		} 
		        		else if(df.getGameType() == GameTypes.GiveBacks1v1 || df.getGameType() == GameTypes.BetsGiveBack1v1) {
		        			  df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
		        			  df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
		        		}
							// Sends the loser either to the global end spawn or back to the
							// location saved when they joined.
							if(df.getSettings().TeleportToEndSpawnAfterGame()) {
								p.teleport(ArenaManager.getEnd());
							}
							else
								p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
							// Reward commands are read from the Battlerewards file under the
							// fight's types string plus ".Duel1v1.LooserCommands". For a types
							// string of SUMO the path is SUMO.Duel1v1.LooserCommands. Each command
							// runs from the console with %player% set to the loser's name.
							for (String s : FileManager.Battlerewards.getStringList(String.valueOf(df.getTypesString().toString()) + ".Duel1v1.LooserCommands")) {
			        			if(SettingsManager.BattleRewardsEnabled) {
			        				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
			        			}
			        			else
			        				return;
							}
						}
		            }).runTaskLater(DaltaNor.instance, 3L);
		            (new BukkitRunnable(){
		            // Winner restore and fight teardown, run 100 ticks (five seconds at the normal
		            // tick rate) after the end, so the winner stays in the arena until then.
		            public void run() {
		            	// When the winner is offline at this point, the task returns at once and
		            	// every step below is skipped.
		            	if (!killer.isOnline()) return;
		            	CombatTagPlusHooks.unTagPlayer(killer);
		            	GameManager.activateCooldown(killer);
			    		// The winner's saved inventory comes back before setExpDuel1v1 settles exp
			    		// and levels against the loser's snapshot.
			    		df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
			    		setExpDuel1v1(df, p, killer);
			    		if(df.getSettings().TeleportToEndSpawnAfterGame()) {
							killer.teleport(ArenaManager.getEnd());
						}
						else
			    		killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
			    		killer.setFireTicks(0);
			    		killer.setHealth(killer.getMaxHealth());
			    		killer.setFoodLevel(20);
				    	// No-give-back bets. For no-kit fights, the loser's saved items, plus
				    	// their saved armor on servers older than 1.13, go into the winner's bet
				    	// storage. Any storage the winner already has is merged in first.
				    	if(GameTypes.NoGiveBacks1v1 == df.getGameType() && !df.getGiveBacks()) {
				    		// When storage already exists, its items are copied into the new list
				    		// and the entry is replaced by the result of the three-argument
				    		// BetsManager.Place. Fights with kits leave the existing entry
				    		// untouched.
				    		if(BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
				    			List<ItemStack> placeI = new ArrayList<ItemStack>();
				    			ItemStack[] storage = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
				    			 for (int s = 0; s < storage.length; s++) {
				                        placeI.add(storage[s]);
				                 }
				    			 if(df.getKitB() == KitsOption.NOKITS) {
			    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							    	// Armor is added as separate items only on servers before
							    	// 1.13. On newer versions, only the saved items array is
							    	// added.
							    	if(!DaltaNor.isVersion13AndUp()) {
							    		for (int s = 0; s < armor.length; s++) {
			                                 placeI.add(armor[s]);
			                            }
							    	}
							    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							    	for (int s = 0; s < items.length; s++) {
		                                 placeI.add(items[s]);
		                            }
							    	BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
				    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
			    				}
				    		}
				    		else {
				    			 // When the winner has no storage yet, a new entry is created only
				    			 // for no-kit fights, through the one-argument Place overload.
				    			 List<ItemStack> placeI = new ArrayList<ItemStack>();
				    			 if(df.getKitB() == KitsOption.NOKITS) {
				    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
								    	if(!DaltaNor.isVersion13AndUp()) {
								    		for (int s = 0; s < armor.length; s++) {
				                                 placeI.add(armor[s]);
				                            }
								    	}
								    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
								    	for (int s = 0; s < items.length; s++) {
			                                 placeI.add(items[s]);
			                            }
				    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(placeI));
				    			}
				    		}
				    		// The claim message goes out for no-kit fights without give-backs, or
				    		// for any fight marked as a bets fight.
				    		if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets())
				    			killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
				    	}
				    	// Bets game types. Items, money and xp are merged into the winner's
				    	// storage maps. In the merge paths below, the loser's saved gear is added
				    	// only for BetsNoGiveBacks1v1 with no kits.
				    	if(GameTypes.BetsGiveBack1v1 == df.getGameType() || GameTypes.BetsNoGiveBacks1v1 == df.getGameType()) {
				    		if(BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
				    			List<ItemStack> placeI = new ArrayList<ItemStack>();
				    			ItemStack[] storage = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
				    			 for (int s = 0; s < storage.length; s++) {
				                        placeI.add(storage[s]);
				                 }
				    			 // With existing storage, the entry is rebuilt only for no-kit
				    			 // fights. Otherwise the stored items stay as they were.
				    			 if(df.getKitB() == KitsOption.NOKITS) {
				    				 if(df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
				    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
								    	if(!DaltaNor.isVersion13AndUp()) {
								    		for (int s = 0; s < armor.length; s++) {
				                                 placeI.add(armor[s]);
				                            }
								    	}
								    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
								    	for (int s = 0; s < items.length; s++) {
			                                 placeI.add(items[s]);
			                            }
				    				 }
							    	BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
				    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
			    				}
				    		}
				    		else {
				    			 // Without existing storage, an entry is always created, even for
				    			 // kit fights. In that case the list is empty and only
				    			 // BetsManager.Place decides what it holds.
				    			 List<ItemStack> placeI = new ArrayList<ItemStack>();
				    			 if(df.getKitB() == KitsOption.NOKITS) {
				    				 if(df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
				    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
								    	if(!DaltaNor.isVersion13AndUp()) {
								    		for (int s = 0; s < armor.length; s++) {
				                                 placeI.add(armor[s]);
				                            }
								    	}
								    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
								    	for (int s = 0; s < items.length; s++) {
			                                 placeI.add(items[s]);
			                            }
				    				 }
				    			}
				    			BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
				    		}
				    		// Any money already stored for the winner is passed to PlaceMoney, and
				    		// the result replaces the stored value. Without a stored value, 0.0 is
				    		// passed.
				    		if(BetsManager.WinnerMoneyStorage.containsKey(killer.getUniqueId())) {
				    			Double money = BetsManager.WinnerMoneyStorage.get(killer.getUniqueId());
				    			BetsManager.WinnerMoneyStorage.remove(killer.getUniqueId());
				    			BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, money));
				    		}
				    		else {
				    			BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, 0.0));
				    		}
				    		// XP works like money: the stored amount, or 0 when there is none,
				    		// goes to PlaceXp and the result is stored back.
				    		if(BetsManager.WinnerXpStorage.containsKey(killer.getUniqueId())) {
				    			Integer xp = BetsManager.WinnerXpStorage.get(killer.getUniqueId());
				    			BetsManager.WinnerXpStorage.remove(killer.getUniqueId());
				    			BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, xp));
				    		}
				    		else {
				    			BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, 0));
				    		}
				    		if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets())
				    			killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
				    	}
			    		// Winner commands use the same Battlerewards key pattern with
			    		// ".Duel1v1.WinnerCommands". Disabled rewards break out of the loop, so
			    		// the teardown below still runs.
			    		for (String s : FileManager.Battlerewards.getStringList(String.valueOf(df.getTypesString().toString()) + ".Duel1v1.WinnerCommands")) {
			    			if(SettingsManager.BattleRewardsEnabled) {
			    				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", killer.getName()));
			    			}
			    			else
			    				break;
			    		}
			    		// A summary of the match is added to the recent-matches list.
			    		Duel1v1Manager.RecentMatches.add(df.RecentMatches());
						// Reloading the schematic resets the arena's blocks before the arena is
						// marked free for the next fight.
						df.loadSchematic();
			    		df.spectateGameEnd();
			    		// Freeing the arena and removing the fight from Duel1v1Manager ends all
			    		// the handlers' in-battle checks for both players.
			    		ArenaManager.setUsed(df.getArena(), false);
						GameManager.removePlayerInGame(p);
						GameManager.removePlayerInGame(killer);
		            	Duel1v1Manager.removeFight(df);
		            	EssentialsHooks.removeBackLocation(p);
		            	EssentialsHooks.removeBackLocation(killer);
		            	mcMMOHooks.enableSkills(p);
		            	mcMMOHooks.enableSkills(killer);
		            	killer.setFireTicks(0);
		            }
		            }).runTaskLater(DaltaNor.instance, 100L);
			}
		}
	}

		/**
		 * Ends a rounds-mode duel once a player reaches the required round wins, with p as the
		 * player who fell last. It runs the same steps as the inline end sequence in
		 * onPlayerMoveEvent: end event, stats, messages, the 3-tick loser restore and the 100-tick
		 * winner restore with bets and teardown.
		 */
		public void endGameNB(Duel1v1Fight df, Player p) {
			// Marked done again so that move events arriving before the teardown cannot score the
			// fight a second time.
			df.setDone(true);
			final Player killer = Duel1v1Manager.OppositePlayer(p);
			df.setWinner(killer);
			killer.setFireTicks(0);
			Duel1v1EndEvent endevent = new Duel1v1EndEvent(killer, p, df.getArena());
			DaltaNor.instance.getServer().getPluginManager().callEvent(endevent);
			if (df.getSettings().ScoreBoardEnabled()) {
				df.getBlankScoreboardAll();
				df.getBlankScoreboardAll();
            }
            // With Ending set, all damage to both fighters is cancelled until the teardown task
            // removes the fight.
            df.setGameStatus(GameStatus.Ending);
            if (df.getEndTimer() != null)
            	df.getEndTimer().getTimer().cancel();
            p.setFireTicks(0);
	    	killer.setFireTicks(0);
	    	p.setHealth(p.getMaxHealth());
	    	if(df.isCustomGameMode()) {
	    		StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
	    	}
	    	else
	    		StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
	    	if(df.isCustomGameMode()) {
	    		StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
	    	}
	    	else
	    		StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
			p.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
			killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
			// Elo applies only to ranked fights. Unranked ones may broadcast the result to every
			// online player instead.
			if (df.getRanked()) {
				List<Player> stopSpectators = new ArrayList<Player>();
				for (Spectators spectatorss : df.getWatchers())
                  stopSpectators.add(spectatorss.getPlayer());
				EloSystem.updateEloDuel1v1(df, stopSpectators, killer, p, df.getArena());
			} else if(df.getSettings().AllowBroadCastMessage()) {
				for(Player online : Bukkit.getOnlinePlayers()) {
					online.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", online)) + MessagesManager.Message("BRODCAST_DUEL", online).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
				}
			}
	            // Fills the post-game inventory view for this fight ID, with the loser on BLUE and
	            // the winner on RED.
	            final GInventory gInventory = GInventoryManager.getGInventory(df.getID());
	            gInventory.addPlayer(p, TeamColor.BLUE, false);
	            gInventory.addPlayer(killer, TeamColor.RED, true);
	            gInventory.sendMessage(p);
	            gInventory.sendMessage(killer);
	            (new BukkitRunnable(){
	            // Loser restore after 3 ticks. The inventory rules match the inline path: saved
	            // gear comes back with give-backs or kits, and no-kit losers in no-give-back games
	            // are stripped.
	            public void run() {
	               		GameManager.activateCooldown(p);
	            		p.setHealth(p.getMaxHealth());
						p.setFireTicks(0);
						p.setFoodLevel(20);	
	            		if (df.getGameType() == GameTypes.NoGiveBacks1v1 || df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
		        			if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
		        				df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
		        				df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
		        			}
		        			if (df.getKitB() == KitsOption.NOKITS) {
		        		        for (PotionEffect effect : p.getActivePotionEffects()){ 
		        		                PotionEffectType type = effect.getType(); 
		        		                p.removePotionEffect(type);
		        		        }
		        		        p.getInventory().clear();
		        	            p.getInventory().setArmorContents(null);
		        			  }
		        		} 
	            		else if(df.getGameType() == GameTypes.GiveBacks1v1 || df.getGameType() == GameTypes.BetsGiveBack1v1) {
			        		  df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
			        		  df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
						}
						if(df.getSettings().TeleportToEndSpawnAfterGame()) {
							p.teleport(ArenaManager.getEnd());
						}
						else
							p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
						// When battle rewards are disabled, the return ends this task at the first
						// command. Nothing follows the loop, so no later step is skipped.
						for (String s : FileManager.Battlerewards.getStringList(String.valueOf(df.getTypesString().toString()) + ".Duel1v1.LooserCommands")) {
		        			if(SettingsManager.BattleRewardsEnabled) {
		        				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", p.getName()));
		        			}
		        			else
		        				return;
						}
					}
	            }).runTaskLater(DaltaNor.instance, 3L);
	            (new BukkitRunnable(){
	            public void run() {
	            	// If the winner has disconnected, the rest of this task, including the fight
	            	// removal and freeing the arena, is skipped.
	            	if (!killer.isOnline()) return;
	            	CombatTagPlusHooks.unTagPlayer(killer);
	            	GameManager.activateCooldown(killer);
	            	df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
		    		setExpDuel1v1(df, p, killer);
		    		if(df.getSettings().TeleportToEndSpawnAfterGame()) {
						killer.teleport(ArenaManager.getEnd());
					}
					else
						killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
		    		killer.setFireTicks(0);
		    		killer.setHealth(killer.getMaxHealth());
		    		killer.setFoodLevel(20);
			    	// Bets handling identical to the inline end path: items, money and xp are
			    	// merged into the winner's BetsManager storage, then the winner is told to
			    	// claim them.
			    	if(GameTypes.NoGiveBacks1v1 == df.getGameType() && !df.getGiveBacks()) {
			    		if(BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
			    			List<ItemStack> placeI = new ArrayList<ItemStack>();
			    			ItemStack[] storage = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
			    			 for (int s = 0; s < storage.length; s++) {
			                        placeI.add(storage[s]);
			                 }
			    			 if(df.getKitB() == KitsOption.NOKITS) {
		    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
						    	if(!DaltaNor.isVersion13AndUp()) {
						    		for (int s = 0; s < armor.length; s++) {
		                                 placeI.add(armor[s]);
		                            }
						    	}
						    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
						    	for (int s = 0; s < items.length; s++) {
	                                 placeI.add(items[s]);
	                            }
						    	BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
			    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
		    				}
			    		}
			    		else {
			    			 List<ItemStack> placeI = new ArrayList<ItemStack>();
			    			 if(df.getKitB() == KitsOption.NOKITS) {
			    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							    	if(!DaltaNor.isVersion13AndUp()) {
							    		for (int s = 0; s < armor.length; s++) {
			                                 placeI.add(armor[s]);
			                            }
							    	}
							    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							    	for (int s = 0; s < items.length; s++) {
		                                 placeI.add(items[s]);
		                            }
			    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(placeI));
			    			}
			    		}
			    		if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets())
			    			killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
			    	}
			    	if(GameTypes.BetsGiveBack1v1 == df.getGameType() || GameTypes.BetsNoGiveBacks1v1 == df.getGameType()) {
			    		if(BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
			    			List<ItemStack> placeI = new ArrayList<ItemStack>();
			    			ItemStack[] storage = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
			    			 for (int s = 0; s < storage.length; s++) {
			                        placeI.add(storage[s]);
			                 }
			    			 if(df.getKitB() == KitsOption.NOKITS) {
			    				 if(df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
			    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							    	if(!DaltaNor.isVersion13AndUp()) {
							    		for (int s = 0; s < armor.length; s++) {
			                                 placeI.add(armor[s]);
			                            }
							    	}
							    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							    	for (int s = 0; s < items.length; s++) {
		                                 placeI.add(items[s]);
		                            }
			    				 }
						    	BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
			    				BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
		    				}
			    		}
			    		else {
			    			 List<ItemStack> placeI = new ArrayList<ItemStack>();
			    			 if(df.getKitB() == KitsOption.NOKITS) {
			    				 if(df.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
			    					ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							    	if(!DaltaNor.isVersion13AndUp()) {
							    		for (int s = 0; s < armor.length; s++) {
			                                 placeI.add(armor[s]);
			                            }
							    	}
							    	ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							    	for (int s = 0; s < items.length; s++) {
		                                 placeI.add(items[s]);
		                            }
			    				 }
			    			}
			    			BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, placeI));
			    		}
			    		if(BetsManager.WinnerMoneyStorage.containsKey(killer.getUniqueId())) {
			    			Double money = BetsManager.WinnerMoneyStorage.get(killer.getUniqueId());
			    			BetsManager.WinnerMoneyStorage.remove(killer.getUniqueId());
			    			BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, money));
			    		}
			    		else {
			    			BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, 0.0));
			    		}
			    		if(BetsManager.WinnerXpStorage.containsKey(killer.getUniqueId())) {
			    			Integer xp = BetsManager.WinnerXpStorage.get(killer.getUniqueId());
			    			BetsManager.WinnerXpStorage.remove(killer.getUniqueId());
			    			BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, xp));
			    		}
			    		else {
			    			BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, 0));
			    		}
			    		if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets())
			    			killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
			    	}
		    		for (String s : FileManager.Battlerewards.getStringList(String.valueOf(df.getTypesString().toString()) + "." + "Duel1v1.WinnerCommands")) {
		    			if(SettingsManager.BattleRewardsEnabled) {
		    				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), s.replace("%player%", killer.getName()));
		    			}
		    			else
		    				break;
		    		}
		    		// Here the schematic is reloaded before the recent match is recorded, the
		    		// reverse of the inline path. The two steps do not use each other's results.
		    		df.loadSchematic();
		    		Duel1v1Manager.RecentMatches.add(df.RecentMatches());
		    		df.spectateGameEnd();
		    		ArenaManager.setUsed(df.getArena(), false);
		    		GameManager.removePlayerInGame(p);
		    		GameManager.removePlayerInGame(killer);
		            Duel1v1Manager.removeFight(df);
		            EssentialsHooks.removeBackLocation(p);
		            EssentialsHooks.removeBackLocation(killer);
		            mcMMOHooks.enableSkills(p);
		            mcMMOHooks.enableSkills(killer);
		            killer.setFireTicks(0);
	            }
	            }).runTaskLater(DaltaNor.instance, 100L);
		}
	/**
	 * Spawn freeze during fight protection. At MONITOR, a fighter who crosses into a different
	 * block is teleported back to their own spawn, so turning the head or moving inside the same
	 * block is still allowed.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void PlayerMoves(final PlayerMoveEvent event) {
		Player player = event.getPlayer();
		if (Duel1v1Manager.isPlayerInBattle(player)) {
			Duel1v1Fight duel1v1fight = Duel1v1Manager.getPlayersArena(player);
			if (duel1v1fight.isProtect()) {
				// Comparing block coordinates instead of exact positions keeps small movements
				// within a block from causing teleports.
				if (event.getTo().getBlockX() != event.getFrom().getBlockX() || event.getTo().getBlockY() != event.getFrom().getBlockY() || event.getTo().getBlockZ() != event.getFrom().getBlockZ()) {
					if (Duel1v1Manager.isPlayerOne(player)) {
						Location loc = ArenaManager.getArena(duel1v1fight.getArena()).getSpawnOne();
						// The player's current facing is copied onto the spawn location, so the
						// teleport resets position without snapping the view.
						loc.setDirection(player.getLocation().getDirection());
						player.teleport(loc);
					} else {
						Location loc = ArenaManager.getArena(duel1v1fight.getArena()).getSpawnTwo();
						loc.setDirection(player.getLocation().getDirection());
						player.teleport(loc);
					}	
				}
			}
		}
	}
	/**
	 * Limits where spectators and fighters can be teleported. Each destination is compared with
	 * exact Location equality, so a destination that is slightly off a spawn does not count as
	 * that spawn.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onTeleport(final PlayerTeleportEvent event) {
		Player player = event.getPlayer();
		// Spectators may only go to the spectate spawn (when the arena has one), the global end,
		// spawn one, or the location saved for them in the watcher list. Any other teleport is
		// cancelled.
		if (Duel1v1Manager.isPlayerSpectating(player)) {
			Duel1v1Fight df = Duel1v1Manager.getSpectate(player);
			// Arenas without a separate spectator spawn skip this check and rely on the other
			// allowed destinations.
			if (ArenaManager.SpectateSpawn(df.getArena())) {
				Location loc = ArenaManager.getArena(df.getArena()).getSpawnSpectate();
				if (event.getTo().equals(loc)) {
					return;
				}
			}
			if (event.getTo().equals(ArenaManager.getEnd())) {
				return;
				}
			 Location loc2 = ArenaManager.getArena(df.getArena()).getSpawnOne();
			if (event.getTo().equals(loc2)) {
				return;
			}
			// Each watcher entry keeps the location the player came from, which is where they are
			// sent when they leave.
			for(Spectators in : df.getWatchers()) {
				if(in.getPlayer() == player) {
					if(event.getTo().equals(in.getLocation())) {
						return;
					}
				}
			}
			event.setCancelled(true);
		}
		// A player who is both spectating and fighting would go through both checks, and the
		// fighter branch can re-allow a pearl teleport after the spectator branch cancelled it.
		if (Duel1v1Manager.isPlayerInBattle(player)) {
			// Ender pearl teleports by fighters are let through unless a GameManager cooldown runs.
			if(event.getCause() == PlayerTeleportEvent.TeleportCause.ENDER_PEARL) {
				if(!GameManager.hasCooldown(event.getPlayer())) {
					event.setCancelled(false);
					return;
				}
			}
			Duel1v1Fight duel1v1fight = Duel1v1Manager.getPlayersArena(event.getPlayer());
			// While the fight is Ingame, fighters may teleport only to the end spawn or either
			// arena spawn, unless their util entry currently allows teleports. In other states no
			// limit is applied here.
			if (duel1v1fight.getGameStatus() == GameStatus.Ingame) {
				Location loc = ArenaManager.getArena(duel1v1fight.getArena()).getSpawnOne();
				Location loc1 = ArenaManager.getArena(duel1v1fight.getArena()).getSpawnTwo();
				Location loc2 = ArenaManager.getEnd();
				if (event.getTo().equals(loc2)) {
					return;
				}
				if (loc.equals(event.getTo())) {
					return;
				}
				if (loc1.equals(event.getTo())) {
					return;
				}
				// The allowTeleport flag from the fighter's players-util entry is the only way
				// past this check to other destinations.
				if(!duel1v1fight.getPlayersUtil().get(player.getUniqueId()).isAllowTeleport())
				event.setCancelled(true);
			}
		}
	}
		
	/**
	 * Despite its name, this handler cancels damage to fighters. It does so during their own
	 * respawn protection, during the fight-wide protection, and once the fight is Ending.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onBlockPlace(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player))
			return;
		Player p = (Player) event.getEntity();
		if (!Duel1v1Manager.isPlayerInBattle(p))
			return;
		Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
		// Player one and player two have separate protection flags, set by protectP1 and protectP2
		// after a lives-mode respawn.
		if(Duel1v1Manager.isPlayerOne(p)) {
			if(df.isP1protect())
				event.setCancelled(true);
		}
		else {
			if(df.isP2protect())
				event.setCancelled(true);
		}
		// The fight-wide flag covers both players. The spawn-freeze handler checks the same flag.
		if(df.isProtect()) {
			event.setCancelled(true);
		}
		// Once Ending, both fighters are invulnerable during the delayed restore tasks.
		if (df.getGameStatus() == GameStatus.Ending)
			event.setCancelled(true);
	}
	
	/**
	 * Placing blocks is allowed only in BUILD, BEDWARS and SKYWARS fights. Each placed block's
	 * location is recorded so the break handler can always allow breaking it.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player p = event.getPlayer();
		if (!Duel1v1Manager.isPlayerInBattle(p))
			return;
		Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
		// Forcing setCancelled(false) and setBuild(true) overrides a cancel from a lower-priority
		// listener, such as a region protection plugin.
		if (df.getTypes() == GameTypes.BUILD || df.getTypes() == GameTypes.BEDWARS || df.getTypes() == GameTypes.SKYWARS) {
			event.setCancelled(false);
			event.setBuild(true);
			// Adds to the fight's block list. onBlockBreak takes locations off this list when the
			// blocks are broken.
			df.getBlocks().add(event.getBlockPlaced().getLocation());
		} else {
			// Every other fight type refuses the placement and tells the player why.
			event.getPlayer().sendMessage(
					String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("ARENA_PLACE_BLOCKS", p));
			event.setCancelled(true);
		}
	}
	/**
	 * Emptying buckets follows the block-place rules, with SPLEEF also allowed. Poured liquids are
	 * not added to the fight's block list.
	 */
	@EventHandler
	public void onBlockPlace1(PlayerBucketEmptyEvent event) {
		Player p = event.getPlayer();
		if (!Duel1v1Manager.isPlayerInBattle(p))
			return;
		Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
		if (df.getTypes() == GameTypes.BUILD || df.getTypes() == GameTypes.BEDWARS || df.getTypes() == GameTypes.SKYWARS ||
				df.getTypes() == GameTypes.SPLEEF) {
			event.setCancelled(false);
		} else {
			event.getPlayer().sendMessage(
					String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("ARENA_PLACE_BLOCKS", p));
			event.setCancelled(true);
		}
	}
	/**
	 * Filling buckets is re-allowed for the same four fight types. For any other type, no cancel
	 * is applied here, so other listeners decide.
	 */
	@EventHandler
	public void onBlockBreak(PlayerBucketFillEvent event) {
		Player p = event.getPlayer();
		if (!Duel1v1Manager.isPlayerInBattle(p))
			return;
		Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
		if (df.getTypes() == GameTypes.BUILD || df.getTypes() == GameTypes.BEDWARS || df.getTypes() == GameTypes.SKYWARS ||
				df.getTypes() == GameTypes.SPLEEF) {
			event.setCancelled(false);
		}
	}
	/**
	 * Blocks recorded when placed can always be broken. When BreakArenaBlocks is off, unrecorded
	 * blocks are refused here without a message; when it is on, they can be broken too. Every
	 * fight type other than the three listed is refused with a message.
	 */
	@EventHandler
	public void onBlockBreak(final BlockBreakEvent event) {
		Player p = event.getPlayer();
		if (!Duel1v1Manager.isPlayerInBattle(p))
			return;
		Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
		if (df.getTypes() == GameTypes.BUILD || df.getTypes() == GameTypes.BEDWARS || df.getTypes() == GameTypes.SKYWARS) {
			// Shown as a worked case: with BreakArenaBlocks off, breaking an arena block that was
			// not placed in the fight is cancelled silently.
			if (!df.getSettings().BreakArenaBlocks() && !df.getBlocks().contains(event.getBlock().getLocation())) {
				event.setCancelled(true);
				return;
			} 
			// The location is taken off the list when broken, so a block later placed at the same
			// spot is recorded again through onBlockPlace.
			if (df.getBlocks().contains(event.getBlock().getLocation())) {
				df.getBlocks().remove(event.getBlock().getLocation());
				event.setCancelled(false);
				return;
			} 
			if (df.getSettings().BreakArenaBlocks()) {
				event.setCancelled(false);
				return;
			}
		} 
		// Reached by every fight type other than BUILD, BEDWARS and SKYWARS, since each allowed
		// case above returns first.
		event.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("ARENA_BREAK_BLOCKS", p));
		event.setCancelled(true);
	}
	/**
	 * In SOUP fights, dropped bowls are removed from the world without cancelling the drop, so
	 * emptied bowls vanish instead of piling up. Other drops are cancelled when DisableItemDrop is
	 * set.
	 */
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event) {
	    Player player = event.getPlayer();
	    if(Duel1v1Manager.isPlayerInBattle(player) && Duel1v1Manager.getPlayersArena(player).getTypes() == GameTypes.SOUP && event.getItemDrop().getItemStack().getType() == Material.BOWL) {
	    	// The drop is not cancelled, so the bowl leaves the inventory and its item entity is
	    	// deleted at once.
	    	event.getItemDrop().remove();
	    	return;
	    }
	    else if (Duel1v1Manager.isPlayerInBattle(player)) {
			// A dropped soup bowl never reaches this check because of the return above.
			if(Duel1v1Manager.getPlayersArena(player).getSettings().DisableItemDrop()) {
	    		player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_DROP_ITEMS", player));
	            event.setCancelled(true);
	    	}
		}
	}
	
	/**
	 * Sets fall damage for fighters to the fight's DisableFallDamage value. At HIGHEST this also
	 * un-cancels fall damage that an earlier listener cancelled when the setting is off.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onDamageEvent(EntityDamageEvent event) {
		Entity entity = event.getEntity();
		if (!(entity instanceof Player))
			return;
		Player damager = (Player) entity;
		if (Duel1v1Manager.isPlayerInBattle(damager) && event.getCause() == EntityDamageEvent.DamageCause.FALL) {
			event.setCancelled(Duel1v1Manager.getPlayersArena(damager).getSettings().DisableFallDamage());
		return;
		}
		
	}
	/**
	 * Pickups are checked only while the fight is Ingame. Tridents are always let through on
	 * servers from 1.13, so a thrown trident can be picked up again.
	 */
	@EventHandler
	public void onPlayerPick(PlayerPickupItemEvent event) {
	    Player player = event.getPlayer();
	    if (Duel1v1Manager.isPlayerInBattle(player) && Duel1v1Manager.getPlayersArena(player).getGameStatus() == GameStatus.Ingame) {
	    	Duel1v1Fight duel1v1fight = Duel1v1Manager.getPlayersArena(player);
	    	// On servers from 1.13 the Trident material exists, and this check comes before the
	    	// pickup setting so tridents are exempt from it.
	    	if(DaltaNor.isVersion13AndUp() && event.getItem().getItemStack().getType() == Material.TRIDENT) {
	    		event.setCancelled(false);
	    		return;
	    	}
	    	// Other pickups are cancelled when the fight disables them.
	    	if(duel1v1fight.getSettings().DisableItemPickUp() && Duel1v1Manager.getPlayersArena(player).getGameStatus() == GameStatus.Ingame) {
	            event.setCancelled(true);
	    	}
		}
	}
	/**
	 * Rules for projectile damage around duels. Each block applies its own cancel or allow, and
	 * the blocks run in order, so later blocks can override earlier ones unless an earlier block
	 * returned.
	 */
	@EventHandler
	public void Projectile(EntityDamageByEntityEvent event) {
		Entity attacker = event.getDamager();
		Entity attacked = event.getEntity();
		// From 1.13, tridents and spectral arrows shot by a fighter are always allowed, whoever or
		// whatever they hit.
		if (DaltaNor.isVersion13AndUp()) {
			if(attacker instanceof Trident || attacker instanceof SpectralArrow){
				Projectile arrow = (Projectile)event.getDamager();
				if (arrow.getShooter() instanceof Player){
					if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
						event.setCancelled(false);
						return;
					}
				}
			}
		}
		// An arrow from a fighter hitting a player who is not in a duel is cancelled.
		if ((attacked instanceof Player) && (attacker instanceof Arrow) && (!Duel1v1Manager.isPlayerInBattle((Player) attacked))) {
			Projectile arrow = (Projectile)event.getDamager();
				if(arrow.getShooter() instanceof Player){
				if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
					event.setCancelled(true);
				}
			}
		}
	// Ender pearls and arrows that hit a player. Shooting yourself is allowed when
	// GameModeSettings.PlayerDamageSelf permits it for that player. Otherwise the hit is cancelled
	// when ender pearl damage is off or the defender is in an FFA battle, for players reported by
	// DaltaNorListeners.ingamePlayerActual.
	if ((event.getEntity() instanceof Player) && ((attacker instanceof EnderPearl) || (attacker instanceof Arrow))) {
			if ((event.getEntity() instanceof Player) && ((event.getDamager() instanceof EnderPearl) || (event.getDamager() instanceof Arrow))) {
				Projectile eData = (Projectile) event.getDamager();
				Player defender = (Player) event.getEntity();
				if (eData.getShooter() instanceof Player) {
					Player attaker = (Player) eData.getShooter();
					if(DaltaNorListeners.ingamePlayerActual(defender)){
						// Shooter and defender are compared by UUID, so a player hit by their own
						// pearl or arrow counts as a self-hit.
						if(attaker.getUniqueId().equals(defender.getUniqueId()) && GameModeSettings.PlayerDamageSelf(defender)) {
							event.setCancelled(false);
							return;
						}
					}
				}
				if(DaltaNorListeners.ingamePlayerActual((Player)event.getEntity())) {
					if(!GameModeSettings.EnderPearlDamage((Player)event.getEntity()) || BattleManager.isPlayerInBattleFFA((Player) event.getEntity())) {
						event.setCancelled(true);
						return;
					}
				}
			}	
		}
	
		// Arrows, snowballs, pearls and thrown potions from a fighter never damage non-player
		// entities.
		if (!(attacked instanceof Player) && ((attacker instanceof Arrow) || (attacker instanceof Snowball) || (attacker instanceof EnderPearl) || (attacker instanceof ThrownPotion))) {
			Projectile arrow = (Projectile)event.getDamager();
			if(arrow.getShooter() instanceof Player){
				if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter()))
					event.setCancelled(true);
			}
		}
		// An arrow hitting a fighter counts only if another fighter shot it. Arrows from
		// dispensers, mobs or non-fighting players are cancelled.
		if (((event.getEntity() instanceof Player)) && ((event.getDamager() instanceof Arrow))) {
			if(Duel1v1Manager.isPlayerInBattle((Player)event.getEntity())) {
				Projectile arrow = (Projectile)event.getDamager();
				if(arrow.getShooter() instanceof Player){
					if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
						return;
					}
				}
				// Reached when the shooter is not a player or is not in a duel.
				event.setCancelled(true);
			}
		}
	}
	/**
	 * Keeps mobs away from fighters. Arrows, snowballs and fireballs are ignored here, and the
	 * other handlers judge them. Fishing hooks are checked against the fight's blocked items. Any
	 * other non-player damager on a fighter is cancelled unless the fight allows mob damage.
	 */
	@EventHandler
	public void mobsDamagingPlayers(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		// Because only these three projectile types return early, other projectiles such as ender
		// pearls, tridents or thrown potions reach the mob rule below.
		if (damager instanceof Arrow) {
			return;
		}
		if (damager instanceof Snowball) {
			return;
		}
		if (damager instanceof Fireball) {
			return;
		}
		// A hook from a fighter is cancelled when the fishing rod is on the fight's blocked-items
		// list. A null list means nothing is blocked.
		if (damager instanceof Fish) {
			if(damager.getType() == EntityType.FISHING_HOOK) {
				Projectile arrow = (Projectile)event.getDamager();
				if(arrow.getShooter() instanceof Player){
					Player player = (Player) arrow.getShooter();
					if(Duel1v1Manager.isPlayerInBattle(player)) {
						Duel1v1Fight df = Duel1v1Manager.getPlayersArena(player);
						if(df.getBlockItems() == null) {
							return;
						}
						if(df.getBlockItems().contains(Material.FISHING_ROD)) {
							event.setCancelled(true);
						}
					}
				}
			}
			return;
		}
		// Includes non-player projectiles not handled above, so with mob damage off, for example,
		// a fighter hit by a pearl has the hit cancelled here.
		if (!(damager instanceof Player)) {
			if (
				(entity instanceof Player) && Duel1v1Manager.isPlayerInBattle((Player) entity) && !Duel1v1Manager.getPlayersArena((Player) entity).getSettings().MobDamageAllowed()) {
				event.setCancelled(true);
			}
		}
	}
	/**
	 * At MONITOR, this re-allows a fighter damaging an ender crystal, by melee or with a
	 * projectile. That overrides the cancel from playersDamaingMobs, which blocks fighters from
	 * hitting every non-player entity.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void playerDamageEnderCrystalPlayers(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if(DaltaNor.isVersion9AndUp()) {
			// Ender crystals are handled only on servers from 1.9, as checked by isVersion9AndUp.
			if(entity instanceof EnderCrystal) {
				if(damager instanceof Player){
					if(Duel1v1Manager.isPlayerInBattle((Player)damager)) {
						event.setCancelled(false);
					return;
					}
				}	
			// Arrows, snowballs, pearls, fishing hooks and thrown potions from a fighter are
			// allowed to hit the crystal.
			if (damager instanceof Arrow || damager instanceof Snowball || damager instanceof EnderPearl || damager instanceof Fish || damager instanceof ThrownPotion) {
				Projectile arrow = (Projectile)event.getDamager();
				if (arrow.getShooter() instanceof Player) {
					if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
						event.setCancelled(false);
						return;
					}
				}
			}
			else if(damager instanceof Player) {
				if(Duel1v1Manager.isPlayerInBattle((Player)damager)) {
					event.setCancelled(false);
					return;
				
				}
			}
		}
	}
}
	/**
	 * Fighters cannot hit any non-player entity, including mobs, armor stands and crystals. The
	 * MONITOR crystal handler later allows crystals again.
	 */
	@EventHandler
	public void playersDamaingMobs(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if (damager instanceof Player) {
			if ((!(entity instanceof Player)) && Duel1v1Manager.isPlayerInBattle((Player)damager)) {
				event.setCancelled(true);
			}
		}
	}
	/**
	 * Fighters cannot melee players outside any duel. The victim is also untagged in CombatLogX,
	 * so the cancelled hit does not leave them combat-tagged.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void inGamePlayersDamaingOutSidePlayers(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if (
			(damager instanceof Player) && Duel1v1Manager.isPlayerInBattle((Player)damager)) {
			if ((entity instanceof Player) && (!Duel1v1Manager.isPlayerInBattle((Player) entity))) {
				event.setCancelled(true);
				// Untagging only after cancelling keeps an outside player from being trapped in
				// combat by a hit they never took.
				CombatLogXHooks.untagPlayer((Player) entity);
			}
		}
	}
	/**
	 * Same rule as the melee version, for arrows shot by a fighter at a player outside any duel.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void inGamePlayersDamaingOutSidePlayersArrow(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if (damager instanceof Arrow) {
			Projectile arrow = (Projectile)event.getDamager();
			if (arrow.getShooter() instanceof Player){
				if(Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
					if ((entity instanceof Player) && (!Duel1v1Manager.isPlayerInBattle((Player) entity))) {
							event.setCancelled(true);
							CombatLogXHooks.untagPlayer((Player) entity);
						}
				}
			}
		}
	}
	/**
	 * Players outside a duel cannot melee fighters. The fighter is untagged so that the blocked
	 * hit does not tag them in CombatLogX.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void outSidePlayersDamaingIngamePlayers(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if ((damager instanceof Player) && !Duel1v1Manager.isPlayerInBattle((Player)damager)) {
			if ((entity instanceof Player) && (Duel1v1Manager.isPlayerInBattle((Player) entity))) {
				event.setCancelled(true);
				CombatLogXHooks.untagPlayer((Player) entity);
			}
		}
	}
	/**
	 * Arrow version of the outside-attacker rule. An arrow from a non-fighting player at a fighter
	 * is cancelled and the fighter untagged.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void outSidePlayersDamaingIngamePlayersArrow(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if (damager instanceof Arrow) {
			Projectile arrow = (Projectile)event.getDamager();
			if (arrow.getShooter() instanceof Player){
				if(!Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter())) {
					if ((entity instanceof Player) && (Duel1v1Manager.isPlayerInBattle((Player) entity))) {
						event.setCancelled(true);
						CombatLogXHooks.untagPlayer((Player) entity);
					}
				}
			}
		}
	}
	/**
	 * Stops fighters from hitting fighters in other duels. A hit counts only when the victim is
	 * the attacker's own opponent, as returned by OppositePlayer.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void InGamePlayersDamaingIngamePlayersFromDifferentArenas(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if ((entity instanceof Player) && ((damager instanceof Player) && Duel1v1Manager.isPlayerInBattle((Player)damager)) && Duel1v1Manager.isPlayerInBattle((Player)entity)) {
			Player opposite = Duel1v1Manager.OppositePlayer((Player)damager);
			// The opponent is compared by object reference with the hit entity. Any other
			// in-battle player is refused.
			if(opposite != entity) {
			event.setCancelled(true);
			CombatLogXHooks.untagPlayer((Player) entity);
			}
		}
	}
	/**
	 * Arrow version of the cross-duel rule. The shooter's opponent must be the player who was hit.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void InGamePlayersDamaingIngamePlayersFromDifferentArenasArrow(EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		Entity entity = event.getEntity();
		if (damager instanceof Arrow) {
			Projectile arrow = (Projectile)event.getDamager();
			if (arrow.getShooter() instanceof Player && (entity instanceof Player) && Duel1v1Manager.isPlayerInBattle((Player)arrow.getShooter()) && Duel1v1Manager.isPlayerInBattle((Player)entity)) {
				Player opposite = Duel1v1Manager.OppositePlayer((Player)arrow.getShooter());
				if(opposite != entity) {
				event.setCancelled(true);
				CombatLogXHooks.untagPlayer((Player) entity);
				}
			}
		}
	}
	
	/**
	 * Command filter for fighters. /leave and /duel always pass. /repair and /fly pass only in
	 * fights that disable commands and list Repair or Fly as allowed. Any command starting with an
	 * entry of the arena file's EnableCommands list passes. Everything else is refused only when
	 * the fight disables commands.
	 */
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player player = e.getPlayer();
		String message = e.getMessage().toLowerCase();
		if(Duel1v1Manager.isPlayerInBattle(player)) {
			// These two checks use the raw message, so they are case-sensitive, while the checks
			// below use the lower-cased copy.
			if(e.getMessage().startsWith("/leave")) {
				return;
			}
			if(e.getMessage().startsWith("/duel")) {
				return;
			}
			Duel1v1Fight duel1v1fight = Duel1v1Manager.getPlayersArena(player);
			// The allow list is searched for the exact capitalised names Repair and Fly.
			if(duel1v1fight.getSettings().DisableCommands()) {
				if(message.startsWith("/repair") && duel1v1fight.getAllowCommands().contains("Repair")) {
					return;
				}
				if(message.startsWith("/fly") && duel1v1fight.getAllowCommands().contains("Fly")) {
					return;
				}
			}
			// Matching is by prefix, so an entry such as spawn also lets through any longer
			// command that starts with /spawn.
			for(String cmd : FileManager.Arena.getStringList("EnableCommands")) {
				if(message.startsWith("/" + cmd)) {
					return;
				}
			}
			// When DisableCommands is off, every command that reaches this point passes without a
			// message.
			if(duel1v1fight.getSettings().DisableCommands()) {
		    	e.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ARENA_USE_COMMANDS", player));
				e.setCancelled(true);
			}
		}
	}
	/**
	 * A fighter hitting another player while holding an item from the fight's blocked-items list
	 * has the hit cancelled and is told that the item is not allowed.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void blockItemsDisable(EntityDamageByEntityEvent event) {
		Entity attacker = event.getDamager();
		Entity defender = event.getEntity();
		// The item is read from the attacker's hand at the moment of the hit, so switching to
		// another item removes the block.
		if (((attacker instanceof Player)) && ((defender instanceof Player)) && (Duel1v1Manager.isPlayerInBattle((Player)attacker)) && (Duel1v1Manager.getPlayersArena((Player)attacker).getBlockItems().contains(((Player)attacker).getItemInHand().getType()))) {
			attacker.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", (Player)attacker)) + MessagesManager.Message("ITEM_NOT_ALLOW", (Player)attacker));
			event.setCancelled(true);
			return;
		}
	}
	/**
	 * Right-clicking, in the air or on a block, with an item from the fight's blocked-range list
	 * is cancelled, which stops bows, throwables and other right-click items from being used.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInteractItemsDisable(PlayerInteractEvent event) {
		Player damager = event.getPlayer();
		if ((Duel1v1Manager.isPlayerInBattle(damager)) && (Duel1v1Manager.getPlayersArena(damager).getBlockRange().contains(damager.getItemInHand().getType())) && ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK))) {
			damager.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", damager)) + MessagesManager.Message("ITEM_NOT_ALLOW", damager));
			event.setCancelled(true);
			return;
		}
	}
	
	/**
	 * Eating or drinking an item whose material is on the fight's blocked-consume list is
	 * cancelled, so the item stays in the inventory.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onConsumeItemsDisable(PlayerItemConsumeEvent event) {
		Player damager = event.getPlayer();
		if ((Duel1v1Manager.isPlayerInBattle(damager)) && (Duel1v1Manager.getPlayersArena(damager).getBlockConsume().contains(event.getItem().getType()))) {
			damager.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", damager)) + MessagesManager.Message("ITEM_NOT_ALLOW", damager));
			event.setCancelled(true);
			return;
		}
	}
	/**
	 * Fights with hunger regeneration keep the food level at 20 by rewriting each change event
	 * instead of cancelling it.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		Player player = (Player)event.getEntity();
		if ((Duel1v1Manager.isPlayerInBattle(player)) && (Duel1v1Manager.getPlayersArena(player).getRegenHunger())) {
			event.setFoodLevel(20);
		}
	}
	/**
	 * Stops fighters from equipping armor on the fight's blocked-armor list through inventory
	 * clicks. Shift-clicks involving such an item are refused outright. Plain clicks are refused
	 * when the cursor holds a matching chainmail, diamond, iron or leather piece and the target
	 * armor slot is empty.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick3(InventoryClickEvent e) {
		if ((e.getWhoClicked() instanceof Player)) {
			Player player = (Player)e.getWhoClicked();
			int slot = e.getSlot();
			if (Duel1v1Manager.isPlayerInBattle(player)) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(player);
				// Clicks with no current item or no cursor item are ignored.
				if ((e.getCurrentItem() == null) || (e.getCursor() == null)) {
					return;
				}
				// Only clicks where the cursor or the clicked item is a blocked armor type are
				// checked further.
				if ((!df.getBlockArmor().contains(e.getCursor().getType())) && (!df.getBlockArmor().contains(e.getCurrentItem().getType()))) {
					return;
				}
				// Shift-clicking could move armor straight into an armor slot, so both shift
				// variants are refused whenever a blocked piece is involved.
				if (e.getClick() == ClickType.SHIFT_LEFT) {
					player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
					e.setCancelled(true);
				} else if (e.getClick() == ClickType.SHIFT_RIGHT) {
					player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
					e.setCancelled(true);
				}
				else if (((player.getGameMode() != GameMode.CREATIVE) && (slot == 39)) || (slot == 38) || (slot == 37) || (slot == 36) || (
					((player.getGameMode() == GameMode.CREATIVE) && (slot == 5)) || (slot == 6) || (slot == 7) || (slot == 8))) {
					// As the condition is grouped, slot 39 counts only outside creative and slot 5
					// only in creative, while 36 to 38 and 6 to 8 count in any game mode. Each
					// piece is then refused only if its own armor slot is empty.
					if ((player.getInventory().getHelmet() == null) && (
						(e.getCursor().getType().equals(Material.CHAINMAIL_HELMET)) || (e.getCursor().getType().equals(Material.DIAMOND_HELMET)) || (e.getCursor().getType().equals(Material.IRON_HELMET)) || (e.getCursor().getType().equals(Material.LEATHER_HELMET)))) {
						player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
						e.setCancelled(true);
					}
					else if ((player.getInventory().getChestplate() == null) && ((e.getCursor().getType().equals(Material.CHAINMAIL_CHESTPLATE)) || (e.getCursor().getType().equals(Material.DIAMOND_CHESTPLATE)) || (e.getCursor().getType().equals(Material.IRON_CHESTPLATE)) || (e.getCursor().getType().equals(Material.LEATHER_CHESTPLATE)))) {
						player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
						e.setCancelled(true);
					}
					else if ((player.getInventory().getLeggings() == null) && ((e.getCursor().getType().equals(Material.CHAINMAIL_LEGGINGS)) || (e.getCursor().getType().equals(Material.DIAMOND_LEGGINGS)) || (e.getCursor().getType().equals(Material.IRON_LEGGINGS)) || (e.getCursor().getType().equals(Material.LEATHER_LEGGINGS)))) {
						player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
						e.setCancelled(true);
					}
					else if ((player.getInventory().getBoots() == null) && ((e.getCursor().getType().equals(Material.CHAINMAIL_BOOTS)) || (e.getCursor().getType().equals(Material.DIAMOND_BOOTS)) || (e.getCursor().getType().equals(Material.IRON_BOOTS)) || (e.getCursor().getType().equals(Material.LEATHER_BOOTS)))) {
						player.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
						e.setCancelled(true);
					}
				}
				// Clicks that reach this point without being refused pass through unchanged.
				return;
			}
		}
	}
	/**
	 * Right-clicking with blocked armor would equip it directly, so the click is cancelled.
	 * updateInventory then resends the inventory so the client does not show the armor as worn.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInteractItemsDisable2(PlayerInteractEvent event) {
		Player damager = event.getPlayer();
		if ((Duel1v1Manager.isPlayerInBattle(damager)) && (Duel1v1Manager.getPlayersArena(damager).getBlockArmor().contains(damager.getItemInHand().getType()))) {
			if ((event.getAction() == Action.RIGHT_CLICK_AIR) || (event.getAction() == Action.RIGHT_CLICK_BLOCK)) {
				damager.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", damager)) + MessagesManager.Message("ITEM_NOT_ALLOW", damager));
				event.setCancelled(true);
				// Without the resend, the client can keep showing the armor as equipped after the
				// server cancelled the click.
				damager.updateInventory();
				return;
			}
		}
	}
	/**
	 * A spectator who disconnects is put back to their state from before spectating: flight off,
	 * invisibility removed, inventory restored, teleported to their saved location and removed
	 * from the in-game list.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerQuitSpectate(PlayerQuitEvent event) {
		Player player = event.getPlayer();
		if (Duel1v1Manager.isPlayerSpectating(player)) {
			Duel1v1Fight df = Duel1v1Manager.getSpectate(player);
			// Entries are matched by UUID, so only the leaving player's watcher record is used.
			for(Spectators in : df.getWatchers()) {
				if (in.getPlayer().getUniqueId().equals(player.getUniqueId())){
					player.setAllowFlight(false);
		            player.setFlying(false);
		            player.removePotionEffect(PotionEffectType.INVISIBILITY);
		            // The inventory saved when spectating began is restored before the teleport
		            // back.
		            in.getInventory().restoreInventory();
		            player.teleport(in.getLocation());
					GameManager.removePlayerInGame(player);
				}
			}
		}
	}
	/**
	 * Spectators cannot place blocks, and are told why.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlaceSpectate(BlockPlaceEvent e) {
		Player player = e.getPlayer();
		if (Duel1v1Manager.isPlayerSpectating(player)) {
			e.setCancelled(true);
		     e.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECATATE_PLACE_BLOCKS", player));
		}
	}
	/**
	 * Spectators cannot break blocks, and are told why.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockBreakSpectate(BlockBreakEvent e) {
		Player player = e.getPlayer();
		if (Duel1v1Manager.isPlayerSpectating(player)) {
			e.setCancelled(true);
		     e.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECTATE_BREAK_BLOCKS", player));
		}
	}
	/**
	 * Fire and burning damage to spectators is cancelled. Other causes are handled by the
	 * spectator handlers below.
	 */
	@EventHandler
	public void onEntityDamageSpectate(EntityDamageEvent event) {
		if ((event.getEntity() instanceof Player) && Duel1v1Manager.isPlayerSpectating((Player)event.getEntity())) {
			if ((event.getCause() == EntityDamageEvent.DamageCause.FIRE_TICK) || (event.getCause() == EntityDamageEvent.DamageCause.FIRE)) {
				event.setCancelled(true);
			}
		}
	}
	/**
	 * Spectators cannot be damaged by any non-player entity, such as mobs or projectiles.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onEntityDamageSpectate(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player) && ((event.getEntity() instanceof Player) && Duel1v1Manager.isPlayerSpectating((Player)event.getEntity()))) {
			event.setCancelled(true);
		}
	}
	/**
	 * Spectators cannot damage anything. This handler and the HIGH-priority one below apply the
	 * same rule at two priorities.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPlayerDamageSpectate(EntityDamageByEntityEvent event) {
		if (((event.getDamager() instanceof Player)) && (Duel1v1Manager.isPlayerSpectating((Player)event.getDamager()))){
			event.setCancelled(true);
		}
	}
	/**
	 * Spectators' food is kept at 20 by rewriting each change event.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onFoodLevelChangeSpectate(FoodLevelChangeEvent event) {
		final Player player = (Player)event.getEntity();
		if (((event.getEntity() instanceof Player)) && (Duel1v1Manager.isPlayerSpectating(player))){
			event.setFoodLevel(20);
		}
	}
	/**
	 * Spectators cannot pick up items, so they cannot take drops from the fight.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPickupSpectate(PlayerPickupItemEvent event) {
	    Player player = event.getPlayer();
		if (Duel1v1Manager.isPlayerSpectating(player)) {
	      event.setCancelled(true);
		}
	}
	/**
	 * Suicide, void or suffocation damage on a spectator is cancelled, and the spectator is moved
	 * back to the spectator spot, which keeps them from dying or staying stuck inside blocks.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onEntityDamageSpectate3(EntityDamageEvent event) {
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player attacked = (Player)event.getEntity();
		if (Duel1v1Manager.isPlayerSpectating(attacked)) {
			// The spectator is teleported before the event is cancelled. The fight is looked up
			// from the spectator map to find the arena.
			if ((event.getCause().equals(EntityDamageEvent.DamageCause.SUICIDE)) || (event.getCause().equals(EntityDamageEvent.DamageCause.VOID)) || (event.getCause().equals(EntityDamageEvent.DamageCause.SUFFOCATION))) {
				Duel1v1Fight df = Duel1v1Manager.getSpectate(attacked);
				GameUtil.teleportSpectators(df.getArena(), attacked.getUniqueId());
				event.setCancelled(true);
			}
		}
	}
	/**
	 * Duplicate spectator attack block at HIGH priority, in effect before the HIGHEST handler
	 * above runs.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerDamageSpectate2(EntityDamageByEntityEvent event) {
		if (((event.getDamager() instanceof Player)) && (Duel1v1Manager.isPlayerSpectating((Player)event.getDamager()))){
			event.setCancelled(true);
		}
	}
	
	/**
	 * A spectator who respawns is healed and placed back at the arena's spectator spot, and flight
	 * is turned on again when the fight's settings enable it.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onRespawnSpectate(final PlayerRespawnEvent event) {
	    final Player p = event.getPlayer();
        if (Duel1v1Manager.isPlayerSpectating(p)) {
        	// Health is set before the teleport, so the spectator returns with a full bar.
        	p.setHealth(p.getMaxHealth());
              Duel1v1Fight df = Duel1v1Manager.getSpectate(p);
              GameUtil.teleportSpectators(df.getArena(), p.getUniqueId());
              if(df.getSettings().SpectateEnableFly()) {
            	  p.setAllowFlight(true);
                  p.setFlying(true);
              }
        	}
	}
	/**
	 * Spectators may only run /spec leave, /spectate leave or /leave. Every other command is
	 * cancelled with a message.
	 */
	@EventHandler
	public void onCommandSpectate(PlayerCommandPreprocessEvent e) {
		Player player = e.getPlayer();
		if (Duel1v1Manager.isPlayerSpectating(player)) {
			// The prefixes are compared against the raw message, so they are case-sensitive.
			if(e.getMessage().startsWith("/spec leave") || e.getMessage().startsWith("/spectate leave") || e.getMessage().startsWith("/leave")) {
				return;
			}
			e.setCancelled(true);
			e.getPlayer().sendMessage(String.valueOf(MessagesManager.Message("PREFIX", player)) + MessagesManager.Message("SPECTATE_USE_COMMANDS", player));
		}
	}
}
