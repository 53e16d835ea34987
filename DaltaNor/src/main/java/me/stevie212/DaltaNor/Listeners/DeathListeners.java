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

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Events.PartyFightEndEvent;
import me.stevie212.DaltaNor.Files.Settings.BedWarsSettings;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Object.BattleUtil;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.FFAPlayersUtil;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.entity.Trident;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/*
 * Listener that handles player deaths during 1v1 duels: lives, rounds, inventories,
 * stats, rewards and teleports after a fight.
 */
public class DeathListeners implements Listener
{

	// //////// 1v1 handling
	public void setExpDuel1v1(Duel1v1Fight fight, Player p, Player killer)
	{
		// When Duel1v1Settings.DisableXpLost is set, or the duel hands items back (INDIVIDUAL or
		// KITS kits, or give-backs on), the winner's saved snapshot goes back through UtilRestoreR
		// and the loser is left alone. Otherwise the winner takes the loser's levels: XP progress
		// comes from the winner's own snapshot and the level is the sum of both saved levels, so a
		// loser saved at level 5 and a winner saved at level 7 leave the winner at 12 and the
		// loser at 0. Because the level-sharing branch reads snapshots rather than live values,
		// calling it twice, as some end paths do, sets the same result again.
		if (Duel1v1Settings.DisableXpLost || fight.getKitB() == KitsOption.INDIVIDUAL
				|| (fight.getKitB() == KitsOption.KITS || fight.getGiveBacks()))
		{
			fight.getPlayersUtil().get(killer.getUniqueId()).UtilRestoreR();
		} else
		{
			killer.setExp(fight.getPlayersUtil().get(killer.getUniqueId()).getExp());
			killer.setLevel(fight.getPlayersUtil().get(p.getUniqueId()).getLevel() + fight.getPlayersUtil().get(killer.getUniqueId()).getLevel());
			p.setExp(0);
			p.setLevel(0);
		}
	}


