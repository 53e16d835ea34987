/*
 * Loads the plugin's settings from the configuration handles held on FileManager into public
 * static fields, so other classes read them directly as SettingsManager fields without keeping an
 * instance. All the work happens in the constructor. It copies plain values and turns material
 * names into Material values through DaltaNor.getMaterialVersion. It wraps display names in
 * GUINames, builds the per-mode settings objects and normalises a few values, then tells
 * GameManager and Duel1v1Manager how join items and kit editing behave. When asked, it also picks
 * a database backend from the main config and creates and initialises the matching data manager,
 * so the FileManager handles must already be loaded when it runs.
 */
package me.stevie212.DaltaNor.Managers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.stevie212.DaltaNor.Database.MySqlDataManager;
import me.stevie212.DaltaNor.Database.SQLiteDataManager;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Files.Settings.BattleSettings;
import me.stevie212.DaltaNor.Files.Settings.BedWarsSettings;
import me.stevie212.DaltaNor.Files.Settings.BotSettings;
import me.stevie212.DaltaNor.Files.Settings.BuildSettings;
import me.stevie212.DaltaNor.Files.Settings.ComboSettings;
import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Files.Settings.DuelBotSettings;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Files.Settings.KothSettings;
import me.stevie212.DaltaNor.Files.Settings.NormalSettings;
import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Files.Settings.SkyWarsSettings;
import me.stevie212.DaltaNor.Files.Settings.SoupSettings;
import me.stevie212.DaltaNor.Files.Settings.SpleefSettings;
import me.stevie212.DaltaNor.Files.Settings.SumoSettings;
import me.stevie212.DaltaNor.Managers.Interface.DataManagerInterface;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.GUINames;
import me.stevie212.DaltaNor.Util.Names;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no instance state of its own: constructing it is how settings get loaded or reloaded.
 * Every field is static, so each construction overwrites the scalar fields with freshly read
 * values. The name lists and the region set are only added to. Values are assigned one at a time
 * in the constructor, so a field near the end of the constructor is set later than one near the
 * start.
 */
public class SettingsManager {

    /**
     * Read from the main config's ImprovePerformance key. Like most flags here, it is copied as
     * read and not checked against any other setting.
     */
    public static boolean ImprovePerformance;
    public static boolean EnableCommandsWhenLeave;
    /**
     * Filled from the main config's DisabledRegions list. Because this is a HashSet, a region
     * listed twice, or listed again on a later construction, is stored once. This constructor only
     * adds entries. It does not remove a region that has since been dropped from the config.
     */
    public static Set<String> Regions = new HashSet<String>();
    public static boolean EnableMcDuelss;
    public static boolean StrikeLightningOnDeath;
    public static boolean CommandsInQueue;
    public static boolean DisplayEloAfterRankedGame;
    public static boolean TeleportToEndSpawnAfterKitEditor;
    public static boolean TeleportToEndSpawnAfterSpectate;
    public static String SignPrefix;
    /**
     * Holds the text under CustomMessages.SkullName in the custom language file, not a key named
     * after this field.
     */
    public static String CustomLanguageSkullItem;
    /**
     * Each language flag from here down to ChineseLanguageEnabled comes from that language's own
     * file, under the key <Language>Messages.Enabled. Turning a language on or off is therefore
     * done in that language's file, not in the main config.
     */
    public static boolean CustomLanguageEnabled;
    public static boolean SpanishLanguageEnabled;
    public static boolean EnglishLanguageEnabled;
    public static boolean FrenchLanguageEnabled;
    public static boolean ItalianLanguageEnabled;
    public static boolean ThaiLanguageEnabled;
    public static boolean ChineseLanguageEnabled;
    /**
     * Read from the Arena file's StartingElo key as an int, with no lower bound applied here.
     */
    public static int StartingElo;
    /**
     * Comes from the Duel1v1 file's DuelToggleEnabled key, not from the main config.
     */
    public static boolean DuelToggle;
    /**
     * Mirrors the main config's NotifyPluginUpdates key.
     */
    public static boolean NotificationOfUpdate;

    //Scoreboard
    public static boolean ScoreBoardUse;
    /**
     * Copied from Main-ScoreBoard.Updating-Ticks in the scoreboard file with no lower bound, so a
     * zero or negative value reaches its readers unchanged.
     */
    public static int ScoreBoardTick;
    /**
     * Raw title string from Main-ScoreBoard.Title. No null check or colour translation is done
     * here.
     */
    public static String ScoreBoardTitle;

    public static boolean DisableEloCommand;
    /**
     * Read from the Battlerewards file's plain "Enabled" key, so that file's top-level Enabled
     * entry controls it.
     */
    public static boolean BattleRewardsEnabled;
    /**
     * Assigned only when the constructor runs with initDatabase true. Otherwise it keeps whatever
     * an earlier construction left, or null if none has set it yet.
     */
    public static DaltaNor.DatabaseType databaseType;
    /**
     * The main config's Language value kept exactly as written, with no case change or fallback
     * applied here.
     */
    public static String language;
    /**
     * These connection values are copied verbatim as strings from the main config whether or not
     * MySQL is the chosen backend, and nothing here validates them.
     */
    public static String mysqlHost;
    public static String mysqlDb;
    public static String mysqlUser;
    public static String mysqlPassword;
    //Permissions
    public static String PermissionDuelEdit;
    public static String PermissionDuelPlay;
    public static String PermissionDuelAdmin;
    public static String PermissionDuelSpectate;
    public static String PermissionDuelParty;
    public static String PermissionDuelSpy;
    public static String PermissionDuelBattle;
    public static String PermissionDuelBot;
    public static String PermissionLanguage;

    /**
     * The three party rank names are copied as plain strings from the Party file's PartyRank1Name
     * to PartyRank3Name keys.
     */
    public static String PartyRank1Name;
    public static String PartyRank2Name;
    public static String PartyRank3Name;
    //DisableCommands
    public static boolean DisableRankedCommand;
    public static boolean DisableUnrankedCommand;
    public static boolean DisablePartyCommand;
    public static boolean DisableDuelPartyCommand;
    public static boolean DisableSpectateCommand;
    public static boolean DisableBattleCommand;
    public static boolean DisableDuelFightCommand;
    public static boolean DisableFFACommand;
    public static boolean DisableDuelBotCommand;
    //Hooks
    public static boolean EnableCitizensHooks;
    /**
     * Like EnableCitizensHooks just above, each hook flag here maps to a main-config key with
     * exactly the same name. The flags are only stored; this class does not itself look for or
     * load any other plugin.
     */
    public static boolean EnableCombatLogXHooks;
    public static boolean EnableCombatTagPlusHooks;
    public static boolean EnableEssentialsHooks;
    public static boolean EnableFactionsHooks;
    public static boolean EnableFactionsUUIDHooks;
    public static boolean EnableLeaderHeadsHooks;
    public static boolean EnablemcMMOHooks;
    public static boolean EnableMVdWPlaceHolderAPIHooks;
    public static boolean EnablePlaceHolderAPIHooks;
    public static boolean EnableVaultHooks;
    public static boolean EnableWorldEditHooks;
    public static boolean EnableSimpleClanHooks;
    public static boolean EnablePvPManagerHooks;
    public static boolean EnableMyPetsHooks;
    public static boolean EnableGangPlusHooks;

    /**
     * Chooses the branch at the end of the settings load. True calls GameManager.BattleItemsWait.
     * False forces the next two flags to true and calls GameManager.BattleItemsRemove.
     */
    public static boolean DaltaNorItemsOnJoin;
    /**
     * Read from the Arena file. When DaltaNorItemsOnJoin is false, this and the hunger flag below
     * are overwritten with true, so the configured values only hold while join items are on.
     */
    public static boolean DaltaNorItemsOnJoinTakeDamage;
    public static boolean DaltaNorItemsOnJoinHungerLoss;
    /**
     * Read from the main config, unlike the other join-item flags, which come from the Arena file.
     */
    public static boolean DisableLeaveCommand;

    //Disable Modes
    public static boolean DisableBattle1v1;
    /**
     * Like DisableBattle1v1 just above, the battle switches come from the Battle file and the
     * duel-bot switches from the DuelBot file. DisableFFA, DisableDuel1v1 and DisablePartyVsParty
     * each come from their own mode's file.
     */
    public static boolean DisableBattle2v2;
    public static boolean DisableBattle3v3;
    public static boolean DisableDuelBot1v1;
    public static boolean DisableDuelBot2v2;
    public static boolean DisableDuelBot3v3;
    public static boolean DisableFFA;
    public static boolean DisableDuel1v1;
    public static boolean DisablePartyVsParty;

    public static boolean SoundsEnabled;
    /**
     * Read from the main config's mySqlPort key near the end of the settings load, after the party
     * values. A failure earlier in the load leaves it at its previous value.
     */
    public static int mysqlPort;

    /**
     * The party name limits and member cap are copied as-is from the Party file. Nothing here
     * checks that the minimum is at most the maximum, or that the member cap is positive.
     */
    public static int minPartyNameLength;
    public static int maxPartyNameLength;
    public static int maxPartyMembers;
    /**
     * Text from CustomMessages.LanguageName in the custom language file.
     */
    public static String CustomLanguageName;

    /**
     * Prefix string from the entities file's top-level Prefix key, read just before the per-bot
     * blocks.
     */
    public static String EntityPrefix;

    /**
     * Each bot difficulty has five values read from the items file under Bots.<Difficulty>:
     * Enabled, Name wrapped in GUINames, Material resolved through DaltaNor.getMaterialVersion,
     * MaterialAmount and SlotNumber. The amount and slot are taken as written, with no range check
     * against an inventory size here.
     */
    public static boolean BotsEasyEnabled;
    public static GUINames BotEasyName;
    public static Material BotEasyMaterial;
    public static int BotEasyMaterialAmount;
    public static int BotEasySlotNumber;

    public static boolean BotsNormalEnabled;
    public static GUINames BotNormalName;
    public static Material BotNormalMaterial;
    public static int BotNormalMaterialAmount;
    public static int BotNormalSlotNumber;

    public static boolean BotsHardEnabled;
    public static GUINames BotHardName;
    public static Material BotHardMaterial;
    public static int BotHardMaterialAmount;
    public static int BotHardSlotNumber;

    public static boolean BotsExpertEnabled;
    public static GUINames BotExpertName;
    public static Material BotExpertMaterial;
    public static int BotExpertMaterialAmount;
    public static int BotExpertSlotNumber;

    /**
     * The ranked, unranked, bot and battle menu entries each use six values from the items file
     * under <Menu>GUI.<Entry>: Enabled, Name, Commands, Material, MaterialAmount and SlotNumber.
     * Commands is kept as one string, so any splitting into several commands happens where it is
     * used.
     */
    public static boolean RankedGUIOneVsOneEnabled;
    public static GUINames RankedGUIOneVsOneName;
    public static String RankedGUIOneVsOneCommand;
    public static Material RankedGUIOneVsOneMaterial;
    public static int RankedGUIOneVsOneMaterialAmount;
    public static int RankedGUIOneVsOneSlotNumber;

    public static boolean RankedGUITwoVsTwoEnabled;
    public static GUINames RankedGUITwoVsTwoName;
    public static String RankedGUITwoVsTwoCommand;
    public static Material RankedGUITwoVsTwoMaterial;
    public static int RankedGUITwoVsTwoMaterialAmount;
    public static int RankedGUITwoVsTwoSlotNumber;

    public static boolean RankedGUIThreeVsThreeEnabled;
    public static GUINames RankedGUIThreeVsThreeName;
    public static String RankedGUIThreeVsThreeCommand;
    public static Material RankedGUIThreeVsThreeMaterial;
    public static int RankedGUIThreeVsThreeMaterialAmount;
    public static int RankedGUIThreeVsThreeSlotNumber;

    /**
     * For the OneVsOnePlayer entry, the amount and slot fields put Player inside the name, as in
     * RankedGUIOneVsOneMaterialPlayerAmount. The keys they read still follow the usual
     * OneVsOnePlayer.MaterialAmount and OneVsOnePlayer.SlotNumber pattern.
     */
    public static boolean RankedGUIOneVsOnePlayerEnabled;
    public static GUINames RankedGUIOneVsOnePlayerName;
    public static String RankedGUIOneVsOnePlayerCommand;
    public static Material RankedGUIOneVsOnePlayerMaterial;
    public static int RankedGUIOneVsOneMaterialPlayerAmount;
    public static int RankedGUIOneVsOneSlotPlayerNumber;

    public static boolean UnrankedGUIOneVsOneEnabled;
    public static GUINames UnrankedGUIOneVsOneName;
    public static String UnrankedGUIOneVsOneCommand;
    public static Material UnrankedGUIOneVsOneMaterial;
    public static int UnrankedGUIOneVsOneMaterialAmount;
    public static int UnrankedGUIOneVsOneSlotNumber;

    public static boolean UnrankedGUITwoVsTwoEnabled;
    public static GUINames UnrankedGUITwoVsTwoName;
    public static String UnrankedGUITwoVsTwoCommand;
    public static Material UnrankedGUITwoVsTwoMaterial;
    public static int UnrankedGUITwoVsTwoMaterialAmount;
    public static int UnrankedGUITwoVsTwoSlotNumber;

    public static boolean UnrankedGUIThreeVsThreeEnabled;
    public static GUINames UnrankedGUIThreeVsThreeName;
    public static String UnrankedGUIThreeVsThreeCommand;
    public static Material UnrankedGUIThreeVsThreeMaterial;
    public static int UnrankedGUIThreeVsThreeMaterialAmount;
    public static int UnrankedGUIThreeVsThreeSlotNumber;

    public static boolean UnrankedGUIOneVsOnePlayerEnabled;
    public static GUINames UnrankedGUIOneVsOnePlayerName;
    public static String UnrankedGUIOneVsOnePlayerCommand;
    public static Material UnrankedGUIOneVsOnePlayerMaterial;
    public static int UnrankedGUIOneVsOneMaterialPlayerAmount;
    public static int UnrankedGUIOneVsOneSlotPlayerNumber;

    /**
     * The bot menu has three entries, OneVsOne, TwoVsTwo and ThreeVsThree, read from BotGUI in the
     * items file with the same six-value layout as the ranked entries.
     */
    public static boolean BotGUIOneVsOneEnabled;
    public static GUINames BotGUIOneVsOneName;
    public static String BotGUIOneVsOneCommand;
    public static Material BotGUIOneVsOneMaterial;
    public static int BotGUIOneVsOneMaterialAmount;
    public static int BotGUIOneVsOneSlotNumber;

    public static boolean BotGUITwoVsTwoEnabled;
    public static GUINames BotGUITwoVsTwoName;
    public static String BotGUITwoVsTwoCommand;
    public static Material BotGUITwoVsTwoMaterial;
    public static int BotGUITwoVsTwoMaterialAmount;
    public static int BotGUITwoVsTwoSlotNumber;

