package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.GInventory;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Object.Spectators;
import me.stevie212.DaltaNor.Object.TeamColor;
import me.stevie212.DaltaNor.Util.EloSystem;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class DeathListeners implements Listener {

	/**
	 * Ends a 1v1 duel that p lost, in the variant that uses BetsManager's two-player Place calls.
	 * Immediate steps are stats, messages and the result inventory. Tick 1 restores the loser,
	 * tick 100 restores the winner and frees the arena, and tick 125 runs reward commands.
	 */
	public void endGameB(Player p, Duel1v1Fight duelFight) {
		Player opposite = Duel1v1Manager.OppositePlayer(p);
		duelFight.setWinner(opposite);
		p.setHealth(p.getMaxHealth());
		if (duelFight.getSettings().ScoreBoardEnabled()) {
			duelFight.getBlankScoreboardAll();
			duelFight.getBlankScoreboardAll();
		}
		Duel1v1EndEvent e = new Duel1v1EndEvent(opposite, p, duelFight.getArena());
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		// The status is set to Ending only after the end event has been called. Listeners of
		// Duel1v1EndEvent therefore still see the earlier status.
		duelFight.setGameStatus(GameStatus.Ending);

		setExpDuel1v1(duelFight, p, opposite);
		// Clear Player
		if (duelFight.getKitB() == KitsOption.NOKITS) {
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
		}
		p.setFireTicks(0);
		opposite.setFireTicks(0);
		if (duelFight.getEndTimer() != null) duelFight.getEndTimer().getTimer().cancel();
		if (duelFight.isCustomGameMode()) {
			// Custom gamemodes record stats under their gamemode name. Other duels pass null.
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}

		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", opposite.getName()));
		opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("WON_DUEL", opposite).replace("%loser%", p.getName()));
		// Ranked duels hand spectators to the Elo update and skip the public broadcast.
		if (duelFight.getRanked()) {
			ArrayList<Player> players = new ArrayList<Player>();
			for (Spectators sp : duelFight.getWatchers()) {
				players.add(sp.getPlayer());
			}
			EloSystem.updateEloDuel1v1(duelFight, players, opposite, p, duelFight.getArena());
		} else {
			if (duelFight.getSettings().AllowBroadCastMessage()) {
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.sendMessage(MessagesManager.Message("PREFIX", pl)
							+ MessagesManager.Message("BRODCAST_DUEL", pl).replace("%winner%", opposite.getName())
									.replace("%loser%", p.getName()).replace("%arena%", duelFight.getArena()));
				}
			}
		}

		// The result inventory lists the loser as BLUE and the winner as RED. The boolean passed
		// marks the winner.
		GInventory gameInventory = GInventoryManager.getGInventory(duelFight.getID());
		gameInventory.addPlayer(p, TeamColor.BLUE, false);
		gameInventory.addPlayer(opposite, TeamColor.RED, true);
		gameInventory.sendMessage(p);
		gameInventory.sendMessage(opposite);

		// The loser is restored one tick later rather than inline. The restore reads the saved
		// state from PlayersUtil, so that entry must still exist at tick 1.
		new BukkitRunnable() {
			public void run() {
				GameManager.activateCooldown(p);
				p.setHealth(p.getMaxHealth());
				p.setFireTicks(0);
				p.setFoodLevel(20);
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : p.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						p.removePotionEffect(ef);
					}
				}
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					// restoreInventory and UtilRestore assume PlayersUtil holds an entry for the
					// loser's UUID. A missing entry throws here.
					duelFight.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
					duelFight.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(duelFight.getPlayersUtil().get(p.getUniqueId()).getLoc());
                }
			}
		}.runTaskLater(DaltaNor.instance, 1L);

		// Winner cleanup runs 100 ticks later, after the loser's 1-tick restore. If the winner has
		// gone offline by then, this whole task returns early, so the arena is not reset and
		// players and fight are not removed from their registries.
		new BukkitRunnable() {
			public void run() {
				if (!opposite.isOnline()) return;
				CombatTagPlusHooks.unTagPlayer(opposite);
				GameManager.activateCooldown(opposite);
				opposite.setFireTicks(0);
				opposite.setHealth(opposite.getMaxHealth());
				opposite.setFoodLevel(20);
				// An existing entry for the winner is merged. The held items come first, then the
				// loser's armour and inventory, and the combined list replaces the old value.
				if (BetsManager.WinnerBetsStorage.containsKey(opposite.getUniqueId())) {
					ArrayList<ItemStack> items = new ArrayList<ItemStack>();
					ItemStack[] stack = BetsManager.WinnerBetsStorage.get(opposite.getUniqueId());
					for (int i = 0; i < stack.length; i++) {
						items.add(stack[i]);
					}
					ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
					// Armour is added separately only below 1.13. From 1.13 on it is left out of
					// this list.
					if (!DaltaNor.isVersion13AndUp()) {
						for (int i = 0; i < armor.length; i++) {
							items.add(armor[i]);
						}
					}
					ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
					for (int i = 0; i < invon.length; i++) {
						items.add(invon[i]);
					}
					BetsManager.WinnerBetsStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(p, opposite, items));
				} else {
					// items stays null unless the duel used no kits and no give-backs.
					// BetsManager.Place receives that null in every other case.
					ArrayList<ItemStack> items = null;
					if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) {
						items = new ArrayList<ItemStack>();
						ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
						if (!DaltaNor.isVersion13AndUp()) {
							for (int i = 0; i < armor.length; i++) {
								items.add(armor[i]);
							}
						}
						ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
						for (int i = 0; i < invon.length; i++) {
							items.add(invon[i]);
						}
					}
					BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(p, opposite, items));
				}
				// The money and XP stores always get an entry for the winner after this point.
				// With no prior value, the amount passed is 0.0 or 0.
				if (BetsManager.WinnerMoneyStorage.containsKey(opposite.getUniqueId())) {
					Double money = BetsManager.WinnerMoneyStorage.get(opposite.getUniqueId());
					BetsManager.WinnerMoneyStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerMoneyStorage.put(opposite.getUniqueId(), BetsManager.PlaceMoney(p, opposite, money));
				} else {
					BetsManager.WinnerMoneyStorage.put(opposite.getUniqueId(), BetsManager.PlaceMoney(p, opposite, 0.0));
				}
				if (BetsManager.WinnerXpStorage.containsKey(opposite.getUniqueId())) {
					Integer exp = BetsManager.WinnerXpStorage.get(opposite.getUniqueId());
					BetsManager.WinnerXpStorage.remove(opposite.getUniqueId());
					BetsManager.WinnerXpStorage.put(opposite.getUniqueId(), BetsManager.PlaceXp(p, opposite, exp));
				} else {
					BetsManager.WinnerXpStorage.put(opposite.getUniqueId(), BetsManager.PlaceXp(p, opposite, 0));
				}
				if ((duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) || duelFight.getBets()) {
					opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("PLAYER_CLAIM_BETS", opposite));
				}
				// setExpDuel1v1 runs a second time here for kit or give-back duels. It first ran
				// at the start of endGameB.
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					duelFight.getPlayersUtil().get(opposite.getUniqueId()).restoreInventory();
					setExpDuel1v1(duelFight, p, opposite);
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    opposite.teleport(ArenaManager.getEnd());
                } else {
                    opposite.teleport(duelFight.getPlayersUtil().get(opposite.getUniqueId()).getLoc());
                }
				Duel1v1Manager.RecentMatches.add(duelFight.RecentMatches());
				duelFight.loadSchematic();
				duelFight.spectateGameEnd();
				ArenaManager.setUsed(duelFight.getArena(), false);
				GameManager.removePlayerInGame(p);
				GameManager.removePlayerInGame(opposite);
				Duel1v1Manager.removeFight(duelFight);
				EssentialsHooks.removeBackLocation(p);
				EssentialsHooks.removeBackLocation(opposite);
				mcMMOHooks.enableSkills(p);
				mcMMOHooks.enableSkills(opposite);
				opposite.setFireTicks(0);
				opposite.setFireTicks(0);
			}
		}.runTaskLater(DaltaNor.instance, 100);
		// Reward commands run at 125 ticks, after the 100-tick cleanup has removed the fight. Only
		// the captured duelFight and player references are used here, not any registry lookup.
		new BukkitRunnable() {
			public void run() {
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
					// The reward flag is read at run time, inside the loop. An empty command list
					// dispatches nothing, and turning the flag off before this tick skips both the
					// loser and winner lists.
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", p.getName()));
				}
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", opposite.getName()));
				}
			}
		}.runTaskLater(DaltaNor.instance, 125);
	}

	/**
	 * Same flow as endGameB, with one difference. In no-kit duels without give-backs, the loser's
	 * saved armour and items are moved into the winner's bet storage at once, using the
	 * single-argument Place, and then the loser's inventory is cleared.
	 */
	public void endGameNB(Player p, Duel1v1Fight duelFight) {
		Player opposite = Duel1v1Manager.OppositePlayer(p);
		duelFight.setWinner(opposite);
		p.setHealth(p.getMaxHealth());
		if (duelFight.getSettings().ScoreBoardEnabled()) {
			duelFight.getBlankScoreboardAll();
			duelFight.getBlankScoreboardAll();
		}
		Duel1v1EndEvent e = new Duel1v1EndEvent(opposite, p, duelFight.getArena());
		DaltaNor.instance.getServer().getPluginManager().callEvent(e);
		duelFight.setGameStatus(GameStatus.Ending);
		if (duelFight.getEndTimer() != null) duelFight.getEndTimer().getTimer().cancel();
		setExpDuel1v1(duelFight, p, opposite);
		p.setFireTicks(0);
		opposite.setFireTicks(0);

		// The loser's inventory is only cleared inside this branch. With give-backs on, it is left
		// for the tick-1 restore.
		if (duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) {
			if (BetsManager.WinnerBetsStorage.containsKey(opposite.getUniqueId())) {
				ArrayList<ItemStack> items = new ArrayList<ItemStack>();
				ItemStack[] stack = BetsManager.WinnerBetsStorage.get(opposite.getUniqueId());
				for (int i = 0; i < stack.length; i++) {
					items.add(stack[i]);
				}
				// The armour and items come from the state saved in PlayersUtil, not from the
				// loser's live inventory, so clearing the live inventory afterwards loses nothing
				// here.
				ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
				if (!DaltaNor.isVersion13AndUp()) {
					for (int i = 0; i < armor.length; i++) {
						items.add(armor[i]);
					}
				}
				ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
				for (int i = 0; i < invon.length; i++) {
					items.add(invon[i]);
				}
				BetsManager.WinnerBetsStorage.remove(opposite.getUniqueId());
				BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(items));
			} else {
				ArrayList<ItemStack> items = new ArrayList<ItemStack>();
				ItemStack[] armor = duelFight.getPlayersUtil().get(p.getUniqueId()).getArmor();
				if (!DaltaNor.isVersion13AndUp()) {
					for (int i = 0; i < armor.length; i++) {
						items.add(armor[i]);
					}
				}
				ItemStack[] invon = duelFight.getPlayersUtil().get(p.getUniqueId()).getItems();
				for (int i = 0; i < invon.length; i++) {
					items.add(invon[i]);
				}
				BetsManager.WinnerBetsStorage.put(opposite.getUniqueId(), BetsManager.Place(items));
			}
			// Clear Player
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
		}
		p.setHealth(p.getMaxHealth());
		if (duelFight.isCustomGameMode()) {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addDeath(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addKill(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addLost(p.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		if (duelFight.isCustomGameMode()) {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), duelFight.getSettings().CustomGamemodeSettings().getGamemodeName());
		} else {
			StatsManager.addWon(opposite.getUniqueId(), duelFight.getGameKind(), duelFight.getTypes(), null);
		}
		p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LOST_DUEL", p).replace("%winner%", opposite.getName()));
		opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("WON_DUEL", opposite).replace("%loser%", p.getName()));

		if (duelFight.getRanked()) {
			ArrayList<Player> players = new ArrayList<Player>();
			for (Spectators sp : duelFight.getWatchers()) {
				players.add(sp.getPlayer());
			}
			EloSystem.updateEloDuel1v1(duelFight, players, opposite, p, duelFight.getArena());
		} else {
			if (duelFight.getSettings().AllowBroadCastMessage()) {
				for (Player pl : Bukkit.getOnlinePlayers()) {
					pl.sendMessage(MessagesManager.Message("PREFIX", pl)
							+ MessagesManager.Message("BRODCAST_DUEL", pl).replace("%winner%", opposite.getName())
									.replace("%loser%", p.getName()).replace("%arena%", duelFight.getArena()));
				}
			}
		}

		GInventory gameInventory = GInventoryManager.getGInventory(duelFight.getID());
		gameInventory.addPlayer(p, TeamColor.BLUE, false);
		gameInventory.addPlayer(opposite, TeamColor.RED, true);

		gameInventory.sendMessage(p);
		gameInventory.sendMessage(opposite);

		new BukkitRunnable() {
			public void run() {
				GameManager.activateCooldown(p);
				p.setHealth(p.getMaxHealth());
				p.setFireTicks(0);
				p.setFoodLevel(20);
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : p.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						p.removePotionEffect(ef);
					}
				}
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getGiveBacks()) {
					duelFight.getPlayersUtil().get(p.getUniqueId()).restoreInventory();
					duelFight.getPlayersUtil().get(p.getUniqueId()).UtilRestore();
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    p.teleport(ArenaManager.getEnd());
                } else {
                    p.teleport(duelFight.getPlayersUtil().get(p.getUniqueId()).getLoc());
                }
			}
		}.runTaskLater(DaltaNor.instance, 1L);

		new BukkitRunnable() {
			public void run() {
				if (!opposite.isOnline()) return;
				CombatTagPlusHooks.unTagPlayer(opposite);
				GameManager.activateCooldown(opposite);
				opposite.setFireTicks(0);
				opposite.setHealth(opposite.getMaxHealth());
				opposite.setFoodLevel(20);

				if ((duelFight.getKitB() == KitsOption.NOKITS && !duelFight.getGiveBacks()) || duelFight.getBets()) {
					opposite.sendMessage(MessagesManager.Message("PREFIX", opposite) + MessagesManager.Message("PLAYER_CLAIM_BETS", opposite));
				}
				// Unlike endGameB, this strips the winner's potion effects in no-kit duels.
				if (duelFight.getKitB() == KitsOption.NOKITS) {
					for (PotionEffect effect : opposite.getActivePotionEffects()) {
						PotionEffectType ef = effect.getType();
						opposite.removePotionEffect(ef);
					}
				}
				// This check covers every kit option listed, including NOKITS, without testing
				// give-backs. So the winner's saved inventory is restored in no-kit duels too.
				if (duelFight.getKitB() == KitsOption.INDIVIDUAL || duelFight.getKitB() == KitsOption.KITS || duelFight.getKitB() == KitsOption.NOKITS) {
					duelFight.getPlayersUtil().get(opposite.getUniqueId()).restoreInventory();
					setExpDuel1v1(duelFight, p, opposite);
				}
				if (duelFight.getSettings().TeleportToEndSpawnAfterGame()) {
                    opposite.teleport(ArenaManager.getEnd());
                } else {
                    opposite.teleport(duelFight.getPlayersUtil().get(opposite.getUniqueId()).getLoc());
                }
				// These teardown steps free the arena for reuse and drop both players from the
				// in-game set. They all sit after the online check above, so none of them run if
				// the winner has left.
				Duel1v1Manager.RecentMatches.add(duelFight.RecentMatches());
				duelFight.loadSchematic();
				duelFight.spectateGameEnd();
				ArenaManager.setUsed(duelFight.getArena(), false);
				GameManager.removePlayerInGame(p);
				GameManager.removePlayerInGame(opposite);
				Duel1v1Manager.removeFight(duelFight);
				EssentialsHooks.removeBackLocation(p);
				EssentialsHooks.removeBackLocation(opposite);
				mcMMOHooks.enableSkills(p);
				mcMMOHooks.enableSkills(opposite);
				opposite.setFireTicks(0);
			}
		}.runTaskLater(DaltaNor.instance, 100);
		// Reward commands run 25 ticks after cleanup, as a console sender. %player% is replaced by
		// the loser's or winner's name.
		new BukkitRunnable() {
			public void run() {
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.LooserCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", p.getName()));
				}
				for (String command : FileManager.Battlerewards
						.getStringList(duelFight.getTypesString().toString() + ".Duel1v1.WinnerCommands")) {
					if (!SettingsManager.BattleRewardsEnabled)
						return;
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),
							command.replace("%player%", opposite.getName()));
				}
			}
		}.runTaskLater(DaltaNor.instance, 125);

	}

}
