// Part of the stand-in server: a player (not CraftBukkit's code). What the player receives prints on the
// console, one line each, prefixed "[Name] ": messages (colours stripped), titles, action bars, windows
// opened and closed, items given, teleports, game mode, health, death and respawn.
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.minecraft.server.v1_16_R1.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftEntityEquipment;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventoryView;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends CraftLivingEntity implements Player {
    private final String name;
    private final CraftInventoryPlayer inventory = new CraftInventoryPlayer(this);
    private final CraftInventoryView crafting = new CraftInventoryView(this, new CraftInventory(this, InventoryType.CRAFTING));
    private final EntityEquipment equipment = new CraftEntityEquipment(this, inventory);
    private CraftInventoryView openView;
    private CraftInventoryView closing;
    private ItemStack cursor;
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean allowFlight;
    private boolean flying;
    private boolean sneaking;
    private boolean sprinting;
    private int foodLevel = 20;
    private float exp;
    private int level;
    private final Set<UUID> hidden = new HashSet<>();
    private Scoreboard scoreboard;
    private final Spigot spigot = new PlayerSpigot();

    public CraftPlayer(String name, UUID uuid, Location location) {
        super(EntityType.PLAYER, uuid, location, 20.0, 1.62);
        this.name = name;
    }

    @Override
    public EntityPlayer getHandle() {
        if (handle == null) handle = new EntityPlayer(this);
        return (EntityPlayer) handle;
    }

    /** Prints one console line for this player. */
    public void print(String text) {
        System.out.println("[" + name + "] " + text);
    }

    @Override public String getName() { return name; }
    /**
     * Always the name here, while CraftBukkit returns the name last given to setDisplayName, which
     * starts as the name.
     */
    @Override public String getDisplayName() { return name; }

    /** Online while the server lists this player as online. */
    @Override
    public boolean isOnline() {
        return Bukkit.getServer() != null && Bukkit.getPlayer(getUniqueId()) == this;
    }

    @Override public Player getPlayer() { return isOnline() ? this : null; }

    // ---- messages -------------------------------------------------------------------------------

    @Override
    public void sendMessage(String message) {
        if (message == null) return;
        for (String line : message.split("\n", -1)) print(ChatColor.stripColor(line));
    }

    /** "(title) TITLE | SUBTITLE"; without a subtitle just "(title) TITLE". */
    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // The fade-in, stay and fade-out times are ignored here, while the game shows the title
        // for those tick counts.
        String line = "(title) " + ChatColor.stripColor(title == null ? "" : title);
        if (subtitle != null && !subtitle.isEmpty()) line += " | " + ChatColor.stripColor(subtitle);
        print(line);
    }

    /** The components' text, then " [click: command]" for each command a click runs or suggests. */
    private static String componentLine(BaseComponent... components) {
        StringBuilder text = new StringBuilder(ChatColor.stripColor(BaseComponent.toPlainText(components)));
        List<String> clicks = new ArrayList<>();
        for (BaseComponent c : components) collectClicks(c, clicks);
        for (String click : clicks) text.append(" [click: ").append(click).append(']');
        return text.toString();
    }

    private static void collectClicks(BaseComponent c, List<String> clicks) {
        ClickEvent click = c.getClickEvent();
        if (click != null && (click.getAction() == ClickEvent.Action.RUN_COMMAND || click.getAction() == ClickEvent.Action.SUGGEST_COMMAND)) {
            if (clicks.isEmpty() || !clicks.get(clicks.size() - 1).equals(click.getValue())) clicks.add(click.getValue());
        }
        if (c.getExtra() != null) {
            for (BaseComponent extra : c.getExtra()) collectClicks(extra, clicks);
        }
    }

    @Override public Spigot spigot() { return spigot; }

    private final class PlayerSpigot extends Spigot {
        @Override
        public void sendMessage(BaseComponent... components) {
            sendMessage(ChatMessageType.CHAT, components);
        }

        @Override
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            if (position == ChatMessageType.ACTION_BAR) {
                print("(actionbar) " + ChatColor.stripColor(BaseComponent.toPlainText(components)));
            } else {
                for (String line : componentLine(components).split("\n", -1)) print(line);
            }
        }

        @Override
        public void respawn() {
            CraftPlayer.this.respawn();
        }
    }

    @Override public boolean performCommand(String command) { return Bukkit.dispatchCommand(this, command); }
    @Override public void chat(String message) { CraftServer.get().chat(this, message); }

    // ---- moving ---------------------------------------------------------------------------------

    /**
     * PlayerTeleportEvent (cause PLUGIN); unless cancelled an open window closes, the player moves
     * and, into another world, PlayerChangedWorldEvent follows.
     */
    @Override
    public boolean teleport(Location location) {
        if (dead) return false;
        PlayerTeleportEvent event = new PlayerTeleportEvent(this, getLocation(), location.clone(), TeleportCause.PLUGIN);
        call(event);
        if (event.isCancelled() || event.getTo() == null) return false;
        closeInventory();
        World from = getWorld();
        setLocation(event.getTo());
        printLocation();
        if (getWorld() != from) call(new PlayerChangedWorldEvent(this, from));
        return true;
    }

    private void printLocation() {
        Location l = location;
        print("(teleport) " + (l.getWorld() == null ? null : l.getWorld().getName()) + " " + l.getX() + " " + l.getY() + " " + l.getZ());
    }

    @Override public boolean isSneaking() { return sneaking; }
    @Override public void setSneaking(boolean sneak) { this.sneaking = sneak; }
    @Override public boolean isSprinting() { return sprinting; }
    @Override public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }

    // ---- health, death, respawn ---------------------------------------------------------------

    @Override
    protected void damaged() {
        print("(health) " + health);
    }

    /**
     * PlayerDeathEvent with the inventory's contents as drops and a death message; the drops
     * fall, the inventory is emptied unless kept, the message is broadcast if set, and an open
     * window closes. The player stays dead until respawn.
     */
    @Override
    protected void die() {
        dead = true;
        health = 0;
        print("(dies)");
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null) drops.add(item.clone());
        }
        String message = lastAttacker != null ? name + " was slain by " + lastAttacker.getName() : name + " died";
        // The dropped experience is 0 here, while the game gives a player's death event experience
        // from the player's level.
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, message);
        call(event);
        for (ItemStack drop : event.getDrops()) {
            if (drop != null) getWorld().dropItem(getLocation(), drop);
        }
        if (!event.getKeepInventory()) {
            inventory.clear();
        }
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty() && Bukkit.getServer() != null) {
            Bukkit.broadcastMessage(event.getDeathMessage());
        }
        closeInventory();
    }

    /**
     * Only a dead player respawns: PlayerRespawnEvent (at the first world's spawn unless a listener
     * sets another place), then full health and food, no effects or fire, at the respawn place.
     */
    public void respawn() {
        if (!dead) return;
        // Beds and respawn anchors are ignored here, so the event's bed-spawn flag is always
        // false, while the game respawns a player at a valid bed or anchor first.
        Location at = Bukkit.getServer() != null && !Bukkit.getWorlds().isEmpty()
                ? Bukkit.getWorlds().get(0).getSpawnLocation() : getWorld().getSpawnLocation();
        PlayerRespawnEvent event = new PlayerRespawnEvent(this, at, false);
        call(event);
        dead = false;
        health = getMaxHealth();
        foodLevel = 20;
        setFireTicks(0);
        clearPotionEffects();
        killer = null;
        lastAttacker = null;
        setLocation(event.getRespawnLocation());
        print("(respawns)");
        printLocation();
    }

    // ---- inventories and windows ---------------------------------------------------------------

    @Override public PlayerInventory getInventory() { return inventory; }
    @Override public EntityEquipment getEquipment() { return equipment; }

    @Override
    public InventoryView getOpenInventory() {
        return openView != null ? openView : crafting;
    }

    /**
     * An open window closes first; InventoryOpenEvent, and unless cancelled the window opens and
     * prints its title, size and items. Null when cancelled.
     */
    @Override
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        CraftInventoryView view = new CraftInventoryView(this, inventory);
        InventoryOpenEvent event = new InventoryOpenEvent(view);
        call(event);
        if (event.isCancelled()) return null;
        openView = view;
        print("(opens) \"" + ChatColor.stripColor(view.getTitle()) + "\" " + inventory.getSize() + " slots");
        for (int i = 0; i < inventory.getSize(); i++) {
            ItemStack item = inventory.getItem(i);
            if (item != null && item.getType() != Material.AIR) print("  slot " + i + ": " + CraftInventory.describe(item, true));
        }
        return view;
    }

    /** With a window open: InventoryCloseEvent, then it closes. */
    @Override
    public void closeInventory() {
        CraftInventoryView view = openView;
        if (view == null || closing == view) return;
        closing = view;
        try {
            call(new InventoryCloseEvent(view));
        } finally {
            closing = null;
        }
        if (openView == view) {
            openView = null;
            print("(closes)");
        }
    }

    @Override public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }
    @Override public void setItemInHand(ItemStack item) { inventory.setItemInMainHand(item); }

    @Override
    public ItemStack getItemOnCursor() {
        return cursor == null ? new ItemStack(Material.AIR, 0) : cursor;
    }

    @Override
    public void setItemOnCursor(ItemStack item) {
        this.cursor = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    /**
     * Does nothing here, while CraftBukkit resends the whole inventory to the client.
     */
    @Override public void updateInventory() { }

    // ---- game mode, flight, food, experience -----------------------------------------------------

    @Override public GameMode getGameMode() { return gameMode; }

    /** Creative and spectator may fly; survival and adventure may not. */
    @Override
    public void setGameMode(GameMode mode) {
        if (mode == null) throw new IllegalArgumentException("Mode cannot be null");
        if (mode == gameMode) return;
        // No PlayerGameModeChangeEvent is fired here, while CraftBukkit fires one and keeps the
        // old mode if a listener cancels it.
        gameMode = mode;
        if (mode == GameMode.CREATIVE || mode == GameMode.SPECTATOR) {
            allowFlight = true;
            flying = mode == GameMode.SPECTATOR;
        } else {
            allowFlight = false;
            flying = false;
        }
        print("(gamemode) " + mode.name());
    }

    @Override
    public void setAllowFlight(boolean flight) {
        if (!flight) flying = false;
        this.allowFlight = flight;
    }

    @Override
    public void setFlying(boolean value) {
        if (value && !allowFlight) throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        this.flying = value;
    }

    @Override public int getFoodLevel() { return foodLevel; }
    @Override public void setFoodLevel(int food) { this.foodLevel = food; }
    @Override public float getExp() { return exp; }
    @Override public void setExp(float exp) { this.exp = exp; }
    @Override public int getLevel() { return level; }
    @Override public void setLevel(int level) { this.level = level; }

    // ---- other players, scoreboard, sounds -------------------------------------------------------

    @Override public void hidePlayer(Player player) { hidden.add(player.getUniqueId()); }
    /**
     * The plugin is ignored here, so any showPlayer call shows the player again, while Bukkit
     * keeps a player hidden until every plugin that hid it has shown it.
     */
    @Override public void hidePlayer(Plugin plugin, Player player) { hidePlayer(player); }
    @Override public void showPlayer(Player player) { hidden.remove(player.getUniqueId()); }
    @Override public void showPlayer(Plugin plugin, Player player) { showPlayer(player); }
    @Override public boolean canSee(Player player) { return !hidden.contains(player.getUniqueId()); }

    /** The server's main scoreboard until another is set. */
    @Override
    public Scoreboard getScoreboard() {
        if (scoreboard == null && Bukkit.getServer() != null) scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
        return scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        if (scoreboard == null) throw new IllegalArgumentException("Scoreboard cannot be null");
        this.scoreboard = scoreboard;
    }

    /** Sounds make no line. */
    @Override public void playSound(Location location, Sound sound, float volume, float pitch) { }
}
