// Stand-in for Minecraft's CraftingContainer, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;

public interface CraftingContainer extends Container {
    int getWidth();

    int getHeight();

    List<ItemStack> getItems();

    default CraftingInput asCraftInput() {
        // Unlike Minecraft, the grid is not trimmed to its filled area.
        return new CraftingInput(getWidth(), getHeight(), List.copyOf(getItems()));
    }
}
