// Stand-in for Minecraft's RecipeHolder, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public record RecipeHolder<T>(ResourceLocation id, T value) {
}
