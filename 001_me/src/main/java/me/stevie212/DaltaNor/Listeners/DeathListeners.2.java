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

/**
 * Turns lethal damage in a 1v1 duel into a round, life or match loss, and then tears the duel down
 * on a timed sequence.
 */
public class DeathListeners implements Listener {

	/**
	 * Runs at MONITOR priority, so it sees the damage after other listeners have had their say.
	 * Any damage to a duel player who is under spawn protection, or to anyone in an arena that is
	 * already Ending, is cancelled here before the lethal-hit check below.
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
			// A hit counts as lethal when it would leave at most 0.001 health, which absorbs
			// floating-point leftovers. A totem in hand is left alone so the vanilla resurrect
			// still happens.
			if (Health - event.getFinalDamage() < 0.001 && !hasTotemInHand(p)) {

				if (Duel1v1Manager.isPlayerInBattle(p)) {
					Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
					// Lethal damage is always cancelled for duel players, so they never actually
					// die. Everything after this fakes the death: health reset, respawn or match
					// end.
					event.setCancelled(true);

					// Only BetsNoGiveBacks1v1 duels are handled here. The Ending guard stops a
					// second lethal hit from running the end sequence twice, since status is set
					// to Ending further down.
					if (df.getGameType() == GameTypes.BetsNoGiveBacks1v1 && df.getGameStatus() != GameStatus.Ending) {
						Player killer = Duel1v1Manager.OppositePlayer(p);
						p.setHealth(p.getMaxHealth());
						// Round-based duels count rounds won. The others count down lives. Either
						// path returns early while the match continues and falls through to the
						// shared end sequence below once it is decided.
						if (df.isRounds()) {
							if (df.getRounds() == 1) {
								// With a single round, the opponent is credited and control falls
								// through to the end sequence.
								if (df.getRoundsNumber() == 1) {
									// 1 Round
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
									} else {
										df.setP1roundswon(df.getP1roundswon() + 1);
									}
								}
							} else if (df.getRounds() == 3) {
								// In the last of three rounds nothing is incremented, and the end
								// sequence below runs directly.
								if (df.getRoundsNumber() == 3) {
								} else {
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
										// Best of three is won at 2 rounds. For example, a 1-0
										// lead plus this kill gives 2, which ends the game via
										// endGameB. Otherwise the round number advances and a new
										// round starts, with the death and kill still recorded in
										// stats.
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
								if (df.getRoundsNumber() == 5) {
								} else {
									if (Duel1v1Manager.isPlayerOne(p)) {
										df.setP2roundswon(df.getP2roundswon() + 1);
										// Best of five is won at 3 rounds.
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
								// At zero lives the branch is skipped and the match ends below.
								// With lives left, the player is sent back to their spawn,
								// protected, and re-equipped.
								df.setP1lives(df.getP1lives() - 1);
								if (df.getP1lives() != 0) {

									GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
									df.protectP1();
									// Kit modes other than INDIVIDUAL and KITS restore the
									// player's saved inventory snapshot. Those two modes hand out
									// the kit again through giveItemsE.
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

						// End of match: the opponent of the dying player is the winner.
						df.setWinner(killer);
						p.setHealth(p.getMaxHealth());
						killer.setFireTicks(0);

						Duel1v1EndEvent event1 = new Duel1v1EndEvent(killer, p, df.getArena());
						DaltaNor.instance.getServer().getPluginManager().callEvent(event1);

						// Ending is set before the delayed tasks are scheduled, so the guards
						// above cancel any damage that arrives during the teardown delay.
						df.setGameStatus(GameStatus.Ending);
						if (Duel1v1Settings.DisableXpLost == false) {
							if (df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS) {
								// XP is wiped only for the loser, only when XP loss is enabled,
								// the kit mode snapshots inventories, and give-backs are off.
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
							// The match end timer is stopped so it cannot end the fight a second
							// time.
							df.getEndTimer().getTimer().cancel();
						}

						setExpDuel1v1(df, p, killer);

						// In NOKITS mode the loser's current inventory and armor are cleared.
						// Their saved items are handed to the winner's bet storage later.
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
						// Ranked duels update Elo and notify spectators. Unranked ones may
						// broadcast the result to every online player instead.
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

						GInventory gui = GInventoryManager.getGInventory(df.getID());
						gui.addPlayer(p, TeamColor.BLUE, false);
						gui.addPlayer(killer, TeamColor.RED, true);
						gui.sendMessage(p);
						gui.sendMessage(killer);

						// The loser's restore runs one tick later, after the cancelled damage
						// event has finished processing.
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

								// The saved inventory is restored only for the INDIVIDUAL and KITS
								// modes or when give-backs are on.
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

						// The winner is handled after 100 ticks, which gives the result screen
						// time to show. If the winner is offline at that point, this whole task
						// returns early, including the arena and fight cleanup at its end.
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
								// copied, the loser's saved armor (only below 1.13) and items are
								// appended, and the entry is replaced with the result of
								// BetsManager.Place.
								if (BetsManager.WinnerBetsStorage.containsKey(killer.getUniqueId())) {
									ArrayList<ItemStack> list = new ArrayList<>();

									for (ItemStack i : BetsManager.WinnerBetsStorage.get(killer.getUniqueId())) {
										list.add(i);
									}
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
									BetsManager.WinnerBetsStorage.remove(killer.getUniqueId());
									BetsManager.WinnerBetsStorage.put(killer.getUniqueId(),
											BetsManager.Place(p, killer, list));
								} else {
									// Outside NOKITS mode the item list passed to Place stays
									// null. Only money and XP are placed.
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
								// Money and XP are accumulated the same way as items: any existing
								// amount is passed to Place, and 0 is used when there is no entry
								// yet.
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
								// Cleanup order: the match is recorded, the arena schematic is
								// reloaded and spectators are released before the arena is marked
								// free. Only then are both players and the fight removed from the
								// managers.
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

}
