// Part of the stand-in server: a thrown snowball (not Bukkit's code).
package org.bukkit.entity;

public interface Snowball extends Projectile {}
