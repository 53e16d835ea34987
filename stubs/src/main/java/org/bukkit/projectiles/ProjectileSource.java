// Part of the stand-in server: whatever can shoot a projectile (not Bukkit's code).
package org.bukkit.projectiles;

public interface ProjectileSource {
}
