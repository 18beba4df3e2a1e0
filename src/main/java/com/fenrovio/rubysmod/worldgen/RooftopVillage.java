package com.fenrovio.rubysmod.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Generates a tiny palette-specced "rooftop village" at {@code capTop}: a
 * fenced plaza with three beds and three villagers, a bell, a composter and
 * lectern, and one tiny farm patch.
 */
public final class RooftopVillage {

    private RooftopVillage() {}

    /**
     * The block states that set a village's materials; acacia is the only preset provided.
     */
    public record Palette(BlockState planks, BlockState fence, BlockState gate, BlockState bed) {
        public static Palette acacia() {
            return new Palette(
                Blocks.ACACIA_PLANKS.defaultBlockState(),
                Blocks.ACACIA_FENCE.defaultBlockState(),
                Blocks.ACACIA_FENCE_GATE.defaultBlockState(),
                Blocks.ORANGE_BED.defaultBlockState());
        }
    }

    /** Build the village with its floor at {@code capTop}. */
    public static void build(WorldGenLevel level, RandomSource rng, BlockPos capTop, Palette palette) {
        BlockState planks = palette.planks();
        BlockState fence  = palette.fence();
        BlockState gate   = palette.gate();
        BlockState glow   = Blocks.GLOWSTONE.defaultBlockState();

        int x = capTop.getX(), y = capTop.getY(), z = capTop.getZ();

        // ---- a small plaza floor (9×9) with glowstone corners ----
        int R = 4;
        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                // Marks a 2×2 glowstone block in each corner (|d| of 3 or 4 on both axes), 16
                // lamps in all.
                boolean corner = Math.abs(dx) >= R - 1 && Math.abs(dz) >= R - 1;
                set(level, new BlockPos(x + dx, y, z + dz), corner ? glow : planks);
            }
        }

        // ---- low fence ring with one doorway ----
        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                if (Math.abs(dx) != R && Math.abs(dz) != R) continue;
                // The single gate is the south midpoint (dz = +R); every other perimeter cell is
                // fence.
                boolean doorway = (dx == 0 && dz == R);
                set(level, new BlockPos(x + dx, y + 1, z + dz), doorway ? gate : fence);
            }
        }

        // ---- central bell ----
        set(level, new BlockPos(x, y + 1, z), Blocks.BELL.defaultBlockState());

        // ---- three beds on the north side ----
        WorldGenUtil.placeBed(level, palette.bed(), new BlockPos(x - 2, y + 1, z - 2), Direction.NORTH);
        WorldGenUtil.placeBed(level, palette.bed(), new BlockPos(x,     y + 1, z - 2), Direction.NORTH);
        WorldGenUtil.placeBed(level, palette.bed(), new BlockPos(x + 2, y + 1, z - 2), Direction.NORTH);

        // ---- a composter & lectern on the east side ----
        set(level, new BlockPos(x + 3, y + 1, z + 2), Blocks.COMPOSTER.defaultBlockState());
        set(level, new BlockPos(x + 3, y + 1, z),     Blocks.LECTERN.defaultBlockState());

        // ---- a tiny 2×3 crop patch in the SW corner with one water block ----
        BlockState wetFarm = Blocks.FARMLAND.defaultBlockState().setValue(FarmBlock.MOISTURE, 7);
        for (int dx = -3; dx <= -2; dx++) {
            for (int dz = 1; dz <= 3; dz++) {
                // The lone water block sits in the middle of the west column, next to all five
                // farmland cells.
                if (dx == -3 && dz == 2) {
                    set(level, new BlockPos(x + dx, y, z + dz), Blocks.WATER.defaultBlockState());
                } else {
                    set(level, new BlockPos(x + dx, y, z + dz), wetFarm);
                    // Java's % gives a negative result for negative sums, so odd sums like -1 fail
                    // the == 0 test and get potatoes, which keeps the checkerboard intact.
                    BlockState crop = ((dx + dz) % 2 == 0 ? Blocks.CARROTS : Blocks.POTATOES).defaultBlockState();
                    set(level, new BlockPos(x + dx, y + 1, z + dz), crop);
                }
            }
        }

        // ---- residents ----
        WorldGenUtil.spawnVillager(level, rng, x + 0.5, y + 1, z + 1.5);
        WorldGenUtil.spawnVillager(level, rng, x + 1.5, y + 1, z + 0.5);
        WorldGenUtil.spawnVillager(level, rng, x - 0.5, y + 1, z + 1.5);
    }

    private static void set(WorldGenLevel level, BlockPos pos, BlockState state) {
        // UPDATE_ALL both updates neighbours and sends the change to clients.
        level.setBlock(pos, state, Block.UPDATE_ALL);
    }
}
