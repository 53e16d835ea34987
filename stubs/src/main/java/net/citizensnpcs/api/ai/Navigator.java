// Stands in for Citizens' navigator: each server tick (driven by the Citizens stand-in plug-in) it
// walks its NPC in a straight line toward a location or an entity, and when the entity target is
// aggressive it hits it once in reach, through the target's damage(amount, npcEntity).
package net.citizensnpcs.api.ai;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class Navigator {
    /** Blocks walked per tick at speed 1 (about a player's walking pace). */
    static final double BLOCKS_PER_TICK = 0.2D;
    /** How close the NPC walks up to an entity it follows. */
    static final double FOLLOW_DISTANCE = 1.5D;
    /** How far an aggressive NPC can hit. */
    static final double REACH = 3.0D;
    /** Ticks between two hits of an aggressive NPC. */
    static final int ATTACK_DELAY_TICKS = 20;

    private final NPC npc;
    private final NavigatorParameters parameters = new NavigatorParameters();
    private Location targetLocation;
    private Entity targetEntity;
    private boolean aggressive;
    private int attackCooldown;

    public Navigator(NPC npc) {
        this.npc = npc;
    }

    public NavigatorParameters getLocalParameters() {
        return parameters;
    }

    public void setTarget(Location location) {
        this.targetLocation = location == null ? null : location.clone();
        this.targetEntity = null;
        this.aggressive = false;
    }

    public void setTarget(Entity entity, boolean aggressive) {
        this.targetEntity = entity;
        this.targetLocation = null;
        this.aggressive = aggressive && entity != null;
    }

    public void cancelNavigation() {
        targetLocation = null;
        targetEntity = null;
        aggressive = false;
    }

    /** One step: called every tick by the Citizens stand-in plug-in. */
    public void tick() {
        if (attackCooldown > 0) attackCooldown--;
        Entity self = npc.getEntity();
        if (self == null || (targetLocation == null && targetEntity == null)) return;
        if (targetEntity != null && targetEntity.isDead()) {
            cancelNavigation();
            return;
        }
        Location goal = targetEntity != null ? targetEntity.getLocation() : targetLocation;
        Location from = self.getLocation();
        if (goal.getWorld() != from.getWorld()) {
            cancelNavigation();
            return;
        }
        double distance = from.distance(goal);
        if (distance > parameters.range()) {
            cancelNavigation();
            return;
        }
        double stopAt = targetEntity != null ? FOLLOW_DISTANCE : parameters.distanceMargin();
        if (targetEntity == self) stopAt = Double.MAX_VALUE;
        if (distance > stopAt) {
            double step = Math.min(BLOCKS_PER_TICK * parameters.speed(), distance - stopAt);
            double f = step / distance;
            double dx = goal.getX() - from.getX();
            double dy = goal.getY() - from.getY();
            double dz = goal.getZ() - from.getZ();
            Location next = from.clone();
            next.setX(from.getX() + dx * f);
            next.setY(from.getY() + dy * f);
            next.setZ(from.getZ() + dz * f);
            next.setYaw((float) Math.toDegrees(Math.atan2(-dx, dz)));
            place(self, next);
            distance -= step;
        }
        if (targetEntity == null) {
            if (distance <= parameters.distanceMargin()) cancelNavigation();
            return;
        }
        if (aggressive && targetEntity != self && targetEntity instanceof LivingEntity
                && distance <= REACH && attackCooldown == 0) {
            attackCooldown = ATTACK_DELAY_TICKS;
            ((LivingEntity) targetEntity).damage(attackDamage(self), self);
        }
    }

    /** Hand damage: 1, or a sword's damage by its material. */
    static double attackDamage(Entity self) {
        if (!(self instanceof LivingEntity) || ((LivingEntity) self).getEquipment() == null) return 1.0D;
        ItemStack hand = ((LivingEntity) self).getEquipment().getItemInHand();
        if (hand == null || hand.getType() == Material.AIR) return 1.0D;
        switch (hand.getType().name()) {
            case "WOODEN_SWORD":
            case "GOLDEN_SWORD":
                return 4.0D;
            case "STONE_SWORD":
                return 5.0D;
            case "IRON_SWORD":
                return 6.0D;
            case "DIAMOND_SWORD":
                return 7.0D;
            case "NETHERITE_SWORD":
                return 8.0D;
            default:
                return 1.0D;
        }
    }

    /** Moves the entity to the location without teleport events or output (it walks). */
    public static void place(Entity entity, Location location) {
        ((CraftEntity) entity).setLocation(location);
    }
}
