/*
 * Takes a player out of a party fight, or out of a waiting countdown or request, whichever
 * applies, after checking the duel-party permission.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyFightLeave extends AbstractClass {

	public PartyFightLeave(DaltaNor daltaNor) {
		super(daltaNor);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		Player p = (Player)sender;
		
		if (!Permissions.DuelParty(p)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}
		// A running game is checked first. The arena's settings decide whether leaving mid-game is
		// allowed, and the confirmation is sent before LeaveGame runs.
		if(PartyFightManager.isPlayerInBattle(p)) {
			if (!PartyFightManager.getPlayersArena(p).getSettings().LeaveUnrankedGames()) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("CANNOT_LEAVE_IN_GAME", p));
				return;
			}
			p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", sender));
			PartyFightManager.LeaveGame(p);
		}else if(PartyFightManager.isPlayerInCountDown(p) || PartyFightManager.isPlayerInRequest(p)) {
			PartyFightManager.leaveRequest(p);
			p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", sender));
		}else {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REQUEST", sender));
		}
	}
}
