/*
 * Tests mod blocks in server levels: gravity anchors acting on falling zombies, the summoning
 * structure turning end stone into ore, traveling potatoes spreading roots and new potatoes, and
 * the waterfall wall growing mushrooms. Scenes are built with fill, which places one block through
 * a closed box, and read back with find, which lists every cell of a box holding a given block.
 * Tests then advance the level by ticks or call randomTick directly and compare velocities, fall
 * distance, block states, consumed items and played sounds.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.block.TravelingPotatoBlock;
import com.fenrovio.rubysmod.block.TravelingRootsBlock;
import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModItems;

class ExistingBlockJobsTest {
    private static void fill(Level level, BlockPos from, BlockPos to, Block block) {
        // betweenClosed hands out one mutable position that it moves along the box, so each is
        // made immutable before use.
        for (BlockPos p : BlockPos.betweenClosed(from, to)) level.setBlock(p.immutable(), block.defaultBlockState(), 3);
    }

    private static List<BlockPos> find(Level level, BlockPos from, BlockPos to, Block block) {
        List<BlockPos> found = new ArrayList<>();
        // Only matching cells are copied out with immutable(); storing the shared cursor would
        // leave every entry at the box's last cell.
        for (BlockPos p : BlockPos.betweenClosed(from, to)) if (level.getBlockState(p).is(block)) found.add(p.immutable());
        return found;
    }

    /** A zombie standing 3 above the position, falling at vy -1 after a 5-block drop. */
    private static Zombie fallingZombie(ServerLevel level, BlockPos pos) {
        Zombie zombie = new Zombie(EntityType.ZOMBIE, level);
        zombie.moveTo(pos.getX() + 0.5, pos.getY() + 3, pos.getZ() + 0.5);
        zombie.setDeltaMovement(0, -1, 0);
        zombie.fallDistance = 5;
        level.addFreshEntity(zombie);
        return zombie;
    }

    private static double vy(LivingEntity entity) {
        return entity.getDeltaMovement().y;
    }

    @Test
    void j04GravityAnchorsLiftLivingEntitiesEveryTick() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos upPos = new BlockPos(0, 64, 0), aroundPos = new BlockPos(100, 64, 0);
        level.setBlock(upPos, ModBlocks.UP_GRAVITY_ANCHOR.get().defaultBlockState(), 3);
        level.setBlock(aroundPos, ModBlocks.ALL_AROUND_GRAVITY_ANCHOR.get().defaultBlockState(), 3);
        Zombie up = fallingZombie(level, upPos), around = fallingZombie(level, aroundPos);
        TestGame.tick(level, 1);
        // The up anchor's zombie gains 0.18 a tick, -1 becoming -0.82 then -0.64; the all-around
        // anchor's adds 0.08 then multiplies by 0.9, (-1 + 0.08) × 0.9 = -0.828, then (-0.828 +
        // 0.08) × 0.9 = -0.6732.
        assertEquals(-0.82, vy(up), 1e-9);
        assertEquals((-1 + 0.08) * 0.9, vy(around), 1e-9);
        // One tick near an anchor resets each zombie's preset fall distance of 5 to 0.
        assertEquals(0, up.fallDistance);
        assertEquals(0, around.fallDistance);
        TestGame.tick(level, 1);
        assertEquals(-0.64, vy(up), 1e-9);
        assertEquals(((-1 + 0.08) * 0.9 + 0.08) * 0.9, vy(around), 1e-9);
        TestGame.tick(level, 20);
        // After 20 more ticks the up anchor's zombie is expected at exactly 0.7, well below the
        // 2.96 that a steady 0.18 per tick would give.
        assertEquals(0.7, vy(up), 1e-9);
    }

    @Test
    void gravityAnchorSparesRedstoneSneakersAndFarEntitiesAndResumes() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, ModBlocks.UP_GRAVITY_ANCHOR.get().defaultBlockState(), 3);
        Zombie near = fallingZombie(level, pos);
        Zombie far = fallingZombie(level, pos.above(5));
        ServerPlayer sneaker = TestGame.player(level, 1.5, 65, 0.5);
        sneaker.setShiftKeyDown(true);
        // A redstone block under the anchor switches it off: for 3 ticks the near zombie keeps its
        // -1 fall speed and its fall distance of 5.
        level.setBlock(pos.below(), Blocks.REDSTONE_BLOCK.defaultBlockState(), 3);
        TestGame.tick(level, 3);
        assertEquals(-1, vy(near));
        assertEquals(5, near.fallDistance);
        // Replacing the redstone with stone brings the anchor back, and one tick later the near
        // zombie again gets the first-tick value -0.82.
        level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), 3);
        TestGame.tick(level, 1);
        assertEquals(-0.82, vy(near), 1e-9);
        // The far zombie, 8 above the anchor, and the sneaking player beside it are expected
        // untouched at -1 and 0.
        assertEquals(-1, vy(far));
        assertEquals(0, vy(sneaker));
    }

    @Test
    void j07SummoningStructureRevealsEnderiteWithACore() {
        ServerLevel level = TestGame.server().getLevel(Level.END);
        // from and to bound a 5×5×5 box, y 60 to 64, ending at the structure; the end stone fill
        // is one cell wider on each side, so the box is all end stone except the structure cell:
        // 125 − 1 = 124 cells.
        BlockPos pos = new BlockPos(0, 64, 0), from = pos.offset(-2, -4, -2), to = pos.offset(2, 0, 2);
        fill(level, from.offset(-1, -1, -1), to.offset(1, 1, 1), Blocks.END_STONE);
        level.setBlock(pos, ModBlocks.SUMMONING_STRUCTURE.get().defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(level, 0.5, 65, 3.5);
        ItemStack cores = new ItemStack(ModItems.CRYSTALIZED_SAP_CORE.get(), 2);

        assertEquals(InteractionResult.CONSUME, TestGame.useItemOn(player, cores, pos, Direction.UP));
        // Each of the 124 end stone cells of the box draws once from the level's random, seeded 0.
        RandomSource random = RandomSource.create(0);
        // The expected ore count is recomputed by drawing 124 floats from a fresh seed-0 random
        // and counting those below 0.12.
        int expected = 0;
        for (int i = 0; i < 124; i++) if (random.nextFloat() < 0.12F) expected++;
        List<BlockPos> ore = find(level, from.offset(-1, -1, -1), to.offset(1, 1, 1), ModBlocks.ENDERITE_ORE.get());
        assertEquals(expected, ore.size());
        // Ore may appear only inside the 5×5×5 box, never in the end stone shell around it; the
        // structure stays and one of the two cores is used up.
        assertTrue(ore.stream().allMatch(p -> p.getY() <= 64 && p.getY() >= 60 && Math.abs(p.getX()) <= 2 && Math.abs(p.getZ()) <= 2));
        assertTrue(level.getBlockState(pos).is(ModBlocks.SUMMONING_STRUCTURE.get()));
        assertEquals(1, cores.getCount());
    }

    @Test
    void summoningStructurePassesOtherItemsAndKeepsTheCoreWithoutEndStone() {
        ServerLevel level = TestGame.server().getLevel(Level.END);
        BlockPos pos = new BlockPos(0, 64, 0);
        // Stone fills the box's four layers under the structure, y 60 to 63, and end stone lies
        // only at y 59, just below the box.
        fill(level, pos.offset(-2, -4, -2), pos.offset(2, -1, 2), Blocks.STONE);
        fill(level, pos.offset(-2, -5, -2), pos.offset(2, -5, 2), Blocks.END_STONE);
        level.setBlock(pos, ModBlocks.SUMMONING_STRUCTURE.get().defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(level, 0.5, 65, 3.5);
        // Another item passes to its own use: stone is placed on top.
        TestGame.useItemOn(player, new ItemStack(Items.STONE), pos, Direction.UP);
        assertTrue(level.getBlockState(pos.above()).is(Blocks.STONE));
        assertTrue(level.getPlayedSounds().stream().noneMatch(s -> s.sound() == SoundEvents.RESPAWN_ANCHOR_CHARGE));
        ItemStack core = new ItemStack(ModItems.CRYSTALIZED_SAP_CORE.get());
        // The core use returns CONSUME and plays the charge sound but leaves the stack at 1 and
        // makes no ore anywhere in the wider search box.
        assertEquals(InteractionResult.CONSUME, TestGame.useItemOn(player, core, pos, Direction.UP));
        assertEquals(1, core.getCount());
        assertTrue(level.getPlayedSounds().stream().anyMatch(s -> s.sound() == SoundEvents.RESPAWN_ANCHOR_CHARGE));
        assertTrue(find(level, pos.offset(-3, -6, -3), pos.offset(3, 1, 3), ModBlocks.ENDERITE_ORE.get()).isEmpty());
    }

    /**
     * Builds a traveling potato state with the given generation and sprouted flag, always facing
     * east.
     */
    private static BlockState potato(int generation, boolean sprouted) {
        return ModBlocks.TRAVELING_POTATO.get().defaultBlockState().setValue(TravelingPotatoBlock.GENERATION, generation)
                .setValue(TravelingPotatoBlock.SPROUTED, sprouted).setValue(TravelingPotatoBlock.FACING, Direction.EAST);
    }

    @Test
    void j08TravelingPotatoSendsRootsThatPlantTheNextGeneration() {
        ServerLevel level = TestGame.server().overworld();
        // Ground east of the potato: stone, a gap of air, stone, another gap, stone.
        for (int x : new int[] {1, 2, 3, 6, 7, 8, 11, 12}) level.setBlock(new BlockPos(x, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        BlockPos start = new BlockPos(0, 64, 0);
        level.setBlock(start, potato(0, false), 3);
        // The unsprouted potato keeps its state for 11 ticks; on the 12th it sprouts and roots
        // appear in the cell to its east.
        TestGame.tick(level, 11);
        assertEquals(potato(0, false), level.getBlockState(start));
        TestGame.tick(level, 1);
        assertEquals(potato(0, true), level.getBlockState(start));
        assertTrue(level.getBlockState(start.east()).is(ModBlocks.TRAVELING_ROOTS.get()));
        // The first root holds for 5 more ticks and on the next becomes rooted dirt, while the
        // root at x 2 already reads age 14.
        TestGame.tick(level, 5);
        assertTrue(level.getBlockState(start.east()).is(ModBlocks.TRAVELING_ROOTS.get()));
        TestGame.tick(level, 1);
        assertEquals(Blocks.ROOTED_DIRT, level.getBlockState(start.east()).getBlock());
        assertEquals(14, level.getBlockState(new BlockPos(2, 64, 0)).getValue(TravelingRootsBlock.AGE));

        // After 100 more ticks the next generations stand at x 6 and x 11, the first stone after
        // each air gap, and the stone at x 12 is left; the other cells from x 1 to 10, gaps
        // included, are rooted dirt across z -1 to 1.
        TestGame.tick(level, 100);
        assertEquals(potato(1, true), level.getBlockState(new BlockPos(6, 64, 0)));
        assertEquals(potato(2, true), level.getBlockState(new BlockPos(11, 64, 0)));
        assertEquals(Blocks.STONE, level.getBlockState(new BlockPos(12, 64, 0)).getBlock());
        for (int x : new int[] {1, 2, 3, 4, 5, 7, 8, 9, 10}) {
            for (int z = -1; z <= 1; z++) assertEquals(Blocks.ROOTED_DIRT, level.getBlockState(new BlockPos(x, 64, z)).getBlock(), x + "," + z);
        }
    }

    @Test
    void sproutedPotatoStaysInertAndAnAgedRootStops() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos potato = new BlockPos(0, 64, 0), root = new BlockPos(0, 64, 10);
        // A potato that has already sprouted, and a root set by hand at age 0 facing east, 10
        // cells away in z.
        level.setBlock(potato, potato(0, true), 3);
        level.setBlock(root, ModBlocks.TRAVELING_ROOTS.get().defaultBlockState().setValue(TravelingRootsBlock.FACING, Direction.EAST)
                .setValue(TravelingRootsBlock.AGE, 0), 3);
        // Within 40 ticks the sprouted potato neither changes nor sends a root, and the root turns
        // to rooted dirt without placing anything east of it.
        TestGame.tick(level, 40);
        assertEquals(potato(0, true), level.getBlockState(potato));
        assertTrue(level.getBlockState(potato.east()).isAir());
        assertEquals(Blocks.ROOTED_DIRT, level.getBlockState(root).getBlock());
        assertTrue(level.getBlockState(root.east()).isAir());
    }

    /** A waterfall wall on an end stone floor (one cell octarine grass), with water along z = 3 when asked. */
    private static List<BlockPos> mushroomsAfterRandomTicks(boolean water) {
        // The floor is 7×7 end stone at y 63 with the wall at (0, 64, 0) on top; with water, the z
        // 3 row of the floor becomes water, leaving z 2 as the floor row beside it.
        ServerLevel level = TestGame.server().getLevel(Level.END);
        BlockPos wall = new BlockPos(0, 64, 0);
        fill(level, new BlockPos(-3, 63, -3), new BlockPos(3, 63, 3), Blocks.END_STONE);
        level.setBlock(new BlockPos(-3, 63, 2), ModBlocks.OCTARINE_GRASS_BLOCK.get().defaultBlockState(), 3);
        if (water) fill(level, new BlockPos(-3, 63, 3), new BlockPos(3, 63, 3), Blocks.WATER);
        level.setBlock(wall, ModBlocks.WATERFALL_WALL.get().defaultBlockState(), 3);
        // Three hundred random ticks are called straight on the wall's state with the level's own
        // random, and the search box reaches one cell past the floor sideways and several cells
        // above and below.
        for (int i = 0; i < 300; i++) level.getBlockState(wall).randomTick(level, wall, level.getRandom());
        return find(level, new BlockPos(-4, 60, -4), new BlockPos(4, 68, 4), ModBlocks.PURPLE_MUSHROOM.get());
    }

    @Test
    void j09WaterfallWallGrowsPurpleMushroomsNextToWater() {
        List<BlockPos> mushrooms = mushroomsAfterRandomTicks(true);
        assertFalse(mushrooms.isEmpty());
        // Only the ground row beside the water (z = 2) qualifies, octarine grass at x = -3 included.
        assertTrue(mushrooms.stream().allMatch(p -> p.getY() == 64 && p.getZ() == 2), mushrooms::toString);
        // The mushroom above the octarine grass at (-3, 63, 2) is required, not only allowed.
        assertTrue(mushrooms.contains(new BlockPos(-3, 64, 2)), mushrooms::toString);
    }

    @Test
    void waterfallWallGrowsNothingWithoutWater() {
        // The same scene without the water row grows no mushroom anywhere in the search box.
        assertTrue(mushroomsAfterRandomTicks(false).isEmpty());
    }
}
