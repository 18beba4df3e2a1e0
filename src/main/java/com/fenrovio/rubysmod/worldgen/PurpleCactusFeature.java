package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Hangs 2–4 segments of purple cactus downward from a ceiling.
 */
public class PurpleCactusFeature extends Feature<NoneFeatureConfiguration> {

    public PurpleCactusFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos origin = context.origin();
        // Searches upward from the origin for a ceiling within 12 blocks; null means there is no
        // overhang.
        BlockPos ceiling = WorldGenUtil.findCeiling(level, origin, Direction.UP, 12);
        if (ceiling == null) return false;

        BlockState cactus = ModBlocks.PURPLE_CACTUS.get().defaultBlockState();
        int length = 2 + rng.nextInt(3);   // 2..4 hanging segments
        boolean placed = false;
        for (int i = 1; i <= length; i++) {
            // i gives the depth below the ceiling.
            BlockPos below = ceiling.below(i);
            if (!level.getBlockState(below).isAir()) break;
            // Keeps the cactus two or more blocks above the world bottom.
            if (below.getY() <= level.getMinBuildHeight() + 1) break;
            setBlock(level, below, cactus);
            placed = true;
        }
        return placed;
    }
}
