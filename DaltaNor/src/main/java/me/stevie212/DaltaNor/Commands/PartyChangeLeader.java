/*
 * Transfers the party's top rank from the sender to another online member of the same party. Ranks
 * are numbers: the sender needs rank 3 or more, then the target is set to 3 and the sender to 2.
 * Display names for ranks 2 and 3 are read from the party configuration. All messages are sent
 * before the ranks change, and any failed check ends the command with a single message.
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

public class PartyChangeLeader extends AbstractClass {

    public PartyChangeLeader(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        // Only the second argument is used, and extra arguments are ignored.
        if(args.length < 2){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/party changeleader <Player>");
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
        // The sender's own entry is read from the party's player map by UUID, and a rank below 3,
        // such as 2, is refused.
        if(party.getPlayers().get(player.getUniqueId()).getRank() < 3){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_LEADERS_COMMAND", sender));
            return;
        }
        // Bukkit.getPlayer looks up online players only, so the name of an offline player is
        // rejected here.
        if(Bukkit.getPlayer(args[1]) == null){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
            return;
        }
        Player target = Bukkit.getPlayer(args[1]);
        // Naming oneself is refused, since the promotion and demotion below would both apply to
        // the sender and leave them at rank 2.
        if(target == player){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PROMOTE_SELF", sender));
            return;
        }
        if(!PartyManager.compareParties(PartyManager.getPlayersParty(target), party)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_IN_PARTY", sender).replace("%player%", target.getName()));
            return;
        }
        // The rank names are used only in messages, while the ranks actually stored are the
        // numbers 3 and 2.
        String rank2Name = FileManager.Party.getString("PartyRank2Name");
        String rank3Name = FileManager.Party.getString("PartyRank3Name");
        party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_PROMOTE_MESSAGE"), null, "%player%", target.getName(), "%rank%", rank3Name);
        target.sendMessage(MessagesManager.Message("PREFIX", target) + MessagesManager.Message("TARGET_PROMOTE_MESSAGE", target).replace("%rank%", rank3Name));
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SENDER_PROMOTE_MESSAGE", sender).replace("%player%", target.getName()).replace("%rank%", rank3Name));
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CHANGELEADERS_DEMOTE", sender).replace("%rank%", rank2Name));
        // The target is raised before the sender is lowered, so between the two calls the party
        // holds two rank-3 members rather than none.
        PartyManager.setPlayerRankInParty(target, party, 3);
        PartyManager.setPlayerRankInParty(player, party, 2);
    }

}
