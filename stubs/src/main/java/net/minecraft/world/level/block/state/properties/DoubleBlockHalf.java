// Stand-in for Minecraft's DoubleBlockHalf, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable {
    UPPER, LOWER;

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
