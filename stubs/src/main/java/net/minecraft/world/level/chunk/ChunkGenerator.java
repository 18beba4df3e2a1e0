// Stand-in for Minecraft's ChunkGenerator, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.chunk;

/** No terrain is generated here; features get this as their generator. */
public class ChunkGenerator {
}
