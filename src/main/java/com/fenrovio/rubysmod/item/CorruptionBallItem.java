package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

/**
 * Corruption ball: nothing in the code gives it more than its item properties.
 */
public class CorruptionBallItem extends Item {
    /**
     * Only the given properties shape this item; it adds no behaviour.
     */
    public CorruptionBallItem(Item.Properties properties) {
        super(properties);
    }
}
