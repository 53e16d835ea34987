/*
 * Bridges plugin calls to server internals for the v1_16_R1 package: Bukkit players and entities
 * are cast to CraftBukkit handles, and packets are written straight to a player's connection. Text
 * is serialized by BungeeCord to JSON and passed to ChatSerializer.a, and the
 * IChatMutableComponent it returns goes into the packet. No state is held; SettingsManager's
 * language and title toggle are read on each call.
 */
package me.stevie212.DaltaNor.NMS.v1_16_R1;

import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_16_R1.ChatMessageType;
import net.minecraft.server.v1_16_R1.DataWatcherObject;
import net.minecraft.server.v1_16_R1.DataWatcherRegistry;
import net.minecraft.server.v1_16_R1.EntityIronGolem;
import net.minecraft.server.v1_16_R1.EntityPlayer;
import net.minecraft.server.v1_16_R1.IChatBaseComponent;
import net.minecraft.server.v1_16_R1.IChatMutableComponent;
import net.minecraft.server.v1_16_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_16_R1.PacketPlayOutChat;
import net.minecraft.server.v1_16_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_16_R1.PacketPlayOutTitle;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NMSHandler implements NMS {
    /**
     * Language codes are matched ignoring case in the fixed order En, Es, Fr, CustomLanguage; a
     * value such as "fr" returns the French lookup for key.
     */
    public static String Message(String key) {
        if (SettingsManager.language.equalsIgnoreCase("En")) {
            return me.stevie212.DaltaNor.Managers.MessagesManager.getEnglishMessage(key);
        }
        if (SettingsManager.language.equalsIgnoreCase("Es")) {
            return me.stevie212.DaltaNor.Managers.MessagesManager.getSpanishMessage(key);
        }
        if (SettingsManager.language.equalsIgnoreCase("Fr")) {
            return me.stevie212.DaltaNor.Managers.MessagesManager.getFrenchMessage(key);
        }
        if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
            return me.stevie212.DaltaNor.Managers.MessagesManager.getCustomMessage(key);
        }
        // An unmatched language returns this red warning for every key.
        return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
    }

    public void remove(Player p) {
    }

    /**
     * The respawn command is not issued now: the scheduler runs it on the main thread one tick
     * later, handed to the player's connection as a PERFORM_RESPAWN client command.
     */
    public void respawn(Player p) {
        DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {
            public void run() {
                ((CraftPlayer)p).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
            }
        }, 1L);
    }

    /**
     * Only receive gets this ADD_PLAYER entry describing toHide; nothing is sent to toHide or
     * anyone else.
     */
    public void HidePlayer(Player toHide, Player receive) {
        PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[]{ ((CraftPlayer) toHide).getHandle()});
        ((CraftPlayer)receive).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Sets the player's tracked data entry at index 11 to 0 through a newly built key object.
     */
    public void removeArrows(Player p) {
        ((CraftPlayer)p).getHandle().getDataWatcher().set(new DataWatcherObject(11, DataWatcherRegistry.b), 0);
    }

    public void ComponentSendMessage(Player player, BaseComponent[] message) {
        // A null player returns quietly before any serializing or cast.
        if (player == null)
            return;
        String json = ComponentSerializer.toString(message);
        IChatMutableComponent comp = IChatBaseComponent.ChatSerializer.a(json);
        // Sent as an ordinary CHAT message, with the receiving player's own UUID given as the
        // sender id.
        PacketPlayOutChat packet = new PacketPlayOutChat(comp, ChatMessageType.CHAT, player.getUniqueId());
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }


    public void spawnParticle(Player p, String name, float x, float y, float z) {
    }



    public void SwingIronGolem(Entity entity) {
        // Only iron golems pass this cast; other entities throw ClassCastException before status
        // byte 4 is broadcast to the golem's world.
        EntityIronGolem ie = (EntityIronGolem)((CraftEntity)entity).getHandle();
        ie.getWorld().broadcastEntityEffect(ie, (byte)4);
    }


    public void sendActionbar(Player p, String msg) {
        IChatMutableComponent cbc = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
        // GAME_INFO shows the text above the hotbar rather than in chat; the packet again names
        // the player's own UUID.
        ChatMessageType cmt = ChatMessageType.GAME_INFO;
        PacketPlayOutChat bar = new PacketPlayOutChat(cbc, cmt, p.getUniqueId());
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(bar);
    }


    /**
     * Seconds are converted to ticks at 20 per second, e.g. time 3.0 gives 60 ticks; the message
     * text is taken literally, quotes included. Nothing is sent when title messages are disabled.
     */
    public void showTitle(Player p, String msg, double FadeIn, double time, double FadeOut) {
        if (SettingsManager.TitleMessagesEnabled) {
            IChatMutableComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
            PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
            // The textless timing packet goes out before the TITLE packet; rounding is to the
            // nearest tick, so FadeIn 0.03 gives 0.6, then 1.
            PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(FadeIn * 20.0D), (int)Math.round(time * 20.0D), (int)Math.round(FadeOut * 20.0D));
            ((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
            ((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
        }
    }


    public void showSubTitle(Player p, String msg, double FadeIn, double time, double FadeOut) {
        // Subtitles obey the same toggle and rounding as titles; only the SUBTITLE action differs,
        // and timing is again sent ahead of the text.
        if (SettingsManager.TitleMessagesEnabled) {
            IChatMutableComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
            PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
            PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int)Math.round(FadeIn * 20.0D), (int)Math.round(time * 20.0D), (int)Math.round(FadeOut * 20.0D));
            ((CraftPlayer)p).getHandle().playerConnection.sendPacket(length);
            ((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
        }
    }
}
