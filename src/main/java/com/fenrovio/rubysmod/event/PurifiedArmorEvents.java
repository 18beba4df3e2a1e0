package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModEnchantments;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Every equipped armor piece carrying {@code rubysmod:purified} reduces incoming fire damage by
 * 20% (so the full 4-piece set = 80% less fire damage).
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class PurifiedArmorEvents {

    /** Damage reduction per equipped purified-armor piece (0.2 * 4 pieces = 0.8 (80%)). */
    private static final float PER_PIECE = 0.2F;

    private PurifiedArmorEvents() {}

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        // Only damage types tagged IS_FIRE are reduced.
        if (!event.getSource().is(DamageTypeTags.IS_FIRE)) {
            return;
        }
        int pieces = purifiedPieces(event.getEntity());
        if (pieces <= 0) {
            return;
        }

        // Clamped at zero so a count above five pieces cannot make the amount negative; four
        // pieces give 1 - 0.8 = 0.2 of the damage.
        float factor = Math.max(0F, 1F - PER_PIECE * pieces);
        event.setAmount(event.getAmount() * factor);
    }

    /** Counts how many equipped armor pieces carry the purified enchantment. */
    private static int purifiedPieces(LivingEntity entity) {
        int count = 0;
        // Empty slots have no enchantments component, so the default EMPTY keeps them at zero.
        for (ItemStack stack : entity.getArmorSlots()) {
            ItemEnchantments enchantments =
                    stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            for (Holder<Enchantment> enchantment : enchantments.keySet()) {
                if (enchantment.is(ModEnchantments.PURIFIED)) {
                    count++;
                    // Stop after the first match, so a piece counts once however its enchantments
                    // are listed.
                    break;
                }
            }
        }
        return count;
    }
}
