package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.List;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Util.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class BattleManager {

	// Builds the paged GUI that lists the online players who are visible to the given player,
	// including the page navigation items.
	public static void OneVsOnePlayerGUI(Player player, int page) {
		if(!isPlayerinBattleGUI(player)) addBattleGUI(player, true, 0, null);
		final ArrayList<ItemStack> items = new ArrayList<>();
		final BattleGUI battleGUI = getBattleGUI(player);
		for(final Player player1 : Bukkit.getOnlinePlayers()) {
        	if(!player1.getUniqueId().equals(player.getUniqueId()) && player.canSee(player1)) {
        		ItemStack head = new ItemStack(
						            DaltaNor.getMaterialCM(
						              XMaterial.PLAYER_HEAD),
						            1,
						            (short)3);
        		SkullMeta skullHead = (SkullMeta) head.getItemMeta();
        		skullHead.setDisplayName(player1.getName());
        		head.setItemMeta(skullHead);
        		items.add(head);
        	}
        }
		
		// Integer division runs before Math.ceil, so this is items/45 + 1: 44 players give 1 page,
		// 90 give 3.
		final int maxPages = (int) Math.ceil((items.size() + 45) / 45);
		battleGUI.setTotalPage(maxPages);
		// Page must be at least 1 and satisfy (page-1)*45 <= item count, or subList below throws;
		// page 0 clamps to an empty page.
		final int from = Math.max(0,(page-1) * 45);
		final int to = Math.min(items.size(), (page) * 45);
		final Inventory inv = Bukkit.createInventory(null, 54, MessagesManager.Message("PLAYERS_PAGE_GUI", player)+" "+page);
		final List<ItemStack> itemsOfPage = items.subList(from, to);
		for(int i = 0; i < itemsOfPage.size(); i++) inv.setItem(i, itemsOfPage.get(i)); 
		// The top 45 of the 54 slots hold heads and the bottom row holds navigation: previous at
		// 48, torch at 49, next at 50. A short page gets only a previous button, and only when it
		// is the last page and not the first.
		if(itemsOfPage.size() < 45) {
			if(page == maxPages && page != 1) {
				ItemStack paper2 = new ItemStack(Material.PAPER,1);
				ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
				ItemMeta meta1 = paper2.getItemMeta();
				meta1.setDisplayName(MessagesManager.Message("PREVIOUS_PAGE_GUI", player));
				paper2.setItemMeta(meta1);
				inv.setItem(48, paper2);
				inv.setItem(49, RST);
			}
		}
		if(itemsOfPage.size() == 45) {
			if(page == 1) { //Only next page
				ItemStack paper2 = new ItemStack(Material.PAPER,1);
				ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
				ItemMeta meta1 = paper2.getItemMeta();
				meta1.setDisplayName(MessagesManager.Message("NEXT_PAGE_GUI", player));
				paper2.setItemMeta(meta1);
				inv.setItem(49, RST);
				inv.setItem(50, paper2);
			}
		}
		// A full page after the first gets both buttons.
		if(itemsOfPage.size() == 45 && page>1) { //Prev and Next buttons
			ItemStack paper1 = new ItemStack(Material.PAPER,1);
			ItemStack paper2 = new ItemStack(Material.PAPER,1);
			ItemStack RST = new ItemStack(DaltaNor.getMaterialCM(XMaterial.REDSTONE_TORCH),1);
			ItemMeta meta1 = paper1.getItemMeta();
			ItemMeta meta2 = paper2.getItemMeta();
			meta1.setDisplayName(MessagesManager.Message("NEXT_PAGE_GUI", player));
			meta2.setDisplayName(MessagesManager.Message("PREVIOUS_PAGE_GUI", player));
			paper1.setItemMeta(meta1);
			paper2.setItemMeta(meta2);
			inv.setItem(48, paper2);
			inv.setItem(49, RST);
			inv.setItem(50, paper1);
		}
		player.openInventory(inv);
		battleGUI.setPlayerSelector(true);
    }
	
}
