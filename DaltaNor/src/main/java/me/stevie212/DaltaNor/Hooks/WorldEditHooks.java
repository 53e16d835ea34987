/*
 * Flags WorldEdit support and logs it, then stores the WorldEdit plugin instance in the worldedit
 * field and calls DaltaNor.schematicSupport.
 */
package me.stevie212.DaltaNor.Hooks;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;

public class WorldEditHooks {
	public WorldEditPlugin worldedit;

	public WorldEditHooks() {
		HooksManager.worldeditsupport = true;
		DaltaNor.instance.getLogger().info("Successfully hooked into WorldEdit.");
		// Setup runs after the flag is set, so HooksManager.worldeditsupport is already true when
		// schematicSupport is called.
		setupWorldEdit();
	}

	private void setupWorldEdit() {
		worldedit = (WorldEditPlugin) Bukkit.getPluginManager().getPlugin("WorldEdit");
		DaltaNor.schematicSupport();
	}

}
