/*
 * Places a short cactus on Nether sand. It finds the floor below the origin, requires that block
 * to be Nether sand, then stacks 1 to 3 cactus blocks upward until it hits a non-air block or
 * nears the build limit.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Stacks 1-3 cactus segments upward on Nether sand. */
public class NetherCactusFeature extends Feature<NoneFeatureConfiguration> {

    public NetherCactusFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos origin = context.origin();

        BlockPos floor = WorldGenUtil.findFloor(level, origin, 12);
        // Fails at once when no floor is found or the floor is any other block.
        if (floor == null || !level.getBlockState(floor).is(ModBlocks.NETHER_SAND.get())) return false;

        BlockState cactus = ModBlocks.NETHER_CACTUS.get().defaultBlockState();
        int height = 1 + rng.nextInt(3);
        boolean placed = false;
        for (int i = 1; i <= height; i++) {
            BlockPos p = floor.above(i);
            // Any blocked cell ends the stack, so cactus never floats above a gap or replaces
            // existing blocks.
            if (!level.getBlockState(p).isAir() || p.getY() >= level.getMaxBuildHeight() - 1) break;
            setBlock(level, p, cactus);
            placed = true;
        }
        // Reports success only if at least one segment was placed, so an obstruction directly
        // above the sand counts as a failed placement.
        return placed;
    }
}
