package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

public class WishingStarItem extends Item {
    public WishingStarItem(Item.Properties properties) {
        super(properties);
    }
}
