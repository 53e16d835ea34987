package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Files.Settings.BedWarsSettings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.BattleUtil;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.FFAPlayersUtil;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.GameUtil;
import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Turns lethal damage to players in a battle into game outcomes: respawn, kit reset, elimination
 * or a team win. It runs at MONITOR priority, so every other listener has already changed or
 * cancelled the event.
 */
public class DeathListeners implements Listener {


	/**
	 * Cancelling at MONITOR overrides the earlier handlers. The player never really dies, so no
	 * vanilla death event or drop happens for battle players.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onBattleDeath(EntityDamageEvent e) {

		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			if (BattleManager.isPlayerInBattle(p)) {

				Battles b = BattleManager.getBattle(p);
				// Non-FFA spawn protection. P1/P2 flags cover the duel leads, and the red/blue
				// maps cover team members. Any protected match cancels all damage, lethal or not.
				if (b.getGameKind() != GameKind.FFA) {

					if (b.getP1() == p) {

						if (b.isP1protect()) {
							e.setCancelled(true);
							return;
						}
					}
					else if (b.getP2() == p) {
						if (b.isP2protect()) {
							e.setCancelled(true);
							return;
						}
					}
					 // This check runs even when the player matched P1 or P2 without protection. A
					 // lead can therefore still be shielded by a team-map protect flag.
					 if (b.getRedPlayers().containsKey(p.getUniqueId())) {
						if (b.getRedPlayers().get(p.getUniqueId()).isProtect()) {
							e.setCancelled(true);
							return;
						}
					} else if (b.getBluePlayers().containsKey(p.getUniqueId())) {
						if (b.getBluePlayers().get(p.getUniqueId()).isProtect()) {
							e.setCancelled(true);
							return;
						}
					}
				}
			}
		}

		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			// FFA players are looked up in the FFA map, not the team maps. This get assumes every
			// player in an FFA battle has an entry there.
			if (BattleManager.isPlayerInBattleFFA(p)) {
				Battles b = BattleManager.getBattle(p);

				if (b.getGameKind() == GameKind.FFA) {
					if (b.getFFAplayers().get(p.getUniqueId()).isProtect()) {
						e.setCancelled(true);
						return;
					}
				}
			}
		}


		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();

			// Lethal means remaining health would fall below 0.001. Using a small threshold
			// instead of <= 0 also catches floating-point leftovers from fractional damage.
			if (p.getHealth() - e.getFinalDamage() < 0.001) {
                // A held totem lets vanilla resurrection run, so the plugin does not step in.
                if (!hasTotemInHand(p)) {
                    if (BattleManager.isPlayerInBattle(p) || BattleManager.isPlayerInBattleFFA(p)) {
                        // The event is cancelled before the game-start check. Lethal hits before
                        // the start leave the player alive and uninjured.
                        e.setCancelled(true);
                        Battles b = BattleManager.getBattle(p);

                        // Before the game has started, the cancelled hit is the only effect. No
                        // stats, sounds or lives change.
                        if (!b.isGameStart()) {
                            return;
                        }

                        if (SettingsManager.StrikeLightningOnDeath) {
                            Location location = p.getLocation();
                            location.getWorld().strikeLightningEffect(location);
                        }
                        b.playKillSound(p);
                        p.setFireTicks(0);

                        //FFA BATTLE TYPE


                        if (b.getGameKind() == GameKind.FFA) {
							// FFA branch. Every outcome below ends in the return after it, so FFA
							// never reaches the team-battle code.
							CombatTagPlusHooks.unTagPlayer(p);
							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);

/////////////////// In case there is NO ENTITY DAMAGE BY ENTITY EVENT

                            if (!(e instanceof EntityDamageByEntityEvent)) {
								if (b.isCustomGameMode()) {
									StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else {
									StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
								}
								p.setHealth(p.getMaxHealth());
								p.setFireTicks(0);

								// Each death costs one life. With 3 lives the player respawns at 2
								// and 1, and is out when the count reaches 0.
								b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

								if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
									// Respawn keeps the player's fixed FFA spawn number, so they
									// return to the same arena slot.
									GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());

									// The inventory is cleared before the kit is reapplied. NOKITS
									// restores the saved inventory, INDIVIDUAL gives the player's
									// own kit, and anything else gives the battle's shared kit
									// (null argument).
									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getFFAplayers().get(p.getUniqueId()).startProtection();

									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
									} else {
										b.giveItems(p, null);
									}

								} else {
									GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
									// The entry moves from the live map to the dead map, not
									// deleted. The dead map still holds the player's data for
									// later results.
									b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
									b.getFFAplayers().remove(p.getUniqueId());

									// Clearing P1 when the eliminated player holds that slot stops
									// later protect or ownership checks from matching a player who
									// is out.
									if (b.getP1() != null) {
										if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
											b.setP1(null);
										}
									}
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

									p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

									if (b.isCustomGameMode()) {
										StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}

									GameManager.activateCooldown(p);

									// With spectating on, the saved inventory and location stay in
									// playersutil for the spectate flow to use. Otherwise they are
									// restored now and the entry is removed last, because the
									// teleport still reads its stored location.
									if (b.getSettings().SpectateAfterGame() == true) {
										b.Spectate(p);

									} else {
										CombatTagPlusHooks.unTagPlayer(p);
										b.getBs().setBlankScoreBoard(p);
										b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
										b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
										GameManager.removePlayerInGame(p);
										if (b.getSettings().TeleportToEndSpawnAfterGame()) {
											p.teleport(ArenaManager.getEnd());
										} else {
											p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
										}
										p.setFireTicks(0);
										EssentialsHooks.removeBackLocation(p);
										mcMMOHooks.enableSkills(p);
										b.getPlayersutil().remove(p.getUniqueId());
									}
									// The winner is settled once only one FFA player is left. The
									// check runs after removal, so the dead player is no longer
									// counted.
									if (b.getFFAplayers().size() == 1) {
										b.getFFAWinner();
									}
								}
								return;
							}

///////////In Case There Is ENTITY DAMAGE BY ENTITY EVENT


							if (e instanceof EntityDamageByEntityEvent) {

								EntityDamageByEntityEvent ex = (EntityDamageByEntityEvent) e;

                                Player killer = null;
                                // The killer is a direct player hit, or the shooter of a
                                // projectile.
                                if (ex.getDamager() instanceof Player) {
                                    killer = (Player) ex.getDamager();
                                }
                                // The cast to Projectile assumes checker accepts only projectile
                                // entities. Arrows, snowballs, eggs and thrown potions are
                                // projectiles in Bukkit.
                                if (ex.getDamager() instanceof Arrow || ex.getDamager() instanceof Snowball || ex.getDamager() instanceof Egg || ex.getDamager() instanceof ThrownPotion || checker(ex.getDamager())) {
                                    Projectile en = (Projectile) ex.getDamager();
                                    if (en.getShooter() instanceof Player) {
										killer = (Player) en.getShooter();
									}
								}
								// Check Whether The killer is In FFA(Players) GameKind
								if (BattleManager.isPlayerInBattleFFA(killer)) {


									if (b.isCustomGameMode()) {
										StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									if (b.isCustomGameMode()) {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

									if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
										GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getFFAplayers().get(p.getUniqueId()).startProtection();

										if (b.getKitB() == KitsOption.NOKITS) {
											b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
										} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
											b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
										} else {
											b.giveItems(p, null);
										}
									} else {
										GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
										b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
										b.getFFAplayers().remove(p.getUniqueId());

										if (b.getP1() != null) {
											if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
												b.setP1(null);
											}
										}

										DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

										p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

										if (b.isCustomGameMode()) {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
										}
										GameManager.activateCooldown(p);
										// Only this path blanks the scoreboard before the spectate
										// choice. The non-spectate branch blanks it again.
										b.getBs().setBlankScoreBoard(p);

										if (b.getSettings().SpectateAfterGame() == true) {
											b.Spectate(p);

										} else {
											CombatTagPlusHooks.unTagPlayer(p);
											b.getBs().setBlankScoreBoard(p);
											b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
											b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
											GameManager.removePlayerInGame(p);
											if (b.getSettings().TeleportToEndSpawnAfterGame()) {
												p.teleport(ArenaManager.getEnd());
											} else {
												p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
											}
											p.setFireTicks(0);
											EssentialsHooks.removeBackLocation(p);
											mcMMOHooks.enableSkills(p);
											b.getPlayersutil().remove(p.getUniqueId());
										}
										if (b.getFFAplayers().size() == 1) {
											b.getFFAWinner();
										}
									}

								} else {

									if (b.isCustomGameMode()) {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
									} else {
										StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    b.getFFAplayers().get(p.getUniqueId()).setLives(b.getFFAplayers().get(p.getUniqueId()).getLives() - 1);

									if (b.getFFAplayers().get(p.getUniqueId()).getLives() > 0) {
										GameUtil.NumberTeleportFFA(p, b.getArena(), b.getFFAplayers().get(p.getUniqueId()).getNumber());
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getFFAplayers().get(p.getUniqueId()).startProtection();

										if (b.getKitB() == KitsOption.NOKITS) {
											b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
										} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
											b.giveItems(p, b.getFFAplayers().get(p.getUniqueId()).getPlayerKit());
										} else {
											b.giveItems(p, null);
										}
									} else {
										GInventoryManager.getGInventory(b.getId()).addPlayer(p, TeamColor.SPECTATOR, false);
										b.getFFAplayersDead().put(p.getUniqueId(), b.getFFAplayers().get(p.getUniqueId()));
										b.getFFAplayers().remove(p.getUniqueId());

										if (b.getP1() != null) {
											if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
												b.setP1(null);
											}
										}


										DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("YOU_LOST_TITLE", p), 0, 2, 0);

										p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("YOU_LOST", p));

										if (b.isCustomGameMode()) {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
										} else {
											StatsManager.addLost(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
										}
										GameManager.activateCooldown(p);


										if (b.getSettings().SpectateAfterGame() == true) {
											b.Spectate(p);
										} else {
											CombatTagPlusHooks.unTagPlayer(p);
											b.getBs().setBlankScoreBoard(p);
											b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
											b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
											GameManager.removePlayerInGame(p);
											if (b.getSettings().TeleportToEndSpawnAfterGame()) {
												p.teleport(ArenaManager.getEnd());
											} else {
												p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
											}
											p.setFireTicks(0);
											EssentialsHooks.removeBackLocation(p);
											mcMMOHooks.enableSkills(p);
											b.getPlayersutil().remove(p.getUniqueId());
										}
										if (b.getFFAplayers().size() == 1) {
											b.getFFAWinner();
										}
									}
								}
							}
							return;
						}


						//BATTLE 1VS1 , BATTLE 2VS2 , BATTLE 3VS3 GAMEKIND
						if (b.getGameKind() == GameKind.BATTLE1V1 || b.getGameKind() == GameKind.BATTLE2V2 || b.getGameKind() == GameKind.BATTLE3V3) {

							// The player is registered with the GUI inventory under their current
							// team colour before any removal below. This happens on every team
							// death, including respawns.
							GInventoryManager.getGInventory(b.getId()).addPlayer(p, b.getColor(p), false);
							CombatTagPlusHooks.unTagPlayer(p);
							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            Player killer = null;


							if (e instanceof EntityDamageByEntityEvent) {

								EntityDamageByEntityEvent ex = (EntityDamageByEntityEvent) e;

								if (ex.getDamager() instanceof Player) {
									killer = (Player) ex.getDamager();
								}
                                if (ex.getDamager() instanceof Arrow || ex.getDamager() instanceof Snowball || ex.getDamager() instanceof Egg || ex.getDamager() instanceof ThrownPotion || checker(ex.getDamager())) {
                                    Projectile en = (Projectile) ex.getDamager();

                                    if (en.getShooter() instanceof Player) {
										killer = (Player) en.getShooter();
									}
								}
							}

							// Attackers who are not in a team battle are treated like
							// environmental damage. They get no kill stat and count as "died"
							// rather than "killed by".
							if (killer != null) {
								if (!BattleManager.isPlayerInBattle(killer)) {
									killer = null;
								}
							}
							if (killer != null) {

								if (b.isCustomGameMode()) {
									StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
								} else {
									StatsManager.addKill(killer.getUniqueId(), b.getGameKind(), b.getTypes(), null);
								}
							}

							if (b.isCustomGameMode()) {
								StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), b.getSettings().CustomGamemodeSettings().getGamemodeName());
							} else {
								StatsManager.addDeath(p.getUniqueId(), b.getGameKind(), b.getTypes(), null);
							}

							p.setHealth(p.getMaxHealth());
                            p.setFireTicks(0);
                            //////// IF GAMETYPE BEDWARS: respawn while the team's bed stands, otherwise fall through to elimination
							if (b.getTypes() == GameTypes.BEDWARS) {


								// Anyone not in the red map is treated as blue.
								if (b.getRedPlayers().containsKey(p.getUniqueId())) {

									if (b.isTeam1Bed()) {

										GameUtil.teleportPlayers1(b.getArena(), p.getUniqueId());

										// Effect duration 999 ticks (about 50 s) at amplifier 3.
										// It outlasts the countdown and is removed explicitly when
										// the respawn finishes.
										int x = 999;
										int y = 3;

										PotionEffect blindness = PotionEffectType.BLINDNESS.createEffect(x, y);
										PotionEffect invisb = PotionEffectType.INVISIBILITY.createEffect(x, y);
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										// Protect is set during the countdown so the top of this
										// handler cancels all damage to the waiting, invisible
										// player.
										b.getRedPlayers().get(p.getUniqueId()).setProtect(true);
										b.getRedPlayers().get(p.getUniqueId()).setRespawn(true);

										p.addPotionEffect(blindness, true);
										p.addPotionEffect(invisb, true);

										if (killer != null) {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										} else {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										}
										/////////// DELAY
										new BukkitRunnable() {
											// Counts down once per second, starting after a
											// 20-tick delay. With RespawnTime 5, the subtitle
											// shows 5,4,3,2,1,0 and the respawn happens on the
											// sixth run.
											int time = BedWarsSettings.RespawnTime;

											@Override
											public void run() {

												if (b != null) {
													// If the game is no longer in progress, the task
													// keeps running but does nothing. It only cancels
													// when time reaches 0, which never happens once time
													// stops decrementing.
													if (b.getGameStatus() == GameStatus.Ingame) {
														DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_RESPAWNING", p), 0, 2, 0);

														DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_RESPAWNING_TIME", p)
																.replaceAll("%time%", String.valueOf(time)), 0, 2, 0);

														if (time == 0) {
															// Empty strings clear the countdown title and
															// subtitle from the screen.
															DaltaNor.instance.nmsHandler.showTitle(p, "", 0, 2, 0);
															DaltaNor.instance.nmsHandler.showSubTitle(p, "", 0, 2, 0);

															// cancel() only stops future runs. The rest of this
															// run still finishes the respawn.
															cancel();
															b.getRedPlayers().get(p.getUniqueId()).setProtect(false);
															b.getRedPlayers().get(p.getUniqueId()).setRespawn(false);
															p.removePotionEffect(PotionEffectType.BLINDNESS);
															p.removePotionEffect(PotionEffectType.INVISIBILITY);
															// The short post-respawn protection starts after the
															// countdown protect flag is cleared.
															b.getRedPlayers().get(p.getUniqueId()).startProtection();

															if (b.getKitB() == KitsOption.NOKITS) {
																b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
															} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
																b.giveItems(p, b.getRedPlayers().get(p.getUniqueId()).getPlayerkit());
															} else {
																b.giveItems(p, null);
															}
														}
														time--;
													}
												}
											}
										}.runTaskTimer(DaltaNor.instance, 20, 20);
										return;

									}
								} else {

									if (b.isTeam2Bed()) {

										GameUtil.teleportPlayers2(b.getArena(), p.getUniqueId());

										int x = 999;
										int y = 3;

										PotionEffect blindness = PotionEffectType.BLINDNESS.createEffect(x, y);
										PotionEffect invisb = PotionEffectType.INVISIBILITY.createEffect(x, y);
										b.getPlayersutil().get(p.getUniqueId()).Clear();
										b.getBluePlayers().get(p.getUniqueId()).setProtect(true);
										b.getBluePlayers().get(p.getUniqueId()).setRespawn(true);

										p.addPotionEffect(blindness, true);
										p.addPotionEffect(invisb, true);

										if (killer != null) {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										} else {
											b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
										}
										/////////// DELAY
										new BukkitRunnable() {
											int time = BedWarsSettings.RespawnTime;

											@Override
											public void run() {

												if (b != null) {
													if (b.getGameStatus() == GameStatus.Ingame) {
														DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_RESPAWNING", p), 0, 2, 0);

														DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_RESPAWNING_TIME", p)
																.replaceAll("%time%", String.valueOf(time)), 0, 2, 0);

														if (time == 0) {
															DaltaNor.instance.nmsHandler.showTitle(p, "", 0, 2, 0);
															DaltaNor.instance.nmsHandler.showSubTitle(p, "", 0, 2, 0);

															cancel();
															b.getBluePlayers().get(p.getUniqueId()).setProtect(false);
															b.getBluePlayers().get(p.getUniqueId()).setRespawn(false);
															p.removePotionEffect(PotionEffectType.BLINDNESS);
															p.removePotionEffect(PotionEffectType.INVISIBILITY);
															// The blue respawn clears the inventory again at the
															// end of the countdown. Red does not.
															b.getPlayersutil().get(p.getUniqueId()).Clear();
															b.getBluePlayers().get(p.getUniqueId()).startProtection();

															if (b.getKitB() == KitsOption.NOKITS) {
																b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
															} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
																b.giveItems(p, b.getBluePlayers().get(p.getUniqueId()).getPlayerkit());
															} else {
																b.giveItems(p, null);
															}
														}
														time--;
													}
												}
											}
										}.runTaskTimer(DaltaNor.instance, 20, 20);
										return;

									}
								}
							}
							// KOTH always respawns at once, with no lives or bed condition, so a
							// player is never eliminated here.
							if (b.getTypes() == GameTypes.KOTH) {
								//////// IF GAMETYPE KOTH
								if (b.getRedPlayers().containsKey(p.getUniqueId())) {

									GameUtil.teleportPlayers1(b.getArena(), p.getUniqueId());

									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getRedPlayers().get(p.getUniqueId()).startProtection();

									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getRedPlayers().get(p.getUniqueId()).getPlayerkit());
									} else {
										b.giveItems(p, null);
									}

									if (killer != null) {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									} else {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									}
								} else {

									GameUtil.teleportPlayers2(b.getArena(), p.getUniqueId());
									b.getPlayersutil().get(p.getUniqueId()).Clear();
									b.getBluePlayers().get(p.getUniqueId()).startProtection();

									if (b.getKitB() == KitsOption.NOKITS) {
										b.getPlayersutil().get(p.getUniqueId()).restoreInventory();
									} else if (b.getKitB() == KitsOption.INDIVIDUAL) {
										b.giveItems(p, b.getBluePlayers().get(p.getUniqueId()).getPlayerkit());
									} else {
										b.giveItems(p, null);
									}

									if (killer != null) {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_KILLED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									} else {
										b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_DIED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									}
								}
							}
							//BATTLE , BATTLE2V2 , BATTLE3VS3 , GAMEKIND DEFAULT (player is eliminated)
							else {

								if (killer != null) {
									// The in-battle kill counter goes to whichever team map holds
									// the killer. A killer already moved to a deaths map gets
									// nothing.
									if (b.getBluePlayers().containsKey(killer.getUniqueId())) {
										b.getBluePlayers().get(killer.getUniqueId()).setKills(b.getBluePlayers().get(killer.getUniqueId()).getKills() + 1);

									} else if (b.getRedPlayers().containsKey(killer.getUniqueId())) {
										b.getRedPlayers().get(killer.getUniqueId()).setKills(b.getRedPlayers().get(killer.getUniqueId()).getKills() + 1);
									}
								}

								if (b.getBluePlayers().containsKey(p.getUniqueId())) {
									// Move, not delete. The deaths maps keep the eliminated
									// player's record for results and for the left flag below.
									b.getBluePlayersDeaths().put(p.getUniqueId(), b.getBluePlayers().get(p.getUniqueId()));
									b.getBluePlayers().remove(p.getUniqueId());
								} else if (b.getRedPlayers().containsKey(p.getUniqueId())) {
									b.getRedPlayersDeaths().put(p.getUniqueId(), b.getRedPlayers().get(p.getUniqueId()));
									b.getRedPlayers().remove(p.getUniqueId());
								}

								p.setHealth(p.getMaxHealth());

								b.getAllPlayers().remove(p.getUniqueId());
								b.getBs().PlayerLeaveScoreBoardUpdate(p);
								// In 1v1 the P1/P2 references are kept, so they still identify
								// both duelists after one is out.
								if (b.getP1() != null && b.getGameKind() != GameKind.BATTLE1V1) {
									if (p.getUniqueId().equals(b.getP1().getUniqueId())) {
										b.setP1(null);
									}
								}
								if (b.getP2() != null && b.getGameKind() != GameKind.BATTLE1V1) {
									if (p.getUniqueId().equals(b.getP2().getUniqueId())) {
										b.setP2(null);
									}
								}

								GameManager.activateCooldown(p);

								if (b.getSettings().SpectateAfterGame() == true) {
									b.Spectate(p);

								} else {

									// left marks an eliminated player who went straight back to
									// the lobby instead of spectating.
									if (b.getBluePlayersDeaths().containsKey(p.getUniqueId())) {
										b.getBluePlayersDeaths().get(p.getUniqueId()).setLeft(true);
									} else if (b.getRedPlayersDeaths().containsKey(p.getUniqueId())) {
										b.getRedPlayersDeaths().get(p.getUniqueId()).setLeft(true);
									}
									CombatTagPlusHooks.unTagPlayer(p);
									b.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
									b.getPlayersutil().get(p.getUniqueId()).UtilRestore();
									GameManager.removePlayerInGame(p);
									if (b.getSettings().TeleportToEndSpawnAfterGame()) {
										p.teleport(ArenaManager.getEnd());
									} else {
										// The location is read from playersutil before the entry
										// is removed below, so this order must stay.
										p.teleport(b.getPlayersutil().get(p.getUniqueId()).getLoc());
									}
									p.setHealth(p.getMaxHealth());
                                    p.setFireTicks(0);
                                    EssentialsHooks.removeBackLocation(p);
									mcMMOHooks.enableSkills(p);
									b.getPlayersutil().remove(p.getUniqueId());
								}


								// A team with no remaining players loses. The return skips the
								// elimination broadcast, since the win handling takes over.
								if (b.getRedPlayers().size() == 0) {
                                    p.setHealth(p.getMaxHealth());
									b.blueTeamWon();
                                    p.setFireTicks(0);
                                    return;
								} else if (b.getBluePlayers().size() == 0) {
                                    p.setHealth(p.getMaxHealth());
									b.redTeamWon();
                                    p.setFireTicks(0);
                                    return;
								}

								// The killer is passed even when null. The PLAYER_ELIMINATED
								// message is not expected to use %killer%.
								if (killer != null) {
									b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED_BY"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_DIED", p), 0.3, 2, 0);

									DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_ELIMINATED_BY", p)
											.replaceAll("%player%", b.getPlayerWithColor(killer)), 0.5, 2.5, 0);

								} else {
									b.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("PLAYER_ELIMINATED"), null, "%player%", b.getPlayerWithColor(p), "%killer%", b.getPlayerWithColor(killer));
									DaltaNor.instance.nmsHandler.showTitle(p, MessagesManager.Message("TITLE_DIED", p), 0.3, 2, 0);
									DaltaNor.instance.nmsHandler.showSubTitle(p, MessagesManager.Message("SUBTITLE_ELIMINATED", p), 0.5, 2.5, 0);
								}
							}
						}
					}
				}
			}
		}
	}

}
