/*
 * Lets a player spectate another online player who is currently fighting. After the player and
 * permission checks and a name lookup of the target, it asks Duel1v1Manager, PartyFightManager,
 * BattleManager (regular and FFA) and DuelBotManager whether the target is in a battle. The
 * matching branch reads the arena name from that manager and rejects arenas with spectating
 * disabled or not in use. It then requires the arena's game to be Ingame and the spectator not
 * already in a game. Finally it hands the arena, spectator and target to
 * SpectateManager.SpectateJoinP.
 */
package me.stevie212.DaltaNor.Commands;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.SpectateManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpectatePlayer extends AbstractClass {

	public SpectatePlayer(DaltaNor instance) {
		super(instance);
	}

	/**
	 * Handle command
	 */
	@Override
	public void executeCommand(CommandSender sender, Command cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
			return;
		}

		Player player = (Player) sender;

		if (!Permissions.Spectate(player)) {
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
			return;
		}

		/**
		 * Spectate player (player)
		 */
		if (args.length == 1) {
			// One argument means only the subcommand was typed, so the syntax hint is shown.
			sender.sendMessage(MessagesManager.Message("PREFIX", sender) + ChatColor.GREEN + "/spectate player <Player>");
			return;

		} else if (args.length == 2) {
			// The name in args[1] is resolved through Bukkit.getPlayer, once here and again below;
			// a null result means no online player matched.
			if (Bukkit.getPlayer(args[1]) == null) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
				return;
			}

			Player target = Bukkit.getPlayer(args[1]);

			// Reference comparison against the sender refuses self-spectating.
			if (target == sender) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("CANNOT_SPECTATE_SELF", sender));
				return;
			}

			// Refuses targets that none of the five checks report as in a battle, before any arena
			// lookup is attempted.
			if (!Duel1v1Manager.isPlayerInBattle(target) && !PartyFightManager.isPlayerInBattle(target) && !BattleManager.isPlayerInBattle(target) && !BattleManager.isPlayerInBattleFFA(target) && !DuelBotManager.isPlayerInBattle(target)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_NOT_IN_BATTLE_SPECTATE", sender));
				return;
			}

			// The branch conditions exclude one another, so a target reported by several managers
			// goes to exactly one branch by precedence. For example, FFA plus bot duel takes the
			// FFA branch, while regular battle plus FFA takes the regular-battle branch.
			if (Duel1v1Manager.isPlayerInBattle(target) && !PartyFightManager.isPlayerInBattle(target)) {
				// The arena name comes from the target's duel record and is looked up again
				// through getArenaClass for the status check.
				String Arena = Duel1v1Manager.getPlayersArena(target).getArena();

				// Spectating-disabled is checked before isMapUsed, so a disabled arena reports
				// SPECTATE_DISABLE even when it is not in use; every branch keeps this order.
				if (ArenaManager.isDisableSpectate(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
					return;
				}

				if (!ArenaManager.isMapUsed(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
					return;
				}

				// Only Ingame lets spectating proceed; any other status falls to the
				// GAME_NOT_INGAME reply below.
				if (Duel1v1Manager.getArenaClass(Arena).getGameStatus() == GameStatus.Ingame) {

					// The spectator's own game state is checked last, after the target's arena has
					// passed every check.
					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return;
					}

					// Each branch passes the same three values to SpectateJoinP; only the manager
					// that supplies the arena name and status differs.
					SpectateManager.SpectateJoinP(Arena, player, target);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PLAYER", sender).replace("%player%", target.getName()));
					return;
				}

				// Falls through to the shared return after the branches.
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
			}
			
			else if (!Duel1v1Manager.isPlayerInBattle(target) && PartyFightManager.isPlayerInBattle(target)) {
				// Same checks as the duel branch, but the arena and its status come from
				// PartyFightManager.
				String Arena = PartyFightManager.getPlayersArena(target).getArena();

				if (ArenaManager.isDisableSpectate(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
					return;
				}

				if (!ArenaManager.isMapUsed(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
					return;
				}

				if (PartyFightManager.getArenaClass(Arena).getGameStatus() == GameStatus.Ingame) {

					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return;
					}

					SpectateManager.SpectateJoinP(Arena, player, target);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PLAYER", sender).replace("%player%", target.getName()));
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
				}
				
			}
			
			else if (!Duel1v1Manager.isPlayerInBattle(target) && !PartyFightManager.isPlayerInBattle(target) && !BattleManager.isPlayerInBattle(target) && BattleManager.isPlayerInBattleFFA(target)) {
				// FFA battles use BattleManager.getBattle and getArenaClass, the same calls as the
				// regular-battle branch.
				String Arena = BattleManager.getBattle(target).getArena();

				if (ArenaManager.isDisableSpectate(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
					return;
				}

				if (!ArenaManager.isMapUsed(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
					return;
				}

				if (BattleManager.getArenaClass(Arena).getGameStatus() == GameStatus.Ingame) {

					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return;
					}

					SpectateManager.SpectateJoinP(Arena, player, target);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PLAYER", sender).replace("%player%", target.getName()));
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
				}
				
			}
			
			else if (!Duel1v1Manager.isPlayerInBattle(target) && !PartyFightManager.isPlayerInBattle(target) && !BattleManager.isPlayerInBattle(target) && !BattleManager.isPlayerInBattleFFA(target) && DuelBotManager.isPlayerInBattle(target)) {
				// Bot duels read their arena and status from DuelBotManager.
				String Arena = DuelBotManager.getBattle(target).getArena();

				if (ArenaManager.isDisableSpectate(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
					return;
				}

				if (!ArenaManager.isMapUsed(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
					return;
				}

				if (DuelBotManager.getArenaClass(Arena).getGameStatus() == GameStatus.Ingame) {

					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return;
					}

					SpectateManager.SpectateJoinP(Arena, player, target);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PLAYER", sender).replace("%player%", target.getName()));
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
				}
				
			}
			
			else if (!Duel1v1Manager.isPlayerInBattle(target) && !PartyFightManager.isPlayerInBattle(target) && BattleManager.isPlayerInBattle(target)) {
				// Regular battles are reached only when neither duel manager reports the target;
				// this also covers a target that BattleManager lists in both a regular battle and
				// an FFA.
				String Arena = BattleManager.getBattle(target).getArena();

				if (ArenaManager.isDisableSpectate(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATE_DISABLE", sender));
					return;
				}

				if (!ArenaManager.isMapUsed(Arena)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_FOUND", sender));
					return;
				}

				if (BattleManager.getArenaClass(Arena).getGameStatus() == GameStatus.Ingame) {

					if (GameManager.isPlayerInGame(player)) {
						player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_A_GAME_KIND", sender));
						return;
					}

					SpectateManager.SpectateJoinP(Arena, player, target);
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("SPECTATING_PLAYER", sender).replace("%player%", target.getName()));
				} else {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("GAME_NOT_INGAME", sender));
				}
				
			}
			
			// Every two-argument call ends here, whatever reply its branch sent, so the usage
			// message below only covers other argument counts.
			return;
		}

		// Sent for zero arguments or more than two.
		sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
	}

}
