package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Vertical stairs: an L-shaped stair standing on its side. Placed as a vertical slab, it fills the
 * half of the cell on its facing side and the half clockwise of it, leaving one quarter open.
 */
public class VerticalStairsBlock extends VerticalSlabBlock {

    public static final MapCodec<VerticalStairsBlock> CODEC = simpleCodec(VerticalStairsBlock::new);

    public VerticalStairsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Its own codec, not the slab's, so the codec builds stairs.
     */
    @Override
    protected MapCodec<VerticalStairsBlock> codec() {
        return CODEC;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        // Facing NORTH joins the north and east halves, leaving the south-west quarter open.
        return Shapes.or(half(facing), half(facing.getClockWise()));
    }
}
