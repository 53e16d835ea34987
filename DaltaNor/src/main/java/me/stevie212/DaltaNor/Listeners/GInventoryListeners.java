/*
 * Keeps players who have a GInventory open, tracked by UUID in GInventoryManager.GItemsOpen, from
 * changing inventories or fighting. While the UUID is present, their clicks and drags in any
 * inventory are cancelled, and so are their melee hits on any entity. Closing the inventory
 * removes the UUID. roloadIngame is a static entry point that forces those players' inventories
 * shut and sends them a reload notice.
 */
package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;

public class GInventoryListeners implements Listener {

	@EventHandler
	public void onInventoryClose1(InventoryCloseEvent event){
	    if ((event.getPlayer() instanceof Player)) {
	    	Player player = (Player)event.getPlayer();
	        if (GInventoryManager.isPlayerGInventoryOpen(player)) {
	        	GInventoryManager.GItemsOpen.remove(player.getUniqueId());
	        }
	      }
	}

	
	@EventHandler
	public void PlayersDamagingPlayer(EntityDamageByEntityEvent event) {
		Entity entity = event.getEntity();
		Entity Damager = event.getDamager();

		if (entity instanceof Player) {
			if (Damager instanceof Player) {
				if (GInventoryManager.isPlayerGInventoryOpen((Player) Damager)) {

					event.setCancelled(true);

				}
			}
		}
	}
	@EventHandler
	public void mobsDamagingPlayers(EntityDamageByEntityEvent event) {
		Entity entity = event.getEntity();
		Entity Damager = event.getDamager();

		if (!(entity instanceof Player)) {
			if (Damager instanceof Player) {
				if (GInventoryManager.isPlayerGInventoryOpen((Player) Damager)) {

					event.setCancelled(true);

				}
			}
		}
	}
	
	@EventHandler(priority = EventPriority.HIGH)
		public void onInventoryClick2(InventoryClickEvent event) {
			if (event.getWhoClicked() instanceof Player){
				if (GInventoryManager.isPlayerGInventoryOpen((Player) event.getWhoClicked())) {
					event.setCancelled(true);
					if (event.getClick() == ClickType.SHIFT_LEFT) {
						event.setCancelled(true);
						return;
					}
					if (event.getClick() == ClickType.SHIFT_RIGHT) {
						event.setCancelled(true);
						return;
					}
					if (event.getCurrentItem() == null) {
						event.setCancelled(true);
						return;
					}
					return;
				}
			}
		}
	 
	 @EventHandler
	  public void onInventoryDrag(InventoryDragEvent event){
	    if ((event.getWhoClicked() instanceof Player)) {
	      if (GInventoryManager.isPlayerGInventoryOpen((Player)event.getWhoClicked())) {
	        event.setCancelled(true);
	      }
	    }
	  }

	public static void roloadIngame() {
		for (Player Ingame : Bukkit.getServer().getOnlinePlayers()) {
			if (GInventoryManager.GItemsOpen.contains(Ingame.getUniqueId())) {
				// closeInventory fires an InventoryCloseEvent, which onInventoryClose1 handles by
				// removing the UUID; the loop walks online players rather than GItemsOpen, so that
				// removal does not change the collection being iterated.
				Ingame.closeInventory();
				Ingame.sendMessage(MessagesManager.Message("PREFIX", Ingame) + MessagesManager.Message("SERVER_RELOADING", Ingame));
			}
		}
	}
}
