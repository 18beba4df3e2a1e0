/*
 * On a random tick, with a one-in-four chance, it tries up to eight random spots near the wall.
 * The first spot that is End Stone or Octarine Grass, has air above it and has water beside it
 * gets a purple mushroom placed on top. At most one mushroom is placed per tick.
 */
package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Waterfall Wall: on random ticks it occasionally grows a
 * {@code rubysmod:purple_mushroom} on nearby End Stone / Octarine Grass that
 * sits next to water.
 */
public class WaterfallWallBlock extends Block {

    public WaterfallWallBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // nextInt(4) gives 0..3, so growth is attempted on 25% of random ticks.
        if (random.nextInt(4) != 0) {
            return; // only one random tick in four tries to grow
        }
        for (int tries = 0; tries < 8; tries++) {
            // Offsets are -3..3 on X and Z and -2..2 on Y, a 7×5×7 box around the wall that can
            // include the wall's own position.
            BlockPos.MutableBlockPos spot = new BlockPos.MutableBlockPos(
                    pos.getX() + random.nextInt(7) - 3,
                    pos.getY() + random.nextInt(5) - 2,
                    pos.getZ() + random.nextInt(7) - 3);
            BlockState ground = level.getBlockState(spot);
            BlockPos above = spot.above();
            boolean octarineGround = ground.is(Blocks.END_STONE)
                    || ground.is(ModBlocks.OCTARINE_GRASS_BLOCK.get());
            // The ground and air checks run before the six-neighbour water scan.
            if (octarineGround && level.getBlockState(above).isAir() && waterAdjacent(level, spot)) {
                level.setBlock(above, ModBlocks.PURPLE_MUSHROOM.get().defaultBlockState(), Block.UPDATE_ALL);
                // Stops after the first placement, so a tick places at most one mushroom.
                return;
            }
        }
    }

    private static boolean waterAdjacent(ServerLevel level, BlockPos pos) {
        // Checks all six faces, including above and below.
        for (Direction dir : Direction.values()) {
            if (level.getFluidState(pos.relative(dir)).is(FluidTags.WATER)) {
                return true;
            }
        }
        return false;
    }
}
