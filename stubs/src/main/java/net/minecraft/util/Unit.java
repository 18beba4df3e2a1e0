// Stand-in for Minecraft's Unit, with only the members this mod, its start and its tests call.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
