// Part of the stand-in server: an ender crystal (not Bukkit's code).
package org.bukkit.entity;

public interface EnderCrystal extends Entity {}
