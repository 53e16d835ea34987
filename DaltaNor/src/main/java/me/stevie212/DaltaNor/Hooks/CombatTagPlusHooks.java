/*
 * Marks the CombatTagPlus integration active and offers one call that clears a player's combat tag
 * across the tag plugins.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import net.minelink.ctplus.CombatTagPlus;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CombatTagPlusHooks {
  public CombatTagPlusHooks() {
    HooksManager.CombatTagPlus = true;
    DaltaNor.instance.getLogger().info("Successfully hooked into CombatTagPlus.");
  }
  public static void unTagPlayer(Player player) {
    try {
      // PvPManager and CombatLogX tags are cleared before the CombatTagPlus check, so they are
      // still removed when CombatTagPlus is absent or unhooked.
      PvPManagerHooks.removeTag(player);
      CombatLogXHooks.untagPlayer(player);
      if (!DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("CombatTagPlus") || !HooksManager.CombatTagPlus) {
        return;
      }
      ((CombatTagPlus) Bukkit.getPluginManager().getPlugin("CombatTagPlus")).getTagManager().untag(player.getUniqueId());
    } catch (Exception ignored) {
    }
  }
}
