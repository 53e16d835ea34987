/*
 * Chooses an arena for a new match by running every registered arena through a chain of static
 * checks and picking one at random among those that pass. Each check takes the arena's name and
 * looks the arena up again through ArenaManager. The checks cover whether the map is free, KOTH
 * corners, BEDWARS beds, spawn points sized by the FFA player cap, the arena's allowed game kinds
 * and its game type. Both public methods return null instead of an arena when nothing qualifies.
 */
package me.stevie212.DaltaNor.Object;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import me.stevie212.DaltaNor.Enums.GameKind;
import me.stevie212.DaltaNor.Enums.GameTypes;
import me.stevie212.DaltaNor.Files.Settings.FFASettings;
import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.Managers.HooksManager;
import me.stevie212.DaltaNor.DaltaNor;

/**
 * Has no fields and no instance state; every member is static and reads ArenaManager, FFASettings
 * and HooksManager at the moment it is called.
 */
public class RandomArenas {
	/**
	 * types may be null, in which case gameModeChecker lets any game type through.
	 */
	public static Arena getRandomArena(GameKind gk, GameTypes types) {
		Arena arena = null;
		try {
			// Picks a random arena that passes every filter; any failure, including an empty
			// result where the pick throws, turns into null. Every qualifying arena is equally
			// likely to be chosen.
			arena = pickRandom(ArenaManager.getArenas().stream()
					.filter(a -> a.isEnabled() && !mapUsed(a.getArena()) && cornersExist(a.getArena()) && bedExist(a.getArena(), gk)
							&& spawnChecker(a.getArena(), gk) && gameTypeChecker(a.getArena(), gk)
							&& gameModeChecker(a.getArena(), types))
					.collect(Collectors.toList()));
		} catch (Exception exc) {
			return null;
		}
		return arena;
	}
	
	/**
	 * Checks a specific candidate instead of choosing one. A non-null arenanew is returned only
	 * when it passes the same checks as the random path; otherwise the result is null, with no
	 * fallback to another arena. A null arenanew takes the same random pick as the two-argument
	 * overload.
	 */
	public static Arena getRandomArena(GameKind gk, GameTypes types, Arena arenanew) {
		Arena arena = null;
		if(arenanew != null) {
			if(arenanew.isEnabled() && !mapUsed(arenanew.getArena()) && cornersExist(arenanew.getArena()) && bedExist(arenanew.getArena(), gk)
					&& spawnChecker(arenanew.getArena(), gk) && gameTypeChecker(arenanew.getArena(), gk)
					&& gameModeChecker(arenanew.getArena(), types)) {
				return arenanew;
			}else {
				return null;
			}
		}else {
			try {
				arena = pickRandom(ArenaManager.getArenas().stream()
						.filter(a -> a.isEnabled() && !mapUsed(a.getArena()) && cornersExist(a.getArena()) && bedExist(a.getArena(), gk)
								&& spawnChecker(a.getArena(), gk) && gameTypeChecker(a.getArena(), gk)
								&& gameModeChecker(a.getArena(), types))
						.collect(Collectors.toList()));
			} catch (Exception exc) {
				// Reached on any exception from the stream or the checks, including pickRandom on
				// a list with no candidates.
				return null;
			}
		}
		return arena;
	}

	/**
	 * nextInt(size) returns an index from 0 to size-1, so a list of three gives 0, 1 or 2 with
	 * equal odds. An empty list makes nextInt(0) throw IllegalArgumentException, which both
	 * callers catch and turn into null.
	 */
	private static Arena pickRandom(List<Arena> list) {
		return list.get(ThreadLocalRandom.current().nextInt(list.size()));
	}

