// Part of the stand-in server: a value a plug-in attaches to an entity or block (not Bukkit's code).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
    Plugin getOwningPlugin();
}
