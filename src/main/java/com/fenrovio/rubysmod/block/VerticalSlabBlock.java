/*
 * Places a half-block slab upright: its facing, taken from the placing player's horizontal look,
 * picks which half of the cell its shape fills.
 */
package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Vertical slab: half a block standing on its side. It faces the way the placing player faces and
 * fills the half of the cell on that side.
 */
public class VerticalSlabBlock extends HorizontalDirectionalBlock {

    public static final MapCodec<VerticalSlabBlock> CODEC = simpleCodec(VerticalSlabBlock::new);

    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends VerticalSlabBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be declared here, or setting it at placement would fail because the state
        // would have no such property.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // A player looking north gets FACING north, so the slab fills the far, north half of the
        // cell.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // This serves as the outline and, by default, the collision shape.
        return half(state.getValue(FACING));
    }

    /** The half of the cell on the given side. */
    static VoxelShape half(Direction side) {
        // 8.0 is the cell's middle: NORTH gives x 0..16 and z 0..8, the north half; EAST gives x
        // 8..16 and z 0..16, the east half.
        return Block.box(side == Direction.EAST ? 8.0 : 0.0, 0.0, side == Direction.SOUTH ? 8.0 : 0.0,
                side == Direction.WEST ? 8.0 : 16.0, 16.0, side == Direction.NORTH ? 8.0 : 16.0);
    }
}
