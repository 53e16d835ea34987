/*
 * Handles the /Arena command. Constructing the object registers it as the command's executor. Each
 * call first checks player senders against disabled regions, disabled worlds and a post-game
 * cooldown. With no arguments it prints a help list. Otherwise it matches the first argument to a
 * subcommand and hands the call to a freshly built handler. The schematic and load subcommands
 * also need WorldEdit support. Every path returns true, so Bukkit never falls back to printing the
 * command's usage text.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class CoreArena
  implements CommandExecutor, Listener
{
  public CoreArena()
  {
    // Runs on construction, so DaltaNor.instance must be set and "Arena" must be declared as a
    // command before this object is built, or getCommand returns null.
    DaltaNor.instance.getCommand("Arena").setExecutor(this);
  }
  
  /**
   * Only Player senders go through the gate checks below. The console and command blocks skip
   * straight to the argument handling.
   */
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    if ((sender instanceof Player))
    {
      Player player = (Player)sender;
      if (FileManager.regionsDisabled(player))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
        return true;
      }
      // The region check runs before the world check. A player standing in a disabled region of a
      // disabled world therefore sees only REGION_DISABLED.
      if (FileManager.worldDisabled(player.getWorld(), player))
      {
        player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
        return true;
      }
      // The call stops here without sending a message of its own. Any notice about the cooldown
      // has to come from inside GameManager.
      if (GameManager.hasCooldownAfter(player)) {
        return true;
      }
    }
    // An empty args array shows the help text. Because this case returns first, every branch below
    // can safely read args[0].
    if (args.length == 0)
    {
      sender.sendMessage(ChatColor.RED + "Created By ExampleAuthor");
      sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
      sender.sendMessage(ChatColor.GREEN + "Arena Commands " + ChatColor.DARK_GRAY + ">");
      sender.sendMessage(ChatColor.GREEN + "/arena create <Arena> <Type> [Mode]");
      sender.sendMessage(ChatColor.GREEN + "/arena delete <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena add <Arena> <Type>");
      sender.sendMessage(ChatColor.GREEN + "/arena remove <Arena> <Type>");
      sender.sendMessage(ChatColor.GREEN + "/arena setspawn <Arena> 1-10|Spectate");
      sender.sendMessage(ChatColor.GREEN + "/arena setcorner1 <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena setcorner2 <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena setbed <Arena> 1-10|");
      sender.sendMessage(ChatColor.GREEN + "/arena setspawn <Arena> Lobby");
      sender.sendMessage(ChatColor.GREEN + "/arena setspawn end");
      sender.sendMessage(ChatColor.GREEN + "/arena setspawn kitedtior");
      sender.sendMessage(ChatColor.GREEN + "/arena enable <Arena> [Spectate]");
      sender.sendMessage(ChatColor.GREEN + "/arena disable <Arena> [Spectate]");
      sender.sendMessage(ChatColor.GREEN + "/arena teleport <Arena> 1-10|Spectate|End");
      sender.sendMessage(ChatColor.GREEN + "/arena schematic <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena load <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena info <Arena>");
      sender.sendMessage(ChatColor.GREEN + "/arena list");
      sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
      return true;
    }
    // Matching ignores case, so "CREATE" and "create" reach the same handler. Each branch builds a
    // new handler from DaltaNor.instance and passes the whole args array, so index 0 still holds
    // the subcommand word.
    if (args[0].equalsIgnoreCase("create"))
    {
      new Create(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("delete"))
    {
      new Delete(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("add"))
    {
      new ArenaAdd(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("remove"))
    {
      new ArenaRemove(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("setspawn"))
    {
      new SetSpawn(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("setbed"))
    {
      new SetBed(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("setcorner1"))
    {
      new Corner1(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("setcorner2"))
    {
      new Corner2(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("enable"))
    {
      new Enable(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("disable"))
    {
      new Disable(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("schematic"))
    {
      // The WorldEdit check runs before the handler is built. SchematicC is only constructed when
      // the hook reports support.
      if (!HooksManager.worldeditsupport())
      {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLDEDIT_NOT_SUPPORTED", sender));
        return true;
      }
      new SchematicC(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("load"))
    {
      // This is the same WorldEdit gate as for schematic, so Load is only constructed when support
      // is present.
      if (!HooksManager.worldeditsupport())
      {
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLDEDIT_NOT_SUPPORTED", sender));
        return true;
      }
      new Load(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("teleport"))
    {
      new Teleport(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("info"))
    {
      new Info(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    if (args[0].equalsIgnoreCase("list"))
    {
      new ArenaList(DaltaNor.instance).executeCommand(sender, command, args);
      return true;
    }
    // Any first argument that matches none of the names above ends here. For example, "/arena foo"
    // gets the incorrect-usage message.
    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
    return true;
  }
}
