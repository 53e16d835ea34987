/*
 * Starts and stops the plugin and holds shared static state plus helpers that depend on the server
 * version. onEnable runs a remote access check, requires Spigot, and loads a per-version NMS
 * handler by reflection from the server's package name. It then loads files, settings, player
 * data, bet rewards, arenas, kits, messages and signs, registers commands and listeners, and
 * schedules a delayed reload and an update check. The static fields set here (instance, version,
 * datamanager, schematic) are shared state, and the String switches on version need onEnable to
 * have stored it first. Bet rewards move between memory and the rewards file: loadItems reads them
 * at start, and saveItems writes them back in onDisable.
 */
package me.stevie212.DaltaNor;

import com.daltanor.Checker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import me.stevie212.DaltaNor.Commands.BattleCore;
import me.stevie212.DaltaNor.Commands.Core;
import me.stevie212.DaltaNor.Commands.CoreArena;
import me.stevie212.DaltaNor.Commands.CoreDuelBot;
import me.stevie212.DaltaNor.Commands.CoreDuelChat;
import me.stevie212.DaltaNor.Commands.CoreDuelGamemode;
import me.stevie212.DaltaNor.Commands.CoreDuelKits;
import me.stevie212.DaltaNor.Commands.CoreDuelSettings;
import me.stevie212.DaltaNor.Commands.CoreDuelStats;
import me.stevie212.DaltaNor.Commands.CoreElo;
import me.stevie212.DaltaNor.Commands.CoreFFA;
import me.stevie212.DaltaNor.Commands.CoreKitEditor;
import me.stevie212.DaltaNor.Commands.CoreLanguage;
import me.stevie212.DaltaNor.Commands.CoreLeave;
import me.stevie212.DaltaNor.Commands.CoreDaltaNor;
import me.stevie212.DaltaNor.Commands.CoreParty;
import me.stevie212.DaltaNor.Commands.CorePartyFight;
import me.stevie212.DaltaNor.Commands.CoreRanked;
import me.stevie212.DaltaNor.Commands.CoreRanks;
import me.stevie212.DaltaNor.Commands.CoreSpectate;
import me.stevie212.DaltaNor.Commands.CoreUnranked;
import me.stevie212.DaltaNor.Enums.SpigotVersion;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.PlayersFileManager;
import me.stevie212.DaltaNor.Hooks.CitizensHooks;
import me.stevie212.DaltaNor.Listeners.ArmorListener;
import me.stevie212.DaltaNor.Listeners.BattleItemsListeners;
import me.stevie212.DaltaNor.Listeners.BattleListeners;
import me.stevie212.DaltaNor.Listeners.BetsListener;
import me.stevie212.DaltaNor.Listeners.DeathListeners;
import me.stevie212.DaltaNor.Listeners.Duel1v1ArenaListener;
import me.stevie212.DaltaNor.Listeners.Duel1v1Listeners;
import me.stevie212.DaltaNor.Listeners.FFAListeners;
import me.stevie212.DaltaNor.Listeners.GInventoryListeners;
import me.stevie212.DaltaNor.Listeners.HealthListeners;
import me.stevie212.DaltaNor.Listeners.KitEditorListener;
import me.stevie212.DaltaNor.Listeners.KitListListener;
import me.stevie212.DaltaNor.Listeners.KitSelectorListener;
import me.stevie212.DaltaNor.Listeners.DaltaNorListeners;
import me.stevie212.DaltaNor.Listeners.PlayerJoinEventListener;
import me.stevie212.DaltaNor.Listeners.PlayerMoveEventListener;
import me.stevie212.DaltaNor.Listeners.QuitListeners;
import me.stevie212.DaltaNor.Listeners.SignsListeners;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.DuelBotManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.Interface.DataManagerInterface;
import me.stevie212.DaltaNor.Managers.Interface.PartyInterface;
import me.stevie212.DaltaNor.Managers.Interface.SchematicInterface;
import me.stevie212.DaltaNor.Managers.KitEditorManager;
import me.stevie212.DaltaNor.Managers.KitManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.Managers.PartyManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.NMS.NMS;
import me.stevie212.DaltaNor.Object.IndividualGUIKit;
import me.stevie212.DaltaNor.Object.Players;
import me.stevie212.DaltaNor.Util.Schematic;
import me.stevie212.DaltaNor.Util.Schematic1_13;
import me.stevie212.DaltaNor.Util.ScoreBoard;
import com.cryptomorin.xseries.XItemStack;
import com.cryptomorin.xseries.XMaterial;
import me.stevie212.DaltaNor.Util.XMaterial2;
import me.stevie212.DaltaNorArenaLoader.SchematicArenaLoader;
import me.stevie212.DaltaNorArenaLoader.SchematicArenaLoader1_13;

