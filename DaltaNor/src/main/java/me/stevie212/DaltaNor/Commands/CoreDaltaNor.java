/*
 * Dispatches the /daltanor subcommands by matching the first argument, and for signs and items
 * also the argument count, against a fixed chain of if-blocks where the first match wins. For
 * players the region and world checks run before any branch, even the help screen, while console
 * senders skip them. Admin-only branches check Permissions.Admin first; the enable, disable,
 * reload, stopall and sign branches work on shared static state in FileManager, SettingsManager,
 * SignsManager and BattleItemsListeners.
 */
package me.stevie212.DaltaNor.Commands;

import com.daltanor.Checker;

import java.io.File;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Listeners.BattleItemsListeners;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Signs;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the '/daltanor' command.
 */
public class CoreDaltaNor implements CommandExecutor {

    /**
     * Registers this instance as the executor for "daltanor", so it must be built only after
     * DaltaNor.instance is assigned and the command is declared for the plugin.
     */
    public CoreDaltaNor() {
        DaltaNor.instance.getCommand("daltanor").setExecutor(this);
    }

    /**
     * Returns the stored latest-version string, or a fixed fallback text when the field is null,
     * so the info screen never prints "null".
     */
    public String versionGet() {
        if (DaltaNor.pluginlatestversion == null) {
            return "Could not find latest version";
        }
        return DaltaNor.pluginlatestversion;
    }

