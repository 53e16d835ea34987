// Part of the stand-in server: an arrow, which may carry potion effects (not Bukkit's code).
package org.bukkit.entity;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public interface Arrow extends AbstractArrow {
    void setBasePotionData(PotionData data);
    boolean addCustomEffect(PotionEffect effect, boolean overwrite);
}
