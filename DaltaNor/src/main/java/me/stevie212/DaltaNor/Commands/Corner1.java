/*
 * Handles the arena subcommand that sets corner 1 of a KOTH arena. A bare "setcorner1" from an
 * editor prints the usage. With an arena name, the arena must exist, the sender must have edit
 * permission, the arena's game kind must match a listed kind, it must be KOTH and not in use. Only
 * then is a pending corner-1 selection registered and the player asked to click a block. Other
 * argument counts do nothing.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.ArenaCreateSelector;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Corner1  extends AbstractClass {
	
	public Corner1(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command command, String[] args) {
		
		if (!(sender instanceof Player)){
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
					MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		
		Player p = (Player) sender;
		
		// args[0] is the subcommand word, so a length of 1 means no arena name was given.
		if (args.length == 1 && args[0].equalsIgnoreCase("setcorner1")) {
			
			if (!Permissions.Edit(p)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}
			
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN
			+ "/arena setcorner1 <Arena>");
			return;
		}

		
		if (args.length == 2) {
			// Lowercasing makes lookups case-insensitive, so "Castle" and "castle" both resolve to
			// "castle".
			String map = args[1].toLowerCase();
			
			if (ArenaManager.isMapNotExisting(map)) {	
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
				return;
			}
			
			if (!Permissions.Edit(p)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}
			
			// The empty branch only lets the command continue when the arena's game kind contains
			// one of the nine listed kinds. Any other arena ends the command with no message.
			if (ArenaManager.getGameKind(map).contains(GameKind.BATTLE1V1.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.DUEL1V1.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.PARTYVSPARTY.toString())  
					|| ArenaManager.getGameKind(map).contains(GameKind.GLOBAL.toString())
					|| ArenaManager.getGameKind(map).contains(GameKind.BATTLE2V2.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.BATTLE3V3.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.FFA.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.DUELBOT2V2.toString()) 
					|| ArenaManager.getGameKind(map).contains(GameKind.DUELBOT3V3.toString())) { 
				
				
			}else { return; }
			
			
			if (ArenaManager.getArena(map).getGetType() != GameTypes.KOTH) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
									MessagesManager.Message("NOT_KOTH_ARENA", sender));
				return;
			}
			
			// Checked last, so the in-use message appears only for an existing KOTH arena the
			// sender may edit.
			if (ArenaManager.isMapUsed(map)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
						MessagesManager.Message("ARENA_INUSE", sender));
				return;
			}
			
			
			// The 1 marks this request as corner 1, while the corner-2 command passes 2. Adding it
			// to KitSelectorListener.createSelector is the only record this method keeps of the
			// pending request before the player is told to click a block.
			ArenaCreateSelector c = new ArenaCreateSelector(p, ArenaManager.getArena(map), 1, true);
			KitSelectorListener.createSelector.add(c);
			
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + 
					MessagesManager.Message("CLICK_A_BLOCK", sender));
			
		}
		
		


		
	}

}
