/*
 * Builds the default layout for a YAML scoreboard configuration. It covers a main board, a party
 * board, and queue and match boards for each game mode, each stored as a Title string and a Lines
 * string list under a dotted path. The static scoreboard configuration is loaded once from
 * FileScoreboard when the class is initialised. Scoreboard() only registers defaults on that
 * object, so values already in the loaded file keep priority when read. Scoreboard() walks a fixed
 * array of mode names, uses case-insensitive name checks to choose which boards each mode gets and
 * which lines they carry, and calls saveScoreboard after each mode.
 */
package me.stevie212.DaltaNor.Files;
import java.util.List;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Has no instance state: everything is static, so every caller works with the one shared
 * configuration object.
 */
public class FileManager {
   /**
    * Loaded during class initialisation, so FileScoreboard must be usable before any member of
    * FileManager is first touched. Scoreboard() adds defaults to this same object rather than
    * building a new one, so anything else holding this field sees those defaults too.
    */
   public static FileConfiguration scoreboard = YamlConfiguration.loadConfiguration(FileScoreboard);

   /**
    * Registers defaults and never sets values, so titles, flags and line lists already in the
    * loaded file are left as they are, and only missing paths gain content. Each list default is
    * built by reading the list at its path and appending to it. A second call in the same run
    * therefore starts from the list already registered and appends the same template lines again,
    * so the method is meant to run once per load.
    */
   public static void Scoreboard() {
      // With copyDefaults on, any registered default whose path is absent from the loaded values
      // is treated as part of the configuration when it is written out. This is how the template
      // below can end up in the file.
      scoreboard.options().copyDefaults(true);
      // The main board defaults to off, so nothing is shown for it until the file sets Use to
      // true.
      scoreboard.addDefault("Main-ScoreBoard.Use", false);
      // Defaults to 0; nothing in this method reads or range-checks it, so the meaning of 0 is
      // decided wherever the value is consumed.
      scoreboard.addDefault("Main-ScoreBoard.Updating-Ticks", 0);
      // The ampersand pairs such as &b and &l are colour and format codes in the ampersand style.
      // They are stored untranslated, exactly as typed here.
      scoreboard.addDefault("Main-ScoreBoard.Title", "&b&lDaltaNor");
      // If the loaded file lacks this path and no default is registered yet, the read yields an
      // empty list, so on a fresh file the default becomes exactly the eleven lines added below.
      // If the file already holds lines here, the template is appended after them in the default
      // only, and reads still return the file's own list.
      List<String> list = scoreboard.getStringList("Main-ScoreBoard.Lines");
      // (blank) and the other parenthesised tokens are stored as literal text; nothing in this
      // method substitutes them.
      list.add("(blank)");
      list.add("&aUsername&8: &7(player_name)");
      list.add("&aRank&8: &7(player_rank)");
      list.add("&aGlobalElo&8: &7(global_elo)");
      list.add("(blank)");
      list.add("&aGlobal Kills&8: &7(global_kills)");
      list.add("&aGlobal Deaths&8: &7(global_deaths)");
      list.add("&aGlobal Wins&8: &7(global_wins)");
      list.add("&aGlobal Lost&8: &7(global_lost)");
      list.add("&aDuelEnable&8: &7(duelenable)");
      list.add("(blank)");
      // Registering the list as a default only matters when the file lacks Main-ScoreBoard.Lines;
      // otherwise reads return the file's list and this default is ignored.
      scoreboard.addDefault("Main-ScoreBoard.Lines", list);
      // The party board repeats the main board's eleven lines and then adds two party lines,
      // giving 13 lines on a fresh file.
      List<String> list1 = scoreboard.getStringList("MainParty-ScoreBoard.Lines");
      list1.add("(blank)");
      list1.add("&aUsername&8: &7(player_name)");
      list1.add("&aRank&8: &7(player_rank)");
      list1.add("&aGlobalElo&8: &7(global_elo)");
      list1.add("(blank)");
      list1.add("&aGlobal Kills&8: &7(global_kills)");
      list1.add("&aGlobal Deaths&8: &7(global_deaths)");
      list1.add("&aGlobal Wins&8: &7(global_wins)");
      list1.add("&aGlobal Lost&8: &7(global_lost)");
      list1.add("&aDuelEnable&8: &7(duelenable)");
      list1.add("(blank)");
      list1.add("&aParty Owner: &7(party_owner)");
      list1.add("&aParty Members: &7(party_members_size)");
      // Unlike the main board, no Title or Use default is registered for MainParty-ScoreBoard;
      // only its Lines default is set.
      scoreboard.addDefault("MainParty-ScoreBoard.Lines", list1);
      // The order of this array is the order in which modes are processed and saved. A name added
      // here that none of the checks below mentions gets 1v1/2v2/3v3 queue boards and both FFA
      // boards (the generic variants). It also gets the Rounds and Lives duel boards, but no
      // Battle game boards, because the BedWars test at the innermost game-board branch fails for
      // it.
      String[] modes = { "Normal", "Combo", "Build", "Soup", "Sumo", "Spleef", "SkyWars", "BedWars", "Koth" };
      // The length is read once before the loop; the array is never modified, so this matches
      // modes.length on every pass.
      int length = modes.length;
      for(int i = 0; i < length; ++i) {
         // Every key below is this name followed by a dot and a board path. For example, with s1 =
         // "Combo" the 2v2 queue lines go to Combo.Battle2v2-Queue-ScoreBoard.Lines.
         String s1 = modes[i];
         // Shared by the game-board, FFA, DuelBot and Duel1v1 sections. Each section assigns it
         // from getStringList before adding lines, so no lines carry over between sections or
         // between modes.
         List<String> list8;
         // Koth builds all six Battle queue and game boards in this branch. Every other mode goes
         // through the shared branches in the else block, where queue and game boards are chosen
         // separately.
         if(s1.equalsIgnoreCase("Koth")) {
            // This literal title is the same text that "&e&l" + s1 + " Mode" produces for s1 =
            // "Koth", which is what the other five Koth titles use.
            scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&lKoth Mode");
            List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
            list2.add("(blank)");
            list2.add("&6&lQueue");
            list2.add(" &fArena:&a (arena)");
            list2.add(" &fRanked:&a (is_ranked)");
            list2.add(" &fType:&a 1v1");
            list2.add("(blank)");
            list2.add("&6&lPlayers");
            list2.add(" &c(red_player_one)");
            list2.add(" &b(blue_player_one)");
            list2.add("(blank)");
            // Koth's 1v1 queue board has ten lines on a fresh file; its player lines keep a
            // leading space like the queue detail lines above them.
            scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            // For Koth, the 1v1 game title comes from the mode name, giving the same text as the
            // queue title above.
            scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list3 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
            list3.add("(blank)");
            list3.add("&f&lTime Left:&7 (time_remaining)");
            list3.add("&f&lArena:&7 (arena)");
            list3.add("&f&lType:&7 1v1");
            list3.add("(blank)");
            list3.add("&6&LYou");
            list3.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            // On 1v1 boards the other side is addressed as (opponent_name); the 2v2 and 3v3 boards
            // switch to (target_name) and (target_health).
            list3.add("&6&l(opponent_name)");
            list3.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list3.add("(blank)");
            // Koth game boards end with one time line per team in place of the team-player counts
            // that most other modes' team boards show.
            list3.add("&c&lRed:&7 (red_team_time)");
            list3.add("&b&lBlue:&7 (blue_team_time)");
            list3.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list3);
            scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            // From 2v2 upward, the player lines alternate red then blue for each slot: one pair
            // for 1v1, two for 2v2 and three for 3v3.
            List<String> list4 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
            list4.add("(blank)");
            list4.add("&6&lQueue");
            list4.add(" &fArena:&a (arena)");
            list4.add(" &fRanked:&a (is_ranked)");
            list4.add(" &fType:&a 2v2");
            list4.add("(blank)");
            list4.add("&6&lPlayers");
            list4.add("&c(red_player_one)");
            list4.add("&b(blue_player_one)");
            list4.add("&c(red_player_two)");
            list4.add("&b(blue_player_two)");
            list4.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list4);
            scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list5 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
            list5.add("(blank)");
            list5.add("&f&lTime Left:&7 (time_remaining)");
            list5.add("&f&lArena:&7 (arena)");
            list5.add("&f&lType:&7 2v2");
            list5.add("(blank)");
            list5.add("&6&LYou");
            list5.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            // Team-size boards name a single target rather than an opponent, so the same two-line
            // layout is reused at 2v2 and 3v3.
            list5.add("&6&L(target_name)");
            list5.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
            list5.add("(blank)");
            list5.add("&c&lRed:&7 (red_team_time)");
            list5.add("&b&lBlue:&7 (blue_team_time)");
            list5.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list5);
            // The 3v3 queue board has fourteen lines on a fresh file: the 2v2 layout plus one more
            // red/blue pair.
            scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list6 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
            list6.add("(blank)");
            list6.add("&6&lQueue");
            list6.add(" &fArena:&a (arena)");
            list6.add(" &fRanked:&a (is_ranked)");
            list6.add(" &fType:&a 3v3");
            list6.add("(blank)");
            list6.add("&6&lPlayers");
            list6.add("&c(red_player_one)");
            list6.add("&b(blue_player_one)");
            list6.add("&c(red_player_two)");
            list6.add("&b(blue_player_two)");
            list6.add("&c(red_player_three)");
            list6.add("&b(blue_player_three)");
            list6.add("(blank)");
            scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list6);
            scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            List<String> list7 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
            list7.add("(blank)");
            list7.add("&f&lTime Left:&7 (time_remaining)");
            list7.add("&f&lArena:&7 (arena)");
            list7.add("&f&lType:&7 3v3");
            list7.add("(blank)");
            list7.add("&6&LYou");
            list7.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list7.add("&6&L(target_name)");
            list7.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
            list7.add("(blank)");
            list7.add("&c&lRed:&7 (red_team_time)");
            list7.add("&b&lBlue:&7 (blue_team_time)");
            list7.add("(blank)");
            // After this the Koth pass skips straight to the Duel1v1 section, because the FFA and
            // DuelBot sections both exclude Koth.
            scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list7);
         } else {
            // Normal's 1v1 queue board carries an extra Kit line between Ranked and Type, making
            // it eleven lines against ten for the other non-Koth modes.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 1v1");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            } else {
               // Reached by Combo, Build, Soup, Sumo, Spleef, SkyWars and BedWars, and by any name
               // later added to the array that is not Normal or Koth.
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle1v1-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 1v1");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Queue-ScoreBoard.Lines", list2);
            }

            // Same split for 2v2: Normal's board carries the Kit line, the other modes' boards do
            // not.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 2v2");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list2);
            } else {
               // Other modes' 2v2 queue board has twelve lines on a fresh file: Queue details,
               // then two red/blue player pairs.
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle2v2-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 2v2");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Queue-ScoreBoard.Lines", list2);
            }

            // 3v3 queue boards list three red/blue pairs; the Normal and non-Normal variants
            // differ only in whether a Kit line appears.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fType:&a 3v3");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("&c(red_player_three)");
               list2.add("&b(blue_player_three)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list2);
            } else {
               // Non-Normal 3v3 queue board; it places the Kit line between Ranked and Type,
               // giving fifteen lines on a fresh file.
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               List<String> list2 = scoreboard.getStringList(s1 + ".Battle3v3-Queue-ScoreBoard.Lines");
               list2.add("(blank)");
               list2.add("&6&lQueue");
               list2.add(" &fArena:&a (arena)");
               list2.add(" &fRanked:&a (is_ranked)");
               list2.add(" &fKit:&a (kit_name)");
               list2.add(" &fType:&a 3v3");
               list2.add("(blank)");
               list2.add("&6&lPlayers");
               list2.add("&c(red_player_one)");
               list2.add("&b(blue_player_one)");
               list2.add("&c(red_player_two)");
               list2.add("&b(blue_player_two)");
               list2.add("&c(red_player_three)");
               list2.add("&b(blue_player_three)");
               list2.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Queue-ScoreBoard.Lines", list2);
            }

            // With the shown array, this test is passed only by Sumo, Spleef and BedWars, because
            // Koth never reaches this block. Normal, Combo, Soup, Build and SkyWars fall to the
            // final else, which gives health-and-ping boards with team-player counts.
            if(!s1.equalsIgnoreCase("Normal") && !s1.equalsIgnoreCase("Combo") && !s1.equalsIgnoreCase("Soup") && !s1.equalsIgnoreCase("Build") && !s1.equalsIgnoreCase("SkyWars")) {
               // Sumo and Spleef take the else below. Of the shown modes only BedWars remains
               // here, so the BedWars test that follows always holds for it; a new mode name would
               // reach here and get no game boards.
               if(!s1.equalsIgnoreCase("Sumo") && !s1.equalsIgnoreCase("Spleef")) {
                  if(s1.equalsIgnoreCase("BedWars")) {
                     scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     // Each board size reassigns list8 from its own path before appending, so the
                     // 1v1, 2v2 and 3v3 lists stay independent.
                     list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 1v1");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     // The (red_status) and (blue_status) tokens lead these lines, before the team
                     // colour code, in place of the team-player counts used by other modes.
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
                     scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 2v2");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
                     scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                     list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
                     list8.add("(blank)");
                     list8.add("&f&lTime Left:&7 (time_remaining)");
                     list8.add("&f&lArena:&7 (arena)");
                     list8.add("&f&lType:&7 3v3");
                     list8.add("(blank)");
                     list8.add("&6&LYou");
                     list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
                     list8.add("&6&L(target_name)");
                     list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
                     list8.add("(blank)");
                     list8.add("(red_status) &cRed");
                     list8.add("(blue_status) &bBlue");
                     list8.add("(blank)");
                     scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
                  }
               } else {
                  // Sumo and Spleef boards show only ping for the player, with no health reading
                  // on the player's own line.
                  scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 1v1");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("(blank)");
                  // Only the 1v1 board shows the opponent's health; the 2v2 and 3v3 variants below
                  // show the target's ping alone.
                  list8.add("&6&l(opponent_name)");
                  list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
                  scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 2v2");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("&6&L(target_name)");
                  list8.add("&b(target_ping) ms");
                  list8.add("(blank)");
                  // Team boards for these modes end with the players left on each side, given as
                  // (team_players) and (enemy_team_players).
                  list8.add("&a&lTeam Players:&7 (team_players)");
                  list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
                  scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
                  list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
                  list8.add("(blank)");
                  list8.add("&f&lTime Left:&7 (time_remaining)");
                  list8.add("&f&lArena:&7 (arena)");
                  list8.add("&f&lType:&7 3v3");
                  list8.add("(blank)");
                  list8.add("&6&LYou");
                  list8.add("&b(player_ping) ms");
                  list8.add("&6&L(target_name)");
                  list8.add("&b(target_ping) ms");
                  list8.add("(blank)");
                  list8.add("&a&lTeam Players:&7 (team_players)");
                  list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
                  list8.add("(blank)");
                  scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
               }
            } else {
               // Normal, Combo, Soup, Build and SkyWars share these boards. The 1v1 layout has a
               // blank line between the player and opponent blocks, which the 2v2 and 3v3 layouts
               // do not.
               scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle1v1-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("(blank)");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle1v1-Game-ScoreBoard.Lines", list8);
               scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle2v2-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 2v2");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&a&lTeam Players:&7 (team_players)");
               list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle2v2-Game-ScoreBoard.Lines", list8);
               scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Battle3v3-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 3v3");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&a&lTeam Players:&7 (team_players)");
               list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Battle3v3-Game-ScoreBoard.Lines", list8);
            }
         }

         // Every mode except Koth gets an FFA queue board and an FFA game board, so eight of the
         // nine shown modes pass here.
         if(!s1.equalsIgnoreCase("Koth")) {
            scoreboard.addDefault(s1 + ".BattleFFA-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            // The FFA queue layout is the same for all eight modes and always includes a Kit line.
            list8 = scoreboard.getStringList(s1 + ".BattleFFA-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a FFA");
            list8.add("(blank)");
            // The count is shown as remaining over maximum, for example 3/8, using the
            // (ffa_players_remaining) and (ffa_players_max) tokens.
            list8.add("&6&lPlayers: &7(ffa_players_remaining)/(ffa_players_max)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".BattleFFA-Queue-ScoreBoard.Lines", list8);
            // The FFA game layout has three variants: Normal includes a Kit line, BedWars omits
            // it, and every other mode omits it as well.
            if(s1.equalsIgnoreCase("Normal")) {
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lKit:&7 (kit_name)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            } else if(s1.equalsIgnoreCase("bedwars")) {
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            } else {
               // Reached by Combo, Build, Soup, Sumo, Spleef and SkyWars; its arena value uses &a
               // where the Normal and BedWars variants use &7.
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".BattleFFA-Game-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lArena:&a (arena)");
               list8.add("&f&lType:&7 FFA");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&L(target_name)");
               list8.add("&c(target_health)\u2764 &7| &b(target_ping) ms");
               list8.add("(blank)");
               list8.add("&6&lPlayers Remaining: &7(ffa_players_remaining)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".BattleFFA-Game-ScoreBoard.Lines", list8);
            }
         }

         // Only Normal gets DuelBot boards. Its 1v1 has a game board but no queue board, while 2v2
         // and 3v3 each get both a queue and a game board.
         if(s1.equalsIgnoreCase("Normal")) {
            scoreboard.addDefault(s1 + ".DuelBot1v1-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot1v1-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            list8.add("&6&l(opponent_name)");
            // The opponent line on the DuelBot 1v1 board carries health only, with no ping
            // reading.
            list8.add("&c(opponent_health)\u2764");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot1v1-Game-ScoreBoard.Lines", list8);
            // The DuelBot queue boards follow the Battle queue layout, including Kit, but have no
            // Ranked line; their Type reads PvP-Bot.
            scoreboard.addDefault(s1 + ".DuelBot2v2-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot2v2-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&lPlayers");
            list8.add("&c(red_player_one)");
            list8.add("&b(blue_player_one)");
            list8.add("&c(red_player_two)");
            list8.add("&b(blue_player_two)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot2v2-Queue-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot2v2-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot2v2-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            // DuelBot team game boards end with team-player counts instead of a target line.
            list8.add("&a&lTeam Players:&7 (team_players)");
            list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot2v2-Game-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot3v3-Queue-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot3v3-Queue-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&6&lQueue");
            list8.add(" &fArena:&a (arena)");
            list8.add(" &fKit:&a (kit_name)");
            list8.add(" &fType:&a PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&lPlayers");
            list8.add("&c(red_player_one)");
            list8.add("&b(blue_player_one)");
            list8.add("&c(red_player_two)");
            list8.add("&b(blue_player_two)");
            list8.add("&c(red_player_three)");
            list8.add("&b(blue_player_three)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot3v3-Queue-ScoreBoard.Lines", list8);
            scoreboard.addDefault(s1 + ".DuelBot3v3-Game-ScoreBoard.Title", "&e&l" + s1 + " Mode");
            list8 = scoreboard.getStringList(s1 + ".DuelBot3v3-Game-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lKit:&7 (kit_name)");
            list8.add("&f&lType:&7 PvP-Bot");
            list8.add("(blank)");
            list8.add("&6&LYou");
            list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list8.add("(blank)");
            list8.add("&a&lTeam Players:&7 (team_players)");
            list8.add("&c&lEnemy Team Players:&7 (enemy_team_players)");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".DuelBot3v3-Game-ScoreBoard.Lines", list8);
         }

         // Dispatch for the Duel1v1 boards: BedWars gets a board with bed status lines, and Koth
         // gets a board with per-player time lines. Normal, Combo, Build, Soup and Sumo get two
         // boards, Rounds and Lives; SkyWars and Spleef fall to the final else.
         if(s1.equalsIgnoreCase("bedwars")) {
            // Unlike most titles here, this one is fixed text rather than built from s1.
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Title", "&e&LBedWars Mode");
            // A separate local list is used here, independent of list8.
            List<String> list9 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
            list9.add("(blank)");
            list9.add("&f&lTime Left:&7 (time_remaining)");
            list9.add("&f&lArena:&7 (arena)");
            list9.add("&f&lType:&7 Duel1v1");
            list9.add("(blank)");
            list9.add("&6&LYou");
            list9.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
            list9.add("&6&l(opponent_name)");
            list9.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list9.add("(blank)");
            // The (player_one_bed) and (player_two_bed) tokens lead these lines, before each
            // player's colour and name.
            list9.add("(player_one_bed) &c(player_one) Bed");
            list9.add("(player_two_bed) &b(player_two) Bed");
            list9.add("(blank)");
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list9);
         } else if(!s1.equalsIgnoreCase("skywars") && !s1.equalsIgnoreCase("spleef")) {
            // Koth's duel board ends with one time line per player rather than per team.
            if(s1.equalsIgnoreCase("koth")) {
               scoreboard.addDefault(s1 + ".Duel1v1-Koth-ScoreBoard.Title", "&e&LKoth Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               list8.add("&c&l(player_one) Time:&7 (player_one_time)");
               list8.add("&b&l(player_two) Time:&7 (player_two_time)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list8);
            } else {
               // These modes get two duel boards stored under separate paths,
               // Duel1v1-Rounds-ScoreBoard and Duel1v1-Lives-ScoreBoard, so both layouts exist
               // side by side in the file.
               scoreboard.addDefault(s1 + ".Duel1v1-Rounds-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-Rounds-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               // The rounds line reads as current over total, for example 2/3, followed by each
               // player's count of rounds won.
               list8.add("&6&lRounds: &7(current_round)/(total_rounds)");
               list8.add("&c(player_one) Won: &7(player_one_rounds_won)");
               list8.add("&b(player_two) Won: &7(player_two_rounds_won)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-Rounds-ScoreBoard.Lines", list8);
               // list8 is reassigned from the Lives path before appending, so the Rounds lines are
               // not carried into this board.
               scoreboard.addDefault(s1 + ".Duel1v1-Lives-ScoreBoard.Title", "&e&l" + s1 + " Mode");
               list8 = scoreboard.getStringList(s1 + ".Duel1v1-Lives-ScoreBoard.Lines");
               list8.add("(blank)");
               list8.add("&f&lTime Left:&7 (time_remaining)");
               list8.add("&f&lArena:&7 (arena)");
               list8.add("&f&lType:&7 Duel1v1");
               list8.add("(blank)");
               list8.add("&6&LYou");
               list8.add("&c(player_health)\u2764 &7| &b(player_ping) ms");
               list8.add("&6&l(opponent_name)");
               list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
               list8.add("(blank)");
               // The Lives board ends with one remaining-lives line per player in place of the
               // rounds lines.
               list8.add("&6&lLives Remaining");
               list8.add("&e(player_one): &7(player_one_lives)");
               list8.add("&e(player_two): &7(player_two_lives)");
               list8.add("(blank)");
               scoreboard.addDefault(s1 + ".Duel1v1-Lives-ScoreBoard.Lines", list8);
            }
         } else {
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Title", "&e&LBedWars Mode");
            // SkyWars and Spleef use this layout.
            list8 = scoreboard.getStringList(s1 + ".Duel1v1-ScoreBoard.Lines");
            list8.add("(blank)");
            list8.add("&f&lTime Left:&7 (time_remaining)");
            list8.add("&f&lArena:&7 (arena)");
            list8.add("&f&lType:&7 Duel1v1");
            list8.add("(blank)");
            list8.add("&6&LYou");
            // The player's own line shows ping only, while the opponent line below still shows
            // health and ping.
            list8.add("&b(player_ping) ms");
            list8.add("&6&l(opponent_name)");
            list8.add("&c(opponent_health)\u2764 &7| &b(opponent_ping) ms");
            list8.add("(blank)");
            scoreboard.addDefault(s1 + ".Duel1v1-ScoreBoard.Lines", list8);
         }

         // Called at the end of every pass, so it runs nine times for the shown array, each time
         // after that mode's defaults are registered. The main and party defaults are already
         // registered before the first call.
         saveScoreboard();
      }

   }
}
