/*
 * Handles the duel challenge command: a player names an online, visible target and, optionally, an
 * arena. The command then either starts kit selection or opens an arena chooser. Every reply is
 * the PREFIX message followed by a keyed message from MessagesManager, and each failed check
 * returns at once. Checks on both players run in a fixed order against GameManager,
 * Duel1v1Manager, SpectateManager and StatsManager state before the argument count is looked at. A
 * challenge is recorded by adding a Duel1v1KitSelector to Duel1v1Manager.KitSelector, or a
 * Duel1v1Arena to Duel1v1Manager.ArenaChoose when the player must first pick an arena from an
 * inventory.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Duel1v1Arena;
import me.stevie212.DaltaNor.Object.Duel1v1KitSelector;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Declares no fields of its own, so all state it changes lives in the static manager lists and in
 * ArenaManager's used flags.
 */
public class fight extends AbstractClass {

	public fight(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		// Console senders are turned away here, since the rest of the method needs a Player to
		// open inventories and to query the managers.
		if (!(sender instanceof Player)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player p = (Player) sender;

		if (!Permissions.DuelPlay(p)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}
		// Bukkit.getPlayer returns null when no online player matches the name. A target the
		// sender cannot see gets the same TARGET_OFFLINE reply below, so hidden players look
		// offline.
		if (Bukkit.getPlayer(args[0]) == null) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}
		if (!p.canSee(Bukkit.getPlayer(args[0]))) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}
		Player target = Bukkit.getPlayer(args[0]);

