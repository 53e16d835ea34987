/*
 * Keeps an in-memory list of kits built from the "kits" section of the kits configuration held by
 * FileManager, and builds the chest menus players use to pick and view kits. Each editing method
 * (createKit, setInv, setGUI, setPerm, removePerm, deleteKit) writes into that configuration,
 * saves it and then calls loadKits, so the list always follows the stored data. The menus run in
 * order: OpenGUIKitList(Player) shows the gamemode choices and adds a KitList entry to
 * PlayerViewing. OpenGUIKitList(Player, GameTypes, String) then fills a kit menu and records each
 * shown stack in that entry. OpenGUIKitView lays out a single kit's contents.
 */
package me.stevie212.DaltaNor.Managers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.PlayersFileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.KitList;
import me.stevie212.DaltaNor.Object.Kits;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitManager {

	/**
	 * Cache of every loaded kit. loadKits clears and refills it, so it only holds what the
	 * configuration held at the last reload.
	 */
	private static ArrayList<Kits> kitlist = new ArrayList<Kits>();
	
	/**
	 * One KitList entry per player who opened the gamemode menu, matched by Player reference.
	 * Adding does not check for an existing entry, so lookups and removal act on the earliest
	 * match.
	 */
	public static ArrayList<KitList> PlayerViewing = new ArrayList<KitList>();
	
	/**
	 * Gets kit list
	 * @return Kit List
	 */
	public static ArrayList<Kits> getKits() {
		// Returns the live list itself, so any change a caller makes to it is seen by every other
		// method here.
		return kitlist;
	}
	
	/**
	 * Gets kit
	 * @param Name Kit
	 * @return Kit
	 */
	public static Kits getKit(String Name) {
		// Linear scan that ignores case and returns the first kit whose loaded name matches, or
		// null when none does.
		for(Kits kit : kitlist) {
			if(kit.getName().equalsIgnoreCase(Name))
				return kit;
		}
		return null;
	}
	
	/**
	 * Removes Kit
	 * @param kit Kit
	 */
	public static void removeKit(Kits kit) {
		// Removal only changes the cached list; the configuration entry stays, so the next
		// loadKits brings the kit back.
		if(kitlist.contains(kit))
			kitlist.remove(kit);
	}
	
	/**
	 * Loads all Kits
	 * @param showlog Console Message
	 */
	@SuppressWarnings("deprecation")
	public static void loadKits(boolean showlog) {
		// Cleared first so that repeated reloads replace the list instead of appending duplicates.
		kitlist.clear();

		File file = new File(DaltaNor.instance.getDataFolder(), "kits_2.yml");
		// The old file is renamed onto the current kits file; if the rename fails, the old file
		// is kept with its kits.
		if (file.exists()) {
			if (file.renameTo(FileManager.FileKit))
				file.delete();

		}
		// Works on the configuration object already held by FileManager; this method does not read
		// the file from disk.
		FileConfiguration data = FileManager.kits;

		// Creates and saves an empty root section on first use, so the section lookup below finds
		// it.
		if (!data.contains("kits")) {
			data.createSection("kits");
			 FileManager.saveKitsFileS();
		}
		
		ConfigurationSection cs = data.getConfigurationSection("kits");

		if (cs != null) {
			// Only direct children are taken, so each key is one kit, for example "kits.PvP" gives
			// the key "PvP".
			Set<String> keys = cs.getKeys(false);
			ArrayList<String> keyList = new ArrayList<String>();
			Iterator<String> it = keys.iterator();

			while (it.hasNext()) {
				keyList.add(it.next());
			}

			for (String key : keyList) {
				
				// The kit is named by its stored "name" value, not by its key. Its type and GUI
				// item start as defaults and are replaced below when the configuration has them.
				Kits Kit = new Kits(data.getString("kits." + key + ".name"));
				Kit.setType("Normal");
				Kit.setGUIItem(new ItemStack(DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD)));
				if (data.contains("kits." + key + ".guiitem")) {
					ItemStack item = data.getItemStack("kits." + key + ".guiitem");
					if(item != null) {
						
						// On 1.13 and up, a stored diamond sword, modern or legacy material, is
						// replaced by a fresh plain sword with no meta. Any other stored item is
						// used as it is.
						if(DaltaNor.isVersion13AndUp()) {
							if(item.getType() == Material.DIAMOND_SWORD || item.getType() == Material.LEGACY_DIAMOND_SWORD) {
								Kit.setGUIItem(new ItemStack(Material.DIAMOND_SWORD));
							}else {
								Kit.setGUIItem(item);
							}
						}else {
							Kit.setGUIItem(item);
						}
					}else {
						 // The key exists but does not read back as an ItemStack, so a plain sword
						 // is used.
						 Kit.setGUIItem(new ItemStack(Material.DIAMOND_SWORD));
					}
				}
				if(data.contains("kits." + key + ".type")) {

					Kit.setType(data.getString("kits." + key + ".type"));
				}else {
					// The default type is written into the in-memory configuration only; it
					// reaches disk when a later save runs.
					data.set("kits." + key + ".type", "Normal");
				}
				if(data.contains("kits." + key + ".permission")) {
					String perms = data.getString("kits." + key + ".permission");
					// A kit without a permission key keeps whatever permission Kits starts with.
					if(perms != null)
						Kit.setPermission(perms);
					
				}
				// Armor and off-hand are read only inside this block, so a kit with no "items"
				// section is loaded without them.
				if (data.contains("kits." + key + ".items")) {
					Set<String> s = data.getConfigurationSection("kits." + key + ".items").getKeys(false);
					HashMap<Integer, ItemStack> items = new HashMap<Integer, ItemStack>();
					for (String l : s) {
						// The slot index comes from the key, so "item12" gives slot 12. A key that
						// is not "item" followed by a number throws NumberFormatException and
						// stops the whole load.
						int i = Integer.valueOf(l.replaceAll("item", ""));
						ItemStack Items = data.getItemStack("kits." + key + ".items." + l);
						items.put(i, Items);
					}
					
					// The off-hand is read only on 1.9 and up, the same versions on which
					// createKit and setInv store it.
					if(DaltaNor.isVersion9AndUp())
						Kit.setOffHand(data.getItemStack("kits." + key + ".offhand"));
					
					
					
					Kit.setItems(items, 
							data.getItemStack("kits." + key + ".helmet"), 
							data.getItemStack("kits." + key + ".chestplate"), 
							data.getItemStack("kits." + key + ".leggings"), 
							data.getItemStack("kits." + key + ".boots"));
					
				}
				// Every key produces a kit, even one with no items section.
				kitlist.add(Kit);
			}

		}
		if (showlog)
			DaltaNor.instance.getLogger().info(kitlist.size() + " kits loaded");

	}
	
	/**
	 * Creates Kit
	 * @param KitName
	 * @param p
	 * @param kittype
	 */
	@SuppressWarnings("deprecation")
	public static void createKit(String KitName, Player p,String kittype) {
		p.updateInventory();
		FileConfiguration data = FileManager.kits;

		// This check uses the exact, case-sensitive path, while hasKit and getKit ignore case. So
		// "PvP" and "pvp" can both be created as separate sections.
		if (!data.contains("kits." + KitName)) {

			data.createSection("kits." + KitName);
			data.createSection("kits." + KitName + ".items");
			p.updateInventory();
			// The worn armor is collected so the pre-1.9 branch can leave those stacks out of the
			// stored items.
			ArrayList<ItemStack> armor = new ArrayList<ItemStack>();

			int i = 0;
			for (ItemStack s : p.getInventory().getArmorContents().clone()) {
				armor.add(s);
			}
			
			// On 1.9 and up, the key number is the storage slot. Setting a path to null removes
			// it, so an empty slot leaves no key and the other slots keep their positions for
			// OpenGUIKitView.
			if(DaltaNor.isVersion9AndUp()) {
				for (ItemStack s : p.getInventory().getStorageContents().clone()) {
					data.set("kits." + KitName + ".items.item" + i, s);
					i++;
				}
			}else {
				// Before 1.9, stacks equal to a worn armor piece are skipped and the kept stacks
				// are numbered one after another. If an armor slot is empty the armor list holds
				// null, so empty inventory slots are skipped as well.
				for (ItemStack s : p.getInventory().getContents().clone()) {
					if (!armor.contains(s)) {
						if (!armor.contains(s)) {
							data.set("kits." + KitName + ".items.item" + i, s);
							i++;
						}

					}
				}

			}
			
			if(DaltaNor.isVersion9AndUp())
				data.set("kits." + KitName + ".offhand", p.getInventory().getItemInOffHand());
			
			// Each armor piece goes under its own key, which loadKits passes to setItems.
			data.set("kits." + KitName + ".helmet", p.getInventory().getHelmet());

			data.set("kits." + KitName + ".chestplate", p.getInventory().getChestplate());

			data.set("kits." + KitName + ".leggings", p.getInventory().getLeggings());

			data.set("kits." + KitName + ".boots", p.getInventory().getBoots());
			
			// The stored name equals the key, which keeps getKit and hasKit, which search by name,
			// in step with the path checks here.
			data.set("kits." + KitName + ".name", KitName);

			data.set("kits." + KitName + ".type", kittype);

			// The default menu icon is a sword whose display name is the kit name in green.
			ItemStack stack = new ItemStack(DaltaNor.getMaterialCM(XMaterial.DIAMOND_SWORD));
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName(ChatColor.GREEN + KitName);
			stack.setItemMeta(meta);
			data.set("kits." + KitName + ".guiitem", stack);

			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_CREATED", p).replace("%kitname%", KitName));

			FileManager.saveKitsFile();
			p.updateInventory();
			
			// The cached list is rebuilt after each save call, so the new kit can be found through
			// getKit as soon as this method returns.
			loadKits(false);
			FileManager.saveKitsFileS();
			loadKits(false);

		} else {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_EXIST", p));
		}
	}
	/**
	 * Checks if kit exists
	 * @param KitName
	 * @return hasKit
	 */
	public static boolean hasKit(String KitName) {
		// Searches the loaded list, not the configuration, and ignores case.
		for(Kits kit : getKits()) {
			if(kit.getName().equalsIgnoreCase(KitName))
				return true;
		}
		return false;
	}
	
	/**
	 * Deletes Kit
	 * @param KitName
	 * @param p
	 */
	public static void deleteKit(String KitName, Player p) {
		// The cast needs FileManager.kits to be a YamlConfiguration; any other type throws
		// ClassCastException.
		YamlConfiguration data = (YamlConfiguration) FileManager.kits;
		if (data.contains("kits." + KitName)) {

			// Setting the kit's path to null removes its whole section, including items, armor and
			// settings.
			data.set("kits." + KitName, null);
			FileManager.saveKitsFile();
			loadKits(false);
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_DELETE", p).replace("%kitname%", KitName));
			loadKits(false);
			PlayersFileManager.deleteKitAll(KitName);
		} else {
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NOT_FOUND", p));
		}
	}
	
	/**
	 * Set Kit Inventory
	 * @param KitName
	 * @param p
	 */
	@SuppressWarnings("deprecation")
	public static void setInv(String KitName, Player p) {

		p.updateInventory();
		FileConfiguration data = FileManager.kits;
		if (!data.contains("kits." + KitName)) {
			p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NOT_FOUND", p));
			return;

		}
		// Uses the same capture as createKit but writes into an existing kit. Type and GUI item
		// are left as they are.
		ArrayList<ItemStack> armor = new ArrayList<ItemStack>();

		int i = 0;
		for (ItemStack s : p.getInventory().getArmorContents().clone()) {
			armor.add(s);
		}
		// On 1.9 and up, every storage slot is written again, so slots that are now empty remove
		// their old keys.
		if(DaltaNor.isVersion9AndUp()) {
			for (ItemStack s : p.getInventory().getStorageContents().clone()) {
				data.set("kits." + KitName + ".items.item" + i, s);
				i++;
			}
		}else {
			for (ItemStack s : p.getInventory().getContents().clone()) {
				if (!armor.contains(s)) {
					if (!armor.contains(s)) {
						data.set("kits." + KitName + ".items.item" + i, s);
						i++;
					}

				}
			}

		}
		
		// On versions before 1.9 the off-hand key is not written, so any value stored earlier
		// stays.
		if(DaltaNor.isVersion9AndUp())
			data.set("kits." + KitName + ".offhand", p.getInventory().getItemInOffHand());
		
		data.set("kits." + KitName + ".helmet", p.getInventory().getHelmet());

		data.set("kits." + KitName + ".chestplate", p.getInventory().getChestplate());

		data.set("kits." + KitName + ".leggings", p.getInventory().getLeggings());

		data.set("kits." + KitName + ".boots", p.getInventory().getBoots());
		
		data.set("kits." + KitName + ".name", KitName);

		p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_INVENTORY_SET", p).replace("%kitname%", KitName));
		FileManager.saveKitsFile();
		p.updateInventory();
		// The list is reloaded after each save so that it shows the new contents.
		loadKits(false);
		FileManager.saveKitsFileS();
		loadKits(false);
		PlayersFileManager.deleteKitAll(KitName);
		
	}
	
	/**
	 * Set GUI item
	 * @param KitName
	 * @param p
	 */
	public static void setGUI(String KitName, Player p) {
		FileConfiguration data = FileManager.kits;
		if (!data.contains("kits." + KitName)) {
			p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NOT_FOUND", p));
		} else {
			// Reads the main-hand item through the single-hand API. An empty hand is refused with
			// a message and nothing is stored.
			if (p.getItemInHand() == null || p.getItemInHand().getType() == Material.AIR) {
				p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NO_ITEM", p));
			} else {
				data.set("kits." + KitName + ".guiitem", p.getItemInHand());
				FileManager.saveKitsFile();
				p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_ITEM_SET", p));
				loadKits(false);
				// After the reload, the held stack is set again on the cached kit. This overrides
				// the plain-sword replacement that loadKits applies on 1.13 and up, but only until
				// the next reload.
				getKit(KitName).setGUIItem(p.getInventory().getItemInHand());
			}
		}
	}
	
	/**
	 * Set Kit permission
	 * @param KitName
	 * @param permode
	 * @param p
	 */
	public static void setPerm(String KitName, String permode,Player p) {
		FileConfiguration data = FileManager.kits;
		if (!data.contains("kits." + KitName)) {
			p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NOT_FOUND", p));
			return;
		}
		
		// The given text is stored as a permission node. loadKits copies it to the kit, and the
		// kit menu then checks it against the viewing player.
		data.set("kits." + KitName + ".permission", permode);
		FileManager.saveKitsFile();
		p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PERMISSION_SET", p).replace("%permission%", permode).replace("%kit%", KitName));
		loadKits(false);
	}
	
	/**
	 * Removes Kit Permission
	 * @param KitName
	 * @param p
	 */
	public static void removePerm(String KitName,Player p) {
		FileConfiguration data = FileManager.kits;
		if (!data.contains("kits." + KitName)) {
			p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KIT_NOT_FOUND", p));
			return;
		}
		// Setting the key to null removes it, so the reloaded kit has no permission set.
		data.set("kits." + KitName + ".permission", null);
		FileManager.saveKitsFile();
		p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("PERMISSION_REMOVED", p).replace("%kit%", KitName));
		loadKits(false);
	}
	
	/**
	 * Open Kits List
	 * @param p
	 */
	public static void OpenGUIKitList(Player p) {
		Inventory inv = null;
		
		try {
			// The menu size is chosen by DaltaNor.getGUISizeKit from the number of registered
			// custom gamemodes.
			inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()), MessagesManager.MessageGUIS("KIT_TYPE"));
		} catch (Exception e) {
			inv = Bukkit.createInventory(null,  DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()), MessagesManager.MessageGUIS("KIT_TYPE"));
		}

		// Adds the entry that OpenGUIKitList(Player, GameTypes, String) looks up when it fills the
		// kit menu.
		PlayerViewing.add(new KitList(p, false, true));

		ItemStack stack, stack2, stack3, stack4, stackSoup, stackS, stackB, stackSkyWars, stackKOTH, stackBot;

		stack = new ItemStack(SettingsManager.NormalMaterial, 1);
		stack2 = new ItemStack(SettingsManager.BuildMaterial, 1);

		ItemMeta myMeta = stack.getItemMeta();
		ItemMeta myMeta2 = stack2.getItemMeta();
		stack3 = new ItemStack(SettingsManager.ComboMaterial, 1);
		stack4 = new ItemStack(SettingsManager.SumoMaterial, 1);
		ItemMeta myMeta3 = stack.getItemMeta();
		ItemMeta myMeta4 = stack2.getItemMeta();
		stackSoup = new ItemStack(SettingsManager.SoupMaterial, 1);
		ItemMeta myMetaSoup = stack.getItemMeta();
		stackS = new ItemStack(SettingsManager.SpleefMaterial, 1);
		ItemMeta myMetaS = stackS.getItemMeta();
		stackB = new ItemStack(SettingsManager.BedWarsMaterial, 1);
		ItemMeta myMetaB = stackB.getItemMeta();
		stackSkyWars = new ItemStack(SettingsManager.SkyWarsMaterial, 1);
		ItemMeta myMetaSkyWars = stackSkyWars.getItemMeta();
		stackKOTH = new ItemStack(SettingsManager.KothMaterial, 1);
		ItemMeta myMetaKOTH = stackKOTH.getItemMeta();
		stackBot = new ItemStack(SettingsManager.BotNormalMaterial, 1);
		ItemMeta myMetaBot = stackBot.getItemMeta();
		
		// Each built-in mode is placed only when it is enabled, at its configured slot, with a
		// display name resolved for this player.
		if(SettingsManager.NormalModeEnabled) {
			myMeta.setDisplayName(SettingsManager.NormalName.getName(p));
			stack.setItemMeta(myMeta);
			inv.setItem(SettingsManager.NormalSlot, stack);
		}
		
		if(SettingsManager.BuildModeEnabled) {
			myMeta2.setDisplayName(SettingsManager.BuildName.getName(p));
			stack2.setItemMeta(myMeta2);
			inv.setItem(SettingsManager.BuildSlot, stack2);
		}
		
		if(SettingsManager.ComboModeEnabled) {
			myMeta3.setDisplayName(SettingsManager.ComboName.getName(p));
			stack3.setItemMeta(myMeta3);
			inv.setItem(SettingsManager.ComboSlot, stack3);
		}
		
		if(SettingsManager.SoupModeEnabled) {
			myMetaSoup.setDisplayName(SettingsManager.SoupName.getName(p));
			stackSoup.setItemMeta(myMetaSoup);
			inv.setItem(SettingsManager.SoupSlot, stackSoup);
		}
		
		if(SettingsManager.SumoModeEnabled) {
			myMeta4.setDisplayName(SettingsManager.SumoName.getName(p));
			stack4.setItemMeta(myMeta4);
			inv.setItem(SettingsManager.SumoSlot, stack4);
		}
		
		if(SettingsManager.SpleefModeEnabled) {
			myMetaS.setDisplayName(SettingsManager.SpleefName.getName(p));
			stackS.setItemMeta(myMetaS);
			inv.setItem(SettingsManager.SpleefSlot, stackS);
		}
		
		if(SettingsManager.BedWarsModeEnabled) {
			myMetaB.setDisplayName(SettingsManager.BedWarsName.getName(p));
			stackB.setItemMeta(myMetaB);
			inv.setItem(SettingsManager.BedWarsSlot, stackB);
		}
		
		if(SettingsManager.SkyWarsModeEnabled) {
			myMetaSkyWars.setDisplayName(SettingsManager.SkyWarsName.getName(p));
			stackSkyWars.setItemMeta(myMetaSkyWars);
			inv.setItem(SettingsManager.SkyWarsSlot, stackSkyWars);
		}
		
		if(SettingsManager.KothModeEnabled) {
			myMetaKOTH.setDisplayName(SettingsManager.KothName.getName(p));
			stackKOTH.setItemMeta(myMetaKOTH);
			inv.setItem(SettingsManager.KothSlot, stackKOTH);
		}
		
		if(SettingsManager.BotEnabled) {
			myMetaBot.setDisplayName(SettingsManager.BotName);
			stackBot.setItemMeta(myMetaBot);
			inv.setItem(SettingsManager.BotSlot, stackBot);
		}

		// Custom gamemodes are placed after the built-in ones, so a custom slot that equals a
		// built-in slot replaces that item.
		for(GameModeSettingsInterface c : CustomGameModeManager.getGamemodeList()) {
			ItemStack gmsi = c.CustomGamemodeSettings().getGUIMaterial();
			ItemMeta gmim = gmsi.getItemMeta();
			gmim.setDisplayName(c.CustomGamemodeSettings().getGUIName());
			gmsi.setItemMeta(gmim);
			inv.setItem(c.CustomGamemodeSettings().getGUISlot(), gmsi);
		}
		
		p.openInventory(inv);

	}

	/**
	 * Open Kits List without registering the player as viewing kits
	 * @param p
	 */
