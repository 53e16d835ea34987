package me.stevie212.DaltaNor.Commands;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Permissions;
import me.stevie212.DaltaNor.Managers.CustomGameModeManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PlayersDataManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.Managers.StatsManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles /duelstats [player]: opens a menu with the kills, deaths, wins and losses of a player.
 * When both GameTypeStats and GameModeStats are on, a chooser between the two views opens first.
 * Clicks and closes of these menus are handled by CoreLanguage through its stats and stats0 sets.
 */
public class CoreDuelStats implements CommandExecutor {

    public CoreDuelStats() {
        DaltaNor.instance.getCommand("duelstats").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ONLY_PLAYERS_COMMAND", sender));
            return true;
        }
        Player player = (Player) sender;
        if (FileManager.daltaNorDisabled(player)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("DALTANOR_DISABLED", sender));
            return true;
        }
        if (FileManager.regionsDisabled(player)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("REGION_DISABLED", sender));
            return true;
        }
        if (FileManager.worldDisabled(player.getWorld(), player)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("WORLD_DISABLED", sender));
            return true;
        }
        if (!Permissions.Stats(player)) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NO_PERMISSION", sender));
            return true;
        }
        // Returns without a message when the player is still on the post-game cooldown.
        if (GameManager.hasCooldownAfter(player)) {
            return true;
        }
        // The menus cancel every click, so they are not opened over a game's inventory.
        if (GameManager.isPlayerInGame(player)) {
            player.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("ALREADY_IN_QUEUE", sender));
            return true;
        }
        if (args.length > 1) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("INCORRECT_USUAGE", sender));
            return true;
        }

        // No name given: show the sender's own stats. A named player must be online, because the
        // chooser hands the target on by UUID through Bukkit.getPlayer.
        Player target = player;
        if (args.length == 1) {
            if (Bukkit.getPlayer(args[0]) == null) {
                sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("TARGET_OFFLINE", sender));
                return true;
            }
            target = Bukkit.getPlayer(args[0]);
        }
        if (PlayersDataManager.isPlayerNotRegistered(target.getName())) {
            sender.sendMessage(MessagesManager.Message("PREFIX", sender) + MessagesManager.Message("NEVER_PLAYED", sender));
            return true;
        }

        // SettingsManager turns both on when both are off, so at least one view always exists.
        if (SettingsManager.GameTypeStats && SettingsManager.GameModeStats) {
            Inventory inv = Bukkit.createInventory(null, 9, "§e" + target.getName() + " Stats");

            // CoreLanguage recognises these two buttons by comparing with items built the same
            // way, so material and display name must stay as they are there.
            ItemStack gameMode = new ItemStack(Material.DIAMOND_SWORD, 1);
            ItemMeta gameModem = gameMode.getItemMeta();
            gameModem.setDisplayName("§eGameMode");
            gameMode.setItemMeta(gameModem);

            ItemStack gameType = new ItemStack(Material.IRON_SWORD, 1);
            ItemMeta gameTypem = gameType.getItemMeta();
            gameTypem.setDisplayName("§eGameType");
            gameType.setItemMeta(gameTypem);

            inv.setItem(2, gameMode);
            inv.setItem(6, gameType);

            player.openInventory(inv);
            // Marked after opening: opening closes the previous inventory, and that close clears
            // the mark.
            CoreLanguage.stats0.put(player.getUniqueId(), target.getUniqueId());
            return true;
        }
        openStatsGUI(player, target, SettingsManager.GameTypeStats, SettingsManager.GameModeStats);
        return true;
    }

    /**
     * Opens the view-only stats menu of target for p. gameType shows one item per game kind (duel,
     * battles, FFA, duel bots), gameMode one item per enabled mode and custom mode. The global
     * item comes first when GlobalStats is on. Each item lists kills, deaths, wins, losses and,
     * where the kind or mode keeps one, the Elo.
     */
    public static void openStatsGUI(Player p, Player target, boolean gameType, boolean gameMode) {
        String name = target.getName();
        UUID uuid = target.getUniqueId();
        ArrayList<ItemStack> items = new ArrayList<ItemStack>();

        if (SettingsManager.GlobalStats) {
            items.add(statsItem(p, SettingsManager.GlobalStatsGUI, "§eGlobal", StatsManager.getKills(name), StatsManager.getDeaths(name),
                    StatsManager.getWins(name), StatsManager.getLost(name), StatsManager.getEloGlobal(uuid)));
        }
        if (gameType) {
            // FFA and the duel bots keep no Elo, so their items have no Elo line.
            items.add(kindItem(p, SettingsManager.BattleGUIOneVsOnePlayerMaterial, "§eDuel1v1", target, GameKind.DUEL1V1, true));
            items.add(kindItem(p, SettingsManager.BattleGUIOneVsOneMaterial, "§eBattle1v1", target, GameKind.BATTLE1V1, true));
            items.add(kindItem(p, SettingsManager.BattleGUITwoVsTwoMaterial, "§eBattle2v2", target, GameKind.BATTLE2V2, true));
            items.add(kindItem(p, SettingsManager.BattleGUIThreeVsThreeMaterial, "§eBattle3v3", target, GameKind.BATTLE3V3, true));
            items.add(kindItem(p, SettingsManager.BattleGUIFFAMaterial, "§eFFA", target, GameKind.FFA, false));
            items.add(kindItem(p, SettingsManager.BotGUIOneVsOneMaterial, "§eDuelBot1v1", target, GameKind.DUELBOT1V1, false));
            items.add(kindItem(p, SettingsManager.BotGUITwoVsTwoMaterial, "§eDuelBot2v2", target, GameKind.DUELBOT2V2, false));
            items.add(kindItem(p, SettingsManager.BotGUIThreeVsThreeMaterial, "§eDuelBot3v3", target, GameKind.DUELBOT3V3, false));
        }
        if (gameMode) {
            // Only the modes switched on in the settings are listed, with the names of the mode
            // menu.
            if (SettingsManager.NormalModeEnabled)
                items.add(modeItem(p, SettingsManager.NormalMaterial, SettingsManager.NormalName.getName(p), target, GameTypes.NORMAL));
            if (SettingsManager.BuildModeEnabled)
                items.add(modeItem(p, SettingsManager.BuildMaterial, SettingsManager.BuildName.getName(p), target, GameTypes.BUILD));
            if (SettingsManager.ComboModeEnabled)
                items.add(modeItem(p, SettingsManager.ComboMaterial, SettingsManager.ComboName.getName(p), target, GameTypes.COMBO));
            if (SettingsManager.SoupModeEnabled)
                items.add(modeItem(p, SettingsManager.SoupMaterial, SettingsManager.SoupName.getName(p), target, GameTypes.SOUP));
            if (SettingsManager.SumoModeEnabled)
                items.add(modeItem(p, SettingsManager.SumoMaterial, SettingsManager.SumoName.getName(p), target, GameTypes.SUMO));
            if (SettingsManager.SpleefModeEnabled)
                items.add(modeItem(p, SettingsManager.SpleefMaterial, SettingsManager.SpleefName.getName(p), target, GameTypes.SPLEEF));
            if (SettingsManager.SkyWarsModeEnabled)
                items.add(modeItem(p, SettingsManager.SkyWarsMaterial, SettingsManager.SkyWarsName.getName(p), target, GameTypes.SKYWARS));
            if (SettingsManager.BedWarsModeEnabled)
                items.add(modeItem(p, SettingsManager.BedWarsMaterial, SettingsManager.BedWarsName.getName(p), target, GameTypes.BEDWARS));
            if (SettingsManager.KothModeEnabled)
                items.add(modeItem(p, SettingsManager.KothMaterial, SettingsManager.KothName.getName(p), target, GameTypes.KOTH));
            // Custom modes are kept by their name, and a player record may lack a mode added after
            // it was loaded; such a mode is left out.
            for (GameModeSettingsInterface gs : CustomGameModeManager.getGamemodeList()) {
                String mode = gs.CustomGamemodeSettings().getGamemodeName();
                if (!PlayersDataManager.getPlayerE(name).getCustomKills().containsKey(mode)) {
                    continue;
                }
                Material material = gs.CustomGamemodeSettings().getGUIMaterial().getType();
                items.add(statsItem(p, material, "§e" + mode, StatsManager.getKills(name, mode), StatsManager.getDeaths(name, mode),
                        StatsManager.getWins(name, mode), StatsManager.getLost(name, mode), StatsManager.getElo(uuid, mode)));
            }
        }

        // Whole rows of nine, at most 54 slots; items beyond slot 53 are not shown.
        int size = ((items.size() + 8) / 9) * 9;
        if (size == 0) {
            size = 9;
        } else if (size > 54) {
            size = 54;
        }
        Inventory inv = Bukkit.createInventory(null, size, "§e" + name + " Stats");
        for (int i = 0; i < items.size() && i < size; i++) {
            inv.setItem(i, items.get(i));
        }

        p.openInventory(inv);
        // Marked after opening, for the same reason as the chooser: the close of the previous
        // inventory clears the mark.
        CoreLanguage.stats.add(p.getUniqueId());
    }

    private static ItemStack kindItem(Player p, Material material, String display, Player target, GameKind kind, boolean elo) {
        String name = target.getName();
        return statsItem(p, material, display, StatsManager.getKills(name, kind), StatsManager.getDeaths(name, kind),
                StatsManager.getWins(name, kind), StatsManager.getLost(name, kind), elo ? StatsManager.getElo(target.getUniqueId(), kind.toString()) : null);
    }

    private static ItemStack modeItem(Player p, Material material, String display, Player target, GameTypes mode) {
        String name = target.getName();
        return statsItem(p, material, display, StatsManager.getKills(name, mode), StatsManager.getDeaths(name, mode),
                StatsManager.getWins(name, mode), StatsManager.getLost(name, mode), StatsManager.getElo(target.getUniqueId(), mode.toString()));
    }

    /**
     * One menu item: the display name, then the counts as lore lines in the viewer's language.
     * A null elo leaves the Elo line out.
     */
    private static ItemStack statsItem(Player p, Material material, String display, int kills, int deaths, int wins, int lost, Integer elo) {
        ItemStack item = new ItemStack(material, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(display);
        List<String> lore = new ArrayList<String>();
        lore.add(MessagesManager.Message("TOTAL_KILLS_GUI", p).replace("%amount%", String.valueOf(kills)));
        lore.add(MessagesManager.Message("TOTAL_DEATHS_GUI", p).replace("%amount%", String.valueOf(deaths)));
        lore.add(MessagesManager.Message("TOTAL_WONS_GUI", p).replace("%amount%", String.valueOf(wins)));
        lore.add(MessagesManager.Message("TOTAL_LOSTS_GUI", p).replace("%amount%", String.valueOf(lost)));
        if (elo != null) {
            lore.add(MessagesManager.Message("TOTAL_ELO_GUI", p).replace("%amount%", String.valueOf(elo)));
        }
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
