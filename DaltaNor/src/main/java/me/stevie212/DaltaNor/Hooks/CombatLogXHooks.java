/*
 * Links DaltaNor's fight tracking to CombatLogX. Building an instance sets the HooksManager flag
 * and registers it as an event listener, so the pre-tag handler only runs after construction. The
 * two static helpers look up the CombatLogX plugin by name on each call and cast it to its API
 * interface to reach the combat manager; untagPlayer acts only when the flag is set.
 */
package me.stevie212.DaltaNor.Hooks;

import com.SirBlobman.combatlogx.api.ICombatLogX;
import com.SirBlobman.combatlogx.api.event.PlayerPreTagEvent;
import com.SirBlobman.combatlogx.api.event.PlayerUntagEvent;

import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Keeps CombatLogX from tagging players who are inside any DaltaNor fight, and wraps its combat
 * manager for tag checks and removal.
 */
public class CombatLogXHooks implements Listener {

  public CombatLogXHooks() {
    HooksManager.CombatLogX = true;
    DaltaNor.instance.getServer().getPluginManager().registerEvents(this, DaltaNor.instance);
    DaltaNor.instance.getLogger().info("Successfully hooked into CombatLogX.");
  }

  /**
   * MONITOR handlers are called last, after handlers at every other priority have seen the event.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerTagEvent(PlayerPreTagEvent event) {
    Player player = event.getPlayer();
    if (!DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("CombatLogX")) {
      return;
    }
    // A player counted by any of the five fight checks (party fight, 1v1 duel, battle, FFA battle,
    // duel bot) has the tag cancelled; otherwise the event is left as earlier handlers set it.
    if (PartyFightManager.isPlayerInBattle(player)
        || Duel1v1Manager.isPlayerInBattle(player)
        || BattleManager.isPlayerInBattle(player)
        || BattleManager.isPlayerInBattleFFA(player)
        || DuelBotManager.isPlayerInBattle(player)
    ) {
      event.setCancelled(true);
    }
  }

  public static boolean isInCombat(Player player) {
    return ((ICombatLogX) Bukkit.getPluginManager().getPlugin("CombatLogX")).getCombatManager().isInCombat(player);
  }
  public static void untagPlayer(Player player) {
    if (HooksManager.CombatLogX) {
      ((ICombatLogX) Bukkit.getPluginManager().getPlugin("CombatLogX")).getCombatManager().untag(player, PlayerUntagEvent.UntagReason.EXPIRE);
    }
  }

}