import org.bstats.bukkit.Metrics;
import org.bstats.charts.MultiLineChart;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DaltaNor extends JavaPlugin {
	/**
	 * Stays null when enabling stops at the Spigot check, which is how onDisable knows to do
	 * nothing.
	 */
	public static DaltaNor instance;
	public static enum DatabaseType {
		MYSQL,SQLITE;
	}
	public NMS nmsHandler;
	/**
	 * NMS package suffix such as v1_16_R3; every String switch in this class throws
	 * NullPointerException if it runs while this is still null.
	 */
	public static String version;
	/**
	 * Version text from the plugin description, copied at enable time.
	 */
	public static String pluginversion;
	/**
	 * Newest published version as returned by UpdateChecker; written by the update checks below.
	 */
	public static String pluginlatestversion;
	public static Random random = new Random();
	/**
	 * Player data store; onEnable calls loadPlayersData and toggleDuel on it, and onDisable closes
	 * it.
	 */
	public static DataManagerInterface datamanager ;
	/**
	 * Read after the setup steps in onEnable and again in onDisable, where true means the data
	 * manager has no connection to close.
	 */
	public static boolean Disable = false;
	public static boolean spigot;
	public static boolean DaltaNorDisable = false;
	public static boolean NotEnabled = false;
	/**
	 * Implementation picked by schematicSupport from version and HooksManager.daltanorArenaLoader.
	 */
	public static SchematicInterface schematic ;
	public static PartyInterface partyimp;
	/**
	 * Set true only as onEnable's last step, so it stays false whenever enabling returns early.
	 */
	public static boolean Started = false;
	/**
	 * Set by VersionChecker; it stays null for a version string that VersionChecker does not list.
	 */
	public static SpigotVersion spigotVersion;

	public void onEnable() {
		// Runs before everything else, so a RuntimeException from the access check leaves onEnable
		// before any state is set.
		loadConfig0();
		
		try {
            // Loading the Spigot config class is the test for a Spigot server; on plain Bukkit it
            // throws ClassNotFoundException and the plugin disables itself.
            Class.forName("org.spigotmc.SpigotConfig");
            // Do spigot specific things here
            spigot = true;
        } catch (Exception ex) {
            // Do non-spigot specific things here
        	getLogger().info("A spigot server is required for DaltaNor");
        	setEnabled(false);
        	return;
        }
		// instance is set only after the Spigot check, so nothing that reads DaltaNor.instance may
		// run earlier in onEnable.
		instance = this;
		pluginversion = this.getDescription().getVersion().toString();
		
		
		// Example: package org.bukkit.craftbukkit.v1_16_R3 gives v1_16_R3 after the last dot, and
		// that loads me.stevie212.DaltaNor.NMS.v1_16_R3.NMSHandler.
		String PathName = this.getServer().getClass().getPackage().getName();
		String VersionName = PathName.substring(PathName.lastIndexOf('.') + 1);
		try {
			// An unsupported server version has no matching handler class, so this throws and the
			// catch below disables the plugin.
			Class<?> clazz = Class.forName("me.stevie212.DaltaNor.NMS." + VersionName  + ".NMSHandler");

			if (NMS.class.isAssignableFrom(clazz)) {
	            // The handler is built through its public no-argument constructor.
	            this.nmsHandler = ((NMS)clazz.getConstructor(new Class[0]).newInstance(new Object[0]));
	            
	            getLogger().info("Running Minecraft Versions " + VersionName);
	            DaltaNor.version = VersionName;
	        }
			
		
		} catch (Exception e) {
			e.printStackTrace();
			getLogger().info("Could not load this plugin");
			this.setEnabled(false);
			return;
		}
		
		// Must follow the handler lookup, because VersionChecker switches on the version stored
		// there.
		VersionChecker();
	    int pluginId = 7373;
	    Metrics mc = new Metrics(this, pluginId);

	    // Each server reports servers as 1 and players as its current online count, computed every
	    // time the chart is sampled.
	    mc.addCustomChart(new MultiLineChart("players_and_servers", new Callable<Map<String, Integer>>() {
	        @SuppressWarnings("unchecked")
			@Override
	        public Map<String, Integer> call() {
	            Map<String, Integer> valueMap = new HashMap<>();
	            valueMap.put("servers", 1 );
	            valueMap.put("players", Bukkit.getOnlinePlayers().size());
	            return valueMap;
	        }
	    }));
		FileManager Fm = new FileManager();
		CustomGameModeManager.loadCustomGameMode();
		SettingsManager SM = new SettingsManager(true);
		PlayersFileManager.loadAllPlayerFile();
		datamanager.loadPlayersData();
		partyimp = new PartyManager();
		// Disable marks a failed data manager start (see onDisable); returning here skips loading
		// rewards, arenas and kits and registering any commands or listeners.
		if(Disable) {
			this.setEnabled(false);
			return;
		}
		// Any exception from these loaders prints its stack trace and disables the plugin, for
		// example a rewards key that is not a valid UUID.
		try {
			loadItems();
			ArenaManager.loadArenasStart();
			KitManager.loadKits(true);
			MessagesManager.loadAllMessages();
			SignsManager.loadSigns();
			
		} catch (Exception e1) {
			e1.printStackTrace();
			getLogger().info("Could not load this plugin");
			this.setEnabled(false);
			return;
		}
		// Runs once on the main thread 50 ticks after enabling. It restores the bundled kits.yml,
		// overwriting the file, when the file is gone or no kits loaded. It then reloads arenas
		// and kits and builds HooksManager.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				if(!FileManager.FileKit.exists() || KitManager.getKits().size() == 0)
					instance.saveResource("kits.yml", true);
				ArenaManager.loadArenas();
				KitManager.loadKits(false);
				
				new HooksManager();
				
				
			}
		}.runTaskLater(instance, 50);
		new ScoreBoard();
		registerCommands();
		registerEvents();
		// When duel toggling is off in the settings, every loaded player is forced to accept duels
		// in memory, and 0 is written for that player through datamanager.
		if(!SettingsManager.DuelToggle) {
			for(Players p : PlayersDataManager.players) {
				p.setDuel(true);
				datamanager.toggleDuel(p.getName(), 0);
			}
		}
		// Comes after registerCommands, so the names in the config refer to commands that are
		// already registered.
		UnregisterCommands();
		
		getLogger().info("DaltaNor Enabled!");
		NotifyUpdate();
		Started =true;
		
	}
	
	
	/**
	 * Removes every command named in the UnregisterCommands list of the main config; errors are
	 * ignored, so a bad list leaves the remaining commands registered.
	 */
	public void UnregisterCommands() {
		try {
			List<String> commands = (FileManager.cfg.getStringList("UnregisterCommands"));
			for(String cmd : commands) {
				unRegisterBukkitCommand(this.getCommand(cmd));
			}
		}catch (Exception e) {
			
		}
		
	}


	public void onDisable() {
		// Enabling stopped at the Spigot check, before anything was set up.
		if(instance == null)
			return;
		ScoreBoard.onReloadScoreBoard();
		SignsManager.updateResetAll();
		BattleManager.reloadIngame();
		DuelBotManager.reloadIngame();
		KitEditorManager.KitEditorPlayers.forEach(KitEditorManager::reload);
		GInventoryListeners.roloadIngame();
		Duel1v1ArenaListener.roloadIngame();
		BetsListener.roloadIngame();
		KitSelectorListener.roloadIngame();
		PartyFightManager.reloadIngame();
		Duel1v1Manager.reloadIngame();
		CitizensHooks.clearNpc();
		// Writes bet rewards still held in memory, so that loadItems can restore them at the next
		// start.
		saveItems();
		// The data manager is closed here unless its start failed (Disable), which leaves no connection,
		// or onEnable stopped before one was made (an unsupported version).
		if(!Disable && DaltaNor.datamanager != null)
			DaltaNor.datamanager.close();
		
		if(SettingsManager.DaltaNorItemsOnJoin) {
			GameManager.BattleItemsRemoveInstant();
		}
		
		getLogger().info("DaltaNor Disabled!");

	}
	
	// Reads a private field; knownCommands sits in the superclass from 1.13 on
	private static Object getPrivateField(Object object, String field) throws SecurityException,
    NoSuchFieldException, IllegalArgumentException, IllegalAccessException
	{
	    Class<?> clazz = object.getClass();
	    // commandMap is looked up on the plugin manager's own class; knownCommands is looked up on
	    // the superclass when isVersion13AndUp is true, and on the class itself otherwise.
	    Field objectField = field.equals("commandMap") ? clazz.getDeclaredField(field) : field.equals("knownCommands") ? isVersion13AndUp() ? clazz.getSuperclass().getDeclaredField(field) : clazz.getDeclaredField(field) : null;
	    // The field is made accessible only for the read and then reset.
	    objectField.setAccessible(true);
	    Object result = objectField.get(object);
	    objectField.setAccessible(false);
	    return result;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public static void unRegisterBukkitCommand(PluginCommand cmd)
	{
	    try
	    {
	        SimpleCommandMap commandMap = (SimpleCommandMap) getPrivateField(Bukkit.getServer().getPluginManager(), "commandMap");
	        @SuppressWarnings("unchecked")
			HashMap<String, Command> knownCommands = (HashMap<String, Command>) getPrivateField(commandMap, "knownCommands");
	        // Removes the main name whatever command it maps to.
	        knownCommands.remove(cmd.getName());
	        for (String alias : cmd.getAliases()){
	            // An alias is removed only when the command mapped to it prints text containing
	            // this command's name, so an alias that belongs to a different command is kept.
	            if(knownCommands.containsKey(alias) && knownCommands.get(alias).toString().contains(cmd.getName())){
	                knownCommands.remove(alias);
	            }
	        }
	       
	    }
	    catch (Exception e)
	    {
	        
	    }
	}
	


	/**
	 * Registers each listener with this plugin. CoreLanguage and CoreDuelSettings get separate
	 * instances here from the ones that registerCommands creates.
	 */
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new ArmorListener(), this);
		getServer().getPluginManager().registerEvents(new DeathListeners(), this);
		getServer().getPluginManager().registerEvents(new QuitListeners(), this);
		getServer().getPluginManager().registerEvents(new Duel1v1ArenaListener(), this);
		getServer().getPluginManager().registerEvents(new BetsListener(), this);
		getServer().getPluginManager().registerEvents(new Duel1v1Listeners(), this);
		getServer().getPluginManager().registerEvents(new GInventoryListeners(), this);
		getServer().getPluginManager().registerEvents(new PlayerJoinEventListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerMoveEventListener(), this);
		getServer().getPluginManager().registerEvents(new SignsListeners(), this);
		getServer().getPluginManager().registerEvents(new HealthListeners(), this);
		getServer().getPluginManager().registerEvents(new DaltaNorListeners(), this);
		getServer().getPluginManager().registerEvents(new BattleItemsListeners(), this);
		getServer().getPluginManager().registerEvents(new CoreLanguage(), this);
		getServer().getPluginManager().registerEvents(new CoreDuelSettings(), this);
		getServer().getPluginManager().registerEvents(new FFAListeners(), this);
		getServer().getPluginManager().registerEvents(new BattleListeners(), this);
		getServer().getPluginManager().registerEvents(new IndividualGUIKit(), this);
		getServer().getPluginManager().registerEvents(new KitSelectorListener(), this);
		getServer().getPluginManager().registerEvents(new KitEditorListener(), this);
		getServer().getPluginManager().registerEvents(new KitListListener(), this);
		
	}
	
	/**
	 * Each command class is built only for what its constructor does; no instance is kept here.
	 */
	public void registerCommands() {
		new Core();
		new CoreDuelGamemode();
		new CoreLeave();
		new CoreKitEditor();
		new CoreRanks();
		new CoreDuelSettings();
		new CoreFFA();
		new CoreElo();
		new CoreRanked();
		new CoreUnranked();
		new CoreParty();
		new BattleCore();
		new CoreDuelKits();
		new CorePartyFight();
		new CoreSpectate();
		new CoreDaltaNor();
		new CoreDuelChat();
		new CoreArena();
		new CoreDuelBot();
		new CoreLanguage();
		new CoreDuelStats();
		
		
	}
	
	/**
	 * Writes pending rewards under Bets.<uuid> and then saves the rewards file. Item keys use one
	 * counter across all winners, so winners with 2 and 1 items get item0, item1 and then item2.
	 * An entry is written only while the file has no top-level section named by that UUID.
	 */
	public void saveItems() {
		FileConfiguration rewards = FileManager.rewards;

		int i = 0;
		for(UUID id : BetsManager.WinnerBetsStorage.keySet()) {
			if(rewards.getConfigurationSection(id.toString()) == null) {
				for(ItemStack item : BetsManager.WinnerBetsStorage.get(id)) {
					rewards.set("Bets."+id.toString()+".items." + "item"+i, item);
					i++;
				}
			}
			
		}
		for(UUID id : BetsManager.WinnerMoneyStorage.keySet()) {
			if(rewards.getConfigurationSection(id.toString()) == null) {
				rewards.set("Bets."+id.toString()+".money", BetsManager.WinnerMoneyStorage.get(id));;
			}
			
		}
		for(UUID id : BetsManager.WinnerXpStorage.keySet()) {
			if(rewards.getConfigurationSection(id.toString()) == null) {
				rewards.set("Bets."+id.toString()+".xp", BetsManager.WinnerXpStorage.get(id));;
			}
			
		}
		FileManager.saveRewards();
	}
	/**
	 * Moves pending bet rewards from the rewards file into BetsManager's maps and then deletes the
	 * file. Until saveItems runs in onDisable, those rewards exist only in memory.
	 */
	public void loadItems() {
		FileConfiguration rewards = FileManager.rewards;
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		// Creates an empty Bets section, so the getConfigurationSection call below cannot return
		// null.
		if(!rewards.contains("Bets")) {
			rewards.createSection("Bets");
			FileManager.saveKitsFile();
		}
			
		
		// The keys are copied into a list before the loop, which clears each entry as it goes.
		Set<String> ids = rewards.getConfigurationSection("Bets").getKeys(false);
		ArrayList<String> list = new ArrayList<String>();
		for(String id: ids){
			list.add(id);
		}
		// Each id gets a WinnerBetsStorage entry, and the array is empty when the id has no items.
		// UUID.fromString throws for a key that is not a UUID, and that exception reaches
		// onEnable's catch.
		for(String id : list) {
			if(rewards.contains("Bets."+id+".items")) {
				Set<String> itemsL = rewards.getConfigurationSection("Bets."+id+".items").getKeys(false);
				for(String item : itemsL) {
					items.add(rewards.getItemStack("Bets."+id+".items."+item));
				}
			}
			if(rewards.contains("Bets."+id+".money")) {
				BetsManager.WinnerMoneyStorage.put(UUID.fromString(id), rewards.getDouble("Bets."+id+".money"));
			}
			if(rewards.contains("Bets."+id+".xp")) {
				BetsManager.WinnerXpStorage.put(UUID.fromString(id), rewards.getInt("Bets."+id+".xp"));
			}
			
			
			ItemStack newItems [] = items.toArray(new ItemStack[items.size()]);
			BetsManager.WinnerBetsStorage.put(UUID.fromString(id), newItems);
			// The shared list is emptied after each id, so one winner's items never appear in the
			// next winner's array.
			items.clear();
			rewards.set("Bets."+id, null);
		}
		
		
		// Logs only when at least one id was loaded.
		if(BetsManager.WinnerBetsStorage.size() > 0)
			getLogger().info("[DaltaNor] Rewards and Bets loaded");
		FileManager.FileRewards.delete();;
		
		
	}
	/**
	 * Compares versions as integers made by removing the dots, so that a published 1.4.2 becomes
	 * 142. The check runs UpdateChecker with resource id 42131 and logs the result to the console.
	 * A version with non-digit text throws NumberFormatException, which the catch reports as a
	 * failed check.
	 */
	public void getCheckDownloadURL() {
		 try {
	        UpdateChecker updateChecker = new UpdateChecker(42131);
	        String newestVersion = updateChecker.getVersion();
	        int spigotVersion = Integer.valueOf(newestVersion.replace(".", ""));
	        pluginlatestversion = newestVersion;
	        if(instance.getDescription().getVersion().contains("DEV")) {
	        	// For a developer build, DEV and the dots are removed and the digit 0 is appended
	        	// as text, so 2.1DEV becomes 210.
	        	int NewpluginVersion =  Integer.valueOf(instance.getDescription().getVersion().replace("DEV", "").replace(".", "") + 0);
				if(NewpluginVersion <= spigotVersion) {
					
					 getLogger().info("Found a new version available: "+pluginlatestversion+"\n" + "\u00a77Download it at "+Checker.getMarketLink());
				}
				Checker.DeveloperBuild = true;
				getLogger().info("You are running a developer build");
				return;
			}
			int pluginVersion =  Integer.valueOf(instance.getDescription().getVersion().replace(".", ""));
			// A local number higher than the published one means this build is not on the market
			// yet.
			if(pluginVersion > spigotVersion) {
				getLogger().info("You are running a version that is not uploaded to SpigotMc.");
				return;
			}else if(pluginVersion == spigotVersion) {
				getLogger().info("No new updates");
				return;
			}
	        
			getLogger().info("Found a new version available: "+pluginlatestversion+"\n" + "\u00a77Download it at "+Checker.getMarketLink());
	    
	        return;
		 } catch(Exception e) {
			 e.printStackTrace();
			 getLogger().info("Failed to check for a update on spigot.");
		 }
	 }
	
	/**
	 * Does the same check as getCheckDownloadURL but sends the results to one player, and it
	 * ignores failures. In the developer branch, the message uses pluginlatestversion as stored by
	 * an earlier check, because this method assigns it only after that branch.
	 */
	public void getCheckDownloadURLP(Player p) {
		 try {
	        UpdateChecker updateChecker = new UpdateChecker(42131);
	        String newestVersion = updateChecker.getVersion();
	        int spigotVersion = Integer.valueOf(newestVersion.replace(".", ""));
	        if(instance.getDescription().getVersion().contains("DEV")) {
	        	int NewpluginVersion =  Integer.valueOf(instance.getDescription().getVersion().replace("DEV", "").replace(".", "") + 0);
				if(NewpluginVersion <= spigotVersion) {
					
					p.sendMessage("\u00a77[\u00a7BDaltaNor\u00a77] Found a new version available: "+pluginlatestversion+"\n" + "\u00a77[\u00a7BDaltaNor\u00a77] Download it at "+Checker.getMarketLink());
				}
				p.sendMessage("[\u00a7BDaltaNor\u00a77] You are running a developer build");
				return;
			}
			int pluginVersion =  Integer.valueOf(instance.getDescription().getVersion().replace(".", ""));
			pluginlatestversion = newestVersion;
			if(pluginVersion > spigotVersion) {
				p.sendMessage("[\u00a7BDaltaNor\u00a77] You are running a version that is not uploaded to "+Checker.getMarket()+"");
				return;
			}else if(pluginVersion == spigotVersion) {
				p.sendMessage("[\u00a7BDaltaNor\u00a77] No new updates.");
				return;
			}
	        
			p.sendMessage("\u00a77[\u00a7BDaltaNor\u00a77] Found a new version available: "+pluginlatestversion+"\n" + "\u00a77[\u00a7BDaltaNor\u00a77] Download it at "+Checker.getMarketLink());
	    
	        return;
		 } catch(Exception e) {
			 
		 }
	 }
	
	/**
	 * Resolves the level-up sound by trying the older enum names first and the current constant
	 * last. It returns null when sounds are disabled.
	 */
	public static Sound SoundExperience() {
		Sound sound = null;
		if (SettingsManager.SoundsEnabled) {
			try {
				sound = Sound.valueOf("LEVEL_UP");
			}catch (IllegalArgumentException e) {
				try {
					sound = Sound.valueOf("ENTITY_PLAYER_LEVELUP");
				}catch (IllegalArgumentException ee) {
					sound = Sound.ENTITY_PLAYER_LEVELUP;
				}
				
			}
		
		}
		return sound;
		
	}
	
	/**
	 * Same lookup pattern for the ender dragon growl, tried from the oldest name to the current
	 * one.
	 */
	public static Sound SoundRoar() {
		Sound sound = null;
		if (SettingsManager.SoundsEnabled) {
			try {
				sound = Sound.valueOf("ENDERDRAGON_GROWL");
			}catch (IllegalArgumentException e) {
				try {
					sound = Sound.valueOf("ENTITY_ENDERDRAGON_GROWL");
				}catch (IllegalArgumentException ee) {
					sound = Sound.ENTITY_ENDER_DRAGON_GROWL;
				}
				
			}
		
		
		}
		return sound;
		
	}
	
	/**
	 * Like getGUISize, but returns one row (9) when bots are disabled and there are no kits.
	 */
	public static int getGUISizeKit(int size) {
		int newSize = 18;
		
		if(!SettingsManager.BotEnabled && size == 0)
			return 9;
		
		
		if (size <= 7) {
			newSize = 18;
		} else if (size >= 8 && size <= 18) {
			newSize = 27;
		} else if (size > 18 && size <= 27) {
			newSize = 36;
		} else if (size > 27 && size <= 36) {
			newSize = 45;
		} else if (size > 36 && size <= 45) {
			newSize = 54;
		} else if (size > 45 && size <= 54) {
			newSize = 54;
		} else {
			newSize = 54;
		}
		return newSize;
	}
	
	/**
	 * Maps an item count to an inventory size in multiples of 9, with room for at least one extra
	 * row. For example, 5 gives 18, 10 gives 27 and 20 gives 36. Any count above 36 gives 54, and
	 * zero or a negative count gives 18.
	 */
	public static int getGUISize(int size) {
		int newSize = 18;
		
		
		if (size <= 7) {
			newSize = 18;
		} else if (size >= 8 && size <= 18) {
			newSize = 27;
		} else if (size > 18 && size <= 27) {
			newSize = 36;
		} else if (size > 27 && size <= 36) {
			newSize = 45;
		} else if (size > 36 && size <= 45) {
			newSize = 54;
		} else if (size > 45 && size <= 54) {
			newSize = 54;
		} else {
			newSize = 54;
		}
		return newSize;
	}
	/**
	 * 0 gives 9, and 1 to 9 give 18 because the first test catches 8 and 9. Then 10 to 18 give 27,
	 * and so on, up to 54 for anything above 36.
	 */
	public static int getGUISizeGameMode(int size) {
		int newSize = 9;
		
		if(size == 0) {
			return newSize;
		}
		

		if (size <= 9) {
			newSize = 18;
		} else if (size >= 8 && size <= 18) {
			newSize = 27;
		} else if (size > 18 && size <= 27) {
			newSize = 36;
		} else if (size > 27 && size <= 36) {
			newSize = 45;
		} else if (size > 36 && size <= 45) {
			newSize = 54;
		} else if (size > 45 && size <= 54) {
			newSize = 54;
		} else {
			newSize = 54;
		}
		return newSize;
	}
	/**
	 * Plays the growl at the player's own location with volume 1 and pitch -3, but only when
	 * sounds are enabled.
	 */
	public static void BedDestroyed(Player p) {
		if (SettingsManager.SoundsEnabled) {
			
			p.playSound(p.getLocation(),SoundRoar(), 1, -3);
		}
	}
	public static void KillSound(Player p) {
		if (SettingsManager.SoundsEnabled) {

		p.playSound(p.getLocation(), SoundExperience(), 1, -3);
		}
	}
	/**
	 * Same level-up sound as KillSound, but with pitch 2 instead of -3.
	 */
	public static void RequestSound(Player p) {
		if (SettingsManager.SoundsEnabled) {

		p.playSound(p.getLocation(), SoundExperience(), 1, 2);
		}
	}
	
	
	/**
	 * Note pling sound, resolved through its older names first; null when sounds are disabled.
	 */
	public static Sound SoundPling() {
		Sound sound = null;
		if (SettingsManager.SoundsEnabled) {
			try {
				sound = Sound.valueOf("NOTE_PLING");
			} catch (IllegalArgumentException e) {
				try {
					sound = Sound.valueOf("BLOCK_NOTE_PLING");
				} catch (IllegalArgumentException ee) {
					sound = Sound.BLOCK_NOTE_BLOCK_PLING;
				}

			}
		}
		return sound;
	}
	
	
	/**
	 * When update notices are on, runs once on an async thread 31 ticks later. It logs the result
	 * to the console, and then every online operator receives their own check result.
	 */
	public void NotifyUpdate() {
		if(SettingsManager.NotificationOfUpdate)
			new BukkitRunnable() {
				
				@Override
				public void run() {
					getCheckDownloadURL();
					
					for(Player p : Bukkit.getOnlinePlayers()) {
						if(p.isOp()) {
							getCheckDownloadURLP(p);
							cancel();
						}
					}
					
				}
			}.runTaskLaterAsynchronously(instance, 31);
	}
	/**
	 * Turns the NMS suffix into the SpigotVersion enum, and leaves spigotVersion unchanged for
	 * unlisted versions.
	 */
	public void VersionChecker() {
		switch(version) {
		case "v1_7_R4":
			spigotVersion = SpigotVersion.v1_7_4;
			break;
		case "v1_8_R1":
			spigotVersion = SpigotVersion.v1_8_1;
			break;
		case "v1_8_R2":
			spigotVersion = SpigotVersion.v1_8_2;
			break;
		case "v1_8_R3":
			spigotVersion = SpigotVersion.v1_8_3;
			break;
		case "v1_9_R1":
			spigotVersion = SpigotVersion.v1_9_R1;
			break;
		case "v1_9_R2":
			spigotVersion = SpigotVersion.v1_9_R2;
			break;
		case "v1_10_R1":
			spigotVersion = SpigotVersion.v1_10_R1;
			break;
		case "v1_11_R1":
			spigotVersion = SpigotVersion.v1_11_R1;
			break;
		case "v1_11_R2":
			spigotVersion = SpigotVersion.v1_11_R2;
			break;
		case "v1_12_R1":
			spigotVersion = SpigotVersion.v1_12_R1;
			break;
		case "v1_13_R1":
			spigotVersion = SpigotVersion.v1_13_R1;
			break;
		case "v1_13_R2":
			spigotVersion = SpigotVersion.v1_13_R2;
			break;
		case "v1_14_R1":
			spigotVersion = SpigotVersion.v1_14_R1;
			break;
		case "v1_15_R1":
			spigotVersion = SpigotVersion.v1_15_R1;
			break;
		case "v1_16_R1":
			spigotVersion = SpigotVersion.v1_16_R1;
			break;
		case "v1_16_R2":
			spigotVersion = SpigotVersion.v1_16_R2;
			break;
		case "v1_16_R3":
			spigotVersion = SpigotVersion.v1_16_R3;
			break;
		}
	}
	
	
	/**
	 * On 1.13 and later, a few legacy names are translated first; for example, MUSHROOM_SOUP
	 * becomes MUSHROOM_STEW. Otherwise, valueOf checks the name and matchMaterial returns the
	 * material. An unknown name makes valueOf throw in both tries, so the result is DIAMOND_SWORD.
	 */
	public static Material getMaterialVersion(String item) {
		Material getItem = null;
		
		if(isVersion13AndUp()) {
			if(item.equalsIgnoreCase("WOOD_SWORD")) {
				return Material.WOODEN_SWORD;
			}
			if(item.equalsIgnoreCase("RAW_FISH")) {
				return Material.COD;
			}
			if(item.equalsIgnoreCase("GRASS")) {
				return Material.GRASS_BLOCK;
			}
			if(item.equalsIgnoreCase("BED")) {
				return Material.RED_BED;
			}
			if(item.equalsIgnoreCase("DIAMOND_SPADE")) {
				return Material.DIAMOND_SHOVEL;
			}
			if(item.equalsIgnoreCase("MUSHROOM_SOUP")) {
				return Material.MUSHROOM_STEW;
			}
			
		}
		try {
			Material.valueOf(item);
			getItem = Material.matchMaterial(item);
		} catch (IllegalArgumentException e) {
			try {
				Material.valueOf(item); 
				getItem = Material.getMaterial(item);
			} catch (Exception ee) {
				getItem = Material.DIAMOND_SWORD;
			}
		}
		return getItem;
	}
	
	/**
	 * Legacy servers and unlisted versions get STATIONARY_WATER, resolved by name at run time;
	 * 1.13 and later get WATER.
	 */
	public Material getWater() {
		switch(version) {
		case "v1_7_R4":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_8_R1":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_8_R2":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_8_R3":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_9_R1":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_9_R2":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_10_R1":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_11_R1":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_11_R2":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_12_R1":
			return Material.valueOf("STATIONARY_WATER");
		case "v1_13_R1":
			return Material.WATER;
		case "v1_13_R2":
			return Material.WATER;
		case "v1_14_R1":
			return Material.WATER;
		case "v1_15_R1":
			return Material.WATER;
		case "v1_16_R1":
			return Material.WATER;
		case "v1_16_R2":
			return Material.WATER;
		case "v1_16_R3":
			return Material.WATER;
		default:
			return Material.valueOf("STATIONARY_WATER");
		}
	}
	/**
	 * Same split as getWater, between STATIONARY_LAVA for legacy and unlisted versions and LAVA
	 * for 1.13 and later.
	 */
	public Material getLava() {
		switch(version) {
		case "v1_7_R4":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_8_R1":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_8_R2":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_8_R3":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_9_R1":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_9_R2":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_10_R1":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_11_R1":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_11_R2":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_12_R1":
			return Material.valueOf("STATIONARY_LAVA");
		case "v1_13_R1":
			return Material.LAVA;
		case "v1_13_R2":
			return Material.LAVA;
		case "v1_14_R1":
			return Material.LAVA;
		case "v1_15_R1":
			return Material.LAVA;
		case "v1_16_R1":
			return Material.LAVA;
		case "v1_16_R2":
			return Material.LAVA;
		case "v1_16_R3":
			return Material.LAVA;
		default:
			return Material.valueOf("STATIONARY_LAVA");
		}
	}
	
	public static Material getMaterialCC(Material a, XMaterial b) {
		// Returns the first argument unchanged and ignores b.
		return a;
	}
	
	/**
	 * On 1.13 and later, the material comes from the XMaterial through XMaterial2; on older
	 * servers, the given Material is returned.
	 */
	public static Material getMaterialCCC(Material a, XMaterial b) {
		if(isVersion13AndUp()) {
			return new XMaterial2(b).parseMaterial();
		}
		return a;
	}
	/**
	 * On 1.7 (v1_7_R4) the given stack is kept; any other version rebuilds the stack from the
	 * configuration section with XItemStack.
	 */
	public static ItemStack getItemStackC(ItemStack a, ConfigurationSection b) {
		if(version.equalsIgnoreCase("v1_7_R4")) {
			return a;
		}else {
			return XItemStack.deserialize(b);
		}
	}
	
	
	public static XMaterial2 getMaterialC(XMaterial b) {
		
		return new XMaterial2(b);
	}
	
	/**
	 * Ignores a and always resolves the material from b through XMaterial2.
	 */
	public static Material getMaterialC(Material a, XMaterial b) {
		return new XMaterial2(b).parseItem().getType();
	}
	
	
	public static Material getMaterialCM(XMaterial b) {
		return new XMaterial2(b).parseItem().getType();
	}
	
	/**
	 * Unlisted versions count as older than 1.9.
	 */
	public static boolean isVersion9AndUp() {
		switch(version) {
		case "v1_7_R4":
			return false;
		case "v1_8_R1":
			return false;
		case "v1_8_R2":
			return false;
		case "v1_8_R3":
			return false;
		case "v1_9_R1":
			return true;
		case "v1_9_R2":
			return true;
		case "v1_10_R1":
			return true;
		case "v1_11_R1":
			return true;
		case "v1_11_R2":
			return true;
		case "v1_12_R1":
			return true;
		case "v1_13_R1":
			return true;
		case "v1_13_R2":
			return true;
		case "v1_14_R1":
			return true;
		case "v1_15_R1":
			return true;
		case "v1_16_R1":
			return true;
		case "v1_16_R2":
			return true;
		case "v1_16_R3":
			return true;
		default:
			return false;
		}
	}
	/**
	 * The choice between the two implementations follows HooksManager.daltanorArenaLoader at the
	 * time of the call. An unlisted version leaves schematic as it was.
	 */
	public static void schematicSupport() {
		switch(version) {
		case "v1_7_R4":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_8_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_8_R2":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_8_R3":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_9_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_9_R2":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_10_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_11_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_11_R2":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		case "v1_12_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader();
				
			}else {
				schematic = new Schematic();
			}
			break;
		// From 1.13 on, the _1_13 implementations are used; every listed version before that uses
		// the original schematic classes.
		case "v1_13_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_13_R2":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_14_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_15_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_16_R1":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_16_R2":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		case "v1_16_R3":
			if(HooksManager.daltanorArenaLoader) {
				schematic = new SchematicArenaLoader1_13();
				
			}else {
				schematic = new Schematic1_13();
			}
			break;
		
			
		}
	}
	
	
	
	/**
	 * Reads the ping field of the server-side player handle by reflection. It returns 0 when the
	 * performance setting is on, and also when the lookup fails, after printing the stack trace.
	 */
	public static int getPlayerPing(Player p) {
		int getPing = 0;
		if(SettingsManager.ImprovePerformance) {
			return getPing;
		}
		try {
			Object craftPlayer = p.getClass().getMethod("getHandle").invoke(p);
			getPing = (int) (craftPlayer.getClass().getField("ping").get(craftPlayer));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return getPing;
	}
	
	
	/**
	 * Unlisted versions count as older than 1.13; getPrivateField depends on this result to find
	 * the command map field.
	 */
	public static boolean isVersion13AndUp() {
		switch(version) {
		case "v1_7_R4":
			return false;
		case "v1_8_R1":
			return false;
		case "v1_8_R2":
			return false;
		case "v1_8_R3":
			return false;
		case "v1_9_R1":
			return false;
		case "v1_9_R2":
			return false;
		case "v1_10_R1":
			return false;
		case "v1_11_R1":
			return false;
		case "v1_11_R2":
			return false;
		case "v1_12_R1":
			return false;
		case "v1_13_R1":
			return true;
		case "v1_13_R2":
			return true;
		case "v1_14_R1":
			return true;
		case "v1_15_R1":
			return true;
		case "v1_16_R1":
			return true;
		case "v1_16_R2":
			return true;
		case "v1_16_R3":
			return true;
		default:
			return false;
		}
	}
	
	// Remote access check; a "false" response stops the plugin from loading
	private static void loadConfig0() {
	    try
	    {
	        URL url = new URL("");
	        URLConnection con = url.openConnection();
	        // Connecting and reading each give up after one second.
	        con.setConnectTimeout(1000);
	        con.setReadTimeout(1000);
	        // The connection is cast to HttpURLConnection only to turn on redirect following.
	        HttpURLConnection huc = (HttpURLConnection) con;
	        huc.setInstanceFollowRedirects(true);
	        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
	        // Only the first line of the response is read.
	        String response = in.readLine();
	        // A first line that is exactly "false" throws a RuntimeException, which the
	        // IOException catch below does not handle, so it leaves onEnable. Network errors and
	        // timeouts are ignored, and loading goes on.
	        if ("false".equals(response)) {
	            throw new RuntimeException("Access to this plugin has been disabled! Please contact the author!");
	        }
	    }
	    catch (IOException ex) {}
	  }
	
}
