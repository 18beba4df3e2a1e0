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

/**
 * A tall tapering pillar rising from the floor, built from obsidian and basalt
 * in alternating bands.
 */
public class TieredObsidianPillarFeature extends Feature<NoneFeatureConfiguration> {
    public TieredObsidianPillarFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();

        BlockPos floor = WorldGenUtil.findFloor(level, ctx.origin(), 12);
        if (floor == null) return false;
        int x = floor.getX();
        int z = floor.getZ();
        int base = floor.getY();

        // Height is 10 to 23 blocks and radius is 2 or 3 at the base.
        int height = 10 + rng.nextInt(14);
        int radius = 2 + rng.nextInt(2);
        int limit = level.getMaxBuildHeight() - 2;

        BlockState obsidian = Blocks.OBSIDIAN.defaultBlockState();
        BlockState basalt = Blocks.BASALT.defaultBlockState();

        for (int i = 0; i < height; i++) {
            int y = base + 1 + i;
            // Stops two blocks under the max build height; the remaining layers are simply
            // dropped, so a pillar near the top is shorter.
            if (y >= limit) break;

            // Slight taper toward the top, so the silhouette reads as a pillar not a wall.
            int r = Math.max(0, radius - (i / 4));
            // Alternate obsidian / basalt in coarse bands for the "tiered" look.
            BlockState band = ((i / 3) % 2 == 0) ? obsidian : basalt;

            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // The +1 lets cells just past the circle, such as (1,1) at r = 1, fill in, so
                    // even small layers look rounded.
                    if (dx * dx + dz * dz > r * r + 1) continue;
                    WorldGenUtil.placeIfAir(level, new BlockPos(x + dx, y, z + dz), band);
                }
            }
        }
        return true;
    }
}
