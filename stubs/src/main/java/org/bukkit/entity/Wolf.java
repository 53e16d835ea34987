// Part of the stand-in server: a wolf (not Bukkit's code).
package org.bukkit.entity;

public interface Wolf extends LivingEntity {}
