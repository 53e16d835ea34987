package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/party leave": a member below the leader's rank leaves his party, unless the party is in
 * a fight. A leader has to hand over the lead first, and a sole member has to disband.
 */
public class PartyLeave extends AbstractClass {

	public PartyLeave(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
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

		Parties party = PartyManager.getPlayersParty(player);

		if (PartyFightManager.isPartyDuringFightJ(party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CANNOT_LEAVE_PARTY_IN_BATTLE", sender));
			return;
		}

		if (party.getMembersNumber() <= 1) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYER_IN_PARTY", sender));
			return;
		}

		// Rank 2 and up lead the party (the creator gets rank 2, and disbanding needs it), so
		// such a member must hand over the lead before leaving.
		if (party.getPlayers().get(player.getUniqueId()).getRank() >= 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("LEAVE_LEADER", sender));
			return;
		}

		PartyManager.removePlayerFromParty(player.getUniqueId(), party);
		party.removeChat(player.getUniqueId());
		// Runs after the removal so the items reflect that the player has no party any more.
		GameManager.BattleItems(player);

		// The leaver is no longer a member, so only the remaining members get this.
		party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_LEFT_PARTY"), null, "%player%", player.getName());
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("LEFT_PARTY", sender).replace("%party%", party.getName()));
	}

}
