/*
 * Keeps players locked into a two-player stake menu before a duel, and tears the bet down when one
 * side leaves. Each handler first asks BetsManager whether the player is in a bet and, if so,
 * fetches the shared Bets object. That object holds both players, their ready flags, the countdown
 * task and a cancel flag. Damage, item pickup and dropping are cancelled for those players, while
 * menu clicks and drags either change the money or xp pot, toggle readiness, or are blocked by raw
 * slot number. Redraws of the open menu are scheduled a few ticks later and skip themselves once
 * the close handler has set the bet's cancel flag.
 */
package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Bets;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds no fields of its own; all bet state lives in Bets objects reached through BetsManager, so
 * the handlers for both players of one bet act on the same object.
 */
public class BetsListener implements Listener {

	/**
	 * Closing the menu before the bet is ready aborts it for both sides. The countdown is stopped,
	 * stakes go back through returnItems, both players get a message, the arena is marked unused,
	 * both leave the in-game list, and the bet, fight and challenge are removed.
	 */
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (!(e.getPlayer() instanceof Player)) {
			return;
		}
		final Player p = (Player) e.getPlayer();
		if (BetsManager.isInABet(p)) {
			final Bets b = BetsManager.getBets(p);
			// The ready flag doubles as a guard: it is set to true below before the opponent's
			// inventory is closed, so the close event that call fires for the opponent returns
			// here instead of running the teardown a second time.
			if (b.getReady()) return;
			if (b.getCountDown()) b.getTask().cancel();
			// Setting cancel makes every redraw or ready-counter task already queued for this bet
			// return without touching the menu.
			b.setCancel(true);
			final Player p1 = b.getP1();
			final Player p2 = b.getP2();
			// This is returning all items from Bets.
			BetsManager.returnItems(p1, p2);
			Player opp = BetsManager.OppositePlayerInBets(p);
			// Looked up through the player who closed the menu; used below to free the arena and
			// to remove the fight.
			Duel1v1Fight df = Duel1v1Manager.getPlayersArena(p);
			opp.sendMessage(MessagesManager.Message("PREFIX", opp)+MessagesManager.Message("LEFT_BETS", opp).replace("%player%", p.getName()));
			p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("PLAYER_LEFT_BETS", p));
			b.setReady(true);
			ArenaManager.setUsed(df.getArena(), false);
			GameManager.removePlayerInGame(p);
			GameManager.removePlayerInGame(opp);
			opp.closeInventory();
			// Both inventories are resent to the clients after returnItems has changed them.
			p.updateInventory();
			opp.updateInventory();
			// removeBets runs only after the opponent's inventory is closed, so the opponent still
			// counts as in a bet when its close event fires and meets the ready guard.
			BetsManager.removeBets(b);
			Duel1v1Manager.removeFight(df);
			Duel1v1Manager.removeChallenge(p1, p2);
			// Clears the guard on this Bets object once it is no longer registered.
			b.setReady(false);
		}
	}
	
	/**
	 * Cancels the hit when the damaged entity is a player in a bet; both variables read the
	 * damaged entity, so the damager's type does not change the outcome.
	 */
	@EventHandler
	public void PlayersDamagingPlayer(EntityDamageByEntityEvent e) {
		Entity p = e.getEntity();
		Entity target = e.getEntity();
		if ((p instanceof Player) && (target instanceof Player)) {
			Player player = (Player) target;
			if (BetsManager.isInABet(player)) {
				e.setCancelled(true);
			}
		}
	}
	
	/**
	 * Covers hits from any damager that is not a player, such as a mob or a projectile entity, on
	 * a player in a bet.
	 */
	@EventHandler
	public void mobsDamagingPlayers(EntityDamageByEntityEvent e) {
		Entity p = e.getDamager();
		Entity target = e.getEntity();
		if (!(p instanceof Player) && (target instanceof Player)) {
			Player player = (Player) target;
			if (BetsManager.isInABet(player)) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onInventoryClick1(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if (BetsManager.isInABet(p)) {
			e.setCancelled(true);
		}
	}
	
	/**
	 * Cancels drops while betting; updateInventory resends the inventory so the client does not
	 * keep showing the item as gone.
	 */
	@EventHandler
	public void onInventoryClick1(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		if (BetsManager.isInABet(p)) {
			p.updateInventory();
			e.setCancelled(true);
		}
	}

	/**
	 * The order of checks matters. It runs the click type filter, the fixed-slot switch, the
	 * locked slot list, the countdown reset and a delayed redraw, then the pane check on raw slots
	 * 27 to 30 that sets or clears the clicker's ready flag.
	 */
	@EventHandler
	public void onInventoryClick1(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		final Player p = (Player) e.getWhoClicked();
		if (BetsManager.isInABet(p)) {
			final Bets b = BetsManager.getBets(p);
			ItemStack slot = e.getCurrentItem();
			// The two panes are built with data values 13 and 14, the same values the durability
			// switch further down uses to tell which pane was clicked.
			ItemStack cancelitem = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
			ItemMeta menuitem = cancelitem.getItemMeta();
			menuitem.setDisplayName(MessagesManager.Message("CLICK_DECLINE_BETS_GUI")); // Menu Item Name
			cancelitem.setItemMeta(menuitem);
			ItemStack readyitem = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
			ItemMeta menueitem = readyitem.getItemMeta();
			menueitem.setDisplayName(MessagesManager.Message("CLICK_ACCEPT_BETS_GUI")); // Menu Item Name
			readyitem.setItemMeta(menueitem);
			
			// only plain left and right clicks are allowed in the bets menu
			if (e.getClick() != ClickType.RIGHT && e.getClick() != ClickType.LEFT) {
				e.setCancelled(true);
				return;
			}
			// Raw slot -999 is a click outside the window. Slots 38 and 39 add or remove the
			// configured money step, and 47 and 48 the xp step, each only when an item is there;
			// on an empty one the method returns without cancelling. Slots 36, 37 and 41 to 46 are
			// cancelled, but processing continues.
			switch (e.getRawSlot()) {
			case -999:
				e.setCancelled(true);
				return;
			case 36:
				e.setCancelled(true);
				break;
			case 37:
				e.setCancelled(true);
				break;
			case 38:
				// Example: a left click on slot 38 holding an item cancels the move and adds
				// getCurrencyamount to the clicker's stake. It then carries on to the countdown
				// reset below, so changing the pot during the countdown clears both ready flags.
				if ((slot!= null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// adds money to the pot
					b.addMoney(p, b.getCurrencyamount());
				} else {
					return;
				}
				break;
			case 39:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// removes money from the pot
					b.removeMoney(p, b.getCurrencyamount());
				} else {
					return;
				}
				break;
			case 41:
				e.setCancelled(true);
				break;
			case 42:
				e.setCancelled(true);
				break;
			case 43:
				e.setCancelled(true);
				break;
			case 44:
				e.setCancelled(true);
				break;
			case 45:
				e.setCancelled(true);
				break;
			case 46:
				e.setCancelled(true);
				break;
			case 47:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// adds xp to the pot
					b.addxp(p, b.getXpamount());
				} else {
					return;
				}
				break;
			case 48:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// removes xp from the pot
					b.removexp(p, b.getXpamount());
				} else {
					return;
				}
				break;
			}
			if ((e.getClick() == ClickType.SHIFT_LEFT) || (e.getClick() == ClickType.SHIFT_RIGHT)) {
				if ((e.getRawSlot() == 45) || (e.getRawSlot() == 46) || (e.getRawSlot() == 47) || (e.getRawSlot() == 48) || (e.getRawSlot() == 49)
						|| (e.getRawSlot() == 50) || (e.getRawSlot() == 51) || (e.getRawSlot() == 52) || (e.getRawSlot() == 53)
						|| (e.getRawSlot() == 5) || (e.getRawSlot() == 4) || (e.getRawSlot() == 13) || (e.getRawSlot() == 22) || (e.getRawSlot() == 31)
						|| (e.getRawSlot() == 40) || (e.getRawSlot() == 49)) {
					e.setCancelled(true);
					return;
				}
			}
			// Raw slots 4, 13, 22, 31, 40 and 49 step by 9, and 5 to 8, 14 to 17 and so on up to
			// 50 to 53 form the four columns to their right. Any click on these is cancelled, so
			// only slots outside this set, such as 0 to 3 or 27 to 30, reach the ready logic.
			if ((e.getRawSlot() == 4) || (e.getRawSlot() == 13) || (e.getRawSlot() == 22) || (e.getRawSlot() == 31) || (e.getRawSlot() == 40)
					|| (e.getRawSlot() == 49) || (e.getRawSlot() == 5) || (e.getRawSlot() == 6) || (e.getRawSlot() == 7) || (e.getRawSlot() == 8)
					|| (e.getRawSlot() == 14) || (e.getRawSlot() == 15) || (e.getRawSlot() == 16) || (e.getRawSlot() == 17) || (e.getRawSlot() == 23)
					|| (e.getRawSlot() == 24) || (e.getRawSlot() == 25) || (e.getRawSlot() == 26) || (e.getRawSlot() == 32) || (e.getRawSlot() == 33)
					|| (e.getRawSlot() == 34) || (e.getRawSlot() == 35) || (e.getRawSlot() == 41) || (e.getRawSlot() == 42) || (e.getRawSlot() == 43)
					|| (e.getRawSlot() == 44) || (e.getRawSlot() == 50) || (e.getRawSlot() == 51) || (e.getRawSlot() == 52) || (e.getRawSlot() == 53)) {
				e.setCancelled(true);
				return;
			}
			// With nothing in the slot and nothing on the cursor there is nothing to move, so the
			// click is cancelled.
			if ((e.getCurrentItem() == null) && (e.getCursor() == null)) {
				e.setCancelled(true);
				return;
			}
		
			
			// Any click that gets this far while the countdown is running stops it and clears both
			// ready flags, so a change to the stakes makes both players confirm again. The
			// immediate redraw is skipped if the bet was cancelled.
			if (b.getCountDown()) {
				b.getTask().cancel();
				b.setP1ready(false);
				b.setP2ready(false);
				b.setCountDown(false);
				b.setcd(0);
				if (b.getCancel()) return;
				b.updateOpenTrade();
			}
			
			// The redraw waits 10 ticks, half a second at the normal 20 ticks per second, because
			// the click event fires before the inventory changes; the delayed redraw then sees the
			// moved item.
			if (((e.getClick() == ClickType.LEFT) || (e.getClick() == ClickType.RIGHT)) && (e.getCursor() != null)) {
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
						
					}
				}.runTaskLater(DaltaNor.instance, 10L);
			}
			
			// An empty slot with an item on the cursor is where a stake is put down, so that click
			// goes through as it does for an air slot.
			if (slot == null) {
				return;
			}
			// Data value 13 breaks out to the unready block after this switch. Value 14 on raw
			// slots 27 to 30 marks the clicker ready. Any other item returns with the click
			// allowed.
			switch (slot.getDurability()) {
			case 13:
				break;
			case 14:
				// Example: player one clicks the data 14 pane at raw slot 28. The click is
				// cancelled, P1 ready is set and a redraw is queued 5 ticks on. If player two is
				// already ready, startReadyCounter is also queued 5 ticks on; otherwise the method
				// returns here.
				if ((b.getP1() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
					e.setCancelled(true);
					b.setP1ready(true);
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.updateOpenTrade();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					
					// These checks read the flags as they stand now, so the counter is queued only
					// by the click that completes the pair.
					if (!b.getP1ready()) return;
					if (!b.getP2ready()) return;
					
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.startReadyCounter();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					return;
				} else if ((b.getP2() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
					e.setCancelled(true);
					b.setP2ready(true);
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.updateOpenTrade();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					
					if (!b.getP1ready()) return;
					if (!b.getP2ready()) return;
					
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.startReadyCounter();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					return;
				}
				break;
			default:
				return;
			}
			// Reached for a data 13 pane: a click on raw slots 27 to 30 clears the clicker's ready
			// flag, stops a running countdown, and queues a redraw.
			if ((b.getP1() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
				e.setCancelled(true);
				if (b.getCountDown()) {
					b.setCountDown(false);
					b.getTask().cancel();
				}
				
				b.setP1ready(false);
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
					}
				}.runTaskLater(DaltaNor.instance, 5);
			} else if ((b.getP2() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
				e.setCancelled(true);
				if (b.getCountDown()) {
					b.setCountDown(false);
					b.getTask().cancel();
				}
				b.setP2ready(false);
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
					}
				}.runTaskLater(DaltaNor.instance, 5);
			}
		}
	}

	public void clickEvent(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		final Player p = (Player) e.getWhoClicked();
		if (BetsManager.isInABet(p)) {
			final Bets b = BetsManager.getBets(p);
			ItemStack slot = e.getCurrentItem();
			ItemStack cancelitem = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
			ItemMeta menuitem = cancelitem.getItemMeta();
			menuitem.setDisplayName(MessagesManager.Message("CLICK_DECLINE_BETS_GUI")); // Menu Item Name
			cancelitem.setItemMeta(menuitem);
			ItemStack readyitem = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
			ItemMeta menueitem = readyitem.getItemMeta();
			menueitem.setDisplayName(MessagesManager.Message("CLICK_ACCEPT_BETS_GUI")); // Menu Item Name
			readyitem.setItemMeta(menueitem);
			
			// Same fixed-button switch as in the handler above, minus the case for raw slot -999.
			switch (e.getRawSlot()) {
			case 36:
				e.setCancelled(true);
				break;
			case 37:
				e.setCancelled(true);
				break;
			case 38:
				if ((slot!= null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// adds money to the pot
					b.addMoney(p, b.getCurrencyamount());
				} else {
					return;
				}
				break;
			case 39:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// removes money from the pot
					b.removeMoney(p, b.getCurrencyamount());
				} else {
					return;
				}
				break;
			case 41:
				e.setCancelled(true);
				break;
			case 42:
				e.setCancelled(true);
				break;
			case 43:
				e.setCancelled(true);
				break;
			case 44:
				e.setCancelled(true);
				break;
			case 45:
				e.setCancelled(true);
				break;
			case 46:
				e.setCancelled(true);
				break;
			case 47:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// adds xp to the pot
					b.addxp(p, b.getXpamount());
				} else {
					return;
				}
				break;
			case 48:
				if ((slot != null) && (slot.getType() != Material.AIR)) {
					e.setCancelled(true);
					// removes xp from the pot
					b.removexp(p, b.getXpamount());
				} else {
					return;
				}
				break;
			}
		
			
			if ((e.getClick() == ClickType.SHIFT_LEFT) || (e.getClick() == ClickType.SHIFT_RIGHT)) {
				if ((e.getRawSlot() == 45) || (e.getRawSlot() == 46) || (e.getRawSlot() == 47) || (e.getRawSlot() == 48) || (e.getRawSlot() == 49)
						|| (e.getRawSlot() == 50) || (e.getRawSlot() == 51) || (e.getRawSlot() == 52) || (e.getRawSlot() == 53)
						|| (e.getRawSlot() == 5) || (e.getRawSlot() == 4) || (e.getRawSlot() == 13) || (e.getRawSlot() == 22) || (e.getRawSlot() == 31)
						|| (e.getRawSlot() == 40) || (e.getRawSlot() == 49)) {
					e.setCancelled(true);
					return;
				}
			}
			if ((e.getRawSlot() == 4) || (e.getRawSlot() == 13) || (e.getRawSlot() == 22) || (e.getRawSlot() == 31) || (e.getRawSlot() == 40)
					|| (e.getRawSlot() == 49) || (e.getRawSlot() == 5) || (e.getRawSlot() == 6) || (e.getRawSlot() == 7) || (e.getRawSlot() == 8)
					|| (e.getRawSlot() == 14) || (e.getRawSlot() == 15) || (e.getRawSlot() == 16) || (e.getRawSlot() == 17) || (e.getRawSlot() == 23)
					|| (e.getRawSlot() == 24) || (e.getRawSlot() == 25) || (e.getRawSlot() == 26) || (e.getRawSlot() == 32) || (e.getRawSlot() == 33)
					|| (e.getRawSlot() == 34) || (e.getRawSlot() == 35) || (e.getRawSlot() == 41) || (e.getRawSlot() == 42) || (e.getRawSlot() == 43)
					|| (e.getRawSlot() == 44) || (e.getRawSlot() == 50) || (e.getRawSlot() == 51) || (e.getRawSlot() == 52) || (e.getRawSlot() == 53)) {
				e.setCancelled(true);
				return;
			}

			// Example: a shift click on raw slot 10 misses the switch and the locked lists, then
			// returns here with the event left uncancelled, skipping the countdown reset. A shift
			// click on raw slot 60 falls to the next check and is cancelled.
			if ((e.getRawSlot() < 53) && (e.getClick() == ClickType.SHIFT_LEFT) || (e.getRawSlot() < 53) && (e.getClick() == ClickType.SHIFT_RIGHT)) return;
			if ((e.getRawSlot() > 53) && (e.getClick() == ClickType.SHIFT_LEFT) || (e.getRawSlot() > 53) && (e.getClick() == ClickType.SHIFT_RIGHT)) {
				e.setCancelled(true);
				return;
			}
			
			// A null current item is cancelled whatever is on the cursor, which also keeps slot
			// non-null for the durability switch below.
			if (e.getCurrentItem() == null) {
				e.setCancelled(true);
				return;
			}
			
			if (b.getCountDown()) {
				b.getTask().cancel();
				b.setP1ready(false);
				b.setP2ready(false);
				b.setCountDown(false);
				b.setcd(0);
				if (b.getCancel()) return;
				b.updateOpenTrade();
			}
			
			if (((e.getClick() == ClickType.LEFT) || (e.getClick() == ClickType.RIGHT)) && (e.getCursor() != null)) {
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
					}
				}.runTaskLater(DaltaNor.instance, 10);
			}
			
			// Same pane handling as in the main handler: 13 leads to the unready block, while 14
			// on raw slots 27 to 30 sets the clicker ready and may queue startReadyCounter.
			switch (slot.getDurability()) {
			case 13:
				break;
			case 14:
				if ((b.getP1() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
					e.setCancelled(true);
					b.setP1ready(true);
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.updateOpenTrade();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					
					if (!b.getP1ready()) return;
					if (!b.getP2ready()) return;
					
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.startReadyCounter();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					return;
				} else if ((b.getP2() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
					e.setCancelled(true);
					b.setP2ready(true);
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.updateOpenTrade();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					
					if (!b.getP1ready()) return;
					if (!b.getP2ready()) return;
					
					new BukkitRunnable() {
						@Override
						public void run() {
							if (b.getCancel()) return;
							b.startReadyCounter();
						}
					}.runTaskLater(DaltaNor.instance, 5);
					return;
				}
				break;
			default:
				return;
			}
			if ((b.getP1() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
				e.setCancelled(true);
				if (b.getCountDown()) {
					b.setCountDown(false);
					b.getTask().cancel();
				}
				b.setP1ready(false);
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
					}
				}.runTaskLater(DaltaNor.instance, 5);
			} else if ((b.getP2() == p) && ((e.getRawSlot() == 27) || (e.getRawSlot() == 28) || (e.getRawSlot() == 29) || (e.getRawSlot() == 30))) {
				e.setCancelled(true);
				if (b.getCountDown()) {
					b.setCountDown(false);
					b.getTask().cancel();
				}
				b.setP2ready(false);
				new BukkitRunnable() {
					@Override
					public void run() {
						if (b.getCancel()) return;
						b.updateOpenTrade();
					}
				}.runTaskLater(DaltaNor.instance, 5);
			}
		}
	}
	
	/**
	 * A drag that touches any locked slot is cancelled as a whole. The locked slots are the column
	 * 4, 13, 22, 31, 40, 49, the four columns to its right, and the button slots 36 to 39 and 45
	 * to 48.
	 */
	@EventHandler
	public void onInventoryDrag(InventoryDragEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		
		Player p = (Player) e.getWhoClicked();
		if (BetsManager.isInABet(p)) {
			
			if (e.getRawSlots().contains(5) || e.getRawSlots().contains(6) || e.getRawSlots().contains(7) || e.getRawSlots().contains(8)
					|| e.getRawSlots().contains(14) || e.getRawSlots().contains(15) || e.getRawSlots().contains(16) || e.getRawSlots().contains(17)
					|| e.getRawSlots().contains(23) || e.getRawSlots().contains(24) || e.getRawSlots().contains(25) || e.getRawSlots().contains(26)
					|| e.getRawSlots().contains(32) || e.getRawSlots().contains(33) || e.getRawSlots().contains(34) || e.getRawSlots().contains(35)
					|| e.getRawSlots().contains(41) || e.getRawSlots().contains(42) || e.getRawSlots().contains(43) || e.getRawSlots().contains(44)
					|| e.getRawSlots().contains(50) || e.getRawSlots().contains(51) || e.getRawSlots().contains(52) || e.getRawSlots().contains(53)
					|| e.getRawSlots().contains(4) || e.getRawSlots().contains(13) || e.getRawSlots().contains(22) || e.getRawSlots().contains(31)
					|| e.getRawSlots().contains(40) || e.getRawSlots().contains(49) || e.getRawSlots().contains(5) || e.getRawSlots().contains(6)
					|| e.getRawSlots().contains(5) || e.getRawSlots().contains(36) || e.getRawSlots().contains(37) || e.getRawSlots().contains(38)
					|| e.getRawSlots().contains(39) || e.getRawSlots().contains(45) || e.getRawSlots().contains(46) || e.getRawSlots().contains(47)
					|| e.getRawSlots().contains(48)) {
				e.setCancelled(true);
				return;
			}
			// Example: a drag across raw slots 0, 1 and 9 touches none of them, so it goes
			// through, and the menu is redrawn 10 ticks later unless the bet has been cancelled.
			final Bets b = BetsManager.getBets(p);
			new BukkitRunnable() {
				@Override
				public void run() {
					if (b.getCancel()) return;
					b.updateOpenTrade();
				}
			}.runTaskLater(DaltaNor.instance, 10);

		}
	}
	
	/**
	 * For each open bet, both players are told the server is reloading, and their stakes are
	 * returned through returnItems before both menus are closed.
	 */
	public static void roloadIngame() {
		for (Bets b : BetsManager.Bets) {
			b.getP1().sendMessage(MessagesManager.Message("PREFIX", b.getP1())+MessagesManager.Message("SERVER_RELOADING", b.getP1()));
			b.getP2().sendMessage(MessagesManager.Message("PREFIX", b.getP2())+MessagesManager.Message("SERVER_RELOADING", b.getP2()));
			BetsManager.returnItems(b.getP1(), b.getP2());
			b.getP1().closeInventory();
			b.getP2().closeInventory();
		}
	}
}
