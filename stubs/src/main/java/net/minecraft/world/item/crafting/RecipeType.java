// Stand-in for Minecraft's RecipeType, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>() {
    };
}
