/*
 * Turns a DuelBot's table of slot numbers to entity types into bot objects. EntitiesCreate walks
 * the map and calls create for each entry, and create constructs the class that matches the type,
 * passing the DuelBot and the slot number. The player and num fields are only stored and returned
 * here.
 */
package me.stevie212.DaltaNor.Util;

import java.util.HashMap;

import me.stevie212.DaltaNor.Entities.CaveSpider;
import me.stevie212.DaltaNor.Entities.DuelBotPlayer;
import me.stevie212.DaltaNor.Entities.IronGolem;
import me.stevie212.DaltaNor.Entities.PigZombie;
import me.stevie212.DaltaNor.Entities.Skeleton;
import me.stevie212.DaltaNor.Entities.Slim;
import me.stevie212.DaltaNor.Entities.Spider;
import me.stevie212.DaltaNor.Entities.Witch;
import me.stevie212.DaltaNor.Entities.Wolf;
import me.stevie212.DaltaNor.Entities.Zombie;
import me.stevie212.DaltaNor.Enums.EntityType;
import me.stevie212.DaltaNor.Object.DuelBot;

import org.bukkit.entity.Player;

public class BotTypes {

	private Player player;
	private int num;
	private DuelBot duelBot;
	/**
	 * Keys are slot numbers handed to each entity constructor; HashMap gives no order, so bots are
	 * created in no set order.
	 */
	private HashMap<Integer, EntityType> entites = new HashMap<>();

	public BotTypes(DuelBot b, Player p) {
		this.duelBot = b;
		this.player = p;
	}

	/**
	 * Does nothing when the map is empty, and creates one entity per entry.
	 */
	public void EntitiesCreate() {
		for (Integer b : entites.keySet()) {
			create(entites.get(b), b);
		}
	}

	/**
	 * Constructing the entity is the whole effect; the new object is not kept here, and any type
	 * not listed is ignored.
	 */
	public void create(EntityType entity, int b) {
		switch (entity) {
		case CAVESPIDER:
			new CaveSpider(duelBot, b);
			break;
		case IRONGOLEM:
			new IronGolem(duelBot, b);
			break;
		case PIGZOMBIE:
			new PigZombie(duelBot, b);
			break;
		case PLAYER:
			new DuelBotPlayer(duelBot, b);
			break;
		case SKELETON:
			new Skeleton(duelBot, b);
			break;
		case SLIM:
			new Slim(duelBot, b);
			break;
		case SPIDER:
			new Spider(duelBot, b);
			break;
		case WITCH:
			new Witch(duelBot, b);
			break;
		case WOLF:
			new Wolf(duelBot, b);
			break;
		case ZOMBIE:
			new Zombie(duelBot, b);
			break;
		}
	}

	public DuelBot getB() {
		return duelBot;
	}

	public void setB(DuelBot b) {
		this.duelBot = b;
	}

	public Player getP() {
		return player;
	}

	public void setP(Player p) {
		this.player = p;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public HashMap<Integer, EntityType> getEntites() {
		return entites;
	}

	public void setEntites(HashMap<Integer, EntityType> entites) {
		this.entites = entites;
	}

}
