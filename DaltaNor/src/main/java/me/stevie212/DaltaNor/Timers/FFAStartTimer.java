/*
 * Runs the pre-start countdown for a multi-player battle. startCountDown announces the wait and
 * marks the battle as counting down. It pastes a temporary arena when the loader hook is on and
 * runs PreFFAStart for FFA games whose settings teleport before the game, then schedules a
 * once-a-second runnable. Every run refreshes the FFA scoreboard and the last five seconds show
 * titles and sounds. At zero, dead players are dropped and the battle either starts or is removed
 * when nobody is left.
 */
package me.stevie212.DaltaNor.Timers;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.Managers.GInventoryManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.SignsManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Battles;
import me.stevie212.DaltaNor.Object.FFAPlayersUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class FFAStartTimer {
	
	private BukkitRunnable task;
	private Battles bf;
	/**
	 * Set from the battle in startCountDown and later passed to createGInventory, so it is null
	 * before the countdown starts.
	 */
	private String arena;

	public FFAStartTimer(Battles bf) {
		setBf(bf);
	}
	
	public void startCountDown(){
		int tC = bf.getSettings().StartCountDown();
		bf.sendMessageFFA(
				MessagesManager.Message("PREFIX"),
				MessagesManager.Message("GAME_1v1_TIME_BEFORE"),
				null, "%time%", String.valueOf(tC));
		bf.setGameStatus(GameStatus.CountDown);
		setArena(bf.getArena());
		if (HooksManager.daltanorArenaLoader && ArenaManager.getArena(getArena()).isTemp()) {
			DaltaNor.schematic.paste(
					ArenaManager.getArena(getArena()).getOrginalName(), getArena(), 
					ArenaManager.getArena(getArena()).getSpawnOne(), 
					ArenaManager.getArena(getArena()).getV(), true);
		}
		
		if (bf.getSettings().TeleportBeforeGame() 
				&& bf.getGameKind() == GameKind.FFA) {
			bf.PreFFAStart();
		}

		task = new BukkitRunnable() {
			int time = bf.getSettings().StartCountDown();

			@Override
			public void run() {
				// The scoreboard is redrawn on every run, the zero run included, before any branch
				// is chosen.
				bf.getBs().FFAS();
				
				
				if (time == 5 || time == 4 || time == 3 || time == 2
						|| time == 1) {
					// Titles and sounds go to each player individually, while the chat line below
					// goes out once per second through sendMessageFFA.
					for(UUID p : bf.getFFAplayers().keySet()){
						Player p2 = Bukkit.getPlayer(p);
					
					
					String color = "§a";
					if (time == 3) {
						color = "§a";
					} else if (time == 2) {
						color = "§c";
					} else if (time == 1) {
						color = "§4";
					}
					DaltaNor.instance.nmsHandler.showTitle(p2, color+String.valueOf(time),0, 2, 0);
					p2.playSound(
								p2.getLocation(),
								DaltaNor.SoundPling(), 5.0F, 5.0F);
					}
					bf.sendMessageFFA(
							MessagesManager.Message("PREFIX"),
							MessagesManager.Message("GAME_1v1_TIME_START"),
							null, "%time%", String.valueOf(time));
				} else if (time == 0) {

					// Dead players' ids are collected first and removed after the loop, because
					// removing entries from a standard Java map while iterating its entry set
					// throws ConcurrentModificationException.
					ArrayList<UUID> un = new ArrayList<UUID>();
					// Only FFA games drop dead players here. With three players and one dead, the
					// map shrinks to two and the battle still starts.
					if(bf.getGameKind() == GameKind.FFA){
					for (Map.Entry<UUID, FFAPlayersUtil> e : bf
							.getFFAplayers().entrySet()) {
						Player e0 = Bukkit.getPlayer(e.getKey());
						if (e0.isDead()) {
							un.add(e0.getUniqueId());
							BattleManager.LeaveCount(e0);

						}
					}
					

					for (UUID s : un) {

						bf.getFFAplayers().remove(s);

					}}
					// An empty player map means nobody is left to fight, so the arena is freed and
					// the battle is removed instead of started.
					if (bf.getFFAplayers().size() == 0) {

						bf.sendMessageFFA(
								MessagesManager.Message("PREFIX"),
								MessagesManager
										.Message("DUEl_CANNOT_START"),
								null, null, null);
						bf.getBs().setBlankScoreBoardAll();
						for (UUID p : bf.getFFAplayers().keySet()) {

							GameManager.removePlayerInGame(Bukkit
									.getPlayer(p));
							if (bf.getLobby() == true) {
								bf.getPlayersutil().get(p)
										.UtilRestore();
								bf.getPlayersutil().get(p)
										.restoreInventory();
								if (bf.getSettings().TeleportToEndSpawnAfterGame()) {
									Bukkit.getPlayer(p).teleport(
											ArenaManager.getEnd());
								} else {
									Bukkit.getPlayer(p).teleport(
											bf.getPlayersutil()
													.get(p).getLoc());
								}
								Bukkit.getPlayer(p).setFireTicks(0);
								
							}

							ArenaManager.setUsed(bf.getArena(),
									false);
							BattleManager.removeBattle(bf);
							cancel();
							return;

						}

						ArenaManager.setUsed(bf.getArena(), false);
						BattleManager.removeBattle(bf);
						cancel();
						return;
					}

					// Cancelling first means this runnable never runs again once the battle has
					// started.
					cancel();
					bf.start();
					
					
					// Uses the arena name cached in startCountDown together with the battle id.
					GInventoryManager.createGInventory(arena, bf.getId());
					BattleManager.Update(bf.getGameKind());
					
					SignsManager.updateCertain(bf.getGameKind().toString());
					
					return;
				}

				time--;

			}

		};
		task.runTaskTimer(DaltaNor.instance, 20L, 20L);
	}

	public FFAStartTimer getSt() {
		return this;
	}

	public BukkitRunnable getTimer() {
		return task;
	}

	public Battles getBf() {
		return bf;
	}

	public void setBf(Battles bf) {
		this.bf = bf;
	}

	public String getArena() {
		return arena;
	}
	
	public void setArena(String arena) {
		this.arena = arena;
	}
	/**
	 * Clears the in-game mark for each battle player who is still online; ids with no online
	 * player are skipped.
	 */
	public void removePlayers(){
		for(UUID p: bf.getFFAplayers().keySet()){
			if(Bukkit.getPlayer(p) != null){
				GameManager.removePlayerInGame(Bukkit.getPlayer(p));	
			}
		
		}
	}
}
