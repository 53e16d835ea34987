// Part of the stand-in server: a thrown egg (not Bukkit's code).
package org.bukkit.entity;

public interface Egg extends Projectile {}
