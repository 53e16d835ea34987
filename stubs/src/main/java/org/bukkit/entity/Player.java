// Part of the stand-in server: an online player (not Bukkit's code).
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Declares only part of Bukkit's Player interface; methods such as kickPlayer, getAddress and
 * setPlayerListName are absent, so code using them compiles only against the real API, not this
 * stub.
 */
public interface Player extends HumanEntity, OfflinePlayer {
    String getDisplayName();
    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);
    boolean performCommand(String command);
    void chat(String message);
    boolean isSneaking();
    void setSneaking(boolean sneak);
    boolean isSprinting();
    void setSprinting(boolean sprinting);
    float getExp();
    void setExp(float exp);
    int getLevel();
    void setLevel(int level);
    int getFoodLevel();
    void setFoodLevel(int food);
    void setAllowFlight(boolean flight);
    void setFlying(boolean flying);
    void hidePlayer(Player player);
    void hidePlayer(Plugin plugin, Player player);
    void showPlayer(Player player);
    void showPlayer(Plugin plugin, Player player);
    boolean canSee(Player player);
    Scoreboard getScoreboard();
    void setScoreboard(Scoreboard scoreboard);
    void playSound(Location location, Sound sound, float volume, float pitch);
    void updateInventory();
    Spigot spigot();

    /** Spigot's additions: chat components and respawning. */
    class Spigot {
        public void sendMessage(BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }

        public void respawn() {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
