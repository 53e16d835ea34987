/*
 * Prints the duel command reference to whoever ran it, in chat colours: a credit line, a divider,
 * a heading, one usage line per subcommand and a closing divider. It sends nothing for any other
 * argument shape, so the caller of executeCommand decides when this runs.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class Help extends AbstractClass {
	public Help(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		// Output comes only from the form with a single argument equal to help, ignoring case.
		// Extra arguments, such as help 2, fall through silently. No permission check is made
		// here, so every sender who reaches this form gets the list.
		if (args.length == 1 && (args[0].equalsIgnoreCase("Help"))) {
			sender.sendMessage(ChatColor.RED + "Created By ArenaCrafter");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
			sender.sendMessage(ChatColor.GREEN + "Commands " + ChatColor.DARK_GRAY + ">");
			sender.sendMessage(ChatColor.GREEN + "/duel fight <playername> <ArenaName> [givebacks]");
			sender.sendMessage(ChatColor.GREEN + "/duel accept");
			sender.sendMessage(ChatColor.GREEN + "/duel decline");
			sender.sendMessage(ChatColor.GREEN + "/duel leave");
			sender.sendMessage(ChatColor.GREEN + "/duel create <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel delete <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn <ArenaName> 1|2|Spectate");
			sender.sendMessage(ChatColor.GREEN + "/duel setspawn end");
			sender.sendMessage(ChatColor.GREEN + "/duel stats <playername>");
			sender.sendMessage(ChatColor.GREEN + "/duel forceend <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel enable <ArenaName> [Spectate]");
			sender.sendMessage(ChatColor.GREEN + "/duel disable <ArenaName> [Spectate]");
			sender.sendMessage(ChatColor.GREEN + "/duel spectate <ArenaName>|<Leave>");
			sender.sendMessage(ChatColor.GREEN + "/duel info <ArenaName>");
			sender.sendMessage(ChatColor.GREEN + "/duel list");
			sender.sendMessage(ChatColor.GREEN + "/duel help");
			sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
		}
	}
}
