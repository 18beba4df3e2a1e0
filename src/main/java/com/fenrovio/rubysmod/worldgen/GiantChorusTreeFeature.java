/*
 * Grows one large chorus-log tree on the floor found below the feature origin. A 2x2 trunk runs up
 * to a random top, then 4 to 6 branches climb outward from it, each ending in a small leaf crown,
 * and a large crown caps the trunk. Every block goes through WorldGenUtil.placeIfAir, so the
 * trunk, branches and crowns fill only open space and do not overwrite each other or the terrain.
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

/** Tall chorus-log tree with a 2x2 trunk, 4-6 rising branches and round purple leaf crowns. */
public class GiantChorusTreeFeature extends Feature<NoneFeatureConfiguration> {

    public GiantChorusTreeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 14);
        if (ground == null) return false;

        int x = ground.getX();
        int z = ground.getZ();
        int floorY = ground.getY();
        int ceiling = level.getMaxBuildHeight() - 6;
        // Tops out 24 to 32 blocks above the floor, kept 6 below the build limit so the top crown,
        // centered at topY + 2 and reaching 2 blocks up, stays inside the world.
        int topY = Math.min(floorY + 24 + rng.nextInt(9), ceiling);
        // When the cap leaves fewer than 12 blocks of height, the tree is skipped instead of being
        // placed as a stump.
        if (topY - floorY < 12) return false;

        BlockState wood = ModBlocks.CHORUS_LOG.get().defaultBlockState();
        // Leaves are set persistent so they do not decay.
        BlockState leaves = ModBlocks.PURPLE_LEAVES.get().defaultBlockState()
                .setValue(LeavesBlock.PERSISTENT, true);

        // 2x2 trunk.
        int[][] trunk = {{0, 0}, {1, 0}, {0, 1}, {1, 1}};
        for (int[] c : trunk) {
            for (int y = floorY + 1; y <= topY; y++) {
                WorldGenUtil.placeIfAir(level, new BlockPos(x + c[0], y, z + c[1]), wood);
            }
        }

        int branches = 4 + rng.nextInt(3);
        for (int b = 0; b < branches; b++) {
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
            // The trunk covers x..x+1 and z..z+1, so east and south branches start from the far
            // column and row, and every branch begins from the trunk edge that faces its
            // direction.
            int bx = x + (dir == Direction.EAST ? 1 : 0);
            int bz = z + (dir == Direction.SOUTH ? 1 : 0);
            // Branches start 2 to 5 blocks below the top, inside the upper part of the trunk.
            int by = topY - 2 - rng.nextInt(4);
            int reach = 4 + rng.nextInt(3);
            for (int i = 0; i < reach; i++) {
                bx += dir.getStepX();
                bz += dir.getStepZ();
                WorldGenUtil.placeIfAir(level, new BlockPos(bx, by, bz), wood);
                // On every even step the branch climbs one block, so a reach of 4 rises 2 and a
                // reach of 6 rises 3.
                if (i % 2 == 0) {
                    by++;
                    WorldGenUtil.placeIfAir(level, new BlockPos(bx, by, bz), wood);
                }
            }
            // The crown sits one block above the branch tip, with radius 3 or 4.
            crown(level, new BlockPos(bx, by + 1, bz), 3 + rng.nextInt(2), leaves);
        }
        crown(level, new BlockPos(x, topY + 2, z), 6, leaves);
        return true;
    }

    private void crown(WorldGenLevel level, BlockPos c, int r, BlockState leaves) {
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Doubling dy² flattens the ellipsoid vertically. For r = 6, the layers 2
                    // above and below allow dx² + dz² up to 29, a radius of about 5.
                    if (dx * dx + dz * dz + dy * dy * 2 > r * r + 1) continue;
                    WorldGenUtil.placeIfAir(level, c.offset(dx, dy, dz), leaves);
                }
            }
        }
    }
}
