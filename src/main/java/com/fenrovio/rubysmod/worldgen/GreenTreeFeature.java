/*
 * Grows a green-log tree with three leaf tiers that shrink toward the top. It first turns the
 * ground around the trunk into green grass, then builds the trunk up to the top tier, then adds
 * the tiers with radii 3, 2 and 1. The tier heights share one random gap, so they are evenly
 * spaced.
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

/** Green-log tree with three stacked wart-block tiers, standing on a patch of green grass. */
public class GreenTreeFeature extends Feature<NoneFeatureConfiguration> {

    public GreenTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 10);
        if (ground == null) return false;

        int x = ground.getX();
        int z = ground.getZ();
        int floorY = ground.getY();
        // The gap of 3 or 4 is reused between both pairs of tiers. For example, floor 64, l1 = 66
        // and gap 4 give tiers at 66, 70 and 74.
        int gap = 3 + rng.nextInt(2);
        int l1 = floorY + 2 + rng.nextInt(2);
        int l2 = l1 + gap;
        int l3 = l2 + gap;
        // The top tier reaches two blocks above l3 (one leaf layer plus its center), so the tree
        // is skipped if that would reach the build limit.
        if (l3 + 2 >= level.getMaxBuildHeight()) return false;

        BlockState log = ModBlocks.GREEN_LOG.get().defaultBlockState();
        BlockState leaves = ModBlocks.GREEN_WART_BLOCK.get().defaultBlockState();
        BlockState grass = ModBlocks.GREEN_GRASS_BLOCK.get().defaultBlockState();

        // Turn the non-air ground in a round patch around the trunk into green grass.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Radius² ≤ 5 keeps (2,1) but drops the corners (2,2), rounding the patch.
                if (dx * dx + dz * dz > 5) continue;
                BlockPos foot = new BlockPos(x + dx, floorY, z + dz);
                if (!level.getBlockState(foot).isAir()) {
                    // Only solid ground becomes grass, so the patch does not float over holes.
                    setBlock(level, foot, grass);
                }
            }
        }
        // Trunk from just above the ground up to the top tier.
        for (int y = floorY + 1; y <= l3; y++) {
            // The trunk reaches the top tier's center. Leaves go in with placeIfAir, so they do
            // not replace the log there.
            WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        }

        leafLayer(level, x, l1, z, 3, leaves);
        leafLayer(level, x, l2, z, 2, leaves);
        leafLayer(level, x, l3, z, 1, leaves);
        return true;
    }

    /** Three stacked discs per tier, one smaller above and below the center; only fills air. */
    private void leafLayer(WorldGenLevel level, int cx, int cy, int cz, int r, BlockState leaves) {
        for (int dy = -1; dy <= 1; dy++) {
            int rr = r - Math.abs(dy);
            if (rr < 0) continue;
            for (int dx = -rr; dx <= rr; dx++) {
                for (int dz = -rr; dz <= rr; dz++) {
                    // The + 1 slack rounds the discs. For rr = 3, (3,1) at 10 passes and (3,2) at
                    // 13 is cut. For rr = 0, only the center block is placed.
                    if (dx * dx + dz * dz > rr * rr + 1) continue;
                    WorldGenUtil.placeIfAir(level, new BlockPos(cx + dx, cy + dy, cz + dz), leaves);
                }
            }
        }
    }
}
