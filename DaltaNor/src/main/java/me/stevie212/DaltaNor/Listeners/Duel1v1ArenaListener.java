/*
 * Lets a sneaking player right-click another player to open a menu of duel arenas, then turns the
 * picked icon into a "duel <player> <arena>" command run as that player. The interact handler
 * checks both players' state through Duel1v1Manager, GameManager, StatsManager and
 * SpectateManager. It then builds the menu from arenas whose game kind contains DUEL1V1 or GLOBAL
 * and records the pair in Duel1v1Manager.ArenaChoose. The click handler reads that record and
 * checks the arena's spawns before dispatching the command. The close handler drops the record and
 * sends a cancel message unless the record's ready flag is set. A per-name cooldown map is shared
 * by the interact and close handlers.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Duel1v1Arena;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Duel1v1ArenaListener implements Listener {

  /**
   * Keyed by player name. Only whether a key is present is checked; the stored time is never read
   * in this class.
   */
  HashMap<String, Long> cooldowns = new HashMap<String, Long>();

  @EventHandler
  public void onInventoryClose(InventoryCloseEvent e) {
    if (!(e.getPlayer() instanceof Player)) return;
    if (!Duel1v1Settings.RightClickShift) return;
    Player p = (Player) e.getPlayer();
    // Only players holding a pending arena-choose record as first player are handled here.
    if (!Duel1v1Manager.isInArenaChooseFirst(p)) return;
    // A ready record means the click handler closed the menu itself, after a valid pick or an
    // error message, so the record is removed without the cancel message.
    if (Duel1v1Manager.getArenaChoose(p).getReady()) {
      Duel1v1Manager.removeArenaChoose(p);
      return;
    }
    Duel1v1Manager.removeArenaChoose(p);
    p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("FIGHT_CANCEL", p));
    int count = 0;

    // Clearing the cooldown lets the player start a new challenge right after cancelling one.
    if (cooldowns.containsKey(p.getName())) {
      cooldowns.remove(p.getName());
    }
  }

  @EventHandler
  public boolean onPlayerInteractEntityRight(PlayerInteractEntityEvent e) {
    if (!(e.getPlayer() instanceof Player)) return false;
    final Player p = e.getPlayer();
    if (!(e.getRightClicked() instanceof Player)) return false;
    if (!Duel1v1Settings.RightClickShift) return false;
    // The handler stops only when both settings are true; with just one of them set the
    // shift-click flow still runs.
    if (SettingsManager.DisableDuel1v1) {
      if (SettingsManager.DisableDuelFightCommand) {
        return false;
      }
    }
    Player rightClicked = (Player) e.getRightClicked();
    // If the clicked player is in game according to DaltaNorListeners, the handler stops before
    // any cooldown entry is made or the event is cancelled.
    if (DaltaNorListeners.ingamePlayerS(rightClicked)) return true;
    if (p.isSneaking()) {
      // Repeated clicks are ignored until the cooldown entry is cleared shortly after
      if (cooldowns.containsKey(p.getName())) {
        // Each repeat click while the key exists schedules another removal 10 ticks later, so the
        // key goes away about 10 ticks after the first repeat.
        new BukkitRunnable() {
          @Override
          public void run() {
            cooldowns.remove(p.getName());
          }
        }.runTaskLater(DaltaNor.instance, 10);
        return true;
      } else {
        // The first click records the key and carries on into the challenge checks.
        cooldowns.put(p.getName(), System.currentTimeMillis());
      }
      e.setCancelled(true);
      // If p was challenged by the clicked player and is not in a game, shift-clicking back
      // accepts through "duel accept", unless p's arena is counting down.
      if (Duel1v1Manager.isSecondPlayerInChallenge(p) && !GameManager.isPlayerInGame(p)
              && Duel1v1Manager.isFirstPlayerInChallenge(rightClicked)) {

        if (Duel1v1Manager.getPlayersArena(p).getGameStatus() == GameStatus.CountDown) {
          return true;
        }
        Bukkit.dispatchCommand(p, "duel accept");
        return true;
      }
      // From here each check runs in order, and the first one that matches sends its message and
      // ends the handler.
      if (StatsManager.ToggleOff(rightClicked.getUniqueId())) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("MSG_TOGGLED_OFF", p));
        return true;
      }
      if (Duel1v1Manager.isInKitSelectorSecondT(rightClicked, p)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("GOING_TO_CHALLENGE", p));
        return true;
      }
      if (GameManager.isPlayerInGame(rightClicked)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", p));
        return true;
      }
      // A player who is already choosing an arena for their own challenge cannot be challenged.
      if (Duel1v1Manager.isInArenaChooseFirst(rightClicked)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", p));
        return true;
      }
      if (Duel1v1Manager.challengedSomeone(p)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ALREADY_SENT_REQUEST", p));
        return true;
      }
      if (Duel1v1Manager.isSecondPlayerInChallenge(p)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("CHALLENGED_ALREADY", p));
        return true;
      }
      if (Duel1v1Manager.isChallenged(rightClicked)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_ALREADY_CHALLENGED", p));
        return true;
      }
      if (Duel1v1Manager.isPlayerInBattle(rightClicked)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_ALREADY_IN_A_GAME", p));
        return true;
      }
      if (GameManager.isPlayerInGame(p)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", p));
        return true;
      }
      if (SpectateManager.isPlayerSpectating(rightClicked)) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYER_SPECTATING", p));
        return true;
      }
      // For example, an arena of kind "DUEL1V1" or "GLOBAL" is listed, but one whose kind contains
      // neither is left out.
      ArrayList<String> list = new ArrayList<String>();
      for (Arena arena : ArenaManager.getArenas()) {
        String name = arena.getArena();
        if (ArenaManager.getGameKind(name).contains("DUEL1V1") || ArenaManager.getGameKind(name).contains("GLOBAL")) {
          list.add(name);
        }
      }
      if (list.size() == 0) {
        p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_ARENA_FOUND", p));
        return true;
      }
      Inventory inv;

      // The slot count is the arena count rounded up to a multiple of 9. For example, 9 arenas
      // give 9 slots, 12 give 18 and 30 give 36. Above 54 the menu stays at 54 slots, and the loop
      // below stops at slot 53, so any extra arenas are not shown.
      if (list.size() <= 9) {
        inv = Bukkit.createInventory(null, 9, "Arena");
      } else if (list.size() >= 9 && list.size() <= 18) {
        inv = Bukkit.createInventory(null, 18, "Arena");
      } else if (list.size() > 18 && list.size() <= 27) {
        inv = Bukkit.createInventory(null, 27, "Arena");
      } else if (list.size() > 27 && list.size() <= 36) {
        inv = Bukkit.createInventory(null, 36, "Arena");
      } else if (list.size() > 36 && list.size() <= 45) {
        inv = Bukkit.createInventory(null, 45, "Arena");
      } else if (list.size() > 45 && list.size() <= 54) {
        inv = Bukkit.createInventory(null, 54, "Arena");
      } else {
        inv = Bukkit.createInventory(null, 54, "Arena");
      }
      int count = 0;
      for (String arena : list) {
        if (count >= inv.getSize()) break;
        // Each icon is a gray dye with data value 8 and a yellow name. The click handler only acts
        // on durability 8 and finds the arena by that name.
        ItemStack item = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);
        ItemMeta im = item.getItemMeta();
        im.setDisplayName("\u00a7e" + arena);
        item.setItemMeta(im);
        inv.setItem(count, item);
        count++;
      }
      p.openInventory(inv);
      // p is stored as first player and the clicked player as second. isInArenaChooseFirst(p) then
      // gates the click and close handlers.
      Duel1v1Manager.ArenaChoose.add(new Duel1v1Arena(p, rightClicked));
      return false;
    }
    return false;
  }

  @EventHandler(priority = EventPriority.HIGH)
  public void onInventoryClick(InventoryClickEvent e) {
    if (!(e.getWhoClicked() instanceof Player)) return;
    Player p = (Player) e.getWhoClicked();
    if (!Duel1v1Manager.isInArenaChooseFirst(p)) return;
    Duel1v1Arena a = Duel1v1Manager.getArenaChoose(p);
    Player p2 = a.getPlayer2();
    ItemStack i = e.getCurrentItem();
    // Every click made while the record exists is cancelled, including clicks in the player's own
    // inventory, so no icon can be taken out of the menu.
    e.setCancelled(true);
    if (e.getClick() == ClickType.SHIFT_LEFT) {
      e.setCancelled(true);
      return;
    }
    if (e.getClick() == ClickType.SHIFT_RIGHT) {
      e.setCancelled(true);
      return;
    }
    if (e.getCurrentItem() == null) {
      e.setCancelled(true);
      return;
    }
    switch (i.getDurability()) {
      case 8:
        for (Arena arena : ArenaManager.getArenas()) {
          String name = arena.getArena();
          // Names are compared ignoring case, so two arenas whose names differ only in case would
          // both match one icon.
          if (("\u00a7e" + name).equalsIgnoreCase(i.getItemMeta().getDisplayName())) {
            // The checks run in this order: both spawns missing, first spawn, second spawn, end
            // spawn, then the disabled flag. On each failure, ready is set around closeInventory
            // so the close handler removes the record without the cancel message.
            if (!ArenaManager.SpawnFirst(name) && !ArenaManager.SpawnSecond(name)) {
              p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPAWNS_DONT_EXIST", p));
              a.setReady(true);
              p.closeInventory();
              a.setReady(false);
              return;
            }
            if (!ArenaManager.SpawnFirst(name)) {
              p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPAWN1_DONT_EXIST", p));
              a.setReady(true);
              p.closeInventory();
              a.setReady(false);
              return;
            }
            if (!ArenaManager.SpawnSecond(name)) {
              p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPAWN2_DONT_EXIST", p));
              a.setReady(true);
              p.closeInventory();
              a.setReady(false);
              return;
            }
            if (!ArenaManager.SpawnEnd(name)) {
              p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SPAWNEND_DONT_EXIST", p));
              a.setReady(true);
              p.closeInventory();
              a.setReady(false);
              return;
            }
            if (ArenaManager.isDisable(name)) {
              p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("ARENA_DISABLE_MSG", p));
              a.setReady(true);
              p.closeInventory();
              a.setReady(false);
              return;
            }
            // Marked ready so the close handler does not treat this as a cancellation
            a.setReady(true);
            p.closeInventory();
            // closeInventory fires the close event, which removes the record before this command
            // runs. Resetting ready afterwards only changes the detached record.
            Bukkit.dispatchCommand(p, "duel " + p2.getName() + " " + name);
            a.setReady(false);
          }
        }
        break;
    }
  }

  /**
   * Closes the arena menu of every player who holds a pending choose record and tells each of them
   * the server is reloading.
   */
  public static void roloadIngame() {
    for (Duel1v1Arena a : Duel1v1Manager.ArenaChoose) {
      a.getPlayer1().closeInventory();
      a.getPlayer1().sendMessage(MessagesManager.Message("PREFIX", a.getPlayer1()) + MessagesManager.Message("SERVER_RELOADING", a.getPlayer1()));
    }
  }
}
