/*
 * Implements the plugin's NMS interface on the v1_7_R4 server classes. A static lookup turns a
 * message key into text in the configured language. removeArrows writes directly to the
 * server-side player's data watcher through the CraftPlayer handle.
 */
package me.stevie212.DaltaNor.NMS.v1_7_R4;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NMSHandler implements NMS {

	/**
	 * Picks the message table by comparing SettingsManager.language case-insensitively, so "en"
	 * and "EN" both select English. Any other value, including "CustomLanguage", yields a red
	 * warning string instead of a lookup. The language setting must be non-null, because
	 * equalsIgnoreCase is called on it.
	 */
	public static String Message(String MessageKey) {
		String m = null;
		if (SettingsManager.language.equalsIgnoreCase("En")) {
			m = MessagesManager.getEnglishMessage(MessageKey);
		} else if (SettingsManager.language.equalsIgnoreCase("Es")) {
			m = MessagesManager.getSpanishMessage(MessageKey);
		} else if (SettingsManager.language.equalsIgnoreCase("Fr")) {
			m = MessagesManager.getFrenchMessage(MessageKey);
		} else {
			m = ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
		return m;
	}

	@Override
	public void showTitle(Player player, String text, double fadeInSeconds, double stayInSeconds, double fadeOutSeconds) {
	}

	@Override
	public void showSubTitle(Player player, String text, double fadeInSeconds, double stayInSeconds, double fadeOutSeconds) {
	}

	@Override
	public void spawnParticle(Player player, String effectName, float x, float y, float z) {
	}

	@Override
	public void remove(Player p) {
	}

	@Override
	public void respawn(Player p) {
	}

	@Override
	public void sendActionbar(Player player, String message) {
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
	}

	@Override
	public void HidePlayer(Player player, Player viewer) {
	}

	/**
	 * The cast needs the CraftBukkit implementation of Player. The value is written into the
	 * server player's own data watcher rather than sent as a packet.
	 */
	@Override
	public void removeArrows(Player player) {
		// Resets the data watcher entry at index 9 to zero
		((CraftPlayer) player).getHandle().getDataWatcher().watch(9, Byte.valueOf((byte) 0));
	}

	@Override
	public void SwingIronGolem(Entity entity) {
	}

}
