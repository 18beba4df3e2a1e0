// Stand-in for Minecraft's ShapedRecipe, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A pattern of ingredients (EMPTY for a blank cell) that matches at any place in the grid, the rest empty. */
public record ShapedRecipe(int width, int height, List<Ingredient> pattern, ItemStack result) implements CraftingRecipe {
    @Override
    public boolean matches(CraftingInput input, Level level) {
        for (int dx = 0; dx <= input.width() - width; dx++) {
            for (int dy = 0; dy <= input.height() - height; dy++) {
                // Unlike Minecraft, the mirrored pattern is never tried.
                if (matchesAt(input, dx, dy)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(CraftingInput input, int dx, int dy) {
        for (int x = 0; x < input.width(); x++) {
            for (int y = 0; y < input.height(); y++) {
                int px = x - dx, py = y - dy;
                boolean inside = px >= 0 && px < width && py >= 0 && py < height;
                if (!(inside ? pattern.get(px + py * width) : Ingredient.EMPTY).test(input.getItem(x, y))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }
}
