package me.stevie212.DaltaNor.Object;

import org.bukkit.entity.Player;

/**
 * Holds the arena-selection step of a 1v1 challenge: the challenger choosing, the challenged
 * player, and a ready flag that starts false.
 */
public class Duel1v1Arena
{
  private Player player1;
  private Player player2;
  private boolean ready;

  public Duel1v1Arena(Player player1, Player player2)
  {
    this.player1 = player1;
    this.player2 = player2;
    this.ready = false;
  }

  public Player getPlayer1()
  {
    return this.player1;
  }

  public Player getPlayer2()
  {
    return this.player2;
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
