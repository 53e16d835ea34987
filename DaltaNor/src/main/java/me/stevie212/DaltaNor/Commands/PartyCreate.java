/*
 * Handles the party creation subcommand for players. It checks the requested name, lets listeners
 * veto the creation through a PartyCreateEvent, then registers the party, refreshes the creator's
 * items and announces the party to the server. Name limits and blocked words are read from the
 * party configuration on each call.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Events.PartyCreateEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyCreate extends AbstractClass {

    public PartyCreate(DaltaNor instance) {
        super(instance);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player p = (Player) sender;

        // args[0] is the subcommand word, so fewer than two entries means no name was typed. A
        // player already in a party gets the usage line instead of a default name.
        if (args.length < 2) {
            if (PartyManager.hasParty(p)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/party create <Party>");
            } else {
                // No name given: create a party named after the player
                String party = p.getName() + "Party";
                // For a player named Steve this re-enters with {args[0], "SteveParty"}. That
                // second pass has two entries, so the default name goes through the same
                // permission, length, blocked-word and uniqueness checks as a typed name.
                executeCommand(sender, cmd, new String[]{args[0], party});
            }
            return;
        }
        if (!Permissions.Party(p)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
        }
        if (PartyManager.hasParty(p)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_PARTY", sender));
            return;
        }
        // A third entry means the name was typed as several words, which is refused.
        if (args.length > 2) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONE_ARGS_PARTY_NAME", sender));
            return;
        }
        String party = args[1];
        // Both bounds are inclusive: with a minimum of 3, a three-letter name passes and a
        // two-letter one is refused.
        if (party.length() < FileManager.Party.getInt("minPartyNameLength")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NAME_SHORT", sender));
            return;
        }
        if (party.length() > FileManager.Party.getInt("maxPartyNameLength")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NAME_LONG", sender));
            return;
        }

        // Blocked entries match case-insensitively anywhere in the name, so a blocked entry
        // "admin" also rejects "MyAdminParty".
        boolean good = true;
        for (String str : FileManager.Party.getStringList("BlockedNames")) {
            if (party.toLowerCase().contains(str.toLowerCase())) {
                good = false;
                break;
            }
        }
        if (!good) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("BAD_NAME", sender));
            return;
        }
        if (PartyManager.getParty(party) != null) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_EXIST", sender));
            return;
        }

        // The event fires only after every check passes. If a listener cancels it, creation stops
        // and the player gets no message.
        PartyCreateEvent event = new PartyCreateEvent(p, party);
        DaltaNor.instance.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }

        PartyManager.createParty(p, party);
        GameManager.BattleItems(p);
        p.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CREATE_SUCCESS", sender).replace("%party%", party));
        // The broadcast text is looked up with the creator as sender, so every online player, the
        // creator included, receives the same text.
        for (Player online : Bukkit.getOnlinePlayers()) {
            online.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("BRODCAST_CREATE_SUCCESS", sender).replace("%party%", party).replace("%player%", p.getName()));
        }
    }
}
