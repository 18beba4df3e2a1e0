/*
 * Exercises the mod's blocks in a live server level from TestGame: each test builds a small scene
 * with the set helper, drives it by entity calls, random ticks, scheduled ticks or item use, and
 * checks the resulting block states, velocities or entities. The helpers take plain coordinates,
 * so a scene reads as a list of cells, and most scenes sit near y 100 in the overworld around x 0.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.block.VerticalSlabBlock;
import com.fenrovio.rubysmod.registry.ModBlocks;

/** J03, J05, J06, J19-J21 and J23: blocks that bounce, fall, grow, face, bed and sprout. */
class BlockJobsTest {
    static void set(ServerLevel level, int x, int y, int z, Block block) {
        level.setBlockAndUpdate(new BlockPos(x, y, z), block.defaultBlockState());
    }

    static boolean is(ServerLevel level, int x, int y, int z, Block block) {
        return level.getBlockState(new BlockPos(x, y, z)).is(block);
    }

    /** The player right-clicks the top of the block at x y z with one of the item. */
    static InteractionResult use(ServerPlayer player, ItemLike item, int x, int y, int z, Direction face) {
        return TestGame.useItemOn(player, new ItemStack(item), new BlockPos(x, y, z), face);
    }

    /**
     * Gives the entity a straight-down velocity of -1.0 and lets the block handle the landing,
     * returning the new vertical speed; with that fixed start the result reads directly as the
     * bounce, e.g. 0.9 means the fall was turned into an upward 0.9.
     */
    private static double land(Block cloud, Entity entity) {
        entity.setDeltaMovement(0, -1.0, 0);
        cloud.updateEntityAfterFallOn(entity.level(), entity);
        return entity.getDeltaMovement().y;
    }

    @Test
    void j03AercloudsBounceLivingThingsItemsLessAndSneakersNot() {
        ServerLevel level = TestGame.server().overworld();
        ServerPlayer player = TestGame.player(level, 0, 101, 0);
        ItemEntity item = new ItemEntity(level, 0, 101, 0, new ItemStack(Items.BONE_MEAL));
        assertEquals(0.9, land(ModBlocks.BLUE_AERCLOUD.get(), player), 1e-9);
        assertEquals(1.6, land(ModBlocks.GOLDEN_AERCLOUD.get(), player), 1e-9);
        // Items get 0.8 of a living entity's bounce: 0.9 × 0.8 = 0.72 on blue and 1.6 × 0.8 = 1.28
        // on golden.
        assertEquals(0.72, land(ModBlocks.BLUE_AERCLOUD.get(), item), 1e-9);
        assertEquals(1.28, land(ModBlocks.GOLDEN_AERCLOUD.get(), item), 1e-9);
        // Holding shift makes both the plain and the golden cloud return 0.0, so a sneaking player
        // stops on the cloud instead of bouncing.
        player.setShiftKeyDown(true);
        assertEquals(0.0, land(ModBlocks.AERCLOUD.get(), player), 1e-9);
        assertEquals(0.0, land(ModBlocks.GOLDEN_AERCLOUD.get(), player), 1e-9);
        // Landing on a cloud does no fall damage: the fall is forgotten.
        player.fallDistance = 20.0F;
        Block cloud = ModBlocks.BLUE_AERCLOUD.get();
        cloud.fallOn(level, cloud.defaultBlockState(), new BlockPos(0, 100, 0), player, 20.0F);
        assertEquals(0.0F, player.fallDistance);
        assertEquals(20.0F, player.getHealth());
    }

    @Test
    void j05NetherSandFallsOverAirAndStaysOnStone() {
        ServerLevel level = TestGame.server().overworld();
        Block sand = ModBlocks.NETHER_SAND.get();
        set(level, 4, 99, 0, Blocks.STONE);
        set(level, 4, 100, 0, sand);
        set(level, 0, 100, 0, sand);
        // Only the sand at x 0 has air beneath it; the one at x 4 sits on the stone at y 99 and
        // must stay after the two ticks.
        TestGame.tick(level, 2);
        assertTrue(level.getBlockState(new BlockPos(0, 100, 0)).isAir());
        // get(0) fails the test with an exception if no falling block entity was spawned in the
        // box around the old cell, y 99 to 101.
        FallingBlockEntity falling = level.getEntitiesOfClass(FallingBlockEntity.class, new AABB(0, 99, 0, 1, 101, 1)).get(0);
        assertTrue(falling.getBlockState().is(sand));
        assertTrue(is(level, 4, 100, 0, sand));
    }

