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
 * This class builds battles and their menus. State lives in static fields shared by all players.
 */
public class BattleManager {
	/**
	 * This is the shared list of all battles. Each create path appends to it before any menu
	 * opens, and getBattle(p) looks entries up here.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();
	/**
	 * This array is indexed by a Ranked constant's ordinal, and its entries select the case number
	 * used in the switches below.
	 */
	private static int[] $SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked;

	// Sets up a 3v3 battle for the player, or lets the player pick a free arena when players create games.
	public static void ThreeVsThreeCreate(Player p, AllGUI gui) {
		if (!SettingsManager.PlayersCreateGame) {
			Fight.add(new Battles(null, GameKind.BATTLE3V3, GameStatus.Waiting, p, BattleSettings.LobbyEnabled));
			// The GUI entry must exist before getBattleGUI is used on the next lines. An existing
			// entry is kept as it is.
			if (!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, gui);
			}
			// In this mode no arena is picked yet, so the player entry carries the literal name
			// "Temp" in place of one.
			GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.BATTLE3V3, p));
			getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
			BattleGUI battleGUI = getBattleGUI(p);
			// The ready flag stays true while kit, type and ranked menus are opened, and it is
			// cleared again once they are shown.
			battleGUI.setReady(true);
			// A null type is handled the same way as ALL, so the player is routed through mode
			// selection.
			if (gui.getType() == GameTypes.ALL || gui.getType() == null) {
				// The type chooser is skipped only when exactly one mode is enabled; that single
				// mode's kit selector opens directly. For example, if only Sumo is on, the player
				// goes to gameTypeSumoBattle. If no modes or several modes are on, the else branch
				// opens OpenGuiB.
				if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode
						&& !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
						&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
						&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
						&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
						&& BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				} else {
					// This opens the battle type chooser for a 3v3 game.
					OpenGuiB(p, GameKind.BATTLE3V3);
				}
			} else {
				// Permission is checked before any settings are touched. A denial returns after
				// the battle and the PlayersInGame entry were already added above, and it skips
				// the setReady(false) at the end.
				GameTypes fgt = gui.getType();
				if (GameTypes.NORMAL == fgt) {
					if (!Permissions.Battle3v3Normal(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.BUILD == fgt) {
					if (!Permissions.Battle3v3Build(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.COMBO == fgt) {
					if (!Permissions.Battle3v3Combo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.SOUP == fgt) {
					if (!Permissions.Battle3v3Soup(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.SUMO == fgt) {
					if (!Permissions.Battle3v3Sumo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.SPLEEF == fgt) {
					if (!Permissions.Battle3v3Spleef(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.SKYWARS == fgt) {
					if (!Permissions.Battle3v3SkyWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.BEDWARS == fgt) {
					if (!Permissions.Battle3v3BedWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				} else if (GameTypes.KOTH == fgt) {
					if (!Permissions.Battle3v3Koth(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}
				// This finds the battle that was appended to Fight at the top of this branch.
				Battles battle = getBattle(p);
				// ALL never reaches this chain. A type not listed here leaves the battle's
				// settings as they were, while the type itself is still set below.
				if (GameTypes.NORMAL == fgt) {
					battle.setSettings(SettingsManager.normalSettings);
				} else if (GameTypes.BUILD == fgt) {
					battle.setSettings(SettingsManager.buildSettings);
				} else if (GameTypes.COMBO == fgt) {
					battle.setSettings(SettingsManager.comboSettings);
				} else if (GameTypes.SOUP == fgt) {
					battle.setSettings(SettingsManager.soupSettings);
				} else if (GameTypes.SUMO == fgt) {
					battle.setSettings(SettingsManager.sumoSettings);
				} else if (GameTypes.SPLEEF == fgt) {
					battle.setSettings(SettingsManager.spleefSettings);
				} else if (GameTypes.SKYWARS == fgt) {
					battle.setSettings(SettingsManager.skywarsSettings);
				} else if (GameTypes.BEDWARS == fgt) {
					battle.setSettings(SettingsManager.bedwarsSettings);
				} else if (GameTypes.KOTH == fgt) {
					battle.setSettings(SettingsManager.kothSettings);
				}
				battleGUI.setTypes(fgt);
				battle.setTypes(fgt);
				// With no ranked choice given, the player's visible GUIs decide. If only one of
				// ranked or unranked is allowed, that value is fixed on both the battle and its
				// GUI. If both or neither is allowed, the player chooses in OpenGuiR.
				if (gui.getRanked() == null) {
					if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						OpenGuiR(p);
					} else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
						battleGUI.setRanked(true);
						battle.setRanked(true);
						OpenGui(p);
					} else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						battleGUI.setRanked(false);
						battle.setRanked(false);
						OpenGui(p);
					} else {
						OpenGuiR(p);
					}
				} else {
					// Case 1 makes the battle ranked and case 2 unranked, and both go on to
					// OpenGui. Case 3 leaves the choice to the player through OpenGuiR. Any other
					// value opens no menu at all. The same rule applies in the random-arena branch
					// below.
					switch ($SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked()[gui.getRanked().ordinal()]) {
					case 1:
						battleGUI.setRanked(true);
						battle.setRanked(true);
						OpenGui(p);
						break;
					case 2:
						battleGUI.setRanked(false);
						battle.setRanked(false);
						OpenGui(p);
						break;
					case 3:
						OpenGuiR(p);
						break;
					default:
						break;
					}
				}
			}
			battleGUI.setReady(false);
		} else {
			// When players create games, an arena is either drawn at random or chosen from a menu
			// of free arenas.
			if (BattleSettings.RandomArenas) {
				BattleGUI battleGUI = getBattleGUI(p);
				Arena arena = RandomArenas.getRandomArena(GameKind.BATTLE3V3, null);
				// When no arena fits, nothing is added to Fight. The player's battle GUI is
				// removed and the open inventory closed.
				if (arena != null) {
					String arenaName = arena.getArena();
					Fight.add(new Battles(null, GameKind.BATTLE3V3, GameStatus.Waiting, p, BattleSettings.LobbyEnabled));
					// Unlike the non-create path, the player entry here records the real arena
					// name.
					GameManager.addPlayerInGame(p, new PlayersInGame(arenaName, GameKind.BATTLE3V3, p));
					if (!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false, 0, gui);
					}
					getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
					battleGUI.setReady(true);
					if (gui.getType() == GameTypes.ALL || gui.getType() == null) {
						if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeNormalBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeBuildBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeComboBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSoupBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSumoBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSpleefBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeBedWarsBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode
								&& !BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeSkyWarsBattle(p, null);
						} else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode
								&& !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode
								&& !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode
								&& !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode
								&& BattleSettings.EnableKothMode) {
							KitSelectorListener.gameTypeKothBattle(p, null);
						} else {
							OpenGuiB(p, GameKind.BATTLE3V3);
						}
					} else {
						GameTypes fgt = gui.getType();
						if (GameTypes.NORMAL == fgt) {
							if (!Permissions.Battle3v3Normal(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.BUILD == fgt) {
							if (!Permissions.Battle3v3Build(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.COMBO == fgt) {
							if (!Permissions.Battle3v3Combo(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.SOUP == fgt) {
							if (!Permissions.Battle3v3Soup(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.SUMO == fgt) {
							if (!Permissions.Battle3v3Sumo(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.SPLEEF == fgt) {
							if (!Permissions.Battle3v3Spleef(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.SKYWARS == fgt) {
							if (!Permissions.Battle3v3SkyWars(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.BEDWARS == fgt) {
							if (!Permissions.Battle3v3BedWars(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						} else if (GameTypes.KOTH == fgt) {
							if (!Permissions.Battle3v3Koth(p)) {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}
						Battles battle = getBattle(p);
						if (GameTypes.NORMAL == fgt) {
							battle.setSettings(SettingsManager.normalSettings);
						} else if (GameTypes.BUILD == fgt) {
							battle.setSettings(SettingsManager.buildSettings);
						} else if (GameTypes.COMBO == fgt) {
							battle.setSettings(SettingsManager.comboSettings);
						} else if (GameTypes.SOUP == fgt) {
							battle.setSettings(SettingsManager.soupSettings);
						} else if (GameTypes.SUMO == fgt) {
							battle.setSettings(SettingsManager.sumoSettings);
						} else if (GameTypes.SPLEEF == fgt) {
							battle.setSettings(SettingsManager.spleefSettings);
						} else if (GameTypes.SKYWARS == fgt) {
							battle.setSettings(SettingsManager.skywarsSettings);
						} else if (GameTypes.BEDWARS == fgt) {
							battle.setSettings(SettingsManager.bedwarsSettings);
						} else if (GameTypes.KOTH == fgt) {
							battle.setSettings(SettingsManager.kothSettings);
						}
						battleGUI.setTypes(fgt);
						battle.setTypes(fgt);
						if (gui.getRanked() == null) {
							if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
								OpenGuiR(p);
							} else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
								battle.setRanked(true);
								battleGUI.setRanked(true);
								OpenGui(p);
							} else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
								battleGUI.setRanked(false);
								battle.setRanked(false);
								OpenGui(p);
							} else {
								OpenGuiR(p);
							}
						} else {
							switch ($SWITCH_TABLE$me$stevie212$DaltaNor$Enums$Ranked()[gui.getRanked().ordinal()]) {
							case 1:
								battleGUI.setRanked(true);
								battle.setRanked(true);
								OpenGui(p);
								break;
							case 2:
								battleGUI.setRanked(false);
								battle.setRanked(false);
								OpenGui(p);
								break;
							case 3:
								OpenGuiR(p);
								break;
							default:
								break;
							}
						}
					}
					battleGUI.setReady(false);
				} else {
					// This path sends the same message as when the arena menu finds no candidates.
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
					return;
				}
			} else {
				// Only arenas not currently in use qualify, and their game kind must name
				// BATTLE3V3 or GLOBAL.
				ArrayList<String> string = new ArrayList<>();
				for (Arena ls : ArenaManager.getArenas()) {
					String s = ls.getArena();
					if (!ArenaManager.isMapUsed(s)
							&& (ArenaManager.getGameKind(s).contains("BATTLE3V3") || ArenaManager.getGameKind(s).contains("GLOBAL"))) {
						string.add(s);
					}
				}
				// An empty list ends the attempt the same way as a failed random draw.
				if (string.size() == 0) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
					return;
				}
				Inventory inv = null;
				// The menu size is rounded up to a whole number of 9-slot rows and capped at 54.
				// For example, 7 arenas give 9 slots, 10 give 18, 19 give 27, and 60 still give
				// 54.
				if (string.size() <= 9) {
					inv = Bukkit.createInventory(null, 9, "Arena");
				} else if (string.size() >= 9 && string.size() <= 18) {
					inv = Bukkit.createInventory(null, 18, "Arena");
				} else if (string.size() > 18 && string.size() <= 27) {
					inv = Bukkit.createInventory(null, 27, "Arena");
				} else if (string.size() > 27 && string.size() <= 36) {
					inv = Bukkit.createInventory(null, 36, "Arena");
				} else if (string.size() > 36 && string.size() <= 45) {
					inv = Bukkit.createInventory(null, 45, "Arena");
				} else if (string.size() > 45 && string.size() <= 54) {
					inv = Bukkit.createInventory(null, 54, "Arena");
				} else {
					// Anything above 54 arenas still gets a 54-slot menu.
					inv = Bukkit.createInventory(null, 54, "Arena");
				}
				int i = 0;
				for (String ls : string) {
					// Each free arena becomes one dye item in the order found, filling slots from
					// 0 upward.
					ItemStack is = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta im = is.getItemMeta();
					// The §e prefix is the client's colour code for yellow. The rest of the name
					// is the arena name unchanged.
					im.setDisplayName("\u00a7e" + ls);
					is.setItemMeta(im);
					inv.setItem(i, is);
					i++;
				}
				// Ready is raised around openInventory and lowered afterwards. The arena-choose
				// flag is set only once the menu is open.
				getBattleGUI(p).setReady(true);
				p.openInventory(inv);
				getBattleGUI(p).setGameKind(GameKind.BATTLE3V3);
				getBattleGUI(p).setArenaChoose(true);
				getBattleGUI(p).setReady(false);
			}
		}
	}
}
