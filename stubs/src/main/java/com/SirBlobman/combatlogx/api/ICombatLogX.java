// Stands in for CombatLogX's plug-in interface: what the CombatLogX plug-in offers other plug-ins.
package com.SirBlobman.combatlogx.api;

import com.SirBlobman.combatlogx.api.manager.ICombatManager;

public interface ICombatLogX {
    ICombatManager getCombatManager();
}