    @Test
    void j06PlumVinesGrowIntoAirAndLeaveTheirBodyBehind() {
        ServerLevel level = TestGame.server().overworld();
        Block weeping = ModBlocks.PLUM_WEEPING_VINES.get(), weepingBody = ModBlocks.PLUM_WEEPING_VINES_PLANT.get();
        set(level, 0, 104, 0, Blocks.STONE);
        set(level, 0, 103, 0, weeping);
        set(level, 0, 100, 0, Blocks.STONE);
        // A fixed seed of 6 and 300 rounds of random ticks over y 101 to 103 make the growth
        // repeatable.
        RandomSource random = RandomSource.create(6);
        for (int i = 0; i < 300; i++) {
            for (int y = 101; y <= 103; y++) {
                BlockPos p = new BlockPos(0, y, 0);
                level.getBlockState(p).randomTick(level, p, random);
            }
        }
        // The weeping vine grew down from the head at 103 until the stone at 100 stopped it: the
        // cells it passed became body blocks and the head now sits at 101.
        assertTrue(is(level, 0, 103, 0, weepingBody) && is(level, 0, 102, 0, weepingBody));
        assertTrue(is(level, 0, 101, 0, weeping) && is(level, 0, 100, 0, Blocks.STONE));

        Block twisting = ModBlocks.PLUM_TWISTING_VINES.get(), twistingBody = ModBlocks.PLUM_TWISTING_VINES_PLANT.get();
        set(level, 5, 100, 0, Blocks.STONE);
        set(level, 5, 101, 0, twisting);
        set(level, 5, 106, 0, Blocks.STONE);
        ServerPlayer player = TestGame.player(level, 5, 101, 2);
        // Bone meal on the twisting head at 101 turns that cell into body as the vine grows
        // upward.
        assertTrue(use(player, Items.BONE_MEAL, 5, 101, 0, Direction.UP).consumesAction());
        assertTrue(is(level, 5, 101, 0, twistingBody));
        // The later uses click the same cell at 101, now body, and still extend the vine; after
        // five uses in all the head reaches 105, directly under the stone at 106.
        for (int i = 0; i < 4; i++) use(player, Items.BONE_MEAL, 5, 101, 0, Direction.UP);
        for (int y = 101; y <= 104; y++) assertTrue(is(level, 5, y, 0, twistingBody));
        assertTrue(is(level, 5, 105, 0, twisting) && is(level, 5, 106, 0, Blocks.STONE));
        // With stone directly above the head, bone meal has nowhere to grow and the use returns
        // PASS.
        assertEquals(InteractionResult.PASS, use(player, Items.BONE_MEAL, 5, 105, 0, Direction.UP));
    }

    @Test
    void j19BlueSandRisesGreenSandSlidesAndTheSolidFormsHold() {
        ServerLevel level = TestGame.server().overworld();
        set(level, 0, 105, 0, Blocks.STONE);
        set(level, 0, 101, 0, ModBlocks.BLUE_SAND.get());
        set(level, 4, 101, -4, Blocks.STONE);
        set(level, 4, 101, 0, ModBlocks.GREEN_SAND.get());
        set(level, 8, 101, 0, ModBlocks.BLUE_SANDSTONE.get());
        set(level, 10, 101, 0, ModBlocks.GREEN_SANDSTONE.get());
        set(level, 12, 101, 0, ModBlocks.GRAVITITE_ORE.get());
        // After 20 ticks blue sand has moved up from 101 to 104, stopping under the stone at 105,
        // and green sand has moved sideways from z 0 to z -3, stopping beside the stone at z -4;
        // the sandstones and the ore stay where they were set.
        TestGame.tick(level, 20);
        assertTrue(is(level, 0, 104, 0, ModBlocks.BLUE_SAND.get()) && is(level, 0, 101, 0, Blocks.AIR));
        assertTrue(is(level, 4, 101, -3, ModBlocks.GREEN_SAND.get()) && is(level, 4, 101, 0, Blocks.AIR));
        assertTrue(is(level, 8, 101, 0, ModBlocks.BLUE_SANDSTONE.get()));
        assertTrue(is(level, 10, 101, 0, ModBlocks.GREEN_SANDSTONE.get()));
        assertTrue(is(level, 12, 101, 0, ModBlocks.GRAVITITE_ORE.get()));
    }

