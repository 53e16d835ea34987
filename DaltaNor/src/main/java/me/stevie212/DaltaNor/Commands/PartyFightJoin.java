/*
 * Lets a party member join the party's current fight. After the player, party, permission and
 * fight checks, the outcome depends on the arena's game status. During the countdown the member is
 * added to the party's start timer, which announces them. In an Ingame Last Man Standing game the
 * member is refused, and in any other Ingame game they are added to the arena directly.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyFight;
import me.stevie212.DaltaNor.Timers.PartyStartTimer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyFightJoin extends AbstractClass {

	public PartyFightJoin(DaltaNor daltaNor) {
		super(daltaNor);
	}

	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {

		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}
		Player p = (Player) sender;
		if (!PartyManager.hasParty(p)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}
		// Fight commands use the duel-party permission rather than the general party permission.
		if (!Permissions.DuelParty(p)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}
		Parties party = PartyManager.getPlayersParty(p);
		// Both isPartyDuringFightJ and isPartyDuringFightJJ must hold, and failing either gives
		// the same PARTY_NOT_FIGHTING message.
		if (!PartyFightManager.isPartyDuringFightJ(party)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_NOT_FIGHTING", sender));
			return;
		}
		if (!PartyFightManager.isPartyDuringFightJJ(party)) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_NOT_FIGHTING", sender));
			return;
		}
		// A player already fighting, or already waiting in a countdown, is refused, so nobody is
		// registered twice.
		if (PartyFightManager.isPlayerInBattle(p)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ALREADY_IN_PARTY_BATTLE", sender));
			return;
		}
		if (PartyFightManager.isPlayerInCountDown(p)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("ALREADY_IN_PARTY_BATTLE", sender));
			return;
		}

		PartyFight arena = PartyFightManager.getPartyArena(party);

		// In the countdown the player is registered with the start timer, not the arena, and the
		// method returns before the Ingame checks.
		if (arena.getGameStatus() == GameStatus.CountDown) {
			PartyStartTimer timer = PartyFightManager.getStartTimer(party);
			timer.sendMessage(MessagesManager.Message("PREFIX"),
					MessagesManager.Message("PLAYER_JOIN_PARTY_QUENCE"), null, "%player%", p.getName());
			sender.sendMessage(MessagesManager.Message("PREFIX", sender)
					+ MessagesManager.Message("PARTY_JOIN_QUENCE", sender));
			PartyFightManager.setPlayerInStartTimer(p, timer);
			return;
		}

		// This check has to come before the plain Ingame branch below, or Last Man Standing games
		// would take late joiners.
		if (arena.getGameStatus() == GameStatus.Ingame && arena.getGameType() == GameTypes.LastManStanding) {
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("LMS_GAME_STARTED", sender));
			return;
		}

		// If the arena is in neither CountDown nor Ingame, the method ends without sending
		// anything.
		if (arena.getGameStatus() == GameStatus.Ingame) {
			arena.addPlayer(p);
			sender.sendMessage(
					MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_JOIN_BATTLE", sender));
			return;
		}
	}
}
