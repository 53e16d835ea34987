/*
 * On quit, drops any pending duel request and ends any running duel with no kill or death
 * recorded. It cancels and removes the game's scheduler, sends both players to the end location
 * and restores their inventories. Any spectators of that game are sent back, and the Battle entry
 * is removed.
 */
package me.stevie212.DaltaNor.Events;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.GameManager;
import me.stevie212.DaltaNor.GameUtil;
import me.stevie212.DaltaNor.SpectateManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		UUID uuidp = p.getUniqueId();
		if(GameManager.isInARequest(uuidp) ) {
			GameManager.leaveRequest(uuidp);
			SpectateManager.spectateGameTimeUp();
		}
		if(GameManager.isInAGame(uuidp) ) {
			String s =GameManager.getGame(uuidp);
			Integer enemy = GameManager.getOpponentID(uuidp);
			UUID pa[] = GameManager.Battle.get(s);
			Player w=Bukkit.getPlayer(pa[enemy]);
			
			// The cancel sits in try/catch so a game with no scheduler (get returns null) does not
			// stop the cleanup; the entry is removed either way.
			try {
			GameManager.schedulers1.get(s).cancel();
			}catch(Exception e1) {}
        	GameManager.schedulers1.remove(s);
			
			w.teleport(FileManager.getEnd());
			w.sendMessage("§c" + p.getName() +  " has left the duel");
			GameUtil.restoreInventory(w);
			p.teleport(FileManager.getEnd());
			GameUtil.restoreInventory(p);
			// containsValue is a quick check for any spectator of this game before every online
			// player is scanned.
			if(SpectateManager.Spectate.containsValue(GameManager.getGame(uuidp))) {

				for(Player o : Bukkit.getOnlinePlayers()) {
					// Each online player is checked for spectating this game.
					if(s.equals(SpectateManager.Spectate.get(o.getUniqueId()))) {
						SpectateManager.SpectateLeave(o);
						SpectateManager.Spectate.remove(o.getUniqueId());
						o.sendMessage("§e" + p.getName() + " has left the game");
						o.sendMessage("§eYou have been teleported back to your previous location");
					}
			}
				// The Battle entry is cleared before returning.
				GameManager.Battle.remove(s);
				return;
		}
			// This is the path with no spectators, where the Battle entry is cleared without a
			// scan.
			GameManager.Battle.remove(GameManager.getGame(uuidp));
		}
	}
}
