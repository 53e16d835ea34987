package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Util.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Manages FFA battle creation and holds every created battle in Fight.
 */
public class BattleManager {
	/**
	 * All battles share this static list. This method only adds to it and never removes.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<>();

	// Creates a free-for-all battle: sets up the battle and its GUI state, checks the permission for
	// the chosen game type and opens the kit selector, the game type GUI or the arena picker.
	@SuppressWarnings("deprecation")
	public static void FFACreate(Player p, AllGUI aGui) { 
		// When players may not create games, the battle is set up at once and the player picks the
		// game type. Otherwise an arena is chosen first, either at random or from the picker.
		if(!SettingsManager.PlayersCreateGame) {
			// The player is registered with a temporary arena name
			Battles battle = new Battles(null, GameKind.FFA, GameStatus.Waiting, p, FFASettings.LobbyEnabled);
			// The battle and the player's in-game entry are registered before the permission
			// checks below, so a denied type returns with both still in place and with the ready
			// flag left true.
			Fight.add(battle);
			battle.FFASettings(FFASettings.ffaMaxPlayers, FFASettings.ffaTotalLives, FFASettings.ffaMinPlayers);
			// The GUI state is created only when the player has none, so an existing one is reused
			// and its stored values carry over.
			if(!isPlayerinBattleGUI(p)) {
				addBattleGUI(p, false, 0, aGui);
			}
			GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.FFA, p));
			getBattleGUI(p).setGameKind(GameKind.FFA);
			BattleGUI settings = getBattleGUI(p);
			// The ready flag is true only while the next GUI is being opened. Line 177 resets it,
			// so the early permission returns skip that reset.
			settings.setReady(true);
			// ALL or no type means nothing is preset, so the enabled modes in FFASettings decide.
			// A single enabled mode goes straight to its kit selector.
			if(aGui.getType() == GameTypes.ALL || aGui.getType() == null) {
				// Each test needs exactly one mode flag true. With two or more modes enabled, or
				// none at all, every test fails and the game type GUI at 84 opens instead.
				if(FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeNormalBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeBuildBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeComboBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSoupBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSumoBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSpleefBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeBedWarsBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeSkyWarsBattle(p, null);
				}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
						&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
						&& !FFASettings.EnableSkyWarsMode && FFASettings.EnableKothMode) {
					KitSelectorListener.gameTypeKothBattle(p, null);
				}else {
					OpenGuiB(p, GameKind.FFA);
				}
			}else {
				// A preset type must pass its permission check before any settings are applied. On
				// failure the player gets NO_PERMISSION and nothing below runs.
				GameTypes t = aGui.getType();
				
				// Only these nine types are checked. Any other preset value passes with no
				// permission check and gets no settings assigned below.
				if(GameTypes.NORMAL == t) {
					if(Permissions.BattleFFANormal(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.BUILD == t) {
					if(Permissions.BattleFFABuild(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.COMBO == t) {
					if(Permissions.BattleFFACombo(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SOUP == t) {
					if(Permissions.BattleFFASoup(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SUMO == t) {
					if(Permissions.BattleFFASumo(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SPLEEF == t) {
					if(Permissions.BattleFFASpleef(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.SKYWARS == t) {
					if(Permissions.BattleFFASkyWars(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.BEDWARS == t) {
					if(Permissions.BattleFFABedWars(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}else if(GameTypes.KOTH == t) {
					if(Permissions.BattleFFAKoth(p)) {
						
					}else {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
						return;
					}
				}
				
				// The settings set is chosen by the same type that passed the permission check
				// above.
				if(GameTypes.NORMAL == t) {
					battle.setSettings(SettingsManager.normalSettings);
				}else if(GameTypes.BUILD == t) {
					battle.setSettings(SettingsManager.buildSettings);
				}else if(GameTypes.COMBO == t) {
					battle.setSettings(SettingsManager.comboSettings);
				}else if(GameTypes.SOUP == t) {
					battle.setSettings(SettingsManager.soupSettings);
				}else if(GameTypes.SUMO == t) {
					battle.setSettings(SettingsManager.sumoSettings);
				}else if(GameTypes.SPLEEF == t) {
					battle.setSettings(SettingsManager.spleefSettings);
				}else if(GameTypes.SKYWARS == t) {
					battle.setSettings(SettingsManager.skywarsSettings);
				}else if(GameTypes.BEDWARS == t) {
					battle.setSettings(SettingsManager.bedwarsSettings);
				}else if(GameTypes.KOTH == t) {
					battle.setSettings(SettingsManager.kothSettings);
				}
				// The type is stored on both the GUI state and the battle before OpenGui runs.
				settings.setTypes(t);
				battle.setTypes(t);
				OpenGui(p);
			}
			// This closes the ready window opened at 45, once the chosen GUI has been opened.
			settings.setReady(false);
		}else {
			BattleGUI settings = getBattleGUI(p);
			// With random arenas, the arena name replaces the temporary name in the player's game
			// entry.
			if(FFASettings.RandomArenas) {
				//Get Random Arena
				Arena arena = RandomArenas.getRandomArena(GameKind.FFA, null);
				if(arena != null) {
					String ar = arena.getArena();
					// The battle is created with a null arena even though one was picked. The
					// picked name reaches the game only through the PlayersInGame entry below.
					Battles battle = new Battles(null, GameKind.FFA, GameStatus.Waiting, p, FFASettings.LobbyEnabled);
					Fight.add(battle);
					battle.FFASettings(FFASettings.ffaMaxPlayers, FFASettings.ffaTotalLives, FFASettings.ffaMinPlayers);
					GameManager.addPlayerInGame(p, new PlayersInGame(ar, GameKind.FFA, p));
					
					if(!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false, 0, aGui);
					}
					getBattleGUI(p).setGameKind(GameKind.FFA);
					if(aGui.getType() == GameTypes.ALL || aGui.getType() == null) {
						if(FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeNormalBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeBuildBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeComboBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSoupBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSumoBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSpleefBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeBedWarsBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& FFASettings.EnableSkyWarsMode && !FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeSkyWarsBattle(p, null);
						}else if(!FFASettings.EnableNormalMode && !FFASettings.EnableBuildMode && !FFASettings.EnableComboMode && !FFASettings.EnableSoupMode 
								&& !FFASettings.EnableSumoMode && !FFASettings.EnableSpleefMode && !FFASettings.EnableBedwarsMode
								&& !FFASettings.EnableSkyWarsMode && FFASettings.EnableKothMode) {
							KitSelectorListener.gameTypeKothBattle(p, null);
						}else {
							OpenGuiB(p, GameKind.FFA);
						}
					}else {
						GameTypes t = aGui.getType();
						
						if(GameTypes.NORMAL == t) {
							if(Permissions.BattleFFANormal(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.BUILD == t) {
							if(Permissions.BattleFFABuild(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.COMBO == t) {
							if(Permissions.BattleFFACombo(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.SOUP == t) {
							if(Permissions.BattleFFASoup(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.SUMO == t) {
							if(Permissions.BattleFFASumo(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.SPLEEF == t) {
							if(Permissions.BattleFFASpleef(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.SKYWARS == t) {
							if(Permissions.BattleFFASkyWars(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.BEDWARS == t) {
							if(Permissions.BattleFFABedWars(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}else if(GameTypes.KOTH == t) {
							if(Permissions.BattleFFAKoth(p)) {
								
							}else {
								p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
								return;
							}
						}
						
						if(GameTypes.NORMAL == t) {
							battle.setSettings(SettingsManager.normalSettings);
						}else if(GameTypes.BUILD == t) {
							battle.setSettings(SettingsManager.buildSettings);
						}else if(GameTypes.COMBO == t) {
							battle.setSettings(SettingsManager.comboSettings);
						}else if(GameTypes.SOUP == t) {
							battle.setSettings(SettingsManager.soupSettings);
						}else if(GameTypes.SUMO == t) {
							battle.setSettings(SettingsManager.sumoSettings);
						}else if(GameTypes.SPLEEF == t) {
							battle.setSettings(SettingsManager.spleefSettings);
						}else if(GameTypes.SKYWARS == t) {
							battle.setSettings(SettingsManager.skywarsSettings);
						}else if(GameTypes.BEDWARS == t) {
							battle.setSettings(SettingsManager.bedwarsSettings);
						}else if(GameTypes.KOTH == t) {
							battle.setSettings(SettingsManager.kothSettings);
						}
						settings.setTypes(t);
						battle.setTypes(t);
						OpenGui(p);
						// In this branch, the ready flag is reset only on the preset-type path.
						// The single-mode and OpenGuiB path never sets it true or false here.
						settings.setReady(false);						
					}
				}else {
					// No random arena was available, so no battle is registered. The GUI state is
					// removed and the inventory closed.
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
				}
			}else {
				// The manual picker collects arenas that are not in use, are tagged FFA or GLOBAL,
				// and have a spawn among the first ffaMaxPlayers slots. A ffaMaxPlayers outside 2
				// to 10 matches no branch, so the list stays empty and NO_ARENA_FOUND is sent.
				ArrayList<String> arenas = new ArrayList<>();
				for(Arena arena1 : ArenaManager.getArenas()) {
					String name = arena1.getArena();
					if(!ArenaManager.isMapUsed(name)) {
						if(ArenaManager.getGameKind(name).contains("FFA") || ArenaManager.getGameKind(name).contains("GLOBAL")) {
							// The spawn checks are joined with OR, so one configured spawn is
							// enough for an arena to be listed. For example, with ffaMaxPlayers 4,
							// an arena with only SpawnThird set qualifies.
							if(FFASettings.ffaMaxPlayers == 2) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 3) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 4) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 5) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 6) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 7) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnSeventh(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 8) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnEighth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 9) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnEighth(name)
									|| ArenaManager.SpawnNinth(name)) {
									arenas.add(name);
								}
							}else if(FFASettings.ffaMaxPlayers == 10) {
								if(ArenaManager.SpawnFirst(name) || ArenaManager.SpawnSecond(name) || ArenaManager.SpawnThird(name) || ArenaManager.SpawnFourth(name)
									|| ArenaManager.SpawnFifth(name) || ArenaManager.SpawnSixth(name) || ArenaManager.SpawnEighth(name)
									|| ArenaManager.SpawnNinth(name) || ArenaManager.SpawnTenth(name)) {
									arenas.add(name);
								}
							}
						}
					}
				}
				// With no usable arena, no battle is created on this path. The GUI state is
				// removed and the inventory closed.
				if(arenas.size() == 0) {
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
					removeBattleGUI(p);
					p.closeInventory();
				}else {
					Inventory inv;
					// The picker grows one row of 9 at a time and never exceeds 54 slots. For
					// example, 12 arenas open 18 slots, 30 open 36, and 54 open 54.
					if(arenas.size() <= 9) {
						inv = Bukkit.createInventory(null, 9, "Arena");
					}else if(arenas.size() >= 9 && arenas.size() <= 18) {
						inv = Bukkit.createInventory(null, 18, "Arena");
					}else if(arenas.size() > 18 && arenas.size() <= 27) {
						inv = Bukkit.createInventory(null, 27, "Arena");
					}else if(arenas.size() > 27 && arenas.size() <= 36) {
						inv = Bukkit.createInventory(null, 36, "Arena");
					}else if(arenas.size() > 36 && arenas.size() <= 45) {
						inv = Bukkit.createInventory(null, 45, "Arena");
					}else if(arenas.size() > 45 && arenas.size() <= 54) {
						inv = Bukkit.createInventory(null, 54, "Arena");
					}else {
						inv = Bukkit.createInventory(null, 54, "Arena");
					}
	
					
					// The slot index follows list order, so arenas appear in the order they were
					// collected, one per slot from 0.
					int slot = 0;
					for(String name : arenas) {
						// The short 8 is the damage value passed with the material for each picker
						// item.
						ItemStack item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
						ItemMeta meta = item.getItemMeta();
						// The display name is the arena name with the yellow § colour code in
						// front.
						meta.setDisplayName("§e" + name);
						item.setItemMeta(meta);
						inv.setItem(slot, item);
						slot++;
					}
					// The ready flag is raised before openInventory, and the game kind and
					// arena-choose flag are stored after the inventory is open. The flag drops
					// back to false last.
					getBattleGUI(p).setReady(true);
					p.openInventory(inv);
					getBattleGUI(p).setGameKind(GameKind.FFA);
					getBattleGUI(p).setArenaChoose(true);
					getBattleGUI(p).setReady(false);
				}
			}
		}
	}
}
