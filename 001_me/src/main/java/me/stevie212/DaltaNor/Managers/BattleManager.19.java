package me.stevie212.DaltaNor.Managers;

import me.stevie212.DaltaNor.Events.BattleLeaveEvent;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.PlayersUtil;
import me.stevie212.DaltaNor.Util.GameModeSettings;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattleManager
{

   /**
    * Removes a player from a battle that has not started, by phase: duel countdown, duel lobby
    * countdown, FFA lobby countdown, FFA countdown. The four checks are separate ifs, so each
    * phase test runs even after an earlier branch has run.
    */
   public static void LeaveCount(Player p)
   {
     if (isPlayerInCountDown(p)) {
       GameManager.removePlayerInGame(p);
       Battles battles = getBattle(p);
       // Clearing the slot before the event fires means listeners already see the player gone from
       // P1/P2.
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       BattleLeaveEvent event = new BattleLeaveEvent(p, battles.getArena(), battles
         .getGameKind());
       DaltaNor.instance.getServer().getPluginManager().callEvent(event);
   
       battles.getBs().setBlankScoreBoard(p);
       EssentialsHooks.removeBackLocation(p);
       mcMMOHooks.enableSkills(p);
   
       // Items, location and state are restored only under this setting; otherwise the stored
       // PlayersUtil entry is left in the map.
       if (battles.getSettings().TeleportBeforeGame())
       {
         if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
           p.teleport(ArenaManager.getEnd());
         } else {
           // Needs the PlayersUtil entry that Lobby put under this UUID, or this get returns null.
           p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
         }
   
         p.setFireTicks(0);
         battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
         battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
         // Dropped only after both restores, since they read it through the same map lookup.
         battles.getPlayersutil().remove(p.getUniqueId());
       }
   
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       if (battles.getRedPlayers().containsKey(p.getUniqueId()))
       {
         battles.getRedPlayers().remove(p.getUniqueId());
       }
       if (battles.getBluePlayers().containsKey(p.getUniqueId()))
       {
         battles.getBluePlayers().remove(p.getUniqueId());
       }
   
       // The leaver gets the PLAYERSEND_ variant, while the rest get LEFT_QUENCE with %player%
       // replaced by the leaver's name.
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, new String[] { "%player%", 
         p.getName() });
     }
   
     if (isPlayerInLobbyCountDown(p)) {
       Battles battles = getBattle(p);
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
       BattleLeaveEvent event = new BattleLeaveEvent(p, battles.getArena(), battles
         .getGameKind());
       DaltaNor.instance.getServer().getPluginManager().callEvent(event);
   
       battles.getBs().setBlankScoreBoard(p);
   
       if (battles.getRedPlayers().containsKey(p.getUniqueId()))
       {
         battles.getRedPlayers().remove(p.getUniqueId());
       }
       if (battles.getBluePlayers().containsKey(p.getUniqueId()))
       {
         battles.getBluePlayers().remove(p.getUniqueId());
       }
   
       mcMMOHooks.enableSkills(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessage(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, new String[] { "%player%", 
         p.getName() });
   
       // Respawn runs before the teleport and inventory restore below.
       DaltaNor.instance.nmsHandler.respawn(p);
   
       if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
         p.teleport(ArenaManager.getEnd());
       } else {
         p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
       }
   
       EssentialsHooks.removeBackLocation(p);
   
       GameManager.removePlayerInGame(p);
   
       p.setFireTicks(0);
   
       battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
       battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
       battles.getPlayersutil().remove(p.getUniqueId());
     }
   
     // This FFA branch fires no BattleLeaveEvent and leaves the red/blue maps untouched.
     if (isPlayerInLobbyCountDownFFA(p)) {
       Battles battles = getBattle(p);
       if (battles.getP1() == p) {
         battles.setP1(null);
       }
       if (battles.getP2() == p) {
         battles.setP2(null);
       }
   
       battles.getBs().setBlankScoreBoard(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, new String[] { "%player%", 
         p.getName() });
   
       DaltaNor.instance.nmsHandler.respawn(p);
   
       if (GameModeSettings.TeleportToEndSpawnAfterGame(p)) {
         p.teleport(ArenaManager.getEnd());
       } else {
         p.teleport(battles.getPlayersutil().get(p.getUniqueId()).getLoc());
       }
   
       GameManager.removePlayerInGame(p);
   
       p.setFireTicks(0);
   
       EssentialsHooks.removeBackLocation(p);
       mcMMOHooks.enableSkills(p);
   
       battles.getPlayersutil().get(p.getUniqueId()).restoreInventoryReload();
       battles.getPlayersutil().get(p.getUniqueId()).UtilRestore();
       battles.getPlayersutil().remove(p.getUniqueId());
     }
   
     // The FFA countdown only clears the scoreboard and announces the leave; no teleport or
     // inventory restore happens here.
     if (isPlayerInCountDownFFA(p)) {
       GameManager.removePlayerInGame(p);
       Battles battles = getBattle(p);
   
       battles.getBs().setBlankScoreBoard(p);
   
       p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message(new StringBuilder().append("PLAYERSEND_").append(
         "LEFT_QUENCE").toString(), p));
       battles.sendMessageFFA(MessagesManager.Message("PREFIX"), MessagesManager.Message("LEFT_QUENCE"), null, new String[] { "%player%", 
         p.getName() });
     }
   }

	/**
	 * Sends a player into an arena lobby, saving their state so LeaveCount can restore it.
	 */
	public static void Lobby(Player p, String arena, Battles battles) {

		ItemStack m1 = new ItemStack(Material.MAGMA_CREAM, 1);
		ItemMeta mm1 = m1.getItemMeta();
		mm1.setDisplayName(MessagesManager.Message("LEAVE_QUEUE_ITEM", p));
		m1.setItemMeta(mm1);

		// store stuff and clear inventory	
		PlayersUtil pu = new PlayersUtil(p);
		// Registered under the UUID so LeaveCount can find it to restore and then remove.
		battles.getPlayersutil().put(p.getUniqueId(), pu);

		/*
		 * Teleport player.
		 */
		p.teleport(FileManager.getLobbyLocation(arena));

		// Items must be stored before Clear, or they are lost.
		pu.storeItems(0);
		pu.Clear();

		// Set after Clear so the leave item survives; slot 8 is the last hotbar slot.
		p.getInventory().setItem(8, m1);
		/*
		 * After things are cleared make sure the
		 * player is SURVIVAL..
		 */
		p.setGameMode(GameMode.SURVIVAL);
		// 20 is a full hunger bar.
		p.setFoodLevel(20);
		p.setHealth(p.getMaxHealth());
	}

}
