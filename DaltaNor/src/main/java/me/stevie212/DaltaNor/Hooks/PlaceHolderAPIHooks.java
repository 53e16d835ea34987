/*
 * Marks PlaceholderAPI as hooked in HooksManager, then creates and registers the DaltaNor
 * placeholder expansion and logs success.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

public class PlaceHolderAPIHooks {

	public PlaceHolderAPIHooks() {
		HooksManager.PlaceholderAPII = true;
		PlaceHolderAPI papi = new PlaceHolderAPI();
		papi.register();
		DaltaNor.instance.getLogger().info("Successfully hooked into PlaceHolderAPI.");
	}

}
