/*
 * Checks that starting the mod registers what it should: per-registry counts of ids in the mod's
 * namespace, the event subscribers and their buses, the heights of the custom levels, and the
 * contents of the creative tabs. Each test loads the host and starts a server first, since the
 * registries are only filled by then.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.event.ModClientEvents;
import com.fenrovio.rubysmod.event.SpaceEvents;
import com.fenrovio.rubysmod.registry.ModDimensions;

class StartTest {
    /**
     * Counts only the ids whose namespace equals the mod id, so vanilla entries in the same
     * registry do not affect the totals.
     */
    private static long own(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(RubysMod.MOD_ID)).count();
    }

    @Test
    void j01StartLoadsEveryRegisterSubscriberAndLevel() {
        HostStart host = HostStart.load();
        MinecraftServer server = host.startServer();
        assertEquals(365, own(BuiltInRegistries.BLOCK));
        assertEquals(458, own(BuiltInRegistries.ITEM));
        assertEquals(1, own(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(1, own(BuiltInRegistries.MENU));
        assertEquals(3, own(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(26, own(BuiltInRegistries.FEATURE));
        assertEquals(1, own(BuiltInRegistries.BIOME_SOURCE));
        // The biome modifier serializer is looked up in the NeoForge registry by a literal
        // "rubysmod" namespace rather than by RubysMod.MOD_ID.
        assertNotNull(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get(ResourceLocation.fromNamespaceAndPath("rubysmod", "end_music")));
        assertEquals(6, own(BuiltInRegistries.ARMOR_MATERIAL));
        assertEquals(5, own(BuiltInRegistries.CREATIVE_MODE_TAB));
        // host.subscribers maps each subscriber class to the bus it is attached to; 14 classes are
        // expected.
        assertEquals(14, host.subscribers.size());
        assertEquals(EventBusSubscriber.Bus.MOD, host.subscribers.get(ModClientEvents.class));
        assertEquals(EventBusSubscriber.Bus.GAME, host.subscribers.get(SpaceEvents.class));
        assertEquals(0, server.getLevel(ModDimensions.AETHER).getMinBuildHeight());
        assertEquals(576, server.getLevel(ModDimensions.SPACE).getMaxBuildHeight());
        assertNotNull(server.getLevel(Level.END));
    }

    @Test
    void j02CreativeTabsHoldTheirRegisteredItems() {
        HostStart.load().startServer();
        // Keys the map by path only, so Collectors.toMap would throw if two tabs shared a path.
        // The equality below then requires exactly these five paths in the registry.
        Map<String, Integer> sizes = BuiltInRegistries.CREATIVE_MODE_TAB.keySet().stream().collect(Collectors.toMap(
                ResourceLocation::getPath, id -> BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().size()));
        assertEquals(Map.of("nether", 93, "aether", 61, "end", 56, "gear_magic", 74, "misc", 172), sizes);
        // Every item shown in any tab must be a mod item; the message supplier names the stack
        // that fails.
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            for (ItemStack stack : tab.getDisplayItems()) {
                assertTrue(BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace().equals(RubysMod.MOD_ID), stack::toString);
            }
        }
    }
}
