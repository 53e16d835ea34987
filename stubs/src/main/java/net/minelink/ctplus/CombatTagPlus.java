// Stands in for the CombatTagPlus plug-in (installed as "CombatTagPlus"): when a player hits a
// player, each of the two who is online is tagged for 15 seconds; the tag runs out or is removed
// through the tag manager.
package net.minelink.ctplus;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CombatTagPlus extends JavaPlugin implements Listener {
    private final TagManager tagManager = new TagManager();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (UUID id : new ArrayList<>(tagManager.tagged.keySet())) {
                int left = tagManager.tagged.get(id) - 1;
                if (left > 0) tagManager.tagged.put(id, left);
                else tagManager.untag(id);
            }
        }, 20L, 20L);
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onHit(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) return;
        for (Player player : new Player[] {(Player) event.getEntity(), (Player) event.getDamager()}) {
            if (Bukkit.getPlayer(player.getUniqueId()) != null) tagManager.tag(player);
        }
    }
}
