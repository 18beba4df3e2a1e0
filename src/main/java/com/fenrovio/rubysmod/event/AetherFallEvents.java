/*
 * On each server-side player tick, sends a player who has dropped below the Aether's floor down to
 * the Overworld through AetherTeleport.fallToOverworld. Client ticks and players in other
 * dimensions are ignored.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.block.AetherTeleport;
import com.fenrovio.rubysmod.registry.ModDimensions;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class AetherFallEvents {
    private AetherFallEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        if (!(player.level() instanceof ServerLevel level)) {
            return;
        }
        // Players on portal cooldown are skipped. The height test fires only when Y is strictly
        // below minBuildHeight minus 2: with a minimum of 0, Y = -1.9 stays put and Y = -2.1
        // falls.
        if (level.dimension() != ModDimensions.AETHER
                || player.isOnPortalCooldown()
                || player.getY() >= level.getMinBuildHeight() - 2) {
            return;
        }
        AetherTeleport.fallToOverworld(level, player);
    }
}
