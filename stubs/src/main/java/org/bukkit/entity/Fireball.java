// Part of the stand-in server: a fireball (not Bukkit's code).
package org.bukkit.entity;

public interface Fireball extends Projectile {}
