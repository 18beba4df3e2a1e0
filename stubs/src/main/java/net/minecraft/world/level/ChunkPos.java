// Stand-in for Minecraft's ChunkPos, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {

}
