/*
 * Handles the /duelkit command, through which a sender can list kits in a GUI, load a kit onto
 * themselves, and create, delete or edit kits (inventory, GUI item, permission) through
 * KitManager. Players first pass combat, region and world gates, which console senders skip, and
 * with no arguments any sender, console included, gets the help text. Each subcommand then checks
 * for a player sender, its argument count and its permission. Every subcommand that changes a kit
 * calls KitManager.loadKits(false) straight after its KitManager call. A subcommand that does not
 * return falls through to the usage error at the end.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.Map;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Kits;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CoreDuelKits implements CommandExecutor {

    /**
     * Registration works as for /duelgamemode: DaltaNor.instance must be set and "duelkit" must be
     * declared, or getCommand yields null and this line throws.
     */
    public CoreDuelKits() {
        DaltaNor.instance.getCommand("duelkit").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String s, String[] args) {
        // Only players are gated here, and unlike /duelgamemode there is no cooldown check;
        // console senders go straight to argument handling.
        if (sender instanceof Player) {
            Player player = (Player) sender;

            if (HooksManager.CombatLogX() && CombatLogXHooks.isInCombat(player)) {
                return true;
            }

            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
                return true;
            }

            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
                return true;
            }
        }

        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By DuelsAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "DuelKit Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/duelkit create <Kit> <Type>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit delete <Kit>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit setGUI <Kit>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit setInv <Kit>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit setperm <Kit> <Permission>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit removeperm <Kit>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit load <Kit>");
            sender.sendMessage(ChatColor.GREEN + "/duelkit list");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("load")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            if (args.length <= 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit load <Kit>");
                return true;
            }

            Player player = (Player) sender;

            // Loading requires the admin permission and replaces the caller's whole inventory.
            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            // getKit is reached only after hasKit confirms the name.
            if (!KitManager.hasKit(args[1])) {
                player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("KIT_NOT_FOUND", player));
                return true;
            }

            Kits k = KitManager.getKit(args[1]);

            // Clearing the contents and armor first means any slot the kit leaves out ends up
            // empty instead of keeping what the player carried.
            player.getInventory().clear();
            player.getInventory().setArmorContents(null);

            // Each map key is used as the inventory slot index for its item, so a kit saved with
            // an item at key 8 puts it in the last hotbar slot.
            for (Map.Entry<Integer, ItemStack> item : k.getItems().entrySet()) {
                player.getInventory().setItem(item.getKey(), item.getValue());
            }

            // Armor is set separately from the slot map, and updateInventory then resends the
            // inventory to the client.
            player.getInventory().setHelmet(k.getHelmet());
            player.getInventory().setChestplate(k.getChestPlate());
            player.getInventory().setLeggings(k.getLeggins());
            player.getInventory().setBoots(k.getBoots());
            player.updateInventory();
            return true;
        }
        if (args[0].equalsIgnoreCase("create")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            // Both a kit name and a type are needed, and the usage line lists the built-in types
            // along with custom mode names.
            if (args.length <= 2) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit create <Kit> Normal|Build|Combo|Soup|Sumo|Spleef|SkyWars|BedWars|Koth|<CustomGameMode>");
                return true;
            }
            // Custom game modes are tried first, matching the type argument to a mode name while
            // ignoring case. The first match creates the kit and returns, so the built-in list
            // below is reached only when no custom mode matches.
            for(GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()) {
                if(args[2].equalsIgnoreCase(gmsi.CustomGamemodeSettings().getGamemodeName())) {
                      Player player = (Player) sender;

                    // The admin check happens only once the type is recognised, so an unknown type
                    // gives the usage error even to a player without permission.
                    if (!Permissions.Admin(player)) {
                        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                        return true;
                    }

                    KitManager.createKit(args[1], player, args[2]);
                    KitManager.loadKits(false);
                return true;
                }
            }
            // The built-in types are matched by name, ignoring case, and "Bot" is accepted here
            // although the usage line does not list it. If nothing matches, no return is reached
            // and control falls through the remaining checks to the usage error at the end.
            if (args[2].equalsIgnoreCase("Build") || args[2].equalsIgnoreCase("Normal") || args[2].equalsIgnoreCase("Soup")
                    || args[2].equalsIgnoreCase("Sumo") || args[2].equalsIgnoreCase("Combo") || args[2].equalsIgnoreCase("Spleef") || args[2].equalsIgnoreCase("Koth") || args[2].equalsIgnoreCase("Skywars") 
                    || args[2].equalsIgnoreCase("BedWars") || args[2].equalsIgnoreCase("Bot")) {

                Player player = (Player) sender;

                if (!Permissions.Admin(player)) {
                    sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                    return true;
                }

                KitManager.createKit(args[1], player, args[2]);
                KitManager.loadKits(false);
                return true;
            }
        }
        if (args[0].equalsIgnoreCase("delete")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            // args.length is at least 1 here, so only a missing kit name shows the usage line.
            if (args.length == 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit delete <Kit>");
                return true;
            }

            Player player = (Player) sender;

            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            // No hasKit check is made here; the name goes straight to deleteKit along with the
            // player.
            KitManager.deleteKit(args[1], player);
            KitManager.loadKits(false);
            return true;
        }

        if (args[0].equalsIgnoreCase("list")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            Player player = (Player) sender;

            // Listing uses the global permission and is the only kit subcommand that does not need
            // admin.
            if (!Permissions.Global(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            // The GUI opens only for the bare subcommand, so any extra argument skips this and
            // ends in the usage error.
            if (args.length == 1) {
                KitManager.OpenGUIKitList(player);
                return true;
            }
        }

        if (args[0].equalsIgnoreCase("setperm")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            Player player = (Player) sender;

            // Here the permission is checked before the argument count, so a player without admin
            // sees NO_PERMISSION even for a short command; removeperm follows the same order.
            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            if (args.length <= 2) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit setperm <Kit> <Permission>");
                return true;
            }

            // args[2] is passed to setPerm as typed, and any arguments after it are ignored.
            KitManager.setPerm(args[1], args[2], player);
            KitManager.loadKits(false);
            return true;
        }
        if (args[0].equalsIgnoreCase("removeperm")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            Player player = (Player) sender;

            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            if (args.length <= 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit removeperm <Kit>");
                return true;
            }

            KitManager.removePerm(args[1], player);
            KitManager.loadKits(false);
            return true;
        }
        // Subcommands match while ignoring case, so "setInv" from the help text reaches this
        // branch.
        if (args[0].equalsIgnoreCase("setinv")) {

            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            if (args.length == 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit setInv <Kit>");
                return true;
            }

            Player player = (Player) sender;

            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            KitManager.setInv(args[1], player);
            KitManager.loadKits(false);
            return true;
        }

        // As with setinv, "setGUI" from the help text matches here regardless of case.
        if (args[0].equalsIgnoreCase("setgui")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }

            if (args.length == 1) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/duelkit setGUI <Kit>");
                return true;
            }

            Player player = (Player) sender;

            if (!Permissions.Admin(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }

            KitManager.setGUI(args[1], player);
            KitManager.loadKits(false);
            return true;
        }

        // Unknown subcommands reach this point, as do create or list calls that did not return
        // above.
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return true;
    }
}
