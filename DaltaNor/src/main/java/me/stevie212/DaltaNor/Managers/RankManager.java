/*
 * Builds a table of named Elo ranges from the Arena config's "Ranks" list and maps a player's
 * global Elo onto it. The constructor fills the shared static list, so getPlayerRank returns an
 * empty name until a RankManager has been constructed. getAllRank formats the whole table plus the
 * player's own rank as one multi-line string.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Ranks;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class RankManager {

	public static ArrayList<Ranks> ranks = new ArrayList<Ranks>();
	
	
	/**
	 * Rebuilds the table from scratch each time it runs; a single malformed entry (no ':' or '-',
	 * or a non-number) throws, and the catch clears the list so no partial table is kept.
	 */
	public RankManager() {
		
		try {
			ranks.clear();
			//Each entry is "name:start-end"
			for(String cur : FileManager.Arena.getStringList("Ranks")) {
				String getValue[] = cur.split(":");
				// For example "&aGold:1000-1499" gives the green name "Gold", start 1000 and end
				// 1499.
				String getInterval[] = getValue[1].split("-");
				
				String rankName = ChatColor.translateAlternateColorCodes('&', getValue[0]);
				int start = Integer.valueOf(getInterval[0]);
				int end = Integer.valueOf(getInterval[1]);
				
				ranks.add(new Ranks(rankName, start, end));
			}
			
		}catch(Exception e) {
			
			ranks.clear();
			DaltaNor.instance.getLogger().info("Could not load ranks");
		}
		
	}
	
	public static String getPlayerRank(OfflinePlayer p) {
		
		// The first rank whose inclusive range holds the Elo wins, so overlaps are settled by list
		// order; e.g. 1499 still matches 1000-1499, and an Elo outside every range yields "".
		for(Ranks rank : ranks) {
			
			int elo = StatsManager.getEloGlobal(p.getUniqueId());
			
			if(elo >= rank.getStart() && elo <= rank.getEnd()) {
				
				return rank.getName();
			}
			
		}
		
		return "";
	}
	
	public static String getAllRank(Player p) {
		
		String MsgAdd = "";
		MsgAdd += "§7---------§b§l Ranks  §7---------";
		MsgAdd += System.lineSeparator();
		
		for(Ranks rank : ranks) {
			// Each entry is placed on its own line.
			MsgAdd += rank.getName() + " (" + rank.getStart() + "-" + rank.getEnd() + ")";
			MsgAdd += System.lineSeparator();
			
		}
		
		// This label is a fixed English string and is not looked up through MessagesManager.
		String rankMessage = "Your Rank";
		MsgAdd += "§e" + rankMessage + ": " + getPlayerRank(p) + "\r";
		
		MsgAdd += "§7---------------------------";
		
		
		return MsgAdd;
	}
	
}
