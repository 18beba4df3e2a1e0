package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Redstone and enderite, built like TNT but stronger: a redstone signal (placed beside one, or
 * reached by one through a neighbour change) lights an 80-tick fuse, TNT's, kept as a scheduled
 * block tick; then the block is removed and explodes at its centre with radius 6 (TNT's is 4).
 */
public class EnderedstoneBlock extends Block {

    /**
     * 80 ticks is four seconds at twenty ticks a second.
     */
    private static final int FUSE_TICKS = 80;
    private static final float RADIUS = 6.0f;

    public EnderedstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (level.hasNeighborSignal(pos)) level.scheduleTick(pos, this, FUSE_TICKS);
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {
        // Re-schedules on each change while powered; the tick does not re-check the signal, so a
        // lit fuse still runs if the power goes.
        if (level.hasNeighborSignal(pos)) level.scheduleTick(pos, this, FUSE_TICKS);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Removed first, so the blast meets an empty cell.
        level.removeBlock(pos, false);
        // No entity is named as the blast's source.
        level.explode(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, RADIUS, Level.ExplosionInteraction.TNT);
    }
}
