/*
 * Routes every /duel invocation. Player senders first pass a combat check, then checks for the
 * plugin, region and world being disabled, then a cooldown check. After that, the first argument
 * picks a subcommand, which is handled inline here or handed to Accept, Decline or fight. A first
 * argument that matches no listed keyword reaches the fight handler at the end, unless settings
 * disable duels or the duel-fight command. Every return in onCommand is true, so Bukkit never
 * prints a usage message. The class holds no state of its own and reads and changes static
 * collections in the managers, such as recent matches, challenges and bet storage.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.RandomArenas;
import me.stevie212.DaltaNor.Object.RecentMatchesDuel1v1;
import me.stevie212.DaltaNor.Util.Creators.TextBuilderSpigot;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Core implements CommandExecutor{
	/**
	 * Registering in the constructor means the executor is live as soon as the object is built.
	 * DaltaNor.instance must already be set, and the plugin description must declare "duel", since
	 * Bukkit's getCommand returns null for undeclared commands.
	 */
	public Core(){
        DaltaNor.instance.getCommand("duel").setExecutor(this);
      }
	/**
	 * Each branch ends in its own return true. A new branch must be placed before the final
	 * fallback, or its keyword will be treated as a fight argument.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	  if(sender instanceof Player){
    		  Player player = (Player) sender;
    		  
        	  // The combat check runs only while the CombatLogX hook is active, and a player in
        	  // combat is turned away with no message.
        	  if(HooksManager.CombatLogX()){
        		  if(CombatLogXHooks.isInCombat(player)){
        			  return true;
        		  }
        	  }
        	    // These gates apply only to players, so console senders skip them and go straight
        	    // to argument handling.
        	    if(FileManager.daltaNorDisabled(player)){
            		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
            		return true;
            	}
            	if(FileManager.regionsDisabled(player)){
            		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
            		return true;
            	}
            	if(FileManager.worldDisabled(player.getWorld(), player)){
            		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
            		return true;
            	}
            	// A player still on the post-game cooldown is refused silently. Any message is
            	// left to GameManager.
            	if(GameManager.hasCooldownAfter(player)){
            		return true;
            }
    	  }
        // The help list goes to any sender, including the console, because nothing before it
        // blocks non-players.
        if(args.length == 0){
        	sender.sendMessage(ChatColor.RED + "Created By ArenaCrafter");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
			sender.sendMessage(ChatColor.GREEN + "Commands " + ChatColor.DARK_GRAY + ">");
			sender.sendMessage(ChatColor.GREEN + "/duel <Player>");
			sender.sendMessage(ChatColor.GREEN + "/duel accept");
			sender.sendMessage(ChatColor.GREEN + "/duel decline");
			sender.sendMessage(ChatColor.GREEN + "/duel leave");
			sender.sendMessage(ChatColor.GREEN + "/duel claim");
			sender.sendMessage(ChatColor.GREEN + "/duel rematch");
			sender.sendMessage(ChatColor.GREEN + "/duel toggle");
			sender.sendMessage(ChatColor.GREEN + "/duel fights");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
        	return true;
        }
    	// A new Accept handler is built on each call, so it keeps no state between invocations.
    	if(args[0].equalsIgnoreCase("accept")){
    		new Accept(DaltaNor.instance).executeCommand(sender, command, args);
    		return true;
    	}
    	// A rematch rebuilds a challenge from the stored record of the player's last match, with
    	// the same options, kit and opponent.
    	if(args[0].equalsIgnoreCase("rematch")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
    		Player player = (Player)sender;
        	if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
    		if(!(Duel1v1Manager.isInRecentMatch(player))){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_RECENT_MATCH", sender));
        		return true;
    		}
    		RecentMatchesDuel1v1 rm = Duel1v1Manager.getRecentMatch(player);
			String arenaName = rm.getArena();
    		// If the recorded arena is in use or disabled, a random arena of the same types is
    		// chosen when Duel1v1Settings.RandomArenas is on. If that is off, or no arena is
    		// found, the rematch is refused before anything is reserved.
    		if(ArenaManager.isMapUsed(arenaName) || ArenaManager.isDisable(arenaName)){
				if(Duel1v1Settings.RandomArenas){
					Arena arena = RandomArenas.getRandomArena(GameKind.DUEL1V1, rm.getTypes());
					if(arena == null){
		            	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_ARENA_FOUND", player));
		            return true;
		            }
					arenaName = arena.getArena();
				}else{
			    		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ARENA_INGAME", player));
	            	return true;
				}
			}
        	// The player asking for the rematch becomes the challenger
        	Player p1 = rm.getP1();
        	Player p2 = rm.getP2();
        	// For example, if the record stores the opponent as P1 and the asking player as P2,
        	// the two are swapped so the asker becomes p1. The comparison checks object identity,
        	// not equals.
        	if(rm.getP1() != player){
        		p1 = rm.getP2();
        		p2 = rm.getP1();
        	}
        	// The arena is marked used before the challenge exists, so a parallel request cannot
        	// pick the same arena while this challenge waits for a reply.
        	ArenaManager.setUsed(arenaName, true);
    		// Every recorded option is passed through unchanged: bets, givebacks, kit, blocked
    		// items and ranges, ranked flag, rounds, lives and settings.
    		Duel1v1Manager.addChallengeRM(p1, p2, arenaName, rm.isGivebacks(), rm.isBets(), rm.isKitB(), 
    				rm.getGameType(), rm.getKit(), rm.getBlockItems(), rm.getBlockRange(), rm.getAllowCommands(), rm.getBlockConsume(), rm.getBlockArmor(), rm.isRegenHunger(), rm.getItemsDisabled(), rm.isRanked(), rm.isRound(), rm.getLives(), rm.getRounds(), rm.getItemStackItems(), rm.getTypes(), rm.getSettings());
    		// OppositePlayerInChallenge looks up the challenge just added, so these messages only
    		// work after addChallengeRM has run.
    		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SEND_DUEL1V1_REMATCH", player).replaceAll("%target%", Duel1v1Manager.OppositePlayerInChallenge(player).getName()));
    		Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.OppositePlayerInChallenge(player)) + MessagesManager.Message("RECEIVE_DUEL1V1_REMATCH", Duel1v1Manager.OppositePlayerInChallenge(player)).replaceAll("%player%", player.getName()));
    		// Servers on any version other than v1_7_4 get clickable accept and decline buttons
    		// that run /duel accept and /duel decline. On v1_7_4 two plain text lines tell the
    		// player what to type.
    		if(DaltaNor.spigotVersion != SpigotVersion.v1_7_4){
				TextBuilderSpigot spigot = new TextBuilderSpigot();
		        String text = MessagesManager.Message("DUEL1V1_CLICK_TO", Duel1v1Manager.OppositePlayerInChallenge(player));
		        spigot.add(text);
		        text = MessagesManager.Message("DUEL1V1_ACCEPT", Duel1v1Manager.OppositePlayerInChallenge(player));
		        spigot.add(text, ClickEvent.Action.RUN_COMMAND, "/duel accept", HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("DUEL1V1_ACCEPT_HOVER", Duel1v1Manager.OppositePlayerInChallenge(player)));
		        spigot.add(" ");
		        text = MessagesManager.Message("DUEL1V1_DECLINE", Duel1v1Manager.OppositePlayerInChallenge(player));
		        spigot.add(text, ClickEvent.Action.RUN_COMMAND, "/duel decline", HoverEvent.Action.SHOW_TEXT, MessagesManager.Message("DUEL1V1_DECLINE_HOVER", Duel1v1Manager.OppositePlayerInChallenge(player)));
		        spigot.send(Duel1v1Manager.OppositePlayerInChallenge(player));
    		}else{
    			Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.OppositePlayerInChallenge(player)) + MessagesManager.Message("DUEL_NO_CLICK_ACCEPT", Duel1v1Manager.OppositePlayerInChallenge(player)));
    			Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage(MessagesManager.Message("PREFIX", Duel1v1Manager.OppositePlayerInChallenge(player)) + MessagesManager.Message("DUEL_NO_CLICK_DECLINE", Duel1v1Manager.OppositePlayerInChallenge(player)));
    		}
    		// Removing the record means a second /duel rematch for the same match gets
    		// NO_RECENT_MATCH.
    		Duel1v1Manager.RecentMatches.remove(rm);
    		return true;
    	}
    	// Opens the duel GUI at page 1 for a player with the play permission who is not in any
    	// game kind.
    	if(args[0].equalsIgnoreCase("fights")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
    		Player player = (Player) sender;
    		if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
        	if(GameManager.isPlayerInGame(player)){
            	player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
        		return true;
            }
        	BattleManager.OneVsOnePlayerGUI(player, 1);
        	return true;
    	}
    	if(args[0].equalsIgnoreCase("decline")){
    		new Decline(DaltaNor.instance).executeCommand(sender, command, args);
    		return true;
    	}
    	if(args[0].equalsIgnoreCase("showitems")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
			Player player = (Player) sender;
			if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
          // The index must parse as an integer. The first valueOf only validates it, and any
          // exception, including a null or non-number value, leads to NOTHING_LOAD.
          if(args.length > 1){
  	    	try{
  	    		Integer.valueOf(args[1]);
  	    	}catch(Exception ex){
  	    		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOTHING_LOAD", sender));
  	    		return true;
  	    	}
				
        	// The inventory opens only when the manager confirms that this player and index match
        	// a stored entry.
        	if(Duel1v1Manager.isExist(player, Integer.valueOf(args[1]))){
        		Duel1v1Manager.getDisableInventory(Integer.valueOf(args[1])).openInventory(player);
        	}else{
        		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOTHING_LOAD", sender));
        	}
        	return true;
          }
    	}
    	if(args[0].equalsIgnoreCase("leave")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
    		Player player = (Player) sender;
    		if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
    		// Leaving works on two levels. A player in a running battle leaves the fight, and a
    		// player with only a pending challenge withdraws it.
    		if(Duel1v1Manager.isPlayerInBattle(player)){
      	    	  Duel1v1Fight da = Duel1v1Manager.getPlayersArena(player);
      	    	  // Ranked fights can be left only if the fight's own settings allow leaving
      	    	  // ranked games.
      	    	  if(da.getRanked() && (!da.getSettings().LeaveRankedGames())){
      	    		  player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_RANKED_GAME", player));
      	    		  return true;
      	    	  }
      	    	  // Unranked games can be left only when the settings allow leaving unranked games.
      	    	  if(!da.getRanked() && (!da.getSettings().LeaveUnrankedGames())){
      	    		if(Duel1v1Manager.isPlayerInBattle(player)){
        	    		  player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
        	    		  return true;
      	    		}
      	    	  }
                  // While a fight is in the Ending state, leave does nothing and sends no message,
                  // so the normal end of the game can finish.
                  if(da.getGameStatus() == GameStatus.Ending){
                	  return true;
                  }
          		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", sender));
          		Duel1v1Manager.leaveGame(player);
          		return true;
    		}else if(Duel1v1Manager.isPlayerInChallenge(player)){
    			Duel1v1Manager.leaveRequestWithout(player);
          		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", sender));
          		return true;
    		}
    		// The player has neither a fight nor a challenge.
    		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REQUEST", sender));
    		return true;
    	}
		if(args[0].equalsIgnoreCase("showinventory")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
			Player player = (Player) sender;
			if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
          // The second argument is a player name and the third must be an integer, checked the
          // same way as in showitems.
          if(args.length > 2){
    	    	try{
    	    		Integer.valueOf(args[2]);
    	    	}catch(Exception ex){
    	    		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOTHING_LOAD", sender));
    	    		return true;
    	    	}
    		    if(GInventoryManager.isExist(player, args[1])){
    		    	// The name is turned into a UUID with Bukkit.getOfflinePlayer, so it works for
    		    	// players who are not online.
    		    	GInventoryManager.OpenInventory(Bukkit.getOfflinePlayer(args[1]).getUniqueId(), player, Integer.valueOf(args[2]));
            	}else{
            		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOTHING_LOAD", sender));
            	}
        	return true;
          }
    	}
    	// The sender type and the DuelToggle setting are both checked before the permission, so a
    	// disabled toggle gives COMMAND_DISABLE even to players without permission.
    	if(args[0].equalsIgnoreCase("toggle")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
        	if(!SettingsManager.DuelToggle){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
        		return true;
        	}
        	Player player = (Player) sender;
        	if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
        	// StatsManager handles the flip of the stored flag and any feedback to the player.
        	StatsManager.toggleDuel(player.getUniqueId());
    		return true;
    	}
    	if(args[0].equalsIgnoreCase("claim")){
    		if(!(sender instanceof Player)){
    			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
        		return true;
    		}
			Player player = (Player) sender;
			if(!Permissions.DuelPlay(player)){
        		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
        		return true;
        	}
			// A claim goes ahead if the player's UUID is in any one of the three winner stores
			// (items, money or XP). NO_CLAIM is sent only when all three lack it.
			if(!(BetsManager.WinnerBetsStorage.containsKey(player.getUniqueId())) && (!BetsManager.WinnerMoneyStorage.containsKey(player.getUniqueId()) && (!BetsManager.WinnerXpStorage.containsKey(player.getUniqueId())))){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_CLAIM", sender));
        		return true;
			}
    		// ClaimAll is reached only after the check above, so it always runs for a player with
    		// at least one stored prize.
    		BetsManager.ClaimAll(player);
    		return true;
    	}
    	// Any first argument not handled above lands here. Disabling 1v1 duels or the duel-fight
    	// command blocks this fallback but not the listed subcommands.
    	if(SettingsManager.DisableDuel1v1 || SettingsManager.DisableDuelFightCommand){
    		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMAND_DISABLE", sender));
            	return true;
        }
    	// The fight handler gets the raw arguments, with args[0] typically being the target
    	// player's name.
    	new fight(DaltaNor.instance).executeCommand(sender, command, args);
		return true;
      }
}
