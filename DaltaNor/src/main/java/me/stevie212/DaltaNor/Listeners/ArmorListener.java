package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/**
 * Keeps armour that a 1v1 fight's rules disallow (the helmets, chestplates, leggings and boots of
 * the rules menu) off the fighters. Duel1v1Listeners refuses shift-clicks, clicks into the armour
 * slots and right-click equipping; this covers the other ways into an armour slot: dragging and
 * swapping from the hotbar with a number key.
 */
public class ArmorListener implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryDrag(InventoryDragEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		Player player = (Player) e.getWhoClicked();
		if (!Duel1v1Manager.isPlayerInBattle(player)) {
			return;
		}
		Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
		ItemStack dragged = e.getOldCursor();
		if (dragged == null || !fight.getBlockArmor().contains(dragged.getType())) {
			return;
		}
		for (int raw : e.getRawSlots()) {
			if (e.getView().getSlotType(raw) == InventoryType.SlotType.ARMOR) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
				e.setCancelled(true);
				return;
			}
		}
	}

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		if (e.getClick() != ClickType.NUMBER_KEY || e.getSlotType() != InventoryType.SlotType.ARMOR) {
			return;
		}
		Player player = (Player) e.getWhoClicked();
		if (!Duel1v1Manager.isPlayerInBattle(player)) {
			return;
		}
		Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
		// The number key names the hotbar slot whose item would go into the armour slot.
		ItemStack hotbar = player.getInventory().getItem(e.getHotbarButton());
		if (hotbar == null || !fight.getBlockArmor().contains(hotbar.getType())) {
			return;
		}
		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ITEM_NOT_ALLOW", player));
		e.setCancelled(true);
	}
}
