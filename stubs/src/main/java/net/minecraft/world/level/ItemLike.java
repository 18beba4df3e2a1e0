// Stand-in for Minecraft's ItemLike, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
