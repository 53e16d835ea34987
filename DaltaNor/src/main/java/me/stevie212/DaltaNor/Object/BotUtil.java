package me.stevie212.DaltaNor.Object;

import java.util.UUID;

import me.stevie212.DaltaNor.Util.Entity;

import net.citizensnpcs.api.npc.NPC;

/**
 * One bot on the blue side of a duel bot game: its NPC's id and name, its number in the team, and
 * the entity that drives it (set by the entity right after this is made).
 */
public class BotUtil {

	private UUID id;
	private String name;
	private int number;
	private Entity entity;

	public BotUtil(UUID id, String name, int number) {
		this.id = id;
		this.name = name;
		this.number = number;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}

	public Entity getEntity() {
		return entity;
	}

	public void setEntity(Entity entity) {
		this.entity = entity;
	}

	/**
	 * The Citizens NPC of the entity that drives this bot.
	 */
	public NPC getNpc() {
		return entity.getNPC();
	}
}
