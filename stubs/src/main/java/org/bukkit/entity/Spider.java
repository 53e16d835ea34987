// Part of the stand-in server: a spider (not Bukkit's code).
package org.bukkit.entity;

public interface Spider extends LivingEntity {}
