// Part of the stand-in server: a potion item's base potion and extra effects (not Bukkit's code).
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta {
    PotionData getBasePotionData();
    void setBasePotionData(PotionData data);
    List<PotionEffect> getCustomEffects();
    boolean addCustomEffect(PotionEffect effect, boolean overwrite);
}
