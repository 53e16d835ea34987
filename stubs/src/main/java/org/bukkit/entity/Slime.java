// Part of the stand-in server: a slime (not Bukkit's code).
package org.bukkit.entity;

public interface Slime extends LivingEntity {
}
