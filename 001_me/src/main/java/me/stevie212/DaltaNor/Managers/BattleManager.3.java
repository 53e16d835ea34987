package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Files.Settings.BattleSettings;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class BattleManager {

	public static ArrayList<Battles> Fight = new ArrayList<>();

	/**
	 * Builds and opens the game-type menu for one player. Non-FFA kinds get the custom gamemodes
	 * plus the built-in modes enabled in BattleSettings, with counts filtered by ranked choice.
	 * FFA gets only the built-in modes enabled in FFASettings, in a fixed 9-slot menu, with no
	 * ranked filter. getBattleGUI(player) must return non-null for every kind, because setReady is
	 * called on it unconditionally near the end.
	 */
	public static void OpenGuiB(Player player, GameKind kind) {

		// Fetched once and used for the ranked filter below. The delayed task at the end looks it
		// up again rather than reusing this reference.
		BattleGUI battleGUI = BattleManager.getBattleGUI(player);

		// Recorded before any item is built, so the UUID is added even for kinds that end up with
		// an empty menu.
		GameManager.PlayersBefore.add(player.getUniqueId());

		// The size depends only on how many custom gamemodes exist, not on which built-in modes
		// are enabled. Every built-in slot setting and every custom getGUISlot() - 1 must fall
		// inside it, or setItem fails. For FFA this inventory is replaced by a 9-slot one before
		// anything is placed.
		Inventory inv = Bukkit.createInventory(null, 
				DaltaNor.getGUISizeGameMode
				(CustomGameModeManager.getGamemodeList().size()),
				MessagesManager.Message("GAMETYPE_GUI", player));

		// All nine built-in items are created for every call, even if their mode is disabled. Only
		// enabled ones are placed. getItemMeta() hands back a copy, so each change to the meta
		// takes effect only after the matching setItemMeta call.
		ItemStack normal = new ItemStack(SettingsManager.NormalMaterial, 1);
		ItemMeta normalM = normal.getItemMeta();

		ItemStack build = new ItemStack(SettingsManager.BuildMaterial, 1);
		ItemMeta buildM = build.getItemMeta();

		ItemStack combo = new ItemStack(SettingsManager.ComboMaterial, 1);
		ItemMeta comboM = combo.getItemMeta();

		ItemStack sumo = new ItemStack(SettingsManager.SumoMaterial, 1);
		ItemMeta sumoM = sumo.getItemMeta();

		ItemStack soup = new ItemStack(SettingsManager.SoupMaterial, 1);
		ItemMeta soupM = soup.getItemMeta();

		ItemStack spleef = new ItemStack(SettingsManager.SpleefMaterial, 1);
		ItemMeta spleefM = spleef.getItemMeta();

		ItemStack bedwars = new ItemStack(SettingsManager.BedWarsMaterial, 1);
		ItemMeta bedwarsM = bedwars.getItemMeta();

		ItemStack skywars = new ItemStack(SettingsManager.SkyWarsMaterial, 1);
		ItemMeta skywarsM = skywars.getItemMeta();

		ItemStack koth = new ItemStack(SettingsManager.KothMaterial, 1);
		ItemMeta kothM = koth.getItemMeta();

		// Custom gamemodes are placed first, then the built-in modes in a fixed order: Normal,
		// Build, Combo, Spleef, SkyWars, BedWars, Koth, Soup, Sumo. If two entries share a slot,
		// the one placed later wins.
		if(GameKind.FFA != kind) {

			for(GameModeSettingsInterface gamemode : CustomGameModeManager.getGamemodeList()) {

				// The stack returned by getGUIMaterial() is renamed, re-sized and placed as it is.
				ItemStack customGamemode = gamemode.CustomGamemodeSettings()
						.getGUIMaterial();
				ItemMeta customGamemodeM = customGamemode.getItemMeta();

				customGamemodeM.setDisplayName(gamemode.CustomGamemodeSettings()
						.getGUIName());
				customGamemode.setItemMeta(customGamemodeM);

				// Counters restart at zero for each gamemode, so one mode's battles never add to
				// another's icon.
				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// A custom battle is matched by gamemode name here. It is also matched by type
					// below, so a battle with the same name but a different type is counted for
					// neither queue nor fight.
					if(kind == battle.getGameKind() && battle.isCustomGameMode() && 
							battle.getSettings().CustomGamemodeSettings()
							.getGamemodeName().equals(gamemode.CustomGamemodeSettings()
									.getGamemodeName())) {

						// Ranked filter. BOTH counts every battle. RANKED, or the player's own
						// getRanked() being true, counts only ranked battles. Otherwise only
						// unranked battles are counted. The player's flag is consulted only when
						// the menu-wide setting is not BOTH.
						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							// Only Queue counts as waiting. Ingame and CountDown count as
							// fighting, and any other status adds to neither. Each matching battle
							// in Fight adds one, whatever its number of players.
							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == gamemode.CustomGamemodeSettings()
									.getGamemode()) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == gamemode.CustomGamemodeSettings()
									.getGamemode()) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) &&
										battle.getTypes() == gamemode.CustomGamemodeSettings()
										.getGamemode()) {

									fight++;

								} 

							}

						}

					}

				}

				// When PlayersCreateGame is on, the icon keeps only its name: no count lore, and a
				// stack size of one.
				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// The stack size mirrors the queue count, with a floor of one so the icon
					// never shows as empty. Three queued battles give a stack of 3; zero queued
					// gives a stack of 1.
					customGamemode.setAmount(queue == 0 ? 1 : queue);
					// The lore has exactly two lines, queue then fight. %amount% in each message
					// is replaced with the count.
					customGamemodeM.setLore(s);
					customGamemode.setItemMeta(customGamemodeM);

				}

				// Custom GUI slots are 1-based, while built-in slot settings are used directly as
				// 0-based indexes. A custom slot of 1 lands in index 0, the same cell as a
				// built-in slot of 0, and the built-in item placed later overwrites it.
				inv.setItem(gamemode.CustomGamemodeSettings().getGUISlot() - 1, 
						customGamemode);

			}

			if(BattleSettings.EnableNormalMode) {

				normalM.setDisplayName(SettingsManager.NormalName.getName(player));
				normal.setItemMeta(normalM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// Custom battles are excluded so they are not also counted under the built-in
					// type they share.
					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						// Same ranked filter and status rules as for custom gamemodes. The same
						// structure repeats for every built-in mode below.
						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.NORMAL) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.NORMAL) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.NORMAL) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.NORMAL) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.NORMAL) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.NORMAL) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// Same rule as for custom icons: the stack size equals the queue count, with a
					// minimum of one.
					normal.setAmount(queue == 0 ? 1 : queue);
					normalM.setLore(s);
					normal.setItemMeta(normalM);

				}

				// The item is placed even when PlayersCreateGame skipped the lore, with only its
				// display name set.
				inv.setItem(SettingsManager.NormalSlot, normal);

			}

			if(BattleSettings.EnableBuildMode) {

				buildM.setDisplayName(SettingsManager.BuildName.getName(player));
				build.setItemMeta(buildM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.BUILD) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.BUILD) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BUILD) {

									queue++;
								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BUILD) {

									fight++;
								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BUILD) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BUILD) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					build.setAmount(queue == 0 ? 1 : queue);
					buildM.setLore(s);
					build.setItemMeta(buildM);

				}

				inv.setItem(SettingsManager.BuildSlot, build);

			}

			if(BattleSettings.EnableComboMode) {

				comboM.setDisplayName(SettingsManager.ComboName.getName(player));
				combo.setItemMeta(comboM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.COMBO) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.COMBO) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.COMBO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.COMBO) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.COMBO) {

									queue++;

								} 

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.COMBO) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					combo.setAmount(queue == 0 ? 1 : queue);
					comboM.setLore(s);
					combo.setItemMeta(comboM);

				}

				inv.setItem(SettingsManager.ComboSlot, combo);

			}

			if(BattleSettings.EnableSpleefMode) {

				spleefM.setDisplayName(SettingsManager.SpleefName.getName(player));
				spleef.setItemMeta(spleefM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SPLEEF) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SPLEEF) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SPLEEF) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SPLEEF) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SPLEEF) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SPLEEF) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					spleef.setAmount(queue == 0 ? 1 : queue);
					spleefM.setLore(s);
					spleef.setItemMeta(spleefM);

				}

				inv.setItem(SettingsManager.SpleefSlot, spleef);

			}

			if(BattleSettings.EnableSkyWarsMode) {

				skywarsM.setDisplayName(SettingsManager.SkyWarsName.getName(player));
				skywars.setItemMeta(skywarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SKYWARS) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SKYWARS) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SKYWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SKYWARS) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SKYWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SKYWARS) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					skywars.setAmount(queue == 0 ? 1 : queue);
					skywarsM.setLore(s);
					skywars.setItemMeta(skywarsM);

				}

				inv.setItem(SettingsManager.SkyWarsSlot, skywars);

			}

			if(BattleSettings.EnableBedwarsMode) {

				bedwarsM.setDisplayName(SettingsManager.BedWarsName.getName(player));
				bedwars.setItemMeta(bedwarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.BEDWARS) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.BEDWARS) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BEDWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BEDWARS) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.BEDWARS) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.BEDWARS) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					bedwars.setAmount(queue == 0 ? 1 : queue);
					bedwarsM.setLore(s);
					bedwars.setItemMeta(bedwarsM);

				}

				inv.setItem(SettingsManager.BedWarsSlot, bedwars);

			}

			if(BattleSettings.EnableKothMode) {

				kothM.setDisplayName(SettingsManager.KothName.getName(player));
				koth.setItemMeta(kothM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.KOTH) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.KOTH) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.KOTH) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.KOTH) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.KOTH) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.KOTH) {

									fight++;

								}
							}
						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					koth.setAmount(queue == 0 ? 1 : queue);
					kothM.setLore(s);
					koth.setItemMeta(kothM);

				}

				inv.setItem(SettingsManager.KothSlot, koth);

			}

			if(BattleSettings.EnableSoupMode) {

				soupM.setDisplayName(SettingsManager.SoupName.getName(player));
				soup.setItemMeta(soupM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SOUP) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SOUP) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SOUP) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SOUP) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SOUP) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SOUP) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					soup.setAmount(queue == 0 ? 1 : queue);
					soupM.setLore(s);
					soup.setItemMeta(soupM);

				}

				inv.setItem(SettingsManager.SoupSlot, soup);

			}

			if(BattleSettings.EnableSumoMode) {

				sumoM.setDisplayName(SettingsManager.SumoName.getName(player));
				sumo.setItemMeta(sumoM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battleGUI.getAllgui().getRanked() == Ranked.BOTH) {

							if(battle.getGameStatus() == GameStatus.Queue && 
									battle.getTypes() == GameTypes.SUMO) {

								queue++;

							}

							if((battle.getGameStatus() == GameStatus.Ingame 
									|| battle.getGameStatus() == GameStatus.CountDown) && 
									battle.getTypes() == GameTypes.SUMO) {

								fight++;

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.RANKED || 
								battleGUI.getRanked()) {

							if(battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SUMO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame || 
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SUMO) {

									fight++;

								}

							}

						} else if(battleGUI.getAllgui().getRanked() == Ranked.UNRANKED || 
								!battleGUI.getRanked()) {

							if(!battle.isRanked()) {

								if(battle.getGameStatus() == GameStatus.Queue && 
										battle.getTypes() == GameTypes.SUMO) {

									queue++;

								}

								if((battle.getGameStatus() == GameStatus.Ingame ||
										battle.getGameStatus() == GameStatus.CountDown) && 
										battle.getTypes() == GameTypes.SUMO) {

									fight++;

								}

							}

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					sumo.setAmount(queue == 0 ? 1 : queue);
					sumoM.setLore(s);
					sumo.setItemMeta(sumoM);

				}

				inv.setItem(SettingsManager.SumoSlot, sumo);

			}

		} else {

			// FFA always uses a 9-slot menu, so every built-in slot setting enabled in FFASettings
			// must be 0 to 8. The inventory sized from the custom gamemode count is discarded.
			inv = Bukkit.createInventory(null, 9, MessagesManager.Message("GAMETYPE_GUI", player));

			// Custom gamemodes are never offered for FFA, and enabling here is governed by
			// FFASettings, separately from BattleSettings.
			if(FFASettings.EnableNormalMode) {

				normalM.setDisplayName(SettingsManager.NormalName.getName(player));
				normal.setItemMeta(normalM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					// FFA counts ignore the ranked choice entirely. Every non-custom FFA battle of
					// the matching type counts.
					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						// Queue status adds to the waiting count. Ingame and CountDown add to the
						// fighting count, as in the non-FFA branch.
						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.NORMAL) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.NORMAL) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					// Stack size floor of one, as above.
					normal.setAmount(queue == 0 ? 1 : queue);
					normalM.setLore(s);
					normal.setItemMeta(normalM);

				}

				inv.setItem(SettingsManager.NormalSlot, normal);

			}

			if(FFASettings.EnableBuildMode) {

				buildM.setDisplayName(SettingsManager.BuildName.getName(player));
				build.setItemMeta(buildM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.BUILD) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.BUILD) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					build.setAmount(queue == 0 ? 1 : queue);
					buildM.setLore(s);
					build.setItemMeta(buildM);

				}

				inv.setItem(SettingsManager.BuildSlot, build);				

			}

			if(FFASettings.EnableComboMode) {

				comboM.setDisplayName(SettingsManager.ComboName.getName(player));
				combo.setItemMeta(comboM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.COMBO) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.COMBO) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					combo.setAmount(queue == 0 ? 1 : queue);
					comboM.setLore(s);
					combo.setItemMeta(comboM);

				}

				inv.setItem(SettingsManager.ComboSlot, combo);

			}

			if(FFASettings.EnableSpleefMode) {

				spleefM.setDisplayName(SettingsManager.SpleefName.getName(player));
				spleef.setItemMeta(spleefM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SPLEEF) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SPLEEF) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					spleef.setAmount(queue == 0 ? 1 : queue);
					spleefM.setLore(s);
					spleef.setItemMeta(spleefM);

				}

				inv.setItem(SettingsManager.SpleefSlot, spleef);

			}

			if(FFASettings.EnableSkyWarsMode) {

				skywarsM.setDisplayName(SettingsManager.SkyWarsName.getName(player));
				skywars.setItemMeta(skywarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SKYWARS) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SKYWARS) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					skywars.setAmount(queue == 0 ? 1 : queue);
					skywarsM.setLore(s);
					skywars.setItemMeta(skywarsM);

				}

				inv.setItem(SettingsManager.SkyWarsSlot, skywars);

			}

			if(FFASettings.EnableBedwarsMode) {

				bedwarsM.setDisplayName(SettingsManager.BedWarsName.getName(player));
				bedwars.setItemMeta(bedwarsM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.BEDWARS) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.BEDWARS) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					bedwars.setAmount(queue == 0 ? 1 : queue);
					bedwarsM.setLore(s);
					bedwars.setItemMeta(bedwarsM);


				}

				inv.setItem(SettingsManager.BedWarsSlot, bedwars);

			}

			if(FFASettings.EnableKothMode) {

				kothM.setDisplayName(SettingsManager.KothName.getName(player));
				koth.setItemMeta(kothM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.KOTH) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.KOTH) {

							fight++;

						}

					}

				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					koth.setAmount(queue == 0 ? 1 : queue);
					kothM.setLore(s);
					koth.setItemMeta(kothM);


				}

				inv.setItem(SettingsManager.KothSlot, koth);

			}

			if(FFASettings.EnableSoupMode) {

				soupM.setDisplayName(SettingsManager.SoupName.getName(player));
				soup.setItemMeta(soupM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SOUP) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SOUP) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					soup.setAmount(queue == 0 ? 1 : queue);
					soupM.setLore(s);
					soup.setItemMeta(soupM);


				}

				inv.setItem(SettingsManager.SoupSlot, soup);

			}

			if(FFASettings.EnableSumoMode) {

				sumoM.setDisplayName(SettingsManager.SumoName.getName(player));
				sumo.setItemMeta(sumoM);

				int queue = 0;
				int fight = 0;

				for(Battles battle : BattleManager.Fight) {

					if(kind == battle.getGameKind() && !battle.isCustomGameMode()) {

						if(battle.getGameStatus() == GameStatus.Queue && 
								battle.getTypes() == GameTypes.SUMO) {

							queue++;

						}

						if((battle.getGameStatus() == GameStatus.Ingame 
								|| battle.getGameStatus() == GameStatus.CountDown) && 
								battle.getTypes() == GameTypes.SUMO) {

							fight++;

						}
					}
				}

				if(!SettingsManager.PlayersCreateGame) {

					List<String> s = new ArrayList<>();
					s.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player)
							.replaceAll("%amount%", queue + ""));
					s.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player)
							.replaceAll("%amount%", fight + ""));
					sumo.setAmount(queue == 0 ? 1 : queue);
					sumoM.setLore(s);
					sumo.setItemMeta(sumoM);


				}

				inv.setItem(SettingsManager.SumoSlot, sumo);

			}

		}
		
		// Ready is true only for the duration of openInventory. openInventory first closes
		// whatever the player had open, so handlers running inside that call see it as true. It is
		// cleared again right after the call returns.
		battleGUI.setReady(true);

		player.openInventory(inv);

		// Runs one tick later, after the open and any close handling for the previous menu have
		// finished. Those handlers therefore still see the old choose and selector flags. After
		// this runs, only the build-choice flag is set.
		new BukkitRunnable() {

			@Override
			public void run() {

				// The GUI state is looked up again inside the task rather than reusing battleGUI.
				// The flags land on whatever object is registered for the player one tick from
				// now.
				BattleManager.getBattleGUI(player).setChooseRanked(false);
				BattleManager.getBattleGUI(player).setChooseGame(false);
				BattleManager.getBattleGUI(player).setChoosebuild(true);
				BattleManager.getBattleGUI(player).setGuiSelector(false);
				
			}
			
		}.runTaskLater(DaltaNor.instance, 1L);

		// This runs before the delayed task, so ready is already false when the flags change.
		battleGUI.setReady(false);

	}

}
