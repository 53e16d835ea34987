// Part of the stand-in server: the meta of a map's view; no stand-in item has it, XSeries only tests for it (not Bukkit's code).
package org.bukkit.inventory.meta;

public interface MapMeta extends ItemMeta {
}
