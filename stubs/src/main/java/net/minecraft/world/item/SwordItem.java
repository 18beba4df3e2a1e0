// Stand-in for Minecraft's SwordItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import net.minecraft.world.item.component.ItemAttributeModifiers;

public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    /** Attack damage is the given damage plus the tier's bonus; attack speed is added to the base. */
    public static ItemAttributeModifiers createAttributes(Tier tier, int damage, float speed) {
        return DiggerItem.createAttributes(tier, (float) damage, speed);
    }
}
