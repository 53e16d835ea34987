/*
 * Contract for a bot: start, stop, report its type and its Citizens NPC.
 */
package me.stevie212.DaltaNor.Util;

import me.stevie212.DaltaNor.Enums.EntityType;

import net.citizensnpcs.api.npc.NPC;

public interface Entity {

     void Start();

     void Stop();

     EntityType EntityType();

     NPC getNPC();
}
