package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.SectionPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Skins the end stone of a whole chunk: end stone with air above becomes
 * {@link #top}. Other end stone is coated with {@link #coat} where it has air
 * below (underside mode) or, otherwise, air on a horizontal side.
 */
public class EndSandFloorFeature extends Feature<NoneFeatureConfiguration> {

    private final Supplier<? extends Block> top;
    private final Supplier<? extends Block> coat;
    /** Underside mode: coat any end stone with air directly below (a cave ceiling). */
    private final boolean coatUnderside;

    public EndSandFloorFeature(Codec<NoneFeatureConfiguration> codec, Supplier<? extends Block> top,
                               Supplier<? extends Block> coat, boolean coatUnderside) {
        super(codec);
        this.top = top;
        this.coat = coat;
        this.coatUnderside = coatUnderside;
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        BlockPos pos = context.origin();
        BlockState topState = top.get().defaultBlockState();
        BlockState coatState = coat.get().defaultBlockState();
        // Rounds the origin down to the chunk's minimum block corner, for example x = -5 gives
        // -16.
        int startX = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(pos.getX()));
        int startZ = SectionPos.sectionToBlockCoord(SectionPos.blockToSectionCoord(pos.getZ()));
        // Scan every column of the chunk over the whole build height.
        int minY = level.getMinBuildHeight() + 1;
        int maxY = level.getMaxBuildHeight() - 1;
        boolean placed = false;
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                int blockX = startX + x;
                int blockZ = startZ + z;
                // Scanning top-down, a changed block is no longer end stone, so later checks below
                // it do not see it as end stone again.
                for (int y = maxY; y >= minY; y--) {
                    BlockPos bp = new BlockPos(blockX, y, blockZ);
                    if (level.getBlockState(bp).is(Blocks.END_STONE)) {
                        // The floor check wins over both coat rules, so a block open above is
                        // never coated.
                        if (level.getBlockState(bp.above()).isAir()) {
                            // A floor: dress the top.
                            this.setBlock(level, bp, topState);
                            placed = true;
                        } else if (coatUnderside) {
                            // A ceiling: coat the underside of the cave roof.
                            if (level.getBlockState(bp.below()).isAir()) {
                                this.setBlock(level, bp, coatState);
                                placed = true;
                            }
                        } else if (hasHorizontalAir(level, bp)) {
                            // A wall/ledge: coat the open side.
                            this.setBlock(level, bp, coatState);
                            placed = true;
                        }
                    }
                }
            }
        }
        // False when no end stone in the chunk qualified.
        return placed;
    }

    private static boolean hasHorizontalAir(WorldGenLevel level, BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (level.getBlockState(pos.relative(dir)).isAir()) {
                return true;
            }
        }
        return false;
    }
}
