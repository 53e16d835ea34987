package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.Iterator;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.AllGUI;
import me.stevie212.DaltaNor.Object.BattleGUI;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.DuelBot;
import me.stevie212.DaltaNor.Object.Kits;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Static registry for battles and open battle menus, shared by every caller; nothing here locks
 * it, so it is only touched from the thread that calls these methods.
 */
public class BattleManager {
	
	/**
	 * Every Battles instance, ranked and unranked, of all kinds and statuses; the menu builders
	 * filter it by kind, ranked flag and status.
	 */
	public static ArrayList<Battles> Fight = new ArrayList<Battles>();
	/**
	 * One entry per opened battle menu; entries are matched to players by object identity (==),
	 * not by UUID.
	 */
	public static ArrayList<BattleGUI> BGUI = new ArrayList<BattleGUI>();
	
	/**
	 * Builds the 9-slot unranked menu; only battles whose isRanked() is false are counted.
	 */
	public static void BattleGUIUnranked(Player p, int page) {
		Inventory gui = Bukkit.createInventory(null, 9, MessagesManager.Message("UNRANKED_GUI", p));
		
		ItemStack item = new ItemStack(SettingsManager.UnrankedGUIOneVsOneMaterial, SettingsManager.UnrankedGUIOneVsOneMaterialAmount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIOneVsOneName.getName(p)));
		item.setItemMeta(meta);
		
