package com.fenrovio.rubysmod.block;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;

/**
 * An aercloud that bounces entities falling onto it. Living entities rebound
 * with the full bounce factor, everything else with 80% of it. Entities that
 * suppress bouncing fall back to the base {@link AercloudBlock} behaviour.
 */
public class BounceAercloudBlock extends AercloudBlock {

    /** The fraction of an entity's vertical speed it rebounds with. */
    private final double bounce;

    /**
     * @param bounce the rebound factor applied to the downward speed.
     */
    public BounceAercloudBlock(BlockBehaviour.Properties properties, double bounce) {
        super(properties);
        this.bounce = bounce;
    }

    @Override
    public void updateEntityAfterFallOn(BlockGetter level, Entity entity) {
        Vec3 v = entity.getDeltaMovement();
        // Sneaking entities suppress bounce and land as on a plain aercloud, as do entities not
        // moving downward.
        if (v.y < 0 && !entity.isSuppressingBounce()) {
            // Living things get the full bounce; other entities settle a little.
            double factor = (entity instanceof LivingEntity) ? 1.0 : 0.8;
            // Example: falling at -1.0 with bounce 0.9 gives a living entity 0.9 upward and an
            // item 0.72.
            entity.setDeltaMovement(v.x, -v.y * bounce * factor, v.z);
        } else {
            super.updateEntityAfterFallOn(level, entity);
        }
    }
}
