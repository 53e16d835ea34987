/*
 * Handles the /battle command: with no arguments it opens the battle setup menu, "leave" takes the
 * player out of a queue, lobby, battle or spectating, and "join" with 1v1, 2v2 or 3v3 enters a
 * match of that size. Creating an instance registers it as the executor for "battle", so
 * construction is all the wiring needed. Every request first passes shared gates in a fixed order:
 * for players, combat status (only when the CombatLogX hook is active), cooldown and the DaltaNor,
 * region and world disable checks; then the global command toggle and the player-only rule. Only
 * after that does it check the subcommand's permission and the player's battle state.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Battles;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * This class is responsible with cmd: /battle
 */
public class BattleCore implements CommandExecutor {

	public BattleCore() {
		// DaltaNor.instance must already be set when this runs, since the command lookup goes
		// through it.
		DaltaNor.instance.getCommand("battle").setExecutor(this);
	}

	/**
	 * Every path returns true, so Bukkit never shows the command's usage text from the plugin
	 * descriptor; any feedback comes from the messages sent here.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			final Player player = (Player) sender;

			// A player in combat is turned away without any message from this method.
			if (HooksManager.CombatLogX()) { // Check for CombatLogX
				if (CombatLogXHooks.isInCombat(player)) {
					return true;
				}
			}
			
			// The cooldown gate also returns without sending a message here.
			if (GameManager.hasCooldownAfter(player)) { // Check for Cooldown
				return true;
			}
			if (FileManager.daltaNorDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
				return true;
			}
			if (FileManager.regionsDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
				return true;
			}
			if (FileManager.worldDisabled(player.getWorld(), player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
				return true;
			}
		}
		// Checked after the player-only gates, so a player in combat or on cooldown never sees
		// COMMAND_DISABLE, while a console sender reaches it before the ONLY_PLAYERS_COMMAND
		// check.
		if (SettingsManager.DisableBattleCommand) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
			return true;
		}
		// From here on the sender is always a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return true;
		}

		// /battle
		if (args.length == 0) {
			Player player = (Player) sender;
			// BattleAll is the base permission; the join branch also needs a per-mode permission.
			if (Permissions.BattleAll(player)) {
				// Check for a game being set up in the GUI
				if (BattleManager.isPlayerinBattleGUI(player)) {
					player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SETTING_UP_GAME", sender));
					return true;
				}
				// Check for Non Ending Game
				if ((BattleManager.isPlayerInQuence(player))
						|| (BattleManager.isPlayerInBattle(player))
						|| (BattleManager.isPlayerInBattleSpectate(player))) {
					// Queue, battle and spectate block opening the menu; lobby membership is not
					// tested here, unlike in the join branch.
					player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
					return true;
				}
				// Check for Regular Games
				if (GameManager.isPlayerInGame(player)) {
					player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
					return true;
				}
				
				// Only reached when the player is in no GUI setup, queue, battle, spectate or
				// regular game.
				BattleManager.BattleGUI(player, 0);
			} else {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			}
			return true;
		}
		// /battle leave
		if (args[0].equalsIgnoreCase("leave")) {
			if ((sender instanceof Player)) {
				Player player = (Player) sender;
				if (Permissions.BattleAll(player)) {
					// Uses the NoEnd battle check together with spectate, queue and lobby, so a
					// player in any of these states may try to leave.
					if ((BattleManager.isPlayerInBattleNoEnd(player))
							|| (BattleManager.isPlayerInBattleSpectate(player))
							|| (BattleManager.isPlayerInQuence(player))
							|| (BattleManager.isPlayerInLobby(player))) {

						Battles battle = BattleManager.getBattle(player);
						// Leave rules apply only while the game is in progress. A ranked battle
						// blocks leaving unless its settings allow it. An unranked one blocks only
						// a player who is actually fighting, so for example a spectator of an
						// unranked game with LeaveUnrankedGames off can still leave.
						if (battle.getGameStatus() == GameStatus.Ingame) {
							if (battle.isRanked()
									&& !battle.getSettings()
											.LeaveRankedGames()) {
								player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_RANKED_GAME", player));
								return true;
							}
							if (!battle.isRanked()
									&& (!battle.getSettings()
											.LeaveUnrankedGames())
									&& (BattleManager.isPlayerInBattle(player))) {
								player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
								return true;
							}
						}
						// During Ending, leave is silently ignored.
						if (battle.getGameStatus() == GameStatus.Ending) {
							return true;
						}
						// Reached for any other status, or for an Ingame battle whose leave rules
						// passed.
						BattleManager.Leave(player);
					} else {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_QUE_OR_GAME", sender));
						return true;
					}
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				}
			} else {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			return true;
		}
		// /battle join 1v1|2v2|3v3
		if (args[0].equalsIgnoreCase("join")) {
			if ((sender instanceof Player)) {
				Player player = (Player) sender;
				if (Permissions.BattleAll(player)) {
					// Check for a game being set up in the GUI
					if (BattleManager.isPlayerinBattleGUI(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SETTING_UP_GAME", sender));
						return true;
					}
					// Check for Non Ending Game
					if ((BattleManager.isPlayerInQuence(player))
							|| (BattleManager.isPlayerInBattle(player))
							|| (BattleManager.isPlayerInBattleSpectate(player))
							|| (BattleManager.isPlayerInLobby(player))) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
						return true;
					}

					// Check for Regular Games
					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return true;
					}
					// A bare "join" only prints the mode syntax.
					if (args.length == 1) {
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/battle join 1v1|2v2|3v3");
						return true;
					}
					// For each mode the order is per-mode permission, then the mode's disable
					// setting, then the join call. An unknown mode such as "4v4" matches no branch
					// and sends nothing.
					if (args[1].equalsIgnoreCase("1v1")) {
						if (Permissions.Battle1v1Play(player)) {
							if (!SettingsManager.DisableBattle1v1) {
								// Each mode builds a new AllGUI with GameTypes.ALL and two null
								// arguments before joining.
								AllGUI GUI = new AllGUI(GameTypes.ALL, null, null);
								BattleManager.OneVsOneJoin(player, GUI);
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
							}
						} else {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
						}
					} else if (args[1].equalsIgnoreCase("2v2")) {
						if (Permissions.Battle2v2Play(player)) {
							if (!SettingsManager.DisableBattle2v2) {
								AllGUI GUI = new AllGUI(GameTypes.ALL, null, null);
								BattleManager.TwoVsTwoJoin(player, GUI);
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
							}
						} else {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
						}
					} else if (args[1].equalsIgnoreCase("3v3")) {
						if (Permissions.Battle3v3Play(player)) {
							if (!SettingsManager.DisableBattle3v3) {
								AllGUI GUI = new AllGUI(GameTypes.ALL, null, null);
								BattleManager.ThreeVsThreeJoin(player, GUI);
							} else {
								player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("FEATURE_DISABLE", sender));
							}
						} else {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
						}
					}
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				}
			} else {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
		} else {
			// Any first argument other than "leave" or "join" gets the INCORRECT_USUAGE message,
			// under that key name as written.
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
		}
		return true;
	}
}
