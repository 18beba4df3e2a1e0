package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class EndWallFeature extends Feature<NoneFeatureConfiguration> {

    public EndWallFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        // Searches for ground within 56 blocks of the origin; a null result or weak footing places
        // nothing and reports false.
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 56);
        if (ground == null || !hasSolidFooting(level, ground)) return false;
        build(level, ground);
        return true;
    }

    /** Endstone wall with a sloped ramp in front, resonant blocks set into it, a water pool and a sunken pit behind. */
    public static void build(ServerLevelAccessor level, BlockPos ground) {
        int cx = ground.getX();
        int surf = ground.getY();
        int cz = ground.getZ();

        BlockState endstone = Blocks.END_STONE.defaultBlockState();
        BlockState water = Blocks.WATER.defaultBlockState();
        BlockState resonant = ModBlocks.RESONANT_ENDSTONE.get().defaultBlockState();
        BlockState gate = ModBlocks.WATERFALL_WALL.get().defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        // Sloped ramp in front of the wall (+Z): lower and narrower the farther it runs.
        for (int dz = 1; dz <= 8; dz++) {
            // Ramp height drops one per step out: dz 1 gives 6, dz 6 gives 1, and it stays at the
            // floor of 1 through dz 8.
            int rise = Math.max(1, 6 - (dz - 1));
            // Half-width shrinks every two steps: dz 1 gives 6, dz 4 gives 4, dz 8 gives 2.
            int wide = Math.max(1, 6 - dz / 2);
            for (int dx = -wide; dx <= wide; dx++) {
                // Each side column is lowered by one per two blocks from the center line, but
                // never below one block above the surface.
                int top = surf + Math.max(1, rise - (Math.abs(dx) / 2));
                for (int y = surf + 1; y <= top; y++) {
                    set(level, cx + dx, y, cz + dz, endstone);
                }
            }
        }

        // Solid 7-wide wall.
        for (int dx = -3; dx <= 3; dx++) {
            // Wall stands four blocks tall on the surface and overwrites any ramp blocks at dz 0.
            for (int y = surf + 1; y <= surf + 4; y++) {
                set(level, cx + dx, y, cz, endstone);
            }
        }
        // Resonant blocks in every other column of the wall; the center stays endstone.
        for (int dx : new int[] {-3, -1, 1, 3}) {
            set(level, cx + dx, surf + 2, cz, resonant);
        }
        set(level, cx, surf + 2, cz, endstone);

        // Endstone block in front of the wall, then a water pool on an endstone floor.
        for (int dx = -1; dx <= 1; dx++) {
            // Runs after the ramp and wall, so this block replaces whatever the ramp left at dz 1
            // in the three center columns.
            for (int y = surf + 1; y <= surf + 3; y++) {
                set(level, cx + dx, y, cz + 1, endstone);
            }
        }
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = 2; dz <= 3; dz++) {
                set(level, cx + dx, surf, cz + dz, endstone); // pool floor
            }
        }
        // Water is placed after the floor so the pool sits on endstone; it overwrites ramp blocks
        // at dz 2..3.
        for (int dx = -1; dx <= 1; dx++) {
            for (int y = surf + 1; y <= surf + 3; y++) {
                for (int dz = 2; dz <= 3; dz++) {
                    set(level, cx + dx, y, cz + dz, water);
                }
            }
        }
        // Waterfall wall block in the middle of the water.
        set(level, cx, surf + 2, cz + 2, gate);

        // Sunken pit behind the wall.
        for (int dx = -4; dx <= 4; dx++) {
            for (int dz = -7; dz <= -1; dz++) {
                // Pit floor.
                set(level, cx + dx, surf - 2, cz + dz, endstone);
                // Endstone rim around the edge, air inside.
                boolean edge = dx == -4 || dx == 4 || dz == -7 || dz == -1;
                // Rim and interior cover the two layers down to surf - 1 above the floor at surf -
                // 2, leaving a pit two blocks deep.
                for (int y = surf - 1; y <= surf; y++) {
                    set(level, cx + dx, y, cz + dz, edge ? endstone : air);
                }
            }
        }
    }

    /** At least 80% of a sample grid two blocks below the footprint must be solid and non-fluid. */
    private static boolean hasSolidFooting(WorldGenLevel level, BlockPos g) {
        int solid = 0;
        int total = 0;
        // Samples dx -4..6 step 2 and dz -7..8 step 3, a 6x6 grid covering roughly the pit (dz -7)
        // through the ramp (dz 8).
        for (int dx = -4; dx <= 6; dx += 2) {
            for (int dz = -7; dz <= 8; dz += 3) {
                total++;
                BlockState s = level.getBlockState(new BlockPos(g.getX() + dx, g.getY() - 2, g.getZ() + dz));
                if (!s.isAir() && s.getFluidState().isEmpty()) {
                    solid++;
                }
            }
        }
        // Integer form of solid/total >= 0.8, avoiding division; with the 6x6 grid of 36 samples
        // at least 29 must be solid.
        return solid * 5 >= total * 4;
    }

    private static void set(ServerLevelAccessor level, int x, int y, int z, BlockState state) {
        // UPDATE_ALL updates neighbours and notifies clients, so placed water can start flowing.
        level.setBlock(new BlockPos(x, y, z), state, Block.UPDATE_ALL);
    }
}
