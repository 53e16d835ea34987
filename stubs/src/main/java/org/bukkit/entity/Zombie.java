// Part of the stand-in server: a zombie (not Bukkit's code).
package org.bukkit.entity;

public interface Zombie extends LivingEntity {}
