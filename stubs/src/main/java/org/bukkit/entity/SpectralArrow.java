// Part of the stand-in server: a spectral arrow (not Bukkit's code).
package org.bukkit.entity;

public interface SpectralArrow extends AbstractArrow {}
