/*
 * Sends effects to players by building v1_8_R3 server packets directly and writing them to each
 * player's PlayerConnection, bypassing the Bukkit API. Plain strings and BungeeCord components are
 * turned into chat JSON with ComponentSerializer, then parsed into the server's component type
 * with ChatSerializer.a. The only state shared is static SettingsManager fields: one gates titles,
 * another picks the message language. remove and respawn defer their work through the scheduler on
 * DaltaNor.instance, so that instance must be set before they are called.
 */
package me.stevie212.DaltaNor.NMS.v1_8_R3;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_8_R3.EntityIronGolem;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.IChatBaseComponent.ChatSerializer;
import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {
	/**
	 * Compares the configured language with En, Es, Fr and CustomLanguage in that order, ignoring
	 * case, and returns msg's text from the matching MessagesManager table. Any other value yields
	 * a red error string instead of an exception.
	 */
	public static String Message(String msg) {
		if (SettingsManager.language.equalsIgnoreCase("En"))
			return MessagesManager.getEnglishMessage(msg);
		if (SettingsManager.language.equalsIgnoreCase("Es"))
			return MessagesManager.getSpanishMessage(msg);
		if (SettingsManager.language.equalsIgnoreCase("Fr"))
			return MessagesManager.getFrenchMessage(msg);
		if (SettingsManager.language.equalsIgnoreCase("CustomLanguage"))
			return MessagesManager.getCustomMessage(msg);
		return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
	}
	/**
	 * Does nothing while TitleMessagesEnabled is false. Times arrive in seconds and become ticks
	 * at 20 per second, rounded: fadeIn 0.5, stay 2.37 and fadeOut 1 become 10, 47 and 20 ticks.
	 */
	public void showSubTitle(Player p, String message2, double fadeInD, double stayD, double fadeOutD)
	{
	  if(SettingsManager.TitleMessagesEnabled) {
		IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message2)));
		PacketPlayOutTitle subtitle = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
		// A TIMES packet carries only the three tick values, hence the null text; it is sent
		// before the text packet so the text is shown with these timings.
		PacketPlayOutTitle length = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.TIMES, null,  (int) Math.round(fadeInD * 20), (int) Math.round(stayD * 20),  (int) Math.round(fadeOutD * 20));
	    ((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
	    ((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
	  }
	}
	/**
	 * Same flow as showSubTitle, but fills the main title line.
	 */
	public void showTitle(Player p, String message, double fadeInD, double stayD, double fadeOutD)
	{
	  if (SettingsManager.TitleMessagesEnabled) {
		IChatBaseComponent chatTitle = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
		PacketPlayOutTitle title = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
		PacketPlayOutTitle length = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int) Math.round(fadeInD * 20),  (int) Math.round(stayD * 20), (int) Math.round(fadeOutD * 20));
	    ((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
	    ((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
	  }
	}
	/**
	 * Shows a single FIREWORKS_SPARK particle at x, y, z to this player only, with no offset
	 * spread and zero speed.
	 */
	public void spawnParticle(Player player, String particle, float x, float y, float z) {
		EnumParticle p = EnumParticle.FIREWORKS_SPARK;
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(p, false, x, y, z, 0f, 0f, 0f, 0f, 1);
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
	}
	/**
	 * Blanks the player's title and subtitle 20 ticks (one second) after the call, running on the
	 * main server thread.
	 */
	public void remove(final Player p) {
        new BukkitRunnable() {
                @Override
                public void run() {
                	EntityPlayer entity = ((CraftPlayer) p).getHandle();
                	PlayerConnection connection = entity.playerConnection;
                	// Running an empty string through color translation leaves the component with
                	// no text.
                	IChatBaseComponent subtitle = ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
                	PacketPlayOutTitle tSubtitle = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitle);
                	IChatBaseComponent title = ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
                	// Both are empty, so the send order only decides which line clears first.
                	PacketPlayOutTitle tTitle = new PacketPlayOutTitle(net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction.TITLE, title);
                	connection.sendPacket(tTitle);
                	connection.sendPacket(tSubtitle);
                }
        }.runTaskLater(DaltaNor.instance, 20);
	}
	/**
	 * One tick later, passes a PERFORM_RESPAWN client command into the server's packet handling as
	 * though the player's client had sent it.
	 */
	public void respawn(Player player) {
		DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {
			public void run() {
				((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
			}
		}, 1);
	}
	public void sendActionbar(Player player, String string) {
	     IChatBaseComponent cbc = ChatSerializer.a(ComponentSerializer.toString(new TextComponent(string)));
	     // Chat position byte 2 puts the text on the action bar above the hotbar, not in the chat
	     // log.
	     PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte)2);
	     ((CraftPlayer)player).getHandle().playerConnection.sendPacket(ppoc);
	}
	/**
	 * A null player is ignored. The whole component array becomes one JSON chat message, so
	 * per-component colors and events travel together, shown at the default chat position.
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
	 * Sends player2's client an ADD_PLAYER player-info entry describing player.
	 */
	public void HidePlayer(Player player, Player player2) {
		PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, ((CraftPlayer)player).getHandle());
		((CraftPlayer)player2).getHandle().playerConnection.sendPacket(packet);
	}
	public void removeArrows(Player player) {
		// data watcher index 9 holds the number of arrows stuck in the player
		((CraftPlayer)player).getHandle().getDataWatcher().watch(9, (byte)0);
	}
	@Override
	public void SwingIronGolem(Entity e) {
	    // The cast means any entity that is not an iron golem throws ClassCastException; status
	    // byte 4 is then broadcast through the golem's world.
	    EntityIronGolem golem = (EntityIronGolem) ((CraftEntity) e).getHandle();
	    golem.getWorld().broadcastEntityEffect(golem, (byte) 4);
	}
}
