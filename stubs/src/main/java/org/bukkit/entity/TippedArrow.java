// Part of the stand-in server: an arrow with potion effects (not Bukkit's code).
package org.bukkit.entity;

public interface TippedArrow extends Arrow {}
