// Stand-in for Minecraft's ChestMenu, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Rows of nine slots over a container, then the player's inventory. */
public class ChestMenu extends AbstractContainerMenu {
    private final Container container;
    private final int containerRows;

    public ChestMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, int rows) {
        super(type, containerId);
        if (container.getContainerSize() < rows * 9) {
            throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + rows * 9);
        }
        this.container = container;
        this.containerRows = rows;
        // No removed override calls stopOpen here, unlike the game's chest menu.
        container.startOpen(inventory.player);
        for (int i = 0; i < rows * 9; i++) addSlot(new Slot(container, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
        // Player slots are added 0 to 35 in order, so the hotbar comes first; the game adds slots
        // 9 to 35 and then the hotbar, so menu indexes and quick-move order differ.
        for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, i, 8 + (i % 9) * 18, 103 + (rows - 4) * 18 + (i / 9) * 18));
    }

    public static ChestMenu threeRows(int containerId, Inventory inventory) {
        return threeRows(containerId, inventory, new SimpleContainer(27));
    }

    public static ChestMenu threeRows(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.GENERIC_9x3, containerId, inventory, container, 3);
    }

    public static ChestMenu sixRows(int containerId, Inventory inventory) {
        return sixRows(containerId, inventory, new SimpleContainer(54));
    }

    public static ChestMenu sixRows(int containerId, Inventory inventory, Container container) {
        return new ChestMenu(MenuType.GENERIC_9x6, containerId, inventory, container, 6);
    }

    public Container getContainer() {
        return container;
    }

    public int getRowCount() {
        return containerRows;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        int size = containerRows * 9;
        boolean moved = index < size ? moveItemStackTo(stack, size, slots.size(), true) : moveItemStackTo(stack, 0, size, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.set(ItemStack.EMPTY);
        else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }
}
