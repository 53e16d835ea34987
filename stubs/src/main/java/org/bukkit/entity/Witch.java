// Part of the stand-in server: a witch (not Bukkit's code).
package org.bukkit.entity;

public interface Witch extends LivingEntity {}
