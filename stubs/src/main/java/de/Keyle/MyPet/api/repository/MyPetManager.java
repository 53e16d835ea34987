// Stands in for MyPet's manager of active pets, by owner.
package de.Keyle.MyPet.api.repository;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import de.Keyle.MyPet.api.entity.MyPet;

import org.bukkit.entity.Player;

public class MyPetManager {
    private final Map<UUID, MyPet> active = new HashMap<>();

    /** The player's active pet, or null. */
    public MyPet getMyPet(Player player) {
        return active.get(player.getUniqueId());
    }

    public void activate(UUID owner, MyPet pet) {
        active.put(owner, pet);
    }

    public void deactivate(UUID owner) {
        active.remove(owner);
    }
}
