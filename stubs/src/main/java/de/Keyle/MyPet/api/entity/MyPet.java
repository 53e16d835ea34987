// Stands in for a MyPet pet: its owner and, while called, its entity in the world.
package de.Keyle.MyPet.api.entity;

import java.util.UUID;

import de.Keyle.MyPet.MyPetApi;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class MyPet {
    private final UUID owner;
    private Entity entity;

    public MyPet(UUID owner, Entity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    /** Sends the pet away: its entity leaves the world and the owner has no active pet. */
    public void removePet(boolean wantsToRespawn) {
        if (entity != null) entity.remove();
        entity = null;
        MyPetApi.getMyPetManager().deactivate(owner);
        Player player = Bukkit.getPlayer(owner);
        if (player != null) player.sendMessage("Your pet has been removed.");
    }
}
