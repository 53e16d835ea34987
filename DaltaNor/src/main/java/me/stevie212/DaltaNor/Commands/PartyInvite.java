/*
 * Checks an invite request through a chain of guards, each of which sends the sender a prefixed
 * message and returns: the sender is a player, two arguments are given, the sender has a party and
 * the party permission, the sender's rank allows inviting, the target is online and is not the
 * sender, the target has no party, no invitation is pending and the party has room. Only after
 * every guard passes is the invitation recorded through PartyManager. Three audiences are then
 * told: the party, the inviter and the invitee.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/party invite <Player>": a member of rank 2 or higher invites an online player who is
 * in no party; the invited player joins with /party join.
 */
public class PartyInvite extends AbstractClass {

	public PartyInvite(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		// args[0] holds the subcommand word, so the invited name is args[1], and fewer than two
		// arguments gets the usage line.
		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party invite <Player>");
			return;
		}

		Player player = (Player) sender;
		if (!PartyManager.hasParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}

		if (!Permissions.Party(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		// This one party object serves the rank, pending-invitation and size checks below and
		// receives the invitation.
		Parties party = PartyManager.getPlayersParty(player);
		// Rank 2, the rank a party's creator gets, is the lowest that may invite.
		if (party.getPlayers().get(player.getUniqueId()).getRank() < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INVITE_NO_ACCESS", sender));
			return;
		}

		// A null result means no online player matches the given name.
		if (Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}

		Player target = Bukkit.getPlayer(args[1]);
		// Both sides are Player references from the server, so this compares objects rather than
		// names.
		if (target == player) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("COMMANDSELF", sender));
			return;
		}

		if (PartyManager.hasParty(target)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_ALREADY_IN_PARTY", sender).replace("%player%", target.getName()));
			return;
		}

		// While an earlier invitation is still pending, a second one to the same player is
		// refused.
		if (party.getInvitations().contains(target.getUniqueId())) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_SEND_INVITATION", sender));
			return;
		}

		// A full party cannot take the invited player, so no invitation is sent.
		if (party.getMembersNumber() >= FileManager.Party.getInt("maxPartyMembers")) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FULL", sender));
			return;
		}

		// The recorded invitation is what /party join later looks for in getInvitations.
		PartyManager.invitePlayer(target, party);

		// The target has no party, so this member broadcast does not reach him; %player% becomes
		// the inviter and %target% the invitee.
		party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_INVITE_MSG"), null, "%player%", player.getName(), "%target%", target.getName());
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SENDER_INVITE_MSG", sender).replace("%player%", target.getName()));
		// The invitee's message is fetched for the invitee, and the other texts for their own
		// recipients.
		target.sendMessage(MessagesManager.Message("PREFIX", target) + MessagesManager.Message("TARGET_INVITE_MSG", target).replace("%player%", player.getName()).replace("%party%", party.getName()));
	}

}
