/*
 * Runs the pre-fight countdown for a 1v1 duel between two players. startCountDown announces the
 * wait and marks the fight as counting down. It pastes a temporary arena when the arena loader
 * hook is on, then schedules a runnable that ticks once a second. The last five seconds show a
 * coloured title and play a sound to both players. At zero the duel either starts through a
 * cancellable Duel1v1StartEvent or is unwound if a player is dead or the event is cancelled, and
 * in every case the challenge and this timer are removed from Duel1v1Manager.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Enums.KitsOption;
import me.stevie212.DaltaNor.Events.Duel1v1StartEvent;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.Duel1v1Manager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Duel1v1Challenges;
import me.stevie212.DaltaNor.Object.Duel1v1Fight;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Duel1v1StartTimer {
	
	private Player p1;
	private Player p2;
	private BukkitRunnable task;
	private Duel1v1Fight df;
	/**
	 * Arena name used to look up the arena for the schematic paste, while the zero-second branches
	 * use df.getArena() instead.
	 */
	private String arena;

	public Duel1v1StartTimer(Player p1,Player p2,Duel1v1Fight df,String arena) {
		setDf(df);
		setP1(p1);
		setP2(p2);
		setArena(arena);
	}
	
	public void startCountDown(){
		int tC = df.getSettings().StartCountDown();
		p1.sendMessage(MessagesManager.Message("PREFIX",p1) + MessagesManager.Message("GAME_1v1_TIME_BEFORE",p1).replace("%time%", String.valueOf(tC)));
		p2.sendMessage(MessagesManager.Message("PREFIX",p2) + MessagesManager.Message("GAME_1v1_TIME_BEFORE",p2).replace("%time%", String.valueOf(tC)));
		df.setGameStatus(GameStatus.CountDown);
		// Only temporary arenas are rebuilt: the original arena's schematic is pasted under this
		// arena's name at its first spawn before the countdown is scheduled.
		if (HooksManager.daltanorArenaLoader && ArenaManager.getArena(getArena()).isTemp()) {
			DaltaNor.schematic.paste(ArenaManager.getArena(getArena()).getOrginalName(), getArena(), ArenaManager.getArena(getArena()).getSpawnOne(), ArenaManager.getArena(getArena()).getV(), true);
		} 
		df.getSettings().TeleportBeforeGame();
		
		task = new BukkitRunnable(){
			// Each runnable keeps its own counter. With a start value of 10, a 20-tick delay and a
			// 20-tick period, runs one to five only decrement, runs six to ten show 5 down to 1,
			// and the zero branch runs on the eleventh run.
			int time = df.getSettings().StartCountDown();
			
			@Override
			public void run() {
				if(time == 5 || time == 4|| time == 3|| time ==2|| time ==1){
					p1.playSound(p1.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
					p2.playSound(p2.getLocation(), DaltaNor.SoundPling(), 5.0F, 5.0F);
					
					p1.sendMessage(MessagesManager.Message("PREFIX",p1) + MessagesManager.Message("GAME_1v1_TIME_START",p1).replace("%time%", String.valueOf(time)));
					p2.sendMessage(MessagesManager.Message("PREFIX",p2) + MessagesManager.Message("GAME_1v1_TIME_START",p2).replace("%time%", String.valueOf(time)));
					// Seconds 5, 4 and 3 stay green, 2 is red and 1 is dark red.
					String color = "§a";
					if(time == 3){
						color = "§a";
					}else if(time == 2){
						color = "§c";
					}else if(time ==1){
						color = "§4";
					}
					DaltaNor.instance.nmsHandler.showTitle(p2, color+String.valueOf(time),0, 2, 0);
					DaltaNor.instance.nmsHandler.showTitle(p1, color+String.valueOf(time),0, 2, 0);
				}else if(time == 0){
					
					// If either player is dead at zero, the duel is unwound. Both leave the game,
					// the arena is freed, bets are returned when enabled, and the challenge, start
					// timer and fight are removed.
					if(p1.isDead() || p2.isDead()){
						p1.sendMessage(MessagesManager.Message("PREFIX",p1)
								+ MessagesManager.Message("DUEl_CANNOT_START",p1));
						p2.sendMessage(MessagesManager.Message("PREFIX",p2)
								+ MessagesManager.Message("DUEl_CANNOT_START",p2));
						GameManager.removePlayerInGame(p1);
						GameManager.removePlayerInGame(p2);
						ArenaManager.setUsed(df.getArena(), false);
						Duel1v1Challenges och = Duel1v1Manager.getChallenge(p1);
						// Cleanup here works on the fight the manager maps p1 to, not on the df
						// field.
						Duel1v1Fight df0 = Duel1v1Manager.getPlayersArena(p1);
						if(df0.getSettings().TeleportBeforeGame()){
							df0.endBeforeStart();
						}
						
						
						if( df0.getBets()){
					
								df0.ReturnItems(p1);
								df0.ReturnItems(p2);
								df0.ReturnMoney(p1);
								df0.ReturnMoney(p2);
								df0.ReturnXp(p1);
								df0.ReturnXp(p2);
							}
							
						
						
						
						
						Duel1v1Manager.removeChallenge(och);
						Duel1v1Manager.removeStartTimer(getSt());
						Duel1v1Manager.removeFight(df0);
						cancel();
					}else{

						// The bookkeeping and the cancel happen before the event fires, so the
						// countdown stops whatever the listeners decide.
						Duel1v1Manager.removeChallenge(Duel1v1Manager.getChallenge(p1));
						Duel1v1Manager.removeStartTimer(getSt());
						cancel();
						
						Duel1v1StartEvent event;
					
						
						// Listeners receive the kit name only when the fight uses kits; otherwise
						// the kit argument is null.
						if(df.getKitB() == KitsOption.KITS){
							event = new Duel1v1StartEvent(p1,p2,df.getArena(),df.getKit().getName());
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						}else{
							event = new Duel1v1StartEvent(p1,p2,df.getArena(),null);
							DaltaNor.instance.getServer().getPluginManager().callEvent(event);
						}
						
						
						// A cancelled start event drops the fight, frees the arena, returns bets
						// and releases both players instead of starting the game.
						if(event.isCancelled()){
							ArenaManager.setUsed(df.getArena(), false);
							if(df.getBets()){
								df.ReturnItems(p1);
								df.ReturnItems(p2);
								df.ReturnMoney(p1);
								df.ReturnMoney(p2);
								df.ReturnXp(p1);
								df.ReturnXp(p2);
							}
							Duel1v1Manager.OneVsOneFight.remove(df);
							GameManager.removePlayerInGame(p1);
							GameManager.removePlayerInGame(p2);
						}else{
							// Only an uncancelled event hands control over to the fight's own
							// startGame.
							df.startGame();
						}
						
						return;
					}
					
					return;
				}
				
				time--;
			}
			
			
		};
		task.runTaskTimer(DaltaNor.instance, 20L, 20L);
	}

	/**
	 * Inside the anonymous runnable, this names the BukkitRunnable, so run calls this method to
	 * pass the timer object itself to removeStartTimer.
	 */
	public Duel1v1StartTimer getSt() {
		return this;
	}

	public Duel1v1Fight getDf() {
		return df;
	}

	public void setDf(Duel1v1Fight df) {
		this.df = df;
	}

	/**
	 * Null until startCountDown has scheduled the runnable.
	 */
	public BukkitRunnable getTimer() {
		return task;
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

	public String getArena() {
		return arena;
	}
	
	public void setArena(String arena) {
		this.arena = arena;
	}
	
}
