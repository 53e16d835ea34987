/*
 * Counts down the remaining time of a party fight once a second. It announces the five-minute and
 * one-minute marks and the final seconds, and refreshes the unlimited-kills scoreboard after each
 * decrement. At zero it asks the fight for its unlimited-kills winner and stops.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.PartyFight;

import org.bukkit.scheduler.BukkitRunnable;

public class PartyEndTimer {
	
	
	private BukkitRunnable task;
	private String arena;
	int time;
	private PartyFight pf;
	/**
	 * The start value is read from the fight's EndCountDown setting.
	 */
	public PartyEndTimer(PartyFight pf,String arena,int time){
		this.time = pf.getSettings().EndCountDown();
		this.pf = pf;
		setArena(arena);
	}
	
	public void endCountDown(){
		
		task = new BukkitRunnable(){
			@Override
			public void run() {
				if(time == 300){
					pf.sendMessage(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("GAME_TIME_END_5"),
							null, null, null);
				}else if (time ==60){
					pf.sendMessage(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("GAME_TIME_END_1"),
							null, null, null);
				}else if(time ==45 ||time ==30 ||time ==15 ||time==5 
						|| time ==4  || time ==3 || time ==2 || time ==1){
					// Unlike the five- and one-minute notices, this message fills %time% with the
					// seconds left.
					pf.sendMessage(
						MessagesManager
						.Message("PREFIX"),
						MessagesManager
						.Message("GAME_TIME_END"),
						null, "%time%", String.valueOf(time));
				}else if(time == 0){
					pf.getUnlimitedKillsWinner();
					cancel();
					return;
					}
				
				time--;
				
				// The refresh follows the decrement and is skipped on the zero run, which returns
				// first.
				pf.unlimitedKillsSb();
				
				
			}
		};
		task.runTaskTimer(DaltaNor.instance, 20L, 20L);
	}
	
	public BukkitRunnable getTimer(){
		return task;
	}
	public String getArena() {
		return arena;
	}
	public void setArena(String arena) {
		this.arena = arena;
	}
	public int getTime(){
		return this.time;
	}
	

	
	
}
