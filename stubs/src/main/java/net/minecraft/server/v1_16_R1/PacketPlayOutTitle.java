// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

import net.md_5.bungee.api.chat.BaseComponent;

/**
 * TIMES sets the timings of the titles that follow on the connection; TITLE and SUBTITLE show
 * their text through the Bukkit player's sendTitle, the other line left as it is (null).
 */
public class PacketPlayOutTitle implements Packet {

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES
    }

    private final EnumTitleAction action;
    private final IChatBaseComponent text;
    private final int fadeIn;
    private final int stay;
    private final int fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
        this(action, text, -1, -1, -1);
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public void deliver(PlayerConnection to) {
        if (action == EnumTitleAction.TIMES) {
            to.fadeIn = fadeIn;
            to.stay = stay;
            to.fadeOut = fadeOut;
            return;
        }
        String line = BaseComponent.toLegacyText(text.components());
        if (action == EnumTitleAction.TITLE) {
            to.player.getBukkitEntity().sendTitle(line, null, to.fadeIn, to.stay, to.fadeOut);
        } else {
            to.player.getBukkitEntity().sendTitle(null, line, to.fadeIn, to.stay, to.fadeOut);
        }
    }
}
