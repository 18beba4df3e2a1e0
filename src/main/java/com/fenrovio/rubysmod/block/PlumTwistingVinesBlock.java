/*
 * The growing head of a vine that climbs upward. GrowingPlantHeadBlock handles the growth itself,
 * and this class supplies the direction, the shape, the bonemeal step count, the rule for which
 * blocks it can grow into, and the body block left behind.
 */
package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Plum Twisting Vines (top): a growing plant that climbs UP from floors while there's air above.
 */
public class PlumTwistingVinesBlock extends GrowingPlantHeadBlock {

    public static final MapCodec<PlumTwistingVinesBlock> CODEC = simpleCodec(PlumTwistingVinesBlock::new);

    /**
     * In pixels this is an 8-wide column from 0 to 15, centred in the cell.
     */
    private static final VoxelShape SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 15.0, 12.0);

    public PlumTwistingVinesBlock(BlockBehaviour.Properties properties) {
        // 0.1 is the base class's chance per random tick that the head grows.
        super(properties, Direction.UP, SHAPE, false, 0.1);
    }

    @Override
    protected MapCodec<PlumTwistingVinesBlock> codec() {
        return CODEC;
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource random) {
        // Grows 1 to 3 blocks for each use of bonemeal.
        return 1 + random.nextInt(3);
    }

    @Override
    protected boolean canGrowInto(BlockState state) {
        // Only air counts, so water or a replaceable plant stops the growth.
        return state.isAir();
    }

    @Override
    protected Block getBodyBlock() {
        // Looked up from the registry supplier each time it is called.
        return ModBlocks.PLUM_TWISTING_VINES_PLANT.get();
    }
}
