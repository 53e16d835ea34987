/*
 * Sends player-facing effects on a 1.12 server by building raw server packets and writing them to
 * players' connections, which it reaches by casting Bukkit players and entities to their
 * CraftBukkit handles. Plain strings and BungeeCord components are serialized to JSON by
 * ComponentSerializer and parsed back into server chat components before they are wrapped in title
 * or chat packets. Titles and subtitles depend on the static SettingsManager.TitleMessagesEnabled
 * flag, while action bars and component messages are sent regardless. Message picks localized text
 * from the static SettingsManager.language setting.
 */
package me.stevie212.DaltaNor.NMS.v1_12_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_12_R1.DataWatcherObject;
import net.minecraft.server.v1_12_R1.DataWatcherRegistry;
import net.minecraft.server.v1_12_R1.EntityIronGolem;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.EnumParticle;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;
import net.minecraft.server.v1_12_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NMSHandler implements NMS {
	
	public NMSHandler() {}
	
	/**
	 * Compares SettingsManager.language case-insensitively, so "en" and "EN" both select the
	 * English getter. Any unmatched value returns a red error string instead of a message, and a
	 * null language throws NullPointerException from equalsIgnoreCase.
	 */
	public static String Message(String message) {
		if(SettingsManager.language.equalsIgnoreCase("En")) {
			return MessagesManager.getEnglishMessage(message);
		}else
		if(SettingsManager.language.equalsIgnoreCase("Es")) {
			return MessagesManager.getSpanishMessage(message);
		}else
		if(SettingsManager.language.equalsIgnoreCase("Fr")) {
			return MessagesManager.getFrenchMessage(message);
		}else
		if(SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			return MessagesManager.getCustomMessage(message);
		}
		else{
			return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
	}
	
	@Override
	public void showSubTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
		// When the flag is off, the method returns without sending anything.
		if(SettingsManager.TitleMessagesEnabled) {
		// The message is the literal text of the component, so a double quote or backslash in
		// it is shown as it is.
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, component);
		// Durations arrive in seconds and become ticks at 20 per second, rounded. For example,
		// fadeIn 0.5 gives 10, stay 2.26 gives 45 (45.2 rounds down) and fadeOut 0.03 gives 1.
		// This TIMES packet is sent before the subtitle packet.
		PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn*20), (int)Math.round(stay*20), (int)Math.round(fadeOut*20));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(subtitle);}
	}
	@Override
	public void showTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
		if(SettingsManager.TitleMessagesEnabled) {
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		// The build is the same as in showSubTitle, but the TITLE action sets the main line, and
		// the next line converts timings to ticks in the same way.
		PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, component);
		PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn*20), (int)Math.round(stay*20), (int)Math.round(fadeOut*20));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);}
	}

	public void spawnParticle(Player player, String particleName, float x, float y, float z) {
	    // This is the particle used when no name matches.
	    EnumParticle p = EnumParticle.FIREWORKS_SPARK;
	    EnumParticle[] particles;
	    // The scan compares particleName with each constant's b() using exact, case-sensitive
	    // equals. The first match wins and ends the loop.
	    int j = (particles = EnumParticle.values()).length;
	    for (int i = 0; i < j; i++) {
	      EnumParticle p1 = particles[i];
	      if (p1.b().equals(particleName)) {
	        p = p1;
	        break;
	      }
	    }
	    // All offsets and the speed are zero, the count is 1 and there is no extra data. Only this
	    // player's connection receives the packet, so no one else sees the particle.
	    PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(p, false, x, y, z, 0.0F, 0.0F, 0.0F, 0.0F, 1, new int[0]);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
	  }
	public void remove(Player player) {
		
	}

	@Override
	public void respawn(Player player) {
		 // Runs on the main server thread one tick after the call, then passes a PERFORM_RESPAWN
		 // client command to the connection's a method as if the client had sent it.
		 // DaltaNor.instance must already be set.
		 me.stevie212.DaltaNor.DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(me.stevie212.DaltaNor.DaltaNor.instance, new Runnable() {
	            @Override
	            public void run() {
	                ((CraftPlayer) player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
	            }
	        }, 1L);
		
	}

	@Override
	public void sendActionbar(Player player, String message) {
		// Quotes or backslashes in message are shown as they are, as in the title methods.
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		// GAME_INFO shows the text in the action bar above the hotbar. This method does not check
		// TitleMessagesEnabled.
		net.minecraft.server.v1_12_R1.ChatMessageType bar = net.minecraft.server.v1_12_R1.ChatMessageType.GAME_INFO;

	    PacketPlayOutChat ppoc = new PacketPlayOutChat(component, bar);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
		// Only a null player is guarded; a null components array is passed on to the serializer.
		if(player == null) return;
		// The whole array is serialized into one JSON chat component, so the components appear in
		// array order as a single message.
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(components));
		PacketPlayOutChat ppoc = new PacketPlayOutChat(component);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
	}

	/**
	 * Only viewer's connection receives the packet; player's own client gets nothing.
	 */
	@Override
	public void HidePlayer(Player player, Player viewer) {
		// Sends viewer an ADD_PLAYER tab-list entry for player.
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{ ((CraftPlayer)player).getHandle() });
        
        ((CraftPlayer)viewer).getHandle().playerConnection.sendPacket(packet);
	}

	/**
	 * Writes 0 into the player's own data watcher at index 10 with serializer b, instead of
	 * sending a packet directly.
	 */
	@Override
	public void removeArrows(Player player) {
		((CraftPlayer)player).getHandle().getDataWatcher().set(new DataWatcherObject(10, DataWatcherRegistry.b), 0);
	}

	@Override
	public void SwingIronGolem(Entity iron) {
		// Throws ClassCastException if the entity's handle is not an EntityIronGolem.
		EntityIronGolem e = (EntityIronGolem) ((CraftEntity)iron).getHandle();
		// The world broadcasts the status byte to the clients tracking this golem, not just to one
		// player.
		e.getWorld().broadcastEntityEffect(e, (byte) 4);
	}
}
