/*
 * Builds a kit selection menu for a 1v1 duel and opens it for the second player. openkitIndividual
 * maps the game type to a kit type name and counts the matching kits from KitManager to size the
 * menu. It then fills slots from 0, in KitManager order, with renamed copies of each kit's GUI
 * item. Each placed stack is recorded against its kit in guiKit, so a stack from the open menu can
 * be looked up later.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class IndividualGUIKit implements Listener {

	private HashMap<ItemStack, Kits> guiKit = new HashMap<ItemStack, Kits>();
	private Player player;
	private Player p1;
	private Player p2;
	private GameTypes type;
	private Kits kit;
	private Duel1v1Fight df;

	/**
	 * The menu's viewer and the permission checks use p2; p1, type and df are only stored.
	 */
	public IndividualGUIKit(Player p1, Player p2, GameTypes type, Duel1v1Fight df) {
		setPlayer(p2);
		this.p1 = p1;
		this.p2 = p2;
		setType(type);
		setDf(df);
	}

	/**
	 * Leaves player and type null; player must be set before openkitIndividual runs.
	 */
	public IndividualGUIKit() {
	}

	public void openkitIndividual() {
		Inventory inv = null;
		ArrayList<Kits> kits = new ArrayList<Kits>();
		String type = null;
		int kitSzie = 0;
		for (Kits kits2 : KitManager.getKits()) {
			// BUILD, COMBO, SOUP and SUMO map to their own names, and every other type, null
			// included, maps to Normal. The match against the kit's type ignores case.
			if (this.type == GameTypes.BUILD)
				type = "Build";
			else if (this.type == GameTypes.COMBO)
				type = "Combo";
			else if (this.type == GameTypes.SOUP)
				type = "Soup";
			else if (this.type == GameTypes.SUMO)
				type = "Sumo";
			else if (this.type == GameTypes.NORMAL) {
				type = "Normal";
			} else
				type = "Normal";
			if (kits2.getType().equalsIgnoreCase(type)) {
				kitSzie++;
			}
		}
		// Rounds the count up to whole rows: 0 to 9 kits give 9 slots, 10 give 18, 30 give 36, and
		// anything over 45 gives the 54-slot maximum.
		if (kitSzie <= 9) {
			inv = Bukkit.createInventory(null, 9, "Kits");
		} else if ((kitSzie >= 9) && (kitSzie <= 18)) {
			inv = Bukkit.createInventory(null, 18, "Kits");
		} else if ((kitSzie > 18) && (kitSzie <= 27)) {
			inv = Bukkit.createInventory(null, 27, "Kits");
		} else if ((kitSzie > 27) && (kitSzie <= 36)) {
			inv = Bukkit.createInventory(null, 36, "Kits");
		} else if ((kitSzie > 36) && (kitSzie <= 45)) {
			inv = Bukkit.createInventory(null, 45, "Kits");
		} else if ((kitSzie > 45) && (kitSzie <= 54)) {
			inv = Bukkit.createInventory(null, 54, "Kits");
		} else {
			inv = Bukkit.createInventory(null, 54, "Kits");
		}
		for (Kits kits2 : KitManager.getKits()) {
			kits.add(kits2);
		}
		int i = 0;
		for (Kits kit : kits) {
			if (this.type == GameTypes.BUILD)
				type = "Build";
			else if (this.type == GameTypes.COMBO)
				type = "Combo";
			else if (this.type == GameTypes.SOUP)
				type = "Soup";
			else if (this.type == GameTypes.SUMO)
				type = "Sumo";
			else if (this.type == GameTypes.NORMAL) {
				type = "Normal";
			} else
				type = "Normal";
			if (kit.getType().equalsIgnoreCase(type)) {
				// The GUI item is cloned so the display name and lore leave the kit's own stack
				// unchanged.
				ItemStack item = kit.getGUIItem().clone();
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§e" + kit.getName());
				// A kit with no permission, or one whose permission the player has, gets only the
				// yellow name. Otherwise two lore lines from messages mark it locked, with
				// %permission% replaced by the permission node.
				if (kit.getPermission() != null) {
					if (!player.hasPermission(kit.getPermission())) {
						ArrayList<String> lore = new ArrayList<String>();
						lore.add(MessagesManager.Message("LOCKED_KIT", player));
						lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", player).replaceAll("%permission%", kit.getPermission()));
						meta.setLore(lore);
						item.setItemMeta(meta);
					} else {
						item.setItemMeta(meta);
					}
				} else {
					item.setItemMeta(meta);
				}
				// i counts only matching kits, so menu slots stay contiguous even when kits of
				// other types sit between them in the list.
				inv.setItem(i, item);
				// Entries from earlier calls are never removed, so the map grows each time the
				// menu opens.
				getsGuiKit().put(item, kit);
				i++;
			}
		}
		player.openInventory(inv);
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player player) {
		this.player = player;
	}

	public GameTypes getType() {
		return type;
	}

	public void setType(GameTypes type) {
		this.type = type;
	}

	public Kits getKit() {
		return kit;
	}

	public void setKit(Kits kit) {
		this.kit = kit;
	}

	public Duel1v1Fight getDf() {
		return df;
	}

	public void setDf(Duel1v1Fight df) {
		this.df = df;
	}

	public HashMap<ItemStack, Kits> getsGuiKit() {
		return guiKit;
	}

	public void setGuiKit(HashMap<ItemStack, Kits> guiKit) {
		this.guiKit = guiKit;
	}

	public Player getP1() {
		return p1;
	}

	public Player getP2() {
		return p2;
	}
}
