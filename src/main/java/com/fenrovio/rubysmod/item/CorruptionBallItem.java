package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

public class CorruptionBallItem extends Item {
    public CorruptionBallItem(Item.Properties properties) {
        super(properties);
    }
}
