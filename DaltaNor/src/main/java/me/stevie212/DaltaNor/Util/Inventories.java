/*
 * Builds a 36-slot menu (four rows of nine) for picking an entity type, titles it with the given
 * name and opens it for one player. Red glass panes fill the border: top row 0–8, bottom row 27–35
 * and edge slots 9, 17, 18 and 26. This leaves slots 10–16 and 19–25 free, of which only 10–16 and
 * 19–21 get entries. SettingsManager.GUIType chooses the icon style: "Skulls", in any case, gives
 * player heads, and any other value gives spawn eggs. Each item name comes from MessagesManager
 * for this player.
 */
package me.stevie212.DaltaNor.Util;

import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.Creators.ItemStacks;

import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Inventories {
    /**
     * The inventory has no holder (null owner); its size of 36 must be a multiple of 9 for
     * Bukkit's chest-style inventories.
     */
    public static void Entites(final Player player, final String namegui) {
        final Inventory menu = Bukkit.createInventory(null, 36, namegui);

        // The extra value 14 is the legacy item durability/data value passed to the ItemStack
        // constructor, alongside the colour-named material.
        menu.setItem(0, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(1, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(2, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(3, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(4, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(5, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(6, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(7, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(8, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(9, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(17, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(18, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(26, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(27, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(28, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(29, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(30, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(31, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(32, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(33, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(34, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));
        menu.setItem(35, new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14));


        // The comparison ignores case, so "skulls" or "SKULLS" also picks heads; each head uses
        // data value 3 and a skin owner name.
        if (SettingsManager.GUIType.equalsIgnoreCase("Skulls")) {
            menu.setItem(10, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("PLAYER_GUI", player), "Steve"));
            menu.setItem(11, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("ZOMBIE_GUI", player), "MHF_ZOMBIE"));
            menu.setItem(12, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("SKELETON_GUI", player), "MHF_SKELETON"));
            menu.setItem(13, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("SPIDER_GUI", player), "MHF_SPIDER"));
            menu.setItem(14, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("CAVESPIDER_GUI", player), "MHF_CAVESPIDER"));

            // On the three 1.16 version constants, slot 15 stays empty in both styles, so the menu
            // shows nine entries instead of ten.
            if (DaltaNor.spigotVersion != SpigotVersion.v1_16_R1 && DaltaNor.spigotVersion != SpigotVersion.v1_16_R2 && DaltaNor.spigotVersion != SpigotVersion.v1_16_R3) {
                menu.setItem(15, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("PIGZOMBIE_GUI", player), "MHF_PIGZOMBIE"));

            }

            menu.setItem(16, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("IRONGOLEM_GUI", player), "MHF_GOLEM"));
            menu.setItem(19, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("SLIME_GUI", player), "MHF_SLIME"));
            menu.setItem(20, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("WOLF_GUI", player), "MHF_WOLF"));
            menu.setItem(21, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("WITCH_GUI", player), "MHF_WITCH"));

        } else {
            // The player entry is a "Steve" head in both styles; only the mob entries differ.
            menu.setItem(10, ItemStacks.createItemStackSkull(1, (short) 3, MessagesManager.Message("PLAYER_GUI", player), "Steve"));
            // The numeric id from EntityType.getTypeId is passed as the item's data value, which
            // older servers use to set a spawn egg's mob.
            menu.setItem(11, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.ZOMBIE_SPAWN_EGG), 1, EntityType.ZOMBIE.getTypeId(), MessagesManager.Message("ZOMBIE_GUI", player)));
            menu.setItem(12, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.SKELETON_SPAWN_EGG), 1, EntityType.SKELETON.getTypeId(), MessagesManager.Message("SKELETON_GUI", player)));
            menu.setItem(13, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.SPIDER_SPAWN_EGG), 1, EntityType.SPIDER.getTypeId(), MessagesManager.Message("SPIDER_GUI", player)));
            menu.setItem(14, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.CAVE_SPIDER_SPAWN_EGG), 1, EntityType.CAVE_SPIDER.getTypeId(), MessagesManager.Message("CAVESPIDER_GUI", player)));

            if (DaltaNor.spigotVersion != SpigotVersion.v1_16_R1 && DaltaNor.spigotVersion != SpigotVersion.v1_16_R2 && DaltaNor.spigotVersion != SpigotVersion.v1_16_R3) {
                // PIG_ZOMBIE is looked up by name, so no compiled reference to that constant is
                // needed. valueOf throws IllegalArgumentException on any server whose EntityType
                // lacks that name, and the check above skips this line only for the 1.16
                // constants.
                menu.setItem(15, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.ZOMBIFIED_PIGLIN_SPAWN_EGG), 1, EntityType.valueOf("PIG_ZOMBIE").getTypeId(), MessagesManager.Message("PIGZOMBIE_GUI", player)));
            }


            menu.setItem(16, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.BLAZE_SPAWN_EGG), 1, EntityType.IRON_GOLEM.getTypeId(), MessagesManager.Message("IRONGOLEM_GUI", player)));
            menu.setItem(19, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.SLIME_SPAWN_EGG), 1, EntityType.SLIME.getTypeId(), MessagesManager.Message("SLIME_GUI", player)));
            menu.setItem(20, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.WOLF_SPAWN_EGG), 1, EntityType.WOLF.getTypeId(), MessagesManager.Message("WOLF_GUI", player)));
            menu.setItem(21, ItemStacks.createItemStack(DaltaNor.getMaterialCM(XMaterial.WITCH_SPAWN_EGG), 1, EntityType.WITCH.getTypeId(), MessagesManager.Message("WITCH_GUI", player)));
        }

        // Opening the menu replaces whatever inventory view the player had open.
        player.openInventory(menu);
    }
}
