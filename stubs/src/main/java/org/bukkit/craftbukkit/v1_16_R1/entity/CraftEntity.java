// Part of the stand-in server: the plain entity (not CraftBukkit's code): a position in a world, a velocity,
// fire ticks, metadata and permissions. It stays where it is put; nothing but a projectile's flight moves it.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.permissions.PermissibleBase;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.Vector;

public class CraftEntity implements Entity {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final int id = IDS.incrementAndGet();
    private final UUID uuid;
    private final EntityType type;
    protected Location location;
    private Vector velocity = new Vector(0, 0, 0);
    protected boolean dead;
    private int fireTicks;
    private boolean op;
    private final CraftMetadataStore metadata = new CraftMetadataStore();
    private final PermissibleBase perm = new PermissibleBase(this);
    protected net.minecraft.server.v1_16_R1.Entity handle;

    public CraftEntity(EntityType type, UUID uuid, Location location) {
        this.type = type;
        this.uuid = uuid;
        this.location = location.clone();
    }

    /** The plain implementation of an entity type, not yet in any world's list. */
    public static CraftEntity create(EntityType type, Location at) {
        switch (type) {
            case PLAYER:
                throw new IllegalArgumentException("Cannot spawn an entity for org.bukkit.entity.Player");
            case DROPPED_ITEM:
                throw new IllegalArgumentException("Cannot spawn an entity for org.bukkit.entity.Item");
            case LIGHTNING:
                return new CraftLightningStrike(at);
            default:
                break;
        }
        CraftEntity e = CraftMob.mob(type, at);
        if (e == null) e = CraftProjectile.projectile(type, at);
        if (e == null) throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        return e;
    }

    /** The server-side entity behind this one, made once. */
    public net.minecraft.server.v1_16_R1.Entity getHandle() {
        if (handle == null) {
            handle = type == EntityType.IRON_GOLEM ? new net.minecraft.server.v1_16_R1.EntityIronGolem(this)
                    : new net.minecraft.server.v1_16_R1.Entity(this);
        }
        return handle;
    }

    @Override public Location getLocation() { return location.clone(); }
    @Override public World getWorld() { return location.getWorld(); }

    /** Moves the entity (between world lists when the world changes). */
    public void setLocation(Location to) {
        World from = location.getWorld();
        location = to.clone();
        if (from != to.getWorld() && from instanceof CraftWorld && ((CraftWorld) from).getEntities().contains(this)) {
            ((CraftWorld) from).removeEntity(this);
            if (to.getWorld() instanceof CraftWorld) ((CraftWorld) to.getWorld()).addEntity(this);
        }
    }

    @Override
    public boolean teleport(Location to) {
        if (dead) return false;
        setLocation(to);
        return true;
    }

    @Override public UUID getUniqueId() { return uuid; }
    @Override public int getEntityId() { return id; }
    @Override public EntityType getType() { return type; }
    @Override public Vector getVelocity() { return velocity.clone(); }
    /**
     * Any vector is stored here, NaN or infinite ones too, while CraftBukkit rejects a non-finite
     * velocity with an IllegalArgumentException.
     */
    @Override public void setVelocity(Vector velocity) { this.velocity = velocity.clone(); }

    /** Nothing falls in the stand-in's worlds. */
    @Override public boolean isOnGround() { return true; }
    @Override public boolean isDead() { return dead; }

    @Override
    public void remove() {
        dead = true;
        if (getWorld() instanceof CraftWorld) ((CraftWorld) getWorld()).removeEntity(this);
    }

    /**
     * The ticks only count down in tick() here and burning never hurts the entity, while in the
     * game a burning entity takes fire damage.
     */
    @Override public void setFireTicks(int ticks) { this.fireTicks = ticks; }
    /** No entity of the stand-in has a custom name. */
    @Override public String getCustomName() { return null; }
    /** Nothing rides anything in the stand-in's worlds. */
    @Override public boolean isInsideVehicle() { return false; }
    @Override public boolean leaveVehicle() { return false; }

    /** One tick: fire burns down. */
    public void tick() {
        if (fireTicks > 0) fireTicks--;
    }

    // ---- command sender, permissions, metadata ----------------------------------------------

    /** The type's name in words ("Cave Spider"). */
    @Override
    public String getName() {
        StringBuilder b = new StringBuilder();
        for (String w : type.name().toLowerCase(Locale.ROOT).split("_")) {
            if (b.length() > 0) b.append(' ');
            b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
        }
        return b.toString();
    }

    /** Entities other than players show no messages. */
    @Override public void sendMessage(String message) { }

    @Override
    public void sendMessage(String[] messages) {
        for (String m : messages) sendMessage(m);
    }

    @Override public Server getServer() { return Bukkit.getServer(); }
    @Override public boolean isOp() { return op; }
    @Override public void setOp(boolean value) { this.op = value; }
    @Override public boolean hasPermission(String name) { return perm.hasPermission(name); }
    @Override public PermissionAttachment addAttachment(Plugin plugin) { return perm.addAttachment(plugin); }
    @Override public void removeAttachment(PermissionAttachment attachment) { perm.removeAttachment(attachment); }
    @Override public void recalculatePermissions() { perm.recalculatePermissions(); }
    @Override public void setMetadata(String key, MetadataValue value) { metadata.setMetadata(key, value); }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + getName() + "}";
    }
}
