package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

public class PurificationBallItem extends Item {
    public PurificationBallItem(Item.Properties properties) {
        super(properties);
    }
}
