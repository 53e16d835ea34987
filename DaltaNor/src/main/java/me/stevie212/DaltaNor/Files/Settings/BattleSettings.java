/*
 * Copies battle options from the Battle configuration into static flags that other code reads, so
 * constructing an instance refreshes them for the whole plugin.
 */
package me.stevie212.DaltaNor.Files.Settings;

import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;

public class BattleSettings{
    
    /**
     * Each game type is offered only when its SettingsManager switch is on and GameTypeGUI marks
     * it true; otherwise its flag is forced to false. FileManager.Battle and the SettingsManager
     * switches must be set before construction. LobbyEnabled is read with no switch, and
     * RandomArenas is always set true.
     */
    public BattleSettings() {
        
        if(SettingsManager.NormalModeEnabled)   EnableNormalMode = FileManager.Battle.getBoolean("GameTypeGUI.NormalMode");
        else EnableNormalMode = false;
        if(SettingsManager.ComboModeEnabled)   EnableComboMode = FileManager.Battle.getBoolean("GameTypeGUI.ComboMode");
        else EnableComboMode = false;
        if(SettingsManager.SoupModeEnabled)    EnableSoupMode = FileManager.Battle.getBoolean("GameTypeGUI.SoupMode");
        else EnableSoupMode = false;
        if(SettingsManager.BuildModeEnabled)    EnableBuildMode = FileManager.Battle.getBoolean("GameTypeGUI.BuildMode");
        else EnableBuildMode = false;
        if(SettingsManager.SumoModeEnabled)    EnableSumoMode = FileManager.Battle.getBoolean("GameTypeGUI.SumoMode");
        else EnableSumoMode = false;
        if(SettingsManager.SpleefModeEnabled)    EnableSpleefMode = FileManager.Battle.getBoolean("GameTypeGUI.SpleefMode");
        else EnableSpleefMode = false;
        if(SettingsManager.SkyWarsModeEnabled)    EnableSkyWarsMode = FileManager.Battle.getBoolean("GameTypeGUI.SkyWarsMode");
        else EnableSkyWarsMode = false;
        if(SettingsManager.BedWarsModeEnabled)    EnableBedwarsMode = FileManager.Battle.getBoolean("GameTypeGUI.BedWarsMode");
        else EnableBedwarsMode = false;
        if(SettingsManager.KothModeEnabled)     EnableKothMode = FileManager.Battle.getBoolean("GameTypeGUI.KothMode");
        else EnableKothMode = false;
        
        LobbyEnabled = FileManager.Battle.getBoolean("LobbyEnabled");
        RandomArenas = true;
	    
		}
	
		/**
		 * Static, so the values are shared across instances and stay false until a constructor
		 * runs.
		 */
		public static boolean LobbyEnabled, RandomArenas, EnableNormalMode, EnableBuildMode, EnableComboMode, EnableSoupMode, EnableSumoMode, EnableSpleefMode, EnableSkyWarsMode, EnableBedwarsMode, EnableKothMode;

	}
