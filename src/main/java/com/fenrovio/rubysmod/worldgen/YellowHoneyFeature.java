/*
 * Hangs a patch of honey, honeycomb and hay blocks under the first ceiling found within 24 blocks
 * above the origin, filling a rough disc of air cells in the layer just below it. Each filled cell
 * may also drip one block further down. Once anything is placed, the centre may be replaced by an
 * empty bee nest with a random facing.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A honey cluster hanging from a ceiling found above the origin: a splat of
 * honey, honeycomb and hay blocks, sometimes with a bee nest.
 */
public class YellowHoneyFeature extends Feature<NoneFeatureConfiguration> {
    public YellowHoneyFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource rng = ctx.random();
        BlockPos ceiling = WorldGenUtil.findCeiling(level, ctx.origin(), Direction.UP, 24);
        if (ceiling == null) return false;

        // Radius 1 keeps the full 3 by 3 square, since a corner's 1 + 1 equals the limit of 2.
        // Radius 2 drops only the four corners (8 > 5), leaving 21 cells.
        int r = 1 + rng.nextInt(2);
        boolean any = false;
        BlockPos centre = ceiling.below();
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                if (dx * dx + dz * dz > r * r + 1) continue;
                BlockPos p = new BlockPos(centre.getX() + dx, centre.getY(), centre.getZ() + dz);
                if (!level.getBlockState(p).isAir()) continue;
                // Only cells whose own block above has a sturdy bottom face are filled, so the
                // patch stops at the ceiling's edge instead of hanging into open space.
                if (!level.getBlockState(p.above()).isFaceSturdy(level, p.above(), Direction.DOWN)) continue;
                setBlock(level, p, honeyPalette(rng));
                any = true;
                // Drips below reads as sticky honey running off the underside.
                if (rng.nextInt(3) == 0 && level.getBlockState(p.below()).isAir()) {
                    setBlock(level, p.below(), honeyPalette(rng));
                }
            }
        }
        // Reached with nothing placed when no cell qualified, so the placement reports failure.
        if (!any) return false;

        // The occasional bee nest tucked into the honey, with a random facing.
        if (rng.nextInt(2) == 0
                && level.getBlockState(centre.above()).isFaceSturdy(level, centre.above(), Direction.DOWN)) {
            Direction facing = Direction.Plane.HORIZONTAL.getRandomDirection(rng);
            BlockState nest = Blocks.BEE_NEST.defaultBlockState()
                    .setValue(BlockStateProperties.HORIZONTAL_FACING, facing)
                    .setValue(BlockStateProperties.LEVEL_HONEY, 0);
            // The nest replaces whatever the loop put at the centre cell.
            setBlock(level, centre, nest);
        }
        return true;
    }

    /**
     * Rolls 0 to 9: 40% honey block, 30% honeycomb block, 30% hay block.
     */
    private static BlockState honeyPalette(RandomSource rng) {
        int roll = rng.nextInt(10);
        if (roll < 4) return Blocks.HONEY_BLOCK.defaultBlockState();
        if (roll < 7) return Blocks.HONEYCOMB_BLOCK.defaultBlockState();
        return Blocks.HAY_BLOCK.defaultBlockState();
    }
}
