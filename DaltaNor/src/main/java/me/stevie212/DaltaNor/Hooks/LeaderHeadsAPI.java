/*
 * Supplies LeaderHeads with ranked DaltaNor player statistics. Each instance is bound at
 * construction to one Type. When LeaderHeads calls requestAll, it reads every entry in
 * PlayersDataManager.players, maps each player name to that Type's value as a double, and returns
 * the map sorted by the library helper.
 */
package me.stevie212.DaltaNor.Hooks;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.robin.leaderheads.datacollectors.DataCollector;
import me.robin.leaderheads.objects.BoardType;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Object.Players;

public class LeaderHeadsAPI extends DataCollector {

  /**
   * Each constant selects one Players getter in requestAll; its lowercase name also becomes the
   * unit word on line three of the board, e.g. GLOBALELO gives "&e{amount} globalelo".
   */
  public enum Type {KILLS, DEATHS, WINS, LOST, GLOBALELO, DUEL1V1ELO, BATTLE1V1ELO, BATTLE2V2ELO, BATTLE3V3ELO}

  private Type type;      //The statistic this collector ranks players by

  /**
   * With suffix "kills", the title is "&bTop kills", the command is "daltanor-topkills", and line
   * three is "&e{amount} kills".
   */
  public LeaderHeadsAPI(String name, Type type, String suffix) {
    // The lines list has four slots and only the third is filled, so the other three are null.
    super(name, "DaltaNor", BoardType.DEFAULT, new StringBuilder("&bTop ").append(suffix).toString(),
        new StringBuilder("daltanor-top").append(suffix).toString(),
        Arrays.asList(null, null, new StringBuilder("&e{amount} ").append(type.toString().toLowerCase()).toString(), null),
        true, String.class);
    this.type = type;
  }

  // Called to return the top values of the DataCollector
  @Override
  public List<Map.Entry<?, Double>> requestAll() {
    // Keys are player names, so two entries with the same name leave only the later value; an
    // empty player list yields an empty map.
    Map<String, Double> list = new HashMap<>();
    // Each branch fills the map only for its own type.
    if (type == Type.KILLS) {
      for (Players ps : PlayersDataManager.players) {
        // Counts are widened to double because the returned entries carry Double values.
        list.put(ps.getName(), (double) ps.getKills());
      }
    }
    if (type == Type.DEATHS) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getDeaths());
      }
    }
    if (type == Type.WINS) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getWon());
      }
    }
    if (type == Type.LOST) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getLost());
      }
    }
    if (type == Type.GLOBALELO) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getGlobalelo());
      }
    }
    if (type == Type.DUEL1V1ELO) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getEloDuel1v1());
      }
    }
    if (type == Type.BATTLE1V1ELO) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getEloBattle1v1());
      }
    }
    if (type == Type.BATTLE2V2ELO) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getEloBattle2v2());
      }
    }
    if (type == Type.BATTLE3V3ELO) {
      for (Players ps : PlayersDataManager.players) {
        list.put(ps.getName(), (double) ps.getEloBattle3v3());
      }
    }
    return me.robin.leaderheads.api.LeaderHeadsAPI.sortMap(list); //Sorting helper from the LeaderHeads library
  }

}
