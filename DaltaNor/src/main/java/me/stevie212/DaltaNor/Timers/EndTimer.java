/*
 * Drives the end phase of a bot duel with two repeating tasks. scoreBoardRunner redraws the
 * scoreboard variant for the game kind, or the end board once the status is Ending. endCountDown
 * counts down once a second and announces the remaining time. At zero it stops the scoreboard task
 * and calls TimeUp unless the game is already ending. Both that zero branch and getTimer cancel
 * scoreboardtask, so scoreBoardRunner has to run first.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameStatus;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.DuelBot;

import org.bukkit.scheduler.BukkitRunnable;

public class EndTimer{

private BukkitRunnable task;
private String arena;
private BukkitRunnable scoreboardtask;
private DuelBot b;
/**
 * Seconds left, read from EndCountDown in the bot's settings and shared between the countdown
 * runnable and getTime.
 */
int time;
	public EndTimer(DuelBot b,String arena){
		this.time = b.getSettings().EndCountDown();
		this.b = b;
		setArena(arena);
	}
	public void scoreBoardRunner(){
		// The task starts with no delay and repeats; game kinds other than the three bot kinds
		// leave the board untouched until the game is ending.
		scoreboardtask = new BukkitRunnable(){

			@Override
			public void run() {
				if(b.getGameStatus() == GameStatus.Ending){
					b.getBs().EndScoreBoard();
				
				}else{
					if(GameKind.DUELBOT1V1 == b.getGameKind()){
						b.getBs().OneVsOneS();
					}else if(GameKind.DUELBOT2V2 == b.getGameKind()){
						b.getBs().TwoVsTwoS();
					}else if(GameKind.DUELBOT3V3 == b.getGameKind()){
						b.getBs().ThreeVsThreeS();
					}
				}}};scoreboardtask.runTaskTimer(DaltaNor.instance, 0L, 0L);
	}
	public void endCountDown(){
		task = new BukkitRunnable(){
			@Override
			public void run() {
				if(time == 300){
					b.sendMessage(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("GAME_TIME_END_5"),
							null, null, null);
				}else if (time ==60){
					b.sendMessage(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("GAME_TIME_END_1"),
							null, null, null);
				}else if(time ==45 ||time ==30 ||time ==15 ||time==5 
						|| time ==4  || time ==3 || time ==2 || time ==1){
					b.sendMessage(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("GAME_1v1_TIME_END"),
							null, "%time%", String.valueOf(time));
				}else if(time ==0){
					
					// A game already in Ending keeps its end scoreboard running and is not timed
					// out a second time.
					if(b.getGameStatus() != GameStatus.Ending){
						scoreboardtask.cancel();
						b.TimeUp();
						}
					
					cancel();
					return;
					}
				
				time--;
				
			}
		};
		task.runTaskTimer(DaltaNor.instance, 20L, 20L);
	}
	
	/**
	 * Calling this also stops the scoreboard refresh before returning the countdown task.
	 */
	public BukkitRunnable getTimer(){
		scoreboardtask.cancel();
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
