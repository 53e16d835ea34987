/*
 * Turns placed signs into clickable entries for kit editing, leaving, and joining battle, duel bot
 * and FFA games. onPlace accepts an admin's sign that starts with the literal marker, checks the
 * kind on its second line and an optional mode, ranked value or arena name on the third, rewrites
 * the text and registers it through SignsManager.addSign. onClick only acts on signs whose first
 * line equals the configured prefix and whose location is registered, then dispatches on the
 * second line. onSignBreak unregisters such signs. The per-player cooldowns map limits how often
 * clicks are handled, and SettingsManager.SignPrefix must stay the same between placing and
 * clicking.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.HashMap;
import java.util.Iterator;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Enums.Ranked;
import me.stevie212.DaltaNor.Enums.SignType;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.Signs;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Holds no state besides the cooldown map. Every other piece of state it reads or changes lives in
 * the static managers and in the text of the sign itself.
 */
public class SignsListeners implements Listener {

	/**
	 * Maps a player name to the System.currentTimeMillis value of that player's last handled sign
	 * action. onClick compares it in whole seconds to decide whether a new click is ignored.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<>();

	/**
	 * Handles right and left clicks on registered signs. A kit editor or leave action is tried
	 * first in one pass over the registered signs. A join is handled in a second pass, which is
	 * reached only when the first pass did not return. ignoreCancelled means clicks that another
	 * handler has already cancelled are never seen here.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onClick(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Both click directions trigger the same behaviour. There is no nested block around this
		// if, so it governs only the single if statement that follows.
		if ((event.getAction() == Action.RIGHT_CLICK_BLOCK) || (event.getAction() == Action.LEFT_CLICK_BLOCK))
			if (event.getClickedBlock().getType().toString().contains("SIGN")) {
				Sign sign = (Sign) event.getClickedBlock().getState();
				// The first line is compared with the colour-translated prefix, ignoring case.
				// onPlace writes exactly this translated prefix, so signs written before a prefix
				// change stop responding.
				if (sign.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix))) {
					// A player needs at least one of the battle, kit editor or duel bot
					// permissions to get any response. Each action below then checks its own
					// narrower permission as well.
					if ((Permissions.BattleAll(event.getPlayer())) || (Permissions.KitEditor(event.getPlayer()) || (Permissions.DuelBotPlay(event.getPlayer())))) {
						// The sign's location must equal a registered Signs entry, and its second
						// line must not be empty. A sign whose second line names a game kind
						// passes through this loop untouched and is handled after it.
						for (Signs signs : SignsManager.signs) {
							if ((signs.getLocation().equals(sign.getLocation())) && (!sign.getLine(1).isEmpty())) {
								// ignore clicks within 2 seconds of the last handled click
								if ((cooldowns.containsKey(event.getPlayer().getName())) && (cooldowns.get(event.getPlayer().getName()).longValue() / 1000L + 2L - System.currentTimeMillis() / 1000L > 0L))
									return;
								// Kit editor signs keep the action word typed at placement on
								// their third line. Each of the four actions first needs the
								// KitEditor permission, then needs the player to already be inside
								// the kit editor.
								if (sign.getLine(1).equalsIgnoreCase("kiteditor")) {
									// Only save, select, reset and leave are recognised. Any other
									// word falls out of this chain and the loop moves on to the
									// next registered sign.
									if (sign.getLine(2).equalsIgnoreCase("save")) {
										if (!Permissions.KitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										if (!KitEditorManager.isPlayerInKitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", player));
											return;
										}
										// The cooldown is recorded only after the action has run.
										// A click rejected for permission or state can therefore
										// be retried at once.
										KitEditorManager.save(player);
										this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
										return;
									} else if (sign.getLine(2).equalsIgnoreCase("select")) {
										if (!Permissions.KitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										if (!KitEditorManager.isPlayerInKitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", player));
											return;
										}
										KitEditorManager.OpenGUIKitEditorNo(player);
										this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
										return;
									} else if (sign.getLine(2).equalsIgnoreCase("reset")) {
										if (!Permissions.KitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										if (!KitEditorManager.isPlayerInKitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", player));
											return;
										}
										KitEditorManager.reset(player);
										this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
										return;
									} else if (sign.getLine(2).equalsIgnoreCase("leave")) {
										if (!Permissions.KitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										if (!KitEditorManager.isPlayerInKitEditor(player)) {
											player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_IN_KITEDITOR", player));
											return;
										}
										KitEditorManager.quit(player);
										this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
										return;
									}
								} else if (sign.getLine(1).equalsIgnoreCase("leave")) {
									// A leave sign chooses its manager by the player's state.
									// Being queued, fighting or spectating in any regular or FFA
									// battle routes the player to BattleManager.Leave.
									if ((BattleManager.isPlayerInQuence(player)) || (BattleManager.isPlayerInBattle(player)) || (BattleManager.isPlayerInBattleSpectate(player)) || (BattleManager.isPlayerInBattleFFA(player)) || (BattleManager.isPlayerInQuenceFFA(player)) || (BattleManager.isPlayerInBattleSpectateFFA(player))) {
										if (!Permissions.BattleAll(event.getPlayer())) {
											event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										// After this leave, the handler falls through to record
										// the cooldown shared by both leave paths.
										BattleManager.Leave(player);
									} else {
										// Otherwise DuelBotManager.Leave is called under the duel
										// bot permission. The shown code makes this call even when
										// the player is in no duel bot game.
										if (!Permissions.DuelBotPlay(event.getPlayer())) {
											event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
											return;
										}
										DuelBotManager.Leave(player);
									}
									// One cooldown entry covers both leave outcomes. A second
									// click within the window is ignored whichever manager handled
									// the first.
									this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
									return;
								}
							}
						}
						// Joining is refused while the player has an open battle setup screen in
						// either manager. Both cases send the SETTING_UP_GAME message.
						if (!BattleManager.isPlayerinBattleGUI(player)) {
							if (!DuelBotManager.isPlayerinBattleGUI(player)) {
								// The player must not be queued, fighting or spectating in either
								// BattleManager or DuelBotManager. Otherwise ALREADY_IN_QUEUE is
								// sent.
								if ((!BattleManager.isPlayerInQuence(player)) && (!BattleManager.isPlayerInBattle(player)) && (!BattleManager.isPlayerInBattleSpectate(player)) && (!DuelBotManager.isPlayerInQuence(player)) && (!DuelBotManager.isPlayerInBattle(player)) && (!DuelBotManager.isPlayerInBattleSpectate(player))) {
									// Any game known to GameManager also blocks a new join from a
									// sign.
									if (GameManager.isPlayerInGame(player)) {
										player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", player));
										return;
									}
									// This second pass handles the join kinds. The sign must again
									// be registered at this location with a non-empty second line.
									for (Signs signs : SignsManager.signs) {
										if ((signs.getLocation().equals(sign.getLocation())) && (!sign.getLine(1).isEmpty())) {
											// The same two-second check is repeated here. A queue
											// join records a timestamp without returning, so a
											// further registered entry at the same location is
											// stopped by this check within the same click.
											if ((this.cooldowns.containsKey(event.getPlayer().getName())) && (this.cooldowns.get(event.getPlayer().getName()).longValue() / 1000L + 2L - System.currentTimeMillis() / 1000L > 0L))
												return;
											// The kind checks below are separate if statements
											// rather than an else-if chain. Because each compares
											// the same line against a different word, at most one
											// of them runs for a given sign.
											if (sign.getLine(1).equalsIgnoreCase("Battle1v1")) {
												if (!Permissions.Battle1v1Play(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												// The selection is built from the registered entry,
												// not from the sign text: its stored game type, the
												// Arena that ArenaManager returns for its stored
												// arena name, and its ranked value. The sign type is
												// copied so the join call can tell which kind of
												// sign was used.
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												// The lookup into running battles happens only when
												// the arena lookup produced an object. Signs without
												// a stored arena go straight to the queue join
												// below.
												if (gui.getArena() != null) {
													// With an arena present, an existing battle whose
													// arena equals the sign's stored arena is joined
													// directly and no new queue entry is made.
													for (Battles battle : BattleManager.Fight) {
														// A battle with no arena is skipped and the next
														// battle is looked at.
														if (battle.getArena() == null)
															continue;
														// The first running battle whose arena name matches
														// the sign's, ignoring case, decides the outcome.
														// Any branch inside returns, so later battles are
														// never examined.
														if (battle.getArena().equalsIgnoreCase(signs.getArena())) {
															// Ranked battles require the Ranked permission and a
															// minimum kill count. For example, with RankedKills
															// at 50 and a player on 49 kills, KILLS_RANKED_GAME
															// is sent with %kills% replaced by 50, and nothing
															// else happens.
															if (battle.isRanked()) {
																if (!Permissions.Ranked(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
																if (StatsManager.getKills(player.getName()) < SettingsManager.RankedKills) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player)+ MessagesManager.Message("KILLS_RANKED_GAME", player).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills)));
																	return;
																}
															}
															// Each game type has its own 1v1 permission node. A
															// type absent from this chain gets no extra check.
															// For KOTH, the permission test is folded into the
															// condition, so a permitted KOTH player falls
															// through to the join.
															if (battle.getTypes() == GameTypes.NORMAL) {
																if (!Permissions.Battle1v1Normal(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.BUILD) {
																if (!Permissions.Battle1v1Build(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.COMBO) {
																if (!Permissions.Battle1v1Combo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SOUP) {
																if (!Permissions.Battle1v1Soup(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SUMO) {
																if (!Permissions.Battle1v1Sumo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SPLEEF == battle.getTypes()) {
																if (!Permissions.Battle1v1Spleef(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SKYWARS == battle.getTypes()) {
																if (!Permissions.Battle1v1SkyWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.BEDWARS == battle.getTypes()) {
																if (!Permissions.Battle1v1BedWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if ((GameTypes.KOTH == battle.getTypes()) && (!Permissions.Battle1v1Koth(player))) {
																player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																return;
															}
															// When players choose their own kits, no join
															// happens here. The player gets a BattleGUI entry,
															// is marked ready while the individual kit screen
															// opens, and is then reset to not ready.
															if (battle.getKitB() == KitsOption.INDIVIDUAL) {
																// addBattleGUI must run before getBattleGUI, because
																// the entry it creates is the one that is read back
																// and toggled.
																BattleManager.addBattleGUI(player, false, 0, null);
																BattleGUI battlegui = BattleManager.getBattleGUI(player);
																battlegui.setReady(true);
																BattleManager.openkitIndividual(battle, player);
																battlegui.setReady(false);
																return;
															}
															// A direct join passes no second argument. The
															// manager refresh and the sign refresh, both keyed
															// by the battle's game kind, come after it so signs
															// show the new player count.
															battle.Join(player, null);
															// This path returns without writing to the cooldown
															// map. Only the queue joins below record a
															// timestamp.
															BattleManager.Update(battle.getGameKind());
															SignsManager.updateCertain(battle.getGameKind().toString());
															return;
														}
													}
												}
												// Reached when no running battle on the sign's arena
												// was found, or the sign has no arena. The prepared
												// selection is handed to the 1v1 queue join, and the
												// cooldown is recorded afterwards.
												BattleManager.OneVsOneJoin(event.getPlayer(), gui);
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											// Follows the Battle1v1 flow step for step. It differs
											// only in the 2v2 permission nodes and in falling back
											// to TwoVsTwoJoin.
											if (sign.getLine(1).equalsIgnoreCase("Battle2v2")) {
												if (!Permissions.Battle2v2Play(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												// Arena matching and the ranked kill threshold work
												// exactly as in the 1v1 branch.
												if (gui.getArena() != null) {
													for (Battles battle : BattleManager.Fight) {
														if (battle.getArena() == null)
															continue;
														if (battle.getArena().equalsIgnoreCase(signs.getArena())) {
															if (battle.isRanked()) {
																if (!Permissions.Ranked(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
																if (StatsManager.getKills(player.getName()) < SettingsManager.RankedKills) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player)+ MessagesManager.Message("KILLS_RANKED_GAME", player).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills)));
																	return;
																}
															}
															if (battle.getTypes() == GameTypes.NORMAL) {
																if (!Permissions.Battle2v2Normal(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.BUILD) {
																if (!Permissions.Battle2v2Build(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.COMBO) {
																if (!Permissions.Battle2v2Combo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SOUP) {
																if (!Permissions.Battle2v2Soup(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SUMO) {
																if (!Permissions.Battle2v2Sumo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SPLEEF == battle.getTypes()) {
																if (!Permissions.Battle2v2Spleef(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SKYWARS == battle.getTypes()) {
																if (!Permissions.Battle2v2SkyWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.BEDWARS == battle.getTypes()) {
																if (!Permissions.Battle2v2BedWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if ((GameTypes.KOTH == battle.getTypes()) && (!Permissions.Battle2v2Koth(player))) {
																player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																return;
															}
															if (battle.getKitB() == KitsOption.INDIVIDUAL) {
																BattleManager.addBattleGUI(player, false, 0, null);
																BattleGUI battlegui = BattleManager.getBattleGUI(player);
																battlegui.setReady(true);
																BattleManager.openkitIndividual(battle, player);
																battlegui.setReady(false);
																return;
															}
															battle.Join(player, null);
															BattleManager.Update(battle.getGameKind());
															SignsManager.updateCertain(battle.getGameKind().toString());
															return;
														}
													}
												}
												BattleManager.TwoVsTwoJoin(event.getPlayer(), gui);
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											// Follows the Battle1v1 flow step for step. It differs
											// only in the 3v3 permission nodes and in falling back
											// to ThreeVsThreeJoin.
											if (sign.getLine(1).equalsIgnoreCase("Battle3v3")) {
												if (!Permissions.Battle3v3Play(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												if (gui.getArena() != null) {
													for (Battles battle : BattleManager.Fight) {
														if (battle.getArena() == null)
															continue;
														if (battle.getArena().equalsIgnoreCase(signs.getArena())) {
															if (battle.isRanked()) {
																if (!Permissions.Ranked(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
																if (StatsManager.getKills(player.getName()) < SettingsManager.RankedKills) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player)+ MessagesManager.Message("KILLS_RANKED_GAME", player).replaceAll("%kills%", String.valueOf(SettingsManager.RankedKills)));
																	return;
																}
															}
															if (battle.getTypes() == GameTypes.NORMAL) {
																if (!Permissions.Battle3v3Normal(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.BUILD) {
																if (!Permissions.Battle3v3Build(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.COMBO) {
																if (!Permissions.Battle3v3Combo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SOUP) {
																if (!Permissions.Battle3v3Soup(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SUMO) {
																if (!Permissions.Battle3v3Sumo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SPLEEF == battle.getTypes()) {
																if (!Permissions.Battle3v3Spleef(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.SKYWARS == battle.getTypes()) {
																if (!Permissions.Battle3v3SkyWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (GameTypes.BEDWARS == battle.getTypes()) {
																if (!Permissions.Battle3v3BedWars(player)) {
																	player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if ((GameTypes.KOTH == battle.getTypes()) && (!Permissions.Battle3v3Koth(player))) {
																player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																return;
															}
															if (battle.getKitB() == KitsOption.INDIVIDUAL) {
																BattleManager.addBattleGUI(player, false, 0, null);
																BattleGUI battlegui = BattleManager.getBattleGUI(player);
																battlegui.setReady(true);
																BattleManager.openkitIndividual(battle, player);
																battlegui.setReady(false);
																return;
															}
															battle.Join(player, null);
															BattleManager.Update(battle.getGameKind());
															SignsManager.updateCertain(battle.getGameKind().toString());
															return;
														}
													}
												}
												BattleManager.ThreeVsThreeJoin(event.getPlayer(), gui);
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											// Duel bot signs check only the kind-level permission.
											// There are no ranked or per-game-type checks, and the
											// running games come from DuelBotManager.Fight instead
											// of the battle list.
											if (sign.getLine(1).equalsIgnoreCase("DuelBot1v1")) {
												if (!Permissions.DuelBot1v1(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												if (gui.getArena() != null) {
													// An existing duel bot game on the sign's stored
													// arena is joined directly. A game with no arena is
													// skipped.
													for (DuelBot bot : DuelBotManager.Fight) {
														if (bot.getArena() == null)
															continue;
														if (bot.getArena().equalsIgnoreCase(signs.getArena())) {
															// A direct duel bot join takes only the player.
															// DuelBotManager and signs of that kind are then
															// refreshed, and the handler returns without
															// recording a cooldown.
															bot.Join(player);
															DuelBotManager.Update(bot.getGameKind());
															SignsManager.updateCertain(bot.getGameKind().toString());
															return;
														}
													}
												}
												// Without a running match on the sign's arena, the
												// player goes to the duel bot 1v1 queue join, which
												// takes no selection object.
												DuelBotManager.OneVsOneJoin(event.getPlayer());
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											if (sign.getLine(1).equalsIgnoreCase("DuelBot2v2")) {
												if (!Permissions.DuelBot2v2(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												if (gui.getArena() != null) {
													for (DuelBot bot : DuelBotManager.Fight) {
														if (bot.getArena() == null)
															continue;
														if (bot.getArena().equalsIgnoreCase(signs.getArena())) {
															bot.Join(player);
															DuelBotManager.Update(bot.getGameKind());
															SignsManager.updateCertain(bot.getGameKind().toString());
															return;
														}
													}
												}
												DuelBotManager.TwoVsTwoJoin(event.getPlayer());
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											if (sign.getLine(1).equalsIgnoreCase("DuelBot3v3")) {
												if (!Permissions.DuelBot3v3(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												if (gui.getArena() != null) {
													for (DuelBot bot : DuelBotManager.Fight) {
														if (bot.getArena() == null)
															continue;
														if (bot.getArena().equalsIgnoreCase(signs.getArena())) {
															bot.Join(player);
															DuelBotManager.Update(bot.getGameKind());
															SignsManager.updateCertain(bot.getGameKind().toString());
															return;
														}
													}
												}
												DuelBotManager.ThreeVsThreeJoin(event.getPlayer());
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
											// FFA signs search the same BattleManager.Fight list
											// as the team battles. They apply no ranked check.
											if (sign.getLine(1).equalsIgnoreCase("ffa")) {
												if (!Permissions.BattleFFAPlay(event.getPlayer())) {
													event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
													return;
												}
												AllGUI gui = new AllGUI(signs.getGameType(), ArenaManager.getArena(signs.getArena()), signs.getRanked());
												gui.setSignType(signs.getType());
												if (gui.getArena() != null) {
													for (Battles battle : BattleManager.Fight) {
														// The comparison starts from the sign's arena name,
														// so a battle with a null arena simply fails
														// equalsIgnoreCase and is passed over. No separate
														// null skip is needed here.
														if (signs.getArena().equalsIgnoreCase(battle.getArena())) {
															// Only five game types have FFA permission nodes. A
															// battle of any other type joins without a
															// type-level check.
															if (battle.getTypes() == GameTypes.NORMAL) {
																if (!Permissions.BattleFFANormal(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.BUILD) {
																if (!Permissions.BattleFFABuild(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.COMBO) {
																if (!Permissions.BattleFFACombo(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if (battle.getTypes() == GameTypes.SOUP) {
																if (!Permissions.BattleFFASoup(event.getPlayer())) {
																	event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																	return;
																}
															} else if ((battle.getTypes() == GameTypes.SUMO) && (!Permissions.BattleFFASumo(event.getPlayer()))) {
																event.getPlayer().sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NO_PERMISSION", player));
																return;
															}
															// The individual kit path and the direct join path
															// work the same as in the team battle branches.
															if (battle.getKitB() == KitsOption.INDIVIDUAL) {
																BattleManager.addBattleGUI(player, false, 0, null);
																BattleGUI battlegui = BattleManager.getBattleGUI(player);
																battlegui.setReady(true);
																BattleManager.openkitIndividual(battle, player);
																battlegui.setReady(false);
																return;
															}
															battle.Join(player, null);
															BattleManager.Update(battle.getGameKind());
															SignsManager.updateCertain(battle.getGameKind().toString());
															return;
														}
													}
												}
												// Without a matching running battle, the FFA queue
												// join receives the prepared selection and the
												// cooldown is recorded.
												BattleManager.FFAJoin(event.getPlayer(), gui);
												this.cooldowns.put(event.getPlayer().getName(), Long.valueOf(System.currentTimeMillis()));
											}
										}
									}
								} else {
									player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ALREADY_IN_QUEUE", player));
								}
							} else
								player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SETTING_UP_GAME", player));
						} else
							player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("SETTING_UP_GAME", player));
					}
				}
			}
	}

	/**
	 * Reports whether a game type may be used with the kind named on a sign. The name is
	 * uppercased and parsed with GameKind.valueOf, so "Battle2v2" becomes BATTLE2V2. An unknown or
	 * null name throws inside the try and yields false. The three battle kinds accept nine types,
	 * FFA accepts five, and the duel bot kinds accept NORMAL only. Every other pairing reaches the
	 * final false.
	 */
	public boolean GameModeChecker(GameTypes gametypes, String string) {
		GameKind gamekind = null;
		try {
			gamekind = GameKind.valueOf(string.toUpperCase());
		} catch (Exception e) {
			return false;
		}
		if (GameKind.BATTLE1V1 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
			if (GameTypes.BUILD == gametypes)
				return true;
			if (GameTypes.COMBO == gametypes)
				return true;
			if (GameTypes.SOUP == gametypes)
				return true;
			if (GameTypes.SUMO == gametypes)
				return true;
			if (GameTypes.SPLEEF == gametypes)
				return true;
			if (GameTypes.SKYWARS == gametypes)
				return true;
			if (GameTypes.BEDWARS == gametypes)
				return true;
			if (GameTypes.KOTH == gametypes)
				return true;
		} else if (GameKind.BATTLE2V2 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
			if (GameTypes.BUILD == gametypes)
				return true;
			if (GameTypes.COMBO == gametypes)
				return true;
			if (GameTypes.SOUP == gametypes)
				return true;
			if (GameTypes.SUMO == gametypes)
				return true;
			if (GameTypes.SPLEEF == gametypes)
				return true;
			if (GameTypes.SKYWARS == gametypes)
				return true;
			if (GameTypes.BEDWARS == gametypes)
				return true;
			if (GameTypes.KOTH == gametypes)
				return true;
		} else if (GameKind.BATTLE3V3 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
			if (GameTypes.BUILD == gametypes)
				return true;
			if (GameTypes.COMBO == gametypes)
				return true;
			if (GameTypes.SOUP == gametypes)
				return true;
			if (GameTypes.SUMO == gametypes)
				return true;
			if (GameTypes.SPLEEF == gametypes)
				return true;
			if (GameTypes.SKYWARS == gametypes)
				return true;
			if (GameTypes.BEDWARS == gametypes)
				return true;
			if (GameTypes.KOTH == gametypes)
				return true;
		} else if (GameKind.FFA == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
			if (GameTypes.BUILD == gametypes)
				return true;
			if (GameTypes.COMBO == gametypes)
				return true;
			if (GameTypes.SOUP == gametypes)
				return true;
			if (GameTypes.SUMO == gametypes)
				return true;
		} else if (GameKind.DUELBOT1V1 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
		} else if (GameKind.DUELBOT2V2 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
		} else if (GameKind.DUELBOT3V3 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
		} else if (GameKind.DUELBOT1V1 == gamekind) {
			if (GameTypes.NORMAL == gametypes)
				return true;
		}
		return false;
	}

