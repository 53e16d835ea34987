/*
 * Runs the kit editor for players through inventory menus. A session starts in OpenGUIKitEditor,
 * which registers a KitEditor entry in the shared KitEditorPlayers list and shows one item per
 * enabled game type. OpenGUIKitList then shows the kits whose type matches the chosen mode. edit
 * loads the chosen kit into the player's inventory, and save or reset store or delete the player's
 * own layout. quit or reload end the session. Except in OpenGUIKitEditor, every step finds the
 * player's entry by looking it up in KitEditorPlayers, so that entry must already exist.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.Map;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Files.PlayersFileManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.KitEditor;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PlayersInGame;
import me.stevie212.DaltaNor.Object.PlayersSettings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitEditorManager {
	
	/**
	 * Shared list of open editor sessions. The lookups below match entries by object identity of
	 * the Player and return the first match in list order.
	 */
	public static ArrayList<KitEditor> KitEditorPlayers = new ArrayList<>();
	
	/**
	 * Starts a session by building the game type menu, registering the player, and opening the
	 * menu. Nothing here checks for an existing entry, so the caller decides whether the player is
	 * already in the editor.
	 */
	public static void OpenGUIKitEditor(Player p) {
		Inventory inv = null;
        try{
            // The menu size comes from DaltaNor.getGUISizeKit, fed with the number of custom game
            // modes, so the size grows as more custom modes are registered.
            inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()),MessagesManager.MessageGUIS("KIT_TYPE"));
        } catch (Exception e) {
            inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()),MessagesManager.MessageGUIS("KIT_TYPE"));

        }
		// Every built-in stack and its meta is created up front, but a stack reaches the menu only
		// when its mode's enabled flag is set. A disabled mode leaves its configured slot empty.
		ItemStack normal = new ItemStack(SettingsManager.NormalMaterial, 1);
		ItemStack build = new ItemStack(SettingsManager.BuildMaterial, 1);
		ItemMeta shMetaNormal = normal.getItemMeta();
		ItemMeta shMetaBuild = build.getItemMeta();
        ItemStack combo = new ItemStack(SettingsManager.ComboMaterial, 1);
        ItemStack sumo = new ItemStack(SettingsManager.SumoMaterial, 1);
        ItemMeta shMetaCombo = combo.getItemMeta();
        ItemMeta shMetaSumo = sumo.getItemMeta();
        ItemStack soup = new ItemStack(SettingsManager.SoupMaterial, 1);
        ItemMeta shMetaSoup = soup.getItemMeta();
		ItemStack spleef = new ItemStack(SettingsManager.SpleefMaterial,1);
		ItemMeta shMetaSpleef = spleef.getItemMeta();
		ItemStack bedwars = new ItemStack(SettingsManager.BedWarsMaterial,1);
		ItemMeta shMetaBedWars = bedwars.getItemMeta();
		ItemStack skywars = new ItemStack(SettingsManager.SkyWarsMaterial,1);
		ItemMeta shMetaSkyWars = skywars.getItemMeta();
		ItemStack koth = new ItemStack(SettingsManager.KothMaterial,1);
		ItemMeta shMetaKoth = koth.getItemMeta();
        ItemStack bot = new ItemStack(SettingsManager.BotNormalMaterial,1);
        ItemMeta shMetaBot = bot.getItemMeta();
		if(SettingsManager.NormalModeEnabled) {
			// The name is resolved per player through getName(p), so two viewers can see different
			// labels for the same mode.
			shMetaNormal.setDisplayName(SettingsManager.NormalName.getName(p));
			normal.setItemMeta(shMetaNormal);
			inv.setItem(SettingsManager.NormalSlot, normal);
		}
		if(SettingsManager.BuildModeEnabled) {
			shMetaBuild.setDisplayName(SettingsManager.BuildName.getName(p));
			build.setItemMeta(shMetaBuild);
			inv.setItem(SettingsManager.BuildSlot, build);
		}
	    if(SettingsManager.ComboModeEnabled) {
			shMetaCombo.setDisplayName(SettingsManager.ComboName.getName(p));
			combo.setItemMeta(shMetaCombo);
			inv.setItem(SettingsManager.ComboSlot, combo);
		}
		if(SettingsManager.SoupModeEnabled) {
			shMetaSoup.setDisplayName(SettingsManager.SoupName.getName(p));
			soup.setItemMeta(shMetaSoup);
			inv.setItem(SettingsManager.SoupSlot, soup);
		}
		if(SettingsManager.SumoModeEnabled) {
			shMetaSumo.setDisplayName(SettingsManager.SumoName.getName(p));
			sumo.setItemMeta(shMetaSumo);
			inv.setItem(SettingsManager.SumoSlot, sumo);
		}
		if(SettingsManager.SpleefModeEnabled) {
			shMetaSpleef.setDisplayName(SettingsManager.SpleefName.getName(p));
			spleef.setItemMeta(shMetaSpleef);
			inv.setItem(SettingsManager.SpleefSlot, spleef);
		}
		if(SettingsManager.BedWarsModeEnabled) {
			shMetaBedWars.setDisplayName(SettingsManager.BedWarsName.getName(p));
			bedwars.setItemMeta(shMetaBedWars);
			inv.setItem(SettingsManager.BedWarsSlot, bedwars);
		}
		if(SettingsManager.SkyWarsModeEnabled) {
			shMetaSkyWars.setDisplayName(SettingsManager.SkyWarsName.getName(p));
			skywars.setItemMeta(shMetaSkyWars);
			inv.setItem(SettingsManager.SkyWarsSlot, skywars);
		}
		if(SettingsManager.KothModeEnabled) {
			shMetaKoth.setDisplayName(SettingsManager.KothName.getName(p));
			koth.setItemMeta(shMetaKoth);
			inv.setItem(SettingsManager.KothSlot, koth);
		}
        // Unlike the other modes, the bot entry uses a plain string name that is the same for
        // every player.
        if(SettingsManager.BotEnabled) {
            shMetaBot.setDisplayName(SettingsManager.BotName);
            bot.setItemMeta(shMetaBot);
            inv.setItem(SettingsManager.BotSlot, bot);
        }
        // Custom game modes are placed after the built-in ones. A custom mode whose GUI slot
        // equals a built-in slot replaces that item.
        for (GameModeSettingsInterface gmi : CustomGameModeManager.getGamemodeList()){
            ItemStack itemStack = gmi.CustomGamemodeSettings().getGUIMaterial();
            ItemMeta itemMeta = itemStack.getItemMeta();
            itemMeta.setDisplayName(gmi.CustomGamemodeSettings().getGUIName());
            itemStack.setItemMeta(itemMeta);
            inv.setItem(gmi.CustomGamemodeSettings().getGUISlot(),itemStack);
        }
		// The player is added to the game registry with kind KITEDITOR and to KitEditorPlayers
		// before the menu opens.
		KitEditor ke = new KitEditor(p, false, true, true);
		GameManager.addPlayerInGame(p, new PlayersInGame(null, GameKind.KITEDITOR,p));
		KitEditorPlayers.add(ke);
		p.openInventory(inv);
		
	}

	/**
	 * Reopens the same type menu for a player who already has a session. It reuses the existing
	 * entry rather than creating one, so it needs an entry to be present. It switches the entry
	 * back to choosing a kit type and turns editing off.
	 */
	public static void OpenGUIKitEditorNo(Player p) {
		Inventory inv = null;
        try{
            inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()),MessagesManager.MessageGUIS("KIT_TYPE"));
        } catch (Exception e) {
            inv = Bukkit.createInventory(null, DaltaNor.getGUISizeKit(CustomGameModeManager.getGamemodeList().size()),MessagesManager.MessageGUIS("KIT_TYPE"));

        }
		ItemStack normal = new ItemStack(SettingsManager.NormalMaterial, 1);
		ItemStack build = new ItemStack(SettingsManager.BuildMaterial, 1);
		ItemMeta shMetaNormal = normal.getItemMeta();
		ItemMeta shMetaBuild = build.getItemMeta();
        ItemStack combo = new ItemStack(SettingsManager.ComboMaterial, 1);
        ItemStack sumo = new ItemStack(SettingsManager.SumoMaterial, 1);
        ItemMeta shMetaCombo = combo.getItemMeta();
        ItemMeta shMetaSumo = sumo.getItemMeta();
        ItemStack soup = new ItemStack(SettingsManager.SoupMaterial, 1);
        ItemMeta shMetaSoup = soup.getItemMeta();
		ItemStack spleef = new ItemStack(SettingsManager.SpleefMaterial,1);
		ItemMeta shMetaSpleef = spleef.getItemMeta();
		ItemStack bedwars = new ItemStack(SettingsManager.BedWarsMaterial,1);
		ItemMeta shMetaBedWars = bedwars.getItemMeta();
		ItemStack skywars = new ItemStack(SettingsManager.SkyWarsMaterial,1);
		ItemMeta shMetaSkyWars = skywars.getItemMeta();
		ItemStack koth = new ItemStack(SettingsManager.KothMaterial,1);
		ItemMeta shMetaKoth = koth.getItemMeta();
        ItemStack bot = new ItemStack(SettingsManager.BotNormalMaterial,1);
        ItemMeta shMetaBot = bot.getItemMeta();
		if(SettingsManager.NormalModeEnabled) {
			shMetaNormal.setDisplayName(SettingsManager.NormalName.getName(p));
			normal.setItemMeta(shMetaNormal);
			inv.setItem(SettingsManager.NormalSlot, normal);
		}
		if(SettingsManager.BuildModeEnabled) {
			shMetaBuild.setDisplayName(SettingsManager.BuildName.getName(p));
			build.setItemMeta(shMetaBuild);
			inv.setItem(SettingsManager.BuildSlot, build);
		}
	    if(SettingsManager.ComboModeEnabled) {
			shMetaCombo.setDisplayName(SettingsManager.ComboName.getName(p));
			combo.setItemMeta(shMetaCombo);
			inv.setItem(SettingsManager.ComboSlot, combo);
		}
		if(SettingsManager.SoupModeEnabled) {
			shMetaSoup.setDisplayName(SettingsManager.SoupName.getName(p));
			soup.setItemMeta(shMetaSoup);
			inv.setItem(SettingsManager.SoupSlot, soup);
		}
		if(SettingsManager.SumoModeEnabled) {
			shMetaSumo.setDisplayName(SettingsManager.SumoName.getName(p));
			sumo.setItemMeta(shMetaSumo);
			inv.setItem(SettingsManager.SumoSlot, sumo);
		}
		if(SettingsManager.SpleefModeEnabled) {
			shMetaSpleef.setDisplayName(SettingsManager.SpleefName.getName(p));
			spleef.setItemMeta(shMetaSpleef);
			inv.setItem(SettingsManager.SpleefSlot, spleef);
		}
		if(SettingsManager.BedWarsModeEnabled) {
			shMetaBedWars.setDisplayName(SettingsManager.BedWarsName.getName(p));
			bedwars.setItemMeta(shMetaBedWars);
			inv.setItem(SettingsManager.BedWarsSlot, bedwars);
		}
		if(SettingsManager.SkyWarsModeEnabled) {
			shMetaSkyWars.setDisplayName(SettingsManager.SkyWarsName.getName(p));
			skywars.setItemMeta(shMetaSkyWars);
			inv.setItem(SettingsManager.SkyWarsSlot, skywars);
		}
		if(SettingsManager.KothModeEnabled) {
			shMetaKoth.setDisplayName(SettingsManager.KothName.getName(p));
			koth.setItemMeta(shMetaKoth);
			inv.setItem(SettingsManager.KothSlot, koth);
		}
        if(SettingsManager.BotEnabled) {
            shMetaBot.setDisplayName(SettingsManager.BotName);
            bot.setItemMeta(shMetaBot);
            inv.setItem(SettingsManager.BotSlot, bot);
        }
        for (GameModeSettingsInterface gmi : CustomGameModeManager.getGamemodeList()){
            ItemStack itemStack = gmi.CustomGamemodeSettings().getGUIMaterial();
            ItemMeta itemMeta = itemStack.getItemMeta();
            itemMeta.setDisplayName(gmi.CustomGamemodeSettings().getGUIName());
            itemStack.setItemMeta(itemMeta);
            inv.setItem(gmi.CustomGamemodeSettings().getGUISlot(),itemStack);
        }
		KitEditor ke = getPlayerInKitEditor(p);
		ke.setSetChooseKitType(true);
		ke.setEditor(false);
		p.openInventory(inv);
		
	}

	/**
	 * Shows every kit whose type matches the chosen mode. The matches are counted in a first pass
	 * to size the inventory, then placed in a second pass in the order KitManager returns them.
	 */
	public static void OpenGUIKitList(Player p, GameTypes mode, String gamemode) {
		int amount = 0;
		ArrayList<Kits> kits = new ArrayList<>();
		// With no kits at all, the whole session is removed from both the editor list and the game
		// registry before the menu closes.
		if(KitManager.getKits().size() == 0) {
			p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("NO_KITS", p));
            removePlayerInKitEditor(p);
            GameManager.removePlayerInGame(p);
            p.closeInventory();
			return;
		}
		for(Kits kit : KitManager.getKits()) {
            // The mode is mapped to a type string, for example GameTypes.SOUP gives "Soup". Any
            // mode not listed falls back to "Normal". The kit type is compared ignoring case, so a
            // kit typed "soup" still counts.
            String value = null;
            if(mode == GameTypes.BUILD) {
                value = "Build";
            } else if(mode == GameTypes.COMBO) {
                value = "Combo";
            } else if (mode == GameTypes.SOUP){
                value = "Soup";
            } else if(mode == GameTypes.SUMO) {
                value = "Sumo";
            } else if(mode == GameTypes.NORMAL) {
                value = "Normal";
            } else if(mode == GameTypes.SPLEEF) {
                value = "Spleef";
            } else if(mode == GameTypes.BEDWARS) {
                value = "BedWars";
            } else if(mode == GameTypes.SKYWARS) {
                value = "SkyWars";
            } else if(mode == GameTypes.KOTH) {
                value = "Koth";
            } else if(mode == GameTypes.BOT) {
                value = "Bot";
            } else {
                value = "Normal";
            }
            // A non-null gamemode name replaces the value only when a registered custom mode has
            // that name, ignoring case. The registered spelling is used. With no match, the mapped
            // value from above is kept.
            if(gamemode != null){
                for(GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()){
                    if(gamemode.equalsIgnoreCase(gmsi.CustomGamemodeSettings().getGamemodeName())){
                        value = gmsi.CustomGamemodeSettings().getGamemodeName();
                    }
                }
            }
            if(kit.getType().equalsIgnoreCase(value)) {
                amount += 1;
            }
		}
		// When nothing matches, the session is removed only for an entry marked first. Any other
		// entry stays in the editor list.
		if(amount <= 0) {
            if(getPlayerInKitEditor(p).isFirst()) {
                removePlayerInKitEditor(p);
                GameManager.removePlayerInGame(p);
            }
            p.closeInventory();
            p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("NO_KITS", p));
			return;
		}
		Inventory inv;
		// The amount is rounded up to a multiple of 9, capped at 54. For example, 20 matches give
		// 27 slots and 60 matches give 54.
		if(amount <= 9) {
			inv = Bukkit.createInventory(null, 9,"Kits");
		} else if(amount >= 9 && amount <= 18) {
			inv = Bukkit.createInventory(null, 18,"Kits");
		} else if(amount > 18 && amount <= 27) {
			inv = Bukkit.createInventory(null, 27,"Kits");
		} else if(amount > 27 && amount <= 36) {
			inv = Bukkit.createInventory(null, 36,"Kits");
		} else if(amount > 36 && amount <= 45) {
			inv = Bukkit.createInventory(null, 45,"Kits");
		} else if(amount > 45 && amount <= 54) {
			inv = Bukkit.createInventory(null, 54,"Kits");
		} else {
			inv = Bukkit.createInventory(null, 54,"Kits");
		}
		// The kits are copied into a local list first, and the second pass iterates over that
		// copy.
		for(Kits kit : KitManager.getKits()) {
			kits.add(kit);
		}
		int slot = 0;
		for(Kits kit : kits) {
            String value = null;
            if(mode == GameTypes.BUILD) {
                value = "Build";
            } else if(mode == GameTypes.COMBO) {
                value = "Combo";
            } else if (mode == GameTypes.SOUP){
                value = "Soup";
            } else if(mode == GameTypes.SUMO) {
                value = "Sumo";
            } else if(mode == GameTypes.NORMAL) {
                value = "Normal";
            } else if(mode == GameTypes.SPLEEF) {
                value = "Spleef";
            } else if(mode == GameTypes.BEDWARS) {
                value = "BedWars";
            } else if(mode == GameTypes.SKYWARS) {
                value = "SkyWars";
            } else if(mode == GameTypes.KOTH) {
                value = "Koth";
            } else if(mode == GameTypes.BOT) {
                value = "Bot";
            } else {
                value = "Normal";
            }
            if(gamemode != null){
                for(GameModeSettingsInterface gmsi : CustomGameModeManager.getGamemodeList()){
                    if(gamemode.equalsIgnoreCase(gmsi.CustomGamemodeSettings().getGamemodeName())){
                        value = gmsi.CustomGamemodeSettings().getGamemodeName();
                    }
                }
            }
            // The slot check stops placement once the inventory is full. With 60 matches and 54
            // slots, the last 6 kits in iteration order are not shown.
            if(kit.getType().equalsIgnoreCase(value) && slot < inv.getSize()) {
                // The kit's GUI item is cloned before its name and lore are changed, so the kit's
                // own stack keeps its meta.
                ItemStack is = kit.getGUIItem().clone();
                ItemMeta meta = is.getItemMeta();
                meta.setDisplayName("§e"+kit.getName());
                // For a kit with a permission, the locked branch adds two lore lines: a locked
                // notice and a permission line with %permission% replaced by the kit's permission.
                if(kit.getPermission() != null) {
                    if(!p.hasPermission(kit.getPermission()) || Permissions.Admin(p)) {
                        ArrayList<String> lore = new ArrayList<>();
                        lore.add(MessagesManager.Message("LOCKED_KIT", p));
                        lore.add(MessagesManager.Message("LOCKED_KIT_PERMISSION", p).replaceAll("%permission%", kit.getPermission()));
                        meta.setLore(lore);
                        is.setItemMeta(meta);
                    } else {
                        is.setItemMeta(meta);
                    }
                } else {
                    is.setItemMeta(meta);
                }
				is.setItemMeta(meta);
				inv.setItem(slot, is);
				// Each shown stack is handed to the player's entry together with its kit, and slot
				// advances only for kits that were placed.
				getPlayerInKitEditor(p).setKitV(is,kit);
				slot ++;
			}
		}
		p.openInventory(inv);
		
	}
	
	/**
	 * Returns null when the player has no entry, and most methods below call it without a null
	 * check.
	 */
	public static KitEditor getPlayerInKitEditor(Player p) {
		for(KitEditor kedit : KitEditorPlayers) {
			if(kedit.getPlayer() == p) {
				return kedit;
			}
		}
		return null;
	}
	
	public static boolean isPlayerInKitEditor(Player p) {
		for(KitEditor kedit : KitEditorPlayers) {
			if(kedit.getPlayer() == p) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The loop breaks right after removing, since continuing to iterate an ArrayList after a
	 * structural change would throw ConcurrentModificationException. Only the first matching entry
	 * is removed.
	 */
	public static void removePlayerInKitEditor(Player p) {
		for(KitEditor kedit : KitEditorPlayers) {
			if(kedit.getPlayer() == p) {
				KitEditorPlayers.remove(kedit);
				break;
			}
		}
	}

	/**
	 * Moves the player into editing the kit selected on their entry. They are teleported to the
	 * editor spawn and hidden from every online player.
	 */
	public static void edit(Player p) {
		KitEditor kedit = getPlayerInKitEditor(p);
		kedit.setEditor(true);
		p.teleport(ArenaManager.getKitEditorSpawn());
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.hidePlayer(p);
		}
		Kits kits = kedit.getSelected();
		// The inventory and armor are cleared first, so slots absent from the kit's item map end
		// up empty.
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		if(PlayersDataManager.isPlayerSettingsExist(p.getUniqueId())) {
			PlayersSettings ps = PlayersDataManager.getPlayerSettings(p.getUniqueId());
			// A saved per-player layout for this kit name takes priority over the default kit.
			// That branch returns before the off-hand step, so only its slot map is applied.
			if(PlayersDataManager.isPlayerSettingsKitExist(p.getUniqueId(), kits.getName())) {
				Kits kits2 = ps.getPlayerKitEditor().get(kits.getName());
				for(Map.Entry<Integer, ItemStack> e : kits2.getItems().entrySet()) {
		            p.getInventory().setItem((int)e.getKey(), e.getValue());
				}
                p.updateInventory();
                return;
			}
		}
        // The off-hand item is set only when DaltaNor.isVersion9AndUp reports true.
        if(DaltaNor.isVersion9AndUp()) {
            p.getInventory().setItemInOffHand(kits.getOffHand());
        }
		// Map keys are inventory slot indexes and values are the stacks placed there.
		for(Map.Entry<Integer, ItemStack> e : kits.getItems().entrySet()) {
            p.getInventory().setItem((int)e.getKey(), e.getValue());
		}
		p.updateInventory();

	}

	/**
	 * Ends a session and does nothing for a player without an entry. A first entry leaves the game
	 * registry through removePlayerInGameNOBattleGUI. Any other entry leaves through
	 * removePlayerInGame and then gets its stored inventory and state restored.
	 */
	public static void quit(Player p) {
		if(isPlayerInKitEditor(p)) {
			KitEditor kedit = getPlayerInKitEditor(p);
			if(kedit.isFirst()) {
				GameManager.removePlayerInGameNOBattleGUI(p);
			} else {
				GameManager.removePlayerInGame(p);
			}
			if(!kedit.isFirst()) {
				kedit.getPlayersUtil().restoreInventoryReload();
				kedit.getPlayersUtil().UtilRestoreR();
				// The configuration choice picks the end spawn or the location stored on the
				// entry's PlayersUtil.
				if (SettingsManager.TeleportToEndSpawnAfterKitEditor) {
					p.teleport(ArenaManager.getEnd());
				} else {
					p.teleport(kedit.getPlayersUtil().getLoc());
				}
			}
			// Undoes the hiding done in edit, for every online player.
			for(Player player : Bukkit.getOnlinePlayers()) {
				player.showPlayer(p);
			}
            p.updateInventory();
			// The entry is removed by reference here rather than through removePlayerInKitEditor.
			KitEditorPlayers.remove(kedit);
			p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("KITEDITOR_LEAVE", p));
		}
	}

	/**
	 * Puts the selected kit's default slot map back into the player's inventory and deletes the
	 * player's saved layout for that kit name. The next edit then loads the default kit. The
	 * off-hand is not touched here.
	 */
	public static void reset(Player p) {
		KitEditor ke = getPlayerInKitEditor(p);
		Kits ktsOLD = ke.getSelected();
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		for(Map.Entry<Integer, ItemStack> e : ktsOLD.getItems().entrySet()) {
            p.getInventory().setItem((int)e.getKey(), e.getValue());
		}
		p.updateInventory();
		PlayersFileManager.deleteKit(ktsOLD.getName(), p.getUniqueId());
		p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("KITEDITOR_RESET", p));
	}

	/**
	 * Stores a layout under the selected kit's name. Only the player and the kit name are passed
	 * to PlayersFileManager.addKitsPlayer.
	 */
	public static void save(Player p) {
		KitEditor kedit = getPlayerInKitEditor(p);
		Kits ktsOLD = kedit.getSelected();
		PlayersFileManager.addKitsPlayer(p, ktsOLD.getName());
		p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("KITEDITOR_SAVE", p));
	}
	
	/**
	 * Forces a player out of the editor for a server reload. The player is always sent to the end
	 * spawn, whatever the teleport setting. The entry is left in KitEditorPlayers, so a caller can
	 * loop over that list while calling this. It runs from onDisable, where no task may be
	 * scheduled, so it takes the leave path that schedules none. An entry with no kit picked yet
	 * (first) has no inventory stored to give back.
	 */
	public static void reload(KitEditor kedit) {
        Player p = kedit.getPlayer();
		// The open menu is closed before the player leaves the game registry and has their state
		// restored.
		p.closeInventory();
		GameManager.removePlayerInGameNOBattleGUI(p);
		if(!kedit.isFirst()) {
			kedit.getPlayersUtil().restoreInventoryReload();
			kedit.getPlayersUtil().UtilRestoreR();
		}
		p.teleport(ArenaManager.getEnd());
		for(Player player : Bukkit.getOnlinePlayers()) {
			player.showPlayer(p);
		}
        p.updateInventory();
		p.sendMessage(MessagesManager.Message("PREFIX", p)+MessagesManager.Message("SERVER_RELOADING", p));
	}
		
}
