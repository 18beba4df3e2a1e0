package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A bomb that a redstone signal lights, as TNT is lit: placed beside a signal, or reached by one
 * through a neighbour change. The fuse is a scheduled block tick of the type's fuse length; when it
 * runs, the block is removed and the type's payload detonates at the block's centre.
 */
public class BombBlock extends Block {

    private final BombType type;

    public BombBlock(BombType type, BlockBehaviour.Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Only a signal present at placement lights it; placed without one, it waits for a
        // neighbour change.
        if (level.hasNeighborSignal(pos)) level.scheduleTick(pos, this, type.fuseTicks());
    }

    @Override
    protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos,
            boolean movedByPiston) {
        // Any neighbour change while powered schedules the fuse; the tick never re-checks the
        // signal, so a lit fuse burns even if the power goes.
        if (level.hasNeighborSignal(pos)) level.scheduleTick(pos, this, type.fuseTicks());
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Removed first, so the blast meets an empty cell, not the bomb.
        level.removeBlock(pos, false);
        // A bomb at (10, 64, -3) detonates at (10.5, 64.5, -2.5).
        type.detonate(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }
}
