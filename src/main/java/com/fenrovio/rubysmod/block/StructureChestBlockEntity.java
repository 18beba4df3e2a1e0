package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The structure chest's block entity: a chest's 27 slots of its own under its own block entity type. It is no
 * chest block entity, which would read the chest type that the structure chest's block does not have.
 */
public class StructureChestBlockEntity extends RandomizableContainerBlockEntity {
    /**
     * 27 must agree with getContainerSize and the three-row menu, 3 times 9.
     */
    private NonNullList<ItemStack> items = NonNullList.withSize(27, ItemStack.EMPTY);

    public StructureChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STRUCTURE_CHEST.get(), pos, state);
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        // Replaces the whole list, as on load; no copy is made here.
        this.items = items;
    }

    @Override
    public int getContainerSize() {
        return 27;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.chest");
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        // RandomizableContainerBlockEntity fills the slots from a loot table, if one is set,
        // before calling this.
        return ChestMenu.threeRows(containerId, inventory, this);
    }
}
