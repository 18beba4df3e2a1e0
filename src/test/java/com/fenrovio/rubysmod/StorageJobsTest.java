/*
 * Checks the mod's storage blocks: colored ender chests that share one inventory per color across
 * all levels, side-by-side ender chests that open as a double view, the structure chest, and the
 * 5x5 crafting table with its menu and screen. Tests open blocks by right-clicking them with an
 * empty hand through TestGame, then read or edit the menu the player ends up with. EnderNetworks
 * is the shared store; one instance is reached from a level and saved to and loaded from a
 * CompoundTag.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.block.EnderNetworks;
import com.fenrovio.rubysmod.block.StructureChestBlockEntity;
import com.fenrovio.rubysmod.client.CraftingTable5x5Screen;
import com.fenrovio.rubysmod.menu.CraftingTable5x5Menu;
import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModItems;
import com.fenrovio.rubysmod.registry.ModMenus;

class StorageJobsTest {
    /**
     * Every test builds its blocks at (0, 64, 0) or next to it, with players placed one block
     * south at z 1.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static ChestMenu open(ServerPlayer player, BlockPos pos) {
        // Right-clicks the top face with an empty hand and assumes the block opened a ChestMenu;
        // the cast fails if it opened anything else.
        TestGame.useItemOn(player, ItemStack.EMPTY, pos, Direction.UP);
        return (ChestMenu) player.containerMenu;
    }

    @Test
    void j16ColoredEnderChestsShareTheirColorsNetworkEverywhere() {
        MinecraftServer server = TestGame.server();
        // The red chest is placed in both the overworld and the Nether so that one shared
        // inventory can be checked across levels.
        ServerLevel overworld = server.overworld(), nether = server.getLevel(Level.NETHER);
        overworld.setBlock(POS, ModBlocks.colorEnderChest(DyeColor.RED).defaultBlockState(), 3);
        nether.setBlock(POS, ModBlocks.colorEnderChest(DyeColor.RED).defaultBlockState(), 3);
        ServerPlayer here = TestGame.player(overworld, 0, 65, 1);
        ChestMenu menu = open(here, POS);
        assertEquals(3, menu.getRowCount());
        menu.getSlot(0).set(new ItemStack(Items.DIAMOND, 5));
        // Five diamonds put in slot 0 through the overworld chest are read back through the Nether
        // chest by a second player.
        assertEquals(5, open(TestGame.player(nether, 0, 65, 1), POS).getSlot(0).getItem().getCount());
        EnderNetworks networks = EnderNetworks.get(nether);
        // The networks store is fetched from the Nether level and is the very container the
        // overworld menu wraps, so there is a single store for all levels.
        assertSame(networks.get(DyeColor.RED), menu.getContainer());
        assertTrue(networks.get(DyeColor.BLUE).isEmpty());
        overworld.setBlock(POS, ModBlocks.ENDER_CHEST.get().defaultBlockState(), 3);
        // The plain ender chest uses the entry stored under a null color.
        assertSame(networks.get((DyeColor) null), open(here, POS).getContainer());
        assertTrue(networks.isDirty());
        HolderLookup.Provider registries = server.registryAccess();
        // A save followed by a load must keep the red network's five diamonds.
        EnderNetworks loaded = EnderNetworks.load(networks.save(new CompoundTag(), registries), registries);
        assertEquals(5, loaded.get(DyeColor.RED).getItem(0).getCount());
    }

    @Test
    void enderChestsSideBySideShowTheWholeNetworkAndLoadSkipsUnknownKeys() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        level.setBlock(POS, ModBlocks.colorEnderChest(DyeColor.RED).defaultBlockState(), 3);
        level.setBlock(POS.east(), ModBlocks.colorEnderChest(DyeColor.BLUE).defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(level, 0, 65, 1);
        // Red beside blue opens as three rows, since only chests of the same color are joined.
        assertEquals(3, open(player, POS).getRowCount());
        level.setBlock(POS.north(), ModBlocks.colorEnderChest(DyeColor.RED).defaultBlockState(), 3);
        // With a second red chest to the north, opening either one gives six rows.
        ChestMenu both = open(player, POS);
        assertEquals(6, both.getRowCount());
        // Slot 40 falls in the second half of the 54-slot grid, past the first 27.
        both.getSlot(40).set(new ItemStack(Items.DIAMOND));
        // The double view's container size equals EnderNetworks.SIZE.
        assertEquals(EnderNetworks.SIZE, both.getContainer().getContainerSize());
        assertEquals(6, open(player, POS.north()).getRowCount());

        HolderLookup.Provider registries = server.registryAccess();
        EnderNetworks saved = new EnderNetworks(), other = new EnderNetworks();
        saved.get(DyeColor.BLUE).setItem(40, new ItemStack(Items.DIAMOND, 2));
        saved.get(DyeColor.BLUE).setItem(41, new ItemStack(Items.DIAMOND, 3));
        other.get(DyeColor.BLUE).setItem(3, new ItemStack(Items.ARROW));
        CompoundTag tag = saved.save(new CompoundTag(), registries);
        // Puts another store's blue list under the extra key "blue_double" and a copy of "blue"
        // under "nocolor", to see how load treats keys it did not write.
        tag.put("blue_double", other.save(new CompoundTag(), registries).get("blue"));
        tag.put("nocolor", tag.get("blue"));
        EnderNetworks loaded = EnderNetworks.load(tag, registries);
        SimpleContainer blue = loaded.get(DyeColor.BLUE);
        // The arrow from "blue_double" ends up in slot 3 of blue, next to the diamonds in 40 and
        // 41, so load folds that key into the blue network.
        assertEquals(List.of(2, 3, 1), List.of(blue.getItem(40).getCount(), blue.getItem(41).getCount(), blue.getItem(3).getCount()));
        // Saving the loaded store writes only "blue", so "nocolor" does not survive the round
        // trip.
        assertEquals(Set.of("blue"), loaded.save(new CompoundTag(), registries).getAllKeys());
    }

    @Test
    void j17StructureChestOpensAndKeepsItsItems() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        level.setBlock(POS, ModBlocks.STRUCTURE_CHEST.get().defaultBlockState(), 3);
        // Placing the block must create a StructureChestBlockEntity, which the assertion also
        // returns.
        StructureChestBlockEntity chest = assertInstanceOf(StructureChestBlockEntity.class, level.getBlockEntity(POS));
        ServerPlayer player = TestGame.player(level, 0, 65, 1);
        ChestMenu menu = open(player, POS);
        // The menu wraps the block entity itself, so an edit made through a slot changes the chest
        // directly.
        assertSame(chest, menu.getContainer());
        menu.getSlot(4).set(new ItemStack(Items.DIAMOND, 3));
        assertEquals(3, open(player, POS).getSlot(4).getItem().getCount());
        StructureChestBlockEntity copy = new StructureChestBlockEntity(POS, chest.getBlockState());
        // Copies the chest's data into a new block entity at the same position to show that its
        // items are saved and loaded.
        copy.loadWithComponents(chest.saveWithoutMetadata(server.registryAccess()), server.registryAccess());
        assertEquals(3, copy.getItem(4).getCount());
        assertEquals(RenderShape.MODEL, chest.getBlockState().getRenderShape());
        // Destroying the block with block drops turned off still leaves its three diamonds as an
        // item entity inside the block's own box.
        level.destroyBlock(POS, false);
        assertEquals(3, level.getEntitiesOfClass(ItemEntity.class, new AABB(POS)).get(0).getItem().getCount());
    }

    @Test
    void j18CraftingTable5x5CraftsTheLevelsRecipes() {
        ServerLevel level = TestGame.server().overworld();
        level.setBlock(POS, ModBlocks.CRAFTING_TABLE_5X5.get().defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(level, 0, 65, 1);
        TestGame.useItemOn(player, ItemStack.EMPTY, POS, Direction.UP);
        CraftingTable5x5Menu menu = assertInstanceOf(CraftingTable5x5Menu.class, player.containerMenu);
        // Slot 0 is the result slot and slots 1 to 25 hold the 5x5 grid row by row, so 13 + i % 3
        // + i / 3 * 5 fills a 3x3 block in the bottom-right corner. For example, i = 8 gives 13 +
        // 2 + 10 = 25, the last cell.
        for (int i = 0; i < 9; i++) menu.getSlot(13 + i % 3 + i / 3 * 5).set(new ItemStack(Items.BONE_MEAL, 2));
        assertTrue(menu.getSlot(0).getItem().is(ModItems.SUPER_BONEMEAL.get()));
        // Taking one result uses one item from each cell, so every cell drops from 2 to 1 and the
        // result slot fills again.
        assertTrue(menu.getSlot(0).safeTake(1, 64, player).is(ModItems.SUPER_BONEMEAL.get()));
        assertEquals(1, menu.getSlot(25).getItem().getCount());
        assertTrue(menu.getSlot(0).getItem().is(ModItems.SUPER_BONEMEAL.get()));
        // One bone meal in the top-left cell breaks the pattern, so the result slot empties.
        menu.getSlot(1).set(new ItemStack(Items.BONE_MEAL));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void craftingTable5x5ShiftClickCraftsClosingGivesTheGridBackClientCopyCraftsNothing() {
        ServerLevel level = TestGame.server().overworld();
        level.setBlock(POS, ModBlocks.CRAFTING_TABLE_5X5.get().defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(level, 0, 65, 1);
        TestGame.useItemOn(player, ItemStack.EMPTY, POS, Direction.UP);
        CraftingTable5x5Menu menu = (CraftingTable5x5Menu) player.containerMenu;
        // Here 1 + i % 3 + i / 3 * 5 fills the top-left 3x3 block, slots 1, 2, 3, 6, 7, 8, 11, 12
        // and 13, with one super bonemeal each.
        for (int i = 0; i < 9; i++) menu.getSlot(1 + i % 3 + i / 3 * 5).set(new ItemStack(ModItems.SUPER_BONEMEAL.get()));
        // Shift-clicking the result crafts once, moves the ultra bonemeal into the player's
        // inventory and uses up the one-item cells.
        assertTrue(menu.quickMoveStack(player, 0).is(ModItems.ULTRA_BONEMEAL.get()));
        assertEquals(1, player.getInventory().countItem(ModItems.ULTRA_BONEMEAL.get()));
        assertTrue(menu.getSlot(1).getItem().isEmpty() && menu.getSlot(0).getItem().isEmpty());
        menu.getSlot(7).set(new ItemStack(Items.BONE_MEAL, 4));
        // Closing the menu returns whatever is left in the grid to the player, which is the four
        // bone meal put in slot 7.
        menu.removed(player);
        assertTrue(menu.getSlot(7).getItem().isEmpty());
        assertEquals(4, player.getInventory().countItem(Items.BONE_MEAL));
        assertTrue(menu.stillValid(player));
        // stillValid turns false once the table block is gone.
        level.setBlock(POS, Blocks.AIR.defaultBlockState(), 3);
        assertFalse(menu.stillValid(player));

        // A menu built from the menu type with only an inventory, as on the client, never shows a
        // result even for a full pattern.
        CraftingTable5x5Menu client = ModMenus.CRAFTING_TABLE_5X5.get().create(1, player.getInventory());
        for (int i = 0; i < 9; i++) client.getSlot(1 + i % 3 + i / 3 * 5).set(new ItemStack(Items.BONE_MEAL));
        assertTrue(client.getSlot(0).getItem().isEmpty());
    }

    @Test
    void j36CraftingTable5x5ScreenOpensOnItsMenu() {
        MinecraftServer server = TestGame.server();
        Minecraft minecraft = Minecraft.getInstance();
        // A client level and player are set by hand so that MenuScreens.create has a player whose
        // container menu can be set.
        minecraft.level = new ClientLevel(Level.OVERWORLD, server.overworld().dimensionType(), server.registryAccess());
        minecraft.player = new LocalPlayer(minecraft.level, new GameProfile(UUID.randomUUID(), "Client"));
        try {
            // Window id 7 is an arbitrary id; the screen must open on the player's new menu.
            MenuScreens.create(ModMenus.CRAFTING_TABLE_5X5.get(), minecraft, 7, Component.translatable("container.crafting"));
            CraftingTable5x5Screen screen = assertInstanceOf(CraftingTable5x5Screen.class, minecraft.screen);
            assertSame(minecraft.player.containerMenu, screen.getMenu());
            // 62 slots are 1 result, 25 grid cells and 36 player inventory slots.
            assertEquals(62, screen.getMenu().slots.size());
            screen.init(minecraft, 320, 240);
            GuiGraphics graphics = new GuiGraphics();
            screen.render(graphics, 0, 0, 0);
            // GuiGraphics records every draw call, and the first one recorded is taken as the
            // panel.
            assertEquals(63, graphics.getDrawn().size());
            GuiGraphics.Drawn panel = graphics.getDrawn().get(0);
            assertEquals(72, panel.x1());
            assertEquals(18 + 204, panel.y2());
        } finally {
            // The client fields are cleared even if an assertion fails, so that no later test
            // inherits a screen, player or level.
            minecraft.screen = null;
            minecraft.player = null;
            minecraft.level = null;
        }
    }
}
