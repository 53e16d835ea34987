/*
 * Handles titles, action bars, chat components, a delayed respawn, a tab-list entry and an iron
 * golem entity effect on 1.13 servers by writing packets straight to players' CraftBukkit
 * connections. Strings and BungeeCord components are turned into JSON by ComponentSerializer and
 * parsed back into server chat components before they are packed. Title output depends on the
 * static SettingsManager.TitleMessagesEnabled flag, and Message reads the static
 * SettingsManager.language setting. remove and respawn defer their work through the Bukkit
 * scheduler, so both rely on the static DaltaNor.instance being set when they are called.
 */
package me.stevie212.DaltaNor.NMS.v1_13_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_13_R1.ChatMessageType;
import net.minecraft.server.v1_13_R1.EntityIronGolem;
import net.minecraft.server.v1_13_R1.EntityPlayer;
import net.minecraft.server.v1_13_R1.IChatBaseComponent;
import net.minecraft.server.v1_13_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_13_R1.PacketPlayOutChat;
import net.minecraft.server.v1_13_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_13_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_13_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_13_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_13_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {
	
	public NMSHandler() {}
	
	/**
	 * Matching is case-insensitive, so "Fr" and "fr" both reach the French getter. An unknown
	 * language yields a red error string rather than an exception, but a null language throws
	 * NullPointerException.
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
		// With the flag off, no packets are sent at all.
		if(SettingsManager.TitleMessagesEnabled) {
		// The message is the literal text of the component, so quotes or backslashes in it are
		// shown as they are.
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, component);
		// Seconds become ticks at 20 per second with rounding. For example, fadeIn 1 gives 20,
		// stay 3.5 gives 70 and fadeOut 0.01 gives 0, because 0.2 rounds down. The timing packet
		// is sent ahead of the text.
		PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn*20), (int)Math.round(stay*20), (int)Math.round(fadeOut*20));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(subtitle);}
	}
	@Override
	public void showTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
		if(SettingsManager.TitleMessagesEnabled) {
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		// The TITLE action sets the main title line; the timing conversion and the order of the
		// two packets follow showSubTitle.
		PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, component);
		PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn*20), (int)Math.round(stay*20), (int)Math.round(fadeOut*20));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);}
	}

	public void spawnParticle(Player player, String particleName, float x, float y, float z) {
	  }
	public void remove(Player player) {
		// Runs on the main thread after 20 ticks, one second at the normal tick rate. No TIMES
		// packet is sent, so the client's current title timings apply.
		new BukkitRunnable()
        {
            public void run()
            {
            	PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
                // The JSON is assembled by string concatenation around
                // translateAlternateColorCodes, and the title uses the same template.
                IChatBaseComponent chatSubtitle = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
                PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubtitle);
                IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
                // The title packet is sent before the subtitle packet, even though the subtitle is
                // built first.
                connection.sendPacket(new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle));
                connection.sendPacket(subtitle);
            }
        }.runTaskLater(me.stevie212.DaltaNor.DaltaNor.instance, 20L);
	}

	@Override
	public void respawn(Player player) {
		 // Delays one tick on the main thread, then feeds a PERFORM_RESPAWN client command into
		 // the connection's a method as if the client had sent it.
		 me.stevie212.DaltaNor.DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(me.stevie212.DaltaNor.DaltaNor.instance, new Runnable() {
	            @Override
	            public void run() {
	                ((CraftPlayer) player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
	            }
	        }, 1L);
		
	}

	@Override
	public void sendActionbar(Player player, String message) {
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		// GAME_INFO places the text in the action bar. Unlike the title methods, this one ignores
		// TitleMessagesEnabled.
		ChatMessageType bar = ChatMessageType.GAME_INFO;

	    PacketPlayOutChat ppoc = new PacketPlayOutChat(component, bar);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
	}

	@Override
	public void ComponentSendMessage(Player player, BaseComponent[] components) {
		// A null player is skipped silently; components is not checked.
		if(player == null) return;
		// The array is merged into one JSON component, so its elements show as one message in
		// array order.
		IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(components));
		PacketPlayOutChat ppoc = new PacketPlayOutChat(component);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
	}

	/**
	 * The packet goes only to viewer; player's own client receives nothing.
	 */
	@Override
	public void HidePlayer(Player player, Player viewer) {
		// Gives viewer a tab-list ADD_PLAYER entry for player.
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{ ((CraftPlayer)player).getHandle() });
        
        ((CraftPlayer)viewer).getHandle().playerConnection.sendPacket(packet);
	}

	@Override
	public void removeArrows(Player player) {
		
	}

	@Override
	public void SwingIronGolem(Entity iron) {
		// A non-golem entity makes this cast throw ClassCastException.
		EntityIronGolem e = (EntityIronGolem) ((CraftEntity)iron).getHandle();
		// The status byte is broadcast through the golem's world to every client tracking it.
		e.getWorld().broadcastEntityEffect(e, (byte) 4);
	}
}
