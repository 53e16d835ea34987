/*
 * Renames the sender's party. It first checks for a player sender, at least one name word, the
 * party permission, party membership and rank 3 or more. The name is built from every argument
 * after the subcommand, then checked against the configured length bounds, a case-insensitive
 * blocked-word list and the existing party names. A cancellable PartyRenameEvent is fired before
 * anything changes, and if a listener cancels it the command ends with no message. Otherwise the
 * sender and every online player are told, and PartyManager.Rename applies the new name last.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Events.PartyRenameEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartiesPlayerData;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyRename extends AbstractClass {

	public PartyRename(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command command, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player player = (Player) sender;

		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/party rename <Party>");
			return;
		}

		if (!Permissions.Party(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		if (!PartyManager.hasParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}

		Parties party = PartyManager.getPlayersParty(player);
		PartiesPlayerData playerData = party.getPlayers().get(player.getUniqueId());

		if (playerData.getRank() < 3) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_LEADERS_COMMAND", sender));
			return;
		}

		String name;

		// Words are joined with single spaces: "/party rename Red Team" gives args
		// {"rename","Red","Team"} and the name "Red Team".
		if (args.length > 2) {
			StringBuilder nameBuilder = new StringBuilder(args[1]);
			for (int i = 2; i < args.length; i++)
				nameBuilder.append(" ").append(args[i]);
			name = nameBuilder.toString();
		} else
			name = args[1];

		// Length counts characters including the joining spaces, so "Red Team" counts as 8 against
		// both configured bounds.
		if (name.length() < FileManager.Party.getInt("minPartyNameLength")) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NAME_SHORT", sender));
			return;
		}

		if (name.length() > FileManager.Party.getInt("maxPartyNameLength")) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NAME_LONG", sender));
			return;
		}

		boolean allowed = true;
		// A blocked entry matches anywhere inside the name, ignoring case: with "admin" blocked,
		// "TheAdmins" is rejected. The loop stops at the first match.
		for (String banned : FileManager.Party.getStringList("BlockedNames")) {
			if (!name.toLowerCase().contains(banned.toLowerCase()))
				continue;
			allowed = false;
			break;
		}

		if (!allowed) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("BAD_NAME", sender));
			return;
		}

		// A name already held by any party is refused, and this includes the sender's own current
		// name.
		if ((PartyManager.getParty(name) != null)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_EXIST", sender));
			return;
		}

		// The event carries the player, the new name and the current name, and no state has
		// changed yet, so cancelling leaves the party untouched.
		PartyRenameEvent renameEvent = new PartyRenameEvent(player, name, party.getName());
		DaltaNor.instance.getServer().getPluginManager().callEvent(renameEvent);
		if (renameEvent.isCancelled()) {
			return;
		}

		player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("RENAME_SUCCESS", sender).replace("%newname%", name));
		for (Player online : Bukkit.getOnlinePlayers())
			online.sendMessage(MessagesManager.Message("PREFIX", online) + MessagesManager.Message("BRODCAST_RENAME_SUCCESS", online).replace("%party%", name).replace("%player%", player.getName()).replace("%newname%", name).replace("%oldname%", party.getName()));

		// Renaming comes after the broadcast so that party.getName() above still returns the old
		// name for %oldname%.
		PartyManager.Rename(party, name);
	}

}
