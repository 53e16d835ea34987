package me.stevie212.DaltaNor.Object;

import java.util.UUID;

/**
 * One member of a party: id, name and rank (2 marks the leader; the party commands compare ranks
 * to decide who may invite, kick, promote or demote).
 */
public class PartiesPlayerData
{
  private UUID id;
  private String name;
  private int rank;

  public PartiesPlayerData(UUID id, String name, int rank)
  {
    this.id = id;
    this.name = name;
    this.rank = rank;
  }

  public String getName()
  {
    return this.name;
  }

  public int getRank()
  {
    return this.rank;
  }

  public void setRank(int rank)
  {
    this.rank = rank;
  }
}
