/*
 * Lights a portal when a player uses a water bucket on a space enclosed by glowstone.
 * onRightClickBlock checks the cell in front of the clicked face. detectFrame then flood-fills the
 * open cells in the east-west plane and, failing that, in the north-south plane. A closed rim
 * yields the cell list, which is filled with aether portal blocks. The bucket is emptied, sounds
 * play and the event is cancelled. A leak, a non-glowstone edge or a region over MAX_INTERIOR
 * leaves the click to vanilla handling.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModBlocks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class AetherPortalEvents {
    /**
     * The size check runs after each new cell is added, so exactly 441 cells is still accepted and
     * the 442nd makes detectFrame return null.
     */
    private static final int MAX_INTERIOR = 441; // 21x21 hole

    private AetherPortalEvents() {
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // Only the server changes blocks here. A null face gives no side to place against.
        if (level.isClientSide() || event.getFace() == null) {
            return;
        }
        ItemStack held = event.getItemStack();
        if (!held.is(Items.WATER_BUCKET)) {
            return;
        }
        // The target is the cell in front of the clicked face, where the bucket would otherwise
        // pour its water.
        BlockPos inside = event.getPos().relative(event.getFace());
        if (!isInterior(level, inside)) {
            return;
        }

        // X is tried first, so a cell enclosed in both planes becomes an X-plane portal.
        List<BlockPos> interior = detectFrame(level, inside, Direction.Axis.X);
        if (interior == null) {
            interior = detectFrame(level, inside, Direction.Axis.Z);
        }
        if (interior == null) {
            return; // not a glowstone rim — let the bucket behave normally
        }

        BlockState portal = ModBlocks.AETHER_PORTAL.get().defaultBlockState();
        for (BlockPos p : interior) {
            level.setBlock(p, portal, Block.UPDATE_ALL);
        }
        Player player = event.getEntity();
        // Creative players keep their water bucket.
        if (!player.getAbilities().instabuild) {
            player.setItemInHand(event.getHand(), new ItemStack(Items.BUCKET));
        }
        double cx = inside.getX() + 0.5;
        double cy = inside.getY() + 0.5;
        double cz = inside.getZ() + 0.5;
        level.playSound(null, cx, cy, cz, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.playSound(null, cx, cy, cz, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 0.6F, 1.6F);
        // Cancelling with SUCCESS stops the bucket's normal use, so no water source is placed on
        // top of the new portal.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /** Flood-fills the interior of a glowstone rim in the given plane; null if not a valid frame. */
    private static List<BlockPos> detectFrame(Level level, BlockPos start, Direction.Axis planeAxis) {
        // For the X plane the fill walks up, down, east and west; for Z it walks up, down, south
        // and north. Only these four neighbours are tested, so the rim's corner blocks are never
        // checked: a 2x3 hole needs glowstone on its edges but not at its corners.
        Direction horizPos = planeAxis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Direction horizNeg = horizPos.getOpposite();
        Set<BlockPos> interior = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            // Set.add returns false for a cell queued twice before being polled, so it is expanded
            // only once.
            if (!interior.add(pos)) {
                continue;
            }
            if (interior.size() > MAX_INTERIOR) {
                return null; // leaked through the rim — open pool, not a portal frame
            }
            for (Direction dir : new Direction[] {Direction.UP, Direction.DOWN, horizPos, horizNeg}) {
                BlockPos n = pos.relative(dir);
                // An open neighbour is queued. Any other neighbour must be glowstone, or the whole
                // frame is rejected at once.
                if (isInterior(level, n)) {
                    if (!interior.contains(n)) {
                        queue.add(n);
                    }
                } else if (!level.getBlockState(n).is(Blocks.GLOWSTONE)) {
                    return null;
                }
            }
        }
        return interior.isEmpty() ? null : new ArrayList<>(interior);
    }

    private static boolean isInterior(Level level, BlockPos pos) {
        BlockState s = level.getBlockState(pos);
        // Replaceable blocks count as open, so they are overwritten by portal blocks when the
        // frame fills.
        return s.isAir() || s.is(Blocks.WATER) || s.canBeReplaced();
    }
}
