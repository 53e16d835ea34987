// Part of the stand-in server: a cave spider (not Bukkit's code).
package org.bukkit.entity;

public interface CaveSpider extends Spider {}
