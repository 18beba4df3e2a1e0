/*
 * Tag keys in the rubysmod namespace, split into nested classes because item tags and block tags
 * belong to separate registries. Each class has its own tag helper bound to its registry, and the
 * key's type parameter keeps an item tag from being used to test a block.
 */
package com.fenrovio.rubysmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModTags {
    private ModTags() {}

    public static final class Items {
        private Items() {}

        public static final TagKey<Item> PURIFYING = tag("purifying");

        private static TagKey<Item> tag(String name) {
            return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("rubysmod", name));
        }
    }

    public static final class Blocks {
        private Blocks() {}

        public static final TagKey<Block> YELLOW_NYLIUM = tag("yellow_nylium");

        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("rubysmod", name));
        }
    }
}
