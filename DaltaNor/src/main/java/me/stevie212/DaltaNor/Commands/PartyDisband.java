/*
 * Deletes the sender's party when the sender is a player in a party, holds the party permission
 * and has rank 2 or above, and the party is not in a fight. A PartyDisbandEvent carrying the party
 * name can cancel the deletion. Otherwise the party is removed, every online player is told, and
 * the sender gets a confirmation.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Events.PartyDisbandEvent;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyDisband extends AbstractClass {

	public PartyDisband(DaltaNor daltaNor) {
		super(daltaNor);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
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

		// Disbanding needs rank 2, one below the rank 3 that demoting requires.
		if (party.getPlayers().get(p.getUniqueId()).getRank() < 2) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DISBAND_NO_ACCESS", sender));
			return;
		}

		party = PartyManager.getPlayersParty(p);

		// While isPartyDuringFightJ reports the party as fighting, the command is refused.
		if (PartyFightManager.isPartyDuringFightJ(party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("CANNOT_DISBAND_PARTY_IN_BATTLE", sender));
			return;
		}

		PartyDisbandEvent event = new PartyDisbandEvent(p, party.getName());
		DaltaNor.instance.getServer().getPluginManager().callEvent(event);
		// If a listener cancels the event, nothing is deleted and no message is sent.
		if (event.isCancelled())
			return;
		PartyManager.deleteParty(party);
		// Only the sender is passed to BattleItems; other former members are not.
		GameManager.BattleItems(p);
		for (Player online : Bukkit.getOnlinePlayers()) {
			online.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("PARTY_DISBAND", sender).replace("%party%", party.getName()).replace("%player%", p.getName()));
		}
		sender.sendMessage(MessagesManager.Message("PREFIX", sender)
				+ MessagesManager.Message("PARTY_DISBAND_PLAYER", sender));
	}
}
