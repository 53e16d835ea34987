// Part of the stand-in server: something that holds permissions (not Bukkit's code).
package org.bukkit.permissions;

import org.bukkit.plugin.Plugin;

public interface Permissible extends ServerOperator {
    boolean hasPermission(String name);
    PermissionAttachment addAttachment(Plugin plugin);
    void removeAttachment(PermissionAttachment attachment);
    void recalculatePermissions();
}
