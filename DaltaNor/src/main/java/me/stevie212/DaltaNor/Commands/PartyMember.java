package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles "/party member <Player>": shows the party that an online player is a member of, as /party
 * info shows it.
 */
public class PartyMember extends AbstractClass {

	public PartyMember(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		if (args.length < 2) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party member <Player>");
			return;
		}

		Player player = (Player) sender;
		if (!Permissions.Party(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		if (Bukkit.getPlayer(args[1]) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
			return;
		}

		Player target = Bukkit.getPlayer(args[1]);
		if (!PartyManager.hasParty(target)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_A_PARTY", sender).replace("%player%", target.getName()));
			return;
		}

		// The party's name is handed to /party info word by word, as a typed name would be.
		String[] name = PartyManager.getPlayersParty(target).getName().split(" ");
		String[] infoArgs = new String[name.length + 1];
		infoArgs[0] = "info";
		for (int i = 0; i < name.length; i++) {
			infoArgs[i + 1] = name[i];
		}
		new PartyInfo(DaltaNor.instance).executeCommand(sender, cmd, infoArgs);
	}

}
