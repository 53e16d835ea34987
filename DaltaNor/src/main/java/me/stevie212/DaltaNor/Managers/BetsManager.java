/*
 * Runs the betting screen that comes before a 1v1 duel and holds staked and won goods between
 * steps. createBets builds two mirrored 54-slot screens, opens one for each player and records
 * them as a Bets entry in the shared list. getBets, isInABet and OppositePlayerInBets find players
 * by scanning that list. Staked items, money and xp wait in the Player* maps, keyed by UUID, until
 * Place, PlaceMoney and PlaceXp merge both players' stakes into one pot and clear those entries.
 * ClaimAll pays out whatever the Winner* maps hold for a player and removes each entry once it is
 * paid.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.VaultHooks;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Bets;
import com.cryptomorin.xseries.XMaterial;
import me.stevie212.DaltaNor.Util.XpSetup;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BetsManager {

	/**
	 * Open bet sessions. Every lookup below walks this list in order and compares players by
	 * reference, so the first matching entry wins.
	 */
	public static ArrayList<Bets> Bets = new ArrayList<Bets>();
	/**
	 * Each player's staked items, keyed by UUID. Place reads both players' arrays and removes
	 * them, and returnItemsReload hands them back.
	 */
	public static HashMap<UUID, ItemStack[]> PlayerStorage = new HashMap<UUID, ItemStack[]>();
	/**
	 * Money stakes per player, which PlaceMoney sums and then removes.
	 */
	public static HashMap<UUID, Double> PlayerMoneyStorage = new HashMap<UUID, Double>();
	/**
	 * Xp stakes per player, which PlaceXp sums and then removes.
	 */
	public static HashMap<UUID, Integer> PlayerXpStorage = new HashMap<UUID, Integer>();

	/**
	 * Pending item winnings, removed by Claim once the items are given or dropped.
	 */
	public static HashMap<UUID, ItemStack[]> WinnerBetsStorage = new HashMap<UUID, ItemStack[]>();
	/**
	 * Pending money winnings, removed by ClaimMoney.
	 */
	public static HashMap<UUID, Double> WinnerMoneyStorage = new HashMap<UUID, Double>();
	/**
	 * Pending xp winnings, removed by ClaimXp.
	 */
	public static HashMap<UUID, Integer> WinnerXpStorage = new HashMap<UUID, Integer>();


	
	/**
	 * Resolves a message key through the language setting, matched without regard to case against
	 * En, Es, Fr or CustomLanguage. Any other value returns a red error line in place of the
	 * message, so that line shows in every title and item name built here.
	 */
	public static String Message(String message)
	{
		if (SettingsManager.language.equalsIgnoreCase("En")) {
			return MessagesManager.getEnglishMessage(message);
		}else if (SettingsManager.language.equalsIgnoreCase("Es")) {
			return MessagesManager.getSpanishMessage(message);
		}else if (SettingsManager.language.equalsIgnoreCase("Fr")) {
			return MessagesManager.getFrenchMessage(message);
		}else if (SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			return MessagesManager.getCustomMessage(message);
		}else {
			return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
	}
	
	public static void createBets(String Arena, Player P1, Player P2) {
		int size = 54;
		// The three inventories share one title, with padding between the two labels. gui is only
		// a template whose contents are copied into both player screens further down.
		Inventory gui = Bukkit.createInventory(null, size, Message("YOU_GUI")+"                  "+Message("NEXTPLAYER_GUI"));
		Inventory betsP1 = Bukkit.createInventory(null, size, Message("YOU_GUI")+"                  "+Message("NEXTPLAYER_GUI"));
		Inventory betsP2 = Bukkit.createInventory(null, size, Message("YOU_GUI")+"                  "+Message("NEXTPLAYER_GUI"));

		
		ItemStack decline = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemMeta declinemeta = decline.getItemMeta();
		ItemStack item07 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLACK_STAINED_GLASS_PANE), 1, (short) 15);
		ItemStack item08 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta item08meta = item08.getItemMeta();
		item08meta.setDisplayName(Message("CLICK_DECLINE_BETS_GUI"));
		item08.setItemMeta(item08meta);
		declinemeta.setDisplayName(Message("CLICK_ACCEPT_BETS_GUI"));
		decline.setItemMeta(declinemeta);
		
		ItemStack item09X1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta item09Xmeta1 = item09X1.getItemMeta();
		item09Xmeta1.setDisplayName(Message("CLICK_DECLINE_BETS_GUI"));
		item09X1.setItemMeta(item09Xmeta1);
		ItemStack item09X2 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta item09Xmeta2 = item09X2.getItemMeta();
		item09Xmeta2.setDisplayName(Message("CLICK_DECLINE_BETS_GUI"));
		item09X2.setItemMeta(item09Xmeta2);
		ItemStack item09S1 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta item09Smeta1 = item08.getItemMeta();
		item09Smeta1.setDisplayName(Message("CLICK_DECLINE_BETS_GUI"));
		item09S1.setItemMeta(item09Smeta1);
		ItemStack item09S2 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta item09Smeta2 = item09S2.getItemMeta();
		item09Smeta2.setDisplayName(Message("CLICK_DECLINE_BETS_GUI"));
		item09S2.setItemMeta(item09Smeta2);

		// PLACING ITEMS
		
		gui.setItem(4, item07);
		// Together with slot 4 above, these fill column 4 of all six rows (slot = row × 9 +
		// column, e.g. 31 = 3 × 9 + 4). This divides columns 0–3 from columns 5–8.
		gui.setItem(13, item07);
		gui.setItem(22, item07);
		gui.setItem(31, item07);
		gui.setItem(40, item07);
		gui.setItem(49, item07);

		
		// Slots 27–30 are row 3, columns 0–3, and slots 50–53 are row 5, columns 5–8.
		gui.setItem(27, decline);
		gui.setItem(28, decline);
		gui.setItem(29, decline);
		gui.setItem(30, decline);
		gui.setItem(50, decline);
		gui.setItem(51, decline);
		gui.setItem(52, decline);
		gui.setItem(53, decline);	
		
		
		
		// Money buttons appear only while the Vault hook is active, and their names show the
		// configured step amount. They go in slots 38 and 39, which are row 4, columns 2 and 3.
		if (HooksManager.Vault()) {
			ItemStack addMoney = item(Material.GOLD_INGOT, 1, 0, Message("ADDNAME_BET_GUI")+" "+Duel1v1Settings.currencyamount, itemLore(Message("ADDMONEY_BET_GUI")));
			ItemStack removeMoney = item(Material.GOLD_INGOT, 1, 0, Message("REMOVENAME_BET_GUI")+" "+Duel1v1Settings.currencyamount, itemLore(Message("REMOVEMONEY_BET_GUI")));
			
			gui.setItem(38, addMoney);
			gui.setItem(39, removeMoney);
		}
		// Xp buttons go in slots 47 and 48, which are row 5, columns 2 and 3, and only when xp
		// betting is enabled.
		if (Duel1v1Settings.xp) {
			ItemStack addXp = item(Material.IRON_INGOT, 1, 0, Message("ADDNAME_BET_GUI")+" "+Duel1v1Settings.xpamount, itemLore(Message("ADDXP_BET_GUI")));
			ItemStack removeXp = item(Material.IRON_INGOT, 1, 0, Message("REMOVENAME_BET_GUI")+" "+Duel1v1Settings.xpamount, itemLore(Message("REMOVEXP_BET_GUI")));
			
			gui.setItem(47, addXp);
			gui.setItem(48, removeXp);
		}


		// Both screens start from the template, so everything placed so far looks the same for
		// both players. The counters set below then differ per screen.
		betsP1.setContents(gui.getContents());
		betsP2.setContents(gui.getContents());
		
		// PUT MONEY ON INVENTORY

		if (HooksManager.Vault()) {
			// Both counters start at 0.0. Slot 36 holds the viewer's own total and slot 41 the
			// opponent's, so P2's screen gets the two items swapped.
			ItemStack betsP1MoneyOwn = item(Material.GOLD_BLOCK, 1, 0, Message("MONEYTRADED_BET_GUI").replace("%amount%", String.valueOf(0.0)), null);
			ItemStack betsP1MoneyOpponent = item(Material.GOLD_BLOCK, 1, 0, Message("MONEYTRADED_BET_GUI").replace("%amount%", String.valueOf(0.0)), null);
			betsP1.setItem(36, betsP1MoneyOwn);
			betsP1.setItem(41, betsP1MoneyOpponent);
			betsP2.setItem(36, betsP1MoneyOpponent);
			betsP2.setItem(41, betsP1MoneyOwn);
		}
		if (Duel1v1Settings.xp) {
			// Xp counters start at 0. Slot 45 holds the viewer's own total and slot 43 the
			// opponent's, swapped on P2's screen in the same way.
			ItemStack betsP1XpOwn = item(DaltaNor.getMaterialCM(XMaterial.EXPERIENCE_BOTTLE), 1, 0, Message("XPTRADED_BET_GUI").replace("%amount%", String.valueOf(0)), null);
			ItemStack betsP1XpOpponent = item(DaltaNor.getMaterialCM(XMaterial.EXPERIENCE_BOTTLE), 1, 0, Message("XPTRADED_BET_GUI").replace("%amount%", String.valueOf(0)), null);
			betsP1.setItem(45, betsP1XpOwn);
			betsP1.setItem(43, betsP1XpOpponent);
			betsP2.setItem(45, betsP1XpOpponent);
			betsP2.setItem(43, betsP1XpOwn);
		}

		
		
		P1.openInventory(betsP1);
		P2.openInventory(betsP2);


		
        // The session stores both screens and the arena, plus the Vault and xp flags and step
        // amounts read at creation time.
        Bets.add(new Bets(betsP1,betsP2, Arena, P1, P2, HooksManager.Vault(), Duel1v1Settings.xp, Duel1v1Settings.currencyamount, Duel1v1Settings.xpamount));

	}

	/**
	 * Reads a stake from the player's current top inventory: rows 0–2, columns 0–3 (slots 0–3,
	 * 9–12, 18–21), skipping empty slots. The result only means something while the bet screen is
	 * open. For example, items in slots 1 and 10 give a two-element array in slot order.
	 */
	public static ItemStack[] getPlayerItems(Player player) {
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		Inventory inv = player.getOpenInventory().getTopInventory();
		for (int i = 0; i < 4; i++) {
			if (inv.getItem(i)!=null) {
				items.add(inv.getItem(i));
			}
		}
		for (int i = 9; i < 13; i++) {
			if (inv.getItem(i)!=null) {
				items.add(inv.getItem(i));
			}
		}
		for (int i = 18; i < 22; i++) {
			if (inv.getItem(i)!=null) {
				items.add(inv.getItem(i));
			}
		}
		return items.toArray(new ItemStack[items.size()]);
			
	}

	/**
	 * Builds one pot from P1's stored items, then P2's, then the non-null entries of items, and
	 * deletes both storage entries. Both players must already have a PlayerStorage entry. Nulls
	 * inside the stored arrays are kept; only the extra list is filtered.
	 */
	public static ItemStack[] Place(Player P1, Player P2, List<ItemStack> items) {
		ItemStack[] items1 = PlayerStorage.get(P1.getUniqueId());
		ItemStack[] items2 = PlayerStorage.get(P2.getUniqueId());

		ArrayList<ItemStack> items3 = new ArrayList<ItemStack>();
		for (int i = 0; i < items1.length; i++) {
			items3.add(items1[i]);	
		}
		for (int i = 0; i < items2.length; i++) {
			items3.add(items2[i]);	
		}
		if (items!=null) {
			for (ItemStack item : items) {
				if (item!=null) {
					items3.add(item);
				}
			}
		}
		
		PlayerStorage.remove(P1.getUniqueId());
		PlayerStorage.remove(P2.getUniqueId());
	    return items3.toArray(new ItemStack[items3.size()]);
	}
	
	
	/**
	 * Builds a pot from the non-null entries of items alone. A null or empty list gives an empty
	 * array.
	 */
	public static ItemStack[] Place(List<ItemStack> items) {

		ArrayList<ItemStack> items3 = new ArrayList<ItemStack>();
		if (items!=null) {
			for (ItemStack item : items) {
				if (item!=null) {
					items3.add(item);
				}
			}
		}

	    return items3.toArray(new ItemStack[items3.size()]);
	}

	//PLACE MONEY
	public static double PlaceMoney(Player player1, Player player2, double moneyAdding) {

		// Both players must have an entry, because the two Double values are unboxed in the sum
		// below.
		Double moneyPlayer1 = PlayerMoneyStorage.get(player1.getUniqueId());
	    Double moneyPlayer2 = PlayerMoneyStorage.get(player2.getUniqueId());

	    double finalmoney = moneyPlayer1 + moneyPlayer2;
	    
	    // Only a positive moneyAdding is added. For example, stakes of 100.0 and 50.0 with 25.0
	    // give 175.0, while -10.0 is ignored and gives 150.0.
	    if (moneyAdding > 0) {
			finalmoney += moneyAdding;
		}
	    
		// The stakes are cleared once summed, so the pot survives only in the returned value.
		PlayerMoneyStorage.remove(player1.getUniqueId());
		PlayerMoneyStorage.remove(player2.getUniqueId());

		return finalmoney;
	}

	//PLACE XP
	public static int PlaceXp(Player player1, Player player2, int xpAdding) {
		
		// Both players need an entry, because each value is unboxed to int. For example, 30 and 20
		// with xpAdding 0 give 50, and xpAdding 5 gives 55.
		int xp1 = PlayerXpStorage.get(player1.getUniqueId());
		int xp2 = PlayerXpStorage.get(player2.getUniqueId());
		
		int finalxp = xp1+xp2;
		
		if (xpAdding > 0) {
			finalxp += xpAdding;
		}
		

		
		PlayerXpStorage.remove(player1.getUniqueId());
		PlayerXpStorage.remove(player2.getUniqueId());

		return finalxp;
		
	}

	//CLAIM ALL
	
	public static void ClaimAll(Player p) {
		// Each kind of winnings is paid only when its map has an entry, so a player with only
		// money pending runs just ClaimMoney.
		if (WinnerBetsStorage.containsKey(p.getUniqueId())) {
			Claim(p);
		}
		if (WinnerMoneyStorage.containsKey(p.getUniqueId())) {
			ClaimMoney(p);
		}
		if (WinnerXpStorage.containsKey(p.getUniqueId())) {
			ClaimXp(p);
		}
	}
	
	//CLAIMING
	public static void Claim(Player player) {
		// Needs a pending entry. addItem returns the items that did not fit, keyed by their
		// position in the array.
		ItemStack[] items = WinnerBetsStorage.get(player.getUniqueId());
		HashMap<Integer, ItemStack> betsitems = player.getInventory().addItem(items);

    	// Everything fitted, so the entry is removed and the player is told the bets arrived.
    	if (betsitems.isEmpty()) {
    		WinnerBetsStorage.remove(player.getUniqueId());
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("RECIEVED_BETS", player));
    		return;
		}else {
    		
    		if (!betsitems.isEmpty()) {
        		// Leftovers are dropped at the player's location. The entry is removed in this
        		// case too, so nothing stays in storage.
        		for (Map.Entry<Integer, ItemStack> entry : betsitems.entrySet()) {
        			ItemStack Item = entry.getValue();
        			player.getWorld().dropItem(player.getLocation(), Item);
        		}
        		WinnerBetsStorage.remove(player.getUniqueId());
    			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("ITEMS_DROPPED", player));
    			return;
            }
		}

	}

	public static void ClaimMoney(Player winner) {
		// Money is deposited by player name through Vault only while the hook is active. The entry
		// is removed in both cases.
		if (HooksManager.Vault()) {
			Double money = WinnerMoneyStorage.get(winner.getUniqueId());
			VaultHooks.economy.depositPlayer(winner.getName(), money);
			winner.sendMessage(MessagesManager.Message("PREFIX", winner) + MessagesManager.Message("RECIEVED_MONEY", winner).replace("%money%", money.toString()));
		}
		WinnerMoneyStorage.remove(winner.getUniqueId());
	}
	
	public static void ClaimXp(Player winner) {
		// Needs a pending entry, because the value is unboxed to int.
		int xp = WinnerXpStorage.get(winner.getUniqueId());
		
		XpSetup.changePlayerExp(winner, xp);
		WinnerXpStorage.remove(winner.getUniqueId());
		winner.sendMessage(MessagesManager.Message("PREFIX", winner) + MessagesManager.Message("RECIEVED_XP", winner).replace("%xp%", String.valueOf(xp)));
	}
	
	
	/**
	 * Matches by object identity, not by UUID, so only the Player objects stored when the bet was
	 * created count.
	 */
	public static boolean isInABet(Player player) {
		for (Bets currentBets : Bets) {
			if (currentBets.getP1() == player || currentBets.getP2() == player) {
				return true;
			}
			
		}
		return false;
				
	}
	
	private static void addOrDrop(Player player, ItemStack[] items) {
		// addItem returns the items that did not fit, and each of them is dropped at the player's
		// location.
		for (ItemStack left : player.getInventory().addItem(items).values()) {
			player.getWorld().dropItem(player.getLocation(), left);
		}
	}

	/**
	 * Returns each player's stake by reading it straight from their open bet screen, so both
	 * screens must still be open when this is called.
	 */
	public static void returnItems(Player gp1, Player gp2) {
		
		addOrDrop(gp1, getPlayerItems(gp1));
		addOrDrop(gp2, getPlayerItems(gp2));
		
		gp1.updateInventory();
		gp2.updateInventory();
		
		
	}

	/**
	 * Reads stakes from PlayerStorage instead of the screens. The map entries are not removed
	 * here.
	 */
	public static void returnItemsReload(Player gp1, Player gp2) {
		
		addOrDrop(gp1, PlayerStorage.get(gp1.getUniqueId()));
		addOrDrop(gp2, PlayerStorage.get(gp2.getUniqueId()));
		
		gp1.updateInventory();
		gp2.updateInventory();
		
		
	}

	/**
	 * Returns the first session that holds this exact Player object as either side, or null if
	 * none does.
	 */
	public static Bets getBets(Player player) {
		for (Bets currentBets : Bets) {
			if (currentBets.getP1() == player || currentBets.getP2() == player) {
				return currentBets;
			}
		}
		return null;
		
	}
	
