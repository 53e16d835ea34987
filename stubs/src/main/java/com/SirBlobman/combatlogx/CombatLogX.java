// Stands in for the CombatLogX plug-in (installed as "CombatLogX"): when a player hits a player,
// each of the two who is online is tagged for 10 seconds after a PlayerPreTagEvent that nobody
// cancelled; the tag runs out (or is removed) with a PlayerUntagEvent.
package com.SirBlobman.combatlogx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.SirBlobman.combatlogx.api.ICombatLogX;
import com.SirBlobman.combatlogx.api.event.PlayerPreTagEvent;
import com.SirBlobman.combatlogx.api.event.PlayerUntagEvent;
import com.SirBlobman.combatlogx.api.manager.ICombatManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CombatLogX extends JavaPlugin implements ICombatLogX, ICombatManager, Listener {
    /**
     * Combat always lasts this fixed 10 seconds here, counted down once a second by the timer in
     * onEnable, whereas CombatLogX reads the length from its configuration.
     */
    private static final int TAG_SECONDS = 10;
    /** Seconds of combat left, by player. */
    private final Map<UUID, Integer> tagged = new HashMap<>();

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (UUID id : new ArrayList<>(tagged.keySet())) {
                int left = tagged.get(id) - 1;
                if (left > 0) {
                    tagged.put(id, left);
                    continue;
                }
                Player player = Bukkit.getPlayer(id);
                if (player != null) untag(player, PlayerUntagEvent.UntagReason.EXPIRE);
                else tagged.remove(id);
            }
        }, 20L, 20L);
    }

    @Override
    public ICombatManager getCombatManager() {
        return this;
    }

    @Override
    public boolean isInCombat(Player player) {
        return tagged.containsKey(player.getUniqueId());
    }

    @Override
    public void untag(Player player, PlayerUntagEvent.UntagReason reason) {
        if (tagged.remove(player.getUniqueId()) == null) return;
        // The reason argument is dropped, since the event is built from the player alone, whereas
        // CombatLogX's untag event also carries why the tag ended.
        Bukkit.getPluginManager().callEvent(new PlayerUntagEvent(player));
        player.sendMessage("You are no longer in combat.");
    }

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onHit(EntityDamageByEntityEvent event) {
        if (!(event.getEntity() instanceof Player) || !(event.getDamager() instanceof Player)) return;
        Player victim = (Player) event.getEntity();
        Player attacker = (Player) event.getDamager();
        tag(victim);
        tag(attacker);
    }

    /** Only online players are tagged (not player-like NPCs). */
    private void tag(Player player) {
        if (Bukkit.getPlayer(player.getUniqueId()) == null) return;
        PlayerPreTagEvent pre = new PlayerPreTagEvent(player);
        Bukkit.getPluginManager().callEvent(pre);
        if (pre.isCancelled()) return;
        if (tagged.put(player.getUniqueId(), TAG_SECONDS) == null) player.sendMessage("You are now in combat.");
    }
}