    /**
     * Every path returns true, so Bukkit never shows the command's registered usage text; bad
     * input is answered with the INCORRECT_USUAGE message at the end instead.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The cast and both disabled-area checks apply only to players; a console sender goes
        // straight to argument handling.
        if (sender instanceof Player) {
            Player player = (Player)sender;
            if (FileManager.regionsDisabled(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
                return true;
            }
            if (FileManager.worldDisabled(player.getWorld(), player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
                return true;
            }

        }
        // With no arguments the help list is shown to anyone who got past the area checks, with no
        // permission check.
        if (args.length == 0) {
            sender.sendMessage(ChatColor.RED + "Created By ExampleAuthor");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            sender.sendMessage(ChatColor.GREEN + "Commands " + ChatColor.DARK_GRAY + ">");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor info");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor lang");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor reload");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor hooks");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor enable");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor disable");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor stopall");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor signs clear");
            sender.sendMessage(ChatColor.GREEN + "/DaltaNor items bypass");
            sender.sendMessage(ChatColor.DARK_GREEN + "---------------------");
            return true;
        }
        // Only args[0] is compared here, so extra arguments are ignored: "/daltanor enable foo"
        // still enables.
        if (args[0].equalsIgnoreCase("enable")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // The flag is written to the config and saved to disk for later loads, then copied
            // into SettingsManager so the running plugin sees the change at once without a reload.
            FileManager.cfg.set("DaltaNorEnabled", true);
            FileManager.saveConfig();
            SettingsManager.DaltaNorEnabled = true;
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_ENABLED", sender));
            return true;
        }
        // Mirror of the enable branch: it persists false to the config and then updates the
        // in-memory flag.
        if (args[0].equalsIgnoreCase("disable")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            FileManager.cfg.set("DaltaNorEnabled", false);
            FileManager.saveConfig();
            SettingsManager.DaltaNorEnabled = false;
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
            return true;
        }
        if (args[0].equalsIgnoreCase("stopall")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // A fresh StopAll is built on each call and handed the original sender, command and
            // arguments.
            new StopAll(DaltaNor.instance).executeCommand(sender, command, args);
            return true;
        }
        // The signs branches need an exact argument count: "signs" alone prints a usage hint,
        // "signs clear" clears, and "signs clear now" (three arguments) matches neither and ends
        // at the INCORRECT_USUAGE message.
        if (args.length == 1 && args[0].equalsIgnoreCase("signs")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/daltanor signs clear");
            return true;
        }
        if (args.length == 2 && args[0].equalsIgnoreCase("signs") && args[1].equalsIgnoreCase("clear")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            // Deletes signs.data in the plugin's data folder; the boolean from File.delete is
            // ignored, so a missing file is passed over silently.
            new File(DaltaNor.instance.getDataFolder() + "/" + "signs.data").delete();
            // Each tracked sign's block is set to AIR so the signs also vanish from the world, not
            // just from storage.
            for (Signs signs : SignsManager.signs) {
                signs.getLocation().getBlock().setType(Material.AIR);
            }
            // The list is emptied only after the loop, so the loop never changes the collection it
            // is walking.
            SignsManager.signs.clear();
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALL_SIGNS_CLEARED", sender));
            return true;
        }
        // Info, lang and hooks have no permission check, so any sender that passed the area checks
        // may run them.
        if (args[0].equalsIgnoreCase("info")) {
            sender.sendMessage("§7§l-------------------------------");
            sender.sendMessage("§aName§8: §7DaltaNor");
            sender.sendMessage("§aVersion§8: §7" + DaltaNor.pluginversion);
            // Goes through versionGet so a missing latest version prints the fallback text instead
            // of null.
            sender.sendMessage("§aLatestVersion§8: §7" + versionGet());
            sender.sendMessage("§aServer Version§8: §7" + DaltaNor.version);
            sender.sendMessage("§aStorage Type§8: §7" + SettingsManager.databaseType.toString());
            sender.sendMessage("§aAuthor§8: §7ExampleAuthor");
            // Checker.DeveloperBuild picks the output: a developer build shows one Build line with
            // the buyer name, any other build shows Market and Buyer lines.
            if (Checker.DeveloperBuild) {
                sender.sendMessage("§aBuild§8: §c" + Checker.BuyerName + " Developer Build");
            } else {
                sender.sendMessage("§aMarket§8: §c" + Checker.getMarket());
                sender.sendMessage("§aBuyer§8: §c" + Checker.getBuyersId());
            }
            sender.sendMessage("§7§l-------------------------------");
            return true;
        }
        if (args[0].equalsIgnoreCase("lang")) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aLanguage: " + SettingsManager.language);
            return true;
        }
        if (args[0].equalsIgnoreCase("hooks")) {
            // First pass only counts active hooks; 14 checks are made, so i ends between 0 and 14.
            int i = 0;
            if (HooksManager.CombatLogX()) {
                i++;
            }
            if (HooksManager.CombatTagPlus()) {
                i++;
            }
            if (HooksManager.McTournaments()) {
                i++;
            }
            if (HooksManager.PlaceholderAPII()) {
                i++;
            }
            if (HooksManager.Vault()) {
                i++;
            }
            if (HooksManager.Essentials()) {
                i++;
            }
            if (HooksManager.EssentialsX()) {
                i++;
            }
            if (HooksManager.Citizens()) {
                i++;
            }
            if (HooksManager.LeaderHeads()) {
                i++;
            }
            if (HooksManager.mcMMO()) {
                i++;
            }
            if (HooksManager.DaltaNorLoader()) {
                i++;
            }
            if (HooksManager.worldeditsupport()) {
                i++;
            }
            if (HooksManager.MyPets()) {
                i++;
            }
            if (HooksManager.PvPManager()) {
                i++;
            }
            // The total is printed before the per-hook lines; adding a hook means adding it to
            // both the counting pass and the listing pass.
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§b" + i + " hooks found");
            // Second pass lists each active hook; it calls every check again and in a different
            // order than the counting pass, so the printed order follows this block.
            if (HooksManager.CombatLogX()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into CombatLogX");
            }
            if (HooksManager.CombatTagPlus()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into CombatTagPlus");
            }
            if (HooksManager.PlaceholderAPII()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into PlaceholderAPI");
            }
            if (HooksManager.Vault()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into Vault");
            }
            if (HooksManager.Essentials()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into Essentials");
            }
            if (HooksManager.EssentialsX()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into EssentialsX");
            }
            if (HooksManager.Citizens()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into Citizens");
            }
            if (HooksManager.LeaderHeads()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into LeaderHeads");
            }
            if (HooksManager.mcMMO()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into mcMMO");
            }
            if (HooksManager.worldeditsupport()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into WorldEdit");
            }
            if (HooksManager.MyPets()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into MyPet");
            }
            if (HooksManager.PvPManager()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into PvPManager");
            }
            if (HooksManager.DaltaNorLoader()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into DaltaNor Arena Loader");
            }
            if (HooksManager.McTournaments()) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§aHooked into McTournaments");
            }
            return true;
        }
        // "items" alone just prints a usage hint, but only to players and with no permission
        // check.
        if (args.length == 1 && args[0].equalsIgnoreCase("items")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§a/daltanor items bypass");
            return true;
        }
        // The player check comes before the permission check, so a console sender gets
        // ONLY_PLAYERS_COMMAND even if it would pass Permissions.Admin.
        if (args.length == 2 && args[0].equalsIgnoreCase("items") && args[1].equalsIgnoreCase("bypass")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
                return true;
            }
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            Player player = (Player)sender;
            // When DaltaNorItemsOnJoin is off the bypass list is left untouched and only a message
            // is sent.
            if (!SettingsManager.DaltaNorItemsOnJoin) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("MCDUELSITEMS_DISABLE", sender));
                return true;
            }
            // Bypass is a toggle keyed by the player's name string: being in the set means bypass
            // is on, so this call turns it off and the next turns it on again.
            if (BattleItemsListeners.bypass.contains(player.getName())) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("BYPASS_OFF", sender));
                BattleItemsListeners.bypass.remove(player.getName());
                // Turning bypass off calls GameManager.BattleItems on the player right away
                // instead of waiting for a later event.
                GameManager.BattleItems(player);
            } else {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("BYPASS_ON", sender));
                BattleItemsListeners.bypass.add(player.getName());
                // Turning bypass on calls GameManager.RemoveToolsInstant on the player at once, so
                // the change shows in the same tick.
                GameManager.RemoveToolsInstant(player);
            }
            return true;
        }
        // Reload comes after the items branches; this order is harmless because each branch
        // matches a different first word.
        if (args[0].equalsIgnoreCase("reload")) {
            if (!Permissions.Admin(sender)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return true;
            }
            FileManager.reload(sender);
            return true;
        }
        // Reached by an unknown first word and by signs or items with a wrong argument count, as
        // in "/daltanor items bypass now".
        sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        return true;
    }
}
