// Part of the stand-in server: a metadata value that holds one fixed object (not Bukkit's code).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
    private final Plugin owner;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owner = owningPlugin;
        this.value = value;
    }

    @Override public Plugin getOwningPlugin() { return owner; }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
