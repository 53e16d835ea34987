package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.BattleSettings;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.ArenaCreateSelector;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.Duel1v1KitSelector;
import me.stevie212.DaltaNor.Object.IndividualGUIKit;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles the choices a player makes before a game: the mode, ranked, game-settings, kit and
 * rules menus of a 1v1 challenge, the kit menu of the challenged player after accepting, the
 * join, mode, ranked, kit-option, kit and arena menus of battles, and the block clicks that set
 * the corners and beds of an arena. Menus are told apart by their title and by the flags of the
 * player's Duel1v1KitSelector or BattleGUI entry. While such an entry is marked ready, a menu is
 * being switched by the plugin itself, and its close does not cancel the choice.
 */
public class KitSelectorListener implements Listener {

	/**
	 * Pending arena edits from /arena setcorner1, setcorner2 and setbed; each is consumed by its
	 * player's next block click.
	 */
	public static ArrayList<ArenaCreateSelector> createSelector = new ArrayList<ArenaCreateSelector>();

	// -------------------------------------------------------------------------------------------
	// 1v1 challenge: mode step. fight calls these directly when only one mode is enabled.
	// -------------------------------------------------------------------------------------------

	public static void gameTypeNormal(Player player) {
		gameType(player, GameTypes.NORMAL, SettingsManager.normalSettings);
	}

	public static void gameTypeBuild(Player player) {
		gameType(player, GameTypes.BUILD, SettingsManager.buildSettings);
	}

	public static void gameTypeCombo(Player player) {
		gameType(player, GameTypes.COMBO, SettingsManager.comboSettings);
	}

	public static void gameTypeSoup(Player player) {
		gameType(player, GameTypes.SOUP, SettingsManager.soupSettings);
	}

	public static void gameTypeSumo(Player player) {
		gameType(player, GameTypes.SUMO, SettingsManager.sumoSettings);
	}

	public static void gameTypeSpleef(Player player) {
		gameType(player, GameTypes.SPLEEF, SettingsManager.spleefSettings);
	}

	public static void gameTypeBedWars(Player player) {
		gameType(player, GameTypes.BEDWARS, SettingsManager.bedwarsSettings);
	}

	public static void gameTypeSkyWars(Player player) {
		gameType(player, GameTypes.SKYWARS, SettingsManager.skywarsSettings);
	}

	public static void gameTypeKoth(Player player) {
		gameType(player, GameTypes.KOTH, SettingsManager.kothSettings);
	}

