package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Purple cactus: a nether cactus hanging the other way up, from the sturdy underside of a block or from
 * another purple cactus above, and breaking when that goes. It hurts what touches it; its collision box is a
 * pixel inside the cell on the sides and bottom.
 */
public class PurpleCactusBlock extends NetherCactusBlock {

    /**
     * Flush at the top, where it hangs from its support.
     */
    private static final VoxelShape COLLISION = Block.box(1.0, 1.0, 1.0, 15.0, 16.0, 15.0);

    public PurpleCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Also read by the inherited updateShape, so a hanging column drops from the top down when its
     * support goes.
     */
    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos above = pos.above();
        BlockState support = level.getBlockState(above);
        // The support's bottom face must be sturdy; a cactus above counts whatever its shape.
        return support.is(this) || support.isFaceSturdy(level, above, Direction.DOWN);
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return COLLISION;
    }
}
