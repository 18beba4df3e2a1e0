/*
 * Feature that scatters aether blooms over the whole chunk holding its origin. For each of the 256
 * columns it scans down from the top buildable layer and stops at the first aether grass,
 * holystone or end stone block; if the block above that is air, a bloom goes there with a 1 in 8
 * chance. place reports true when at least one bloom was set.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class AetherBloomFeature extends Feature<NoneFeatureConfiguration> {
    public AetherBloomFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos origin = context.origin();
        BlockState bloom = ModBlocks.AETHER_BLOOM.get().defaultBlockState();

        // The 16x16 chunk containing the placement origin.
        int baseX = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(origin.getX()));
        // Flooring through the section index keeps negative coordinates right: an origin z of -5
        // lies in section -1, giving a base of -16 rather than 0.
        int baseZ = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(origin.getZ()));
        int minY = level.getMinBuildHeight() + 1;
        int maxY = level.getMaxBuildHeight() - 1;
        boolean placed = false;

        for (int dx = 0; dx < 16; dx++) {
            for (int dz = 0; dz < 16; dz++) {
                int wx = baseX + dx;
                int wz = baseZ + dz;
                // Topmost surface block in this column.
                for (int y = maxY; y >= minY; y--) {
                    BlockPos pos = new BlockPos(wx, y, wz);
                    // Other blocks, air included, are passed over, so a surface block lying under
                    // any other block still ends the scan and then finds no air above it.
                    if (!isSurface(level, pos)) continue;
                    // The random draw happens only when the space above is air, because && skips
                    // its second test once the first is false.
                    if (level.getBlockState(pos.above()).isAir() && rng.nextInt(8) == 0) {
                        setBlock(level, pos.above(), bloom);
                        placed = true;
                    }
                    break; // only the topmost surface per column
                }
            }
        }
        return placed;
    }

    private static boolean isSurface(WorldGenLevel level, BlockPos pos) {
        BlockState s = level.getBlockState(pos);
        return s.is(ModBlocks.AETHER_GRASS.get())
                || s.is(ModBlocks.HOLYSTONE.get())
                || s.is(Blocks.END_STONE);
    }
}
