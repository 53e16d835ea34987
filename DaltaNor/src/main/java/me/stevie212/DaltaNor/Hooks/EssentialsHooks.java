/*
 * Marks the Essentials integration active and overwrites a player's saved Essentials last
 * location. The plugin can be enabled under either of two names, EssentialsX or Essentials, and
 * both the constructor and removeBackLocation check each name separately.
 */
package me.stevie212.DaltaNor.Hooks;

import com.earth2me.essentials.Essentials;
import com.earth2me.essentials.User;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EssentialsHooks {
  public EssentialsHooks() {
    HooksManager.Essentials = true;
    // If neither name is enabled, the flag is still set but nothing is logged.
    if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("EssentialsX")) {
      DaltaNor.instance.getLogger().info("Successfully hooked into EssentialsX.");
    } else if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Essentials")) {
      DaltaNor.instance.getLogger().info("Successfully hooked into Essentials.");
    }
  }
  /**
   * Setting the last location to where the player stands now replaces any earlier saved point. The
   * two blocks are independent, so if plugins under both names were enabled, each one's user
   * record would be updated; a null user is skipped.
   */
  public static void removeBackLocation(Player player) {
    if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("EssentialsX") && HooksManager.Essentials) {
      User user = ((Essentials) Bukkit.getPluginManager().getPlugin("EssentialsX")).getUser(player);
      if (user != null)
        user.setLastLocation(player.getLocation());
    }
    if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Essentials") && HooksManager.Essentials) {
      User user = ((Essentials) Bukkit.getPluginManager().getPlugin("Essentials")).getUser(player);
      if (user != null)
        user.setLastLocation(player.getLocation());
    }
  }
}
