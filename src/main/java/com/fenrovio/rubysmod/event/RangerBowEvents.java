package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.item.RangerBowItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * The Ranger Bow's effects, applied to arrows fired by a player holding the bow in either hand:
 * the arrow flies {@link #SPEED_MULTIPLIER} times as fast, gets {@link #EXTRA_DAMAGE} added to its
 * base damage, and always crits.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class RangerBowEvents {

    /** Flight-speed multiplier applied to the launch velocity. */
    private static final double SPEED_MULTIPLIER = 1.8;

    /** Extra damage added on top of the arrow's base damage. */
    private static final double EXTRA_DAMAGE = 3.0;

    /** Flipped on once an arrow is buffed, so we never re-apply the bonus. */
    private static final String BUFFED_TAG = "rubysmod_ranger_buffed";

    private RangerBowEvents() {}

    @SubscribeEvent
    public static void onArrowFired(EntityJoinLevelEvent event) {
        // Buffs are applied server-side only; the client's copy gets the motion through normal
        // sync.
        if (event.getLevel().isClientSide()) {
            return;
        }
        if (!(event.getEntity() instanceof AbstractArrow arrow)) {
            return;
        }
        // Arrows with no owner or a non-player owner (skeletons, dispensers) are left alone.
        if (!(arrow.getOwner() instanceof Player player)) {
            return;
        }

        // Arrows re-join the level when they're (re)loaded — if we've buffed it, stop here,
        // so the speed/damage bonuses can't stack.
        if (arrow.getPersistentData().getBoolean(BUFFED_TAG)) {
            return;
        }

        // Only what the player holds at the moment the arrow joins is checked, so an arrow from
        // any source while a Ranger Bow is held in either hand is buffed.
        boolean hasBow = player.getMainHandItem().getItem() instanceof RangerBowItem
                || player.getOffhandItem().getItem() instanceof RangerBowItem;
        if (!hasBow) {
            return;
        }

        // Faster flight: scale the launch velocity.
        arrow.setDeltaMovement(arrow.getDeltaMovement().scale(SPEED_MULTIPLIER));

        // More damage: bump the base, and always crit.
        arrow.setBaseDamage(arrow.getBaseDamage() + EXTRA_DAMAGE);
        arrow.setCritArrow(true);

        // The flag lives in persistent data, so it survives chunk unload and reload and blocks a
        // second buff.
        arrow.getPersistentData().putBoolean(BUFFED_TAG, true);
    }
}
