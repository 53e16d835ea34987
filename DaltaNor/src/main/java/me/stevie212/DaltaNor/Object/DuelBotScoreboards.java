/*
 * Keeps the sidebar scoreboards of a bot duel game in step with its state. Each refresh method
 * walks the game's players, skips offline ones and those for whom
 * FileManager.worldDisabledScoreBoard is true, expands the configured lines through replaceMent,
 * and writes them to a FastBoard made on first use and kept in boards by UUID. The R methods read
 * Queue config keys and the S methods read Game keys; PlayerLeaveScoreBoardUpdate picks among them
 * by status and kind. The blank methods delete FastBoards and drop them from boards, so a later
 * refresh rebuilds them.
 */
package me.stevie212.DaltaNor.Object;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Files.FileManager;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Scoreboard.FastBoard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class DuelBotScoreboards {
	/**
	 * Game whose players, settings, kind and status drive every board; it is set by the
	 * constructor and read by every method, so it must be non-null before any call.
	 */
	private DuelBot bot;
    public DuelBotScoreboards(DuelBot bot){
    	this.setBf(bot);
    }
	private Team Red;
	private Team Blue;
    /**
     * FastBoard sidebars keyed by player UUID; an entry is created the first time a refresh
     * reaches that player and is deleted and removed by the blank-scoreboard methods.
     */
    private final Map<UUID, FastBoard> boards = new HashMap<>();
	
	/**
	 * Builds a new Bukkit scoreboard with Red and Blue teams that block friendly fire and show
	 * invisible teammates, then gives it to p; Red and Blue are replaced on each call, so they
	 * refer to the last board built. Nothing happens once the game is Ingame.
	 */
	public void teamSetup(final Player p){
		 if (bot.getGameStatus() != GameStatus.Ingame){
				
				final Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
				Red = board.registerNewTeam("Red");
				Blue = board.registerNewTeam("Blue");
				Red.setAllowFriendlyFire(false);
				Red.setCanSeeFriendlyInvisibles(true);
                // The colour prefix tints member names and the RESET suffix stops that colour
                // running into any text after the name.
                Red.setPrefix(ChatColor.RED + "");
				Red.setSuffix(ChatColor.RESET + "");
				
				Blue.setAllowFriendlyFire(false);
				Blue.setCanSeeFriendlyInvisibles(true);
                Blue.setPrefix(ChatColor.BLUE + "");
				Blue.setSuffix(ChatColor.RESET + "");
				
                if (DaltaNor.isVersion13AndUp()){
                    Red.setColor(ChatColor.RED);
                    Blue.setColor(ChatColor.BLUE);
                }
				
				// Members come from the keys of getRedPlayers, each looked up as an online Player.
				if (bot.getSettings().EnableTeams()){
					for (final UUID uuid : this.bot.getRedPlayers().keySet()){
						Red.addPlayer(Bukkit.getPlayer(uuid));
					}
				}
				
				// Every call hands p a scoreboard of its own, so players never share these team
				// objects.
				p.setScoreboard(board);
				
			
		}
	}
	
	
	/**
	 * Refreshes the 1v1 in-game sidebar for every online player of the game. A player
	 * whose scoreboard is hidden or whose world has it disabled is skipped.
	 */
	public void OneVsOneS(){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		for (final UUID uuid : this.bot.getAllPlayers()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
	// A skipped player keeps whatever board they already had.
	if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	}

    final List<String> scores = new ArrayList<>();

    // Each configured line is expanded for this player, so (player_name), (player_health) and
    // (player_ping) differ between players.
    for (final String path : FileManager.scoreboard.getStringList("Normal.DuelBot1v1-Game-ScoreBoard.Lines")){
    	scores.add(replaceMent(p, path));	
    }

	// First visit creates, titles and stores the board; later refreshes reuse it.
	if (!this.boards.containsKey(p.getUniqueId())){
		 final FastBoard board = new FastBoard(p);
         board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot1v1-Game-ScoreBoard.Title")));
         this.boards.put(p.getUniqueId(), board);
	}

    // The title is reapplied on every refresh as well, so it always matches the config.
    this.boards.get(p.getUniqueId()).updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot1v1-Game-ScoreBoard.Title")));
    this.boards.get(p.getUniqueId()).updateLines(scores);
    
    // teamSetup runs after the sidebar is drawn but does nothing while the game is Ingame.
    if (bot.getSettings().EnableTeams()){
        this.teamSetup(p);
    }
    
		}
		}
		}
	}
	
	
	/**
	 * Refreshes the 2v2 queue sidebar from the DuelBot2v2-Queue keys with the same per-player
	 * steps as OneVsOneS, except that the title is set only when a board is first made.
	 */
	public void TwoVsTwoR(){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		for (final UUID uuid : this.bot.getAllPlayers()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
		if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
			continue;
		}
	        final List<String> scores = new ArrayList<>();
	        for (final String path : FileManager.scoreboard.getStringList("Normal.DuelBot2v2-Queue-ScoreBoard.Lines"))
	        {
	        	scores.add(replaceMent(p, path));	
	        }

		if (!this.boards.containsKey(p.getUniqueId())){
			 final FastBoard board = new FastBoard(p);
	         board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot2v2-Queue-ScoreBoard.Title")));
	         this.boards.put(p.getUniqueId(), board);
		}
        this.boards.get(p.getUniqueId()).updateLines(scores);
        
        if (bot.getSettings().EnableTeams()){
            this.teamSetup(p);
        }
		}
		}
		}
	}
	
	
	/**
	 * 2v2 in-game sidebar from the DuelBot2v2-Game keys; like OneVsOneS it reapplies the title on
	 * each call.
	 */
	public void TwoVsTwoS(){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		for (final UUID uuid : this.bot.getAllPlayers()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
	if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	}

	    final List<String> scores = new ArrayList<>();
	        for (final String path : FileManager.scoreboard.getStringList("Normal.DuelBot2v2-Game-ScoreBoard.Lines"))
	        {
	        	scores.add(replaceMent(p, path));	
	        }

		if (!this.boards.containsKey(p.getUniqueId())){
			 final FastBoard board = new FastBoard(p);
	         board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot2v2-Game-ScoreBoard.Title")));
	         this.boards.put(p.getUniqueId(), board);
		}
	        this.boards.get(p.getUniqueId()).updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot2v2-Game-ScoreBoard.Title")));
	        this.boards.get(p.getUniqueId()).updateLines(scores);
	        
	        if (bot.getSettings().EnableTeams()){
	            this.teamSetup(p);
	        }
		}
		}
		}
	}
	
	
	/**
	 * 3v3 queue sidebar from the DuelBot3v3-Queue keys; as in TwoVsTwoR, the title is set only at
	 * creation.
	 */
	public void ThreeVsThreeR(){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		for (final UUID uuid : this.bot.getAllPlayers()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
	if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	}
    final List<String> scores = new ArrayList<>();

    for (final String path : FileManager.scoreboard.getStringList("Normal.DuelBot3v3-Queue-ScoreBoard.Lines")){
    	scores.add(replaceMent(p, path));	
       }

	if (!this.boards.containsKey(p.getUniqueId())){
		 final FastBoard board = new FastBoard(p);
         board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot3v3-Queue-ScoreBoard.Title")));
         this.boards.put(p.getUniqueId(), board);
	}

    this.boards.get(p.getUniqueId()).updateLines(scores);
    
    if (bot.getSettings().EnableTeams()){
        this.teamSetup(p);
    }
	}
	}
    }
	}
	
	
	/**
	 * 3v3 in-game sidebar from the DuelBot3v3-Game keys, with the title reapplied on each call.
	 */
	public void ThreeVsThreeS(){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		for (final UUID uuid : this.bot.getAllPlayers()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
	if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	}

	        final List<String> scores = new ArrayList<>();
	        for (final String path : FileManager.scoreboard.getStringList("Normal.DuelBot3v3-Game-ScoreBoard.Lines"))
	        {
	        	scores.add(replaceMent(p, path));	
	        }

		if (!this.boards.containsKey(p.getUniqueId())){
			 final FastBoard board = new FastBoard(p);
	         board.updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot3v3-Game-ScoreBoard.Title")));
	         this.boards.put(p.getUniqueId(), board);
		}

	        this.boards.get(p.getUniqueId()).updateTitle(ChatColor.translateAlternateColorCodes('&', FileManager.scoreboard.getString("Normal.DuelBot3v3-Game-ScoreBoard.Title")));
	        this.boards.get(p.getUniqueId()).updateLines(scores);
	        
	        if (bot.getSettings().EnableTeams()){
	            this.teamSetup(p);
	        }
		}
		}
		}
	}
	
	
	/**
	 * Expands one template line for p: colour codes first, then each (token) is swapped for a live
	 * value; a token whose case does not apply stays in the text as written.
	 */
	public String replaceMent(final Player p, String path){
		
		// Colour codes are translated before values are filled in, so an & inside a player or kit
		// name is never turned into a colour.
		path = ChatColor.translateAlternateColorCodes('&' , path);

        // (blank) becomes a single space, which gives a line that shows as empty.
        path = path.replace("(blank)", " ");
        String kitName = null;
		// The kit text falls back to the SCOREBOARD_NO_KITS message whenever getKitB is false.
		if (!bot.getKitB()){
			kitName = MessagesManager.MessageGUIS("SCOREBOARD_NO_KITS");
		} 
		else if (bot.getKitB()){
			kitName = bot.getKits().getName();
		}

		path = path.replace("(kit_name)", kitName);
		path = path.replace("(arena)", ArenaManager.getArena(bot.getArena()).getOrginalName());
		
		// Opponent tokens are filled only in a 1v1 during CountDown or Ingame, and only when the
		// opponent and its NPC entity exist; otherwise (opponent_name) and (opponent_health) are
		// left as they are.
		if (bot.getGameKind() == GameKind.DUELBOT1V1){
			if (bot.getGameStatus() == GameStatus.Ingame || bot.getGameStatus() == GameStatus.CountDown){
			// This local shadows the bot field, which is why the rest of the method reaches the
			// game through this.bot.
			BotUtil bot = this.bot.getP2();
				if (bot != null){
				path = path.replace("(opponent_name)", bot.getName());
				
				LivingEntity entity = (LivingEntity) bot.getNpc().getEntity();
					if (entity != null){
					// Health is halved into hearts and shown with at most two decimals: 17.0 gives
					// 8.5 and 20.0 gives 10.
					path = path.replace("(opponent_health)", String.valueOf(new DecimalFormat("#.##").format(entity.getHealth()/2.0)));
					}
				}
				
			}
		}

		path = path.replace("(player_name)", p.getName());
		// Same halving for the viewer: 19.333 health shows as 9.67.
		path = path.replace("(player_health)", String.valueOf(new DecimalFormat("#.##").format(p.getHealth()/2.0)));
		path = path.replace("(player_ping)", String.valueOf(DaltaNor.getPlayerPing(p)));
		// The counts are the sizes of the red and blue maps, whichever side p is on.
		path = path.replace("(team_players)", String.valueOf(this.bot.getRedPlayers().size()));
		path = path.replace("(enemy_team_players)", String.valueOf(this.bot.getBluePlayers().size()));
		// Slots 1 to 3 on each side cover the largest kind handled here, 3v3.
		path = path.replace("(red_player_one)", this.bot.getRedPlayer(1));
		path = path.replace("(blue_player_one)", this.bot.getBluePlayer(1));
		path = path.replace("(red_player_two)", this.bot.getRedPlayer(2));
		path = path.replace("(blue_player_two)", this.bot.getBluePlayer(2));
		path = path.replace("(red_player_three)", this.bot.getRedPlayer(3));
		path = path.replace("(blue_player_three)", this.bot.getBluePlayer(3));
		return path;
	}
	
	
	/**
	 * Blanks p first, then redraws everyone by status and kind: Queue uses the R methods for 2v2
	 * and 3v3, and Ingame uses the S methods for all three kinds; a 1v1 in Queue and any other
	 * status get no redraw.
	 */
	public void PlayerLeaveScoreBoardUpdate(final Player p){
		if (this.bot.getSettings().ScoreBoardEnabled()){
		this.setBlankScoreBoard(p);
		if (this.bot.getGameStatus() == GameStatus.Queue){
			if (this.bot.getGameKind() == GameKind.DUELBOT2V2){
				this.TwoVsTwoR();	
			}
			if (this.bot.getGameKind() == GameKind.DUELBOT3V3){
				this.ThreeVsThreeR();		
			}
		}
		if (this.bot.getGameStatus() == GameStatus.Ingame){
				if (this.bot.getGameKind() == GameKind.DUELBOT1V1){
					this.OneVsOneS();	
				}
				if (this.bot.getGameKind() == GameKind.DUELBOT2V2){
					this.TwoVsTwoS();
				}
				if (this.bot.getGameKind() == GameKind.DUELBOT3V3){
					this.ThreeVsThreeS();		
				}
		}
		}
	}
	
	
	
	/**
	 * Gives p an empty Bukkit scoreboard and deletes and forgets its FastBoard, so the next
	 * refresh starts from scratch.
	 */
	public void setBlankScoreBoard(final Player p){
		p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		if (boards.containsKey(p.getUniqueId())){
			boards.get(p.getUniqueId()).delete();
			boards.remove(p.getUniqueId());
		}
	}
	
	
	/**
	 * One empty scoreboard is shared by all online players and spectators, and their FastBoards
	 * are removed as in setBlankScoreBoard.
	 */
	public void setBlankScoreBoardAll(){
		final Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		for (final UUID uuid : this.bot.getAllPlayers()){
				if (Bukkit.getPlayer(uuid) != null){
				Bukkit.getPlayer(uuid).setScoreboard(board);
					if (boards.containsKey(uuid)){
						boards.get(uuid).delete();
						boards.remove(uuid);
					}
				}
	     }	
		
		for (final UUID uuid : this.bot.getpSpectate()){
			if (Bukkit.getPlayer(uuid) != null){
			Bukkit.getPlayer(uuid).setScoreboard(board);
			if (boards.containsKey(uuid)){
				boards.get(uuid).delete();
				boards.remove(uuid);
			}
			}
        }	
	}
	
	/**
	 * Each call returns a new, unused scoreboard.
	 */
	public Scoreboard getBlankScoreboard(){
		return Bukkit.getScoreboardManager().getNewScoreboard();
	}
	
	
     /**
      * Shows a fixed three-line "game ended" sidebar, spectators first and then players. A
      * player whose scoreboard is hidden or whose world has it disabled is skipped.
      */
     public void EndScoreBoard(){
    	// Spectators are handled first, then players, both with three lines: a space, that
    	// player's GAME_ENDED message and another space.
    	if (this.bot.getSettings().ScoreBoardEnabled()){
    	    
    	////Spectator Purpose
        for (final UUID uuid : this.bot.getpSpectate()){
		if (Bukkit.getPlayer(uuid) != null){
		final Player p = Bukkit.getPlayer(uuid);
	    if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	    }
	    final List<String> scores = new ArrayList<>();
	    scores.add(" ");
	    scores.add(MessagesManager.Message("GAME_ENDED", p));
	    scores.add(" ");

		// Boards created here get no title, only these lines.
		if (!boards.containsKey(p.getUniqueId())){
			 final FastBoard board = new FastBoard(p);
	         boards.put(p.getUniqueId(), board);
		}
	        if (boards.containsKey(p.getUniqueId())){
	        boards.get(p.getUniqueId()).updateLines(scores);
	        }
		}
	   }
    	
     for (final UUID uuid : this.bot.getAllPlayers()){
    		if (Bukkit.getPlayer(uuid) != null){
    		final Player p = Bukkit.getPlayer(uuid);
	    if (FileManager.worldDisabledScoreBoard(p.getWorld(), p, FileManager.Battle)){
		continue;
	    }
	    final List<String> scores = new ArrayList<>();
	    scores.add(" ");
	    scores.add(MessagesManager.Message("GAME_ENDED", p));
	    scores.add(" ");

		if (!boards.containsKey(p.getUniqueId())){
			 final FastBoard board = new FastBoard(p);
	         boards.put(p.getUniqueId(), board);
		}
	        if (boards.containsKey(p.getUniqueId())){
	        boards.get(p.getUniqueId()).updateLines(scores);
	        }
		}
	   }
       }
       }
    
    


	/**
	 * Returns the game given to the constructor.
	 */
	public DuelBot getBf() {
		return bot;
	}

	public void setBf(DuelBot bot) {
		this.bot = bot;
	}

}
