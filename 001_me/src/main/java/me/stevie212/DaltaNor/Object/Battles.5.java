package me.stevie212.DaltaNor.Object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Hooks.mcMMOHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Timers.BattleEndTime;
import me.stevie212.DaltaNor.Util.GameUtil;
import me.stevie212.DaltaNor.Util.PlaceBed;
import me.stevie212.DaltaNor.Util.PlaceBed1_13;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * State of one battle. A 1v1 uses p1 and p2, team games use the red and blue maps, and FFA uses
 * the FFA player map. The collection getters return the live objects, so callers change this
 * battle directly.
 */
public class Battles {


	private BattleEndTime et;

	private String arena;


	private HashSet<UUID> pSpectate = new HashSet<>();


	// All players
	private HashSet<UUID> allPlayers = new HashSet<>();


	private HashMap<UUID, BattleUtil> redPlayers = new HashMap<>();


	private HashMap<UUID, BattleUtil> bluePlayers = new HashMap<>();

	private HashSet<UUID> ChatBlocked = new HashSet<>();

	// one vs one
	private Player p1;

	private Player p2;



	private Kits p1Kit;


	private Kits p2Kit;


	private int timer1;

	private int timer2;


	private boolean Lobby;


	private HashMap<UUID, PlayersUtil> playersutil = new HashMap<>();


	private int FFAMaxPlayers;


	private int id;


	private BattleScoreboards bs;


	private GameModeSettingsInterface settings;


	private boolean gameStart;


	private int maxFFA;


	private boolean cancel;

