// Stand-in for Minecraft's FallingBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

/** A block that falls, as a falling block entity, when the cell below it is free. */
public abstract class FallingBlock extends Block {
    protected FallingBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected abstract MapCodec<? extends FallingBlock> codec();

    protected int getDelayAfterPlace() {
        return 2;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        level.scheduleTick(pos, this, getDelayAfterPlace());
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        level.scheduleTick(pos, this, getDelayAfterPlace());
        return state;
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (isFree(level.getBlockState(pos.below())) && pos.getY() >= level.getMinBuildHeight()) {
            FallingBlockEntity.fall(level, pos, state);
        }
    }

    /**
     * Only Blocks.FIRE counts as fire here, while Minecraft tests the fire tag, so soul fire below
     * lets a block fall there but not in this stub.
     */
    public static boolean isFree(BlockState state) {
        return state.isAir() || state.is(Blocks.FIRE) || !state.getFluidState().isEmpty() || state.canBeReplaced();
    }
}
