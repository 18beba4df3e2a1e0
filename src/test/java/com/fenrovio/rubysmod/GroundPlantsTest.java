/*
 * Checks the mod's ground plants in the End level using the block helpers from BlockJobsTest. It
 * covers grass spreading by random ticks, purple mushrooms spreading and stopping when crowded,
 * and which ground each plant accepts when a player places it. It also covers cacti that stack
 * upward or hang downward and hurt on touch, and icestone freezing nearby water. Each test lays
 * its own blocks at fixed coordinates, ticks or uses them, then reads the resulting cells back.
 * Random ticks come from a fixed seed, so spread counts repeat from run to run.
 */
package com.fenrovio.rubysmod;

import static com.fenrovio.rubysmod.BlockJobsTest.is;
import static com.fenrovio.rubysmod.BlockJobsTest.set;
import static com.fenrovio.rubysmod.BlockJobsTest.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.StairBlock;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModBlocks;

/** J22: the ground plants, and the ground each one accepts and refuses. */
class GroundPlantsTest {
    /**
     * Calls randomTick on whatever block stands at the cell, reading the state again each round so
     * a block that changes mid-loop is ticked as its new self; seed 22 gives the same random
     * values every run.
     */
    private static void randomTicks(ServerLevel level, int x, int y, int z, int times) {
        BlockPos pos = new BlockPos(x, y, z);
        RandomSource random = RandomSource.create(22);
        for (int i = 0; i < times; i++) level.getBlockState(pos).randomTick(level, pos, random);
    }

    /** The player sets the plant on top of the ground at x 100 8; true when it stands there. */
    private static boolean placesOn(ServerPlayer player, Block plant, Block ground, int x) {
        ServerLevel level = player.serverLevel();
        set(level, x, 100, 8, ground);
        // Using the plant on the UP face of the ground cell asks the game to put it in the cell
        // above, which is why success is read at y 101.
        use(player, plant, x, 100, 8, Direction.UP);
        return is(level, x, 101, 8, plant);
    }

