/*
 * Pairs a tier number with a list of item stacks that starts as an empty ArrayList; callers fill
 * the list returned by the getter or swap it with setSkywarsItems.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class SkyWarsItems {

    private int tier;
    private List<ItemStack> skywarsItems = new ArrayList<>();

    public SkyWarsItems(int Tier) {
        setTier(Tier);
    }

    public List<ItemStack> getSkywarsItems() {
        return skywarsItems;
    }

    public void setSkywarsItems(List<ItemStack> skywarsItems) {
        this.skywarsItems = skywarsItems;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }
}
