package me.stevie212.DaltaNor.Files;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Static permission gates for the plugin, each granting access when the player holds any one of
 * the listed nodes. Every method is a plain OR over Bukkit hasPermission results, so the order of
 * the nodes never changes the answer. Almost every player gate also passes for the broad
 * "daltanor.*" and "daltanor.play" nodes, so removing either from one method takes that feature away
 * from players who rely on those broad grants.
 */
public class Permissions {
	
	/**
	 * Kit editor access: "daltanor.kiteditor" or "daltanor.*". "daltanor.play" and "daltanor.admin"
	 * are not accepted.
	 */
	public static boolean KitEditor(Player p){
		if(!p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.kiteditor")) return false; return true;
	}
	
	/**
	 * Edit access: "daltanor.edit" or "daltanor.*" only. "daltanor.admin" does not imply it.
	 */
	public static boolean Edit(Player p){
		if(!p.hasPermission("daltanor.edit") && !p.hasPermission("daltanor.*")) return false; return true;
	}
	
	/**
	 * Admin access for a player: "daltanor.admin" or "daltanor.*".
	 */
	public static boolean Admin(Player p){
		if(!p.hasPermission("daltanor.admin") && !p.hasPermission("daltanor.*")) return false; return true;
	}
	
	/**
	 * Same rule as the Player overload, for any CommandSender such as the console. Whether the
	 * console holds these nodes is decided by the server's permission handling.
	 */
	public static boolean Admin(CommandSender sender){
		if(!sender.hasPermission("daltanor.admin") && !sender.hasPermission("daltanor.*")) return false; return true;
	}
	
	/**
	 * Broad gate that passes if the player holds any duel, battle (1v1, 2v2, 3v3), ffa, duelbot or
	 * admin node, or "daltanor.*" or "daltanor.play". It only checks the listed sub-nodes, so a
	 * player with just a mode node not listed here (for example "daltanor.duel.spleef" or
	 * "daltanor.battle.1v1.koth") gets false. "daltanor.battle.*" appears twice; since the checks
	 * are ORed, dropping one copy changes nothing.
	 */
	public static boolean Global(Player p){
		if(!p.hasPermission("daltanor.duel.normal") && !p.hasPermission("daltanor.duel.combo") &&
		   !p.hasPermission("daltanor.duel.build") && !p.hasPermission("daltanor.duel.soup") &&
		   !p.hasPermission("daltanor.duel.sumo") && !p.hasPermission("daltanor.duel.*") && 
		   
		   !p.hasPermission("daltanor.battle.*") &&
		   !p.hasPermission("daltanor.battle.1v1.normal") && !p.hasPermission("daltanor.battle.1v1.combo") &&
		   !p.hasPermission("daltanor.battle.1v1.build") && !p.hasPermission("daltanor.battle.1v1.soup") &&
		   !p.hasPermission("daltanor.battle.1v1.sumo") && !p.hasPermission("daltanor.battle.1v1.*") &&
		   
		   !p.hasPermission("daltanor.battle.2v2.normal") && !p.hasPermission("daltanor.battle.2v2.combo") && 
		   !p.hasPermission("daltanor.battle.2v2.build") && !p.hasPermission("daltanor.battle.2v2.soup") &&
		   !p.hasPermission("daltanor.battle.2v2.sumo") && !p.hasPermission("daltanor.battle.2v2.*") && 
		   
		   !p.hasPermission("daltanor.battle.*") &&
		   !p.hasPermission("daltanor.battle.3v3.normal") && !p.hasPermission("daltanor.battle.3v3.combo") && 
		   !p.hasPermission("daltanor.battle.3v3.build") && !p.hasPermission("daltanor.battle.3v3.soup") && 
		   !p.hasPermission("daltanor.battle.3v3.sumo") && !p.hasPermission("daltanor.battle.3v3.*") &&
		   
		   !p.hasPermission("daltanor.ffa.normal") && !p.hasPermission("daltanor.ffa.combo") && 
		   !p.hasPermission("daltanor.ffa.build") && !p.hasPermission("daltanor.ffa.soup") && 
		   !p.hasPermission("daltanor.ffa.sumo") && !p.hasPermission("daltanor.*") && 
		   !p.hasPermission("daltanor.ffa.*") && !p.hasPermission("daltanor.play") && !p.hasPermission("daltanor.duelbot") && !p.hasPermission("daltanor.admin"))
        return false;

        return true;
	}
	
	/**
	 * Gate for the duel area. It also passes for the elo, ranks and stats nodes, so a player
	 * holding only "daltanor.stats" gets true here. Only the normal, combo, build, soup and sumo
	 * duel nodes count here; spleef, bedwars, skywars and koth nodes alone do not.
	 */
	public static boolean DuelPlay(Player p){
		if(!p.hasPermission("daltanor.elo") && !p.hasPermission("daltanor.ranks") && !p.hasPermission("daltanor.stats") && !p.hasPermission("daltanor.duel.normal") && !p.hasPermission("daltanor.duel.combo") &&
		   !p.hasPermission("daltanor.duel.build") && !p.hasPermission("daltanor.duel.soup") && !p.hasPermission("daltanor.duel.sumo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Per-mode duel gates, unlike the battle ones, also accept the "daltanor.duel.*" wildcard
	 * besides the exact node, "daltanor.*" and "daltanor.play".
	 */
	public static boolean DuelNormal(Player p){
		if(!p.hasPermission("daltanor.duel.normal") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelCombo(Player p){
		if(!p.hasPermission("daltanor.duel.combo") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelBuild(Player p){
		if(!p.hasPermission("daltanor.duel.build") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelSoup(Player p){
		if(!p.hasPermission("daltanor.duel.soup") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelSumo(Player p){
		if(!p.hasPermission("daltanor.duel.sumo") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}

	/**
	 * Spleef, bedwars, skywars and koth duel nodes are checked only by their own gates, not by
	 * DuelPlay or Global.
	 */
	public static boolean DuelSpleef(Player p){
		if(!p.hasPermission("daltanor.duel.spleef") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}

	public static boolean DuelBedWars(Player p){
		if(!p.hasPermission("daltanor.duel.bedwars") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}

	public static boolean DuelSkyWars(Player p){
		if(!p.hasPermission("daltanor.duel.skywars") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}

	public static boolean DuelKoth(Player p){
		if(!p.hasPermission("daltanor.duel.koth") && !p.hasPermission("daltanor.duel.*") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Rules GUI access: "daltanor.rulesgui", "daltanor.*" or "daltanor.play".
	 */
	public static boolean DuelRulesGUI(Player p){
		if(!p.hasPermission("daltanor.rulesgui") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Stats, ranks and elo each accept their own node, "daltanor.*" or "daltanor.play".
	 */
	public static boolean Stats(Player p){
		if(!p.hasPermission("daltanor.stats") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Ranks(Player p){
		if(!p.hasPermission("daltanor.ranks") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Elo(Player p){
		if(!p.hasPermission("daltanor.elo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Spectate(Player p){
		if(!p.hasPermission("daltanor.spectate") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Party(Player p){
		if(!p.hasPermission("daltanor.party") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelParty(Player p){
		if(!p.hasPermission("daltanor.duelparty") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Spy is one of the few player gates that "daltanor.play" does not grant; only "daltanor.spy" or
	 * "daltanor.*" pass.
	 */
	public static boolean Spy(Player p){
		if(!p.hasPermission("daltanor.spy") && !p.hasPermission("daltanor.*"))
			return false;
		
		return true;
	}
	
	/**
	 * Ranked play: "daltanor.ranked", "daltanor.*" or "daltanor.play". No duel or battle node grants
	 * it.
	 */
	public static boolean Ranked(Player p){
		if(!p.hasPermission("daltanor.ranked") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Passes for any battle mode node across 1v1, 2v2 and 3v3, for "daltanor.battle.*" or a
	 * per-size wildcard, and for "daltanor.*" or "daltanor.play". As in Global, only the normal,
	 * combo, build, soup and sumo nodes are listed, so the spleef, skywars, bedwars or koth battle
	 * nodes on their own return false.
	 */
	public static boolean BattleAll(Player p){
		if(!p.hasPermission("daltanor.battle.*") && 
		   !p.hasPermission("daltanor.battle.1v1.normal") && !p.hasPermission("daltanor.battle.1v1.combo") &&
		   !p.hasPermission("daltanor.battle.1v1.build") && !p.hasPermission("daltanor.battle.1v1.soup") &&
		   !p.hasPermission("daltanor.battle.1v1.sumo") && !p.hasPermission("daltanor.battle.1v1.*") && 
		   
		   !p.hasPermission("daltanor.battle.2v2.normal") && !p.hasPermission("daltanor.battle.2v2.combo") && 
		   !p.hasPermission("daltanor.battle.2v2.build") && !p.hasPermission("daltanor.battle.2v2.soup") &&
		   !p.hasPermission("daltanor.battle.2v2.sumo") && !p.hasPermission("daltanor.battle.2v2.*") && 
		   
		   !p.hasPermission("daltanor.battle.3v3.normal") && !p.hasPermission("daltanor.battle.3v3.combo") && 
		   !p.hasPermission("daltanor.battle.3v3.build") && !p.hasPermission("daltanor.battle.3v3.soup") && 
		   !p.hasPermission("daltanor.battle.3v3.sumo") && !p.hasPermission("daltanor.battle.3v3.*") &&
		   
		   !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Entry gate for 1v1 battles: any listed 1v1 mode node, "daltanor.battle.1v1.*" or
	 * "daltanor.battle.*" is enough. The per-mode checks below do not test either wildcard, so a
	 * player holding only "daltanor.battle.1v1.*" passes this gate but fails Battle1v1Normal and
	 * the other 1v1 mode gates.
	 */
	public static boolean Battle1v1Play(Player p){
		if(!p.hasPermission("daltanor.battle.*") && 
		   !p.hasPermission("daltanor.battle.1v1.normal") && !p.hasPermission("daltanor.battle.1v1.combo") &&
		   !p.hasPermission("daltanor.battle.1v1.build") && !p.hasPermission("daltanor.battle.1v1.soup") &&
		   !p.hasPermission("daltanor.battle.1v1.sumo") && !p.hasPermission("daltanor.battle.1v1.*") && !p.hasPermission("daltanor.play") && !p.hasPermission("daltanor.*"))
			return false;
		
		return true;
	}
	
	/**
	 * Per-mode battle gates, here and for 2v2, 3v3 and ffa, accept only the exact mode node,
	 * "daltanor.*" or "daltanor.play". No battle, size or ffa wildcard is checked.
	 */
	public static boolean Battle1v1Normal(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.normal") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1Combo(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.combo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1Build(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.build") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1Soup(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.soup") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1Sumo(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.sumo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1Spleef(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.spleef") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1SkyWars(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.skywars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle1v1BedWars(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.bedwars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;

		return true;
	}
	
	public static boolean Battle1v1Koth(Player p){
		if(!p.hasPermission("daltanor.battle.1v1.koth") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Same shape as Battle1v1Play for 2v2. Its per-mode gates below likewise ignore
	 * "daltanor.battle.2v2.*" and "daltanor.battle.*".
	 */
	public static boolean Battle2v2Play(Player p){
		if(!p.hasPermission("daltanor.battle.*") &&
		   !p.hasPermission("daltanor.battle.2v2.normal") && !p.hasPermission("daltanor.battle.2v2.combo") &&
		   !p.hasPermission("daltanor.battle.2v2.build") && !p.hasPermission("daltanor.battle.2v2.soup") &&
		   !p.hasPermission("daltanor.battle.2v2.sumo") && !p.hasPermission("daltanor.battle.2v2.*") && !p.hasPermission("daltanor.play") && !p.hasPermission("daltanor.*"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Normal(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.normal") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Combo(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.combo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Build(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.build") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Soup(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.soup") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Sumo(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.sumo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2Spleef(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.spleef") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2SkyWars(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.skywars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle2v2BedWars(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.bedwars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;

		return true;
	}
	
	public static boolean Battle2v2Koth(Player p){
		if(!p.hasPermission("daltanor.battle.2v2.koth") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Same shape as Battle1v1Play for 3v3. Its per-mode gates below likewise ignore
	 * "daltanor.battle.3v3.*" and "daltanor.battle.*".
	 */
	public static boolean Battle3v3Play(Player p){
		if(!p.hasPermission("daltanor.battle.*") &&
		   !p.hasPermission("daltanor.battle.3v3.normal") && !p.hasPermission("daltanor.battle.3v3.combo") && 
		   !p.hasPermission("daltanor.battle.3v3.build") && !p.hasPermission("daltanor.battle.3v3.soup") &&
		   !p.hasPermission("daltanor.battle.3v3.sumo") && !p.hasPermission("daltanor.battle.3v3.*") && 
		   !p.hasPermission("daltanor.play") && !p.hasPermission("daltanor.*"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Normal(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.normal") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Combo(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.combo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Build(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.build") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Soup(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.soup") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Sumo(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.sumo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Spleef(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.spleef") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3SkyWars(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.skywars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3BedWars(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.bedwars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Battle3v3Koth(Player p){
		if(!p.hasPermission("daltanor.battle.3v3.koth") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Entry gate for ffa: any of the five listed ffa mode nodes, "daltanor.ffa.*", "daltanor.*" or
	 * "daltanor.play". The ffa spleef, bedwars, skywars and koth nodes alone do not pass this gate,
	 * though they do pass their own per-mode method.
	 */
	public static boolean BattleFFAPlay(Player p){
		if(!p.hasPermission("daltanor.ffa.normal") && !p.hasPermission("daltanor.ffa.combo") &&
		   !p.hasPermission("daltanor.ffa.build") && !p.hasPermission("daltanor.ffa.soup") &&
		   !p.hasPermission("daltanor.ffa.sumo") && !p.hasPermission("daltanor.*") && 
		   !p.hasPermission("daltanor.ffa.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFANormal(Player p){
		if(!p.hasPermission("daltanor.ffa.normal") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFACombo(Player p){
		if(!p.hasPermission("daltanor.ffa.combo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFABuild(Player p){
		if(!p.hasPermission("daltanor.ffa.build") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFASoup(Player p){
		if(!p.hasPermission("daltanor.ffa.soup") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFASumo(Player p){
		if(!p.hasPermission("daltanor.ffa.sumo") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
	
		return true;
	}
	
	public static boolean BattleFFASpleef(Player p){
		if(!p.hasPermission("daltanor.ffa.spleef") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFABedWars(Player p){
		if(!p.hasPermission("daltanor.ffa.bedwars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFASkyWars(Player p){
		if(!p.hasPermission("daltanor.ffa.skywars") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean BattleFFAKoth(Player p){
		if(!p.hasPermission("daltanor.ffa.koth") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Passes for any single duelbot size node, "daltanor.duelbot.*", "daltanor.*" or "daltanor.play".
	 * "daltanor.duelbot" without a suffix, which Global accepts, is not checked here.
	 */
	public static boolean DuelBotPlay(Player p){
		if(!p.hasPermission("daltanor.duelbot.1v1") &&
		   !p.hasPermission("daltanor.duelbot.2v2") &&
		   !p.hasPermission("daltanor.duelbot.3v3") &&
		   !p.hasPermission("daltanor.duelbot.*") &&
		   !p.hasPermission("daltanor.*") && 
		   !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Per-size bot gates accept "daltanor.duelbot.*" as well as the exact size node.
	 */
	public static boolean DuelBot1v1(Player p){
		if(!p.hasPermission("daltanor.duelbot.*") && !p.hasPermission("daltanor.duelbot.1v1") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelBot2v2(Player p){
		if(!p.hasPermission("daltanor.duelbot.*") && !p.hasPermission("daltanor.duelbot.2v2") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean DuelBot3v3(Player p){
		if(!p.hasPermission("daltanor.duelbot.*") && !p.hasPermission("daltanor.duelbot.3v3") && !p.hasPermission("daltanor.*") && !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	/**
	 * Checks "daltanor.bot.*", not "daltanor.duelbot.*". A player holding only the duelbot wildcard
	 * passes DuelBotPlay and the per-size bot gates but gets false here.
	 */
	public static boolean DuelAllBots(Player p){
		if(!p.hasPermission("daltanor.play") &&
		   !p.hasPermission("daltanor.bot.*") && 
		   !p.hasPermission("daltanor.*"))
			return false;
		
		return true;
	}
	
	/**
	 * Language and settings access each accept their own node, "daltanor.*" or "daltanor.play".
	 */
	public static boolean Language(Player p){
		if(!p.hasPermission("daltanor.lang") && 
		   !p.hasPermission("daltanor.*") &&
		   !p.hasPermission("daltanor.play"))
			return false;
		
		return true;
	}
	
	public static boolean Settings(Player p){
		if(!p.hasPermission("daltanor.settings") && 
		   !p.hasPermission("daltanor.*") && 
		   !p.hasPermission("daltanor.play"))
			return false;

		return true;
	}
}
