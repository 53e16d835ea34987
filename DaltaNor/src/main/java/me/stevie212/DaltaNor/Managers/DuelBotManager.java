/*
 * Keeps the shared, static registry of player-versus-NPC duel battles (DuelBot objects in Fight)
 * and the per-player menu state (BotGUI records in BGUI), and builds the chest menus players use
 * to pick a mode, an arena, a bot level and a kit. A join method checks the mode is enabled and
 * makes sure the player has a BotGUI. The matching create method then does one of three things: it
 * queues a DuelBot with no arena and opens the level menu, reserves a random arena (copying it
 * under a temp name when it is taken), or shows an arena picker. OpenGui then opens the kit menu,
 * or fixes the kit choice and joins the player, possibly into an equal queued battle found by
 * hasSameSettings. The isPlayerIn... predicates classify a player's stage from team membership,
 * status, the lobby flag and the teleport setting, and Leave and LeaveCount use them to undo
 * membership and restore the player. Every lookup is a linear scan of the static lists, matching
 * players by reference or by UUID.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.BotLevel;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Events.BattleLeaveEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.DuelBotSettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BotGUI;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PartyKitSelector;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import com.cryptomorin.xseries.XMaterial;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All members are static, so every caller reads and writes the same lists and map; nothing here
 * guards them against concurrent access.
 */
public class DuelBotManager {

	public static ArrayList<Player> PlayerBot = new ArrayList<Player>();
	public static ArrayList<UUID> AllNPC = new ArrayList<UUID>();
	/**
	 * Every battle of the three bot kinds, in the order added. Lookups return the first match in
	 * this order, except getArenaClass, which returns the last. Battles are added by the create
	 * methods and removed by removeBattle, by OpenGui when merging into an equal queued battle,
	 * and by Leave once a queue empties.
	 */
	public static ArrayList<DuelBot> Fight = new ArrayList<DuelBot>();
	/**
	 * One menu-state record per player in a menu flow, matched by Player reference. getBattleGUI
	 * returns the first match, so if addBattleGUI runs twice for one player, the older record
	 * shadows the newer one until it is removed.
	 */
	public static ArrayList<BotGUI> BGUI = new ArrayList<BotGUI>();
	/**
	 * PartyKitSelector entries, looked up by Player reference in isInKitSelector, getKitSelector
	 * and removeKitSelector.
	 */
	public static ArrayList<PartyKitSelector> KitSelector = new ArrayList<PartyKitSelector>();
	/**
	 * Maps each kit icon built by OpenGuiKits to its kit. Entries from every player's opens build
	 * up in this one map, and OpenGuiKits hands the whole map to the player's BotGUI after each
	 * put.
	 */
	public static HashMap<ItemStack, Kits> Kit = new HashMap<ItemStack, Kits>();
	
