// Stand-in for Minecraft's GrowingPlantBodyBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A vine cell behind the tip; it becomes the tip again when nothing of the plant stands ahead of it. */
public abstract class GrowingPlantBodyBlock extends GrowingPlantBlock implements BonemealableBlock {
    protected GrowingPlantBodyBlock(Properties properties, Direction growthDirection, VoxelShape shape, boolean scheduleFluidTicks) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
    }

    @Override
    protected abstract MapCodec<? extends GrowingPlantBodyBlock> codec();

    @Override
    protected Block getBodyBlock() {
        return this;
    }

    /**
     * A body cell that loses its support never breaks in this stub, and a new tip starts at age 0,
     * while Minecraft schedules the break and gives the new tip a random age.
     */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        if (direction == growthDirection && !neighborState.is(this) && !neighborState.is(getHeadBlock())) {
            return getHeadBlock().defaultBlockState();
        }
        return state;
    }

    /** The tip at the end of this strand, if there is one. */
    private BlockPos headPos(BlockGetter level, BlockPos pos) {
        BlockPos.MutableBlockPos cursor = pos.mutable();
        BlockState s;
        do {
            cursor.move(growthDirection);
            s = level.getBlockState(cursor);
        } while (s.is(this));
        return s.is(getHeadBlock()) ? cursor.immutable() : null;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        BlockPos head = headPos(level, pos);
        return head != null && getHeadBlock().isValidBonemealTarget(level, head, level.getBlockState(head));
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos head = headPos(level, pos);
        if (head != null) getHeadBlock().performBonemeal(level, random, head, level.getBlockState(head));
    }
}
