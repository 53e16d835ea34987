package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Util.GameModeSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@SuppressWarnings({ "deprecation", "unused", "static-access" })
public class BattleManager {

	// This holds every battle in Queue, CountDown or Ingame, and the menu counts below read from
	// it. Joining or leaving one of them changes this list.
	public static ArrayList<Battles> Fight = new ArrayList<>();

	/*
	 * Handles the kit option step: skips straight to the kit selection when only
	 * one kit option is enabled, joins or creates a fight when only "no kits" is
	 * enabled, and otherwise opens the kit-choice inventory.
	 */
	@SuppressWarnings("deprecation")
	public static void OpenGui(Player player) {
		// The player is expected to have both a GUI state and a battle already. A missing GUI
		// state fails at getGameKind.
		BattleGUI bgG = getBattleGUI(player);
		Battles bg = getBattle(player);
		// The FFA and non-FFA branches take identical steps here. A change to one needs the same
		// change in the other.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (!GameModeSettings.KitsGUI(player) && GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				// ready stays true only while OpenGuiKits runs, and is reset right after it.
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bgG.setKitOption(KitsOption.INDIVIDUAL);
				// The kit option is stored on both the GUI state and the battle. The counts below
				// read it from the battle.
				bg.setKitB(KitsOption.INDIVIDUAL);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
			if (GameModeSettings.KitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bg.setKitB(KitsOption.KITS);
				bgG.setKitOption(KitsOption.KITS);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
		} else {
			if (!GameModeSettings.KitsGUI(player) && GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bgG.setKitOption(KitsOption.INDIVIDUAL);
				bg.setKitB(KitsOption.INDIVIDUAL);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
			if (GameModeSettings.KitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.NoKitsGUI(player)) {
				bgG.setReady(true);
				bgG.setSelector(true);
				bgG.setGuiSelector(false);
				bg.setKitB(KitsOption.KITS);
				bgG.setKitOption(KitsOption.KITS);
				OpenGuiKits(player);
				bgG.setReady(false);
				return;
			}
		}
		// This applies when "no kits" is the only enabled option. If none of the single-option
		// cases match, the code falls through to the choice inventory.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (GameModeSettings.NoKitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.KitsGUI(player)) {
				// The battle is configured as a no-kits queue from the GUI choices before any
				// matching, so hasSameSettings and hasSameSettingsFFA compare it with the chosen
				// type and ranked flag.
				bgG.setReady(true);
				Battles bgt = getBattle(player);
				bgt.setGameStatus(GameStatus.Queue);
				bgt.setRanked(bgG.getRanked());
				bgt.setTypes(bgG.getTypes());
				bgt.kits(KitsOption.NOKITS, null);

				// With PlayersCreateGame off, the player is matched into existing battles. With it
				// on, the player's own battle is used as is.
				if (!SettingsManager.PlayersCreateGame) {
					Battles bg1 = hasSameSettingsFFA(getBattle(player));
					if (bg1 != null && bg1.getGameKind() == GameKind.FFA) {
						if (bg1.getGameStatus() == GameStatus.Queue || bg1.getGameStatus() == GameStatus.CountDown) {
							if (bg1.getGameStatus() == GameStatus.CountDown) {
								// The size check is made on the player's own battle, not on bg1.
								// When that is full, the player gets a fresh arena for it;
								// otherwise the player's battle is dropped and they join bg1.
								if (bgt.getFFAplayers().size() == bgt.getFFAMaxPlayers()) {
									Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
											bgG.getAllgui().getArena());
									if (arena != null) {
										String arena1 = arena.getArena();
										// An arena already in use is duplicated under a unique
										// name. For example, "Desert" with clone at 3 becomes
										// "Desert_temp3", and the counter moves to 4. The copy is
										// flagged temporary.
										if (ArenaManager.isMapUsed(arena1)) {
											Arena copy = ArenaManager.getArena(arena1).clone();
											copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
											copy.setTemp(true);
											arena1 = copy.getArena();
											// The copy must be registered before the BUILD check,
											// which looks arena1 up by name through
											// ArenaManager.getArena.
											ArenaManager.getArenas().add(copy);
											ArenaManager.clone++;
										}

										if (bgG.getTypes() == GameTypes.BUILD) {
											if (!HooksManager.worldeditsupport) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
											// The match is abandoned only when both the schematic
											// and the vector checks fail. Either one is enough to
											// continue.
											if (!DaltaNor.schematic
													.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
													&& !DaltaNor.schematic.vectorExist(
															ArenaManager.getArena(bgt.getArena()).getOrginalName())) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
										}

										// The arena is marked used before Join, so the next caller
										// that picks the same map receives a clone instead.
										bgt.setArena(arena1);
										ArenaManager.setUsed(arena1, true);
										bgt.Join(player, null);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									} else {
										// A non-null arena in the GUI means the player asked for a
										// specific arena, so the message blames the game mode
										// rather than a lack of arenas.
										if (bgG.getAllgui().getArena() != null) {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
										} else {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NO_ARENA_FOUND", player));
										}
										// Every failure path ends the same way. The battle and the
										// GUI state are removed, the inventory is closed, and then
										// counts and signs are refreshed, so the player's
										// abandoned battle is no longer counted.
										removeBattle(player);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									}
								} else {
									// The player's own placeholder battle is taken out of Fight
									// before joining bg1, so only bg1 holds this player.
									Fight.remove(getBattle(player));
									bg1.Join(player, null);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}
						}
					}
					// This is reached when there is no FFA match with the same settings, or when
					// the match found is still in Queue rather than CountDown. Any battle with
					// matching settings is then joined directly.
					Battles bg2 = hasSameSettings(getBattle(player));
					if (bg2 != null) {
						Fight.remove(getBattle(player));
						bg2.Join(player, null);
						removeBattleGUI(player);
						player.closeInventory();
						Update(bgt.getGameKind());
						SignsManager.updateCertain(bgt.getGameKind().toString());
						return;
					} else {
						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							if (bgG.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic
										.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(bgt.getArena()).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
							bgt.Join(player, null);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}

					}
				} else {
					// An arena the player chose beforehand is kept; a random arena is drawn only
					// when none is set. This path has no WorldEdit or schematic step.
					if (bgt.getArena() == null) {

						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}
					}
					// The arena is set and marked used at this point, or the method has already
					// returned.
					bgt.Join(player, null);
					Update(bgt.getGameKind());
					removeBattleGUI(player);
					player.closeInventory();
					SignsManager.updateCertain(bgt.getGameKind().toString());
					return;
				}
			}
		} else {
			if (GameModeSettings.NoKitsGUI(player) && !GameModeSettings.IndividualKitsGUI(player)
					&& !GameModeSettings.KitsGUI(player)) {
				bgG.setReady(true);
				Battles bgt = getBattle(player);
				bgt.setGameStatus(GameStatus.Queue);
				bgt.setRanked(bgG.getRanked());
				bgt.setTypes(bgG.getTypes());
				bgt.kits(KitsOption.NOKITS, null);

				if (!SettingsManager.PlayersCreateGame) {
					Battles bg1 = hasSameSettingsFFA(getBattle(player));
					if (bg1 != null && bg1.getGameKind() == GameKind.FFA) {
						if (bg1.getGameStatus() == GameStatus.Queue || bg1.getGameStatus() == GameStatus.CountDown) {
							if (bg1.getGameStatus() == GameStatus.CountDown) {
								if (bgt.getFFAplayers().size() == bgt.getFFAMaxPlayers()) {
									Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
											bgG.getAllgui().getArena());
									if (arena != null) {
										String arena1 = arena.getArena();
										if (ArenaManager.isMapUsed(arena1)) {
											Arena copy = ArenaManager.getArena(arena1).clone();
											copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
											copy.setTemp(true);
											arena1 = copy.getArena();
											ArenaManager.getArenas().add(copy);
											ArenaManager.clone++;
										}

										if (bgG.getTypes() == GameTypes.BUILD) {
											if (!HooksManager.worldeditsupport) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
											if (!DaltaNor.schematic
													.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
													&& !DaltaNor.schematic.vectorExist(
															ArenaManager.getArena(bgt.getArena()).getOrginalName())) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
												removeBattle(player);
												removeBattleGUI(player);
												player.closeInventory();
												Update(bgt.getGameKind());
												SignsManager.updateCertain(bgt.getGameKind().toString());
												return;
											}
										}

										bgt.setArena(arena1);
										ArenaManager.setUsed(arena1, true);
										bgt.Join(player, null);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									} else {
										if (bgG.getAllgui().getArena() != null) {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
										} else {
											player.sendMessage(MessagesManager.Message("PREFIX", player)
													+ MessagesManager.Message("NO_ARENA_FOUND", player));
										}
										removeBattle(player);
										removeBattleGUI(player);
										player.closeInventory();
										Update(bgt.getGameKind());
										SignsManager.updateCertain(bgt.getGameKind().toString());
										return;
									}
								} else {
									Fight.remove(getBattle(player));
									bg1.Join(player, null);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}
						}
					}
					Battles bg2 = hasSameSettings(getBattle(player));
					if (bg2 != null) {
						Fight.remove(getBattle(player));
						bg2.Join(player, null);
						removeBattleGUI(player);
						player.closeInventory();
						Update(bgt.getGameKind());
						SignsManager.updateCertain(bgt.getGameKind().toString());
						return;
					} else {
						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							if (bgG.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic
										.schematicExist(ArenaManager.getArena(arena1).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(bgt.getArena()).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(bgt.getGameKind());
									SignsManager.updateCertain(bgt.getGameKind().toString());
									return;
								}
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
							bgt.Join(player, null);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}

					}
				} else {
					if (bgt.getArena() == null) {

						Arena arena = RandomArenas.getRandomArena(bgt.getGameKind(), bgt.getTypes(),
								bgG.getAllgui().getArena());
						if (arena != null) {
							String arena1 = arena.getArena();
							if (ArenaManager.isMapUsed(arena1)) {
								Arena copy = ArenaManager.getArena(arena1).clone();
								copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
								copy.setTemp(true);
								arena1 = copy.getArena();
								ArenaManager.getArenas().add(copy);
								ArenaManager.clone++;
							}

							bgt.setArena(arena1);
							ArenaManager.setUsed(arena1, true);
						} else {
							if (bgG.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(bgt.getGameKind());
							SignsManager.updateCertain(bgt.getGameKind().toString());
							return;
						}
					}
					bgt.Join(player, null);
					Update(bgt.getGameKind());
					removeBattleGUI(player);
					player.closeInventory();
					SignsManager.updateCertain(bgt.getGameKind().toString());
					return;
				}
			}
		}

		// The inventory has 9 slots, so the configured option slots must lie between 0 and 8.
		Inventory choose = Bukkit.createInventory(null, 9,
				MessagesManager.Message("KITS_QUESTION_GUI", player));

		final ItemStack YesKits = new ItemStack(SettingsManager.KitsOptionMaterial, 1, (short) 1);
		final ItemStack NoKits = new ItemStack(SettingsManager.NoKitsOptionMaterial, 1);
		final ItemMeta metaY = YesKits.getItemMeta();
		final ItemMeta metaN = NoKits.getItemMeta();

		final ItemStack IndKits = new ItemStack(SettingsManager.IndividualOptionMaterial, 1);
		final ItemMeta metaI = IndKits.getItemMeta();
		metaY.setDisplayName(SettingsManager.KitsOptionName.getName(player));
		YesKits.setItemMeta(metaY);

		metaN.setDisplayName(SettingsManager.NoKitsOptionName.getName(player));
		NoKits.setItemMeta(metaN);

		metaI.setDisplayName(SettingsManager.IndividualOptionName.getName(player));
		IndKits.setItemMeta(metaI);

		// for yes kits
		int playersInQueueYes = 0;
		int playersInFightYes = 0;

		// Each battle that matches adds one. A battle counts when its kind, custom-mode flag,
		// type, ranked flag and kit option are the same as the player's.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.KITS) {
							playersInQueueYes++;
						}
					}
				}

				// CountDown battles are counted as fighting, not queued.
				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.KITS) {
							playersInFightYes++;
						}
					}
				}
			}
		}

		// The counts appear only in matchmaking mode. When players create their own games, the
		// items keep amount 1 and have no lore.
		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueYes)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightYes)));

			// The stack size shows the queue count with a minimum of 1, since a stack of 0 would
			// not show. For example, 0 queued gives 1 and 5 queued gives 5.
			YesKits.setAmount(playersInQueueYes == 0 ? 1 : playersInQueueYes);
			metaY.setLore(lores);
			YesKits.setItemMeta(metaY);

		}
