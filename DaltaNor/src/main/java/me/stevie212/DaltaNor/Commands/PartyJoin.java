package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/party join <Party>": a player in no party joins a party that has invited him, as a
 * rank 1 member.
 */
public class PartyJoin extends AbstractClass {

	public PartyJoin(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party join <Party>");
			return;
		}

		Player player = (Player) sender;
		if (!Permissions.Party(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		if (PartyManager.hasParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_PARTY", sender));
			return;
		}

		// Party names may hold spaces, so every argument after the subcommand is part of the name,
		// as in /party info.
		StringBuilder sb = new StringBuilder(args[1]);
		for (int i = 2; i < args.length; i++) {
			sb.append(" " + args[i]);
		}

		Parties party = PartyManager.getParty(sb.toString());
		if (party == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
			return;
		}

		if (!party.getInvitations().contains(player.getUniqueId())) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_INVITATION", sender));
			return;
		}

		if (party.getMembersNumber() >= FileManager.Party.getInt("maxPartyMembers")) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FULL", sender));
			return;
		}

		// The members are told before the player is added, so the joining player gets only his
		// own message.
		party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_JOIN_MSG"), null, "%player%", player.getName());
		// The used invitation is dropped before the player is added as a rank 1 member.
		PartyManager.unInvitePlayer(player, party);
		PartyManager.addPlayerToParty(party, player, 1);
		// Runs after the player is added so the items reflect the new party membership.
		GameManager.BattleItems(player);
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_JOIN_MSG", sender).replace("%party%", party.getName()));
	}

}
