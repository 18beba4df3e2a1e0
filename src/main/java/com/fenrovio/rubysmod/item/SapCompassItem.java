package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

/**
 * Sap compass: nothing in the code gives it more than its item properties.
 */
public class SapCompassItem extends Item {
    /**
     * Only the given properties shape this item; it adds no behaviour.
     */
    public SapCompassItem(Item.Properties properties) {
        super(properties);
    }
}