		// The target's UUID is looked up in StatsManager. When ToggleOff is true, the challenge
		// stops with MSG_TOGGLED_OFF before the self-challenge check.
		if (StatsManager.ToggleOff(target.getUniqueId())) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("MSG_TOGGLED_OFF", sender));
			return;
		}
		if (sender == target) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMANDSELF", sender));
			return;
		}
		// This check takes both players and sits outside the chain below. When it holds, none of
		// the later checks run.
		if (Duel1v1Manager.isInKitSelectorSecondT(target, p)) {
			p.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("GOING_TO_CHALLENGE", sender));
			return;
		} else {
			// The first matching condition picks the reply. Target state comes first, then the
			// sender's pending requests, then the sender's own game, then target spectating.
			// PLAYER_ALREADY_IN_A_GAME is reused for three different target checks.
			if (GameManager.isPlayerInGame(target)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", sender));
				return;
			} else if (Duel1v1Manager.isInArenaChooseFirst(target)) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", p));
				return;
			} else if (Duel1v1Manager.challengedSomeone(p)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("ALREADY_SENT_REQUEST", sender));
				return;
			} else if (Duel1v1Manager.isSecondPlayerInChallenge(p)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("CHALLENGED_ALREADY", sender));
				return;
			} else if (Duel1v1Manager.isChallenged(target)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("PLAYER_ALREADY_CHALLENGED", sender));
				return;
			} else if (Duel1v1Manager.isPlayerInBattle(target)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", sender));
				return;
			} else if (GameManager.isPlayerInGame(p)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
				return;

			} else if (SpectateManager.isPlayerSpectating(target)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("PLAYER_SPECTATING", sender));
				return;
			} else if (args.length == 1) {

				// In random mode the selector is recorded with a null arena, so no arena is
				// reserved at this point.
				if (Duel1v1Settings.RandomArenas) {
					Duel1v1Manager.KitSelector.add(new Duel1v1KitSelector(p, target, null, false, false));
					// When exactly one of the nine mode flags is true, the mode menu is skipped
					// and the matching KitSelectorListener handler is called for the challenger.
					// For example, only EnableSumoMode true leads to gameTypeSumo. Zero flags, or
					// two or more, fall to OpenGuiB.
					if (Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeNormal(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeBuild(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeCombo(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeSoup(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeSumo(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeSpleef(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeBedWars(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && Duel1v1Settings.EnableSkyWarsMode
							&& !Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeSkyWars(p);
						return;

					} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
							&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
							&& !Duel1v1Settings.EnableSumoMode && !Duel1v1Settings.EnableSpleefMode
							&& !Duel1v1Settings.EnableBedwarsMode && !Duel1v1Settings.EnableSkyWarsMode
							&& Duel1v1Settings.EnableKothMode) {

						KitSelectorListener.gameTypeKoth(p);
						return;

					} else {

						// No return follows, but with one argument neither of the length checks
						// below fires, so the method ends here.
						Duel1v1Manager.OpenGuiB(p, target);

					}

				} else {

					// Collects arena names that are not in use and whose game kind contains
					// DUEL1V1 or GLOBAL, keeping the order returned by ArenaManager.getArenas.
					ArrayList<String> availablearenas = new ArrayList<String>();

					for (Arena ar : ArenaManager.getArenas()) {

						String arenaName = ar.getArena();
						if (!ArenaManager.isMapUsed(arenaName)) {

							if (ArenaManager.getGameKind(arenaName).contains("DUEL1V1")
									|| ArenaManager.getGameKind(arenaName).contains("GLOBAL")) {
								availablearenas.add(arenaName);
							}

						}

					}

					if (availablearenas.size() == 0) {
						p.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("NO_ARENA_FOUND", sender));
						return;
					}

					Inventory arenaschoose;

					// Rounds the slot count up to a multiple of 9, capped at 54. For example, 9
					// arenas give 9 slots, 10 give 18, 28 give 36, and 60 give 54.
					if (availablearenas.size() <= 9) {
						arenaschoose = Bukkit.createInventory(null, 9, "Arena");
					} else if (availablearenas.size() >= 9 && availablearenas.size() <= 18) {
						arenaschoose = Bukkit.createInventory(null, 18, "Arena");
					} else if (availablearenas.size() > 18 && availablearenas.size() <= 27) {
						arenaschoose = Bukkit.createInventory(null, 27, "Arena");
					} else if (availablearenas.size() > 27 && availablearenas.size() <= 36) {
						arenaschoose = Bukkit.createInventory(null, 36, "Arena");
					} else if (availablearenas.size() > 36 && availablearenas.size() <= 45) {
						arenaschoose = Bukkit.createInventory(null, 45, "Arena");
					} else if (availablearenas.size() > 45 && availablearenas.size() <= 54) {
						arenaschoose = Bukkit.createInventory(null, 54, "Arena");
					} else {
						arenaschoose = Bukkit.createInventory(null, 54, "Arena");
					}

					int index = 0;

					for (String arenaName : availablearenas) {
						// Stops once every slot is filled. With 60 arenas, only the first 54 in
						// list order get an item.
						if (index >= arenaschoose.getSize()) {
							break;
						}
						// One gray dye item per arena. DaltaNor.getMaterialCM resolves the
						// material, and the damage value is 8.
						ItemStack Duel = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
						ItemMeta meta = Duel.getItemMeta();
						// The shown name is the arena name after the §e formatting code.
						meta.setDisplayName("§e" + arenaName);
						Duel.setItemMeta(meta);
						arenaschoose.setItem(index, Duel);
						index++;
					}

					// The chooser is opened before the pending choice is stored in ArenaChoose.
					// Unlike the two-argument path, no arena is marked used here.
					p.openInventory(arenaschoose);
					Duel1v1Manager.ArenaChoose.add(new Duel1v1Arena(p, target));

				}

			}
		}
		// Only reached after every player check passed, so an overlong command is reported last.
		if (args.length > 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
			return;
		}
		if (args.length == 2) {
			if (!Permissions.DuelPlay(p)) {
				sender.sendMessage(
						MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}

			// Lower-casing means every ArenaManager lookup below uses the lowercase form of the
			// typed name.
			String arenatochoose = args[1].toLowerCase();

			// Validation runs in this order: existence, game kind, spawns, end spawn, disabled, in
			// use. The first failure gives its own message.
			if (ArenaManager.isMapNotExisting(arenatochoose)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DONT_EXIST", sender));
				return;
			} else if (!ArenaManager.getGameKind(arenatochoose).contains("GLOBAL")
					&& !ArenaManager.getGameKind(arenatochoose).contains("DUEL1V1")) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_DUEL1V1_ARENA", sender));
				return;
			} else if (!ArenaManager.SpawnFirst(arenatochoose) && !ArenaManager.SpawnSecond(arenatochoose)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWNS_DONT_EXIST", sender));
				return;
			} else if (!ArenaManager.SpawnFirst(arenatochoose)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWN1_DONT_EXIST", sender));
				return;
			} else if (!ArenaManager.SpawnSecond(arenatochoose)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWN2_DONT_EXIST", sender));
				return;
			} else if (!ArenaManager.SpawnEnd(arenatochoose)) {
				p.sendMessage(
						MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWNEND_DONT_EXIST", sender));
				return;
			} else if (ArenaManager.isDisable(arenatochoose)) {
				p.sendMessage(
						MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DISABLE_MSG", sender));
				return;
			} else if (ArenaManager.isMapUsed(arenatochoose)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INGAME", sender));
				return;
			} else {
				// The arena is marked used before the selector is stored, so the isMapUsed checks
				// in later commands, both in the random list and in this path, skip it.
				ArenaManager.setUsed(arenatochoose, true);
				Duel1v1Manager.KitSelector.add(new Duel1v1KitSelector(p, target, arenatochoose, false, false));
				// Only five mode flags are compared here. For example, Normal and Spleef both
				// enabled still gives gameTypeNormal on this path, whereas the random path would
				// open OpenGuiB for that pair.
				if (Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode && !Duel1v1Settings.EnableComboMode
						&& !Duel1v1Settings.EnableSoupMode && !Duel1v1Settings.EnableSumoMode) {

					KitSelectorListener.gameTypeNormal(p);

				} else if (!Duel1v1Settings.EnableNormalMode && Duel1v1Settings.EnableBuildMode
						&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
						&& !Duel1v1Settings.EnableSumoMode) {

					KitSelectorListener.gameTypeBuild(p);

				} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
						&& Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
						&& !Duel1v1Settings.EnableSumoMode) {

					KitSelectorListener.gameTypeCombo(p);

				} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
						&& !Duel1v1Settings.EnableComboMode && Duel1v1Settings.EnableSoupMode
						&& !Duel1v1Settings.EnableSumoMode) {

					KitSelectorListener.gameTypeSoup(p);

				} else if (!Duel1v1Settings.EnableNormalMode && !Duel1v1Settings.EnableBuildMode
						&& !Duel1v1Settings.EnableComboMode && !Duel1v1Settings.EnableSoupMode
						&& Duel1v1Settings.EnableSumoMode) {

					KitSelectorListener.gameTypeSumo(p);

				} else {

					// Any other mix of these five flags, including none enabled, opens OpenGuiB
					// for both players with the reserved arena already stored in the selector.
					Duel1v1Manager.OpenGuiB(p, target);
				}

			}
		}
	}
}
