// Stand-in for Minecraft's Container, with only the members this mod, its start and its tests call.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    boolean isEmpty();

    ItemStack getItem(int slot);

    ItemStack removeItem(int slot, int count);

    ItemStack removeItemNoUpdate(int slot);

    void setItem(int slot, ItemStack stack);

    void setChanged();

    boolean stillValid(Player player);

    void clearContent();

    /** A menu opening over this container tells it so. */
    default void startOpen(Player player) {
    }

    default int getMaxStackSize() {
        return 99;
    }
}
