// Stand-in for Minecraft's CraftingInput, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** The items of a crafting grid, row by row; the whole grid is kept (not trimmed to the filled part). */
public record CraftingInput(int width, int height, List<ItemStack> items) {
    public ItemStack getItem(int x, int y) {
        return items.get(x + y * width);
    }
}
