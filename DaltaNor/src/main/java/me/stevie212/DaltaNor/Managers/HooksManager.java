/*
 * Tracks which companion plugins DaltaNor may work with and decides whether each integration is
 * active. Constructing the class asks the server's plugin manager about each supported plugin and,
 * where the matching SettingsManager toggle allows it, creates that plugin's hook object. The
 * static query methods later combine up to three conditions: the plugin is enabled on the server,
 * the static flag of the same name is set, and, for most of them, the settings toggle is on.
 * Everything reads the server through DaltaNor.instance, so that field has to be assigned first.
 */
package me.stevie212.DaltaNor.Managers;

import me.stevie212.DaltaNor.Hooks.CitizensHooks;
import me.stevie212.DaltaNor.Hooks.CombatLogXHooks;
import me.stevie212.DaltaNor.Hooks.CombatTagPlusHooks;
import me.stevie212.DaltaNor.Hooks.EssentialsHooks;
import me.stevie212.DaltaNor.Hooks.LeaderHeadsHooks;
import me.stevie212.DaltaNor.Hooks.DaltaNorArenaLoaderHooks;
import me.stevie212.DaltaNor.Hooks.McTournamentsHooks;
import me.stevie212.DaltaNor.Hooks.MyPetsHooks;
import me.stevie212.DaltaNor.Hooks.PlaceHolderAPIHooks;
import me.stevie212.DaltaNor.Hooks.ProtocolLibHooks;
import me.stevie212.DaltaNor.Hooks.PvPManagerHooks;
import me.stevie212.DaltaNor.Hooks.VaultHooks;
import me.stevie212.DaltaNor.Hooks.WorldEditHooks;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.plugin.Plugin;

public class HooksManager
{
    /**
     * Each flag starts false and nothing in this class assigns it, so the query method with the
     * same name returns false until other code sets the flag to true.
     */
    public static boolean CombatLogX = false;
    public static boolean CombatTagPlus = false;
    /**
     * Paired in its query method with the plugin name PlaceholderAPI.
     */
    public static boolean PlaceholderAPII = false;
    public static boolean Vault = false;
    public static boolean Citizens = false;
    /**
     * Shared by Essentials() and EssentialsX(), so one flag covers both plugin names.
     */
    public static boolean Essentials = false;
    public static boolean mcMMO = false;
    public static boolean worldeditsupport = false;
    public static boolean daltanorArenaLoader = false;
    public static boolean McTournaments = false;
    public static boolean LeaderHeads = false;
    public static boolean PvPManager = false;
    public static boolean MyPets = false;
    public static boolean protocolLib = false;

