// Stand-in for Minecraft's TransientCraftingContainer, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** A crafting grid that tells its menu of every change. */
public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
    private final AbstractContainerMenu menu;
    private final int width;
    private final int height;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setChanged() {
        // Minecraft's setChanged here is empty; setItem notifies the menu instead.
        menu.slotsChanged(this);
    }
}
