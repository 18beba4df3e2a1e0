package com.fenrovio.rubysmod.item;

import com.fenrovio.rubysmod.registry.ModItems;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * The tool tiers: the blocks a tool of the tier cannot get drops from, durability, mining speed, the damage
 * bonus added to every tool's damage, enchantability, and the repair item of the tier's set (the same as its
 * armor material's). Enderite sits above netherite (2031 uses, speed 9, bonus 4); the others follow their
 * armor sets' ranks between iron and netherite.
 */
public final class ModToolTiers {
    private ModToolTiers() {}

    /**
     * The arguments are: blocks without drops, uses, speed, damage bonus, enchantability and
     * repair item. The repair item is read through a supplier, so the holder is resolved only on
     * use.
     */
    public static final Tier ENDERITE = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2300, 10.0F, 5.0F, 18,
            () -> Ingredient.of(ModItems.ENDERITE_INGOT.get()));
    public static final Tier AETHERITE = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1700, 8.5F, 3.5F, 22,
            () -> Ingredient.of(ModItems.AETHERITE.get()));
    /**
     * Iron's tag: a zanite tool gets no drops from blocks that need diamond.
     */
    public static final Tier ZANITE = new SimpleTier(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 6.5F, 2.0F, 20,
            () -> Ingredient.of(ModItems.ZANITE_GEMSTONE.get()));
    /**
     * Gravitite and arkenium share every number; only their repair items differ.
     */
    public static final Tier GRAVITITE = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1300, 7.5F, 3.0F, 12,
            () -> Ingredient.of(ModItems.GRAVITITE.get()));
    public static final Tier ARKENIUM = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1300, 7.5F, 3.0F, 12,
            () -> Ingredient.of(ModItems.ARKENIUM_INGOT.get()));
    public static final Tier CONTINUUM = new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 8.5F, 3.5F, 26,
            () -> Ingredient.of(ModItems.CONTINUUM_GEM.get()));
}
