// Part of the stand-in server: the server itself (not CraftBukkit's code).
package org.bukkit.craftbukkit.v1_16_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R1.command.ConsoleActions;
import org.bukkit.craftbukkit.v1_16_R1.command.CraftCommandMap;
import org.bukkit.craftbukkit.v1_16_R1.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_16_R1.inventory.CraftInventoryCustom;
import org.bukkit.craftbukkit.v1_16_R1.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_16_R1.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.SimpleServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.plugin.java.PluginResourceLoader;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The stand-in server. Entry points:
 * <ul>
 * <li>Console: {@code org.bukkit.craftbukkit.Main --dir run --plugin DaltaNor.jar [--without A,B | --no-standins]},
 * reading one action a line from stdin (see {@link ConsoleActions} for the actions).</li>
 * <li>Tests: {@code CraftServer server = CraftServer.start(workDir, getClass().getClassLoader(), "Vault")}
 * starts a server in workDir whose plug-in is the one of "plugin.yml" on that class loader (the
 * names given are stand-ins left out; "*" leaves out all), then {@code server.console("join Steve")},
 * {@code server.console("Steve /duel Alex")}, {@code server.tick(20)} ... and {@code server.stop()}.
 * Everything prints to System.out.</li>
 * </ul>
 * Outside plug-ins' stand-ins are listed in the resource standins.txt ({@code Name=main.Class}) and
 * are enabled before the plug-ins. Time moves only by {@link #tick()}.
 */
public final class CraftServer implements Server {
    private static CraftServer current;

    private final File workDir;
    private final File pluginsDir;
    private final Logger logger = new PluginLogger("Minecraft", "");
    private final CraftCommandMap commandMap = new CraftCommandMap(this);
    private final SimplePluginManager pluginManager = new SimplePluginManager(this, commandMap);
    private final CraftScheduler scheduler = new CraftScheduler();
    private final SimpleServicesManager servicesManager = new SimpleServicesManager();
    private final CraftConsoleCommandSender console = new CraftConsoleCommandSender(this);
    private final ConsoleActions actions = new ConsoleActions(this);
    private ScoreboardManager scoreboardManager;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<UUID, Player> online = new LinkedHashMap<>();
    private final Map<UUID, OfflinePlayer> known = new LinkedHashMap<>();
    private final Set<UUID> joined = new HashSet<>();
    /** Stand-ins first, then the plug-ins, in load order. */
    private final List<Plugin> loaded = new ArrayList<>();
    private final Set<Plugin> standIns = new HashSet<>();
    /** The plug-in jars' class loaders: each finds the others' classes, as on a server. */
    private final List<PluginClassLoader> loaders = new CopyOnWriteArrayList<>();
    private boolean stopped;

    public CraftServer(File workDir) {
        this.workDir = workDir.getAbsoluteFile();
        this.pluginsDir = new File(this.workDir, "plugins");
        pluginsDir.mkdirs();
        // No network here: bStats' server-wide switch (its own config file) starts off.
        File bStats = new File(pluginsDir, "bStats/config.yml");
        if (!bStats.exists()) {
            bStats.getParentFile().mkdirs();
            try {
                java.nio.file.Files.writeString(bStats.toPath(), "enabled: false\n");
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
        current = this;
        Bukkit.setServer(this);
        addWorld(new CraftWorld("world"));
    }

    /** The running server. */
    public static CraftServer get() {
        return current;
    }

    /**
     * Starts a server for tests: stand-ins (less those named; "*" for none), then the plug-in whose
     * classes and "plugin.yml" the class loader holds, enabled.
     */
    public static CraftServer start(File workDir, ClassLoader loader, String... without) {
        CraftServer server = new CraftServer(workDir);
        server.loadStandIns(new HashSet<>(Arrays.asList(without)));
        server.loadPlugin(loader, "plugin.yml");
        server.enablePlugins();
        return server;
    }

    // ---- loading -------------------------------------------------------------------------

    /** Loads the stand-ins listed in standins.txt, less the names given ("*" leaves out all). */
    public void loadStandIns(Set<String> without) {
        if (without.contains("*")) {
            return;
        }
        InputStream in = CraftServer.class.getClassLoader().getResourceAsStream("standins.txt");
        if (in == null) {
            logger.warning("No standins.txt: no stand-ins of outside plug-ins");
            return;
        }
        List<String[]> entries = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) {
                line = line.trim();
                int eq = line.indexOf('=');
                if (line.isEmpty() || line.startsWith("#") || eq < 0) {
                    continue;
                }
                entries.add(new String[] {line.substring(0, eq).trim(), line.substring(eq + 1).trim()});
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read standins.txt", ex);
        }
        for (String[] e : entries) {
            if (without.contains(e[0])) {
                continue;
            }
            try {
                Class.forName(e[1], false, CraftServer.class.getClassLoader());
            } catch (ClassNotFoundException ex) {
                logger.warning("Stand-in " + e[0] + " skipped: no class " + e[1]);
                continue;
            }
            PluginDescriptionFile d = new PluginDescriptionFile(e[0], "1.0-standin", e[1]);
            Plugin p = create(d, new File(pluginsDir, e[0]), null, CraftServer.class.getClassLoader());
            if (p != null) {
                standIns.add(p);
            }
        }
    }

    /** Loads a plug-in jar as a server loads plugins/*.jar. */
    public Plugin loadPlugin(File jar) {
        URL url;
        try {
            url = jar.getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException(ex);
        }
        PluginClassLoader loader = new PluginClassLoader(url, CraftServer.class.getClassLoader(), loaders);
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IllegalArgumentException(jar + " holds no plugin.yml");
        }
        return loadPlugin(loader, yml, jar);
    }

    /** Loads the plug-in whose classes and resources a class loader already holds (tests). */
    public Plugin loadPlugin(ClassLoader loader, String pluginYmlResource) {
        URL yml = loader.getResource(pluginYmlResource);
        if (yml == null) {
            throw new IllegalArgumentException("No " + pluginYmlResource + " on the class loader");
        }
        return loadPlugin(new PluginResourceLoader(loader, yml, pluginYmlResource), yml, null);
    }

    private Plugin loadPlugin(ClassLoader loader, URL yml, File jar) {
        PluginDescriptionFile d;
        try (InputStream in = yml.openStream()) {
            d = new PluginDescriptionFile(in);
        } catch (IOException ex) {
            throw new IllegalArgumentException("Cannot read " + yml, ex);
        }
        File dataFolder = new File(pluginsDir, d.getName());
        dataFolder.mkdirs();
        return create(d, dataFolder, jar, loader);
    }

    private Plugin create(PluginDescriptionFile d, File dataFolder, File jar, ClassLoader loader) {
        if (pluginManager.getPlugin(d.getName()) != null) {
            logger.warning("Plug-in " + d.getName() + " is already loaded; " + d.getMain() + " skipped");
            return null;
        }
        JavaPlugin plugin;
        try {
            plugin = JavaPluginLoader.create(this, d, dataFolder, jar, loader);
        } catch (Throwable ex) {
            System.out.println("[SEVERE] Could not load " + d.getFullName() + " (" + d.getMain() + ")");
            ex.printStackTrace(System.out);
            return null;
        }
        pluginManager.addPlugin(plugin);
        loaded.add(plugin);
        logger.info("[" + d.getName() + "] Loading " + d.getFullName());
        try {
            plugin.onLoad();
        } catch (Throwable ex) {
            System.out.println("[SEVERE] Error occurred while loading " + d.getFullName());
            ex.printStackTrace(System.out);
        }
        return plugin;
    }

    /** Enables the stand-ins, then the plug-ins, each after the loaded plug-ins it (soft)depends on. */
    public void enablePlugins() {
        List<Plugin> pending = new ArrayList<>();
        for (Plugin p : loaded) {
            if (standIns.contains(p)) {
                enable(p);
            } else {
                pending.add(p);
            }
        }
        while (!pending.isEmpty()) {
            Plugin next = pending.get(0);
            for (Plugin p : pending) {
                if (!waitsFor(p, pending)) {
                    next = p;
                    break;
                }
            }
            pending.remove(next);
            enable(next);
        }
    }

    private static boolean waitsFor(Plugin p, List<Plugin> pending) {
        List<String> needs = new ArrayList<>(p.getDescription().getDepend());
        needs.addAll(p.getDescription().getSoftDepend());
        for (Plugin other : pending) {
            if (other != p && (needs.contains(other.getName()) || other.getDescription().getLoadBefore().contains(p.getName()))) {
                return true;
            }
        }
        return false;
    }

    private void enable(Plugin plugin) {
        for (Map.Entry<String, Map<String, Object>> e : plugin.getDescription().getCommands().entrySet()) {
            commandMap.register(plugin.getName(), command(e.getKey(), e.getValue(), plugin));
        }
        pluginManager.enablePlugin(plugin);
    }

    private static PluginCommand command(String name, Map<String, Object> props, Plugin plugin) {
        PluginCommand c = new PluginCommand(name, plugin);
        if (props.get("description") != null) {
            c.setDescription(props.get("description").toString());
        }
        if (props.get("usage") != null) {
            c.setUsage(props.get("usage").toString());
        }
        Object aliases = props.get("aliases");
        if (aliases instanceof List) {
            List<String> list = new ArrayList<>();
            for (Object a : (List<?>) aliases) {
                list.add(a.toString());
            }
            c.setAliases(list);
        } else if (aliases != null) {
            c.setAliases(Collections.singletonList(aliases.toString()));
        }
        if (props.get("permission") != null) {
            c.setPermission(props.get("permission").toString());
        }
        if (props.get("permission-message") != null) {
            c.setPermissionMessage(props.get("permission-message").toString());
        }
        return c;
    }

    /** Disables every plug-in, last loaded first. */
    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        // A running server has ticked since the last command: its async work (storage writes) is done.
        tick();
        logger.info("Stopping the server");
        List<Plugin> reverse = new ArrayList<>(loaded);
        Collections.reverse(reverse);
        for (Plugin p : reverse) {
            pluginManager.disablePlugin(p);
        }
        for (World w : worlds.values()) {
            try {
                ((CraftWorld) w).save(new File(workDir, w.getName() + "/blocks.txt"));
            } catch (IOException ex) {
                logger.warning("Could not save world " + w.getName() + ": " + ex);
            }
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public File getWorkDir() {
        return workDir;
    }

    // ---- time and console ------------------------------------------------------------------

    /** Advances one tick: runs the due tasks, then each world's tick. */
    public void tick() {
        scheduler.tick();
        for (World w : getWorlds()) {
            ((CraftWorld) w).tick();
        }
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick();
        }
    }

    /** Runs one console line (echoed as "> line"); false after "stop". */
    public boolean console(String line) {
        return actions.run(line);
    }

    /** A player's chat line: a command when it starts with "/", else AsyncPlayerChatEvent then delivery. */
    public void chat(Player player, String message) {
        if (message.startsWith("/")) {
            playerCommand(player, message);
            return;
        }
        AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(false, player, message, new HashSet<Player>(online.values()));
        pluginManager.callEvent(e);
        if (e.isCancelled()) {
            return;
        }
        String text = String.format(e.getFormat(), e.getPlayer().getDisplayName(), e.getMessage());
        for (Player r : new ArrayList<>(e.getRecipients())) {
            r.sendMessage(text);
        }
    }

    /** A player's "/command args": PlayerCommandPreprocessEvent, then the command unless cancelled. */
    public void playerCommand(Player player, String line) {
        PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(player, line.startsWith("/") ? line : "/" + line);
        pluginManager.callEvent(e);
        if (e.isCancelled()) {
            return;
        }
        commandFrom(e.getPlayer(), e.getMessage().substring(1));
    }

    /** A command typed by a sender: a failure is printed and the sender told of it. */
    public void commandFrom(CommandSender sender, String commandLine) {
        try {
            dispatchCommand(sender, commandLine);
        } catch (CommandException ex) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            System.out.println("[SEVERE] " + ex.getMessage());
            (ex.getCause() != null ? ex.getCause() : ex).printStackTrace(System.out);
        }
    }

    // ---- players and worlds ----------------------------------------------------------------

    /** The stable UUID of an offline-mode player name. */
    public static UUID uuidOf(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    /** Makes a player online (the console's join does the events). */
    public void addOnline(Player player) {
        online.put(player.getUniqueId(), player);
        known.put(player.getUniqueId(), player);
        joined.add(player.getUniqueId());
    }

    /** Takes a player off the online list; they stay known as an offline player. */
    public void removeOnline(Player player) {
        online.remove(player.getUniqueId());
    }

    /** Adds a world with the blocks it had when the server last stopped in this folder. */
    public void addWorld(World world) {
        worlds.put(world.getName(), world);
        try {
            ((CraftWorld) world).load(new File(workDir, world.getName() + "/blocks.txt"));
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public InetAddress getAddress() {
        return InetAddress.getLoopbackAddress();
    }

    @Override
    public String getName() { return "CraftBukkit"; }
    @Override
    public String getVersion() { return "git-Spigot-standin (MC: 1.16.1)"; }
    @Override
    public String getBukkitVersion() { return "1.16.1-R0.1-SNAPSHOT"; }
    @Override
    public Logger getLogger() { return logger; }
    @Override
    public String getIp() { return ""; }
    @Override
    public int getPort() { return 25565; }
    @Override
    public int getMaxPlayers() { return 20; }
    @Override
    public boolean getOnlineMode() { return false; }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return Collections.unmodifiableList(new ArrayList<>(online.values()));
    }

    /** The online player whose name is this, or else the only one whose name starts with it. */
    @Override
    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        if (exact != null) {
            return exact;
        }
        String lower = name.toLowerCase(Locale.ENGLISH);
        Player found = null;
        int delta = Integer.MAX_VALUE;
        for (Player p : online.values()) {
            if (p.getName().toLowerCase(Locale.ENGLISH).startsWith(lower)) {
                int d = p.getName().length() - lower.length();
                if (d < delta) {
                    found = p;
                    delta = d;
                }
            }
        }
        return found;
    }

    @Override
    public Player getPlayer(UUID id) {
        return online.get(id);
    }

    @Override
    public Player getPlayerExact(String name) {
        for (Player p : online.values()) {
            if (p.getName().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The online player by name, else a known one who is no Player while offline; a name never seen
     * gets a player that has not joined.
     */
    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        Player p = getPlayerExact(name);
        if (p != null) {
            return p;
        }
        for (OfflinePlayer o : known.values()) {
            if (name.equalsIgnoreCase(o.getName())) {
                return new CraftOfflinePlayer(o);
            }
        }
        return getOfflinePlayer(uuidOf(name), name);
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        return getOfflinePlayer(id, null);
    }

    private OfflinePlayer getOfflinePlayer(UUID id, String name) {
        Player p = online.get(id);
        return p != null ? p : new CraftOfflinePlayer(known(id, name));
    }

    /** The server's one object for a player, online or not (the console's join makes it online). */
    public OfflinePlayer known(UUID id, String name) {
        OfflinePlayer o = known.get(id);
        if (o == null) {
            o = new CraftPlayer(name, id, getWorlds().get(0).getSpawnLocation());
            known.put(id, o);
        }
        return o;
    }

    /** Every player who has joined. */
    @Override
    public OfflinePlayer[] getOfflinePlayers() {
        List<OfflinePlayer> list = new ArrayList<>();
        for (OfflinePlayer o : known.values()) {
            if (joined.contains(o.getUniqueId())) {
                list.add(o);
            }
        }
        return list.toArray(new OfflinePlayer[0]);
    }

    @Override
    public World getWorld(String name) {
        for (World w : worlds.values()) {
            if (w.getName().equalsIgnoreCase(name)) {
                return w;
            }
        }
        return null;
    }

    @Override
    public World getWorld(UUID id) {
        for (World w : worlds.values()) {
            if (w.getUID().equals(id)) {
                return w;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    // ---- services ----------------------------------------------------------------------------

    @Override
    public SimplePluginManager getPluginManager() { return pluginManager; }
    @Override
    public CraftScheduler getScheduler() { return scheduler; }
    @Override
    public ServicesManager getServicesManager() { return servicesManager; }
    @Override
    public ConsoleCommandSender getConsoleSender() { return console; }

    @Override
    public ScoreboardManager getScoreboardManager() {
        if (scoreboardManager == null) {
            scoreboardManager = new CraftScoreboardManager();
        }
        return scoreboardManager;
    }

    public CraftCommandMap getCommandMap() {
        return commandMap;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        Command c = commandMap.getCommand(name);
        return c instanceof PluginCommand ? (PluginCommand) c : null;
    }

    /** Runs "label args" for the sender; an unknown label tells the sender so and gives false. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        if (commandMap.dispatch(sender, commandLine)) {
            return true;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    @Override
    public int broadcastMessage(String message) {
        for (String line : message.split("\n")) {
            System.out.println("[Broadcast] " + ChatColor.stripColor(line));
        }
        return online.size();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size) {
        return new CraftInventoryCustom(owner, size);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new CraftInventoryCustom(owner, size, title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new CraftInventoryCustom(owner, type);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new CraftInventoryCustom(owner, type, title);
    }

    @Override
    public String toString() {
        return "CraftServer{" + getVersion() + "}";
    }
}
