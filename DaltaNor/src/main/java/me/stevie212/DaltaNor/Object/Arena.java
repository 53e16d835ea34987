/*
 * Holds one arena's setup: flags, game kinds, names, a lobby, ten spawns plus a spectator spawn,
 * bed spots, corners, an extra location and chest spots. The constructor and update raise each
 * supplied lobby and spawn by half a block and keep the caller's own Location objects, so the
 * caller sees the raise too. Lobby and spawn getters ask the world to refresh the chunk when it
 * isn't loaded before returning. Bed, corner and extra getters return the field as is. clone is
 * shallow, so copies share Locations, the game-kind list and the chest map.
 */
package me.stevie212.DaltaNor.Object;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.stevie212.DaltaNor.Enums.GameTypes;

import org.bukkit.Location;

public class Arena implements Cloneable
{
	private boolean Enabled;
	private boolean SpectateEnabled;
	/**
	 * This empty list is replaced by whatever list the constructor receives, null included, and
	 * the stored list is the caller's own object.
	 */
	private List<String> GameKind = new ArrayList<String>();
	private String arena;
	/**
	 * Set to the construction name and left alone by update and setArena, so it keeps the first
	 * name after a rename.
	 */
	private String orginalName;
	private Location Lobby;
	private Location spawnOne;
	private Location spawnTwo;
	private Location spawnThree;
	private Location spawnFour;
	private Location spawnFive;
	private Location spawnSix;
	private Location spawnSeven;
	private Location spawnEigth;
	private Location spawnNine;
	private Location spawnTen;
	private Location spawnSpectate;
	/**
	 * Set by the constructor only; update does not touch it.
	 */
	private boolean used;
	/**
	 * Reached only through getV and setV.
	 */
	private Location extraLocation;
	/**
	 * Null until setGetType is called.
	 */
	private GameTypes getType;
	private Location corner1;
	private Location corner2;
	/**
	 * None of the bed fields is set by the constructor or update; each stays null until its own
	 * setter runs, with no Y shift.
	 */
	private Location spawnOneBed;
	private Location spawnTwoBed;
	private Location spawnThreeBed;
	private Location spawnFourBed;
	private Location spawnFiveBed;
	private Location spawnSixBed;
	private Location spawnSevenBed;
	private Location spawnEigthBed;
	private Location spawnNineBed;
	private Location spawnTenBed;
	/**
	 * No initializer, so the map is null until setChestLocation is called.
	 */
	private HashMap<Integer, Location> chestLocation;
	private boolean temp;