    /** Mushrooms standing on a 3x3 end stone floor at y 100 centred on x. */
    private static int mushroomsOnFloor(ServerLevel level, int x, boolean lay) {
        int count = 0;
        // betweenClosed walks all nine floor cells, x-1..x+1 by z -1..1; with lay true the same
        // pass paves each cell with end stone before looking above it, so on a fresh floor the
        // count is 0.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x - 1, 100, -1), new BlockPos(x + 1, 100, 1))) {
            if (lay) level.setBlockAndUpdate(p, Blocks.END_STONE.defaultBlockState());
            if (level.getBlockState(p.above()).is(ModBlocks.PURPLE_MUSHROOM.get())) count++;
        }
        return count;
    }

    @Test
    void j22GroundPlantsStandSpreadHurtAndFreeze() {
        ServerLevel level = TestGame.server().getLevel(Level.END);
        ServerPlayer player = TestGame.player(level, 20, 101, 3);
        Block grass = ModBlocks.OCTARINE_GRASS_BLOCK.get(), netherCactus = ModBlocks.NETHER_CACTUS.get();
        set(level, 0, 100, 0, grass);
        set(level, 1, 100, 0, Blocks.END_STONE);
        // Fifty ticks of the grass at (0,100,0) must turn the bare end stone just east of it into
        // grass.
        randomTicks(level, 0, 100, 0, 50);
        assertTrue(is(level, 1, 100, 0, grass));

        // The floor is paved first so the single mushroom set in its centre has end stone on every
        // side to spread onto.
        mushroomsOnFloor(level, 10, true);
        set(level, 10, 101, 0, ModBlocks.PURPLE_MUSHROOM.get());
        randomTicks(level, 10, 101, 0, 500);
        // After 500 ticks of the centre mushroom at least one more must stand on the nine floor
        // cells, so the count exceeds 1.
        assertTrue(mushroomsOnFloor(level, 10, false) > 1);
        // The purple mushroom also takes octarine grass as ground, and yellow roots take yellow
        // nylium.
        assertTrue(placesOn(player, ModBlocks.PURPLE_MUSHROOM.get(), grass, 12));
        assertTrue(placesOn(player, ModBlocks.YELLOW_ROOTS.get(), ModBlocks.YELLOW_NYLIUM.get(), 16));

        set(level, 20, 100, 0, ModBlocks.NETHER_SAND.get());
        use(player, netherCactus, 20, 100, 0, Direction.UP);
        // The second use targets the top of the first cactus, so a nether cactus must accept
        // another nether cactus below it as well as nether sand.
        use(player, netherCactus, 20, 101, 0, Direction.UP);
        assertTrue(is(level, 20, 101, 0, netherCactus) && is(level, 20, 102, 0, netherCactus));
        set(level, 24, 103, 0, Blocks.STONE);
        // Purple cactus is used on the bottom face of stone at y 103, then on the bottom of the
        // cactus that made at y 102, so it hangs down and a second cell must appear at y 101.
        use(player, ModBlocks.PURPLE_CACTUS.get(), 24, 103, 0, Direction.DOWN);
        use(player, ModBlocks.PURPLE_CACTUS.get(), 24, 102, 0, Direction.DOWN);
        assertTrue(is(level, 24, 101, 0, ModBlocks.PURPLE_CACTUS.get()));
        // entityInside is called directly on the top nether cactus and the lower purple cactus, as
        // a touching entity would trigger it; the two touches together must leave the player at 18
        // health.
        for (BlockPos touched : new BlockPos[] {new BlockPos(20, 102, 0), new BlockPos(24, 101, 0)}) {
            level.getBlockState(touched).entityInside(level, touched, player);
        }
        assertEquals(18.0F, player.getHealth());

        set(level, 30, 100, 0, ModBlocks.ICESTONE.get());
        set(level, 31, 100, 0, Blocks.WATER);
        set(level, 30, 101, 0, Blocks.WATER);
        // Flowing water of level 1 to the west and a waterlogged stair below sit beside the
        // icestone as cells that must not freeze.
        level.setBlockAndUpdate(new BlockPos(29, 100, 0), Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1));
        level.setBlockAndUpdate(new BlockPos(30, 99, 0), Blocks.SPRUCE_STAIRS.defaultBlockState().setValue(StairBlock.WATERLOGGED, true));
        // One random tick of the icestone must freeze the two water sources beside it, east and
        // above, and leave the flowing water and the stair as they were.
        randomTicks(level, 30, 100, 0, 1);
        assertTrue(is(level, 31, 100, 0, Blocks.ICE) && is(level, 30, 101, 0, Blocks.ICE));
        assertTrue(is(level, 29, 100, 0, Blocks.WATER) && is(level, 30, 99, 0, Blocks.SPRUCE_STAIRS));
    }

    @Test
    void groundPlantsRefuseOtherGroundCrowdsAndBreakWithoutSupport() {
        ServerLevel level = TestGame.server().getLevel(Level.END);
        ServerPlayer player = TestGame.player(level, 20, 101, 3);
        Block grass = ModBlocks.OCTARINE_GRASS_BLOCK.get(), netherCactus = ModBlocks.NETHER_CACTUS.get();
        set(level, 0, 100, 0, grass);
        set(level, 1, 100, 0, Blocks.END_STONE);
        set(level, 1, 101, 0, Blocks.STONE);
        set(level, -1, 100, 0, Blocks.DIRT);
        // The grass gets 200 ticks, four times the first test, yet end stone covered by stone and
        // plain dirt must stay as they are.
        randomTicks(level, 0, 100, 0, 200);
        assertTrue(is(level, 1, 100, 0, Blocks.END_STONE) && is(level, -1, 100, 0, Blocks.DIRT));

        // Each refused ground sits at its own x on row z 8, so one refusal never reads another's
        // cell.
        assertFalse(placesOn(player, ModBlocks.PURPLE_MUSHROOM.get(), Blocks.STONE, 0));
        assertFalse(placesOn(player, ModBlocks.YELLOW_ROOTS.get(), ModBlocks.PLUM_NYLIUM.get(), 4));
        assertFalse(placesOn(player, ModBlocks.YELLOW_ROOTS.get(), Blocks.END_STONE, 8));
        assertFalse(placesOn(player, netherCactus, Blocks.STONE, 12));
        set(level, 20, 100, 8, Blocks.STONE);
        // Using purple cactus on the east side of stone must place nothing in the side cell, so it
        // does not attach to a side face.
        use(player, ModBlocks.PURPLE_CACTUS.get(), 20, 100, 8, Direction.EAST);
        assertTrue(is(level, 21, 100, 8, Blocks.AIR));

        set(level, 24, 100, 0, ModBlocks.NETHER_SAND.get());
        use(player, netherCactus, 24, 100, 0, Direction.UP);
        use(player, netherCactus, 24, 101, 0, Direction.UP);
        // Removing the nether sand must take down both cactus cells, the upper one as well once
        // the lower one is gone.
        level.removeBlock(new BlockPos(24, 100, 0), false);
        assertTrue(is(level, 24, 101, 0, Blocks.AIR) && is(level, 24, 102, 0, Blocks.AIR));

        mushroomsOnFloor(level, 40, true);
        // Five mushrooms on the corners and centre of the 3x3 floor; after 500 ticks of the centre
        // one the count must still be 5, so a crowded floor gets no new mushroom.
        for (int[] c : new int[][] {{39, -1}, {41, -1}, {39, 1}, {41, 1}, {40, 0}}) set(level, c[0], 101, c[1], ModBlocks.PURPLE_MUSHROOM.get());
        randomTicks(level, 40, 101, 0, 500);
        assertEquals(5, mushroomsOnFloor(level, 40, false));
    }
}
