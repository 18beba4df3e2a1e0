/*
 * Turns still water touching the block into ice, checking all six faces on each random tick.
 */
package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Icestone: a cold stone. A random tick freezes still water on any of its six sides into ice.
 */
public class IcestoneBlock extends Block {
    public IcestoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // values() includes UP and DOWN, so water above and below freezes too.
        for (Direction dir : Direction.values()) {
            BlockPos side = pos.relative(dir);
            // Flowing water is also the water block, so the source check keeps it from freezing;
            // only full still cells pass.
            if (level.getBlockState(side).is(Blocks.WATER) && level.getFluidState(side).isSource()) {
                level.setBlockAndUpdate(side, Blocks.ICE.defaultBlockState());
            }
        }
    }
}
