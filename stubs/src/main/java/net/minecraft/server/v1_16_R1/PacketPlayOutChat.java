// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

import java.util.UUID;

/**
 * GAME_INFO goes to the player's action bar; other types go to the chat as components, so their
 * click events survive.
 */
public class PacketPlayOutChat implements Packet {

    private final IChatBaseComponent message;
    private final ChatMessageType type;

    // The sender's id only lets clients hide players they blocked; the stand-in has no clients.
    public PacketPlayOutChat(IChatBaseComponent message, ChatMessageType type, UUID sender) {
        this.message = message;
        this.type = type;
    }

    @Override
    public void deliver(PlayerConnection to) {
        if (type == ChatMessageType.GAME_INFO) {
            to.player.getBukkitEntity().spigot().sendMessage(net.md_5.bungee.api.ChatMessageType.ACTION_BAR, message.components());
        } else {
            to.player.getBukkitEntity().spigot().sendMessage(message.components());
        }
    }
}
