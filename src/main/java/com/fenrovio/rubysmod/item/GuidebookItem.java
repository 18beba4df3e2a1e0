package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.WrittenBookItem;

public class GuidebookItem extends WrittenBookItem {
    public GuidebookItem(Item.Properties properties) {
        super(properties);
    }
}
