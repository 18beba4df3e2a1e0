package com.fenrovio.rubysmod.menu;

import com.fenrovio.rubysmod.registry.ModMenus;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class CraftingTable5x5Menu extends AbstractContainerMenu {
    public CraftingTable5x5Menu(int containerId, Inventory inventory) {
        super(ModMenus.CRAFTING_TABLE_5X5.get(), containerId);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
