/*
 * Server and client each build this menu with the same slot order. The client copy has a NULL
 * level access, so every access.execute body runs only on the server. Editing the grid calls
 * slotsChanged, which recomputes the result. quickMoveStack handles shift-clicks between the
 * sections, and removed hands the grid back when the screen closes.
 */
package com.fenrovio.rubysmod.menu;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;

/**
 * The 5x5 crafting table's menu: the result slot (0), the 5x5 grid (1-25) and the player's
 * inventory (26-61). On the server the result is the level's crafting recipe for the grid; taking it
 * spends one of each ingredient. Closing the menu gives the grid's items back.
 */
public class CraftingTable5x5Menu extends AbstractContainerMenu {
    /**
     * This menu owns the grid, so changing any grid item calls slotsChanged on this menu.
     */
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 5, 5);
    /**
     * A one-slot container holding the computed result; only slotsChanged refills it.
     */
    private final ResultContainer resultSlots = new ResultContainer();
    /**
     * Holds the level and the table's position on the server and NULL on the client. Recipe
     * lookup, returning the grid and the distance check all go through it.
     */
    private final ContainerLevelAccess access;

    /** The client's copy. */
    public CraftingTable5x5Menu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.NULL);
    }

    public CraftingTable5x5Menu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(ModMenus.CRAFTING_TABLE_5X5.get(), containerId);
        this.access = access;
        // The result slot is added first, so it is index 0. It is given the grid so that taking
        // the result can remove ingredients from it.
        addSlot(new ResultSlot(inventory.player, craftSlots, resultSlots, 0, 142, 53));
        // Grid slot i goes to column i % 5 and row i / 5, 18 pixels apart. For example, i = 7
        // lands at x 44, y 35.
        for (int i = 0; i < 25; i++) addSlot(new Slot(craftSlots, i, 8 + i % 5 * 18, 17 + i / 5 * 18));
        // The main inventory's indices 9 to 35 form three rows starting at y 122, and they become
        // menu indices 26 to 52.
        for (int i = 0; i < 27; i++) addSlot(new Slot(inventory, i + 9, 8 + i % 9 * 18, 122 + i / 9 * 18));
        // The hotbar's inventory indices 0 to 8 become menu indices 53 to 61, at y 180.
        for (int i = 0; i < 9; i++) addSlot(new Slot(inventory, i, 8 + i * 18, 180));
    }

    @Override
    public void slotsChanged(Container container) {
        // This does nothing with NULL access, so only the server computes the result. The client
        // receives it through ordinary slot syncing.
        access.execute((level, pos) -> {
            CraftingInput input = craftSlots.asCraftInput();
            // The first matching crafting recipe assembles a fresh stack, and when no recipe
            // matches, the result slot is set to EMPTY.
            resultSlots.setItem(0, level.getServer().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input, level)
                    .map(recipe -> recipe.value().assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY));
        });
    }

    /** Result and grid go to the inventory, the inventory to the grid. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        // Indices below 26, the result and the grid, move to the inventory range 26 to 61, filling
        // from the end; every other index moves to the grid range 1 to 25. The upper bounds are
        // exclusive. Returning EMPTY on an empty slot or a failed move ends the shift-click loop.
        if (stack.isEmpty() || !(index < 26 ? moveItemStackTo(stack, 26, 62, true) : moveItemStackTo(stack, 1, 26, false))) {
            return ItemStack.EMPTY;
        }
        // The move shrank stack in place, so an emptied stack clears the slot.
        slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
        // Taking from the result slot has to go through onTake so that the grid loses its
        // ingredients.
        if (index == 0) slot.onTake(player, original);
        return original;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // On the server, the grid's items go back into the player's inventory, or are dropped when
        // they cannot be returned.
        access.execute((level, pos) -> clearContainer(player, craftSlots));
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu closes once the block at the stored position is no longer the 5x5 table or the
        // player moves too far away. With NULL access this check always passes.
        return stillValid(access, player, ModBlocks.CRAFTING_TABLE_5X5.get());
    }
}
