/*
 * Keeps the post-match inventory snapshots for one arena and lets players browse them. addPlayer
 * stores one GInventoryItems snapshot per player UUID. sendMessage sends a list of player names,
 * and clicking a name runs "/duel showinventory <name> <index>". openInventory rebuilds one
 * snapshot as a 54-slot chest view. The index links this object to its entry in GInventoryManager,
 * and the scheduled tasks drop that entry after 1500 ticks. The winner field starts as
 * TeamColor.Alive and decides whether the list is split into winners and losers.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.Creators.ItemStacks;
import me.stevie212.DaltaNor.Util.Creators.TextBuilderSpigot;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class GInventory {

	/**
	 * Snapshots keyed by player UUID; calling addPlayer again for the same player replaces the
	 * earlier snapshot.
	 */
	private HashMap<UUID, GInventoryItems> GItems = new HashMap<UUID, GInventoryItems>();
	private String arena;
	private int index;
	private Player player;
	private TeamColor winner;
	/**
	 * Set by the first call that schedules removal on the 1.7.4 path or on the disabled-setting
	 * path, so later calls on those paths schedule nothing more.
	 */
	private boolean already;

	public GInventory(String arena, int index) {
		setArena(arena);
		this.index = index;
		// Alive is neither RED nor BLUE, so until setWinner is called sendMessage lists every
		// inventory on a single line.
		setWinner(TeamColor.Alive);
		already = false;
	}

	public void addPlayer(Player player, TeamColor color, boolean health) {
		this.GItems.put(player.getUniqueId(), new GInventoryItems(player, color, health));
	}

	public HashMap<UUID, GInventoryItems> getGItems() {
		return this.GItems;
	}

	/**
	 * Builds the list, sends it to one player and schedules removal of this snapshot set. With
	 * InventoriesAfterGame off, nothing is sent and only the first call schedules removal.
	 */
	public void sendMessage(Player player) {
		if (SettingsManager.InventoriesAfterGame) {
			// Only versions other than 1.7.4 build the clickable message; 1.7.4 only schedules the removal.
			if (DaltaNor.spigotVersion != SpigotVersion.v1_7_4) {
				TextBuilderSpigot tb = new TextBuilderSpigot();
				ArrayList<GInventoryItems> Red = new ArrayList<GInventoryItems>();
				ArrayList<GInventoryItems> Blue = new ArrayList<GInventoryItems>();
				GInventoryItems ItemsP;
				// Any color other than RED, Alive included, goes into the Blue list.
				Iterator<java.util.Map.Entry<UUID, GInventoryItems>> entryIterator = GItems.entrySet().iterator();
				while (entryIterator.hasNext()) {
					ItemsP = entryIterator.next().getValue();
					if (ItemsP.getColor() == TeamColor.RED) {
						Red.add(ItemsP);
					} else {
						Blue.add(ItemsP);
					}
				}
				// Example: winner RED, red player A and blue player B give a winners line with A,
				// then after a newline a losers line with B. Each name is its own clickable part
				// carrying this object's index.
				if (winner == TeamColor.RED) {
					tb.add(MessagesManager.Message("PREFIX", player) + "§aWinners Inventory" + "§7: ");
					for (GInventoryItems items : Red) {
						tb.add("§c" + items.getName() + "§7,", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§cClick to show §7" + items.getName() + "§c inventory");
					}
					tb.add("\n");
					tb.add(MessagesManager.Message("PREFIX", player) + "§aLosers Inventory" + "§7: ");
					for (GInventoryItems items : Blue) {
						tb.add("§b" + items.getName() + "§7, ", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§bClick to show §7" + items.getName() + "§b inventory");
					}
				} else if (winner == TeamColor.BLUE) {
					tb.add(MessagesManager.Message("PREFIX", player) + "§aWinners Inventory" + "§7: ");
					for (GInventoryItems items : Blue) {
						tb.add("§b" + items.getName() + "§7,", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§cClick to show §7" + items.getName() + "§c inventory");
					}
					tb.add("\n");
					tb.add(MessagesManager.Message("PREFIX", player) + "§aLosers Inventory" + "§7: ");
					for (GInventoryItems items : Red) {
						tb.add("§c" + items.getName() + "§7, ", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§bClick to show §7" + items.getName() + "§b inventory");
					}
				} else {
					tb.add(MessagesManager.Message("PREFIX", player) + "§bInventories §7:");
					for (GInventoryItems items : Red) {
						tb.add(" §c" + items.getName() + "§7,", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§cClick to show §7" + items.getName() + "§c inventory");
					}
					for (GInventoryItems items : Blue) {
						tb.add(" §b" + items.getName() + "§7,", ClickEvent.Action.RUN_COMMAND, "/duel showinventory " + items.getName() + " " + index, HoverEvent.Action.SHOW_TEXT, "§bClick to show §7" + items.getName() + "§b inventory");
					}
				}
				tb.send(player);
				// This path has no already guard, so each call schedules another removal task.
				startCountDown();
			} else if (!already) {
				already = true;
				startCountDown();
			}
		} else if (!already) {
			already = true;
			new BukkitRunnable() {
				public void run() {
					// 1500 ticks is 75 seconds at the normal 20 ticks per second. The lookup by
					// index happens when the task runs, not when it is scheduled.
					GInventoryManager.getGItems().remove(GInventoryManager.getGInventory(index));
				}
			}.runTaskLater(DaltaNor.instance, 1500L);
		}
	}

	/**
	 * Schedules, on the main thread, removal of the manager entry found for this index; it does
	 * not set already.
	 */
	public void startCountDown() {
		new BukkitRunnable() {
			public void run() {
				GInventoryManager.getGItems().remove(GInventoryManager.getGInventory(index));
			}
		}.runTaskLater(DaltaNor.instance, 1500L);
	}

	/**
	 * Shows target's snapshot to player in a new 54-slot view. Stored stacks go back into their
	 * saved slot numbers first. Then armor goes into slots 45 to 48, a potion icon listing effects
	 * into 51, health into 52 and food into 53, overwriting any stored stack in those slots.
	 */
	public void openInventory(UUID target, Player player) {
		GInventoryItems items = this.GItems.get(target);
		// The title uses the name captured when the snapshot was taken, not the player's current
		// name.
		Inventory inv = Bukkit.createInventory(null, 54, this.GItems.get(target).getName() + " Inventory");
		GInventoryItemss item;
		for (Iterator<GInventoryItemss> itemIterator = items.getItems().iterator(); itemIterator.hasNext();) {
			item = itemIterator.next();
			inv.setItem(item.getSlot(), item.getItem());
		}
		inv.setItem(45, items.getHelmet());
		inv.setItem(46, items.getChestPlate());
		inv.setItem(47, items.getLeggings());
		inv.setItem(48, items.getBoots());
		inv.setItem(53, ItemStacks.createItemStack(Material.COOKED_BEEF, 1, (short) 0, "§b " + items.getFoodLevel() + " Bars"));
		inv.setItem(52, ItemStacks.createItemStack(Material.GOLDEN_APPLE, 1, (short) 1, "§b " + items.getHealth() + " Hearts"));
		ItemStack potions = ItemStacks.createItemStack(Material.POTION, 1, (short) 25, "§bPotionEffects");
		List<String> data = new ArrayList<String>();
		PotionEffect effects;
		for (Iterator<PotionEffect> effectIterator = items.getEffect().iterator(); effectIterator.hasNext();) {
			effects = effectIterator.next();
			// Each lore line is the type name, the duration in ticks, then the zero-based
			// amplifier, so Speed II for 30 seconds reads SPEED 600 1.
			data.add("§e" + effects.getType().getName() + " " + effects.getDuration() + " " + effects.getAmplifier());
		}
		ItemMeta meta = potions.getItemMeta();
		meta.setLore(data);
		potions.setItemMeta(meta);
		inv.setItem(51, potions);
		player.openInventory(inv);
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * getI and setI expose the index used in the click command and the manager lookup. Commands
	 * already sent keep the value they were built with, even if the index is changed afterwards.
	 */
	public int getI() {
		return index;
	}

	public void setI(int index) {
		this.index = index;
	}

	public Player getP() {
		return player;
	}

	public void setP(Player player) {
		this.player = player;
	}

	public TeamColor getWinner() {
		return winner;
	}

	public void setWinner(TeamColor winner) {
		this.winner = winner;
	}
}
