/*
 * Bridges plugin calls to server internals for the v1_15_R1 package by unwrapping Bukkit players
 * and entities into CraftBukkit handles, mostly to write packets to one player's connection. Text
 * takes one path: a String or BungeeCord components become JSON, that JSON goes to
 * ChatSerializer.a, and the result is wrapped in a chat or title packet. No fields are kept, and
 * static settings are read on every call.
 */
package me.stevie212.DaltaNor.NMS.v1_15_R1;

import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.NMS.NMS;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;
import net.minecraft.server.v1_15_R1.ChatMessageType;
import net.minecraft.server.v1_15_R1.DataWatcherObject;
import net.minecraft.server.v1_15_R1.DataWatcherRegistry;
import net.minecraft.server.v1_15_R1.EntityIronGolem;
import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.IChatBaseComponent;
import net.minecraft.server.v1_15_R1.PacketPlayInClientCommand;
import net.minecraft.server.v1_15_R1.PacketPlayOutChat;
import net.minecraft.server.v1_15_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_15_R1.PacketPlayOutTitle;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class NMSHandler implements NMS {
    /**
     * Chooses the message table by the configured language code, compared ignoring case, so "es"
     * and "ES" both select Spanish; the first match wins.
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
        // Any other language value returns this red warning whatever key was asked for.
        return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
    }

    public void remove(Player p) {
    }

    /**
     * Passes a PERFORM_RESPAWN client command to the player's connection from a main-thread task
     * run one tick after this call, so the caller returns first.
     */
    public void respawn(Player p) {
        DaltaNor.instance.getServer().getScheduler().scheduleSyncDelayedTask(DaltaNor.instance, new Runnable() {
            public void run() {
                ((CraftPlayer) p).getHandle().playerConnection
                        .a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
            }
        }, 1L);
    }

    /**
     * Sends one ADD_PLAYER entry for toHide to receive only; no other player gets the packet.
     */
    public void HidePlayer(Player toHide, Player receive) {
        PacketPlayOutPlayerInfo packet = new PacketPlayOutPlayerInfo(
                PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER,
                new EntityPlayer[]{((CraftPlayer) toHide).getHandle()});
        ((CraftPlayer) receive).getHandle().playerConnection.sendPacket(packet);
    }

    /**
     * Writes 0 into the player's tracked data entry at index 11.
     */
    public void removeArrows(Player p) {
        ((CraftPlayer) p).getHandle().getDataWatcher().set(new DataWatcherObject(11, DataWatcherRegistry.b), 0);
    }

    public void ComponentSendMessage(Player player, BaseComponent[] message) {
        // A null player is ignored instead of failing at the cast below.
        if (player == null) {
            return;
        }
        // Whatever the BungeeCord serializer writes, colors included, is the JSON that
        // ChatSerializer.a receives.
        String json = ComponentSerializer.toString(message);
        IChatBaseComponent comp = IChatBaseComponent.ChatSerializer.a(json);
        PacketPlayOutChat packet = new PacketPlayOutChat(comp);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
    }


    public void spawnParticle(Player player, String name, float x, float y, float z) {
    }


    public void SwingIronGolem(Entity entity) {
        // The entity must be an iron golem; any other type throws ClassCastException here before
        // anything is broadcast.
        EntityIronGolem ie = (EntityIronGolem) ((CraftEntity) entity).getHandle();
        ie.getWorld().broadcastEntityEffect(ie, (byte) 4);
    }


    public void sendActionbar(Player p, String msg) {
        // The text is used as the literal text of the component.
        IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
        // GAME_INFO puts the text in the action bar instead of the chat log.
        ChatMessageType cmt = ChatMessageType.GAME_INFO;
        PacketPlayOutChat bar = new PacketPlayOutChat(cbc, cmt);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
    }


    public void showTitle(Player p, String msg, double FadeIn, double time, double FadeOut) {
        // With the title toggle off, nothing is built or sent.
        if (SettingsManager.TitleMessagesEnabled) {
            IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
            PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle);
            // Seconds become ticks at 20 per second and are rounded: FadeIn 0.5 gives 10, time 2.5
            // gives 50, and FadeOut 1.26 gives 25.2, so 25. This textless TIMES packet is sent
            // before the title text.
            PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int) Math.round(FadeIn * 20.0D), (int) Math.round(time * 20.0D), (int) Math.round(FadeOut * 20.0D));
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(title);
        }
    }


    public void showSubTitle(Player p, String msg, double FadeIn, double time, double FadeOut) {
        // Shares the title toggle, so turning titles off also stops subtitles; timing follows the
        // same tick conversion as showTitle.
        if (SettingsManager.TitleMessagesEnabled) {
            IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a(ComponentSerializer.toString(new TextComponent(msg)));
            PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatTitle);
            PacketPlayOutTitle length = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, null, (int) Math.round(FadeIn * 20.0D), (int) Math.round(time * 20.0D), (int) Math.round(FadeOut * 20.0D));
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(length);
            ((CraftPlayer) p).getHandle().playerConnection.sendPacket(title);
        }
    }
}
