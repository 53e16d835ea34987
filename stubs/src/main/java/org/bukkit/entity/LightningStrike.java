// Part of the stand-in server: a lightning strike (not Bukkit's code).
package org.bukkit.entity;

public interface LightningStrike extends Entity {}
