/*
 * Handles the kiteditor command for players entering, using and leaving the kit editor. For
 * players, shared checks run first: combat and cooldown end the command silently, while a disabled
 * plugin, region or world, or membership in a non-editor game, ends it with a message. The first
 * argument then picks the action. With no argument the player enters the editor through its GUI.
 * The words select, save, reset and leave each act only on a player already inside the editor.
 * Every path returns true.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreKitEditor implements CommandExecutor {
	
	/**
	 * Registers itself as executor on construction; DaltaNor.instance must already be set and
	 * "kiteditor" must be declared in plugin.yml, or getCommand returns null.
	 */
	public CoreKitEditor() {
		// Registration happens in the constructor, so creating a second instance would replace the
		// executor with the newer object.
		DaltaNor.instance.getCommand("kiteditor").setExecutor(this);
	}
	
	/**
	 * Returning true on every path means Bukkit never prints the usage text from plugin.yml; all
	 * feedback comes from MessagesManager instead.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String kEcmd, String[] args) {
		
		// Only players go through these shared checks; a console sender skips them and is turned
		// away later by each branch, or gets the incorrect usage message for an unknown argument.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			
			// isInCombat is only called when the CombatLogX hook reports true, because of the
			// short-circuit. Both this check and the cooldown check end the command without
			// sending any message.
			if (HooksManager.CombatLogX() && CombatLogXHooks.isInCombat(p)) return true;
			if (GameManager.hasCooldownAfter(p)) return true;
			
			if (FileManager.daltaNorDisabled(p)) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
				return true;
			}
			
			if (FileManager.regionsDisabled(p)) {
		    		p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
		    		return true;
			}
			
			if (FileManager.worldDisabled(p.getWorld(), p)) {
		    		p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
		    		return true;
			}
			
			// A player tracked in PlayersInGame is blocked only when their game kind is not
			// KITEDITOR, so a player already inside the editor still reaches select, save, reset
			// and leave.
			if (GameManager.PlayersInGame.containsKey(p.getUniqueId())) {
				if (GameManager.PlayersInGame.get(p.getUniqueId()).getGamekind() != GameKind.KITEDITOR) {
					p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
					return true;
				}
			}
		}
		
		// Entering the editor requires permission and both the end spawn and the kit editor spawn
		// to be set. It is refused if the player is already in the editor, so the GUI cannot be
		// opened a second time.
		if (args.length == 0) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			Player p = (Player) sender;
			
			if (!(Permissions.KitEditor(p))) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			}
			
			if (ArenaManager.endSpawnExist() == false) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWNEND_DONT_EXIST", sender));
				return true;
			}
			
			if (ArenaManager.kitEditorSpawnExist() == false) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWN_KITEDITOR_DONT_EXIST", sender));
				return true;
			}
			
			if (KitEditorManager.isPlayerInKitEditor(p) == true) {
				p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_KITEDITOR", sender));
				return true;
			}
			
			KitEditorManager.OpenGUIKitEditor(p);
			return true;
			
		} else if (args[0].equalsIgnoreCase("select")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			Player p = (Player) sender;
			
			if (!(Permissions.KitEditor(p))) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			}
			
			if (KitEditorManager.isPlayerInKitEditor(p) == false) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", sender));
				return true;
			}
			
			if (args.length == 1) {
				KitEditorManager.OpenGUIKitEditorNo(p);
				return true;
			}
		}
		
		else if (args[0].equalsIgnoreCase("save")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			Player p = (Player) sender;
			
			if (!(Permissions.KitEditor(p))) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			}
			
			if (KitEditorManager.isPlayerInKitEditor(p) == false) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", sender));
				return true;
			}
			
			if (args.length == 1) {
				KitEditorManager.save(p);
				return true;
			}
		}
		
		else if (args[0].equalsIgnoreCase("reset")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			Player p = (Player) sender;
			
			if (!(Permissions.KitEditor(p))) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			}
			
			if (KitEditorManager.isPlayerInKitEditor(p) == false) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", sender));
				return true;
			}
			
			if (args.length == 1) {
				KitEditorManager.reset(p);
				return true;
			}
		}
		
		else if (args[0].equalsIgnoreCase("leave")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
				return true;
			}
			
			Player p = (Player) sender;
			
			if (!(Permissions.KitEditor(p))) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			}
			
			if (KitEditorManager.isPlayerInKitEditor(p) == false) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", sender));
				return true;
			}
			
			if (args.length == 1) {
				KitEditorManager.quit(p);
				return true;
			}
		}
		
		// Reached for an unrecognised first argument or for extra arguments after a valid one.
		// Matching is case-insensitive, so "SAVE" counts as save.
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
		return true;
	}
}
