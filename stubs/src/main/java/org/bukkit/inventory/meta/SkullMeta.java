// Part of the stand-in server: a player head's owner (not Bukkit's code).
package org.bukkit.inventory.meta;

import org.bukkit.OfflinePlayer;

public interface SkullMeta extends ItemMeta {
    boolean setOwner(String owner);
    boolean setOwningPlayer(OfflinePlayer owner);
}
