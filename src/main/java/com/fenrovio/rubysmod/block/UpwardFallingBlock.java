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
 * A block that falls upward. As a falling block does, it checks 2 ticks after it is placed or a
 * neighbour changes; while the cell above is free it moves up one cell per check, until it meets
 * something.
 * <p>
 * The flag is false on blue sand and true on blue sandstone and the gravitite blocks. Read
 * plainly, it marks the solid forms: those hold where they are, as sandstone holds where sand
 * falls, and only the loose sand rises.
 */
public class UpwardFallingBlock extends Block {

    /** True for the solid forms, which stay put. */
    private final boolean solid;

    public UpwardFallingBlock(BlockBehaviour.Properties properties, boolean solid) {
        super(properties);
        this.solid = solid;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Scheduled for solid forms too; their tick then does nothing.
        level.scheduleTick(pos, this, 2);
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
                                     BlockPos pos, BlockPos neighborPos) {
        // Any neighbour change re-arms the check, so a held block moves once its way is cleared.
        level.scheduleTick(pos, this, 2);
        return state;
    }

    /** The way it falls. */
    protected Direction fallDirection() {
        return Direction.UP;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos next = pos.relative(fallDirection());
        // Places the copy first and clears the old cell only if that succeeded, so a failed move,
        // as past the build limit, loses nothing. The copy's onPlace schedules the next step: 10
        // cells take 20 ticks.
        if (!solid && FallingBlock.isFree(level.getBlockState(next)) && level.setBlockAndUpdate(next, state)) {
            level.removeBlock(pos, false);
        }
    }
}
