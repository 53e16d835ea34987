/*
 * Handles the setspawn subcommand for a player. It stores the player's current position as the
 * kit-editor spawn, the end spawn, or an arena's lobby, numbered or spectate spawn. args[0] is the
 * subcommand, args[1] is either a global target or an arena name, and args[2] picks the spawn
 * within that arena. Each accepted branch writes the location through FileManager, then calls
 * ArenaManager to apply it. It then confirms with a MessagesManager message that starts with the
 * PREFIX text.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn extends AbstractClass {

	public SetSpawn(DaltaNor plugin) {
		super(plugin);
	}

	/**
	 * Checks run from least to most specific: sender type, subcommand shape, global targets, arena
	 * existence, then the spawn slot. The first failing check sends one message and returns, so at
	 * most one branch writes anything.
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		// Non-player senders are refused up front, since every write below passes the sender cast
		// to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		Player player = (Player) sender;
		// A bare 'setspawn' with no further arguments prints the four usage forms instead of
		// setting anything. The Edit permission is checked first, so users without it get
		// NO_PERMISSION rather than the help text.
		if (args.length == 1 && args[0].equalsIgnoreCase("setspawn")) {
			if (!Permissions.Edit(player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
					+ "/arena setspawn <arena> 1-10 | Spectate");
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
					+ "/arena setspawn <arena> Lobby");
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
					+ "/arena setspawn End");
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
					+ "/arena setspawn KitEditor");
			return;
		} else {
			// The arena name is lowercased once here, and that form is used for every lookup, file
			// write and %arena% placeholder, so 'Arena1' and 'arena1' address the same arena.
			String ArenaName = args[1].toLowerCase();
			// 'kiteditor' and 'end' are matched before any arena lookup, so they act as reserved
			// words: an arena with one of these names cannot be configured through this command.
			if (args[1].equalsIgnoreCase("kiteditor")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				// The kit-editor spawn is global, not per arena: it is saved from the player's
				// position, then ArenaManager.setKitEditorSpawn is called with no arguments.
				FileManager.setKitEditorSpawn((Player) sender);
				ArenaManager.setKitEditorSpawn();
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("ARENA_KITEDITOR", sender));
			} else if (args[1].equalsIgnoreCase("end")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				FileManager.setEnd((Player) sender);
				ArenaManager.setEndSpawn();
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("ARENA_ENDSPAWN", sender));
			} else {
				// Existence is checked before the Edit permission, so a missing arena reports
				// ARENA_NOT_FOUND even to a player without permission.
				if (ArenaManager.isMapNotExisting(ArenaName)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("ARENA_NOT_FOUND", sender));
					return;
				}

				// With only '<arena>' given, the player gets the per-arena usage line listing the
				// spawn slots.
				if (args.length == 2) {
					if (!Permissions.Edit(player)) {
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("NO_PERMISSION", sender));
						return;
					}
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
							+ "/arena setspawn <ArenaName> 1-10 | Spectate | Lobby");
					return;
				} else {
					// The lobby branch returns on every path, so the shared in-use check further
					// down applies only to numbered and spectate spawns. The lobby runs its own
					// in-use check after the game-kind test.
					if (args[2].equalsIgnoreCase("Lobby")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						// A waiting-room lobby is allowed only when the arena's kinds include one
						// of these seven. The kinds are held as strings and compared to each enum
						// constant's toString() form. An arena whose kinds all fall outside this
						// list, for example only DUEL1V1 or PARTYVSPARTY, is refused with
						// CANNOT_SET_WAITROOM.
						if (!(ArenaManager.getGameKind(ArenaName).contains(GameKind.BATTLE1V1.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.GLOBAL.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.BATTLE2V2.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.BATTLE3V3.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.FFA.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.DUELBOT2V2.toString())
								|| ArenaManager.getGameKind(ArenaName).contains(GameKind.DUELBOT3V3.toString()))) {
							// The last game kind of the arena is reported
							String GameKind = null;
							// The loop runs to the end of getGameKind(), so for kinds [DUEL1V1,
							// PARTYVSPARTY] the message shows PARTYVSPARTY.
							for (String gk : ArenaManager.getArena(ArenaName).getGameKind()) {
								GameKind = gk;
							}
							sender.sendMessage(
									MessagesManager.Message("PREFIX", sender)
											+ MessagesManager.Message("CANNOT_SET_WAITROOM", sender)
													.replace("%arena%", ArenaName).replace("%gamekind%", GameKind));
							return;
						}
						// A lobby cannot be moved while the arena is in use; ARENA_INUSE is sent
						// and nothing is saved.
						if (ArenaManager.isMapUsed(ArenaName)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("ARENA_INUSE", sender));
							return;
						}
						// The location is written through FileManager first, then updateArena is
						// called for the same lowercased name. Every per-arena branch below
						// follows this write-then-update order.
						FileManager.setLobbyLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_LOBBY", sender).replace("%arena%", ArenaName));
						return;
					}
					// This single in-use check guards slots 1 to 10 and spectate, and it runs
					// before an unknown slot word is recognised. So '/arena setspawn foo bar' on a
					// busy arena answers ARENA_INUSE instead of INCORRECT_USUAGE.
					if (ArenaManager.isMapUsed(ArenaName)) {
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_INUSE", sender));
						return;
					}
					// Slots are matched as exact text ignoring case, so '1' works but '01' or ' 1'
					// falls through to the usage reply. Spawns 1 and 2 are accepted for any game
					// kind.
					if (args[2].equalsIgnoreCase("1")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						FileManager.setFirstLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_FIRSTSPAWN", sender).replace("%arena%", ArenaName));
						return;
					}
					if (args[2].equalsIgnoreCase("2")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						FileManager.setSecondLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_SECONDSPAWN", sender).replace("%arena%", ArenaName));
						return;
					}
					if (args[2].equalsIgnoreCase("3")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						// Spawns 3 to 10 need the kinds list to contain the literal string FFA or
						// GLOBAL, otherwise NOT_FFA_ARENA is sent. These literals must equal the
						// GameKind names that the Lobby check compares through toString().
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setThirdLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						// Slots 3 to 10 share one ARENA_NUMSPAWN message whose %num% carries the
						// slot. For example, '/arena setspawn arena1 7' fills %num% with 7 and
						// %arena% with arena1.
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "3"));
						return;
					}
					if (args[2].equalsIgnoreCase("4")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setFourthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "4"));
						return;
					}
					if (args[2].equalsIgnoreCase("5")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setFifthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "5"));
						return;
					}
					if (args[2].equalsIgnoreCase("6")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setSixthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "6"));
						return;
					}
					if (args[2].equalsIgnoreCase("7")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setSeventhLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "7"));
						return;
					}
					if (args[2].equalsIgnoreCase("8")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setEighthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "8"));
						return;
					}
					if (args[2].equalsIgnoreCase("9")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setNinthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "9"));
						return;
					}
					// Ten is the highest slot offered; any larger number is not matched and
					// reaches the final usage reply.
					if (args[2].equalsIgnoreCase("10")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						List<String> gamekind = ArenaManager.getGameKind(ArenaName);
						if (!gamekind.contains("FFA") && !gamekind.contains("GLOBAL")) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NOT_FFA_ARENA", sender));
							return;
						}
						FileManager.setTenthLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_NUMSPAWN", sender).replace("%arena%", ArenaName)
										.replace("%num%", "10"));
						return;
					}
					// The spectate spawn has no game-kind restriction, only the Edit permission
					// and the earlier in-use check.
					if (args[2].equalsIgnoreCase("spectate")) {
						if (!Permissions.Edit(player)) {
							sender.sendMessage(MessagesManager.Message("PREFIX", sender)
									+ MessagesManager.Message("NO_PERMISSION", sender));
							return;
						}
						FileManager.setSpectateLocation((Player) sender, ArenaName);
						ArenaManager.updateArena(ArenaName);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("ARENA_SPECTATESPAWN", sender).replace("%arena%", ArenaName));
						return;
					} else {
						// Any third argument not matched above, such as '11' or 'lobbyy', ends
						// here without saving anything.
						sender.sendMessage(
								MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
						return;
					}
				}
			}
		}
	}
}
