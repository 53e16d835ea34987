// Part of the stand-in server: something that carries metadata values by key (not Bukkit's code).
package org.bukkit.metadata;

public interface Metadatable {
    void setMetadata(String key, MetadataValue value);
}
