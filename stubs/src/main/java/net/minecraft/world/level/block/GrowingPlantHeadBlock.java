// Stand-in for Minecraft's GrowingPlantHeadBlock, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The growing tip of a vine. A random tick may grow it one cell onward and bone meal several; the cell it
 * leaves becomes the body block once a plant cell stands ahead of it.
 */
public abstract class GrowingPlantHeadBlock extends GrowingPlantBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.AGE_25;
    public static final int MAX_AGE = 25;
    private final double growPerTickProbability;

    protected GrowingPlantHeadBlock(Properties properties, Direction growthDirection, VoxelShape shape,
            boolean scheduleFluidTicks, double growPerTickProbability) {
        super(properties, growthDirection, shape, scheduleFluidTicks);
        this.growPerTickProbability = growPerTickProbability;
        // Placing a tip here always gives age 0, even against an existing strand, while Minecraft
        // picks a random age and places the body block when it is set against the plant.
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }

    @Override
    protected abstract MapCodec<? extends GrowingPlantHeadBlock> codec();

    protected abstract int getBlocksToGrowWhenBonemealed(RandomSource random);

    protected abstract boolean canGrowInto(BlockState state);

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    protected GrowingPlantHeadBlock getHeadBlock() {
        return this;
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return state.getValue(AGE) < MAX_AGE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        BlockPos next = pos.relative(growthDirection);
        if (state.getValue(AGE) < MAX_AGE && random.nextDouble() < growPerTickProbability
                && canGrowInto(level.getBlockState(next))) {
            level.setBlockAndUpdate(next, state.cycle(AGE));
        }
    }

    /** The cell behind a new tip turns into the body block. */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level,
            BlockPos pos, BlockPos neighborPos) {
        // A tip that loses its support never breaks in this stub, while Minecraft schedules a tick
        // that destroys it.
        if (direction == growthDirection && (neighborState.is(this) || neighborState.is(getBodyBlock()))) {
            return getBodyBlock().defaultBlockState();
        }
        return state;
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return canGrowInto(level.getBlockState(pos.relative(growthDirection)));
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        BlockPos next = pos.relative(growthDirection);
        int age = Math.min(state.getValue(AGE) + 1, MAX_AGE);
        int count = getBlocksToGrowWhenBonemealed(random);
        for (int i = 0; i < count && canGrowInto(level.getBlockState(next)); i++) {
            level.setBlockAndUpdate(next, state.setValue(AGE, age));
            next = next.relative(growthDirection);
            age = Math.min(age + 1, MAX_AGE);
        }
    }
}