    @Test
    void j20VerticalSlabsAndStairsFaceThePlayerAsAHalfAndAnL() {
        ServerLevel level = TestGame.server().overworld();
        set(level, 0, 100, 0, Blocks.STONE);
        set(level, 2, 100, 0, Blocks.STONE);
        ServerPlayer player = TestGame.player(level, 1, 101, 2);
        // A yaw of 90 degrees faces the player toward negative x, so both placed blocks are
        // expected to face WEST.
        player.setYRot(90.0F);
        use(player, ModBlocks.DARK_OAK_VERTICAL_SLAB.get(), 0, 100, 0, Direction.UP);
        use(player, ModBlocks.DARK_OAK_VERTICAL_STAIRS.get(), 2, 100, 0, Direction.UP);
        BlockPos slabPos = new BlockPos(0, 101, 0), stairsPos = new BlockPos(2, 101, 0);
        BlockState slab = level.getBlockState(slabPos), stairs = level.getBlockState(stairsPos);
        assertEquals(Direction.WEST, slab.getValue(VerticalSlabBlock.FACING));
        assertEquals(Direction.WEST, stairs.getValue(VerticalSlabBlock.FACING));
        // The slab's shape covers only its west face among those checked; the stairs' L-shaped
        // outline covers west and north but not east or south.
        VoxelShape half = slab.getShape(level, slabPos), l = stairs.getShape(level, stairsPos);
        assertTrue(half.coversFace(Direction.WEST));
        assertFalse(half.coversFace(Direction.EAST) || half.coversFace(Direction.NORTH));
        assertTrue(l.coversFace(Direction.WEST) && l.coversFace(Direction.NORTH));
        assertFalse(l.coversFace(Direction.EAST) || l.coversFace(Direction.SOUTH));
    }

    @Test
    void j21OctarineBedPlacesBothHalvesAndAPlayerSleepsInIt() {
        ServerLevel level = TestGame.server().overworld();
        set(level, 0, 100, 0, Blocks.STONE);
        ServerPlayer player = TestGame.player(level, 0.5, 101, 3);
        // A yaw of 180 faces the player north, so the bed's foot lands in the cell above the
        // clicked stone and its head one cell north at z -1.
        player.setYRot(180.0F);
        use(player, ModBlocks.OCTARINE_BED.get(), 0, 100, 0, Direction.UP);
        BlockState foot = level.getBlockState(new BlockPos(0, 101, 0)), head = level.getBlockState(new BlockPos(0, 101, -1));
        assertTrue(foot.is(ModBlocks.OCTARINE_BED.get()) && head.is(ModBlocks.OCTARINE_BED.get()));
        assertEquals(BedPart.FOOT, foot.getValue(BedBlock.PART));
        assertEquals(BedPart.HEAD, head.getValue(BedBlock.PART));
        assertEquals(Direction.NORTH, foot.getValue(BedBlock.FACING));
        // Using an empty hand on the foot half still succeeds, and the player's sleeping position
        // is recorded as the head cell, not the foot.
        assertEquals(InteractionResult.SUCCESS, TestGame.useItemOn(player, ItemStack.EMPTY, new BlockPos(0, 101, 0), Direction.UP));
        assertEquals(new BlockPos(0, 101, -1), player.getSleepingPos().orElseThrow());
    }

    @Test
    void j23VillagerSproutTurnsIntoAVillager() {
        ServerLevel level = TestGame.server().overworld();
        Block sprout = ModBlocks.VILLAGER_SPROUT.get();
        BlockPos planted = new BlockPos(0, 101, 0), placed = new BlockPos(4, 101, 0);
        level.setBlockAndUpdate(planted, sprout.defaultBlockState());
        // The sprout gets a tick 60 ticks ahead; 59 ticks later it is still there and the 60th
        // tick replaces it with air and a villager.
        level.scheduleTick(planted, sprout, 60);
        TestGame.tick(level, 59);
        assertTrue(level.getBlockState(planted).is(sprout));
        TestGame.tick(level, 1);
        assertTrue(level.getBlockState(planted).isAir());
        Villager villager = level.getEntitiesOfClass(Villager.class, new AABB(planted)).get(0);
        // The villager stands at the centre of the cell along x, 0.5 past the block's corner.
        assertEquals(0.5, villager.getX() - planted.getX());
        level.setBlockAndUpdate(placed, sprout.defaultBlockState());
        // A single random tick on a freshly placed sprout also converts it at once, leaving air
        // and exactly one villager in that cell.
        level.getBlockState(placed).randomTick(level, placed, level.getRandom());
        assertTrue(level.getBlockState(placed).isAir());
        assertEquals(1, level.getEntitiesOfClass(Villager.class, new AABB(placed)).size());
    }
}
