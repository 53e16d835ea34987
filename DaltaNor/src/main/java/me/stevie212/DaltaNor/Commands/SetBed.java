/*
 * Starts placing a numbered bed for a BEDWARS arena. After the arena is validated, an
 * ArenaCreateSelector holding the player, the arena, the bed number and false is added to the
 * static KitSelectorListener.createSelector list, and the player is asked to click a block. No bed
 * location is recorded here; this method only queues the selector and sends the prompt. Beds 1 and
 * 2 are allowed on any BEDWARS arena. Beds 3 to 10 also need the arena's game kind list to contain
 * "FFA" or "GLOBAL".
 */
package me.stevie212.DaltaNor.Commands;

import java.util.List;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.ArenaCreateSelector;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetBed extends AbstractClass {
    public SetBed(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        Player player = (Player) sender;
        // A short form such as "/arena setbed desert" (two arguments) shows the usage line. It is
        // shown only to Edit holders; anyone else gets NO_PERMISSION.
        if(args.length < 3 && args[0].equalsIgnoreCase("setbed")){
            if (!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/arena setbed <arena> 1-10");
            return;
        }
        // Edit permission is not checked before the arena checks below, only inside each bed
        // branch. So a player without it can still receive ARENA_NOT_FOUND, ARENA_INUSE or
        // NOT_BEDWARS_ARENA before NO_PERMISSION.
        String mapname = args[1].toLowerCase();
        // The checks run in a fixed order: the arena exists, it is not in use, and its type is
        // BEDWARS. The first failure replies and stops.
        if(ArenaManager.isMapNotExisting(mapname)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_NOT_FOUND", sender));
            return;
        }
        if(ArenaManager.isMapUsed(mapname)){
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
            return;
        }
        if(ArenaManager.getArena(mapname).getGetType() != GameTypes.BEDWARS) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_BEDWARS_ARENA", sender));
            return;
        }
        // The bed number is matched as whole text, ignoring case. Any other text, such as "01" or
        // "1.0", matches no branch and falls through to INCORRECT_USUAGE.
        if(args[2].equalsIgnoreCase("1")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // Each run of the command adds a new entry to the shared static list, and nothing here
            // removes an earlier selector for the same player.
            ArenaCreateSelector createSelector1 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 1, false);
            KitSelectorListener.createSelector.add(createSelector1);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("2")) {
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            ArenaCreateSelector createSelector2 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 2, false);
            KitSelectorListener.createSelector.add(createSelector2);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("3")) {
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // Beds 3 to 10 are only allowed on FFA or GLOBAL arenas
            List gameKind = ArenaManager.getGameKind(mapname);
            // contains compares whole list elements, so a list holding "FFA" passes while a list
            // holding neither entry gets NOT_FFA_ARENA and no selector.
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            // The number passed to the selector is the number typed, so "/arena setbed desert 3"
            // queues bed 3.
            ArenaCreateSelector createSelector3 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 3, false);
            KitSelectorListener.createSelector.add(createSelector3);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("4")) {
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // The game kind list is read after the permission check, so NO_PERMISSION always wins
            // over NOT_FFA_ARENA.
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            // ArenaManager.getArena is called again here rather than reusing the result from the
            // type check, so the selector holds whatever that call returns now.
            ArenaCreateSelector createSelector4 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 4, false);
            KitSelectorListener.createSelector.add(createSelector4);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("5")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // The game kind rule for bed 5 is the same as for beds 3 and 4; "FFA" or "GLOBAL" is
            // enough.
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            ArenaCreateSelector createSelector5 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 5, false);
            KitSelectorListener.createSelector.add(createSelector5);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("6")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // A GLOBAL arena without FFA still passes this check, because the two conditions are
            // joined so that either one suffices.
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            ArenaCreateSelector createSelector6 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 6, false);
            KitSelectorListener.createSelector.add(createSelector6);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("7")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            // The false argument is the same for every bed number from 1 to 10.
            ArenaCreateSelector createSelector7 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 7, false);
            KitSelectorListener.createSelector.add(createSelector7);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("8")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            // The game kind is fetched in each branch, so each bed number from 3 to 10 triggers
            // its own getGameKind call.
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            ArenaCreateSelector createSelector8 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 8, false);
            KitSelectorListener.createSelector.add(createSelector8);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else if(args[2].equalsIgnoreCase("9")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            ArenaCreateSelector createSelector9 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 9, false);
            KitSelectorListener.createSelector.add(createSelector9);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK",  sender));
        } else if(args[2].equalsIgnoreCase("10")){
            if(!Permissions.Edit(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            List gameKind = ArenaManager.getGameKind(mapname);
            if(!gameKind.contains("FFA") && !gameKind.contains("GLOBAL")){
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NOT_FFA_ARENA", sender));
                return;
            }
            ArenaCreateSelector createSelector10 = new ArenaCreateSelector(player, ArenaManager.getArena(mapname), 10, false);
            KitSelectorListener.createSelector.add(createSelector10);
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CLICK_A_BLOCK", sender));
        } else {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
        }
    }
}
