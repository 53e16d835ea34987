/*
 * Runs the betting screen two players use before a 1v1 duel: each side offers items, Vault money
 * and experience, and sees both offers in a 54-slot view. The add and remove methods change an
 * offered amount after a balance check and then redraw both views through updateOpenTrade. Once
 * startReadyCounter is called, its repeating task rechecks balances every second, redraws, and at
 * zero calls Ready, which records the stakes in BetsManager, withdraws them and hands both players
 * to Duel1v1Manager. The cancel flag stops redraws and ends a running countdown on its next tick.
 */
package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Files.Settings.Duel1v1Settings;
import me.stevie212.DaltaNor.Hooks.VaultHooks;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BetsManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SettingsManager;
import me.stevie212.DaltaNor.DaltaNor;
import com.cryptomorin.xseries.XMaterial;
import me.stevie212.DaltaNor.Util.XpSetup;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class Bets {
	/**
	 * Public and set by the constructor, but updateOpenTrade reads each player's current top
	 * inventory instead of these fields.
	 */
	public Inventory inv1;
	public Inventory inv2;
	private String arena;
	private Player p1;
	private Player p2;
	private boolean p1ready;
	private boolean p2ready;
	private boolean ready;
	/**
	 * -1 means no countdown is running; startReadyCounter sets it from
	 * Duel1v1Settings.BetCountDown and the task lowers it by one per run.
	 */
	private int countdown = -1;
	/**
	 * When the task finds this false it clears both ready flags and resets countdown to -1.
	 */
	private boolean CountDown;
	private int xpp1;
	private int xpp2;
	private BukkitRunnable task;
	/**
	 * Offered money per side; checked against the balance when raised and on every countdown tick,
	 * and withdrawn only in Ready.
	 */
	private double p1money;
	private double p2money;
	private int p1xp;
	private int p2xp;
	/**
	 * Stored from the constructor and exposed by accessors; updateOpenTrade takes its button
	 * amounts from Duel1v1Settings instead of these four fields.
	 */
	private boolean currency;
	private boolean xp;
	private double currencyamount;
	private int xpamount;
	/**
	 * Once true, updateOpenTrade draws nothing and the countdown task stops on its next run.
	 */
	private boolean cancel;
	
	/**
	 * Picks the message table by SettingsManager.language, ignoring case; any other value returns
	 * a red warning text instead of a message.
	 */
	public static String Message(String key){
		String msg = null;
		if(SettingsManager.language.equalsIgnoreCase("En")){
			msg = MessagesManager.getEnglishMessage(key);
		}else if(SettingsManager.language.equalsIgnoreCase("Es")){
			msg = MessagesManager.getSpanishMessage(key);
		}else if(SettingsManager.language.equalsIgnoreCase("Fr")){
			msg = MessagesManager.getFrenchMessage(key);
		}else if(SettingsManager.language.equalsIgnoreCase("CustomLanguage")){
			msg = MessagesManager.getCustomMessage(key);
		}else{
			msg = ChatColor.RED + "UNKNOWN LANGUAGE IN CONFIG.YML!";
		}
		return msg;
	}
	
	public Bets(Inventory inv1, Inventory inv2, String arena, Player p1, Player p2, boolean currency, boolean xp, double currencyamount, int xpamount) {
		this.inv1 = inv1;
		this.inv2 = inv2;
		setArena(arena);
		setP1(p1);
		setP2(p2);
		setReady(false);
		setP1ready(false);
		setP2ready(false);
		setCountDown(false);
		setCancel(false);
        this.currency = currency;
        this.xp = xp;
        this.setCurrencyamount(currencyamount);
        this.setXpamount(xpamount);
	}


	public void updateOpenTrade() {
		if (getCancel()) {
			return;
		}
		// Template inventory: the divider and buttons are drawn here, then copied into the two
		// per-player views built below.
		Inventory send = Bukkit.createInventory(null, 54, Message("YOU_GUI") + "                  " + Message("NEXTPLAYER_GUI"));
		int initial = 1;
		// The black divider panes use the remaining countdown as their stack size, so with 3
		// seconds left each pane shows 3; with no countdown (-1) or at 0 they show 1.
		if (this.countdown > 0) {
			initial = this.countdown;
		}

		// Shown in a player's ready slots once they are ready, so clicking it offers to take
		// readiness back.
		ItemStack greenwool = new ItemStack(DaltaNor.getMaterialCM(XMaterial.GREEN_STAINED_GLASS_PANE), 1, (short) 13);
		ItemMeta greenwoollore = greenwool.getItemMeta();
		greenwoollore.setDisplayName(ChatColor.AQUA + "Click to Decline");
		greenwool.setItemMeta(greenwoollore);

		ItemStack redwool = new ItemStack(DaltaNor.getMaterialCM(XMaterial.RED_STAINED_GLASS_PANE), 1, (short) 14);
		ItemMeta redwoollore = redwool.getItemMeta();
		ItemStack redwool2 = new ItemStack(DaltaNor.getMaterialCM(XMaterial.BLACK_STAINED_GLASS_PANE), initial, (short) 15);
		redwoollore.setDisplayName(ChatColor.AQUA + "Click to Accept");
		redwool.setItemMeta(redwoollore);

		// Column 4 of every row (slots 4, 13, ..., 49) is the divider between a player's own left
		// side and the opponent's right side.
		send.setItem(4, redwool2);
		send.setItem(13, redwool2);
		send.setItem(22, redwool2);
		send.setItem(31, redwool2);
		send.setItem(40, redwool2);
		send.setItem(49, redwool2);

		Inventory playera = Bukkit.createInventory(null, 54, Message("YOU_GUI") + "                  " + Message("NEXTPLAYER_GUI"));
		Inventory playerb = Bukkit.createInventory(null, 54, Message("YOU_GUI") + "                 " + Message("NEXTPLAYER_GUI"));

		// This first copy holds only the divider; the copy after the buttons are added replaces
		// it.
		playera.setContents(send.getContents());
		playerb.setContents(send.getContents());

		// Money buttons at 38 and 39 appear only with Vault hooked; their label shows the
		// configured step amount.
		if(HooksManager.Vault()){
			ItemStack addmoney = BetsManager.item(Material.GOLD_INGOT, 1, 0, Message("ADDNAME_BET_GUI") + " " + Duel1v1Settings.currencyamount, BetsManager.itemLore(Message("ADDMONEY_BET_GUI")));
			ItemStack removemoney = BetsManager.item(Material.GOLD_INGOT, 1, 0, Message("REMOVENAME_BET_GUI") + " " + Duel1v1Settings.currencyamount, BetsManager.itemLore(Message("REMOVEMONEY_BET_GUI")));

			send.setItem(38, addmoney);
			send.setItem(39, removemoney);
		}
		
		if(Duel1v1Settings.xp){
			ItemStack addxp = BetsManager.item(Material.IRON_INGOT, 1, 0, Message("ADDNAME_BET_GUI") + " " + Duel1v1Settings.xpamount, BetsManager.itemLore(Message("ADDXP_BET_GUI")));
			ItemStack removexp = BetsManager.item(Material.IRON_INGOT, 1, 0, Message("REMOVENAME_BET_GUI") + " " + Duel1v1Settings.xpamount, BetsManager.itemLore(Message("REMOVEXP_BET_GUI")));

			send.setItem(47, addxp);
			send.setItem(48, removexp);
		}

		playera.setContents(send.getContents());
		playerb.setContents(send.getContents());

		// Each view shows its viewer's own money at 36 and the opponent's at 41, so the two blocks
		// are swapped between playera and playerb.
		if(HooksManager.Vault()){
			ItemStack p1money = BetsManager.item(Material.GOLD_BLOCK, 1, 0, Message("MONEYTRADED_BET_GUI").replace("%amount%", String.valueOf(this.p1money)), null);
			ItemStack p2money = BetsManager.item(Material.GOLD_BLOCK, 1, 0, Message("MONEYTRADED_BET_GUI").replace("%amount%", String.valueOf(this.p2money)), null);

			playera.setItem(36, p1money);
			playera.setItem(41, p2money);

			playerb.setItem(36, p2money);
			playerb.setItem(41, p1money);
		}

		// Same swap for experience: own amount at 45, opponent's at 43.
		if(Duel1v1Settings.xp){
			ItemStack p1xp = BetsManager.item(DaltaNor.getMaterialCM(XMaterial.EXPERIENCE_BOTTLE), 1, 0, Message("XPTRADED_BET_GUI").replace("%amount%", String.valueOf(this.p1xp)), null);
			ItemStack p2xp = BetsManager.item(DaltaNor.getMaterialCM(XMaterial.EXPERIENCE_BOTTLE), 1, 0, Message("XPTRADED_BET_GUI").replace("%amount%", String.valueOf(this.p2xp)), null);

			playera.setItem(45, p1xp);
			playera.setItem(43, p2xp);

			playerb.setItem(45, p2xp);
			playerb.setItem(43, p1xp);
		}

		// Read from what each player has open right now, so items placed in the GUI since the last
		// redraw are picked up.
		Inventory inv1 = this.p1.getOpenInventory().getTopInventory();
		Inventory inv2 = this.p2.getOpenInventory().getTopInventory();

		//Mirror each player's offered items into both players' views
		int b = 0;

		// Opponent slots 0-3, 9-12 and 18-21 land in the viewer's right-hand slots 5-8, 14-17 and
		// 23-26; for example opponent slot 9 appears at slot 14.
		for (int i = 5; i < 9; i++) {
			if (inv2.getItem(b) != null) {
				playera.setItem(i, inv2.getItem(b));
			}
			if (inv1.getItem(b) != null) {
				playerb.setItem(i, inv1.getItem(b));
			}
			b++;
		}

		int b2 = 9;

		for (int i = 14; i < 18; i++) {
			if (inv2.getItem(b2) != null) {
				playera.setItem(i, inv2.getItem(b2));
			}
			if (inv1.getItem(b2) != null) {
				playerb.setItem(i, inv1.getItem(b2));
			}
			b2++;
		}

		int b3 = 18;

		for (int i = 23; i < 27; i++) {
			if (inv2.getItem(b3) != null) {
				playera.setItem(i, inv2.getItem(b3));
			}
			if (inv1.getItem(b3) != null) {
				playerb.setItem(i, inv1.getItem(b3));
			}
			b3++;
		}

		for (int i = 0; i < 4; i++) {
			if (inv1.getItem(b3) != null) {
				playera.setItem(i, inv1.getItem(i));
			}
			if (inv2.getItem(b3) != null) {
				playerb.setItem(i, inv2.getItem(i));
			}

		}
		for (int i = 9; i < 13; i++) {
			if (inv1.getItem(b3) != null) {
				playera.setItem(i, inv1.getItem(i));
			}
			if (inv2.getItem(b3) != null) {
				playerb.setItem(i, inv2.getItem(i));
			}

		}
		for (int i = 18; i < 22; i++) {
			if (inv1.getItem(b3) != null) {
				playera.setItem(i, inv1.getItem(i));
			}
			if (inv2.getItem(b3) != null) {
				playerb.setItem(i, inv2.getItem(i));
			}

		}
		// A player's readiness fills slots 27-30 in their own view and slots 50-53 in the
		// opponent's view.
		if (p1ready) {
			playera.setItem(27, greenwool);
			playera.setItem(28, greenwool);
			playera.setItem(29, greenwool);
			playera.setItem(30, greenwool);
			playerb.setItem(50, greenwool);
			playerb.setItem(51, greenwool);
			playerb.setItem(52, greenwool);
			playerb.setItem(53, greenwool);
		} else {
			playera.setItem(27, redwool);
			playera.setItem(28, redwool);
			playera.setItem(29, redwool);
			playera.setItem(30, redwool);
			playerb.setItem(50, redwool);
			playerb.setItem(51, redwool);
			playerb.setItem(52, redwool);
			playerb.setItem(53, redwool);
		}
		if (p2ready) {
			playerb.setItem(27, greenwool);
			playerb.setItem(28, greenwool);
			playerb.setItem(29, greenwool);
			playerb.setItem(30, greenwool);
			playera.setItem(50, greenwool);
			playera.setItem(51, greenwool);
			playera.setItem(52, greenwool);
			playera.setItem(53, greenwool);
		} else {
			playerb.setItem(27, redwool);
			playerb.setItem(28, redwool);
			playerb.setItem(29, redwool);
			playerb.setItem(30, redwool);
			playera.setItem(50, redwool);
			playera.setItem(51, redwool);
			playera.setItem(52, redwool);
			playera.setItem(53, redwool);
		}

		// Overwrites the open top inventories in place rather than opening new ones, so players
		// stay in the same window while it refreshes.
		p1.getOpenInventory().getTopInventory().setContents(playera.getContents());
		p2.getOpenInventory().getTopInventory().setContents(playerb.getContents());
		p1.updateInventory();
		p2.updateInventory();

	}

	/**
	 * Starts a one-second repeating task that redraws the trade and counts down from
	 * Duel1v1Settings.BetCountDown; with 3 the runs see 3, 2, 1 and 0, and the run that sees 0
	 * calls Ready.
	 */
	public void startReadyCounter() {
		this.CountDown = true;
		this.countdown = Duel1v1Settings.BetCountDown;
		this.task = new BukkitRunnable() {
			@Override
			public void run() {
				// Inside the runnable, cancel() stops this task; getCancel() reads the trade's own
				// cancel flag.
				if(getCancel()){
					cancel();
					return;
				}
				if (CountDown == false) {
					setP1ready(false);
					setP2ready(false);
					countdown = -1;
					cancel();
				}
				// Balances are checked again on every tick because an offer is only checked when
				// it is raised. If money or experience was spent in the meantime, the trade is torn
				// down, items are returned, the arena is freed and both players get a message.
				if(HooksManager.Vault() || p1xp > 0 || p2xp > 0){
					// Player 1 fails when Vault is hooked and their balance is below p1money, or
					// when their experience is below p1xp.
					if((HooksManager.Vault() && !hasMoney(p1, p1money)) || !hasXp(p1, p1xp)){
						Bets bets = BetsManager.getBets(p1);
						BetsManager.returnItems(p1, p2);
						Player p = BetsManager.OppositePlayerInBets(p1);
						Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(p1);

						// Teardown: ready is set, the arena freed, both players leave the game and
						// close their screens, then the bets, fight and challenge are removed
						// before the task stops.
						bets.setReady(true);
                        ArenaManager.setUsed(fight.getArena(), false);
						GameManager.removePlayerInGame(p1);
						GameManager.removePlayerInGame(p);
						p1.closeInventory();
						p.closeInventory();
						p1.updateInventory();
						p.updateInventory();
                        BetsManager.removeBets(bets);
						Duel1v1Manager.removeFight(fight);
						Duel1v1Manager.removeChallenge(p1, p2);
						setReady(false);
						countdown = -1;
						cancel();
						// If player 1 still has the experience, money must be the missing stake,
						// which picks the message key.
						p1.sendMessage(MessagesManager.Message("PREFIX", p1) + MessagesManager.Message(hasXp(p1, p1xp) ? "PLAYER_NOT_ENOUGH_MONEY" : "PLAYER_NOT_ENOUGH_XP", p1));
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NOT_ENOUGH_MONEY", p).replace("%player%", p1.getName()));
						return;
					}else if((HooksManager.Vault() && !hasMoney(p2, p2money)) || !hasXp(p2, p2xp)){
						Bets bets = BetsManager.getBets(p1);
						BetsManager.returnItems(p1, p2);
						Player p = BetsManager.OppositePlayerInBets(p2);
						Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(p2);

						bets.setReady(true);
                        ArenaManager.setUsed(fight.getArena(), false);
						GameManager.removePlayerInGame(p2);
						GameManager.removePlayerInGame(p);
						p2.closeInventory();
						p.closeInventory();
						p2.updateInventory();
						p.updateInventory();
                        BetsManager.removeBets(bets);
						Duel1v1Manager.removeFight(fight);
						Duel1v1Manager.removeChallenge(p1, p2);
						setReady(false);
						countdown = -1;
						cancel();
						p2.sendMessage(MessagesManager.Message("PREFIX", p2) + MessagesManager.Message(hasXp(p2, p2xp) ? "PLAYER_NOT_ENOUGH_MONEY" : "PLAYER_NOT_ENOUGH_XP", p2));
						p.sendMessage(MessagesManager.Message("PREFIX", p) + MessagesManager.Message("NOT_ENOUGH_MONEY", p).replace("%player%", p2.getName()));
						return;
					}
				}
				
				updateOpenTrade();
				// At zero the duel starts and the task is cancelled; the decrement below still
				// runs, leaving countdown at -1.
				if (countdown == 0) {
					Ready();
					cancel();
				}
				countdown--;
			}
		};
		// First run after 20 ticks, then every 20 ticks, about one second each on a server at full
		// speed.
		this.task.runTaskTimer(DaltaNor.instance, 20, 20);
	}

	/**
	 * Ends the betting phase: the trade object is fetched from BetsManager by player 1, not taken
	 * from this.
	 */
	public void Ready() {
		Duel1v1Fight fight = Duel1v1Manager.getPlayersArena(p1);
		Bets bets = BetsManager.getBets(p1);

		// Items, money and experience are recorded per UUID before anything is withdrawn, so the
		// stored stakes match what is taken below.
		BetsManager.PlayerStorage.put(p2.getUniqueId(), BetsManager.getPlayerItems(p2));
		BetsManager.PlayerStorage.put(p1.getUniqueId(), BetsManager.getPlayerItems(p1));
		BetsManager.PlayerMoneyStorage.put(p1.getUniqueId(), p1money);
		BetsManager.PlayerMoneyStorage.put(p2.getUniqueId(), p2money);
		BetsManager.PlayerXpStorage.put(p1.getUniqueId(), p1xp);
		BetsManager.PlayerXpStorage.put(p2.getUniqueId(), p2xp);
		// Money is withdrawn only with Vault hooked; experience is always removed, and an offer of
		// 0 changes nothing.
		if(HooksManager.Vault()){
			VaultHooks.economy.withdrawPlayer(p1.getName(), p1money);
			VaultHooks.economy.withdrawPlayer(p2.getName(), p2money);
		}
		XpSetup.changePlayerExp(p1, -p1xp);
		XpSetup.changePlayerExp(p2, -p2xp);
		// Ready stays true only while both inventories close and is cleared afterwards, so
		// anything that reads getReady during those closes sees a trade that is finishing.
		bets.setReady(true);
		p1.closeInventory();
		p2.closeInventory();
		bets.setReady(false);
		// The fight is registered with the arena name stored in the bets, and the bets are dropped
		// only after that.
		Duel1v1Manager.add1v1(p1, p2, fight, bets.getArena());
		BetsManager.removeBets(bets);
	}
	
	public String getArena() {
		return this.arena;
	}

	public boolean getCountDown() {
		return this.CountDown;
	}

	public void setCountDown(boolean b) {
		this.CountDown = b;
	}

	public void setArena(String string) {
		this.arena = string;
	}

	public Player getP1() {
		return this.p1;
	}

	public void setP1(Player player) {
		this.p1 = player;
	}

	public Player getP2() {
		return this.p2;
	}

	public void setP2(Player player) {
		this.p2 = player;
	}

	public boolean getP1ready() {
		return this.p1ready;
	}

	public void setP1ready(boolean b) {
		this.p1ready = b;
	}

	public boolean getP2ready() {
		return this.p2ready;
	}

	public void setP2ready(boolean b) {
		this.p2ready = b;
	}

	public boolean getReady() {
		return this.ready;
	}

	public void setReady(boolean b) {
		this.ready = b;
	}

	public int getXpp1() {
		return this.xpp1;
	}

	public void setXpp1(int i) {
		this.xpp1 = i;
	}
	
	/**
	 * Sets the countdown directly without starting or stopping the task; -1 marks no countdown.
	 */
	public void setcd(int i) {
		this.countdown = i;
	}

	public int getXpp2() {
		return this.xpp2;
	}

	public void setXpp2(int i) {
		this.xpp2 = i;
	}

	public BukkitRunnable getTask() {
		return this.task;
	}

	public void setTask(BukkitRunnable task) {
		this.task = task;
	}
	
	public double getP1money() {
		return this.p1money;
	}

	public void setP1money(double d) {
		this.p1money = d;
	}

	public double getP2money() {
		return this.p2money;
	}

	public void setP2money(double d) {
		this.p2money = d;
	}

	public int getP1xp() {
		return this.p1xp;
	}

	public void setP1xp(int i) {
		this.p1xp = i;
	}

	public int getP2xp() {
		return this.p2xp;
	}

	public void setP2xp(int i) {
		this.p2xp = i;
	}
	
	/**
	 * Compares the Vault balance looked up by player name, so VaultHooks.economy must be set; an
	 * amount equal to the balance passes.
	 */
	public boolean hasMoney(Player player, double d) {
		if (VaultHooks.economy.getBalance(player.getName()) >= d) {
			return true;
		}
		return false;
	}

	/**
	 * Compares against the total experience reported by XpSetup; an offer equal to that total
	 * passes.
	 */
	public boolean hasXp(Player player, int i) {
		if (XpSetup.getPlayerExp(player) >= i) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks that the balance covers the whole new offer, not just the step: with balance 100,
	 * offer 80 and step 30, the check needs 110 and fails, leaving the offer at 80.
	 */
	public void addMoney(Player player, double i){
		if(player == p1){
			if(!hasMoney(player, p1money + i)){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_ENOUGH_MONEY", player));
				return;
			}
			p1money += i;
		}else if(player == p2){
			if(!hasMoney(player, p2money + i)){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_ENOUGH_MONEY", player));
				return;
			}
			p2money += i;
		}
		updateOpenTrade();
	}
	
	/**
	 * Refuses only when nothing is offered; otherwise the offer is clamped at zero, so removing 50
	 * from 30 leaves 0.
	 */
	public void removeMoney(Player player, double i){
		if(player == p1){
			if(p1money <= 0){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_ENOUGH_MONEY_TO_REMOVE", player));
				return;
			}
			p1money = Math.max(0, p1money - i);
		}else if(player == p2){
			if(p2money <= 0){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_ENOUGH_MONEY_TO_REMOVE", player));
				return;
			}
			p2money = Math.max(0, p2money - i);
		}
		updateOpenTrade();
	}
	
	/**
	 * Like addMoney, the check covers the total offer: with 20 experience, 15 offered and a step
	 * of 10, 25 is needed and the step is refused.
	 */
	public void addxp(Player player, int i){
		if(player == p1){
			if(!hasXp(player, i + p1xp)){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_ENOUGH_XP", player));
				return;
			}
			p1xp += i;
		}else if(player == p2){
			if(!hasXp(player, i + p2xp)){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("PLAYER_NOT_ENOUGH_XP", player));
				return;
			}
			p2xp += i;
		}
		updateOpenTrade();
	}
	
	/**
	 * Refuses when nothing is offered and clamps at zero, so removing 10 from 4 leaves 0.
	 */
	public void removexp(Player player, int i){
		if(player == p1){
			if(p1xp <= 0){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_ENOUGH_XP_TO_REMOVE", player));
				return;
			}
			p1xp = Math.max(0, p1xp - i);
		}else if(player == p2){
			if(p2xp <= 0){
				player.sendMessage(MessagesManager.Message("PREFIX", player) + MessagesManager.Message("NOT_ENOUGH_XP_TO_REMOVE", player));
				return;
			}
			p2xp = Math.max(0, p2xp - i);
		}
		updateOpenTrade();
	}

	public boolean getCurrency() {
		return this.currency;
	}

	public void setCurrency(boolean currency) {
		this.currency = currency;
	}

	public boolean getXp() {
		return this.xp;
	}

	public void setXp(boolean xp) {
		this.xp = xp;
	}

	public double getCurrencyamount() {
		return this.currencyamount;
	}

	public void setCurrencyamount(double currencyamount) {
		this.currencyamount = currencyamount;
	}

	public int getXpamount() {
		return this.xpamount;
	}

	public void setXpamount(int xpamount) {
		this.xpamount = xpamount;
	}
	
	/**
	 * Read by updateOpenTrade and each run of the countdown task; setting it does not close any
	 * inventory or free the arena.
	 */
	public boolean getCancel() {
		return this.cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}
}
