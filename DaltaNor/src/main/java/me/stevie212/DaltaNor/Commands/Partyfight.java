/*
 * Lets a party member challenge another party, named in args[0], to a party-versus-party fight,
 * though every player sender is stopped by the disabled switch first. Past that switch, it checks
 * membership and the duel-party permission. It also checks that the target party exists, is not
 * the sender's own, is not already challenged or fighting, and accepts duels. With only the party
 * name, it either draws a random arena and runs "duelparty <party> <map>", or opens an arena menu
 * and records the pending choice. With an arena name, it validates the arena and passes both
 * parties and the map to addGameType.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.ArrayList;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Arena;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyVsPartyArena;
import me.stevie212.DaltaNor.Object.RandomArenas;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Partyfight extends AbstractClass {

	public Partyfight(DaltaNor plugin) {
		super(plugin);
	}

	@Override
	public void executeCommand(CommandSender sender, Command command, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		// Party fights are switched off; everything below is unreachable at runtime
		boolean featureDisabled = true;

		if (featureDisabled) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + "§cThis feature has been disabled");
			return;
		}

		Player player = (Player) sender;
		if (!PartyManager.hasParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PARTY", sender));
			return;
		}
		if (!Permissions.DuelParty(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		Parties playerParty = PartyManager.getPlayersParty(player);

		String name = args[0];
		if (PartyManager.getParty(name) == null) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INVALIED_PARTY", sender));
			return;
		}

		Parties party = PartyManager.getParty(name);
		// The target party is refused while it is already in kit selection or game-type selection.
		if (PartyFightManager.isPartyInKitSelector(party) || PartyFightManager.isPartyInGameType(party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHALLENGED", sender));
			return;
		}

		if (PartyManager.compareParties(playerParty, party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CHALLENGE_OWN_PARTY", sender));
			return;
		}

		// isChallenged is asked with the two parties in both orders, so a pending challenge either
		// way blocks a new one, and each order has its own message.
		if (PartyFightManager.isChallenged(party, playerParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHALLENGED", sender));
			return;
		}

		if (PartyFightManager.isChallenged(playerParty, party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHALLENGED_PARTY", sender));
			return;
		}

		if (PartyFightManager.isPartyDuringFightJ(party)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_IN_FIGHT", sender));
			return;
		}

		if (PartyFightManager.isPartyDuringFightJ(playerParty)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_PARTY_IN_FIGHT", sender));
			return;
		}

		// getDuel returning false means the target party has duels switched off.
		if (!party.getDuel()) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_DUEL_OFF", sender));
			return;
		}

		if (args.length == 1) {
			// With random arenas enabled, no menu is shown; instead an arena for PARTYVSPARTY with
			// NORMAL type is drawn.
			if (PartyVsPartySettings.RandomArenas) {
				Arena randomGlobal = RandomArenas.getRandomArena(GameKind.PARTYVSPARTY, GameTypes.NORMAL);
				if (randomGlobal == null) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_ARENA_FOUND", sender));
					return;
				}

				String map = randomGlobal.getArena();

				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("RANDOM_ARENA_SELECT", player));

				// If the drawn arena is busy, a temporary copy is registered under a new name. For
				// example, "Desert" with ArenaManager.clone at 0 becomes "Desert_temp0", and the
				// counter moves to 1 so the next copy gets a different name.
				if (ArenaManager.isMapUsed(map)) {

					Arena clone = ArenaManager.getArena(map).clone();
					clone.setArena(clone.getArena() + "_temp" + ArenaManager.clone);
					clone.setTemp(true);
					map = clone.getArena();
					ArenaManager.getArenas().add(clone);
					ArenaManager.clone++;
				}
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("RANDOM_ARENA_SELECT", sender));
				// The map name, a temporary copy's name included, is passed as the second argument
				// of a duelparty command run as the player.
				Bukkit.dispatchCommand(player, "duelparty " + args[0] + " " + map);
				return;
			}

			ArrayList<String> arenas = new ArrayList<>();

			for (Arena a : ArenaManager.getArenas()) {
				String name2 = a.getArena();
				// An arena is listed when its game kind text contains PARTYVSPARTY or GLOBAL;
				// every other arena is skipped.
				if (!ArenaManager.getGameKind(name2).contains("PARTYVSPARTY") && !ArenaManager.getGameKind(name2).contains("GLOBAL"))
					continue;

				arenas.add(name2);
			}
			if (arenas.size() == 0) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_ARENA_FOUND", sender));
				return;
			}

			// Arenas fill the 54-slot menu from slot 0 in list order, one gray dye each, with the
			// arena name in yellow as the display name.
			Inventory ArenaChooseInv = Bukkit.createInventory(null, 54, "Arena");

			int i = 0;
			for (String MapJ : arenas) {
				ItemStack Arena = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GRAY_DYE), 1, (short) 8);

				ItemMeta Arenam = Arena.getItemMeta();
				Arenam.setDisplayName("§e" + MapJ);
				Arena.setItemMeta(Arenam);

				ArenaChooseInv.setItem(i, Arena);
				i++;
			}

			player.openInventory(ArenaChooseInv);
			// Records the player, their party and the target party together once the menu is open.
			PartyFightManager.ArenaChoose.add(new PartyVsPartyArena(player, playerParty, party));
		} else {
			String map = args[1];

			if (ArenaManager.isMapNotExisting(map)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DONT_EXIST", sender));
				return;
			} else
				if (!ArenaManager.SpawnFirst(map) && (!ArenaManager.SpawnSecond(map))) {
					player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWNS_DONT_EXIST", sender));
					return;
				} else
					if (!ArenaManager.SpawnFirst(map)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWN1_DONT_EXIST", sender));
						return;
					} else
						if (!ArenaManager.SpawnSecond(map)) {
							player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWN2_DONT_EXIST", sender));
							return;
						} else
							if (!ArenaManager.SpawnEnd(map)) {
								player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPAWNEND_DONT_EXIST", sender));
								return;
							}

			if (ArenaManager.isDisable(map)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_DISABLED", sender));
				return;
			}

			// The target party being in an arena choice, or the sender's party being in the second
			// stage of one, means a challenge is already under way.
			if (PartyFightManager.isInArenaChoose(party)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_CHALLENGED", sender));
				return;
			}

			if (PartyFightManager.isInArenaChooseSecond(playerParty)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PARTY_GOING_TO_CHALLENGE", sender));
				return;
			}

			// Unlike the random path, an arena that is in use is refused here rather than copied.
			if (ArenaManager.isMapUsed(map)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ARENA_INUSE", sender));
				return;
			}

			// This is the last check: the sender must not already be in a game before both parties
			// and the map go to addGameType.
			if (GameManager.isPlayerInGame(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
				return;
			}

			PartyFightManager.addGameType(player, playerParty, party, map);
		}
	}

}