    public static boolean BotGUIThreeVsThreeEnabled;
    public static GUINames BotGUIThreeVsThreeName;
    public static String BotGUIThreeVsThreeCommand;
    public static Material BotGUIThreeVsThreeMaterial;
    public static int BotGUIThreeVsThreeMaterialAmount;
    public static int BotGUIThreeVsThreeSlotNumber;

    /**
     * The battle menu has six entries, including FFA and Bots, all read from BattleGUI in the
     * items file with the same six-value layout.
     */
    public static boolean BattleGUIOneVsOneEnabled;
    public static GUINames BattleGUIOneVsOneName;
    public static String BattleGUIOneVsOneCommand;
    public static Material BattleGUIOneVsOneMaterial;
    public static int BattleGUIOneVsOneMaterialAmount;
    public static int BattleGUIOneVsOneSlotNumber;

    public static boolean BattleGUITwoVsTwoEnabled;
    public static GUINames BattleGUITwoVsTwoName;
    public static String BattleGUITwoVsTwoCommand;
    public static Material BattleGUITwoVsTwoMaterial;
    public static int BattleGUITwoVsTwoMaterialAmount;
    public static int BattleGUITwoVsTwoSlotNumber;

    public static boolean BattleGUIThreeVsThreeEnabled;
    public static GUINames BattleGUIThreeVsThreeName;
    public static String BattleGUIThreeVsThreeCommand;
    public static Material BattleGUIThreeVsThreeMaterial;
    public static int BattleGUIThreeVsThreeMaterialAmount;
    public static int BattleGUIThreeVsThreeSlotNumber;

    public static boolean BattleGUIFFAEnabled;
    public static GUINames BattleGUIFFAName;
    public static String BattleGUIFFACommand;
    public static Material BattleGUIFFAMaterial;
    public static int BattleGUIFFAMaterialAmount;
    public static int BattleGUIFFASlotNumber;

    public static boolean BattleGUIBotsEnabled;
    public static GUINames BattleGUIBotsName;
    public static String BattleGUIBotsCommand;
    public static Material BattleGUIBotsMaterial;
    public static int BattleGUIBotsMaterialAmount;
    public static int BattleGUIBotsSlotNumber;

    public static boolean BattleGUIOneVsOnePlayerEnabled;
    public static GUINames BattleGUIOneVsOnePlayerName;
    public static String BattleGUIOneVsOnePlayerCommand;
    public static Material BattleGUIOneVsOnePlayerMaterial;
    public static int BattleGUIOneVsOneMaterialPlayerAmount;
    public static int BattleGUIOneVsOneSlotPlayerNumber;

    /**
     * Nine join-item slots, read from DaltaNorItemsOnJoin.Item1 to Item9 in the items file. Each
     * has the same six values as a menu entry. The slot numbers are not checked for clashes, so
     * two items may name the same slot.
     */
    public static boolean Item1EnabledMC;
    public static GUINames Item1NameMC;
    public static String Item1CommandMC;
    public static Material Item1MaterialMC;
    public static int Item1MaterialAmountMC;
    public static int Item1SlotNumberMC;

    public static boolean Item2EnabledMC;
    public static GUINames Item2NameMC;
    public static String Item2CommandMC;
    public static Material Item2MaterialMC;
    public static int Item2MaterialAmountMC;
    public static int Item2SlotNumberMC;

    public static boolean Item3EnabledMC;
    public static GUINames Item3NameMC;
    public static String Item3CommandMC;
    public static Material Item3MaterialMC;
    public static int Item3MaterialAmountMC;
    public static int Item3SlotNumberMC;

    public static boolean Item4EnabledMC;
    public static GUINames Item4NameMC;
    public static String Item4CommandMC;
    public static Material Item4MaterialMC;
    public static int Item4MaterialAmountMC;
    public static int Item4SlotNumberMC;

    public static boolean Item5EnabledMC;
    public static GUINames Item5NameMC;
    public static String Item5CommandMC;
    public static Material Item5MaterialMC;
    public static int Item5MaterialAmountMC;
    public static int Item5SlotNumberMC;

    public static boolean Item6EnabledMC;
    public static GUINames Item6NameMC;
    public static String Item6CommandMC;
    public static Material Item6MaterialMC;
    public static int Item6MaterialAmountMC;
    public static int Item6SlotNumberMC;

    public static boolean Item7EnabledMC;
    public static GUINames Item7NameMC;
    public static String Item7CommandMC;
    public static Material Item7MaterialMC;
    public static int Item7MaterialAmountMC;
    public static int Item7SlotNumberMC;

    public static boolean Item8EnabledMC;
    public static GUINames Item8NameMC;
    public static String Item8CommandMC;
    public static Material Item8MaterialMC;
    public static int Item8MaterialAmountMC;
    public static int Item8SlotNumberMC;

    public static boolean Item9EnabledMC;
    public static GUINames Item9NameMC;
    public static String Item9CommandMC;
    public static Material Item9MaterialMC;
    public static int Item9MaterialAmountMC;
    public static int Item9SlotNumberMC;

    // Party

    public static boolean Item1EnabledMCParty;
    /**
     * The party set, starting with Item1EnabledMCParty just above, mirrors the nine join items but
     * reads from DaltaNorItemsOnJoinParty.Item1 to Item9 in the items file.
     */
    public static GUINames Item1NameMCParty;
    public static String Item1CommandMCParty;
    public static Material Item1MaterialMCParty;
    public static int Item1MaterialAmountMCParty;
    public static int Item1SlotNumberMCParty;

    public static boolean Item2EnabledMCParty;
    public static GUINames Item2NameMCParty;
    public static String Item2CommandMCParty;
    public static Material Item2MaterialMCParty;
    public static int Item2MaterialAmountMCParty;
    public static int Item2SlotNumberMCParty;

    public static boolean Item3EnabledMCParty;
    public static GUINames Item3NameMCParty;
    public static String Item3CommandMCParty;
    public static Material Item3MaterialMCParty;
    public static int Item3MaterialAmountMCParty;
    public static int Item3SlotNumberMCParty;

    public static boolean Item4EnabledMCParty;
    public static GUINames Item4NameMCParty;
    public static String Item4CommandMCParty;
    public static Material Item4MaterialMCParty;
    public static int Item4MaterialAmountMCParty;
    public static int Item4SlotNumberMCParty;

    public static boolean Item5EnabledMCParty;
    public static GUINames Item5NameMCParty;
    public static String Item5CommandMCParty;
    public static Material Item5MaterialMCParty;
    public static int Item5MaterialAmountMCParty;
    public static int Item5SlotNumberMCParty;

    public static boolean Item6EnabledMCParty;
    public static GUINames Item6NameMCParty;
    public static String Item6CommandMCParty;
    public static Material Item6MaterialMCParty;
    public static int Item6MaterialAmountMCParty;
    public static int Item6SlotNumberMCParty;

    public static boolean Item7EnabledMCParty;
    public static GUINames Item7NameMCParty;
    public static String Item7CommandMCParty;
    public static Material Item7MaterialMCParty;
    public static int Item7MaterialAmountMCParty;
    public static int Item7SlotNumberMCParty;

    public static boolean Item8EnabledMCParty;
    public static GUINames Item8NameMCParty;
    public static String Item8CommandMCParty;
    public static Material Item8MaterialMCParty;
    public static int Item8MaterialAmountMCParty;
    public static int Item8SlotNumberMCParty;

    public static boolean Item9EnabledMCParty;
    public static GUINames Item9NameMCParty;
    public static String Item9CommandMCParty;
    public static Material Item9MaterialMCParty;
    public static int Item9MaterialAmountMCParty;
    public static int Item9SlotNumberMCParty;

    public static int spawningPrfotectionTime;

    /**
     * Ends up either as "Eggs" or as "Skulls" in whatever casing was written, such as "skulls".
     * Any other value, including null, is replaced with "Eggs". It is assigned twice during
     * construction, and the later read from the entities file is the value left when the
     * constructor returns.
     */
    public static String GUIType;

    /**
     * Read from the Arena file's PlayersCreateGame key.
     */
    public static boolean PlayersCreateGame;

    //Bots
    public static List<Names> BotCaveSpiderNames = new ArrayList<Names>();
    /**
     * Together with BotCaveSpiderNames just above, there is one list per bot kind, filled from
     * <Kind>PvPBot.Names in the entities file. Only player-bot entries carry a second value. The
     * others are stored with null as the second Names argument. This constructor appends to the
     * lists and does not clear them first.
     */
    public static List<Names> BotSpiderNames = new ArrayList<Names>();
    public static List<Names> BotWolfNames = new ArrayList<Names>();
    public static List<Names> BotIronGolemNames = new ArrayList<Names>();
    public static List<Names> BotEnderManNames = new ArrayList<Names>();
    public static List<Names> BotSlimeNames = new ArrayList<Names>();
    public static List<Names> BotMagmaCubeNames = new ArrayList<Names>();
    public static List<Names> BotSkeletonNames = new ArrayList<Names>();
    public static List<Names> BotZombieNames = new ArrayList<Names>();
    public static List<Names> BotPigZombieNames = new ArrayList<Names>();
    public static List<Names> BotPlayerNames = new ArrayList<Names>();
    public static List<Names> BotWitchNames = new ArrayList<Names>();

    /**
     * Both come from the Settings.Enabled key of their own block, WitchPvPBot and PlayerPvPBot, in
     * the entities file.
     */
    public static boolean BotWitchEnable;
    public static boolean BotPlayerEnable;

    /**
     * Per-difficulty melee delays from PlayerPvPBot.<Difficulty>.AttackDelayTicks. No floor is
     * applied, so a configured 0 passes through unchanged.
     */
    public static int BotPlayerEasyAttackDelayTicks;
    public static int BotPlayerNormalAttackDelayTicks;
    public static int BotPlayerHardAttackDelayTicks;
    public static int BotPlayerExpertAttackDelayTicks;

    /**
     * Per-difficulty ranged delays, kept apart from the melee delays and read from
     * PlayerPvPBot.<Difficulty>.AttackRangeDelayTicks.
     */
    public static int BotPlayerEasyAttackRangeDelayTicks;
    public static int BotPlayerNormalAttackRangeDelayTicks;
    public static int BotPlayerHardAttackRangeDelayTicks;
    public static int BotPlayerExpertAttackRangeDelayTicks;

    /**
     * Player-bot behaviour switches from PlayerPvPBot.Settings. Each one is an independent
     * boolean, so, for example, UseBow can be true while SwitchFromMeleeToRange is false.
     */
    public static boolean BotPlayerAutoEquipArmor;
    public static boolean BotPlayerSwitchFromMeleeToRange;
    public static boolean BotPlayerUseSnowBalls;
    public static boolean BotPlayerUseEgg;
    public static boolean BotPlayerUseBow;
    public static boolean BotPlayerFastPotion;

    /**
     * BotPlayerUseGoldenApple reads the key spelled UseGolenApple, so that exact spelling is what
     * the config file must use. The other potion flags read keys named after their fields.
     */
    public static boolean BotPlayerUseGoldenApple;
    public static boolean BotPlayerUseStrengthPotion;
    public static boolean BotPlayerUseSpeedPotion;
    public static boolean BotPlayerUseSplashHealingPotion;
    public static boolean BotPlayerUseSplashFireResistancePotion;
    public static boolean BotPlayerUseFireResistancePotion;
    public static boolean BotPlayerUseSplashStrengthPotion;
    public static boolean BotPlayerUseSplashSpeedPotion;
    public static boolean BotPlayerUseSplashWeaknessPotion;
    public static boolean BotPlayerUseSplashSlownessPotion;
    public static boolean BotPlayerUseSplashPoisonPotion;

    /**
     * The soup switch and its health value come from PlayerPvPBot.Settings.Soup.Use and
     * Soup.Health and are stored separately. The health value is kept even when Use is false.
     */
    public static boolean BotPlayerSoupUse;
    public static int BotPlayerSoupHealth;

    /**
     * Knockback strengths are read as doubles. Any value, zero included, is stored without
     * adjustment.
     */
    public static double BotPlayerVerticalKb;
    public static double BotPlayerHorizontalKb;

    /**
     * Kit pieces come from getItemStack on PlayerPvPBot.BotKit.<piece>. A piece with no stored
     * item keeps whatever getItemStack returns, and nothing here substitutes a default.
     */
    public static ItemStack BotPlayerhelmet;
    public static ItemStack BotPlayerchestplate;
    public static ItemStack BotPlayerleggings;
    public static ItemStack BotPlayerboots;
    public static ItemStack BotPlayeriteminhand;

    /**
     * BotPlayerKit comes from Settings.UseBotKit and is stored apart from the kit pieces above,
     * which are read whether or not it is on.
     */
    public static boolean BotPlayerKit;
    public static boolean BotPlayerStrafe;
    public static boolean BotPlayerCrit;

    /**
     * Each comes from the Settings.Enabled key of its own block, SkeletonPvPBot and ZombiePvPBot.
     */
    public static boolean BotSkeletonEnable;
    public static boolean BotZombieEnable;

    /**
     * The skeleton bot only has ranged delays, read from
     * SkeletonPvPBot.<Difficulty>.AttackRangeDelayTicks, with no melee delay fields.
     */
    public static int BotSkeletonEasyAttackRangeDelayTicks;
    public static int BotSkeletonNormalAttackRangeDelayTicks;
    public static int BotSkeletonHardAttackRangeDelayTicks;
    public static int BotSkeletonExpertAttackRangeDelayTicks;

    public static int BotSkeletonEasyHealth;
    public static int BotSkeletonNormalHealth;
    public static int BotSkeletonHardHealth;
    public static int BotSkeletonExpertHealth;

    /**
     * Read as an int from SkeletonPvPBot.Settings.DistanceFromPlayer.
     */
    public static int BotSkeletonDistance;
    public static boolean BotSkeletonKnockBackBow;
    public static boolean BotSkeletonFlameBow;
    public static boolean BotSkeletonPotionEffects;

    /**
     * The three skeleton effect switches come from UseSlownessEffect, UseWeaknessEffect and
     * UsePoisonEffect under SkeletonPvPBot.Settings.
     */
    public static boolean BotSkeletonPotionEffectsSlowness;
    public static boolean BotSkeletonPotionEffectsWeakness;
    public static boolean BotSkeletonPotionEffectsPoison;

    public static boolean BotPigZombieEnable;

    /**
     * Pig zombie values come per difficulty from PigZombiePvPBot.<Difficulty>: Health, Speed,
     * AttackDelayTicks, and for each of FireAspect, Sharpness and KnockBack, a boolean switch plus
     * a separate level. The switch and the level are stored independently, so a level is kept even
     * when its switch is false.
     */
    public static int BotPigZombieEasyAttackDelayTicks;
    public static int BotPigZombieNormalAttackDelayTicks;
    public static int BotPigZombieHardAttackDelayTicks;
    public static int BotPigZombieExpertAttackDelayTicks;

