/*
 * Takes a snapshot of one player's state when constructed: inventory stacks with their slot
 * numbers, worn armor, active potion effects, food level, optional health, team color and name.
 * GInventory.openInventory reads these values to lay out its view.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class GInventoryItems {

	private Player player;
	ArrayList<GInventoryItemss> Items = new ArrayList<GInventoryItemss>();
	ArrayList<PotionEffect> effect = new ArrayList<PotionEffect>();
	private ItemStack helmet;
	private ItemStack chestplate;
	private ItemStack leggings;
	private ItemStack boots;
	private int foodLevel;
	private int health;
	private TeamColor color;
	private String name;

	@SuppressWarnings("deprecation")
	public GInventoryItems(Player player, TeamColor color, boolean health) {
		PlayerInventory inv = player.getInventory();
		// The cursor stack is put back into the inventory and the cursor is cleared first, so an
		// item being dragged at snapshot time is captured with the rest.
		if (player.getItemOnCursor() != null) {
			player.getInventory().addItem(player.getItemOnCursor());
			player.setItemOnCursor(null);
		}
		ArrayList<ItemStack> armor = new ArrayList<ItemStack>();
		for (ItemStack armors : inv.getArmorContents()) {
			armor.add(armors);
		}
		ItemStack stored;
		ItemStack[] contents;
		int j = (contents = inv.getContents()).length;
		for (int i = 0; i < j; i++) {
			stored = contents[i];
			// contains compares with equals, so any content stack equal to a worn armor piece is
			// skipped, not only the armor slots themselves. The kept index i is the slot
			// openInventory later writes the stack back to.
			if ((!armor.contains(stored)) && (!armor.contains(stored))) {
				this.Items.add(new GInventoryItemss(stored, i));
			}
		}
		ArrayList<PotionEffect> efect = new ArrayList<PotionEffect>(player.getActivePotionEffects());
		for (Iterator<PotionEffect> effectIterator = efect.iterator(); effectIterator.hasNext();) {
			this.effect.add(effectIterator.next());
		}
		int foodlevel = player.getFoodLevel();
		setPlayer(player);
		setFoodLevel(foodlevel);
		// With health false the stored value is 0. Otherwise the double health is truncated, so
		// 19.5 becomes 19.
		if (health)
			setHealth((int) player.getHealth());
		else {
			setHealth(0);
		}
		this.helmet = inv.getHelmet();
		this.chestplate = inv.getChestplate();
		this.leggings = inv.getLeggings();
		this.boots = inv.getBoots();
		this.color = color;
		this.name = player.getName();
	}

	public int getFoodLevel() {
		return this.foodLevel;
	}

	public void setFoodLevel(int health) {
		this.foodLevel = health;
	}

	/**
	 * Returns the live list, so changes made by callers alter the snapshot.
	 */
	public ArrayList<GInventoryItemss> getItems() {
		return this.Items;
	}

	public void setItems(ArrayList<GInventoryItemss> items) {
		this.Items = items;
	}

	public ArrayList<PotionEffect> getEffect() {
		return this.effect;
	}

	public Player getPlayer() {
		return this.player;
	}

	public void setPlayer(Player p) {
		this.player = p;
	}

	public ItemStack getHelmet() {
		return this.helmet;
	}

	public ItemStack getChestPlate() {
		return this.chestplate;
	}

	public ItemStack getLeggings() {
		return this.leggings;
	}

	public ItemStack getBoots() {
		return this.boots;
	}

	public int getHealth() {
		return this.health;
	}

	public void setHealth(int h) {
		this.health = h;
	}

	public TeamColor getColor() {
		return this.color;
	}

	public void setColor(TeamColor color) {
		this.color = color;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
