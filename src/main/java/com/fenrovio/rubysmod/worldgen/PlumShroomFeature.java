package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Plum mushroom: a 2x2 stem in a carved clearing, 3-4 side branches with small caps and a two-layer top cap. */
public class PlumShroomFeature extends Feature<NoneFeatureConfiguration> {

    public PlumShroomFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos origin = context.origin();

        BlockPos ground = WorldGenUtil.findFloor(level, origin, 8);
        if (ground == null) return false;

        BlockState stem = ModBlocks.PLUM_STEM.get().defaultBlockState();
        BlockState cap = ModBlocks.PLUM_WART.get().defaultBlockState();

        int x = ground.getX();
        int z = ground.getZ();
        int floorY = ground.getY();
        // Six blocks are kept free under the build limit for the cap blobs above the stem top.
        int ceiling = level.getMaxBuildHeight() - 6;
        int height = 13 + rng.nextInt(6);
        int topY = Math.min(floorY + height, ceiling);
        // A height of 13-18 may be clamped near the ceiling; under 10 the mushroom is skipped.
        if (topY - floorY < 10) return false;

        // Carve out room around the stem and its top.
        carveClearing(level, x, z, floorY, topY);

        // Chunky 2x2 trunk.
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                for (int y = floorY + 1; y <= topY; y++) {
                    BlockPos p = new BlockPos(x + dx, y, z + dz);
                    // Each stem column stops at the first bedrock block or the build limit; lower
                    // blocks stay.
                    if (isBlocked(level, p)) break;
                    setBlock(level, p, withAxis(stem, Direction.Axis.Y));
                }
            }
        }

        // A few side branches, each ending in a small cap.
        int branches = 3 + rng.nextInt(2);
        for (int b = 0; b < branches; b++) {
            // Branches start from the trunk corner at x,z, 2-5 blocks below the top, randomly
            // rising by one per step.
            int by = topY - 2 - rng.nextInt(4);
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
            int reach = 2 + rng.nextInt(2);
            int bx = x;
            int bz = z;
            int cy = by;
            for (int i = 0; i < reach; i++) {
                bx += dir.getStepX();
                bz += dir.getStepZ();
                if (rng.nextBoolean()) cy++;
                BlockPos p = new BlockPos(bx, cy, bz);
                // A blocked step ends the branch, but the cap is still centered on the last
                // stepped cell.
                if (isBlocked(level, p)) break;
                setBlock(level, p, withAxis(stem, dir.getAxis()));
            }
            blob(level, new BlockPos(bx, cy + 1, bz), 1, cap);
        }

        blob(level, new BlockPos(x, topY + 1, z), 3, cap);
        blob(level, new BlockPos(x, topY + 2, z), 2, cap);
        return true;
    }

    /** Clear an egg-shaped space around the stem top (shallower above than below) and a shaft down to the floor. */
    private void carveClearing(WorldGenLevel level, int x, int z, int floorY, int topY) {
        int rh = 5;  // max horizontal reach
        int up = 4;  // headroom above the stem top
        int down = 7; // reach below the stem top
        for (int dx = -rh; dx <= rh; dx++) {
            for (int dz = -rh; dz <= rh; dz++) {
                for (int dy = -down; dy <= up; dy++) {
                    int y = topY + dy;
                    // Never clears the floor block itself or anything below it.
                    if (y <= floorY) continue;
                    // Vertical distance is scaled by 4 above the stem top and 7 below, giving the
                    // egg shape within a 5-block horizontal radius.
                    double v = dy >= 0 ? (double) dy / up : (double) dy / down;
                    if ((double) (dx * dx + dz * dz) / (rh * rh) + v * v <= 1.0) {
                        WorldGenUtil.clearToAir(level, new BlockPos(x + dx, y, z + dz));
                    }
                }
            }
        }
        // Clear a 4x4 shaft around the 2x2 stem from the floor up to the bottom of the dome.
        for (int y = floorY + 1; y <= topY - down; y++) {
            for (int dx = -1; dx <= 2; dx++) {
                for (int dz = -1; dz <= 2; dz++) {
                    WorldGenUtil.clearToAir(level, new BlockPos(x + dx, y, z + dz));
                }
            }
        }
    }

    /** Flat-edged blob: full footprint on the center layer, trimmed on the rim layers. */
    private void blob(WorldGenLevel level, BlockPos c, int r, BlockState state) {
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Vertical distance is doubled, so rim layers are trimmed; radius 1 gives a
                    // 3x3 center and a plus shape above and below.
                    if (dx * dx + dz * dz + dy * dy * 2 > r * r + 1) continue;
                    BlockPos p = c.offset(dx, dy, dz);
                    // Cells at bedrock or above the build limit are skipped, not treated as the
                    // end of the blob.
                    if (isBlocked(level, p)) continue;
                    setBlock(level, p, state);
                }
            }
        }
    }

    private static BlockState withAxis(BlockState stem, Direction.Axis axis) {
        // States without an axis property are returned unchanged.
        return stem.hasProperty(RotatedPillarBlock.AXIS)
                ? stem.setValue(RotatedPillarBlock.AXIS, axis) : stem;
    }

    private static boolean isBlocked(WorldGenLevel level, BlockPos p) {
        return p.getY() >= level.getMaxBuildHeight()
                || level.getBlockState(p).is(Blocks.BEDROCK);
    }
}
