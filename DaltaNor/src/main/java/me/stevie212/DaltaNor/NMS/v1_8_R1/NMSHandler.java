/*
 * Implements the plugin's NMS interface on the v1_8_R1 server classes by building vanilla packets
 * and writing them to a player's PlayerConnection. That connection is reached by casting Bukkit
 * objects to their CraftBukkit types and calling getHandle. Text is wrapped in a BungeeCord
 * TextComponent, serialized to JSON and parsed back into an IChatBaseComponent before it is
 * packed. Deferred work, clearing titles and forcing a respawn, is handed to the Bukkit scheduler
 * under the shared DaltaNor.instance, so it runs on the main server thread. A static helper
 * resolves message keys by the configured language.
 */
package me.stevie212.DaltaNor.NMS.v1_8_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_8_R1.ChatSerializer;
import net.minecraft.server.v1_8_R1.EntityIronGolem;
import net.minecraft.server.v1_8_R1.EntityPlayer;
import net.minecraft.server.v1_8_R1.EnumClientCommand;
import net.minecraft.server.v1_8_R1.EnumPlayerInfoAction;
import net.minecraft.server.v1_8_R1.EnumTitleAction;
import net.minecraft.server.v1_8_R1.IChatBaseComponent;
import net.minecraft.server.v1_8_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_8_R1.PacketPlayOutChat;
import net.minecraft.server.v1_8_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {

	/**
	 * Matches SettingsManager.language case-insensitively against four names, and "CustomLanguage"
	 * reads the custom table. Anything unrecognized returns a red warning line rather than null.
	 */
	public static String Message(String MessageKey) {
		String m = null;
		if (SettingsManager.language.equalsIgnoreCase("En")) {
			m = MessagesManager.getEnglishMessage(MessageKey);
		} else if (SettingsManager.language.equalsIgnoreCase("Es")) {
			m = MessagesManager.getSpanishMessage(MessageKey);
		} else if (SettingsManager.language.equalsIgnoreCase("Fr")) {
			m = MessagesManager.getFrenchMessage(MessageKey);
		} else if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			m = MessagesManager.getCustomMessage(MessageKey);
		} else {
			m = ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
		return m;
	}

	@Override
	public void showTitle(Player player, String text, double fadeInSeconds, double stayInSeconds,
			double fadeOutSeconds) {
	}

	@Override
	public void showSubTitle(Player player, String text, double fadeInSeconds, double stayInSeconds,
			double fadeOutSeconds) {
	}

	@Override
	public void spawnParticle(Player player, String effectName, float x, float y, float z) {
	}

	@Override
	public void remove(Player p) {
		// Clears the title and subtitle one second later
		new BukkitRunnable() {

			@Override
			public void run() {
				PlayerConnection pc = ((CraftPlayer) p).getHandle().playerConnection;
				IChatBaseComponent chatSubtitle = ChatSerializer
						.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
				PacketPlayOutTitle subtitle = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, chatSubtitle);
				IChatBaseComponent chatTitle = ChatSerializer
						.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
				PacketPlayOutTitle title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);
				// The title goes out before the subtitle, and both carry a text component with no
				// characters.
				pc.sendPacket(title);
				pc.sendPacket(subtitle);
			}
		}.runTaskLater(DaltaNor.instance, 20);
	}

	@Override
	public void respawn(final Player p) {
		// Waits one tick through the synchronous scheduler, then hands a PERFORM_RESPAWN client
		// command to the connection's a method as if it had arrived from the client.
		DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {

			@Override
			public void run() {
				((CraftPlayer) p).getHandle().playerConnection
						.a(new PacketPlayInClientCommand(EnumClientCommand.PERFORM_RESPAWN));
			}
		}, 1);
	}

	@Override
	public void sendActionbar(Player player, String message) {
		// The round trip through BungeeCord JSON makes any characters in message form a valid chat
		// component.
		IChatBaseComponent icbc = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		PacketPlayOutChat p = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
	}

	@Override
	public void HidePlayer(Player player, Player viewer) {
		// Only viewer receives this ADD_PLAYER info packet for player's server entity, so other
		// clients are unaffected.
		PacketPlayOutPlayerInfo p = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER,
				new EntityPlayer[] { ((CraftPlayer) player).getHandle() });
		((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p);
	}

	@Override
	public void removeArrows(Player player) {
		((CraftPlayer) player).getHandle().getDataWatcher().watch(9, (byte) 0);
	}

	@Override
	public void SwingIronGolem(Entity entity) {
		// entity must be an iron golem, or the cast throws ClassCastException. The effect byte
		// goes out through the world's broadcast rather than to a single connection.
		EntityIronGolem golem2 = (EntityIronGolem) ((CraftEntity) entity).getHandle();
		golem2.getWorld().broadcastEntityEffect(golem2, (byte) 4);
	}
}
