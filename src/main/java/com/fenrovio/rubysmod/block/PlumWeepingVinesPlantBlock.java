/*
 * Defines the stem of a downward vine whose tip is a separate head block; the vanilla
 * growing-plant body logic supplies growth, survival and tip handling.
 */
package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GrowingPlantBodyBlock;
import net.minecraft.world.level.block.GrowingPlantHeadBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Plum Weeping Vines (body): the cells the head leaves behind as the vine hangs down from its support.
 */
public class PlumWeepingVinesPlantBlock extends GrowingPlantBodyBlock {

    public static final MapCodec<PlumWeepingVinesPlantBlock> CODEC = simpleCodec(PlumWeepingVinesPlantBlock::new);

    /**
     * An 8-pixel-wide column centred in the cell at full height, with x and z running from 4 to
     * 12.
     */
    private static final VoxelShape SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    public PlumWeepingVinesPlantBlock(BlockBehaviour.Properties properties) {
        // DOWN is the growth direction, so the support is above; false means no fluid ticks are
        // scheduled for it.
        super(properties, Direction.DOWN, SHAPE, false);
    }

    @Override
    protected MapCodec<PlumWeepingVinesPlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        // This is looked up again on every call; the body turns into this head when its lower tip
        // is left exposed.
        return ModBlocks.PLUM_WEEPING_VINES.get();
    }
}
