package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Managers.Interface.PartyInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartiesPlayerData;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Keeps every party in one static list. Each mutator writes to the data store and to the in-memory
 * party object.
 */
public class PartyManager implements PartyInterface{
	
	public static ArrayList<Parties> parties = new ArrayList<>();
	
	//Utility method for finding a party via a name-String
	public static Parties getParty(String name) {
		
		for(Parties partie : parties) {
		
			// Names are matched ignoring case, and the first match in list order wins.
			if(partie.getName().equalsIgnoreCase(name)) {
				
				return partie;
			}
			
		}
		
		return null;
	}
	//Utility method for finding a party via its id
	public static Parties getParty(int id) {
		
		for(Parties partie : parties) {
		
			if(partie.getId() == id) {
				
				return partie;
			}
			
		}
		
		return null;
	}
	
	/**
	 * Candidates are collected first and removed afterwards. Removing from parties while iterating
	 * it would throw ConcurrentModificationException.
	 */
	public static void removeUnusedParties() {
		
		//Temp list to check for parties with no player members
		List<Parties> removeList = new ArrayList<>();
		
		
		for(Parties partie : parties) {
			
			if(partie.getPlayers().size() <= 0) {
				
				removeList.add(partie);
			}
			
		}
		
		for(Parties partie : removeList) {
			
			//Deletes and removes it from the list for no player members
			DaltaNor.datamanager.removeParty(partie);
			parties.remove(partie);
		}
		
	}
	
	
	public static boolean isPartyExist(int partyId) {
		
		for(Parties partie : parties) {
			
			if(partie.getId() == partyId) {
				
				return true;
			}
			
		}
		
		return false;
	}
	
	/*Getter for all Parties*/
	public static ArrayList<Parties> getAllParty(){
		
		return parties;
	}
	
	/*Sets all parties*/
	public static void setParty(ArrayList<Parties> list) {
		
		// Replaces the list reference, so a list obtained earlier from getAllParty is no longer
		// the live one.
		parties = list;
	}
	
	//Compares parties and returns boolean if it is the same
	public static boolean compareParties(Parties left, Parties right) {
		
		if(left == null || right == null || !left.getName().equals(right.getName())) {
			
			return false;
		}
		
		return true;
	}
	
	/*Method to create parties*/
	public static void createParty(Player leader, String PartyTitle) {
		
	
		// The id starts at 0 and is replaced once the data store has created the record.
		Parties party = new Parties(0, PartyTitle, 0, 0, 0, 0, true);
		
		parties.add(party);
		
		
		// Rank 2 makes the creator the leader, matching the check in getPartyLeader.
		party.addPlayer(leader, 2);
		
		/*Create Parties in the data*/
		DaltaNor.datamanager.createParty(party);
		/*Fetch the party ID assigned by the data store*/
		party.setId(DaltaNor.datamanager.getPartyId(party));
		/*Add Player to the Parties*/
		DaltaNor.datamanager.addPlayerToParty(leader, party, 2);
	}
	
	/*Method to rename parties*/
	public static void Rename(Parties party, String newTitle) {
		
		/*Rename the party in the data*/
		DaltaNor.datamanager.rename(party, newTitle);
		/*Rename the party in memory*/
		party.setName(newTitle);
	}
	
	/*Method to delete parties*/
	public static void deleteParty(Parties party) {
		
		/*Deletes the party from the data*/
		DaltaNor.datamanager.removePartyAndPlayers(party);
		/*Removes the party from the list*/
		parties.remove(party);
		
	}
	
	/*Method to add players to the party in the data*/
	public static void addPlayerToParty(Parties party, Player player, int rank) {
		
		
		// The data store is written before memory, so if the store call throws, the in-memory
		// party stays unchanged.
		DaltaNor.datamanager.addPlayerToParty(player, party, rank);
		
		party.addPlayer(player, rank);
		
	}
	
	/*Method for removing players from the party in the data*/
	public static void removePlayerFromParty(UUID player, Parties party) {
		
		
		DaltaNor.datamanager.removePlayerFromParty(player, party);
		
		
		party.removePlayer(player);
		
	}
	
	/*Method for party invitations to player*/
	public static void invitePlayer(Player player, Parties party) {
		
		
		DaltaNor.datamanager.invitePlayer(player, party);

		
		party.addInvitation(player.getUniqueId());
		
	}
	
