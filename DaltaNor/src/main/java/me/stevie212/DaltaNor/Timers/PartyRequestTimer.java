/*
 * Expires a party-versus-party challenge that gets no answer in time. requestCountDown schedules a
 * runnable that only decrements once a second until the PartyVsPartySettings RequestCountDown
 * value reaches zero. At zero it frees p1 and the arena, removes the challenge, the pending fight
 * and this timer from PartyFightManager, and tells both parties about the timeout.
 */
package me.stevie212.DaltaNor.Timers;

import me.stevie212.DaltaNor.Files.Settings.PartyVsPartySettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.GameManager;
import me.stevie212.DaltaNor.Managers.MessagesManager;
import me.stevie212.DaltaNor.Managers.PartyFightManager;
import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Object.Parties;
import me.stevie212.DaltaNor.Object.PartyChallenges;
import me.stevie212.DaltaNor.Object.PartyFight;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class PartyRequestTimer {
	
	private BukkitRunnable task;
	private Player p1;
	private String arena;
	private Parties pt1;
	private Parties pt2;

	public PartyRequestTimer(Player p1,Parties pt1,Parties pt2,String arena) {
		setPt1(pt1);
		setPt2(pt2);
		setP1(p1);
		setArena(arena);
	}
	
	public void requestCountDown(){

		task = new BukkitRunnable(){
			// With a setting of 30, a 20-tick delay and a 20-tick period, the timeout branch runs
			// on the 31st run.
			int time = PartyVsPartySettings.RequestCountDown;
		
			
			@Override
			public void run() {
			
				
				if(time == 0){
					PartyChallenges och = PartyFightManager
							.getChallenge(pt1);
					PartyFight df0 = PartyFightManager
							.getPartyArena(pt1);
					// Only p1 is taken out of the in-game list; the challenge and the fight are
					// both found through pt1, the party that gets the sender timeout message.
					GameManager.removePlayerInGame(p1);
					ArenaManager.setUsed(df0.getArena(),false);

					PartyFightManager.removeChallenge(och);
					PartyFightManager.removeFight(df0);
					PartyFightManager.removeRequestTimer(getRt());
					
					pt1.sendMessageIG(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("PARTY_REQUEST_TIMEOUT_SENDER"),
							null, "%party%", pt2.getName());
					pt2.sendMessageIG(
							MessagesManager
									.Message("PREFIX"),
							MessagesManager
									.Message("PARTY_REQUEST_TIMEOUT_RECIEVER"),
							null, null, null);
					
					
					cancel();
					return;
				}
				
				time--;
				
			}
			
			
		};
		task.runTaskTimer(DaltaNor.instance, 20L, 20L);
	}

	

	public BukkitRunnable getTimer() {
		return task;
	}

	public Player getP1() {
		return p1;
	}

	/**
	 * Inside the anonymous runnable, this names the BukkitRunnable, so the timer object itself is
	 * handed to removeRequestTimer through this method.
	 */
	public PartyRequestTimer getRt(){
		return this;
	}
	
	public void setP1(Player p1) {
		this.p1 = p1;
	}

	

	public Parties getPt2() {
		return pt2;
	}

	public void setPt2(Parties pt2) {
		this.pt2 = pt2;
	}
	public Parties getPt1() {
		return pt1;
	}

	public void setPt1(Parties pt1) {
		this.pt1 = pt1;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}
}
