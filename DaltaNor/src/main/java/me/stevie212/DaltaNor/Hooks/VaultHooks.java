/*
 * Logs the Vault hook on construction. Only when Duel1v1Settings.currency is on does it look up a
 * Vault Economy provider and store it in the static economy field.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.RegisteredServiceProvider;

public class VaultHooks {

	public VaultHooks() {
		DaltaNor.instance.getLogger().info("Successfully hooked into Vault.");
		if (Duel1v1Settings.currency) {
			setupcurrency();
		}
	}

	public static Economy economy;
	private void setupcurrency() {
		// The Vault flag is set before the lookup, so it is true even when no provider is found.
		HooksManager.Vault = true;
		RegisteredServiceProvider<Economy> rsp = DaltaNor.instance.getServer().getServicesManager().getRegistration(Economy.class);

	       if (rsp != null) {
	    	   economy = rsp.getProvider();
		       DaltaNor.instance.getServer().getLogger().info("Economy have been found!");
	       } else {
	    	   // Without a provider, currency is switched off and economy is left unassigned.
	    	   Duel1v1Settings.currency = false;
	       }
	}

}
