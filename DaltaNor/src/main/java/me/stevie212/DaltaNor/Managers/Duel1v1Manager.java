/*
 * Keeps the shared, static state for one-versus-one duels and drives a duel from setup menus to
 * teardown. A setup session found by getKitSelector feeds the game-settings, ranked, mode, kits
 * and rules menus. sendDuelRequest then calls challengeRules, which reads the rules menu and calls
 * addChallenge. addChallenge registers a challenge, a fight in Challenged status and a request
 * timer. checkBets moves an accepted challenge into an individual-kit menu, a bets stage or
 * add1v1's start countdown, while leaveRequest, leaveRequestWithout, leaveGame and reloadIngame
 * undo the records. Lookups compare Player references with ==, so they match only the same Player
 * object that was stored.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.DisableItems;
import me.stevie212.DaltaNor.Object.Duel1v1Arena;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.Duel1v1KitSelector;
import me.stevie212.DaltaNor.Object.IndividualGUIKit;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.RecentMatchesDuel1v1;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Timers.Duel1v1RequestTimer;
import me.stevie212.DaltaNor.Timers.Duel1v1StartTimer;
import me.stevie212.DaltaNor.Util.Creators.TextBuilderSpigot;
import com.cryptomorin.xseries.XMaterial;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class Duel1v1Manager {

	/**
	 * Every duel from challenge to end. addChallenge and addChallengeRM add entries in Challenged
	 * status; removeFight, leaveRequest, leaveRequestWithout and leaveGame take them out. Lookups
	 * return the first match, so a player or arena name is expected to appear in at most one
	 * fight.
	 */
	public static ArrayList<Duel1v1Fight> OneVsOneFight = new ArrayList<Duel1v1Fight>();

	/**
	 * Setup sessions. getKitSelector, removeKitSelector and isInKitSelector match only a session's
	 * first player, so a session is reached through the player who started it.
	 */
	public static ArrayList<Duel1v1KitSelector> KitSelector = new ArrayList<Duel1v1KitSelector>();

	/**
	 * Pending challenges. Private, and changed only through addChallenge, addChallengeRM and the
	 * removeChallenge overloads; checkBets and the lookups read it.
	 */
	private static ArrayList<Duel1v1Challenges> challenges = new ArrayList<Duel1v1Challenges>();

	/**
	 * Pre-fight countdowns created by add1v1. They are found by either player or by arena name,
	 * and removeStartTimer drops them.
	 */
	private static ArrayList<Duel1v1StartTimer> StartTimer = new ArrayList<Duel1v1StartTimer>();

	/**
	 * Request-expiry timers that addChallenge and addChallengeRM create and start. leaveRequest
	 * and leaveRequestWithout cancel them and drop them here.
	 */
	private static ArrayList<Duel1v1RequestTimer> RequestTimer = new ArrayList<Duel1v1RequestTimer>();

	/**
	 * Maps each item shown in the kits menu to its kit. OpenGuiKits only adds entries, and the
	 * same map is handed to every session through setGuiKit. ItemStack equality compares type,
	 * amount and meta, so an equal item from a later menu maps to the newest kit put under it.
	 */
	public static HashMap<ItemStack, Kits> Kit = new HashMap<ItemStack, Kits>();

	/**
	 * Arena-choice sessions, matched by first player in getArenaChoose and removeArenaChoose and
	 * by either side in isInArenaChoose.
	 */
	public static ArrayList<Duel1v1Arena> ArenaChoose = new ArrayList<Duel1v1Arena>();

	/**
	 * Materials of the rules-menu items; GUIRules clears and refills it each time it opens that
	 * menu.
	 */
	public static ArrayList<Material> Rules = new ArrayList<Material>();

	/**
	 * Colour-prefixed labels of rules that players may not edit. PlayersEditDisallow only appends,
	 * so a repeated call adds duplicates.
	 */
	public static ArrayList<String> PlayersEditDisable = new ArrayList<String>();

	/**
	 * Snapshots of disallowed rule items, one per fight ID, made by takeItemDisabled and read by
	 * getDisableInventory and isExist.
	 */
	public static List<DisableItems> DisableItems = new ArrayList<DisableItems>();
	
	/**
	 * Open per-player individual-kit menus; checkBets adds them and removeIndividualGUI drops
	 * them.
	 */
	public static List<IndividualGUIKit> IndividualGUI = new ArrayList<IndividualGUIKit>();
	
	/**
	 * Recent matches, searched by player on either side or by numeric ID.
	 */
	public static List<RecentMatchesDuel1v1> RecentMatches = new ArrayList<>();
	
	/**
	 * Linear scan by reference; the same Player object must be passed as the one stored in the
	 * menu.
	 */
	public static boolean isIndividualGUI(Player player){
		for(IndividualGUIKit INDGUI : Duel1v1Manager.IndividualGUI){
			if(INDGUI.getPlayer() == player){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The loop keeps going after a hit, so the last matching entry is the one removed. With no
	 * match, remove(null) leaves a list without null elements unchanged.
	 */
	public static void removeIndividualGUI(Player player){
		IndividualGUIKit remove = null;
		for(IndividualGUIKit INDGUI : Duel1v1Manager.IndividualGUI){
			if(INDGUI.getPlayer() == player){
				remove = INDGUI;
			}
		}
		IndividualGUI.remove(remove);
	}
	
	/**
	 * Returns the first menu owned by this exact Player object, or null when there is none.
	 */
	public static IndividualGUIKit getIndividualGUI(Player player){
		for(IndividualGUIKit INDGUI : IndividualGUI){
			if(INDGUI.getPlayer() == player){
				return INDGUI;
			}
		}
		return null;
	}

	
	/**
	 * True when the player is either side of any stored match.
	 */
	public static boolean isInRecentMatch(Player player){
		for(RecentMatchesDuel1v1 recentMatch : RecentMatches){
			if(recentMatch.getP1() == player){
				return true;
			}else if(recentMatch.getP2() == player){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Removes only the last entry with this ID. If no entry has it, nothing changes.
	 */
	public static void removeRecentMatch(int id){
		RecentMatchesDuel1v1 remove = null;
		for(RecentMatchesDuel1v1 recentMatch : RecentMatches){
			if(recentMatch.getId() == id){
				remove = recentMatch;
			}
		}
		RecentMatches.remove(remove);
	}
	
	/**
	 * Returns the first match where the player is on either side, or null.
	 */
	public static RecentMatchesDuel1v1 getRecentMatch(Player player){
		for(RecentMatchesDuel1v1 recentMatch : RecentMatches){
			if(recentMatch.getP1() == player){
				return recentMatch;
			}else if(recentMatch.getP2() == player){
				return recentMatch;
			}
		}
		return null;
	}
	
	/**
	 * Checks both sides of each entry and keeps the last hit. A player found in several matches
	 * loses only one entry per call.
	 */
	public static void removeRecentMatch(Player player){
		RecentMatchesDuel1v1 remove = null;
		for(RecentMatchesDuel1v1 recentMatch : RecentMatches){
			if(recentMatch.getP1() == player){
				remove = recentMatch;
			}
			if(recentMatch.getP2() == player){
				remove = recentMatch;
			}
		}
		RecentMatches.remove(remove);
	}
	
	/**
	 * Records which rule items the challenger marked disallowed, keyed by arena name and fight ID
	 * c. The record is registered and given both players before it is filled. The player's top
	 * inventory must be the fully filled rules menu, because each slot's stack is dereferenced
	 * without a null check.
	 */
	public static void takeItemDisabled(String arena, int c, Player player, Player player2) {
		DisableItems e = new DisableItems(arena, c);
		DisableItems.add(e);
		e.setP1(player);
		e.setP2(player2);
		for (ItemStack stack : player.getOpenInventory().getTopInventory()) {
			// Matches by substring in any lore line, so an item with two matching lines would be
			// added twice. The items GUIRules builds carry one lore line each, so each is added at
			// most once.
			if (stack.hasItemMeta() && stack.getItemMeta().hasLore()) {
				List<String> lore = stack.getItemMeta().getLore();
				for (String s : lore) {
					if (s.contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
						e.addItem(stack);
					}
				}
			}
		}
	}

	/**
	 * Counts as in battle only the winner of any fight, whatever its status, or a side of a fight
	 * in Ingame status. Players in Challenged, CountDown or Bets fights give false here. For
	 * those, isPlayerInBattleE ignores status.
	 */
	public static boolean isPlayerInBattle(Player player) {
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getWinner() == player) {
				return true;
			} else if (arena.getP1() == player && arena.getGameStatus() == GameStatus.Ingame) {
				return true;
			}
		}
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP2() == player && arena.getGameStatus() == GameStatus.Ingame) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same side checks as isPlayerInBattle with no status filter, so a fight that is still only
	 * challenged also counts.
	 */
	public static boolean isPlayerInBattleE(Player player) {
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP1() == player) {
				return true;
			}
		}
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the player appears on either side of any pending challenge.
	 */
	public static boolean isPlayerInChallenge(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player) {
				return true;
			}
		}
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches only the challenging side, player1.
	 */
	public static boolean isFirstPlayerInChallenge(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches only the challenged side, player2.
	 */
	public static boolean isSecondPlayerInChallenge(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Scans the watchers of every fight, so the cost grows with fights times spectators.
	 */
	public static boolean isPlayerSpectating(Player player) {

		for (Duel1v1Fight fight : OneVsOneFight) {
			for (Spectators watchers : fight.getWatchers()) {
				if (watchers.getPlayer() == player) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns the first fight whose watchers include this player, or null.
	 */
	public static Duel1v1Fight getSpectate(Player player) {

		for (Duel1v1Fight fight : OneVsOneFight) {
			for (Spectators watchers : fight.getWatchers()) {
				if (watchers.getPlayer() == player) {
					return fight;
				}
			}
		}
		return null;
	}

	/**
	 * Ends all duels at once. First every spectator of every fight is restored, whatever the
	 * fight's status. Then fights in Ingame or Ending status send both players to the end spawn
	 * and get their state back. Fights are not removed from OneVsOneFight here. Challenged,
	 * CountDown and Bets fights keep their players untouched.
	 */
	public static void reloadIngame() {
		for (Duel1v1Fight fight : OneVsOneFight) {
			for (Spectators spec : fight.getWatchers()) {
				Player specs = spec.getPlayer();
				// The inventory is restored before the teleport and game-mode reset, so the player
				// leaves with their own items.
				spec.getInventory().restoreInventory();
				specs.teleport(spec.getLocation());
				// Unregisters the spectator from the shared in-game registry through the variant
				// named for not handing battle items.
				GameManager.removePlayerInGameNOBattleGUI(specs);
				specs.removePotionEffect(PotionEffectType.INVISIBILITY);
				specs.setGameMode(GameMode.SURVIVAL);
				specs.setAllowFlight(false);
				specs.setFlying(false);
				specs.sendMessage(MessagesManager.Message("PREFIX",specs)+MessagesManager.Message("DUEL_GAME_STOP",specs));
				// Re-shows the spectator to every online player, which undoes any hiding done
				// while watching.
				for (Player s : Bukkit.getOnlinePlayers()) {
					s.showPlayer(specs);
				}
			}
			if (fight.getGameStatus() == GameStatus.Ingame || fight.getGameStatus() == GameStatus.Ending) {

				Player p1 = fight.getP1();
				Player p2 = fight.getP2();

				p1.sendMessage(MessagesManager.Message("PREFIX",p1)+MessagesManager.Message("DUEL_GAME_STOP",p1));
				p2.sendMessage(MessagesManager.Message("PREFIX",p2)+MessagesManager.Message("DUEL_GAME_STOP",p2));

				// ArenaManager.getEnd() is used whatever the fight's TeleportToEndSpawnAfterGame
				// setting, unlike leaveGame.
				p1.teleport(ArenaManager.getEnd());
				p2.teleport(ArenaManager.getEnd());

				// Unlike leaveGame there is no null check here, so this relies on every Ingame or
				// Ending fight having an end timer.
				fight.getEndTimer().getTimer().cancel();
				fight.getBlankScoreboardAll();

				p1.setFireTicks(0);
				p2.setFireTicks(0);
				

				// Both players must have entries in getPlayersUtil keyed by UUID; the
				// reload-specific restore variants are used here.
				fight.getPlayersUtil().get(p1.getUniqueId()).restoreInventoryReload();
				fight.getPlayersUtil().get(p2.getUniqueId()).restoreInventoryReload();
				
				fight.getPlayersUtil().get(p1.getUniqueId()).UtilRestoreR();
				fight.getPlayersUtil().get(p2.getUniqueId()).UtilRestoreR();

				// Staked items, money and xp are handed back only for the two bet game types.
				// Give-back-only and plain duels have nothing staked.
				if(fight.getGameType() == GameTypes.BetsGiveBack1v1 || fight.getGameType() == GameTypes.BetsNoGiveBacks1v1) {
					BetsManager.returnItemsReload(p1, p2);
					fight.ReturnMoney(p1);
					fight.ReturnMoney(p2);
					fight.ReturnXp(p1);
					fight.ReturnXp(p2);
				}
			}
		}
	}

	/**
	 * Any status counts. The first fight with the player on either side wins, and null comes back
	 * when there is none.
	 */
	public static Duel1v1Fight getPlayersArena(Player player) {
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP1() == player || arena.getP2() == player) {
				return arena;
			}
		}
		return null;
	}

	/**
	 * True when the player is player1 of any fight in any status.
	 */
	public static boolean isPlayerOne(Player player) {
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP1() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the player is player2 of any fight in any status.
	 */
	public static boolean isPlayerTwo(Player player) {
		for (Duel1v1Fight arena : OneVsOneFight) {
			if (arena.getP2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches the arena name ignoring case and returns the first fight on that arena, so at most
	 * one fight per arena name is assumed.
	 */
	public static Duel1v1Fight getArenaClass(String target) {

		for (Duel1v1Fight arena : OneVsOneFight) {

			if (arena.getArena().equalsIgnoreCase(target)) {
				return arena;
			}
		}
		return null;
	}

	/**
	 * Existence check with the same case-insensitive match as getArenaClass.
	 */
	public static boolean isArena(String target) {
		for (Duel1v1Fight arena : OneVsOneFight) {

			if (arena.getArena().equalsIgnoreCase(target)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same result as isPlayerInChallenge, done in a single pass.
	 */
	public static boolean isChallenged(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player || challenge.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same result as isFirstPlayerInChallenge.
	 */
	public static boolean challengedSomeone(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first challenge with the player on either side, or null.
	 * OppositePlayerInChallenge depends on it.
	 */
	public static Duel1v1Challenges getChallenge(Player player) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player || challenge.getPlayer2() == player) {
				return challenge;
			}
		}
		return null;
	}

	/**
	 * Finds a countdown by either player; null when the countdown has not been created yet.
	 */
	public static Duel1v1StartTimer getStartTimer(Player player) {
		for (Duel1v1StartTimer timers : StartTimer) {
			if (timers.getP1() == player || timers.getP2() == player) {
				return timers;
			}
		}
		return null;
	}

	/**
	 * Finds a countdown by arena name, ignoring case.
	 */
	public static Duel1v1StartTimer getStartTimer(String arena) {
		for (Duel1v1StartTimer timers : StartTimer) {
			if (timers.getArena().equalsIgnoreCase(arena)) {
				return timers;
			}
		}
		return null;
	}

	/**
	 * Returns null once the request timer has been removed, for example after an individual-kit
	 * accept, as leaveRequestWithout expects.
	 */
	public static Duel1v1RequestTimer getRequestTimer(Player player) {
		for (Duel1v1RequestTimer timers : RequestTimer) {
			if (timers.getP1() == player || timers.getP2() == player) {
				return timers;
			}
		}
		return null;
	}

	/**
	 * Finds a request timer by arena name, ignoring case.
	 */
	public static Duel1v1RequestTimer getRequestTimer(String arena) {
		for (Duel1v1RequestTimer timers : RequestTimer) {
			if (timers.getArena().equalsIgnoreCase(arena)) {
				return timers;
			}
		}
		return null;
	}

	/**
	 * Creates a challenge from the menus. type is the bets and give-backs combination stored on
	 * the challenge and fight. typ is the game mode passed to setTypes. A sessions example: bets
	 * on and give-backs off with Sumo gives type BetsNoGiveBacks1v1 and typ SUMO.
	 */
	public static void addChallenge(Player player, Player player2, String arena, boolean GiveBacks, boolean Bets, KitsOption gameKits,
			GameTypes type, Kits kit, List<Material> Block, List<Material> Blocked, List<String> StringBlocked,
			List<Material> consumables, List<Material> equipment, boolean hungerLoss, List<String> ruleTypes,
			boolean ranked, boolean rounds, int lives, int roundsAmount, ArrayList<ItemStack> ruleTypeItems,
			GameTypes typ) {
		// The challenge and the fight are built from the same arguments, so both answer the same
		// lookups by player and arena.
		Duel1v1Challenges n = new Duel1v1Challenges(player, player2, arena, GiveBacks, Bets, type, gameKits);
		challenges.add(n);
		Duel1v1Fight o = new Duel1v1Fight(player, player2, arena, GiveBacks, Bets, gameKits, type, GameStatus.Challenged,
				kit, Block, Blocked, StringBlocked, consumables, equipment, hungerLoss, ruleTypes, ranked,
				ruleTypeItems);
		
		// Runs while the challenger's rules menu is still the open top inventory, which
		// takeItemDisabled reads, and uses the fight ID just assigned.
		if (Duel1v1Settings.RulesGUI) {
			if (Permissions.DuelRulesGUI(player)) {
				takeItemDisabled(arena, o.getID(), player, player2);
			}
		}

		// With individual kits, the kit chosen so far belongs to the challenger only.
		if(gameKits == KitsOption.INDIVIDUAL)
			o.setP1kit(kit);
		
		// Needs the challenger's setup session to still exist. OpenGuiKits therefore calls
		// sendDuelRequest before removeKitSelector, and getKitSelector returning null would throw
		// here.
		o.setSettings(getKitSelector(player).getSettings());
		o.setRoundNLives(rounds, lives, roundsAmount);

		o.setTypes(typ);
		// Once the fight is listed, getArenaClass can find it; sendDuelRequest relies on this to
		// read its ID.
		OneVsOneFight.add(o);
		Duel1v1RequestTimer r = new Duel1v1RequestTimer(player, player2, arena);
		RequestTimer.add(r);
		// Unlike addChallengeRM, the challenger is not registered with GameManager here.
		r.requestCountDown();
	}
	
	/**
	 * Variant for callers that already hold game-mode settings. It takes them as a parameter
	 * instead of reading a setup session, and takes no disabled-items snapshot. It also registers
	 * the challenger with GameManager as a DUEL1V1 player in this arena before the request timer
	 * starts.
	 */
	public static void addChallengeRM(Player player, Player player2, String arena, boolean GiveBacks, boolean Bets, KitsOption gameKits,
			GameTypes gameType, Kits n, List<Material> w, List<Material> p, List<String> f, List<Material> c, List<Material> b,
			boolean hungerLoss, List<String> rules, boolean ranked, boolean rounds, int lives, int roundsAmount, ArrayList<ItemStack> items,
			GameTypes sType, GameModeSettingsInterface settings) {
		Duel1v1Challenges n2 = new Duel1v1Challenges(player, player2, arena, GiveBacks, Bets, gameType, gameKits);
		challenges.add(n2);
		Duel1v1Fight o = new Duel1v1Fight(player, player2, arena, GiveBacks, Bets, gameKits, gameType, GameStatus.Challenged, n, w, p,
				f, c, b, hungerLoss, rules, ranked, items);
		
		o.setRoundNLives(rounds, lives, roundsAmount);

		if(gameKits == KitsOption.INDIVIDUAL)
			o.setP1kit(n);
		
		o.setSettings(settings);
		o.setTypes(sType);
		OneVsOneFight.add(o);
		// This registration is what the leave methods undo with GameManager.removePlayerInGame.
		GameManager.addPlayerInGame(player, new PlayersInGame(arena, GameKind.DUEL1V1, player));
		Duel1v1RequestTimer r = new Duel1v1RequestTimer(player, player2, arena);
		RequestTimer.add(r);
		r.requestCountDown();
	}

	/**
	 * Turns the challenger's rules menu into the block lists a fight needs, then hands everything
	 * to addChallenge. Each rule is read from a fixed slot laid out by GUIRules: 10 to 16, 19 to
	 * 25 and 28 to 34. The slots and lore texts of the two methods must stay in step. When the
	 * rules menu is off or the challenger lacks permission, every list stays empty and hungerLoss
	 * stays false.
	 */
	public static void challengeRules(Player player, Player player2, String arena, boolean GiveBacks, boolean Bets, KitsOption gameKits,
			GameTypes type, Kits kit, boolean ranked, boolean rounds, int lives, int roundsAmount,
			GameTypes cc) {
		ArrayList<Material> Block = new ArrayList<Material>();
		ArrayList<Material> Blocked = new ArrayList<Material>();
		ArrayList<String> StringBlocked = new ArrayList<>();
		ArrayList<Material> consumables = new ArrayList<Material>();
		ArrayList<Material> equipment = new ArrayList<Material>();
		ArrayList<String> ruleTypes = new ArrayList<String>();
		ArrayList<ItemStack> ruleTypeItems = new ArrayList<ItemStack>();
		boolean hungerLoss = false;
		// Read once, up front. With the rules menu on and permission held, every slot read below
		// must hold an item with lore, or the getLore().contains call throws.
		Inventory inv = player.getOpenInventory().getTopInventory();

		if (Duel1v1Settings.RulesGUI) {
			if (Permissions.DuelRulesGUI(player)) {
				// One-line lores for the summary icons built below, which are later shown for the
				// fight's rules.
				ArrayList<String> con_lore_allow = new ArrayList<>();
				ArrayList<String> con_lore_dis = new ArrayList<>();
				con_lore_allow.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
				con_lore_dis.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
				// List contains compares whole lore lines, unlike the substring test in
				// takeItemDisabled. Swords disallowed puts all five sword materials in Block.
				// XMaterial supplies the golden and wooden names, whose Material constant differs
				// between server versions.
				if (inv.getItem(10).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Block.add(Material.DIAMOND_SWORD);
					Block.add(Material.IRON_SWORD);
					Block.add(Material.STONE_SWORD);
					Block.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_SWORD));
					Block.add(DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD));
					ruleTypes.add("§cSwords");
					ItemStack stack = new ItemStack(Material.DIAMOND_SWORD, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("SWORDS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(11).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Block.add(Material.DIAMOND_AXE);
					Block.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_AXE));
					Block.add(Material.IRON_AXE);
					Block.add(Material.STONE_AXE);
					Block.add(DaltaNor.getMaterialCM(XMaterial.WOODEN_AXE));
					ruleTypes.add("§cAxes");
					ItemStack stack = new ItemStack(Material.DIAMOND_AXE, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("AXE_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(12).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(Material.BOW);
					ruleTypes.add("§cBow");
					ItemStack stack = new ItemStack(Material.BOW, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("BOW_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(13).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					// An empty hand is represented by AIR in Block, while a stick only serves as
					// the menu icon.
					Block.add(Material.AIR);
					ruleTypes.add("§cFist");
					ItemStack stack = new ItemStack(Material.STICK, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("FIST_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(14).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Block.add(Material.FISHING_ROD);
					ruleTypes.add("§cFishing Rod");
					ItemStack stack = new ItemStack(Material.FISHING_ROD, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("FISHINGROD_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(15).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(Material.ENDER_PEARL);
					ruleTypes.add("§cEnderPearls");
					ItemStack stack = new ItemStack(Material.ENDER_PEARL, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("ENDERPEARL_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(16).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					// Unlike the other rules this one sets a flag instead of adding a material.
					hungerLoss = true;
					ruleTypes.add("§cHunger Loss");
					ItemStack stack = new ItemStack(Material.COOKED_BEEF, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("HUNGERLOSS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(19).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					equipment.add(Material.DIAMOND_HELMET);
					equipment.add(Material.CHAINMAIL_HELMET);
					equipment.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_HELMET));
					equipment.add(Material.IRON_HELMET);
					equipment.add(Material.LEATHER_HELMET);
					ruleTypes.add("§cHelmets");
					ItemStack stack = new ItemStack(Material.DIAMOND_HELMET, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("HELMET_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(20).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					equipment.add(Material.DIAMOND_CHESTPLATE);
					equipment.add(Material.CHAINMAIL_CHESTPLATE);
					equipment.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_CHESTPLATE));
					equipment.add(Material.IRON_CHESTPLATE);
					equipment.add(Material.LEATHER_CHESTPLATE);
					ruleTypes.add("§cChestPlate");
					ItemStack stack = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("CHESTPLATE_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(21).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					equipment.add(Material.DIAMOND_LEGGINGS);
					equipment.add(Material.CHAINMAIL_LEGGINGS);
					equipment.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_LEGGINGS));
					equipment.add(Material.IRON_LEGGINGS);
					equipment.add(Material.LEATHER_LEGGINGS);
					ruleTypes.add("§cLeggings");
					ItemStack stack = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("LEGGINGS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(22).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					equipment.add(Material.DIAMOND_BOOTS);
					equipment.add(Material.CHAINMAIL_BOOTS);
					equipment.add(DaltaNor.getMaterialCM(XMaterial.GOLDEN_BOOTS));
					equipment.add(Material.IRON_BOOTS);
					equipment.add(Material.LEATHER_BOOTS);
					ruleTypes.add("§cBoots");
					ItemStack stack = new ItemStack(Material.DIAMOND_BOOTS, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("BOOTS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				// Here the test is for the allowed text: Repair goes into StringBlocked and is
				// labelled Enabled only when players may use it. Fly is handled the same way.
				if (inv.getItem(23).getItemMeta().getLore().contains(MessagesManager.Message("ALLOWED_RULES_GUI",player))) {

					StringBlocked.add("Repair");
					ruleTypes.add("§a/Repair Enabled");
					ItemStack stack = new ItemStack(Material.ANVIL, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("REPAIR_GUI",player));
					met.setLore(con_lore_allow);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(24).getItemMeta().getLore().contains(MessagesManager.Message("ALLOWED_RULES_GUI",player))) {
					StringBlocked.add("Fly");
					ruleTypes.add("§a/Fly Enabled");
					ItemStack stack = new ItemStack(Material.TRIPWIRE_HOOK, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("FLY_GUI",player));
					met.setLore(con_lore_allow);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				// Explosions puts both TNT and flint and steel in Blocked.
				if (inv.getItem(25).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(Material.TNT);
					Blocked.add(Material.FLINT_AND_STEEL);
					ruleTypes.add("§cExplosions");
					ItemStack stack = new ItemStack(Material.TNT, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("EXPLOSIONS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				// Worked case: with swords disallowed, bow disallowed and repair allowed, the
				// result is Block with five swords, Blocked holding BOW, StringBlocked holding
				// Repair, three labels and three icons.
				if (inv.getItem(28).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					consumables.add(Material.GOLDEN_APPLE);
					ruleTypes.add("§cGolden Apples");
					ItemStack stack = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("GOLDENAPPLE_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(29).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(Material.EGG);
					ruleTypes.add("§cEggs thorwing");
					ItemStack stack = new ItemStack(Material.EGG, 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("EGGS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(30).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(DaltaNor.getMaterialCM(XMaterial.SNOWBALL));
					ruleTypes.add("§cSnow Ball");
					ItemStack stack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.SNOWBALL), 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("SNOWBALLS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(31).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(DaltaNor.getMaterialCM(XMaterial.FIRE_CHARGE));
					ruleTypes.add("§cFire Ball");
					ItemStack stack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.FIRE_CHARGE), 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("FIREBALLS_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(32).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(DaltaNor.getMaterialCM(XMaterial.WOLF_SPAWN_EGG));
					ruleTypes.add("§cMonster Eggs");
					ItemStack stack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.WOLF_SPAWN_EGG), 1);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("SPAWNEGG_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(33).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					// Both potion rules use the POTION material; the drinkable one goes to
					// consumables and the splash one to Blocked, so only the list tells them
					// apart.
					consumables.add(Material.POTION);
					ruleTypes.add("§cPotion");
					ItemStack stack = new ItemStack(Material.POTION, 1, (short) 14);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("POTION_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				if (inv.getItem(34).getItemMeta().getLore().contains(MessagesManager.Message("DISALLOWED_RULES_GUI",player))) {
					Blocked.add(Material.POTION);
					ruleTypes.add("§cSplash Potion");
					ItemStack stack = new ItemStack(Material.POTION, 1, (short) 14);
					ItemMeta met = stack.getItemMeta();
					met.setDisplayName(MessagesManager.Message("SPLASHPOTION_GUI",player));
					met.setLore(con_lore_dis);
					stack.setItemMeta(met);
					ruleTypeItems.add(stack);
				}
				// Called while the rules menu is still open, which takeItemDisabled inside
				// addChallenge needs.
				addChallenge(player, player2, arena, GiveBacks, Bets, gameKits, type, kit, Block, Blocked,
						StringBlocked, consumables, equipment, hungerLoss, ruleTypes, ranked, rounds, lives,
						roundsAmount, ruleTypeItems, cc);
			}else{
				addChallenge(player, player2, arena, GiveBacks, Bets, gameKits, type, kit, Block, Blocked,
						StringBlocked, consumables, equipment, hungerLoss, ruleTypes, ranked, rounds, lives,
						roundsAmount, ruleTypeItems, cc);
			}
		}else{
			addChallenge(player, player2, arena, GiveBacks, Bets, gameKits, type, kit, Block, Blocked,
					StringBlocked, consumables, equipment, hungerLoss, ruleTypes, ranked, rounds, lives,
					roundsAmount, ruleTypeItems, cc);
		}
	}

	/**
	 * Handles an accepted challenge. A challenge matches when its player1 is player or its player2
	 * is player2; player is the challenger and player2 the acceptor, as the messages show.
	 * Individual kits open a kit menu for this fight. Without bets add1v1 starts the countdown.
	 * With bets the fight moves to Bets status and BetsManager takes over. The first two branches
	 * return after the first match; the bets branch lets the scan go on.
	 */
	public static void checkBets(Player player, Player player2, Duel1v1Fight arena) {
		for (Duel1v1Challenges challenge : challenges) {
			if (challenge.getPlayer1() == player || challenge.getPlayer2() == player2) {
				if(challenge.getKitOption() == KitsOption.INDIVIDUAL){
					// The menu is listed in IndividualGUI before it opens, so handlers and
					// leaveRequestWithout can find it while it is open.
					IndividualGUIKit aa = new IndividualGUIKit(player,player2,arena.getTypes(), arena);
					IndividualGUI.add(aa);
					aa.openkitIndividual();
					return;
				}else{
					if (challenge.getBets() == false) {
						player2.sendMessage(
								MessagesManager.Message("PREFIX",player2) + MessagesManager.Message("PLAYER_ACCEPT_1V1",player2));
						player.sendMessage(
								MessagesManager.Message("PREFIX",player) +  "§e" + MessagesManager.Message("ACCEPT_1V1",player).replace("%player%", player2.getName()));
						add1v1(player, player2, arena, arena.getArena());
						return;
					} else {
						player2.sendMessage(
								MessagesManager.Message("PREFIX",player2) + MessagesManager.Message("PLAYER_ACCEPT_1V1",player2));
						player.sendMessage(
								MessagesManager.Message("PREFIX",player) + "§e" + MessagesManager.Message("ACCEPT_1V1",player).replace("%player%", player2.getName()));
						// Setting Bets status means the leave methods cancel neither a request
						// timer nor a start timer for this fight.
						arena.setGameStatus(GameStatus.Bets);
						BetsManager.createBets(arena.getArena(), player, player2);
						// Both players are put in survival mode for the betting stage.
						player.setGameMode(GameMode.SURVIVAL);
						player2.setGameMode(GameMode.SURVIVAL);
					}
				}
			}
		}
	}

	/**
	 * Builds the game-mode menu with one item per mode enabled in Duel1v1Settings. Each item goes
	 * at its configured slot with a name resolved for the viewing player. The menu is created with
	 * nine slots whatever the size chosen above.
	 */
	public static void OpenGuiB(Player player, Player player2) {
		Inventory inv;
		int size = 9;
		int customModes = CustomGameModeManager.getGamemodeList().size();
        if (customModes == 0) {
            size = 9;
        } else if (customModes <= 9) {
            size = 18;
        }else if (customModes >= 9 && customModes <= 18) {
            size = 27;
        } else if (customModes > 18 && customModes <= 27) {
            size = 36;
        } else if (customModes > 27 && customModes <= 36) {
            size = 45;
        } else if (customModes > 36 && customModes <= 45) {
            size = 54;
        } else if (customModes > 45 && customModes <= 54) {
            size = 54;
        } else {
            size = 54;
        }
		inv = Bukkit.createInventory(null, 9, MessagesManager.Message("GAMETYPE_GUI",player));
		ItemStack normal = new ItemStack(SettingsManager.NormalMaterial, 1);
		ItemStack build = new ItemStack(SettingsManager.BuildMaterial, 1);
		ItemMeta nm = normal.getItemMeta();
		ItemMeta bd = build.getItemMeta();
		ItemStack combo = new ItemStack(SettingsManager.ComboMaterial, 1);
		ItemStack sumo = new ItemStack(SettingsManager.SumoMaterial, 1);
		ItemMeta co = combo.getItemMeta();
		ItemMeta sm = sumo.getItemMeta();
		ItemStack soup = new ItemStack(SettingsManager.SoupMaterial, 1);
		ItemMeta sp = soup.getItemMeta();
		ItemStack spleef = new ItemStack(SettingsManager.SpleefMaterial, 1);
		ItemMeta sf = spleef.getItemMeta();

		ItemStack bw = new ItemStack(SettingsManager.BedWarsMaterial, 1);
		ItemMeta bwm = bw.getItemMeta();

		ItemStack sw = new ItemStack(SettingsManager.SkyWarsMaterial, 1);
		ItemMeta swm = sw.getItemMeta();

		ItemStack koth = new ItemStack(SettingsManager.KothMaterial, 1);
		ItemMeta kothm = koth.getItemMeta();

		if (Duel1v1Settings.EnableNormalMode) {
			nm.setDisplayName(SettingsManager.NormalName.getName(player));
			normal.setItemMeta(nm);
			inv.setItem(SettingsManager.NormalSlot, normal);
		}
		if (Duel1v1Settings.EnableBuildMode) {
			bd.setDisplayName(SettingsManager.BuildName.getName(player));
			build.setItemMeta(bd);
			inv.setItem(SettingsManager.BuildSlot, build);
		}
		if (Duel1v1Settings.EnableComboMode) {
			co.setDisplayName(SettingsManager.ComboName.getName(player));
			combo.setItemMeta(co);
			inv.setItem(SettingsManager.ComboSlot, combo);
		}
		if (Duel1v1Settings.EnableSoupMode) {
			sp.setDisplayName(SettingsManager.SoupName.getName(player));
			soup.setItemMeta(sp);
			inv.setItem(SettingsManager.SoupSlot, soup);
		}
		if (Duel1v1Settings.EnableSumoMode) {
			sm.setDisplayName(SettingsManager.SumoName.getName(player));
			sumo.setItemMeta(sm);
			inv.setItem(SettingsManager.SumoSlot, sumo);
		}
		if (Duel1v1Settings.EnableSpleefMode) {
			sf.setDisplayName(SettingsManager.SpleefName.getName(player));
			spleef.setItemMeta(sf);
			inv.setItem(SettingsManager.SpleefSlot, spleef);
		}
		if (Duel1v1Settings.EnableSkyWarsMode) {
			swm.setDisplayName(SettingsManager.SkyWarsName.getName(player));
			sw.setItemMeta(swm);
			inv.setItem(SettingsManager.SkyWarsSlot, sw);
		}
		if (Duel1v1Settings.EnableBedwarsMode) {
			bwm.setDisplayName(SettingsManager.BedWarsName.getName(player));
			bw.setItemMeta(bwm);
			inv.setItem(SettingsManager.BedWarsSlot, bw);
		}

		if (Duel1v1Settings.EnableKothMode) {
			kothm.setDisplayName(SettingsManager.KothName.getName(player));
			koth.setItemMeta(kothm);
			inv.setItem(SettingsManager.KothSlot, koth);
		}

		// Records the opener's UUID in GameManager.PlayersBefore before the menu opens.
		GameManager.PlayersBefore.add(player.getUniqueId());
		// Needs an existing setup session for this player as first player; a null return here
		// would throw.
		Duel1v1KitSelector n = getKitSelector(player);
		// Opening a new inventory makes Bukkit fire a close event for the one it replaces. The
		// session's ready flag is true only while openInventory runs, so that close can be told
		// apart from a player closing the menu. The same pattern recurs in OpenGuiR and
		// OpenGuiKits.
		n.setReady(true);
		player.openInventory(inv);
		n.setChoosebuild(true);
		n.setReady(false);
	}

	/**
	 * Starts the pre-fight countdown for this fight, keyed by the arena name target. The no-move
	 * warning is sent only when CancelOnMove is set.
	 */
	public static void add1v1(Player player, Player player2, Duel1v1Fight arena, String target) {
		Duel1v1StartTimer timer = new Duel1v1StartTimer(player, player2, arena, target);
		StartTimer.add(timer);
		timer.startCountDown();
		if (Duel1v1Settings.CancelOnMove) {
			player.sendMessage(MessagesManager.Message("PREFIX",player) + MessagesManager.Message("DONT_MOVE",player));
			player2.sendMessage(MessagesManager.Message("PREFIX",player2) + MessagesManager.Message("DONT_MOVE",player2));
		}
	}

	/**
	 * Removes every challenge whose player1 is player or whose player2 is player2, so entries
	 * matched on just one side go too. Iterator.remove is used so the list can shrink during the
	 * loop without a ConcurrentModificationException.
	 */
	public static void removeChallenge(Player player, Player player2) {
		Iterator<Duel1v1Challenges> iter = challenges.iterator();
		while (iter.hasNext()) {
			Duel1v1Challenges c = iter.next();
			if (c.getPlayer1() == player) {
				iter.remove();
			} else if (c.getPlayer2() == player2) {
				iter.remove();
			}
		}
	}

	/**
	 * Reference removal; nothing changes if the challenge is not listed.
	 */
	public static void removeChallenge(Duel1v1Challenges c) {
		challenges.remove(c);
	}

	/**
	 * Removes the fight record only. Arena use, timers and player state are left to the caller.
	 */
	public static void removeFight(Duel1v1Fight fight) {
		OneVsOneFight.remove(fight);
	}

	public static void removeRequestTimer(Duel1v1RequestTimer r) {
		RequestTimer.remove(r);
	}

	public static void removeStartTimer(Duel1v1StartTimer r) {
		StartTimer.remove(r);
	}

	/**
	 * The player must be in some fight, or getPlayersArena returns null and the next line throws.
	 * Returning player itself is a fallback that the matching rule of getPlayersArena keeps from
	 * happening.
	 */
	public static Player OppositePlayer(Player player) {
		Duel1v1Fight a = getPlayersArena(player);
		if (a.getP1() == player) {
			return a.getP2();
		} else if (a.getP2() == player) {
			return a.getP1();
		}
		return player;
	}

	/**
	 * Same rule as OppositePlayer, on the challenge list. The challenge must still be listed, so
	 * callers use this before removeChallenge.
	 */
	public static Player OppositePlayerInChallenge(Player player) {
		Duel1v1Challenges c = getChallenge(player);
		if (c.getPlayer1() == player) {
			return c.getPlayer2();
		} else if (c.getPlayer2() == player) {
			return c.getPlayer1();
		}
		return player;
	}

	/**
	 * getKitSelector matches only first players, so the session found always has player as player1
	 * and the result is player2. A second player finds no session and the call throws.
	 */
	public static Player OppositePlayerInKS(Player player) {
		Duel1v1KitSelector t = getKitSelector(player);
		if (t.getPlayer1() == player) {
			return t.getPlayer2();
		} else if (t.getPlayer2() == player) {
			return t.getPlayer1();
		}
		return player;
	}

	/**
	 * Withdraws a challenge that has not become a running duel. It frees the arena, unregisters
	 * both players, tells the opponent, and cancels whichever timer fits the fight's status. For a
	 * CountDown fight with bets it also returns the stakes. At the end it drops the challenge and
	 * the fight.
	 */
	public static void leaveRequest(Player player) {
		if (Duel1v1Manager.isPlayerInChallenge(player)) {
			// A timer looked up here may be null, because only the one matching the status below
			// is used.
			Duel1v1RequestTimer re = Duel1v1Manager.getRequestTimer(player);
			Duel1v1StartTimer r = Duel1v1Manager.getStartTimer(player);
			Duel1v1Challenges i = Duel1v1Manager.getChallenge(player);
			// The player must also have a fight record, because its status is read below without a
			// null check.
			Duel1v1Fight arena = Duel1v1Manager.getPlayersArena(player);

			String arena1 = i.getArena();

			ArenaManager.setUsed(arena1, false);

			GameManager.removePlayerInGame(player);
			// OppositePlayerInChallenge is called several times here and below, and each call
			// works only because removeChallenge(i) runs last.
			GameManager.removePlayerInGame(Duel1v1Manager.OppositePlayerInChallenge(player));
			Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage(MessagesManager.Message("PREFIX",Duel1v1Manager.OppositePlayerInChallenge(player)) + MessagesManager.Message("LEFT_QUENCE",Duel1v1Manager.OppositePlayerInChallenge(player)).replace("%player%", player.getName()));
			// In Challenged status the request timer must still exist. In Bets or any other status
			// no timer is cancelled and only the records are dropped.
			if (arena.getGameStatus() == GameStatus.Challenged) {
				re.getTimer().cancel();
				removeRequestTimer(re);
			} else if (arena.getGameStatus() == GameStatus.CountDown) {
				r.getTimer().cancel();
				GameManager.removePlayerInGame(player);
				GameManager.removePlayerInGame(Duel1v1Manager.OppositePlayerInChallenge(player));
				removeStartTimer(r);
				// Stakes are returned only when the countdown had already been reached with bets
				// on.
				if (arena.getBets()) {
					arena.ReturnItems(player);
					arena.ReturnItems(Duel1v1Manager.OppositePlayerInChallenge(player));
					arena.ReturnMoney(player);
					arena.ReturnMoney(Duel1v1Manager.OppositePlayerInChallenge(player));
					arena.ReturnXp(player);
					arena.ReturnXp(Duel1v1Manager.OppositePlayerInChallenge(player));
				}

			}
			removeChallenge(i);
			removeFight(arena);
		}
	}

	/**
	 * Like leaveRequest, but it also handles a challenge whose request timer is already gone and
	 * the individual-kit menu.
	 */
	public static void leaveRequestWithout(Player player) {
		if (Duel1v1Manager.isPlayerInChallenge(player)) {
			Duel1v1RequestTimer re = Duel1v1Manager.getRequestTimer(player);
			Duel1v1StartTimer r = Duel1v1Manager.getStartTimer(player);
			Duel1v1Challenges i = Duel1v1Manager.getChallenge(player);
			Duel1v1Fight arena = Duel1v1Manager.getPlayersArena(player);

			String arena1 = i.getArena();

			ArenaManager.setUsed(arena1, false);

			GameManager.removePlayerInGame(player);
			// UUIDs are compared here, not references. The opponent is unregistered at this point
			// only when the leaver is the challenged player2. When the challenger leaves, player2
			// stays registered unless the individual-kit branch below removes them.
			if(i.getPlayer2().getUniqueId().equals(player.getUniqueId()))
			GameManager.removePlayerInGame(Duel1v1Manager.OppositePlayerInChallenge(player));
			Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage(MessagesManager.Message("PREFIX",Duel1v1Manager.OppositePlayerInChallenge(player)) + MessagesManager.Message("LEFT_QUENCE",Duel1v1Manager.OppositePlayerInChallenge(player)).replace("%player%", player.getName()));
			if (arena.getGameStatus() == GameStatus.Challenged) {
				// After an individual-kits accept the timer is gone, the challenged player is in
				// game and their kit menu is open; it is shut without its close handler's clean-up.
				if (re != null) {
					// Present only while the request is still waiting for an answer.
					re.getTimer().cancel();
					removeRequestTimer(re);
				} else if (isIndividualGUI(i.getPlayer2())) {
					GameManager.removePlayerInGame(i.getPlayer2());
					// The menu is dropped from IndividualGUI before its inventory is closed.
					removeIndividualGUI(i.getPlayer2());
					i.getPlayer2().closeInventory();
				}
			} else if (arena.getGameStatus() == GameStatus.CountDown) {
				// In CountDown status the start timer must exist, since it is cancelled without a
				// null check.
				r.getTimer().cancel();
				GameManager.removePlayerInGame(player);
				GameManager.removePlayerInGame(Duel1v1Manager.OppositePlayerInChallenge(player));
				removeStartTimer(r);
				if (arena.getBets()) {
					arena.ReturnItems(player);
					arena.ReturnItems(Duel1v1Manager.OppositePlayerInChallenge(player));
					arena.ReturnMoney(player);
					arena.ReturnMoney(Duel1v1Manager.OppositePlayerInChallenge(player));
					arena.ReturnXp(player);
					arena.ReturnXp(Duel1v1Manager.OppositePlayerInChallenge(player));
				}

			}
			// As in leaveRequest, the records go last because the lookups above read them.
			removeChallenge(i);
			removeFight(arena);
		}
	}

	/**
	 * Ends a running duel when one player leaves; the other player is declared the winner. Nothing
	 * happens unless isPlayerInBattle holds, meaning an Ingame fight or the player being a fight's
	 * winner. The fight stays in OneVsOneFight until the last line, so OppositePlayer keeps
	 * working throughout the cleanup.
	 */
	public static void leaveGame(Player player) {
		// Fetched before the check, so a player with no fight gets null here but never reaches a
		// use of it.
		Duel1v1Fight arena = Duel1v1Manager.getPlayersArena(player);
		if (Duel1v1Manager.isPlayerInBattle(player)) {
			Player winner = Duel1v1Manager.OppositePlayer(player);
			Player p1 = arena.getP1();
			Player p2 = arena.getP2();

			Duel1v1EndEvent end = new Duel1v1EndEvent(winner, player, arena.getArena());
			// The end event is fired before any cleanup, so listeners still see the fight listed
			// and both players registered.
			DaltaNor.instance.getServer().getPluginManager().callEvent(end);
			
			// Both the end timer and the task may be absent, depending on how far the fight got,
			// so each is cancelled only if present.
			if(arena.getEndTimer() != null)
			arena.getEndTimer().getTimer().cancel();
			if(arena.getTask() != null)
			arena.getTask().cancel();
			arena.getBlankScoreboardAll();
			
			arena.getPlayersUtil().get(p1.getUniqueId()).UtilRestore();
			arena.getPlayersUtil().get(p2.getUniqueId()).UtilRestore();

			CombatTagPlusHooks.unTagPlayer(p1);
			CombatTagPlusHooks.unTagPlayer(p2);

			p1.setFireTicks(0);
			p2.setFireTicks(0);

			GameManager.removePlayerInGame(p1);
			GameManager.removePlayerInGame(p2);

			ArenaManager.setUsed(arena.getArena(), false);

			OppositePlayer(player).sendMessage(MessagesManager.Message("PREFIX",OppositePlayer(player)) + MessagesManager.Message("LEFT_GAME",OppositePlayer(player)).replace("%player%", player.getName()));
			p1.sendMessage(MessagesManager.Message("PREFIX",p1) + MessagesManager.Message("GAME_ENDED",p1));
			p2.sendMessage(MessagesManager.Message("PREFIX",p2) + MessagesManager.Message("GAME_ENDED",p2));
			// Inventories are restored before the teleport and before BattleItems, so the items
			// BattleItems gives are not overwritten by the restore.
			arena.getPlayersUtil().get(p1.getUniqueId()).restoreInventory();
			arena.getPlayersUtil().get(p2.getUniqueId()).restoreInventory();
			// Per-fight settings choose between the shared end spawn and each player's saved
			// location from getPlayersUtil.
			if (arena.getSettings().TeleportToEndSpawnAfterGame()) {
				p1.teleport(ArenaManager.getEnd());
				p2.teleport(ArenaManager.getEnd());
			} else {
				p1.teleport(arena.getPlayersUtil().get(p1.getUniqueId()).getLoc());
				p2.teleport(arena.getPlayersUtil().get(p2.getUniqueId()).getLoc());
			}

			EssentialsHooks.removeBackLocation(p1);
			EssentialsHooks.removeBackLocation(p2);

			GameManager.BattleItems(p1);
			GameManager.BattleItems(p2);

			// Stakes are returned after the inventory restore, so whatever ReturnItems gives lands
			// in the restored inventory.
			if (arena.getBets() == true) {
				arena.ReturnItems(player);
				arena.ReturnItems(Duel1v1Manager.OppositePlayer(player));
				arena.ReturnMoney(player);
				arena.ReturnMoney(Duel1v1Manager.OppositePlayer(player));
				arena.ReturnXp(player);
				arena.ReturnXp(Duel1v1Manager.OppositePlayer(player));
			}
			
			// The spectators are released and the arena schematic reloaded before the fight record
			// is removed.
			arena.spectateGameCancel();
			arena.loadSchematic();
			OneVsOneFight.remove(arena);
		} 
	}

	/**
	 * Builds the two-item ranked or unranked menu at the configured slots, opened with the same
	 * ready-flag pattern as OpenGuiB. chooseRanked is set only after the menu is open.
	 */
	public static void OpenGuiR(Player player, Player player2, String gamemode) {
		Inventory inv;
		inv = Bukkit.createInventory(null, 9, MessagesManager.Message("RankedOrUnranked",player));
		ItemStack ranked = new ItemStack(SettingsManager.RankedOptionMaterial, 1);
		ItemStack unranked = new ItemStack(SettingsManager.UnrankedOptionMaterial, 1);

		ItemMeta ra = ranked.getItemMeta();
		ItemMeta unr = unranked.getItemMeta();

		ra.setDisplayName(SettingsManager.RankedOptionName.getName(player));
		ranked.setItemMeta(ra);
		inv.setItem(SettingsManager.RankedOptionSlot, ranked);

		unr.setDisplayName(SettingsManager.UnrankedOptionName.getName(player));
		unranked.setItemMeta(unr);
		inv.setItem(SettingsManager.UnrankedOptionSlot, unranked);

		Duel1v1KitSelector n = getKitSelector(player);
		n.setReady(true);
		player.openInventory(inv);
		n.setChooseRanked(true);
		n.setReady(false);
	}
	
	/**
	 * Builds the nine-slot game-settings menu. Slot 0 shows the kit mode, 1 give-backs, 2 bets, 4
	 * the minus item, 5 the rounds or lives counter, 6 the plus item and 8 continue. When the menu
	 * is turned off in Duel1v1Settings, the step is skipped through KitSelectorListener.skipGUI.
	 */
	public static void OpenGui(Player player, Player player2, String gamemode, boolean ranked) {
		if (!Duel1v1Settings.GameSettingsGUIEnabled) {
			KitSelectorListener.skipGUI(player);
			return;
		}
		Inventory inv;
		inv = Bukkit.createInventory(null, 9, MessagesManager.Message("GAME_SETTING_GUI",player));
		Duel1v1KitSelector t = getKitSelector(player);
		ItemStack AC_kit = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemMeta AC_kit_m = AC_kit.getItemMeta();

        ItemStack AC_kitI = new ItemStack(DaltaNor.getMaterialCM(XMaterial.YELLOW_DYE), 1, (short) 11);
        ItemMeta AC_kitI_m = AC_kitI.getItemMeta();

		ItemStack W_kit = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack W_bets = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack W_giveBacks = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack red = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemStack AC_bets = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemStack AC_giveBacks = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemMeta W_kit_m = W_kit.getItemMeta();
		ItemMeta W_bets_m = W_bets.getItemMeta();
		ItemMeta W_GiveBacks_m = W_giveBacks.getItemMeta();
		ItemMeta red_m = red.getItemMeta();
		ItemMeta giveBacks_m = AC_giveBacks.getItemMeta();
		ItemMeta AC_Bets_m = AC_bets.getItemMeta();
		
		ItemStack aa = new ItemStack(Material.GOLD_INGOT, 1);
		ItemStack bb = new ItemStack(Material.IRON_INGOT, 1);
		
		ItemMeta aa1 = aa.getItemMeta();
		ItemMeta bb1 = bb.getItemMeta();
		
		ItemStack cc = new ItemStack(Material.STONE_SWORD, 1);
		
		ItemMeta cc1 = cc.getItemMeta();
		W_kit_m.setDisplayName(MessagesManager.Message("KITS_GUI",player));
		aa1.setDisplayName("§b+");
		aa.setItemMeta(aa1);
		// The plus, counter and minus items are left out for BEDWARS, KOTH, SKYWARS and SPLEEF, so
		// those modes get no rounds or lives control.
		if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
		inv.setItem(6, aa);
		bb1.setDisplayName("§c-");
		bb.setItemMeta(bb1);
		if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
		inv.setItem(4, bb);
		// Lives are shown only when lives are allowed and rounds are not; every other combination
		// shows rounds.
		if(Duel1v1Settings.GameSettingsGUILivesAllowed && !Duel1v1Settings.GameSettingsGUIRoundsAllowed){
			cc1.setDisplayName("§bLives");
			ArrayList<String> lore = new ArrayList<>();
			lore.add("§fClick to Switch To Rounds");
			cc1.setLore(lore);
			cc.setItemMeta(cc1);
			int amount = 0;
			// The stack amount is the displayed count. Lives accepts 1, 2 or 3 and rounds below
			// accepts 1, 3 or 5; any other configured value shows 1, so a configured 4 rounds
			// appears as a single sword.
			if(Duel1v1Settings.GameSettingsGUILivesNumber == 1){
				amount = 1;
			}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 2){
				amount = 2;
			}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 3){
				amount = 3;
			}else{
				amount = 1;
			}
			cc.setAmount(amount);
			if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
			inv.setItem(5, cc);
		}else{
			cc1.setDisplayName("§bRounds");
			ArrayList<String> lore = new ArrayList<>();
			lore.add("§fClick to Switch To Lives");
			cc1.setLore(lore);
			cc.setItemMeta(cc1);
			int amount = 0;
			if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 1){
				amount = 1;
			}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 3){
				amount = 3;
			}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 5){
				amount = 5;
			}else{
				amount = 1;
			}
			cc.setAmount(amount);
			if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
			inv.setItem(5, cc);
		}
		
		// Relabels the counter with the localized rounds text and puts it back in slot 5 whenever
		// the rounds branch applies, replacing the fixed label set above. The stack amount chosen
		// above is kept, since only the meta changes.
		cc1.setDisplayName(MessagesManager.Message("ROUNDS",player));
		ArrayList<String> lore = new ArrayList<>();
		lore.add(MessagesManager.Message("SWITCH_LIVES",player));
		cc1.setLore(lore);
		cc.setItemMeta(cc1);
		if(!(Duel1v1Settings.GameSettingsGUILivesAllowed && !Duel1v1Settings.GameSettingsGUIRoundsAllowed) && t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
		inv.setItem(5, cc);
		
		// Picks the slot-0 item from the three kit flags in the session's settings. Only kits
		// gives the lime yes item. Only no-kits gives the gray no item. Only individual gives the
		// yellow individual item. Kits plus individual gives the yes item with a switch hint, and
		// no-kits plus individual gives the no item with a switch hint. Any other mix, such as all
		// three off, falls to the no item hinting at yes.
		if (t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && !t.getSettings().IndividualKitsGUI()) {
			AC_kit_m.setDisplayName(MessagesManager.Message("YES_GUI_KIT_ITEM",player));
			AC_kit.setItemMeta(AC_kit_m);
			inv.setItem(0, AC_kit);
		} else if (t.getSettings().NoKitsGUI() && !t.getSettings().KitsGUI() && !t.getSettings().IndividualKitsGUI()) {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		}else if (!t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			AC_kitI_m.setDisplayName(MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player));
			AC_kitI.setItemMeta(AC_kitI_m);
			inv.setItem(0, AC_kitI);
		}else if (t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			AC_kit_m.setDisplayName(MessagesManager.Message("YES_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player)));
			AC_kit_m.setLore(aa3);
			AC_kit.setItemMeta(AC_kit_m);
			inv.setItem(0, AC_kit);
		} else if (!t.getSettings().KitsGUI() && t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player)));
			W_kit_m.setLore(aa3);
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		} else {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("YES_GUI_KIT_ITEM",player)));
			W_kit_m.setLore(aa3);
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		}
		// The icon colour shows the configured default: lime when give-backs start enabled, gray
		// otherwise. Bets below work the same way.
		if (Duel1v1Settings.GameSettingsGUIGiveBacksEnabled) {
			giveBacks_m.setDisplayName(MessagesManager.Message("GIVEBACKS_GUI",player));
			AC_giveBacks.setItemMeta(giveBacks_m);
			inv.setItem(1, AC_giveBacks);
		} else {
			W_GiveBacks_m.setDisplayName(MessagesManager.Message("GIVEBACKS_GUI",player));
			W_giveBacks.setItemMeta(W_GiveBacks_m);
			inv.setItem(1, W_giveBacks);
		}
		if (Duel1v1Settings.GameSettingsGUIBetsEnabled) {
			AC_Bets_m.setDisplayName(MessagesManager.Message("BETS_GUI",player));
			AC_bets.setItemMeta(AC_Bets_m);
			inv.setItem(2, AC_bets);
		} else {
			W_bets_m.setDisplayName(MessagesManager.Message("BETS_GUI",player));
			W_bets.setItemMeta(W_bets_m);
			inv.setItem(2, W_bets);
		}
		

		red_m.setDisplayName(MessagesManager.Message("DUEL1V1_GUI_CONTINUE",player));
		red.setItemMeta(red_m);
		inv.setItem(8, red);
		
		

		// No ready flag is set around this openInventory, unlike OpenGuiB and OpenGuiR. The
		// game-settings flag is set only after the menu is open.
		player.openInventory(inv);
		t.setGameSettings(true);
		// The session's bets and give-backs flags are set to true when enabled by default and are
		// otherwise left as they were.
		if (Duel1v1Settings.GameSettingsGUIBetsEnabled)
			getKitSelector(player).setGUIBets(true);
		if (Duel1v1Settings.GameSettingsGUIGiveBacksEnabled)
			getKitSelector(player).setGUIGiveBacks(true);
		
		player.playSound(player.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}
	
	/**
	 * Same game-settings menu as OpenGui for a session reached without a second player or mode
	 * argument. It uses localized lives and rounds labels in both branches and has no separate
	 * relabel step.
	 */
	public static void OpenGuiRA(Player player) {
		if (!Duel1v1Settings.GameSettingsGUIEnabled) {
			KitSelectorListener.skipGUI(player);
			return;
		}
		Inventory inv;
		inv = Bukkit.createInventory(null, 9, MessagesManager.Message("GAME_SETTING_GUI",player));
		Duel1v1KitSelector t = getKitSelector(player);
		ItemStack AC_kit = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemMeta AC_kit_m = AC_kit.getItemMeta();

        ItemStack AC_kitI = new ItemStack(DaltaNor.getMaterialCM(XMaterial.YELLOW_DYE), 1, (short) 11);
        ItemMeta AC_kitI_m = AC_kitI.getItemMeta();

		ItemStack W_kit = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack W_bets = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack W_giveBacks = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
		ItemStack red = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemStack AC_bets = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemStack AC_giveBacks = new ItemStack(DaltaNor.getMaterialCM(XMaterial.LIME_DYE), 1, (short) 10);
		ItemMeta W_kit_m = W_kit.getItemMeta();
		ItemMeta W_bets_m = W_bets.getItemMeta();
		ItemMeta W_GiveBacks_m = W_giveBacks.getItemMeta();
		ItemMeta red_m = red.getItemMeta();
		ItemMeta AC_GiveBacks_m = AC_giveBacks.getItemMeta();
		ItemMeta AC_Bets_m = AC_bets.getItemMeta();
		
		ItemStack aa = new ItemStack(Material.GOLD_INGOT, 1);
		ItemStack bb = new ItemStack(Material.IRON_INGOT, 1);
		
		ItemMeta aa1 = aa.getItemMeta();
		ItemMeta bb1 = bb.getItemMeta();
		
		ItemStack cc = new ItemStack(Material.STONE_SWORD, 1);
		
		ItemMeta cc1 = cc.getItemMeta();
		W_kit_m.setDisplayName(MessagesManager.Message("KITS_GUI",player));
		aa1.setDisplayName("§b+");
		aa.setItemMeta(aa1);
		if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
		inv.setItem(6, aa);
		bb1.setDisplayName("§c-");
		bb.setItemMeta(bb1);
		if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
		inv.setItem(4, bb);
		if(Duel1v1Settings.GameSettingsGUILivesAllowed && !Duel1v1Settings.GameSettingsGUIRoundsAllowed){
			cc1.setDisplayName(MessagesManager.Message("LIVES",player));
			ArrayList<String> lore = new ArrayList<>();
			lore.add(MessagesManager.Message("SWITCH_ROUNDS",player));
			cc1.setLore(lore);
			cc.setItemMeta(cc1);
			int amount = 0;
			if(Duel1v1Settings.GameSettingsGUILivesNumber == 1){
				amount = 1;
			}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 2){
				amount = 2;
			}else if(Duel1v1Settings.GameSettingsGUILivesNumber == 3){
				amount = 3;
			}else{
				amount = 1;
			}
			cc.setAmount(amount);
			if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
			inv.setItem(5, cc);
		}else{
			cc1.setDisplayName(MessagesManager.Message("ROUNDS",player));
			ArrayList<String> lore = new ArrayList<>();
			lore.add(MessagesManager.Message("SWITCH_LIVES",player));
			cc1.setLore(lore);
			cc.setItemMeta(cc1);
			int amount = 0;
			if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 1){
				amount = 1;
			}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 3){
				amount = 3;
			}else if(Duel1v1Settings.GameSettingsGUIRoundsNumber == 5){
				amount = 5;
			}else{
				amount = 1;
			}
			cc.setAmount(amount);
			if(t.getTypes() != GameTypes.BEDWARS && t.getTypes() != GameTypes.KOTH && t.getTypes() != GameTypes.SKYWARS && t.getTypes() != GameTypes.SPLEEF)
			inv.setItem(5, cc);
		}
		
		// Same six-way choice of the slot-0 kit item as in OpenGui.
		if (t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && !t.getSettings().IndividualKitsGUI()) {
			AC_kit_m.setDisplayName(MessagesManager.Message("YES_GUI_KIT_ITEM",player));
			AC_kit.setItemMeta(AC_kit_m);
			inv.setItem(0, AC_kit);
		} else if (t.getSettings().NoKitsGUI() && !t.getSettings().KitsGUI() && !t.getSettings().IndividualKitsGUI()) {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		}else if (!t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			AC_kitI_m.setDisplayName(MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player));
			AC_kitI.setItemMeta(AC_kitI_m);
			inv.setItem(0, AC_kitI);
		}else if (t.getSettings().KitsGUI() && !t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			AC_kit_m.setDisplayName(MessagesManager.Message("YES_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player)));
			AC_kit_m.setLore(aa3);
			AC_kit.setItemMeta(AC_kit_m);
			inv.setItem(0, AC_kit);
		} else if (!t.getSettings().KitsGUI() && t.getSettings().NoKitsGUI() && t.getSettings().IndividualKitsGUI()) {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("INDIVIDUAL_GUI_KIT_ITEM",player)));
			W_kit_m.setLore(aa3);
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		} else {
			W_kit_m.setDisplayName(MessagesManager.Message("NO_GUI_KIT_ITEM",player));
			ArrayList<String>aa3 = new ArrayList<>();
			aa3.add(MessagesManager.Message("DUEL1V1_CLICK_SWITCH",player).replaceAll("%type%", MessagesManager.Message("YES_GUI_KIT_ITEM",player)));
			W_kit_m.setLore(aa3);
			W_kit.setItemMeta(W_kit_m);
			inv.setItem(0, W_kit);
		}
		if (Duel1v1Settings.GameSettingsGUIGiveBacksEnabled) {

			AC_GiveBacks_m.setDisplayName(MessagesManager.Message("GIVEBACKS_GUI",player));
			AC_giveBacks.setItemMeta(AC_GiveBacks_m);
			inv.setItem(1, AC_giveBacks);
		} else {
			W_GiveBacks_m.setDisplayName(MessagesManager.Message("GIVEBACKS_GUI",player));
			W_giveBacks.setItemMeta(W_GiveBacks_m);
			inv.setItem(1, W_giveBacks);
		}
		if (Duel1v1Settings.GameSettingsGUIBetsEnabled) {
			AC_Bets_m.setDisplayName(MessagesManager.Message("BETS_GUI",player));
			AC_bets.setItemMeta(AC_Bets_m);
			inv.setItem(2, AC_bets);
		} else {
			W_bets_m.setDisplayName(MessagesManager.Message("BETS_GUI",player));
			W_bets.setItemMeta(W_bets_m);
			inv.setItem(2, W_bets);
		}
		

		red_m.setDisplayName(MessagesManager.Message("DUEL1V1_GUI_CONTINUE",player));
		red.setItemMeta(red_m);
		inv.setItem(8, red);

		player.openInventory(inv);
		t.setGameSettings(true);
		if (Duel1v1Settings.GameSettingsGUIBetsEnabled)
			getKitSelector(player).setGUIBets(true);
		if (Duel1v1Settings.GameSettingsGUIGiveBacksEnabled)
			getKitSelector(player).setGUIGiveBacks(true);
		
		player.playSound(player.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}

	/**
	 * Chooses the kit for the session's game mode. The mode is mapped to a kit type string, and
	 * unknown modes fall back to Normal. Kits whose type matches, ignoring case, are counted. None
	 * ends the session. Exactly one skips the menu. Two or more open a menu sized to the count.
	 */
	public static void OpenGuiKits(Player player) {
		Inventory inv = null;
		Duel1v1KitSelector t = getKitSelector(player);
		int i = 0;
		int a = 0;
		String c = null;
		ArrayList<Kits> kits = new ArrayList<Kits>();
		// c is set inside the loop, so with no kits at all it stays null, but then i is 0 and c is
		// never read.
		for (Kits k : KitManager.getKits()) {

			if (t.getTypes() == GameTypes.BUILD) {
				c = "Build";
			} else if (t.getTypes() == GameTypes.COMBO) {
				c = "Combo";
			} else if (t.getTypes() == GameTypes.SOUP) {
				c = "Soup";
			} else if (t.getTypes() == GameTypes.SUMO) {
				c = "Sumo";
			} else if (t.getTypes() == GameTypes.NORMAL) {
				c = "Normal";
			}else if (t.getTypes() == GameTypes.SPLEEF) {
				c = "Spleef";
			} else if (t.getTypes() == GameTypes.KOTH) {
				c = "Koth";
			}else if (t.getTypes() == GameTypes.BEDWARS) {
				c = "BedWars";
			}else if (t.getTypes() == GameTypes.SKYWARS) {
				c = "SkyWars";
			}else {
				c = "Normal";
			}
			if (k.getType().equalsIgnoreCase(c)) {
				i++;
			}
		}
		// With no matching kit both players are unregistered, the arena is freed and the session
		// removed before the challenger is told.
		if (i <= 0) {
			GameManager.removePlayerInGame(t.getPlayer1());
			GameManager.removePlayerInGame(t.getPlayer2());
			ArenaManager.setUsed(t.getArena(), false);
			removeKitSelector(player);
			player.sendMessage(MessagesManager.Message("PREFIX",player) + MessagesManager.Message("NO_KITS",player));
		} else if (i == 1) {
			// The single kit is found again by the same type string, so ki is never null in this
			// branch.
			Kits ki = null;
			for (Kits k2 : KitManager.getKits()) {
				if (c.equalsIgnoreCase(k2.getType())) {
					ki = k2;
					break;
				}
			}
			Player player1 = t.getPlayer1();
			Player player2 = t.getPlayer2();
			// When the rules menu applies, it opens for the first player with the kit and rules
			// flags stored on the session; sending waits until that menu is used. Permission is
			// checked on player, while the menu opens for player1.
			if (Duel1v1Settings.RulesGUI) {
				if (Permissions.DuelRulesGUI(player)) {
					t.setReady(true);
					GUIRules(player1);
					t.setKit(ki);
					t.setRules(true);
					t.setRulesKit(true);
					t.setReady(false);
					return;
				}
			}
			
			// Without a rules menu the request goes out at once, unless the target has left, which
			// ends the session.
			if (!player2.isOnline()) {
				GameManager.removePlayerInGame(t.getPlayer1());
				player.sendMessage(MessagesManager.Message("PREFIX",player) + MessagesManager.Message("TARGET_OFFLINE",player));
				ArenaManager.setUsed(t.getArena(), false);
				t.setReady(true);
				player.closeInventory();
				removeKitSelector(player);
				t.setReady(false);
				return;
			}
			// Sent before the session is removed, because addChallenge reads the session's
			// settings.
			sendDuelRequest(player, t, ki);
			t.setReady(true);
			removeKitSelector(player1);
			player.closeInventory();
			t.setReady(false);
			return;
		} else if (i <= 9) {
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

		if (i <= 0) {
			return;
		}

		for (Kits k : KitManager.getKits()) {

			kits.add(k);
		}

		for (Kits k : kits) {
			String type = null;

			if (t.getTypes() == GameTypes.BUILD) {
				type = "Build";
			} else if (t.getTypes() == GameTypes.COMBO) {
				type = "Combo";
			} else if (t.getTypes() == GameTypes.SOUP) {
				type = "Soup";
			} else if (t.getTypes() == GameTypes.SUMO) {
				type = "Sumo";
			} else if (t.getTypes() == GameTypes.NORMAL) {
				type = "Normal";
			} else if (t.getTypes() == GameTypes.SPLEEF) {
				type = "Spleef";
			} else if (t.getTypes() == GameTypes.KOTH) {
				type = "Koth";
			} else if (t.getTypes() == GameTypes.BEDWARS) {
				type = "BedWars";
			} else if (t.getTypes() == GameTypes.SKYWARS) {
				type = "SkyWars";
			} else {
				type = "Normal";
			}

			// Kits fill slots from 0 in the order KitManager returns them.
			if (k.getType().equalsIgnoreCase(type) && a < inv.getSize()) {
				ItemStack item = k.getGUIItem().clone();
				ItemMeta item_m = item.getItemMeta();
				item_m.setDisplayName("§e" + k.getName());
				// A kit the viewer lacks permission for is still shown, with lore naming the
				// permission; the menu itself does not hide it.
				if (k.getPermission() != null) {
					if (!player.hasPermission(k.getPermission())) {
						ArrayList<String> lore = new ArrayList<>();
						lore.add(MessagesManager.Message("LOCKED_KIT",player));
						lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION",player).replaceAll("%permission%",
								k.getPermission()));
						item_m.setLore(lore);
						item.setItemMeta(item_m);
					}else{
						item.setItemMeta(item_m);
					}
				}else{
					item.setItemMeta(item_m);
				}
				inv.setItem(a, item);
				// The displayed clone, with its new name and lore, is the key, so a click on that
				// item maps back to the kit.
				Kit.put(item, k);
				t.setGuiKit(Kit);
				a++;
			}
		}
		player.openInventory(inv);
		return;
	}

	/**
	 * Builds the 36-slot rules menu for one player. Each rule item gets a single lore line,
	 * allowed or disallowed, from its default in Duel1v1Settings. Row 0 alternates glass panes and
	 * nether stars. Rows 1 and 2 hold seven rules each between glass panes. Row 3 holds decline in
	 * slot 27, seven more rules, and send in slot 35. Every one of the 36 slots is filled, which
	 * takeItemDisabled depends on.
	 */
	public static void GUIRules(Player player) {
		Inventory inv = Bukkit.createInventory(null, 36, MessagesManager.Message("RULES_GUI",player));
		
		ArrayList<String> sword_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUISwordAllowed) {
			sword_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			sword_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> axe_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIAxeAllowed) {
			axe_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			axe_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> bows_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIBowsAllowed) {
			bows_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			bows_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> fist_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIFistAllowed) {
			fist_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			fist_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> rod_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIFishingRodAllowed) {
			rod_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			rod_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> ender_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIEnderPearlAllowed) {
			ender_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			ender_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> hunger_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIHungerLossAllowed) {
			hunger_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			hunger_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> helmet_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIHelmetsAllowed) {
			helmet_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			helmet_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> chest_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIChestPlatesAllowed) {
			chest_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			chest_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> leg_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUILeggingsAllowed) {
			leg_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			leg_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> boots_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIBootsAllowed) {
			boots_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			boots_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> repair_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIRepairAllowed) {
			repair_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			repair_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> fly_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIFlyAllowed) {
			fly_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			fly_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}
		
		ArrayList<String> explo_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIExplosionsAllowed) {
			explo_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			explo_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> gapple_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIGoldenAppleAllowed) {
			gapple_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			gapple_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> eggs_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIEggsAllowed) {
			eggs_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			eggs_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> snow_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUISnowBallsAllowed) {
			snow_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			snow_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> fire_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIFireBallsAllowed) {
			fire_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			fire_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> spawn_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUISpawnEggAllowed) {
			spawn_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			spawn_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> pot_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUIPotionAllowed) {
			pot_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			pot_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ArrayList<String> spot_lore = new ArrayList<>();
		if (Duel1v1Settings.RulesGUISplashPotionAllowed) {
			spot_lore.add(MessagesManager.Message("ALLOWED_RULES_GUI",player));
		} else {
			spot_lore.add(MessagesManager.Message("DISALLOWED_RULES_GUI",player));
		}

		ItemStack Glass = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GLASS_PANE), 1);
		ItemStack nether = new ItemStack(Material.NETHER_STAR, 1);
		ItemStack decline = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemMeta de = decline.getItemMeta();
		de.setDisplayName(MessagesManager.Message("DECLINE_DUEL_GUI",player));
		decline.setItemMeta(de);
		ItemStack send = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta s = send.getItemMeta();
		s.setDisplayName(MessagesManager.Message("SEND_DUEL_GUI",player));
		send.setItemMeta(s);

		ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS, 1);
		ItemMeta b = boots.getItemMeta();
		b.setDisplayName(MessagesManager.Message("BOOTS_GUI",player));
		b.setLore(boots_lore);
		boots.setItemMeta(b);

		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET, 1);
		ItemMeta h = helmet.getItemMeta();
		h.setDisplayName(MessagesManager.Message("HELMET_GUI",player));
		h.setLore(helmet_lore);
		helmet.setItemMeta(h);

		ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta c = chestplate.getItemMeta();
		c.setDisplayName(MessagesManager.Message("CHESTPLATE_GUI",player));
		c.setLore(chest_lore);
		chestplate.setItemMeta(c);

		ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
		ItemMeta l = leggings.getItemMeta();
		l.setDisplayName(MessagesManager.Message("LEGGINGS_GUI",player));
		l.setLore(leg_lore);
		leggings.setItemMeta(l);

		ItemStack sw = new ItemStack(Material.DIAMOND_SWORD, 1);
		ItemMeta w = sw.getItemMeta();
		w.setDisplayName(MessagesManager.Message("SWORDS_GUI",player));
		w.setLore(sword_lore);
		sw.setItemMeta(w);

		ItemStack axe = new ItemStack(Material.DIAMOND_AXE, 1);
		ItemMeta a = axe.getItemMeta();
		a.setDisplayName(MessagesManager.Message("AXE_GUI",player));
		a.setLore(axe_lore);
		axe.setItemMeta(a);

		ItemStack bow = new ItemStack(Material.BOW, 1);
		ItemMeta bo = bow.getItemMeta();
		bo.setDisplayName(MessagesManager.Message("BOW_GUI",player));
		bo.setLore(bows_lore);
		bow.setItemMeta(bo);

		ItemStack fist = new ItemStack(Material.STICK, 1);
		ItemMeta f = fist.getItemMeta();
		f.setDisplayName(MessagesManager.Message("FIST_GUI",player));
		f.setLore(fist_lore);
		fist.setItemMeta(f);

		ItemStack rod = new ItemStack(Material.FISHING_ROD, 1);
		ItemMeta r = rod.getItemMeta();
		r.setDisplayName(MessagesManager.Message("FISHINGROD_GUI",player));
		r.setLore(rod_lore);
		rod.setItemMeta(r);

		ItemStack snow = new ItemStack(DaltaNor.getMaterialCM(XMaterial.SNOWBALL), 1);
		ItemMeta sn = snow.getItemMeta();
		sn.setDisplayName(MessagesManager.Message("SNOWBALLS_GUI",player));
		sn.setLore(snow_lore);
		snow.setItemMeta(sn);

		ItemStack fire = new ItemStack(DaltaNor.getMaterialCM(XMaterial.FIRE_CHARGE), 1);
		ItemMeta fi = fire.getItemMeta();
		fi.setDisplayName(MessagesManager.Message("FIREBALLS_GUI",player));
		fi.setLore(fire_lore);
		fire.setItemMeta(fi);

		ItemStack egg = new ItemStack(Material.EGG, 1);
		ItemMeta e = egg.getItemMeta();
		e.setDisplayName(MessagesManager.Message("EGGS_GUI",player));
		e.setLore(eggs_lore);
		egg.setItemMeta(e);

		ItemStack anvil = new ItemStack(Material.ANVIL, 1);
		ItemMeta an = anvil.getItemMeta();
		an.setDisplayName(MessagesManager.Message("REPAIR_GUI",player));
		an.setLore(repair_lore);
		anvil.setItemMeta(an);

		ItemStack ender = new ItemStack(Material.ENDER_PEARL, 1);
		ItemMeta end = ender.getItemMeta();
		end.setDisplayName(MessagesManager.Message("ENDERPEARL_GUI",player));
		end.setLore(ender_lore);
		ender.setItemMeta(end);

		ItemStack hungerLoss = new ItemStack(Material.COOKED_BEEF, 1);
		ItemMeta hun = hungerLoss.getItemMeta();
		hun.setDisplayName(MessagesManager.Message("HUNGERLOSS_GUI",player));
		hun.setLore(hunger_lore);
		hungerLoss.setItemMeta(hun);

		ItemStack tnt = new ItemStack(Material.TNT, 1);
		ItemMeta t = tnt.getItemMeta();
		t.setDisplayName(MessagesManager.Message("EXPLOSIONS_GUI",player));
		t.setLore(explo_lore);
		tnt.setItemMeta(t);

		ItemStack fly = new ItemStack(Material.TRIPWIRE_HOOK, 1);
		ItemMeta fl = fly.getItemMeta();
		fl.setDisplayName(MessagesManager.Message("FLY_GUI",player));
		fl.setLore(fly_lore);
		fly.setItemMeta(fl);

		ItemStack goldenApple = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
		ItemMeta go = goldenApple.getItemMeta();
		go.setDisplayName(MessagesManager.Message("GOLDENAPPLE_GUI",player));
		go.setLore(gapple_lore);
		goldenApple.setItemMeta(go);

		ItemStack spawnEgg = new ItemStack(DaltaNor.getMaterialCM(XMaterial.WOLF_SPAWN_EGG), 1);
		ItemMeta spawn = spawnEgg.getItemMeta();
		spawn.setDisplayName(MessagesManager.Message("SPAWNEGG_GUI",player));
		spawn.setLore(spawn_lore);
		spawnEgg.setItemMeta(spawn);

		ItemStack potion = new ItemStack(Material.POTION, 1, (short) 14);
		ItemMeta pot = potion.getItemMeta();
		pot.setDisplayName(MessagesManager.Message("POTION_GUI",player));
		pot.setLore(pot_lore);
		potion.setItemMeta(pot);

		ItemStack splashPotion = new ItemStack(Material.POTION, 1, (short) 14);
		ItemMeta spot = splashPotion.getItemMeta();
		spot.setDisplayName(MessagesManager.Message("SPLASHPOTION_GUI",player));
		spot.setLore(spot_lore);
		splashPotion.setItemMeta(spot);

		// This accept item is never placed in the menu; only its material reaches Rules.
		ItemStack red = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemMeta red_m = red.getItemMeta();
		red_m.setDisplayName(MessagesManager.Message("ACCEPT_GUI",player));
		red.setItemMeta(red_m);
		

		inv.setItem(0, Glass);
		inv.setItem(1, nether);
		inv.setItem(2, Glass);
		inv.setItem(3, nether);
		inv.setItem(4, Glass);
		inv.setItem(5, nether);
		inv.setItem(6, Glass);
		inv.setItem(7, nether);
		inv.setItem(8, Glass);

		inv.setItem(9, Glass);
		// challengeRules reads these exact slots: 10 swords, 11 axes, 12 bow, 13 fist, 14 rod, 15
		// pearls, 16 hunger.
		inv.setItem(10, sw);
		inv.setItem(11, axe);
		inv.setItem(12, bow);
		inv.setItem(13, fist);
		inv.setItem(14, rod);
		inv.setItem(15, ender);
		inv.setItem(16, hungerLoss);
		inv.setItem(17, Glass);
		inv.setItem(18, Glass);
		// Slots 19 to 25: armour pieces, then repair, fly and explosions. For repair and fly,
		// challengeRules checks the allowed text instead of the disallowed text.
		inv.setItem(19, helmet);
		inv.setItem(20, chestplate);
		inv.setItem(21, leggings);
		inv.setItem(22, boots);
		inv.setItem(23, anvil);
		inv.setItem(24, fly);
		inv.setItem(25, tnt);
		inv.setItem(26, Glass);

		inv.setItem(26, Glass);
		inv.setItem(27, decline);
		// Slots 28 to 34: golden apple, eggs, snowballs, fire charges, spawn eggs, potions and
		// splash potions.
		inv.setItem(28, goldenApple);
		inv.setItem(29, egg);
		inv.setItem(30, snow);
		inv.setItem(31, fire);
		inv.setItem(32, spawnEgg);
		inv.setItem(33, potion);
		inv.setItem(34, splashPotion);
		inv.setItem(35, send);

		// Refills the 24 materials on every call. Rules can only be used for membership checks.
		Rules.clear();
		Rules.add(sw.getType());
		Rules.add(axe.getType());
		Rules.add(bow.getType());
		Rules.add(fist.getType());
		Rules.add(rod.getType());
		Rules.add(ender.getType());
		Rules.add(hungerLoss.getType());

		Rules.add(helmet.getType());
		Rules.add(chestplate.getType());
		Rules.add(leggings.getType());
		Rules.add(boots.getType());

		Rules.add(anvil.getType());
		Rules.add(fly.getType());
		Rules.add(tnt.getType());

		Rules.add(goldenApple.getType());
		Rules.add(egg.getType());
		Rules.add(snow.getType());
		Rules.add(fire.getType());
		Rules.add(spawnEgg.getType());
		Rules.add(potion.getType());
		Rules.add(splashPotion.getType());
		
		Rules.add(send.getType());
		Rules.add(decline.getType());
		Rules.add(red.getType());
		player.openInventory(inv);
	}

	/**
	 * Appends one label for each rule whose players-edit setting is false. Nothing is cleared
	 * first, so calling it twice duplicates entries, which matters only to code that counts them.
	 */
	public static void PlayersEditDisallow() {
		if (!Duel1v1Settings.RulesGUISwordPlayersEdit) {
			PlayersEditDisable.add("§bSwords");
		}
		if (!Duel1v1Settings.RulesGUIAxePlayersEdit) {
			PlayersEditDisable.add("§bAxe");
		}
		if (!Duel1v1Settings.RulesGUIBowsPlayersEdit) {
			PlayersEditDisable.add("§bBows");
		}
		if (!Duel1v1Settings.RulesGUIFistPlayersEdit) {
			PlayersEditDisable.add("§bFist");
		}
		if (!Duel1v1Settings.RulesGUIFishingRodPlayersEdit) {
			PlayersEditDisable.add("§bFishingRod");
		}
		if (!Duel1v1Settings.RulesGUIEnderPearlPlayersEdit) {
			PlayersEditDisable.add("§bEnderPearl");
		}
		if (!Duel1v1Settings.RulesGUIHungerLossPlayersEdit) {
			PlayersEditDisable.add("§bHunger Loss");
		}
		if (!Duel1v1Settings.RulesGUIHelmetsPlayersEdit) {
			PlayersEditDisable.add("§bHelmet");
		}
		if (!Duel1v1Settings.RulesGUIChestPlatesPlayersEdit) {
			PlayersEditDisable.add("§bChestPlate");
		}
		if (!Duel1v1Settings.RulesGUILeggingsPlayersEdit) {
			PlayersEditDisable.add("§bLeggings");
		}
		if (!Duel1v1Settings.RulesGUIBootsPlayersEdit) {
			PlayersEditDisable.add("§bBoots");
		}
		if (!Duel1v1Settings.RulesGUIRepairPlayersEdit) {
			PlayersEditDisable.add("§bRepair");
		}
		if (!Duel1v1Settings.RulesGUIFlyPlayersEdit) {
			PlayersEditDisable.add("§bFly");
		}
		if (!Duel1v1Settings.RulesGUIExplosionsPlayersEdit) {
			PlayersEditDisable.add("§bExplosions");
		}
		if (!Duel1v1Settings.RulesGUIGoldenApplePlayersEdit) {
			PlayersEditDisable.add("§bGoldenApple");
		}
		if (!Duel1v1Settings.RulesGUIEggsPlayersEdit) {
			PlayersEditDisable.add("§bEggs");
		}
		if (!Duel1v1Settings.RulesGUISnowBallsPlayersEdit) {
			PlayersEditDisable.add("§bSnowBalls");
		}
		if (!Duel1v1Settings.RulesGUIFireBallsPlayersEdit) {
			PlayersEditDisable.add("§bFireBalls");
		}
		if (!Duel1v1Settings.RulesGUISpawnEggPlayersEdit) {
			PlayersEditDisable.add("§bSpawnEgg");
		}
		if (!Duel1v1Settings.RulesGUIPotionPlayersEdit) {
			PlayersEditDisable.add("§bPotion");
		}
		if (!Duel1v1Settings.RulesGUISplashPotionPlayersEdit) {
			PlayersEditDisable.add("§bSpashPotion");
		}
	}

	/**
	 * Creates the challenge and sends the summary to both players. Every text is resolved twice:
	 * once for player and once for player2 in the t-suffixed variables. Rounds or lives, ranked
	 * state, mode, bets, give-backs and the kit come from the session t. The kit must be non-null
	 * for the KITS and INDIVIDUAL options, whose names are read from it.
	 */
	public static void sendDuelRequest(Player player, Duel1v1KitSelector t, Kits kit) {
		String bets = null;
		String givebacks = null;
		String gameType = null;
		String kitName = null;
		String roundsORlives = null;
		String rankedUnranked = null;
		Player player1 = t.getPlayer1();
		Player player2 = t.getPlayer2();
		String arena = t.getArena();
		String roundsORlives1 = null;
		String roundsORlives1t = null;
		String gametypet = null;
		String kitNamet = null;
		String rankedUnrankedt = null;
		String betst = null;
		String givebackst = null;
		
		// Only the count survives in roundsORlives1t; the label for player2 is resolved again when
		// that message is sent.
		if(t.isRounds()){
			roundsORlives = MessagesManager.Message("ROUNDS_MESSAGE",player);
			roundsORlives1t = MessagesManager.Message("ROUNDS_MESSAGE",player2);
			roundsORlives1t = String.valueOf(t.getRoundsa());
			roundsORlives1 = String.valueOf(t.getRoundsa());
		}else{
			roundsORlives = MessagesManager.Message("LIVES_MESSAGE",player);
			roundsORlives1t = MessagesManager.Message("LIVES_MESSAGE",player2);
			roundsORlives1t = String.valueOf(t.getLivesa());
			roundsORlives1 = String.valueOf(t.getLivesa());
		}
		
		if(t.getRanked()){
			rankedUnranked = MessagesManager.Message("RANKED_MESSAGE",player);
			rankedUnrankedt = MessagesManager.Message("RANKED_MESSAGE",player2);
		}else{
			rankedUnranked = MessagesManager.Message("UNRANKED_MESSAGE",player);
			rankedUnrankedt = MessagesManager.Message("UNRANKED_MESSAGE",player2);
		}
		
		if (t.getTypes() == GameTypes.NORMAL) {
			gameType = MessagesManager.Message("NORMAL_MESSAGE",player);
			gametypet = MessagesManager.Message("NORMAL_MESSAGE",player2);
		} else if (t.getTypes() == GameTypes.COMBO) {
			gameType = MessagesManager.Message("COMBO_MESSAGE",player);
			gametypet = MessagesManager.Message("COMBO_MESSAGE",player2);
		} else if (t.getTypes() == GameTypes.BUILD) {
			gameType = MessagesManager.Message("BUILD_MESSAGE",player);
			gametypet = MessagesManager.Message("BUILD_MESSAGE",player2);
		} else if (t.getTypes() == GameTypes.SOUP) {
			gameType = MessagesManager.Message("SOUP_MESSAGE",player);
			gametypet = MessagesManager.Message("SOUP_MESSAGE",player2);
		} else if (t.getTypes() == GameTypes.SUMO) {
			gameType = MessagesManager.Message("SUMO_MESSAGE",player);
			gametypet = MessagesManager.Message("SUMO_MESSAGE",player2);
		}else if (t.getTypes() == GameTypes.SPLEEF) {
			gameType = MessagesManager.Message("SPLEEF_MESSAGE",player);
			gametypet = MessagesManager.Message("SPLEEF_MESSAGE",player2);
		}else if (t.getTypes() == GameTypes.BEDWARS) {
			gameType = MessagesManager.Message("BEDWARS_MESSAGE",player);
			gametypet = MessagesManager.Message("BEDWARS_MESSAGE",player2);
		}else if (t.getTypes() == GameTypes.SKYWARS) {
			gameType = MessagesManager.Message("SKYWARS_MESSAGE",player);
			gametypet = MessagesManager.Message("SKYWARS_MESSAGE",player2);
		}else if (t.getTypes() == GameTypes.KOTH) {
			gameType = MessagesManager.Message("KOTH_MESSAGE",player);
			gametypet = MessagesManager.Message("KOTH_MESSAGE",player2);
		}
		

		if (t.getGUIBets()) {
			bets = MessagesManager.Message("ENABLED_MESSAGE",player);
			betst = MessagesManager.Message("ENABLED_MESSAGE",player2);
		} else {
			bets = MessagesManager.Message("DISABLED_MESSAGE",player);
			betst = MessagesManager.Message("DISABLED_MESSAGE",player2);
		}
		if (t.getGUIGiveBacks()) {
			givebacks = MessagesManager.Message("ENABLED_MESSAGE",player);
			givebackst = MessagesManager.Message("ENABLED_MESSAGE",player2);
		} else {
			givebacks = MessagesManager.Message("DISABLED_MESSAGE",player);
			givebackst = MessagesManager.Message("DISABLED_MESSAGE",player2);
		}
		if (t.getKitOption() == KitsOption.NOKITS) {
			kitName = MessagesManager.Message("NOKITS_MESSAGE",player);
			kitNamet = MessagesManager.Message("NOKITS_MESSAGE",player2);
		} else if (t.getKitOption() == KitsOption.KITS) {
			kitName = kit.getName();
			kitNamet = kit.getName();
		} else if (t.getKitOption() == KitsOption.INDIVIDUAL) {
			kitName = MessagesManager.Message("INDIVIDUALKITS_MESSAGE",player);
			kitNamet = MessagesManager.Message("INDIVIDUALKITS_MESSAGE",player2);
		}

		// Maps the two session flags to the stored game type: both on gives BetsGiveBack1v1, both
		// off NoGiveBacks1v1, bets only BetsNoGiveBacks1v1 and give-backs only GiveBacks1v1.
		GameTypes type = null;
		if (t.getGUIBets() == true && t.getGUIGiveBacks() == true) {
			type = GameTypes.BetsGiveBack1v1;
		} else if (t.getGUIBets() == false && t.getGUIGiveBacks() == false) {
			type = GameTypes.NoGiveBacks1v1;
		} else if (t.getGUIBets() == true && t.getGUIGiveBacks() == false) {
			type = GameTypes.BetsNoGiveBacks1v1;
		} else if (t.getGUIBets() == false && t.getGUIGiveBacks() == true) {
			type = GameTypes.GiveBacks1v1;
		}

		// The challenge always goes from the session's first player, whoever called this.
		challengeRules(player1, player2, arena, t.getGUIGiveBacks(), t.getGUIBets(), t.getKitOption(), type, kit, t.getRanked(), t.isRounds(),
				t.getLivesa(), t.getRoundsa(), t.getTypes());
		// Looked up only after challengeRules has listed the fight, since its ID builds the
		// show-items command below.
		Duel1v1Fight fight = Duel1v1Manager.getArenaClass(arena);
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_START",player).replaceAll("%target%", player2.getName()));
		player.sendMessage(MessagesManager.Message("REQUEST_SENT",player).replaceAll("%target%", player2.getName()));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_ARENA",player).replaceAll("%arena%", arena));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_KIT",player).replaceAll("%name%", kitName));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_BETS",player).replaceAll("%bets%", bets));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_GIVEBACKS",player).replaceAll("%givebacks%", givebacks));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_ROUNDSORLIVES",player).replaceAll("%type%", roundsORlives).replaceAll("%amount%", roundsORlives1));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_GAMETYPE",player).replaceAll("%type%", gameType));
		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_RANKEDORUNRANKED",player).replaceAll("%type%", rankedUnranked));

		// On the v1_7_4 server version no clickable text is sent: the challenger gets no
		// show-items link and player2 gets plain accept and decline instructions.
		if (DaltaNor.spigotVersion != SpigotVersion.v1_7_4) {
		TextBuilderSpigot builder = new TextBuilderSpigot();
		builder.add(MessagesManager.Message("DUEL1V1_MESSAGE_ITEMSDISABLED",player));
		builder.add(MessagesManager.Message("CLICK_ME",player), ClickEvent.Action.RUN_COMMAND, "/duel showitems " + fight.getID(),
				HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("CLICK_ME_HOVER",player));
		builder.send(player);
		}

		player.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_END",player));

		// For individual kits the challenger is told which kit was picked for their own side.
		if (t.getKitOption() == KitsOption.INDIVIDUAL) {
			player.sendMessage(MessagesManager.Message("PREFIX",player) + MessagesManager.Message("DUEL1V1_SELECT_KIT",player).replaceAll("%kit%", kit.getName()));
		}

		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_START",player2));
		player2.sendMessage(MessagesManager.Message("REQUEST_RECEIVED",player2).replaceAll("%target%",
				player.getName()));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_ARENA",player2).replaceAll("%arena%",
				arena));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_KIT",player2).replaceAll("%name%",
				kitNamet));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_BETS",player2).replaceAll("%bets%",
				betst));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_GIVEBACKS",player2).replaceAll(
				"%givebacks%", givebackst));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_ROUNDSORLIVES",player2).replaceAll("%type%",
				MessagesManager.Message(t.isRounds() ? "ROUNDS_MESSAGE" : "LIVES_MESSAGE",player2)).replaceAll("%amount%", roundsORlives1t));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_GAMETYPE",player2).replaceAll("%type%", gametypet));
		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_RANKEDORUNRANKED",player2).replaceAll("%type%", rankedUnrankedt));

		if (DaltaNor.spigotVersion != SpigotVersion.v1_7_4) {
		TextBuilderSpigot builder00 = new TextBuilderSpigot();
		builder00.add(MessagesManager.Message("DUEL1V1_MESSAGE_ITEMSDISABLED",player2));
		builder00.add(MessagesManager.Message("CLICK_ME",player2), ClickEvent.Action.RUN_COMMAND, "/duel showitems " + fight.getID(),
				HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("CLICK_ME_HOVER",player2));
		builder00.send(player2);
		TextBuilderSpigot builder0 = new TextBuilderSpigot();
		builder0.add(MessagesManager.Message("DUEL1V1_CLICK_TO",player2));
		// The clickable parts run /duel accept and /duel decline as player2, with hover text.
		builder0.add(MessagesManager.Message("DUEL1V1_ACCEPT",player2), ClickEvent.Action.RUN_COMMAND, "/duel accept",
				HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("DUEL1V1_ACCEPT_HOVER",player2));
		builder0.add(" ");
		builder0.add(MessagesManager.Message("DUEL1V1_DECLINE",player2), ClickEvent.Action.RUN_COMMAND, "/duel decline",
				HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("DUEL1V1_DECLINE_HOVER",player2));
		builder0.send(player2);
		} else {
			player2.sendMessage(MessagesManager.Message("PREFIX",player2) + MessagesManager.Message("DUEL_NO_CLICK_ACCEPT",player2));
			player2.sendMessage(MessagesManager.Message("PREFIX",player2) + MessagesManager.Message("DUEL_NO_CLICK_DECLINE",player2));
		}

		player2.sendMessage(MessagesManager.Message("DUEL1V1_MESSAGE_END",player2));
		DaltaNor.RequestSound(player2);
		return;
	}

	/**
	 * Matches only a session's first player.
	 */
	public static boolean isInKitSelector(Player player) {
		for (Duel1v1KitSelector chosen : Duel1v1Manager.KitSelector) {
			if (chosen.getPlayer1() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches only a session's second player.
	 */
	public static boolean isInKitSelectorSecond(Player player) {
		for (Duel1v1KitSelector chosen : Duel1v1Manager.KitSelector) {
			if (chosen.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when one session pairs exactly these two players in this order.
	 */
	public static boolean isInKitSelectorSecondT(Player player, Player player2) {
		for (Duel1v1KitSelector chosen : Duel1v1Manager.KitSelector) {
			if (chosen.getPlayer1() == player && chosen.getPlayer2() == player2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns right after removing, so the for-each never advances over the changed list, which
	 * would throw a ConcurrentModificationException. Only the first session owned by the player is
	 * removed.
	 */
	public static void removeKitSelector(Player player) {
		for (Duel1v1KitSelector chosen : Duel1v1Manager.KitSelector) {
			if (chosen.getPlayer1() == player) {
				Duel1v1Manager.KitSelector.remove(chosen);
				return;
			}
		}
		return;
	}

	/**
	 * Keyed on first player only; most menu methods in this class throw if this returns null.
	 */
	public static Duel1v1KitSelector getKitSelector(Player player) {
		for (Duel1v1KitSelector chosen : Duel1v1Manager.KitSelector) {
			if (chosen.getPlayer1() == player) {
				return chosen;
			}
		}
		return null;
	}

	/**
	 * True when the player is either side of any arena-choice session.
	 */
	public static boolean isInArenaChoose(Player player) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer1() == player || choose.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Scans in list order and stops at the first entry that decides. An entry pairing exactly
	 * player and player2 gives false. Any other entry with player2 on either side gives true. So
	 * with entries (C,B), query (A,B) gives true, and with (A,B) alone it gives false.
	 */
	public static boolean isInArenaChooseT(Player player, Player player2) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer1() == player && choose.getPlayer2() == player2) {
				return false;
			} else if (choose.getPlayer2() == player2 || choose.getPlayer1() == player2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches only the first player of an arena-choice session.
	 */
	public static boolean isInArenaChooseFirst(Player player) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer1() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Matches only the second player of an arena-choice session.
	 */
	public static boolean isInArenaChooseSecond(Player player) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer2() == player) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same remove-then-return pattern as removeKitSelector, keyed on first player.
	 */
	public static void removeArenaChoose(Player player) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer1() == player) {
				Duel1v1Manager.ArenaChoose.remove(choose);
				return;
			}
		}
		return;
	}

	/**
	 * Returns the first arena-choice session started by the player, or null.
	 */
	public static Duel1v1Arena getArenaChoose(Player player) {
		for (Duel1v1Arena choose : Duel1v1Manager.ArenaChoose) {
			if (choose.getPlayer1() == player) {
				return choose;
			}
		}
		return null;
	}

	/**
	 * z is the fight ID that takeItemDisabled stored; returns null when no snapshot was taken, for
	 * example when the rules menu was off.
	 */
	public static DisableItems getDisableInventory(int z) {
		for (DisableItems inv : Duel1v1Manager.DisableItems) {
			if (inv.getI() == z) {
				return inv;
			}
		}
		return null;
	}

	/**
	 * Compares UUIDs, not references, so it also matches a Player object different from the one
	 * stored. P1 and P2 are set right after each record is created, so neither is null here.
	 */
	public static boolean isExist(Player player, int i) {
		for (DisableItems inv : Duel1v1Manager.DisableItems) {
			if (inv.getI() == i) {
				if (inv.getP1().getUniqueId().equals(player.getUniqueId()) || inv.getP2().getUniqueId().equals(player.getUniqueId())) {
					return true;
				}
			}
		}
		return false;
	}
}