	/**
	 * Requires the global end spawn before looking at any per-arena spawn. FFA needs spawns one
	 * through ffaMaxPlayers, so a cap of 4 checks the first four; every other kind needs only the
	 * first two.
	 */
	public static boolean spawnChecker(String arena, GameKind gk) {
		if(!ArenaManager.endSpawnExist()) {
			return false;
		}
		// A cap outside 2 to 10 matches no branch and falls through to false, so no arena passes
		// for FFA.
		if (gk == GameKind.FFA) {
			if(FFASettings.ffaMaxPlayers == 2) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 3) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 4) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 5) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 6) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena) && ArenaManager.SpawnSixth(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 7) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena) && ArenaManager.SpawnSixth(arena) && ArenaManager.SpawnSeventh(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 8) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena) && ArenaManager.SpawnSixth(arena) && ArenaManager.SpawnSeventh(arena) && ArenaManager.SpawnEighth(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 9) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena) && ArenaManager.SpawnSixth(arena) && ArenaManager.SpawnSeventh(arena) && ArenaManager.SpawnEighth(arena) && ArenaManager.SpawnNinth(arena)) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 10) {
				if(ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena) && ArenaManager.SpawnThird(arena) && ArenaManager.SpawnFourth(arena) && ArenaManager.SpawnFifth(arena) && ArenaManager.SpawnSixth(arena) && ArenaManager.SpawnSeventh(arena) && ArenaManager.SpawnEighth(arena) && ArenaManager.SpawnNinth(arena) && ArenaManager.SpawnTenth(arena)) {
					return true;
				}
			}
		} else {
			if (ArenaManager.SpawnFirst(arena) && ArenaManager.SpawnSecond(arena)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Accepts an arena whose game-kind entry contains GLOBAL's name, which admits it for every
	 * kind, or the requested kind's name. The arena is looked up by name again for each test.
	 */
	public static boolean gameTypeChecker(String arena, GameKind gk) {
		if(ArenaManager.getArena(arena).getGameKind().contains(GameKind.GLOBAL.toString())) {
			return true;
		}
		if(ArenaManager.getArena(arena).getGameKind().contains(gk.toString())) {
			return true;
		}
		return false;
	}

	/**
	 * A null type skips this filter entirely. BEDWARS, SKYWARS, SPLEEF and BUILD also need the
	 * WorldEdit hook enabled and both a schematic and a vector stored under the arena's name. KOTH
	 * and SUMO need only an exact type match. BUILD, SOUP, COMBO and NORMAL also accept arenas for
	 * which isTypeOther is true.
	 */
	public static boolean gameModeChecker(String arena, GameTypes types) {
		if (types == null) {
			return true;
		}
		if (types == GameTypes.BEDWARS) {
			if (ArenaManager.isType(arena, GameTypes.BEDWARS)) {
				if(HooksManager.worldeditsupport) {
					if (DaltaNor.schematic.schematicExist(arena) && DaltaNor.schematic.vectorExist(arena)) {
						return true;
					}
				}
			}
		} else if (types == GameTypes.SKYWARS) {
			if (ArenaManager.isType(arena, GameTypes.SKYWARS)) {
				if(HooksManager.worldeditsupport) {
					if (DaltaNor.schematic.schematicExist(arena) && DaltaNor.schematic.vectorExist(arena)) {
						return true;
					}
				}
			}
		} else if (types == GameTypes.SPLEEF) {
			if (ArenaManager.isType(arena, GameTypes.SPLEEF)) {
				if(HooksManager.worldeditsupport) {
					if (DaltaNor.schematic.schematicExist(arena) && DaltaNor.schematic.vectorExist(arena)) {
						return true;
					}
				}
			}
		} else if (types == GameTypes.BUILD) {
			if (ArenaManager.isType(arena, GameTypes.BUILD) || ArenaManager.isTypeOther(arena)) {
				if(HooksManager.worldeditsupport) {
					if (DaltaNor.schematic.schematicExist(arena) && DaltaNor.schematic.vectorExist(arena)) {
						return true;
					}
				}
			}
		} else if (types == GameTypes.KOTH) {
			if (ArenaManager.isType(arena, GameTypes.KOTH)) {
				return true;
			}
		} else if (types == GameTypes.SUMO) {
			if (ArenaManager.isType(arena, GameTypes.SUMO)) {
				return true;
			}
		} else if (types == GameTypes.SOUP) {
			if (ArenaManager.isType(arena, GameTypes.SOUP) || ArenaManager.isTypeOther(arena)) {
				return true;
			}
		} else if (types == GameTypes.COMBO) {
			if (ArenaManager.isType(arena, GameTypes.COMBO) || ArenaManager.isTypeOther(arena)) {
				return true;
			}
		} else if (types == GameTypes.NORMAL) {
			if (ArenaManager.isType(arena, GameTypes.NORMAL) || ArenaManager.isTypeOther(arena)) {
				return true;
			}
		}
		// Any type not listed above, or a failed sub-check inside a listed branch, ends here.
		return false;
	}

	/**
	 * True means the arena is taken. A map already in use still counts as free when the arena
	 * loader hook is on and a schematic and a vector exist for it. Without that hook, or without
	 * both, it stays taken. A map not in use is always free.
	 */
	public static boolean mapUsed(String arena) {
		if (ArenaManager.isMapUsed(arena)) {
			if (HooksManager.daltanorArenaLoader) {
				if (DaltaNor.schematic.schematicExist(arena) && DaltaNor.schematic.vectorExist(arena)) {
					return false;
				} else {
					return true;
				}
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only KOTH arenas need both corners set; every other type passes. A name with no registered
	 * arena also passes this check.
	 */
	public static boolean cornersExist(String arena) {
		Arena arenanew = ArenaManager.getArena(arena);
		if (arenanew == null) {
			return true;
		}
		if (arenanew.getGetType() == GameTypes.KOTH) {
			if (arenanew.getCorner1() != null && arenanew.getCorner2() != null) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only BEDWARS arenas need beds, and names with no registered arena pass. In FFA each of the
	 * first ffaMaxPlayers spawns needs a bed, so a cap of 3 checks beds one to three, and a cap
	 * outside 2 to 10 fails. Other kinds need beds one and two.
	 */
	public static boolean bedExist(String arena, GameKind gk) {
		Arena arenanew = ArenaManager.getArena(arena);
		if (arenanew == null) {
			return true;
		}
		if (arenanew.getGetType() != GameTypes.BEDWARS) {
			return true;
		}
		if (GameKind.FFA == gk) {
			if(FFASettings.ffaMaxPlayers == 2) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 3) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 4) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 5) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 6) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null&& arenanew.getSpawnSixBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 7) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null&& arenanew.getSpawnSixBed() != null&& arenanew.getSpawnSevenBed() != null&& arenanew.getSpawnSevenBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 8) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null&& arenanew.getSpawnSixBed() != null&& arenanew.getSpawnSevenBed() != null&& arenanew.getSpawnEigthBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 9) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null&& arenanew.getSpawnSixBed() != null&& arenanew.getSpawnSevenBed() != null&& arenanew.getSpawnEigthBed() != null&& arenanew.getSpawnNineBed() != null) {
					return true;
				}
			}else if(FFASettings.ffaMaxPlayers == 10) {
				if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null && arenanew.getSpawnThreeBed() != null && arenanew.getSpawnFourBed() != null && arenanew.getSpawnFiveBed() != null&& arenanew.getSpawnSixBed() != null&& arenanew.getSpawnSevenBed() != null&& arenanew.getSpawnEigthBed() != null&& arenanew.getSpawnNineBed() != null&& arenanew.getSpawnTenBed() != null) {
					return true;
				}
			}
		} else {
			if (arenanew.getSpawnOneBed() != null && arenanew.getSpawnTwoBed() != null) {
				return true;
			}
		}
		return false;
	}

}
