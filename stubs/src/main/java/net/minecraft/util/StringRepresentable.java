// Stand-in for Minecraft's StringRepresentable, with only the members this mod, its start and its tests call.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
