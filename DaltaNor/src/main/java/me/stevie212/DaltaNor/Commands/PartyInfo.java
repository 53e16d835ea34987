/*
 * Shows a party's kills, deaths, fights won and lost, leader and member names. With no name given,
 * it re-enters itself with the sender's own party name split into words, so both paths share the
 * lookup and formatting.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyInfo extends AbstractClass {

	public PartyInfo(DaltaNor daltaNor) {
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

		if (args.length < 2) {
			// The party permission is checked in this no-name branch, before the recursive call.
			if(!Permissions.Party(p)){
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return;
			}
			if (PartyManager.hasParty(p)) {
				// No name given: show the player's own party
				String[] arg = PartyManager.getPlayersParty(p).getName().split(" ");
				String[] newargs = new String[arg.length + 1];
				newargs[0] = args[0];
				for (int i = 0; i < arg.length; i++) {
					newargs[i + 1] = arg[i];
				}
				executeCommand(sender, cmd, newargs);
			} else {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/party info <Party>");
			}
			return;
		}

		// Party names may contain spaces, so every argument after the subcommand word is joined
		// with single spaces.
		StringBuilder sb2 = new StringBuilder(args[1]);
		for (int i = 2; i < args.length; i++) {
			sb2.append(" " + args[i]);
		}
		String party = sb2.toString();

		if (PartyManager.getParty(party) == null) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
			return;
		}

		Parties pty = PartyManager.getParty(party);

		StringBuilder sb = new StringBuilder();
		sb.append(ChatColor.AQUA + "--------------" + pty.getName() + "-------------" + "\n");
		sb.append(ChatColor.GRAY + "Kills: " + ChatColor.AQUA + pty.getKills() + ChatColor.GRAY + "," + " Deaths: "
				+ ChatColor.AQUA + pty.getDeaths() + ChatColor.GRAY + "\n");
		sb.append(ChatColor.GRAY + "Fights won: " + ChatColor.AQUA + pty.getWon() + ChatColor.GRAY + ", " + "Lost: "
				+ ChatColor.AQUA + pty.getLost() + ChatColor.GRAY + "\n");

		StringBuilder sb1 = new StringBuilder();

		// Each name is followed by ", ", so the list ends with a trailing comma, and names come in
		// the map's key iteration order.
		for (UUID u : pty.getPlayers().keySet()) {
			sb1.append(pty.getPlayers().get(u).getName() + ", ");
		}

		sb.append(ChatColor.GRAY + "Leader: " + ChatColor.AQUA + pty.getLeadersName() + "\n");
		sb.append(ChatColor.GRAY + "Members: " + ChatColor.AQUA + sb1.toString());

		sender.sendMessage(sb.toString());
	}
}
