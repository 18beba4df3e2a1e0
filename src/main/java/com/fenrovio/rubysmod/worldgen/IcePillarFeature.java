/*
 * Builds a packed-ice pillar of 6 to 23 blocks on the floor found below the origin. The lower
 * third is 3x3 and the rest is a single column. Each center-column block has a one-in-three chance
 * to be blue ice. Blocks go in only where there is air, and the pillar stops short of the build
 * limit.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Packed ice column with a wider base; core blocks are now and then blue ice. */
public class IcePillarFeature extends Feature<NoneFeatureConfiguration> {

    public IcePillarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 12);
        if (ground == null) return false;

        int x = ground.getX();
        int z = ground.getZ();
        int floorY = ground.getY();
        int height = 6 + rng.nextInt(18);
        // The pillar stops 2 below the build limit, so a tall pillar near the top is cut short
        // rather than skipped.
        int ceiling = level.getMaxBuildHeight() - 2;

        BlockState packed = Blocks.PACKED_ICE.defaultBlockState();
        BlockState blue = Blocks.BLUE_ICE.defaultBlockState();
        for (int i = 0; i < height; i++) {
            int y = floorY + 1 + i;
            if (y >= ceiling) break;
            // height / 3 uses integer division, so a 9-block pillar has a 3-layer base and a
            // 7-block pillar has a 2-layer base.
            int rad = i < height / 3 ? 1 : 0; // 3x3 base thinning to a single column
            for (int dx = -rad; dx <= rad; dx++) {
                for (int dz = -rad; dz <= rad; dz++) {
                    boolean core = dx == 0 && dz == 0;
                    // Because of short-circuiting, the random draw happens only for core blocks,
                    // so edge blocks of the base are always packed ice.
                    WorldGenUtil.placeIfAir(level, new BlockPos(x + dx, y, z + dz),
                            core && rng.nextInt(3) == 0 ? blue : packed);
                }
            }
        }
        return true;
    }
}
