// Part of the stand-in server: the meta of leather armour's colour; no stand-in item has it, XSeries only tests for it (not Bukkit's code).
package org.bukkit.inventory.meta;

public interface LeatherArmorMeta extends ItemMeta {
}
