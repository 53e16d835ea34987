/*
 * Snapshots a player's armor, inventory contents, hunger, experience, potion effects, location and
 * no-damage-tick limit when built, then writes parts of that snapshot back later. The store
 * methods refresh pieces of the snapshot from the live player, and the restore methods apply
 * pieces of it. Health and game mode are captured only by storeHealth and storeGameMode, so those
 * must run before their restore counterparts. restoreInventory and restoreInventoryReload clear
 * the player, then either reapply the snapshot or call GameManager.BattleItems, depending on a
 * per-world check and a global setting. getLoc also opens a 30-tick window in which allowTeleport
 * is true.
 */
package me.stevie212.DaltaNor.Object;

import java.util.Collection;

import lombok.Getter;
import lombok.Setter;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Listeners.BattleItemsListeners;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

@Setter
@Getter
public class PlayersUtil {
	
	private Player player;
	/**
	 * Set to true by getLoc and back to false by the task that delay schedules 30 ticks later.
	 */
	private boolean allowTeleport;
	/**
	 * Filled only by storeHealth, not by the constructor; restoreHealth writes it back.
	 */
	private double Health;
	
	private int foodLevel;
	private float exp;
	private int level;
	private ItemStack[] items;
	private ItemStack[] armor;
	private Location loc;
	private GameMode gamemode;
	private Collection<PotionEffect> Potions;
	/**
	 * Copied from the player at construction and written back by UtilRestore and UtilRestoreR.
	 */
	private int maxNoDamageTicks;

	public PlayersUtil(Player p) {
		
		// Armor is cloned before the cursor merge below, so only the contents array can end up
		// holding the cursor item.
		ItemStack[] armor = p.getInventory().getArmorContents().clone();
        // The cursor item is folded into the inventory before the snapshot, so it is kept with the
        // saved items; any part that does not fit is dropped at the player's feet rather than lost,
        // and the cursor is then emptied.
        if(p.getItemOnCursor() != null){
            for(ItemStack left : p.getInventory().addItem(p.getItemOnCursor()).values()){
                if(left.getType() != Material.AIR)
                    p.getWorld().dropItemNaturally(p.getLocation(), left);
            }
            p.setItemOnCursor(null);
        }
        ItemStack[] contents = p.getInventory().getContents().clone();
        setPlayer(p);
        int hunger = p.getFoodLevel();
        float xp = p.getExp();
        int xpl = p.getLevel();
        Location loc = p.getLocation().clone();
        // Kept exactly as the player returns it; this class makes no copy of it.
        Collection<PotionEffect> potions = p.getActivePotionEffects();

        setArmor(armor);
        setItems(contents);
        setFoodLevel(hunger);
        setExp(xp);
        setLevel(xpl);
        setPotions(potions);
        setLoc(loc);
        setAllowTeleport(false);
        this.maxNoDamageTicks = p.getMaximumNoDamageTicks();
        DaltaNor.instance.nmsHandler.removeArrows(p);
	}


    public void storeHunger(int i){
        setFoodLevel(player.getFoodLevel());
    }

    public void storeHealth(int i){
        setHealth(player.getHealth());
    }

    /**
     * Retakes armor, contents, hunger, experience and potions the way the constructor does.
     * Leftovers that addItem cannot fit are not dropped here, and location and the no-damage-tick
     * limit are not refreshed.
     */
    public void storeItems(int i){
        ItemStack[] armor = player.getInventory().getArmorContents().clone();
        if(player.getItemOnCursor() != null){
            player.getInventory().addItem(player.getItemOnCursor());
            player.setItemOnCursor(null);
        }
        ItemStack[] contents = player.getInventory().getContents().clone();
        setArmor(armor);
        setItems(contents);
        int hunger = player.getFoodLevel();
        float xp = player.getExp();
        int xpl = player.getLevel();
        Collection<PotionEffect> potions = player.getActivePotionEffects();
        setFoodLevel(hunger);
        setExp(xp);
        setLevel(xpl);
        setPotions(potions);
    }

    public void storeGameMode(int i){
        setGamemode(player.getGameMode());
    }

    public void storePotions(int i){
        setPotions(player.getActivePotionEffects());
    }

    public void storeExperience(int i){
        float xp = player.getExp();
        int xpl = player.getLevel();
        setExp(xp);
        setLevel(xpl);
    }

    public void restoreHunger(int i){
        player.setFoodLevel(foodLevel);
    }

    public void restoreHealth(int i){
        player.setHealth(Health);
    }

    public void restoreGameMode(int i){
        player.setGameMode(gamemode);
    }

    /**
     * Applies the stored effects at once, not through the delayed potionRestore.
     */
    public void restorePotions(int i){
        potionRestoreR();
    }

    public void restoreFoodLevel(int i){
        foodLevelRestore();
    }

    public void restoreExperience(int i){
        player.setLevel(level);
        player.setExp(exp);
    }

    public void removeArrows(int i){
        DaltaNor.instance.nmsHandler.removeArrows(player);
    }

    //Clear Inventory and Potion Effects
    public void Clear(){
        player.setLevel(0);
        player.setExp(0);
        player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.updateInventory();
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
        DaltaNor.instance.nmsHandler.removeArrows(player);
        new BukkitRunnable() {

            @Override
            public void run() {
                player.setFireTicks(0);
            }
        }.runTaskLater(DaltaNor.instance, 4);
    }

    public void RemovePots(){
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
    }
	
