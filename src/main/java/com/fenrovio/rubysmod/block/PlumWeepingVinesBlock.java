/*
 * The growing head of a vine that hangs downward. GrowingPlantHeadBlock handles the growth, and
 * this class gives the direction, the shape, the bonemeal step count, the blocks it may grow into,
 * and the body block left behind.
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
 * Plum Weeping Vines (top): a growing plant that hangs from ceilings while there's air below.
 */
public class PlumWeepingVinesBlock extends GrowingPlantHeadBlock {

    public static final MapCodec<PlumWeepingVinesBlock> CODEC = simpleCodec(PlumWeepingVinesBlock::new);

    /**
     * In pixels this is an 8-wide column from 9 to 16, hanging from the top of the cell.
     */
    private static final VoxelShape SHAPE = Block.box(4.0, 9.0, 4.0, 12.0, 16.0, 12.0);

    public PlumWeepingVinesBlock(BlockBehaviour.Properties properties) {
        // 0.1 is the base class's chance per random tick that the head grows.
        super(properties, Direction.DOWN, SHAPE, false, 0.1);
    }

    @Override
    protected MapCodec<PlumWeepingVinesBlock> codec() {
        return CODEC;
    }

    @Override
    protected int getBlocksToGrowWhenBonemealed(RandomSource random) {
        // Gives 1 to 3 blocks for each use of bonemeal.
        return 1 + random.nextInt(3);
    }

    @Override
    protected boolean canGrowInto(BlockState state) {
        // Growth stops at anything that is not air.
        return state.isAir();
    }

    @Override
    protected Block getBodyBlock() {
        // Resolved through the registry supplier on each call.
        return ModBlocks.PLUM_WEEPING_VINES_PLANT.get();
    }
}
