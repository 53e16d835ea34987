/*
 * Lowers a party member's rank by one, on command from a high-ranked member of the same party. The
 * sender must be an online player in a party, hold the party permission and have rank 3 or above.
 * The target must be another online member of that party with rank 2 or above. The new rank's
 * display name comes from the party configuration and is used in the messages to the party, the
 * target and the sender.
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

public class PartyDemote extends AbstractClass {

	public PartyDemote(DaltaNor daltaNor) {
		super(daltaNor);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		// args[0] is the subcommand word and args[1] names the target.
		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party demote <Player>");
			return;
		}

		Player p = (Player) sender;

		if (!PartyManager.hasParty(p)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}

		if (!Permissions.Party(p)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		Parties party = PartyManager.getPlayersParty(p);
		if (party.getPlayers().get(p.getUniqueId()).getRank() < 3) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DEMOTE_NO_ACCESS", sender));
			return;
		}

		// Bukkit.getPlayer only finds online players, so an offline member cannot be demoted here.
		if (Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}
		Player t = Bukkit.getPlayer(args[1]);
		// Demoting oneself is refused even when the sender's rank would allow it.
		if (t == p) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DEMOTE_SELF", sender));
			return;
		}

		// After this check the target is known to be in the sender's party, so the rank lookup
		// below finds an entry for the target.
		if (!PartyManager.compareParties(PartyManager.getPlayersParty(t), party)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_PARTY", sender));
			return;
		}

		int rank = party.getPlayers().get(t.getUniqueId()).getRank();
		// Rank 1 is the floor: a target at rank 1 is refused rather than dropping to 0.
		if (rank < 2) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_DEMOTE", sender));
			return;
		}

		// Example: a rank 3 target becomes rank 2 and is announced with the PartyRank2Name text.
		rank = rank - 1;

		String customRank = null;

		if (rank == 1) {
			customRank = FileManager.Party.getString("PartyRank1Name");
		} else if (rank == 2) {
			customRank = FileManager.Party.getString("PartyRank2Name");
		} else if (rank == 3) {
			customRank = FileManager.Party.getString("PartyRank3Name");
		}

		party.sendMessageIG(MessagesManager.Message("PREFIX"),
				MessagesManager.Message("PARTY_DEMOTE_MESSAGE"), null, "%player%", t.getName(), "%rank%", customRank);

		t.sendMessage(MessagesManager.Message("PREFIX", t)
				+ MessagesManager.Message("TARGET_DEMOTE_MESSAGE", t).replace("%rank%", customRank));
		sender.sendMessage(MessagesManager.Message("PREFIX", sender)
				+ MessagesManager.Message("SENDER_DEMOTE_MESSAGE", sender).replace("%player%", t.getName())
						.replace("%rank%", customRank));

		// The rank is stored only after all three messages are sent.
		PartyManager.setPlayerRankInParty(t, party, rank);
	}
}
