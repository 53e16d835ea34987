// Part of the stand-in server: a fishing hook (not Bukkit's code).
package org.bukkit.entity;

public interface Fish extends Projectile {}
