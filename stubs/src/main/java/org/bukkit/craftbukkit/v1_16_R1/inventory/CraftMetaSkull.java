// Part of the stand-in server: the meta of player heads (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import java.util.Map;
import java.util.Objects;

import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.meta.SkullMeta;

public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {
    private String owner;

    @Override
    public boolean setOwner(String owner) {
        // Any name is kept and true is returned; CraftBukkit returns false for a name longer than
        // 16 characters.
        this.owner = owner;
        return true;
    }

    @Override
    public boolean setOwningPlayer(OfflinePlayer owner) {
        this.owner = owner == null ? null : owner.getName();
        return true;
    }

    @Override public boolean isEmpty() { return super.isEmpty() && owner == null; }
    @Override public CraftMetaSkull clone() { return (CraftMetaSkull) super.clone(); }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && Objects.equals(owner, ((CraftMetaSkull) obj).owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), owner);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> m = super.serialize();
        if (owner != null) m.put("skull-owner", owner);
        return m;
    }

    @Override
    protected void readExtra(Map<String, Object> map) {
        if (map.get("skull-owner") != null) owner = map.get("skull-owner").toString();
    }
}
