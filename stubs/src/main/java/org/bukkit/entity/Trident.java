// Part of the stand-in server: a thrown trident (not Bukkit's code).
package org.bukkit.entity;

public interface Trident extends AbstractArrow {}
