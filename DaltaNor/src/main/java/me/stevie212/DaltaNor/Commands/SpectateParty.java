/*
 * Lets a player spectate a party's ongoing fight by naming the party. The sender passes a chain of
 * guards in order: player check, spectate permission, argument count, party lookup through
 * PartyManager, and two fight checks on PartyFightManager. Next come checks on the fight's arena
 * through ArenaManager and on the spectator's own state through GameManager. Only when all of them
 * pass does SpectateManager.SpectateJoinPa attach the player to the party, followed by a
 * confirmation naming it.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * A command that only players can run. It makes a player spectate a party duel 
 *
 */
public class SpectateParty extends AbstractClass {
	
	public SpectateParty(DaltaNor instance) {
		super(instance);
	}

	/**
	 * Handle command
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player player = (Player) sender;

		if (!Permissions.Spectate(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		/**
		 * spectate party (party)
		 */
		else if (args.length == 1) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/spectate party <Party>");
			return;

		} else if (args.length == 2) {
			// args[1] is the party name; args[0] is not examined here.
			String partyname = args[1];

			if (PartyManager.getParty(partyname) == null) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
				return;
			}

			Parties party = PartyManager.getParty(partyname);

			// Both isPartyDuringFightJ and isPartyDuringFight must be true; failing either gives
			// the same PARTY_NOT_IN_FIGHT reply.
			if (!PartyFightManager.isPartyDuringFightJ(party)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_NOT_IN_FIGHT", sender));
				return;
			}

			if (!PartyFightManager.isPartyDuringFight(party)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_NOT_IN_FIGHT", sender));
				return;
			}

			// Reached only after both fight checks passed; the arena name taken from this fight
			// drives every ArenaManager check below.
			PartyFight partyduel = PartyFightManager.getPartyArena(party);
			String selectedArena = partyduel.getArena();

			if (ArenaManager.isDisableSpectate(selectedArena)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
				return;
			}

			if (!ArenaManager.isMapUsed(selectedArena)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
				return;
			}

			// Ingame status is enforced only when the arena's game kinds contain the fight's kind;
			// otherwise the status is not checked and spectating goes ahead.
			if (ArenaManager.GameKind(selectedArena).contains(partyduel.getGameKind())) {
				if (partyduel.getGameStatus() != GameStatus.Ingame) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
					return;
				}
			}

			// A player whom GameManager counts as in a game is refused before any spectate state
			// is created.
			if (GameManager.isPlayerInGame(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GOING_TO_CHALLENGE", sender));
				return;
			}

			SpectateManager.SpectateJoinPa(player, party);
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PARTY", sender).replace("%party%", party.getName()));
			return;
		}

		// Sent for zero arguments or more than two.
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
	}

}