	/**
	 * Only FFA skips et.endCountDown(). The other kinds start both the end countdown and the
	 * scoreboard runner. Each branch returns, so exactly one kind's start sequence runs.
	 */
	public void start() {
		if (Lobby) {
			setGameStatus(GameStatus.Ingame);
		}
		// FFA returns from this block, so the later code only runs for 1v1, 2v2 and 3v3.
		if (GameKind.FFA == getGameKind()) {
			et = new BattleEndTime(this, getArena());
			et.scoreBoardRunner();
			if (GameTypes.BEDWARS == getTypes()) {
				// Bed placement picks the 1.13+ helper or the legacy one by server version. The
				// FFA variant also gets FFAMaxPlayers.
				if (DaltaNor.isVersion13AndUp()) {
					PlaceBed1_13.PlaceTheBedFFA(arena, FFAMaxPlayers);
				} else {
					PlaceBed.PlaceTheBedFFA(arena, FFAMaxPlayers);
				}
			}
			// When TeleportBeforeGame is true, the teleport and kit step is skipped here. Only the
			// scoreboard and the "go" messages run.
			if (!settings.TeleportBeforeGame()) {
				PreFFAStart();
			}
			bs.FFAS();
			// FFAStart sets gameStart to false. It ends up true only because it is set again on
			// the next line, so keep this order.
			FFAStart();
			gameStart = true;
			return;
		}

		et = new BattleEndTime(this, getArena());
		et.endCountDown();
		et.scoreBoardRunner();
		if (GameKind.FFA != getGameKind()) {
			if (GameTypes.BEDWARS == getTypes()) {
				if (DaltaNor.isVersion13AndUp()) {
					PlaceBed1_13.PlaceTheBed(arena);
				} else {
					PlaceBed.PlaceTheBed(arena);
				}
			}
		}

		if (GameKind.BATTLE1V1 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreOneVsOneStart();
			}
			bs.OneVsOneS();
			OneVsOneStart();
			gameStart = true;
			return;
		}
		if (GameKind.BATTLE2V2 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreTwoVsTwoStart();
			}
			bs.TwoVsTwoS();
			TwoVsTwoStart();
			gameStart = true;
			return;
		}
		if (GameKind.BATTLE3V3 == getGameKind()) {
			if (!settings.TeleportBeforeGame()) {
				PreThreeVsThreeStart();
			}
			bs.ThreeVsThreeS();
			ThreeVsThreeStart();
			gameStart = true;
			return;
		}
	}

	/**
	 * Spawn protection for p1, counted in seconds from PvPProtectionOnSpawn. A value of 0 sets no
	 * protection and schedules no task.
	 */
	public void protectP1() {

		timer1 = settings.PvPProtectionOnSpawn();
		if (timer1 == 0) {
		} else {
			setP1protect(true);
			// The task first runs after 20 ticks and then every 20 ticks, so about once per
			// second. With 3: 3→2, 2→1, 1→0, and on the fourth run it sees 0 and lifts protection.
			// That is roughly 4 seconds in all.
			new BukkitRunnable() {

				@Override
				public void run() {
					if (timer1 == 0) {
						setP1protect(false);
						cancel();
					} else {
						timer1 = timer1 - 1;
					}
				}
			}.runTaskTimer(DaltaNor.instance, 20, 20);
		}
	}

	public void protectP2() {

		timer2 = settings.PvPProtectionOnSpawn();
		if (timer2 == 0) {
		} else {
			setP2protect(true);
			new BukkitRunnable() {

				@Override
				public void run() {
					if (timer2 == 0) {
						setP2protect(false);
						cancel();
					} else {
						timer2 = timer2 - 1;
					}
				}
			}.runTaskTimer(DaltaNor.instance, 20, 20);
		}
	}



	public void OneVsOneStart() {
		setGameStatus(GameStatus.Ingame);

		p1.sendMessage(MessagesManager.Message("PREFIX", p1)
				+ MessagesManager.Message("DUEL_STARTED", p1));
		p2.sendMessage(MessagesManager.Message("PREFIX", p2)
				+ MessagesManager.Message("DUEL_STARTED", p2));
		DaltaNor.instance.nmsHandler.showTitle(p1, MessagesManager.Message(
				"TITLE_GO", p1), 0, 2, 0);
		p1.playSound(p1.getLocation(), DaltaNor.SoundPling(), 5, 3);

		DaltaNor.instance.nmsHandler.showTitle(p2, MessagesManager.Message(
				"TITLE_GO", p2), 0, 2, 0);
		p2.playSound(p2.getLocation(), DaltaNor.SoundPling(), 5, 3);

	}

	/**
	 * p3 and p4 are only aliases of p1 and p2. Exactly one of the four kit/Lobby branches below
	 * runs, followed by kit handout for KITS and INDIVIDUAL.
	 */
	public void PreOneVsOneStart() {
		loadSchematicStart();


		mcMMOHooks.disableSkills(p1);
		mcMMOHooks.disableSkills(p2);
		final Player p3 = p1;
		final Player p4 = p2;

		protectP1();
		protectP2();

		// With Lobby set, this branch expects PlayersUtil entries for both players to exist
		// already. get() returns null otherwise, and restoreInventory would throw.
		if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
			PlayersUtil pu = this.playersutil.get(p1.getUniqueId());
			PlayersUtil pu1 = this.playersutil.get(p2.getUniqueId());
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			pu.restoreInventory();
			pu1.restoreInventory();
			GameManager.RemoveTools(p3);
			GameManager.RemoveTools(p4);
		}

		// The snapshot is taken and restored at once, so with NOKITS players fight with their own
		// items while a copy stays in playersutil.
		if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
			PlayersUtil pu = new PlayersUtil(p1);
			PlayersUtil pu1 = new PlayersUtil(p2);
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			this.playersutil.put(p3.getUniqueId(), pu);
			this.playersutil.put(p4.getUniqueId(), pu1);
			// storeItems runs after the teleport, so the snapshot is taken once the player is in
			// the arena.
			pu.storeItems(0);
			pu1.storeItems(0);
			pu.restoreInventory();
			pu1.restoreInventory();
			GameManager.RemoveTools(p3);
			GameManager.RemoveTools(p4);
		}

		if (this.getKitB() == KitsOption.KITS && !this.Lobby
				|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
			PlayersUtil pu = new PlayersUtil(p1);
			PlayersUtil pu1 = new PlayersUtil(p2);
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			// Items must be stored before Clear(). Otherwise the snapshot would hold the emptied
			// inventory.
			pu.storeItems(0);
			pu1.storeItems(0);
			this.playersutil.put(p3.getUniqueId(), pu);
			this.playersutil.put(p4.getUniqueId(), pu1);
			pu.Clear();
			pu1.Clear();
		}

		// With Lobby set, the inventory and armour are wiped without a snapshot being taken here.
		if (this.getKitB() == KitsOption.KITS && this.Lobby
				|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
			GameUtil.teleportPlayers(arena, p1.getUniqueId(), p2.getUniqueId());
			p1.getInventory().clear();
			p1.getInventory().setArmorContents(null);
			p2.getInventory().clear();
			p2.getInventory().setArmorContents(null);
		}

		// Kits are given only after one of the branches above has emptied the inventory.
		if (this.getKitB() == KitsOption.KITS
				|| this.getKitB() == KitsOption.INDIVIDUAL) {

			giveItems(p1, p1Kit);
			giveItems(p2, p2Kit);
		}
	}



	/**
	 * Turns a player into a spectator. It clears items and effects, hides them, moves them to the
	 * spectator spawn and restores health.
	 */
	public void Spectate(Player p) {
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		for (final PotionEffect effect : p.getActivePotionEffects()) {
			p.removePotionEffect(effect.getType());
		}

		// 999999 ticks is about 13.9 hours at 20 ticks per second (999999 / 20 ≈ 50000 s).
		// Amplifier 1 is level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1));


		// Hide player sending them to spectator and teleport to spawn


		DaltaNor.instance.nmsHandler.removeArrows(p);
		// The player is hidden from every online player, not only from this battle's players.
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.hidePlayer(p);
			DaltaNor.instance.nmsHandler.HidePlayer(p, all);

		}
		this.setpSpectate(p);

		// spectate spawn

		if (ArenaManager.getArena(this.getArena()).getSpawnSpectate() == null) {
			// If the arena has no spectator spawn, spawn one is used instead.
			p.teleport(ArenaManager.getArena(this.getArena()).getSpawnOne());

		} else {
			p.teleport(ArenaManager.getArena(this.getArena()).getSpawnSpectate());

		}
		// Runs 4 ticks later, after the teleport above, rather than immediately.
		new BukkitRunnable() {

			@Override
			public void run() {
				p.setFireTicks(0);
				p.setFoodLevel(20);
				p.setHealth(p.getMaxHealth());

			}
		}.runTaskLater(DaltaNor.instance, 4L);

		// enable spectator flight


		if (settings.EnableFlyAfterDeath()) {
			// Flight is granted only when EnableFlyAfterDeath is on. Otherwise flight is left as
			// it was.
			p.setAllowFlight(true);
			p.setFlying(true);
		}
	}



	public void TwoVsTwoStart() {
		setGameStatus(GameStatus.Ingame);

		// allPlayers must hold every red and blue member, filled through addAllPlayers.
		// Bukkit.getPlayer returns null for an offline UUID, so every entry must be online.
		for (UUID uid : allPlayers) {

			Player p3 = Bukkit.getPlayer(uid);
			p3.sendMessage(MessagesManager.Message("PREFIX", p3)
					+ MessagesManager.Message("DUEL_STARTED", p3));
			DaltaNor.instance.nmsHandler.showTitle(p3, MessagesManager.Message(
					"TITLE_GO", p3), 0, 2, 0);
			p3.playSound(p3.getLocation(), DaltaNor.SoundPling(), 5, 3);

		}
	}

	/**
	 * Red players go to teleportPlayers1 and blue players to teleportPlayers2. Otherwise both
	 * loops follow the same kit/Lobby rules as the 1v1 setup.
	 */
	public void PreTwoVsTwoStart() {
		loadSchematicStart();

		for (UUID uid : this.getRedPlayers().keySet()) {
			// An offline UUID gives a null player here, and the calls below would throw.
			Player p3 = Bukkit.getPlayer(uid);

			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getRedPlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}

		}

		// Blue team is handled the same way as red, but through teleportPlayers2.
		for (UUID uid : this.getBluePlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);


			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getBluePlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}


		}
	}
	
	public void ThreeVsThreeStart() {
		setGameStatus(GameStatus.Ingame);

		for (UUID uid : allPlayers) {

			Player p3 = Bukkit.getPlayer(uid);
			p3.sendMessage(MessagesManager.Message("PREFIX", p3)
					+ MessagesManager.Message("DUEL_STARTED", p3));
			DaltaNor.instance.nmsHandler.showTitle(p3, MessagesManager.Message(
					"TITLE_GO", p3), 0, 2, 0);
			p3.playSound(p3.getLocation(), DaltaNor.SoundPling(), 5, 3);

		}
	}

	/**
	 * Same per-team setup as 2v2. Team size comes only from the red and blue maps.
	 */
	public void PreThreeVsThreeStart() {
		loadSchematicStart();

		for (UUID uid : this.getRedPlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);

			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getRedPlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers1(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}

		}

		for (UUID uid : this.getBluePlayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);


			mcMMOHooks.disableSkills(p3);
			BattleUtil bu = this.getBluePlayers().get(uid);
			bu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();
				GameManager.RemoveTools(p3);

			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayers2(arena, p3.getUniqueId());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS || this.getKitB() == KitsOption.INDIVIDUAL) {
				giveItems(p3, bu.getPlayerkit());
			}


		}
	}
	

	public void loadSchematicStart() {
	}

	public void FFAStart() {
		gameStart = false;
		setGameStatus(GameStatus.Ingame);
		// maxFFA records the FFA player count at the moment the game starts.
		maxFFA = getFFAplayers().size();

		for (UUID uuid : getFFAplayers().keySet()) {
			Player player = Bukkit.getPlayer(uuid);
			DaltaNor.instance.nmsHandler.showTitle(player, MessagesManager.Message("TITLE_GO", player), 0, 2, 0);
			player.playSound(player.getLocation(), DaltaNor.SoundPling(), 5, 3);
			player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("DUEL_STARTED", player));
		}
	}

	public void PreFFAStart() {
		loadSchematicStart();


		// Each FFA player is sent to the spawn picked by their own number, fu.getNumber().
		for (UUID uid : this.getFFAplayers().keySet()) {
			Player p3 = Bukkit.getPlayer(uid);

			FFAPlayersUtil fu = this.getFFAplayers().get(uid);
			fu.startProtection();

			if (this.getKitB() == KitsOption.NOKITS && this.Lobby) {
				PlayersUtil pu = this.playersutil.get(p3.getUniqueId());
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.restoreInventory();

				GameManager.RemoveTools(p3);
			}

			if (this.getKitB() == KitsOption.NOKITS && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.restoreInventory();

				GameManager.RemoveTools(p3);
			}

			if (this.getKitB() == KitsOption.KITS && !this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && !this.Lobby) {
				PlayersUtil pu = new PlayersUtil(p3);
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				pu.storeItems(0);
				this.playersutil.put(p3.getUniqueId(), pu);
				pu.Clear();
			}

			if (this.getKitB() == KitsOption.KITS && this.Lobby
					|| this.getKitB() == KitsOption.INDIVIDUAL && this.Lobby) {
				GameUtil.teleportPlayersFFA(arena, p3, fu.getNumber());
				p3.getInventory().clear();
				p3.getInventory().setArmorContents(null);
			}

			if (this.getKitB() == KitsOption.KITS
					|| this.getKitB() == KitsOption.INDIVIDUAL) {

				giveItems(p3, fu.getPlayerKit());
			}

		}

	}

	public Player getP1() {
		return p1;
	}

	public void setP1(Player p1) {
		this.p1 = p1;
	}

	public Player getP2() {
		return p2;
	}

	public void setP2(Player p2) {
		this.p2 = p2;
	}

	public HashSet<UUID> getAllPlayers() {
		return allPlayers;
	}

	public void addAllPlayers(Player player) {
		allPlayers.add(player.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getRedPlayers() {
		return redPlayers;
	}

	public void setRedPlayers(HashMap<UUID, BattleUtil> redPlayers) {
		this.redPlayers = redPlayers;
	}

	public HashSet<UUID> getChatBlocked() {
		return ChatBlocked;
	}

	/**
	 * Adds one player rather than replacing the set. Repeated calls for the same player are
	 * ignored by the HashSet.
	 */
	public void setChatBlocked(Player player) {
		ChatBlocked.add(player.getUniqueId());
	}

	public HashMap<UUID, BattleUtil> getBluePlayers() {
		return bluePlayers;
	}

	public void setBluePlayers(HashMap<UUID, BattleUtil> bluePlayers) {
		this.bluePlayers = bluePlayers;
	}
	
	/**
	 * Blue players are added to the battle's GInventory first, then red. Spectators only receive
	 * the message and are not added.
	 */
	public void sendMessageAddPlayers() {
		for (UUID uid : getBluePlayers().keySet()) {
			GInventory gi = GInventoryManager.getGInventory(id);
			gi.addPlayer(Bukkit.getPlayer(uid), TeamColor.BLUE, true);
			gi.sendMessage(Bukkit.getPlayer(uid));
		}
		
		for (UUID uid : getRedPlayers().keySet()) {
			GInventory gi = GInventoryManager.getGInventory(id);
			gi.addPlayer(Bukkit.getPlayer(uid), TeamColor.RED, true);
			gi.sendMessage(Bukkit.getPlayer(uid));
		}
		
		for (UUID uid : pSpectate) {
			GInventoryManager.getGInventory(id).sendMessage(Bukkit.getPlayer(uid));
		}
	}
}
