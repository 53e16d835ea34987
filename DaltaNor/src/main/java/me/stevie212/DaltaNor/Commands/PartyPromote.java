/*
 * Handles the party promote subcommand. The sender must be a player in a party, hold the party
 * permission and have rank 3 or more, and must name an online member of the same party. That
 * member's rank is raised by one. The checks run in a fixed order, and each failure sends its own
 * prefixed message and stops the command. On success the new rank's display name is read from the
 * party file and the whole party, the target and the sender are told. Only after that is the rank
 * stored through PartyManager.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartiesPlayerData;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyPromote extends AbstractClass {

	public PartyPromote(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command command, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		// args[0] is the subcommand itself, so the target name sits in args[1] and at least two
		// arguments are needed.
		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party promote <Player>");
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

		Parties playerParty = PartyManager.getPlayersParty(player);
		PartiesPlayerData playerData = playerParty.getPlayers().get(player.getUniqueId());

		// Only members at rank 3 or above may promote; any lower rank is refused here.
		if (playerData.getRank() < 3) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PROMOTE_NO_ACCESS", sender));
			return;
		}

		// Bukkit.getPlayer only finds online players, so a null here means the named player is not
		// online.
		if (Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}

		Player target = Bukkit.getPlayer(args[1]);
		// A player may not promote themselves. The comparison is by reference, which holds because
		// Bukkit hands out the online Player object.
		if (target == player) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PROMOTE_SELF", sender));
			return;
		}

		if (!PartyManager.compareParties(PartyManager.getPlayersParty(target), playerParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_PARTY", sender).replace("%player%", target.getName()));
			return;
		}

		PartiesPlayerData targetData = playerParty.getPlayers().get(target.getUniqueId());
		int rank = targetData.getRank();

		// A target at rank 2 is refused, so this command never lifts anyone from rank 2 to rank 3.
		if (rank == 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PROMOTE", sender));
			return;
		}

		// Example: a target at rank 1 becomes rank 2, and the display name comes from
		// PartyRank2Name.
		int newRank = rank + 1;
		String NewRankName = null;

		if (newRank == 1)
			NewRankName = FileManager.Party.getString("PartyRank1Name");
		else if (newRank == 2)
			NewRankName = FileManager.Party.getString("PartyRank2Name");
		else if (newRank == 3)
			NewRankName = FileManager.Party.getString("PartyRank3Name");

		// The party-wide message fills %player% and %rank%. The target and the sender then get
		// their own messages with the same rank name.
		playerParty.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_PROMOTE_MESSAGE"), null, "%player%", target.getName(), "%rank%", NewRankName);

		target.sendMessage(MessagesManager.Message("PREFIX", target) + MessagesManager.Message("TARGET_PROMOTE_MESSAGE", target).replace("%rank%", NewRankName));
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SENDER_PROMOTE_MESSAGE").replace("%player%", target.getName()).replace("%rank%", NewRankName));

		PartyManager.setPlayerRankInParty(target, playerParty, newRank);
	}

}
