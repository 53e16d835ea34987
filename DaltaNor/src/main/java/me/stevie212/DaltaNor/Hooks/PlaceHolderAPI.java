/*
 * Exposes DaltaNor player statistics to PlaceholderAPI. onPlaceholderRequest compares the
 * requested identifier against a fixed set of names and returns the matching StatsManager or
 * RankManager value as a string. Per-mode elo and global counters are looked up by the player's
 * UUID, and per-mode kills, deaths, wins and losses by player name. Identifiers of the form
 * top_<type>_<position> go through top, which formats leaderboard rows from DaltaNor.datamanager
 * with the TOP_STATS message template. The static sortParse is a separate helper that sorts a
 * name-to-score map into formatted lines, and the remaining methods supply the registration
 * details PlaceholderAPI asks for.
 */
package me.stevie212.DaltaNor.Hooks;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.RankManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.TopPlayers;

import org.bukkit.entity.Player;

/**
 * PlaceholderAPI expansion that serves DaltaNor statistics, leaderboard lines and ranks under the
 * identifier returned by getIdentifier.
 */
public class PlaceHolderAPI extends PlaceholderExpansion
{

    /**
     * Handle a placeholder request.
     *
     * @param player Player that is requesting placeholder.
     * @param identifier Unparsed identifier for placeholder.
     */
    public String onPlaceholderRequest(Player player, String identifier) {
    	// A request without a player, such as text parsed for no one, yields an empty string
    	// instead of reaching the lookups below, since each of them dereferences the player.
    	if (player == null) {
    		return "";
    	} 
    	
    	// The elo of these kinds is looked up by plain string name, their kills, deaths, wins and
    	// losses by GameKind constant; the later block passes GameTypes constants. Both sets must
    	// stay in step with how StatsManager stores each mode.
    	if (identifier.equals("globalelo")) {
			// Global elo has its own single-argument getter keyed by UUID. The per-mode elo checks
			// that follow pass the same UUID plus a lower-case mode name such as duel1v1.
			return String.valueOf(StatsManager.getEloGlobal(player.getUniqueId()));
		}
    	
    	if (identifier.equals("duel1v1elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "duel1v1"));
		}
    	
    	if (identifier.equals("battle1v1elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle1v1"));
		}
    	
    	if (identifier.equals("battle2v2elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle2v2"));
		}
    	
