package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Object.KitList;
import me.stevie212.DaltaNor.Object.Kits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The menus of /duelkit list: the kit-type menu opens the kits of the chosen mode, a kit there
 * opens its contents, and the Back arrow of those goes to the kit types again. While the entry is
 * marked ready a menu is being switched by the plugin itself, and its close is not the player's.
 */
public class KitListListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		KitList kl = KitManager.getPlayerInKitView(p);
		if (kl == null) {
			return;
		}
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		int slot = e.getRawSlot();
		if (item == null || item.getType() == Material.AIR || slot < 0 || slot >= e.getView().getTopInventory().getSize()) {
			return;
		}
		kl.setReady(true);
		if (kl.isSetChoosebuild()) {
			GameModeSettingsInterface custom = KitEditorListener.customModeAt(slot);
			GameTypes type = custom != null ? GameTypes.OTHER : KitEditorListener.kitType(slot);
			String gamemode = custom != null ? custom.CustomGamemodeSettings().getGamemodeName() : null;
			if (type != null) {
				kl.setChoosebuild(false);
				KitManager.OpenGUIKitList(p, type, gamemode);
			}
		} else {
			Kits kit = kl.getKitV().get(item);
			if (kit != null) {
				KitManager.OpenGUIKitView(p, kit);
			} else if (slot == 53) {
				kl.setChoosebuild(true);
				KitManager.OpenGUIKitListNo(p);
			}
		}
		kl.setReady(false);
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (!(e.getPlayer() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getPlayer();
		KitList kl = KitManager.getPlayerInKitView(p);
		if (kl != null && !kl.getReady()) {
			KitManager.removePlayerInKitView(p);
		}
	}
}
