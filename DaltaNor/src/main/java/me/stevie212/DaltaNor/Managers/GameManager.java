/*
 * Tracks which players are in a match and how long ago they left one, and gives or removes a set
 * of nine configurable hotbar items. All of this state lives in static maps shared across the
 * plugin. addPlayerInGame registers a player's PlayersInGame object under their UUID.
 * removePlayerInGame unregisters them, starts two leave cooldowns (5 s and 2 s), gives the lobby
 * items back and schedules console commands a second later. The item methods build each stack from
 * SettingsManager, as a party set or a normal set. Removal works by rebuilding stacks identical to
 * the ones that were given, so giving and removing must stay in step.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.McTournamentsHooks;
import me.stevie212.DaltaNor.Listeners.BattleItemsListeners;
import me.stevie212.DaltaNor.Listeners.DaltaNorListeners;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Util.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Every member shown is static. Callers therefore use the class directly, and every map below is
 * one shared copy for the whole plugin.
 */
public class GameManager {

    /**
     * In-game registry: each key is a player UUID, mapped to the object that holds that player's
     * arena and saved scoreboard. An entry is added only through addPlayerInGame. It is removed by
     * removePlayerInGame or removePlayerInGameNOBattleGUI. Its presence is one of the tests
     * isPlayerInGame uses.
     */
    public static HashMap<UUID, PlayersInGame> PlayersInGame = new HashMap();

    /**
     * UUIDs that isPlayerInGameBefore reports as true. This class only reads and removes entries;
     * both removal methods drop the player from this set whether or not they were in the registry.
     */
    public static HashSet<UUID> PlayersBefore = new HashSet();

    /**
     * Player name mapped to the System.currentTimeMillis value from the last activateCooldown
     * call. hasCooldown treats an entry as live for 5000 ms. Because the key is the name and not
     * the UUID, a name change starts with no entry.
     */
    public static HashMap<String, Long> cooldowns = new HashMap();
    /**
     * Holds the same kind of timestamp as cooldowns, but hasCooldownAfter reads it with a 2000 ms
     * window. Both maps are written together, so this window ends first.
     */
    public static HashMap<String, Long> cooldownsAfter = new HashMap();

