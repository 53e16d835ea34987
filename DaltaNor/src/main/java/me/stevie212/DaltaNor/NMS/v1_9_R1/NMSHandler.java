/*
 * Delivers titles, action-bar text, chat components, particles and player-info entries on v1_9_R1
 * servers by building raw server packets and writing them to a player's PlayerConnection instead
 * of using the Bukkit API. Strings and BungeeCord components go through ComponentSerializer to
 * chat JSON and back into the server's component type via ChatSerializer.a. Static SettingsManager
 * fields gate titles and select the message language. remove and respawn run later via the
 * scheduler on DaltaNor.instance.
 */
package me.stevie212.DaltaNor.NMS.v1_9_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_9_R1.EntityIronGolem;
import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.EnumParticle;
import net.minecraft.server.v1_9_R1.IChatBaseComponent;
import net.minecraft.server.v1_9_R1.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_9_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_9_R1.PacketPlayOutChat;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_9_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_9_R1.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_9_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS
{
	/**
	 * Returns msg's text from the MessagesManager table chosen by SettingsManager.language,
	 * compared case-insensitively with En, Es, Fr and then CustomLanguage. The first match wins,
	 * and an unmatched value gives a red error string.
	 */
	public static String Message(String msg)
	{
		if (SettingsManager.language.equalsIgnoreCase("En")) {
			return MessagesManager.getEnglishMessage(msg);
		}
		if (SettingsManager.language.equalsIgnoreCase("Es")) {
			return MessagesManager.getSpanishMessage(msg);
		}
		if (SettingsManager.language.equalsIgnoreCase("Fr")) {
			return MessagesManager.getFrenchMessage(msg);
		}
		if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			return MessagesManager.getCustomMessage(msg);
		}
		return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
	}

	/**
	 * Only acts when TitleMessagesEnabled is true. Seconds become rounded ticks at 20 per second:
	 * fadeIn 0.25, stay 3 and fadeOut 0.74 give 5, 60 and 15 ticks (14.8 rounds up).
	 */
	public void showSubTitle(Player p, String message2, double fadeInD, double stayD, double fadeOutD)
	{
		if (SettingsManager.TitleMessagesEnabled)
		{
			IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message2)));

			PacketPlayOutTitle subtitle = new PacketPlayOutTitle(
					net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);

			// The TIMES packet holds only tick values, so its text is null, and it is written
			// first so the following text packet uses them.
			PacketPlayOutTitle length = new PacketPlayOutTitle(
					net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeInD * 20), (int)Math.round(stayD * 20), (int)Math.round(fadeOutD * 20));

			((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
		}
	}

	/**
	 * Mirror of showSubTitle for the main title line.
	 */
	public void showTitle(Player p, String message, double fadeInD, double stayD, double fadeOutD)
	{
		if (SettingsManager.TitleMessagesEnabled)
		{
			IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));

			PacketPlayOutTitle title = new PacketPlayOutTitle(
					net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);

			PacketPlayOutTitle length = new PacketPlayOutTitle(
					net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeInD * 20), (int)Math.round(stayD * 20), (int)Math.round(fadeOutD * 20));

			((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
		}
	}
	
	/**
	 * Picks the first EnumParticle whose b() value equals the particle string, case-sensitively,
	 * and falls back to FIREWORKS_SPARK when none matches. One particle is then sent to this
	 * player at x, y, z with no spread and zero speed.
	 */
	@SuppressWarnings("deprecation")
	public void spawnParticle(Player player, String particle, float x, float y, float z) {	
		EnumParticle p = EnumParticle.FIREWORKS_SPARK;
		for (EnumParticle particlee : EnumParticle.values()) {
			if (particlee.b().equals(particle)) {
				p = particlee;
				break;
			}
		}
			
		PacketPlayOutWorldParticles par = new PacketPlayOutWorldParticles(p, false, x, y, z, 0f, 0f, 0f, 0f, 1);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(par);
	}
	/**
	 * One second (20 ticks) later, on the main thread, sends empty title and subtitle packets that
	 * clear both lines.
	 */
	public void remove(final Player p) {
		new BukkitRunnable() {
			@Override
			public void run() {
				EntityPlayer entity = ((CraftPlayer)p).getHandle();
				PlayerConnection connection = entity.playerConnection;
				// Color-translating an empty string still gives an empty string, so the component
				// shows no text.
				IChatBaseComponent subtitle = ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
				PacketPlayOutTitle tSubtitle = new PacketPlayOutTitle(net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitle);
				IChatBaseComponent title = ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
					PacketPlayOutTitle tTitle = new PacketPlayOutTitle(net.minecraft.server.v1_9_R1.PacketPlayOutTitle.EnumTitleAction.TITLE, title);
				connection.sendPacket(tTitle);
				connection.sendPacket(tSubtitle);
			}
		}.runTaskLater(DaltaNor.instance, 20L);
	}
	
	/**
	 * After one tick, feeds a PERFORM_RESPAWN client command into the player's connection handler
	 * as if their client had sent it.
	 */
	public void respawn(final Player player) {
		DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {
			public void run() {
				((CraftPlayer)player).getHandle().playerConnection
				.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
			}
		}, 1L);
	}

	public void sendActionbar(Player player, String string)
	{
		IChatBaseComponent cbc = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(string)));
		// Position byte 2 routes the text to the action bar instead of the chat log.
		PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);	
	}
	
	/**
	 * Returns early for a null player; otherwise all components are serialized together into one
	 * chat JSON message, sent at the default chat position.
	 */
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
		if (player == null) {
			return;
		}
		IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(components));
		PacketPlayOutChat packet = new PacketPlayOutChat(comp);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
	}

	/**
	 * Sends player2's client an ADD_PLAYER info entry for player.
	 */
	public void HidePlayer(Player player, Player player2) {
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(
				PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ((CraftPlayer)player).getHandle());
		((CraftPlayer)player2).getHandle().playerConnection.sendPacket(packet);
	}
	
	public void removeArrows(Player player) {
		// no-op on this server version
	}
	@Override
	public void SwingIronGolem(Entity e) {
	    // Throws ClassCastException unless the entity is an iron golem; otherwise broadcasts
	    // status byte 4 for it through its world.
	    EntityIronGolem golem = (EntityIronGolem) ((CraftEntity) e).getHandle();
	    golem.getWorld().broadcastEntityEffect(golem, (byte) 4);
	}
}
