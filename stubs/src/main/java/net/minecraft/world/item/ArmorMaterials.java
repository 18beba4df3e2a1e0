// Stand-in for Minecraft's ArmorMaterials, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public final class ArmorMaterials {
    private ArmorMaterials() {}

    public static final Holder<ArmorMaterial> IRON = BuiltInRegistries.ARMOR_MATERIAL.registerHolder(
            ResourceLocation.withDefaultNamespace("iron"),
            new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 5, ArmorItem.Type.CHESTPLATE, 6,
                    ArmorItem.Type.HELMET, 2, ArmorItem.Type.BODY, 5), 9, SoundEvents.ARMOR_EQUIP_IRON,
                    () -> Ingredient.of(Items.IRON_INGOT), List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("iron"))),
                    0.0F, 0.0F));
}
