/*
 * Serves the language command and its chest menu for picking a per-player message language.
 * onCommand runs through a chain of checks and then either opens a 27-slot menu, resets every
 * stored language (resetall) or reports a named player's language. The click handler rebuilds the
 * menu's slot layout from the same SettingsManager flags to map a clicked slot back to a language
 * code, so its enable order must stay identical to the fill order in onCommand. The close handler
 * clears the shared static sets languageMenuViewers, stats and stats0, which the click handler
 * reads to decide how to treat a click.
 */
package me.stevie212.DaltaNor.Commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Players;
import me.stevie212.DaltaNor.Util.Creators.ItemStacks;
import com.cryptomorin.xseries.XMaterial;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CoreLanguage implements CommandExecutor, Listener{

	public CoreLanguage() {
		// Registers this instance as executor of the language command; each construction
		// re-registers it.
		DaltaNor.instance.getCommand("language").setExecutor(this);
	}
	/**
	 * UUIDs of players with the language menu open; the click handler only treats clicks as
	 * language picks while the clicker is in here, and the close handler removes them.
	 */
	public static HashSet<UUID> languageMenuViewers = new HashSet<UUID>();

	/**
	 * Players in this set have every inventory click cancelled; closing the inventory removes them
	 * here and from GameManager.PlayersInGame.
	 */
	public static HashSet<UUID> stats = new HashSet<UUID>();
	/**
	 * Maps a viewer's UUID to the UUID of the player whose stats the viewer will open by clicking
	 * the GameMode or GameType item.
	 */
	public static HashMap<UUID, UUID> stats0 = new HashMap<UUID, UUID>();

	//Cooldown
	public HashMap<String,Long> cooldowns = new HashMap<String,Long>();

	/**
	 * Returns false only for non-player senders; every player path returns true after at most one
	 * message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			// The checks run in a fixed order and the first one that matches wins, so a disabled
			// plugin is reported before a missing permission.
			if (FileManager.daltaNorDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
				return true;
			} else if (FileManager.regionsDisabled(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
				return true;
			} else if (FileManager.worldDisabled(player.getWorld(), player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
				return true;
			} 
			if (!Permissions.Language(player)) {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
				return true;
			} else if (GameManager.hasCooldownAfter(player)) {
				return true;
			}

			if (GameManager.isPlayerInGame(player)) {
				player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
				return true;
			}


			if (args.length == 0) {

				//Inventory 27

				Inventory inv = Bukkit.createInventory(null, 27, "Select Language");

				//selection

				ItemStack select = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
				inv.setItem(0, select);
				inv.setItem(1, select);
				inv.setItem(2, select);
				inv.setItem(3, select);
				inv.setItem(5, select);
				inv.setItem(6, select);
				inv.setItem(7, select);
				inv.setItem(8, select);
				inv.setItem(9, select);
				inv.setItem(17, select);
				inv.setItem(18, select);
				inv.setItem(19, select);
				inv.setItem(20, select);
				inv.setItem(21, select);
				inv.setItem(22, select);
				inv.setItem(23, select);
				inv.setItem(24, select);
				inv.setItem(25, select);
				inv.setItem(26, select);


				//Current 

				ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), player.getName());
				ItemMeta cmm = current.getItemMeta();
				cmm.setDisplayName("§e" + player.getName());
				List<String> ces = new ArrayList<String>();
				ces.add("§e" + StatsManager.getLanguageP(player));
				cmm.setLore(ces);
				current.setItemMeta(cmm);
				inv.setItem(4, current);

				//Language Options 

				//English
				ItemStack english = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), "English");
				ItemMeta englishm = english.getItemMeta();
				englishm.setDisplayName("§eEnglish");
				english.setItemMeta(englishm);

				//Spanish
				ItemStack spanish = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), "Spanish");
				ItemMeta spanishm = spanish.getItemMeta();
				spanishm.setDisplayName("§eEspañol");
				spanish.setItemMeta(spanishm);

				//French
				ItemStack french = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), "French");
				ItemMeta frenchm = french.getItemMeta();
				frenchm.setDisplayName("§eFrançais");
				french.setItemMeta(frenchm);

				//Italian
				ItemStack italian = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), "FlagOfItaly");
				ItemMeta italianm = italian.getItemMeta();
				italianm.setDisplayName("§eItaliano");
				italian.setItemMeta(italianm);

				//Thai
				ItemStack Thai = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), "ThaiFlag");
				ItemMeta Thaim = Thai.getItemMeta();
				Thaim.setDisplayName("§eไทย");
				Thai.setItemMeta(Thaim);

				// The custom language skull owner and display name both come from settings, with &
				// colour codes translated.
				ItemStack CustomLanguage = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", player), ChatColor.translateAlternateColorCodes('&', SettingsManager.CustomLanguageSkullItem));
				ItemMeta CustomLanguageMeta = CustomLanguage.getItemMeta();
				CustomLanguageMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', SettingsManager.CustomLanguageName));
				CustomLanguage.setItemMeta(CustomLanguageMeta);

				// Enabled languages are packed into consecutive slots from 10. With English off
				// and Spanish and Thai on, for example, Spanish lands at 10 and Thai at 11. Six
				// languages fit in 10–15, so slot 16 stays empty.
				int place = 10;

				if (SettingsManager.EnglishLanguageEnabled) {
					inv.setItem(place, english);
					place++;
				}
				if (SettingsManager.SpanishLanguageEnabled) {
					inv.setItem(place, spanish);
					place++;
				}
				if (SettingsManager.FrenchLanguageEnabled) {
					inv.setItem(place, french);
					place++;
				}
				if (SettingsManager.ItalianLanguageEnabled) {
					inv.setItem(place, italian);
					place++;
				}
				if (SettingsManager.ThaiLanguageEnabled) {
					inv.setItem(place, Thai);
					place++;
				}
				if (SettingsManager.CustomLanguageEnabled) {
					inv.setItem(place, CustomLanguage);
					place++;
				}

				// Recording the viewer makes the click handler cancel clicks in this menu and
				// resolve them to a language.
				languageMenuViewers.add(player.getUniqueId());
				player.openInventory(inv);
				return true;
			} else if (args.length >= 1) {
				// Admin-only: writes the default language for all stored players, updates each
				// in-memory Players record, and refreshes battle items for those online.
				if (args[0].equalsIgnoreCase("resetall")) {
					if (!Permissions.Admin(player)) {
						sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
						return true;
					}
					DaltaNor.datamanager.setLanguageAll(SettingsManager.language);
					for (Players play : PlayersDataManager.players) {
						play.setLang(SettingsManager.language);
						// Online status is checked by UUID but the player is then fetched by name.
						if (Bukkit.getPlayer(play.getUuid()) != null) {
							GameManager.BattleItems(Bukkit.getPlayer(play.getName()));
						}

					}
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("LANGUAGE_RESET_ALL", sender).replaceAll("%lang%", SettingsManager.language));
					return true;
				}

				// Any other first argument is taken as a player name; extra arguments are ignored.
				// An unknown name gets NEVER_PLAYED instead of a language.
				String targetName = args[0];
				if (PlayersDataManager.isPlayerNotRegistered(targetName)) {
					sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NEVER_PLAYED", sender));
					return true;
				}

				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("PLAYER_LANGAUGE_SEND", sender)
						.replace("%target%", PlayersDataManager.getPlayerE(targetName).getName()).replace("%lang%", StatsManager.getLanguageP(targetName)));
				return true;

			} else {
				sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
				return true;
			}

		}
		return false;
	}



	/**
	 * Three states are checked in order: a pending stats choice in stats0, a locked stats view in
	 * stats, then the language menu. A player can be in several of them at once.
	 */
	@EventHandler
	public void onInventoryClickBattlePlayerOnVsOne(InventoryClickEvent e) {
		if (e.getWhoClicked() instanceof Player) {
			Player p = (Player) e.getWhoClicked();
			if (stats0.containsKey(p.getUniqueId())) {
				// Cancelling first means every click in the stats choice is blocked, even one that
				// matches neither item below.
				e.setCancelled(true);

				//GameMode
				ItemStack GameMode= new ItemStack(Material.DIAMOND_SWORD, 1);
				ItemMeta GameModem = GameMode.getItemMeta();
				GameModem.setDisplayName("§eGameMode");
				GameMode.setItemMeta(GameModem);

				//GameType
				ItemStack GameType = new ItemStack(Material.IRON_SWORD, 1);
				ItemMeta GameTypem = GameType.getItemMeta();
				GameTypem.setDisplayName("§eGameType");
				GameType.setItemMeta(GameTypem);

				if (e.getCurrentItem() == null) {
					return;
				}
				// ItemStack.equals compares type, amount and meta, so only a one-item diamond
				// sword named exactly "§eGameMode" matches. A non-matching click falls through to
				// the checks below.
				if (e.getCurrentItem().equals(GameMode)) {
					// If the stored player is offline, the viewer's inventory is closed and
					// nothing is opened.
					if (Bukkit.getPlayer(stats0.get(p.getUniqueId())) == null) {
						p.closeInventory();
						return;
					}
					// GameMode opens the stats GUI with flags (false, true); GameType below uses
					// (true, false).
					CoreDuelStats.openStatsGUI(p, Bukkit.getPlayer(stats0.get(p.getUniqueId())), false, true);
					stats0.remove(p.getUniqueId());
					return;
				} else if (e.getCurrentItem().equals(GameType)) {
					if (Bukkit.getPlayer(stats0.get(p.getUniqueId())) == null) {
						p.closeInventory();
						return;
					}
					CoreDuelStats.openStatsGUI(p, Bukkit.getPlayer(stats0.get(p.getUniqueId())), true, false);
					stats0.remove(p.getUniqueId());
					return;
				}



			}
			if (stats.contains(p.getUniqueId())) {
				e.setCancelled(true);
				return;
			}
			if (languageMenuViewers.contains(p.getUniqueId())) {
				// A click on an empty slot returns before cancellation, so it is left to proceed
				// normally.
				if (e.getCurrentItem() == null) {
					return;
				}
				e.setCancelled(true);
				// Shift clicks and clicks on air stay cancelled and pick nothing; only other
				// clicks on a real item go on to pick a language.
				if (e.getClick() == ClickType.SHIFT_LEFT) {
					e.setCancelled(true);
				} else if (e.getClick() == ClickType.SHIFT_RIGHT) {
					e.setCancelled(true);
				} else if (e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
					e.setCancelled(true);
				} else {


					// A disabled language keeps slot 0. Slot 0 holds a border pane without a
					// display name, so the hasDisplayName check below keeps a click there from
					// picking that language. Raw slots of the player's own inventory start at 27,
					// so they never equal a menu slot.
					int place = 10;

					int English = 0;

					int Spanish = 0;

					int French = 0;

					int Italian = 0;

					int Thai = 0;

					int CustomLanguage = 0;

					//Cool Downs


					if(cooldowns.containsKey(p.getName())) {
						if((cooldowns.get(p.getName())/1000) + 2 - System.currentTimeMillis()/1000 > 0){
							return;
						}
					}
					// Slots follow the same order used when filling the menu
					if (SettingsManager.EnglishLanguageEnabled) {
						English = place;
						place++;
					}
					if (SettingsManager.SpanishLanguageEnabled) {
						Spanish = place;
						place++;
					}
					if (SettingsManager.FrenchLanguageEnabled) {
						French = place;
						place++;
					}
					if (SettingsManager.ItalianLanguageEnabled) {
						Italian = place;
						place++;
					}
					if (SettingsManager.ThaiLanguageEnabled) {
						Thai = place;
						place++;
					}
					if (SettingsManager.CustomLanguageEnabled) {
						CustomLanguage = place;
						place++;
					}


					// start a 2 second click cool down
					cooldowns.put(p.getName(), System.currentTimeMillis());

					// Border panes have no display name, so clicks on them are ignored here.
					if (e.getCurrentItem().getItemMeta().hasDisplayName()) {
						if (e.getRawSlot() == English) {
							// Each branch follows the same steps: store the code persistently, set
							// it in StatsManager, and send the change message using the value read
							// back. It then rebuilds the slot 4 head so its lore shows the new
							// language and refreshes the player's battle items.
							DaltaNor.datamanager.setLanguage(p, "En");
							StatsManager.setLanguageP(p, "En");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));

							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);

							return;
						} else if (e.getRawSlot() == Spanish) {
							DaltaNor.datamanager.setLanguage(p, "Es");
							StatsManager.setLanguageP(p, "Es");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));
							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);
							return;
						} else if (e.getRawSlot() == French) {
							DaltaNor.datamanager.setLanguage(p, "Fr");
							StatsManager.setLanguageP(p, "Fr");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));
							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);
							return;
						} else if (e.getRawSlot() == Italian) {
							DaltaNor.datamanager.setLanguage(p, "It");
							StatsManager.setLanguageP(p, "It");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));
							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);
							return;
						} else if (e.getRawSlot() == Thai) {
							DaltaNor.datamanager.setLanguage(p, "Th");
							StatsManager.setLanguageP(p, "Th");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));
							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);
							return;
						} else if (e.getRawSlot() == CustomLanguage) {
							// The custom language is stored under the literal code
							// "CustomLanguage", not under its configured display name.
							DaltaNor.datamanager.setLanguage(p, "CustomLanguage");
							StatsManager.setLanguageP(p, "CustomLanguage");
							p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("LANGUAGE_CHANGE", p).replace("%lang%", StatsManager.getLanguageP(p)));
							ItemStack current = ItemStacks.createItemStackSkull(1, (short)3, MessagesManager.Message("PLAYER_GUI", p), p.getName());
							ItemMeta cmm = current.getItemMeta();
							cmm.setDisplayName("§e" + p.getName());
							List<String> ces = new ArrayList<String>();
							ces.add("§e" + StatsManager.getLanguageP(p));
							cmm.setLore(ces);
							current.setItemMeta(cmm);
							GameManager.BattleItems(p);
							e.getInventory().setItem(4, current);
							return;
						}
					}

				}

			}
		}

	}

	/**
	 * Closing any inventory clears this player's menu states. Leaving either stats state also
	 * removes them from GameManager.PlayersInGame.
	 */
	@EventHandler
	public void onInventoryCloseEvent(InventoryCloseEvent e) {
		if (e.getPlayer() instanceof Player) {
			Player p = (Player) e.getPlayer();
			if (stats0.containsKey(p.getUniqueId())) {
				GameManager.PlayersInGame.remove(p.getUniqueId());
				stats0.remove(p.getUniqueId());
			}
			if (stats.contains(p.getUniqueId())) {
				GameManager.PlayersInGame.remove(p.getUniqueId());
				stats.remove(p.getUniqueId());
			}
			if (languageMenuViewers.contains(p.getUniqueId())) {
				languageMenuViewers.remove(p.getUniqueId());
			}
		}

	}
}
