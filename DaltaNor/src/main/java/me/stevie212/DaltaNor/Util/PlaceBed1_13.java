/*
 * Places two-block beds at arena spawn points through the Bukkit block data API. Each bedN method
 * reads the location from the matching spawn getter of the arena named by arenaName. It turns that
 * location's yaw into a facing and a choice of which half sits on the stored block, then writes a
 * RED_BED foot and head through BlockState snapshots. Before each half is written, the live block
 * gets plugin metadata under "bwBlock" plus a per-slot key, so other code can recognise it as an
 * arena bed. PlaceTheBed places slots one and two, PlaceTheBedFFA places slots one up to a given
 * count, and getBedFacing and isHead read an existing bed back.
 */
package me.stevie212.DaltaNor.Util;

import me.stevie212.DaltaNor.Managers.ArenaManager;
import me.stevie212.DaltaNor.DaltaNor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.type.Bed;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * Has only static methods and no fields, so calls share no state beyond the world blocks they
 * change and the metadata attached to them.
 */
public class PlaceBed1_13 {

    /**
     * Places the beds of slots one and two, in that order, for the named arena. The result is the
     * same as PlaceTheBedFFA with a count of 2.
     */
    public static void PlaceTheBed(String arenaName) {
        bedOne(arenaName);
        bedTwo(arenaName);
    }

    /**
     * Places beds for slots one through AmountOfBeds, always starting at slot one and going up in
     * order. Each case lists every lower slot again because every case ends in break, so cases
     * never fall through into one another.
     */
    public static void PlaceTheBedFFA(String arenaName, int AmountOfBeds) {
        // Only counts 1 to 10 match a case. A count of 0, a negative count or any count above 10
        // skips the switch and places no bed. For example, a count of 3 runs bedOne, bedTwo and
        // bedThree and then stops.
        switch (AmountOfBeds) {
            case 1:
                bedOne(arenaName);
                break;
            case 2:
                bedOne(arenaName);
                bedTwo(arenaName);
                break;
            case 3:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                break;
            case 4:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                break;
            case 5:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                break;
            case 6:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                bedSix(arenaName);
                break;
            case 7:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                bedSix(arenaName);
                bedSeven(arenaName);
                break;
            case 8:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                bedSix(arenaName);
                bedSeven(arenaName);
                bedEight(arenaName);
                break;
            case 9:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                bedSix(arenaName);
                bedSeven(arenaName);
                bedEight(arenaName);
                bedNine(arenaName);
                break;
            case 10:
                bedOne(arenaName);
                bedTwo(arenaName);
                bedThree(arenaName);
                bedFour(arenaName);
                bedFive(arenaName);
                bedSix(arenaName);
                bedSeven(arenaName);
                bedEight(arenaName);
                bedNine(arenaName);
                bedTen(arenaName);
                break;
        }
    }

