/*
 * Holds the stored position and settings of one sign and rewrites the text of its block. The
 * constructor reduces a Location to block coordinates, yaw, pitch and a world name, and parses the
 * mode and ranked strings into enums; getLocation rebuilds a Location from those fields whenever
 * the block is needed. update reads the static battle lists in BattleManager and DuelBotManager
 * and writes the arena, a player count or the join text, while Reset writes fixed text chosen by
 * the sign type. Both look the block up on every call and stop without error when it is air or its
 * state is not a Sign.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Enums.SignType;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;

public class Signs {

    /**
     * These are block coordinates, not exact positions: the constructor takes getBlockX/Y/Z, which
     * floor, so 10.7 is stored as 10 and -0.5 as -1.
     */
    private int x;
    private int y;
    private int z;
    /**
     * Yaw and pitch are kept from the creating Location and handed back by getLocation; they play
     * no part in which block is read or written.
     */
    private float yaw;
    private float pitch;
    /**
     * The world is kept by name and looked up through Bukkit.getWorld on each getLocation call, so
     * this object holds no World reference.
     */
    private String world;
    private String gamekind;
    private SignType type;
    private String arena;
    private GameTypes gameType;
    private Ranked ranked;
    /**
     * The constructor does not set this, so it stays 0 until setId is called.
     */
    private int id;
    private Material material;

    /**
     * The Location must have a world, since its name is read here. Both strings are upper-cased
     * before the enum lookup, so a lower-case name still finds its upper-case constant; an unknown
     * name or a null string throws inside its try block and only leaves that field null, so the
     * sign is still built.
     */
    public Signs(Location location, String gamekind, SignType type, String arena, Material material, String GameType, String Ranked) {
        try {
            gameType = GameTypes.valueOf(GameType.toUpperCase());
        }catch (Exception e) {gameType = null;}
        try {
            // The enum is named in full because the parameter called Ranked hides the imported
            // type here; a bare Ranked.valueOf would resolve to the String parameter.
            ranked = me.stevie212.DaltaNor.Enums.Ranked.valueOf(Ranked.toUpperCase());
        }catch (Exception e) {ranked = null;}
        this.material = material;
        this.x = location.getBlockX();
        this.y = location.getBlockY();
        this.z = location.getBlockZ();
        this.yaw = location.getYaw();
        this.pitch = location.getPitch();
        this.world = location.getWorld().getName();
        this.gamekind = gamekind;
        this.type = type;
        this.arena = arena;
    }

    public Location getLocation() {
        // A new Location is built on each call from the stored fields, so editing the returned
        // object never moves the sign; the int coordinates become whole-number doubles at the
        // block's corner.
        return new Location(Bukkit.getWorld(world), getX(), getY(), getZ(), getYaw(), getPitch());
    }

    public String getGamekind() {
        return gamekind;
    }

    @SuppressWarnings("deprecation")
    public void update(String gamemode) {
        // Assigned only by a successful cast of the block state, and used only after that cast.
        Sign sign = null;
        // GAMETYPE, GAMEMODE and RANKED signs are never changed here; their text comes only from
        // Reset.
        if (type == SignType.GAMETYPE) {
            return;
        }
        if (type == SignType.GAMEMODE) {
            return;
        }
        if (type == SignType.RANKED) {
            return;
        }
        // A battle in another arena, or one still being set up with no arena yet, is skipped with
        // continue, so later battles are still seen. The other guards leave the whole loop with
        // break.
        if (gamekind.equalsIgnoreCase("DuelBot1v1")) {
            for (Battles battles : BattleManager.Fight) {
                if (battles.getGameKind() == GameKind.DUELBOT1V1) {
                    // Queue shows the arena and live count; every other status puts the arena line
                    // and the join text back.
                    if (battles.getGameStatus() == GameStatus.Queue) {
                        // The arena is checked in both states, and a battle in another arena is
                        // skipped.
                        if (!battles.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        // An air block means no sign is there, and every battle refers to this
                        // same block, so there is nothing left to do for later battles.
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            // getState gives a snapshot of the block; if the block is not a sign
                            // the cast throws, which is caught and ends the loop.
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, battles.getArena());
                        // The text after the §6 colour code is a fixed number for this branch;
                        // with one queued player the line reads "Open 1/§61".
                        sign.setLine(3, "Open " + battles.getAllPlayers().size() + "/§61");
                        // Pushes the edited snapshot back to the block in the world; without it
                        // the setLine calls would not show.
                        sign.update();
                    } else {
                        // The same case-insensitive arena test as the Queue branch, with the two
                        // sides swapped.
                        if (!this.arena.equalsIgnoreCase(battles.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        // SignPrefix may hold '&' colour codes, which are turned into section-sign
                        // codes before the text is written.
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("DuelBot2v2")) {
            // DuelBot2v2 and DuelBot3v3 signs read DuelBotManager's list of DuelBot objects, with
            // the same Queue and non-Queue handling as the Battles branches.
            for (DuelBot duelBot : DuelBotManager.Fight) {
                if (duelBot.getGameKind() == GameKind.DUELBOT2V2) {
                    if (duelBot.getGameStatus() == GameStatus.Queue) {
                        if (!duelBot.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, duelBot.getArena());
                        // Example: two queued players give "Open 2/§62".
                        sign.setLine(3, "Open " + duelBot.getAllPlayers().size() + "/§62");
                        sign.update();
                    } else {
                        if (!this.arena.equalsIgnoreCase(duelBot.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("DuelBot3v3")) {
            for (DuelBot duelBot : DuelBotManager.Fight) {
                if (duelBot.getGameKind() == GameKind.DUELBOT3V3) {
                    if (duelBot.getGameStatus() == GameStatus.Queue) {
                        if (!duelBot.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, duelBot.getArena());
                        // Example: one queued player gives "Open 1/§63".
                        sign.setLine(3, "Open " + duelBot.getAllPlayers().size() + "/§63");
                        sign.update();
                    } else {
                        if (!this.arena.equalsIgnoreCase(duelBot.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("Battle1v1")) {
            // Battle1v1, Battle2v2 and Battle3v3 use BattleManager's list, filtered by their own
            // GameKind constant.
            for (Battles battles : BattleManager.Fight) {
                if (battles.getGameKind() == GameKind.BATTLE1V1) {
                    if (battles.getGameStatus() == GameStatus.Queue) {
                        if (!battles.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, battles.getArena());
                        sign.setLine(3, "Open " + battles.getAllPlayers().size() + "/§62");
                        sign.update();
                    } else {
                        if (!this.arena.equalsIgnoreCase(battles.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("Battle2v2")) {
            for (Battles battles : BattleManager.Fight) {
                if (battles.getGameKind() == GameKind.BATTLE2V2) {
                    if (battles.getGameStatus() == GameStatus.Queue) {
                        if (!battles.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, battles.getArena());
                        // Example: three queued players give "Open 3/§64".
                        sign.setLine(3, "Open " + battles.getAllPlayers().size() + "/§64");
                        sign.update();
                    } else {
                        if (!this.arena.equalsIgnoreCase(battles.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("ffa")) {
            // FFA differs from the other kinds: a mismatched arena is skipped before the status is
            // read, and the count comes from getFFAplayers against getFFAMaxPlayers instead of
            // getAllPlayers.
            for (Battles battles : BattleManager.Fight) {
                if (battles.getGameKind() == GameKind.FFA) {
                    if (!this.arena.equalsIgnoreCase(battles.getArena())) {
                        continue;
                    }
                    // Any status other than Queue and CountDown puts the join text back, as the
                    // non-Queue branches of the other kinds do.
                    if (battles.getGameStatus() != GameStatus.Queue && battles.getGameStatus() != GameStatus.CountDown) {
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    } else {
                        // During CountDown the arena must match, and a full lobby keeps the sign
                        // unchanged. For example, with 8 of 8 players the count line is not
                        // rewritten.
                        if (battles.getGameStatus() == GameStatus.CountDown) {
                            if (!battles.getArena().equalsIgnoreCase(this.arena)) {
                                break;
                            }
                            if (battles.getFFAplayers().size() == battles.getFFAMaxPlayers()) {
                                break;
                            }
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, battles.getArena());
                        // With 3 FFA players and a maximum of 8 the line reads "Open 3/§68".
                        sign.setLine(3, "Open " + battles.getFFAplayers().size() + "/§6" + battles.getFFAMaxPlayers());
                        sign.update();
                    }
                }
            }
        }else if (gamekind.equalsIgnoreCase("Battle3v3")) {
            for (Battles battles : BattleManager.Fight) {
                if (battles.getGameKind() == GameKind.BATTLE3V3) {
                    if (battles.getGameStatus() == GameStatus.Queue) {
                        if (!battles.getArena().equalsIgnoreCase(this.arena)) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign) getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(2, battles.getArena());
                        sign.setLine(3, "Open " + battles.getAllPlayers().size() + "/§66");
                        sign.update();
                    } else {
                        if (!this.arena.equalsIgnoreCase(battles.getArena())) {
                            continue;
                        }
                        if (getLocation().getBlock().getType() == Material.AIR) {
                            break;
                        }
                        try {
                            sign = (Sign)getLocation().getBlock().getState();
                        } catch (Exception ignored) {
                            break;
                        }
                        sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
                        sign.setLine(2, "Arena " + this.arena);
                        sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
                        sign.update();
                    }
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void Reset() {
        if (getLocation().getBlock().getType() == Material.AIR) {
            return;
        }
        Sign sign = null;
        try {
            sign = (Sign)getLocation().getBlock().getState();
        } catch (Exception ignored) {
            return;
        }
        if (this.type == SignType.ARENA) {
            sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
            sign.setLine(1, this.gamekind.toString());
            if (arena != null) {
                sign.setLine(2, "Arena " + this.arena);
            }
            sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
            sign.update();
        }else if (this.type == SignType.GAMEMODE) {
            sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
            sign.setLine(1, this.gamekind.toString());
            sign.setLine(2, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
            sign.setLine(3, "");
            sign.update();
        }else if (this.type == SignType.GAMETYPE) {
            sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
            sign.setLine(1, this.gamekind.toString());
            if (gameType != null) {
                sign.setLine(2, "Mode " + this.gameType.toString());
            }
            sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
            sign.update();
        }else if (this.type == SignType.KITEDITOR) {
            sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
            sign.setLine(1, "KitEditor");
            if (gamekind != null) {
                sign.setLine(2, gamekind);
            }
            sign.update();
        }else if (this.type == SignType.RANKED) {
            sign.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
            sign.setLine(1, this.gamekind.toString());
            if (ranked != null) {
                sign.setLine(2, this.ranked.toString());
            }
            sign.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
            sign.update();
        }
    }

    public String getWorld() {
        return world;
    }

    /**
     * Changing the world, coordinates or angles affects only later getLocation calls; the text
     * already on the old block stays as it is.
     */
    public void setWorld(String world) {
        this.world = world;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public SignType getType() {
        return type;
    }

    /**
     * The type decides which branch Reset takes and whether update returns at once.
     */
    public void setType(SignType type) {
        this.type = type;
    }

    public String getArena() {
        return arena;
    }

    public void setArena(String arena) {
        this.arena = arena;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public GameTypes getGameType() {
        return gameType;
    }

    /**
     * These setters store the enum directly and skip the string parsing the constructor does.
     */
    public void setGameType(GameTypes gameType) {
        this.gameType = gameType;
    }

    public Ranked getRanked() {
        return ranked;
    }

    public void setRanked(Ranked ranked) {
        this.ranked = ranked;
    }
}
