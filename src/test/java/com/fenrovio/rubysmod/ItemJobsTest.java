/*
 * Checks two mod items by driving them through the server the way a player would: the guidebook
 * opens a written book, and the bound elytra chestplate lets its wearer glide. Each test builds a
 * fresh server and player through TestGame and then reads the state the game left behind.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModItems;

class ItemJobsTest {
    @Test
    void j25GuidebookOpensTheFieldGuide() {
        // The player stands at the centre of block (0, 64, 0) in the overworld; the guidebook
        // check needs no ground, since useItem is not aimed at a block.
        ServerPlayer player = TestGame.player(TestGame.server().overworld(), 0.5, 64, 0.5);
        ItemStack book = new ItemStack(ModItems.GUIDEBOOK.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, book);
        player.gameMode.useItem(player, player.level(), book, InteractionHand.MAIN_HAND);
        // getOpenedBook returns the stack the player was shown, so this fails if using the item
        // opened nothing.
        WrittenBookContent content = player.getOpenedBook().get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("Lost Updates Field Guide", content.title().raw());
        assertEquals("Mira and Tomas", content.author());
        assertEquals(15, content.pages().size());
    }

    @Test
    void j32BoundElytraChestplateGlidesWhileUnbroken() {
        ServerPlayer player = TestGame.player(TestGame.server().overworld(), 0.5, 90, 0.5);
        ItemStack chestplate = new ItemStack(ModItems.BOUND_ELYTRA_CHESTPLATE.get());
        assertEquals(9, ((ArmorItem) chestplate.getItem()).getDefense());
        // 640 is the maximum damage, so 639 is the last value at which the chestplate is still in
        // one piece.
        assertEquals(640, chestplate.getMaxDamage());

        // A plain enderite chestplate is worn first, so gliding must come from this item and not
        // from any chest armour.
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.ENDERITE_CHESTPLATE.get()));
        assertFalse(player.tryToStartFallFlying());
        // At 639 of 640 damage the chestplate is one point from breaking, and the test expects
        // gliding to be refused in that state.
        chestplate.setDamageValue(639);
        player.setItemSlot(EquipmentSlot.CHEST, chestplate);
        assertFalse(player.tryToStartFallFlying());
        // Damage is reset on the same stack that is already worn, so no new setItemSlot call is
        // needed before trying again.
        chestplate.setDamageValue(0);
        assertTrue(player.tryToStartFallFlying());
        // Twenty ticks of gliding wear the stack by exactly one point, taking its damage from 0 to
        // 1.
        TestGame.tick(player.serverLevel(), 20);
        assertTrue(player.isFallFlying());
        assertEquals(1, chestplate.getDamageValue());
    }
}
