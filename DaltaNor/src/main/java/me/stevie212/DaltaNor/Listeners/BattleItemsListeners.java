/*
 * Hands out, protects and activates a set of nine configured hotbar items for players outside
 * games, and shields those players from hunger, mob targeting and damage. Most handlers rebuild
 * the nine stacks on the spot from SettingsManager: the party variant when
 * PlayersDataManager.getDuelParty reports the player, the normal variant otherwise. They then
 * compare display names with the item involved and either cancel the event or, in the interact
 * handler at the bottom, dispatch the configured command. Most paths are gated by
 * SettingsManager.DaltaNorItemsOnJoin and FileManager.worldDisabledDaltaNorItemsOnJoin, and the
 * static bypass set lets listed players skip most handlers. World changes and respawns hand the
 * set back through GameManager.BattleItems or strip it through
 * GameManager.removeBattleItemsInstant.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.HashMap;
import java.util.HashSet;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattleItemsListeners implements Listener {

    
	/**
	 * Player names that are exempt from the item rules. The set is static, so every instance sees
	 * the same set and other code can add or remove names. The click, both interact, respawn,
	 * LOWEST-priority death, drop, break and place handlers return at once for a listed name. The
	 * world-change, NORMAL-priority death, hunger, targeting and damage handlers do not look at
	 * it. Keys are names, not UUIDs, so a match follows the name the player currently has.
	 */
	public static HashSet<String> bypass = new HashSet<>();
    /**
     * Holds, per player name, the time in milliseconds of the last accepted interaction in the
     * command-dispatching interact handler. An entry is written before that handler knows whether
     * the held item is one of the nine. Nothing in this class removes entries, so the map keeps
     * one value per name that has interacted.
     */
    public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	


	
	 /**
	  * On a world change, gives the item set in worlds where it is enabled and removes it where it
	  * is disabled. Bukkit fires this event after the move, so getPlayer().getWorld() is already
	  * the destination world. This handler consults neither the bypass set nor an in-game check,
	  * so a listed or in-game player who changes world still receives or loses the items.
	  */
	 @EventHandler
		public void onInventoryClickGUI(PlayerChangedWorldEvent e) {
			if (SettingsManager.DaltaNorItemsOnJoin) {
				// The return after the removal keeps BattleItems from running in a disabled world;
				// without it the player would be stripped and then given the set again.
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(e.getPlayer().getWorld(), e.getPlayer())) {
					GameManager.removeBattleItemsInstant(e.getPlayer());
				return;
				}
				// Reached only when the feature flag is on and the destination world is enabled.
				GameManager.BattleItems(e.getPlayer());

			}
		}
	
	 
	 /**
	  * Locks the inventory of out-of-game players while the item feature is on. Non-player
	  * clickers, names in bypass, players reported by DaltaNorListeners.ingamePlayerS, a false
	  * feature flag and a disabled world each return with the click untouched. Past those checks
	  * the click is cancelled whatever slot or click type it has, so the items cannot be moved,
	  * swapped or shift-clicked out.
	  */
	 @EventHandler
		public void onInventoryClickGUI(InventoryClickEvent e) {
			// getWhoClicked returns a HumanEntity, so this test guards the casts to Player further
			// down.
			if (!(e.getWhoClicked() instanceof Player)) {
				return;
			}
			if (BattleItemsListeners.bypass.contains(e.getWhoClicked().getName())) {
				return;
			}
			// Players that DaltaNorListeners.ingamePlayerS reports keep normal inventory
			// behaviour.
			if (DaltaNorListeners.ingamePlayerS((Player) e.getWhoClicked())) {
				return;
			}
			if (SettingsManager.DaltaNorItemsOnJoin) {
				Player p = (Player) e.getWhoClicked();
				// In a world listed as disabled for the items, the inventory stays fully usable.
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
					return;
				}
				// Every click that gets past the checks above is blocked here; the branches that
				// follow cancel as well and then return.
				e.setCancelled(true);
				if (e.getRawSlot() == 0 || e.getRawSlot() == 1 || e.getRawSlot() == 2 || e.getRawSlot() == 4 || e.getRawSlot() == 8 || e.getRawSlot() == 4 || e.getRawSlot() == 5 || e.getRawSlot() == 6 || e.getRawSlot() == 7) {
					e.setCancelled(true);
					return;
				}
				else if (e.getClick() == ClickType.SHIFT_LEFT) {
					e.setCancelled(true);
				return;
				}
				else if (e.getClick() == ClickType.SHIFT_RIGHT) {
					e.setCancelled(true);
				return;
				}
			}
		}

	 /**
	  * Blocks the vanilla use of the nine items by out-of-game players, and turns a click with the
	  * item named by the LEAVE_QUEUE_ITEM message into the "leave" command. It does not dispatch
	  * the configured item commands; the other PlayerInteractEvent handler at the bottom does
	  * that. Neither handler sets ignoreCancelled, so that handler still runs for events cancelled
	  * here.
	  */
	 @EventHandler
		public void onInventoryClickGUIi(PlayerInteractEvent e) {
		 // getPlayer already has the type Player, so this test is false only for a null player.
		 if (!(e.getPlayer() instanceof Player)) {
			 return;
		 }
			Player p = e.getPlayer();
			if (BattleItemsListeners.bypass.contains(e.getPlayer().getName())) {
				return;
			}
			if (DaltaNorListeners.ingamePlayerS(e.getPlayer())) {
			return;
			}
			if (SettingsManager.DaltaNorItemsOnJoin) {
				ItemStack item = e.getItem();
				// Both null and AIR are filtered because the name comparisons below call
				// getItemMeta on the held item, and an empty hand offers no meta to read.
				if (e.getItem() == null || e.getItem().getType() == Material.AIR) {
				return;
				}
				// Party members are checked against the party variant first. The normal variant is
				// checked afterwards for everyone, so a party member's item is blocked if its name
				// matches either set.
				if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
					// Each of the nine stacks is built the same way: material and amount come from
					// SettingsManager, and the display name comes from the matching getName(p)
					// with '&' colour codes translated into section-sign codes. Only the display
					// name is used in the comparisons, so material and amount can differ from the
					// held item without affecting the match.
					ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
		    		ItemMeta leavem = leave.getItemMeta();
		    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
		    		leave.setItemMeta(leavem);
		    		
		    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
		    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
		    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
		    		Cosmetics.setItemMeta(Cosmetics21);
		    		
		    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
		    		ItemMeta startQueuem = startQueue.getItemMeta();
		    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
		    		startQueue.setItemMeta(startQueuem);
		    		
		    		
		    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
		    		ItemMeta createPartym = createParty.getItemMeta();
		    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
		    		createParty.setItemMeta(createPartym);
		    		
		    		
		    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
		    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
		    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
		    		PartyPrivacy.setItemMeta(PartyPrivacym);
		    		
		    		
		    		
		    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
		    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
		    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
		    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
		    		
		    		
		    		
		    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
		    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
		    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
		    		StartQueueFFA.setItemMeta(StartQueueFFAm);
		    		
		    		
		    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
		    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
		    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
		    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
		    		
		    		
		    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
		    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
		    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
		    		DisableHolo.setItemMeta(DisableHolom);
		    	
		    		
		    		// Repeats the flag test and adds the world test. Returning here also skips the
		    		// normal-variant check and the leave-queue command further down, so in a
		    		// disabled world a party member's click is left alone entirely.
		    		if (SettingsManager.DaltaNorItemsOnJoin) {
		    			if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
						return;
						}
						// Compares with String.equals, which is exact, case-sensitive and includes
						// colour codes. Example: if Item3NameMCParty yields "&aQueue" for this
						// player, the built stack is named "§aQueue". A held item of any material
						// named "§aQueue" matches, while "§bQueue" or "§aqueue" does not.
						if (leave.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())
								|| createParty.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())
								|| StartQueueFFA.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
							// Only cancels: the item stays in the hand and the command handler
							// below still receives the event.
							e.setCancelled(true);
						}
					}
				}
				// Built for every player who reached this point, party member or not, because the
				// party block above has no else and does not return after a match.
				ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
	    		ItemMeta leavem = leave.getItemMeta();
	    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
	    		leave.setItemMeta(leavem);
	    		
	    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
	    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
	    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
	    		Cosmetics.setItemMeta(Cosmetics21);
	    		
	    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
	    		ItemMeta startQueuem = startQueue.getItemMeta();
	    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
	    		startQueue.setItemMeta(startQueuem);
	    		
	    		
	    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
	    		ItemMeta createPartym = createParty.getItemMeta();
	    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
	    		createParty.setItemMeta(createPartym);
	    		
	    		
	    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
	    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
	    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
	    		PartyPrivacy.setItemMeta(PartyPrivacym);
	    		
	    		
	    		
	    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
	    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
	    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
	    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
	    		
	    		
	    		
	    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
	    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
	    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
	    		StartQueueFFA.setItemMeta(StartQueueFFAm);
	    		
	    		
	    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
	    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
	    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
	    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
	    		
	    		
	    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
	    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
	    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
	    		DisableHolo.setItemMeta(DisableHolom);
	    	
	    		
	    		// The same world test as in the party branch; for a non-party player this is the
	    		// first world check in the method, and returning here also skips the leave-queue
	    		// command.
	    		if (SettingsManager.DaltaNorItemsOnJoin) {
	    			if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
					return;
					}
					// The same exact-name test as above, now against the normal-variant names.
					if (leave.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())
							|| createParty.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())
							|| StartQueueFFA.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						e.setCancelled(true);
					}
				}
	    		

				
				
				// Compared case-insensitively with the LEAVE_QUEUE_ITEM message for this player,
				// unlike the exact matches above, and the message text is used without '&'
				// translation. This runs even if the event was just cancelled, so the item both
				// has its use blocked and sends the command.
				if (item.getItemMeta().hasDisplayName()) {
					if (
							item.getItemMeta().getDisplayName().equalsIgnoreCase(MessagesManager.Message("LEAVE_QUEUE_ITEM", p))) {
						// dispatchCommand runs "leave" with the player as sender, as if typed
						// without the slash, so the player's own permissions apply.
						Bukkit.dispatchCommand(p, "leave");
						return;
					}
				}
			}
		}
	 
		/**
		 * Puts a fresh item set into the inventory of an out-of-game player on respawn. In a
		 * disabled respawn world it strips the items instead. In an enabled world it builds the
		 * nine stacks for the player's party state, clears the whole inventory if any of them is
		 * still present, then calls GameManager.BattleItems either way.
		 */
		@EventHandler
		public void onPlayerRespawn(PlayerRespawnEvent e) {
			if (BattleItemsListeners.bypass.contains(e.getPlayer().getName())) {
				return;
			}
			// Players that DaltaNorListeners.ingamePlayerS reports respawn with their inventory
			// untouched by this handler.
			if (DaltaNorListeners.ingamePlayerS(e.getPlayer())) {
				return;
			}
			if (SettingsManager.DaltaNorItemsOnJoin) {
				// The world is taken from the location the player will respawn at, not from the
				// player object.
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(e.getRespawnLocation().getWorld(), e.getPlayer())) {
					GameManager.removeBattleItemsInstant(e.getPlayer());
				return;
				}
				Player p = e.getPlayer();
				// Only one variant is built here, chosen by party state, so leftover stacks of the
				// other variant do not trigger the clear.
				if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
					ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
		    		ItemMeta leavem = leave.getItemMeta();
		    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
		    		leave.setItemMeta(leavem);
		    		
		    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
		    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
		    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
		    		Cosmetics.setItemMeta(Cosmetics21);
		    		
		    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
		    		ItemMeta startQueuem = startQueue.getItemMeta();
		    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
		    		startQueue.setItemMeta(startQueuem);
		    		
		    		
		    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
		    		ItemMeta createPartym = createParty.getItemMeta();
		    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
		    		createParty.setItemMeta(createPartym);
		    		
		    		
		    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
		    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
		    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
		    		PartyPrivacy.setItemMeta(PartyPrivacym);
		    		
		    		
		    		
		    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
		    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
		    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
		    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
		    		
		    		
		    		
		    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
		    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
		    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
		    		StartQueueFFA.setItemMeta(StartQueueFFAm);
		    		
		    		
		    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
		    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
		    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
		    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
		    		
		    		
		    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
		    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
		    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
		    		DisableHolo.setItemMeta(DisableHolom);
		    		
		    
					// Inventory.contains(ItemStack) looks for a stack equal to the given one, so
					// type, amount and meta all have to match. This is stricter than the name
					// comparisons elsewhere. Example: with an amount setting of 1, a matching
					// stack that now holds 2 would not trigger the clear.
					if (e.getPlayer().getInventory().contains(leave) || e.getPlayer().getInventory().contains(Cosmetics) || e.getPlayer().getInventory().contains(startQueue)
							|| e.getPlayer().getInventory().contains(createParty) || e.getPlayer().getInventory().contains(PartyPrivacy) || e.getPlayer().getInventory().contains(ShowPlayerDuels)
							|| e.getPlayer().getInventory().contains(StartQueueFFA) || e.getPlayer().getInventory().contains(BoostShatersCheck) || e.getPlayer().getInventory().contains(DisableHolo)) {
						// Wipes everything in the inventory, not only the matching stacks, before
						// the set is handed out again below.
						e.getPlayer().getInventory().clear();
					}
				}else {
					// The normal-variant stacks, built for a player whom getDuelParty does not
					// report.
					ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
		    		ItemMeta leavem = leave.getItemMeta();
		    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
		    		leave.setItemMeta(leavem);
		    		
		    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
		    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
		    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
		    		Cosmetics.setItemMeta(Cosmetics21);
		    		
		    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
		    		ItemMeta startQueuem = startQueue.getItemMeta();
		    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
		    		startQueue.setItemMeta(startQueuem);
		    		
		    		
		    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
		    		ItemMeta createPartym = createParty.getItemMeta();
		    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
		    		createParty.setItemMeta(createPartym);
		    		
		    		
		    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
		    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
		    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
		    		PartyPrivacy.setItemMeta(PartyPrivacym);
		    		
		    		
		    		
		    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
		    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
		    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
		    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
		    		
		    		
		    		
		    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
		    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
		    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
		    		StartQueueFFA.setItemMeta(StartQueueFFAm);
		    		
		    		
		    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
		    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
		    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
		    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
		    		
		    		
		    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
		    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
		    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
		    		DisableHolo.setItemMeta(DisableHolom);
		    		
		    		
					// The same stack-equality test, against the normal-variant stacks.
					if (e.getPlayer().getInventory().contains(leave) || e.getPlayer().getInventory().contains(Cosmetics) || e.getPlayer().getInventory().contains(startQueue)
							|| e.getPlayer().getInventory().contains(createParty) || e.getPlayer().getInventory().contains(PartyPrivacy) || e.getPlayer().getInventory().contains(ShowPlayerDuels)
							|| e.getPlayer().getInventory().contains(StartQueueFFA) || e.getPlayer().getInventory().contains(BoostShatersCheck) || e.getPlayer().getInventory().contains(DisableHolo)) {
						e.getPlayer().getInventory().clear();
					}
				}
				// Called whether or not the clear ran, once the feature and world checks above
				// have passed.
				GameManager.BattleItems(e.getPlayer());
			}
		}
		
		
		/**
		 * Empties the drop list of any player who dies in an enabled world while the feature is
		 * on, whether in a game or not and whether listed in bypass or not. At the default NORMAL
		 * priority it runs after onPlayerDeath below, which Bukkit calls first at LOWEST.
		 */
		@EventHandler
		public void onPlayerDeath1(PlayerDeathEvent event) {
			if (SettingsManager.DaltaNorItemsOnJoin) {
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(event.getEntity().getWorld(), event.getEntity())) {
					return;
				}
				// With getDrops emptied, nothing is spawned on the ground for this death.
				event.getDrops().clear();
			}
		}
	 
	 
	 

	 	/**
	 	 * At LOWEST priority Bukkit calls this before the other PlayerDeathEvent handlers,
	 	 * including onPlayerDeath1 above. It clears drops only for players that
	 	 * DaltaNorListeners.ingamePlayerS reports, in enabled worlds, and skips names in bypass.
	 	 */
	 	@EventHandler(priority = EventPriority.LOWEST)
		public void onPlayerDeath(PlayerDeathEvent event) {
			if (BattleItemsListeners.bypass.contains(event.getEntity().getName())) {
				return;
			}
			if (DaltaNorListeners.ingamePlayerS(event.getEntity())) {
				if (SettingsManager.DaltaNorItemsOnJoin) {
					if (FileManager.worldDisabledDaltaNorItemsOnJoin(event.getEntity().getWorld(), event.getEntity())) {
					return;
					}
					// Later handlers of this event see an empty drop list.
					event.getDrops().clear();
				}
			}
		}
		
		/**
		 * Keeps the item set from being dropped. It first blocks the magma-cream leave-queue item
		 * by full stack equality, then checks the dropped stack's name against the party set for
		 * party members and against the normal set for everyone. The magma-cream step runs even
		 * with the feature flag off, and no world or in-game check is made anywhere in this
		 * handler.
		 */
		@EventHandler
		public void onPlayerDropItem(PlayerDropItemEvent e) {
			if (BattleItemsListeners.bypass.contains(e.getPlayer().getName())) {
				return;
			}
			
			Player p = e.getPlayer();
			ItemStack e2 = e.getItemDrop().getItemStack();
			

			// Built fresh on each drop: a single MAGMA_CREAM named with the LEAVE_QUEUE_ITEM
			// message, left untranslated.
			ItemStack partyleave = new ItemStack(Material.MAGMA_CREAM, 1);
			ItemMeta partyleavem = partyleave.getItemMeta();
			partyleavem.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", p));
			partyleave.setItemMeta(partyleavem);
		
			// ItemStack.equals compares type, amount and meta, so this matches a dropped single
			// magma cream with exactly that name. A drop of two such items, or one with extra
			// lore, falls through to the name checks below.
			if (e2.equals(partyleave)) {
				e.setCancelled(true);
			return;
			}
			
			
			// The same structure as the interact handler: party names first, then normal names. A
			// match in either set cancels the drop and keeps the item in the inventory.
			if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
				ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
	    		ItemMeta leavem = leave.getItemMeta();
	    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
	    		leave.setItemMeta(leavem);
	    		
	    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
	    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
	    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
	    		Cosmetics.setItemMeta(Cosmetics21);
	    		
	    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
	    		ItemMeta startQueuem = startQueue.getItemMeta();
	    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
	    		startQueue.setItemMeta(startQueuem);
	    		
	    		
	    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
	    		ItemMeta createPartym = createParty.getItemMeta();
	    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
	    		createParty.setItemMeta(createPartym);
	    		
	    		
	    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
	    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
	    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
	    		PartyPrivacy.setItemMeta(PartyPrivacym);
	    		
	    		
	    		
	    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
	    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
	    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
	    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
	    		
	    		
	    		
	    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
	    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
	    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
	    		StartQueueFFA.setItemMeta(StartQueueFFAm);
	    		
	    		
	    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
	    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
	    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
	    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
	    		
	    		
	    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
	    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
	    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
	    		DisableHolo.setItemMeta(DisableHolom);
				
				
				// Only the feature flag is tested here, so a world listed as disabled does not
				// exempt a drop.
				if (SettingsManager.DaltaNorItemsOnJoin) {
					if (leave.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())
							|| createParty.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())
							|| StartQueueFFA.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())) {
							e.setCancelled(true);
						}
				}
			}
			// The normal-variant names, built for every dropping player who got past the
			// magma-cream test, including party members.
			ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
    		ItemMeta leavem = leave.getItemMeta();
    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
    		leave.setItemMeta(leavem);
    		
    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
    		Cosmetics.setItemMeta(Cosmetics21);
    		
    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
    		ItemMeta startQueuem = startQueue.getItemMeta();
    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
    		startQueue.setItemMeta(startQueuem);
    		
    		
    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
    		ItemMeta createPartym = createParty.getItemMeta();
    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
    		createParty.setItemMeta(createPartym);
    		
    		
    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
    		PartyPrivacy.setItemMeta(PartyPrivacym);
    		
    		
    		
    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
    		
    		
    		
    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
    		StartQueueFFA.setItemMeta(StartQueueFFAm);
    		
    		
    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
    		
    		
    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
    		DisableHolo.setItemMeta(DisableHolom);
			
			
			// The same flag-only guard as in the party branch.
			if (SettingsManager.DaltaNorItemsOnJoin) {
				if (leave.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())
						|| createParty.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())
						|| StartQueueFFA.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e2.getItemMeta().getDisplayName())) {
						e.setCancelled(true);
					}
			}
		}
			
	 
	 /**
	  * With ignoreCancelled set, events that an earlier handler cancelled are skipped. When
	  * DaltaNorItemsOnJoinHungerLoss is false, the food bar is held full in enabled worlds for
	  * players that DaltaNorListeners.ingamePlayer does not report. This uses ingamePlayer, not
	  * the ingamePlayerS check of the item handlers.
	  */
	 @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
		public void onLevelChange(FoodLevelChangeEvent e) {
			if (SettingsManager.DaltaNorItemsOnJoin) {
				Player p = (Player) e.getEntity();
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(e.getEntity().getWorld(), p)) {
					return;
				}
				// A true HungerLoss flag means no protection: the handler returns and the change
				// goes through.
				if (SettingsManager.DaltaNorItemsOnJoinHungerLoss) {
					return;
				}else {
					if (!(e.getEntity() instanceof Player))
						return;
					if (!DaltaNorListeners.ingamePlayer((Player) e.getEntity())) {
						// 20 is a full food bar, so any level already lost is restored as well as
						// this change being blocked.
						p.setFoodLevel(20);
						// Cancelling keeps the event's new food level from being applied.
						e.setCancelled(true);
					}
				}
			}
		}
	 
	 /**
	  * When lobby damage is disabled, mobs cannot target out-of-game players. The same
	  * DaltaNorItemsOnJoinTakeDamage flag controls both targeting and damage.
	  */
	 @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
		public void onEntityTarget(EntityTargetLivingEntityEvent e) {
			if (SettingsManager.DaltaNorItemsOnJoin) {
				if (!(e.getTarget() instanceof Player))
					return;
				Player p = (Player) e.getTarget();
				if (FileManager.worldDisabledDaltaNorItemsOnJoin(e.getEntity().getWorld(), p)) {
					return;
				}
				// A true TakeDamage flag leaves mobs free to target players as usual.
				if (SettingsManager.DaltaNorItemsOnJoinTakeDamage) {
					return;
				}else {
					if (!DaltaNorListeners.ingamePlayer((Player) e.getTarget())) {
						e.setCancelled(true);
						// Clearing the target as well as cancelling leaves the mob with no target
						// from this event.
						e.setTarget(null);
					}
				}
			}
		}
	
	 /**
	  * Cancels all damage to out-of-game players in enabled worlds when
	  * DaltaNorItemsOnJoinTakeDamage is false.
	  */
	 @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
    public void onPlayerDropItem(EntityDamageEvent e) {
        // Although named onPlayerDropItem, Bukkit binds it by its EntityDamageEvent parameter, so
        // it receives damage events for all entities and acts only on players. The checks run in
        // this order: feature flag, player test, disabled world, TakeDamage flag, then
        // DaltaNorListeners.ingamePlayer.
        if (SettingsManager.DaltaNorItemsOnJoin) {
        	if (!(e.getEntity() instanceof Player))
				return;
			Player p = (Player) e.getEntity();
            if (FileManager.worldDisabledDaltaNorItemsOnJoin(e.getEntity().getWorld(), p)) {
                return;
            }
            if (SettingsManager.DaltaNorItemsOnJoinTakeDamage) {
                return;
            }else {
                if (!(e.getEntity() instanceof Player))
                    return;
                // Players that ingamePlayer reports keep taking damage normally.
                if (!DaltaNorListeners.ingamePlayer((Player) e.getEntity())) {
                    e.setCancelled(true);
                }
            }
        }
    }
	
	/**
	 * Stops block breaking while the player holds one of the item set. The item checked is the one
	 * in hand, not the broken block, so holding a configured item prevents breaking anything.
	 * Party members are checked against the party names and then the normal names, and each check
	 * repeats the flag and world tests.
	 */
	@EventHandler
    public void onPlayerDropItem(BlockBreakEvent e) {
        if (BattleItemsListeners.bypass.contains(e.getPlayer().getName())) {
            return;
        }
        Player p = e.getPlayer();
        // The event does not carry the tool, so the held item is read from the player.
        ItemStack e1 = p.getItemInHand();
        
       // An empty hand leaves breaking alone and keeps getItemMeta away from a stack with no meta.
       if (e1 == null || e1.getType() == Material.AIR) {
		return;
    	}
       
       
       
       // Party names come first; without a match here, control falls through to the normal-name
       // check below.
       if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
			ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
    		ItemMeta leavem = leave.getItemMeta();
    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
    		leave.setItemMeta(leavem);
    		
    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
    		Cosmetics.setItemMeta(Cosmetics21);
    		
    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
    		ItemMeta startQueuem = startQueue.getItemMeta();
    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
    		startQueue.setItemMeta(startQueuem);
    		
    		
    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
    		ItemMeta createPartym = createParty.getItemMeta();
    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
    		createParty.setItemMeta(createPartym);
    		
    		
    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
    		PartyPrivacy.setItemMeta(PartyPrivacym);
    		
    		
    		
    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
    		
    		
    		
    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
    		StartQueueFFA.setItemMeta(StartQueueFFAm);
    		
    		
    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
    		
    		
    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
    		DisableHolo.setItemMeta(DisableHolom);
			
			
			// A disabled world returns before the normal-variant check too, so nothing below runs.
			if (SettingsManager.DaltaNorItemsOnJoin) {
	    		if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
					return;
				}
				// The same exact display-name match as in the interact handler; the held item's
				// material plays no part.
				if (leave.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
						|| createParty.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
						|| StartQueueFFA.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())) {
						e.setCancelled(true);
					}
			}
		}
    	  
    	  
    	  

    	  // Built for every player reaching here, including party members whose party check found
    	  // no match.
    	  ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
  		ItemMeta leavem = leave.getItemMeta();
  		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
  		leave.setItemMeta(leavem);
  		
  		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
  		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
  		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
  		Cosmetics.setItemMeta(Cosmetics21);
  		
  		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
  		ItemMeta startQueuem = startQueue.getItemMeta();
  		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
  		startQueue.setItemMeta(startQueuem);
  		
  		
  		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
  		ItemMeta createPartym = createParty.getItemMeta();
  		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
  		createParty.setItemMeta(createPartym);
  		
  		
  		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
  		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
  		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
  		PartyPrivacy.setItemMeta(PartyPrivacym);
  		
  		
  		
  		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
  		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
  		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
  		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
  		
  		
  		
  		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
  		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
  		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
  		StartQueueFFA.setItemMeta(StartQueueFFAm);
  		
  		
  		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
  		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
  		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
  		BoostShatersCheck.setItemMeta(BoostShatersChecks);
  		
  		
  		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
  		ItemMeta DisableHolom = DisableHolo.getItemMeta();
  		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
  		DisableHolo.setItemMeta(DisableHolom);
  		
  		
  		// The same flag and world guard as in the party branch, now for the normal names.
  		if (SettingsManager.DaltaNorItemsOnJoin) {
  	  	  		if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
  	  	  			return;
  	  	  		}
  	  	  		if (leave.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
  	  	  			|| createParty.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
  	  	  			|| StartQueueFFA.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())) {
  	  	  				e.setCancelled(true);
  	  	  			}
  	  	  		}
    

  		
  		
    }
    
    /**
     * Stops placing blocks from one of the item set. The stack is the event's own getItemInHand,
     * the stack the block came from. As in the break handler, party members are checked against
     * both name sets, each with its own flag and world test.
     */
    @EventHandler
    public void onPlayerDropItem(BlockPlaceEvent e) {
        if (BattleItemsListeners.bypass.contains(e.getPlayer().getName())) {
            return;
        }
        Player p = e.getPlayer();
        // The comparisons below read only this stack's display name, so the name alone decides the
        // cancel.
        ItemStack e1 = e.getItemInHand();
  
    
		   // Party members go through the party names first and then, unless their world is
		   // disabled, through the normal names.
		   if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
				ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
	    		ItemMeta leavem = leave.getItemMeta();
	    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
	    		leave.setItemMeta(leavem);
	    		
	    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
	    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
	    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
	    		Cosmetics.setItemMeta(Cosmetics21);
	    		
	    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
	    		ItemMeta startQueuem = startQueue.getItemMeta();
	    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
	    		startQueue.setItemMeta(startQueuem);
	    		
	    		
	    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
	    		ItemMeta createPartym = createParty.getItemMeta();
	    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
	    		createParty.setItemMeta(createPartym);
	    		
	    		
	    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
	    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
	    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
	    		PartyPrivacy.setItemMeta(PartyPrivacym);
	    		
	    		
	    		
	    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
	    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
	    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
	    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
	    		
	    		
	    		
	    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
	    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
	    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
	    		StartQueueFFA.setItemMeta(StartQueueFFAm);
	    		
	    		
	    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
	    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
	    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
	    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
	    		
	    		
	    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
	    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
	    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
	    		DisableHolo.setItemMeta(DisableHolom);
				
				
				// A disabled world returns here, skipping the normal-variant test below.
				if (SettingsManager.DaltaNorItemsOnJoin) {
			    		if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
							return;
						}
						if (leave.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
								|| createParty.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
								|| StartQueueFFA.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())) {
							e.setCancelled(true);
						}
				}
			}
  	  // The normal-variant stacks, built for every placer who got this far.
  	  ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
		ItemMeta leavem = leave.getItemMeta();
		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
		leave.setItemMeta(leavem);
		
		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
		Cosmetics.setItemMeta(Cosmetics21);
		
		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
		ItemMeta startQueuem = startQueue.getItemMeta();
		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
		startQueue.setItemMeta(startQueuem);
		
		
		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
		ItemMeta createPartym = createParty.getItemMeta();
		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
		createParty.setItemMeta(createPartym);
		
		
		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
		PartyPrivacy.setItemMeta(PartyPrivacym);
		
		
		
		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
		
		
		
		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
		StartQueueFFA.setItemMeta(StartQueueFFAm);
		
		
		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
		BoostShatersCheck.setItemMeta(BoostShatersChecks);
		
		
		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
		ItemMeta DisableHolom = DisableHolo.getItemMeta();
		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
		DisableHolo.setItemMeta(DisableHolom);
		
		
		// The same guard and exact-name test as in the break handler; a match cancels the
		// placement.
		if (SettingsManager.DaltaNorItemsOnJoin) {
	  	  		if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
	  	  			return;
	  	  		}
	  	  		if (leave.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || Cosmetics.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || startQueue.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
	  	  			|| createParty.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || PartyPrivacy.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || ShowPlayerDuels.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())
	  	  			|| StartQueueFFA.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || BoostShatersCheck.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName()) || DisableHolo.getItemMeta().getDisplayName().equals(e1.getItemMeta().getDisplayName())) {
	  	  				e.setCancelled(true);
	  	  			}
	  	  		}

		
		
    	
    }

    
    /**
     * Runs the configured command of the item the player clicks with. It checks, in order, the
     * bypass set, the feature flag, GameManager.isPlayerInGame, an empty hand, a disabled world
     * and the cooldown, and writes the cooldown stamp before the item is identified. It builds
     * only the party or the normal variant. The first of items 1 to 9 whose name equals the held
     * item's name has its command dispatched, and the method returns.
     */
    @EventHandler
	public void onInventoryClickGUI(PlayerInteractEvent e) {
		// The same null-only filter as in the other interact handler.
		if (!(e.getPlayer() instanceof Player)) {
			return;
		}
		Player p = e.getPlayer();
		if (BattleItemsListeners.bypass.contains(p.getName())) {
			return;
		}
		if (SettingsManager.DaltaNorItemsOnJoin) {
			// In-game players are skipped here through GameManager.isPlayerInGame. The other
			// interact handler uses DaltaNorListeners.ingamePlayerS for this check.
			if (GameManager.isPlayerInGame(p)) {
			return;
			}
			ItemStack item = e.getItem();
			// The null and air tests come before the world lookup and the cooldown, so an
			// empty-hand click does not start the cooldown.
			if (e.getItem() == null || e.getItem().getType() == Material.AIR) {
			return;
			}
			// In a disabled world the click is ignored before the cooldown is touched.
			if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
				return;
			}
			// two-second cooldown between item uses
			if (this.cooldowns.containsKey(p.getName())) {
				// Both times are cut to whole seconds before comparing, so the real wait lies
				// between one and two seconds. Example: last use at 10,500 ms. A click at 11,900
				// ms gives 10 + 2 − 11 = 1, still blocked. A click at 12,000 ms gives 10 + 2 − 12
				// = 0 and is allowed, 1.5 s after the last use.
				if (this.cooldowns.get(p.getName())/1000 + 2 - System.currentTimeMillis()/1000 > 0) {
					return;
				}
			}
			
			// The stamp is written for any non-air item that reached here, so clicking with an
			// ordinary item also starts the wait before a configured item can be used.
			cooldowns.put(p.getName(), System.currentTimeMillis());
			
			
			// Unlike the first interact handler, only one variant is checked here: party members
			// match only the party names, others only the normal names.
			if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
				// Built exactly as in the other handlers, so the names used for matching here are
				// the same ones used for blocking there.
				ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
	    		ItemMeta leavem = leave.getItemMeta();
	    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
	    		leave.setItemMeta(leavem);
	    		
	    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
	    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
	    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
	    		Cosmetics.setItemMeta(Cosmetics21);
	    		
	    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
	    		ItemMeta startQueuem = startQueue.getItemMeta();
	    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
	    		startQueue.setItemMeta(startQueuem);
	    		
	    		
	    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
	    		ItemMeta createPartym = createParty.getItemMeta();
	    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
	    		createParty.setItemMeta(createPartym);
	    		
	    		
	    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
	    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
	    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
	    		PartyPrivacy.setItemMeta(PartyPrivacym);
	    		
	    		
	    		
	    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
	    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
	    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
	    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
	    		
	    		
	    		
	    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
	    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
	    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
	    		StartQueueFFA.setItemMeta(StartQueueFFAm);
	    		
	    		
	    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
	    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
	    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
	    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
	    		
	    		
	    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
	    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
	    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
	    		DisableHolo.setItemMeta(DisableHolom);
	    	
	    		
					// dispatchCommand runs the configured string with the player as sender,
					// without a leading slash, so the player's permissions apply. The chain stops
					// at the first match: if two items share a display name, the lower-numbered
					// item's command is the one run.
					if (leave.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item1CommandMCParty);
						return;
					}
					else if (Cosmetics.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item2CommandMCParty);
						return;
					}
					else if (startQueue.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item3CommandMCParty);
						return;
					}
					else if (createParty.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item4CommandMCParty);
						return;
					}
					else if (PartyPrivacy.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item5CommandMCParty);
						return;
					}
					else if (ShowPlayerDuels.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item6CommandMCParty);
						return;
					}
					else if (StartQueueFFA.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item7CommandMCParty);
						return;
					}
					else if (BoostShatersCheck.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item8CommandMCParty);
						return;
					}
					else if (DisableHolo.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item9CommandMCParty);
						return;
					}
				
				}else {
					// The normal-variant stacks for players not reported by getDuelParty. Names
					// are resolved per player through getName(p), so the match is made against
					// this player's text.
					ItemStack leave = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
		    		ItemMeta leavem = leave.getItemMeta();
		    		leavem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
		    		leave.setItemMeta(leavem);
		    		
		    		ItemStack Cosmetics = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
		    		ItemMeta Cosmetics21 = Cosmetics.getItemMeta();
		    		Cosmetics21.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
		    		Cosmetics.setItemMeta(Cosmetics21);
		    		
		    		ItemStack startQueue = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
		    		ItemMeta startQueuem = startQueue.getItemMeta();
		    		startQueuem.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
		    		startQueue.setItemMeta(startQueuem);
		    		
		    		
		    		ItemStack createParty = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
		    		ItemMeta createPartym = createParty.getItemMeta();
		    		createPartym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
		    		createParty.setItemMeta(createPartym);
		    		
		    		
		    		ItemStack PartyPrivacy = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
		    		ItemMeta PartyPrivacym = PartyPrivacy.getItemMeta();
		    		PartyPrivacym.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
		    		PartyPrivacy.setItemMeta(PartyPrivacym);
		    		
		    		
		    		
		    		ItemStack ShowPlayerDuels = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
		    		ItemMeta ShowPlayerDuelsm = ShowPlayerDuels.getItemMeta();
		    		ShowPlayerDuelsm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
		    		ShowPlayerDuels.setItemMeta(ShowPlayerDuelsm);
		    		
		    		
		    		
		    		ItemStack StartQueueFFA = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
		    		ItemMeta StartQueueFFAm = StartQueueFFA.getItemMeta();
		    		StartQueueFFAm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
		    		StartQueueFFA.setItemMeta(StartQueueFFAm);
		    		
		    		
		    		ItemStack BoostShatersCheck = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
		    		ItemMeta BoostShatersChecks = BoostShatersCheck.getItemMeta();
		    		BoostShatersChecks.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
		    		BoostShatersCheck.setItemMeta(BoostShatersChecks);
		    		
		    		
		    		ItemStack DisableHolo = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
		    		ItemMeta DisableHolom = DisableHolo.getItemMeta();
		    		DisableHolom.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
		    		DisableHolo.setItemMeta(DisableHolom);
					
				             
					// The same first-match chain over the normal-variant command strings. A held
					// item that matches none of the nine names ends the method with no command,
					// but its cooldown stamp has already been written.
					if (leave.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item1CommandMC);
						return;
					}
					else if (Cosmetics.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item2CommandMC);
						return;
					}
					else if (startQueue.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item3CommandMC);
						return;
					}
					else if (createParty.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item4CommandMC);
						return;
					}
					else if (PartyPrivacy.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item5CommandMC);
						return;
					}
					else if (ShowPlayerDuels.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item6CommandMC);
						return;
					}
					else if (StartQueueFFA.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item7CommandMC);
						return;
					}
					else if (BoostShatersCheck.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item8CommandMC);
						return;
					}
					else if (DisableHolo.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
						Bukkit.dispatchCommand(e.getPlayer(), SettingsManager.Item9CommandMC);
						return;
					}
			
				}
				
			}
			
		}
    
    
  
    
    
    
}
