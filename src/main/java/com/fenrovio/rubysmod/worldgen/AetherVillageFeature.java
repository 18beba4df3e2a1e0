package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * An aether village: a grass square with a glowstone lamp grid, a skyroot
 * palisade with a gate on each side, eight small houses with beds, a bell
 * with job blocks, a small farm and villager sprouts.
 *
 * <p>The structure places its own floor, filling shallow gaps beneath it
 * with aether dirt.</p>
 */
public class AetherVillageFeature extends Feature<NoneFeatureConfiguration> {

    /** Square half-width. */
    private static final int R = 12;
    /** Air clearance above the square floor. */
    private static final int CLEAR = 6;

    public AetherVillageFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        // Searches at most 100 blocks from the feature origin; with no floor found the village is
        // skipped and nothing is placed.
        BlockPos landing = WorldGenUtil.findFloor(level, context.origin(), 100);
        if (landing == null) return false;
        int cx = landing.getX();
        int cy = landing.getY();
        int cz = landing.getZ();
        // Checked before any block is set, so a rejected site leaves the world untouched.
        if (!hasSolidFooting(level, cx, cy, cz)) return false;

        BlockState plank = ModBlocks.SKYROOT_PLANKS.get().defaultBlockState();
        BlockState fence = ModBlocks.SKYROOT_FENCE.get().defaultBlockState();
        BlockState gate = ModBlocks.SKYROOT_FENCE_GATE.get().defaultBlockState();
        BlockState aetherDirt = ModBlocks.AETHER_DIRT.get().defaultBlockState();
        BlockState glow = Blocks.GLOWSTONE.defaultBlockState();

