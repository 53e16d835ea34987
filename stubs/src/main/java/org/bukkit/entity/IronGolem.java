// Part of the stand-in server: an iron golem (not Bukkit's code).
package org.bukkit.entity;

public interface IronGolem extends LivingEntity {}
