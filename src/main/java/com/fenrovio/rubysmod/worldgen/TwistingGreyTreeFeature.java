/*
 * Grows a bent tree out of the side of a block near the origin. It searches a 5 by 5 patch of
 * columns, from 16 blocks above the origin down to 2 below, for a non-air block without fluid that
 * has two air blocks beside it. It then runs a log trunk sideways into that air, turns it upward
 * and caps it with a flattened ball of wart blocks. All placement goes through placeIfAir, so
 * existing blocks are never overwritten.
 */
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
 * A twisted tree growing out of a wall: the trunk starts beside a solid block,
 * runs sideways into open air, then bends upward into a wart-block crown.
 */
public class TwistingGreyTreeFeature extends Feature<NoneFeatureConfiguration> {
    public TwistingGreyTreeFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();
        BlockPos origin = ctx.origin();

        // Find a solid, non-fluid block with two air blocks beside it in some
        // horizontal direction to grow into.
        BlockPos anchor = null;
        Direction face = null;
        scan:
        for (int dx = -2; dx <= 2 && anchor == null; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                // Columns are scanned top-down, and the labelled break ends all three loops at the
                // first match, so the highest qualifying block in the first matching column wins.
                for (int dy = 16; dy >= -2; dy--) {
                    BlockPos p = origin.offset(dx, dy, dz);
                    BlockState state = level.getBlockState(p);
                    if (state.isAir() || !state.getFluidState().isEmpty()) continue;

                    for (Direction d : Direction.Plane.HORIZONTAL) {
                        if (level.getBlockState(p.relative(d)).isAir()
                                && level.getBlockState(p.relative(d, 2)).isAir()) {
                            anchor = p;
                            face = d;
                            break scan;
                        }
                    }
                }
            }
        }
        if (anchor == null) return false;

        BlockState log = ModBlocks.GREY_LOG.get().defaultBlockState();
        BlockState wart = ModBlocks.GREY_WART_BLOCK.get().defaultBlockState();

        int x = anchor.getX() + face.getStepX();
        int y = anchor.getY();
        int z = anchor.getZ() + face.getStepZ();

        // The kink: grow sideways out from the wall...
        WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        // The first log sits in the air beside the anchor and the loop adds reach - 1 more. So
        // reach 4 gives logs one to four blocks out from the wall, and each step after the first
        // rises with a one-in-three chance.
        int reach = 3 + rng.nextInt(3);
        for (int s = 1; s < reach; s++) {
            x += face.getStepX();
            z += face.getStepZ();
            if (rng.nextInt(3) == 0) y++;
            WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        }

        // ...then bend up and break into the canopy.
        int height = 4 + rng.nextInt(4);
        for (int s = 0; s < height; s++) {
            y++;
            // Stops two below the build limit; y then holds the last step tried, and the crown is
            // centred one above it.
            if (y >= level.getMaxBuildHeight() - 2) break;
            WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        }

        crown(level, new BlockPos(x, y + 1, z), 2 + rng.nextInt(2), wart);
        return true;
    }

    private void crown(WorldGenLevel level, BlockPos center, int r, BlockState wart) {
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Vertical distance counts double, which flattens the crown. With r = 2, the
                    // middle layer keeps offsets up to dx²+dz² = 5, while the layers above and
                    // below keep them only up to 3.
                    if (dx * dx + dz * dz + dy * dy * 2 > r * r + 1) continue;
                    WorldGenUtil.placeIfAir(level, center.offset(dx, dy, dz), wart);
                }
            }
        }
    }
}
