/*
 * Holds a pending party fight: two parties, an arena name, the player making the choice, and a
 * ready flag that starts false. Building an instance also builds a one-row "Game Selector"
 * inventory with three labelled swords, sends that player a prompt and opens the inventory for
 * them. The static Message picks text by the server-wide language setting.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PartyFightGameType
{
  private Parties party1;
  /**
   * Static, so every new instance overwrites it; code reading PartyFightGameType.inv sees only the
   * most recently built selector.
   */
  public static Inventory inv;
  private Parties party2;
  private Player player;
  private String arena;
  
  /**
   * Compares SettingsManager.language case-insensitively against four values, so "en" and "EN"
   * both select English. Any other value returns a red error line instead of throwing. It takes no
   * player argument.
   */
  public static String Message(String MessageName)
  {
    if (SettingsManager.language.equalsIgnoreCase("En")) {
      return MessagesManager.getEnglishMessage(MessageName);
    }
    if (SettingsManager.language.equalsIgnoreCase("Es")) {
      return MessagesManager.getSpanishMessage(MessageName);
    }
    if (SettingsManager.language.equalsIgnoreCase("Fr")) {
      return MessagesManager.getFrenchMessage(MessageName);
    }
    if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
      return MessagesManager.getCustomMessage(MessageName);
    }
    return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
  }
  
  private boolean ready;
  
  public PartyFightGameType(Player p, Parties pt1, Parties pt2, String a)
  {
    setParty1(pt1);
    setParty2(pt2);
    setArena(a);
    setPlayer(p);
    setReady(false);
    


    // A null holder with 9 slots gives a single chest row.
    inv = Bukkit.createInventory(null, 9, "Game Selector");
    ItemStack kills = new ItemStack(Material.DIAMOND_SWORD);
    ItemMeta killsMeta = kills.getItemMeta();
    killsMeta.setDisplayName(ChatColor.AQUA + "Team Kills");
    ArrayList<String> killsL = new ArrayList();
    // Fills %kills% with PartyVsPartySettings.PartyTeamKills: a setting of 10 yields the
    // TEAMKILLS_GUI text with 10 in place.
    killsL.add(Message("TEAMKILLS_GUI").replace("%kills%", String.valueOf(PartyVsPartySettings.PartyTeamKills)));
    killsMeta.setLore(killsL);
    kills.setItemMeta(killsMeta);
    
    ItemStack lms = new ItemStack(Material.STONE_SWORD);
    ItemMeta lmsMeta = lms.getItemMeta();
    lmsMeta.setDisplayName(ChatColor.AQUA + "LastManStanding");
    ArrayList<String> lmsL = new ArrayList();
    lmsL.add(Message("LMS_GUI"));
    lmsMeta.setLore(lmsL);
    lms.setItemMeta(lmsMeta);
    
    ItemStack duration = new ItemStack(Material.IRON_SWORD);
    ItemMeta durationMeta = duration.getItemMeta();
    durationMeta.setDisplayName(ChatColor.AQUA + "Unlimited Time");
    ArrayList<String> durationL = new ArrayList();
    durationL.add(ChatColor.AQUA + Message("UNLIMTEDKILLS_GUI"));
    durationMeta.setLore(durationL);
    duration.setItemMeta(durationMeta);
    

    // Slots 3, 4 and 5 are the middle three of 0 to 8; the other slots stay empty.
    inv.setItem(3, kills);
    inv.setItem(4, lms);
    inv.setItem(5, duration);
    
    // The prompt goes out before the inventory opens.
    p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("SELECT_GAME_TYPE", p));
    p.openInventory(inv);
  }
  
  public Parties getParty1()
  {
    return this.party1;
  }
  
  public void setParty1(Parties party1)
  {
    this.party1 = party1;
  }
  
  public Parties getParty2()
  {
    return this.party2;
  }
  
  public void setParty2(Parties party2)
  {
    this.party2 = party2;
  }
  
  public String getArena()
  {
    return this.arena;
  }
  
  public void setArena(String arena)
  {
    this.arena = arena;
  }
  
  public Player getPlayer()
  {
    return this.player;
  }
  
  public void setPlayer(Player player)
  {
    this.player = player;
  }
  
  public boolean isMember(Player player)
  {
    // Compares by reference with the stored player alone, not with either party's members.
    if (player == getPlayer()) {
      return true;
    }
    return false;
  }
  
  public boolean getReady()
  {
    return this.ready;
  }
  
  public void setReady(boolean ready)
  {
    this.ready = ready;
  }
}
