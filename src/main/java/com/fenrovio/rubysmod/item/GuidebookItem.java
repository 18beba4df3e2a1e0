package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.WrittenBookItem;

/**
 * The guidebook: its stack carries ModGuidebook.content() as its written book content (ModItems sets it), and
 * using it opens that book for the player, as a written book does.
 */
public class GuidebookItem extends WrittenBookItem {
    /**
     * Nothing is added here; reading the book comes wholly from WrittenBookItem.
     */
    public GuidebookItem(Item.Properties properties) {
        super(properties);
    }
}
