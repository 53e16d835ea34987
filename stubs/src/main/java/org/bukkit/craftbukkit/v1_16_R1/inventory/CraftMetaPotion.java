// Part of the stand-in server: the meta of potions and tipped arrows (not Bukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * Each custom effect type is kept at most once, and a null effect fails with a
 * NullPointerException from getType().
 */
public class CraftMetaPotion extends CraftMetaItem implements PotionMeta {
    private PotionData base = new PotionData(PotionType.UNCRAFTABLE);
    private List<PotionEffect> custom = new ArrayList<>();

    @Override public PotionData getBasePotionData() { return base; }

    @Override
    public void setBasePotionData(PotionData data) {
        if (data == null) throw new IllegalArgumentException("Underlying potion data cannot be null");
        this.base = data;
    }

    @Override public List<PotionEffect> getCustomEffects() { return new ArrayList<>(custom); }

    @Override
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < custom.size(); i++) {
            if (custom.get(i).getType().equals(effect.getType())) {
                if (!overwrite) return false;
                custom.set(i, effect);
                return true;
            }
        }
        custom.add(effect);
        return true;
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && base.getType() == PotionType.UNCRAFTABLE && custom.isEmpty();
    }

    @Override
    public CraftMetaPotion clone() {
        CraftMetaPotion c = (CraftMetaPotion) super.clone();
        c.custom = new ArrayList<>(custom);
        return c;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && base.equals(((CraftMetaPotion) obj).base) && custom.equals(((CraftMetaPotion) obj).custom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), base, custom);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> m = super.serialize();
        if (base.getType() != PotionType.UNCRAFTABLE) {
            // The type is written by its enum name; CraftBukkit writes the namespaced potion key
            // for this entry instead.
            m.put("potion-type", base.getType().name());
            if (base.isExtended()) m.put("extended", true);
            if (base.isUpgraded()) m.put("upgraded", true);
        }
        if (!custom.isEmpty()) {
            List<Object> list = new ArrayList<>();
            for (PotionEffect e : custom) {
                // Each effect becomes a map of name, duration and amplifier only; CraftBukkit puts
                // the PotionEffect objects themselves into this list.
                Map<String, Object> em = new LinkedHashMap<>();
                em.put("effect", e.getType().getName());
                em.put("duration", e.getDuration());
                em.put("amplifier", e.getAmplifier());
                list.add(em);
            }
            m.put("custom-effects", list);
        }
        return m;
    }

    @Override
    protected void readExtra(Map<String, Object> map) {
        if (map.get("potion-type") != null) {
            base = new PotionData(PotionType.valueOf(map.get("potion-type").toString()),
                    Boolean.TRUE.equals(map.get("extended")), Boolean.TRUE.equals(map.get("upgraded")));
        }
        if (map.get("custom-effects") instanceof List) {
            for (Object o : (List<?>) map.get("custom-effects")) {
                Map<String, Object> em = asMap(o);
                custom.add(new PotionEffect(PotionEffectType.getByName(String.valueOf(em.get("effect"))),
                        ((Number) em.get("duration")).intValue(), ((Number) em.get("amplifier")).intValue()));
            }
        }
    }
}