    /**
     * Only checks that a plugin named Unleashedskywars is enabled; no flag or setting takes part,
     * and the constructor builds no hook for it.
     */
    public static boolean Unleashedskywars()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Unleashedskywars"))
            return true;
        return false;
    }

    /**
     * The plugin is looked up as MyPet, while the flag and the setting are the MyPets ones, and
     * all three must hold. For example, MyPet enabled and EnableMyPetsHooks true, with MyPets
     * still false, gives false.
     */
    public static boolean MyPets()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("MyPet") && MyPets && SettingsManager.EnableMyPetsHooks)
            return true;
        return false;
    }

    /**
     * No settings toggle here, which matches the constructor: it creates the arena loader hook
     * whenever the plugin is enabled.
     */
    public static boolean DaltaNorLoader()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("DaltaNorArenaLoader") && daltanorArenaLoader)
            return true;
        return false;
    }

    /**
     * Like DaltaNorLoader, ProtocolLib has no settings toggle. Only the enabled plugin and the flag
     * decide the result.
     */
    public static boolean ProtocolLib()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("ProtocolLib") && protocolLib)
            return true;
        return false;
    }

    /**
     * McTournaments also skips any settings toggle, so the enabled plugin and the flag alone
     * decide.
     */
    public static boolean McTournaments()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("McTournaments") && McTournaments)
            return true;
        return false;
    }

    public static boolean PvPManager()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("PvPManager") && PvPManager && SettingsManager.EnablePvPManagerHooks)
            return true;
        return false;
    }

    public static boolean CombatLogX()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("CombatLogX") && CombatLogX && SettingsManager.EnableCombatLogXHooks)
            return true;
        return false;
    }

    public static boolean CombatTagPlus()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("CombatTagPlus") && CombatTagPlus && SettingsManager.EnableCombatTagPlusHooks)
            return true;
        return false;
    }

    public static boolean PlaceholderAPII()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("PlaceholderAPI") && PlaceholderAPII && SettingsManager.EnablePlaceHolderAPIHooks)
            return true;
        return false;
    }

    public static boolean Vault()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Vault") && Vault && SettingsManager.EnableVaultHooks)
            return true;
        return false;
    }

    public static boolean Citizens()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Citizens") && Citizens && SettingsManager.EnableCitizensHooks)
            return true;
        return false;
    }

    public static boolean Essentials()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("Essentials") && Essentials && SettingsManager.EnableEssentialsHooks)
            return true;
        return false;
    }

    /**
     * Checks the plugin name EssentialsX but reuses the Essentials flag and EnableEssentialsHooks,
     * so turning that setting off disables both variants.
     */
    public static boolean EssentialsX()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("EssentialsX") && Essentials && SettingsManager.EnableEssentialsHooks)
            return true;
        return false;
    }

    public static boolean mcMMO()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("mcMMO") && mcMMO && SettingsManager.EnablemcMMOHooks)
            return true;
        return false;
    }

    /**
     * The plugin is looked up under the name WorldEdit, which differs from the flag's name.
     */
    public static boolean worldeditsupport()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("WorldEdit") && worldeditsupport  && SettingsManager.EnableWorldEditHooks)
            return true;
        return false;
    }

    public static boolean LeaderHeads()
    {
        if (DaltaNor.instance.getServer().getPluginManager().isPluginEnabled("LeaderHeads") && LeaderHeads && SettingsManager.EnableLeaderHeadsHooks)
            return true;
        return false;
    }

    // Sets up a hook for each supported plugin that is enabled and allowed in the settings
    public HooksManager()
    {
        // Each new hook object is discarded right away, because this constructor keeps no
        // reference to any of them.
        if (isEnabled("DaltaNorArenaLoader"))
            new DaltaNorArenaLoaderHooks();
        if (isEnabled("McTournaments"))
            new McTournamentsHooks();
        if (isEnabled("MyPet") && SettingsManager.EnableMyPetsHooks)
            new MyPetsHooks();
        if (isEnabled("PvPManager") && SettingsManager.EnablePvPManagerHooks)
            new PvPManagerHooks();
        if (isEnabled("Vault") && SettingsManager.EnableVaultHooks)
            new VaultHooks();
        if (isEnabled("WorldEdit") && SettingsManager.EnableWorldEditHooks)
            new WorldEditHooks();
        if (isEnabled("PlaceholderAPI") && SettingsManager.EnablePlaceHolderAPIHooks)
            new PlaceHolderAPIHooks();
        if (isEnabled("LeaderHeads") && SettingsManager.EnableLeaderHeadsHooks)
            new LeaderHeadsHooks();
        // EssentialsX and Essentials are checked separately, and either one leads to an
        // EssentialsHooks under the same setting.
        if (isEnabled("EssentialsX") && SettingsManager.EnableEssentialsHooks)
            new EssentialsHooks();
        if (isEnabled("Essentials") && SettingsManager.EnableEssentialsHooks)
            new EssentialsHooks();
        if (isEnabled("CombatTagPlus") && SettingsManager.EnableCombatTagPlusHooks)
            new CombatTagPlusHooks();
        if (isEnabled("CombatLogX") && SettingsManager.EnableCombatLogXHooks)
            new CombatLogXHooks();
        if (isEnabled("Citizens") && SettingsManager.EnableCitizensHooks)
            new CitizensHooks();
        if (isEnabled("mcMMO") && SettingsManager.EnablemcMMOHooks)
            new mcMMOHooks();
        // ProtocolLib needs no settings toggle here, only an enabled plugin.
        if (isEnabled("ProtocolLib"))
            new ProtocolLibHooks();
    }

    /**
     * Writes the message at info level through the main plugin's logger. Because this is an
     * instance method, it needs a HooksManager object.
     */
    public void Logger(String s) {
        DaltaNor.instance.getLogger().info(s);
    }

    /**
     * Works through DaltaNor.instance, so the main plugin must be set before any method here is
     * called.
     */
    public static boolean isEnabled(String PluginName) {
        return DaltaNor.instance.getServer().getPluginManager().isPluginEnabled(PluginName);
    }

    /**
     * Returns the plugin manager's entry for that name, which Bukkit gives as null when no such
     * plugin is loaded, so callers should check the result before using it.
     */
    public static Plugin getPlugin(String PluginName) {
        return DaltaNor.instance.getServer().getPluginManager().getPlugin(PluginName);
    }
}
