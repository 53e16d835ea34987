package me.stevie212.DaltaNor.Managers;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Events.BattleLeaveEvent;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Util.GameModeSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Static entry points for moving players out of battles; every method here acts on shared battle
 * state.
 */
public class BattleManager {

	// Removes a player from whichever battle, lobby queue, countdown or spectate state they are in
	public static void Leave(Player player) {
		// Called once for every leave, before any state check, so it runs even when the player
		// matches none of the states below.
		GameManager.BattleItems(player);

		if(isPlayerInLobbyQueue(player)) {
			Battles battle = getBattle(player);

			BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

		    // In a 1v1 lobby queue one departure ends the battle at once, and the sign for that
		    // kind is refreshed to match.
		    if(battle.getGameKind() == GameKind.BATTLE1V1) {
		        battle.setGameStatus(GameStatus.Ending);
		        SignsManager.updateCertain(battle.getGameKind().toString());
		    }

			EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

	        battle.getAllPlayers().remove(player.getUniqueId()); // All Players map

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End team

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

	        // The last player out frees the arena and drops the battle. The local reference stays
	        // usable for the messages and teleport that follow.
	        if(battle.getAllPlayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());

		    if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            // Reads the playersutil entry, so that entry must still exist here. It is removed
	            // only after teleport and restore have used it.
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

	        // The inventory restore runs before UtilRestore, and both need the entry that the next
	        // line deletes.
	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	        battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // Unlike the lobby queue block, this one never ends or removes the battle, even if it is
	    // left empty.
	    if(isPlayerInLobbyCountDown(player)) {
	    	Battles battle = getBattle(player);

	    	BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

			battle.getBs().setBlankScoreBoard(player);

			battle.getAllPlayers().remove(player.getUniqueId());

	    	if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);
	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

	        GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
			battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // The player is marked out of the game before the battle lookup and event.
	    if(isPlayerInCountDown(player)) {

			GameManager.removePlayerInGame(player);

	    	Battles battle = getBattle(player);

	    	BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

			battle.getBs().setBlankScoreBoard(player);

			// Teleport, restore and removal of the playersutil entry happen only when
			// TeleportBeforeGame is set. Otherwise the entry is kept.
			if(battle.getSettings().TeleportBeforeGame()) {
				if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
		            player.teleport(ArenaManager.getEnd());
		        } else {
		            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
		        }

				player.setFireTicks(0);

				battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
				battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

				battle.getPlayersutil().remove(player.getUniqueId());
			}


			battle.getAllPlayers().remove(player.getUniqueId());

	    	// Team stuff
			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
				battle.getRedPlayers().remove(player.getUniqueId());
			}
			if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
				battle.getBluePlayers().remove(player.getUniqueId());
	        }
			if(battle.getP1() == player) {
				battle.setP1(null);
			}
			if(battle.getP2() == player) {
				battle.setP2(null);
			}
	    	// End team

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
		}

	    // Same bookkeeping as the lobby queue block, but the player is not teleported or restored
	    // here.
	    if(isPlayerInQuence(player)) {
	        GameManager.removePlayerInGame(player);

	        Battles battle = getBattle(player);

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());
	        }

	        battle.getAllPlayers().remove(player.getUniqueId()); // All Players map

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        // Team stuff

			if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	        	battle.getRedPlayers().remove(player.getUniqueId());
	        }
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	        	battle.getBluePlayers().remove(player.getUniqueId());
	        }
	        //End team

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

	        if(battle.getAllPlayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());
	    }

	    if(isPlayerInBattle(player)) {
	        // In-battle states are resolved through getBattleDeath rather than getBattle.
	        Battles battle = getBattleDeath(player);
	        // The player is added to leftPlayers before anything else, so the event and the win
	        // handling below can see the departure.
	        battle.getLeftPlayers().add(player.getUniqueId());

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        CombatTagPlusHooks.unTagPlayer(player);

	        // While the battle is Ending, the player stays in allPlayers.
	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getAllPlayers().remove(player.getUniqueId());
	        }

	        // Outside 1v1, P1/P2 are cleared at once. In 1v1 they stay set until a team-empty win
	        // below has been handled, except during a CountDown with TeleportBeforeGame.
	        if(battle.getGameKind() != GameKind.BATTLE1V1) {
		        if(battle.getP1() == player) {
		        	battle.setP1(null);
		        }
		        if(battle.getP2() == player) {
		        	battle.setP2(null);
		        }
	        }

	        if(battle.getSettings().TeleportBeforeGame() && battle.getGameStatus() == GameStatus.CountDown) {
		        if(battle.getP1() == player) {
		        	battle.setP1(null);
		        }
		        if(battle.getP2() == player) {
		        	battle.setP2(null);
		        }
	        }

	        // A leaving player is moved to the deaths map of their team
	        if(battle.getBluePlayers().containsKey(player.getUniqueId())) {
	            battle.getBluePlayersDeaths().put(player.getUniqueId(),  battle.getBluePlayers().get(player.getUniqueId()));
	            battle.getBluePlayers().remove(player.getUniqueId());
	            battle.getBluePlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        } else if(battle.getRedPlayers().containsKey(player.getUniqueId())) {
	            battle.getRedPlayersDeaths().put(player.getUniqueId(), battle.getRedPlayers().get(player.getUniqueId()));
	            battle.getRedPlayers().remove(player.getUniqueId());
	            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }

	        battle.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", player.getName());

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }
			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

	   		EssentialsHooks.removeBackLocation(player);
	   		mcMMOHooks.enableSkills(player);

			battle.getPlayersutil().remove(player.getUniqueId());

			battle.getBs().PlayerLeaveScoreBoardUpdate(player);

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));

	        // No winner is decided during CountDown or Ending; the method returns here.
	        if(battle.getGameStatus() == GameStatus.CountDown || battle.getGameStatus() == GameStatus.Ending) {
	            return;
	        }

	        // Red is checked first, so if both teams are empty, blue wins. Example: in a 1v1 the
	        // red player leaves, red size becomes 0, and blueTeamWon runs.
	        if(battle.getRedPlayers().size() == 0) {
	            battle.blueTeamWon();
	            // In 1v1, P1/P2 are cleared only after the win call, so it still sees both slots.
	            if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            	if(battle.getP1() == player) {
	    	        	battle.setP1(null);
	    	        }
	    	        if(battle.getP2() == player) {
	    	        	battle.setP2(null);
	    	        }
	            }

	            // The leaver is removed from leftPlayers only after the win call has run with it
	            // present.
	            battle.getLeftPlayers().remove(player.getUniqueId());

	            return;
	     	}

	        if(battle.getBluePlayers().size() == 0) {
	            battle.redTeamWon();
	            if(battle.getGameKind() == GameKind.BATTLE1V1) {
	            	if(battle.getP1() == player) {
	    	        	battle.setP1(null);
	    	        }
	    	        if(battle.getP2() == player) {
	    	        	battle.setP2(null);
	    	        }
	            }

	            battle.getLeftPlayers().remove(player.getUniqueId());

	            return;
	        }


	    }

	    if(isPlayerInBattleSpectate(player)) {
	        // This covers spectators in a team battle: a dead player who leaves is flagged as left
	        // in whichever deaths map holds them.
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        BattleLeaveEvent event = new BattleLeaveEvent(player, battle.getArena(), battle.getGameKind());
			DaltaNor.instance.getServer().getPluginManager().callEvent(event);

	        CombatTagPlusHooks.unTagPlayer(player);

			battle.getBs().setBlankScoreBoard(player);

	        if(battle.getRedPlayersDeaths().containsKey(player.getUniqueId())) {
	            battle.getRedPlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }
	        if(battle.getBluePlayersDeaths().containsKey(player.getUniqueId())) {
	            battle.getBluePlayersDeaths().get(player.getUniqueId()).setLeft(true);
	        }
	        // During Ending the spectator entry is kept.
	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getpSpectate().remove(player.getUniqueId());
	        }
	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
	        // Flight is turned off after restore, so spectator flight does not carry over.
	        player.setFlying(false);
	        player.setAllowFlight(false);

            if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			EssentialsHooks.removeBackLocation(player);
			mcMMOHooks.enableSkills(player);

			// Makes the leaver visible again to every online player.
			for(Player players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(player);
			}

			battle.getPlayersutil().remove(player.getUniqueId());
			battle.getLeftPlayers().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));
	    }

	    // FFA lobby queue: membership is tracked in FFAplayers, not in allPlayers or the team
	    // maps.
	    if(isPlayerInLobbyQueueFFA(player)) {
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        // The FFA scoreboard is refreshed after the removal, so it shows the reduced count.
	        battle.getBs().FFAR();

	        // The last FFA player out sets Ending, frees the arena and removes the battle.
	        if(battle.getFFAplayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());

	        if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

   		 	EssentialsHooks.removeBackLocation(player);
   		 	mcMMOHooks.enableSkills(player);

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	        battle.getPlayersutil().remove(player.getUniqueId());
	        battle.getLeftPlayers().remove(player.getUniqueId());
	    }

	    // This FFA lobby countdown block never ends or removes the battle when FFAplayers becomes
	    // empty.
	    if(isPlayerInLobbyCountDownFFA(player)) {
	    	Battles battle = getBattle(player);

	    	if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

			battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }

			GameManager.removePlayerInGame(player);

	        player.setFireTicks(0);

	        EssentialsHooks.removeBackLocation(player);
	        mcMMOHooks.enableSkills(player);

			battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
			battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

			battle.getPlayersutil().remove(player.getUniqueId());
	    }

	    // FFA countdown leave only updates membership and messages. There is no teleport or
	    // restore, and the playersutil entry is left in place.
	    if(isPlayerInCountDownFFA(player)) {

			GameManager.removePlayerInGame(player);

	    	Battles battle = getBattle(player);
			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());
	    }

	    // FFA queue leave mirrors the FFA lobby queue block but does not teleport or restore the
	    // player.
	    if(isPlayerInQuenceFFA(player)) {

	        GameManager.removePlayerInGame(player);

	        Battles battle = getBattle(player);

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

			battle.getBs().setBlankScoreBoard(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

	        battle.getBs().FFAR();

	        if(battle.getFFAplayers().size() == 0) {
	            battle.setGameStatus(GameStatus.Ending);
	            SignsManager.updateCertain(battle.getGameKind().toString());

	            ArenaManager.setUsed(battle.getArena(), false);
	            removeBattle(battle);
	        }

	        BattleManager.Update(battle.getGameKind());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_QUENCE", player));
			battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, "%player%", player.getName());

	        SignsManager.updateCertain(battle.getGameKind().toString());
	    }

	    if(isPlayerInBattleFFA(player)) {
	        // leftPlayers holds the leaver while the winner check below runs.
	        Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	        if(battle.getP1() == player) {
	        	battle.setP1(null);
	        }
	        if(battle.getP2() == player) {
	        	battle.setP2(null);
	        }

	        CombatTagPlusHooks.unTagPlayer(player);
	        battle.getFFAplayers().remove(player.getUniqueId());

			battle.getBs().setBlankScoreBoard(player);

	        battle.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_GAME"), null, "%player%", player.getName());

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();

	       if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
	            player.teleport(ArenaManager.getEnd());
	        } else {
	            player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
	        }
	       GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

	    	EssentialsHooks.removeBackLocation(player);
	    	mcMMOHooks.enableSkills(player);

	        battle.getPlayersutil().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));

	        // No winner is picked during CountDown or Ending.
	        if(battle.getGameStatus() == GameStatus.CountDown || battle.getGameStatus() == GameStatus.Ending) {
	            return;
	        }

	        // A single remaining FFA player wins. Example: with 3 players, the first leave leaves
	        // 2 and nothing happens; the next leave leaves 1 and getFFAWinner runs.
	        if(battle.getFFAplayers().size() == 1) {
	            battle.getFFAWinner();
	            battle.getLeftPlayers().remove(player.getUniqueId());
	            return;
	        }

	        battle.getLeftPlayers().remove(player.getUniqueId());
	    }

	    // This covers FFA spectators: a dead FFA player who leaves is dropped from FFAplayersDead,
	    // and from pSpectate unless the battle is Ending.
	    if(isPlayerInBattleSpectateFFA(player)) {
	    	Battles battle = getBattleDeath(player);
	        battle.getLeftPlayers().add(player.getUniqueId());

	       CombatTagPlusHooks.unTagPlayer(player);

	       battle.getBs().setBlankScoreBoard(player);

	        battle.getFFAplayersDead().remove(player.getUniqueId());

	        if(battle.getGameStatus() != GameStatus.Ending) {
	        	battle.getpSpectate().remove(player.getUniqueId());
	        }

	        battle.getPlayersutil().get(player.getUniqueId()).restoreInventoryReload();
	        battle.getPlayersutil().get(player.getUniqueId()).UtilRestore();
	        player.setFlying(false);
	        player.setAllowFlight(false);

			if(GameModeSettings.TeleportToEndSpawnAfterGame(player)) {
				player.teleport(ArenaManager.getEnd());
			} else {
				player.teleport(battle.getPlayersutil().get(player.getUniqueId()).getLoc());
			}
			GameManager.removePlayerInGame(player);

			player.setFireTicks(0);

			EssentialsHooks.removeBackLocation(player);
			mcMMOHooks.enableSkills(player);

			// Makes the leaver visible again to every online player.
			for(Player  players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(player);
			}

			battle.getPlayersutil().remove(player.getUniqueId());
			battle.getLeftPlayers().remove(player.getUniqueId());

			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYERSEND_LEFT_GAME", player));
	    }

	}
}
