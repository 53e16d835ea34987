/*
 * Takes the calling player out of whichever activity they are in: the kit editor, a battle or FFA
 * game, a bot duel, a party fight, spectating, or a 1v1 duel or challenge. The constructor
 * registers the instance as the executor for "leave", so it needs the plugin instance set and the
 * command declared. Each call first applies player-wide gates, then tries the activities in a
 * fixed order and acts on the first that matches, sending NOT_IN_QUE_OR_GAME when none does.
 * Per-arena settings can forbid leaving ranked or unranked games.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreLeave implements CommandExecutor
{
		
	public CoreLeave()
	{
		// setExecutor replaces any earlier executor, so the most recently constructed instance is
		// the one that handles the command.
		DaltaNor.instance.getCommand("leave").setExecutor(this);
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// These gates apply only to players; console senders skip them and are refused at the
		// ONLY_PLAYERS_COMMAND check below.
		if (sender instanceof Player) {
			
			Player player = (Player) sender;

			if (FileManager.daltaNorDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("DALTANOR_DISABLED", sender));
				return true;
				
			} else if (GameManager.hasCooldownAfter(player)) {
				// A player still on the after-game cooldown is ignored silently, with no message
				// and no leave.
				return true;
				
			} else if (FileManager.regionsDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("REGION_DISABLED", sender));
				return true;
			
			} else if (FileManager.worldDisabled(player.getWorld(), player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("WORLD_DISABLED", sender));
				return true;
			}
			
		}
		
		// The test holds for any argument count, so arguments are never inspected and "/leave foo"
		// behaves like "/leave".
		if (args.length >= 0) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));

				return true;
			}

			Player player = (Player) sender;

			// The global DisableLeaveCommand setting is checked before any activity, so it blocks
			// every kind of leave, the kit editor included.
			if (SettingsManager.DisableLeaveCommand) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("COMMAND_DISABLE", sender));
				return true;

			} else if (Permissions.KitEditor(player) && KitEditorManager.isPlayerInKitEditor(player)) {
				KitEditorManager.quit(player);
				return true;
				
			} else if (Permissions.Global(player) && (BattleManager.isPlayerInBattleNoEnd(player) || 
													  BattleManager.isPlayerInBattleSpectate(player) || 
													  BattleManager.isPlayerInQuence(player) || 
													  BattleManager.isPlayerInLobby(player) ||
													  BattleManager.isPlayerInBattleFFA(player) ||
													  BattleManager.isPlayerInBattleSpectateFFA(player) ||
													  BattleManager.isPlayerInQuenceFFA(player)||
													  BattleManager.isPlayerInLobbyFFA(player) ||
													  BattleManager.isPlayerInCountDown(player) ||
													  BattleManager.isPlayerInCountDownFFA(player)
													  )) {
				
				// The ranked check blocks any in-battle leave; the unranked check blocks a player
				// fighting in a battle or an FFA game, as /battle leave and /ffa leave do.
				Battles battle = BattleManager.getBattle(player);
					if(battle.isRanked() && !battle.getSettings().LeaveRankedGames() && BattleManager.isPlayerInBattle(player)){
						player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_RANKED_GAME", player));
						return true;
					}else if(!battle.isRanked() && !battle.getSettings().LeaveUnrankedGames() && (BattleManager.isPlayerInBattleFFA(player) || BattleManager.isPlayerInBattle(player))){
						player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
						return true;
					}
				// While the battle's status is Ending the command returns without a message and
				// without calling Leave.
				if (BattleManager.getBattle(player).getGameStatus() == GameStatus.Ending) {
					return true;
				}else
				BattleManager.Leave(player);
				return true;
			}
			else if (Permissions.DuelBotPlay(player) && (DuelBotManager.isPlayerInBattleNoEnd(player) || 
					  DuelBotManager.isPlayerInBattleSpectate(player) || 
					  DuelBotManager.isPlayerInQuence(player) || 
					  DuelBotManager.isPlayerInLobby(player) ||
					  DuelBotManager.isPlayerInCountDown(player))) {
				
					
				// Bot duels consult only the unranked setting; no ranked check is made for them.
				if(!DuelBotManager.getBattle(player).getSettings().LeaveUnrankedGames() && DuelBotManager.isPlayerInBattle(player)){
					player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
					return true;
				}
			if (DuelBotManager.getBattle(player).getGameStatus() == GameStatus.Ending) {
				return true;
			}else
				DuelBotManager.Leave(player);
			return true;
			
			}else if (Permissions.Party(player)) {
				if (PartyFightManager.isPlayerInBattle(player)) {
					if(!PartyFightManager.getPlayersArena(player).getSettings().LeaveUnrankedGames() && PartyFightManager.isPlayerInBattle(player)){
						player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
						return true;
					}
					// The message is sent before LeaveGame runs, so the player sees it ahead of
					// whatever the game handling does.
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("PLAYERSEND_LEFT_GAME", sender));
				PartyFightManager.LeaveGame(player);
					return true;
				} else if (PartyFightManager.isPlayerInCountDown(player) || PartyFightManager.isPlayerInRequest(player)) {
					PartyFightManager.leaveRequest(player);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", sender));
					return true;
				}
			}
			// Spectating is only reached when no earlier branch returned, so a spectating player
			// who also matches a battle state is handled by the battle branch instead.
			if (Permissions.Spectate(player) && SpectateManager.isPlayerSpectating(player)) {
				SpectateManager.SpectateLeave(player);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("SPECTATE_LEAVE", sender));
					return true;
					
			} else if (Permissions.Global(player)) {
				if (Duel1v1Manager.isPlayerInBattle(player)) {
						
				Duel1v1Fight playersArena = Duel1v1Manager.getPlayersArena(player);
					if(playersArena.getRanked() && !playersArena.getSettings().LeaveRankedGames() && Duel1v1Manager.isPlayerInBattle(player)){
						player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_RANKED_GAME", player));
						return true;
					}else if(!playersArena.getRanked() && !playersArena.getSettings().LeaveUnrankedGames() && Duel1v1Manager.isPlayerInBattle(player)){
						player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", player));
						return true;
					}else{
					
					// Example: an unranked arena that allows leaving, with status Ending, returns
					// here silently; any other status goes on to the message and leaveGame.
					if (playersArena.getGameStatus() == GameStatus.Ending) {
						return true;
					}
					}
					sender.sendMessage(MessagesManager.Message("PREFIX", sender)
							+ MessagesManager.Message("PLAYERSEND_LEFT_GAME", sender));
					Duel1v1Manager.leaveGame(player);
					return true;
				} else {
					// A pending challenge is withdrawn with leaveRequestWithout, and the message
					// reuses PLAYERSEND_LEFT_QUENCE.
					if (Duel1v1Manager.isPlayerInChallenge(player)) {
							Duel1v1Manager.leaveRequestWithout(player);
						sender.sendMessage(MessagesManager.Message("PREFIX", sender)
								+ MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", sender));
						return true;
					}
				}
				
				
			} 
				// Reached whenever no branch returned, for instance a player with only Global
				// permission who is in no battle, duel or challenge.
				player.sendMessage(MessagesManager.Message("PREFIX", sender)
						+ MessagesManager.Message("NOT_IN_QUE_OR_GAME", sender));

				return true;
		}
		return false;
	}
}
