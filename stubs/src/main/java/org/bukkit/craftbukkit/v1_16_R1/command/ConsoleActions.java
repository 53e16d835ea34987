// Part of the stand-in server: the console's actions, one a line, firing the events a client would (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1.command;

import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandException;
import org.bukkit.craftbukkit.v1_16_R1.CraftServer;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Console lines (each echoed as "> line"):
 * join NAME | quit NAME | op NAME | deop NAME | tick [N] | /command args (console) | stop |
 * NAME /command args | NAME chat text | NAME click SLOT [right|shift] | NAME close | NAME use |
 * NAME sneakuse NAME2 | NAME hold SLOT | NAME give MATERIAL [amount] | NAME break|place|touch X Y Z |
 * NAME sign X Y Z l1|l2|l3|l4 | NAME hit NAME2 [damage] | NAME dies | NAME killedby NAME2 |
 * NAME respawn | NAME goes X Y Z [world] | NAME world WORLD | NAME inv.
 * "dies" is lethal damage without a source, "killedby" lethal damage from NAME2, "hit" the held
 * sword's or axe's damage (bare hand 1.0); a right click picks up or places whole stacks like a
 * left one; a right touch opens a chest. An entity's name with spaces is written with _ for each
 * space ("[Bot]_Player1"). An exception thrown by a plug-in during an action is printed and the
 * console goes on.
 */
public final class ConsoleActions {
    private static final String USAGE = "Actions: join NAME | quit NAME | op NAME | deop NAME | tick N | /command | stop | "
            + "NAME /command | NAME text | NAME click SLOT [right|shift] | NAME close | NAME use | NAME sneakuse NAME2 | "
            + "NAME hold SLOT | NAME give MATERIAL [n] | NAME break|place|touch X Y Z | NAME sign X Y Z l1|l2|l3|l4 | "
            + "NAME hit NAME2 [damage] | NAME dies | NAME killedby NAME2 | NAME respawn | NAME goes X Y Z [world] | "
            + "NAME world WORLD | NAME inv";

    private final CraftServer server;

    public ConsoleActions(CraftServer server) {
        this.server = server;
    }

