// Part of the stand-in server: a lightning strike that only shows (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public class CraftLightningStrike extends CraftEntity implements LightningStrike {
    CraftLightningStrike(Location at) {
        super(EntityType.LIGHTNING, UUID.randomUUID(), at);
    }
}