	/**
	 * After clearing the player, one of three outcomes applies. In a world that FileManager flags,
	 * the snapshot is restored. Otherwise, if DaltaNorItemsOnJoin is on and the player's name is
	 * not in the bypass set, GameManager.BattleItems runs and the snapshot is not applied. In
	 * every other case the snapshot is restored.
	 */
	public void restoreInventory(){
        DaltaNor.instance.nmsHandler.removeArrows(player);
		player.setItemOnCursor(null);
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.updateInventory();
        player.setFireTicks(0);
        // Only slots 0 to 4 of the open view's top inventory are emptied; any higher slots keep
        // their items.
        Inventory inventory = player.getOpenInventory().getTopInventory();
        if(inventory!=null){
            this.clearFirstSlots(inventory);
        }
        // Checked before the global setting, so the per-world result takes priority over
        // DaltaNorItemsOnJoin.
        if(FileManager.worldDisabledDaltaNorItemsOnJoin(player.getWorld(), player)){
            // UtilRestore already sets level and experience; they are written again below together
            // with the items.
            UtilRestore();
            player.getInventory().setContents(items);
            player.getInventory().setArmorContents(armor);
            player.setLevel(level);
            player.setExp(exp);
            player.updateInventory();
            return;
        }
        if(SettingsManager.DaltaNorItemsOnJoin){
            if(!BattleItemsListeners.bypass.contains(player.getName())){
                GameManager.BattleItems(player);
                return;
            }
        }
        UtilRestore();
        player.getInventory().setContents(items);
        player.getInventory().setArmorContents(armor);
        player.setLevel(level);
        player.setExp(exp);
        player.updateInventory();
	}
	
	/**
	 * Differs from restoreInventory: health is set to 20, the main inventory is not cleared before
	 * the branches, and UtilRestore is never called. Potions, food level and the no-damage-tick
	 * limit therefore stay as they are.
	 */
	public void restoreInventoryReload(){
        DaltaNor.instance.nmsHandler.removeArrows(player);
		player.setItemOnCursor(null);
        player.setHealth(20);
		player.setFireTicks(0);
		Inventory inventory = player.getOpenInventory().getTopInventory();
        if(inventory!=null){
            this.clearFirstSlots(inventory);
        }
		player.getInventory().setArmorContents(null);
		player.updateInventory();
        if(FileManager.worldDisabledDaltaNorItemsOnJoin(player.getWorld(), player)){
            player.getInventory().setContents(items);
            player.getInventory().setArmorContents(armor);
            player.setLevel(level);
            player.setExp(exp);
            player.updateInventory();
            return;
        }
        if(SettingsManager.DaltaNorItemsOnJoin){
            if(!BattleItemsListeners.bypass.contains(player.getName())){
                GameManager.BattleItems(player);
                return;
            }
        }
        player.getInventory().setContents(items);
        player.getInventory().setArmorContents(armor);
        player.setLevel(level);
        player.setExp(exp);
        player.updateInventory();
	}
	
	//Empties the first five slots of the given inventory
	private void clearFirstSlots(Inventory inv){
		inv.setItem(0, new ItemStack(Material.AIR, 1));
		inv.setItem(1, new ItemStack(Material.AIR, 1));
		inv.setItem(2, new ItemStack(Material.AIR, 1));
		inv.setItem(3, new ItemStack(Material.AIR, 1));
		inv.setItem(4, new ItemStack(Material.AIR, 1));
	}
	
	public void UtilRestore(){
        // Current effects are removed first, because addPotionEffect can leave an existing effect
        // of the same type in place instead of the stored one.
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
        player.setMaximumNoDamageTicks(getMaxNoDamageTicks());
        potionRestoreR();
        foodLevelRestore();
        restoreExperience(1);
    }

    /**
     * Runs the same steps in the same order as UtilRestore.
     */
    public void UtilRestoreR(){
        for (PotionEffect effect : player.getActivePotionEffects()) {
            player.removePotionEffect(effect.getType());
        }
        player.setMaximumNoDamageTicks(getMaxNoDamageTicks());
        potionRestoreR();
        foodLevelRestore();
        restoreExperience(1);
    }
	
	public void foodLevelRestore(){
		player.setFoodLevel(this.foodLevel);
	}
	
	/**
	 * Reapplies the stored effects 5 ticks later through the scheduler. The loop reads Potions
	 * when the task runs, so a change made in between is what gets applied.
	 */
	public void potionRestore(){
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for(PotionEffect e : Potions){
					player.addPotionEffect(e);
				}
			}
		}.runTaskLater(DaltaNor.instance, 5L);
	}
	
	/**
	 * Immediate counterpart of potionRestore. It depends on Potions being set, which the
	 * constructor and storeItems do.
	 */
	public void potionRestoreR(){
		for(PotionEffect e : Potions){
			player.addPotionEffect(e);
		}
	}

	/**
	 * Written out by hand; Lombok skips accessors that already exist, so these take the place of
	 * the generated ones.
	 */
	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	/**
	 * Each call schedules its own reset. Two calls 10 ticks apart give resets at 30 and 40 ticks,
	 * so the window closes at the first of them.
	 */
	public void delay(){
		new BukkitRunnable() {
			
			@Override
			public void run() {
				setAllowTeleport(false);
			}
		}.runTaskLater(DaltaNor.instance, 30);
	}
	
	/**
	 * Not a plain getter: each call calls removeArrows, sets allowTeleport to true and schedules
	 * its reset before returning the saved location. getLocR returns the same location without
	 * touching allowTeleport.
	 */
	public Location getLoc() {
        DaltaNor.instance.nmsHandler.removeArrows(player);
		setAllowTeleport(true);
		delay();
		return loc;
	}

    public Location getLocR() {
        DaltaNor.instance.nmsHandler.removeArrows(player);
        return loc;
    }

	public void setItems(ItemStack[] items) {
		this.items = items;
	}
}
