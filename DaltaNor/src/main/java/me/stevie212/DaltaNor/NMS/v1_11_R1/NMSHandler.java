/*
 * Implements NMS for the v1_11_R1 server by casting Bukkit players and entities to CraftBukkit
 * classes and sending packets directly through the player's connection. Strings are wrapped in
 * BungeeCord components, serialized to JSON, and parsed into the server's IChatBaseComponent
 * before they are packed into title or chat packets. The title methods check the shared
 * SettingsManager.TitleMessagesEnabled flag. The remove and respawn methods schedule their work on
 * DaltaNor.instance through Bukkit's scheduler, which needs the plugin enabled. Each cast assumes
 * this server version, so other Player or Entity implementations throw ClassCastException.
 */
package me.stevie212.DaltaNor.NMS.v1_11_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_11_R1.DataWatcherObject;
import net.minecraft.server.v1_11_R1.DataWatcherRegistry;
import net.minecraft.server.v1_11_R1.EntityIronGolem;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import net.minecraft.server.v1_11_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle.EnumTitleAction;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {

	/**
	 * Tests SettingsManager.language, ignoring case, against En, Es, Fr and CustomLanguage in
	 * turn, and delegates to the matching MessagesManager lookup. An unmatched language yields a
	 * red error string, not a message.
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
		// With the flag off, neither the timing packet nor the text packet is sent.
		if(SettingsManager.TitleMessagesEnabled){
			// The string goes through a TextComponent and its JSON form, which is parsed back into
			// the server's component for the packet.
			IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
			PacketPlayOutTitle subtitle = new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, icb);
			// Seconds are multiplied by 20 to get ticks and then rounded. For example, 1.5, 3 and
			// 0.26 seconds become 30, 60 and 5 ticks.
			PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeIn * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOut * 20));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(subtitle);
		}
	}
	
	@Override
	public void showTitle(Player player, String message, double fadeIn, double showTime, double fadeOut) {
		if(SettingsManager.TitleMessagesEnabled){
			IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
			// Mirrors showSubTitle with the TITLE action, including the timing packet sent first.
			PacketPlayOutTitle title = new PacketPlayOutTitle(EnumTitleAction.TITLE, icb);
			PacketPlayOutTitle length = new PacketPlayOutTitle(EnumTitleAction.TIMES, null, (int) Math.round(fadeIn * 20), (int) Math.round(showTime * 20), (int) Math.round(fadeOut * 20));
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(length);
			((CraftPlayer) player).getHandle().playerConnection.sendPacket(title);
		}
	}
	
	@Override
	public void spawnParticle(Player player, String particle, float x, float y, float z) {
		// The fallback FIREWORKS_SPARK is used when no constant's b() string equals the given name
		// exactly, including when the name is null.
		EnumParticle enumparticle = EnumParticle.FIREWORKS_SPARK;
		for (EnumParticle enumPart : EnumParticle.values()) {
			if (enumPart.b().equals(particle)) {
				enumparticle = enumPart;
				break;
			}
		}
		// One particle with zero offset and zero speed is placed at x, y, z, visible only to the
		// receiving player.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(enumparticle, false, x,y,z,0,0,0,0,1, new int[0]);		
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	@Override
	public void remove(final Player player)
	  {
	  // Fires once after 20 ticks on the server thread and fetches the connection inside run. It
	  // sends the TITLE packet and then the SUBTITLE packet.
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
	  // Schedules a one-tick-delayed sync task that feeds the connection an incoming
	  // PERFORM_RESPAWN command, processed as though the client had sent it.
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
		// Position byte 2 selects the action bar. This method does not check TitleMessagesEnabled.
		PacketPlayOutChat chat = new PacketPlayOutChat(icb, (byte)2);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(chat);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] message) {
			// Nothing is sent when player is null.
			if (player == null) return;
		    // All components in the array are serialized into one JSON message before parsing.
		    IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(message));
		    PacketPlayOutChat bar = new PacketPlayOutChat(icb);
		    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
		}

	@Override
	public void HidePlayer(Player player, Player viewer) {
		EntityPlayer entityplayer = ((CraftPlayer)player).getHandle();
	    // Sends the ADD_PLAYER player-info packet for player's entity to viewer alone.
	    PacketPlayOutPlayerInfo packetPlayOutPlayerInfo = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] {
	      entityplayer });
	    CraftPlayer ch = (CraftPlayer)viewer;
	    ch.getHandle().playerConnection.sendPacket(packetPlayOutPlayerInfo);
	}

	@Override
	public void removeArrows(Player player) {	
		// Resets the data watcher entry at index 10 to zero
		CraftPlayer cp = (CraftPlayer)player;
		// Writes Integer 0 to entry id 10 of the player's data watcher, using
		// DataWatcherRegistry.b as the serializer for the key.
		cp.getHandle().getDataWatcher().set(new DataWatcherObject<Integer>(10, DataWatcherRegistry.b), Integer.valueOf(0));
	}

	@Override
	public void SwingIronGolem(Entity golem) {
		// Throws ClassCastException unless the entity's handle is an EntityIronGolem.
		EntityIronGolem golemm = (EntityIronGolem) ((CraftEntity)golem).getHandle();
		// Entity-effect byte 4 for the golem is broadcast through its world.
		golemm.getWorld().broadcastEntityEffect(golemm, (byte)4);
	}
	
}