/**
 * Returns the other side of the first session that contains this player. If no session contains
 * it, the player itself comes back rather than null.
 */
public static Player OppositePlayerInBets(Player player) {
	for (Bets currentBets : Bets) {
		if (currentBets.getP1() == player) {
			return currentBets.getP2();
		}else if (currentBets.getP2() == player) {
			return currentBets.getP1();
		}
	}
	return player;
	
}

	/**
	 * Removes the session from the list only; the stake and winner maps are left unchanged.
	 */
	public static void removeBets(Bets bets) {
		Bets.remove(bets);
	}
	
	/**
	 * Wraps one string into a one-line lore list, with & colour codes translated.
	 */
	public static List<String> itemLore(String loreItem)
	{
		List<String> lore = new ArrayList<>();
		lore.add(ChatColor.translateAlternateColorCodes('&', loreItem));
		return lore;
	}
	
	public static ItemStack item(Material material, int amount, int mainInt, String name, List<String> lore)
	{
		// The data value is cast to a byte. A null name or null lore leaves that part of the meta
		// unset, and each part that is given has its & colour codes translated.
		ItemStack item = new ItemStack(material, amount, (byte) mainInt);
		ItemMeta meta;
		
		if (name != null) {
			meta = item.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
			item.setItemMeta(meta);
		}
		
		if (lore != null) {
			List<String> loreList = new ArrayList<>();
			
			for (String loreString : lore) {
				loreList.add(ChatColor.translateAlternateColorCodes('&', loreString));
			}
			
			meta = item.getItemMeta();
			meta.setLore(loreList);
			item.setItemMeta(meta);
		}
		
		return item;
	}

}
