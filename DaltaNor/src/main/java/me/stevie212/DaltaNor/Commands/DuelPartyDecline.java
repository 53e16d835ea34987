/*
 * Lets a party member refuse a pending fight challenge against their party. After confirming the
 * player's party is the challenged side, it finds the challenger party by name from the challenge
 * and checks the pairing again. Both parties and the player are then told. The request timer is
 * cancelled and dropped, the challenge removed, and the reserved arena released along with its
 * fight record.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DuelPartyDecline extends AbstractClass {
	public DuelPartyDecline(DaltaNor plugin) {
		super(plugin);
	}

    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        // Any argument count other than one returns without a reply.
        if (args.length != 1) {
            return;
        }
		Player player = (Player)sender;
		if (!PartyManager.hasParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}
         if (!Permissions.DuelParty(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return;
		}
		Parties playersParty = PartyManager.getPlayersParty(player);
		// This check and the isParty2 check both send PARTY_FIGHT_NOT_ASKED: the player's party
		// must have a challenge and must be its second party, not the one getParty1 returns.
		if (!PartyFightManager.isChallenged(playersParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_NOT_ASKED", sender));
			return;
		}
		if (!PartyFightManager.isParty2(playersParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_NOT_ASKED", sender));
			return;
		}
		// The challenger's name comes from the challenge's getParty1 and is looked up again
		// through PartyManager, so a party that no longer resolves by that name gives
		// NO_PARTY_FOUND.
		String Name = PartyFightManager.getChallenge(playersParty).getParty1().getName();
		if (PartyManager.getParty(Name) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
			return;
		}
		Parties party = PartyManager.getParty(Name);
		if (PartyManager.compareParties(playersParty, party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_SELF", sender));
			return;
		}
		// The two-argument form confirms this specific pairing, with the challenger first and the
		// player's party second.
		if (!PartyFightManager.isChallenged(party, playersParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_NOT_ASKED", sender));
			return;
		}
		if (PartyFightManager.isPartyDuringFight(playersParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_ALREADY", sender));
			return;
		}
		if (GameManager.isPlayerInGame(player)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
            return;
		}
		// These clear the in-game marks of the declining player and of the player stored on the
		// challenge.
		GameManager.removePlayerInGame(player);
		GameManager.removePlayerInGame(PartyFightManager.getChallenge(playersParty).getPlayer());
		party.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY2_DUELPARTY_DECLINE"), null, "%party%", playersParty.getName());
		player.sendMessage(MessagesManager.Message("PREFIX",sender) + MessagesManager.Message("PLAYER_DUELPARTY_DECLINE",sender));
		playersParty.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY1_DUELPARTY_DECLINE"), null, "%player%", player.getName(), "%party%", party.getName());
		// The timer is cancelled before its record is removed, and both lookups use the player's
		// party as the key.
		PartyFightManager.getRequestTimer(playersParty).getTimer().cancel();
		PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(playersParty));
		PartyFightManager.removeChallenge(party, playersParty);
		// The arena is read from the fight record found through the player's party, so it is
		// released before removeFight drops that record on the next line.
		ArenaManager.setUsed(PartyFightManager.getPartyArena(PartyManager.getPlayersParty(player)).getArena(), false);
		PartyFightManager.removeFight(PartyFightManager.getPartyArena(PartyManager.getPlayersParty(player)));
	}
}
