/*
 * Grows one skyroot tree on the floor found near the origin. After checking the ground block and
 * the build limits, place sets a log trunk and then a rounded leaf crown around its top, both
 * through WorldGenUtil.placeIfAir.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/** Tall thin skyroot tree atop Holystone, Aether Grass or End stone. */
public class SkyrootTreeFeature extends Feature<NoneFeatureConfiguration> {

    public SkyrootTreeFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 10);
        // Also rejects floors within two blocks of the bottom of the world.
        if (ground == null || ground.getY() < level.getMinBuildHeight() + 2) return false;
        // Require Holystone or Aether Grass / fallback End stone under the trunk.
        BlockState under = level.getBlockState(ground);
        // The block at ground itself must be Holystone, Aether Grass or End stone; the trunk
        // starts one above it.
        if (!under.is(ModBlocks.HOLYSTONE.get()) && !under.is(ModBlocks.AETHER_GRASS.get())
                && !under.is(Blocks.END_STONE)) return false;

        int x = ground.getX(), z = ground.getZ(), floorY = ground.getY();
        // The trunk is 6 to 9 logs tall and ends at topY.
        int height = 6 + rng.nextInt(4);
        int topY = floorY + height;
        // The crown reaches topY + 2, so requiring topY + 3 to be below the build limit keeps
        // every leaf inside the world.
        if (topY + 3 >= level.getMaxBuildHeight()) return false;

        BlockState log = ModBlocks.SKYROOT_LOG.get().defaultBlockState();
        BlockState leaves = ModBlocks.SKYROOT_LEAVES.get().defaultBlockState()
                .setValue(LeavesBlock.PERSISTENT, Boolean.TRUE);

        for (int y = floorY + 1; y <= topY; y++) WorldGenUtil.placeIfAir(level, new BlockPos(x, y, z), log);
        // Logs go in before the crown, whose leaf volume includes the trunk's top cells.
        crown(level, new BlockPos(x, topY, z), 3, leaves);
        WorldGenUtil.placeIfAir(level, new BlockPos(x, topY + 2, z), leaves);
        return true;
    }

    private void crown(WorldGenLevel level, BlockPos c, int r, BlockState leaves) {
        for (int dx = -r; dx <= r; dx++)
        for (int dy = -1; dy <= 2; dy++)
        for (int dz = -r; dz <= r; dz++) {
            // Keeps cells within squared distance r² + 1, with layers from one below to two above
            // the trunk top. For r = 3 and dy = 0, (3,1) gives 10 and is kept, while (3,2) gives
            // 13 and is left out.
            if (dx*dx + dz*dz + dy*dy <= r*r + 1) WorldGenUtil.placeIfAir(level, c.offset(dx, dy, dz), leaves);
        }
    }
}
