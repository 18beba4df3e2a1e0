// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armor slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    /** Feet, legs, chest, head. */
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    private List<NonNullList<ItemStack>> compartments() {
        return List.of(items, armor, offhand);
    }

    public ItemStack getSelected() {
        return items.get(selected);
    }

    /** Merges into matching stacks, then the first empty slot; the stack given shrinks by what was taken. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        // Searches only the 36 main slots in order; the game tries the selected slot and offhand
        // first and reports true once anything moved, but this stub returns false after a partial
        // merge.
        for (ItemStack here : items) {
            if (!here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack)) {
                int move = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
                here.grow(move);
                stack.shrink(move);
                if (stack.isEmpty()) return true;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }

    public int countItem(Item item) {
        int n = 0;
        for (NonNullList<ItemStack> c : compartments()) {
            for (ItemStack s : c) if (s.is(item)) n += s.getCount();
        }
        return n;
    }

    @Override
    public int getContainerSize() {
        return items.size() + armor.size() + offhand.size();
    }

    @Override
    public boolean isEmpty() {
        return compartments().stream().allMatch(c -> c.stream().allMatch(ItemStack::isEmpty));
    }

    private NonNullList<ItemStack> compartmentOf(int slot) {
        return slot < 36 ? items : slot < 40 ? armor : offhand;
    }

    private int indexIn(int slot) {
        return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
    }

    @Override
    public ItemStack getItem(int slot) {
        return compartmentOf(slot).get(indexIn(slot));
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        return ContainerHelper.removeItem(compartmentOf(slot), indexIn(slot), count);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(compartmentOf(slot), indexIn(slot));
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        compartmentOf(slot).set(indexIn(slot), stack);
    }

    /**
     * Does nothing here; the game's inventory counts each change.
     */
    @Override
    public void setChanged() {
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void clearContent() {
        compartments().forEach(NonNullList::clear);
    }
}
