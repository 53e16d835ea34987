/*
 * Holds one free-for-all player's state: UUID, name, lives, a number, a spawn-protection flag, kit
 * and a bed-break flag that starts false. startProtection reads the protection length from the
 * player's battle settings and counts it down on a repeating Bukkit task that clears the flag at
 * zero.
 */
package me.stevie212.DaltaNor.Object;

import java.util.UUID;

import me.stevie212.DaltaNor.Managers.BattleManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class FFAPlayersUtil {
 private UUID id;
 private String Name; 
 private int Lives;
 private int Number;
 private boolean Protect;
 /**
  * Seconds of spawn protection left, lowered by the task in startProtection.
  */
 private int timer;
 private Kits playerKit;
 private boolean bedBreak;
 
 public FFAPlayersUtil(final UUID uuid, final String Name, final int Lives, final int PNumber, final boolean Protected, final Kits kit){
	 this.playerKit = kit;
	 this.setId(uuid);
	 this.setName(Name);
	 this.setLives(Lives);
	 this.setNumber(PNumber);
	 this.setProtect(Protected);
	 this.bedBreak = false;
 }

public UUID getId() {
	return id;
}

public void setId(UUID id) {
	this.id = id;
}

public String getName() {
	return Name;
}

public void setName(String name) {
	Name = name;
}

public int getLives() {
	return Lives;
}

public void setLives(int lives) {
	Lives = lives;
}

public int getNumber() {
	return Number;
}

public void setNumber(int number) {
	Number = number;
}

public boolean isProtect() {
	return Protect;
}

public void setProtect(boolean protect) {
	Protect = protect;
}

/**
 * The player must be online and in a battle, since getBattle's result is dereferenced at once. A
 * setting of 0 turns protection off and schedules nothing.
 */
public void startProtection(){
	   this.timer = BattleManager.getBattle(Bukkit.getPlayer(this.id)).getSettings().PvPProtectionOnSpawn();
       if (this.timer == 0){
    	   this.setProtect(false);
    	   return;
       }
       this.setProtect(true);
       // Runs every 20 ticks, about once a second, after a first 20-tick delay. With a setting of
       // 3 it lowers timer to 2, 1 and 0, then clears Protect on its fourth run, so protection
       // lasts about four seconds.
       final BukkitRunnable runnable = new BukkitRunnable(){
       		public void run(){
       			if (timer == 0){
       				setProtect(false);
       				this.cancel();
       				return;
       			}
       			timer--;
       		}
       };
       runnable.runTaskTimer(DaltaNor.instance, 20, 20);
}

public Kits getPlayerKit() {
	return playerKit;
}

public void setPlayerKit(Kits playerKit) {
	this.playerKit = playerKit;
}

public boolean isBedBreak() {
	return bedBreak;
}

public void setBedBreak(boolean bedBreak) {
	this.bedBreak = bedBreak;
}
 
 
}
