package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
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
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.EloSystem;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/*
 * Listener that handles player deaths during 1v1 duels: lives, rounds, inventories,
 * stats, rewards and teleports after a fight.
 */
public class DeathListeners implements Listener
{

	// //////// 1v1 handling
	public void setExpDuel1v1(Duel1v1Fight fight, Player p, Player killer)
	{
		// Same condition as the XP reset at match end; if the two drift apart, XP can be removed
		// from the loser without being credited to the winner, or the reverse.
		if (Duel1v1Settings.DisableXpLost || fight.getKitB() == KitsOption.INDIVIDUAL
				|| (fight.getKitB() == KitsOption.KITS || fight.getGiveBacks()))
		{
			fight.getPlayersUtil().get(killer.getUniqueId()).UtilRestoreR();
		} else
		{
			killer.setExp(fight.getPlayersUtil().get(killer.getUniqueId()).getExp());
			// Winner's level becomes the sum of both players' saved levels, e.g. 5 + 7 = 12, and
			// the loser is zeroed; this only happens when XP loss is enabled and the duel uses
			// neither individual kits, kits nor give-backs.
			killer.setLevel(fight.getPlayersUtil().get(p.getUniqueId()).getLevel() + fight.getPlayersUtil().get(killer.getUniqueId()).getLevel());
			p.setExp(0);
			p.setLevel(0);
		}
	}


