// Part of the stand-in server: the metadata values of one entity or block, by key and owning plug-in (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.metadata.MetadataValue;
import org.bukkit.metadata.Metadatable;

public class CraftMetadataStore implements Metadatable {
    private final Map<String, List<MetadataValue>> values = new LinkedHashMap<>();

    /** A plug-in's new value for a key replaces that plug-in's old one. */
    @Override
    public void setMetadata(String key, MetadataValue value) {
        List<MetadataValue> list = values.computeIfAbsent(key, k -> new ArrayList<>());
        list.removeIf(v -> v.getOwningPlugin() == value.getOwningPlugin());
        list.add(value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
