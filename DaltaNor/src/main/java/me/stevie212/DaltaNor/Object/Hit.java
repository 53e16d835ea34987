package me.stevie212.DaltaNor.Object;

import me.stevie212.DaltaNor.Managers.Interface.GameModeSettingsInterface;

import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

/**
 * One melee hit on a player in a game, kept until the victim's next velocity packet: the flat
 * direction from attacker to victim, whether the attacker was sprinting, the knockback enchantment
 * level, the attacker, the time in milliseconds and the victim's game settings.
 */
public class Hit {

	private Vector direction;
	private boolean sprinting;
	private int kbEnchantLevel;
	private Player attacker;
	private long time;
	private GameModeSettingsInterface gm;

	public Hit(Vector direction, boolean sprinting, int kbEnchantLevel, Player attacker, long time, GameModeSettingsInterface gm) {
		this.direction = direction;
		this.sprinting = sprinting;
		this.kbEnchantLevel = kbEnchantLevel;
		this.attacker = attacker;
		this.time = time;
		this.gm = gm;
	}

	public Vector getDirection() {
		return direction;
	}

	public int getKbEnchantLevel() {
		return kbEnchantLevel;
	}

	public Player getAttacker() {
		return attacker;
	}

	public long getTime() {
		return time;
	}

	public GameModeSettingsInterface getGm() {
		return gm;
	}
}
