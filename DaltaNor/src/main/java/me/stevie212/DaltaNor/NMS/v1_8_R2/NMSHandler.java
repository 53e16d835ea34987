/*
 * Implements the plugin's NMS interface on the v1_8_R2 server classes by turning each request into
 * one or more vanilla packets written to a target player's PlayerConnection. Titles, subtitles,
 * action-bar text and component messages share one conversion: they are serialized to JSON by
 * BungeeCord, then parsed into an IChatBaseComponent. Title and subtitle display are skipped
 * entirely when SettingsManager.TitleMessagesEnabled is false. Clearing titles and forcing a
 * respawn are deferred through the Bukkit scheduler on DaltaNor.instance. A static helper resolves
 * message keys by the configured language.
 */
package me.stevie212.DaltaNor.NMS.v1_8_R2;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_8_R2.EntityIronGolem;
import net.minecraft.server.v1_8_R2.EntityPlayer;
import net.minecraft.server.v1_8_R2.EnumParticle;
import net.minecraft.server.v1_8_R2.IChatBaseComponent;
import net.minecraft.server.v1_8_R2.PacketPlayInClientCommand;
import net.minecraft.server.v1_8_R2.PacketPlayOutChat;
import net.minecraft.server.v1_8_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R2.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_8_R2.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {

	/**
	 * Uses the same case-insensitive language switch: En, Es, Fr and CustomLanguage each select a
	 * table, and anything else yields a red warning string.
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
		// When the switch is off nothing is sent, not even the timing packet.
		if (SettingsManager.TitleMessagesEnabled) {
			IChatBaseComponent basic = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(text)));
			PacketPlayOutTitle p = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, basic);
			// Seconds become ticks at 20 per second, rounded. For example 0.5, 3 and 1.25 give 10,
			// 60 and 25 ticks, and anything under 0.025 rounds to 0. This TIMES packet carries
			// only the durations and is sent before the TITLE packet, so the timing is set when
			// the text arrives.
			PacketPlayOutTitle time = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null,
					(int) Math.round(fadeInSeconds * 20), (int) Math.round(stayInSeconds * 20),
					(int) Math.round(fadeOutSeconds * 20));

			((CraftPlayer) player).getHandle().playerConnection.sendPacket(time);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
		}
	}

	@Override
	public void showSubTitle(Player player, String text, double fadeInSeconds, double stayInSeconds,
			double fadeOutSeconds) {
		if (SettingsManager.TitleMessagesEnabled) {
			IChatBaseComponent basic = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(text)));
			PacketPlayOutTitle p = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, basic);
			// Timing is computed as in showTitle and is likewise sent ahead of the SUBTITLE
			// packet.
			PacketPlayOutTitle time = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null,
					(int) Math.round(fadeInSeconds * 20), (int) Math.round(stayInSeconds * 20),
					(int) Math.round(fadeOutSeconds * 20));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(time);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
		}
	}

	@Override
	public void spawnParticle(Player player, String effectName, float x, float y, float z) {
		// Falls back to firework sparks when no particle matches the name
		EnumParticle particle = EnumParticle.FIREWORKS_SPARK;
		// A linear scan compares each particle's b() name to effectName with case-sensitive
		// equals. The first match wins, and a null effectName matches nothing.
		for (EnumParticle p : EnumParticle.values()) {
			if (p.b().equals(effectName)) {
				particle = p;
				break;
			}
		}
		// Sends one particle at exactly x, y, z, with zero offsets and speed, a count of 1, the
		// boolean false and an empty data array. Only this player receives it.
		PacketPlayOutWorldParticles world = new PacketPlayOutWorldParticles(particle, false, x, y, z, 0, 0, 0, 0, 1,
				new int[0]);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(world);
	}

	@Override
	public void remove(final Player p) {
		// Clears the title and subtitle one second later
		new BukkitRunnable() {

			@Override
			public void run() {
				PlayerConnection pc = ((CraftPlayer) p).getHandle().playerConnection;
				IChatBaseComponent chatSubtitle = IChatBaseComponent.ChatSerializer
						.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
				PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE,
						chatSubtitle);
				IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer
						.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
				PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE,
						chatTitle);
				// The title is sent before the subtitle. No TitleMessagesEnabled check applies
				// here, so the clearing runs whatever that setting is.
				pc.sendPacket(title);
				pc.sendPacket(subtitle);
			}
		}.runTaskLater(DaltaNor.instance, 20);
	}

	@Override
	public void respawn(final Player p) {
		// Waits one tick synchronously, then feeds a PERFORM_RESPAWN command into the connection's
		// a method as though it had been received from the client.
		DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {

			@Override
			public void run() {
				((CraftPlayer) p).getHandle().playerConnection.a(new PacketPlayInClientCommand(
						PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
			}
		}, 1);
	}

	@Override
	public void sendActionbar(Player player, String message) {
		IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		PacketPlayOutChat p = new PacketPlayOutChat(icbc, (byte) 2);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(p);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
		// A null player returns without sending anything.
		if (player == null) {
			return;
		}
		IChatBaseComponent nmsMessage = IChatBaseComponent.ChatSerializer
				.a(ComponentSerializer.toString(components));
		// All components are serialized together into one JSON array and sent as a single packet
		// through the one-argument constructor.
		PacketPlayOutChat nmsPacket = new PacketPlayOutChat(nmsMessage);
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(nmsPacket);
	}

	@Override
	public void HidePlayer(Player player, Player viewer) {
		PacketPlayOutPlayerInfo p = new PacketPlayOutPlayerInfo(
				PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER,
				new EntityPlayer[] { ((CraftPlayer) player).getHandle() });
		((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(p);
	}

	@Override
	public void removeArrows(Player player) {
		((CraftPlayer) player).getHandle().getDataWatcher().watch(9, (byte) 0);
	}

	@Override
	public void SwingIronGolem(Entity entity) {
		// entity must be an iron golem; any other type makes the cast throw ClassCastException
		// before anything is broadcast.
		EntityIronGolem golem2 = (EntityIronGolem) ((CraftEntity) entity).getHandle();
		golem2.getWorld().broadcastEntityEffect(golem2, (byte) 4);
	}
}
