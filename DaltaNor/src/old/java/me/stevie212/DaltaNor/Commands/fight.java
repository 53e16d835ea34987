/*
 * Sends a duel challenge from the sender to an online player for a named arena, optionally with
 * givebacks. It validates the target, the arena file and its spawns through FileManager. It then
 * uses GameManager's shared request state to block a second request from the same challenger or
 * for the same arena, and to refuse arenas already in a game. On success it notifies both players
 * and registers the request in GameManager: the target goes into RequestPlayerCheck, the UUID pair
 * goes into Start under the arena name, and addRequest and RequestCount record it.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fight extends AbstractClass {
	public fight(DaltaNor plugin) {
        super(plugin);
    }

    @Override
    public void executeCommand(CommandSender sender, Command cmd, String[] args) {
    	Player p = (Player) sender;
    	
    	if (!Permissions.Arena(p)) {
			sender.sendMessage("§CYou do not have access to this command");
			return;
		}
		// A bare fight prints usage and stops before args[1] is read.
		if (args.length == 1 && (args[0].equalsIgnoreCase("fight"))) {
				sender.sendMessage("§a/Duel fight <Playername> <Arenaname> [GiveBacks]");
				return;
			}
		
		// The target is resolved before the arena argument is looked at, so an offline target is
		// reported even when the arena is also missing.
		Player target = Bukkit.getServer().getPlayer(args[1]);
		if (target == null) {
			sender.sendMessage("§cThe player is not online!");
			return;
		}
		
		// Challenging oneself is refused here, before any arena checks run.
		if (sender == target) {
			sender.sendMessage("§cYou cannot send this command to yourself");
			return;
		}
		
		if (args.length == 2) {
					sender.sendMessage("§a/Duel fight <Playername> <Arenaname> [GiveBacks]");
				
					return;
				}
				
				UUID uuidp = p.getUniqueId();
				UUID uuidt = target.getUniqueId();
				// The pair is stored in Start with the challenger first and the target second.
				UUID[] pa = { uuidp, uuidt };
				
				if (!Permissions.Arena(p)) {
					sender.sendMessage("§CYou do not have access to this command");
					return;
				}
				
				String name = args[2].toLowerCase();
					
				if (FileManager.isMapNotExisting(name)){
					p.sendMessage("§cMap not existing");
					return;
				}
				
				// When both spawns are missing, one combined message is sent. The two checks after
				// it cover the case where only one spawn is missing.
				if (!FileManager.SpawnFirst(name) && !FileManager.SpawnSecond(name)){
					p.sendMessage("§cSpawns does not exist");
					return;
				}
				
				if (!FileManager.SpawnFirst(name)){
					p.sendMessage("§cSpawn 1 does not exist");
					return;
				}
				
				if (!FileManager.SpawnSecond(name)){
					p.sendMessage("§cSpawn 2 does not exist");
					return;
				}
				
				if (!FileManager.SpawnEnd(name)){
					p.sendMessage("§cSpawn End does not exist");
					return;
				}
				
				if (FileManager.isDisable(name)) {
					p.sendMessage("§cThis arena is disabled");
					return;
				}
				
				// s is the value FileManager.getMapString returns for this arena. It is the key
				// for the in-game test below and for the givebacks branch, while the first request
				// check uses the lowercased name.
				String s = FileManager.getMapString(name);

				// A challenger may hold only one open request at a time, and each arena name may
				// have only one pending request.
				if (GameManager.isInARequest(uuidp)) {
					p.sendMessage("§CYou have already sent a request");
					return;
				}
				
				if (GameManager.RequestKey(name)) {
					p.sendMessage("§CSomeone has already sent a request with this arena name");
					return;
				}
				
				if (GameManager.isInGame(s)) {
					p.sendMessage("§cArena already In game");
					return;
				}
				
				// Exactly three arguments make a plain request. For example, /duel fight Bob
				// Arena1 gives the name arena1 and stores the challenger and Bob's UUIDs in Start
				// under arena1.
				if (args.length == 3) {
				sender.sendMessage("§bYou have sent " + target.getName()
						+ " a duel request to duel at " + name);
				target.sendMessage("§b" + sender.getName()
						+ " Has sent you a duel request to duel at " + name);
				target.sendMessage("§b" + "/Duel accept to accept");
				target.sendMessage("§b" + "/Duel decline to deny");
				
				GameManager.RequestPlayerCheck.add(uuidt);
				
				GameManager.Start.put(name, pa);
				
				GameManager.addRequest(name, uuidp);
				GameManager.RequestCount(name, uuidp, uuidt);
				
				return;
				}
				
				
				// Four arguments ending in givebacks, for example /duel fight Bob Arena1
				// givebacks, repeat the checks and then also tag the arena through addGiveBacks.
				// In this branch addRequest runs before Start.put.
				if (args.length == 4 && args[3].equalsIgnoreCase("givebacks")) {
					
					if (!Permissions.Arena(p)) {
						sender.sendMessage("§CYou do not have access to this command");
						return;
					}
					
					if (FileManager.isMapNotExisting(name)){
						p.sendMessage("§cMap not existing");
						return;
					}
					
					if (!FileManager.SpawnFirst(name) && !FileManager.SpawnSecond(name)){
						p.sendMessage("§cSpawns does not exist");
						return;
					}
				
					if (!FileManager.SpawnFirst(name)){
						p.sendMessage("§cSpawn 1 does not exist");
						return;
					}
				
					if (!FileManager.SpawnSecond(name)){
						p.sendMessage("§cSpawn 2 does not exist");
						return;
					}
				
					if (!FileManager.SpawnEnd(name)){
						p.sendMessage("§cSpawn End does not exist");
						return;
					}
					
					if (FileManager.isDisable(name)) {
						p.sendMessage("§cThis arena is disabled");
						return;
					}
					
					if (GameManager.isInARequest(uuidp)) {
						p.sendMessage("§CYou have already sent a request");
						return;
					}
					
					if (GameManager.isInGame(s) || GameManager.RequestKey(s)) {
						p.sendMessage("§cArena already In game");
						return;
					}
					
					sender.sendMessage("§bYou have sent " + target.getName()
							+ " a duel request to duel at " + name + " with givebacks");
					target.sendMessage("§b" + sender.getName()
							+ " Has sent you a duel request to duel at " + name + " with givebacks");
					target.sendMessage("§b" + "/Duel accept to accept");
					target.sendMessage("§b" + "/Duel decline to deny");
					
					GameManager.RequestPlayerCheck.add(uuidt);
					
					GameManager.addRequest(name, uuidp);
					GameManager.addGiveBacks(name , "GiveBacks");
					
					GameManager.Start.put(name, pa);
					
					GameManager.RequestCount(name, uuidp, uuidt);
					return;
					
				} else {
					sender.sendMessage("§cIncorrect Usuage!");
					return;
				}
			}
	}