	/*Method for revoking invitations from player*/
	public static void unInvitePlayer(Player player, Parties party) {
		
		
		DaltaNor.datamanager.unInvitePlayer(player, party);
		
		party.removeInvitation(player.getUniqueId());
		
	}
	
	/*Method for setting new rank for player in party in data*/
	public static void setPlayerRankInParty(Player player, Parties party, int rank) {
		
	
			// Players not already in the party are ignored, and nothing is written to the store.
			if(party.getPlayers().containsKey(player.getUniqueId())) {
				
				DaltaNor.datamanager.setPlayerRankInParty(player, party, rank);
				
				party.getPlayers().get(player.getUniqueId()).setRank(rank);
			}
		
		
	}
	
	/*Checks to see if player belongs to party*/
	public static boolean hasParty(UUID p) {
		
		if(getPlayersParty(p) != null) {
			
			return true;
		}
		
		return false;
	}
	
	/*Checks and returns the parties players is part of one of its members*/
	public static Parties getPlayersParty(UUID player) {
		
		
		for(Parties par : parties) {
			
			
			if(par.isMember(player)) {
				
				return par;
			}
			
		}
	
		return null;
	}
	
	/*Checks to see if player belongs to party*/
	public static boolean hasParty(Player p) {
		
		if(getPlayersParty(p) != null) {
			
			return true;
		}
		
		return false;
	}
	
	/*Checks and returns the parties players is part of one of its members*/
	public static Parties getPlayersParty(Player player) {
		
		
		for(Parties par : parties) {
			
			
			if(par.isMember(player)) {
				
				return par;
			}
			
		}
	
		return null;
	}
	
	/*Returns the first party for which the player is reported as not a member*/
	public static Parties getPlayersPartyNotMember(Player player) {
		
		for(Parties par : parties) {
			
			if(par.isNotMember(player)) {
				
				return par;
			}
			
		}
		
		return null;
		
	}

	/*Method for adding party to the list*/
	public static void addParty(Parties party) {
		
		parties.add(party);
	}
	
	@Override
	public void addKill(String name) {
		
	}

	@Override
	public void addDeath(String name) {
		
	}

	@Override
	public void addWon(String name) {
		
	}

	@Override
	public void addLost(String name) {
		
	}

	@Override
	public boolean isPartyLeader(UUID owner) {
		// Resolves the online player by UUID and returns true when that player holds rank 2 in
		// their party.
		Parties party = getPlayersParty(Bukkit.getPlayer(owner));
		if(party != null && party.getPlayers().containsKey(owner) && party.getPlayers().get(owner).getRank() == 2) {
			
			return true;
		}
		
		return false;
	}

	@Override
	public boolean isPartyInParty(UUID player) {
		
		if(getPlayersParty(Bukkit.getPlayer(player)) != null) {
			
			return true;
		}
		
		return false;
	}

	@Override
	public HashSet<UUID> onlinePlayers(String partyName) {
		
		HashSet<UUID> players = new HashSet<UUID>();
		

		// Collects every member UUID from each party whose name matches ignoring case.
		for(Parties partie : PartyManager.parties) {
			
			if(partie.getName().equalsIgnoreCase(partyName)) {
				
				for(Map.Entry<UUID, PartiesPlayerData> data : partie.getPlayers().entrySet()) {
					
					players.add(data.getKey());
				}
				
			}
			
			
		}
		
		return players;
	}

	public static void duelToggle() {
		
	}

	@Override
	public String getPartyLeader(UUID uuid) {
		
		for(Parties partie : PartyManager.parties) {
			// Returns the leader's name from the first party that contains uuid. It returns an
			// empty string if there is no such party or it has no rank-2 member.
			if(partie.getPlayers().containsKey(uuid)) {
				
				//Rank 2 marks the leader
				for(Map.Entry<UUID, PartiesPlayerData> players : partie.getPlayers().entrySet()) {
					
					if(players.getValue().getRank() == 2) {
						
						return players.getValue().getName();
					}
					
					
				}
				
			}
			
		}
		
		return "";
	}

	@Override
	public HashSet<UUID> onlinePlayers(UUID uuid) {

		HashSet<UUID> players = new HashSet<UUID>();
		

		for(Parties partie : PartyManager.parties) {
			
			if(partie.getPlayers().containsKey(uuid)) {
				
				for(Map.Entry<UUID, PartiesPlayerData> data : partie.getPlayers().entrySet()) {
					
					players.add(data.getKey());
				}
				
			}
			
			
		}
		
		return players;
	}

}