	/**
	 * Handles deaths in NoGiveBacks1v1 duels. It runs for every damage event, so it filters first:
	 * a duel player under protection, or in a fight that is already ending, has the hit cancelled
	 * outright. A hit then counts as lethal when health minus final damage is under 0.001 and no
	 * totem is held. Any lethal hit on a duel player is cancelled here whatever the duel type, but
	 * only NoGiveBacks1v1 fights go on to spend a round or a life or to end the duel. The other
	 * three duel handlers share this shape and differ in their type test and end sequence.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathNoGiveBacks1v1(EntityDamageEvent event)
	{
		if (event.getEntity() instanceof Player)
		{
			Player p = (Player) event.getEntity();
			// Protection is checked per side: isPlayerOne picks which spawn-protection flag
			// applies to this player. Returning here means a protected player loses no health at
			// all, rather than the death merely being ignored.
			if (Duel1v1Manager.isPlayerInBattle(p))
			{
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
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

				// Once a fight is Ending, this guard cancels every hit on either duel player, so
				// the end sequence and its delayed tasks run without further damage until the
				// fight is removed from Duel1v1Manager.
				if (df.isProtect() || df.getGameStatus() == GameStatus.Ending)
				{
					event.setCancelled(true);
					return;
				}
			}
		}
		// The 0.001 margin treats anything that would leave only a sliver of health as death,
		// since health is a double: 4.0 health taking 4.0 final damage gives 0.0 and is lethal,
		// while 4.0 taking 3.5 leaves 0.5 and passes through. A held totem lets the hit reach
		// vanilla so the totem can take effect.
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
				// Only NoGiveBacks1v1 fights continue; the setGameStatus(Ending) call further down
				// is what makes the guard at the top stop later hits from reaching this point
				// again.
				if (df.getGameType() == GameTypes.NoGiveBacks1v1 && df.getGameStatus() != GameStatus.Ending)
				{
					// The winner is the other duel participant, not the damager, so a death from
					// fall damage, fire or the loser's own arrow still credits the opponent.
					Player killer = Duel1v1Manager.OppositePlayer(p);
					// The cancelled hit leaves the player's health where it was; filling it here
					// means a new round or a respawn starts at full health.
					p.setHealth(p.getMaxHealth());

					// Rounds mode: getRounds() is the match length, with 1, 3 and 5 handled, and
					// getRoundsNumber() is the round being played. A majority of wins (2 of 3, 3
					// of 5) ends the duel through endGameNB; a death in the last scheduled round,
					// or in a one-round match, falls through to the inline end sequence below with
					// the killer as winner. A length other than 1, 3 or 5 also falls through and
					// ends the duel on the first death.
					if (df.isRounds())
					{
						// In a one-round match this death decides everything: the winner's round
						// count is raised when on round 1, and control then falls through to the
						// end sequence.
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
							// Worked trace for three rounds: player one dies in round 1, so P2 has
							// 1 win and the round becomes 2; player two dies in round 2, so P1 has
							// 1 win and the round becomes 3; the next death finds round 3, skips
							// this block and ends the duel inline. If one side instead wins rounds
							// 1 and 2, the second win reaches 2 and endGameNB ends it early.
							if (df.getRoundsNumber() != 3)
							{
								if (Duel1v1Manager.isPlayerOne(p))
								{
									df.setP2roundswon(df.getP2roundswon() + 1);
									// Reaching 2 of 3 ends the duel; endGameNB runs the whole end
									// sequence itself, so the handler must return straight after
									// it to avoid running the inline copy as well.
									if (df.getP2roundswon() == 2)
									{
										endGameNB(p, df);
										return;
									}

									// The round counter is advanced before startNewRound is
									// called, and the death and kill of this round are still
									// recorded in stats even though the duel goes on.
									df.setRoundsNumber(df.getRoundsNumber() + 1);

									df.startNewRound();

									// Custom game modes record stats under their gamemode name,
									// while other duels pass null as the name; the same pattern
									// repeats for the stat calls throughout this class.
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
									// Returning keeps a round that did not decide the match out of
									// the end sequence below.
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
							// Five rounds work like three with a threshold of 3 wins: a side at 2
							// wins that takes another round ends the duel through endGameNB, while
							// a death in round 5, with the score at 2 to 2, falls through to the
							// inline end with the killer as winner.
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
						// Lives mode: each death costs the dying side one life. While lives
						// remain, the player is sent back to their own spawn (spawn 1 for player
						// one, spawn 2 for player two), re-equipped, healed and counted in stats,
						// and the handler returns; at zero it falls through to the end sequence.
						// With 3 lives, the first two deaths respawn the player and the third ends
						// the duel.
						if (Duel1v1Manager.isPlayerOne(p))
						{
							df.setP1lives(df.getP1lives() - 1);
							if (df.getP1lives() != 0)
							{
								GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
								// protectP1 pairs with the isP1protect check at the top of this
								// handler, which cancels hits on the respawned player while that
								// flag is set.
								df.protectP1();

								// Kit duels hand the kit out again through giveItemsE; other duels
								// put back the inventory held in PlayersUtil for this player.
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
							// Player two's lives mirror player one's, with spawn 2, protectP2 and
							// the P2 life counter.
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

					// End sequence, reached when the last life or the deciding round is gone.
					// setWinner, the end event and the switch to Ending come first, which makes
					// the guard at the top cancel further damage to both players during the 100
					// ticks, five seconds at the normal 20 ticks a second, before teardown.
					df.setWinner(killer);

					p.setHealth(p.getMaxHealth());
					killer.setFireTicks(0);

					// Listeners of Duel1v1EndEvent see the fight before stats, bets and teleports
					// are handled; the event is called directly and nothing on it is read back
					// here.
					Duel1v1EndEvent event1 = new Duel1v1EndEvent(killer, p, df.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(event1);
					// With scoreboards enabled, the fight's boards are blanked through
					// getBlankScoreboardAll before the result messages go out.
					if (df.getSettings().ScoreBoardEnabled())
					{
						df.getBlankScoreboardAll();
						df.getBlankScoreboardAll();
					}
					df.setGameStatus(GameStatus.Ending);
					// A running end timer is stopped now that the duel has a winner; a fight
					// without one leaves getEndTimer() null, which is why it is tested first.
					if (df.getEndTimer() != null)
					{
						df.getEndTimer().getTimer().cancel();
					}
					// Same test as setExpDuel1v1: when levels are to be transferred, the loser's
					// levels are zeroed now, and the winner's share arrives later through
					// setExpDuel1v1 in the 100-tick task.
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

					// The loser is added as BLUE to the post-match inventory view before the
					// clear below.
					GInventoryManager.getGInventory(df.getID()).addPlayer(p, TeamColor.BLUE, false);

					// BETS
					if (df.getKitB() == KitsOption.NOKITS)
					{
						// Only NOKITS duels put the loser's gear into the pot. It is built from
						// the loser's saved snapshot in PlayersUtil, not the live inventory: any
						// existing entry for the winner comes first, then the saved armor below
						// 1.13, then the saved items, and BetsManager.Place turns the list into
						// the stored array. The entry is removed and put again, so one array per
						// winner is kept.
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
						// The live inventory is emptied after the pot has been built, so the loser
						// does not keep the items now held for the winner.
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

					// Ranked duels pass the current spectators to EloSystem and send no broadcast
					// from here; unranked duels broadcast to every online player only when the
					// settings allow it, filling %winner%, %loser% and %arena%.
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

					// The winner is added as RED in the post-match inventory view.
					GInventory i = GInventoryManager.getGInventory(df.getID());
					i.addPlayer(killer, TeamColor.RED, true);
					// Both players receive the result inventory's message only after the winner
					// has been added, so it covers both sides.
					i.sendMessage(p);
					i.sendMessage(killer);

					// One tick later the loser is reset: cooldown, full health, no fire, food 20,
					// potion effects cleared in NOKITS duels, saved inventory and state returned
					// when kits or give-backs apply, then a teleport to the end spawn or to the
					// location saved in PlayersUtil. Running it on the next tick keeps these
					// changes out of the damage event that is still being handled.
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
					// After 100 ticks the winner is reset and the fight torn down. An offline
					// winner ends the task at its first line, before the teardown further down.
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

							// The winner's saved inventory comes back for NOKITS, INDIVIDUAL and
							// KITS duels, and setExpDuel1v1 then applies the XP rule.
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

							// Java precedence reads this as (NOKITS and no give-backs) or bets, so
							// any bet duel also shows the claim message.
							if (df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks() || df.getBets())
							{
								// Inform the player who won their bet
								killer.sendMessage(MessagesManager.Message("PREFIX", killer)
										+ MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
							}

							// Teardown order: the match is logged in RecentMatches, the arena
							// schematic is reloaded and spectators released, and only then is the
							// arena flagged unused, so it is rebuilt before it is marked free.
							// Removing both players from the in-game set and the fight from
							// Duel1v1Manager comes last, which keeps isPlayerInBattle true, and
							// the Ending guard cancelling damage, until this point.
							Duel1v1Manager.RecentMatches.add(df.RecentMatches());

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
							// At 125 ticks, after the teardown task, reward commands are read from
							// the Battlerewards file under the fight's type string plus
							// .Duel1v1.LooserCommands and .Duel1v1.WinnerCommands. Each line has
							// %player% replaced by the loser's or winner's name and runs as the
							// console. The enabled check sits inside the loop, so with rewards off
							// the first line returns before any command runs, and an empty list
							// runs none either way.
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


	/**
	 * Handles deaths in BetsNoGiveBacks1v1 duels with the same guard, lethal test and round or
	 * life logic as the no-give-backs handler, but a deciding round win ends the duel through
	 * endGameB, and the inline end settles item, money and XP bets in its 100-tick task instead of
	 * building the item pot at once.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathBetsNoGiveBacks1v1(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			Player p = (Player) event.getEntity();
			if (Duel1v1Manager.isPlayerInBattle(p)) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				if (Duel1v1Manager.isPlayerOne(p)) {
					if (df.isP1protect() == true) {
						event.setCancelled(true);
						return;
					}
				} else if (df.isP2protect() == true) {
					event.setCancelled(true);
					return;
				}

				if (df.isProtect() == true || df.getGameStatus() == GameStatus.Ending) {
					event.setCancelled(true);
					return;
				}
			}
		}

		if (event.getEntity() instanceof Player) {
			Player p = (Player) event.getEntity();
			double Health = p.getHealth();
			// Health is read into a local and compared with the 0.001 margin; a totem in either
			// hand on 1.13 and later leaves the hit to vanilla.
			if (Health - event.getFinalDamage() < 0.001 && !hasTotemInHand(p)) {

				if (Duel1v1Manager.isPlayerInBattle(p)) {
					Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
					// As in the other duel handlers, the lethal hit is cancelled before the type
					// test, so this handler also cancels lethal hits for duels of other types.
					event.setCancelled(true);

					// Killer and heal follow the same rules as in the no-give-backs handler: the
					// opponent is credited whatever caused the damage.
					if (df.getGameType() == GameTypes.BetsNoGiveBacks1v1 && df.getGameStatus() != GameStatus.Ending) {
						Player killer = Duel1v1Manager.OppositePlayer(p);
						p.setHealth(p.getMaxHealth());
						if (df.isRounds()) {
							if (df.getRounds() == 1) {
								if (df.getRoundsNumber() == 1) {
									// 1 Round
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
									} else {
										df.setP1roundswon(df.getP1roundswon() + 1);
									}
								}
							} else if (df.getRounds() == 3) {
								// The empty branch for round 3 of 3 is how this handler reaches
								// the inline end: the last round's death skips the round
								// bookkeeping and the killer wins the duel.
								if (df.getRoundsNumber() == 3) {
								} else {
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
										if (df.getP2roundswon() == 2) {
											endGameB(p, df);
											return;
										} else {
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if (df.isCustomGameMode() == true) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														null);
											}
											if (df.isCustomGameMode() == true) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(), null);
											}
											return;
										}
									} else {
										df.setP1roundswon(df.getP1roundswon() + 1);
										if (df.getP1roundswon() == 2) {
											endGameB(p, df);
											return;
										} else {
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if (df.isCustomGameMode() == true) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														null);
											}
											if (df.isCustomGameMode() == true) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(), null);
											}
											return;
										}
									}
								}
							} else if (df.getRounds() == 5) {
								// Round 5 of 5 likewise takes the empty branch to the inline end;
								// a majority of 3 wins reached earlier ends the duel through
								// endGameB instead.
								if (df.getRoundsNumber() == 5) {
								} else {
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
										if (df.getP2roundswon() == 3) {
											endGameB(p, df);
											return;
										} else {
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if (df.isCustomGameMode() == true) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														null);
											}
											if (df.isCustomGameMode() == true) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(), null);
											}
											return;
										}
									} else {
										df.setP1roundswon(df.getP1roundswon() + 1);
										if (df.getP1roundswon() == 3) {
											endGameB(p, df);
											return;
										} else {
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if (df.isCustomGameMode() == true) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
														null);
											}
											if (df.isCustomGameMode() == true) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(),
														df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(),
														df.getTypes(), null);
											}
											return;
										}
									}
								}
							}
						} else if (!df.isRounds()) {
							if (Duel1v1Manager.isPlayerOne(p)) {
								// Lives work as in the no-give-backs handler: one life per death,
								// a respawn at the player's own spawn while lives remain, and the
								// end sequence at zero.
								df.setP1lives(df.getP1lives() - 1);
								if (df.getP1lives() != 0) {

									GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
									df.protectP1();
									// The condition is written the other way round from the
									// no-give-backs handler, but the choice is the same: kit modes
									// get giveItemsE, others get the saved inventory back.
									if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
										df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
									} else {
										df.giveItemsE(p);
									}
									p.setHealth(p.getMaxHealth());
									p.setFireTicks(0);
									if (df.isCustomGameMode() == true) {
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
												df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									if (df.isCustomGameMode() == true) {
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
												df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
												null);
									}
									return;
								}
							} else {
								df.setP2lives(df.getP2lives() - 1);
								if (df.getP2lives() != 0) {

									GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
									df.protectP2();
									if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
										df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
									} else {
										df.giveItemsE(p);
									}
									p.setHealth(p.getMaxHealth());
									p.setFireTicks(0);
									if (df.isCustomGameMode() == true) {
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
												df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
									}
									if (df.isCustomGameMode() == true) {
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
												df.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
												null);
									}
									return;
								}
							}
						}

						// Unlike the no-give-backs handler, the item pot here is built in the
						// 100-tick task rather than straight away, and setExpDuel1v1 runs now as
						// well as in that task; in the level-sharing branch the second run sets
						// the same values because both read the saved snapshots.
						df.setWinner(killer);
						p.setHealth(p.getMaxHealth());
						killer.setFireTicks(0);

						Duel1v1EndEvent event1 = new Duel1v1EndEvent(killer, p, df.getArena());
						DaltaNor.instance.getServer().getPluginManager().callEvent(event1);

						df.setGameStatus(GameStatus.Ending);
						// Nested form of the XP rule: the loser's levels are zeroed only when XP
						// loss is enabled, the kit mode is neither INDIVIDUAL nor KITS, and
						// give-backs are off.
						if (Duel1v1Settings.DisableXpLost == false) {
							if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
								if (df.getGiveBacks() == false) {
									p.setExp(0);
									p.setLevel(0);
								}
							}
						}
						p.setHealth(p.getMaxHealth());

						if (df.getSettings().ScoreBoardEnabled()) {
							df.getBlankScoreboardAll();
							df.getBlankScoreboardAll();
						}
						if (df.getEndTimer() != null) {
							df.getEndTimer().getTimer().cancel();
						}

						setExpDuel1v1(df, p, killer);

						GInventory gui = GInventoryManager.getGInventory(df.getID());
						gui.addPlayer(p, TeamColor.BLUE, false);
						// Clearing the live inventory here does not shrink the pot, which is built
						// later from the saved snapshot in PlayersUtil.
						if (df.getKitB() == KitsOption.NOKITS) {
							p.getInventory().clear();
							p.getInventory().setArmorContents(null);
						}
						p.setFireTicks(0);
						killer.setFireTicks(0);

						if (df.isCustomGameMode() == true) {
							StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(),
									df.getSettings().CustomGamemodeSettings().getGamemodeName());
						} else {
							StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
						}
						if (df.isCustomGameMode() == true) {
							StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
									df.getSettings().CustomGamemodeSettings().getGamemodeName());
						} else {
							StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
						}
						if (df.isCustomGameMode() == true) {
							StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(),
									df.getSettings().CustomGamemodeSettings().getGamemodeName());
						} else {
							StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
						}
						if (df.isCustomGameMode() == true) {
							StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(),
									df.getSettings().CustomGamemodeSettings().getGamemodeName());
						} else {
							StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
						}
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager
								.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
						killer.sendMessage(MessagesManager.Message("PREFIX", killer) + MessagesManager
								.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
						// Ranked results go to EloSystem with the current spectators; unranked
						// ones are broadcast to everyone online only when the settings allow it.
						if (df.getRanked() == true) {
							ArrayList<Player> list = new ArrayList<>();
							for (Spectators spectators : df.getWatchers()) {
								list.add(spectators.getPlayer());
							}
							EloSystem.updateEloDuel1v1(df, list, killer, p, df.getArena());
						} else {
							if (df.getSettings().AllowBroadCastMessage()) {
								for (Player player : Bukkit.getOnlinePlayers()) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("BRODCAST_DUEL", player)
													.replace("%winner%", killer.getName()).replace("%loser%", p.getName())
													.replace("%arena%", df.getArena()));
								}
							}
						}

						// The winner joins the result inventory as RED after stats and messages,
						// and both players get its message afterwards.
						gui.addPlayer(killer, TeamColor.RED, true);
						gui.sendMessage(p);
						gui.sendMessage(killer);

						// One tick later the loser is reset as in the other duel paths: potion
						// effects go in NOKITS duels, and the saved inventory and state come back
						// only for kit or give-back duels.
						new BukkitRunnable() {
							@Override
							public void run() {
								GameManager.activateCooldown(p);
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);
								p.setFoodLevel(20);
								if (df.getKitB() == KitsOption.NOKITS) {
									for (PotionEffect potionEffect : p.getActivePotionEffects()) {
										PotionEffectType povtionefffect = potionEffect.getType();
										p.removePotionEffect(povtionefffect);
									}
								}

								if (df.getKitB() == KitsOption.INDIVIDUAL || (df.getKitB() == KitsOption.KITS)
										|| df.getGiveBacks() == true) {
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
									df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
								}
								if (df.getSettings().TeleportToEndSpawnAfterGame()) {
									p.teleport(ArenaManager.getEnd());
								} else {
									p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
								}

							}
						}.runTaskLater(DaltaNor.instance, 1);

						// The 100-tick task settles the winner's bets before the claim message and
						// the arena teardown: items first, then money, then XP. An offline winner
						// returns at the first line, and none of this runs.
						new BukkitRunnable() {
							@Override
							public void run() {
								if (!killer.isOnline()) {
									return;
								}
								CombatTagPlusHooks.unTagPlayer(killer);
								GameManager.activateCooldown(killer);
								killer.setFireTicks(0);
								killer.setHealth(killer.getMaxHealth());
								killer.setFoodLevel(20);
								// An existing stored bet for the winner is merged. Its items are
								// copied; in NOKITS mode the loser's saved armor (only below 1.13)
								// and items are appended, and the entry is replaced with the result of
								// BetsManager.Place.
								if (BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
									ArrayList<ItemStack> list = new ArrayList<>();

									for (ItemStack i : BetsManager.WinnerBetsStorage.get(killer.getUniqueId())) {
										list.add(i);
									}
									ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
									if (df.getKitB() == KitsOption.NOKITS && !DaltaNor.isVersion13AndUp()) {
										for (int i = 0; i < armor.length; i++) {
											list.add(armor[i]);
										}
									}

									if (df.getKitB() == KitsOption.NOKITS) {
										ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
										for (int i = 0; i < items.length; i++) {
											list.add(items[i]);
										}
									}
									BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
									BetsManager.WinnerBetsStorage.put(killer.getUniqueId(),
											BetsManager.Place(p, killer, list));
								} else {
									// Without an earlier entry, a duel that is not NOKITS passes a
									// null list to Place; the list exists only when the loser's
									// gear goes into the pot.
									ArrayList<ItemStack> list = null;
									if (df.getKitB() == KitsOption.NOKITS) {
										list = new ArrayList<>();
										ItemStack[] armor = df.getPlayersUtil().get(p.getUniqueId()).getArmor();
										if (!DaltaNor.isVersion13AndUp()) {
											for (int i = 0; i < armor.length; i++) {
												list.add(armor[i]);
											}
										}
										ItemStack[] items = df.getPlayersUtil().get(p.getUniqueId()).getItems();
										for (int i = 0; i < items.length; i++) {
											list.add(items[i]);
										}
									}
									BetsManager.WinnerBetsStorage.put(killer.getUniqueId(),
											BetsManager.Place(p, killer, list));
								}
								// Money and XP bets follow the same merge: an existing stored
								// amount is handed to PlaceMoney or PlaceXp together with both
								// players, and a winner with no entry starts from 0.0 money or 0
								// XP. The returned value replaces whatever was stored.
								if (BetsManager.WinnerMoneyStorage.containsKey(killer.getUniqueId())) {
									Double amount = BetsManager.WinnerMoneyStorage.get(killer.getUniqueId());
									BetsManager.WinnerMoneyStorage.remove(killer.getUniqueId());
									BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(),
											BetsManager.PlaceMoney(p, killer, amount));
								} else {
									BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(),
											BetsManager.PlaceMoney(p, killer, 0.0));
								}
								if (BetsManager.WinnerXpStorage.containsKey(killer.getUniqueId())) {
									Integer amount = BetsManager.WinnerXpStorage.get(killer.getUniqueId());
									BetsManager.WinnerXpStorage.remove(killer.getUniqueId());
									BetsManager.WinnerXpStorage.put(killer.getUniqueId(),
											BetsManager.PlaceXp(p, killer, amount));
								} else {
									BetsManager.WinnerXpStorage.put(killer.getUniqueId(),
											BetsManager.PlaceXp(p, killer, 0));
								}
								// messages
								if ((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets()) {
									killer.sendMessage(MessagesManager.Message("PREFIX", killer)
											+ MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
								}

								// Potion effects are stripped from the winner only in NOKITS
								// duels; the saved inventory then comes back for NOKITS,
								// INDIVIDUAL and KITS duels before the XP rule is applied again.
								if (df.getKitB() == KitsOption.NOKITS) {
									for (PotionEffect potionEffect : killer.getActivePotionEffects()) {
										PotionEffectType povtionefffect = potionEffect.getType();
										killer.removePotionEffect(povtionefffect);
									}
								}
								if (df.getKitB() == KitsOption.NOKITS || df.getKitB() == KitsOption.INDIVIDUAL
										|| df.getKitB() == KitsOption.KITS) {
									df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
									setExpDuel1v1(df, p, killer);
								}
								if (df.getSettings().TeleportToEndSpawnAfterGame()) {
									killer.teleport(ArenaManager.getEnd());
								} else {
									killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
								}
								// Teardown matches the no-give-backs handler: the schematic is
								// reloaded before the arena is flagged free, and the fight leaves
								// Duel1v1Manager last.
								Duel1v1Manager.RecentMatches.add(df.RecentMatches());
								df.loadSchematic();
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
						}.runTaskLater(DaltaNor.instance, 100);

						// Battle reward commands, skipped when rewards are disabled
						new BukkitRunnable() {
							@Override
							public void run() {
								// Loser Commands
								for (String command : FileManager.Battlerewards
										.getStringList(df.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
									// With rewards off, the first iteration returns from run()
									// altogether, so the winner list is skipped as well as the
									// rest of the loser list.
									if (SettingsManager.BattleRewardsEnabled == false) {
										return;
									}
									Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
											command.replace("%player%", p.getName()));
								}
								// Winner Commands
								for (String command : FileManager.Battlerewards
										.getStringList(df.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
									if (SettingsManager.BattleRewardsEnabled == false) {
										return;
									}
									Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
											command.replace("%player%", killer.getName()));
								}
							}
						}.runTaskLater(DaltaNor.instance, 125);
					}

				}
			}
		}
	}


	/*GiveBacks Start*/
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathGiveBacks1v1(EntityDamageEvent e){
		// Handles GiveBacks1v1 duels. The guard and lethal test match the other duel handlers,
		// except that the lethal test here already includes the in-battle check, so cancellation
		// is still limited to duel players. Deciding round wins end through endGameNB, and the
		// inline end returns both players' saved inventories.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (Duel1v1Manager.isPlayerInBattle(p)) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				if (Duel1v1Manager.isPlayerOne(p)) {
					if (df.isP1protect()) {//protection spawn
						e.setCancelled(true);
						return;
					}
				} else if (df.isP2protect()) {//protection spawn
					e.setCancelled(true);
					return;
				}
				if (df.isProtect() || df.getGameStatus() == GameStatus.Ending) {
					e.setCancelled(true);
					return;
				}
			}
		}
		if (e.getEntity() instanceof Player) {//prepare to die
			Player p = (Player) e.getEntity();
			if (p.getHealth() - e.getFinalDamage() < 0.001 && !this.hasTotemInHand(p) && Duel1v1Manager.isPlayerInBattle(p)) {//may die
				final Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				e.setCancelled(true);
				if (df.getGameType() == GameTypes.GiveBacks1v1) {
					// An ending fight returns before the killer is even looked up, the same effect
					// as the combined status test in the other handlers.
					if (df.getGameStatus() == GameStatus.Ending) {
						return;
					}
					final Player killer = Duel1v1Manager.OppositePlayer(p);
					p.setHealth(p.getMaxHealth());
					if (df.isRounds())
					{
						if (df.getRounds() == 1) {//1 round
							if (df.getRoundsNumber() == 1) {//end round
								if (Duel1v1Manager.isPlayerOne(p)) {
									df.setP2roundswon(df.getP2roundswon() + 1);
								} else {
									df.setP1roundswon(df.getP1roundswon() + 1);
								}
								//runn end
							}
						} else if (df.getRounds() == 3) {//3 round
							if (df.getRoundsNumber() == 3) {
								//run end
							} else if (Duel1v1Manager.isPlayerOne(p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								if (df.getP2roundswon() == 2) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									// Here the round counter is advanced in the else of the win
									// test; since the win case returns, the outcome matches the
									// other handlers.
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								
								return;//new round
							} else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if (df.getP1roundswon() == 2) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								return;//new round
							}
						} else if (df.getRounds() == 5) {//5 round
							if (df.getRoundsNumber() == 5) {
								//run end
							} else if (Duel1v1Manager.isPlayerOne(p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								if (df.getP2roundswon() == 3) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								return;//new round
							} else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if (df.getP1roundswon() == 3) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								return;//new round
							}
						}
					} 
					else if (!df.isRounds()) {
						// Lives mode mirrors the other duel handlers; the empty branch at zero
						// lives is what sends control on to the end sequence.
						if (Duel1v1Manager.isPlayerOne(p)) {
							df.setP1lives(df.getP1lives() - 1);
							if (df.getP1lives() == 0) {
								//run end
							}
							else {
								GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
								df.protectP1();
								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
									df.giveItemsE(p);
								} else {
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								return;
							}
						} else {
							df.setP2lives(df.getP2lives() - 1);
							if (df.getP2lives() == 0) {
								//run end
							}
							else {
								GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
								df.protectP2();
								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
									df.giveItemsE(p);
								} else {
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								return;
							}
						}
					}
					//run end
					df.setWinner(killer);
					p.setHealth(p.getMaxHealth());
					killer.setFireTicks(0);
					final Duel1v1EndEvent event = new Duel1v1EndEvent(killer, p, df.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(event);
					df.setGameStatus(GameStatus.Ending);
					// All four conditions must hold for the loser's levels to be zeroed: XP loss
					// enabled, neither INDIVIDUAL nor KITS, and give-backs off.
					if (!Duel1v1Settings.DisableXpLost && df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS && !df.getGiveBacks()) {
						p.setExp(0.0f);
						p.setLevel(0);
					}
					if (df.getSettings().ScoreBoardEnabled()) {
						df.getBlankScoreboardAll();
						df.getBlankScoreboardAll();
					}
					if (df.getEndTimer() != null) {
						df.getEndTimer().getTimer().cancel();
					}
					p.setFireTicks(0);
					killer.setFireTicks(0);
					p.setHealth(p.getMaxHealth());
					
					if (df.isCustomGameMode()) {
						StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					
					if (df.isCustomGameMode()) {
						StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					
					if (df.isCustomGameMode()) {
						StatsManager.addLost(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addLost(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}

					
					if (df.isCustomGameMode()) {
						StatsManager.addWon(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addWon(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					p.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
					killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
					if (df.getRanked()) {
						final ArrayList<Player> spectators = new ArrayList<Player>();
						for (Spectators s : df.getWatchers()) {
							spectators.add(s.getPlayer());
						}
						EloSystem.updateEloDuel1v1(df, spectators, killer, p, df.getArena());
					} else if (df.getSettings().AllowBroadCastMessage()) {
						for (Player o : Bukkit.getOnlinePlayers()) {
							o.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", o)) + MessagesManager.Message("BRODCAST_DUEL", o).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
						}
					}
					// Both players go into the result inventory together here, as nothing in this
					// path clears the loser's inventory first.
					GInventory ginv = GInventoryManager.getGInventory(df.getID());
					ginv.addPlayer(p, TeamColor.BLUE, false);
					ginv.addPlayer(killer, TeamColor.RED, true);
					ginv.sendMessage(p);
					ginv.sendMessage(killer);
					// The loser is reset one tick later; in this path the saved inventory and
					// state are returned whatever the kit mode, and no potion effects are removed.
					new BukkitRunnable(){
						public void run() {
							GameManager.activateCooldown(p);
							p.setHealth(p.getMaxHealth());
							p.setFireTicks(0);
							p.setFoodLevel(20);
							df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
							df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
							if (df.getSettings().TeleportToEndSpawnAfterGame()) {
								p.teleport(ArenaManager.getEnd());
							} else {
								p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
							}
						}
					}.runTaskLater(DaltaNor.instance, 1L);
					new BukkitRunnable(){

						@Override
						public void run() {
							if (!killer.isOnline()) {
								return;
							}
							CombatTagPlusHooks.unTagPlayer(killer);
							GameManager.activateCooldown(killer);
							// The winner's inventory is restored before setExpDuel1v1 and before
							// the teleport, whatever the kit mode.
							df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
							setExpDuel1v1(df, p, killer);
							killer.setFireTicks(0);
							killer.setHealth(killer.getMaxHealth());
							killer.setFoodLevel(20);
							if (df.getSettings().TeleportToEndSpawnAfterGame()) {
								killer.teleport(ArenaManager.getEnd());
							} else {
								killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
							}
							Duel1v1Manager.RecentMatches.add(df.RecentMatches());
							df.loadSchematic();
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
					}.runTaskLater(DaltaNor.instance, 100L);
					new BukkitRunnable()
					{

						@Override
						public void run() {
							// Reward commands run 125 ticks after the death, from the same
							// Battlerewards keys and with the same disabled check as the other
							// duel paths.
							for (String BC : FileManager.Battlerewards.getStringList(df.getTypesString()
									.toString() + ".Duel1v1.LooserCommands")) {
								if (!SettingsManager.BattleRewardsEnabled) {
									return;
								}
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), BC.replace("%player%", p.getName()));
							}
							for (String BC : FileManager.Battlerewards.getStringList(df.getTypesString()
									.toString() + ".Duel1v1.WinnerCommands")) {
								if (!SettingsManager.BattleRewardsEnabled) {
									return;
								}
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), BC.replace("%player%", killer.getName()));
							}
						}
					}.runTaskLater(DaltaNor.instance, 125L);

				}
			}
		}
	}

	/**
	 * Handles BetsGiveBack1v1 duels: same guard, lethal test and round or life bookkeeping as the
	 * other duel handlers, with endGameB for deciding rounds. Its inline end returns both
	 * inventories and settles bets without adding the loser's gear, so the item pot carries over
	 * only what the winner already had stored.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathBetsGiveBacks1v1(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			final Player p = ((Player) e.getEntity());
			if(Duel1v1Manager.isPlayerInBattle(p)) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				if(Duel1v1Manager.isPlayerOne(p)) {
					if(df.isP1protect()) {
						e.setCancelled(true);
						return;
					}
				} else {
					if(df.isP2protect()) {
						e.setCancelled(true);
						return;
					}
				}
				if(df.isProtect() || df.getGameStatus() == GameStatus.Ending) {
					e.setCancelled(true);
					return;
				}
			}
		}

		if (e.getEntity() instanceof Player) {
			final Player p = ((Player) e.getEntity());
			if(p.getHealth() - e.getFinalDamage() < 0.001 && !hasTotemInHand(p)) {
				if (Duel1v1Manager.isPlayerInBattle(p)) {
					final Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
					e.setCancelled(true);
					// Nested checks stand in for the combined Ending test of the other handlers; a
					// fight already ending does nothing more here.
					if(df.getGameType() == GameTypes.BetsGiveBack1v1) {
						if(df.getGameStatus() != GameStatus.Ending) {
							final Player killer = Duel1v1Manager.OppositePlayer(p);
							p.setHealth(p.getMaxHealth());
							// Rounds and lives follow the same scheme as the other duel handlers,
							// with endGameB once a side reaches the majority of rounds.
							if(df.isRounds()) {
								if(df.getRounds() == 1) {
									if (df.getRoundsNumber() == 1) {
										if (Duel1v1Manager.isPlayerOne(p)) {
											df.setP2roundswon(df.getP2roundswon() + 1);
										} else {
											df.setP1roundswon(df.getP1roundswon() + 1);
										}
									}
								} else if(df.getRounds() == 3) {
									if(df.getRoundsNumber() != 3) {
										if (Duel1v1Manager.isPlayerOne(p)) {
											df.setP2roundswon(df.getP2roundswon() + 1);
											if(df.getP2roundswon() == 2) {
												endGameB(p, df);
												return;
											}
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if(df.isCustomGameMode()) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											if(df.isCustomGameMode()) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											return;
										} else {
											df.setP1roundswon(df.getP1roundswon() + 1);
											if(df.getP1roundswon() == 2) {
												endGameB(p, df);
												return;
											}
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if(df.isCustomGameMode()) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											if(df.isCustomGameMode()) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											return;
										}
									}
								} else if(df.getRounds() == 5) {
									if(df.getRoundsNumber() != 5) {
										if (Duel1v1Manager.isPlayerOne(p)) {
											df.setP2roundswon(df.getP2roundswon() + 1);
											if(df.getP2roundswon() == 3) {
												endGameB(p, df);
												return;
											}
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if(df.isCustomGameMode()) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											if(df.isCustomGameMode()) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											return;
										} else {
											df.setP1roundswon(df.getP1roundswon() + 1);
											if(df.getP1roundswon() == 3) {
												endGameB(p, df);
												return;
											}
											df.setRoundsNumber(df.getRoundsNumber() + 1);
											df.startNewRound();
											if(df.isCustomGameMode()) {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											if(df.isCustomGameMode()) {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
											} else {
												StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
											}
											return;
										}
									}
								}

							} else if(!df.isRounds()) {
								if (Duel1v1Manager.isPlayerOne(p)) {
									df.setP1lives(df.getP1lives() - 1);
									if (df.getP1lives() != 0) {
										GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
										df.protectP1();
										if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
											df.giveItemsE(p);
										} else {
											df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
										}
										p.setHealth(p.getMaxHealth());
										p.setFireTicks(0);
										if (df.isCustomGameMode()) {
											StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
										}
										if (df.isCustomGameMode()) {
											StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
										}
										return;
									}
								} else {
									df.setP2lives(df.getP2lives() - 1);
									if (df.getP2lives() != 0) {
										GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
										df.protectP2();
										if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
											df.giveItemsE(p);
										} else {
											df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
										}
										p.setHealth(p.getMaxHealth());
										p.setFireTicks(0);
										if (df.isCustomGameMode()) {
											StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
										}
										if (df.isCustomGameMode()) {
											StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
										}
										return;
									}
								}
							}

							// No heal precedes the end event in this path; the loser was already
							// healed when the death was first handled above.
							df.setWinner(killer);
							killer.setFireTicks(0);
							final Duel1v1EndEvent event = new Duel1v1EndEvent(killer, p, df.getArena());
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
							df.setGameStatus(GameStatus.Ending);
							// The XP test is split in two but needs the same four conditions as
							// the other handlers before the loser's levels are zeroed.
							if(!Duel1v1Settings.DisableXpLost && df.getKitB() != KitsOption.KITS && df.getKitB() != KitsOption.INDIVIDUAL) {
								if(!df.getGiveBacks()) {
									p.setExp((float) 0.0);
									p.setLevel(0);
								}
							}
							if (df.getSettings().ScoreBoardEnabled()) {
								df.getBlankScoreboardAll();
								df.getBlankScoreboardAll();
							}
							if(df.getEndTimer() != null) df.getEndTimer().getTimer().cancel();
							p.setFireTicks(0);
							killer.setFireTicks(0);
							p.setHealth(p.getMaxHealth());
							if(df.isCustomGameMode()) {
								StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addDeath(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
							}
							if(df.isCustomGameMode()) {
								StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addKill(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
							}
							if(df.isCustomGameMode()) {
								StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addLost(p.getUniqueId(), df.getGameKind(), df.getTypes(), null);
							}
							if(df.isCustomGameMode()) {
								StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addWon(killer.getUniqueId(), df.getGameKind(), df.getTypes(), null);
							}
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
							killer.sendMessage(MessagesManager.Message("PREFIX", killer) + MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
							if (df.getRanked()) {
								ArrayList<Player> watchers = new ArrayList<>();
								for (Spectators s : df.getWatchers()) {
									watchers.add(s.getPlayer());
								}
								EloSystem.updateEloDuel1v1(df, watchers, killer, p, df.getArena());
							} else  {
								if (df.getSettings().AllowBroadCastMessage()) {
									for(Player player : Bukkit.getOnlinePlayers()) {
										player.sendMessage(MessagesManager.Message("PREFIX", player) + 
												MessagesManager.Message("BRODCAST_DUEL", player).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
									}
								}
							}
							final GInventory gInventory = GInventoryManager.getGInventory(df.getID());
							gInventory.addPlayer(p, TeamColor.BLUE, false);
							gInventory.addPlayer(killer, TeamColor.RED, true);
							gInventory.sendMessage(p);
							gInventory.sendMessage(killer);
							// The loser's reset here has no fire or potion handling: health, food
							// and cooldown, then the saved inventory and state, then the teleport.
							new BukkitRunnable() {
								public void run() {
									p.setHealth(p.getMaxHealth());
									p.setFoodLevel(20);
									GameManager.activateCooldown(p);
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
									df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
									if(df.getSettings().TeleportToEndSpawnAfterGame()) {
										p.teleport(ArenaManager.getEnd());
									} else {
										p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
									}
								}
							}.runTaskLater(DaltaNor.instance, 1L);
							// The winner's task restores the inventory and XP first, then
							// teleports, then settles bets: the item pot, money and XP, each
							// merged with any earlier entry.
							new BukkitRunnable() {
								public void run() {
									if(!killer.isOnline()) { return; }
									CombatTagPlusHooks.unTagPlayer(killer);
									GameManager.activateCooldown(killer);
									df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
									setExpDuel1v1(df, p, killer);
									if(df.getSettings().TeleportToEndSpawnAfterGame()) {
										killer.teleport(ArenaManager.getEnd());
									} else {
										killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
									}
									killer.setFireTicks(0);
									killer.setHealth(killer.getMaxHealth());
									killer.setFoodLevel(20);
									// The item pot keeps only the winner's earlier stored items,
									// and with none stored Place receives null; the loser's gear
									// is not appended, since the loser's saved inventory was
									// returned in the 1-tick task.
									if(BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
										ArrayList<ItemStack> items = new ArrayList<ItemStack>();
										ItemStack[] item = BetsManager.WinnerBetsStorage.get(killer.getUniqueId());
										for (int i = 0; i < item.length; i++) {
											items.add(item[i]);
										}
										BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
										BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, items));
									} else {
										BetsManager.WinnerBetsStorage.put(killer.getUniqueId(), BetsManager.Place(p, killer, null));
									}
									if(BetsManager.WinnerMoneyStorage.containsKey(killer.getUniqueId())) {
										Double money = BetsManager.WinnerMoneyStorage.get(killer.getUniqueId());
										BetsManager.WinnerMoneyStorage.remove(killer.getUniqueId());
										BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, money));
									} else {
										BetsManager.WinnerMoneyStorage.put(killer.getUniqueId(), BetsManager.PlaceMoney(p, killer, 0.0));
									}
									if(BetsManager.WinnerXpStorage.containsKey(killer.getUniqueId())) {
										Integer xp = BetsManager.WinnerXpStorage.get(killer.getUniqueId());
										BetsManager.WinnerXpStorage.remove(killer.getUniqueId());
										BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, xp));
									} else {
										BetsManager.WinnerXpStorage.put(killer.getUniqueId(), BetsManager.PlaceXp(p, killer, 0));
									}
									// Same precedence as the other claim checks: (NOKITS and no
									// give-backs) or bets.
									if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets()) killer.sendMessage(MessagesManager.Message("PREFIX", killer) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
									Duel1v1Manager.RecentMatches.add(df.RecentMatches());
									df.loadSchematic();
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
							}.runTaskLater(DaltaNor.instance, 100L);
							new BukkitRunnable() {
								public void run() {
									// Rewards here use the same keys and disabled check as
									// elsewhere; this task does not test whether either player is
									// still online.
									for (String Cmd : FileManager.Battlerewards.getStringList(df.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
										if (!SettingsManager.BattleRewardsEnabled) return;
										Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Cmd.replace("%player%", p.getName()));
									}
									for (String Cmd : FileManager.Battlerewards.getStringList(df.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
										if (!SettingsManager.BattleRewardsEnabled) return;
										Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), Cmd.replace("%player%", killer.getName()));
									}
								}
							}.runTaskLater(DaltaNor.instance, 125L);
						}
					}
				}
			}
		}
	}

	/**
	 * Ends a bets duel when a side reaches the deciding number of rounds; the two bets handlers
	 * call it with the player who just died. It runs the same end sequence as the inline copies,
	 * then in the 100-tick task merges the item, money and XP bets for the winner. Loser gear
	 * enters the item pot only in NOKITS duels without give-backs, taken from the saved snapshot,
	 * while the live inventory is cleared at once. Callers return straight after it, since the
	 * fight is already Ending.
	 */
	public void endGameB(Player p, Duel1v1Fight duelFight) {
		// The winner is derived from the loser, so this must run while Duel1v1Manager still maps
		// both players to the fight.
		Player opposite = Duel1v1Manager.OppositePlayer(p);
		duelFight.setWinner(opposite);
		p.setHealth(p.getMaxHealth());
		if (duelFight.getSettings().ScoreBoardEnabled()) {
			duelFight.getBlankScoreboardAll();
			duelFight.getBlankScoreboardAll();
		}
		Duel1v1EndEvent e = new Duel1v1EndEvent(opposite, p, duelFight.getArena());
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		duelFight.setGameStatus(GameStatus.Ending);

		// XP is settled at once; it is settled again in the 100-tick task only for INDIVIDUAL,
		// KITS or give-back duels.
		setExpDuel1v1(duelFight, p, opposite);
		GInventory gameInventory = GInventoryManager.getGInventory(duelFight.getID());
		gameInventory.addPlayer(p, TeamColor.BLUE, false);
		// Clear Player
		if (duelFight.getKitB() == KitsOption.NOKITS) {
			// The loser's live inventory is emptied in NOKITS duels now; the pot built at 100
			// ticks reads the saved snapshot, so this clear does not reduce it.
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
		}
		p.setFireTicks(0);
		opposite.setFireTicks(0);
		if (duelFight.getEndTimer() != null) duelFight.getEndTimer().getTimer().cancel();
		if (duelFight.isCustomGameMode()) {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}

		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", opposite.getName()));
		opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("WON_DUEL", opposite).replace("%loser%", p.getName()));
		if (duelFight.getRanked()) {
			ArrayList<Player> players = new ArrayList<Player>();
			for (Spectators sp : duelFight.getWatchers()) {
				players.add(sp.getPlayer());
			}
			EloSystem.updateEloDuel1v1(duelFight, players, opposite, p, duelFight.getArena());
		} else {
			if (duelFight.getSettings().AllowBroadCastMessage()) {
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.sendMessage(MessagesManager.Message("PREFIX", pl)
							+ MessagesManager.Message("BRODCAST_DUEL", pl).replace("%winner%", opposite.getName())
									.replace("%loser%", p.getName()).replace("%arena%", duelFight.getArena()));
				}
			}
		}

		// The result inventory lists the loser as BLUE (above, before the clear) and the winner as
		// RED. The boolean passed marks the winner.
		gameInventory.addPlayer(opposite, TeamColor.RED, true);
		gameInventory.sendMessage(p);
		gameInventory.sendMessage(opposite);

		new BukkitRunnable() {
			public void run() {
				GameManager.activateCooldown(p);
				p.setHealth(p.getMaxHealth());
				p.setFireTicks(0);
				p.setFoodLevel(20);
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : p.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						p.removePotionEffect(ef);
					}
				}
				// Give-back or kit duels return the saved inventory and state; a NOKITS duel
				// without give-backs leaves the loser with the cleared inventory.
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					duelFight.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
					duelFight.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(duelFight.getPlayersUtil().get(p.getUniqueId()).getLoc());
                }
			}
		}.runTaskLater(DaltaNor.instance, 1L);

		new BukkitRunnable() {
			public void run() {
				if (!opposite.isOnline()) return;
				CombatTagPlusHooks.unTagPlayer(opposite);
				GameManager.activateCooldown(opposite);
				opposite.setFireTicks(0);
				opposite.setHealth(opposite.getMaxHealth());
				opposite.setFoodLevel(20);
				// An existing entry for the winner is merged. The held items come first, then the
				// loser's armour and inventory unless they are given back, and the combined list
				// replaces the old value.
				if (BetsManager.WinnerBetsStorage.containsKey(opposite.getUniqueId())) {
					ArrayList<ItemStack> items = new ArrayList<ItemStack>();
					ItemStack[] stack = BetsManager.WinnerBetsStorage.get(opposite.getUniqueId());
					for (int i = 0; i < stack.length; i++) {
						items.add(stack[i]);
					}
					ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
					if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks() && !DaltaNor.isVersion13AndUp()) {
						for (int i = 0; i < armor.length; i++) {
							items.add(armor[i]);
						}
					}
					if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) {
						ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
						for (int i = 0; i < invon.length; i++) {
							items.add(invon[i]);
						}
					}
					BetsManager.WinnerBetsStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(p, opposite, items));
				} else {
					// A winner with no earlier entry gets a null list unless the loser's gear goes
					// into the pot.
					ArrayList<ItemStack> items = null;
					if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) {
						items = new ArrayList<ItemStack>();
						ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
						if (!DaltaNor.isVersion13AndUp()) {
							for (int i = 0; i < armor.length; i++) {
								items.add(armor[i]);
							}
						}
						ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
						for (int i = 0; i < invon.length; i++) {
							items.add(invon[i]);
						}
					}
					BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(p, opposite, items));
				}
				if (BetsManager.WinnerMoneyStorage.containsKey(opposite.getUniqueId())) {
					Double money = BetsManager.WinnerMoneyStorage.get(opposite.getUniqueId());
					BetsManager.WinnerMoneyStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerMoneyStorage.put(opposite.getUniqueId(), BetsManager.PlaceMoney(p, opposite, money));
				} else {
					BetsManager.WinnerMoneyStorage.put(opposite.getUniqueId(), BetsManager.PlaceMoney(p, opposite, 0.0));
				}
				if (BetsManager.WinnerXpStorage.containsKey(opposite.getUniqueId())) {
					Integer exp = BetsManager.WinnerXpStorage.get(opposite.getUniqueId());
					BetsManager.WinnerXpStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerXpStorage.put(opposite.getUniqueId(), BetsManager.PlaceXp(p, opposite, exp));
				} else {
					BetsManager.WinnerXpStorage.put(opposite.getUniqueId(), BetsManager.PlaceXp(p, opposite, 0));
				}
				if ((duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) || duelFight.getBets()) {
					opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("PLAYER_CLAIM_BETS", opposite));
				}
				// Here the winner's inventory is restored only for INDIVIDUAL, KITS or give-back
				// duels, so a NOKITS winner without give-backs keeps the live inventory from the
				// end of the fight.
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					duelFight.getPlayersUtil().get(opposite.getUniqueId()).restoreInventory();
					setExpDuel1v1(duelFight, p, opposite);
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    opposite.teleport(ArenaManager.getEnd());
                } else {
                    opposite.teleport(duelFight.getPlayersUtil().get(opposite.getUniqueId()).getLoc());
                }
				// Teardown order matches the inline paths: schematic reload before the arena is
				// flagged free, and the fight leaves Duel1v1Manager last.
				Duel1v1Manager.RecentMatches.add(duelFight.RecentMatches());
				duelFight.loadSchematic();
				duelFight.spectateGameEnd();
				ArenaManager.setUsed(duelFight.getArena(), false);
				GameManager.removePlayerInGame(p);
				GameManager.removePlayerInGame(opposite);
				Duel1v1Manager.removeFight(duelFight);
				EssentialsHooks.removeBackLocation(p);
				EssentialsHooks.removeBackLocation(opposite);
				mcMMOHooks.enableSkills(p);
				mcMMOHooks.enableSkills(opposite);
				opposite.setFireTicks(0);
				opposite.setFireTicks(0);
			}
		}.runTaskLater(DaltaNor.instance, 100);
		new BukkitRunnable() {
			public void run() {
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", p.getName()));
				}
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", opposite.getName()));
				}
			}
		}.runTaskLater(DaltaNor.instance, 125);
	}

	/**
	 * Ends a non-bets duel when a side reaches the deciding number of rounds; the no-give-backs
	 * and give-backs handlers call it. It differs from endGameB by building the item pot at once
	 * with the single-argument Place, only for NOKITS duels without give-backs, and by leaving
	 * money and XP bets untouched. The winner's saved inventory is restored in the 100-tick task
	 * for NOKITS, INDIVIDUAL and KITS duels.
	 */
	public void endGameNB(Player p, Duel1v1Fight duelFight) {
		Player opposite = Duel1v1Manager.OppositePlayer(p);
		duelFight.setWinner(opposite);
		p.setHealth(p.getMaxHealth());
		if (duelFight.getSettings().ScoreBoardEnabled()) {
			duelFight.getBlankScoreboardAll();
			duelFight.getBlankScoreboardAll();
		}
		Duel1v1EndEvent e = new Duel1v1EndEvent(opposite, p, duelFight.getArena());
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		duelFight.setGameStatus(GameStatus.Ending);
		if (duelFight.getEndTimer() != null) duelFight.getEndTimer().getTimer().cancel();
		setExpDuel1v1(duelFight, p, opposite);
		p.setFireTicks(0);
		opposite.setFireTicks(0);

		GInventory gameInventory = GInventoryManager.getGInventory(duelFight.getID());
		gameInventory.addPlayer(p, TeamColor.BLUE, false);
		// The pot is built before the clear that follows, from the saved snapshot: the winner's
		// earlier entry first, then the armor below 1.13, then the items.
		if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) {
			if (BetsManager.WinnerBetsStorage.containsKey(opposite.getUniqueId())) {
				ArrayList<ItemStack> items = new ArrayList<ItemStack>();
				ItemStack[] stack = BetsManager.WinnerBetsStorage.get(opposite.getUniqueId());
				for (int i = 0; i < stack.length; i++) {
					items.add(stack[i]);
				}
				ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
				if (!DaltaNor.isVersion13AndUp()) {
					for (int i = 0; i < armor.length; i++) {
						items.add(armor[i]);
					}
				}
				ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
				for (int i = 0; i < invon.length; i++) {
					items.add(invon[i]);
				}
				BetsManager.WinnerBetsStorage.remove(opposite.getUniqueId());
				BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(items));
			} else {
				ArrayList<ItemStack> items = new ArrayList<ItemStack>();
				ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
				if (!DaltaNor.isVersion13AndUp()) {
					for (int i = 0; i < armor.length; i++) {
						items.add(armor[i]);
					}
				}
				ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
				for (int i = 0; i < invon.length; i++) {
					items.add(invon[i]);
				}
				BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(items));
			}
			// Clear Player
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
		}
		p.setHealth(p.getMaxHealth());
		if (duelFight.isCustomGameMode()) {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", opposite.getName()));
		opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("WON_DUEL", opposite).replace("%loser%", p.getName()));

		if (duelFight.getRanked()) {
			ArrayList<Player> players = new ArrayList<Player>();
			for (Spectators sp : duelFight.getWatchers()) {
				players.add(sp.getPlayer());
			}
			EloSystem.updateEloDuel1v1(duelFight, players, opposite, p, duelFight.getArena());
		} else {
			if (duelFight.getSettings().AllowBroadCastMessage()) {
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.sendMessage(MessagesManager.Message("PREFIX", pl)
							+ MessagesManager.Message("BRODCAST_DUEL", pl).replace("%winner%", opposite.getName())
									.replace("%loser%", p.getName()).replace("%arena%", duelFight.getArena()));
				}
			}
		}

		// The winner joins the result inventory after the stats and messages, as in endGameB.
		gameInventory.addPlayer(opposite, TeamColor.RED, true);

		gameInventory.sendMessage(p);
		gameInventory.sendMessage(opposite);

		new BukkitRunnable() {
			public void run() {
				GameManager.activateCooldown(p);
				p.setHealth(p.getMaxHealth());
				p.setFireTicks(0);
				p.setFoodLevel(20);
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : p.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						p.removePotionEffect(ef);
					}
				}
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					duelFight.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
					duelFight.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(duelFight.getPlayersUtil().get(p.getUniqueId()).getLoc());
                }
			}
		}.runTaskLater(DaltaNor.instance, 1L);

		new BukkitRunnable() {
			public void run() {
				if (!opposite.isOnline()) return;
				CombatTagPlusHooks.unTagPlayer(opposite);
				GameManager.activateCooldown(opposite);
				opposite.setFireTicks(0);
				opposite.setHealth(opposite.getMaxHealth());
				opposite.setFoodLevel(20);

				// The claim message shows for NOKITS duels without give-backs or for bet duels,
				// even though this method settles no money or XP.
				if ((duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) || duelFight.getBets()) {
					opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("PLAYER_CLAIM_BETS", opposite));
				}
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : opposite.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						opposite.removePotionEffect(ef);
					}
				}
				// NOKITS is included here, unlike endGameB, so the winner's saved inventory and
				// the XP rule apply in every listed kit mode.
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getKitB() == KitsOption.NOKITS) {
					duelFight.getPlayersUtil().get(opposite.getUniqueId()).restoreInventory();
					setExpDuel1v1(duelFight, p, opposite);
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    opposite.teleport(ArenaManager.getEnd());
                } else {
                    opposite.teleport(duelFight.getPlayersUtil().get(opposite.getUniqueId()).getLoc());
                }
				Duel1v1Manager.RecentMatches.add(duelFight.RecentMatches());
				duelFight.loadSchematic();
				duelFight.spectateGameEnd();
				ArenaManager.setUsed(duelFight.getArena(), false);
				GameManager.removePlayerInGame(p);
				GameManager.removePlayerInGame(opposite);
				Duel1v1Manager.removeFight(duelFight);
				EssentialsHooks.removeBackLocation(p);
				EssentialsHooks.removeBackLocation(opposite);
				mcMMOHooks.enableSkills(p);
				mcMMOHooks.enableSkills(opposite);
				opposite.setFireTicks(0);
			}
		}.runTaskLater(DaltaNor.instance, 100);
		new BukkitRunnable() {
			public void run() {
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", p.getName()));
				}
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", opposite.getName()));
				}
			}
		}.runTaskLater(DaltaNor.instance, 125);

	}

    /**
     * Handles TeamKills party fights, where the first party to reach
     * PartyVsPartySettings.PartyTeamKills kills wins. The kill goes to the opposing party when
     * there is no player killer or the killer is not in a party fight; otherwise the killer's
     * party gets both its own kill count and the game's party kill total raised. A death that does
     * not end the fight updates the scoreboard and respawns the player with the game kit or saved
     * inventory.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath4TeamKills(EntityDamageEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            if (hasTotemInHand(p)) return;

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            // As in the duel handlers, the lethal hit on a party fighter is cancelled before the
            // game type is known, so other party fight types rely on their own handler for the
            // outcome.
            e.setCancelled(true);
            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);
            if ((game.getGameType() == GameTypes.TeamKills)) {

                CombatTagPlusHooks.unTagPlayer(p);

                // Environment deaths such as fall, fire or the void have no damager, so the
                // opposing party gets the kill credit.
                if (!(e instanceof EntityDamageByEntityEvent)) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    game.addPartyKills(game.partyOpposite(partyDead));

                    if (game.getPartyKills(game.partyOpposite(partyDead)) == PartyVsPartySettings.PartyTeamKills) {

                        // PartyFightEndEvent takes the side that scored first and the dead
                        // player's side second; which of party1 and party2 that is depends on the
                        // dead player's membership.
                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        // On reaching the target the dead player is healed and extinguished,
                        // spectating ends and getTeamKillsWinner settles the result; the player is
                        // not respawned.
                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.spectateGameEnd();
                        game.getTeamKillsWinner();
                        return;
                    }

                    // A death that does not end the fight refreshes the team-kills scoreboard,
                    // then respawns the player at the team spawn through teleportPlayerst with the
                    // game kit or the saved inventory.
                    game.TeamKillsSb();

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = getKillerPlayer((EntityDamageByEntityEvent) e);

                    // A null or outside killer, such as a mob's arrow or a player not in a party
                    // fight, is handled exactly like an environment death.
                    if (killer == null || !PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        game.addPartyKills(game.partyOpposite(partyDead));

                        if (game.getPartyKills(game.partyOpposite(partyDead)) == PartyVsPartySettings.PartyTeamKills) {

                            if (game.getParty1Players().contains(p.getUniqueId())) {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            } else {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            }

                            p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            game.spectateGameEnd();
                            game.getTeamKillsWinner();
                            return;
                        }

                        game.TeamKillsSb();

                        GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                        p.setFireTicks(0);
                        if (game.getKitB()) {
                            game.giveItems(p);
                        } else {
                            game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                        }
                        return;
                    }

                    // A killer inside a party fight raises their own party's kill count and the
                    // game's party kill total; the win test then uses the killer's party.
                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    game.addPartyKills(partyKiller);

                    if (game.getPartyKills(partyKiller) == PartyVsPartySettings.PartyTeamKills) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.spectateGameEnd();
                        game.getTeamKillsWinner();
                        return;
                    }

                    game.TeamKillsSb();

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                }
            }
        }
    }

    /**
     * Handles LastManStanding party fights: a death removes the player from the fight instead of
     * respawning them, and the fight ends when teamEmpty reports a side with nobody left. Whether
     * or not a killer is found, the dead party's deaths are counted, the player removed and the
     * scoreboards updated; kill messages are sent only when a player damager exists. At the end
     * the end event fires, spectating stops, the dead player is sent out, the winning team is
     * resolved and the fight removed from PartyFightManager.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath5LastManStanding(EntityDamageEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            // The hit is cancelled and fire put out before the fight type is checked, so any
            // lethal hit on a party fighter is absorbed here.
            e.setCancelled(true);
            p.setFireTicks(0);

            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);

            if ((game.getGameType() == GameTypes.LastManStanding)) {

                // The dead player is untagged, their Essentials back location dropped and mcMMO
                // skills re-enabled at once, since they leave this fight.
                CombatTagPlusHooks.unTagPlayer(p);
                p.setFireTicks(0);
                EssentialsHooks.removeBackLocation(p);
                mcMMOHooks.enableSkills(p);

                // A non-entity cause, or a damager that is neither a player nor a player's
                // projectile, takes this branch, so the killer used further down is never null.
                if (!(e instanceof EntityDamageByEntityEvent) || getKillerPlayer((EntityDamageByEntityEvent) e) == null) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    p.setHealth(p.getMaxHealth());
                    p.setFireTicks(0);
                    // removePlayer takes the player out before teamEmpty is tested, so the death
                    // of a side's last member is what empties it.
                    game.removePlayer(p);
                    game.LastManStandingSb();
                    game.PlayerLeaveScoreBoardUpdate(p);

                    if (game.teamEmpty()) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        game.spectateGameEnd();
                        // When the fight ends, the dead player is teleported out using the
                        // PlayersUtil location while the fight still exists; removeFight runs
                        // last.
                        if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                            p.teleport(ArenaManager.getEnd());
                        } else {
                            p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                        }
                        p.setFireTicks(0);
                        game.getLastManStandingWinnerTeam();
                        PartyFightManager.removeFight(game);
                        return;
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = getKillerPlayer((EntityDamageByEntityEvent) e);

                    // A killer outside party fights is still named in the messages, but no party
                    // gains a kill.
                    if (!PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.removePlayer(p);
                        game.LastManStandingSb();
                        game.PlayerLeaveScoreBoardUpdate(p);
                        // Placeholders are passed as name-value pairs: %player2% is the dead
                        // player and %player1% the killer, the same mapping as the in-fight branch
                        // below with the pairs in the other order.
                        game.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_LASTMANSTANDING_KILL_PLAYER"), null, "%player2%", p.getName(), "%player1%", killer.getName());
                        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_LASTMANSTANDING_DEAD_PLAYER", p).replace("%player%", killer.getName()));

                        if (game.teamEmpty()) {

                            if (game.getParty1Players().contains(p.getUniqueId())) {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            } else {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            }

                            game.spectateGameEnd();
                            if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                                p.teleport(ArenaManager.getEnd());
                            } else {
                                p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                            }
                            p.setFireTicks(0);
                            game.getLastManStandingWinnerTeam();
                            PartyFightManager.removeFight(game);
                            return;
                        }
                        return;
                    }

                    // A killer in a party fight adds to their party's kills and the dead party's
                    // deaths; unlike team-kills fights, no game party kill total is raised.
                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    p.setHealth(p.getMaxHealth());
                    p.setFireTicks(0);
                    game.removePlayer(p);
                    game.LastManStandingSb();
                    game.PlayerLeaveScoreBoardUpdate(p);
                    game.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_LASTMANSTANDING_KILL_PLAYER"), null, "%player1%", killer.getName(), "%player2%", p.getName());
                    p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_LASTMANSTANDING_DEAD_PLAYER", p).replace("%player%", killer.getName()));

                    if (game.teamEmpty()) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        game.spectateGameEnd();
                        if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                            p.teleport(ArenaManager.getEnd());
                        } else {
                            p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                        }
                        p.setFireTicks(0);
                        game.getLastManStandingWinnerTeam();
                        PartyFightManager.removeFight(game);
                    }
                }
            }
        }
    }

    /**
     * Handles UnlimitedKills party fights: deaths and kills are counted as in team-kills fights,
     * but there is no kill target, so every death respawns the player at the team spawn. Nothing
     * in this handler ends the fight.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath4UnlimtedTime(EntityDamageEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            e.setCancelled(true);
            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);
            if ((game.getGameType() == GameTypes.UnlimitedKills)) {

                CombatTagPlusHooks.unTagPlayer(p);

                // Environment deaths give the opposing party a kill and respawn the player with
                // the kit or saved inventory; no scoreboard call is made in this handler.
                if (!(e instanceof EntityDamageByEntityEvent)) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    game.addPartyKills(game.partyOpposite(partyDead));

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = getKillerPlayer((EntityDamageByEntityEvent) e);

                    // A missing or outside killer is handled like an environment death, crediting
                    // the opposing party.
                    if (killer == null || !PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        game.addPartyKills(game.partyOpposite(partyDead));

                        GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                        p.setFireTicks(0);
                        if (game.getKitB()) {
                            game.giveItems(p);
                        } else {
                            game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                        }
                        return;
                    }

                    // A killer in a party fight credits their own party, both its kill count and
                    // the game's party kill total.
                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    game.addPartyKills(partyKiller);

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                }
            }
        }
    }

    /**
     * Both hands are checked. Before 1.13 the totem item does not exist, so the result is
     * always false there.
     */
    public boolean hasTotemInHand(Player p) {
        // The version test runs first, so the totem material is only looked at on 1.13 and later;
        // getItemInHand reads the main hand and getItemInOffHand the off hand.
        if ((DaltaNor.isVersion13AndUp()) && (p.getItemInHand().getType().equals(Material.TOTEM_OF_UNDYING)
                || p.getInventory().getItemInOffHand().getType().equals(Material.TOTEM_OF_UNDYING))) return true;
        return false;
    }

    /**
     * True only for a trident on 1.13 and later; the battle handler uses it to treat thrown
     * tridents like the other projectiles whose shooter counts as the killer, with the version
     * test placed first so the Trident check is skipped on older servers.
     */
    public boolean checker(Entity entity) {
        if ((DaltaNor.isVersion13AndUp()) && entity instanceof Trident) return true;
        return false;
    }

    /**
     * Resolves who to credit for a hit: a projectile shot by a player credits the shooter, a
     * player damager credits itself, and anything else gives null. A skeleton's arrow has a
     * non-player shooter and is not itself a player, so it yields null, as do a dispenser's arrow
     * and primed TNT.
     */
    private Player getKillerPlayer(EntityDamageByEntityEvent e) {
        Entity damager = e.getDamager();
        if (damager instanceof Projectile && ((Projectile) damager).getShooter() instanceof Player) {
            return (Player) ((Projectile) damager).getShooter();
        }
        return damager instanceof Player ? (Player) damager : null;
    }

	/*
	 * Turns lethal damage to players in a battle into game outcomes: respawn, kit reset, elimination
	 * or a team win. It runs at MONITOR priority, so every other listener has already changed or
	 * cancelled the event; a hit they cancelled (a teammate's, say) is skipped.
	 */

	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onBattleDeath(EntityDamageEvent e) {

		// Team battles: player one and player two have their own spawn-protection flags, compared
		// by reference with the Player object, and each red or blue member has a protect flag in
		// the team maps. A protected player's hit is cancelled and nothing else happens.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (BattleManager.isPlayerInBattle(p)) {

				Battles b = BattleManager.getBattle(p);
				if (b.getGameKind() != GameKind.FFA) {

					if (b.getP1() == p) {

						if (b.isP1protect()) {
							e.setCancelled(true);
							return;
						}
					}
					else if (b.getP2() == p) {
						if (b.isP2protect()) {
							e.setCancelled(true);
							return;
						}
					}
					 if (b.getRedPlayers().containsKey(p.getUniqueId())) {
						if (b.getRedPlayers().get(p.getUniqueId()).isProtect()) {
							e.setCancelled(true);
							return;
						}
					} else if (b.getBluePlayers().containsKey(p.getUniqueId())) {
						if (b.getBluePlayers().get(p.getUniqueId()).isProtect()) {
							e.setCancelled(true);
							return;
						}
					}
				}
			}
		}

		// FFA protection lives on the player's entry in getFFAplayers(), checked separately
		// because FFA players are found through isPlayerInBattleFFA.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (BattleManager.isPlayerInBattleFFA(p)) {
				Battles b = BattleManager.getBattle(p);

				if (b.getGameKind() == GameKind.FFA) {
					if (b.getFFAplayers().get(p.getUniqueId()).isProtect()) {
						e.setCancelled(true);
						return;
					}
				}
			}
		}


		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();

			// The lethal test and totem exemption match the duel handlers; the hit is cancelled
			// here for players in either kind of battle.
			if (p.getHealth() - e.getFinalDamage() < 0.001) {
                if (!hasTotemInHand(p)) {
                    if (BattleManager.isPlayerInBattle(p) || BattleManager.isPlayerInBattleFFA(p)) {
                        e.setCancelled(true);
                        Battles b = BattleManager.getBattle(p);

                        // Before isGameStart() the hit has already been cancelled, so damage
                        // before the start cannot kill and nothing else is recorded.
                        if (!b.isGameStart()) {
                            return;
                        }

                        // strikeLightningEffect shows lightning without doing damage, so it is
                        // only a visual marker of the death.
                        if (SettingsManager.StrikeLightningOnDeath) {
                            Location location = p.getLocation();
                            location.getWorld().strikeLightningEffect(location);
                        }
                        // The kill sound and extinguish happen for every battle kind before the
                        // FFA and team branches split.
                        b.playKillSound(p);
                        p.setFireTicks(0);

                        //FFA BATTLE TYPE


                        if (b.getGameKind() == GameKind.FFA) {
							// FFA: a death costs one life from the player's FFA entry. With lives
							// left the player returns to their numbered FFA spawn, is cleared,
							// protected and re-equipped; at zero they move to the dead map, get
							// the lost title and stat, and either spectate or are sent home. When
							// one FFA player remains, getFFAWinner ends the battle.
							CombatTagPlusHooks.unTagPlayer(p);
							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);

/////////////////// In case there is NO ENTITY DAMAGE BY ENTITY EVENT

                            if (!(e instanceof EntityDamageByEntityEvent)) {
								if (b.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);

								// Example: 3 lives become 2, still above 0, so the player
								// respawns; the third death reaches 0 and eliminates them.
								b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

								if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
									GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());

									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getFFAplayers().get(p.getUniqueId()).startProtection();

									// NOKITS gets the saved inventory back, INDIVIDUAL the
									// player's own kit from the FFA entry, and any other mode the
									// shared kit through giveItems with null.
									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
									} else {
										b.giveItems(p, null);
									}

								} else {
									// Elimination: the player is added to the result inventory as
									// a spectator, then their FFA entry is copied to the dead map
									// before it leaves the live map.
									GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
									b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
									b.getFFAplayers().remove(p.getUniqueId());

									// Clearing P1 when it was this player drops the battle's
									// reference to an eliminated player.
									if (b.getP1() != null) {
										if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
											b.setP1(null);
										}
									}
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

									p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

									if (b.isCustomGameMode()) {
										StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}

									GameManager.activateCooldown(p);

									// With SpectateAfterGame the player stays as a spectator;
									// otherwise their saved inventory and state come back, they
									// leave the in-game set and are teleported out, and their
									// PlayersUtil entry is removed after the teleport has read the
									// saved location from it.
									if (b.getSettings().SpectateAfterGame() == true) {
										b.Spectate(p);

									} else {
										CombatTagPlusHooks.unTagPlayer(p);
										b.getBs().setBlankScoreBoard(p);
										b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
										b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
										GameManager.removePlayerInGame(p);
										if (b.getSettings().TeleportToEndSpawnAfterGame()) {
											p.teleport(ArenaManager.getEnd());
										} else {
											p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
										}
										p.setFireTicks(0);
										EssentialsHooks.removeBackLocation(p);
										mcMMOHooks.enableSkills(p);
										b.getPlayersutil().remove(p.getUniqueId());
									}
									// Example: with four FFA players, the third elimination leaves
									// one entry in the map and getFFAWinner is called; the size
									// check runs after the removal above.
									if (b.getFFAplayers().size() == 1) {
										b.getFFAWinner();
									}
								}
								return;
							}