	/**
	 * Parses the kind the same way as GameModeChecker. It returns true for every parsed kind
	 * except FFA and the three duel bot kinds, and false for unparseable names. onPlace uses it to
	 * decide whether a ranked value is allowed on the sign.
	 */
	public boolean GameModeCheckerRanked(Ranked ranked, String string) {
		GameKind gamekind = null;
		try {
			gamekind = GameKind.valueOf(string.toUpperCase());
		} catch (Exception e) {
			return false;
		}
		if ((GameKind.FFA != gamekind) && (GameKind.DUELBOT1V1 != gamekind) && (GameKind.DUELBOT2V2 != gamekind) && (GameKind.DUELBOT3V3 != gamekind))
			return true;
		return false;
	}

	/**
	 * Lets an arena back a sign when its game kind value contains the uppercased kind, or contains
	 * GLOBAL. For example, an arena listing BATTLE1V1 accepts a Battle1v1 sign but not an FFA one,
	 * unless GLOBAL is also present.
	 */
	public boolean GameMode(Arena arena, String string) {
		if ((!arena.getGameKind().contains(string.toUpperCase())) && (!arena.getGameKind().contains("GLOBAL")))
			return false;
		return true;
	}

	/**
	 * Runs when sign text is written. Only admins are handled, and anything else is left as typed
	 * and unregistered. Each accepted form rewrites the first line to the configured prefix and
	 * registers the block location with a SignType and whatever optional arena, mode or ranked
	 * value applies.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onPlace(SignChangeEvent e) {
		if (!Permissions.Admin(e.getPlayer()))
			return;
		// Signs are written with the literal "[DaltaNor]" on the first line. It is replaced by the
		// configured prefix, which is what onClick and onSignBreak look for.
		if (e.getLine(0).equalsIgnoreCase("[DaltaNor]")) {
			if ((e.getLine(1).equalsIgnoreCase("kiteditor"))) {
				// Other third-line words fall through. Since "kiteditor" is not a join kind, such
				// a sign is not registered at all.
				if ((e.getLine(2).equalsIgnoreCase("save") || e.getLine(2).equalsIgnoreCase("reset") || e.getLine(2).equalsIgnoreCase("select") || e.getLine(2).equalsIgnoreCase("leave"))) {
					e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
					SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(2), SignType.KITEDITOR, null, e.getBlock().getType(), null, null);
					return;
				}
			}
			// A leave sign registers under the typed second line with GAMEMODE type. Its third
			// line is replaced by the CLICK_TO_LEAVE text and its fourth line is cleared.
			if (e.getLine(1).equalsIgnoreCase("leave")) {
				e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
				e.setLine(2, MessagesManager.MessageGUIS("CLICK_TO_LEAVE"));
				e.setLine(3, "");
				SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(1), SignType.GAMEMODE, null, e.getBlock().getType(), null, null);
				return;
			}
			// The seven join kinds are matched ignoring case, and the second line is kept as
			// typed. onClick later dispatches on that same text.
			if ((e.getLine(1).equalsIgnoreCase("Battle1v1")) || (e.getLine(1).equalsIgnoreCase("Battle2v2")) || (e.getLine(1).equalsIgnoreCase("Battle3v3")) || (e.getLine(1).equalsIgnoreCase("DuelBot1v1")) || (e.getLine(1).equalsIgnoreCase("DuelBot2v2")) || (e.getLine(1).equalsIgnoreCase("DuelBot3v3")) || (e.getLine(1).equalsIgnoreCase("FFA"))) {
				// The third line is tried in a fixed order: first as a game type, then as a ranked
				// value, then as an arena name. The first match wins and returns.
				if (!e.getLine(2).isEmpty()) {
					GameTypes[] gameTypes;
					// Scans every GameTypes constant for a case-insensitive match with the third
					// line. The match only counts when GameModeChecker allows that type for the
					// kind.
					int length = (gameTypes = GameTypes.values()).length;
					for (int i = 0; i < length; i++) {
						GameTypes type = gameTypes[i];
						if ((e.getLine(2).equalsIgnoreCase(type.toString())) && (GameModeChecker(type, e.getLine(1)))) {
							e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
							// The third line becomes "Mode " plus the type's string form, and the
							// type is stored on the registered entry. onClick reads the type back
							// as the AllGUI game type.
							e.setLine(2, "Mode " + type.toString());
							e.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
							SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(1), SignType.GAMETYPE, null, e.getBlock().getType(), type.toString(), null);
							return;
						}
					}
				}
				// Reached when the text is not an allowed game type, for example a game type that
				// a duel bot sign does not accept.
				if (!e.getLine(2).isEmpty()) {
					Ranked[] ranked;
					int length = (ranked = Ranked.values()).length;
					for (int i = 0; i < length; i++) {
						Ranked rank = ranked[i];
						// A ranked value is accepted only for kinds that GameModeCheckerRanked
						// allows. It is written back in its string form and stored as the entry's
						// ranked value with RANKED type.
						if ((e.getLine(2).equalsIgnoreCase(rank.toString())) && (GameModeCheckerRanked(rank, e.getLine(1)))) {
							e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
							e.setLine(2, rank.toString());
							e.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
							SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(1), SignType.RANKED, null, e.getBlock().getType(), null, rank.toString());
							return;
						}
					}
				}
				// As a last lookup, the third line is compared with each arena name. The arena
				// must also accept this kind according to GameMode.
				if (!e.getLine(2).isEmpty()) {
					for (Arena arena : ArenaManager.getArenas()) {
						// The stored arena name is what onClick later compares, ignoring case,
						// with running battles to decide on a direct join.
						if ((e.getLine(2).equalsIgnoreCase(arena.getArena())) && (GameMode(arena, e.getLine(1)))) {
							e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
							e.setLine(2, "Arena " + arena.getArena());
							e.setLine(3, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
							SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(1), SignType.ARENA, arena.getArena(), e.getBlock().getType(), null, null);
							return;
						}
					}
				}
				// With an empty or unmatched third line, a generic GAMEMODE sign is registered.
				// The third line shows the CLICK_TO_JOIN text, and any text typed there is
				// discarded.
				e.setLine(0, ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix));
				e.setLine(2, MessagesManager.MessageGUIS("CLICK_TO_JOIN"));
				e.setLine(3, "");
				SignsManager.addSign(e.getPlayer(), e.getBlock().getLocation(), e.getLine(1), SignType.GAMEMODE, null, e.getBlock().getType(), null, null);
				// The refresh for this kind's signs is delayed by 10 ticks. The lambda reads the
				// kind from the event's second line when it runs.
				new BukkitRunnable() {
					public void run() {
						SignsManager.updateCertain(e.getLine(1));
					}
				}.runTaskLater(DaltaNor.instance, 10L);
			}
		}
	}

	/**
	 * MONITOR priority together with ignoreCancelled means this runs after other handlers. It acts
	 * only on breaks that are going ahead, so a cancelled break leaves the registration in place.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onSignBreak(BlockBreakEvent event) {
		// Uses the same substring test on the material name as onClick. This covers every sign
		// variant before the state is cast to Sign.
		if (event.getBlock().getType().toString().contains("SIGN")) {
			Sign sign = (Sign) event.getBlock().getState();
			// Only blocks showing the current translated prefix are unregistered. A sign written
			// under an older prefix is not removed here.
			if (sign.getLine(0).equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', SettingsManager.SignPrefix))) {
				String string = sign.getLine(1);
				// Removal is keyed by block location, the sign's second line and the player who
				// broke it.
				SignsManager.removeSign(event.getBlock().getLocation(), string, event.getPlayer());
			}
		}
	}
}
