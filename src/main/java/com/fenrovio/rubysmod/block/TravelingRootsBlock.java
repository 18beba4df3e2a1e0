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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Travelling Roots: a root tip that moves in a straight line, carrying its
 * generation count with it. Each step turns the cells it leaves into rooted
 * dirt and clears a three-wide channel. Once the tip has passed through a cell
 * that isn't solid ground, reaching solid ground ahead plants a TRAVELING
 * POTATO of the next generation there. The tip stops when its age runs out.
 */
public class TravelingRootsBlock extends Block {

    /**
     * Upper bound of age; a fresh tip can move this many cells.
     */
    public static final int MAX_AGE = 15;

    /** Ticks between moves. */
    private static final int STEP_DELAY = 6;

    public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);
    public static final IntegerProperty GENERATION = IntegerProperty.create("generation", 0,
            TravelingPotatoBlock.MAX_GENERATION);
    /** Set once the root has moved into a cell that wasn't solid ground. */
    public static final BooleanProperty EMERGED = BooleanProperty.create("emerged");

    public TravelingRootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(AGE, MAX_AGE)
                .setValue(GENERATION, 0)
                .setValue(EMERGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, AGE, GENERATION, EMERGED);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
        if (!level.isClientSide()) {
            // Every placement, including each move of the tip, schedules the next step, which
            // drives the travel.
            level.scheduleTick(pos, this, STEP_DELAY);
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        grow(state, level, pos);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        grow(state, level, pos);
    }

    private void grow(BlockState state, ServerLevel level, BlockPos pos) {
        Direction dir = state.getValue(FACING);
        int age = state.getValue(AGE);
        int generation = state.getValue(GENERATION);
        boolean emerged = state.getValue(EMERGED);

        // The tip's current cell becomes rooted dirt, and the channel around it
        // is laid out every step.
        BlockState body = Blocks.ROOTED_DIRT.defaultBlockState();
        BlockPos ahead = pos.relative(dir);
        // Checked before the current cell and channel are rewritten, since fillRow may change
        // blocks near the tip.
        boolean aheadSolid = isSolidGround(level, ahead);
        // Replacing the tip here ends this cell's root; the moved tip lives on only in the cell
        // ahead.
        level.setBlock(pos, body, Block.UPDATE_CLIENTS);
        fillRow(level, pos, dir, body);

        // Having emerged, reaching solid ground ahead plants a travelling potato
        // there instead of creeping further.
        if (emerged && aheadSolid) {
            BlockState potato = ModBlocks.TRAVELING_POTATO.get().defaultBlockState()
                    .setValue(TravelingPotatoBlock.GENERATION, Math.min(generation + 1, TravelingPotatoBlock.MAX_GENERATION))
                    .setValue(TravelingPotatoBlock.SPROUTED, false)
                    .setValue(TravelingPotatoBlock.FACING, dir);
            level.setBlock(ahead, potato, Block.UPDATE_ALL);
            level.playSound(null, ahead, SoundEvents.ROOTED_DIRT_PLACE, SoundSource.BLOCKS, 0.7F, 0.8F);
            return;
        }

        // Otherwise move the tip one cell ahead while it has age left.
        if (age > 0) {
            // Once the tip crosses open or wet ground it stays emerged, so the next solid ground
            // ahead gets a potato.
            boolean nowEmerged = emerged || !aheadSolid;
            level.setBlock(ahead, defaultBlockState()
                    .setValue(FACING, dir)
                    .setValue(AGE, age - 1)
                    .setValue(GENERATION, generation)
                    .setValue(EMERGED, nowEmerged), Block.UPDATE_ALL);
            level.playSound(null, ahead, SoundEvents.ROOTED_DIRT_PLACE, SoundSource.BLOCKS, 0.4F, 0.9F);
        }
    }

    /** Solid, non-replaceable, dry ground that isn't rooted dirt or part of an
     *  existing root or potato. */
    private static boolean isSolidGround(ServerLevel level, BlockPos p) {
        BlockState s = level.getBlockState(p);
        // Air, replaceable blocks and anything holding fluid never count as ground to plant in.
        if (s.isAir() || s.canBeReplaced() || !s.getFluidState().isEmpty()) {
            return false; // open, replaceable, or submerged
        }
        // Rooted dirt and root or potato blocks are excluded so a root never plants on its own
        // trail.
        return !s.is(Blocks.ROOTED_DIRT)
                && !(s.getBlock() instanceof TravelingRootsBlock)
                && !(s.getBlock() instanceof TravelingPotatoBlock);
    }

    /** Turns a 3-wide row across the travel direction into the body block
     *  (sparing roots and potatoes) and clears replaceable blocks in the two
     *  cells above each of them. */
    private void fillRow(ServerLevel level, BlockPos center, Direction dir, BlockState body) {
        // Row runs from the counter-clockwise side (a = -1) through the centre to the clockwise
        // side (a = 1).
        Direction perp = dir.getClockWise();
        for (int a = -1; a <= 1; a++) {
            BlockPos floor = center.relative(perp, a);
            BlockState here = level.getBlockState(floor);
            // Other roots and potatoes in the row are left intact so crossing paths don't erase
            // them.
            if (!(here.getBlock() instanceof TravelingRootsBlock)
                    && !(here.getBlock() instanceof TravelingPotatoBlock)) {
                level.setBlock(floor, body, Block.UPDATE_CLIENTS);
            }
            for (int h = 1; h <= 2; h++) {
                BlockPos up = floor.above(h);
                BlockState u = level.getBlockState(up);
                // Only replaceable blocks such as plants are cleared; solid blocks above the row
                // stay.
                if (u.canBeReplaced() && !(u.getBlock() instanceof TravelingRootsBlock)) {
                    level.setBlock(up, Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
    }
}
