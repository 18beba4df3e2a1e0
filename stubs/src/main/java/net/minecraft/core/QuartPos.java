// Stand-in for Minecraft's QuartPos, with only the members this mod, its start and its tests call.
package net.minecraft.core;

/** Biome coordinates: one quart is four blocks. */
public final class QuartPos {
    private QuartPos() {}

    public static int toBlock(int quart) {
        return quart << 2;
    }
}