    /** Runs one line; false once the server is stopped. */
    public boolean run(String line) {
        System.out.println("> " + line);
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return !server.isStopped();
        }
        try {
            act(line);
        } catch (CommandException ex) {
            System.out.println("[SEVERE] " + ex.getMessage());
            (ex.getCause() != null ? ex.getCause() : ex).printStackTrace(System.out);
        } catch (Throwable ex) {
            ex.printStackTrace(System.out);
        }
        return !server.isStopped();
    }

    private void act(String line) {
        String[] w = line.split(" +");
        String verb = w[0].toLowerCase(Locale.ENGLISH);
        if (line.startsWith("/")) {
            consoleCommand(line.substring(1));
            return;
        }
        switch (verb) {
            case "stop":
                server.stop();
                return;
            case "tick":
                server.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
                return;
            case "join":
                if (w.length == 2) {
                    join(w[1]);
                    return;
                }
                break;
            case "quit":
                if (w.length == 2) {
                    quit(player(w[1]));
                    return;
                }
                break;
            case "op":
            case "deop":
                if (w.length == 2) {
                    OfflinePlayer p = server.getOfflinePlayer(w[1]);
                    p.setOp(verb.equals("op"));
                    server.getConsoleSender().sendMessage((verb.equals("op") ? "Made " + w[1] + " a server operator" : "Made " + w[1] + " no longer a server operator"));
                    return;
                }
                break;
            default:
                if (w.length >= 2) {
                    Player p = server.getPlayerExact(w[0]);
                    if (p == null) {
                        System.out.println(w[0] + " is not online");
                        return;
                    }
                    playerAction(p, line.substring(w[0].length()).trim(), w);
                    return;
                }
        }
        System.out.println(USAGE);
    }

    private Player player(String name) {
        Player p = server.getPlayerExact(name);
        if (p == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return p;
    }

    private void call(Event e) {
        server.getPluginManager().callEvent(e);
    }

    private void consoleCommand(String command) {
        ServerCommandEvent e = new ServerCommandEvent(server.getConsoleSender(), command);
        call(e);
        if (!e.isCancelled()) {
            server.commandFrom(e.getSender(), e.getCommand());
        }
    }

    // ---- joining and leaving -------------------------------------------------------------------

    private void join(String name) {
        if (server.getPlayerExact(name) != null) {
            System.out.println(name + " is already online");
            return;
        }
        OfflinePlayer known = server.getOfflinePlayer(name);
        // Pre-login fires on the console thread here, and no PlayerLoginEvent follows it. A real
        // server fires pre-login on an asynchronous thread and fires PlayerLoginEvent before
        // PlayerJoinEvent.
        call(new AsyncPlayerPreLoginEvent(name, server.getAddress(), known.getUniqueId()));
        // A login lasts past the asynchronous work that pre-login starts (reading the player's data).
        server.getScheduler().runQueuedAsync();
        CraftPlayer player = (CraftPlayer) server.known(known.getUniqueId(), name);
        server.addOnline(player);
        ((CraftWorld) player.getWorld()).addEntity(player);
        PlayerJoinEvent e = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game");
        call(e);
        if (e.getJoinMessage() != null && !e.getJoinMessage().isEmpty()) {
            server.broadcastMessage(e.getJoinMessage());
        }
    }

    private void quit(Player player) {
        player.closeInventory();
        PlayerQuitEvent e = new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game");
        call(e);
        server.removeOnline(player);
        ((CraftWorld) player.getWorld()).removeEntity(player);
        if (e.getQuitMessage() != null && !e.getQuitMessage().isEmpty()) {
            server.broadcastMessage(e.getQuitMessage());
        }
    }

    // ---- a player's actions ----------------------------------------------------------------

    private void playerAction(Player p, String rest, String[] w) {
        if (rest.startsWith("/")) {
            server.playerCommand(p, rest);
            return;
        }
        String verb = w[1].toLowerCase(Locale.ENGLISH);
        int n = w.length;
        switch (verb) {
            case "click":
                if (n == 3 || n == 4) {
                    click(p, Integer.parseInt(w[2]), n == 4 ? w[3].toLowerCase(Locale.ENGLISH) : "left");
                    return;
                }
                break;
            case "close":
                if (n == 2) {
                    p.closeInventory();
                    return;
                }
                break;
            case "use":
                if (n == 2) {
                    call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held(p), null, BlockFace.SELF));
                    return;
                }
                break;
            case "sneakuse":
                if (n == 3) {
                    Entity target = entity(p, w[2]);
                    p.setSneaking(true);
                    try {
                        call(new PlayerInteractEntityEvent(p, target));
                    } finally {
                        p.setSneaking(false);
                    }
                    return;
                }
                break;
            case "hold":
                if (n == 3) {
                    p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
                    return;
                }
                break;
            case "give":
                if (n == 3 || n == 4) {
                    Material m = Material.valueOf(w[2].toUpperCase(Locale.ENGLISH));
                    p.getInventory().addItem(new ItemStack(m, n == 4 ? Integer.parseInt(w[3]) : 1));
                    return;
                }
                break;
            case "break":
            case "place":
            case "touch":
                if (n == 5 || (n == 6 && verb.equals("touch"))) {
                    Block b = p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                    if (verb.equals("break")) {
                        breakBlock(p, b);
                    } else if (verb.equals("place")) {
                        place(p, b);
                    } else {
                        boolean left = n == 6 && w[5].equalsIgnoreCase("left");
                        PlayerInteractEvent e = new PlayerInteractEvent(p, left ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, held(p), b, BlockFace.UP);
                        call(e);
                        if (!left && !e.isCancelled() && b.getState() instanceof InventoryHolder) {
                            p.openInventory(((InventoryHolder) b.getState()).getInventory());
                        }
                    }
                    return;
                }
                break;
            case "sign":
                if (n >= 5) {
                    Block b = p.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
                    String text = n > 5 ? rest.split(" +", 5)[4] : "";
                    sign(p, b, text);
                    return;
                }
                break;
            case "hit":
                if (n == 3 || n == 4) {
                    Entity target = entity(p, w[2]);
                    if (!(target instanceof CraftLivingEntity)) {
                        System.out.println(w[2] + " cannot be hurt");
                        return;
                    }
                    double amount = n == 4 ? Double.parseDouble(w[3]) : weaponDamage(held(p));
                    ((CraftLivingEntity) target).damage(amount, p);
                    return;
                }
                break;
            case "dies":
                if (n == 2) {
                    ((CraftLivingEntity) p).damage(Math.max(1000.0, p.getHealth()), null);
                    return;
                }
                break;
            case "killedby":
                if (n == 3) {
                    ((CraftLivingEntity) p).damage(Math.max(1000.0, p.getHealth()), entity(p, w[2]));
                    return;
                }
                break;
            case "respawn":
                if (n == 2) {
                    ((CraftPlayer) p).respawn();
                    return;
                }
                break;
            case "goes":
                if (n == 5 || n == 6) {
                    World world = n == 6 ? world(w[5]) : p.getWorld();
                    Location from = p.getLocation();
                    Location to = new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
                            from.getYaw(), from.getPitch());
                    move(p, from, to);
                    return;
                }
                break;
            case "world":
                if (n == 3) {
                    p.teleport(world(w[2]).getSpawnLocation());
                    return;
                }
                break;
            case "inv":
                if (n == 2) {
                    printInventory(p);
                    return;
                }
                break;
            default:
                break;
        }
        if (CONSOLE_VERBS.contains(" " + verb + " ")) {
            System.out.println(USAGE);
        } else {
            p.chat(rest);
        }
    }

    private static final String CONSOLE_VERBS = " click close use sneakuse hold give break place touch sign hit dies killedby respawn goes world inv ";

    private static ItemStack held(Player p) {
        ItemStack item = p.getInventory().getItemInMainHand();
        return item == null || item.getType() == Material.AIR ? null : item;
    }

    /** An online player by name, else an entity of the player's world with that (custom) name. */
    private Entity entity(Player near, String name) {
        Player p = server.getPlayerExact(name);
        if (p != null) {
            return p;
        }
        for (Entity e : near.getWorld().getEntities()) {
            for (String n : new String[] {name, name.replace('_', ' ')}) {
                if (n.equalsIgnoreCase(e.getName()) || n.equalsIgnoreCase(ChatColor.stripColor(String.valueOf(e.getCustomName())))) {
                    return e;
                }
            }
        }
        throw new IllegalArgumentException("No player or entity named " + name);
    }

    private World world(String name) {
        World w = server.getWorld(name);
        if (w == null) {
            w = new CraftWorld(name);
            server.addWorld(w);
        }
        return w;
    }

    /** Bare hand 1.0; swords and axes by their tier. */
    private static double weaponDamage(ItemStack item) {
        if (item == null) {
            return 1.0;
        }
        String m = item.getType().name();
        String[] tiers = {"WOODEN_", "GOLDEN_", "STONE_", "IRON_", "DIAMOND_", "NETHERITE_"};
        double[] sword = {4, 4, 5, 6, 7, 8};
        double[] axe = {7, 7, 9, 9, 9, 10};
        for (int i = 0; i < tiers.length; i++) {
            if (m.equals(tiers[i] + "SWORD")) {
                return sword[i];
            }
            if (m.equals(tiers[i] + "AXE")) {
                return axe[i];
            }
        }
        return 1.0;
    }

    private void move(Player p, Location from, Location to) {
        // A change of world passes through PlayerMoveEvent alone here, with no
        // PlayerTeleportEvent. A real server fires PlayerTeleportEvent when a player is moved into
        // another world.
        PlayerMoveEvent e = new PlayerMoveEvent(p, from, to);
        call(e);
        if (e.isCancelled() || e.getTo() == null) {
            return;
        }
        World before = p.getWorld();
        ((CraftPlayer) p).setLocation(e.getTo());
        if (p.getWorld() != before) {
            call(new PlayerChangedWorldEvent(p, before));
        }
    }

    // ---- blocks ------------------------------------------------------------------------------

    private void breakBlock(Player p, Block b) {
        // No BlockDamageEvent fires between this left click and the break, though a real server
        // fires one when a player starts digging.
        PlayerInteractEvent touch = new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, held(p), b, BlockFace.UP);
        call(touch);
        if (touch.isCancelled()) {
            return;
        }
        BlockBreakEvent e = new BlockBreakEvent(b, p);
        call(e);
        if (!e.isCancelled()) {
            // Breaking only turns the block to air. No items drop and no BlockDropItemEvent fires,
            // unlike on a real server when the break event leaves drops enabled.
            b.setType(Material.AIR);
        }
    }

    private void place(Player p, Block b) {
        ItemStack item = held(p);
        if (item == null) {
            System.out.println(p.getName() + " holds nothing to place");
            return;
        }
        // The block below always counts as the one clicked, on its UP face, whatever a real player
        // would have aimed at.
        Block against = b.getRelative(BlockFace.DOWN);
        PlayerInteractEvent touch = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, item, against, BlockFace.UP);
        call(touch);
        if (touch.isCancelled()) {
            return;
        }
        BlockState replaced = b.getState();
        Material before = b.getType();
        b.setType(item.getType());
        // canBuild is always passed as true here, whereas a real server works it out from rules
        // such as spawn protection.
        BlockPlaceEvent e = new BlockPlaceEvent(b, replaced, against, item, p, true);
        call(e);
        if (e.isCancelled() || !e.canBuild()) {
            b.setType(before);
            return;
        }
        if (p.getGameMode() != GameMode.CREATIVE) {
            if (item.getAmount() > 1) {
                item.setAmount(item.getAmount() - 1);
            } else {
                p.getInventory().setItemInMainHand(null);
            }
        }
    }

    private void sign(Player p, Block b, String text) {
        // The sign appears at once, with no BlockPlaceEvent, and its text is given in the same
        // step. A real player places the sign first, which fires BlockPlaceEvent, and
        // SignChangeEvent fires only when the edit screen is closed.
        b.setType(Material.OAK_SIGN);
        String[] lines = new String[4];
        String[] given = text.split("\\|", -1);
        for (int i = 0; i < 4; i++) {
            lines[i] = i < given.length ? given[i] : "";
        }
        SignChangeEvent e = new SignChangeEvent(b, p, lines);
        call(e);
        if (e.isCancelled()) {
            return;
        }
        BlockState state = b.getState();
        if (state instanceof Sign) {
            for (int i = 0; i < 4; i++) {
                ((Sign) state).setLine(i, e.getLine(i) == null ? "" : e.getLine(i));
            }
            state.update();
        }
    }

    // ---- inventories -------------------------------------------------------------------------

    /** A click on raw slot SLOT of the open view; its effect applies unless a listener cancels it. */
    private void click(Player p, int raw, String kind) {
        InventoryView view = p.getOpenInventory();
        Inventory top = view.getTopInventory();
        ClickType click = kind.equals("right") ? ClickType.RIGHT : kind.equals("shift") ? ClickType.SHIFT_LEFT : ClickType.LEFT;
        if (raw < 0 || raw >= top.getSize() + view.getBottomInventory().getSize()) {
            System.out.println("No slot " + raw + " in the open view");
            return;
        }
        ItemStack current = empty(view.getItem(raw)) ? null : view.getItem(raw);
        ItemStack cursor = empty(view.getCursor()) ? null : view.getCursor();
        InventoryAction action = action(click, current, cursor);
        // Only CONTAINER and QUICKBAR are reported here. A real server also reports types such as
        // RESULT, CRAFTING and ARMOR, so clicks on those slots look like container clicks in this
        // stub.
        SlotType type = raw < top.getSize() ? SlotType.CONTAINER
                : view.convertSlot(raw) < 9 ? SlotType.QUICKBAR : SlotType.CONTAINER;
        InventoryClickEvent e = new InventoryClickEvent(view, type, raw, click, action);
        call(e);
        if (e.isCancelled() || p.getOpenInventory() != view) {
            return;
        }
        apply(view, raw, action, current, cursor);
    }

    private static boolean empty(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0;
    }

    /** A right click acts as a left one (whole stacks). */
    private static InventoryAction action(ClickType click, ItemStack current, ItemStack cursor) {
        if (click == ClickType.SHIFT_LEFT) {
            return current == null ? InventoryAction.NOTHING : InventoryAction.MOVE_TO_OTHER_INVENTORY;
        }
        if (current == null && cursor == null) {
            return InventoryAction.NOTHING;
        }
        if (cursor == null) {
            return InventoryAction.PICKUP_ALL;
        }
        if (current == null || current.isSimilar(cursor)) {
            // A similar stack with room for only part of the cursor still gives PLACE_ALL here,
            // where a real server reports PLACE_SOME. apply then places what fits and leaves the
            // rest on the cursor; for example, 60 in the slot and 10 on the cursor with a limit of
            // 64 puts 4 and keeps 6.
            return InventoryAction.PLACE_ALL;
        }
        return InventoryAction.SWAP_WITH_CURSOR;
    }

    private static void apply(InventoryView view, int raw, InventoryAction action, ItemStack current, ItemStack cursor) {
        switch (action) {
            case PICKUP_ALL:
                view.setItem(raw, null);
                view.setCursor(current);
                break;
            case PLACE_ALL: {
                int have = current == null ? 0 : current.getAmount();
                int put = Math.max(0, Math.min(cursor.getMaxStackSize() - have, cursor.getAmount()));
                ItemStack placed = cursor.clone();
                placed.setAmount(have + put);
                view.setItem(raw, placed);
                ItemStack rest = cursor.clone();
                rest.setAmount(cursor.getAmount() - put);
                view.setCursor(rest.getAmount() > 0 ? rest : null);
                break;
            }
            case SWAP_WITH_CURSOR:
                view.setItem(raw, cursor);
                view.setCursor(current);
                break;
            case MOVE_TO_OTHER_INVENTORY: {
                Inventory other = raw < view.getTopInventory().getSize() ? view.getBottomInventory() : view.getTopInventory();
                view.setItem(raw, null);
                for (ItemStack left : other.addItem(current).values()) {
                    view.setItem(raw, left);
                }
                break;
            }
            default:
                break;
        }
    }

    private static void printInventory(Player p) {
        PlayerInventory inv = p.getInventory();
        String name = p.getName();
        System.out.println("[" + name + "] (inventory) held slot " + inv.getHeldItemSlot());
        for (int i = 0; i < inv.getSize(); i++) {
            ItemStack item = inv.getItem(i);
            if (!empty(item)) {
                System.out.println("[" + name + "]   slot " + i + ": " + describe(item));
            }
        }
        ItemStack cursor = p.getItemOnCursor();
        if (!empty(cursor)) {
            System.out.println("[" + name + "]   cursor: " + describe(cursor));
        }
    }

    private static String describe(ItemStack item) {
        return CraftInventory.describe(item, true);
    }
}
