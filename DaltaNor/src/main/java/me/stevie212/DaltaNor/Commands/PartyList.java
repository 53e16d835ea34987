/*
 * Shows a player with the party permission one chat message listing all parties. Non-players,
 * players without permission, and the case where no party exists each get a prefixed message and
 * stop early. Otherwise a header line and one line per party are built up and sent together.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/party list": shows every party with its leader and member count.
 */
public class PartyList extends AbstractClass {

	public PartyList(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player player = (Player) sender;
		if (!Permissions.Party(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		// With no parties, NO_PARTY_FOUND is sent instead, so the header is never shown on its
		// own.
		if (PartyManager.getAllParty().size() == 0) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
			return;
		}

		// The same config limit that invite and join check serves as the denominator, so 3 members
		// with a limit of 5 show as "3/5".
		int max = FileManager.Party.getInt("maxPartyMembers");
		StringBuilder sb = new StringBuilder();
		sb.append(ChatColor.AQUA + "--------------Parties-------------");
		// One line a party, in the order the parties were loaded or created.
		for (Parties party : PartyManager.getAllParty()) {
			sb.append("\n" + ChatColor.AQUA + party.getName() + ChatColor.GRAY + " Leader: " + ChatColor.AQUA + party.getLeadersName()
					+ ChatColor.GRAY + ", Members: " + ChatColor.AQUA + party.getMembersNumber() + "/" + max);
		}

		// Each line after the header is separated by a newline, and the whole list goes out in one
		// sendMessage call.
		sender.sendMessage(sb.toString());
	}

}
