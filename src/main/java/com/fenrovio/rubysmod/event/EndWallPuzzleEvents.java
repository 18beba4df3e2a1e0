/*
 * Handles the break of a resonant endstone on the server. It counts the endstones still within
 * eight blocks and plays a chime whose pitch rises as fewer remain. Once none remain, it calls
 * solve. solve takes the first waterfall wall found near the broken block. It clears two blocks on
 * its -Z side, turns the wall to water, fills a fixed box further along -Z and plants mushrooms at
 * set offsets. Every changed position is a fixed offset from that gate block.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * End wall puzzle: each resonant endstone broken rings with rising pitch; breaking the last one
 * nearby opens the waterfall wall — the sealing blocks clear, the gate turns to water, the pocket
 * behind it floods, and mushrooms sprout around the pool.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class EndWallPuzzleEvents {
    /**
     * This is the half-width of the search cube. A value of 8 gives a 17-block cube, 4913
     * positions, for counting, and the same horizontal reach for finding the gate.
     */
    private static final int SCAN = 8;

    private EndWallPuzzleEvents() {
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!event.getState().is(ModBlocks.RESONANT_ENDSTONE.get())) {
            return;
        }
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        BlockPos pos = event.getPos();
        // The break event fires before the block is removed, so the count still includes it.
        int remaining = countResonant(level, pos) - 1; // minus the one being broken
        ring(level, pos, remaining);
        // Less than or equal to zero also covers a lone block: breaking the only endstone in range
        // solves at once.
        if (remaining <= 0) {
            solve(level, pos);
        }
    }

    private static int countResonant(ServerLevel level, BlockPos pos) {
        int count = 0;
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-SCAN, -SCAN, -SCAN), pos.offset(SCAN, SCAN, SCAN))) {
            if (level.getBlockState(p).is(ModBlocks.RESONANT_ENDSTONE.get())) {
                count++;
            }
        }
        return count;
    }

    private static void ring(ServerLevel level, BlockPos pos, int remaining) {
        // The pitch climbs 0.18 per step once four or fewer remain. Four or more remaining gives
        // 0.5, 3 gives 0.68, 1 gives 1.04, and 0 gives 1.22.
        float pitch = 0.5F + 0.18F * Math.max(0, 4 - remaining);
        level.playSound(null, pos, SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.BLOCKS, 1.4F, pitch);
        level.sendParticles(ParticleTypes.SCULK_SOUL, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                14, 0.3, 0.3, 0.3, 0.02);
    }

    private static void solve(ServerLevel level, BlockPos broken) {
        BlockPos gate = findGate(level, broken);
        // With no waterfall wall in range, the last chime still plays but nothing opens.
        if (gate == null) {
            return;
        }
        int gx = gate.getX();
        int gy = gate.getY();
        int gz = gate.getZ();

        BlockState water = Blocks.WATER.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        // The two sealing blocks in front of the gate clear away and the gate turns to water.
        BlockPos seal = new BlockPos(gx, gy, gz - 2);
        // UPDATE_CLIENTS | UPDATE_NEIGHBORS sends the change to clients and notifies neighbouring
        // blocks, so the placed water can begin to flow.
        level.setBlock(seal, air, Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
        level.setBlock(new BlockPos(gx, gy, gz - 1), air, Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
        level.setBlock(gate, water, Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
        level.playSound(null, seal, SoundEvents.PISTON_EXTEND, SoundSource.BLOCKS, 1.2F, 0.6F);
        level.playSound(null, seal, SoundEvents.RESPAWN_ANCHOR_DEPLETE.value(), SoundSource.BLOCKS, 1.4F, 0.7F);
        level.sendParticles(ParticleTypes.SPLASH, gx + 0.5, gy + 0.5, gz - 2 + 0.5, 40, 0.6, 0.4, 0.6, 0.1);

        // Flood the pocket behind the wall so the reservoir pours through the waterfall.
        for (int x = gx - 3; x <= gx + 3; x++) {
            // The flood box spans x from gx-3 to gx+3, z from gz-8 to gz-4 and y from gy-3 to
            // gy-2. That is 7 × 5 × 2 = 70 water blocks, set whatever was there before.
            for (int z = gz - 8; z <= gz - 4; z++) {
                for (int y = gy - 3; y <= gy - 2; y++) {
                    level.setBlock(new BlockPos(x, y, z), water, Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
                }
            }
        }
        level.playSound(null, new BlockPos(gx, gy - 2, gz - 6), SoundEvents.AMBIENT_UNDERWATER_ENTER,
                SoundSource.BLOCKS, 1.0F, 1.0F);

        // Mushrooms sprout around the pool wherever there's a surface to grow on.
        BlockState mushroom = ModBlocks.PURPLE_MUSHROOM.get().defaultBlockState();
        // Each pair is {dx, dz} from (gx, gy-1, gz-2). For example, {0, -7} places a mushroom at
        // (gx, gy-1, gz-9).
        int[][] rim = {{-4, -4}, {4, -4}, {-4, -2}, {4, -2}, {-2, -7}, {0, -7}, {2, -7},
                {-2, -1}, {0, -1}, {2, -1}};
        for (int[] r : rim) {
            BlockPos m = new BlockPos(gx + r[0], gy - 1, gz - 2 + r[1]);
            // A mushroom goes only into air with a non-air block below, so offsets over gaps or
            // into solid blocks are skipped.
            if (level.getBlockState(m).isAir() && !level.getBlockState(m.below()).isAir()) {
                level.setBlock(m, mushroom, Block.UPDATE_CLIENTS | Block.UPDATE_NEIGHBORS);
            }
        }
    }

    private static BlockPos findGate(ServerLevel level, BlockPos near) {
        // Vertical reach is only ±4 while horizontal reach is ±8. If several walls are in range,
        // the first in iteration order wins.
        for (BlockPos p : BlockPos.betweenClosed(near.offset(-SCAN, -4, -SCAN), near.offset(SCAN, 4, SCAN))) {
            if (level.getBlockState(p).is(ModBlocks.WATERFALL_WALL.get())) {
                // betweenClosed reuses one mutable position while iterating, so the match is
                // copied before it is returned.
                return p.immutable();
            }
        }
        return null;
    }
}
