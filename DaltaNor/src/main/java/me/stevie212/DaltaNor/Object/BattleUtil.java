/*
 * Tracks one player's state inside a battle: UUID, name, kill count, a number, the chosen kit, and
 * flags for left, protected, dead and respawning. startProtection adds timed spawn protection that
 * a repeating scheduler task counts down and then clears.
 */
package me.stevie212.DaltaNor.Object;

import java.util.UUID;

import me.stevie212.DaltaNor.DaltaNor;
import me.stevie212.DaltaNor.Util.GameModeSettings;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

public class BattleUtil {
	
	private UUID Id;
	private String name;
	private int Kills, Number, timer;
	private boolean left, Protect, Dead, Respawn;
	private Kits playerkit;
	
	public BattleUtil(UUID id, String Name,int Kills, int Number, Kits Playerkit){
		this.playerkit = Playerkit;
		setId(id);
		setName(Name);
		setKills(Kills);
		setNumber(Number);
		setLeft(false);
		setProtect(false);
		setDead(false);
		setRespawn(false);
	}
	
	public UUID getId() {
		return Id;
	}

	public void setId(UUID id) {
		Id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getKills() {
		return Kills;
	}

	public void setKills(int kills) {
		Kills = kills;
	}

	public int getNumber() {
		return Number;
	}

	public void setNumber(int number) {
		Number = number;
	}

	public boolean getLeft() {
		return left;
	}

	public void setLeft(boolean left) {
		this.left = left;
	}

	public boolean isProtect() {
		return Protect;
	}

	public void setProtect(boolean protect) {
		Protect = protect;
	}

	/**
	 * Gets the length from GameModeSettings for the player found by name, and 0 means no
	 * protection. Otherwise the task runs every 20 ticks, which is one second at the normal tick
	 * rate. It clears protection on the run after timer reaches 0: timer 3 counts down to 2, 1 and
	 * 0 at seconds 1 to 3, then unprotects at second 4.
	 */
	public void startProtection() {
		timer = GameModeSettings.PvPProtectionOnSpawn(Bukkit.getPlayer(name));
		if (timer == 0){
			return;
		}
		setProtect(true);
		new BukkitRunnable(){
			
			@Override
			public void run(){
				if (timer == 0){
					setProtect(false);
					this.cancel();
				} else {
					timer--;
				}
			}
		}.runTaskTimer(DaltaNor.instance, 1*20, 1*20);
	}

	public boolean isDead() {
		return Dead;
	}

	public void setDead(boolean dead) {
		Dead = dead;
	}

	public Kits getPlayerkit() {
		return playerkit;
	}

	public void setPlayerkit(Kits playerkit) {
		this.playerkit = playerkit;
	}

	public boolean isRespawn() {
		return Respawn;
	}

	public void setRespawn(boolean respawn) {
		Respawn = respawn;
	}
}
