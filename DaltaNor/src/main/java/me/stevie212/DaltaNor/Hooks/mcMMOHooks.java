/*
 * Suppresses and restores mcMMO skills with a plugin-owned PermissionAttachment per player that
 * denies mcmmo.skills.*. disableSkills always removes the player's pet first, then attaches the
 * denial when mcMMO is enabled, hooked and switched on in settings. enableSkills removes only
 * attachments recorded in the shared map.
 */
package me.stevie212.DaltaNor.Hooks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.entity.Player;
import org.bukkit.permissions.PermissionAttachment;

public class mcMMOHooks {


	public static Map<UUID, PermissionAttachment> attachments = new HashMap<>();

	public mcMMOHooks() {
		HooksManager.mcMMO = true;
		DaltaNor.instance.getLogger().info("Successfully hooked into mcMMO.");
	}

	public static void disableSkills(Player plyer) {
		//MyPet Hooks Disable
		MyPetsHooks.removePet(plyer);


		if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("mcMMO") && HooksManager.mcMMO && SettingsManager.EnablemcMMOHooks) {

			// computeIfAbsent reuses an existing attachment, so repeated disables never stack
			// extra attachments on one player.
			PermissionAttachment attachment = attachments.computeIfAbsent(plyer.getUniqueId(), uuid -> plyer.addAttachment(DaltaNor.instance));

			attachment.setPermission("mcmmo.skills.*", false);
			// Recalculating makes the denial take effect immediately.
			plyer.recalculatePermissions();
		}
	}

	public static void enableSkills(Player plyer) {

		if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("mcMMO") && HooksManager.mcMMO && SettingsManager.EnablemcMMOHooks) {
			PermissionAttachment removeattachment = attachments.remove(plyer.getUniqueId());

			// No recorded attachment means nothing was disabled, so there is nothing to undo.
			if (removeattachment == null) {
				return;
			}

			removeattachment.remove();
		}
	}

}
