/*
 * Runs one two-party arena match from join to teardown. It holds both rosters, the kill counters,
 * the spectators, a restore snapshot for each fighter and a sidebar scoreboard. Fighters enter
 * through addPlayer or the roster setters. Each entrant is snapshotted into playersutil, given a
 * kit or stripped of tools, teleported to their side's spawn and, in most branches, shown a
 * rebuilt board. A winner check for each game type announces the result, updates the parties'
 * won/lost counts, schedules reward commands and calls endGame, which returns everyone, restores
 * their snapshots, resets the arena and unregisters the fight. setSettings must run before any
 * spectate, scoreboard or winner method, and setEt before an UnlimitedKills board or teardown.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Events.PartyFightEndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.PartyEndTimer;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

/**
 * One instance per running match. PartyFightManager finds it again through the arena name, which
 * is why endGame never clears the arena field.
 */
public class PartyFight {

    /**
     * manager, board, objective, Party1 and Party2 are reassigned together whenever a board is
     * rebuilt, so they always describe the newest board. The old board's teams stop being
     * referenced at that point.
     */
    private ScoreboardManager manager;
    private Scoreboard board;
    private Objective objective;
    /**
     * The Teams on the current board: Party1 shows names with a dark red prefix and Party2 with a
     * blue one. Neither allows friendly fire, and both let teammates see invisible teammates.
     */
    private Team Party1;
    private Team Party2;
    private String arena;
    /**
     * Chooses which join branch, which scoreboard builder and which winner check apply to this
     * match.
     */
    private GameTypes GameType;
    /**
     * The end timer. Its remaining time is printed on the UnlimitedKills board, and for that game
     * type its task is cancelled at teardown.
     */
    private PartyEndTimer et;
    private Parties p1;
    private Parties p2;
    /**
     * Per-side kill counters. They only grow through addPartyKills and are reset to 0 by endGame
     * and endGameAll.
     */
    private int Party1Kills;
    private int Party2Kills;
    /**
     * UUIDs of the fighters still in play on each side. removePlayer drops leavers, so a set's
     * size is the LastManStanding alive count. endGame empties both sets.
     */
    private HashSet<UUID> party1Players = new HashSet<UUID>();
    private HashSet<UUID> party2Players = new HashSet<UUID>();
    /**
     * Spectators of this match, each holding the location and inventory saved when they joined.
     * The spectateGame* methods empty this list.
     */
    private ArrayList<Spectators> Watchers = new ArrayList<Spectators>();
    private GameStatus GameStatus;
    private GameKind gameKind;
    /**
     * When true, fighters have their inventory cleared and receive the fight's kit. When false,
     * they keep what they carry and only lose tools.
     */
    private boolean KitB;
    private Kits kits;
    /**
     * Snapshot per fighter, keyed by UUID and taken at join. It is read later to restore inventory
     * and effects and to find the return location. removePlayer deletes the entry once it has been
     * used.
     */
    private HashMap<UUID, PlayersUtil> playersutil = new HashMap<UUID, PlayersUtil>();
    /**
     * Supplies the broadcast, fly, scoreboard and teleport toggles. It is dereferenced without a
     * check, so it must be assigned before those methods run.
     */
    private GameModeSettingsInterface settings;

    /**
     * Linear scan that compares Player references with ==, not UUIDs. It returns false once
     * SpectateLeave or a spectateGame* method has removed the entry.
     */
    public boolean isPlayerSpectating(Player p) {
        for (Spectators as : Watchers) {
            if (as.getPlayer() == p) {
                return true;
            }
        }
        return false;
    }

    /**
     * gameKind is always PARTYVSPARTY whatever is passed in, and b becomes KitB. Rosters start
     * empty. settings and et are not set here and need their own setters.
     */
    public PartyFight(String arena, GameTypes gt, GameStatus gs, Parties p1, Parties p2, boolean b, Kits kit) {
        setArena(arena);
        setGameType(gt);
        setGameStatus(gs);
        setParty1(p1);
        setParty2(p2);
        setGameKind(me.stevie212.DaltaNor.Enums.GameKind.PARTYVSPARTY);
        setKitB(b);
        setKits(kit);
    }


    /**
     * Sends a spectator to the spawn of the given side. The parameter p1 shadows the field and is
     * matched against both parties by reference. If it matches neither, the player is registered
     * but not moved.
     */
    public void SpectateJoinPa(Player p, Parties p1){
        // The location and inventory are captured before any of the changes below, so
        // SpectateLeave can put the player back exactly as they were.
        Spectators s = new Spectators(getArena(),p);
        s.setLocation(p.getLocation());
        s.setInventory(new StoreInventory(p));
        p.setGameMode(GameMode.SURVIVAL);
        // Invisibility lasts 999999 ticks at amplifier 1, which is level II. The leave paths
        // remove it.
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        p.setFireTicks(0);
        p.setFoodLevel(20);
        p.setHealth(p.getMaxHealth());
        // Registers the spectator with GameManager as SPECTATING in this fight's arena, so other
        // code treats them as in a game and not as a fighter.
        GameManager.addPlayerInGame(p, new PlayersInGame(arena, GameKind.SPECTATING, p));
        if(getParty1() == p1){
            p.teleport(ArenaManager.getArena(getArena()).getSpawnOne());
        }
        if(getParty2() == p1){
            p.teleport(ArenaManager.getArena(getArena()).getSpawnTwo());
        }
        Watchers.add(s);

        // Every online player hides the spectator, the spectator included. The NMS handler gets
        // the same pair in the reverse argument order.
        for (Player loop : Bukkit.getOnlinePlayers()){
            loop.hidePlayer(p);
            DaltaNor.instance.nmsHandler.HidePlayer(p, loop);
        }

        // Flight is only granted when settings allow it. Every leave path turns flight off again
        // unconditionally.
        if (settings.SpectateEnableFly()){
            p.setAllowFlight(true);
            p.setFlying(true);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
        }
    }

