/*
 * Turns a right-click with flint and steel or a fire charge into a portal fill. onRightClickBlock
 * takes the cell touching the clicked face and asks detectFrame for a closed region bounded by
 * Holystone, first in the east-west vertical plane and then in the north-south one. It then places
 * space portal blocks on every returned cell. detectFrame and isInterior share one rule for what
 * counts as fillable. Only the server acts, and the click is cancelled once a portal is built.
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
import net.minecraft.world.entity.LivingEntity;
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

/**
 * Lighting a closed frame of Holystone blocks with flint and steel or a fire
 * charge fills the whole interior with space portal blocks, like a Nether
 * portal frame.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class SpacePortalEvents {

    /** 21x21 — the largest interior it will fill. */
    private static final int MAX_INTERIOR = 441;

    /**
     * No instances; the event bus finds the static handler through the class annotation.
     */
    private SpacePortalEvents() {}

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // Only the server builds the portal, and the blocks it sets reach clients through normal
        // block updates.
        if (level.isClientSide()) return;
        if (event.getFace() == null) return;
        ItemStack stack = event.getItemStack();
        if (!stack.is(Items.FLINT_AND_STEEL) && !stack.is(Items.FIRE_CHARGE)) return;

        // The fill starts where the flame would land. For example, clicking the top of a frame's
        // bottom block starts one block above it.
        BlockPos inside = event.getPos().relative(event.getFace());
        if (!isInterior(level, inside)) return;

        // The east-west plane is tried first, so a cell closed in both planes fills east-west. A
        // frame that is open along one plane fails there and falls through to the other.
        List<BlockPos> region = detectFrame(level, inside, Direction.Axis.X);
        if (region == null) region = detectFrame(level, inside, Direction.Axis.Z);
        if (region == null) return;

        BlockState portal = ModBlocks.SPACE_PORTAL.get().defaultBlockState();
        for (BlockPos pos : region) {
            // UPDATE_ALL notifies neighbours and sends the change to clients.
            level.setBlock(pos, portal, Block.UPDATE_ALL);
        }

        Player player = event.getEntity();
        // Creative players lose no durability and no charges.
        if (!player.getAbilities().instabuild) {
            if (stack.is(Items.FLINT_AND_STEEL)) {
                // Takes one point of durability, charged to the slot of the hand that holds the
                // stack.
                stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(event.getHand()));
            } else {
                stack.shrink(1);   // fire charges are consumed outright
            }
        }
        double sx = inside.getX() + 0.5, sy = inside.getY() + 0.5, sz = inside.getZ() + 0.5;
        // A null player plays the sound to everyone nearby, the clicker included, centred on the
        // start cell.
        level.playSound(null, sx, sy, sz, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
        level.playSound(null, sx, sy, sz, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 0.6F, 1.8F);
        // Cancelling with SUCCESS stops the vanilla use, so no fire is placed where the portal now
        // stands.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Flood-fills the interior plane containing {@code start}, which must be
     * bounded by Holystone. Any other block on the boundary, or an interior
     * larger than {@link #MAX_INTERIOR}, makes the detection fail.
     */
    private static List<BlockPos> detectFrame(Level level, BlockPos start, Direction.Axis planeAxis) {
        // EAST for the X axis and SOUTH for the Z axis give the horizontal step within the plane,
        // and UP and DOWN give the vertical one.
        Direction horizPos = planeAxis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        Direction horizNeg = horizPos.getOpposite();
        Set<BlockPos> region = new HashSet<>();
        Deque<BlockPos> queue = new ArrayDeque<>();
        queue.add(start);
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            // The queue can hold a cell twice, because the contains check runs before earlier
            // entries are polled; add returning false drops the repeat.
            if (!region.add(pos)) continue;
            // The 442nd distinct cell fails the search, so an open area cannot flood without
            // limit.
            if (region.size() > MAX_INTERIOR) return null;
            // Only four neighbours are read, so diagonal corners are never checked. For example, a
            // 4x5 outer ring around a 2x3 interior works with any block at its corners.
            for (Direction dir : new Direction[] {Direction.UP, Direction.DOWN, horizPos, horizNeg}) {
                BlockPos neighbor = pos.relative(dir);
                if (isInterior(level, neighbor)) {
                    if (!region.contains(neighbor)) queue.add(neighbor);
                } else if (!level.getBlockState(neighbor).is(ModBlocks.HOLYSTONE.get())) {
                    return null;   // a hole in the frame
                }
            }
        }
        return region.isEmpty() ? null : new ArrayList<>(region);
    }

    /**
     * Air, fire left by an earlier light, and any replaceable block all count as fillable and are
     * overwritten by the fill.
     */
    private static boolean isInterior(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return state.isAir() || state.is(Blocks.FIRE) || state.canBeReplaced();
    }
}
