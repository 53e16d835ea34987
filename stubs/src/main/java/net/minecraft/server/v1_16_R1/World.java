// Part of the stand-in server: a plain stand-in of the v1_16_R1 server internals (not the game's code).
package net.minecraft.server.v1_16_R1;

public class World {

    /**
     * Entity effects (such as an iron golem's arm swing) are animations on clients; the stand-in
     * server has no clients, so nothing shows.
     */
    public void broadcastEntityEffect(Entity entity, byte status) {
    }
}
