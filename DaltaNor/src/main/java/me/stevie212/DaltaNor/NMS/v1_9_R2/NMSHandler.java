/*
 * Implements the NMS interface against the v1_9_R2 server internals by building raw packets for
 * titles, subtitles, the action bar, chat components, particles and player-list entries, and
 * writing them to a player's connection reached by casting to CraftPlayer. The two title senders
 * obey the shared SettingsManager.TitleMessagesEnabled flag. Message picks translated text from
 * MessagesManager by the configured language. The delayed work in remove and respawn goes through
 * the Bukkit scheduler on DaltaNor.instance, so it runs on the main server thread after a tick
 * delay.
 */
package me.stevie212.DaltaNor.NMS.v1_9_R2;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_9_R2.EntityIronGolem;
import net.minecraft.server.v1_9_R2.EnumParticle;
import net.minecraft.server.v1_9_R2.IChatBaseComponent;
import net.minecraft.server.v1_9_R2.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_9_R2.PacketPlayInClientCommand;
import net.minecraft.server.v1_9_R2.PacketPlayInClientCommand.EnumClientCommand;
import net.minecraft.server.v1_9_R2.PacketPlayOutChat;
import net.minecraft.server.v1_9_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_9_R2.PacketPlayOutPlayerInfo.EnumPlayerInfoAction;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R2.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_9_R2.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_9_R2.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {

	/*
	 * Language manager
	 */

	public static String Message(String message) {

		// The language setting is compared case-insensitively, so "en" or "EN" both pick the
		// English lookup, and the key is passed unchanged to the chosen MessagesManager method.
		if (SettingsManager.language.equalsIgnoreCase("En")) {

		return MessagesManager.getEnglishMessage(message);

	}	else if (SettingsManager.language.equalsIgnoreCase("Es")) {

		return MessagesManager.getSpanishMessage(message);

	}	else if (SettingsManager.language.equalsIgnoreCase("Fr")) { 

		return MessagesManager.getFrenchMessage(message);
	}	else if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) { 

		return MessagesManager.getCustomMessage(message);

	}	else {

		// A language value other than the four handled ones yields this red error text in place of
		// the message.
		return ChatColor.RED+"UNKNOWN LANGUAGE IN CONFIG.YML!";

	}
}

	@Override
	public void showSubTitle(Player player, String message, double fadeInTime, double showTime, double fadeOutTime) {

		// With title messages disabled, neither the timing packet nor the subtitle is sent.
		if(!SettingsManager.TitleMessagesEnabled) return;

		IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));

		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, chatTitle);

		// Durations arrive in seconds and are turned into server ticks at 20 per second and
		// rounded, e.g. 0.5 s gives 10 ticks and 1.26 s gives 25 (25.2 rounded).
		PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeInTime * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOutTime * 20));


		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);

		((CraftPlayer)player).getHandle().playerConnection.sendPacket(subtitle);

	}
	@Override
	public void showTitle(Player player, String message, double fadeInTime, double showTime, double fadeOutTime) {

		if(!SettingsManager.TitleMessagesEnabled) return;

		// The message is used as the literal text of the component, so quotes or
		// backslashes in it are shown as they are.
		IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));

		PacketPlayOutTitle title = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);

		// The TIMES packet is written before the TITLE packet so the fade and stay durations are
		// in place when the title arrives.
		PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeInTime * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOutTime * 20));


		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);

		((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);

	}
	@Override
	public void spawnParticle(Player player, String particle, float x, float y, float z) {

		// Used when no particle matches the given name.
		EnumParticle particleEffect = EnumParticle.FIREWORKS_SPARK;

		// Takes the first enum value whose b() equals the name exactly (case-sensitive); the loop
		// stops there.
		for (EnumParticle  effect : EnumParticle.values()) {

			if (effect.b().equals(particle)) {

				particleEffect = effect;
				break;

			}

		}

		// Sends one particle with zero offsets and zero speed, and only to this player's
		// connection, not to other players in the world.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particleEffect, false, x, y, z, 0, 0, 0, 0, 1);

		((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);

	}

	@Override
	public void remove(Player player) {

		BukkitRunnable bukkitRunnable = new BukkitRunnable() {

			@Override
			public void run() {

				PlayerConnection playerConnection = ((CraftPlayer)player).getHandle().playerConnection;

				// Title and subtitle are built from the same text and, unlike showTitle, sent
				// without a TIMES packet, title first.
				IChatBaseComponent chatSubTitle = ChatSerializer.a("{text:\"" 
						+ ChatColor.translateAlternateColorCodes('&', "") 
						+ "\"}");

				PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, chatSubTitle);

				IChatBaseComponent chatTitle = ChatSerializer.a("{text:\"" 
						+ ChatColor.translateAlternateColorCodes('&', "") 
						+ "\"}");

				PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(EnumTitleAction.TITLE, chatTitle);

				playerConnection.sendPacket(titlePacket);

				playerConnection.sendPacket(subtitlePacket);

			}
		};	

		// Runs 20 ticks, about one second, after the call on the main thread.
		bukkitRunnable.runTaskLater(DaltaNor.instance, 20);
	}


	@Override
	public void respawn(Player player) {

		// Delayed by one tick; the PERFORM_RESPAWN client-command packet is handed to the player's
		// own connection as if the client had sent it.
		DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {

			@Override
			public void run() {

				((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(EnumClientCommand.PERFORM_RESPAWN));

			}
		}, 1L);
	}

	@Override
	public void sendActionbar(Player p, String message) {

		// As with titles, the text is used as the literal text of the component.
		IChatBaseComponent icbc = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));

		// Chat position byte 2 places the text above the hotbar rather than in the chat window.
		PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte)2);

		((CraftPlayer)p).getHandle().playerConnection.sendPacket(bar);

	}


	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {

		// Only this sender checks for a null player; the others assume a non-null online
		// CraftPlayer.
		if (player == null) return;
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(components));
		// This constructor sets no position byte, unlike the action-bar packet.
		PacketPlayOutChat bar = new PacketPlayOutChat(component);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(bar);

	}

	@Override
	public void removeArrows(Player player) {

		// Nothing to do on this version

	}

	@Override
	public void SwingIronGolem(Entity entity) {

		// The entity's handle must be an iron golem; any other entity makes this cast throw
		// ClassCastException.
		EntityIronGolem ent = (EntityIronGolem) ((CraftEntity) entity).getHandle();
		// Entity status 4 is broadcast to the players tracking the golem.
		ent.getWorld().broadcastEntityEffect(ent, (byte) 4);

	}

	@Override
	public void HidePlayer(Player player, Player viewer) {

		// Only the viewer's connection receives this ADD_PLAYER entry for the given player; other
		// players get nothing.
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(EnumPlayerInfoAction.ADD_PLAYER, ((CraftPlayer) player).getHandle());

		((CraftPlayer) viewer).getHandle().playerConnection.sendPacket(packet);


	}
}
