package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

/**
 * Adds no behaviour of its own, so it acts exactly as a vanilla bow.
 */
public class RangerBowItem extends BowItem {
	public RangerBowItem(Item.Properties properties) {
		super(properties);
	}
}
