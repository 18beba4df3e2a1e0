// Stand-in for Minecraft's Slot, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container container;
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() {
        return container.getItem(slot);
    }

    public boolean hasItem() {
        return !getItem().isEmpty();
    }

    public void set(ItemStack stack) {
        container.setItem(slot, stack);
        setChanged();
    }

    public void setChanged() {
        container.setChanged();
    }

    public ItemStack remove(int count) {
        return container.removeItem(slot, count);
    }

    public boolean mayPlace(ItemStack stack) {
        return true;
    }

    public boolean mayPickup(Player player) {
        return true;
    }

    public void onTake(Player player, ItemStack stack) {
        setChanged();
    }

    /** Takes what a click would take and runs the take hook. */
    public ItemStack safeTake(int count, int limit, Player player) {
        // Unlike Minecraft's, this skips the allowModification check and does not call setByPlayer
        // when the take leaves the slot empty.
        if (!mayPickup(player)) return ItemStack.EMPTY;
        ItemStack taken = remove(Math.min(count, limit));
        if (!taken.isEmpty()) onTake(player, taken);
        return taken;
    }
}