    /**
     * Places slot one's bed at the location from getSpawnOneBed and tags both halves with the
     * bwRed and bwOne keys as well as bwBlock.
     */
    public static void bedOne(String arenaName) {
        // The stored yaw encodes the bed direction: 0/1 north, 2/3 south, 4/5 east, 6/7 west.
        // Even values put the foot on the stored block, odd values put the head there.
        float beds = ArenaManager.getArena(arenaName).getSpawnOneBed().getYaw();
        // bedFacing is the direction from foot to head; oppositeFace points from the head back
        // toward the foot.
        BlockFace bedFacing;
        BlockFace oppositeFace;
        // Yaw is compared with exact float equality, so a value such as 1.5 or 90 matches no pair
        // and drops to the final else.
        if (beds == 0.0F || beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F || beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F || beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F || beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Any yaw outside 0 to 7 lands here as south. Neither parity test below matches such a
            // value, so the foot stays on the stored block and the head goes one block south, to
            // positive z.
            bedFacing = BlockFace.SOUTH;
        }
        // The opposite is worked out by hand for the four horizontal faces. The last else is never
        // reached, because bedFacing can only be north, south, east or west at this point.
        if (bedFacing == BlockFace.NORTH) {
            oppositeFace = BlockFace.SOUTH;
        } else if (bedFacing == BlockFace.SOUTH) {
            oppositeFace = BlockFace.NORTH;
        } else if (bedFacing == BlockFace.EAST) {
            oppositeFace = BlockFace.WEST;
        } else if (bedFacing == BlockFace.WEST) {
            oppositeFace = BlockFace.EAST;
        } else {
            oppositeFace = bedFacing;
        }

        // These first picks are the fallback layout and stay in force for yaw values outside 0 to
        // 7: the foot goes on the stored block and the head one step along bedFacing.
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getRelative(bedFacing).getState();

        // Even yaw takes fresh snapshots of the same two blocks as the fallback, so the layout is
        // unchanged.
        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getRelative(bedFacing).getState();
        }
        // Odd yaw swaps the roles: the stored block takes the head and the foot goes one step
        // along oppositeFace. Example: stored block at x 10, y 64, z 20 with yaw 1 gives NORTH,
        // head at z 20 and foot at z 21, because north is negative z.
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getState();
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnOneBed().getBlock().getRelative(oppositeFace).getState();
        }


        // Metadata is attached through getBlock(), the live block behind the snapshot, with
        // DaltaNor.instance as the owning plugin. bwBlock marks the block as a bed, and the other
        // two keys name the slot.
        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc1.getBlock().setMetadata("bwRed", new FixedMetadataValue(DaltaNor.instance, "Red"));
        bedLoc1.getBlock().setMetadata("bwOne", new FixedMetadataValue(DaltaNor.instance, "One"));
        // The type is changed on the snapshot first so that getBlockData below yields bed data.
        // Reading the data before this change would return the old block's data, and the Bed cast
        // would fail unless that block were already a bed.
        bedLoc1.setType(Material.RED_BED);

        // The foot half gets bedFacing, which tells the game that the head lies one block in that
        // direction from here.
        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // force true writes the snapshot even though its type now differs from the block in the
        // world. applyPhysics false keeps neighbour updates from acting on this foot while its
        // head does not yet exist.
        bedLoc1.update(true, false);


        // The head half gets the same three metadata entries as the foot, so either half
        // identifies the slot.
        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwRed", new FixedMetadataValue(DaltaNor.instance, "Red"));
        bedLoc2.getBlock().setMetadata("bwOne", new FixedMetadataValue(DaltaNor.instance, "One"));
        bedLoc2.setType(Material.RED_BED);

        // The head uses the same bedFacing as the foot. The halves form one bed only when both
        // point the same way and the head sits one block along that facing from the foot.
        Bed bedBlockData2 = (Bed) bedLoc2.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The same update flags as for the foot; once this write completes, both halves of the bed
        // are in the world.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot two's bed at the location from getSpawnTwoBed, with the same yaw rules and half
     * layout as bedOne, and tags it with bwBlue and bwTwo.
     */
    public static void bedTwo(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnTwoBed().getYaw();
        BlockFace bedFacing;
        BlockFace oppositeFace;
        // Uses the same yaw table as bedOne: the pairs 0/1, 2/3, 4/5 and 6/7 give north, south,
        // east and west, and any other value gives south.
        if (beds == 0.0F || beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F || beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F || beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F || beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            bedFacing = BlockFace.SOUTH;
        }
        // The hand-built opposite face matches getOppositeFace for these four directions, which is
        // what bedThree onward calls instead.
        if (bedFacing == BlockFace.NORTH) {
            oppositeFace = BlockFace.SOUTH;
        } else if (bedFacing == BlockFace.SOUTH) {
            oppositeFace = BlockFace.NORTH;
        } else if (bedFacing == BlockFace.EAST) {
            oppositeFace = BlockFace.WEST;
        } else if (bedFacing == BlockFace.WEST) {
            oppositeFace = BlockFace.EAST;
        } else {
            oppositeFace = bedFacing;
        }

        // The fallback layout, which also holds for yaw outside 0 to 7: the foot goes on the
        // stored block.
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            // Odd yaw puts the head on the stored block. Example: yaw 5 gives EAST, so with the
            // stored block at x 10 the head stays at x 10 and the foot goes to x 9, because west
            // is negative x.
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getState();
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTwoBed().getBlock().getRelative(oppositeFace).getState();
        }


        // Slot two is marked with bwBlue and bwTwo. The material written below is RED_BED, the
        // same as for slot one, so the slot is told apart only by its metadata.
        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc1.getBlock().setMetadata("bwBlue", new FixedMetadataValue(DaltaNor.instance, "Blue"));
        bedLoc1.getBlock().setMetadata("bwTwo", new FixedMetadataValue(DaltaNor.instance, "Two"));
        bedLoc1.setType(Material.RED_BED);

        // The cast holds because the snapshot's type was just set to RED_BED.
        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // Written with force so the new type is applied, and without physics so the lone foot is
        // left in place until its head follows.
        bedLoc1.update(true, false);


        // The head half's tags mirror the foot's, so a lookup on either half finds slot two.
        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwBlue", new FixedMetadataValue(DaltaNor.instance, "Blue"));
        bedLoc2.getBlock().setMetadata("bwTwo", new FixedMetadataValue(DaltaNor.instance, "Two"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc2.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head is written last; from this point the slot-two bed stands complete.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot three's bed at the location from getSpawnThreeBed. Unlike slots one and two, it
     * adds only the bwBlock and bwThree keys, with no colour key.
     */
    public static void bedThree(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnThreeBed().getYaw();
        BlockFace bedFacing;
        // Each yaw from 0 to 7 has its own branch, but the resulting mapping equals bedOne's
        // pairs, and other values again fall to SOUTH.
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            bedFacing = BlockFace.SOUTH;
        }
        // The fallback layout, left as it is for yaw outside 0 to 7.
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getState();
            // getOppositeFace gives the same face as the hand-built oppositeFace in bedOne.
            // Example: yaw 3 gives SOUTH, so the head sits on the stored block and the foot one
            // block north, at negative z.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnThreeBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        // Both tags go on the live block before the snapshot's new type is written over it.
        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc1.getBlock().setMetadata("bwThree", new FixedMetadataValue(DaltaNor.instance, "Three"));
        // RED_BED is the bed material that matches the legacy bed block.
        bedLoc1.setType(Material.RED_BED);

        // The foot half: bedFacing points toward the block that will hold the head.
        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwThree", new FixedMetadataValue(DaltaNor.instance, "Three"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        // Part HEAD together with the foot's facing makes this half pair with the foot one block
        // behind it.
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head is written with the same flags as the foot, completing slot three.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot four's bed at the location from getSpawnFourBed, tagged with bwBlock and bwFour.
     * The placement rules are the same as bedThree's.
     */
    public static void bedFour(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnFourBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            bedFacing = BlockFace.SOUTH;
        }
        // Example: stored block at x 10, z 20 with yaw 6 gives WEST, so the foot stays at x 10 and
        // the head goes to x 9.
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getState();
            // With yaw 7 the facing is still WEST, but the head stays at x 10 and the foot moves
            // to x 11, the east side.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFourBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc1.getBlock().setMetadata("bwFour", new FixedMetadataValue(DaltaNor.instance, "Four"));
        // RED_BED is the bed material that matches the legacy bed block.
        bedLoc1.setType(Material.RED_BED);

        // The cast holds because RED_BED was set on this snapshot just above.
        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The foot is written first. The head below follows, also with physics off, so the
        // half-built bed is not disturbed in between.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwFour", new FixedMetadataValue(DaltaNor.instance, "Four"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        // The head half's facing equals the foot's, which is what joins the two blocks into one
        // bed.
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        bedLoc2.update(true, false);
    }

    /**
     * Places slot five's bed at the location from getSpawnFiveBed, tagged with bwBlock and bwFive,
     * using bedThree's rules.
     */
    public static void bedFive(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnFiveBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Example: yaw 8 is outside the table, so the bed faces south, its foot stays on the
            // stored block and its head goes one block south.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getState();
            // Odd yaw: the head is on the stored block and the foot one step against bedFacing.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnFiveBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // The slot key lets other code match this block to slot five.
        bedLoc1.getBlock().setMetadata("bwFive", new FixedMetadataValue(DaltaNor.instance, "Five"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // Forced write without physics, as for every other foot in this class.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwFive", new FixedMetadataValue(DaltaNor.instance, "Five"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        // The HEAD part marks this as the pillow end that sits along bedFacing from the foot.
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        bedLoc2.update(true, false);
    }

    /**
     * Places slot six's bed at the location from getSpawnSixBed, tagged with bwBlock and bwSix,
     * using bedThree's rules.
     */
    public static void bedSix(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnSixBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Yaw values outside 0 to 7 default to SOUTH with the foot on the stored block.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getState();
            // Odd yaw: the head is on the stored block and the foot on the block behind it.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSixBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // The slot-six tag is added on both halves; bwBlock is shared by every bed this class
        // places.
        bedLoc1.getBlock().setMetadata("bwSix", new FixedMetadataValue(DaltaNor.instance, "Six"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The type change is forced through, with no physics while the head is still missing.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwSix", new FixedMetadataValue(DaltaNor.instance, "Six"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head write completes slot six.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot seven's bed at the location from getSpawnSevenBed, tagged with bwBlock and
     * bwSeven, using bedThree's rules.
     */
    public static void bedSeven(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnSevenBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Any yaw not listed gives SOUTH, with the foot on the stored block.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getState();
            // Odd yaw: the head sits on the stored block and the foot one step against the facing.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnSevenBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // bwSeven marks both halves as slot seven.
        bedLoc1.getBlock().setMetadata("bwSeven", new FixedMetadataValue(DaltaNor.instance, "Seven"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The foot is written first, forced and without physics.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwSeven", new FixedMetadataValue(DaltaNor.instance, "Seven"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head is written last, with matching facing, completing the bed.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot eight's bed at the location from getSpawnEigth(), tagged with bwBlock and
     * bwEight, using bedThree's rules.
     */
    public static void bedEight(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnEigth().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Yaw values outside 0 to 7 fall back to SOUTH with the foot on the stored block.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getState();
            // Odd yaw: the head stays on the stored block and the foot moves one step against
            // bedFacing.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnEigth().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // bwEight marks both halves as slot eight.
        bedLoc1.getBlock().setMetadata("bwEight", new FixedMetadataValue(DaltaNor.instance, "Eight"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The forced write without physics leaves the lone foot in place until its head is set.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwEight", new FixedMetadataValue(DaltaNor.instance, "Eight"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head completes slot eight.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot nine's bed at the location from getSpawnNineBed, tagged with bwBlock and bwNine,
     * using bedThree's rules.
     */
    public static void bedNine(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnNineBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Unlisted yaw values give SOUTH, with the foot on the stored block.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getState();
            // Odd yaw: the head is on the stored block and the foot on the block opposite the
            // facing.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnNineBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // bwNine marks both halves as slot nine.
        bedLoc1.getBlock().setMetadata("bwNine", new FixedMetadataValue(DaltaNor.instance, "Nine"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The foot is written first, forced and without physics.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwNine", new FixedMetadataValue(DaltaNor.instance, "Nine"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head completes slot nine.
        bedLoc2.update(true, false);
    }

    /**
     * Places slot ten's bed at the location from getSpawnTenBed, tagged with bwBlock and bwTen. It
     * is the highest slot PlaceTheBedFFA can reach.
     */
    public static void bedTen(String arenaName) {
        float beds = ArenaManager.getArena(arenaName).getSpawnTenBed().getYaw();
        BlockFace bedFacing;
        if (beds == 0.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 1.0F) {
            bedFacing = BlockFace.NORTH;
        } else if (beds == 2.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 3.0F) {
            bedFacing = BlockFace.SOUTH;
        } else if (beds == 4.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 5.0F) {
            bedFacing = BlockFace.EAST;
        } else if (beds == 6.0F) {
            bedFacing = BlockFace.WEST;
        } else if (beds == 7.0F) {
            bedFacing = BlockFace.WEST;
        } else {
            // Unlisted yaw values give SOUTH, with the foot on the stored block.
            bedFacing = BlockFace.SOUTH;
        }
        BlockState bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getState();
        BlockState bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getRelative(bedFacing).getState();

        if (beds == 0.0F || beds == 2.0F || beds == 4.0F || beds == 6.0F) {
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getState();
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getRelative(bedFacing).getState();
        }
        if (beds == 1.0F || beds == 3.0F || beds == 5.0F || beds == 7.0F) {
            bedLoc2 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getState();
            // Odd yaw: the head is on the stored block and the foot one block behind it.
            bedLoc1 = ArenaManager.getArena(arenaName).getSpawnTenBed().getBlock().getRelative(bedFacing.getOppositeFace()).getState();
        }


        bedLoc1.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        // bwTen marks both halves as slot ten.
        bedLoc1.getBlock().setMetadata("bwTen", new FixedMetadataValue(DaltaNor.instance, "Ten"));
        bedLoc1.setType(Material.RED_BED);

        Bed bedBlockData1 = (Bed) bedLoc1.getBlockData();
        bedBlockData1.setFacing(bedFacing);
        bedBlockData1.setPart(Bed.Part.FOOT);
        bedLoc1.setBlockData(bedBlockData1);
        // The foot is written first, forced and without physics.
        bedLoc1.update(true, false);


        bedLoc2.getBlock().setMetadata("bwBlock", new FixedMetadataValue(DaltaNor.instance, "bed"));
        bedLoc2.getBlock().setMetadata("bwTen", new FixedMetadataValue(DaltaNor.instance, "Ten"));
        bedLoc2.setType(Material.RED_BED);

        Bed bedBlockData2 = (Bed) bedLoc1.getBlockData();
        bedBlockData2.setFacing(bedFacing);
        bedBlockData2.setPart(Bed.Part.HEAD);
        bedLoc2.setBlockData(bedBlockData2);
        // The head completes slot ten and the last bed PlaceTheBedFFA can place.
        bedLoc2.update(true, false);
    }

    /**
     * Returns the foot-to-head direction of the bed at b. Both halves placed by this class carry
     * the same facing, so either half gives the same answer. The cast throws ClassCastException
     * when b's data is not bed data.
     */
    public static BlockFace getBedFacing(Block b) {
        Bed bed = (Bed) b.getBlockData();
        return bed.getFacing();
    }

    /**
     * True only for the head half; b must already be a bed, or the cast throws. Example: after
     * bedOne with yaw 0, the stored block returns false and its northern neighbour returns true.
     */
    public static boolean isHead(Block b) {
        Bed bed = (Bed) b.getBlockData();
        return bed.getPart() == Bed.Part.HEAD;
    }

}
