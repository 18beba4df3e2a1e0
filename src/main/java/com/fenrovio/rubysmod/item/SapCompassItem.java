package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

public class SapCompassItem extends Item {
    public SapCompassItem(Item.Properties properties) {
        super(properties);
    }
}
