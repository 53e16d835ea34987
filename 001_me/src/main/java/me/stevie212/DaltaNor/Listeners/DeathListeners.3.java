package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.GInventory;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.EloSystem;
import me.stevie212.DaltaNor.Util.GameUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Listens for damage to players in 1v1 duels. It turns a lethal hit into a simulated death, so the
 * vanilla death screen, item drop and respawn never happen.
 */
public class DeathListeners
implements Listener {

	/*GiveBacks Start*/
	@EventHandler(priority = EventPriority.MONITOR)
	public void onDeathGiveBacks1v1(EntityDamageEvent e){
		// Spawn protection and the Ending phase cancel every hit, lethal or not, before any death
		// logic is reached.
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (Duel1v1Manager.isPlayerInBattle(p)) {
				Duel1v1Fight df = (Duel1v1Fight)Duel1v1Manager.getPlayersArena(p);
				if (Duel1v1Manager.isPlayerOne((Player)p)) {
					if (df.isP1protect()) {//protection spawn
						e.setCancelled(true);
						return;
					}
				} else if (df.isP2protect()) {//protection spawn
					e.setCancelled(true);
					return;
				}
				// Once a match is Ending, all damage is absorbed, so the end sequence below cannot
				// be started twice by a late hit.
				if (df.isProtect() || df.getGameStatus() == GameStatus.Ending) {
					e.setCancelled(true);
					return;
				}
			}
		}
		if (e.getEntity() instanceof Player) {//prepare to die
			Player p = (Player) e.getEntity();
			// A hit counts as a death when the remaining health would drop below 0.001, which also
			// covers exact-zero results. A totem in hand is left to vanilla, so the totem can save
			// the player.
			if (p.getHealth() - e.getFinalDamage() < 0.001 && !this.hasTotemInHand(p) && Duel1v1Manager.isPlayerInBattle(p)) {//may die
				final Duel1v1Fight df = (Duel1v1Fight)Duel1v1Manager.getPlayersArena((Player)p);
				// The hit is cancelled for every lethal hit inside a duel, not only GiveBacks, so
				// no vanilla death ever happens in a duel.
				e.setCancelled(true);
				if (df.getGameType() == GameTypes.GiveBacks1v1) {
					// The kill is ignored once the match is already ending.
					if (df.getGameStatus() == GameStatus.Ending) {
						return;
					}
					// The opponent is credited as the killer whatever the real damage source was,
					// including fall or fire.
					final Player killer = Duel1v1Manager.OppositePlayer((Player)p);
					// The victim is healed at once so the cancelled hit cannot be followed by
					// another lethal hit in the same tick.
					p.setHealth((double)p.getMaxHealth());
					if (df.isRounds())
					{
						if (df.getRounds() == 1) {//1 round
							if (df.getRoundsNumber() == 1) {//end round
								if (Duel1v1Manager.isPlayerOne((Player)p)) {
									df.setP2roundswon(df.getP2roundswon() + 1);
								} else {
									df.setP1roundswon(df.getP1roundswon() + 1);
								}
								//runn end
							}
						} else if (df.getRounds() == 3) {//3 round
							// On the last round the code goes straight to the match end, without a
							// win check.
							if (df.getRoundsNumber() == 3) {
								//run end
							} else if (Duel1v1Manager.isPlayerOne((Player)p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								// Best of 3: the second round win ends the match. For example, at
								// 1-1 the next kill makes it 2 and ends it; at 1-0 it only moves
								// the round number up.
								if (df.getP2roundswon() == 2) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									// The round number advances only when the match goes on.
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								
								return;//new round
							} else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if (df.getP1roundswon() == 2) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								return;//new round
							}
						} else if (df.getRounds() == 5) {//5 round
							if (df.getRoundsNumber() == 5) {
								//run end
							} else if (Duel1v1Manager.isPlayerOne((Player)p)) {
								df.setP2roundswon(df.getP2roundswon() + 1);
								// Best of 5: the third round win ends the match. For example, 2-1
								// becomes 3-1 and the match ends.
								if (df.getP2roundswon() == 3) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								
								return;//new round
							} else {
								df.setP1roundswon(df.getP1roundswon() + 1);
								if (df.getP1roundswon() == 3) {//endgame
									endGameNB(p, df);
									return;
								} else {//NEW ROUND
									df.setRoundsNumber(df.getRoundsNumber() + 1);
								}
								df.startNewRound();
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								return;//new round
							}
						}
					} 
					else if (!df.isRounds()) {
						// Lives mode: every death costs one life. Reaching 0 falls through to the
						// match end below; any other value respawns the player.
						if (Duel1v1Manager.isPlayerOne((Player)p)) {
							df.setP1lives(df.getP1lives() - 1);
							if (df.getP1lives() == 0) {
								//run end
							}
							else {
								// The victim is sent back to their own side's spawn, given spawn
								// protection, and re-equipped. The equipment is a fresh kit when
								// kits are in use, otherwise their saved inventory.
								GameUtil.teleportPlayers1(df.getArena(), p.getUniqueId());
								df.protectP1();
								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
									df.giveItemsE(p);
								} else {
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth((double)p.getMaxHealth());
								p.setFireTicks(0);
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								return;
							}
						} else {
							df.setP2lives(df.getP2lives() - 1);
							if (df.getP2lives() == 0) {
								//run end
							}
							else {
								GameUtil.teleportPlayers2(df.getArena(), p.getUniqueId());
								df.protectP2();
								if (df.getKitB() == KitsOption.INDIVIDUAL || df.getKitB() == KitsOption.KITS) {
									df.giveItemsE(p);
								} else {
									df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
								}
								p.setHealth((double)p.getMaxHealth());
								p.setFireTicks(0);
								
								if (df.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								
								if (df.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
											.getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
								}
								
								return;
							}
						}
					}
					//run end
					df.setWinner(killer);
					p.setHealth(p.getMaxHealth());
					killer.setFireTicks(0);
					final Duel1v1EndEvent event = new Duel1v1EndEvent(killer, p, df.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(event);
					// From here on the first block cancels all damage to both players.
					df.setGameStatus(GameStatus.Ending);
					// XP is wiped only when players fight with their own inventory and the match
					// is not GiveBacks. Kit matches keep XP.
					if (!Duel1v1Settings.DisableXpLost && df.getKitB() != KitsOption.INDIVIDUAL && df.getKitB() != KitsOption.KITS && !df.getGiveBacks()) {
						p.setExp(0.0f);
						p.setLevel(0);
					}
					if (df.getSettings().ScoreBoardEnabled()) {
						df.getBlankScoreboardAll();
						df.getBlankScoreboardAll();
					}
					// The match timer is stopped so it cannot end this match a second time.
					if (df.getEndTimer() != null) {
						df.getEndTimer().getTimer().cancel();
					}
					p.setFireTicks(0);
					killer.setFireTicks(0);
					p.setHealth((double)p.getMaxHealth());
					
					if (df.isCustomGameMode()) {
						StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addDeath(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					
					if (df.isCustomGameMode()) {
						StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addKill(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					
					if (df.isCustomGameMode()) {
						StatsManager.addLost(p.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addLost(p.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}

					
					if (df.isCustomGameMode()) {
						StatsManager.addWon(killer.getUniqueId() , df.getGameKind(), df.getTypes(), df.getSettings().CustomGamemodeSettings()
								.getGamemodeName());
					} else {
						StatsManager.addWon(killer.getUniqueId() , df.getGameKind(), df.getTypes(), null);
					}
					
					p.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", p)) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", killer.getName()));
					killer.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", killer)) + MessagesManager.Message("WON_DUEL", killer).replace("%loser%", p.getName()));
					if (df.getRanked()) {
						// Spectators are collected so the Elo update can also report to them.
						final ArrayList<Player> spectators = new ArrayList<Player>();
						for (Spectators s : df.getWatchers()) {
							spectators.add(s.getPlayer());
						}
						EloSystem.updateEloDuel1v1(df, spectators, killer, p, df.getArena());
					} else if (df.getSettings().AllowBroadCastMessage()) {
						for (Player o : Bukkit.getOnlinePlayers()) {
							o.sendMessage(String.valueOf(MessagesManager.Message("PREFIX", o)) + MessagesManager.Message("BRODCAST_DUEL", o).replace("%winner%", killer.getName()).replace("%loser%", p.getName()).replace("%arena%", df.getArena()));
						}
					}
					// The result inventory view lists the loser as BLUE and the winner as RED
					// (flag true).
					GInventory ginv = GInventoryManager.getGInventory(df.getID());
					ginv.addPlayer(p, TeamColor.BLUE, false);
					ginv.addPlayer(killer, TeamColor.RED, true);
					ginv.sendMessage(p);
					ginv.sendMessage(killer);
					// Delayed by 1 tick so the loser is restored and teleported after this
					// cancelled damage event has finished processing.
					new BukkitRunnable(){
						public void run() {
							GameManager.activateCooldown(p);
							p.setHealth((double)p.getMaxHealth());
							p.setFireTicks(0);
							p.setFoodLevel(20);
							df.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
							df.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
							if (df.getSettings().TeleportToEndSpawnAfterGame()) {
								p.teleport(ArenaManager.getEnd());
							} else {
								p.teleport(df.getPlayersUtil().get(p.getUniqueId()).getLoc());
							}
						}
					}.runTaskLater(DaltaNor.instance, 1L);
					// 100 ticks is about 5 seconds at 20 TPS. The winner stays in the arena that
					// long before cleanup.
					new BukkitRunnable(){

						@Override
						public void run() {
							// Nothing below runs when the winner has left, including freeing the
							// arena and removing the fight.
							if (!killer.isOnline()) {
								return;
							}
							CombatTagPlusHooks.unTagPlayer(killer);
							GameManager.activateCooldown(killer);
							df.getPlayersUtil().get(killer.getUniqueId()).restoreInventory();
							setExpDuel1v1(df, p, killer);
							killer.setFireTicks(0);
							killer.setHealth(killer.getMaxHealth());
							killer.setFoodLevel(20);
							if (df.getSettings().TeleportToEndSpawnAfterGame()) {
								killer.teleport(ArenaManager.getEnd());
							} else {
								killer.teleport(df.getPlayersUtil().get(killer.getUniqueId()).getLoc());
							}
							// The match is recorded and the arena schematic reloaded before the
							// arena is marked free. This keeps a new duel from starting in a
							// damaged arena.
							Duel1v1Manager.RecentMatches.add(df.RecentMatches());
							df.loadSchematic();
							df.spectateGameEnd();
							ArenaManager.setUsed(df.getArena(), false);
							GameManager.removePlayerInGame(p);
							GameManager.removePlayerInGame(killer);
							// After removeFight the players are no longer seen as in battle, so
							// later damage skips this handler.
							Duel1v1Manager.removeFight(df);
							EssentialsHooks.removeBackLocation(p);
							EssentialsHooks.removeBackLocation(killer);
							mcMMOHooks.enableSkills(p);
							mcMMOHooks.enableSkills(killer);
							killer.setFireTicks(0);
						}
					}.runTaskLater(DaltaNor.instance, 100L);
					// 125 ticks is about 6.25 seconds, so rewards are given after the cleanup at
					// 100 ticks.
					new BukkitRunnable()
					{

						@Override
						public void run() {
							// Commands are read from "<types>.Duel1v1.LooserCommands" in the
							// rewards file. An empty or missing list runs no command.
							for (String BC : FileManager.Battlerewards.getStringList(df.getTypesString()
									.toString() + ".Duel1v1.LooserCommands")) {
								// When rewards are disabled, the whole task stops before any
								// command runs, winner commands included.
								if (!SettingsManager.BattleRewardsEnabled) {
									return;
								}
								// Commands run as the console, with %player% replaced by the
								// loser's name.
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), BC.replace("%player%", p.getName()));
							}
							for (String BC : FileManager.Battlerewards.getStringList(df.getTypesString()
									.toString() + ".Duel1v1.WinnerCommands")) {
								if (!SettingsManager.BattleRewardsEnabled) {
									return;
								}
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), BC.replace("%player%", killer.getName()));
							}
						}
					}.runTaskLater(DaltaNor.instance, 125L);

				}
			}
		}
	}
	
}
