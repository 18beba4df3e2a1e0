package com.fenrovio.rubysmod.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

/**
 * Adds no behaviour of its own: it shoots as a vanilla bow, and RangerBowEvents strengthens
 * the arrows shot while it is held.
 */
public class RangerBowItem extends BowItem {
	public RangerBowItem(Item.Properties properties) {
		super(properties);
	}
}
