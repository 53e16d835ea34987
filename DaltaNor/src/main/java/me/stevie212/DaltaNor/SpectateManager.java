/*
 * Puts players into spectator mode for an arena and later restores them. SpectateJoin stores the
 * player's inventory, armour and location in static maps, clears the inventory, adds invisibility,
 * records the arena in Spectate and spawns the player through GameUtil. The leave, end, quit,
 * reload and time-up paths undo this: they remove the Spectate entry, restore the inventory and
 * teleport the player back. The event handlers check the Spectate map, keyed by UUID, together
 * with flags in the Spectate config to cancel building, damage, pickups and commands while a
 * player is spectating.
 */
package me.stevie212.DaltaNor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpectateManager implements Listener
{
  /**
   * Saved return points, keyed by the Player object, while the inventory maps below are keyed by
   * player name.
   */
  static HashMap<Player, Location> locs = new HashMap();

  /**
   * Player name to saved inventory contents, filled by saveSurvivalInventory and emptied by
   * loadSurvivalInventory.
   */
  static HashMap<String, ItemStack[]> inventories = new HashMap();

  static HashMap<String, ItemStack[]> armour = new HashMap();

  /**
   * Spectating player's UUID mapped to the arena name; every listener here tests membership in
   * this map.
   */
  public static HashMap<UUID, String> Spectate = new HashMap();

  @EventHandler(priority=EventPriority.HIGH)
  public void onBlockPlace(BlockPlaceEvent event)
  {
    UUID p = event.getPlayer().getUniqueId();
    if (Spectate.containsKey(p)) {
      // The cancel state is set to the flag's value, so with the flag off this also clears a
      // cancellation made by an earlier, lower-priority handler.
      event.setCancelled(FileManager.Spectate.getBoolean("DisableBlockPlace"));
      if (FileManager.Spectate.getBoolean("DisableBlockPlace"))
        event.getPlayer().sendMessage("§cYou cannot place blocks whiles spectating a match!");
    }
  }

  @EventHandler(priority=EventPriority.HIGH)
  public void onBlockBreak(BlockBreakEvent event)
  {
    UUID p = event.getPlayer().getUniqueId();
    if (Spectate.containsKey(p)) {
      event.setCancelled(FileManager.Spectate.getBoolean("DisableBlockBreak"));
      if (FileManager.Spectate.getBoolean("DisableBlockBreak"))
        event.getPlayer().sendMessage("§cYou cannot break blocks whiles spectating a match");
    }
  }

  @EventHandler(priority=EventPriority.HIGH)
  public void onEntityDamage(EntityDamageByEntityEvent e)
  {
    Entity p = e.getDamager();
    // Only player damagers are checked, so a spectator cannot hurt any entity, whatever the config
    // says.
    if ((p instanceof Player)) {
      if (Spectate.containsKey(p.getUniqueId()))
        e.setCancelled(true);
    }
  }

  @EventHandler(priority=EventPriority.HIGH)
  public void onPlayerDamage(EntityDamageByEntityEvent e)
  {
    Entity p = e.getEntity();
    // The entity being hit is checked, so spectators can never take damage from another entity.
    if (Spectate.containsKey(p.getUniqueId()))
      e.setCancelled(true);
  }

  @EventHandler(priority=EventPriority.HIGH)
  public void onPickup(PlayerPickupItemEvent e) {
    UUID p = e.getPlayer().getUniqueId();
    if (Spectate.containsKey(p))
      e.setCancelled(FileManager.Spectate.getBoolean("DisablePlayerPickup"));
  }

  @EventHandler
  public void onDamageEvent(EntityDamageEvent e) {
    Entity p = e.getEntity();
    if (Spectate.containsKey(p.getUniqueId()))
      e.setCancelled(FileManager.Spectate.getBoolean("DisablePlayerFallDamage"));
  }

  @EventHandler
  public void onCommand(PlayerCommandPreprocessEvent e) {
    UUID p = e.getPlayer().getUniqueId();
    // Commands starting with "/duel spectate" (checked case-sensitively), such as "/duel spectate
    // leave", always pass, so a spectator can still leave; players who are not spectating are
    // never affected.
    if ((e.getMessage().startsWith("/duel spectate")) || (!Spectate.containsKey(p)))    {
        return;
    }
    else{
      e.setCancelled(FileManager.Spectate.getBoolean("DisableCommands"));
      if (FileManager.Spectate.getBoolean("DisableCommands"))
        e.getPlayer().sendMessage("§cYou cannot use commands whiles spectating a match!");
    }
  }
  @EventHandler
  public boolean onCommand1(PlayerCommandPreprocessEvent e) {
    Player p = e.getPlayer();
    if (!Permissions.Edit(p)) {
      return true;
    }
    else if ((e.getMessage().equalsIgnoreCase("/duel spectate leave")) && (!Spectate.containsKey(p.getUniqueId()))) {
      e.getPlayer().sendMessage("§cYou can only use this command whiles spectating a match!");
      e.setCancelled(true);
      return true;
    }
    return false;
  }

  public static void saveSurvivalInventory(Player p)
  {
    // Both arrays are read before the clear below, and then stored under the player's name.
    ItemStack[] inv = p.getInventory().getContents();
    ItemStack[] arm = p.getInventory().getArmorContents();
    inventories.put(p.getName(), inv);
    armour.put(p.getName(), arm);
    p.getInventory().clear();
    // Passing null to setArmorContents empties every armour slot after the main inventory has been
    // cleared.
    p.getInventory().setArmorContents(null);
  }

  public static void loadSurvivalInventory(Player p) {
    // Restores from the name-keyed maps and then drops the entries, so each save is matched by
    // exactly one load.
    p.getInventory().setContents(inventories.get(p.getName()));
    p.getInventory().setArmorContents(armour.get(p.getName()));
    inventories.remove(p.getName());
    armour.remove(p.getName());
  }

  public static void saveLocation(Player p) {
    Location loc = p.getLocation();
    // Any location saved earlier for this player is overwritten.
    locs.put(p, loc);
  }

  public static void getLocation(Player p) {
    Location loc1 = SpectateManager.locs.get(p);
    // Teleports to the saved location and then forgets it.
    p.teleport(loc1);
    SpectateManager.locs.remove(p);
  }

  @EventHandler(priority=EventPriority.HIGH)
  public void onPlayerQuit(PlayerQuitEvent e)
  {
    Player p = e.getPlayer();
    // On quit the player's flight, invisibility, inventory and location are restored, but unlike
    // SpectateLeave the game mode is left as it is.
    if (Spectate.containsKey(p.getUniqueId())) {
      p.setAllowFlight(false);
      p.setFlying(false);
      p.removePotionEffect(PotionEffectType.INVISIBILITY);
      Spectate.remove(p.getUniqueId());
      loadSurvivalInventory(p);
      getLocation(p);
    }
  }

  public static void SpectateJoin(String arenaName, Player p)
  {
    saveSurvivalInventory(p);
    saveLocation(p);
    p.setGameMode(GameMode.SURVIVAL);
    // The effect lasts 999999 ticks, which is 999999 / 20 = about 50000 seconds or roughly 13.9
    // hours, with amplifier 1.
    p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));
    // The entry exists before GameUtil.SpectateSpawn is called, so the listeners already treat the
    // player as a spectator during the spawn.
    Spectate.put(p.getUniqueId(), arenaName);
    GameUtil.SpectateSpawn(arenaName, p.getUniqueId());
    if (FileManager.Spectate.getBoolean("EnableFly")) {
      p.setAllowFlight(true);
      p.setFlying(true);
      p.sendMessage("§bFly is enabled");
    }
  }

  public static void SpectateLeave(Player p)
  {
    // The entry is removed first so the listeners stop filtering this player before the inventory
    // and location come back.
    Spectate.remove(p.getUniqueId());
    loadSurvivalInventory(p);
    getLocation(p);
    p.removePotionEffect(PotionEffectType.INVISIBILITY);
    p.setGameMode(GameMode.SURVIVAL);
    p.setAllowFlight(false);
    p.setFlying(false);
  }

  /**
   * The body is identical to SpectateLeave and is used when a match ends.
   */
  public static void SpectateEnd(Player p)
  {
    Spectate.remove(p.getUniqueId());
    loadSurvivalInventory(p);
    getLocation(p);
    p.removePotionEffect(PotionEffectType.INVISIBILITY);
    p.setGameMode(GameMode.SURVIVAL);
    p.setAllowFlight(false);
    p.setFlying(false);
  }

  public static void reloadInSpectate()
  {
    // Only players who are online are restored; entries for anyone offline stay in the maps.
    for (Iterator iterator = Bukkit.getOnlinePlayers().iterator(); iterator.hasNext(); ) { Player p = (Player)iterator.next();
      if (Spectate.containsKey(p.getUniqueId())) {
        Spectate.remove(p.getUniqueId());
        loadSurvivalInventory(p);
        getLocation(p);
        p.removePotionEffect(PotionEffectType.INVISIBILITY);
        p.setGameMode(GameMode.SURVIVAL);
        p.setAllowFlight(false);
        p.setFlying(false);
      }
    }
  }
  /**
   * Does the same as reloadInSpectate for every spectator in every arena, because no arena name is
   * checked.
   */
  public static void spectateGameTimeUp() {
    for (Iterator iterator = Bukkit.getOnlinePlayers().iterator(); iterator.hasNext(); ) { Player p = (Player)iterator.next();
      if (Spectate.containsKey(p.getUniqueId()))      {
        Spectate.remove(p.getUniqueId());
        loadSurvivalInventory(p);
        getLocation(p);
        p.removePotionEffect(PotionEffectType.INVISIBILITY);
        p.setGameMode(GameMode.SURVIVAL);
        p.setAllowFlight(false);
        p.setFlying(false);
      }
    }
  }
}
