package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.PlayersInGame;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles accepting a pending 1v1 challenge; only the challenged (second) player can accept.
 */
public class Accept extends AbstractClass
{
	public Accept(DaltaNor plugin)
	{
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd,
			String[] args)
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		Player player = (Player) sender;

		if (args.length == 1)
		{
			if (!Permissions.DuelPlay(player))
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}

			// Only the second player of a challenge gets past this check; the challenger gets
			// NO_REQUEST like anyone else.
			if (!Duel1v1Manager.isSecondPlayerInChallenge(player))
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REQUEST", sender));
				return;
			}
			Duel1v1Challenges challenge = Duel1v1Manager.getChallenge(player);
			Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
			// Only a challenge still waiting for its answer can be accepted; once it has moved on
			// to bets or the countdown it counts as accepted already.
			if (fight.getGameStatus() != GameStatus.Challenged)
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_REQUEST", sender));
				return;
			}
			// The accepter joins the game here, so one already in a game (or one who has accepted
			// and is picking a kit) is refused.
			if (GameManager.isPlayerInGame(player))
			{
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME", sender));
				return;
			}

			// The request timer is cancelled before it is removed, so it cannot expire a challenge
			// that has been accepted.
			Duel1v1Manager.getRequestTimer(player).getTimer().cancel();
			Duel1v1Manager.removeRequestTimer(Duel1v1Manager.getRequestTimer(player));
			GameManager.addPlayerInGame(player, new PlayersInGame(challenge.getArena(), GameKind.DUEL1V1, player));
			// The challenger comes first and the accepter second, as in the challenge.
			Duel1v1Manager.checkBets(challenge.getPlayer1(), player, fight);
			// With individual kits checkBets has opened the accepter's kit menu instead.
			if (Duel1v1Manager.isIndividualGUI(player))
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DUEL1V1_CHOOSE_KIT", sender));
		}
		else
		{
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
		}
	}
}
