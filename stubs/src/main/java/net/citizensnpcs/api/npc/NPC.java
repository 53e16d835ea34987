// Stands in for a Citizens NPC: a name, a UUID and traits; when spawned it is an entity of the
// stand-in world (a player-like CraftPlayer for EntityType.PLAYER, otherwise the world's own entity
// of that type) that can be hit and can die, steered by its Navigator.
package net.citizensnpcs.api.npc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.citizensnpcs.api.ai.Navigator;
import net.citizensnpcs.api.trait.Trait;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class NPC {
    private final NPCRegistry registry;
    private final UUID uuid;
    private final EntityType type;
    private final String name;
    private final MetadataStore data = new MetadataStore();
    private final Map<Class<? extends Trait>, Trait> traits = new LinkedHashMap<>();
    private final Navigator navigator = new Navigator(this);
    private Entity entity;
    private boolean protectedFlag = true;

    NPC(NPCRegistry registry, UUID uuid, EntityType type, String name) {
        this.registry = registry;
        this.uuid = uuid;
        this.type = type;
        this.name = name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    /** The name with its colour codes (& or §) taken out. */
    public String getName() {
        return ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', name));
    }

    public MetadataStore data() {
        return data;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isSpawned() {
        return entity != null;
    }

    /** While protected (the default) the NPC's entity takes no damage. */
    public boolean isProtected() {
        return protectedFlag;
    }

    public void setProtected(boolean value) {
        this.protectedFlag = value;
    }

    /**
     * Creates the entity at the location and adds it to that world; false if already spawned.
     */
    public boolean spawn(Location location) {
        if (entity != null || location == null || location.getWorld() == null) return false;
        Location at = location.clone();
        if (type == EntityType.PLAYER) {
            CraftPlayer player = new CraftPlayer(getName(), uuid, at);
            ((CraftWorld) at.getWorld()).addEntity(player);
            entity = player;
        } else {
            entity = at.getWorld().spawnEntity(at, type);
        }
        for (Trait trait : traits.values()) trait.onSpawn();
        return true;
    }

    /** Removes the entity from its world; the NPC stays registered. */
    public boolean despawn() {
        if (entity == null) return false;
        Entity old = entity;
        entity = null;
        navigator.cancelNavigation();
        old.remove();
        return true;
    }

    /** Despawns and removes the NPC from the registry. */
    public void destroy() {
        despawn();
        registry.deregister(this);
    }

    /** Turns the entity's head (yaw and pitch) toward the point. */
    public void faceLocation(Location target) {
        if (entity == null || target == null) return;
        Location from = entity.getLocation();
        double dx = target.getX() - from.getX();
        double dy = target.getY() - from.getY();
        double dz = target.getZ() - from.getZ();
        float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        float pitch = (float) Math.toDegrees(-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        from.setYaw(yaw);
        from.setPitch(pitch);
        Navigator.place(entity, from);
    }

    public void addTrait(Class<? extends Trait> clazz) {
        getTrait(clazz);
    }

    /** The attached trait of that class, attaching a new one first if there is none. */
    public <T extends Trait> T getTrait(Class<T> clazz) {
        Trait trait = traits.get(clazz);
        if (trait == null) {
            try {
                trait = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create trait " + clazz.getName(), e);
            }
            trait.linkToNPC(this);
            traits.put(clazz, trait);
            if (entity != null) trait.onSpawn();
        }
        return clazz.cast(trait);
    }
}
