// Stands in for the MyPet plug-in (installed as "MyPet"): /petcall calls the player's pet, a wolf
// at their side, which stays until it is removed.
package de.Keyle.MyPet;

import de.Keyle.MyPet.api.entity.MyPet;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPetPlugin extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        if (!event.getMessage().trim().equalsIgnoreCase("/petcall")) return;
        event.setCancelled(true);
        Player player = event.getPlayer();
        if (MyPetApi.getMyPetManager().getMyPet(player) != null) {
            player.sendMessage("Your pet is already here.");
            return;
        }
        MyPet pet = new MyPet(player.getUniqueId(), player.getWorld().spawnEntity(player.getLocation(), EntityType.WOLF));
        MyPetApi.getMyPetManager().activate(player.getUniqueId(), pet);
        player.sendMessage("Your pet has been called.");
    }
}
