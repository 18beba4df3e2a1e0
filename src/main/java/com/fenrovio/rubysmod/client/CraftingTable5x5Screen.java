/*
 * Draws the background of the 5x5 crafting menu as flat fills. It first paints one grey panel the
 * size of the screen image, then a darker 18-pixel square behind each slot the menu holds, which
 * includes the result slot and the player's inventory.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.menu.CraftingTable5x5Menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** The 5x5 crafting table's screen: a grey panel with a dark square under each slot of its menu. */
public class CraftingTable5x5Screen extends AbstractContainerScreen<CraftingTable5x5Menu> {
    public CraftingTable5x5Screen(CraftingTable5x5Menu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The panel is 204 pixels tall so that it covers the hotbar row, which the menu puts at
        // y=180 and which ends at 196.
        this.imageHeight = 204;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x, y = topPos + slot.y;
            // A slot's item is 16 pixels wide, and this square starts one pixel before it and ends
            // one pixel after it, giving 18x18.
            graphics.fill(x - 1, y - 1, x + 17, y + 17, 0xFF8B8B8B);
        }
    }
}
