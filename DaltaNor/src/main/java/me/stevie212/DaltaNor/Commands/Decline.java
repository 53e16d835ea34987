/*
 * Lets the challenged player of a pending 1v1 duel request turn it down. After the player,
 * argument-count and DuelPlay permission checks, both players are told, and the request timer is
 * cancelled. The challenge, its fight and the request timer are then removed through
 * Duel1v1Manager, the arena's used mark is cleared through ArenaManager, and GameManager drops the
 * challenge's first player. Any other case gets NO_REQUEST or INCORRECT_USUAGE.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Decline extends AbstractClass{

	public Decline(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		} else {
			Player player = (Player) sender;
			// Only the bare subcommand with no further arguments is handled; anything longer gets
			// INCORRECT_USUAGE.
			if (args.length == 1) {
				if (!Permissions.DuelPlay(player)) {
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_PERMISSION", sender));
					return;
				}
				// Only the second player of a challenge can decline; anyone else falls through to
				// NO_REQUEST.
				if (Duel1v1Manager.isSecondPlayerInChallenge(player)) {
					Duel1v1Challenges challenges = Duel1v1Manager.getChallenge(player);
					Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
					// Once accepted (its request timer gone: bets, a kit being picked, the
					// countdown) the challenge can no longer be declined: NO_REQUEST.
					if (Duel1v1Manager.getRequestTimer(player) == null) {
						sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_REQUEST", sender));
						return;
					}
					sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("PLAYER_DENY_1V1", sender));
					// The DENY_1V1 text is looked up for the opposite player, with %player%
					// replaced by the decliner's name.
					Duel1v1Manager.OppositePlayerInChallenge(player).sendMessage((MessagesManager.Message("PREFIX", Duel1v1Manager.OppositePlayerInChallenge(player))) + MessagesManager.Message("DENY_1V1", Duel1v1Manager.OppositePlayerInChallenge(player)).replaceAll("%player%", player.getName()));
					// The timer is cancelled while it can still be looked up, before its record is
					// removed below.
					Duel1v1Manager.getRequestTimer(player).getTimer().cancel();
					// The arena is marked not used. removePlayerInGame is called only for the
					// challenge's first player, never for the decliner.
					ArenaManager.setUsed(challenges.getArena(), false);
					GameManager.removePlayerInGame(challenges.getPlayer1());
					Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(player));
					Duel1v1Manager.removeChallenge(challenges);
					Duel1v1Manager.removeFight(fight);
					return;
				}
				sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("NO_REQUEST", sender));
				return;
			} else {
				sender.sendMessage((MessagesManager.Message("PREFIX", sender)) + MessagesManager.Message("INCORRECT_USUAGE", sender));
				return;
			}
		}
	}
}
