// Part of the stand-in server: an enderman (not Bukkit's code).
package org.bukkit.entity;

public interface Enderman extends LivingEntity {}
