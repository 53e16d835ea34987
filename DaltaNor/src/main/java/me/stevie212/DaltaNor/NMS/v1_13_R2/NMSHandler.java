/*
 * Implements the NMS interface for the v1_13_R2 server internals by building raw network packets
 * and sending them on a player's PlayerConnection, which is reached by casting the Bukkit Player
 * to CraftPlayer. Text comes in as plain strings or Bungee components, is turned into JSON with
 * ComponentSerializer and passed through ChatSerializer.a to get the server's chat component.
 * Title and subtitle sends depend on the shared static SettingsManager.TitleMessagesEnabled flag,
 * and durations given in seconds become ticks at 20 per second. Clearing titles and respawning are
 * deferred through the Bukkit scheduler on DaltaNor.instance.
 */
package me.stevie212.DaltaNor.NMS.v1_13_R2;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_13_R2.ChatMessageType;
import net.minecraft.server.v1_13_R2.EntityIronGolem;
import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayInClientCommand;
import net.minecraft.server.v1_13_R2.PacketPlayOutChat;
import net.minecraft.server.v1_13_R2.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_13_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_13_R2.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {
	
  
  /**
   * Compares SettingsManager.language case-insensitively against four codes in order and returns
   * the text from the matching MessagesManager getter, so "fr" and "FR" both reach
   * getFrenchMessage. Any other setting yields the red warning string, which is then shown in
   * place of the requested message.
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
  @Override
  public void showSubTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
	// When the shared flag is off, nothing is sent at all, not even the timing packet.
	if (SettingsManager.TitleMessagesEnabled) {
	    IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
	    PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
	    // Seconds become ticks at 20 per second, rounded to the nearest tick: fadeIn 0.5 gives 10,
	    // stay 2.0 gives 40, and fadeOut 1.27 gives round(25.4) = 25. The timing packet carries no
	    // text, which is why its component is null. It is sent before the subtitle packet.
	    PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn * 20.0D), (int)Math.round(stay * 20.0D), (int)Math.round(fadeOut * 20.0D));
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);
	} 
  }
  
  @Override
  public void spawnParticle(Player player, String particle, float x, float y, float z) {
  }
  
  
  
  /**
   * Twenty ticks after the call, sends a TITLE packet and then a SUBTITLE packet, each with text
   * built from an empty string. The anonymous runnable captures the player and looks up its
   * connection only when the task runs.
   */
  @Override
  public void remove(Player player) {
	(new BukkitRunnable()
	  {
		public void run() {
			PlayerConnection connection = ((CraftPlayer)player).getHandle().playerConnection;
			IChatBaseComponent clearChatSubtitle = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
			PacketPlayOutTitle clearSubtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, clearChatSubtitle);
			IChatBaseComponent clearChatTitle = IChatBaseComponent.ChatSerializer.a("{text:\"" + ChatColor.translateAlternateColorCodes('&', "") + "\"}");
			PacketPlayOutTitle clearTitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, clearChatTitle);
			connection.sendPacket(clearTitle);
			connection.sendPacket(clearSubtitle);
		}
	  }).runTaskLater(DaltaNor.instance, 20L);
  }
  
  /**
   * Waits one tick on the main server thread, then hands a PERFORM_RESPAWN client-command packet
   * to the player's connection through its a method.
   */
  @Override
  public void respawn(Player player) {
	DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable()
	  {
		public void run() {
			((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
		}
	  },1L);
  }
  
  @Override
  public void sendActionbar(Player player, String message) {
	// The message is wrapped in a single TextComponent before serializing. GAME_INFO sends it to
	// the action bar instead of the chat log.
	IChatBaseComponent chatText = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
	ChatMessageType action = ChatMessageType.GAME_INFO;
	PacketPlayOutChat packet = new PacketPlayOutChat(chatText, action);
	((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
  }
  
  @Override
  public void showTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
	// Mirrors showSubTitle with the TITLE action: it checks the same flag, rounds seconds to ticks
	// the same way, and sends the timing packet first.
	if (SettingsManager.TitleMessagesEnabled) {
	    IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
	    PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
	    PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn * 20.0D), (int)Math.round(stay * 20.0D), (int)Math.round(fadeOut * 20.0D));
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);
	} 
  }
  
  @Override
  public void ComponentSendMessage(Player p, BaseComponent[] bs) {
	// A null player returns without serializing anything. All components in the array are
	// serialized together and go out in one chat packet.
	if (p == null)
		return;
	IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(bs));
	PacketPlayOutChat packet = new PacketPlayOutChat(comp);
	((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
  }
  
  @Override
  public void HidePlayer(Player player1, Player player2) {
	// Sends player2 a player-info packet with the ADD_PLAYER action that lists only player1's
	// server entity. player1 itself is sent nothing.
	PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{ (((CraftPlayer)player1).getHandle())});
	((CraftPlayer)player2).getHandle().playerConnection.sendPacket(packet);
  }
@Override
public void removeArrows(Player player) {
}
@Override
public void SwingIronGolem(Entity entity) {
	// The handle is cast straight to EntityIronGolem, so any other entity type throws
	// ClassCastException. The effect byte 4 is broadcast through the golem's world.
	EntityIronGolem p = (EntityIronGolem) ((CraftEntity)entity).getHandle();
	p.getWorld().broadcastEntityEffect(p, (byte) 4);
}
}
