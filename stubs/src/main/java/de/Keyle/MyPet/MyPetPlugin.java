// Stands in for the MyPet plug-in (installed as "MyPet"): /petcall calls the player's pet, a wolf
// at their side, which stays until it is removed.
package de.Keyle.MyPet;

import de.Keyle.MyPet.api.entity.MyPet;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPetPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        ((CraftServer) getServer()).getCommandMap().register("mypet", new Command("petcall") {
            @Override
            public boolean execute(CommandSender sender, String label, String[] args) {
                if (sender instanceof Player) petcall((Player) sender);
                return true;
            }
        });
    }

    private void petcall(Player player) {
        if (MyPetApi.getMyPetManager().getMyPet(player) != null) {
            player.sendMessage("Your pet is already here.");
            return;
        }
        MyPet pet = new MyPet(player.getUniqueId(), player.getWorld().spawnEntity(player.getLocation(), EntityType.WOLF));
        MyPetApi.getMyPetManager().activate(player.getUniqueId(), pet);
        player.sendMessage("Your pet has been called.");
    }
}