        // Square floor + air clearance; gaps under the floor are filled with aether dirt.
        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                // A negative gap means no solid block within three below, so that column gets no
                // floor, dirt or clearance and the square can have holes over voids.
                int depth = groundGap(level, cx + dx, cy, cz + dz);
                if (depth < 0) continue;
                BlockPos floor = new BlockPos(cx + dx, cy, cz + dz);
                // floorMod keeps the grid symmetric for negative offsets; with R = 12 the lamps
                // sit at -12, -6, 0, 6 and 12 on each axis, 25 in all.
                boolean lampGrid = Math.floorMod(dx, 6) == 0 && Math.floorMod(dz, 6) == 0;
                set(level, floor, lampGrid ? glow : ModBlocks.AETHER_GRASS.get().defaultBlockState());
                for (int d = 1; d <= depth; d++) {
                    set(level, floor.below(d), aetherDirt);
                }
                // Clearing runs after the floor is set, so only the six blocks above are emptied
                // and the floor itself is kept.
                for (int d = 1; d <= CLEAR; d++) {
                    WorldGenUtil.clearToAir(level, new BlockPos(cx + dx, cy + d, cz + dz));
                }
            }
        }

        // Skyroot palisade along the perimeter; a gate in the middle of each side.
        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                // Only perimeter columns pass, where either offset equals ±R.
                if (Math.abs(dx) != R && Math.abs(dz) != R) continue;
                if (groundGap(level, cx + dx, cy, cz + dz) < 0) continue;
                // True only for the four side midpoints; corners never match because one offset
                // must be zero.
                boolean gateway = (dx == 0 && Math.abs(dz) == R) || (dz == 0 && Math.abs(dx) == R);
                // At gate columns the gate sits at h = 1, h = 2 is left open as air, and a fence
                // caps it at h = 3.
                for (int h = 1; h <= 3; h++) {
                    BlockPos p = new BlockPos(cx + dx, cy + h, cz + dz);
                    if (gateway) {
                        set(level, p, h == 1 ? gate : (h == 3 ? fence : Blocks.AIR.defaultBlockState()));
                    } else {
                        set(level, p, h == 3 ? fence : plank);
                    }
                }
            }
        }

        // Eight small houses around the square.
        int[][] houses = {{-7, -7}, {0, -7}, {7, -7}, {-7, 0}, {7, 0}, {-7, 7}, {0, 7}, {7, 7}};
        for (int[] h : houses) {
            // Skipped houses leave their spot bare; the same test is repeated for the sprouts so
            // no sprout is planted in a house that was not built.
            if (groundGap(level, cx + h[0], cy, cz + h[1]) < 0) continue;
            buildHouse(level, cx + h[0], cy, cz + h[1], plank, glow);
        }

        // Bell in the centre with job blocks around it.
        set(level, new BlockPos(cx, cy + 1, cz), Blocks.BELL.defaultBlockState());
        BlockState[] jobs = {
                Blocks.COMPOSTER.defaultBlockState(), Blocks.SMITHING_TABLE.defaultBlockState(),
                Blocks.FLETCHING_TABLE.defaultBlockState(), Blocks.CARTOGRAPHY_TABLE.defaultBlockState(),
                Blocks.BARREL.defaultBlockState(), Blocks.LOOM.defaultBlockState(),
                Blocks.STONECUTTER.defaultBlockState(), Blocks.GRINDSTONE.defaultBlockState(),
        };
        // Must have at least as many entries as jobs, since both arrays are read with the same
        // index.
        int[][] jobSpots = {{-2, -2}, {0, -2}, {2, -2}, {-2, 2}, {0, 2}, {2, 2}, {-2, 0}, {2, 0}};
        for (int i = 0; i < jobs.length; i++) {
            set(level, new BlockPos(cx + jobSpots[i][0], cy + 1, cz + jobSpots[i][1]), jobs[i]);
        }

        // A small watered farm of carrots and potatoes.
        farmPatch(level, cx - 3, cy, cz - 3);

        // Villager sprouts in each house and near the bell.
        for (int[] h : houses) {
            if (groundGap(level, cx + h[0], cy, cz + h[1]) < 0) continue;
            // One block south of the house centre, inside the 3×3 interior and clear of the bed at
            // (+1, +1).
            plantSprout(level, cx + h[0], cy + 1, cz + h[1] + 1);
        }
        // Both spots are diagonal to the bell, away from the job blocks at ±2 and off the farm patch.
        plantSprout(level, cx + 1, cy + 1, cz + 1);
        plantSprout(level, cx - 1, cy + 1, cz + 1);
        return true;
    }

    /**
     * Counts the non-solid layers directly under the floor at {@code y},
     * looking at most three blocks down.
     *
     * @return number of layers to fill under the floor, or -1 if nothing solid
     *         lies within three blocks below
     */
    private static int groundGap(WorldGenLevel level, int x, int y, int z) {
        // Stops at the first solid, non-fluid block; d - 1 is the count of open layers above it,
        // so solid directly below gives 0.
        for (int d = 1; d <= 3; d++) {
            BlockState s = level.getBlockState(new BlockPos(x, y - d, z));
            if (!s.isAir() && s.getFluidState().isEmpty()) return d - 1;
        }
        return -1;
    }

    /**
     * Samples a coarse grid of columns over the square and requires at least
     * three fifths of them to find solid ground near the anchor height, so the
     * village is not built over a void.
     */
    private static boolean hasSolidFooting(WorldGenLevel level, int cx, int cy, int cz) {
        int solid = 0;
        int samples = 0;
        for (int dx = -R; dx <= R; dx += 3) {
            for (int dz = -R; dz <= R; dz += 3) {
                samples++;
                // Scans from four above to ten below the anchor, stopping at the first solid,
                // non-fluid block.
                for (int d = 4; d >= -10; d--) {
                    BlockState s = level.getBlockState(new BlockPos(cx + dx, cy + d, cz + dz));
                    if (!s.isAir() && s.getFluidState().isEmpty()) {
                        solid++;
                        break;
                    }
                }
            }
        }
        // Integer form of solid / samples >= 3/5; offsets -12..12 in steps of 3 give 9 × 9 = 81
        // samples, so 49 must be solid.
        return solid * 5 >= samples * 3;
    }

    private void plantSprout(WorldGenLevel level, int bx, int by, int bz) {
        BlockPos p = new BlockPos(bx, by, bz);
        // Any non-air block, such as a job block or crop, keeps the sprout from being placed.
        if (!level.getBlockState(p).isAir()) return;
        set(level, p, ModBlocks.VILLAGER_SPROUT.get().defaultBlockState());
        // Schedule the sprout's first tick.
        level.scheduleTick(p, ModBlocks.VILLAGER_SPROUT.get(), 60);
    }

    /** Skyroot plank walls with a doorway and a roof, a glowstone floor light and a bed. */
    private void buildHouse(WorldGenLevel level, int cx, int by, int cz, BlockState plank, BlockState glow) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                boolean wall = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                for (int h = 1; h <= 3; h++) {
                    // The doorway is two blocks high in the north wall (dz = -2); the third layer
                    // above it stays plank.
                    boolean door = dx == 0 && dz == -2 && h <= 2;
                    if (wall && !door) {
                        set(level, new BlockPos(cx + dx, by + h, cz + dz), plank);
                    }
                }
                set(level, new BlockPos(cx + dx, by + 4, cz + dz), plank);
            }
        }
        set(level, new BlockPos(cx, by, cz), glow);
        WorldGenUtil.placeBed(level, Blocks.LIGHT_BLUE_BED.defaultBlockState(),
                new BlockPos(cx + 1, by + 1, cz + 1), Direction.NORTH);
    }

    private void farmPatch(WorldGenLevel level, int ox, int oy, int oz) {
        BlockState wet = Blocks.FARMLAND.defaultBlockState()
                .setValue(FarmBlock.MOISTURE, 7);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The centre cell is water, which keeps the eight surrounding farmland cells
                // within hydration range.
                if (i == 1 && j == 1) {
                    set(level, new BlockPos(ox + i, oy, oz + j), Blocks.WATER.defaultBlockState());
                } else {
                    set(level, new BlockPos(ox + i, oy, oz + j), wet);
                    // Checkerboard: the corners get carrots, the edge midpoints potatoes.
                    BlockState crop = (i + j) % 2 == 0
                            ? Blocks.CARROTS.defaultBlockState() : Blocks.POTATOES.defaultBlockState();
                    set(level, new BlockPos(ox + i, oy + 1, oz + j), crop);
                }
            }
        }
    }

    private void set(WorldGenLevel level, BlockPos pos, BlockState state) {
        this.setBlock(level, pos, state);
    }
}
