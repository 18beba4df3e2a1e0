// Stand-in for Minecraft's ChestType, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum ChestType implements StringRepresentable {
    SINGLE, LEFT, RIGHT;

    @Override
    public String getSerializedName() {
        return name().toLowerCase();
    }
}
