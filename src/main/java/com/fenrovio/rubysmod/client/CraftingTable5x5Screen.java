package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.menu.CraftingTable5x5Menu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CraftingTable5x5Screen extends AbstractContainerScreen<CraftingTable5x5Menu> {
    public CraftingTable5x5Screen(CraftingTable5x5Menu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
    }
}
