package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class TravelingPotatoItem extends Item {
    public TravelingPotatoItem(Item.Properties properties, int first, int nutrition, float saturation, ResourceKey<Level> dimension, String name) {
        super(properties);
    }
}
