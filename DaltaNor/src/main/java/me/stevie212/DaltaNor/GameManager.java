/*
 * Runs one-versus-one duels, each keyed by an arena string, through static maps shared by every
 * caller. Request holds a pending pair of UUIDs (slot 0 the challenger, slot 1 the challenged),
 * and Battle holds the pair once the fight has begun. The per-arena tasks live in schedulersR
 * (request timeout), schedulers (start countdown) and schedulers1 (match timer). RequestCount
 * polls the accept and deny lists. An accept calls addRequest, which starts startCountdown, and
 * that leads to startGame, ingameCountdown and finally TimeUp. leaveRequest, leaveGame, forceEnd
 * and reloadIngame end things early, and the getters find a UUID's arena key or opponent slot by
 * scanning the maps in order.
 */
package me.stevie212.DaltaNor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import me.stevie212.DaltaNor.Files.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class GameManager
{
	public static BukkitRunnable task;

	// DuelRequest
	public static HashMap<String, UUID[]> Request = new HashMap<String, UUID[]>();

	/**
	 * Same two-slot layout as Request. It is read by getRequestP and getOpponentIDS and cleared by
	 * startGame and leaveRequest.
	 */
	public static HashMap<String, UUID[]> Start = new HashMap<String, UUID[]>();

	// GamePlayers
	public static HashMap<String, UUID[]> Battle = new HashMap<String, UUID[]>();

	// Backups and Giveback items
	public static HashMap<String, String[]> GiveBacks = new HashMap<String, String[]>();
	/**
	 * These four snapshot maps are keyed by the Player object, filled by GameUtil.saveInventory
	 * and read by GameUtil.restoreInventory.
	 */
	public static HashMap<Player, ItemStack[]> inventory = new HashMap<Player, ItemStack[]>();
	public static HashMap<Player, ItemStack[]> armor = new HashMap<Player, ItemStack[]>();
	public static HashMap<Player, Integer> level = new HashMap<Player, Integer>();
	public static HashMap<Player, Float> exp = new HashMap<Player, Float>();

	//Player scheduler
	public static HashMap<String, BukkitTask> schedulers = new HashMap<String, BukkitTask>();
	/**
	 * Holds the request-timeout tasks from RequestCount, which leaveRequest cancels while no start
	 * countdown exists yet.
	 */
	public static HashMap<String, BukkitTask> schedulersR = new HashMap<String, BukkitTask>();
	/**
	 * Holds the match timers from ingameCountdown, which are cancelled by leaveGame, forceEnd and
	 * TimeUp.
	 */
	public static HashMap<String, BukkitTask> schedulers1 = new HashMap<String, BukkitTask>();

	// Check player decisions
	public static ArrayList<UUID> RequestPlayerAccept = new ArrayList<UUID>();
	/**
	 * RequestCount polls Accept and Deny for the challenged UUID every second, and entries are
	 * removed once acted upon.
	 */
	public static ArrayList<UUID> RequestPlayerCheck = new ArrayList<UUID>();
	public static ArrayList<UUID> RequestPlayerDeny = new ArrayList<UUID>();

	//Handle when player accepts or gets challenged
	public static void addRequest(final String s, final UUID p)
	{
		// addRequest must be called first with the challenger, which creates slot 0. The second
		// call, for the same key, fills slot 1 and starts the countdown; for example
		// addRequest("a1", A) then addRequest("a1", B) gives Request a1 = [A, B].
		if (!RequestKey(s))
		{
			UUID[] pa = new UUID[2];

			pa[0] = p;

			Request.put(s, pa);
		}
		else
		{
			UUID[] pa = Request.get(s);

			pa[1] = p;

			Request.put(s, pa);
			
			startCountdown(s, pa[0], p);
			
			Player p1 = Bukkit.getPlayer(pa[0]);
			Player p2 = Bukkit.getPlayer(p);
			
			p1.sendMessage(ChatColor.GOLD + "§bDuel will start in " + FileManager.Arena.getInt("StartCountDown") + " seconds");
			p2.sendMessage(ChatColor.GOLD + "§bDuel will start in " + FileManager.Arena.getInt("StartCountDown") + " seconds");
		}
	}
	//Duel start countdown
	@SuppressWarnings("deprecation")
	public static void startCountdown(final String s, final UUID pa, final UUID p)
	{
		// The task is stored under the arena key so that leaveRequest can find and cancel it.
		schedulers.put(s, new BukkitRunnable()
		{
			// With StartCountDown 5 and runs every 20 ticks from tick 0, the runs at 0 to 4
			// seconds count 5 down to 0. The run at 5 seconds sees 0 and starts the game, so a
			// value of N gives about N seconds.
			public int countdown = FileManager.Arena.getInt("StartCountDown");

			@Override
			public void run()
			{
				try
				{
					if(countdown > 0)
					{
						countdown--;
					}
					else if(countdown == 0)
					{
						startGame(s, pa, p);
						cancel();

						countdown -= 0;
					}
				}
				catch (Exception ex)
				{
					try
					{
						cancel();
					}
					catch (Exception e) {}

				}
			}
		}.runTaskTimer(DaltaNor.instance, 0L, 20L));
	}
	//Duel countdown
	public static void ingameCountdown(final String s, final UUID pa1, final UUID pa2)
	{
		// The one-shot outer task runs after 20 ticks and replaces its own map entry with the
		// repeating timer, whose first run is 40 ticks later. With IngameCountDown 120, TimeUp
		// comes at 60 + 120 × 20 = 2460 ticks, about 123 seconds after this call.
		schedulers1.put(s, new BukkitRunnable(){

			@Override
			public void run()
			{
				schedulers1.put(s, new BukkitRunnable()
				{
					public int countdown = FileManager.Arena.getInt("IngameCountDown");

					@Override
					public void run()
					{
						try
						{
							if(countdown > 0)
							{
								countdown--;
							}
							else if(countdown == 0)
							{
								TimeUp(s);
								cancel();

								countdown -= 0;
							}
						}
						catch (Exception e)
						{
							DaltaNor.instance.getLogger().log(Level.SEVERE, "Match timer for arena " + s + " failed", e);
						}
					}
				}.runTaskTimer(DaltaNor.instance, 40L, 20L));
			}

		}.runTaskLater(DaltaNor.instance, 20L));
	}
	//Game start
	public static void startGame(String s, UUID pa1, UUID pa2)
	{
		// The arena's pending entries are cleared before the pair moves into Battle.
		Start.remove(s);
		Request.remove(s);

		UUID[] pa = new UUID[2];

		pa[0] = pa1;
		pa[1] = pa2;

		Player p1 = Bukkit.getPlayer(pa[0]);
		Player p2 = Bukkit.getPlayer(pa[1]);
		
		// Only the challenged UUID is cleared from the decision lists.
		RequestPlayerCheck.remove(pa2);
		RequestPlayerAccept.remove(pa2);
		RequestPlayerDeny.remove(pa2);
		
		// Players are teleported and reset first, so the snapshot taken next is what they carried
		// into the arena.
		GameUtil.teleportPlayers(s, pa1, pa2);
		
		GameUtil.saveInventory(p1);
		GameUtil.saveInventory(p2);

		p1.sendMessage(ChatColor.AQUA + "Duel has started may the battle begin");
		p2.sendMessage(ChatColor.AQUA + "Duel has started may the battle begin");

		// The timer's first tick comes at least 60 ticks later, so Battle is filled well before
		// TimeUp can read it.
		ingameCountdown(s, pa1, pa2);

		Battle.put(s, pa);
	}
	//Check if the request is in the request hashmap
	public static boolean RequestKey(String s)
	{
		return Request.containsKey(s);
	}
	//Check if the arena is in the game hashmap
	public static boolean isInGame(String s)
	{
		return Battle.containsKey(s);
	}
	//Check if the player is in a game
	public static boolean isInAGame(UUID p)
	{
		// The scan returns at the first arena where either slot equals p. With a null p, an empty
		// slot matches and the inner null check makes the result false.
		Set<String> keys = Battle.keySet();
		for (String s : keys)
		{
			UUID[] pa = Battle.get(s);
			// UUIDs are compared by value, so an equal UUID built elsewhere also matches.
			if (Objects.equals(pa[0], p))
			{
				if (pa[0] != null)
				{
					return true;
				}
				return false;
			}
			if (Objects.equals(pa[1], p))
			{
				if (pa[1] != null)
				{
					return true;
				}
				return false;
			}
		}
		return false;
	}
	//Check if a player is in a request
	public static boolean isInARequest(UUID p)
	{
		// Same scan as isInAGame, but over Request, so a half-filled request still matches its
		// challenger in slot 0.
		Set<String> keys = Request.keySet();
		for (String s : keys)
		{
			UUID[] pa = Request.get(s);
			if (Objects.equals(pa[0], p))
			{
				if (pa[0] != null)
				{
					return true;
				}
				return false;
			}
			if (Objects.equals(pa[1], p))
			{
				if (pa[1] != null)
				{
					return true;
				}
				return false;
			}
		}
		return false;
	}
	//If a player leaves/Denies the request
	public static void leaveRequest(UUID u)
	{
		// There are two cases. If a start countdown exists, both sides have agreed and that task
		// is cancelled; otherwise the request is still in its timeout phase and the schedulersR
		// task is cancelled.
		if (isInARequest(u))
		{
			// The opponent's slot index nextS is looked up in Start, while nextR is the opponent's
			// UUID taken from Request.
			UUID[] p1 = Start.get(getRequestP(u));
			UUID nextR = getOpponentIDR(u);
			Integer nextS = getOpponentIDS(u);

			Player p = Bukkit.getPlayer(u);

			// getRequest(u) is recomputed at each step and only resolves while the Request entry
			// exists. That is why Request.remove comes after every other getRequest(u) call in
			// each branch.
			if(schedulers.containsKey(getRequest(u)))
			{
				Player op = Bukkit.getPlayer(nextR);

				schedulers.get(getRequest(u)).cancel();
				schedulers.remove(getRequest(u));
				RequestPlayerCheck.remove(op.getUniqueId());
				RequestPlayerAccept.remove(op.getUniqueId());
				Request.remove(getRequest(u));
				Start.remove(getRequestP(u));

				op.sendMessage("§a" + p.getName() + " has left the quence");
			}
			else
			{
				
				// nextS is 1 when u sits in slot 0 of Start, so p1[1] is the other player.
				Player opposite = Bukkit.getPlayer(p1[nextS]);
				RequestPlayerCheck.remove(opposite.getUniqueId());
				RequestPlayerAccept.remove(opposite.getUniqueId());
				
				schedulersR.get(getRequest(u)).cancel();
				schedulersR.remove(getRequest(u));
				Request.remove(getRequest(u));
				Start.remove(getRequestP(u));

				opposite.sendMessage("§a" + p.getName() + " has left the quence");

			}
		}
	}
	//If a player leaves a game
	public static void leaveGame(UUID u)
	{
		// getOpponentID gives the other slot's index: u in slot 1 gives 0, so en[0] is the
		// opponent.
		UUID[] en = Battle.get(getGame(u));
		Integer next = getOpponentID(u);

		Player op = Bukkit.getPlayer(en[next]);
		Player p = Bukkit.getPlayer(u);

		if (isInAGame(u))
		{

			// The match timer is cancelled first so that TimeUp cannot fire on an arena that is
			// being torn down.
			schedulers1.get(getGame(u)).cancel();
			schedulers1.remove(getGame(u));

			UUID[] pa = Battle.get(getGame(u));

			Player p1 = Bukkit.getPlayer(pa[0]);
			Player p2 = Bukkit.getPlayer(pa[1]);

			// Both players are sent to the end location, the one leaving included.
			p1.teleport(FileManager.getEnd());
			p2.teleport(FileManager.getEnd());

			op.sendMessage("§e" + p.getName() + " has left the game");

			p1.sendMessage("§CGame Ended");
			p2.sendMessage("§CGame Ended");

			GameUtil.restoreInventory(p1);
			GameUtil.restoreInventory(p2);

			// If spectators are watching, each one watching this game is sent back, and Battle is
			// removed once the spectator loop is done.
			String game = getGame(u);
			if(SpectateManager.Spectate.containsValue(game))
			{
				for(Player onlinePlayer : Bukkit.getOnlinePlayers())
				{
					// Each online player watching this game is sent back
					if(game.equals(SpectateManager.Spectate.get(onlinePlayer.getUniqueId())))
					{
						SpectateManager.SpectateLeave(onlinePlayer);
						SpectateManager.Spectate.remove(onlinePlayer.getUniqueId());

						onlinePlayer.sendMessage("§e" + op.getName() + " has left the game");
						onlinePlayer.sendMessage("§eYou have been teleported back to your previous location");
					}
				}
				Battle.remove(game);
			}
			else
			{
				// getGame(u) still resolves here because Battle has not been removed yet.
				Battle.remove(getGame(u));
			}

		}
	}

	//Force end a game
	public static void forceEnd(String s)
	{
		try
		{
			// If no timer is stored for s, get returns null, and the exception from calling cancel
			// on it is swallowed.
			schedulers1.get(s).cancel();
		}
		catch(Exception ex){}

		schedulers1.remove(s);

		UUID[] pa = Battle.get(s);

		Player p1 = Bukkit.getPlayer(pa[0]);
		Player p2 = Bukkit.getPlayer(pa[1]);

		p1.teleport(FileManager.getEnd());
		p2.teleport(FileManager.getEnd());

		GameUtil.restoreInventory(p1);
		GameUtil.restoreInventory(p2);

		Battle.remove(s);
	}
	//If both players are still alive at the end of the match
	public static void TimeUp(String s)
	{
		try
		{
			schedulers1.get(s).cancel();
		}
		catch(Exception ex){}

		schedulers1.remove(s);

		// The later map lookups and restores depend on the arena being in Battle.
		UUID[] pa = Battle.get(s);
		// A duel that already ended, e.g. by a death, has nothing left to end.
		if (pa == null) return;

		Player p1 = Bukkit.getPlayer(pa[0]);
		Player p2 = Bukkit.getPlayer(pa[1]);

		// A player who went offline is skipped, so the other one is still sent back and restored.
		for (Player p : new Player[] {p1, p2})
		{
			if (p == null) continue;
			p.teleport(FileManager.getEnd());
			GameUtil.restoreInventory(p);
			p.sendMessage("§ATime is up! There is no winner for this duel");
		}

		// Battle is cleared before the spectator pass, which matches spectators by their stored
		// arena key being equal to s.
		Battle.remove(s);

		for(Player onlinePlayer : Bukkit.getOnlinePlayers())
		{
			// Each online player watching this game is sent back
			if(s.equals(SpectateManager.Spectate.get(onlinePlayer.getUniqueId())))
			{
				SpectateManager.SpectateLeave(onlinePlayer);
				SpectateManager.Spectate.remove(onlinePlayer.getUniqueId());

				onlinePlayer.sendMessage("§eThe time is up, You have been teleported back to your previous location");
			}
		}
	}
	//Send the players of every running game back and restore their inventories
	public static void reloadIngame()
	{
		// The loop goes through every game, so each arena's players are restored.
		for(Iterator<String> iter = Battle.keySet().iterator();iter.hasNext();)
		{
			// Entries stay in Battle; only the players are moved and restored.
			String mentry = iter.next();
			UUID[] pa = Battle.get(mentry);

			Player p1 = Bukkit.getPlayer(pa[0]);
			Player p2 = Bukkit.getPlayer(pa[1]);

			p1.teleport(FileManager.getEnd());
			p2.teleport(FileManager.getEnd());

			GameUtil.restoreInventory(p1);
			GameUtil.restoreInventory(p2);
			
		}
	}
	//Start of getters
	public static String getGame(UUID p)
	{
		for(Iterator<String> iter = Battle.keySet().iterator();iter.hasNext();)
		{
			String s = iter.next();
			UUID[] pa = Battle.get(s);

			// The non-short-circuit | evaluates both comparisons. Matching is by value, the
			// same as in isInAGame.
			boolean b = (Objects.equals(pa[0], p) | Objects.equals(pa[1], p));
			if(b) return s;
		}
		return null;
	}

	/**
	 * Same scan as getGame, over Request. A null p matches a half-filled request through its empty
	 * slot 1.
	 */
	public static String getRequest(UUID p)
	{
		for(Iterator<String> iter = Request.keySet().iterator();iter.hasNext();)
		{
			String s = iter.next();
			UUID[] pa = Request.get(s);

			boolean b = (Objects.equals(pa[0], p) | Objects.equals(pa[1], p));
			if(b) return s;
		}

		return null;
	}

	/**
	 * Same scan again, over Start.
	 */
	public static String getRequestP(UUID p)
	{
		for(Iterator<String> iter = Start.keySet().iterator();iter.hasNext();)
		{
			String s = iter.next();
			UUID[] pa = Start.get(s);

			boolean b = (Objects.equals(pa[0], p) | Objects.equals(pa[1], p));
			if(b) return s;
		}

		return null;
	}
	//End of getters
	//Check if any give-back entry holds the given value
	public static boolean giveBacks(String s)
	{
		// Values, not keys, are checked, and the method returns true at the first match.
		for(Iterator<String> iter = GiveBacks.keySet().iterator();iter.hasNext();)
		{
			String mentry = iter.next();

			String[] gb = GiveBacks.get(mentry);

			// The stored value is compared by value, and every entry is examined.
			boolean b = Objects.equals(gb[0], s);
			if(b) return true;
		}
		return false;
	}
	//Request countdown
	public static void RequestCount(final String s, final UUID uuidp, final UUID uuidt)
	{
		schedulersR.put(s, new BukkitRunnable()
		{
			// The timer comes from RequestCountDown, and both players are resolved once, when the
			// task is built.
			private int timer = FileManager.Arena.getInt("RequestCountDown");
			private Player p1 = Bukkit.getPlayer(uuidp);
			private Player p2 = Bukkit.getPlayer(uuidt);
			
			public void run()
			{
				// With RequestCountDown 30 and runs at ticks 20, 40 and so on, run 30 brings the
				// timer to 0 and run 31, at about 31 seconds, reports the timeout.
				if(timer > 0)
				{
					timer -= 1;
					
					// cancel() only stops future runs, so in the same run the accept check below
					// is still evaluated after a deny.
					if(RequestPlayerDeny.contains(uuidt))
					{
						Request.remove(s);
						RequestPlayerDeny.remove(uuidt);
						
						p2.sendMessage("§eYou have decline the Challenge");
						p1.sendMessage("§e" + p2.getName() + " has deny the challenge");
						
						this.cancel();
					}
					
					if(RequestPlayerAccept.contains(uuidt))
					{
						p2.sendMessage("§eYou have accepted the Challenge");
						p1.sendMessage("§e" + p2.getName() + " has accepted the challenge");
						
						// This call fills slot 1 with the challenged UUID, which starts the start
						// countdown.
						addRequest(s, uuidt);
						RequestPlayerAccept.remove(uuidt);
						RequestPlayerCheck.remove(uuidt);
						
						this.cancel();
					}
				}
				else if(timer == 0)
				{
					p1.sendMessage("§c" + p2.getName() + " did not accept the duel request in the time given ");
					p2.sendMessage("§cYou request time has run out");
					RequestPlayerAccept.remove(uuidt);
					RequestPlayerCheck.remove(uuidt);
					Request.remove(s);
					
					this.cancel();
				}
			}
		}.runTaskTimer(DaltaNor.instance, 20L, 20L));
	}
	//Adds items to the GiveBack
	public static void addGiveBacks(String s , String giveb)
	{
		// A single-element array, and put replaces any earlier entry under s.
		String[] gb = new String[1];

		gb[0] = giveb;

		GiveBacks.put(s, gb);
	}
	//Start of Opponent
	public static Integer getOpponentID(UUID u)
	{
		for (Iterator<String> iter = Battle.keySet().iterator(); iter.hasNext();)
		{
			String i = iter.next();
			UUID[] pa = Battle.get(i);

			if (Objects.equals(pa[0], u))
			{
				return 1;
			}
			else if (Objects.equals(pa[1], u))
			{
				return 0;
			}
		}
		return null;
	}

	/**
	 * Unlike the two index getters, this one returns the opponent's UUID itself, and it checks
	 * slot 1 first.
	 */
	public static UUID getOpponentIDR(UUID u)
	{
		for (Iterator<String> iter = Request.keySet().iterator(); iter.hasNext();)
		{
			String i = iter.next();
			UUID[] pa = Request.get(i);

			if (Objects.equals(pa[1], u))
			{
				return pa[0];
			}
			else if (Objects.equals(pa[0], u))
			{
				return pa[1];
			}
		}
		return null;
	}

	/**
	 * Same index rule as getOpponentID, but over Start.
	 */
	public static Integer getOpponentIDS(UUID u)
	{
		for (Iterator<String> iter = Start.keySet().iterator(); iter.hasNext();)
		{
			String i = iter.next();
			UUID[] pa = Start.get(i);

			if (Objects.equals(pa[0], u))
			{
				return 1;
			}
			else if (Objects.equals(pa[1], u))
			{
				return 0;
			}
		}
		return null;
	}
}
