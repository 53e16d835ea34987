/*
 * Limits what players may do while in a duel; every handler first checks GameManager.isInAGame, so
 * players outside a duel are untouched. Block placing and breaking are cancelled only when the
 * matching flag in the shared Arena config is true. Dropping and picking up items are always
 * cancelled. Commands pass when they are the duel command or start with an allowed entry, and are
 * otherwise cancelled only if DisableCommands is set.
 */
package me.stevie212.DaltaNor.Events;

import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.GameManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class IngameEvents implements Listener{
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event) {
		Player p = event.getPlayer();
        UUID uuidp= p.getUniqueId();
        if(GameManager.isInAGame(uuidp) ) {
			// FileManager.Arena is one shared config, not the per-arena YAML file, so the flag
			// applies to every arena alike.
			if(FileManager.Arena.getBoolean("DisableBlockPlace")) {
			  event.getPlayer().sendMessage("§cYou cannot place blocks whiles in a battle");
		      event.setCancelled(true);
			}
        }
	}
		@EventHandler
		public void onBlockBreak(BlockBreakEvent event) {
			Player p = event.getPlayer();
	        UUID uuidp= p.getUniqueId();
	        if(GameManager.isInAGame(uuidp) ) {
	        if(FileManager.Arena.getBoolean("DisableBlockBreak")) {
			 event.getPlayer().sendMessage("§cYou cannot break blocks whiles in a battle");
		     event.setCancelled(true);
	        }
		}
	}
		@EventHandler
		public void onPlayerDropItem(PlayerDropItemEvent event) {
			Player p = event.getPlayer();
	        UUID uuidp= p.getUniqueId();
	        if(GameManager.isInAGame(uuidp)) {
	        p.sendMessage("§cYou cannot drop items whiles in a battle");
	        event.setCancelled(true);
	        }
			
		}
		 @EventHandler
		    public void onPlayerPick(PlayerPickupItemEvent event){
			 	Player p = event.getPlayer();
		        UUID uuidp= p.getUniqueId();
		        if(GameManager.isInAGame(uuidp)) {
		             event.setCancelled(true);
		        }
		    }
		 
		 
		 @EventHandler
		 public void onCommand(PlayerCommandPreprocessEvent e) {
		     Player p = e.getPlayer();
		     UUID uuidp = p.getUniqueId();
		     // The lowercased copy is used only for the allowed-list prefix check; the duel check
		     // below compares the raw message ignoring case.
		     String message = e.getMessage().toLowerCase();
		     if(GameManager.isInAGame(uuidp)) {
		    	 // Only the exact texts "/duel" and "/duel leave" pass here; "/duel accept" would
		    	 // fall through to the allowed list.
		    	 if(e.getMessage().equalsIgnoreCase("/duel") || e.getMessage().equalsIgnoreCase("/duel leave") ) {
		    		 return; 
		    	 }
		    	 // Any command on the allowed list may be used.
		    	 for(String s : FileManager.Arena.getStringList("EnableCommands")) {
		    		 // This is a plain prefix match: an entry "msg" allows "/msg bob hi" and also
		    		 // "/msgall". Because the message is lowercased, an entry with capital letters
		    		 // never matches.
		    		 if(message.startsWith("/" + s)) {
		    			 return;
		    		 }
				 }
		    	 // A command that matches nothing still runs when DisableCommands is false.
		    	 if(FileManager.Arena.getBoolean("DisableCommands")) {
		    		 e.getPlayer().sendMessage("§cYou cannot use commands whiles in a battle");
		    		 e.setCancelled(true);
		    	 }
		    	
		     }
		 }
		   

}
