package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Events.PartyFightEndEvent;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;
import me.stevie212.DaltaNor.Util.GameUtil;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Trident;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DeathListeners implements Listener {

    /**
     * MONITOR runs after the other handlers, so the final damage read below already includes their
     * changes. Every kill mode repeats this same lethality check.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath4TeamKills(EntityDamageEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            // A hit counts as lethal when it would leave less than 0.001 health. For example, 4.0
            // health and 4.0 final damage leaves 0.0, which is handled as a death; 4.0 health and
            // 3.5 damage leaves 0.5 and passes through untouched.
            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            // A totem in hand is left for the game to resolve, so a lethal hit that a totem would
            // absorb is not counted as a match death.
            if (hasTotemInHand(p)) return;

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            // Cancelling the lethal hit means the player never really dies. From here on, scoring,
            // respawn and inventory are handled by this method instead.
            e.setCancelled(true);
            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);
            if ((game.getGameType() == GameTypes.TeamKills)) {

                CombatTagPlusHooks.unTagPlayer(p);

                // Damage with no attacking entity, such as falling or fire, credits no player. The
                // point goes to the opposing party instead.
                if (!(e instanceof EntityDamageByEntityEvent)) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    game.addPartyKills(game.partyOpposite(partyDead));

                    // Kills rise by exactly one per death, so equality fires once, at the moment
                    // the configured total is reached.
                    if (game.getPartyKills(game.partyOpposite(partyDead)) == PartyVsPartySettings.PartyTeamKills) {

                        // The event takes the winners first and the losers second. If the dead
                        // player is in party 1, party 2 is passed as the winner, and the reverse
                        // otherwise.
                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        // Health and fire are reset before spectating, because the cancelled hit
                        // left the player at their pre-hit health, possibly still burning.
                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.spectateGameEnd();
                        game.getTeamKillsWinner();
                        return;
                    }

                    // The scoreboard is refreshed before the respawn, so it shows the new tally
                    // when the player reappears.
                    game.TeamKillsSb();

                    // Respawning happens inside the arena; the player is never removed from the
                    // fight in this mode.
                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    // Kit fights hand out the kit again. Otherwise the inventory saved for this
                    // player is restored, which requires an entry in the players map.
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = (Player) ((EntityDamageByEntityEvent) e).getDamager();

                    // A killer who is not in this battle gets no credit. The death is scored like
                    // an environmental one, with the point going to the opposing party.
                    if (!PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        game.addPartyKills(game.partyOpposite(partyDead));

                        if (game.getPartyKills(game.partyOpposite(partyDead)) == PartyVsPartySettings.PartyTeamKills) {

                            if (game.getParty1Players().contains(p.getUniqueId())) {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            } else {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            }

                            p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            game.spectateGameEnd();
                            game.getTeamKillsWinner();
                            return;
                        }

                        game.TeamKillsSb();

                        GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                        p.setFireTicks(0);
                        if (game.getKitB()) {
                            game.giveItems(p);
                        } else {
                            game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                        }
                        return;
                    }

                    // Only a killer inside the battle adds to their own party's stored kills as
                    // well as the match tally.
                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    game.addPartyKills(partyKiller);

                    // The winning party is the killer's party, while the event names are still
                    // derived from the dead party's opposite.
                    if (game.getPartyKills(partyKiller) == PartyVsPartySettings.PartyTeamKills) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.spectateGameEnd();
                        game.getTeamKillsWinner();
                        return;
                    }

                    game.TeamKillsSb();

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                }
            }
        }
    }

    /**
     * Last-man-standing removes the dead player from the fight instead of respawning them, and the
     * match ends once a team is empty.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath5LastManStanding(EntityDamageByEntityEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            // The hit is cancelled for any party fight before the game type is checked. Each mode
            // handler therefore cancels lethal hits for every mode, not just its own.
            e.setCancelled(true);
            p.setFireTicks(0);

            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);

            if ((game.getGameType() == GameTypes.LastManStanding)) {

                CombatTagPlusHooks.unTagPlayer(p);
                p.setFireTicks(0);
                // The saved back location and disabled skills are undone here because the player
                // leaves the fight for good in this mode.
                EssentialsHooks.removeBackLocation(p);
                mcMMOHooks.enableSkills(p);

                if (!(e instanceof EntityDamageByEntityEvent)) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    p.setHealth(p.getMaxHealth());
                    p.setFireTicks(0);
                    // The player is removed before teamEmpty is checked, so the last member's
                    // death is what empties the team.
                    game.removePlayer(p);
                    game.LastManStandingSb();
                    game.PlayerLeaveScoreBoardUpdate(p);

                    if (game.teamEmpty()) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        game.spectateGameEnd();
                        // Eliminated players go either to the shared end spawn or back to the
                        // location saved for them before the fight, depending on the setting.
                        if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                            p.teleport(ArenaManager.getEnd());
                        } else {
                            p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                        }
                        p.setFireTicks(0);
                        // The winner is resolved before the fight is removed from the manager,
                        // while the game still holds its state.
                        game.getLastManStandingWinnerTeam();
                        // Removing the fight is the final step, taken only once a team is empty.
                        PartyFightManager.removeFight(game);
                        return;
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = (Player) e.getDamager();

                    if (!PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        p.setHealth(p.getMaxHealth());
                        p.setFireTicks(0);
                        game.removePlayer(p);
                        game.LastManStandingSb();
                        game.PlayerLeaveScoreBoardUpdate(p);
                        // When a kill is scored, the killer's name fills the first placeholder and
                        // the victim's name the second.
                        game.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_LASTMANSTANDING_KILL_PLAYER"), null, "%player2%", p.getName(), "%player1%", killer.getName());
                        game.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_LASTMANSTANDING_KILL_PLAYER"), null, "%player%", killer.getName());

                        if (game.teamEmpty()) {

                            if (game.getParty1Players().contains(p.getUniqueId())) {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            } else {
                                PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                                DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                            }

                            game.spectateGameEnd();
                            if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                                p.teleport(ArenaManager.getEnd());
                            } else {
                                p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                            }
                            p.setFireTicks(0);
                            game.getLastManStandingWinnerTeam();
                            PartyFightManager.removeFight(game);
                            return;
                        }
                        return;
                    }

                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    p.setHealth(p.getMaxHealth());
                    p.setFireTicks(0);
                    game.removePlayer(p);
                    game.LastManStandingSb();
                    game.PlayerLeaveScoreBoardUpdate(p);
                    game.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY_LASTMANSTANDING_KILL_PLAYER"), null, "%player1%", killer.getName(), "%player2%", p.getName());
                    // Only the victim gets this personal message, which names the killer.
                    p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PARTY_LASTMANSTANDING_DEAD_PLAYER", p).replace("%player%", killer.getName()));

                    if (game.teamEmpty()) {

                        if (game.getParty1Players().contains(p.getUniqueId())) {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty2Players(), game.getParty1Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        } else {
                            PartyFightEndEvent event = new PartyFightEndEvent(game.getParty1Players(), game.getParty2Players(), game.partyOpposite(partyDead).getName(), partyDead.getName(), game.getArena());
                            DaltaNor.instance.getServer().getPluginManager().callEvent(event);
                        }

                        game.spectateGameEnd();
                        if (game.getSettings().TeleportToEndSpawnAfterGame()) {
                            p.teleport(ArenaManager.getEnd());
                        } else {
                            p.teleport(game.getPlayersutil().get(p.getUniqueId()).getLoc());
                        }
                        p.setFireTicks(0);
                        game.getLastManStandingWinnerTeam();
                        PartyFightManager.removeFight(game);
                    }
                }
            }
        }
    }

    /**
     * Unlimited mode has no kill target. Each death just scores a point and respawns the player,
     * so the match end is never decided here.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onDeath4UnlimtedTime(EntityDamageEvent e) {
        if ((e.getEntity() instanceof Player)) {
            Player p = (Player) e.getEntity();

            if (p.getHealth() - e.getFinalDamage() >= 0.001) {
                return;
            }

            if (!PartyFightManager.isPlayerInBattle(p)) return;

            e.setCancelled(true);
            Parties partyDead = PartyManager.getPlayersParty(p);
            PartyFight game = PartyFightManager.getPartyArena(partyDead);
            if ((game.getGameType() == GameTypes.UnlimitedKills)) {

                CombatTagPlusHooks.unTagPlayer(p);

                // Non-entity damage credits the opposing party, the same as in the team-kills
                // mode.
                if (!(e instanceof EntityDamageByEntityEvent)) {
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    game.addPartyKills(game.partyOpposite(partyDead));

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                    return;
                }

                if ((e instanceof EntityDamageByEntityEvent)) {
                    Player killer = (Player) ((EntityDamageByEntityEvent) e).getDamager();

                    // A killer from outside the battle is scored as if no player had made the
                    // kill.
                    if (!PartyFightManager.isPlayerInBattle(killer)) {
                        partyDead.setDeaths(partyDead.getDeaths() + 1);
                        game.addPartyKills(game.partyOpposite(partyDead));

                        GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                        p.setFireTicks(0);
                        if (game.getKitB()) {
                            game.giveItems(p);
                        } else {
                            game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                        }
                        return;
                    }

                    // Only a killer inside the battle raises their own party's stored kill count.
                    Parties partyKiller = PartyManager.getPlayersParty(killer);
                    partyDead.setDeaths(partyDead.getDeaths() + 1);
                    partyKiller.setKills(partyKiller.getKills() + 1);
                    game.addPartyKills(partyKiller);

                    GameUtil.teleportPlayerst(game, game.getArena(), p.getUniqueId());
                    p.setFireTicks(0);
                    if (game.getKitB()) {
                        game.giveItems(p);
                    } else {
                        game.getPlayersutil().get(p.getUniqueId()).restoreInventory();
                    }
                }
            }
        }
    }

    /**
     * Only the held item is checked. Before 1.13 the totem item does not exist, so the result is
     * always false there.
     */
    public boolean hasTotemInHand(Player p) {
        if ((DaltaNor.isVersion13AndUp()) && p.getItemInHand().getType().equals(Material.TOTEM_OF_UNDYING)) return true;
        return false;
    }

    /**
     * This is true only for tridents, and only on 1.13 or later, where the Trident type exists.
     */
    public boolean checker(Entity entity) {
        if ((DaltaNor.isVersion13AndUp()) && entity instanceof Trident) return true;
        return false;
    }

}
