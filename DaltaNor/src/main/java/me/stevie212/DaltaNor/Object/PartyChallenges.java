/*
 * Groups the data of a challenge between two parties: both Parties objects, an arena name, a
 * GameTypes value and a Player. The constructor fills every field through its setters, and the
 * fields can be read or replaced afterwards. Nothing here validates or persists them, so any may
 * be null.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Enums.GameTypes;

import org.bukkit.entity.Player;

public class PartyChallenges
{
  private Parties party1;
  private Parties party2;
  private String arena;
  private GameTypes GameType;
  private Player player;
  
  /**
   * The player comes first in the argument list although it is the last field set; callers must
   * pass arguments in this order.
   */
  public PartyChallenges(Player p, Parties pt1, Parties pt2, String a, GameTypes GT)
  {
    setParty1(pt1);
    setParty2(pt2);
    setArena(a);
    setGameType(GT);
    setPlayer(p);
  }
  
  public Parties getParty1()
  {
    return this.party1;
  }
  
  public void setParty1(Parties party1)
  {
    this.party1 = party1;
  }
  
  public Player getPlayer()
  {
    return this.player;
  }
  
  public void setPlayer(Player player)
  {
    this.player = player;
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
  
  public GameTypes getGameType()
  {
    return this.GameType;
  }
  
  public void setGameType(GameTypes gameType)
  {
    this.GameType = gameType;
  }
}
