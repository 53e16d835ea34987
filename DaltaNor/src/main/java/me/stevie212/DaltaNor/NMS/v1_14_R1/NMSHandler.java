/*
 * Implements the NMS interface against the v1_14_R1 server internals, sending hand-built packets
 * on the player's PlayerConnection after casting the Bukkit Player to CraftPlayer. Strings and
 * Bungee component arrays are serialized to JSON with ComponentSerializer and converted with
 * ChatSerializer.a before being packed into chat or title packets. Title methods read the static
 * SettingsManager.TitleMessagesEnabled flag on every call, and durations in seconds are turned
 * into ticks at 20 per second. The clear and respawn actions run later as scheduled tasks owned by
 * DaltaNor.instance. removeArrows works on the player's entity data through its data watcher
 * rather than through a packet.
 */
package me.stevie212.DaltaNor.NMS.v1_14_R1;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_14_R1.ChatMessageType;
import net.minecraft.server.v1_14_R1.DataWatcherObject;
import net.minecraft.server.v1_14_R1.DataWatcherRegistry;
import net.minecraft.server.v1_14_R1.EntityIronGolem;
import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_14_R1.PacketPlayOutChat;
import net.minecraft.server.v1_14_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_14_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_14_R1.PlayerConnection;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class NMSHandler implements NMS {
  /**
   * Tries the language codes En, Es, Fr and CustomLanguage in that order, ignoring case, and
   * returns the first matching MessagesManager lookup. For example, a setting of "es" returns
   * getSpanishMessage(msg). An unrecognised code returns the red warning string rather than any
   * message.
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
	// If the shared flag is false, the method returns without sending anything.
	if (SettingsManager.TitleMessagesEnabled) {
	    IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
	    PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
	    // Each duration is multiplied by 20 and rounded, then cast from long to int. A call with
	    // 1.0, 3.5 and 0.25 seconds sends 20, 70 and round(5.0) = 5 ticks. The timing packet has a
	    // null component because it carries only the durations, and it is sent ahead of the
	    // subtitle.
	    PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(fadeIn * 20.0D), (int)Math.round(stay * 20.0D), (int)Math.round(fadeOut * 20.0D));
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(length);
	    ((CraftPlayer)player).getHandle().playerConnection.sendPacket(title);
	} 
  }
  
  @Override
  public void spawnParticle(Player player, String particle, float x, float y, float z) {
  }
  
  
  
  /**
   * Schedules a task 20 ticks later that sends the title packet first and the subtitle packet
   * second, both holding text built from an empty string. The player is captured by the runnable,
   * so its connection is read only when the task fires.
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
  
  @Override
  public void respawn(Player player) {
	// The one-tick delayed task runs on the main server thread. It passes a PERFORM_RESPAWN
	// client-command packet to the connection's a method.
	DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable()
	  {
		public void run() {
			((CraftPlayer)player).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
		}
	  },1L);
  }
  
  /**
   * The message is the literal text of the component, so a quote or backslash in it is shown as
   * it is.
   */
  @Override
  public void sendActionbar(Player player, String message) {
	IChatBaseComponent chatText = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(message)));
	// GAME_INFO routes the packet to the action bar rather than the chat history.
	ChatMessageType action = ChatMessageType.GAME_INFO;
	PacketPlayOutChat packet = new PacketPlayOutChat(chatText, action);
	((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
  }
  
  @Override
  public void showTitle(Player player, String message, double fadeIn, double stay, double fadeOut) {
	// Works like showSubTitle but uses the TITLE action. It is skipped entirely when the flag is
	// off, and the timing packet is sent before the text.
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
	// With a null player the method returns before any serialization. The whole component array
	// becomes one JSON string and one chat packet.
	if (p == null)
		return;
	IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(bs));
	PacketPlayOutChat packet = new PacketPlayOutChat(comp);
	((CraftPlayer)p).getHandle().playerConnection.sendPacket(packet);
  }
  
  @Override
  public void HidePlayer(Player player1, Player player2) {
	// The ADD_PLAYER player-info packet names only player1's handle and is delivered on player2's
	// connection alone.
	PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{ (((CraftPlayer)player1).getHandle())});
	((CraftPlayer)player2).getHandle().playerConnection.sendPacket(packet);
  }
  /**
   * Writes 0 into that slot through the player's data watcher. A new DataWatcherObject is built on
   * each call from index 11 and the DataWatcherRegistry.b serializer.
   */
  @Override
  public void removeArrows(Player player)
  {
    // Entity data slot 11 holds the count of arrows stuck in the player
    ((CraftPlayer)player).getHandle().getDataWatcher().set(new DataWatcherObject(11, DataWatcherRegistry.b), 0);
  }
  @Override
  public void SwingIronGolem(Entity e) {
	  // Any entity whose handle is not an EntityIronGolem makes this cast throw
	  // ClassCastException. The golem's world broadcasts the effect byte 4 for it.
	  EntityIronGolem ig = (EntityIronGolem) ((CraftEntity)e).getHandle();
	  ig.getWorld().broadcastEntityEffect(ig, (byte) 4);
  }
}
