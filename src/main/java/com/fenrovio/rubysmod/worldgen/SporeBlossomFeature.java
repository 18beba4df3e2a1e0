/*
 * Hangs one spore blossom in the block directly beneath the first ceiling found within 24 blocks
 * above the placement origin. It reports failure when no ceiling is found or when the blossom
 * could not stay there.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A spore blossom hung under the first sturdy ceiling found above the origin.
 */
public class SporeBlossomFeature extends Feature<NoneFeatureConfiguration> {
    public SporeBlossomFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        // Null when no block with a sturdy bottom face and air below it is met within 24 steps
        // upward.
        BlockPos ceiling = WorldGenUtil.findCeiling(level, ctx.origin(), Direction.UP, 24);
        if (ceiling == null) return false;
        BlockPos pos = ceiling.below();
        BlockState blossom = Blocks.SPORE_BLOSSOM.defaultBlockState();
        // canSurvive applies the blossom's own placement rule against the ceiling block above pos.
        if (!level.getBlockState(pos).isAir() || !blossom.canSurvive(level, pos)) return false;
        setBlock(level, pos, blossom);
        return true;
    }
}
