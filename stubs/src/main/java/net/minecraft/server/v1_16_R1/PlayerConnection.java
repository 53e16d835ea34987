// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * A player's connection: packets sent to it show on the player, and client commands fed to it are
 * carried out as if the client had sent them.
 */
public class PlayerConnection {

    public final EntityPlayer player;
    // Fade-in, stay and fade-out ticks of the next title: the client's defaults until a TIMES
    // packet sets them.
    int fadeIn = 10;
    int stay = 70;
    int fadeOut = 20;

    public PlayerConnection(EntityPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet packet) {
        packet.deliver(this);
    }

    public void a(PacketPlayInClientCommand packet) {
        if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
            player.getBukkitEntity().spigot().respawn();
        }
    }
}
