/*
 * Checks a player against permission node strings read by key from FileManager.Perm, so editing
 * Permissions.yml changes which node each check requires.
 */
package me.stevie212.DaltaNor.Files;

import org.bukkit.entity.Player;

public class Permissions {

	public static boolean Edit(Player p) {
		return p.hasPermission(FileManager.Perm.getString("DuelEdit"));
	}

	public static boolean Admin(Player p) {
		return p.hasPermission(FileManager.Perm.getString("DuelAdmin"));
	}

	public static boolean Arena(Player p) {
		return p.hasPermission(FileManager.Perm.getString("DuelPlay"));
	}
	
	public static boolean Spectate(Player p) {
		return p.hasPermission(FileManager.Perm.getString("DuelSpectate"));
	}
}
