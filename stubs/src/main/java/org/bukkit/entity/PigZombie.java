// Part of the stand-in server: a zombie pigman (not Bukkit's code).
package org.bukkit.entity;

public interface PigZombie extends Zombie {}
