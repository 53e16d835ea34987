// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * A command from the client, such as pressing respawn on the death screen.
 */
public class PacketPlayInClientCommand {

    public enum EnumClientCommand {
        PERFORM_RESPAWN
    }

    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) {
        this.command = command;
    }
}
