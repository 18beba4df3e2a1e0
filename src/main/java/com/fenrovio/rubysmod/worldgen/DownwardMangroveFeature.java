/*
 * Hangs a yellow mangrove from a ceiling found above the origin: a single log trunk runs straight
 * down, a few short log roots run down beside its upper end, and a flattened ball of wart blocks
 * wraps the lower tip. The random source sets trunk length, root count, root directions and
 * lengths, and crown radius, and every block goes through placeIfAir.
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

/** Upside-down yellow mangrove hanging from a ceiling. */
public class DownwardMangroveFeature extends Feature<NoneFeatureConfiguration> {

    public DownwardMangroveFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos anchor = WorldGenUtil.findCeiling(level, context.origin(), Direction.UP, 28);
        if (anchor == null) return false;
        int cx = anchor.getX();
        int cz = anchor.getZ();
        // The trunk starts one block below the position the ceiling search returns.
        int top = anchor.getY() - 1;
        // drop is 8 to 14; with top 60 and a roll of 3, drop is 11, bottom is 49 and the trunk has
        // 12 logs. Refusing anything within two of the minimum build height keeps the crown's
        // lowest layer, two below bottom, inside the world.
        int drop = 8 + rng.nextInt(7);
        int bottom = top - drop;
        if (bottom <= level.getMinBuildHeight() + 2) return false;

        BlockState log = ModBlocks.YELLOW_MANGROVE_LOG.get().defaultBlockState();
        BlockState wart = ModBlocks.YELLOW_MANGROVE_WART_BLOCK.get().defaultBlockState();
        for (int y = top; y >= bottom; y--) {
            WorldGenUtil.placeIfAir(level, new BlockPos(cx, y, cz), log);
        }
        // Prop roots beside the trunk near the top.
        int roots = 3 + rng.nextInt(3);
        for (int i = 0; i < roots; i++) {
            // Directions can repeat, so two roots may land in the same column.
            Direction dir = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
            int x = cx + dir.getStepX();
            int z = cz + dir.getStepZ();
            int len = 2 + rng.nextInt(3);
            for (int j = 0; j < len; j++) {
                WorldGenUtil.placeIfAir(level, new BlockPos(x, top - j, z), log);
            }
        }
        // The crown surrounds the trunk tip.
        crown(level, new BlockPos(cx, bottom, cz), 3 + rng.nextInt(2), wart);
        return true;
    }

    private void crown(WorldGenLevel level, BlockPos center, int radius, BlockState wart) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // dy² counts double, which flattens the crown: for radius 3 the limit is 10,
                    // so the layers at dy ±2 keep only the 3×3 around the centre, while the middle
                    // layer reaches out as far as (3, 1).
                    if (dx * dx + dz * dz + dy * dy * 2 <= radius * radius + 1) {
                        WorldGenUtil.placeIfAir(level, center.offset(dx, dy, dz), wart);
                    }
                }
            }
        }
    }
}