    /**
     * Returns true while the player's last activateCooldown call is at most 5000 ms old. A null
     * player or a player with no entry returns false.
     */
    public static boolean hasCooldown(Player p){
        if (p == null){
            return false;
        }
        if (cooldowns.containsKey(p.getName())){
            long first = cooldowns.get(p.getName());
            // Worked example: the cooldown is stamped at 100000. At 104000 the test 100000 < 99000
            // fails, so the cooldown holds. At exactly 105000 the test 100000 < 100000 also fails,
            // so the edge counts as still cooling down. At 105001 it passes.
            if (first < System.currentTimeMillis() - 5000){
                // Expired entries are deleted lazily, here on read, so the map only shrinks when
                // someone asks about that player.
                cooldowns.remove(p.getName());
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    /**
     * Starts both leave cooldowns for the player. removePlayerInGame calls it when a registered
     * player leaves a game. A null player is ignored.
     */
    public static void activateCooldown(Player p){
        if (p == null){
            return;
        }
        if (cooldowns.containsKey(p.getName())){
            cooldowns.remove(p.getName());
        }
        if (cooldownsAfter.containsKey(p.getName())){
            cooldownsAfter.remove(p.getName());
        }
        // put replaces any earlier timestamp, so calling this again restarts both windows from
        // now. Each map gets its own clock read, so the two values can differ by a millisecond.
        cooldowns.put(p.getName(), System.currentTimeMillis());
        cooldownsAfter.put(p.getName(), System.currentTimeMillis());
    }

    /**
     * Same check as hasCooldown, with a 2000 ms window on cooldownsAfter. A player who just left
     * gets true from both methods for 2 s, then true only from hasCooldown until 5 s.
     */
    public static boolean hasCooldownAfter(Player p){
        if (p == null){
            return false;
        }
        if (cooldownsAfter.containsKey(p.getName())){
            long first = cooldownsAfter.get(p.getName());
            // Worked example: the cooldown is stamped at 100000. At 102000, 100000 < 100000 is
            // false, so the method returns true. At 102001 the entry is removed and the method
            // returns false.
            if (first < System.currentTimeMillis() - 2000){
                cooldownsAfter.remove(p.getName());
                return false;
            }else{
                return true;
            }
        }else{
            return false;
        }
    }

    /**
     * Clears both cooldowns at once, so hasCooldown and hasCooldownAfter both return false
     * straight away. This method has no null guard, unlike the checks above, so callers must pass
     * a real player.
     */
    public static void removePlayerCooldown(Player p){
        if (cooldowns.containsKey(p.getName())){
            cooldowns.remove(p.getName());
        }
        if (cooldownsAfter.containsKey(p.getName())){
            cooldownsAfter.remove(p.getName());
        }
    }

    /**
     * A player counts as in game if any source says so: the optional tournament hook's game or
     * tournament, or this class's own registry. A null player is never in game.
     */
    public static boolean isPlayerInGame(Player p){
        if (p == null){
            return false;
        }
        // The tournament checks run only when HooksManager reports that hook as enabled. A player
        // the hook reports as in a game or a tournament is in game here even with no registry
        // entry. BattleItems relies on this to skip them.
        if (HooksManager.McTournaments()){
            if (McTournamentsHooks.isPlayerInGame(p)){
                return true;
            }
            if (McTournamentsHooks.isPlayerInTournament(p)){
                return true;
            }
        }
        // The local registry is keyed by UUID, so only players registered through addPlayerInGame
        // match here.
        if (PlayersInGame.containsKey(p.getUniqueId())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Membership test on PlayersBefore. A null player returns false.
     */
    public static boolean isPlayerInGameBefore(Player p){
        if (p == null){
            return false;
        }
        if (PlayersBefore.contains(p.getUniqueId())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Registers a player with their game object. This method has no null guard, so p must be
     * non-null.
     */
    public static void addPlayerInGame(Player p, PlayersInGame g){
        // If the player is already registered, the existing object is kept and g is discarded. The
        // recent-match cleanup below then also runs only on the first registration.
        if (!PlayersInGame.containsKey(p.getUniqueId())){
            PlayersInGame.put(p.getUniqueId(), g);
            // Joining a new game clears any recent-match entry that Duel1v1Manager holds for the
            // player.
            if (Duel1v1Manager.isInRecentMatch(p)){
                Duel1v1Manager.removeRecentMatch(p);
            }
        }
    }

    /**
     * Sets the arena name on the player's existing game object. For unregistered or null players
     * it does nothing, so it must be called after addPlayerInGame to have any effect.
     */
    public static void setPlayerInGameArena(Player p, String arena){
        if (p == null){
            return;
        }
        if (PlayersInGame.containsKey(p.getUniqueId())){
            PlayersInGame.get(p.getUniqueId()).setArena(arena);
        }
    }

    /**
     * Full exit path from a game. It clears PlayersBefore, resets what the player can see and
     * drops their TargetGame entry. If they were registered, it also starts the cooldowns, removes
     * the combat tag, unregisters them, gives the lobby items back and schedules the leave
     * commands. A null player is ignored.
     */
    public static void removePlayerInGame(final Player p) {
        if (p == null){
            return;
        }
        // This happens before, and regardless of, the registry check, so even a player not in
        // PlayersInGame is taken out of PlayersBefore.
        if (PlayersBefore.contains(p.getUniqueId())){
            PlayersBefore.remove(p.getUniqueId());
        }
        // Applies the player's hide setting to every online player; nothing is applied when
        // Bukkit.getPlayer returns null.
        if (PlayersDataManager.getPlayerSettings(p.getUniqueId()).isHidePlayers() && Bukkit.getPlayer(p.getUniqueId()) != null){
            for (Player pl : Bukkit.getOnlinePlayers()){
                Bukkit.getPlayer(p.getUniqueId()).hidePlayer(pl);
            }
        }else{
            if (Bukkit.getPlayer(p.getUniqueId()) != null){
                for (Player pl : Bukkit.getOnlinePlayers()){
                    Bukkit.getPlayer(p.getUniqueId()).showPlayer(pl);
                }
            }
        }
        // The listener's TargetGame map is cleared here for any player passed in, registered or
        // not.
        if (DaltaNorListeners.TargetGame.containsKey(p.getUniqueId())){
            DaltaNorListeners.TargetGame.remove(p.getUniqueId());
        }
        // Everything in this block happens only when the player was actually registered. Calling
        // this method twice therefore starts the cooldown and schedules the commands only once.
        if (PlayersInGame.containsKey(p.getUniqueId())){
            // Stamping the cooldown here is what makes hasCooldown and hasCooldownAfter return
            // true for the first 5 s and 2 s after leaving.
            activateCooldown(p);
            CombatTagPlusHooks.unTagPlayer(p);
            // The player must be unregistered before BattleItems(p) runs, because that method
            // returns early while isPlayerInGame is true. If the tournament hook still reports the
            // player, no items are given even after this removal.
            PlayersInGame.remove(p.getUniqueId());
            // The player's entry in ScoreBoard.boards is dropped only when scoreboards are enabled
            // in settings.
            if (SettingsManager.ScoreBoardUse){
                ScoreBoard.boards.remove(p.getUniqueId());
            }
            // Lobby items are given straight away only when join items are enabled and the
            // player's name is not in the bypass set.
            if (SettingsManager.DaltaNorItemsOnJoin){
                if (!BattleItemsListeners.bypass.contains(p.getName())){
                    BattleItems(p);
                }
            }
            // The leave commands run 20 server ticks later, which is about one second at the
            // normal rate of 20 ticks per second. The task keeps the player object p, so the name
            // used is the one p has when the task runs.
            new BukkitRunnable(){
                public void run(){
                    // The setting is read when the task runs, not when it is scheduled. Turning it
                    // off within that second stops the commands.
                    if (!SettingsManager.EnableCommandsWhenLeave){
                        return;
                    }
                    // Each line of the CommandsWhenLeave list runs as the console, with every
                    // %player% replaced by the player's name. For example, "spawn %player%"
                    // becomes "spawn Alex" for a player named Alex.
                    for (String command : FileManager.Arena.getStringList("CommandsWhenLeave")){
                        Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", p.getName()));
                    }
                }
            }.runTaskLater(DaltaNor.instance, 20);
        }
    }

    /**
     * A lighter exit path. It clears PlayersBefore and resets visibility like removePlayerInGame,
     * then restores the scoreboard saved in the game object. It starts no cooldowns, gives no
     * items, runs no commands and does not touch TargetGame or the combat tag.
     */
    public static void removePlayerInGameNOBattleGUI(Player p) {
        if (p == null){
            return;
        }
        if (PlayersBefore.contains(p.getUniqueId())){
            PlayersBefore.remove(p.getUniqueId());
        }
        if (PlayersDataManager.getPlayerSettings(p.getUniqueId()).isHidePlayers() && Bukkit.getPlayer(p.getUniqueId()) != null){
            for (Player pl : Bukkit.getOnlinePlayers()){
                Bukkit.getPlayer(p.getUniqueId()).hidePlayer(pl);
            }
        }else{
            if (Bukkit.getPlayer(p.getUniqueId()) != null){
                for (Player pl : Bukkit.getOnlinePlayers()){
                    Bukkit.getPlayer(p.getUniqueId()).showPlayer(pl);
                }
            }
        }
        if (PlayersInGame.containsKey(p.getUniqueId())){
            // The saved scoreboard is read before the entry is removed. After removal the game
            // object, and the scoreboard it holds, can no longer be reached through the map.
            p.setScoreboard(PlayersInGame.get(p.getUniqueId()).getScoreboard());
            PlayersInGame.remove(p.getUniqueId());
        }
    }

    /**
     * Gives the lobby items to every online player who is not in game and not bypassed.
     * BattleItems(p) repeats both checks, so the filter here only skips the call.
     */
    public static void BattleItems(){
        for (Player p1 : Bukkit.getOnlinePlayers()){
            if (!isPlayerInGame(p1)){
                if (!BattleItemsListeners.bypass.contains(p1.getName())) {
                    BattleItems(p1);
                }
            }
        }
    }

    /**
     * Batch form of the delayed give: each online player who is not in game and not bypassed gets
     * their own 35-tick task. The in-game check happens here, before the delay, not when the task
     * runs.
     */
    public static void BattleItemsWait(){
        for (Player p1 : Bukkit.getOnlinePlayers()){
            if (!isPlayerInGame(p1)){
                if (!BattleItemsListeners.bypass.contains(p1.getName())) {
                    BattleItemsWait(p1);
                }
            }
        }
    }

    /**
     * Schedules the delayed removal for every online player, in game or not.
     */
    public static void BattleItemsRemove(){
        for (Player p1 : Bukkit.getOnlinePlayers()){
            removeBattleItems(p1);
        }
    }

    /**
     * Removes both item sets from every online player at once, with no in-game, bypass or settings
     * check.
     */
    public static void BattleItemsRemoveInstant(){
        for (Player p1 : Bukkit.getOnlinePlayers()){
            removeBattleItemsInstant(p1);
        }
    }

    /**
     * Gives the item shown when a player can leave a queue. The player must not be bypassed, join
     * items must be enabled, and the player's world must not have join items turned off.
     */
    public static void LeaveItem(Player p){
        if (!BattleItemsListeners.bypass.contains(p.getName())){
            if (SettingsManager.DaltaNorItemsOnJoin){
                if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
                    return;
                }
                ItemStack k = new ItemStack(Material.MAGMA_CREAM, 1);
                ItemMeta km = k.getItemMeta();
                km.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", p));
                k.setItemMeta(km);
                // Slot 8 is the last hotbar slot. Whatever was there before is replaced.
                p.getInventory().setItem(8, k);
                // Along with the item, the player is put in survival with full food and full
                // health, so the state is reset on every call.
                p.setGameMode(GameMode.SURVIVAL);
                p.setFoodLevel(20);
                p.setHealth(p.getMaxHealth());
            }
        }
    }

    /**
     * Removes the item sets one tick later, through Inventory.remove with freshly built stacks.
     * Party members get both sets removed, others only the normal set. Nothing is removed unless
     * join items are enabled.
     */
    public static void RemoveTools(final Player p){
        new BukkitRunnable() {
            public void run() {
                // The party flag is read when the task runs. If it is true, the party stacks are
                // built here under the same one-letter names the normal set reuses below.
                if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
                    // Item N of a set is built from its material, amount and per-player display
                    // name, with & colour codes translated. Inventory.remove matches only an equal
                    // stack, so material, amount and name must all equal the given item. If the
                    // name setting returns a different value for p, that stack stays in the
                    // inventory.
                    ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
                    ItemMeta im = i.getItemMeta();
                    im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
                    i.setItemMeta(im);
                    ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
                    ItemMeta jm = j.getItemMeta();
                    jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
                    j.setItemMeta(jm);
                    ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
                    ItemMeta lm = l.getItemMeta();
                    lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
                    l.setItemMeta(lm);
                    ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
                    ItemMeta km = k.getItemMeta();
                    km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
                    k.setItemMeta(km);
                    ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
                    ItemMeta mm = m.getItemMeta();
                    mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
                    m.setItemMeta(mm);
                    ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
                    ItemMeta hm = h.getItemMeta();
                    hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
                    h.setItemMeta(hm);
                    ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
                    ItemMeta cm = c.getItemMeta();
                    cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
                    c.setItemMeta(cm);
                    ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
                    ItemMeta nm = n.getItemMeta();
                    nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
                    n.setItemMeta(nm);
                    ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
                    ItemMeta gm = g.getItemMeta();
                    gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
                    g.setItemMeta(gm);
                    // The party stacks are removed only when join items are enabled. The
                    // normal-set block below applies the same setting separately.
                    if (SettingsManager.DaltaNorItemsOnJoin) {
                        p.getInventory().remove(i);
                        p.getInventory().remove(j);
                        p.getInventory().remove(l);
                        p.getInventory().remove(k);
                        p.getInventory().remove(m);
                        p.getInventory().remove(h);
                        p.getInventory().remove(c);
                        p.getInventory().remove(n);
                        p.getInventory().remove(g);
                    }
                }
                // The normal set is built and removed for every player, including party members,
                // so a player who switched between party and normal still loses any normal-set
                // items.
                ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
                ItemMeta im = i.getItemMeta();
                im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
                i.setItemMeta(im);
                ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
                ItemMeta jm = j.getItemMeta();
                jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
                j.setItemMeta(jm);
                ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
                ItemMeta lm = l.getItemMeta();
                lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
                l.setItemMeta(lm);
                ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
                ItemMeta km = k.getItemMeta();
                km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
                k.setItemMeta(km);
                ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
                ItemMeta mm = m.getItemMeta();
                mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
                m.setItemMeta(mm);
                ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
                ItemMeta hm = h.getItemMeta();
                hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
                h.setItemMeta(hm);
                ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
                ItemMeta cm = c.getItemMeta();
                cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
                c.setItemMeta(cm);
                ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
                ItemMeta nm = n.getItemMeta();
                nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
                n.setItemMeta(nm);
                ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
                ItemMeta gm = g.getItemMeta();
                gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
                g.setItemMeta(gm);
                if (SettingsManager.DaltaNorItemsOnJoin) {
                    p.getInventory().remove(i);
                    p.getInventory().remove(j);
                    p.getInventory().remove(l);
                    p.getInventory().remove(k);
                    p.getInventory().remove(m);
                    p.getInventory().remove(h);
                    p.getInventory().remove(c);
                    p.getInventory().remove(n);
                    p.getInventory().remove(g);
                }
            }
        }.runTaskLater(DaltaNor.instance, 1);
    }

    /**
     * Delayed give, 35 ticks after the call. A null player is ignored. This method itself does not
     * check isPlayerInGame; only the batch BattleItemsWait() does, before scheduling.
     */
    public static void BattleItemsWait(final Player p) {
        if (p == null){
            return;
        }
        // In a world where join items are turned off, any set items are removed at once and
        // nothing is scheduled.
        if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
            removeBattleItemsInstant(p);
            return;
        }
        // The party flag, bypass set and all settings are read when the task runs, 35 ticks later,
        // not when it is scheduled.
        new BukkitRunnable() {
            public void run() {
                // The party flag picks which set is given: the MCParty settings for party members,
                // the MC settings for everyone else. Only one set is ever given in a single run.
                if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
                    if (!BattleItemsListeners.bypass.contains(p.getName())) {
                        // The stacks are named i, j, l, k, m, h, c, n, g, in that order, for items
                        // 1 to 9. They are built even when they end up only being removed.
                        ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
                        ItemMeta im = i.getItemMeta();
                        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
                        i.setItemMeta(im);
                        ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
                        ItemMeta jm = j.getItemMeta();
                        jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
                        j.setItemMeta(jm);
                        ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
                        ItemMeta lm = l.getItemMeta();
                        lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
                        l.setItemMeta(lm);
                        ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
                        ItemMeta km = k.getItemMeta();
                        km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
                        k.setItemMeta(km);
                        ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
                        ItemMeta mm = m.getItemMeta();
                        mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
                        m.setItemMeta(mm);
                        ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
                        ItemMeta hm = h.getItemMeta();
                        hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
                        h.setItemMeta(hm);
                        ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
                        ItemMeta cm = c.getItemMeta();
                        cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
                        c.setItemMeta(cm);
                        ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
                        ItemMeta nm = n.getItemMeta();
                        nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
                        n.setItemMeta(nm);
                        ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
                        ItemMeta gm = g.getItemMeta();
                        gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
                        g.setItemMeta(gm);
                        // With join items enabled, the whole inventory is cleared first, so
                        // anything the player carried is lost. Only then are the enabled items
                        // placed.
                        if (SettingsManager.DaltaNorItemsOnJoin) {
                            p.getInventory().clear();
                            // Each enabled item goes to its configured slot, and disabled items
                            // leave their slot empty. Items are placed in order 1 to 9, so if two
                            // share a slot the higher number wins. Example: item 2 and item 5 both
                            // at slot 4 leave item 5 there.
                            if (SettingsManager.Item1EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item1SlotNumberMCParty, i);
                            }
                            if (SettingsManager.Item2EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item2SlotNumberMCParty, j);
                            }
                            if (SettingsManager.Item3EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item3SlotNumberMCParty, l);
                            }
                            if (SettingsManager.Item4EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item4SlotNumberMCParty, k);
                            }
                            if (SettingsManager.Item5EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item5SlotNumberMCParty, m);
                            }
                            if (SettingsManager.Item6EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item6SlotNumberMCParty, h);
                            }
                            if (SettingsManager.Item7EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item7SlotNumberMCParty, c);
                            }
                            if (SettingsManager.Item8EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item8SlotNumberMCParty, n);
                            }
                            if (SettingsManager.Item9EnabledMCParty) {
                                p.getInventory().setItem(SettingsManager.Item9SlotNumberMCParty, g);
                            }
                            // Resends the inventory to the client so the new layout shows up at
                            // once.
                            p.updateInventory();
                        } else {
                            // With join items disabled, any set items still present are taken away
                            // instead. Only stacks equal to the rebuilt ones are removed.
                            p.getInventory().remove(i);
                            p.getInventory().remove(j);
                            p.getInventory().remove(l);
                            p.getInventory().remove(k);
                            p.getInventory().remove(m);
                            p.getInventory().remove(h);
                            p.getInventory().remove(c);
                            p.getInventory().remove(n);
                            p.getInventory().remove(g);
                        }
                    }
                }else {
                    // The non-party branch follows the same steps, using the MC settings, their
                    // enable flags and their slot numbers.
                    if (!BattleItemsListeners.bypass.contains(p.getName())) {
                        ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
                        ItemMeta im = i.getItemMeta();
                        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
                        i.setItemMeta(im);
                        ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
                        ItemMeta jm = j.getItemMeta();
                        jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
                        j.setItemMeta(jm);
                        ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
                        ItemMeta lm = l.getItemMeta();
                        lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
                        l.setItemMeta(lm);
                        ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
                        ItemMeta km = k.getItemMeta();
                        km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
                        k.setItemMeta(km);
                        ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
                        ItemMeta mm = m.getItemMeta();
                        mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
                        m.setItemMeta(mm);
                        ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
                        ItemMeta hm = h.getItemMeta();
                        hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
                        h.setItemMeta(hm);
                        ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
                        ItemMeta cm = c.getItemMeta();
                        cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
                        c.setItemMeta(cm);
                        ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
                        ItemMeta nm = n.getItemMeta();
                        nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
                        n.setItemMeta(nm);
                        ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
                        ItemMeta gm = g.getItemMeta();
                        gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
                        g.setItemMeta(gm);
                        if (SettingsManager.DaltaNorItemsOnJoin) {
                            p.getInventory().clear();
                            if (SettingsManager.Item1EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item1SlotNumberMC, i);
                            }
                            if (SettingsManager.Item2EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item2SlotNumberMC, j);
                            }
                            if (SettingsManager.Item3EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item3SlotNumberMC, l);
                            }
                            if (SettingsManager.Item4EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item4SlotNumberMC, k);
                            }
                            if (SettingsManager.Item5EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item5SlotNumberMC, m);
                            }
                            if (SettingsManager.Item6EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item6SlotNumberMC, h);
                            }
                            if (SettingsManager.Item7EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item7SlotNumberMC, c);
                            }
                            if (SettingsManager.Item8EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item8SlotNumberMC, n);
                            }
                            if (SettingsManager.Item9EnabledMC) {
                                p.getInventory().setItem(SettingsManager.Item9SlotNumberMC, g);
                            }
                            p.updateInventory();
                        } else {
                            p.getInventory().remove(i);
                            p.getInventory().remove(j);
                            p.getInventory().remove(l);
                            p.getInventory().remove(k);
                            p.getInventory().remove(m);
                            p.getInventory().remove(h);
                            p.getInventory().remove(c);
                            p.getInventory().remove(n);
                            p.getInventory().remove(g);
                        }
                    }
                }
            }
        }.runTaskLater(DaltaNor.instance, 35);
    }

    /**
     * Same removal as RemoveTools, but it runs straight away instead of one tick later. Both sets
     * go for party members, the normal set for everyone, and only while join items are enabled.
     */
    public static void RemoveToolsInstant(Player p){
        if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
            ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
            ItemMeta im = i.getItemMeta();
            im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
            i.setItemMeta(im);
            ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
            ItemMeta jm = j.getItemMeta();
            jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
            j.setItemMeta(jm);
            ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
            ItemMeta lm = l.getItemMeta();
            lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
            l.setItemMeta(lm);
            ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
            ItemMeta km = k.getItemMeta();
            km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
            k.setItemMeta(km);
            ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
            ItemMeta mm = m.getItemMeta();
            mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
            m.setItemMeta(mm);
            ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
            ItemMeta hm = h.getItemMeta();
            hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
            h.setItemMeta(hm);
            ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
            ItemMeta cm = c.getItemMeta();
            cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
            c.setItemMeta(cm);
            ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
            ItemMeta nm = n.getItemMeta();
            nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
            n.setItemMeta(nm);
            ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
            ItemMeta gm = g.getItemMeta();
            gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
            g.setItemMeta(gm);
            if (SettingsManager.DaltaNorItemsOnJoin) {
                p.getInventory().remove(i);
                p.getInventory().remove(j);
                p.getInventory().remove(l);
                p.getInventory().remove(k);
                p.getInventory().remove(m);
                p.getInventory().remove(h);
                p.getInventory().remove(c);
                p.getInventory().remove(n);
                p.getInventory().remove(g);
            }
        }
        // This normal-set removal runs for every player, whatever the party flag above returned.
        ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
        i.setItemMeta(im);
        ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
        ItemMeta jm = j.getItemMeta();
        jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
        j.setItemMeta(jm);
        ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
        ItemMeta lm = l.getItemMeta();
        lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
        l.setItemMeta(lm);
        ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
        ItemMeta km = k.getItemMeta();
        km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
        k.setItemMeta(km);
        ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
        ItemMeta mm = m.getItemMeta();
        mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
        m.setItemMeta(mm);
        ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
        ItemMeta hm = h.getItemMeta();
        hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
        h.setItemMeta(hm);
        ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
        ItemMeta cm = c.getItemMeta();
        cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
        c.setItemMeta(cm);
        ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
        ItemMeta nm = n.getItemMeta();
        nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
        n.setItemMeta(nm);
        ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
        ItemMeta gm = g.getItemMeta();
        gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
        g.setItemMeta(gm);
        if (SettingsManager.DaltaNorItemsOnJoin) {
            p.getInventory().remove(i);
            p.getInventory().remove(j);
            p.getInventory().remove(l);
            p.getInventory().remove(k);
            p.getInventory().remove(m);
            p.getInventory().remove(h);
            p.getInventory().remove(c);
            p.getInventory().remove(n);
            p.getInventory().remove(g);
        }
    }

    /**
     * Immediate give. It stops if the player's world has join items turned off or if
     * isPlayerInGame is true, including through the tournament hook. It otherwise matches the body
     * of the delayed task.
     */
    public static void BattleItems(Player p){
        // Unlike BattleItemsWait(p), a disabled world returns here without removing any items the
        // player already has.
        if (FileManager.worldDisabledDaltaNorItemsOnJoin(p.getWorld(), p)) {
            return;
        }
        // This guard is why removePlayerInGame unregisters the player before calling this method.
        if (isPlayerInGame(p)) {
            return;
        }
        if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
            if (!BattleItemsListeners.bypass.contains(p.getName())) {
                ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
                ItemMeta im = i.getItemMeta();
                im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
                i.setItemMeta(im);
                ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
                ItemMeta jm = j.getItemMeta();
                jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
                j.setItemMeta(jm);
                ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
                ItemMeta lm = l.getItemMeta();
                lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
                l.setItemMeta(lm);
                ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
                ItemMeta km = k.getItemMeta();
                km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
                k.setItemMeta(km);
                ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
                ItemMeta mm = m.getItemMeta();
                mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
                m.setItemMeta(mm);
                ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
                ItemMeta hm = h.getItemMeta();
                hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
                h.setItemMeta(hm);
                ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
                ItemMeta cm = c.getItemMeta();
                cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
                c.setItemMeta(cm);
                ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
                ItemMeta nm = n.getItemMeta();
                nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
                n.setItemMeta(nm);
                ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
                ItemMeta gm = g.getItemMeta();
                gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
                g.setItemMeta(gm);
                // With join items on, the whole inventory is cleared before placement, the same as
                // in the delayed give.
                if (SettingsManager.DaltaNorItemsOnJoin) {
                    p.getInventory().clear();
                    if (SettingsManager.Item1EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item1SlotNumberMCParty, i);
                    }
                    if (SettingsManager.Item2EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item2SlotNumberMCParty, j);
                    }
                    if (SettingsManager.Item3EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item3SlotNumberMCParty, l);
                    }
                    if (SettingsManager.Item4EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item4SlotNumberMCParty, k);
                    }
                    if (SettingsManager.Item5EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item5SlotNumberMCParty, m);
                    }
                    if (SettingsManager.Item6EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item6SlotNumberMCParty, h);
                    }
                    if (SettingsManager.Item7EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item7SlotNumberMCParty, c);
                    }
                    if (SettingsManager.Item8EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item8SlotNumberMCParty, n);
                    }
                    if (SettingsManager.Item9EnabledMCParty) {
                        p.getInventory().setItem(SettingsManager.Item9SlotNumberMCParty, g);
                    }
                    p.updateInventory();
                } else {
                    // With join items off, the matching party stacks are removed instead of given.
                    p.getInventory().remove(i);
                    p.getInventory().remove(j);
                    p.getInventory().remove(l);
                    p.getInventory().remove(k);
                    p.getInventory().remove(m);
                    p.getInventory().remove(h);
                    p.getInventory().remove(c);
                    p.getInventory().remove(n);
                    p.getInventory().remove(g);
                }
            }
        }else {
            // A bypassed player is left untouched in both branches: nothing is cleared, given or
            // removed.
            if (!BattleItemsListeners.bypass.contains(p.getName())) {
                ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
                ItemMeta im = i.getItemMeta();
                im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
                i.setItemMeta(im);
                ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
                ItemMeta jm = j.getItemMeta();
                jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
                j.setItemMeta(jm);
                ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
                ItemMeta lm = l.getItemMeta();
                lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
                l.setItemMeta(lm);
                ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
                ItemMeta km = k.getItemMeta();
                km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
                k.setItemMeta(km);
                ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
                ItemMeta mm = m.getItemMeta();
                mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
                m.setItemMeta(mm);
                ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
                ItemMeta hm = h.getItemMeta();
                hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
                h.setItemMeta(hm);
                ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
                ItemMeta cm = c.getItemMeta();
                cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
                c.setItemMeta(cm);
                ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
                ItemMeta nm = n.getItemMeta();
                nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
                n.setItemMeta(nm);
                ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
                ItemMeta gm = g.getItemMeta();
                gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
                g.setItemMeta(gm);
                if (SettingsManager.DaltaNorItemsOnJoin) {
                    p.getInventory().clear();
                    if (SettingsManager.Item1EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item1SlotNumberMC, i);
                    }
                    if (SettingsManager.Item2EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item2SlotNumberMC, j);
                    }
                    if (SettingsManager.Item3EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item3SlotNumberMC, l);
                    }
                    if (SettingsManager.Item4EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item4SlotNumberMC, k);
                    }
                    if (SettingsManager.Item5EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item5SlotNumberMC, m);
                    }
                    if (SettingsManager.Item6EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item6SlotNumberMC, h);
                    }
                    if (SettingsManager.Item7EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item7SlotNumberMC, c);
                    }
                    if (SettingsManager.Item8EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item8SlotNumberMC, n);
                    }
                    if (SettingsManager.Item9EnabledMC) {
                        p.getInventory().setItem(SettingsManager.Item9SlotNumberMC, g);
                    }
                    p.updateInventory();
                } else {
                    p.getInventory().remove(i);
                    p.getInventory().remove(j);
                    p.getInventory().remove(l);
                    p.getInventory().remove(k);
                    p.getInventory().remove(m);
                    p.getInventory().remove(h);
                    p.getInventory().remove(c);
                    p.getInventory().remove(n);
                    p.getInventory().remove(g);
                }
            }
        }
    }

    /**
     * Immediate removal that ignores the join-items setting: party stacks for party members, then
     * the normal stacks for everyone. BattleItemsWait(p) uses it for worlds where join items are
     * turned off.
     */
    public static void removeBattleItemsInstant(Player p) {
        if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
            ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
            ItemMeta im = i.getItemMeta();
            im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
            i.setItemMeta(im);
            ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
            ItemMeta jm = j.getItemMeta();
            jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
            j.setItemMeta(jm);
            ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
            ItemMeta lm = l.getItemMeta();
            lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
            l.setItemMeta(lm);
            ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
            ItemMeta km = k.getItemMeta();
            km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
            k.setItemMeta(km);
            ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
            ItemMeta mm = m.getItemMeta();
            mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
            m.setItemMeta(mm);
            ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
            ItemMeta hm = h.getItemMeta();
            hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
            h.setItemMeta(hm);
            ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
            ItemMeta cm = c.getItemMeta();
            cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
            c.setItemMeta(cm);
            ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
            ItemMeta nm = n.getItemMeta();
            nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
            n.setItemMeta(nm);
            ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
            ItemMeta gm = g.getItemMeta();
            gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
            g.setItemMeta(gm);
            // Nothing gates this step here. The stacks are removed even when join items are
            // disabled, which is how this differs from RemoveToolsInstant.
            p.getInventory().remove(i);
            p.getInventory().remove(j);
            p.getInventory().remove(l);
            p.getInventory().remove(k);
            p.getInventory().remove(m);
            p.getInventory().remove(h);
            p.getInventory().remove(c);
            p.getInventory().remove(n);
            p.getInventory().remove(g);
        }
        // The normal set is removed for every player, whatever the party flag above returned.
        ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
        i.setItemMeta(im);
        ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
        ItemMeta jm = j.getItemMeta();
        jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
        j.setItemMeta(jm);
        ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
        ItemMeta lm = l.getItemMeta();
        lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
        l.setItemMeta(lm);
        ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
        ItemMeta km = k.getItemMeta();
        km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
        k.setItemMeta(km);
        ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
        ItemMeta mm = m.getItemMeta();
        mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
        m.setItemMeta(mm);
        ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
        ItemMeta hm = h.getItemMeta();
        hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
        h.setItemMeta(hm);
        ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
        ItemMeta cm = c.getItemMeta();
        cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
        c.setItemMeta(cm);
        ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
        ItemMeta nm = n.getItemMeta();
        nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
        n.setItemMeta(nm);
        ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
        ItemMeta gm = g.getItemMeta();
        gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
        g.setItemMeta(gm);
        p.getInventory().remove(i);
        p.getInventory().remove(j);
        p.getInventory().remove(l);
        p.getInventory().remove(k);
        p.getInventory().remove(m);
        p.getInventory().remove(h);
        p.getInventory().remove(c);
        p.getInventory().remove(n);
        p.getInventory().remove(g);
    }

    /**
     * Same removal as removeBattleItemsInstant, scheduled 35 ticks later, so it matches the delay
     * of BattleItemsWait(p).
     */
    public static void removeBattleItems(final Player p) {
        new BukkitRunnable() {
            public void run() {
                // The player may have gone offline during the 35-tick wait. The task then stops
                // without touching their inventory.
                if (!p.isOnline()) {
                    return;
                }
                if (PlayersDataManager.getDuelParty(p.getUniqueId())) {
                    ItemStack i = new ItemStack(SettingsManager.Item1MaterialMCParty, SettingsManager.Item1MaterialAmountMCParty);
                    ItemMeta im = i.getItemMeta();
                    im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMCParty.getName(p)));
                    i.setItemMeta(im);
                    ItemStack j = new ItemStack(SettingsManager.Item2MaterialMCParty, SettingsManager.Item2MaterialAmountMCParty);
                    ItemMeta jm = j.getItemMeta();
                    jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMCParty.getName(p)));
                    j.setItemMeta(jm);
                    ItemStack l = new ItemStack(SettingsManager.Item3MaterialMCParty, SettingsManager.Item3MaterialAmountMCParty);
                    ItemMeta lm = l.getItemMeta();
                    lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMCParty.getName(p)));
                    l.setItemMeta(lm);
                    ItemStack k = new ItemStack(SettingsManager.Item4MaterialMCParty, SettingsManager.Item4MaterialAmountMCParty);
                    ItemMeta km = k.getItemMeta();
                    km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMCParty.getName(p)));
                    k.setItemMeta(km);
                    ItemStack m = new ItemStack(SettingsManager.Item5MaterialMCParty, SettingsManager.Item5MaterialAmountMCParty);
                    ItemMeta mm = m.getItemMeta();
                    mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMCParty.getName(p)));
                    m.setItemMeta(mm);
                    ItemStack h = new ItemStack(SettingsManager.Item6MaterialMCParty, SettingsManager.Item6MaterialAmountMCParty);
                    ItemMeta hm = h.getItemMeta();
                    hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMCParty.getName(p)));
                    h.setItemMeta(hm);
                    ItemStack c = new ItemStack(SettingsManager.Item7MaterialMCParty, SettingsManager.Item7MaterialAmountMCParty);
                    ItemMeta cm = c.getItemMeta();
                    cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMCParty.getName(p)));
                    c.setItemMeta(cm);
                    ItemStack n = new ItemStack(SettingsManager.Item8MaterialMCParty, SettingsManager.Item8MaterialAmountMCParty);
                    ItemMeta nm = n.getItemMeta();
                    nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMCParty.getName(p)));
                    n.setItemMeta(nm);
                    ItemStack g = new ItemStack(SettingsManager.Item9MaterialMCParty, SettingsManager.Item9MaterialAmountMCParty);
                    ItemMeta gm = g.getItemMeta();
                    gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMCParty.getName(p)));
                    g.setItemMeta(gm);
                    p.getInventory().remove(i);
                    p.getInventory().remove(j);
                    p.getInventory().remove(l);
                    p.getInventory().remove(k);
                    p.getInventory().remove(m);
                    p.getInventory().remove(h);
                    p.getInventory().remove(c);
                    p.getInventory().remove(n);
                    p.getInventory().remove(g);
                }
                // Normal-set removal is not gated by the party flag, so party members lose both
                // sets.
                ItemStack i = new ItemStack(SettingsManager.Item1MaterialMC, SettingsManager.Item1MaterialAmountMC);
                ItemMeta im = i.getItemMeta();
                im.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item1NameMC.getName(p)));
                i.setItemMeta(im);
                ItemStack j = new ItemStack(SettingsManager.Item2MaterialMC, SettingsManager.Item2MaterialAmountMC);
                ItemMeta jm = j.getItemMeta();
                jm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item2NameMC.getName(p)));
                j.setItemMeta(jm);
                ItemStack l = new ItemStack(SettingsManager.Item3MaterialMC, SettingsManager.Item3MaterialAmountMC);
                ItemMeta lm = l.getItemMeta();
                lm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item3NameMC.getName(p)));
                l.setItemMeta(lm);
                ItemStack k = new ItemStack(SettingsManager.Item4MaterialMC, SettingsManager.Item4MaterialAmountMC);
                ItemMeta km = k.getItemMeta();
                km.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item4NameMC.getName(p)));
                k.setItemMeta(km);
                ItemStack m = new ItemStack(SettingsManager.Item5MaterialMC, SettingsManager.Item5MaterialAmountMC);
                ItemMeta mm = m.getItemMeta();
                mm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item5NameMC.getName(p)));
                m.setItemMeta(mm);
                ItemStack h = new ItemStack(SettingsManager.Item6MaterialMC, SettingsManager.Item6MaterialAmountMC);
                ItemMeta hm = h.getItemMeta();
                hm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item6NameMC.getName(p)));
                h.setItemMeta(hm);
                ItemStack c = new ItemStack(SettingsManager.Item7MaterialMC, SettingsManager.Item7MaterialAmountMC);
                ItemMeta cm = c.getItemMeta();
                cm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item7NameMC.getName(p)));
                c.setItemMeta(cm);
                ItemStack n = new ItemStack(SettingsManager.Item8MaterialMC, SettingsManager.Item8MaterialAmountMC);
                ItemMeta nm = n.getItemMeta();
                nm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item8NameMC.getName(p)));
                n.setItemMeta(nm);
                ItemStack g = new ItemStack(SettingsManager.Item9MaterialMC, SettingsManager.Item9MaterialAmountMC);
                ItemMeta gm = g.getItemMeta();
                gm.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.Item9NameMC.getName(p)));
                g.setItemMeta(gm);
                p.getInventory().remove(i);
                p.getInventory().remove(j);
                p.getInventory().remove(l);
                p.getInventory().remove(k);
                p.getInventory().remove(m);
                p.getInventory().remove(h);
                p.getInventory().remove(c);
                p.getInventory().remove(n);
                p.getInventory().remove(g);
            }
        }.runTaskLater(DaltaNor.instance, 35);
    }
}
