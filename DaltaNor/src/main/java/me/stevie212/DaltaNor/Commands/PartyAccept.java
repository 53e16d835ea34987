/*
 * Lets a member of a challenged party accept a pending party-versus-party challenge. The sender's
 * party is party1. The challenger is found through the challenge stored for party1, re-resolved by
 * name and held as party2, so the local names are swapped against the challenge's own getParty1.
 * Once the checks pass, both parties are told, the request timer is cancelled and dropped, and the
 * fight is registered with PartyFightManager. The accepting player is then recorded as in game,
 * and the challenge is removed last, because its arena, game type and challenger are read before
 * that.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyChallenges;
import me.stevie212.DaltaNor.Object.PlayersInGame;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PartyAccept extends AbstractClass {

    public PartyAccept(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return;
        }
        // Only a bare accept is handled, and any other argument count returns without a message.
        if(args.length == 1){
            Player player = (Player) sender;
            if (!PartyManager.hasParty(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
                return;
            }
            if (!Permissions.DuelParty(player)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
                return;
            }
            Parties party1 = PartyManager.getPlayersParty(player);
            if (!PartyFightManager.isChallenged(party1)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_NOT_ASKED", sender));
                return;
            }
            // A second check through isParty2 must also pass, and it is answered with the same
            // not-asked message as the check above.
            if(!PartyFightManager.isParty2(party1)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_NOT_ASKED", sender));
                return;
            }
            // The challenger comes from the challenge's getParty1 and is looked up again by name,
            // so a challenger party no longer known to PartyManager under that name is reported as
            // not found.
            String party2Name = PartyFightManager.getChallenge(party1).getParty1().getName();
            if (PartyManager.getParty(party2Name) == null) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY_FOUND", sender));
                return;
            }
            Parties party2 = PartyManager.getParty(party2Name);
            // Guards against a challenge whose two sides resolve to the same party.
            if(PartyManager.compareParties(party1, party2)){
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_SELF", sender));
                return;
            }
            if (PartyFightManager.isPartyDuringFight(party1)) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_FIGHT_ALREADY", sender));
                return;
            }
            // Only the accepting player is checked for an ongoing game, and no other party member
            // is checked in this method.
            if (GameManager.isPlayerInGame(player)) {
                player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
                return;
            }
            // The lookup takes the challenger first and the challenged party second, matching the
            // removeChallenge call below.
            PartyChallenges challenge = PartyFightManager.getChallenge(party2, party1);
            party2.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY2_DUELPARTY_ACCEPT"), null, "%party%", party1.getName());
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_DUELPARTY_ACCEPT", sender));
            party1.sendMessageIG(MessagesManager.Message("PREFIX"), MessagesManager.Message("PARTY1_DUELPARTY_ACCEPT"), null, "%player%", player.getName(), "%party%", party2.getName());
            // The request timer is looked up twice, once to cancel its scheduled task and once to
            // remove it, so both lookups happen before removal.
            PartyFightManager.getRequestTimer(party1).getTimer().cancel();
            PartyFightManager.removeRequestTimer(PartyFightManager.getRequestTimer(party1));
            // The challenger party and the player who issued the challenge are passed first, and
            // the accepting party and player second.
            PartyFightManager.addParty(challenge.getArena(), challenge.getGameType(), party2, party1, challenge.getPlayer(), player);
            // Only the accepting player is added to the in-game registry here, under the
            // challenge's arena with kind PARTYVSPARTY.
            GameManager.addPlayerInGame(player, new PlayersInGame(challenge.getArena(), GameKind.PARTYVSPARTY, player));
            PartyFightManager.removeChallenge(party2, party1);
            return;
        }
    }

}