	/**
	 * Fixes the mode of the challenger's selector. The mode needs its duel permission, an arena
	 * named in the command must suit the mode, and with random arenas an arena is drawn now. The
	 * challenger counts as in game from here on. Then the ranked choice follows: both or neither
	 * allowed by the mode's settings opens the ranked menu, exactly one is applied directly.
	 */
	private static void gameType(Player player, GameTypes type, GameModeSettingsInterface settings) {
		Duel1v1KitSelector t = Duel1v1Manager.getKitSelector(player);
		if (t == null) {
			return;
		}
		if (!duelPermission(player, type)) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
			cancelSelector(player, t);
			return;
		}
		if (t.getArena() == null) {
			Arena arena = RandomArenas.getRandomArena(GameKind.DUEL1V1, type);
			if (arena == null) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_ARENA_FOUND", player));
				cancelSelector(player, t);
				return;
			}
			t.setArena(arena.getArena());
			ArenaManager.setUsed(arena.getArena(), true);
		} else if (ArenaManager.isNotType(t.getArena(), type)) {
			// A sumo fight needs a sumo arena and a sumo arena takes only sumo fights; any other
			// mismatch gets the general message.
			if (type == GameTypes.SUMO) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_SUMO_ARENA", player));
			} else if (ArenaManager.isType(t.getArena(), GameTypes.SUMO)) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SUMO_ARENA", player));
			} else {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_FOR_GAMEMODE", player));
			}
			cancelSelector(player, t);
			return;
		}
		t.setChoosebuild(false);
		t.setTypes(type);
		// setSettings also derives the kit, bets and give-back defaults from the mode.
		t.setSettings(settings);
		GameManager.addPlayerInGame(player, new PlayersInGame(t.getArena(), GameKind.DUEL1V1, player));

		if (settings.RankedGUI() == settings.UnrankedGUI()) {
			Duel1v1Manager.OpenGuiR(player, t.getPlayer2(), type.toString());
		} else if (settings.RankedGUI()) {
			if (!rankedAllowed(player, t.getPlayer2())) {
				cancelSelector(player, t);
				return;
			}
			t.setRanked(true);
			openGameSettings(player, t);
		} else {
			t.setRanked(false);
			openGameSettings(player, t);
		}
	}

	/**
	 * Used when the game-settings menu is switched off: the challenge goes on with the defaults
	 * that setSettings gave the selector.
	 */
	public static void skipGUI(Player player) {
		Duel1v1KitSelector t = Duel1v1Manager.getKitSelector(player);
		if (t == null) {
			return;
		}
		t.setGameSettings(false);
		continueToKits(player, t);
	}

	/**
	 * Closes every pending choice menu and tells the player the server is reloading. The close
	 * handler cancels the 1v1 challenges and battles being set up, so lists are copied first.
	 */
	public static void roloadIngame() {
		for (Duel1v1KitSelector t : new ArrayList<Duel1v1KitSelector>(Duel1v1Manager.KitSelector)) {
			Player player = t.getPlayer1();
			player.closeInventory();
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SERVER_RELOADING", player));
		}
		for (IndividualGUIKit gui : new ArrayList<IndividualGUIKit>(Duel1v1Manager.IndividualGUI)) {
			Player player = gui.getPlayer();
			player.closeInventory();
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SERVER_RELOADING", player));
		}
		for (BattleGUI gui : new ArrayList<BattleGUI>(BattleManager.BGUI)) {
			Player player = gui.getP();
			player.closeInventory();
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SERVER_RELOADING", player));
		}
		for (ArenaCreateSelector c : createSelector) {
			c.getPlayer().sendMessage(MessagesManager.Message("PREFIX", c.getPlayer()) + MessagesManager.Message("SELECTION_CANCEL", c.getPlayer()));
		}
		createSelector.clear();
	}

	// -------------------------------------------------------------------------------------------
	// Battles: mode step. The BattleManager create methods call these when only one mode is
	// enabled; the mode menu calls them with the custom mode's settings for a custom mode.
	// -------------------------------------------------------------------------------------------

	public static void gameTypeNormalBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.NORMAL, custom);
	}

	public static void gameTypeBuildBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.BUILD, custom);
	}

	public static void gameTypeComboBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.COMBO, custom);
	}

	public static void gameTypeSoupBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.SOUP, custom);
	}

	public static void gameTypeSumoBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.SUMO, custom);
	}

	public static void gameTypeSpleefBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.SPLEEF, custom);
	}

	public static void gameTypeBedWarsBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.BEDWARS, custom);
	}

	public static void gameTypeSkyWarsBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.SKYWARS, custom);
	}

	public static void gameTypeKothBattle(Player player, GameModeSettingsInterface custom) {
		gameTypeBattle(player, GameTypes.KOTH, custom);
	}

	/**
	 * Fixes the mode of the battle the player is setting up, as the create methods do for a mode
	 * given by a sign: the mode's permission for the battle kind, its settings (a custom mode's own
	 * when custom is given, which also marks the battle as custom), then the ranked choice. A
	 * ranked choice preset by the player's AllGUI wins; otherwise both or neither allowed opens the
	 * ranked menu and exactly one is applied directly.
	 */
	private static void gameTypeBattle(Player player, GameTypes type, GameModeSettingsInterface custom) {
		BattleGUI gui = BattleManager.getBattleGUI(player);
		Battles battle = BattleManager.getBattle(player);
		if (gui == null || battle == null) {
			return;
		}
		if (!battlePermission(player, gui.getGameKind(), type)) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
			cancelBattle(player);
			player.closeInventory();
			return;
		}
		battle.setSettings(custom != null ? custom : modeSettings(type));
		battle.setCustomGameMode(custom != null);
		gui.setChoosebuild(false);
		gui.setTypes(type);
		battle.setTypes(type);

		gui.setReady(true);
		AllGUI all = gui.getAllgui();
		if (all != null && all.getRanked() != null) {
			switch (all.getRanked()) {
			case RANKED:
				gui.setRanked(true);
				battle.setRanked(true);
				BattleManager.OpenGui(player);
				break;
			case UNRANKED:
				gui.setRanked(false);
				battle.setRanked(false);
				BattleManager.OpenGui(player);
				break;
			default:
				BattleManager.OpenGuiR(player);
				break;
			}
		} else if (GameModeSettings.RankedGUI(player) == GameModeSettings.UnrankedGUI(player)) {
			BattleManager.OpenGuiR(player);
		} else if (GameModeSettings.RankedGUI(player)) {
			gui.setRanked(true);
			battle.setRanked(true);
			BattleManager.OpenGui(player);
		} else {
			gui.setRanked(false);
			battle.setRanked(false);
			BattleManager.OpenGui(player);
		}
		gui.setReady(false);
	}

	// -------------------------------------------------------------------------------------------
	// Events
	// -------------------------------------------------------------------------------------------

	@EventHandler(priority = EventPriority.HIGH)
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		Player player = (Player) e.getWhoClicked();
		boolean duel = Duel1v1Manager.isInKitSelector(player);
		boolean individual = Duel1v1Manager.isIndividualGUI(player);
		boolean battle = BattleManager.isPlayerinBattleGUI(player);
		if (!duel && !individual && !battle) {
			return;
		}
		// Nothing may be taken out of or put into a choice menu.
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null || item.getType() == Material.AIR) {
			return;
		}
		// Only clicks in the menu itself choose anything; raw slots past it are the player's own
		// inventory.
		if (e.getRawSlot() < 0 || e.getRawSlot() >= e.getView().getTopInventory().getSize()) {
			return;
		}
		String title = e.getView().getTitle();
		int slot = e.getRawSlot();
		if (duel) {
			duelClick(player, Duel1v1Manager.getKitSelector(player), title, slot, item);
		} else if (individual) {
			individualClick(player, Duel1v1Manager.getIndividualGUI(player), item);
		} else {
			battleClick(player, BattleManager.getBattleGUI(player), title, slot, item);
		}
	}

	/**
	 * A menu closed by the player cancels what it was choosing: the challenge being set up, the
	 * accepted challenge whose kit was not chosen, or the battle being set up.
	 */
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (!(e.getPlayer() instanceof Player)) {
			return;
		}
		Player player = (Player) e.getPlayer();
		if (Duel1v1Manager.isInKitSelector(player)) {
			Duel1v1KitSelector t = Duel1v1Manager.getKitSelector(player);
			if (t.getReady()) {
				return;
			}
			cancelSelector(player, t);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("FIGHT_CANCEL", player));
			return;
		}
		if (Duel1v1Manager.isIndividualGUI(player)) {
			leaveIndividual(player, Duel1v1Manager.getIndividualGUI(player));
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			return;
		}
		if (BattleManager.isPlayerinBattleGUI(player)) {
			BattleGUI gui = BattleManager.getBattleGUI(player);
			if (gui.getReady()) {
				return;
			}
			cancelBattle(player);
		}
	}

	/**
	 * A player who leaves while choosing gives the choice up; the same clean-up as a close, without
	 * messages to the leaver.
	 */
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		if (Duel1v1Manager.isInKitSelector(player)) {
			cancelSelector(player, Duel1v1Manager.getKitSelector(player));
		}
		if (Duel1v1Manager.isIndividualGUI(player)) {
			leaveIndividual(player, Duel1v1Manager.getIndividualGUI(player));
		}
		if (BattleManager.isPlayerinBattleGUI(player)) {
			cancelBattle(player);
		}
		ArenaCreateSelector c = getCreateSelector(player);
		while (c != null) {
			createSelector.remove(c);
			c = getCreateSelector(player);
		}
	}

	/**
	 * The block clicked by a player with a pending arena edit becomes that corner or bed of the
	 * arena, in memory and in the arena's file. Clicking air asks for a block, a bed position must
	 * be clicked on a bed, and an arena that has come into use meanwhile drops the edit.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ArenaCreateSelector c = getCreateSelector(player);
		if (c == null) {
			return;
		}
		e.setCancelled(true);
		if (e.getAction() != Action.LEFT_CLICK_BLOCK && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_A_BLOCK", player));
			return;
		}
		Arena arena = c.getArena();
		String name = arena.getArena();
		if (ArenaManager.isMapUsed(name)) {
			createSelector.remove(c);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SELECTION_CANCEL", player));
			return;
		}
		Block block = e.getClickedBlock();
		if (c.isCorner()) {
			Location loc = block.getLocation();
			if (c.getNumber() == 1) {
				arena.setCorner1(loc);
				FileManager.setFirstLocationCorner(player, name, arena);
			} else {
				arena.setCorner2(loc);
				FileManager.setSecondLocationCorner(player, name, arena);
			}
			createSelector.remove(c);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CORNER_SET", player).replace("%num%", String.valueOf(c.getNumber())));
			return;
		}
		if (!isBed(block)) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_BED", player));
			return;
		}
		Location loc = block.getLocation();
		// The yaw of a bed position holds the code that PlaceBed and PlaceBed1_13 read back: 0 to
		// 7, two per facing (north, south, east, west), even when the clicked half is the foot and
		// odd when it is the head.
		loc.setYaw(bedCode(block));
		loc.setPitch(0);
		switch (c.getNumber()) {
		case 1:
			arena.setSpawnOneBed(loc);
			FileManager.setFirstLocationBed(player, name, arena);
			break;
		case 2:
			arena.setSpawnTwoBed(loc);
			FileManager.setSecondLocationBed(player, name, arena);
			break;
		case 3:
			arena.setSpawnThreeBed(loc);
			FileManager.setThirdLocationBed(player, name, arena);
			break;
		case 4:
			arena.setSpawnFourBed(loc);
			FileManager.setFourthLocationBed(player, name, arena);
			break;
		case 5:
			arena.setSpawnFiveBed(loc);
			FileManager.setFifthLocationBed(player, name, arena);
			break;
		case 6:
			arena.setSpawnSixBed(loc);
			FileManager.setSixthLocationBed(player, name, arena);
			break;
		case 7:
			arena.setSpawnSevenBed(loc);
			FileManager.setSeventhLocationBed(player, name, arena);
			break;
		case 8:
			arena.setSpawnEigthBed(loc);
			FileManager.setEighthLocationBed(player, name, arena);
			break;
		case 9:
			arena.setSpawnNineBed(loc);
			FileManager.setNinthLocationBed(player, name, arena);
			break;
		default:
			arena.setSpawnTenBed(loc);
			FileManager.setTenthLocationBed(player, name, arena);
			break;
		}
		createSelector.remove(c);
		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BED_SET", player).replace("%num%", String.valueOf(c.getNumber())));
	}

	// -------------------------------------------------------------------------------------------
	// 1v1 challenge menus
	// -------------------------------------------------------------------------------------------

	private static void duelClick(Player player, Duel1v1KitSelector t, String title, int slot, ItemStack item) {
		if (title.equals(MessagesManager.Message("GAMETYPE_GUI", player))) {
			GameTypes type = duelModeAt(slot);
			if (type == null) {
				return;
			}
			t.setReady(true);
			gameType(player, type, modeSettings(type));
			t.setReady(false);
			// A refused mode has dropped the selector while the mode menu is still open.
			if (!Duel1v1Manager.KitSelector.contains(t)) {
				player.closeInventory();
			}
		} else if (title.equals(MessagesManager.Message("RankedOrUnranked", player))) {
			boolean ranked;
			if (slot == SettingsManager.RankedOptionSlot) {
				ranked = true;
			} else if (slot == SettingsManager.UnrankedOptionSlot) {
				ranked = false;
			} else {
				return;
			}
			// A refused ranked choice keeps the menu open, so unranked can still be picked.
			if (ranked && !rankedAllowed(player, t.getPlayer2())) {
				return;
			}
			t.setChooseRanked(false);
			t.setRanked(ranked);
			openGameSettings(player, t);
		} else if (title.equals(MessagesManager.Message("GAME_SETTING_GUI", player))) {
			settingsClick(player, t, slot, item);
		} else if (title.equals(MessagesManager.Message("RULES_GUI", player)) && t.getRules()) {
			rulesClick(player, t, slot, item);
		} else if (t.getSelector()) {
			Kits kit = t.getGuiKit().get(item);
			if (kit == null) {
				return;
			}
			if (kit.getPermission() != null && !player.hasPermission(kit.getPermission())) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ACCESS", player));
				return;
			}
			t.setSelector(false);
			t.setKit(kit);
			if (Duel1v1Settings.RulesGUI && Permissions.DuelRulesGUI(player)) {
				t.setRules(true);
				t.setReady(true);
				Duel1v1Manager.GUIRules(player);
				t.setReady(false);
				return;
			}
			sendRequest(player, t, kit);
		}
	}

	/**
	 * The game-settings menu built by Duel1v1Manager.OpenGui: slot 0 kit option, 1 give-backs, 2
	 * bets, 4 minus, 5 rounds or lives, 6 plus, 8 continue.
	 */
	private static void settingsClick(Player player, Duel1v1KitSelector t, int slot, ItemStack item) {
		org.bukkit.inventory.Inventory inv = player.getOpenInventory().getTopInventory();
		switch (slot) {
		case 0: {
			// The kit option moves on to the next option the mode allows, in the order no kits,
			// kits, individual kits, as the switch lore of OpenGui tells.
			List<KitsOption> options = kitOptions(t);
			if (options.size() <= 1) {
				return;
			}
			int index = options.indexOf(t.getKitOption());
			KitsOption next = options.get((index + 1) % options.size());
			KitsOption after = options.get((index + 2) % options.size());
			t.setKitOption(next);
			t.setGUIKits(next != KitsOption.NOKITS);
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH", player).replaceAll("%type%", kitOptionName(player, after)));
			inv.setItem(0, kitOptionItem(player, next, lore));
			return;
		}
		case 1:
			if (!Duel1v1Settings.GameSettingsGUIGiveBacksAllowed) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("GIVEBACKS_DISABLE", player));
				return;
			}
			t.setGUIGiveBacks(!t.getGUIGiveBacks());
			inv.setItem(1, toggleItem(t.getGUIGiveBacks(), MessagesManager.Message("GIVEBACKS_GUI", player)));
			return;
		case 2:
			if (!Duel1v1Settings.GameSettingsGUIBetsAllowed) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BETS_DISABLE", player));
				return;
			}
			t.setGUIBets(!t.getGUIBets());
			inv.setItem(2, toggleItem(t.getGUIBets(), MessagesManager.Message("BETS_GUI", player)));
			return;
		case 4:
		case 6: {
			// Rounds go 1, 3, 5 and lives 1, 2, 3; the stack size of the middle item shows the
			// count.
			int[] steps = t.isRounds() ? new int[] { 1, 3, 5 } : new int[] { 1, 2, 3 };
			int current = t.isRounds() ? t.getRoundsa() : t.getLivesa();
			int value = slot == 6 ? stepUp(steps, current) : stepDown(steps, current);
			if (t.isRounds()) {
				t.setRoundsa(value);
			} else {
				t.setLivesa(value);
			}
			inv.setItem(5, roundsItem(player, t));
			return;
		}
		case 5:
			// Switching is possible only when the settings allow both rounds and lives.
			if (!Duel1v1Settings.GameSettingsGUIRoundsAllowed || !Duel1v1Settings.GameSettingsGUILivesAllowed) {
				return;
			}
			t.setRounds(!t.isRounds());
			inv.setItem(5, roundsItem(player, t));
			return;
		case 8:
			t.setGameSettings(false);
			continueToKits(player, t);
			return;
		default:
			return;
		}
	}

	/**
	 * The rules menu built by Duel1v1Manager.GUIRules. A rule item switches between allowed and
	 * disallowed unless the settings keep players from editing it. Slot 27 drops the challenge and
	 * slot 35 sends it, with the rules read from this menu.
	 */
	private static void rulesClick(Player player, Duel1v1KitSelector t, int slot, ItemStack item) {
		if (slot == 27) {
			cancelSelector(player, t);
			t.setReady(true);
			player.closeInventory();
			t.setReady(false);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("FIGHT_CANCEL", player));
			return;
		}
		if (slot == 35) {
			sendRequest(player, t, t.getKit());
			return;
		}
		String rule = ruleName(slot);
		if (rule == null || !item.hasItemMeta() || !item.getItemMeta().hasLore()) {
			return;
		}
		if (Duel1v1Manager.PlayersEditDisable.contains(rule)) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("EDIT_NOT_ALLOW", player));
			return;
		}
		String allowed = MessagesManager.Message("ALLOWED_RULES_GUI", player);
		String disallowed = MessagesManager.Message("DISALLOWED_RULES_GUI", player);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add(item.getItemMeta().getLore().contains(allowed) ? disallowed : allowed);
		ItemMeta meta = item.getItemMeta();
		meta.setLore(lore);
		item.setItemMeta(meta);
		player.getOpenInventory().getTopInventory().setItem(slot, item);
	}

	/**
	 * The kit menu of the challenged player (IndividualGUIKit), opened by checkBets once an
	 * individual-kits challenge is accepted. The chosen kit becomes the fight's second kit and the
	 * challenge goes on as checkBets does for the other kit options.
	 */
	private static void individualClick(Player player, IndividualGUIKit gui, ItemStack item) {
		Kits kit = gui.getsGuiKit().get(item);
		if (kit == null) {
			return;
		}
		if (kit.getPermission() != null && !player.hasPermission(kit.getPermission())) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ACCESS", player));
			return;
		}
		Duel1v1Fight fight = gui.getDf();
		Player challenger = gui.getP1();
		gui.setKit(kit);
		fight.setP2kit(kit);
		// The entry goes before the menu closes, so the close does not count as backing out.
		Duel1v1Manager.removeIndividualGUI(player);
		player.closeInventory();
		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("DUEL1V1_SELECT_KIT", player).replaceAll("%kit%", kit.getName()));

		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_ACCEPT_1V1", player));
		challenger.sendMessage(MessagesManager.Message("PREFIX", challenger) + "§e" + MessagesManager.Message("ACCEPT_1V1", challenger).replace("%player%", player.getName()));
		if (!fight.getBets()) {
			Duel1v1Manager.add1v1(challenger, player, fight, fight.getArena());
		} else {
			fight.setGameStatus(GameStatus.Bets);
			BetsManager.createBets(fight.getArena(), challenger, player);
			challenger.setGameMode(GameMode.SURVIVAL);
			player.setGameMode(GameMode.SURVIVAL);
		}
	}

	// -------------------------------------------------------------------------------------------
	// Battle menus
	// -------------------------------------------------------------------------------------------

	private static void battleClick(Player player, BattleGUI gui, String title, int slot, ItemStack item) {
		if (gui.isIndividualGUI()) {
			Kits kit = gui.getGuiKit().get(item);
			if (kit == null) {
				return;
			}
			if (kit.getPermission() != null && !player.hasPermission(kit.getPermission())) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ACCESS", player));
				return;
			}
			Battles battle = gui.getExBattle();
			BattleManager.removeBattleGUI(player);
			player.closeInventory();
			battle.Join(player, kit);
			BattleManager.Update(battle.getGameKind());
			SignsManager.updateCertain(battle.getGameKind().toString());
			return;
		}
		// The online players of /duel fights (BattleManager.OneVsOnePlayerGUI): a head challenges
		// that player as /duel <player> does.
		if (gui.getPlayerSelector()) {
			if (item.getType() != DaltaNor.getMaterialCM(XMaterial.PLAYER_HEAD) || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
				return;
			}
			BattleManager.removeBattleGUI(player);
			player.closeInventory();
			player.performCommand("duel " + item.getItemMeta().getDisplayName());
			return;
		}
		if (gui.getGuiSelector()) {
			mainMenuClick(player, gui, slot);
			return;
		}
		if (gui.getArenaChoose()) {
			if (!item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
				return;
			}
			String name = item.getItemMeta().getDisplayName().replaceFirst("§e", "");
			if (ArenaManager.isMapNotExisting(name) || ArenaManager.isMapUsed(name)) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ARENA_INGAME", player));
				return;
			}
			if (ArenaManager.isDisable(name)) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ARENA_DISABLE_MSG", player));
				return;
			}
			gui.setArenaChoose(false);
			createBattle(player, gui, name);
			return;
		}
		if (gui.getChooseGame()) {
			if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()
					&& item.getItemMeta().getDisplayName().equals(MessagesManager.Message("CREATE_YOUR_GAME", player))) {
				gui.setChooseGame(false);
				gui.setReady(true);
				if (gui.getGameKind() == GameKind.BATTLE1V1) {
					BattleManager.OneVsOnesCreate(player, gui.getAllgui());
				} else if (gui.getGameKind() == GameKind.BATTLE2V2) {
					BattleManager.TwoVsTwoCreate(player, gui.getAllgui());
				} else if (gui.getGameKind() == GameKind.BATTLE3V3) {
					BattleManager.ThreeVsThreeCreate(player, gui.getAllgui());
				} else if (gui.getGameKind() == GameKind.FFA) {
					BattleManager.FFACreate(player, gui.getAllgui());
				}
				gui.setReady(false);
				return;
			}
			if (!item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {
				return;
			}
			Battles battle = gui.getBattles().get(item.getItemMeta().getDisplayName());
			if (battle == null) {
				return;
			}
			joinListed(player, gui, battle);
			return;
		}
		if (title.equals(MessagesManager.Message("GAMETYPE_GUI", player))) {
			battleModeClick(player, gui, slot);
			return;
		}
		if (title.equals(MessagesManager.Message("RankedOrUnranked", player))) {
			boolean ranked;
			if (slot == SettingsManager.RankedOptionSlot) {
				ranked = true;
			} else if (slot == SettingsManager.UnrankedOptionSlot) {
				ranked = false;
			} else {
				return;
			}
			if (ranked && !rankedAllowed(player, null)) {
				return;
			}
			gui.setChooseRanked(false);
			gui.setRanked(ranked);
			BattleManager.getBattle(player).setRanked(ranked);
			gui.setReady(true);
			BattleManager.OpenGui(player);
			gui.setReady(false);
			return;
		}
		if (title.equals(MessagesManager.Message("KITS_QUESTION_GUI", player))) {
			KitsOption option;
			if (slot == SettingsManager.KitsOptionSlot && GameModeSettings.KitsGUI(player)) {
				option = KitsOption.KITS;
			} else if (slot == SettingsManager.NoKitsOptionSlot && GameModeSettings.NoKitsGUI(player)) {
				option = KitsOption.NOKITS;
			} else if (slot == SettingsManager.IndividualOptionSlot && GameModeSettings.IndividualKitsGUI(player)) {
				option = KitsOption.INDIVIDUAL;
			} else {
				return;
			}
			gui.setReady(true);
			gui.setKitOption(option);
			BattleManager.getBattle(player).setKitB(option);
			if (option == KitsOption.NOKITS) {
				joinBattle(player, gui, KitsOption.NOKITS, null);
			} else {
				gui.setSelector(true);
				gui.setGuiSelector(false);
				BattleManager.OpenGuiKits(player);
			}
			gui.setReady(false);
			return;
		}
		if (gui.getSelector()) {
			Kits kit = gui.getGuiKit().get(item);
			if (kit == null) {
				return;
			}
			if (kit.getPermission() != null && !player.hasPermission(kit.getPermission())) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NO_ACCESS", player));
				return;
			}
			gui.setReady(true);
			joinBattle(player, gui, gui.getKitOption(), kit);
			gui.setReady(false);
		}
	}

	/**
	 * The menus of /battle, /ranked and /unranked (BattleManager.BattleGUI, BattleGUIRanked and
	 * BattleGUIUnranked, told apart by the rankedonly code 0, 1 and 2 they give the BattleGUI). A
	 * kind's slot goes on as /battle join does for that kind, with the player's BattleGUI kept; the
	 * ranked and unranked menus fix the ranking of a game the player creates. The players and bots
	 * slots open the /duel players menu and the /duelbot menu.
	 */
	private static void mainMenuClick(Player player, BattleGUI gui, int slot) {
		int menu = gui.getRankedonly();
		GameKind kind = null;
		if (menu == 1) {
			if (slot == SettingsManager.RankedGUIOneVsOneSlotNumber) {
				kind = GameKind.BATTLE1V1;
			} else if (slot == SettingsManager.RankedGUITwoVsTwoSlotNumber) {
				kind = GameKind.BATTLE2V2;
			} else if (slot == SettingsManager.RankedGUIThreeVsThreeSlotNumber) {
				kind = GameKind.BATTLE3V3;
			}
		} else if (menu == 2) {
			if (slot == SettingsManager.UnrankedGUIOneVsOneSlotNumber) {
				kind = GameKind.BATTLE1V1;
			} else if (slot == SettingsManager.UnrankedGUITwoVsTwoSlotNumber) {
				kind = GameKind.BATTLE2V2;
			} else if (slot == SettingsManager.UnrankedGUIThreeVsThreeSlotNumber) {
				kind = GameKind.BATTLE3V3;
			}
		} else {
			if (slot == SettingsManager.BattleGUIOneVsOneSlotNumber) {
				kind = GameKind.BATTLE1V1;
			} else if (slot == SettingsManager.BattleGUITwoVsTwoSlotNumber) {
				kind = GameKind.BATTLE2V2;
			} else if (slot == SettingsManager.BattleGUIThreeVsThreeSlotNumber) {
				kind = GameKind.BATTLE3V3;
			} else if (slot == SettingsManager.BattleGUIFFASlotNumber) {
				kind = GameKind.FFA;
			}
		}
		// "Duel Players" opens the online players to challenge, as /duel alone does; "PvP Bots"
		// opens the /duelbot menu.
		if ((menu == 1 && slot == SettingsManager.RankedGUIOneVsOneSlotPlayerNumber) || (menu == 2 && slot == SettingsManager.UnrankedGUIOneVsOneSlotPlayerNumber)
				|| (menu != 1 && menu != 2 && slot == SettingsManager.BattleGUIOneVsOneSlotPlayerNumber)) {
			if (!Permissions.DuelPlay(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
				return;
			}
			gui.setReady(true);
			BattleManager.OneVsOnePlayerGUI(player, 1);
			gui.setReady(false);
			return;
		}
		if (menu != 1 && menu != 2 && slot == SettingsManager.BattleGUIBotsSlotNumber) {
			if (!Permissions.DuelBotPlay(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
				return;
			}
			BattleManager.removeBattleGUI(player);
			DuelBotManager.BattleGUI(player);
			return;
		}
		if (kind == null) {
			return;
		}
		boolean allowed;
		if (kind == GameKind.BATTLE1V1) {
			allowed = Permissions.Battle1v1Play(player);
		} else if (kind == GameKind.BATTLE2V2) {
			allowed = Permissions.Battle2v2Play(player);
		} else if (kind == GameKind.BATTLE3V3) {
			allowed = Permissions.Battle3v3Play(player);
		} else {
			allowed = Permissions.BattleFFAPlay(player);
		}
		if (!allowed) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
			return;
		}
		AllGUI all = new AllGUI(GameTypes.ALL, null, menu == 1 ? Ranked.RANKED : menu == 2 ? Ranked.UNRANKED : null);
		gui.setGuiSelector(false);
		gui.setGameKind(kind);
		gui.setAllgui(all);
		gui.setReady(true);
		if (kind == GameKind.BATTLE1V1) {
			BattleManager.OneVsOneJoin(player, all);
		} else if (kind == GameKind.BATTLE2V2) {
			BattleManager.TwoVsTwoJoin(player, all);
		} else if (kind == GameKind.BATTLE3V3) {
			BattleManager.ThreeVsThreeJoin(player, all);
		} else {
			BattleManager.FFAJoin(player, all);
		}
		gui.setReady(false);
	}

	/**
	 * The mode menu built by BattleManager.OpenGuiB. Built-in modes sit at their configured slots
	 * and are placed after the custom modes, so they are checked first; a custom mode sits at its
	 * GUI slot minus one. FFA offers only the built-in modes its settings enable.
	 */
	private static void battleModeClick(Player player, BattleGUI gui, int slot) {
		boolean ffa = gui.getGameKind() == GameKind.FFA;
		GameTypes type = null;
		if (slot == SettingsManager.SumoSlot && (ffa ? FFASettings.EnableSumoMode : BattleSettings.EnableSumoMode)) {
			type = GameTypes.SUMO;
		} else if (slot == SettingsManager.SoupSlot && (ffa ? FFASettings.EnableSoupMode : BattleSettings.EnableSoupMode)) {
			type = GameTypes.SOUP;
		} else if (slot == SettingsManager.KothSlot && (ffa ? FFASettings.EnableKothMode : BattleSettings.EnableKothMode)) {
			type = GameTypes.KOTH;
		} else if (slot == SettingsManager.BedWarsSlot && (ffa ? FFASettings.EnableBedwarsMode : BattleSettings.EnableBedwarsMode)) {
			type = GameTypes.BEDWARS;
		} else if (slot == SettingsManager.SkyWarsSlot && (ffa ? FFASettings.EnableSkyWarsMode : BattleSettings.EnableSkyWarsMode)) {
			type = GameTypes.SKYWARS;
		} else if (slot == SettingsManager.SpleefSlot && (ffa ? FFASettings.EnableSpleefMode : BattleSettings.EnableSpleefMode)) {
			type = GameTypes.SPLEEF;
		} else if (slot == SettingsManager.ComboSlot && (ffa ? FFASettings.EnableComboMode : BattleSettings.EnableComboMode)) {
			type = GameTypes.COMBO;
		} else if (slot == SettingsManager.BuildSlot && (ffa ? FFASettings.EnableBuildMode : BattleSettings.EnableBuildMode)) {
			type = GameTypes.BUILD;
		} else if (slot == SettingsManager.NormalSlot && (ffa ? FFASettings.EnableNormalMode : BattleSettings.EnableNormalMode)) {
			type = GameTypes.NORMAL;
		}
		if (type != null) {
			gameTypeBattle(player, type, null);
			return;
		}
		if (ffa) {
			return;
		}
		for (GameModeSettingsInterface custom : CustomGameModeManager.getGamemodeList()) {
			if (custom.CustomGamemodeSettings().getGUISlot() - 1 == slot) {
				gameTypeBattle(player, custom.CustomGamemodeSettings().getGamemode(), custom);
				return;
			}
		}
	}

	/**
	 * Joins a battle picked from a join menu. A ranked battle needs the ranked permission and
	 * enough kills, and every mode its own permission for the battle kind, as for a sign. An
	 * individual-kits battle first shows its kit menu.
	 */
	private static void joinListed(Player player, BattleGUI gui, Battles battle) {
		if (battle.isRanked() && !rankedAllowed(player, null)) {
			return;
		}
		if (!battlePermission(player, battle.getGameKind(), battle.getTypes())) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
			return;
		}
		if (battle.getKitB() == KitsOption.INDIVIDUAL) {
			gui.setReady(true);
			BattleManager.openkitIndividual(battle, player);
			gui.setReady(false);
			return;
		}
		BattleManager.removeBattleGUI(player);
		player.closeInventory();
		battle.Join(player, null);
		BattleManager.Update(battle.getGameKind());
		SignsManager.updateCertain(battle.getGameKind().toString());
	}

	/**
	 * Sets up a battle on the arena picked from the arena menu of a create method, as those
	 * methods do with a random arena, and goes on to the mode step.
	 */
	private static void createBattle(Player player, BattleGUI gui, String arena) {
		GameKind kind = gui.getGameKind();
		Battles battle;
		if (kind == GameKind.FFA) {
			battle = new Battles(null, kind, GameStatus.Waiting, player, FFASettings.LobbyEnabled);
			battle.FFASettings(FFASettings.ffaMaxPlayers, FFASettings.ffaTotalLives, FFASettings.ffaMinPlayers);
		} else {
			battle = new Battles(null, kind, GameStatus.Waiting, player, BattleSettings.LobbyEnabled);
		}
		BattleManager.Fight.add(battle);
		// The arena is claimed at once, so nobody else can pick it while the player chooses.
		battle.setArena(arena);
		ArenaManager.setUsed(arena, true);
		GameManager.addPlayerInGame(player, new PlayersInGame(arena, kind, player));

		gui.setReady(true);
		AllGUI all = gui.getAllgui();
		if (all != null && all.getType() != null && all.getType() != GameTypes.ALL) {
			gameTypeBattle(player, all.getType(), null);
		} else {
			GameTypes only = onlyBattleMode(kind);
			if (only != null) {
				gameTypeBattle(player, only, null);
			} else {
				BattleManager.OpenGuiB(player, kind);
			}
		}
		gui.setReady(false);
	}

	/**
	 * Queues the player's battle with the chosen kit option and kit, as BattleManager.OpenGuiKits
	 * does when a mode has a single kit. When players cannot create games, a queued battle with
	 * the same settings is joined instead where there is one; otherwise an arena is claimed (a
	 * clone of it when it is in use) and the battle is joined.
	 */
	private static void joinBattle(Player player, BattleGUI bg, KitsOption option, Kits kit) {
		Battles s = BattleManager.getBattle(player);
		s.setGameStatus(GameStatus.Queue);
		s.setRanked(bg.getRanked());
		s.setTypes(bg.getTypes());
		s.kits(option, kit);
		if (!SettingsManager.PlayersCreateGame) {
			Battles ffa = BattleManager.hasSameSettingsFFA(s);
			if (ffa != null && ffa.getGameKind() == GameKind.FFA && ffa.getGameStatus() == GameStatus.CountDown) {
				// A counting-down FFA with room takes the player; a full one leaves the player's
				// own battle to get an arena.
				if (ffa.getFFAplayers().size() != ffa.getFFAMaxPlayers()) {
					BattleManager.Fight.remove(s);
					ffa.Join(player, kit);
					finishJoin(player, s);
					return;
				}
				if (claimArena(player, bg, s)) {
					s.Join(player, kit);
					finishJoin(player, s);
				}
				return;
			}
			Battles same = BattleManager.hasSameSettings(s);
			if (same != null) {
				BattleManager.Fight.remove(s);
				same.Join(player, kit);
				finishJoin(player, s);
				return;
			}
			if (claimArena(player, bg, s)) {
				s.Join(player, kit);
				finishJoin(player, s);
			}
			return;
		}
		if (s.getArena() == null) {
			Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), bg.getAllgui() != null ? bg.getAllgui().getArena() : null);
			if (ra == null) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_ARENA_FOUND", player));
				BattleManager.removeBattle(player);
				finishJoin(player, s);
				GameManager.removePlayerInGame(player);
				return;
			}
			String name = cloneIfUsed(ra.getArena());
			s.setArena(name);
			ArenaManager.setUsed(name, true);
		}
		s.Join(player, kit);
		finishJoin(player, s);
	}

	/**
	 * Draws an arena for the battle, preferring the one of the player's AllGUI. An arena in use is
	 * cloned under a temporary name. A build battle needs WorldEdit and a schematic or vector of
	 * the arena. On failure the battle is dropped and false is returned.
	 */
	private static boolean claimArena(Player player, BattleGUI bg, Battles s) {
		Arena wanted = bg.getAllgui() != null ? bg.getAllgui().getArena() : null;
		Arena ra = RandomArenas.getRandomArena(s.getGameKind(), s.getTypes(), wanted);
		if (ra == null) {
			if (wanted != null) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_FOR_GAMEMODE", player));
			} else {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_ARENA_FOUND", player));
			}
			BattleManager.removeBattle(player);
			finishJoin(player, s);
			return false;
		}
		String name = cloneIfUsed(ra.getArena());
		if (bg.getTypes() == GameTypes.BUILD) {
			if (!HooksManager.worldeditsupport) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("WORLDEDIT_NOT_FOUND", player));
				BattleManager.removeBattle(player);
				finishJoin(player, s);
				return false;
			}
			if (!DaltaNor.schematic.schematicExist(ArenaManager.getArena(name).getOrginalName())
					&& !DaltaNor.schematic.vectorExist(ArenaManager.getArena(name).getOrginalName())) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SCHEMATIC_NOT_FOUND", player));
				BattleManager.removeBattle(player);
				finishJoin(player, s);
				return false;
			}
		}
		s.setArena(name);
		ArenaManager.setUsed(name, true);
		return true;
	}

	/**
	 * An arena in use is cloned under a unique temporary name, for example "castle_temp3", and the
	 * clone's name is returned; a free arena's own name is returned.
	 */
	private static String cloneIfUsed(String name) {
		if (!ArenaManager.isMapUsed(name)) {
			return name;
		}
		Arena copy = ArenaManager.getArena(name).clone();
		copy.setArena(copy.getArena() + "_temp" + ArenaManager.clone);
		copy.setTemp(true);
		ArenaManager.getArenas().add(copy);
		ArenaManager.clone++;
		return copy.getArena();
	}

	/**
	 * Ends the choice: the GUI entry goes first so the close is not taken as a cancel, then the
	 * menus and signs of the kind are refreshed.
	 */
	private static void finishJoin(Player player, Battles s) {
		BattleManager.removeBattleGUI(player);
		player.closeInventory();
		BattleManager.Update(s.getGameKind());
		SignsManager.updateCertain(s.getGameKind().toString());
	}

	// -------------------------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------------------------

	private static void openGameSettings(Player player, Duel1v1KitSelector t) {
		t.setReady(true);
		Duel1v1Manager.OpenGui(player, t.getPlayer2(), t.getTypes().toString(), t.getRanked());
		t.setReady(false);
	}

	/**
	 * After the game settings: no kits goes to the rules menu when it is on and permitted, or
	 * straight to the request; kits and individual kits open the kit menu.
	 */
	private static void continueToKits(Player player, Duel1v1KitSelector t) {
		if (t.getKitOption() == KitsOption.NOKITS) {
			if (Duel1v1Settings.RulesGUI && Permissions.DuelRulesGUI(player)) {
				t.setRules(true);
				t.setReady(true);
				Duel1v1Manager.GUIRules(player);
				t.setReady(false);
				return;
			}
			sendRequest(player, t, null);
			return;
		}
		t.setSelector(true);
		t.setReady(true);
		Duel1v1Manager.OpenGuiKits(player);
		t.setReady(false);
		// With no kit for the mode OpenGuiKits drops the selector, but leaves the game-settings
		// menu open.
		if (!Duel1v1Manager.KitSelector.contains(t)
				&& player.getOpenInventory().getTitle().equals(MessagesManager.Message("GAME_SETTING_GUI", player))) {
			player.closeInventory();
		}
	}

	/**
	 * Sends the challenge. The selector must still be registered while it is sent, because the
	 * challenge takes its settings from it.
	 */
	private static void sendRequest(Player player, Duel1v1KitSelector t, Kits kit) {
		if (!t.getPlayer2().isOnline()) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("TARGET_OFFLINE", player));
			cancelSelector(player, t);
			t.setReady(true);
			player.closeInventory();
			t.setReady(false);
			return;
		}
		Duel1v1Manager.sendDuelRequest(player, t, kit);
		t.setReady(true);
		Duel1v1Manager.removeKitSelector(player);
		player.closeInventory();
		t.setReady(false);
	}

	/**
	 * Drops a 1v1 challenge still being set up: the selector, the arena reserved for it and the
	 * challenger's in-game state.
	 */
	private static void cancelSelector(Player player, Duel1v1KitSelector t) {
		Duel1v1Manager.removeKitSelector(player);
		if (t.getArena() != null) {
			ArenaManager.setUsed(t.getArena(), false);
		}
		GameManager.removePlayerInGame(player);
	}

	/**
	 * Drops an accepted individual-kits challenge whose second kit was never chosen. The request
	 * timer is already gone, so the challenge and fight are taken apart here.
	 */
	private static void leaveIndividual(Player player, IndividualGUIKit gui) {
		Duel1v1Manager.removeIndividualGUI(player);
		Duel1v1Fight fight = gui.getDf();
		Player challenger = gui.getP1();
		Duel1v1Challenges challenge = Duel1v1Manager.getChallenge(player);
		ArenaManager.setUsed(fight.getArena(), false);
		GameManager.removePlayerInGame(challenger);
		GameManager.removePlayerInGame(player);
		if (challenge != null) {
			Duel1v1Manager.removeChallenge(challenge);
		}
		Duel1v1Manager.removeFight(fight);
		challenger.sendMessage(MessagesManager.Message("PREFIX", challenger) + MessagesManager.Message("LEFT_QUENCE", challenger).replace("%player%", player.getName()));
	}

	/**
	 * Drops a battle being set up by the player (still Waiting) and the player's menu entry.
	 */
	private static void cancelBattle(Player player) {
		for (Battles b : BattleManager.Fight) {
			if (b.getP1() == player && b.getGameStatus() == GameStatus.Waiting) {
				BattleManager.removeBattle(player);
				break;
			}
		}
		BattleManager.removeBattleGUI(player);
		GameManager.PlayersBefore.remove(player.getUniqueId());
	}

	/**
	 * A ranked game needs the ranked permission and SettingsManager.RankedKills kills, for the
	 * player and, in a challenge, for the target too.
	 */
	private static boolean rankedAllowed(Player player, Player target) {
		if (!Permissions.Ranked(player)) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
			return false;
		}
		if (StatsManager.getKills(player.getName()) < SettingsManager.RankedKills) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KILLS_RANKED_GAME", player).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills)));
			return false;
		}
		if (target != null && StatsManager.getKills(target.getName()) < SettingsManager.RankedKills) {
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KILLS_RANKED_GAME_OTHER", player).replaceAll("%target%", target.getName()).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills)));
			return false;
		}
		return true;
	}

	private static boolean duelPermission(Player player, GameTypes type) {
		switch (type) {
		case NORMAL:
			return Permissions.DuelNormal(player);
		case BUILD:
			return Permissions.DuelBuild(player);
		case COMBO:
			return Permissions.DuelCombo(player);
		case SOUP:
			return Permissions.DuelSoup(player);
		case SUMO:
			return Permissions.DuelSumo(player);
		case SPLEEF:
			return Permissions.DuelSpleef(player);
		case BEDWARS:
			return Permissions.DuelBedWars(player);
		case SKYWARS:
			return Permissions.DuelSkyWars(player);
		case KOTH:
			return Permissions.DuelKoth(player);
		default:
			return true;
		}
	}

	private static boolean battlePermission(Player player, GameKind kind, GameTypes type) {
		if (kind == GameKind.BATTLE1V1) {
			switch (type) {
			case NORMAL: return Permissions.Battle1v1Normal(player);
			case BUILD: return Permissions.Battle1v1Build(player);
			case COMBO: return Permissions.Battle1v1Combo(player);
			case SOUP: return Permissions.Battle1v1Soup(player);
			case SUMO: return Permissions.Battle1v1Sumo(player);
			case SPLEEF: return Permissions.Battle1v1Spleef(player);
			case SKYWARS: return Permissions.Battle1v1SkyWars(player);
			case BEDWARS: return Permissions.Battle1v1BedWars(player);
			case KOTH: return Permissions.Battle1v1Koth(player);
			default: return true;
			}
		} else if (kind == GameKind.BATTLE2V2) {
			switch (type) {
			case NORMAL: return Permissions.Battle2v2Normal(player);
			case BUILD: return Permissions.Battle2v2Build(player);
			case COMBO: return Permissions.Battle2v2Combo(player);
			case SOUP: return Permissions.Battle2v2Soup(player);
			case SUMO: return Permissions.Battle2v2Sumo(player);
			case SPLEEF: return Permissions.Battle2v2Spleef(player);
			case SKYWARS: return Permissions.Battle2v2SkyWars(player);
			case BEDWARS: return Permissions.Battle2v2BedWars(player);
			case KOTH: return Permissions.Battle2v2Koth(player);
			default: return true;
			}
		} else if (kind == GameKind.BATTLE3V3) {
			switch (type) {
			case NORMAL: return Permissions.Battle3v3Normal(player);
			case BUILD: return Permissions.Battle3v3Build(player);
			case COMBO: return Permissions.Battle3v3Combo(player);
			case SOUP: return Permissions.Battle3v3Soup(player);
			case SUMO: return Permissions.Battle3v3Sumo(player);
			case SPLEEF: return Permissions.Battle3v3Spleef(player);
			case SKYWARS: return Permissions.Battle3v3SkyWars(player);
			case BEDWARS: return Permissions.Battle3v3BedWars(player);
			case KOTH: return Permissions.Battle3v3Koth(player);
			default: return true;
			}
		} else if (kind == GameKind.FFA) {
			switch (type) {
			case NORMAL: return Permissions.BattleFFANormal(player);
			case BUILD: return Permissions.BattleFFABuild(player);
			case COMBO: return Permissions.BattleFFACombo(player);
			case SOUP: return Permissions.BattleFFASoup(player);
			case SUMO: return Permissions.BattleFFASumo(player);
			case SPLEEF: return Permissions.BattleFFASpleef(player);
			case SKYWARS: return Permissions.BattleFFASkyWars(player);
			case BEDWARS: return Permissions.BattleFFABedWars(player);
			case KOTH: return Permissions.BattleFFAKoth(player);
			default: return true;
			}
		}
		return true;
	}

	private static GameModeSettingsInterface modeSettings(GameTypes type) {
		switch (type) {
		case BUILD: return SettingsManager.buildSettings;
		case COMBO: return SettingsManager.comboSettings;
		case SOUP: return SettingsManager.soupSettings;
		case SUMO: return SettingsManager.sumoSettings;
		case SPLEEF: return SettingsManager.spleefSettings;
		case SKYWARS: return SettingsManager.skywarsSettings;
		case BEDWARS: return SettingsManager.bedwarsSettings;
		case KOTH: return SettingsManager.kothSettings;
		default: return SettingsManager.normalSettings;
		}
	}

	/**
	 * The mode at a slot of the 1v1 mode menu built by Duel1v1Manager.OpenGuiB, or null.
	 */
	private static GameTypes duelModeAt(int slot) {
		if (Duel1v1Settings.EnableKothMode && slot == SettingsManager.KothSlot) return GameTypes.KOTH;
		if (Duel1v1Settings.EnableBedwarsMode && slot == SettingsManager.BedWarsSlot) return GameTypes.BEDWARS;
		if (Duel1v1Settings.EnableSkyWarsMode && slot == SettingsManager.SkyWarsSlot) return GameTypes.SKYWARS;
		if (Duel1v1Settings.EnableSpleefMode && slot == SettingsManager.SpleefSlot) return GameTypes.SPLEEF;
		if (Duel1v1Settings.EnableSumoMode && slot == SettingsManager.SumoSlot) return GameTypes.SUMO;
		if (Duel1v1Settings.EnableSoupMode && slot == SettingsManager.SoupSlot) return GameTypes.SOUP;
		if (Duel1v1Settings.EnableComboMode && slot == SettingsManager.ComboSlot) return GameTypes.COMBO;
		if (Duel1v1Settings.EnableBuildMode && slot == SettingsManager.BuildSlot) return GameTypes.BUILD;
		if (Duel1v1Settings.EnableNormalMode && slot == SettingsManager.NormalSlot) return GameTypes.NORMAL;
		return null;
	}

	/**
	 * The mode a battle of this kind takes without a menu, when its settings enable exactly one.
	 */
	private static GameTypes onlyBattleMode(GameKind kind) {
		boolean ffa = kind == GameKind.FFA;
		GameTypes only = null;
		int count = 0;
		if (ffa ? FFASettings.EnableNormalMode : BattleSettings.EnableNormalMode) { only = GameTypes.NORMAL; count++; }
		if (ffa ? FFASettings.EnableBuildMode : BattleSettings.EnableBuildMode) { only = GameTypes.BUILD; count++; }
		if (ffa ? FFASettings.EnableComboMode : BattleSettings.EnableComboMode) { only = GameTypes.COMBO; count++; }
		if (ffa ? FFASettings.EnableSoupMode : BattleSettings.EnableSoupMode) { only = GameTypes.SOUP; count++; }
		if (ffa ? FFASettings.EnableSumoMode : BattleSettings.EnableSumoMode) { only = GameTypes.SUMO; count++; }
		if (ffa ? FFASettings.EnableSpleefMode : BattleSettings.EnableSpleefMode) { only = GameTypes.SPLEEF; count++; }
		if (ffa ? FFASettings.EnableBedwarsMode : BattleSettings.EnableBedwarsMode) { only = GameTypes.BEDWARS; count++; }
		if (ffa ? FFASettings.EnableSkyWarsMode : BattleSettings.EnableSkyWarsMode) { only = GameTypes.SKYWARS; count++; }
		if (ffa ? FFASettings.EnableKothMode : BattleSettings.EnableKothMode) { only = GameTypes.KOTH; count++; }
		return count == 1 ? only : null;
	}

	/**
	 * The kit options the selector's mode offers, in menu order.
	 */
	private static List<KitsOption> kitOptions(Duel1v1KitSelector t) {
		List<KitsOption> options = new ArrayList<KitsOption>();
		if (t.getSettings().NoKitsGUI()) options.add(KitsOption.NOKITS);
		if (t.getSettings().KitsGUI()) options.add(KitsOption.KITS);
		if (t.getSettings().IndividualKitsGUI()) options.add(KitsOption.INDIVIDUAL);
		return options;
	}

	private static String kitOptionName(Player player, KitsOption option) {
		if (option == KitsOption.KITS) return MessagesManager.Message("YES_GUI_KIT_ITEM", player);
		if (option == KitsOption.INDIVIDUAL) return MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM", player);
		return MessagesManager.Message("NO_GUI_KIT_ITEM", player);
	}

	/**
	 * Slot 0 of the game-settings menu, with the same dyes OpenGui uses: lime for kits, yellow for
	 * individual kits, gray for no kits.
	 */
	private static ItemStack kitOptionItem(Player player, KitsOption option, List<String> lore) {
		ItemStack item;
		if (option == KitsOption.KITS) {
			item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		} else if (option == KitsOption.INDIVIDUAL) {
			item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.YELLOW_DYE), 1, (short) 11);
		} else {
			item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		}
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(kitOptionName(player, option));
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The give-backs and bets switches: a lime dye when on, a gray dye when off.
	 */
	private static ItemStack toggleItem(boolean on, String name) {
		ItemStack item = on ? new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10)
				: new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * The middle item of the game-settings menu: its name says rounds or lives and its stack size
	 * the count.
	 */
	private static ItemStack roundsItem(Player player, Duel1v1KitSelector t) {
		ItemStack item = new ItemStack(Material.STONE_SWORD, t.isRounds() ? t.getRoundsa() : t.getLivesa());
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(MessagesManager.Message(t.isRounds() ? "ROUNDS" : "LIVES", player));
		ArrayList<String> lore = new ArrayList<String>();
		if (Duel1v1Settings.GameSettingsGUIRoundsAllowed && Duel1v1Settings.GameSettingsGUILivesAllowed) {
			lore.add(MessagesManager.Message(t.isRounds() ? "SWITCH_LIVES" : "SWITCH_ROUNDS", player));
		}
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	private static int stepUp(int[] steps, int current) {
		for (int step : steps) {
			if (step > current) {
				return step;
			}
		}
		return steps[steps.length - 1];
	}

	private static int stepDown(int[] steps, int current) {
		for (int i = steps.length - 1; i >= 0; i--) {
			if (steps[i] < current) {
				return steps[i];
			}
		}
		return steps[0];
	}

	/**
	 * The name under which Duel1v1Manager.PlayersEditDisable lists the rule at a slot of the rules
	 * menu, or null for the frame.
	 */
	private static String ruleName(int slot) {
		switch (slot) {
		case 10: return "§bSwords";
		case 11: return "§bAxe";
		case 12: return "§bBows";
		case 13: return "§bFist";
		case 14: return "§bFishingRod";
		case 15: return "§bEnderPearl";
		case 16: return "§bHunger Loss";
		case 19: return "§bHelmet";
		case 20: return "§bChestPlate";
		case 21: return "§bLeggings";
		case 22: return "§bBoots";
		case 23: return "§bRepair";
		case 24: return "§bFly";
		case 25: return "§bExplosions";
		case 28: return "§bGoldenApple";
		case 29: return "§bEggs";
		case 30: return "§bSnowBalls";
		case 31: return "§bFireBalls";
		case 32: return "§bSpawnEgg";
		case 33: return "§bPotion";
		case 34: return "§bSpashPotion";
		default: return null;
		}
	}

	private static ArenaCreateSelector getCreateSelector(Player player) {
		for (ArenaCreateSelector c : createSelector) {
			if (c.getPlayer() == player) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Bed blocks are named BED_BLOCK before 1.13 and COLOR_BED from 1.13 on.
	 */
	private static boolean isBed(Block block) {
		String name = block.getType().name();
		return name.equals("BED_BLOCK") || name.endsWith("_BED");
	}

	/**
	 * The bed code of a clicked bed half: 0/1 north, 2/3 south, 4/5 east, 6/7 west, plus one for
	 * the head half.
	 */
	@SuppressWarnings("deprecation")
	private static float bedCode(Block block) {
		BlockFace facing;
		boolean head;
		if (DaltaNor.isVersion13AndUp()) {
			org.bukkit.block.data.type.Bed bed = (org.bukkit.block.data.type.Bed) block.getBlockData();
			facing = bed.getFacing();
			head = bed.getPart() == org.bukkit.block.data.type.Bed.Part.HEAD;
		} else {
			org.bukkit.material.Bed bed = new org.bukkit.material.Bed(block.getType(), block.getData());
			facing = bed.getFacing();
			head = bed.isHeadOfBed();
		}
		int code;
		if (facing == BlockFace.NORTH) {
			code = 0;
		} else if (facing == BlockFace.SOUTH) {
			code = 2;
		} else if (facing == BlockFace.EAST) {
			code = 4;
		} else {
			code = 6;
		}
		return code + (head ? 1 : 0);
	}
}
