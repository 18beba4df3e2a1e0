/*
 * Tests the mod's world generation features by placing them into the TestGame server's levels.
 * Trees are grown from player-planted saplings. Floor, ceiling, structure and surface features are
 * placed with a fixed random seed above prepared ground or below a prepared ceiling, and single
 * blocks, block counts, block entities and loot tables are then checked. One test places every
 * feature registered under the mod's namespace in empty air and expects each to refuse and leave
 * the world unchanged. The helpers fill boxes, count blocks in cubes, place features, grow
 * saplings and walk corridors, and every test relies on them.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.entity.BronzeGuardian;
import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModDimensions;
import com.fenrovio.rubysmod.registry.ModFeatures;

class WorldgenJobsTest {
    @SuppressWarnings("unchecked")
    private static boolean place(Supplier<?> feature, ServerLevel level, BlockPos origin) {
        // The supplier's feature is cast to a no-config feature and placed with seed 5, so each
        // run produces the same shape. The result is the feature's own success flag.
        return ((Feature<NoneFeatureConfiguration>) feature.get()).place(NoneFeatureConfiguration.INSTANCE, level,
                level.getChunkSource().getGenerator(), RandomSource.create(5), origin);
    }

    private static void box(ServerLevel level, Block block, BlockPos a, BlockPos b) {
        // Flag 18 combines the client-sync bit (2) with the skip-shape-update bit (16), so filling
        // a box does not trigger neighbour shape changes.
        for (BlockPos p : BlockPos.betweenClosed(a, b)) level.setBlock(p, block.defaultBlockState(), 18);
    }

    private static int count(ServerLevel level, Block block, BlockPos centre, int r) {
        int n = 0;
        // The cube has side 2r + 1, so r = 8 covers 17 × 17 × 17 = 4913 positions.
        for (BlockPos p : BlockPos.betweenClosed(centre.offset(-r, -r, -r), centre.offset(r, r, r))) {
            if (level.getBlockState(p).is(block)) n++;
        }
        return n;
    }

    private static boolean is(ServerLevel level, BlockPos pos, Block block) {
        return level.getBlockState(pos).is(block);
    }

    /** A player plants the sapling on its ground's top face; it advances twice, as random ticks or bone meal do. */
    private static void growSapling(ServerLevel level, Block sapling, BlockPos pos) {
        // The player stands three blocks south of the sapling spot.
        ServerPlayer player = TestGame.player(level, pos.getX(), pos.getY(), pos.getZ() + 3);
        // The sapling is used on the top face of the block below, and consumesAction fails the
        // test if the planting did nothing.
        assertTrue(TestGame.useItemOn(player, new ItemStack(sapling), pos.below(), Direction.UP).consumesAction(), sapling::toString);
        // The first advance moves the sapling from stage 0 to stage 1, and the second tries to
        // grow the tree, each time with seed 3.
        for (int i = 0; i < 2; i++) {
            BlockState state = level.getBlockState(pos);
            ((SaplingBlock) state.getBlock()).advanceTree(level, pos, state, RandomSource.create(3));
        }
    }

    @Test
    void j43SaplingsGrowTheirTreesThroughTheirConfiguredFeatures() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos chorus = new BlockPos(0, 65, 0), sky = new BlockPos(40, 65, 0), cherry = new BlockPos(80, 65, 0);
        BlockPos green = new BlockPos(120, 65, 0), grey = new BlockPos(160, 65, 0);
        // The octarine sapling gets a 6 × 6 dirt floor from offset -2 to 3 on each side.
        box(level, Blocks.DIRT, chorus.offset(-2, -1, -2), chorus.offset(3, -1, 3));
        // Skyroot gets aether grass, because on dirt it stays a sapling, as the following test
        // shows.
        box(level, ModBlocks.AETHER_GRASS.get(), sky.below(), sky.below());
        box(level, Blocks.DIRT, cherry.below(), cherry.below());
        box(level, Blocks.DIRT, green.offset(-2, -1, -2), green.offset(2, -1, 2));
        box(level, Blocks.DIRT, grey.below(), grey.below());
        growSapling(level, ModBlocks.OCTARINE_SAPLING.get(), chorus);
        growSapling(level, ModBlocks.SKYROOT_SAPLING.get(), sky);
        growSapling(level, ModBlocks.STUNTED_CHERRY_SAPLING.get(), cherry);
        growSapling(level, ModBlocks.GREEN_SAPLING.get(), green);
        growSapling(level, ModBlocks.GREY_SAPLING.get(), grey);

        assertTrue(is(level, chorus, ModBlocks.CHORUS_LOG.get()) && is(level, chorus.offset(1, 11, 1), ModBlocks.CHORUS_LOG.get()));
        // Leaves are counted in a radius-8 cube centred 30 blocks above the sapling.
        assertTrue(count(level, ModBlocks.PURPLE_LEAVES.get(), chorus.above(30), 8) > 100);
        assertTrue(is(level, sky.above(5), ModBlocks.SKYROOT_LOG.get()));
        assertTrue(count(level, ModBlocks.SKYROOT_LEAVES.get(), sky.above(8), 4) > 50);
        assertTrue(is(level, cherry.above(3), ModBlocks.STUNTED_CHERRY_LOG.get()));
        assertTrue(count(level, ModBlocks.STUNTED_CHERRY_LEAVES.get(), cherry.above(5), 7) > 100);
        // The dirt under the green tree's 5 × 5 footprint becomes green grass blocks, checked here
        // at offset (2,-1,1).
        assertTrue(is(level, green.above(7), ModBlocks.GREEN_LOG.get()) && is(level, green.offset(2, -1, 1), ModBlocks.GREEN_GRASS_BLOCK.get()));
        assertTrue(count(level, ModBlocks.GREEN_WART_BLOCK.get(), green.above(7), 4) > 30);
        // The grey tree grows out of the side of its dirt block, first along the free side.
        assertTrue(is(level, grey.offset(0, -1, -1), ModBlocks.GREY_LOG.get()));
        assertTrue(count(level, ModBlocks.GREY_WART_BLOCK.get(), grey.above(6), 9) > 15);
    }

    @Test
    void aSaplingWhoseTreeCannotStandThereStaysASapling() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos pos = new BlockPos(0, 65, 0);
        level.setBlock(pos.below(), Blocks.DIRT.defaultBlockState(), 3);
        growSapling(level, ModBlocks.SKYROOT_SAPLING.get(), pos);
        assertTrue(is(level, pos, ModBlocks.SKYROOT_SAPLING.get()));
        // The sapling reached stage 1 on its first advance, and the failed growth left it at that
        // stage.
        assertEquals(1, level.getBlockState(pos).getValue(SaplingBlock.STAGE));
        assertEquals(0, count(level, ModBlocks.SKYROOT_LOG.get(), pos, 6));
    }

    @Test
    void everyFeatureReturnsFalseWithoutGroundOrCeilingAndLeavesTheWorldAlone() {
        ServerLevel level = TestGame.server().overworld();
        // The origin at (5000,100,5000) is far from every other test's blocks, so only air
        // surrounds it.
        BlockPos origin = new BlockPos(5000, 100, 5000);
        // Features are selected by the mod's namespace in the feature registry, and exactly 26 are
        // expected.
        List<Feature<?>> ours = BuiltInRegistries.FEATURE.holders()
                .filter(h -> h.key().location().getNamespace().equals(RubysMod.MOD_ID)).<Feature<?>>map(h -> h.value()).toList();
        assertEquals(26, ours.size());
        // Each feature must return false in open air, and its class name is shown on failure.
        for (Feature<?> feature : ours) assertFalse(place(() -> feature, level, origin), feature.getClass().getSimpleName());
        // All 4913 positions within radius 8 are still air after every refused placement.
        assertEquals(17 * 17 * 17, count(level, Blocks.AIR, origin, 8));
        // On a lone block of the wrong ground, too small for a footprint, they hold back too.
        level.setBlock(origin.below(10), Blocks.STONE.defaultBlockState(), 3);
        // These seven features are retried with one stone block ten below the origin as ground.
        for (Supplier<?> feature : List.of(ModFeatures.NETHER_CACTUS, ModFeatures.AETHER_BLOOM, ModFeatures.END_TEMPLE,
                ModFeatures.END_WALL, ModFeatures.BRONZE_DUNGEON, ModFeatures.AETHER_VILLAGE, ModFeatures.CASTLE_VILLAGE)) {
            assertFalse(place(feature, level, origin));
        }
        // The cube around origin.below(2) spans y from 10 below to 6 above the origin. It
        // therefore includes the single stone, leaving one fewer air block.
        assertEquals(17 * 17 * 17 - 1, count(level, Blocks.AIR, origin.below(2), 8));
    }

    @Test
    void j44FloorFeaturesPlaceTheirShapesOnAFloor() {
        ServerLevel level = TestGame.server().overworld();
        // The bloom floor is a 16 × 16 sheet of aether grass at y 64.
        box(level, ModBlocks.AETHER_GRASS.get(), new BlockPos(0, 64, 0), new BlockPos(15, 64, 15));
        assertTrue(place(ModFeatures.AETHER_BLOOM, level, new BlockPos(3, 70, 3)));
        assertTrue(count(level, ModBlocks.AETHER_BLOOM.get(), new BlockPos(8, 65, 8), 8) > 10);

        BlockPos[] floors = new BlockPos[5];
        for (int i = 0; i < 5; i++) {
            // The floors sit 40 blocks apart at x 40 to 200, each 3 × 3. Floor index 2 uses nether
            // sand for the cactus.
            floors[i] = new BlockPos(40 * (i + 1), 64, 0);
            box(level, i == 2 ? ModBlocks.NETHER_SAND.get() : Blocks.STONE, floors[i].offset(-1, 0, -1), floors[i].offset(1, 0, 1));
        }
        // Each floor feature is placed six blocks above its floor, so it must find the ground
        // below the origin.
        assertTrue(place(ModFeatures.ICE_PILLAR, level, floors[0].above(6)));
        assertTrue(is(level, floors[0].offset(1, 1, 1), Blocks.PACKED_ICE) && count(level, Blocks.PACKED_ICE, floors[0].above(6), 5) > 8);
        assertTrue(place(ModFeatures.TIERED_OBSIDIAN_PILLAR, level, floors[1].above(6)));
        assertTrue(is(level, floors[1].above(1), Blocks.OBSIDIAN) && is(level, floors[1].above(4), Blocks.BASALT));
        assertTrue(place(ModFeatures.NETHER_CACTUS, level, floors[2].above(6)));
        assertTrue(is(level, floors[2].above(), ModBlocks.NETHER_CACTUS.get()));
        assertTrue(place(ModFeatures.SIDEWAYS_BUSH, level, floors[3].above(6)));
        assertTrue(is(level, floors[3].above(), ModBlocks.SIDEWAYS_BUSH.get()));
        assertTrue(place(ModFeatures.PLUM_SHROOM, level, floors[4].above(6)));
        // The plum stem fills the floor's corner at (1,1,1) and also rises 10 blocks above the
        // centre.
        assertTrue(is(level, floors[4].offset(1, 1, 1), ModBlocks.PLUM_STEM.get()) && is(level, floors[4].above(10), ModBlocks.PLUM_STEM.get()));
        assertTrue(count(level, ModBlocks.PLUM_WART.get(), floors[4].above(16), 6) > 30);
    }

    @Test
    void j45TemplesWallsDungeonsAndVillages() {
        MinecraftServer server = TestGame.server();
        ServerLevel end = server.getLevel(Level.END), aether = server.getLevel(ModDimensions.AETHER);
        // The loot table registry is used to confirm that each chest's table id is really
        // registered.
        var lootTables = server.registryAccess().registryOrThrow(Registries.LOOT_TABLE);

        BlockPos temple = new BlockPos(0, 60, 0);
        // The temple ground is a 9 × 9 pad of end stone, two blocks thick.
        box(end, Blocks.END_STONE, temple.offset(-4, -1, -4), temple.offset(4, 0, 4));
        assertTrue(place(ModFeatures.END_TEMPLE, end, temple.above(8)));
        // The temple's chest sits one block above the temple origin.
        var chest = (RandomizableContainerBlockEntity) end.getBlockEntity(temple.above());
        assertEquals("rubysmod:chests/end_temple", chest.getLootTable().location().toString());
        assertTrue(lootTables.containsKey(chest.getLootTable().location()));
        assertTrue(is(end, temple.offset(3, 5, 3), Blocks.END_STONE_BRICKS));
        assertTrue(((DispenserBlockEntity) end.getBlockEntity(temple.offset(-2, 1, -3))).getItem(0).is(Items.ARROW));

        BlockPos wall = new BlockPos(100, 60, 0);
        // The wall ground runs 13 blocks wide and 18 deep, from y 57 to 60, with room for the pit
        // the wall digs.
        box(end, Blocks.END_STONE, wall.offset(-5, -3, -8), wall.offset(7, 0, 9));
        assertTrue(place(ModFeatures.END_WALL, end, wall.above(20)));
        assertTrue(is(end, wall.offset(0, 2, 2), ModBlocks.WATERFALL_WALL.get()));
        // Until the stones break, the pit below the wall at (0,-1,-3) is dug out but dry.
        assertTrue(is(end, wall.offset(-3, 2, 0), ModBlocks.RESONANT_ENDSTONE.get()) && is(end, wall.offset(0, -1, -3), Blocks.AIR));

        String[] tiers = {"bronze", "silver", "gold"};
        List<Supplier<?>> dungeons = List.of(ModFeatures.BRONZE_DUNGEON, ModFeatures.SILVER_DUNGEON, ModFeatures.GOLD_DUNGEON);
        // Bronze has no spawner entry; the null is skipped by the check for i > 0.
        EntityType<?>[] mobs = {null, EntityType.SKELETON, EntityType.BLAZE};
        for (int i = 0; i < 3; i++) {
            BlockPos top = new BlockPos(200 + 60 * i, 100, 0);
            // Each tier is one block wider and taller than the last: bronze 4/6, silver 5/7 and
            // gold 6/8 for half-width and height.
            int half = 4 + i, height = 6 + i;
            // The holystone block reaches five blocks below the floor and one block beyond each
            // wall.
            box(aether, ModBlocks.HOLYSTONE.get(), top.offset(-half - 1, -height - 5, -half - 1), top.offset(half + 1, 0, half + 1));
            assertTrue(place(dungeons.get(i), aether, top.above(5)));
            BlockPos floor = top.below(height);
            // The chest stands on the floor at (1, 1 - half) from the centre, which is near the
            // north wall.
            var loot = ((RandomizableContainerBlockEntity) aether.getBlockEntity(floor.offset(1, 0, 1 - half))).getLootTable();
            assertEquals("rubysmod:chests/" + tiers[i] + "_dungeon", loot.location().toString());
            assertTrue(lootTables.containsKey(loot.location()));
            // The spawner sits one block above the floor centre.
            if (i > 0) assertEquals(mobs[i], ((SpawnerBlockEntity) aether.getBlockEntity(floor.above())).getEntityType());
        }
        // The bronze floor is at y 94 (100 - 6), so exactly one guardian must stand one block
        // above it at (200,95,0).
        assertEquals(1, aether.getAllEntities().stream()
                .filter(e -> e instanceof BronzeGuardian && e.blockPosition().equals(new BlockPos(200, 95, 0))).count());

        BlockPos[] villages = {new BlockPos(0, 100, 300), new BlockPos(100, 100, 300), new BlockPos(250, 100, 300)};
        // These are the half-widths of each village's grass pad.
        int[] sizes = {12, 13, 28};
        List<Supplier<?>> features = List.of(ModFeatures.AETHER_VILLAGE, ModFeatures.PLUM_VILLAGE, ModFeatures.CASTLE_VILLAGE);
        for (int i = 0; i < 3; i++) {
            BlockPos v = villages[i];
            box(aether, ModBlocks.AETHER_GRASS.get(), v.offset(-sizes[i], -1, -sizes[i]), v.offset(sizes[i], 0, sizes[i]));
            assertTrue(place(features.get(i), aether, v.above(10)));
        }
        BlockPos[] sprouts = {villages[0].offset(-7, 1, -6), villages[1].offset(8, 1, 1), villages[2].offset(1, 1, 9), villages[2].offset(-13, 1, -12), villages[2].offset(-15, 1, 14)};
        for (BlockPos s : sprouts) {
            // Each sprout must also have a scheduled tick for its own block.
            assertTrue(is(aether, s, ModBlocks.VILLAGER_SPROUT.get()) && aether.hasScheduledTick(s, ModBlocks.VILLAGER_SPROUT.get()), s::toString);
        }
        assertTrue(is(aether, villages[1].above(), Blocks.BELL) && is(aether, villages[2].offset(0, 1, 8), Blocks.BELL));
        assertTrue(is(aether, villages[1].offset(-2, 1, -2), Blocks.COMPOSTER) && is(aether, villages[1].offset(2, 1, 2), Blocks.LOOM));
        assertTrue(is(aether, villages[2].offset(8, 6, -20), Blocks.GLOWSTONE) && is(aether, villages[2].offset(-20, 6, 0), Blocks.GLOWSTONE));
        // The message string records the expectation: the keep's floor lies under its furnishings,
        // so (1,1,2) is air.
        assertTrue(is(aether, villages[2].offset(1, 1, 2), Blocks.AIR), "the keep's floor lies under its furnishings");
        assertTrue(is(aether, villages[2].offset(-21, 1, 18), Blocks.AIR), "no farm inside a corner tower");
    }

    /** Two high, from just inside the chamber's wall along each corridor to inside each room, the elbow from the south room. */
    @Test
    void everyGoldDungeonRoomCanBeWalkedInto() {
        ServerLevel aether = TestGame.server().getLevel(ModDimensions.AETHER);
        // The gold dungeon's height is 8, so its floor lies 8 below the top.
        BlockPos top = new BlockPos(600, 100, 0), floor = top.below(8);
        // The holystone reaches to x +30 to make room for the east elbow beyond the south room.
        box(aether, ModBlocks.HOLYSTONE.get(), top.offset(-17, -13, -17), top.offset(30, 0, 17));
        assertTrue(place(ModFeatures.GOLD_DUNGEON, aether, top.above(5)));
        // Each corridor is walked from five blocks out along its direction, six steps further.
        for (Direction d : Direction.Plane.HORIZONTAL) walk(aether, floor.relative(d, 5), d, 6);
        // The elbow walk starts at (1,0,12) from the floor centre and goes east ten steps.
        walk(aether, floor.offset(1, 0, 12), Direction.EAST, 10);
    }

    private static void walk(ServerLevel level, BlockPos from, Direction dir, int steps) {
        // The loop bound is inclusive, so steps = 6 checks seven positions, each at two heights.
        for (int i = 0; i <= steps; i++) {
            for (BlockPos p : new BlockPos[] {from.relative(dir, i), from.relative(dir, i).above()}) {
                BlockState s = level.getBlockState(p);
                // Besides air, stone pressure plates are accepted, and the failing position and
                // state are shown on failure.
                assertTrue(s.isAir() || s.is(Blocks.STONE_PRESSURE_PLATE), () -> p + " " + s);
            }
        }
    }

    @Test
    void j46CeilingFeaturesHangFromACeiling() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos[] ceilings = new BlockPos[5];
        for (int i = 0; i < 5; i++) {
            // Each ceiling is a 5 × 5 stone slab at y 90, 40 blocks apart.
            ceilings[i] = new BlockPos(40 * i, 90, 0);
            box(level, Blocks.STONE, ceilings[i].offset(-2, 0, -2), ceilings[i].offset(2, 0, 2));
        }
        // Each ceiling feature is placed eight blocks below its ceiling, so it must search upward.
        BlockPos below = new BlockPos(0, -8, 0);
        assertTrue(place(ModFeatures.SPORE_BLOSSOM, level, ceilings[0].offset(below)));
        assertTrue(is(level, ceilings[0].below(), Blocks.SPORE_BLOSSOM));
        assertTrue(place(ModFeatures.YELLOW_HONEY, level, ceilings[1].offset(below)));
        // Honey, honeycomb, hay and bee nest blocks are summed within radius 2 of the ceiling
        // centre, and at least five are required.
        assertTrue(count(level, Blocks.HONEY_BLOCK, ceilings[1], 2) + count(level, Blocks.HONEYCOMB_BLOCK, ceilings[1], 2)
                + count(level, Blocks.HAY_BLOCK, ceilings[1], 2) + count(level, Blocks.BEE_NEST, ceilings[1], 2) >= 5);
        assertTrue(place(ModFeatures.DOWNWARD_MANGROVE, level, ceilings[2].offset(below)));
        assertTrue(is(level, ceilings[2].below(9), ModBlocks.YELLOW_MANGROVE_LOG.get()));
        assertTrue(count(level, ModBlocks.YELLOW_MANGROVE_WART_BLOCK.get(), ceilings[2].below(14), 6) > 30);
        // A stone floor ten below the ceiling lets the twisting vines grow up from y 81 while the
        // weeping vines hang from y 89.
        level.setBlock(ceilings[3].below(10), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(place(ModFeatures.PLUM_VINES, level, ceilings[3].offset(below)));
        assertTrue(is(level, ceilings[3].below(9), ModBlocks.PLUM_TWISTING_VINES_PLANT.get()));
        assertTrue(is(level, ceilings[3].below(), ModBlocks.PLUM_WEEPING_VINES_PLANT.get()));
        assertTrue(place(ModFeatures.PURPLE_CACTUS, level, ceilings[4].offset(below)));
        assertTrue(is(level, ceilings[4].below(), ModBlocks.PURPLE_CACTUS.get()) && is(level, ceilings[4].below(2), ModBlocks.PURPLE_CACTUS.get()));
    }

    @Test
    void yellowHoneySometimesTucksABeeNestUnderItsCeiling() {
        ServerLevel level = TestGame.server().overworld();
        int nests = 0;
        // Eight seeds are tried; a nest under the ceiling must appear for some but not all of
        // them.
        for (int seed = 0; seed < 8; seed++) {
            BlockPos ceiling = new BlockPos(20 * seed, 90, 0);
            box(level, Blocks.STONE, ceiling.offset(-2, 0, -2), ceiling.offset(2, 0, 2));
            // The feature is placed directly so that each loop can pass its own seed instead of
            // the fixed seed 5.
            ModFeatures.YELLOW_HONEY.get().place(NoneFeatureConfiguration.INSTANCE, level, level.getChunkSource().getGenerator(),
                    RandomSource.create(seed), ceiling.below(5));
            if (is(level, ceiling.below(), Blocks.BEE_NEST)) nests++;
        }
        assertTrue(nests > 0 && nests < 8);
    }

    @Test
    void j47EndSandFloorSkinsAChunksEndStone() {
        ServerLevel end = TestGame.server().getLevel(Level.END);
        // The blue corner is in chunk x 2 (blocks 32 to 47) and the green corner in chunk x 4 (64
        // to 79). The placement origins (40,0,8) and (70,0,8) pick those chunks.
        BlockPos blue = new BlockPos(34, 50, 2), green = new BlockPos(66, 50, 2);
        for (BlockPos corner : new BlockPos[] {blue, green}) box(end, Blocks.END_STONE, corner, corner.offset(3, 2, 3));
        // Block x 50 lies in chunk x 3, between the two placements, so neither may change it.
        end.setBlock(new BlockPos(50, 52, 2), Blocks.END_STONE.defaultBlockState(), 3);
        assertTrue(place(ModFeatures.BLUE_END_SAND_FLOOR, end, new BlockPos(40, 0, 8)));
        assertTrue(place(ModFeatures.GREEN_END_SAND_FLOOR, end, new BlockPos(70, 0, 8)));

        // Blue sandstone tops the blue block and blue sand sits at its bottom layer, while the
        // middle and the west side stay end stone.
        assertTrue(is(end, blue.offset(1, 2, 1), ModBlocks.BLUE_SANDSTONE.get()) && is(end, blue.offset(1, 0, 1), ModBlocks.BLUE_SAND.get()));
        assertTrue(is(end, blue.offset(1, 1, 1), Blocks.END_STONE) && is(end, blue.offset(0, 1, 1), Blocks.END_STONE));
        // Green sandstone tops the green block and its west side turns to green sand, while the
        // centre and bottom stay end stone.
        assertTrue(is(end, green.offset(1, 2, 1), ModBlocks.GREEN_SANDSTONE.get()) && is(end, green.offset(0, 1, 1), ModBlocks.GREEN_SAND.get()));
        assertTrue(is(end, green.offset(1, 1, 1), Blocks.END_STONE) && is(end, green.offset(1, 0, 1), Blocks.END_STONE));
        assertTrue(is(end, new BlockPos(50, 52, 2), Blocks.END_STONE), "outside the chunk");
    }
}
