/*
 * Marks the LeaderHeads integration active and creates one collector per statistic Type, nine in
 * all, each with its own name and display suffix. The created objects are not stored in this
 * class.
 */
package me.stevie212.DaltaNor.Hooks;

import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

public class LeaderHeadsHooks {
  public LeaderHeadsHooks() {
    HooksManager.LeaderHeads = true;
    // The first argument is the collector name handed to the library; only the suffix reaches the
    // board title and command.
    new LeaderHeadsAPI("daltanor-kills", LeaderHeadsAPI.Type.KILLS, "kills");
    new LeaderHeadsAPI("daltanor-deaths", LeaderHeadsAPI.Type.DEATHS, "deaths");
    new LeaderHeadsAPI("daltanor-wins", LeaderHeadsAPI.Type.WINS, "wins");
    new LeaderHeadsAPI("daltanor-lost", LeaderHeadsAPI.Type.LOST, "lost");
    // Suffixes with spaces, such as "Global elo", go into the command as well, giving
    // "daltanor-topGlobal elo".
    new LeaderHeadsAPI("daltanor-globalelo", LeaderHeadsAPI.Type.GLOBALELO, "Global elo");
    new LeaderHeadsAPI("daltanor-duel1v1elo", LeaderHeadsAPI.Type.DUEL1V1ELO, "Duel1v1 elo");
    new LeaderHeadsAPI("daltanor-battle1v1elo", LeaderHeadsAPI.Type.BATTLE1V1ELO, "Battle1v1 elo");
    new LeaderHeadsAPI("daltanor-battle2v2elo", LeaderHeadsAPI.Type.BATTLE2V2ELO, "Battle2v2 elo");
    new LeaderHeadsAPI("daltanor-battle3v3elo", LeaderHeadsAPI.Type.BATTLE3V3ELO, "Battle3v3 elo");
    DaltaNor.instance.getLogger().info("Successfully hooked into LeaderHeads.");
  }
}
