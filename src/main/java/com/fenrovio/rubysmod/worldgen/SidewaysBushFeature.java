/*
 * Places one sideways bush on the block above the floor that findFloor returns near the origin,
 * and fails when no floor is found or that block is occupied.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Places a single sideways bush on the ground, if the spot above it is free.
 */
public class SidewaysBushFeature extends Feature<NoneFeatureConfiguration> {

    public SidewaysBushFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 12);
        if (ground == null) return false;
        BlockPos at = ground.above();
        // Only air is replaced, so an existing block on the floor stays and the feature reports
        // failure.
        if (!level.getBlockState(at).isAir()) return false;
        setBlock(level, at, ModBlocks.SIDEWAYS_BUSH.get().defaultBlockState());
        return true;
    }
}
