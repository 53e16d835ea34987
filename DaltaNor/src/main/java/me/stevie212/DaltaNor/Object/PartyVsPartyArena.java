/*
 * Groups two parties and a player with a ready flag while an arena is being chosen. The ready flag
 * starts false, and nothing else is derived, checked or persisted. Any field can be replaced later
 * through its setter.
 */
package me.stevie212.DaltaNor.Object;

import org.bukkit.entity.Player;

public class PartyVsPartyArena
{
  private me.stevie212.DaltaNor.Object.Parties party1;
  private me.stevie212.DaltaNor.Object.Parties party2;
  private Player player;
  private boolean ready;
  
  /**
   * The player is the first argument here but is stored after both parties.
   */
  public PartyVsPartyArena(Player p, me.stevie212.DaltaNor.Object.Parties pt1, me.stevie212.DaltaNor.Object.Parties pt2)
  {
    setParty1(pt1);
    setParty2(pt2);
    setP(p);
    setReady(false);
  }
  
  public me.stevie212.DaltaNor.Object.Parties getParty1()
  {
    return this.party1;
  }
  
  public void setParty1(me.stevie212.DaltaNor.Object.Parties party1)
  {
    this.party1 = party1;
  }
  
  public me.stevie212.DaltaNor.Object.Parties getParty2()
  {
    return this.party2;
  }
  
  public void setParty2(me.stevie212.DaltaNor.Object.Parties party2)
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
