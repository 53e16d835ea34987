/*
 * Builds two-block beds at stored arena spawn-bed locations and reads bed data back from blocks. A
 * caller picks how many beds to place, and each numbered bed method reads one stored location from
 * ArenaManager. It turns that location's yaw value into a compass face, picks which two adjacent
 * blocks form the bed, tags both blocks with plugin metadata and writes the bed through
 * block-state snapshots. The metadata keys written here (a shared "bwBlock" = "bed" key plus
 * per-bed keys) let other code recognise placed beds later. The two static readers at the end
 * decode facing and the head flag from a block's raw data byte.
 */
package me.stevie212.DaltaNor.Util;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.material.Bed;
import org.bukkit.metadata.FixedMetadataValue;

public class PlaceBed
{
	/**
	 * Places beds one and two whatever the arena's team count is. Each call reads its own stored
	 * location, so if both locations share a block, the data written by the later call, bedTwo, is
	 * what remains.
	 */
	public static void PlaceTheBed(String arena)
	{
		bedOne(arena);
		bedTwo(arena);
	}
	
	/**
	 * Places beds one through teams in ascending order. Only the values 1 to 10 match a branch.
	 * Zero, negatives or anything above 10 place nothing and raise no error. For example, teams =
	 * 3 runs bedOne, bedTwo and bedThree and leaves the other seven stored locations untouched.
	 */
	public static void PlaceTheBedFFA(String arena, int teams)
	{
		if(teams == 1)
		{
			bedOne(arena);
		}
		else if(teams == 2)
		{
			bedOne(arena);
			bedTwo(arena);
		}
		else if(teams == 3)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
		}
		else if(teams == 4)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
		}
		else if(teams == 5)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
		}
		else if(teams == 6)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
			bedSix(arena);
		}
		else if(teams == 7)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
			bedSix(arena);
			bedSeven(arena);
		}
		else if(teams == 8)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
			bedSix(arena);
			bedSeven(arena);
			bedEight(arena);
		}
		else if(teams == 9)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
			bedSix(arena);
			bedSeven(arena);
			bedEight(arena);
			bedNine(arena);
		}
		else if(teams == 10)
		{
			bedOne(arena);
			bedTwo(arena);
			bedThree(arena);
			bedFour(arena);
			bedFive(arena);
			bedSix(arena);
			bedSeven(arena);
			bedEight(arena);
			bedNine(arena);
			bedTen(arena);
		}
	}
	
	/**
	 * Places the first bed at getSpawnOneBed. The yaw is used as a small index, not an angle:
	 * exact checks against 0 to 7 pick both the facing and which half lands on the stored block.
	 * The location is fetched again from ArenaManager for every state taken below, so all those
	 * lookups must resolve to the same location during the call.
	 */
	public static void bedOne(String arena)
	{
		// This is a float compared by exact equality with whole numbers. A yaw such as 90 or 0.5
		// matches none of 0 to 7 and falls through to the defaults further down.
		float current = ArenaManager.getArena(arena).getSpawnOneBed().getYaw();
		// Map the stored yaw index to the direction the bed faces
		BlockFace face;
		// Indices pair up: 0/1 give north, 2/3 south, 4/5 east and 6/7 west. Any other value also
		// ends in south, so indices 2 and 3 get the same facing as an unmatched yaw.
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		// face2 is the face opposite to face. It is read only for odd indices, where the second
		// block sits behind the stored block instead of in front of it.
		BlockFace face2;
		if(face == BlockFace.NORTH)
		{
			face2 = BlockFace.SOUTH;
		}
		else if(face == BlockFace.SOUTH)
		{
			face2 = BlockFace.NORTH;
		}
		else if(face == BlockFace.EAST)
		{
			face2 = BlockFace.WEST;
		}
		else if(face == BlockFace.WEST)
		{
			face2 = BlockFace.EAST;
		}
		else
		{
			face2 = face;
		}
		// Defaults are the stored block in the Head variable and its neighbour one step toward
		// face in Foot. These stay in force for any yaw that is not a whole number from 0 to 7.
		// For example, yaw 90 gives face south, Head = the stored block and Foot = the block south
		// of it.
		BlockState oneHead = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getState();
		BlockState oneFoot = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getRelative(face).getState();
		// The even branch re-reads exactly the same two blocks as the defaults, so even indices
		// and unmatched values end up with identical positions.
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			oneHead = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getState();
			oneFoot = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getRelative(face).getState();
		}
		// Odd indices shift the bed backwards: the stored block becomes Foot, and Head moves one
		// step toward face2. For example, yaw 1 gives face north and face2 south, so Foot = the
		// stored block and Head = the block south of it.
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			oneFoot = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getState();
			oneHead = ArenaManager.getArena(arena).getSpawnOneBed().getBlock().getRelative(face2).getState();
		}
		// Metadata is set through getBlock(), on the world block at that position rather than on
		// the snapshot. It is therefore in place before the state is written. All beds share
		// "bwBlock" = "bed", while bed one also gets "bwRed" and "bwOne".
		oneHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		oneHead.getBlock().setMetadata("bwRed", new FixedMetadataValue(DaltaNor.instance, "Red"));
		oneHead.getBlock().setMetadata("bwOne", new FixedMetadataValue(DaltaNor.instance, "One"));
		// Material.valueOf throws IllegalArgumentException if the running server's Material enum
		// has no BED_BLOCK constant. That stops this block's change, although the metadata above
		// has already been attached.
		oneHead.setType(Material.valueOf("BED_BLOCK"));
		// The Bed object only computes the raw data byte from the facing plus the head flag. The
		// block held in Head is written with the flag false and the block in Foot with it true. So
		// index 0 makes the stored block the foot half and the block north of it the head half.
		// Index 1 makes the stored block the head half and the block south of it the foot half;
		// both face north.
		Bed oneHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		oneHeadB.setFacingDirection(face);
		oneHeadB.setHeadOfBed(false);
		oneHead.setRawData(oneHeadB.getData());
		// force is needed because the snapshot's type now differs from the block's current type,
		// and without it update returns false and writes nothing. applyPhysics = false skips
		// neighbour updates while only one half exists yet.
		oneHead.update(true, false);
		// The same three tags go on the second block, so either half alone identifies bed one.
		oneFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		oneFoot.getBlock().setMetadata("bwRed", new FixedMetadataValue(DaltaNor.instance, "Red"));
		oneFoot.getBlock().setMetadata("bwOne", new FixedMetadataValue(DaltaNor.instance, "One"));
		oneFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed oneFootB = new Bed(Material.valueOf("BED_BLOCK"));
		oneFootB.setFacingDirection(face);
		oneFootB.setHeadOfBed(true);
		oneFoot.setRawData(oneFootB.getData());
		// After this second write, both halves carry matching facing data with opposite head
		// flags.
		oneFoot.update(true, false);
	}
	/**
	 * Places the second bed from getSpawnTwoBed with the same index table and head/foot choice as
	 * bedOne. The only differences are the tag keys "bwBlue" and "bwTwo" beside the shared bwBlock
	 * tag.
	 */
	public static void bedTwo(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnTwoBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		// For the four compass faces this yields the same result as face.getOppositeFace(), which
		// the later bed methods use instead.
		BlockFace face2;
		if(face == BlockFace.NORTH)
		{
			face2 = BlockFace.SOUTH;
		}
		else if(face == BlockFace.SOUTH)
		{
			face2 = BlockFace.NORTH;
		}
		else if(face == BlockFace.EAST)
		{
			face2 = BlockFace.WEST;
		}
		else if(face == BlockFace.WEST)
		{
			face2 = BlockFace.EAST;
		}
		else
		{
			face2 = face;
		}
		BlockState twoHead = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getState();
		BlockState twoFoot = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getRelative(face).getState();
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			twoHead = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getState();
			twoFoot = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getRelative(face).getState();
		}
		// For example, yaw 5 gives face east: Foot = the stored block and Head = the block west of
		// it, with the stored block written as the head half.
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			twoFoot = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getState();
			twoHead = ArenaManager.getArena(arena).getSpawnTwoBed().getBlock().getRelative(face2).getState();
		}
		// Tags are attached before setType and update, so if valueOf throws on the next line, the
		// block keeps its old type but still carries these keys.
		twoHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		twoHead.getBlock().setMetadata("bwBlue", new FixedMetadataValue(DaltaNor.instance, "Blue"));
		twoHead.getBlock().setMetadata("bwTwo", new FixedMetadataValue(DaltaNor.instance, "Two"));
		twoHead.setType(Material.valueOf("BED_BLOCK"));
		Bed twoHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		twoHeadB.setFacingDirection(face);
		twoHeadB.setHeadOfBed(false);
		twoHead.setRawData(twoHeadB.getData());
		twoHead.update(true, false);
		twoFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		twoFoot.getBlock().setMetadata("bwBlue", new FixedMetadataValue(DaltaNor.instance, "Blue"));
		twoFoot.getBlock().setMetadata("bwTwo", new FixedMetadataValue(DaltaNor.instance, "Two"));
		twoFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed twoFootB = new Bed(Material.valueOf("BED_BLOCK"));
		twoFootB.setFacingDirection(face);
		twoFootB.setHeadOfBed(true);
		twoFoot.setRawData(twoFootB.getData());
		twoFoot.update(true, false);
	}
	/**
	 * Places bed three from getSpawnThreeBed. Unlike the first two beds, each block gets only the
	 * shared bwBlock key and "bwThree", so beds three to ten carry no colour key.
	 */
	public static void bedThree(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnThreeBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState threeHead = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getState();
		BlockState threeFoot = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getRelative(face).getState();
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			threeHead = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getState();
			threeFoot = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getRelative(face).getState();
		}
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			threeFoot = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getState();
			// getOppositeFace gives the same block as face2 does in bedOne. For index 3 (face
			// south), Head becomes the block north of the stored one.
			threeHead = ArenaManager.getArena(arena).getSpawnThreeBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		threeHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		threeHead.getBlock().setMetadata("bwThree", new FixedMetadataValue(DaltaNor.instance, "Three"));
		threeHead.setType(Material.valueOf("BED_BLOCK"));
		Bed threeHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		threeHeadB.setFacingDirection(face);
		// Head again receives the false head flag. For index 2 the stored block is the foot half
		// and the block south of it the head half.
		threeHeadB.setHeadOfBed(false);
		threeHead.setRawData(threeHeadB.getData());
		threeHead.update(true, false);
		threeFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		threeFoot.getBlock().setMetadata("bwThree", new FixedMetadataValue(DaltaNor.instance, "Three"));
		threeFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed threeFootB = new Bed(Material.valueOf("BED_BLOCK"));
		threeFootB.setFacingDirection(face);
		threeFootB.setHeadOfBed(true);
		threeFoot.setRawData(threeFootB.getData());
		threeFoot.update(true, false);
	}
	/**
	 * Places bed four from getSpawnFourBed, following bedThree step for step apart from the
	 * "bwFour" key.
	 */
	public static void bedFour(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnFourBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState fourHead = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getState();
		BlockState fourFoot = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getRelative(face).getState();
		// For example, index 4 gives face east: Head = the stored block, written as the foot half,
		// and Foot = the block east of it, written as the head half.
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			fourHead = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getState();
			fourFoot = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getRelative(face).getState();
		}
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			fourFoot = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getState();
			fourHead = ArenaManager.getArena(arena).getSpawnFourBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		fourHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		fourHead.getBlock().setMetadata("bwFour", new FixedMetadataValue(DaltaNor.instance, "Four"));
		fourHead.setType(Material.valueOf("BED_BLOCK"));
		Bed fourHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		fourHeadB.setFacingDirection(face);
		fourHeadB.setHeadOfBed(false);
		fourHead.setRawData(fourHeadB.getData());
		// This first update runs with physics off, so the lone half is not checked before fourFoot
		// is written.
		fourHead.update(true, false);
		fourFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		fourFoot.getBlock().setMetadata("bwFour", new FixedMetadataValue(DaltaNor.instance, "Four"));
		fourFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed fourFootB = new Bed(Material.valueOf("BED_BLOCK"));
		fourFootB.setFacingDirection(face);
		fourFootB.setHeadOfBed(true);
		fourFoot.setRawData(fourFootB.getData());
		fourFoot.update(true, false);
	}
	/**
	 * Places bed five from getSpawnFiveBed with the same rules, tagging both blocks "bwFive".
	 */
	public static void bedFive(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnFiveBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState fiveHead = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getState();
		BlockState fiveFoot = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getRelative(face).getState();
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			fiveHead = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getState();
			fiveFoot = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getRelative(face).getState();
		}
		// For example, index 7 gives face west: Foot = the stored block and Head = the block east
		// of it, and the bed faces west.
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			fiveFoot = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getState();
			fiveHead = ArenaManager.getArena(arena).getSpawnFiveBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		fiveHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		fiveHead.getBlock().setMetadata("bwFive", new FixedMetadataValue(DaltaNor.instance, "Five"));
		fiveHead.setType(Material.valueOf("BED_BLOCK"));
		Bed fiveHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		fiveHeadB.setFacingDirection(face);
		fiveHeadB.setHeadOfBed(false);
		fiveHead.setRawData(fiveHeadB.getData());
		fiveHead.update(true, false);
		fiveFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		fiveFoot.getBlock().setMetadata("bwFive", new FixedMetadataValue(DaltaNor.instance, "Five"));
		// The type is set on the snapshot only; nothing changes in the world until update on the
		// next lines.
		fiveFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed fiveFootB = new Bed(Material.valueOf("BED_BLOCK"));
		fiveFootB.setFacingDirection(face);
		fiveFootB.setHeadOfBed(true);
		fiveFoot.setRawData(fiveFootB.getData());
		fiveFoot.update(true, false);
	}
	/**
	 * Places bed six from getSpawnSixBed and tags both blocks "bwSix". An unmatched yaw such as 90
	 * still places a south-facing bed with its foot half on the stored block.
	 */
	public static void bedSix(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnSixBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState sixHead = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getState();
		BlockState sixFoot = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getRelative(face).getState();
		// Even indices re-read the default blocks, so only odd indices change where the two halves
		// go.
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			sixHead = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getState();
			sixFoot = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getRelative(face).getState();
		}
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			sixFoot = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getState();
			sixHead = ArenaManager.getArena(arena).getSpawnSixBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		sixHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		sixHead.getBlock().setMetadata("bwSix", new FixedMetadataValue(DaltaNor.instance, "Six"));
		sixHead.setType(Material.valueOf("BED_BLOCK"));
		Bed sixHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		sixHeadB.setFacingDirection(face);
		sixHeadB.setHeadOfBed(false);
		sixHead.setRawData(sixHeadB.getData());
		sixHead.update(true, false);
		// The second block is tagged like the first so either half can be matched by key.
		sixFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		sixFoot.getBlock().setMetadata("bwSix", new FixedMetadataValue(DaltaNor.instance, "Six"));
		sixFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed sixFootB = new Bed(Material.valueOf("BED_BLOCK"));
		sixFootB.setFacingDirection(face);
		sixFootB.setHeadOfBed(true);
		sixFoot.setRawData(sixFootB.getData());
		sixFoot.update(true, false);
	}
	/**
	 * Places bed seven from getSpawnSevenBed, tagging both blocks "bwSeven". Its placement
	 * otherwise matches the other numbered methods.
	 */
	public static void bedSeven(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnSevenBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState sevenHead = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getState();
		BlockState sevenFoot = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getRelative(face).getState();
		// Index 6 gives face west: the stored block becomes the foot half and the block west of it
		// the head half.
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			sevenHead = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getState();
			sevenFoot = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getRelative(face).getState();
		}
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			sevenFoot = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getState();
			sevenHead = ArenaManager.getArena(arena).getSpawnSevenBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		sevenHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		sevenHead.getBlock().setMetadata("bwSeven", new FixedMetadataValue(DaltaNor.instance, "Seven"));
		sevenHead.setType(Material.valueOf("BED_BLOCK"));
		Bed sevenHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		sevenHeadB.setFacingDirection(face);
		sevenHeadB.setHeadOfBed(false);
		sevenHead.setRawData(sevenHeadB.getData());
		sevenHead.update(true, false);
		sevenFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		sevenFoot.getBlock().setMetadata("bwSeven", new FixedMetadataValue(DaltaNor.instance, "Seven"));
		sevenFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed sevenFootB = new Bed(Material.valueOf("BED_BLOCK"));
		sevenFootB.setFacingDirection(face);
		// Foot receives the true head flag, matching every other method here, so facing and head
		// position stay consistent across all ten beds.
		sevenFootB.setHeadOfBed(true);
		sevenFoot.setRawData(sevenFootB.getData());
		sevenFoot.update(true, false);
	}
	/**
	 * Places bed eight from the location returned by getSpawnEigth, tagging both blocks "bwEight".
	 */
	public static void bedEight(String arena)
	{
		// The yaw is read from getSpawnEigth, and every later lookup in this method uses that same
		// getter.
		float current = ArenaManager.getArena(arena).getSpawnEigth().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState eightHead = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getState();
		BlockState eightFoot = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getRelative(face).getState();
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			eightHead = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getState();
			eightFoot = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getRelative(face).getState();
		}
		// Odd indices again put the head half on the stored block and the foot half one step
		// behind it.
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			eightFoot = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getState();
			eightHead = ArenaManager.getArena(arena).getSpawnEigth().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		eightHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		eightHead.getBlock().setMetadata("bwEight", new FixedMetadataValue(DaltaNor.instance, "Eight"));
		eightHead.setType(Material.valueOf("BED_BLOCK"));
		Bed eightHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		eightHeadB.setFacingDirection(face);
		eightHeadB.setHeadOfBed(false);
		eightHead.setRawData(eightHeadB.getData());
		eightHead.update(true, false);
		eightFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		eightFoot.getBlock().setMetadata("bwEight", new FixedMetadataValue(DaltaNor.instance, "Eight"));
		eightFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed eightFootB = new Bed(Material.valueOf("BED_BLOCK"));
		eightFootB.setFacingDirection(face);
		eightFootB.setHeadOfBed(true);
		eightFoot.setRawData(eightFootB.getData());
		eightFoot.update(true, false);
	}
	/**
	 * Places bed nine from getSpawnNineBed, tagging both blocks "bwNine".
	 */
	public static void bedNine(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnNineBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState nineHead = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getState();
		BlockState nineFoot = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getRelative(face).getState();
		// Values outside 0 to 7 skip both branches and keep the defaults taken just above.
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			nineHead = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getState();
			nineFoot = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getRelative(face).getState();
		}
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			nineFoot = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getState();
			nineHead = ArenaManager.getArena(arena).getSpawnNineBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		nineHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		nineHead.getBlock().setMetadata("bwNine", new FixedMetadataValue(DaltaNor.instance, "Nine"));
		nineHead.setType(Material.valueOf("BED_BLOCK"));
		Bed nineHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		nineHeadB.setFacingDirection(face);
		nineHeadB.setHeadOfBed(false);
		nineHead.setRawData(nineHeadB.getData());
		// update returns whether the write happened, but the result is not checked, and the method
		// carries on to the second half either way.
		nineHead.update(true, false);
		nineFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		nineFoot.getBlock().setMetadata("bwNine", new FixedMetadataValue(DaltaNor.instance, "Nine"));
		nineFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed nineFootB = new Bed(Material.valueOf("BED_BLOCK"));
		nineFootB.setFacingDirection(face);
		nineFootB.setHeadOfBed(true);
		nineFoot.setRawData(nineFootB.getData());
		nineFoot.update(true, false);
	}
	/**
	 * Places bed ten from getSpawnTenBed, tagging both blocks "bwTen". It is reached from
	 * PlaceTheBedFFA only when teams is exactly 10.
	 */
	public static void bedTen(String arena)
	{
		float current = ArenaManager.getArena(arena).getSpawnTenBed().getYaw();
		BlockFace face;
		if(current != 0 && current != 1)
		{
			if(current != 2 && current != 3)
			{
				if(current != 4 && current != 5)
				{
					if(current != 6 && current != 7)
					{
						face = BlockFace.SOUTH;
					}
					else
					{
						face = BlockFace.WEST;
					}
				}
				else
				{
					face = BlockFace.EAST;
				}
			}
			else
			{
				face = BlockFace.SOUTH;
			}
		}
		else
		{
			face = BlockFace.NORTH;
		}
		BlockState tenHead = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getState();
		BlockState tenFoot = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getRelative(face).getState();
		if(current == 0 || current == 2 || current == 4 || current == 6)
		{
			tenHead = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getState();
			tenFoot = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getRelative(face).getState();
		}
		// For example, yaw 3 gives face south, Foot = the stored block and Head = the block north
		// of it, so the stored block becomes the head half.
		if(current == 1 || current == 3 || current == 5 || current == 7)
		{
			tenFoot = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getState();
			tenHead = ArenaManager.getArena(arena).getSpawnTenBed().getBlock().getRelative(face.getOppositeFace()).getState();
		}
		tenHead.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		tenHead.getBlock().setMetadata("bwTen", new FixedMetadataValue(DaltaNor.instance, "Ten"));
		tenHead.setType(Material.valueOf("BED_BLOCK"));
		Bed tenHeadB = new Bed(Material.valueOf("BED_BLOCK"));
		tenHeadB.setFacingDirection(face);
		tenHeadB.setHeadOfBed(false);
		tenHead.setRawData(tenHeadB.getData());
		tenHead.update(true, false);
		tenFoot.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
		tenFoot.getBlock().setMetadata("bwTen", new FixedMetadataValue(DaltaNor.instance, "Ten"));
		tenFoot.setType(Material.valueOf("BED_BLOCK"));
		Bed tenFootB = new Bed(Material.valueOf("BED_BLOCK"));
		tenFootB.setFacingDirection(face);
		tenFootB.setHeadOfBed(true);
		tenFoot.setRawData(tenFootB.getData());
		// After this write, bed ten's two blocks carry consistent facing and opposite head flags,
		// like the other nine beds.
		tenFoot.update(true, false);
	}
	/**
	 * Rebuilds bed material data from the block's raw data byte and returns its facing. The
	 * block's type is not checked, so a non-bed block's byte is read as if it were bed data.
	 * valueOf throws if BED_BLOCK is absent.
	 */
	public static BlockFace getBedFacing(Block block)
	{
		return new Bed(Material.valueOf("BED_BLOCK"), block.getData()).getFacing();
	}
	
	/**
	 * Decodes the same raw byte and returns the head flag. For beds placed above, true marks the
	 * block that was held in the Foot variable.
	 */
	public static boolean isHead(Block block)
	{
		return new Bed(Material.valueOf("BED_BLOCK"), block.getData()).isHeadOfBed();
	}
}
