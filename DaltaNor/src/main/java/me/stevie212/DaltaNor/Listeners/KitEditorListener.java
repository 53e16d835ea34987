package me.stevie212.DaltaNor.Listeners;

import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Object.KitEditor;
import me.stevie212.DaltaNor.Object.Kits;
import me.stevie212.DaltaNor.Object.PlayersUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The menus of the kit editor: the kit-type menu of /kiteditor (and /kiteditor select) opens the
 * kits of the chosen mode, and the kit chosen there is loaded for editing at the kit editor spawn.
 * While the entry is marked ready a menu is being switched by the plugin itself, and its close is
 * not the player's.
 */
public class KitEditorListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onInventoryClick(InventoryClickEvent e) {
		if (!(e.getWhoClicked() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		KitEditor ke = KitEditorManager.getPlayerInKitEditor(p);
		// While editing, the player arranges the kit in their own inventory freely.
		if (ke == null || ke.isEditor()) {
			return;
		}
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null || item.getType() == Material.AIR || e.getRawSlot() < 0 || e.getRawSlot() >= e.getView().getTopInventory().getSize()) {
			return;
		}
		if (ke.isSetChooseKitType()) {
			GameModeSettingsInterface custom = customModeAt(e.getRawSlot());
			GameTypes type = custom != null ? GameTypes.OTHER : kitType(e.getRawSlot());
			String gamemode = custom != null ? custom.CustomGamemodeSettings().getGamemodeName() : null;
			if (type == null) {
				return;
			}
			ke.setSetChooseKitType(false);
			ke.setSetChooseKit(true);
			ke.setReady(true);
			KitEditorManager.OpenGUIKitList(p, type, gamemode);
			ke.setReady(false);
		} else if (ke.isSetChooseKit()) {
			Kits kit = ke.getKitV().get(item);
			if (kit == null) {
				return;
			}
			if (kit.getPermission() != null && !p.hasPermission(kit.getPermission())) {
				p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NO_PERMISSION", p));
				return;
			}
			ke.setSelected(kit);
			ke.setSetChooseKit(false);
			// The first kit chosen takes the player out of the lobby: their inventory and place are
			// kept for quit to give back.
			if (ke.isFirst()) {
				ke.setPlayersUtil(new PlayersUtil(p));
				ke.setFirst(false);
			}
			ke.setReady(true);
			p.closeInventory();
			ke.setReady(false);
			KitEditorManager.edit(p);
			p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("KITEDITOR_SELECT", p).replace("%kit%", kit.getName()));
		}
	}

	/**
	 * Closing a menu before any kit was chosen leaves the editor; after one was chosen, the player
	 * goes back to editing it.
	 */
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if (!(e.getPlayer() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getPlayer();
		KitEditor ke = KitEditorManager.getPlayerInKitEditor(p);
		if (ke == null || ke.isEditor() || ke.getReady()) {
			return;
		}
		if (ke.isFirst()) {
			KitEditorManager.quit(p);
			return;
		}
		ke.setSetChooseKitType(false);
		ke.setSetChooseKit(false);
		ke.setEditor(true);
	}

	/** The custom game mode whose GUI item stands at the slot of the kit-type menu, or null (the last one wins). */
	static GameModeSettingsInterface customModeAt(int slot) {
		GameModeSettingsInterface found = null;
		for (GameModeSettingsInterface gmi : CustomGameModeManager.getGamemodeList()) {
			if (gmi.CustomGamemodeSettings().getGUISlot() == slot) {
				found = gmi;
			}
		}
		return found;
	}

	static GameTypes kitType(int slot) {
		if (SettingsManager.NormalModeEnabled && slot == SettingsManager.NormalSlot) {
			return GameTypes.NORMAL;
		} else if (SettingsManager.BuildModeEnabled && slot == SettingsManager.BuildSlot) {
			return GameTypes.BUILD;
		} else if (SettingsManager.ComboModeEnabled && slot == SettingsManager.ComboSlot) {
			return GameTypes.COMBO;
		} else if (SettingsManager.SoupModeEnabled && slot == SettingsManager.SoupSlot) {
			return GameTypes.SOUP;
		} else if (SettingsManager.SumoModeEnabled && slot == SettingsManager.SumoSlot) {
			return GameTypes.SUMO;
		} else if (SettingsManager.SpleefModeEnabled && slot == SettingsManager.SpleefSlot) {
			return GameTypes.SPLEEF;
		} else if (SettingsManager.BedWarsModeEnabled && slot == SettingsManager.BedWarsSlot) {
			return GameTypes.BEDWARS;
		} else if (SettingsManager.SkyWarsModeEnabled && slot == SettingsManager.SkyWarsSlot) {
			return GameTypes.SKYWARS;
		} else if (SettingsManager.KothModeEnabled && slot == SettingsManager.KothSlot) {
			return GameTypes.KOTH;
		} else if (SettingsManager.BotEnabled && slot == SettingsManager.BotSlot) {
			return GameTypes.BOT;
		}
		return null;
	}
}
