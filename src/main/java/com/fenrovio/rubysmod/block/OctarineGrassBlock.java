package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Octarine grass: the End's grass. A random tick spreads it as grass spreads: four tries at a
 * cell up to one block aside, three below or one above; end stone there with air above turns
 * into octarine grass.
 */
public class OctarineGrassBlock extends Block {
    public OctarineGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        for (int i = 0; i < 4; i++) {
            // Offsets: x and z from -1 to 1, y from -3 to 1, so 45 cells; a try may hit its own
            // cell, which is no end stone.
            BlockPos target = pos.offset(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
            // Air above is needed, so covered end stone stays bare.
            if (level.getBlockState(target).is(Blocks.END_STONE) && level.getBlockState(target.above()).isAir()) {
                level.setBlockAndUpdate(target, defaultBlockState());
            }
        }
    }
}
