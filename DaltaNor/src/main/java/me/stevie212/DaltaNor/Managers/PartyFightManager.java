/*
 * Keeps the shared static registries that carry a party-versus-party duel through its stages. The
 * stages are a pending challenge with its request timer, a kit or no-kit choice, a start
 * countdown, and the fight itself. OpenGui starts the flow by registering a kit selector and then
 * opening the kit menu, sending the challenge at once, or asking a yes/no question. addChallenge
 * records the challenge, a fight in Challenged status and a started request timer together. Most
 * other methods scan these lists, matching players and parties by reference. leaveRequest,
 * LeaveGame and reloadIngame take players back out of a stage.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Events.PartyFightEndEvent;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyChallenges;
import me.stevie212.DaltaNor.Object.PartyFight;
import me.stevie212.DaltaNor.Object.PartyFightGameType;
import me.stevie212.DaltaNor.Object.PartyKitSelector;
import me.stevie212.DaltaNor.Object.PartyVsPartyArena;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Timers.PartyRequestTimer;
import me.stevie212.DaltaNor.Timers.PartyStartTimer;
import me.stevie212.DaltaNor.Util.GameModeSettings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PartyFightManager
{
  /**
   * Fights enter here through addChallenge with status Challenged and leave through removeFight;
   * every lookup by arena, party or player scans this list.
   */
  public static ArrayList<PartyFight> PartyFight = new ArrayList<>();
  /**
   * Selectors are added by OpenGui and found again by the player who opened the menu.
   */
  public static ArrayList<PartyKitSelector> KitSelector = new ArrayList<>();
  /**
   * Private, so challenges change only through addChallenge and the removeChallenge overloads.
   */
  private static ArrayList<PartyChallenges> challenges = new ArrayList<>();
  public static ArrayList<PartyFightGameType> GameType = new ArrayList<>();
  /**
   * Countdowns are added by addParty after their countdown has already been started.
   */
  public static ArrayList<PartyStartTimer> StartTimer = new ArrayList<>();
  /**
   * Request timers are created and started in addChallenge, then looked up by party, challenger or
   * arena.
   */
  private static ArrayList<PartyRequestTimer> RequestTimer = new ArrayList<>();
  /**
   * Maps each kit menu item built in OpenGuiKits to its kit; one map is shared by all players and
   * handed whole to each selector.
   */
  public static HashMap<ItemStack, Kits> Kit = new HashMap<>();
  public static ArrayList<PartyVsPartyArena> ArenaChoose = new ArrayList<>();

  /**
   * Membership here is by UUID in each fight's current player lists, whereas getPlayersArena asks
   * the party objects instead.
   */
  public static boolean isPlayerInBattle(Player p) {
    for (PartyFight f : PartyFight) {
      if (f.getParty1Players().contains(p.getUniqueId())) {
        return true;
      }
    }
    for (PartyFight f : PartyFight) {
      if (f.getParty2Players().contains(p.getUniqueId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only the challenging player stored as P1 of a request timer matches, by reference; other
   * members of either party are not found.
   */
  public static boolean isPlayerInRequest(Player p) {
    for (PartyRequestTimer T : RequestTimer) {
      if (T.getP1() == p) {
        return true;
      }
    }
    return false;
  }

  /**
   * Countdown membership is by UUID in the pre-party lists that setPlayerInStartTimer fills.
   */
  public static boolean isPlayerInCountDown(Player p) {
    for (PartyStartTimer T : StartTimer) {
      if (T.getPreparty1Players().contains(p.getUniqueId())) {
        return true;
      }
      if (T.getPreparty2Players().contains(p.getUniqueId())) {
        return true;
      }
    }
    return false;
  }

  /**
   * The scan continues after a match, so if two fights share an arena name ignoring case, the
   * later one in the list is returned; null when none match.
   */
  public static PartyFight getArenaClass(String arena)
  {
    PartyFight a = null;
    for (PartyFight pa : PartyFight) {
      if (pa.getArena().equalsIgnoreCase(arena)) {
        a = pa;
      }
    }
    return a;
  }

  public static boolean isArena(String arena) {
    for (PartyFight pa : PartyFight) {
      if (pa.getArena().equalsIgnoreCase(arena)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isPlayerInsideArena(Player p) {
    if (getPlayersArena(p) != null) {
      return true;
    }
    return false;
  }

  /**
   * Asks each fight's two parties whether p is a member; the last matching fight wins and null
   * means no fight.
   */
  public static PartyFight getPlayersArena(Player p)
  {
    PartyFight a = null;
    for (PartyFight pa : PartyFight) {
      if ((pa.getParty1().isMember(p)) || (pa.getParty2().isMember(p))) {
        a = pa;
      }
    }
    return a;
  }

  /**
   * p is registered as in game even if it belongs to neither party, in which case it is added to
   * no pre-party list.
   */
  public static void setPlayerInStartTimer(Player p, PartyStartTimer time) {
    GameManager.addPlayerInGame(p, new PlayersInGame(time.getArena(), GameKind.PARTYVSPARTY, p));
    if (time.getParty1().isMember(p)) {
      time.getPreparty1Players().add(p.getUniqueId());
    } else if (time.getParty2().isMember(p)) {
      time.getPreparty2Players().add(p.getUniqueId());
    }
  }

  /**
   * Spectators are compared by Player reference, so a player object obtained after a relog would
   * not match.
   */
  public static boolean isPlayerSpectating(Player p) {
    for (PartyFight duel : PartyFight) {
      for (Spectators s : duel.getWatchers()) {
        if (s.getPlayer() == p) {
          return true;
        }
      }
    }
    return false;
  }

  public static PartyFight getSpectate(Player p) {
    for (PartyFight duel : PartyFight) {
      for (Spectators s : duel.getWatchers()) {
        if (s.getPlayer() == p) {
          return duel;
        }
      }
    }
    return null;
  }

  /**
   * Stops every fight in Ingame status without removing it from the list: each online member of
   * both parties is told, teleported, cleared of fire and has its saved inventory and state
   * restored.
   */
  public static void reloadIngame() {
    for (PartyFight f : PartyFight)
      if (f.getGameStatus() == GameStatus.Ingame) {
        f.setScoreboard(f.getBlankScoreboard());
        for (UUID us : f.getParty1Players()) {
          // Offline members are skipped because Bukkit.getPlayer returns null for them.
          if (Bukkit.getPlayer(us) != null) {
            Player p = Bukkit.getPlayer(us);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_GAME_STOP", p));
            // Goes either to the shared end spawn or back to the location saved in the player's
            // PlayersUtil; that entry must exist, as it is dereferenced without a check here and
            // below.
            if (me.stevie212.DaltaNor.Util.GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
              p.teleport(ArenaManager.getEnd());
            } else {
              p.teleport(f.getPlayersutil().get(p.getUniqueId()).getLoc());
            }
            EssentialsHooks.removeBackLocation(p);
            p.setFireTicks(0);
            f.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
            f.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
          }
        }
        for (UUID us : f.getParty2Players()) {
          if (Bukkit.getPlayer(us) != null) {
            Player p = Bukkit.getPlayer(us);
            p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_GAME_STOP", p));
            if (me.stevie212.DaltaNor.Util.GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
              p.teleport(ArenaManager.getEnd());
            } else {
              p.teleport(f.getPlayersutil().get(p.getUniqueId()).getLoc());
            }
            EssentialsHooks.removeBackLocation(p);
            p.setFireTicks(0);
            f.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
            f.getPlayersutil().get(p.getUniqueId()).UtilRestoreR();
          }
        }
      }
  }

  /**
   * Returns the first timer in which the party is either side, by reference, or null.
   */
  public static PartyRequestTimer getRequestTimer(Parties party) {
    PartyRequestTimer r = null;
    for (PartyRequestTimer T : RequestTimer) {
      if ((T.getPt1() == party) || (T.getPt2() == party)) {
        return T;
      }
    }
    return r;
  }

  public static PartyRequestTimer getRequestTimer(Player p) {
    PartyRequestTimer r = null;
    for (PartyRequestTimer T : RequestTimer) {
      if (T.getP1() == p) {
        return T;
      }
    }
    return r;
  }

  /**
   * Arena names compare ignoring case; the first matching timer is returned.
   */
  public static PartyRequestTimer getRequestTimer(String arena) {
    PartyRequestTimer r = null;
    for (PartyRequestTimer T : RequestTimer) {
      if (T.getArena().equalsIgnoreCase(arena)) {
        return T;
      }
    }
    return r;
  }

  public static PartyStartTimer getStartTimer(Parties party) {
    for (PartyStartTimer s : StartTimer) {
      if ((s.getParty1() == party) || (s.getParty2() == party)) {
        return s;
      }
    }
    return null;
  }

  public static PartyStartTimer getStartTimer(String arena) {
    for (PartyStartTimer s : StartTimer) {
      if (s.getArena().equalsIgnoreCase(arena)) {
        return s;
      }
    }
    return null;
  }

  /**
   * The two players passed to the timer count before any pre-party list is checked, so they are
   * found even before setPlayerInStartTimer adds them.
   */
  public static PartyStartTimer getStartTimer(Player p) {
    PartyStartTimer s = null;
    for (PartyStartTimer time : StartTimer) {
      if ((time.getPlayerOne() == p) || (time.getPlayerTwo() == p)) {
        return time;
      }
      else if ((time.getPreparty1Players().contains(p.getUniqueId())) || (time.getPreparty2Players().contains(p.getUniqueId()))) {
        return time;
      }
    }
    return s;
  }

  /**
   * True only when the party has a fight whose status is Ingame; the inner null check repeats the
   * outer one and cannot fail.
   */
  public static boolean isPartyDuringFight(Parties party) {
    if ((getPartyArena(party) != null) && (getPartyArena(party).getGameStatus() == GameStatus.Ingame)) {
      if (getPartyArena(party) != null) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Counts a fight in any status, Challenged included.
   */
  public static boolean isPartyDuringFightJ(Parties party) {
    if (getPartyArena(party) != null) {
      return true;
    }
    return false;
  }

  /**
   * Counts a fight only in CountDown or Ingame status.
   */
  public static boolean isPartyDuringFightJJ(Parties party) {
    if ((getPartyArena(party) != null) && ((getPartyArena(party).getGameStatus() == GameStatus.CountDown) || (getPartyArena(party).getGameStatus() == GameStatus.Ingame))) {
      if (getPartyArena(party) != null) {
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Fights with a null party are skipped; parties match by reference and the last matching fight
   * wins.
   */
  public static PartyFight getPartyArena(Parties party) {
    PartyFight a = null;
    for (PartyFight pa : PartyFight) {
      if ((pa.getParty1() == null) || (pa.getParty2() == null) || ((pa.getParty1() != party) && (pa.getParty2() != party))) continue;
      a = pa;
    }
    return a;
  }

  /**
   * Order matters: party1 must be the challenger and party2 the challenged side.
   */
  public static boolean isChallenged(Parties party1, Parties party2)
  {
    for (PartyChallenges challenge : challenges) {
      if ((PartyManager.compareParties(challenge.getParty1(), party1)) && 
        (PartyManager.compareParties(challenge.getParty2(), party2))) {
        return true;
      }
    }

    return false;
  }

  /**
   * Looks only at the challenger side; isParty2 below checks the challenged side.
   */
  public static boolean isChallenged(Parties party1)
  {
    for (PartyChallenges challenge : challenges) {
      if (PartyManager.compareParties(challenge.getParty1(), party1)) {
        return true;
      }
    }

    return false;
  }

  public static boolean isParty2(Parties party) {
    for (PartyChallenges challenge : challenges) {
      if (PartyManager.compareParties(challenge.getParty2(), party)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Both halves of the condition test challenger against party1 and challenged against party2, so
   * getChallenge(b, a) does not find a challenge sent from a to b.
   */
  public static PartyChallenges getChallenge(Parties party1, Parties party2)
  {
    PartyChallenges challenge1 = null;
    for (PartyChallenges challenge : challenges) {
      if (((PartyManager.compareParties(challenge.getParty1(), party1)) && (PartyManager.compareParties(challenge.getParty2(), party2))) || ((PartyManager.compareParties(challenge.getParty2(), party2)) && (PartyManager.compareParties(challenge.getParty1(), party1)))) {
        return challenge;
      }
    }

    return challenge1;
  }

  /**
   * Entries are skipped only when both parties are null; the match itself is by reference on
   * either side.
   */
  public static PartyChallenges getChallenge(Parties party)
  {
    PartyChallenges challenge1 = null;
    for (PartyChallenges challenge : challenges) {
      if ((challenge.getParty1() != null) || (challenge.getParty2() != null)) {
        if ((challenge.getParty1() == party) || (challenge.getParty2() == party)) {
          return challenge;
        }
      }
    }

    return challenge1;
  }

  public static PartyChallenges getChallenge(Player p) {
    PartyChallenges challenge1 = null;
    for (PartyChallenges challenge : challenges) {
      if (challenge.getPlayer() == p) {
        return challenge;
      }
    }
    return challenge1;
  }

  public static PartyChallenges getChallenge(String arena) {
    PartyChallenges challenge1 = null;
    for (PartyChallenges challenge : challenges) {
      if (challenge.getArena().equalsIgnoreCase(arena)) {
        return challenge;
      }
    }
    return challenge1;
  }

  public static PartyRequestTimer getRequest(Player p) {
    PartyRequestTimer challenge1 = null;
    for (PartyRequestTimer challenge : RequestTimer) {
      if (challenge.getP1() == p) {
        return challenge;
      }
    }
    return challenge1;
  }

  public static boolean isPlayerInGameType(Player p) {
    for (PartyFightGameType challenge : GameType) {
      if (challenge.getPlayer() == p) {
        return true;
      }
    }
    return false;
  }

  public static boolean isPartyInGameType(Parties party) {
    for (PartyFightGameType challenge : GameType) {
      if ((challenge.getParty1() == party) || (challenge.getParty2() == party)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Creates three linked records at once; the request timer's countdown starts immediately, and
   * the fight added here is what getPlayersArena and getArenaClass later find.
   */
  public static void addChallenge(Player p, Parties party1, Parties party2, String arena, GameTypes gameType, boolean kits, Kits kit) {
    challenges.add(new PartyChallenges(p, party1, party2, arena, gameType));
    PartyFight.add(new PartyFight(arena, gameType, GameStatus.Challenged, party1, party2, kits, kit));
    PartyRequestTimer rq = new PartyRequestTimer(p, party1, party2, arena);
    RequestTimer.add(rq);
    rq.requestCountDown();
  }

  /**
   * Marks the arena as used and registers the choosing player as in game for it.
   */
  public static void addGameType(Player p, Parties party1, Parties party2, String arena) {
    GameType.add(new PartyFightGameType(p, party1, party2, arena));
    ArenaManager.setUsed(arena, true);
    GameManager.addPlayerInGame(p, new PlayersInGame(arena, GameKind.PARTYVSPARTY, p));
  }

  /**
   * The fight comes from getArenaClass and may be null if no fight exists for the arena; the
   * countdown starts before the timer is listed.
   */
  public static void addParty(String arena, GameTypes gameType, Parties party1, Parties party2, Player p1, Player p2) {
    PartyFight g = getArenaClass(arena);
    PartyStartTimer rq = new PartyStartTimer(g, party1, party2, p1, p2, arena);
    rq.startCountDown();
    StartTimer.add(rq);
  }

  /**
   * An explicit iterator allows removal during the loop, so every matching challenge is removed,
   * not only the first.
   */
  public static void removeChallenge(Parties party1, Parties party2) {
    Iterator Ite = challenges.iterator();
    while (Ite.hasNext()) {
      PartyChallenges U = (PartyChallenges)Ite.next();
      if (((PartyManager.compareParties(U.getParty1(), party1)) && (PartyManager.compareParties(U.getParty2(), party2))) || ((PartyManager.compareParties(U.getParty2(), party2)) && (PartyManager.compareParties(U.getParty1(), party1))))
      {
        Ite.remove();
      }
    }
  }

  public static void removeChallenge(PartyChallenges challenge) {
    challenges.remove(challenge);
  }

  public static void removeRequestTimer(PartyRequestTimer timer) {
    RequestTimer.remove(timer);
  }

  public static void removeFight(PartyFight fight) {
    PartyFight.remove(fight);
  }

  /**
   * Counts the kits whose type is "normal" to size the menu; with none, the pending duel is
   * cancelled, which needs p to have a fight, otherwise arena.getArena() fails.
   */
  public static void OpenGuiKits(Player p) {
    Inventory gui = null;
    int size = 0;
    int a = 0;
    ArrayList<Kits> kitstemp = new ArrayList<>();
    for (Kits kits : KitManager.getKits()) {
      if (kits.getType().equalsIgnoreCase("normal")) {
        size++;
      }
    }
    if (size <= 0) {
      PartyChallenges ch = getChallenge(p);
      PartyFight arena = getPlayersArena(p);
      GameManager.removePlayerInGame(p);
      ArenaManager.setUsed(arena.getArena(), false);
      removeChallenge(ch);
      removeFight(arena);
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_KITS", p));
      return;
    }

    // Rounds the count up to a multiple of nine slots, capped at 54: 9 kits give 9 slots, 10 give
    // 18, 60 give 54.
    if (size <= 9) {
      gui = Bukkit.createInventory(null, 9, "Kits");
    } else if ((size >= 9) && (size <= 18)) {
      gui = Bukkit.createInventory(null, 18, "Kits");
    } else if ((size > 18) && (size <= 27)) {
      gui = Bukkit.createInventory(null, 27, "Kits");
    } else if ((size > 27) && (size <= 36)) {
      gui = Bukkit.createInventory(null, 36, "Kits");
    } else if ((size > 36) && (size <= 45)) {
      gui = Bukkit.createInventory(null, 45, "Kits");
    } else if ((size > 45) && (size <= 54)) {
      gui = Bukkit.createInventory(null, 54, "Kits");
    } else {
      gui = Bukkit.createInventory(null, 54, "Kits");
    }

    // Each normal kit is appended to kitstemp and then all kits listed so far are written again
    // from slot 0, so with kits A, B, C the slots are written as A, then A B, then A B C.
    for (Kits kits : KitManager.getKits()) {
      if (kits.getType().equalsIgnoreCase("normal")) {
        kitstemp.add(kits);
        a = 0;
        for (Kits kit : kitstemp) {
          // The selector must already exist, which OpenGui ensures by registering it first.
          PartyKitSelector selector = getKitSelector(p);
          ItemStack item = kit.getGUIItem().clone();
          ItemMeta meta = item.getItemMeta();
          meta.setDisplayName("§e" + kit.getName());
          // A kit with a permission the player lacks gets two lore lines, the second with the
          // permission node put in place of %permission%.
          if (kit.getPermission() != null) {
            if (!p.hasPermission(kit.getPermission())) {
              ArrayList<String> lore = new ArrayList<>();
              lore.add(MessagesManager.Message("LOCKED_KIT", p));
              lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
              meta.setLore(lore);
              item.setItemMeta(meta);
            } else {
              item.setItemMeta(meta);
            }
          }
          else {
            item.setItemMeta(meta);
          }
          gui.setItem(a, item);
          // ItemStack compares by equals, so rebuilding an identical item replaces its earlier
          // entry instead of adding one.
          Kit.put(item, kit);
          selector.setGuiKit(Kit);
          a++;
        }
      }
      // Sits inside the outer loop, so the menu is opened once for every kit KitManager lists,
      // normal or not.
      p.openInventory(gui);
    }
  }

  public static boolean isInKitSelector(Player p) {
    for (PartyKitSelector pc : KitSelector) {
      if (pc.getP() == p) {
        return true;
      }
    }

    return false;
  }

  public static boolean isPartyInKitSelector(Parties party) {
    for (PartyKitSelector pc : KitSelector) {
      if ((pc.getPt1() == party) || (pc.getPt2() == party)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns right after removing, so the for-each loop never advances past the change to the list.
   */
  public static PartyKitSelector removeKitSelector(Player p) {
    for (PartyKitSelector pc : KitSelector) {
      if (pc.getP() == p) {
        KitSelector.remove(pc);
        return pc;
      }
    }

    return null;
  }

  public static PartyKitSelector getKitSelector(Player p) {
    for (PartyKitSelector pc : KitSelector) {
      if (pc.getP() == p) {
        return pc;
      }
    }

    return null;
  }

  /**
   * The selector is registered first because each branch below fetches it again with
   * getKitSelector(p).
   */
  public static void OpenGui(Player p, Parties party1, Parties party2, String arena, GameTypes gameType) {
    KitSelector.add(new PartyKitSelector(p, party1, party2, arena, gameType));
    p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1.0F, 0.001F);
    // The ready flag is true only while the kit menu is being opened and is reset afterwards.
    if (me.stevie212.DaltaNor.Util.GameModeSettings.KitsGUI(p)) {
      getKitSelector(p).setReady(true);
      OpenGuiKits(p);
      getKitSelector(p).setReady(false);
    }
    else if (me.stevie212.DaltaNor.Util.GameModeSettings.NoKitsGUI(p)) {
      PartyKitSelector pk = getKitSelector(p);
      addChallenge(p, pk.getPt1(), pk.getPt2(), pk.getArena(), pk.getGameType(), false, null);
      pk.getPt2().sendMessage(MessagesManager.MessageGUIS("PREFIX") + MessagesManager.MessageGUIS("PARTYRECIEVE_DUELPARTYREQUEST_NOKITS_CLICK").replace("%party%", pk.getPt1().getName()).replace("%arena%", pk.getArena()).replace("%gametype%", pk.getGameType().toString()).replace("%prefix%", MessagesManager.MessageGUIS("PREFIX")));
      pk.getPt2().AcceptOrDecline();
      pk.getPt1().sendMessage(MessagesManager.MessageGUIS("PREFIX") + MessagesManager.MessageGUIS("PARTYSEND_DUELPARTYREQUEST_NOKITS").replace("%party%", pk.getPt2().getName()).replace("%arena%", pk.getArena()).replace("%gametype%", pk.getGameType().toString()));
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PLAYERSEND_DUELPARTYREQUEST", p));
      getKitSelector(p).setReady(true);
      removeKitSelector(p);
      p.closeInventory();
      pk.setReady(false);
    } else {
      // Otherwise a two-slot yes/no menu asks whether kits are used.
      p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KITS_QUESTION", p));
      Inventory gui = Bukkit.createInventory(null, 9, "Kits?");
      ItemStack yes = new ItemStack(Material.GOLDEN_APPLE, 1);
      // Both buttons are golden apples; the "No" one differs only by data value 1 and its name.
      ItemStack no = new ItemStack(Material.GOLDEN_APPLE, 1, (short)1);
      ItemMeta yesm = yes.getItemMeta();
      // The "No" meta is taken from the yes item and then applied to the no item.
      ItemMeta nom = yes.getItemMeta();
      yesm.setDisplayName(String.valueOf(ChatColor.AQUA) + "Yes");
      yes.setItemMeta(yesm);
      nom.setDisplayName(String.valueOf(ChatColor.RED) + "No");
      no.setItemMeta(nom);
      gui.setItem(0, yes);
      gui.setItem(1, no);
      getKitSelector(p).setReady(true);
      p.closeInventory();
      p.openInventory(gui);
      getKitSelector(p).setReady(false);
    }
  }

  /**
   * Acts only for players in a countdown or a pending request, and expects them to have a fight.
   */
  public static void leaveRequest(Player p) {
    if ((isPlayerInCountDown(p)) || (isPlayerInRequest(p))) {
      GameManager.removePlayerInGame(p);
      PartyFight arena = getPlayersArena(p);
      // While Challenged, the challenger is cleared on both the challenge and its request timer,
      // but the records stay in place.
      if (arena.getGameStatus() == GameStatus.Challenged) {
        getChallenge(p).setPlayer(null);
        getRequest(p).setP1(null);
      } else if (arena.getGameStatus() == GameStatus.CountDown) {
        PartyStartTimer timer = getStartTimer(p);
        if (PartyManager.getPlayersParty(p) == timer.getParty1()) {
          timer.getPreparty1Players().remove(p.getUniqueId());
          timer.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
        } else if (PartyManager.getPlayersParty(p) == timer.getParty2()) {
          timer.getPreparty2Players().remove(p.getUniqueId());
          timer.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", p.getName());
        }
      }
    }
  }

  /**
   * BattleItems runs before the battle check, so it applies to any player passed in.
   */
  public static void LeaveGame(Player p) {
    PartyFight arena = getPlayersArena(p);
    GameManager.BattleItems(p);
    if (isPlayerInBattle(p)) {
      EssentialsHooks.removeBackLocation(p);
      mcMMOHooks.enableSkills(p);
      GameManager.removePlayerInGame(p);
      Parties party = PartyManager.getPlayersParty(p);
      // The player is removed from the fight before the team check, so the departure can empty a
      // team.
      arena.removePlayer(p);
      arena.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", p.getName());
      if (arena.teamEmpty()) {
        // If the leaver's UUID is still in the first party's list, the second party's players and
        // the opposite party's name go first in the end event; otherwise the first party's players
        // do.
        if (arena.getParty1Players().contains(p.getUniqueId())) {
          PartyFightEndEvent e = new PartyFightEndEvent(arena.getParty2Players(), arena.getParty1Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
          DaltaNor.instance.getServer().getPluginManager().callEvent(e);
        } else {
          PartyFightEndEvent e = new PartyFightEndEvent(arena.getParty1Players(), arena.getParty2Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
          DaltaNor.instance.getServer().getPluginManager().callEvent(e);
        }
        arena.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_ENDED_NO_PARTY_PLAYERS"), null, "%party%", party.getName());
        // Spectating is cancelled before endGame is called.
        arena.spectateGameCancel();
        arena.endGame();
      }
    }
  }

  /**
   * Matches the party on either side of an arena choice, by reference.
   */
  public static boolean isInArenaChoose(Parties p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if ((s.getParty1() == p) || (s.getParty2() == p)) {
        return true;
      }
    }
    return false;
  }

  public static boolean isInArenaChoose(Player p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if (s.getP() == p) {
        return true;
      }
    }
    return false;
  }

  /**
   * Matches only the second side of an arena choice.
   */
  public static boolean isInArenaChooseSecond(Parties p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if (s.getParty2() == p) {
        return true;
      }
    }
    return false;
  }

  /**
   * Removes only a choice in which the party is the first side, and at most one, returning right
   * after the removal.
   */
  public static void removeArenaChoose(Parties p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if (s.getParty1() == p) {
        ArenaChoose.remove(s);
        return;
      }
    }
  }

  /**
   * Removes at most one choice owned by this player, returning right after the removal.
   */
  public static void removeArenaChoose(Player p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if (s.getP() == p) {
        ArenaChoose.remove(s);
        return;
      }
    }
  }

  public static PartyVsPartyArena getArenaChoose(Player p) {
    for (PartyVsPartyArena s : ArenaChoose) {
      if (s.getP() == p) {
        return s;
      }
    }
    return null;
  }
}
