package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that falls sideways. As a falling block does, it checks 2 ticks after it is placed or a
 * neighbour changes; while the cell to its north is free it moves there one cell per check, until
 * it meets something. Nothing gives it a side of its own, so it always goes north.
 * <p>
 * The flag is false on green sand and true on green sandstone. Read plainly, it marks the solid
 * form: that holds where it is, as sandstone holds where sand falls, and only the loose sand moves.
 */
public class SidewaysFallingBlock extends Block {

    /** True for the solid form, which stays put. */
    private final boolean solid;

    public SidewaysFallingBlock(BlockBehaviour.Properties properties, boolean solid) {
        super(properties);
        this.solid = solid;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, 2);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                                     BlockPos pos, BlockPos neighborPos) {
        level.scheduleTick(pos, this, 2);
        return state;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos next = pos.north();
        if (!solid && FallingBlock.isFree(level.getBlockState(next)) && level.setBlockAndUpdate(next, state)) {
            level.removeBlock(pos, false);
        }
    }
}
