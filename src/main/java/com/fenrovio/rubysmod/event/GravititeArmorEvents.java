/*
 * On each server-side player tick, counts the gravitite armor pieces worn and, when there is at
 * least one, refreshes a hidden Jump Boost effect.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Gravitite set gives Jump Boost scaled by how many pieces are worn. */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class GravititeArmorEvents {
    private GravititeArmorEvents() {
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        if (player.level().isClientSide()) {
            return;
        }
        int pieces = gravititePieces(player);
        if (pieces <= 0) {
            return;
        }
        // One piece gives amplifier 0 (Jump Boost I) and two give 1. Three or four are capped at
        // 2.
        int amplifier = Math.min(pieces - 1, 2);
        // The 20-tick effect is reapplied every tick, so it lasts about a second after the armor
        // comes off. The three false flags make it non-ambient, with no particles and no icon.
        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 20, amplifier, false, false, false));
    }

    private static int gravititePieces(Player player) {
        int count = 0;
        // Each armor slot holding one of the four gravitite items counts once, so the result
        // ranges from 0 to 4.
        for (ItemStack stack : player.getArmorSlots()) {
            Item item = stack.getItem();
            if (item == ModItems.GRAVITITE_HELMET.get()
                    || item == ModItems.GRAVITITE_CHESTPLATE.get()
                    || item == ModItems.GRAVITITE_LEGGINGS.get()
                    || item == ModItems.GRAVITITE_BOOTS.get()) {
                count++;
            }
        }
        return count;
    }
}
