/*
 * Declares party counters keyed by a party name String, and leadership, membership and
 * online-member lookups keyed by a player UUID, with a name-keyed overload for online members.
 */
package me.stevie212.DaltaNor.Managers.Interface;

import java.util.HashSet;
import java.util.UUID;

public interface PartyInterface {
	
	public void addKill(String name);
	
	public void addDeath(String name);
	
	public void addWon(String name);
	
	public void addLost(String name);
	
	public boolean isPartyLeader(UUID uuid);
	
	public String getPartyLeader(UUID uuid);
	
	public boolean isPartyInParty(UUID uuid);
	
	public HashSet<UUID> onlinePlayers(UUID uuid);
	
	public HashSet<UUID> onlinePlayers(String name);

}
