/*
 * Declares the version-independent operations the plugin uses for titles, action bars, chat
 * components, particles, respawning, player-info packets and entity effects, which NMSHandler
 * classes carry out against one server version's internals.
 */
package me.stevie212.DaltaNor.NMS;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface NMS {

	void HidePlayer(Player player, Player viewer);

	void showSubTitle(Player player, String message, double time, double showTime, double endTime);

	void showTitle(Player player, String message, double fadeTime, double showTime, double endTime);

	void spawnParticle(Player player, String particle, float x, float y, float z);

	void remove(Player player);

	void removeArrows(Player player);

	void SwingIronGolem(Entity golem);

	void ComponentSendMessage(Player player, BaseComponent[] message);

	void sendActionbar(Player player, String message);

	void respawn(Player player);

}
