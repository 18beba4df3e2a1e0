/*
 * Builds a walled plum-wood settlement on the floor that WorldGenUtil.findFloor returns near the
 * origin. place first lays a 27×27 floor and clears the space above it, then raises a ring wall,
 * and only then adds houses, the bell, farm patches, job-site blocks and sprouts. Each step writes
 * straight into the level, so where two steps touch the same cell, the later one decides which
 * block stays.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A small plum-wood village: a fenced plaza with glowstone lamps, eight houses,
 * a central bell, villager job sites, two farm patches and villager sprouts.
 */
public class PlumVillageFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * Half-width of the plaza: dx and dz run from -13 to 13, so the floor and the wall ring cover
     * 27×27 columns.
     */
    private static final int R = 13;
    /**
     * Layers cleared above the floor; the wall reaches 3 up and house roofs 4, so both stay inside
     * the cleared space.
     */
    private static final int CLEAR = 7;

    public PlumVillageFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 90);
        // When no floor is found, nothing is placed and the feature reports failure.
        if (ground == null) return false;
        int x = ground.getX(), y = ground.getY(), z = ground.getZ();

        BlockState planks = ModBlocks.PLUM_PLANKS.get().defaultBlockState();
        BlockState fence  = ModBlocks.PLUM_FENCE.get().defaultBlockState();
        BlockState gate   = ModBlocks.PLUM_FENCE_GATE.get().defaultBlockState();
        BlockState glow   = Blocks.GLOWSTONE.defaultBlockState();
        BlockState air    = Blocks.AIR.defaultBlockState();

        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                BlockPos floor = new BlockPos(x + dx, y, z + dz);
                // floorMod keeps the test correct for negative offsets. Within -13..13 only -12,
                // -6, 0, 6 and 12 pass, which gives a 5×5 grid of 25 glowstone lamps, one of them
                // under the central bell.
                boolean lamp = (Math.floorMod(dx, 6) == 0 && Math.floorMod(dz, 6) == 0);
                set(level, floor, lamp ? glow : planks);
                BlockPos under = floor.below();
                BlockState underState = level.getBlockState(under);
                // Only the single layer directly beneath the floor is filled, and only where it is
                // air or holds fluid, so deeper gaps stay open.
                if (underState.isAir() || !underState.getFluidState().isEmpty()) set(level, under, planks);
                for (int dy = 1; dy <= CLEAR; dy++) WorldGenUtil.clearToAir(level, new BlockPos(x + dx, y + dy, z + dz));
            }
        }

        for (int dx = -R; dx <= R; dx++) {
            for (int dz = -R; dz <= R; dz++) {
                // Keeps only the outer ring, where dx or dz equals ±13.
                if (Math.abs(dx) != R && Math.abs(dz) != R) continue;
                // The four side midpoints become openings: a gate at height 1, air at 2 and fence
                // at 3. Every other ring column is two planks topped by a fence.
                boolean gateway = (dx == 0 && Math.abs(dz) == R) || (dz == 0 && Math.abs(dx) == R);
                for (int dy = 1; dy <= 3; dy++) {
                    BlockPos p = new BlockPos(x + dx, y + dy, z + dz);
                    if (gateway) set(level, p, dy == 1 ? gate : (dy == 3 ? fence : air));
                    else set(level, p, dy == 3 ? fence : planks);
                }
            }
        }

        // 8 surrounding houses
        int[][] houses = { {-8, -8}, {0, -8}, {8, -8}, {-8, 0}, {8, 0}, {-8, 8}, {0, 8}, {8, 8} };
        // Each house centre sits 8 out, so its 5×5 footprint spans 6 to 10 from the centre and
        // stays inside the wall at 13.
        for (int[] c : houses) {
            buildHouse(level, x + c[0], y, z + c[1], planks, glow, rng);
        }

        // central plaza, anchored by a bell
        set(level, new BlockPos(x, y + 1, z), Blocks.BELL.defaultBlockState());

        // two small farms flanking the centre
        farmPatch(level, x - 4, y, z - 4);
        // The patches cover offsets -4..-2 and 2..4 on both axes. The job-site loop runs later and
        // replaces the crops these patches planted at (-2,-2) and (2,2).
        farmPatch(level, x + 2, y, z + 2);

        // Villager job-site cluster on the plaza.
        BlockState[] jobs = {
            Blocks.COMPOSTER.defaultBlockState(), Blocks.SMITHING_TABLE.defaultBlockState(),
            Blocks.FLETCHING_TABLE.defaultBlockState(), Blocks.CARTOGRAPHY_TABLE.defaultBlockState(),
            Blocks.BARREL.defaultBlockState(), Blocks.LOOM.defaultBlockState(),
            Blocks.STONECUTTER.defaultBlockState(), Blocks.GRINDSTONE.defaultBlockState(),
        };
        // Read with the same index as jobs, so both arrays must keep the same length; entry i of
        // jobs goes to entry i of jobSpots.
        int[][] jobSpots = { {-2,-2}, {0,-2}, {2,-2}, {-2,2}, {0,2}, {2,2}, {-2,0}, {2,0} };
        for (int i = 0; i < jobs.length; i++) {
            set(level, new BlockPos(x + jobSpots[i][0], y + 1, z + jobSpots[i][1]), jobs[i]);
        }

        // One villager sprout inside each house.
        for (int[] c : houses) plantSprout(level, x + c[0], y + 1, z + c[1] + 1);
        // and two beside the plaza centre
        plantSprout(level, x + 1, y + 1, z + 1);
        plantSprout(level, x - 1, y + 1, z - 1);
        // Returns true whenever a floor was found, however many cells the later steps changed.
        return true;
    }

    /** Place a Villager Sprout at the given position if it is air, and schedule its first tick. */
    private void plantSprout(WorldGenLevel level, int bx, int by, int bz) {
        BlockPos p = new BlockPos(bx, by, bz);
        // The air check keeps the sprout from replacing a block already there, such as a wall or
        // job-site block.
        if (level.getBlockState(p).isAir()) {
            set(level, p, ModBlocks.VILLAGER_SPROUT.get().defaultBlockState());
            // Queues the sprout's first scheduled tick 60 game ticks after placement.
            level.scheduleTick(p, ModBlocks.VILLAGER_SPROUT.get(), 60);
        }
    }

    /** 5×5 plum house with a purple bed, a glowstone light, and a doorway. */
    private void buildHouse(WorldGenLevel level, int cx, int y, int cz,
                            BlockState planks, BlockState glow, RandomSource rng) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                boolean edge = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                for (int dy = 1; dy <= 3; dy++) {
                    // Only the 5×5 outer ring gets walls, and the door test cuts a two-high
                    // opening in the middle of the dz = -2 side, which faces north.
                    boolean door = (dx == 0 && dz == -2 && dy <= 2);
                    if (edge && !door) set(level, new BlockPos(cx + dx, y + dy, cz + dz), planks);
                }
                set(level, new BlockPos(cx + dx, y + 4, cz + dz), planks); // roof
            }
        }
        set(level, new BlockPos(cx, y, cz), glow);
        // The bed sits at offset (1,1) from the house centre, beside the (0,1) cell where place
        // later puts the sprout.
        WorldGenUtil.placeBed(level, Blocks.PURPLE_BED.defaultBlockState(), new BlockPos(cx + 1, y + 1, cz + 1), Direction.NORTH);
    }

    /** A 3×3 crop patch with a water centre. */
    private void farmPatch(WorldGenLevel level, int ox, int y, int oz) {
        BlockState wetFarm = Blocks.FARMLAND.defaultBlockState()
                .setValue(FarmBlock.MOISTURE, 7);
        for (int dx = 0; dx < 3; dx++) {
            for (int dz = 0; dz < 3; dz++) {
                // The middle cell becomes water at floor height, and the other eight become fully
                // moist farmland with a crop on top.
                if (dx == 1 && dz == 1) {
                    set(level, new BlockPos(ox + dx, y, oz + dz), Blocks.WATER.defaultBlockState());
                } else {
                    set(level, new BlockPos(ox + dx, y, oz + dz), wetFarm);
                    // An even dx + dz gives carrots at the four corners and potatoes on the four
                    // edge cells; the even centre is water and never reaches this line.
                    BlockState crop = ((dx + dz) % 2 == 0 ? Blocks.CARROTS : Blocks.POTATOES).defaultBlockState();
                    set(level, new BlockPos(ox + dx, y + 1, oz + dz), crop);
                }
            }
        }
    }

    /**
     * Calls made through set go to Feature.setBlock; placeBed and clearToAir write through
     * WorldGenUtil instead.
     */
    private void set(WorldGenLevel level, BlockPos pos, BlockState state) {
        setBlock(level, pos, state);
    }
}
