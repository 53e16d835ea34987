// Part of the stand-in server: the meta of an item's block state; no stand-in item has it, XSeries only tests for it (not Bukkit's code).
package org.bukkit.inventory.meta;

public interface BlockStateMeta extends ItemMeta {
}
