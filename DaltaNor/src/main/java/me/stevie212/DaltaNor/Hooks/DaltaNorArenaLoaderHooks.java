/*
 * Records that the DaltaNor-ArenaLoader integration is active by setting its HooksManager flag and
 * logging the hook.
 */
package me.stevie212.DaltaNor.Hooks;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

public class DaltaNorArenaLoaderHooks {
  public WorldEditPlugin worldedit;
  public DaltaNorArenaLoaderHooks() {
    HooksManager.daltanorArenaLoader = true;
    DaltaNor.instance.getLogger().info("Successfully hooked into DaltaNor-ArenaLoader.");
  }
}
