package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Purple mushroom: a small plant standing on end stone or octarine grass. It spreads as mushrooms
 * do: on one random tick in 25, unless five already grow within four blocks, a new one grows in a
 * cell beside it (at most one up or down) that is air over ground it can stand on.
 */
public class PurpleMushroomBlock extends BushBlock {

    public static final MapCodec<PurpleMushroomBlock> CODEC = simpleCodec(PurpleMushroomBlock::new);

    public PurpleMushroomBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<PurpleMushroomBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(Blocks.END_STONE) || state.is(ModBlocks.OCTARINE_GRASS_BLOCK.get());
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // One random tick in 25 tries to spread.
        if (random.nextInt(25) != 0) return;
        int near = 0;
        // The 9x3x9 box holds this mushroom too, so four others stop the spread; the scan ends at
        // the fifth.
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-4, -1, -4), pos.offset(4, 1, 4))) {
            if (level.getBlockState(p).is(this) && ++near >= 5) return;
        }
        // Vertical offset: -1, 0 or 1, at odds 1/4, 1/2, 1/4. An all-zero offset hits this
        // mushroom's own cell and grows nothing.
        BlockPos spot = pos.offset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
        if (level.isEmptyBlock(spot) && state.canSurvive(level, spot)) {
            // Clients are told; neighbours are not updated.
            level.setBlock(spot, state, Block.UPDATE_CLIENTS);
        }
    }
}
