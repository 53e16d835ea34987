// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

/**
 * ADD_PLAYER puts the players in the receiver's tab list, shown as one line a player:
 * "[Steve] (tab) shows Alex".
 */
public class PacketPlayOutPlayerInfo implements Packet {

    public enum EnumPlayerInfoAction {
        ADD_PLAYER
    }

    private final EnumPlayerInfoAction action;
    private final EntityPlayer[] players;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.action = action;
        this.players = players;
    }

    @Override
    public void deliver(PlayerConnection to) {
        for (EntityPlayer player : players) {
            if (action == EnumPlayerInfoAction.ADD_PLAYER) {
                System.out.println("[" + to.player.getBukkitEntity().getName() + "] (tab) shows " + player.getBukkitEntity().getName());
            }
        }
    }
}