	/**
	 * Finds another battle that the given battle can be merged into. A candidate must have a
	 * different id, at least one player, and a status other than Ingame, Ending, Waiting or
	 * CountDown. It must also match on kind and bot level, and either both use kits with the same
	 * kit name (case-insensitive) or neither uses kits. Example: a 2v2 HARD battle with kit
	 * "Archer" matches a queued 2v2 HARD one with kit "archer", but not a queued 2v2 HARD one
	 * without kits. Returns the first match in Fight order, or null.
	 */
	public static DuelBot hasSameSettings(DuelBot bot) {
		for (DuelBot other : Fight) {
			if (!(other.getId() == bot.getId())) {
				if (!(other.getAllPlayers().size() == 0)) {
					if (!(other.getGameStatus() == GameStatus.Ingame || other.getGameStatus() == GameStatus.Ending || other.getGameStatus() == GameStatus.Waiting || other.getGameStatus() == GameStatus.CountDown)) {
						if (other.getKitB() && bot.getKitB()) {
							if (other.getKits().getName().equalsIgnoreCase(bot.getKits().getName())) {
								if (other.getGameKind() == bot.getGameKind()) {
									if (other.getBotLevel() == bot.getBotLevel()) {
										return other;
									}
								}
							} else {
								// Both battles use kits but the names differ, so the no-kit test
								// below could not match either; move on to the next candidate.
								continue;
							}
						}
						// Reached when at least one side has no kit, or when both kits match but
						// kind or level differ. The status test repeats the one already passed
						// above, and only the both-without-kits case can return here.
						if (!(other.getGameStatus() == GameStatus.Ingame || other.getGameStatus() == GameStatus.Ending || other.getGameStatus() == GameStatus.Waiting || other.getGameStatus() == GameStatus.CountDown)) {
							if (!other.getKitB() && !bot.getKitB()) {
								if (other.getGameKind() == bot.getGameKind()) {
									if (other.getBotLevel() == bot.getBotLevel()) {
										return other;
									}
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	/**
	 * NPCs are looked up only among the blue team's keys. The battle must be Ingame and of one of
	 * the three bot kinds.
	 */
	public static boolean isPlayerInBattle(NPC npc) {
		for (DuelBot bot : Fight) {
			if (bot.getBluePlayers().containsKey(npc.getUniqueId())) {
				if (bot.getGameStatus() == GameStatus.Ingame) {
					if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Counts red-team players in a running bot battle. The Ingame test is below; the first test
	 * also covers the earlier and later stages.
	 */
	public static boolean isPlayerInBattle(Player p) {
		for (DuelBot bot : Fight) {
			// Because && binds tighter than ||, this reads as (red and CountDown) or (red and
			// Ending and teleport-before-game). A red player in CountDown counts whatever the
			// lobby or teleport setting, while one in Ending counts only with the teleport setting
			// on.
			if (bot.getRedPlayers().containsKey(p.getUniqueId()) && bot.getGameStatus() == GameStatus.CountDown || bot.getRedPlayers().containsKey(p.getUniqueId()) && bot.getGameStatus() == GameStatus.Ending && bot.getSettings().TeleportBeforeGame()) {
				if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
					return true;
				}
			}
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {
				if (bot.getGameStatus() == GameStatus.Ingame) {
					if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Narrower than isPlayerInBattle. Ending never counts, and every case also needs
	 * isGameStart(). A CountDown battle counts only when teleport-before-game is on.
	 */
	public static boolean isPlayerInBattleNoEnd(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId()) && bot.getGameStatus() == GameStatus.CountDown) {
				if (bot.getSettings().TeleportBeforeGame()) {
					if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
						if (bot.isGameStart()) {
						return true;
						}
					}
				}
			}
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {
				if (bot.getGameStatus() == GameStatus.Ingame) {
					if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
						if (bot.isGameStart()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Lobby battles only. True for a red-team player while the battle is in Queue or CountDown.
	 * The CountDown case here ignores the teleport setting, unlike isPlayerInLobbyCountDown.
	 */
	public static boolean isPlayerInLobby(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {		
				if (bot.getLobby()) {
					if (bot.getGameStatus() == GameStatus.Queue) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							return true;
						}
					}
				}
			}
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {
				if (bot.getLobby()) {
					if (bot.getGameStatus() == GameStatus.CountDown) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Queue stage of a lobby battle, the first stage Leave tests for.
	 */
	public static boolean isPlayerInLobbyQueue(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {		
				if (bot.getLobby()) {
					if (bot.getGameStatus() == GameStatus.Queue) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * CountDown stage of a lobby battle, but only with teleport-before-game off. With it on, this
	 * returns false, and the red player in CountDown is picked up by isPlayerInBattle's first test
	 * instead.
	 */
	public static boolean isPlayerInLobbyCountDown(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {
				if (bot.getLobby()) {
					if (bot.getGameStatus() == GameStatus.CountDown) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							if (!bot.getSettings().TeleportBeforeGame()) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Non-lobby counterpart of isPlayerInLobbyQueue: a red-team player, Queue status and the lobby
	 * flag off.
	 */
	public static boolean isPlayerInQuence(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {		
				if (bot.getGameStatus() == GameStatus.Queue) {
					if (!bot.getLobby()) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Non-lobby counterpart of isPlayerInLobbyCountDown, with the same requirement that
	 * teleport-before-game is off.
	 */
	public static boolean isPlayerInCountDown(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getRedPlayers().containsKey(p.getUniqueId())) {
				if (bot.getGameStatus() == GameStatus.CountDown) {
					if (!bot.getLobby()) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
							if (!bot.getSettings().TeleportBeforeGame()) {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Checks the pSpectate UUID list only, not the Spectators watcher list that isPlayerSpectating
	 * and getSpectate search.
	 */
	public static boolean isPlayerInBattleSpectate(Player p) {
		for (DuelBot bot : Fight) {
			if (bot.getpSpectate().contains(p.getUniqueId())) {
				if (bot.getGameKind() == GameKind.DUELBOT1V1 || bot.getGameKind() == GameKind.DUELBOT2V2 || bot.getGameKind() == GameKind.DUELBOT3V3) {
					return true;
				}
			}
		}
		return false;
	}

	//Create Game
		//DUEL BOT
		public static void OneVsOneJoin(Player p) {
			if (SettingsManager.DisableDuelBot1v1) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("FEATURE_DISABLE", p));
				return;
			} else if (isPlayerinBattleGUI(p)) {
				getBattleGUI(p).setGameKind(GameKind.DUELBOT1V1);
				OneVsOnesCreate(p);
			}
			else {
				// mainMenu is false here, unlike the true that BattleGUI and BattleGUINM pass.
				addBattleGUI(p, false);
				getBattleGUI(p).setGameKind(GameKind.DUELBOT1V1);
				OneVsOnesCreate(p);	
			}
		}
		
		public static void TwoVsTwoJoin(Player p) {
			if (SettingsManager.DisableDuelBot2v2) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("FEATURE_DISABLE", p));
				return;
			} else if (isPlayerinBattleGUI(p)) {
				// With PlayersCreateGame off, players are matched automatically, so the selector
				// flags are cleared and creation starts at once. With it on, the list of queued
				// 2v2 battles opens instead, with a create button.
				if (SettingsManager.PlayersCreateGame == false) {
					getBattleGUI(p).setGameKind(GameKind.DUELBOT2V2);
					getBattleGUI(p).setGuiSelector(false);
					getBattleGUI(p).setSelector(false);
					TwoVsTwoCreate(p);
				} else {
					OpenGuiTwoVsTwo(p);
				}
			}
			else {
				// A freshly added BotGUI goes through the same choice but skips resetting the
				// selector flags, using whatever the BotGUI constructor set.
				addBattleGUI(p, false);
				getBattleGUI(p).setGameKind(GameKind.DUELBOT2V2);
					if (SettingsManager.PlayersCreateGame == false) {
						TwoVsTwoCreate(p);
					} else {
						OpenGuiTwoVsTwo(p);
					}
			}
		}
		
		public static void ThreeVsThreeJoin(Player p) {
			if (SettingsManager.DisableDuelBot3v3) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("FEATURE_DISABLE", p));
				return;
			}
			else if (isPlayerinBattleGUI(p)) {
				// Same branching as TwoVsTwoJoin, using the 3v3 kind, create method and battle
				// list.
				if (SettingsManager.PlayersCreateGame == false) {
					getBattleGUI(p).setGameKind(GameKind.DUELBOT3V3);
					getBattleGUI(p).setGuiSelector(false);
					getBattleGUI(p).setSelector(false);
					ThreeVsThreeCreate(p);
				} else {
					OpenGuiThreeVsThree(p);
				}
			}
			else {
				addBattleGUI(p, false);
				getBattleGUI(p).setGameKind(GameKind.DUELBOT3V3);
					if (SettingsManager.PlayersCreateGame == false) {
						ThreeVsThreeCreate(p);
					} else {
						OpenGuiThreeVsThree(p);
					}
			}
		}
		//Getting Info
		//GET BATTLE
		public static DuelBot getBattle(Player p) {
			for (DuelBot bot : Fight) {
				if (bot.getGameStatus() == GameStatus.Ending) {
					if (bot.getAllPlayers().contains(p.getUniqueId()) || bot.getpSpectate().contains(p.getUniqueId()) || bot.isPlayerSpectating(p)) {
						return bot;
					}
				}
				if (bot.getP1() == p || bot.getAllPlayers().contains(p.getUniqueId()) || bot.getpSpectate().contains(p.getUniqueId()) || bot.isPlayerSpectating(p)) {
					return bot;
				}
			}
			return null;
		}
		/**
		 * Same search as getBattle, but each battle's left-players list is checked first. This
		 * lets a player recorded as having left be found even after they were taken out of
		 * all-players or the team maps.
		 */
		public static DuelBot getBattleDeath(Player p) {
			for (DuelBot bot : Fight) {
				if (bot.getLeftPlayers().contains(p.getUniqueId())) {
					return bot;
				}
				if (bot.getGameStatus() == GameStatus.Ending) {
					if (bot.getAllPlayers().contains(p.getUniqueId()) || bot.getpSpectate().contains(p.getUniqueId()) || bot.isPlayerSpectating(p)) {
						return bot;
					}
				}
				if (bot.getP1() == p || bot.getAllPlayers().contains(p.getUniqueId()) || bot.getpSpectate().contains(p.getUniqueId()) || bot.isPlayerSpectating(p)) {
					return bot;
				}
			}
			return null;
	}
		/**
		 * NPCs are found by UUID among blue-team keys only. Returns null if no battle holds the
		 * NPC.
		 */
		public static DuelBot getBattle(NPC npc) {
			for (DuelBot bot : Fight) {
				if (bot.getBluePlayers().containsKey(npc.getUniqueId())) {
					return bot;
				}
			}
			return null;
		}
		/**
		 * Returns the first battle of that kind whatever its status, or null.
		 */
		public static DuelBot getBattle(GameKind kind) {
			for (DuelBot bot : Fight) {
				if (bot.getGameKind() == kind) {
					return bot;
				}
			}
			return null;
		}
		//GET ARENA CLASS
		public static DuelBot getArenaClass(String arena) {
			DuelBot found = null;
			for (DuelBot bot : Fight) {
				if (bot.getArena() != null && bot.getArena().equalsIgnoreCase(arena)) {
					found = bot;
				}
			}
			return found;
		}
		//     IS ARENA
		public static boolean isArena(String arena) {
			for (DuelBot bot : Fight) {
				if (bot.getArena() != null && bot.getArena().equalsIgnoreCase(arena)) {
					return true;
				}
			}
			return false;
		}
		//     Remove Battle
		public static void removeBattle(Player p) {
			for (DuelBot bot : Fight) {
				if (bot.getP1() == p) {
					Fight.remove(bot);
					GameManager.removePlayerInGame(p);
					ArenaManager.setUsed(bot.getArena(), false);
					break;
				}
			}
		}
		
		/**
		 * Removes by reference only. It neither frees the arena nor drops player records, so Leave
		 * calls ArenaManager.setUsed itself before this.
		 */
		public static void removeBattle(DuelBot bot) {
			Fight.remove(bot);
		}
		/**
		 * Removes the first battle on that arena, case-insensitively, breaking right after the
		 * removal for the same loop reason as above. The arena's used mark and player records are
		 * left as they are.
		 */
		public static void removeBattle(String arena) {
			for (DuelBot bot : Fight) {
				if(bot.getArena() != null && bot.getArena().equalsIgnoreCase(arena)) {
					Fight.remove(bot);
					break;
				}
			}
		}
		//Spectate
		public static boolean isPlayerSpectating(Player p) {
				// Watchers are compared by Player reference; the pSpectate UUID list is not
				// consulted here.
				for (DuelBot bot : Fight) {
					for (Spectators watcher : bot.getWatchers()) {
						if (watcher.getPlayer() == p) {
							return true;
						}
					}
				}
				return false;
			}
		public static DuelBot getSpectate(Player p) {
			for (DuelBot bot : Fight) {
				for (Spectators watcher : bot.getWatchers()) {
					if (watcher.getPlayer() == p) {
						return bot;
					}
				}
			}
			return null;
		}
		/**
		 * Stops all bot battles, restoring saved inventories and state and sending players to the
		 * end spawn. Queue and CountDown battles only restore and move players for lobby battles,
		 * and send no message. Ingame and Ending battles restore online players and spectators,
		 * tell them the game stopped and remove the bots. Battles are left in Fight.
		 */
		public static void reloadIngame() {
			for (DuelBot bot : DuelBotManager.Fight) {
				if (bot.getGameStatus() == GameStatus.CountDown || bot.getGameStatus() == GameStatus.Queue) {
					bot.getBs().setBlankScoreBoardAll();
					if (bot.getLobby()) {
						for (UUID uuid : bot.getAllPlayers()) {
							Player player = Bukkit.getPlayer(uuid);
							bot.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
							bot.getPlayersutil().get(player.getUniqueId()).UtilRestoreR();
							player.teleport(ArenaManager.getEnd());
							player.setFireTicks(0);
						}
					}
				}
				// Blanks the scoreboard for every battle whatever its status, so Queue and
				// CountDown battles get it twice.
				bot.getBs().setBlankScoreBoardAll();
			if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.Ending) {
				for (UUID uuid : bot.getAllPlayers()) {
					if (!(Bukkit.getPlayer(uuid) == null)) {
						Player player = Bukkit.getPlayer(uuid);
						bot.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
						bot.getPlayersutil().get(player.getUniqueId()).UtilRestoreR();
						player.sendMessage(MessagesManager.Message("PREFIX" , player) + MessagesManager.Message("PARTY_GAME_STOP", player));
						player.teleport(ArenaManager.getEnd());
						player.setFireTicks(0);
					}
					// removeBots sits inside the player loop, so it runs once per all-players
					// entry, online or not.
					bot.removeBots();
				}
				for (UUID uuid : bot.getpSpectate()) {
					if (!(Bukkit.getPlayer(uuid) == null)) {
							Player player = Bukkit.getPlayer(uuid);
							// Every online player is told to show the spectator again before their
							// state is restored.
							for (Player online : Bukkit.getOnlinePlayers()) {
								online.showPlayer(player);
							}
							bot.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
							bot.getPlayersutil().get(player.getUniqueId()).UtilRestoreR();
							player.sendMessage(MessagesManager.Message("PREFIX", player) +  MessagesManager.Message("PARTY_GAME_STOP", player));
							player.teleport(ArenaManager.getEnd());
							player.setFireTicks(0);
						}
				}
			}
		}
	}
		//OpenGUIS
		public static void OpenGuiBotLevel(Player p) {
			BotGUI BGUI = DuelBotManager.getBattleGUI(p);
			Inventory Sel = null;
			try {
				// If creating the inventory with the configured title throws, the menu is built
				// with a fixed title instead.
				Sel = Bukkit.createInventory(null, 9, MessagesManager.Message("BOT_LEVEL_GUI", p));
			} catch (Exception e) {
				Sel = Bukkit.createInventory(null, 9, "BotLevel");
			}
			ItemStack EasyItem = new ItemStack(SettingsManager.BotEasyMaterial, SettingsManager.BotEasyMaterialAmount);
			ItemStack NormalItem = new ItemStack(SettingsManager.BotNormalMaterial, SettingsManager.BotNormalMaterialAmount);
			ItemStack HardItem = new ItemStack(SettingsManager.BotHardMaterial, SettingsManager.BotHardMaterialAmount);
			ItemStack ExpertItem = new ItemStack(SettingsManager.BotExpertMaterial, SettingsManager.BotExpertMaterialAmount);
			ItemMeta EI = EasyItem.getItemMeta();
			ItemMeta NI = NormalItem.getItemMeta();
			ItemMeta HI = HardItem.getItemMeta();
			ItemMeta EXI = ExpertItem.getItemMeta();
			EI.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotEasyName.getName(p)));
			EasyItem.setItemMeta(EI);
			// Counts only battles of this BotGUI's kind and the given level. Queue counts as
			// waiting and Ingame or CountDown as fighting; Waiting and Ending count as neither.
			if (SettingsManager.BotsEasyEnabled) {
				int Number = 0;
				int fighting = 0;
				for (DuelBot bot : Fight) {
					if (BGUI.getGameKind() == bot.getGameKind()) {
						if (bot.getBotLevel() == BotLevel.EASY) {
							if (bot.getGameStatus() == GameStatus.Queue) {
								Number++;
							}
							if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
								fighting++;
							}
						}
					}
				}
				if (!(BGUI.getGameKind() == GameKind.DUELBOT1V1)) {
					if (SettingsManager.PlayersCreateGame == false) {
					List<String> EIlore = new ArrayList<String>();
						EIlore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(Number)));
						EIlore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(fighting)));
					// No queued battles still shows a stack of 1. Example: Number 0 gives amount
					// 1, and Number 4 gives amount 4.
					EasyItem.setAmount(Number == 0 ? 1 : Number);
					EI.setLore(EIlore);
					EasyItem.setItemMeta(EI);
					}
				}
				Sel.setItem(SettingsManager.BotEasySlotNumber, EasyItem);
			}
			NI.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotNormalName.getName(p)));
			NormalItem.setItemMeta(NI);
			if (SettingsManager.BotsNormalEnabled) {
				int Number = 0;
				int fighting = 0;
				for (DuelBot bot : Fight) {
					if (bot.getBotLevel() == BotLevel.NORMAL) {
						if (BGUI.getGameKind() == bot.getGameKind()) {
							if (bot.getGameStatus() == GameStatus.Queue) {
								Number++;
							}
							if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
								fighting++;
							}
						}
					}
				}
				if (!(BGUI.getGameKind() == GameKind.DUELBOT1V1)) {
					if (SettingsManager.PlayersCreateGame == false) {
					List<String> NIlore = new ArrayList<String>();
					NIlore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(Number)));
					NIlore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(fighting)));
					NormalItem.setAmount(Number == 0 ? 1 : Number);
					NI.setLore(NIlore);
					NormalItem.setItemMeta(NI);
					}
				}
				Sel.setItem(SettingsManager.BotNormalSlotNumber, NormalItem);
			}
			HI.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotHardName.getName(p)));
			HardItem.setItemMeta(HI);
			if (SettingsManager.BotsHardEnabled) {
				int Number = 0;
				int fighting = 0;
				for (DuelBot bot : Fight) {
					if (bot.getBotLevel() == BotLevel.HARD) {
						if (BGUI.getGameKind() == bot.getGameKind()) {
							if (bot.getGameStatus() == GameStatus.Queue) {
								Number++;
							}
							if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
								fighting++;
							}
						}
					}
				}
				if (!(BGUI.getGameKind() == GameKind.DUELBOT1V1)) {
					if (SettingsManager.PlayersCreateGame == false) {
					List<String> HIlore = new ArrayList<String>();
					HIlore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(Number)));
					HIlore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(fighting)));
					HardItem.setAmount(Number == 0 ? 1 : Number);
					HI.setLore(HIlore);
					HardItem.setItemMeta(HI);
					}
				}
				Sel.setItem(SettingsManager.BotHardSlotNumber, HardItem);
			}
			EXI.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotExpertName.getName(p)));
			ExpertItem.setItemMeta(EXI);
			if (SettingsManager.BotsExpertEnabled) {
				int Number = 0;
				int fighting = 0;
				for (DuelBot bot : Fight) {
					if (bot.getBotLevel() == BotLevel.EXPERT) {
						if (BGUI.getGameKind() == bot.getGameKind()) {
							if (bot.getGameStatus() == GameStatus.Queue) {
								Number++;
							}
							if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
								fighting++;
							}
						}
					}
				}
				if (!(BGUI.getGameKind() == GameKind.DUELBOT1V1)) {
					if (SettingsManager.PlayersCreateGame == false) {
					List<String> ExpertIlore = new ArrayList<String>();
					ExpertIlore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(Number)));
					ExpertIlore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(fighting)));
					ExpertItem.setAmount(Number == 0 ? 1 : Number);
					EXI.setLore(ExpertIlore);
					ExpertItem.setItemMeta(EXI);
					}
				}
				Sel.setItem(SettingsManager.BotExpertSlotNumber, ExpertItem);
			}
			// ready is true only while openInventory runs and is false again afterwards.
			// chooseLevel is set, and chooseGame and guiSelector cleared, before the open, so the
			// BotGUI is in the level stage when the menu appears.
			getBattleGUI(p).setReady(true);
			BGUI.setChooseLevel(true);
			BGUI.setChooseGame(false);
			BGUI.setGuiSelector(false);
			p.openInventory(Sel);
			getBattleGUI(p).setReady(false);
		}
		/**
		 * Starts a 1v1 in one of three ways. With PlayersCreateGame off, a Waiting battle with no
		 * arena is added and the level menu opens; OpenGui picks the arena later. With random
		 * arenas on, an arena is picked and reserved now. Otherwise the player picks from a menu
		 * of free arenas.
		 */
		public static void OneVsOnesCreate(Player p) {
					if (SettingsManager.PlayersCreateGame == false) {
						Fight.add(new DuelBot(null, GameKind.DUELBOT1V1, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
						if (!isPlayerinBattleGUI(p)) {
							addBattleGUI(p, false);
						}
						// The player is registered as in game under the name "Temp", because this
						// battle has no arena yet.
						GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.DUELBOT1V1, p));
						getBattleGUI(p).setGameKind(GameKind.DUELBOT1V1);
						OpenGuiBotLevel(p);
						return;
					}
					// Random path: getRandomArena returning null means no arena suits the kind, so
					// the menu state is dropped and no battle is added.
					if (DuelBotSettings.RandomArenas == true) {
						Arena randomArena = RandomArenas.getRandomArena(GameKind.DUELBOT1V1, GameTypes.NORMAL);
					if (randomArena == null) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
					}
					String name = randomArena.getArena();
					// A taken arena is copied under a new name made of the original name, "_temp"
					// and the shared counter. The copy is marked temp and registered, and the
					// counter is bumped so the next copy gets a different name. Example: with
					// clone at 4 and "Desert" in use, the battle gets "Desert_temp4" and clone
					// becomes 5.
					if (ArenaManager.isMapUsed(name)) {
						Arena external = ArenaManager.getArena(name).clone();
						external.setArena(external.getArena() + "_temp" + ArenaManager.clone);
						external.setTemp(true);
						name = external.getArena();
						ArenaManager.getArenas().add(external);
						ArenaManager.clone++;
					}
					Fight.add(new DuelBot(name, GameKind.DUELBOT1V1, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
					// The name, original or copy, is marked used once the battle holds it.
					// removeBattle(Player) and Leave clear the mark later.
					ArenaManager.setUsed(name, true);
					GameManager.addPlayerInGame(p, new PlayersInGame(name, GameKind.DUELBOT1V1, p));
					if (!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false);
					}
					getBattleGUI(p).setGameKind(GameKind.DUELBOT1V1);
					OpenGuiBotLevel(p);
					return;
					}
					// Manual path: only arenas not in use whose game-kind value contains
					// DUELBOT1V1 or GLOBAL are offered.
					ArrayList<String> arenas = new ArrayList<String>();
					for (Arena candidate : ArenaManager.getArenas()) {
						String pa = candidate.getArena();
						if (!ArenaManager.isMapUsed(pa)) {
							if (ArenaManager.getGameKind(pa).contains("DUELBOT1V1") || ArenaManager.getGameKind(pa).contains("GLOBAL")) {
								arenas.add(pa);
							}
						}
					}
					// No free arena: the menu state is dropped and the inventory closed. No battle
					// or arena mark was added on this path.
					if (arenas.size() == 0) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
					} 
					Inventory arena = null;
					// Rounds the arena count up to whole rows of 9, capped at 54. Example: 9
					// arenas take the first branch and get 9 slots, 10 get 18, and 30 get 36. The
					// >= 9 in the next test never sees 9, since the first branch already took it.
					if (arenas.size() <= 9) {
						arena = Bukkit.createInventory(null, 9, "Arena");
					} else if (arenas.size() >= 9 && arenas.size() <= 18) {
						arena = Bukkit.createInventory(null, 18, "Arena");
					} else if (arenas.size() > 18 && arenas.size() <= 27){
						arena = Bukkit.createInventory(null, 27, "Arena");
					} else if (arenas.size() > 27 && arenas.size() <= 36) {
						arena = Bukkit.createInventory(null, 36, "Arena");
					} else if (arenas.size() > 36 && arenas.size() <= 45) {
						arena = Bukkit.createInventory(null, 45, "Arena");
					} else if (arenas.size() > 45 && arenas.size() <= 54) {
						arena = Bukkit.createInventory(null, 54, "Arena");
					} else {
						arena = Bukkit.createInventory(null, 54, "Arena");
					}
					int slot = 0;
					// Each free arena becomes a gray dye named with a colour code plus the arena
					// name, placed in list order from slot 0.
					for (String arenaName : arenas) {
						ItemStack i1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1 , (short)8);
						ItemMeta im1 = i1.getItemMeta();
						im1.setDisplayName("§e" + arenaName);
						i1.setItemMeta(im1);
						arena.setItem(slot, i1);
						slot++;
					}
					// ready brackets openInventory as in the other menus. The kind and arenaChoose
					// are set after the open call, so they are not yet set while the open runs.
					getBattleGUI(p).setReady(true);
					p.openInventory(arena);
					getBattleGUI(p).setGameKind(GameKind.DUELBOT1V1);
					getBattleGUI(p).setArenaChoose(true);	
					getBattleGUI(p).setReady(false);
					return;
		}
		/**
		 * Same three paths as OneVsOnesCreate with the 2v2 kind, and arenas whose game-kind value
		 * contains DUELBOT2V2 or GLOBAL.
		 */
		public static void TwoVsTwoCreate(Player p) {
					if (SettingsManager.PlayersCreateGame == false) {
						Fight.add(new DuelBot(null, GameKind.DUELBOT2V2, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
						if (!isPlayerinBattleGUI(p)) {
							addBattleGUI(p, false);
						}
						GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.DUELBOT2V2, p));
						getBattleGUI(p).setGameKind(GameKind.DUELBOT2V2);
						OpenGuiBotLevel(p);
						return;
					}
					if (DuelBotSettings.RandomArenas == true) {
						Arena randomArena = RandomArenas.getRandomArena(GameKind.DUELBOT2V2, GameTypes.NORMAL);
					if (randomArena == null) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
					}
					String name = randomArena.getArena();
					// Same temp-copy naming as in OneVsOnesCreate, sharing the one
					// ArenaManager.clone counter across all three kinds.
					if (ArenaManager.isMapUsed(name)) {
						Arena external = ArenaManager.getArena(name).clone();
						external.setArena(external.getArena() + "_temp" + ArenaManager.clone);
						external.setTemp(true);
						name = external.getArena();
						ArenaManager.getArenas().add(external);
						ArenaManager.clone++;
					}
					Fight.add(new DuelBot(name, GameKind.DUELBOT2V2, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
					ArenaManager.setUsed(name, true);
					GameManager.addPlayerInGame(p, new PlayersInGame(name, GameKind.DUELBOT2V2, p));
					if (!isPlayerinBattleGUI(p)) {
						addBattleGUI(p, false);
					}
					getBattleGUI(p).setGameKind(GameKind.DUELBOT2V2);
					OpenGuiBotLevel(p);
					return;
					}
					ArrayList<String> arenas = new ArrayList<String>();
					for (Arena candidate : ArenaManager.getArenas()) {
						String pa = candidate.getArena();
						if (!ArenaManager.isMapUsed(pa)) {
							if (ArenaManager.getGameKind(pa).contains("DUELBOT2V2") || ArenaManager.getGameKind(pa).contains("GLOBAL")) {
								arenas.add(pa);
							}
						}
					}
					if (arenas.size() == 0) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
					} 
					Inventory arena = null;
					// Same rounding to rows of 9, capped at 54, as in the 1v1 arena menu.
					if (arenas.size() <= 9) {
						arena = Bukkit.createInventory(null, 9, "Arena");
					} else if (arenas.size() >= 9 && arenas.size() <= 18) {
						arena = Bukkit.createInventory(null, 18, "Arena");
					} else if (arenas.size() > 18 && arenas.size() <= 27){
						arena = Bukkit.createInventory(null, 27, "Arena");
					} else if (arenas.size() > 27 && arenas.size() <= 36) {
						arena = Bukkit.createInventory(null, 36, "Arena");
					} else if (arenas.size() > 36 && arenas.size() <= 45) {
						arena = Bukkit.createInventory(null, 45, "Arena");
					} else if (arenas.size() > 45 && arenas.size() <= 54) {
						arena = Bukkit.createInventory(null, 54, "Arena");
					} else {
						arena = Bukkit.createInventory(null, 54, "Arena");
					}
					int slot = 0;
					for (String arenaName : arenas) {
						ItemStack i1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1 , (short)8);
						ItemMeta im1 = i1.getItemMeta();
						im1.setDisplayName("§e" + arenaName);
						i1.setItemMeta(im1);
						arena.setItem(slot, i1);
						slot++;
					}
					getBattleGUI(p).setReady(true);
					p.openInventory(arena);
					getBattleGUI(p).setGameKind(GameKind.DUELBOT2V2);
					getBattleGUI(p).setArenaChoose(true);	
					getBattleGUI(p).setReady(false);
		}
		/**
		 * Same three paths as OneVsOnesCreate with the 3v3 kind, and arenas whose game-kind value
		 * contains DUELBOT3V3 or GLOBAL.
		 */
		public static void ThreeVsThreeCreate(Player p) {
					if (SettingsManager.PlayersCreateGame == false) {
						Fight.add(new DuelBot(null, GameKind.DUELBOT3V3, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
						if (!isPlayerinBattleGUI(p)) {
							addBattleGUI(p, false);
						}
						GameManager.addPlayerInGame(p, new PlayersInGame("Temp", GameKind.DUELBOT3V3, p));
						getBattleGUI(p).setGameKind(GameKind.DUELBOT3V3);
						OpenGuiBotLevel(p);
						return;
					}
					if (DuelBotSettings.RandomArenas == true) {
						Arena randomArena = RandomArenas.getRandomArena(GameKind.DUELBOT3V3, GameTypes.NORMAL);
						if (randomArena == null) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
						}
						String name = randomArena.getArena();
						// Same temp-copy naming, and the same shared counter, as the other create
						// methods.
						if (ArenaManager.isMapUsed(name)) {
							Arena external = ArenaManager.getArena(name).clone();
							external.setArena(external.getArena() + "_temp" + ArenaManager.clone);
							external.setTemp(true);
							name = external.getArena();
							ArenaManager.getArenas().add(external);
							ArenaManager.clone++;
						}
						Fight.add(new DuelBot(name, GameKind.DUELBOT3V3, GameStatus.Waiting, p, DuelBotSettings.LobbyEnabled));
						ArenaManager.setUsed(name, true);
						GameManager.addPlayerInGame(p, new PlayersInGame(name, GameKind.DUELBOT3V3, p));
						if (!isPlayerinBattleGUI(p)) {
							addBattleGUI(p, false);
						}
						getBattleGUI(p).setGameKind(GameKind.DUELBOT3V3);
						OpenGuiBotLevel(p);
						return;
					}
					ArrayList<String> arenas = new ArrayList<String>();
					for (Arena candidate : ArenaManager.getArenas()) {
						String pa = candidate.getArena();
						if (!ArenaManager.isMapUsed(pa)) {
							if (ArenaManager.getGameKind(pa).contains("DUELBOT3V3") || ArenaManager.getGameKind(pa).contains("GLOBAL")) {
								arenas.add(pa);
							}
						}
					}
					if (arenas.size() == 0) {
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
						removeBattleGUI(p);
						p.closeInventory();
						return;
					} 
					Inventory arena = null;
					if (arenas.size() <= 9) {
						arena = Bukkit.createInventory(null, 9, "Arena");
					} else if (arenas.size() >= 9 && arenas.size() <= 18) {
						arena = Bukkit.createInventory(null, 18, "Arena");
					} else if (arenas.size() > 18 && arenas.size() <= 27){
						arena = Bukkit.createInventory(null, 27, "Arena");
					} else if (arenas.size() > 27 && arenas.size() <= 36) {
						arena = Bukkit.createInventory(null, 36, "Arena");
					} else if (arenas.size() > 36 && arenas.size() <= 45) {
						arena = Bukkit.createInventory(null, 45, "Arena");
					} else if (arenas.size() > 45 && arenas.size() <= 54) {
						arena = Bukkit.createInventory(null, 54, "Arena");
					} else {
						arena = Bukkit.createInventory(null, 54, "Arena");
					}
					int slot = 0;
					for (String arenaName : arenas) {
						ItemStack i1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1 , (short)8);
						ItemMeta im1 = i1.getItemMeta();
						im1.setDisplayName("§e" + arenaName);
						i1.setItemMeta(im1);
						arena.setItem(slot, i1);
						slot++;
					}
					getBattleGUI(p).setReady(true);
					p.openInventory(arena);
					getBattleGUI(p).setGameKind(GameKind.DUELBOT3V3);
					getBattleGUI(p).setArenaChoose(true);	
					getBattleGUI(p).setReady(false);
		}
		//Lores
		public static ArrayList<String> lore1(DuelBot bot, Player player) {
			if (bot.getGameKind() == GameKind.DUELBOT1V1) {
				if (!(bot.getGameStatus() == GameStatus.Waiting || bot.getGameStatus() == GameStatus.Ingame)) {
					if (bot.getGameStatus() == GameStatus.Queue) {
						ArrayList<String> Lore = new ArrayList<String>();
						if (!(bot.getP1() == null)) {
							Lore.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", bot.getP1().getName()));
						}
						// %maxplayers% is fixed at "1" for 1v1; %players% is the all-players size.
						// Example: one player queued gives 1 and 1.
						Lore.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%" , String.valueOf(bot.getAllPlayers().size())).replaceAll("%maxplayers%", "1"));
						// Requires the battle to have an arena name, since String.replaceAll
						// throws on a null replacement.
						Lore.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", bot.getArena()));
						// The kit line shows the boolean as text ("true" or "false"). The kit name
						// line follows only when kits are used.
						Lore.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", String.valueOf(bot.getKitB())));
							if (bot.getKitB()) {
								Lore.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", bot.getKits().getName()));
							}
						return Lore;
					}
				}
			}
			return null;
		}
		/**
		 * Same as lore1 for queued 2v2 battles, with %maxplayers% fixed at "2".
		 */
		public static ArrayList<String> lore2(DuelBot bot, Player player) {
			if (bot.getGameKind() == GameKind.DUELBOT2V2) {
				if (!(bot.getGameStatus() == GameStatus.Waiting || bot.getGameStatus() == GameStatus.Ingame)) {
					if (bot.getGameStatus() == GameStatus.Queue) {
						ArrayList<String> Lore = new ArrayList<String>();
						if (!(bot.getP1() == null)) {
							Lore.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", bot.getP1().getName()));
						}
						Lore.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%" , String.valueOf(bot.getAllPlayers().size())).replaceAll("%maxplayers%", "2"));
						Lore.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", bot.getArena()));
						Lore.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", String.valueOf(bot.getKitB())));
							if (bot.getKitB()) {
								Lore.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", bot.getKits().getName()));
							}
						return Lore;
					}
				}
			}
			return null;
		}
		/**
		 * Same as lore1 for queued 3v3 battles, with %maxplayers% fixed at "3".
		 */
		public static ArrayList<String> lore3(DuelBot bot, Player player) {
			if (bot.getGameKind() == GameKind.DUELBOT3V3) {
				if (!(bot.getGameStatus() == GameStatus.Waiting || bot.getGameStatus() == GameStatus.Ingame)) {
					if (bot.getGameStatus() == GameStatus.Queue) {
						ArrayList<String> Lore = new ArrayList<String>();
						if (!(bot.getP1() == null)) {
							Lore.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", bot.getP1().getName()));
						}
						Lore.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%" , String.valueOf(bot.getAllPlayers().size())).replaceAll("%maxplayers%", "3"));
						Lore.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", bot.getArena()));
						Lore.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", String.valueOf(bot.getKitB())));
						if (bot.getKitB()) {
							Lore.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", bot.getKits().getName()));
						}
						return Lore;
					}
				}
			}
			return null;
		}
			/**
			 * Opens the mode menu with 1v1, 2v2 and 3v3 in slots 0 to 2 and records the player in
			 * GameManager.PlayersBefore. For 2v2 and 3v3 with PlayersCreateGame off, the lore
			 * shows queued and Ingame counts per kind, and the stack size is the queued count, at
			 * least 1. Unlike the level menu, CountDown battles are not counted as fighting here,
			 * and 1v1 never shows counts.
			 */
			public static void BattleGUI(Player p) {
				GameManager.PlayersBefore.add(p.getUniqueId());
				Inventory Sel = Bukkit.createInventory(null, 9, MessagesManager.Message("DUEL_BOT_GUI", p));
				ItemStack OvO = new ItemStack(SettingsManager.BotGUIOneVsOneMaterial, SettingsManager.BotGUIOneVsOneMaterialAmount);
				ItemMeta OvOi = OvO.getItemMeta();
				ItemStack TvT = new ItemStack(SettingsManager.BotGUITwoVsTwoMaterial, SettingsManager.BotGUITwoVsTwoMaterialAmount);
				ItemMeta TvTi = TvT.getItemMeta();
				ItemStack HvH = new ItemStack(SettingsManager.BotGUIThreeVsThreeMaterial, SettingsManager.BotGUIThreeVsThreeMaterialAmount);
				ItemMeta HvHi = HvH.getItemMeta();
				OvOi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUIOneVsOneName.getName(p)));
				OvO.setItemMeta(OvOi);
				TvTi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUITwoVsTwoName.getName(p)));
				TvT.setItemMeta(TvTi);
				HvHi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUIThreeVsThreeName.getName(p)));
				HvH.setItemMeta(HvHi);
				int twoQueue = 0;
				int twoFight = 0;
				int threeQueue = 0;
				int threeFight = 0;
				for (DuelBot bot : Fight) {
					if (bot.getGameKind() == GameKind.DUELBOT2V2) {
						if (bot.getGameStatus() == GameStatus.Queue) {
							twoQueue++;
						}
						if (bot.getGameStatus() == GameStatus.Ingame) {
								twoFight++;
							}
						}
					if (bot.getGameKind() == GameKind.DUELBOT3V3) {
						if (bot.getGameStatus() == GameStatus.Queue) {
							threeQueue++;
						}
						if (bot.getGameStatus() == GameStatus.Ingame) {
								threeFight++;
							}
						}
					}
				if (SettingsManager.PlayersCreateGame == false) {
				List<String> loreT = new ArrayList<String>();
					loreT.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%" , String.valueOf(twoQueue)));
					loreT.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(twoFight)));
				TvT.setAmount(twoQueue == 0 ? 1 : twoQueue);
				TvTi.setLore(loreT);
				TvT.setItemMeta(TvTi);
				List<String> loreH = new ArrayList<String>();
					loreH.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(threeQueue)));
					loreH.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(threeFight)));
				HvH.setAmount(threeQueue == 0 ? 1 : threeQueue);
				HvHi.setLore(loreH);
				HvH.setItemMeta(HvHi);
				}
				Sel.setItem(0, OvO);
				Sel.setItem(1, TvT);
				Sel.setItem(2, HvH);	
				p.openInventory(Sel);
				// The BotGUI is added after the open, without checking for an existing one, so
				// reopening this menu adds another record and getBattleGUI keeps returning the
				// oldest.
				addBattleGUI(p, true);
				p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1.0F, 0.001F);
			}
			/**
			 * The same mode menu as BattleGUI, including the added BotGUI and the sound, but
			 * without adding the player to GameManager.PlayersBefore.
			 */
			public static void BattleGUINM(Player p) {
				Inventory Sel = Bukkit.createInventory(null, 9, MessagesManager.Message("DUEL_BOT_GUI", p));
				ItemStack OvO = new ItemStack(SettingsManager.BotGUIOneVsOneMaterial, SettingsManager.BotGUIOneVsOneMaterialAmount);
				ItemMeta OvOi = OvO.getItemMeta();
				ItemStack TvT = new ItemStack(SettingsManager.BotGUITwoVsTwoMaterial, SettingsManager.BotGUITwoVsTwoMaterialAmount);
				ItemMeta TvTi = TvT.getItemMeta();
				ItemStack HvH = new ItemStack(SettingsManager.BotGUIThreeVsThreeMaterial, SettingsManager.BotGUIThreeVsThreeMaterialAmount);
				ItemMeta HvHi = HvH.getItemMeta();
				OvOi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUIOneVsOneName.getName(p)));
				OvO.setItemMeta(OvOi);
				TvTi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUITwoVsTwoName.getName(p)));
				TvT.setItemMeta(TvTi);
				HvHi.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BotGUIThreeVsThreeName.getName(p)));
				HvH.setItemMeta(HvHi);
				int twoQueue = 0;
				int twoFight = 0;
				int threeQueue = 0;
				int threeFight = 0;
				for (DuelBot bot : Fight) {
					if (bot.getGameKind() == GameKind.DUELBOT2V2) {
						if (bot.getGameStatus() == GameStatus.Queue) {
							twoQueue++;
						}
						if (bot.getGameStatus() == GameStatus.Ingame) {
								twoFight++;
							}
						}
						if (bot.getGameKind() == GameKind.DUELBOT3V3) {
							if (bot.getGameStatus() == GameStatus.Queue) {
								threeQueue++;
							}
							if (bot.getGameStatus() == GameStatus.Ingame) {
									threeFight++;
								}
							}
						}
						if (SettingsManager.PlayersCreateGame == false) {
						List<String> loreT = new ArrayList<String>();
						loreT.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(twoQueue)));
						loreT.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(twoFight)));		
						TvT.setAmount(twoQueue == 0 ? 1 : twoQueue);
						TvTi.setLore(loreT);
						TvT.setItemMeta(TvTi);
					List<String> loreH = new ArrayList<String>();
						loreH.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(threeQueue)));
						loreH.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(threeFight)));
						HvH.setAmount(threeQueue == 0 ? 1 : threeQueue);
						HvHi.setLore(loreH);
						HvH.setItemMeta(HvHi);
						}
						Sel.setItem(0, OvO);
						Sel.setItem(1, TvT);
						Sel.setItem(2, HvH);
						p.openInventory(Sel);
						addBattleGUI(p, true);
						p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1.0F, 0.001F);
			}
		//Battle GUI
		public static void addBattleGUI(Player p, boolean mainMenu) {
			BGUI.add(new BotGUI(p, mainMenu));
			return;
		}
		/**
		 * Removes only the first record for p, breaking straight after the removal so the loop
		 * does not go on over the changed list.
		 */
		public static void removeBattleGUI(Player p) {
			for (BotGUI gui : BGUI) {
				if (gui.getP() == p) {
					BGUI.remove(gui);
					break;
				}
			}
		}
		/**
		 * Returns null when the player has no record; most callers here use the result without
		 * checking.
		 */
		public static BotGUI getBattleGUI(Player p) {
			for (BotGUI gui : BGUI) {
				if (gui.getP() == p) {
					return gui;
				}
			}	
			return null;
		}
		public static boolean isPlayerinBattleGUI(Player p) {
			for (BotGUI gui : BGUI) {
				if (gui.getP() == p) {
					return true;
				}
			}
			return false;
		}
		//KITS STUFF	
		public static void OpenGuiKits(Player p) {
			BotGUI gui = DuelBotManager.getBattleGUI(p);
			DuelBot battle = DuelBotManager.getBattle(p);
			int i = 0;
			if (gui.getSelector() == true && !(gui.getGuiSelector())) {
				ArrayList<Kits> Kita = new ArrayList<Kits>();
					for (Kits kit : KitManager.getKits()) {
						if (kit.getType().equalsIgnoreCase("Bot")) {
							i++;
						}
					}
				// No bot kits: the player's in-game record and the battle's arena are released and
				// the menu state dropped. removeBattle(p) then removes the battle the player
				// created, and it releases the record and arena again.
				if (i <= 0) {
					GameManager.removePlayerInGame(p);
					ArenaManager.setUsed(battle.getArena(), false);
					DuelBotManager.removeBattleGUI(p);
					DuelBotManager.removeBattle(p);
					p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_KITS", p));
					return;
				}
				Inventory Kits = null;
				// Same rounding of the bot-kit count to rows of 9, capped at 54, as the arena
				// menus.
				if (i <= 9) {
					Kits = Bukkit.createInventory(null, 9, "Kits");
				} else if (i >= 9 && i <= 18) {
					Kits = Bukkit.createInventory(null, 18, "Kits");
				} else if (i > 18 && i <= 27){
					Kits = Bukkit.createInventory(null, 27, "Kits");
				} else if (i > 27 && i <= 36) {
					Kits = Bukkit.createInventory(null, 36, "Kits");
				} else if (i > 36 && i <= 45) {
					Kits = Bukkit.createInventory(null, 45, "Kits");
				} else if (i > 45 && i <= 54) {
					Kits = Bukkit.createInventory(null, 54, "Kits");
				} else {
					Kits = Bukkit.createInventory(null, 54, "Kits");
				}
			for (Kits kit : KitManager.getKits()) {
				Kita.add(kit);
			}
			int slot = 0;
			for (Kits kit : Kita) {
			// Kits are placed in KitManager order. The slot check stops placing once the menu is
			// full, so kits beyond 54 are left out.
			if (kit.getType().equalsIgnoreCase("Bot") && slot < Kits.getSize()) {
				// The icon is cloned, so renaming it and changing its lore and amount do not alter
				// the kit's own GUI item.
				ItemStack a1 = kit.getGUIItem().clone();
				ItemMeta im = a1.getItemMeta();
				im.setDisplayName("§e" + kit.getName());
				int Number = 0;
				int fighting = 0;
				for (DuelBot bot : Fight) {
					// Counts battles of this battle's kind that use this kit at the BotGUI's
					// chosen level: queued ones, and Ingame or CountDown ones as fighting.
					if (battle.getGameKind() == bot.getGameKind()) {
					if (bot.getKitB() && bot.getGameStatus() == GameStatus.Queue && bot.getKits().getName().equalsIgnoreCase(kit.getName()) && gui.getBotlevel() == bot.getBotLevel()) {
							Number++;
						}
					// && binds tighter than ||, so this is (kit and Ingame) or (kit and
					// CountDown).
					if (bot.getKitB() && bot.getGameStatus() == GameStatus.Ingame || bot.getKitB() && bot.getGameStatus() == GameStatus.CountDown) {
						if (bot.getKits().getName().equalsIgnoreCase(kit.getName()) && gui.getBotlevel() == bot.getBotLevel()) {
								fighting++;
							}
						}
					}
				}
				if (!(battle.getGameKind() == GameKind.DUELBOT1V1)) {
					if (SettingsManager.PlayersCreateGame == false) {
					List<String> lo = new ArrayList<String>();
					lo.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(Number)));
					lo.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(fighting)));
					a1.setAmount(Number == 0 ? 1 : Number);
					im.setLore(lo);
					a1.setItemMeta(im);
					}
				}
				// A kit with a permission the player lacks gets its lore replaced by the two
				// locked lines, dropping any queue counts set above. The icon is still placed and
				// mapped.
				if (!(kit.getPermission() == null)) {
					if (!p.hasPermission(kit.getPermission())) {
						List<String> list = new ArrayList<String>();
							list.add(MessagesManager.Message("LOCKED_KIT", p));
							list.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
						im.setLore(list);
						a1.setItemMeta(im);
					} else {
						a1.setItemMeta(im);
					}
				} else {
					a1.setItemMeta(im);
				}
				Kits.setItem(slot, a1);
				// The map is keyed by the finished icon, so an equal item later maps back to this
				// kit. The shared map is handed to the BotGUI after every put.
				Kit.put(a1, kit);
				gui.setGuiKit(Kit);
					slot++;
				}
			}
			p.openInventory(Kits);
			return;
			}
		}
		/**
		 * Lists queued 1v1 battles from slot 0, each named with a colour code and a number
		 * counting from 1. Each name is registered with its battle in the BotGUI through
		 * setBattles. The player must already have a BotGUI. The create button is placed by the
		 * size rules below.
		 */
		public static void OpenGuiOneVsOne(Player p) {
			GameManager.PlayersBefore.add(p.getUniqueId());
			String Name = MessagesManager.Message("ONE_VS_ONE_GUI", p);
			Inventory Battle = null;
			int slot = 0;
			int slot2 = 1;
			BotGUI gui = getBattleGUI(p);
			ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta im1 = i1.getItemMeta();
			// If the message lookup throws, the create button falls back to a fixed name.
			try {
				im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
			} catch (Exception e) {
				im1.setDisplayName("§eCreate your game");
			}
			i1.setItemMeta(im1);
			// The size follows the number of battles of every kind, though only queued 1v1 battles
			// are listed. The create button takes the last slot. Example: 12 battles give 18
			// slots, with the button in slot 17; more than 54 battles still give 54.
			if (Fight.size() <= 9) {
				Battle = Bukkit.createInventory(null, 9, Name);
				Battle.setItem(8, i1);
			} else if (Fight.size() >= 9 && Fight.size() <= 18) {
				Battle = Bukkit.createInventory(null, 18, Name);
				Battle.setItem(17, i1);
			} else if (Fight.size() >= 18 && Fight.size() <= 27){
				Battle = Bukkit.createInventory(null, 27, Name);
				Battle.setItem(26, i1);
			} else if (Fight.size() >= 27 && Fight.size() <= 36) {
				Battle = Bukkit.createInventory(null, 36, Name);
				Battle.setItem(35, i1);
			} else if (Fight.size() >= 36 && Fight.size() <= 45) {
				Battle = Bukkit.createInventory(null, 45, Name);
				Battle.setItem(44, i1);
			} else {
				Battle = Bukkit.createInventory(null, 54, Name);
				Battle.setItem(53, i1);
			}
			for (DuelBot bot : Fight) {
				if (bot.getGameKind() == GameKind.DUELBOT1V1) {
					if (bot.getGameStatus() == GameStatus.Queue) {
					ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
					ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
					EasyPaperIM.setDisplayName("§e" + slot2);
					EasyPaperIM.setLore(lore1(bot, p));
					EasyPaper.setItemMeta(EasyPaperIM);
					Battle.setItem(slot, EasyPaper);
					// The key is the exact display name given to the item, colour code included.
					// Example: the third queued battle gets "§e3".
					gui.setBattles("§e" + String.valueOf(slot2), bot);
					slot++;
					slot2++;
					}
				}
			}
		// guiSelector is cleared and chooseGame set only after the open call, so the BotGUI moves
		// to the battle-choice stage once the list is showing.
		p.openInventory(Battle);
		gui.setGuiSelector(false);
		gui.setChooseGame(true);
		}
		/**
		 * Same list as OpenGuiOneVsOne for queued 2v2 battles, with lore2 and no fallback for the
		 * create button's name.
		 */
		public static void OpenGuiTwoVsTwo(Player p) {
			GameManager.PlayersBefore.add(p.getUniqueId());
			String Name = MessagesManager.Message("TWO_VS_TWO_GUI", p);
			Inventory Battle = null;
			int slot = 0;
			int slot2 = 1;
			BotGUI gui = getBattleGUI(p);
			ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta im1 = i1.getItemMeta();
			im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
			i1.setItemMeta(im1);
			if (Fight.size() <= 9) {
				Battle = Bukkit.createInventory(null, 9, Name);
				Battle.setItem(8, i1);
			} else if (Fight.size() >= 9 && Fight.size() <= 18) {
				Battle = Bukkit.createInventory(null, 18, Name);
				Battle.setItem(17, i1);
			} else if (Fight.size() >= 18 && Fight.size() <= 27){
				Battle = Bukkit.createInventory(null, 27, Name);
				Battle.setItem(26, i1);
			} else if (Fight.size() >= 27 && Fight.size() <= 36) {
				Battle = Bukkit.createInventory(null, 36, Name);
				Battle.setItem(35, i1);
			} else if (Fight.size() >= 36 && Fight.size() <= 45) {
				Battle = Bukkit.createInventory(null, 45, Name);
				Battle.setItem(44, i1);
			} else {
				Battle = Bukkit.createInventory(null, 54, Name);
				Battle.setItem(53, i1);
			}
			for (DuelBot bot : Fight) {
				if (bot.getGameKind() == GameKind.DUELBOT2V2) {
					if (bot.getGameStatus() == GameStatus.Queue) {
					ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
					ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
					EasyPaperIM.setDisplayName("§e" + slot2);
					EasyPaperIM.setLore(lore2(bot, p));
					EasyPaper.setItemMeta(EasyPaperIM);
					Battle.setItem(slot, EasyPaper);
					gui.setBattles("§e" + String.valueOf(slot2), bot);
					slot++;
					slot2++;
					}
				}
			}
		p.openInventory(Battle);
		gui.setGuiSelector(false);
		gui.setChooseGame(true);
		}
		/**
		 * Same list as OpenGuiOneVsOne for queued 3v3 battles, with lore3 and no fallback for the
		 * create button's name.
		 */
		public static void OpenGuiThreeVsThree(Player p) {
			GameManager.PlayersBefore.add(p.getUniqueId());
			String Name = MessagesManager.Message("THREE_VS_THREE_GUI", p);
			Inventory Battle = null;
			int slot = 0;
			int slot2 = 1;
			BotGUI gui = getBattleGUI(p);
			ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
			ItemMeta im1 = i1.getItemMeta();
			im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
			i1.setItemMeta(im1);
			if (Fight.size() <= 9) {
				Battle = Bukkit.createInventory(null, 9, Name);
				Battle.setItem(8, i1);
			} else if (Fight.size() >= 9 && Fight.size() <= 18) {
				Battle = Bukkit.createInventory(null, 18, Name);
				Battle.setItem(17, i1);
			} else if (Fight.size() >= 18 && Fight.size() <= 27){
				Battle = Bukkit.createInventory(null, 27, Name);
				Battle.setItem(26, i1);
			} else if (Fight.size() >= 27 && Fight.size() <= 36) {
				Battle = Bukkit.createInventory(null, 36, Name);
				Battle.setItem(35, i1);
			} else if (Fight.size() >= 36 && Fight.size() <= 45) {
				Battle = Bukkit.createInventory(null, 45, Name);
				Battle.setItem(44, i1);
			} else {
				Battle = Bukkit.createInventory(null, 54, Name);
				Battle.setItem(53, i1);
			}
			for (DuelBot bot : Fight) {
				if (bot.getGameKind() == GameKind.DUELBOT3V3) {
					if (bot.getGameStatus() == GameStatus.Queue) {
					ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
					ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
					EasyPaperIM.setDisplayName("§e" + slot2);
					EasyPaperIM.setLore(lore3(bot, p));
					EasyPaper.setItemMeta(EasyPaperIM);
					Battle.setItem(slot, EasyPaper);
					gui.setBattles("§e" + String.valueOf(slot2), bot);
					slot++;
					slot2++;
					}
				}
			} 
		p.openInventory(Battle);
		gui.setGuiSelector(false);
		gui.setChooseGame(true);
		}
		//UPDATE
		public static void OpenGuiOneVsOneUpdate() {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				String Name = MessagesManager.Message("ONE_VS_ONE_GUI", p);
				if (p.getOpenInventory().getTitle().equalsIgnoreCase(Name)) {
					Inventory Battle = null;
					if (isPlayerinBattleGUI(p)) {
					int slot = 0;
					int slot2 = 1;
					BotGUI gui = getBattleGUI(p);
					ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemMeta im1 = i1.getItemMeta();
					try {
						im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
					} catch (Exception e) {
						im1.setDisplayName("§eCreate your game");
					}
					i1.setItemMeta(im1);
					if (Fight.size() <= 9) {
						Battle = Bukkit.createInventory(null, 9, Name);
						Battle.setItem(8, i1);
					} else if (Fight.size() >= 9 && Fight.size() <= 18) {
						Battle = Bukkit.createInventory(null, 18, Name);
						Battle.setItem(17, i1);
					} else if (Fight.size() >= 18 && Fight.size() <= 27){
						Battle = Bukkit.createInventory(null, 27, Name);
						Battle.setItem(26, i1);
					} else if (Fight.size() >= 27 && Fight.size() <= 36) {
						Battle = Bukkit.createInventory(null, 36, Name);
						Battle.setItem(35, i1);
					} else if (Fight.size() >= 36 && Fight.size() <= 45) {
						Battle = Bukkit.createInventory(null, 45, Name);
						Battle.setItem(44, i1);
					} else {
						Battle = Bukkit.createInventory(null, 54, Name);
						Battle.setItem(53, i1);
					}
					for (DuelBot bot : Fight) {
						if (bot.getGameKind() == GameKind.DUELBOT1V1) {
							if (bot.getGameStatus() == GameStatus.Queue) {
							ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
							ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
							EasyPaperIM.setDisplayName("§e" + slot2);
							EasyPaperIM.setLore(lore1(bot, p));
							EasyPaper.setItemMeta(EasyPaperIM);
							Battle.setItem(slot, EasyPaper);
							gui.setBattles("§e" + String.valueOf(slot2), bot);
							slot++;
							slot2++;
							}
						}
					}
					gui.setReady(true);
					p.openInventory(Battle);
					gui.setReady(false);
					gui.setGuiSelector(false);
					gui.setChooseGame(true);
					} else {
						continue;
					}
				}
			}
		}
		/**
		 * Same refresh as OpenGuiOneVsOneUpdate for players viewing the 2v2 list.
		 */
		public static void OpenGuiTwoVsTwoUpdate() {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				String Name = MessagesManager.Message("TWO_VS_TWO_GUI", p);
				if (p.getOpenInventory().getTitle().equalsIgnoreCase(Name)) {
					Inventory Battle = null;
					if (isPlayerinBattleGUI(p)) {
					int slot = 0;
					int slot2 = 1;
					BotGUI gui = getBattleGUI(p);
					ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemMeta im1 = i1.getItemMeta();
					im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
					i1.setItemMeta(im1);
					if (Fight.size() <= 9) {
						Battle = Bukkit.createInventory(null, 9, Name);
						Battle.setItem(8, i1);
					} else if (Fight.size() >= 9 && Fight.size() <= 18) {
						Battle = Bukkit.createInventory(null, 18, Name);
						Battle.setItem(17, i1);
					} else if (Fight.size() >= 18 && Fight.size() <= 27){
						Battle = Bukkit.createInventory(null, 27, Name);
						Battle.setItem(26, i1);
					} else if (Fight.size() >= 27 && Fight.size() <= 36) {
						Battle = Bukkit.createInventory(null, 36, Name);
						Battle.setItem(35, i1);
					} else if (Fight.size() >= 36 && Fight.size() <= 45) {
						Battle = Bukkit.createInventory(null, 45, Name);
						Battle.setItem(44, i1);
					} else {
						Battle = Bukkit.createInventory(null, 54, Name);
						Battle.setItem(53, i1);
					}
					for (DuelBot bot : Fight) {
						if (bot.getGameKind() == GameKind.DUELBOT2V2) {
							if (bot.getGameStatus() == GameStatus.Queue) {
							ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
							ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
							EasyPaperIM.setDisplayName("§e" + slot2);
							EasyPaperIM.setLore(lore2(bot, p));
							EasyPaper.setItemMeta(EasyPaperIM);
							Battle.setItem(slot, EasyPaper);
							gui.setBattles("§e" + String.valueOf(slot2), bot);
							slot++;
							slot2++;
							}
						}
					}
					gui.setReady(true);
					p.openInventory(Battle);
					gui.setReady(false);
					gui.setGuiSelector(false);
					gui.setChooseGame(true);
					} else {
						continue;
					}
				}
			}
		}
		/**
		 * Same refresh as OpenGuiOneVsOneUpdate for players viewing the 3v3 list.
		 */
		public static void OpenGuiThreeVsThreeUpdate() {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				String Name = MessagesManager.Message("THREE_VS_THREE_GUI", p);
				if (p.getOpenInventory().getTitle().equalsIgnoreCase(Name)) {
					Inventory Battle = null;
					if (isPlayerinBattleGUI(p)) {
					int slot = 0;
					int slot2 = 1;
					BotGUI gui = getBattleGUI(p);
					ItemStack i1 = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemMeta im1 = i1.getItemMeta();
					im1.setDisplayName(MessagesManager.Message("CREATE_YOUR_GAME", p));
					i1.setItemMeta(im1);
					if (Fight.size() <= 9) {
						Battle = Bukkit.createInventory(null, 9, Name);
						Battle.setItem(8, i1);
					} else if (Fight.size() >= 9 && Fight.size() <= 18) {
						Battle = Bukkit.createInventory(null, 18, Name);
						Battle.setItem(17, i1);
					} else if (Fight.size() >= 18 && Fight.size() <= 27){
						Battle = Bukkit.createInventory(null, 27, Name);
						Battle.setItem(26, i1);
					} else if (Fight.size() >= 27 && Fight.size() <= 36) {
						Battle = Bukkit.createInventory(null, 36, Name);
						Battle.setItem(35, i1);
					} else if (Fight.size() >= 36 && Fight.size() <= 45) {
						Battle = Bukkit.createInventory(null, 45, Name);
						Battle.setItem(44, i1);
					} else {
						Battle = Bukkit.createInventory(null, 54, Name);
						Battle.setItem(53, i1);
					}
					for (DuelBot bot : Fight) {
						if (bot.getGameKind() == GameKind.DUELBOT3V3) {
							if (bot.getGameStatus() == GameStatus.Queue) {
							ItemStack EasyPaper = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLUE_TERRACOTTA), 1, (short)11);
							ItemMeta EasyPaperIM = EasyPaper.getItemMeta();
							EasyPaperIM.setDisplayName("§e" + slot2);
							EasyPaperIM.setLore(lore3(bot, p));
							EasyPaper.setItemMeta(EasyPaperIM);
							Battle.setItem(slot, EasyPaper);
							gui.setBattles("§e" + String.valueOf(slot2), bot);
							slot++;
							slot2++;
							}
						}
					}
					gui.setReady(true);
					p.openInventory(Battle);
					gui.setReady(false);
					gui.setGuiSelector(false);
					gui.setChooseGame(true);
					} else {
						continue;
					}
				}
			}
		}
		/**
		 * Refreshes open battle lists of the given kind; any kind other than the three bot kinds
		 * does nothing.
		 */
		public static void Update(GameKind kind) {
			if (kind == GameKind.DUELBOT1V1) {
				OpenGuiOneVsOneUpdate();
			} else if (kind == GameKind.DUELBOT2V2) {
				OpenGuiTwoVsTwoUpdate();
			} else if (kind == GameKind.DUELBOT3V3) {
				OpenGuiThreeVsThreeUpdate();
			}
		}
		//Kit selector
		public static boolean isInKitSelector(Player p) {
			for (PartyKitSelector selector : KitSelector) {
				if (selector.getP() == p) {
					return true;
				}
			}
			return false;
		}
		/**
		 * Returns the removed selector, or null if the player had none. Returning straight after
		 * the removal keeps the loop from going on over the changed list.
		 */
		public static PartyKitSelector removeKitSelector(Player p) {
			for (PartyKitSelector selector : KitSelector) {
				if (selector.getP() == p) {
					KitSelector.remove(selector);
					return selector;
				}
			}
			return null;
		}
		public static PartyKitSelector getKitSelector(Player p) {
			for (PartyKitSelector selector : KitSelector) {
				if (selector.getP() == p) {
					return selector;
				}
			}
			return null;
		}
		//OPEN GUI
		public static void OpenGui(Player p) {
		if (GameModeSettings.NoKitsGUI(p) == false && GameModeSettings.KitsGUI(p) == false) {
			BotGUI gui = getBattleGUI(p);
			// selector true and guiSelector false are the exact state OpenGuiKits requires before
			// it builds anything.
			gui.setReady(true);
			gui.setSelector(true);
			gui.setGuiSelector(false);
			OpenGuiKits(p);
			gui.setReady(false);
			return;	
		}
		if (GameModeSettings.NoKitsGUI(p) == true && GameModeSettings.KitsGUI(p) == false) {
			DuelBot battle = DuelBotManager.getBattle(p);
			// Sets the battle to no kit and Queue before matching, so hasSameSettings compares its
			// kit flag as false.
			battle.kits(false, null);
			battle.setGameStatus(GameStatus.Queue);
		if (SettingsManager.PlayersCreateGame == false) {
			// Matching mode first looks for an equal queued battle. A candidate needs at least one
			// player, so other battles still in set-up with nobody in them are not picked.
			DuelBot sameBattle = (DuelBotManager.hasSameSettings(DuelBotManager.getBattle(p)));
			if (!(sameBattle == null)) {
				// Merging drops the player's own battle from Fight and joins the other one. The
				// dropped battle was created with no arena, so there is no arena mark to clear.
				Fight.remove(DuelBotManager.getBattle(p));
				sameBattle.Join(p);
				removeBattleGUI(p);
				p.closeInventory();
				Update(battle.getGameKind());
				SignsManager.updateCertain(battle.getGameKind().toString());
				return;
			}
			// No equal battle: a random arena for the kind is reserved, with the same temp-copy
			// naming as the create methods, and the player joins their own battle there.
			Arena randomArena = RandomArenas.getRandomArena(battle.getGameKind(), GameTypes.NORMAL);
			if (randomArena == null) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
				// No arena: removeBattle(p) drops the battle the player created and their in-game
				// record, then the lists and signs for the kind are refreshed.
				removeBattle(p);
				removeBattleGUI(p);
				p.closeInventory();
				Update(battle.getGameKind());
				SignsManager.updateCertain(battle.getGameKind().toString());
				return;
			}
			String name = randomArena.getArena();
			if (ArenaManager.isMapUsed(name)) {
				Arena external = ArenaManager.getArena(name).clone();
				external.setArena(external.getArena() + "_temp" + ArenaManager.clone);
				external.setTemp(true);
				name = external.getArena();
				ArenaManager.getArenas().add(external);
				ArenaManager.clone++;
			}
			battle.setArena(name);
			ArenaManager.setUsed(name, true);
			battle.Join(p);
			removeBattleGUI(p);
			p.closeInventory();
			Update(battle.getGameKind());
			SignsManager.updateCertain(battle.getGameKind().toString());
			return;
			} else {
				battle.Join(p);
				getBattleGUI(p).setReady(true);
				p.closeInventory();
				Update(battle.getGameKind());
				SignsManager.updateCertain(battle.getGameKind().toString());
				getBattleGUI(p).setReady(false);
				removeBattleGUI(p);
				return;
			}
		}
		// Yes/no kit menu. Yes (slot 0) counts battles that use kits and No (slot 1) counts those
		// without, each for this BotGUI's kind and level. Queue counts as waiting and Ingame or
		// CountDown as fighting.
		BotGUI gui = getBattleGUI(p);
		Inventory GUI = Bukkit.createInventory(null, 9, MessagesManager.Message("KITS_QUESTION_GUI", p));
		ItemStack yesItem = new ItemStack(Material.GOLDEN_APPLE, 1);
		ItemStack noItem = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
		ItemMeta yesMeta = yesItem.getItemMeta();
		ItemMeta noMeta = yesItem.getItemMeta();
		yesMeta.setDisplayName(ChatColor.AQUA + MessagesManager.Message("YES_GUI_ITEM", p));
		yesItem.setItemMeta(yesMeta);
		noMeta.setDisplayName(ChatColor.RED + MessagesManager.Message("NO_GUI_ITEM", p));
		noItem.setItemMeta(noMeta);
		int Number = 0;
		int fighting = 0;
		for (DuelBot bot : Fight) {
			if (gui.getGameKind() == bot.getGameKind()) {
				if (bot.getGameStatus() == GameStatus.Queue) {
					if (gui.getBotlevel() == bot.getBotLevel() && bot.getKitB()) {
					Number++;
					}
				}
				if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
					if (gui.getBotlevel() == bot.getBotLevel() && bot.getKitB()) {
						fighting++;
					}
				}
			}
		}
		if (!(gui.getGameKind() == GameKind.DUELBOT1V1)) {
			if (SettingsManager.PlayersCreateGame == false) {
			List<String> lo = new ArrayList<String>();
			// These lore lines are fixed text with colour codes rather than the message keys the
			// other menus use.
			lo.add("§aPlayers In Queue§8:§7 " + Number);
			lo.add("§aPlayers Fighting§8:§7 " + fighting);
			// Example: two queued kit battles and one kitless battle in CountDown give a yes stack
			// of 2 and a no stack of 1, whose lore reads 0 in queue and 1 fighting.
			yesItem.setAmount(Number == 0 ? 1 : Number);
			yesMeta.setLore(lo);
			yesItem.setItemMeta(yesMeta);
			}
		}
		int Number2 = 0;
		int fighting2 = 0;
		for (DuelBot bot : Fight) {
			if (gui.getGameKind() == bot.getGameKind()) {
				if (bot.getGameStatus() == GameStatus.Queue) {
					if (gui.getBotlevel() == bot.getBotLevel() && !bot.getKitB()) {
					Number2++;
					}
				}
				if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown) {
					if (gui.getBotlevel() == bot.getBotLevel() && !bot.getKitB()) {
						fighting2++;
					}
				}
			}
		}
		if (!(gui.getGameKind() == GameKind.DUELBOT1V1)) {
			if (SettingsManager.PlayersCreateGame == false) {
			List<String> lo2 = new ArrayList<String>();
			lo2.add("§aPlayers In Queue§8:§7 " + Number2);
			lo2.add("§aPlayers Fighting§8:§7 " + fighting2);
			noItem.setAmount(Number2 == 0 ? 1 : Number2);
			noMeta.setLore(lo2);
			noItem.setItemMeta(noMeta);
			}
		}
		GUI.setItem(0, yesItem);
		GUI.setItem(1, noItem);
		// ready brackets the open, and chooseGame is cleared only after it.
		gui.setReady(true);
		p.openInventory(GUI);
		gui.setChooseGame(false);
		gui.setReady(false);
		}

		//LEAVE GAME
		public static void Leave(Player p) {
			GameManager.BattleItems(p);
			// Lobby queue: fires BattleLeaveEvent, ends a 1v1 at once, and removes the player from
			// the lists and the scoreboard. When nobody is left, it frees the arena and deletes
			// the battle. It then refreshes the lists and signs, returns the player and restores
			// their saved state.
			if (isPlayerInLobbyQueue(p)) {
				DuelBot battle = DuelBotManager.getBattle(p);
				BattleLeaveEvent event = new BattleLeaveEvent(p, battle.getArena(), battle.getGameKind());
				DaltaNor.instance.getServer().getPluginManager().callEvent(event);
				// 1v1 battles move to Ending as soon as the player leaves the queue; 2v2 and 3v3
				// stay queued while any player remains.
				if (battle.getGameKind() == GameKind.DUELBOT1V1) {
					battle.setGameStatus(GameStatus.Ending);
					SignsManager.updateCertain(battle.getGameKind().toString());
				}
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				battle.getBs().PlayerLeaveScoreBoardUpdate(p);
				// An empty battle releases its arena before removal, because removeBattle(DuelBot)
				// leaves the arena mark alone.
				if (battle.getAllPlayers().size() == 0) {
					battle.setGameStatus(GameStatus.Ending);
					SignsManager.updateCertain(battle.getGameKind().toString());
					ArenaManager.setUsed(battle.getArena(), false);
					DuelBotManager.removeBattle(battle);
				}
				Update(battle.getGameKind());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
				SignsManager.updateCertain(battle.getGameKind().toString());
				// Sends the player to the end spawn when their setting asks for it; otherwise to
				// the location kept in their PlayersUtil.
				if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(battle.getPlayersutil().get(p.getUniqueId()).getLoc());
				}
				GameManager.removePlayerInGame(p);
				p.setFireTicks(0);
				EssentialsHooks.removeBackLocation(p);
				mcMMOHooks.enableSkills(p);
				// The PlayersUtil entry is read to restore inventory and state and only then
				// removed; removing it first would lose the saved data.
				battle.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(p.getUniqueId()).UtilRestore();
				battle.getPlayersutil().remove(p.getUniqueId());
			}
			// Lobby countdown: removes membership, blanks the scoreboard, returns and restores the
			// player. Unlike the lobby queue branch, it fires no event, frees no arena and
			// refreshes no lists.
			if (isPlayerInLobbyCountDown(p)) {
				DuelBot battle = DuelBotManager.getBattle(p);
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				p.setScoreboard(battle.getBs().getBlankScoreboard());
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				mcMMOHooks.enableSkills(p);
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
				if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(battle.getPlayersutil().get(p.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(p);
				GameManager.removePlayerInGame(p);
				p.setFireTicks(0);
				battle.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(p.getUniqueId()).UtilRestore();
				battle.getPlayersutil().remove(p.getUniqueId());
			}
			// Non-lobby countdown: only the in-game record, P1, the scoreboard, the membership and
			// the messages are handled. No teleport or restore happens here, unlike in LeaveCount.
			if (isPlayerInCountDown(p)) {
				GameManager.removePlayerInGame(p);
				DuelBot battle = DuelBotManager.getBattle(p);
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				p.setScoreboard(battle.getBs().getBlankScoreboard());
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
			}
			// Non-lobby queue: same bookkeeping as the lobby queue branch, including freeing the
			// arena and removing an empty battle, but with no event, teleport or restore.
			if (isPlayerInQuence(p)) {
				GameManager.removePlayerInGame(p);
				DuelBot battle = DuelBotManager.getBattle(p);
				if (battle.getGameKind() == GameKind.DUELBOT1V1) {
					battle.setGameStatus(GameStatus.Ending);
					SignsManager.updateCertain(battle.getGameKind().toString());
				}
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				battle.getBs().PlayerLeaveScoreBoardUpdate(p);
				if (battle.getAllPlayers().size() == 0) {
					battle.setGameStatus(GameStatus.Ending);
					SignsManager.updateCertain(battle.getGameKind().toString());
					ArenaManager.setUsed(battle.getArena(), false);
					DuelBotManager.removeBattle(battle);
				}
				Update(battle.getGameKind());
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
				SignsManager.updateCertain(battle.getGameKind().toString());
			}
			// Running battle: marks the player as left, removes their combat tag, and drops them
			// from all-players unless the battle is Ending. It then moves their team entry into
			// the matching deaths map, restores and returns them, and checks whether a team is now
			// empty. The left mark is removed on every path out of this branch.
			if (isPlayerInBattle(p)) {
				DuelBot KC = DuelBotManager.getBattleDeath(p);
				KC.getLeftPlayers().add(p.getUniqueId());
				CombatTagPlusHooks.unTagPlayer(p);
				if (KC.getGameStatus() != GameStatus.Ending) {
					KC.getAllPlayers().remove(p.getUniqueId());
				}
				// Only battles other than 1v1 clear P1 here.
				if (KC.getGameKind() != GameKind.DUELBOT1V1) {
					if (KC.getP1() == p) {
						KC.setP1(null);
					}
				}
				// A player may be on either team; their entry moves to that team's deaths map, and
				// only red entries are flagged as left.
				if (KC.getBluePlayers().containsKey(p.getUniqueId())) {
					KC.getBluePlayersDeaths().put(p.getUniqueId(), KC.getBluePlayers().get(p.getUniqueId()));
					KC.getBluePlayers().remove(p.getUniqueId());
				} else if (KC.getRedPlayers().containsKey(p.getUniqueId())) {
					KC.getRedPlayersDeaths().put(p.getUniqueId(), KC.getRedPlayers().get(p.getUniqueId()));
					KC.getRedPlayersDeaths().get(p.getUniqueId()).setLeft(true);
					KC.getRedPlayers().remove(p.getUniqueId());
				}
				KC.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", p.getName());
				KC.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
				KC.getPlayersutil().get(p.getUniqueId()).UtilRestore();
				if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(KC.getPlayersutil().get(p.getUniqueId()).getLoc());
				}
				GameManager.removePlayerInGame(p);
				p.setFireTicks(0);
				EssentialsHooks.removeBackLocation(p);
				mcMMOHooks.enableSkills(p);
				KC.getPlayersutil().remove(p.getUniqueId());
				KC.getBs().PlayerLeaveScoreBoardUpdate(p);
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", p));
				// Red is checked before blue. Example: in a 2v2 whose other red player already
				// died, removing this player empties red, so blueTeamWon runs and the method
				// returns.
				if (KC.getRedPlayers().size() == 0) {
					KC.blueTeamWon();
					KC.getLeftPlayers().remove(p.getUniqueId());
					return;
				} else if (KC.getBluePlayers().size() == 0) {
					KC.redTeamWon();
					KC.getLeftPlayers().remove(p.getUniqueId());
					return;
				}
				KC.getLeftPlayers().remove(p.getUniqueId());
			}
			// Spectator: expects the player's UUID in the red deaths map, since setLeft is called
			// on that entry directly. While the battle is Ending, the player stays in pSpectate.
			// Flight is switched off and every online player is told to show the player again
			// before the PlayersUtil entry is dropped.
			if (DuelBotManager.isPlayerInBattleSpectate(p)) {
				    DuelBot KC = DuelBotManager.getBattleDeath(p);
				    KC.getLeftPlayers().add(p.getUniqueId());
				    CombatTagPlusHooks.unTagPlayer(p);
				    p.setScoreboard(KC.getBs().getBlankScoreboard());
					KC.getRedPlayersDeaths().get(p.getUniqueId()).setLeft(true);
					if (KC.getGameStatus() != GameStatus.Ending) {
						KC.getpSpectate().remove(p.getUniqueId());
					}
					KC.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
					KC.getPlayersutil().get(p.getUniqueId()).UtilRestore();
					p.setFlying(false);
					p.setAllowFlight(false);
					if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
						p.teleport(ArenaManager.getEnd());
					} else {
						p.teleport(KC.getPlayersutil().get(p.getUniqueId()).getLoc());
					}
					GameManager.removePlayerInGame(p);
					p.setFireTicks(0);
					EssentialsHooks.removeBackLocation(p);
					mcMMOHooks.enableSkills(p);
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
					}
					KC.getPlayersutil().remove(p.getUniqueId());
					KC.getLeftPlayers().remove(p.getUniqueId());
					p.sendMessage(MessagesManager.Message("PREFIX" , p)+ MessagesManager.Message("PLAYERSEND_LEFT_GAME", p));
					return;
			}
			
		}
		/**
		 * Leave variant for the two countdown stages that also respawns the player through the
		 * plugin's NMS handler. Unlike Leave's non-lobby countdown branch, it teleports and
		 * restores the player as well.
		 */
		public static void LeaveCount(Player p) {
			if (isPlayerInCountDown(p)) {
				GameManager.removePlayerInGame(p);
				DuelBot battle = DuelBotManager.getBattle(p);
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				// respawn runs before the teleport and the restore of saved state.
				DaltaNor.instance.nmsHandler.respawn(p);
				if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(battle.getPlayersutil().get(p.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(p);
				mcMMOHooks.enableSkills(p);
				p.setFireTicks(0);
				battle.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(p.getUniqueId()).UtilRestore();
				battle.getPlayersutil().remove(p.getUniqueId());
				// Here the PlayersUtil entry is removed before the scoreboard and membership
				// updates, since those no longer read it.
				p.setScoreboard(battle.getBs().getBlankScoreboard());
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
			}
			// Same steps as Leave's lobby countdown branch, with the respawn added just before the
			// teleport.
			if (isPlayerInLobbyCountDown(p)) {
				DuelBot battle = DuelBotManager.getBattle(p);
				if (battle.getP1() == p) {
					battle.setP1(null);
				}
				p.setScoreboard(battle.getBs().getBlankScoreboard());
				battle.getAllPlayers().remove(p.getUniqueId());
				if (battle.getRedPlayers().containsKey(p.getUniqueId())) {
					battle.getRedPlayers().remove(p.getUniqueId());
				}
				mcMMOHooks.enableSkills(p);
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", p));
				battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
				DaltaNor.instance.nmsHandler.respawn(p);
				if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(battle.getPlayersutil().get(p.getUniqueId()).getLoc());
				}
				EssentialsHooks.removeBackLocation(p);
				GameManager.removePlayerInGame(p);
				p.setFireTicks(0);
				battle.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(p.getUniqueId()).UtilRestore();
				battle.getPlayersutil().remove(p.getUniqueId());
			}
		}
		  //LOBBY GAME
		public static void Lobby(Player p, String arena, DuelBot bot) {
			ItemStack LeaveQ = new ItemStack(Material.MAGMA_CREAM, 1);
			ItemMeta leaveMeta = LeaveQ.getItemMeta();
			leaveMeta.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", p));
			LeaveQ.setItemMeta(leaveMeta);
			PlayersUtil pUtil = new PlayersUtil(p);
			bot.getPlayersutil().put(p.getUniqueId(), pUtil);
			p.teleport(FileManager.getLobbyLocation(arena));
			// Items are stored before Clear, so the inventory restored on leave is the one the
			// player had before joining.
			pUtil.storeItems(0);
			pUtil.Clear();
			p.getInventory().setItem(8, LeaveQ);
			p.setGameMode(GameMode.SURVIVAL);
			p.setFoodLevel(20);
			p.setHealth(p.getMaxHealth());
			return;
		}
	}
