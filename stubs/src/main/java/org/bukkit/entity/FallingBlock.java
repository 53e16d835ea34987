// Part of the stand-in server: a falling block (not Bukkit's code).
package org.bukkit.entity;

public interface FallingBlock extends Entity {}