    public static int BotPigZombieEasyHealth;
    public static int BotPigZombieNormalHealth;
    public static int BotPigZombieHardHealth;
    public static int BotPigZombieExpertHealth;

    public static double BotPigZombieEasySpeed;
    public static double BotPigZombieNormalSpeed;
    public static double BotPigZombieHardSpeed;
    public static double BotPigZombieExpertSpeed;

    public static int BotPigZombieEasyFireAspectLevel;
    public static int BotPigZombieNormalFireAspectLevel;
    public static int BotPigZombieHardFireAspectLevel;
    public static int BotPigZombieExpertFireAspectLevel;

    public static int BotPigZombieEasySharpnessLevel;
    public static int BotPigZombieNormalSharpnessLevel;
    public static int BotPigZombieHardSharpnessLevel;
    public static int BotPigZombieExpertSharpnessLevel;

    public static int BotPigZombieEasyKnockBackLevel;
    public static int BotPigZombieNormalKnockBackLevel;
    public static int BotPigZombieHardKnockBackLevel;
    public static int BotPigZombieExpertKnockBackLevel;

    public static boolean BotPigZombieEasyFireAspect;
    public static boolean BotPigZombieNormalFireAspect;
    public static boolean BotPigZombieHardFireAspect;
    public static boolean BotPigZombieExpertFireAspect;

    public static boolean BotPigZombieEasySharpness;
    public static boolean BotPigZombieNormalSharpness;
    public static boolean BotPigZombieHardSharpness;
    public static boolean BotPigZombieExpertSharpness;

    public static boolean BotPigZombieEasyKnockBack;
    public static boolean BotPigZombieNormalKnockBack;
    public static boolean BotPigZombieHardKnockBack;
    public static boolean BotPigZombieExpertKnockBack;

    /**
     * Falls back to IRON_SWORD only when resolving the configured name throws. A value returned
     * without an exception is kept as it is.
     */
    public static Material BotPigZombieItemInHand;
    public static ItemStack BotPigZombieItemInHandItemStack;
    public static int BotPigZombieFireAspect;

    public static boolean BotSlimeEnable;
    /**
     * Read as a double from SlimePvPBot.Settings.JumpDelay, while the slime attack delays just
     * below are ints.
     */
    public static double BotSlimeJumpDelay;
    /**
     * Holds SlimePvPBot.Settings.JumpVertical, whatever the spelling of the field.
     */
    public static double BotSlimeJumpVerical;

    public static int BotSlimeEasyAttackDelayTicks;
    public static int BotSlimeNormalAttackDelayTicks;
    public static int BotSlimeHardAttackDelayTicks;
    public static int BotSlimeExpertAttackDelayTicks;

    public static int BotSlimeEasyHealth;
    public static int BotSlimeNormalHealth;
    public static int BotSlimeHardHealth;
    public static int BotSlimeExpertHealth;

    public static double BotSlimeEasySpeed;
    public static double BotSlimeNormalSpeed;
    public static double BotSlimeHardSpeed;
    public static double BotSlimeExpertSpeed;

    public static boolean BotSpiderEnable;
    /**
     * Spider jump settings come from SpiderPvPBot.Settings.JumpOnHit and JumpVertical. The
     * vertical amount is stored even when JumpOnHit is false.
     */
    public static boolean BotSpiderJumpOnHit;
    public static double BotSpiderJumpVertical;

    public static int BotSpiderEasyAttackDelayTicks;
    public static int BotSpiderNormalAttackDelayTicks;
    public static int BotSpiderHardAttackDelayTicks;
    public static int BotSpiderExpertAttackDelayTicks;

    public static int BotSpiderEasyHealth;
    public static int BotSpiderNormalHealth;
    public static int BotSpiderHardHealth;
    public static int BotSpiderExpertHealth;

    public static double BotSpiderEasySpeed;
    public static double BotSpiderNormalSpeed;
    public static double BotSpiderHardSpeed;
    public static double BotSpiderExpertSpeed;

    public static boolean BotCaveSpiderEnable;
    public static boolean BotCaveSpiderJumpOnHit;
    /**
     * Holds CaveSpiderPvPBot.Settings.JumpVertical, whatever the spelling of the field.
     */
    public static double BotCaveSpiderJumpVerical;
    /**
     * Reads CaveSpiderPvPBot.Settings.PoisonEffect, not a key named PoisonPotion.
     */
    public static boolean BotCaveSpiderPoisonPotion;

    public static int BotCaveSpiderEasyAttackDelayTicks;
    public static int BotCaveSpiderNormalAttackDelayTicks;
    public static int BotCaveSpiderHardAttackDelayTicks;
    public static int BotCaveSpiderExpertAttackDelayTicks;

    public static int BotCaveSpiderEasyHealth;
    public static int BotCaveSpiderNormalHealth;
    public static int BotCaveSpiderHardHealth;
    public static int BotCaveSpiderExpertHealth;

    public static double BotCaveSpiderEasySpeed;
    public static double BotCaveSpiderNormalSpeed;
    public static double BotCaveSpiderHardSpeed;
    public static double BotCaveSpiderExpertSpeed;

    /**
     * The wolf bot has an enable flag, a strafe flag, and per-difficulty health and attack delay,
     * with no speed values.
     */
    public static boolean BotWolfEnable;
    public static boolean BotWolfStrafe;

    public static int BotWolfEasyAttackDelayTicks;
    public static int BotWolfNormalAttackDelayTicks;
    public static int BotWolfHardAttackDelayTicks;
    public static int BotWolfExpertAttackDelayTicks;

    public static int BotWolfEasyHealth;
    public static int BotWolfNormalHealth;
    public static int BotWolfHardHealth;
    public static int BotWolfExpertHealth;

    /**
     * The iron golem bot has only the enable flag plus per-difficulty health and attack delay.
     */
    public static boolean BotIronGolemEnable;

    public static int BotIronGolemEasyAttackDelayTicks;
    public static int BotIronGolemNormalAttackDelayTicks;
    public static int BotIronGolemHardAttackDelayTicks;
    public static int BotIronGolemExpertAttackDelayTicks;

    public static int BotIronGolemEasyHealth;
    public static int BotIronGolemNormalHealth;
    public static int BotIronGolemHardHealth;
    public static int BotIronGolemExpertHealth;

    public static int BotZombieEasyAttackDelayTicks;
    public static int BotZombieNormalAttackDelayTicks;
    public static int BotZombieHardAttackDelayTicks;
    public static int BotZombieExpertAttackDelayTicks;

    public static int BotZombieEasyHealth;
    public static int BotZombieNormalHealth;
    public static int BotZombieHardHealth;
    public static int BotZombieExpertHealth;

    /**
     * Zombie-bot switches from ZombiePvPBot.Settings. These are a subset of the player bot's
     * switches and are read from the zombie block, not shared with the player bot.
     */
    public static boolean BotZombieAutoEquipArmor;
    public static boolean BotZombieFastPotion;
    public static boolean BotZombieUseStrengthPotion;
    public static boolean BotZombieUseSpeedPotion;
    public static boolean BotZombieUseSplashHealingPotion;
    public static boolean BotZombieSoupUse;
    public static int BotZombieSoupHealth;

    /**
     * Zombie kit pieces from getItemStack on ZombiePvPBot.BotKit.<piece>, read whether or not
     * BotZombieKit is true.
     */
    public static ItemStack BotZombiehelmet;
    public static ItemStack BotZombiechestplate;
    public static ItemStack BotZombieleggings;
    public static ItemStack BotZombieboots;
    public static ItemStack BotZombieiteminhand;

    public static boolean BotZombieKit;

    /**
     * Per-difficulty delays between witch throws, from WitchPvPBot.<Difficulty>.ThrowDelayTicks.
     */
    public static int BotWitchEasyThrowDelayTicks;
    public static int BotWitchNormalThrowDelayTicks;
    public static int BotWitchHardThrowDelayTicks;
    public static int BotWitchExpertThrowDelayTicks;

    public static int BotWitchEasyHealth;
    public static int BotWitchNormalHealth;
    public static int BotWitchHardHealth;
    public static int BotWitchExpertHealth;

    public static boolean BotWitchWalkAway;
    public static boolean BotWitchStrafe;

    /**
     * Witch potion switches, each read from its own key under WitchPvPBot.Settings.
     */
    public static boolean BotWitchSlownessPotion;
    public static boolean BotWitchWeaknessPotion;
    public static boolean BotWitchPoisonPotion;
    public static boolean BotWitchHealingPotion;
    public static boolean BotWitchHarmingPotion;

    public static boolean EnableFlyAfterDeath;

    /**
     * Int from the Arena file's RankedKills key, read just before the mode settings objects are
     * built.
     */
    public static int RankedKills;
    /**
     * Nine game types share one layout in the items file under GameType.<Type>: Material,
     * SlotNumber and Name. They are read in three passes: all materials, then all slots, then all
     * names.
     */
    public static Material NormalMaterial;
    public static Material BuildMaterial;
    public static Material ComboMaterial;
    public static Material SoupMaterial;
    public static Material SumoMaterial;
    public static Material SpleefMaterial;
    public static Material SkyWarsMaterial;
    public static Material BedWarsMaterial;
    public static Material KothMaterial;

    public static int NormalSlot;
    public static int BuildSlot;
    public static int ComboSlot;
    public static int SoupSlot;
    public static int SumoSlot;
    public static int SpleefSlot;
    public static int SkyWarsSlot;
    public static int BedWarsSlot;
    public static int KothSlot;

    public static int BotSlot;

    public static String BotName;
    public static Material BotMaterial;
    public static boolean BotEnabled;

    public static GUINames NormalName;
    public static GUINames BuildName;
    public static GUINames ComboName;
    public static GUINames SoupName;
    public static GUINames SumoName;
    public static GUINames SpleefName;
    public static GUINames SkyWarsName;
    public static GUINames BedWarsName;
    public static GUINames KothName;

    /**
     * Choose-kit menu options from the items file under ChooseKit. IndividualOption reads the
     * IndividualKitsOption key, while the other two read KitsOption and NoKitsOption.
     */
    public static Material KitsOptionMaterial;
    public static Material NoKitsOptionMaterial;
    public static Material IndividualOptionMaterial;

    public static int KitsOptionSlot;
    public static int NoKitsOptionSlot;
    public static int IndividualOptionSlot;

    public static GUINames KitsOptionName;
    public static GUINames NoKitsOptionName;
    public static GUINames IndividualOptionName;

    /**
     * Choose-rank menu options, read from ChooseRank.Ranked and ChooseRank.Unranked in the items
     * file.
     */
    public static Material RankedOptionMaterial;
    public static Material UnrankedOptionMaterial;

    public static int RankedOptionSlot;
    public static int UnrankedOptionSlot;

    public static GUINames RankedOptionName;
    public static GUINames UnrankedOptionName;


    /**
     * Replaced with fresh instances on every construction. Code that kept a reference from an
     * earlier construction still holds the older object.
     */
    public static SumoSettings sumoSettings;
    public static BuildSettings buildSettings;
    public static SoupSettings soupSettings;
    public static ComboSettings comboSettings;
    public static NormalSettings normalSettings;
    public static BotSettings botSettings;
    public static SpleefSettings spleefSettings;
    public static BedWarsSettings bedwarsSettings;
    public static SkyWarsSettings skywarsSettings;
    public static KothSettings kothSettings;

    /**
     * After a construction that reaches this point, at least one of the two is true, because when
     * both read false, both are set to true.
     */
    public static boolean GameTypeStats;
    public static boolean GameModeStats;

    /**
     * Each mode flag comes from its own mode file, under a key named after the mode, such as
     * NormalModeEnabled in the normal file.
     */
    public static boolean NormalModeEnabled;
    public static boolean BuildModeEnabled;
    public static boolean ComboModeEnabled;
    public static boolean SoupModeEnabled;
    public static boolean SumoModeEnabled;
    public static boolean SpleefModeEnabled;
    public static boolean SkyWarsModeEnabled;
    public static boolean BedWarsModeEnabled;
    public static boolean KothModeEnabled;
    public static boolean TitleMessagesEnabled;
    public static boolean HidePlayersSettingsEnabled;
    public static boolean HideScoreBoardSettingsEnabled;
    /**
     * Arena-file switches read near the start of the constructor, before any settings object is
     * built.
     */
    public static boolean InventoriesAfterGame;
    public static boolean EnderpearlExpCountDown;
    public static boolean GlobalStats;
    /**
     * A Material resolved through DaltaNor.getMaterialVersion from the Arena file's GlobalStatsGUI
     * name.
     */
    public static Material GlobalStatsGUI;
    /**
     * Read from the main config, not the Arena file.
     */
    public static boolean DaltaNorEnabled;
    /**
     * Read from the bot file, a handle separate from the entities file that holds the per-bot
     * settings.
     */
    public static boolean OnlyPlayerBot;
    /**
     * Read from the Arena file.
     */
    public static boolean RemoveScoreboardOnWorldChange;

