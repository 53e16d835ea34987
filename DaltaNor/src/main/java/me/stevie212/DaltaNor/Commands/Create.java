/*
 * Handles arena creation for players. The sender must be a player with edit permission, the arena
 * name must not already be registered, and the game kind must be one of the accepted GameKind
 * values. The arena is then written through FileManager.Create and registered through
 * ArenaManager.addArena, both with identical arguments. An optional fourth argument picks a mode,
 * and each mode sets exactly one of the nine booleans passed to both calls, while the
 * three-argument form passes all nine as false. Every outcome, success or rejection, is sent to
 * the sender after the PREFIX message text.
 */
package me.stevie212.DaltaNor.Commands;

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

/**
 * Command handler built on AbstractClass; the plugin instance is only handed on to the superclass
 * constructor.
 */
public class Create extends AbstractClass{

	public Create(DaltaNor plugin) {
		super(plugin);
	}

	/**
	 * Dispatches on the argument count and on the mode word in args[3], with args[1] as the arena
	 * name and args[2] as the game kind. Only the first branch looks at args[0]. Each path sends
	 * one message and stops, and any shape no branch matches ends in INCORRECT_USUAGE.
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		// Non-player senders, such as the console, are turned away here, before the cast to Player
		// below.
		if (!(sender instanceof Player)) {
			sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		} else {
			Player player = (Player) sender;
			// With one or two arguments, e.g. "create myarena", there is too little to build an
			// arena, so an editor gets the usage line instead. Both the first word and the length
			// must match, and this test runs before any mode branch.
			if (args[0].equalsIgnoreCase("Create") && args.length <= 2) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				// The usage text is written out in the code, so only the prefix comes from
				// MessagesManager here.
				sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + ChatColor.GREEN + "/arena create <Arena> <Type> [Mode]");
				return;
			} else if (args.length == 4 && args[3].equalsIgnoreCase("normal")) {
				// Permission is checked in every branch before any lookup or write, so a player
				// without it gets NO_PERMISSION and never the ARENA_EXIST reply.
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				// Both names are lowercased, so "Arena1" and "arena1" are the same arena for the
				// existence check and are stored in the same form.
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				// A name already known to ArenaManager stops here, so neither FileManager.Create
				// nor addArena is reached for it.
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				// The mode forms accept six kinds: GLOBAL, BATTLE1V1, BATTLE2V2, BATTLE3V3,
				// DUEL1V1 and FFA. Each is compared with the constant's toString, case ignored, so
				// "ffa" matches FFA.
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// The nine booleans are positional, and "normal" sets the first. Every other
					// mode branch sets one different position, so each arena carries one mode flag
					// at most.
					FileManager.Create(arena, kind, true, false, false, false, false, false, false, false, false);
					// Gets exactly the same arguments as the file call above, so the registered
					// entry matches what was written.
					ArenaManager.addArena(arena, kind, true, false, false, false, false, false, false, false, false);
					// %arena% in the ARENA_CREATE text becomes the lowercased name, so "/arena
					// create MyMap ffa normal" reports "mymap".
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
					return;
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("combo")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "combo" sets the second flag. Nothing follows the if-else chain, so the
					// method ends after this message.
					FileManager.Create(arena, kind, false, true, false, false, false, false, false, false, false);
					ArenaManager.addArena(arena, kind, false, true, false, false, false, false, false, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("build")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "build" sets the third flag.
					FileManager.Create(arena, kind, false, false, true, false, false, false, false, false, false);
					ArenaManager.addArena(arena, kind, false, false, true, false, false, false, false, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("soup")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "soup" sets the fourth flag.
					FileManager.Create(arena, kind, false, false, false, true, false, false, false, false, false);
					ArenaManager.addArena(arena, kind, false, false, false, true, false, false, false, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("sumo")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "sumo" sets the fifth flag.
					FileManager.Create(arena, kind, false, false, false, false, true, false, false, false, false);
					ArenaManager.addArena(arena, kind, false, false, false, false, true, false, false, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("koth")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "koth" sets the ninth and last flag, not the sixth, even though it comes
					// right after "sumo" in branch order.
					FileManager.Create(arena, kind, false, false, false, false, false, false, false, false, true);
					ArenaManager.addArena(arena, kind, false, false, false, false, false, false, false, false, true);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("spleef")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "spleef" sets the sixth flag.
					FileManager.Create(arena, kind, false, false, false, false, false, true, false, false, false);
					ArenaManager.addArena(arena, kind, false, false, false, false, false, true, false, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("skywars")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "skywars" sets the seventh flag.
					FileManager.Create(arena, kind, false, false, false, false, false, false, true, false, false);
					ArenaManager.addArena(arena, kind, false, false, false, false, false, false, true, false, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else if (args.length == 4 && args[3].equalsIgnoreCase("bedwars")) {
				if (!Permissions.Edit(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				String kind = args[2].toLowerCase();
				String arena = args[1].toLowerCase();
				if (ArenaManager.isMapExisting(arena)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
					return;
				}
				if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString())) {
					// "bedwars" sets the eighth flag.
					FileManager.Create(arena, kind, false, false, false, false, false, false, false, true, false);
					ArenaManager.addArena(arena, kind, false, false, false, false, false, false, false, true, false);
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
				} else {
					player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
					return;
				}
			} else
				if (args.length == 3) {
			// Three arguments means no mode was given. The same permission, existence and kind
			// checks follow, but with a longer kind list.
			if (!Permissions.Edit(player)) {
				sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}
			// As in the mode branches, lowercasing makes the name check and the stored name ignore
			// case.
			String kind = args[2].toLowerCase();
			String arena = args[1].toLowerCase();
			if (ArenaManager.isMapExisting(arena)) {
				sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_EXIST", sender));
				return;
			}
			// Ten kinds are accepted here: the six from the mode branches plus PARTYVSPARTY,
			// DUELBOT1V1, DUELBOT2V2 and DUELBOT3V3. The mode forms reject these four with
			// INCORRECT_GAMEKIND.
			if (kind.equalsIgnoreCase(GameKind.GLOBAL.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || kind.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || kind.equalsIgnoreCase(GameKind.PARTYVSPARTY.toString()) || kind.equalsIgnoreCase(GameKind.DUEL1V1.toString()) || kind.equalsIgnoreCase(GameKind.FFA.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT1V1.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT2V2.toString()) || kind.equalsIgnoreCase(GameKind.DUELBOT3V3.toString())) {
				// With no mode every flag is false, so an arena made this way has no mode flag
				// set, either in its file or in ArenaManager.
				FileManager.Create(arena, kind, false, false, false, false, false, false, false, false, false);
				ArenaManager.addArena(arena, kind, false, false, false, false, false, false, false, false, false);
				player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ARENA_CREATE", sender).replace("%arena%", arena));
			} else {
				player.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_GAMEKIND", sender));
				return;
			}
		} else {
			// Reached for any argument shape the branches above don't match. Examples are four
			// arguments with an unrecognised mode word, or five or more arguments.
			sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
		}
	}
}
}
