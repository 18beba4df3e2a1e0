package com.fenrovio.rubysmod.item;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/**
 * A chestplate with an elytra bound to it: worn, it lets its wearer glide as with an elytra while it is not
 * broken (one use left at most, as an elytra).
 */
public class BoundElytraChestplateItem extends ArmorItem {
    public BoundElytraChestplateItem(Holder<ArmorMaterial> material, Properties properties) {
        super(material, ArmorItem.Type.CHESTPLATE, properties);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // This is the elytra's own limit: with 400 max damage it can fly while its damage is at
        // most 398.
        return stack.getDamageValue() < stack.getMaxDamage() - 1;
    }

    /** Each flight tick keeps the glide going; on the server it wears one point every 20 flight ticks. */
    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Counting from 0, ticks 19, 39 and 59 each take one point. The client skips this, so the
        // wear is applied once.
        if (!entity.level().isClientSide() && (flightTicks + 1) % 20 == 0) {
            stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
        }
        return true;
    }
}
