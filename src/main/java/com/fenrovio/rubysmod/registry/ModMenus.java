/*
 * Registers the 5x5 crafting table menu type; register must be called with the mod event bus
 * before CRAFTING_TABLE_5X5 can be resolved.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.menu.CraftingTable5x5Menu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    private ModMenus() {}

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "rubysmod");

    public static final Supplier<MenuType<CraftingTable5x5Menu>> CRAFTING_TABLE_5X5 = MENUS.register(
            "crafting_table_5x5",
            () -> IMenuTypeExtension.create((windowId, inv, data) -> new CraftingTable5x5Menu(windowId, inv))
    );

    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
