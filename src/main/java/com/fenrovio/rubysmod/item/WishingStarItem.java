package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

/**
 * Wishing star: nothing in the code gives it more than its item properties.
 */
public class WishingStarItem extends Item {
    /**
     * Only the given properties shape this item; it adds no behaviour.
     */
    public WishingStarItem(Item.Properties properties) {
        super(properties);
    }
}
