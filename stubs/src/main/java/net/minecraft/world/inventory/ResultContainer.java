// Stand-in for Minecraft's ResultContainer, with only the members this mod, its start and its tests call.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

/** The one slot holding a crafting result. */
public class ResultContainer extends SimpleContainer {
    public ResultContainer() {
        super(1);
    }
}
