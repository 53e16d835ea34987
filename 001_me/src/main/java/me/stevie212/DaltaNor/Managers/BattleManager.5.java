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
 * Entry point for creating a one-vs-one battle. It keeps every battle created here in one static
 * list shared by the whole class.
 */
public class BattleManager {
	
	/**
	 * One entry is appended per successful creation in the first two branches below. The manual
	 * arena branch never adds to it.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<Battles>();
	
	
	
	/**
	 * Three paths, chosen in order. If PlayersCreateGame is off, the battle is created with no
	 * arena. If RandomArenas is on, an arena is drawn first. Otherwise the player is shown a menu
	 * of free arenas and nothing is created yet.
	 */
	public static void OneVsOnesCreate(final Player p, AllGUI game) {
		if (!SettingsManager.PlayersCreateGame) {
			boolean lobbyEnabled = BattleSettings.LobbyEnabled;
			
			// The battle is registered before any permission check, so getBattle(p) further down
			// can find it.
			Battles battle = new Battles(null, GameKind.BATTLE1V1, GameStatus.Waiting, p, lobbyEnabled);
			Fight.add(battle);
			
			// An existing GUI entry is reused as is; only a missing one is created.
			if (!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, game);
			}
			
			// In this path the arena name is recorded as the literal "Temp". The random path
			// records the drawn arena's name instead.
			PlayersInGame playerInGame = new PlayersInGame("Temp", GameKind.BATTLE1V1, p);
			GameManager.addPlayerInGame(p, playerInGame);
			
			getBattleGUI(p).setGameKind(GameKind.BATTLE1V1);
			BattleGUI gui = getBattleGUI(p);
			
			// Ready is set for the whole menu hand-off and is cleared again at the end of this
			// branch.
			gui.setReady(true);
			// A concrete type preset by the caller skips the mode menu. ALL or null falls through
			// to the enabled-modes check instead.
			if (game.getType() != GameTypes.ALL && game.getType() != null) {
				GameTypes type = game.getType();
				if (GameTypes.NORMAL == type) {
					// Each mode has its own permission. A denial sends the message and leaves
					// before settings or types are applied.
					if (!Permissions.Battle1v1Normal(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.BUILD == type) {
					if (!Permissions.Battle1v1Build(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.COMBO == type) {
					if (!Permissions.Battle1v1Combo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SOUP == type) {
					if (!Permissions.Battle1v1Soup(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SUMO == type) {
					if (!Permissions.Battle1v1Sumo(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SPLEEF == type) {
					if (!Permissions.Battle1v1Spleef(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SKYWARS == type) {
					if (!Permissions.Battle1v1SkyWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.BEDWARS == type) {
					if (!Permissions.Battle1v1BedWars(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.KOTH == type) {
					if (!Permissions.Battle1v1Koth(p)) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}
				// Looks up the battle registered above for this player.
				Battles game2 = getBattle(p);
				if (GameTypes.NORMAL == type) {
					game2.setSettings(SettingsManager.normalSettings);
				}else if(GameTypes.BUILD == type) {
					game2.setSettings(SettingsManager.buildSettings);
				}else if(GameTypes.COMBO == type) {
					game2.setSettings(SettingsManager.comboSettings);
				}else if(GameTypes.SOUP == type) {
					game2.setSettings(SettingsManager.soupSettings);
				}else if(GameTypes.SUMO == type) {
					game2.setSettings(SettingsManager.sumoSettings);
				}else if(GameTypes.SPLEEF == type) {
					game2.setSettings(SettingsManager.spleefSettings);
				}else if(GameTypes.SKYWARS == type) {
					game2.setSettings(SettingsManager.skywarsSettings);
				}else if(GameTypes.BEDWARS == type) {
					game2.setSettings(SettingsManager.bedwarsSettings);
				}else if(GameTypes.KOTH == type) {
					game2.setSettings(SettingsManager.kothSettings);
				}
				gui.setTypes(type);
				game2.setTypes(type);
				if (game.getRanked() != null) {
					// cases follow the declaration order of the Ranked constants
					switch (game.getRanked().ordinal()) {
					// Ordinal 0 fixes the battle as ranked and 1 as unranked, then both open
					// OpenGui. Ordinal 2 leaves the choice to the player through OpenGuiR.
					case 0:
						gui.setRanked(true);
						game2.setRanked(true);
						OpenGui(p);
						break;
					case 1:
						gui.setRanked(false);
						game2.setRanked(false);
						OpenGui(p);
						break;
					case 2:
						OpenGuiR(p);
						break;
					default:
						break;
					}
				}else {
					// With no preset ranking, OpenGuiR is shown when both ranked and unranked are
					// allowed, or when neither is. If exactly one is allowed, it is applied to
					// both the GUI and the battle.
					if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						OpenGuiR(p);
					}else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
						gui.setRanked(true);
						game2.setRanked(true);
						OpenGui(p);
					}else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
						gui.setRanked(false);
						game2.setRanked(false);
						OpenGui(p);
					}else {
						OpenGuiR(p);
					}
				}
			}else {
				// If exactly one mode is enabled, the player goes straight to that mode's kit
				// selector. With zero or several enabled, the mode menu opens via OpenGuiB.
				if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && BattleSettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				}else {
					OpenGuiB(p, GameKind.BATTLE1V1);
				}
			}
			gui.setReady(false);
		}else if (BattleSettings.RandomArenas) {
			BattleGUI gui = getBattleGUI(p);

			Arena aArena = RandomArenas.getRandomArena(GameKind.BATTLE1V1, null);
			if (aArena != null) {
				// The drawn arena's name is stored on the player entry, so no later arena choice
				// is needed here.
				String randomMap = aArena.getArena();
				boolean lobbyEnabled = BattleSettings.LobbyEnabled;
				
				Battles battle = new Battles(null, GameKind.BATTLE1V1, GameStatus.Waiting, p, lobbyEnabled);
				Fight.add(battle);
				
				PlayersInGame playerInGame = new PlayersInGame(randomMap, GameKind.BATTLE1V1, p);
				GameManager.addPlayerInGame(p, playerInGame);
				
				if (!isPlayerinBattleGUI(p)) {
					addBattleGUI(p, false, 0, game);
				}
				BattleGUI battlesgui = getBattleGUI(p);
				battlesgui.setGameKind(GameKind.BATTLE1V1);
				
				gui.setReady(true);
				if (game.getType() != GameTypes.ALL && game.getType() != null) {
					Battles game2 = getBattle(p);
					GameTypes type = game.getType();
					if (GameTypes.NORMAL == type) {
						game2.setSettings(SettingsManager.normalSettings);
					}else if(GameTypes.BUILD == type) {
						game2.setSettings(SettingsManager.buildSettings);
					}else if(GameTypes.COMBO == type) {
						game2.setSettings(SettingsManager.comboSettings);
					}else if(GameTypes.SOUP == type) {
						game2.setSettings(SettingsManager.soupSettings);
					}else if(GameTypes.SUMO == type) {
						game2.setSettings(SettingsManager.sumoSettings);
					}else if(GameTypes.SPLEEF == type) {
						game2.setSettings(SettingsManager.spleefSettings);
					}else if(GameTypes.SKYWARS == type) {
						game2.setSettings(SettingsManager.skywarsSettings);
					}else if(GameTypes.BEDWARS == type) {
						game2.setSettings(SettingsManager.bedwarsSettings);
					}else if(GameTypes.KOTH == type) {
						game2.setSettings(SettingsManager.kothSettings);
					}
					if (GameTypes.NORMAL == type) {
						if (!Permissions.Battle1v1Normal(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.BUILD == type) {
						if (!Permissions.Battle1v1Build(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.COMBO == type) {
						if (!Permissions.Battle1v1Combo(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.SOUP == type) {
						if (!Permissions.Battle1v1Soup(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.SUMO == type) {
						if (!Permissions.Battle1v1Sumo(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.SPLEEF == type) {
						if (!Permissions.Battle1v1Spleef(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.SKYWARS == type) {
						if (!Permissions.Battle1v1SkyWars(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.BEDWARS == type) {
						if (!Permissions.Battle1v1BedWars(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}else if(GameTypes.KOTH == type) {
						if (!Permissions.Battle1v1Koth(p)) {
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
							return;
						}
					}
					gui.setTypes(type);
					game2.setTypes(type);
					// Same mapping as the first branch: 0 ranked, 1 unranked, 2 opens the ranked
					// chooser.
					if (game.getRanked() != null) {
						// cases follow the declaration order of the Ranked constants
						switch (game.getRanked().ordinal()) {
						case 0:
							game2.setRanked(true);
							gui.setRanked(true);
							OpenGui(p);
							break;
						case 1:
							gui.setRanked(false);
							game2.setRanked(false);
							OpenGui(p);
							break;
						case 2:
							OpenGuiR(p);
							break;
						default:
							break;
						}
					}else {
						// Same fallback as the first branch: both or neither allowed opens
						// OpenGuiR, and exactly one is applied directly.
						if (GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
							OpenGuiR(p);
						}else if (GameModeSettings.RankedGUI(p) && !GameModeSettings.UnrankedGUI(p)) {
							game2.setRanked(true);
							gui.setRanked(true);
							OpenGui(p);
						}else if (!GameModeSettings.RankedGUI(p) && GameModeSettings.UnrankedGUI(p)) {
							gui.setRanked(false);
							game2.setRanked(false);
							OpenGui(p);
						}else {
							OpenGuiR(p);
						}
					}
				}else {
					// Exactly one enabled mode skips the mode menu; any other combination opens
					// OpenGuiB.
					if (BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeNormalBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeBuildBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeComboBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSoupBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSumoBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSpleefBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeBedWarsBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && BattleSettings.EnableSkyWarsMode && !BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeSkyWarsBattle(p, null);
					}else if (!BattleSettings.EnableNormalMode && !BattleSettings.EnableBuildMode && !BattleSettings.EnableComboMode && !BattleSettings.EnableSoupMode && !BattleSettings.EnableSumoMode && !BattleSettings.EnableSpleefMode && !BattleSettings.EnableBedwarsMode && !BattleSettings.EnableSkyWarsMode && BattleSettings.EnableKothMode) {
						KitSelectorListener.gameTypeKothBattle(p, null);
					}else {
						OpenGuiB(p, GameKind.BATTLE1V1);
					}
				}
				gui.setReady(false);
			}else{
				// Without an arena the player's GUI entry is dropped and the open inventory
				// closed, so no half-built state stays in view.
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
				removeBattleGUI(p);
				p.closeInventory();
			}
		}else {
			// Manual choice. It lists only arenas not currently in use whose game kind contains
			// BATTLE1V1 or GLOBAL. The match is a contains check on the returned kind, not an
			// equality check.
			ArrayList<String> maps = new ArrayList<String>();
			for (Arena aArena : ArenaManager.getArenas()) {
				String map = aArena.getArena();
				if (!ArenaManager.isMapUsed(map) && (ArenaManager.getGameKind(map).contains("BATTLE1V1") || ArenaManager.getGameKind(map).contains("GLOBAL"))) {
					maps.add(map);
				}
			}
			// An empty list ends the same way as a failed random draw.
			if (maps.size() == 0) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
				removeBattleGUI(p);
				p.closeInventory();
				return;
			}else {
				Inventory ArenaGUI;
				// The menu size is rounded up to the next multiple of 9 and capped at 54, the
				// largest chest size. For example, 5 maps give 9 slots, 10 give 18, 23 give 27 and
				// 60 give 54. Exactly 9 matches the first test, so the overlap in the second test
				// never applies.
				if (maps.size() <= 9) {
					ArenaGUI = Bukkit.createInventory(null, 9, "Arena");
				}else if (maps.size() >= 9 && maps.size() <= 18) {
					ArenaGUI = Bukkit.createInventory(null, 18, "Arena");
				}else if (maps.size() > 18 && maps.size() <= 27) {
					ArenaGUI = Bukkit.createInventory(null, 27, "Arena");
				}else if (maps.size() > 27 && maps.size() <= 36) {
					ArenaGUI = Bukkit.createInventory(null, 36, "Arena");
				}else if (maps.size() > 36 && maps.size() <= 45) {
					ArenaGUI = Bukkit.createInventory(null, 45, "Arena");
				}else if (maps.size() > 45 && maps.size() <= 54) {
					ArenaGUI = Bukkit.createInventory(null, 54, "Arena");
				}else {
					ArenaGUI = Bukkit.createInventory(null, 54, "Arena");
				}
				// Arenas fill slots from 0 in list order, one item each.
				int slot = 0;
				
				for (String map : maps) {
					ItemStack items = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
					ItemMeta meta = items.getItemMeta();
					// The item name is the arena name behind a colour code. Anything reading it
					// back has to allow for that prefix.
					meta.setDisplayName("§e" + map);
					items.setItemMeta(meta);
					ArenaGUI.setItem(slot, items);
					slot++;
				}
				// Ready surrounds the inventory switch, as in the other branches. The game kind
				// and arena-choice flag are set after the menu is already open.
				getBattleGUI(p).setReady(true);
				p.openInventory(ArenaGUI);
				getBattleGUI(p).setGameKind(GameKind.BATTLE1V1);
				// Marks this GUI entry as waiting for an arena pick, not a mode or ranking pick.
				getBattleGUI(p).setArenaChoose(true);
				getBattleGUI(p).setReady(false);
			}
		}
	}
}
