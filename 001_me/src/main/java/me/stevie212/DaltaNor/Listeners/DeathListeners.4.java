package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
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
import org.bukkit.scheduler.BukkitRunnable;

public class DeathListeners implements Listener {

	/**
	 * Runs at MONITOR so every other plugin has already decided on this damage; the handler still
	 * cancels it, so the duel's own rules override anything earlier.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathBetsGiveBacks1v1(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player) {
			final Player p = ((Player) e.getEntity());
			if(Duel1v1Manager.isPlayerInBattle(p)) {
				Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
				// A player under their own post-respawn protection takes no damage at all, even if
				// the opponent is unprotected.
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
				// Fight-wide protection and the Ending phase both absorb all damage, so no second
				// death can be processed after a winner is chosen.
				if(df.isProtect() || df.getGameStatus() == GameStatus.Ending) {
					e.setCancelled(true);
					return;
				}
			}
		}

		if (e.getEntity() instanceof Player) {
			final Player p = ((Player) e.getEntity());
			// Treats the hit as fatal when the health left would fall below 0.001, a margin
			// against floating-point leftovers. A totem in hand is left to vanilla so it can save
			// the player as usual.
			if(p.getHealth() - e.getFinalDamage() < 0.001 && !hasTotemInHand(p)) {
				if (Duel1v1Manager.isPlayerInBattle(p)) {
					final Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
					// Every fatal hit in a duel is cancelled, so the player never really dies; all
					// respawn, scoring and ending is done by hand below.
					e.setCancelled(true);
					if(df.getGameType() == GameTypes.BetsGiveBack1v1) {
						// A fatal hit that lands after Ending is set does nothing beyond the
						// cancel, so rewards and stats are applied once per fight.
						if(df.getGameStatus() != GameStatus.Ending) {
							final Player killer = Duel1v1Manager.OppositePlayer(p);
							// Healed at once so a further hit in the same tick is not fatal again
							// before the round is reset.
							p.setHealth(p.getMaxHealth());
							if(df.isRounds()) {
								// In a one-round match only the first round credits a win and then
								// falls through to the end of the game.
								if(df.getRounds() == 1) {
									if (df.getRoundsNumber() == 1) {
										if (Duel1v1Manager.isPlayerOne(p)) {
											df.setP2roundswon(df.getP2roundswon() + 1);
										} else {
											df.setP1roundswon(df.getP1roundswon() + 1);
										}
									}
								} else if(df.getRounds() == 3) {
									// In the last round of a best-of-three this block is skipped
									// and the death goes straight to ending the game. Example:
									// rounds 1 and 2 split 1-1, and any death in round 3 ends it.
									if(df.getRoundsNumber() != 3) {
										if (Duel1v1Manager.isPlayerOne(p)) {
											df.setP2roundswon(df.getP2roundswon() + 1);
											// Two round wins settle a best-of-three. endGameB
											// handles that ending, so this path records no stats
											// here.
											if(df.getP2roundswon() == 2) {
												endGameB(p, df);
												return;
											}
											// The round counter moves on before startNewRound,
											// which presumably relies on the new number.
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
									// Best-of-five works the same way: three wins end it early,
									// and round 5 always falls through to the ending.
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
								// In lives mode the dead player loses a life and respawns while
								// lives remain. Example: 3 lives give two respawns, and the third
								// death ends the match.
								if (Duel1v1Manager.isPlayerOne(p)) {
									df.setP1lives(df.getP1lives() - 1);
									if (df.getP1lives() != 0) {
										GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
										df.protectP1();
										// Kit modes hand out fresh kit items. Otherwise the
										// player's saved inventory is restored, which relies on
										// PlayersUtil holding an entry for every fighter.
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

							// Everything from here on ends the match, and it runs only once the
							// rounds or lives logic has not returned.
							df.setWinner(killer);
							killer.setFireTicks(0);
							final Duel1v1EndEvent event = new Duel1v1EndEvent(killer, p, df.getArena());
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
							// Ending is set straight after the end event is fired, so any hit
							// arriving from now on is cancelled by the check at the top.
							df.setGameStatus(GameStatus.Ending);
							// The loser's experience is wiped only when XP loss is enabled, no kit
							// is in use and nothing is given back.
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
							// Ranked fights pass the current spectators to the Elo update.
							// Unranked fights may instead broadcast the result to every online
							// player.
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
							// The loser is added as BLUE and the winner as RED, with the final
							// flag set only for the killer.
							gInventory.addPlayer(p, TeamColor.BLUE, false);
							gInventory.addPlayer(killer, TeamColor.RED, true);
							gInventory.sendMessage(p);
							gInventory.sendMessage(killer);
							// Delayed one tick so the loser is restored and teleported after this
							// cancelled damage event has finished.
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
							// The winner is cleaned up about five seconds later at 20 ticks per
							// second, which leaves time to see the result. The whole block is
							// skipped if the winner has gone offline, and then the arena, fight
							// and in-game flags are never released.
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
									// Bets already waiting for the winner are merged with the new
									// payout rather than replaced. The old entry is removed before
									// Place stores the combined result.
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
									// Money and XP bets follow the same merge-or-create pattern,
									// with 0 as the starting amount when nothing was stored.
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
									if((df.getKitB() == KitsOption.NOKITS && !df.getGiveBacks()) || df.getBets()) killer.sendMessage(MessagesManager.Message("PREFIX", killer) + MessagesManager.Message("PLAYER_CLAIM_BETS", killer));
									Duel1v1Manager.RecentMatches.add(df.RecentMatches());
									// The arena is restored from its schematic and spectators are
									// sent out before the arena is marked free, so a new fight
									// never starts on a damaged map.
									df.loadSchematic();
									df.spectateGameEnd();
									ArenaManager.setUsed(df.getArena(), false);
									GameManager.removePlayerInGame(p);
									GameManager.removePlayerInGame(killer);
									// The fight is removed last among the game-state calls, after
									// both players have been taken out of the in-game set.
									Duel1v1Manager.removeFight(df);
									EssentialsHooks.removeBackLocation(p);
									EssentialsHooks.removeBackLocation(killer);
									mcMMOHooks.enableSkills(p);
									mcMMOHooks.enableSkills(killer);
									killer.setFireTicks(0);
								}
							}.runTaskLater(DaltaNor.instance, 100L);
							// Reward commands run at 125 ticks, after the 100-tick cleanup, so
							// players are already back at their return location.
							new BukkitRunnable() {
								public void run() {
									for (String Cmd : FileManager.Battlerewards.getStringList(df.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
										// The enabled flag is checked inside the loop, so turning
										// rewards off skips the remaining commands, including
										// every winner command.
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
}
