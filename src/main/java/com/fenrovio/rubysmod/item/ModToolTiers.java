package com.fenrovio.rubysmod.item;

import com.fenrovio.rubysmod.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * The tool tiers: durability, mining speed, the blocks a tool of the tier cannot get drops from, the damage
 * bonus added to every tool's damage, enchantability, and the repair item of the tier's set (the same as its
 * armor material's). Enderite sits above netherite (2031 uses, speed 9, bonus 4); the others follow their
 * armor sets' ranks between iron and netherite.
 */
public enum ModToolTiers implements Tier {
    ENDERITE(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 2300, 10.0F, 5.0F, 18, () -> Ingredient.of(ModItems.ENDERITE_INGOT.get())),
    AETHERITE(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1700, 8.5F, 3.5F, 22, () -> Ingredient.of(ModItems.AETHERITE.get())),
    ZANITE(BlockTags.INCORRECT_FOR_IRON_TOOL, 500, 6.5F, 2.0F, 20, () -> Ingredient.of(ModItems.ZANITE_GEMSTONE.get())),
    GRAVITITE(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1300, 7.5F, 3.0F, 12, () -> Ingredient.of(ModItems.GRAVITITE.get())),
    ARKENIUM(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1300, 7.5F, 3.0F, 12, () -> Ingredient.of(ModItems.ARKENIUM_INGOT.get())),
    CONTINUUM(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1800, 8.5F, 3.5F, 26, () -> Ingredient.of(ModItems.CONTINUUM_GEM.get()));

    private final TagKey<Block> incorrectBlocksForDrops;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    ModToolTiers(TagKey<Block> incorrectBlocksForDrops, int uses, float speed, float attackDamageBonus, int enchantmentValue,
            Supplier<Ingredient> repairIngredient) {
        this.incorrectBlocksForDrops = incorrectBlocksForDrops;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        return incorrectBlocksForDrops;
    }

    @Override
    public int getEnchantmentValue() {
        return enchantmentValue;
    }

    @Override
    public Ingredient getRepairIngredient() {
        return repairIngredient.get();
    }
}
