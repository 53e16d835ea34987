// Part of the stand-in server: a plain Bukkit Cancellable (not Bukkit's code).
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
