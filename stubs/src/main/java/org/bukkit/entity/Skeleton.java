// Part of the stand-in server: a skeleton (not Bukkit's code).
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {}