    /**
     * Same setup as SpectateJoinPa, but placement goes through GameUtil.SpectateSpawn for the
     * arena argument. The arena argument also names the Spectators record, while the GameManager
     * record always uses this fight's own arena.
     */
    public void SpectateJoin(String arena, Player p){
        Spectators s = new Spectators(arena,p);
        s.setLocation(p.getLocation());
        s.setInventory(new StoreInventory(p));
        p.setGameMode(GameMode.SURVIVAL);
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        p.setFireTicks(0);
        p.setFoodLevel(20);
        p.setHealth(p.getMaxHealth());
        GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.SPECTATING, p));
        GameUtil.SpectateSpawn(arena, p.getUniqueId());
        Watchers.add(s);
        for (Player loop : Bukkit.getOnlinePlayers()){
            loop.hidePlayer(p);
            DaltaNor.instance.nmsHandler.HidePlayer(p, loop);
        }


        if (settings.SpectateEnableFly()){
            p.setAllowFlight(true);
            p.setFlying(true);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
        }
    }

    /**
     * Same setup, but the spectator is teleported to the current location of player p1 rather than
     * to a spawn point.
     */
    public void SpectateJoinP(String arena, Player p, Player p1){
        Spectators s = new Spectators(arena,p);
        s.setLocation(p.getLocation());
        s.setInventory(new StoreInventory(p));
        p.setGameMode(GameMode.SURVIVAL);
        p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
        p.setFireTicks(0);
        p.setFoodLevel(20);
        p.setHealth(p.getMaxHealth());
        GameManager.addPlayerInGame(p, new PlayersInGame(getArena(), GameKind.SPECTATING, p));
        p.teleport(p1.getLocation());
        Watchers.add(s);

        for (Player loop : Bukkit.getOnlinePlayers()){
            loop.hidePlayer(p);
            DaltaNor.instance.nmsHandler.HidePlayer(p, loop);
        }

        if (settings.SpectateEnableFly()){
            p.setAllowFlight(true);
            p.setFlying(true);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_FLY_ENABLE", p));
        }
    }

    /**
     * Undoes a spectator join for one player. If the player is not in Watchers, nothing happens.
     * Only the first matching entry is handled.
     */
    public void SpectateLeave(Player p){
        for (Spectators as : Watchers) {
            if (as.getPlayer() == p) {
                // A dead player is respawned first, so the restore and teleport below act on a
                // live player.
                if (p.isDead()){
                    DaltaNor.instance.nmsHandler.respawn(p);
                }
                // The inventory is restored before the teleport. This order matches the three bulk
                // spectateGame* methods.
                as.getInventory().restoreInventory();
                p.teleport(as.getLocation());
                GameManager.removePlayerInGame(p);
                p.removePotionEffect(PotionEffectType.INVISIBILITY);
                p.setGameMode(GameMode.SURVIVAL);
                p.setHealth(p.getMaxHealth());
                p.setAllowFlight(false);
                p.setFlying(false);
                // The method returns right after removing from the list it is iterating. Advancing
                // the for-each iterator after that removal would throw
                // ConcurrentModificationException.
                Watchers.remove(as);


                // Reverses the hide from join, making the player visible to everyone online again.
                for (Player loop : Bukkit.getOnlinePlayers()) {
                    loop.showPlayer(p);
                }
                return;
            }
        }
    }

    /**
     * Returns every spectator and tells them time ran out. It differs from spectateGameEnd and
     * spectateGameCancel only in the message key sent.
     */
    public void spectateGameTimeUp() {
        ArrayList<Spectators> removal = new ArrayList<Spectators>();
        for (Spectators as : Watchers) {
            Player p = as.getPlayer();
            if (p.isDead()){
                DaltaNor.instance.nmsHandler.respawn(p);
            }
            as.getInventory().restoreInventory();
            p.teleport(as.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_TIMES_UP", p));
            // Entries are collected here and removed after the loop, because removing from
            // Watchers while iterating it would throw ConcurrentModificationException.
            removal.add(as);
            for (Player loop : Bukkit.getOnlinePlayers()){
                loop.showPlayer(p);
            }
        }
        for (Spectators s : removal) {
            Watchers.remove(s);
        }
        // After this, Watchers is empty, so a second call, such as the one inside endGame, finds
        // nothing to do.
        removal.clear();
    }

    /**
     * Same bulk return as spectateGameTimeUp with SPECTATE_END_MESSAGE. endGame always calls this
     * first.
     */
    public void spectateGameEnd() {
        ArrayList<Spectators> removal = new ArrayList<Spectators>();
        for (Spectators as : Watchers) {
            Player p = as.getPlayer();
            if (p.isDead()){
                DaltaNor.instance.nmsHandler.respawn(p);
            }
            as.getInventory().restoreInventory();
            p.teleport(as.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_END_MESSAGE", p));
            removal.add(as);
            for (Player loop : Bukkit.getOnlinePlayers()){
                loop.showPlayer(p);
            }
        }
        for (Spectators s : removal) {
            Watchers.remove(s);
        }
        removal.clear();
    }

    /**
     * Same bulk return with SPECTATE_MESSAGE_CANCEL. Watchers is emptied the same way.
     */
    public void spectateGameCancel() {
        ArrayList<Spectators> removal = new ArrayList<Spectators>();
        for (Spectators as : Watchers) {
            Player p = as.getPlayer();
            if (p.isDead()){
                DaltaNor.instance.nmsHandler.respawn(p);
            }
            as.getInventory().restoreInventory();
            p.teleport(as.getLocation());
            GameManager.removePlayerInGame(p);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.setGameMode(GameMode.SURVIVAL);
            p.setHealth(p.getMaxHealth());
            p.setAllowFlight(false);
            p.setFlying(false);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPECTATE_MESSAGE_CANCEL", p));
            removal.add(as);
            for (Player loop : Bukkit.getOnlinePlayers()){
                loop.showPlayer(p);
            }
        }
        for (Spectators s : removal) {
            Watchers.remove(s);
        }
        removal.clear();
    }

    /**
     * Side one is RED. Everyone else is BLUE, including party two, spectators and players not in
     * the fight.
     */
    public TeamColor getColor(Player p) {
        if (party1Players.contains(p.getUniqueId())) {
            return TeamColor.RED;
        }
        return TeamColor.BLUE;
    }

    public String getArena() { return arena; }
    public void setArena(String a) { arena = a; }

    public GameTypes getGameType() { return GameType; }
    public void setGameType(GameTypes gt) { GameType = gt; }

    public Parties getParty1() {
        return p1;
    }

    public void setParty1(Parties p) {
        p1 = p;
    }

    public Parties getParty2() {
        return p2;
    }

    public void setParty2(Parties p) {
        p2 = p;
    }

    public int getParty1Kills() { return Party1Kills; }
    public int getParty2Kills() { return Party2Kills; }
    /**
     * Matches the party by reference. A party in neither slot gets 0. Once endGame has nulled both
     * slots, every argument gets 0.
     */
    public int getPartyKills(Parties p1) {
        if(getParty1() == p1){
            return Party1Kills;
        }
        if (getParty2() == p1){
            return Party2Kills;
        }
        return 0;
    }

    /**
     * Adds one kill to whichever slot holds this party by reference, so a party at 4 kills goes to
     * 5. A party in neither slot changes nothing.
     */
    public void addPartyKills( Parties p1) {
        if (getParty1() == p1){
            Party1Kills += 1;
        }
        if (getParty2() == p1){
            Party2Kills += 1;
        }
    }
    /**
     * Each UUID goes into the roster before addPlayersFromQuence runs, so the board rebuilt there
     * already counts this player. The argument set itself is returned.
     */
    public HashSet<UUID> setParty1Players(HashSet<UUID> UU){
        for (UUID uu : UU) {
            party1Players.add(uu);
            // Every call rebuilds the whole board. For a party of three, the board is built three
            // times, and only the last build holds all three names.
            addPlayersFromQuence(Bukkit.getPlayer(uu));
        }
        return UU;
    }

    public HashSet<UUID> setParty2Players(HashSet<UUID> UU) {
        for (UUID uu : UU){
            party2Players.add(uu);
            addPlayersFromQuence(Bukkit.getPlayer(uu));
        }
        return UU;
    }
       /**
        * Returns the live set, so any caller that adds or removes entries changes the roster this
        * class counts and iterates.
        */
       public HashSet<UUID> getParty1Players() {
           return party1Players;
       }


    public HashSet<UUID> getParty2Players() {
        return party2Players;
    }

    /**
     * Sends to both rosters, party two first. Each recipient gets Header and Message resolved
     * through MessagesManager.Message for that player. ReplaceRy/ReplaceWy are applied only to the
     * Message part, and suffix is appended last. A null ReplaceRy skips replacement and a null
     * suffix adds nothing. Offline UUIDs are skipped.
     */
    public void sendMessage(String Header, String Message, String suffix, String ReplaceRy, String ReplaceWy){
        for (UUID p : getParty2Players()) {
            if (Bukkit.getPlayer(p) != null) {
                if (suffix == null) {
                    if (ReplaceRy == null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        // Example: with ReplaceRy "%player%" and ReplaceWy "Alex", a message
                        // "%player% joined" becomes "Alex joined" after the header. The header
                        // itself is never substituted.
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy));

                    }
                } else {
                    if (ReplaceRy == null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p))  + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy)  + suffix);
                    }
                }
            }
        }
        for (UUID p : getParty1Players()){
            if (Bukkit.getPlayer(p) != null){
                if (suffix == null){
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy));

                    }
                } else {
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p))  + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy)  + suffix);
                    }
                }
            }
        }
    }

    /**
     * Two-placeholder variant that sends to party one first. Whenever ReplaceRy is non-null,
     * ReplaceRy2 is also applied. It must then be non-null too, because String.replace throws
     * NullPointerException on a null target.
     */
    public void sendMessage(String Header, String Message, String suffix, String ReplaceRy, String ReplaceWy, String ReplaceRy2, String ReplaceWy2){
        for (UUID p : getParty1Players()){
            if (Bukkit.getPlayer(p) != null){
                if (suffix == null){
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy).replace(ReplaceRy2, ReplaceWy2));

                    }
                } else {
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p))  + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy).replace(ReplaceRy2, ReplaceWy2) + suffix);
                    }
                }
            }
        }
        for (UUID p : getParty2Players()) {
            if (Bukkit.getPlayer(p) != null) {
                if (suffix == null) {
                    if (ReplaceRy == null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy).replace(ReplaceRy2, ReplaceWy2));

                    }
                } else {
                    if (ReplaceRy == null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)) + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy).replace(ReplaceRy2, ReplaceWy2) + suffix);
                    }
                }
            }
        }
    }

    /**
     * Same composition as the five-argument sendMessage, but only party one's online members
     * receive it.
     */
    public void sendMessageP1(String Header, String Message, String suffix, String ReplaceRy, String ReplaceWy){
        for (UUID p : getParty1Players()){
            if (Bukkit.getPlayer(p) != null){
                if (suffix == null){
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy));

                    }
                } else {
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p))  + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy) + suffix);
                    }
                }
            }
        }
    }

    /**
     * Same composition again, restricted to party two's online members.
     */
    public void sendMessageP2(String Header, String Message, String suffix, String ReplaceRy, String ReplaceWy){
        for (UUID p : getParty2Players()){
            if (Bukkit.getPlayer(p) != null){
                if (suffix == null){
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)));
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy));

                    }
                } else {
                    if(ReplaceRy == null){
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p))  + suffix);
                    } else {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message(Header, Bukkit.getPlayer(p)) + MessagesManager.Message(Message, Bukkit.getPlayer(p)).replace(ReplaceRy, ReplaceWy) + suffix);
                    }
                }
            }
        }
    }

    /**
     * Joins a late player to the side of their own party. It returns false and changes nothing if
     * they have no party. It also returns false, after the inventory and mcMMO steps have already
     * run, if their party is neither side.
     */
    public boolean addPlayer(Player p) {
        if (!PartyManager.hasParty(p)) {
            return false;
        }
        // The PlayersUtil snapshot is created before the inventory is cleared, so the original
        // items survive for returnAllItems or removePlayer. Without a kit, the snapshot is
        // restored straight back and only tools are removed.
        if (getKitB()){
            PlayersUtil pu = new PlayersUtil(p);
            playersutil.put(p.getUniqueId(), pu);
            pu.Clear();
            giveItems(p);
        } else {
            PlayersUtil pu = new PlayersUtil(p);
            playersutil.put(p.getUniqueId(), pu);
            pu.restoreInventory();
            GameManager.RemoveTools(p);
        }
        // mcMMO skills are disabled for the fighter here. endGame and endGameAll enable them
        // again.
        mcMMOHooks.disableSkills(p);
        if (getGameType() == GameTypes.TeamKills) {
            // The join message goes out before the UUID is added to the roster, so the joining
            // player does not receive their own announcement. Only the players already in the sets
            // do.
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty1Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());

                // The board is rebuilt after the add, so the new player is on the Party1 team and
                // the kill lines reflect the current counts.
                TeamKillsSb();
                return true;

            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty2Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                TeamKillsSb();
                return true;
            }
        }

        // In this branch and the UnlimitedKills branch, the player is placed and added to the
        // roster, but the scoreboard is left as it was.
        if (getGameType() == GameTypes.LastManStanding) {
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty1Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                return true;
            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty2Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                return true;
            }
        }

        if (getGameType() == GameTypes.UnlimitedKills) {
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty1Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                return true;
            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_JOIN_PARTY_BATTLE"), null, "%player%", p.getName());
                getParty2Players().add(p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                return true;
            }
        }
        // This is reached when the player's party matches neither side of the fight.
        return false;
    }

    /**
     * Same preparation as addPlayer, without the join message and without touching the rosters,
     * because setParty1Players and setParty2Players add the UUID first. Every matching branch
     * rebuilds the board for its game type.
     */
    public boolean addPlayersFromQuence(Player p){
        if (!PartyManager.hasParty(p)) {
            return false;
        }
        if (getKitB()){
            PlayersUtil pu = new PlayersUtil(p);
            playersutil.put(p.getUniqueId(), pu);
            pu.Clear();
            giveItems(p);
        } else {
            PlayersUtil pu = new PlayersUtil(p);
            playersutil.put(p.getUniqueId(), pu);
            pu.restoreInventory();
            GameManager.RemoveTools(p);
        }
        mcMMOHooks.disableSkills(p);
        if (getGameType() == GameTypes.TeamKills) {
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                TeamKillsSb();
                return true;
            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                TeamKillsSb();
                return true;
            }
        }

        if (getGameType() == GameTypes.LastManStanding) {
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                LastManStandingSb();
                return true;
            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                LastManStandingSb();
                return true;
            }
        }

        if (getGameType() == GameTypes.UnlimitedKills) {
            if (getParty1().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers1(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                unlimitedKillsSb();
                return true;
            } else if (getParty2().equals(PartyManager.getPlayersParty(p))){
                GameUtil.teleportPlayers2(arena,p.getUniqueId());
                p.setFireTicks(0);
                p.setHealth(p.getMaxHealth());
                unlimitedKillsSb();
                return true;
            }
        }
        // Reached when the game type matches no branch or the player's party is neither side. The
        // snapshot taken above stays in playersutil.
        return false;
    }

    /**
     * Returns true and ends the match when a side has no fighters left, otherwise false. Side one
     * is tested first, so if both sets are empty, party two is declared the winner.
     */
    public boolean getLastManStandingWinnerTeam() {
        if (party1Players.size() == 0) {
            // With broadcast on, every online player gets the result. Otherwise only both rosters
            // and the spectators do. An empty roster simply contributes no recipients.
            if (settings.AllowBroadCastMessage()){
                for (Player player : Bukkit.getOnlinePlayers()){
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", player).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                }
            } else {
                for (UUID p2 : getParty2Players()) {
                    if (Bukkit.getPlayer(p2) != null) {
                        Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                }
                for (UUID p : getParty1Players()) {
                    if (Bukkit.getPlayer(p) != null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                }
                for (Spectators s : Watchers) {
                    s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", s.getPlayer()).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                }
            }

            // Stats are updated and rewards scheduled before endGame, because endGame clears the
            // rosters. party2Items copies the sets when it is called, so its delayed task still
            // sees them.
            getParty1().setLost(getParty1().getLost() + 1);
            getParty2().setWon(getParty2().getWon() + 1);
            party2Items();
            endGame();
            return true;
        }
        // Example: party one has 2 left and party two has 0. This branch records a win for party
        // one, gives party one the winner commands, and gives the remaining party two set, which
        // is empty, the loser commands.
        if (party2Players.size() == 0) {
            if (settings.AllowBroadCastMessage()){
                for (Player player : Bukkit.getOnlinePlayers()){
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", player).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            } else {
                for (UUID p2 : getParty2Players()) {
                    if (Bukkit.getPlayer(p2) != null) {
                        Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (UUID p : getParty1Players()) {
                    if (Bukkit.getPlayer(p) != null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (Spectators s : Watchers) {
                    s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_LASTMANSTANDINGWINNER_MSG", s.getPlayer()).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            }
            getParty1().setWon(getParty1().getWon() + 1);
            getParty2().setLost(getParty2().getLost() + 1);
            party1Items();
            endGame();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The test is exact equality with PartyVsPartySettings.PartyTeamKills. It is expected to run
     * after each single-kill increment: with a target of 10, it fires when a side reaches exactly
     * 10. Side one is checked first, and if neither side is at the target, nothing happens.
     */
    public void getTeamKillsWinner() {
        if (getParty1Kills() == PartyVsPartySettings.PartyTeamKills) {
            if (settings.AllowBroadCastMessage()){
                for (Player player : Bukkit.getOnlinePlayers()){
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", player).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            } else {
                for (UUID p2 : getParty2Players()) {
                    if (Bukkit.getPlayer(p2) != null) {
                        Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (UUID p : getParty1Players()) {
                    if (Bukkit.getPlayer(p) != null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (Spectators s : Watchers) {
                    s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", s.getPlayer()).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            }

            // Each side gets its own result line. %party% is filled with the opposing party's
            // name: the winners see whom they beat and the losers see who beat them.
            sendMessageP1(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_WINNER"),null, "%party%", getParty2().getName());
            sendMessageP2(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_LOOSER"),null, "%party%", getParty1().getName());
            getParty1().setWon(getParty1().getWon() + 1);
            getParty2().setLost(getParty2().getLost() + 1);
            // Rewards are scheduled while the rosters are still filled, then endGame tears the
            // match down.
            party1Items();
            endGame();

        } else {
            // Mirror of the branch above with party two as the winner, again only on exact
            // equality with the target.
            if (getParty2Kills() == PartyVsPartySettings.PartyTeamKills) {
                if (settings.AllowBroadCastMessage()){
                    for (Player player : Bukkit.getOnlinePlayers()){
                        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", player).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                } else {
                    for (UUID p2 : getParty2Players()) {
                        if (Bukkit.getPlayer(p2) != null) {
                            Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                        }
                    }
                    for (UUID p : getParty1Players()) {
                        if (Bukkit.getPlayer(p) != null) {
                            Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                        }
                    }
                    for (Spectators s : Watchers) {
                        s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_TEAMKILLS_MSG", s.getPlayer()).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                }
                sendMessageP2(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_WINNER"),null, "%party%", getParty1().getName());
                sendMessageP1(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_LOOSER"),null, "%party%", getParty2().getName());
                getParty1().setLost(getParty1().getLost() + 1);
                getParty2().setWon(getParty2().getWon() + 1);
                party2Items();
                endGame();
            }
        }
    }

    /**
     * Decides by comparing kill totals. For example, 5 to 3 gives party one the win, 3 to 5 gives
     * party two the win, and 4 to 4 is a draw. Each outcome fires a PartyFightEndEvent whose first
     * roster and name are the side listed first.
     */
    public void getUnlimitedKillsWinner() {
        if (getParty1Kills() > getParty2Kills()) {
            // The event is raised before any message or state change, so listeners still see full
            // rosters and both party names.
            PartyFightEndEvent endEvent = new PartyFightEndEvent(getParty1Players(), getParty2Players(), p1.getName(), p2.getName(), getArena());
            DaltaNor.instance.getServer().getPluginManager().callEvent(endEvent);
            if (settings.AllowBroadCastMessage()){
                for (Player player : Bukkit.getOnlinePlayers()){
                    player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", player).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            } else {
                for (UUID p2 : getParty2Players()) {
                    if (Bukkit.getPlayer(p2) != null) {
                        Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (UUID p : getParty1Players()) {
                    if (Bukkit.getPlayer(p) != null) {
                        Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                    }
                }
                for (Spectators s : Watchers) {
                    s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", s.getPlayer()).replace("%winner%", getParty1().getName()).replace("%loser%", getParty2().getName()));
                }
            }
            sendMessageP1(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_WINNER"),null, "%party%", getParty2().getName());
            sendMessageP2(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_LOOSER"),null, "%party%", getParty1().getName());
            // Spectators are returned here. The spectateGameEnd inside endGame then finds Watchers
            // empty and sends nothing more.
            spectateGameEnd();
            getParty1().setWon(getParty1().getWon() + 1);
            getParty2().setLost(getParty2().getLost() + 1);
            // Win/loss and rewards are set while the rosters still exist. endGame clears them
            // afterwards.
            party1Items();
            endGame();
        } else {
            if (getParty2Kills() > getParty1Kills()) {
                PartyFightEndEvent endEvent = new PartyFightEndEvent(getParty2Players(), getParty1Players(), p2.getName(), p1.getName(), getArena());
                DaltaNor.instance.getServer().getPluginManager().callEvent(endEvent);
                if (settings.AllowBroadCastMessage()){
                    for (Player player : Bukkit.getOnlinePlayers()){
                        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", player).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                } else {
                    for (UUID p2 : getParty2Players()) {
                        if (Bukkit.getPlayer(p2) != null) {
                            Bukkit.getPlayer(p2).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p2)) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", Bukkit.getPlayer(p2)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                        }
                    }
                    for (UUID p : getParty1Players()) {
                        if (Bukkit.getPlayer(p) != null) {
                            Bukkit.getPlayer(p).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(p)) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", Bukkit.getPlayer(p)).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                        }
                    }
                    for (Spectators s : Watchers) {
                        s.getPlayer().sendMessage(MessagesManager.Message("PREFIX", s.getPlayer()) + MessagesManager.Message("BRODCAST_UNLIMITEDKILLS_MSG", s.getPlayer()).replace("%winner%", getParty2().getName()).replace("%loser%", getParty1().getName()));
                    }
                }
                sendMessageP2(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_WINNER"),null, "%party%", getParty1().getName());
                sendMessageP1(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_GAMEEND_TEAMKILLS_LOOSER"),null, "%party%", getParty2().getName());
                spectateGameEnd();
                getParty1().setLost(getParty1().getLost() + 1);
                getParty2().setWon(getParty2().getWon() + 1);
                party2Items();
                endGame();
            } else {
                // On a draw, both sides get TIMES_UP and spectators get the time-up message. No
                // won/lost count changes and no reward commands are scheduled. The event still
                // lists party two first.
                if (getParty2Kills() == getParty1Kills()) {
                    PartyFightEndEvent endEvent = new PartyFightEndEvent(getParty2Players(), getParty1Players(), p2.getName(), p1.getName(), getArena());
                    DaltaNor.instance.getServer().getPluginManager().callEvent(endEvent);
                    sendMessageP2(MessagesManager.Message("PREFIX"), MessagesManager.Message("TIMES_UP"),null, null, null);
                    sendMessageP1(MessagesManager.Message("PREFIX"), MessagesManager.Message("TIMES_UP"),null, null, null);
                    spectateGameTimeUp();
                    endGame();
                }
            }
        }
    }

    /**
     * manager is only assigned by the scoreboard builders, so one of them must have run before
     * this is called.
     */
    public Scoreboard getBlankScoreboard() {
        return manager.getNewScoreboard();
    }

    /**
     * Sends every online fighter away from the arena. Dead players are respawned through the
     * Spigot API first. The destination is the global end spawn when settings ask for it,
     * otherwise the location saved in the player's snapshot.
     */
    public void teleportAllPlayers(){
        for (UUID p1 : getParty1Players()){
            if (Bukkit.getPlayer(p1) != null){
                if (Bukkit.getPlayer(p1).isDead()){
                    Bukkit.getPlayer(p1).spigot().respawn();
                }
                // The snapshot is read by UUID. A fighter whose entry was already removed by
                // removePlayer is no longer in the roster, so the two stay in step.
                PlayersUtil playerUtil = playersutil.get(p1);
                CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(p1));
                if (settings.TeleportToEndSpawnAfterGame()){
                    Bukkit.getPlayer(p1).teleport(ArenaManager.getEnd());
                } else {
                    Bukkit.getPlayer(p1).teleport(playerUtil.getLoc());
                }
                // Runs after the teleport, so the Essentials hook acts on the state the arena exit
                // has just left.
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p1));
                Bukkit.getPlayer(p1).setFireTicks(0);
            }
        }

        for (UUID p2 : getParty2Players()) {
            if (Bukkit.getPlayer(p2) != null) {
                if (Bukkit.getPlayer(p2).isDead()){
                    Bukkit.getPlayer(p2).spigot().respawn();
                }
                PlayersUtil playerUtil = playersutil.get(p2);
                CombatTagPlusHooks.unTagPlayer(Bukkit.getPlayer(p2));
                if (settings.TeleportToEndSpawnAfterGame()){
                    Bukkit.getPlayer(p2).teleport(ArenaManager.getEnd());
                } else {
                    Bukkit.getPlayer(p2).teleport(playerUtil.getLoc());
                }
                EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p2));
                Bukkit.getPlayer(p2).setFireTicks(0);
            }
        }
    }

    /**
     * Restores each online fighter's saved inventory from their snapshot. Offline UUIDs are
     * skipped, so their snapshot is not applied here.
     */
    public void returnAllItems() {
        for (UUID p1 : getParty1Players()) {
            if (Bukkit.getPlayer(p1) != null) {
                PlayersUtil playerUtil = playersutil.get(p1);
                playerUtil.restoreInventory();
            }
        }
        for (UUID p2 : getParty2Players()) {
            if (Bukkit.getPlayer(p2) != null) {
                PlayersUtil playerUtil = playersutil.get(p2);
                playerUtil.restoreInventory();
            }
        }
    }

    /**
     * Same pass over online fighters, but it calls UtilRestore on each snapshot rather than
     * restoring the inventory.
     */
    public void returnAllEffects() {
        for (UUID p1 : getParty1Players()) {
            if (Bukkit.getPlayer(p1) != null) {
                PlayersUtil playerUtil = playersutil.get(p1);
                playerUtil.UtilRestore();
            }
        }
        for (UUID p2 : getParty2Players()) {
            if (Bukkit.getPlayer(p2) != null) {
                PlayersUtil playerUtil = playersutil.get(p2);
                playerUtil.UtilRestore();
            }
        }
    }

    /**
     * A party member standing in a world where the scoreboard is disabled for this mode is
     * skipped, and every other member of both parties still gets the board.
     */
    public void setScoreboard(Scoreboard board){
        // Both the per-world check and settings.ScoreBoardEnabled are tested for each player.
        // Because of this, endGame's blank board is also only applied where the board is enabled.
        for (UUID p1 : getParty1Players()) {
            if (Bukkit.getPlayer(p1) != null) {
                Player player = Bukkit.getPlayer(p1);

                if (FileManager.worldDisabledScoreBoard(player.getWorld(), player, FileManager.PartyVsParty)) {
                    continue;
                }

                if (settings.ScoreBoardEnabled()){
                    Bukkit.getPlayer(p1).setScoreboard(board);
                }
            }
        }
        for (UUID p2 : getParty2Players()){
            if (Bukkit.getPlayer(p2) != null){
                Player player = Bukkit.getPlayer(p2);

                if (FileManager.worldDisabledScoreBoard(player.getWorld(), player, FileManager.PartyVsParty)) {
                    continue;
                }

                if (settings.ScoreBoardEnabled()){
                    Bukkit.getPlayer(p2).setScoreboard(board);
                }
            }
        }
    }

    /**
     * Builds a fresh board on every call instead of editing the current one. Each sidebar entry's
     * text contains the kill count, so a changed count becomes a new entry, and reusing the board
     * would keep the outdated line.
     */
    public void TeamKillsSb(){
        manager = Bukkit.getScoreboardManager();
        board = manager.getNewScoreboard();
        // A dummy objective named "stats" is registered. Its values are set only by this code,
        // never by the game.
        objective = board.registerNewObjective("stats", "dummy");
        Party1 = board.registerNewTeam("Party1");
        Party2 = board.registerNewTeam("Party2");

        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.GREEN + "TeamKills");

        Party1.setAllowFriendlyFire(false);
        Party1.setCanSeeFriendlyInvisibles(true);
        Party1.setPrefix("" + ChatColor.DARK_RED);
        Party1.setSuffix("" + ChatColor.RESET);

        Party2.setAllowFriendlyFire(false);
        Party2.setCanSeeFriendlyInvisibles(true);
        Party2.setPrefix("" + ChatColor.BLUE);
        Party2.setSuffix("" + ChatColor.RESET);

        // Every UUID in each roster is looked up and added to that side's team, which gives the
        // names their colour prefix and the no-friendly-fire rule.
        for (UUID p1 : getParty1Players()){
            Party1.addPlayer(Bukkit.getPlayer(p1));
        }
        for (UUID p2 : getParty2Players()){
            Party2.addPlayer(Bukkit.getPlayer(p2));
        }


        // Example: a party named "Alpha" with 3 kills produces the entry "§eAlpha: §f3". The §
        // codes colour the name yellow and the number white.
        Score score1 = objective.getScore("§e" + getParty1().getName() + ": §f" + getParty1Kills());
        Score score2 = objective.getScore("§e" + getParty2().getName() + ": §f" + getParty2Kills());

        // The numeric score only orders the lines: the higher value, 1, puts party one's line
        // above party two's line at 0.
        score1.setScore(1);
        score2.setScore(0);

        if (settings.ScoreBoardEnabled()){
            setScoreboard(board);
        }
    }

    /**
     * Same build as TeamKillsSb, but each line shows how many fighters remain in that side's
     * roster rather than kills.
     */
    public void LastManStandingSb() {
        manager = Bukkit.getScoreboardManager();
        board = manager.getNewScoreboard();
        objective = board.registerNewObjective("stats", "dummy");
        Party1 = board.registerNewTeam("Party1");
        Party2 = board.registerNewTeam("Party2");

        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.GREEN + "LastManStanding");

        Party1.setAllowFriendlyFire(false);
        Party1.setCanSeeFriendlyInvisibles(true);
        Party1.setPrefix("" + ChatColor.DARK_RED);
        Party1.setSuffix("" + ChatColor.RESET);

        Party2.setAllowFriendlyFire(false);
        Party2.setCanSeeFriendlyInvisibles(true);
        Party2.setPrefix("" + ChatColor.BLUE);
        Party2.setSuffix("" + ChatColor.RESET);

        for (UUID p1 : getParty1Players()){
            Party1.addPlayer(Bukkit.getPlayer(p1));
        }
        for (UUID p2 : getParty2Players()){
            Party2.addPlayer(Bukkit.getPlayer(p2));
        }


        // Example: with 3 fighters left in party one's set, its line reads "§e<name>: §f3". It
        // drops to 2 only after removePlayer removes one of them and the board is rebuilt.
        Score score1 = objective.getScore("§e" + getParty1().getName() + ": §f" + getParty1Players().size());
        Score score2 = objective.getScore("§e" + getParty2().getName() + ": §f" + getParty2Players().size());

        score1.setScore(1);
        score2.setScore(0);

        if (settings.ScoreBoardEnabled()){
            setScoreboard(board);
        }
    }

    /**
     * Takes the leaving player off the side's team and gives them an empty board. For
     * LastManStanding, it also rebuilds the shared board from the current roster sizes. Other game
     * types keep their existing board.
     */
    public void PlayerLeaveScoreBoardUpdate(Player p) {
        // Side membership is taken from the party itself through isMember, not from the roster
        // sets.
        if (getParty1().isMember(p)) {
            Party1.removePlayer(p);
        }
        if (getParty2().isMember(p)) {
            Party2.removePlayer(p);
        }
        p.setScoreboard(getBlankScoreboard());

        // removePlayer has already removed the UUID from the roster, so the rebuilt counts drop. A
        // side at 3 shows 2 after one of its members leaves.
        if (getGameType() == GameTypes.LastManStanding) {
            manager = Bukkit.getScoreboardManager();
            board = manager.getNewScoreboard();
            objective = board.registerNewObjective("stats", "dummy");
            Party1 = board.registerNewTeam("Party1");
            Party2 = board.registerNewTeam("Party2");

            objective.setDisplaySlot(DisplaySlot.SIDEBAR);
            objective.setDisplayName(ChatColor.GREEN + "LastManStanding");

            Party1.setAllowFriendlyFire(false);
            Party1.setCanSeeFriendlyInvisibles(true);
            Party1.setPrefix("" + ChatColor.DARK_RED);
            Party1.setSuffix("" + ChatColor.RESET);

            Party2.setAllowFriendlyFire(false);
            Party2.setCanSeeFriendlyInvisibles(true);
            Party2.setPrefix("" + ChatColor.BLUE);
            Party2.setSuffix("" + ChatColor.RESET);

            for (UUID p1 : getParty1Players()) {
                Party1.addPlayer(Bukkit.getPlayer(p1));
            }
            for (UUID p2 : getParty2Players()) {
                Party2.addPlayer(Bukkit.getPlayer(p2));
            }


            Score score1 = objective.getScore("§e" + getParty1().getName() + ": §f" + getParty1Players().size());
            Score score2 = objective.getScore("§e" + getParty2().getName() + ": §f" + getParty2Players().size());

            score1.setScore(1);
            score2.setScore(0);
            if (settings.ScoreBoardEnabled()){
                setScoreboard(board);
            }
        }
    }

    /**
     * Three-line board: time remaining on top, then party one's kills, then party two's kills. et
     * must already be set, because its time is read here.
     */
    public void unlimitedKillsSb(){
        manager = Bukkit.getScoreboardManager();
        board = manager.getNewScoreboard();
        objective = board.registerNewObjective("stats", "dummy");
        Party1 = board.registerNewTeam("Party1");
        Party2 = board.registerNewTeam("Party2");

        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        objective.setDisplayName(ChatColor.GREEN + "UnlimitedKills");

        Party1.setAllowFriendlyFire(false);
        Party1.setCanSeeFriendlyInvisibles(true);
        Party1.setPrefix(""+ ChatColor.DARK_RED);
        Party1.setSuffix(""+ ChatColor.RESET);

        Party2.setAllowFriendlyFire(false);
        Party2.setCanSeeFriendlyInvisibles(true);
        Party2.setPrefix(""+ ChatColor.BLUE);
        Party2.setSuffix(""+ ChatColor.RESET);

        for (UUID p1 : getParty1Players()){
            Party1.addPlayer(Bukkit.getPlayer(p1));
        }
        for (UUID p2 : getParty2Players()){
            Party2.addPlayer(Bukkit.getPlayer(p2));
        }

        // Example: if et.getTime() returns 120, the top line reads "§eTime Reamining: §f120". Like
        // the kill lines, it only changes when the board is rebuilt.
        Score score1 = objective.getScore("§eTime Reamining: §f" + et.getTime());
        Score score2 = objective.getScore("§e"+ getParty1().getName() +": §f" + getParty1Kills());
        Score score3 = objective.getScore("§e"+ getParty2().getName() +": §f" + getParty2Kills());

        // Scores 2, 1 and 0 fix the top-to-bottom order as time, party one, party two.
        score1.setScore(2);
        score2.setScore(1);
        score3.setScore(0);

        if (settings.ScoreBoardEnabled()){
            setScoreboard(board);
        }
    }

    public GameStatus getGameStatus() {
        return GameStatus;
    }

    public void setGameStatus(me.stevie212.DaltaNor.Enums.GameStatus gameStatus) {
        GameStatus = gameStatus;
    }

    public GameKind getGameKind() {
        return gameKind;
    }

    public void setGameKind(me.stevie212.DaltaNor.Enums.GameKind gameKind) {
        this.gameKind = gameKind;
    }

    public boolean getKitB() {
        return KitB;
    }

    public void setKitB(boolean b) {
            KitB = b;
    }

    public Kits getKits() {
        return kits;
    }

    public void setKits(Kits kit) {
        kits = kit;
    }

    /**
     * Gives the fight's kit. If the player has saved their own layout for a kit with the same
     * name, the items come from that saved version instead. Each map entry puts an item into the
     * inventory slot given by its key.
     */
    public void giveItems(Player p) {
        // The saved layout is looked up by the fight kit's name. A player with no saved version
        // gets the kit's own slots in the else branch.
        if (PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kits.getName())){
            HashMap<String, Kits> savedKits = PlayersDataManager.getPlayerSettings(p.getUniqueId()).getPlayerKitEditor();

            Kits savedKit = savedKits.get(kits.getName());
            for (Map.Entry<Integer, ItemStack> entry: savedKit.getItems().entrySet()) {
                p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            // Armour always comes from the fight's kit, even when the items came from the player's
            // saved layout.
            p.getInventory().setHelmet(this.kits.getHelmet());
            p.getInventory().setChestplate(this.kits.getChestPlate());
            p.getInventory().setLeggings(this.kits.getLeggins());
            p.getInventory().setBoots(this.kits.getBoots());
            // updateInventory pushes the changed slots to the client so the kit shows at once.
            p.updateInventory();
        } else {
            for (Map.Entry<Integer, ItemStack> entry: kits.getItems().entrySet()) {
                p.getInventory().setItem(entry.getKey(), entry.getValue());
            }
            p.getInventory().setHelmet(this.kits.getHelmet());
            p.getInventory().setChestplate(this.kits.getChestPlate());
            p.getInventory().setLeggings(this.kits.getLeggins());
            p.getInventory().setBoots(this.kits.getBoots());
            p.updateInventory();
        }
    }



    /**
     * Removes one fighter mid-match and sends them away. A player whose party is neither side is
     * left untouched. The snapshot is fetched first because it is needed for the restore and
     * teleport before its entry is deleted.
     */
    public void removePlayer(Player p) {
        PlayersUtil pu = playersutil.get(p.getUniqueId());
        if (getParty1().isMember(p)) {
            CombatTagPlusHooks.unTagPlayer(p);
            p.setHealth(p.getMaxHealth());
            p.setFireTicks(0);
            GameManager.removePlayerInGame(p);
            p.setFireTicks(0);
            pu.restoreInventory();
            pu.UtilRestore();
            // The destination check here goes through GameModeSettings for this player, not
            // through the settings field used by teleportAllPlayers.
            if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
                p.teleport(ArenaManager.getEnd());
            } else {
                p.teleport(pu.getLoc());
            }
            // The UUID leaves the roster before the scoreboard update, so a LastManStanding
            // rebuild already shows the reduced count.
            party1Players.remove(p.getUniqueId());
            PlayerLeaveScoreBoardUpdate(p);
            // The snapshot entry is dropped last, once the inventory, effects and location have
            // all been restored from it.
            playersutil.remove(p.getUniqueId());

        } else if (getParty2().isMember(p)) {
            p.setHealth(p.getMaxHealth());
            p.setFireTicks(0);
            CombatTagPlusHooks.unTagPlayer(p);
            GameManager.removePlayerInGame(p);
            p.setFireTicks(0);
            pu.restoreInventory();
            pu.UtilRestore();
            if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
                p.teleport(ArenaManager.getEnd());
            } else {
                p.teleport(pu.getLoc());
            }
            party2Players.remove(p.getUniqueId());
            PlayerLeaveScoreBoardUpdate(p);
            playersutil.remove(p.getUniqueId());
        }
    }

    /**
     * Full teardown. The order matters: spectators out, fighters moved, inventories and effects
     * restored and blank boards given, all while the rosters are still filled. Only after that are
     * the rosters and parties cleared.
     */
    public void endGame(){
        spectateGameEnd();
        teleportAllPlayers();
        returnAllItems();
        returnAllEffects();
        setScoreboard(getBlankScoreboard());


        // These loops need the rosters, which is why party1Players and party2Players are cleared
        // only further down. Reward tasks scheduled earlier already hold their own copies.
        for(UUID p1 : getParty1Players()){
            // Both rosters get GameManager's BattleItems and activateCooldown. endGameAll skips
            // these two calls.
            GameManager.BattleItems(Bukkit.getPlayer(p1));
            GameManager.activateCooldown(Bukkit.getPlayer(p1));
            Bukkit.getPlayer(p1).setHealth(Bukkit.getPlayer(p1).getMaxHealth());
            Bukkit.getPlayer(p1).setFireTicks(0);
            EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p1));
            mcMMOHooks.enableSkills(Bukkit.getPlayer(p1));
            GameManager.removePlayerInGame(Bukkit.getPlayer(p1));
        }
        for(UUID p2 : getParty2Players()){
            GameManager.BattleItems(Bukkit.getPlayer(p2));
            GameManager.activateCooldown(Bukkit.getPlayer(p2));
            Bukkit.getPlayer(p2).setHealth(Bukkit.getPlayer(p2).getMaxHealth());
            Bukkit.getPlayer(p2).setFireTicks(0);
            EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p2));
            mcMMOHooks.enableSkills(Bukkit.getPlayer(p2));
            GameManager.removePlayerInGame(Bukkit.getPlayer(p2));
        }

        // The arena is restored from its schematic and then marked as free, so it can be handed to
        // another match.
        loadSchematic();
        ArenaManager.setUsed(getArena(), false);
        // After these lines, getParty1, getParty2, getPartyKills and partyOpposite work with null
        // parties and zero counts.
        setParty1(null);
        setParty2(null);
        Party1Kills = 0;
        Party2Kills = 0;
        party1Players.clear();
        party2Players.clear();
        // The fight is looked up by arena name, which is still set because the arena field is
        // never cleared.
        PartyFightManager.removeFight(PartyFightManager.getArenaClass(getArena()));
        // The end timer only exists for UnlimitedKills matches, so only that type cancels it here.
        // For it, et must be non-null.
        if (getGameType() == GameTypes.UnlimitedKills){
            getEt().getTimer().cancel();
        }
    }

    /**
     * Same teardown as endGame, except it gives no battle items, starts no cooldown and does not
     * mark the arena as unused.
     */
    public void endGameAll(){
        spectateGameEnd();
        teleportAllPlayers();
        returnAllItems();
        returnAllEffects();
        setScoreboard(getBlankScoreboard());

        for(UUID p1 : getParty1Players()){
            Bukkit.getPlayer(p1).setHealth(Bukkit.getPlayer(p1).getMaxHealth());
            Bukkit.getPlayer(p1).setFireTicks(0);
            EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p1));
            mcMMOHooks.enableSkills(Bukkit.getPlayer(p1));
            GameManager.removePlayerInGame(Bukkit.getPlayer(p1));
        }
        for(UUID p2 : getParty2Players()){
            Bukkit.getPlayer(p2).setHealth(Bukkit.getPlayer(p2).getMaxHealth());
            Bukkit.getPlayer(p2).setFireTicks(0);
            EssentialsHooks.removeBackLocation(Bukkit.getPlayer(p2));
            mcMMOHooks.enableSkills(Bukkit.getPlayer(p2));
            GameManager.removePlayerInGame(Bukkit.getPlayer(p2));
        }

        loadSchematic();
        setParty1(null);
        setParty2(null);
        Party1Kills = 0;
        Party2Kills = 0;
        party1Players.clear();
        party2Players.clear();
        PartyFightManager.removeFight(PartyFightManager.getArenaClass(getArena()));
        if (getGameType() == GameTypes.UnlimitedKills){
            getEt().getTimer().cancel();
        }
    }

    /**
     * Resets the arena after a match, only when WorldEdit support is on and a schematic exists for
     * this arena name.
     */
    public void loadSchematic() {
        if (HooksManager.worldeditsupport()) {
            // Any exception from the lookup, unload or paste is caught and ignored, so the rest of
            // endGame still runs.
            try {
                if (DaltaNor.schematic.schematicExist(this.getArena())) {
                    if (HooksManager.daltanorArenaLoader){
                        // With the arena loader hook, a temporary arena is unloaded instead of
                        // rebuilt. Otherwise, the original schematic is pasted back at the arena's
                        // first spawn.
                        if (ArenaManager.getArena(getArena()).isTemp()){
                            DaltaNor.schematic.unLoad(ArenaManager.getArena(getArena()).getArena());
                        }else{
                            DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), true);
                        }
                    } else {
                        DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), this.getArena(), ArenaManager.getArena(this.getArena()).getSpawnOne(), ArenaManager.getArena(this.getArena()).getV(), true);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public PartyEndTimer getEt() {
        return et;
    }

    public void setEt(PartyEndTimer t) {
        et = t;
    }

    /**
     * True as soon as either roster is empty. With 0 vs 2 or 2 vs 0 it returns true, and with 1 vs
     * 1 it returns false.
     */
    public boolean teamEmpty() {
        if (party1Players.size() == 0) {
            return true;
        }
        if (party2Players.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Matches by reference and returns the other side. It returns null for a party in neither
     * slot, and for everything once endGame has cleared both slots.
     */
    public Parties partyOpposite(Parties party) {
        if (getParty1() == party) {
            return getParty2();
        }
        if (getParty2() == party) {
            return getParty1();
        }
        return null;
    }

    /**
     * The reward commands run 30 ticks after this call, which is 1.5 seconds at 20 ticks per
     * second. The task uses copies of the two player sets taken when it is scheduled, so clearing
     * the sets afterwards does not affect it; a player who has gone offline by then is skipped.
     * Party 1 gets the WinnerCommands list and party 2 gets the LooserCommands list.
     */
    public void party1Items() {
        final HashSet<UUID> winners = new HashSet<UUID>(getParty1Players());
        final HashSet<UUID> losers = new HashSet<UUID>(getParty2Players());

        new BukkitRunnable() {
            public void run() {
                for (UUID p1 : winners){
                    Player pe = Bukkit.getPlayer(p1);
                    if (pe == null) {
                        continue;
                    }
                    // The command list is read from the rewards file again for each player when
                    // the task runs, so edits made before then take effect. Commands run in list
                    // order.
                    List<String> commands = FileManager.Battlerewards.getStringList("PartyVsParty.WinnerCommands");
                    for(int order = 0; order < commands.size(); order++){
                        String winnerCmd = commands.get(order);
                        // Each command runs as the console. String.replace swaps every "%player%"
                        // for the name, so "give %player% diamond 1" becomes "give Alex diamond 1"
                        // for a player named Alex.
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), winnerCmd.replace("%player%", pe.getName()));
                    }
                }
                for (UUID p2 : losers){
                    Player pe = Bukkit.getPlayer(p2);
                    if (pe == null) {
                        continue;
                    }
                    // Loser commands are read and dispatched the same way, again once per online
                    // player in the copied set.
                    List<String> commands = FileManager.Battlerewards.getStringList("PartyVsParty.LooserCommands");
                    for(int order = 0; order < commands.size(); order++){
                        String loserCmd = commands.get(order);
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), loserCmd.replace("%player%", pe.getName()));
                    }
                }

            }
        }.runTaskLater(DaltaNor.instance, 30L);
    }

    /**
     * This mirrors party1Items with the roles swapped. Party 2 gets WinnerCommands and party 1
     * gets LooserCommands, both 30 ticks later. The sets are copied when the task is scheduled,
     * the same way as in party1Items.
     */
    public void party2Items() {
        final HashSet<UUID> winners = new HashSet<UUID>(getParty2Players());
        final HashSet<UUID> losers = new HashSet<UUID>(getParty1Players());
        new BukkitRunnable() {
            public void run() {
                for (UUID p2 : winners){
                    Player pe = Bukkit.getPlayer(p2);
                    if (pe == null) {
                        continue;
                    }
                    // Same per-player dispatch as in party1Items, run as the console in list order
                    // with every %player% replaced.
                    List<String> commands = FileManager.Battlerewards.getStringList("PartyVsParty.WinnerCommands");
                    for(int order = 0; order < commands.size(); order++){
                        String winnerCmd = commands.get(order);
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), winnerCmd.replace("%player%", pe.getName()));
                    }
                }
                for (UUID p1 : losers){
                    Player pe = Bukkit.getPlayer(p1);
                    if (pe == null) {
                        continue;
                    }
                    List<String> commands = FileManager.Battlerewards.getStringList("PartyVsParty.LooserCommands");
                    for(int order = 0; order < commands.size(); order++){
                        String loserCmd = commands.get(order);
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), loserCmd.replace("%player%", pe.getName()));
                    }
                }
            }
        }.runTaskLater(DaltaNor.instance, 30L);
    }

    /**
     * Returns the live map. Entries removed through it are no longer available for restores at
     * teardown.
     */
    public HashMap<UUID, PlayersUtil> getPlayersutil() {
        return playersutil;
    }

    /**
     * Replacing the map means every later restore and teleport reads snapshots from the new map.
     */
    public void setPlayersutil(HashMap<UUID, PlayersUtil> playersutil) {
        this.playersutil = playersutil;
    }

    /**
     * Returns the live list. Changes to it alter who isPlayerSpectating finds and who the
     * spectateGame* methods return.
     */
    public ArrayList<Spectators> getWatchers() {
        return Watchers;
    }

    public void setWatchers(ArrayList<Spectators> watchers) {
        Watchers = watchers;
    }

    public GameModeSettingsInterface getSettings() {
        return settings;
    }

    /**
     * Must be called before any spectate join, scoreboard build or winner check, because those
     * read settings without a null check.
     */
    public void setSettings(GameModeSettingsInterface settings) {
        this.settings = settings;
    }
}
