/*
 * Builds the default layout of a YAML configuration that describes GUI menu entries and hotbar
 * items. A static configuration is loaded once when the class initializes. Items() then registers
 * a default for every path and persists the result. Entries are grouped under sections such as
 * GameType, Bots, BattleGUI or DaltaNorItemsOnJoinParty. Each item has subkeys for display name,
 * material, stack amount, slot, enabled flag and command text. Defaults never replace values
 * already in the file, so a server owner's edits survive each call while newly introduced paths
 * are filled in; the public static items field is the shared handle to the loaded values.
 */
package me.stevie212.DaltaNor.Files;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.XMaterial;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds only static state and methods, so it is used without instances, and the loaded
 * configuration lives as long as the class stays loaded.
 */
public class FileManager {
    /**
     * Loaded during static initialization, the first time any static member of the class is
     * touched. Java runs static initializers in textual order, so FileGuiItems must already hold
     * its file when this line runs. With Bukkit's loader a file that does not exist yet yields an
     * empty configuration rather than an exception, which lets Items() seed it on a first start.
     */
    public static FileConfiguration items = YamlConfiguration.loadConfiguration(FileManager.FileGuiItems);

    // Fills the default values of the GUI items configuration file and saves it.
    public static void Items() {
        // Turning on copyDefaults is what makes the defaults below reach disk: on save, every
        // default path without a value of its own is copied in, while paths the owner already set
        // keep their values. Reads through the get methods also fall back to these defaults when a
        // path is absent from the file.
        FileManager.items.options().copyDefaults(true);
        // GameType holds a display name token, a material name and a slot for each game mode; the
        // Name values are stored verbatim, parentheses included.
        FileManager.items.addDefault("GameType.Normal.Name", "(NORMAL_GUI)");
        FileManager.items.addDefault("GameType.Combo.Name", "(COMBO_GUI)");
        FileManager.items.addDefault("GameType.Build.Name", "(BUILD_GUI)");
        FileManager.items.addDefault("GameType.Soup.Name", "(SOUP_GUI)");
        FileManager.items.addDefault("GameType.Sumo.Name", "(SUMO_GUI)");
        FileManager.items.addDefault("GameType.Koth.Name", "(KOTH_GUI)");
        FileManager.items.addDefault("GameType.Spleef.Name", "(SPLEEF_GUI)");
        FileManager.items.addDefault("GameType.BedWars.Name", "(BEDWARS_GUI)");
        FileManager.items.addDefault("GameType.SkyWars.Name", "(SKYWARS_GUI)");
        // Plain material names are written as literal strings. The computed ones further down go
        // through DaltaNor helpers, so the stored name is whatever those helpers resolve on the
        // running server.
        FileManager.items.addDefault("GameType.Normal.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("GameType.Combo.Material", "DIAMOND_CHESTPLATE");
        FileManager.items.addDefault("GameType.Build.Material", "LAVA_BUCKET");
        // Soup and Sumo take their name by way of an ItemStack. parseItem() builds a stack from
        // the XMaterial constant, getType() reads its material, and that material's string form
        // becomes the default. These calls run when Items() executes, so the default is fixed at
        // that moment, not when the file is later read.
        FileManager.items.addDefault("GameType.Soup.Material", DaltaNor.getMaterialC(XMaterial.MUSHROOM_STEW).parseItem().getType().toString());
        FileManager.items.addDefault("GameType.Sumo.Material", DaltaNor.getMaterialC(XMaterial.COD).parseItem().getType().toString());
        // getMaterialCM results are turned straight into their string form, without the parseItem
        // and getType step used for Soup and Sumo above.
        FileManager.items.addDefault("GameType.BedWars.Material", DaltaNor.getMaterialCM(XMaterial.RED_BED).toString());
        FileManager.items.addDefault("GameType.Spleef.Material", DaltaNor.getMaterialCM(XMaterial.DIAMOND_SHOVEL).toString());
        FileManager.items.addDefault("GameType.Koth.Material", DaltaNor.getMaterialCM(XMaterial.BLAZE_POWDER).toString());
        FileManager.items.addDefault("GameType.SkyWars.Material", DaltaNor.getMaterialCM(XMaterial.GRASS_BLOCK).toString());
        // The nine game types use slots 0 to 8 once each, exactly one row of nine. The slot order
        // (Spleef 5, SkyWars 6, BedWars 7, Koth 8) differs from the order in which the names were
        // added. Changing one slot without moving another leaves two types on the same value.
        FileManager.items.addDefault("GameType.Normal.SlotNumber", 0);
        FileManager.items.addDefault("GameType.Combo.SlotNumber", 1);
        FileManager.items.addDefault("GameType.Build.SlotNumber", 2);
        FileManager.items.addDefault("GameType.Soup.SlotNumber", 3);
        FileManager.items.addDefault("GameType.Sumo.SlotNumber", 4);
        FileManager.items.addDefault("GameType.Spleef.SlotNumber", 5);
        FileManager.items.addDefault("GameType.SkyWars.SlotNumber", 6);
        FileManager.items.addDefault("GameType.BedWars.SlotNumber", 7);
        FileManager.items.addDefault("GameType.Koth.SlotNumber", 8);
        // ChooseRank offers two entries in the adjacent slots 0 and 1.
        FileManager.items.addDefault("ChooseRank.Ranked.Name", "(RANKED_GUI)");
        FileManager.items.addDefault("ChooseRank.Unranked.Name", "(UNRANKED_GUI)");
        FileManager.items.addDefault("ChooseRank.Ranked.Material", "DIAMOND_SWORD");
        // Unranked gets its wooden sword through the helper, while Ranked's diamond sword is a
        // literal name.
        FileManager.items.addDefault("ChooseRank.Unranked.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("ChooseRank.Ranked.SlotNumber", 0);
        FileManager.items.addDefault("ChooseRank.Unranked.SlotNumber", 1);
        // ChooseKit has three options, placed at slots 0, 1 and 2.
        FileManager.items.addDefault("ChooseKit.KitsOption.Name", "(YES_GUI_ITEM)");
        FileManager.items.addDefault("ChooseKit.NoKitsOption.Name", "(NO_GUI_ITEM)");
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.Name", "(INDIVIDUAL_GUI_ITEM)");
        // KitsOption and NoKitsOption default to the same material, so by default only their Name
        // tokens set them apart.
        FileManager.items.addDefault("ChooseKit.KitsOption.Material", DaltaNor.getMaterialCM(XMaterial.ENCHANTED_GOLDEN_APPLE).toString());
        FileManager.items.addDefault("ChooseKit.NoKitsOption.Material", DaltaNor.getMaterialCM(XMaterial.ENCHANTED_GOLDEN_APPLE).toString());
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.Material", DaltaNor.getMaterialCM(XMaterial.APPLE).toString());
        FileManager.items.addDefault("ChooseKit.KitsOption.SlotNumber", 0);
        FileManager.items.addDefault("ChooseKit.NoKitsOption.SlotNumber", 1);
        FileManager.items.addDefault("ChooseKit.IndividualKitsOption.SlotNumber", 2);
        // From here on each entry also carries Enabled and MaterialAmount. Enabled is stored as a
        // boolean, and MaterialAmount and SlotNumber as integers, so YAML writes them unquoted.
        FileManager.items.addDefault("Bots.Easy.Enabled", true);
        FileManager.items.addDefault("Bots.Easy.Name", "(EASY_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Easy.Material", "STONE_SWORD");
        FileManager.items.addDefault("Bots.Easy.MaterialAmount", 1);
        // The four bot levels sit at slots 1, 3, 5 and 7, leaving slots 0, 2, 4, 6 and 8 free
        // between them.
        FileManager.items.addDefault("Bots.Easy.SlotNumber", 1);
        FileManager.items.addDefault("Bots.Normal.Enabled", true);
        FileManager.items.addDefault("Bots.Normal.Name", "(NORMAL_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Normal.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("Bots.Normal.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Normal.SlotNumber", 3);
        FileManager.items.addDefault("Bots.Hard.Enabled", true);
        FileManager.items.addDefault("Bots.Hard.Name", "(HARD_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Hard.Material", "IRON_SWORD");
        FileManager.items.addDefault("Bots.Hard.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Hard.SlotNumber", 5);
        FileManager.items.addDefault("Bots.Expert.Enabled", true);
        FileManager.items.addDefault("Bots.Expert.Name", "(EXPERT_GUI_ITEM)");
        FileManager.items.addDefault("Bots.Expert.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("Bots.Expert.MaterialAmount", 1);
        FileManager.items.addDefault("Bots.Expert.SlotNumber", 7);
        // BotGUI and every section after it add a Commands string per entry. It holds command text
        // with no leading slash; how that text is used is decided by whatever reads the path.
        FileManager.items.addDefault("BotGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("BotGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("BotGUI.OneVsOne.MaterialAmount", 1);
        // BotGUI uses slots 0 to 2. Its three Commands values differ only in the last word: 1v1,
        // 2v2 or 3v3.
        FileManager.items.addDefault("BotGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("BotGUI.OneVsOne.Commands", "duelbot join 1v1");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("BotGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("BotGUI.TwoVsTwo.Commands", "duelbot join 2v2");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("BotGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("BotGUI.ThreeVsThree.Commands", "duelbot join 3v3");
        // BattleGUI spans slots 0, 1, 2, 4, 5 and 8, so 3, 6 and 7 stay empty unless an owner
        // moves an entry there.
        FileManager.items.addDefault("BattleGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("BattleGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("BattleGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("BattleGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("BattleGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("BattleGUI.ThreeVsThree.Commands", "battle join 3v3");
        // FFA sits alone in slot 4, the middle of the row, with its own ffa join text rather than
        // a battle join variant.
        FileManager.items.addDefault("BattleGUI.FFA.Enabled", true);
        FileManager.items.addDefault("BattleGUI.FFA.Name", "(FFA_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.FFA.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("BattleGUI.FFA.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.FFA.SlotNumber", 4);
        FileManager.items.addDefault("BattleGUI.FFA.Commands", "ffa join");
        // The Bots entry's command is the bare duelbot text, the same as join item 5 further down,
        // not one of the BotGUI join variants.
        FileManager.items.addDefault("BattleGUI.Bots.Enabled", true);
        FileManager.items.addDefault("BattleGUI.Bots.Name", "(PVPBOTS_GUI_ITEM)");
        FileManager.items.addDefault("BattleGUI.Bots.Material", "BLAZE_ROD");
        FileManager.items.addDefault("BattleGUI.Bots.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.Bots.SlotNumber", 5);
        FileManager.items.addDefault("BattleGUI.Bots.Commands", "duelbot");
        // OneVsOnePlayer takes the last slot, 8, matching its place in the RankedGUI and
        // UnrankedGUI sections.
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM");
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("BattleGUI.OneVsOnePlayer.Commands", "duel fights");
        // RankedGUI repeats BattleGUI's three team entries and OneVsOnePlayer at slots 0, 1, 2 and
        // 8, with identical names, materials and command text, but without FFA or Bots. Each
        // section is its own set of paths, so editing one section's values does not change
        // another.
        FileManager.items.addDefault("RankedGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("RankedGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("RankedGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("RankedGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("RankedGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("RankedGUI.ThreeVsThree.Commands", "battle join 3v3");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM)");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("RankedGUI.OneVsOnePlayer.Commands", "duel fights");
        // UnrankedGUI mirrors RankedGUI key for key; only the section name differs.
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Name", "(ONE_VS_ONE_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.SlotNumber", 0);
        FileManager.items.addDefault("UnrankedGUI.OneVsOne.Commands", "battle join 1v1");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Name", "(TWO_VS_TWO_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Material", "IRON_SWORD");
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.SlotNumber", 1);
        FileManager.items.addDefault("UnrankedGUI.TwoVsTwo.Commands", "battle join 2v2");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Name", "(THREE_VS_THREE_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Material", "STONE_SWORD");
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.SlotNumber", 2);
        FileManager.items.addDefault("UnrankedGUI.ThreeVsThree.Commands", "battle join 3v3");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Enabled", true);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Name", "(DUELPLAYERS_GUI_ITEM)");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Material", "NETHER_STAR");
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.MaterialAmount", 1);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.SlotNumber", 8);
        FileManager.items.addDefault("UnrankedGUI.OneVsOnePlayer.Commands", "duel fights");
        // DaltaNorItemsOnJoin defines nine numbered items where ItemN sits at slot N minus 1. Item1
        // is at slot 0 and Item9 at slot 8, covering one full row.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Name", "(RANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.SlotNumber", 0);
        // Join item commands are short words such as ranked and unranked, the same text that party
        // items 4 and 5 use.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item1.Commands", "ranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Name", "(UNRANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Material", "IRON_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.SlotNumber", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item2.Commands", "unranked");
        // Item3 is a disabled filler with Name Nothing, but it still claims slot 2 and carries
        // every subkey that the enabled items have.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.SlotNumber", 2);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item3.Commands", "");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Name", "(FFA_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Material", DaltaNor.getMaterialCM(XMaterial.WOODEN_SWORD).toString());
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.SlotNumber", 3);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item4.Commands", "ffa join");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Name", "(PVPBOTS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Material", "BLAZE_ROD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.SlotNumber", 4);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item5.Commands", "duelbot");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Name", "(DUELPLAYERS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.SlotNumber", 5);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item6.Commands", "duel fights");
        // Item7 is the second disabled filler, holding slot 6 between the duel fights item and the
        // settings item.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.SlotNumber", 6);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item7.Commands", "");
        // Item8 and Item9 take the two last slots, 7 and 8, with duelsettings and kiteditor as
        // their command text.
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Name", "(SETTINGS_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Material", "NAME_TAG");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.SlotNumber", 7);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item8.Commands", "duelsettings");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Name", "(KITEDITOR_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Material", "BOOK");
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.SlotNumber", 8);
        FileManager.items.addDefault("DaltaNorItemsOnJoin.Item9.Commands", "kiteditor");
        // DaltaNorItemsOnJoinParty keeps the same nine-item pattern with ItemN at slot N minus 1.
        // Items 1, 2, 7, 8 and 9 carry party-specific commands.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Name", "(PARTY_VS_PARTY_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Material", "DIAMOND_CHESTPLATE");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.SlotNumber", 0);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item1.Commands", "duelparty fights");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Name", "(PARTY_BATTLE_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Material", "IRON_CHESTPLATE");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.SlotNumber", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item2.Commands", "duelparty battle");
        // Item3 and Item6 are disabled fillers here, at slots 2 and 5. Item6 uses NETHER_STAR,
        // while every other disabled filler uses DIAMOND_SWORD.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.SlotNumber", 2);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item3.Commands", "");
        // Items 4 and 5 reuse the names, materials and commands of join items 1 and 2, moved from
        // slots 0 and 1 to slots 3 and 4.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Name", "(RANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Material", "DIAMOND_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.SlotNumber", 3);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item4.Commands", "ranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Name", "(UNRANKED_GUI_JOIN_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Material", "IRON_SWORD");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.SlotNumber", 4);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item5.Commands", "unranked");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Enabled", false);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Name", "Nothing");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.SlotNumber", 5);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item6.Commands", "");
        // Item7 reuses NETHER_STAR, the same material as the disabled Item6 beside it, so the two
        // differ only in name, slot, flag and command.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Name", "(PARTY_INFO_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Material", "NETHER_STAR");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.SlotNumber", 6);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item7.Commands", "party info");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Name", "(PARTY_CHAT_ITEM)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Material", "PAPER");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.SlotNumber", 7);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item8.Commands", "party chat");
        // Item9 closes the row at slot 8 with the party leave command and a MAGMA_CREAM item.
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Enabled", true);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Name", "(PARTY_LEAVE_ITEMS)");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Material", "MAGMA_CREAM");
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.MaterialAmount", 1);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.SlotNumber", 8);
        FileManager.items.addDefault("DaltaNorItemsOnJoinParty.Item9.Commands", "party leave");
        // Called last so every default above is registered before saveItems runs. Because
        // copyDefaults is on, a save of this configuration writes out each default path still
        // missing from the file. Any default added after this call would reach disk only on a
        // later save.
        FileManager.saveItems();
    }

}
