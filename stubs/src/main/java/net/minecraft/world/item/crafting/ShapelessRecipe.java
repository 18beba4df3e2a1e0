// Stand-in for Minecraft's ShapelessRecipe, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Matches when the grid's filled slots are exactly its ingredients, anywhere and in any order. */
public record ShapelessRecipe(List<Ingredient> ingredients, ItemStack result) implements CraftingRecipe {
    @Override
    public boolean matches(CraftingInput input, Level level) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (ItemStack stack : input.items()) {
            if (stack.isEmpty()) continue;
            // Greedy first fit, unlike Minecraft's full matching, can reject ingredients that
            // overlap.
            Ingredient match = left.stream().filter(i -> i.test(stack)).findFirst().orElse(null);
            if (match == null) return false;
            left.remove(match);
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }
}