		ItemStack item2 = new ItemStack(SettingsManager.UnrankedGUITwoVsTwoMaterial, SettingsManager.UnrankedGUITwoVsTwoMaterialAmount);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUITwoVsTwoName.getName(p)));
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(SettingsManager.UnrankedGUIThreeVsThreeMaterial, SettingsManager.UnrankedGUIThreeVsThreeMaterialAmount);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIThreeVsThreeName.getName(p)));
		item3.setItemMeta(meta3);

		ItemStack item4 = new ItemStack(SettingsManager.UnrankedGUIOneVsOnePlayerMaterial, SettingsManager.UnrankedGUIOneVsOneMaterialPlayerAmount);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.UnrankedGUIOneVsOnePlayerName.getName(p)));
		item4.setItemMeta(meta4);
		
		// Each counter adds one per Battles object in that status, so the "players" counters count
		// queued battles, not people.
		int players = 0;
		int ingame_1v1 = 0;
		int players2 = 0;
		int ingame_2v2 = 0;
		int players3 = 0;
		int ingame_3v3 = 0;
		for(Battles ba : Fight) {
			if(ba.getGameKind() == GameKind.BATTLE1V1) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_1v1++;
					}
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE2V2) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players2++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_2v2++;
					}
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE3V3) {
				if(!ba.isRanked()) {
					if(ba.getGameStatus() == GameStatus.Queue) {
						players3++;
					}
					if(ba.getGameStatus() == GameStatus.Ingame) {
						ingame_3v3++;
					}				
				}
			}
		}
		
		// Counts only appear when players cannot create their own games; otherwise items keep
		// their configured amount and get no lore.
		if(SettingsManager.PlayersCreateGame == false) {
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players)));
			lore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_1v1)));
			
			// A stack of 0 would show nothing, so an empty queue is shown as 1; 3 queued battles
			// give a stack of 3.
			item.setAmount(players == 0 ? 1 : players);
			meta.setLore(lore);
			item.setItemMeta(meta);
			
			ArrayList<String> lore2 = new ArrayList<String>();
			lore2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players2)));
			lore2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_2v2)));
			
			item2.setAmount(players2 == 0 ? 1 : players2);
			meta2.setLore(lore2);
			item2.setItemMeta(meta2);
			
			ArrayList<String> lore3 = new ArrayList<String>();
			lore3.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players3)));
			lore3.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_3v3)));
			
			item3.setAmount(players3 == 0 ? 1 : players3);
			meta3.setLore(lore3);
			item3.setItemMeta(meta3);	
		}
		
		// Slot numbers come from settings and must lie within the 9-slot inventory (0 to 8).
		if(SettingsManager.UnrankedGUIOneVsOneEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIOneVsOneSlotNumber, item);
		}
		if(SettingsManager.UnrankedGUITwoVsTwoEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUITwoVsTwoSlotNumber, item2);
		}
		if(SettingsManager.UnrankedGUIThreeVsThreeEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIThreeVsThreeSlotNumber, item3);
		}
		if(SettingsManager.UnrankedGUIOneVsOnePlayerEnabled == true) {
			gui.setItem(SettingsManager.UnrankedGUIOneVsOneSlotPlayerNumber, item4);
		}
		
		// A new BattleGUI entry is appended on every open; nothing here removes an older one
		// first.
		p.openInventory(gui);
		addBattleGUI(p, true, page, null);
		p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}
	
	/**
	 * Same layout as the unranked menu, but counts ranked and unranked battles together and adds
	 * FFA and bot entries.
	 */
	public static void BattleGUI(Player p, int page) {
		GameManager.PlayersBefore.add(p.getUniqueId());
		
		Inventory gui = Bukkit.createInventory(null, 9, MessagesManager.Message("BATTLE_GUI", p));
		
		ItemStack item = new ItemStack(SettingsManager.BattleGUIOneVsOneMaterial, SettingsManager.BattleGUIOneVsOneMaterialAmount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIOneVsOneName.getName(p)));
		item.setItemMeta(meta);
		
		ItemStack item2 = new ItemStack(SettingsManager.BattleGUITwoVsTwoMaterial, SettingsManager.BattleGUITwoVsTwoMaterialAmount);
		ItemMeta meta2 = item2.getItemMeta();
		meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUITwoVsTwoName.getName(p)));
		item2.setItemMeta(meta2);
		
		ItemStack item3 = new ItemStack(SettingsManager.BattleGUIThreeVsThreeMaterial, SettingsManager.BattleGUIThreeVsThreeMaterialAmount);
		ItemMeta meta3 = item3.getItemMeta();
		meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIThreeVsThreeName.getName(p)));
		item3.setItemMeta(meta3);
		
		ItemStack item4 = new ItemStack(SettingsManager.BattleGUIFFAMaterial, SettingsManager.BattleGUIFFAMaterialAmount);
		ItemMeta meta4 = item4.getItemMeta();
		meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIFFAName.getName(p)));
		item4.setItemMeta(meta4);
		
		ItemStack item5 = new ItemStack(SettingsManager.BattleGUIBotsMaterial, SettingsManager.BattleGUIBotsMaterialAmount);
		ItemMeta meta5 = item5.getItemMeta();
		meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIBotsName.getName(p)));
		item5.setItemMeta(meta5);

		// The one-vs-one-player item never gets lore or a count-based amount in either mode.
		ItemStack item6 = new ItemStack(SettingsManager.BattleGUIOneVsOnePlayerMaterial, SettingsManager.BattleGUIOneVsOneMaterialPlayerAmount);
		ItemMeta meta6 = item6.getItemMeta();
		meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.BattleGUIOneVsOnePlayerName.getName(p)));
		item6.setItemMeta(meta6);
		
		int players = 0;
		int ingame_1v1 = 0;
		int players2 = 0;
		int ingame_2v2 = 0;
		int players3 = 0;
		int ingame_3v3 = 0;
		int players4 = 0;
		int ingame_4ffa = 0;
		int players5 = 0;
		int ingame_5bots = 0;
		for(Battles ba : Fight) {
			if(ba.getGameKind() == GameKind.BATTLE1V1) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_1v1++;
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE2V2) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players2++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_2v2++;
				}
			}
			if(ba.getGameKind() == GameKind.BATTLE3V3) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players3++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_3v3++;
				}
			}
			if(ba.getGameKind() == GameKind.FFA) {
				if(ba.getGameStatus() == GameStatus.Queue) {
					players4++;
				}
				if(ba.getGameStatus() == GameStatus.Ingame) {
					ingame_4ffa++;
				}
			}
		}
		// Bot duels live in their own list, so they are counted separately from Fight.
		for(DuelBot ba : DuelBotManager.Fight) {
			if(ba.getGameStatus() == GameStatus.Queue) {
				players5++;
			}
			if(ba.getGameStatus() == GameStatus.Ingame) {
				ingame_5bots++;
			}
		}
		
		if(SettingsManager.PlayersCreateGame == false) {
			ArrayList<String> lore = new ArrayList<String>();
			lore.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players)));
			lore.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_1v1)));
			
			item.setAmount(players == 0 ? 1 : players);
			meta.setLore(lore);
			item.setItemMeta(meta);
					
			ArrayList<String> lore2 = new ArrayList<String>();
			lore2.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players2)));
			lore2.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_2v2)));
			
			item2.setAmount(players2 == 0 ? 1 : players2);
			meta2.setLore(lore2);
			item2.setItemMeta(meta2);
			
			ArrayList<String> lore3 = new ArrayList<String>();
			lore3.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players3)));
			lore3.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_3v3)));
			
			item3.setAmount(players3 == 0 ? 1 : players3);
			meta3.setLore(lore3);
			item3.setItemMeta(meta3);
			
			ArrayList<String> lore4 = new ArrayList<String>();
			lore4.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players4)));
			lore4.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_4ffa)));
			
			item4.setAmount(players4 == 0 ? 1 : players4);
			meta4.setLore(lore4);
			item4.setItemMeta(meta4);
			
			ArrayList<String> lore5 = new ArrayList<String>();
			lore5.add(MessagesManager.Message("PLAYERS_IN_QUEUE_MESSAGE", p).replaceAll("%amount%", String.valueOf(players5)));
			lore5.add(MessagesManager.Message("PLAYERS_IN_FIGHT_MESSAGE", p).replaceAll("%amount%", String.valueOf(ingame_5bots)));
			
			item5.setAmount(players5 == 0 ? 1 : players5);
			meta5.setLore(lore5);
			item5.setItemMeta(meta5);	
		}
		
		if(SettingsManager.BattleGUIOneVsOneEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIOneVsOneSlotNumber, item);
		}
		if(SettingsManager.BattleGUITwoVsTwoEnabled == true) {
			gui.setItem(SettingsManager.BattleGUITwoVsTwoSlotNumber, item2);
		}
		if(SettingsManager.BattleGUIThreeVsThreeEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIThreeVsThreeSlotNumber, item3);
		}
		if(SettingsManager.BattleGUIFFAEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIFFASlotNumber, item4);
		}
		if(SettingsManager.BattleGUIBotsEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIBotsSlotNumber, item5);
		}
		if(SettingsManager.BattleGUIOneVsOnePlayerEnabled == true) {
			gui.setItem(SettingsManager.BattleGUIOneVsOneSlotPlayerNumber, item6);
		}
		
		p.openInventory(gui);
		addBattleGUI(p, true, page, null);
		p.playSound(p.getLocation(), DaltaNor.SoundPling(), 1, 0.001f);
	}
	
	/**
	 * Appends without checking for an existing entry for this player, so duplicates are possible.
	 */
	public static void addBattleGUI(Player p, boolean chooseGame, int page, AllGUI ex) {
		BGUI.add(new BattleGUI(p, chooseGame, page, ex));
	}
	
	/**
	 * Removes only the first entry for this player.
	 */
	public static void removeBattleGUI(Player p) {
		Iterator<BattleGUI> iterator = BGUI.iterator();
		while(iterator.hasNext()) {
			BattleGUI BG = iterator.next();
			if(BG.getP() == p) {
				// Removing through the list instead of the iterator is only allowed because the
				// loop returns at once; iterating further would throw
				// ConcurrentModificationException.
				BGUI.remove(BG);
				return;
			}
		}
	}
	
	/**
	 * Returns the earliest registered entry for this player, or null when there is none.
	 */
	public static BattleGUI getBattleGUI(Player p) {
		for(BattleGUI BG : BGUI) {
			if(BG.getP() == p) return BG;
		}
		return null;
	}
	
	public static boolean isPlayerinBattleGUI(Player p) {
		for(BattleGUI BG : BGUI) {
			if(BG.getP() == p) return true;
		}
		return false;
	}
	
	/**
	 * Opens the kit menu for a battle's game type. The player must already have a BattleGUI entry,
	 * otherwise the put into getGuiKit() fails with a NullPointerException.
	 */
	public static void openkitIndividual(Battles Ex, Player p) {
		int kitamout = 0;
		Inventory gui_kits = null;
		ItemStack kits_item = null;
		BattleGUI gui = getBattleGUI(p);
		
        GameTypes type = Ex.getTypes();
        
        String typesString;
        ArrayList<Kits> newKits = new ArrayList<Kits>();
                        	
    	// The name is matched case-insensitively against each kit's type. A custom game mode is
    	// only checked when the type matches none of the built-in types, and any other case falls
    	// back to "Normal".
    	if(type == GameTypes.BUILD) {
    		typesString = "Build";
    	}else if(type == GameTypes.COMBO) {
    		typesString = "Combo";
    	}else if(type == GameTypes.SOUP) {
    		typesString = "Soup";
    	}else if(type == GameTypes.SUMO) {
    		typesString = "Sumo";
    	}else if(type == GameTypes.NORMAL) {
    		typesString = "Normal";
    	}else if(type == GameTypes.SPLEEF) {
    		typesString = "Spleef";
    	}else if(type == GameTypes.SKYWARS) {
    		typesString = "SkyWars";
    	}else if(type == GameTypes.BEDWARS) {
    		typesString = "BedWars";
    	}else if(type == GameTypes.KOTH) {
    		typesString = "Koth";
    	}else if(Ex.isCustomGameMode()) {
    		typesString = Ex.getSettings().CustomGamemodeSettings().getGamemodeName();
    	}else {
    		typesString = "Normal";
    	}
    	
    	for(Kits kit : KitManager.getKits()) {
    		if(kit.getType().equalsIgnoreCase(typesString)) {
    			kitamout++;
    		}
    	}
		// Rounds the kit count up to a whole row of 9: 0 to 9 kits give 9 slots, 12 give 18, 50
		// give 54; above 54 the size stays at 54.
		if(kitamout <= 9) gui_kits = Bukkit.createInventory(null, 9, "Kits");
		else if(kitamout >= 9 && kitamout <= 18) gui_kits = Bukkit.createInventory(null, 18, "Kits");
		else if(kitamout > 18 && kitamout <= 27) gui_kits = Bukkit.createInventory(null, 27, "Kits");
		else if(kitamout > 27 && kitamout <= 36) gui_kits = Bukkit.createInventory(null, 36, "Kits");
		else if(kitamout > 36 && kitamout <= 45) gui_kits = Bukkit.createInventory(null, 45, "Kits");
		else if(kitamout > 45 && kitamout <= 54) gui_kits = Bukkit.createInventory(null, 54, "Kits");
		else gui_kits = Bukkit.createInventory(null, 54, "Kits");
		
		for(Kits kit : KitManager.getKits()) {
			newKits.add(kit);
		}
		
		// Counts only the kits that are shown, so they fill slots 0, 1, 2 and so on without gaps.
		int ii = 0;
        for(Kits kit : newKits) {
        	if(kit.getType().equalsIgnoreCase(typesString)) {
        		// Cloned so the name and lore set below do not change the kit's own GUI item.
        		kits_item = kit.getGUIItem().clone();
        		ItemMeta ki = kits_item.getItemMeta();
        		ki.setDisplayName(ChatColor.YELLOW + kit.getName());
        		
        		// Kits the player lacks permission for are still listed, but with lore naming the
        		// required permission.
        		if(kit.getPermission() != null) {
        			if(!p.hasPermission(kit.getPermission())) {
        				ArrayList<String> lore = new ArrayList<String>();
        				lore.add(MessagesManager.Message("LOCKED_KIT", p));
        				lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
        				
        				ki.setLore(lore);
        				kits_item.setItemMeta(ki);
        			}else {
        				kits_item.setItemMeta(ki);
        			}
        		}else {
        			kits_item.setItemMeta(ki);
        		}
        		
        		gui_kits.setItem(ii, kits_item);
        		// The key is the item as shown, with name and lore; ItemStack equality compares
        		// type, amount and meta, so a lookup needs an identical stack.
        		gui.getGuiKit().put(kits_item, kit);
            	++ii;
        	}
        }
                        
        // The menu opens before the entry is switched from choosing a game to choosing a kit for
        // this battle.
        p.openInventory(gui_kits);
        gui.setExBattle(Ex);
        gui.setChooseGame(false);
        gui.setIndividualGUI(true);
	}
	
}