    /**
     * initDatabase controls whether the database backend is also chosen and initialised. False
     * reloads only the settings fields and leaves databaseType and DaltaNor.datamanager as they
     * were. The whole settings load sits in one try. The first exception stops the remaining reads
     * and the final GameManager and Duel1v1Manager calls, and leaves every field not yet reached
     * with its previous value. The database part runs afterwards in either case.
     */
    public SettingsManager(boolean initDatabase) {
        try {
            // Reads begin with general flags from several different handles: the main config,
            // Arena, bot and Battlerewards. So one section of settings can span several files.
            SettingsManager.ImprovePerformance = FileManager.cfg.getBoolean("ImprovePerformance");
            RemoveScoreboardOnWorldChange = FileManager.Arena.getBoolean("RemoveScoreboardOnWorldChange");
            SettingsManager.EnableCommandsWhenLeave = FileManager.Arena.getBoolean("EnableCommandsWhenLeave");
            OnlyPlayerBot = FileManager.bot.getBoolean("OnlyPlayerBot");
            DaltaNorEnabled = FileManager.cfg.getBoolean("DaltaNorEnabled");
            SettingsManager.BattleRewardsEnabled = FileManager.Battlerewards.getBoolean("Enabled");
            EnderpearlExpCountDown = FileManager.Arena.getBoolean("EnderpearlExpCountDown");
            SettingsManager.CommandsInQueue = FileManager.Arena.getBoolean("CommandsInQueue");
            SettingsManager.StrikeLightningOnDeath = FileManager.Arena.getBoolean("StrikeLightningOnDeath");
            SettingsManager.DisplayEloAfterRankedGame = FileManager.Arena.getBoolean("DisplayEloAfterRankedGame");
            SettingsManager.InventoriesAfterGame = FileManager.Arena.getBoolean("InventoriesAfterGame");

            GameTypeStats = FileManager.Arena.getBoolean("GameTypeStats");
            GameModeStats = FileManager.Arena.getBoolean("GameModeStats");
            // Example: GameTypeStats false and GameModeStats false become true and true.
            // GameTypeStats true and GameModeStats false stay as read.
            if (!GameTypeStats && !GameModeStats) {
                GameTypeStats = true;
                GameModeStats = true;
            }

            GlobalStats = FileManager.Arena.getBoolean("GlobalStats");
            // Resolved through DaltaNor.getMaterialVersion like every other material name in this
            // constructor, so a name accepted here depends on that method's rules.
            GlobalStatsGUI = DaltaNor.getMaterialVersion(FileManager.Arena.getString("GlobalStatsGUI"));

            // Title and hide settings from the Arena file.
            TitleMessagesEnabled = FileManager.Arena.getBoolean("TitleMessagesEnabled");
            HidePlayersSettingsEnabled = FileManager.Arena.getBoolean("HidePlayersSettingsEnabled");
            HideScoreBoardSettingsEnabled = FileManager.Arena.getBoolean("HideScoreBoardSettingsEnabled");
            HidePlayersSettingsEnabled = false;

            // Each mode reads its enable flag from its own handle on FileManager.
            NormalModeEnabled = FileManager.normal.getBoolean("NormalModeEnabled");
            BuildModeEnabled = FileManager.build.getBoolean("BuildModeEnabled");
            ComboModeEnabled = FileManager.combo.getBoolean("ComboModeEnabled");
            SoupModeEnabled = FileManager.soup.getBoolean("SoupModeEnabled");
            SumoModeEnabled = FileManager.sumo.getBoolean("SumoModeEnabled");
            SpleefModeEnabled = FileManager.spleef.getBoolean("SpleefModeEnabled");
            SkyWarsModeEnabled = FileManager.skywars.getBoolean("SkyWarsModeEnabled");
            BedWarsModeEnabled = FileManager.bedwars.getBoolean("BedWarsModeEnabled");
            KothModeEnabled = FileManager.koth.getBoolean("KothModeEnabled");
            // Both teleport flags come from the Arena file.
            SettingsManager.TeleportToEndSpawnAfterKitEditor = FileManager.Arena.getBoolean("TeleportToEndSpawnAfterKitEditor");
            SettingsManager.TeleportToEndSpawnAfterSpectate = FileManager.Arena.getBoolean("TeleportToEndSpawnAfterSpectate");
            SettingsManager.RankedKills = FileManager.Arena.getInt("RankedKills");
            // These constructors are called for their effects, and their instances are dropped. A
            // throw from any of them skips every read below, including the per-mode objects and
            // the entity settings.
            new BattleSettings();
            new Duel1v1Settings();
            new PartyVsPartySettings();
            new FFASettings();
            new DuelBotSettings();
            new RankManager();

            // Built in a fixed order and stored on the static fields. A throw partway through
            // leaves the later fields holding the objects from the previous construction.
            sumoSettings = new SumoSettings();
            buildSettings = new BuildSettings();
            soupSettings = new SoupSettings();
            comboSettings = new ComboSettings();
            normalSettings = new NormalSettings();
            botSettings = new BotSettings();
            spleefSettings = new SpleefSettings();
            bedwarsSettings = new BedWarsSettings();
            skywarsSettings = new SkyWarsSettings();
            kothSettings = new KothSettings();

            // The choose-rank entries come first in the items-file block, followed by choose-kit
            // and then the game types.
            SettingsManager.RankedOptionMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("ChooseRank.Ranked.Material"));
            SettingsManager.UnrankedOptionMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("ChooseRank.Unranked.Material"));
            SettingsManager.RankedOptionSlot = FileManager.items.getInt("ChooseRank.Ranked.SlotNumber");
            SettingsManager.UnrankedOptionSlot = FileManager.items.getInt("ChooseRank.Unranked.SlotNumber");
            SettingsManager.RankedOptionName = new GUINames(FileManager.items.getString("ChooseRank.Ranked.Name"));
            SettingsManager.UnrankedOptionName = new GUINames(FileManager.items.getString("ChooseRank.Unranked.Name"));