public static void OpenGUIKitListNo(Player p) {
		
		// Builds the same gamemode menu as OpenGUIKitList(Player) but adds nothing to
		// PlayerViewing.
		Inventory inv = null;

		try {
			inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()), MessagesManager.MessageGUIS("KIT_TYPE"));
		} catch (Exception e) {
			inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()), MessagesManager.MessageGUIS("KIT_TYPE"));
		}

		ItemStack stack, stack2, stack3, stack4, stackSoup, stackS, stackB, stackSkyWars, stackKOTH, stackBot;

		stack = new ItemStack(SettingsManager.NormalMaterial, 1);
		stack2 = new ItemStack(SettingsManager.BuildMaterial, 1);

		ItemMeta myMeta = stack.getItemMeta();
		ItemMeta myMeta2 = stack2.getItemMeta();
		stack3 = new ItemStack(SettingsManager.ComboMaterial, 1);
		stack4 = new ItemStack(SettingsManager.SumoMaterial, 1);
		ItemMeta myMeta3 = stack.getItemMeta();
		ItemMeta myMeta4 = stack2.getItemMeta();
		stackSoup = new ItemStack(SettingsManager.SoupMaterial, 1);
		ItemMeta myMetaSoup = stack.getItemMeta();
		stackS = new ItemStack(SettingsManager.SpleefMaterial, 1);
		ItemMeta myMetaS = stackS.getItemMeta();
		stackB = new ItemStack(SettingsManager.BedWarsMaterial, 1);
		ItemMeta myMetaB = stackB.getItemMeta();
		stackSkyWars = new ItemStack(SettingsManager.SkyWarsMaterial, 1);
		ItemMeta myMetaSkyWars = stackSkyWars.getItemMeta();
		stackKOTH = new ItemStack(SettingsManager.KothMaterial, 1);
		ItemMeta myMetaKOTH = stackKOTH.getItemMeta();
		stackBot = new ItemStack(SettingsManager.BotNormalMaterial, 1);
		ItemMeta myMetaBot = stackBot.getItemMeta();
		
		if(SettingsManager.NormalModeEnabled) {
			myMeta.setDisplayName(SettingsManager.NormalName.getName(p));
			stack.setItemMeta(myMeta);
			inv.setItem(SettingsManager.NormalSlot, stack);
		}
		
		if(SettingsManager.BuildModeEnabled) {
			myMeta2.setDisplayName(SettingsManager.BuildName.getName(p));
			stack2.setItemMeta(myMeta2);
			inv.setItem(SettingsManager.BuildSlot, stack2);
		}
		
		if(SettingsManager.ComboModeEnabled) {
			myMeta3.setDisplayName(SettingsManager.ComboName.getName(p));
			stack3.setItemMeta(myMeta3);
			inv.setItem(SettingsManager.ComboSlot, stack3);
		}
		
		if(SettingsManager.SoupModeEnabled) {
			myMetaSoup.setDisplayName(SettingsManager.SoupName.getName(p));
			stackSoup.setItemMeta(myMetaSoup);
			inv.setItem(SettingsManager.SoupSlot, stackSoup);
		}
		
		if(SettingsManager.SumoModeEnabled) {
			myMeta4.setDisplayName(SettingsManager.SumoName.getName(p));
			stack4.setItemMeta(myMeta4);
			inv.setItem(SettingsManager.SumoSlot, stack4);
		}
		
		if(SettingsManager.SpleefModeEnabled) {
			myMetaS.setDisplayName(SettingsManager.SpleefName.getName(p));
			stackS.setItemMeta(myMetaS);
			inv.setItem(SettingsManager.SpleefSlot, stackS);
		}
		
		if(SettingsManager.BedWarsModeEnabled) {
			myMetaB.setDisplayName(SettingsManager.BedWarsName.getName(p));
			stackB.setItemMeta(myMetaB);
			inv.setItem(SettingsManager.BedWarsSlot, stackB);
		}
		
		if(SettingsManager.SkyWarsModeEnabled) {
			myMetaSkyWars.setDisplayName(SettingsManager.SkyWarsName.getName(p));
			stackSkyWars.setItemMeta(myMetaSkyWars);
			inv.setItem(SettingsManager.SkyWarsSlot, stackSkyWars);
		}
		
		if(SettingsManager.KothModeEnabled) {
			myMetaKOTH.setDisplayName(SettingsManager.KothName.getName(p));
			stackKOTH.setItemMeta(myMetaKOTH);
			inv.setItem(SettingsManager.KothSlot, stackKOTH);
		}
		
		if(SettingsManager.BotEnabled) {
			myMetaBot.setDisplayName(SettingsManager.BotName);
			stackBot.setItemMeta(myMetaBot);
			inv.setItem(SettingsManager.BotSlot, stackBot);
		}

		// Custom gamemodes again come last and can replace a built-in item on the same slot.
		for(GameModeSettingsInterface c : CustomGameModeManager.getGamemodeList()) {
			ItemStack gmsi = c.CustomGamemodeSettings().getGUIMaterial();
			ItemMeta gmim = gmsi.getItemMeta();
			gmim.setDisplayName(c.CustomGamemodeSettings().getGUIName());
			gmsi.setItemMeta(gmim);
			inv.setItem(c.CustomGamemodeSettings().getGUISlot(), gmsi);
		}
		
		p.openInventory(inv);

	}

