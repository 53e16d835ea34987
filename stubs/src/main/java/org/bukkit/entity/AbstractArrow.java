// Part of the stand-in server: an arrow-like projectile (not Bukkit's code).
package org.bukkit.entity;

public interface AbstractArrow extends Projectile {}
