/*
 * Loads each language's messages from its FileManager config into a static map and turns a message
 * key into localized text with '&' color codes already translated. loadAllMessages fills every map
 * by walking the top-level keys of that language's section and reading each value through the
 * matching get...ConfigMsg helper. Lookups through get...Message read only from the maps, so they
 * return red error strings until loading has run. The Message overloads pick the map from the
 * player's stored language (StatsManager.getLanguageP) or, for the console and GUIs, from the
 * server-wide SettingsManager.language.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.HashMap;

import me.stevie212.DaltaNor.Files.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MessagesManager {

	
	/**
	 * Static tables shared by all callers, keyed by the config key under each language section,
	 * with already color-translated values; the load methods put into them without clearing, so a
	 * reload overwrites keys that still exist and keeps keys removed from the file.
	 */
	public static HashMap<String, String> EnglishMessages = new HashMap<String, String>();
	public static HashMap<String, String> SpanishMessages = new HashMap<String, String>();
	public static HashMap<String, String> FrenchMessages = new HashMap<String, String>();
	public static HashMap<String, String> CustomMessages = new HashMap<String, String>();
	public static HashMap<String, String> ThaiMessages = new HashMap<String, String>();
	public static HashMap<String, String> ItalianMessages = new HashMap<String, String>();
	
	
	/**
	 * Matches the player's language code case-insensitively, so "es" and "ES" both select Spanish;
	 * any code not listed falls back to the English table instead of producing an error.
	 */
	public static String Message(String message, Player p) {
		
		String lang = StatsManager.getLanguageP(p);
		
		if(lang.equalsIgnoreCase("En")) {
			
			return getEnglishMessage(message);
			
		}else if(lang.equalsIgnoreCase("Es")) {
			
			return getSpanishMessage(message);
			
		}else if(lang.equalsIgnoreCase("Fr")) {
			
			return getFrenchMessage(message);
			
		}else if(lang.equalsIgnoreCase("Th")) {
			
			return getThaiMessage(message);
			
		}else if(lang.equalsIgnoreCase("It")) {
			
			return getItalianMessage(message);
			
		}else if(lang.equalsIgnoreCase("CustomLanguage")) {
			
			return getCustomMessage(message);
			
		}else {
			
			return getEnglishMessage(message);
		}
		
	}
	
	/**
	 * Returns the key itself with no table lookup and no color translation.
	 */
	public static String Message(String message) {
		
		return message;
	}
	
	/**
	 * Uses the single server-wide language setting; unlike the per-player overload, an
	 * unrecognized code returns a red configuration error string instead of falling back to
	 * English.
	 */
	public static String MessageGUIS(String message) {
		
		if(SettingsManager.language.equalsIgnoreCase("En")) {
			
			return getEnglishMessage(message);
			
		}else if(SettingsManager.language.equalsIgnoreCase("Es")) {
			
			return getSpanishMessage(message);
			
		}else if(SettingsManager.language.equalsIgnoreCase("Fr")) {
			
			return getFrenchMessage(message);
			
		}else if(SettingsManager.language.equalsIgnoreCase("Th")) {
			
			return getThaiMessage(message);
			
		}else if(SettingsManager.language.equalsIgnoreCase("It")) {
			
			return getItalianMessage(message);
			
		}else if(SettingsManager.language.equalsIgnoreCase("CustomLanguage")) {
			
			return getCustomMessage(message);
			
		}else {
			return ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
	

		
	}
	
	/**
	 * Resolves the language for anyone who can receive a message: non-players use the server
	 * language, players their own stored language.
	 */
	public static String Message(String message, CommandSender sender) {
		
		String lang;
		
		// Console and other non-player senders have no stored language, so the server setting
		// decides, including its red error for an unknown code.
		if(sender instanceof Player == false) {
			return MessageGUIS(message);
		}

		// The cast and the language lookup sit inside the try so that any exception while reading
		// the player's language drops to the server language below.
		try {
			
			lang = StatsManager.getLanguageP((Player) sender);
			
			if(lang.equalsIgnoreCase("En")) {
			
				return getEnglishMessage(message);
			
			}else if(lang.equalsIgnoreCase("Es")) {
			
				return getSpanishMessage(message);
			
			}else if(lang.equalsIgnoreCase("Th")) {
			
				return getThaiMessage(message);
			
			}else if(lang.equalsIgnoreCase("It")) {
			
				return getItalianMessage(message);
			
			}else if(lang.equalsIgnoreCase("Fr")) {
			
				return getFrenchMessage(message);
			
			}else if(lang.equalsIgnoreCase("CustomLanguage")){
				
				return getCustomMessage(message);
				
			}else {
				
				return getEnglishMessage(message);
			}
			
		}catch(Exception e) {
			
			// In this fallback an unknown server language still yields English text, unlike
			// MessageGUIS.
			lang = SettingsManager.language;
			
			if(lang.equalsIgnoreCase("En")) {
			
				return getEnglishMessage(message);
			
			}else if(lang.equalsIgnoreCase("Es")) {
			
				return getSpanishMessage(message);
			
			}else if(lang.equalsIgnoreCase("Th")) {
			
				return getThaiMessage(message);
			
			}else if(lang.equalsIgnoreCase("It")) {
			
				return getItalianMessage(message);
			
			}else if(lang.equalsIgnoreCase("Fr")) {
			
				return getFrenchMessage(message);
			
			}else if(lang.equalsIgnoreCase("CustomLanguage")){
				
				return getCustomMessage(message);
				
			}else {
				
				return getEnglishMessage(message);
			}
	
		}
		
	}
	
	/*Load all Languages*/
	public static void loadAllMessages() {
		// Each loader fills its own map independently; if one throws, for example because its
		// section is absent, the loaders after it do not run and their maps stay empty.
		loadEnglishMessages();
		loadSpanishMessages();
		loadFrenchMessages();
		loadCustomMessages();
		loadItalianMessages();
		loadThaiMessages();
	}
	
	/*Method for loading the English messages into the HashMap*/
	public static void loadEnglishMessages() {
		
		// getKeys(false) returns only the direct children of the section, so each message must sit
		// one level below it; a key whose value reads as null is logged and left out of the map.
		for(String path : FileManager.English.getConfigurationSection("EnglishMessages").getKeys(false)) {
			
			if(getEnglishConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING ENGLISH MESSAGES");
			}else {
				
				// The value is read a second time for the put, so the map holds the translated
				// text and never a null.
				EnglishMessages.put(path, getEnglishConfigMsg(path));
			}
			
		}
		
	}
	
	/*Retrieves and returns English messages as string*/
	public static String getEnglishMessage(String message) {
		
		// A missing key returns a red error line rather than null, so callers can always send the
		// result directly.
		if(EnglishMessages.containsKey(message)) {
			
			return EnglishMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO ENGLISH MESSAGE FOUND!";
		}
		
	}
	
	/*Retrieves English messages config value*/
	public static String getEnglishConfigMsg(String configPath) {
		
		// Returns null for an absent key, which the loader treats as an error; an empty value
		// comes back as-is.
		if(FileManager.English.getString("EnglishMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.English.getString("EnglishMessages." + configPath) == "") {
		
			return "";
		
		}else {
			
			// '&' codes become section-sign codes, e.g. "&aWelcome" becomes green "Welcome".
			return ChatColor.translateAlternateColorCodes('&', FileManager.English.getString("EnglishMessages." + configPath));
		}
		
	}
	/*Method for loading the Thai messages into the HashMap*/
	public static void loadThaiMessages() {
		
		// Same walk as the English loader, over the ThaiMessages section of FileManager.Thai.
		for(String path : FileManager.Thai.getConfigurationSection("ThaiMessages").getKeys(false)) {
			
			if(getThaiConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING ENGLISH MESSAGES");
				
			}else {
				
				ThaiMessages.put(path, getThaiConfigMsg(path));
			}
			
		}
		
	}
	
	/*Retrieves and returns Thai messages as string*/
	public static String getThaiMessage(String message) {
		
		// Missing Thai keys give a red error string, not the English text.
		if(ThaiMessages.containsKey(message)) {
			
			return ThaiMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO THAI MESSAGE FOUND!";
		}
		
	}
	
	/*Retrieves Thai messages config value*/
	public static String getThaiConfigMsg(String configPath) {
		
		if(FileManager.Thai.getString("ThaiMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.Thai.getString("ThaiMessages.." + configPath) == "") {
		
			return "";
		
		}else {
			
			// A present Thai value comes back with its '&' color codes translated.
			return ChatColor.translateAlternateColorCodes('&', FileManager.Thai.getString("ThaiMessages." + configPath));
		}
		
	}
	/*Method for loading the Italian messages into the HashMap*/
	public static void loadItalianMessages() {
		
		// Same walk as the English loader, over the ItalianMessages section of
		// FileManager.Italian.
		for(String path : FileManager.Italian.getConfigurationSection("ItalianMessages").getKeys(false)) {
			
			if(getItalianConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING ENGLISH MESSAGES");
				
			}else {
				
				ItalianMessages.put(path, getItalianConfigMsg(path));
			}
			
		}
		
	}
	
	/*Retrieves and returns Italian messages as string*/
	public static String getItalianMessage(String message) {
		
		// Missing Italian keys give a red error string, not the English text.
		if(ItalianMessages.containsKey(message)) {
			
			return ItalianMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO ITALIAN MESSAGE FOUND!";
		}
		
	}
	
	/*Retrieves Italian messages config value*/
	public static String getItalianConfigMsg(String configPath) {
		
		// Null marks an absent key; otherwise the value comes back with '&' codes translated.
		if(FileManager.Italian.getString("ItalianMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.Italian.getString("ItalianMessages." + configPath) == "") {
		
			return "";
		
		}else {
			
			return ChatColor.translateAlternateColorCodes('&', FileManager.Italian.getString("ItalianMessages." + configPath));
		}
		
	}
	
	/*Method for loading the Spanish messages into the HashMap*/
	
		public static void loadSpanishMessages() {
		
		// Same walk as the English loader, over the SpanishMessages section of
		// FileManager.Spanish.
		for(String path : FileManager.Spanish.getConfigurationSection("SpanishMessages").getKeys(false)) {
			
			if(getSpanishConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING SPANISH MESSAGES");
			}else {
				
				SpanishMessages.put(path, getSpanishConfigMsg(path));
			}

			
		}
		
	}
	
	/*Retrieves and returns Spanish messages as string*/
	public static String getSpanishMessage(String message) {
		
		// Missing Spanish keys give a red error string, not the English text.
		if(SpanishMessages.containsKey(message)) {
			
			return SpanishMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO SPANISH MESSAGE FOUND!";
		}
		
	}
	
	/*Retrieves Spanish messages config value*/
	public static String getSpanishConfigMsg(String configPath) {
		
		// Null marks an absent key; otherwise the value comes back with '&' codes translated.
		if(FileManager.Spanish.getString("SpanishMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.Spanish.getString("SpanishMessages." + configPath) == "") {
		
			return "";
		
		}else {
			
			return ChatColor.translateAlternateColorCodes('&', FileManager.Spanish.getString("SpanishMessages." + configPath));
		}
		
	}
	
	/*Method for loading the French messages into the HashMap*/
	
	public static void loadFrenchMessages() {
		
		// Same walk as the English loader, over the FrenchMessages section of FileManager.French.
		for(String path : FileManager.French.getConfigurationSection("FrenchMessages").getKeys(false)) {
			
			if(getFrenchConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING FRENCH MESSAGES");
			}else {
				
				FrenchMessages.put(path, getFrenchConfigMsg(path));
			}
			
		}
		
	}
	
	/*Retrieves and returns French messages as string*/
	public static String getFrenchMessage(String message) {
		
		// Missing French keys give a red error string, not the English text.
		if(FrenchMessages.containsKey(message)) {
			
			return FrenchMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO FRENCH MESSAGE FOUND!";
		}
		
	}
	
	/*Retrieves French messages config value*/
	public static String getFrenchConfigMsg(String configPath) {
		
		// Null marks an absent key; otherwise the value comes back with '&' codes translated.
		if(FileManager.French.getString("FrenchMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.French.getString("FrenchMessages." + configPath) == "") {
		
			return "";
		
		}else {
			
			return ChatColor.translateAlternateColorCodes('&', FileManager.French.getString("FrenchMessages." + configPath));
		}
		
	}
	
	
	/** 
	 * Method will load custom message into
	 * hashmap
	 */
	public static void loadCustomMessages() {
		
		// The section is named CustomMessages inside FileManager.CustomLanguage, and the language
		// code that selects it is "CustomLanguage".
		for(String path : FileManager.CustomLanguage.getConfigurationSection("CustomMessages").getKeys(false)) {
			
			if(getCustomConfigMsg(path) == null) {
				Bukkit.getServer().getLogger().warning("[DaltaNor] ERROR IN LOADING CUSTOMLANGUAGE MESSAGES");
			}else {
				
				CustomMessages.put(path, getCustomConfigMsg(path));
			}
			
		}
		
	}
	
	/**
	 * 
	 * @param message
	 * @return the string message
	 */
	public static String getCustomMessage(String message) {
		
		// Missing custom keys give a red error string and do not fall back to English.
		if(CustomMessages.containsKey(message)) {
			
			return CustomMessages.get(message);
			
		}else {
			
			return ChatColor.RED + "ERROR NO CUSTOM MESSAGE FOUND!";
		}
		
	}
	
	/**
	 * Method to get the value from the CustomLanguage.yml
	 * @param configPath
	 * @return Message as String
	 */
	public static String getCustomConfigMsg(String configPath) {
		
		if(FileManager.CustomLanguage.getString("CustomMessages." + configPath) == null) {
			
			return null;
			
		}else if(FileManager.CustomLanguage.getString("CustomMessages." + configPath) == "") {
		
			return "";
		
		}else {
			
			return ChatColor.translateAlternateColorCodes('&', FileManager.CustomLanguage.getString("CustomMessages." + configPath));
		}
	}
}
