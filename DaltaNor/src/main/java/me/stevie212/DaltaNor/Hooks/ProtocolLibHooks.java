/*
 * Registers the knockback listener with Bukkit. Only when that registration does not throw does it
 * set HooksManager.protocolLib and log success; otherwise it logs a restart hint and returns with
 * the flag untouched.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Listeners.KnockBackListener;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;

public class ProtocolLibHooks {

	public ProtocolLibHooks() {
	    try {
            Bukkit.getServer().getPluginManager().registerEvents(new KnockBackListener(DaltaNor.instance), DaltaNor.instance);
        } catch (Exception e) {
            DaltaNor.instance.getLogger().info("ProtocolLib not hooked. Please restart server for this to work");
            return;
        }
		HooksManager.protocolLib = true;
		DaltaNor.instance.getLogger().info("Successfully hooked into ProtocolLib");
	}
}
