package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BattleManager {
	
	/**
	 * Shared list of every battle. The ranked menu counts its entries each time it is built.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<Battles>();
	
	/**
	 * Builds the menu lore for a queued 1v1 battle. Returns null for any other kind, and for any
	 * status other than Queue, so callers must check for null.
	 */
	public static ArrayList<String> lore1(Battles battle, Player player){
		// Any other kind returns null here, so a 2v2 or FFA battle never gets 1v1 lore.
		if (battle.getGameKind() == GameKind.BATTLE1V1){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    // Waiting and Ingame were already rejected above. Any other status that is not Queue also
	    // falls through to the null at the end.
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        // The creator line is left out when there is no first player, so the lore can start
	        // with the queue line.
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // The maximum is fixed at 2 here, against the current size of getAllPlayers(). For
	      // example, one joined player shows as 1 of 2.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "2"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      // A type not listed in this chain adds no game-type line, and the remaining lines move
	      // up by one.
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      // getKits() is read only when the kit option is KITS, so other options never touch it.
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      // The list was created as an ArrayList, so this cast always holds.
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}
	
	/**
	 * Same as lore1, but only for queued 2v2 battles, with a fixed maximum of 4.
	 */
	public static ArrayList<String> lore2(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.BATTLE2V2){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // A 2v2 battle shows 4 as its maximum, for example 3 of 4 while one slot is open.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "4"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}
	
	/**
	 * Same as lore1, but only for queued 3v3 battles, with a fixed maximum of 6.
	 */
	public static ArrayList<String> lore3(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.BATTLE3V3){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // A 3v3 battle shows 6 as its maximum.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getAllPlayers().size())).replaceAll("%maxplayers%", "6"));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}
	
	/**
	 * Same as the fixed-size versions, but only for queued FFA battles. The player count and
	 * maximum come from the battle instead of a constant.
	 */
	public static ArrayList<String> loreF(Battles battle, Player player){
		if (battle.getGameKind() == GameKind.FFA){
	        if (battle.getGameStatus() == GameStatus.Waiting || battle.getGameStatus() == GameStatus.Ingame) {
	          return null;
	        }
	      }else {
	        return null;
	      }
	    if (battle.getGameStatus() == GameStatus.Queue){
	      List<String> lores = new ArrayList<String>();
	      if (battle.getP1() != null) {
	        lores.add(MessagesManager.Message("LORE_GUI_CREATOR", player).replaceAll("%player%", battle.getP1().getName()));
	      }
	      // FFA counts getFFAplayers() rather than getAllPlayers(), and takes its maximum from
	      // getFFAMaxPlayers(). For example, 5 joined with a maximum of 8 shows as 5 of 8.
	      lores.add(MessagesManager.Message("LORE_GUI_QUEUE", player).replaceAll("%players%", String.valueOf(battle.getFFAplayers().size())).replaceAll("%maxplayers%", String.valueOf(battle.getFFAMaxPlayers())));
	      lores.add(MessagesManager.Message("LORE_GUI_ARENA", player).replaceAll("%arena%", battle.getArena()));
	      if (battle.getTypes() == GameTypes.BUILD){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Build"));
	      }else if (battle.getTypes() == GameTypes.SOUP){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Soup"));
	      }else if (battle.getTypes() == GameTypes.SUMO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Sumo"));
	      }else if (battle.getTypes() == GameTypes.COMBO){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Combo"));
	      }else if (battle.getTypes() == GameTypes.NORMAL){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Normal"));
	      }else if (battle.getTypes() == GameTypes.SPLEEF){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Spleef"));
	      }else if (battle.getTypes() == GameTypes.SKYWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "SkyWars"));
	      }else if (battle.getTypes() == GameTypes.BEDWARS){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "BedWars"));
	      }else if (battle.getTypes() == GameTypes.KOTH){
	    	  lores.add(MessagesManager.Message("LORE_GUI_GAMETYPE", player).replaceAll("%type%", "Koth"));
	      }
	      lores.add(MessagesManager.Message("LORE_GUI_KIT", player).replaceAll("%type%", battle.getKitB().toString()));
	      if (battle.getKitB() == KitsOption.KITS) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_KIT_NAME", player).replaceAll("%name%", battle.getKits().getName()));
	      }
	      if (battle.isRanked()) {
	    	  lores.add(MessagesManager.Message("LORE_GUI_RANKED", player));
	        } else {
	        	lores.add(MessagesManager.Message("LORE_GUI_UNRANKED", player));
	        }
	      return (ArrayList<String>) lores;
	    }
	    return null;
	}
	
	/**
	 * Opens the 9-slot ranked menu with one item per enabled mode. The page is only passed on to
	 * addBattleGUI.
	 */
	public static void BattleGUIRanked(Player player, int page){
	    // Every configured slot number below must lie in 0 to 8 to fit this 9-slot inventory.
	    Inventory inv = Bukkit.createInventory(null, 9, MessagesManager.Message("RANKED_GUI", player));
	    
	    ItemStack ONE = new ItemStack(SettingsManager.RankedGUIOneVsOneMaterial, SettingsManager.RankedGUIOneVsOneMaterialAmount);
	    ItemMeta oneM = ONE.getItemMeta();
	    oneM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIOneVsOneName.getName(player)));
	    // getItemMeta hands back a copy, so the name only shows once the meta is set back on the
	    // stack.
	    ONE.setItemMeta(oneM);
	    
	    ItemStack TWO = new ItemStack(SettingsManager.RankedGUITwoVsTwoMaterial, SettingsManager.RankedGUITwoVsTwoMaterialAmount);
	    ItemMeta twoM = TWO.getItemMeta();
	    twoM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUITwoVsTwoName.getName(player)));
	    TWO.setItemMeta(twoM);
	    
	    ItemStack THREE = new ItemStack(SettingsManager.RankedGUIThreeVsThreeMaterial, SettingsManager.RankedGUIThreeVsThreeMaterialAmount);
	    ItemMeta threeM = THREE.getItemMeta();
	    threeM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIThreeVsThreeName.getName(player)));
	    THREE.setItemMeta(threeM);
	    
	    // This item never gets counts or lore below. It keeps its configured amount and name.
	    ItemStack ONEPLAYER = new ItemStack(SettingsManager.RankedGUIOneVsOnePlayerMaterial, SettingsManager.RankedGUIOneVsOneMaterialPlayerAmount);
	    ItemMeta oneplayerM = ONEPLAYER.getItemMeta();
	    oneplayerM.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.RankedGUIOneVsOnePlayerName.getName(player)));
	    ONEPLAYER.setItemMeta(oneplayerM);
	    
	    int oneVsoneQ = 0;
	    int oneVsoneF = 0;
	    int twovstwoQ = 0;
	    int twovstwoF = 0;
	    int threevsthreeQ = 0;
	    int threevsthreeF = 0;
	    // This counts battles, not players. Only ranked battles in Queue or Ingame are counted, so
	    // Waiting battles are ignored.
	    for (Battles G : Fight) {
	      if ((G.getGameKind() == GameKind.BATTLE1V1) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          oneVsoneQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          oneVsoneF++;
	        }
	      }
	      if ((G.getGameKind() == GameKind.BATTLE2V2) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          twovstwoQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          twovstwoF++;
	        }
	      }
	      if ((G.getGameKind() == GameKind.BATTLE3V3) && (G.isRanked())) {
	        if (G.getGameStatus() == GameStatus.Queue) {
	          threevsthreeQ++;
	        }
	        if (G.getGameStatus() == GameStatus.Ingame) {
	          threevsthreeF++;
	        }
	      }
	    }
	    // Counts and stack sizes are shown only when players cannot create games. Otherwise each
	    // item keeps its configured amount and has no lore.
	    if (!SettingsManager.PlayersCreateGame)
	    {
	      List<String> lores = new ArrayList<String>();
	      lores.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(oneVsoneQ)));
	      lores.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(oneVsoneF)));
	      

	      // A stack of zero cannot be shown, so an empty queue still shows one item. For example,
	      // 0 queued shows 1 and 3 queued shows 3.
	      ONE.setAmount(oneVsoneQ == 0 ? 1 : oneVsoneQ);
	      oneM.setLore(lores);
	      // The lore was added to the meta copy after the first set, so the meta has to be applied
	      // again for it to show.
	      ONE.setItemMeta(oneM);
	      
	      List<String> lores1 = new ArrayList<String>();
	      lores1.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(twovstwoQ)));
	      lores1.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(twovstwoF)));
	      

	      TWO.setAmount(twovstwoQ == 0 ? 1 : twovstwoQ);
	      twoM.setLore(lores1);
	      TWO.setItemMeta(twoM);
	      
	      List<String> lores2 = new ArrayList<String>();
	      lores2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", player).replaceAll("%amount%", String.valueOf(threevsthreeQ)));
	      lores2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", player).replaceAll("%amount%", String.valueOf(threevsthreeF)));
	      

	      THREE.setAmount(threevsthreeQ == 0 ? 1 : threevsthreeQ);
	      threeM.setLore(lores2);
	      THREE.setItemMeta(threeM);
	    }
	    // A disabled mode leaves its slot empty. Two enabled modes set to the same slot leave only
	    // the one placed later.
	    if (SettingsManager.RankedGUIOneVsOneEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIOneVsOneSlotNumber, ONE);
	    }
	    if (SettingsManager.RankedGUITwoVsTwoEnabled) {
	    	inv.setItem(SettingsManager.RankedGUITwoVsTwoSlotNumber, TWO);
	    }
	    if (SettingsManager.RankedGUIThreeVsThreeEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIThreeVsThreeSlotNumber, THREE);
	    }
	    if (SettingsManager.RankedGUIOneVsOnePlayerEnabled) {
	    	inv.setItem(SettingsManager.RankedGUIOneVsOneSlotPlayerNumber, ONEPLAYER);
	    }
	    // The inventory is opened first, and addBattleGUI is then called with the ranked flag set
	    // to true.
	    player.openInventory(inv);
	    addBattleGUI(player, true, page, null);
	    player.playSound(player.getLocation(), DaltaNor.SoundPling(), 1.0F, 0.001F);
	  }

}
