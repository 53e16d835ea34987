/*
 * Keeps the plugin's join signs in one static list and keeps it in step with the Signs section of
 * the sign file. loadSigns rebuilds the list from that section, addSign and removeSign change both
 * the list and the file, and updateSigns appends without touching the file. The update methods
 * refresh only the signs of one game kind, chosen from a game name by updateCertain, while the
 * reset methods call Reset on every sign or on one kind. All members are static, so every caller
 * shares the same list.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.Set;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.SignType;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Signs;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SignsManager {
	
	/**
	 * Shared mutable list read and written by every method here; it is a plain ArrayList, so it
	 * must not be changed while a for-each over it continues.
	 */
	static public ArrayList<Signs> signs = new ArrayList<>();
	
	/**
	 * Unlike the per-kind update methods, an exception from one Reset is not caught here, so it
	 * ends the loop for the signs after it.
	 */
	static public void updateResetAll(){
		for (Signs sign : signs) {
			sign.Reset();
		}
	}
	
	/**
	 * Refreshes only signs whose game kind is Battle1v1, ignoring case. Each sign has its own try,
	 * so an exception, including one from a null game kind, skips just that sign and the loop goes
	 * on. The Battle2v2, Battle3v3, DuelBot and ffa methods below follow the same pattern with
	 * their own name.
	 */
	static public void update1v1(){
		for (Signs sign : signs) {
			try{
				if (sign.getGamekind().equalsIgnoreCase("Battle1v1")) {
					sign.update("Battle1v1");
				}
			} catch (Exception ex) {
				
			}
		}
	}
	
	static public void update2v2(){
		for (Signs sign : signs) {
			try{
				if (sign.getGamekind().equalsIgnoreCase("Battle2v2")) {
					sign.update("Battle2v2");
				}
			} catch (Exception ex) {
				
			}
		}
	}
	
	static public void update3v3(){
		for (Signs sign : signs) {
			try{
				if (sign.getGamekind().equalsIgnoreCase("Battle3v3")) {
					sign.update("Battle3v3");
				}
			} catch (Exception ex) {
				
			}
		}
	}
	
	static public void updateBot1v1(){
		for (Signs sign : signs) {
			try{
				if (sign.getGamekind().equalsIgnoreCase("DuelBot1v1")) {
					sign.update("DuelBot1v1");
				}
			} catch (Exception ex) {

			}
		}
	}
	
	static public void updateBot2v2(){
		for (Signs sign : signs) {
			try {
				if (sign.getGamekind().equalsIgnoreCase("DuelBot2v2")) {
					sign.update("DuelBot2v2");
				}
			} catch (Exception e) {

			}
		}
	}
	
	static public void updateBot3v3(){
		for (Signs sign : signs) {
			try{
				if (sign.getGamekind().equalsIgnoreCase("DuelBot3v3")) {
					sign.update("DuelBot3v3");
				}
			} catch (Exception ex) {

			}
		}
	}
	
	static public void updateFFA(){
		for (Signs sign : signs) {
			try {
				if (sign.getGamekind().equalsIgnoreCase("ffa")) {
					sign.update("ffa");
				}
			} catch (Exception e) {
				
			}
		}
	}
	
	/**
	 * Accepts either the GameKind constant's string or the literal kind name, compared ignoring
	 * case; for example "duelbot2v2" passes the fifth test and runs updateBot2v2. A name matching
	 * no branch refreshes nothing.
	 */
	static public void updateCertain(String game){
		if (game.equalsIgnoreCase(GameKind.BATTLE1V1.toString()) || game.equalsIgnoreCase("Battle1v1")) {
			update1v1();
		}else if(game.equalsIgnoreCase(GameKind.BATTLE2V2.toString()) || game.equalsIgnoreCase("Battle2v2")){
			update2v2();
		}else if(game.equalsIgnoreCase(GameKind.BATTLE3V3.toString()) || game.equalsIgnoreCase("Battle3v3")){
			update3v3();
		}else if(game.equalsIgnoreCase(GameKind.DUELBOT1V1.toString()) || game.equalsIgnoreCase("DuelBot1v1")){
			updateBot1v1();
		}else if(game.equalsIgnoreCase(GameKind.DUELBOT2V2.toString()) || game.equalsIgnoreCase("DuelBot2v2")){
			updateBot2v2();
		}else if(game.equalsIgnoreCase(GameKind.DUELBOT3V3.toString()) || game.equalsIgnoreCase("DuelBot3v3")){
			updateBot3v3();
		}else if(game.equalsIgnoreCase(GameKind.FFA.toString()) || game.equalsIgnoreCase("ffa")){
			updateFFA();
		}
	}
	
	/**
	 * game is the receiver of the comparison, so a sign with a null game kind is skipped, since
	 * equalsIgnoreCase(null) is false.
	 */
	static public void updateReset(String game) {
		for (Signs sign : signs){
			if (game.equalsIgnoreCase(sign.getGamekind())){
				sign.Reset();
			}
		}
	}
	
	/**
	 * gameType becomes the sign's game kind and Gametype is a separate value; the sign is in the
	 * list before it is handed to FileManager.setSignLocation.
	 */
	static public void addSign(Player player, Location loc, String gameType, SignType type, String arena, Material material, String Gametype, String ranked){
		Signs sign = new Signs(loc, gameType, type, arena, material, Gametype, ranked);
		signs.add(sign);
		player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SIGN_CREATED", player));
		FileManager.setSignLocation(sign);
	}
	
	/**
	 * Removes at most one sign: the first whose location equals loc and whose game kind matches
	 * gameType, or any sign at loc when gameType is KitEditor. With no match nothing changes and
	 * no message is sent.
	 */
	static public void removeSign(Location loc, String gameType, Player player){
		for (Signs sign : signs) {
			if (sign.getLocation().equals(loc)) {
				if (sign.getGamekind().equalsIgnoreCase(gameType) || gameType.equalsIgnoreCase("KitEditor")) {
					signs.remove(sign);
					player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SIGN_REMOVED", player));
					final YamlConfiguration s = (YamlConfiguration)FileManager.signs;
					// The file entry is keyed by the sign's id; it is cleared and saved only when
					// that key exists, so a sign absent from the file is dropped from memory
					// alone.
					if (s.contains("Signs." + sign.getId())){
						s.set("Signs." + sign.getId(), null);
						FileManager.saveSigns();
					}
					// Leaving at once is required, because the for-each iterator would throw
					// ConcurrentModificationException on its next step over the changed list.
					break;
				}

			}
		}
	}
	
	/**
	 * Any entry that cannot be rebuilt is logged and skipped, but kept in the file, so it can
	 * load on a later start.
	 */
	static public void loadSigns() {
		final FileConfiguration s = FileManager.signs;
		// An empty section is created and saved first, so getConfigurationSection below does not
		// return null on a fresh file.
		if(!s.contains("Signs")){
			s.createSection("Signs");
			FileManager.saveSigns();
		}

		// Keys are copied into a separate list before the loop.
		final Set<String> keys = s.getConfigurationSection("Signs").getKeys(false);
		final ArrayList<String> allSigns = new ArrayList<>();
		for (final String names : keys) {
			allSigns.add(names);
		}
		for (final String names : allSigns) {
			try {
				// Yaw and pitch are parsed from strings, so a missing or non-numeric value throws
				// here and sends the entry to the catch.
				Location loc = new Location(Bukkit.getWorld(s.getString("Signs." + names + ".w")), s.getDouble("Signs." + names + ".x"), s.getDouble("Signs." + names + ".y"), s.getDouble("Signs." + names + ".z"), Float.parseFloat(s.getString("Signs." + names + ".yaw")), Float.parseFloat(s.getString("Signs." + names + ".pitch")));
				// Fails for blocks that are no longer signs, which skips the entry below
				Sign Block = (Sign)loc.getBlock().getState();
				// SignType.valueOf and Material.valueOf throw on names that are not constants,
				// which also skips the entry.
				Signs sign = new Signs(loc, s.getString("Signs." + names + ".GameKind"), SignType.valueOf(s.getString("Signs." + names + ".Type")), s.getString("Signs." + names + ".Arena"), Material.valueOf(s.getString("Signs." + names + ".Material")), s.getString("Signs." + names + ".GameType"), s.getString("Signs." + names + ".Ranked"));
				// The stored id is restored so a later removeSign clears the same file key.
				sign.setId(s.getInt("Signs." + names + ".id"));
				signs.add(sign);
				// Added before Reset, so a failure in Reset is logged while the sign stays in the
				// list.
				sign.Reset();
			} catch (Exception ex) {
				DaltaNor.instance.getLogger().warning("Could not load sign " + names + ": " + ex);
			}
		}
		// Counts the whole list, so signs already in it before this call are included in the
		// number.
		DaltaNor.instance.getLogger().info(signs.size() + " signs loaded");
	}
	
	/**
	 * Appends only: no file write and no message, unlike addSign.
	 */
	public static void updateSigns(Signs sign) {
		signs.add(sign);
	}
	
}
