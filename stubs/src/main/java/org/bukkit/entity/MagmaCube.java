// Part of the stand-in server: a magma cube (not Bukkit's code).
package org.bukkit.entity;

public interface MagmaCube extends Slime {}
