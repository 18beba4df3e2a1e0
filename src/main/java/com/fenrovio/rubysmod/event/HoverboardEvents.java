/*
 * Lets a player glide while airborne with a hoverboard in either hand. Forward input drives motion
 * along the look direction; otherwise the player hovers with horizontal drag, or sinks while
 * sneaking. The handler runs on both sides every tick, but only the client rewrites velocity.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModItems;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class HoverboardEvents {
    private static final double RIDE_SPEED = 0.48;
    private static final double MAX_CLIMB = 0.5;
    private static final double SINK = 0.28;

    private HoverboardEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (!isHoldingHoverboard(player)) {
            return;
        }
        // Flying, riding, being in water or standing on the ground leave movement to normal
        // physics.
        if (player.getAbilities().flying || player.isPassenger() || player.isInWater() || player.onGround()) {
            return;
        }
        if (player.level().isClientSide()) {
            Vec3 motion = player.getDeltaMovement();
            // zza is the forward input. For example, looking level along +X gives a velocity of
            // (0.48, 0, 0).
            if (player.zza > 0.0F) {
                Vec3 look = player.getLookAngle();
                player.setDeltaMovement(look.x * RIDE_SPEED, Mth.clamp(look.y * RIDE_SPEED, -MAX_CLIMB, MAX_CLIMB),
                        look.z * RIDE_SPEED);
            } else {
                double y = player.isShiftKeyDown() ? -SINK : 0.0;
                // Without forward input, horizontal speed drops by 15% per tick. Vertical speed is
                // held at 0, or -0.28 while sneaking.
                player.setDeltaMovement(motion.x * 0.85, y, motion.z * 0.85);
            }
        }
        // This runs on both sides for every gliding tick, so the glide never builds up fall
        // distance.
        player.resetFallDistance();
    }

    private static boolean isHoldingHoverboard(Player player) {
        return player.getMainHandItem().is(ModItems.HOVERBOARD.get())
                || player.getOffhandItem().is(ModItems.HOVERBOARD.get());
    }
}
