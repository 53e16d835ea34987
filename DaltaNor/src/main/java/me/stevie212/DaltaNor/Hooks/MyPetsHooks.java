/*
 * Marks the MyPet integration active and removes a player's active pet on demand.
 */
package me.stevie212.DaltaNor.Hooks;

import de.Keyle.MyPet.MyPetApi;
import de.Keyle.MyPet.api.entity.MyPet;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.entity.Player;

public class MyPetsHooks {
  public MyPetsHooks() {
    HooksManager.MyPets = true;
    DaltaNor.instance.getLogger().info("Successfully hooked into MyPet.");
  }
  public static void removePet(Player player) {
    // Removal needs MyPet enabled, the hook flag set and the EnableMyPetsHooks setting on; a
    // player without a pet returns at the null check below.
    if (!DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("MyPet") || !HooksManager.MyPets || !SettingsManager.EnableMyPetsHooks) {
      return;
    }
    MyPet myPet = MyPetApi.getMyPetManager().getMyPet(player);
    if (myPet == null) {
      return;
    }
    myPet.removePet(false);
  }
}
