/*
 * Handles the teleport subcommand of the arena command, moving a player with edit permission to a
 * stored spawn point. Control passes through guards in order: sender must be a player, must pass
 * Permissions.Edit, and must give more than the bare word "teleport". It then branches on args[1],
 * first for the global kit editor and end spawns, otherwise treating args[1] as an arena name and
 * args[2] as the spawn to use. Every branch asks ArenaManager whether the spawn exists, then
 * either sends an error and returns or teleports and confirms, with all text built from
 * MessagesManager keys after the PREFIX message.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Teleport extends AbstractClass {

	public Teleport(DaltaNor plugin) {
		super(plugin);
	}

	/**
	 * Runs the whole command in one pass; every exit point sends exactly one message or a block of
	 * usage lines, and none returns a value to the caller.
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		// Console and other non-player senders are rejected here, because the rest of the method
		// casts to Player and teleports it.
		if(!(sender instanceof Player)){
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
	    Player player = (Player)sender;
	    // The permission check comes before the usage help, so a player without edit rights never
	    // sees the usage lines.
	    if(!Permissions.Edit(player)){
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("NO_PERMISSION", sender));
			return;
	    }
	    else if(args.length == 1 && args[0].equalsIgnoreCase("teleport")){
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport <Arena> 1-10 | Spectate");
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport <Arena> Lobby");
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport EndSpawn|KitEditor");
			return;
	    }
		else{
			// The arena name is lowercased once here and reused for every lookup and for the
			// %arena% placeholder, so "/arena teleport Desert 3" looks up "desert" and reports
			// "desert".
			String arena = args[1].toLowerCase();
			// The kit editor and end checks run before the arena existence check, so these words
			// are handled as global spawns even though no arena carries that name; an arena named
			// "end" or "kiteditor" could not be reached through this command.
			if(args[1].equalsIgnoreCase("kiteditor")){
				if(!ArenaManager.SpawnKitEditor(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_KITEDITOR_DONT_EXIST", sender));
					return;
				}
				// For the two global spawns GameUtil.blockChange is called with the same location
				// just before the teleport; the per-arena branches below do not make this call.
				GameUtil.blockChange(player, ArenaManager.getKitEditorSpawn());
				player.teleport(ArenaManager.getKitEditorSpawn());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_KITEDITOR_SPAWN", sender));
				return;
			}
			if(args[1].equalsIgnoreCase("end")){
				if(!ArenaManager.SpawnEnd(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWNEND_DONT_EXIST", sender));
					return;
				}
				GameUtil.blockChange(player, ArenaManager.getEnd());
				player.teleport(ArenaManager.getEnd());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_ENDSPAWN", sender));
				return;
			}
			// Only arena-specific branches need the arena to exist, which is why this check sits
			// after the global-spawn branches.
			if(ArenaManager.isMapNotExisting(arena)){
				player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("ARENA_DONT_EXIST", sender));
				return;
			}
			// With only "teleport <arena>" given, args[2] does not exist, so usage is printed here
			// and the method returns before any args[2] access.
			if (args.length == 2){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport <arena> 1-10 | Spectate");
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport <arena> 1-10 | Lobby");
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+ChatColor.GREEN+"/arena teleport end");
				return;
			}  
			// Spawns 1 and 2 use their own message keys; spawns 3 to 10 share SPAWN_NUM_DONT_EXIST
			// and TELEPORT_SPAWN_NUM and fill the number into %num%, e.g. "/arena teleport desert
			// 4" sends TELEPORT_SPAWN_NUM with %arena% as "desert" and %num% as "4".
			if(args[2].equalsIgnoreCase("1")){
				if(!ArenaManager.SpawnFirst(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN1_DONT_EXIST", sender));
					return;
				}
				// The existence check above guarantees a stored location before getArena(arena) is
				// asked for it; the same check-then-teleport pattern repeats for every numbered
				// spawn.
				player.teleport(ArenaManager.getArena(arena).getSpawnOne());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWNONE", sender).replace("%arena%", arena));
			}
			else if(args[2].equalsIgnoreCase("2")){
				if(!ArenaManager.SpawnSecond(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN2_DONT_EXIST", sender));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnTwo());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWNTWO", sender).replace("%arena%", arena));
			}
			else if(args[2].equalsIgnoreCase("3")){
				if(!ArenaManager.SpawnThird(arena)){
					// The error text replaces %num% but not %arena%, unlike the success message
					// sent after teleporting.
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "3"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnThree());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "3"));
			}
			else if(args[2].equalsIgnoreCase("4")){
				if(!ArenaManager.SpawnFourth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "4"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnFour());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "4"));
			}
			else if(args[2].equalsIgnoreCase("5")){
				if(!ArenaManager.SpawnFifth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "5"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnFive());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "5"));
			}
			else if(args[2].equalsIgnoreCase("6")){
				if(!ArenaManager.SpawnSixth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "6"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnSix());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "6"));
			}
			else if(args[2].equalsIgnoreCase("7")){
				if(!ArenaManager.SpawnSeventh(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "7"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnSeven());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "7"));
			}
			else if(args[2].equalsIgnoreCase("8")){
				if(!ArenaManager.SpawnEighth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "8"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnEigth());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "8"));
			}
			else if(args[2].equalsIgnoreCase("9")){
				if(!ArenaManager.SpawnNinth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "9"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnNine());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "9"));
			}
			else if(args[2].equalsIgnoreCase("10")){
				if(!ArenaManager.SpawnTenth(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPAWN_NUM_DONT_EXIST", sender).replace("%num%", "10"));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnTen());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWN_NUM", sender).replace("%arena%", arena).replace("%num%", "10"));
			}
			else if(args[2].equalsIgnoreCase("Lobby")){
				// Matching is case-insensitive, so "lobby" and "LOBBY" both select this branch.
				if(!ArenaManager.LobbyExists(arena)){
					player.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("LOBBY_DONT_EXIST", sender));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getLobby());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_LOBBY", sender).replace("%arena%", arena));
			}
			else if(args[2].equalsIgnoreCase("spectate")){
				// Unlike the other existence checks, SpectateSpawnNoExist returns true when the
				// spawn is missing, so the condition is not negated here.
				if(ArenaManager.SpectateSpawnNoExist(arena)){
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("SPECTATESPAWN_DONT_EXIST", sender));
					return;
				}
				player.teleport(ArenaManager.getArena(arena).getSpawnSpectate());
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("TELEPORT_SPAWNSPECTATE", sender).replace("%arena%", arena));
			}
			else{
				// Any third argument other than 1 to 10, Lobby or Spectate ends here with the
				// generic usage message and no teleport.
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)+MessagesManager.Message("INCORRECT_USUAGE", sender));
			}
		}
	}
}
