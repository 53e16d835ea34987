package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.BattleSettings;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import me.stevie212.DaltaNor.Util.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Static entry points that set up battles and the menus players use to configure them. All battles
 * live in the shared Fight list.
 */
public class BattleManager {

	/**
	 * Shared by every caller. Each create call appends one Battles entry here.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();
	private static int[] $SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked;

	// Creates a two-versus-two battle: checks permissions, applies the chosen game type
	// and ranked mode, and opens the arena selection menu, the kit selector or a game menu.
	public static void TwoVsTwoCreate(final Player player, AllGUI gui) {
		// When players cannot create their own game, the battle is set up at once and only the
		// game type and ranked mode are asked for. Otherwise an arena is picked first, either at
		// random or from a menu.
		if (!SettingsManager.PlayersCreateGame) {
			// Registers a Waiting BATTLE2V2 battle with no arena for this player.
			Fight.add(new Battles(null, GameKind.BATTLE2V2, GameStatus.Waiting, player,
					BattleSettings.LobbyEnabled));
			// Keeps an existing BattleGUI if there is one, so calling this again does not replace
			// the player's menu state.
			if (!isPlayerinBattleGUI(player)) {
				addBattleGUI(player, false, 0, gui);
			}
			// No arena is chosen on this path, so the player is recorded in game under the name
			// "Temp".
			GameManager.addPlayerInGame(player, new PlayersInGame("Temp", GameKind.BATTLE2V2, player));
			getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);
			BattleGUI g = getBattleGUI(player);
			// Ready stays true while menus are opened below and is cleared at the end of this
			// branch. A permission denial returns before that reset.
			g.setReady(true);

			// A null type or ALL means no fixed game type was given. Control then falls to the
			// enabled-mode checks further down.
			if (gui.getType() != null && gui.getType() != GameTypes.ALL) {
				GameTypes Type = gui.getType();
				if (GameTypes.NORMAL == Type) {
					// Each game type has its own 2v2 permission. A denied player gets the prefix
					// plus NO_PERMISSION and nothing further is configured.
					if (!Permissions.Battle2v2Normal(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}
				if (GameTypes.BUILD == Type) {
					if (!Permissions.Battle2v2Build(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}
				if (GameTypes.COMBO == Type) {
					if (!Permissions.Battle2v2Combo(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}
				if (GameTypes.SOUP == Type) {
					if (!Permissions.Battle2v2Soup(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}
				if (GameTypes.SUMO == Type) {
					if (!Permissions.Battle2v2Sumo(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}
				if (GameTypes.SPLEEF == Type) {
					if (!Permissions.Battle2v2Spleef(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}

				if (GameTypes.SKYWARS == Type) {
					if (!Permissions.Battle2v2SkyWars(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}

				if (GameTypes.BEDWARS == Type) {
					if (!Permissions.Battle2v2BedWars(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}

				if (GameTypes.KOTH == Type) {
					if (!Permissions.Battle2v2Koth(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", player)
								+ MessagesManager.Message("NO_PERMISSION", player));
						return;
					}
				}

				// Looks up the battle added above for this player, so the settings and type land
				// on that entry.
				Battles b = BattleManager.getBattle(player);
				if (GameTypes.NORMAL == Type) {
					b.setSettings(SettingsManager.normalSettings);
				}
				if (GameTypes.BUILD == Type) {
					b.setSettings(SettingsManager.buildSettings);
				}
				if (GameTypes.COMBO == Type) {
					b.setSettings(SettingsManager.comboSettings);
				}
				if (GameTypes.SOUP == Type) {
					b.setSettings(SettingsManager.soupSettings);
				}
				if (GameTypes.SUMO == Type) {
					b.setSettings(SettingsManager.sumoSettings);
				}
				if (GameTypes.SPLEEF == Type) {
					b.setSettings(SettingsManager.spleefSettings);
				}
				if (GameTypes.SKYWARS == Type) {

					b.setSettings(SettingsManager.skywarsSettings);
				}

				if (GameTypes.BEDWARS == Type) {
					b.setSettings(SettingsManager.bedwarsSettings);
				}

				if (GameTypes.KOTH == Type) {
					b.setSettings(SettingsManager.kothSettings);
				}
				// Type is stored on both the menu state and the battle so the two agree.
				g.setTypes(Type);
				b.setTypes(Type);
				// An explicit ranked choice from the caller overrides the permission-based choice
				// below. Case 3 opens the ranked/unranked chooser, and any other value opens
				// nothing.
				if (gui.getRanked() != null) {
					switch ($SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked()[gui.getRanked().ordinal()]) {
					case 1:
						b.setRanked(true);
						g.setRanked(true);
						OpenGui(player);
						break;
					case 2:
						b.setRanked(false);
						g.setRanked(false);
						OpenGui(player);
						break;
					case 3:
						OpenGuiR(player);
						break;
					default:
						break;
					}
				} else if (GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
					OpenGuiR(player);
				} else if (GameModeSettings.RankedGUI(player) && !GameModeSettings.UnrankedGUI(player)) {
					b.setRanked(true);
					g.setRanked(true);
					OpenGui(player);
				} else if (!GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
					g.setRanked(false);
					b.setRanked(false);
					OpenGui(player);
				} else {
					OpenGuiR(player);
				}
			} else if (BattleSettings.EnableNormalMode == true && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				// Reached when Normal is the only enabled mode. The type menu is skipped and the
				// kit selector opens directly. Each following branch does the same for the one
				// mode that is enabled alone.
				KitSelectorListener.gameTypeNormalBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == true
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeBuildBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == true && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeComboBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == true
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSoupBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == true && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSumoBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == true
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSpleefBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == true && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeBedWarsBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == true
					&& BattleSettings.EnableKothMode == false) {
				KitSelectorListener.gameTypeSkyWarsBattle(player, null);
			} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
					&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
					&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
					&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
					&& BattleSettings.EnableKothMode == true) {
				KitSelectorListener.gameTypeKothBattle(player, null);
			} else {
				// Two or more modes are enabled, or none are, so the player picks from the game
				// type menu.
				OpenGuiB(player, GameKind.BATTLE2V2);
			}
			// Clears the ready flag set at the start of this branch once the next menu has been
			// opened.
			g.setReady(false);
		} else {
			// Random-arena path: an arena is chosen before the battle is created. If none is
			// found, no battle is added.
			if (BattleSettings.RandomArenas) {
				BattleGUI g = getBattleGUI(player);
				// Null means no arena is available for BATTLE2V2, which is handled in the else
				// branch.
				Arena ra = RandomArenas.getRandomArena(GameKind.BATTLE2V2, null);
				if (ra != null) {

					String random = ra.getArena();
					Fight.add(new Battles(null, GameKind.BATTLE2V2, GameStatus.Waiting, player,
							BattleSettings.LobbyEnabled));
					// Unlike the other branch, the player is recorded under the real arena name.
					GameManager.addPlayerInGame(player, new PlayersInGame(random, GameKind.BATTLE2V2, player));

					if (!isPlayerinBattleGUI(player)) {
						addBattleGUI(player, false, 0, gui);
					}
					getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);

					g.setReady(true);

					// From here on, the type, permission, settings and ranked handling repeat the
					// branch above. Changes to one should be mirrored in the other.
					if (gui.getType() != null && gui.getType() != GameTypes.ALL) {
						GameTypes Type = gui.getType();
						if (GameTypes.NORMAL == Type) {
							if (!Permissions.Battle2v2Normal(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.BUILD == Type) {
							if (!Permissions.Battle2v2Build(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.COMBO == Type) {
							if (!Permissions.Battle2v2Combo(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.SOUP == Type) {
							if (!Permissions.Battle2v2Soup(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.SUMO == Type) {
							if (!Permissions.Battle2v2Sumo(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.SPLEEF == Type) {
							if (!Permissions.Battle2v2Spleef(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						if (GameTypes.SKYWARS == Type) {
							if (!Permissions.Battle2v2SkyWars(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}

						if (GameTypes.BEDWARS == Type) {
							if (!Permissions.Battle2v2BedWars(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}

						if (GameTypes.KOTH == Type) {
							if (!Permissions.Battle2v2Koth(player)) {
								player.sendMessage(MessagesManager.Message("PREFIX", player)
										+ MessagesManager.Message("NO_PERMISSION", player));
								return;
							}
						}
						Battles b = BattleManager.getBattle(player);

						if (GameTypes.NORMAL == Type) {
							b.setSettings(SettingsManager.normalSettings);
						}
						if (GameTypes.BUILD == Type) {
							b.setSettings(SettingsManager.buildSettings);
						}
						if (GameTypes.COMBO == Type) {
							b.setSettings(SettingsManager.comboSettings);
						}
						if (GameTypes.SOUP == Type) {
							b.setSettings(SettingsManager.soupSettings);
						}
						if (GameTypes.SUMO == Type) {
							b.setSettings(SettingsManager.sumoSettings);
						}
						if (GameTypes.SPLEEF == Type) {
							b.setSettings(SettingsManager.spleefSettings);
						}
						if (GameTypes.SKYWARS == Type) {

							b.setSettings(SettingsManager.skywarsSettings);
						}

						if (GameTypes.BEDWARS == Type) {
							b.setSettings(SettingsManager.bedwarsSettings);
						}

						if (GameTypes.KOTH == Type) {
							b.setSettings(SettingsManager.kothSettings);
						}
						g.setTypes(Type);
						b.setTypes(Type);
						if (gui.getRanked() != null) {
							switch ($SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked()[gui.getRanked().ordinal()]) {
							case 1:
								b.setRanked(true);
								g.setRanked(true);
								OpenGui(player);
								break;
							case 2:
								b.setRanked(false);
								g.setRanked(false);
								OpenGui(player);
								break;
							case 3:
								OpenGuiR(player);
								break;
							default:
								break;
							}
						} else if (GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
							OpenGuiR(player);
						} else if (GameModeSettings.RankedGUI(player) && !GameModeSettings.UnrankedGUI(player)) {
							b.setRanked(true);
							g.setRanked(true);
							OpenGui(player);
						} else if (!GameModeSettings.RankedGUI(player) && GameModeSettings.UnrankedGUI(player)) {
							b.setRanked(false);
							g.setRanked(false);
							OpenGui(player);
						} else {
							OpenGuiR(player);
						}
					} else if (BattleSettings.EnableNormalMode == true && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeNormalBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == true
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeBuildBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == true && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeComboBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == true
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSoupBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == true && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSumoBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == true
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSpleefBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == true && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeBedWarsBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == true
							&& BattleSettings.EnableKothMode == false) {
						KitSelectorListener.gameTypeSkyWarsBattle(player, null);
					} else if (BattleSettings.EnableNormalMode == false && BattleSettings.EnableBuildMode == false
							&& BattleSettings.EnableComboMode == false && BattleSettings.EnableSoupMode == false
							&& BattleSettings.EnableSumoMode == false && BattleSettings.EnableSpleefMode == false
							&& BattleSettings.EnableBedwarsMode == false && BattleSettings.EnableSkyWarsMode == false
							&& BattleSettings.EnableKothMode == true) {
						KitSelectorListener.gameTypeKothBattle(player, null);
					} else {
						OpenGuiB(player, GameKind.BATTLE2V2);
					}
					g.setReady(false);

				} else {
					// No battle or in-game entry was created on this path. Only the menu state is
					// dropped and the inventory is closed.
					player.sendMessage(MessagesManager.Message("PREFIX", player)
							+ MessagesManager.Message("NO_ARENA_FOUND", player));
					removeBattleGUI(player);
					player.closeInventory();
				}

			} else {
				// Candidates are arenas that are not in use and whose game kind mentions BATTLE2V2
				// or GLOBAL.
				ArrayList<String> Arenas = new ArrayList<>();
				for (Arena a : ArenaManager.getArenas()) {
					String arena = a.getArena();
					if (!ArenaManager.isMapUsed(arena)
							&& (ArenaManager.getGameKind(arena).contains("BATTLE2V2") || ArenaManager.getGameKind(arena).contains("GLOBAL"))) {
						Arenas.add(arena);
					}
				}
				// With no free arena the player's menu state is removed and the inventory is
				// closed, so no empty selector opens.
				if (Arenas.size() == 0) {
					player.sendMessage(MessagesManager.Message("PREFIX", player)
							+ MessagesManager.Message("NO_ARENA_FOUND", player));
					removeBattleGUI(player);
					player.closeInventory();
					return;
				}
				Inventory i;
				// The menu size is the arena count rounded up to the next multiple of nine, with
				// 54 as the largest size. For example, 10 arenas give 18 slots and 23 give 27.
				// With more than 54 arenas the size stays 54.
				if (Arenas.size() <= 9) {
					i = Bukkit.createInventory(null, 9, "Arena");
				} else {
					if (Arenas.size() >= 9 && Arenas.size() <= 18) {
						i = Bukkit.createInventory(null, 18, "Arena");
					} else {
						if (Arenas.size() > 18 && Arenas.size() <= 27) {
							i = Bukkit.createInventory(null, 27, "Arena");
						} else {
							if (Arenas.size() > 27 && Arenas.size() <= 36) {
								i = Bukkit.createInventory(null, 36, "Arena");
							} else {
								if (Arenas.size() > 36 && Arenas.size() <= 45) {
									i = Bukkit.createInventory(null, 45, "Arena");
								} else {
									if (Arenas.size() > 45 && Arenas.size() <= 54) {
										i = Bukkit.createInventory(null, 54, "Arena");
									} else {
										i = Bukkit.createInventory(null, 54, "Arena");
									}
								}
							}
						}
					}
				}
				// Items fill slots in list order from slot 0, one per arena.
				int a = 0;
				for (String s : Arenas) {
					ItemStack arena = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta arenaM = arena.getItemMeta();
					// The display name is the arena name after a colour code. Changing the name
					// format changes what appears as the arena name in the menu.
					arenaM.setDisplayName("§e" + s);
					arena.setItemMeta(arenaM);
					i.setItem(a, arena);
					a++;
				}
				// No battle is created here yet. This path only shows the arena choice, unlike the
				// random-arena path.
				BattleGUI g = getBattleGUI(player);
				// Ready is true only while the inventory is opened and the menu state is updated,
				// then cleared.
				g.setReady(true);
				player.openInventory(i);
				getBattleGUI(player).setGameKind(GameKind.BATTLE2V2);
				// Marks the menu state as choosing an arena.
				getBattleGUI(player).setArenaChoose(true);
				getBattleGUI(player).setReady(false);
			}
		}
	}

}