            SettingsManager.KitsOptionMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("ChooseKit.KitsOption.Material"));
            SettingsManager.NoKitsOptionMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("ChooseKit.NoKitsOption.Material"));
            SettingsManager.IndividualOptionMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("ChooseKit.IndividualKitsOption.Material"));
            SettingsManager.KitsOptionSlot = FileManager.items.getInt("ChooseKit.KitsOption.SlotNumber");
            SettingsManager.NoKitsOptionSlot = FileManager.items.getInt("ChooseKit.NoKitsOption.SlotNumber");
            SettingsManager.IndividualOptionSlot = FileManager.items.getInt("ChooseKit.IndividualKitsOption.SlotNumber");
            SettingsManager.KitsOptionName = new GUINames(FileManager.items.getString("ChooseKit.KitsOption.Name"));
            SettingsManager.NoKitsOptionName = new GUINames(FileManager.items.getString("ChooseKit.NoKitsOption.Name"));
            SettingsManager.IndividualOptionName = new GUINames(FileManager.items.getString("ChooseKit.IndividualKitsOption.Name"));

            SettingsManager.NormalMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Normal.Material"));
            SettingsManager.BuildMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Build.Material"));
            SettingsManager.ComboMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Combo.Material"));
            SettingsManager.SoupMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Soup.Material"));
            SettingsManager.SumoMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Sumo.Material"));
            SettingsManager.SpleefMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Spleef.Material"));
            SettingsManager.BedWarsMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.BedWars.Material"));
            SettingsManager.SkyWarsMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.SkyWars.Material"));
            SettingsManager.KothMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("GameType.Koth.Material"));

            SettingsManager.NormalSlot = FileManager.items.getInt("GameType.Normal.SlotNumber");
            SettingsManager.BuildSlot = FileManager.items.getInt("GameType.Build.SlotNumber");
            SettingsManager.ComboSlot = FileManager.items.getInt("GameType.Combo.SlotNumber");
            SettingsManager.SoupSlot = FileManager.items.getInt("GameType.Soup.SlotNumber");
            SettingsManager.SumoSlot = FileManager.items.getInt("GameType.Sumo.SlotNumber");
            SettingsManager.SpleefSlot = FileManager.items.getInt("GameType.Spleef.SlotNumber");
            SettingsManager.BedWarsSlot = FileManager.items.getInt("GameType.BedWars.SlotNumber");
            SettingsManager.SkyWarsSlot = FileManager.items.getInt("GameType.SkyWars.SlotNumber");
            SettingsManager.KothSlot = FileManager.items.getInt("GameType.Koth.SlotNumber");

            SettingsManager.NormalName = new GUINames(FileManager.items.getString("GameType.Normal.Name"));
            SettingsManager.BuildName = new GUINames(FileManager.items.getString("GameType.Build.Name"));
            SettingsManager.ComboName = new GUINames(FileManager.items.getString("GameType.Combo.Name"));
            SettingsManager.SoupName = new GUINames(FileManager.items.getString("GameType.Soup.Name"));
            SettingsManager.SumoName = new GUINames(FileManager.items.getString("GameType.Sumo.Name"));
            SettingsManager.SpleefName = new GUINames(FileManager.items.getString("GameType.Spleef.Name"));
            SettingsManager.SkyWarsName = new GUINames(FileManager.items.getString("GameType.SkyWars.Name"));
            SettingsManager.BedWarsName = new GUINames(FileManager.items.getString("GameType.BedWars.Name"));
            SettingsManager.KothName = new GUINames(FileManager.items.getString("GameType.Koth.Name"));


            // Start of the entities block. Every bot field below reads from this one handle.
            SettingsManager.EntityPrefix = FileManager.entities.getString("Prefix");

            // The witch bot comes first, followed by skeleton, zombie, iron golem, wolf, spider,
            // cave spider, slime, player and pig zombie.
            SettingsManager.BotWitchEnable = FileManager.entities.getBoolean("WitchPvPBot.Settings.Enabled");

            SettingsManager.BotWitchEasyHealth = FileManager.entities.getInt("WitchPvPBot.Easy.Health");
            SettingsManager.BotWitchNormalHealth = FileManager.entities.getInt("WitchPvPBot.Normal.Health");
            SettingsManager.BotWitchHardHealth = FileManager.entities.getInt("WitchPvPBot.Hard.Health");
            SettingsManager.BotWitchExpertHealth = FileManager.entities.getInt("WitchPvPBot.Expert.Health");

            SettingsManager.BotWitchEasyThrowDelayTicks = FileManager.entities.getInt("WitchPvPBot.Easy.ThrowDelayTicks");
            SettingsManager.BotWitchNormalThrowDelayTicks = FileManager.entities.getInt("WitchPvPBot.Normal.ThrowDelayTicks");
            SettingsManager.BotWitchHardThrowDelayTicks = FileManager.entities.getInt("WitchPvPBot.Hard.ThrowDelayTicks");
            SettingsManager.BotWitchExpertThrowDelayTicks = FileManager.entities.getInt("WitchPvPBot.Expert.ThrowDelayTicks");

            SettingsManager.BotWitchStrafe = FileManager.entities.getBoolean("WitchPvPBot.Settings.Strafe");
            SettingsManager.BotWitchWalkAway = FileManager.entities.getBoolean("WitchPvPBot.Settings.WalkAway");

            SettingsManager.BotWitchSlownessPotion = FileManager.entities.getBoolean("WitchPvPBot.Settings.SlownessPotion");
            SettingsManager.BotWitchWeaknessPotion = FileManager.entities.getBoolean("WitchPvPBot.Settings.WeaknessPotion");
            SettingsManager.BotWitchPoisonPotion = FileManager.entities.getBoolean("WitchPvPBot.Settings.PoisonPotion");
            SettingsManager.BotWitchHealingPotion = FileManager.entities.getBoolean("WitchPvPBot.Settings.HealingPotion");
            SettingsManager.BotWitchHarmingPotion = FileManager.entities.getBoolean("WitchPvPBot.Settings.HarmingPotion");


            SettingsManager.BotSkeletonEnable = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.Enabled");

            SettingsManager.BotSkeletonEasyHealth = FileManager.entities.getInt("SkeletonPvPBot.Easy.Health");
            SettingsManager.BotSkeletonNormalHealth = FileManager.entities.getInt("SkeletonPvPBot.Normal.Health");
            SettingsManager.BotSkeletonHardHealth = FileManager.entities.getInt("SkeletonPvPBot.Hard.Health");
            SettingsManager.BotSkeletonExpertHealth = FileManager.entities.getInt("SkeletonPvPBot.Expert.Health");

            SettingsManager.BotSkeletonEasyAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Easy.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonNormalAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Normal.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonHardAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Hard.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonExpertAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Expert.AttackRangeDelayTicks");

            SettingsManager.BotSkeletonDistance = FileManager.entities.getInt("SkeletonPvPBot.Settings.DistanceFromPlayer");

            SettingsManager.BotSkeletonKnockBackBow = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseKnockBackBow");
            SettingsManager.BotSkeletonFlameBow = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseFlameBow");

            SettingsManager.BotSkeletonPotionEffectsSlowness = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseSlownessEffect");
            SettingsManager.BotSkeletonPotionEffectsWeakness = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseWeaknessEffect");
            SettingsManager.BotSkeletonPotionEffectsPoison = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UsePoisonEffect");

            SettingsManager.BotZombieEnable = FileManager.entities.getBoolean("ZombiePvPBot.Settings.Enabled");

            SettingsManager.BotZombieEasyAttackDelayTicks = FileManager.entities.getInt("ZombiePvPBot.Easy.AttackDelayTicks");
            SettingsManager.BotZombieNormalAttackDelayTicks = FileManager.entities.getInt("ZombiePvPBot.Normal.AttackDelayTicks");
            SettingsManager.BotZombieHardAttackDelayTicks = FileManager.entities.getInt("ZombiePvPBot.Hard.AttackDelayTicks");
            SettingsManager.BotZombieExpertAttackDelayTicks = FileManager.entities.getInt("ZombiePvPBot.Expert.AttackDelayTicks");

            SettingsManager.BotZombieEasyHealth = FileManager.entities.getInt("ZombiePvPBot.Easy.Health");
            SettingsManager.BotZombieNormalHealth = FileManager.entities.getInt("ZombiePvPBot.Normal.Health");
            SettingsManager.BotZombieHardHealth = FileManager.entities.getInt("ZombiePvPBot.Hard.Health");
            SettingsManager.BotZombieExpertHealth = FileManager.entities.getInt("ZombiePvPBot.Expert.Health");

            SettingsManager.BotZombieAutoEquipArmor = FileManager.entities.getBoolean("ZombiePvPBot.Settings.AutoEquipArmor");
            SettingsManager.BotZombieFastPotion = FileManager.entities.getBoolean("ZombiePvPBot.Settings.FastPotion");
            SettingsManager.BotZombieUseStrengthPotion = FileManager.entities.getBoolean("ZombiePvPBot.Settings.UseStrengthPotion");
            SettingsManager.BotZombieUseSpeedPotion = FileManager.entities.getBoolean("ZombiePvPBot.Settings.UseSpeedPotion");
            SettingsManager.BotZombieUseSplashHealingPotion = FileManager.entities.getBoolean("ZombiePvPBot.Settings.UseSplashHealingPotion");

            SettingsManager.BotZombieSoupUse = FileManager.entities.getBoolean("ZombiePvPBot.Settings.Soup.Use");
            SettingsManager.BotZombieSoupHealth = FileManager.entities.getInt("ZombiePvPBot.Settings.Soup.Health");

            SettingsManager.BotZombieKit = FileManager.entities.getBoolean("ZombiePvPBot.Settings.UseBotKit");

            // Each kit piece is read with getItemStack, so the config must hold a serialised item
            // at that path, not a material name.
            SettingsManager.BotZombiehelmet = FileManager.entities.getItemStack("ZombiePvPBot.BotKit.helmet");
            SettingsManager.BotZombiechestplate = FileManager.entities.getItemStack("ZombiePvPBot.BotKit.chestplate");
            SettingsManager.BotZombieleggings = FileManager.entities.getItemStack("ZombiePvPBot.BotKit.leggings");
            SettingsManager.BotZombieboots = FileManager.entities.getItemStack("ZombiePvPBot.BotKit.boots");
            SettingsManager.BotZombieiteminhand = FileManager.entities.getItemStack("ZombiePvPBot.BotKit.iteminhand");

            SettingsManager.BotIronGolemEnable = FileManager.entities.getBoolean("IronGolemPvPBot.Settings.Enabled");

            SettingsManager.BotIronGolemEasyHealth = FileManager.entities.getInt("IronGolemPvPBot.Easy.Health");
            SettingsManager.BotIronGolemEasyAttackDelayTicks = FileManager.entities.getInt("IronGolemPvPBot.Easy.AttackDelayTicks");

            SettingsManager.BotIronGolemNormalHealth = FileManager.entities.getInt("IronGolemPvPBot.Normal.Health");
            SettingsManager.BotIronGolemNormalAttackDelayTicks = FileManager.entities.getInt("IronGolemPvPBot.Normal.AttackDelayTicks");

            SettingsManager.BotIronGolemHardHealth = FileManager.entities.getInt("IronGolemPvPBot.Hard.Health");
            SettingsManager.BotIronGolemHardAttackDelayTicks = FileManager.entities.getInt("IronGolemPvPBot.Hard.AttackDelayTicks");

            SettingsManager.BotIronGolemExpertHealth = FileManager.entities.getInt("IronGolemPvPBot.Expert.Health");
            SettingsManager.BotIronGolemExpertAttackDelayTicks = FileManager.entities.getInt("IronGolemPvPBot.Expert.AttackDelayTicks");

            SettingsManager.BotWolfEnable = FileManager.entities.getBoolean("WolfPvPBot.Settings.Enabled");
            SettingsManager.BotWolfStrafe = FileManager.entities.getBoolean("WolfPvPBot.Settings.Strafe");

            SettingsManager.BotWolfEasyHealth = FileManager.entities.getInt("WolfPvPBot.Easy.Health");
            SettingsManager.BotWolfEasyAttackDelayTicks = FileManager.entities.getInt("WolfPvPBot.Easy.AttackDelayTicks");

            SettingsManager.BotWolfNormalHealth = FileManager.entities.getInt("WolfPvPBot.Normal.Health");
            SettingsManager.BotWolfNormalAttackDelayTicks = FileManager.entities.getInt("WolfPvPBot.Normal.AttackDelayTicks");

            SettingsManager.BotWolfHardHealth = FileManager.entities.getInt("WolfPvPBot.Hard.Health");
            SettingsManager.BotWolfHardAttackDelayTicks = FileManager.entities.getInt("WolfPvPBot.Hard.AttackDelayTicks");

            SettingsManager.BotWolfExpertHealth = FileManager.entities.getInt("WolfPvPBot.Expert.Health");
            SettingsManager.BotWolfExpertAttackDelayTicks = FileManager.entities.getInt("WolfPvPBot.Expert.AttackDelayTicks");

            // The spider and cave spider blocks read a Speed double for each difficulty, which the
            // wolf and golem blocks do not have.
            SettingsManager.BotSpiderEnable = FileManager.entities.getBoolean("SpiderPvPBot.Settings.Enabled");
            SettingsManager.BotSpiderJumpOnHit = FileManager.entities.getBoolean("SpiderPvPBot.Settings.JumpOnHit");
            SettingsManager.BotSpiderJumpVertical = FileManager.entities.getDouble("SpiderPvPBot.Settings.JumpVertical");

            SettingsManager.BotSpiderEasyHealth = FileManager.entities.getInt("SpiderPvPBot.Easy.Health");
            SettingsManager.BotSpiderEasySpeed = FileManager.entities.getDouble("SpiderPvPBot.Easy.Speed");
            SettingsManager.BotSpiderEasyAttackDelayTicks = FileManager.entities.getInt("SpiderPvPBot.Easy.AttackDelayTicks");

            SettingsManager.BotSpiderNormalHealth = FileManager.entities.getInt("SpiderPvPBot.Normal.Health");
            SettingsManager.BotSpiderNormalSpeed = FileManager.entities.getDouble("SpiderPvPBot.Normal.Speed");
            SettingsManager.BotSpiderNormalAttackDelayTicks = FileManager.entities.getInt("SpiderPvPBot.Normal.AttackDelayTicks");

            SettingsManager.BotSpiderHardHealth = FileManager.entities.getInt("SpiderPvPBot.Hard.Health");
            SettingsManager.BotSpiderHardSpeed = FileManager.entities.getDouble("SpiderPvPBot.Hard.Speed");
            SettingsManager.BotSpiderHardAttackDelayTicks = FileManager.entities.getInt("SpiderPvPBot.Hard.AttackDelayTicks");

            SettingsManager.BotSpiderExpertHealth = FileManager.entities.getInt("SpiderPvPBot.Expert.Health");
            SettingsManager.BotSpiderExpertSpeed = FileManager.entities.getDouble("SpiderPvPBot.Expert.Speed");
            SettingsManager.BotSpiderExpertAttackDelayTicks = FileManager.entities.getInt("SpiderPvPBot.Expert.AttackDelayTicks");

            SettingsManager.BotCaveSpiderEnable = FileManager.entities.getBoolean("CaveSpiderPvPBot.Settings.Enabled");
            SettingsManager.BotCaveSpiderJumpOnHit = FileManager.entities.getBoolean("CaveSpiderPvPBot.Settings.JumpOnHit");
            SettingsManager.BotCaveSpiderJumpVerical = FileManager.entities.getDouble("CaveSpiderPvPBot.Settings.JumpVertical");
            SettingsManager.BotCaveSpiderPoisonPotion = FileManager.entities.getBoolean("CaveSpiderPvPBot.Settings.PoisonEffect");

            SettingsManager.BotCaveSpiderEasyHealth = FileManager.entities.getInt("CaveSpiderPvPBot.Easy.Health");
            SettingsManager.BotCaveSpiderEasySpeed = FileManager.entities.getDouble("CaveSpiderPvPBot.Easy.Speed");
            SettingsManager.BotCaveSpiderEasyAttackDelayTicks = FileManager.entities.getInt("CaveSpiderPvPBot.Easy.AttackDelayTicks");

            SettingsManager.BotCaveSpiderNormalHealth = FileManager.entities.getInt("CaveSpiderPvPBot.Normal.Health");
            SettingsManager.BotCaveSpiderNormalSpeed = FileManager.entities.getDouble("CaveSpiderPvPBot.Normal.Speed");
            SettingsManager.BotCaveSpiderNormalAttackDelayTicks = FileManager.entities.getInt("CaveSpiderPvPBot.Normal.AttackDelayTicks");

            SettingsManager.BotCaveSpiderHardHealth = FileManager.entities.getInt("CaveSpiderPvPBot.Hard.Health");
            SettingsManager.BotCaveSpiderHardSpeed = FileManager.entities.getDouble("CaveSpiderPvPBot.Hard.Speed");
            SettingsManager.BotCaveSpiderHardAttackDelayTicks = FileManager.entities.getInt("CaveSpiderPvPBot.Hard.AttackDelayTicks");

            SettingsManager.BotCaveSpiderExpertHealth = FileManager.entities.getInt("CaveSpiderPvPBot.Expert.Health");
            SettingsManager.BotCaveSpiderExpertSpeed = FileManager.entities.getDouble("CaveSpiderPvPBot.Expert.Speed");
            SettingsManager.BotCaveSpiderExpertAttackDelayTicks = FileManager.entities.getInt("CaveSpiderPvPBot.Expert.AttackDelayTicks");

            SettingsManager.BotSlimeEnable = FileManager.entities.getBoolean("SlimePvPBot.Settings.Enabled");
            SettingsManager.BotSlimeJumpDelay = FileManager.entities.getDouble("SlimePvPBot.Settings.JumpDelay");
            SettingsManager.BotSlimeJumpVerical = FileManager.entities.getDouble("SlimePvPBot.Settings.JumpVertical");

            SettingsManager.BotSlimeEasyHealth = FileManager.entities.getInt("SlimePvPBot.Easy.Health");
            SettingsManager.BotSlimeEasySpeed = FileManager.entities.getDouble("SlimePvPBot.Easy.Speed");
            SettingsManager.BotSlimeEasyAttackDelayTicks = FileManager.entities.getInt("SlimePvPBot.Easy.AttackDelayTicks");

            SettingsManager.BotSlimeNormalHealth = FileManager.entities.getInt("SlimePvPBot.Normal.Health");
            SettingsManager.BotSlimeNormalSpeed = FileManager.entities.getDouble("SlimePvPBot.Normal.Speed");
            SettingsManager.BotSlimeNormalAttackDelayTicks = FileManager.entities.getInt("SlimePvPBot.Normal.AttackDelayTicks");

            SettingsManager.BotSlimeHardHealth = FileManager.entities.getInt("SlimePvPBot.Hard.Health");
            SettingsManager.BotSlimeHardSpeed = FileManager.entities.getDouble("SlimePvPBot.Hard.Speed");
            SettingsManager.BotSlimeHardAttackDelayTicks = FileManager.entities.getInt("SlimePvPBot.Hard.AttackDelayTicks");

            SettingsManager.BotSlimeExpertHealth = FileManager.entities.getInt("SlimePvPBot.Expert.Health");
            SettingsManager.BotSlimeExpertSpeed = FileManager.entities.getDouble("SlimePvPBot.Expert.Speed");
            SettingsManager.BotSlimeExpertAttackDelayTicks = FileManager.entities.getInt("SlimePvPBot.Expert.AttackDelayTicks");

            // The player bot block is the largest. It holds delays, ranged delays, behaviour
            // switches, potion switches, soup, knockback, strafe and crit, and a kit.
            SettingsManager.BotPlayerEnable = FileManager.entities.getBoolean("PlayerPvPBot.Settings.Enabled");

            SettingsManager.BotPlayerEasyAttackDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Easy.AttackDelayTicks");
            SettingsManager.BotPlayerNormalAttackDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Normal.AttackDelayTicks");
            SettingsManager.BotPlayerHardAttackDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Hard.AttackDelayTicks");
            SettingsManager.BotPlayerExpertAttackDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Expert.AttackDelayTicks");

            SettingsManager.BotPlayerEasyAttackRangeDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Easy.AttackRangeDelayTicks");
            SettingsManager.BotPlayerNormalAttackRangeDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Normal.AttackRangeDelayTicks");
            SettingsManager.BotPlayerHardAttackRangeDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Hard.AttackRangeDelayTicks");
            SettingsManager.BotPlayerExpertAttackRangeDelayTicks = FileManager.entities.getInt("PlayerPvPBot.Expert.AttackRangeDelayTicks");

            SettingsManager.BotPlayerAutoEquipArmor = FileManager.entities.getBoolean("PlayerPvPBot.Settings.AutoEquipArmor");
            SettingsManager.BotPlayerSwitchFromMeleeToRange = FileManager.entities.getBoolean("PlayerPvPBot.Settings.SwitchFromMeleeToRange");

            SettingsManager.BotPlayerUseSnowBalls = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSnowBalls");
            SettingsManager.BotPlayerUseEgg = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseEgg");
            SettingsManager.BotPlayerUseBow = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseBow");
            SettingsManager.BotPlayerFastPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.FastPotion");
            SettingsManager.BotPlayerUseGoldenApple = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseGolenApple");
            SettingsManager.BotPlayerUseStrengthPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseStrengthPotion");
            SettingsManager.BotPlayerUseSpeedPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSpeedPotion");
            SettingsManager.BotPlayerUseSplashHealingPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashHealingPotion");
            // This field reads its own key, separate from the splash healing setting.
            SettingsManager.BotPlayerUseSplashFireResistancePotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashFireResistancePotion");
            SettingsManager.BotPlayerUseFireResistancePotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseFireResistancePotion");
            SettingsManager.BotPlayerUseSplashStrengthPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashStrengthPotion");
            SettingsManager.BotPlayerUseSplashSpeedPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashSpeedPotion");
            SettingsManager.BotPlayerUseSplashWeaknessPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashWeaknessPotion");
            SettingsManager.BotPlayerUseSplashSlownessPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashSlownessPotion");
            SettingsManager.BotPlayerUseSplashPoisonPotion = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseSplashPoisonPotion");

            SettingsManager.BotPlayerSoupUse = FileManager.entities.getBoolean("PlayerPvPBot.Settings.Soup.Use");
            SettingsManager.BotPlayerSoupHealth = FileManager.entities.getInt("PlayerPvPBot.Settings.Soup.Health");

            // The vertical field reads KnockBackAmountUpward and the horizontal field reads
            // KnockBackAmount.
            SettingsManager.BotPlayerVerticalKb = FileManager.entities.getDouble("PlayerPvPBot.Settings.KnockBackAmountUpward");
            SettingsManager.BotPlayerHorizontalKb = FileManager.entities.getDouble("PlayerPvPBot.Settings.KnockBackAmount");

            SettingsManager.BotPlayerStrafe = FileManager.entities.getBoolean("PlayerPvPBot.Settings.Strafe");
            SettingsManager.BotPlayerCrit = FileManager.entities.getBoolean("PlayerPvPBot.Settings.Crit");

            SettingsManager.BotPlayerKit = FileManager.entities.getBoolean("PlayerPvPBot.Settings.UseBotKit");

            SettingsManager.BotPlayerhelmet = FileManager.entities.getItemStack("PlayerPvPBot.BotKit.helmet");
            SettingsManager.BotPlayerchestplate = FileManager.entities.getItemStack("PlayerPvPBot.BotKit.chestplate");
            SettingsManager.BotPlayerleggings = FileManager.entities.getItemStack("PlayerPvPBot.BotKit.leggings");
            SettingsManager.BotPlayerboots = FileManager.entities.getItemStack("PlayerPvPBot.BotKit.boots");
            SettingsManager.BotPlayeriteminhand = FileManager.entities.getItemStack("PlayerPvPBot.BotKit.iteminhand");

            SettingsManager.BotPigZombieEnable = FileManager.entities.getBoolean("PigZombiePvPBot.Settings.Enabled");

            // Only this material read has its own try. A bad name here falls back to IRON_SWORD
            // and the load continues. A bad name anywhere else ends the whole settings load
            // through the outer catch.
            try {
                SettingsManager.BotPigZombieItemInHand = DaltaNor.getMaterialVersion(FileManager.entities.getString("PigZombiePvPBot.Settings.ItemInHand"));
            } catch (Exception e) {
                // The fallback is set only on an exception. The per-difficulty values below are
                // read in both cases.
                SettingsManager.BotPigZombieItemInHand = Material.IRON_SWORD;
            }

            SettingsManager.BotPigZombieEasyHealth = FileManager.entities.getInt("PigZombiePvPBot.Easy.Health");
            SettingsManager.BotPigZombieEasySpeed = FileManager.entities.getDouble("PigZombiePvPBot.Easy.Speed");
            SettingsManager.BotPigZombieEasyAttackDelayTicks = FileManager.entities.getInt("PigZombiePvPBot.Easy.AttackDelayTicks");
            SettingsManager.BotPigZombieEasyFireAspect = FileManager.entities.getBoolean("PigZombiePvPBot.Easy.FireAspect");
            SettingsManager.BotPigZombieEasyFireAspectLevel = FileManager.entities.getInt("PigZombiePvPBot.Easy.FireAspectLevel");
            SettingsManager.BotPigZombieEasySharpness = FileManager.entities.getBoolean("PigZombiePvPBot.Easy.Sharpness");
            SettingsManager.BotPigZombieEasySharpnessLevel = FileManager.entities.getInt("PigZombiePvPBot.Easy.SharpnessLevel");
            SettingsManager.BotPigZombieEasyKnockBack = FileManager.entities.getBoolean("PigZombiePvPBot.Easy.KnockBack");
            SettingsManager.BotPigZombieEasyKnockBackLevel = FileManager.entities.getInt("PigZombiePvPBot.Easy.KnockBackLevel");

            SettingsManager.BotPigZombieNormalHealth = FileManager.entities.getInt("PigZombiePvPBot.Normal.Health");
            SettingsManager.BotPigZombieNormalSpeed = FileManager.entities.getDouble("PigZombiePvPBot.Normal.Speed");
            SettingsManager.BotPigZombieNormalAttackDelayTicks = FileManager.entities.getInt("PigZombiePvPBot.Normal.AttackDelayTicks");
            SettingsManager.BotPigZombieNormalFireAspect = FileManager.entities.getBoolean("PigZombiePvPBot.Normal.FireAspect");
            SettingsManager.BotPigZombieNormalFireAspectLevel = FileManager.entities.getInt("PigZombiePvPBot.Normal.FireAspectLevel");
            SettingsManager.BotPigZombieNormalSharpness = FileManager.entities.getBoolean("PigZombiePvPBot.Normal.Sharpness");
            SettingsManager.BotPigZombieNormalSharpnessLevel = FileManager.entities.getInt("PigZombiePvPBot.Normal.SharpnessLevel");
            SettingsManager.BotPigZombieNormalKnockBack = FileManager.entities.getBoolean("PigZombiePvPBot.Normal.KnockBack");
            SettingsManager.BotPigZombieNormalKnockBackLevel = FileManager.entities.getInt("PigZombiePvPBot.Normal.KnockBackLevel");

            SettingsManager.BotPigZombieHardHealth = FileManager.entities.getInt("PigZombiePvPBot.Hard.Health");
            SettingsManager.BotPigZombieHardSpeed = FileManager.entities.getDouble("PigZombiePvPBot.Hard.Speed");
            SettingsManager.BotPigZombieHardAttackDelayTicks = FileManager.entities.getInt("PigZombiePvPBot.Hard.AttackDelayTicks");
            SettingsManager.BotPigZombieHardFireAspect = FileManager.entities.getBoolean("PigZombiePvPBot.Hard.FireAspect");
            SettingsManager.BotPigZombieHardFireAspectLevel = FileManager.entities.getInt("PigZombiePvPBot.Hard.FireAspectLevel");
            SettingsManager.BotPigZombieHardSharpness = FileManager.entities.getBoolean("PigZombiePvPBot.Hard.Sharpness");
            SettingsManager.BotPigZombieHardSharpnessLevel = FileManager.entities.getInt("PigZombiePvPBot.Hard.SharpnessLevel");
            SettingsManager.BotPigZombieHardKnockBack = FileManager.entities.getBoolean("PigZombiePvPBot.Hard.KnockBack");
            SettingsManager.BotPigZombieHardKnockBackLevel = FileManager.entities.getInt("PigZombiePvPBot.Hard.KnockBackLevel");

            SettingsManager.BotPigZombieExpertHealth = FileManager.entities.getInt("PigZombiePvPBot.Expert.Health");
            SettingsManager.BotPigZombieExpertSpeed = FileManager.entities.getDouble("PigZombiePvPBot.Expert.Speed");
            SettingsManager.BotPigZombieExpertAttackDelayTicks = FileManager.entities.getInt("PigZombiePvPBot.Expert.AttackDelayTicks");
            SettingsManager.BotPigZombieExpertFireAspect = FileManager.entities.getBoolean("PigZombiePvPBot.Expert.FireAspect");
            SettingsManager.BotPigZombieExpertFireAspectLevel = FileManager.entities.getInt("PigZombiePvPBot.Expert.FireAspectLevel");
            SettingsManager.BotPigZombieExpertSharpness = FileManager.entities.getBoolean("PigZombiePvPBot.Expert.Sharpness");
            SettingsManager.BotPigZombieExpertSharpnessLevel = FileManager.entities.getInt("PigZombiePvPBot.Expert.SharpnessLevel");
            SettingsManager.BotPigZombieExpertKnockBack = FileManager.entities.getBoolean("PigZombiePvPBot.Expert.KnockBack");
            SettingsManager.BotPigZombieExpertKnockBackLevel = FileManager.entities.getInt("PigZombiePvPBot.Expert.KnockBackLevel");

            // Each entry must contain a colon; the part before it becomes the first Names value
            // and the part after it the second. An entry without a colon is skipped.
            for (String s : FileManager.entities.getStringList("PlayerPvPBot.Names")) {
                // Example: "Knight:Skin" gives Names("Knight", "Skin"). "a:b:c" gives three parts,
                // and only "a" and "b" are used. "Knight:" splits to just ["Knight"], because
                // split drops trailing empty strings, so that entry is skipped too.
                String[] ss = s.split(":");
                if (ss.length < 2) {
                    continue;
                }
                SettingsManager.BotPlayerNames.add(new Names(ss[0], ss[1]));
            }
            // Non-player bots take each list entry whole as the first Names value with null as the
            // second, so a colon in these entries is kept as part of the name.
            for (String s : FileManager.entities.getStringList("EnderManPvPBot.Names")) {
                SettingsManager.BotEnderManNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("WolfPvPBot.Names")) {
                SettingsManager.BotWolfNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("SpiderPvPBot.Names")) {
                SettingsManager.BotSpiderNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("CaveSpiderPvPBot.Names")) {
                SettingsManager.BotCaveSpiderNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("SlimePvPBot.Names")) {
                SettingsManager.BotSlimeNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("MagmaCubePvPBot.Names")) {
                SettingsManager.BotMagmaCubeNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("PigZombiePvPBot.Names")) {
                SettingsManager.BotPigZombieNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("SkeletonPvPBot.Names")) {
                SettingsManager.BotSkeletonNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("IronGolemPvPBot.Names")) {
                SettingsManager.BotIronGolemNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("ZombiePvPBot.Names")) {
                SettingsManager.BotZombieNames.add(new Names(s, null));
            }
            for (String s : FileManager.entities.getStringList("WitchPvPBot.Names")) {
                SettingsManager.BotWitchNames.add(new Names(s, null));
            }

            SettingsManager.BotSkeletonEnable = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.Enabled");
            SettingsManager.BotSkeletonEasyHealth = FileManager.entities.getInt("SkeletonPvPBot.Easy.Health");
            SettingsManager.BotSkeletonNormalHealth = FileManager.entities.getInt("SkeletonPvPBot.Normal.Health");
            SettingsManager.BotSkeletonHardHealth = FileManager.entities.getInt("SkeletonPvPBot.Hard.Health");
            SettingsManager.BotSkeletonExpertHealth = FileManager.entities.getInt("SkeletonPvPBot.Expert.Health");

            SettingsManager.BotSkeletonEasyAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Easy.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonNormalAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Normal.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonHardAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Hard.AttackRangeDelayTicks");
            SettingsManager.BotSkeletonExpertAttackRangeDelayTicks = FileManager.entities.getInt("SkeletonPvPBot.Expert.AttackRangeDelayTicks");

            SettingsManager.BotSkeletonDistance = FileManager.entities.getInt("SkeletonPvPBot.Settings.DistanceFromPlayer");
            SettingsManager.BotSkeletonKnockBackBow = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseKnockBackBow");
            SettingsManager.BotSkeletonFlameBow = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseFlameBow");

            // The slowness field reads the slowness key and the weakness field reads the weakness
            // key.
            SettingsManager.BotSkeletonPotionEffectsSlowness = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseSlownessEffect");
            SettingsManager.BotSkeletonPotionEffectsWeakness = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UseWeaknessEffect");
            SettingsManager.BotSkeletonPotionEffectsPoison = FileManager.entities.getBoolean("SkeletonPvPBot.Settings.UsePoisonEffect");

            SettingsManager.NotificationOfUpdate = FileManager.cfg.getBoolean("NotifyPluginUpdates");
            SettingsManager.GUIType = FileManager.cfg.getString("GUIType");
            // A missing GUIType becomes "Eggs" before the case-insensitive test below, which would
            // otherwise throw a NullPointerException on null.
            if (SettingsManager.GUIType == null) {
                SettingsManager.GUIType = "Eggs";
            }
            // Example: "SKULLS" passes the test and is kept as written. "Heads" fails and becomes
            // "Eggs".
            if (!SettingsManager.GUIType.equalsIgnoreCase("Skulls")) {
                SettingsManager.GUIType = "Eggs";
            }

            // Bot menu entries. The Commands key is read as a single string, the material goes
            // through getMaterialVersion, and the amount and slot are taken as ints.
            SettingsManager.BotGUIOneVsOneEnabled = FileManager.items.getBoolean("BotGUI.OneVsOne.Enabled");
            SettingsManager.BotGUIOneVsOneName = new GUINames(FileManager.items.getString("BotGUI.OneVsOne.Name"));
            SettingsManager.BotGUIOneVsOneCommand = FileManager.items.getString("BotGUI.OneVsOne.Commands");
            SettingsManager.BotGUIOneVsOneMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BotGUI.OneVsOne.Material"));
            SettingsManager.BotGUIOneVsOneMaterialAmount = FileManager.items.getInt("BotGUI.OneVsOne.MaterialAmount");
            SettingsManager.BotGUIOneVsOneSlotNumber = FileManager.items.getInt("BotGUI.OneVsOne.SlotNumber");

            SettingsManager.BotGUITwoVsTwoEnabled = FileManager.items.getBoolean("BotGUI.TwoVsTwo.Enabled");
            SettingsManager.BotGUITwoVsTwoName = new GUINames(FileManager.items.getString("BotGUI.TwoVsTwo.Name"));
            SettingsManager.BotGUITwoVsTwoCommand = FileManager.items.getString("BotGUI.TwoVsTwo.Commands");
            SettingsManager.BotGUITwoVsTwoMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BotGUI.TwoVsTwo.Material"));
            SettingsManager.BotGUITwoVsTwoMaterialAmount = FileManager.items.getInt("BotGUI.TwoVsTwo.MaterialAmount");
            SettingsManager.BotGUITwoVsTwoSlotNumber = FileManager.items.getInt("BotGUI.TwoVsTwo.SlotNumber");

            SettingsManager.BotGUIThreeVsThreeEnabled = FileManager.items.getBoolean("BotGUI.ThreeVsThree.Enabled");
            SettingsManager.BotGUIThreeVsThreeName = new GUINames(FileManager.items.getString("BotGUI.ThreeVsThree.Name"));
            SettingsManager.BotGUIThreeVsThreeCommand = FileManager.items.getString("BotGUI.ThreeVsThree.Commands");
            SettingsManager.BotGUIThreeVsThreeMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BotGUI.ThreeVsThree.Material"));
            SettingsManager.BotGUIThreeVsThreeMaterialAmount = FileManager.items.getInt("BotGUI.ThreeVsThree.MaterialAmount");
            SettingsManager.BotGUIThreeVsThreeSlotNumber = FileManager.items.getInt("BotGUI.ThreeVsThree.SlotNumber");

            // The ranked menu has four entries: OneVsOne, TwoVsTwo, ThreeVsThree and
            // OneVsOnePlayer.
            SettingsManager.RankedGUIOneVsOneEnabled = FileManager.items.getBoolean("RankedGUI.OneVsOne.Enabled");
            SettingsManager.RankedGUIOneVsOneName = new GUINames(FileManager.items.getString("RankedGUI.OneVsOne.Name"));
            SettingsManager.RankedGUIOneVsOneCommand = FileManager.items.getString("RankedGUI.OneVsOne.Commands");
            SettingsManager.RankedGUIOneVsOneMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("RankedGUI.OneVsOne.Material"));
            SettingsManager.RankedGUIOneVsOneMaterialAmount = FileManager.items.getInt("RankedGUI.OneVsOne.MaterialAmount");
            SettingsManager.RankedGUIOneVsOneSlotNumber = FileManager.items.getInt("RankedGUI.OneVsOne.SlotNumber");

            SettingsManager.RankedGUITwoVsTwoEnabled = FileManager.items.getBoolean("RankedGUI.TwoVsTwo.Enabled");
            SettingsManager.RankedGUITwoVsTwoName = new GUINames(FileManager.items.getString("RankedGUI.TwoVsTwo.Name"));
            SettingsManager.RankedGUITwoVsTwoCommand = FileManager.items.getString("RankedGUI.TwoVsTwo.Commands");
            SettingsManager.RankedGUITwoVsTwoMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("RankedGUI.TwoVsTwo.Material"));
            SettingsManager.RankedGUITwoVsTwoMaterialAmount = FileManager.items.getInt("RankedGUI.TwoVsTwo.MaterialAmount");
            SettingsManager.RankedGUITwoVsTwoSlotNumber = FileManager.items.getInt("RankedGUI.TwoVsTwo.SlotNumber");

            SettingsManager.RankedGUIThreeVsThreeEnabled = FileManager.items.getBoolean("RankedGUI.ThreeVsThree.Enabled");
            SettingsManager.RankedGUIThreeVsThreeName = new GUINames(FileManager.items.getString("RankedGUI.ThreeVsThree.Name"));
            SettingsManager.RankedGUIThreeVsThreeCommand = FileManager.items.getString("RankedGUI.ThreeVsThree.Commands");
            SettingsManager.RankedGUIThreeVsThreeMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("RankedGUI.ThreeVsThree.Material"));
            SettingsManager.RankedGUIThreeVsThreeMaterialAmount = FileManager.items.getInt("RankedGUI.ThreeVsThree.MaterialAmount");
            SettingsManager.RankedGUIThreeVsThreeSlotNumber = FileManager.items.getInt("RankedGUI.ThreeVsThree.SlotNumber");

            SettingsManager.RankedGUIOneVsOnePlayerEnabled = FileManager.items.getBoolean("RankedGUI.OneVsOnePlayer.Enabled");
            SettingsManager.RankedGUIOneVsOnePlayerName = new GUINames(FileManager.items.getString("RankedGUI.OneVsOnePlayer.Name"));
            SettingsManager.RankedGUIOneVsOnePlayerCommand = FileManager.items.getString("RankedGUI.OneVsOnePlayer.Commands");
            SettingsManager.RankedGUIOneVsOnePlayerMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("RankedGUI.OneVsOnePlayer.Material"));
            SettingsManager.RankedGUIOneVsOneMaterialPlayerAmount = FileManager.items.getInt("RankedGUI.OneVsOnePlayer.MaterialAmount");
            SettingsManager.RankedGUIOneVsOneSlotPlayerNumber = FileManager.items.getInt("RankedGUI.OneVsOnePlayer.SlotNumber");

            // The unranked menu reads the same four entries as the ranked menu, from UnrankedGUI.
            SettingsManager.UnrankedGUIOneVsOneEnabled = FileManager.items.getBoolean("UnrankedGUI.OneVsOne.Enabled");
            SettingsManager.UnrankedGUIOneVsOneName = new GUINames(FileManager.items.getString("UnrankedGUI.OneVsOne.Name"));
            SettingsManager.UnrankedGUIOneVsOneCommand = FileManager.items.getString("UnrankedGUI.OneVsOne.Commands");
            SettingsManager.UnrankedGUIOneVsOneMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("UnrankedGUI.OneVsOne.Material"));
            SettingsManager.UnrankedGUIOneVsOneMaterialAmount = FileManager.items.getInt("UnrankedGUI.OneVsOne.MaterialAmount");
            SettingsManager.UnrankedGUIOneVsOneSlotNumber = FileManager.items.getInt("UnrankedGUI.OneVsOne.SlotNumber");

            SettingsManager.UnrankedGUITwoVsTwoEnabled = FileManager.items.getBoolean("UnrankedGUI.TwoVsTwo.Enabled");
            SettingsManager.UnrankedGUITwoVsTwoName = new GUINames(FileManager.items.getString("UnrankedGUI.TwoVsTwo.Name"));
            SettingsManager.UnrankedGUITwoVsTwoCommand = FileManager.items.getString("UnrankedGUI.TwoVsTwo.Commands");
            SettingsManager.UnrankedGUITwoVsTwoMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("UnrankedGUI.TwoVsTwo.Material"));
            SettingsManager.UnrankedGUITwoVsTwoMaterialAmount = FileManager.items.getInt("UnrankedGUI.TwoVsTwo.MaterialAmount");
            SettingsManager.UnrankedGUITwoVsTwoSlotNumber = FileManager.items.getInt("UnrankedGUI.TwoVsTwo.SlotNumber");

            SettingsManager.UnrankedGUIThreeVsThreeEnabled = FileManager.items.getBoolean("UnrankedGUI.ThreeVsThree.Enabled");
            SettingsManager.UnrankedGUIThreeVsThreeName = new GUINames(FileManager.items.getString("UnrankedGUI.ThreeVsThree.Name"));
            SettingsManager.UnrankedGUIThreeVsThreeCommand = FileManager.items.getString("UnrankedGUI.ThreeVsThree.Commands");
            SettingsManager.UnrankedGUIThreeVsThreeMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("UnrankedGUI.ThreeVsThree.Material"));
            SettingsManager.UnrankedGUIThreeVsThreeMaterialAmount = FileManager.items.getInt("UnrankedGUI.ThreeVsThree.MaterialAmount");
            SettingsManager.UnrankedGUIThreeVsThreeSlotNumber = FileManager.items.getInt("UnrankedGUI.ThreeVsThree.SlotNumber");

            SettingsManager.UnrankedGUIOneVsOnePlayerEnabled = FileManager.items.getBoolean("UnrankedGUI.OneVsOnePlayer.Enabled");
            SettingsManager.UnrankedGUIOneVsOnePlayerName = new GUINames(FileManager.items.getString("UnrankedGUI.OneVsOnePlayer.Name"));
            SettingsManager.UnrankedGUIOneVsOnePlayerCommand = FileManager.items.getString("UnrankedGUI.OneVsOnePlayer.Commands");
            SettingsManager.UnrankedGUIOneVsOnePlayerMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("UnrankedGUI.OneVsOnePlayer.Material"));
            SettingsManager.UnrankedGUIOneVsOneMaterialPlayerAmount = FileManager.items.getInt("UnrankedGUI.OneVsOnePlayer.MaterialAmount");
            SettingsManager.UnrankedGUIOneVsOneSlotPlayerNumber = FileManager.items.getInt("UnrankedGUI.OneVsOnePlayer.SlotNumber");

            // The battle menu has six entries. FFA and Bots come after the three team sizes, and
            // OneVsOnePlayer comes last.
            SettingsManager.BattleGUIOneVsOneEnabled = FileManager.items.getBoolean("BattleGUI.OneVsOne.Enabled");
            SettingsManager.BattleGUIOneVsOneName = new GUINames(FileManager.items.getString("BattleGUI.OneVsOne.Name"));
            SettingsManager.BattleGUIOneVsOneCommand = FileManager.items.getString("BattleGUI.OneVsOne.Commands");
            SettingsManager.BattleGUIOneVsOneMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.OneVsOne.Material"));
            SettingsManager.BattleGUIOneVsOneMaterialAmount = FileManager.items.getInt("BattleGUI.OneVsOne.MaterialAmount");
            SettingsManager.BattleGUIOneVsOneSlotNumber = FileManager.items.getInt("BattleGUI.OneVsOne.SlotNumber");

            SettingsManager.BattleGUITwoVsTwoEnabled = FileManager.items.getBoolean("BattleGUI.TwoVsTwo.Enabled");
            SettingsManager.BattleGUITwoVsTwoName = new GUINames(FileManager.items.getString("BattleGUI.TwoVsTwo.Name"));
            SettingsManager.BattleGUITwoVsTwoCommand = FileManager.items.getString("BattleGUI.TwoVsTwo.Commands");
            SettingsManager.BattleGUITwoVsTwoMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.TwoVsTwo.Material"));
            SettingsManager.BattleGUITwoVsTwoMaterialAmount = FileManager.items.getInt("BattleGUI.TwoVsTwo.MaterialAmount");
            SettingsManager.BattleGUITwoVsTwoSlotNumber = FileManager.items.getInt("BattleGUI.TwoVsTwo.SlotNumber");

            SettingsManager.BattleGUIThreeVsThreeEnabled = FileManager.items.getBoolean("BattleGUI.ThreeVsThree.Enabled");
            SettingsManager.BattleGUIThreeVsThreeName = new GUINames(FileManager.items.getString("BattleGUI.ThreeVsThree.Name"));
            SettingsManager.BattleGUIThreeVsThreeCommand = FileManager.items.getString("BattleGUI.ThreeVsThree.Commands");
            SettingsManager.BattleGUIThreeVsThreeMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.ThreeVsThree.Material"));
            SettingsManager.BattleGUIThreeVsThreeMaterialAmount = FileManager.items.getInt("BattleGUI.ThreeVsThree.MaterialAmount");
            SettingsManager.BattleGUIThreeVsThreeSlotNumber = FileManager.items.getInt("BattleGUI.ThreeVsThree.SlotNumber");

            SettingsManager.BattleGUIFFAEnabled = FileManager.items.getBoolean("BattleGUI.FFA.Enabled");
            SettingsManager.BattleGUIFFAName = new GUINames(FileManager.items.getString("BattleGUI.FFA.Name"));
            SettingsManager.BattleGUIFFACommand = FileManager.items.getString("BattleGUI.FFA.Commands");
            SettingsManager.BattleGUIFFAMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.FFA.Material"));
            SettingsManager.BattleGUIFFAMaterialAmount = FileManager.items.getInt("BattleGUI.FFA.MaterialAmount");
            SettingsManager.BattleGUIFFASlotNumber = FileManager.items.getInt("BattleGUI.FFA.SlotNumber");

            SettingsManager.BattleGUIBotsEnabled = FileManager.items.getBoolean("BattleGUI.Bots.Enabled");
            SettingsManager.BattleGUIBotsName = new GUINames(FileManager.items.getString("BattleGUI.Bots.Name"));
            SettingsManager.BattleGUIBotsCommand = FileManager.items.getString("BattleGUI.Bots.Commands");
            SettingsManager.BattleGUIBotsMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.Bots.Material"));
            SettingsManager.BattleGUIBotsMaterialAmount = FileManager.items.getInt("BattleGUI.Bots.MaterialAmount");
            SettingsManager.BattleGUIBotsSlotNumber = FileManager.items.getInt("BattleGUI.Bots.SlotNumber");

            SettingsManager.BattleGUIOneVsOnePlayerEnabled = FileManager.items.getBoolean("BattleGUI.OneVsOnePlayer.Enabled");
            SettingsManager.BattleGUIOneVsOnePlayerName = new GUINames(FileManager.items.getString("BattleGUI.OneVsOnePlayer.Name"));
            SettingsManager.BattleGUIOneVsOnePlayerCommand = FileManager.items.getString("BattleGUI.OneVsOnePlayer.Commands");
            SettingsManager.BattleGUIOneVsOnePlayerMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("BattleGUI.OneVsOnePlayer.Material"));
            SettingsManager.BattleGUIOneVsOneMaterialPlayerAmount = FileManager.items.getInt("BattleGUI.OneVsOnePlayer.MaterialAmount");
            SettingsManager.BattleGUIOneVsOneSlotPlayerNumber = FileManager.items.getInt("BattleGUI.OneVsOnePlayer.SlotNumber");

            // The nine join items are read from DaltaNorItemsOnJoin.ItemN. They are loaded
            // regardless of the DaltaNorItemsOnJoin flag, which only changes the GameManager call
            // at the end.
            SettingsManager.Item1EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item1.Enabled");
            SettingsManager.Item1NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item1.Name"));
            SettingsManager.Item1CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item1.Commands");
            SettingsManager.Item1MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item1.Material"));
            SettingsManager.Item1MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item1.MaterialAmount");
            SettingsManager.Item1SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item1.SlotNumber");

            SettingsManager.Item2EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item2.Enabled");
            SettingsManager.Item2NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item2.Name"));
            SettingsManager.Item2CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item2.Commands");
            SettingsManager.Item2MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item2.Material"));
            SettingsManager.Item2MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item2.MaterialAmount");
            SettingsManager.Item2SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item2.SlotNumber");

            SettingsManager.Item3EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item3.Enabled");
            SettingsManager.Item3NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item3.Name"));
            SettingsManager.Item3CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item3.Commands");
            SettingsManager.Item3MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item3.Material"));
            SettingsManager.Item3MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item3.MaterialAmount");
            SettingsManager.Item3SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item3.SlotNumber");

            SettingsManager.Item4EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item4.Enabled");
            SettingsManager.Item4NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item4.Name"));
            SettingsManager.Item4CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item4.Commands");
            SettingsManager.Item4MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item4.Material"));
            SettingsManager.Item4MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item4.MaterialAmount");
            SettingsManager.Item4SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item4.SlotNumber");

            SettingsManager.Item5EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item5.Enabled");
            SettingsManager.Item5NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item5.Name"));
            SettingsManager.Item5CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item5.Commands");
            SettingsManager.Item5MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item5.Material"));
            SettingsManager.Item5MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item5.MaterialAmount");
            SettingsManager.Item5SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item5.SlotNumber");

            SettingsManager.Item6EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item6.Enabled");
            SettingsManager.Item6NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item6.Name"));
            SettingsManager.Item6CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item6.Commands");
            SettingsManager.Item6MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item6.Material"));
            SettingsManager.Item6MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item6.MaterialAmount");
            SettingsManager.Item6SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item6.SlotNumber");

            SettingsManager.Item7EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item7.Enabled");
            SettingsManager.Item7NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item7.Name"));
            SettingsManager.Item7CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item7.Commands");
            SettingsManager.Item7MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item7.Material"));
            SettingsManager.Item7MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item7.MaterialAmount");
            SettingsManager.Item7SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item7.SlotNumber");

            SettingsManager.Item8EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item8.Enabled");
            SettingsManager.Item8NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item8.Name"));
            SettingsManager.Item8CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item8.Commands");
            SettingsManager.Item8MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item8.Material"));
            SettingsManager.Item8MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item8.MaterialAmount");
            SettingsManager.Item8SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item8.SlotNumber");

            SettingsManager.Item9EnabledMC = FileManager.items.getBoolean("DaltaNorItemsOnJoin.Item9.Enabled");
            SettingsManager.Item9NameMC = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoin.Item9.Name"));
            SettingsManager.Item9CommandMC = FileManager.items.getString("DaltaNorItemsOnJoin.Item9.Commands");
            SettingsManager.Item9MaterialMC = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoin.Item9.Material"));
            SettingsManager.Item9MaterialAmountMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item9.MaterialAmount");
            SettingsManager.Item9SlotNumberMC = FileManager.items.getInt("DaltaNorItemsOnJoin.Item9.SlotNumber");

            // The party join items use the same six keys under DaltaNorItemsOnJoinParty.ItemN.
            SettingsManager.Item1EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item1.Enabled");
            SettingsManager.Item1NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item1.Name"));
            SettingsManager.Item1CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item1.Commands");
            SettingsManager.Item1MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item1.Material"));
            SettingsManager.Item1MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item1.MaterialAmount");
            SettingsManager.Item1SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item1.SlotNumber");

            SettingsManager.Item2EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item2.Enabled");
            SettingsManager.Item2NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item2.Name"));
            SettingsManager.Item2CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item2.Commands");
            SettingsManager.Item2MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item2.Material"));
            SettingsManager.Item2MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item2.MaterialAmount");
            SettingsManager.Item2SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item2.SlotNumber");

            SettingsManager.Item3EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item3.Enabled");
            SettingsManager.Item3NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item3.Name"));
            SettingsManager.Item3CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item3.Commands");
            SettingsManager.Item3MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item3.Material"));
            SettingsManager.Item3MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item3.MaterialAmount");
            SettingsManager.Item3SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item3.SlotNumber");

            SettingsManager.Item4EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item4.Enabled");
            SettingsManager.Item4NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item4.Name"));
            SettingsManager.Item4CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item4.Commands");
            SettingsManager.Item4MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item4.Material"));
            SettingsManager.Item4MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item4.MaterialAmount");
            SettingsManager.Item4SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item4.SlotNumber");

            SettingsManager.Item5EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item5.Enabled");
            SettingsManager.Item5NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item5.Name"));
            SettingsManager.Item5CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item5.Commands");
            SettingsManager.Item5MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item5.Material"));
            SettingsManager.Item5MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item5.MaterialAmount");
            SettingsManager.Item5SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item5.SlotNumber");

            SettingsManager.Item6EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item6.Enabled");
            SettingsManager.Item6NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item6.Name"));
            SettingsManager.Item6CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item6.Commands");
            SettingsManager.Item6MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item6.Material"));
            SettingsManager.Item6MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item6.MaterialAmount");
            SettingsManager.Item6SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item6.SlotNumber");

            SettingsManager.Item7EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item7.Enabled");
            SettingsManager.Item7NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item7.Name"));
            SettingsManager.Item7CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item7.Commands");
            SettingsManager.Item7MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item7.Material"));
            SettingsManager.Item7MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item7.MaterialAmount");
            SettingsManager.Item7SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item7.SlotNumber");

            SettingsManager.Item8EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item8.Enabled");
            SettingsManager.Item8NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item8.Name"));
            SettingsManager.Item8CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item8.Commands");
            SettingsManager.Item8MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item8.Material"));
            SettingsManager.Item8MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item8.MaterialAmount");
            SettingsManager.Item8SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item8.SlotNumber");

            SettingsManager.Item9EnabledMCParty = FileManager.items.getBoolean("DaltaNorItemsOnJoinParty.Item9.Enabled");
            SettingsManager.Item9NameMCParty = new GUINames(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item9.Name"));
            SettingsManager.Item9CommandMCParty = FileManager.items.getString("DaltaNorItemsOnJoinParty.Item9.Commands");
            SettingsManager.Item9MaterialMCParty = DaltaNor.getMaterialVersion(FileManager.items.getString("DaltaNorItemsOnJoinParty.Item9.Material"));
            SettingsManager.Item9MaterialAmountMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item9.MaterialAmount");
            SettingsManager.Item9SlotNumberMCParty = FileManager.items.getInt("DaltaNorItemsOnJoinParty.Item9.SlotNumber");

            // Difficulty choices for the bot menu. Unlike the menu entries above, these have no
            // Commands value.
            SettingsManager.BotsEasyEnabled = FileManager.items.getBoolean("Bots.Easy.Enabled");
            SettingsManager.BotEasyName = new GUINames(FileManager.items.getString("Bots.Easy.Name"));
            SettingsManager.BotEasyMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("Bots.Easy.Material"));
            SettingsManager.BotEasyMaterialAmount = FileManager.items.getInt("Bots.Easy.MaterialAmount");
            SettingsManager.BotEasySlotNumber = FileManager.items.getInt("Bots.Easy.SlotNumber");

            SettingsManager.BotsNormalEnabled = FileManager.items.getBoolean("Bots.Normal.Enabled");
            SettingsManager.BotNormalName = new GUINames(FileManager.items.getString("Bots.Normal.Name"));
            SettingsManager.BotNormalMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("Bots.Normal.Material"));
            SettingsManager.BotNormalMaterialAmount = FileManager.items.getInt("Bots.Normal.MaterialAmount");
            SettingsManager.BotNormalSlotNumber = FileManager.items.getInt("Bots.Normal.SlotNumber");

            SettingsManager.BotsHardEnabled = FileManager.items.getBoolean("Bots.Hard.Enabled");
            SettingsManager.BotHardName = new GUINames(FileManager.items.getString("Bots.Hard.Name"));
            SettingsManager.BotHardMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("Bots.Hard.Material"));
            SettingsManager.BotHardMaterialAmount = FileManager.items.getInt("Bots.Hard.MaterialAmount");
            SettingsManager.BotHardSlotNumber = FileManager.items.getInt("Bots.Hard.SlotNumber");

            SettingsManager.BotsExpertEnabled = FileManager.items.getBoolean("Bots.Expert.Enabled");
            SettingsManager.BotExpertName = new GUINames(FileManager.items.getString("Bots.Expert.Name"));
            SettingsManager.BotExpertMaterial = DaltaNor.getMaterialVersion(FileManager.items.getString("Bots.Expert.Material"));
            SettingsManager.BotExpertMaterialAmount = FileManager.items.getInt("Bots.Expert.MaterialAmount");
            SettingsManager.BotExpertSlotNumber = FileManager.items.getInt("Bots.Expert.SlotNumber");

            // The custom language reads its name and skull text along with its enable flag. The
            // built-in languages only read an enable flag.
            SettingsManager.CustomLanguageName = FileManager.CustomLanguage.getString("CustomMessages.LanguageName");
            SettingsManager.CustomLanguageSkullItem = FileManager.CustomLanguage.getString("CustomMessages.SkullName");
            SettingsManager.CustomLanguageEnabled = FileManager.CustomLanguage.getBoolean("CustomMessages.Enabled");
            SettingsManager.EnglishLanguageEnabled = FileManager.English.getBoolean("EnglishMessages.Enabled");
            SettingsManager.SpanishLanguageEnabled = FileManager.Spanish.getBoolean("SpanishMessages.Enabled");
            SettingsManager.FrenchLanguageEnabled = FileManager.French.getBoolean("FrenchMessages.Enabled");
            SettingsManager.ThaiLanguageEnabled = FileManager.Thai.getBoolean("ThaiMessages.Enabled");
            SettingsManager.ItalianLanguageEnabled = FileManager.Italian.getBoolean("ItalianMessages.Enabled");
            SettingsManager.ChineseLanguageEnabled = FileManager.Chinese.getBoolean("ChineseMessages.Enabled");

            // StartingElo comes from the Arena file, followed by the per-mode disable switches
            // from the Battle and DuelBot files.
            SettingsManager.StartingElo = FileManager.Arena.getInt("StartingElo");
            SettingsManager.DisableBattle1v1 = FileManager.Battle.getBoolean("DisableBattle1v1");
            SettingsManager.DisableBattle2v2 = FileManager.Battle.getBoolean("DisableBattle2v2");
            SettingsManager.DisableBattle3v3 = FileManager.Battle.getBoolean("DisableBattle3v3");

            SettingsManager.DisableDuelBot1v1 = FileManager.DuelBot.getBoolean("DisableDuelBot1v1");
            SettingsManager.DisableDuelBot2v2 = FileManager.DuelBot.getBoolean("DisableDuelBot2v2");
            SettingsManager.DisableDuelBot3v3 = FileManager.DuelBot.getBoolean("DisableDuelBot3v3");

            // The sound switch is read from the Arena file.
            SettingsManager.SoundsEnabled = FileManager.Arena.getBoolean("SoundsEnabled");

            SettingsManager.DisableLeaveCommand = FileManager.cfg.getBoolean("DisableLeaveCommand");
            // Read from the Arena file, between two main-config reads.
            SettingsManager.PlayersCreateGame = FileManager.Arena.getBoolean("PlayersCreateGame");

            // Each of these three switches lives in its own mode's file.
            SettingsManager.DisableFFA = FileManager.FFA.getBoolean("DisableFFA");
            SettingsManager.DisableDuel1v1 = FileManager.Duel1v1.getBoolean("DisableDuel1v1");
            SettingsManager.DisablePartyVsParty = FileManager.PartyVsParty.getBoolean("DisablePartyVsParty");

            SettingsManager.DuelToggle = FileManager.Duel1v1.getBoolean("DuelToggleEnabled");
            SettingsManager.NotificationOfUpdate = FileManager.cfg.getBoolean("NotifyPluginUpdates");

            // The scoreboard settings come from Main-ScoreBoard in the scoreboard file. The Use
            // flag and the tick rate are stored independently.
            SettingsManager.ScoreBoardUse = FileManager.scoreboard.getBoolean("Main-ScoreBoard.Use");
            SettingsManager.ScoreBoardTick = FileManager.scoreboard.getInt("Main-ScoreBoard.Updating-Ticks");
            SettingsManager.ScoreBoardTitle = FileManager.scoreboard.getString("Main-ScoreBoard.Title");

            // The main config's sign prefix, language and MySQL connection strings are read
            // together here. mySqlPort is read further down.
            SettingsManager.SignPrefix = FileManager.cfg.getString("SignPrefix");
            SettingsManager.language = FileManager.cfg.getString("Language");
            SettingsManager.mysqlHost = FileManager.cfg.getString("mySqlHost");
            SettingsManager.mysqlDb = FileManager.cfg.getString("mySqlDatabase");
            SettingsManager.mysqlUser = FileManager.cfg.getString("mySqlUsername");
            SettingsManager.mysqlPassword = FileManager.cfg.getString("mySqlPassword");

            // Reads false when the key is missing.
            SettingsManager.DisableEloCommand = FileManager.cfg.getBoolean("DisableEloCommand");
            // The command switches are read from the main config, one key per field, each named
            // after its field.
            SettingsManager.DisablePartyCommand = FileManager.cfg.getBoolean("DisablePartyCommand");
            SettingsManager.DisableDuelPartyCommand = FileManager.cfg.getBoolean("DisableDuelPartyCommand");
            SettingsManager.DisableSpectateCommand = FileManager.cfg.getBoolean("DisableSpectateCommand");
            SettingsManager.DisableBattleCommand = FileManager.cfg.getBoolean("DisableBattleCommand");
            SettingsManager.DisableDuelBotCommand = FileManager.cfg.getBoolean("DisableDuelBotCommand");
            SettingsManager.DisableDuelFightCommand = FileManager.cfg.getBoolean("DisableDuelFightCommand");

            // The hook flags are read in one run from the main config. Each key name equals the
            // field name.
            SettingsManager.EnableCitizensHooks = FileManager.cfg.getBoolean("EnableCitizensHooks");
            SettingsManager.EnableCombatLogXHooks = FileManager.cfg.getBoolean("EnableCombatLogXHooks");
            SettingsManager.EnableCombatTagPlusHooks = FileManager.cfg.getBoolean("EnableCombatTagPlusHooks");
            SettingsManager.EnableEssentialsHooks = FileManager.cfg.getBoolean("EnableEssentialsHooks");
            SettingsManager.EnableFactionsHooks = FileManager.cfg.getBoolean("EnableFactionsHooks");
            SettingsManager.EnableFactionsUUIDHooks = FileManager.cfg.getBoolean("EnableFactionsUUIDHooks");
            SettingsManager.EnableLeaderHeadsHooks = FileManager.cfg.getBoolean("EnableLeaderHeadsHooks");
            SettingsManager.EnablemcMMOHooks = FileManager.cfg.getBoolean("EnablemcMMOHooks");
            SettingsManager.EnableMVdWPlaceHolderAPIHooks = FileManager.cfg.getBoolean("EnableMVdWPlaceHolderAPIHooks");
            SettingsManager.EnablePlaceHolderAPIHooks = FileManager.cfg.getBoolean("EnablePlaceHolderAPIHooks");
            SettingsManager.EnableVaultHooks = FileManager.cfg.getBoolean("EnableVaultHooks");
            SettingsManager.EnableWorldEditHooks = FileManager.cfg.getBoolean("EnableWorldEditHooks");
            SettingsManager.EnableSimpleClanHooks = FileManager.cfg.getBoolean("EnableSimpleClanHooks");
            SettingsManager.EnablePvPManagerHooks = FileManager.cfg.getBoolean("EnablePvPManagerHooks");
            SettingsManager.EnableMyPetsHooks = FileManager.cfg.getBoolean("EnableMyPetsHooks");
            SettingsManager.EnableGangPlusHooks = FileManager.cfg.getBoolean("EnableGangPlusHooks");

            // Each list entry is added as written, with no trimming or case change, so "Arena" and
            // "arena" are kept as two regions.
            for (String s : FileManager.cfg.getStringList("DisabledRegions")) {
                SettingsManager.Regions.add(s);
            }

            // These three flags feed the branch just below, which may overwrite the last two.
            SettingsManager.DaltaNorItemsOnJoin = FileManager.Arena.getBoolean("DaltaNorItemsOnJoin");
            SettingsManager.DaltaNorItemsOnJoinTakeDamage = FileManager.Arena.getBoolean("DaltaNorItemsOnJoinTakeDamage");
            SettingsManager.DaltaNorItemsOnJoinHungerLoss = FileManager.Arena.getBoolean("DaltaNorItemsOnJoinHungerLoss");

            // The party names and limits come from the Party file.
            SettingsManager.PartyRank1Name = FileManager.Party.getString("PartyRank1Name");
            SettingsManager.PartyRank2Name = FileManager.Party.getString("PartyRank2Name");
            SettingsManager.PartyRank3Name = FileManager.Party.getString("PartyRank3Name");

            SettingsManager.minPartyNameLength = FileManager.Party.getInt("minPartyNameLength");
            SettingsManager.maxPartyNameLength = FileManager.Party.getInt("maxPartyNameLength");
            SettingsManager.maxPartyMembers = FileManager.Party.getInt("maxPartyMembers");

            SettingsManager.mysqlPort = FileManager.cfg.getInt("mySqlPort");

            // GUIType is read again, this time from the entities file, with the same null and
            // Skulls rules. This assignment is the one that stands once the constructor returns.
            SettingsManager.GUIType = FileManager.entities.getString("GUIType");
            if (SettingsManager.GUIType == null) {
                SettingsManager.GUIType = "Eggs";
            }
            if (!SettingsManager.GUIType.equalsIgnoreCase("Skulls")) {
                SettingsManager.GUIType = "Eggs";
            }

            // Runs only when every read above succeeded. A failure earlier in the load jumps to
            // the catch and skips both branches and the call after them.
            if (DaltaNorItemsOnJoin) {
                GameManager.BattleItemsWait();
            } else {
                // When join items are off, damage and hunger are forced on, whatever the Arena
                // file says.
                DaltaNorItemsOnJoinTakeDamage = true;
                DaltaNorItemsOnJoinHungerLoss = true;
                GameManager.BattleItemsRemove();
            }
            // The last step of the settings load, reached only when no exception was thrown above.
            Duel1v1Manager.PlayersEditDisallow();
        } catch (Exception e) {
            // The exception is not rethrown, so a caller cannot tell a partial load from a full
            // one except through this printed trace.
            e.printStackTrace();
        }
        // Runs even when the settings load above failed, because it sits outside that try.
        if (initDatabase) {
            // The lookup upper-cases the configured name first, so "mysql" and "MySql" both
            // resolve to MYSQL.
            try {
                // An unknown name or a missing DatabaseType key falls back to SQLite.
                databaseType = DaltaNor.DatabaseType.valueOf(FileManager.cfg.getString("DatabaseType", "SQLITE").toUpperCase());
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is caught here, which is what Enum.valueOf throws
                // for a name with no matching constant.
                databaseType = DaltaNor.DatabaseType.SQLITE;
            }
            // Assigned only inside a matching case. It is not used after the switch, so the result
            // is reached through DaltaNor.datamanager.
            DataManagerInterface dmi;
            // databaseType is never null here. valueOf either returns a constant or throws, and
            // the catch sets SQLITE.
            switch (databaseType) {
                case MYSQL:
                    dmi = new MySqlDataManager();
                    // The data manager is published on DaltaNor before initialize() runs.
                    DaltaNor.datamanager = dmi;
                    // An exception from initialize is not caught here. It propagates out of the
                    // constructor after all settings have been loaded and the data manager has
                    // been published.
                    dmi.initialize();
                    break;
                case SQLITE:
                    // The SQLite path mirrors the MySQL path: create, publish on DaltaNor, then
                    // initialise.
                    dmi = new SQLiteDataManager();
                    DaltaNor.datamanager = dmi;
                    dmi.initialize();
                    break;
                // Reached only by a DatabaseType constant other than MYSQL and SQLITE. In that
                // case no data manager is created, and DaltaNor.datamanager keeps its earlier
                // value.
                default:
                    break;
            }
        }
    }

    /**
     * RANKED, UNRANKED and BOTH are its only constants, so a switch over it needs three cases to
     * cover every value.
     */
    public enum Ranked {
        RANKED,
        UNRANKED,
        BOTH
    }
}
