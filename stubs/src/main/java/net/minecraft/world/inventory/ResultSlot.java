// Stand-in for Minecraft's ResultSlot, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The crafting result: nothing can be placed in it; taking it spends one item from each filled grid slot. */
public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.craftSlots = craftSlots;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        return false;
    }

    @Override
    public void onTake(Player player, ItemStack stack) {
        for (int i = 0; i < craftSlots.getContainerSize(); i++) {
            // Unlike Minecraft, this gives back no crafting remainders such as buckets.
            if (!craftSlots.getItem(i).isEmpty()) craftSlots.removeItem(i, 1);
        }
    }
}
