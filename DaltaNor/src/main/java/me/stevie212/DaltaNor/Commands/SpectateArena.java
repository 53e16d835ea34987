/*
 * Lets a player with spectate permission watch a running match in an arena by name. The single
 * arena argument is lowercased and passed through a fixed chain of checks. The arena must exist,
 * have a spectate spawn, allow spectating and be in use, and each game manager that holds the
 * arena must report GameStatus.Ingame. Only after the player is confirmed not to be in a game does
 * SpectateManager.SpectateJoin run, followed by a SPECTATING_ARENA confirmation.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpectateArena extends AbstractClass {

	public SpectateArena(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		
		// Permission is checked before the argument count, so players without it do not get the
		// usage hint.
		Player player = (Player) sender;
		if(!Permissions.Spectate(player)){
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}
		
		// args[0] is the subcommand, and exactly one more argument, the arena name, is needed.
		// Zero arguments, or three or more, fall to INCORRECT_USUAGE at the end.
		if (args.length == 1) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/spectate arena <ArenaName>");
			return;
		}
		if(args.length == 2){
			String ArenaName = args[1].toLowerCase();
			if(ArenaManager.isMapNotExisting(ArenaName)){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
				return;
			}
			if(ArenaManager.SpectateSpawnNoExist(ArenaName)){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATESPAWN_DONT_EXIST", sender));
				return;
			}
			if(ArenaManager.isDisableSpectate(ArenaName)){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
				return;
			}
			if(!ArenaManager.isMapUsed(ArenaName)){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
				return;
			}
			// ArenaManager.GameKind returns List<?>, and contains is given enum constants, which
			// relies on equals. A list holding the kinds as strings would therefore match none of
			// these conditions.
			List<?> gamekinds = ArenaManager.GameKind(ArenaName);
			// Every matching branch runs. Because GLOBAL appears in every condition, a
			// GLOBAL arena is checked against each manager.
			if(gamekinds.contains(GameKind.DUEL1V1) || gamekinds.contains(GameKind.GLOBAL)){
				// A manager's status is consulted only when it reports isArena for this name. If
				// no manager claims the arena, every status check passes and spectating proceeds
				// on isMapUsed alone.
				if(Duel1v1Manager.isArena(ArenaName)){
					if(Duel1v1Manager.getArenaClass(ArenaName).getGameStatus() != GameStatus.Ingame){
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
						return;
					}
				}
			}
			if(gamekinds.contains(GameKind.PARTYVSPARTY) || gamekinds.contains(GameKind.GLOBAL)){
				if(PartyFightManager.isArena(ArenaName)){
					if(PartyFightManager.getArenaClass(ArenaName).getGameStatus() != GameStatus.Ingame){
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
						return;
					}
				}
			}
			if(gamekinds.contains(GameKind.BATTLE1V1) || gamekinds.contains(GameKind.BATTLE2V2) || gamekinds.contains(GameKind.BATTLE3V3) || gamekinds.contains(GameKind.FFA) || gamekinds.contains(GameKind.GLOBAL)){
				if(BattleManager.isArena(ArenaName)){
					if(BattleManager.getArenaClass(ArenaName).getGameStatus() != GameStatus.Ingame){
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
						return;
					}
				}
			}
			if(gamekinds.contains(GameKind.DUELBOT1V1) || gamekinds.contains(GameKind.DUELBOT2V2) || gamekinds.contains(GameKind.DUELBOT3V3) || gamekinds.contains(GameKind.GLOBAL)){
				if(DuelBotManager.isArena(ArenaName)){
					if(DuelBotManager.getArenaClass(ArenaName).getGameStatus() != GameStatus.Ingame){
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
						return;
					}
				}
			}
			// The player's own game is checked last, so arena problems are reported before
			// GOING_TO_CHALLENGE.
			if(GameManager.isPlayerInGame(player)){
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GOING_TO_CHALLENGE", sender));
				return;
			}
			// Joining happens before the confirmation is sent, and the message fills %arena% with
			// the lowercased name.
			SpectateManager.SpectateJoin(ArenaName, player);
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_ARENA", sender).replace("%arena%", ArenaName));
			return;
		}else{
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
			return;
		}
	}
}
