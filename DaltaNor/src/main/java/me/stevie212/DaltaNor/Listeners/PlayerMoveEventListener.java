package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Acts on players who move to another block during a game's countdown or on a KOTH hill. Turning
 * the head or moving inside one block is not a move for these rules. Sumo falls, spawn protection
 * and respawning players are handled by Duel1v1Listeners and BattleListeners.
 */
public class PlayerMoveEventListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerMove(PlayerMoveEvent event) {
		Player player = event.getPlayer();
		Location from = event.getFrom();
		Location to = event.getTo();
		if (to == null) {
			return;
		}
		if (from.getBlockX() == to.getBlockX() && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ()) {
			return;
		}

		// With CancelOnMove the players were told not to move when the 1v1 countdown began
		// (DONT_MOVE); moving now calls the duel off, as leaving the queue would.
		if (Duel1v1Settings.CancelOnMove && Duel1v1Manager.isPlayerInChallenge(player)) {
			Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
			if (fight != null && fight.getGameStatus() == GameStatus.CountDown) {
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_MOVE_IN_TIMER", player));
				Duel1v1Manager.leaveRequest(player);
				return;
			}
		}

		// Battle and duel-bot players placed in the arena before the game (TeleportBeforeGame) stay
		// on their spawn until the countdown ends and the game has started.
		if (BattleManager.isPlayerInBattle(player)) {
			Battles battle = BattleManager.getBattle(player);
			if (battle != null && battle.getGameStatus() == GameStatus.CountDown && battle.getSettings().TeleportBeforeGame() && !battle.isGameStart()) {
				event.setCancelled(true);
				return;
			}
		}
		if (DuelBotManager.isPlayerInBattle(player)) {
			DuelBot bot = DuelBotManager.getBattle(player);
			if (bot != null && bot.getGameStatus() == GameStatus.CountDown && bot.getSettings().TeleportBeforeGame() && !bot.isGameStart()) {
				event.setCancelled(true);
				return;
			}
		}

		// Battles follow their KOTH hill in BattleEndTime; a 1v1 fight follows it here, as its
		// players move.
		if (Duel1v1Manager.isPlayerInBattle(player)) {
			Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(player);
			if (fight != null && fight.getTypes() == GameTypes.KOTH && fight.getGameStatus() == GameStatus.Ingame) {
				kothMove(fight, player, to);
			}
		}
	}

	/**
	 * Updates who stands on the hill, the box between the arena's two corners. A player alone on
	 * the hill captures it; a holder who steps off loses control; while both stand on it the
	 * holder keeps it. Both players are told of every change.
	 */
	private void kothMove(Duel1v1Fight fight, Player player, Location to) {
		Arena arena = ArenaManager.getArena(fight.getArena());
		if (arena == null) {
			return;
		}
		boolean inside = isInside(to, arena.getCorner1(), arena.getCorner2());
		if (fight.getP1() == player) {
			if (inside == fight.isInside1Koth()) {
				return;
			}
			fight.setInside1Koth(inside);
		} else if (fight.getP2() == player) {
			if (inside == fight.isInside2Koth()) {
				return;
			}
			fight.setInside2Koth(inside);
		} else {
			return;
		}

		// Player one is shown in red and player two in blue, as in battles.
		String one = "§c" + fight.getP1().getName();
		String two = "§b" + fight.getP2().getName();
		if (!fight.isInside1Koth() && fight.isTeam1Capture()) {
			fight.setTeam1Capture(false);
			sendKoth(fight, "KOTH_LOST_CONTROL_PLAYER", one);
		}
		if (!fight.isInside2Koth() && fight.isTeam2Capture()) {
			fight.setTeam2Capture(false);
			sendKoth(fight, "KOTH_LOST_CONTROL_PLAYER", two);
		}
		if (fight.isInside1Koth() && !fight.isInside2Koth() && !fight.isTeam1Capture()) {
			fight.setTeam1Capture(true);
			fight.setTeam2Capture(false);
			sendKoth(fight, "KOTH_CAPTURED_PLAYER", one);
		}
		if (fight.isInside2Koth() && !fight.isInside1Koth() && !fight.isTeam2Capture()) {
			fight.setTeam2Capture(true);
			fight.setTeam1Capture(false);
			sendKoth(fight, "KOTH_CAPTURED_PLAYER", two);
		}
		fight.setCaptured(fight.isTeam1Capture() || fight.isTeam2Capture());
	}

	private void sendKoth(Duel1v1Fight fight, String message, String name) {
		for (Player p : new Player[] { fight.getP1(), fight.getP2() }) {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(message, p).replace("%player%", name));
		}
	}

	/**
	 * The box is inclusive on every block axis and the corners may be given in any order; with a
	 * corner missing nothing is inside.
	 */
	private boolean isInside(Location loc, Location c1, Location c2) {
		if (c1 == null || c2 == null) {
			return false;
		}
		int x = loc.getBlockX();
		int y = loc.getBlockY();
		int z = loc.getBlockZ();
		return x >= Math.min(c1.getBlockX(), c2.getBlockX()) && x <= Math.max(c1.getBlockX(), c2.getBlockX())
				&& y >= Math.min(c1.getBlockY(), c2.getBlockY()) && y <= Math.max(c1.getBlockY(), c2.getBlockY())
				&& z >= Math.min(c1.getBlockZ(), c2.getBlockZ()) && z <= Math.max(c1.getBlockZ(), c2.getBlockZ());
	}
}
