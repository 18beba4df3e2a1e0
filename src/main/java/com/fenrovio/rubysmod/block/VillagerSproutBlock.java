package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.worldgen.WorldGenUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Villager sprout: the villages plant it with a tick scheduled 60 ticks ahead. That tick, or a
 * random tick (for a sprout a player placed), turns it into a villager standing in its cell.
 */
public class VillagerSproutBlock extends Block {
    public VillagerSproutBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        sprout(level, pos, random);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        sprout(level, pos, random);
    }

    private static void sprout(ServerLevel level, BlockPos pos, RandomSource random) {
        // Removed first, so the villager appears in an empty cell.
        level.removeBlock(pos, false);
        // Centred on x and z, feet on the cell's floor: a sprout at (4, 70, 9) gives a villager at
        // (4.5, 70, 9.5).
        WorldGenUtil.spawnVillager(level, random, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }
}
