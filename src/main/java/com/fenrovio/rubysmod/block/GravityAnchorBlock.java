/*
 * A block that, while it has no redstone signal, pushes every living entity in a cube around it
 * upward on each game tick. onPlace starts a one-tick scheduled tick, and tick schedules the next
 * one on every run, so the loop keeps going whether or not the block is powered. The mode passed
 * to the constructor chooses between a capped lift and a damped rise. Shifting players are
 * skipped.
 */
package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GravityAnchorBlock extends Block {

    /**
     * AABB(pos) is the block's own 1×1×1 box, and inflating it by 6 on every side gives a 13-block
     * cube centred on the anchor.
     */
    private static final double RANGE = 6.0D;
    private final GravityMode mode;

    public GravityAnchorBlock(BlockBehaviour.Properties properties, GravityMode mode) {
        super(properties);
        this.mode = mode;
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // Without this first tick, tick would never run and the anchor would do nothing.
        level.scheduleTick(pos, this, 1);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.hasNeighborSignal(pos)) {
            // Lift living entities in range; a redstone signal switches the anchor off.
            for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, new AABB(pos).inflate(RANGE))) {
                if (entity instanceof Player player && player.isShiftKeyDown()) {
                    continue; // lets the player avoid the pull
                }
                Vec3 v = entity.getDeltaMovement();
                if (mode == GravityMode.UP) {
                    // Adds 0.18 each tick, capped at 0.7; for example, v.y = 0.6 becomes 0.7 and
                    // v.y = -0.5 becomes -0.32.
                    entity.setDeltaMovement(v.x, Math.min(v.y + 0.18D, 0.7D), v.z);
                } else {
                    // Around mode: gentle upward rise and a partial counter to fall speed.
                    entity.setDeltaMovement(v.x, (v.y + 0.08D) * 0.9D, v.z);
                }
                // Resetting every tick means fall height built up inside the range causes no fall
                // damage.
                entity.fallDistance = 0.0F;
                entity.hasImpulse = true;
                if (entity instanceof Player player) {
                    // Player motion is driven by the client, so this flag is needed for the new
                    // velocity to be sent to them.
                    player.hurtMarked = true;
                }
            }
        }
        // Placed outside the signal check so a powered anchor keeps polling and starts lifting
        // again once the signal is gone.
        level.scheduleTick(pos, this, 1);
    }
}
