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
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.RandomArenas;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattleManager {

	public static ArrayList<Battles> Fight = new ArrayList<>();

	/**
	 * Routes a player by how many kits match the selected game type. With none, the battle is torn
	 * down; with exactly one, the GUI is skipped and that kit is used to queue or join; with more,
	 * a chest of kits is opened. Nothing happens unless the selector is on and the GUI selector is
	 * off.
	 */
	public static void OpenGuiKits(Player player) {
		ArrayList<Kits> kits = null;
		BattleGUI bg = getBattleGUI(player);
		Battles b = getBattle(player);
		String type = null;
		int i = 0;
		if (bg.getSelector()) {
			if (!bg.getGuiSelector()) {
				kits = new ArrayList<>();
				for (Kits kit : KitManager.getKits()) {
					// A custom game mode overrides the type enum and uses its own gamemode name.
					// Matching against kit types ignores case.
					if (bg.getTypes() == GameTypes.BUILD && !b.isCustomGameMode()) {
						type = "Build";
					} else if (bg.getTypes() == GameTypes.COMBO && !b.isCustomGameMode()) {
						type = "Combo";
					} else if (bg.getTypes() == GameTypes.SOUP && !b.isCustomGameMode()) {
						type = "Soup";
					} else if (bg.getTypes() == GameTypes.SUMO && !b.isCustomGameMode()) {
						type = "Sumo";
					} else if (bg.getTypes() == GameTypes.NORMAL && !b.isCustomGameMode()) {
						type = "Normal";
					} else if (bg.getTypes() == GameTypes.SPLEEF && !b.isCustomGameMode()) {
						type = "Spleef";
					} else if (bg.getTypes() == GameTypes.SKYWARS && !b.isCustomGameMode()) {
						type = "SkyWars";
					} else if (bg.getTypes() == GameTypes.BEDWARS && !b.isCustomGameMode()) {
						type = "BedWars";
					} else if (bg.getTypes() == GameTypes.KOTH && !b.isCustomGameMode()) {
						type = "Koth";
					} else if (b.isCustomGameMode()) {
						type = b.getSettings().CustomGamemodeSettings().getGamemodeName();
					} else {
						type = "Normal";
					}
					if (kit.getType().equalsIgnoreCase(type)) {
						i++;
					}
				}
				// With no matching kit, the arena's used flag is released and the battle and GUI
				// state are dropped before the player is told.
				if (i <= 0) {
					GameManager.removePlayerInGame(player);
					ArenaManager.setUsed(b.getArena(), false);
					removeBattleGUI(player);
					removeBattle(player);
					player.closeInventory();
					player.sendMessage(
							MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_KITS", player));
					return;
				}
				// Only one kit matched, so the first kit whose type equals the type string is that
				// kit. The type string depends only on the GUI and battle, so it is the same on
				// every pass of the counting loop.
				if (i == 1) {
					Kits kita = null;
					for (Kits kit : KitManager.getKits()) {
						if (type.equalsIgnoreCase(kit.getType())) {
							kita = kit;
							break;
						}
					}
					bg.setReady(true);
					Battles s = getBattle(player);
					s.setGameStatus(GameStatus.Queue);
					s.setRanked(bg.getRanked());
					s.setTypes(bg.getTypes());
					s.kits(bg.getKitOption(), kita);
					// When players cannot create games, the player is first merged into a
					// compatible existing battle, and a new arena is claimed only if none exists.
					if (!SettingsManager.PlayersCreateGame) {
						Battles fight = hasSameSettingsFFA(getBattle(player));
						if (fight != null && fight.getGameKind() == GameKind.FFA) {
							if (fight.getGameStatus() == GameStatus.Queue || fight.getGameStatus() == GameStatus.CountDown) {
								if (fight.getGameStatus() == GameStatus.CountDown) {
									// If this battle's FFA roster is already at its maximum, it
									// takes its own arena. Otherwise the player leaves it and
									// joins the counting-down FFA.
									if (s.getFFAplayers().size() == s.getFFAMaxPlayers()) {
										Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
										if (ra != null) {
											String bb = ra.getArena();
											if (ArenaManager.isMapUsed(bb)) {
												Arena aa = null;
												// An arena that is already in use is cloned under a
												// unique name, marked temporary and registered. For
												// example, "Castle" with a counter of 3 becomes
												// "Castle_temp3", and the next clone gets 4.
												aa = ArenaManager.getArena(bb).clone();
												aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
												aa.setTemp(true);
												bb = aa.getArena();
												ArenaManager.getArenas().add(aa);
												ArenaManager.clone++;
											}
											// Build games need WorldEdit plus either a schematic
											// or a vector for the arena. Without them the battle
											// is abandoned before any arena is marked used.
											if (bg.getTypes() == GameTypes.BUILD) {
												if (!HooksManager.worldeditsupport) {
													player.sendMessage(MessagesManager.Message("PREFIX", player)
															+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
													removeBattle(player);
													removeBattleGUI(player);
													player.closeInventory();
													Update(s.getGameKind());
													SignsManager.updateCertain(s.getGameKind().toString());
													return;
												}
												if (!DaltaNor.schematic.schematicExist(
														ArenaManager.getArena(bb).getOrginalName())
														&& !DaltaNor.schematic.vectorExist(
																ArenaManager.getArena(s.getArena()).getOrginalName())) {
													player.sendMessage(MessagesManager.Message("PREFIX", player)
															+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
													removeBattle(player);
													removeBattleGUI(player);
													player.closeInventory();
													Update(s.getGameKind());
													SignsManager.updateCertain(s.getGameKind().toString());
													return;
												}
											}
											s.setArena(bb);
											ArenaManager.setUsed(bb, true);
											s.Join(player, kita);
											removeBattleGUI(player);
											player.closeInventory();
											Update(s.getGameKind());
											SignsManager.updateCertain(s.getGameKind().toString());
											return;
										} else {
											if (bg.getAllgui().getArena() != null) {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
											} else {
												player.sendMessage(MessagesManager.Message("PREFIX", player)
														+ MessagesManager.Message("NO_ARENA_FOUND", player));
											}
											removeBattle(player);
											removeBattleGUI(player);
											player.closeInventory();
											Update(s.getGameKind());
											SignsManager.updateCertain(s.getGameKind().toString());
											return;
										}
									} else {
										// The player's own pending battle is removed from the
										// shared list first, so no empty battle is left queued.
										Fight.remove(getBattle(player));
										fight.Join(player, kita);
										removeBattleGUI(player);
										player.closeInventory();
										Update(s.getGameKind());
										SignsManager.updateCertain(s.getGameKind().toString());
										return;
									}
								}
							}
						}
						// Joins any battle with the same settings before creating a new one.
						Battles fights = hasSameSettings(getBattle(player));
						if (fights != null) {
							Fight.remove(getBattle(player));
							fights.Join(player, kita);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						}
						Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
						if (ra != null) {
							String bb = ra.getArena();
							if (ArenaManager.isMapUsed(bb)) {
								Arena aa = null;
								aa = ArenaManager.getArena(bb).clone();
								aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
								aa.setTemp(true);
								bb = aa.getArena();
								ArenaManager.getArenas().add(aa);
								ArenaManager.clone++;
							}
							if (bg.getTypes() == GameTypes.BUILD) {
								if (!HooksManager.worldeditsupport) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(s.getGameKind());
									SignsManager.updateCertain(s.getGameKind().toString());
									return;
								}
								if (!DaltaNor.schematic.schematicExist(ArenaManager.getArena(bb).getOrginalName())
										&& !DaltaNor.schematic.vectorExist(
												ArenaManager.getArena(s.getArena()).getOrginalName())) {
									player.sendMessage(MessagesManager.Message("PREFIX", player)
											+ MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
									removeBattle(player);
									removeBattleGUI(player);
									player.closeInventory();
									Update(s.getGameKind());
									SignsManager.updateCertain(s.getGameKind().toString());
									return;
								}
							}
							s.setArena(bb);
							ArenaManager.setUsed(bb, true);
							s.Join(player, kita);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						} else {
							if (bg.getAllgui().getArena() != null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NOT_FOR_GAMEMODE", player));
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
							}
							removeBattle(player);
							removeBattleGUI(player);
							player.closeInventory();
							Update(s.getGameKind());
							SignsManager.updateCertain(s.getGameKind().toString());
							return;
						}
					} else {
						// When players create games, an arena is picked only if the battle has
						// none yet. Otherwise the existing arena is kept.
						if (SettingsManager.PlayersCreateGame && s.getArena() == null) {
							Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui().getArena());
							if (ra == null) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_ARENA_FOUND", player));
								removeBattle(player);
								removeBattleGUI(player);
								player.closeInventory();
								Update(s.getGameKind());
								SignsManager.updateCertain(s.getGameKind().toString());
								// This failure path is the only one in this branch that also
								// clears the player's in-game state.
								GameManager.removePlayerInGame(player);
								return;
							} else {
								String bb = ra.getArena();
								if (ArenaManager.isMapUsed(bb)) {
									Arena aa = null;
									aa = ArenaManager.getArena(bb).clone();
									aa.setArena(aa.getArena() + "_temp" + ArenaManager.clone);
									aa.setTemp(true);
									bb = aa.getArena();
									ArenaManager.getArenas().add(aa);
									ArenaManager.clone++;
								}
								s.setArena(bb);
								ArenaManager.setUsed(bb, true);
							}
						}
						s.Join(player, kita);
						Update(s.getGameKind());
						removeBattleGUI(player);
						player.closeInventory();
						SignsManager.updateCertain(s.getGameKind().toString());
						return;
					}
				} else {
					Inventory inv = null;
					// The chest size is the kit count rounded up to a multiple of 9 and capped at
					// 54. For example, 12 kits give 18 slots, and exactly 9 kits give 9 slots.
					if (i <= 9) {
						inv = Bukkit.createInventory(null, 9, "Kits");
					} else if (i >= 9 && i <= 18) {
						inv = Bukkit.createInventory(null, 18, "Kits");
					} else if (i > 18 && i <= 27) {
						inv = Bukkit.createInventory(null, 27, "Kits");
					} else if (i > 27 && i <= 36) {
						inv = Bukkit.createInventory(null, 36, "Kits");
					} else if (i > 36 && i <= 45) {
						inv = Bukkit.createInventory(null, 45, "Kits");
					} else if (i > 45 && i <= 54) {
						inv = Bukkit.createInventory(null, 54, "Kits");
					} else {
						inv = Bukkit.createInventory(null, 54, "Kits");
					}
					// Every kit is copied in; the loop below filters them by type.
					for (Kits kit : KitManager.getKits()) {
						kits.add(kit);
					}
					int d = 0;
					for (Kits kit : kits) {
						if (bg.getTypes() == GameTypes.BUILD) {
							type = "Build";
						} else if (bg.getTypes() == GameTypes.COMBO) {
							type = "Combo";
						} else if (bg.getTypes() == GameTypes.SOUP) {
							type = "Soup";
						} else if (bg.getTypes() == GameTypes.SUMO) {
							type = "Sumo";
						} else if (bg.getTypes() == GameTypes.NORMAL) {
							type = "Normal";
						} else if (bg.getTypes() == GameTypes.SPLEEF) {
							type = "Spleef";
						} else if (bg.getTypes() == GameTypes.SKYWARS) {
							type = "SkyWars";
						} else if (bg.getTypes() == GameTypes.BEDWARS) {
							type = "BedWars";
						} else if (bg.getTypes() == GameTypes.KOTH) {
							type = "Koth";
						} else if (b.isCustomGameMode()) {
							type = b.getSettings().CustomGamemodeSettings().getGamemodeName();
						} else {
							type = "Normal";
						}
						if (kit.getType().equalsIgnoreCase(type)) {
							// The icon is cloned so the per-player name, lore and amount do not
							// alter the kit's stored item.
							final ItemStack dd = kit.getGUIItem().clone();
							ItemMeta kitmeta = dd.getItemMeta();
							kitmeta.setDisplayName("\u00a7e" + kit.getName());
							// ccc counts battles waiting in queue and cc counts battles in
							// countdown or in game. Both are counted only across battles of the
							// same game kind.
							int ccc = 0;
							int cc = 0;
							for (Battles fight2 : Fight) {
								if (!(b.getGameKind() == fight2.getGameKind())) {
									continue;
								}
								// Kit battles count only when they use this exact kit name.
								// Individual-kit battles below count regardless of kit.
								if (b.isCustomGameMode() == fight2.isCustomGameMode() && bg.getKitOption() == KitsOption.KITS && fight2.getKitB() == bg.getKitOption()
										&& fight2.getGameStatus() == GameStatus.Queue
										&& fight2.getTypes() == bg.getTypes()
										&& fight2.isRanked() == bg.getRanked()
										&& fight2.getKits().getName().equalsIgnoreCase(kit.getName())
								) {
									ccc++;
								}
								if (fight2.getKitB() == KitsOption.KITS && (fight2.getGameStatus() == GameStatus.Ingame || fight2.getGameStatus() == GameStatus.CountDown)
										&& fight2.getTypes() == bg.getTypes()
										&& fight2.isRanked() == bg.getRanked()
										&& fight2.getKits().getName().equalsIgnoreCase(kit.getName())) {
									cc++;
								}
								if (b.getGameKind() == fight2.getGameKind()) {
									if (bg.getKitOption() == KitsOption.INDIVIDUAL && fight2.getKitB() == bg.getKitOption() && fight2.getGameStatus() == GameStatus.Queue
											&& fight2.getTypes() == bg.getTypes()
											&& fight2.isRanked() == bg.getRanked()) {
										ccc++;
									}
									if (fight2.getKitB() == KitsOption.INDIVIDUAL && (fight2.getGameStatus() == GameStatus.Ingame || fight2.getGameStatus() == GameStatus.CountDown)
											&& fight2.getTypes() == bg.getTypes()
											&& fight2.isRanked() == bg.getRanked()) {
										cc++;
									}
								}
							}
							ArrayList<String> k = new ArrayList<>();
							if (!SettingsManager.PlayersCreateGame) {
								k.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(ccc)));
								k.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(cc)));
								// The stack size shows the queue count but is at least 1, so the
								// icon still appears when the queue is empty.
								dd.setAmount(ccc == 0 ? 1 : ccc);
								kitmeta.setLore(k);
								dd.setItemMeta(kitmeta);
							}
							// A kit the player lacks permission for shows lock messages in place
							// of the queue counts.
							if (kit.getPermission() != null) {
								if (!player.hasPermission(kit.getPermission())) {
									k = new ArrayList<>();
									k.add(MessagesManager.Message("LOCKED_KIT", player));
									k.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", player).replaceAll("%permission%", kit.getPermission()));
									kitmeta.setLore(k);
									dd.setItemMeta(kitmeta);
								} else {
									dd.setItemMeta(kitmeta);
								}
							} else {
								dd.setItemMeta(kitmeta);
							}
							// d advances only for shown kits, so icons fill slots from 0 without
							// gaps.
							inv.setItem(d, dd);
							// Records which kit each displayed item stands for.
							bg.getGuiKit().put(dd, kit);
							d++;
						}
					}
					player.openInventory(inv);
					return;
				}
			}
		}
	}
}
