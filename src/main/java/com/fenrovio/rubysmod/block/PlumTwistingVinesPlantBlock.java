/*
 * Defines the stem of an upward vine whose tip is a separate head block; the vanilla growing-plant
 * body logic supplies growth, survival and tip handling.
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
 * Plum Twisting Vines (body): the cells the head leaves behind as the vine climbs up from its support.
 */
public class PlumTwistingVinesPlantBlock extends GrowingPlantBodyBlock {

    public static final MapCodec<PlumTwistingVinesPlantBlock> CODEC = simpleCodec(PlumTwistingVinesPlantBlock::new);

    /**
     * An 8-pixel-wide column centred in the cell at full height, with x and z running from 4 to
     * 12.
     */
    private static final VoxelShape SHAPE = Block.box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    public PlumTwistingVinesPlantBlock(BlockBehaviour.Properties properties) {
        // UP is the growth direction; false means no fluid ticks are scheduled for it.
        super(properties, Direction.UP, SHAPE, false);
    }

    @Override
    protected MapCodec<PlumTwistingVinesPlantBlock> codec() {
        return CODEC;
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        // This is looked up again on every call; the body turns into this head when its tip is
        // left exposed.
        return ModBlocks.PLUM_TWISTING_VINES.get();
    }
}
