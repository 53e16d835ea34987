// Part of the stand-in server: a thin stand-in of the v1_10_R1 server internals, only so that
// this version's handler compiles; the stand-in server runs v1_16_R1, so it never runs.
package net.minecraft.server.v1_10_R1;

public class PacketPlayOutTitle implements Packet {

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
    }
}
