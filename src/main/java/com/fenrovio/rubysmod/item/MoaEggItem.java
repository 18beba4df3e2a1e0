package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

/**
 * Moa egg: nothing in the code gives it more than its item properties.
 */
public class MoaEggItem extends Item {
    /**
     * Only the given properties shape this item; it adds no behaviour.
     */
    public MoaEggItem(Item.Properties properties) {
        super(properties);
    }
}
