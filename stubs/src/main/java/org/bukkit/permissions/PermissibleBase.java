// Part of the stand-in server: the permission rules of a holder (not Bukkit's code). A permission set by an
// attachment (or by an attachment's "prefix.*" wildcard) decides; otherwise an operator holds it and
// others do not.
package org.bukkit.permissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PermissibleBase implements Permissible {
    private final ServerOperator opable;
    private final Permissible parent;
    private final List<PermissionAttachment> attachments = new ArrayList<>();

    /** The operator is usually the holder itself; its attachments then belong to it. */
    public PermissibleBase(ServerOperator opable) {
        this.opable = opable;
        this.parent = opable instanceof Permissible ? (Permissible) opable : this;
    }

    @Override public boolean isOp() { return opable != null && opable.isOp(); }
    @Override public void setOp(boolean value) { if (opable != null) opable.setOp(value); }

    @Override
    public boolean hasPermission(String name) {
        Boolean set = lookup(name.toLowerCase(Locale.ROOT));
        return set != null ? set : isOp();
    }

    private Boolean lookup(String name) {
        Boolean found = null;
        for (PermissionAttachment a : attachments) {
            Map<String, Boolean> perms = a.getPermissions();
            if (perms.containsKey(name)) found = perms.get(name);
        }
        if (found != null) return found;
        // The nearest wildcard above the name: a.b.c is looked up as a.b.*, then a.*, then *.
        String n = name;
        while (true) {
            int dot = n.lastIndexOf('.');
            String wildcard = dot < 0 ? "*" : n.substring(0, dot) + ".*";
            for (PermissionAttachment a : attachments) {
                Map<String, Boolean> perms = a.getPermissions();
                if (perms.containsKey(wildcard) && !wildcard.equals(name)) found = perms.get(wildcard);
            }
            if (found != null || dot < 0) return found;
            n = n.substring(0, dot);
        }
    }

    @Override
    public PermissionAttachment addAttachment(Plugin plugin) {
        PermissionAttachment a = new PermissionAttachment(plugin, parent);
        attachments.add(a);
        return a;
    }

    @Override
    public void removeAttachment(PermissionAttachment attachment) {
        if (!attachments.remove(attachment)) {
            throw new IllegalArgumentException("Given attachment is not part of Permissible object " + parent);
        }
    }

    @Override
    public void recalculatePermissions() {
    }
}
