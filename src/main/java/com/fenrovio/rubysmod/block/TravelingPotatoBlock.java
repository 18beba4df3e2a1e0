/*
 * A potato block that sprouts a single time and, unless it is at the last generation, places a
 * travelling root tip in the cell it faces. The root carries the potato's generation, and when a
 * root plants a new potato, that potato gets generation + 1. A chain therefore runs gen 0 potato,
 * root, gen 1 potato, root, gen 2 potato, and stops there. The scheduled tick and the random tick
 * both lead to the same sprout step, and the SPROUTED flag keeps it from running twice.
 */
package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TravelingPotatoBlock extends Block {

    /** Highest generation; a potato at this generation no longer sends out roots. */
    public static final int MAX_GENERATION = 2;

    /**
     * Range 0..MAX_GENERATION, which is also the range of the root's GENERATION property.
     */
    public static final IntegerProperty GENERATION = IntegerProperty.create("generation", 0, MAX_GENERATION);
    public static final BooleanProperty SPROUTED = BooleanProperty.create("sprouted");
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

    /** Ticks after placement before the potato sprouts. */
    private static final int SPROUT_DELAY = 12;

    public TravelingPotatoBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(GENERATION, 0)
                .setValue(SPROUTED, false)
                .setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(GENERATION, SPROUTED, FACING);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        // Setting the sprouted state in sprout calls onPlace again, and this check keeps it from
        // scheduling another tick.
        if (!level.isClientSide() && !state.getValue(SPROUTED)) {
            level.scheduleTick(pos, this, SPROUT_DELAY);
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        sprout(state, level, pos, random);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // A second way in that does the same work as the scheduled tick, for a potato whose tick
        // has not fired.
        sprout(state, level, pos, random);
    }

    private void sprout(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Makes repeated calls harmless once the potato has sprouted.
        if (state.getValue(SPROUTED)) {
            return;
        }
        // Mark the potato as sprouted first so later ticks leave it alone.
        level.setBlock(pos, state.setValue(SPROUTED, true), Block.UPDATE_CLIENTS);

        int generation = state.getValue(GENERATION);
        // A generation-2 potato is still marked as sprouted but sends out no root.
        if (generation >= MAX_GENERATION) {
            return;
        }
        Direction dir = state.getValue(FACING);
        // Overwrites whatever is in the facing cell with a tip at full age 15 that has the same
        // generation and is not yet emerged.
        level.setBlock(pos.relative(dir), ModBlocks.TRAVELING_ROOTS.get().defaultBlockState()
                .setValue(TravelingRootsBlock.FACING, dir)
                .setValue(TravelingRootsBlock.AGE, TravelingRootsBlock.MAX_AGE)
                .setValue(TravelingRootsBlock.GENERATION, generation)
                .setValue(TravelingRootsBlock.EMERGED, false), Block.UPDATE_ALL);
        // A null player makes every nearby client hear the sound.
        level.playSound(null, pos, SoundEvents.ROOTED_DIRT_PLACE, SoundSource.BLOCKS, 0.8F, 1.1F);
    }
}
