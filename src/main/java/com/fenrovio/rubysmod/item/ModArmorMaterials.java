/*
 * Registers six armor materials in the game's armor material registry under the mod's namespace.
 * Each constant is a holder that is filled in only when the deferred register fires, so it
 * resolves only after register has attached the register to the mod event bus. Every material
 * gives, in order: defence per piece, enchantability, equip sound, repair ingredient, texture
 * layer, toughness and knockback resistance. Those numbers set how the armor items built on each
 * holder compare.
 */
package com.fenrovio.rubysmod.item;

import com.fenrovio.rubysmod.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModArmorMaterials {
    private ModArmorMaterials() {}

    /**
     * Entries added here are created when the registry event runs, not when the class loads.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "rubysmod");

    /**
     * The strongest material here has 24 points over the four worn pieces (4+7+9+4), toughness 4,
     * and knockback resistance 0.1, the only one above zero. BODY is the value for body armor worn
     * by animals. Each layer id names the texture set the armor is drawn with.
     */
    public static final Holder<ArmorMaterial> ENDERITE = ARMOR_MATERIALS.register("enderite",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 4,
                    ArmorItem.Type.LEGGINGS, 7,
                    ArmorItem.Type.CHESTPLATE, 9,
                    ArmorItem.Type.HELMET, 4,
                    ArmorItem.Type.BODY, 11), 18,
                    SoundEvents.ARMOR_EQUIP_NETHERITE, () -> Ingredient.of(ModItems.ENDERITE_INGOT.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "enderite"))),
                    4.0F, 0.1F));

    /**
     * Has 20 points over the worn pieces, toughness 3 and enchantability 22. As with every repair
     * ingredient here, the item sits behind a supplier, so ModItems is read only when repair is
     * tested, after items are registered.
     */
    public static final Holder<ArmorMaterial> AETHERITE = ARMOR_MATERIALS.register("aetherite",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 3,
                    ArmorItem.Type.LEGGINGS, 6,
                    ArmorItem.Type.CHESTPLATE, 8,
                    ArmorItem.Type.HELMET, 3,
                    ArmorItem.Type.BODY, 11), 22,
                    SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.of(ModItems.AETHERITE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "aetherite"))),
                    3.0F, 0.0F));

    /**
     * The lightest set has 15 points (2+5+6+2), no toughness or knockback resistance, and the
     * smallest body value, 5.
     */
    public static final Holder<ArmorMaterial> ZANITE = ARMOR_MATERIALS.register("zanite",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 2,
                    ArmorItem.Type.LEGGINGS, 5,
                    ArmorItem.Type.CHESTPLATE, 6,
                    ArmorItem.Type.HELMET, 2,
                    ArmorItem.Type.BODY, 5), 20,
                    SoundEvents.ARMOR_EQUIP_IRON, () -> Ingredient.of(ModItems.ZANITE_GEMSTONE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "zanite"))),
                    0.0F, 0.0F));

    /**
     * Gravitite and Arkenium share every number: 20 points, toughness 2, and enchantability 12,
     * the lowest here. They differ only in equip sound, repair item and texture layer.
     */
    public static final Holder<ArmorMaterial> GRAVITITE = ARMOR_MATERIALS.register("gravitite",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 3,
                    ArmorItem.Type.LEGGINGS, 6,
                    ArmorItem.Type.CHESTPLATE, 8,
                    ArmorItem.Type.HELMET, 3,
                    ArmorItem.Type.BODY, 11), 12,
                    SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.of(ModItems.GRAVITITE.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "gravitite"))),
                    2.0F, 0.0F));

    public static final Holder<ArmorMaterial> ARKENIUM = ARMOR_MATERIALS.register("arkenium",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 3,
                    ArmorItem.Type.LEGGINGS, 6,
                    ArmorItem.Type.CHESTPLATE, 8,
                    ArmorItem.Type.HELMET, 3,
                    ArmorItem.Type.BODY, 11), 12,
                    SoundEvents.ARMOR_EQUIP_IRON, () -> Ingredient.of(ModItems.ARKENIUM_INGOT.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "arkenium"))),
                    2.0F, 0.0F));

    /**
     * Has the same worn-piece points as Aetherite, but body armor 13 and enchantability 26, the
     * highest of both here.
     */
    public static final Holder<ArmorMaterial> CONTINUUM = ARMOR_MATERIALS.register("continuum",
            () -> new ArmorMaterial(Map.of(
                    ArmorItem.Type.BOOTS, 3,
                    ArmorItem.Type.LEGGINGS, 6,
                    ArmorItem.Type.CHESTPLATE, 8,
                    ArmorItem.Type.HELMET, 3,
                    ArmorItem.Type.BODY, 13), 26,
                    SoundEvents.ARMOR_EQUIP_DIAMOND, () -> Ingredient.of(ModItems.CONTINUUM_GEM.get()),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("rubysmod", "continuum"))),
                    3.0F, 0.0F));

    /**
     * Must be called once with the mod event bus during mod construction; until then the holders
     * above cannot resolve.
     */
    public static void register(IEventBus modEventBus) {
        ARMOR_MATERIALS.register(modEventBus);
    }
}
