// Part of the stand-in server: permissions that a plug-in grants or denies to a holder (not Bukkit's code).
package org.bukkit.permissions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PermissionAttachment {
    private final Plugin plugin;
    private final Permissible permissible;
    private final Map<String, Boolean> permissions = new LinkedHashMap<>();

    public PermissionAttachment(Plugin plugin, Permissible permissible) {
        this.plugin = plugin;
        this.permissible = permissible;
    }

    /** The permissions set here, by lower-case name. */
    public Map<String, Boolean> getPermissions() { return new LinkedHashMap<>(permissions); }

    public void setPermission(String name, boolean value) {
        permissions.put(name.toLowerCase(java.util.Locale.ROOT), value);
        permissible.recalculatePermissions();
    }

    public boolean remove() {
        permissible.removeAttachment(this);
        return true;
    }
}
