// Part of the stand-in server: a firework rocket (not Bukkit's code).
package org.bukkit.entity;

public interface Firework extends Entity {}
