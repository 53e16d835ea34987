// Part of the stand-in server: anything that lives in a world (not Bukkit's code).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

/**
 * Declares fewer methods than Bukkit's Entity; calls such as getNearbyEntities or getPassengers
 * will not compile against this stub.
 */
public interface Entity extends Metadatable, CommandSender {
    Location getLocation();
    World getWorld();
    boolean teleport(Location location);
    UUID getUniqueId();
    int getEntityId();
    EntityType getType();
    Vector getVelocity();
    void setVelocity(Vector velocity);
    boolean isOnGround();
    boolean isDead();
    void remove();
    void setFireTicks(int ticks);
    String getCustomName();
    boolean isInsideVehicle();
    boolean leaveVehicle();
}
