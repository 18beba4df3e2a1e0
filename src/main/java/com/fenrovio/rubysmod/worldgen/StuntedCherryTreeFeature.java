/*
 * Grows a small cherry tree on the first floor found below the origin. It has a vertical trunk of
 * four or five logs, three to five short branches climbing outward from just under the trunk top,
 * and a broad flat disc of persistent leaves centred above it. Every block goes through
 * placeIfAir, so existing terrain is never replaced and the tree leaves gaps where it meets solid
 * blocks.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A dwarf cherry tree: a low trunk, a few stubby branches, and a wide
 * flat crown of persistent cherry leaves.
 */
public class StuntedCherryTreeFeature extends Feature<NoneFeatureConfiguration> {
    public StuntedCherryTreeFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();

        BlockPos floor = WorldGenUtil.findFloor(level, ctx.origin(), 10);
        if (floor == null) return false;
        int x = floor.getX();
        int z = floor.getZ();
        int base = floor.getY();

        int trunkHeight = 4 + rng.nextInt(2);
        int trunkTop = base + trunkHeight;
        // The highest block placed is trunkTop + 2, either the canopy's top layer or a branch that
        // climbs on all three steps, so this check keeps the whole tree under the build limit.
        if (trunkTop + 3 >= level.getMaxBuildHeight()) return false;

        BlockState log = ModBlocks.STUNTED_CHERRY_LOG.get().defaultBlockState();
        BlockState leaves = ModBlocks.STUNTED_CHERRY_LEAVES.get().defaultBlockState()
                .setValue(LeavesBlock.PERSISTENT, true);

        // Short upright trunk.
        for (int y = base + 1; y <= trunkTop; y++) {
            WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        }

        // A few stubby branches poking out near the top, like cut-back shoots.
        int branches = 3 + rng.nextInt(3);
        for (int i = 0; i < branches; i++) {
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
            int bx = x;
            int bz = z;
            int by = trunkTop - 1;
            // Each branch takes two or three steps out from the trunk axis and rises one block per
            // step with even odds. Directions can repeat, so branches may overlap.
            int reach = 2 + rng.nextInt(2);
            for (int s = 0; s < reach; s++) {
                bx += dir.getStepX();
                bz += dir.getStepZ();
                if (rng.nextBoolean()) by++;
                WorldGenUtil.placeIfAir(level, new BlockPos(bx, by, bz), log);
            }
        }

        // Wide, flat canopy: an extra layer on top near the middle, one underneath near the rim.
        int r = 6 + rng.nextInt(2);
        BlockPos centre = new BlockPos(x, trunkTop + 1, z);
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                double d = Math.sqrt(dx * dx + dz * dz);
                if (d > r + 0.5) continue;
                // For r = 6, a column at distance 3.6 gets both extra layers (dy -1 to 1), one at
                // 2 gets only the upper layer (dy 0 to 1), and one at 6.3 only the lower (dy -1 to
                // 0). A column at 6.7 exceeds 6.5 and is skipped.
                int above = (d < r - 2) ? 1 : 0;
                int below = (d > r - 3) ? -1 : 0;
                for (int dy = below; dy <= above; dy++) {
                    WorldGenUtil.placeIfAir(level, centre.offset(dx, dy, dz), leaves);
                }
            }
        }
        return true;
    }
}
