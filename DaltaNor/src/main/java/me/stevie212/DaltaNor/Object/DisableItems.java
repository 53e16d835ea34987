/*
 * Keeps the list of items barred for one duel, tied to an arena name and an index i, together with
 * the two players. startCountDown schedules this entry's removal from Duel1v1Manager.DisableItems,
 * and openInventory shows the list in a chest menu sized to fit and records the viewer in
 * GInventoryManager.GItemsOpen. GItems is private and only addItem changes it, so items only
 * accumulate.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class DisableItems {
    private List<ItemStack> GItems = new ArrayList<>();
	private String arena;
	private int i;
	private Player p1;
	private Player p2;
	
	public DisableItems(String arena, int i){
		setArena(arena);
		this.i = i;
	}
	
	/**
	 * Runs once after 20*25 = 500 ticks, which is 25 seconds at 20 ticks per second. The lookup
	 * reads the field i when the task fires, so a setI call before then changes which entry is
	 * removed.
	 */
	public void startCountDown(){
		new BukkitRunnable(){

			@Override
			public void run() {
				Duel1v1Manager.DisableItems.remove(Duel1v1Manager.getDisableInventory(i));
			}
			
		}.runTaskLater(DaltaNor.instance, 20*25L);
	}

	/**
	 * Picks the smallest multiple of nine from 9 to 54 that holds the list: 0 to 9 items give 9
	 * slots, 10 give 18, 46 give 54, and 60 still give 54, so only the first 54 appear.
	 */
	public void openInventory(Player p){
		Inventory i;
		int o = 0;
		if(GItems.size() <= 9){
			i = Bukkit.createInventory(null, 9, "Disabled Items");
		}else if(GItems.size() >= 9 && GItems.size() <= 18){
			i  = Bukkit.createInventory(null, 18, "Disabled Items");
		}else if(GItems.size() > 18 && GItems.size() <= 27){
			i  = Bukkit.createInventory(null, 27, "Disabled Items");
		}else if(GItems.size() > 27 && GItems.size() <= 36){
			i  = Bukkit.createInventory(null, 36, "Disabled Items");
		}else if(GItems.size() > 36 && GItems.size() <= 45){
			i  = Bukkit.createInventory(null, 45, "Disabled Items");
		}else if(GItems.size() > 45 && GItems.size() <= 54){
			i = Bukkit.createInventory(null, 54, "Disabled Items");
		}else{
			i  = Bukkit.createInventory(null, 54, "Disabled Items");
		}
		// Items fill slots in list order from slot 0; any beyond the last slot are not shown.
		for(ItemStack item : GItems){
			if(o >= i.getSize()) break;
			i.setItem(o, item);
			o++;
		}
		GInventoryManager.GItemsOpen.add(p.getUniqueId());
		p.openInventory(i);
	}
	
	public String getArena() {
		return arena;
	}
	public void setArena(String arena) {
		this.arena = arena;
	}
	public int getI() {
		return i;
	}
	public void setI(int i) {
		this.i = i;
	}
	public void addItem(ItemStack i){
		GItems.add(i);
	}
	public Player getP2() {
		return p2;
	}
	public void setP2(Player p2) {
		this.p2 = p2;
	}
	public Player getP1() {
		return p1;
	}
	public void setP1(Player p1) {
		this.p1 = p1;
	}
}
