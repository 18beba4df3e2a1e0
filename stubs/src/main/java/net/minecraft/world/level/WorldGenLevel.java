// Stand-in for Minecraft's WorldGenLevel, with only the members this mod, its start and its tests call.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
