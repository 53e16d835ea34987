/*
 * Carries the state of a kit choice for a party fight: two parties, a player, an arena, a game
 * type, a Selector flag, a ready flag, and a map from GUI items to Kits. The constructor sets the
 * parties, player, arena and game type, and sets ready to false. Selector keeps its default of
 * false and guiKit starts empty. Values are only stored; nothing is checked or persisted.
 */
package me.stevie212.DaltaNor.Object;

import java.util.HashMap;

import me.stevie212.DaltaNor.Enums.GameTypes;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PartyKitSelector
{
  private me.stevie212.DaltaNor.Object.Parties party1;
  private me.stevie212.DaltaNor.Object.Parties party2;
  private Player player;
  private String arena;
  private GameTypes GameType;
  private boolean Selector;
  private boolean ready;
  /**
   * Public and also exposed through a getter and setter. Lookups rely on ItemStack.equals, so a
   * clicked item must match type, amount and meta to find its kit.
   */
  public HashMap<ItemStack, Kits> guiKit = new HashMap();
  
  /**
   * Does not set Selector, so it stays false until setSelector is called.
   */
  public PartyKitSelector(Player p, me.stevie212.DaltaNor.Object.Parties pt1, Parties pt2, String a, GameTypes GT)
  {
    setP(p);
    setPt1(pt1);
    setPt2(pt2);
    setArena(a);
    setGameType(GT);
    setReady(false);
  }
  
  public String getArena()
  {
    return this.arena;
  }
  
  public void setArena(String arena)
  {
    this.arena = arena;
  }
  
  public GameTypes getGameType()
  {
    return this.GameType;
  }
  
  public void setGameType(GameTypes gameType)
  {
    this.GameType = gameType;
  }
  
  public boolean getSelector()
  {
    return this.Selector;
  }
  
  public void setSelector(boolean selector)
  {
    this.Selector = selector;
  }
  
  public HashMap<ItemStack, Kits> getGuiKit()
  {
    return this.guiKit;
  }
  
  public void setGuiKit(HashMap<ItemStack, Kits> guiKit)
  {
    this.guiKit = guiKit;
  }
  
  public Parties getPt1()
  {
    return this.party1;
  }
  
  public void setPt1(Parties party1)
  {
    this.party1 = party1;
  }
  
  public Parties getPt2()
  {
    return this.party2;
  }
  
  public void setPt2(Parties party2)
  {
    this.party2 = party2;
  }
  
  public Player getP()
  {
    return this.player;
  }
  
  public void setP(Player player)
  {
    this.player = player;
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
