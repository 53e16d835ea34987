// Part of the stand-in server: a plain inventory of slots with a title and a type (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class CraftInventory implements Inventory {
    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    protected final ItemStack[] items;

    public CraftInventory(InventoryHolder owner, int size) {
        this(owner, size, "Chest");
    }

    public CraftInventory(InventoryHolder owner, int size, String title) {
        if (size < 9 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Size for custom inventory must be a multiple of 9 between 9 and 54 slots (got " + size + ")");
        }
        this.holder = owner;
        this.type = InventoryType.CHEST;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public CraftInventory(InventoryHolder owner, InventoryType type) {
        this(owner, type, defaultTitle(type));
    }

    public CraftInventory(InventoryHolder owner, InventoryType type, String title) {
        this.holder = owner;
        this.type = type;
        this.title = title;
        this.items = new ItemStack[defaultSize(type)];
    }

    private static int defaultSize(InventoryType type) {
        switch (type.name()) {
            case "PLAYER": return 41;
            case "CRAFTING": case "BREWING": case "HOPPER": return 5;
            case "WORKBENCH": return 10;
            case "DISPENSER": case "DROPPER": case "CREATIVE": return 9;
            case "FURNACE": case "ANVIL": case "MERCHANT": return 3;
            case "ENCHANTING": return 2;
            case "BEACON": return 1;
            // Types not listed fall back to 27 slots here. Bukkit's InventoryType.getDefaultSize
            // gives some of them fewer; SMOKER and BLAST_FURNACE, for instance, have 3 slots, like
            // FURNACE.
            default: return 27;
        }
    }

    private static String defaultTitle(InventoryType type) {
        switch (type.name()) {
            case "PLAYER": return "Player";
            case "CRAFTING": case "WORKBENCH": return "Crafting";
            case "ENDER_CHEST": return "Ender Chest";
            case "HOPPER": return "Item Hopper";
            case "DISPENSER": return "Dispenser";
            case "DROPPER": return "Dropper";
            case "FURNACE": return "Furnace";
            case "ANVIL": return "Repairing";
            // Types not listed get "Chest" here, whereas Bukkit's InventoryType.getDefaultTitle
            // gives BREWING "Brewing" and ENCHANTING "Enchanting".
            default: return "Chest";
        }
    }

    /** The title its window shows. */
    public String getTitle() { return title; }

    @Override public int getSize() { return items.length; }
    @Override public InventoryType getType() { return type; }

    static boolean isEmpty(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0;
    }

    /** The stack in the slot itself (changes to it change the slot), or null when empty. */
    @Override
    public ItemStack getItem(int index) {
        ItemStack item = items[index];
        return isEmpty(item) ? null : item;
    }

    /** Puts a copy of the stack in the slot. */
    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = isEmpty(item) ? null : item.clone();
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] out = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) out[i] = getItem(i);
        return out;
    }

    @Override
    public void setContents(ItemStack[] contents) {
        if (contents.length > items.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
        }
        for (int i = 0; i < items.length; i++) setItem(i, i < contents.length ? contents[i] : null);
    }

    @Override
    public ItemStack[] getStorageContents() { return getContents(); }

    /** The slots that addItem and removeItem use. */
    protected int storageSize() { return items.length; }

    /** Fills stacks of the same kind first, then empty slots; returns what did not fit, by argument index. */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int a = 0; a < add.length; a++) {
            ItemStack item = add[a];
            if (item == null) throw new IllegalArgumentException("Item cannot be null");
            int left = item.getAmount();
            int max = Math.min(64, item.getMaxStackSize());
            for (int i = 0; i < storageSize() && left > 0; i++) {
                ItemStack in = getItem(i);
                if (in != null && in.isSimilar(item) && in.getAmount() < max) {
                    int move = Math.min(left, max - in.getAmount());
                    ItemStack merged = in.clone();
                    merged.setAmount(in.getAmount() + move);
                    setItem(i, merged);
                    left -= move;
                }
            }
            for (int i = 0; i < storageSize() && left > 0; i++) {
                if (getItem(i) == null) {
                    int move = Math.min(left, max);
                    ItemStack put = item.clone();
                    put.setAmount(move);
                    setItem(i, put);
                    left -= move;
                }
            }
            if (left > 0) {
                ItemStack rest = item.clone();
                rest.setAmount(left);
                leftover.put(a, rest);
            }
        }
        return leftover;
    }

    /** Takes away stacks of the same kind up to each amount; returns what was not found, by argument index. */
    @Override
    public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int a = 0; a < remove.length; a++) {
            ItemStack item = remove[a];
            if (item == null) throw new IllegalArgumentException("Item cannot be null");
            int left = item.getAmount();
            for (int i = 0; i < storageSize() && left > 0; i++) {
                ItemStack in = getItem(i);
                if (in != null && in.isSimilar(item)) {
                    int take = Math.min(left, in.getAmount());
                    in.setAmount(in.getAmount() - take);
                    if (in.getAmount() <= 0) items[i] = null;
                    left -= take;
                }
            }
            if (left > 0) {
                ItemStack rest = item.clone();
                rest.setAmount(left);
                leftover.put(a, rest);
            }
        }
        return leftover;
    }

    /** Whether a slot holds an equal stack (same amount too). */
    @Override
    public boolean contains(ItemStack item) {
        if (item == null) return false;
        for (int i = 0; i < storageSize(); i++) {
            if (item.equals(getItem(i))) return true;
        }
        return false;
    }

    /** Empties the slots holding an equal stack (same amount too). */
    @Override
    public void remove(ItemStack item) {
        for (int i = 0; i < storageSize(); i++) {
            if (item.equals(getItem(i))) items[i] = null;
        }
    }

    @Override public void clear() { Arrays.fill(items, null); }

    @Override
    public String toString() {
        return "CraftInventory{" + type.name() + ", \"" + title + "\", " + items.length + " slots, holder=" + holder + "}";
    }

    /** MATERIAL xA "name" [lore|lore], colour codes stripped; the lore only when asked. */
    public static String describe(ItemStack item, boolean withLore) {
        StringBuilder b = new StringBuilder(item.getType().name()).append(" x").append(item.getAmount());
        org.bukkit.inventory.meta.ItemMeta meta = item.getItemMeta();
        if (meta != null && meta.hasDisplayName()) b.append(" \"").append(ChatColor.stripColor(meta.getDisplayName())).append('"');
        if (withLore && meta != null && meta.hasLore()) {
            List<String> lore = new ArrayList<>();
            for (String line : meta.getLore()) lore.add(ChatColor.stripColor(line));
            b.append(" [").append(String.join("|", lore)).append(']');
        }
        return b.toString();
    }
}
