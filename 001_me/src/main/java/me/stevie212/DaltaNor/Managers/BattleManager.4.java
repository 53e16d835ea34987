package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattleManager {

    public static ArrayList<Battles> Fight = new ArrayList<>();

    // Builds the ranked/unranked selection menu for a player, counting queued and running
    // battles for each option.
    public static void OpenGuiR(Player player) {

        BattleGUI battleGUI = getBattleGUI(player);
        Battles battle = getBattle(player);

        // One row of 9, so both option slots must be 0 to 8.
        Inventory guiR = Bukkit.createInventory(null, 9, MessagesManager.Message("RankedOrUnranked", player));

        ItemStack itemStackRanked = new ItemStack(SettingsManager.RankedOptionMaterial, 1);
        ItemStack itemStackUnranked = new ItemStack(SettingsManager.UnrankedOptionMaterial, 1);

        ItemMeta itemMetaRanked = itemStackRanked.getItemMeta();
        ItemMeta itemMetaUnranked = itemStackUnranked.getItemMeta();

        itemMetaRanked.setDisplayName(SettingsManager.RankedOptionName.getName(player));
        itemStackRanked.setItemMeta(itemMetaRanked);

        itemMetaUnranked.setDisplayName(SettingsManager.UnrankedOptionName.getName(player));
        itemStackUnranked.setItemMeta(itemMetaUnranked);


        int PlayersR = 0;
        int PlayersInFightR = 0;

        for (Battles battles1 : Fight) {
            // This needs getBattle(player) to be non-null whenever Fight is non-empty. Only
            // battles with the same game kind, custom-mode flag and types as this player's
            // selection are counted.
            if (battleGUI.getGameKind() == battles1.getGameKind() && battle.isCustomGameMode() == battles1.isCustomGameMode()) {
                if (battles1.getGameStatus() == GameStatus.Queue && battles1.getTypes() == battleGUI.getTypes() && battles1.isRanked()) {
                    PlayersR++;
                }
                // Battles in countdown count as in fight as well as those in game.
                if ((battles1.getGameStatus() == GameStatus.Ingame || battles1.getGameStatus() == GameStatus.CountDown) && battles1.getTypes() == battleGUI.getTypes() && battles1.isRanked()) {
                    PlayersInFightR++;
                }
            }
        }

        // When players create games, no counts are shown and the stack stays at 1.
        if (!SettingsManager.PlayersCreateGame) {

            ArrayList<String> rankedLore = new ArrayList<>();
            rankedLore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(PlayersR)));
            rankedLore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(PlayersInFightR)));
            // The stack size shows the queued count, but it never drops below 1, since a stack of
            // 0 would not show as an item.
            itemStackRanked.setAmount(PlayersR == 0 ? 1 : PlayersR);
            itemMetaRanked.setLore(rankedLore);
            // The meta is reapplied because lore was added after the first setItemMeta call, and
            // Bukkit's getItemMeta returns a copy rather than the live meta.
            itemStackRanked.setItemMeta(itemMetaRanked);
        }

        guiR.setItem(SettingsManager.RankedOptionSlot, itemStackRanked);

        int Unranked = 0;
        int UnrankedInFight = 0;

        for (Battles battles2 : Fight) {

            if (battleGUI.getGameKind() == battles2.getGameKind() && battle.isCustomGameMode() == battles2.isCustomGameMode()) {
                if (battles2.getGameStatus() == GameStatus.Queue && battles2.getTypes() == battleGUI.getTypes() && !battles2.isRanked()) {
                    Unranked++;
                }
                if ((battles2.getGameStatus() == GameStatus.Ingame || battles2.getGameStatus() == GameStatus.CountDown) && battles2.getTypes() == battleGUI.getTypes() && !battles2.isRanked()) {
                    UnrankedInFight++;
                }
            }
        }

        if (!SettingsManager.PlayersCreateGame) {

            ArrayList<String> unrankedLore = new ArrayList<>();
            unrankedLore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(Unranked)));
            unrankedLore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(UnrankedInFight)));
            itemStackUnranked.setAmount(Unranked == 0 ? 1 : Unranked);
            itemMetaUnranked.setLore(unrankedLore);
            itemStackUnranked.setItemMeta(itemMetaUnranked);
        }

        guiR.setItem(SettingsManager.UnrankedOptionSlot, itemStackUnranked);

        // Ready is true only while openInventory runs, so anything reacting during that call sees
        // it set.
        getBattleGUI(player).setReady(true);

        battleGUI.setChooseRanked(true);
        battleGUI.setChooseGame(false);
        battleGUI.setGuiSelector(false);
        getBattleGUI(player).setGuiSelector(false);

        player.openInventory(guiR);

        getBattleGUI(player).setReady(false);

    }

}