	@Override
	public Arena clone() {
		Arena clone = null;
		try {
			clone = (Arena) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return clone;
	}
	/**
	 * The name is stored both as the current name and as orginalName.
	 */
	public Arena(boolean Enabled, boolean SpectateEnabled, List<String> GameKind, String arena, Location Lobby, Location spawnOne, Location spawnTwo, Location spawnThree, Location spawnFour, Location spawnFive, Location spawnSix, Location spawnSeven, Location spawnEigth, Location spawnNine, Location spawnTen, Location spawnSpectate, boolean used)
	{
		this.setEnabled(Enabled);
		this.setSpectateEnabled(SpectateEnabled);
		this.setGameKind(GameKind);
		this.setArena(arena);
		this.setOrginalName(arena);
		// Every non-null spawn and the lobby are raised by 0.5 before being stored, e.g. a spawn
		// at y=64.0 is kept as y=64.5.
		if(spawnOne != null) spawnOne.setY(spawnOne.getY() + 0.5);
		if(spawnTwo != null) spawnTwo.setY(spawnTwo.getY() + 0.5);
		if(spawnThree != null) spawnThree.setY(spawnThree.getY() + 0.5);
		if(spawnFour != null) spawnFour.setY(spawnFour.getY() + 0.5);
		if(spawnFive != null) spawnFive.setY(spawnFive.getY() + 0.5);
		if(spawnSix != null) spawnSix.setY(spawnSix.getY() + 0.5);
		if(spawnSeven != null) spawnSeven.setY(spawnSeven.getY() + 0.5);
		if(spawnEigth != null) spawnEigth.setY(spawnEigth.getY() + 0.5);
		if(spawnNine != null) spawnNine.setY(spawnNine.getY() + 0.5);
		if(spawnTen != null) spawnTen.setY(spawnTen.getY() + 0.5);
		if(spawnSpectate != null) spawnSpectate.setY(spawnSpectate.getY() + 0.5);
		if(Lobby != null) Lobby.setY(Lobby.getY() + 0.5);
		// Setters run after the shift so the stored fields hold the raised values.
		setLobby(Lobby);
		setSpawnOne(spawnOne);
		setSpawnTwo(spawnTwo);
		setSpawnThree(spawnThree);
		setSpawnFour(spawnFour);
		setSpawnFive(spawnFive);
		setSpawnSix(spawnSix);
		setSpawnSeven(spawnSeven);
		setSpawnEigth(spawnEigth);
		setSpawnNine(spawnNine);
		setSpawnTen(spawnTen);
		setSpawnSpectate(spawnSpectate);
		this.setUsed(used);
	}
	
	/**
	 * Same as the constructor except that orginalName and used are kept as they were.
	 */
	public void update(boolean Enabled, boolean SpectateEnabled, List<String> GameKind, String arena, Location Lobby, Location spawnOne, Location spawnTwo, Location spawnThree, Location spawnFour, Location spawnFive, Location spawnSix, Location spawnSeven, Location spawnEigth, Location spawnNine, Location spawnTen, Location spawnSpectate)
	{
		this.setEnabled(Enabled);
		this.setSpectateEnabled(SpectateEnabled);
		this.setGameKind(GameKind);
		// The shift applies again to whatever is passed in, so handing back a Location already
		// stored at 64.5 raises it to 65.0.
		if(spawnOne != null) spawnOne.setY(spawnOne.getY() + 0.5);
		if(spawnTwo != null) spawnTwo.setY(spawnTwo.getY() + 0.5);
		if(spawnThree != null) spawnThree.setY(spawnThree.getY() + 0.5);
		if(spawnFour != null) spawnFour.setY(spawnFour.getY() + 0.5);
		if(spawnFive != null) spawnFive.setY(spawnFive.getY() + 0.5);
		if(spawnSix != null) spawnSix.setY(spawnSix.getY() + 0.5);
		if(spawnSeven != null) spawnSeven.setY(spawnSeven.getY() + 0.5);
		if(spawnEigth != null) spawnEigth.setY(spawnEigth.getY() + 0.5);
		if(spawnNine != null) spawnNine.setY(spawnNine.getY() + 0.5);
		if(spawnTen != null) spawnTen.setY(spawnTen.getY() + 0.5);
		if(spawnSpectate != null) spawnSpectate.setY(spawnSpectate.getY() + 0.5);
		if(Lobby != null) Lobby.setY(Lobby.getY() + 0.5);
		// Only the current name changes; getOrginalName still returns the construction name.
		this.setArena(arena);
		this.setLobby(Lobby);
		this.setSpawnOne(spawnOne);
		this.setSpawnTwo(spawnTwo);
		this.setSpawnThree(spawnThree);
		this.setSpawnFour(spawnFour);
		this.setSpawnFive(spawnFive);
		this.setSpawnSix(spawnSix);
		this.setSpawnSeven(spawnSeven);
		this.setSpawnEigth(spawnEigth);
		this.setSpawnNine(spawnNine);
		this.setSpawnTen(spawnTen);
		this.setSpawnSpectate(spawnSpectate);
	}

	public boolean isEnabled() {
		return Enabled;
	}

	public void setEnabled(boolean enabled) {
		Enabled = enabled;
	}

	public boolean isSpectateEnabled() {
		return SpectateEnabled;
	}

	public void setSpectateEnabled(boolean spectateEnabled) {
		SpectateEnabled = spectateEnabled;
	}

	public List<String> getGameKind() {
		return GameKind;
	}

	public void setGameKind(List<String> gameKind) {
		GameKind = gameKind;
	}

	public String getArena() {
		return arena;
	}

	public void setArena(String arena) {
		this.arena = arena;
	}

	/**
	 * A null lobby is returned as null with no world lookup.
	 */
	public Location getLobby() {
		if (Lobby != null) {
			// Shifting the block coordinate right by 4 gives its chunk coordinate, flooring toward
			// negative, e.g. block x 35 gives chunk 2 and block x -20 gives chunk -2.
			int x = Lobby.getBlockX() >> 4;
			int z = Lobby.getBlockZ() >> 4;
			// refreshChunk is called only when the chunk is not loaded; a loaded chunk is left
			// alone.
			if (!Lobby.getWorld().isChunkLoaded(x, z)) {
				Lobby.getWorld().refreshChunk(x, z);
			}
		}
		return Lobby;
	}

	public void setLobby(Location lobby) {
		Lobby = lobby;
	}

	/**
	 * Same null check, chunk computation and refresh as getLobby, applied to the first spawn.
	 */
	public Location getSpawnOne() {
		if (spawnOne != null) {
			int x = spawnOne.getBlockX() >> 4;
			int z = spawnOne.getBlockZ() >> 4;
			if (!spawnOne.getWorld().isChunkLoaded(x, z)) {
				spawnOne.getWorld().refreshChunk(x, z);
			}
		}
		return spawnOne;
	}

	public void setSpawnOne(Location spawnOne) {
		this.spawnOne = spawnOne;
	}

	public Location getSpawnThree() {
		if (spawnThree != null) {
			int x = spawnThree.getBlockX() >> 4;
			int z = spawnThree.getBlockZ() >> 4;
			if (!spawnThree.getWorld().isChunkLoaded(x, z)) {
				spawnThree.getWorld().refreshChunk(x, z);
			}
		}
		return spawnThree;
	}

	public void setSpawnThree(Location spawnThree) {
		this.spawnThree = spawnThree;
	}

	public Location getSpawnTwo() {
		if (spawnTwo != null) {
			int x = spawnTwo.getBlockX() >> 4;
			int z = spawnTwo.getBlockZ() >> 4;
			if (!spawnTwo.getWorld().isChunkLoaded(x, z)) {
				spawnTwo.getWorld().refreshChunk(x, z);
			}
		}
		return spawnTwo;
	}

	public void setSpawnTwo(Location spawnTwo) {
		this.spawnTwo = spawnTwo;
	}

	public Location getSpawnFour() {
		if (spawnFour != null) {
			int x = spawnFour.getBlockX() >> 4;
			int z = spawnFour.getBlockZ() >> 4;
			if (!spawnFour.getWorld().isChunkLoaded(x, z)) {
				spawnFour.getWorld().refreshChunk(x, z);
			}
		}
		return spawnFour;
	}

	public void setSpawnFour(Location spawnFour) {
		this.spawnFour = spawnFour;
	}

	public Location getSpawnFive() {
		if (spawnFive != null) {
			int x = spawnFive.getBlockX() >> 4;
			int z = spawnFive.getBlockZ() >> 4;
			if (!spawnFive.getWorld().isChunkLoaded(x, z)) {
				spawnFive.getWorld().refreshChunk(x, z);
			}
		}
		return spawnFive;
	}

	public void setSpawnFive(Location spawnFive) {
		this.spawnFive = spawnFive;
	}

	public Location getSpawnSix() {
		if (spawnSix != null) {
			int x = spawnSix.getBlockX() >> 4;
			int z = spawnSix.getBlockZ() >> 4;
			if (!spawnSix.getWorld().isChunkLoaded(x, z)) {
				spawnSix.getWorld().refreshChunk(x, z);
			}
		}
		return spawnSix;
	}

	public void setSpawnSix(Location spawnSix) {
		this.spawnSix = spawnSix;
	}

	public Location getSpawnSeven() {
		if (spawnSeven != null) {
			int x = spawnSeven.getBlockX() >> 4;
			int z = spawnSeven.getBlockZ() >> 4;
			if (!spawnSeven.getWorld().isChunkLoaded(x, z)) {
				spawnSeven.getWorld().refreshChunk(x, z);
			}
		}
		return spawnSeven;
	}

	public void setSpawnSeven(Location spawnSeven) {
		this.spawnSeven = spawnSeven;
	}

	public Location getSpawnEigth() {
		if (spawnEigth != null) {
			int x = spawnEigth.getBlockX() >> 4;
			int z = spawnEigth.getBlockZ() >> 4;
			if (!spawnEigth.getWorld().isChunkLoaded(x, z)) {
				spawnEigth.getWorld().refreshChunk(x, z);
			}
		}
		return spawnEigth;
	}

	public void setSpawnEigth(Location spawnEigth) {
		this.spawnEigth = spawnEigth;
	}

	public Location getSpawnNine() {
		if (spawnNine != null) {
			int x = spawnNine.getBlockX() >> 4;
			int z = spawnNine.getBlockZ() >> 4;
			if (!spawnNine.getWorld().isChunkLoaded(x, z)) {
				spawnNine.getWorld().refreshChunk(x, z);
			}
		}
		return spawnNine;
	}

	public void setSpawnNine(Location spawnNine) {
		this.spawnNine = spawnNine;
	}

	/**
	 * Same chunk check as the other spawn getters; the returned Location is the stored object, so
	 * changes to it alter the arena.
	 */
	public Location getSpawnTen() {
		if (spawnTen != null) {
			int x = spawnTen.getBlockX() >> 4;
			int z = spawnTen.getBlockZ() >> 4;
			if (!spawnTen.getWorld().isChunkLoaded(x, z)) {
				spawnTen.getWorld().refreshChunk(x, z);
			}
		}
		return spawnTen;
	}

	public void setSpawnTen(Location spawnTen) {
		this.spawnTen = spawnTen;
	}

	/**
	 * The spectator spawn gets the same chunk refresh as the player spawns before it is returned.
	 */
	public Location getSpawnSpectate() {
		if (spawnSpectate != null) {
			int x = spawnSpectate.getBlockX() >> 4;
			int z = spawnSpectate.getBlockZ() >> 4;
			if (!spawnSpectate.getWorld().isChunkLoaded(x, z)) {
				spawnSpectate.getWorld().refreshChunk(x, z);
			}
		}
		return spawnSpectate;
	}

	public void setSpawnSpectate(Location spawnSpectate) {
		this.spawnSpectate = spawnSpectate;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	/**
	 * Returns extraLocation with no chunk check and no Y shift.
	 */
	public Location getV() {
		return extraLocation;
	}

	public void setV(Location v) {
		this.extraLocation = v;
	}
	public GameTypes getGetType() {
		return getType;
	}

	public void setGetType(GameTypes GetType) {
		this.getType = GetType;
	}

	public boolean isTemp() {
		return temp;
	}

	public void setTemp(boolean temp) {
		this.temp = temp;
	}

	public Location getCorner1() {
		return corner1;
	}

	public void setCorner1(Location corner1) {
		this.corner1 = corner1;
	}

	public Location getCorner2() {
		return corner2;
	}

	public void setCorner2(Location corner2) {
		this.corner2 = corner2;
	}

	/**
	 * Returns the stored bed location directly, null until set, with no chunk refresh.
	 */
	public Location getSpawnOneBed() {
		return spawnOneBed;
	}

	public void setSpawnOneBed(Location spawnOneBed) {
		this.spawnOneBed = spawnOneBed;
	}

	public Location getSpawnTwoBed() {
		return spawnTwoBed;
	}

	public void setSpawnTwoBed(Location spawnTwoBed) {
		this.spawnTwoBed = spawnTwoBed;
	}

	public Location getSpawnFourBed() {
		return spawnFourBed;
	}

	public void setSpawnFourBed(Location spawnFourBed) {
		this.spawnFourBed = spawnFourBed;
	}

	public Location getSpawnThreeBed() {
		return spawnThreeBed;
	}

	public void setSpawnThreeBed(Location spawnThreeBed) {
		this.spawnThreeBed = spawnThreeBed;
	}

	public Location getSpawnFiveBed() {
		return spawnFiveBed;
	}

	public void setSpawnFiveBed(Location spawnFiveBed) {
		this.spawnFiveBed = spawnFiveBed;
	}

	public Location getSpawnSixBed() {
		return spawnSixBed;
	}

	public void setSpawnSixBed(Location spawnSixBed) {
		this.spawnSixBed = spawnSixBed;
	}

	public Location getSpawnSevenBed() {
		return spawnSevenBed;
	}

	public void setSpawnSevenBed(Location spawnSevenBed) {
		this.spawnSevenBed = spawnSevenBed;
	}

	public Location getSpawnEigthBed() {
		return spawnEigthBed;
	}

	public void setSpawnEigthBed(Location spawnEigthBed) {
		this.spawnEigthBed = spawnEigthBed;
	}

	public Location getSpawnNineBed() {
		return spawnNineBed;
	}

	public void setSpawnNineBed(Location spawnNineBed) {
		this.spawnNineBed = spawnNineBed;
	}

	public Location getSpawnTenBed() {
		return spawnTenBed;
	}

	public void setSpawnTenBed(Location spawnTenBed) {
		this.spawnTenBed = spawnTenBed;
	}

	/**
	 * Name given to the constructor, unless setOrginalName was called later.
	 */
	public String getOrginalName() {
		return orginalName;
	}

	public void setOrginalName(String orginalName) {
		this.orginalName = orginalName;
	}

	/**
	 * Returns the stored map itself, null if never set; changes made through it affect this arena
	 * and any shallow clones.
	 */
	public HashMap<Integer, Location> getChestLocation() {
		return chestLocation;
	}

	public void setChestLocation(HashMap<Integer, Location> chestLocation) {
		this.chestLocation = chestLocation;
	}
}
