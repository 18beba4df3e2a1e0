package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModDimensions;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.SleepFinishedTimeEvent;

@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class AetherSleepEvents {
    private AetherSleepEvents() {
    }

    /** Sleeping in the Aether skips ahead to the start of the next day. */
    @SubscribeEvent
    public static void onSleepFinished(SleepFinishedTimeEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }
        if (level.dimension() != ModDimensions.AETHER) {
            return;
        }
        long now = level.getDayTime();
        // Sets the absolute time to the next multiple of 24000. At a day time of 30000 this gives
        // 30000 + 18000 = 48000.
        event.setTimeAddition(now + (24000L - Math.floorMod(now, 24000L)));
        // The Aether reads the Overworld's clock and setting its own time does nothing, so set it there.
        level.getServer().overworld().setDayTime(event.getNewTime());
    }
}
