package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;

public class MoaEggItem extends Item {
    public MoaEggItem(Item.Properties properties) {
        super(properties);
    }
}
