/*
 * Grows twisting vines up from the floor found near the origin. When findCeiling reports a ceiling
 * above that floor, it also grows weeping vines down from it. Both strands go through growStrand,
 * and place succeeds if either strand placed a block.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Grows a short strand of plum twisting vines up from the floor and, if a
 * ceiling is found above, a strand of plum weeping vines down from it.
 */
public class PlumVinesFeature extends Feature<NoneFeatureConfiguration> {

    public PlumVinesFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos origin = context.origin();

        BlockPos floor = WorldGenUtil.findFloor(level, origin, 8);
        if (floor == null) return false;

        // Records whether either strand placed anything, so a failed floor strand does not stop
        // the ceiling strand from counting.
        boolean any = false;

        // Twisting vines rising from the floor.
        any |= growStrand(level, floor.above(), Direction.UP,
                ModBlocks.PLUM_TWISTING_VINES_PLANT.get(),
                ModBlocks.PLUM_TWISTING_VINES.get(),
                2 + rng.nextInt(4));

        // Weeping vines hanging from a ceiling above the spot, if any.
        BlockPos ceiling = WorldGenUtil.findCeiling(level, floor.above(), Direction.UP, 16);
        if (ceiling != null) {
            any |= growStrand(level, ceiling.below(), Direction.DOWN,
                    ModBlocks.PLUM_WEEPING_VINES_PLANT.get(),
                    ModBlocks.PLUM_WEEPING_VINES.get(),
                    2 + rng.nextInt(4));
        }
        return any;
    }

    private boolean growStrand(WorldGenLevel level, BlockPos start, Direction dir,
                               Block body, Block head, int length) {
        // Walks from start one cell at a time in dir; the requested length, 2 + nextInt(4), is 2
        // to 5.
        BlockPos.MutableBlockPos m = start.mutable();
        int placed = 0;
        for (int i = 0; i < length; i++) {
            if (!level.getBlockState(m).isAir()) break;
            // A cell gets the head block when it is the last of the requested length or the next
            // cell is not air, so every placed strand ends in a head. With length 3 in open air
            // the strand is body, body, head; if the cell after the first is solid, it is a single
            // head.
            boolean tip = (i == length - 1) || !level.getBlockState(m.relative(dir)).isAir();
            setBlock(level, m, (tip ? head : body).defaultBlockState());
            placed++;
            if (tip) break;
            m.move(dir);
        }
        // False only when the start cell itself was not air.
        return placed > 0;
    }
}
