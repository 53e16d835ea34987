// Stands in for the PvPManager plug-in (installed as "PvPManager"): when a player hits a player,
// each of the two who is online is tagged for 10 seconds; the tag runs out or is removed through
// the PvPlayer.
package me.NoChance.PvPManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PvPManager extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (PvPlayer p : PvPlayer.PLAYERS.values()) {
                if (p.secondsLeft == 1) p.unTag();
                else if (p.secondsLeft > 1) p.secondsLeft--;
            }
        }, 20L, 20L);
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onHit(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) return;
        for (Player player : new Player[] {(Player) event.getEntity(), (Player) event.getDamager()}) {
            PvPlayer pvp = PvPlayer.get(player);
            if (pvp != null) pvp.tag();
        }
    }
}