// for no kits
		int playersInQueueNo = 0;
		int playersInFightNo = 0;

		// This is the same count as above, filtered on NOKITS.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.NOKITS) {
							playersInQueueNo++;
						}
					}
				}

				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.NOKITS) {
							playersInFightNo++;
						}
					}
				}
			}
		}

		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueNo)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightNo)));

			NoKits.setAmount(playersInQueueNo == 0 ? 1 : playersInQueueNo);
			metaN.setLore(lores);
			NoKits.setItemMeta(metaN);

		}

		// for individual kits
		int playersInQueueInd = 0;
		int playersInFightInd = 0;

		// This is the same count again, filtered on INDIVIDUAL.
		for (Battles bGame : Fight) {
			if (bgG.getGameKind() == bGame.getGameKind() && bg.isCustomGameMode() == bGame.isCustomGameMode()) {
				if (bGame.getGameStatus() == GameStatus.Queue) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.INDIVIDUAL) {
							playersInQueueInd++;
						}
					}
				}

				if (bGame.getGameStatus() == GameStatus.Ingame || bGame.getGameStatus() == GameStatus.CountDown) {
					if (bGame.getTypes() == bgG.getTypes()
							&& bGame.isRanked() == bgG.getRanked()) {
						if (bGame.getKitB() == KitsOption.INDIVIDUAL) {
							playersInFightInd++;
						}
					}
				}
			}
		}
		if (!SettingsManager.PlayersCreateGame) {

			ArrayList<String> lores = new ArrayList<>();
			lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInQueueInd)));
			lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%",
					String.valueOf(playersInFightInd)));

			IndKits.setAmount(playersInQueueInd == 0 ? 1 : playersInQueueInd);
			metaI.setLore(lores);
			IndKits.setItemMeta(metaI);

		}

		// Only the enabled options are placed. If two options share a configured slot, the one
		// placed later replaces the earlier one.
		if (bgG.getGameKind() == GameKind.FFA) {
			if (GameModeSettings.KitsGUI(player))
				choose.setItem(SettingsManager.KitsOptionSlot, YesKits);
			if (GameModeSettings.NoKitsGUI(player))
				choose.setItem(SettingsManager.NoKitsOptionSlot, NoKits);
			if (GameModeSettings.IndividualKitsGUI(player))
				choose.setItem(SettingsManager.IndividualOptionSlot, IndKits);
		} else {
			if (GameModeSettings.KitsGUI(player))
				choose.setItem(SettingsManager.KitsOptionSlot, YesKits);
			if (GameModeSettings.NoKitsGUI(player))
				choose.setItem(SettingsManager.NoKitsOptionSlot, NoKits);
			if (GameModeSettings.IndividualKitsGUI(player))
				choose.setItem(SettingsManager.IndividualOptionSlot, IndKits);
		}
		// ready is true only while openInventory runs. Opening the menu replaces whatever
		// inventory the player had open.
		bgG.setReady(true);
		player.openInventory(choose);
		bgG.setGuiSelector(false);
		bgG.setChooseGame(false);
		bgG.setReady(false);
	}
}
