// Stands in for CombatLogX's combat manager: who is tagged (in combat), and untagging.
package com.SirBlobman.combatlogx.api.manager;

import com.SirBlobman.combatlogx.api.event.PlayerUntagEvent;

import org.bukkit.entity.Player;

public interface ICombatManager {
    boolean isInCombat(Player player);

    void untag(Player player, PlayerUntagEvent.UntagReason reason);
}
