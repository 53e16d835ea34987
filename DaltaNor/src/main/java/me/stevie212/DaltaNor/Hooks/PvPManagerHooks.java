/*
 * Records PvPManager as hooked on construction and lets DaltaNor end a player's PvPManager combat
 * tag.
 */
package me.stevie212.DaltaNor.Hooks;

import me.NoChance.PvPManager.PvPlayer;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.entity.Player;

public class PvPManagerHooks {

    public PvPManagerHooks() {
        HooksManager.PvPManager = true;
        DaltaNor.instance.getLogger().info("Successfully hooked into PvPManager.");
    }

    public static void removeTag(Player player) {

        // All three conditions must hold: PvPManager is enabled now, this hook was constructed,
        // and the setting is switched on. Otherwise the call does nothing.
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("PvPManager") && HooksManager.PvPManager && SettingsManager.EnablePvPManagerHooks) {
            PvPlayer plyer = PvPlayer.get(player);

            if (plyer == null) {
                return;
            }

            // Players who are not in combat are left alone, so unTag runs only on tagged players.
            if (!plyer.isInCombat()) {
                return;
            }

            plyer.unTag();


        }

    }

}
