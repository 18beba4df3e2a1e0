/*
 * Key for the rubysmod:purified enchantment; it must be resolved against the enchantment registry
 * at run time to reach the enchantment itself.
 */
package com.fenrovio.rubysmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ModEnchantments {
    private ModEnchantments() {}

    public static final ResourceKey<Enchantment> PURIFIED = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath("rubysmod", "purified")
    );
}
