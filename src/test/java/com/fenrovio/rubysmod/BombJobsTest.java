/*
 * Checks the mod's redstone-lit bombs in server levels: each bomb is wired to a redstone block,
 * its fuse is run out with TestGame.tick, and the recorded explosions, the player's knockback and
 * the changed blocks are compared per BombType. The explosion list is cleared at the start of each
 * round, and the counts that follow rely on it then holding only that bomb's blasts. A second test
 * covers a bomb that stays unlit and where the chunk filler takes its material in three
 * dimensions, and a third the enderedstone block's own fuse.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.block.BombType;
import com.fenrovio.rubysmod.registry.ModBlocks;

class BombJobsTest {
    private static void set(ServerLevel level, BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
    }

    private static boolean is(ServerLevel level, BlockPos pos, Block block) {
        return level.getBlockState(pos).is(block);
    }

    /** Sets a chunk filler at pos over the given ground, powers it and lets its fuse run out. */
    private static void fill(ServerLevel level, BlockPos pos, Block ground) {
        set(level, pos.below(), ground);
        set(level, pos, ModBlocks.CHUNK_FILLER.get());
        set(level, pos.east(), Blocks.REDSTONE_BLOCK);
        // Runs exactly the filler's fuse length, the point at which the first test sees the bomb
        // cell change.
        TestGame.tick(level, BombType.FILLER.fuseTicks());
    }

    @Test
    void j14BombsDetonateTheirPayloads() {
        ServerLevel level = TestGame.server().overworld();
        Block[] bombs = {ModBlocks.MEGA_BOMB.get(), ModBlocks.LAUNCH_BOMB.get(), ModBlocks.CLUSTER_BOMB.get(),
                ModBlocks.NUKE_BOMB.get(), ModBlocks.BUNKER_BUSTER.get(), ModBlocks.HILLTOP_CLEARER.get(),
                ModBlocks.BLACK_HOLE_BOMB.get(), ModBlocks.CHUNK_FILLER.get()};
        for (int i = 0; i < bombs.length; i++) {
            // BombType.values()[i] pairs each block with a type by position, so the array above
            // has to list the bombs in the enum's declaration order.
            BombType type = BombType.values()[i];
            // Bombs sit 160 blocks, ten chunks, apart along x, each at x = i·160 + 8 and z 8, the
            // middle of its chunk.
            BlockPos pos = new BlockPos(i * 160 + 8, 64, 8);
            Vec3 c = Vec3.atCenterOf(pos);
            List<Explosion> ex = level.getExplosions();
            ex.clear();
            ServerPlayer player = TestGame.player(level, c.x + 3, c.y, c.z);
            // inChunk lies at offset (7, -20, 7), the bomb chunk's far corner at x i·160 + 15 and
            // z 15; its east neighbour is the first column of the next chunk, bedrock sits one
            // north, and floor is 108 lower at y -64.
            BlockPos inChunk = pos.offset(7, -20, 7), bedrock = inChunk.north(), floor = inChunk.below(108);
            set(level, inChunk, Blocks.STONE);
            set(level, bedrock, Blocks.BEDROCK);
            set(level, floor, Blocks.STONE);
            set(level, inChunk.east(), Blocks.STONE);
            set(level, pos.below(), Blocks.DIRT);
            if (i % 2 == 0) { // lit when a neighbour change brings the signal, or when placed beside one
                set(level, pos, bombs[i]);
                set(level, pos.east(), Blocks.REDSTONE_BLOCK);
            } else {
                set(level, pos.east(), Blocks.REDSTONE_BLOCK);
                set(level, pos, bombs[i]);
            }
            // Stopping one tick short of the fuse must leave the bomb in place and the next tick
            // must remove it, pinning the fuse to exactly fuseTicks().
            TestGame.tick(level, type.fuseTicks() - 1);
            assertTrue(is(level, pos, bombs[i]), type::name);
            TestGame.tick(level, 1);
            assertTrue(!is(level, pos, bombs[i]), type::name);
            Vec3 v = player.getDeltaMovement();
            switch (type) {
                case MEGA -> {
                    assertEquals(1, ex.size());
                    assertEquals(c, ex.get(0).center());
                    assertEquals(10f, ex.get(0).radius());
                    assertTrue(!ex.get(0).fire() && ex.get(0).interaction() == Level.ExplosionInteraction.TNT);
                }
                case LAUNCHER -> {
                    assertEquals(List.of(2.5f), ex.stream().map(Explosion::radius).toList());
                    assertEquals(2.805, v.x, 1e-9); // 3 away of 12: falloff 0.75
                    assertEquals(0.75, v.y, 1e-9);
                }
                case CLUSTER -> {
                    assertEquals(9, ex.size());
                    assertEquals(c, ex.get(0).center());
                    // The eight blasts after the central one each lie exactly 5 blocks from the
                    // centre.
                    ex.stream().skip(1).forEach(e -> assertEquals(5.0, e.center().subtract(c).length(), 1e-9));
                }
                case NUKE -> {
                    assertEquals(11, ex.size());
                    assertTrue(ex.stream().allMatch(Explosion::fire));
                    assertEquals(List.of(c.y, c.y + 6, c.y + 12), ex.stream().limit(3).map(e -> e.center().y).toList());
                    // Subtracting the centre with the blast's own y zeroes the vertical part, so
                    // the length is the horizontal distance: the last eight blasts ring the centre
                    // at radius 7, 14 above it.
                    assertTrue(ex.stream().skip(3).allMatch(e -> e.center().y == c.y + 14
                            && Math.abs(e.center().subtract(c.x, e.center().y, c.z).length() - 7) < 1e-9));
                    assertTrue(v.x > 0 && v.y > 0);
                }
                case BUNKER_BUSTER -> {
                    assertEquals(10, ex.size());
                    Explosion bottom = ex.get(9);
                    // The tenth and last blast sits 16 blocks below the bomb, with radius 7 and
                    // fire.
                    assertEquals(c.subtract(0, 16, 0), bottom.center());
                    assertTrue(bottom.radius() == 7f && bottom.fire());
                }
                case HILLTOP_CLEARER -> {
                    assertEquals(26, ex.size());
                    // Half of the 26 blasts, 13, are 4 blocks above the bomb.
                    assertEquals(13, ex.stream().filter(e -> e.center().y == c.y + 4).count());
                }
                case BLACK_HOLE -> {
                    // The black hole makes no explosion and pulls the player, placed at +3 x,
                    // toward negative x; it clears the stone at inChunk while the bedrock, the y
                    // -64 stone and the stone across the chunk border stay.
                    assertTrue(ex.isEmpty() && v.x < 0);
                    assertTrue(level.getBlockState(inChunk).isAir() && is(level, bedrock, Blocks.BEDROCK));
                    assertTrue(is(level, floor, Blocks.STONE) && is(level, inChunk.east(), Blocks.STONE));
                    assertTrue(level.getPlayedSounds().stream().anyMatch(s -> s.sound() == SoundEvents.WARDEN_SONIC_BOOM));
                }
                case FILLER -> {
                    // The filler turns its own cell into the dirt below it and reaches down to y
                    // -36 at the chunk's west edge; y -64 and the cell above stay air, the stone
                    // already at inChunk is kept, and the cell one block into the chunk to the
                    // west stays air.
                    assertTrue(is(level, pos, Blocks.DIRT) && is(level, pos.offset(-8, -100, 7), Blocks.DIRT));
                    assertTrue(level.getBlockState(pos.above()).isAir() && level.getBlockState(pos.below(128)).isAir());
                    assertTrue(is(level, inChunk, Blocks.STONE) && level.getBlockState(pos.offset(-9, 0, 0)).isAir());
                }
            }
        }
    }

    @Test
    void bombsWaitForASignalAndTheFillerFallsBackOnTheDimensionsStone() {
        MinecraftServer server = TestGame.server();
        ServerLevel overworld = server.overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        set(overworld, pos, ModBlocks.MEGA_BOMB.get());
        set(overworld, pos.above(), ModBlocks.ENDEREDSTONE_BLOCK.get());
        set(overworld, pos.east(), Blocks.STONE);
        // Two hundred ticks with an enderedstone block on top and plain stone beside leave both
        // blocks in place and record no explosion.
        TestGame.tick(overworld, 200);
        assertTrue(is(overworld, pos, ModBlocks.MEGA_BOMB.get()) && is(overworld, pos.above(), ModBlocks.ENDEREDSTONE_BLOCK.get()));
        assertTrue(overworld.getExplosions().isEmpty());

        BlockPos low = new BlockPos(40, 10, 8);
        // In the overworld the filler sits at y -60 over air and stone is expected below it at y
        // -61; in the nether netherrack fills y 10 and 9; in the end, on bedrock at y 9, the
        // bedrock stays and end stone appears at y 8.
        fill(overworld, low.below(70), Blocks.AIR);
        assertTrue(is(overworld, low.below(71), Blocks.STONE));
        ServerLevel nether = server.getLevel(Level.NETHER);
        fill(nether, low, Blocks.AIR);
        assertTrue(is(nether, low.below(), Blocks.NETHERRACK) && is(nether, low, Blocks.NETHERRACK));
        ServerLevel end = server.getLevel(Level.END);
        fill(end, low, Blocks.BEDROCK);
        assertTrue(is(end, low.below(2), Blocks.END_STONE) && is(end, low.below(), Blocks.BEDROCK));
    }

    @Test
    void j15EnderedstoneBlockGoesOffLikeStrongerTnt() {
        ServerLevel level = TestGame.server().overworld();
        BlockPos pos = new BlockPos(0, 64, 0);
        set(level, pos.below(5), Blocks.STONE);
        set(level, pos.west(), Blocks.REDSTONE_BLOCK);
        set(level, pos, ModBlocks.ENDEREDSTONE_BLOCK.get());
        // At 79 ticks the powered block is still there; the 80th tick sets it off.
        TestGame.tick(level, 79);
        assertTrue(is(level, pos, ModBlocks.ENDEREDSTONE_BLOCK.get()));
        TestGame.tick(level, 1);
        Explosion blast = level.getExplosions().get(0);
        assertEquals(1, level.getExplosions().size());
        assertEquals(Vec3.atCenterOf(pos), blast.center());
        // The blast has TNT interaction and a radius above 4, and it clears both the block itself
        // and the stone five cells below.
        assertTrue(blast.radius() > 4 && blast.interaction() == Level.ExplosionInteraction.TNT);
        assertTrue(level.getBlockState(pos).isAir() && level.getBlockState(pos.below(5)).isAir());
    }
}
