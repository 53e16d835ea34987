/*
 * Clears the per-player state a disconnecting player may hold in the duel plugin. onLeaveEventSQL
 * drops the player's data entry and scoreboard, while onQuit runs at HIGHEST priority and goes
 * through cooldowns, the kit editor, bot and battle queues, 1v1 challenges, running 1v1 fights,
 * and party fights and countdowns in a fixed order. In a running 1v1 fight the quitter either
 * forfeits to the opponent, or, if they are the recorded winner of a fight that is already ending,
 * receives the winner's rewards before leaving. setExpDuel1v1 settles experience on both of those
 * paths. Item, money and XP winnings are merged into BetsManager's static maps, keyed by the
 * winning side's UUID.
 */
package me.stevie212.DaltaNor.Listeners;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1EndEvent;
import me.stevie212.DaltaNor.Events.PartyFightEndEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;
import me.stevie212.DaltaNor.Timers.PartyStartTimer;
import me.stevie212.DaltaNor.Util.ScoreBoard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * Listens for player quits and tears down every DaltaNor state the leaving player could be in:
 * cooldowns, kit editor, bot and battle queues, 1v1 challenges and fights, and party fights.
 */
public class QuitListeners implements Listener {
	/**
	 * Has no explicit priority, so Bukkit runs it at NORMAL, before onQuit at HIGHEST. The
	 * player's PlayersDataManager entry is therefore already removed when onQuit runs.
	 */
	@EventHandler
	public void onLeaveEventSQL(PlayerQuitEvent e){
		Player p = e.getPlayer();
		PlayersDataManager.removePlayer(p.getUniqueId());
		// The check avoids calling delete on a null board for players who never had one. The entry
		// is deleted before it is unmapped so the board object is still reachable.
		if(ScoreBoard.boards.containsKey(p.getUniqueId())){
			ScoreBoard.boards.get(p.getUniqueId()).delete();
			ScoreBoard.boards.remove(p.getUniqueId());
		}
	}
	/**
	 * Settles experience after a 1v1: player is the side that loses XP and opponent is the side
	 * that keeps it. If XP loss is disabled, the kit option is INDIVIDUAL or KITS, or the fight
	 * gives items back, only the opponent's saved state is restored. Otherwise the opponent keeps
	 * their saved exp progress and gets both saved levels added together, while player drops to
	 * zero. For example, saved levels 5 and 12 give the opponent level 17.
	 */
	public void setExpDuel1v1(Duel1v1Fight fight, Player player, Player opponent){
	    if(Duel1v1Settings.DisableXpLost || fight.getKitB() == KitsOption.INDIVIDUAL || fight.getKitB() == KitsOption.KITS || fight.getGiveBacks()){
	        fight.getPlayersUtil().get(opponent.getUniqueId()).UtilRestoreR();
        }else {
            opponent.setExp(fight.getPlayersUtil().get(opponent.getUniqueId()).getExp());
            opponent.setLevel(fight.getPlayersUtil().get(player.getUniqueId()).getLevel() + fight.getPlayersUtil().get(opponent.getUniqueId()).getLevel());
            player.setExp(0);
            player.setLevel(0);
        }
    }
	/**
	 * HIGHEST makes this run after lower-priority quit handlers, including onLeaveEventSQL in this
	 * class.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onQuit(PlayerQuitEvent e) {
		Player player = e.getPlayer();
		GameManager.removePlayerCooldown(player);
		if(SettingsManager.DaltaNorItemsOnJoin){
			GameManager.removeBattleItemsInstant(e.getPlayer());
		}
		if(GameManager.isPlayerInGame(player)){
			GameManager.removePlayerInGame(player);
		}
		if(KitEditorManager.isPlayerInKitEditor(player)){
			KitEditorManager.quit(player);
		}
		if(Duel1v1Manager.isInRecentMatch(player)){
			Duel1v1Manager.removeRecentMatch(player);
		}
		// Any one of the five bot-duel states is enough to untag the player and make them leave.
		// The combat tag is cleared first so the departure is not treated as combat logging.
		if(DuelBotManager.isPlayerInBattle(player) || DuelBotManager.isPlayerInBattleSpectate(player) || DuelBotManager.isPlayerInCountDown(player) || DuelBotManager.isPlayerInQuence(player) || DuelBotManager.isPlayerInLobby(player)){
			CombatTagPlusHooks.unTagPlayer(player);
			DuelBotManager.Leave(player);
		}
		// The same pattern covers both team and FFA battle states. A player in several states
		// still triggers only one Leave call.
		if(BattleManager.isPlayerInBattle(player) || BattleManager.isPlayerInBattleSpectate(player) || BattleManager.isPlayerInCountDown(player) || BattleManager.isPlayerInQuence(player) || BattleManager.isPlayerInLobby(player) || BattleManager.isPlayerInBattleFFA(player) || BattleManager.isPlayerInBattleSpectateFFA(player) || BattleManager.isPlayerInCountDownFFA(player) || BattleManager.isPlayerInQuenceFFA(player) || BattleManager.isPlayerInLobbyFFA(player) || BattleManager.isPlayerInLobbyCountDownFFA(player)){
			CombatTagPlusHooks.unTagPlayer(player);
			BattleManager.Leave(player);
		}
		// Only a pending challenge is withdrawn here. A 1v1 fight that is already running is
		// handled by the next block.
		if(Duel1v1Manager.isPlayerInChallenge(player)){
			CombatTagPlusHooks.unTagPlayer(player);
			Duel1v1Manager.leaveRequestWithout(player);
		}
		if(Duel1v1Manager.isPlayerInBattle(player)){
			Duel1v1Fight arena = Duel1v1Manager.getPlayersArena(player);
			Player otherPlayer = Duel1v1Manager.OppositePlayer(player);
			// By De Morgan, the winner branch runs only when the fight is Ending, the opponent
			// lookup is symmetric, and the quitter is the recorded winner. Any other quit is
			// treated as a forfeit.
			if(arena.getGameStatus() != GameStatus.Ending || player != Duel1v1Manager.OppositePlayer(otherPlayer) || player != arena.getWinner()){
				//Normal Quit
				CombatTagPlusHooks.unTagPlayer(player);
				// Cancelling the end timer and the fight task keeps them from firing later against
				// a fight this handler tears down.
				if(arena.getEndTimer() != null) {arena.getEndTimer().getTimer().cancel();}
				if(arena.getTask() != null) {arena.getTask().cancel();}
				arena.getBlankScoreboardAll();
				// The event is built with the remaining opponent first and the quitter second.
				Duel1v1EndEvent evt = new Duel1v1EndEvent(otherPlayer, player, arena.getArena());
				DaltaNor.instance.getServer().getPluginManager().callEvent(evt);
				for (PotionEffect effect : otherPlayer.getActivePotionEffects()){
					otherPlayer.removePotionEffect(effect.getType());
				}
				for (PotionEffect effect : player.getActivePotionEffects()){
					player.removePotionEffect(effect.getType());
				}
				// The quitter's inventory and saved state are restored only for kit-based or
				// give-back fights. In no-kit fights without give-backs, their gear is handed to
				// the opponent further down.
				if((arena.getKitB() == KitsOption.KITS) || (arena.getKitB() == KitsOption.INDIVIDUAL) || (arena.getGameType() == GameTypes.BetsGiveBack1v1) || (arena.getGameType() == GameTypes.GiveBacks1v1)){
					arena.getPlayersUtil().get(player.getUniqueId()).restoreInventoryReload();
					arena.getPlayersUtil().get(player.getUniqueId()).UtilRestoreR();
				}
				// The opponent's inventory is restored whatever the fight type. The quitter is
				// then passed to setExpDuel1v1 as the losing side.
				arena.getPlayersUtil().get(otherPlayer.getUniqueId()).restoreInventoryReload();
                setExpDuel1v1(arena, player, otherPlayer);

				// Plain 1v1 types are handled in this branch and betting types in the next. Both
				// end with the same cleanup sequence.
				if((arena.getGameType() == GameTypes.NoGiveBacks1v1) || (arena.getGameType() == GameTypes.GiveBacks1v1)){
					// If the arena is not set to send players to the end spawn, each player
					// returns to the location saved at the start of the fight.
					if(arena.getSettings().TeleportToEndSpawnAfterGame()) {
						player.teleport(ArenaManager.getEnd());
						otherPlayer.teleport(ArenaManager.getEnd());
					} else {
						otherPlayer.teleport(arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getLoc());
						player.teleport(arena.getPlayersUtil().get(player.getUniqueId()).getLoc());
					}
					player.setFireTicks(0);
					otherPlayer.setFireTicks(0);
					otherPlayer.sendMessage(MessagesManager.Message("PREFIX", otherPlayer) + MessagesManager.Message("PLAYER_FORFEIT", otherPlayer).replace("%player%", player.getName()));
					// In a no-give-back, no-kit fight the quitter's live inventory is wiped. Their
					// saved items, plus their saved armor before 1.13, are appended to the
					// opponent's existing winnings. For example, 3 stored items, 4 armor pieces
					// and 36 item slots give a 43-entry list passed to Place.
					if(arena.getGameType() == GameTypes.NoGiveBacks1v1){
						if(arena.getKitB() == KitsOption.NOKITS){
							player.getInventory().clear();
							player.getInventory().setArmorContents(null);
							if(BetsManager.WinnerBetsStorage.containsKey(otherPlayer.getUniqueId())){
								ArrayList<ItemStack> items1 = new ArrayList<ItemStack>();
								ItemStack[] p1items = BetsManager.WinnerBetsStorage.get(otherPlayer.getUniqueId());
								for(int i = 0; i < p1items.length; i++){
									items1.add(p1items[i]);
								}
								ItemStack[] armori = arena.getPlayersUtil().get(player.getUniqueId()).getArmor();
								// Saved armor is added to the winnings only when isVersion13AndUp
								// reports false.
								if(!DaltaNor.isVersion13AndUp()) {
									for (int i = 0; i < armori.length; i++) {
										items1.add(armori[i]);
									}
								}
								ItemStack[] itemsp2 = arena.getPlayersUtil().get(player.getUniqueId()).getItems();
								for(int i = 0; i < itemsp2.length; i++){
									items1.add(itemsp2[i]);
								}
								// The old entry is replaced by the merged list, so earlier
								// winnings are kept inside the new value rather than lost.
								BetsManager.WinnerBetsStorage.remove(otherPlayer.getUniqueId());
								BetsManager.WinnerBetsStorage.put(otherPlayer.getUniqueId(), BetsManager.Place(items1));
							}else {
								ArrayList<ItemStack> items1 = new ArrayList<ItemStack>();
								ItemStack[] armori = arena.getPlayersUtil().get(player.getUniqueId()).getArmor();
								if(!DaltaNor.isVersion13AndUp()) {
									for (int i = 0; i < armori.length; i++) {
										items1.add(armori[i]);
									}
								}
								ItemStack[] itemsp2 = arena.getPlayersUtil().get(player.getUniqueId()).getItems();
								for(int i = 0; i < itemsp2.length; i++){
									items1.add(itemsp2[i]);
								}
								BetsManager.WinnerBetsStorage.put(otherPlayer.getUniqueId(), BetsManager.Place(items1));
							}
						}
					}
					// The claim prompt goes out when the fight used no kits and had no give-backs,
					// or when it involved bets.
					if((arena.getKitB() == KitsOption.NOKITS && !arena.getGiveBacks()) || arena.getBets()){
						otherPlayer.sendMessage(MessagesManager.Message("PREFIX", otherPlayer) + MessagesManager.Message("PLAYER_CLAIM_BETS", otherPlayer));
					}
					// Cleanup order: stop spectating, free the arena, clear both in-game flags,
					// drop Essentials back locations, re-enable mcMMO skills, and finally remove
					// the fight from OneVsOneFight.
					arena.spectateGameCancel();
					ArenaManager.setUsed(arena.getArena(), false);
					GameManager.removePlayerInGame(player);
					GameManager.removePlayerInGame(otherPlayer);
					EssentialsHooks.removeBackLocation(player);
					EssentialsHooks.removeBackLocation(otherPlayer);
					mcMMOHooks.enableSkills(player);
					mcMMOHooks.enableSkills(otherPlayer);
					Duel1v1Manager.OneVsOneFight.remove(arena);
				} else if((arena.getGameType() == GameTypes.BetsNoGiveBacks1v1) || arena.getGameType() == GameTypes.BetsGiveBack1v1){
					if(arena.getSettings().TeleportToEndSpawnAfterGame()) {
						player.teleport(ArenaManager.getEnd());
						otherPlayer.teleport(ArenaManager.getEnd());
					} else {
						otherPlayer.teleport(arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getLoc());
						player.teleport(arena.getPlayersUtil().get(player.getUniqueId()).getLoc());
					}
					player.setFireTicks(0);
					otherPlayer.setFireTicks(0);
					otherPlayer.sendMessage(MessagesManager.Message("PREFIX", otherPlayer) + MessagesManager.Message("PLAYER_FORFEIT", otherPlayer).replace("%player%", player.getName()));
					// An existing entry is copied in first so earlier winnings stay part of the
					// new value.
					if(BetsManager.WinnerBetsStorage.containsKey(otherPlayer.getUniqueId())){
						ArrayList<ItemStack> items1 = new ArrayList<ItemStack>();
						ItemStack[] p1items = BetsManager.WinnerBetsStorage.get(otherPlayer.getUniqueId());
						for(int i = 0; i < p1items.length; i++){
							items1.add(p1items[i]);
						}
						if((arena.getKitB() == KitsOption.NOKITS) && (arena.getGameType() == GameTypes.BetsNoGiveBacks1v1)){
							player.getInventory().clear();
							player.getInventory().setArmorContents(null);
							ItemStack[] armori = arena.getPlayersUtil().get(player.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items1.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(player.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items1.add(itemsp2[i]);
							}
						}
						BetsManager.WinnerBetsStorage.remove(otherPlayer.getUniqueId());
						BetsManager.WinnerBetsStorage.put(otherPlayer.getUniqueId(), BetsManager.Place(player, otherPlayer, items1));
					}else {
						ArrayList<ItemStack> items1 = new ArrayList<ItemStack>();
						if((arena.getKitB() == KitsOption.NOKITS) && (arena.getGameType() == GameTypes.BetsNoGiveBacks1v1)){
							player.getInventory().clear();
							player.getInventory().setArmorContents(null);
							ItemStack[] armori = arena.getPlayersUtil().get(player.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items1.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(player.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items1.add(itemsp2[i]);
							}
						}
						BetsManager.WinnerBetsStorage.put(otherPlayer.getUniqueId(), BetsManager.Place(player, otherPlayer, items1));
					}
					// Money winnings go through PlaceMoney with the opponent's current stored
					// amount, or 0.0 if there is none. The result replaces the entry.
					if(BetsManager.WinnerMoneyStorage.containsKey(otherPlayer.getUniqueId())){
						Double d = BetsManager.WinnerMoneyStorage.get(otherPlayer.getUniqueId());
						BetsManager.WinnerMoneyStorage.remove(otherPlayer.getUniqueId());
						BetsManager.WinnerMoneyStorage.put(otherPlayer.getUniqueId(), BetsManager.PlaceMoney(player, otherPlayer, d));
					}else {
						BetsManager.WinnerMoneyStorage.put(otherPlayer.getUniqueId(), BetsManager.PlaceMoney(player, otherPlayer, 0.0));
					}
					// XP winnings follow the same pattern through PlaceXp, starting from 0 when
					// the opponent has no stored entry.
					if(BetsManager.WinnerXpStorage.containsKey(otherPlayer.getUniqueId())){
						Integer i = BetsManager.WinnerXpStorage.get(otherPlayer.getUniqueId());
						BetsManager.WinnerXpStorage.remove(otherPlayer.getUniqueId());
						BetsManager.WinnerXpStorage.put(otherPlayer.getUniqueId(), BetsManager.PlaceXp(player, otherPlayer, i));
					}else {
						BetsManager.WinnerXpStorage.put(otherPlayer.getUniqueId(), BetsManager.PlaceXp(player, otherPlayer, 0));
					}
					if((arena.getKitB() == KitsOption.NOKITS && !arena.getGiveBacks()) || arena.getBets()){
						otherPlayer.sendMessage(MessagesManager.Message("PREFIX", otherPlayer) + MessagesManager.Message("PLAYER_CLAIM_BETS", otherPlayer));
					}
					arena.spectateGameCancel();
					ArenaManager.setUsed(arena.getArena(), false);
					GameManager.removePlayerInGame(player);
					GameManager.removePlayerInGame(otherPlayer);
					EssentialsHooks.removeBackLocation(player);
					EssentialsHooks.removeBackLocation(otherPlayer);
					mcMMOHooks.enableSkills(player);
					mcMMOHooks.enableSkills(otherPlayer);
					// The fight is removed directly from OneVsOneFight here, while the winner
					// branch below goes through Duel1v1Manager.removeFight.
					Duel1v1Manager.OneVsOneFight.remove(arena);
				}
			}else {
				// The winner left while the fight was ending
				for (PotionEffect effect : player.getActivePotionEffects()){
					player.removePotionEffect(effect.getType());
				}
				CombatTagPlusHooks.unTagPlayer(player);
				player.setFireTicks(0);
				player.setHealth(player.getMaxHealth());
				player.setFoodLevel(20);
				if(arena.getKitB() == KitsOption.NOKITS){
					for (PotionEffect effect : player.getActivePotionEffects()){
						player.removePotionEffect(effect.getType());
					}
				}
				// Reward commands are read from the Battlerewards file under the fight's type
				// string followed by ".Duel1v1.WinnerCommands". Each is run as the console with
				// %player% replaced by the quitter's name. If rewards are disabled, the loop
				// breaks on its first pass, so no command runs.
				List<String> commands = FileManager.Battlerewards.getStringList(arena.getTypesString().toString() + ".Duel1v1.WinnerCommands");
				for (String command : commands){
					if(SettingsManager.BattleRewardsEnabled){
						Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command.replace("%player%", player.getName()));
					}else {
						break;
					}
				}
				// The arena schematic is reloaded before the quitter's inventory is restored and
				// they are teleported out.
				arena.loadSchematic();
				arena.getPlayersUtil().get(player.getUniqueId()).restoreInventoryReload();
                // The arguments are swapped compared with the forfeit path: the quitter, who is
                // the winner, keeps the XP and the opponent loses it.
                setExpDuel1v1(arena, otherPlayer, player);
				if(arena.getSettings().TeleportToEndSpawnAfterGame()) {
					player.teleport(ArenaManager.getEnd());
				} else {
					player.teleport(arena.getPlayersUtil().get(player.getUniqueId()).getLoc());
				}

				// In BetsNoGiveBacks1v1 with no kits, the opponent's saved items, plus saved armor
				// before 1.13, are added to the quitter's winnings. With kits, only existing
				// winnings are repacked.
				if(arena.getGameType() == GameTypes.BetsNoGiveBacks1v1){
					if(BetsManager.WinnerBetsStorage.containsKey(player.getUniqueId())){
						ArrayList<ItemStack> items = new ArrayList<ItemStack>();
						ItemStack[] p1items = BetsManager.WinnerBetsStorage.get(player.getUniqueId());
						for(int i = 0; i < p1items.length; i++){
							items.add(p1items[i]);
						}
						if(arena.getKitB() == KitsOption.NOKITS){
							ItemStack[] armori = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items.add(itemsp2[i]);
							}
						}
						BetsManager.WinnerBetsStorage.remove(player.getUniqueId());
						BetsManager.WinnerBetsStorage.put(player.getUniqueId(), BetsManager.Place(otherPlayer, player, items));
					}else {
						ArrayList<ItemStack> items = new ArrayList<ItemStack>();
						if(arena.getKitB() == KitsOption.NOKITS){
							ItemStack[] armori = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items.add(itemsp2[i]);
							}
						}
						BetsManager.WinnerBetsStorage.put(player.getUniqueId(), BetsManager.Place(otherPlayer, player, items));
					}
				}else if(arena.getGameType() == GameTypes.NoGiveBacks1v1){
					if(arena.getKitB() == KitsOption.NOKITS){
						if(BetsManager.WinnerBetsStorage.containsKey(player.getUniqueId())){
							ArrayList<ItemStack> items = new ArrayList<ItemStack>();
							ItemStack[] p1items = BetsManager.WinnerBetsStorage.get(player.getUniqueId());
							for(int i = 0; i < p1items.length; i++){
								items.add(p1items[i]);
							}
							ItemStack[] armori = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items.add(itemsp2[i]);
							}
							BetsManager.WinnerBetsStorage.remove(player.getUniqueId());
							BetsManager.WinnerBetsStorage.put(player.getUniqueId(), BetsManager.Place(items));
						}else {
							ArrayList<ItemStack> items = new ArrayList<ItemStack>();
							ItemStack[] armori = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getArmor();
							if(!DaltaNor.isVersion13AndUp()) {
								for (int i = 0; i < armori.length; i++) {
									items.add(armori[i]);
								}
							}
							ItemStack[] itemsp2 = arena.getPlayersUtil().get(otherPlayer.getUniqueId()).getItems();
							for(int i = 0; i < itemsp2.length; i++){
								items.add(itemsp2[i]);
							}
							BetsManager.WinnerBetsStorage.put(player.getUniqueId(), BetsManager.Place(items));
						}
					}
				}
				// Money and XP bets apply only to the two betting types. The current stored value,
				// or zero, is passed on exactly as in the forfeit path but with the roles
				// reversed.
				if(arena.getGameType() == GameTypes.BetsNoGiveBacks1v1 || arena.getGameType() == GameTypes.BetsGiveBack1v1){
					if(BetsManager.WinnerMoneyStorage.containsKey(player.getUniqueId())){
						Double d = BetsManager.WinnerMoneyStorage.get(player.getUniqueId());
						BetsManager.WinnerMoneyStorage.remove(player.getUniqueId());
						BetsManager.WinnerMoneyStorage.put(player.getUniqueId(), BetsManager.PlaceMoney(otherPlayer, player, d));
					}else {
						BetsManager.WinnerMoneyStorage.put(player.getUniqueId(), BetsManager.PlaceMoney(otherPlayer, player, 0.0));
					}
					if(BetsManager.WinnerXpStorage.containsKey(player.getUniqueId())){
						Integer i = BetsManager.WinnerXpStorage.get(player.getUniqueId());
						BetsManager.WinnerXpStorage.remove(player.getUniqueId());
						BetsManager.WinnerXpStorage.put(player.getUniqueId(), BetsManager.PlaceXp(otherPlayer, player, i));
					}else {
						BetsManager.WinnerXpStorage.put(player.getUniqueId(), BetsManager.PlaceXp(otherPlayer, player, 0));
					}
				}
				if((arena.getKitB() == KitsOption.NOKITS && !arena.getGiveBacks()) || arena.getBets()){
					player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_CLAIM_BETS", player));
				}
				// spectateGameEnd is used here, unlike the spectateGameCancel used on forfeit.
				arena.spectateGameEnd();
				ArenaManager.setUsed(arena.getArena(), false);
				GameManager.removePlayerInGame(player);
				GameManager.removePlayerInGame(otherPlayer);
				Duel1v1Manager.removeFight(arena);
				EssentialsHooks.removeBackLocation(player);
				EssentialsHooks.removeBackLocation(otherPlayer);
				mcMMOHooks.enableSkills(player);
				mcMMOHooks.enableSkills(otherPlayer);
				// Returning here skips the party-fight checks, which do not apply to a player who
				// was in a 1v1 fight.
				return;
			}
		}
		// A party fighter is untagged, teleported out and announced as leaving. They are then
		// removed from the arena before checking whether either side has run out of players.
		if(PartyFightManager.isPlayerInBattle(player)){
			CombatTagPlusHooks.unTagPlayer(player);
			Parties party = PartyManager.getPlayersParty(player);
			PartyFight arena = PartyFightManager.getPlayersArena(player);
			if(arena.getSettings().TeleportToEndSpawnAfterGame()) {
				player.teleport(ArenaManager.getEnd());
			} else {
				player.teleport(arena.getPlayersutil().get(player.getUniqueId()).getLoc());
			}
			player.setFireTicks(0);
			arena.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", player.getName());
			arena.removePlayer(player);
			mcMMOHooks.enableSkills(player);
			// When party 1 has no players left, both branches build the event with party 2's list
			// first and the quitter's party name last. The fight then ends and the method returns.
			if(arena.getParty1Players().size() == 0){
				if(arena.getParty1Players().contains(player.getUniqueId())) {
					PartyFightEndEvent evt = new PartyFightEndEvent(arena.getParty2Players(), arena.getParty1Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(evt);
				}else {
					PartyFightEndEvent evt = new PartyFightEndEvent(arena.getParty2Players(), arena.getParty1Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(evt);
				}
				// The announcement names party 1. Spectators are cancelled before endGame is
				// called.
				arena.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_ENDED_NO_PARTY_PLAYERS"), null, "%party%", arena.getParty1().getName());
				arena.spectateGameCancel();
				arena.endGame();
				return;
			}
			// When party 2 is empty, the order of the two player lists in the event depends on
			// whether party 1's list still contains the quitter.
			if(arena.getParty2Players().size() == 0){
				if(arena.getParty1Players().contains(player.getUniqueId())) {
					PartyFightEndEvent evt = new PartyFightEndEvent(arena.getParty2Players(), arena.getParty1Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(evt);
				}else {
					PartyFightEndEvent evt = new PartyFightEndEvent(arena.getParty1Players(), arena.getParty2Players(), arena.partyOpposite(party).getName(), party.getName(), arena.getArena());
					DaltaNor.instance.getServer().getPluginManager().callEvent(evt);
				}
				arena.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("GAME_ENDED_NO_PARTY_PLAYERS"), null, "%party%", arena.getParty2().getName());
				arena.spectateGameCancel();
				arena.endGame();
				return;
			}
		}
		// During a party countdown, the quitter is removed from whichever pre-party list holds
		// them, and the rest are told. This happens only while the fight's status is still
		// CountDown; otherwise the lists are left unchanged.
		if(PartyFightManager.isPlayerInCountDown(player)){
			CombatTagPlusHooks.unTagPlayer(player);
			PartyStartTimer tim = PartyFightManager.getStartTimer(player);
			if(tim.getPreparty1Players().contains(player.getUniqueId())){
				if(tim.getPartyF().getGameStatus() == GameStatus.CountDown){
					tim.getPreparty1Players().remove(player.getUniqueId());
					tim.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
				}
			}
			if(tim.getPreparty2Players().contains(player.getUniqueId())){
				if(tim.getPartyF().getGameStatus() == GameStatus.CountDown){
					tim.getPreparty2Players().remove(player.getUniqueId());
					tim.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
				}
			}
		}
    }
}