///////////In Case There Is ENTITY DAMAGE BY ENTITY EVENT


							if (e instanceof EntityDamageByEntityEvent) {

								EntityDamageByEntityEvent ex = (EntityDamageByEntityEvent) e;

                                // Killer resolution here lists projectile types explicitly,
                                // arrows, snowballs, eggs, thrown potions and tridents through
                                // checker, instead of using getKillerPlayer; the cast to
                                // Projectile holds because each of these is a projectile.
                                Player killer = null;
                                if (ex.getDamager() instanceof Player) {
                                    killer = (Player) ex.getDamager();
                                }
                                if (ex.getDamager() instanceof Arrow || ex.getDamager() instanceof Snowball || ex.getDamager() instanceof Egg || ex.getDamager() instanceof ThrownPotion || checker(ex.getDamager())) {
                                    Projectile en = (Projectile) ex.getDamager();
                                    if (en.getShooter() instanceof Player) {
										killer = (Player) en.getShooter();
									}
								}
								// Check Whether The killer is In FFA(Players) GameKind
								if (BattleManager.isPlayerInBattleFFA(killer)) {


									// A killer who is in an FFA battle gets a kill stat before the
									// death is processed; lives and elimination then follow the
									// same steps as the environment-death branch.
									if (b.isCustomGameMode()) {
										StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									if (b.isCustomGameMode()) {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

									if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
										GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getFFAplayers().get(p.getUniqueId()).startProtection();

										if (b.getKitB() == KitsOption.NOKITS) {
											b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
										} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
											b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
										} else {
											b.giveItems(p, null);
										}
									} else {
										GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
										b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
										b.getFFAplayers().remove(p.getUniqueId());

										if (b.getP1() != null) {
											if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
												b.setP1(null);
											}
										}

										DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

										p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

										if (b.isCustomGameMode()) {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
										}
										GameManager.activateCooldown(p);
										b.getBs().setBlankScoreBoard(p);

										if (b.getSettings().SpectateAfterGame() == true) {
											b.Spectate(p);

										} else {
											CombatTagPlusHooks.unTagPlayer(p);
											b.getBs().setBlankScoreBoard(p);
											b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
											b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
											GameManager.removePlayerInGame(p);
											if (b.getSettings().TeleportToEndSpawnAfterGame()) {
												p.teleport(ArenaManager.getEnd());
											} else {
												p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
											}
											p.setFireTicks(0);
											EssentialsHooks.removeBackLocation(p);
											mcMMOHooks.enableSkills(p);
											b.getPlayersutil().remove(p.getUniqueId());
										}
										if (b.getFFAplayers().size() == 1) {
											b.getFFAWinner();
										}
									}

								} else {

									// A killer outside FFA, or no killer, leaves only the death
									// recorded; lives and elimination then work as in the
									// environment-death branch.
									if (b.isCustomGameMode()) {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

									if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
										GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getFFAplayers().get(p.getUniqueId()).startProtection();

										if (b.getKitB() == KitsOption.NOKITS) {
											b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
										} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
											b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
										} else {
											b.giveItems(p, null);
										}
									} else {
										GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
										b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
										b.getFFAplayers().remove(p.getUniqueId());

										if (b.getP1() != null) {
											if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
												b.setP1(null);
											}
										}


										DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

										p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

										if (b.isCustomGameMode()) {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
										}
										GameManager.activateCooldown(p);


										if (b.getSettings().SpectateAfterGame() == true) {
											b.Spectate(p);
										} else {
											CombatTagPlusHooks.unTagPlayer(p);
											b.getBs().setBlankScoreBoard(p);
											b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
											b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
											GameManager.removePlayerInGame(p);
											if (b.getSettings().TeleportToEndSpawnAfterGame()) {
												p.teleport(ArenaManager.getEnd());
											} else {
												p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
											}
											p.setFireTicks(0);
											EssentialsHooks.removeBackLocation(p);
											mcMMOHooks.enableSkills(p);
											b.getPlayersutil().remove(p.getUniqueId());
										}
										if (b.getFFAplayers().size() == 1) {
											b.getFFAWinner();
										}
									}
								}
							}
							return;
						}


						//BATTLE 1VS1 , BATTLE 2VS2 , BATTLE 3VS3 GAMEKIND
						if (b.getGameKind() == GameKind.BATTLE1V1 || b.getGameKind() == GameKind.BATTLE2V2 || b.getGameKind() == GameKind.BATTLE3V3) {

							// Team battles: the dead player enters the result inventory in their
							// team colour first, then the killer is resolved the same way as in
							// FFA.
							GInventoryManager.getGInventory(b.getId()).addPlayer(p, b.getColor(p), false);
							CombatTagPlusHooks.unTagPlayer(p);
							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            Player killer = null;


							if (e instanceof EntityDamageByEntityEvent) {

								EntityDamageByEntityEvent ex = (EntityDamageByEntityEvent) e;

								if (ex.getDamager() instanceof Player) {
									killer = (Player) ex.getDamager();
								}
                                if (ex.getDamager() instanceof Arrow || ex.getDamager() instanceof Snowball || ex.getDamager() instanceof Egg || ex.getDamager() instanceof ThrownPotion || checker(ex.getDamager())) {
                                    Projectile en = (Projectile) ex.getDamager();

                                    if (en.getShooter() instanceof Player) {
										killer = (Player) en.getShooter();
									}
								}
							}

							// A killer who is not in a battle is dropped, so only in-battle
							// killers get the kill stat and the killed-by messages.
							if (killer != null) {
								if (!BattleManager.isPlayerInBattle(killer)) {
									killer = null;
								}
							}
							if (killer != null) {

								if (b.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), null);
								}
							}

							// The death stat is recorded whether or not a killer was found, after
							// any kill stat.
							if (b.isCustomGameMode()) {
								StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
							}

							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            //////// IF GAMETYPE BEDWARS: respawn while the team's bed stands, otherwise fall through to elimination
							if (b.getTypes() == GameTypes.BEDWARS) {


								// Membership in the red map picks the red spawn and bed flag;
								// anyone not in it is treated as blue.
								if (b.getRedPlayers().containsKey(p.getUniqueId())) {

									// While the team's bed stands the player is teleported to the
									// team spawn, emptied, flagged protected and respawning, and
									// given blindness and invisibility created with duration 999
									// and amplifier 3, both removed when the countdown ends.
									if (b.isTeam1Bed()) {

										GameUtil.teleportPlayers1(b.getArena(), p.getUniqueId());

										int x = 999;
										int y = 3;

										PotionEffect blindness = PotionEffectType.BLINDNESS.createEffect(x, y);
										PotionEffect invisb = PotionEffectType.INVISIBILITY.createEffect(x, y);
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getRedPlayers().get(p.getUniqueId()).setProtect(true);
										b.getRedPlayers().get(p.getUniqueId()).setRespawn(true);

										p.addPotionEffect(blindness, true);
										p.addPotionEffect(invisb, true);

										if (killer != null) {
											// With an in-battle killer the broadcast uses
											// PLAYER_KILLED_BY; otherwise it uses PLAYER_DIED.
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										} else {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										}
										/////////// DELAY
										new BukkitRunnable() {
											// Counts down from BedWarsSettings.RespawnTime once a
											// second, the first run after 20 ticks and then every
											// 20. At zero the titles are cleared, the task
											// cancelled, the flags and effects removed, protection
											// started and the kit given. With RespawnTime 5 the
											// player sees 5, 4, 3, 2, 1 and respawns on the sixth
											// run, 120 ticks after the death.
											int time = BedWarsSettings.RespawnTime;

											@Override
											public void run() {

												if (b != null) {
													// If the game is no longer in progress, the task
													// cancels itself without respawning the player.
													if (b.getGameStatus() == GameStatus.Ingame) {
														DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_RESPAWNING", p), 0, 2, 0);

														DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_RESPAWNING_TIME", p)
																.replaceAll("%time%", String.valueOf(time)), 0, 2, 0);

														// cancel() only stops later runs; the rest of this
														// run still completes, and time ends at -1.
														if (time == 0) {
															DaltaNor.instance.nmsHandler.showTitle(p, "", 0, 2, 0);
															DaltaNor.instance.nmsHandler.showSubTitle(p, "", 0, 2, 0);

															cancel();
															b.getRedPlayers().get(p.getUniqueId()).setProtect(false);
															b.getRedPlayers().get(p.getUniqueId()).setRespawn(false);
															p.removePotionEffect(PotionEffectType.BLINDNESS);
															p.removePotionEffect(PotionEffectType.INVISIBILITY);
															b.getRedPlayers().get(p.getUniqueId()).startProtection();

															if (b.getKitB() == KitsOption.NOKITS) {
																b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
															} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
																b.giveItems(p, b.getRedPlayers().get(p.getUniqueId()).getPlayerkit());
															} else {
																b.giveItems(p, null);
															}
														}
														time--;
													} else {
														cancel();
													}
												}
											}
										}.runTaskTimer(DaltaNor.instance, 20, 20);
										return;

									}
								} else {

									if (b.isTeam2Bed()) {

										// Blue respawns mirror the red side with spawn 2, the blue
										// bed flag and the blue team map.
										GameUtil.teleportPlayers2(b.getArena(), p.getUniqueId());

										int x = 999;
										int y = 3;

										PotionEffect blindness = PotionEffectType.BLINDNESS.createEffect(x, y);
										PotionEffect invisb = PotionEffectType.INVISIBILITY.createEffect(x, y);
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getBluePlayers().get(p.getUniqueId()).setProtect(true);
										b.getBluePlayers().get(p.getUniqueId()).setRespawn(true);

										p.addPotionEffect(blindness, true);
										p.addPotionEffect(invisb, true);

										if (killer != null) {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										} else {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										}
										/////////// DELAY
										new BukkitRunnable() {
											// Same countdown as the red side; the blue version
											// also clears the inventory again before the kit is
											// given.
											int time = BedWarsSettings.RespawnTime;

											@Override
											public void run() {

												if (b != null) {
													if (b.getGameStatus() == GameStatus.Ingame) {
														DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_RESPAWNING", p), 0, 2, 0);

														DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_RESPAWNING_TIME", p)
																.replaceAll("%time%", String.valueOf(time)), 0, 2, 0);

														if (time == 0) {
															DaltaNor.instance.nmsHandler.showTitle(p, "", 0, 2, 0);
															DaltaNor.instance.nmsHandler.showSubTitle(p, "", 0, 2, 0);

															cancel();
															b.getBluePlayers().get(p.getUniqueId()).setProtect(false);
															b.getBluePlayers().get(p.getUniqueId()).setRespawn(false);
															p.removePotionEffect(PotionEffectType.BLINDNESS);
															p.removePotionEffect(PotionEffectType.INVISIBILITY);
															b.getPlayersutil().get(p.getUniqueId()).Clear();
															b.getBluePlayers().get(p.getUniqueId()).startProtection();

															if (b.getKitB() == KitsOption.NOKITS) {
																b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
															} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
																b.giveItems(p, b.getBluePlayers().get(p.getUniqueId()).getPlayerkit());
															} else {
																b.giveItems(p, null);
															}
														}
														time--;
													} else {
														cancel();
													}
												}
											}
										}.runTaskTimer(DaltaNor.instance, 20, 20);
										return;

									}
								}
							}
							// KOTH deaths do not eliminate: the player is sent straight back to
							// the team spawn, cleared, protected and re-equipped with no delay,
							// then the death is announced.
							if (b.getTypes() == GameTypes.KOTH) {
								//////// IF GAMETYPE KOTH
								if (b.getRedPlayers().containsKey(p.getUniqueId())) {

									GameUtil.teleportPlayers1(b.getArena(), p.getUniqueId());

									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getRedPlayers().get(p.getUniqueId()).startProtection();

									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getRedPlayers().get(p.getUniqueId()).getPlayerkit());
									} else {
										b.giveItems(p, null);
									}

									if (killer != null) {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									} else {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									}
								} else {

									GameUtil.teleportPlayers2(b.getArena(), p.getUniqueId());
									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getBluePlayers().get(p.getUniqueId()).startProtection();

									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getBluePlayers().get(p.getUniqueId()).getPlayerkit());
									} else {
										b.giveItems(p, null);
									}

									if (killer != null) {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									} else {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									}
								}
							}
							//BATTLE , BATTLE2V2 , BATTLE3VS3 , GAMEKIND DEFAULT (player is eliminated)
							else {

								// Elimination: the killer's per-player kill count is raised in
								// whichever team map holds them, and the dead player moves from
								// the live team map to that team's deaths map and out of
								// getAllPlayers.
								if (killer != null) {
									if (b.getBluePlayers().containsKey(killer.getUniqueId())) {
										b.getBluePlayers().get(killer.getUniqueId()).setKills(b.getBluePlayers().get(killer.getUniqueId()).getKills() + 1);

									} else if (b.getRedPlayers().containsKey(killer.getUniqueId())) {
										b.getRedPlayers().get(killer.getUniqueId()).setKills(b.getRedPlayers().get(killer.getUniqueId()).getKills() + 1);
									}
								}

								if (b.getBluePlayers().containsKey(p.getUniqueId())) {
									b.getBluePlayersDeaths().put(p.getUniqueId(), b.getBluePlayers().get(p.getUniqueId()));
									b.getBluePlayers().remove(p.getUniqueId());
								} else if (b.getRedPlayers().containsKey(p.getUniqueId())) {
									b.getRedPlayersDeaths().put(p.getUniqueId(), b.getRedPlayers().get(p.getUniqueId()));
									b.getRedPlayers().remove(p.getUniqueId());
								}

								p.setHealth(p.getMaxHealth());

								b.getAllPlayers().remove(p.getUniqueId());
								b.getBs().PlayerLeaveScoreBoardUpdate(p);
								// P1 and P2 are cleared on elimination except in BATTLE1V1, where
								// the references are kept.
								if (b.getP1() != null && b.getGameKind() != GameKind.BATTLE1V1) {
									if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
										b.setP1(null);
									}
								}
								if (b.getP2() != null && b.getGameKind() != GameKind.BATTLE1V1) {
									if (p.getUniqueId().equals(b.getP2().getUniqueId())) {
										b.setP2(null);
									}
								}

								GameManager.activateCooldown(p);

								// Spectators stay in the battle; anyone else is marked as left in
								// the deaths map, gets the saved inventory and state back and is
								// teleported out, with the PlayersUtil entry removed after the
								// teleport has read its saved location.
								if (b.getSettings().SpectateAfterGame() == true) {
									b.Spectate(p);

								} else {

									if (b.getBluePlayersDeaths().containsKey(p.getUniqueId())) {
										b.getBluePlayersDeaths().get(p.getUniqueId()).setLeft(true);
									} else if (b.getRedPlayersDeaths().containsKey(p.getUniqueId())) {
										b.getRedPlayersDeaths().get(p.getUniqueId()).setLeft(true);
									}
									CombatTagPlusHooks.unTagPlayer(p);
									b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
									b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
									GameManager.removePlayerInGame(p);
									if (b.getSettings().TeleportToEndSpawnAfterGame()) {
										p.teleport(ArenaManager.getEnd());
									} else {
										p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    EssentialsHooks.removeBackLocation(p);
									mcMMOHooks.enableSkills(p);
									b.getPlayersutil().remove(p.getUniqueId());
								}


								// The team win test runs after the removal, so the last red
								// member's death empties the red map and blueTeamWon ends the
								// battle; the return skips the elimination message. Example: in a
								// 2v2 with one red player left, that player's death ends the match
								// here.
								if (b.getRedPlayers().size() == 0) {
                                    p.setHealth(p.getMaxHealth());
									b.blueTeamWon();
                                    p.setFireTicks(0);
                                    return;
								} else if (b.getBluePlayers().size() == 0) {
                                    p.setHealth(p.getMaxHealth());
									b.redTeamWon();
                                    p.setFireTicks(0);
                                    return;
								}

								// A battle that goes on gets an elimination broadcast and a title
								// for the dead player, naming the killer when one was found.
								if (killer != null) {
									b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_DIED", p), 0.3, 2, 0);

									DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_ELIMINATED_BY", p)
											.replaceAll("%player%", b.getPlayerWithColor(killer)), 0.5, 2.5, 0);

								} else {
									b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_DIED", p), 0.3, 2, 0);
									DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_ELIMINATED", p), 0.5, 2.5, 0);
								}
							}
						}
					}
				}
			}
		}
	}
}
