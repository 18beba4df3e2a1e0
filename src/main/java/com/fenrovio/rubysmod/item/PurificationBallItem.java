package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

/**
 * Purification ball: nothing in the code gives it more than its item properties.
 */
public class PurificationBallItem extends Item {
    /**
     * Only the given properties shape this item; it adds no behaviour.
     */
    public PurificationBallItem(Item.Properties properties) {
        super(properties);
    }
}
