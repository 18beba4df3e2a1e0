// Stand-in for Minecraft's CraftingRecipe, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface CraftingRecipe {
    boolean matches(CraftingInput input, Level level);

    ItemStack assemble(CraftingInput input, HolderLookup.Provider registries);
}