	/**
	 * MONITOR priority runs last, so protection cancels and the lethal-damage check see the final
	 * damage after other plugins have changed it.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathNoGiveBacks1v1(EntityDamageEvent event)
	{
		if (event.getEntity() instanceof Player)
		{
			Player p = (Player) event.getEntity();
			if (Duel1v1Manager.isPlayerInBattle(p))
			{
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				// Per-player protection is checked before the shared fight protection; either one
				// blocks all damage to that player.
				if (Duel1v1Manager.isPlayerOne(p))
				{
					if (df.isP1protect())
					{
						event.setCancelled(true);
						return;
					}
				} else
				{
					if (df.isP2protect())
					{
						event.setCancelled(true);
						return;
					}
				}

				// Once the fight is Ending, further hits are cancelled so the delayed end-of-match
				// tasks are not raced by another death.
				if (df.isProtect() || df.getGameStatus() == GameStatus.Ending)
				{
					event.setCancelled(true);
					return;
				}
			}
		}
		// Lethal-hit check runs after the protection checks return early, so a protected player
		// never reaches death handling. The .001 margin treats any hit leaving health at or near
		// zero as a kill; a held totem lets vanilla resurrection run instead.
		if (event.getEntity() instanceof Player
				&& ((Player) event.getEntity()).getHealth() - event.getFinalDamage() < .001 && !hasTotemInHand((Player) event.getEntity()))
		{
			Player p = (Player) event.getEntity();
			if (Duel1v1Manager.isPlayerInBattle(p))
			{
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				// NO GIVE BACKS //
				event.setCancelled(true);
				p.setFireTicks(0);
				if (df.getGameType() == GameTypes.NoGiveBacks1v1 && df.getGameStatus() != GameStatus.Ending)
				{
					Player killer = Duel1v1Manager.OppositePlayer(p);
					p.setHealth(p.getMaxHealth());

					if (df.isRounds())
					{
						// In a single round the win is only counted, then control falls through to
						// the match-end block below.
						if (df.getRounds() == 1)
						{
							if (df.getRoundsNumber() == 1)
							{
								if (Duel1v1Manager.isPlayerOne(p))
								{
									df.setP2roundswon(df.getP2roundswon() + 1);
								} else
								{
									df.setP1roundswon(df.getP1roundswon() + 1);
								}
							}
						} else if (df.getRounds() == 3)
						{
							// Best of three: the second win ends the match; otherwise the round
							// counter advances and a new round starts. On round 3 the counter is
							// not checked here, so the death falls through and ends the match
							// directly.
							if (df.getRoundsNumber() != 3)
							{
								if (Duel1v1Manager.isPlayerOne(p))
								{
									df.setP2roundswon(df.getP2roundswon() + 1);
									if (df.getP2roundswon() == 2)
									{
										// endGameNB handles the ending itself, so return here
										// keeps the shared match-end block from running a second
										// time.
										endGameNB(p, df);
										return;
									}

									df.setRoundsNumber(df.getRoundsNumber() + 1);

									// The new round is started before stats are written, and the
									// early return keeps a round loss from counting as a lost
									// match.
									df.startNewRound();

									if (df.isCustomGameMode())
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}

									if (df.isCustomGameMode())
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									return;
								} else
								{
									df.setP1roundswon(df.getP1roundswon() + 1);
									if (df.getP1roundswon() == 2)
									{
										endGameNB(p, df);
										return;
									}

									df.setRoundsNumber(df.getRoundsNumber() + 1);

									df.startNewRound();

									if (df.isCustomGameMode())
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}

									if (df.isCustomGameMode())
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									return;
								}
							}
						} else if (df.getRounds() == 5)
						{
							// Best of five works like best of three, except that three wins end
							// the match and round 5 falls through to the match end.
							if (df.getRoundsNumber() != 5)
							{
								if (Duel1v1Manager.isPlayerOne(p))
								{
									df.setP2roundswon(df.getP2roundswon() + 1);
									if (df.getP2roundswon() == 3)
									{
										endGameNB(p, df);
										return;
									}

									df.setRoundsNumber(df.getRoundsNumber() + 1);

									df.startNewRound();

									if (df.isCustomGameMode())
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}

									if (df.isCustomGameMode())
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									return;
								} else
								{
									df.setP1roundswon(df.getP1roundswon() + 1);
									if (df.getP1roundswon() == 3)
									{
										endGameNB(p, df);
										return;
									}

									df.setRoundsNumber(df.getRoundsNumber() + 1);

									df.startNewRound();

									if (df.isCustomGameMode())
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}

									if (df.isCustomGameMode())
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else
									{
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									return;
								}
							}
						}
					} else if (!df.isRounds())
					{
						if (Duel1v1Manager.isPlayerOne(p))
						{
							// Lives mode: each death costs one life. While lives remain, the
							// player is sent back to their own spawn with temporary protection and
							// a fresh loadout; at zero, control falls through to the match end.
							df.setP1lives(df.getP1lives() - 1);
							if (df.getP1lives() != 0)
							{
								GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
								df.protectP1();

								// Kit duels hand out a new kit; other duels restore the inventory
								// saved for this player.
								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS)
								{
									df.giveItemsE(p);
								} else
								{
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);

								if (df.isCustomGameMode())
								{
									StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else
								{
									StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
								}

								if (df.isCustomGameMode())
								{
									StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else
								{
									StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
								}
								return;
							}
						} else
						{
							df.setP2lives(df.getP2lives() - 1);
							if (df.getP2lives() != 0)
							{
								GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
								df.protectP2();

								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS)
								{
									df.giveItemsE(p);
								} else
								{
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);

								if (df.isCustomGameMode())
								{
									StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else
								{
									StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
								}

								if (df.isCustomGameMode())
								{
									StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else
								{
									StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
								}
								return;
							}
						}
					}

					// From here on the fight is over: the opposite player is the winner, and kill,
					// death, win and loss stats are all recorded once.
					df.setWinner(killer);

					p.setHealth(p.getMaxHealth());
					killer.setFireTicks(0);

					Duel1v1EndEvent event1 = new Duel1v1EndEvent(killer, p, df.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(event1);
					if (df.getSettings().ScoreBoardEnabled())
					{
						df.getBlankScoreboardAll();
						df.getBlankScoreboardAll();
					}
					df.setGameStatus(GameStatus.Ending);
					// The end timer is cancelled so it cannot end the fight a second time after
					// this death has.
					if (df.getEndTimer() != null)
					{
						df.getEndTimer().getTimer().cancel();
					}
					if (Duel1v1Settings.DisableXpLost || df.getKitB() == KitsOption.INDIVIDUAL
							|| (df.getKitB() == KitsOption.KITS || df.getGiveBacks()))
					{

					} else
					{
						p.setExp(0);
						p.setLevel(0);
					}
					p.setFireTicks(0);

					killer.setFireTicks(0);

					// BETS
					if (df.getKitB() == KitsOption.NOKITS)
					{
						if (BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId()))
						{
							List<ItemStack> stuff = new ArrayList<>();

							ItemStack[] storage = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
							for (int i = 0; i < storage.length; i++)
							{
								stuff.add(storage[i]);
							}

							ItemStack[] arm = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							if (!DaltaNor.isVersion13AndUp())
							{
								for (int i = 0; i < arm.length; i++)
								{
									stuff.add(arm[i]);
								}
							}
							ItemStack[] inv = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							for (int i = 0; i < inv.length; i++)
							{
								stuff.add(inv[i]);
							}
							BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
							BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(stuff));
						} else
						{
							List<ItemStack> stuff = new ArrayList<>();
							ItemStack[] arm = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
							if (!DaltaNor.isVersion13AndUp())
							{
								for (int i = 0; i < arm.length; i++)
								{
									stuff.add(arm[i]);
								}
							}
							ItemStack[] inv = df.getPlayersUtil().get(p.getUniqueId()).getItems();
							for (int i = 0; i < inv.length; i++)
							{
								stuff.add(inv[i]);
							}

							BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(stuff));
						}
						// The live inventory is cleared only after the saved copies have been
						// moved into bet storage.
						p.getInventory().clear();
						p.getInventory().setArmorContents(null);
					}

					p.setHealth(p.getMaxHealth());

					if (df.isCustomGameMode())
					{
						StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
					} else
					{
						StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
					}

					if (df.isCustomGameMode())
					{
						StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
					} else
					{
						StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
					}

					if (df.isCustomGameMode())
					{
						StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
					} else
					{
						StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
					}

					if (df.isCustomGameMode())
					{
						StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
					} else
					{
						StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
					}

					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
					killer.sendMessage(MessagesManager.Message("PREFIX", killer)
							+ MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));

					// Ranked matches hand watcher notification to the Elo update; only unranked
					// matches use the server-wide broadcast.
					if (df.getRanked())
					{
						List<Player> watchers = new ArrayList<>();
						for (Spectators p2 : df.getWatchers())
						{
							watchers.add(p2.getPlayer());
						}
						EloSystem.updateEloDuel1v1(df, watchers, killer, p, df.getArena());
					} else
					{
						if (df.getSettings().AllowBroadCastMessage())
						{
							for (Player p2 : Bukkit.getOnlinePlayers())
							{
								p2.sendMessage(MessagesManager.Message("PREFIX", p2)
										+ MessagesManager.Message("BRODCAST_DUEL", p2).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
							}
						}
					}

					// The loser is added as BLUE and the winner as RED in the post-match inventory
					// view.
					GInventory i = GInventoryManager.getGInventory(df.getID());
					i.addPlayer(p, TeamColor.BLUE, false);
					i.addPlayer(killer, TeamColor.RED, true);
					i.sendMessage(p);
					i.sendMessage(killer);

					// The loser is handled one tick later so the cancelled damage event finishes
					// before health, inventory and teleport are changed.
					new BukkitRunnable()
					{

						@Override
						public void run()
						{
							GameManager.activateCooldown(p);
							p.setHealth(p.getMaxHealth());
							p.setFireTicks(0);
							p.setFoodLevel(20);

							if (df.getKitB() == KitsOption.NOKITS)
							{
								for (PotionEffect effect : p.getActivePotionEffects())
								{
									p.removePotionEffect(effect.getType());
								}
							}

							if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS
									|| df.getGiveBacks())
							{
								// GIVABACKS
								df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
							}

							if (df.getSettings().TeleportToEndSpawnAfterGame())
							{
								p.teleport(ArenaManager.getEnd());
							} else
							{
								p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
							}
						}

					}.runTaskLater(DaltaNor.instance, 1);
					// Cleanup of the winner and the arena runs after 100 ticks (5 seconds). If the
					// winner is offline, the return also skips arena reset, fight removal and
					// in-game flag removal.
					new BukkitRunnable()
					{

						@Override
						public void run()
						{
							if (!killer.isOnline())
							{
								return;
							}

							CombatTagPlusHooks.unTagPlayer(killer);
							GameManager.activateCooldown(killer);
							killer.setFireTicks(0);

							killer.setHealth(killer.getMaxHealth());
							killer.setFoodLevel(20);

							if (df.getKitB() == KitsOption.NOKITS)
							{
								for (PotionEffect effect : killer.getActivePotionEffects())
								{
									killer.removePotionEffect(effect.getType());
								}
							}

							// Every kit option is listed, so the winner's saved inventory and XP
							// are restored in all of them.
							if (df.getKitB() == KitsOption.NOKITS || df.getKitB() == KitsOption.INDIVIDUAL
									|| df.getKitB() == KitsOption.KITS)
							{
								// GIVABACKS
								df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
								setExpDuel1v1(df, p, killer);
							}

							if (df.getSettings().TeleportToEndSpawnAfterGame())
							{
								killer.teleport(ArenaManager.getEnd());
							} else
							{
								killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
							}

							if (df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks() || df.getBets())
							{
								// Inform the player who won their bet
								killer.sendMessage(MessagesManager.Message("PREFIX", killer)
										+ MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
							}

							Duel1v1Manager.RecentMatches.add(df.RecentMatches());

							// The schematic is reloaded and spectators are released before the
							// arena is marked free, so a new duel cannot start on an arena still
							// being restored.
							df.loadSchematic();
							df.spectateGameEnd();

							ArenaManager.setUsed(df.getArena(), false);

							GameManager.removePlayerInGame(p);
							GameManager.removePlayerInGame(killer);

							Duel1v1Manager.removeFight(df);

							// essentials
							EssentialsHooks.removeBackLocation(p);
							EssentialsHooks.removeBackLocation(killer);
							// mcmmo
							mcMMOHooks.enableSkills(p);
							mcMMOHooks.enableSkills(killer);

							killer.setFireTicks(0);
						}

					}.runTaskLater(DaltaNor.instance, 100);
					// Rewards

					new BukkitRunnable()
					{

						@Override
						public void run()
						{
							// Rewards run after 125 ticks, after the 100-tick cleanup. The enabled
							// flag is checked on each line, so an empty list dispatches nothing,
							// and disabling rewards stops the remaining lines.
							for (String line : FileManager.Battlerewards.getStringList(df.getTypesString().toString()
									+ ".Duel1v1.LooserCommands"))
							{
								if (!SettingsManager.BattleRewardsEnabled)
								{
									return;
								}
								if (!SettingsManager.BattleRewardsEnabled)
								{
									return;
								}
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
										line.replace("%player%", p.getName()));
							}

							for (String line : FileManager.Battlerewards.getStringList(df.getTypesString().toString()
									+ ".Duel1v1.WinnerCommands"))
							{
								if (!SettingsManager.BattleRewardsEnabled)
								{
									return;
								}

								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
										line.replace("%player%", killer.getName()));
							}
						}

					}.runTaskLater(DaltaNor.instance, 125);
				}
			}
		}
	}

}
