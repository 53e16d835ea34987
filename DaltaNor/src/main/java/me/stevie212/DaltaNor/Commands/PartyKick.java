package me.stevie212.DaltaNor.Commands;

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

/**
 * Handles "/party kick <Player>": a member of rank 2 or higher removes another online member of the
 * same party, unless the party is in a fight.
 */
public class PartyKick extends AbstractClass {

	public PartyKick(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party kick <Player>");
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
		// Rank 2, the rank a party's creator gets, is the lowest that may kick.
		if (party.getPlayers().get(player.getUniqueId()).getRank() < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("KICK_NO_ACCESS", sender));
			return;
		}

		if (Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}

		Player target = Bukkit.getPlayer(args[1]);
		if (target == player) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("KICK_SELF", sender));
			return;
		}

		if (!PartyManager.compareParties(PartyManager.getPlayersParty(target), party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_PARTY", sender).replace("%player%", target.getName()));
			return;
		}

		// The fight state refers to the party's members, so nobody is kicked during a fight.
		if (PartyFightManager.isPartyDuringFightJ(party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("KICK_DURING_FIGHT", sender));
			return;
		}

		PartyManager.removePlayerFromParty(target.getUniqueId(), party);
		party.removeChat(target.getUniqueId());
		// Runs after the removal so the items reflect that the player has no party any more.
		GameManager.BattleItems(target);

		// The kicked player is no longer a member, so the party message reaches only those who
		// stay.
		party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_KICK_MSG"), null, "%target%", target.getName(), "%player%", player.getName());
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_KICK_MSG", sender).replace("%player%", target.getName()));
		target.sendMessage(MessagesManager.Message("PREFIX", target) + MessagesManager.Message("KICK_KICK_MSG", target).replace("%player%", player.getName()));
	}

}
