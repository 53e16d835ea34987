/*
 * Keeps one party's state in memory and fans out chat output to its members. Members live in a
 * UUID-keyed map whose values carry each member's name and rank. Membership checks, the leader
 * lookup and every broadcast read that map's keys. Each broadcast looks up the online player for a
 * UUID and skips members who are offline. Because the constructor goes through the setters,
 * creating a party triggers one datamanager call for each stat and one for the duel flag.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.Creators.TextBuilderSpigot;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A party's stats, members, pending invitations and party-chat set; the stat setters and setDuel
 * also push each value to DaltaNor.datamanager.
 */
public class Parties
{
  private String name;
  private int id;
  private int kills;
  private int deaths;
  private int won;
  private int lost;
  /**
   * Keyed by UUID, so a member's rank and stored name are found without the Player object; offline
   * members stay in the map.
   */
  private HashMap<UUID, PartiesPlayerData> players = new HashMap();
  private HashSet<UUID> invitations = new HashSet();
  /**
   * Independent of players: adding a UUID here does not check membership, and removePlayer does
   * not clear it.
   */
  private HashSet<UUID> Chat = new HashSet();
  
  private boolean duel;
  
  public Parties(int id, String name, int kills, int deaths, int won, int lost, boolean duel)
  {
    // setId and setName run before the stat setters, so the object handed to datamanager in those
    // calls already carries its id and name.
    setId(id);
    setName(name);
    setKills(kills);
    setDeaths(deaths);
    setWon(won);
    setLost(lost);
    // Replaces the collections built by the field initializers with fresh empty ones, so a new
    // party starts with no members, invitations or chat users.
    setPlayers(new HashMap<UUID, PartiesPlayerData>());
    setInvitations(new HashSet<UUID>());
    setChat(new HashSet<UUID>());
    setDuel(duel);
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public int getKills()
  {
    return this.kills;
  }
  
  public void setKills(int kills)
  {
    this.kills = kills;
    // Passes the full new count, not the change: setKills(getKills() + 1) on a party at 4 sends 5.
    DaltaNor.datamanager.addPartyKills(this, kills);
  }
  
  public int getDeaths()
  {
    return this.deaths;
  }
  
  public void setDeaths(int deaths)
  {
    this.deaths = deaths;
    DaltaNor.datamanager.addPartyDeaths(this, deaths);
  }
  
  public HashMap<UUID, PartiesPlayerData> getPlayers()
  {
    return this.players;
  }
  
  public void setPlayers(HashMap<UUID, PartiesPlayerData> players)
  {
    this.players = players;
  }
  
  public int getMembersNumber()
  {
    // Counts all entries, offline members included.
    return this.players.size();
  }
  
  public boolean isMember(UUID uuid)
  {
    if (this.players.containsKey(uuid)) {
      return true;
    }
    return false;
  }
  
  public boolean isMember(Player player)
  {
    // Matches on getUniqueId, so a player who changed name is still found.
    if (this.players.containsKey(player.getUniqueId())) {
      return true;
    }
    return false;
  }
  
  public boolean isNotMember(Player player)
  {
    if (!this.players.containsKey(player.getUniqueId())) {
      return true;
    }
    return false;
  }
  
  public void addPlayer(Player player, int rank)
  {
    // put overwrites any entry for the same UUID, so re-adding a member resets their rank and
    // stored name instead of adding a second entry.
    this.players.put(player.getUniqueId(), new PartiesPlayerData(player.getUniqueId(), player.getName(), rank));
  }
  
  public void addPlayer(UUID uuid, String name, int rank)
  {
    this.players.put(uuid, new PartiesPlayerData(uuid, name, rank));
  }
  
  public void removePlayer(UUID uuid)
  {
    // Removing a UUID that is not a member leaves the map unchanged; invitations and the chat set
    // are not touched.
    if (this.players.containsKey(uuid)) {
      this.players.remove(uuid);
    }
  }
  
  public HashSet<UUID> getInvitations()
  {
    return this.invitations;
  }
  
  public void setInvitations(HashSet<UUID> invitations)
  {
    this.invitations = invitations;
  }
  
  public void addInvitation(UUID uuid)
  {
    // A set ignores repeats, so inviting the same UUID twice leaves one entry.
    this.invitations.add(uuid);
  }
  
  public void removeInvitation(UUID uuid)
  {
    this.invitations.remove(uuid);
  }
  
  public HashSet<UUID> getChat()
  {
    return this.Chat;
  }
  
  public void setChat(HashSet<UUID> set)
  {
    this.Chat = set;
  }
  
  public void addChat(UUID uuid)
  {
    this.Chat.add(uuid);
  }
  
  public void removeChat(UUID uuid)
  {
    this.Chat.remove(uuid);
  }
  
  public int getWon()
  {
    return this.won;
  }
  
  public void setWon(int won)
  {
    this.won = won;
    DaltaNor.datamanager.addPartyWon(this, won);
  }
  
  public int getLost()
  {
    return this.lost;
  }
  
  public void setLost(int lost)
  {
    this.lost = lost;
    DaltaNor.datamanager.addPartyLost(this, lost);
  }
  
  public void sendMessage(String message)
  {
    for (UUID uuid : this.players.keySet()) {
      // Bukkit.getPlayer returns null for players who are not online; they are skipped and nothing
      // is stored for them.
      if (Bukkit.getPlayer(uuid) != null) {
        Bukkit.getPlayer(uuid).sendMessage(message);
      }
    }
  }
  
  /**
   * For each online member, resolves the prefix and Message1 through MessagesManager for that
   * player and optionally replaces one placeholder in Message1 only. Message2 is appended raw when
   * it is non-null. Example: Message1 resolving to "%p joined", with "%p" mapped to "Bob" and
   * Message2 null, gives prefix + "Bob joined".
   */
  public void sendMessageIG(String PrefixMessageIG, String Message1, String Message2, String Message1Replace, String Message1ReplaceReplacement)
  {
    for (UUID uuid : this.players.keySet()) {
      if (Bukkit.getPlayer(uuid) != null) {
        if (Message2 == null)
        {
          if (Message1Replace == null) {
            Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)));
          } else {
            Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)).replace(Message1Replace, Message1ReplaceReplacement));
          }
        }
        else if (Message1Replace == null) {
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)) + Message2);
        } else {
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)).replace(Message1Replace, Message1ReplaceReplacement) + Message2);
        }
      }
    }
  }
  
  /**
   * Same as the five-argument form, but the second replacement is also applied to Message1 and
   * only when Message1Replace is non-null. String.replace throws on a null target, so
   * Message2Replace and its replacement must be non-null whenever Message1Replace is.
   */
  public void sendMessageIG(String PrefixMessageIG, String Message1, String Message2, String Message1Replace, String Message1ReplaceReplacement, String Message2Replace, String Message2ReplaceReplacement)
  {
    for (UUID uuid : this.players.keySet()) {
      if (Bukkit.getPlayer(uuid) != null) {
        if (Message2 == null)
        {
          if (Message1Replace == null) {
            Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)));
          } else {
            Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)).replace(Message1Replace, Message1ReplaceReplacement).replace(Message2Replace, Message2ReplaceReplacement));
          }
        }
        else if (Message1Replace == null) {
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)) + Message2);
        } else {
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message(PrefixMessageIG, Bukkit.getPlayer(uuid)) + MessagesManager.Message(Message1, Bukkit.getPlayer(uuid)).replace(Message1Replace, Message1ReplaceReplacement).replace(Message2Replace, Message2ReplaceReplacement) + Message2);
        }
      }
    }
  }
  
  public void AcceptOrDecline()
  {
    for (UUID uuid : this.players.keySet()) {
      if (Bukkit.getPlayer(uuid) != null) {
        // On v1_7_4 no clickable text is built; each member gets two plain localized lines
        // instead.
        if (DaltaNor.spigotVersion != SpigotVersion.v1_7_4)
        {
          // A new builder is made per member because send targets a single player.
          TextBuilderSpigot tb = new TextBuilderSpigot();
          tb.add("§8- §aClick to");
          // Clicking runs the command as the clicking player; hovering shows the label.
          tb.add(" §b[Accept]", ClickEvent.Action.RUN_COMMAND, "/duelparty accept", HoverEvent.Action.SHOW_TEXT, "§bAccept");
          tb.add(" ");
          tb.add("§c[Decline]", ClickEvent.Action.RUN_COMMAND, "/duelparty decline", HoverEvent.Action.SHOW_TEXT, "§cDecline");
          
          tb.send(Bukkit.getPlayer(uuid));
        }
        else
        {
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(uuid)) + MessagesManager.Message("DUELPARTY_NO_CLICK_ACCEPT", Bukkit.getPlayer(uuid)));
          Bukkit.getPlayer(uuid).sendMessage(MessagesManager.Message("PREFIX", Bukkit.getPlayer(uuid)) + MessagesManager.Message("DUELPARTY_NO_CLICK_DECLINE", Bukkit.getPlayer(uuid)));
        }
      }
    }
  }
  
  public String getLeadersName()
  {
    // rank 2 marks the party leader
    for (UUID uuid : this.players.keySet()) {
      if (this.players.get(uuid).getRank() == 2) {
        return this.players.get(uuid).getName();
      }
    }
    return "";
  }
  
  public boolean getDuel()
  {
    return this.duel;
  }
  
  public void setDuel(boolean duel)
  {
    this.duel = duel;
    // Maps true to 0 and false to 1: setDuel(true) calls togglePartyDuel(this, 0).
    if (duel) {
      DaltaNor.datamanager.togglePartyDuel(this, 0);
    } else {
      DaltaNor.datamanager.togglePartyDuel(this, 1);
    }
  }
  
  public int getId()
  {
    return this.id;
  }
  
  public void setId(int id)
  {
    // Unlike the stat setters, the id is not sent to datamanager.
    this.id = id;
  }
}
