/*
 * Implements NMS for the v1_10_R1 server by casting Bukkit players and entities to their
 * CraftBukkit classes and writing packets straight to the player's connection. Text is turned into
 * JSON through BungeeCord's ComponentSerializer and then parsed into the server's
 * IChatBaseComponent before it goes into a title or chat packet. The title methods read the shared
 * SettingsManager.TitleMessagesEnabled flag. The remove and respawn methods defer their work
 * through the Bukkit scheduler on DaltaNor.instance, so the plugin must be enabled when they are
 * called. Each cast assumes this server version, and any other Player or Entity implementation
 * throws ClassCastException.
 */
package me.stevie212.DaltaNor.NMS.v1_10_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_10_R1.DataWatcherObject;
import net.minecraft.server.v1_10_R1.DataWatcherRegistry;
import net.minecraft.server.v1_10_R1.EntityIronGolem;
import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EnumParticle;
import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_10_R1.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_10_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {

	/**
	 * Compares SettingsManager.language case-insensitively with En, Es, Fr and CustomLanguage in
	 * that order, so "en" and "EN" both pick the English lookup. Any other value returns a fixed
	 * red error string in place of a message.
	 */
	public static String Message(String message) {
		if(SettingsManager.language.equalsIgnoreCase("En")) {
			return MessagesManager.getEnglishMessage(message);
		}else if(SettingsManager.language.equalsIgnoreCase("Es")) {
			return MessagesManager.getSpanishMessage(message);
		}else if(SettingsManager.language.equalsIgnoreCase("Fr")) {
			return MessagesManager.getFrenchMessage(message);
		}else if(SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			return MessagesManager.getCustomMessage(message);
		}else{
			return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
	}
	
	@Override
	public void showSubTitle(Player player, String message, double fadeIn, double showTime, double fadeOut) {
		// When the flag is off the method sends nothing at all, neither the timings nor the text.
		if(SettingsManager.TitleMessagesEnabled){
			// Wraps the plain string in a TextComponent, serializes it to JSON, and parses that
			// JSON into the server's component type for the packet.
			IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
			PacketPlayOutTitle subtitle = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, icb);
			// Durations arrive in seconds and become ticks at 20 per second, rounded. For example,
			// fadeIn 0.5, showTime 2.04 and fadeOut 1 give 10, 41 and 20 ticks.
			PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeIn * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOut * 20));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(subtitle);
		}
	}
	
	@Override
	public void showTitle(Player player, String message, double fadeIn, double showTime, double fadeOut) {
		if(SettingsManager.TitleMessagesEnabled){
			IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
			// Follows the same steps as showSubTitle, with the TITLE action in place of SUBTITLE,
			// so the same tick rounding applies.
			PacketPlayOutTitle title = new PacketPlayOutTitle(EnumTitleAction.TITLE, icb);
			PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeIn * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOut * 20));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
		}
	}
	
	@Override
	public void spawnParticle(Player player, String particle, float x, float y, float z) {
		// FIREWORKS_SPARK is kept when no constant's b() string equals the requested name. The
		// match is exact and case-sensitive, and a null name also falls back to it.
		EnumParticle enumparticle = EnumParticle.FIREWORKS_SPARK;
		for (EnumParticle enumPart : EnumParticle.values()) {
			if (enumPart.b().equals(particle)) {
				enumparticle = enumPart;
				break;
			}
		}
		// Offsets and speed are zero and the count is one, so a single particle is placed at x, y,
		// z. The packet is sent to this player only.
		@SuppressWarnings("deprecation")
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(enumparticle, false, x,y,z,0,0,0,0,1, new int[0]);		
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	@Override
	public void remove(final Player player)
	  {
	  // Runs 20 ticks later on the server thread, and the connection is looked up inside run at
	  // that time, not at the call. The TITLE packet is sent before the SUBTITLE packet.
	  new BukkitRunnable(){
		  public void run(){
	    PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
	    IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
	    PacketPlayOutTitle p = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, titleJSON);
	    IChatBaseComponent titleJSON2 = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
	    connection.sendPacket(new PacketPlayOutTitle(EnumTitleAction.TITLE, 
	    titleJSON2));
	    connection.sendPacket(p);
	  }}.runTaskLater(DaltaNor.instance, 20L);
	  }

	@Override
	public void respawn(final Player player) {
	  // Waits one tick, then hands the player's connection an inbound PERFORM_RESPAWN client
	  // command, which the server handles as if the client had sent it.
	  DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable()
	  {
	    @Override
	    public void run() {
	      ((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
	    }
	    	  }, 1L);
	}

	@Override
	public void sendActionbar(Player player, String message) {
		IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		// Chat position byte 2 puts the text in the action bar. Unlike the title methods, this
		// method ignores TitleMessagesEnabled.
		PacketPlayOutChat chat = new PacketPlayOutChat(icb, (byte)2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(chat);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] message) {
			// A null player returns here without sending anything.
			if (player == null) return;
		    // The whole component array is serialized together into a single JSON chat message.
		    IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(message));
		    PacketPlayOutChat bar = new PacketPlayOutChat(icb);
		    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
		}

	@Override
	public void HidePlayer(Player player, Player viewer) {
		EntityPlayer entityplayer = ((CraftPlayer)player).getHandle();
	    // Only viewer receives this ADD_PLAYER player-info packet for player's entity. Other
	    // clients get nothing from this call.
	    PacketPlayOutPlayerInfo packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] {
	      entityplayer });
	    CraftPlayer ch = (CraftPlayer)viewer;
	    ch.getHandle().playerConnection.sendPacket(packetPlayOutPlayerInfo);
	}

	@Override
	public void removeArrows(Player player) {	
		// Resets the data watcher entry at index 10 to zero
		CraftPlayer cp = (CraftPlayer)player;
		// A new key with id 10 and serializer DataWatcherRegistry.b addresses that entry, and
		// Integer.valueOf(0) is written into the player's own data watcher.
		cp.getHandle().getDataWatcher().set(new DataWatcherObject<Integer>(10, DataWatcherRegistry.b), Integer.valueOf(0));
	}

	@Override
	public void SwingIronGolem(Entity golem) {
		// The entity's handle must be an EntityIronGolem, or the cast throws.
		EntityIronGolem golemm = (EntityIronGolem) ((CraftEntity)golem).getHandle();
		// Broadcasts entity-effect byte 4 for the golem through its world, rather than sending it
		// to one player.
		golemm.getWorld().broadcastEntityEffect(golemm, (byte)4);
	}
	
}