    	if (identifier.equals("battle3v3elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "battle3v3"));
		}
    		
    	if (identifier.equals("duelbot1v1elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "duelbot1v1"));
		}
    	
    	if (identifier.equals("duelbot2v2elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "duelbot2v2"));
		}
    	
    	if (identifier.equals("duelbot3v3elo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "duelbot3v3"));
		}
    	
    	if (identifier.equals("ffaelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "ffa"));
		}
    	
    	// Per-mode kills are keyed by the player's current name, not the UUID used for elo, so
    	// these values depend on the name key StatsManager stored them under.
    	if (identifier.equals("duel1v1kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUEL1V1));
		}
    	
    	if (identifier.equals("battle1v1kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE1V1));
		}
    	
    	if (identifier.equals("battle2v2kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE2V2));
		}
    	
    	if (identifier.equals("battle3v3kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.BATTLE3V3));
		}
    		
    	if (identifier.equals("duelbot1v1kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT1V1));
		}
    	
    	if (identifier.equals("duelbot2v2kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT2V2));
		}
    	
    	if (identifier.equals("duelbot3v3kills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.DUELBOT3V3));
		}
    	
    	if (identifier.equals("ffakills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameKind.FFA));
		}
    	
    	if (identifier.equals("duel1v1deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUEL1V1));
		}
    	
    	if (identifier.equals("battle1v1deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE1V1));
		}
    	
    	if (identifier.equals("battle2v2deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE2V2));
		}
    	
    	if (identifier.equals("battle3v3deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.BATTLE3V3));
		}
    		
    	if (identifier.equals("duelbot1v1deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT1V1));
		}
    	
    	if (identifier.equals("duelbot2v2deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT2V2));
		}
    	
    	if (identifier.equals("duelbot3v3deaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.DUELBOT3V3));
		}
    	
    	if (identifier.equals("ffadeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameKind.FFA));
		}

    	// Wins in this GameKind family use the suffix won, while the GameTypes family further down
    	// uses wins. Matching is exact, so duel1v1wins falls through and ends up returning null.
    	if (identifier.equals("duel1v1won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUEL1V1));
		}
    	
    	if (identifier.equals("battle1v1won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE1V1));
		}
    	
    	if (identifier.equals("battle2v2won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE2V2));
		}
    	
    	if (identifier.equals("battle3v3won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.BATTLE3V3));
		}
    		
    	if (identifier.equals("duelbot1v1won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT1V1));
		}
    	
    	if (identifier.equals("duelbot2v2won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT2V2));
		}
    	
    	if (identifier.equals("duelbot3v3won")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.DUELBOT3V3));
		}
    	
    	if (identifier.equals("ffawon")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameKind.FFA));
		}

    	// Losses use the suffix lost in both families.
    	if (identifier.equals("duel1v1lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUEL1V1));
		}
    	
    	if (identifier.equals("battle1v1lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE1V1));
		}
    	
    	if (identifier.equals("battle2v2lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE2V2));
		}
    	
    	if (identifier.equals("battle3v3lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.BATTLE3V3));
		}
    		
    	if (identifier.equals("duelbot1v1lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT1V1));
		}
    	
    	if (identifier.equals("duelbot2v2lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT2V2));
		}
    	
    	if (identifier.equals("duelbot3v3lost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.DUELBOT3V3));
		}
    	
    	if (identifier.equals("ffalost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameKind.FFA));
		}
    	
    	
    	// A second family of modes starts here. Its elo names are lower-case forms of the
    	// GameTypes constants used in the blocks after it: for example sumoelo reads "sumo", while
    	// sumokills passes GameTypes.SUMO.
    	if (identifier.equals("normalelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "normal"));
		}
    	
    	if (identifier.equals("buildelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "build"));
		}
    	
    	if (identifier.equals("comboelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "combo"));
		}
    	
    	if (identifier.equals("soupelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "soup"));
		}
    	
    	if (identifier.equals("sumoelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "sumo"));
		}
    	
    	if (identifier.equals("spleefelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "spleef"));
		}
    	
    	if (identifier.equals("bedwarselo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "bedwars"));
		}
    	
    	if (identifier.equals("skywarselo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "skywars"));
		}
    	
    	if (identifier.equals("kothelo")) {
			return String.valueOf(StatsManager.getElo(player.getUniqueId(), "koth"));
		}
    	
    	
    	
    	// Passing GameTypes selects a different StatsManager overload from the GameKind calls
    	// above, although the result is rendered the same way.
    	if (identifier.equals("normalkills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.NORMAL));
		}
    	
    	if (identifier.equals("buildkills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.BUILD));
		}
    	
    	if (identifier.equals("combokills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.COMBO));
		}
    	
    	if (identifier.equals("soupkills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SOUP));
		}
    	
    	if (identifier.equals("sumokills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SUMO));
		}
    	
    	if (identifier.equals("spleefkills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SPLEEF));
		}
    	
    	if (identifier.equals("bedwarskills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.BEDWARS));
		}
    	
    	if (identifier.equals("skywarskills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.SKYWARS));
		}
    	
    	if (identifier.equals("kothkills")) {
			return String.valueOf(StatsManager.getKills(player.getName(), GameTypes.KOTH));
		}
    	
    	
    	
    	if (identifier.equals("normaldeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.NORMAL));
		}
    	
    	if (identifier.equals("builddeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.BUILD));
		}
    	
    	if (identifier.equals("combodeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.COMBO));
		}
    	
    	if (identifier.equals("soupdeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SOUP));
		}
    	
    	if (identifier.equals("sumodeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SUMO));
		}
    	
    	if (identifier.equals("spleefdeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SPLEEF));
		}
    	
    	if (identifier.equals("bedwarsdeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.BEDWARS));
		}
    	
    	if (identifier.equals("skywarsdeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.SKYWARS));
		}
    	
    	if (identifier.equals("kothdeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getName(), GameTypes.KOTH));
		}
    	
    	
    	
    	
    	// This family uses the suffix wins, unlike the won suffix of the GameKind block.
    	if (identifier.equals("normalwins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.NORMAL));
		}
    	
    	if (identifier.equals("buildwins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.BUILD));
		}
    	
    	if (identifier.equals("combowins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.COMBO));
		}
    	
    	if (identifier.equals("soupwins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SOUP));
		}
    	
    	if (identifier.equals("sumowins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SUMO));
		}
    	
    	if (identifier.equals("spleefwins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SPLEEF));
		}
    	
    	if (identifier.equals("bedwarswins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.BEDWARS));
		}
    	
    	if (identifier.equals("skywarswins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.SKYWARS));
		}
    	
    	if (identifier.equals("kothwins")) {
			return String.valueOf(StatsManager.getWins(player.getName(), GameTypes.KOTH));
		}
    	
    	
    	
    	
    	if (identifier.equals("normallost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.NORMAL));
		}
    	
    	if (identifier.equals("buildlost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.BUILD));
		}
    	
    	if (identifier.equals("combolost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.COMBO));
		}
    	
    	if (identifier.equals("souplost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SOUP));
		}
    	
    	if (identifier.equals("sumolost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SUMO));
		}
    	
    	if (identifier.equals("spleeflost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SPLEEF));
		}
    	
    	if (identifier.equals("bedwarslost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.BEDWARS));
		}
    	
    	if (identifier.equals("skywarslost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.SKYWARS));
		}
    	
    	if (identifier.equals("kothlost")) {
			return String.valueOf(StatsManager.getLost(player.getName(), GameTypes.KOTH));
		}
    	
    	//Top
    	if (identifier.startsWith("top_")) {
    		
    		// Expects top_<type>_<position>. For example, top_sumo_3 splits into [top, sumo, 3],
    		// giving position 3 and type SUMO, and the third formatted row is returned. Any
    		// exception on the way is caught and rendered as an empty string: a missing part, a
    		// non-numeric position, or position 0 indexing row -1.
    		try {
				String[] codeValue = identifier.split("_");
				// The position is parsed before the length check below, so top_sumo_3_x still
				// parses 3 and is only then rejected. A mode name containing an underscore cannot
				// be expressed in this format.
				int top = Integer.parseInt(identifier.split("_")[2]);
				String gameType = codeValue[1].toUpperCase();
				
				// Extra underscore-separated parts make the identifier invalid rather than being
				// ignored.
				if (codeValue.length > 3) {
					return "";
				}
				
				// top is asked for exactly as many rows as the requested position, so when enough
				// players are ranked the wanted row is the last one returned.
				String[] topRetrieved = top(top, gameType);
				
				// Fewer rows than the position gives an empty string instead of an out-of-range
				// index. For example, this happens when only two players are ranked and top_sumo_3
				// is requested.
				if (topRetrieved == null || topRetrieved.length < top) {
					return "";
				}
				
				// Positions are 1-based, hence the minus one.
				return topRetrieved[top - 1];	
			} catch (Exception e) {
				return "";
			}
    		
    		
			
		}
    	
    	// Global counters use single-argument UUID overloads, unlike the name-keyed per-mode
    	// counts above.
    	if (identifier.equals("globalkills")) {
			return String.valueOf(StatsManager.getKills(player.getUniqueId()));
		}
    	
    	if (identifier.equals("globaldeaths")) {
			return String.valueOf(StatsManager.getDeaths(player.getUniqueId()));
		}
    	
    	if (identifier.equals("globalwins")) {
			return String.valueOf(StatsManager.getWins(player.getUniqueId()));
		}
    	
    	if (identifier.equals("globallost")) {
			return String.valueOf(StatsManager.getLost(player.getUniqueId()));
		}
    	
    	// String.valueOf renders whatever getDuel returns in its string form.
    	if (identifier.equals("duelenable")) {
			return String.valueOf(StatsManager.getDuel(player.getUniqueId()));
		}
    	
    	// Rank identifiers hand RankManager the whole Player rather than a name or UUID.
    	if (identifier.equals("rank")) {
			return String.valueOf(RankManager.getPlayerRank(player));
		}
    	
    	if (identifier.equals("all_rank")) {
			return String.valueOf(RankManager.getAllRank(player));
		}

        // Returning null tells PlaceholderAPI that the identifier is not one this expansion
        // handles. The empty strings above are different: they are returned for recognised
        // identifiers whose value is unavailable.
        return null;
    }
    
    /**
     * Builds up to topnumber leaderboard rows for a mode from DaltaNor.datamanager, kept in the
     * order getTopPlayers returns them. Each row is formatted from the TOP_STATS message with
     * %number%, %name% and %amount% filled in. A null list from the data manager yields an empty
     * array.
     */
    public String[] top(int topnumber, String type) {
    	// Upper-casing here lets callers pass the mode in any case; onPlaceholderRequest already
    	// upper-cases it before calling.
    	String gameType = type.toUpperCase();
    	
    	String message = null;
    	Map<String, Integer> top = new HashMap<String, Integer>();
    	List<String> Tops = new ArrayList<String>();
    	
    	List<TopPlayers> rawlist = DaltaNor.datamanager.getTopPlayers(topnumber, gameType);
    	
    	if (rawlist != null) {
    		 for (TopPlayers raw : rawlist) {
    		    // Every row's %number% is filled with topnumber, the requested count, and %amount%
    		    // with the plain integer amount.
    		    Tops.add(MessagesManager.MessageGUIS("TOP_STATS").replaceAll("%number%", String.valueOf(topnumber))
    				.replaceAll("%name%", raw.getName())
    				.replaceAll("%amount%", String.valueOf(raw.getAmount()) ));
    		    top.put(raw.getName(), raw.getAmount());
    		}
		}
    	
    	// The list is copied into an array of exactly its size, so the result length equals the
    	// number of rows fetched. onPlaceholderRequest compares that length with the requested
    	// position.
    	String[] topline = new String[Tops.size()];
		int h=0;
		for (String s : Tops)
		{
			topline[h++] = s;
		}
		
    	return topline;
    }
    
    /**
     * Formats every entry of top as a TOP_STATS line, orders the lines by score descending with a
     * bubble sort, and returns at most topnumber of them. For example, {a=5, b=9, c=7} with
     * topnumber 2 sorts to scores 9, 7, 5 and returns the lines for b and c.
     */
    public static String[] sortParse(Map<String, Integer> top, int topnumber) {
		
		// topline and topparse are parallel arrays: index i holds a formatted line and the score
		// it was built from. Every swap below moves both, so each line stays paired with its
		// score.
		String[] topline = new String[top.size()];
		Integer[] topparse = new Integer[top.size()];
		
		int i=0;
		// The #.## pattern has no grouping and drops a zero fraction, so an amount of 1500 prints
		// as 1500.
		DecimalFormat df = new DecimalFormat("#.##");
		// The starting order is the map's key iteration order. Since equal scores are never
		// swapped, ties keep that order in the result.
		for (String key : top.keySet())
		{
			topline[i] = MessagesManager.MessageGUIS("TOP_STATS")
					.replaceAll("%number%", String.valueOf(topnumber))
					.replaceAll("%name%", key)
					.replaceAll("%amount%", df.format(top.get(key)));
			topparse[i] = top.get(key);
			i++;
		}
		
		// Each pass moves the smallest remaining score to the end and shortens the scan by one,
		// and a pass without swaps ends the loop. An empty map makes n equal -1, so the inner loop
		// never runs.
		int n = top.size();
		boolean doMore = true;
		while (doMore)
		{
			n = n - 1;
			doMore = false;
			for (int j = 0; j < n; j++)
			{
				// A strict less-than sorts descending and leaves equal neighbours in place.
				if (topparse[j] < topparse[j + 1])
				{
					int tempscore = (int) topparse[j];
					topparse[j] = topparse[j + 1];
					topparse[j + 1] = tempscore;
					String tempname = topline[j];
					topline[j] = topline[j + 1];
					topline[j + 1] = tempname;
					doMore = true;
				}
			}
		}
		
		// With fewer entries than topnumber, the whole sorted array is returned, so the result can
		// be shorter than requested; otherwise the first topnumber lines are copied out. topnumber
		// must not be negative, since it sizes the copied array.
		if (topline.length < topnumber) {
			return topline;
		} else {
			String[] topsending = new String[topnumber];
			System.arraycopy(topline, 0, topsending, 0, topsending.length);
			return topsending;
		}
		
	}

    /**
     * @return always true.
     */
    public boolean canRegister() {
        // Overriding with a constant true skips PlaceholderExpansion's default check that the
        // plugin named by getRequiredPlugin is present.
        return true;
    }

    /**
     * @return The name of the author as a String.
     */
    public String getAuthor() {
        return "ExampleAuthor";
    }

    /**
     * The placeholder identifier.
     *
     * @return The identifier in {@code %<identifier>_<value>%} as String.
     */
    
    public String getIdentifier() {
        // Combined with the names in onPlaceholderRequest, requests look like %DaltaNor_sumowins%
        // or %DaltaNor_top_sumo_1%.
        return "DaltaNor";
    }

    /**
     * @return always true. 
     */
    public boolean persist() {
        // Keeps the expansion registered across PlaceholderAPI reloads, so the single register
        // call in PlaceHolderAPIHooks is enough.
        return true;
    }
    

    /**
     * @return The plugin version as String.
     */
    public String getVersion() {
        // Reads the static version string held on the main plugin class.
        return DaltaNor.pluginversion;
    }
    
    
    /**
     * This is the Plugin that this expansion depends on.
     *
     * @return The name of the required Plugin
     */
    
    @Override
    public String getRequiredPlugin() {
     // Uses the name from the plugin's own description, so it follows that file rather than a
     // hard-coded string.
     return DaltaNor.instance.getDescription().getName();
    }

}