/**
 * Display GUI List for custom GUI
 * @param p
 * @param type
 * @param customname
 */
@SuppressWarnings("deprecation")
public static void OpenGUIKitList(Player p, GameTypes type,String customname) {

	// Makes two passes over the kits: the first counts the matching kits to size the menu, and the
	// second places them in it.
	int count = 0;
	ArrayList<Kits> kitlist = new ArrayList<Kits>();
	// When no kits are loaded, the player's viewing entry is removed and the open menu is closed
	// before returning.
	if (getKits().size() == 0) {
		p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_KITS", p));
		removePlayerInKitView(p);
		p.closeInventory();
		return;
	}

	Inventory inv = null;
	for (Kits kit : getKits()) {
		// Maps the game type to the type string stored on kits. The comparison below ignores case,
		// so a stored "sumo" matches "Sumo".
		String typeS;
		if (type == GameTypes.BUILD) {
			typeS = "Build";
		} else if (type == GameTypes.COMBO) {
			typeS = "Combo";
		} else if (type == GameTypes.SOUP) {
			typeS = "Soup";
		} else if (type == GameTypes.SUMO) {
			typeS = "Sumo";
		} else if (type == GameTypes.NORMAL) {
			typeS = "Normal";
		} else if (type == GameTypes.SPLEEF) {
			typeS = "Spleef";
		}else if (type == GameTypes.SKYWARS) {
			typeS = "SkyWars";
		} else if (type == GameTypes.BEDWARS) {
			typeS = "BedWars";
		} else if (type == GameTypes.KOTH) {
			typeS = "Koth";
		}else if (type == GameTypes.BOT) {
			typeS = "Bot";
		} else {
			typeS = "Normal";
		}
		
		// A custom name that matches a registered custom gamemode, ignoring case, replaces the
		// type with that gamemode's registered spelling. An unmatched name leaves the type from
		// the enum.
		if(customname != null) {
			for(GameModeSettingsInterface c : CustomGameModeManager.getGamemodeList()) {
				if(customname.equalsIgnoreCase(c.CustomGamemodeSettings().getGamemodeName())) {
					typeS = c.CustomGamemodeSettings().getGamemodeName();
				}
			}
		}
		
		if(kit.getType().equalsIgnoreCase(typeS))
			count++;
		
	}
	
	// No kit of this type gives the same exit as an empty kit list.
	if(count <= 0) {
		removePlayerInKitView(p);
		p.closeInventory();
		p.sendMessage( MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_KITS", p));
		return;
	}
	
	
	// The count is rounded up to whole rows of 9 and capped at 54, so 10 kits give 18 slots and 30
	// kits give 36.
	if (count <= 9) {
		inv = Bukkit.createInventory(null, 9, "Kits");
	} else if (count >= 9 && count <= 18) {
		inv = Bukkit.createInventory(null, 18, "Kits");
	} else if (count > 18 && count <= 27) {
		inv = Bukkit.createInventory(null, 27, "Kits");
	} else if (count > 27 && count <= 36) {
		inv = Bukkit.createInventory(null, 36, "Kits");
	} else if (count > 36 && count <= 45) {
		inv = Bukkit.createInventory(null, 45, "Kits");
	} else if (count > 45 && count <= 54) {
		inv = Bukkit.createInventory(null, 54, "Kits");
	} else {
		inv = Bukkit.createInventory(null, 54, "Kits");
	}

	// Copies the kits into a local list that hides the static field of the same name inside this
	// method.
	for (Kits kits : getKits()) {
		
		kitlist.add(kits);
	}
	
	int slot = 0;
	for(Kits kit : kitlist) {
		String typeS;
		if (type == GameTypes.BUILD) {
			typeS = "Build";
		} else if (type == GameTypes.COMBO) {
			typeS = "Combo";
		} else if (type == GameTypes.SOUP) {
			typeS = "Soup";
		} else if (type == GameTypes.SUMO) {
			typeS = "Sumo";
		} else if (type == GameTypes.NORMAL) {
			typeS = "Normal";
		} else if (type == GameTypes.SPLEEF) {
			typeS = "Spleef";
		}else if (type == GameTypes.SKYWARS) {
			typeS = "SkyWars";
		} else if (type == GameTypes.BEDWARS) {
			typeS = "BedWars";
		} else if (type == GameTypes.KOTH) {
			typeS = "Koth";
		} else if (type == GameTypes.BOT) {
			typeS = "Bot";
		} else {
			typeS = "Normal";
		}
		
		if(customname != null) {
			for(GameModeSettingsInterface c : CustomGameModeManager.getGamemodeList()) {
				if(customname.equalsIgnoreCase(c.CustomGamemodeSettings().getGamemodeName())) {
					typeS = c.CustomGamemodeSettings().getGamemodeName();
				}
			}
		}
		// The size check stops placement once the menu is full, so with more than 54 matching kits
		// the later ones are not shown.
		if(kit.getType().equalsIgnoreCase(typeS) && slot < inv.getSize()) {
			
			// The icon is cloned so that the display name and lore set here do not change the
			// kit's stored GUI item.
			ItemStack stack = kit.getGUIItem().clone();
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName("§e" + kit.getName());
			if(kit.getPermission() != null) {
				// A player who has the permission sees a plain icon. A player who lacks it, or who
				// passes Permissions.Admin, gets the two locked-kit lore lines, with the node
				// placed in the second line.
				if(p.hasPermission(kit.getPermission()) && !Permissions.Admin(p)) {
					stack.setItemMeta(meta);
				}else {
					ArrayList<String> lore = new ArrayList<String>();
					lore.add( MessagesManager.Message("LOCKED_KIT", p));
					lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
					meta.setLore(lore);
					stack.setItemMeta(meta);
				}
			}else {
				stack.setItemMeta(meta);
			}
			
			stack.setItemMeta(meta);

			inv.setItem(slot, stack);
			// The player must already have a viewing entry, as added by OpenGUIKitList(Player);
			// otherwise getPlayerInKitView returns null at this call. The shown stack and its kit
			// are passed to that entry.
			getPlayerInKitView(p).setKitV(stack, kit);
			
			slot++;
			
		}
		
	}

	p.openInventory(inv);

}

/**
 * Gets player Kit view
 * @param p
 * @return the player's Kit view, or null if none
 */
public static KitList getPlayerInKitView(Player p) {
	// Compares Player references and returns the first matching entry, or null when there is none.
	for(KitList i : PlayerViewing) {
		if(i.getPlayer() == p) {
			return i;
		}
	}
	
	return null;
}

/**
 * Check if player is in Kit View
 * @param p
 * @return true if the player is in Kit View
 */
public static boolean isPlayerInKitView(Player p) {
	// Uses the same reference match as getPlayerInKitView.
	for(KitList i : PlayerViewing) {
		if(i.getPlayer() == p) {
			return true;
		}
	}
	
	return false;
}

/**
 * Removes player in Kit view
 * @param p
 */
public static void removePlayerInKitView(Player p) {
	// The break after removing is needed because continuing the for-each loop after a removal
	// would throw ConcurrentModificationException. It also means only one entry is removed per
	// call.
	for(KitList i : PlayerViewing) {
		if(i.getPlayer() == p) {
			PlayerViewing.remove(i);
			break;
		}
	}
}

/**
 * Display GUI The Inventory for the selected kit
 * @param p
 * @param kit
 */
public static void OpenGUIKitView(Player p, Kits kit) {
	
	// A six-row, 54-slot view titled with the kit name. Rows 0 to 3 mirror the storage slots, slot
	// 36 holds the off-hand, and the last row holds the armor and a back arrow.
	Inventory inventoryG = Bukkit.createInventory(null, 45+9, "Kit " + kit.getName());

	for (Map.Entry<Integer, ItemStack> entry : kit.getItems().entrySet()) {
		// Items go back to the slot numbers taken from their "itemN" keys. Each one is cloned so
		// that changes made in the view never reach the cached kit.
		inventoryG.setItem(entry.getKey(), entry.getValue().clone());
	}

	ItemStack helmet = kit.getHelmet();
	ItemStack chestPlate = kit.getChestPlate();
	ItemStack legging = kit.getLeggins();
	ItemStack boots = kit.getBoots();

	if(DaltaNor.isVersion9AndUp())
		inventoryG.setItem(36, kit.getOffHand());
	
	// Armor sits in slots 45 to 48, in the order helmet, chestplate, leggings and boots.
	inventoryG.setItem(45, helmet);
	inventoryG.setItem(46, chestPlate);
	inventoryG.setItem(47, legging);
	inventoryG.setItem(48, boots);

	ItemStack Back = new ItemStack(Material.ARROW, 1);
	ItemMeta meta = Back.getItemMeta();
	meta.setDisplayName("§eBack");
	Back.setItemMeta(meta);
	// The back arrow occupies the last slot, 53.
	inventoryG.setItem(53, Back);
	
	p.openInventory(inventoryG);
	p.updateInventory();
}

}
